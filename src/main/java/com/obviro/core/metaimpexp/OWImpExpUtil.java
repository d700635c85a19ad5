/*
 * Writes and reads export files that wrap SOAP-style bean XML in an outer wrapper element carrying
 * header elements such as a version and a timestamp. The generateExportFile overloads turn a bean
 * or a Vector of beans into XML through OWSoapFactory, wrap it with appendHeaderInfo, and write it
 * as UTF-8; the two-argument forms supply the default headers and namespaces. On the read side,
 * isBOMXML checks for Bean nodes inside the wrapper, getTagValue pulls out header values, and
 * getConcatenatedString joins the Bean nodes of several files.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.utility.OWFileReader;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWXMLizer;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 *	Concatenation of all the different chunks of behavior needed
 *	for import export that don't seem to have any other place but
 *	here
 */
public class OWImpExpUtil
{

    /**
     * These tag names are used both when writing headers and when reading them back, so files
     * written under an old name no longer match the getters.
     */
    static final String VERSION_TAG = "EvbelixVersion";
	static final String EXPORT_WRAPPER_TAG = "EvbelixExportFile";
    static final String EXPORT_TIMESTAMP = "ExportTimeStamp";

	/**
	 * Puts the XML declaration, the opening wrapper tag with namespace attributes, and one element
	 * per header in front of the content. It then appends the closing wrapper tag. Header
	 * {EvbelixVersion: v} becomes "<EvbelixVersion>v</EvbelixVersion>".
	 */
	private static void appendHeaderInfo ( StringBuffer sbToWrap,
    										Map mpHeaders,
											Map mpNameSpaces )
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version='1.0' encoding='UTF-8'?>");
		sb.append("\n<" + OWImpExpUtil.EXPORT_WRAPPER_TAG + " ");

		// Namespace pairs become attributes of the opening wrapper tag; HashMap key order is not
		// fixed, so attribute and header order can differ between runs.
		if ( mpNameSpaces != null && mpNameSpaces.size() > 0 )
		{
			Set st = mpNameSpaces.keySet();
			Iterator itr = null;
			for ( itr = st.iterator(); itr.hasNext(); )
			{
				String key = (String) itr.next();
				sb.append( key + "='" + mpNameSpaces.get(key) + "' " );
			}
			sb.append( ">\n" );
		}

		if ( mpHeaders != null && mpHeaders.size() > 0 )
		{
			Set st = mpHeaders.keySet();
			Iterator itr = null;
			for ( itr = st.iterator(); itr.hasNext(); )
			{
				String key = (String) itr.next();
				sb.append( "<" + key + ">" + mpHeaders.get(key) + "</" + key + ">\n" );
			}
		}

