/*
 * Sets a level on a parent logger only, runs findAllCategories, and checks that the child still
 * has no level of its own yet inherits INFO. This shows the lookup assigned no levels.
 */
package com.obviro.mbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

/** The log service's lookups read the loggers' levels and change none. */
public class LogServiceMBeanTest
{
    @Test
    public void findingCategoriesLeavesAnInheritingLoggerInheriting() throws Exception
    {
        Logger parent = Logger.getLogger("test.dorado");
        parent.setLevel(Level.INFO);
        Logger child = Logger.getLogger("test.dorado.child");

        new LogServiceMBean().findAllCategories();

        // A null level means the child inherits, and its effective level comes from the parent.
        assertNull(child.getLevel());
        assertEquals(Level.INFO, child.getEffectiveLevel());
    }
}
