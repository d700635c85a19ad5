/*
 * Checks that a menu bar keeps each menu's own enabled state when the bar is disabled and enabled
 * again, including a menu inserted while it was disabled.
 */
package com.obviro.common.widget.components.explorer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OWMenuExplorerTest
{
    private static OWMenuNode menu(String text)
    {
        OWMenuNode m = new OWMenuNode();
        m.setText(text);
        return m;
    }

    @Test
    public void menusInsertedWhileTheBarIsDisabledComeBackWhenItIsEnabled()
    {
        OWMenuExplorer bar = new OWMenuExplorer();
        OWMenuNode file = menu("File");
        OWMenuNode edit = menu("Edit");
        OWMenuNode view = menu("View");
        // View starts disabled, so enabling the bar must leave it disabled rather than enabling
        // every menu.
        view.setEnabled(false);
        bar.addChild(file);
        bar.addChild(view);
        bar.setEnabled(false);

        // Inserted at index 1, between File and View, while the bar is disabled.
        bar.insertChild(edit, 1);
        bar.setEnabled(true);

        assertTrue(file.isEnabled());
        assertTrue(edit.isEnabled());
        assertFalse(view.isEnabled());
    }
}
