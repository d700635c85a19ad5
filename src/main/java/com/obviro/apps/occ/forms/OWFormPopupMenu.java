/*
 * Adds Save Source, View Source and Test items, after a separator, to the entity pop-up menu used
 * for forms. actionPerformed handles the two source items by opening a dialog on the selected
 * node's full name and returning. Test builds a form that has never been rendered, launches it,
 * and then, like any other item, falls through to the superclass handler.
 */
package com.obviro.apps.occ.forms;

import com.obviro.apps.occ.entitymgr.OWEntityBuildException;
import com.obviro.apps.occ.entitymgr.OWEntityPopupMenu;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metamodel.base.OWForm;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Provides the pop-up menu for the form entity
 */
public class OWFormPopupMenu extends OWEntityPopupMenu {

    JMenuItem saveSourceMI;
    JMenuItem viewSourceMI;
    JMenuItem testFormMI;

    public OWFormPopupMenu() {
        super();
        init();
    }


    private void init() {
        
        add(new JSeparator());

        
        saveSourceMI = new JMenuItem("Save Source");
        saveSourceMI.addActionListener(this);
        add(saveSourceMI);

        viewSourceMI = new JMenuItem("View Source");
        viewSourceMI.addActionListener(this);
        add(viewSourceMI);

        testFormMI = new JMenuItem("Test");
        testFormMI.addActionListener(this);
        add(testFormMI);

    }


    /**
     * React to the menu, providing information from the node which this menu is associated with.
     * @param e The event of the selected Menu Item
     */
   	public void actionPerformed(ActionEvent e) {

        IOWWorkSpace workspace = OWWorkSpace.getWorkSpace();

        if (e.getSource() == saveSourceMI) {
            // Passes the node's full name as a one-element array to the dialog.
            String[] pkgName = new String[1];
            pkgName[0] = getCurrentNode().getFullName();

            OWSaveSourceDialog d = new OWSaveSourceDialog(workspace.getMainFrame(), pkgName);

            workspace.centerWindow(d);
            d.showDialog();

            // The save dialog is disposed once showDialog returns.
            d.dispose();

            return;
        }

        if (e.getSource() == viewSourceMI) {
            String[] pkgName = new String[1];
            pkgName[0] = getCurrentNode().getFullName();//this should be the full name

            OWViewSourceDialog d = new OWViewSourceDialog(workspace.getMainFrame(), pkgName);

            workspace.centerWindow(d);
            d.showDialog();

            return;
        }
        
        if (e.getSource() == testFormMI) {
            testForm();
        }

        // Reached by Test and by the inherited items, never by the two source items, which return
        // above.
        super.actionPerformed(e);
    }


    /**
     * Test the selected form.
     */
    public void testForm() {
        OWForm form = (OWForm)(getCurrentNode().getEntity());

        // If the form has not been rendered at least once, it needs to be built.
        if (!form.isRendered()) {
            try {
                // Builds as an existing form, and the built form replaces the node's entity so
                // later tests use it; a build failure shows an alert and cancels the test.
                form = (OWForm)getCurrentNode().getEntityFactory().buildEntity(form, false);
                getCurrentNode().setEntity(form);
            } catch (OWEntityBuildException oee) {
                OWWorkSpace.getWorkSpace().getAlertManager().showError(null, "Form Build Error",
                        "Error Building Form, Form cannot be tested",
                        oee);

                return;
            }
        }

        OWTestLauncher launcher = new OWTestLauncher();
        String[] formToTest = new String[1];
        // The launcher is given the full class name with "JAVAGUI" appended, e.g. "a.b.F" becomes
        // "a.b.FJAVAGUI".
        formToTest[0] = new String(form.getFullClassName()+"JAVAGUI");// append JAVAGUI
        launcher.setForms(formToTest);

        try {
            // A launch failure is shown as an alert rather than thrown to the menu.
            launcher.launch();
        } catch (Exception e) {
            OWWorkSpace.getWorkSpace().getAlertManager().showError(null, "Form Test Error",
                    "Error(s) in launching test form!",
                    e);
        }

    }

}
