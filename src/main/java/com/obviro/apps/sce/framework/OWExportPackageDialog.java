/*
 * Builds a modal Swing dialog that exports one package of the metadata store to a single file. The
 * constructor fills the package combo from OWMetaAPIClient, seeds the file name history widget
 * with a default path, lays the components out with HtmlLayout and wires each button to a public
 * handler by method name through OWMethodActionAdapter, so those handler names must not change.
 * The Export button stays enabled only while the file name editor holds text; this is rechecked on
 * each key release and after the file chooser returns. exportButtonPressed runs exportPackage,
 * which asks before overwriting, writing a read-only file or creating a directory, prefixes a bare
 * name with EVBELIX_ROOT, calls OWExporterClient.exportObject and then saves the history.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.exception.OWException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWUtilityException;
import com.obviro.common.widget.components.OWHistoryWidget;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metaimpexp.OWExporterClient;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.extensions.OWProperties;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * Modal dialog that exports one package, chosen in the combo box, to a file through
 * OWExporterClient. The file name field keeps a history in exportdialogfile.dat under
 * <evbelix.home>/<user.name>/.
 */
public class OWExportPackageDialog extends JDialog {

    /**
     * Used only for the trace messages about directory creation in exportPackage.
     */
    private static final Logger log = Logger.getLogger(OWExportPackageDialog.class);

    //
    // Member Variables
    //
    private OWMetaAPIClient owAPIClient;
    /**
     * Package to preselect in the combo; null means no preselection. owInit also uses it to build
     * the default file name, so it must be set before owInit runs.
     */
    private String packageName = null;

    private JPanel dialogPanel = new JPanel();
    private JPanel buttonPanel = new JPanel();
    private HtmlLayout dialogLayout = null;
    private JLabel packLabel = new JLabel("Package:");
    private JComboBox packComboBox = new JComboBox();
    private JLabel fileNameLabel = new JLabel("File Name:");
    /**
     * getSelectedItem returns the history's chosen entry, while getEditor().getItem() returns the
     * text currently typed; the export and the button state read the editor text.
     */
    private OWHistoryWidget fileNameWidget = new OWHistoryWidget(
        OWProperties.getProperty("evbelix.home")
        + File.separator + OWProperties.getProperty("user.name")
        + File.separator,
    "exportdialogfile.dat");

    private JButton exportButton = new JButton("Export");
    private JButton cancelButton = new JButton("Cancel");
    /**
     * Opens a file chooser that writes the chosen path into the file name editor.
     */
    private JButton fileButton = new JButton(". . .");


    //
    // Constructors
    //
    public OWExportPackageDialog(OWMetaAPIClient owAPIClient) {
        // Delegates with no owner frame, a fixed title, modal true and no package to preselect.
        this(owAPIClient, null, "Export Package", true, null);
    }

    public OWExportPackageDialog(OWMetaAPIClient owAPIClient, String inPack) {
        this(owAPIClient, null, "Export Package", true, inPack);
    }

    public OWExportPackageDialog(OWMetaAPIClient owAPIClient, Frame frame,
                                 String title, boolean modal, String inPack) {
        // The fields are assigned before owInit because refreshPackageCombo and the default file
        // name both read owAPIClient and packageName.
        super(frame, title, modal);
        this.owAPIClient = owAPIClient;
        this.packageName = inPack;

        // Any failure while building is shown in an error dialog instead of being thrown, so the
        // caller still gets a dialog object even if it is only partly built.
        try {
            owInit();
            this.pack();
            // The packed size is replaced by the fixed 300x125 from getPreferredSize.
            this.setSize(getPreferredSize());
            // Puts the caret in the file name editor so the user can type at once.
            fileNameWidget.getEditor().getEditorComponent().requestFocus();
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Problem Creating Dialog", e, true);
        }
    }

