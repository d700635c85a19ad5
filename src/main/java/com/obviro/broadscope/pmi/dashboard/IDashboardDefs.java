/*
 * Holds the shared vocabulary of the dashboard inventory as interface constants: rule names, class
 * and type names, attribute name strings and the integer codes stored in those attributes. Each
 * attribute name is built by concatenating a per-kind prefix with a suffix, with one prefix for
 * views and one for view components. Five nested enums mirror int code groups, and each enum
 * constant that has a matching int code has an ordinal equal to that code. A few code groups also
 * get a boxed or primitive array table. Every field is implicitly public, static and final, so
 * every class that reads the interface sees the same values.
 */
package com.obviro.broadscope.pmi.dashboard;

import com.obviro.redcell.rci.inventory.base.IInventoryDefs;

/**
 * Definitions for the "Dashboard" inventory: DSI rule names, inventory class and
 * type names, attribute names and the enumerated values used by those attributes.
 */
public interface IDashboardDefs
{
	/**
	 * Ordinals line up with VIEW_TYPE_FIT_TO_SCREEN (0) and VIEW_TYPE_TYPE_SCROLL (1). TOP_TALKERS
	 * has ordinal 2 and no int constant here, so inserting or reordering constants would change
	 * which stored code an ordinal matches.
	 */
	public enum DashboardViewType
	{
		FIT_TO_SCREEN,
		SCROLL,
		TOP_TALKERS
	}


	/**
	 * Each ordinal equals its COMPONENT_TYPE_* code, e.g. PIE.ordinal() is 6, as is
	 * COMPONENT_TYPE_PIE. Keeping this match needs any new constant appended at the end, with its
	 * int code added as the next number.
	 */
	public enum ComponentType
	{
		NONE,
		DIAL,
		LINE,
		BAR,
		AT_RISK,
		AT_RISK_CHILDREN,
		PIE,
		TOP_TABLE
	}
	
	/**
	 * Ordinals 0 to 4 equal DATASOURCE_TYPE_CURRENT through DATASOURCE_TYPE_YEARLY in the same
	 * order.
	 */
	public enum DataSourceType
	{
		CURRENT,
		HOURLY,
		DAILY,
		MONTHLY,
		YEARLY
	}
	
	/**
	 * Ordinals 0 to 3 equal DISPLAY_TYPE_CURRENT, _AVG, _MIN and _MAX. The names differ (AVERAGE
	 * versus AVG), so DisplayType.valueOf("AVG") throws IllegalArgumentException; convert by
	 * ordinal, not by name.
	 */
	public enum DisplayType
	{
		CURRENT,
		AVERAGE,
		MIN,
		MAX
	}
	
	/**
	 * Ordinals 0 to 2 equal THRESHOLD_DISPLAY_TYPE_NONE, _INTERVAL and _VALUE, in that order.
	 */
	public enum ThresholdDisplayType
	{
		NONE,
		INTERVAL,
		VALUE
	}

	// --------------------------- DASHBOARD VIEW CONSTANTS --------------------------
	// --------------------------- DSI Rule IDs --------------------------
	public final static String DASHBOARD_VIEW_DSI_COLLECT_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData"; 
	/**
	 * The view and the component share one collect rule string, and both summary rules come from
	 * IInventoryDefs. The definition and get-object rules differ per kind.
	 */
	public final static String DASHBOARD_VIEW_DSI_DEF_RULE_NAME = "com.obviro.broadscope.dashboard.GetDashboardViewInvDefs"; 
	public final static String DASHBOARD_VIEW_DSI_CREATE_RULE_NAME = "com.obviro.broadscope.dashboard.DashboardViewCreateInvData"; 
	public final static String DASHBOARD_VIEW_DSI_SUMMARY_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE;
	public final static String DASHBOARD_VIEW_DSI_GET_INVOBJECT_RULE_NAME = "com.obviro.broadscope.dashboard.GetDashboardViewInvObjectRule"; 
	public final static String DASHBOARD_VIEW_DSI_DELETE_RULE_NAME = "com.obviro.broadscope.dashboard.InvDeleteDashboardViewObjects"; 

