/*
 * Query whose result is read from the object returned by the inherited query, in one of three
 * shapes chosen by the flags passed to the constructor.
 */
package com.obviro.core.classloaders;

import com.obviro.core.metaapi.OWMetaQueryByKey;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.runtime.IOWBaseBean;

public class OWClassesQueryByKey extends OWMetaQueryByKey {
	
	public OWClassesQueryByKey(final String ver) {
		super(ver);
	}
	
	public OWClassesQueryByKey(final String ver, final boolean nameOnly) {
		super(ver, nameOnly);
	}
	
	public OWClassesQueryByKey(final String ver, final boolean nameOnly,
			final boolean superclassQuery) {
		
		super(ver, nameOnly, superclassQuery);
	}

	/**
	 * The superclass flag takes precedence over nameOnly, giving SuperFullClassName. nameOnly
	 * gives FullClassName. With neither flag set, the result is the class files of an OWPrimDesc
	 * built from the returned bean. The returned object must be an IOWBaseBean, or the cast
	 * throws.
	 */
	public Object getReturnData() throws Exception{
    	Object data = null;
		Object rtnObject = super.getRtnObject();
    	
    	if (superclassQuery){
    		data = ((IOWBaseBean)rtnObject).readProperty("SuperFullClassName");
    	} else if (nameOnly){
    		data = ((IOWBaseBean)rtnObject).readProperty("FullClassName");
    	} else {
    		OWPrimDesc primDesc = OWPrimDesc.createPrimDesc((IOWBaseBean)rtnObject);
    		data = primDesc.getClassFiles();
    	}
    	
		return data;
    }

}