    //
    // Initialization
    //
    private void owInit() throws Exception {
        buttonPanel.setLayout(new GridLayout(1, 3));
        buttonPanel.add(exportButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(fileButton);
        // Fills the combo and preselects packageName before the layout is built.
        refreshPackageCombo();
        packComboBox.setMaximumRowCount(3);

        // A default name is written only when the history has no current entry, or when that entry
        // is empty and a non-blank package name was given.
        String selectedItem = (String) fileNameWidget.getSelectedItem();
        if ((selectedItem == null) || ((selectedItem.length() == 0) && ((packageName != null)
                && (packageName.trim().length() > 0)))) {
            String evbelix_root = IOWLaunchDefs.EVBELIX_USER_ROOT;

            // If no user root, use root directory;
            if ((evbelix_root == null) || (evbelix_root.trim().length() == 0)) {
                // With no user root the launch root is used instead.
                evbelix_root = IOWLaunchDefs.EVBELIX_ROOT;
            }

            // Example on Windows: a root of "C:/evb" becomes "C:\evb", then gets a trailing "\",
            // and with package "core" the editor shows "C:\evb\core.pef".
            evbelix_root = evbelix_root.replace('/', OWUtility.getSlash());

            if (!evbelix_root.endsWith("" + OWUtility.getSlash())) {
                evbelix_root = evbelix_root + OWUtility.getSlash();
            }

            fileNameWidget.getEditor().setItem(evbelix_root + packageName + ".pef");
        }

        // The component= names in this table must match the keys passed to dialogPanel.add below;
        // a mismatch leaves that component out of the layout.
        dialogLayout = new HtmlLayout("<TABLE ROWS=3 COLS=2>"
                                      + "<TR><TD HORZ=right hpad=3 component=PackageLabel><TD HORZ=max component=PackageCombo>"
                                      + "<TR><TD HORZ=right hpad=3 component=NameLabel><TD HORZ=max component=NameText>"
                                      + "<TR><TD COLSPAN=2 HORZ=right component=ButtonPanel>"
                                      + "</TABLE>");

        // Add components to the panel with the dialogLayout
        dialogPanel.setLayout(dialogLayout);
        dialogPanel.add("PackageLabel", packLabel);
        dialogPanel.add("PackageCombo", packComboBox);
        dialogPanel.add("NameLabel", fileNameLabel);
        dialogPanel.add("NameText", fileNameWidget);
        dialogPanel.add("ButtonPanel", buttonPanel);
        dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        // Add the keyboard listeners for the text field.
        ((JComponent) fileNameWidget.getEditor().getEditorComponent())
        .addKeyListener(new OWFileNameFieldAdapter());

        // Add the action listeners for the buttons
        exportButton.addActionListener(new OWMethodActionAdapter(
                                           this, "exportButtonPressed"));
        cancelButton.addActionListener(new OWMethodActionAdapter(
                                           this, "cancelButtonPressed"));
        fileButton.addActionListener(new OWMethodActionAdapter(
                                         this, "fileButtonPressed"));

        // Runs after the default name is written, so Export starts enabled exactly when the editor
        // already holds a name.
        checkExportStatus();

        this.getContentPane().add(dialogPanel);

        // Pressing Enter in the dialog triggers Export.
        this.getRootPane().setDefaultButton(exportButton);
    }

    //
    // Helper Methods
    //
    private void refreshPackageCombo() {
        // Set when no packages exist, so the enumeration below, which is then null, is never read.
        boolean exceptionCaught = false;
        Enumeration elements = null;

        try {
            elements = owAPIClient.getPackageNamesAsVector().elements();
        } catch (OWMetaAPIException e) {
            // On this error the method returns at once and the combo keeps whatever items it had.
            OWDialogUtils.popExceptionDialog("Problem Refreshing Packages", e, true);
            return;
        } catch (OWMANotFoundException e) {
            // With no packages the combo holds only the message string, which then becomes the
            // selected item.
            exceptionCaught = true;
            if (packComboBox.getItemCount() > 0) {
                packComboBox.removeAllItems();
            }

            packComboBox.addItem(new String("No packages found."));
        }

        // Add all elements if no exceptions occurred
        if (!exceptionCaught) {
            // Names are appended after any items already in the combo.
            while (elements.hasMoreElements()) {
                packComboBox.addItem((String) elements.nextElement());
            }
        }

        // If a package is specified, set the selected item
        // of the packComboBox to the specified package...
        if (packageName != null) {
            // The combo is not editable, so a name that is not in the list leaves the current
            // selection unchanged.
            packComboBox.setSelectedItem(packageName);
        }
    }

    /**
     * Fixed size read by the constructor's setSize call.
     */
    public Dimension getPreferredSize() {
        return (new Dimension(300, 125));
    }

    //
    // Action Methods
    //
    public void cancelButtonPressed() {
        // Hides the dialog without disposing it, so the caller can still read or show it again.
        this.setVisible(false);
    }

    public void exportButtonPressed() {
        // The dialog closes only when exportPackage returns true; on false it stays open for the
        // user to change the name.
        if (exportPackage()) {
            this.setVisible(false);
        }
    }

    public void fileButtonPressed() {
        JFileChooser fc;
        // The chooser opens at the history's current entry when there is one; for a file path
        // JFileChooser uses that file's parent directory.
        String selectedItem = (String) fileNameWidget.getSelectedItem();

        if ((selectedItem != null) && (selectedItem.trim().length() > 0)) {
            fc = new JFileChooser(new File(selectedItem));
        } else {
            fc = new JFileChooser();
        }

        fc.addChoosableFileFilter(new OWFileFilter("pef", "Package Export Files"));

        int returnVal = fc.showDialog(this, "Select File");

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();

            if (file != null) {
                // Only a name with no dot at all gets the extension: "report" becomes
                // "report.pef", while "report.v2" is kept as it is.
                if (file.getName().indexOf(".") == -1) {
                    file = new File(file.getPath() + ".pef");
                }
            }

            fileNameWidget.getEditor().setItem(file.getPath());
            // The editor text changed without a key event, so the button state is rechecked here.
            checkExportStatus();
        }
    }

