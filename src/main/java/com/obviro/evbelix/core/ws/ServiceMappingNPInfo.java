/*
 * Describes the ServiceMappingNP bean for JavaBeans introspection and for the runtime's type
 * lookups. getPropertyDescriptors appends descriptors for the five properties after those of
 * MappingNPInfo, initTypes records the declared type name of each property in attribTypes, and
 * getElementType gives the element class of each vector property. isContained and isSimple give
 * the same answers as ServiceMappingNP, so the two classes must change together. ServiceMappingNP
 * creates an instance of this class by name in getBaseBeanInfo.
 */
package com.obviro.evbelix.core.ws;

public class ServiceMappingNPInfo extends com.obviro.evbelix.core.ws.MappingNPInfo
{
    /**
    * Name of the ProxyClass property
    */
    public static final String OW_PROXYCLASS_NM = "ProxyClass";
    /**
    * Name of the Version property
    */
    public static final String OW_VERSION_NM = "Version";
    /**
    * Name of the Depends property
    */
    public static final String OW_DEPENDS_NM = "Depends";
    /**
    * Name of the Methods property
    */
    public static final String OW_METHODS_NM = "Methods";
    /**
    * Name of the Types property
    */
    public static final String OW_TYPES_NM = "Types";

    /**
     * Set by getPropertyDescriptors to whichever loaded ServiceMappingNP class succeeded last.
     */
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;
    private java.beans.PropertyDescriptor[] ppd = null;


    /**
    * Instantiate a <code>ServiceMappingNPInfo</code>
    */
    public ServiceMappingNPInfo()
    {
        super();
    }

    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
        // The parent descriptors are fetched before the try, so they are included whichever class
        // loader succeeds.
        java.beans.PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        
        try
        {
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ServiceMappingNP");

            // Each PropertyDescriptor(name, class) looks up its accessors by the JavaBeans naming
            // rule; Depends, for example, needs getDepends and setDepends on ServiceMappingNP. A
            // missing accessor throws IntrospectionException and sends control to the fallback.
            java.beans.PropertyDescriptor ProxyClassPds = new java.beans.PropertyDescriptor(OW_PROXYCLASS_NM, cls);
            java.beans.PropertyDescriptor VersionPds = new java.beans.PropertyDescriptor(OW_VERSION_NM, cls);
            java.beans.PropertyDescriptor DependsPds = new java.beans.PropertyDescriptor(OW_DEPENDS_NM, cls);
            java.beans.PropertyDescriptor MethodsPds = new java.beans.PropertyDescriptor(OW_METHODS_NM, cls);
            java.beans.PropertyDescriptor TypesPds = new java.beans.PropertyDescriptor(OW_TYPES_NM, cls);

            java.beans.PropertyDescriptor[] pds = { ProxyClassPds, VersionPds, DependsPds, MethodsPds, TypesPds };
            // Parent descriptors come first, then these five; with 3 parent descriptors, for
            // example, the result has 8 entries and the new ones sit at indexes 3 to 7.
            java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length); 
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length); 
           
            return allpds;
        }
        catch (Exception ex)
        {
            // Try again with the active class loader
            try
            {
                // Repeats the same construction using the runtime's current class loader; if that
                // also fails, the result is an empty array, which drops even the parent's
                // descriptors.
                cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.ServiceMappingNP");

                java.beans.PropertyDescriptor ProxyClassPds = new java.beans.PropertyDescriptor(OW_PROXYCLASS_NM, cls);
                java.beans.PropertyDescriptor VersionPds = new java.beans.PropertyDescriptor(OW_VERSION_NM, cls);
                java.beans.PropertyDescriptor DependsPds = new java.beans.PropertyDescriptor(OW_DEPENDS_NM, cls);
                java.beans.PropertyDescriptor MethodsPds = new java.beans.PropertyDescriptor(OW_METHODS_NM, cls);
                java.beans.PropertyDescriptor TypesPds = new java.beans.PropertyDescriptor(OW_TYPES_NM, cls);

                java.beans.PropertyDescriptor[] pds = { ProxyClassPds, VersionPds, DependsPds, MethodsPds, TypesPds };
                java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length); 
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length); 
               
                return allpds;
            }
            catch (Exception ex2)
            {                
                // Send back an empty array
                return new java.beans.PropertyDescriptor[0];
            }
        }
    }


    // Override isContained. Check if the property is an aggregated bean
    public boolean isContained (String pName)
    {
        // Gives the same answers as ServiceMappingNP.isContained for the five properties; any
        // other name goes to MappingNPInfo.
        if (pName.equals(OW_PROXYCLASS_NM)) return false;
        if (pName.equals(OW_VERSION_NM)) return false;
        if (pName.equals(OW_DEPENDS_NM)) return true;
        if (pName.equals(OW_METHODS_NM)) return true;
        if (pName.equals(OW_TYPES_NM)) return true;
        return super.isContained(pName);
    }


    public boolean isSimple (String pName)
    {
        // Gives the same answers as ServiceMappingNP.isSimple: only the two strings are simple.
        if (pName.equals(OW_PROXYCLASS_NM)) return true;
        if (pName.equals(OW_VERSION_NM)) return true;
        if (pName.equals(OW_DEPENDS_NM)) return false;
        if (pName.equals(OW_METHODS_NM)) return false;
        if (pName.equals(OW_TYPES_NM)) return false;
        return super.isSimple(pName);
    }

    // Registers the type name of each property
    public void initTypes()
    {
        // Parent types are registered first and the entries below add to the same attribTypes map;
        // the vectors are recorded as OWBaseVector, and their element classes come from
        // getElementType.
        super.initTypes();

        attribTypes.put(OW_PROXYCLASS_NM, 
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_PROXYCLASS_NM, "java.lang.String"));

        attribTypes.put(OW_VERSION_NM, 
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.String"));

        attribTypes.put(OW_DEPENDS_NM, 
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_DEPENDS_NM, "com.obviro.runtime.OWBaseVector"));
    
        attribTypes.put(OW_METHODS_NM, 
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_METHODS_NM, "com.obviro.runtime.OWBaseVector"));
    
        attribTypes.put(OW_TYPES_NM, 
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_TYPES_NM, "com.obviro.runtime.OWBaseVector"));
    
    }
                

    // Check if this property is a list of supported objects
    // If it is, this function should provide the class name for each element
    public String getElementType(String pName)
    {
        // Only the three vector properties have an element class here; ProxyClass, Version and
        // unknown names go to the parent. Each class name must match the one the ServiceMappingNP
        // constructor loads for the same property.
        if (pName.equals(OW_DEPENDS_NM)) return "com.obviro.evbelix.core.ws.DependMappingNP";

        if (pName.equals(OW_METHODS_NM)) return "com.obviro.evbelix.core.ws.MethodMappingNP";

        if (pName.equals(OW_TYPES_NM)) return "com.obviro.evbelix.core.ws.TypeMappingNP";

        return super.getElementType(pName);
    }
 

}
