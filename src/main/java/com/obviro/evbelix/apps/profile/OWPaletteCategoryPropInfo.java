package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * BaseBean Info Class
 * <p>
 * 
 */
public class OWPaletteCategoryPropInfo extends OWProfilePropInfo
{

   /** Name Attribute name constant */
   public static final String                                OW_NAME_NM       = "Name";                                                 //$NON-NLS-1$

   /** Components Attribute name constant */
   public static final String                                OW_COMPONENTS_NM = "Components";                                           //$NON-NLS-1$

   /**
    * Reassigned on each getPropertyDescriptors call to the class that was last loaded.
    */
   private Class                                             cls              = null;
   private Class[]                                           pts              = null;
   private ParameterDescriptor[]                             pmd              = null;
   private PropertyDescriptor[]                              ppd              = null;                                                   // Property_descriptors

   public OWPaletteCategoryPropInfo()
   {
   }

   /**
    * Returns the property_descriptors This will throw an exception if the proxy classname is not
    * found and then allow the method to get the current classloader
    * 
    * @return
    */
   public PropertyDescriptor[] getPropertyDescriptors()
   {
      // The result is the parent descriptors followed by Name and Components. For example, 3
      // parent entries give an array of 5, with Name at index 3 and Components at 4.
      PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
      try
      {
         // get the class and create a property_descriptor list based on current load
         cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteCategoryProp"); //$NON-NLS-1$
         // Build the additional property descriptor
         PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
         // JavaBeans introspection requires a getter and a setSomething method for each name on
         // the loaded class, or it throws IntrospectionException.
         PropertyDescriptor ComponentsPds = new PropertyDescriptor(OW_COMPONENTS_NM, cls);
         PropertyDescriptor[] pds = new PropertyDescriptor[]
         { NamePds, ComponentsPds };
         // Create a new array and copy the two sets in
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         // Parent entries are copied first so their indexes stay the same as in the parent's
         // array.
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      }// end try
      catch (Exception ex)
      {
      }
      // This will give an exception if the proxy is not installed in the classloader
      // See if found in classloader heirarchy
      try
      {
         // get the class and create a property_descriptor list based on heirarchy
         cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteCategoryProp"); //$NON-NLS-1$
         // Build the additional property descriptor
         PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
         // Fallback when this class's own loader cannot load the bean or introspection fails:
         // retry through the active class loader.
         PropertyDescriptor ComponentsPds = new PropertyDescriptor(OW_COMPONENTS_NM, cls);
         PropertyDescriptor[] pds = new PropertyDescriptor[]
         { NamePds, ComponentsPds };
         // Create a new array and copy the two sets in
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      }
      catch (Exception ex)
      {
         // If both attempts fail, the result is empty and the parent descriptors are dropped as
         // well.
         return new PropertyDescriptor[0];
      }
   }

   /**
    * Determines if an attribute is contained
    * 
    * @param pName
    * @return
    */
   public boolean isContained(String pName)
   {
      // Check for Name
      if (pName.equals(OW_NAME_NM))
      {
         return false;
      }
      // Check for Components
      else if (pName.equals(OW_COMPONENTS_NM))
      {
         return false;
      }
      else
      // Check for other parents.
      {
         return super.isContained(pName);
      }
   }

   /**
    * This method determines if an attribute is simple
    * 
    * @param pName
    * @return
    */
   public boolean isSimple(String pName)
   {
      // Check for Name
      if (pName.equals(OW_NAME_NM))
      {
         return true;
      }
      // Check for Components
      else if (pName.equals(OW_COMPONENTS_NM))
      {
         return false;
      }
      else
      // Check for other parents.
      {
         return super.isSimple(pName);
      }
   }

   public void initTypes()
   {
      // Parent types are registered first; the entries for this class are added after them.
      super.initTypes();
      // Type names are fully qualified class names and must match the getter return types of
      // OWPaletteCategoryProp.
      attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
      attribTypes.put(OW_COMPONENTS_NM, new OWBaseBeanAttributeValuePair(OW_COMPONENTS_NM, "com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp"));
   }

   /**
    * This class has no element types of its own, so the parent answers.
    */
   public String getElementType(String pAttrName)
   {
      return super.getElementType(pAttrName);
   }
}
// end OWPaletteCategoryPropInfo
