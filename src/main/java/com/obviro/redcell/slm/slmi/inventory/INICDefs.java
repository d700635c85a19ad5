/*
 * Defines the constants for the network interface card inventory object: type, class names,
 * attribute keys covering addressing, virtual addressing, wake-on-LAN and reachability, editor
 * message category with title ids, and the adapter type values. Every attribute key is
 * NIC_ATTR_PREFIX plus a suffix, and the adapter types are gathered in NIC_ADAPTERTYPE_TABLE.
 */
package com.obviro.redcell.slm.slmi.inventory;

public interface INICDefs
{
    /**
     * Redcell Inventory 객체 타입이며 NIC(Network Interface Card)를 의미한다.
     */
    public static final String NIC_INVTYPE = "SLM-NIC";
    /**
     * NIC에 대한 기본 아이콘
     */
    public static final String NIC_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.NICIcon";

    public static final String NIC_CLASSNAME = "com.obviro.redcell.slm.inventory.NIC";
    /**
     * NIC 객체를 관리하는 클래스
     */
    public static final String NIC_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.NICObject";

    // NIC attributes
    public static final String NIC_ATTR_PREFIX = "SLM-NIC_";

    public static final String NIC_INV_CATEGORY = "InvSLMCategory";

    public static final String NIC_ATTR_DEVICEIDENTIFIER = NIC_ATTR_PREFIX + "DeviceIdentifier";

    /**
     * Both the constant name and the key spell AdaptorType, giving "SLM-NIC_AdaptorType". The
     * message category and the table below use "adaptertype" instead, so a search for one spelling
     * will not find the other.
     */
    public static final String NIC_ATTR_ADAPTORTYPE = NIC_ATTR_PREFIX + "AdaptorType";

    /**
     * Address keys resolve to names such as "SLM-NIC_IPAddress" and "SLM-NIC_MACAddress". Their
     * virtual counterparts below put Virtual at the start of the suffix.
     */
    public static final String NIC_ATTR_IPADDRESS = NIC_ATTR_PREFIX + "IPAddress";
    public static final String NIC_ATTR_MACADDRESS = NIC_ATTR_PREFIX + "MACAddress";
    public static final String NIC_ATTR_SUBNETMASK = NIC_ATTR_PREFIX + "SubnetMask";

    public static final String NIC_ATTR_MANUFACTURER = NIC_ATTR_PREFIX + "Manufacturer";
    public static final String NIC_ATTR_VIRTNAME = NIC_ATTR_PREFIX + "VirtualName";
    public static final String NIC_ATTR_VIRTIPADDRESS = NIC_ATTR_PREFIX + "VirtualIPAddress";
    public static final String NIC_ATTR_VIRTMACADDRESS = NIC_ATTR_PREFIX + "VirtualMACAddress";
    public static final String NIC_ATTR_WAKEONLANENABLED = NIC_ATTR_PREFIX + "WakeOnLanEnabled";

    public static final String NIC_ATTR_PINGABLE = NIC_ATTR_PREFIX + "Pingable";

    public static final String NIC_PACKAGE_EDITOR_MSGS = "slm.nic.editors";
    /**
     * Same title ids as fan and memory: general properties 1, reference tree 2, general 3.
     */
    public static final int NIC_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
    public static final int NIC_EDITOR_TITLE_REFERENCE_TREE = 2;
    public static final int NIC_EDITOR_TITLE_GENERAL = 3;

    // Possible response values for SLM NIC object adapter type
    public static final String NIC_ADAPTERTYPE_MSG_PREFIX = "slm.nic.adaptertype";
    public static final String NIC_ADAPTERTYPE_WIRELESS = "WIRELESS";
    public static final String NIC_ADAPTERTYPE_BLUETOOTH = "BLUETOOTH";
    public static final String NIC_ADAPTERTYPE_PPP = "PPP";
    public static final String NIC_ADAPTERTYPE_DIALUP = "DIALUP";
    public static final String NIC_ADAPTERTYPE_ETHERNET = "ETHERNET";
    public static final String NIC_ADAPTERTYPE_FIBRECHANNEL = "FIBRECHANNEL";

    /**
     * Holds the six adapter type values in declaration order.
     */
    public static final String[] NIC_ADAPTERTYPE_TABLE =
    { NIC_ADAPTERTYPE_WIRELESS, NIC_ADAPTERTYPE_BLUETOOTH,
            NIC_ADAPTERTYPE_PPP, NIC_ADAPTERTYPE_DIALUP,
            NIC_ADAPTERTYPE_ETHERNET, NIC_ADAPTERTYPE_FIBRECHANNEL };

}
