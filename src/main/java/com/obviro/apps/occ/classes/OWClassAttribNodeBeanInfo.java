/*
 * Describes OWClassAttribNode to bean tools with the display name Class Attribute and five bound
 * properties: Name, read-only Type, CollectionType, Contained and AutoCreate, each mapped to the
 * node's getter and setter.
 */
package com.obviro.apps.occ.classes;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWClassAttribNodeBeanInfo extends SimpleBeanInfo
{
	private static PropertyDescriptor[] props = new PropertyDescriptor[5];
	private static BeanDescriptor beanDesc;

	static {
		int i=0;
		try {
			// Each entry sets the bound flag on the current slot and then advances i; an
			// IntrospectionException stops the sequence, prints the trace and leaves the later
			// slots null.
			props[ i ] = new PropertyDescriptor( "Name", OWClassAttribNode.class, "getName", "setName" );
			props[i++].setBound( true );

			props[ i ] = new PropertyDescriptor( "Type", OWClassAttribNode.class, "getTypeName", null );
			props[i++].setBound( true );

			props[ i ] = new PropertyDescriptor( "CollectionType", OWClassAttribNode.class, "getCollectionType","setCollectionType" );
			// Shown to users as Coll. Type; the edited value is an OWClassAttribCollectionType,
			// which setCollectionType turns into the node's stored collection type.
			props[i].setDisplayName( "Coll. Type" );
			props[i++].setBound( true );

			props[ i ] = new PropertyDescriptor( "Contained", OWClassAttribNode.class, "isContained","setContained" );
			props[i++].setBound( true );

			props[ i ] = new PropertyDescriptor( "AutoCreate", OWClassAttribNode.class, "isAutoCreate","setAutoCreate" );
			props[i++].setBound( true );


		} catch ( IntrospectionException e )
		{
			e.printStackTrace();
		}


		beanDesc = new BeanDescriptor( OWClassAttribNode.class );
		beanDesc.setDisplayName( "Class Attribute" );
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
