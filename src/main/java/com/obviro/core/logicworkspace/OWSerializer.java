package com.obviro.core.logicworkspace;

import com.obviro.extensions.OWObjectInputStream;

import fr.dyade.koala.xml.koml.KOMLDeserializer;
import fr.dyade.koala.xml.koml.KOMLSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

/**
 * This class manages all the serialization/descerialisation for objects
 * in this package and all other Dorado component packages.
 */
public class OWSerializer
{
	/** Serialises the specified object to an XML string which can be
	 * rebuilt with deserializeObjectFromXMLString() 
	 * @param object (Object) to be serialised
	 */  
	public static String serializeObjectToXMLString(Object object)
		throws Exception
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		KOMLSerializer xmlers = new KOMLSerializer(baos, false);
		
		xmlers.addObject(object);
		// Closing a ByteArrayOutputStream has no effect, so the serializer can still write to it
		// afterwards.
		baos.close();
		xmlers.close();
		
		// The bytes are taken only after the serializer is closed, so the XML is complete. The
		// platform default encoding is used here and by getBytes() when deserializing, so both
		// ends must share it.
		return new String(baos.toByteArray());
	}
		
	/** Rebuilds an object serialised by serializeObjectToXMLString() 
	 * @param xmlString (String) To be rebuilt as the original object
	 * @return (Object) Rebuilt object.
	 */
	public static Object deserializeObjectFromXMLString(String xmlString)
		throws Exception
	{
		byte[] byteArray = xmlString.getBytes();
		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
		KOMLDeserializer xmldes = new KOMLDeserializer(bais, false);
		Object object = xmldes.readObject();
		
		// close all IO's
		bais.close();
		xmldes.close();

		return object;
	}
   
   /** Creates and returns a <b>deep</b> copy of the object passed in.*/
   public static Object copyObject(Object object) throws Exception
   {
      ObjectOutputStream oos = null;
      OWObjectInputStream ois = null;

      try
      {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         oos = new ObjectOutputStream(bos);
         // Every object in the graph must be Serializable; otherwise the write throws, and the
         // exception is printed and rethrown.
         oos.writeObject(object);
         // Flushes so that buffered object data reaches bos before toByteArray().
         oos.flush();
         ByteArrayInputStream byteIn = 
            new ByteArrayInputStream(bos.toByteArray());
         ois = new OWObjectInputStream(byteIn);
         return ois.readObject();
      }
      catch(Exception e)
      {
         System.out.println("Exception Occurred While cloning Object =");
         e.printStackTrace();
         throw e;
      }
      finally
      {
         // Both streams are closed even when the copy fails.
         if(oos != null)
         {
            oos.close();
         }
         if(ois != null)
         {
            ois.close();
         }
      }
   }
}
