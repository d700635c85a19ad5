package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Modal dialog that picks either a user method name, which must pass a name check, or one of a
 * fixed list of system methods.
 */
public class OWMethodNameDialog extends JDialog implements CaretListener, ActionListener {

   private JPanel mainPanel = null;
   private JTextField methodNameTextField = null;
   private String methodName = null;
   private OWHelpButton helpButton = new OWHelpButton("FormEntitiesTrigger");
   private OWButton cancelButton = null;
   private OWButton okButton = null;

   /**
    * getSystemMethod returns an index into this array, so the order of these names carries
    * meaning.
    */
   String[] systemMethds = {"action", "disconnectOccurred", "exceptionOccurred"};
   private JComboBox systemMethods = new JComboBox(systemMethds);
   public JRadioButton systemBox = new JRadioButton("System Method", false);
   private JRadioButton userBox = new JRadioButton("User Method", true);
   private boolean validMethodName = false;
   private JDialog ownerFrame = null;
   private String title = null;
   private Dimension methodNameDimension = new Dimension(250, 25);

   public OWMethodNameDialog(JDialog frameOwner, String dialogTitle) {
       // The dialog is modal, so setVisible(true) blocks the caller until the dialog is hidden.
       super(frameOwner, dialogTitle, true);
       this.ownerFrame = frameOwner;
       this.title = dialogTitle;
       initMainPanel();
       this.getContentPane().setLayout(new BorderLayout());
       this.getContentPane().add(mainPanel);
       this.setSize(400, 300);
       // pack() resizes to the preferred size, which replaces the size set just above.
       this.pack();
       // The OK button must already exist when isOK() runs, so initMainPanel() has to come first.
       isOK();
   }

   private void initMainPanel() {
       mainPanel = new JPanel();
       mainPanel.setLayout(new BorderLayout());
       Box methodNameBox = initMethodNameBox();
       JPanel buttonPanel = initButtonPanel();
       mainPanel.add(methodNameBox, BorderLayout.NORTH);
       mainPanel.add(buttonPanel, BorderLayout.SOUTH);
   }

   /**
    * Returns a string representing the new method name chosen by the user,
    * or null if the dialog was cancelled or the user method name is invalid.
    */
   public String getNewMethodName(String methodName, OWMethodNameDialog methodDialog) {
       // Passing a non-empty current name disables the system choice. methodName must not be null,
       // since its length is read. The call blocks until the dialog hides. It returns null on
       // cancel, on a blank user name or on an invalid one; otherwise it returns the trimmed user
       // name or the chosen system name.
       OWWindowUtils.hardCenter(methodDialog);
       methodDialog.setCurrentMethodName(methodName);
       if(methodName.length() > 0)
       {
          systemBox.setEnabled(false);
       }// end of if
       methodDialog.setVisible(true);
       if(methodDialog.dialogCancelled())
       {
           return null;
       }// end of if{}
       if(userBox.isSelected())   // user method
       {
           if(methodDialog.isValidMethodName())// valid method name
           {
               return methodDialog.getMethodName().trim();
           }// end of if{}
           return null;
       }// end pf if{}
          // System branch: the selected combo entry is returned without any name check.
          if(methodDialog.getMethodName() == null)
          {
              return null;
          }// end of if{}
          return methodDialog.getMethodName().trim();
   }// end of getNewMethodName()

   public void setCurrentMethodName(String methodName) {
       methodNameTextField.setText(methodName);
   }// end of setCurrentMethodName()

   /**
    * Enter in the text field runs the OK action even while the OK button is disabled, because
    * isOK() always returns true. With blank text the dialog closes with a null name.
    */
   public void onTextField() {
       boolean ret = false;
       ret = isOK();
       if(ret)
       {
           methodNameOkAction();
       }// end of if{}
   }// end of onTextField()




   // caret listener method for enabling/disabling the OK button on the Method Name Dialog
   public void caretUpdate(CaretEvent caretEvent) {
       isOK();
   }// end of caretUpdate()
   /**
    * Enables/disables the OK button based on whether or not anything is in
    * the text field when the user is entering in a method name.  With a
    * system method selected the OK button is always enabled.
    * @return always true
    */
   boolean isOK()
   {
       // The return value never varies. Only the enabled state of the OK button depends on the
       // text and on the radio choice.
       if(userBox.isSelected()) {
           if(methodNameTextField.getText().trim().length() > 0)
           {
               okButton.setEnabled(true);
               return true;
           }// end of if{}
           else
           {
               okButton.setEnabled(false);
               return true;
           }// end of else{}
       }// end of if{}
       else  // system box is selected  --- always enabled
       {
           okButton.setEnabled(true);
           return true;
       }// end of else{}
   }// end of isOK()

