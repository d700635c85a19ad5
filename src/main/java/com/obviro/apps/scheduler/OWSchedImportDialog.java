package com.obviro.apps.scheduler;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.common.guiutil.OWKeyAdapter;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.scheduler.OWScheduleClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The OWSchedImportDialog is responsible for presenting the user a dialog
 * on which to import scheduled items.
 */

public class OWSchedImportDialog extends JInternalFrame implements IOWSchedDefs, IOWMCMenuOperation, PropertyChangeListener {

  private OWClassesDBQueryClient owAPIClient;

  /**
   * Property that has access to the associated rule panel.
   */
  private OWSchedRulePanel rulePanel;

  private JPanel dialogPanel = new JPanel();
  private JPanel buttonPanel = new JPanel();
  private HtmlLayout dialogLayout = null;

  private JLabel typeLabel = new JLabel("Type:");
  private JLabel typeText = null;
  private JLabel fileNameLabel = new JLabel("File Name:");
  private JTextField fileNameTextField = new JTextField();
  private JButton fileButton = new JButton(". . .");
  private JButton importButton = new JButton("Import");
  private JButton cancelButton = new JButton("Cancel");

  /**
   * Creates a new OWSchedImportDialog instance.
   *
   * @param oWAPIClient OWClassesDBQueryClient kept by the dialog.
   * @param rulePanel OWSchedRulePanel the object with which this exists.
   */
  public OWSchedImportDialog(OWClassesDBQueryClient oWAPIClient, OWSchedRulePanel rulePanel) {
    // Delegates with title "Import"; the other constructor ignores the null frame and the true
    // modality, so the frame stays an internal, non-modal window.
    this(oWAPIClient, null, "Import", true, rulePanel);
  }

  /**
   * Creates new OWSchedImportDialog with the specified
   * owner frame, title, and modality.
   *
   * @param oWAPIClient OWClassesDBQueryClient kept by the dialog.
   * @param frame Owner frame (unused).
   * @param title Title of the dialog.
   * @param modal Modality of the dialog.
   * @param rulePanel OWSchedRulePanel the object with which this exists.
   */
  public OWSchedImportDialog(OWClassesDBQueryClient oWAPIClient, Frame frame, String title, boolean modal, 
	                         OWSchedRulePanel rulePanel) {
    // The four flags make the internal frame resizable, closable, maximizable and iconifiable.
    super(title, true, true, true, true);
    this.owAPIClient = oWAPIClient;
    this.rulePanel = rulePanel;
    try {
      owInit();
      pack();
      // After pack, the size is forced to the fixed 300 x 145 from getPreferredSize, whatever the
      // layout asked for.
      setSize(getPreferredSize());
      // Registered only after owInit, so property changes fired while the frame is built and shown
      // never reach propertyChange.
      addPropertyChangeListener(this);
      fileNameTextField.requestFocus();
    }
    catch (Exception ex) {
      // Any exception from building the dialog is shown to the user rather than thrown, so the
      // caller still gets a frame, possibly partly built.
      OWDialogUtils.popExceptionDialog("Problem Creating Dialog", ex, true);
    }
  }

  /**
   * Method initializes the dialog.
   *
   * @throws Exception due to layout or Component Initialization problems.
   *
   */
  private void owInit() throws Exception {
    // Initialize the various components.
    buttonPanel.setLayout(new GridLayout(1, 2));
    buttonPanel.add(importButton);
    buttonPanel.add(cancelButton);

    typeText = new JLabel("Scheduled Items");

    JPanel filePanel = new JPanel();
    filePanel.setLayout(new StackLayout(0));
    filePanel.add("Fill*5", fileNameTextField);
    filePanel.add("Wide*1", fileButton);

    // Each component name here must match a name used in the add calls below, or that component
    // has no cell.
    dialogLayout = new HtmlLayout("<TABLE ROWS=4 COLS=2>" +
                                  "<TR>" +
                                  "<TD HORZ=right hpad=3 component=TypeLabel>" +
                                  "<TD HORZ=max component=TypeText>" +
                                  "<TR>" +
                                  "<TD HORZ=right hpad=3 component=NameLabel>" +
                                  "<TD HORZ=fit component=NameText>" +
                                  "<TR>" +
                                  "<TD COLSPAN=2 HORZ=right component=ButtonPanel>" +
                                  "</TABLE>");
    dialogPanel.setLayout(dialogLayout);
    dialogPanel.add("TypeLabel", typeLabel);
    dialogPanel.add("TypeText", typeText);
    dialogPanel.add("NameLabel", fileNameLabel);
    dialogPanel.add("NameText", filePanel);
    dialogPanel.add("ButtonPanel", buttonPanel);
    dialogPanel.setBorder(new EmptyBorder(10,10,10,10));

    // Register the action listeners
    fileNameTextField.addKeyListener(new OWKeyAdapter(this, "OWFileNameFieldAdapter"));
    // The handler methods are named by string, so renaming openFile, importButton or cancel must
    // be matched in these arguments.
    fileButton.addActionListener(new OWMethodActionAdapter(this, "openFile"));
    importButton.addActionListener(new OWMethodActionAdapter(this, "importButton"));
    cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancel"));

    // Set the import status.
    checkImportStatus();

    getContentPane().setLayout(new BorderLayout());
    JPanel dPanel = new JPanel();
    dPanel.setLayout(new BorderLayout());
    dPanel.add(BorderLayout.CENTER, dialogPanel);
    // Closing goes through internalFrameClosing and closeFrame instead of the default, so the main
    // window handle does the closing.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    // Specify the window color
    setForeground(Color.black);
    setBackground(Color.lightGray);

    getContentPane().add(dPanel, BorderLayout.CENTER);
    addInternalFrameListener(new InternalFrameAdapter() {
        public void internalFrameClosing(InternalFrameEvent e) {
            closeFrame();
        }
    });
    pack();
    // The frame is made visible here, before the constructor's own pack and resize.
    setVisible(true);
  }

