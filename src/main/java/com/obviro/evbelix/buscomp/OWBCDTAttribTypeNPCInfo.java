/*
 * Describes the bean properties of com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC to the runtime:
 * thirteen named properties, nine typed java.lang.String and four typed com.obviro.runtime.OWSet,
 * whose element type is reported as java.lang.String. getPropertyDescriptors loads the target
 * class by name and builds java.beans descriptors from the name constants. isContained, isSimple,
 * initTypes and getElementType answer per-name questions for the same thirteen names and pass any
 * other name to OWBaseBeanInfo. The name constants are the shared key across all of these methods,
 * so a property added in one place must be added in each.
 */
package com.obviro.evbelix.buscomp;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.PropertyDescriptor;

public class OWBCDTAttribTypeNPCInfo extends com.obviro.runtime.OWBaseBeanInfo
{
	/**
	 * Each name must match an accessor pair on the target class (getX or isX, plus setX) for the
	 * java.beans PropertyDescriptor built from it to succeed. The same strings are the keys of the
	 * attribTypes entries.
	 */
	public static final String OW_ATTRNAME_NM                        = "AttrName";
	public static final String OW_CONSTRAINTS_NM                     = "Constraints";
	public static final String OW_CONSTRAINTSDESCRIPTION_NM          = "ConstraintsDescription";
	public static final String OW_DEFAULT_NM                         = "Default";
	public static final String OW_DESCRIPTION_NM                     = "Description";
	public static final String OW_MAXLENGTH_NM                       = "MaxLength";
	public static final String OW_MINLENGTH_NM                       = "MinLength";
	public static final String OW_NAME_NM                            = "Name";
	public static final String OW_TYPE_NM                            = "Type";
	public static final String OW_BASEPROPERTIES_NM                  = "BaseProperties";
	public static final String OW_EXTPROPERTIES_NM                   = "ExtProperties";
	public static final String OW_MGMTPROPERTIES_NM                  = "MgmtProperties";
	public static final String OW_VALIDVALUESSET_NM                  = "ValidValuesSet";
	/**
	 * Holds the Class most recently loaded by getPropertyDescriptors, from whichever class loader
	 * succeeded.
	 */
	private Class cls =  null;
	private Class pts[] = null;
	private java.beans.ParameterDescriptor pmd[] = null;
	private java.beans.PropertyDescriptor ppd[] = null;


