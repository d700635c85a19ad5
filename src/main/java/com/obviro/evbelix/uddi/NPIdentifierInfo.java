/*
 * Describes the bean class com.obviro.evbelix.uddi.NPIdentifier to the runtime's bean-info layer
 * as three String attributes: Identifier, Name and Value. getPropertyDescriptors loads that class
 * by name and builds java.beans descriptors for the three attributes. It tries this class's own
 * loader first and the active loader second. isContained and isSimple classify the same three
 * names and pass any other name to OWBaseBeanInfo. initTypes records each of them as
 * java.lang.String.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NPIdentifierInfo extends com.obviro.runtime.OWBaseBeanInfo{
    // Attribute Names
    public static final String OW_IDENTIFIER_NM = "Identifier";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_VALUE_NM = "Value";




    /**
     * Holds the NPIdentifier class from the latest successful load in getPropertyDescriptors, and
     * stays null until one succeeds.
     */
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;
    
   // Property Descriptors for Identifier
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] pds = null;
        PropertyDescriptor[] allpds = null;
        // No inherited descriptors are merged, so the concatenation below yields only this class's
        // 0 + 3 = 3 entries, with the empty parent slice placed first.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try{
            //Loads the bean class through this class's own class loader
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPIdentifier");
            //Property descriptor for Identifier
            PropertyDescriptor IdentifierPds = new PropertyDescriptor(OW_IDENTIFIER_NM, cls);
            //Property descriptor for Name
            PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
            //Property descriptor for Value
            PropertyDescriptor ValuePds = new PropertyDescriptor(OW_VALUE_NM, cls);
            //Constructs final array for user
            pds = new PropertyDescriptor[] {IdentifierPds, NamePds, ValuePds};
            //Concat Arrays
            allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        } catch (Exception ex) {
            // Reached on any Exception from the first attempt. That covers a
            // ClassNotFoundException from this class's loader and an IntrospectionException from a
            // PropertyDescriptor that finds no matching accessor pair.
            try{
                //Falls back to the currently active class loader
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPIdentifier");
                //Property descriptor for Identifier
                PropertyDescriptor IdentifierPds = new PropertyDescriptor(OW_IDENTIFIER_NM, cls);
                //Property descriptor for Name
                PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
                //Property descriptor for Value
                PropertyDescriptor ValuePds = new PropertyDescriptor(OW_VALUE_NM, cls);            
                //Constructs final array for user
                pds = new PropertyDescriptor[] {IdentifierPds, NamePds, ValuePds};
                //Concat Arrays
                allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            } catch (Exception ex2) { 
                // When both loaders fail, an empty array is returned instead of an exception, so
                // callers see a bean with no properties.
                pds = new PropertyDescriptor[] {};
                allpds = pds;
                return allpds; 
            }
        }	
        return allpds;
    }

   public boolean isContained(String pName){

        // A null pName throws NullPointerException here because equals is called on it; the three
        // own attributes are never contained, and every other name is answered by the superclass.
        if( pName.equals(OW_IDENTIFIER_NM)){
            return false;
        }
        if( pName.equals(OW_NAME_NM)){
            return false;
        }
        if( pName.equals(OW_VALUE_NM)){
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName){

        // The three own attributes always count as simple values; any other name falls through to
        // the superclass.
        if( pName.equals(OW_IDENTIFIER_NM)){
            return true;
        }
        if( pName.equals(OW_NAME_NM)){
            return true;
        }
        if( pName.equals(OW_VALUE_NM)){
            return true;
        }
        return super.isSimple(pName);
    }
    public void initTypes(){
        // Superclass types are registered before the three String entries added below.
        super.initTypes();
        this.attribTypes.put(OW_IDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_IDENTIFIER_NM, "java.lang.String"));
        this.attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
        this.attribTypes.put(OW_VALUE_NM, new OWBaseBeanAttributeValuePair(OW_VALUE_NM, "java.lang.String"));
    }

    public String getElementType(String pName){
        // Delegates unchanged, and no element type is added for this class's attributes.
        return super.getElementType(pName);
    }


}
