/*
 * Defines the string and integer constants for the CIM indication status inventory object: its
 * inventory type, class names, attribute keys, message categories, state values and the icon
 * folders chosen by an aggregate status. Every implementer shares the one RCMessageQuery built for
 * the state message category when the interface is initialized. The aggregate status integers
 * match positions in the icon folder array, so the two must change together.
 */
package com.obviro.redcell.slm.slmi.inventory;

import com.obviro.legacy.redcell.common.util.RCMessageQuery;

public interface ICIMIndicationStatusDefs
{
    /**
     * Redcell Inventory 객체 타입이며 CIM indication status이다.
     */
    public static final String CIMSTATUS_INVTYPE = "SLM-CIMIndicationStatus";
    /**
     * CIM indication status에 대한 기본 아이콘
     */
    public static final String CIMSTATUS_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.images.CIMIndicationProfile16x16";
    /**
     * CIM indication status 객체를 관리하는 SLM 클래스
     */
    public static final String CIMSTATUS_CLASSNAME = "com.obviro.redcell.slm.inventory.CIMIndicationStatus";
    /**
     * CIM indication status 객체를 관리하는 클래스
     */
    public static final String CIMSTATUS_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.CIMIndicationStatusObject";

    /**
     * Attribute keys are built by appending a suffix to this prefix, so CIMSTATUS_ATTR_STATUS
     * becomes "SLM-CIMIndicationStatus_State". Changing the prefix renames every key derived from
     * it.
     */
    public static final String CIMSTATUS_ATTR_PREFIX = "SLM-CIMIndicationStatus_";

    public static final String CIMSTATUS_ATTR_ICON = CIMSTATUS_ATTR_PREFIX + "Icon";

    public static final String CIMSTATUS_ATTR_STATUS = CIMSTATUS_ATTR_PREFIX + "State";

    public static final String CIMSTATUS_PACKAGE_EDITOR_MSGS = "slm.cimindicationstatus.editors";

    // CIM indication 상태를 저장하는 variable
    public static final String CIMSTATUS_STATE_MSG_CATEGORY = "slm.cimstatus.state";

    public static final String CIMSTATUS_STATE_ICON_MSG_CATEGORY = "slm.cimstatus.state.icon";

    /**
     * Built once, during interface initialization, from the state category above. Every class that
     * reads this field gets the same instance.
     */
    public static final RCMessageQuery CIMSTATUS_STATE_MSG_READER = new RCMessageQuery(CIMSTATUS_STATE_MSG_CATEGORY);


    // CIM indication 객체의 상태를 저장할 variable
    public static final String CIMSTATUS_STATE_INDICATING = "INDICATING";
    public static final String CIMSTATUS_STATE_NOT_INDICATING = "NOT_INDICATING";
    /**
     * The stored value differs from the constant name: this one holds "START_FAILED" and the next
     * holds "STOP_FAILED". Compare against the constants, not against words taken from their
     * names.
     */
    public static final String CIMSTATUS_STATE_FAILED_TO_START = "START_FAILED";
    public static final String CIMSTATUS_STATE_FAILED_TO_STOP = "STOP_FAILED";
    public static final String CIMSTATUS_STATE_OUT_OF_SYNC = "OUT_OF_SYNC";
    public static final String CIMSTATUS_STATE_INITIALIZING = "INITIALIZING";
    public static final String CIMSTATUS_STATE_REFRESHING = "REFRESHING";
    /**
     * Unlike the other states, this value contains a space rather than an underscore.
     */
    public static final String CIMSTATUS_STATE_PARTIALLY_INDICATING = "PARTIALLY INDICATING";

    /**
     * Lists all eight state values in declaration order.
     */
    public static final String[] CIMSTATUS_STATE_TABLE =
    {
        CIMSTATUS_STATE_INDICATING,
        CIMSTATUS_STATE_NOT_INDICATING,
        CIMSTATUS_STATE_FAILED_TO_START,
        CIMSTATUS_STATE_FAILED_TO_STOP,
        CIMSTATUS_STATE_OUT_OF_SYNC,
        CIMSTATUS_STATE_INITIALIZING,
        CIMSTATUS_STATE_REFRESHING,
        CIMSTATUS_STATE_PARTIALLY_INDICATING
    };

    /**
     * Values 0 to 5 are contiguous, and each matches the position of its folder in
     * CIMSTATUS_STATUS_GIFS. For example, SOMEFAILED_NONEINDICATING is 4, which selects the
     * profile_allfailures folder.
     */
    public static final int CIMSTATUS_STATUS_ALLINDICATING = 0;
    public static final int CIMSTATUS_STATUS_SOMEINDICATING = 1;
    public static final int CIMSTATUS_STATUS_NONEINDICATING = 2;
    public static final int CIMSTATUS_STATUS_SOMEFAILED_ALLELSEINDICATING = 3;
    public static final int CIMSTATUS_STATUS_SOMEFAILED_NONEINDICATING = 4;
    public static final int CIMSTATUS_STATUS_SOMEFAILED_SOMEINDICATING = 5;


    //profile 상황별 아이콘 표시를 위한 폴더 경로
    public static final String[] CIMSTATUS_STATUS_GIFS =
    {
        "com.obviro.redcell.slm.inventory.images" + ".profile_indicating", //0 ALLINDICATING
        "com.obviro.redcell.slm.inventory.images" + ".profile_pending", //1 SOMEINDICATING
        "com.obviro.redcell.slm.inventory.images" + ".profile_noneindicating", //2 NONEINDICATING
        "com.obviro.redcell.slm.inventory.images" + ".profile_failureswithindicating", //3 SOMEFAILED_ALLELSEINDICATING
        "com.obviro.redcell.slm.inventory.images" + ".profile_allfailures", //4 SOMEFAILED_NONEINDICATING
        "com.obviro.redcell.slm.inventory.images" + ".profile_failureswithpending", //5 SOMEFAILED_SOMEINDICATING
    };
    public static final String CIMSTATUS_INDICATING_ICON = "";
    public static final String CIMSTATUS_NOTINDICATING_ICON = "";
    public static final String CIMSTATUS_INDICATING_WITH_FAILURE_ICON = "";
    public static final String CIMSTATUS_OUT_OF_SYNC_ICON = "";

}
