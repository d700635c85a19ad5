package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract persistent bean with one String attribute, Application, stored in table
 * evbelix_svc_owappuserprofile.
 */
public abstract class OWAppUserProfile extends OWBean implements IOWBean, Serializable
{
	//
	// ****************************************************************
    // JDBC Table Names
    // ****************************************************************
    //
    public  static final String     JDBCTableName                   = "evbelix_svc_owappuserprofile";
    
    //
    // Attribute names
    //
    public final static String  OW_APPLICATION_NM = "Application";
	//
	private static OWBaseBeanInfo beaninfo = null;

	public OWAppUserProfile()
	{
		this( false );
	}
	
	public OWAppUserProfile( boolean pIsObjectNotification )
	{
		super( pIsObjectNotification );

		// The name is set only when it is still null, so a table name already assigned during
		// superclass construction is kept.
		if( baseJDBCTableName == null )
		{
			baseJDBCTableName = JDBCTableName;
		}		
	}
	
	/**
	 * OLS
	 */
	public boolean isSecure( ) { return false;	}
		
	public void initUserAttribs()
	{
		super.initUserAttribs();
		// Application starts as null. The getter casts this map entry directly, so it must be
		// registered before any read.
		classAttribs.put( OW_APPLICATION_NM, new OWBaseBeanAttributeValuePair( OW_APPLICATION_NM, null ,false));

	}
	
    /**
     * The JDBC table name to persist the object
     */
    public String getJDBCTableName()
    {
	    return JDBCTableName;
    }

    /**
     * Returns an ArrayList of the Name of all the JDBCTables required to be persisted for this object
     * @return ArrayList
     */
    public ArrayList getJDBCTableNames()
    {
    	// The superclass list may be null. This table is appended after the inherited names, so
    	// parent tables come first.
    	ArrayList _superList = super.getJDBCTableNames();
    	if(_superList == null)
    	{
    		_superList = new ArrayList();
    	}
    	_superList.add(JDBCTableName);
    	return _superList;
    }
    
    /**
     * Indicates whether or not this object contains OWVectors.
     *
     * @return boolean true if there are OWVectors otherwise false
     */
    public boolean hasOWVector( )
    {
        return super.hasOWVector( );
    }

    /**
     * Indicates whether or not this object contains OWHashtables.
     *
     * @return boolean	true if there are OWHashtables otherwise false
     */
    public boolean hasOWHashtable( )
    {
        return super.hasOWHashtable( );
    }

    /**
     * Indicates whether or not this object contains non-serialized persistent objects
     * (e.g. OWBC, OWEml).
     *
     * @return boolean true if there are OWPersistent objects otherwise false
     */
    public boolean hasOWPersistentObjects( )
    {
        return super.hasOWPersistentObjects( );
    }

    /**
     * Indicates whether or not this object contains any serialized non-OWObjects
     * (e.g. Java primitives, normal Serialized Objects).
     *
     * @return boolean	true if there are OWSerialized objects otherwise false
     */
    public boolean hasSerialized( )
    {
        return super.hasSerialized( );
    }

	
	//-------------------------- getters and setters ---------------------------------
	public String getApplication()
	{
			fetchIfNeedsData();
			return (String) ((OWAttributeValuePair) classAttribs.get(OW_APPLICATION_NM)).getNewValue();
	}
	
