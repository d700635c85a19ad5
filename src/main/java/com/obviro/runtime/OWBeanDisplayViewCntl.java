/*
 * Registry of display attributes, keyed first by property name and then by attribute type code,
 * each pair holding a list in insertion order. Null or blank property names all map to the empty
 * string, which serves as the slot for attributes added without a property. A lookup for a single
 * type returns the stored list itself. A lookup with no type returns a fresh list joined across
 * types, and either lookup returns null when the property has no entry. The List overload of add
 * first removes each named property's attributes of the same type.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class OWBeanDisplayViewCntl implements IOWBeanDisplayViewCntl, Serializable
{
    private static final Logger log = Logger.getLogger( OWBeanDisplayViewCntl.class );
    /**
     * Sentinel meaning every type. get compares against Integer.MIN_VALUE directly, so a caller
     * passing MIN_VALUE also gets the all-types result.
     */
    private final static int NO_PROPERTY = Integer.MIN_VALUE;

    /**
     * Maps a property name to a Hashtable from Integer type code to an ArrayList of attributes.
     * Hashtable rejects null keys, which is why names are turned into the empty string first.
     */
    Map hash = new Hashtable();

    /**
     * Files the attribute under the empty-string slot.
     */
    public void add(IOWBeanDisplayExAttrib displayObj)
    {
        add((String)null, displayObj);
    }

    public void add( String propertyName, IOWBeanDisplayExAttrib displayObj )
    {
        if ( propertyName == null
             ||
             propertyName.trim().length() == 0
                )
            propertyName = "";

        Map propHash = ( Map ) hash.get( propertyName );

        if ( propHash == null )
        {
            propHash = new Hashtable();
            hash.put( propertyName, propHash );
        };

        Integer displayObjType = new Integer( displayObj.getExAttribType() );

        ArrayList l = ( ArrayList ) propHash.get( displayObjType );

        if ( l == null )
        {
            l = new ArrayList();
            propHash.put( displayObjType, l );
        };

        if ( log.isTraceEnabled() )
        {
            log.trace( "For properyname : " + propertyName + " Type: " + displayObj.getClass().getName() + " Valu " + displayObj );

        }
        l.add( displayObj );
    }


    /**
     * Asks for every type of the property by passing the NO_PROPERTY sentinel.
     */
    public List get( String propertyName )
    {
        return get( propertyName, NO_PROPERTY );
    }

    public List get()
    {
        return get( ( String ) null );
    }

    public List get( String propertyName, int elementType )
    {
        if ( propertyName == null
             ||
             propertyName.trim().length() == 0
                )
            propertyName = "";

        if ( log.isTraceEnabled() )
        {
            log.trace( "Doing a get for : " + propertyName + " with type : " + elementType );

        }
        Map propHash = ( Map ) hash.get( propertyName );
        if ( propHash == null )
        {
            if ( log.isTraceEnabled() )
            {
                log.trace( "\tReturning a null" );

            }
            return null;
        }
        if ( elementType != Integer.MIN_VALUE )
        {
            if ( log.isTraceEnabled() )
            {
                List l = ( List ) propHash.get( new Integer( elementType ) );
                if ( l == null )
                {
                    log.trace( "\tReturning a null" );

                }
                else if ( l.size() == 0 )
                {
                    log.trace( "\tReturning a empty List" );

                }
                else
                {
                    Iterator i = l.iterator();
                    while  ( i.hasNext() )
                    {
                        log.trace( "\t\tHere is something : " + i.next() );

                    };
                }
            };

            // May be null when the property has no attributes of this type. The returned list is
            // the stored one, so changes to it change the registry.
            return ( List ) propHash.get( new Integer( elementType ) );
        }
        else
        {
            // No type given: collect the attributes of every type
            Set s = propHash.keySet();
            if ( s != null )
            {
                Iterator i = s.iterator();
                ArrayList retVal = new ArrayList();
                while ( i.hasNext() )
                {
                    // Types are joined in Hashtable key order, which is unspecified.
                    retVal.addAll( ( ArrayList ) propHash.get( i.next() ) );
                };
                return retVal;
            }
            else
            {
                return null;
            }
        }
    }

    public List get( int elementType )
    {
        return get( null, elementType );
    }

    /**
     * Drops every attribute of that type for the property. Unknown names are ignored.
     */
    public void remove( String propertyName, int elementType )
    {
        if ( propertyName == null
             ||
             propertyName.trim().length() == 0
                )
            propertyName = "";

        Map propHash = ( Map ) hash.get( propertyName );
        if ( propHash != null )
            propHash.remove( new Integer( elementType ) );
    }

    public void remove( int elementType )
    {
        remove( null, elementType );
    }

    /**
     * Each listed property ends up with only displayObj for that type, the same instance shared by
     * all of them. A null or empty list does nothing.
     */
    public void add( List propertyNames, IOWBeanDisplayExAttrib displayObj )
    {
        if ( propertyNames != null
             &&
             propertyNames.size() != 0
                )
            for ( Iterator i = propertyNames.iterator(); i.hasNext(); )
            {
                String propName = ( String ) i.next();
                remove( propName, displayObj.getExAttribType() );
                add( propName, displayObj );
            };
    }
}
