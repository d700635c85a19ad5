/*
 * Holds a version, root tag, schema and XML text for mediation. The XML passes through
 * OWStringUtility.unpack once in the constructor, and the getters only return stored fields.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWStringUtility;

public class OWEZMediation
{

	private String xmlString = null;
	private String version;
	private String rootTag = null;
	private String schema = null;


	public OWEZMediation(String version,String rootTag,String schema,String xmlString)
	{
		this.version=version;
		this.rootTag=rootTag;
		this.schema=schema;
		// getXMLString returns this unpacked text, not the argument as passed.
		this.xmlString = OWStringUtility.unpack(xmlString);

	}

	public String getXMLString()
	{
		return xmlString;
	}

	public String getRootTag()
	{
		return rootTag;
	}

	public String getSchema()
	{
		return schema;
	}

	public String getVersion()
	{
		return version;
	}

	public Object clone()
	{
		return new OWEZMediation(version,rootTag,schema,xmlString);
	}

	public String toString()
	{
		// Produces a multi-line summary with one labelled field per line.
		return "  Version: " + version + "\nRoot Tag:  " + rootTag + "\nSchema: " + schema + "\nXML String: " + xmlString;
	}

}
