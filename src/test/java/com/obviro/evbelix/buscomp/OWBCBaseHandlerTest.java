/*
 * Checks that an exception thrown by a handler's validate hook is not swallowed. run must throw
 * OWRuleEngineException, and its cause must be the very exception the hook threw. The param
 * carries event 2 when run is called.
 */
package com.obviro.evbelix.buscomp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.evbelix.buscomp.params.OWBCValidateParam;

import org.junit.Test;

/** A business component handler whose validate hook fails. */
public class OWBCBaseHandlerTest
{
    @Test
    public void failingHookFailsTheRun() throws Exception
    {
        final IllegalStateException _failure = new IllegalStateException("not valid");
        OWBCBaseHandler _handler = new OWBCBaseHandler()
        {
            public void validate(IOWBCObject pThis)
            {
                throw _failure;
            }
        };
        OWBCValidateParam _param = new OWBCValidateParam();
        _param.setEvent(2);
        try
        {
            _handler.run(_param);
            fail("the run returned");
        }
        catch (OWRuleEngineException e)
        {
            // The cause is compared with the original instance, so a copy or a further wrapper
            // would fail.
            assertEquals(_failure, e.getCause());
        }
    }
}
