/*
 * Attribute query tagged with IOWBOMNoOLS, which makes OWBOMRequest.get_OW_Subject skip the
 * automatic subject lookup. Each constructor passes its arguments unchanged to
 * OWBOMQueryByAttribs, optionally with a starting operator or an includeDeletes flag.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMSessionQueryByAttribs extends OWBOMQueryByAttribs
  implements Serializable, IOWBOMNoOLS
{
  public OWBOMSessionQueryByAttribs(String fullClassName)
  {
    super(fullClassName);
  }

  public OWBOMSessionQueryByAttribs(String fullClassName, boolean includeDeletes)
  {
    super(fullClassName, includeDeletes);
  }

  public OWBOMSessionQueryByAttribs(String fullClassName, OWBOMAttribValueOperator attribValueOp)
  {
    super(fullClassName, attribValueOp);
  }

  public OWBOMSessionQueryByAttribs(String fullClassName, OWBOMAttribValueOperator attribValueOp, boolean includeDeletes)
  {
    super(fullClassName, attribValueOp, includeDeletes);
  }
}
