/*
 * Commits an OWAppServerRegistry through one OWBOMFatClient and reads it back by its handle
 * through a second client. The environment has to be set up in order before any BOM is created:
 * first evbelix.home, then the system properties from OWProperties, then the modules. The finally
 * block deletes the stored registry and closes both clients, even when an assertion fails.
 */
package com.obviro.evbelix.core.database;

import static org.junit.Assert.assertEquals;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.config.OWModule;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

/**
 * An application server registry stored in MariaDB (the MySQL helper) and read back by its object id.
 * Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWAppServerRegistryMSJDBCHelperTest implements IOWBOMInternalUseMarker
{
    @Test
    public void storedRegistryIsReadBack() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        // Runs only after evbelix.home is set; the properties it returns then replace the whole
        // system property set.
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
        OWAppServerRegistry registry = new OWAppServerRegistry();
        registry.setHostName("registry-test");
        // The IP address is what getKEY is checked against, so it varies between runs. The % is
        // applied before the string concatenation, giving a number from 0 to 255; a nanoTime of
        // 1000, for example, gives 232 as the third part.
        registry.setIPAddress("10.0." + System.nanoTime() % 256 + ".1");
        bom.commitObject(registry);
        OWBOMFatClient reader = new OWBOMFatClient(this, false, false, false);
        try
        {
            // The lookup goes by the handle the commit gave the registry, not by host name or key.
            OWAppServerRegistry read = (OWAppServerRegistry) reader.getObject(new OWBOMQueryByOWOID(registry.getHandle())).getReturnObject();
            assertEquals("registry-test", read.getHostName());
            assertEquals(registry.getIPAddress(), read.getKEY());
        }
        finally
        {
            // Removes the row even on failure, so repeated runs do not leave registries behind.
            bom.deleteObjects(Arrays.asList(registry));
            reader.closeAPI();
            bom.closeAPI();
        }
    }
}
