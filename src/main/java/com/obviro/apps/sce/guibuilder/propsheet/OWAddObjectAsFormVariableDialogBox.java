/*
 * A hand-built dialog for a form variable whose type is typed in as free text. A Type field sits
 * above an access panel, and below them an HtmlLayout grid holds the init string, the name, an
 * Array check box and the OK and Cancel buttons. OK checks the name, copies the type text, name,
 * array flag, keyword, access and init string into one OWFormVariable, and hides the dialog;
 * Cancel hides it with code 2. setVisible(true) resets the outcome to 0, so getFormVariable
 * returns the variable only when the latest showing ended in a successful OK. main shows the
 * dialog without a modal parent and exits when its window closes.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWFormVariable;
import com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormMethodAccessPanelJAVAGUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * OWAddObjectAsFormVariableDialogBox
 *
 */

public class OWAddObjectAsFormVariableDialogBox extends JDialog {

    /**
     * Released by dialogClosing.
     */
    private OWMetaAPIClient owAPIClient;
    /**
     * Created once in the constructor and filled in place on each successful OK.
     */
    public OWFormVariable dialogParamset = null;
    private JPanel dialogPanel = new JPanel();
    private JPanel buttonPanel = new JPanel();
    private HtmlLayout dialogLayout = null;
    private JLabel initStrLabel = new JLabel("Init String:");
    private JTextField initStrTextField = new JTextField();
    private JLabel nameLabel = new JLabel("Name:");
    private JTextField nameTextField = new JTextField();
    /**
     * The Type field; getFullClassName returns its raw text and nothing checks it as a class name.
     */
    private JTextField textField = new JTextField();
    private OWButton okButton = new OWButton(7,false);
    private OWButton cancelButton = new OWButton(4,false);
    /**
     * Its selected state becomes the variable's collection flag on OK.
     */
    JCheckBox collectionCheckBox = new JCheckBox("Array");

    /**
     * Created in getTreePanel; okButtonPressed reads the keyword and access from it, so the tree
     * panel has to be built before OK can be pressed, as owInit does.
     */
    private OWFormMethodAccessPanelJAVAGUI accessPanel = null;
    /**
     * 0 while undecided, 1 after a successful OK, 2 after Cancel.
     */
    public int retval = 0;

    //////////////////////////////////////////////////////////////////////////////
    public OWAddObjectAsFormVariableDialogBox(OWMetaAPIClient client) {
        // Opens a modal dialog with no parent and a fixed title.
        this(null, "Add Paramset As Parameter", true, client);
    }

