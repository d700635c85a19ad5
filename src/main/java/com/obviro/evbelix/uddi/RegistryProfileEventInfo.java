/*
 * Describes RegistryProfileEvent's properties for bean introspection and the event runtime:
 * JavaBeans descriptors, a type name for each attribute, and the element type of the
 * RegistryProfiles vector. It gives the same isContained and isSimple answers as the event, and in
 * each lookup it adds its two entries to those of the superclass.
 */
package com.obviro.evbelix.uddi;

public class RegistryProfileEventInfo extends com.obviro.evbelix.webservices.BaseEventInfo {

    public static final String OW_UPDATEKEY_NM = "UpdateKey";
    
    public static final String OW_REGISTRYPROFILES_NM = "RegistryProfiles";

    /**
     * Holds the event class most recently loaded by getPropertyDescriptors.
     */
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;
    private java.beans.PropertyDescriptor[] ppd = null;
    
    /**
     * Parent descriptors come first, then UpdateKey and RegistryProfiles, so three parent
     * descriptors give a result of five, with the new ones at indexes 3 and 4. Each descriptor
     * needs the event's matching get and set methods.
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        java.beans.PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        
        
            try {
            cls =  getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.RegistryProfileEvent"); 
            java.beans.PropertyDescriptor UpdateKeyPds = new java.beans.PropertyDescriptor(OW_UPDATEKEY_NM, cls);
            
            java.beans.PropertyDescriptor RegistryProfilesPds = new java.beans.PropertyDescriptor(OW_REGISTRYPROFILES_NM, cls);
            
            java.beans.PropertyDescriptor[] pds = {UpdateKeyPds,RegistryProfilesPds};
            java.beans.PropertyDescriptor[] allpds  = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
        }catch(Exception ex) {
            try{
              // Second attempt loads the event class through the current active class loader; if
              // that fails too, an empty array is returned, without the parent descriptors either.
              cls =  com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.RegistryProfileEvent");  
              java.beans.PropertyDescriptor UpdateKeyPds = new java.beans.PropertyDescriptor(OW_UPDATEKEY_NM, cls);
              
              java.beans.PropertyDescriptor RegistryProfilesPds = new java.beans.PropertyDescriptor(OW_REGISTRYPROFILES_NM, cls);
              
              java.beans.PropertyDescriptor[] pds = {UpdateKeyPds,RegistryProfilesPds};
              java.beans.PropertyDescriptor[] allpds  = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
              System.arraycopy(parentpds,0,allpds,0,parentpds.length);
              System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
              return allpds;
            }catch(Exception ext) {
                return new java.beans.PropertyDescriptor[0];
                }
           
        }
        
        
    }
    public boolean isContained(String pName) {
	if(pName.equals(OW_UPDATEKEY_NM)) {
		return false;
	}
	
	if(pName.equals(OW_REGISTRYPROFILES_NM)) {
		return false;
	}
	
	return super.isContained(pName);
}public boolean isSimple(String pName) {
	if(pName.equals(OW_UPDATEKEY_NM)) {
		return true;
	}
	
	if(pName.equals(OW_REGISTRYPROFILES_NM)) {
		return false;
	}
	
	return super.isSimple(pName);
}
    
    public void initTypes() {
        super.initTypes();
        // Types are registered by class name: UpdateKey as String, RegistryProfiles as
        // OWBaseVector.
        attribTypes.put("UpdateKey", new com.obviro.runtime.OWBaseBeanAttributeValuePair("UpdateKey", "java.lang.String")); 
        attribTypes.put("RegistryProfiles", new com.obviro.runtime.OWBaseBeanAttributeValuePair("RegistryProfiles", "com.obviro.runtime.OWBaseVector"));
    }
	  
    public String getElementType(String pName) {
			
        // Only RegistryProfiles has an element type here; other names defer to the superclass.
        if(pName.equals(OW_REGISTRYPROFILES_NM)) { 
            return "com.obviro.evbelix.uddi.NPRegistryProfile"; 
        }
    
        return super.getElementType(pName); 
    }
    
}  // class RegistryProfileEventInfo
