package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCDomainQuery;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryQueryBluePrint;

import java.io.Serializable;

/**
 * A server-side object providing query-access to {@link OWUser_S} objects.<p>
 * This is a serializable class.
 */
public class OWUserQuery_S extends com.obviro.core.ejb.buscomp.OWBCDomainQuery implements IOWUserQueryDefs, java.io.Serializable {

   /**
    * Static initializer creating a blueprint object that is able to create <code>OWUserQuery_S</code> - objects
    */
    static {
       // Runs once, when the class is initialized, so the blueprint exists as soon as this class
       // is loaded.
       OWUserQuery_S_BluePrint.initialize();
    }

   /**
    * Static nested class. It is used for storing constant properties of the <code>OWUserQuery_S</code>,
    * e.g. its name.
    * <p>Also, it can be used to generate a new <code>OWUserQuery_S</code> object
    * through the method <code>createQuery(IOWBCActivityServer)</code>.
    */
    static class OWUserQuery_S_BluePrint extends OWBCServerFactoryQueryBluePrint implements java.io.Serializable {
      /**
       * Set only by initialize(), so it stays null until the enclosing class's static initializer
       * has run.
       */
      private static OWUserQuery_S_BluePrint singletonBluePrint = null;

      static void initialize() {
         // Each call replaces the singleton with a fresh blueprint; nothing here stops a second
         // call.
         singletonBluePrint = new OWUserQuery_S_BluePrint();
      }

      /**
       * Private, so the only instance is the one initialize() creates.
       */
      private OWUserQuery_S_BluePrint() {
         // This is the fully qualified server class name, including the _S suffix, not the
         // "OWUserQuery" name the query constructor passes.
         super("com.obviro.evbelix.core.usermanagement.OWUserQuery_S"); //Just store the name internally
      }

      /**
       * Create an <code>OWUserQuery_S</code> object with the activity as owning activity.
       */
      public OWBCDomainQuery createQuery(IOWBCActivityServer pActivity) throws OWBCException {
         // Builds a new query owned by pActivity on every call; nothing is cached.
         return new OWUserQuery_S(pActivity);
      }

   }

   /**
    * This method returns an object of the type <code>OWUser_S</code>.<br>
    * @param pResultId the uid, an object of the type <code>java.lang.String</code>, identifying which of the resultset-members
    *  objects to return.
    */
    public OWUser_S getOWUser(String pResultId) throws OWBCException {
      // Throws ClassCastException if the result stored under pResultId is not an OWUser_S.
      return (OWUser_S) _getResult(pResultId);
    }


   /**
    * Constructor for <code>OWUserQuery_S</code>.
    * @param pActivity the activity using this as a query buscomp
    */
   public OWUserQuery_S(IOWBCActivityServer pActivity) throws OWBCException {
      // This registers the query under the name without the _S suffix, which differs from the
      // blueprint's name.
      super("com.obviro.evbelix.core.usermanagement.OWUserQuery", pActivity);
   }


   /**
    * Set the value of the FirstName-property of the current object.<br>
    * @param pNewValue the new value - a <code>java.lang.String</code> - to set
    */
   public void setFirstName(String pNewValue) throws OWBCException {
      // The attribute name must be spelled the same in the setter, getter and property methods, or
      // they address different attributes.
      _setAttribute("FirstName",pNewValue);
   }


   /**
    * Return the value of the FirstName-property
    * @return a <code>java.lang.String</code> that is the value of the FirstName-property
    */
   public String  getFirstName() throws OWBCException {
      // If _getAttribute returns null this throws NullPointerException, and a stored value that is
      // not a String throws ClassCastException.
      return (String) _getAttribute("FirstName").getValue();
   }

   /**
    * Returns whether some attribute-property is set for the FirstName-property.<br>
    * @see com.obviro.core.buscomp.properties.OWBCDTAttrProp
    * @param pProp the property - a <code>OWBCDTAttrProp</code> - to check
    */
   public boolean isFirstNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
      return _isAttributePropertySet("FirstName",pProp);
   }

   /**
    * Set or clear an attribute-property for the FirstName-property.<br>
    * @see com.obviro.core.buscomp.properties.OWBCDTAttrProp
    * @param pProp the property - a <code>OWBCDTAttrProp</code> - to set or clear
    * @param pState set this to true to set the property - the query-attribute, otherwise clear it.
    */
   public void setFirstNameProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
      _setAttributeProperty("FirstName",pProp,pState);
   }


   /**
    * Set the value of the LastName-property of the current object.<br>
    * @param pNewValue the new value - a <code>java.lang.String</code> - to set
    */
   public void setLastName(String pNewValue) throws OWBCException {
      _setAttribute("LastName",pNewValue);
   }


   /**
    * Return the value of the LastName-property
    * @return a <code>java.lang.String</code> that is the value of the LastName-property
    */
   public String  getLastName() throws OWBCException {
      // Same null and cast rules as getFirstName.
      return (String) _getAttribute("LastName").getValue();
   }

   /**
    * Returns whether some attribute-property is set for the LastName-property.<br>
    * @see com.obviro.core.buscomp.properties.OWBCDTAttrProp
    * @param pProp the property - a <code>OWBCDTAttrProp</code> - to check
    */
   public boolean isLastNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
      return _isAttributePropertySet("LastName",pProp);
   }

   /**
    * Set or clear an attribute-property for the LastName-property.<br>
    * @see com.obviro.core.buscomp.properties.OWBCDTAttrProp
    * @param pProp the property - a <code>OWBCDTAttrProp</code> - to set or clear
    * @param pState set this to true to set the property - the query-attribute, otherwise clear it.
    */
   public void setLastNameProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
      _setAttributeProperty("LastName",pProp,pState);
   }


   /**
    * Set the value of the UserId-property of the current object.<br>
    * @param pNewValue the new value - a <code>java.lang.String</code> - to set
    */
   public void setUserId(String pNewValue) throws OWBCException {
      _setAttribute("UserId",pNewValue);
   }


   /**
    * Return the value of the UserId-property
    * @return a <code>java.lang.String</code> that is the value of the UserId-property
    */
   public String  getUserId() throws OWBCException {
      // Same null and cast rules as getFirstName.
      return (String) _getAttribute("UserId").getValue();
   }

   /**
    * Returns whether some attribute-property is set for the UserId-property.<br>
    * @see com.obviro.core.buscomp.properties.OWBCDTAttrProp
    * @param pProp the property - a <code>OWBCDTAttrProp</code> - to check
    */
   public boolean isUserIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
      return _isAttributePropertySet("UserId",pProp);
   }

   /**
    * Set or clear an attribute-property for the UserId-property.<br>
    * @see com.obviro.core.buscomp.properties.OWBCDTAttrProp
    * @param pProp the property - a <code>OWBCDTAttrProp</code> - to set or clear
    * @param pState set this to true to set the property - the query-attribute, otherwise clear it.
    */
   public void setUserIdProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
      _setAttributeProperty("UserId",pProp,pState);
   }


}
