package com.obviro.broadscope.pmi.dashboard;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The APMDashboardViewComponent represents the properties of a chart or charts in the view to show data for a resource
 * attribute.
 * 
 */
public class APMDashboardViewComponent implements Serializable, IDashboardDefs {

    /**
     * Implementing IDashboardDefs lets the enum types be used unqualified. Changing this value
     * makes previously serialized components fail to deserialize.
     */
    private static final long serialVersionUID = 1277348260518717968L;
    private String oid;
    private List<String> entityIDs;
    private List<String> attributes;
    private int timespanType;
    private int timespanUnits;
    private int timeBack;
    private Date startDate;
    private Date endDate;
    private boolean showComposites;
    /**
     * The at-risk and percentile settings are stored as given, with no range check, and default to
     * 0.
     */
    private int atRiskMaxCount;
    private int atRiskOrder;
    private int percentile;
    /**
     * The enum fields start non-null, but their setters accept null without a check.
     */
    private ComponentType componentType = ComponentType.NONE;
    private DataSourceType dataSourceType = DataSourceType.CURRENT;
    private DisplayType displayType = DisplayType.CURRENT;
    private ThresholdDisplayType thresholdDisplayType = ThresholdDisplayType.NONE;
    /**
     * The monitor OID, title and tosValue stay null until set, including after the no-arg
     * constructor.
     */
    private String monitorOID;
    /**
     * All boolean flags default to false, so titles, Y labels and overrides are off unless
     * enabled.
     */
    private boolean showOverall;
    private boolean showSeries;
    private boolean showTitle;
    private boolean showYLabel;
    private boolean specialTargets;
    private String title;
    private int index;
    private boolean overrideTimeFrame;
    private boolean overridePollingPeriod;
    /**
     * Default 0. It is kept separately from overridePollingPeriod, and setting one never changes
     * the other.
     */
    private int pollingPeriod;
    /* chart and table settings */
    private int colSpan;
    /**
     * Grid position and spans all default to 0; nothing checks them against the view's row and
     * column counts.
     */
    private int column;
    private int rowSpan;
    private int row;
    /**
     * Chart range defaults to 0..100; the setters never check that the minimum stays below the
     * maximum.
     */
    private double maxChartValue = 100.;
    private double minChartValue = 0.;
    private boolean aggregateData;

    private String tosValue;

    /**
     * Construct a component with default property values.
     * 
     */
    public APMDashboardViewComponent() {
        // Only the lists need creating; every other field keeps its declared default.
        attributes = Lists.newArrayList();
        entityIDs = Lists.newArrayList();
    }

    /**
     * Construct a copy of another component.
     * 
     * @param obj the component to copy
     */
    public APMDashboardViewComponent(APMDashboardViewComponent obj) {
        // obj must not be null. Every field has to be listed here, or copies silently lose it, so
        // keep this in step when adding fields.
        this.oid = obj.oid;
        // The lists are copied, so the copy and the original can be edited apart. The copy keeps
        // the source's oid and index.
        this.entityIDs = Lists.newArrayList(obj.entityIDs);
        this.attributes = Lists.newArrayList(obj.attributes);
        this.timespanType = obj.timespanType;
        this.timespanUnits = obj.timespanUnits;
        this.timeBack = obj.timeBack;
        // Dates are shared, not copied: mutating one object's Date changes the other's as well.
        this.startDate = obj.startDate;
        this.endDate = obj.endDate;
        this.showComposites = obj.showComposites;
        this.atRiskMaxCount = obj.atRiskMaxCount;
        this.atRiskOrder = obj.atRiskOrder;
        this.percentile = obj.percentile;
        // Enums and strings are immutable, so sharing them links nothing between the two objects.
        this.componentType = obj.componentType;
        this.dataSourceType = obj.dataSourceType;
        this.displayType = obj.displayType;
        this.thresholdDisplayType = obj.thresholdDisplayType;
        this.monitorOID = obj.monitorOID;
        this.showOverall = obj.showOverall;
        this.showSeries = obj.showSeries;
        this.showTitle = obj.showTitle;
        this.showYLabel = obj.showYLabel;
        this.specialTargets = obj.specialTargets;
        this.title = obj.title;
        this.index = obj.index;
        this.overrideTimeFrame = obj.overrideTimeFrame;
        this.overridePollingPeriod = obj.overridePollingPeriod;
        this.pollingPeriod = obj.pollingPeriod;
        this.colSpan = obj.colSpan;
        this.column = obj.column;
        this.rowSpan = obj.rowSpan;
        this.row = obj.row;
        this.maxChartValue = obj.maxChartValue;
        this.minChartValue = obj.minChartValue;
        this.aggregateData = obj.aggregateData;
        this.tosValue = obj.tosValue;
    }

