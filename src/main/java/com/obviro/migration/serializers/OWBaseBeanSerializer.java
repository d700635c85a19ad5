/*
 * Writes an OWBaseBean as XML by wrapping it in an OWBeanDataFacade and passing that to
 * OWDataXMLUtility.toXML. Reading parses the XML, takes the first resulting object as a facade and
 * asks it to build a new bean.
 */
package com.obviro.migration.serializers;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.serializers.IOWAttributeSerializer;
import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWBaseBean;

public class OWBaseBeanSerializer implements IOWAttributeSerializer {

	public String objToString(Object obj) throws Exception {
		OWMigrationUtil.debug("OWBaseBeanSerializer.objToString()");
		return OWDataXMLUtility.toXML(
				new OWBeanDataFacade((OWBaseBean) obj), false);
	}

	public Object stringToObj(String str) throws Exception {
		OWMigrationUtil.debug("OWBaseBeanSerializer.stringToObj()");
		OWBeanDataFacade bdf = null;
		// Only the first parsed object is used. An empty result makes next() throw
		// NoSuchElementException.
		bdf = (OWBeanDataFacade) OWDataXMLUtility.fromXML(str).iterator().next();
		return bdf.createBean();
	}
}
