/*
 * Converts design-time property values of an OWComponent subclass into the runtime classes those
 * properties expect. setClassToConvert, called directly or by the one-argument constructor, must
 * run before any conversion: it instantiates the component and indexes its OWComponentProperty
 * objects by lowercased name. convert looks up the property's runtime class, passes some values
 * through unchanged, turns border and image properties into OWBorderInfo and OWImageInfo, and
 * otherwise builds a new runtime instance and copies matching bean properties into it by name.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.utility.IOWPropertyConverter;
import com.obviro.common.widget.components.OWBorder;
import com.obviro.common.widget.components.OWBorderInfo;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.Font;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

public class OWDesignClassPropConverter implements IOWPropertyConverter
{
	/**
	 * Lowercased property name to OWComponentProperty; null until setClassToConvert runs, so
	 * lookups before then throw NullPointerException.
	 */
	Hashtable properties;

	public OWDesignClassPropConverter( Class classToConvert) throws Exception {
		setClassToConvert( classToConvert );
	}
	
	public OWDesignClassPropConverter() {
		
	}
	
	public void setClassToConvert( Class className ) throws Exception {
		// Needs an accessible no-argument constructor, and throws ClassCastException if the class
		// is not an OWComponent. The table is replaced on each call, dropping entries from any
		// earlier class.
		OWComponent instance = (OWComponent)className.newInstance();
		properties = new Hashtable();

		Enumeration props = instance.getPropertiesNames().elements();
		OWComponentProperty prop = null;
		String str;
		while (props.hasMoreElements()) {
			str = (String)props.nextElement();
			prop = instance.getOWProperty(str);
			// Keys are lowercased, so names that differ only in case share one entry and the last
			// one read wins.
			properties.put( str.toLowerCase(), prop );
		}
	}
	
	
	public OWComponentProperty getComponentProperty(String prop) {
		// The key must already be lowercase; convert lowercases it, so "Font" and "FONT" both find
		// the entry stored as "font".
		return (OWComponentProperty)properties.get(prop);
	}
	
    /**
     * Convert a design time value to the runtime class of the property
     * by copying its bean properties to a new instance of that class.
     * 
     * params: prop	name of the property
     * params: value	design time value to convert
     * except: Exceptions like Bean Pattern violations, security restrictions for reflection, ...
     * return: the value, or a new instance of the runtime class with the copied properties
     */
    public Object convertOld(String prop, Object value) throws Exception
    {
		// Unlike convert, this version sends border and image values through the generic property
		// copy, and an exception from any write method reaches the caller instead of being logged.
		Object toInstance = null;

		// Get the runtime picture of the property from its design time.
		OWComponentProperty compProperty = getComponentProperty(prop.toLowerCase());
		Class toClass = compProperty.getRuntimeClass();
		
    	if (value == null)
    		return null;
    	
        // A primitive runtime class, such as int boxed as an Integer, cannot be instantiated
        // below, so the value is returned as is.
        if (toClass.isPrimitive())
            return value;
        
    	// Use class equivalence, not "instanceof".
    	if ( toClass.equals(value.getClass()))
    		return value;

		// These UI resource subclasses of Font and Color are returned unchanged instead of being
		// copied into a new instance.
		if (value instanceof FontUIResource || value instanceof ColorUIResource)
			return value;
    	
    	// The runtime class needs an accessible no-argument constructor.
    	toInstance = toClass.newInstance();
        BeanInfo toInfo = Introspector.getBeanInfo( toClass );
        BeanInfo fromInfo = Introspector.getBeanInfo( value.getClass() );
        PropertyDescriptor toDescr[] = toInfo.getPropertyDescriptors();
        PropertyDescriptor fromDescr[] = fromInfo.getPropertyDescriptors();

        PropertyDescriptor toProp = null;
        PropertyDescriptor fromProp = null;
        
        String name;
        int toLength = toDescr.length;
        int fromLength = fromDescr.length;
        // For each target property, a linear search finds the source property with the same name.
        // Target properties with no match keep the new instance's defaults, and source-only
        // properties are ignored.
        for (int i = 0; i < toLength; i++)
        {
        	fromProp = null;
        	toProp = toDescr[ i ];

        	// skip the class property
        	name = toProp.getName();
        	// "class" comes from getClass and has no write method, so it is skipped.
        	if (name.equals( "class"))
        		continue;
           
        	// look for from class a prop with this as the same name 
            for (int j = 0; j < fromLength; j++)
            {
            	if (fromDescr[ j ].getName().equals(name) ) {
            		fromProp = fromDescr[ j ];
            		break;
            	}
            }
            
            // copy the value of the property with the same name
            if (fromProp != null) {
                Object retValue = fromProp.getReadMethod().invoke(value, (Object[])null);
	            toProp.getWriteMethod().invoke( toInstance, retValue);
            }
        }

        return toInstance;
    }
    
    public Object convert(String prop, Object value) throws Exception {
		Object toInstance = null;

		// Get the runtime picture of the property from its design time.
		OWComponentProperty compProperty = getComponentProperty(prop.toLowerCase());
		// An unknown property name yields null, not the original value.
		if (compProperty == null) 
			return null;
				
		Class toClass = compProperty.getRuntimeClass();
		
    	if (value == null)
    		return null;
    	
        if (toClass.isPrimitive())
            return value;
        
    	// Use class equivalence, not "instanceof".
    	if ( toClass.equals(value.getClass())) 
    		return value;

    	// UI resources are passed through unchanged.
		if (value instanceof FontUIResource || value instanceof ColorUIResource)  		
			return value;

		// Border and image values are checked before the generic copy, so they never reach
		// copyProps.
		if (value instanceof OWFormBorderProperty) {
			return convertBorder(toClass, (OWFormBorderProperty)value);
		}
		
		if (value instanceof OWFormImageProperty) {
			return convertImageProperty( toClass, (OWFormImageProperty)value);
		}
		
		// Any value that reaches here is not null, not already of the runtime class and not a UI
		// resource.
		return copyProps( toClass, value);
    }
    
    
    private Object convertBorder(Class toClass, OWFormBorderProperty border) {
    	OWBorderInfo info = new OWBorderInfo();
    	 // Builds one OWBorder per OWFormBorderObject in iteration order, copying type, both
    	 // settings, title, the four insets and the four line colours; an empty border property
    	 // yields an OWBorderInfo with an empty Vector.
    	 Iterator it = border.iterator();
    	 Vector borders = new Vector(); 
    	 OWFormBorderObject row;
    	 OWBorder clientBorder;
    	 Font font;
    	 
    	 while (it.hasNext()) {
    		 row = (OWFormBorderObject)it.next();
    		 clientBorder = new OWBorder();
    		 clientBorder.setBorderType( row.getBorderType());
    		 clientBorder.setSetting1(row.getSetting1() );
    		 clientBorder.setSetting2( row.getSetting2() );
    		 clientBorder.setTitle( row.getTitle() );
    		 clientBorder.setInsetTop( row.getInsetTop());
    		 clientBorder.setInsetLeft( row.getInsetLeft() );
    		 clientBorder.setInsetRight( row.getInsetRight());
    		 clientBorder.setInsetBottom( row.getInsetBottom());
    		 clientBorder.setPrimaryLineColor( row.getPrimaryLineColor());
    		 clientBorder.setSecondaryLineColor( row.getSecondaryLineColor());
    		 clientBorder.setPrimaryShadowLineColor( row.getPrimaryShadowLineColor());
    		 clientBorder.setSecondaryShadowLineColor( row.getSecondaryShadowLineColor());

    		 // A new Font is built from name, style and size, so the client border holds a plain
    		 // Font rather than the stored object; a null font leaves the client border's font
    		 // unset.
    		 font = row.getFont();
    		 if (font != null)
    			 clientBorder.setFont(new Font( font.getName(), font.getStyle(), font.getSize()));
    		 
    		 borders.add(clientBorder);
    	 }
    	 
    	 info.setOWBorder(borders);
    	 return info;
    }
    
    private Object convertImageProperty(Class toClass, OWFormImageProperty image) {
    	// Only path, path type and image type are carried over.
    	OWImageInfo info = new OWImageInfo();
    	
    	info.setPath( image.getPath());
    	info.setPathType( image.getPathType());
    	info.setImageType( image.getImageType());
    	return info;
    }
    	
    private Object copyProps(Class toClass, Object value) throws Exception {
		Object toInstance = null;
    	// Same by-name copy as convertOld, but a failing write is logged and skipped, so the
    	// result may be only partly copied.
    	toInstance = toClass.newInstance();

    	// Copy by property name:
        BeanInfo toInfo = Introspector.getBeanInfo( toClass );
        BeanInfo fromInfo = Introspector.getBeanInfo( value.getClass() );
        PropertyDescriptor toDescr[] = toInfo.getPropertyDescriptors();
        PropertyDescriptor fromDescr[] = fromInfo.getPropertyDescriptors();

        PropertyDescriptor toProp = null;
        PropertyDescriptor fromProp = null;
        
        String name;
        int toLength = toDescr.length;
        int fromLength = fromDescr.length;
        for (int i = 0; i < toLength; i++)
        {
        	fromProp = null;
        	toProp = toDescr[ i ];

        	// skip the class property
        	name = toProp.getName();
        	if (name.equals( "class"))
        		continue;
           
        	// look for from class a prop with this as the same name 
            for (int j = 0; j < fromLength; j++)
            {
            	if (fromDescr[ j ].getName().equals(name) ) {
            		fromProp = fromDescr[ j ];
            		break;
            	}
            }
            
            // copy the value of the property with the same name
            if (fromProp != null) {
                // The read sits outside the try, so a failing read method still ends the whole
                // conversion with an exception, while a failing write only skips that one
                // property.
                Object retValue = fromProp.getReadMethod().invoke(value, (Object[])null);
                Method method = toProp.getWriteMethod();
                try {
    	            method.invoke( toInstance, retValue);
                }
                catch (Exception e)
                {
                	System.out.println( getClass().getName() + " error invoking write method on property (" + name + "), on class (" + toClass.getName() + ")");
                	e.printStackTrace();
                }
            }
        }

        return toInstance;

    }
    
}
