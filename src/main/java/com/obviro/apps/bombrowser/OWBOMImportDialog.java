package com.obviro.apps.bombrowser;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWUtilityException;
import com.obviro.common.widget.components.OWHistoryWidget;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMImporterClient;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.extensions.OWProperties;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 *  A dialog that imports objects from a file
 *
 */
public class OWBOMImportDialog extends JDialog {

    private static final Logger log = Logger.getLogger(OWBOMImportDialog.class);

    private Frame parentFrame = null;
    public Collection objectCollection;

    private JPanel        dialogPanel  = new JPanel();
    private JPanel        buttonPanel  = new JPanel();
    private HtmlLayout    dialogLayout = null;
    private JLabel        fileNameLabel = new JLabel("File Name:");
    /**
     * The history file lives under evbelix.home/user.name/ and is separate from the export dialog's
     * history file.
     */
    private OWHistoryWidget  fileNameWidget =
        new OWHistoryWidget(
            OWProperties.getProperty("evbelix.home") + File.separator +
                OWProperties.getProperty("user.name") + File.separator,
            "bomimportdialogfile.dat"
        );

    private JButton       importButton = new JButton("Import");
    private JButton       cancelButton = new JButton("Cancel");
    private JButton       fileButton   = new JButton(". . .");

    private IOWBOMClient bomAPI = null;
    //:::::::::::::::::::::
    //  Constructors
    //:::::::::::::::::::::

    public OWBOMImportDialog()
    {
        // The default constructor passes a null client. An import from it fails inside the try
        // block in importObjects and only shows the exception dialog.
        this(null, "Import Objects", true, null);
    }

    public OWBOMImportDialog(
        Frame parent,
        String title,
        boolean modal,
        IOWBOMClient bomAPI
    )
    {
        // Call the superclass constructor
        super(parent, title, modal);

	// Set our parent
	parentFrame = parent;

	this.bomAPI = bomAPI;

	try
	{
	    // Initialize the dialog
            owInit();
	    // Pack and set the size
	    pack();
	    // getPreferredSize always returns 300x125, so the size chosen by pack() is replaced by
	    // that fixed size.
	    setSize(getPreferredSize());

	    // Set the focus to our field
	    fileNameWidget.getEditor().getEditorComponent().requestFocus();
	}
        catch (Exception E)
	{
	    // Pop up an exception message
	    OWDialogUtils.popExceptionDialog("Problem Creating Dialog", E, true);
	}
    }

    /**
     * Must run before the dialog is shown. checkImportStatus at the end reads the editor text, so
     * the default file name has to be set first.
     */
    private void owInit()
        throws Exception
    {
	// Set the layout of the button panel
	buttonPanel.setLayout(new GridLayout(1, 3));

	// Show it, we need this for proper spacing
	buttonPanel.add(importButton);
	buttonPanel.add(cancelButton);
	buttonPanel.add(fileButton);

	// Initialize our text fields
	String fileHist = (String) fileNameWidget.getSelectedItem();
	// The default is used only when the history has no selected entry. It is objects.oof under the
	// user root, with '/' changed to the platform slash and a trailing slash added if missing.
	if (fileHist == null || fileHist.length() == 0)
	{
	    String userHome = IOWLaunchDefs.EVBELIX_USER_ROOT;
	    if (userHome == null || userHome.trim().length() == 0)
	        userHome = IOWLaunchDefs.EVBELIX_USER_ROOT;

	    // Replace the slash, very important
	    userHome = userHome.replace('/', OWUtility.getSlash());

	    if (!userHome.endsWith(OWUtility.getSlash() + ""))
		userHome = userHome + OWUtility.getSlash();

	    fileNameWidget.getEditor().setItem(userHome + "objects.oof");
	}

	// Initialize our layout
	dialogLayout = new HtmlLayout(
	    "<TABLE ROWS=3 COLS=2>"
	    + "<TR>"
	    + "<TD HORZ=right hpad=3 component=NameLabel>"
	    + "<TD HORZ=max component=NameText>"
	    + "<TR>"
	    + "<TD COLSPAN=2 HORZ=right component=ButtonPanel>"
	    + "</TABLE>"
	);

	dialogPanel.setLayout(dialogLayout);
	dialogPanel.add("NameLabel", fileNameLabel);
	dialogPanel.add("NameText", fileNameWidget);
	dialogPanel.add("ButtonPanel", buttonPanel);
	dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

	// Add a change adapter to the text fields
	((JComponent) fileNameWidget.getEditor().getEditorComponent())
	    .addKeyListener(new OWFileNameFieldAdapter());

	// Setup our buttons
	importButton.addActionListener(
	    new OWMethodActionAdapter(this, "importButtonPressed")
	);
	// The handlers are bound by method name strings, so renaming any of the public ...Pressed
	// methods means changing these strings too.
	cancelButton.addActionListener(
	    new OWMethodActionAdapter(this, "cancelButtonPressed")
	);
	fileButton.addActionListener(
	    new OWMethodActionAdapter(this, "fileButtonPressed")
	);

	// Set the initial state of the import button
	checkImportStatus();

	// Add to frame
	getContentPane().add(dialogPanel);
	// Pressing Enter triggers Import, but only while the button is enabled.
	rootPane.setDefaultButton(importButton);
    }

