/*
 * Converts class-typed attributes, both the singular OWClassAsAttrib and the collection
 * OWClassAsAttribColl, to keyed records and back. Each extended attribute is handed to an
 * OWExtendedAttribXMLBridgeHelper made in the constructor. Export writes string entries only when
 * they are non-null and always writes the contained and autocreate flags. Restore builds a fresh
 * object, applies each entry it finds, then restores the extended attributes. The singular form
 * stores those under CLASS_ATTRIB_EX_ATTRIBS and the collection form under
 * CLASS_ATTRIB_COLL_EX_ATTRIBS, so a record must be restored by the method matching how it was
 * written.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class provides objects of this type with the ability to convert and restore themselves 
 * to an XML dictionary format that is directly consumable by the XMLObjectExporter and XMLObjectImporter
 * classes.  The conversion of data is broken down as follows in this table:
 * 
 * Key:							Value:
 * -----------------	      -------------------------------------------------
 * CollType                   Integer
 * Label					  String
 * PackageName				  String
 * Type						  String
 * Contained				  Boolean
 * AutoCreate				  Boolean
 * Key						  String			
 * VectorExtendedAttribs      Vector of NDictionary.
 */
public class OWClassAsAttribXMLBridgeHelper implements IOWXMLBridgeInterfaceDefs 
{
	public static final String TYPE_IS_BRIDGE_FOR = new String( "OWClassAsAttrib" );
	private OWExtendedAttribXMLBridgeHelper extendAttribHelper = null;
	/**
	 * Passed as the source of each OWImportException this class throws.
	 */
	public String thisClassName = this.getClass().getName();
	
	private static final Logger log = Logger.getLogger(OWClassAsAttribXMLBridgeHelper.class);
	
	public OWClassAsAttribXMLBridgeHelper()
	{
		extendAttribHelper = new OWExtendedAttribXMLBridgeHelper();
	}
	
	/**
	 * Collection export: the collection type is always written, while label, package, type and key
	 * are written only when non-null.
	 */
	public NDictionary handleClassAsAttrib( NDictionary oRecord, OWClassAsAttribColl oObj)
	{
		//Attribute Collection Properties
		oRecord.put( COLL_TYPE, 
				                   new Integer( oObj.getCollectionType() ) );
		
		String sLabel = oObj.getLabel();
		
		if( null != sLabel )
		{
			oRecord.put( ATTRIB_LABEL, 
							                 new String( sLabel ) );
		}
		
		String sPackageName = oObj.getPackageName();
		if( null != sPackageName )
		{
			oRecord.put( CLASS_ATTRIB_PACK_NAME, 
				                new String (sPackageName ));
		}
		
		String sType = oObj.getType();
		
		if( null != sType )
		{
			oRecord.put( CLASS_ATTRIB_CLASS_NAME, 
							                 new String( sType ));
		}
		
		oRecord.put( CLASS_ATTRIB_CONTAINED, 
							             new Boolean( oObj.getContained()) );
		oRecord.put( CLASS_ATTRIB_AUTOCREATE, 
							             new Boolean( oObj.getAutoCreate()) );
		
		String sKey = oObj.getKeyAttrib();
		
		if( null != sKey )
		{
			oRecord.put( CLASS_AS_COLL_ATTRIB_KEY, 
							             new String(sKey));
		}
		
		Vector oVecAttribs = oObj.extendedAttribVector();
		
		// The entry is written only for a non-null vector, so an empty vector still yields an
		// empty entry. The vector is put into the record first and filled in place.
		if( null != oVecAttribs )
		{
			Vector vecAttribDictionaries = new Vector();
			oRecord.put( CLASS_ATTRIB_COLL_EX_ATTRIBS, vecAttribDictionaries );
			
			for( int K = 0; K < oVecAttribs.size(); K++)
			{
				// Each element is cast to OWExtendAttrib, giving one dictionary per element in the
				// same order.
				NDictionary dictTemp = extendAttribHelper.handleExAttribs((OWExtendAttrib)oVecAttribs.elementAt(K) );
				vecAttribDictionaries.addElement( dictTemp );
			}
		}
		
		return oRecord;
	}
	