	// --------------------------- DASHBOARD VIEW INVENTORY --------------------------
	public final static String CLASSNAME_DASHBOARD_VIEW = "com.obviro.broadscope.dashboard.DashboardView";  
	public final static String CLASSNAME_INVOBJECT_DASHBOARD_VIEW = "com.obviro.broadscope.dashboard.DashboardViewObject";  

	public final static String INVTYPE_DASHBOARD_VIEW = "PMDashboardView";
	
	/**
	 * Every view attribute name is this prefix plus a suffix, e.g. ATTR_VIEW_NAME is
	 * "com.obviro.broadscope.dashboard.DashboardView_Name".
	 */
	public final static String ATTR_DASHBOARD_VIEW_PREFIX = "com.obviro.broadscope.dashboard.DashboardView_";

	// Dashboard View Attributes
	public final static String ATTR_VIEW_NAME = ATTR_DASHBOARD_VIEW_PREFIX + "Name";
	public final static String ATTR_VIEW_NUM_ROWS = ATTR_DASHBOARD_VIEW_PREFIX + "NumRows";
	/**
	 * Some stored suffixes differ from the constant names: this one resolves to
	 * "com.obviro.broadscope.dashboard.DashboardView_NumCols", and ATTR_VIEW_HIDE_TITLES ends in
	 * "HideTitleBars". Search stored data by the string, not by the constant name.
	 */
	public final static String ATTR_VIEW_NUM_COLUMNS = ATTR_DASHBOARD_VIEW_PREFIX + "NumCols";
	public final static String ATTR_VIEW_CREATEDBY = ATTR_DASHBOARD_VIEW_PREFIX + "CreatedBy";
	public final static String ATTR_VIEW_CREATEDDATE = ATTR_DASHBOARD_VIEW_PREFIX + "CreatedDate";
	public final static String ATTR_VIEW_VIEWTYPE = ATTR_DASHBOARD_VIEW_PREFIX + "ViewType";
	public final static String ATTR_VIEW_HIDE_TITLES = ATTR_DASHBOARD_VIEW_PREFIX + "HideTitleBars";
	public final static String ATTR_VIEW_INTERNAL = ATTR_DASHBOARD_VIEW_PREFIX + "InternalView";
	public final static String ATTR_VIEW_ATTRIBUTES = ATTR_DASHBOARD_VIEW_PREFIX + "AttributeNames";
	public final static String ATTR_VIEW_TIMESPAN_TYPE = ATTR_DASHBOARD_VIEW_PREFIX + "TimespanType";
	public final static String ATTR_VIEW_TIMESPAN_UNITS = ATTR_DASHBOARD_VIEW_PREFIX + "TimespanUnits";
	public final static String ATTR_VIEW_START_DATE = ATTR_DASHBOARD_VIEW_PREFIX + "StartDate";
	public final static String ATTR_VIEW_END_DATE = ATTR_DASHBOARD_VIEW_PREFIX + "EndDate";
	public final static String ATTR_VIEW_TIME_BACK = ATTR_DASHBOARD_VIEW_PREFIX + "TimeBack";
	public final static String ATTR_VIEW_SHOW_COMPOSITES = ATTR_DASHBOARD_VIEW_PREFIX + "ShowComposites";
	public final static String ATTR_VIEW_DEFAULT_ENTITY = ATTR_DASHBOARD_VIEW_PREFIX + "DefaultEntity";

	public final static String ATTR_VIEW_LAYOUT_TYPE = ATTR_DASHBOARD_VIEW_PREFIX + "LayoutType";
	// ----------- View Type Enumeration for ATTR_VIEW_VIEWTYPE ----------
	public final static int VIEW_TYPE_FIT_TO_SCREEN = 0;
	public final static int VIEW_TYPE_TYPE_SCROLL = 1;
	
