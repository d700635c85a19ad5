/*
 * Describes the security-policy bean to the runtime: its six String attributes, its key, the
 * allowed Category values, and which attributes are simple or contained. Each method answers for
 * the six names itself and hands any other name to OWBeanInfo. getPropertyDescriptors first loads
 * the bean class through this class's own loader and retries with the active extension loader if
 * that fails. initTypes calls the parent's initTypes before adding its six entries to the shared
 * attribTypes table. The OW_*_NM constants hold the same names used throughout.
 */
package com.obviro.evbelix.core.security;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class OWAppSecurityPolicyInfo extends OWBeanInfo
{

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        PropertyDescriptor result[] = null;
        // The parent descriptor array is empty, so the merged result holds only this bean's six
        // descriptors.
        PropertyDescriptor parentpds[] = new PropertyDescriptor[0];
        try
        {
            // The PropertyDescriptor(String, Class) constructor throws IntrospectionException when
            // the class lacks a matching getter or setter. That exception, or a failed class load,
            // sends control to the fallback below.
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.security.OWAppSecurityPolicy");
            PropertyDescriptor CategoryPds = new PropertyDescriptor("Category", cls);
            PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
            PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
            PropertyDescriptor PolicyIdPds = new PropertyDescriptor("PolicyId", cls);
            PropertyDescriptor UnitsPds = new PropertyDescriptor("Units", cls);
            PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
            PropertyDescriptor pds[] = {
                CategoryPds, DescriptionPds, NamePds, PolicyIdPds, UnitsPds, ValuePds
            };
            // Parent descriptors are copied first and this bean's after them. With zero parents,
            // allpds has length 6, in the order Category, Description, Name, PolicyId, Units,
            // Value.
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            result = allpds;
            return result;
        }
        catch(Exception ex)
        {
            // Retry with the currently active extension class loader
            try
            {
                // The second attempt builds exactly the same descriptors, using the loader that
                // OWActiveClassLoaders reports as current.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.security.OWAppSecurityPolicy");
                PropertyDescriptor CategoryPds = new PropertyDescriptor("Category", cls);
                PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
                PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
                PropertyDescriptor PolicyIdPds = new PropertyDescriptor("PolicyId", cls);
                PropertyDescriptor UnitsPds = new PropertyDescriptor("Units", cls);
                PropertyDescriptor ValuePds = new PropertyDescriptor("Value", cls);
                PropertyDescriptor pds[] = {
                    CategoryPds, DescriptionPds, NamePds, PolicyIdPds, UnitsPds, ValuePds
                };
                PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                result = allpds;
                return result;
            }
            catch(Exception ex2)
            {
                // If both loaders fail, callers get an empty array instead of an exception, so the
                // bean appears to have no properties.
                return new PropertyDescriptor[0];
            }
        }
    }

    /**
     * The key is made of PolicyId alone. A new Vector is built on every call, so callers may
     * change it freely.
     */
    public Vector getKeyInfoVector()
    {
        Vector result = null;
        Vector _stringVector = new Vector();
        _stringVector.addElement("PolicyId");
        result = _stringVector;
        return result;
    }

    public OWValidValues getOWValidValues(String pString)
        throws OWExtendedAttributeNotFoundException
    {
        OWValidValues result = null;
        // A null pString throws NullPointerException here. Values and labels are paired by index:
        // four values, each with an empty label.
        if(pString.equals("Category"))
        {
            result = new OWValidValues(new String[] {
                "LoginPolicy", "PasswordPolicy", "PasswordConstraint", "UseridConstraint"
            }, new String[] {
                "", "", "", ""
            });
            return result;
        } else
        {
            // Names other than Category go to the parent, which may throw
            // OWExtendedAttributeNotFoundException.
            return super.getOWValidValues(pString);
        }
    }

    /**
     * Returns the same Category list as getOWValidValues, but declares no checked exception for
     * unknown names.
     */
    public OWValidValues getOWValidValuesNoExp(String pString)
    {
        OWValidValues result = null;
        if(pString.equals("Category"))
        {
            result = new OWValidValues(new String[] {
                "LoginPolicy", "PasswordPolicy", "PasswordConstraint", "UseridConstraint"
            }, new String[] {
                "", "", "", ""
            });
            return result;
        } else
        {
            return super.getOWValidValuesNoExp(pString);
        }
    }

    public OWValidValues getNativeOWValidValuesNoExp(String pString)
    {
        OWValidValues result = null;
        if(pString.equals("Category"))
        {
            // Builds the same four values and empty labels as Vectors, using the Vector-based
            // OWValidValues constructor.
            java.util.Vector _valueVector = new java.util.Vector();
            _valueVector.addElement(new String("LoginPolicy"));
            _valueVector.addElement(new String("PasswordPolicy"));
            _valueVector.addElement(new String("PasswordConstraint"));
            _valueVector.addElement(new String("UseridConstraint"));
            java.util.Vector _labelVector = new java.util.Vector();
            _labelVector.addElement(new String(""));
            _labelVector.addElement(new String(""));
            _labelVector.addElement(new String(""));
            _labelVector.addElement(new String(""));
            result = new OWValidValues(_valueVector, _labelVector);
            return result;
        } else
        {
            return super.getNativeOWValidValuesNoExp(pString);
        }
    }

    /**
     * None of the six attributes is contained. result is still false at the end, so any
     * other name is always answered by the parent.
     */
    public boolean isContained(String pName)
    {
        boolean result = false;
        if(pName.equals("Category"))
            return false;
        if(pName.equals("Description"))
            return false;
        if(pName.equals("Name"))
            return false;
        if(pName.equals("PolicyId"))
            return false;
        if(pName.equals("Units"))
            return false;
        if(pName.equals("Value"))
            return false;
        if(!result)
            result = super.isContained(pName);
        return result;
    }

    /**
     * All six attributes count as simple. result is still false after the checks, so the parent
     * decides for every other name.
     */
    public boolean isSimple(String pName)
    {
        boolean result = false;
        if(pName.equals("Category"))
            return true;
        if(pName.equals("Description"))
            return true;
        if(pName.equals("Name"))
            return true;
        if(pName.equals("PolicyId"))
            return true;
        if(pName.equals("Units"))
            return true;
        if(pName.equals("Value"))
            return true;
        if(!result)
            result = super.isSimple(pName);
        return result;
    }

    public void initTypes()
    {
        super.initTypes();
        // Each of the six attributes is registered with type java.lang.String.
        attribTypes.put("Category", new OWBaseBeanAttributeValuePair("Category", "java.lang.String"));
        attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
        attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
        attribTypes.put("PolicyId", new OWBaseBeanAttributeValuePair("PolicyId", "java.lang.String"));
        attribTypes.put("Units", new OWBaseBeanAttributeValuePair("Units", "java.lang.String"));
        attribTypes.put("Value", new OWBaseBeanAttributeValuePair("Value", "java.lang.String"));
    }

    public String getElementType(String pName)
    {
        String returnString = null;
        if(returnString == null)
            returnString = super.getElementType(pName);
        return returnString;
    }

    /**
     * Copies the parent's encrypted attributes into a new HashSet and adds none of this bean's
     * own. Changing the returned set does not change the set the parent returned.
     */
    public Set getEncryptedAttribs()
    {
        Set result;
        HashSet _attribs = null;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        result = _attribs;
        return result;
    }

    private java.lang.Class cls;
    private java.lang.Class pts[];
    private java.beans.ParameterDescriptor pmd[];
    public static final String OW_CATEGORY_NM = "Category";
    public static final String OW_DESCRIPTION_NM = "Description";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_POLICYID_NM = "PolicyId";
    public static final String OW_UNITS_NM = "Units";
    public static final String OW_VALUE_NM = "Value";

    public OWAppSecurityPolicyInfo()
    {
        cls = null;
        pts = null;
        pmd = null;
        // Sets the inherited keyType field; the other three fields start null.
        keyType = 2;
    }
}