	/**
	 * No key is required here, so a missing entry leaves the default of the new
	 * OWClassAsAttribColl.
	 */
	public OWClassAsAttribColl restoreOWClassAsAttribColl(NDictionary xmlRecord)
	throws OWImportException
	{
		OWClassAsAttribColl oTscAll = new OWClassAsAttribColl();
	
		Object oTsc = null;
		
		if( xmlRecord.containsKey(COLL_TYPE) )
		{
			oTscAll.setCollectionType( (Integer)xmlRecord.get(COLL_TYPE) );
		}
		if( xmlRecord.containsKey(ATTRIB_LABEL) )
		{
			//Capitalize the label
			String sLabel = (String)xmlRecord.get(ATTRIB_LABEL);
			// Only the first character is upper-cased, for example "orders" becomes "Orders", so
			// labels may come back differing from what was exported.
			sLabel = sLabel.substring( 0, 
					                   1 ).toUpperCase() + sLabel.substring( 1 );
				
			oTscAll.setLabel( sLabel  );
		}
		if( xmlRecord.containsKey(CLASS_ATTRIB_PACK_NAME ) )
		{
			oTscAll.setPackageName( (String)xmlRecord.get(CLASS_ATTRIB_PACK_NAME ) );
		}
		if( xmlRecord.containsKey(CLASS_ATTRIB_CLASS_NAME) )
		{
			oTscAll.setType( (String)xmlRecord.get(CLASS_ATTRIB_CLASS_NAME) );
		}	
		if( xmlRecord.containsKey(CLASS_AS_COLL_ATTRIB_KEY) )
		{
			oTscAll.setKeyAttrib( (String)xmlRecord.get(CLASS_AS_COLL_ATTRIB_KEY) );
		}
		if( xmlRecord.containsKey(CLASS_ATTRIB_CONTAINED) )
		{
			oTscAll.setContained( (Boolean)xmlRecord.get(CLASS_ATTRIB_CONTAINED) );
		}
		if( xmlRecord.containsKey(CLASS_ATTRIB_AUTOCREATE) )
		{
			oTscAll.setAutoCreate( (Boolean)xmlRecord.get(CLASS_ATTRIB_AUTOCREATE) );
		}
				
		//Restore the ExtendAttribs:		
		restoreExtendAttribs( xmlRecord, 
				              oTscAll );	
		
		return oTscAll;
	}
	
	/**
	 * Singular export writes type, label and package when non-null plus both flags, but unlike the
	 * collection form has no collection type or key.
	 */
	public NDictionary handleClassAsAttrib( NDictionary oRecord, OWClassAsAttrib oObj )
	{
		String sType = oObj.getType();
		
		if( null != sType )
		{
			oRecord.put( CLASS_ATTRIB_CLASS_NAME, 
					                         new String (sType ));
		}
		
		String sLabel = oObj.getLabel();
		if( null != sLabel  )
		{
			oRecord.put( ATTRIB_LABEL, 
							             new String (sLabel));
		}
		
		String sPackage = oObj.getPackageName();
		if( null != sPackage  )
		{
			oRecord.put( CLASS_ATTRIB_PACK_NAME, 
                            new String (sPackage));
		}
					
		oRecord.put( CLASS_ATTRIB_CONTAINED, 
				                   new Boolean( oObj.getContained()) );
		oRecord.put( CLASS_ATTRIB_AUTOCREATE, 
				                   new Boolean( oObj.getAutoCreate() ));
		
		Vector oVecAttribs = oObj.extendedAttribVector();
		
		if( null != oVecAttribs )
		{
			Vector vecAttribDictionaries = new Vector();
			oRecord.put( CLASS_ATTRIB_EX_ATTRIBS, vecAttribDictionaries );
			
			for( int K = 0; K < oVecAttribs.size(); K++)
			{
				NDictionary dictTemp = extendAttribHelper.handleExAttribs(  (OWExtendAttrib)oVecAttribs.elementAt(K) );
				vecAttribDictionaries.addElement( dictTemp );
			}
		}
		
		return oRecord;
	}
	
