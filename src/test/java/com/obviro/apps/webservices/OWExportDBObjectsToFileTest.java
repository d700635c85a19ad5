/*
 * Stores a new Job through OWBOMFatClient, runs OWExportDBObjectsToFile on the busdb database for
 * the Job class, and checks that the written file contains that job's ID. The test class
 * implements IOWBOMInternalUseMarker and is passed as OWBOMFatClient's first argument.
 */
package com.obviro.apps.webservices;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.evbelix.core.job.Job;
import com.obviro.extensions.OWProperties;

/** The instances of a class in the business database are written to the file. Needs the MariaDB of .ci/mariadb.sh. */
public class OWExportDBObjectsToFileTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void classInstancesAreWrittenToTheFile() throws Exception
    {
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        // Runs after the home and user root properties are set, then replaces the JVM's whole
        // system property set with what OWProperties returns.
        System.setProperties(OWProperties.getSystemProperties());
        Job job = new Job();
        // The current time in the ID keeps each run's job distinct from rows left by earlier runs,
        // so the assertion cannot pass on old data.
        job.setJobID("export-test-" + System.currentTimeMillis());
        new OWBOMFatClient(this, false, false, false).commitObject(job);

        File out = new File(tmp.getRoot(), "jobs.xml");
        OWExportDBObjectsToFile.main(new String[] { "-db", "busdb", Job.class.getName(), out.getPath() });

        assertTrue(new String(Files.readAllBytes(out.toPath()), "UTF-8").contains(job.getJobID()));
    }
}
