/*
 * Sets the installation home and a temporary user root, commits a job with a time-stamped ID, and
 * runs the exporter over the last day without -ej. It then expects the job's XML under
 * audittrail/job. Nothing is deleted afterwards, so every run leaves its job in the database.
 */
package com.obviro.apps.audit;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.evbelix.core.job.Job;
import com.obviro.extensions.OWProperties;

/** A job updated today is archived as XML under audittrail/job. Needs the MariaDB of .ci/mariadb.sh. */
public class OWExportAuditJobDataTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void recentJobIsArchived() throws Exception
    {
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        Job job = new Job();
        // The millisecond time keeps each run's job ID distinct from those left by earlier runs.
        job.setJobID("audit-test-" + System.currentTimeMillis());
        new OWBOMFatClient(this, false, false, false).commitObject(job);

        File out = new File(tmp.getRoot(), "archive");
        OWExportAuditJobData.main(new String[] { "-d", "1", "-o", out.getPath() });

        // The file name is the OID with "::" replaced by "__", plus ".xml".
        String name = job.getHandle().getOID().replace("::", "__") + ".xml";
        assertTrue(new File(out, "audittrail/job/" + name).isFile());
    }
}
