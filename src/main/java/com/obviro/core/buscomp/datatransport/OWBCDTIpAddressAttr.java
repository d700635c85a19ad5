/*
 * Holds one IP address attribute value as a String and checks it against a chosen format: a bare
 * address, a netmask, an address with a prefix length, or a subnet id with a prefix length. Two
 * extended flags, IP_MASK and SUBNET, pick among these four forms, and the IPV6 flags decide
 * whether Guava's InetAddresses parser or an IPv4 dotted-quad regex judges the address part.
 * setValue stores the trimmed text and marks the attribute for validation. validateImpl then
 * splits the value at its last slash, using getIpAddressValue and getSubnetValue. It checks the
 * parts against the static validSubnets and validMasks tables and may rewrite a subnet id to its
 * network address. The nested blueprint builds instances either from bean metadata or from a type
 * definition.
 */
package com.obviro.core.buscomp.datatransport;

import static com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp.ALLOW_32BIT_MASK;
import static com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp.ALLOW_ANY_VALID_IP;
import static com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp.IPV6_ONLY;
import static com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp.IPV6_OR_V4_SUPPORTED;
import static com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp.IP_MASK;
import static com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp.SUBNET;
import static com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp.VALIDVALUES_EDITABLE;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTIpAddressAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWValidValues;
import com.obviro.transport.attributes.DataType;
import com.google.common.net.InetAddresses;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class OWBCDTIpAddressAttr extends OWBCDTAttribute implements
		IOWBCDTIpAddressAttr, Serializable, Cloneable
{
	private static Logger log = Logger.getLogger(OWBCDTIpAddressAttr.class);

	private static final String SUBNET_DELIMITER = "/";
	private static final String VALID_IP_CONSTRIANT = "\\b(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b";

	/**
	 * Keys are the 33 contiguous dotted netmasks; validateImpl only tests whether a key is
	 * present.
	 */
	private static Map<String, Long> validMasks = new HashMap<String, Long>();
	/**
	 * Keys are the prefix lengths "0" to "32" as strings; each value has the low host bits of that
	 * prefix set.
	 */
	private static Map<String, Long> validSubnets = new HashMap<String, Long>();

	/**
	 * The prefix length "0"; getSubnetValue also returns it whenever SUBNET mode is off.
	 */
	private static String ZERO = "0";

	public OWBCDTIpAddressAttr() {
		super();
	}

	public OWBCDTIpAddressAttr(String attributeName_, Object type_,
			String description, long busCompDefinedAttr_,
			long ownerDefinedAttr_, int length_, Set validValues_) {
		this(attributeName_, attributeName_, type_, description,
				busCompDefinedAttr_, ownerDefinedAttr_, length_, validValues_);
	}

	public OWBCDTIpAddressAttr(String attributeName_, String caption_,
			Object type_, String description, long busCompDefinedAttr_,
			long ownerDefinedAttr_, int length_, Set validValues_) {
		this(attributeName_, caption_, caption_, type_, description,
				busCompDefinedAttr_, ownerDefinedAttr_, length_, validValues_);
	}

	public OWBCDTIpAddressAttr(String attributeName_, String caption_,
			String label_, Object type_, String description,
			long busCompDefinedAttr_, long ownerDefinedAttr_, int length_,
			Set validValues_) {
		super(attributeName_, caption_, label_, type_, description,
				busCompDefinedAttr_, ownerDefinedAttr_, length_, validValues_);
		// An empty initial value is stored as null and flagged NULL, so the constructor and
		// setValue treat blank text the same way.
		if ((value != null) && (value.equals(""))) {
			value = null;
			setAttributeProperty(OWBCDTAttrProp.NULL, true);
		}
	}

	public DataType getDataType() {
		return DataType.IP;
	}

	/**
	 * Ignored entirely when the attribute is not writeable. Otherwise the value is stored only
	 * when it differs from the current one, so setting the same text twice leaves the MODIFIED and
	 * VALIDATION_REQUIRED flags as they were.
	 */
	public void setValue(Object valueObj) {
		if (log.isTraceEnabled()) {
			log.trace("OWBCDTIpAddressAttr.setValue(), name = " + getName()
					+ ", value = " + valueObj + ", current value = " + value);
		}

		if (isAttributePropertySet(OWBCDTAttrProp.TRACE_ON)
				&& (log.isTraceEnabled())) {
			Exception trace = new Exception();
			log.trace("", trace);
		}

		if (isWriteable()) {
			// The cast means any non-String argument throws ClassCastException rather than being
			// converted.
			String newValue = (String) valueObj;
			if (newValue != null) {
				newValue = newValue.trim();
			}

			// Whitespace-only input becomes null after the trim, so "  " clears the value.
			if ((newValue != null) && (newValue.equals(""))) {
				newValue = null;
			}

			// True when the old and new values differ, including a change from null to a value or
			// from a value to null.
			if (((value != null) && (!value.equals(newValue)))
					|| ((value == null) && (newValue != null))) {
				if (newValue == null) {
					setAttributeProperty(OWBCDTAttrProp.NULL, true);
					value = newValue;
				} else {
					setAttributeProperty(OWBCDTAttrProp.NULL, false);
					value = newValue;
				}

				// Validation is deferred: the caller must run validateImpl later to check the new
				// text.
				setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);

				setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);

				// Only attributes flagged AFFECTS_EDITS notify their container, and only when a
				// container has been attached.
				if (isAttributePropertySet(OWBCDTAttrProp.AFFECTS_EDITS)) {
					if (this.container != null) {
						if (log.isTraceEnabled()) {
							log.trace("Calling back to container");
						}
						this.container._affectsEditsAttributeValueChanged();
					} else if (log.isTraceEnabled())
						log.trace("Container value is null");
				}
			}
		} else {
			if (log.isTraceEnabled())
				log.trace("setValue() the isWriteable flag is false; can not change value.");
		}
	}

	public Object getDatabaseValue(OWBCObject.Marker pinnedObject) {
		// Nothing is stored when no IP address part can be taken from the
		// value
		if (getIpAddressValue((String) value) == null) {
			return null;
		}

		return value;
	}

	/**
	 * Uses the same address-part test as getDatabaseValue, so an incomplete value reads as null
	 * here while the raw text stays in the field.
	 */
	public Object getValue() {
		Object value = super.getValue();

		if ((value == null) || (getIpAddressValue((String) this.value) == null)) {
			return null;
		}

		return value;
	}

	/**
	 * Returns the raw stored text, prefix included, with only null and blank mapped to null.
	 */
	public Object getInternalValue() {
		if ((value == null) || StringUtils.isBlank((String) value)) {
			return null;
		}

		return value;
	}

	private String getIpAddressValue(String value) {

		if ((value == null) || (!isIpAddressPropertySet(SUBNET))) {
			if ((value == null) || (!value.equals("null"))) {
				return value;
			}

			return null;
		}

		String valueStr;
		int slashIndex = value.lastIndexOf("/");
		// No slash, or a slash in the first position such as "/8", gives no IPv4 address. The
		// whole text is kept only when isIPV6 holds, and isIPV6 looks at the field value, not at
		// this parameter.
		if ((slashIndex == -1) || (slashIndex == 0)) {
			// If we can support ipv6 and no subnet is available, then return
			// the whole value.
			if (isIPV6()) {
				valueStr = value;
			} else {
				valueStr = null;
			}
		} else {
			valueStr = value.substring(0, slashIndex);

			if (valueStr.equals("null")) {
				valueStr = null;
			}
		}

		return valueStr;
	}

	public boolean isIpAddressPropertySet(OWBCDTIpAddressAttrProp flag) {
		return isExtendedAttributePropertySet(flag);
	}

	public void setIpAddressProperty(OWBCDTIpAddressAttrProp flag, boolean value) {
		setExtendedAttributeProperty(flag, value);
	}

	public Object clone() {
		return new OWBCDTIpAddressAttr(this);
	}

	protected OWBCDTIpAddressAttr(OWBCDTIpAddressAttr copyFromAttr) {
		super(copyFromAttr);
	}

	/**
	 * Checks in order: membership in the valid values, a non-empty address, the IPv6 parse, the
	 * IPv4 regex, then the mask or prefix rules. Errors are collected through addValidationError
	 * and checking continues, except at the early returns.
	 */
	public void validateImpl() {
		// Error 119 applies only when a non-empty valid-values set exists, the value is not null,
		// the value is not in the set, and neither the bypass flag nor VALIDVALUES_EDITABLE is
		// set.
		if ((!isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK))
				&& (validValues != null)
				&& (validValues.size() != 0)
				&& (!isAttributePropertySet(OWBCDTAttrProp.NULL))
				&& (!validValues.contains(value))
				&& (!isIpAddressPropertySet(OWBCDTIpAddressAttrProp.VALIDVALUES_EDITABLE))) {
			addValidationError("com.obviro.core.ejb.buscomp", 119, 3,
					new String[] { value.toString(), getName() });
		}

		String ipAddressValue = getIpAddressValue();
		String subnetValue = getSubnetValue();

		if (log.isTraceEnabled())
			log.trace("validateImpl() IP: " + ipAddressValue + " Subnet: "
					+ subnetValue);

		// An empty or null address passes validation here with no further checks.
		if ((ipAddressValue == null) || (ipAddressValue.length() <= 0)) {
			return;
		}

		// An IPv6 value is accepted as soon as Guava parses either the text before its first slash
		// or the whole text. A value that fails to parse falls through to the IPv4 regex and gets
		// error 127.
		if (isIPV6()) {
			if (((ipAddressValue.indexOf(SUBNET_DELIMITER) > -1) && (InetAddresses
					.isInetAddress(ipAddressValue.substring(0,
							ipAddressValue.indexOf(SUBNET_DELIMITER)))))
					|| (InetAddresses.isInetAddress(ipAddressValue))) {
				return;
			}

		}

		// A mismatch adds error 127 but does not return, so the mask and prefix checks below still
		// run on the same text.
		try {
			RE myreg = null;

			myreg = new RE(VALID_IP_CONSTRIANT);

			if (!myreg.isMatch(ipAddressValue)) {
				if (log.isTraceEnabled()) {
					log.trace("validateImpl() failed VALID_IP_CONSTRIANT RE");
				}
				addValidationError("com.obviro.core.ejb.buscomp", 127, 3,
						new String[] { value.toString(), getName() });
			}
		} catch (REException ree) {
			log.error("Exception: " + ree.getMessage(), ree);
			addValidationError("com.obviro.core.ejb.buscomp", 126, 3,
					new String[] { ree.getMessage() });
		}

		// With ALLOW_ANY_VALID_IP, passing the format check is enough, and no mask or prefix rules
		// apply.
		if (isIpAddressPropertySet(ALLOW_ANY_VALID_IP)) {
			return;
		}

		if ((!isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK))
				&& ((validValues == null) || (validValues.size() == 0))
				&& (isIpAddressPropertySet(IP_MASK))
				&& (!isIpAddressPropertySet(SUBNET))) {
			Object subnetValueObj = validMasks.get(ipAddressValue);

			if (subnetValueObj == null) {
				if (log.isTraceEnabled()) {
					log.trace("validateImpl() "
							+ "OWBCDTIpAddressAttrProp.SUBNET == false and "
							+ "OWBCDTIpAddressAttrProp.IP_MASK == true");
				}
				addValidationError("com.obviro.core.ejb.buscomp", 123, 3,
						new String[] { ipAddressValue, getName() });
			}
		} else {
			// Reached for every other combination. It does work only in SUBNET mode, so a bare
			// address with no valid values ends after the regex.
			Long inverseSubnetVal = null;
			if (isIpAddressPropertySet(SUBNET)) {
				inverseSubnetVal = validSubnets.get(subnetValue);

				// A prefix outside "0" to "32", or a value with no slash (which gives a null
				// prefix), finds no entry and gets error 122.
				if (inverseSubnetVal == null) {
					if (log.isTraceEnabled()) {
						log.trace("validateImpl() _invertedSubnet == null");
					}
					addValidationError("com.obviro.core.ejb.buscomp", 122, 3,
							new String[] { subnetValue, getName() });
				} else {
					long _ipValue = OWIPUtility.convertIPAddressToNumber(ipAddressValue);
					long _newIpValue = _ipValue - (inverseSubnetVal & _ipValue);

					// Subnet-id mode: instead of rejecting an address with host bits set, the
					// value is normalised to its network address.
					if (isIpAddressPropertySet(IP_MASK)) {
						if (_ipValue == 0L) {
							if (!ZERO.equals(subnetValue)) {
								setSubnetValue(ZERO);
								addValidationError(
										"com.obviro.core.ejb.buscomp", 128, 2,
										new String[] { value.toString(),
												getName() });
							}
						} else if ((inverseSubnetVal != 0L)
								&& (_newIpValue != _ipValue)) {
							value = OWIPUtility.ipIntToString((int) _newIpValue)
									+ SUBNET_DELIMITER + subnetValue;
							if (log.isTraceEnabled()) {
								log.trace("validateImpl() updating IP_MASK Based on SUBNET value to: "
										+ value);
							}

							addValidationError(
									"com.obviro.core.ejb.buscomp", 128, 2,
									new String[] { value.toString(), getName() });
						}

					} else if ((!isIpAddressPropertySet(ALLOW_32BIT_MASK))
							|| (inverseSubnetVal.longValue() != 0L)) {
						// This block is skipped only for /32 when ALLOW_32BIT_MASK is set.
						// Otherwise /32 (host bits 0) gets error 122, and /0 (host bits -1) gets
						// error 138.
						if (inverseSubnetVal.longValue() == 0L) {
							addValidationError("com.obviro.core.ejb.buscomp",
									122, 3, new String[] { subnetValue,
											getName() });
						} else if (ZERO.equals(subnetValue)) {
							addValidationError("com.obviro.core.ejb.buscomp",
									138, 3, new String[] { subnetValue,
											getName() });
						}

						// A /31 has host bits 1 and is exempt from the network and broadcast
						// checks below, so both of its addresses are accepted.
						if (inverseSubnetVal.longValue() != 1L) {
							if (_newIpValue == _ipValue) {
								if (log.isTraceEnabled()) {
									log.trace("validateImpl() SUBNET _newIpValue: "
											+ _newIpValue
											+ " _ipValue: "
											+ _ipValue);
								}

								addValidationError(
										"com.obviro.core.ejb.buscomp", 131, 3,
										new String[] { value.toString(),
												getName() });
							} else if (inverseSubnetVal.longValue() == (inverseSubnetVal
									.longValue() & _ipValue)) {
								if (log.isTraceEnabled()) {
									log.trace("validateImpl() SUBNET _invertedSubnet.longValue(): "
											+ inverseSubnetVal.longValue()
											+ " _invertedSubnet.longValue() & _ipValue: "
											+ (inverseSubnetVal.longValue() & _ipValue));
								}

								addValidationError(
										"com.obviro.core.ejb.buscomp", 132, 3,
										new String[] { value.toString(),
												getName() });
							}
						}
					}
				}
			}
		}
	}

	public void copyFrom(OWBCDTAttribute otherAttr) {
		super.copyFrom(otherAttr);
	}

	/**
	 * Builds OWBCDTIpAddressAttr instances for the type name "IpAddress".
	 */
	public static class OWBCDTIpAddressAttrBluePrint extends
			OWBCDTAttrFactoryBluePrint {
		/**
		 * Created when this nested class loads. The outer class's static block calls initialize,
		 * whose empty body is enough to trigger that load.
		 */
		private static OWBCDTIpAddressAttrBluePrint singletonBluePrint = new OWBCDTIpAddressAttrBluePrint(
				"IpAddress");

		/*
		 * This method forces the class to be loaded so that the singleton
		 * blueprint gets created.
		 */
		public static void initialize() {
		}

		private OWBCDTIpAddressAttrBluePrint(String typeName) {
			super(typeName);
		}

		/**
		 * Owner flags start at 0, and the bus-comp flags are read from beanInfo when it defines
		 * the attribute.
		 */
		public IOWBCDTAttribute createAttribute(String attrName,
				String caption, Object value, String description,
				OWBaseBeanInfo beanInfo, int maxLength) {

			long busCompDefinedAttr_ = 0L;
			long ownerDefinedAttr_ = 0L;
			Set _validValues = null;

			OWBusinessComponentAttr busCompAttr = beanInfo
					.getOWBusinessComponentAttrNoExp(attrName);

			if (busCompAttr != null) {
				busCompDefinedAttr_ = busCompAttr.getBusCompValue();
			}
			OWValidValues validValuesItem = beanInfo
					.getNativeOWValidValuesNoExp(attrName);

			if (validValuesItem != null) {
				// The valid values are copied into a new HashSet, so later changes to the
				// attribute's set do not go through validValuesItem's collection.
				_validValues = new HashSet(validValuesItem.getValidValues());
			}

			return new OWBCDTIpAddressAttr(attrName, caption, value,
					description, busCompDefinedAttr_, ownerDefinedAttr_,
					maxLength, _validValues);
		}

		/**
		 * A null value is replaced by the type definition's default before the attribute is built.
		 */
		public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC typeNPC,
				String resourceMsg, Object value) {
			if (value == null) {
				value = typeNPC.getDefault();
			}

			String name = null;
			String desc = null;
			if ((resourceMsg != null) && 
			  (resourceMsg.length() > 0)) {
				name = OWMSGQuery.fetchMessage(resourceMsg, 1L);
				desc = OWMSGQuery.fetchMessage(resourceMsg, 2L);
			}

			// Name precedence: typeNPC's name first, then the first resource message, then
			// typeNPC's description, then its attribute name.
			if (typeNPC.getName() != null) {
				name = typeNPC.getName();
			}

			if (name == null) {
				name = typeNPC.getDescription();

				if (name == null) {
					name = typeNPC.getAttrName();
				}
			}
			// get the description.
			desc = typeNPC.getDescription();
			// The description is always taken from typeNPC, with the resolved name used when it
			// has none.
			if (desc == null) {
				desc = name;
			}

			Set _validValues = null;

			// Valid values are copied only when typeNPC has some. An empty set leaves _validValues
			// null, which turns off the check that raises error 119.
			if (typeNPC.getValidValuesSet().size() > 0) {
				Iterator iter = typeNPC.getValidValuesSet().iterator();
				Object validValue = null;
				_validValues = new HashSet();
				while (iter.hasNext()) {
					validValue = iter.next();
					_validValues.add(validValue);
				}
			}
			// A fixed length of 10 is passed to the constructor, whatever the type definition
			// says.
			int maxLength = 10;

			return new OWBCDTIpAddressAttr(typeNPC.getAttrName(), name, desc,
					value, typeNPC.getType(), OWBCDTAttrProp
							.createProperties(typeNPC.getBaseProperties()),
							OWBCDTIpAddressAttrProp.createProperties(typeNPC
									.getExtProperties()), maxLength,
									_validValues);
		}
	}

	public void setValue(String ipAddressWithMask, int subnet) {
		setValue(ipAddressWithMask + "/" + subnet);
	}

	/**
	 * Unlike the private overload, a SUBNET-mode value with no slash is returned whole whatever
	 * the IPv6 flags say, and "/8" gives an empty string.
	 */
	public String getIpAddressValue() {
		String ipAddressStr = null;
		if ((value == null) || (!isIpAddressPropertySet(SUBNET))) {
			if ((value == null) || (!value.equals("null"))) {
				ipAddressStr = (String) value;
			}
		} else {
			int slashIndex = ((String) value).lastIndexOf("/");

			if (slashIndex == -1) {
				if (!value.equals("null")) {
					ipAddressStr = (String) value;
				}
			} else {
				String str = ((String) value).substring(0, slashIndex);

				if (!str.equals("null")) {
					ipAddressStr = str;
				}

			}

		}

		return ipAddressStr;
	}

	/**
	 * In SUBNET mode this returns the text after the last slash, or null when there is none. In
	 * every other mode it returns "0", even when the value is null.
	 */
	public String getSubnetValue() {
		String subnetValue = null;
		if ((value != null) && (isIpAddressPropertySet(SUBNET))) {
			int slashIndex = ((String) value).lastIndexOf("/");

			if (slashIndex == -1) {
				subnetValue = null;
			} else {
				int slashLength = SUBNET_DELIMITER.length();
				subnetValue = ((String) value).substring(slashIndex
						+ slashLength);
			}
		} else {
			subnetValue = ZERO;
		}
		return subnetValue;
	}

	public void setIpAddressValue(String ipAddressValue) {
		if (isIpAddressPropertySet(SUBNET)) {
			setValue(ipAddressValue + SUBNET_DELIMITER
					+ getSubnetValue());
		} else {
			setValue(ipAddressValue);
		}
	}

	/**
	 * Does nothing outside SUBNET mode. Otherwise the current address is kept and only the prefix
	 * is replaced, through setValue, so the writeable check applies.
	 */
	public void setSubnetValue(String subnetValue) {
		if (isIpAddressPropertySet(SUBNET)) {
			setValue(getIpAddressValue() + SUBNET_DELIMITER
					+ subnetValue);
		}
	}

	public boolean isIPV6() {
		if (isIpAddressPropertySet(IPV6_ONLY)) {
			return true;
		}

		if (isIpAddressPropertySet(IPV6_OR_V4_SUPPORTED)) {
			return ((isValueSet()) && (((String) value)
					.indexOf(":") > -1));
		}

		return false;
	}

	/**
	 * Requires a value that is non-null and has at least one character; whitespace still counts as
	 * set.
	 */
	public boolean isValueSet() {
		return StringUtils.isNotEmpty((String) value);
	}

	/*
	 * static fields
	 */

	static {
		/*
		 * Make sure the blueprint class gets loaded.
		 */
		OWBCDTIpAddressAttrBluePrint.initialize();
	}

	/* set the list of valid networks, keyed by prefix length, with the host bits as value */
	static {
		// Each value is 2^(32-n)-1, for example "24" gives 255 and "8" gives 16777215; "32" maps
		// to 0, with no host bits.
		validSubnets.put("32", new Long(0));

		validSubnets.put("31", new Long(1));
		validSubnets.put("30", new Long(3));
		validSubnets.put("29", new Long(7));
		validSubnets.put("28", new Long(15));
		validSubnets.put("27", new Long(31));
		validSubnets.put("26", new Long(63));
		validSubnets.put("25", new Long(127));
		validSubnets.put("24", new Long(255));
		validSubnets.put("23", new Long(511));
		validSubnets.put("22", new Long(1023));
		validSubnets.put("21", new Long(2047));
		validSubnets.put("20", new Long(4095));
		validSubnets.put("19", new Long(8191));
		validSubnets.put("18", new Long(16383));
		validSubnets.put("17", new Long(32767));
		validSubnets.put("16", new Long(65535));
		validSubnets.put("15", new Long(131071));
		validSubnets.put("14", new Long(262143));
		validSubnets.put("13", new Long(524287));
		validSubnets.put("12", new Long(1048575));
		validSubnets.put("11", new Long(2097151));
		validSubnets.put("10", new Long(4194303));
		validSubnets.put("9", new Long(8388607));
		validSubnets.put("8", new Long(16777215));
		validSubnets.put("7", new Long(33554431));
		validSubnets.put("6", new Long(67108863));
		validSubnets.put("5", new Long(134217727));
		validSubnets.put("4", new Long(268435455));
		validSubnets.put("3", new Long(536870911));
		validSubnets.put("2", new Long(1073741823));
		validSubnets.put("1", new Long(2147483647));

		/* 0 Bit Class Filter is not allowed */
		validSubnets.put(ZERO, new Long(-1));

		validMasks.put("255.255.255.255", new Long(-1));
		validMasks.put("255.255.255.254", new Long(-2));
		validMasks.put("255.255.255.252", new Long(-4));
		validMasks.put("255.255.255.248", new Long(-8));
		validMasks.put("255.255.255.240", new Long(-16));
		validMasks.put("255.255.255.224", new Long(-32));

		validMasks.put("255.255.255.192", new Long(-64));
		validMasks.put("255.255.255.128", new Long(-128));
		validMasks.put("255.255.255.0", new Long(-256));
		validMasks.put("255.255.254.0", new Long(-512));
		validMasks.put("255.255.252.0", new Long(-1024));
		validMasks.put("255.255.248.0", new Long(-2048));
		validMasks.put("255.255.240.0", new Long(-4096));

		validMasks.put("255.255.224.0", new Long(-8192));
		validMasks.put("255.255.192.0", new Long(-16384));
		validMasks.put("255.255.128.0", new Long(-32768));
		validMasks.put("255.255.0.0", new Long(-65536));
		validMasks.put("255.254.0.0", new Long(-131072));
		validMasks.put("255.252.0.0", new Long(-262144));
		validMasks.put("255.248.0.0", new Long(-524288));

		validMasks.put("255.240.0.0", new Long(-1048576));
		validMasks.put("255.224.0.0", new Long(-2097152));
		validMasks.put("255.192.0.0", new Long(-4194304));
		validMasks.put("255.128.0.0", new Long(-8388608));
		validMasks.put("255.0.0.0", new Long(-16777216));
		validMasks.put("254.0.0.0", new Long(-33554432));
		validMasks.put("252.0.0.0", new Long(-67108864));

		validMasks.put("248.0.0.0", new Long(-134217728));
		validMasks.put("240.0.0.0", new Long(-268435456));
		validMasks.put("224.0.0.0", new Long(-536870912));
		validMasks.put("192.0.0.0", new Long(-1073741824));
		validMasks.put("128.0.0.0", new Long(-2147483648L));

		validMasks.put("0.0.0.0", new Long(0));
	}

	/**
	 * The four mode setters each write both IP_MASK and SUBNET, so calling one fully replaces the
	 * previous mode.
	 */
	public IOWBCDTIpAddressAttr setSubnetMaskOnly() {
		setExtendedAttributeProperty(IP_MASK, true);
		setExtendedAttributeProperty(SUBNET, false);
		return this;
	}

	public IOWBCDTIpAddressAttr setIpAddressOnly() {
		setExtendedAttributeProperty(IP_MASK, false);
		setExtendedAttributeProperty(SUBNET, false);
		return this;
	}

	public IOWBCDTIpAddressAttr setIpAddressWithSubnetMask() {
		setExtendedAttributeProperty(IP_MASK, false);
		setExtendedAttributeProperty(SUBNET, true);
		return this;
	}

	public IOWBCDTIpAddressAttr setSubnetIdWithSubnetMask() {
		setExtendedAttributeProperty(IP_MASK, true);
		setExtendedAttributeProperty(SUBNET, true);
		return this;
	}

	public IOWBCDTIpAddressAttr setAllow32BitMask() {
		setExtendedAttributeProperty(ALLOW_32BIT_MASK, true);
		return this;
	}

	public IOWBCDTIpAddressAttr setAllowAnyValidIp() {
		setExtendedAttributeProperty(ALLOW_ANY_VALID_IP, true);
		return this;
	}

	public IOWBCDTIpAddressAttr setValidValuesEditable() {
		setExtendedAttributeProperty(VALIDVALUES_EDITABLE, true);
		return this;
	}

	/**
	 * setIPv6Only, setIPv4Only and setAllowBothIPv6AndIPv4Addresses each write both IPv6 flags, so
	 * only one of the three stays in force.
	 */
	public IOWBCDTIpAddressAttr setIPv6Only() {
		setExtendedAttributeProperty(IPV6_ONLY, true);
		setExtendedAttributeProperty(IPV6_OR_V4_SUPPORTED, false);
		return this;
	}

	public IOWBCDTIpAddressAttr setIPv4Only() {
		setExtendedAttributeProperty(IPV6_ONLY, false);
		setExtendedAttributeProperty(IPV6_OR_V4_SUPPORTED, false);
		return this;
	}

	public IOWBCDTIpAddressAttr setAllowBothIPv6AndIPv4Addresses() {
		setExtendedAttributeProperty(IPV6_ONLY, false);
		setExtendedAttributeProperty(IPV6_OR_V4_SUPPORTED, true);
		return this;
	}

	/**
	 * Each of the four mode predicates tests one combination of IP_MASK and SUBNET, so exactly one
	 * of them is true at any time.
	 */
	public boolean isSubnetMaskOnly() {
		return (isExtendedAttributePropertySet(IP_MASK))
				&& (!isExtendedAttributePropertySet(SUBNET));
	}

	public boolean isIpAddressOnly() {
		return (!isExtendedAttributePropertySet(IP_MASK))
				&& (!isExtendedAttributePropertySet(SUBNET));
	}

	public boolean isIpAddressWithSubnetMask() {
		return (!isExtendedAttributePropertySet(IP_MASK))
				&& (isExtendedAttributePropertySet(SUBNET));
	}

	public boolean isSubnetIdWithSubnetMask() {
		return (isExtendedAttributePropertySet(IP_MASK))
				&& (isExtendedAttributePropertySet(SUBNET));
	}

	public boolean isAllow32BitMask() {
		return isExtendedAttributePropertySet(ALLOW_32BIT_MASK);
	}

	public boolean isAllowAnyValidIp() {
		return isExtendedAttributePropertySet(ALLOW_ANY_VALID_IP);
	}

	public boolean isValidValuesEditable() {
		return isExtendedAttributePropertySet(VALIDVALUES_EDITABLE);
	}

	public boolean isIPv6Only() {
		return isExtendedAttributePropertySet(IPV6_ONLY);
	}

	/**
	 * IPv4-only has no flag of its own; it holds when neither IPv6 flag is set.
	 */
	public boolean isIPv4Only() {
		return (!isExtendedAttributePropertySet(IPV6_ONLY))
				&& (!isExtendedAttributePropertySet(IPV6_OR_V4_SUPPORTED));
	}

	public boolean isAllowBothIPv6AndIPv4Addresses() {
		return isExtendedAttributePropertySet(IPV6_OR_V4_SUPPORTED);
	}
}
