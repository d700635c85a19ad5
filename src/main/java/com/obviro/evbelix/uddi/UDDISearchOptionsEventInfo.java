/*
 * Describes the eight options of the UDDISearchOptionsEvent bean to the runtime. It builds
 * JavaBeans property descriptors for them, marks each one as simple and not contained, and records
 * the Java wrapper type name of each in attribTypes. Any other name falls through to the
 * OWBaseBeanInfo superclass in isContained, isSimple and getElementType. getPropertyDescriptors
 * loads the event class by name, first through this class's own loader and then through the
 * runtime's current loader, and returns an empty array if both attempts fail.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class UDDISearchOptionsEventInfo extends OWBaseBeanInfo
{
    /**
     * Each name is a key in the descriptors, the isContained and isSimple checks, and attribTypes,
     * so all four places must change together; PropertyDescriptor(name, cls) also needs matching
     * accessor methods on the event class.
     */
    public static final String OW_ASCENDING_NM = "Ascending";

    public static final String OW_CASESENSITIVE_NM = "CaseSensitive";

    public static final String OW_DEBUGON_NM = "DebugOn";

    public static final String OW_ENQUIRYURL_NM = "EnquiryURL";

    public static final String OW_EXACTMATCH_NM = "ExactMatch";

    public static final String OW_MAXROWS_NM = "MaxRows";

    public static final String OW_SORTBY_NM = "SortBy";

    public static final String OW_STARTSWITH_NM = "StartsWith";

    /**
     * Overwritten with the freshly loaded event class on every getPropertyDescriptors call.
     */
    private Class              cls                   = null;

    private Class[]            pts                   = null;

    private ParameterDescriptor[]	pmd = null;

    private PropertyDescriptor[]	ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors()
    {
		// Always empty, so the merged array holds just this class's eight descriptors; the copies
		// below would put any parent descriptors first, at indices 0 to n-1, followed by these.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try
		{
			// First attempt uses the loader that loaded this info class.
			cls = getClass().getClassLoader().loadClass(
					"com.obviro.evbelix.uddi.UDDISearchOptionsEvent");
			PropertyDescriptor AscendingPds = new PropertyDescriptor(OW_ASCENDING_NM, cls);
			PropertyDescriptor CaseSensitivePds = new PropertyDescriptor(OW_CASESENSITIVE_NM, cls);
			PropertyDescriptor DebugOnPds = new PropertyDescriptor(OW_DEBUGON_NM, cls);
			PropertyDescriptor EnquiryURLPds = new PropertyDescriptor(OW_ENQUIRYURL_NM, cls);
			PropertyDescriptor ExactMatchPds = new PropertyDescriptor(OW_EXACTMATCH_NM, cls);
			PropertyDescriptor MaxRowsPds = new PropertyDescriptor(OW_MAXROWS_NM, cls);
			PropertyDescriptor SortByPds = new PropertyDescriptor(OW_SORTBY_NM, cls);
			PropertyDescriptor StartsWithPds = new PropertyDescriptor(OW_STARTSWITH_NM, cls);
			// The array order here (Ascending through StartsWith) is the order callers receive.
			PropertyDescriptor[] pds = new PropertyDescriptor[] {AscendingPds,
												CaseSensitivePds,
												DebugOnPds,
												EnquiryURLPds,
												ExactMatchPds,
												MaxRowsPds,
												SortByPds,
												StartsWithPds};
			// With 0 parent descriptors and 8 own ones, allpds has length 8 and the second copy
			// starts at index 0.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch ( Exception ex )
		{
			// Reached on any exception from the first attempt: a class that cannot be found, or an
			// IntrospectionException when an accessor for one of the names is missing. The same
			// steps are retried with OWActiveClassLoaders' current loader.
			try
			{
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.UDDISearchOptionsEvent");
				PropertyDescriptor AscendingPds = new PropertyDescriptor(OW_ASCENDING_NM, cls);
				PropertyDescriptor CaseSensitivePds = new PropertyDescriptor(OW_CASESENSITIVE_NM, cls);
				PropertyDescriptor DebugOnPds = new PropertyDescriptor(OW_DEBUGON_NM, cls);
				PropertyDescriptor EnquiryURLPds = new PropertyDescriptor(OW_ENQUIRYURL_NM, cls);
				PropertyDescriptor ExactMatchPds = new PropertyDescriptor(OW_EXACTMATCH_NM, cls);
				PropertyDescriptor MaxRowsPds = new PropertyDescriptor(OW_MAXROWS_NM, cls);
				PropertyDescriptor SortByPds = new PropertyDescriptor(OW_SORTBY_NM, cls);
				PropertyDescriptor StartsWithPds = new PropertyDescriptor(OW_STARTSWITH_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] {AscendingPds,
													CaseSensitivePds,
													DebugOnPds,
													EnquiryURLPds,
													ExactMatchPds,
													MaxRowsPds,
													SortByPds,
													StartsWithPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch ( Exception ex2 )
			{
				// If both loaders fail, callers get an empty array instead of an exception, so the
				// bean appears to have no properties.
				return new PropertyDescriptor[0];
			}
		}
   }

    /**
     * Answers false for each of the eight option names and defers to the superclass for any other
     * name; a null pName throws NullPointerException at the first equals.
     */
    public boolean isContained(String pName)
    {
        if ( pName.equals(OW_ASCENDING_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_CASESENSITIVE_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_DEBUGON_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_ENQUIRYURL_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_EXACTMATCH_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_MAXROWS_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_SORTBY_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_STARTSWITH_NM) )
        {
            return false;
        }



        return super.isContained(pName);
    }

    /**
     * Answers true for each of the eight option names and lets the superclass decide any other
     * name.
     */
    public boolean isSimple(String pName)
    {
        if ( pName.equals(OW_ASCENDING_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_CASESENSITIVE_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_DEBUGON_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_ENQUIRYURL_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_EXACTMATCH_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_MAXROWS_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_SORTBY_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_STARTSWITH_NM) )
        {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
     * The superclass entries are registered first, then each option name is mapped to a wrapper
     * type name: Boolean for the four flags, String for EnquiryURL and StartsWith, and Integer for
     * MaxRows and SortBy.
     */
    public void initTypes()
    {
        super.initTypes();
        attribTypes.put(OW_ASCENDING_NM, new OWBaseBeanAttributeValuePair(
			OW_ASCENDING_NM, "java.lang.Boolean"));
        attribTypes.put(OW_CASESENSITIVE_NM, new OWBaseBeanAttributeValuePair(
			OW_CASESENSITIVE_NM, "java.lang.Boolean"));
        attribTypes.put(OW_DEBUGON_NM, new OWBaseBeanAttributeValuePair(
			OW_DEBUGON_NM, "java.lang.Boolean"));
        attribTypes.put(OW_ENQUIRYURL_NM, new OWBaseBeanAttributeValuePair(
			OW_ENQUIRYURL_NM, "java.lang.String"));
        attribTypes.put(OW_EXACTMATCH_NM, new OWBaseBeanAttributeValuePair(
			OW_EXACTMATCH_NM, "java.lang.Boolean"));
        attribTypes.put(OW_MAXROWS_NM, new OWBaseBeanAttributeValuePair(
			OW_MAXROWS_NM, "java.lang.Integer"));
        attribTypes.put(OW_SORTBY_NM, new OWBaseBeanAttributeValuePair(
			OW_SORTBY_NM, "java.lang.Integer"));
        attribTypes.put(OW_STARTSWITH_NM, new OWBaseBeanAttributeValuePair(
			OW_STARTSWITH_NM, "java.lang.String"));
    }

    /**
     * Adds nothing for these options; every name is resolved by the superclass.
     */
    public String getElementType(String pName)
    {

        return super.getElementType(pName);
    }

}
