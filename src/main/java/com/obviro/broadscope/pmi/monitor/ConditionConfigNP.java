/*
 * Serializable bean describing one monitor condition: its criteria expression, name, description,
 * alert flag, occurrence count, severity and trend flag. Every setter stores its value unchecked,
 * so unset ints read 0, unset booleans read false and unset strings read null.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.AbstractNPBean;

/**
 * 条件配置
 */
public class ConditionConfigNP
        extends AbstractNPBean {
    private static final long serialVersionUID = 1L;
    /**
     * 是否告警
     */
    private boolean alert;
    /**
     * 条件表达式
     */
    private String conditionCriteria;
    /**
     * 条件说明
     */
    private String description;
    /**
     * 条件名称
     */
    private String name;
    /**
     * 发生次数
     */
    private int occurrences;
    /**
     * 告警级别
     */
    private int severity;
    /**
     * 是否产生趋势数据
     */
    private boolean trendable;

    /**
     * isAlert and getAlert read the same field, so callers using either boolean getter naming see
     * the same value.
     */
    public boolean isAlert() {
        return this.alert;
    }

    public boolean getAlert() {
        return this.alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public String getConditionCriteria() {
        return this.conditionCriteria;
    }

    public void setConditionCriteria(String conditionCriteria) {
        this.conditionCriteria = conditionCriteria;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOccurrences() {
        return this.occurrences;
    }

    /**
     * Any int is accepted here, including zero or a negative count; this class enforces no range.
     */
    public void setOccurrences(int occurrences) {
        this.occurrences = occurrences;
    }

    public int getSeverity() {
        return this.severity;
    }

    /**
     * Severity is a plain int with no range check, so its meaning is set by whatever reads it.
     */
    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public boolean isTrendable() {
        return this.trendable;
    }

    /**
     * Mirrors isTrendable, so the trend flag can be read through either getter form.
     */
    public boolean getTrendable() {
        return this.trendable;
    }

    public void setTrendable(boolean trendable) {
        this.trendable = trendable;
    }
}
