/*
 * Sets up the base bean builder so generated beans extend com.obviro.runtime.OWNPBean and
 * implement com.obviro.runtime.IOWNPBean, with no extra method or constructor code.
 */
package com.obviro.core.beangeneration;

import java.io.Serializable;

public class OWNPBeanBuilder extends OWBaseBeanBuilder implements
		Serializable {
		
	public OWNPBeanBuilder() {
		super();
	}
	
	protected String getAdditionalMethodCode() {
		return "";
	}

	protected String getAdditionalConstructorCode() {
		return "";
	}	
	
	protected String getClassToExtend() {
			return "com.obviro.runtime.OWNPBean";
	}
	
	protected String getInterfacesToImplement() {
			return "com.obviro.runtime.IOWNPBean";
	}	
}
