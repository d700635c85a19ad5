/*
 * Supplies the bean metadata for OWPortResponse: java.beans descriptors for PortNbr, Protocol and
 * Status, their Integer types, and the code lists behind Protocol and Status. Each by-name method
 * answers for these names and passes any other name to OWBaseBeanInfo. The valid-value methods
 * pair each code with a label by position, using the same code strings that OWPortResponse's
 * validators accept. getNativeOWValidValuesNoExp carries the codes as Integer objects instead of
 * strings.
 */
package com.obviro.evbelix.netutil;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Vector;

public class OWPortResponseInfo extends OWBaseBeanInfo
{

    public OWPortResponseInfo()
    {
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // This array is always empty, so the result is the three descriptors in the order PortNbr,
        // Protocol, Status.
        PropertyDescriptor parentpds[] = new PropertyDescriptor[0];
        try
        {
            // The bean class is resolved through this class's loader first. Any exception leads to
            // the loader that OWActiveClassLoaders reports as current, and a second failure
            // returns an empty array instead of an exception.
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWPortResponse");
            PropertyDescriptor pds[] = {
                new PropertyDescriptor("PortNbr", cls), new PropertyDescriptor("Protocol", cls), new PropertyDescriptor("Status", cls)
            };
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch(Exception ex)
        {
            try
            {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.netutil.OWPortResponse");
                PropertyDescriptor pds[] = {
                    new PropertyDescriptor("PortNbr", cls), new PropertyDescriptor("Protocol", cls), new PropertyDescriptor("Status", cls)
                };
                PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch(Exception ex2)
            {
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained(String pName)
    {
        if(pName.equals("PortNbr"))
            return false;
        if(pName.equals("Protocol"))
            return false;
        if(pName.equals("Status"))
            return false;
        else
            return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        // All three attributes are simple values, and isContained reports none of them as
        // contained.
        if(pName.equals("PortNbr"))
            return true;
        if(pName.equals("Protocol"))
            return true;
        if(pName.equals("Status"))
            return true;
        else
            return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
        // All three are typed as java.lang.Integer, which is the boxed form that the bean's
        // storeProperty casts to.
        attribTypes.put("PortNbr", new OWBaseBeanAttributeValuePair("PortNbr", "java.lang.Integer"));
        attribTypes.put("Protocol", new OWBaseBeanAttributeValuePair("Protocol", "java.lang.Integer"));
        attribTypes.put("Status", new OWBaseBeanAttributeValuePair("Status", "java.lang.Integer"));
    }

    public String getElementType(String pName)
    {
        // None of the three is a collection, so every name gets the parent's element type.
        return super.getElementType(pName);
    }

    public OWValidValues getOWValidValues(String pString)
        throws OWExtendedAttributeNotFoundException
    {
        // Codes and labels are matched by index: Protocol 0 is TCP and 1 is UDP.
        if(pString.equals("Protocol"))
            return new OWValidValues(new String[] {
                "0", "1"
            }, new String[] {
                "TCP", "UDP"
            });
        // Status 0 is ALIVE, 1 is DEAD, 2 is NO_RESPONSE and 3 is TCP_RESET. Other names go to the
        // parent version, whose signature allows OWExtendedAttributeNotFoundException.
        if(pString.equals("Status"))
            return new OWValidValues(new String[] {
                "0", "1", "2", "3"
            }, new String[] {
                "ALIVE", "DEAD", "NO_RESPONSE", "TCP_RESET"
            });
        else
            return super.getOWValidValues(pString);
    }

    public OWValidValues getOWValidValuesNoExp(String pString)
    {
        // Returns the same lists as getOWValidValues, but is declared without the checked
        // exception and defers to the parent's no-exception version for other names.
        if(pString.equals("Protocol"))
            return new OWValidValues(new String[] {
                "0", "1"
            }, new String[] {
                "TCP", "UDP"
            });
        if(pString.equals("Status"))
            return new OWValidValues(new String[] {
                "0", "1", "2", "3"
            }, new String[] {
                "ALIVE", "DEAD", "NO_RESPONSE", "TCP_RESET"
            });
        else
            return super.getOWValidValuesNoExp(pString);
    }

    public OWValidValues getNativeOWValidValuesNoExp(String pString)
    {
        if(pString.equals("Protocol"))
        {
            // The codes here are Integer objects parsed from the same strings, and the labels keep
            // the same order, so index 1 still pairs 1 with UDP.
            Vector _valueVector = new Vector();
            _valueVector.addElement(new Integer("0"));
            _valueVector.addElement(new Integer("1"));
            Vector _labelVector = new Vector();
            _labelVector.addElement(new String("TCP"));
            _labelVector.addElement(new String("UDP"));
            return new OWValidValues(_valueVector, _labelVector);
        }
        if(pString.equals("Status"))
        {
            // Four Integer codes, 0 to 3, in the same order as ALIVE, DEAD, NO_RESPONSE and
            // TCP_RESET.
            Vector _valueVector = new Vector();
            _valueVector.addElement(new Integer("0"));
            _valueVector.addElement(new Integer("1"));
            _valueVector.addElement(new Integer("2"));
            _valueVector.addElement(new Integer("3"));
            Vector _labelVector = new Vector();
            _labelVector.addElement(new String("ALIVE"));
            _labelVector.addElement(new String("DEAD"));
            _labelVector.addElement(new String("NO_RESPONSE"));
            _labelVector.addElement(new String("TCP_RESET"));
            return new OWValidValues(_valueVector, _labelVector);
        }
        else
        {
            return super.getNativeOWValidValuesNoExp(pString);
        }
    }

    private Class cls;
    private Class pts[];
    private ParameterDescriptor pmd[];
    private PropertyDescriptor ppd[];
    public static final String OW_PORTNBR_NM = "PortNbr";
    public static final String OW_PROTOCOL_NM = "Protocol";
    public static final String OW_STATUS_NM = "Status";

}
