package com.obviro.broadscope.pmi.dashboard;

import com.obviro.transport.importer.annotations.ImportAlias;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The APMDashboardView is used to hold information about a performance monitoring dashboard view. The object contains a
 * collection of APMDashboardViewComponent which describe the content of the view.
 * 
 */
@ImportAlias("PMDashboardView")
public class APMDashboardView implements Serializable {

    /**
     * Changing this value makes previously serialized views fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6840491874272086802L;
    private String viewName;
    private List<String> entityIDs;
    private List<String> attributes;
    private String defaultEntity;
    private int timespanType;
    private int timespanUnits;
    private int timeBack;
    private Date startDate;
    private Date endDate;
    private boolean showComposites;
    private boolean newView;
    private boolean internalView;
    private List<APMDashboardViewComponent> viewComponents;
    private IDashboardDefs.DashboardViewType viewType;
    /**
     * The grid, data source, layout, oid and creator fields get no constructor default and stay 0
     * or null until set.
     */
    private int numRows;
    private int numColumns;
    private int dataSource;
    private int layoutType;
    private String oid;
    private String createdBy;

    /**
     * Construct a view with an empty name and default property values.
     * 
     */
    public APMDashboardView() {
        // Delegates so a view built without a name still gets the same defaults and non-null
        // lists.
        this(""); //$NON-NLS-1$
    }

    /**
     * Construct a view with default property values.
     * 
     * @param viewName The name of the configuration
     */
    public APMDashboardView(String viewName) {
        this.viewName = viewName;
        // All three lists start empty, and the setters never store null, so the getters return a
        // list rather than null.
        this.attributes = Lists.newArrayList();
        this.entityIDs = Lists.newArrayList();
        this.viewComponents = Lists.newArrayList();
        // Defaults go through the setters: timespan type 1, 30 units back, timespan units 2, and
        // the SCROLL layout.
        setTimespanType(1);
        setTimeBack(30);
        setTimespanUnits(2);
        setViewType(IDashboardDefs.DashboardViewType.SCROLL);
    }

    /**
     * Get the name of the configuration.
     * 
     * @return the configuration name
     */
    public String getViewName() {
        return viewName;
    }

    /**
     * Set the name of the configuration.
     * 
     * @param viewName the The configuration name
     */
    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    /**
     * Get the entity IDs
     * 
     * @return List the entity IDs
     */
    public List<String> getEntityIDs() {
        // Returns the stored list itself, so changes made by the caller change this view.
        return this.entityIDs;
    }

    /**
     * Set the list of entity IDs. A null list is ignored.
     * 
     * @param entityIDs the List entity IDs
     */
    public void setEntityIDs(List<String> entityIDs) {
        if (entityIDs != null) {
            // A copy is stored, so later edits to the caller's list do not reach this view;
            // duplicates and order are kept as given.
            this.entityIDs = Lists.newArrayList(entityIDs);
        }
    }

    /**
     * Get the List of configuation attributes.
     * 
     * @return List the attributes of the configuration
     */
    public List<String> getAttributeIDs() {
        // Returns the stored list itself, not a copy.
        return this.attributes;
    }

    /**
     * Set the attributes selected for the configuration. A null list is ignored.
     * 
     * @param attributes the list attributes
     */
    public void setAttributeIDs(List<String> attributes) {
        if (attributes != null) {
            this.attributes = Lists.newArrayList(attributes);
        }
    }

    /**
     * Set the initially selected default entity.
     * 
     * @param defaultEntity the entity id that should be seleceted to display objects first
     */
    public void setDefaultEntity(String defaultEntity) {
        this.defaultEntity = defaultEntity;
    }

    /**
     * Get the current default entity ID. this is the entity ID that should be initially selected to display objects.
     * 
     * @return defaultEntity the entity id that should be selected to display objects first
     */
    public String getDefaultEntity() {
        return this.defaultEntity;
    }

    /**
     * Set the type of timespan. See IDashboardDefs.
     * 
     * @param timespanType the type of timespan
     */
    public void setTimespanType(int timespanType) {
        this.timespanType = timespanType;
    }

    /**
     * Get the type of timespan. see: IDashboardDefs
     * 
     * @return int timespan type
     */
    public int getTimespanType() {
        return this.timespanType;
    }

    /**
     * Set the number of time units to go back.
     * 
     * @param timeBack the number of units to go back
     */
    public void setTimeBack(int timeBack) {
        this.timeBack = timeBack;
    }

    /**
     * Get the number of time units to go back.
     * 
     * @return int the number of time units to go back.
     */
    public int getTimeBack() {
        return this.timeBack;
    }