    private void checkExportStatus() {
        boolean okStatus = false;

        // Any non-empty text enables Export, including text made only of spaces.
        if (((String) fileNameWidget.getEditor().getItem()).compareTo("") != 0) {
            okStatus = true;
        }

        // Change the status of the ok button
        exportButton.setEnabled(okStatus);
    }

    /**
     * Returns false when the user declines a confirmation, so the dialog stays open. Otherwise it
     * adds ".pef" if needed, checks for overwrite and read-only files, creates a missing
     * directory, puts EVBELIX_ROOT in front of a bare name, exports, and then saves the history.
     */
    private boolean exportPackage() {
        // Stays false until exportObject returns without an exception; it decides whether the
        // success message is shown.
        boolean result = false;
        String dirSpec = ".";
        // Built before any checks, so it is also created when the user cancels.
        OWExporterClient exporter = new OWExporterClient(owAPIClient);

        String fileName = (String) fileNameWidget.getEditor().getItem();

        // The dot test covers the whole path, so "C:\my.dir\out" counts as having an extension and
        // gets no ".pef".
        if (fileName.indexOf(".") == -1) {
            fileName = fileName + ".pef";
            fileNameWidget.getEditor().setItem(fileName);
        }

        File file = new File(fileName);

        // If the file already exists...
        if (file.exists()) {
            // For an existing file the user must first agree to overwrite; the read-only question
            // is asked only after that agreement.
            boolean confirmation = false;
            // Ask User for confirmation
            confirmation = OWDialogUtils.displayConfirmDialog("Filename exists",
                           "The name you have listed as the filename to use for the export,'"
                           + fileName + "', already exists on the disk.\n "
                           + "Do you want to overwrite this file?");

            if (!file.canWrite() && confirmation) {
                confirmation = OWDialogUtils.displayConfirmDialog("File marked read-only",
                               "The name you have listed as the filename to use for the export,'"
                               + fileName + "', is currently marked as read-only.\n If you "
                               + "continue the export without changing this file to be writable "
                               + "first, you will get an error. Continue?");
            }

            // Declining either question returns false, so the dialog stays open with focus back in
            // the editor.
            if (!confirmation) {
                fileNameWidget.getEditor().getEditorComponent().requestFocus();

                return result;
            }
        } else {
            // Check directory
            dirSpec = new String(".");
            // The directory is the text before the last backslash or forward slash. With neither, it
            // is the working directory as reported by JFileChooser, and the file is rebuilt under it.
            int lastIndex = Math.max(file.toString().lastIndexOf("\\"), file.toString().lastIndexOf("/"));
            if (lastIndex > -1) {
                // Example: "C:\exp\core.pef" gives dirSpec "C:\exp".
                dirSpec = file.toString().substring(0, lastIndex);
            } else {
                JFileChooser fc = new JFileChooser();
                fc.setCurrentDirectory(new File("."));
                dirSpec = fc.getCurrentDirectory().getPath();
                // Example: "core.pef" run from "/home/u/work" gives dirSpec "/home/u/work" and
                // file "/home/u/work/core.pef".
                file = new File(dirSpec + File.separator + fileName);
            }

            File dirFile = new File(dirSpec);
            if (!dirFile.exists()) {
                // Declining returns false so the user can edit the name.
                if (!OWDialogUtils.displayConfirmDialog("Directory "
                                                        + dirFile.getAbsolutePath() + " does not exist",
                                                        "The directory you have listed for the export,'"
                                                        + dirFile.getAbsolutePath() + "', does not exist.\n \n"
                                                        + "Create "
                                                        + dirFile.getAbsolutePath() + " ?")) {
                    // The user does not take the directory
                    return result;
                }
            }

            // Create the directory before we continue
            if (dirFile.mkdirs()) {
                // mkdirs also returns false for a directory that already exists, so this trace
                // appears then too; the export goes on in both cases.
                log.trace("created dir " + dirFile.toString());
            } else {
                log.trace("couldn't create dir " + dirFile.toString());
            }
        }

        // File exists but is not writable...
        if (file.exists()) {
            // Checked again after the directory step; answering no returns false with focus back
            // in the editor.
            if (!file.canWrite()) {
                if (!OWDialogUtils.displayConfirmDialog("File marked read-only",
                                                        "The name you have listed as the filename to use for the export,'"
                                                        + fileName + "', is currently marked as read-only.\n If you "
                                                        + "continue the export without changing this file to be writable "
                                                        + "first, you will get an error. Continue?")) {
                    fileNameWidget.getEditor().getEditorComponent().requestFocus();

                    return result;
                }
            }
        }

        // Change the cursor, perform the export, change the cursor
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // Holds the final name handed to the exporter.
        String filePassed = null;
        try {
            try {
                // This call is here only for its exception. A name with no directory part gets
                // EVBELIX_ROOT in front, with the platform slash, so "core.pef" becomes
                // "<root>\core.pef" on Windows.
                OWUtility.getDirectoryFromFileName(fileName);
            } catch (OWUtilityException e) {
                // No directory in the file name, assume root directory
                String evbelix_root =
                    IOWLaunchDefs.EVBELIX_ROOT.replace('/',
                                                     OWUtility.getSlash());
                // The root is prefixed with the platform slash between root and name, without
                // trimming any slash the root already ends with.
                fileName = evbelix_root + OWUtility.getSlash() + fileName;
            }

            // Writing the final name back before the export means the history saved below records
            // the path actually used.
            fileNameWidget.getEditor().setItem(fileName);
            filePassed = fileName;
            // Exports the package currently selected in the combo to the final file name.
            exporter.exportObject(filePassed, (String) packComboBox.getSelectedItem());
            result = true;
        } catch (OWException e) {
            // Each exception type opens the same error dialog and leaves result false.
            OWDialogUtils.popExceptionDialog("Problem Exporting Package", e, true);
        } catch (IOException e) {
            OWDialogUtils.popExceptionDialog("Problem Exporting Package", e, true);
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Problem Exporting Package", e, true);
        }

        // Restored whether the export succeeded or failed.
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // The history is saved after every export attempt that reaches this point, including a
        // failed one.
        fileNameWidget.saveHistory();

        // The success message appears only when exportObject returned normally.
        if (result) {
            JOptionPane.showMessageDialog(this, (String) packComboBox.getSelectedItem()
                                          + " successfully exported!", "Package Exported",
                                          JOptionPane.INFORMATION_MESSAGE);
        }

        // Reaching this line returns true whether or not the export succeeded, so
        // exportButtonPressed closes the dialog after the error dialog as well.
        return true;
    }


    /**
     * Rechecks the Export button on each key release, so typing into or clearing the editor
     * updates it at once.
     */
    class OWFileNameFieldAdapter extends KeyAdapter {
        public void keyReleased(KeyEvent e) {
            checkExportStatus();
        }
    }
}
