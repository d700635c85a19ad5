package com.obviro.redcell.slm.slmi.inventory;

/**
 * Holds one port attribute key; unlike the SLM keys, it has no "SLM-" prefix.
 */
public interface IPortDefs
{
    /**
     * 포트의 속성으로 현재 매핑되어 있는 vlan id를 나타낸다.
     */
    public static final String PORT_ATTR_VLANID = "RedCell.Config.Port_IfIndex";
    
}
