/*
 * Constants for monitor notifications. They cover notification identifiers, data-binding type
 * identifiers, binding positions and the integer codes for device status, trend, metric type and
 * error.
 */
package com.obviro.broadscope.pmi.monitor;

public abstract interface IMonitorNotifications
{
  /**
   * The fourteen notification identifiers share one dotted prefix and differ only in their final
   * arc, from 1 to 14. A new one needs an unused final arc to stay distinct.
   */
  public static final String MIB_NOTIFICATION_MONITOR_TARGET_SUCCESS = "1.3.6.1.4.1.3477.1.27.20.1";
  public static final String MIB_NOTIFICATION_MONITOR_TARGET_FAILURE = "1.3.6.1.4.1.3477.1.27.20.2";
  public static final String MIB_NOTIFICATION_MONITOR_NEEDS_DATA = "1.3.6.1.4.1.3477.1.27.20.3";
  public static final String MIB_NOTIFICATION_MONITOR_INTERVAL_SKIP = "1.3.6.1.4.1.3477.1.27.20.4";
  public static final String MIB_NOTIFICATION_MONITOR_TARGET_UP = "1.3.6.1.4.1.3477.1.27.20.5";
  public static final String MIB_NOTIFICATION_MONITOR_TARGET_DOWN = "1.3.6.1.4.1.3477.1.27.20.6";
  public static final String MIB_NOTIFICATION_MONITOR_ATTR_TREND = "1.3.6.1.4.1.3477.1.27.20.7";
  public static final String MIB_NOTIFICATION_AGENT_IS_REACHABLE = "1.3.6.1.4.1.3477.1.27.20.8";
  public static final String MIB_NOTIFICATION_AGENT_NOT_REACHABLE = "1.3.6.1.4.1.3477.1.27.20.9";
  public static final String MIB_NOTIFICATION_CONDITION_ALERT = "1.3.6.1.4.1.3477.1.27.20.10";
  public static final String MIB_NOTIFICATION_CONDITION_RESET = "1.3.6.1.4.1.3477.1.27.20.11";
  public static final String MIB_NOTIFICATION_MONITOR_TARGET_ADD = "1.3.6.1.4.1.3477.1.27.20.12";
  public static final String MIB_NOTIFICATION_MONITOR_TARGET_REMOVE = "1.3.6.1.4.1.3477.1.27.20.13";
  public static final String MIB_NOTIFICATION_MONITOR_TARGET_INDETERMINANT = "1.3.6.1.4.1.3477.1.27.20.14";
  /**
   * Data-binding type identifiers begin here. Most share the prefix ending in 27, with final arcs
   * from 1 to 18. The device and trend entries use other prefixes.
   */
  public static final String MIB_TYPE_DEVICE_IP_ADDRESS = "1.3.6.1.4.1.3477.1.4.1.1";
  public static final String MIB_TYPE_DEVICE_STATUS = "1.3.6.1.4.1.3477.1.4.1.2";
  public static final String MIB_TYPE_TREND_INDICATOR = "1.3.6.1.4.1.3477.1.6.2";
  public static final String MIB_TYPE_MONITOR_NAME = "1.3.6.1.4.1.3477.1.27.1";
  public static final String MIB_TYPE_MONITOR_TARGET_NAME = "1.3.6.1.4.1.3477.1.27.2";
  public static final String MIB_TYPE_MONITOR_ATTR_NAME = "1.3.6.1.4.1.3477.1.27.3";
  public static final String MIB_TYPE_MONITOR_ATTR_RANGE = "1.3.6.1.4.1.3477.1.27.4";
  public static final String MIB_TYPE_MONITOR_ATTR_VALUE = "1.3.6.1.4.1.3477.1.27.5";
  public static final String MIB_TYPE_ATTR_METRIC_TYPE = "1.3.6.1.4.1.3477.1.27.6";
  public static final String MIB_TYPE_SUBSCRIPTION_OID = "1.3.6.1.4.1.3477.1.27.7";
  public static final String MIB_TYPE_MONITOR_OID = "1.3.6.1.4.1.3477.1.27.8";
  public static final String MIB_TYPE_TARGET_STATE_OID = "1.3.6.1.4.1.3477.1.27.9";
  public static final String MIB_TYPE_MONITOR_ERROR_CODE = "1.3.6.1.4.1.3477.1.27.10";
  public static final String MIB_TYPE_MONITOR_ERROR_TEXT = "1.3.6.1.4.1.3477.1.27.11";
  public static final String MIB_TYPE_THRESHOLD_VALUE = "1.3.6.1.4.1.3477.1.27.12";
  public static final String MIB_TYPE_CONDITION_NAME = "1.3.6.1.4.1.3477.1.27.13";
  public static final String MIB_TYPE_EVENT_DESCRIPTION = "1.3.6.1.4.1.3477.1.27.14";
  public static final String MIB_TYPE_MONITOR_EXTERNAL_ID = "1.3.6.1.4.1.3477.1.27.15";
  public static final String MIB_TYPE_SUBJECT_KEY_VALUE = "1.3.6.1.4.1.3477.1.27.16";
  public static final String MIB_TYPE_PRIOR_AVAILABILITY = "1.3.6.1.4.1.3477.1.27.17";
  public static final String MIB_TYPE_PRIOR_REACHABILITY = "1.3.6.1.4.1.3477.1.27.18";
  /**
   * Binding positions 2 to 5 hold, in order, the subscription OID, the attribute name, the metric
   * type and the attribute value. Positions 0 and 1 have no constant here.
   */
  public static final int DATA_BINDING_IDX_SUBSCRIPTION_OID = 2;
  public static final int DATA_BINDING_IDX_ATTR_NAME = 3;
  public static final int DATA_BINDING_IDX_METRIC_TYPE = 4;
  public static final int DATA_BINDING_IDX_ATTR_VALUE = 5;
  /**
   * Each Integer here is built with new Integer, so it is a separate object. Compare these codes
   * with equals or intValue, not ==, because == against an autoboxed or valueOf Integer of the
   * same number can be false.
   */
  public static final Integer DEVICE_STATUS_UP = new Integer(1);
  public static final Integer DEVICE_STATUS_DOWN = new Integer(2);
  /**
   * The trend indicator codes run from 0 to 3, with 0 meaning no data and 1 to 3 ordered from more
   * severe to less severe.
   */
  public static final Integer TREND_INDICATOR_NO_DATA = new Integer(0);
  public static final Integer TREND_INDICATOR_MORE_SEVERE = new Integer(1);
  public static final Integer TREND_INDICATOR_NO_CHANGE = new Integer(2);
  public static final Integer TREND_INDICATOR_LESS_SEVERE = new Integer(3);
  /**
   * The metric type codes run from 0 for undefined to 3 for gauge.
   */
  public static final Integer METRIC_TYPE_UNDEFINED = new Integer(0);
  public static final Integer METRIC_TYPE_BOOLEAN = new Integer(1);
  public static final Integer METRIC_TYPE_COUNTER = new Integer(2);
  public static final Integer METRIC_TYPE_GAUGE = new Integer(3);
  /**
   * Error codes run from 0 for success to 10, one for each kind of failure.
   */
  public static final Integer ERROR_CODE_SUCCESS = new Integer(0);
  public static final Integer ERROR_CODE_CONN_FAILED = new Integer(1);
  public static final Integer ERROR_CODE_CONN_REFUSED = new Integer(2);
  public static final Integer ERROR_CODE_CONN_DROPPED = new Integer(3);
  public static final Integer ERROR_CODE_NO_AUTH = new Integer(4);
  public static final Integer ERROR_CODE_AUTH_FAILED = new Integer(5);
  public static final Integer ERROR_CODE_DEVICE_FAULT = new Integer(6);
  public static final Integer ERROR_CODE_INTERNAL_FAULT = new Integer(7);
  public static final Integer ERROR_CODE_TIMEOUT = new Integer(8);
  public static final Integer ERROR_CODE_TIMEOUT_RETRY = new Integer(9);
  public static final Integer ERROR_CODE_PROTO_NOT_AVAIL = new Integer(10);
}