    // Get the preferred size
    public Dimension getPreferredSize()
    {
        return new Dimension(300, 125);
    }

    // The cancel button pressed
    public void cancelButtonPressed()
    {
        // The dialog is only hidden, not disposed, so it keeps its field text if it is shown
        // again.
        setVisible(false);
    }

    // The import button was pressed
    public void importButtonPressed()
    {
	// Import objects
	importObjects();

	// Hide the dialog
	setVisible(false);
    }

    // This is the file button pressed
    public void fileButtonPressed()
    {
	// Get the filename
	String filename = (String) fileNameWidget.getSelectedItem();

	// Create a file dialog
	JFileChooser fileDialog = null;

	// Use the path that is already created
	if (filename != null && filename.trim().length() > 0)
	    fileDialog = new JFileChooser(new File(filename));
	else
	    fileDialog = new JFileChooser();

	// Add the filter
	fileDialog.addChoosableFileFilter(new OWFileFilter("oof",
	    "Evbelix Object Files"));


	// Show the file dialog
	int result = fileDialog.showDialog(this, "Select File");

	// Check the cancel status
	if (result == JFileChooser.APPROVE_OPTION)
	{
	    // Get the file
	    File file = fileDialog.getSelectedFile();
	    // A name with no dot gets .oof added. A name with any dot, for example "data.bak", is kept
	    // as typed.
	    if (file != null && file.getName().indexOf(".") == -1)
		file = new File(file.getPath() + ".oof");

	    // Check the filename
	    if (file != null)
		filename = file.getPath();

	    // Set the filename
	    fileNameWidget.getEditor().setItem(filename);

	    // Update our status
	    checkImportStatus();
	}
    }

    // Check to see if the import button should be enabled
    private void checkImportStatus()
    {
	// Any non-empty text, even just spaces, enables Import.
	boolean enabled = false;

	// If we have something in all the places enable
	if (((String) fileNameWidget.getEditor().getItem()).compareTo("") != 0)
	    enabled = true;

	// Turn the button on/off
	importButton.setEnabled(enabled);
    }

    /**
     * Adds .oof when the name has no dot. A name with no directory part is placed under
     * EVBELIX_ROOT, so "objs.oof" becomes EVBELIX_ROOT + slash + "objs.oof". Unlike export, the file's
     * existence is not checked first.
     */
    private void importObjects()
    {
	boolean importSuccessful = false;

        // Get the file name
	String filename = (String) fileNameWidget.getEditor().getItem();

                // Check the filename
	if (filename.indexOf(".") == -1)
	{
	    // Default extension
	    filename = filename + ".oof";

	    // Set the filename
	    fileNameWidget.getEditor().setItem(filename);
	}

	// A filename without a directory is placed under the root path
	try { OWUtility.getDirectoryFromFileName(filename); }
	catch (OWUtilityException E)
	{
	    // Calculate the file and directory name
	    String rootPath = IOWLaunchDefs.EVBELIX_ROOT.replace('/', OWUtility.getSlash());

	    // Get the full path
	    filename = rootPath + OWUtility.getSlash() + filename;
	}

	// Update the field
	fileNameWidget.getEditor().setItem(filename);

		// Set the wait cursor
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		try
		{
            // Reset here so that any exception from the importer leaves it false.
            importSuccessful = false;
			OWBOMImporterClient importer = new OWBOMImporterClient(bomAPI);
			importer.importInstancesFromFile(filename);
			// Reached only if importInstancesFromFile returns without throwing.
			importSuccessful = true;
		}
    	catch (Exception E)
	    {
	        OWDialogUtils.popExceptionDialog("Problem Importing Objects", E, true);
	    }

	// Set the cursor back
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	// Update the history field
	fileNameWidget.saveHistory();
	// The history is saved whether or not the import succeeded. The confirmation is shown only on
	// success.
	if(importSuccessful)
      	JOptionPane.showMessageDialog(this,"Objects successfully imported!","Objects Imported",JOptionPane.INFORMATION_MESSAGE);
    }

	//:::::::::::::::::::::::::::::::::::::::::::::::::::::
	// This class enables tracking when the user enters an
	// object name into the name field.
	// 
	//:::::::::::::::::::::::::::::::::::::::::::::::::::::
	class OWFileNameFieldAdapter extends KeyAdapter
	{
		//:::::::::::::::::::::::::::::::::::::::::::::::::::::
		// Creates a listener on the keyReleased() event
		//:::::::::::::::::::::::::::::::::::::::::::::::::::::
		public void keyReleased(KeyEvent E)
		{
	  		checkImportStatus();
		}
    }

}