	/**
	 * Returns the thirteen descriptors in the order of the name constants. If the class cannot be
	 * loaded, or a descriptor cannot be built, with either class loader, it returns an empty
	 * array.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// parentpds is empty, so allpds has length 13 + 0 = 13, and the class's own descriptors
		// start at index 0.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try 
		{
			// The first attempt uses the loader of this info class. A ClassNotFoundException, an
			// IntrospectionException from a missing accessor, or a NullPointerException when
			// getClassLoader returns null for the bootstrap loader all land in the empty catch
			// below, and control moves on to the second attempt.
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC");
			PropertyDescriptor AttrNamePds = new PropertyDescriptor(OW_ATTRNAME_NM, cls);
			PropertyDescriptor ConstraintsPds = new PropertyDescriptor(OW_CONSTRAINTS_NM, cls);
			PropertyDescriptor ConstraintsDescriptionPds = new PropertyDescriptor(OW_CONSTRAINTSDESCRIPTION_NM, cls);
			PropertyDescriptor DefaultPds = new PropertyDescriptor(OW_DEFAULT_NM, cls);
			PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
			PropertyDescriptor MaxLengthPds = new PropertyDescriptor(OW_MAXLENGTH_NM, cls);
			PropertyDescriptor MinLengthPds = new PropertyDescriptor(OW_MINLENGTH_NM, cls);
			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
			PropertyDescriptor TypePds = new PropertyDescriptor(OW_TYPE_NM, cls);
			PropertyDescriptor BasePropertiesPds = new PropertyDescriptor(OW_BASEPROPERTIES_NM, cls);
			PropertyDescriptor ExtPropertiesPds = new PropertyDescriptor(OW_EXTPROPERTIES_NM, cls);
			PropertyDescriptor MgmtPropertiesPds = new PropertyDescriptor(OW_MGMTPROPERTIES_NM, cls);
			PropertyDescriptor ValidValuesSetPds = new PropertyDescriptor(OW_VALIDVALUESSET_NM, cls);	
			
			// The order of this array is the order callers see: AttrName at index 0 through
			// ValidValuesSet at index 12.
			PropertyDescriptor[] pds= { AttrNamePds,ConstraintsPds,ConstraintsDescriptionPds,DefaultPds,DescriptionPds,MaxLengthPds,MinLengthPds,NamePds,TypePds,BasePropertiesPds,ExtPropertiesPds,MgmtPropertiesPds,ValidValuesSetPds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			// Parent entries go first; the class's own entries are copied after them, starting at
			// offset parentpds.length.
			System.arraycopy(parentpds , 0, allpds, 0, parentpds.length);
			System.arraycopy(pds , 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{
		}
		
		try 
		{
			// The second attempt repeats the same construction with the loader
			// OWActiveClassLoaders reports as current. It covers a target class that is not
			// visible to this class's own loader.
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC");
			PropertyDescriptor AttrNamePds = new PropertyDescriptor(OW_ATTRNAME_NM, cls);
			PropertyDescriptor ConstraintsPds = new PropertyDescriptor(OW_CONSTRAINTS_NM, cls);
			PropertyDescriptor ConstraintsDescriptionPds = new PropertyDescriptor(OW_CONSTRAINTSDESCRIPTION_NM, cls);
			PropertyDescriptor DefaultPds = new PropertyDescriptor(OW_DEFAULT_NM, cls);
			PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
			PropertyDescriptor MaxLengthPds = new PropertyDescriptor(OW_MAXLENGTH_NM, cls);
			PropertyDescriptor MinLengthPds = new PropertyDescriptor(OW_MINLENGTH_NM, cls);
			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
			PropertyDescriptor TypePds = new PropertyDescriptor(OW_TYPE_NM, cls);
			PropertyDescriptor BasePropertiesPds = new PropertyDescriptor(OW_BASEPROPERTIES_NM, cls);
			PropertyDescriptor ExtPropertiesPds = new PropertyDescriptor(OW_EXTPROPERTIES_NM, cls);
			PropertyDescriptor MgmtPropertiesPds = new PropertyDescriptor(OW_MGMTPROPERTIES_NM, cls);
			PropertyDescriptor ValidValuesSetPds = new PropertyDescriptor(OW_VALIDVALUESSET_NM, cls);	
			
			PropertyDescriptor[] pds= { AttrNamePds,ConstraintsPds,ConstraintsDescriptionPds,DefaultPds,DescriptionPds,MaxLengthPds,MinLengthPds,NamePds,TypePds,BasePropertiesPds,ExtPropertiesPds,MgmtPropertiesPds,ValidValuesSetPds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds , 0, allpds, 0, parentpds.length);
			System.arraycopy(pds , 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{
		}
		// Reached only when both attempts threw. Callers then get no properties instead of an
		// exception.
		return new PropertyDescriptor[0];
	}

	/**
	 * Returns false for each of the thirteen own names; the superclass decides any other name. A
	 * null pName throws NullPointerException at the first equals.
	 */
	public boolean isContained(String pName)
	{
		if(pName.equals(OW_ATTRNAME_NM))
		{
			return false;
		}
		if(pName.equals(OW_CONSTRAINTS_NM))
		{
			return false;
		}
		if(pName.equals(OW_CONSTRAINTSDESCRIPTION_NM))
		{
			return false;
		}
		if(pName.equals(OW_DEFAULT_NM))
		{
			return false;
		}
		if(pName.equals(OW_DESCRIPTION_NM))
		{
			return false;
		}
		if(pName.equals(OW_MAXLENGTH_NM))
		{
			return false;
		}
		if(pName.equals(OW_MINLENGTH_NM))
		{
			return false;
		}
		if(pName.equals(OW_NAME_NM))
		{
			return false;
		}
		if(pName.equals(OW_TYPE_NM))
		{
			return false;
		}
		if(pName.equals(OW_BASEPROPERTIES_NM))
		{
			return false;
		}
		if(pName.equals(OW_EXTPROPERTIES_NM))
		{
			return false;
		}
		if(pName.equals(OW_MGMTPROPERTIES_NM))
		{
			return false;
		}
		if(pName.equals(OW_VALIDVALUESSET_NM))
		{
			return false;
		}
		return super.isContained(pName);
	}

