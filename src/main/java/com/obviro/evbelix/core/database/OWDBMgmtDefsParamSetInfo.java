/*
 * Bean-info companion for OWDBMgmtDefsParamSet, created by name from its getBaseBeanInfo. It
 * declares no attributes, so every type, containment and element query falls through to
 * OWBaseBeanInfo.
 */
package com.obviro.evbelix.core.database;

import com.obviro.runtime.OWBaseBeanInfo;

public class OWDBMgmtDefsParamSetInfo extends OWBaseBeanInfo 
{



	// private member variables
    

	private Class cls = null;
	private Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;



	public OWDBMgmtDefsParamSetInfo() {
		super();
	}
        
        
    
    public boolean isContained(String pName) {
        return super.isContained(pName);
    }
    
    public boolean isSimple(String pName) {
        return super.isSimple(pName);
    }    


	public void initTypes() {
		super.initTypes();		
	}        
	
	
	public String getElementType(String pName) {
			
		return super.getElementType(pName);
	}
}
