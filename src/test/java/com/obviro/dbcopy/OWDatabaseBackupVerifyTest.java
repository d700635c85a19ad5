package com.obviro.dbcopy;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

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

    @Test
    public void freshExportVerifies() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
        OWRole stored = OWDatabaseBackupTest.storedDbAdmin(bom);
        OWRole role = stored != null ? stored : new OWRole();
        role.setName("OWDbAdmin");
        OWUser user = new OWUser();
        user.setUserId("dbverifytest");
        user.setLastName("DB Verify Test");
        user.setPassword(OWStringUtility.createPasswordFromString("right-pw"));
        OWSecurityAPI api = new OWSecurityAPI();
        api.saveUser(user);
        if (stored == null)
        {
            bom.commitObject(role);
        }
        OWUserRole owned = new OWUserRole();
        owned.setUserOID(user.getHandle().getOID());
        owned.setRoleOID(role.getHandle().getOID());
        OWSecurityPolicy policy = new OWSecurityPolicy();
        policy.setName("dbverifytest");
        OWPermissionCollection perms = new OWPermissionCollection();
        perms.add(new OWPermission("dbverifytest", -1, "[Entry]"));
        perms.add(new OWPermission("OWDbAdmin", 1, "[Entry]"));
        policy.setPermCollection(perms);
        String file = new File(tmp.getRoot(), "export.xml").getPath();
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            bom.commitObject(owned);
            bom.commitObject(policy);
            new OWDatabaseBackup().run(new String[] { "-e", file, "-u", "dbverifytest", "-p", "right-pw" });
            System.setOut(new PrintStream(out, true));
            new OWDatabaseBackup().run(new String[] { "-v", file, "-u", "dbverifytest", "-p", "right-pw" });
        }
        finally
        {
            System.setOut(console);
            bom.deleteObjects(stored == null ? Arrays.asList(policy, owned, role, user) : Arrays.asList(policy, owned, user));
            bom.closeAPI();
            api.close();
        }
        assertTrue(out.toString(), out.toString().contains("Verification Status : Succeeded"));
    }
}
