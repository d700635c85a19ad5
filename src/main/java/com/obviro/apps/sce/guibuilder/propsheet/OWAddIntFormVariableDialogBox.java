/*
 * A dialog for adding or editing a form variable of an intrinsic type: string, integer, double,
 * float, boolean or long. In add mode, OK builds a new OWFormVariable whose type comes from an
 * intrinsic object picked by the panel's type index. After setFormVariable, the dialog works on a
 * clone of the given variable and leaves its type as it is. OK is enabled while the panel reports
 * a non-empty name, and getFormVariable returns the result only after OK.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.OWFormVariable;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWString;
import com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormIntrinsicVariablePanelJAVAGUI;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * OWAddIntFormVariableDialogBox
 *
 */
public class OWAddIntFormVariableDialogBox extends JDialog {
    public OWFormVariable formVar;
    /**
     * Set by setFormVariable; it makes OK update the clone and skip the type step instead of
     * building a new variable.
     */
    boolean modify = false;
    OWFormIntrinsicVariablePanelJAVAGUI panel;

    /**
     * The name that btnOKPressed checks; it is refreshed from tfName on each key release in either
     * text field and by setFormVariable.
     */
    String paramName = "";

    /**
     * 0 at first, then OK_PRESSED or CANCEL_PRESSED; getFormVariable compares it against
     * OK_PRESSED.
     */
    private int retval = 0;
    static final int OK_BUTTON = 1;
    static final int CANCEL_BUTTON = 2;
    static final int OK_PRESSED = 20;
    static final int CANCEL_PRESSED = 21;


    //////////////////////////////////////////////////////////////////////////////
    public OWAddIntFormVariableDialogBox(JDialog frame, String title, boolean modal) {
        super(frame, title, modal);
        // Build errors are shown in an exception dialog rather than thrown.
        try {
          owInit();
          pack();
        }
        catch (Exception exception) {
            OWDialogUtils.popExceptionDialog(
              OWMSGQuery.fetchMessageByNumber(10001,"com.obviro.apps.sce.guibuilder.propsheet"), exception, true);
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    public void setFormVariable(OWFormVariable var) {
      // The panel must exist already, which owInit ensures, and var must be non-null. Edits made
      // on OK go to the clone, so the caller's object changes only if the caller takes the
      // returned one.
      this.formVar = (OWFormVariable)var.clone();
      panel.setFormVariable(formVar);
      // Read after the panel has filled tfName, so OK validates the loaded name even if the user
      // types nothing.
      this.paramName = panel.tfName.getText();
      modify = true;
    }

    //////////////////////////////////////////////////////////////////////////////
    private void owInit() throws Exception {
      panel = new OWFormIntrinsicVariablePanelJAVAGUI();
      // Runs before the listeners are added and sets the starting state of OK.
      checkSaveStatus();
      ((JTextField)panel.tfName).addKeyListener(new OWNameFieldAdapter());
      ((JTextField)panel.tfInitString).addKeyListener(new OWNameFieldAdapter());
      ((JButton)panel.btnOK).addActionListener(new OWMethodActionAdapter(this, "btnOKPressed"));
      ((JButton)panel.btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancelPressed"));
      this.getContentPane().add(panel);
      this.rootPane.setDefaultButton(((JButton)panel.btnOK));
    }

    //////////////////////////////////////////////////////////////////////////////
    public OWFormVariable getFormVariable() {
        // Only OK_PRESSED (20) yields the variable; CANCEL_PRESSED or 0 gives null.
        switch (getResponse()) {
          case OK_PRESSED:
            return formVar;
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
    class OWNameFieldAdapter extends KeyAdapter {
        public void keyReleased(KeyEvent ke) {
          // Both text fields share this listener, so typing in the init string also refreshes
          // paramName and the OK state.
          paramName = panel.tfName.getText();
          checkSaveStatus();
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    void checkSaveStatus() {
        boolean enWidth = false;
        // getName is overridden below to return the panel's variable name, so a null or empty name
        // disables OK.
        if ((getName() != null) && (getName().compareTo("") != 0))
          enWidth = true;

        panel.btnOK.setEnabled(enWidth);
    }

    //////////////////////////////////////////////////////////////////////////////
    public void btnCancelPressed() {
      retval = CANCEL_PRESSED;
      this.setVisible(false);
    }

    //////////////////////////////////////////////////////////////////////////////
    public void btnOKPressed() {
        // A new variable is built on OK unless one is being modified, in which case the clone made
        // by setFormVariable is updated. The object passed to setFormVariable is never returned.
        if (!modify)
          formVar = new OWFormVariable();
        // A placeholder that the switch replaces; if the index is outside 0 to 5, this plain
        // OWIntrinsic stays and supplies the type.
        OWIntrinsic newInt = new OWIntrinsic();

        // In add mode formVar has already been replaced by a fresh object at this point, but a
        // failed check returns with retval unchanged, so nothing is handed out.
        if (!OWUtility.isValidLabel(paramName)) {
          OWDialogUtils.displayProblemDialog("Invalid Attribute Name","Attribute Name " + paramName + " contains invalid characters.");
          ((JTextField)panel.tfName).requestFocus();
          return;
        }

        if (!modify) {
          // Example: index 1 creates OWInteger(paramName), and formVar takes that object's
          // getType(2) as its type.
          switch (panel.getVariableType()) {
            case 0:
              newInt = new OWString(paramName);
              break;
            case 1:
              newInt = new OWInteger(paramName);
              break;
            case 2:
              newInt = new OWDouble(paramName);
              break;
            case 3:
              newInt = new OWFloat(paramName);
              break;
            case 4:
              newInt = new OWBoolean(paramName);
              break;
            case 5:
              newInt = new OWLong(paramName);
              break;
            default:
              break;
          }
          formVar.setType(newInt.getType(2));
        }
        // The label is read from tfName, while the check above used paramName; the two agree after
        // any key release or after setFormVariable.
        formVar.setLabel(panel.tfName.getText());
        formVar.setCollection(panel.isVariableCollection());
        formVar.setKeyword(panel.getVariableKeyword());
        formVar.setAccess(panel.getVariableAccess());
        formVar.setInitString(panel.getVariableInitString());
        retval = OK_PRESSED;
        this.setVisible(false);
    }

    //////////////////////////////////////////////////////////////////////////////
    public String getName() {
        // Overrides Component.getName, so asking this dialog for its name returns the panel's
        // variable name.
        return panel.getVariableName();
    }
}