	public final static String ATTR_VIEW_DASHBOARD_TYPE = ATTR_DASHBOARD_VIEW_PREFIX + "DashboardType";

	// ----------- Dashboard Type Enumeration for ATTR_VIEW_DASHBOARD_TYPE ----------
	public final static int DASHBOARD_TYPE_SIMPLE = 1;
	/**
	 * Dashboard type codes start at 1, unlike the view type and data source codes, which start at
	 * 0. A zero read from ATTR_VIEW_DASHBOARD_TYPE therefore matches neither simple nor custom.
	 */
	public final static int DASHBOARD_TYPE_CUSTOM = 2;
	
	/**
	 * The view has its own data source attribute. It is a different string from
	 * ATTR_VIEW_COMP_DATASOURCE_TYPE because the two prefixes differ.
	 */
	public final static String ATTR_VIEW_DATASOURCE_TYPE = ATTR_DASHBOARD_VIEW_PREFIX + "DataSourceType";
	public final static String ATTR_VIEW_DOMAINID = ATTR_DASHBOARD_VIEW_PREFIX + "DomainId";


	// --------------------------- DASHBOARD VIEW COMPONENT CONSTANTS --------------------------
	// --------------------------- DSI Rule IDs --------------------------
	public final static String DASHBOARD_VIEW_COMP_DSI_COLLECT_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCollectInvData"; 
	public final static String DASHBOARD_VIEW_COMP_DSI_DEF_RULE_NAME = "com.obviro.broadscope.dashboard.GetDashboardViewComponentInvDefs"; 
	/**
	 * Components use the generic default create rule from the base inventory package, whereas
	 * views name their own create rule in DASHBOARD_VIEW_DSI_CREATE_RULE_NAME.
	 */
	public final static String DASHBOARD_VIEW_COMP_DSI_CREATE_RULE_NAME = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData"; 
	public final static String DASHBOARD_VIEW_COMP_DSI_SUMMARY_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE;
	public final static String DASHBOARD_VIEW_COMP_DSI_GET_INVOBJECT_RULE_NAME = "com.obviro.broadscope.dashboard.GetDashboardViewComponentInvObjectRule"; 

	// --------------------------- DASHBOARD VIEW COMPONENT INVENTORY --------------------------
	public final static String CLASSNAME_DASHBOARD_VIEW_COMP = "com.obviro.broadscope.dashboard.DashboardViewComponent";  
	public final static String CLASSNAME_INVOBJECT_DASHBOARD_VIEW_COMP = "com.obviro.broadscope.dashboard.DashboardViewComponentObject";  

	public final static String INVTYPE_DASHBOARD_VIEW_COMP = "PMDashboardViewComponent";
	
	/**
	 * View and component names never collide. "...DashboardView_" and "...DashboardViewComponent_"
	 * differ at the character after "View", so a startsWith test on ATTR_DASHBOARD_VIEW_PREFIX
	 * does not match component attributes.
	 */
	public final static String ATTR_DASHBOARD_VIEW_COMP_PREFIX = "com.obviro.broadscope.dashboard.DashboardViewComponent_";

