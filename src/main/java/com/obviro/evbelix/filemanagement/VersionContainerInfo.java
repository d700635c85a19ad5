/*
 * Describes VersionContainer's attributes to the runtime: initTypes maps each name to its Java
 * type, isSimple treats StoredVersions as the one collection, and getElementType names FileVersion
 * as its element type.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

/** Bean metadata for VersionContainer: a file's name, dates and version range, and its versions in order. */
public class VersionContainerInfo extends OWBeanInfo
{
  public void initTypes()
  {
    // The superclass's entries are filled first, then VersionContainer's entries are added.
    super.initTypes();
    attribTypes.put("CreatedDate", new OWBaseBeanAttributeValuePair("CreatedDate", "java.util.Date", false));
    attribTypes.put("FileName", new OWBaseBeanAttributeValuePair("FileName", "java.lang.String"));
    attribTypes.put("FirstVersion", new OWBaseBeanAttributeValuePair("FirstVersion", "java.lang.Integer", false));
    attribTypes.put("LastModifiedDate", new OWBaseBeanAttributeValuePair("LastModifiedDate", "java.util.Date", false));
    attribTypes.put("LastVersion", new OWBaseBeanAttributeValuePair("LastVersion", "java.lang.Integer", false));
    attribTypes.put("StoredVersions", new OWBaseBeanAttributeValuePair("StoredVersions", "com.obviro.runtime.OWVector"));
  }

  /** Every attribute is simple but StoredVersions. */
  public boolean isSimple(String pName)
  {
    // Names not registered here fall through to the superclass.
    return attribTypes.containsKey(pName) ? !(pName.equals("StoredVersions")) : super.isSimple(pName);
  }

  public String getElementType(String pName)
  {
    if (pName.equals("StoredVersions"))
    {
      return "com.obviro.evbelix.filemanagement.FileVersion";
    }
    // Any other name gets the superclass's element type.
    return super.getElementType(pName);
  }
}
