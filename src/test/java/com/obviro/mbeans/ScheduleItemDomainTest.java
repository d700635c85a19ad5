/*
 * Both tests first start the in-process rule engine and load the module bindings, and they do this
 * before any schedule item is built. The first test saves two users in different domains through
 * the security API and builds an item under one user's subject. It then binds the other user's
 * subject to the item's domain and reads the current user's domain back. Its finally block deletes
 * both users and closes the API, so the fixed ids are not left in the store. The second test
 * checks the next-execution arithmetic of an item with only flags set.
 */
package com.obviro.mbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obviro.common.binder.Factory;
import com.obviro.core.config.OWModule;
import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.usermanagement.IUserService;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.transport.messaging.IDomains;

import java.security.PrivilegedExceptionAction;
import java.util.GregorianCalendar;

import javax.security.auth.Subject;

import org.junit.Test;

/**
 * On the server (InProcessRuleEngine's naming and data sources, the program's module loaded): a schedule item made
 * by a logged-in user takes the user's domain, and the subject the tickler runs a due item as, tied to the item's
 * domain, runs in that domain whatever its user's own. (The tickler's execute itself waits for the startup
 * MasterRule, whose licence check stops a server without a licence.)
 */
public class ScheduleItemDomainTest
{
    @Test
    public void dueItemRunsInTheDomainOfTheUserWhoMadeIt() throws Exception
    {
        InProcessRuleEngine.start();
        Factory.loadModules(new OWModule());
        OWSecurityAPI api = new OWSecurityAPI();
        // The domains differ (7 and 3), so the later check can tell the item's domain apart from
        // the runner's own.
        Subject owner = subject(api, "domainowner", 7);
        Subject ranAs = subject(api, "domainrunner", 3);
        try
        {
            // The constructor runs inside doAs so that it sees the owner's subject, which gives
            // the item domain 7. The cast picks the PrivilegedExceptionAction overload of doAs for
            // the method reference.
            OWScheduleItem item = Subject.doAs(owner, (PrivilegedExceptionAction<OWScheduleItem>) OWScheduleItem::new);
            assertEquals(7, item.getDomainId());

            // as OWScheduleTicklerMBean.execute does before it runs the item's event as the event's own user
            Factory.getInstance(IDomains.class).associateDomainToSubject(ranAs, item.getDomainId());
            // This runs as domainrunner, whose saved domain is 3, so getting 7 back shows that the
            // association decides the domain and not the user's own record.
            assertEquals(7L, (long) Subject.doAs(ranAs,
                    (PrivilegedExceptionAction<Long>) () -> Factory.getInstance(IUserService.class).getDomainIdForCurrentUser()));
        }
        finally
        {
            // Cleanup runs even when an assertion fails.
            api.getBOMClient().deleteObject(api.loadUser("domainowner"));
            api.getBOMClient().deleteObject(api.loadUser("domainrunner"));
            api.close();
        }
    }

    @Test(timeout = 60000)
    public void aWeekdayItemWithNoIntervalMovesOnToTheNextWeekday() throws Exception
    {
        InProcessRuleEngine.start();
        Factory.loadModules(new OWModule());
        // Here the item needs only a user principal, and this user is never saved.
        Subject owner = new Subject();
        owner.getPrincipals().add(new OWUserPrincipal("schedtest"));
        OWScheduleItem item = Subject.doAs(owner, (PrivilegedExceptionAction<OWScheduleItem>) OWScheduleItem::new);
        // Monday 1 January 2024, 09:00, checked on Friday at noon
        item.setStartDate(new GregorianCalendar(2024, 0, 1, 9, 0).getTimeInMillis());
        // Only the flags are set and no interval is given. The result expected below is the next
        // weekday run at the start time.
        item.setSchedFlags(16);
        // Friday 5 January at noon is not a run time, even though the item started on Monday 1
        // January at 09:00. GregorianCalendar months are zero-based, so 0 is January.
        assertFalse(item.isTime(new GregorianCalendar(2024, 0, 5, 12, 0).getTimeInMillis()));
        // The next run skips Saturday 6 and Sunday 7 and lands on Monday 8 January at 09:00, the
        // start's time of day.
        assertEquals(new GregorianCalendar(2024, 0, 8, 9, 0).getTimeInMillis(), item.getNextExecution());
    }

    /** Saves a user of the domain; returns the subject a login of the user gives on the server. */
    private static Subject subject(OWSecurityAPI api, String userId, long domainId) throws Exception
    {
        // Only the id, last name and domain are filled, and the last name reuses the id. The
        // returned subject holds just the user-id principal, with no login module involved, and
        // the domain comes from the saved user.
        OWUser user = new OWUser();
        user.setUserId(userId);
        user.setLastName(userId);
        user.setDomainId(domainId);
        api.saveUser(user);
        Subject subject = new Subject();
        subject.getPrincipals().add(new OWUserPrincipal(userId));
        return subject;
    }
}
