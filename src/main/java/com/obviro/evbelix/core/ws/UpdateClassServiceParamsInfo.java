/*
 * Supplies bean metadata for UpdateClassServiceParams: one property descriptor for the mapping
 * attribute, that attribute's type name in attribTypes, and the same contained and simple answers
 * the event class gives. getPropertyDescriptors loads the event class by name, first through this
 * class's own loader. If anything in that attempt fails, it retries through OWActiveClassLoaders'
 * current loader, and if that also fails it returns an empty array.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class UpdateClassServiceParamsInfo extends OWBaseBeanInfo
{ 
  
	public static final String OW_CLASSSERVICEMAPPINGNP_NM = "ClassServiceMappingNP";

  /**
   * Each getPropertyDescriptors call overwrites this with the class it last loaded.
   */
  private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	public PropertyDescriptor[] getPropertyDescriptors() { 
	  // The parent list is empty, so the merged array holds only the mapping descriptor.
	  PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try { 
		  cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.UpdateClassServiceParams");
	
			// The descriptor needs bean-style accessors for the name on the loaded class; an
			// introspection failure leads to the second loader below.
			PropertyDescriptor ClassServiceMappingNPPds = (PropertyDescriptor)new PropertyDescriptor(OW_CLASSSERVICEMAPPINGNP_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { ClassServiceMappingNPPds };
			// Parent descriptors go first, then this class's own; with the empty parent list the
			// result has length 1.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) { 
			try { 
			  cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.UpdateClassServiceParams");
		
				PropertyDescriptor ClassServiceMappingNPPds = (PropertyDescriptor)new PropertyDescriptor(OW_CLASSSERVICEMAPPINGNP_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] { ClassServiceMappingNPPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception ex2) { 
				// When both loaders fail, callers get an empty array instead of an exception.
				return new PropertyDescriptor[0];
			}
		}
	}

	public boolean isContained(String pName) {
		if (pName.equals(OW_CLASSSERVICEMAPPINGNP_NM)) {
			return false;
		} else {
			return super.isContained(pName);
		}
	}
   
	public boolean isSimple(String pName) {
		if (pName.equals(OW_CLASSSERVICEMAPPINGNP_NM)) {
			return false;
		} else {
			return super.isSimple(pName);
		}
	}
   
	public void initTypes() { 
		super.initTypes();
		// Records the mapping attribute's type by its full class name, after the parent has set
		// its own types.
		attribTypes.put(OW_CLASSSERVICEMAPPINGNP_NM, new OWBaseBeanAttributeValuePair(OW_CLASSSERVICEMAPPINGNP_NM, "com.obviro.evbelix.core.ws.ClassServiceMappingNP"));
	}

  public String getElementType(String pName) {
    return super.getElementType(pName);
  }

}
