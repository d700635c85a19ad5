/*
 * Shows a component's layout constraints as text, using the OWLayoutManager of the component's
 * parent. The editor button opens that manager's constraints dialog. setValue does all of the
 * work: it keeps the component's "constraints" property in step, finds and caches the layout
 * manager, sets the label, and hides the button whenever nothing can be edited. createDialog
 * relies on that cached manager and returns null without it. launchDialog writes the edited
 * constraints to the manager for both the OW component and its JComponent, then lays out the
 * parent again and stores the new property.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWConstraints;
import com.obviro.common.layout.OWConstraintsDialog;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Label based display of the layout constraints.  If a dialog can be
 * popped up, a button is added that allows the user to bring up
 * a property dialog.
 *
 */
public class OWPropSheetConstraintsPanel extends OWPropertySheetComponent
{
    /**
     * Set by setLayoutManager or by setValue when the parent's layout is an OWLayoutManager; the
     * early returns in setValue do not clear it.
     */
    OWLayoutManager layoutManager = null;
    private static final Logger log = Logger.getLogger(OWPropSheetConstraintsPanel.class);

    /**
     * Construct the constraints display
     */
    public OWPropSheetConstraintsPanel(OWComponent owComponent, String propertyName, IOWFormConstraintsProperty value)
    {
        super(owComponent, propertyName, value, true);

        getEditorButton().setToolTipText("Change object constraints...");
    }

    public JComponent createDisplayObject()
    {
        return new JLabel();
    }

    public Object getDisplayValue()
    {
        return getInfoLabel().getText();
    }

    //**********************
    public void addListeners()
        //**********************
    {
    }
    
    /**
     * Lets a caller supply the manager directly, which createDialog and launchDialog then use.
     */
    public void setLayoutManager(OWLayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
    }

    /**
     * Left empty; the constraints property is written to the component inside setValue instead.
     */
    public void updateComponent(Object value) throws OWNoSuchPropertyException
    {
    }

    /**
     * Left empty; the label text is set only in setValue.
     */
    public void updateDisplay(Object value)
    {
    }

    /**
     * doUpdate is not read; every call syncs the component and rebuilds the label.
     */
    public void setValue(Object value, boolean doUpdate)
    {
        IOWFormConstraintsProperty constraints = (IOWFormConstraintsProperty)value;

        // Make sure the button is on.
        JButton button = getEditorButton();
        // The button is made visible at the start of each call, and is hidden again below when
        // there is nothing to edit.
        button.setVisible(true);

        try
        {

            if (constraints != null)
            {
                // If the component has no "constraints" property yet, it is given a zero width and
                // height instead, and the new value is not stored in this branch.
                if (owComponent.getProperty("constraints") == null)
                {
                    // If there is no owFormConstraints property, then initialize the
                    // size to be zero.
                    owComponent.setSize(new Dimension(0,0));
                    owComponent.setPreferredSize(new Dimension(0,0));
                }
                else if (owComponent.getProperty("constraints").equals(constraints) == false)
                {
                    owComponent.setProperty("constraints", value);
                }

                if (owComponent.getParent() == null)
                {
                	int j = 0;
                    getInfoLabel().setText("<none>");

                    return;
                }

                LayoutManager lm = owComponent.getParent().getLayout();
                
                // A null layout hides the button here before returning, because no dialog can
                // exist without a manager.
                if (lm == null)
                {
                	int j = 0;
                    getInfoLabel().setText("<none>");
                    button.setVisible(false); // There is never a dialog to open without a LM
                    
                    return;
                }

                // A layout that is not an OWLayoutManager cannot build OWConstraints, so no
                // description is shown.
                if (!(lm instanceof OWLayoutManager))
                {
                	int j = 0;
                    getInfoLabel().setText("<none>");
                    return;
                }

                // The manager is cached for createDialog and launchDialog.
                layoutManager =
                        (OWLayoutManager)owComponent.getParent().getLayout();

                try
                {
                    // The manager turns the property into its own constraints type, and that
                    // type's description becomes the label text.
                    OWConstraints cs = layoutManager.createConstraints(constraints);
                    getInfoLabel().setText(cs.getDescription());
                }
                catch (Exception e)
                {
                    // A type mismatch is logged as a warning, and the label keeps whatever text it
                    // had before.
                    log.warn("Warning: OWPropSheetConstraintsPanel.setValue(), constraints " +
                              "type mismatch.", e);
                }
            }
            else
            {
                getInfoLabel().setText("<none>");
            }
        }
        catch (OWNoSuchPropertyException e)
        {
            // Error setting prop
            log.error("OWPropSheetConstraintsPanel: Setting owConstraintsProp Error ",
                      e);
        }

        if (getInfoLabel().getText().equals("<none>"))
        {
            button.setVisible(false);
        }
    }

