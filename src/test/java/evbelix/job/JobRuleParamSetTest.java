/*
 * Checks job rules directly, without the engine. Each rule's instance param-set name must equal
 * its static one. runXRL, subclassed here, must call the method named by the XRL name, or report
 * that the method is missing.
 */
package evbelix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evbelix.runXRL;
import evbelix.runXRLParamSet;

import java.util.Vector;

import org.junit.Test;

public class JobRuleParamSetTest
{
    /** Each job rule takes the event its static name announces (GetJobStatus used to resolve GetJobStateEvent). */
    @Test
    public void paramSetMatchesStaticName()
    {
        assertEquals(GetJobStatus.getParamSetNameStatic(), new GetJobStatus().getParamSetName());
        assertEquals(JobStarted.getParamSetNameStatic(), new JobStarted().getParamSetName());
        assertEquals(JobCancelled.getParamSetNameStatic(), new JobCancelled().getParamSetName());
        assertEquals(LogDebugJobStatus.getParamSetNameStatic(), new LogDebugJobStatus().getParamSetName());
    }

    /**
     * Gives runXRL a method to find. The XRL name apps.count reaches apps_count, so the dot in the
     * name stands for the underscore in the method.
     */
    public static class Xrl extends runXRL
    {
        public Vector apps_count(Vector data)
        {
            Vector v = new Vector();
            v.add(data.size());
            return v;
        }
    }

    @Test
    public void runXRLCallsNamedMethodOrReportsIt() throws Exception
    {
        runXRLParamSet p = new runXRLParamSet();
        p.setXRLName("apps.count");
        Vector in = new Vector();
        in.add("a");
        in.add("b");
        p.setData(in);
        new Xrl().runRule(p);
        // The method's result replaces the param set's data: two input items give a Vector holding
        // 2.
        assertEquals(2, ((Vector) p.getData()).get(0));

        // The same param set is reused. A name with no matching method leaves an error message
        // containing "does not exist" instead of throwing.
        p.setXRLName("apps.missing");
        new Xrl().runRule(p);
        assertTrue(p.getErrMsg(), p.getErrMsg().contains("does not exist"));
    }
}
