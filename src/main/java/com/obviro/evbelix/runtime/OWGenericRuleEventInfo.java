/*
 * Supplies bean metadata for OWGenericRuleEvent: JavaBeans property descriptors for its five
 * payload attributes, simple and not-contained flags that match the event's own answers, and the
 * declared type name of each attribute.
 */
package com.obviro.evbelix.runtime;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWGenericRuleEventInfo extends OWBaseBeanInfo
{
public static final String OW_CLASSNAME_NM = "ClassName";
    public static final String OW_METHODNAME_NM = "MethodName";
    public static final String OW_PARAMARRAY_NM = "ParamArray";
    public static final String OW_PARAMCLASSARRAY_NM = "ParamClassArray";
    public static final String OW_RETURNVALUE_NM = "ReturnValue";

/**
 * Set to the event class loaded by the latest getPropertyDescriptors call.
 */
private Class cls = null;
private Class pts[] = null;
private ParameterDescriptor pmd[] = null;
private PropertyDescriptor ppd[] = null;


public PropertyDescriptor[] getPropertyDescriptors() {
  // Always empty, so the merged result holds just the five descriptors; the copy keeps any parent
  // descriptors ahead of this class's own.
  PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
  try {
    // The first attempt uses this class's own loader. new PropertyDescriptor(name, cls) needs
    // get/is and set accessors on the class, and otherwise throws IntrospectionException, which
    // leads to the fallback below.
    cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.runtime.OWGenericRuleEvent");
    PropertyDescriptor ClassNamePds = new PropertyDescriptor("ClassName", cls);
PropertyDescriptor MethodNamePds = new PropertyDescriptor("MethodName", cls);
PropertyDescriptor ParamArrayPds = new PropertyDescriptor("ParamArray", cls);
PropertyDescriptor ParamClassArrayPds = new PropertyDescriptor("ParamClassArray", cls);
PropertyDescriptor ReturnValuePds = new PropertyDescriptor("ReturnValue", cls);

    PropertyDescriptor[] pds = { ClassNamePds, MethodNamePds, ParamArrayPds, ParamClassArrayPds, ReturnValuePds};
    // Length is 0 + 5 = 5.
    PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
    System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
    return allpds;
  } catch (Exception ex) {
  }
  // fall back to the currently active class loader
  try {
    // The second attempt repeats the same build with the class loader that OWActiveClassLoaders
    // currently reports.
    cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.runtime.OWGenericRuleEvent");
    PropertyDescriptor ClassNamePds = new PropertyDescriptor("ClassName", cls);
PropertyDescriptor MethodNamePds = new PropertyDescriptor("MethodName", cls);
PropertyDescriptor ParamArrayPds = new PropertyDescriptor("ParamArray", cls);
PropertyDescriptor ParamClassArrayPds = new PropertyDescriptor("ParamClassArray", cls);
PropertyDescriptor ReturnValuePds = new PropertyDescriptor("ReturnValue", cls);

    PropertyDescriptor[] pds = { ClassNamePds, MethodNamePds, ParamArrayPds, ParamClassArrayPds, ReturnValuePds};
    PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
    System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
    return allpds;
  } catch (Exception ex) {
  }
  // When both loaders fail, an empty array is returned and no exception escapes.
  return new PropertyDescriptor[0];
}

public boolean isContained(String pName)
{
// Matches OWGenericRuleEvent.isContained: the five payload names are never contained.
if (pName.equals("ClassName")) return false;
if (pName.equals("MethodName")) return false;
if (pName.equals("ParamArray")) return false;
if (pName.equals("ParamClassArray")) return false;
if (pName.equals("ReturnValue")) return false;
return super.isContained(pName); }

public boolean isSimple(String pName)
{
if (pName.equals("ClassName")) return true;
if (pName.equals("MethodName")) return true;
if (pName.equals("ParamArray")) return true;
if (pName.equals("ParamClassArray")) return true;
if (pName.equals("ReturnValue")) return true;
return super.isSimple(pName); }

public void initTypes() {
super.initTypes();
attribTypes.put("ClassName",
new OWBaseBeanAttributeValuePair("ClassName", "java.lang.String"));
attribTypes.put("MethodName",
new OWBaseBeanAttributeValuePair("MethodName", "java.lang.String"));
attribTypes.put("ParamArray",
new OWBaseBeanAttributeValuePair("ParamArray", "java.io.Serializable"));
attribTypes.put("ParamClassArray",
new OWBaseBeanAttributeValuePair("ParamClassArray", "java.io.Serializable"));
attribTypes.put("ReturnValue",
new OWBaseBeanAttributeValuePair("ReturnValue", "java.io.Serializable"));
}

/**
 * Delegates to the parent and casts its answer to String.
 */
public String getElementType(String pName) { return (String)super.getElementType(pName); }

}
