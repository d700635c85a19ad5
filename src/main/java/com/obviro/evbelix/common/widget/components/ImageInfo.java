package com.obviro.evbelix.common.widget.components;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean with BaseName, Height, TransparencyValue and Width. Its key is built from
 * BaseName alone, so the public BaseName setter rebuilds the key.
 */
public class ImageInfo
    extends OWBean
    
    implements IOWBean, Serializable
{
    public static final String OW_BASENAME_NM                                    = "BaseName";
    public static final String OW_HEIGHT_NM                                    = "Height";
    public static final String OW_TRANSPARENCYVALUE_NM                                    = "TransparencyValue";
    public static final String OW_WIDTH_NM                                    = "Width";

    public static final String JDBCTableName = "evbelix_svc_imageinfo";

    private static OWBaseBeanInfo      beaninfo                                   = null;

    
    
    public ImageInfo()
    {
        this(false);
    }

      /**
     * Constructor with a flag to disable viewable notification for create, update, and delete events. When this constructor is used to disable notification,
     * notification is also disabled for all descendant objects of this object (with one exception - a descendant object cannot be created with the
     * notification disabled).
     * @param pIsObjectNotification flag indicating if viewable notification should be disabled for object
     */
     
    public ImageInfo(final boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);
        // Only filled when the super constructor left it null, so a name already set there is
        // kept. The literal is the same as JDBCTableName.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "evbelix_svc_imageinfo";
        }
    }
    
    /**
     * Indicates whether the object is enabled
     * to support multiple users.  Objects that do not support multiple users
     * are accessed directly whereas object that do support multiple users
     * locked if being modified or chaged if modified and then unlocked.
     * Extending classes  that wish to enable to support multiple users multiple
     * users multple users should overrides this method 
     * @return returns whether the object is enabled to support
     * multiple users.
     */
    public boolean isSecure()
    {
        return false;
    }

    //---------------------------------------------------------------------------------------
    // public methods
    //---------------------------------------------------------------------------------------

    /**
     * Initialize instance
     */
    public void initUserAttribs()
    {
        super.initUserAttribs();
        
        // BaseName starts null, so the key stays null until a name is set. The three int
        // attributes start as OWInteger 0, and the getters return that value until another is
        // stored.
        classAttribs.put(OW_BASENAME_NM,        new OWBaseBeanAttributeValuePair(OW_BASENAME_NM,        null, false));
        classAttribs.put(OW_HEIGHT_NM,        new OWBaseBeanAttributeValuePair(OW_HEIGHT_NM,        new OWInteger(0)));
        classAttribs.put(OW_TRANSPARENCYVALUE_NM,        new OWBaseBeanAttributeValuePair(OW_TRANSPARENCYVALUE_NM,        new OWInteger(0)));
        classAttribs.put(OW_WIDTH_NM,        new OWBaseBeanAttributeValuePair(OW_WIDTH_NM,        new OWInteger(0)));
        }

    /**
     * Get the name of the table used to store instances of this class
     * @return table name
     */
     
    public String getJDBCTableName()
    {
        return JDBCTableName;
    }

    /**
     * Get the name of the table used to store instances of this class
     * of the class and of all supertypes
     * @return list containing the table names for instances of this class
     */
     
    public java.util.ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();
    
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        
        _superList.add(JDBCTableName);
        
        return _superList;
    }

    /**
     * OWVector flag to indicate if the type has a member of OWVector type
     * @return true if type has an OWVector member
     */

     
    public boolean hasOWVector()
    {
        return super.hasOWVector();
      }
    
    /**
     * OWHashtable flag to indicate if the type has a member of OWHashtable type
     * @return true if type has an OWHashTable member
     */
     
    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
  }
    /**
     * OWPersistentObjects flag to indicate if the type has a member of OWPersistentObjects type
     * @return true if type has an OWPersistentObjects member
     */
     
    public boolean hasOWPersistentObjects()
    {
        return super.hasOWPersistentObjects();
  }
    
    /**
     * Serializable flag to indicate if the type has a member that is not OWType
     * @return true if type has a member that is not OWType
     */
     
    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }


    
   /**
     * getBaseName
     * @return String
     */
    public String getBaseName()
    {
        fetchIfNeedsData();

        return (String) ((OWAttributeValuePair) classAttribs.get(OW_BASENAME_NM)).getNewValue();
    }

    /**
     * getHeight
     * @return int
     */
    public int getHeight()
    {
        fetchIfNeedsData();

        // Expects an OWInteger under this name. A null value throws NullPointerException.
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_HEIGHT_NM)).getNewValue()).intValue();
    }
   /**
     * getTransparencyValue
     * @return int
     */
    public int getTransparencyValue()
    {
        fetchIfNeedsData();

        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_TRANSPARENCYVALUE_NM)).getNewValue()).intValue();
    }
    /**
     * getWidth
     * @return int
     */
    public int getWidth()
    {
        fetchIfNeedsData();
        
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_WIDTH_NM)).getNewValue()).intValue();
    }


    /**
     * setBaseName - internal use
     * 
     * @param pValue String
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     * @throws OWMutatorException
     */
     public void setBaseName(final String pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();

          
        // Unlike setBaseName(String), this setter does not rebuild the key.
        classAttribs.replaceValue(OW_BASENAME_NM, pValue, pSetOldValue, pMarker);
    }
   /**
     * setBaesName 
     * 
     * @param pValue String
     * @throws OWMutatorException
     */
    public void setBaseName(final String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        
        classAttribs.replaceValue(OW_BASENAME_NM, pValue, isNewInstance());

        // The key is derived from BaseName, so it is rebuilt after every change made through this
        // setter.
        updateKEY();
    }
        /**
     * setHeight - internal use
     * 
     * @param pValue int
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     * @throws OWMutatorException
     */
     
    public void setHeight(final int pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        
        classAttribs.replaceValue(OW_HEIGHT_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * setHeight 
     * 
     * @param pValue int
     * @throws OWMutatorException
     */
     
    public void setHeight(final int pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_HEIGHT_NM, pValue, isNewInstance());
    }
    
    
        /**
     * setTransparencyValue - internal use
     * 
     * @param pValue int
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     * @throws OWMutatorException
     */
     
    public void setTransparencyValue(final int pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        
        classAttribs.replaceValue(OW_TRANSPARENCYVALUE_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * setTransparencyValue 
     * 
     * @param pValue int
     * @throws OWMutatorException
     */
     
    public void setTransparencyValue(final int pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_TRANSPARENCYVALUE_NM, pValue, isNewInstance());
    }
    
    
            /**
     * setWidth - internal use
     * 
     * @param pValue int
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     * @throws OWMutatorException
     */
     
    public void setWidth(final int pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        
        classAttribs.replaceValue(OW_WIDTH_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * setWidth 
     * 
     * @param pValue int
     * @throws OWMutatorException
     */
     
    public void setWidth(final int pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();

        classAttribs.replaceValue(OW_WIDTH_NM, pValue, isNewInstance());
    }
    
    
    
    /**
     * returns the boolean indicating if the Object is persisted in a database
     */
     
    public boolean isPersisted()
    {
        return true;
    }


    /**
     * 
     * <p> 
     * 
     * Returns the value of KEY. The key value is made up of key fields
     * 
     * </p>
     *
     */
     
    public String getKEY()
    {
        // Loads data if needed before the key is returned.
        fetchIfNeedsData();
        
        return OW_KEY;
    }

    /**
     * Rebuilds the key from the BaseName key field.
     */
     
    public void updateKEY()
    {
        fetchIfNeedsData();
        
		String _testStr = null;
		Object _testObj = null;
		
	 	// Cleared first so the key is rebuilt from nothing instead of being appended to.
	 	OW_KEY = null;
	 	// Concatenation turns a null BaseName into the text "null", so the branch below has to
	 	// tell a missing name from the actual string "null".
	 	_testStr = "" + this.getBaseName();
	 	
	 	/*
	 	 * A "null" text is only used as key when the stored property itself is the string "null".
	 	 */
	 	
	 	if (_testStr.equals("null"))
	 	{
	 		// Checks the raw stored property. For example, BaseName "logo" gives key "logo",
	 		// BaseName null leaves the key null, and BaseName "null" gives key "null".
	 		_testObj = readProperty(OW_BASENAME_NM);
	 		if ((_testObj != null) && (_testObj instanceof String) && ((String)_testObj).equals("null"))
	 		{
	 	    	if (OW_KEY == null)
	 	    	{
	 				OW_KEY = _testStr;
	 	    	}
	 	    	else
	 			{
	 				OW_KEY = OW_KEY + _testStr;
	 			}	
	 		}
	 	}
	 	else
	 	{				
	 		if (OW_KEY == null)
	 		{
	 			OW_KEY = _testStr;
	 		}
	 		else
	 		{
	 			OW_KEY = OW_KEY + _testStr;
	 		}
	 	}
                    
    }

    /**
     * 
     * 
     * <p>sets the behavioural key for this object; the given value is ignored and the key is rebuilt</p>
     */
     
    public void setKEY(String pValue)
    {
        // The argument is ignored, and the key is always rebuilt from BaseName.
        updateKEY();
    }

    /**
     * returns the type of key used to indentify the instance of the class
     * int
     */
     
    
    public int getKeyType()
    {
        // ComponentTypeInfo returns 0 here and keys by handle; this type returns 2 and keys by
        // BaseName.
        return 2;
    }


    
    
    //---------------------------------------------------------------------------------------
    // public methods
    //---------------------------------------------------------------------------------------

    public void validateBaseName(String aBaseName) throws OWMutatorException
    {
        // no validation is performed
    }

    public void validateHeight(Integer anHeightValue) throws OWMutatorException
    {
        // no validation is performed
    }
    
    public void validateTransparencyValue(Integer aTransparencyValue) throws OWMutatorException
    {
        // no validation is performed
    }

    public void validateWidth(Integer aWidthValue) throws OWMutatorException
    {
        // no validation is performed
    }

    
    
    
    
    
    
    /*****************************************************************************************************************************************************/
    /*****************************************************************************************************************************************************/
    /**************************************           IBaseBean INTERFACE METHODS                   ******************************************************/
    /*****************************************************************************************************************************************************/
    /*****************************************************************************************************************************************************/

    /**
     * Provide quick access to the create publication, i.e. to avoid the use of readProperty.
     * @return always null, this type has no create publication
     */

    
    public Object getPublishCreate()
    {
        return null;
    }

    /**
     * Provide quick access to the delete publication, i.e. to avoid the use of readProperty.
     * @return always null, this type has no delete publication
     */

    
    public Object getPublishDelete()
    {
        return null;
    }

    /**
     * Provide quick access to the modify publication, i.e. to avoid the use of readProperty.
     * @return always null, this type has no modify publication
     */

    
    public Object getPublishModify()
    {
        return null;
    }


    

    /**
     * Apply a property value to this business object
     * @param pAvp AttributeValuePair
     * @return true if the property was assigned
     * @throws com.obviro.runtime.OWMutatorException
     */
     
    public boolean storeProperty(final OWAttributeValuePair pAvp)
        throws OWMutatorException
    {
        // The key is rebuilt from the BaseName held before this pair is applied. The BaseName
        // branch rebuilds it again through setBaseName.
        updateKEY();
        if (pAvp.getAttributeName().equals(OW_BASENAME_NM))
        {
            // BaseName accepts an OWString, which is unwrapped, or a plain String. Any other type
            // throws ClassCastException.
            if (pAvp.getValue() instanceof OWString)
            {
                setBaseName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
              setBaseName((String)((String)pAvp.getValue()));
            }
            return true;
        } 
        else if (pAvp.getAttributeName().equals(OW_HEIGHT_NM))
        {
            // Accepts a String, parsed through OWInteger, or an Integer, so "240" and 240 both set
            // Height to 240. Any other type throws ClassCastException.
            if (pAvp.getValue() instanceof String)
            {
                setHeight(new OWInteger((String)pAvp.getValue()).intValue());
                return true;
            }
            else
            {
                setHeight(((Integer)pAvp.getValue()).intValue());
                return true;
            }
        }
        else if (pAvp.getAttributeName().equals(OW_TRANSPARENCYVALUE_NM))
        {
            if (pAvp.getValue() instanceof String)
            {
                setTransparencyValue(new OWInteger((String)pAvp.getValue()).intValue());
                return true;
            }
            else
            {
                setTransparencyValue(((Integer)pAvp.getValue()).intValue());
                return true;
            }
        } 
        else if (pAvp.getAttributeName().equals(OW_WIDTH_NM))
        {
            if (pAvp.getValue() instanceof String)
            {
                setWidth(new OWInteger((String)pAvp.getValue()).intValue());
                return true;
            }
            else
            {
                setWidth(((Integer)pAvp.getValue()).intValue());
                return true;
            }
        } 
        else
        {
            return super.storeProperty(pAvp);
        }
    }

    public boolean storeProperty(final OWAttributeValuePair pAvp, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }
    
    
    public boolean storeProperty(final OWAttributeValuePair pAvp, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker, final boolean pResetObject)
        throws OWMutatorException
    {
        // initialize if needed
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        
        // Runs before the value is applied. The BaseName branch below writes the value directly
        // and then calls updateKEY again.
        updateKEY();

        if (pAvp.getAttributeName().equals(OW_BASENAME_NM))
        {
            // Stores the value as given, without the OWString unwrapping done in the
            // single-argument storeProperty.
            classAttribs.replaceValue(OW_BASENAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            updateKEY();
            return true;
        }  
        else if (pAvp.getAttributeName().equals(OW_HEIGHT_NM))
        {
            if (pAvp.getValue() instanceof String)
            {
                // Same String-or-Integer handling as the single-argument overload, but through the
                // marker-based setters, which do no further processing.
                setHeight(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
            else
            {
                setHeight(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        else if (pAvp.getAttributeName().equals(OW_TRANSPARENCYVALUE_NM))
        {
            if (pAvp.getValue() instanceof String)
            {
                setTransparencyValue(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
            else
            {
                setTransparencyValue(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        else if (pAvp.getAttributeName().equals(OW_WIDTH_NM))
        {
            if (pAvp.getValue() instanceof String)
            {
                setWidth(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
            else
            {
                setWidth(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        else
        {
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
        }
    }
    
    


    public boolean storePropertyAsBytes(final String pName, final byte[] pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        // initialize if needed
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        
        return super.storePropertyAsBytes(pName,pValue,pSetOldValue,pMarker);
        
    }

    public byte[] readPropertyAsBytes(final String pName, final IOWBOMInternalUseMarker pMarker)
    {
        if (pMarker == null)
        {
            // A null marker is rejected before any initialization takes place.
            throw new UnsupportedOperationException();
        }
    
        // initialize if needed
        if (classAttribs == null)
        {
            initUserAttribs();
        }

        return super.readPropertyAsBytes(pName,pMarker);
        
    }
    

    /**
     * Store a collection of property values to this business object. This method is intended to be used typically when a new object is populated in a
     * comparison process.
     * @param pValue value for attributes
     * @throws com.obviro.runtime.OWMutatorException
     */
     
    public void storeProperties(final List pValue)
        throws OWMutatorException
    {
        // Pairs are applied in list order, so a later pair for the same attribute wins, and an
        // empty list changes nothing. If one pair throws, the pairs before it stay applied.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
        {
            storeProperty((OWAttributeValuePair) _iter.next());
        }
    }

    /** 
     * Store a collection of attribute value pairs, which includes old values.
     * 
     * This method is intended for clustered environments where the old value will be set so the update can be done
     * to the specification of old value instead of just last in wins.
     * 
     * Publications are expected to be issued to refresh objects on clustered companion servers. 
     * 
     * @param pAttributeValuePairs
     * @param pMarker
     * @throws OWMutatorException
     */
     
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // initialize if needed
        if (classAttribs == null)
        {
            initUserAttribs();
        }
        
        OWAttributeValuePair _avp = null;

        Iterator _iter = pAttributeValuePairs.iterator();
        
        while (_iter.hasNext())
        {
            _avp = (OWAttributeValuePair) _iter.next();
            // Writes straight into classAttribs, so neither the setters nor updateKEY run, even
            // when BaseName changes.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }

      }

    public void storeProperties(final List pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
        {
            storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
        }
    }

    
    
    /**
     * getBaseBeanInfo
     * @return OWBaseBeanInfo
     */
     
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // beaninfo is static and shared by all instances. The class loaded is the runtime class
        // name plus "Info", here ImageInfoInfo. After a failure the cache stays null, so the next
        // call tries again.
        if (beaninfo == null)
        {
            try
            {
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
                return beaninfo;
            }
            catch (Exception _e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        else
        {
            return beaninfo;
        }
    }

}
