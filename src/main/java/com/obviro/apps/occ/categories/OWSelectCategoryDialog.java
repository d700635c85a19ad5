/*
 * Modal dialog for choosing a category. It embeds an OWCategoryExplorer and copies each tree
 * selection into the title and the text field. OK or Cancel records the choice and hides the
 * dialog. Callers show it, then read getResult and getSelectedCategory; the value returned is the
 * text field's contents, which the user may also type or edit. The result starts as
 * CANCEL_PRESSED, so closing the dialog any other way counts as a cancel.
 */
package com.obviro.apps.occ.categories;

import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class OWSelectCategoryDialog extends JDialog implements ActionListener
{

  public static final String   TITLE           = "Select Category: ";
  public static final int      OK_PRESSED      = 1;
  public static final int      CANCEL_PRESSED  = 2;

  OWCategoryExplorer explorer;
  String             currentCategory;
  JPanel             bottomPanel;
  JPanel             categoryPanel;
  JTextField         categoryTF;
  JButton            okBtn;
  JButton            cancelBtn;
  int                result = CANCEL_PRESSED;

  public OWSelectCategoryDialog(Frame parent, String categoryFullPath)
  {
    // Modal, so setVisible(true) blocks the caller until actionPerformed hides the dialog.
    super(parent, "Select Category: ", true);

    this.currentCategory = categoryFullPath;
    init();
  }

  private void init()
  {
    this.setSize(400, 400);
    explorer = new OWCategoryExplorer(false);
    // The content pane's default BorderLayout places the explorer in the centre, above the button
    // row added at SOUTH.
    getContentPane().add(explorer);
    explorer.getTree().addTreeSelectionListener(new MyTreeSelectionListener());

    categoryPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // FlowLayout sizes components by their preferred size, so this override fixes the field at 200
    // by 20.
    categoryTF = new JTextField()
    {
      public Dimension getPreferredSize()
      {
        return new Dimension(200, 20);
      }
    };
    JLabel l = new JLabel("Category:");
    l.setBounds(5, 5, 50, 30);
    categoryPanel.add(l);
    categoryPanel.add(categoryTF);

    JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    okBtn = new JButton("OK");
    cancelBtn = new JButton("Cancel");
    p.add(categoryPanel);
    p.add(okBtn);
    p.add(cancelBtn);

    getContentPane().add(p, BorderLayout.SOUTH);

    cancelBtn.addActionListener(this);
    okBtn.addActionListener(this);

    OWWindowUtils.hardCenter(this);

    // Passes the initial path to the explorer's selectCategory. A null path returns at once, and
    // the field stays empty until the user selects a row.
    explorer.selectCategory(currentCategory);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == cancelBtn)
    {
      result = CANCEL_PRESSED;
    }
    else if (e.getSource() == okBtn)
    {
      result = OK_PRESSED;
    }

    // Reached for either button, and hiding the dialog releases a caller blocked in
    // setVisible(true).
    setVisible(false);
  }

  protected class MyTreeSelectionListener implements TreeSelectionListener
  {
    public void valueChanged(TreeSelectionEvent e)
    {
      // The lead path is null when the selection is cleared. The field then keeps its previous
      // text.
      TreePath newSelection = e.getNewLeadSelectionPath();

      try
      {
        if (newSelection == null)
          return;

        OWCategoryTreeNode selectedNode = (OWCategoryTreeNode)newSelection.getLastPathComponent();
        currentCategory = selectedNode.getFullName();
        setTitle("Select Category: " + currentCategory);
        categoryTF.setText(currentCategory);

      }
      catch (ClassCastException cce)
      {
      }

      return;
    }
  }

  public int getResult()
  {
    return result;
  }

  /**
   * Returns the field rather than currentCategory, so text typed by the user takes precedence over
   * the tree selection.
   */
  public String getSelectedCategory()
  {
    return categoryTF.getText();
  }

}