    public OWPropertyEditorDialog createDialog()
    {
        // Returns null when no manager is cached, since the default constraints come from the
        // manager.
        if (layoutManager == null)
        {
            return null;
        }

        try
        {

            // get the constraints associated with the contained component
            IOWFormConstraintsProperty constraints =
                ((OWSwingComponent)owComponent).getConstraints();


            // create a default constraint object
            OWConstraints constraintsDef = layoutManager.createConstraints();

            // init the ctraints object with the contained component settings
            if (constraints != null)
            {
                // Default constraints are overwritten with the component's settings; null
                // component constraints leave the defaults in place.
                constraintsDef.update(constraints);
            }

            Frame master = OWWindowUtils.getMasterFrame(this);
            OWConstraintsDialog dialog;

            // A blank dialog class name means this constraints type has no dialog, so null is
            // returned.
            if (constraintsDef.getConstraintsDialogClassName().equals(""))
            {
                return null;
            }

            // Get the dialog using the default constraints type
            dialog = constraintsDef.createDialog(master);

            // Update the dialog componets with the object values
            dialog.setConstraints(owComponent, constraintsDef);

            // The dialog is returned already filled with the component and its current
            // constraints.
            return dialog;
        }
        catch (Exception e)
        {
            // Any failure while building the dialog is logged, and null is returned.
            log.error("", e);
            return null;
        }
    }

    public void launchDialog(OWPropertyEditorDialog dialog)
    {
        // createDialog returns null in several cases, so a null dialog is ignored here.
        if (dialog == null)
        {
            return;
        }

        // The cast relies on createDialog producing OWConstraintsDialog instances.
        OWConstraintsDialog cdlg = (OWConstraintsDialog)dialog;

        try
        {
            cdlg.show();

            // Constraints are applied only when the response after show is 2.
            if (cdlg.getResponse() == 2)
            {
                // Get the constraints setting frm the dialog
                OWConstraints conts = cdlg.getConstraints();

                // A null result from the dialog leaves the layout unchanged.
                if (conts != null)
                {
                    // save the constraints for the layout manager
                    layoutManager.setConstraints(owComponent, conts);

                    // The JComponent gets a clone, so the two registrations do not share one
                    // mutable constraints object; a failed clone is logged and the parent is still
                    // laid out again.
                    try
                    {
                        // save the constraints for the UI component
                        layoutManager.setConstraints(owComponent.getJComponent(),
                                                     (OWConstraints)conts.clone());
                    }
                    catch (Exception e)
                    {
                        log.error("", e);
                    }
                    // The parent is validated and repainted so the new constraints take effect on
                    // screen, and then setValue rebuilds the label from the constraints' property
                    // object.
                    owComponent.getParent().validate();
                    owComponent.getParent().repaint();

                    // set the editor value
                    setValue(conts.getPropertyObject());
                }
                else
                {
                    JOptionPane.showMessageDialog(null, "is was null!!!!!!!!!!!",
                                                  "Debug",
                                                  JOptionPane.INFORMATION_MESSAGE);
                }
            }
        }
        catch (Exception e)
        {
            // Errors from showing the dialog or applying its constraints are logged rather than
            // propagated.
            log.error("", e);
        }
    }
}
