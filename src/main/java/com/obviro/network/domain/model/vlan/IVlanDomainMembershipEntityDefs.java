/*
 * Holds string constants that name the VLAN domain membership inventory type, its icon and
 * inventory object, and attribute keys that link a VLAN domain OID to an equipment OID.
 */
package com.obviro.network.domain.model.vlan;

public interface IVlanDomainMembershipEntityDefs {
    String VLAN_DOMAIN_MEMBERSHIP_INVTYPE = "VlanDomainMembership";
    String VLAN_DOMAIN_MEMBERSHIP_INV_ICON_DEFAULT = "com.obviro.network.vlanvisualizer.vlanDomainMembershipIcon";

    /**
     * Every attribute key below is built by appending a suffix to this prefix, so changing it
     * renames all of them together.
     */
    String ATTR_PREFIX = "com.obviro.network.domain.model.vlan.VlanDomainMembership_";
    String VLAN_DOMAIN_MEM_INV_OBJ = "com.obviro.network.domain.model.vlan.VlanDomainMembershipInvObject";

    String VLAN_DOMAIN_MEMBERSHIP_ATTR_VLAN_DOMAIN = ATTR_PREFIX + "vlanDomainOid";
    String VLAN_DOMAIN_MEMBERSHIP_ATTR_EQUIPMENT = ATTR_PREFIX + "equipmentOid";
    String VLAN_DOMAIN_MEMBERSHIP_ATTR_CREATED = ATTR_PREFIX + "created";
    String VLAN_DOMAIN_MEMBERSHIP_ATTR_UPDATED = ATTR_PREFIX + "updated";
    String VLAN_DOMAIN_MEMBERSHIP_ATTR_DOMAINID = ATTR_PREFIX + "domainId";

    /**
     * Filter expression keyed on the VLAN domain OID attribute rather than on a name.
     */
    String DOMAIN_PRES_FILTER = "string " + VLAN_DOMAIN_MEMBERSHIP_ATTR_VLAN_DOMAIN + " contains ''";
}
