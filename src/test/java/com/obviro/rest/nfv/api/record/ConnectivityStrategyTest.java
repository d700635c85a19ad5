package com.obviro.rest.nfv.api.record;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConnectivityStrategyTest {

    @Test
    public void codeResolvesToTheStrategyWithThatCode() {
        assertEquals(ConnectivityStrategy.INTERNAL, ConnectivityStrategy.valueOf(1));
        assertEquals(ConnectivityStrategy.PROVIDED, ConnectivityStrategy.valueOf(6));
    }
}
