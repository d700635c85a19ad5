/*
 * Shows a dialog with one labelled text field and OK/Cancel buttons for entering a fully qualified
 * class name, which is checked against the current filter: Exception, Interface or Import. OK runs
 * validateEntity, which trims the text, drops one trailing ';' and loads the class with
 * Class.forName. Only a passing check records OK_PRESSED and hides the dialog; otherwise a problem
 * dialog is shown and this dialog stays open. Cancel records CANCEL_PRESSED and hides it. Once
 * hidden, callers read the cleaned name from getSelectedEntity, which returns null unless OK was
 * the recorded response.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OWFormMethodAddEntityDialogBox extends JDialog{

   /**
    * Fixed size returned by getPreferredSize; the constructors call setSize with it after pack, so
    * the packed size is replaced by 350 by 100.
    */
   private static final Dimension PREF_SIZE = new Dimension(350, 100);

	public String selectedEntityName = new String("");
	private JPanel dialogPanel;

	/**
	 * Selects both the validation rule and the label text; the no-argument and three-argument
	 * constructors keep this default, so they validate exceptions.
	 */
	private String filter = "Exception";

	/**
	 * Stays 0 until a button handler runs, so closing the window any other way leaves it matching
	 * neither OK_PRESSED nor CANCEL_PRESSED, and getSelectedEntity returns null.
	 */
	private int retval = 0; // default

	public static final String INTERFACE = "Interface";
	public static final String EXCEPTION = "Exception";
	public static final String IMPORT = "Import";

	private JLabel exceptionLabel = new JLabel("");
	private JTextField entityTextField = new JTextField();
	private OWButton okButton = new OWButton(7, false);
	private OWButton cancelButton = new OWButton(4, false);

	static final int OK_BUTTON = 1;
	static final int CANCEL_BUTTON = 2;
	static final int OK_PRESSED = 20;
	static final int CANCEL_PRESSED = 21;


	public OWFormMethodAddEntityDialogBox() {
		// No owner, modal, and the filter left at its default "Exception".
		this(null, "Add Rule Parameter", true);
	}

	public OWFormMethodAddEntityDialogBox(JDialog owner, String title, boolean modal, String filter) {
 		super(owner, title, modal);

		this.filter = filter;
 		// The label shows the filter followed by a colon, e.g. "Interface:"; owInit sets the same
 		// text again.
 		exceptionLabel.setText(this.filter + ":");


		// Any exception while building the layout is printed and reported in an error dialog
		// instead of being thrown, so the constructor still returns a dialog, possibly without its
		// contents.
		try {
			owInit();
			pack();
			setSize(getPreferredSize());
		} catch (Exception exc) {
			  exc.printStackTrace();
			  OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L,  "com.obviro.apps.sce.guibuilder.propsheet"), exc,  true);
		}
		
	}

	public OWFormMethodAddEntityDialogBox(JDialog owner, String title, boolean modal) {
		super(owner, title, modal);
		
		try {
			owInit();
			pack();
			setSize(getPreferredSize());
		} catch (Exception exc) {
			  exc.printStackTrace();
			  OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L,  "com.obviro.apps.sce.guibuilder.propsheet"), exc,  true);
		}
	}

	
	/**
	 * Initialize the GUI for the dialog.
	 */
	private void owInit () throws Exception {

		exceptionLabel.setText(filter + ":");

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getButtonPanel());
		// Pressing Enter anywhere in the dialog triggers OK, and so triggers validation.
		this.getRootPane().setDefaultButton(okButton);
	}

	private JPanel getButtonPanel() {

		// A new panel is created on each call, but the components placed in it are the shared
		// fields; owInit is its only caller.
		dialogPanel = new JPanel();
		OWGridLayout lytMain = new OWGridLayout();
		lytMain.addRow(new Double("12"), false);
		lytMain.addRow(new Double("24"), false);
		lytMain.addRow(new Double("13"), true);
		lytMain.addRow(new Double("24"), false);
		lytMain.addColumn(new Double("116"), false);
		lytMain.addColumn(new Double("62"), true);
		lytMain.addColumn(new Double("75"), false);
		lytMain.addColumn(new Double("12"), false);
		lytMain.addColumn(new Double("75"), false);
		lytMain.addColumn(new Double("12"), false);
		dialogPanel.setLayout(lytMain);

		// Hook up the text input field
		OWGridConstraints oGridConstraints = new OWGridConstraints();
		oGridConstraints.row = 2;
		oGridConstraints.column = 2;
		oGridConstraints.rowspan = 1;
		oGridConstraints.colspan = 4;
		oGridConstraints.fill = 4;
		oGridConstraints.anchor = 108;
		oGridConstraints.insets.top = 0;
		oGridConstraints.insets.left = 0;
		oGridConstraints.insets.bottom = 0;
		oGridConstraints.insets.right = 0;
		oGridConstraints.preferredHeight = 20;
		oGridConstraints.preferredWidth = 4;
		dialogPanel.add(entityTextField, oGridConstraints);

		//Hook up the Exception name label
		oGridConstraints = new OWGridConstraints();
		oGridConstraints.row = 2;
		oGridConstraints.column = 1;
		oGridConstraints.rowspan = 1;
		oGridConstraints.colspan = 1;
		oGridConstraints.fill = 4;
		oGridConstraints.anchor = 108;
		oGridConstraints.insets.top = 0;
		oGridConstraints.insets.left = 0;
		oGridConstraints.insets.bottom = 0;
		oGridConstraints.insets.right = 0;
		oGridConstraints.preferredHeight = 16;
		oGridConstraints.preferredWidth = 38;
		exceptionLabel.setHorizontalAlignment(JLabel.RIGHT);
		dialogPanel.add(exceptionLabel, oGridConstraints);


		//Hook up buttons
		oGridConstraints = new OWGridConstraints();
		oGridConstraints.row = 4;
		oGridConstraints.column = 5;
		oGridConstraints.rowspan = 1;
		oGridConstraints.colspan = 1;
		oGridConstraints.fill = 4;
		oGridConstraints.anchor = 108;
		oGridConstraints.insets.top = 0;
		oGridConstraints.insets.left = 0;
		oGridConstraints.insets.bottom = 0;
		oGridConstraints.insets.right = 0;
		oGridConstraints.preferredHeight = 26;
		oGridConstraints.preferredWidth = 78;


		dialogPanel.add(cancelButton, oGridConstraints);


		oGridConstraints = new OWGridConstraints();
		oGridConstraints.row = 4;
		oGridConstraints.column = 3;
		oGridConstraints.rowspan = 1;
		oGridConstraints.colspan = 1;
		oGridConstraints.fill = 4;
		oGridConstraints.anchor = 108;
		oGridConstraints.insets.top = 0;
		oGridConstraints.insets.left = 0;
		oGridConstraints.insets.bottom = 0;
		oGridConstraints.insets.right = 0;
		oGridConstraints.preferredHeight = 26;
		oGridConstraints.preferredWidth = 78;

		dialogPanel.add(okButton, oGridConstraints);


		//add listeners
		okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
		// Each adapter is given a handler name as a string that matches okButtonPressed or
		// cancelButtonPressed below; keep the strings in step if those methods are renamed.
		cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));

		return dialogPanel;
	}

	public Dimension getPreferredSize(){
		return PREF_SIZE;
	}

	/**
	 * Return the entered entity, or null if the dialog was not confirmed with OK.
	 */
	public String getSelectedEntity() {
		// This applies the same trim and trailing ';' removal as validateEntity.
		if (getResponse() == OWFormMethodAddEntityDialogBox.OK_PRESSED) {
			String className = entityTextField.getText().trim();
			// For input " java.io.IOException; " the result is "java.io.IOException"; only one
			// trailing semicolon is removed.
			if(className.endsWith(";")){
				className = className.substring(0, className.length()-1);
			}
			return className;
		} else {
			return null;
		}
	}

	/**
	 * Retrieve the internal response value.
	 */
	private int getResponse () {
		return retval;
	}

	public void cancelButtonPressed(){

		// Cancel performs no validation and leaves the text field as typed.
		retval = CANCEL_PRESSED;
		this.setVisible(false);
	}

	public void okButtonPressed(){

		if(validateEntity()){
			retval = OK_PRESSED;
			this.setVisible(false);
		}else{
			// Import gets its own wording because "not an " + filter would read "not an Import";
			// the other filters give, for example, "Selected entity is not an Interface".
			if(filter.equals(OWFormMethodAddEntityDialogBox.IMPORT)){
				OWDialogUtils.displayProblemDialog("Invalid Selection", "Selected entity is not a valid import");
			}else{
				OWDialogUtils.displayProblemDialog("Invalid Selection", "Selected entity is not an " + filter);
			}
		}
	}

	private boolean validateEntity(){

		// Dropping a trailing ';' lets a name copied from a statement, such as "java.util.List;",
		// still resolve.
		String className = entityTextField.getText().trim();
		if(className.endsWith(";")){
			className  = className.substring(0, className.length()-1) ;
		}

		if(filter.equals(OWFormMethodAddEntityDialogBox.EXCEPTION)){
			try{
 			// Class.forName loads and initializes the named class; an unknown name makes it throw,
 			// and the catch below turns that into false.
 			Class clz = Class.forName(className);
			 		// Accepts Exception and every subclass of it, including RuntimeException
			 		// types; Throwable itself and Error subclasses fail.
			 		if(Exception.class.isAssignableFrom(clz)){
	 	 	 	 		return true;
					}else{
	 		 		return false;
	     			}
       		}catch(Exception e){return false;}
		}else if(filter.equals(OWFormMethodAddEntityDialogBox.INTERFACE)){
			try{
	 	 		Class clz = Class.forName(className);
				return clz.isInterface();
			}catch(Exception e){return false;}
		}else if(filter.equals(OWFormMethodAddEntityDialogBox.IMPORT)){
			if(className == null){return false;}

			// A wildcard import such as "java.util.*" passes without any lookup, since no class
			// carries that name.
			if(className.endsWith("*")){
				return true;
			}else{
				try{
					// Only whether the class loads matters; the loaded class itself is not used.
					Class clz = Class.forName(className);
					return true;
				}catch(Exception e){
					return false;
				}
			}
		}

		// Any other filter value accepts all input, including empty text.
		return true;
	}

	public String getFullClassName(){

		// Unlike getSelectedEntity, returns the raw text, untrimmed and regardless of which button
		// closed the dialog.
		return entityTextField.getText();
	}

}
