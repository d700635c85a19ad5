package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class OWPickEditTest
{
    @Test
    public void newValuesAreNotOverwrittenByTheOldText()
    {
        OWPickEdit pe = new OWPickEdit(new String[] {"ASC", "DESC"}, new Vector(Arrays.asList("/asc/", "/desc/")));
        pe.getComboBox().setSelectedIndex(1);
        pe.setValues(new Vector(Arrays.asList("/up/", "/down/")));
        assertEquals("/down/", pe.getTextField().getText());
        assertEquals(Arrays.asList("/up/", "/down/"), pe.getValues());
    }

    @Test
    public void textTypedAfterResetIsKept()
    {
        OWPickEdit pe = new OWPickEdit(new String[] {"ASC", "DESC"}, new Vector(Arrays.asList("/asc/", "/desc/")));
        pe.reset();
        pe.getTextField().setText("/up/");
        assertEquals(Arrays.asList("/up/", "/desc/"), pe.getValues());
    }
}
