/*
 * Checks pingdb inside the test JVM. One test points the EVBELIX_ROOT and EVBELIX_USER_ROOT system
 * properties at the shipped resources and a temporary folder. It calls PingDB.main and looks for
 * the completion message among the messages logged by PingDB's log4j logger. The other test checks
 * that Options.parse keeps the user and password values in their original case.
 */
package com.obviro.apps.pingdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.varia.NullAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** pingdb reaches the database of $EVBELIX_ROOT/lib/owdatabase.properties with the given user. Needs the MariaDB of .ci/mariadb.sh. */
public class PingDBTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reachesTheDatabaseWithTheGivenUser() throws Exception
    {
        System.setProperty("EVBELIX_ROOT", new File("src/main/resources").getAbsolutePath());
        System.setProperty("EVBELIX_USER_ROOT", tmp.getRoot().getPath());
        final StringBuilder log = new StringBuilder();
        // A NullAppender subclass whose doAppend records each rendered message on its own line, so
        // no log file is needed. It stays attached to the logger after the test ends.
        Logger.getLogger(PingDB.class).addAppender(new NullAppender()
        {
            public void doAppend(LoggingEvent event)
            {
                log.append(event.getRenderedMessage()).append('\n');
            }
        });

        // main runs synchronously, so every message it logs is in the StringBuilder by the time
        // the assertion reads it.
        PingDB.main(new String[] { "-u", "evbelix", "-p", "evbelix" });

        assertTrue(log.toString(), log.toString().contains("pingdb completed successfully."));
    }

    @Test
    public void keepsTheCaseOfUserAndPassword()
    {
        java.util.ArrayList<Options> options = Options.parse(new String[] { "-u", "Evbelix", "-p", "PassWord" });

        // The mixed-case values are looked up by option constant from the parsed list and must
        // come back exactly as passed.
        assertEquals("Evbelix", Options.getValue(options, Options.USER_NAME));
        assertEquals("PassWord", Options.getValue(options, Options.PASSWORD));
    }
}
