/*
 * Holds a business service's Description, Key, Name and four collection properties as
 * attribute/value pairs in the inherited classAttribs map, seeding each collection with an empty
 * typed container when the bean is built. Typed getters read each pair's new value; typed setters
 * validate and then replace it, swapping a null collection for a fresh empty one. storeProperty
 * and storeProperties route generic name/value pairs to those setters, while
 * storePropertiesWithOldValues writes new and old values straight into classAttribs. One
 * NPBusinessServiceDetailInfo object, created on first request and shared by all instances,
 * answers metadata queries.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/** 
 * A simple non-persistent bean (NPBean).
 * 
 */
public class NPBusinessServiceDetail extends OWNPBean implements IOWNPBean, Serializable
{
	/**
	 * Static, so the first getBaseBeanInfo call on any instance fills it and every later instance
	 * reuses that object.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	
	
	/**
	 * Keys into classAttribs; storeProperty matches incoming attribute names against these exact
	 * strings.
	 */
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_KEY_NM = "Key";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_DISCOVERYURLS_NM = "DiscoveryURLs";
	public static final String OW_CLASSIFICATIONS_NM = "Classifications";
	public static final String OW_CONTACTS_NM = "Contacts";
	public static final String OW_IDENTIFIERS_NM = "Identifiers";
	
	
	public NPBusinessServiceDetail()
    {
        super();
        // Simple string attributes are registered with no value so their keys exist before any
        // setter runs.
        classAttribs.put(OW_DESCRIPTION_NM , new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM,null, false));
	    
	    
	    classAttribs.put(OW_KEY_NM , new OWBaseBeanAttributeValuePair(OW_KEY_NM,null, false));
	   
