package com.obviro.evbelix.netutil;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Service entry bean holding a base port, a port and a TCP flag.
 */
public class OWSvcEntry extends OWNPBean implements IOWNPBean, Serializable {
	/*=========================================================================================*
	 * Manifests
	 *=========================================================================================*/
	private static OWBaseBeanInfo baseBeanInfo = null;
	
	public static final String OW_BASEPORT_NM = "BasePort";
	public static final String OW_PORT_NM = "Port";	
	public static final String OW_TCP_NM = "TCP";

	
	/*=========================================================================================*
	 * Constructor & Auxiliary Methods
	 *=========================================================================================*/
	/**
	 * <p>Access Type: Constructor</p>
	 * <p>Registers the attributes with their default values.</p>
	 */
	public OWSvcEntry() {
		// Defaults are BasePort 0, Port 0 and TCP false. The getters cast these values to
		// OWInteger and OWBoolean, so the registered types must not change.
		classAttribs.put(OW_BASEPORT_NM, new OWBaseBeanAttributeValuePair(OW_BASEPORT_NM, new OWInteger(0)));
		classAttribs.put(OW_PORT_NM, new OWBaseBeanAttributeValuePair(OW_PORT_NM, new OWInteger(0)));
		classAttribs.put(OW_TCP_NM, new OWBaseBeanAttributeValuePair(OW_TCP_NM, new OWBoolean(false)));
	}
	
	/**
	 * The three own attributes are never contained items, and other names go to the parent. A null
	 * name throws NullPointerException.
	 */
	public boolean isContained(String pName) {
		if(pName.equals(OW_BASEPORT_NM)) {
			return(false);
		}

		if(pName.equals(OW_PORT_NM)) {
			return(false);
		}

		if(pName.equals(OW_TCP_NM)) {
			return(false);
		}
		return(super.isContained(pName));
	}
	
