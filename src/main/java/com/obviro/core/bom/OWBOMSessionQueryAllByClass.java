/*
 * Query-all-by-class variant tagged with IOWBOMNoOLS, so get_OW_Subject does not fetch a security
 * subject for it; both constructors only delegate.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMSessionQueryAllByClass extends OWBOMQueryAllByClass
  implements Serializable, IOWBOMNoOLS
{
  public OWBOMSessionQueryAllByClass(String fullClassName)
  {
    super(fullClassName);
  }

  public OWBOMSessionQueryAllByClass(String fullClassName, boolean includeDeletes)
  {
    super(fullClassName, includeDeletes);
  }
}
