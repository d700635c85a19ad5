/*
 * Describes Project's attributes to the runtime: their Java types, which of them are simple
 * values, and the element class of the StoredVersions hashtable.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

/** Bean metadata for Project: its name and type, and the version containers of its files by file name. */
public class ProjectInfo extends OWBeanInfo
{
  public ProjectInfo()
  {
    // keyType 2 matches Project.getKeyType.
    keyType = 2;
  }

  public void initTypes()
  {
    super.initTypes();
    attribTypes.put("ProjectName", new OWBaseBeanAttributeValuePair("ProjectName", "java.lang.String"));
    attribTypes.put("ProjectType", new OWBaseBeanAttributeValuePair("ProjectType", "java.lang.Integer", false));
    attribTypes.put("StoredVersions", new OWBaseBeanAttributeValuePair("StoredVersions", "com.obviro.runtime.OWHashtable"));
  }

  /** Every attribute is simple but StoredVersions. */
  public boolean isSimple(String pName)
  {
    // Names not registered here are decided by the base class.
    return attribTypes.containsKey(pName) ? !(pName.equals("StoredVersions")) : super.isSimple(pName);
  }

  public String getElementType(String pName)
  {
    if (pName.equals("StoredVersions"))
    {
      return "com.obviro.evbelix.filemanagement.VersionContainer";
    }
    return super.getElementType(pName);
  }
}
