/*
 * Runs OWSafeSchemaUpdate in child JVMs that use this class as main and are configured like
 * owlaunch from target/classes, then checks their logs and the database. One test checks the
 * shipped service classes and that a whole-schema pass removes none of the program's tables. The
 * other stores a new class in the metadata store, has the tool create its table, and compares the
 * common columns' types and sizes. The child reads the class from the store, so it is committed
 * before runTool, and finally removes the table, map rows and metadata.
 */
package com.obviro.core.jdbcbom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.config.OWModule;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.intrinsicattribs.OWString;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * owlaunch com.obviro.core.jdbcbom.OWSafeSchemaUpdate: -c class -x on a class stored in the metadata store creates a
 * table with the common columns the business-object store reads and writes (deleted, locked, updated_by, the security
 * equivalences, the three has_binary flags ...); -p evbelix checks the shipped classes and -a removes none of their
 * tables. Needs the MariaDB of .ci/mariadb.sh.
 */
public class SafeSchemaUpdateTest
{
    /**
     * Holds the logs and serves as the user root of every JVM here.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The tool's JVM: the settings and the binder as owlaunch loads them, then the tool's main. */
    public static void main(String[] args) throws Exception
    {
        // The property set is replaced before the binder loads; with no System.exit, the JVM ends
        // once main returns and no non-daemon thread is left.
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        OWSafeSchemaUpdate.main(args);
    }

    @Test
    public void theShippedClassesAreChecked() throws Exception
    {
        // -p evbelix: the service product, whose classes' definitions are read from src/main/meta
        String log = runTool("check.log", "-p", "evbelix", "-d");
        // Both lines must appear, each naming a class and the table it is checked against.
        assertTrue(log, log.contains("Checking com.obviro.evbelix.core.usermanagement.OWUser, table: evbelix_svc_owuser")
                && log.contains("Checking com.obviro.evbelix.codedvalue.OWCodeTable, table: evbelix_svc_codetable"));
        // -a on the shipped tables: no table the program's helpers read is to be removed
        log = runTool("all.log", "-a", "-v");
        // (?s) lets the dot cross newlines and matches needs the whole log to match, so the
        // pattern catches remove table evbelix or remove table owfm on any line.
        assertTrue(log, log.contains("Inspecting schema: __owareservice") && !log.matches("(?s).*remove table (evbelix|owfm).*"));
    }

    /** Runs the tool in its own JVM (the settings of target/classes) and answers its output; it must end with 0. */
    private String runTool(String logName, String... args) throws Exception
    {
        File out = tmp.newFile(logName);
        String home = new File("target/classes").getAbsolutePath();
        // the system class path as owlaunch gives it (with the home's META-INF, where the class metadata is read)
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
                "-Devbelix.home=" + home, "-Devbelix.user.root=" + tmp.getRoot(), "-Devbelix.system.class.path="
                + System.getProperty("java.class.path") + File.pathSeparator + home + "/META-INF", SafeSchemaUpdateTest.class.getName()));
        // Tool arguments come after the main class so they reach main's args, not the JVM.
        command.addAll(Arrays.asList(args));
        int exit = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start().waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // The log is both the failure message and the return value.
        assertEquals(log, 0, exit);
        return log;
    }

    @Test
    public void aNewClassTableHasTheColumnsTheStoreUses() throws Exception
    {
        String home = new File("target/classes").getAbsolutePath();
        // These give this JVM the same home and user root as the child, so the metadata client
        // below works with the settings the child gets.
        System.setProperty("evbelix.home", home);
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        OWMetaAPIClient meta = new OWMetaAPIClient();
        // nanoTime makes the package unique per run, so leftovers from a failed run cannot clash.
        String pkg = "com.ssutest.p" + System.nanoTime();
        // The remainder keeps at most nine digits: nanoTime 12345678901234 gives ssut_678901234.
        String table = "ssut_" + System.nanoTime() % 1000000000L;
        OWClass cls = new OWClass();
        cls.setPackageName(pkg);
        cls.setType("Customer");
        cls.setCustomTableName(table);
        cls.addAttrib(new OWString("Name"));
        // The package is added before the class is committed into it.
        meta.addPackage(pkg, pkg);
        meta.commitObject(cls);
        try (Connection db = DriverManager.getConnection("jdbc:mysql://localhost:3306/evbelix", "evbelix", "evbelix"))
        {
            try
            {
                // -c names the stored class; the tool creates its table in its own JVM.
                String log = runTool("update.log", "-c", pkg + ".Customer", "-x");
                Map<String, String> columns = new TreeMap<String, String>();
                try (ResultSet rs = db.getMetaData().getColumns(null, null, table, null))
                {
                    while (rs.next())
                    {
                        // TreeMap keeps the columns sorted by name, and each value joins type and
                        // size, as in CHAR(1).
                        columns.put(rs.getString("COLUMN_NAME"), rs.getString("TYPE_NAME") + "(" + rs.getInt("COLUMN_SIZE") + ")");
                    }
                }
                // If deleted is missing, the whole map is printed so a mismatch shows which
                // columns the table got; otherwise seven columns are listed in a fixed order.
                // DATETIME reports size 19, the length of yyyy-MM-dd HH:mm:ss.
                assertEquals(log, "[CHAR(1), CHAR(1), VARCHAR(64), VARCHAR(64), VARCHAR(2000), CHAR(3), DATETIME(19)]",
                        columns.get("deleted") == null ? String.valueOf(columns) : "[" + columns.get("deleted") + ", " + columns.get("locked")
                        + ", " + columns.get("locked_by") + ", " + columns.get("updated_by") + ", " + columns.get("securityeq") + ", "
                        + columns.get("has_binary") + ", " + columns.get("deleted_datetime") + "]");
            } finally
            {
                // The table is dropped first, then both class maps lose the class's rows, with the
                // name bound as a parameter.
                db.createStatement().execute("DROP TABLE IF EXISTS " + table);
                for (String map : new String[] { "evbelix_base_class_table_map", "evbelix_base_cls_tree" })
                {
                    try (PreparedStatement ps = db.prepareStatement("DELETE FROM " + map + " WHERE class_name = ?"))
                    {
                        ps.setString(1, pkg + ".Customer");
                        ps.executeUpdate();
                    }
                }
                // The class is deleted before its package, the reverse of the order in which they
                // were added.
                meta.deleteObject(pkg + ".Customer");
                meta.deleteObject(pkg);
                meta.closeAPI();
            }
        }
    }
}
