package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWUtility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

/**
 * Displays a scrollable vector of string text in a textarea.
 *
 */
public class OWDlgListComponents extends JDialog {
  //--------------------------------------------------------------------------
  //  CLASS DATA/INSTANCE DATA
  //--------------------------------------------------------------------------
  private JPanel pnlDialog=new JPanel();
  private JPanel pnlButtons =new JPanel();
  // the standard return values for modal Modal Result Constants (aka)
  public static final int MODAL_RESULT_OK = 2;
  // the response to the dialog
  private int retval=0;
  private JTextArea listItems;
  private Container builderPane;

  //--------------------------------------------------------------------------
  //  CONSTRUCTION
  //--------------------------------------------------------------------------

  /**
   * Create the list of components dialog
   * @param frParent the parent frame
   */
  public OWDlgListComponents(Frame frParent, Container newBuilderPane) {
    // call superclass constructor to set the frame and title for the dialog
     // setting modal for the dialog
    super(frParent, "Components on Form", true);
    // Must be set before initPanels, because getListData walks this container.
    builderPane = newBuilderPane;
    initPanels();
    //the dialog is packed and then sized to its preferred size
      pack();
      setSize(getPreferredSize());
  }
  private void initPanels() {

    pnlDialog.setLayout(new BorderLayout());
    initButtonPanel();
    JPanel pnl_lto = new JPanel();
    pnl_lto.setLayout(new BorderLayout());
    // The text is computed once, at construction. Later changes to the form are not reflected.
    listItems = new JTextArea(getListData());
    JScrollPane scroller = new JScrollPane(listItems);
    //add the  JScrollPane panel to the center of the border layout
    // pnl_lto panel
    pnl_lto.add(scroller,BorderLayout.CENTER);

    pnlDialog.add(pnl_lto,BorderLayout.CENTER);
    //add a Border for the pnl_lto
    pnl_lto.setBorder(new BevelBorder(BevelBorder.LOWERED));
    //add the buttons to the south of the pnlDialog panel
    pnlDialog.add(pnlButtons,BorderLayout.SOUTH);
    pack();
    //add the pnlDialog panel to the content pane
    getContentPane().add(pnlDialog);
  }

  /**
   * Joins the entries one per line, each ending in "\n", including the last.
   */
  private String getListData() {
    StringBuffer sb = new StringBuffer(200);
    String str;
    for (Enumeration e=getListStrings().elements(); e.hasMoreElements();)
      {
      str = (String)e.nextElement();
      sb.append(str + "\n");
      }
    return sb.toString();
  }

  /**
   * Only OWSwingComponent instances are listed, as the class name after stripPkgNameFromClassName
   * plus the component name. When none qualify, a single placeholder line is returned, so the text
   * area is never empty.
   */
  private Vector getListStrings() {
    Vector vector = new Vector();
    OWComponent owco;
    String compName;
    String className;

    for (Enumeration e =
         OWGuiBuilderUtil.getAllOWComponentsFromTree(builderPane).
         elements(); e.hasMoreElements();) {
      owco = (OWComponent)e.nextElement();
      if (owco instanceof OWSwingComponent) {
        className = ( (OWSwingComponent) owco).getJComponent().getClass().
            getName();
        className = OWUtility.stripPkgNameFromClassName(className);
        compName = owco.getName() ;
        vector.addElement(className + " " + compName);
      }
    }
    // we didn't find any
    if (vector.size() == 0)
      vector.addElement("No accesible components on form");
    return vector;
  }
  private void initButtonPanel() {
    pnlButtons.removeAll();
    pnlButtons.setLayout(new FlowLayout());
    //  Standard dialog buttons
    JButton okBtn=new JButton("OK");
    // add all the components to the pnlButtons panel
    pnlButtons.add(okBtn);
    okBtn.setToolTipText("Close the list components dialog");
    //add the ok button listener
    okBtn.addActionListener(new OWMethodActionAdapter(this,"yesClick"));
    validate();
    repaint();
  }

  //--------------------------------------------------------------------------
  //  Operations
  //--------------------------------------------------------------------------
  public void yesClick() {
    retval=MODAL_RESULT_OK;
          //take down the dialog
    setVisible(false);
  }

  /**
   * Returns 0 unless OK was clicked.
   */
  public int getResponse() {
    return retval;
  }

  // returns the dialogs size
  public Dimension getPreferredSize() {

    // Fixed size. It replaces whatever pack computed once the constructor calls setSize.
    Dimension dimension = new Dimension(300,275);
    return dimension;
  }
}
