package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTIpAddressAttrProp;

/**
 * Attribute holding an IP address, a subnet mask, or both. Besides the inherited setValue(Object),
 * the overload setValue(String, int) takes the address and the mask as a bit count. For IPv4, a
 * count of 24 is the mask 255.255.255.0. The chainable setters select among four value shapes:
 * mask only, address only, address with mask, and subnet id with mask. They also set whether a
 * 32-bit mask or any valid address is allowed, and whether valid values are editable. They choose
 * the address family as well: IPv6 only, IPv4 only, or both. Each setter has a matching is* query.
 * Each returns IOWBCDTIpAddressAttr rather than IOWBCDTAttribute, so a chain stays on these
 * IP-specific methods.
 */
public interface IOWBCDTIpAddressAttr extends IOWBCDTAttribute {

	/**
     * @return boolean if property have been set
     */
    boolean isIpAddressPropertySet( OWBCDTIpAddressAttrProp aProperty );

    /**
     * This method returns the IP Address value of attribute
     * @return String representation of IP Address
     */
    String getIpAddressValue();
    
    /**
     * This method sets the IP Address value of attribute
     * @param aIpAddress representation of IP Address
     */
    void setIpAddressValue(String aIpAddress);
    
    /**
     * This method returns the Subnet Mask value of attribute
     * @return String representation of Subnet Mask
     */
    String getSubnetValue();
    
    /**
     * This method sets the subnet mask value of attribute
     * @param aSubnet representation of subnet mask value
     */
    void setSubnetValue(String aSubnet);
    
    /**
     * This method sets the value of attribute
     * @param aIpAddress representation of IP Address
     * @param aSubnetBitCount of subnet mask
     */
    void setValue(String aIpAddress, int aSubnetBitCount);
    
    /**
     * This method checks whether this ip address is IPV6 or not
     * @return boolean - true in case its a IPV6 address
     */
    boolean isIPV6();

    /**
     * This method checks whether value for this attr is set  or not
     * @return boolean
     */
    boolean isValueSet();
    
    /***************************************************************************/
    
    /**
     * This method sets the Subnet Mask only.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setSubnetMaskOnly();
    
    /**
     * This method sets the IP Address only.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setIpAddressOnly();
    
    /**
     * This method sets the IP Address with Subnet Mask.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setIpAddressWithSubnetMask();
    
    /**
     * This method sets the Subnet ID with Subnet Mask.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setSubnetIdWithSubnetMask();

    /**
     * This method set whether 32 bit Subnet Mask is allowed or not.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setAllow32BitMask();
    
    /**
     * This method set whether Any valid IP address is allowed or not.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setAllowAnyValidIp();
    
    /**
     * This method sets whether valid values are editable or not.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setValidValuesEditable();

    /**
     * This method sets that only IPV6 value can be set.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setIPv6Only();
    
    /**
     * This method sets that only IPV4 value can be set.
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setIPv4Only();
    
    /**
     * This method sets the property to indicate that any ip address is acceptable
     * @return IOWBCDTIpAddressAttr
     */
    IOWBCDTIpAddressAttr setAllowBothIPv6AndIPv4Addresses();
    
    /**
     * get value of isSubnetMaskOnly.
     * @return boolean
     */
    boolean isSubnetMaskOnly();

    /**
     * get value of isIpAddressOnly.
     * @return boolean
     */
    boolean isIpAddressOnly();

    /**
     * get value of isIpAddressWithSubnetMask.
     * @return boolean
     */
    boolean isIpAddressWithSubnetMask();

    /**
     * get value of isSubnetIdWithSubnetMask.
     * @return boolean
     */
    boolean isSubnetIdWithSubnetMask();

    /**
     * get value of isAllow32BitMask.
     * @return boolean
     */
    boolean isAllow32BitMask();

    /**
     * get value of isAllowAnyValidIp.
     * @return boolean
     */
    boolean isAllowAnyValidIp();

    /**
     * get value of isValidValuesEditable.
     * @return boolean
     */
    boolean isValidValuesEditable();
    
    /**
     * get value of property that indicates that the IP Address could only be IPV6.
     * @return boolean
     */
    boolean isIPv6Only();
    
    /**
     * get value of property that indicates that the IP Address could only be IPV4.
     * @return boolean
     */
    boolean isIPv4Only();

    /**
     * get value of property that indicates that any Ip Address is acceptable
     * @return boolean
     */
    boolean isAllowBothIPv6AndIPv4Addresses();
}
