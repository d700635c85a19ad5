/*
 * Builds a source folder holding three meta files and an output folder where only Done has a
 * class, runs the Ant task on a freshly initialised project, and reads back the property the task
 * sets. That property must list the absolute paths of the two files that still need importing,
 * each path followed by a space, in the order shown.
 */
package com.obviro.ant;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.tools.ant.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The import list holds the meta files whose class (or image) in the target is missing or older. */
public class IncrementalImportTaskTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsOnlyOutOfDateMetaFiles() throws Exception
    {
        File src = tmp.newFolder("src");
        File out = tmp.newFolder("out");
        File changed = new File(src, "Main.fef");
        changed.createNewFile();
        File image = new File(src, "Logo.bef");
        image.createNewFile();
        new File(src, "Done.npf").createNewFile();
        File done = new File(out, "Done.class");
        done.createNewFile();
        // The class is dated a minute ahead, so it is newer than Done.npf and Done drops out of
        // the list.
        done.setLastModified(System.currentTimeMillis() + 60000);

        Project project = new Project();
        project.init();
        IncrementalImportTask task = new IncrementalImportTask();
        task.setProject(project);
        task.setSource(src.getPath());
        task.setTarget(out.getPath());
        task.execute();

        assertEquals(changed.getAbsolutePath() + " " + image.getAbsolutePath() + " ", project.getProperty("com.obviro.imports.files"));
    }
}
