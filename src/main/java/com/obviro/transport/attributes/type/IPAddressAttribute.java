/*
 * String-valued attribute of type IP whose value holds an address, followed by a slash and a
 * subnet size when the SUBNET extended property is set. The accessors split or rebuild that
 * combined string, while the Props flags decide how a value without a slash is read. An empty or
 * null value is stored as null, and the literal text null in the address part is read back as no
 * address.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.DataType;
import com.obviro.transport.attributes.IAttributeProperty;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class IPAddressAttribute extends AbstractAttribute<String> implements IIPAddressAttribute {

	private static final long serialVersionUID = -9012393734187935578L;

	public static final int SUBNET_DEFAULT = 30;

	/**
	 * Each flag has a distinct power-of-two value.
	 */
	public enum Props implements IAttributeProperty {
		IP_MASK(1),
		SUBNET(2),
		ALLOW_32BIT_MASK(4),
		ALLOW_ANY_VALID_IP(8),
		VALIDVALUES_EDITABLE(16),
		IPV6_OR_V4_SUPPORTED(32),
		IPV6_ONLY(64);

		final long val;

		Props(long val) {
			this.val = val;
		}

		@Override
		public Long value() {
			return val;
		}
	}

	public IPAddressAttribute(final String name, final String displayName, final String value) {
		super(name, displayName, DataType.IP);
		this.value = value;
	}

	@Override
	public Class<String> getValueClass() {
		return String.class;
	}


	@Override
	public String getIpAddressValue() {
		if (value != null && isSubnet()) {
			final int pos = value.lastIndexOf("/");
			if (pos == -1) {
				if (!value.equals("null"))
					return value;
			} else {
				final String ip = value.substring(0, pos);
				if (!ip.equals("null"))
					return ip;
			}
			return null;
		} else if (value != null && value.equals("null"))
			return null;
		else
			return value;
	}

	@Override
	public void setIpAddressValue(final String ipAddressValue) {
		if (isSubnet()) {
			// Re-appends the subnet returned by getSubnetValue, so its cases decide the suffix.
			setValue(ipAddressValue + "/" + getSubnetValue());
		} else
			setValue(ipAddressValue);
	}

	@Override
	public int getSubnetValue() {
		// Returns the number after the last slash; with SUBNET set, no slash gives -1 and a
		// non-numeric suffix gives 30, and a null value or SUBNET unset gives 30.
		if (value != null && isSubnet()) {
			int rv = -2;
			final int pos = value.lastIndexOf("/");
			if (pos == -1)
				rv = -1;
			else {
				try {
					final int subNet = Integer.parseInt(value.substring(pos + 1));
					rv = subNet;
				} catch (final NumberFormatException e) {
					return SUBNET_DEFAULT;
				}
			}
			return rv;
		} else
			return SUBNET_DEFAULT;
	}

	@Override
	public void setSubnetValue(final int subnetValue) {
		if (isSubnet()) {
			setValue(getIpAddressValue() + "/" + subnetValue);
		}
	}

	@Override
	public void setValue(final String ipAddress, final int subnet) {
		this.setValue(ipAddress + "/" + subnet);
	}


	@Override
	public <T extends Serializable> T getValue() {
		return (value != null && getIpAddressValue(value) != null) ? (T)value : null;
	}

	@Override
	public boolean isIpMask() {
		return isExtendedPropertySet(Props.IP_MASK);
	}

	@Override
	public boolean isSubnet() {
		return isExtendedPropertySet(Props.SUBNET);
	}

	public boolean isAllowAnyValidIP() {
		return isExtendedPropertySet(Props.ALLOW_ANY_VALID_IP);
	}

	public boolean is32BitMaskAllowed() {
		return isExtendedPropertySet(Props.ALLOW_32BIT_MASK);
	}

	private String getIpAddressValue(final String value) {
		if (value != null && isSubnet()) {
			final int pos = value.lastIndexOf("/");
			// A slash at position 0 counts the same as no slash, and such a value is kept only
			// when an IPv6 flag is set.
			if (pos <= 0) {
				if (isV6V4() || isV6Only()) {
					return value;
				} else {
					return null;
				}
			}

			final String ip = value.substring(0, pos);
			if (!ip.equals("null"))
				return ip;
			else
				return null;
		} else if (value != null && value.equals("null"))
			return null;
		else
			return value;
	}

	@Override
	public <T extends Serializable> T valueOf(final Object obj) {
		return StringAttribute.convert(obj);
	}


	@Override
	public boolean isV6V4() {
		return isExtendedPropertySet(Props.IPV6_OR_V4_SUPPORTED);
	}

	@Override
	public boolean isV6Only() {
		return isExtendedPropertySet(Props.IPV6_ONLY);
	}

	@Override
	public <T extends Serializable> void setValue(final T value) {
		// Casts to String, so a non-String argument throws ClassCastException.
		if (StringUtils.isEmpty((String)value)) {
			super.setValue(null);
		} else {
			super.setValue(value);
		}
	}
}
