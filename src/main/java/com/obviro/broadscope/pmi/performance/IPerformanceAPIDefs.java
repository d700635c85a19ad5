package com.obviro.broadscope.pmi.performance;

/**
 * Defines some constants used in the API call
 */
public interface IPerformanceAPIDefs {

    /**
     * Undefined
     */
    public final static int TYPE_UNDEFINED = 0;
    /**
     * <code>String</code> data type, which is stored as <code>String</code>
     */
    public final static int TYPE_STRING = 1;
    /**
     * <code>int</code> data type, which is stored as <code>Long</code>
     */
    public final static int TYPE_INT = 2;
    /**
     * Boolean data type, which is stored as <code>Long</code> with value range from -1 to 1
     */
    public final static int TYPE_BOOL = 7;
    /**
     * <code>float</code> data type, which is stored as <code>Double</code>
     */
    public final static int TYPE_FLOAT = 8;
    /**
     * <code>long</code> data type, which is stored as <code>Long</code>
     */
    public final static int TYPE_LONG = 9;
    /**
     * <code>double</code> data type, which is stored as <code>Double</code>
     */
    public final static int TYPE_DOUBLE = 10;
    /**
     * <code>Long</code> data type, which is stored as <code>Long</code>
     */
    public final static int TYPE_IP = 11;
    /**
     * <code>String</code> data type, which represents a composite value
     */
    public final static int TYPE_VALUE = 13;

    /**
     * Undefined
     */
    public final static int METRIC_TYPE_UNDEFINED = 0;
    /**
     * Counter metric type
     */
    public final static int METRIC_TYPE_COUNTER = 1;
    /**
     * Gauge metric type
     */
    public final static int METRIC_TYPE_GAUGE = 2;
    /**
     * Boolean metric type
     */
    public final static int METRIC_TYPE_BOOL = 3;
    /**
     * SysUpTime specific metric type. The sub-type for <code>METRIC_TYPE_GAUGE</code>.
     */
    public final static int METRIC_TYPE_RAW_SYSUPTIME = 4;    
    
    /**
     * Auto select the period according to the resolution of user interface
     */
    public final static int PERIOD_AUTO = 0;
    /**
     * Raw data with period length less than 1 hour. The actual length depends on the monitor interval 
     */
    public final static int PERIOD_RAW = 1;
    /**
     * One hour as the period length
     */
    public final static int PERIOD_HOURLY = 2;
    /**
     * Twenty-four hours, i.e., one day, as the period length
     */
    public final static int PERIOD_DAILY = 3;
    /**
     * One week as the period length, neglect for now
     */
    public final static int PERIOD_WEEKLY = 4;
    /**
     * One month as the period length, approximately
     */
    public final static int PERIOD_MONTHLY = 5;
    /**
     * Three consecutive calendar months as the period length
     */
    public final static int PERIOD_QUARTERLY = 6;    
    /**
     * One year as the period length
     */
    public final static int PERIOD_YEARLY = 7;    
    
    
    /**
     * Success return code
     */
    public final static int RESULT_OK = 0;
    /**
     * Unknown error return code
     */
    public final static int RESULT_UNKNOWN_ERROR = 1;
    /**
     * Database errors
     */
    public final static int RESULT_DATABASE_ERROR = 2;
    /**
     * Rule error
     */
    public final static int RESULT_RULE_ERROR = 3;    
    
    /**
     * Special composite metric handling, neglect for now
     */
    public final static String QUOTE_MARKER = "|q|";
}
