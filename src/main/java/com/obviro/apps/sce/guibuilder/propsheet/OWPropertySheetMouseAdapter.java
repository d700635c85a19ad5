/*
 * Shows a one-item popup menu on the property sheet when a mouse button carrying the meta modifier
 * is released, and passes that item's check state to the sheet's alpha-sort setting. The
 * constructor builds the menu and registers this adapter as the item's listener, mouseReleased
 * opens the menu, and actionPerformed forwards the new state through setSortProperties.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * Mouse listener for popup menus that can appear on the OWPropSheet.
 * For now, this is relegated to a 'menu' to set the alpha-sort property.
 */
public class
OWPropertySheetMouseAdapter extends MouseAdapter implements ActionListener {

    JPopupMenu popup = new JPopupMenu();
    JCheckBoxMenuItem menuAlphaSort;
    private static final String SHOW_PARAMS_STRING = "Sort properties alphabetically";
    private static final String SHOW_PARAMS_COMMAND = SHOW_PARAMS_STRING;
    OWPropSheet propSheet;


    public OWPropertySheetMouseAdapter(OWPropSheet sheet) {
        propSheet = sheet;
        menuAlphaSort = new JCheckBoxMenuItem(SHOW_PARAMS_STRING);
        menuAlphaSort.setActionCommand(SHOW_PARAMS_COMMAND);
        menuAlphaSort.addActionListener(this);
        // The item starts ticked, but the sheet is told nothing here; it only hears the state
        // after the user toggles the item.
        menuAlphaSort.setSelected(true);
        popup.add(menuAlphaSort);
    }


    public void mouseReleased(MouseEvent me) {

        // AWT reports a right-button click with META_MASK set in the old modifier bits, so a
        // right-button release opens the menu here.
        boolean isPopupTrigger = ((me.getModifiers() & Event.META_MASK) > 0);
        if (isPopupTrigger) {
            popup.show(me.getComponent(), me.getX(), me.getY());
        }
    }


    public void actionPerformed(ActionEvent e) {

        String actionCommand = e.getActionCommand();

        if (actionCommand.equals(SHOW_PARAMS_COMMAND)) {
            // By the time the action fires, the checkbox has already flipped, so isSelected gives
            // the state the user just chose.
            propSheet.setSortProperties(menuAlphaSort.isSelected());
        }
    }
}
