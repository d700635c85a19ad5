/*
 * Turns an OWBlob into a keyed record and rebuilds a new OWBlob from such a record. The record
 * nests the OWPrimDesc bridge's own record under PDData. Convert and restore keep separate fields,
 * so one instance can do both. Restore first points the base class at the new blob, then fills its
 * base part. It then sets the type, the original path, the optional data path and the bytes in
 * that order, and passes the finished blob to the junction handler if one is set.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWBlob;
import com.obviro.core.metamodel.base.OWPrimDesc;

/**
 * This class provides objects of this type with the ability to convert and restore themselves to an 
 * XML dictionary format that is directly consumable by the XMLObjectExporter and XMLObjectImporter
 * classes.  The conversion of data is broken down as follows in this table:
 * 
 * Key:							Value:
 * -----------------	      -------------------------------------------------
 * PDData                     NDictionary -> going to OWPrimDesc's dictionary
 * Data                       OWByteArray
 * Compressed				  Boolean
 * BlobType				      String
 * OrigFilePath			      String
 * DataFilePath			      String
 *
 */
public class OWBlobXMLBridge extends OWPrimDescXMLBridge implements IOWXMLBridgeInterface 
{
	/**
	 * Source for dictCreateFileRecord; set only by vSetObjectToConvert.
	 */
	OWBlob metaOWBlobConvert = null;
	/**
	 * Created fresh on each restore and kept even if that restore fails part way.
	 */
	OWBlob metaOWBlobRestore = null;
	IOWXMLJunctionOutput xmlJunctionHandler = null;
	
	public static final String TYPE_IS_BRIDGE_FOR = "OWBlob";
	
	public OWBlobXMLBridge() {}
	
	public void vSetRestoredObjectTarget( IOWXMLJunctionOutput xmlOutputHandler )
	{
		xmlJunctionHandler = xmlOutputHandler;
	}
	
	public void vSetObjectToConvert( Object toConvert )
	{
		// Input that is not an OWBlob is ignored and the previous target stays, so
		// dictCreateFileRecord returns null if no blob was ever given.
		if( toConvert instanceof OWBlob )
		{
			super.vSetObjectToConvert( (OWPrimDesc)toConvert );
			metaOWBlobConvert = (OWBlob)toConvert;
		}
	}
	
	public NDictionary dictCreateFileRecord() 
	{
		if( null == metaOWBlobConvert )
		{
			return null;
		}
				
		//OWBlob Properties:
		NDictionary dictOWBlobRecord = new NDictionary();		
		//get fullLength of base class attributes:
		NDictionary dictOWPrimDescRecord = super.dictCreateFileRecord();
		// Base-class attributes go in as one nested record rather than being merged into this one.
		dictOWBlobRecord.put("PDData", dictOWPrimDescRecord);		
		
		// The raw bytes are wrapped in OWByteArray, and restore unwraps them with getBytes.
		dictOWBlobRecord.put( "Data", 
								                    new OWByteArray( metaOWBlobConvert.getData() ) );
		dictOWBlobRecord.put( "Compressed", 
								                    new Boolean (metaOWBlobConvert.isCompressed()) );
		dictOWBlobRecord.put( "BlobType", 
								                    metaOWBlobConvert.getBlobType() );
		dictOWBlobRecord.put( "OrigFilePath", 
								                   metaOWBlobConvert.getOriginalFilePath() );
		dictOWBlobRecord.put( "DataFilePath", 
								                   metaOWBlobConvert.getDataFileName() );						                   
		return dictOWBlobRecord;
	}
	
	public void vRestoreFromFileRecord( NDictionary oDict )
	throws OWImportException
	{				
		metaOWBlobRestore = new OWBlob();
		
		// From here the base bridge targets the new blob, so the later
		// super.vRestoreFromFileRecord fills that blob's base attributes.
		super.vSetObjectToConvert( metaOWBlobRestore ); //<--caution here on out.
		
		// A missing PDData entry fails with code 1001 before any field is read.
		if (!oDict.containsKey("PDData"))
		{
			throw new OWImportException( 
											this, 
											1001, 
											2, 
											new String[]{"PDData"} );
		}				
		NDictionary dictPrimDescRecord = (NDictionary)oDict.get("PDData");
		//NOTE: Watchout The base OWPrimDesc is filled in here!
		super.vRestoreFromFileRecord( dictPrimDescRecord );
		
				
		// BlobType and OrigFilePath are required: 1001 when absent, and 1003 wraps any exception
		// from the cast or setter.
		if (oDict.containsKey( "BlobType" ))
		{
			try
			{
				metaOWBlobRestore.setBlobType( (String)oDict.get("BlobType") );	
			}
			catch( Exception excp )
			{
				throw new OWImportException( 
										excp, 
										this, 
										1003, 
										2, 
										new String[]{ "BlobType" } );
			}
		}
		else
		{
			throw new OWImportException( 
									this, 
					                1001, 
					                2, 
					                new String[]{ "BlobType" } );	
		}
		
		if (oDict.containsKey( "OrigFilePath" ))
		{
			try
			{
				metaOWBlobRestore.setOriginalFilePath( (String)oDict.get("OrigFilePath") );	
			}
			catch( Exception excp )
			{
				throw new OWImportException( 
										excp, 
										this, 
										1003, 
										2, 
										new String[]{ "OrigFilePath" } );
			}
		}
		else
		{
			throw new OWImportException( 
									this, 
					                1001, 
					                2, 
					                new String[]{ "OrigFilePath" } );	
		}
		// DataFilePath is optional; when absent the data file name keeps the new blob's default.
		if (oDict.containsKey( "DataFilePath" ))
		{
			try
			{
				metaOWBlobRestore.setDataFileName( (String)oDict.get("DataFilePath") );	
			}
			catch( Exception excp )
			{
				throw new OWImportException( 
										excp, 
										this, 
										1003, 
										2, 
										new String[]{ "DataFilePath" } );
			}
		}
		if (oDict.containsKey( "Data" ))
		{	
			OWByteArray oByteArray = (OWByteArray)oDict.get("Data");
			
			// The Compressed flag is read only together with Data.
			metaOWBlobRestore.setData( oByteArray.getBytes(), 
					                                  ((Boolean)oDict.get("Compressed")).booleanValue() );
			// The handler hears of the blob only here, after every field has been set.
			if( null != xmlJunctionHandler )
			{
				xmlJunctionHandler.vOnNewRestoredObject( metaOWBlobRestore );
			}
		}
		else
		{
			throw new OWImportException( this, 1001, 2, new String[]{ "Data" } );	
		}
	}
	
	/**
	 * Null before any restore; after a failed restore it is the partly filled blob.
	 */
	public OWBlob oGetRestoredObject()
	{	
		return metaOWBlobRestore;
	}	
}
