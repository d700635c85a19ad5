/*
 * Bean metadata for GetAllStaticSchemasParams. It builds the single Schemas property descriptor
 * and reports Schemas as a contained, non-simple attribute whose declared type is OWBaseVector and
 * whose element type is SchemaMappingNP; other names defer to OWBaseBeanInfo. The params class is
 * loaded by name, first through this class's own loader and then through the active class loader.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllStaticSchemasParamsInfo extends OWBaseBeanInfo {
        /** Attribute name for Schemas(com.obviro.evbelix.core.ws.SchemaMappingNP)  */
    public static final String OW_SCHEMAS_NM = "Schemas";

    /**
     * Overwritten on each getPropertyDescriptors call with whichever loaded class the descriptor
     * was built from.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {
        // No inherited descriptors are merged, so with one property of its own the result has
        // length 0 + 1 = 1.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        PropertyDescriptor Schemaspd;
        PropertyDescriptor[] allpds;
        PropertyDescriptor[] pds;
        try {
            cls = getClass().getClassLoader().loadClass( "com.obviro.evbelix.core.ws.GetAllStaticSchemasParams");
            // Gets the Schemas property
            Schemaspd = new PropertyDescriptor(OW_SCHEMAS_NM, cls);
            pds = new PropertyDescriptor[] { Schemaspd };
            allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            // Retry with the currently active class loader
            try {
                // Repeats the same steps with OWActiveClassLoaders.getCurrentClassLoader(); if
                // this also fails, an empty array is returned instead of an exception.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticSchemasParams");
                // Gets the Schemas property
                Schemaspd = new PropertyDescriptor(OW_SCHEMAS_NM, cls);
                pds = new PropertyDescriptor[] { Schemaspd };
                allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception ex2) {
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained( String pName ) {
        if ( pName.equals( "Schemas" ) ) {
            return true;
        } else {
            return super.isContained( pName );
        }
    }

    public boolean isSimple( String pName ) {
        if ( pName.equals( "Schemas" ) ) {
            return false;
        } else {
            return super.isSimple( pName );
        }
    }
    public void initTypes() {
        super.initTypes();
        // Adds the declared type of Schemas after the base class has set up its own types.
        attribTypes.put( "Schemas", new OWBaseBeanAttributeValuePair( "Schemas","com.obviro.runtime.OWBaseVector" ) );
    }

    public String getElementType( String attributeName ) {
        // Gives the element class for the Schemas vector; other names go to the base class.
        if ( attributeName.equals( "Schemas" ) ) return "com.obviro.evbelix.core.ws.SchemaMappingNP";
    else
        return super.getElementType( attributeName );
    }
}
