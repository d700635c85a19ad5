/*
 * Each case builds an editor bean on the event thread and saves through its save menu item to a
 * file under a temporary folder. The first case checks that a later edit marks the document
 * modified again, and the second that saving still writes the text after Java syntax is turned
 * off.
 */
package com.obviro.common.widget.texteditor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The NetBeans kit must be installed on the event thread, so each case runs there. */
public class OWNBEditorBeanTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Carries the modified flag out of the event-thread runnable to the assertion on the test
     * thread.
     */
    private final Object[] modified = new Object[1];

    @Test
    public void editAfterSaveIsMarkedModified() throws Exception
    {
        final File file = new File(tmp.getRoot(), "note.txt");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                OWNBEditorBean bean = new OWNBEditorBean(OWNBEditorBean.EditorModes.OWTEXTEDITOR);
                // The document's file property is where the save item writes, as the second case's
                // read-back shows.
                bean.getDocument().putProperty("file", file);
                bean.setText("hello");
                bean.saveItem.doClick();
                bean.setText("hello again");
                // Read inside the runnable, while the bean is still reachable.
                modified[0] = bean.getDocument().getProperty("modified");
            }
        });
        assertEquals(Boolean.TRUE, modified[0]);
    }

    @Test
    public void saveAfterSyntaxSwitch() throws Exception
    {
        final File file = new File(tmp.getRoot(), "Note.java");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                OWNBEditorBean bean = new OWNBEditorBean();
                // Turned off before the text and file are set, so the save runs after the switch.
                bean.setJavaSyntaxEnabled(false);
                bean.setText("class Note {}");
                bean.getDocument().putProperty("file", file);
                bean.saveItem.doClick();
            }
        });
        // Read back after invokeAndWait returns, once the save has run.
        assertEquals("class Note {}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
