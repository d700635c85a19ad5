/*
 * Converts Java objects to and from XML text with the Koala serializers, in either KOML or KBML
 * form, and moves that text to and from files. Every write funnels into
 * getXMLStringFromCollection, so a single object is first wrapped in a one-element Vector. String
 * reads and collection file reads funnel into getCollectionFromXMLString, and single-object string
 * reads take its first element. The short overloads use FORMAT_DEFAULT and turn the reflection and
 * SAX exceptions into IOException. Text becomes bytes and back with the platform default charset
 * at both ends. Two helpers escape and unescape the five XML special characters.
 */
package com.obviro.common.utility;

import fr.dyade.koala.xml.kbml.KBMLDeserializer;
import fr.dyade.koala.xml.kbml.KBMLSerializer;
import fr.dyade.koala.xml.koml.KOMLDeserializer;
import fr.dyade.koala.xml.koml.KOMLSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.xml.sax.SAXException;

public class OWXMLConversionUtils {

	//-----------------------------------------------------------------------------------
	// static final variables
	//-----------------------------------------------------------------------------------
	//######################
	// Field level
	//######################	
	public static final int FORMAT_KOML 				= 1;
	public static final int FORMAT_KBML  				= 2;
	/**
	 * Any format value other than FORMAT_KBML, such as 0 or 7, takes the KOML branch in every
	 * method below.
	 */
	public static final int FORMAT_DEFAULT  			= FORMAT_KOML;	

	//-----------------------------------------------------------------------------------
	// write methods
	//-----------------------------------------------------------------------------------
	//######################
	// writeObjectToXMLFile
	//######################
	public static void writeObjectToXMLFile(Object obj, String absolutePathFileName) throws Exception
	{
		writeObjectToXMLFile(obj, absolutePathFileName, FORMAT_DEFAULT);
	}
	//######################
	// writeObjectToXMLFile
	//######################
	public static void writeObjectToXMLFile(Object obj, String absolutePathFileName, int format) throws Exception
	{
		// Wraps the object so that files always hold a collection; getCollectionFromXMLFile on
		// such a file yields a one-element collection.
		Vector vec = new Vector(1);
		vec.add(obj);
		writeCollectionToXMLFile(vec, absolutePathFileName, format);
	}	
	//######################
	// writeCollectionToXMLFile
	//######################
	public static void writeCollectionToXMLFile(Collection coll, String absolutePathFileName) throws Exception
	{
		writeCollectionToXMLFile(coll, absolutePathFileName, FORMAT_DEFAULT);
	}
	//######################
	// writeCollectionToXMLFile
	//######################
	public static void writeCollectionToXMLFile(Collection coll, String absolutePathFileName, int format) throws Exception
	{
		String data = getXMLStringFromCollection(coll, format);
		// The whole document is built in memory first, so nothing is written if serialization
		// throws.
		OWFileUtility.writeFileFromString(data, absolutePathFileName);
	}	
	
	//-----------------------------------------------------------------------------------
	// xml string return methods
	//-----------------------------------------------------------------------------------
	//#################################################
	// getXMLStringFromObject
	//#################################################
	public static String getXMLStringFromObject(Object obj) throws Exception
	{
		// The same wrapping as the file writer gives text that getObjectFromXMLString reads back
		// by taking the first element.
		Vector vec = new Vector(1);
		vec.add(obj);
		return getXMLStringFromCollection(vec);
	}	

	//#################################################
	// getXMLStringFromCollection
	//#################################################
	public static String getXMLStringFromCollection(Collection coll) throws Exception
	{
		return getXMLStringFromCollection(coll, FORMAT_DEFAULT);
	}
	//#################################################
	// getXMLStringFromCollection
	//#################################################
	public static String getXMLStringFromCollection(Collection coll, int format) throws Exception
	{
		String ret = "";
		// All output collects in memory and becomes a String only after the serializer is closed.
		ByteArrayOutputStream baos  = new ByteArrayOutputStream();
		Iterator        iter    = coll.iterator();

		// KBML output is written explicitly in document order: XML declaration, DOCTYPE line, root
		// start tag, one bean each, then the end tag.
		if (format == FORMAT_KBML)
		{
			KBMLSerializer  kser    = new KBMLSerializer( baos );
			kser.writeXMLDeclaration();
			kser.writeDocumentTypeDefinition();
			kser.writeKBMLStartTag();


			while ( iter.hasNext() )
			{
				kser.writeBean( iter.next() );
			}


			kser.writeKBMLEndTag();
			// Flush and close must come before baos is read, or the end of the document may not
			// yet be in the byte array.
			kser.flush();
			kser.close();
			
			// The DOCTYPE line written above is removed again, so the returned text names no
			// external DTD; the KOML branch does the same with its own line.
			String strip = "<!DOCTYPE kbml SYSTEM \"http://www.inria.fr/koala/kbml/kbml20.dtd\">";
			// new String decodes with the platform default charset, matching getBytes in
			// getCollectionFromXMLString.
			ret = OWStringUtility.replaceStringWithString(strip, "", new String(baos.toByteArray()));
		}else{
			// Unlike the KBML branch, no header or root tag is written by hand here; objects are
			// only added, and close finishes the output before baos is read.
			KOMLSerializer  kser    = new KOMLSerializer( baos, false );
			
			while ( iter.hasNext() )
			{
				// Objects are written in the collection's iteration order.
				kser.addObject( iter.next() );
			}
			
			kser.close();
			String strip = "<!DOCTYPE koml SYSTEM \"http://www.inria.fr/koala/XML/koml12.dtd\">";
			
			
			
			ret = OWStringUtility.replaceStringWithString(strip, "", new String(baos.toByteArray()));
		}
		
		return ret;
	}
	