	// Dashboard View Component Attributes
	public final static String ATTR_VIEW_COMP_COLUMN = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "Column";
	/**
	 * Several component constants store a suffix different from their name: ColSpan here, and
	 * MonitorOID, MinChartValue and MaxChartValue below. For example, ATTR_VIEW_COMP_MONITOR_ID is
	 * "com.obviro.broadscope.dashboard.DashboardViewComponent_MonitorOID".
	 */
	public final static String ATTR_VIEW_COMP_COLUMN_SPAN = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "ColSpan";
	public final static String ATTR_VIEW_COMP_COMPONENT_TYPE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "ComponentType";
	public final static String ATTR_VIEW_COMP_DATASOURCE_TYPE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "DataSourceType";
	public final static String ATTR_VIEW_COMP_DISPLAY_TYPE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "DisplayType";
	public final static String ATTR_VIEW_COMP_ROW = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "Row";
	public final static String ATTR_VIEW_COMP_ROW_SPAN = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "RowSpan";
	public final static String ATTR_VIEW_COMP_TIMESPAN_TYPE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "TimespanType";
	public final static String ATTR_VIEW_COMP_TIMESPAN_UNITS = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "TimespanUnits";
	public final static String ATTR_VIEW_COMP_MONITOR_ID = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "MonitorOID";
	public final static String ATTR_VIEW_COMP_TITLE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "Title";
	public final static String ATTR_VIEW_COMP_SHOW_TITLE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "ShowTitle";
	public final static String ATTR_VIEW_COMP_SHOW_OVERALL = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "ShowOverall";
	public final static String ATTR_VIEW_COMP_SHOW_SERIES = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "ShowSeries";
	public final static String ATTR_VIEW_COMP_SHOW_YLABEL = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "ShowYLabel";
	public final static String ATTR_VIEW_COMP_START_DATE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "StartDate";
	public final static String ATTR_VIEW_COMP_END_DATE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "EndDate";
	public final static String ATTR_VIEW_COMP_TIME_BACK = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "TimeBack";
	public final static String ATTR_VIEW_COMP_ATTRIBUTES = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "AttributeNames";
	public final static String ATTR_VIEW_COMP_ENTITY_OIDS = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "EntityOIDs";
	public final static String ATTR_VIEW_COMP_THRESH_DISP_TYPE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "ThresholdDisplayType";
	public final static String ATTR_VIEW_COMP_ATRISK_ORDER = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "AtRiskOrder";
	public final static String ATTR_VIEW_COMP_ATRISK_MAXCOUNT = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "AtRiskMaxCount";
	public final static String ATTR_VIEW_COMP_MIN_VALUE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "MinChartValue";
	public final static String ATTR_VIEW_COMP_MAX_VALUE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "MaxChartValue";
	public final static String ATTR_VIEW_COMP_PERCENTILE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "Percentile";
	public final static String ATTR_VIEW_COMP_AGGREGATE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "AggregateData";

	public final static String ATTR_VIEW_COMP_TOS_VALUE = ATTR_DASHBOARD_VIEW_COMP_PREFIX + "TOSValue";
	
	// ----------- Timespan Type Enumeration for ATTR_VIEW_COMP_TIMESPAN_TYPE ----------
	public final static int TIMESPAN_TYPE_BACK = 1;
	public final static int TIMESPAN_TYPE_BETWEEN = 2;
	
	// ----------- Timespan Units Enumeration for ATTR_VIEW_COMP_TIMESPAN_UNITS ----------
	public final static int TIMESPAN_UNITS_MINUTES = 1;
	/**
	 * Units run from 1 for minutes to 6 for years, in increasing length. Zero is not a unit code.
	 */
	public final static int TIMESPAN_UNITS_HOURS = 2;
	public final static int TIMESPAN_UNITS_DAYS = 3;
	public final static int TIMESPAN_UNITS_WEEKS = 4;
	public final static int TIMESPAN_UNITS_MONTHS = 5;
	public final static int TIMESPAN_UNITS_YEARS = 6;
	
	// ----------- Data Source Types Enumeration for ATTR_VIEW_COMP_DATASOURCE_TYPE ----------
	public final static int DATASOURCE_TYPE_CURRENT = 0;
	public final static int DATASOURCE_TYPE_HOURLY = 1;
	public final static int DATASOURCE_TYPE_DAILY = 2;
	public final static int DATASOURCE_TYPE_MONTHLY = 3;
	public final static int DATASOURCE_TYPE_YEARLY = 4;
	
