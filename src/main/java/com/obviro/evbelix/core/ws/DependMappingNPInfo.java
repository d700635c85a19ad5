/*
 * Describes DependMappingNP to the runtime the way DependMappingInfo describes DependMapping, but
 * it extends OWBaseBeanInfo. getPropertyDescriptors introspects DependMappingNP, isContained and
 * isSimple classify the three names, and initTypes records their types. The name constants must
 * match the classAttribs keys of DependMappingNP.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DependMappingNPInfo extends OWBaseBeanInfo {
    
    
    public static final String OW_PREFIX_NM = "Prefix";
    public static final String OW_SCHEMA_NM = "Schema";
    public static final String OW_VERSION_NM = "Version";

private Class cls = null;
private Class [] pts = null;
private ParameterDescriptor [] pmd = null;
private PropertyDescriptor [] ppd = null;


    /**
     * Produces the Prefix, Schema and Version descriptors, in that order, from DependMappingNP's
     * getter and setter pairs. On any failure it retries with the runtime's active class loader,
     * and if that fails too it returns an empty array rather than throwing.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
       
        // Empty, so the merged array is just the three local descriptors.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
     
        PropertyDescriptor Prefixpds = null;
        PropertyDescriptor Schemapds = null;
        PropertyDescriptor Versionpds = null;

        try {
	        // cls is a field, overwritten on every call with the class from whichever loader
	        // succeeded.
	        cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMappingNP");
            Prefixpds = new PropertyDescriptor("Prefix", cls);
            Schemapds = new PropertyDescriptor("Schema", cls);
            Versionpds = new PropertyDescriptor("Version", cls);

            PropertyDescriptor[] localpds = { Prefixpds, Schemapds, Versionpds };

            PropertyDescriptor[] allpds = new PropertyDescriptor[(localpds.length + parentpds.length)];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(localpds, 0, allpds, parentpds.length, localpds.length);
            return allpds;
			 
        } catch (Exception ex) {
            // fall back to the active class loader
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMappingNP");
                Prefixpds = new PropertyDescriptor("Prefix", cls);
                Schemapds = new PropertyDescriptor("Schema", cls);
                Versionpds = new PropertyDescriptor("Version", cls);

                PropertyDescriptor[] localpds = { Prefixpds, Schemapds, Versionpds };

                PropertyDescriptor[] allpds = new PropertyDescriptor[(localpds.length + parentpds.length)];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(localpds, 0, allpds, parentpds.length, localpds.length);

                    return allpds;
            } catch (Exception exc) {
                return new PropertyDescriptor[0];
            }//catch
        }//catch
    }

 /*
  * (non-Javadoc)
  * @see com.obviro.runtime.OWBeanInfo#isContained(java.lang.String)
  */
  public boolean isContained(String pName) {			
	  // The three names are not contained attributes; other names go to the parent, and a null
	  // name throws NullPointerException.
	  if (pName.equals(OW_PREFIX_NM)) {
	  		 return false;
	       }
	  if (pName.equals(OW_SCHEMA_NM)) {
		  	 return false;
	       }
	  if (pName.equals(OW_VERSION_NM)) {
		  	 return false;
	       }
	  return super.isContained(pName);
  }//isContained
  
 /*
    * (non-Javadoc)
    * @see com.obviro.runtime.OWCBaseInfo#isSimple(java.lang.String)
    */
   public boolean isSimple(String pName) {
	 // All three are simple values; only other names reach the parent.
	 if (pName.equals(OW_PREFIX_NM)) {
    		 return true;
       }
	 if (pName.equals(OW_SCHEMA_NM)) {
				 return true;
	       }
	 if (pName.equals(OW_VERSION_NM)) {
				  return true;
	       }
	 return super.isSimple(pName);
   }//isSimple
  
  
  /**
   * The parent's types go in first, then each attribute maps to java.lang.String, the type
   * DependMappingNP's getters return.
   */
  public void initTypes() {
        super.initTypes();
        attribTypes.put(OW_PREFIX_NM, new OWBaseBeanAttributeValuePair(OW_PREFIX_NM, "java.lang.String"));
        attribTypes.put(OW_SCHEMA_NM, new OWBaseBeanAttributeValuePair(OW_SCHEMA_NM, "java.lang.String"));
        attribTypes.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.String"));
    }
    
    
    public String  getElementType(String attribname) {
        return super.getElementType(attribname);
    }

}
