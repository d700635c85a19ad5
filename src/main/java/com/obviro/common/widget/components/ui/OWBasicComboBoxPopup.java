package com.obviro.common.widget.components.ui;

import com.obviro.common.widget.components.explorer.OWComboBoxCellRenderer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * Combo popup whose list always uses OWComboBoxCellRenderer, whatever renderer the combo box
 * holds.
 */
public class OWBasicComboBoxPopup extends BasicComboPopup {

    /**
     * Propery indicating if lightweight keyboard navigation is enabled.
     */
    private static final String LIGHTWEIGHT_KEYBOARD_NAVIGATION = "JComboBox.lightweightKeyboardNavigation";

    /**
     * The value of the {@link #LIGHTWEIGHT_KEYBOARD_NAVIGATION} property
     * indicating that the lightweight navigation should be enabled.
     */
    private static final String LIGHTWEIGHT_KEYBOARD_NAVIGATION_ON = "Lightweight";

    /**
     * The value of the {@link #LIGHTWEIGHT_KEYBOARD_NAVIGATION} property
     * indicating that the lightweight navigation should be disabled.
     */
    private static final String LIGHTWEIGHT_KEYBOARD_NAVIGATION_OFF = "Heavyweight";



    public OWBasicComboBoxPopup(final JComboBox comboBox) {
        super(comboBox);
    }

    /**
     * Takes the list's font and colours from the combo box, and its selection colours from the
     * ComboBox UIManager keys.
     */
    protected void configureList() {
        list.setFont(comboBox.getFont());
        list.setForeground(comboBox.getForeground());
        list.setBackground(comboBox.getBackground());
        list.setSelectionForeground(UIManager.getColor("ComboBox.selectionForeground"));
        list.setSelectionBackground(UIManager.getColor("ComboBox.selectionBackground"));
        list.setBorder(null);
        // The combo box's own renderer is not used here, so setRenderer on the combo does not
        // change how items look.
        list.setCellRenderer(new OWComboBoxCellRenderer(null));
        list.setRequestFocusEnabled(false);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        installListListeners();
    }



    /**
     * Property change handler for the popup that installs an
     * <code>OWComboBoxCellRenderer</code> on the popup list.
     */
    protected class PropertyChangeHandler implements PropertyChangeListener {

        /**
         * Called when a property of the combo box changes. When the model
         * changes, the list gets the new model and the first item is selected.
         * When the renderer changes, a new list cell renderer is installed.
         * In both cases a visible popup is hidden.
         *
         * @param e
         *            event fired by the combo box when a property changes.
         */
        public void propertyChange(PropertyChangeEvent e) {
            String propertyName = e.getPropertyName();

            // Listeners move from the old model to the new one before the list shows it, so the
            // old model no longer drives the popup.
            if (propertyName.equals("model")) {
                uninstallComboBoxModelListeners((ComboBoxModel) e.getOldValue());
                list.setModel((ComboBoxModel) e.getNewValue());
                installComboBoxModelListeners((ComboBoxModel) e.getNewValue());
                // A non-empty new model always starts with its first item selected; an empty one
                // leaves the selection alone.
                if (comboBox.getItemCount() > 0)
                    comboBox.setSelectedIndex(0);
                if (isVisible()) {
                    hide();
                }
            } else if (propertyName.equals("renderer")) {
                // The new renderer in the event is ignored; a fresh OWComboBoxCellRenderer is
                // installed instead.
                list.setCellRenderer(new OWComboBoxCellRenderer(null));
                if (isVisible()) {
                    hide();
                }
            }
        }
    } // end of OWBasicComboBoxPopup.PropertyChangeHandler

    /**
     * Routes model and renderer changes to {@link PropertyChangeHandler}; all other
     * properties go to the base handler.
     */
    protected PropertyChangeListener createPropertyChangeListener() {
        final PropertyChangeListener base = super.createPropertyChangeListener();
        final PropertyChangeListener own = new PropertyChangeHandler();
        return new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                String name = e.getPropertyName();
                if ("model".equals(name) || "renderer".equals(name)) {
                    own.propertyChange(e);
                } else {
                    base.propertyChange(e);
                }
            }
        };
    }

    /**
     * Creates the scroller which handles the scrolling of the list in the
     * combo box popup.
     *
     * @return a scroll pane containing the list
     */
    protected JScrollPane createScroller() {
        // Lets a horizontal scrollbar appear when an item is wider than the popup.
        return new JScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }

}
