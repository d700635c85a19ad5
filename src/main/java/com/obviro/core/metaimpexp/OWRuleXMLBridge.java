package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWRule;

import java.util.Vector;

/** 
  *
  * Class that integrates OWRule with XML IO framework.
  * (XMLConverter &lt;--&gt; XMLBridge &lt;--&gt; Object)
  *
  */

public class OWRuleXMLBridge extends OWPrimDescXMLBridge  implements IOWXMLBridgeInterface
{
    /** 
     *
     * Type tag of the converter
     *
     */
    public static final String TYPE_IS_BRIDGE_FOR = new String( "OWRule" );

    /** 
     *
     * Memo needed for building the dictionary
     *
     */
    OWRule m_oToConvert;

    /** 
     *
     * Implicitly constructed object
     *
     */
    OWRule m_oRestored;

    /** 
     *
     * Loader for Imports support
     *
     */
    OWXMLLoader xmlLoader;

    /** 
     *
     * File name given to the restored rule
     *
     */
    String fileName;


    /**
     * Receives each rule that vRestoreFromFileRecord restores. It may stay null, in which case the
     * result is only kept in m_oRestored.
     */
    IOWXMLJunctionOutput m_oOutputHandler;
    
    OWIntrinsicXMLBridgeHelper m_OWIntrinsicXMLBridgeHelper;

    /**
     *
     * Ctor
     *
     */
    public OWRuleXMLBridge()
    {
        m_oToConvert = null;
        m_oRestored = null;
        xmlLoader = null;
        fileName = null;
        m_oOutputHandler = null;
        m_OWIntrinsicXMLBridgeHelper = new OWIntrinsicXMLBridgeHelper();
    }

    /**
     *
     * this call is needed for loading imports
     *
     */
    public void setLoader( OWXMLLoader a_xmlLoader )
    {
        xmlLoader = a_xmlLoader;
    }

    /**
     *
     * Sets the file name given to the restored rule
     *
     */
    public void setFilename( String a_fileName )
    {
        // Applied only by vRestoreFromFileRecord, and only if set before that call. It is also
        // included in the error raised when the run method text is absent.
        fileName = a_fileName;
    }

    /** 
     *
     * Used to inform the bridge where to send the newly restored object.
     *
     * @param a_oOutputHandler The target for the newly restored objects
     *
     */
    @Override
    public void vSetRestoredObjectTarget( IOWXMLJunctionOutput a_oOutputHandler )
    {
       m_oOutputHandler = a_oOutputHandler;

    }

    /** 
     *
     * Used to set up the original user - defined object for conversion ( as a rule the
     * bridge is expected to check whether it can consume that user-defined object )
     *
     * @param o User-defined object
     *
     */
    @Override
    public void vSetObjectToConvert( Object o )
    {
        // Any object that is not an OWRule is ignored, and the earlier m_oToConvert stays in
        // place. dictCreateFileRecord then works on that earlier rule, or returns null if there is
        // none.
        if( o instanceof OWRule )
        {
            // The base class builds the PDData part from the same object, so both references must
            // be set together.
            super.vSetObjectToConvert( ( OWPrimDesc )o );
            m_oToConvert = ( OWRule )o;
        }
    }