   /**
    * Will return the index of the selected item in the combo box.  This index
    * designates the type of system trigger method.
    * @return An int designating the system event trigger method, or -1 if
    * no system method is selected
    */
   int getSystemMethod()
   {
       if(systemBox.isSelected())
       {
           return systemMethods.getSelectedIndex();
       }// end of if{}
       return -1;  // no system method selected
   }// end of getSystemMethod()
   private Box initMethodNameBox() {

       ButtonGroup bgroup = new ButtonGroup();
       bgroup.add(userBox);
       bgroup.add(systemBox);
       userBox.addFocusListener(new java.awt.event.FocusAdapter() {
           // Focus is moved to the text field only the first time this radio button gains focus.
           boolean start = true;
           public void focusGained(FocusEvent e) {
               if(start && methodNameTextField.isRequestFocusEnabled())
               {
                   methodNameTextField.requestFocus();
                   start = false;
               }
           }
       });
       // The combo stays disabled until the system choice is selected.
       systemMethods.setEnabled(false);
       userBox.addActionListener(this);
       systemBox.addActionListener(this);

       methodNameTextField = new JTextField();
       methodNameTextField.setPreferredSize(methodNameDimension);
       methodNameTextField.addActionListener(new OWMethodActionAdapter(this, "onTextField"));
       methodNameTextField.addCaretListener(this);       // caret listener for the OK button setter
       Box fieldBox = Box.createHorizontalBox();
       fieldBox.add(Box.createHorizontalStrut(13));
       fieldBox.add(Box.createGlue());
       fieldBox.add(userBox);
       fieldBox.add(Box.createHorizontalStrut(10));
       fieldBox.add(methodNameTextField);
       fieldBox.add(Box.createGlue());
       fieldBox.add(Box.createHorizontalStrut(10));
       Box systemBoxAdapter = Box.createHorizontalBox();
       systemBoxAdapter.add(Box.createHorizontalStrut(7));
       systemBoxAdapter.add(systemBox);
       systemBoxAdapter.add(Box.createHorizontalStrut(5));
       systemBoxAdapter.add(systemMethods);
       systemBoxAdapter.add(Box.createGlue());
       systemBoxAdapter.add(Box.createHorizontalStrut(10));

       Box methodNameBox = Box.createVerticalBox();
       methodNameBox.add(Box.createVerticalStrut(12));
       methodNameBox.add(Box.createGlue());
       methodNameBox.add(fieldBox);
       methodNameBox.add(Box.createVerticalStrut(12));
       methodNameBox.add(Box.createGlue());
       methodNameBox.add(systemBoxAdapter);
       methodNameBox.add(Box.createGlue());
       methodNameBox.add(Box.createVerticalStrut(5));
       return methodNameBox;
   }



   private JPanel initButtonPanel() {

       JPanel buttonPanel = new JPanel();
       // left to right
       buttonPanel.setLayout(new StackLayout(0));
       buttonPanel.add("Left", helpButton);
       // 4 = cancel button
       cancelButton = new OWButton(4, true);
       cancelButton.addActionListener(new OWMethodActionAdapter(this,
           "methodNameDialgCancelAction"));
       // 7 = OK button
       okButton = new OWButton(7, true);
       okButton.addActionListener(new OWMethodActionAdapter(this,
           "methodNameOkAction"));
       buttonPanel.add("Right", cancelButton);
       buttonPanel.add("Right", okButton);
       // OK starts disabled, and the constructor's call to isOK() recomputes it.
       okButton.setEnabled(false);
       return buttonPanel;
   }

   /**
    * Once set true this flag is never cleared, so a reused dialog keeps reporting a cancel.
    */
   private boolean dialogWasCancelled = false;
   public boolean dialogCancelled()
   {
       return dialogWasCancelled;
   }// end of dialogCancelled()


   public void methodNameDialgCancelAction() {
       dialogWasCancelled = true;
       validMethodName = false;
       setVisible(false);
   }

   /**
    * User branch: blank text closes the dialog with a null name and clears validMethodName.
    * An invalid name shows a problem dialog, selects the text and keeps the dialog
    * open. System branch: the combo entry is taken without any check.
    */
   public void methodNameOkAction() {
       if(userBox.isSelected())
       {
          methodName = methodNameTextField.getText();
          if (methodName.trim().length() == 0) {
             methodName = null;
             validMethodName = false;
          }
          if(methodName != null) {
              if (OWUtility.isValidMethodName(methodName)) {
                  validMethodName = true;
                  setVisible(false);
              }
              else {
                  OWDialogUtils.displayProblemDialog(this,
                      "Invalid Method Name", methodName +
                      " is invalid.\nEnter a valid method name.");
                  if(methodNameTextField.isRequestFocusEnabled())
                  {
                      methodNameTextField.requestFocus();
                  }
                  methodNameTextField.selectAll();
                  validMethodName = false;
              }
          }
          else
          {
            setVisible(false);
          }
       }// end of if{}
       else
       {
           methodName = (String) systemMethods.getSelectedItem();  // get the item name
           setVisible(false);
       }// end of else()
   }



   public boolean isValidMethodName() {
      return validMethodName;
   }

   public String getMethodName() {
      return methodName;
   }

    /**
     * Radio listener. Switching to the user choice re-evaluates OK from the text; the system
     * choice always enables OK.
     */
    public void actionPerformed(ActionEvent e) {
        if(userBox.isSelected())  // user method
        {
            systemMethods.setEnabled(false);
            methodNameTextField.setEnabled(true);
            if(methodNameTextField.isRequestFocusEnabled())
            {
                methodNameTextField.requestFocus();
            }// end of if{}
            isOK();
        }// end of if{}
        else    // system method
        {
            methodNameTextField.setEnabled(false);
            systemMethods.setEnabled(true);
            okButton.setEnabled(true);
            if(systemMethods.isRequestFocusEnabled())
            {
                systemMethods.requestFocus();
            }
        }// end of else{}
    }// end of actionPerformed(ActionEvent()

}// end of OWMethodNameDialog