    /**
     * Set the interval units for time back.
     * 
     * @param timespanUnits from IDashboardDefs, seconds, hours, etc
     */
    public void setTimespanUnits(int timespanUnits) {
        this.timespanUnits = timespanUnits;
    }

    /**
     * Get the interval units.
     * 
     * @return units from IDashboardDefs, seconds, hours, etc
     */
    public int getTimespanUnits() {
        return this.timespanUnits;
    }

    /**
     * Set the start date for the dashboard
     * 
     * @param startDate start date
     */
    public void setStartDate(Date startDate) {
        // The Date is stored by reference, so mutating it afterwards also changes this view's
        // start date.
        this.startDate = startDate;
    }

    /**
     * Get the start date for the dashboard
     * 
     * @return start date
     */
    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * Set the end date for the dashboard.
     * 
     * @param endDate end date
     */
    public void setEndDate(Date endDate) {
        // Stored by reference like the start date; nothing checks that it falls after the start
        // date.
        this.endDate = endDate;
    }

    /**
     * Get the end date for the dashboard
     * 
     * @return end date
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
        this.showComposites = showComposites;
    }

    /**
     * Determine if the configuration includes composites.
     * 
     * @return boolean true if the configuration includes composites
     */
    public boolean isShowComposites() {
        return this.showComposites;
    }

    /**
     * Set boolean flag to indicate that configuration is new.
     * 
     * @param isNew true if a new configuration
     */
    public void setNewView(boolean isNew) {
        // Not set by any constructor, so a fresh view reports false until this is called.
        this.newView = isNew;
    }

    /**
     * Get boolean to indicate if the configuration is new, i.e. created but not yet saved.
     * 
     * @return boolean true if new.
     */
    public boolean isNewView() {
        return this.newView;
    }

    /**
     * Get the flag that indicates if this configuration has internal start and end times.
     * 
     * @return boolean true if internal start and end times are set
     */
    public boolean isInternalView() {
        return this.internalView;
    }

    /**
     * Set flag to indicate that if this configuration has internal start and end times or it only has a fixed default
     * value.
     * 
     * @param internalView if true, the start and end times will be internal and not the standard.
     */
    public void setInternalView(boolean internalView) {
        this.internalView = internalView;

    }

    /**
     * Set the list of components that are part of the configuration. A null list leaves the configuration without
     * components.
     * 
     * @param components the list of components
     */
    public void setViewComponents(List<APMDashboardViewComponent> components) {
        // The current list is emptied in place before it is replaced, so a list obtained earlier
        // from getViewComponents becomes empty. A null argument leaves the view with no
        // components.
        List<APMDashboardViewComponent> copy = components == null ? null : Lists.newArrayList(components);
        this.viewComponents.clear();
        if (copy != null) {
            // Stores a copy; later edits to the argument do not affect the view.
            this.viewComponents = copy;
        }
    }

    /**
     * Get a list of the components that are part of this configuration.
     * 
     * @return List a list of components for this configuration
     */
    public List<APMDashboardViewComponent> getViewComponents() {
        // Returns the stored list itself, so callers can add or remove components directly.
        return this.viewComponents;
    }

    /**
     * Set the view type, pane or scrolling.
     * 
     * @param viewType DashboardViewType from IDashboardDefs the type of layout to use
     */
    public void setViewType(IDashboardDefs.DashboardViewType viewType) {
        // No null check: null replaces the SCROLL default.
        this.viewType = viewType;
    }

    /**
     * Get the view type, pane or scrolling
     * 
     * @return DashboardViewType from IDashboardDefs
     */
    public IDashboardDefs.DashboardViewType getViewType() {
        return this.viewType;
    }

    public String toString() {
        // Only the name is printed, so distinct views with equal names look alike here. The
        // NON-NLS markers exclude the literals from translation.
        return "APMDashboardView [viewName=" + viewName + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * @param numRows the numRows to set
     */
    public void setNumRows(int numRows) {
        this.numRows = numRows;
    }

    public int getNumRows() {
        return numRows;
    }

    /**
     * @param numColumns the numColumns to set
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * @return the dataSource
     */
    public int getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource the dataSource to set
     */
    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return the layoutType
     */
    public int getLayoutType() {
        return layoutType;
    }

    /**
     * @param layoutType the layoutType to set
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * @return the oid
     */
    public String getOid() {
        return oid;
    }

    /**
     * @param oid the oid to set
     */
    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * @return the createdBy
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy the createdBy to set
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

}
