/*
 * Holds the table-mapping metadata for one metamodel class: its name, abstract, secure and keyed
 * flags, custom table name, table number, parent class names and a list of attribute nodes.
 * setClassProperties copies the class-level settings from an OWClass. buildAttribNodes rebuilds
 * the attribute list from the class's four attribute groups and, as a side effect, raises
 * hasSerializable and hasCollection. contains, and getMappedName when no helper is passed, search
 * that list by case-insensitive name, so the list must be built or set before either is called.
 * Column names longer than 30 characters are replaced by a generated short id.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

/**
* This is a bean class which stores all the essential 
* meta information for a OWClass.
*/
public class OWJDBCClassNode implements Serializable 
{
	private String fullClassName = null;
	// isAbstract is used to determine if this class is abstract
	private boolean isAbstract = false;
	// hasCollection is used to determine if this class has a collection
	// attribute
	private boolean hasCollection = false;
	// hasSerializable is used to determine if this class has a Serializable
	// object
	private boolean hasSerializable = false;
	
	/** To hold custom table name of this class if provided. */
	private String customTableName = null;
	
	/**
	 * Null until setParentClasses receives a non-null list; later calls append to it rather than
	 * replace it.
	 */
	private ArrayList parentClasses = null;
	/**
	 * Null until buildAttribNodes or setAttributes runs; buildAttribNodes replaces the list, while
	 * setAttributes appends to it.
	 */
	private ArrayList attributes = null;
	/**
	 * Kept as a long so setTableNumber can take any long, even though the full constructor only
	 * supplies an int.
	 */
	private long tableNumber;
	
	private boolean isSecure = false;
	// isClassKeyed is used to determine if this class is using
	// class keyed tables
	private boolean isClassKeyed = false;
	
	/**
	 * Copied from OWClass.isUseParentsKey by setClassProperties; the constructors leave it false.
	 */
	private boolean useParentKey = false;

	public OWJDBCClassNode(String fullClassName)
	{
		this.fullClassName = fullClassName;
	}
	
	/**
	 * Leaves parentClasses and attributes null, and isSecure, isClassKeyed and useParentKey false,
	 * until the matching setters run.
	 */
	public OWJDBCClassNode(String fullClassName, boolean isAbstract, boolean hasCollection, boolean hasSerializable,
		String customTableName, int tableNumber)
	{
		this.fullClassName = fullClassName;
		this.isAbstract = isAbstract;
		this.hasCollection = hasCollection;
		this.hasSerializable = hasSerializable;
		this.customTableName = customTableName;
		if (this.customTableName != null) {
			// custom table names are stored in lower case
			this.customTableName = this.customTableName.toLowerCase();
		}
		this.tableNumber = (long)tableNumber;
	}
	
	public String getFullClassName()
	{
		return this.fullClassName;
	}
	
	/**
	 * Get the unique table number for this class (if any).
	 */
	public long getTableNumber()
	{
		return tableNumber;
	}
	
	/**
	 * Set the unique table number for this class.
	 */
	public void setTableNumber(long value)
	{
		this.tableNumber = value;
	}
	
	

	public boolean isAbstract()
	{
		return isAbstract;
	}
	
	public void setIsAbstract(boolean isAbstract)
	{
		this.isAbstract = isAbstract;
	}
	
	public void setSecure(boolean value)
	{
		this.isSecure = value;
	}
	
	public boolean isSecure()
	{
		return this.isSecure;
	}
	
	public boolean hasCollection()
	{
		return this.hasCollection;
	}
	
	public boolean hasSerializable()
	{
		return this.hasSerializable;
	}
	
	public String getCustomTableName()
	{
		return this.customTableName;
	}
	
	/**
	 * Lowercases the name the same way the constructor does, so "Orders" is stored as "orders";
	 * null is kept as null.
	 */
	public void setCustomTableName(String value)
	{
		this.customTableName = value;
		if (this.customTableName != null) {
			// custom table names are stored in lower case
			this.customTableName = this.customTableName.toLowerCase();
		}
	}
	
	public ArrayList getParentClasses()
	{
		return this.parentClasses;
	}
	

	/**
	 * A null argument is ignored and leaves any existing list untouched; the given list itself is
	 * not kept, only its elements are added.
	 */
	public void setParentClasses(ArrayList parentClasses)
	{
		if (parentClasses == null) return;
		
		if (this.parentClasses == null) {
			this.parentClasses = new ArrayList();
		}
		this.parentClasses.addAll(parentClasses);
	}
	
	
	/**
	 * Returns the internal list, not a copy, so callers that modify it modify this node.
	 */
	public ArrayList getAttributes()
	{
		return this.attributes;
	}
	
