/*
 * Builds, once in the constructor, two fixed lists of type 1 attribute nodes for common
 * bookkeeping columns: a full list of fifteen and a shortened list of eight; getValues picks
 * between them. The shortened list drops Deleted, Locked, Locked_By, Updated_By, Has_OWVector,
 * Has_OWHashtable and Deleted_DateTime. It also stores Has_Binary as a three-character string with
 * a string default instead of a boolean.
 */
package com.obviro.core.beangeneration;

import java.io.Serializable;
import java.util.ArrayList;

public class OWJDBCCommonAttributes implements Serializable
{

	/**
	 * getValues hands out these lists themselves, so a caller that modifies one changes what every
	 * later caller receives.
	 */
	private ArrayList commonAttributes = null;
	private ArrayList shortenCommonAttributes = null;
	
	public OWJDBCCommonAttributes()
	{
		createAttrNodes();
		createShortenAttrNodes();
	}
	
	/**
	 * Defaults to the full list.
	 */
	public ArrayList getValues()
	{
		return this.getValues(false);
	}
	
	public ArrayList getValues(boolean shortenVersion)
	{
		if (shortenVersion)
		{
			return shortenCommonAttributes;
		} else {
			return commonAttributes;
		}
	}
	
	private void createShortenAttrNodes()
	{
		// The initial capacity matches the eight entries added below.
		shortenCommonAttributes = new ArrayList(8);
		OWJDBCClassAttribNode attrNode = null;
		
		//	Permissions
		attrNode = new OWJDBCClassAttribNode("Permissions", 1, "java.lang.String", 2048);
		shortenCommonAttributes.add(attrNode);
		
		//	Security EQ
		attrNode = new OWJDBCClassAttribNode("SecurityEQ", 1, "java.lang.String", 1);
		shortenCommonAttributes.add(attrNode);
		
		//	OWKey
		attrNode = new OWJDBCClassAttribNode("OWKey", 1, "java.lang.String", 255);
		shortenCommonAttributes.add(attrNode);
		
		//	Container
		attrNode = new OWJDBCClassAttribNode("Container", 1, "java.lang.String", 255);
		shortenCommonAttributes.add(attrNode);
			
		//Locked_DateTime
		attrNode = new OWJDBCClassAttribNode("Locked_DateTime", 1, "java.util.Date", -1);
		shortenCommonAttributes.add(attrNode);
					
		// Updated_DateTime
		attrNode = new OWJDBCClassAttribNode("Updated_DateTime", 1, "java.util.Date", -1);			
		shortenCommonAttributes.add(attrNode);
		
		// Session_ID	String	64
		attrNode = new OWJDBCClassAttribNode("Session_ID", 1, "java.lang.String", 64);
		shortenCommonAttributes.add(attrNode);
				
		//Has_Binary
		attrNode = new OWJDBCClassAttribNode("Has_Binary", 1, "java.lang.String", 3, "'NNN'");
		shortenCommonAttributes.add(attrNode);
		
	}
	private void createAttrNodes()
	{
		// The initial capacity matches the fifteen entries added below.
		commonAttributes = new ArrayList(15);
		OWJDBCClassAttribNode attrNode = null;
		
		//	Permissions
		attrNode = new OWJDBCClassAttribNode("Permissions", 1, "java.lang.String", 2048);
		commonAttributes.add(attrNode);
		
		//	Security EQ
		attrNode = new OWJDBCClassAttribNode("SecurityEQ", 1, "java.lang.String", 1);
		commonAttributes.add(attrNode);
		
		//	OWKey
		attrNode = new OWJDBCClassAttribNode("OWKey", 1, "java.lang.String", 255);
		commonAttributes.add(attrNode);
		
		//	Container
		attrNode = new OWJDBCClassAttribNode("Container", 1, "java.lang.String", 255);
		commonAttributes.add(attrNode);
	
		//	Deleted
		attrNode = new OWJDBCClassAttribNode("Deleted", 1, "boolean", 1, new Boolean(false));
		commonAttributes.add(attrNode);
			
		// Locked	Boolean
		attrNode = new OWJDBCClassAttribNode("Locked", 1, "boolean", 1, new Boolean(false));
		commonAttributes.add(attrNode);
		
		//Locked_By	String	64
		attrNode = new OWJDBCClassAttribNode("Locked_By", 1, "java.lang.String", 64);
		commonAttributes.add(attrNode);
		
		//Locked_DateTime
		attrNode = new OWJDBCClassAttribNode("Locked_DateTime", 1, "java.util.Date", -1);
		commonAttributes.add(attrNode);
		
		//Updated_By	String	64
		attrNode = new OWJDBCClassAttribNode("Updated_By", 1, "java.lang.String", 64);
		commonAttributes.add(attrNode);
		
		// Updated_DateTime
		attrNode = new OWJDBCClassAttribNode("Updated_DateTime", 1, "java.util.Date", -1);			
		commonAttributes.add(attrNode);
		
		// Session_ID	String	64
		attrNode = new OWJDBCClassAttribNode("Session_ID", 1, "java.lang.String", 64);
		commonAttributes.add(attrNode);
		
		//Has_Binary
		attrNode = new OWJDBCClassAttribNode("Has_Binary", 1, "boolean", 1, new Boolean(false));
		commonAttributes.add(attrNode);
		
		//Has_OWVector
		attrNode = new OWJDBCClassAttribNode("Has_OWVector", 1, "boolean", 1, new Boolean(false));
		commonAttributes.add(attrNode);
		
		//Has_OWHashtable
		attrNode = new OWJDBCClassAttribNode("Has_OWHashtable", 1, "boolean", 1, new Boolean(false));
		commonAttributes.add(attrNode);
		
		//Deleted_DateTime
		attrNode = new OWJDBCClassAttribNode("Deleted_DateTime", 1, "java.util.Date", -1);
		commonAttributes.add(attrNode);
		
	}
	
	/**
	 * Prints both lists in their stored order, skipping a heading for any list that is null or
	 * empty.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Attribute Info
		if (commonAttributes != null && commonAttributes.size() > 0) {
			sb.append("\nCommon Attributes : ");
				for (int i = 0; i < commonAttributes.size(); i++) {
					sb.append("\n" + ((OWJDBCClassAttribNode)commonAttributes.get(i)).toString());
				}
		}
		
		if (shortenCommonAttributes != null && shortenCommonAttributes.size() > 0) {
			sb.append("\nShorten Common Attributes : ");
				for (int i = 0; i < shortenCommonAttributes.size(); i++) {
					sb.append("\n" + ((OWJDBCClassAttribNode)shortenCommonAttributes.get(i)).toString());
				}
		}
		
		sb.append("\n");
		return sb.toString();
	}
}
