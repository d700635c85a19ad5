/*
 * Holds the int and String constants shared by the BOM browser and scheduler screens: command
 * extents, message ids, import, export and item-kind selectors, a message category, a help page, a
 * product name, command labels and image resource paths. Being interface fields, all of them are
 * implicitly public, static and final, so classes can implement the interface or refer to them by
 * name. Several image paths are built from icon file names held in IOWSceDefs, so those values are
 * only fixed once that interface is loaded.
 */
package com.obviro.apps.bombrowser;

import com.obviro.apps.sce.framework.IOWSceDefs;

/**
 * The constants used used for the BOMBrowser. The constants 
 * are broken up into 3 categories:
 * <ul>
 * <li> Command Constants - strings used as commands for menu items, buttons
 *      etc.</li>
 * <li> Message Constants - These constants are used as keys to the resource
 *      bundle to indicate what can return the appropriate pattern used to
 *      display a message.</li>
 * <li> Image Constants - strings used to indicate the name of a specific
 *      image file.</li>
 * </ul>
 */
 public interface IOWBOMDefs
{
   //
   // -------------------- Command Extent Constants ---------------------
   //
   public static final int BUTTON_START       = 100;
   /**
    * BUTTON_START and BUTTON_END are the consecutive values 100 and 101, while ADD and UPDATE
    * begin at 200, so the two command groups never share a value.
    */
   public static final int BUTTON_END         = 101;
   public static final int ADD                = 200;
   public static final int UPDATE             = 201;

   //
   // -------------------- Message Constants ---------------------
   //
   public static final int CLIENT_MSG         =  1001;
   /**
    * Message ids form one unbroken run from 1001 to 1015, so a new message id added after
    * UNSCHEDULED_EVENT would take 1016 to keep the run intact.
    */
   public static final int DB_QUERY_MSG       =  1002;
   public static final int IMAGE_MSG          =  1003;
   public static final int FILE_MSG           =  1004;
   public static final int READ_ONLY_MSG      =  1005;
   public static final int START_DATE_MSG     =  1006;
   public static final int END_DATE_MSG       =  1007;
   public static final int START_TIME_MSG     =  1008;
   public static final int END_TIME_MSG       =  1009;   
   public static final int MISSING_START_DATE =  1010;
   public static final int MISSING_END_DATE   =  1011;
   public static final int GREATER_START_DATE =  1012;
   public static final int TREE_PANEL         =  1013;
   public static final int UNSCHEDULED_RULE   =  1014;
   public static final int UNSCHEDULED_EVENT  =  1015;

   /**
    * Import selectors use 1 to 3, export selectors 4 to 6 and item kinds 7 to 9, so no value in
    * one group equals a value in another.
    */
   public static final int IMPORT_SCHEDULED_RULE  = 1;
   public static final int IMPORT_SCHEDULED_EVENT = 2;
   public static final int IMPORT_ALL_SCHEDULES   = 3;

   public static final int EXPORT_SCHEDULED_RULE  = 4;
   public static final int EXPORT_SCHEDULED_EVENT = 5;
   public static final int EXPORT_ALL_SCHEDULES   = 6;

   public static final int SCHEDULED_RULE = 7;
   public static final int SCHEDULED_EVENT = 8;
   public static final int ALL_SCHEDULED_ITEMS = 9;

   /**
    * Each new String(...) makes an instance separate from the literal's, so these fields must be
    * compared with equals rather than ==.
    */
   public static final String MSG_CAT = new String("com.obviro.apps.scheduler");
   public static final String SCHEDULER_HELP_HTML = new String("/com/obviro/common/html/scheduler_help.html");
   public static final String SCHEDULE_PRODUCT = new String("Evbelix Scheduler");
   
   /**
    * EXPORT_COMMAND and EXPORT_STRING hold the same text "Export", so code matching either one by
    * equals also matches the other.
    */
   public static final String SCHEDULE_RULE_COMMAND =   "Schedule";
   public static final String EXPORT_COMMAND        =   "Export";
   public static final String SCHEDULE_RULE_STRING  =   "Schedule Rule!";
   public static final String SCHEDULE_EVENT_STRING =   "Schedule Event!";
   public static final String EXPORT_RULE_STRING    =   "Export Scheduled Rule";
   public static final String EXPORT_EVENT_STRING   =   "Export Scheduled Event";
   public static final String DELETE_STRING         =   "Delete";
   public static final String MODIFY_STRING         =   "Modify";
   public static final String EXPORT_STRING         =   "Export";

   //
   // -------------------- Image Constants ---------------------
   //
   public static final String EVENT_ICON =        new String("/com/obviro/common/images/" + IOWSceDefs.EVENT_ICON_16X16);
   public static final String SCHED_EVENT =       new String("/com/obviro/common/images/" + IOWSceDefs.EVENT_ICON_24X24);
   public static final String RULE_ICON =         new String("/com/obviro/common/images/" + IOWSceDefs.RULE_ICON_16X16);
   public static final String SCHED_RULE =        new String("/com/obviro/common/images/" + IOWSceDefs.RULE_ICON_24X24);
   public static final String EVENT_NODE =        new String("/com/obviro/common/images/" + IOWSceDefs.EVENT_ICON_16X16);
   /**
    * From here on, several paths name their gif files directly instead of taking the name from
    * IOWSceDefs.
    */
   public static final String EVT_ERROR =         new String("/com/obviro/common/images/evt_error_node.gif");
   public static final String IMAGE_END_DATE =    new String("/com/obviro/common/images/redcube.gif");
   public static final String IMAGE_END_ROLL =    new String("/com/obviro/common/images/reddiamond.gif");
   public static final String IMAGE_START_DATE =  new String("/com/obviro/common/images/bluecube.gif");
   public static final String IMAGE_START_ROLL =  new String("/com/obviro/common/images/bluediamond.gif");
   public static final String SCHED_ALL  	  =   new String("/com/obviro/common/images/menu_sched_all.gif");
   public static final String SCHED_ROOT_NODE  =  new String("/com/obviro/common/images/sched_root_node.gif");
   /**
    * The tree open and closed images reuse the 16x16 package icon names from IOWSceDefs.
    */
   public static final String TREE_CLOSED = new String("/com/obviro/common/images/" + IOWSceDefs.CLOSED_PACKAGE_ICON_16X16);
   public static final String TREE_OPEN = new String("/com/obviro/common/images/" + IOWSceDefs.OPEN_PACKAGE_ICON_16X16);

}
