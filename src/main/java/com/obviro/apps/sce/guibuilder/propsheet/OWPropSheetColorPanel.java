package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Label based display of basic properties such as
 * owColor.  If a dialog can be
 * popped up, a button is added that allows the user to bring up
 * a property dialog.
 *
 */

public class OWPropSheetColorPanel extends OWPropertySheetComponent
{
    /**
     * Construct the color display
     */
    public OWPropSheetColorPanel(OWComponent owComponent, String propertyName, Color value)
    {
        super(owComponent, propertyName, value, true);

        String name = null;
        // "foreground" is labelled as the font color; every other property name is used as it is.
        // launchDialog uses the same rule.
        if (this.propertyName.equals("foreground"))
        {
            name = "font";
        }
        else
        {
            name = this.propertyName;
        }
        getEditorButton().setToolTipText("Change the " + name + " color...");
    }

    public JComponent createDisplayObject()
    {
        JLabel label = new JLabel();

        // A JLabel paints its background only when opaque, and the color is shown as that
        // background.
        label.setOpaque(true);

        return label;
    }

    public void addListeners()
    {
    }

    public void refresh()
    {
        OWComponent owComponent = getOWComponent();
        JButton button = getEditorButton();

        // refresh the component with the new value
        super.refresh();

        // If the component is locked, disable the editor button
        if (owComponent.isLocked())
        {
            // Removing before adding keeps exactly one registration, so repeated refreshes never
            // stack duplicate listeners.
            button.removeActionListener(this);
            button.setEnabled(false);
        }
        else
        {
            button.removeActionListener(this);
            button.addActionListener(this);
            button.setEnabled(true);
        }
    }

    /**
     * No dialog object; launchDialog opens the color chooser itself and ignores its argument.
     */
    public OWPropertyEditorDialog createDialog()
    {
        return null;
    }

    public void updateDisplay(Object value)
    {
        Color color = (Color) value;

        getInfoLabel().setBackground(color);
    }

    public Object getDisplayValue()
    {
        // Reads back the shown color, the same type the constructor stored.
        return getInfoLabel().getBackground();
    }

    public void launchDialog(OWPropertyEditorDialog dialog1)
    {
        String title = null;
        if (propertyName.equals("foreground"))
        {
            title = "font";
        }
        else
        {
            title = propertyName;
        }
        Color color = JColorChooser.showDialog(OWWindowUtils.getMasterFrame(this),
                                               "Set " + title + " color of " + owComponent.getName(),
                                               (Color) getValue());

        // A null result means the chooser was cancelled; the value stays unchanged.
        if (color != null)
        {
            setValue(color);
        }
    }
}
