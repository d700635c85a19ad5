/*
 * Lets the user pick a return type name, either void or one of six intrinsic types, and optionally
 * mark it as an array. Construction builds the combo and buttons through owInit. OK and Cancel
 * only record which button was pressed and hide the dialog. Afterwards callers ask getReturnType
 * for the chosen name, which is null unless OK was pressed, and getReturnTypeCollection for the
 * check box state.
 */
package com.obviro.apps.sce.xrl;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.AxisConstraints;
import com.obviro.common.layout.AxisLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.OWParam;

import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OWXRLAddIntReturnTypeDialogBox extends JDialog
{
  public OWParam dialogXRLParam;
  private AxisLayout dialogLayout = new AxisLayout();
  private JComboBox typeComboBox = new JComboBox();
  private OWButton okButton = new OWButton(7, false);
  private OWButton cancelButton = new OWButton(4, false);
  /**
   * Unlike the parameter dialog, the list starts with void, and getReturnType hands back these
   * strings unchanged.
   */
  private final String[] typeList = { "void", "String", "int", "double", "float", "boolean", "long" };
  /**
   * Stays 0 until a button is pressed, so closing the window leaves getReturnType returning null.
   */
  private int retval = 0;
  static final int OK_BUTTON = 1;
  static final int CANCEL_BUTTON = 2;
  static final int OK_PRESSED = 20;
  static final int CANCEL_PRESSED = 21;
  private boolean useCollection;
  JCheckBox collectionCheckBox = new JCheckBox("Array");

  public OWXRLAddIntReturnTypeDialogBox()
  {
    // A new JFrame serves as owner, and no Array option is shown.
    this(new JFrame(), "Select Return type parameter", true);
  }

  public OWXRLAddIntReturnTypeDialogBox(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
    this.useCollection = false;
    try
    {
      owInit();
      pack();
    }
    catch (Exception ex)
    {
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
    }
  }

  public OWXRLAddIntReturnTypeDialogBox(JDialog parent, String title, boolean modal)
  {
    // Passes false for useCollection. This class takes useCollection before modal, which is the
    // reverse of the parameter dialog's argument order.
    this(parent, title, false, modal);
  }

  public OWXRLAddIntReturnTypeDialogBox(JDialog parent, String title, boolean useCollection, boolean modal)
  {
    super(parent, title, modal);

    this.useCollection = useCollection;

    try
    {
      owInit();
      pack();
    }
    catch (Exception ex)
    {
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
    }
  }

  private void owInit()
    throws Exception
  {
    JPanel dialogPanel = new JPanel();
    JPanel buttonPanel = new JPanel();

    dialogPanel.setLayout(this.dialogLayout);
    this.dialogLayout.setHeight(135);
    this.dialogLayout.setWidth(285);

    for (int i = 0; i < this.typeList.length; i++)
    {
      this.typeComboBox.addItem(this.typeList[i]);
    }
    this.typeComboBox.setMaximumRowCount(3);

    buttonPanel.setLayout(new AxisLayout());
    buttonPanel.add(this.okButton, new AxisConstraints(53, 1, 75, 25));
    buttonPanel.add(this.cancelButton, new AxisConstraints(133, 1, 75, 25));

    dialogPanel.add(new JLabel("Type:"), new AxisConstraints(25, 47, -1, -1));
    dialogPanel.add(this.typeComboBox, new AxisConstraints(60, 42, 208, -1));

    // Sits between the type combo and the buttons, at the same spot the parameter dialog uses.
    if (this.useCollection)
    {
      dialogPanel.add(this.collectionCheckBox, new AxisConstraints(60, 70, -1, -1));
    }

    dialogPanel.add(buttonPanel, new AxisConstraints(60, 100, 221, 26));

    this.okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
    this.cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));

    getContentPane().add(dialogPanel);
    // Enter presses OK, accepting whichever type is currently selected.
    getRootPane().setDefaultButton(this.okButton);
  }

  private int getResponse()
  {
    return this.retval;
  }

  public void cancelButtonPressed()
  {
    this.retval = CANCEL_PRESSED;
    setVisible(false);
  }

  public void okButtonPressed()
  {
    this.retval = OK_PRESSED;
    setVisible(false);
  }

  public String getReturnType()
  {
    if (getResponse() == OK_PRESSED)
    {
      // The combo holds only the strings from typeList and always has one selected, so the cast
      // cannot fail.
      return (String)this.typeComboBox.getSelectedItem();
    }
    return null;
  }

  public boolean getReturnTypeCollection()
  {
    // Reads the check box even after Cancel, and even when it was never shown, in which case it
    // stays unchecked unless changed from code.
    return this.collectionCheckBox.isSelected();
  }
}
