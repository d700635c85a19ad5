/*
 * Holds string constants that name the VLAN domain inventory type, its icon, class and inventory
 * object names, and the keys of its attributes.
 */
package com.obviro.network.domain.model.vlan;

public interface IVlanDomainEntityDefs {
    String VLAN_DOMAIN_INVTYPE = "VlanDomain";
    String VLAN_DOMAIN_INV_ICON_DEFAULT = "com.obviro.network.domain.model.vlan.vlanDomainIcon";
    String VLAN_DOMAIN_CLASSNAME = "com.obviro.network.domain.model.vlan.VlanDomain";
    String VLAN_DOMAIN_INV_OBJ = "com.obviro.network.domain.model.vlan.VlanDomainInvObject";
    /**
     * The attribute keys below are written out in full and are not built from this prefix, so
     * changing the prefix leaves them as they are.
     */
    String VLAN_DOMAIN_ATTR_PREFIX = "com.obviro.network.domain.model.vlan.VlanDomain_";
    String VLAN_DOMAIN_ATTR_NAME = "com.obviro.network.domain.model.vlan.VlanDomain_name";
    String VLAN_DOMAIN_ATTR_DESCRIPTION = "com.obviro.network.domain.model.vlan.VlanDomain_description";
    String VLAN_DOMAIN_ATTR_MEMBER_COUNT = "com.obviro.network.domain.model.vlan.VlanDomain_memberCount";
    String VLAN_DOMAIN_ATTR_CREATED = "com.obviro.network.domain.model.vlan.VlanDomain_created";
    String VLAN_DOMAIN_ATTR_UPDATED = "com.obviro.network.domain.model.vlan.VlanDomain_updated";
    String VLAN_DOMAIN_ATTR_DOMAINID = "com.obviro.network.domain.model.vlan.VlanDomain_domainId";
    /**
     * Builds a filter expression by splicing the name attribute key between a "string" type word
     * and a "contains" clause.
     */
    String PRES_FILTER = "string " + VLAN_DOMAIN_ATTR_NAME + " contains ''";
}
