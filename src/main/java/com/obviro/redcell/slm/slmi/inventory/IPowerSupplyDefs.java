/*
 * Defines the constants for the power supply inventory object: type, class names, three attribute
 * keys, editor message category with title ids, and its three status values, collected in
 * PWRSUP_STATUS_TABLE.
 */
package com.obviro.redcell.slm.slmi.inventory;

public interface IPowerSupplyDefs
{
    /**
     * Redcell Inventory 객체 타입이며 power supply를 의미한다.
     */
    public static final String PWRSUP_INVTYPE = "SLM-PowerSupply";
    /**
     * power supply에 대한 기본 아이콘
     */
    public static final String PWRSUP_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.PowerSupplyIcon";

    public static final String PWRSUP_CLASSNAME = "com.obviro.redcell.slm.inventory.PowerSupply";
    /**
     * power supply 객체를 관리하는 클래스
     */
    public static final String PWRSUP_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.PowerSupplyObject";

    // Power Supply attributes
    public static final String PWRSUP_ATTR_PREFIX = "SLM-PowerSupply_";

    public static final String PWRSUP_INV_CATEGORY = "InvSLMCategory";

    /**
     * Keys resolve as prefix plus suffix, for example "SLM-PowerSupply_OutputPower".
     */
    public static final String PWRSUP_ATTR_STATUS = PWRSUP_ATTR_PREFIX + "Status";
    public static final String PWRSUP_ATTR_OUTPUTPOWER = PWRSUP_ATTR_PREFIX + "OutputPower";
    public static final String PWRSUP_ATTR_POWERMANAGEMENTSUPPORTED = PWRSUP_ATTR_PREFIX + "PowerManagementSupported";

    public static final String PWRSUP_PACKAGE_EDITOR_MSGS = "slm.pwrsup.editors";
    /**
     * Same title ids as fan, memory and NIC: general properties 1, reference tree 2, general 3.
     */
    public static final int PWRSUP_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
    public static final int PWRSUP_EDITOR_TITLE_REFERENCE_TREE = 2;
    public static final int PWRSUP_EDITOR_TITLE_GENERAL = 3;

    // Possible response values for SLM Power Supply object status
    public static final String PWRSUP_STATUS_MSG_PREFIX = "slm.pwrsup.status";
    public static final String PWRSUP_STATUS_OUTPUTOK = "OUTPUTOK";
    public static final String PWRSUP_STATUS_SELFTEST = "SELFTEST";
    public static final String PWRSUP_STATUS_FAIL = "FAIL";

    /**
     * Holds the three status values in declaration order, with OUTPUTOK first.
     */
    public static final String[] PWRSUP_STATUS_TABLE =
    { PWRSUP_STATUS_OUTPUTOK, PWRSUP_STATUS_SELFTEST,
            PWRSUP_STATUS_FAIL };

}
