package com.obviro.common.guiutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.extensions.OWProperties;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class OWGuiUtilTest
{
    @Test
    public void incrementEndingNumberKeepsTheWidth()
    {
        assertEquals("in2", OWStringUtils.incrementEndingNumber("in1"));
        assertEquals("out10", OWStringUtils.incrementEndingNumber("out09"));
        assertEquals("in1", OWStringUtils.incrementEndingNumber("in"));
    }

    @Test
    public void fileFilterMatchesExtensionsIgnoringCase()
    {
        OWFileFilter f = new OWFileFilter(new String[] {"pef", "cef"}, "Export Files");
        assertTrue(f.accept(new File("."), "A.PEF"));
        assertTrue(f.accept(new File("."), "b.cef"));
        assertFalse(f.accept(new File("."), "b.cefx"));
        assertTrue(f.accept(new File(System.getProperty("java.io.tmpdir"))));
        assertEquals("Export Files", f.getDescription());
    }

    @Test
    public void numericSortStaysNumericAfterABlankCell()
    {
        OWDataComparator c = new OWDataComparator(true, 3);
        c.compare("", "5");
        assertTrue(c.compare("10", "9") > 0);
    }

    @Test
    public void sortedComboModelKeepsTheSelection()
    {
        OWFormComboBoxModel m = new OWFormComboBoxModel(2);
        m.addElement("b");
        m.addElement("c");
        m.setSelectedItem("c");
        m.addElement("a");
        assertEquals("c", m.getSelectedItem());
    }

    /** Needs a display and the MariaDB of .ci/mariadb.sh. */
    @Test
    public void packageBoxPassesOnAnInvalidationInside() throws Exception
    {
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        System.setProperty("evbelix.user.root", home);
        System.setProperties(OWProperties.getSystemProperties());
        OWMetaAPIClient client = new OWMetaAPIClient();
        SwingUtilities.invokeAndWait(() -> {
            JFrame f = new JFrame();
            try
            {
                OWPackageDialogBox box = new OWPackageDialogBox(client);
                f.add(box);
                f.pack();
                box.getComponent(0).invalidate();
                assertFalse(f.isValid());
            } catch (Exception e)
            {
                throw new RuntimeException(e);
            } finally
            {
                f.dispose();
            }
        });
    }
}
