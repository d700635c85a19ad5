package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class provides objects of this type with the ability to convert and restore themselves to an 
 * XML dictionary format that is directly consumable by the XMLObjectExporter and XMLObjectImporter
 * classes.  The conversion of data is broken down as follows in this table:
 * 
 * Key:							Value:
 * -----------------	      -------------------------------------------------
 * Text                       String
 * Parm                       Vector of NDictionary.
 * Priority                   Integer
 * Guaranteed                 Boolean
 * Durable   					 Boolean
 * Secure     					 Boolean
 * TimeToLive   				 Long
 */
public class OWEventXMLBridge extends OWPrimClassXMLBridge 
{
	public static final String TYPE_IS_BRIDGE_FOR = new String( "OWEvent" );
	/**
	 * One helper per bridge, reused for every parameter dictionary.
	 */
	private OWIntrinsicXMLBridgeHelper m_OWIntrinsicXMLBridgeHelper = null;
		
	public OWEventXMLBridge()
	{
		m_OWIntrinsicXMLBridgeHelper = new OWIntrinsicXMLBridgeHelper();
	}
	
	/**
	 * This method constructs a OWPrimClass. It is a factory method that must be implemented in
	 * a derivative class.  Return a newly constructed OWPrimClassDesc derivative.  
	 * @return A newly constructed OWPrimClassDesc derived object
	 */
	protected OWPrimClassDesc getNewClass()
	{
		// restoreFromFileRecord and createFileRecord cast to OWEvent, so the object must come from
		// here.
		return new OWEvent(); 
	}
	
	
	/**
	 * This method performs the work of converting a dictionary record to a 
	 * object of this type.  Implement this method if you need custom key-value pairs
	 * stored in the resultant NDictionary read back into the object being constructed.
	 * @param oClassObj		 The OWPrimClass object in the process of being constructed/post constructed.
	 *                       Should really be the return result of getNewClass()
	 * @param oDict			 The dictionary from which the method can retreive elements and create
	 *                       a model.
	 * @see #getNewClass()
	 * @throws OWImportException
	 */
	protected void restoreFromFileRecord( OWPrimClassDesc oClassObj, 
			                              		     NDictionary oDict )
	throws OWImportException
	{
		OWEvent oEvent = (OWEvent)oClassObj;
		
		// Each scalar entry is optional, and an absent one keeps the OWEvent default. Priority
		// must be an Integer and time-to-live a Long, or the cast throws ClassCastException.
		if( oDict.containsKey( EVENT_TEXT ) )
		{
			oEvent.setEventText((String)oDict.get( EVENT_TEXT ));
		}	
		if( oDict.containsKey( EVENT_PRIORITY ) )
		{
			oEvent.setPriority(((Integer)oDict.get( EVENT_PRIORITY )).intValue());
		}
		if( oDict.containsKey( EVENT_GUARANTEED ) )
		{
			oEvent.setGuaranteed(((Boolean)oDict.get( EVENT_GUARANTEED )).booleanValue());
		}
		if( oDict.containsKey( EVENT_DURABLE ) )
		{
			oEvent.setDurable(((Boolean)oDict.get( EVENT_DURABLE )).booleanValue());
		}
		if( oDict.containsKey( EVENT_SECURE ) )
		{
			oEvent.setSecure(((Boolean)oDict.get( EVENT_SECURE )).booleanValue());
		}
		if( oDict.containsKey( EVENT_TIME_TO_LIVE ) )
		{
			oEvent.setTimeToLive(((Long)oDict.get( EVENT_TIME_TO_LIVE )).longValue());
		}
		
		//Restore dictionaries for processing:
		if( oDict.containsKey( EVENT_PARM ) )
		{	
			// Every element must be an NDictionary whose ATTRIB_META_TYPE entry selects the
			// restore path.
			Vector vecOfDict = (Vector)oDict.get( EVENT_PARM );
			NDictionary oParmDict = null;
			String sMetaType = null;
			OWIntrinsic oIntrinsic = null; 

			for( Enumeration enumParmsA = vecOfDict.elements(); enumParmsA.hasMoreElements(); )
			{
				oParmDict = (NDictionary)enumParmsA.nextElement();
				// A missing meta type yields null, and the equals call below then throws
				// NullPointerException, which the catch does not handle.
				sMetaType = (String)oParmDict.get(ATTRIB_META_TYPE);
				
				//
				//Singular attribs are handled here as well.
				try
				{	
					// Only "OWIntrinsicColl" takes the collection path. Every other meta type,
					// singular ones included, goes to restoreIntrinsic.
					if( sMetaType.equals( "OWIntrinsicColl" ) )
					{
						oIntrinsic = m_OWIntrinsicXMLBridgeHelper.restoreOWIntrinsicColl( oParmDict );
					}
					else
					{
						oIntrinsic = m_OWIntrinsicXMLBridgeHelper.restoreIntrinsic( sMetaType, 
							                                                oParmDict );
					}
				}
				catch( OWImportException excpImportA )
				{
					//We need to catch here to embellish the message.
					throw new OWImportException( excpImportA, 1001, 1, new String[]{ EVENT_PARM } ); 					 
				}
				// Parameters are added in the order they appear in the vector.
				oEvent.addParamSet( oIntrinsic );
			}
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
		OWEvent oEvent = (OWEvent)oDesc;
		String sEventText = oEvent.getEventText();
		
		if( null != sEventText )
		{
			oRecord.put( EVENT_TEXT, 
					            sEventText  );
		}
		
		// A wrapper built with new is never null, so guaranteed, time-to-live, priority, durable
		// and secure are always written. Only the event text can be absent.
		Boolean oGuar = new Boolean (oEvent.isGuaranteed());
		if( oGuar != null )
		{
			oRecord.put( EVENT_GUARANTEED,	
					              oGuar );
		}
		Long oLong = new Long (oEvent.getTimeToLive());
		if( oLong != null )
		{
			oRecord.put( EVENT_TIME_TO_LIVE,	
					              oLong );
		}
		Integer oInt = new Integer (oEvent.getPriority());
		if( oInt != null )
		{
			oRecord.put( EVENT_PRIORITY,	
					              oInt );
		}
		
		Boolean oDurbl = new Boolean (oEvent.isDurable());
		if( oDurbl != null )
		{
			oRecord.put( EVENT_DURABLE,	
					              oDurbl );
		}
		
		Boolean oSecure = new Boolean (oEvent.isSecure());
		if( oSecure!= null )
		{
			oRecord.put( EVENT_SECURE,	
					              oSecure );
		}
	}
}