    /**
     * Get the monitor OID for this component. If this component is a graph it can only display one attribute from one
     * monitor, so the monitor ID will be set to the corresponding monitor's OID.
     * 
     * @return String the OID of the monitor that is associated to this chart
     */
    public String getMonitorOID() {
        return this.monitorOID;
    }

    /**
     * Set the OID of the moitor that is associated with this component.
     * 
     * @param monitorOID the OID of the monitor
     */
    public void setMonitorOID(String monitorOID) {
        this.monitorOID = monitorOID;
    }

    /**
     * Get the entity IDs for the monitor. Entities may include hosts, composites, resource groups, etc.
     * 
     * @return List the entity IDs
     */
    public List<String> getEntityIDs() {
        // Returns the stored list itself, so caller edits change this component.
        return this.entityIDs;
    }

    /**
     * Set the entity ids associated with the data metric set for the monitor. A null list is ignored.
     * 
     * @param entityIDs the entity ids
     */
    public void setEntityIDs(List<String> entityIDs) {
        if (entityIDs != null) {
            // Stores a copy, so the caller's list stays independent.
            this.entityIDs = Lists.newArrayList(entityIDs);
        }
    }

    /**
     * Get the List of monitor attributes.
     * 
     * @return List of attribute ids
     */
    public List<String> getAttributeIDs() {
        // Returns the stored list itself, not a copy.
        return this.attributes;
    }

    /**
     * Set the list of attributes that should be displayed for a monitor. A null list is ignored.
     * 
     * @param attributes the list of attributes
     */
    public void setAttributeIDs(List<String> attributes) {
        if (attributes != null) {
            // Stores a copy, so the caller's list stays independent.
            this.attributes = Lists.newArrayList(attributes);
        }

    }

    /**
     * Set the type of timespan.
     * 
     * @param timespanType the type of timespan. See IDashboardDefs for types
     */
    public void setTimespanType(int timespanType) {
        // Stored as given; this value is separate from the view's own timespan settings.
        this.timespanType = timespanType;
    }

    /**
     * Get the type of timespan. See IDashboardDefs for possible values.
     * 
     * @return int timespan type
     */
    public int getTimespanType() {
        return this.timespanType;
    }

    /**
     * Set the number of time intervals to go back.
     * 
     * @param timeBack the number of past time intervals to display
     */
    public void setTimeBack(int timeBack) {
        this.timeBack = timeBack;
    }

    /**
     * Get the number of time intervals to go back.
     * 
     * @return int the number of time intervals to go back.
     */
    public int getTimeBack() {
        return this.timeBack;
    }

    /**
     * Set the time interval units. See IDashboardDefs.
     * 
     * @param timespanUnits the time span units. could be seconds, hours, etc.
     */
    public void setTimespanUnits(int timespanUnits) {
        this.timespanUnits = timespanUnits;
    }

    /**
     * Get the time interval units.
     * 
     * @return the time interval units. Could be seconds, hours, etc.
     */
    public int getTimespanUnits() {
        return this.timespanUnits;
    }

    /**
     * Set the start date for the timespan.
     * 
     * @param startDate start date
     */
    public void setStartDate(Date startDate) {
        // Stored by reference; mutating the Date later also changes this component.
        this.startDate = startDate;
    }

    /**
     * Get the start date for the timespan.
     * 
     * @return the start date for the timespan.
     */
    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * Set the time interval end date.
     * 
     * @param endDate the end date of the interval
     */
    public void setEndDate(Date endDate) {
        // Stored by reference; no check that it follows the start date.
        this.endDate = endDate;
    }

    /**
     * Get the end date for the timespan.
     * 
     * @return the time interval end date
     */
    public Date getEndDate() {
        return this.endDate;
    }

    /**
     * Set a boolean that indicates if the configuration supports composites. i.e. a group of group resources such as
     * EGO.
     * 
     * @param showComposites true if the dashboard supports the display of composite objects
     */
    public void setShowComposites(boolean showComposites) {
        // Independent of the view's showComposites flag; each holds its own value.
        this.showComposites = showComposites;
    }

    /**
     * Get the boolean that indicates if the configuration supports composites. i.e. resources that are part of a set
     * hat can be aggregated.
     * 
     * @return true if a the dashboard supports the display of composite objects, otherwise false
     */
    public boolean isShowComposites() {
        return this.showComposites;
    }

