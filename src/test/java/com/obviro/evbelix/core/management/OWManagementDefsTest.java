package com.obviro.evbelix.core.management;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Labels for the numbered severities and message classes. */
public class OWManagementDefsTest
{
    @Test
    public void severityLabelsMatchTheirNumbers()
    {
        assertEquals(OWManagementDefs.SEVERITY_INFO_STRING, OWManagementDefs.getSeverity(OWManagementDefs.SEVERITY_INFO));
        assertEquals(OWManagementDefs.SEVERITY_CRITICAL_STRING, OWManagementDefs.getSeverity(OWManagementDefs.SEVERITY_CRITICAL));
    }

    @Test
    public void messageClassLabelsMatchTheirNumbers()
    {
        assertEquals(OWManagementDefs.MESSAGE_CLASS_SERVICE_STRING, OWManagementDefs.getMsgClass(OWManagementDefs.MESSAGE_CLASS_SERVICE));
        assertEquals(OWManagementDefs.MESSAGE_CLASS_AVAILABILITY_STRING, OWManagementDefs.getMsgClass(OWManagementDefs.MESSAGE_CLASS_AVAILABILITY));
    }
}
