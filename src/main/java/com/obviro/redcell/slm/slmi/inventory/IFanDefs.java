/*
 * Defines the constants that describe the fan inventory object: its type, class names, attribute
 * keys, editor message category with title ids, and the set of fan status values. The status
 * strings are gathered in FAN_STATUS_TABLE in the same order as their declarations.
 */
package com.obviro.redcell.slm.slmi.inventory;

public interface IFanDefs
{
    /**
     * Redcell Inventory 객체 타입이며 Fan을 의미한다.
     */
    public static final String FAN_INVTYPE = "SLM-FAN";
    /**
     * Fan에 대한 기본 아이콘
     */
    public static final String FAN_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.FanIcon";

    public static final String FAN_CLASSNAME = "com.obviro.redcell.slm.inventory.Fan";
    /**
     * Fan 객체를 관리하는 클래스
     */
    public static final String FAN_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.FanObject";

    // Fan attributes
    public static final String FAN_ATTR_PREFIX = "SLM-FAN_";

    /**
     * Same category value that the memory, NIC, power supply, OS service and port group
     * definitions use.
     */
    public static final String FAN_INV_CATEGORY = "InvSLMCategory";

    /**
     * Formed by prefix plus suffix, so this key is "SLM-FAN_DeviceIdentifier". A concatenation of
     * constants is itself a compile-time constant, so code using it gets the value inlined and
     * must be recompiled if the value changes.
     */
    public static final String FAN_ATTR_DEVICEIDENTIFIER = FAN_ATTR_PREFIX + "DeviceIdentifier";
    public static final String FAN_ATTR_STATUS = FAN_ATTR_PREFIX + "Status";

    public static final String FAN_ATTR_VARIABLESPEED = FAN_ATTR_PREFIX + "VariableSpeed";
    public static final String FAN_ATTR_ACTIVECOOLING = FAN_ATTR_PREFIX + "ActiveCooling";

    public static final String FAN_PACKAGE_EDITOR_MSGS = "slm.fan.editors";
    /**
     * These title ids run general properties 1, reference tree 2, general 3. Memory, NIC and power
     * supply use the same order, but OS service and process swap 1 and 3.
     */
    public static final int FAN_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
    public static final int FAN_EDITOR_TITLE_REFERENCE_TREE = 2;
    public static final int FAN_EDITOR_TITLE_GENERAL = 3;

    // Possible response values for SLM Fan object status
    public static final String FAN_STATUS_MSG_PREFIX = "slm.fan.status";
    public static final String FAN_STATUS_OK = "OK";
    public static final String FAN_STATUS_ERROR = "ERROR";
    public static final String FAN_STATUS_DEGRADED = "DEGRADED";
    public static final String FAN_STATUS_UNKNOWN = "UNKNOWN";
    public static final String FAN_STATUS_PREDFAIL = "PREDFAIL";
    public static final String FAN_STATUS_STARTING = "STARTING";
    public static final String FAN_STATUS_STOPPING = "STOPPING";
    public static final String FAN_STATUS_SERVICE = "SERVICE";
    public static final String FAN_STATUS_STRESSED = "STRESSED";
    public static final String FAN_STATUS_NONRECOVER = "NONRECOVER";
    public static final String FAN_STATUS_NOCONTACT = "NOCONTACT";
    public static final String FAN_STATUS_LOSTCOMM = "LOSTCOMM";

    /**
     * Holds all twelve status values in declaration order.
     */
    public static final String[] FAN_STATUS_TABLE =
    { FAN_STATUS_OK, FAN_STATUS_ERROR, FAN_STATUS_DEGRADED,
            FAN_STATUS_UNKNOWN, FAN_STATUS_PREDFAIL, FAN_STATUS_STARTING,
            FAN_STATUS_STOPPING, FAN_STATUS_SERVICE, FAN_STATUS_STRESSED,
            FAN_STATUS_NONRECOVER, FAN_STATUS_NOCONTACT, FAN_STATUS_LOSTCOMM };

}
