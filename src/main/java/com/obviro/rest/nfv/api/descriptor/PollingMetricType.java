/*
 * Maps polling metric types to the consecutive integer codes 0 to 4 and back.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum PollingMetricType implements IValueEnum<Integer> {

	METRIC_TYPE_UNDEFINED(0),
	METRIC_TYPE_COUNTER(1),
	METRIC_TYPE_GAUGE(2),
	METRIC_TYPE_BOOL(3),
	METRIC_TYPE_RAW_SYSUPTIME(4);
	
	final int msgNum;

    private PollingMetricType(int msgNum) { this.msgNum = msgNum; }

    public int getMsgNum() { return msgNum; }
    
	@Override
	public Integer value() { return msgNum; }

    public static PollingMetricType resolve(Integer value) {
     	// Null or a code outside 0 to 4 gives METRIC_TYPE_UNDEFINED, so every code that passes the
     	// check has a constant; for example, 2 gives METRIC_TYPE_GAUGE.
     	if ( value == null || value < 0 || value > 4) { return METRIC_TYPE_UNDEFINED; }
        return Resolver.resolve(PollingMetricType.class, value);
    }
	
}
