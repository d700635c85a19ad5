package com.obviro.apps.sce.guibuilder.components;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Design-time description of one component property. It wraps a JavaBeans PropertyDescriptor and
 * adds builder metadata: property kind, Java/HTML capability bits, category bits, ranking, default
 * value and design-time visibility.
 */
public class OWComponentProperty
{

    public static final int REGULAR_PROPERTY    = 0;
    public static final int EVENT_PROPERTY      = 1;
    public static final int METHOD_PROPERTY     = 2;
    
    /**
     * Capability values are bit flags combined with "|". ALL_CAPABLE is 1 | 2 = 3, with both bits
     * set.
     */
    public static final int JAVA_CAPABLE		= 1;
    public static final int HTML_CAPABLE		= 2;
    public static final int ALL_CAPABLE			= (JAVA_CAPABLE | HTML_CAPABLE);
    
    private boolean nullable  					= false;
    private boolean evbelixBindable 				= false;
    
    private int propertyType                    = REGULAR_PROPERTY;

    private PropertyDescriptor propertyDescriptor = null;
    
    /**
     * When null, getRuntimeClass() falls back to the descriptor's property type.
     */
    private Class beanClass 					= null; // This is set when the Java class differs from the 
														// runtime representation. Like Font/ClientFont.

    private Object defaultPropertyValue 		= null;
    private int capableFlag        				= JAVA_CAPABLE;
    
    /**
     * Category bits; only IMAGE_CATEGORY (bit value 1) is tested, by isImageCategory().
     */
    private int categoryFlag      				= 0;
    public static final int IMAGE_CATEGORY		= 1;
    
    /**
     * By these constants, 0 is the highest rank and 99 the lowest. A new property starts at
     * LOWEST_RANK.
     */
    public static final int HIGHEST_RANK		= 0;
    public static final int MEDIUM_RANK			= 10;
    public static final int LOWEST_RANK			= 99;

    private int ranking							= LOWEST_RANK;
    private boolean designtimeVisible			= true;

    
    /**
     * The two-argument PropertyDescriptor constructor needs both a read and a write method for
     * prop_name on comp_class. Otherwise its IntrospectionException is rethrown unchanged. The
     * display name starts out equal to prop_name.
     */
    public OWComponentProperty( Class comp_class, String prop_name ) throws java.beans.IntrospectionException {
        try {
            propertyDescriptor = new PropertyDescriptor( prop_name, comp_class );
            // set the display name. 
            setDisplayName(prop_name);
        } catch (IntrospectionException e) {
            // pass it along, e.g. when the component class has no such property
            throw e;
        }
    }

    public boolean isDesignTimeVisible() {
    	return designtimeVisible;
    }

    public void setDesignTimeVisible(boolean v) {
    	designtimeVisible = v;
    }
    
    public boolean getDesignTimeVisible() {
    	return isDesignTimeVisible();
    	
    }
    
    public int getRanking() {
    	return ranking;
    }
    
    public void setRanking( int rank ) {
    	ranking = rank;
    }
    
	public PropertyDescriptor getPropertyDescriptor() {
		return propertyDescriptor;
	}
	
	public Object getDefaultValue() {
		return defaultPropertyValue;
	}
	
	/**
	 * @param default_value the value treated as this property's default
	 */
	public void setDefaultValue( Object default_value ) {
		defaultPropertyValue = default_value;
	}

    public int getPropertyType() {
    	return propertyType;
    }
    
    public void setPropertyType( int type ) {
    	propertyType = type;
    }
    
    public int getCapableFlags() {
    	return capableFlag;
    }
    
    public void setCapableFlags( int flag ) {
    	capableFlag = flag;
    }
    
	public String getName()
	{
		return propertyDescriptor.getName();
	}
	
	/**
	 * Returns the display name of the underlying property descriptor.
	 */
	public String getDisplayName()
	{
		return propertyDescriptor.getDisplayName();
	}
	
	public void setDisplayName(String name) {
		propertyDescriptor.setDisplayName( name );
	}
	
	/**
	 * This method determines if the property is set to its default value.
	 * 
	 * The type of the current value is compared with the type of the default
	 * value, and then the values themselves are compared with equals.
	 * 
	 * @param component the component whose current value is read
	 * @return true, if the property is set to the default value, else false
	 */
	public boolean isDefault( Object component ) {
    	Method method = propertyDescriptor.getReadMethod();
    	Object current_value = null;
    	try {
    		current_value = method.invoke( component, (Object[])null);
    	} 
    	catch (IllegalArgumentException e)
    	{
    		e.printStackTrace();
    		return false;
    	} 
    	catch (InvocationTargetException e) 
    	{
    		e.printStackTrace();
    		return false;
    	} 
    	catch (IllegalAccessException e) 
    	{
    		e.printStackTrace();
    		return false;
    	}
    	
    	// A null current value never counts as default, even when the default is also null. Values
    	// of different runtime classes never match, so Integer 1 is not default for Long 1. Any
    	// reflection failure above is printed and also yields false.
    	if (current_value != null) 
    	{
	    	// Ensure both yield the same type.
	    	String instance_type = current_value.getClass().getName();
	    	if ((defaultPropertyValue != null) )
	    		if (instance_type.equals(defaultPropertyValue.getClass().getName()))
	    		{	
		    		if (current_value.equals( defaultPropertyValue ))
		    			return true;
	    		}
    	}
    	return false;
	}
	
