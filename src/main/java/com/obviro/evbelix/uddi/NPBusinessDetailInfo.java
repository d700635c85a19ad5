/*
 * Describes the bean properties of NPBusinessDetail for the runtime's bean-info machinery.
 * getPropertyDescriptors introspects that class for eight named properties. isContained, isSimple,
 * initTypes and getElementType answer per-name questions about the same eight names and hand any
 * other name to OWBaseBeanInfo. The string constants are the only source of those names, so a
 * rename must keep them in step with the accessors on NPBusinessDetail. Description, Key and Name
 * are typed as strings, DiscoveryURLs as an OWSet, and the other four as OWBaseVector collections
 * whose element classes getElementType reports.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/** 
 * Bean info describing the properties of NPBusinessDetail.
 * 
 */
public class NPBusinessDetailInfo extends OWBaseBeanInfo 
{
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;
	
	
    /**
     * Property names; java.beans derives accessor names by capitalising each, so "Key" is looked
     * up as getKey or isKey and setKey on the described class.
     */
    public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_KEY_NM = "Key";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_DISCOVERYURLS_NM = "DiscoveryURLs";
	public static final String OW_CLASSIFICATIONS_NM = "Classifications";
	public static final String OW_CONTACTS_NM = "Contacts";
	public static final String OW_IDENTIFIERS_NM = "Identifiers";
	public static final String OW_SERVICEDETAILS_NM = "ServiceDetails";
	
	
	/**
     * @return PropertyDescriptor[] - The descriptors of the NPBusinessDetail properties.
     */
    public PropertyDescriptor[] getPropertyDescriptors() 
    {
    	
    	
         // Always empty, so the two copies below yield an array of length 8 + 0 holding the eight
         // local descriptors in list order, Description first and ServiceDetails last.
         PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

        try 
        {
            // First attempt resolves the described class through the loader of this info class;
            // any exception here, whether the class is missing or a PropertyDescriptor finds no
            // matching accessors, sends control to the second attempt.
            cls = this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPBusinessDetail"  );
            PropertyDescriptor DescriptionPds = new PropertyDescriptor( OW_DESCRIPTION_NM, cls );
            PropertyDescriptor KeyPds = new PropertyDescriptor( OW_KEY_NM, cls );
            PropertyDescriptor NamePds = new PropertyDescriptor( OW_NAME_NM, cls );
            PropertyDescriptor DiscoveryURLsPds = new PropertyDescriptor( OW_DISCOVERYURLS_NM, cls );
            PropertyDescriptor ClassificationsPds = new PropertyDescriptor( OW_CLASSIFICATIONS_NM, cls );
            PropertyDescriptor ContactsPds = new PropertyDescriptor( OW_CONTACTS_NM, cls );
            PropertyDescriptor IdentifiersPds = new PropertyDescriptor( OW_IDENTIFIERS_NM, cls );
            PropertyDescriptor ServiceDetailsPds = new PropertyDescriptor( OW_SERVICEDETAILS_NM, cls );
           
            
            PropertyDescriptor[] pds = new PropertyDescriptor[]{ DescriptionPds, KeyPds, NamePds, DiscoveryURLsPds, ClassificationsPds, ContactsPds, IdentifiersPds, ServiceDetailsPds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[ pds.length + parentpds.length];
            // Parent entries go first, then local ones starting at offset parentpds.length, which
            // is 0 here.
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

            return allpds;
        }
        catch (Exception ex)
        {
        	try
        	{
        		 // Retry with the loader OWActiveClassLoaders reports as current, for a class
        		 // visible to that loader but not to this class's own; the descriptor steps repeat
        		 // unchanged.
        		 cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.evbelix.uddi.NPBusinessDetail"  );
                 PropertyDescriptor DescriptionPds = new PropertyDescriptor( OW_DESCRIPTION_NM, cls );
                 PropertyDescriptor KeyPds = new PropertyDescriptor( OW_KEY_NM, cls );
                 PropertyDescriptor NamePds = new PropertyDescriptor( OW_NAME_NM, cls );
                 PropertyDescriptor DiscoveryURLsPds = new PropertyDescriptor( OW_DISCOVERYURLS_NM, cls );
                 PropertyDescriptor ClassificationsPds = new PropertyDescriptor( OW_CLASSIFICATIONS_NM, cls );
                 PropertyDescriptor ContactsPds = new PropertyDescriptor( OW_CONTACTS_NM, cls );
                 PropertyDescriptor IdentifiersPds = new PropertyDescriptor( OW_IDENTIFIERS_NM, cls );
                 PropertyDescriptor ServiceDetailsPds = new PropertyDescriptor( OW_SERVICEDETAILS_NM, cls );
                
                
                
                 PropertyDescriptor[] pds = new PropertyDescriptor[]{ DescriptionPds, KeyPds, NamePds, DiscoveryURLsPds, ClassificationsPds, ContactsPds, IdentifiersPds, ServiceDetailsPds};
                 PropertyDescriptor[] allpds = new PropertyDescriptor[ pds.length + parentpds.length];
                 System.arraycopy(parentpds,0,allpds,0,parentpds.length);
                 System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

                 return allpds;

        	}
        	catch (Exception ex1)
        	{
        		// When both loaders fail the caller gets an empty array rather than an exception,
        		// so the failure shows up only as a bean with no properties.
        		return new PropertyDescriptor[0];
        	}
        }
    }
    
	public boolean isContained(String pName)
	{
		
		
	
		
		// Each of the eight local names reports false; String.equals makes matching
		// case-sensitive, and a null pName throws NullPointerException on the first check.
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
		  
		if (pName.equals( OW_SERVICEDETAILS_NM ))
			return false;
		
		
		// Names outside the eight fall through to the base class answer.
		return super.isContained( pName );
		
		
	}
	
	public boolean isSimple(String pName)
	{
				
		
	
		// The three strings and the DiscoveryURLs set report true, while the four OWBaseVector
		// properties from Classifications onward report false.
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
		  
		if (pName.equals( OW_SERVICEDETAILS_NM ))
			return false;
		
		
		return super.isSimple( pName );

		
	}
	
	
    public void initTypes()
    {
        // Base registrations run before the eight local entries are added.
        super.initTypes();
        
        
        
        attribTypes.put( OW_DESCRIPTION_NM , new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM,"java.lang.String"));
	    
	    
	    attribTypes.put( OW_KEY_NM , new OWBaseBeanAttributeValuePair(OW_KEY_NM,"java.lang.String"));
	   
	    attribTypes.put( OW_NAME_NM , new OWBaseBeanAttributeValuePair(OW_NAME_NM,"java.lang.String"));
	    
	    
	    // DiscoveryURLs is registered as an OWSet, the other four collections as OWBaseVector;
	    // getElementType gives the class of their members.
	    attribTypes.put( OW_DISCOVERYURLS_NM , new OWBaseBeanAttributeValuePair( OW_DISCOVERYURLS_NM, "com.obviro.runtime.OWSet"));
		
	    
	    attribTypes.put( OW_CLASSIFICATIONS_NM , new OWBaseBeanAttributeValuePair( OW_CLASSIFICATIONS_NM, "com.obviro.runtime.OWBaseVector"));
		
	    
	    attribTypes.put( OW_CONTACTS_NM , new OWBaseBeanAttributeValuePair( OW_CONTACTS_NM, "com.obviro.runtime.OWBaseVector"));
		
	    
	    attribTypes.put( OW_IDENTIFIERS_NM , new OWBaseBeanAttributeValuePair( OW_IDENTIFIERS_NM, "com.obviro.runtime.OWBaseVector"));
		
	    
	    attribTypes.put( OW_SERVICEDETAILS_NM , new OWBaseBeanAttributeValuePair( OW_SERVICEDETAILS_NM, "com.obviro.runtime.OWBaseVector"));
		 
	    
		
    }

    
    
    /**
     * @param pName property name
     * @return String - the element class name of a collection property
     */
    public String getElementType(String pName)
    {
    	// Only the five collection properties are mapped; for example "Contacts" yields
    	// NPContact's class name, while "Description" or "Key" reaches the base class call at the
    	// end.
    	if ( pName.equals(OW_DISCOVERYURLS_NM) )
        {
            return "java.lang.String";
        }
    	
    	if ( pName.equals(OW_CLASSIFICATIONS_NM) )
        {
            return "com.obviro.evbelix.uddi.NPClassification";
        }
    	
    	if ( pName.equals(OW_CONTACTS_NM) )
        {
            return "com.obviro.evbelix.uddi.NPContact";
        }
    	
    	if ( pName.equals(OW_IDENTIFIERS_NM) )
        {
            return "com.obviro.evbelix.uddi.NPIdentifier";
        }
    	
    	if ( pName.equals(OW_SERVICEDETAILS_NM) )
        {
            return "com.obviro.evbelix.uddi.NPServiceDetail";
        }
    	
    	
        return super.getElementType(pName);
    }

    

    
}