	public void setApplication(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException	
	{
			fetchIfNeedsData();
		classAttribs.replaceValue(OW_APPLICATION_NM, pValue, pSetOldValue, pMarker);
	}

	public void setApplication(String pValue) throws OWMutatorException
	{
			fetchIfNeedsData();
			// isNewInstance() is passed where the three-argument overload takes pSetOldValue.
			classAttribs.replaceValue(OW_APPLICATION_NM, pValue, isNewInstance() );
	}

	public void updateKEY( )
	{		
		// The key is the handle's string form, and no attribute value takes part in it.
		OW_KEY = getHandle().toString();
	}
	
	/**
	 * OLS
	 */
	public int getKeyType( ) { return 0; };
	
	/**
	 * The body is empty, so every Application value passes, null included.
	 */
	public void validateApplication( String pValue ) throws OWMutatorException
	{
	}
	
	/**
	 * Return the objects publish create settings
	 * @return OWPubSub.Queues	the queue to create to
	 */
	public Object getPublishCreate()
	{
		return null;
	}

	/**
	 * Return the objects publish delete settings
	 * @return OWPubSub.Queues	the queue to delete to
	 */
	public Object getPublishDelete()
	{
		return null;
	}

	/**
	 * Return the objects publish modify settings
	 * @return OWPubSub.Queues	the queue to modify to
	 */
	public Object getPublishModify()
	{
		return null;
	}

	public boolean storeProperty( OWAttributeValuePair pAvp ) throws OWMutatorException
	{
		if ( pAvp.getAttributeName().equals(OW_APPLICATION_NM))
		{
			// An OWString is unwrapped to its Java String, and any other value is cast to String
			// directly.
			if (pAvp.getValue() instanceof OWString)
				setApplication((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			else
				setApplication((String) pAvp.getValue());
			
			return true;		
		}
		else
		{
			return super.storeProperty(pAvp);
		}
	}


	public boolean storeProperty( OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		return storeProperty( pAvp, pSetOldValue, pMarker, false );
	}

	public boolean storeProperty( OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker ,boolean pResetObject) throws OWMutatorException
	{
		// classAttribs is built lazily here, because the store below needs the map to exist.
		if(classAttribs == null)
		{
			initUserAttribs();		
		}

		if ( pAvp.getAttributeName().equals(OW_APPLICATION_NM))
		{
			// Unlike the one-argument overload, this stores the value as given, with no OWString
			// unwrapping and no fetchIfNeedsData().
			classAttribs.replaceValue(OW_APPLICATION_NM,pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else
		{
			return super.storeProperty(pAvp, pSetOldValue, pMarker,pResetObject );
		}
	}

	public boolean storePropertyAsBytes( String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		if(classAttribs == null)
		{
			initUserAttribs();		
		}

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes( String pName, IOWBOMInternalUseMarker pMarker )
	{
		// A marker is required, and a null marker throws UnsupportedOperationException.
		if (pMarker == null)
			throw new UnsupportedOperationException();

		if(classAttribs == null)
		{
			initUserAttribs();		
		}

		return super.readPropertyAsBytes(pName, pMarker);
	}


	public void storeProperties( List pValue ) throws OWMutatorException
	{
		for ( Iterator _iter = pValue.iterator(); _iter.hasNext();  )
			storeProperty(  ( (OWAttributeValuePair) _iter.next() ) );
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		
		if( classAttribs == null )
		{
			initUserAttribs();		
		}
		
		OWAttributeValuePair _avp = null;
		
		for ( Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();  )
		{
			_avp = (OWAttributeValuePair) _iter.next();
			// Names are not checked against Application here, so every pair writes straight into
			// classAttribs with both its new and old value.
			classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
    }
	
	public void storeProperties( List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		for ( Iterator _iter = pValue.iterator(); _iter.hasNext();  )
			storeProperty(  ( (OWAttributeValuePair) _iter.next() ) , pSetOldValue, pMarker);
	}


	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Get the bean info
	 */
	public OWBaseBeanInfo getBaseBeanInfo( )
	{
		// beaninfo is static, so the first call loads the runtime class name plus "Info" (subclass
		// X loads XInfo). Every later call, by any instance, returns that same object.
		if (beaninfo==null)
		{
			try
			{
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info" );
			}
			catch(Exception _e)
			{
				// A load failure becomes unchecked, with the stack trace text as its message.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
			return beaninfo;
		}
		else
			return beaninfo;
	}
}
