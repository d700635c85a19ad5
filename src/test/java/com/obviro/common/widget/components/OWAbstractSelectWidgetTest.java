/*
 * Builds a path select widget while Nimbus, a Synth-based look and feel, is installed and checks
 * its title. The previous look and feel is put back in finally, so later tests keep it.
 */
package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;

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
}
