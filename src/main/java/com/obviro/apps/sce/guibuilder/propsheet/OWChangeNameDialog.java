/*
 * Modal dialog that asks for a name, with an array check box (first constructor) or an init-string
 * field (second constructor), and reports the result through getters after it is hidden. Both
 * constructors store their arguments before building the panel, because initNameBox reads initStr
 * to decide whether to add the init-string row. The OK button stays enabled only while the trimmed
 * name is non-empty, and this is rechecked on every caret move. Pressing Enter in the name field
 * or clicking OK runs nameOkAction, which closes the dialog only for a name accepted by
 * OWUtility.isValidLabel. Callers read isValidName first, then getName, getInitStr or getArray.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class OWChangeNameDialog
  extends JDialog 
  implements CaretListener, 
             ActionListener {
    
    private JPanel mainPanel = null;
    private JTextField nameTextField = null;
    private String name = null; 
    private String initStr = null;
    private OWHelpButton helpButton = new OWHelpButton("FormEntitiesTrigger");
    private OWButton cancelButton = null;
    private OWButton okButton = null;
    
    private JTextField initStrTextField = new JTextField();                
    private JLabel lblInitStr = new JLabel("Init String:"); 

    private JLabel lblName = new JLabel("Name:"); 
    private JCheckBox cbArray = new JCheckBox("Array");

    /**
     * Set true only by nameOkAction after a name passes validation, and cleared by cancel, so it
     * tells the caller whether the other getters hold an accepted result.
     */
    private boolean validName = false;
    private JDialog ownerFrame = null;
    private String title = null;
    
    private Dimension nameDimension = new Dimension(250, 25);
                           
    public OWChangeNameDialog(JDialog frame, 
                              String title, 
                              String name,                               
                              boolean array) {
        // Passing true makes the dialog modal, so a caller's setVisible(true) blocks until
        // nameOkAction or the cancel action hides it.
        super(frame, title, true);
        this.name = name;
        this.ownerFrame = frame;  
        this.title = title;  
  
        initMainPanel();
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel);
     
        setSize(400,300);
        // pack resizes the window to the preferred size of its content, after the earlier setSize
        // call.
        pack();
	    
        this.setCurrentName(this.name);
        this.setArray(array);

        // Enables OK at once if the given name is not blank; for a blank name the button stays
        // disabled.
        this.isOK();
    }   
    
    public OWChangeNameDialog(JDialog frame, 
                              String title, 
                              String name,
                              String initStr) {
        super(frame, title, true);
        this.name = name;
        // Must be set before initMainPanel, because a non-null value is what makes initNameBox add
        // the Init String row.
        this.initStr = initStr;
        this.ownerFrame = frame;  
        this.title = title;  
  
        initMainPanel();
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel);
     
        setSize(400,300);
        pack();
	    
        this.setCurrentName(this.name);
        
        // With a null init string the row was never added, so the field is left as created.
        if (this.initStr != null) {             
        	this.setInitStr(this.initStr);
        }

        this.isOK();
    }      
    
    
    	    
	private void initMainPanel() {
		mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		Box box = initNameBox();
		JPanel panel = initButtonPanel();
		mainPanel.add(box, BorderLayout.NORTH);
		mainPanel.add(panel, BorderLayout.SOUTH);
  	}
	
	
	public void setCurrentName(String name) {
    	nameTextField.setText(name);
	}
	
	public void setInitStr(String initStr) {
		initStrTextField.setText(initStr);
	}

	public void setArray(boolean array) {
		cbArray.setSelected(array);
	}

	public boolean getArray() {
		return cbArray.isSelected();
	}
  	  
  	/**
  	 * Runs on Enter in the name field. It goes through isOK, so a blank name neither closes the
  	 * dialog nor shows an error, matching the disabled OK button.
  	 */
  	public void onTextField() {
  		if (this.isOK()) {
  			nameOkAction();
  		}
  	}

  	/**
  	 * Both text fields register this listener, so every caret move in either one re-evaluates the
  	 * OK button, although only the name field's text decides it.
  	 */
  	public void caretUpdate(CaretEvent e) {
    	this.isOK();
  	}

	/**
	 * A name counts as present when trimming leaves at least one character: "  ab " enables OK and
	 * "   " disables it. This checks presence only; isValidLabel is applied later in nameOkAction.
	 */
	boolean isOK() {          
		if (nameTextField.getText().trim().length() > 0) {
			okButton.setEnabled(true);
			return true;
  		} else {
  			okButton.setEnabled(false);
  			return false;
  		}
	}
  	    	     	   
  	
  	
  	private Box initNameBox() {  		  		
  		
  		nameTextField = new JTextField();
  		nameTextField.setPreferredSize(nameDimension);
  		// The adapter is given the method name as a string, so it is tied to onTextField by that
  		// name.
  		nameTextField.addActionListener(new OWMethodActionAdapter(this,"onTextField"));
  		nameTextField.addCaretListener(this);  
  		initStrTextField.addCaretListener(this); 
  		 //		TextField panel
  		Box textFieldPanelBox = Box.createHorizontalBox();
  		textFieldPanelBox.add(Box.createHorizontalStrut(13));
  		textFieldPanelBox.add(Box.createGlue());
  		textFieldPanelBox.add(Box.createHorizontalStrut(10));
  		textFieldPanelBox.add(lblName);
  		textFieldPanelBox.add(Box.createHorizontalStrut(25));  		  
  		textFieldPanelBox.add(nameTextField);
  		textFieldPanelBox.add(cbArray);
  		textFieldPanelBox.add(Box.createGlue());
		textFieldPanelBox.add(Box.createHorizontalStrut(10));
		
  		//		Main panel
  		Box mainPanelBox = Box.createVerticalBox();
  		mainPanelBox.add(Box.createVerticalStrut(12));
  		mainPanelBox.add(Box.createGlue());
  		mainPanelBox.add(textFieldPanelBox);
  		// initStr still holds the constructor argument here, so only the second constructor with a
  		// non-null value gets this row; the array check box above is added in every case.
  		if (initStr != null) {
  			Box twoPanelBox = Box.createHorizontalBox();  	  			
  			twoPanelBox.add(Box.createHorizontalStrut(13));
  			twoPanelBox.add(Box.createGlue());
  			twoPanelBox.add(Box.createHorizontalStrut(10));
  			twoPanelBox.add(lblInitStr);
  			twoPanelBox.add(Box.createHorizontalStrut(5));  
  			twoPanelBox.add(initStrTextField);
  			twoPanelBox.add(Box.createGlue());
  			twoPanelBox.add(Box.createHorizontalStrut(10));  		
  			mainPanelBox.add(twoPanelBox);
  		}
  		
  		mainPanelBox.add(Box.createGlue());
  		mainPanelBox.add(Box.createVerticalStrut(5));  		
  		return mainPanelBox;  		
  		
  	}
  	
  	private JPanel initButtonPanel() {
  		//button panel
		JPanel buttonPanel = new JPanel();

		buttonPanel.setLayout(new StackLayout(0));
		buttonPanel.add("Left", helpButton);
		cancelButton = new OWButton(4, true);
		cancelButton.addActionListener(new OWMethodActionAdapter(this, "nameDialgCancelAction"));
		okButton = new OWButton(7, true);
		okButton.addActionListener(new OWMethodActionAdapter(this, "nameOkAction"));		
		buttonPanel.add("Right", cancelButton);
		buttonPanel.add("Right", okButton);

		// Starts disabled; the constructors then call isOK to enable it when a name was passed in.
		okButton.setEnabled(false);
		
		return buttonPanel;
  	}

  	public void nameDialgCancelAction() {
  		// Cancel leaves name and initStr as they were, so callers must check isValidName before
  		// trusting getName.
  		validName = false;
		this.setVisible(false);
  	}

  	/**
  	 * Reads both fields even when the Init String row is not shown, so getInitStr then returns
  	 * that field's text rather than null.
  	 */
  	public void nameOkAction() {
  		name = nameTextField.getText();
  		initStr = initStrTextField.getText();
  		// A blank name becomes null, and the method returns with the dialog still open and no
  		// message shown.
  		if (name.trim().length() == 0) {
  			name = null; 
  		}
  		
  		if (name != null) {  
  			if(OWUtility.isValidLabel(name)){
  				validName = true;
  				this.setVisible(false);
  				return;
		  	} else {		
		  		// On a rejected name the dialog stays open: the message is shown, focus returns to
		  		// the field, and its text is selected so that typing replaces it.
		  		OWDialogUtils.displayProblemDialog(this,"Invalid Name" , name + " is invalid." + "\n" + "Enter a valid name.");  			
				if (nameTextField.isRequestFocusEnabled()) {
					nameTextField.requestFocus();
				}
  				nameTextField.selectAll();
  				validName = false;
		  	}
  		}
  	}
     
  	public boolean isValidName(){
  		return validName;
  	}
     
  	/**
  	 * Overrides Component.getName, so on this dialog it returns the entered name rather than a
  	 * component name; it is null after a blank entry.
  	 */
  	public String getName() {
  		return name;
  	}
      
	public String getInitStr() {  		
		return initStr;
	}

  	public void actionPerformed(ActionEvent e) {

  	}
  	
  	
  	//	..... test ...............................................................................................................................................			
	public static void main(String[] args) {

    	// Stand-alone check that builds the init-string variant with an unowned parent dialog;
    	// closing the window ends the JVM.
    	OWChangeNameDialog dlg = new OWChangeNameDialog (new JDialog (), "", "xcvxc",  "dsfsdfsdfsdf");
    	
    	dlg.addWindowListener( new WindowAdapter () {
      		public void windowClosing (WindowEvent e) {
        		System.exit(0);
        	}
      	});
      
    	dlg.setVisible(true);   	
     }  	 
}