    /** 
     *
     * Used when creating the database record
     *
     * @return The database record ( NDictionary )
     *
     */
    @Override
    public NDictionary dictCreateFileRecord()
    {
        // No record is produced until an OWRule has been set through vSetObjectToConvert.
        if( m_oToConvert == null )
            return null;

        NDictionary dictFileData = new NDictionary();

        // first of all , set up the PD part of the record
        NDictionary dictBasicData = super.dictCreateFileRecord();

        // The inherited descriptor data is nested under "PDData". vRestoreFromFileRecord throws
        // when this key is absent.
        dictFileData.put( "PDData", dictBasicData );


        // now create all the data specific for the rule

        //
        // Run method Text
        //

        String sMethodText = m_oToConvert.getRunMethodText();
        // Null texts are left out of the record. vRestoreFromFileRecord throws when either text
        // key is absent.
        if( sMethodText != null )
            dictFileData.put( RULE_METHOD_TEXT, sMethodText );

        //
        // Other Methods Text
        //

        String sOtherMethodText = m_oToConvert.getOtherMethodText();
        if( sOtherMethodText != null )
            dictFileData.put( RULE_OTHER_METHOD_TEXT, sOtherMethodText );

        //
        // Import file names
        //
        dictFileData.put( RULE_IMPORTS_AS_STRING, m_oToConvert.getImportsAsString() );


        //
        // source type
        //
        dictFileData.put( RULE_SOURCE_TYPE, new Integer( m_oToConvert.getSourceType() ) );


        // 
        // Locking Type
        //
        dictFileData.put( RULE_LOCKING_TYPE, new Integer( m_oToConvert.getLockingType() ) );


        //
        // is abstract
        //
        dictFileData.put( RULE_ABSTRACT, new Boolean( m_oToConvert.isAbstract() ) );


        //
        // is Web Service Deployalbe
        //
        dictFileData.put( RULE_WEB_SERVICE_DEPLOYABLE, new Boolean( m_oToConvert.isWebServiceDeployable() ) );

        //
        // is secure
        //
        dictFileData.put( RULE_SECURE, new Boolean( m_oToConvert.isSecure() ) );

		//
		// External event name(s)
		//
        dictFileData.put( RULE_EXTERNAL_EVENTS_NAMES, m_oToConvert.getExternalEventName() );


                
        return dictFileData;
    }

