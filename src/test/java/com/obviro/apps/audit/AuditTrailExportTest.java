/*
 * Points the installation at the resources and the user root at a temporary folder, then commits a
 * job and an audit record about it through one fat BOM client. It runs the exporter's main over
 * the last day with -ej and checks that both the record and its subject were written. The finally
 * block deletes both objects and closes the client whether or not the checks pass.
 */
package com.obviro.apps.audit;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.evbelix.core.job.Job;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.IOWBean;

/**
 * An audit record stored as the licence import stores one (the class found by name, its attributes by name), about a
 * job, is archived under audittrail/audit and its subject under audittrail/ref. Needs the MariaDB of .ci/mariadb.sh.
 */
public class AuditTrailExportTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void auditRecordAndItsSubjectAreArchived() throws Exception
    {
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
        Job job = new Job();
        job.setJobID("audittrail-test-" + System.currentTimeMillis());
        bom.commitObject(job);
        // The audit class is found by name and filled through storeProperty with attribute names,
        // so nothing here is compiled against it.
        IOWBean audit = (IOWBean)Class.forName("com.obviro.redcell.audit.AuditTrail").getConstructor().newInstance();
        audit.storeProperty("Action", "RC:70");
        audit.storeProperty("Owner", "RC");
        audit.storeProperty("State", Integer.valueOf(-10));
        audit.storeProperty("CreationDate", new Date());
        // The job is committed first, so its handle has an OID to give; this link is what is
        // expected to put the job under audittrail/ref.
        audit.storeProperty("SubjectOID", job.getHandle().getOID());
        bom.commitObject(audit);
        try
        {
            File out = new File(tmp.getRoot(), "archive");
            OWExportAuditJobData.main(new String[] { "-d", "1", "-ej", "-o", out.getPath() });
            // An archive file is named after the object's OID with every "::" turned into "__",
            // plus ".xml".
            assertTrue(new File(out, "audittrail/audit/" + audit.getHandle().getOID().replace("::", "__") + ".xml").isFile());
            assertTrue(new File(out, "audittrail/ref/" + job.getHandle().getOID().replace("::", "__") + ".xml").isFile());
        }
        finally
        {
            // Both objects are removed even when an assertion fails, so runs against the same
            // database do not pile them up.
            bom.deleteObjects(Arrays.asList(audit, job));
            bom.closeAPI();
        }
    }
}
