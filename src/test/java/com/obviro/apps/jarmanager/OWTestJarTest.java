package com.obviro.apps.jarmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * testjar returns 0 when every class entry of the jar loads, 1 when one does not; the JAR Manager's window stays when
 * its close is cancelled; jarmanager -pattern writes the jar it is given (needs the MariaDB of .ci/mariadb.sh).
 */
public class OWTestJarTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File jar(String... entries) throws Exception
    {
        File f = tmp.newFile();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f)))
        {
            for (String e : entries)
                out.putNextEntry(new JarEntry(e));
        }
        return f;
    }

    @Test
    public void failsOnAClassThatDoesNotLoad() throws Exception
    {
        String own = "com/obviro/apps/jarmanager/OWTestJar.class";
        assertEquals(0, new OWTestJar().run(new String[] { "-v", jar(own).getPath() }));
        assertEquals(1, new OWTestJar().run(new String[] { jar(own, "com/obviro/none/Gone.class").getPath() }));
    }

    @Test
    public void thePatternFormWritesTheNamedJar() throws Exception
    {
        File jar = new File(tmp.getRoot(), "classes.jar");
        // as the usage text gives it: jarmanager -pattern (pattern) filename
        Process run = new ProcessBuilder(new File("bin/owlaunch").getAbsolutePath(), OWMain.class.getName(), "-pattern",
                "com.obviro.apps.jarmanager.*", jar.getPath()).directory(tmp.getRoot()).inheritIO().start();
        assertEquals(0, run.waitFor());
        assertTrue(jar.exists());
    }

    @Test
    public void theJarManagerStaysUpWhenItsCloseIsCancelled() throws Exception
    {
        Assume.assumeFalse("the JAR Manager needs a display", GraphicsEnvironment.isHeadless());
        // the owlaunch start and the frame; each is closed by its close button, with Cancel at the unsaved-changes prompt
        SwingUtilities.invokeAndWait(() -> { new OWJarManager(); new OWMain().run(new String[0]); });
        Timer cancel = new Timer(300, e -> {
            for (Window d : Window.getWindows())
                if (d instanceof Dialog && d.isShowing())
                    ((JOptionPane) ((JDialog) d).getContentPane().getComponent(0)).setValue(JOptionPane.CANCEL_OPTION);
        });
        cancel.start();
        int closed = 0;
        for (Window w : Window.getWindows())
        {
            if (w.isShowing() && w instanceof JFrame && "JAR Manager".equals(((JFrame) w).getTitle()))
            {
                SwingUtilities.invokeAndWait(() -> {
                    ((OWJarManagerPanel) ((JFrame) w).getContentPane().getComponent(0)).setChanged(true);
                    w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
                });
                assertTrue(w.isShowing());
                w.dispose();
                closed++;
            }
        }
        cancel.stop();
        assertEquals(2, closed);
    }
}
