/*
 * Encodes an OWFile as its name and source joined by a colon, passed through the inherited
 * byte-array conversion. Decoding reverses this and returns null on empty input or on any failure.
 */
package com.obviro.core.metaimpexp;

import com.obviro.core.compiler.OWFile;

/**
 * Handles the XML-En/decoding for OWFiles.
 * 
 */
public class OWXMLOWFileConverter extends OWXMLByteArrayConverter implements IOWXMLConverterInterface
{
    
    public static String CONVERTER_FOR = new String("OWFile");

    public Object oConvertStringToNative(String sValue) 
    {
    	try
    	{
	    	if ( sValue == null || sValue.length() == 0 )
    			return null;
	    	
    		OWByteArray ba = (OWByteArray)super.oConvertStringToNative(sValue);

    		// decoded form is "name:source"
    		String decoded = new String(ba.getBytes());
    		// The name ends at the first colon and the source is everything after it, so
    		// "a.ow:x:y" gives name "a.ow" and source "x:y"; text with no colon makes substring
    		// throw, and the catch returns null.
    		String name = decoded.substring(0, decoded.indexOf(":"));
	    		
    		String source = new String(decoded.substring(name.length()+1, decoded.length()));
    		
        	OWFile file = new OWFile(name, source); 
        	
            return file;
    	}
    	catch(Throwable t)
    	{
    		t.printStackTrace();
    		return null;
    	}    	
    }

    public String oConvertNativeToString(Object obValue) 
    {
        if (obValue instanceof OWFile) {
        	
        	String name = ((OWFile)obValue).getName();
        	String source = ((OWFile)obValue).getSource();
        	
        	String temp = name+":"+source;
        	
        	OWByteArray ba = new OWByteArray(temp.getBytes());
        	
            return super.oConvertNativeToString(ba);
        }else{
            return new String("");
        }
    }
    
} /* OWXMLOWFileConverter */
