package com.obviro.apps.bombrowser;

import com.obviro.common.exception.OWException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWUtilityException;
import com.obviro.common.widget.components.OWHistoryWidget;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMExporterClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.OWBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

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
 *  A dialog that exports a collection of objects to a file
 *
 */
public class OWBOMExportDialog extends JDialog {

    private static final Logger log = Logger.getLogger(OWBOMExportDialog.class);

    private Frame parentFrame = null;
    public Collection objectCollection;

    private JPanel        dialogPanel  = new JPanel();
    private JPanel        buttonPanel  = new JPanel();
    private HtmlLayout    dialogLayout = null;
    private JLabel        fileNameLabel = new JLabel("File Name:");
    /**
     * The history file lives under evbelix.home/user.name/ and is separate from the import dialog's
     * history file.
     */
    private OWHistoryWidget  fileNameWidget =
		new OWHistoryWidget(OWProperties.getProperty("evbelix.home") + File.separator +
				    OWProperties.getProperty("user.name") + File.separator,
				    "bomexportdialogfile.dat");

    private JButton       exportButton = new JButton("Export");
    private JButton       cancelButton = new JButton("Cancel");
    private JButton       fileButton   = new JButton(". . .");

    private IOWBOMClient bomAPI = null;
    //:::::::::::::::::::::
    //  Constructors
    //:::::::::::::::::::::

    public OWBOMExportDialog()
    {
        // The default constructor leaves both the collection and the client null. An export from
        // it fails inside the try block in exportObjects and only shows the exception dialog.
        this(null, "Export Objects", true, null, null);
    }

