/*
 * Imports a Rose model file end to end. The first test runs the importer in a second JVM through
 * this class's main, checks through the meta API that both classes were stored with their
 * attributes, and deletes them in a finally block. The second test runs the importer in this JVM
 * and inspects only the intermediate .pef file it writes. It checks that an attribute of a class
 * placed after a package's presentations gets its own type.
 */
package com.obviro.core.metaimpexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.config.OWModule;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * owlaunch com.obviro.core.metaimpexp.OWImportRoseCatFile on a Rose model file with a package and two classes: the
 * .pef it writes is read by the importer, which stores both classes with their attributes. Needs the MariaDB of
 * .ci/mariadb.sh.
 */
public class RoseCatImportTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The tool's JVM: the settings and the binder as owlaunch loads them, then the tool's main. */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        // An exception that escapes the tool's main ends this JVM with a nonzero status, which the
        // test reads as the exit code.
        OWImportRoseCatFile.main(args);
    }

    @Test
    public void aRoseModelWithTwoClassesImports() throws Exception
    {
        String home = new File("target/classes").getAbsolutePath();
        // target/classes serves as evbelix.home here, and the child JVM is given the same value
        // below.
        System.setProperty("evbelix.home", home);
        // the generated sources and classes go to the development cache under the user root, for both JVMs
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        String pkg = "rosetest" + System.nanoTime();
        File cat = tmp.newFile("shop.cat");
        // The model holds one package named pkg containing Customer, with attributes Name and Age,
        // and Product, with Title, both persistent. The quids are fixed, and only the package name
        // changes per run.
        Files.write(cat.toPath(), String.join("\n", "(object Petal", "    version 42", "    _written \"Rose 7.6\")", "",
                "(object Design \"Logical View\"", "    root_category (object Class_Category \"Logical View\"",
                "    logical_models (list unit_reference_list", "    (object Class_Category \"" + pkg + "\"",
                "    quid \"3A1B2C3D0002\"", "    logical_models (list unit_reference_list",
                "    (object Class \"Customer\"", "        quid \"3A1B2C3D0003\"", "        class_attributes (list class_attribute_list",
                "        (object ClassAttribute \"Name\"", "            quid \"3A1B2C3D0004\"", "            type \"String\")",
                "        (object ClassAttribute \"Age\"", "            quid \"3A1B2C3D0005\"", "            type \"Integer\"))",
                "        persistence \"Persistent\")", "    (object Class \"Product\"", "        quid \"3A1B2C3D0006\"",
                "        class_attributes (list class_attribute_list", "        (object ClassAttribute \"Title\"",
                "            quid \"3A1B2C3D0007\"", "            type \"String\"))", "        persistence \"Persistent\")",
                "    logical_presentations (list unit_reference_list))))))", "").getBytes(StandardCharsets.UTF_8));
        File out = tmp.newFile("import.log");
        // This JVM's own meta client reads back what the child process stored and removes it
        // afterwards.
        OWMetaAPIClient meta = new OWMetaAPIClient();
        try
        {
            // The child runs this class's main with the same class path, home and user root, so it
            // loads the same settings and uses the same development cache. Its output, with errors
            // merged in, goes to import.log.
            int exit = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                    System.getProperty("java.class.path"), "-Devbelix.home=" + home,
                    "-Devbelix.user.root=" + tmp.getRoot(), RoseCatImportTest.class.getName(),
                    cat.getPath()).redirectErrorStream(true).redirectOutput(out).start().waitFor();
            String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            // The whole log is the assertion message, so a failure shows everything the importer
            // printed.
            assertEquals(log, 0, exit);
            assertTrue(log, log.contains("Importing 2 OWClass Objects"));
            // Names are compared sorted, so the check does not depend on the order
            // getAllAttributesNames returns them in.
            assertEquals(log, "[Age, Name]", sorted(meta.getOWClass(pkg + ".Customer").getAllAttributesNames()));
            assertEquals(log, "[Title]", sorted(meta.getOWClass(pkg + ".Product").getAllAttributesNames()));
        }
        finally
        {
            // Classes come before their package, and each is deleted only if it exists, so the
            // cleanup also works after a partial import.
            for (String name : new String[] { pkg + ".Customer", pkg + ".Product", pkg })
            {
                if (meta.metaObjectExists(name))
                {
                    meta.deleteObject(name);
                }
            }
            meta.closeAPI();
        }
    }

    @Test
    public void aClassAfterAPackagesPresentationsHasItsOwnTypes() throws Exception
    {
        File cat = tmp.newFile("orders.cat");
        // Product has a ClassView in its package's logical_presentations, and Order comes after
        // that list. Order's attribute Total is declared Integer.
        Files.write(cat.toPath(), String.join("\n", "(object Petal", "    version 42", "    _written \"Rose 7.6\")", "",
                "(object Design \"Logical View\"", "    root_category (object Class_Category \"Logical View\"",
                "    logical_models (list unit_reference_list", "    (object Class_Category \"orders\"",
                "    quid \"3A1B2C3D0002\"", "    logical_models (list unit_reference_list",
                "    (object Class \"Product\"", "        quid \"3A1B2C3D0006\"",
                "        class_attributes (list class_attribute_list", "        (object ClassAttribute \"Title\"",
                "            quid \"3A1B2C3D0007\"", "            type \"String\"))", "        persistence \"Persistent\")",
                "    logical_presentations (list unit_reference_list",
                "        (object ClassView \"Class\" \"Logical View::orders::Product\" @1))",
                "    (object Class \"Order\"", "        quid \"3A1B2C3D0008\"",
                "        class_attributes (list class_attribute_list", "        (object ClassAttribute \"Total\"",
                "            quid \"3A1B2C3D0009\"", "            type \"Integer\"))", "        persistence \"Persistent\")",
                "    logical_presentations (list unit_reference_list))))", "").getBytes(StandardCharsets.UTF_8));
        OWImportRoseCatFile importer = new OWImportRoseCatFile(cat.getPath());
        // Only the conversion step runs here, and getPefFileName then names the file it produced.
        importer.convertCatToPef();
        String pef = new String(Files.readAllBytes(new File(importer.getPefFileName()).toPath()), StandardCharsets.UTF_8);
        // The check is limited to the text from Total's node up to the next </LIST>, so an
        // OWInteger belonging to another class elsewhere in the file cannot satisfy it.
        String total = pef.substring(pef.indexOf(">Total<"));
        assertTrue(pef, total.substring(0, total.indexOf("</LIST>")).contains(">OWInteger<"));
    }

    /**
     * Turns the elements into strings and sorts them, so a list holding Name and Age gives "[Age,
     * Name]".
     */
    private static String sorted(java.util.List<?> names)
    {
        java.util.List<String> list = new java.util.ArrayList<String>();
        for (Object n : names)
        {
            list.add(String.valueOf(n));
        }
        Collections.sort(list);
        return list.toString();
    }
}
