package com.obviro.broadscope.pmi.polling;

/**
 * Interface definition for a polling attribute value
 */
public interface IPollingAttributeValue {
    /**
     * Sentinel ID meaning no attribute ID is known. Compare getID() against it rather than
     * assuming any real ID is positive.
     */
    public static final int UNKNOWN_ATTRIBUTE_ID = -1;
    
    /**
     * 
     * @return Name of the attribute.
     */
    public String getName();

    /**
     * 
     * @return ID of the attribute.
     */
    public int getID();
    
    /**
     * Lets the ID be set after creation, so a value can start as UNKNOWN_ATTRIBUTE_ID and be given
     * its ID later.
     */
    public void setID(int attributeID);

    
    /**
     * 
     * @return Metric type of the attribute.
     */
    public int getMetricType();
    
    /**
     * 
     * @return Value of the attribute.
     */
    public double getValue();

    /**
     * 
     * @return Data key of this result, or null if none defined.
     */
    public String getDataKey();
    
    public void setDataKey(String datakey);
    
    /**
     * 
     * @return True if this attribute value belongs to a composite metric.
     */
   public boolean isCompositeSeries();
   
   /**
    * 
    * @return Series name.
    */
   public String getSeriesName();
}
