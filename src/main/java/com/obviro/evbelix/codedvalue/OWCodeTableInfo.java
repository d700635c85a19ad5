/*
 * Describes OWCodeTable to the runtime's bean machinery: its three properties and their Java
 * types, which are simple values, that CodeValues holds OWCodeValue elements, and that the key is
 * built from Name with key type 2. OWCodeTable.getBaseBeanInfo creates an instance by appending
 * "Info" to its own class name.
 */
package com.obviro.evbelix.codedvalue;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class OWCodeTableInfo extends OWBeanInfo
{

	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_CODEVALUES_NM = "CodeValues";
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public OWCodeTableInfo()
	{
		// Key type 2 is the value OWCodeTable.getKeyType returns.
		this.keyType = 2;
	}

	/**Descriptors for the properties of OWCodeTable.
	*/

	public PropertyDescriptor[] getPropertyDescriptors()
	{

		// No parent descriptors are added, so the result holds just the three properties in the
		// order Description, Name, CodeValues.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try
		{
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.codedvalue.OWCodeTable");
			// java.beans.PropertyDescriptor finds the getter and setter by property name on
			// OWCodeTable and throws IntrospectionException if either is missing.
			PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
			PropertyDescriptor CodeValuesPds = new PropertyDescriptor(OW_CODEVALUES_NM, cls);
			PropertyDescriptor[] pds = {
					DescriptionPds, NamePds, CodeValuesPds
				};

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + (parentpds.length)];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, (parentpds.length), pds.length);

			return allpds;
		}
		catch(Exception ex)
		{
			try{
				// If loading or introspection fails with this class's loader, the same descriptors
				// are built with the runtime's current class loader; a second failure yields an
				// empty array rather than an exception.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.codedvalue.OWCodeTable");
				PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
				PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
				PropertyDescriptor CodeValuesPds = new PropertyDescriptor(OW_CODEVALUES_NM, cls);
				PropertyDescriptor[] pds = {
						DescriptionPds, NamePds, CodeValuesPds
					};

				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + (parentpds.length)];

				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, (parentpds.length), pds.length);

				return allpds;
			}
			catch(Exception ex2)
			{
				return new PropertyDescriptor[0];
			}
		}

	}

	/**
	* The key is made of the Name attribute.
	*/

	public Vector getKeyInfoVector()
	{
		Vector stringVector = new Vector();

		// Only Name, matching what OWCodeTable.updateKEY builds the key from.
		stringVector.addElement(OW_NAME_NM);

		return stringVector;
	}


	/**
	* Attribute Meta for Info about implementation use and not just for DB2Evbelix mapping.
	*/

	public boolean isContained(String pName)
	{
		// None of the three attributes is reported as contained; other names go to the superclass.
		if (pName.equals(OW_DESCRIPTION_NM))
		{
			return false;
		}
		else if (pName.equals(OW_NAME_NM))
		{
			return false;
		}
		else if (pName.equals(OW_CODEVALUES_NM))
		{
			return false;
		}
		else
		{
			return super.isContained(pName);
		}

	}


	/**
	* Attribute Meta for Info about implementation use and not just for DB2Evbelix mapping.
	*/

	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_DESCRIPTION_NM))
		{
			return true;
		}
		else if (pName.equals(OW_NAME_NM))
		{
			return true;
		}
		else if (pName.equals(OW_CODEVALUES_NM))
		{
			// CodeValues is a collection, not a simple value.
			return false;
		}
		else
		{
			return super.isSimple(pName);
		}

	}


	/**
	* attributeTypes
	*/

	public void initTypes()
	{
		super.initTypes();

		attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, "java.lang.String"));
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		// Types are given as class names; the element type of CodeValues comes from
		// getElementType.
		attribTypes.put(OW_CODEVALUES_NM, new OWBaseBeanAttributeValuePair(OW_CODEVALUES_NM, "com.obviro.runtime.OWHashtable"));

	}

	public String getElementType(String pName)
	{
		if (pName.equals(OW_CODEVALUES_NM))
		{
			return "com.obviro.evbelix.codedvalue.OWCodeValue";
		}
		else
		{
			return super.getElementType(pName);
		}
	}

	public Set getEncryptedAttribs()
	{
		HashSet attribs = null;
		// No attribute of this class is encrypted; the result is a new set holding only the
		// superclass's entries, so changing it leaves the superclass's set untouched.
		attribs = new HashSet(0);

		attribs.addAll(super.getEncryptedAttribs());

		return attribs;
	}

}