	// ----------- Display Types Enumeration for ATTR_VIEW_COMP_DISPLAY_TYPE ----------
	public final static int DISPLAY_TYPE_CURRENT = 0;
	public final static int DISPLAY_TYPE_AVG = 1;
	public final static int DISPLAY_TYPE_MIN = 2;
	public final static int DISPLAY_TYPE_MAX = 3;
	
	// ------------------ ATTR_VIEW_COMP_DATASOURCE_TYPE ---------------
	public final static int[] DATASOURCE_TYPE_TABLE = new int[] 
	    {DATASOURCE_TYPE_HOURLY, DATASOURCE_TYPE_DAILY, DATASOURCE_TYPE_MONTHLY, 
		DATASOURCE_TYPE_YEARLY}; 

	/**
	 * DATASOURCE_TYPE_TABLE above lists codes 1 to 4 and leaves out DATASOURCE_TYPE_CURRENT (0),
	 * so index i holds code i + 1; for example, index 2 is DATASOURCE_TYPE_MONTHLY (3). This table
	 * boxes the two dashboard type codes, with index 0 holding simple (1). These array fields are
	 * final references only: any code can overwrite an element, and that change is seen by every
	 * user.
	 */
	public final static Integer[] DASHBOARD_TYPE_TABLE = new Integer[] 
	{new Integer(DASHBOARD_TYPE_SIMPLE), new Integer(DASHBOARD_TYPE_CUSTOM)};
	
	public final static String DASHBOARD_TYPE_MESSAGE_CATEGORY = "PM_DASH_DASHBOARD_TYPE";

	// ----------- Component Type definitions for ATTR_VIEW_COMP_COMPONENT_TYPE ----------
	public final static int COMPONENT_TYPE_NONE = 0;
	public final static int COMPONENT_TYPE_DIAL = 1;
	public final static int COMPONENT_TYPE_LINE = 2;
	public final static int COMPONENT_TYPE_BAR = 3;
	public final static int COMPONENT_TYPE_ATRISK = 4;
	public final static int COMPONENT_TYPE_ATRISK_CHILDREN = 5;
	public final static int COMPONENT_TYPE_PIE = 6;
	public final static int COMPONENT_TYPE_TOP_TABLE = 7;

	// ----------- Dashboard Invalid Component Reason Codes ----------------
	public final static int DASHBOARD_COMPONENT_NOT_CONFIGURED = 1;
	/**
	 * Reason codes start at 1. NO_ENTITY_OR_ATTR (6) is its own code, not a bitwise mix of
	 * NO_ENTITY (4) and NO_ATTR (5), since 4 | 5 is 5.
	 */
	public final static int DASHBOARD_COMPONENT_NO_MONITOR = 2;
	public final static int DASHBOARD_COMPONENT_INVALID_MONITOR = 3;
	public final static int DASHBOARD_COMPONENT_NO_ENTITY = 4;
	public final static int DASHBOARD_COMPONENT_NO_ATTR = 5;
	public final static int DASHBOARD_COMPONENT_NO_ENTITY_OR_ATTR = 6;
	
	// ----------- Threshold display type Enumeration for ATTR_VIEW_COMP_THRESH_DISP_TYPE ----------
	public final static int THRESHOLD_DISPLAY_TYPE_NONE = 0;
	public final static int THRESHOLD_DISPLAY_TYPE_INTERVAL = 1;
	public final static int THRESHOLD_DISPLAY_TYPE_VALUE = 2;
	
	// ------------------ THRESHOLD_DISPLAY_TYPE_TABLE ---------------
	public final static Integer[] THRESHOLD_DISPLAY_TYPE_TABLE = new Integer[] 
      {new Integer(THRESHOLD_DISPLAY_TYPE_NONE), new Integer(THRESHOLD_DISPLAY_TYPE_VALUE), 
		 new Integer(THRESHOLD_DISPLAY_TYPE_INTERVAL)}; 

