/*
 * Supplies JavaBeans metadata for GetLicenseXMLFileEvent: a property descriptor for LicenseXML and
 * the type name java.lang.String for that attribute. getPropertyDescriptors resolves the event
 * class first through its own class loader, then through OWActiveClassLoaders' current loader, and
 * returns an empty array when both attempts fail. The containment and simplicity answers match
 * those of the event.
 */
package com.obviro.evbelix.license;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetLicenseXMLFileEventInfo
extends OWBaseBeanInfo {

    // constants
    /**
     Event Attribute names
     */
    public static final String OW_LICENSEXML_NM = "LicenseXML";

    /**
     * Set to the loaded event class on each getPropertyDescriptors call.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors(){
    // No parent descriptors are supplied, so the result holds only the LicenseXML descriptor.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.license.GetLicenseXMLFileEvent");
      // JavaBeans looks up getLicenseXML and setLicenseXML on the event class and throws
      // IntrospectionException if either is missing.
      PropertyDescriptor LicenseXMLPds = new PropertyDescriptor(OW_LICENSEXML_NM,cls);
      PropertyDescriptor[] pds = { LicenseXMLPds };
      // Parent entries come first, then this class's own descriptor.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds,0,allpds,0, parentpds.length);
      System.arraycopy(pds,0,allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch(Exception ex) {
      try{
        // Retries with the active class loader when this class's own loader cannot load the event
        // or build the descriptor.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.license.GetLicenseXMLFileEvent");
        PropertyDescriptor LicenseXMLPds = new PropertyDescriptor(OW_LICENSEXML_NM,cls);
        PropertyDescriptor[] pds = { LicenseXMLPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
        System.arraycopy(parentpds,0,allpds,0, parentpds.length);
        System.arraycopy(pds,0,allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception e1) {
      }
    }
    // Reached only when both attempts threw.
    return new PropertyDescriptor[0];
    }

    public boolean isContained( String pName ){

        if(pName.equals(OW_LICENSEXML_NM)){ return false;}
        else return super.isContained(pName);
    }

    public boolean isSimple( String pName ){

        if(pName.equals(OW_LICENSEXML_NM)){ return true;}
        else return super.isSimple(pName);
    }


    public void initTypes(){
    super.initTypes();

    // Registers LicenseXML's declared type as java.lang.String after the superclass types are set
    // up.
    attribTypes.put(this.OW_LICENSEXML_NM, new  OWBaseBeanAttributeValuePair(this.OW_LICENSEXML_NM,"java.lang.String"));
    }
    public String getElementType(String pName){

        return super.getElementType(pName);
    }
}
