package com.obviro.broadscope.pmi.equipment;

/**
 * business object of mapping between inventory item and monitor metric.
 *
 */
public class InvMetricMapping {
    /**
     * Monitored metric
     */
    private IBasicMetric metric;
    /**
     * Inventory entity OID
     */
    private String entityOID;
    /**
     * Inventory DisplayName
     */
    private String attributeID;
    
    /**
     * Plain accessors with no validation or copying: any value, including null, is stored and
     * returned as given.
     */
    public IBasicMetric getMetric() {
        return metric;
    }
    public void setMetric(IBasicMetric pMetric) {
        metric = pMetric;
    }
    public String getEntityOID() {
        return entityOID;
    }
    public void setEntityOID(String pEntityOID) {
        entityOID = pEntityOID;
    }
    public String getAttributeID() {
        return attributeID;
    }
    public void setAttributeID(String pAttributeID) {
        attributeID = pAttributeID;
    }
}