		// Inserting at position 0 puts the declaration and headers before the existing content,
		// and the closing tag goes after it.
		sbToWrap.insert( 0, sb.toString() );
		sbToWrap.append( "\n</" + OWImpExpUtil.EXPORT_WRAPPER_TAG + ">" );
	} // end appendHeaderInfo

	static void generateExportFile ( String inExportFileName,
									 String inExportString,
									 Map mpHeaders,
									 Map mpNameSpaces )
		throws Exception
	{
		StringBuffer sb = new StringBuffer(inExportString);
		appendHeaderInfo( sb, mpHeaders, mpNameSpaces );

	    DataOutputStream dosExportFile = null;
	    try
	    {
		    FileOutputStream fosExportFile = new FileOutputStream( inExportFileName );
	    	dosExportFile = new DataOutputStream( fosExportFile );
	    	// The bytes are encoded as UTF-8 to match the encoding named in the XML declaration.
	    	dosExportFile.write( sb.toString().getBytes( "UTF-8" ) );
	    }
	    finally
	    {   // make sure the file gets closed.  This is not addressed by java garbage collection
	        // Closing the DataOutputStream also closes the FileOutputStream beneath it.
	        if ( null != dosExportFile )
	        {
	        	dosExportFile.close();
	        }
	    }

	} // end generateExportFile

	static void generateExportFile ( String inExportFileName,
									 Vector vcExportSet,
									 Map mpHeaders,
									 Map mpNameSpaces )
		throws Exception
	{
		// A null or empty Vector writes no file at all.
		if ( vcExportSet != null && vcExportSet.size() > 0 )
		{
			String sBean = OWSoapFactory.getXMLForObjects( vcExportSet );
			generateExportFile( inExportFileName, sBean, mpHeaders, mpNameSpaces );
		}
	}

	static void generateExportFile ( String inExportFileName,
									 OWBean boExportBean,
									 Map mpHeaders,
									 Map mpNameSpaces )
		throws Exception
	{
		// A null bean writes no file.
		if ( boExportBean != null )
		{
			String sBean = OWSoapFactory.getXMLForObject( boExportBean );
			generateExportFile( inExportFileName, sBean, mpHeaders, mpNameSpaces );
		}
	}

	public static String getConcatenatedString ( String[] files )
		throws Exception
	{
		StringBuffer sb = new StringBuffer();

		// Files that are not bean export files add nothing; a null array throws a
		// NullPointerException.
		for (int iii=0; iii<files.length; iii++) {
			String file = files[iii];
			appendBeansAsConcatenatedString( sb, file );
		}

		return sb.toString();
	}


	private static void appendBeansAsConcatenatedString ( StringBuffer sbToAppend,
									 				      String inImportFileName )
	    throws Exception
	{
	    OWFileReader owfile = new OWFileReader(inImportFileName);
		// The bytes are decoded with the platform default charset.
		String sContent = new String( owfile.readAsBytes() );
		if ( OWImpExpUtil.isBOMXML(sContent) ) // native bean xml
		{
			// Each Bean node found in the content is appended with no separator between them.
			String [] beanArray = OWXMLizer.getNodes( sContent, "Bean" );
			for ( int i=0; i<beanArray.length; i++ )
			{
				sbToAppend.append( beanArray[i] );
			}
		}
	}

	static void generateExportFile ( String inExportFileName,
		 						     Vector inVectorOfBeans )
		throws Exception
	{
		generateExportFile( inExportFileName, inVectorOfBeans,
							OWImpExpUtil.getDefaultHeaders(),
							OWImpExpUtil.getDefaultNameSpaces() );
	}

	static void generateExportFile ( String inExportFileName,
							     	 OWBean boExportBean )
		throws Exception
	{
		generateExportFile( inExportFileName, boExportBean,
							OWImpExpUtil.getDefaultHeaders(),
							OWImpExpUtil.getDefaultNameSpaces() );
	}


	private static Map getDefaultNameSpaces()
	{
		HashMap hm = new HashMap();
		hm.put( "xmlns:SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/" );
		hm.put( "xmlns:xsi", "http://www.w3.org/1999/XMLSchema-instance" );
		hm.put( "xmlns:SOAP-ENC", "http://schemas.xmlsoap.org/soap/encoding/" );
		hm.put( "xmlns:xsd", "http://www.w3.org/1999/XMLSchema" );

		return hm;
	}


	private static Map getDefaultHeaders()
	{
		HashMap hmHeaders = new HashMap();
		// The timestamp comes from Date.toString at the moment the headers are built, so each
		// export carries its own time.
		hmHeaders.put( OWImpExpUtil.VERSION_TAG,
					   "7.4.0.536" );
		hmHeaders.put( OWImpExpUtil.EXPORT_TIMESTAMP,
					   new java.util.Date().toString() );
		return hmHeaders;
	}


	public static boolean isBOMXML ( String inPotentialXML )
	{
		boolean bIsBomFile = false;

		try
		{
			// The nodes inside the wrapper element's value are scanned, and one named Bean is
			// enough to return true; any exception while parsing yields false.
			String [] saNodes = OWXMLizer.getNodes( OWXMLizer.getNodeValue( inPotentialXML.toString(),
			                                                                OWImpExpUtil.EXPORT_WRAPPER_TAG ) );
			for ( int i=0; i<saNodes.length; i++ )
			{
			    if ( OWXMLizer.getNodeName( saNodes[i] ).equals( "Bean" ) )
				{
				    bIsBomFile = true;
					break;
				}
			}
		}
		catch ( Exception e )
		{
			// failed to parse, therefore not a BOM bean file
			return false;
		}

		return bIsBomFile;
	}

	public static boolean isBOMXMLFile ( String inFileName)
	    throws Exception
	{
		boolean bIsBomFile = false;
		OWFileReader owfrXMLFile = new OWFileReader( inFileName );
		// The whole file is read into memory and decoded with the platform default charset before
		// the check.
		String s = new String( owfrXMLFile.readAsBytes() );
		    bIsBomFile = OWImpExpUtil.isBOMXML( s );
		return bIsBomFile;
	}

	public static String getExportedVersion ( String inPotentialXML )
	{
		return OWImpExpUtil.getTagValue( inPotentialXML, OWImpExpUtil.VERSION_TAG );
	}

	public static String getExportTimeStamp ( String inPotentialXML )
	{
		return OWImpExpUtil.getTagValue( inPotentialXML, OWImpExpUtil.EXPORT_TIMESTAMP );
	}

	public static java.util.Date getExportDate ( String inPotentialXML )
	{
	    String sExportTimeStamp =
		    OWImpExpUtil.getTagValue( inPotentialXML,
		                              OWImpExpUtil.EXPORT_TIMESTAMP );
	    return OWXMLizer.getDate( sExportTimeStamp );
	}

	/**
	 *	Return the value inside an arbitrary xml tag.
	 */
	private static String getTagValue ( String inPotentialXML,
	                                    String inTagName )
	{
	    // Stays null when OWXMLizer throws, so callers such as getExportedVersion receive null for
	    // a missing or unreadable tag.
	    String sReturnValue = null;
		try
		{
			sReturnValue = OWXMLizer.getNodeValue( inPotentialXML,
		                                           inTagName );
		}
		catch ( Exception e )
		{
		    // tag not found; null is returned
		}

		return sReturnValue;
	}

    public static void main ( String [] saArgs )
	{
		// With no arguments, prints the usage line and exits with status 1.
		if ( saArgs.length < 1 )
		{
			System.out.println ( "Usage: java classname -p <parms>" );
			System.out.flush();
			System.exit(1);
		}

		String sOption = saArgs[0];
		if ( sOption.equals( "-p" ) )
		{
			String s = saArgs[1];
		}
	} // end main


} // end OWImpExpUtil
