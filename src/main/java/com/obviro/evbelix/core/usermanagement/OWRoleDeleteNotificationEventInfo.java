package com.obviro.evbelix.core.usermanagement;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Metadata for the role-delete event. It adds no properties, so every lookup returns the
 * OWRoleNotificationEventInfo answer.
 */
public class OWRoleDeleteNotificationEventInfo extends OWRoleNotificationEventInfo
{

    private Class        cls = null;
    private Class[]	pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;


   /**
   * Set up existence variables for properties of this
   * class and dependent subclass references
   * (component contained objects).
   * @see #isSimple
   * @see #getElementType
   */
   @Override
   public boolean isContained(String propName)
   {
      return super.isContained(propName);
   }




   /**
   * check to see if a property is a scalar or a contained object or reference
   * returns true for scalars, and false for contained objects / references.
   * @see #isContained
   * @see #getElementType
   */
   @Override
   public boolean isSimple(String propName)
   {
      return super.isSimple(propName);
   }




   /**
   * Initialize meta-information about this
   * class.
   */
   @Override
   public void initTypes()
   {
          // Only the parent's setup runs here, so the type information is the same as for the base
          // role notification.
          super.initTypes();

   } // end initTypes




   /**
   * get the type of elements in a vector at the top node.
   * @param propName the name of the property to check
   */
   @Override
   public String getElementType(String propName)
   {
      return super.getElementType(propName);
   }





} // end class
