/*
 * Names the kinds of object that can own descriptor parts, such as a connection point's parent,
 * with integer codes 1 to 8.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum ObjectType implements IValueEnum<Integer> {

	NETWORK_SERVICE(1),
    VNF(2),
    PNF(3),
    VDU(4),
    VIRTUAL_LINK(5),
    VIM(6),
    NSD_FLAVOR(7),
    VNFD_FLAVOR(8);
    
    final int msgNum;

    private ObjectType(int msgNum) { this.msgNum = msgNum; }
    public int getMsgNum() { return msgNum; }

    @Override
    public Integer value() { return msgNum; }

    public static ObjectType resolve(Integer value) {
        // Null, negative or above-8 codes fall back to NETWORK_SERVICE; for example, 6 resolves to
        // VIM.
        if ( value == null || value < 0 || value > 8) { return NETWORK_SERVICE; }
        return Resolver.resolve(ObjectType.class, value);
    }
}
