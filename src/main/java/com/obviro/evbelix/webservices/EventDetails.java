/*
 * Bean with three attributes held in classAttribs: ClassName (text), IsIntrinsic (flag) and
 * Details, a string-keyed OWBaseHashtable whose elements are themselves EventDetails, so instances
 * can nest into a tree. Getters read each pair's new value, and the setters write through
 * classAttribs.replaceValue. storeProperty dispatches on the attribute name, converts wrapped or
 * string input, and passes unknown names to the superclass. Bean metadata comes from
 * EventDetailsInfo, created by name once and cached in a static field shared by all instances.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Generic Bean Interface for EventDetails
***/
public class EventDetails
	extends OWNPBean
	implements IOWNPBean, Serializable
{
	/**
	 * Shared by every EventDetails and filled on the first getBaseBeanInfo call.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	// attribute names
	public static final String OW_CLASSNAME_NM = "ClassName";
	public static final String OW_ISINTRINSIC_NM = "IsIntrinsic";
	public static final String OW_DETAILS_NM = "Details";

	public EventDetails ( )
		
	{
    // ClassName starts as null and IsIntrinsic as false.
    classAttribs.put( "ClassName", new OWBaseBeanAttributeValuePair( "ClassName", null, false ));
    classAttribs.put( "IsIntrinsic", new OWBaseBeanAttributeValuePair( "IsIntrinsic", new OWBoolean( false )));
    try
    {
      // Details starts as an empty hashtable typed by EventDetails. If that class cannot be
      // loaded, the trace is printed and no Details pair exists, so getDetails then returns null.
      classAttribs.put( "Details", new OWAttributeValuePair( "Details", new OWBaseHashtable( getClass().getClassLoader().loadClass( "com.obviro.evbelix.webservices.EventDetails" ))));
    }
    catch ( ClassNotFoundException _e )
    {
      _e.printStackTrace();
    }
	}
	
  public boolean isContained( String pName )
	{
    // None of the three own attributes counts as contained; any other name is answered by the
    // superclass.
    if ( pName.equals( OW_CLASSNAME_NM ))
    {
      return false;
    }
    if ( pName.equals( OW_ISINTRINSIC_NM ))
    {
      return false;
    }
    if ( pName.equals( OW_DETAILS_NM ))
    {
      return false;
    }
		return super.isContained( pName );
  }

  public boolean isSimple( String pName )
	{
    // The two scalar attributes are simple; the Details hashtable is not.
    if ( pName.equals( OW_CLASSNAME_NM ))
    {
      return true;
    }
    if ( pName.equals( OW_ISINTRINSIC_NM ))
    {
      return true;
    }
    if ( pName.equals( OW_DETAILS_NM ))
    {
      return false;
    }
		return super.isSimple( pName );
  }

  public OWBaseBeanInfo getBaseBeanInfo()
	{
		if ( baseBeanInfo == null )
		{
			try
			{
				// Stores and returns the new instance in one step. On failure nothing is cached,
				// so the next call tries again.
				return ( baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance( "com.obviro.evbelix.webservices.EventDetailsInfo" ));
			}
			catch ( Exception _e )
			{
				throw new RuntimeException( OWUtility.stackTraceToString( _e ));
			}
		}
		else
		{
      return baseBeanInfo;
		}
  }
	
	public boolean hasOWVector( )
	{
		return super.hasOWVector( );
	}
	
	public boolean hasOWHashtable( )
	{
		// Always true, because Details is a hashtable attribute.
		return true;
	}
	
	public boolean hasSerialized( )
	{
		return super.hasSerialized( );
	}
							

  public String getClassName()
  {
    return (String) ((OWAttributeValuePair)classAttribs.get( "ClassName" )).getNewValue();
  }
                               
  public  boolean getIsIntrinsic()
  {
    return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get( "IsIntrinsic" )).getNewValue()).booleanValue();
  }
                               
  public OWBaseHashtable getDetails()
  {
    try
    {
      // If the Details pair is absent, get returns null and the resulting NullPointerException is
      // caught below, so a missing pair and a null value both yield null.
      Object _tmpObject =((OWAttributeValuePair)classAttribs.get( "Details" )).getNewValue();
      if( _tmpObject == null )
      {
        return null;
      }
      else
      {
        ( ( OWBaseHashtable ) _tmpObject ).isContained();
      }
      return (OWBaseHashtable) _tmpObject;
    }
    catch ( NullPointerException _e3 )
    {
      return null;
    }
    }
                               
  
  public void setClassName ( String pValue )
  throws OWMutatorException
  {
    classAttribs.replaceValue( "ClassName", pValue, true );
  }
                               


  public void setIsIntrinsic ( boolean pValue )
  throws OWMutatorException
  {
    classAttribs.replaceValue( "IsIntrinsic", pValue, true );
  }
                               


  public void setDetails ( OWBaseHashtable pValue )
  throws OWMutatorException
  {
    // Validation runs first, so a rejected hashtable leaves the previous Details in place.
    validateDetails( pValue );
    classAttribs.replaceValue( "Details", pValue, true );
    Object _tmpObject =((OWAttributeValuePair)classAttribs.get( "Details" )).getNewValue();
    // A null argument is swapped for a fresh empty hashtable. For example, setDetails(null) passes
    // validation, stores null, then replaces it, so Details holds an empty table afterwards.
    if(  _tmpObject == null )
    {
      try
      {
        classAttribs.replaceValue( "Details", new OWBaseHashtable( getClass().getClassLoader().loadClass( "com.obviro.evbelix.webservices.EventDetails" )), true );
      }
      catch ( ClassNotFoundException _e )
      {
        _e.printStackTrace();
      }
    }
  }
  
  public void validateClassName( String pValue )
  throws OWMutatorException
  {
  }
  


  public void validateIsIntrinsic( Boolean pValue )
  throws OWMutatorException
  {
  }
  


  public boolean isIsIntrinsic( )
  {
    return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get( "IsIntrinsic" )).getNewValue()).booleanValue();
  }
  


  public void validateDetails( OWBaseHashtable pValue )
  throws OWMutatorException
  {
    // Null is accepted here because setDetails replaces it with an empty table.
    if ( pValue == null )
    {
     return;
    }
    // Types are compared by identity with the current Details table. A table typed by any other
    // class, or by the same class from another loader, is rejected.
    if ( pValue.getType() != getDetails().getType())
    {
      throw new OWInvalidTypeException ( this, pValue.getType().getName(), getDetails().getType().getName());
    }
    Iterator _iter = ((OWBaseHashtable)pValue).iterator();
    while ( _iter.hasNext())
    {
      // Each element is cast to EventDetails; any other element type throws ClassCastException
      // before the element hook runs.
      validateDetailsElement(( EventDetails )_iter.next());
    }
  }
  


  /**
   * Empty hook, so every element is accepted.
   */
  public void validateDetailsElement( EventDetails pValue )
  throws OWMutatorException
  {
  }


  public void setDetails ( EventDetails pValue, String pKey )
  throws OWMutatorException
  {
    validateDetailsElement(pValue);
    ((OWBaseHashtable)((OWAttributeValuePair)classAttribs.get( "Details" )).getNewValue()).put( pKey, pValue );
  }
   
  public EventDetails getDetails( String pKey )
  {
    return (EventDetails)((OWBaseHashtable)((OWAttributeValuePair)classAttribs.get( "Details" )).getNewValue()).get( pKey );
  }
   
	/**
	 * Returns true for the three own names; other names go to the superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
  {
    if ( pAvp.getAttributeName().equals( OW_CLASSNAME_NM ))
    { 
      // ClassName accepts an OWString, unwrapped through getJavaWrapperType, or a plain String;
      // any other type fails the cast.
      if ( pAvp.getValue() instanceof OWString )
      {
        setClassName(( String )( ( OWString )pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setClassName(( String )pAvp.getValue());
        return true;
      }
		}
		if ( pAvp.getAttributeName().equals( OW_ISINTRINSIC_NM ))
    { 
      // A String is parsed through OWBoolean; anything else must be a Boolean, which is unboxed,
      // so a null value throws.
      if ( pAvp.getValue() instanceof String )
      {
        setIsIntrinsic( new OWBoolean(( String ) pAvp.getValue()).booleanValue());
        return true;
      }
      else
      {
        setIsIntrinsic(( Boolean )pAvp.getValue());
        return true;
      }
		}
		if ( pAvp.getAttributeName().equals( OW_DETAILS_NM ))
    { 
      // Goes through setDetails, so validation and the null-to-empty swap apply.
      setDetails((OWBaseHashtable) pAvp.getValue());
			return true;
		}
		return super.storeProperty(pAvp);
  }
   
	public void storeProperties( List pValue )
	throws OWMutatorException
	{
		// Pairs are applied in list order; an exception stops the loop, and earlier pairs stay
		// applied.
		for ( Iterator _iter = pValue.iterator(); _iter.hasNext(); )
		{
			storeProperty(( OWAttributeValuePair )_iter.next());
		}
  }
	
	public void storePropertiesWithOldValues( List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker )
	throws OWMutatorException
	{
		if ( classAttribs == null )
		{
			initUserAttribs();
		}
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while ( _iter.hasNext())
		{
			_avp = ( OWAttributeValuePair ) _iter.next();
			// Writes new and old values directly, bypassing the setters, so no validation or type
			// conversion happens here.
			classAttribs.replaceValues( _avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker );
    }
  }
}
