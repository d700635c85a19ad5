/*
 * Holds the metadata of a bean class: each attribute's type name, plus optional extended
 * attributes such as max length, max size, range, valid values, default, foreign OID and
 * business-component data. Most extended attributes come as a trio. A getX method throws
 * OWExtendedAttributeNotFoundException when the attribute is absent, a getXNoExp method signals
 * absence with null or -1, and a hasX method tests the NoExp result. In this class every such
 * getter reports absence, so subclasses override both getter forms for the attributes they define.
 * Attribute types live in attribTypes, which initTypes fills during construction, and
 * getPropertyInfo turns them into a cached array.
 */
package com.obviro.runtime;

import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.utility.OWAttributeValuePair;

import java.beans.SimpleBeanInfo;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public abstract class OWBaseBeanInfo extends SimpleBeanInfo implements IOWDataObjectInfo
{

	/**Map between the name of an attribute and the class it defines. To obtain attributes types*/
	protected TreeMap attribTypes = null;

	public OWBaseBeanInfo()
	{
		super();
		// Because initTypes is called from this constructor, a subclass override runs before that
		// subclass's own field initializers and must fill attribTypes without relying on them.
		initTypes();
	}

	public int getOWAccess(String attrib)
	{
		// Every attribute reports access level 1 unless a subclass overrides this; there is no
		// absent case, unlike getClassOWAccessNoExp.
		return 1;
	}

	public boolean hasOWMaxLength(String attrib)
	{
		// -1 is the "no maximum" marker, so any value of 0 or more, including 0, counts as
		// present.
		return getOWMaxLengthNoExp(attrib) > -1;
	}

	public int getOWMaxLength(String attrib) throws OWExtendedAttributeNotFoundException
	{
		// Always throws in this class. Each attribute kind passes its own code together with the
		// attribute name, and length and size share one code.
		throw new OWExtendedAttributeNotFoundException(30102, attrib);
	}

	public int getOWMaxLengthNoExp(String attrib)
	{
		return -1;
	}

	public boolean hasOWMaxSize(String attrib)
	{
		// Same convention as hasOWMaxLength, with -1L as the absent marker.
		return getOWMaxSizeNoExp(attrib) > -1L;
	}

	public long getOWMaxSize(String attrib) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30102, attrib);
	}

	public long getOWMaxSizeNoExp(String attrib)
	{
		return -1L;
	}

	public boolean hasOWRange(String attribName)
	{
		return getOWRangeNoExp(attribName) != null;
	}

	public OWRange getOWRange(String attribName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30103, attribName);
	}

	public OWRange getOWRangeNoExp(String attribName)
	{
		return null;
	}

	public boolean hasOWValidValues(String name)
	{
		return getOWValidValuesNoExp(name) != null;
	}

	public OWValidValues getOWValidValues(String name) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30104, name);
	}

	public OWValidValues getOWValidValuesNoExp(String name)
	{
		return null;
	}

	public OWValidValues getNativeOWValidValuesNoExp(String name)
	{
		return null;
	}

	public boolean hasOWDefault(String attrib)
	{
		return getOWDefaultNoExp(attrib) != null;
	}

	public String getOWDefault(String attrib) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30105, attrib);
	}

	public String getOWDefaultNoExp(String attrib)
	{
		return null;
	}

	public boolean hasOWForeignOID(String attrib)
	{
		return getOWForeignOIDNoExp(attrib) != null;
	}

	public OWForeignOID getOWForeignOID(String attrib) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30106, attrib);
	}

	public OWForeignOID getOWForeignOIDNoExp(String attrib)
	{
		return null;
	}

	public boolean hasClassOWEZMediaiton()
	{
		try
		{
			// Unlike the other has methods, this one calls the throwing getter and catches any
			// Exception, so both absence and any other failure yield false.
			return getClassOWEZMediation() != null;
		}
		catch (Exception ignore)
		{
		}
		return false;
	}

	public OWEZMediation getClassOWEZMediation() throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30106, this.getClass().getName());
	}

	public boolean hasClassOWForeignOID()
	{
		return getClassOWForeignOIDNoExp() != null;
	}

	public OWForeignOID getClassOWForeignOID() throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30106, this.getClass().getName());
	}

	public OWForeignOID getClassOWForeignOIDNoExp()
	{
		return null;
	}

	public boolean hasClassOWAccess()
	{
		// Class-level access uses -1 as its absent marker.
		return getClassOWAccessNoExp() != -1;
	}

	public int getClassOWAccess() throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30106, this.getClass().getName());
	}

	public int getClassOWAccessNoExp()
	{
		return -1;
	}

	public boolean hasOWValidElementTypes(String attributeName)
	{
		return getOWValidElementTypesNoExp(attributeName) != null;
	}

	public OWValidElementTypes getOWValidElementTypes(String attributeName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30107, attributeName);
	}

	public OWValidElementTypes getOWValidElementTypesNoExp(String attributeName)
	{
		return null;
	}

	public boolean hasOWBusinessComponentAttr(String attributeName)
	{
		return getOWBusinessComponentAttrNoExp(attributeName) != null;
	}

	public OWBusinessComponentAttr getOWBusinessComponentAttr(String attributeName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30108, attributeName);
	}

	public OWBusinessComponentAttr getOWBusinessComponentAttrNoExp(String attributeName)
	{
		return null;
	}

	public boolean hasClassOWBusinessComponentClass()
	{
		return getClassOWBusinessComponentClassNoExp() != null;
	}

	public OWBusinessComponentClass getClassOWBusinessComponentClass() throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30109, this.getClass().getName());
	}

	public OWBusinessComponentClass getClassOWBusinessComponentClassNoExp()
	{
		return null;
	}

	public boolean hasOWBusinessComponentString(String attributeName)
	{
		return getOWBusinessComponentStringNoExp(attributeName) != null;
	}

	public OWBusinessComponentString getOWBusinessComponentString(String attributeName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30110, attributeName);
	}

	public OWBusinessComponentString getOWBusinessComponentStringNoExp(String attributeName)
	{
		return null;
	}

	public boolean hasOWBusinessComponentList(String attributeName)
	{
		return getOWBusinessComponentListNoExp(attributeName) != null;
	}

	public OWBusinessComponentList getOWBusinessComponentList(String attributeName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30111, attributeName);
	}

	public OWBusinessComponentList getOWBusinessComponentListNoExp(String attributeName)
	{
		return null;
	}

	public boolean hasOWKeyElementName(String attributeName)
	{
		return getOWKeyElementNameNoExp(attributeName) != null;
	}

	public OWKeyElementName getOWKeyElementName(String attributeName) throws OWExtendedAttributeNotFoundException
	{
		throw new OWExtendedAttributeNotFoundException(30112, attributeName);
	}

	public OWKeyElementName getOWKeyElementNameNoExp(String attributeName)
	{
		return null;
	}

	/** Gets all ForeignKey OWForeignOID of columns to be mapped and the class OWForeignOID as a Vector of OWForeignOID.
	 * Columns without an OWForeignOID are skipped; if the class has none, the stack trace is printed and it is skipped.
	 * @param columnNames names of columns to be mapped.
	 * @return Vector of OWForeignOID.
	 */
	public Vector getAllOWForeignOIDs(Vector columnNames)
	{
		OWForeignOID bci = null;
		Iterator iter = columnNames.iterator();
		Vector foids = new Vector(columnNames.size());

		while (iter.hasNext())
		{

			try
			{
				// Columns keep their input order, and the class-level OID, if any, is appended
				// last. With this class's getters both lookups throw, so the vector comes back
				// empty.
				foids.add(getOWForeignOID((String) iter.next()));
			}
			catch (OWExtendedAttributeNotFoundException x)
			{
			} // try next
		}
		try
		{

			foids.add(getClassOWForeignOID());

		}
		catch (OWExtendedAttributeNotFoundException x)
		{
			x.printStackTrace();
		}

		return foids;
	}

	public String getPropertyType(String name)
	{
		OWAttributeValuePair id;
		// attribTypes maps each attribute name to an OWAttributeValuePair whose value is the type
		// name as a String; an unknown name gives null.
		id = (OWAttributeValuePair) attribTypes.get(name);
		if(id == null)
			return null;
		else
			return (String) id.getValue();
	}

	public Vector getPropertiesTypes()
	{
		// Returns the pairs themselves, not bare type strings, in the TreeMap's key order. The
		// Vector is a new list, so adding to or removing from it leaves the map unchanged.
		return new Vector(attribTypes.values());
	}

	public String getElementType(String name)
	{
		return null;
	}

	public boolean isContained(String name)
	{
		return false;
	}

	public boolean isSimple(String name)
	{
		return false;
	}

	protected void initTypes()
	{
		// This version registers no attributes; subclasses override it to populate the map that
		// getPropertyType, getPropertiesTypes and getPropertyInfo read.
		attribTypes = new TreeMap();
	}

	public boolean isOWAttribSelector(String name)
	{
		return false;
	}

	public boolean isEncrypted(String name)
	{
		return false;
	}

	public boolean isCompressed(String name)
	{
		return false;
	}

	public Set getEncryptedAttribs()
	{
		// Returns a new empty set on each call, matching isEncrypted returning false for every
		// name.
		return new HashSet(0);
	}

	/**
	 * Cache for getPropertyInfo; null means it has not been built yet.
	 */
	protected OWDataPropertyInfo[] dataPropertyInfo = null;

	public OWDataPropertyInfo[] getPropertyInfo()
	{
		// The array is built on the first call and reused afterwards, so attributes added to
		// attribTypes later do not appear in it.
		if (dataPropertyInfo == null)
		{
			dataPropertyInfo = new OWDataPropertyInfo[attribTypes.size()];
			int i = 0;
			// Iteration follows attribute-name order because attribTypes is a TreeMap, and i
			// advances once per pair, so array slots follow that same order.
			for (OWAttributeValuePair attribType : (Collection<OWAttributeValuePair>) attribTypes.values())
			{
				String elemType = getElementType(attribType.getAttributeName());
				// An attribute with an element type is recorded with java.lang.String as the third
				// argument plus that element type; any other attribute gets only its name and
				// type. With this class's getElementType returning null, every entry takes the
				// two-argument form.
				if (elemType != null)
				{
					dataPropertyInfo[i] = new OWDataPropertyInfo(attribType.getAttributeName(), (String) attribType.getValue(), "java.lang.String", elemType);
				}
				else
				{
					dataPropertyInfo[i] = new OWDataPropertyInfo(attribType.getAttributeName(), (String) attribType.getValue());
				}
				i++;
			}
		}
		return dataPropertyInfo;
	}
}
