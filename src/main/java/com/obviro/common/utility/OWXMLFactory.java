/*
 * Copies a bean by writing it to XML with its own toXML and parsing that text back through
 * OWSoapFactory. The result is a new object built from the text, not the same instance;
 * descendLevel and verbose go straight to toXML.
 */
package com.obviro.common.utility;

import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWSoapFactory;

public final class OWXMLFactory {

	// -----------------------------------------------------------------------------------
	// public static methods
	// -----------------------------------------------------------------------------------
	public static IOWBaseBean copyByXML(IOWBaseBean iBaseBean, int descendLevel, boolean verbose) throws Exception
	{
		IOWBaseBean outval = null;
		// A null bean returns null without any conversion.
		if (iBaseBean != null) {
		    String xml = iBaseBean.toXML(descendLevel, verbose);
			Object obj = OWXMLFactory.getObjectFromXML(xml);
			outval = (IOWBaseBean)obj;
		}
		return outval;
	}
	//#################################################
	// getObjectFromXML
	//#################################################
	public static Object getObjectFromXML(String xmlString) throws Exception
	{
		return OWSoapFactory.getObjectFromXML(xmlString);
	}	
}