	public Class getRuntimeClass()
	{
		if (beanClass == null)
			return propertyDescriptor.getPropertyType();
		else
			return beanClass;	
	}
	
	/**
	 * Sets the runtime class, used when the java bean class is different from the runtime class.
	 * 
	 * @param clazz	The class to set. This is the runtime class that differs from the bean class.
	 */
	public void setRuntimeClass( Class clazz) {
		beanClass = clazz;
	}
	
	public void setCategoryFlag( int flags )
	{
		categoryFlag = flags;
	}
	
	public int getCategoryFlag()
	{
		return categoryFlag;
	}
	
	public boolean isImageCategory()
	{
		// The "> 0" test works because the flags are small positive bits.
		return ((categoryFlag & IMAGE_CATEGORY) > 0);
	}

	public boolean isJavaCapable()
	{
		return ((capableFlag & JAVA_CAPABLE) > 0);
	}

	public boolean isHTMLCapable()
	{
		return ((capableFlag & HTML_CAPABLE) > 0);
	}

	public void setJavaCapable( boolean b )
	{
		System.out.println("Need to test this, forgot at the moment how to do a NAND" );
		// Clearing ANDs with the complement, so ALL_CAPABLE (3) & ~1 = 2 keeps only the HTML bit.
		// Setting ORs the bit in and is idempotent.
		if (b)
			capableFlag |= JAVA_CAPABLE;
		else
			capableFlag &= ~ JAVA_CAPABLE;
	}
	
	public void setHTMLCapable( boolean b )
	{
		if (b)
			capableFlag |= HTML_CAPABLE;
		else
			capableFlag &= ~ HTML_CAPABLE;
	}
	
	/**
	 * @param nullable The nullable to set.
	 */
	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}
	public boolean isNullable() {
		return nullable;
	}
	
	public boolean getNullable() {
		return isNullable();
	}
	
	/**
	 * @param evbelixBindable New evbelixBindable value
	 */
	public void setEvbelixBindable( boolean evbelixBindable ) {
		this.evbelixBindable = evbelixBindable;
	}
		
	public boolean isEvbelixBindable() {
		return evbelixBindable;
	}
	
	public boolean getEvbelixBindable() {
		return isEvbelixBindable();	
	}
	
	public boolean isConstrained() {
		return propertyDescriptor.isConstrained();
	}
	
	public void setConstrained( boolean flag ) {
		propertyDescriptor.setConstrained( flag );
	}
	
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        String str = null;
        
        buff.append( "Property Name = " + getName() + "\n" );

        // A type outside the three constants leaves str null, and StringBuffer.append then writes
        // "null".
        switch (propertyType)
        {
	        case REGULAR_PROPERTY:
	        	str = "Property Type = REGULAR_PROPERTY\n"; break;
	        case EVENT_PROPERTY:
	        	str = "Property Type = EVENT_PROPERTY\n"; break;
	        case METHOD_PROPERTY:
	        	str = "Property Type = METHOD_PROPERTY\n"; break;
        }
        buff.append( str );
        
        StringBuffer temp = new StringBuffer();
        str = null;
        
        // Set bits are joined with ", ". With no bit set, the list after the label is empty.
        if ( (capableFlag & JAVA_CAPABLE) > 0)
        	temp.append( "JAVA_CAPABLE" );
        if ( (capableFlag & HTML_CAPABLE) > 0)
        {
        	if (temp.length() > 0)
        		temp.append(", ");
        	temp.append( "HTML_CAPABLE" );
        }
        str = "Property Valid Capables = " + temp.toString();
        buff.append( str + "\n" );
        
        if (defaultPropertyValue != null)
        	buff.append( "Property Default Value = " + defaultPropertyValue.toString() + "\n" );

        buff.append( "\tPropertyDescriptor {\n" );
        buff.append( "\t\tName = " + propertyDescriptor.getName() + "\n" );
        buff.append( "\t\tDisplay Name = " + propertyDescriptor.getDisplayName() + "\n" );
        buff.append( "\t\tProperty Class = " + propertyDescriptor.getPropertyType().getName() + "\n" );
        // The constructor only succeeds when both accessors exist. Unless the descriptor is
        // changed through getPropertyDescriptor(), the read and write methods are present here.
        buff.append( "\t\tRead Method = " + propertyDescriptor.getReadMethod().getName() + "\n" );
        buff.append( "\t\tWrite Method = " + propertyDescriptor.getWriteMethod().getName() + "\n" );
        buff.append( "\t}" );
        return buff.toString();
    }


}
