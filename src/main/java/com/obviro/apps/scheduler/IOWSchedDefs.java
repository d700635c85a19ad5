/*
 * Holds the scheduler's shared int codes and string constants: button ids, add and update modes,
 * message numbers, export and scheduled-item type codes, menu labels and command strings, and
 * classpath paths to images and help. Classes such as OWMain and OWRuleTableMouseAdapter implement
 * this interface so they can use these names without a prefix. The message numbers are looked up
 * together with MSG_CAT, for example OWMain passes CLIENT_MSG and MSG_CAT to
 * OWMSGQuery.fetchMessageByNumber to get the text for its problem dialog.
 */
package com.obviro.apps.scheduler;

import com.obviro.apps.sce.framework.IOWSceDefs;

/**
 * <p>
 * Title: IOWSchedDefs
 * </p>
 * <p>
 * Description: Useful String and int constants.
 * </p>
 */
public interface IOWSchedDefs
{
    /**
     * The two button ids are consecutive, 100 and 101.
     */
    public static final int BUTTON_START = 100;
    public static final int BUTTON_END = 101;
    /** Adding an event / rule */
    public static final int ADD = 200;
    /** updating an event /rule */
    public static final int UPDATE = 201;

    /**
     * Message numbers start at 1001 and go up by one, so each one keys a single entry in the
     * MSG_CAT catalog.
     */
    public static final int CLIENT_MSG = 1001;
    public static final int DB_QUERY_MSG = 1002;
    public static final int IMAGE_MSG = 1003;

    /**
     * This block continues the same numbering, 1004 through 1015, so a new message constant should
     * take the next free number.
     */
    public static final int FILE_MSG = 1004;
    public static final int READ_ONLY_MSG = 1005;
    public static final int START_DATE_MSG = 1006;
    public static final int END_DATE_MSG = 1007;
    public static final int START_TIME_MSG = 1008;
    public static final int END_TIME_MSG = 1009;
    public static final int MISSING_START_DATE = 1010;
    public static final int MISSING_END_DATE = 1011;
    public static final int GREATER_START_DATE = 1012;
    public static final int TREE_PANEL = 1013;
    public static final int UNSCHEDULED_RULE = 1014;
    public static final int UNSCHEDULED_EVENT = 1015;
    /**
     * Export and scheduled-item type codes use the small range 4 to 9, apart from the message
     * numbers. OWRuleTableMouseAdapter passes SCHEDULED_RULE (7) or SCHEDULED_EVENT (8) as the
     * type to OWSchedExportDialog.
     */
    public static final int EXPORT_SCHEDULED_RULE = 4;
    public static final int EXPORT_SCHEDULED_EVENT = 5;
    public static final int EXPORT_ALL_SCHEDULES = 6;
    public static final int SCHEDULED_RULE = 7;
    public static final int SCHEDULED_EVENT = 8;
    public static final int ALL_SCHEDULED_ITEMS = 9;
    /**
     * The category name that goes with every message number above.
     */
    public static final String MSG_CAT = new String("com.obviro.apps.scheduler");

    public static final String SCHEDULER_HELP_HTML = new String(
            "/com/obviro/common/html/scheduler_help.html");

    public static final String SCHEDULE_PRODUCT = new String("Evbelix Scheduler");
    /**
     * DELETE_STRING, EXPORT_STRING and MODIFY_STRING are both the popup menu text and the action
     * command that OWRuleTableMouseAdapter matches on, so editing one changes the label and the
     * dispatch key together.
     */
    public static final String SCHEDULE_RULE_COMMAND = "Schedule";
    public static final String EXPORT_COMMAND = "Export";
    public static final String SCHEDULE_RULE_STRING = "Schedule Rule!";
    public static final String SCHEDULE_EVENT_STRING = "Schedule Event!";
    public static final String EXPORT_RULE_STRING = "Export Scheduled Rule";
    public static final String EXPORT_EVENT_STRING = "Export Scheduled Event";
    public static final String DELETE_STRING = "Delete";
    public static final String MODIFY_STRING = "Modify";
    public static final String EXPORT_STRING = "Export";
    /**
     * All image paths are rooted at /com/obviro/common/images/. EVENT_ICON and EVENT_NODE name the
     * same image.
     */
    public static final String EVENT_ICON = new String("/com/obviro/common/images/"
            + IOWSceDefs.EVENT_ICON_16X16);
    /**
     * The scheduled versions of the event and rule icons use the scheduled icon names from
     * IOWSceDefs under the same image root.
     */
    public static final String SCHED_EVENT = new String("/com/obviro/common/images/"
            + IOWSceDefs.EVENT_SCHED_ICON_16X16);
    public static final String RULE_ICON = new String("/com/obviro/common/images/"
            + IOWSceDefs.RULE_ICON_16X16);
    public static final String SCHED_RULE = new String("/com/obviro/common/images/"
            + IOWSceDefs.RULE_SCHED_ICON_16X16);
    public static final String EVENT_NODE = new String("/com/obviro/common/images/"
            + IOWSceDefs.EVENT_ICON_16X16);
    public static final String EVT_ERROR = new String(
            "/com/obviro/common/images/evt_error_node.gif");
    /**
     * The start images are blue and the end images are red. The date images are cubes and the roll
     * images are diamonds.
     */
    public static final String IMAGE_END_DATE = new String("/com/obviro/common/images/redcube.gif");
    public static final String IMAGE_END_ROLL = new String(
            "/com/obviro/common/images/reddiamond.gif");
    public static final String IMAGE_START_DATE = new String(
            "/com/obviro/common/images/bluecube.gif");
    public static final String IMAGE_START_ROLL = new String(
            "/com/obviro/common/images/bluediamond.gif");
    /**
     * These images do not use IOWSceDefs names; they are fixed file names under the image root.
     */
    public static final String SCHED_ALL = new String("/com/obviro/common/images/menu_sched_all.gif");
    public static final String SCHED_ROOT_NODE = new String(
            "/com/obviro/common/images/ow_blade_icon_16x16.gif");
    /**
     * The open and closed tree node images use the package icon names from IOWSceDefs.
     */
    public static final String TREE_CLOSED = new String("/com/obviro/common/images/"
            + IOWSceDefs.CLOSED_PACKAGE_ICON_16X16);
    public static final String TREE_OPEN = new String("/com/obviro/common/images/"
            + IOWSceDefs.OPEN_PACKAGE_ICON_16X16);

}
