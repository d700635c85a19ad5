/*
 * Dialog that asks for a class name to import and returns it once the user confirms. The label,
 * text field and OK/Cancel buttons are placed through an HtmlLayout table. OK starts disabled, and
 * a key listener enables it whenever the field holds non-blank text. The button handlers are
 * reached by method name through OWMethodActionAdapter; they record which button closed the dialog
 * and hide it, and getImportString returns the trimmed text only after OK. Tree-related members
 * fill the field from a selected class file in fileTree.
 */
package com.obviro.common.guiutil;

import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.widget.fileexplorertree.OWDirectoryNodeHolder;
import com.obviro.common.widget.fileexplorertree.OWFileNodeHolder;
import com.obviro.common.widget.fileexplorertree.OWFileTreeModel;
import com.obviro.core.message.OWMSGQuery;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class OWAddSystemImportDialogBox extends JDialog
{
  private JPanel dialogPanel = new JPanel();
  private JPanel buttonPanel = new JPanel();
  /**
   * Stays null until getButtonPanel builds the table layout.
   */
  private HtmlLayout dialogLayout = null;
  /**
   * Zero means neither button was pressed, so getImportString returns null. Only the two button
   * handlers change this value.
   */
  private int retval = 0;
  private JLabel importLabel = new JLabel("Import:");
  private JTextField importTextField = new JTextField();
  private JButton okButton = new JButton("OK");
  private JButton cancelButton = new JButton("Cancel");
  private JPanel treePanel = null;
  private javax.swing.JTree fileTree = null;
  private OWFileTreeModel fileTreeModel = null;
  private static boolean isEmptyClassPath = true;

  static final int OK_BUTTON = 1;
  static final int CANCEL_BUTTON = 2;
  /**
   * The button handlers store one of these two values in retval.
   */
  static final int OK_PRESSED = 20;
  static final int CANCEL_PRESSED = 21;

  /**
   * Creates a new JFrame as owner and opens as a modal dialog titled "Add Import Class".
   */
  public OWAddSystemImportDialogBox()  {
    this (new JFrame(), "Add Import Class", true);
  }

  public OWAddSystemImportDialogBox (Frame frame, String title, boolean modal)  {
    super(frame, title, modal);
    // A build failure prints the stack trace and shows message 1002 from the guiutil message
    // catalog, but the constructor still completes.
    try  {
      owInit();
      pack();
      setSize(getPreferredSize());
    }
    catch (Exception ex)  {
      ex.printStackTrace();
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(1002L, "com.obviro.common.guiutil"), ex, true);
    }
  }

  /**
   * Same as the frame constructor, but the dialog is owned by another dialog.
   */
  public OWAddSystemImportDialogBox (JDialog dialog, String title, boolean modal)  {
    super(dialog, title, modal);
    try  {
      owInit();
      pack();
      setSize(getPreferredSize());
    }
    catch (Exception ex)  {
      ex.printStackTrace();
      OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(1002L, "com.obviro.common.guiutil"), ex, true);
    }
  }

  private void owInit() throws Exception
  {
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(dialogLayout);

    // The vertical BoxLayout holds a single child, the full panel returned by getButtonPanel.
    getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS));
    getContentPane().add(getButtonPanel());

    // Enter presses OK only while OK is enabled.
    this.getRootPane().setDefaultButton(okButton);
  }

  /**
   * Returns dialogPanel, the whole dialog content: it fills the button row, builds the table
   * layout and places the label, text field and button row in it.
   */
  private JPanel getButtonPanel()  {
    buttonPanel.setLayout(new GridLayout(1, 2));
    buttonPanel.add(okButton);
    // OK stays disabled until the key listener sees non-blank text.
    okButton.setEnabled(false);
    buttonPanel.add(cancelButton);

    // Row one holds the label in one cell and the text field across three cells; row two holds the
    // button panel across all four. The component names must match the names in the add calls
    // below.
    dialogLayout = new HtmlLayout( "<TABLE ROWS=2 COLS=4>"
                                 + "<TR>"
                                 + "<TD HORZ=right hpad=3 component=ImportLabel>"
                                 + "<TD COLSPAN=3 HORZ=max component=ImportText>"
                                 + "<TR>"
                                 + "<TD COLSPAN=4 HORZ=right component=ButtonPanel>"
                                 + "</TABLE>");
    dialogPanel.setLayout(dialogLayout);
    dialogPanel.add("ImportLabel", importLabel);
    dialogPanel.add("ImportText", importTextField);
    dialogPanel.add("ButtonPanel", buttonPanel);

    dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

    // Handlers are bound by method name, so renaming either handler requires changing its string
    // here.
    okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
    cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));
    importTextField.addKeyListener(new OWKeyListener());

    return dialogPanel;
  }

