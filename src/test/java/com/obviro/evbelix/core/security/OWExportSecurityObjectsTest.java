/*
 * Calls the OWExportSecurityObjects rule by class name through the in-process rule engine. The
 * rule is asked to export OWObjectGroup objects to a file inside a folder that does not exist, and
 * the call must end in an OWRuleEngineException. A group committed just before, with a
 * nanoTime-based ID, gives the rule something to export. The finally block deletes the group and
 * closes the BOM. The engine is started inside the test and stopped once after the class.
 */
package com.obviro.evbelix.core.security;

import static org.junit.Assert.fail;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

import java.io.File;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The security objects export rule called by name through the rule engine. Needs the MariaDB of .ci/mariadb.sh. */
public class OWExportSecurityObjectsTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @AfterClass
    public static void stop()
    {
        // Stops the engine that the test started, once all tests of the class have run.
        InProcessRuleEngine.stop();
    }

    @Test
    public void exportToAFileThatCannotBeWrittenFails() throws Exception
    {
        InProcessRuleEngine.start();
        OWBOMFatClient _bom = new OWBOMFatClient(this, false, false, false);
        OWObjectGroup _group = new OWObjectGroup();
        _group.setGroupID("export-test-" + System.nanoTime());
        _bom.commitObject(_group);
        OWExportSecurityObjectsParam _param = new OWExportSecurityObjectsParam();
        _param.setClassName(OWObjectGroup.class.getName());
        // The file lies under a subfolder that the fresh temporary folder never contains, so the
        // file cannot be written.
        _param.setExportFile(new File(tmp.getRoot(), "no-such-folder/groups.xml").getPath());
        try
        {
            // Only an OWRuleEngineException counts as the expected failure; any other exception
            // still fails the test.
            InProcessRuleEngine.callRule(OWExportSecurityObjects.class.getName(), _param);
            fail("the export returned");
        }
        catch (OWRuleEngineException e)
        {
            // the rule's failure
        }
        finally
        {
            _bom.deleteObjects(Arrays.asList(_group));
            _bom.closeAPI();
        }
    }
}