	/**
	 * The three own attributes are simple; these answers must agree with OWSvcEntryInfo.
	 */
	public boolean isSimple(String pName) {
		if(pName.equals(OW_BASEPORT_NM)) {
			return(true);
		}

		if(pName.equals(OW_PORT_NM)) {
			return(true);
		}

		if(pName.equals(OW_TCP_NM)) {
			return(true);
		}
		return(super.isSimple(pName));
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p> 
	 * Returns the BeanInfo Class for this class
	 *</p>
	 *
	 * @return Bean Information for this class
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		// Created on the first call and shared by every instance. If creation fails, the exception
		// is rethrown unchecked with its stack trace as the message. The field stays null, so the
		// next call tries again.
		if(baseBeanInfo == null) {
			try {
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.netutil.OWSvcEntryInfo");
				return(baseBeanInfo);
			}
			catch(Exception e) {
			     throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return(baseBeanInfo);
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Does this class contain an OWVector?</p>
	 *
	 * @return boolean - True if yes, False if no
	 */
	public boolean hasOWVector() {
		return(super.hasOWVector());
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Does this class contain an OWHashtable?</p><br><br>
	 *
	 * @return boolean - True if yes, False if no
	 */
	public boolean hasOWHashtable() {
		return(super.hasOWHashtable());
	}

	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Does this class contain Object Properties?</p>
	 *
	 * @return boolean - True if yes; False if no
	 */
	public boolean hasSerialized() {
		return(super.hasSerialized());
	}

	/*=========================================================================================*
	 * Get/Set Methods
	 *=========================================================================================*/
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Get entire Property
	 *</p>
	 *
	 * @return int - BasePort
	 */				
	public int getBasePort() {
		// The literal key must stay equal to OW_BASEPORT_NM, the key the constructor registered,
		// and the stored value must remain an OWInteger for this cast.
		return(((OWInteger)((OWAttributeValuePair)classAttribs.get("BasePort")).getNewValue()).intValue());
	}	
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Get entire Property
	 *</p>
	 *
	 * @return Port
	 */				
	public int getPort() {
		// The key must match OW_PORT_NM and the value must be an OWInteger.
		return(((OWInteger)((OWAttributeValuePair)classAttribs.get("Port")).getNewValue()).intValue());
	}	
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Get entire Property
	 *</p>
	 *
	 * @return boolean - TCP/IP
	 */				
	public boolean getTCP() {
		// The key must match OW_TCP_NM and the value must be an OWBoolean; isTCP reads the same
		// entry.
		return(((OWBoolean)((OWAttributeValuePair)classAttribs.get("TCP")).getNewValue()).booleanValue());
	}	
	
	public void setBasePort(int pValue) throws OWMutatorException {
		classAttribs.replaceValue("BasePort", pValue, true);
	}
	
	public void setPort(int pValue) throws OWMutatorException {
		classAttribs.replaceValue("Port", pValue, true);
	}
	
	public void setTCP(boolean pValue) throws OWMutatorException {
		classAttribs.replaceValue("TCP", pValue, true);
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>
	 * Validate the new value for the BasePort properties
	 * </p>
	 *
	 * @param pValue The properties's new value.
	 * @throws OWMutatorException If data cannot be modified.
	 */
	public void validateBasePort(Integer pValue) throws OWMutatorException {
	}

	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>
	 * Validate the new value for the Port properties
	 * </p>
	 *
	 * @param pValue The properties's new value.
	 * @throws OWMutatorException If data cannot be modified.
	 */
	public void validatePort(Integer pValue) throws OWMutatorException {
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>
	 * Validate the new value for the TCP properties
	 * </p>
	 *
	 * @param pValue The properties's new value.
	 * @throws OWMutatorException If data cannot be modified.
	 */
	public void validateTCP(Boolean pValue) throws OWMutatorException {
	}
		
	/*==============================*
	 * Is Methods
	 *==============================*/
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Return whether the entry uses TCP.</p>
	 *
	 * @return boolean - True if yes; False if no
	 */
	public boolean isTCP() {
		return(((OWBoolean)((OWAttributeValuePair)classAttribs.get("TCP")).getNewValue()).booleanValue());
	}
	
	/*=========================================================================================*
	 * Store Method
	 *=========================================================================================*/	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>The method will modify the property
	 * given in the OWAttributeValuePair.  BasePort, Port, TCP</p>
	 *
	 * @param avp The attribute name-value pair.  The value is either a String, which is
	 *            parsed, or an object of the attribute type.
	 * @return True if successfully stored; False if not
	 * @throws OWMutatorException If data cannot be modified.
	 */
	public boolean storeProperty(OWAttributeValuePair avp) throws OWMutatorException {
		//First try an internal name match
		if(avp.getAttributeName().equals(OW_BASEPORT_NM)) {
			if(avp.getValue() instanceof String) {
				setBasePort(new OWInteger((String)(String)avp.getValue()).intValue());
				return(true);
			}
			setBasePort(((Integer)avp.getValue()).intValue());
			return(true);
		}
		else if(avp.getAttributeName().equals(OW_PORT_NM)) {
			// Same rule as BasePort: a String is parsed, otherwise the value must be a non-null
			// Integer.
			if(avp.getValue() instanceof String) {
				setPort(new OWInteger((String)(String)avp.getValue()).intValue());
				return(true);
			}
			setPort(((Integer)avp.getValue()).intValue());
			return(true);
		}
		else if(avp.getAttributeName().equals(OW_TCP_NM)) {
			// A String is parsed through OWBoolean; otherwise the value must be a non-null
			// Boolean.
			if(avp.getValue() instanceof String) {
				setTCP(new OWBoolean((String)(String)avp.getValue()).booleanValue());
				return(true);
			}
			setTCP(((Boolean)avp.getValue()).booleanValue());
			return(true);
		}
		else {
			// Any name other than the three above is left to the parent bean.
			return(super.storeProperty(avp));
		}
	}
	
		
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Store each of the given name-value pairs through storeProperty.</p>
	 *
	 * @param pValue The properties name-value pairs
	 * @throws OWMutatorException If data cannot be modified.
	 */
	public void storeProperties(java.util.List pValue) throws OWMutatorException {
		// Pairs are stored in list order. If one fails, the pairs before it have already been
		// stored and the rest are skipped.
		Iterator iter = pValue.iterator();
		while(iter.hasNext()) {
			storeProperty((OWAttributeValuePair)iter.next());
		}
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Store the given name-value pairs together with their old values.</p>
	 *
	 * @param pAttributeValuePairs The properties name-value pairs
	 * @param pMarker The BOM Handle Internal Use Marker.
	 * @throws OWMutatorException If data cannot be modified.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// The attribute table is built first because replaceValues is called on it for every pair.
		if(classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while(iter.hasNext()) {
			avp = (OWAttributeValuePair)iter.next();
			// New and old values are stored as given, without going through the setters.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false,
									   pMarker);
		}
	}
}
