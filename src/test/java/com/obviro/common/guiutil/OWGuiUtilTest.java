package com.obviro.common.guiutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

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
}
