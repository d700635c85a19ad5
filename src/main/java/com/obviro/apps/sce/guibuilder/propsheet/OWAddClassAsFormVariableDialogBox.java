/*
 * A dialog that collects a form variable whose type is a chosen class. It hosts a generated
 * variable panel and keeps its OK button enabled only while the name field holds text. On OK it
 * checks the selected class and the name, copies the panel's type, label, collection flag,
 * keyword, access and init string into one OWFormVariable, and hides itself. Callers show the
 * dialog and then call getFormVariable, which returns the filled variable only after a successful
 * OK.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWFormVariable;
import com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormClassVariablePanelJAVAGUI;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;

/**
 * OWAddClassAsFormVariableDialogBox
 *
 */

public class OWAddClassAsFormVariableDialogBox extends JDialog {

    /**
     * Passed to the variable panel during owInit; dialogClosing closes it and clears the field.
     */
    private OWMetaAPIClient owAPIClient;
    /**
     * Created once in the constructor and filled in place by btnOKPressed, so each successful OK
     * returns this same object.
     */
    public OWFormVariable dialogClassAttrib = null;
    public String keyAttrib = null;
    /**
     * Outcome code: 0 before any button is pressed, 1 after a successful OK and 2 after Cancel;
     * getFormVariable returns a variable only for 1.
     */
    public int retval = 0;

    OWFormClassVariablePanelJAVAGUI variablePanel;

    //////////////////////////////////////////////////////////////////////////////
    public OWAddClassAsFormVariableDialogBox(JDialog frame, String title, boolean modal, OWMetaAPIClient client) {
        super(frame, title, modal);
        // A failure while building the panel or packing is shown in an exception dialog instead of
        // being thrown, so the constructor still returns.
        try {
          owAPIClient = client;
          dialogClassAttrib = new OWFormVariable();
          owInit();
          pack();
          // pack lays out the children first; the window is then forced to the fixed 350 by 300
          // returned by getPreferredSize.
          setSize(getPreferredSize());
        }
        catch (Exception exception) {
          OWDialogUtils.popExceptionDialog(
          OWMSGQuery.fetchMessageByNumber(10001,"com.obviro.apps.sce.guibuilder.propsheet"), exception, true);
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    private void owInit() throws Exception {
      variablePanel = new OWFormClassVariablePanelJAVAGUI();
      variablePanel.setMetaAPIClient(owAPIClient);
      variablePanel.refresh();  //again since we've reset the api client to non-null
      variablePanel.tfName.addKeyListener(new OWNameFieldAdapter());  //just to keep the ok button state
      variablePanel.btnOK.addActionListener(new OWMethodActionAdapter(this, "btnOKPressed"));
      variablePanel.btnCancel.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));
      checkSaveStatus();  //just to ensure that the ok button is in the right state
      this.getContentPane().add(variablePanel);
      // Enter presses OK, which still runs every check in btnOKPressed.
      this.rootPane.setDefaultButton(variablePanel.btnOK);
    }

    //////////////////////////////////////////////////////////////////////////////
    public String getKeyAttrib() {
      return keyAttrib;
    }

    //////////////////////////////////////////////////////////////////////////////
    public String getFullClassName() {
      return variablePanel.getFullClassName();
    }

    //////////////////////////////////////////////////////////////////////////////
    public OWFormVariable getFormVariable() {
        // Only response 1 yields the variable; 0 (no choice yet) and 2 (Cancel) give null.
        switch (getResponse()) {
          case 1:
            return dialogClassAttrib;
          default:
            break;
        }
        return null;
    }

    //////////////////////////////////////////////////////////////////////////////
    private int getResponse() {
      return retval;
    }

    //////////////////////////////////////////////////////////////////////////////
    public Dimension getPreferredSize() {
        // Fixed size, whatever the content needs.
        return new Dimension(350, 300);
    }

    //////////////////////////////////////////////////////////////////////////////
    class OWNameFieldAdapter extends KeyAdapter {
        /**
         * Runs on every key release, so the OK state follows the name field as the user types.
         */
        public void keyReleased(KeyEvent ke) {
            checkSaveStatus();
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    private void checkSaveStatus() {
      boolean enWidth = false;
      // Only the exact empty string disables OK: "" leaves it off, while a single space turns it
      // on and is left for isValidLabel to judge on OK.
      if (variablePanel.tfName.getText().compareTo("") != 0) {
        enWidth = true;
      }
      variablePanel.btnOK.setEnabled(enWidth);
    }


    //////////////////////////////////////////////////////////////////////////////
    private void dialogClosing() {
      // The null check makes repeat calls harmless: the first call closes and clears the client,
      // and later calls do nothing.
      if (owAPIClient != null) {
        owAPIClient.closeAPI();
        owAPIClient = null;
      }
    }


    //////////////////////////////////////////////////////////////////////////////
    public void btnOKPressed() {

      // The class is checked first; on failure nothing in dialogClassAttrib changes and the dialog
      // stays open with retval unchanged.
      if (!OWUtility.isValidClassName(variablePanel.classPanel.comboObject.getSelectedValue())) {
        OWDialogUtils.displayProblemDialog("Illegal Class","Please select a package and class");
        return;
      }

      Object obj = null;
      try {

        String name = variablePanel.tfName.getText();

        // A bad name returns focus to the name field and leaves retval unchanged, so
        // getFormVariable still gives null.
        if (!OWUtility.isValidLabel(name)) {
          OWDialogUtils.displayProblemDialog(
            OWMSGQuery.fetchMessageByNumber(10006,"com.obviro.apps.sce.guibuilder.propsheet"),
              OWMSGQuery.fetchMessageByNumberWithSubstitution(10007, "com.obviro.apps.sce.guibuilder.propsheet", name));
          variablePanel.tfName.requestFocus();
          return;
        }

        // If one of these setters throws, the earlier ones have already changed dialogClassAttrib,
        // but the catch returns before retval is set, so that object is not handed out.
        dialogClassAttrib.setType(getFullClassName());
        dialogClassAttrib.setLabel(name);
        dialogClassAttrib.setCollection(variablePanel.isVariableCollection());
        dialogClassAttrib.setKeyword(variablePanel.getVariableKeyword());
        dialogClassAttrib.setAccess(variablePanel.getVariableAccess());
        dialogClassAttrib.setInitString(variablePanel.getVariableInitString());

      }
      catch(Exception exception) {
        OWDialogUtils.popExceptionDialog(
          OWMSGQuery.fetchMessageByNumber(10008,"com.obviro.apps.sce.guibuilder.propsheet"), exception, true);
        return;
      }

      // Reached only after the try block finishes without an exception.
      retval = 1;
      this.setVisible(false);
    }

    //////////////////////////////////////////////////////////////////////////////
    public void cancelButtonPressed() {
      // Cancel only records 2 and hides; any values an earlier OK wrote into dialogClassAttrib
      // stay in it but are no longer returned.
      retval = 2;
      this.setVisible(false);
    }
}