	//-----------------------------------------------------------------------------------
	// parsing methods
	//-----------------------------------------------------------------------------------
	//######################
	// getCollectionFromXMLFile
	//######################
	public static Collection getCollectionFromXMLFile(String absolutePathFileName) throws Exception
	{
		return getCollectionFromXMLFile(absolutePathFileName, FORMAT_DEFAULT);
	}

	//######################
	// getCollectionFromXMLFile
	//######################
	public static Collection getCollectionFromXMLFile(String absolutePathFileName, int format) throws Exception
	{
		Vector coll = new Vector();
		OWFileReader reader = new OWFileReader(absolutePathFileName);
		
		// The whole file is read into memory and decoded with the platform default charset, then
		// parsed as a string.
		byte[]	bytdata = reader.readAsBytes();
		String strData = new String(bytdata);

		return getCollectionFromXMLString(strData, format);
	}
	//######################
	// getObjectFromXMLFile
	//######################
	public static Object getObjectFromXMLFile(String absolutePathFileName) 	throws IOException, ClassNotFoundException, FileNotFoundException							
	{
		Object obj = null;
		
		try
		{
			// Delegates to the two-argument form and turns its reflection and SAX exceptions into
			// IOException after printing the trace. Callers then only handle I/O and class-loading
			// failures.
			return getObjectFromXMLFile(absolutePathFileName, FORMAT_DEFAULT);
		}
		catch(IllegalAccessException otherE)
		{
			otherE.printStackTrace();
			throw new IOException("IllegalAccessException in OWXMLConversionUtils.getObjectFromXMLFile()");
		}
		catch(InstantiationException otherE)
		{
			otherE.printStackTrace();
			throw new IOException("InstantiationException in OWXMLConversionUtils.getObjectFromXMLFile()");
		}
		catch(SAXException otherE)
		{
			otherE.printStackTrace();
			throw new IOException("SAXException in OWXMLConversionUtils.getObjectFromXMLFile()");
		}			
	}
	//######################
	// getObjectFromXMLFile
	//######################
	public static Object getObjectFromXMLFile(String absolutePathFileName, int format)
													throws IOException, ClassNotFoundException, FileNotFoundException,
															IllegalAccessException, InstantiationException, SAXException
	{
		Object obj = null;
		
		// Unlike the string reader, this reads only the first object straight from the file and
		// ignores anything after it.
		if (format == FORMAT_KBML)
		{
			FileInputStream fis = new FileInputStream( absolutePathFileName );
			KBMLDeserializer kdes = new KBMLDeserializer( fis );
	
			obj =  kdes.readBean();
			kdes.close();
		}else{
			KOMLDeserializer deserializer = new KOMLDeserializer(absolutePathFileName, false);
		
			try
			{
				// Returning inside the try still runs the finally block, so the deserializer is
				// closed on success as well.
				obj = deserializer.readObject();
				return obj;
			} 
			catch ( EOFException otherE)
			{
				// An empty KOML file ends here with EOFException; the trace is printed and null is
				// returned instead of an error.
				otherE.printStackTrace();
			}
			finally
			{
				deserializer.close();
			}
		}
		return obj;			
	}
	//######################
	// getObjectFromXMLString
	//######################
	public static Object getObjectFromXMLString(String strXMLData) throws  IOException, ClassNotFoundException
	{
		try {
			// Same exception wrapping as the one-argument getObjectFromXMLFile.
			return getObjectFromXMLString(strXMLData, FORMAT_DEFAULT); 
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new IOException("IllegalAccessException in OWXMLConversionUtils.getObjectFromXMLString()");
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new IOException("InstantiationException in OWXMLConversionUtils.getObjectFromXMLString()");
		} catch (SAXException e) {
			e.printStackTrace();
			throw new IOException("SAXException in OWXMLConversionUtils.getObjectFromXMLString()");
		}
	}
	//######################
	// getObjectFromXMLString
	//######################

