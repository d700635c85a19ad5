/*
 * Describes the bean properties of NPBusinessServiceDetail to the runtime: seven properties,
 * namely three String scalars (Description, Key, Name), a DiscoveryURLs set and three vectors
 * (Classifications, Contacts, Identifiers). getPropertyDescriptors builds java.beans descriptors
 * by loading the bean class, first through this class's own loader and then through the active
 * loader from OWActiveClassLoaders. isContained, isSimple, initTypes and getElementType answer
 * per-property questions by exact, case-sensitive name match and hand any other name to
 * OWBaseBeanInfo.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NPBusinessServiceDetailInfo extends OWBaseBeanInfo
{
  public static final String OW_DESCRIPTION_NM = "Description";
  public static final String OW_KEY_NM = "Key";
  public static final String OW_NAME_NM = "Name";
  public static final String OW_DISCOVERYURLS_NM = "DiscoveryURLs";
  public static final String OW_CLASSIFICATIONS_NM = "Classifications";
  public static final String OW_CONTACTS_NM = "Contacts";
  public static final String OW_IDENTIFIERS_NM = "Identifiers";

  /**
   * Holds the bean class most recently loaded by getPropertyDescriptors and is reassigned on each
   * call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Empty, so in the merge below allpds has length 7 + 0 = 7 and the seven descriptors land at
    // indexes 0 to 6 in declaration order.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      // Each PropertyDescriptor constructor looks up the standard is/get and set accessors on cls
      // and throws IntrospectionException if they are missing, so a failure on any of the seven,
      // or a failed load, abandons this whole attempt and moves to the fallback loader.
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBusinessServiceDetail");

      java.beans.PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);

      java.beans.PropertyDescriptor KeyPds = new PropertyDescriptor("Key", cls);

      java.beans.PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);

      java.beans.PropertyDescriptor DiscoveryURLsPds = new PropertyDescriptor("DiscoveryURLs", cls);

      java.beans.PropertyDescriptor ClassificationsPds = new PropertyDescriptor("Classifications", cls);

      java.beans.PropertyDescriptor ContactsPds = new PropertyDescriptor("Contacts", cls);

      java.beans.PropertyDescriptor IdentifiersPds = new PropertyDescriptor("Identifiers", cls);

      java.beans.PropertyDescriptor[] pds = { DescriptionPds, KeyPds, NamePds, DiscoveryURLsPds, ClassificationsPds, ContactsPds, IdentifiersPds };

      java.beans.PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex)
    {
      try
      {
        // Repeats the same seven descriptors against the class as resolved by the current active
        // class loader, for when this info class's own loader cannot resolve the bean or its
        // accessors.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPBusinessServiceDetail");

        java.beans.PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);

        java.beans.PropertyDescriptor KeyPds = new PropertyDescriptor("Key", cls);

        java.beans.PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);

        java.beans.PropertyDescriptor DiscoveryURLsPds = new PropertyDescriptor("DiscoveryURLs", cls);

        java.beans.PropertyDescriptor ClassificationsPds = new PropertyDescriptor("Classifications", cls);

        java.beans.PropertyDescriptor ContactsPds = new PropertyDescriptor("Contacts", cls);

        java.beans.PropertyDescriptor IdentifiersPds = new PropertyDescriptor("Identifiers", cls);

        java.beans.PropertyDescriptor[] pds = { DescriptionPds, KeyPds, NamePds, DiscoveryURLsPds, ClassificationsPds, ContactsPds, IdentifiersPds };

        java.beans.PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception ex2)
      {
      }
    }
    // Reached only when both attempts throw; the exception is dropped and callers get an empty
    // array instead of an error.
    return new PropertyDescriptor[0];
  }

  public boolean isContained(String pName)
  {
    // All seven properties answer false, so none is treated as contained; an unlisted name falls
    // to the superclass, and a null pName throws NullPointerException.
    if (pName.equals("Description"))
      return false;

    if (pName.equals("Key"))
      return false;

    if (pName.equals("Name"))
      return false;

    if (pName.equals("DiscoveryURLs"))
      return false;

    if (pName.equals("Classifications"))
      return false;

    if (pName.equals("Contacts"))
      return false;

    if (pName.equals("Identifiers"))
      return false;

    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("Description"))
      return true;

    if (pName.equals("Key"))
      return true;

    if (pName.equals("Name"))
      return true;

    // DiscoveryURLs counts as simple even though initTypes records it as an OWSet, while the three
    // vector properties do not.
    if (pName.equals("DiscoveryURLs"))
      return true;

    if (pName.equals("Classifications"))
      return false;

    if (pName.equals("Contacts"))
      return false;

    if (pName.equals("Identifiers"))
      return false;

    return super.isSimple(pName);
  }

  public void initTypes()
  {
    // Superclass types are registered first, then one entry per property maps its name to a fully
    // qualified type name.
    super.initTypes();

    attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));

    attribTypes.put("Key", new OWBaseBeanAttributeValuePair("Key", "java.lang.String"));

    attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));

    attribTypes.put("DiscoveryURLs", new OWBaseBeanAttributeValuePair("DiscoveryURLs", "com.obviro.runtime.OWSet"));

    attribTypes.put("Classifications", new OWBaseBeanAttributeValuePair("Classifications", "com.obviro.runtime.OWBaseVector"));

    attribTypes.put("Contacts", new OWBaseBeanAttributeValuePair("Contacts", "com.obviro.runtime.OWBaseVector"));

    attribTypes.put("Identifiers", new OWBaseBeanAttributeValuePair("Identifiers", "com.obviro.runtime.OWBaseVector"));
  }

  public String getElementType(String pName)
  {
    // Only the four collection properties report an element type; for example Contacts yields
    // NPContact, while Key falls through to the superclass.
    if (pName.equals("DiscoveryURLs"))
      return "java.lang.String";

    if (pName.equals("Classifications"))
      return "com.obviro.evbelix.uddi.NPClassification";

    if (pName.equals("Contacts"))
      return "com.obviro.evbelix.uddi.NPContact";

    if (pName.equals("Identifiers"))
      return "com.obviro.evbelix.uddi.NPIdentifier";

    return super.getElementType(pName);
  }
}
