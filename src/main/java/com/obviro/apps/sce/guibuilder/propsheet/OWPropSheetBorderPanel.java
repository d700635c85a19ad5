package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Label based display of the border property.  If a dialog can be
 * popped up, a button is added that allows the user to bring up
 * a property dialog.
 *
 */
public class OWPropSheetBorderPanel extends OWPropertySheetComponent
{
    /**
     * Construct the border display
     */
    public OWPropSheetBorderPanel(OWComponent owComponent, String propertyName, OWFormBorderProperty value)
    {
        super(owComponent, propertyName, value, true);

        getEditorButton().setToolTipText("Change the border...");
    }

    public JComponent createDisplayObject()
    {
        return new JLabel();
    }

    public Object getDisplayValue()
    {
        return getInfoLabel().getText();
    }

    public void addListeners()
    {
    }

    public void updateDisplay(Object value)
    {
        OWFormBorderObject owBorderObject = null;
        OWFormBorderProperty OWBorderProperty = (OWFormBorderProperty) value;

        // The null check comes first, so isEmpty is never called on a null property.
        if (OWBorderProperty == null || OWBorderProperty.isEmpty())
        {
            getInfoLabel().setText("<none>");
        }
        else
        {
            // Only the first border object is described; a property holding two border objects
            // shows just the first one's text.
            owBorderObject = (OWFormBorderObject)OWBorderProperty.
                getBorderObjectsAsVector().elementAt(0);

            getInfoLabel().setText(OWBorderPropertyUtils.getBorderDescStr(owBorderObject));
        }
    }

    public OWPropertyEditorDialog createDialog()
    {
        // The master frame is looked up from this panel so the dialog is owned by the window that
        // contains the sheet.
        Frame master = OWWindowUtils.getMasterFrame(this);
        // The chooser gets the component's JComponent and the current border property, so it can
        // start from the existing border.
        OWPropertyEditorDialog dialog = new OWDlgBorderChooser(master, "Modify Border for " + owComponent.getName(),
                owComponent.getJComponent(), (OWFormBorderProperty)getValue());

        dialog.setResizable(true);

        OWWindowUtils.hardCenter(dialog);

        return dialog;
    }

    public void launchDialog(OWPropertyEditorDialog dialog)
    {
        OWFormBorderProperty newProperty = null;

        dialog.show();
        // show runs before the response is read, so the check sees the choice made in the chooser.
        if (dialog.getResponse() == 2)
        {
            // The cast relies on the dialog being the OWDlgBorderChooser that createDialog builds.
            newProperty = ((OWDlgBorderChooser) dialog).getBorderProperty();
            if (newProperty != null)
            {
                setValue(newProperty);
            }
            else
            {
                // A null result leaves the stored value unchanged and only shows a message.
                JOptionPane.showMessageDialog(null, "is was null!!!!!!!!!!!", "Debug", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }
}