  /**
   * Gets the dialog's preferred size.
   *
   * @return Dimension indicating the preferred size.
   */
  public Dimension getPreferredSize() {
    return new Dimension(300, 145);
  }

  /**
   * Check import button status.  Depending on the file name, the import
   * button should be enabled or disabled.
   */
  private void checkImportStatus() {
      boolean status = false;
      // Only an empty field disables Import; a field of only spaces still enables it.
      if (fileNameTextField.getText().compareTo("") != 0)
          status = true;
      importButton.setEnabled(status);
  }

  /**
   * Import entity specified in the fileNameTextField.
   *
   */
  private void importEntity() {
      OWScheduleClient scheduleAPIClient = rulePanel.getScheduleClient();

      // Show wait cursor
      setCursor(new Cursor(Cursor.WAIT_CURSOR));

      // Do import
      String fileName = fileNameTextField.getText();

      String entityName = "Scheduled items";
      try {
          // A false result shows no message, but the table below is still refreshed; only an
          // exception skips the refresh.
          boolean success = scheduleAPIClient.importSchedule(fileName);
          if (success) {
            // The success text uses the label text "Scheduled Items", while the error text uses
            // entityName.
            JOptionPane.showMessageDialog(this, typeText.getText() + " successfully imported!" + "\nNote: Items will default to run as user OWPublic.\nAdjust as necessary.", "Entity Imported", JOptionPane.INFORMATION_MESSAGE);
          }
          rulePanel.fillTable();
      }
      catch (Exception ex) {
          // The exception is reported and not rethrown, so the cursor is always reset below.
          OWDialogUtils.popExceptionDialog("Problem Importing " + entityName + ". " + 
              "(" + ex.toString() + ")", ex, true);
      }

      // Hide wait cursor
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

  }
  /**
   * Properly process text field changes.
   *
   * @param e KeyEvent the event to process.
   */
  public void OWFileNameFieldAdapterKeyReleased(KeyEvent e) {
      // Re-checked on each key release; openFile re-checks on its own after it sets the text.
      checkImportStatus();
  }

  /**
   * Properly process button pushes on the file button.
   *
   */
  public void openFile() {
      JFileChooser chooser = new JFileChooser();
      OWFileFilter filter = new OWFileFilter("sch", "Schedule Item Export Files");
      
      if (filter != null) {
          chooser.addChoosableFileFilter(filter);
      }

      File file = null;
      int returnVal = chooser.showDialog(this, "Select File");
      if (returnVal == JFileChooser.APPROVE_OPTION) {
          file = chooser.getSelectedFile();
          
          // Only an approved choice changes the field; a cancelled chooser leaves the old name.
          fileNameTextField.setText(file.getPath());
          checkImportStatus();
      }

  }

  /**
   * Properly process button pushes on the import button.
   *
   */
  public void importButton() {
      importEntity();
      // The frame closes after every import attempt, whether it succeeded, returned false or
      // failed.
      closeFrame();
  }

  /**
   * Close import operation involves closing the internal frame.
   *
   */
  private void closeFrame() {
    try {
      // Selects this frame first so that closeActiveForm closes it and not another frame; a vetoed
      // selection is printed and the close still goes ahead.
      setSelected(true);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    getMDIParent().closeActiveForm();
  }

  /**
   * Properly process button pushes on the cancel button.
   *
   */
  public void cancel() {
      closeFrame();
  }

  /**
   * Returns the main window handle of this item.
   *
   * @return IOWMainWindowHandle containing the item.
   */
  private IOWMainWindowHandle getMDIParent() {
    return OWMainWindowHandler.getMainWindowHandle(this);
  }

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void close() {
    // Closes through the desktop manager directly, skipping closeFrame, so the frame must sit in a
    // JDesktopPane.
    getDesktopPane().getDesktopManager().closeFrame(this);
  }

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void save() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void saveAs() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void importScheduledItems() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void exportScheduledRules() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void exportScheduledEvents() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void exportScheduledItems() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void exportLogEntries() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void refresh() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void reloadRules() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void displayServerMIBS() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void loadServerMIBS() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void addMIB() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void clearAllMIB() {}

  /**
   * To Support IOWMCMenuOperation
   *
   */
  public void aboutActiveForm() {}

  /**
   * Is responsible for responding to property changes.
   *
   * @param pe PropertyChangeEvent to respond to.
   */
  public void propertyChange(PropertyChangeEvent pe) {
    // Any property change while this frame is selected refreshes the main window menus.
    if (isSelected())
      setMenuOptions(true);
  }

  /**
   * Method to set whether the close menu option is enabled.
   * 
   *
   * @param flag boolean flag indicating if it should be enabled.
   */
  private void setMenuOptions(boolean flag) {
    IOWMainWindowHandle MDIParent = getMDIParent();
    // The order matters: the initial menu is turned off and Close is set before the main window
    // selects this frame.
    MDIParent.setInitialMenu(false);
    MDIParent.setCloseEnabled(flag);
    MDIParent.selectActiveFrame(this);
  }
}