	/**
	 * Returns true for all thirteen names, including the four OWSet-typed ones, so the set-valued
	 * properties are reported as simple too. Unknown names go to the superclass.
	 */
	public boolean isSimple(String pName)
	{
		if(pName.equals(OW_ATTRNAME_NM))
		{
			return true;
		}
		if(pName.equals(OW_CONSTRAINTS_NM))
		{
			return true;
		}
		if(pName.equals(OW_CONSTRAINTSDESCRIPTION_NM))
		{
			return true;
		}
		if(pName.equals(OW_DEFAULT_NM))
		{
			return true;
		}
		if(pName.equals(OW_DESCRIPTION_NM))
		{
			return true;
		}
		if(pName.equals(OW_MAXLENGTH_NM))
		{
			return true;
		}
		if(pName.equals(OW_MINLENGTH_NM))
		{
			return true;
		}
		if(pName.equals(OW_NAME_NM))
		{
			return true;
		}
		if(pName.equals(OW_TYPE_NM))
		{
			return true;
		}
		if(pName.equals(OW_BASEPROPERTIES_NM))
		{
			return true;
		}
		if(pName.equals(OW_EXTPROPERTIES_NM))
		{
			return true;
		}
		if(pName.equals(OW_MGMTPROPERTIES_NM))
		{
			return true;
		}
		if(pName.equals(OW_VALIDVALUESSET_NM))
		{
			return true;
		}
		return super.isSimple(pName);
	}

	/**
	 * Runs the superclass setup first, then adds one entry per own property to the inherited
	 * attribTypes. Each entry pairs the property name with the class name of its value type.
	 */
	public void initTypes()
	{
		super.initTypes();
		attribTypes.put(OW_ATTRNAME_NM, new OWBaseBeanAttributeValuePair(OW_ATTRNAME_NM, "java.lang.String"));
		attribTypes.put(OW_CONSTRAINTS_NM, new OWBaseBeanAttributeValuePair(OW_CONSTRAINTS_NM, "java.lang.String"));
		attribTypes.put(OW_CONSTRAINTSDESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_CONSTRAINTSDESCRIPTION_NM, "java.lang.String"));
		attribTypes.put(OW_DEFAULT_NM, new OWBaseBeanAttributeValuePair(OW_DEFAULT_NM, "java.lang.String"));
		attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, "java.lang.String"));
		attribTypes.put(OW_MAXLENGTH_NM, new OWBaseBeanAttributeValuePair(OW_MAXLENGTH_NM, "java.lang.String"));
		attribTypes.put(OW_MINLENGTH_NM, new OWBaseBeanAttributeValuePair(OW_MINLENGTH_NM, "java.lang.String"));
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		attribTypes.put(OW_TYPE_NM, new OWBaseBeanAttributeValuePair(OW_TYPE_NM, "java.lang.String"));
		// The four set-valued properties are typed OWSet here; getElementType gives the type of
		// their members.
		attribTypes.put(OW_BASEPROPERTIES_NM, new OWBaseBeanAttributeValuePair(OW_BASEPROPERTIES_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_EXTPROPERTIES_NM, new OWBaseBeanAttributeValuePair(OW_EXTPROPERTIES_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_MGMTPROPERTIES_NM, new OWBaseBeanAttributeValuePair(OW_MGMTPROPERTIES_NM, "com.obviro.runtime.OWSet"));
		attribTypes.put(OW_VALIDVALUESSET_NM, new OWBaseBeanAttributeValuePair(OW_VALIDVALUESSET_NM, "com.obviro.runtime.OWSet"));
	}

	/**
	 * Gives the element type of the set-valued properties. For example, ValidValuesSet is OWSet in
	 * attribTypes, and this method returns java.lang.String for its members. Scalar names such as
	 * Name fall through to the superclass.
	 */
	public String getElementType(String pName)
	{
		if(pName.equals(OW_BASEPROPERTIES_NM))	{
			return "java.lang.String";		}
		if(pName.equals(OW_EXTPROPERTIES_NM))	{
			return "java.lang.String";		}
		if(pName.equals(OW_MGMTPROPERTIES_NM))	{
			return "java.lang.String";		}
		if(pName.equals(OW_VALIDVALUESSET_NM))	{
			return "java.lang.String";		}
		return super.getElementType(pName);
	}
}
