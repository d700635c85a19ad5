package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

import java.io.Serializable;

/**
 * To be used by the Base Bean Generated mutator to create name value pair
 *  to used by MessagePump to be sent on to ActiveX clients.
 */
public class OWBaseBeanAttributeValuePair extends
        OWAttributeValuePair implements Serializable, Cloneable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -523786142824378055L;

    /**
     * Added for OM Encryption
     *
     */
    private boolean autoEncrypt = false;

    /**
     * Constructor for the OWValuePair(1 param)
     *
     * @param attributeName
     *            name of the attribute.
     */
    public OWBaseBeanAttributeValuePair(String attributeName) {
        super(attributeName);
    } /* End Of Method OWValuePair(1 param) */

    /**
     * Constructor for the OWValuePair( 2 param )
     *
     * @param attributeName
     *            name of the attribute.
     * @param value
     *            value of the attribute.
     */
    public OWBaseBeanAttributeValuePair(String attributeName, Object value) {
        super(attributeName, value);
    } /* End Of Method OWValuePair( 2 param ) */


    /**
     * This is added for be able to mark the Value 
     * <code>OWString</code>s with the Auto Encryption Flag whenever 
     * its wrapped inside <code>OWBaseBeanAttributeValuePair</code>
     *
     *@param attributeName
     *            name of the attribute.
     * @param value
     *            value of the attribute.
     * @param autoEncrypt
     *             Flag to indicate if the value needs to be Encrypted
     *             before SOAPifying.
     * 
     * @exclude (This needs to hidden from Users)
     */
    public OWBaseBeanAttributeValuePair(String attributeName, Object value, boolean autoEncrypt) {
        super(attributeName, value);
        // Binds to setAutoEncrypt(boolean), because a primitive matches exactly before boxing to
        // Object. The flag is still false while the superclass constructor runs, so the value
        // given here is marked explicitly below.
        setAutoEncrypt(autoEncrypt);  
        if (autoEncrypt) {
            setAutoEncrypt(value);
        }
    } /* End Of Method OWValuePair( 3 param ) */
    
    /**
     * Constructor for the OWValuePair( 3 param )
     *
     * @param attributeName
     *            name of the attribute.
     * @param oldValue
     *            old value of the attribute.
     * @param newValue
     *            new value of the attribute.
     */
    public OWBaseBeanAttributeValuePair(String attributeName, Object oldValue,
            Object newValue) {
        super(attributeName, oldValue, newValue);
    } /* End Of Method OWBaseBeanValuePair( 3 param ) */

    /**
     * This is added for be able to mark the Value 
     * <code>OWString</code>s with the Auto Encryption Flag whenever 
     * its wrapped inside <code>OWBaseBeanAttributeValuePair</code>
     *
     * @param attributeName
     *            name of the attribute.
     * @param oldValue
     *            old value of the attribute.
     * @param newValue
     *            new value of the attribute.
     * @param autoEncrypt
     *             Flag to indicate if the value needs to be Encrypted
     *             before SOAPifying.
     * 
     * @exclude (This needs to hidden from Users)
     */
    public OWBaseBeanAttributeValuePair(String attributeName, Object oldValue,
            Object newValue, boolean autoEncrypt) {
        super(attributeName, oldValue, newValue);
        // As in the three-argument flagged constructor, oldValue and newValue are marked
        // explicitly below.
        setAutoEncrypt(autoEncrypt);  
        if (autoEncrypt) {
            setAutoEncrypt(oldValue);
            setAutoEncrypt(newValue);
        }
    } /* End Of Method OWBaseBeanValuePair( 4 param ) */
    
    
    /**
     * Construct a BaseBeanAttributeValuePair from an OWAttributeValuePair.
     * This allows methods to return a plain OWAttributeValuePair while 
     * allowing for the actual implementation to use an enhanced version.
     *
     * @param aPair the OWAttributeValuePair to construct from.
     */
    public OWBaseBeanAttributeValuePair( OWAttributeValuePair aPair) {
      // aPair must not be null. Values are copied as given; the flag carries over only from
      // another OWBaseBeanAttributeValuePair and otherwise stays false.
      super( aPair.getAttributeName(), aPair.getOldValue(), aPair.getNewValue());
			if( aPair instanceof OWBaseBeanAttributeValuePair) {
			  // Reading the private field of another instance is allowed because it is the same
			  // class.
			  setAutoEncrypt(((OWBaseBeanAttributeValuePair) aPair).autoEncrypt);
			}
    } /* End Of Method OWBaseBeanValuePair( OWAttributeValuePair ) */

    /**
     * @return Returns the autoEncrypt.
     */
    public boolean isAutoEncrypt() {
        return autoEncrypt;
    }

    /**
     * @param autoEncrypt The autoEncrypt to set.
     */
    public void setAutoEncrypt(boolean autoEncrypt) {
        // Changing the flag neither marks nor unmarks values already held; it affects only later
        // setter calls.
        this.autoEncrypt = autoEncrypt;
    }
    
    /**
     * Checks is the Value is of an <code>OWString</code> instance and marks
     * it as AutoEncrypt if found to be true.
     * 
     * @param newValue
     */
    protected void setAutoEncrypt(Object newValue)
    {
        // If newValue is an instance of OWString set its AutoEncrypt flag
        // which is indicative if the value needs to be Encrypted before
        // soapification
        if (newValue instanceof OWString) {
            ((OWString)newValue).setAutoEncrypt(true);
        }
    }
    
    /**
     * Accepts a new value and sets the oldvalue = newvalue. 
     * 
     * <code>OWString</code> values are marked for encryption
     * depending on the <code>autoEncrypt</code> flag.  
     * 
     * @param newValue Object value.
     */
    public void setNewValue(Object newValue)
    {
        // Marking happens before the superclass stores the value. It only ever sets an OWString's
        // flag to true, so clearing autoEncrypt later leaves earlier values marked.
        if (this.autoEncrypt) {
            // Non-OWString values, including null, pass through unmarked.
            setAutoEncrypt(newValue);
        }
        super.setNewValue(newValue);
    }
 
    /**
     * Sets the new value, with the _hasBeenModified attribute value set
     *  to the value of the modified parameter.
     * 
     * <code>OWString</code> values are marked for encryption
     * depending on the <code>autoEncrypt</code> flag.  
     * 
     * @param newValue Object value.
     * @param modified the value to set the _hasBeenModified variable to.
     * @param unBoxObjects whether or not to unbox the objects, default = false
     */
    public void setNewValue(Object newValue, boolean modified, boolean unBoxObjects)
    {
        if (this.autoEncrypt) {
            setAutoEncrypt(newValue);
        }
        super.setNewValue(newValue, modified, unBoxObjects);
    } // setNewValue(Object, boolean, boolean)
    
    /**
     * Accepts a new value and sets oldvalue. Also flags the modification bit.
     * 
     * <code>OWString</code> values are marked for encryption
     * depending on the <code>autoEncrypt</code> flag.  
     * 
     * @param newValue object value.
     */
    public void setOldValue(Object newValue) {
        // This class marks only the argument; other values already held are not touched here.
        if (this.autoEncrypt) {
            setAutoEncrypt(newValue);
        }
        super.setOldValue(newValue);
    }
 
    /**
     * Accepts a new value and sets oldvalue = newvalue.
     * 
     * <code>OWString</code> values are marked for encryption
     * depending on the <code>autoEncrypt</code> flag.  
     * 
     * @param value Object value.
     */
    public void setValue(Object value)
    {
        if (this.autoEncrypt) {
            setAutoEncrypt(value);
        }
        super.setValue(value);
    }
    
    /**
     * Simply calls the underlying super class to ensure that we're
     *  returning the OWBaseBeanAttributeValuePair datatype expected.
     *
     *  @return Object
     */
    public synchronized Object clone()
        throws CloneNotSupportedException {
        // Overridden only to add synchronized; the copy comes unchanged from the superclass clone.
        return super.clone();
    }
} /* End Of Class OWBaseBeanAttributeValuePair */
