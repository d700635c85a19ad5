package com.obviro.evbelix.netutil;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides the bean implementation of com.obviro.evbelix.netutil.OWHostEntry.
 *
 */
public class OWHostEntry extends OWNPBean implements IOWNPBean, Serializable {
	/**
	 * Created on the first getBaseBeanInfo call and then shared by every OWHostEntry instance.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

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
	 * The constructor.
	 *
	 */
	public OWHostEntry() {
		super();
		// The IPAddress default must match the one OWHostEntryInfo.getOWDefault returns. Only this
		// pair passes the extra false argument.
		classAttribs.put("IPAddress", new OWBaseBeanAttributeValuePair("IPAddress", new OWString("192.168.0.1"), false));

		classAttribs.put("NumberOfIPs", new OWBaseBeanAttributeValuePair("NumberOfIPs", new OWInteger(0)));

		classAttribs.put("Retries", new OWBaseBeanAttributeValuePair("Retries", new OWInteger(0)));

		classAttribs.put("TimeOut", new OWBaseBeanAttributeValuePair("TimeOut", new OWInteger(0)));

		try {
			// The vector's element type is loaded by name. If loading fails, the trace is printed
			// and no ServiceEntries pair is stored, so getServiceEntries() then returns null.
			classAttribs.put("ServiceEntries", new OWAttributeValuePair("ServiceEntries", new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWSvcEntry"))));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The five property names must answer the same way here as in OWHostEntryInfo.isContained. Any
	 * other name goes to the superclass.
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
	 * ServiceEntries is the only non-simple property, a vector of OWSvcEntry. It must agree with
	 * OWHostEntryInfo.isSimple.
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

	public OWBaseBeanInfo getBaseBeanInfo() {
		// On failure, the cause's stack trace text is carried in an unchecked exception, so
		// callers need no checked handling.
		if (baseBeanInfo == null) {
			try {
				return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.netutil.OWHostEntryInfo");
			} catch (Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return baseBeanInfo;
	}

	/**
	 * True because of the ServiceEntries vector property.
	 */
	public boolean hasOWVector() {
		return true;
	}

	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * a wrapper get() function.
	 *
	 * @return pValue the IPAddress property.
	 */
	public String getIPAddress() {
		return (String) ((OWAttributeValuePair) classAttribs.get("IPAddress")).getNewValue();
	}

	/**
	 * a wrapper get() function.
	 *
	 * @return pValue the NumberOfIPs property.
	 */
	public int getNumberOfIPs() {
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("NumberOfIPs")).getNewValue()).intValue();
	}

	/**
	 * a wrapper get() function.
	 *
	 * @return pValue the Retries property.
	 */
	public int getRetries() {
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("Retries")).getNewValue()).intValue();
	}

	/**
	 * a wrapper get() function.
	 *
	 * @return pValue the TimeOut property.
	 */
	public int getTimeOut() {
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("TimeOut")).getNewValue()).intValue();
	}

	/**
	 * a wrapper get() function.
	 *
	 * @return pValue the ServiceEntries property.
	 */
	public OWBaseVector getServiceEntries() {
		try {
			// Returns null both when the stored value is null and when the ServiceEntries pair is
			// missing, through the caught NullPointerException.
			Object entries = ((OWAttributeValuePair) classAttribs.get("ServiceEntries")).getNewValue();
			if (entries == null)
				return null;

			((OWBaseVector) entries).isContained();

			return (OWBaseVector) entries;
		} catch (NullPointerException e) {
		}
		return null;
	}

	/**
	 * a wrapper set() function.
	 *
	 * @param pValue the IPAddress property.
	 * @throws OWMutatorException
	 */
	public void setIPAddress(String pValue) throws OWMutatorException {
		validateIPAddress(pValue);
		classAttribs.replaceValue("IPAddress", pValue, true);
	}

	/**
	 * a wrapper set() function.
	 *
	 * @param pValue the NumberOfIPs property.
	 * @throws OWMutatorException
	 */
	public void setNumberOfIPs(int pValue) throws OWMutatorException {
		classAttribs.replaceValue("NumberOfIPs", pValue, true);
	}

	/**
	 * a wrapper set() function.
	 *
	 * @param pValue the Retries property.
	 * @throws OWMutatorException
	 */
	public void setRetries(int pValue) throws OWMutatorException {
		classAttribs.replaceValue("Retries", pValue, true);
	}

	/**
	 * a wrapper set() function.
	 *
	 * @param pValue the TimeOut property.
	 * @throws OWMutatorException
	 */
	public void setTimeOut(int pValue) throws OWMutatorException {
		classAttribs.replaceValue("TimeOut", pValue, true);
	}

