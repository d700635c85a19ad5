package com.obviro.core.jdbcbom;

import java.lang.reflect.Array;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Implementation class for IOWStoredProcedureFactory
 */
public class OWStoredProcedureFactory implements IOWStoredProcedureFactory
{

    /** The logger attached to this class */
    private static final Logger log = Logger.getLogger( OWStoredProcedureFactory.class );

    /**
     * Entries are read as evbelix.sp.1, evbelix.sp.2, and so on.
     */
    private static final String EVBELIX_SP_PROP_PREFIX_STRING = "evbelix.sp.";
    private static final int EVBELIX_SP_PROP_BEGIN_NUMBER = 1;

    private static OWStoredProcedureFactory theStoredProcedureFactory = null;

    // Map containing classname -> SP name mappings
    // when properties get loaded first time in the constructor
    private Hashtable spMap = null;
    
    /**
     * Loads every entry once, so later property changes are not seen. The numbering must have no
     * gaps, because reading stops at the first missing number: with 1, 2 and 4 set, entry 4 is
     * never read.
     */
    private OWStoredProcedureFactory()
    throws OWStoredProcedureException
    {
        String spNamePropValue = null;
        String className = null;
        String sproc = null;

        Properties props = null;
        try 
        {
            props = System.getProperties();
        }
        catch( Throwable e )
        {
            String msg = "Failed to get system properties. " + e.getMessage();

            if ( log.isTraceEnabled() )
            {
                log.trace( msg );
            }
            throw new OWStoredProcedureException( msg );
        }
        
        int i = EVBELIX_SP_PROP_BEGIN_NUMBER;

        String propName = EVBELIX_SP_PROP_PREFIX_STRING + i;
        spNamePropValue = props.getProperty( propName );

        spMap = new Hashtable();
        
        while ( spNamePropValue != null )
        {   
           
            if ( log.isTraceEnabled() )
            {
                log.trace( "Prop string " + spNamePropValue );
            }

            // A blank value throws instead of ending the list.
            sproc = new String( spNamePropValue.trim() );
            if( sproc.length() == 0 )
            {
                throw new OWStoredProcedureException( "Property " + 
                                                      propName +
                                                      " is an empty string" );
            }

            // Each value has the form "className;procedureName" and tokens after the second are
            // ignored. A missing token throws NoSuchElementException, which is reported below as a
            // load failure. A later entry with the same class name replaces the earlier one.
            try
            {
                if ( log.isTraceEnabled() )
                {
                    log.trace( "_storedProcedureList = [" + sproc + "]" );
                }

                // Tokenize using ";" 
                StringTokenizer st = new StringTokenizer( sproc, ";" );

                // First token is the class name
                className = new String( st.nextToken().trim() );

                // second token is the stored procedure name
                sproc = new String( st.nextToken().trim() );


            }
            catch( Exception e )
            {
                String errMsg = null;
                
                if ( sproc == null )
                {
                    errMsg = "Property " + 
                             propName +
                             " is not defined.";
                }
                else
                {
                    errMsg = "Failed to load " + className +
                             " property. " + e.getMessage();
                }

                if ( log.isTraceEnabled() )
                {
                    log.trace( "Error: " + errMsg, e );
                }
                throw new OWStoredProcedureException( errMsg );
            }
            
            // Put the class name -> SP name mapping in the map
            spMap.put( className, sproc );

            i++;
            propName = EVBELIX_SP_PROP_PREFIX_STRING + i;
            spNamePropValue = props.getProperty( propName );
        }

    }

    /**
     * Get the OWStoredProcedureFactory
     *
     * @return OWStoredProcedureFactory factory obj
     *
     * @exception OWStoredProcedureException
     */
    public static IOWStoredProcedureFactory getStoredProcedureFactory()
    throws OWStoredProcedureException
    {
        // A failed construction leaves this null, so the next call tries again.
        if (  theStoredProcedureFactory == null )
        {
            try 
            {
              theStoredProcedureFactory = new OWStoredProcedureFactory();
              if ( log.isTraceEnabled() )
              {
                  log.trace( "Creating new Stored Procedure Factory" );
              }
            }
            catch ( OWStoredProcedureException e )
            {
                throw e;
            }
        }

        if ( log.isTraceEnabled() )
        {
            log.trace( "Returning Stored Procedure Factory" );
        }
        return theStoredProcedureFactory;
    }
    

    /**
     *  Interface method to get the SP name for a given classname
     *  
     *  @param className the class name to look up
     *  @return the stored procedure name, or null if none is mapped
     */
    @Override
    public String getStoredProcedureNameByClassName( String className )
    
    {
        String sp = null;

        // If classname is null then just return the same
        if ( className == null )
        {
            return null;
        }

        // The null check above is needed because Hashtable.containsKey throws NullPointerException
        // for a null key.
        if ( spMap.containsKey( className ) )
        {
            sp = String.valueOf( spMap.get( className ) ); 
        }

        return sp;
    }

    /**
     * Test method for Stored Procedure Factory
     */
    static public void run( String args[] )
    {
        // Looks up each argument in turn. Results appear only in trace logging, and errors are
        // printed but do not stop the loop.
        int length = Array.getLength( args );
        
        for( int i = 0 ; i < length ; i++ )
        {
            try
            {
                if ( log.isTraceEnabled() )
                {
                    log.trace( "Class name " + args[i] );
                }

                String sproc = OWStoredProcedureFactory.
                                   getStoredProcedureFactory().
                                   getStoredProcedureNameByClassName( args[i] );
                
                if ( log.isTraceEnabled() )
                {
                    log.trace( "SP Name " + sproc );
                }
                
            }
            
            catch( Exception e )
            {
                System.out.println( "Error: " + e );
                e.printStackTrace();
            }            
        }
        
        // Always exits with 0, even after errors.
        System.exit( 0 );
    }
    
    /**
     * Test main routine, for testing the OWStoredProcedureFactory
     */
    static public void main( String args[] )
    {
        run( args );
    }

}
