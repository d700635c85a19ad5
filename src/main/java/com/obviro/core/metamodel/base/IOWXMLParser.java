package com.obviro.core.metamodel.base;

import com.obviro.core.metaimpexp.XmlException;

/**
 * Methods that must be implemented to permit importing and exporting of an
 * object in XML.
 */
public interface  IOWXMLParser
{
	/**
	 * This method returns an XML string representation of the object.
	 *
	 * @return  XML string of the object
	 */
	public String getXMLString();

	/**
	 * This method hooks up a converted XML string to an object. This is how
	 * to get bean settings and objects composed of setable and get methods.
	 *
	 * @param    xmlString		Value to set into the object.
	 *
	 * @exception Exception thrown if there's problem with this method
	 * @exception XmlException thrown if there a problem with the XML string
	 */
    public void setXMLString( String xmlString ) throws java.lang.Exception, XmlException;
}
