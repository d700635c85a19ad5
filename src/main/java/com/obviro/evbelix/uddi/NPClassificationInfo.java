/*
 * Describes NPClassification's three String properties, Classification, Name and Value, to the
 * runtime. getPropertyDescriptors loads the bean class through this class's own loader and, if
 * that load or any descriptor fails, retries through the active loader from OWActiveClassLoaders.
 * It returns an empty array if both attempts fail. The other methods answer by exact name and pass
 * unknown names to OWBaseBeanInfo.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NPClassificationInfo extends OWBaseBeanInfo
{
  public static final String OW_CLASSIFICATION_NM = "Classification";

  public static final String OW_NAME_NM = "Name";

  public static final String OW_VALUE_NM = "Value";

  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Empty, so the merged array is exactly ClassificationPds, NamePds, ValuePds at indexes 0 to
    // 2.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      // A PropertyDescriptor throws IntrospectionException when the standard get and set accessors
      // for its name are missing on cls, which sends control to the retry below.
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPClassification");

      java.beans.PropertyDescriptor ClassificationPds = new PropertyDescriptor("Classification", cls);

      java.beans.PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);

      java.beans.PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);

      java.beans.PropertyDescriptor[] pds = { ClassificationPds, NamePds, ValuePds };

      java.beans.PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex)
    {
      try
      {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPClassification");

        java.beans.PropertyDescriptor ClassificationPds = new PropertyDescriptor("Classification", cls);

        java.beans.PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);

        java.beans.PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);

        java.beans.PropertyDescriptor[] pds = { ClassificationPds, NamePds, ValuePds };

        java.beans.PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception ex2)
      {
      }
    }
    // Both attempts failed, and their exceptions are discarded.
    return new PropertyDescriptor[0];
  }

  public boolean isContained(String pName)
  {
    // None of the three properties is contained and all three are simple; a null pName throws
    // NullPointerException.
    if (pName.equals("Classification"))
      return false;

    if (pName.equals("Name"))
      return false;

    if (pName.equals("Value"))
      return false;

    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("Classification"))
      return true;

    if (pName.equals("Name"))
      return true;

    if (pName.equals("Value"))
      return true;

    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();

    // Each name maps to java.lang.String, added after the superclass types are registered.
    attribTypes.put("Classification", new OWBaseBeanAttributeValuePair("Classification", "java.lang.String"));

    attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));

    attribTypes.put("Value", new OWBaseBeanAttributeValuePair("Value", "java.lang.String"));
  }

  public String getElementType(String pName)
  {
    // No collection properties exist here, so every name is left to the superclass.
    return super.getElementType(pName);
  }
}
