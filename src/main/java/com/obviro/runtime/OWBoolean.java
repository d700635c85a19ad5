/*
 * Wraps a single boolean so it can be used where an IOWIntrinsic value is expected, with parsing
 * from strings, conversion to java.lang.Boolean and an XML node form. Text input becomes true only
 * when it equals "true" ignoring case, and null or any other text gives false. equals and
 * contentEquals compare only the wrapped value.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper class for use with boolean intrinic types, <br>
 * To conform to the interface IOWIntrinsic the class wraps the common type boolean
 * 
 * 
 */ 

public class OWBoolean implements IOWIntrinsic, Serializable, IOWXMLizable{
    
    public static final OWBoolean TRUE = new OWBoolean(true);
    public static final OWBoolean FALSE = new OWBoolean(false);
    
    //THIS IS THE CONTENT
	private boolean value=false;

	public OWBoolean(boolean b) {
		value=b;
	}
    public OWBoolean(){
        super();
    }
	
	/**
	 * Parses through toOWBoolean, so "TRUE" gives true while null or "yes" gives false.
	 */
	public OWBoolean(String b) {
		this(toOWBoolean(b)); 
	}
	
	public boolean booleanValue() {
		return(value);
	}
	
	/**
	 * Builds a new instance on each call rather than returning the shared TRUE or FALSE constant.
	 */
	public static OWBoolean valueOf(String b) {
	    return new OWBoolean(toOWBoolean(b));
	}
	
	public String toString() {
		return( (value ? "true" : "false" ) );
	}
	public int hashCode() {
		// These are the same two constants java.lang.Boolean uses, so equal wrappers always hash
		// alike.
		return(value?1231:1237);
	}
	public boolean equals(Object o) {
		if ( (o == null) || (!(o instanceof OWBoolean)) ) {
			return(false);
		}
		return(value==((OWBoolean)o).booleanValue());
	}

	
	   /**
	    * An unset system property yields null, which toOWBoolean turns into false.
	    */
	   public static boolean getOWBoolean( String pName ) {
	        return( toOWBoolean( System.getProperty( pName ) ) ) ;  
	    }
	    
	    private static boolean toOWBoolean( String pValueToCheck ) {
	        if ( pValueToCheck == null ) {
	            return( false ) ;
	        }
	        return( pValueToCheck.toLowerCase().equals( "true" ) ) ;    
	    }
    
    public Boolean valueAsJavaBoolean() {
        return( new Boolean( value ) ) ;
    }
      
    public void setValue(boolean value) {
		this.value = value;
	}
    
    public Object getJavaWrapperType() {
        return( valueAsJavaBoolean() ) ;
    }
    
	public Object getJavaWrapperType(boolean treatManagedObjectsAsArrays) {
	    return getJavaWrapperType();
	}

	/**
	 * Writes a "value" node holding "true" or "false" plus an xsi:type attribute with the runtime
	 * class name; the three parameters are not read.
	 */
	public String toXML(int level, boolean recursive, List pObjectsExported) {
		return OWXMLizer.createSimpleNode("value", String.valueOf(value), 
				new String [][] {{"xsi:type", this.getClass().getName()}});
	}
			
	public boolean contentEquals(Object  o) {
	    return equals(o);
	}
	
	public Object clone() {
		return new OWBoolean(value);
	}
}
