/*
 * Registers the Java type name of each AuditTrail attribute after the inherited types, under the
 * same names AuditTrail uses for its classAttribs keys.
 */
package com.obviro.redcell.audit;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

/** Bean metadata for AuditTrail: the types of its attributes, for queries by attribute. */
public class AuditTrailInfo extends OWBeanInfo
{
  public void initTypes()
  {
    // Inherited types are put first.
    super.initTypes();
    attribTypes.put("Action", new OWBaseBeanAttributeValuePair("Action", "java.lang.String"));
    // CreationDate and the three numeric attributes pass an extra false that the string attributes
    // leave to the two-argument constructor; DomainId is typed java.lang.Long.
    attribTypes.put("CreationDate", new OWBaseBeanAttributeValuePair("CreationDate", "java.util.Date", false));
    attribTypes.put("DomainId", new OWBaseBeanAttributeValuePair("DomainId", "java.lang.Long", false));
    attribTypes.put("Owner", new OWBaseBeanAttributeValuePair("Owner", "java.lang.String"));
    attribTypes.put("SecurityLevel", new OWBaseBeanAttributeValuePair("SecurityLevel", "java.lang.Integer", false));
    attribTypes.put("State", new OWBaseBeanAttributeValuePair("State", "java.lang.Integer", false));
    attribTypes.put("SubjectOID", new OWBaseBeanAttributeValuePair("SubjectOID", "java.lang.String"));
    attribTypes.put("XMLData", new OWBaseBeanAttributeValuePair("XMLData", "java.lang.String"));
  }
}