	/**
	 * Singular restore requires label, package and contained, failing with 7001 naming the key,
	 * while type is optional.
	 */
	public OWClassAsAttrib restoreOWClassAsAttrib(NDictionary xmlRecord)
	throws OWImportException
	{				
		OWClassAsAttrib oTsc = null;
		oTsc = new OWClassAsAttrib(); 
		
		//type
		if( xmlRecord.containsKey(CLASS_ATTRIB_CLASS_NAME ) )
		{
			oTsc.setType( (String)xmlRecord.get(CLASS_ATTRIB_CLASS_NAME) );
		}
		//label
		if( xmlRecord.containsKey(ATTRIB_LABEL) )
		{
			//Capitalize the label
			String sLabel = (String)xmlRecord.get(ATTRIB_LABEL);
			sLabel = sLabel.substring( 0, 
									   1 ).toUpperCase() + sLabel.substring( 1 );
			oTsc.setLabel( sLabel );
		}
		else
		{
			throw new OWImportException( thisClassName, 
			                             7001, 
			                             3, 
			                             new String[]{ ATTRIB_LABEL, "OWClassAsAttrib" } );
		}
		//package:
		if( xmlRecord.containsKey(CLASS_ATTRIB_PACK_NAME ) )
		{
			oTsc.setPackageName( (String)xmlRecord.get(CLASS_ATTRIB_PACK_NAME ) );
		}
		else
		{
			throw new OWImportException( thisClassName, 
			                             7001, 
			                             3, 
			                             new String[]{ CLASS_ATTRIB_PACK_NAME, "OWClassAsAttrib" } );
		}
		if( xmlRecord.containsKey(CLASS_ATTRIB_CONTAINED) )
		{
			oTsc.setContained( (Boolean)xmlRecord.get(CLASS_ATTRIB_CONTAINED) );
		}
		else
		{
			throw new OWImportException( thisClassName, 
			                             7001, 
			                             3, 
			                             new String[]{ CLASS_ATTRIB_CONTAINED, "OWClassAsAttrib" } );
		}
		//AUTOCREATES should be TRUE in any version of meta:
		if( xmlRecord.containsKey(CLASS_ATTRIB_AUTOCREATE) )
		{
			oTsc.setAutoCreate( (Boolean)xmlRecord.get(CLASS_ATTRIB_AUTOCREATE) );
		}
		else
		{
			// Records lacking autocreate restore as true rather than as the object's default.
			oTsc.setAutoCreate( true );
		}
		//Restore the Extend Attribs
		restoreExtendAttribs( xmlRecord, 
				              oTsc);
		
	    return oTsc;
	}
	
	/**
	 * Generic Usage
	 * @param xmlRecord
	 * @param oTsc
	 * @throws OWImportException
	 */
	private void restoreExtendAttribs( NDictionary xmlRecord, 
			                           OWClassAsAttrib oTsc )
	throws OWImportException
	{
		OWExtendAttrib extTemp = null;
		
		// An absent entry means there is nothing to add and is not an error.
		Vector vecDictionaries = (Vector)xmlRecord.get(CLASS_ATTRIB_EX_ATTRIBS);
		
		if( null == vecDictionaries )
		{
			if( log.isTraceEnabled() )
			{
				log.trace( "VecAttribs = null" );
			}
			return;
		}
		else
		{
			Vector vecExtendedAttributes = null;
			
			if( log.isTraceEnabled() )
			{
				log.trace( "VecAttribs Size: " + vecDictionaries.size() );
			}
			for( int K = 0; K < vecDictionaries.size(); K++ )
			{
				NDictionary oTempDict = (NDictionary)vecDictionaries.elementAt(K);
				// The helper may return null, and such entries are skipped without error.
				extTemp = extendAttribHelper.restoreExtendAttrib( oTempDict );
				
				if( null != extTemp )
				{
					try
					{
						// A rejected attribute is logged at trace and rethrown as 7003 with its
						// type. Attributes added before it stay on the object.
						oTsc.addExtendAttrib(extTemp);
					}
					catch ( OWEAException excp )
					{
						log.trace( excp, excp );
						throw new OWImportException( thisClassName, 
				                                     7003, 
				                                     3, 
				                                     new String[]{ extTemp.getType() } );
					}
				}
			}
		}		
	}
	
	/**
	 * Generic Usage
	 * @param xmlRecord
	 * @param oTsc
	 * @throws OWImportException
	 */
	private void restoreExtendAttribs( NDictionary xmlRecord, 
			                           OWClassAsAttribColl oTsc )
	throws OWImportException
	{        
		OWExtendAttrib extTemp = null;
		
		// Same loop as the singular overload, but it reads the collection key and logs nothing
		// when the entry is absent.
		Vector vecDictionaries = (Vector)xmlRecord.get(CLASS_ATTRIB_COLL_EX_ATTRIBS);
		
		if( null == vecDictionaries)
		{
			return;
		}
		else
		{
			Vector vecExtendedAttributes = null;
			
			for( int K = 0; K < vecDictionaries.size(); K++ )
			{
				NDictionary oTempDict = (NDictionary)vecDictionaries.elementAt(K);
				extTemp = extendAttribHelper.restoreExtendAttrib( oTempDict );
				
				if( null != extTemp )
				{
					try
					{
				        oTsc.addExtendAttrib(extTemp);
					}
					catch ( OWEAException excp )
					{
						log.trace( excp, excp );
						throw new OWImportException( thisClassName, 
				                                     7003, 
				                                     3, 
				                                     new String[]{ extTemp.getType() } );
					}
				}
			}
		}		
	}
}
