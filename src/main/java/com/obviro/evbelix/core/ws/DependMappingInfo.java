/*
 * Describes the DependMapping bean to the runtime: which bean properties it has, how each one is
 * classified, and which Java type each holds. getPropertyDescriptors introspects the loaded
 * DependMapping class, and isContained and isSimple answer for the three attribute names. For any
 * other name, isContained and isSimple fall through to the parent. initTypes fills the inherited
 * attribTypes table, and the name constants must match the keys DependMapping uses in
 * classAttribs.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class DependMappingInfo  extends OWBeanInfo {
    
    
    public static final String OW_PREFIX_NM = "Prefix";
    public static final String OW_SCHEMA_NM = "Schema";
    public static final String OW_VERSION_NM = "Version";

private Class cls = null;
private Class [] pts = null;
private ParameterDescriptor [] pmd = null;


    /**
     * Yields the Prefix, Schema and Version descriptors in that order, built by java.beans
     * introspection of the getter and setter pairs on DependMapping. If this class's own loader or
     * the introspection fails, the same steps are retried with the runtime's active class loader.
     * If that fails as well, an empty array is returned instead of an exception.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
       
        // Always empty, so the merged array holds only the three local descriptors, length 0 + 3 =
        // 3.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        PropertyDescriptor Prefixpds = null;
        PropertyDescriptor Schemapds = null;
        PropertyDescriptor Versionpds = null;

        try {
	        cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping");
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
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping");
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
	  // Each of the three names answers false here; a null pName throws NullPointerException
	  // before the parent is asked.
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
   * The parent's types are registered first, then each attribute is recorded as java.lang.String,
   * matching the String accessors on DependMapping.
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

    /**
     * attribs is null at the check, so a new set is always made; the three attributes add no
     * names, so the result is a fresh set holding just the parent's encrypted names.
     */
    public Set  getEncryptedAttribs() {
       HashSet attribs = null;
        if (attribs == null) {
            attribs = new HashSet(0);
        }
        attribs.addAll(super.getEncryptedAttribs());
        return attribs;
    }
    

}