    public String toString() {
        // Only the title is printed; a null title appears as the text null.
        return "APMDashboardViewComponent [title=" + title + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void setAtRiskMaxCount(int atRiskMaxCount) {
        this.atRiskMaxCount = atRiskMaxCount;
    }

    public int getAtRiskMaxCount() {
        return atRiskMaxCount;
    }

    public void setAtRiskOrder(int atRiskOrder) {
        this.atRiskOrder = atRiskOrder;
    }

    public int getAtRiskOrder() {
        return atRiskOrder;
    }

    public void setPercentile(int percentile) {
        this.percentile = percentile;
    }

    public int getPercentile() {
        return percentile;
    }

    /**
     * Set the type of data to display. This indicates where in the data historian realtime, current, or standard
     * historical data should be requested.
     * 
     * @param dataSourceType DataSourceType from IDashboardDefs
     */
    public void setDataSourceType(DataSourceType dataSourceType) {
        // Accepts null, which replaces the CURRENT default.
        this.dataSourceType = dataSourceType;
    }

    /**
     * Get the type of data that this component will display
     * 
     * @return DataSourceType from IDashboardDefs
     */
    public DataSourceType getDataSourceType() {
        return this.dataSourceType;
    }

    /**
     * Set the type of display component for this component. This will determine which component is used to render the
     * chart, dial, etc.
     * 
     * @param displayType DisplayType from IDashboardDefs
     */
    public void setDisplayType(DisplayType displayType) {
        // Accepts null, which replaces the CURRENT default.
        this.displayType = displayType;
    }

    /**
     * Get the type of display for this component.
     * 
     * @return DisplayType that indicates which component display should be used to render the chart
     */
    public DisplayType getDisplayType() {
        return displayType;
    }

    /**
     * Set the type of threshold data that this component will display.
     * 
     * @param thresholdDisplayType ThresholdDisplayType from IDashboardDefs, indicating what type of threshold data
     *            should be displayed, e.g. Live, Simulation, etc.
     */
    public void setThresholdDisplayType(ThresholdDisplayType thresholdDisplayType) {
        // Accepts null, which replaces the NONE default.
        this.thresholdDisplayType = thresholdDisplayType;
    }

    /**
     * Get the type of threshold data that this component displays. This indicates what type of threshold data should be
     * displayed {None, LIve, Simulation, etc.)
     * 
     * @return ThresholdDisplayType from IDashboardDefs that indicates what type of threshold data is displayed
     */
    public ThresholdDisplayType getThresholdDisplayType() {
        return thresholdDisplayType;
    }

    /**
     * Set the flag to indicate if overall data should be displayed. This is for compuosite data to include the overal
     * value.
     * 
     * @param showOverall if true, the component should request overall data
     */
    public void setShowOverall(boolean showOverall) {
        this.showOverall = showOverall;
    }

    /**
     * Get a flag that indicates if this component will display overall data for composites.
     * 
     * @return boolean true if the component should request overall data for a composite
     */
    public boolean isShowOverall() {
        return showOverall;
    }

    /**
     * Set a flag to indicate if all data should be displayed. This flag is for composite data.
     * 
     * @param showSeries true if all data should be displayed
     */
    public void setShowSeries(boolean showSeries) {
        this.showSeries = showSeries;
    }

    /**
     * Get a flag that indicates if all dta for a composite should be displayed.
     * 
     * @return boolean true if all data should be displayed
     */
    public boolean isShowSeries() {
        return showSeries;
    }

    /**
     * Set the flag to indicate if the title for this component should be displayed.
     * 
     * @param showTitle true if the component title should be displayed.
     */
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Get the flag that indicates if this component will display its title or not.
     * 
     * @return boolean true if the component should display its title
     */
    public boolean isShowTitle() {
        return showTitle;
    }

    /**
     * Set the flag to indicate if the Y label should be displayed.
     * 
     * @param showYLabel true if the chart` Y label should be displayed.
     */
    public void setShowYLabel(boolean showYLabel) {
        this.showYLabel = showYLabel;
    }

    /**
     * Get the flag that indicates if this component should display the Y label.
     * 
     * @return boolean true if the component should display the Y label
     */
    public boolean isShowYLabel() {
        return showYLabel;
    }

    /**
     * Set the title for the component.
     * 
     * @param title a title for the component
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Get the component title.
     * 
     * @return String the title for the component
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set the flag to indicate if special targets should be requested. This should only be used for composite data.
     * 
     * @param specialTargets true if special targets should be requested
     */
    public void setSpecialTargets(boolean specialTargets) {
        // Stored regardless of whether the data is composite; nothing here enforces that
        // restriction.
        this.specialTargets = specialTargets;
    }

    /**
     * Get the flag that indicates if this component should use special targets. This should only be used for composite
     * data.
     * 
     * @return boolean true if special targets should be requested
     */
    public boolean isSpecialTargets() {
        return specialTargets;
    }

    /**
     * Set the component type (Historical, Live, Dial) that should be used to display data.
     * 
     * @param componentType ComponentType from IDashboardDefs, indicating the type of component that should be rendered
     *            for this component
     */
    public void setComponentType(ComponentType componentType) {
        // Accepts null, which replaces the NONE default.
        this.componentType = componentType;
    }

    /**
     * Get the component type that should be used to display data (historical, dial, etc).
     * 
     * @return ComponentType from IDashboardDefs, indicating the type of component that should be rendered
     */
    public ComponentType getComponentType() {
        return this.componentType;
    }

    /**
     * Set the row/column index where the component should be displayed
     * 
     * @param index the instance index
     */
    public void setIndex(int index) {
        // Stored as given; nothing enforces uniqueness among the components of one view.
        this.index = index;
    }

    /**
     * Get the index that's used to position the component in a particular row or column.
     * 
     * @return int the index of the component
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Set the flag that indicates if a timespan other than the configuration timespan should be used.
     * 
     * @param overrideTimeFrame true of a different timespan should be used.
     */
    public void setOverrideTimeFrame(boolean overrideTimeFrame) {
        // Only records the flag; this component's own timespan fields are kept whatever its value.
        this.overrideTimeFrame = overrideTimeFrame;
    }

    /**
     * Get the flag that indicates if a different timespan other than the configuraiton interval should be used.
     * 
     * @return boolean true if a different timespan should be used.
     */
    public boolean isOverrideTimeFrame() {
        return overrideTimeFrame;
    }

    /**
     * Set the flag that indicates if a polling period other than the configuration period should be used.
     * 
     * @param overridePollingPeriod true if a different polling period should be used.
     */
    public void setOverridePollingPeriod(boolean overridePollingPeriod) {
        this.overridePollingPeriod = overridePollingPeriod;
    }

    /**
     * Get the flag that indicates if a different polling period other than the configuraiton polling period should be
     * used.
     * 
     * @return boolean true if a different polling period should be used.
     */
    public boolean isOverridePollingPeriod() {
        return overridePollingPeriod;
    }

    /**
     * Set the polling period that should be used.
     * 
     * @param pollingPeriod the polling period that should be used
     */
    public void setPollingPeriod(int pollingPeriod) {
        // Stored even when overridePollingPeriod is false; the value is not checked for zero or
        // negatives.
        this.pollingPeriod = pollingPeriod;
    }

    /**
     * Get the polling period that should be used.
     * 
     * @return int the polling period that should be used.
     */
    public int getPollingPeriod() {
        return pollingPeriod;
    }

    /**
     * @param colSpan the colSpan to set
     */
    public void setColSpan(int colSpan) {
        // Default 0; no check that the span is positive.
        this.colSpan = colSpan;
    }

    public int getColSpan() {
        return colSpan;
    }

    /**
     * @param column the column to set
     */
    public void setColumn(int column) {
        this.column = column;
    }

    public int getColumn() {
        return column;
    }

    /**
     * @param rowSpan the rowSpan to set
     */
    public void setRowSpan(int rowSpan) {
        this.rowSpan = rowSpan;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    /**
     * @param row the row to set
     */
    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }

    /**
     * @param oid the oid to set
     */
    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOid() {
        return oid;
    }

    /**
     * @param maxChartValue the maxChartValue to set
     */
    public void setMaxChartValue(double maxChartValue) {
        // Not checked against minChartValue, so an inverted range can be stored.
        this.maxChartValue = maxChartValue;
    }

    /**
     * @return the maxChartValue
     */
    public double getMaxChartValue() {
        return maxChartValue;
    }

    /**
     * @param minChartValue the minChartValue to set
     */
    public void setMinChartValue(double minChartValue) {
        this.minChartValue = minChartValue;
    }

    /**
     * @return the minChartValue
     */
    public double getMinChartValue() {
        return minChartValue;
    }

    /**
     * @return the aggregateData
     */
    public boolean isAggregateData() {
        return aggregateData;
    }

    /**
     * @param aggregateData the aggregateData to set
     */
    public void setAggregateData(boolean aggregateData) {
        this.aggregateData = aggregateData;
    }

    /**
     * @return the tosValue
     */
    public String getTosValue() {
        return tosValue;
    }

    /**
     * @param tosValue the tosValue to set
     */
    public void setTosValue(String tosValue) {
        this.tosValue = tosValue;
    }

}