	public static Object getObjectFromXMLString(String strXMLData, int format)
												throws IOException, ClassNotFoundException,
														    IllegalAccessException, InstantiationException, SAXException
	{
		// Parses every object in the text but returns only the first. If the text holds no
		// objects, iter.next() throws NoSuchElementException.
		Collection coll = getCollectionFromXMLString(strXMLData, format);
		Iterator iter = coll.iterator();
		return iter.next();	
	}	

	//######################
	// getCollectionFromXMLString
	//######################
	public static Collection getCollectionFromXMLString(String strXMLData) throws IOException, ClassNotFoundException
	{
		try {
			return getCollectionFromXMLString(strXMLData, FORMAT_DEFAULT);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new IOException("IllegalAccessException in OWXMLConversionUtils.getCollectionFromXMLString()");
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new IOException("InstantiationException in OWXMLConversionUtils.getCollectionFromXMLString()");
		} catch (SAXException e) {
			e.printStackTrace();
			throw new IOException("SAXException in OWXMLConversionUtils.getCollectionFromXMLString()");
		}
	}		
	//######################
	// getCollectionFromXMLString
	//######################
	public static Collection getCollectionFromXMLString(String strXMLData, int format)
											 	throws IOException, ClassNotFoundException,
											    IllegalAccessException, InstantiationException, SAXException
	{
		Object obj  = null;
		
		// getBytes uses the platform default charset, the same one the write side used to build
		// its String.
		byte[] bytes = strXMLData.getBytes(); 
		ByteArrayInputStream input = new ByteArrayInputStream( bytes );
		
		Vector coll = new Vector();
		
		if (format == FORMAT_KBML)
		{
			KBMLDeserializer kdes = new KBMLDeserializer( input );
			// The first bean is read before the loop, and the loop stops at the first null bean,
			// which it treats as the end of input.
			obj =  kdes.readBean();
	
			while ( obj != null )
			{
				coll.add( obj );
				obj =  kdes.readBean();
			}
			kdes.close();
		}else{
		
			KOMLDeserializer deserializer = new KOMLDeserializer( input, false );
		
			// Read objects until the end of the stream is reached
			try
			{
				// The loop has no exit condition of its own; it reads until the deserializer
				// throws EOFException, which is the normal way out and is swallowed below.
				while (true)
				{
					coll.add( deserializer.readObject() );
				}
			} 
			catch ( EOFException otherE)
			{
			}
			catch ( ClassNotFoundException otherE)
			{
				// Rethrown unchanged, and the finally block still closes the deserializer; any
				// other exception propagates the same way.
				throw otherE;
			}
			finally
			{
				deserializer.close();
			}
		}
		
		return coll; 
	}
	

	//-----------------------------------------------------------------------------------
	// escaping methods
	//-----------------------------------------------------------------------------------	
	//######################
	// escapeDelimiters
	//######################	
	public static String escapeDelimiters(String inVal)
	{
		// Null passes through as null, and an empty string gives an empty string.
		if (inVal == null) return null;

		StringBuffer sb = new StringBuffer();

		for (int i = 0
			; i < inVal.length()
			  ; i++ ) {

			char c = inVal.charAt(i);
			
			// Each character is copied unchanged except the five XML specials, so "a<b" becomes
			// "a&lt;b".
			switch (c)
			{
				case '"':
					sb.append("&quot;");
					break;
				case '\'':
					sb.append("&apos;");
					break;
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				// The ampersand is escaped too, so "a&lt;" becomes "a&amp;lt;", which undoEscape
				// turns back into "a&lt;".
				case '&':
					sb.append("&amp;");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
	
	//######################
	// undoEscape
	//######################
	public static String undoEscape(String value) {

		if (value == null) return null;

		StringBuffer buf = new StringBuffer();

		// Splits on '&' and drops the delimiters, so each token after the first starts with what
		// followed an ampersand. For "&lt;b&gt;" the tokens are "lt;b" and "gt;", which become
		// "<b" and ">".
		StringTokenizer st = new StringTokenizer(value,
												 "&",
												 false);
		while (st.hasMoreTokens()) {
			String temp = st.nextToken();
			// Only the entity at the start of each token is decoded, and the rest of the token is
			// appended as it is.
			if (temp.startsWith("apos;")) {
				buf.append("'" + temp.substring(5));
			} else if (temp.startsWith("lt;")) {
				buf.append("<" + temp.substring(3));
			} else if (temp.startsWith("gt;")) {
				buf.append(">" + temp.substring(3));
			} else if (temp.startsWith("quot;")) {
				buf.append("\"" + temp.substring(5));
			} else if (temp.startsWith("amp;")) {
				buf.append("&" + temp.substring(4));
			} else {
				buf.append(temp);
			}
		}
		return buf.toString();
	}


}
