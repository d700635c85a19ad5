/*
 * A persisted template view that stores a unique name, an eagerly loaded list of attribute names
 * and its display settings. The settings cover the composite flag, data source, start and end
 * timestamps, time-back and timespan values and the view type. Class identifiers are held as
 * TemplateMember entities in a map keyed by identifier, but callers see and set them only as lists
 * of strings. Because the map cascades all operations and removes orphans, saving the view also
 * inserts new members and deletes dropped ones.
 */
package com.obviro.broadscope.templates.model;

import com.obviro.broadscope.templates.ITemplateDefs;
import com.obviro.common.domain.BaseEntity;
import com.obviro.common.domain.EntityType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Stores metrics configuration and view settings to be applied on multiple instance views
 *
 */
@Entity
@EntityType(ITemplateDefs.INVTYPE_TEMPLATE_VIEW)
public class TemplateView extends BaseEntity<TemplateView> {

    private static final long serialVersionUID = 7425865797832172661L;
    
    /**
     * The database column rejects a null name and any name already used by another view.
     */
    @Column(unique=true, nullable=false)
    private String name;
    
    /**
     * The attribute names are loaded with the view and stored in the pm_tempviewattrs table,
     * joined through the aid column.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "pm_tempviewattrs", joinColumns=@JoinColumn(name="aid"))
    private List<String> attributes;
    
    private boolean showComposites;
    
    private int dataSourceType;
    
    @Temporal(TemporalType.TIMESTAMP)
    Date startDate;
    @Temporal(TemporalType.TIMESTAMP)
    Date endDate;
    
    private int timeBack;
    private int timespanType;
    private int timespanUnits;
    
    
    int viewType;
    
    /**
     * Keyed by each member's classIdentifier, so a given identifier appears at most once per view.
     */
    @OneToMany(mappedBy = "templateView", cascade=CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true,
            targetEntity=TemplateMember.class)
    @MapKey(name = "classIdentifier")
    private Map<String, TemplateMember> classIdentifiers;

    /**
     * A view made this way has a null name and null attributes, so the name must be set before
     * saving, as the column is not nullable.
     */
    public TemplateView() { }

    public TemplateView(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Returns the stored list itself, so a caller who changes it changes the entity.
     */
    public List<String> getAttributes() {
        return attributes;
    }
    
    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns a new list of the map's keys, so editing it leaves the associations alone; a view
     * with no map yields an empty list.
     */
    public List<String> getClassIdentifiers() {
        if (classIdentifiers == null) {
            return Lists.newArrayList();
        } else {
            return Lists.newArrayList(classIdentifiers.keySet());
        }
    }

    /**
     * A null list changes nothing. For example, existing members {A, B} and input [B, C] keep B's
     * member object, add a new member for C, and drop A. Duplicate identifiers in the input
     * collapse into one entry.
     */
    public void setClassIdentifiers(List<String> identifiers) {
        if (identifiers == null) {
            return;
        }
        if (classIdentifiers == null) {
            classIdentifiers = Maps.newHashMap();
        }
        Map<String, TemplateMember> tmp = Maps.newHashMap();
        for (String ci : identifiers) {
            if (classIdentifiers.containsKey(ci)) {
                tmp.put(ci, classIdentifiers.get(ci));
            } else {
                tmp.put(ci, new TemplateMember(this, ci));
            }
        }
        // The map instance is cleared and refilled instead of being replaced, so the provider
        // keeps tracking the same collection and orphan removal deletes the dropped members.
        classIdentifiers.clear();
        classIdentifiers.putAll(tmp);
    }
    
    public boolean isShowComposites() {
        return showComposites;
    }
    
    public void setShowComposites(boolean showComposites) {
        this.showComposites = showComposites;
    }
    
    public int getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getTimeBack() {
        return timeBack;
    }

    public void setTimeBack(int timeBack) {
        this.timeBack = timeBack;
    }
    
    public int getTimespanType() {
        return this.timespanType;
    }
    
    public void setTimespanType(int timespanType) {
        this.timespanType = timespanType;
    }

    public int getTimespanUnits() {
        return timespanUnits;
    }
    
    public void setTimespanUnits(int timespanUnits) {
        this.timespanUnits = timespanUnits;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    
}
