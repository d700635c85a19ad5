/*
 * Modal dialog that edits a Vector of attribute-value pairs as rows of name labels and text
 * fields. The constructor picks one of the two pair types from the first element's class.
 * initPanels then builds an HtmlLayout table and records each text field in guiObjects at the same
 * index as its data element. Pressing OK copies every field's text back into the caller's pair
 * objects through updateData and sets retval; Cancel only sets retval. Callers show the dialog and
 * then read getResponse, which stays MODAL_RESULT_CLOSE if neither button was pressed.
 */
package com.obviro.common.widget.components;

import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWPersistAttributeValuePair;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class OWAVPDialog extends JDialog
{   
  private JPanel pnlDialog =new JPanel();
  private JPanel pnlRows =new JPanel();
  /**
   * Text fields in row order; field i belongs to inputData element i, which updateData relies on.
   */
  private Vector guiObjects;
  private JPanel pnlButtons =new JPanel();

  private JButton okButton=new JButton("OK");
  private JButton cancelButton =new JButton("Cancel");

  public static final int MODAL_RESULT_CANCEL = 1;
  public static final int MODAL_RESULT_OK = 2;
  public static final int MODAL_RESULT_CLOSE = 3;  

  /**
   * Stays MODAL_RESULT_CLOSE unless OK or Cancel sets it, for example when the window is simply
   * closed.
   */
  private int retval = MODAL_RESULT_CLOSE;
  private Vector inputData;
  
  /**
  * Vector is of the type OWAttributeValuePair and OWPersistAttributeValuePair
  */
  private static final int DATA_TYPE_OWAVP         = 1;
  private static final int DATA_TYPE_OWPersistAVP  = 2;
  
  /**
   * Chosen once from element 0; every later element is cast on the assumption that it has the same
   * type.
   */
  private int dataType = DATA_TYPE_OWAVP;

  private boolean showOKButton=true;
  private boolean showCancelButton=true;
  private boolean allowEdit=true;

  public OWAVPDialog(Frame pParent, String pTitle, Vector pInputData, boolean pAllowEdit, boolean pShowOKButton, 
					 boolean pShowCancelButton) throws Exception 
  {
	super(pParent, pTitle, true);

	showOKButton = pShowOKButton;
	showCancelButton = pShowCancelButton;
	allowEdit = pAllowEdit;
	
	inputData = pInputData;
	
	if (inputData == null)
	{
		System.out.println("pInputData is null");
		throw (new Exception("Null pInputData"));
	}
	
	// Only element 0 is inspected; an empty vector makes elementAt throw
	// ArrayIndexOutOfBoundsException here.
	if (inputData.elementAt(0) instanceof OWAttributeValuePair)
	{
		dataType = DATA_TYPE_OWAVP;
	}
	else if (inputData.elementAt(0) instanceof OWPersistAttributeValuePair)
	{
		dataType = DATA_TYPE_OWPersistAVP;
	}
	else
	{
		String msg = "Invalid object type in pInputData -> " + inputData.elementAt(0).getClass().getName();
		System.out.println(msg);
		throw (new Exception(msg));
	}
	
    initPanels();
    pack();
    // Replaces the packed size with the fixed 300x200 returned by the overridden getPreferredSize.
    setSize(getPreferredSize());
  }

  public OWAVPDialog(Frame pParent, String pTitle, Vector pInputData) throws Exception 
  {
	this(pParent, pTitle, pInputData, true, true, true);
  }
  
  /**
   * Builds one two-column row per element, with cells named ROW_NAMEi and ROW_VALUEi that must
   * match the constraint strings used in initPanels; for example, three elements give ROWS=3 and
   * ROW_NAME0 through ROW_NAME2.
   */
  private String getHTMLLayout()
  {
  	 StringBuffer sb = new StringBuffer();
  	 sb.append("<TABLE ");
  	 sb.append(" ROWS="); sb.append(inputData.size());
  	 sb.append(" COLS="); sb.append("2>");
  	 
  	 for (int i = 0; i < inputData.size(); i++)
  	 {
       sb.append("<TR>");  	 
  	   sb.append(" <TD HORZ=right hgap=5 component=ROW_NAME");
  	   sb.append(i);
  	   sb.append(">");
  
       sb.append("<TD HORZ=max hgap=10 component=ROW_VALUE");
  	   sb.append(i);
  	   sb.append(">");
  	 }
  	 
  
  	 sb.append("</TABLE>");
  	 
  	 return (new String(sb));      
  }
  
  private void initPanels()
  {
  	 try
  	 {
		guiObjects = new Vector();  	 		 

        // 0 = horizontal stack
        pnlButtons.setLayout(new StackLayout(0));
		if (showCancelButton==true){
			pnlButtons.add("Right", cancelButton);
		}
		if (showOKButton==true){
			pnlButtons.add("Right", okButton );
		}	
		HtmlLayout hl = new HtmlLayout(getHTMLLayout());
		pnlRows.setLayout(hl);
		
  	 	for (int i = 0; i < inputData.size(); i++)
        {
           OWAttributeValuePair avp;
           
           if (dataType == DATA_TYPE_OWAVP)
           {
           	  avp = (OWAttributeValuePair) inputData.elementAt(i);
           }
           else
           {
           	  // The temporary OWAttributeValuePair is only read for name and value; edits go back
           	  // to the original persist element in updateData.
           	  OWPersistAttributeValuePair pavp = (OWPersistAttributeValuePair) inputData.elementAt(i);
           	  avp = new OWAttributeValuePair(pavp.getAttributeName(), pavp.getValue());
           }
           pnlRows.add("ROW_NAME" + i, new JLabel(avp.getAttributeName()));
           
           JTextField jtf;
		   
		   // A null value makes toString throw, so the field shows "<null>", and pressing OK then
		   // stores that text as the value.
		   try
		   {
			   jtf = new JTextField(avp.getValue().toString());
		   }
		   catch (Exception e)
		   {
			   jtf = new JTextField("<null>");
		   }
		   
           // Read-only fields still have their text written back as Strings when OK is pressed.
           jtf.setEditable(allowEdit);
           guiObjects.addElement(jtf);           
           pnlRows.add("ROW_VALUE" + i, jtf);
        }
  	 	
        okButton.addActionListener(new OWAVPDialog.OWOkButtonAdapter());
		cancelButton.addActionListener(new OWAVPDialog.OWCancelButtonAdapter());
        // 1 = vertical stack
        pnlDialog.setLayout(new StackLayout(1));
        pnlDialog.add("Left Fill", new JScrollPane(pnlRows));
        pnlDialog.add("Left Wide", pnlButtons);
        pack();
        getContentPane().add(pnlDialog);           	  	 			
  	 }
  	 catch(Exception pex)
  	 {
  	 	// If building the rows fails, the error is printed and the dialog panel is switched to an
  	 	// error label.
  	 	System.out.println("Error in initing panels");
  	 	pex.printStackTrace();
  	 	pnlDialog.setLayout(null);
  	 	pnlDialog.add(new JLabel("Error in params"));
  	 }
  }
  
  /**
   * Writes each field's text into the inputData element at the same index, so the caller's objects
   * change in place; only the OK handler calls this.
   */
  private void updateData()
  {
  	for (int i = 0; i < guiObjects.size(); i++)
  	{
  	   JTextField jtf = (JTextField) guiObjects.elementAt(i);
  	   if (dataType == DATA_TYPE_OWAVP)
  	   {
  	   	  ((OWAttributeValuePair) inputData.elementAt(i)).setValue(jtf.getText());
  	   }
  	   else
  	   {
  	   	  ((OWPersistAttributeValuePair) inputData.elementAt(i)).setValue(jtf.getText());
  	   }
  	}
  }
  
  /**
   * For a modal dialog this is read after setVisible(true) returns.
   */
  public int getResponse()
  {
  	 return retval;
  } 
  
  public Dimension getPreferredSize()
  {
  	 return (new Dimension(300, 200));
  }
  class OWOkButtonAdapter implements ActionListener 
  {
	public void actionPerformed(ActionEvent e) 
	{
		// Data is copied before hiding, so a caller blocked in setVisible already sees the updated
		// values when it resumes.
		updateData();
		retval = MODAL_RESULT_OK;
		setVisible(false);
	}
  }  
  class OWCancelButtonAdapter implements ActionListener 
  {
	public void actionPerformed(ActionEvent e) 
	{
		// Leaves inputData untouched.
		retval = MODAL_RESULT_CANCEL;
		setVisible(false);
	}
  }
}
