/*
 * Describes the OWHostEntry bean to the runtime: it builds JavaBeans property descriptors for its
 * five properties, marks which are simple or contained, registers their type names, names the
 * element class of the ServiceEntries vector and supplies the IPAddress default.
 * OWHostEntry.getBaseBeanInfo creates it by class name and caches one instance in a static field,
 * so this state is shared by all hosts.
 */
package com.obviro.evbelix.netutil;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * This class provides the bean information for the bean of com.obviro.evbelix.netutil.OWHostEntry.
 *
 */
public class OWHostEntryInfo extends OWBaseBeanInfo {

	/**
	 * OW_IPADDRESS_NM = "IPAddress";
	 */
	public static final String OW_IPADDRESS_NM = "IPAddress";

	/**
	 * OW_NUMBEROFIPS_NM = "NumberOfIPs";
	 */
	public static final String OW_NUMBEROFIPS_NM = "NumberOfIPs";

	/**
	 * OW_RETRIES_NM = "Retries";
	 */
	public static final String OW_RETRIES_NM = "Retries";

	/**
	 * OW_TIMEOUT_NM = "TimeOut";
	 */
	public static final String OW_TIMEOUT_NM = "TimeOut";

	/**
	 * OW_SERVICEENTRIES_NM = "ServiceEntries";
	 */
	public static final String OW_SERVICEENTRIES_NM = "ServiceEntries";
	/**
	 * Holds the bean class loaded by the latest getPropertyDescriptors call; each call overwrites
	 * it.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor pmd[] = null;
	private PropertyDescriptor ppd[] = null;

	/**
	 * the constructor.
	 *
	 */
	public OWHostEntryInfo() {
		super();
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Always empty, so the result holds only these five descriptors; no superclass descriptors
		// are merged in.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWHostEntry");
			// Each constructor finds the getter and setter by bean naming, e.g.
			// getIPAddress/setIPAddress, and throws if either is missing, which sends control to
			// the fallback below.
			PropertyDescriptor IPAddressPds = new PropertyDescriptor("IPAddress", cls);
			PropertyDescriptor NumberOfIPsPds = new PropertyDescriptor("NumberOfIPs", cls);
			PropertyDescriptor RetriesPds = new PropertyDescriptor("Retries", cls);
			PropertyDescriptor TimeOutPds = new PropertyDescriptor("TimeOut", cls);
			PropertyDescriptor ServiceEntriesPds = new PropertyDescriptor("ServiceEntries", cls);
			PropertyDescriptor pds[] = { IPAddressPds, NumberOfIPsPds, RetriesPds, TimeOutPds, ServiceEntriesPds };

			// With an empty parent array the length is 5 + 0 = 5 and the copies keep the order
			// IPAddress, NumberOfIPs, Retries, TimeOut, ServiceEntries.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		} catch (Exception e) {
			//fall back to Active class loader
			try {
				// Reached when this class's own loader cannot load the bean or introspection
				// fails; the same steps are retried with the runtime's current loader.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.netutil.OWHostEntry");
				PropertyDescriptor IPAddressPds = new PropertyDescriptor("IPAddress", cls);
				PropertyDescriptor NumberOfIPsPds = new PropertyDescriptor("NumberOfIPs", cls);
				PropertyDescriptor RetriesPds = new PropertyDescriptor("Retries", cls);
				PropertyDescriptor TimeOutPds = new PropertyDescriptor("TimeOut", cls);
				PropertyDescriptor ServiceEntriesPds = new PropertyDescriptor("ServiceEntries", cls);
				PropertyDescriptor pds[] = { IPAddressPds, NumberOfIPsPds, RetriesPds, TimeOutPds, ServiceEntriesPds };

				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

				return allpds;
			} catch (Exception ex) {
				// A second failure yields an empty array instead of an exception.
				return new PropertyDescriptor[0];
			}

		}
	}

	/**
	 * None of the five properties is contained; other names go to the superclass.
	 */
	public boolean isContained(String pName) {
		if (pName.equals("IPAddress")) {
			return false;
		}
		else if (pName.equals("NumberOfIPs")) {
			return false;
		}
		else if (pName.equals("Retries")) {
			return false;
		}
		else if (pName.equals("TimeOut")) {
			return false;
		}
		else if (pName.equals("ServiceEntries")) {
			return false;
		}
		return super.isContained(pName);
	}

	/**
	 * The four scalars are simple, while ServiceEntries holds a vector of entries.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals("IPAddress")) {
			return true;
		}
		else if (pName.equals("NumberOfIPs")) {
			return true;
		}
		else if (pName.equals("Retries")) {
			return true;
		}
		else if (pName.equals("TimeOut")) {
			return true;
		}
		else if (pName.equals("ServiceEntries")) {
			return false;
		}
		return super.isSimple(pName);
	}

	/**
	 * The superclass types are registered first, then one type name per property; the Integer
	 * names match the Integer casts in OWHostEntry.storeProperty.
	 */
	public void initTypes() {
		super.initTypes();
		attribTypes.put("IPAddress", new OWBaseBeanAttributeValuePair("IPAddress", "java.lang.String"));
		attribTypes.put("NumberOfIPs", new OWBaseBeanAttributeValuePair("NumberOfIPs", "java.lang.Integer"));
		attribTypes.put("Retries", new OWBaseBeanAttributeValuePair("Retries", "java.lang.Integer"));
		attribTypes.put("TimeOut", new OWBaseBeanAttributeValuePair("TimeOut", "java.lang.Integer"));
		attribTypes.put("ServiceEntries", new OWBaseBeanAttributeValuePair("ServiceEntries", "com.obviro.runtime.OWBaseVector"));
	}

	/**
	 * Names the class stored in ServiceEntries, the same class OWHostEntry's constructor loads for
	 * its empty vector.
	 */
	public String getElementType(String pName) {
		if (pName.equals("ServiceEntries")) {
			return "com.obviro.evbelix.netutil.OWSvcEntry";
		}
		return super.getElementType(pName);
	}

	/**
	 * Only IPAddress has a default here, equal to the initial value in OWHostEntry's constructor;
	 * other names go to the superclass, which may throw.
	 */
	public String getOWDefault(String pString) throws OWExtendedAttributeNotFoundException {
		if (pString.equals("IPAddress")) {
			return String.valueOf("192.168.0.1");
		}
		else {
			return super.getOWDefault(pString);
		}
	}

	/**
	 * Same lookup through the superclass variant that declares no checked exception.
	 */
	public String getOWDefaultNoExp(String pString) {
		if (pString.equals("IPAddress")) {
			return String.valueOf("192.168.0.1");
		}
		else {
			return super.getOWDefaultNoExp(pString);
		}
	}
}
