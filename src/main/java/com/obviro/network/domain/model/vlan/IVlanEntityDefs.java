/*
 * Holds string constants that name the VLAN inventory type and object and the keys of its
 * attributes, including the OID of its owning VLAN domain.
 */
package com.obviro.network.domain.model.vlan;

public interface IVlanEntityDefs {
    String VLAN_INVTYPE = "Vlan";
    String VLAN_INV_OBJ = "com.obviro.network.domain.model.vlan.VlanInvObject";

    /**
     * All attribute keys in this interface are built by appending a suffix to this prefix.
     */
    String ATTR_PREFIX = "com.obviro.network.domain.model.vlan.Vlan_";
    String VLAN_INV_ICON_DEFAULT = "com.obviro.network.domain.model.vlan.vlanIcon";

    String VLAN_ATTR_VLAN_ID = ATTR_PREFIX + "vlanId";
    String VLAN_ATTR_NAME = ATTR_PREFIX + "name";
    String VLAN_ATTR_DESCRIPTION = ATTR_PREFIX + "description";
    String VLAN_ATTR_VLAN_DOMAIN_OID = ATTR_PREFIX + "vlanDomainOid";
    String VLAN_ATTR_TYPE = ATTR_PREFIX + "type";
    String VLAN_ATTR_MEMBER_COUNT = ATTR_PREFIX + "memberCount";
    String VLAN_ATTR_CREATED = ATTR_PREFIX + "created";
    String VLAN_ATTR_UPDATED = ATTR_PREFIX + "updated";
    String VLAN_ATTR_DOMAINID = ATTR_PREFIX + "domainId";

    /**
     * Filter expression built around the name attribute key, in the same form as the other
     * definition interfaces use.
     */
    String PRES_FILTER = "string " + VLAN_ATTR_NAME + " contains ''";
}
