/*
 * Runs the backup tool end to end. The test stores a user holding the OWDbAdmin role and a job,
 * exports the Job class to XML, and deletes the job. It then imports the file and finds the job
 * again through the job service under its old OID. storedDbAdmin lets the test reuse an existing
 * role, and cleanup deletes only what the test created, so a seeded role survives.
 */
package com.obviro.dbcopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.config.OWModule;
import com.obviro.core.job.interfaces.IJobService;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.evbelix.core.job.Job;
import com.obviro.evbelix.core.usermanagement.OWRole;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.core.usermanagement.OWUserRole;
import com.obviro.extensions.OWProperties;

/**
 * Export (-e) and import (-i) as main runs them up to its System.exit, logged in as a user holding the OWDbAdmin role.
 * Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWDatabaseBackupTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportedJobComesBackOnImport() throws Exception
    {
        // the tool writes its log next to evbelix.home, in logs/
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        // Replaces the system properties with those OWProperties builds from the two home settings
        // above, so the paths it derives point at target/classes and the temporary folder.
        System.setProperties(OWProperties.getSystemProperties());
        // as owlaunch does before it calls main
        Factory.loadModules(new OWModule());
        OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
        Job job = new Job();
        // The time suffix keeps each run's job id distinct.
        job.setJobID("dbcopy-test-" + System.currentTimeMillis());
        OWRole stored = storedDbAdmin(bom);
        OWRole role = stored != null ? stored : new OWRole();
        role.setName("OWDbAdmin");
        OWUser user = new OWUser();
        user.setUserId("dbcopytest");
        user.setLastName("DB Copy Test");
        user.setPassword(OWStringUtility.createPasswordFromString("right-pw"));
        OWSecurityAPI api = new OWSecurityAPI();
        api.saveUser(user);
        if (stored == null)
        {
            // Only a newly made role is committed; a stored one keeps its existing OID.
            bom.commitObject(role);
        }
        bom.commitObject(job);
        OWUserRole owned = new OWUserRole();
        owned.setUserOID(user.getHandle().getOID());
        owned.setRoleOID(role.getHandle().getOID());
        File out = new File(tmp.getRoot(), "export.xml");
        try
        {
            // The role link is committed inside the try, so a failure from here on still deletes
            // it in the finally block.
            bom.commitObject(owned);
            new OWDatabaseBackup().run(new String[] { "-e", out.getPath(), "-c", Job.class.getName(), "-u", "dbcopytest", "-p",
                    "right-pw" });
            String xml = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            // Each exported object is a Bean element whose id is its OID, so finding the job's OID
            // shows that the -c class filter included it.
            assertTrue(xml.contains("<Bean id='" + job.getHandle().getOID() + "'"));
            // Deleting the job before the import means the job found below can only have come from
            // the file.
            bom.deleteObjects(Arrays.asList(job));
            new OWDatabaseBackup().run(new String[] { "-i", out.getPath(), "-o", "-u", "dbcopytest", "-p", "right-pw" });
            // read back as the program's job service reads jobs
            assertEquals(job.getHandle().getOID(), Factory.getInstance(IJobService.class).findByJobId(job.getJobID()).getOid());
            // The imported copy is fetched by OID and deleted here, because the finally block
            // removes only the link, role and user.
            bom.deleteObjects(Arrays.asList(bom.getObject(new OWBOMQueryByOWOID(job.getHandle())).getReturnObject()));
        }
        finally
        {
            // Deletes the link before the user and role it points to; a role that was already
            // stored is left in place.
            bom.deleteObjects(stored == null ? Arrays.asList(owned, role, user) : Arrays.asList(owned, user));
            bom.closeAPI();
            api.close();
        }
    }

    /** The stored role OWDbAdmin (role names are unique, and the security seed stores one), or null. */
    static OWRole storedDbAdmin(OWBOMFatClient bom) throws Exception
    {
        try
        {
            // A missing key throws OWBOMNotFoundException rather than returning null, so the catch
            // turns that case into null.
            return (OWRole) bom.getObject(new OWBOMQueryByKey(OWRole.class.getName(), "OWDbAdmin")).getReturnObject();
        }
        catch (OWBOMNotFoundException e)
        {
            return null;
        }
    }
}
