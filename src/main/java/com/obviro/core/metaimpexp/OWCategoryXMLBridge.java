package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWCategory;
import com.obviro.core.metamodel.base.OWCategoryException;

/**
 * This class provides objects of this type with the ability to convert and restore themselves to an 
 * XML dictionary format that is directly consumable by the XMLObjectExporter and XMLObjectImporter
 * classes.  The conversion of data is broken down as follows in this table:
 * 
 * Key:							Value:
 * -----------------	      -------------------------------------------------
 * Name                       String     
 * Desc						  String
 */
public class OWCategoryXMLBridge implements IOWXMLBridgeInterface 
{
	
	public static final String TYPE_IS_BRIDGE_FOR = new String( "OWCategory" );
	
	OWCategory m_oToConvert = null;
	OWCategory m_oRestored = null;
	IOWXMLJunctionOutput m_oOutputHandler = null;
	
	public OWCategoryXMLBridge(){}
	
	public void vSetRestoredObjectTarget( IOWXMLJunctionOutput oOut)
	{
		m_oOutputHandler = oOut;
	}
	
	/**
	 * Objects that are not OWCategory are ignored, and the previous target stays in place.
	 */
	public void vSetObjectToConvert( Object oToConvert )
	{		
		if( oToConvert instanceof OWCategory )
		{
			m_oToConvert = (OWCategory)oToConvert;
		}
	}

	public NDictionary dictCreateFileRecord()
	{
		if( null == m_oToConvert )
		{
			return null;
		}
		
		NDictionary dictOWCategoryRecord = new NDictionary();
		
		String sName = m_oToConvert.getCategoryName();
		String sDesc = m_oToConvert.getCategoryDesc();
		
		// Null name or description is left out of the record. Restore requires the name and reads
		// a missing description back as null.
		if( null != sName )
		{
			dictOWCategoryRecord.put( CATEGORY_NAME, sName );
		}
		if( null != sDesc )
		{
			dictOWCategoryRecord.put( CATEGORY_DESC, sDesc );
		}
		
		return dictOWCategoryRecord;
	}
	
	public void vRestoreFromFileRecord( NDictionary dict ) throws OWImportException
	{
		if( dict.containsKey( CATEGORY_NAME ) )
		{
			try
			{
				// The description starts as null and is then set from its own entry. An
				// OWCategoryException is reported as 1003.
				m_oRestored = new OWCategory( (String)dict.get( CATEGORY_NAME ), null );
			}
			catch( OWCategoryException excp )
			{
				throw new OWImportException( excp, this, 1003, 2 );
			}
			
			// A missing description is the null description the exporter leaves out.
			if( dict.containsKey( CATEGORY_DESC ) )
			{
				m_oRestored.setCategoryDesc( (String)dict.get( CATEGORY_DESC ) );				
			}
			// The handler is called only after the name and any description are restored.
			if( null != m_oOutputHandler )
			{
				m_oOutputHandler.vOnNewRestoredObject( m_oRestored );
			}
		}
		else
		{
			throw new OWImportException( this, 
					                     1001, 
					                     2, 
					                     new String[]{ CATEGORY_NAME } );
		}
	}
	
	public OWCategory oGetRestoredObject()
	{
		return m_oRestored;
	}
}