	/**
	 * a wrapper set() function.
	 *
	 * @param pValue the ServiceEntries property.
	 * @throws OWMutatorException
	 */
	public void setServiceEntries(OWBaseVector pValue) throws OWMutatorException {
		validateServiceEntries(pValue);
		// A null argument is first stored as null, then replaced below by an empty OWSvcEntry
		// vector. Only a failed class load leaves the property null.
		classAttribs.replaceValue("ServiceEntries", pValue, true);
		Object entries = ((OWAttributeValuePair) classAttribs.get("ServiceEntries")).getNewValue();
		if (entries == null) {
			try {
				classAttribs.replaceValue("ServiceEntries", new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWSvcEntry")), true);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * validation function for the property IPAddress.
	 *
	 * @param pValue the IPAddress property.
	 * @throws OWMutatorException
	 */
	public void validateIPAddress(String pValue) throws OWMutatorException {
		return;
	}

	/**
	 * validation function for the property NumberOfIPs.
	 *
	 * @param pValue the NumberOfIPs property.
	 * @throws OWMutatorException
	 */
	public void validateNumberOfIPs(Integer pValue) throws OWMutatorException {
		return;
	}

	/**
	 * validation function for the property Retries.
	 *
	 * @param pValue the Retries property.
	 * @throws OWMutatorException
	 */
	public void validateRetries(Integer pValue) throws OWMutatorException {
		return;
	}

	/**
	 * validation function for the property TimeOut.
	 *
	 * @param pValue the TimeOut property.
	 * @throws OWMutatorException
	 */
	public void validateTimeOut(Integer pValue) throws OWMutatorException {
		return;
	}

	/**
	 * validation function for the property ServiceEntries.
	 *
	 * @param pValue the ServiceEntries property.
	 * @throws OWMutatorException
	 */
	public void validateServiceEntries(OWBaseVector pValue) throws OWMutatorException {
		if (OWBaseBean.class.isInstance(pValue))
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getServiceEntries().getType().getName());
	}

	/**
	 * element validation function for the property ServiceEntries.
	 *
	 * @throws OWMutatorException
	 */
	public void validateServiceEntriesElement(OWSvcEntry pValue) throws OWMutatorException {
		return;
	}

	/**
	 * Sets an element in the OWVector for the property ServiceEntries.
	 *
	 * @param pIndex the index.
	 * @param pValue the pValue Object.
	 * @throws OWMutatorException
	 */
	public void setServiceEntries(int pIndex, OWSvcEntry pValue) throws OWMutatorException {
		validateServiceEntriesElement(pValue);
		((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("ServiceEntries")).getNewValue()).setElementAt(pValue, pIndex);
	}

	/**
	 * Gets an element in the OWVector for the property ServiceEntries.
	 *
	 * @param pNdx
	 * @return OWSvcEntry
	 */
	public OWSvcEntry getServiceEntries(int pNdx) {
		return (OWSvcEntry) ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("ServiceEntries")).getNewValue()).elementAt(pNdx);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (pAvp.getAttributeName().equals("IPAddress")) {
			if (pAvp.getValue() instanceof OWString) {
				// IPAddress accepts either an OWString wrapper or a plain String.
				setIPAddress((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			setIPAddress((String) pAvp.getValue());
			return true;
		} else if (pAvp.getAttributeName().equals("NumberOfIPs")) {
			// Numeric properties accept a String, parsed through OWInteger, or an Integer. A null
			// Integer fails when it is unboxed for the setter.
			if (pAvp.getValue() instanceof String) {
				setNumberOfIPs(new OWInteger((String) (String) pAvp.getValue()).intValue());
				return true;
			}
			setNumberOfIPs((Integer) pAvp.getValue());
			return true;
		} else if (pAvp.getAttributeName().equals("Retries")) {
			if (pAvp.getValue() instanceof String) {
				setRetries(new OWInteger((String) (String) pAvp.getValue()).intValue());
				return true;
			}
			setRetries((Integer) pAvp.getValue());
			return true;
		} else if (pAvp.getAttributeName().equals("TimeOut")) {
			if (pAvp.getValue() instanceof String) {
				setTimeOut(new OWInteger((String) (String) pAvp.getValue()).intValue());
				return true;
			}
			setTimeOut((Integer) pAvp.getValue());
			return true;
		} else if (pAvp.getAttributeName().equals("ServiceEntries")) {
			// Goes through setServiceEntries, so a null value ends up as an empty vector.
			setServiceEntries((OWBaseVector) pAvp.getValue());
			return true;
		}
		// Returns true for the five names handled here. Any other name is left to the superclass.
		return super.storeProperty(pAvp);
	}

	/**
	 * Pairs are applied in list order through storeProperty, so each one runs its setter's
	 * validation.
	 */
	public void storeProperties(List pValue) throws OWMutatorException {
		for (java.util.Iterator it = pValue.iterator(); it.hasNext();) {
			storeProperty((OWAttributeValuePair) it.next());
		}
	}

	/**
	 * Writes old and new values straight into classAttribs without calling the setters. No
	 * validation runs, and a null ServiceEntries value is not replaced.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null)
			initUserAttribs();
		OWAttributeValuePair avp = null;
		for (Iterator avps = pAttributeValuePairs.iterator(); avps.hasNext();) {
			avp = (OWAttributeValuePair) avps.next();
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}
}
