/*
 * Runs a generated Ant build file in process, the way Ant runs one from the command line. It lays
 * out a small meta source tree in a temporary folder and writes a build.xml that declares the four
 * program tasks by taskdef and calls each of them in one target. After executing the target, it
 * checks the properties those tasks set.
 */
package com.obviro.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The program's Ant tasks declared by taskdef in a build file and run as Ant runs a build: the meta packages and form
 * bundles of an application's meta sources, the class path with an appended entry, the meta files to import.
 */
public class AntBuildFileTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void buildFileRunsTheTasks() throws Exception
    {
        // Creates app/src/occmeta/com/acme/orders with one .fef file, so the expected package is
        // com.acme.orders and the import list has exactly one file.
        File pkg = tmp.newFolder("app", "src", "occmeta", "com", "acme", "orders");
        new File(pkg, "OrderForm.fef").createNewFile();
        tmp.newFolder("app", "classes");
        // the system class path, as owlaunch's class path file gives it
        System.setProperty("evbelix.system.class.path", "/opt/evbelix/classes");
        File build = new File(tmp.getRoot(), "build.xml");
        Files.write(build.toPath(), ("<project name='t' default='all'>"
                + "<property name='appmake.basedir' location='app'/>"
                + "<taskdef name='metapackages' classname='com.obviro.ant.GetComponentMetaPackageList'/>"
                + "<taskdef name='formbundles' classname='com.obviro.ant.GetFormBundleIncludes'/>"
                + "<taskdef name='owclasspath' classname='com.obviro.ant.GetOWClassPath'/>"
                + "<taskdef name='incrementalimport' classname='com.obviro.ant.IncrementalImportTask'/>"
                + "<target name='all'><metapackages property='pkgs' failonerror='true'/><formbundles property='bundles'/>"
                + "<owclasspath property='cp'><appendpath path='/extra/lib.jar'/></owclasspath>"
                + "<incrementalimport source='${basedir}/app/src/occmeta/com/acme/orders' target='${basedir}/app/classes'/></target></project>")
                .getBytes(StandardCharsets.UTF_8));
        Project project = new Project();
        project.init();
        // Setting the base directory before parsing makes location='app' and ${basedir} resolve
        // inside the temporary folder.
        project.setBasedir(tmp.getRoot().getPath());
        ProjectHelper.configureProject(project, build);
        project.executeTarget("all");

        assertEquals("com.acme.orders", project.getProperty("pkgs"));
        // The package path becomes a pattern matching every .properties file under it.
        assertEquals("com/acme/orders/**/*.properties", project.getProperty("bundles"));
        assertTrue(project.getProperty("cp"), project.getProperty("cp").startsWith("/opt/evbelix/classes"));
        // The appended entry follows the system class path, joined by the platform's path
        // separator.
        assertTrue(project.getProperty("cp").endsWith(File.pathSeparator + "/extra/lib.jar"));
        // The import list ends with a space after each file, so one file gives its absolute path
        // plus " ".
        assertEquals(new File(pkg, "OrderForm.fef").getAbsolutePath() + " ", project.getProperty("com.obviro.imports.files"));
    }
}