    public OWBOMExportDialog(
        Frame parent,
        String title,
        boolean modal,
	Collection objectCollection,
        IOWBOMClient bomAPI
    )
    {
        // Call the superclass constructor
        super(parent, title, modal);

	// Set our parent
	parentFrame = parent;

	this.bomAPI = bomAPI;

	this.objectCollection = objectCollection;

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
     * Must run before the dialog is shown. checkExportStatus at the end reads the editor text, so
     * the default file name has to be set first.
     */
    private void owInit()
        throws Exception
    {
	// Set the layout of the button panel
	buttonPanel.setLayout(new GridLayout(1, 3));

	// Show it, we need this for proper spacing
	buttonPanel.add(exportButton);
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
	exportButton.addActionListener(
	    new OWMethodActionAdapter(this, "exportButtonPressed")
	);
	// The handlers are bound by method name strings, so renaming any of the public ...Pressed
	// methods means changing these strings too.
	cancelButton.addActionListener(
	    new OWMethodActionAdapter(this, "cancelButtonPressed")
	);
	fileButton.addActionListener(
	    new OWMethodActionAdapter(this, "fileButtonPressed")
	);

	// Set the initial state of the export button
	checkExportStatus();

	// Add to frame
	getContentPane().add(dialogPanel);
	// Pressing Enter triggers Export, but only while the button is enabled.
	rootPane.setDefaultButton(exportButton);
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

    // The export button was pressed
    public void exportButtonPressed()
    {
	// Export objects
	exportObjects();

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
	    checkExportStatus();
	}
    }

    // Check to see if the export button should be enabled
    private void checkExportStatus()
    {
	// Any non-empty text, even just spaces, enables Export.
	boolean enabled = false;

	// If we have something in all the places enable
	if (((String) fileNameWidget.getEditor().getItem()).compareTo("") != 0)
	    enabled = true;

	// Turn the button on/off
	exportButton.setEnabled(enabled);
    }

    /**
     * Resolves the file name, asks about overwrite, append, read-only files and missing
     * directories, then writes each object in the collection. Declining any prompt returns without
     * writing. The caller hides the dialog either way.
     */
    private void exportObjects()
    {
	boolean exportSuccessful = false;
	// Becomes true only when the user picks Append for an existing file. It is passed to openFile.
	boolean append = false;
	
        // Get the file name
	String filename = (String) fileNameWidget.getEditor().getItem();

	// Check the filename
	if (filename.indexOf(".") == -1)
	{
	    // Default extension
	    filename = filename + ".pef";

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

	// Check to see if the file exists
	File file = new File(filename);
	// Existing files get the Overwrite/Append/Cancel choice. A read-only file gets an extra
	// confirmation here and is checked again after this branch.
	if (file.exists())
	{
	    // Create the message
	    String message = new String(
		"The name you have listed as the filename to use for the " +
		"export,'" + filename + "', already exists on the disk.\n" +
		" Do you want to overwrite or append this file?"
	    );

	    // Cleared only when the user declines the read-only prompt.
	    boolean doExport = true;

	    Object [] options = {"Overwrite", "Append", "Cancel"};

	    // showOptionDialog returns the index of the chosen option: Overwrite 0, Append 1, Cancel
	    // 2. That is why Cancel matches CANCEL_OPTION (2) and Append matches NO_OPTION (1).
	    int rc = JOptionPane.showOptionDialog(parentFrame, message,
		"Filename exists",
		JOptionPane.DEFAULT_OPTION,
		JOptionPane.WARNING_MESSAGE,
	        null, options, options[0]);

	    // On cancel, focus goes back to the name field so the user can pick another file.
	    if (rc == JOptionPane.CANCEL_OPTION || rc == JOptionPane.CLOSED_OPTION)
	    {
	        fileNameWidget.getEditor().getEditorComponent().requestFocus();
		return;
	    }

	    if (rc == JOptionPane.NO_OPTION)
		append = true;

	    // Check for read only
	    if (!file.canWrite())
	    {
		// Build the message
		message = new String(
		   "The name you have listed as the filename to use for the " +
 		   "export,'" + filename + "', is currently marked as " +
		   "read-only.\n If you continue the export without " +
		   "changing this file to be writable first, you will " +
		   "get an error. Continue?" );

		// Display confirm dialog
		doExport = OWDialogUtils.displayConfirmDialog(
		    "File marked read-only", message);
	    }

	    // If we did not want to overwrite
	    if (!doExport)
	    {
	        fileNameWidget.getEditor().getEditorComponent().requestFocus();
		return;
	    }
	}
	else
	{
	    // For this to work properly we must have a directory
	    File dir = new File(".");

            // Create a temp file path
	    File tmpFile = new File(".");

	    // We can now get the path
	    String path = file.toString();

	    // Calculate the last index
	    int index = path.lastIndexOf(File.separator);

	    // Make sure the index is valid
	    if (index > -1)
	        path = path.substring(0, index);
	    else
	    {
		// Get the temp file
		JFileChooser chooser = new JFileChooser();
		// The path has no separator, so the file is placed in the chooser's current directory for
		// ".".
		chooser.setCurrentDirectory(new File("."));
		tmpFile = chooser.getCurrentDirectory();

		// Get the new path
		path = tmpFile.getPath();

		// Create a new file
		file = new File(path + File.separator + filename);
	    }

	    // Create a new dir
	    dir = new File(path);

	    // Check the directory
	    if (!dir.exists())
	    {
	        // Get the path
		path = dir.getAbsolutePath();

		// Create a temporary message
		String message = new String(
		    "The directory you have listed for the export," +
		    "'" + path + "', does not exist.\n \n" + "Create " + path +
		    " ?"
		);

		// Check to see if you want to create a directory
		boolean doIt = OWDialogUtils.displayConfirmDialog(
		    "Directory " + path + " does not exist", message);

		// Do not export
		if (!doIt)
		    return;
	    }

	    // Now lets create a directory
	    if (dir.mkdirs())
		log.trace("created dir "+dir.toString());
	    else
		log.trace("couldn't create dir "+dir.toString());
	}

	// Check for read only
	if (file.exists() && !file.canWrite())
	{
	    // Build the message
	    String message = new String(
	       "The name you have listed as the filename to use for the " +
	       "export,'" + filename + "', is currently marked as read-only.\n" +
	       " If you continue the export without changing this file " +
	       "to be writable first, you will get an error. Continue?"
	    );

	    // Display confirm dialog
	    boolean doIt = OWDialogUtils.displayConfirmDialog(
	        "File marked read-only", message);

	    // Check for doit
	    if (!doIt)
	    {
		fileNameWidget.getEditor().getEditorComponent().requestFocus();
		return;
	    }
	}

	// Set the wait cursor
	setCursor(new Cursor(Cursor.WAIT_CURSOR));

	// Any failure, including a collection element that is not a String, is handled by the matching
	// handler below, and exportSuccessful stays false.
	try
	{
	    OWBOMExporterClient exporter = new OWBOMExporterClient();
	    exporter.openFile(filename, append);

	    Iterator objectIter = objectCollection.iterator();
			while (objectIter.hasNext())
			{
				// Each element is treated as an OID string, looked up through bomAPI, and written
				// as an OWBean.
				OWOID OID = new OWOID((String) objectIter.next());
	      OWBOMQueryByOWOID q = new OWBOMQueryByOWOID(OID);
        exporter.exportObject((OWBean) bomAPI.getObject(q).getRtnObject());
			}

	    // Close the connection
	    exporter.closeFile();
	    // Set only after closeFile returns, so the success message means every object was written.
	    exportSuccessful = true;

	} //end try
    	catch (OWException E)
	{
	    OWDialogUtils.popExceptionDialog("Problem Exporting Objects", E, true);
	}
	catch (IOException E)
	{
	    OWDialogUtils.popExceptionDialog("Problem Exporting Objects", E, true);
	}
	catch (Exception E)
	{
	    // Show an exception message
	    OWDialogUtils.popExceptionDialog("Problem Exporting Objects", E, true);
	}

	// Set the cursor back
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	// Update the history field
	fileNameWidget.saveHistory();
	// The history is saved whether or not the export succeeded. The confirmation is shown only on
	// success.
	if(exportSuccessful)
      	JOptionPane.showMessageDialog(this,"Objects successfully exported!","Objects Exported",JOptionPane.INFORMATION_MESSAGE);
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
	  		checkExportStatus();
		}
    }

}
