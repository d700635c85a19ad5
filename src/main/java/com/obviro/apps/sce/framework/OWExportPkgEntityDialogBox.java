/*
 * Builds a modal Swing dialog that exports one package's entities into a directory through
 * ExportPkg. The constructor lays out a package combo, a directory text field and three buttons,
 * wires each button to a public handler by method name, and fills the combo with a placeholder
 * followed by the package names; the constructor that takes a package name then moves the
 * selection to it with OWMiscUtils.synchComboBox. Export stays enabled only while the directory
 * field holds text. exportEntity checks the selection and the directory, creates a missing
 * directory after confirmation, configures ExportPkg with one file extension per entity kind,
 * starts it and hides the dialog.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMiscUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.exportpkg.ExportPkg;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class OWExportPkgEntityDialogBox extends JDialog {

    //
    // Member Variables
    //
    private OWMetaAPIClient owAPIClient;

    private JPanel dialogPanel = new JPanel();
    private HtmlLayout dialogLayout = null;
    private JLabel packLabel = new JLabel("Package:");
    private JComboBox packComboBox = new JComboBox();
    private JLabel fileNameLabel = new JLabel("Directory Name:");
    private JTextField fileNameTextField = new JTextField();

    private JButton exportButton = new JButton("Export");
    private JButton cancelButton = new JButton("Cancel");
    private JButton fileButton = new JButton("...");
    /**
     * Extension handed to ExportPkg for the package file itself.
     */
    private String pkgExt = "pef";

    // Public Constants
    public static final String OWBLUEPRINT_EXPORT_EXTENSION = "blf";

    /**
     * Public so that other code can use the same blueprint and query extensions that this dialog
     * passes to ExportPkg.
     */
    public static final String OWQUERY_EXPORT_EXTENSION = "qef";

    //
    // Constructors
    //
    public OWExportPkgEntityDialogBox(OWMetaAPIClient owAPIClient) {
        // Delegates with no owner frame, the title "Export..." and modal true.
        this(owAPIClient, null, "Export...", true);
    }

    public OWExportPkgEntityDialogBox(OWMetaAPIClient owAPIClient, Frame frame,
                                      String title, boolean modal) {
        super(frame, title, modal);
        this.owAPIClient = owAPIClient;

        // A failure while building is shown in an error dialog rather than thrown, so the object
        // is still returned.
        try {
            owInit();
            this.pack();
            this.setSize(getPreferredSize());
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Problem Creating Dialog Box", e, true);
        }
    }

    public OWExportPkgEntityDialogBox(OWMetaAPIClient owAPIClient, String packageName) {
        this(owAPIClient, null, "Export...", true);
        // Runs after the full constructor, since the combo is filled only inside owInit.
        OWMiscUtils.synchComboBox(packageName, packComboBox);
    }

    //
    // Initialization Methods
    //
    private void owInit() throws Exception {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1, 3));
        buttonPanel.add(exportButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(fileButton);

        // The component= names must match the keys given to dialogPanel.add below, or those
        // components are left out of the layout.
        dialogLayout = new HtmlLayout("<TABLE ROWS=4 COLS=2>"
                                      + "<TR><TD HORZ=right hpad=3 component=PackageLabel><TD HORZ=max component=PackageCombo>"
                                      + "<TR><TD HORZ=right hpad=3 component=FileNameLabel><TD HORZ=max component=FileNameText>"
                                      + "<TR><TD COLSPAN=2 HORZ=right component=ButtonPanel>"
                                      + "</TABLE>");

        // Add components to the panel with the dialogLayout
        dialogPanel.setLayout(dialogLayout);
        dialogPanel.add("PackageLabel", packLabel);
        dialogPanel.add("PackageCombo", packComboBox);
        dialogPanel.add("FileNameLabel", fileNameLabel);
        dialogPanel.add("FileNameText", fileNameTextField);
        dialogPanel.add("ButtonPanel", buttonPanel);
        dialogPanel.setBorder(new EmptyBorder(8, 8, 8, 8));

        // Add the keyboard listeners for the text field.
        fileNameTextField.addKeyListener(new OWFileNameFieldAdapter());

        // Add the action listeners for the buttons
        exportButton.addActionListener(new OWMethodActionAdapter(
                                           this, "exportButtonPressed"));
        cancelButton.addActionListener(new OWMethodActionAdapter(
                                           this, "cancelButtonPressed"));
        fileButton.addActionListener(new OWMethodActionAdapter(
                                         this, "fileButtonPressed"));

        // The text field is still empty here, so Export starts disabled.
        checkExportStatus();
        updatePackageCombo();
        packComboBox.setMaximumRowCount(3);
        getContentPane().add(dialogPanel);
    }

    //
    // Helper Methods
    //
    private void resetComboBoxes() {
        // Clears the previous items so that the placeholder always ends up at index 0.
        if (packComboBox.getItemCount() > 0) {
            packComboBox.removeAllItems();
        }

        packComboBox.addItem(new String("Select Package"));
    }

    /**
     * Index 0 always holds the placeholder "Select Package". It is selected by default and export
     * is refused while it stays selected. After either exception, only the placeholder
     * remains.
     */
    private void updatePackageCombo() {
        resetComboBoxes();

        try {
            Enumeration elements = owAPIClient.getPackageNamesAsVector().elements();

            while (elements.hasMoreElements()) {
                // Each name is added as returned, after the placeholder.
                packComboBox.addItem(elements.nextElement());
            }
        } catch (OWMetaAPIException e) {
            // After either error the dialog still opens, with the placeholder as its only choice.
            OWDialogUtils.popExceptionDialog("Problem with MetaAPIClient", e, true);
        } catch (OWMANotFoundException e) {
            OWDialogUtils.popExceptionDialog("Problem Finding MetaAPIClient", e, true);
        }
    }


    private void exportEntity() {
        char slash = OWUtility.getSlash();

        // Read from the field rather than the chooser, so a typed path works too.
        String directoryName = fileNameTextField.getText();

        // If the filename text field is blank, exit method
        if ((directoryName == null) || (directoryName.length() == 0)) {
            // A blank field ends the export silently; the button is normally disabled then anyway.
            return;
        }

        // Index 0 is the placeholder, not a package
        if (packComboBox.getSelectedIndex() <= 0) {
            OWDialogUtils.displayProblemDialog(this, "No Package Selected",
                                               "Please select a package to export.");

            return;
        }

        directoryName = OWUtility.convertBackSlashOrSlashToFileSep(directoryName);

        // Append slash if not added at end
        if (!directoryName.endsWith("" + slash)) {
            // Example on Windows: "C:/out" becomes "C:\out" and then "C:\out\".
            directoryName += slash;
        }

        File dirFile = new File(directoryName);
        String absoluteName = dirFile.getAbsolutePath();

        // Only the first doubled slash is collapsed, by deleting the second slash of the pair:
        // "a\\b" becomes "a\b".
        int dSlash = absoluteName.indexOf("" + slash + slash);
        if (dSlash > -1) {
            StringBuffer absolutePath = new StringBuffer(absoluteName);
            absolutePath.deleteCharAt(dSlash + 1);
            absoluteName = absolutePath.toString();
        }

        // Shows the user the absolute path that will be used.
        fileNameTextField.setText(absoluteName);

        if (!dirFile.exists()) {
            if (!OWDialogUtils.displayConfirmDialog("Directory "
                                                    + absoluteName + " does not exist",
                                                    "The directory you have listed for the export,'"
                                                    + absoluteName + "', does not exist.\n \n"
                                                    + "Create " + absoluteName + " ?")) {
                // The user does not take the directory
                return;
            }

            // mkdir creates only the last level, so with "C:\new\sub\" and "C:\new" missing it
            // fails and the problem dialog is shown.
            if (!dirFile.mkdir()) {
                OWDialogUtils.displayProblemDialog(this, "Error creating directory",
                                                   "Couldn't create directory " + absoluteName);

                // Couldn't create
                return;
            }
        } else {
            // An existing plain file with that name is rejected.
            if (!dirFile.isDirectory()) {
                OWDialogUtils.displayProblemDialog(this, "Invalid Directory Name",
                                                   "Directory: " + absoluteName + " is not a directory");

                return;
            }
        }

        // Now we have a valid directory, create an ExportPkg object and export
        String pkgName = (String) packComboBox.getSelectedItem();
        // With showFrame true, ExportPkg gets its own frame to report progress, so this dialog
        // does not wait for it.
        boolean showFrame = true;
        boolean textConsole = false;
        boolean noCancel = false;
        boolean exportEntirePackage = false;
        // Receives the converted name with the trailing slash, not the absolute path shown in the
        // field.
        ExportPkg exporter = new ExportPkg(directoryName, pkgName, showFrame,
                                           owAPIClient);

        exporter.setConsole(textConsole);
        exporter.setNoCancel(noCancel);
        exporter.setDoEntirePkg(exportEntirePackage);

        // Set the extensions...
        exporter.setBlobExt("bef");
        exporter.setClassExt("cef");
        exporter.setNPClassExt("npf");
        exporter.setEventExt("eef");
        exporter.setFormExt("fef");
        exporter.setGraphExt("grf");
        exporter.setRuleExt("ref");
        exporter.setSeqExt("sef");
        // Each entity kind is written with its own extension; blueprint and query use the public
        // constants above.
        exporter.setBlueprintExt(OWBLUEPRINT_EXPORT_EXTENSION);
        exporter.setQueryExt(OWQUERY_EXPORT_EXTENSION);
        exporter.setPkgExt(pkgExt);
        // Asks ExportPkg not to exit when it finishes.
        exporter.setNoExit(true);

        // Starts the export; with the flags set above the method returns without waiting for it.
        exporter.start();

        // Both flags are false here, so join is skipped and the dialog hides while the export may
        // still be running.
        if (textConsole || noCancel) {
            try {
                exporter.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Hidden, not disposed.
        this.setVisible(false);
    }

    /**
     * Fixed 450x150 size applied by the constructor.
     */
    public Dimension getPreferredSize() {
        return (new Dimension(450, 150));
    }

    private void checkExportStatus() {
        boolean okStatus = false;

        // Any non-empty text enables Export, including spaces only.
        if (fileNameTextField.getText().compareTo("") != 0)
            okStatus = true;

        // Change the status of the ok button
        exportButton.setEnabled(okStatus);
    }

    //
    // Event Handlers
    //
    public void exportButtonPressed() {
        exportEntity();
    }

    public void cancelButtonPressed() {
        this.setVisible(false);
    }

    public void fileButtonPressed() {
        // Cancelling the chooser returns null, and setText(null) empties the field, which then
        // disables Export.
        String dirName = getDirectoryName(this);

        fileNameTextField.setText(dirName);

        checkExportStatus();
    }


    public String getDirectoryName(Component parent) {
        String result = null;
        // Starts in the working directory and lets the user pick only directories; returns the
        // chosen path, or null when the user cancels.
        JFileChooser fc = new JFileChooser();
        fc.setCurrentDirectory(new File("."));
        fc.setDialogTitle("Select Directory");
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        int returnVal = fc.showDialog(parent, "Select");

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            result = fc.getSelectedFile().getPath();
        }

        return (result);
    }


    /**
     * Rechecks the Export button on each key release in the directory field.
     */
    class OWFileNameFieldAdapter extends KeyAdapter {
        public void keyReleased(KeyEvent e) {
            checkExportStatus();
        }
    }
}
