/*
 * Bean-info companion for GetChildJobsEvent, created by name from its getBaseBeanInfo. It reports
 * JobID as a simple String and Jobs as a contained OWBaseVector of NPJob, and it builds JavaBeans
 * property descriptors for both through the event's get and set methods.
 */
package com.obviro.evbelix.core.job;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.PropertyDescriptor;

public class GetChildJobsEventInfo extends OWBaseBeanInfo 
{


	// public constants
	public static final String OW_JOBID_NM = "JobID";
	public static final String OW_JOBS_NM = "Jobs";



	// private member variables
    

	private Class cls = null;
	private Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;



	public GetChildJobsEventInfo() {
		super();
	}

        
	public PropertyDescriptor[] getPropertyDescriptors() {

			// The parent list is empty, so the result holds exactly JobID followed by Jobs.
			PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {


			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.GetChildJobsEvent");
			// Each descriptor needs a matching get and set pair on the event class, such as
			// getJobID and setJobID(String); if either is missing the constructor throws and the
			// fallback below runs.
			PropertyDescriptor JobIDPds = new PropertyDescriptor("JobID",cls);
			PropertyDescriptor JobsPds = new PropertyDescriptor("Jobs",cls);
			PropertyDescriptor[] pds = {JobIDPds,JobsPds};

			PropertyDescriptor[] allpds = new PropertyDescriptor[parentpds.length + pds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);    

			return allpds;

		} catch (java.lang.Exception ex) {
			try {

				// Retries with the platform's current class loader when the event class is not
				// visible to this class's own loader.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.job.GetChildJobsEvent");
				PropertyDescriptor JobIDPds = new PropertyDescriptor("JobID",cls);
				PropertyDescriptor JobsPds = new PropertyDescriptor("Jobs",cls);
				PropertyDescriptor[] pds = {JobIDPds,JobsPds};
		
				PropertyDescriptor[] allpds = new PropertyDescriptor[parentpds.length + pds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);    
		
				return allpds;
			} catch (Exception ex2) {
				// fail silently
			}
		}

		// Reached only when both attempts fail, so callers see no properties rather than an error.
		return new PropertyDescriptor[0];
	}
	
	
	public boolean isContained(String pName) {
		if (pName.equals("JobID")) {
			return false;    
		} else if (pName.equals("Jobs")) {
			return true;    
		}
		return super.isContained(pName);
	}
    
    
	public boolean isSimple(String pName) {
		if (pName.equals("JobID")) {
			return true;    
		} else if (pName.equals("Jobs")) {
			return false;    
		}
		return super.isSimple(pName);
	}    

	
	public void initTypes() {
		super.initTypes();
		// Adds the two attribute types after the parent's entries.
		attribTypes.put("JobID",new OWBaseBeanAttributeValuePair("JobID","java.lang.String"));   
		attribTypes.put("Jobs",new OWBaseBeanAttributeValuePair("Jobs","com.obviro.runtime.OWBaseVector"));    		
	}        
	
	
	public String getElementType(String pName) {
		// Only Jobs has an element type; JobID and other names go to the parent class.
		if (pName.equals("Jobs")) {
			return "com.obviro.evbelix.core.job.NPJob";    
		}
			
		return super.getElementType(pName);
	}
}
