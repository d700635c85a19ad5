/*
 * Bean info for the event: it lists the event's two property descriptors after the parent's and
 * registers the type name of each of its two attributes. isContained and isSimple classify those
 * two names the same way the event class does.
 */
package com.obviro.evbelix.webservices;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class ListAllEventDetailsEventInfo extends BaseEventInfo
{
public static final String OW_EVENTNAME_NM = "EventName";
public static final String OW_ALLEVENTDETAILS_NM = "AllEventDetails";
    /**
     * Holds the event class most recently loaded by getPropertyDescriptors.
     */
    private Class cls = null; 
    private Class [] pts = null;
    private ParameterDescriptor [] pmd = null;
    private PropertyDescriptor [] ppd = null;



	/**
	 * Appends this event's descriptors to the parent's; falls back to the
	 * active class loader when the own loader cannot load the event class.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() 
	{
	    // The parent's descriptors come first in the result, and the two own descriptors follow at
	    // the end.
	    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try 
        {

            // PropertyDescriptor derives getX and setX method names from the property name, so the
            // event must offer getEventName, setEventName, getAllEventDetails and
            // setAllEventDetails.
            cls = this.getClass().getClassLoader().loadClass(
                "com.obviro.evbelix.webservices.ListAllEventDetailsEvent");
            PropertyDescriptor EventNamePds =
	new PropertyDescriptor(OW_EVENTNAME_NM,cls);
	
	 		PropertyDescriptor AllEventDetailsPds =
	new PropertyDescriptor(OW_ALLEVENTDETAILS_NM,cls);

            PropertyDescriptor[] pds = {EventNamePds,AllEventDetailsPds};
            // Example: three parent descriptors give an array of five, with the own descriptors at
            // indexes 3 and 4.
            PropertyDescriptor[] allpds =new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds, 0, allpds,0,parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex) 
        {
            try 
            {
                // Retries with the active class loader and builds the descriptors the same way.
                cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                      "com.obviro.evbelix.webservices.ListAllEventDetailsEvent");

                PropertyDescriptor EventNamePds =
	new PropertyDescriptor(OW_EVENTNAME_NM,cls);
	
	 		PropertyDescriptor AllEventDetailsPds =
	new PropertyDescriptor(OW_ALLEVENTDETAILS_NM,cls);

                PropertyDescriptor[] pds = {EventNamePds,AllEventDetailsPds};
                PropertyDescriptor[] allpds =new PropertyDescriptor[pds.length+parentpds.length];
                System.arraycopy(parentpds, 0, allpds,0,parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception ex2) 
            {
                // If both loaders fail, an empty array is returned, which drops the parent's
                // descriptors as well.
                return new PropertyDescriptor[0];
            }
        }
	}
	public boolean isContained(String pName) 
	{
		if (pName.equals(OW_EVENTNAME_NM)) return false;
		if (pName.equals(OW_ALLEVENTDETAILS_NM)) return false;
		return super.isContained(pName);
	}

	public boolean isSimple(String pName) 
	{
		if (pName.equals(OW_EVENTNAME_NM)) return true;
		if (pName.equals(OW_ALLEVENTDETAILS_NM)) return false;
		return super.isSimple(pName);

	}

	public void initTypes() 
	{
		super.initTypes();
		// The type names recorded here, String and EventDetails, match the values the event's
		// getters return.
		super.attribTypes.put(OW_EVENTNAME_NM, 
			new OWBaseBeanAttributeValuePair(OW_EVENTNAME_NM,  "java.lang.String"));
		super.attribTypes.put(OW_ALLEVENTDETAILS_NM, 
			new OWBaseBeanAttributeValuePair(OW_ALLEVENTDETAILS_NM,  "com.obviro.evbelix.webservices.EventDetails"));

	}

	public String getElementType(String pName) 
	{
		return super.getElementType(pName);
	}


}
