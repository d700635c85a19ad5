/*
 * Collects a parameter name, a free-text type name and an optional array flag, and stores them on
 * an OWParam created at construction. The whole form is laid out by an HtmlLayout whose table
 * markup is built as a string, and each widget is added under the name its cell refers to. OK is
 * enabled only while the trimmed name is non-empty. Pressing it validates the name, copies name,
 * type and flag onto dialogParamset, sets retval to 1 and hides the dialog. getParam hands back
 * that object only when retval is 1.
 */
package com.obviro.apps.sce.xrl;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWParam;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class OWXRLAddObjectAsParamDialogBox extends JDialog
{
  /**
   * Held only so that dialogClosing can close it.
   */
  private OWMetaAPIClient owAPIClient;
  /**
   * Created once per dialog and filled in place on OK, so getParam always returns this same
   * object.
   */
  public OWParam dialogParamset;
  private JPanel dialogPanel = new JPanel();
  private JPanel buttonPanel = new JPanel();
  private HtmlLayout dialogLayout = null;
  private JLabel nameLabel = new JLabel("Name:");
  private JTextField nameTextField = new JTextField();
  private JLabel typeLabel = new JLabel("Type:");
  private JTextField typeTextField = new JTextField();
  private OWButton okButton = new OWButton(7, false);
  private OWButton cancelButton = new OWButton(4, false);
  JCheckBox collectionCheckBox = new JCheckBox("Array");
  boolean useCollection;
  /**
   * Stays 0 until a button is pressed, then becomes 1 for OK or 2 for Cancel; getParam compares
   * against the literal 1.
   */
  public int retval = 0;

  private static final Dimension PREF_SIZE = new Dimension(350, 170);

  public OWXRLAddObjectAsParamDialogBox(OWMetaAPIClient client)
  {
    this(new JFrame(), "Add Paramset As Parameter", true, client);
  }

  public OWXRLAddObjectAsParamDialogBox(Frame parent, String title, boolean modal, OWMetaAPIClient owAPIClient)
  {
    super(parent, title, modal);
    this.useCollection = false;
    try
    {
      this.owAPIClient = owAPIClient;
      this.dialogParamset = new OWParam();

      owInit();
      pack();
      // Resizes to the fixed 350 by 170 after pack, replacing the size that pack computed from the
      // layout.
      setSize(getPreferredSize());
    }
    catch (Exception ex)
    {
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
    }
  }

  public OWXRLAddObjectAsParamDialogBox(JDialog parent, String title, boolean useCollection, boolean modal, OWMetaAPIClient owAPIClient)
  {
    super(parent, title, modal);

    this.useCollection = useCollection;

    try
    {
      this.owAPIClient = owAPIClient;
      this.dialogParamset = new OWParam();

      owInit();
      pack();
      setSize(getPreferredSize());
    }
    catch (Exception ex)
    {
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
    }
  }

  public OWXRLAddObjectAsParamDialogBox(JDialog parent, String title, boolean modal, OWMetaAPIClient client)
  {
    // Forwards with useCollection false. The five-argument form takes useCollection before modal.
    this(parent, title, false, modal, client);
  }

  private void owInit()
    throws Exception
  {
    getContentPane().setLayout(new BorderLayout());

    // Runs while the name field is still empty, so OK starts disabled.
    checkSaveStatus();

    // getButtonPanel returns the complete form, not only the buttons, and the BorderLayout places
    // it in the center.
    getContentPane().add(getButtonPanel());
    getRootPane().setDefaultButton(this.okButton);
  }

  private JPanel getButtonPanel()
  {
    // Gives OK and Cancel two equal cells side by side.
    this.buttonPanel.setLayout(new GridLayout(1, 2));
    this.buttonPanel.add(this.okButton);
    this.buttonPanel.add(this.cancelButton);

    StringBuffer sb = new StringBuffer(200);

    // ROWS must match the TR rows appended below. That is three without the check box, or four
    // with it: name, type, check box and buttons when useCollection is true.
    sb.append("<TABLE ROWS=");
    if (this.useCollection)
    {
      sb.append("4");
    }
    else
    {
      sb.append("3");
    }
    sb.append(" COLS=4>");

    // Each component= value must equal, letter for letter, the key passed with that widget to
    // dialogPanel.add below.
    sb.append("<TR><TD HORZ=right hpad=3 component=NameLabel>");
    sb.append("<TD COLSPAN=3 HORZ=max component=NameText>");

    sb.append("<TR><TD HORZ=right hpad=3 component=TypeLabel>");
    sb.append("<TD COLSPAN=3 HORZ=max component=TypeText>");
    if (this.useCollection)
    {
      sb.append("<TR><TD COLSPAN=4 HORZ=right component=checkbox>");
    }

    sb.append("<TR><TD COLSPAN=4 HORZ=right component=ButtonPanel>");

    sb.append("</TABLE>");

    this.dialogLayout = new HtmlLayout(sb.toString());
    this.dialogPanel.setLayout(this.dialogLayout);

    this.dialogPanel.add("NameLabel", this.nameLabel);
    this.dialogPanel.add("NameText", this.nameTextField);

    this.dialogPanel.add("TypeLabel", this.typeLabel);
    this.dialogPanel.add("TypeText", this.typeTextField);
    if (this.useCollection)
    {
      this.dialogPanel.add("checkbox", this.collectionCheckBox);
    }

    this.dialogPanel.add("ButtonPanel", this.buttonPanel);

    // Keeps a 10-pixel margin on every side within the fixed dialog size.
    this.dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

    this.nameTextField.addKeyListener(new OWNameFieldAdapter());
    this.okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
    this.cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));

    return this.dialogPanel;
  }

  public OWParam getParam()
  {
    if (getResponse() == 1)
    {
      return this.dialogParamset;
    }
    return null;
  }

  public int getResponse()
  {
    return this.retval;
  }

  public Dimension getPreferredSize()
  {
    return PREF_SIZE;
  }

  public String getFullClassName()
  {
    return this.nameTextField.getText();
  }

  private void checkSaveStatus()
  {
    // Trims first, so a name made only of spaces keeps OK disabled.
    this.okButton.setEnabled(this.nameTextField.getText().trim().length() != 0);
  }

  /**
   * The owner of the dialog calls this to close the client. A second call does nothing, because
   * the field is set to null.
   */
  public void dialogClosing()
  {
    if (this.owAPIClient != null)
    {
      this.owAPIClient.closeAPI();
      this.owAPIClient = null;
    }
  }

  public void okButtonPressed()
  {
    String name = null;
    String type = null;

    try
    {
      String name1 = this.nameTextField.getText();
      String type1 = this.typeTextField.getText();

      // An invalid name leaves the dialog open with focus in the name field and retval unchanged.
      if (!OWUtility.isValidLabel(name1))
      {
        OWDialogUtils.displayProblemDialog("Invalid Attribute Name", "Attribute Name " + name1 + " contains invalid characters.");

        this.nameTextField.requestFocus();
        return;
      }

      // The type text is stored exactly as typed, with no validation, so it may be empty.
      this.dialogParamset.setType(type1);
      this.dialogParamset.setLabel(name1);
      if (this.useCollection)
      {
        this.dialogParamset.setCollection(this.collectionCheckBox.isSelected());
      }
    }
    catch (Exception ex)
    {
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10008L, "com.obviro.apps.sce.xrl"), ex, true);
    }
    this.retval = 1;
    setVisible(false);
  }

  public void cancelButtonPressed()
  {
    this.retval = 2;
    setVisible(false);
  }

  class OWNameFieldAdapter extends KeyAdapter
  {
    OWNameFieldAdapter()
    {
    }

    public void keyReleased(KeyEvent e)
    {
      // Unlike the intrinsic parameter dialog, no copy of the text is kept here; okButtonPressed
      // reads the field directly.
      OWXRLAddObjectAsParamDialogBox.this.checkSaveStatus();
    }
  }
}