    /** 
     *
     * Used when performing the actual object restoration
     *
     * @param dictFileData NDictionary containing all the data needed to restore the object
     *
     */
    @Override
    public void vRestoreFromFileRecord( NDictionary dictFileData ) throws OWImportException
    {
        // m_oRestored is replaced at the start of every call. If a later step throws,
        // oGetRestoredObject returns this partly filled rule.
        m_oRestored = new OWRule();
        
        // inititalize the filename id possible
        if( fileName != null )
            m_oRestored.setFileName( fileName );
        
        // Points the base class at the new rule so that super.vRestoreFromFileRecord fills its
        // descriptor data in place. This must come before the PDData step.
        super.vSetObjectToConvert(( OWPrimDesc )m_oRestored );

        //
        // Read the primary data ( the data inherited from OWPrimDesc)
        //

        Object keyPDData = "PDData";
        // PDData is required. Without it nothing beyond the file name is set on the new rule.
        if( false != dictFileData.containsKey( keyPDData ) )
        {
            NDictionary dictOWPDArray = ( NDictionary )dictFileData.get( keyPDData );
            super.vRestoreFromFileRecord( dictOWPDArray );
        }
        else
            throw new OWImportException( this, 1001, 2, new String[]{ "PDData" } );


        //
        // Run method text
        //
        Object keyMethodText = RULE_METHOD_TEXT;
        // The value is cast to String, so a record holding any other type here fails with
        // ClassCastException.
        if( true == dictFileData.containsKey( keyMethodText ) )
        {
            String sMethodText = ( String )dictFileData.get( keyMethodText );
            m_oRestored.setRunMethodText( sMethodText );
        }
        else
            throw new OWImportException( this, 1001, 2, new String[]{ RULE_METHOD_TEXT , fileName } );


        //
        // All other methods ( the 'scratch pad' area) 
        //
        if( true == dictFileData.containsKey( RULE_OTHER_METHOD_TEXT ) )
        {
            String sOtherMethodsText = (String)dictFileData.get( RULE_OTHER_METHOD_TEXT );
            m_oRestored.setOtherMethodText( sOtherMethodsText );
        }
        else
            throw new OWImportException( this, 1001, 2, new String[]{ RULE_OTHER_METHOD_TEXT  } );

        // 
        // Imports
        // 
        if( true == dictFileData.containsKey( RULE_IMPORTS_AS_STRING ) )
        {
            String sRuleImportsAsString = (String)dictFileData.get( RULE_IMPORTS_AS_STRING );
            m_oRestored.setImportsAsString( sRuleImportsAsString );

        }
        else
        {
	  // Imports may be stored either as a string or as a Vector under RULE_IMPORTS. The string
	  // form wins when both are present, and the import fails when neither is.
	  if( true == dictFileData.containsKey( RULE_IMPORTS ) )
            {
              Vector vImports = (Vector)dictFileData.get( RULE_IMPORTS );
              m_oRestored.setImportsFromVector( vImports );
            }
          else
          {
              throw new OWImportException( this, 1001, 2, new String[]{ RULE_IMPORTS  } );
          }
        }

        //
        // source code type 
        //
        if( true == dictFileData.containsKey( RULE_SOURCE_TYPE ) )
        {
            // Everything up to the event name is read only when the source type is present. Absent
            // abstract, web service and secure flags default to false.
            m_oRestored.setSourceType( ( Integer )dictFileData.get( RULE_SOURCE_TYPE ) );

            //
            // abstract
            //
            if( true == dictFileData.containsKey( RULE_ABSTRACT ) )
                m_oRestored.setAbstract( ( Boolean )dictFileData.get( RULE_ABSTRACT ) );
            else
                m_oRestored.setAbstract( false );

            //
            // Web Service Deployable 
            //
            if( true == dictFileData.containsKey( RULE_WEB_SERVICE_DEPLOYABLE ) )
                m_oRestored.setWebServiceDeployable( ( Boolean )dictFileData.get( RULE_WEB_SERVICE_DEPLOYABLE) );
            else
                m_oRestored.setWebServiceDeployable( false );
            
            // 
            // secure
            //
            if( true == dictFileData.containsKey( RULE_SECURE ) )
                m_oRestored.setSecure( ( Boolean )dictFileData.get( RULE_SECURE ) );
            else
                m_oRestored.setSecure( false );

            //
            // Locking 
            // - Look first in the rule to see if Locking type exists 
            // - otherwise if there is a system property, use it
            // - otherwise use the default locking type
            if( true == dictFileData.containsKey( RULE_LOCKING_TYPE ) )
                m_oRestored.setLockingType( ( Integer )dictFileData.get( RULE_LOCKING_TYPE) );
            else
            {
                // This applies only when the record has no locking type. The value "optimistic" in
                // any case selects 8; any other value, or no property, selects 768.
                String lockingType = System.getProperty("com.obviro.default.locking");
                if( (lockingType != null)  && lockingType.equalsIgnoreCase( "optimistic") )
                    m_oRestored.setLockingType( 8 );
                else
                m_oRestored.setLockingType( 768 );
            }
            
			//
			// External event name(s)
			//

            if ( dictFileData.containsKey( RULE_EXTERNAL_EVENTS_NAMES ) )
            {
                Object oNames = dictFileData.get( RULE_EXTERNAL_EVENTS_NAMES );
                String sEventName = null;

                // Event names may be a Vector or a single String. From a Vector only the first
                // element is kept, and an empty Vector throws NoSuchElementException.
                if( oNames instanceof Vector )
                {
				    // names stored as a vector: take the first one
				    Vector vNames = (Vector)oNames;
					sEventName = (String)vNames.firstElement();
                }
				else
				{
				  sEventName = (String)oNames;
                  // A null or empty name falls back to the full class name plus "ParamSet", e.g.
                  // pkg.MyRule gives pkg.MyRuleParamSet.
                  if(( sEventName == null ) || ( sEventName.length() == 0 ))
				  {
			        sEventName =  m_oRestored.getFullClassName() + "ParamSet";
				  }
				}

                m_oRestored.setExternalEventName( sEventName );
            }
            else
			{
 				// no event name in the record: create it by default
				// by adding the suffix to the Rule name
				//
			    m_oRestored.setExternalEventName( m_oRestored.getFullClassName() + "ParamSet" );
			}
            

            
        }
        else
            throw new OWImportException( this, 1001, 2, new String[] { RULE_SOURCE_TYPE } );

        //
        // Notify the output handler of the restored rule
        //

        if( null != m_oOutputHandler )
        {
            // This is reached only after every required key was read, so any exception above skips
            // the notification.
            m_oOutputHandler.vOnNewRestoredObject( m_oRestored );
        }
        

    }

    /** 
     *
     * Return the restored object
     *
     */
    public OWRule oGetRestoredObject()
    {
        // Null until vRestoreFromFileRecord runs. It reflects the last call, even one that threw.
        return m_oRestored;
    }

    
  

}
