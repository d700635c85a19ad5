package com.obviro.evbelix.common.widget.components;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean with one attribute, ImageInfo, held in the inherited classAttribs map under
 * OW_IMAGEINFO_NM. Its key comes from its handle, not from any attribute value.
 */
public class ComponentTypeInfo
    extends OWBean
    implements IOWBean, Serializable
{
    /**
     * Key used in classAttribs and in the storeProperty name checks. ComponentTypeInfoInfo
     * declares the same literal, and the two must stay equal.
     */
    public static final String OW_IMAGEINFO_NM                                    = "ImageInfo";

    public static final String JDBCTableName = "evbelix_svc_comptypeinfo";

    private static OWBaseBeanInfo      beaninfo                                   = null;

    public ComponentTypeInfo()
    {
        this(false);
    }

      /**
     * Constructor with a flag to disable viewable notification for create, update, and delete events. When this constructor is used to disable notification,
     * notification is also disabled for all descendant objects of this object (with one exception - a descendant object cannot be created with the
     * notification disabled).
     * @param pIsObjectNotification flag indicating if viewable notification should be disabled for object
     */
     
    public ComponentTypeInfo(final boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);
        // Only filled when the super constructor left it null, so a name already set there is
        // kept. The literal is the same as JDBCTableName.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = "evbelix_svc_comptypeinfo";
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
        // Registers ImageInfo with a null initial value, so getImageInfo returns null until a
        // value is stored.
        classAttribs.put(OW_IMAGEINFO_NM, new OWBaseBeanAttributeValuePair(OW_IMAGEINFO_NM, null));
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
        // The result is the supertype table names followed by this type's table. With an inherited
        // list [X] it becomes [X, evbelix_svc_comptypeinfo]. A null from super counts as no
        // inherited tables.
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
        // Always true, whatever super reports: the ImageInfo attribute holds an ImageInfo bean,
        // and that type reports itself as persisted.
        return true;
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
     * getImageInfo
     * @return com.obviro.evbelix.common.widget.components.ImageInfo
     */
    public ImageInfo getImageInfo()
    {
        fetchIfNeedsData();

        // The cast throws ClassCastException if something other than an ImageInfo or null was
        // stored under this name.
        Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_IMAGEINFO_NM)).getNewValue();
        return (ImageInfo) _tmpObject;
    }

    /**
     * setImageInfo - internal use
     * 
     * @param pValue com.obviro.evbelix.common.widget.components.ImageInfo
     * @param pSetOldValue boolean
     * @param pMarker com.obviro.core.bom.IOWBOMInternalUseMarker
     * @throws OWMutatorException
     */
     
    public void setImageInfo(final ImageInfo pValue, final boolean pSetOldValue, final IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        
        // No validateImageInfo call on this path. The marker-based storeProperty uses this setter.
        classAttribs.replaceValue(OW_IMAGEINFO_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * setImageInfo
     * 
     * @param pValue com.obviro.evbelix.common.widget.components.ImageInfo
     * @throws OWMutatorException
     */
     
    public void setImageInfo(final ImageInfo pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        
        // Validation runs before the replace, so a value rejected by an exception leaves the
        // stored value unchanged.
        validateImageInfo(pValue);
        classAttribs.replaceValue(OW_IMAGEINFO_NM, pValue, isNewInstance());
    }

    /**
     * Sets the key of this object from its handle.
     */
     
    public void updateKEY()
    {
        // The key is the handle's string form, so changing ImageInfo never changes the key.
        OW_KEY = getHandle().toString();
                    
    }

    /**
     * returns the type of key used to indentify the instance of the class
     */
     
    public int getKeyType()
    {
        return 0;
    }

    //---------------------------------------------------------------------------------------
    // public methods
    //---------------------------------------------------------------------------------------

    public void validateImageInfo(ImageInfo anImageInfo) throws OWMutatorException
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
        if (pAvp.getAttributeName().equals(OW_IMAGEINFO_NM))
        {
                // The value must be an ImageInfo or null, or the cast throws ClassCastException.
                // It passes through validateImageInfo by way of the public setter.
                setImageInfo((ImageInfo) (pAvp.getValue()));
                return true;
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
            // Builds the attribute map on demand, so an instance whose map was never built can
            // still receive values.
            initUserAttribs();
        }

         if (pAvp.getAttributeName().equals(OW_IMAGEINFO_NM))
        {
            // Uses the internal setter, so no validation happens on this path.
            setImageInfo((ImageInfo) pAvp.getValue(), pSetOldValue, pMarker);
            return true;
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
        // A null marker is rejected before any initialization takes place.
        if (pMarker == null)
        {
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
            
            // Writes the new and old values straight into classAttribs. This skips the typed
            // setters, validation and the name checks in storeProperty.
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
        // beaninfo is static, so one info object is shared by all instances. The class name is the
        // runtime class name plus "Info", here ComponentTypeInfoInfo; an instance of a subclass
        // loads its own info class into this same field. After a failure the cache stays null, so
        // the next call tries again.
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
