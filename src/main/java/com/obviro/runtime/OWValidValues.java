/*
 * Keeps allowed values paired by index with display names, built from Vectors or String arrays and
 * read back through the live Vectors, enumerations or iterators; toString renders them and clone
 * rebuilds a copy through the Vector constructor.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 *  Holds a list of valid values together with their display names.
 */

public class OWValidValues implements Serializable, Cloneable, IOWBeanDisplayExAttrib {
    public static int EX_ATTRIB_TYPE = 6;
    public int getExAttribType()    {   return EX_ATTRIB_TYPE;  }

    private Vector validValues;
    private Vector valueNames;

    public OWValidValues(Vector values)   {
        this( values, values );
    }

    public OWValidValues(Vector values, Vector names)   {
        // Null arguments leave both lists null.
        if( values == null || names == null ) return;
        this.validValues = new Vector( values.size() );
        this.valueNames = new Vector( values.size() );
        for( int i = 0; i < values.size(); i++ )    {
                this.validValues.addElement( values.elementAt( i ) );
            try{    this.valueNames .addElement( names.elementAt( i ) );
            }catch( ArrayIndexOutOfBoundsException e )    {
                this.valueNames .addElement( new String() );
            }
        }
    }

    public OWValidValues( String[] values, String[] names ){
        if( values == null ) return;
        this.validValues = new Vector( values.length );
        for( int i = 0; i < values.length; i++ ){
            this.validValues .add( values[i] );
        }
        // Names here are neither padded nor trimmed, and null names leave valueNames null.
        if( names == null ) return;
        this.valueNames = new Vector( names.length );
        for( int i = 0; i < names.length; i++ ) {
            this.valueNames .add( names[i] );
        }
    }

    public String toString()    {
        String s = "ValidValues:( ";
        for( int i=0; i<validValues.size(); i++ )   {
            s += (String)validValues.elementAt( i ) + " ";
            try{
                // Elements must be Strings; a missing name is skipped, so values {a,b} with names
                // {A} give "ValidValues:( a [A] b  )".
                if( valueNames != null ) s+="[" + (String)valueNames.elementAt( i ) + "]";
            }catch( java.lang.ArrayIndexOutOfBoundsException e )    {}
            s += " ";
        }
        s += ")";
        return s;
    }

    public Enumeration getValidValuesEnum() {   return this.validValues.elements();   }
    public Iterator getValidValuesIterator()    {   return this.validValues.iterator();     }
    /**
     * Returns the internal Vector itself, so changes through it alter this object.
     */
    public Vector getValidValues()  {   return this.validValues; }

    public Enumeration getValidValuesNamesEnum(){ return this.valueNames.elements(); }
    public Iterator getValidValuesNamesIterator()   {   return this.valueNames.iterator(); }
    public Vector getValidValuesNames() {   return this.valueNames; }

    public Object clone()   {
        if( this.valueNames == null && this.validValues != null )   {
            // Passing values as names lets the constructor copy them; names are then dropped to
            // match the source.
            OWValidValues c = new OWValidValues( this.validValues, this.validValues );
            c.valueNames = null;
            return c;
        }
        return new OWValidValues( this.validValues, this.valueNames );
    }
}
