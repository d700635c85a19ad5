/*
 * Seeds the shipped security seed file and exports it again through OWSecuritySeeder.main, then
 * checks that every bean id in the seed file appears in the export. Before seeding, it asks the
 * BOM for each id and records the ones that are absent. The finally block deletes only those, so
 * objects the database already held are left as they were. System properties and modules are set
 * before the BOM client is made.
 */
package com.obviro.core.security;

import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.config.OWModule;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.IOWBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The shipped lib/EvbelixSecuritySeeder.xml seeded (-s -o) and exported again (-e -f, the default classes) as main runs
 * them: every seeded object comes back, the user-role links too, OWAdmin with the password the README documents in its
 * stored form. Objects the database did not
 * hold before are removed at the end. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWSecuritySeederRoundTripTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void shippedSeedComesBackOnExport() throws Exception
    {
        // Points the home at the built classes, where the seed file lies, and the user root at
        // this test's temporary folder.
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        String seed = new String(Files.readAllBytes(new File("target/classes/lib/EvbelixSecuritySeeder.xml").toPath()),
                StandardCharsets.UTF_8);
        List<String> oids = new ArrayList<String>();
        // Collects every id written as a Bean id attribute in single quotes, the same form the
        // export check below looks for.
        for (Matcher m = Pattern.compile("<Bean id='([^']+)'").matcher(seed); m.find();)
        {
            oids.add(m.group(1));
        }
        OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
        List<String> added = new ArrayList<String>();
        for (String oid : oids)
        {
            try
            {
                // Only the not-found case matters here; an object that is found is left alone at
                // the end.
                bom.getObject(new OWBOMQueryByOWOID(new OWOID(oid)));
            }
            catch (OWBOMNotFoundException absent)
            {
                added.add(oid);
            }
        }
        File export = new File(tmp.getRoot(), "export.xml");
        try
        {
            // Seeding must finish before the export, so the export can see what was seeded.
            OWSecuritySeeder.main(new String[] { "-s", "-o" });
            OWSecuritySeeder.main(new String[] { "-e", "-f", export.getPath() });
            String xml = new String(Files.readAllBytes(export.toPath()), StandardCharsets.UTF_8);
            for (String oid : oids)
            {
                assertTrue(oid, xml.contains("<Bean id='" + oid + "'"));
            }
            // The export must hold the stored form of the documented password, made the way
            // OWStringUtility makes it.
            assertTrue(xml.contains(OWStringUtility.createPasswordFromString("evbelix")));
        }
        finally
        {
            for (String oid : added)
            {
                try
                {
                    // An object that is already gone is skipped, so the cleanup never fails on it.
                    bom.deleteObject((IOWBean) bom.getObject(new OWBOMQueryByOWOID(new OWOID(oid))).getReturnObject());
                }
                catch (OWBOMNotFoundException gone)
                {
                }
            }
            // Closed last, after the deletes that use it.
            bom.closeAPI();
        }
    }
}
