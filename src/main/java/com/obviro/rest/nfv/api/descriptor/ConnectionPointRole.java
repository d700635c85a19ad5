/*
 * Maps connection point roles to integer codes 0 to 2 and back.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum ConnectionPointRole implements IValueEnum<Integer> {

    /**
     * Peer.
     */
    PEER(0),

    /**
     * Root.
     */
    ROOT(1),

    /**
     * Leaf.
     */
    LEAF(2);

    int value = 0;

    private ConnectionPointRole(int val) {
        this.value = val;
    }

    @Override
    public Integer value() { return value; }

    /**
     * Passes the code straight to Resolver, without the range check that resolve applies.
     */
    public static ConnectionPointRole valueOf(int value) {
        return Resolver.resolve(ConnectionPointRole.class, value);
    }

    /**
     * Null or a code outside 0 to 2 falls back to PEER; for example, 5 gives PEER and 1 gives
     * ROOT.
     */
    public static ConnectionPointRole resolve(Integer value) {
        if ( value == null || value < 0 || value > 2) { return PEER; }
        return Resolver.resolve(ConnectionPointRole.class, value);
    }

}
