/*
 * Builds an attribute query that matches one reference attribute by equality against a bean, an
 * OWOID, or a string form of an OWOID. Each constructor fixes the target class and subclass flag
 * through the parent, then adds a single "=" operator. The OWOID and string variants also mark
 * that operator as a security match when the attribute has one particular name.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.io.Serializable;

public class OWBOMQueryByReferenceAttribute extends OWBOMQueryByAttribs
  implements Serializable
{
  private String attrib = null;

  public OWBOMQueryByReferenceAttribute(String className, String attribute, OWBean attribValue)
        throws OWBOMRequestException
  {
    // This OWBean variant always searches without subclasses, unlike the IOWBean ones that accept
    // a flag.
    super(className, false);
    addAttribValueOperator(new OWBOMAttribValueOperator(attribute, "=", attribValue));
  }

  public OWBOMQueryByReferenceAttribute(String className, String attribute, IOWBean attribValue)
        throws OWBOMRequestException
  {
    this(className, attribute, attribValue, false);
  }

  public OWBOMQueryByReferenceAttribute(String className, String attribute, IOWBean attribValue, boolean sub)
        throws OWBOMRequestException
  {
    super(className, sub);

    addAttribValueOperator(new OWBOMAttribValueOperator(attribute, "=", attribValue));
  }

  public OWBOMQueryByReferenceAttribute(String className, String attribute, OWOID attribValue, boolean sub)
        throws OWBOMRequestException
  {
    super(className, sub);
    boolean isSecurity = false;

    // Only the attribute name "evbelixSecurityGroups" marks the operator as a security match.
    if (attribute.equals("evbelixSecurityGroups"))
      isSecurity = true;
    addAttribValueOperator(new OWBOMAttribValueOperator(attribute, "=", attribValue, isSecurity));
  }

  public OWBOMQueryByReferenceAttribute(String className, String attribute, String attribValue, boolean sub)
        throws OWBOMRequestException
  {
    super(className, sub);
    boolean isSecurity = false;

    if (attribute.equals("evbelixSecurityGroups"))
      isSecurity = true;
    // The string is wrapped in an OWOID, so this behaves like the OWOID constructor above.
    addAttribValueOperator(new OWBOMAttribValueOperator(attribute, "=", new OWOID(attribValue), isSecurity));
  }

  /**
   * Reports a flag held by the parent query; no constructor here sets it.
   */
  public boolean isCollectionAttribute()
  {
    return this.isCollectionAttrib;
  }

  public boolean isOWHashtableAttribute() {
    return this.isOWHashtable;
  }
}
