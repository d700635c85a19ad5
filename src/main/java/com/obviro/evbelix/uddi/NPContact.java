package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Runtime bean holding five attributes in classAttribs, keyed by the OW_*_NM names. Description
 * and Name hold Strings, while Addresses, Email and TelephoneNumbers hold OWSets of String. The
 * names must match those in NPContactInfo.
 */
public class NPContact extends OWNPBean implements IOWNPBean, Serializable
{
    /**
     * Shared by every instance and filled on the first getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo         = null;

    public static final String    OW_DESCRIPTION_NM    = "Description";
    public static final String    OW_NAME_NM           = "Name";
    public static final String    OW_ADDRESSES_NM      = "Addresses";
    public static final String    OW_EMAIL_NM          = "Email";
    public static final String    OW_TELEPHONENUMBERS_NM = "TelephoneNumbers";

   
   
    /**
     * Registers all five attributes. Description and Name start with a null value. Each set
     * attribute starts as an empty set typed to String, so the element accessors can index into it
     * without a null check.
     */
    public NPContact()
    {
        classAttribs.put(OW_DESCRIPTION_NM,
        new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM,null,false));
        classAttribs.put(OW_NAME_NM,
        new OWBaseBeanAttributeValuePair(OW_NAME_NM,null,false));
        try
        {
            // The element type is passed as a loaded Class. If loading it fails, the trace is
            // printed and construction goes on without this attribute. Email and TelephoneNumbers
            // below are handled the same way.
            classAttribs.put(OW_ADDRESSES_NM,
                             new OWAttributeValuePair(OW_ADDRESSES_NM,
                    new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        }
        catch (ClassNotFoundException e)
        {

            e.printStackTrace();
        }
        try
        {
            classAttribs.put(OW_EMAIL_NM,
                             new OWAttributeValuePair(OW_EMAIL_NM,
                    new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        }
        catch (ClassNotFoundException e)
        {

            e.printStackTrace();
        }
        try
        {
            classAttribs.put(OW_TELEPHONENUMBERS_NM,
                             new OWAttributeValuePair(OW_TELEPHONENUMBERS_NM,
                    new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        }
        catch (ClassNotFoundException e)
        {

            e.printStackTrace();
        }
    }

    /**
    * Returns whether an attribute is a contained
    * object, i.e. is contained inside the bean.
    * For internal use of the framework only.
    * @param String pName, the name of the attribute
    * @return boolean, true if it is contained
    */
    public boolean isContained(String pName)
    {
        // None of the five attributes is contained; any other name goes to the superclass. A null
        // pName throws NullPointerException.
        if(pName.equals(OW_DESCRIPTION_NM))
            return false;
        if(pName.equals(OW_NAME_NM))
            return false;
        if(pName.equals(OW_ADDRESSES_NM))
            return false;
        if(pName.equals(OW_EMAIL_NM))
            return false;
        if(pName.equals(OW_TELEPHONENUMBERS_NM))
            return false;
        // Call super
        return super.isContained(pName);
    }

    /**
    * Returns whether an attribute is a primitive
    * or String object.
    * For internal use of the framework only.
    * @param String pName, the name of the attribute
    * @return boolean, true if it is primitive
    */
    public boolean isSimple( String pName )
    {
        // All five report simple, the three sets included. Keep this list in step with
        // NPContactInfo.isSimple.
        if(pName.equals(OW_DESCRIPTION_NM))
            return true;
        if(pName.equals(OW_NAME_NM))
            return true;
        if(pName.equals(OW_ADDRESSES_NM))
            return true;
        if(pName.equals(OW_EMAIL_NM))
            return true;
        if(pName.equals(OW_TELEPHONENUMBERS_NM))
            return true;
        // Call super
        return super.isSimple( pName );
    }

    /**
    * Returns a BaseBeanInfo object
    * For internal use of the framework only.
    * @return OWBaseBeanInfo object
    */
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // Created once by class name and cached for all instances, so renaming NPContactInfo is
        // only caught here, at run time.
        if( baseBeanInfo == null )
        {
            try
            {
                baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.NPContactInfo");
            }
            catch( Exception e )
            {
                // The cause is not chained; its stack trace travels as the message text.
                throw new RuntimeException( OWUtility.stackTraceToString( e ) );
            }
        }
        return  baseBeanInfo;
    }

    /**
    * Returns whether a bean has any bags, declared as an OWVector
    * For internal use of the framework only.
    * @return boolean, true if it has any members of class OWVector
    */
    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    /**
    * Returns whether a bean has any hashs, declared as an OWHashtable
    * For internal use of the framework only.
    * @return boolean, true if it has any members of class OWHashtable
    */
    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    /**
    * Returns whether a bean can be serialized
    * For internal use of the framework only.
    * @return boolean, that specifies if bean can be serialized
    */
    public boolean hasSerialized()
    {
        // Always true, whatever the superclass would report.
        return true ;
    }

    /**
    * Gets the Description property
    * @return String, the value of the property
    */
    public String getDescription()
    {
          // Returns null until a value is stored, since the constructor registers Description with
          // null.
          return
          (String)((OWAttributeValuePair)classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
    }

    /**
    * Gets the Name property
    * @return String, the value of the property
    */
    public String getName()
    {
          return
          (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
    }

    /**
    * Gets the Addresses property
    * @return OWSet, the value of the property
    */
    public OWSet getAddresses()
    {
        // Every read clears the set's changed flag, so a flag raised by a setter is reset by the
        // next getAddresses call. The Email and TelephoneNumbers getters behave the same way.
        Object value = ((OWAttributeValuePair) classAttribs.get(OW_ADDRESSES_NM)).getNewValue();
        if (value != null)
            ((OWSet) value).setHasChanged(false);

        return (OWSet)value;
    }

    /**
    * Gets the Email property
    * @return OWSet, the value of the property
    */
    public OWSet getEmail()
    {
        Object value = ((OWAttributeValuePair) classAttribs.get(OW_EMAIL_NM)).getNewValue();
        if (value != null)
            ((OWSet) value).setHasChanged(false);

        return (OWSet)value;
    }

    /**
    * Gets the TelephoneNumbers property
    * @return OWSet, the value of the property
    */
    public OWSet getTelephoneNumbers()
    {
        Object value = ((OWAttributeValuePair) classAttribs.get(OW_TELEPHONENUMBERS_NM)).getNewValue();
        if (value != null)
            ((OWSet) value).setHasChanged(false);

        return (OWSet)value;
    }

    /**
    * sets the value of the property Description
    * @param String pValue, the new value of the property
    */
    public void setDescription(String pValue)
    throws OWMutatorException
    {
        // Stored as given; validateDescription is not called.
        classAttribs.replaceValue(OW_DESCRIPTION_NM,pValue,true);
    }

    /**
    * sets the value of the property Name
    * @param String pValue, the new value of the property
    */
    public void setName(String pValue)
    throws OWMutatorException
    {
        classAttribs.replaceValue(OW_NAME_NM,pValue,true);
    }

    /**
    * sets the value of the property Addresses
    * @param OWSet pValue, the new value of the property
    */
    public void setAddresses(OWSet pValue)
    throws OWMutatorException
    {
        // A null pValue is not left in place. The stored value is read back, and if it is null, a
        // new empty String set replaces it.
        classAttribs.replaceValue(OW_ADDRESSES_NM,pValue,true);

        Object value = ((OWAttributeValuePair) classAttribs.get(OW_ADDRESSES_NM)).getNewValue();
        if (value == null)
        {
            try
            {
                classAttribs.replaceValue(OW_ADDRESSES_NM,
                        new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),true);
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
        }

        // `value` still holds what was read back before any substitution. A freshly substituted
        // empty set is therefore not flagged as changed; only a non-null stored set is.
        if (value != null)
        ((OWSet) value).setHasChanged(true);
    }

    /**
    * sets the value of the property Email
    * @param OWSet pValue, the new value of the property
    */
    public void setEmail(OWSet pValue)
    throws OWMutatorException
    {
        // Same null handling and change flagging as setAddresses(OWSet), and likewise in
        // setTelephoneNumbers(OWSet).
        classAttribs.replaceValue(OW_EMAIL_NM,pValue,true);

        Object value = ((OWAttributeValuePair) classAttribs.get(OW_EMAIL_NM)).getNewValue();
        if (value == null)
        {
            try
            {
                classAttribs.replaceValue(OW_EMAIL_NM,
                        new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),true);
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
        }

        if (value != null)
        ((OWSet) value).setHasChanged(true);
    }

    /**
    * sets the value of the property TelephoneNumbers
    * @param OWSet pValue, the new value of the property
    */
    public void setTelephoneNumbers(OWSet pValue)
    throws OWMutatorException
    {
        classAttribs.replaceValue(OW_TELEPHONENUMBERS_NM,pValue,true);

        Object value = ((OWAttributeValuePair) classAttribs.get(OW_TELEPHONENUMBERS_NM)).getNewValue();
        if (value == null)
        {
            try
            {
                classAttribs.replaceValue(OW_TELEPHONENUMBERS_NM,
                        new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),true);
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
        }

        if (value != null)
        ((OWSet) value).setHasChanged(true);
    }
    /**
    * Validate the Description property
    * @param String pValue, the new value to validate
    */
    public void validateDescription(String pValue)
    throws OWMutatorException
    {

    }
    /**
    * Validate the Name property
    * @param String pValue, the new value to validate
    */
    public void validateName(String pValue)
    throws OWMutatorException
    {

    }
    /**
    * Validate the Addresses property
    * @param OWSet pValue, the new value to validate
    */
    public void validateAddresses(OWSet pValue)
    throws OWMutatorException
    {
        // Rejects only a value that is an OWBaseBean; null passes because isInstance(null) is
        // false. Building the message calls getAddresses(), which clears the stored set's changed
        // flag.
        if(OWBaseBean.class.isInstance(pValue))
            throw new OWInvalidTypeException(this,pValue.getType().getName(),
            this.getAddresses().getType().getName());
    }
    /**
    * Validate an element of the Addresses property
    * @param String pValue, the new element value
    */
    public void validateAddressesElement(String pValue)
    throws OWMutatorException
    {

    }
    /**
    * Get an element of the Addresses property
    * @param int pNdx, the index of the value to get
    * @return String, the element value
    */
    public String getAddresses(int pNdx)
    {
        // There is no null check here; this relies on the String set stored by the constructor or
        // by setAddresses(OWSet). The cast matches the element type declared in
        // NPContactInfo.getElementType.
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_ADDRESSES_NM)).
        getNewValue()).elementAt(pNdx);
    }
    /**
    * Set a particular element of the Addresses property
    * @param int pIndex, the index of the value set in the vector
    * @param String pValue, the new value
    */
    public void setAddresses(int pIndex, String pValue)
    throws OWMutatorException
    {
        // validateAddressesElement has an empty body, so any value passes, null included.
        validateAddressesElement(pValue);
        // The set is changed in place rather than through classAttribs.replaceValue, so the change
        // is recorded only by the set's own changed flag. The Email and TelephoneNumbers element
        // setters do the same.
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_ADDRESSES_NM)).getNewValue();
        ((OWSet) value).setElementAt(pValue, pIndex);
        ((OWSet) value).setHasChanged(true);
    }
    /**
    * Validate the Email property
    * @param OWSet pValue, the new value to validate
    */
    public void validateEmail(OWSet pValue)
    throws OWMutatorException
    {
        if(OWBaseBean.class.isInstance(pValue))
            throw new OWInvalidTypeException(this,pValue.getType().getName(),this.getEmail().getType().getName());
    }
    /**
    * Validate an element of the Email property
    * @param String pValue, the new element value
    */
    public void validateEmailElement(String pValue)
    throws OWMutatorException
    {

    }
    /**
    * Get an element of the Email property
    * @param int pNdx, the index of the value to get
    * @return String, the element value
    */
    public String getEmail(int pNdx)
    {
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_EMAIL_NM)).
        getNewValue()).elementAt(pNdx);
    }
    /**
    * Set a particular element of the Email property
    * @param int pIndex, the index of the value set in the vector
    * @param String pValue, the new value
    */
    public void setEmail(int pIndex, String pValue)
    throws OWMutatorException
    {
        validateEmailElement(pValue);
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_EMAIL_NM)).getNewValue();
        ((OWSet) value).setElementAt(pValue, pIndex);
        ((OWSet) value).setHasChanged(true);
    }
    /**
    * Validate the TelephoneNumbers property
    * @param OWSet pValue, the new value to validate
    */
    public void validateTelephoneNumbers(OWSet pValue)
    throws OWMutatorException
    {
        if(OWBaseBean.class.isInstance(pValue))
            throw new OWInvalidTypeException(this,pValue.getType().getName(),
            this.getTelephoneNumbers().getType().getName());
    }
    /**
    * Validate an element of the TelephoneNumbers property
    * @param String pValue, the new element value
    */
    public void validateTelephoneNumbersElement(String pValue)
    throws OWMutatorException
    {

    }
    /**
    * Get an element of the TelephoneNumbers property
    * @param int pNdx, the index of the value to get
    * @return String, the element value
    */
    public String getTelephoneNumbers(int pNdx)
    {
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(
        OW_TELEPHONENUMBERS_NM)).getNewValue()).elementAt(pNdx);
    }
    /**
    * Set a particular element of the TelephoneNumbers property
    * @param int pIndex, the index of the value set in the vector
    * @param String pValue, the new value
    */
    public void setTelephoneNumbers(int pIndex, String pValue)
    throws OWMutatorException
    {
        validateTelephoneNumbersElement(pValue);
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_TELEPHONENUMBERS_NM)).
        getNewValue();
        ((OWSet) value).setElementAt(pValue, pIndex);
        ((OWSet) value).setHasChanged(true);
    }

    /**
    * Sets a property using the AttributeValuePair provided
    * If the attribute value pair property name does not match the name of any of the runtime beans properties, then a call will be made
    * to super.storeProperty where the attribute will attempted to be stored.
    * @param OWAttributeValuePair pAvp
    * @return boolean - true if successful, false otherwise
    */
    public boolean storeProperty(OWAttributeValuePair pAvp)
    throws OWMutatorException
    {
        // Values go straight to the setters, and the validate methods are not called. A String
        // attribute accepts an OWString, which is unwrapped, or a plain String; any other type
        // throws ClassCastException.
        if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
        {
            if(pAvp.getValue() instanceof OWString)
                setDescription( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
                setDescription( (String)pAvp.getValue() );
            return true;
        }

        if (pAvp.getAttributeName().equals(OW_NAME_NM))
        {
            if(pAvp.getValue() instanceof OWString)
                setName( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
                setName( (String)pAvp.getValue() );
            return true;
        }

        // The value must be an OWSet or null. A null ends up as an empty String set via
        // setAddresses.
        if (pAvp.getAttributeName().equals(OW_ADDRESSES_NM))
        {
            setAddresses( (OWSet)pAvp.getValue());
            return true;
        }

        if (pAvp.getAttributeName().equals(OW_EMAIL_NM))
        {
            setEmail( (OWSet)pAvp.getValue());
            return true;
        }

        if (pAvp.getAttributeName().equals(OW_TELEPHONENUMBERS_NM))
        {
            setTelephoneNumbers( (OWSet)pAvp.getValue());
            return true;
        }
        // If the call reaches here, then this is not an internal property - passing call to superclass
        return super.storeProperty(pAvp);
    }

    /**
    * Store all Properties using the AttributeValuePair java.util.List provided
    * @param pValue. java.util.List of OWAttributeValuePair
    * @return void
    */
    public void storeProperties(List pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        // Pairs are applied in list order and each storeProperty result is ignored. An exception
        // stops the loop, leaving earlier pairs already stored. Every element must be an
        // OWAttributeValuePair.
        Iterator iter = pValue.iterator();
        while(iter.hasNext())
            storeProperty((com.obviro.common.utility.OWAttributeValuePair)iter.next());
    }


    /**
    * Store all Properties using the AttributeValuePair java.util.List provided
    * @param pAttributeValuePairs. java.util.List of OWAttributeValuePair
    * @param pMarker. IOWBOMInternalUseMarker
    * @return void
    */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws com.obviro.runtime.OWMutatorException
    {
        //initialise the attribute table if needed
        if(classAttribs==null)
            initUserAttribs();

        //replace each attribute's new and old values, passing the marker
        OWAttributeValuePair avp = null;
        // Writes both new and old values straight into classAttribs, bypassing the setters. A null
        // set is therefore not replaced by an empty one, and no changed flags are raised. The
        // fourth argument is false where the setters pass true.
        Iterator iter = pAttributeValuePairs.iterator();
        while(iter.hasNext())
        {
            avp = (OWAttributeValuePair)iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }
}
