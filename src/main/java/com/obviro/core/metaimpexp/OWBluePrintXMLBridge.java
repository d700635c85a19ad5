package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWDomainBluePrint;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

/**
 * This class provides objects of this type with the ability to convert and restore themselves to an 
 * XML dictionary format that is directly consumable by the XMLObjectExporter and XMLObjectImporter
 * classes.  Besides the entries handled by the base class, the domain parent class is stored
 * under DOMAIN_CLASS_FULL_NAME.
 *
 */
public class OWBluePrintXMLBridge extends OWPrimClassXMLBridge
{	
	/**
	 * The type name this bridge handles, matching the class produced by getNewClass.
	 */
	public static final String TYPE_IS_BRIDGE_FOR = new String( "OWDomainBluePrint" );	
	
	public OWBluePrintXMLBridge()
	{
	}
	
	/**
	 * This method constructs a OWPrimClass. It is a factory method that must be implemented in
	 * a derivative class.  Return a newly constructed OWPrimClassDesc derivative.  
	 * @return A newly constructed OWPrimClassDesc derived object
	 */
	protected OWPrimClassDesc getNewClass()
	{
		// The object returned here is the one restoreFromFileRecord and createFileRecord cast to
		// OWDomainBluePrint.
		return new OWDomainBluePrint(); 
	}
	
	/**
	 * This method reads the domain parent class from the record back into the object
	 * being restored.
	 * @see OWPrimClassDesc
	 * @param oClassObj 	The object in the process of being restored.
	 * @param oRecord  		The record from which the values are read.
	 */
	protected void restoreFromFileRecord( OWPrimClassDesc oClassObj, 
			                              		     NDictionary oRecord )
	{
		// A missing entry leaves the domain parent class unset and raises no error.
		if( oRecord.containsKey( DOMAIN_CLASS_FULL_NAME ) )
		{
			// This casts the inherited objectRestored, not the oClassObj parameter, so
			// objectRestored must hold an OWDomainBluePrint at this point.
			String domainParentClass = (String)oRecord.get( DOMAIN_CLASS_FULL_NAME );
			( (OWDomainBluePrint)objectRestored ).setDomainParentClass( domainParentClass );
		}
	}
	
	
	/**
	 * This method performs the work of converting appropriate items in the OWPrimClassDesc dictionary
	 * to the approriate NDictionary elements.  Implement this method if you need custom key-value pairs
	 * stored in the resultant NDictionary.  
	 * @see OWPrimClassDesc
	 * @see #dictCreateFileRecord()
	 * @param oRecord 		The record to prepare.
	 * @param oDesc  		The object description from which our record (oRecord) exists.
	 */
	protected void createFileRecord( NDictionary oRecord, OWPrimClassDesc oDesc)
	{
		// An unset parent class is left out of the record, matching a record that lacks the entry.
		String domainParentClass = ( (OWDomainBluePrint)oDesc ).getDomainParentClass();
		if( domainParentClass != null )
			oRecord.put( DOMAIN_CLASS_FULL_NAME, new String( domainParentClass ) );
	}
}