	/**
	 * THRESHOLD_DISPLAY_TYPE_TABLE above is ordered NONE, VALUE, INTERVAL, that is codes 0, 2, 1,
	 * so position is not the code. Index 1 holds THRESHOLD_DISPLAY_TYPE_VALUE (2), so read the
	 * element, never the index.
	 */
	public final static String THRESHOLD_DISPLAY_MESSAGE_CATEGORY = "PM_DASH_THRESHOLD_DISPLAY";

	// ----------- At Risk Order for ATTR_VIEW_COMP_ATRISK_ORDER ----------
	public final static int ATRISK_ORDER_ASCENDING = 0;
	public final static int ATRISK_ORDER_DESCENDING = 1;
	
	// ------------------ ATTR_VIEW_COMP_ATRISK_ORDER ---------------
	public final static Integer[] ATRISK_ORDER_TABLE = new Integer[] 
      {new Integer(ATRISK_ORDER_ASCENDING), new Integer(ATRISK_ORDER_DESCENDING)}; 
	
	/**
	 * ATRISK_ORDER_TABLE above holds 0 then 1, so there the index and the code coincide: ascending
	 * at 0, descending at 1.
	 */
	public final static String ATRISK_ORDER_MESSAGE_CATEGORY = "PM_DASH_ATRISK_ORDER";

	// ------------------ Expand/Contract codes for Dashboard View Components ---------------
	public final static int COMPONENT_EXPAND_LEFT = 1;
	/**
	 * Codes 1 to 4 expand and 5 to 8 contract, and each contract code is its expand code plus 4 in
	 * the same direction. For example, COMPONENT_EXPAND_UP is 3 and COMPONENT_CONTRACT_UP is 7.
	 */
	public final static int COMPONENT_EXPAND_RIGHT = 2;
	public final static int COMPONENT_EXPAND_UP = 3;
	public final static int COMPONENT_EXPAND_DOWN = 4;
	public final static int COMPONENT_CONTRACT_LEFT = 5;
	public final static int COMPONENT_CONTRACT_RIGHT = 6;
	public final static int COMPONENT_CONTRACT_UP = 7;
	public final static int COMPONENT_CONTRACT_DOWN = 8;

	// -------------------------------- DASHBOARD LAUNCH TYPES --------------------
	public final static int DASHBOARD_LAUNCH_TYPE_NEW = 1;
	public final static int DASHBOARD_LAUNCH_TYPE_OPEN = 2;
	public final static int DASHBOARD_LAUNCH_TYPE_COPY = 3;
	public final static int DASHBOARD_LAUNCH_TYPE_CUSTOM = 4;

	/**
	 * Holds the same literal as INVTYPE_DASHBOARD_VIEW_COMP. The two are separate fields, so
	 * editing one leaves the other unchanged.
	 */
	public final static String INV_AFW_SDEF_VIEW_COMPONENT = "PMDashboardViewComponent";
	public final static String DASHBOARD_SEEDED_LAYOUT_KEY = "com.obviro.redcell.layout.RCLayout::ActiveMonitorDashboard.1";
	public final static String DASHBOARD_DOCKABLE_COMPONENT_KEY = "DockableComponent_DASHBOARD_MAIN";
	
	// -------------------------------- DASHBOARDS APPLICATION MESSAGES --------------------
	public final static int DASHBOARD_MSG_PROPERTIES = 11;
	/**
	 * Message codes run from 11 to 15 and do not overlap the launch codes 1 to 4 above.
	 */
	public final static int DASHBOARD_MSG_HELP = 12;
	public final static int DASHBOARD_MSG_ADD_COMP = 13;
	public final static int DASHBOARD_MSG_SAVE = 14;
	public final static int DASHBOARD_MSG_SAVEAS = 15;

	public final static String FUNC_DASHBOARD = "PM:ConfigureDashboardViews";
	
	public final static String DASHBOARD_VIEW_ICON = "com.obviro.broadscope.dashboard.DashboardViewMgrIcon";
}
