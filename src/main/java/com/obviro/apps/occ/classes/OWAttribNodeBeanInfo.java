/*
 * Describes OWAttribNode to bean tools with the display name Attribute and three bound properties:
 * Name (getName/setName), read-only Type (getTypeName) and Set (isSet/setIsSet).
 */
package com.obviro.apps.occ.classes;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWAttribNodeBeanInfo extends SimpleBeanInfo
{
	private static PropertyDescriptor[] props = new PropertyDescriptor[4];
	private static BeanDescriptor beanDesc;

	static {
		int i=0;
		// Replaces the initial array so it holds exactly the three descriptors filled in below; if
		// introspection fails, the trace is printed and the remaining slots stay null.
		props = new PropertyDescriptor[3];
		try {
			props[ i ] = new PropertyDescriptor( "Name", OWAttribNode.class, "getName", "setName" );
			props[i++].setBound( true );

			props[ i ] = new PropertyDescriptor( "Type", OWAttribNode.class, "getTypeName", null );
			props[i++].setBound( true );

			props[ i ] = new PropertyDescriptor( "Set", OWAttribNode.class, "isSet", "setIsSet" );
			props[i++].setBound( true );

		} catch ( IntrospectionException e )
		{
			e.printStackTrace();
		}


		beanDesc = new BeanDescriptor( OWAttribNode.class );
		beanDesc.setDisplayName( "Attribute" );
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		return props;
	}

	public BeanDescriptor getBeanDescriptor()
	{
		return beanDesc;
	}

}
