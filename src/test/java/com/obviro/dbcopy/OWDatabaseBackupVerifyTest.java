/*
 * Runs an export and then a verify with the backup tool and reads what verify prints.
 * storeDbAdminUser prepares the environment and a user holding OWDbAdmin before each test and
 * records everything it stores in stored; deleteStored removes those objects afterwards. run
 * appends the login arguments and captures System.out so the test can look for the status line.
 * One test expects a fresh export to verify; the other changes a job's permissions after export
 * and expects verification to fail.
 */
package com.obviro.dbcopy;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.config.OWModule;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.evbelix.core.job.Job;
import com.obviro.evbelix.core.usermanagement.OWRole;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.core.usermanagement.OWUserRole;
import com.obviro.evbelix.security.OWSecurityPolicy;
import com.obviro.extensions.OWProperties;

/**
 * dbcopy -e (the whole database, with the session-id marker the export adds) and then -v on the file it wrote, as main
 * runs them up to its System.exit, by a user holding the OWDbAdmin role; the database holds a security policy with two
 * permissions, which the file carries as a serialized collection. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWDatabaseBackupVerifyTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Created per test in storeDbAdminUser and closed in deleteStored.
     */
    private OWBOMFatClient bom;
    private OWSecurityAPI api;
    /** what each test stored, deleted after it */
    private final List<Object> stored = new ArrayList<Object>();
    private String file;

    @Before
    public void storeDbAdminUser() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        bom = new OWBOMFatClient(this, false, false, false);
        OWRole storedRole = OWDatabaseBackupTest.storedDbAdmin(bom);
        OWRole role = storedRole != null ? storedRole : new OWRole();
        role.setName("OWDbAdmin");
        OWUser user = new OWUser();
        user.setUserId("dbverifytest");
        user.setLastName("DB Verify Test");
        user.setPassword(OWStringUtility.createPasswordFromString("right-pw"));
        api = new OWSecurityAPI();
        api.saveUser(user);
        stored.add(user);
        // An existing role is reused and never added to stored, so the role seeded in the database
        // survives the test.
        if (storedRole == null)
        {
            bom.commitObject(role);
            stored.add(0, role);
        }
        OWUserRole owned = new OWUserRole();
        owned.setUserOID(user.getHandle().getOID());
        owned.setRoleOID(role.getHandle().getOID());
        bom.commitObject(owned);
        // Prepending keeps the list newest first: link, then role if created, then user.
        // deleteObjects therefore removes the link before what it names.
        stored.add(0, owned);
        // Both runs in a test share this path: -e writes it and -v reads it.
        file = new File(tmp.getRoot(), "export.xml").getPath();
    }

    @After
    public void deleteStored() throws Exception
    {
        bom.deleteObjects(stored);
        bom.closeAPI();
        api.close();
    }

    /** dbcopy with the given arguments as the stored user, with what -v prints */
    private String run(String... args) throws Exception
    {
        // The console stream is kept so that finally can restore it even when the tool throws.
        // Otherwise every later test would print into this buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<String> all = new ArrayList<String>(Arrays.asList(args));
        all.addAll(Arrays.asList("-u", "dbverifytest", "-p", "right-pw"));
        try
        {
            System.setOut(new PrintStream(out, true));
            new OWDatabaseBackup().run(all.toArray(new String[0]));
        }
        finally
        {
            System.setOut(console);
        }
        // Decoded with the platform default charset.
        return out.toString();
    }

    @Test
    public void freshExportVerifies() throws Exception
    {
        OWSecurityPolicy policy = new OWSecurityPolicy();
        policy.setName("dbverifytest");
        OWPermissionCollection perms = new OWPermissionCollection();
        // Two permissions give the exported collection more than one entry to serialize and then
        // compare back.
        perms.add(new OWPermission("dbverifytest", -1, "[Entry]"));
        perms.add(new OWPermission("OWDbAdmin", 1, "[Entry]"));
        policy.setPermCollection(perms);
        bom.commitObject(policy);
        // Prepended so that deleteStored removes the policy before the user records.
        stored.add(0, policy);
        // No -c is given, so the whole database is exported, policy included.
        run("-e", file);
        String out = run("-v", file);
        assertTrue(out, out.contains("Verification Status : Succeeded"));
    }

    @Test
    public void permissionAddedInDatabaseFailsVerify() throws Exception
    {
        Job job = new Job();
        job.setJobID("dbverify-perm-" + System.currentTimeMillis());
        OWPermissionCollection perms = new OWPermissionCollection();
        perms.add(new OWPermission("OWPublic", 1, "[Entry]"));
        job.setEvbelixPermissions(this, perms);
        bom.commitObject(job);
        stored.add(0, job);
        // The -c option limits this export to Job objects.
        run("-e", file, "-c", Job.class.getName());
        // the database copy gets a second permission after the export, enumerated after the first one
        OWPermissionCollection more = new OWPermissionCollection();
        more.add(new OWPermission("OWPublic", 1, "[Entry]"));
        more.add(new OWPermission("OWAdmin", 1, "[Entry]"));
        job.setEvbelixPermissions(this, more);
        // Committing the same job object again updates its stored copy, so the database now
        // differs from the exported file.
        bom.commitObject(job);
        String out = run("-v", file);
        // The whole output serves as the failure message, so a missing status line shows what was
        // printed instead.
        assertTrue(out, out.contains("Verification Status : Failed"));
    }
}
