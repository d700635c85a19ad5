/*
 * Builds a throwaway product schema inside target/classes and a one-entry component package, runs
 * the installer's -l in a child JVM with a yes answer on its input, then checks the database for
 * the class-table row the schema's scripts insert. The child JVM and the test share only the
 * filesystem and the evbelix database. The connection is therefore opened before the run, and the
 * finally block removes the table, the map row and the script directory whatever the outcome.
 */
package com.obviro.core.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The installer's schema load from the README's installation root (the built classes): OWMain -l on a component
 * package, answered yes, runs $evbelix.home/bin/loaddb -q -p on the component's product, whose schema stands in the
 * installation's dbscript/mysql/owareuser. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWMainLoadSchemaTest
{
    /**
     * TemporaryFolder gives each run fresh files for the package, the answer and the log, and
     * deletes them afterwards; the schema directory lives outside it and is removed by hand.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void productSchemaIsLoaded() throws Exception
    {
        // The build output stands as the installation root, so the scripts written below sit under
        // the path the child JVM gets as evbelix.home.
        File home = new File("target/classes").getAbsoluteFile();
        // ldtest is also the manifest's User-Directory and the scripts' product_name, which ties
        // the package, the scripts and the asserted row together.
        File schema = new File(home, "dbscript/mysql/owareuser/ldtest");
        schema.mkdirs();
        Files.write(new File(schema, "drop_ldtest_tables.sql").toPath(), "DROP TABLE IF EXISTS ldtest_item;\n".getBytes());
        Files.write(new File(schema, "create_ldtest_tables.sql").toPath(),
                "CREATE TABLE ldtest_item (oid VARCHAR(64) NOT NULL, PRIMARY KEY (oid));\n".getBytes());
        // Only this script leaves a trace the test checks: the evbelix_base_class_table_map row
        // for ldtest.Item that the query after the run expects.
        Files.write(new File(schema, "create_ldtest_clstblmap.sql").toPath(), ("INSERT INTO evbelix_base_class_table_map "
                + "(class_name, table_name, super_class_name, has_collection, table_type, product_name) VALUES "
                + "('ldtest.Item', 'ldtest_item', null, 'N', 'U', 'ldtest');\n").getBytes());
        // The class-tree script holds only a comment, so its step runs but loads nothing.
        Files.write(new File(schema, "load_ldtest_cls_tree.sql").toPath(), "-- no classes\n".getBytes());
        File ocp = tmp.newFile("ldtest.ocp");
        // Manifest-Version is set because the jar manifest format requires it; Install-Path names
        // the entry written below.
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue("Content-Version", "TEST.1.0");
        manifest.getMainAttributes().putValue("Install-Path", "META-INF/ddp.install");
        manifest.getMainAttributes().putValue("User-Directory", "ldtest");
        // The try block closes the jar, writing its end, before the child JVM reads the package.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(ocp), manifest))
        {
            jar.putNextEntry(new JarEntry("META-INF/ddp.install"));
            jar.write("<device-driver><name>ldtest</name><version>1.0</version><install/></device-driver>".getBytes());
        }
        // A single y line, fed as the child's standard input, answers its confirmation prompt.
        File answer = tmp.newFile();
        Files.write(answer.toPath(), "y\n".getBytes());
        File out = tmp.newFile();
        Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/evbelix?useSSL=false", "evbelix", "evbelix");
        try
        {
            // The child reuses this JVM's java and class path and takes the build output as both
            // home and user root. Its error output is merged into one log file, and waitFor blocks
            // until it exits.
            int exit = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                    System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + home,
                    OWMainComponentTest.class.getName(), "-l", ocp.getPath()).redirectInput(answer).redirectErrorStream(true)
                    .redirectOutput(out).start().waitFor();
            String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            // The log is the failure message, so a non-zero exit shows the child's output.
            assertEquals(log, 0, exit);
            assertTrue(log, log.contains("loaddb completed successfully"));
            // The row can only come from create_ldtest_clstblmap.sql run by the child's loaddb
            // step.
            ResultSet rs = conn.createStatement().executeQuery("select table_name from evbelix_base_class_table_map where product_name = 'ldtest'");
            assertTrue(log, rs.next());
            assertEquals("ldtest_item", rs.getString(1));
        }
        finally
        {
            conn.createStatement().execute("drop table if exists ldtest_item");
            conn.createStatement().execute("delete from evbelix_base_class_table_map where product_name = 'ldtest'");
            conn.close();
            // Removing the scripts keeps later runs from finding an ldtest schema in
            // target/classes.
            FileUtils.deleteDirectory(schema);
        }
    }
}