    //////////////////////////////////////////////////////////////////////////////
    public OWAddObjectAsFormVariableDialogBox(JDialog frame, String title, boolean modal, OWMetaAPIClient client) {
        super(frame, title, modal);
        try {
          owAPIClient = client;
          dialogParamset = new OWFormVariable();
          owInit();
          pack();
          // pack, then the size is forced to the fixed 400 by 200 from getPreferredSize.
          setSize(getPreferredSize());
        }
        catch (Exception exception) {
          // Build errors are shown in a dialog rather than thrown.
          OWDialogUtils.popExceptionDialog(
          OWMSGQuery.fetchMessageByNumber(10001,"com.obviro.apps.sce.guibuilder.propsheet"), exception, true);
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    private void owInit() throws Exception {
      this.getContentPane().setLayout(new BorderLayout());
      // Runs before the buttons are placed; it only turns OK on.
      checkSaveStatus();
      // The tree panel goes in the center and the button grid at the bottom; building the tree
      // panel here creates accessPanel before any button can fire.
      this.getContentPane().add(this.getTreePanel(),BorderLayout.CENTER);
      this.getContentPane().add(this.getButtonPanel(), BorderLayout.SOUTH);
      this.rootPane.setDefaultButton(okButton);
    }

    /////////////////////////////////////////////////////////////////////////////
    private JPanel getTreePanel() {
        JPanel panel = new JPanel();
        JLabel label = new JLabel("Type");
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        panel.setLayout(new BorderLayout());
        panel.add(label, BorderLayout.WEST);
        panel.add(textField, BorderLayout.CENTER);

        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        accessPanel = new OWFormMethodAccessPanelJAVAGUI();
        // The access panel sits under the Type row.
        topPanel.add(accessPanel, BorderLayout.SOUTH);
        topPanel.add(panel, BorderLayout.NORTH);
        return topPanel;
    }

    //////////////////////////////////////////////////////////////////////////////
    private JPanel getButtonPanel() {
      // One row and two columns give OK and Cancel equal widths side by side.
      buttonPanel.setLayout(new GridLayout(1,2));

      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);

      // A 4 by 4 grid in which each cell names its component; these names must match the strings
      // in the add calls below, for example the NameText cell holds nameTextField.
      dialogLayout = new HtmlLayout(
                                    "<TABLE ROWS=4 COLS=4><TR>"+

                                    "<TD HORZ=right hpad=3 component=initStrLabel>"+
                                    "<TD COLSPAN=3 HORZ=max component=initStrText>"+

                                    "<TR><TD HORZ=right hpad=3 component=NameLabel>"+
                                    "<TD COLSPAN=3 HORZ=max component=NameText>"+

                                    "<TR><TD COLSPAN=4 HORZ=right component=checkbox>"+

                                    "<TR><TD COLSPAN=4 HORZ=right component=ButtonPanel>"+

                                    "</TABLE>");

      // The layout is set before the adds so that each string constraint reaches HtmlLayout with
      // its component.
      dialogPanel.setLayout(dialogLayout);
      dialogPanel.add("initStrLabel",initStrLabel);
      dialogPanel.add("initStrText",initStrTextField);
      dialogPanel.add("NameLabel",nameLabel);
      dialogPanel.add("NameText",nameTextField);
      dialogPanel.add("checkbox",collectionCheckBox);
      dialogPanel.add("ButtonPanel",buttonPanel);
      // checkSaveStatus always enables OK, so this listener never disables the button whatever the
      // text.
      nameTextField.addKeyListener(new OWNameFieldAdapter());
      okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
      cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));
      return dialogPanel;
    }

    //////////////////////////////////////////////////////////////////////////////
    public OWFormVariable getFormVariable() {
        // Only response 1 yields the variable; 0 or 2 gives null.
        switch (getResponse()) {
          case 1:
            return dialogParamset;
        }
        return null;
    }

    //////////////////////////////////////////////////////////////////////////////
    public int getResponse() {
      return retval;
    }

    //////////////////////////////////////////////////////////////////////////////
    public Dimension getPreferredSize() {
        return new Dimension(400, 200);
    }

    //////////////////////////////////////////////////////////////////////////////
    public String getFullClassName() {
      // Raw text from the Type field, possibly empty.
      return textField.getText();
    }

    //////////////////////////////////////////////////////////////////////////////
    class OWNameFieldAdapter extends KeyAdapter {
        public void keyReleased(KeyEvent ke) {
            checkSaveStatus();
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    private void checkSaveStatus() {
      // OK stays enabled even with an empty name; the label check in okButtonPressed decides.
      okButton.setEnabled(true);
    }


    //////////////////////////////////////////////////////////////////////////////
    public void dialogClosing() {
      // The null check makes repeat calls harmless: the client is closed once and then cleared.
      if (owAPIClient != null) {
        owAPIClient.closeAPI();
        owAPIClient = null;
      }
    }


    //////////////////////////////////////////////////////////////////////////////
    public void okButtonPressed() {

      Object obj = null;
      try {

        String name = nameTextField.getText();

        // A bad name keeps the dialog open with focus on the name field and retval still 0.
        if (!OWUtility.isValidLabel(name)) {
          OWDialogUtils.displayProblemDialog("Invalid Attribute Name","Attribute Name " + name + " contains invalid characters.");
          nameTextField.requestFocus();
          return;
        }

        // If a setter here throws, the earlier ones have already changed dialogParamset, but
        // retval stays unset, so getFormVariable still returns null.
        dialogParamset.setType(getFullClassName());
        dialogParamset.setLabel(name);
        dialogParamset.setCollection(collectionCheckBox.isSelected());
        dialogParamset.setKeyword(accessPanel.getKeyword());
        dialogParamset.setAccess(accessPanel.getAccess());
        dialogParamset.setInitString(initStrTextField.getText());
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
    public void setVisible(boolean value) {
      // Only showing resets the code; hiding keeps it for getFormVariable. Example: OK sets 1,
      // showing again resets it to 0, and closing the window afterwards without a button leaves 0,
      // so null is returned.
      if (value == true) {
        retval = 0;
      }
      super.setVisible(value);
    }

    //////////////////////////////////////////////////////////////////////////////
    public void cancelButtonPressed() {
      // Cancel records 2; dialogParamset keeps any earlier values but is not returned.
      retval = 2;
      this.setVisible(false);
    }


    //////////////////////////////////////////////////////////////////////////////
    public static void main(String[] args) throws Exception {
        // A bare dialog used only as the parent for the standalone run.
        JDialog frame = new JDialog();

        // Not modal, so setVisible returns at once; a new API client is created for this run.
        OWAddObjectAsFormVariableDialogBox dlg = new OWAddObjectAsFormVariableDialogBox(
          frame,
          "",
          false,
          new OWMetaAPIClient());

        // Closing the dialog's window ends the JVM, since nothing else keeps the standalone run
        // going.
        dlg.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        dlg.setVisible(true);
    }
}
