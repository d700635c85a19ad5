/*
 * Shows a small internal frame where the user types or browses for a file path, then exports the
 * system security policy to that file or imports it from there, depending on the type string given
 * at construction. The constructor builds the panel, packs the frame and shows it. The OK, Cancel
 * and "..." buttons are wired to okClick, cancelClick and exploreClick. Cancel and the frame's own
 * close button both close the form through the main window handle. Most IOWMCMenuOperation methods
 * are empty; close and propertyChange are the ones that do work.
 */
package com.obviro.apps.securitymanager;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWXMLImporter;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWBOMPolicyHandler;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Security Policy Import and Export Dialog.
 * This dialog takes a file location as input and imports or exports
 * the Security Policy of the system, depending on its type.
 * 
 *
 */
public class OWSecurityPolicyImportExport extends JInternalFrame implements IOWMCMenuOperation, PropertyChangeListener {
    
    private JLabel pathLabel;
    private JTextField pathTextField;
    private JButton okButton;
    private JButton cancelButton;
    private JButton exploreButton;
	/**
	 * okClick compares this case-sensitively against "export" and "import"; any other value makes
	 * OK do nothing, and a null value makes okClick throw NullPointerException.
	 */
	private String type = new String();
	
    public OWSecurityPolicyImportExport(String title, String type) {
    	super(title, true, true, true, true);
		this.type = type;
		// Disabling the default close and handling internalFrameClosing makes the title-bar close
		// take the same path as the Cancel button.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addInternalFrameListener(new InternalFrameAdapter() {
		 public void internalFrameClosing(InternalFrameEvent ife) {
		  cancelClick();
		 }
		});
		setPanel();
		// pack runs after setPanel so the frame is sized to the finished panel before it is shown.
		pack();
     	setVisible(true);   
    }
    
    public void setPanel() {
        JPanel parentPanel = new JPanel();
        parentPanel.setLayout(new GridLayout(2,1));
        
        JPanel labelPanel = new JPanel();
        pathLabel = new JLabel ("File Location :");
	    pathTextField = new JTextField(20);
	    labelPanel.add(pathLabel);
	    labelPanel.add(pathTextField);
	    
	    JPanel buttonPanel = new JPanel();
	    buttonPanel.setLayout(new FlowLayout());
	    okButton = new JButton("Ok");
		okButton.addActionListener(new OWMethodActionAdapter(this, "okClick"));
	    
	    cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelClick"));
	    
	    exploreButton = new JButton("...");
		exploreButton.addActionListener(new OWMethodActionAdapter(this, "exploreClick"));
	    
	    buttonPanel.add(okButton);
	    buttonPanel.add(cancelButton);
	    buttonPanel.add(exploreButton);
		
		parentPanel.add(labelPanel);
		parentPanel.add(buttonPanel);
		getContentPane().add(parentPanel);	
    }
    
    public void okClick() {
        String fileLocation = pathTextField.getText();
		int availableOption = 1;
		if (type.equals("export"))
		{
			// On success, a message looked up by number from this package's messages is shown and
			// the frame closes; on failure, a problem dialog appears and the frame stays open so
			// the path can be corrected.
			if (exportFile(fileLocation)) {
				OWDialogUtils.displaySuccessDialog("Security Policy Export", OWMSGQuery.fetchMessageByNumber(30L,"com.obviro.apps.securitymanager"));
				cancelClick();
			} else {
				OWDialogUtils.displayProblemDialog("Export Unseccessful", OWMSGQuery.fetchMessageByNumber(50L,"com.obviro.apps.securitymanager"));
			}
		}
		// This is a second, independent check rather than an else-if, but type cannot equal both
		// strings, so at most one branch runs.
		if (type.equals("import"))
		{
			if (importFile(fileLocation)) {
				OWDialogUtils.displaySuccessDialog("Security Policy Import", OWMSGQuery.fetchMessageByNumber(40L,"com.obviro.apps.securitymanager"));
				cancelClick();
			} else {
				OWDialogUtils.displayProblemDialog("Import Unseccessful", OWMSGQuery.fetchMessageByNumber(60L,"com.obviro.apps.securitymanager"));
			}
		}
    }
	
    private boolean exportFile(String filePath) {
    	// Returns whatever the handler's export reports; this class does no checking of the path.
    	return new OWBOMPolicyHandler().export(filePath);
    }
	
    private boolean importFile(String filePath) {
    	try {
			// Success only means the OWXMLImporter constructor returned without throwing; the path
			// reaches it in the form java.io.File normalises it to, and any exception is printed
			// and reported as false.
			new OWXMLImporter(new File(filePath).toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;	
		}
		return true;
    }
	
    public void cancelClick() {
		getMDIParent().closeActiveForm();
    }
    
	public void exploreClick() {
       JFileChooser chooser = new JFileChooser();
       File choosenFile = null;
       int returnVal = chooser.showDialog(this, "Select File");
       // Only an approved choice overwrites the path field; cancelling leaves the typed path
       // unchanged, and nothing is imported or exported until OK is pressed.
       if(returnVal == JFileChooser.APPROVE_OPTION) {
           choosenFile = chooser.getSelectedFile();
           pathTextField.setText(choosenFile.getPath());
       } 
    }
	
	private IOWMainWindowHandle getMDIParent() {
		return OWMainWindowHandler.getMainWindowHandle(this);
	}
	
	//IOWMCMenuOperations Methods
    /**
     * Closes the viewer.
     * <p>
     * @precondition   none
     * @postcondition  the application window is closed
     */
    public void close() {
        // Closes through the desktop manager directly, whereas Cancel closes through the main
        // window handle's closeActiveForm.
        getDesktopPane().getDesktopManager().closeFrame(this);
    }
    
    /**
     * These menu operations do nothing for this dialog.
     */
    public void save(){}
    
    public void saveAs(){}
    
    public void importScheduledItems(){}
    
    public void exportScheduledRules(){}
    
    public void exportScheduledEvents(){}
    
    public void exportScheduledItems(){}
    
    public void exportLogEntries(){}
    
    public void refresh(){}
    
    public void reloadRules(){}

    public void displayServerMIBS(){}

    public void loadServerMIBS(){}

    public void addMIB(){}
    
    public void clearAllMIB(){}
    
    public void aboutActiveForm(){}
	
    /**
     * This can be used by call back methods to process changeevents..
     *
     * If this frame is currently selected, notify the MDI of
     * the current form menu options.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // isSelected is the JInternalFrame field, so the menu options are only updated while this
        // frame is the selected one.
        if (this.isSelected) {
            setMenuOptions(true);
        }
    }
	/**
     * Helper method to set the menu options specific
	 * the implementation of the IOWMCMenuOperations Interface.
     * <p>
     * @precondition   mdiParent refers to an IOWMainWindowHandle, enabled is boolean
     * @postcondition  IOWMainWindowHandle's menu options are set correctly
	 */
	private void setMenuOptions(boolean enabled) {
		// Turns off the initial menu, enables Close according to the flag and makes this frame the
		// active one in the main window.
		IOWMainWindowHandle mdiParent = getMDIParent();
		mdiParent.setInitialMenu(false);
		mdiParent.setCloseEnabled(enabled);
		mdiParent.selectActiveFrame(this);
	}
}
