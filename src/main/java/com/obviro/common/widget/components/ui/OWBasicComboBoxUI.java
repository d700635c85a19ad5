package com.obviro.common.widget.components.ui;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.interfaces.IOWGComponent;

import javax.swing.JButton;
import javax.swing.plaf.metal.MetalComboBoxButton;
import javax.swing.plaf.metal.MetalComboBoxIcon;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * Metal combo box whose arrow button takes its theme from the combo box.
 */
public class OWBasicComboBoxUI extends MetalComboBoxUI implements IOWUI {

    /**
     * Creates a button which will be used as the control to show or hide the
     * popup portion of the combo box.
     *
     * @return a button which represents the popup control
     */
    protected JButton createArrowButton() {
        MetalComboBoxButton button = new MetalComboBoxButton(
                comboBox, new MetalComboBoxIcon(),
                comboBox.isEditable(), currentValuePane, listBox);
        try {
            // A combo box implementing IOWGComponent passes its own theme IDs; any other gets the
            // default theme.
            if (comboBox instanceof IOWGComponent)
                OWThemeUtility.getInstance().setTheme(
                        ((IOWGComponent) comboBox).getThemeID(),
                        ((IOWGComponent) comboBox).getSubThemeID(), button);
            else
                OWThemeUtility.getInstance().setTheme(button);
        } catch (Exception e) {
            // A theming failure is only printed; the button is still returned without the theme.
            e.printStackTrace();
        }
        return button;
    }

}