	    classAttribs.put(OW_NAME_NM , new OWBaseBeanAttributeValuePair(OW_NAME_NM,null, false));
	    
	    
	    
	  	
	    // Each collection starts as an empty container typed by the element class loaded here; on
	    // ClassNotFoundException the trace is printed, that entry is not added and construction
	    // continues.
	    try {
			classAttribs.put( OW_DISCOVERYURLS_NM , new OWAttributeValuePair( OW_DISCOVERYURLS_NM, new OWSet(this.getClass().getClassLoader().loadClass( "java.lang.String" ))) );
		}	    catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			
		
	    
	    try {
			classAttribs.put( OW_CLASSIFICATIONS_NM , new OWAttributeValuePair( OW_CLASSIFICATIONS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPClassification" ))) );
		}	    catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			
		
	    
	    try {
			classAttribs.put( OW_CONTACTS_NM , new OWAttributeValuePair( OW_CONTACTS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPContact" ))) );
		}	    catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			
		
	    
	    try {
			classAttribs.put( OW_IDENTIFIERS_NM , new OWAttributeValuePair( OW_IDENTIFIERS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPIdentifier" ))) );
		}	    catch (ClassNotFoundException e) {
				e.printStackTrace();
			}	
	}
	
	
	
	
	
	public boolean isContained(String pName)
	{
		
		
	
		
		// Every local property, simple or collection, reports false; other names go to the base
		// class.
		if (pName.equals( OW_DESCRIPTION_NM ))
			return false;
		  
		if (pName.equals( OW_KEY_NM ))
			return false;
		 
		if (pName.equals( OW_NAME_NM ))
			return false;
		
		
		  
		if (pName.equals( OW_DISCOVERYURLS_NM ))
			return false;
		  
		if (pName.equals( OW_CLASSIFICATIONS_NM ))
			return false;
		  
		if (pName.equals( OW_CONTACTS_NM ))
			return false;
		  
		if (pName.equals( OW_IDENTIFIERS_NM ))
			return false;
		 
		
		return super.isContained( pName );
		
		
	}
	
	public boolean isSimple(String pName)
	{
				
		
	
		// Description, Key, Name and DiscoveryURLs count as simple; the three OWBaseVector
		// properties do not.
		if (pName.equals( OW_DESCRIPTION_NM ))
			return true;
		  
		if (pName.equals( OW_KEY_NM ))
			return true;
		 
		if (pName.equals( OW_NAME_NM ))
			return true;
		
		
		  
		if (pName.equals( OW_DISCOVERYURLS_NM ))
			return true;
		  
		if (pName.equals( OW_CLASSIFICATIONS_NM ))
			return false;
		  
		if (pName.equals( OW_CONTACTS_NM ))
			return false;
		  
		if (pName.equals( OW_IDENTIFIERS_NM ))
			return false;
		
		
		return super.isSimple( pName );

		
	}
	
	
	/**
	 * getBaseBeanInfo()
	 * @return OWBaseBeanInfo
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// Builds the info object by class name through OWUtility.newInstance on first use; any
		// failure is rethrown as a RuntimeException carrying the full stack trace text, so callers
		// get an unchecked error rather than null.
		if (baseBeanInfo == null)
		{
			try {
				return (baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance( "com.obviro.evbelix.uddi.NPBusinessServiceDetailInfo" ));
			} 	
			catch (Exception e)
			{
				throw (new RuntimeException( OWUtility.stackTraceToString( e ) ));
			}
		}
		else
		{
			return baseBeanInfo;
		}
	}
	
	/**
	 * Always true for this bean, which holds OWBaseVector properties; hashtable support is left to
	 * the base class and serialized support is always reported.
	 */
	public boolean hasOWVector()
	{
		return true;
		
	}
	
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}
	
	public boolean hasSerialized()
	{
		return true;
	}
	
	
	
	
   
	public String getDescription()
	{
	  // The cast assumes a String was stored under this key; any other type there throws
	  // ClassCastException.
	  return (String) ((OWAttributeValuePair) classAttribs.get( OW_DESCRIPTION_NM )).getNewValue();
	}
	
	

	
	public String getKey ()
	{
		return (String) ((OWAttributeValuePair) classAttribs.get( OW_KEY_NM)).getNewValue();
	}
	
	public String getName ()
	{
		return (String) ((OWAttributeValuePair) classAttribs.get( OW_NAME_NM)).getNewValue();
	}
	
	public OWSet getDiscoveryURLs ()
	{
		// Reading the set resets its changed flag to false; the whole-set and indexed
		// DiscoveryURLs setters raise it again.
		Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_DISCOVERYURLS_NM)).getNewValue();
		if (retValue != null) 
			((OWSet)retValue).setHasChanged(false);
		return ((OWSet) retValue);
	}
	
	public OWBaseVector getClassifications()
	{
		try
		{
			// A null stored value returns null; isContained runs on the vector before it is handed
			// back, and a NullPointerException anywhere in the lookup chain also yields null
			// instead of propagating.
			Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_CLASSIFICATIONS_NM)).getNewValue();
			if (retValue == null) return null;
			((OWBaseVector)retValue).isContained();
			return (OWBaseVector) retValue;
		}
		catch(NullPointerException e)
		{
			return null;
		}
 	}
 	
	
	public OWBaseVector getContacts()
	{
		try
		{
			// Same null handling as getClassifications.
			Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_CONTACTS_NM)).getNewValue();
			if (retValue == null) return null;
			((OWBaseVector)retValue).isContained();
			return (OWBaseVector) retValue;
		}
		catch(NullPointerException e)
		{
			return null;
		}
 	}

	
	public OWBaseVector getIdentifiers()
	{
		try
		{
			// Same null handling as getClassifications.
			Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_IDENTIFIERS_NM)).getNewValue();
			if (retValue == null) return null;
			((OWBaseVector)retValue).isContained();
			return (OWBaseVector) retValue;
		}
		catch(NullPointerException e)
		{
			return null;
		}
 	}

 	


	
	



	public void setDescription(String pValue)  throws OWMutatorException
    {
        // Every typed setter passes true as the third replaceValue argument, whereas
        // storePropertiesWithOldValues passes false.
        classAttribs.replaceValue( OW_DESCRIPTION_NM, pValue, true );

    } 
	
	
   


	public void setKey(String pValue)  throws OWMutatorException
    {
        classAttribs.replaceValue( OW_KEY_NM, pValue, true );

    } 
	
	

	
	public void setName(String pValue)  throws OWMutatorException
    {
        classAttribs.replaceValue( OW_NAME_NM, pValue, true );

    } 
	
	

	
	public void setDiscoveryURLs(OWSet pValue)  throws OWMutatorException
    {
		
		
		classAttribs.replaceValue( OW_DISCOVERYURLS_NM , pValue, true );
		
		// The value is read back after replacement; when pValue was null it is swapped for a new
		// empty OWSet of String, so the property keeps a container.
		Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_DISCOVERYURLS_NM)).getNewValue();
		if (retValue == null)
			try {
				classAttribs.replaceValue( OW_DISCOVERYURLS_NM, new OWSet(this.getClass().getClassLoader().loadClass( "java.lang.String" )), true );
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		 
		// Only a caller-supplied set has its changed flag raised; the empty replacement set is
		// left as created.
		if (retValue != null)
			((OWSet)retValue).setHasChanged(true);

    } 
	
	
	public void setClassifications(OWBaseVector pValue)  throws OWMutatorException
    {
		// Validation runs before the store, so a thrown OWMutatorException leaves the old vector
		// in place; null passes validation because isInstance(null) is false, and is then replaced
		// by an empty NPClassification vector.
		validateClassifications(pValue);  
		classAttribs.replaceValue( OW_CLASSIFICATIONS_NM , pValue, true );
		
		Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_CLASSIFICATIONS_NM)).getNewValue();
		if (retValue == null)
			try {
				classAttribs.replaceValue( OW_CLASSIFICATIONS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPClassification" )), true );
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		 

    } 
	
	

	
	public void setContacts(OWBaseVector pValue)  throws OWMutatorException
    {
		// Same validate, store and null-to-empty sequence as setClassifications, with NPContact as
		// element type.
		validateContacts(pValue);  
		classAttribs.replaceValue( OW_CONTACTS_NM , pValue, true );
		
		Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_CONTACTS_NM)).getNewValue();
		if (retValue == null)
			try {
				classAttribs.replaceValue( OW_CONTACTS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPContact" )), true );
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		 

    } 
	
	

	
	public void setIdentifiers(OWBaseVector pValue)  throws OWMutatorException
    {
		// Same sequence again, with NPIdentifier as element type.
		validateIdentifiers(pValue);  
		classAttribs.replaceValue( OW_IDENTIFIERS_NM , pValue, true );
		
		Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_IDENTIFIERS_NM)).getNewValue();
		if (retValue == null)
			try {
				classAttribs.replaceValue( OW_IDENTIFIERS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPIdentifier" )), true );
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		 

    } 
	
	

	
	
	
	
	
	
	
	
    /**
     * The three simple validators have empty bodies, so every string including null is accepted;
     * setDescription, setKey and setName do not call them.
     */
    public void validateDescription(String pValue)  throws OWMutatorException
    {

    }

    
    public void validateKey(String pValue)  throws OWMutatorException
    {
    
    }
    
	
    public void validateName(String pValue)  throws OWMutatorException
    {

    }
    
    

	
    
    public String getDiscoveryURLs(int pNdx)
    {
        // Indexed read from the stored set, cast to String; index range handling is left to
        // OWSet.elementAt.
        return (String) ((OWSet) ((OWAttributeValuePair) classAttribs.get( OW_DISCOVERYURLS_NM )).getNewValue()).elementAt( pNdx );
    }
    
    

   
    public void setDiscoveryURLs(int pIndex, String pValue)  throws OWMutatorException
    {
        
        // The element validator accepts everything; after setElementAt the set's changed flag is
        // raised, as the whole-set setter does.
        validateDiscoveryURLsElement(pValue);  
        
        Object retValue = ((OWAttributeValuePair) classAttribs.get(OW_DISCOVERYURLS_NM)).getNewValue();
        
        
        ((OWSet)retValue).setElementAt( pValue, pIndex );
       
        ((OWSet)retValue).setHasChanged(true);
        
    }
    

    
    /**
     *         
     * 
     * @param pValue com.obviro.runtime.OWSet
     * @throws OWMutatorException
     */
    public void validateDiscoveryURLs(OWSet pValue) throws OWMutatorException
    
    {
    	
    	
    	// Throws only when the argument is also an OWBaseBean; the message names the argument's
    	// type and the stored set's type, read through getDiscoveryURLs, which also resets that
    	// set's changed flag.
    	if (OWBaseBean.class.isInstance(pValue) )            
        {
        	throw new OWInvalidTypeException( this, pValue.getType().getName(),
        			getDiscoveryURLs().getType().getName() );
        
        }	
    	
 		
    }

     
    /**
     *         
     * 
     * @param pValue String
     * @throws OWMutatorException
     */
    public void validateDiscoveryURLsElement(String pValue) throws OWMutatorException
    
    { 	
    	
    }
    
	
	

    

    
    public void setClassifications(int pIndex, NPClassification pValue)  throws OWMutatorException
    {
        
        // Unlike the DiscoveryURLs indexed setter, the three vector indexed setters touch no
        // changed flag, and their element validators accept every value.
        validateClassificationsElement(pValue);  
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_CLASSIFICATIONS_NM )).getNewValue()).setElementAt( pValue, pIndex );

    }
    
    

	
    public NPClassification getClassifications( int pNdx )
    {
        return (NPClassification) ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_CLASSIFICATIONS_NM )).getNewValue()).elementAt( pNdx );
    }
	
  	
    /**
     *         
     * 
     * @param pValue com.obviro.runtime.OWBaseVector
     * @throws OWMutatorException
     */
    public void validateClassifications(OWBaseVector pValue) throws OWMutatorException
    
    {
    	
    	
    	// Null passes because isInstance(null) is false; the error message reads the stored vector
    	// through getClassifications.
    	if (OWBaseBean.class.isInstance(pValue) )            
        {
        	throw new OWInvalidTypeException( this, pValue.getType().getName(),
        			getClassifications().getType().getName() );
        
        }	
    	
 		 			
    }
     
    /**
     *         
     * 
     * @param pValue NPClassification
     * @throws OWMutatorException
     */
    public void validateClassificationsElement(NPClassification pValue) throws OWMutatorException
    
    {
    	
    						
    }
    
    

    

    
    public void setContacts(int pIndex, NPContact pValue)  throws OWMutatorException
    {
        
        validateContactsElement(pValue);  
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_CONTACTS_NM )).getNewValue()).setElementAt( pValue, pIndex );

    }
    
    

	
    public NPContact getContacts( int pNdx )
    {
        return (NPContact) ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_CONTACTS_NM )).getNewValue()).elementAt( pNdx );
    }
	
  	
    /**
     *         
     * 
     * @param pValue com.obviro.runtime.OWBaseVector
     * @throws OWMutatorException
     */
    public void validateContacts(OWBaseVector pValue) throws OWMutatorException
    
    {
    	
    	
    	// Same check as validateClassifications, reporting the stored contacts vector's type.
    	if (OWBaseBean.class.isInstance(pValue) )            
        {
        	throw new OWInvalidTypeException( this, pValue.getType().getName(),
        			getContacts().getType().getName() );
        
        }	
    	
 		 			
    }
     
    /**
     *         
     * 
     * @param pValue NPContact
     * @throws OWMutatorException
     */
    public void validateContactsElement(NPContact pValue) throws OWMutatorException
    
    {
    	
    						
    }
    
    

    

    
    public void setIdentifiers(int pIndex, NPIdentifier pValue)  throws OWMutatorException
    {
        
        validateIdentifiersElement(pValue);  
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_IDENTIFIERS_NM )).getNewValue()).setElementAt( pValue, pIndex );

    }
    
    

	
    public NPIdentifier getIdentifiers( int pNdx )
    {
        return (NPIdentifier) ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_IDENTIFIERS_NM )).getNewValue()).elementAt( pNdx );
    }
	
  	
    /**
     *         
     * 
     * @param pValue com.obviro.runtime.OWBaseVector
     * @throws OWMutatorException
     */
    public void validateIdentifiers(OWBaseVector pValue) throws OWMutatorException
    
    {
    	
    	
    	// Same check as validateClassifications, reporting the stored identifiers vector's type.
    	if (OWBaseBean.class.isInstance(pValue) )            
        {
        	throw new OWInvalidTypeException( this, pValue.getType().getName(),
        			getIdentifiers().getType().getName() );
        
        }	
    	
 		 			
    }
     
    /**
     *         
     * 
     * @param pValue NPIdentifier
     * @throws OWMutatorException
     */
    public void validateIdentifiersElement(NPIdentifier pValue) throws OWMutatorException
    
    {
    	
    						
    }
    
    

    

        
    
    /**
     * Dispatches on the pair's attribute name and returns true once a local setter has run;
     * unknown names go to the base class, whose result is returned.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)  throws OWMutatorException 
    
    {
		//set for simple attributes
		if( pAvp.getAttributeName( ).equals(OW_DESCRIPTION_NM) )
		{
			// An OWString value is unwrapped with getJavaWrapperType, e.g. a pair named "Key"
			// holding an OWString ends in setKey with the wrapped String, while a plain String is
			// cast directly.
			if ( pAvp.getValue() instanceof OWString)
				setDescription((String) ((OWString)pAvp.getValue()).getJavaWrapperType());
			else
				setDescription((String) pAvp.getValue());
		    return true;
		}
		else if ( pAvp.getAttributeName( ).equals(OW_KEY_NM) )
		{
			if ( pAvp.getValue() instanceof OWString)
				setKey((String) ((OWString)pAvp.getValue()).getJavaWrapperType());
			else
				setKey((String) pAvp.getValue());
		    return true;
		}
		else if ( pAvp.getAttributeName( ).equals(OW_NAME_NM) )
		{
			if ( pAvp.getValue() instanceof OWString)
				setName((String) ((OWString)pAvp.getValue()).getJavaWrapperType());
			else
				setName((String) pAvp.getValue());
		    return true;
		}
		
				
		else if ( pAvp.getAttributeName( ).equals(OW_DISCOVERYURLS_NM) )
		{
			
			// Collections are cast to OWSet or OWBaseVector, so a value of another type throws
			// ClassCastException before any setter runs.
			setDiscoveryURLs((OWSet) pAvp.getValue());
			return true;
		}		
		
		
		
		else if ( pAvp.getAttributeName( ).equals(OW_CLASSIFICATIONS_NM) )
		{
			
			setClassifications((OWBaseVector) pAvp.getValue());
			return true;
		}		
		
		
		
		else if ( pAvp.getAttributeName( ).equals(OW_CONTACTS_NM) )
		{
			
			setContacts((OWBaseVector) pAvp.getValue());
			return true;
		}		
		
		
		
		else if ( pAvp.getAttributeName( ).equals(OW_IDENTIFIERS_NM) )
		{
			
			setIdentifiers((OWBaseVector) pAvp.getValue());
			return true;
		}		
		

		
		else
			return super.storeProperty(pAvp);
	}


    public void storeProperties(List pValue) throws OWMutatorException 
    
    {
		OWAttributeValuePair pAvp;
		// Pairs are applied in list order, so a later pair for the same name wins; storeProperty's
		// result is ignored, and an exception stops the loop with earlier pairs already stored.
		for (Iterator iter = pValue.iterator(); iter.hasNext();) {
			pAvp = (OWAttributeValuePair) iter.next();
			storeProperty(pAvp);
		}
	}
	
	
	/**
    *
    * @param pAttributeValuePairs - List contains the attribute keys and values that need to be updated.
    * @param pMarker - Marker passed along to indicate an internal update.
    * @throws OWMutatorException
    */
   public void storePropertiesWithOldValues( List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker )
           throws OWMutatorException
   {
       // initUserAttribs is called first when classAttribs is null so the loop has a map to write
       // into.
       if ( classAttribs == null )
           initUserAttribs();
           
       OWAttributeValuePair avp = null;
       
       for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();) 
       {
           avp = (OWAttributeValuePair) iter.next();
           // Writes new and old values directly through replaceValues with false and the marker,
           // bypassing the typed setters: no validation, no null-to-empty replacement and no
           // DiscoveryURLs changed flag.
           this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
       }
   }
    

	
	
	


    
    
    
}
