/*
 * Declares an address held apart from its subnet number, plus queries about the form and IP
 * version of the address.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.IAttribute;

/**
 * IP address attribute, optionally with a subnet ("address/subnet").
 */
public interface IIPAddressAttribute extends IAttribute {

	String getIpAddressValue();

	void setIpAddressValue(String ipAddressValue);

	int getSubnetValue();

	void setSubnetValue(int subnetValue);

	/**
	 * Sets the address and the subnet in one call.
	 */
	void setValue(String ipAddress, int subnet);

	boolean isIpMask();

	boolean isSubnet();

	boolean isV6V4();

	boolean isV6Only();
}
