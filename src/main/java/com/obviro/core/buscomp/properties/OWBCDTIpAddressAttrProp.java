/*
 * IP-address attribute flags built on OWBCDTAttrProp but kept in a separate list, since the
 * exact-class test in each constructor adds these constants only here. Their bits 1 to 64 reuse
 * the same numbers as the general attribute flags, so the two masks are separate values.
 */
package com.obviro.core.buscomp.properties;

import com.obviro.runtime.OWSet;

import java.util.Collection;
import java.util.Vector;

public class OWBCDTIpAddressAttrProp extends OWBCDTAttrProp {

	private static Vector properties = new Vector();

	protected OWBCDTIpAddressAttrProp(int value, String propertyName, boolean allowDefault) {
		super(value, propertyName, allowDefault);

		if (this.getClass() == OWBCDTIpAddressAttrProp.class) {
			properties.add(this);
		}
	}

	public static Collection getProperties() {
		return properties;
	}

	/**
	 * Hides the parent's createProperties and calls the shared helper with this list, so only
	 * these seven names match. For example, {"Subnet", "IpV6Only"} gives 2 | 64 = 66.
	 */
	public static long createProperties(OWSet set) {
		return createProperties(properties, set);
	}

	public final static OWBCDTIpAddressAttrProp IP_MASK = new OWBCDTIpAddressAttrProp(1, "IpMask", true);
	public final static OWBCDTIpAddressAttrProp SUBNET = new OWBCDTIpAddressAttrProp(2, "Subnet", true);
	public final static OWBCDTIpAddressAttrProp ALLOW_32BIT_MASK = new OWBCDTIpAddressAttrProp(4, "Allow32BitMask", true);
	public final static OWBCDTIpAddressAttrProp ALLOW_ANY_VALID_IP = new OWBCDTIpAddressAttrProp(8, "AllowAnyValidIP", true);
	public final static OWBCDTIpAddressAttrProp VALIDVALUES_EDITABLE = new OWBCDTIpAddressAttrProp(16, "ValidValuesEditable", true);
	public final static OWBCDTIpAddressAttrProp IPV6_OR_V4_SUPPORTED = new OWBCDTIpAddressAttrProp(32, "IpV6V4Supported", true);
	public final static OWBCDTIpAddressAttrProp IPV6_ONLY = new OWBCDTIpAddressAttrProp(64, "IpV6Only", true);
}
