/*
 * Collects a parameter name, one of six intrinsic types and, when enabled, an array flag, and
 * turns them into an OWParam. Construction builds the widgets through owInit, with OK disabled
 * until the name field holds text. Each key release in the name field copies the text into
 * paramName and rechecks that. Pressing OK validates paramName, maps the chosen combo index to an
 * intrinsic object whose type string goes onto a new OWParam, records OK_PRESSED and hides the
 * dialog. getParam returns null unless OK completed.
 */
package com.obviro.apps.sce.xrl;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.AxisConstraints;
import com.obviro.common.layout.AxisLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWParam;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OWXRLAddIntParamDialogBox extends JDialog
{
  /**
   * Built afresh on each OK press, and exposed by getParam only once OK_PRESSED is recorded.
   */
  private OWParam param;
  private AxisLayout dialogLayout = new AxisLayout();
  private JTextField nameTextField = new JTextField();
  private JComboBox typeComboBox = new JComboBox();
  private OWButton okButton = new OWButton(7, false);
  private OWButton cancelButton = new OWButton(4, false);
  /**
   * Holds the name field's text as of the last key release. okButtonPressed validates and types
   * with this copy, while the label is read from the field itself.
   */
  private String paramName = new String("");
  private JCheckBox collectionCheckBox = new JCheckBox("Array");
  /**
   * okButtonPressed's switch relies on each index matching this order, so reordering or inserting
   * entries here means changing the switch too.
   */
  private final String[] typeList = { "String", "int", "double", "float", "boolean", "long" };
  /**
   * Starts at 0, which equals neither OK_PRESSED nor CANCEL_PRESSED, so closing the window without
   * a button leaves getParam returning null.
   */
  private int retval = 0;
  static final int OK_BUTTON = 1;
  static final int CANCEL_BUTTON = 2;
  static final int OK_PRESSED = 20;
  static final int CANCEL_PRESSED = 21;
  static final String USE_ARRAY_TEXT = "Array";
  /**
   * When true, the Array check box is added and its state copied onto the parameter; when false,
   * the parameter's collection flag is left untouched.
   */
  boolean useCollection;

  public OWXRLAddIntParamDialogBox()
  {
    // A new JDialog serves as owner, and the dialog is modal with no Array option.
    this(new JDialog(), "Add XRL Parameter", true);
  }

  public OWXRLAddIntParamDialogBox(JDialog parent, String title, boolean modal)
  {
    this(parent, title, modal, false);
  }

  public OWXRLAddIntParamDialogBox(JDialog parent, String title, boolean modal, boolean useCollection)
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
      // A failure while building or packing is shown in an exception dialog, with a message looked
      // up by number for this package, rather than thrown to the caller.
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
    }
  }

  public OWXRLAddIntParamDialogBox(Frame parent, String title, boolean modal)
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

    // Runs before any typing, while the field is empty, so OK starts disabled.
    checkSaveStatus();
    dialogPanel.add(new JLabel("Name:"), new AxisConstraints(20, 11, 46, 24));
    dialogPanel.add(this.nameTextField, new AxisConstraints(60, 15, 208, -1));
    dialogPanel.add(new JLabel("Type:"), new AxisConstraints(25, 47, -1, -1));
    dialogPanel.add(this.typeComboBox, new AxisConstraints(60, 42, 208, -1));
    dialogPanel.add(buttonPanel, new AxisConstraints(60, 100, 221, 26));

    if (this.useCollection)
    {
      dialogPanel.add(this.collectionCheckBox, new AxisConstraints(60, 70, -1, -1));
    }

    this.nameTextField.addKeyListener(new OWNameFieldAdapter());
    // The handler methods are named by string here, so renaming okButtonPressed or
    // cancelButtonPressed needs these strings changed to match.
    this.okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
    this.cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));

    getContentPane().add(dialogPanel);
    // Enter triggers OK, but only while checkSaveStatus has left it enabled.
    getRootPane().setDefaultButton(this.okButton);
  }

  public OWParam getParam()
  {
    if (getResponse() == OK_PRESSED)
    {
      return this.param;
    }
    return null;
  }

  private int getResponse()
  {
    return this.retval;
  }

  private void checkSaveStatus()
  {
    boolean enabled = false;

    // getName is overridden below to return the name field's text, so any non-empty text enables
    // OK, including text made only of spaces.
    if ((getName() != null) && (getName().compareTo("") != 0))
    {
      enabled = true;
    }
    this.okButton.setEnabled(enabled);
  }

  public void cancelButtonPressed()
  {
    this.retval = CANCEL_PRESSED;
    setVisible(false);
  }

  public void okButtonPressed()
  {
    this.param = new OWParam();
    OWIntrinsic typeIn = new OWIntrinsic();

    // On an invalid name the dialog stays open with focus back in the name field and retval
    // unchanged, so the user can edit the name and press OK again.
    if (!OWUtility.isValidLabel(this.paramName))
    {
      OWDialogUtils.displayProblemDialog("Invalid Attribute Name", "Attribute Name " + this.paramName + " contains invalid characters.");

      this.nameTextField.requestFocus();
      return;
    }

    // index follows the order of typeList
    switch (this.typeComboBox.getSelectedIndex())
    {
    // Adding the first item to the combo selects it, so an index from 0 to 5 is always chosen and
    // one of these cases replaces the plain OWIntrinsic.
    case 0:
      typeIn = new OWString(this.paramName);
      break;
    case 1:
      typeIn = new OWInteger(this.paramName);
      break;
    case 2:
      typeIn = new OWDouble(this.paramName);
      break;
    case 3:
      typeIn = new OWFloat(this.paramName);
      break;
    case 4:
      typeIn = new OWBoolean(this.paramName);
      break;
    case 5:
      typeIn = new OWLong(this.paramName);
    }

    // The stored type string comes from the chosen intrinsic object via getType with argument 2,
    // not from the combo's display text.
    this.param.setType(typeIn.getType(2));
    this.param.setLabel(this.nameTextField.getText());
    if (this.useCollection)
    {
      this.param.setCollection(this.collectionCheckBox.isSelected());
    }
    this.retval = OK_PRESSED;
    setVisible(false);
  }

  /**
   * Overrides Component.getName, so anything asking this dialog for its component name gets the
   * typed parameter name instead.
   */
  public String getName()
  {
    return this.nameTextField.getText();
  }

  class OWNameFieldAdapter extends KeyAdapter
  {
    OWNameFieldAdapter()
    {
    }

    public void keyReleased(KeyEvent e)
    {
      OWXRLAddIntParamDialogBox.this.paramName = OWXRLAddIntParamDialogBox.this.nameTextField.getText();
      OWXRLAddIntParamDialogBox.this.checkSaveStatus();
    }
  }
}
