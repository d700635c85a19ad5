/*
 * Builds a user root holding a registry archive that puts Job in the export scope, then commits
 * one Job. It then runs the export controller under the system-user subject and checks that the
 * output names the Job's OID. The home and user-root properties must be set before the settings
 * are copied. The registry file must exist before getInstance and init read it. The BOM is closed
 * in finally so that its connection does not outlive the run.
 */
package com.obviro.migration;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.security.auth.Subject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.evbelix.core.job.Job;
import com.obviro.extensions.OWProperties;

/**
 * Export (-e) as OWMain.main runs it up to its System.exit: the registry's export scope is read from
 * evbelix.user.root/migration/registry.dat and its beans are written as XML. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWMainTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportWritesTheBeansOfTheRegistryScope() throws Exception
    {
        // These are set first so that the settings copied on the next lines are derived from them.
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        tmp.newFolder("migration");
        // registry.dat is a zip file. Its conversion.properties entry holds one line, EXPORT.
        // followed by Job's class name and =true, which makes Job the only class in the export
        // scope.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(tmp.getRoot(), "migration/registry.dat"))))
        {
            zip.putNextEntry(new ZipEntry("conversion.properties"));
            zip.write(("EXPORT." + Job.class.getName() + "=true\n").getBytes("UTF-8"));
        }
        Job job = new Job();
        // The timestamp in the id keeps it apart from jobs left behind by earlier runs.
        job.setJobID("migration-test-" + System.currentTimeMillis());
        new OWBOMFatClient(OWMigrationUtil.getBOMMarker(), false, false, false).commitObject(job);

        OWMigrationRegistry registry = OWMigrationRegistry.getInstance();
        assertTrue(registry.exists());
        registry.init();
        Subject sub = new Subject();
        sub.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
        // The API object is not kept; only its construction with the system-user subject matters
        // here.
        new OWSecurityAPI(sub);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            new OWExportController().exportBeans(out, registry.getExportClassList(), false);
        }
        finally
        {
            OWMigrationUtil.closeBOM();
        }
        // The Job's OID must appear as the ID attribute of an OWBEAN element, which shows that the
        // committed object was part of the exported scope.
        assertTrue(out.toString("UTF-8").contains("<OWBEAN ID=\"" + job.getHandle().getOID() + "\""));
    }
}