	/**
	 * Compares names ignoring case, so "name" matches "Name"; getAttributes must not be null here
	 * or the iterator call fails.
	 */
	public boolean contains(String attribName)
	{
		for (Iterator iter = this.getAttributes().iterator(); iter.hasNext();) {
			OWJDBCClassAttribNode node = (OWJDBCClassAttribNode) iter.next();
			if (attribName.equalsIgnoreCase(node.getName())) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Without a helper, the search runs over this node's own attributes; with one, it runs over
	 * the list the helper returns for this class name instead. Returns the first case-insensitive
	 * match's mapped name, or null if nothing matches.
	 */
	public String getMappedName(String attribName, OWJDBCMetaHelper metaHelper)
	{
		Iterator iter = null;
		if (metaHelper == null) {
			iter = getAttributes().iterator();
		} else {
			iter = metaHelper.getAllAttributes(this.getFullClassName(), false).iterator();
		}
		while (iter.hasNext()) {
			OWJDBCClassAttribNode node = (OWJDBCClassAttribNode) iter.next();
			if (attribName.equalsIgnoreCase(node.getName())) {
				return node.getMappedName();
			}
		}
		return null;
	}

	/**
	 * Like setParentClasses, this appends to any existing list and ignores null.
	 */
	public void setAttributes(ArrayList attributes)
	{
		if (attributes == null) return;
		
		if (this.attributes == null) {
			this.attributes = new ArrayList();
		}
		this.attributes.addAll(attributes);
	}
	
	/**
	 * Goes through setCustomTableName so the table name is lowercased; it does not touch the
	 * attribute list, hasCollection or hasSerializable.
	 */
	public void setClassProperties(OWClass mmClass)
	{
		this.setIsAbstract(mmClass.isAbstract());
		this.setCustomTableName(mmClass.getCustomTableName());
		this.setTableNumber(mmClass.getTableNumber());
		this.setClassKeyed(mmClass);
		this.setUsingParentKey(mmClass);
		this.setSecure((mmClass.isSecure()));
	}
	
	/**
	 * The order of the four groups below fixes the order of the attribute list. The flags raised
	 * by the builders are only ever set to true, so a second call keeps any flags from an earlier
	 * build.
	 */
	public void buildAttribNodes(OWClass mmClass)
	{
		ArrayList intrinsicAttribList = null;
		ArrayList classAttribList = null;
		ArrayList intrinsicCollAttribList = null;
		ArrayList classCollAttribList = null;
		// Discards any list built or appended earlier.
		attributes = new ArrayList();
		
		intrinsicAttribList = createIntrinsicAttribNodes(mmClass);
		if (intrinsicAttribList != null &&
			intrinsicAttribList.size() > 0) {
				attributes.addAll(intrinsicAttribList);
		}
		
		classAttribList = createClassAttribNodes(mmClass);
		if (classAttribList != null && 
			classAttribList.size() > 0) {
				attributes.addAll(classAttribList);
		}	
		
		intrinsicCollAttribList = createCollIntrinsicAttribNodes(mmClass);
		if (intrinsicCollAttribList != null && 
			intrinsicCollAttribList.size() > 0) {
				attributes.addAll(intrinsicCollAttribList);
		}	

	
		classCollAttribList = createCollClassAttribNodes(mmClass);
		if (classCollAttribList != null &&
			classCollAttribList.size() > 0) {
				attributes.addAll(classCollAttribList);
		}
	}
	
	/**
	 * Derives the column type and size of each intrinsic attribute from getType(2), with
	 * getType(1) kept as the Java type and used to single out OWObject values.
	 */
	private ArrayList createIntrinsicAttribNodes(OWClass mmClass)
	{
		ArrayList attribList = null;
		
		String type = null;
		String javaType = null;
		String mappedName = null;
		String label = null;
		int size = 0;
		int precision = 0;
		
		// Node type 1 marks plain intrinsic attributes; the other builders use 3, 2 and 4.
		int attribNodeType = 1;
		Object defaultValue = null;
		
		boolean allowsNull = true;
		OWIntrinsic owIntrinsic = null;
		Enumeration intrinsicAttribEnum = mmClass.getIntrinsicAttributes().elements();
		attribList = new ArrayList(1);
		
		while (intrinsicAttribEnum.hasMoreElements()) {
			
			// Encryption and precision are reset for each attribute. Size is not reset, but every
			// branch below assigns it.
			boolean encrypted = false;
			precision = 0;
			
			owIntrinsic = (OWIntrinsic)intrinsicAttribEnum.nextElement();	
			label = owIntrinsic.getLabel();
			type = owIntrinsic.getType(2);
			javaType = owIntrinsic.getType(1);
			// A label "Name" yields "OW_Name", which fits within 30 characters and is kept
			// unchanged.
			mappedName = getMappedName(mmClass.getFullClassName(), "OW_" + label);
	
			boolean needDefaultLength = true;
			// OWObject values are excluded here even when declared as String, so they fall through
			// to the serializable branch. If several OWMaxLength entries exist, the last one wins.
			if (type.equalsIgnoreCase("java.lang.String") && !javaType.equals("OWObject")){
				// find if this a MaxLength attribute
				Enumeration e = owIntrinsic.extendedAttribEnum();
	            while ( e.hasMoreElements() ){
	                Object o = e.nextElement();
	                if ( o instanceof OWMaxLength )
	                {
	                	size = ((OWMaxLength)o).getLength();
	                	needDefaultLength = false;
	                }
	                else if (o instanceof OWEncrypted)
	                {
	                	encrypted = true;
	                }
	            }
	            
	            // Without an OWMaxLength entry, the shared default string length applies.
	            if (needDefaultLength)
	            {
	            	size = OWJDBCMetaHelper.DEFAULT_STRING_LEN; 
	            }
			} else if (type.equalsIgnoreCase("int")) {
				size =  10;
			} else if (type.equalsIgnoreCase("float")){
				// Float and double share the same length and precision.
				size = OWJDBCMetaHelper.FLOAT_NUMBER_LEN;
				precision = OWJDBCMetaHelper.FLOAT_NUMBER_PRECISION;
			} else if (type.equalsIgnoreCase("double")){
				size = OWJDBCMetaHelper.FLOAT_NUMBER_LEN;
				precision = OWJDBCMetaHelper.FLOAT_NUMBER_PRECISION;
			} else if (type.equalsIgnoreCase("long")) {
				size = OWJDBCMetaHelper.LONG_NUMBER_LEN;
			} else if (type.equalsIgnoreCase("boolean")) {
				size = 1;
			}	else if (type.equalsIgnoreCase("java.io.Serializable") || javaType.equals("OWObject")) {
				size = 1;
				hasSerializable = true;
				type = "boolean";
			} else if (type.equalsIgnoreCase("java.util.Date")) {
				// A size of -1 marks a column with no length, the same value the class and
				// collection builders use.
				size = -1;
			} else {
				// Any other type is treated like a serializable value: a boolean column of size 1.
				if (!hasSerializable) hasSerializable = true;	
				size = 1;
				type = "boolean";
			}

				
			OWJDBCClassAttribNode node = new OWJDBCClassAttribNode(label, mappedName, attribNodeType, type, size, precision, defaultValue, allowsNull, javaType);
			// Both flags are only set when true, leaving the node's own defaults otherwise.
			if (encrypted) node.setEncrypted(encrypted);
			if (!needDefaultLength) node.setHasMaxStringLen(true);
			attribList.add(node);
		}
		
		return attribList;
	}
	
	/**
	 * Each class-valued attribute becomes a type 3 node whose Java type is the referenced class
	 * name, with size -1. Its last argument comes from getContained; no class flags change here.
	 */
	private ArrayList createClassAttribNodes(OWClass mmClass)
	{
		ArrayList attribList = null;
		
		String javaType = null;
		String mappedName = null;
		String label = null;
		Object defaultValue = null;
		
		int attribNodeType = 3;
		OWClassAsAttrib owClassAsAttrib = null;
		Enumeration classAsAttribEnum = mmClass.getClassAttributes().elements();
		attribList = new ArrayList(1);
		
		while (classAsAttribEnum.hasMoreElements()) {
			owClassAsAttrib = (OWClassAsAttrib)classAsAttribEnum.nextElement();	
			label = owClassAsAttrib.getLabel();
			javaType = owClassAsAttrib.getFullClassName();
			mappedName = getMappedName(mmClass.getFullClassName(), "OW_" + label);

			OWJDBCClassAttribNode node = new OWJDBCClassAttribNode(label, mappedName, attribNodeType, javaType, 
			-1, 0, defaultValue, owClassAsAttrib.getContained());
			attribList.add(node);
		}
		
		return attribList;
	}
	
	/**
	 * Each intrinsic collection becomes a type 2 OWSet node whose subtype is the element's
	 * getType(2). Its last argument is always false, unlike class collections, which pass
	 * getContained.
	 */
	private ArrayList createCollIntrinsicAttribNodes(OWClass mmClass)
	{
		ArrayList attribList = null;
		
		String type = "com.obviro.runtime.OWSet";
		String subType = null;
		String mappedName = null;
		String label = null;
		Object defaultValue = null;
		
		int size = -1;
		int precision = 0;
		int attribNodeType = 2; 
		OWIntrinsicColl collection = null;
		Enumeration collIntrinsicAttributes = mmClass.getIntrinsicCollAttributes().elements();
		attribList = new ArrayList(1);
				
		while (collIntrinsicAttributes.hasMoreElements()) {
			// Set inside the loop, so the flag is raised only when at least one intrinsic
			// collection exists; hasCollection is not touched.
			if (!hasSerializable) hasSerializable = true;
			
			collection = (OWIntrinsicColl)collIntrinsicAttributes.nextElement();	
			OWIntrinsic owIntrinsic = (OWIntrinsic)collection.getClassContained();
			subType = owIntrinsic.getType(2);
			label = collection.getLabel();
			mappedName = getMappedName(mmClass.getFullClassName(), "OW_" + label);

			OWJDBCClassAttribNode node = new OWJDBCClassAttribNode(label, mappedName, attribNodeType, type, subType, size, precision,defaultValue, false);
			attribList.add(node);
		}
			
		return attribList;
	}
	
	/**
	 * Each class collection becomes a type 4 node typed OWVector or OWHashtable, with the element
	 * class as its subtype; any such attribute raises hasCollection.
	 */
	private ArrayList createCollClassAttribNodes(OWClass mmClass)
	{
		ArrayList attribList = null;
		
		String type = null;
		String subType = null;
		String mappedName = null;
		String label = null;
		Object defaultValue = null;
		
		int size = -1;
		int precision = 0;	
		int attribNodeType = 4; 
		OWClassAsAttribColl collection = null;
		Enumeration collClassAttributes = mmClass.getClassCollAttributes().elements();
		attribList = new ArrayList(1);
			
		while (collClassAttributes.hasMoreElements()) {
			
			if (!hasCollection) hasCollection = true;
			
			collection = (OWClassAsAttribColl)collClassAttributes.nextElement();	
			label = collection.getLabel();
			subType = collection.getFullClassName();
			// collection type 0 is a vector, 1 a hashtable
			if (collection.getCollectionType() == 0) {
				type = "com.obviro.runtime.OWVector";
			} else if (collection.getCollectionType() == 1) {
				type = "com.obviro.runtime.OWHashtable";		
			}
			mappedName = getMappedName(mmClass.getFullClassName(), "OW_" + label);

			OWJDBCClassAttribNode node = new OWJDBCClassAttribNode(label, mappedName, attribNodeType, type, subType, size, precision, defaultValue, collection.getContained());
			attribList.add(node);
		}
		
		return attribList;
	}
	
	
	/** Names longer than 30 characters are replaced by a generated id prefixed with "O". */
	private String getMappedName(String parentName, String attrName)
	{
		if ( attrName.length() > 30 ){
			return "O" + OWStringUtility.createIDFromString(parentName + "." + attrName, 30 - "O".length());
		}
	
		return attrName;
	}
	
	
	/**
	 * Parent classes are printed through their own toString; the flags isSecure, isClassKeyed and
	 * useParentKey are not included.
	 */
	public String toString()
	{
		
		StringBuffer sb = new StringBuffer();
		
		// class Name
		sb.append("\n++++++++++++++++++++++++++++++++++++++++++++");
		sb.append("\nClass Name : " + this.fullClassName);
		sb.append("\nCustom Table Name : " + this.customTableName);
		sb.append("\nisAbstract : " + this.isAbstract);
		sb.append("\nhasCollection : " + this.hasCollection);
		sb.append("\nhasSerializable : " + this.hasSerializable);
		
		
		// Attribute Info
		if (this.attributes != null && attributes.size() > 0) {
			sb.append("\nAttributes of this Class : ");
				for (int i = 0; i < this.attributes.size(); i++) {
					sb.append("\n" + ((OWJDBCClassAttribNode)attributes.get(i)).toString());
				}
		} 
		
		// parent class info
		if (parentClasses != null && parentClasses.size() > 0) {
			sb.append("\nParent Classes :");
			for (int i = 0; i < parentClasses.size(); i++) {
				sb.append("\nClass Name : " + parentClasses.get(i));
			}
		}
		
		sb.append("\n++++++++++++++++++++++++++++++++++++++++++++");
		sb.append("\n");
	
		return sb.toString();
	}
	
	/**
	 * Called only from setClassProperties, so this flag is false until that runs.
	 */
	private void setUsingParentKey(OWClass mmClass)
	{
		useParentKey = mmClass.isUseParentsKey();
	}
	
	public boolean isUsingParentKey()
	{
		return this.useParentKey;
	}
	
	/** Set if this class is using class keyed tables. */
	private void setClassKeyed(OWClass mmClass)
	{
		this.isClassKeyed = mmClass.isKeyed();
	}

	/** Get if this class is using class keyed tables. */
	public boolean isKeyed()
	{
		return this.isClassKeyed;
	}

}
