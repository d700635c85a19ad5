/*
 * Holds string constants that name the VLAN membership inventory type and the keys of its
 * attributes. Each record ties a VLAN OID to an endpoint OID and a device OID, with switchport
 * mode and tagging.
 */
package com.obviro.network.domain.model.vlan;

public interface IVlanMembershipEntityDefs {
    String VLAN_MEMBERSHIP_INVTYPE = "VlanMembership";
    String VLAN_MEMBERSHIP_INV_ICON_DEFAULT = "com.obviro.network.vlanvisualizer.vlanMembershipIcon";

    /**
     * Changing this prefix renames every attribute key declared below.
     */
    String ATTR_PREFIX = "com.obviro.network.domain.model.vlan.VlanMembership_";
    String VLAN_MEM_INV_OBJ = "com.obviro.network.domain.model.vlan.VlanMembershipInvObject";

    String VLAN_MEMBERSHIP_ATTR_VLAN_OID = ATTR_PREFIX + "vlanOid";
    /**
     * This key holds the VLAN domain's name, not its OID, which differs from the other defs
     * interfaces.
     */
    String VLAN_MEMBERSHIP_ATTR_VLAN_DOMAIN_NAME = ATTR_PREFIX + "vlanDomainName";
    String VLAN_MEMBERSHIP_ATTR_ENDPOINT_OID = ATTR_PREFIX + "endPointOid";
    String VLAN_MEMBERSHIP_ATTR_DEVICE_OID = ATTR_PREFIX + "deviceOid";
    String VLAN_MEMBERSHIP_ATTR_SWITCHPORT_MODE = ATTR_PREFIX + "switchportMode";
    String VLAN_MEMBERSHIP_ATTR_TAGGED = ATTR_PREFIX + "tagged";
    String VLAN_MEMBERSHIP_ATTR_CREATED = ATTR_PREFIX + "created";
    String VLAN_MEMBERSHIP_ATTR_UPDATED = ATTR_PREFIX + "updated";
    String VLAN_MEMBERSHIP_ATTR_DOMAINID = ATTR_PREFIX + "domainId";

    /**
     * Filter expression keyed on the VLAN OID attribute.
     */
    String PRES_FILTER = "string " + VLAN_MEMBERSHIP_ATTR_VLAN_OID + " contains ''";
}