/**
 * A fixed 400x300 preferred size means both pack and setSize in the constructors produce that
 * size, whatever the content needs.
 */
public Dimension getPreferredSize()  {
    return new Dimension(400, 300);
  }

/**
 * Returns the trimmed text only after OK. For example, " java.util.List " becomes
 * "java.util.List". After Cancel, or before any button is pressed, it returns null.
 */
public String getImportString()  {
  if (getResponse() == OK_PRESSED)
    return importTextField.getText().trim();
  return null;
}

private int getResponse()  {
  return retval;
}

/**
 * Hiding instead of disposing ends a modal show call but keeps the field and response readable
 * afterwards.
 */
public void cancelButtonPressed()  {
retval = CANCEL_PRESSED;
setVisible(false);
}

public void okButtonPressed()  {
retval = OK_PRESSED;
setVisible(false);
}

/**
 * Requires a non-null tree selection. If the selected node is a class-file node, this fills the
 * field with its class name and enables OK; any other node disables OK.
 */
private void checkSaveStatus()
{
  boolean enableOK = false;
  javax.swing.tree.DefaultMutableTreeNode defaultmutabletreenode = (javax.swing.tree.DefaultMutableTreeNode)fileTree.getSelectionPath().getLastPathComponent();
  if(defaultmutabletreenode instanceof OWFileNodeHolder)
  {
    importTextField.setText(getFullClassName());
    enableOK = true;
   }
  okButton.setEnabled(enableOK);
}

/**
 * Casts the selected node without checking its type, so callers must first confirm that it is an
 * OWFileNodeHolder, as checkSaveStatus does.
 */
public String getFullClassName()
{
  OWFileNodeHolder owfilenodeholder = (OWFileNodeHolder)fileTree.getSelectionPath().getLastPathComponent();
  return owfilenodeholder.getFullyQualifiedClassName();
}

                /**
                 * On a click, this loads and expands a directory node the first time it is
                 * selected, then updates the field and OK state unless the root is selected.
                 */
                class OWTreeMouseAdapter extends MouseAdapter
                {
                                public void mouseClicked(MouseEvent e)
                                {
                                                TreePath selectedPath = fileTree.getSelectionPath();
                                                if(selectedPath != null)
                                                {
                                                                DefaultMutableTreeNode node = (DefaultMutableTreeNode)selectedPath.getLastPathComponent();
                                                                // The wasExpanded check loads each directory's
                                                                // children only once; reload tells the model to show
                                                                // them before the path expands.
                                                                if(node instanceof OWDirectoryNodeHolder && !((OWDirectoryNodeHolder)node).wasExpanded())
                                                                {
                                                                                ((OWDirectoryNodeHolder)node).expandDirectory();
                                                                                fileTreeModel.reload((OWDirectoryNodeHolder)node);
                                                                                fileTree.expandPath(selectedPath);
                                                                }
                                                                if(node!=(DefaultMutableTreeNode)fileTreeModel.getRoot())
                                                                                checkSaveStatus();
                                                }
                              }

                              public void mouseReleased(MouseEvent mouseEvent)
                              {
                              }
               }

public class OWKeyListener implements java.awt.event.KeyListener
{
    public void keyTyped(KeyEvent keyEvent) {}

    public void keyPressed(KeyEvent keyEvent)
    {
    }

    public void keyReleased(KeyEvent keyEvent)
    {

      // Disabling OK first and re-enabling it only for non-blank text keeps OK disabled for
      // whitespace-only input, such as "   ", whose trimmed length is 0.
      okButton.setEnabled(false);
      String t = importTextField.getText();
      if (t != null && t.trim().length() > 0)
      {
        okButton.setEnabled(true);
      }
    }


}



}
