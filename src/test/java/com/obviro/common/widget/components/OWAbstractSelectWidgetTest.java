package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JColorChooser;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.Test;

public class OWAbstractSelectWidgetTest
{
    @Test
    public void buildsUnderASynthLookAndFeel() throws Exception
    {
        LookAndFeel old = UIManager.getLookAndFeel();
        UIManager.setLookAndFeel(new NimbusLookAndFeel());
        try
        {
            OWPathSelect p = new OWPathSelect("Pick", "/tmp");
            assertEquals("Pick", p.getTitle());
        }
        finally
        {
            UIManager.setLookAndFeel(old);
        }
    }

    @Test
    public void colorChooserChangeReportsThePreviousColor()
    {
        OWColorSelect cs = new OWColorSelect("Color", Color.BLACK);
        List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
        cs.addPropertyChangeListener(events::add);
        cs.colorDlg = new JColorChooser(Color.RED);
        cs.stateChanged(null);
        assertEquals(Color.BLACK, events.get(0).getOldValue());
        assertEquals(Color.RED, events.get(0).getNewValue());
    }
}
