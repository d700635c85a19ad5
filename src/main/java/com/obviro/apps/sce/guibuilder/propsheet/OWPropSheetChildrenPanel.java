package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Label based display of the number of child objects.  If a dialog can be
 * popped up, a button is added that allows the user to bring up
 * a property dialog.
 *
 */
public class OWPropSheetChildrenPanel extends OWPropertySheetComponent
{
    /**
     * Construct the children display
     */
    public OWPropSheetChildrenPanel(OWComponent owComponent, String propertyName, Vector value)
    {
        super(owComponent, propertyName, value, true);

        getEditorButton().setToolTipText("Change object layout...");
    }

    public JComponent createDisplayObject()
    {
        return new JLabel();
    }

    public void addListeners()
    {
    }

    /**
     * No dialog is created, so launchDialog has nothing to show.
     */
    public OWPropertyEditorDialog createDialog()
    {
        return null;
    }

    public void launchDialog(OWPropertyEditorDialog dialog)
    {
    }

    public void updateDisplay(Object value)
    {
        Vector children = (Vector) value;

        // A null vector shows "0", the same as an empty one.
        if (children == null)
        {
            getInfoLabel().setText("0");
        }
        else
        {
            getInfoLabel().setText(String.valueOf(children.size()));
        }
    }

    public Object getDisplayValue()
    {
        // Returns the count as text, not the Vector.
        return getInfoLabel().getText();
    }
}
