/*
 * Maps polling attribute value types to integer codes and back. The codes are not consecutive,
 * because 3 to 6 and 12 are skipped.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum PollingAttributeType implements IValueEnum<Integer> {

	TYPE_UNDEFINED(0),
	TYPE_STRING(1),
	TYPE_INT(2),
	TYPE_BOOL(7),
	TYPE_FLOAT(8),
	TYPE_LONG(9),
	TYPE_DOUBLE(10),
	TYPE_IP(11),
	TYPE_VALUE(13);
    
    final int msgNum;

    private PollingAttributeType(int msgNum) { this.msgNum = msgNum; }

    public int getMsgNum() { return msgNum; }
    
	@Override
	public Integer value() { return msgNum; }

    public static PollingAttributeType resolve(Integer value) {
    	// Null, negative or above-13 codes fall back to TYPE_UNDEFINED; for example, 9 resolves to
    	// TYPE_LONG and 13 to TYPE_VALUE.
    	if ( value == null || value < 0 || value > 13) { return TYPE_UNDEFINED; }
        return Resolver.resolve(PollingAttributeType.class, value);
    }
}
