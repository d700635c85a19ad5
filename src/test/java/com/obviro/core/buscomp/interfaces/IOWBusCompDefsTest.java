/*
 * Loads every name in IOWBusCompDefs.EVENT_PARAMETER_NAMES through OWUtility.newInstance and
 * requires each instance to be an IOWEvent; a failing name becomes the assertion message.
 */
package com.obviro.core.buscomp.interfaces;

import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWEvent;

import org.junit.Test;

public class IOWBusCompDefsTest
{
    /** Every life-cycle event name loads as an event, the way OWBCWorkspace.getRuleParameter builds it. */
    @Test
    public void everyEventParameterNameLoads() throws Exception
    {
        for (String _name : IOWBusCompDefs.EVENT_PARAMETER_NAMES)
        {
            assertTrue(_name, OWUtility.newInstance(_name) instanceof IOWEvent);
        }
    }
}
