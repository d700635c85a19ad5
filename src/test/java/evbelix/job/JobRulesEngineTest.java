/*
 * Starts the rule engine and the job service once, as the server does, and stops the engine after
 * the last test. Each test makes its own root job through rootJob, drives other job rules by class
 * name through call, and reads the job back through query rules such as GetJobState. Because every
 * test works on a job it just created, no test depends on another's data or on the order the tests
 * run in.
 */
package evbelix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.mbeans.OWJobMBean;
import com.obviro.runtime.IOWEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The job rules called by name through the rule engine, against the job service started as the server starts it
 * (its jobs kept in the database).
 */
public class JobRulesEngineTest
{
    @BeforeClass
    public static void startJobService() throws Exception
    {
        InProcessRuleEngine.start();
        Factory.getInstance(OWJobMBean.class).startService();
    }

    @AfterClass
    public static void stop()
    {
        InProcessRuleEngine.stop();
    }

    /**
     * Erasure means this cast checks nothing at runtime. If the engine returns an event of another
     * type, the ClassCastException appears only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private static <E extends IOWEvent> E call(Class<?> pRule, E pEvent) throws Exception
    {
        return (E) InProcessRuleEngine.callRule(pRule.getName(), pEvent);
    }

    /**
     * Creates a root job in the test.jobs log category and returns the id that CreateRootJob put
     * into the returned event.
     */
    private static String rootJob(String pDescription) throws Exception
    {
        CreateRootJobEvent _evt = new CreateRootJobEvent();
        _evt.setLogCategoryName("test.jobs");
        _evt.setDescription(pDescription);
        return call(CreateRootJob.class, _evt).getJobID();
    }

    /**
     * Returns the job's state number. A new root job reports 1, and JobComplete moves it off 1.
     */
    private static int state(String pJobID) throws Exception
    {
        GetJobStateEvent _evt = new GetJobStateEvent();
        _evt.setJobID(pJobID);
        return call(GetJobState.class, _evt).getJobState();
    }

    @Test
    public void createRootJobStartsAJobOfItsCategoryWithItsDescription() throws Exception
    {
        String _id = rootJob("nightly import");
        // A root job's id starts with its category and a caret, and ends with .~0.
        assertTrue(_id, _id.startsWith("test.jobs^") && _id.endsWith(".~0"));
        assertEquals(1, state(_id));
        GetJobDescriptionEvent _desc = new GetJobDescriptionEvent();
        _desc.setJobID(_id);
        assertEquals("nightly import", call(GetJobDescription.class, _desc).getDescription());
    }

    @Test
    public void createChildJobIsOneLevelBelowItsParent() throws Exception
    {
        String _root = rootJob("parent");
        CreateChildJobEvent _evt = new CreateChildJobEvent();
        _evt.setParentJobID(_root);
        _evt.setDescription("child");
        String _child = call(CreateChildJob.class, _evt).getJobID();
        // With a root id P.~0, the child must start with P. (the root id cut at its last tilde)
        // and end with .~1. So the number after the tilde is one higher than the parent's.
        assertTrue(_child, _child.startsWith(_root.substring(0, _root.lastIndexOf('~'))) && _child.endsWith(".~1"));
    }

    @Test
    public void jobCompleteEndsTheJob() throws Exception
    {
        String _id = rootJob("to complete");
        JobCompleteEvent _evt = new JobCompleteEvent();
        _evt.setJobID(_id);
        _evt.setIsSuccessful(true);
        call(JobComplete.class, _evt);
        // Only checks that the state left 1; the exact state after a successful end isn't
        // asserted.
        assertFalse(state(_id) == 1);
    }

    @Test
    public void cancelJobRequestsTheCancelOfTheStoredJob() throws Exception
    {
        String _id = rootJob("to cancel");
        GetJobStatusEvent _status = new GetJobStatusEvent();
        _status.setJobID(_id);
        // A new job has status 0 and no cancel requested yet. CancelJob's effect is checked
        // through that request flag, not through state or status.
        assertEquals(0, call(GetJobStatus.class, _status).getJobStatus());
        HasRequestedCancelJobEvent _requested = new HasRequestedCancelJobEvent();
        _requested.setJobID(_id);
        assertFalse(call(HasRequestedCancelJob.class, _requested).isRequestedCancelJob());
        CancelJobEvent _cancel = new CancelJobEvent();
        _cancel.setJobID(_id);
        call(CancelJob.class, _cancel);
        // The same event is sent again. It still carries the job id, and the answer now reflects
        // the cancel request recorded by CancelJob.
        assertTrue(call(HasRequestedCancelJob.class, _requested).isRequestedCancelJob());
    }
}
