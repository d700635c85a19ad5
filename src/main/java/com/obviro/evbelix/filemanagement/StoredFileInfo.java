/*
 * Describes StoredFile's attributes to the runtime. initTypes maps each name to its Java type in
 * the inherited attribTypes, and isSimple marks ChildBlockKeySet as the one collection.
 * getElementType says that collection holds Strings, and the constructor sets keyType.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

/** Bean metadata for StoredFile: a version's content, as bytes or as the keys of its child blocks. */
public class StoredFileInfo extends OWBeanInfo
{
  public StoredFileInfo()
  {
    keyType = 2;
  }

  public void initTypes()
  {
    // The superclass fills its own entries first, so StoredFile's entries are added to them.
    super.initTypes();
    attribTypes.put("DateStored", new OWBaseBeanAttributeValuePair("DateStored", "java.util.Date", false));
    attribTypes.put("FileBytes", new OWBaseBeanAttributeValuePair("FileBytes", "java.io.Serializable", false));
    attribTypes.put("FileName", new OWBaseBeanAttributeValuePair("FileName", "java.lang.String"));
    attribTypes.put("FileSize", new OWBaseBeanAttributeValuePair("FileSize", "java.lang.Long", false));
    attribTypes.put("ProjectName", new OWBaseBeanAttributeValuePair("ProjectName", "java.lang.String"));
    attribTypes.put("Type", new OWBaseBeanAttributeValuePair("Type", "java.lang.String"));
    attribTypes.put("Version", new OWBaseBeanAttributeValuePair("Version", "java.lang.Integer", false));
    attribTypes.put("ChildBlockKeySet", new OWBaseBeanAttributeValuePair("ChildBlockKeySet", "com.obviro.runtime.OWSet"));
  }

  /** Every attribute is simple but ChildBlockKeySet. */
  public boolean isSimple(String pName)
  {
    // A name not registered here, such as an inherited one, gets the superclass's answer.
    return attribTypes.containsKey(pName) ? !(pName.equals("ChildBlockKeySet")) : super.isSimple(pName);
  }

  public String getElementType(String pName)
  {
    if (pName.equals("ChildBlockKeySet"))
    {
      return "java.lang.String";
    }
    // Other names, the simple ones included, get the superclass's element type.
    return super.getElementType(pName);
  }
}
