/*
 * Keeps an ordered list of fields, each holding a name, a type code and a type name, built from
 * JavaBeans property descriptors or from name/class-name pairs. The type code is the position of
 * the field's class name in OW_TYPE_ARRAY, or -1 when the name has no entry there. getType finds a
 * field by name and hands back both its code and its type name. getAttributeNames keeps only the
 * fields whose type name appears in queryTypes or queryWrapperTypes. reset empties the list so it
 * can be filled again.
 */
package com.obviro.apps.bombrowser;

import com.obviro.common.utility.OWUtility;

import java.beans.PropertyDescriptor;
import java.util.Vector;

import static com.obviro.core.bom.IOWBOMDefs.OW_TYPE_ARRAY;

public class OWTypeMap
{
  public OWTypeMap () {
    typeMap = new Vector();
  }

  public void reset() {
    typeMap.removeAllElements();
  }
  
  public void addField (PropertyDescriptor propDesc ) {
    OWTypeField field = new OWTypeField(propDesc);
    typeMap.addElement(field);

  }

  public void addField (String name, String clazzName) {
    OWTypeField field = new OWTypeField(name, clazzName);
    typeMap.addElement(field);

  }
  
  /**
   * Scans in insertion order and stops at the first field whose name matches, so a later duplicate
   * name is never seen. The type name is appended after whatever the buffer already holds. If no
   * field matches, the buffer is left untouched and -1 is returned.
   */
  public int getType (String name, StringBuffer typeName) {
    int retVal = -1;
    int count = typeMap.size();
    int i = 0;
    for (; i < count; i++ ) {
      OWTypeField field = (OWTypeField)typeMap.elementAt(i);
      if ( name.equals(field.name) ) {
        typeName.ensureCapacity(field.typeName.length()+1);
        typeName.append(field.typeName);
        retVal = field.type;
        break;
      }
    }
    return retVal;
  }

  /**
   * Returns a new Vector in insertion order, with duplicates included, so callers may change it
   * without touching the map.
   */
  public Vector getAttributeNames() {

    Vector vector = new Vector();
    int count = typeMap.size();
    int i = 0;
    for (; i < count; i++ ) {
      OWTypeField field = (OWTypeField)typeMap.elementAt(i);      
      if ( isQueryType(field.typeName) ) {
        vector.addElement(field.name);
      }
    }
    return vector;
  }

  /**
   * queryTypes and queryWrapperTypes are read in parallel by index in isQueryType, so
   * queryWrapperTypes must be at least as long as queryTypes.
   */
  public final static String[] queryTypes = {
    "String",
    "int",
    "float",
    "double",
    "java.util.Date",
    "long",
    "boolean"
  };

  public final static String[] queryWrapperTypes = {
    "String",
    "Integer",
    "Float",
    "Double",
    "java.util.Date",
    "Long",
    "Boolean"
  };
  
  /**
   * The comparison is exact string equality, so a type name that still carries its package, such
   * as "java.lang.Integer", does not match "Integer".
   */
  boolean isQueryType(String typeName) {
    boolean retVal = false;
    int i = 0;
    for ( ; i < queryTypes.length; i++)
      if (typeName.equals(queryTypes[i]) || typeName.equals(queryWrapperTypes[i])) {
        retVal = true;
        break;
      }

    return retVal;
  }
  
  /**
   * The index of the first exact match in OW_TYPE_ARRAY is the type code stored in
   * OWTypeField.type; -1 means the class name is not listed.
   */
  public static int getAttribValueType (String name) {
    int count = OW_TYPE_ARRAY.length;
    int i = 0;
    for ( ; i < count; i++ ) {
      if (name.equals(OW_TYPE_ARRAY[i])) {
        return i;
       }
    }
    return -1;
  }
  
  private Vector typeMap = null;

  /**
   * One map entry; the type name is stripped of its package only when the class name was found in
   * OW_TYPE_ARRAY.
   */
  private class OWTypeField
  {
    String name;
    int type;
    String typeName;

    public OWTypeField (PropertyDescriptor propDesc) {
      Class propClazz = propDesc.getPropertyType();

      name = propDesc.getName();
      String clazzName = propClazz.getName();
      type = getAttribValueType(clazzName);

      // A class name with no OW_TYPE_ARRAY entry gets code -1 and keeps its full name, for example
      // "java.util.Vector".
      if ( type < 0 || type >= OW_TYPE_ARRAY.length) {
        typeName = clazzName;
      }
      else {
        typeName = OWUtility.stripPkgNameFromClassName(clazzName);
      }

    }

    public OWTypeField (String name_, String clazzName_) {
      name = new String(name_);
      String clazzName = new String(clazzName_);
      type = getAttribValueType(clazzName);

      if ( type < 0 || type >= 9) {
        typeName = clazzName;
      }
      else {
        typeName = OWUtility.stripPkgNameFromClassName(clazzName);
      }
    }

  }  
}
