package com.obviro.apps.sce.xrl;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWParam;
import com.obviro.core.metamodel.base.OWRule;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Generic class that implements a dialog box to select Evbelix Object as the return type
 */
public class OWXRLEvbelixObjectReturnTypeDialogBox extends JDialog {

    /**
     * API client connection
     */
    private OWMetaAPIClient owAPIClient;

    /**
     * final instance copy of the <code>OWParam</code> object to be returned.
     */
    public OWParam dialogClassAttrib;

    /**
     * final instance copy of the key to be returned.
     */
    public String keyAttrib = null;

    // Main Panel for dialog box
    private JPanel dialogPanel = new JPanel();

    private JPanel buttonPanel = new JPanel();
    private HtmlLayout dialogLayout = null;
    private JLabel packLabel = new JLabel("Package:");
    private JComboBox packComboBox = new JComboBox();
    private JLabel classLabel = new JLabel("Object:");
    private JComboBox classComboBox = new JComboBox();
    private JTextField nameTextField = new JTextField();
    private OWButton okButton = new OWButton(7, false);
    private OWButton cancelButton = new OWButton(4, false);

    /**
    * internal var return value
    */
    public int retval = 0;

    /**
    * Whether this dialog should allow selection of the collection-ness of the return type
    */
    boolean useCollection;

    /**
    * if using collection, this checkbox determines collection-ness
    */
    JCheckBox collectionCheckBox = new JCheckBox("Array");

    // Class Constructor
    /**
     * Dialog Box class constructor.
     * Constructor for stand alone mode.
     *
     */
    public OWXRLEvbelixObjectReturnTypeDialogBox(OWMetaAPIClient cl) {
        // The stand-alone form uses a new, never-shown JFrame as owner and is always modal.
        this(new JFrame(), "Select Evbelix Object As Parameter", true, cl);
    }

    // Class Constructor
    /**
     * Dialog Box class constructor.
     * Constructor with an owner frame.
     *
     * @param frame  Reference to <code>Frame</code>.  Usually the frame containing the parent component.
     *
     * @param msgTitle   Title string for the dialog box.
     *@param modal  Modal property of the message box.
     */
    public OWXRLEvbelixObjectReturnTypeDialogBox(Frame frame,
                                       String msgTitle,
                                       boolean modal,
                                       OWMetaAPIClient cl) {
        super(frame, msgTitle, modal);
        // useCollection must be set before owInit, which reads it to choose the row count and
        // whether to add the checkbox.
        useCollection = false;
        // Setup errors are not thrown to the caller. They are shown in an error dialog, and the
        // dialog is still returned even if setup did not finish.
        try {
            owAPIClient = cl;
            dialogClassAttrib = new OWParam();
            owInit();
            // pack lays the dialog out, then setSize replaces the packed size with the fixed 300 x
            // 200 from getPreferredSize.
            pack();
            setSize(getPreferredSize());
          } catch(Exception ex) {
              OWDialogUtils.popExceptionDialog(
                OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
          }// end of catch

    }

    /**
    * Same as non-collecting return version of this class.
    */
    public OWXRLEvbelixObjectReturnTypeDialogBox(JDialog parent, String title, boolean modal, OWMetaAPIClient cl) {
        this(parent, title, false, modal, cl);
    }

    /**
    *
    *@param useCollection, whether we allow specification of return-is-array case
    *
    */
    public OWXRLEvbelixObjectReturnTypeDialogBox(JDialog parent, String title, boolean useCollection, boolean modal, OWMetaAPIClient cl) {
        super(parent, title, modal);

        // Assigned before owInit for the same reason as in the Frame constructor.
        this.useCollection = useCollection;

        try {
            owAPIClient = cl;
            dialogClassAttrib = new OWParam();
            owInit();
            pack();
            setSize(getPreferredSize());
        } catch(Exception ex) {
              OWDialogUtils.popExceptionDialog(
                OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
        }// end of catch

    }

    // ----------------------------------------------------------------------
    // Initialize user interface for dialog box
    // -----------------------------------------------------------------------

    /**
     * Initialize <code>OWXRLEvbelixObjectReturnTypeDialogBox</code> and setup default UI.
     * @throws Exception.
     *
     */
    private void owInit() throws Exception {
        // create buttonPanel
        buttonPanel.setLayout(new GridLayout(1,2));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        // fill the combos
        refreshPackageCombo();
        // Order matters here. The package combo is filled first, so its first entry is the
        // selected package the next two calls query. refreshParamsetCombo appends to the class
        // combo only after refreshClassCombo has cleared and refilled it. The package listener is
        // added only after this initial fill, so the fill does not trigger an extra refresh.
        refreshClassCombo();
        refreshParamsetCombo();
        packComboBox.setMaximumRowCount(3);
        classComboBox.setMaximumRowCount(3);

        // The row count is one higher (6 rather than 5) when the checkbox row is emitted below.
        StringBuffer sb = new StringBuffer(200);
        sb.append("<TABLE ROWS=");
        if (useCollection) {
            sb.append("6");
        } else {
            sb.append("5");
        }
        sb.append(" COLS=4>");
        // Each component= name must match a constraint string passed to dialogPanel.add below, or
        // that component is not placed.
        sb.append("<TR><TD HORZ=right hpad=3 component=PackageLabel>");
        sb.append("<TD COLSPAN=3 HORZ=max component=PackageCombo>");
        sb.append("<TR><TD HORZ=right hpad=3 component=ClassLabel>");
        sb.append("<TD COLSPAN=3 HORZ=max component=ClassCombo>");
        if (useCollection)
            sb.append("<TR><TD COLSPAN=4 HORZ=right component=checkbox>");
        sb.append("<TR><TD COLSPAN=4 HORZ=right component=ButtonPanel>");
        sb.append("</TABLE>");

        // Create the html string and then layout from this
        dialogLayout = new HtmlLayout(sb.toString());
        dialogPanel.setLayout(dialogLayout);

        // Add all components to the main panel
        dialogPanel.add("PackageLabel", packLabel);
        dialogPanel.add("PackageCombo", packComboBox);
        dialogPanel.add("ClassLabel", classLabel);
        dialogPanel.add("ClassCombo", classComboBox);

        // The checkbox is only added alongside its conditional row. Otherwise it is never shown
        // and stays unselected.
        if (useCollection) {
            dialogPanel.add("checkbox", collectionCheckBox);
        }

        dialogPanel.add("ButtonPanel", buttonPanel);
        dialogPanel.setBorder(new EmptyBorder(10,10,10,10));

        // add listeners to combos
        packComboBox.addItemListener(new OWXRLEvbelixObjectReturnTypeDialogBox.OWPackageComboAdapter());

        // Set action adapters
        okButton.addActionListener(
                       new OWMethodActionAdapter(this, "okButtonPressed"));
        cancelButton.addActionListener(
                       new OWMethodActionAdapter(this, "cancelButtonPressed"));

        // After initialization, check to see if we need to enable/disable save
        checkSaveStatus();

        // now add the dialog panel and also set the default button
        getContentPane().add(dialogPanel);
        // Pressing Enter triggers OK.
        rootPane.setDefaultButton(okButton);
    }

    /**
     * get selected key set by dialog box
     *
     */
    public String getKeyAttrib() {
        return this.keyAttrib;
    }

    // ----------------------------------------------------------------------
    // private method: load list box with all package names
    //------------------------------------------------------------------------
    private void refreshPackageCombo() {
        Enumeration pkgEnum = null;
        try {
            pkgEnum =
            owAPIClient.getPackageNamesAsVector().elements();
        } catch(OWMetaAPIException ex) {
            // On a meta-API error the combo is left as it was, so on the first load it stays empty
            // and refreshClassCombo reads a null selected package.
            OWDialogUtils.popExceptionDialog(
                OWMSGQuery.fetchMessageByNumber(10002L, "com.obviro.apps.sce.xrl"), ex, true);
          return;
        } catch (OWMANotFoundException ex) {
            // With no packages, the combo holds only this placeholder. It becomes the selected
            // item and is passed as a package name to the later queries.
            if (packComboBox.getItemCount() > 0) {
                packComboBox.removeAllItems();
            }
            packComboBox.addItem(
                   new String("No packages in blade"));
          return;
        }// end of try/catch
        String packName = null;
        // Nothing is cleared here, so a second call would append duplicates; owInit calls it only
        // once.
        while (pkgEnum.hasMoreElements()) {
            packName = (String) pkgEnum.nextElement();
            // Insert package name into combo box
            packComboBox.addItem(packName);
        }// end of while
    }

    // ----------------------------------------------------------------------
    // private method: Query the selected package and refresh class names combo box
    //------------------------------------------------------------------------
    private void refreshClassCombo() {
        // This is null when the package combo is empty.
        String thisPkg = (String)packComboBox.getSelectedItem();
        Vector allClassesInPkg = null;
        Enumeration enum3 = null;

        // First Query and get the complete paths of class objects
        // select package name
        try {
            // Assemble Vector of class names
            // Start assembling list of items to add to the combo
            try {
                // Protect against empty fill-ins when there are no class objects in the package
                allClassesInPkg = owAPIClient.getOWClassObjectsNamesAsVector(thisPkg);
            } catch (OWMANotFoundException mnfe) {
                // Start with an empty vector so the addAll calls below still work when the package
                // has no class objects.
                allClassesInPkg = new Vector();
            }

            // Add in the NP class objects if they exist
            try {
                // Each remaining source is optional; a not-found result contributes nothing.
                allClassesInPkg.addAll(owAPIClient.getOWNPClassObjectsNamesAsVector(thisPkg));
            } catch (OWMANotFoundException mnfe) {
                // This is OK
            }
            // Add in the event objects if they exist
            try {
                allClassesInPkg.addAll(owAPIClient.getOWEventObjectsNamesAsVector(thisPkg));
            } catch (OWMANotFoundException mnfe) {
                // This is OK
            }
            // Add in the "fake" generic class names for Evbelix Form objects
            try {
                enum3 = owAPIClient.getOWFormObjectsNamesAsVector(thisPkg).elements();
                if (enum3 != null) {
                    while (enum3.hasMoreElements()) {
                        String thisName = (String) enum3.nextElement();
                        // Form objects are listed under a generic name, so a form "Order" appears
                        // as "OrderGENERIC".
                        allClassesInPkg.add(thisName + "GENERIC");
                    } // end while
                }
            } catch (OWMANotFoundException mnfe) {
                // This is OK
            }
        } catch (OWMAPkgInvalidException ie) {
            // When a invalid package name is selected then
            // you get a Invalid Package message listed in the combo
            if (classComboBox.getItemCount() > 0) {
                // Whenever the combo refreshed with newly loaded class names
                // the previous items are removed first
                classComboBox.removeAllItems();
            }// end of if
            // The placeholder replaces the whole list.
            classComboBox.addItem(
                    new String("Invalid package"));
          return;
        } catch (Exception ex) {
              // Any other failure shows an error and returns before the clear below, so the
              // previous package's entries stay listed.
              OWDialogUtils.popExceptionDialog(
                OWMSGQuery.fetchMessageByNumber(10003L, "com.obviro.apps.sce.xrl"), ex, true);
          return;
        }// end of try/catch

        // The list is cleared only after all queries have succeeded.
        if (classComboBox.getItemCount() > 0) {
            classComboBox.removeAllItems();
        }

        String className = null;
        Enumeration classList = allClassesInPkg.elements();
        while (classList.hasMoreElements()) {
            className = (String)classList.nextElement();
            // The package prefix is stripped for display; getFullClassName adds the selected
            // package back.
            className = OWUtility.stripPkgNameFromClassName(className);
            classComboBox.addItem(className);
        }// end of while
    }

    // ----------------------------------------------------------------------
    // add the ParamSet rule events of the package to the class combo
    //------------------------------------------------------------------------
    private void refreshParamsetCombo() {
        String thisPkg = (String)packComboBox.getSelectedItem();
        Enumeration enum1;
        Vector allRuleObjectsInPkg = null;
        String ruleevent;

        try {
            // This method only appends to the class combo and never clears it. It relies on
            // refreshClassCombo having run just before.
            allRuleObjectsInPkg  = owAPIClient.getOWRuleObjects(thisPkg);
            enum1 = allRuleObjectsInPkg.elements();
        } catch (OWMAPkgInvalidException ie) {
            // The count checks keep a second placeholder out when refreshClassCombo already added
            // one.
            if (classComboBox.getItemCount() < 1) {  // we may have already added this...
                classComboBox.addItem(new String("Invalid package"));
            }
          return;
        } catch (OWMetaAPIException mae) {
            // The error is shown only when the class list is empty; otherwise the entries already
            // found stay and no dialog appears.
            if (classComboBox.getItemCount() < 1) {  // we may have already added this...
                OWDialogUtils.popExceptionDialog(
                    OWMSGQuery.fetchMessageByNumber(10005L,
                                                    "com.obviro.apps.sce.xrl"),
                      mae, true);
            }// end of catch
          return;
        } catch (OWMANotFoundException owman) {
            if (classComboBox.getItemCount() < 1) {  // we may have already added this...
                classComboBox.addItem(
                       new String("No Evbelix objects in package"));
            }
          return;
        } // end try-catch
        OWRule thisRule;
        // Now cycle through the enum, adding any ParamSet rules to combo
        while (enum1.hasMoreElements()) {
            thisRule = (OWRule)enum1.nextElement();
            ruleevent = thisRule.getEventName();
            // Only events whose names end in "ParamSet" are offered; null names are skipped.
            if ((ruleevent != null) && (ruleevent.endsWith("ParamSet"))) {
                ruleevent = OWUtility.stripPkgNameFromClassName(ruleevent);
                classComboBox.addItem(ruleevent);
            }
        }
        // A placeholder is added when neither source produced any entry.
        if (classComboBox.getItemCount() < 1) {  // we may have already added this...
            classComboBox.addItem(
                                 new String("No Evbelix objects in package"));
        }
    }


    /**
    * On user response, get the evbelix object name and package name from appropriate fill-ins
    *@return the "fully qualified" Evbelix format, <PkgName>.<ClassName>
    */
    public String getFullClassName() {
        // Package "Sales" and object "Order" give "Sales.Order". Placeholder entries are joined
        // the same way.
        return packComboBox.getSelectedItem() + "." + classComboBox.getSelectedItem();
    }

    /**
    * Returns the full class name if the user pressed OK, otherwise null.
    */
    public String getReturnType() {
        // retval is 1 only after OK. It stays 0 if the dialog is hidden any other way and is 2
        // after Cancel; both of those give null.
        if (getResponse() == 1)
            return getFullClassName();
        return null;
    }

    /**
    * Get the collection-ness
    */
    public boolean isReturnTypeCollection() {
        // Without useCollection the checkbox is never shown, so this returns false.
        return collectionCheckBox.isSelected();
    }

    // ----------------------------------------------------------------------
    // Method that returns the users response to the dialog box
    //------------------------------------------------------------------------
    private int getResponse() {
        return retval;
    }

    /**
     * Returns the preferred size to calling class. The preferred size is a
     * fixed value stored in here.
     */
    public Dimension getPreferredSize() {
        // A fixed size, applied by the constructors after pack.
        return new Dimension(300, 200);
    }

    // ----------------------------------------------------------------------
    // Check save status of a listbox
    //------------------------------------------------------------------------
    private void checkSaveStatus() {
        int index = 0;
        // OK is always enabled; no selection is checked.
        okButton.setEnabled(true);
    }// end of checkSaveStatus()

    // ----------------------------------------------------------------------
    // OkButton Click Event Handler
    //------------------------------------------------------------------------
    /**
     * Event Handler for Ok button clicked.
     */
    public void okButtonPressed() {
        // 1 marks OK. Hiding a modal dialog returns control to the code that showed it, which then
        // reads getReturnType.
        retval = 1;
        // make the dialog invisible
        setVisible(false);
    }// end of okButtonPressed()

    // ----------------------------------------------------------------------
    // CancelButton Click Event Handler
    //----------------------------------------------------------------------
    /**
     * Event Handler for Cancel Button clicked.
     */
    public  void cancelButtonPressed() {
        // 2 marks Cancel, so getReturnType returns null.
        retval = 2;
        setVisible(false);
    }// end of cancelButtonPressed()

    // ----------------------------------------------------------------------
    // handle closing of dialog box
    //----------------------------------------------------------------------
    private void dialogClosing() {
        if (owAPIClient != null) {
            owAPIClient.closeAPI();
            owAPIClient = null;
        }
    }// end of dialogClosing()

    //-----Package Combo Item listener Implementation for Package: Start------//
    //---------------------------------------------------------------------//
    class OWPackageComboAdapter implements ItemListener {

        public void itemStateChanged(ItemEvent ie) {
            // A selection change also fires DESELECTED for the old item. Acting only on SELECTED
            // refreshes once per change, and the class refresh must come before the paramset
            // append.
            if(ie.getStateChange() == ItemEvent.SELECTED) {

                refreshClassCombo();
                refreshParamsetCombo();

            }// end of if
        }// end of itemStateChanged
    }// end of inner class
    //---------------------------------------------------------------------//
    //-----Package Combo Item listener Implementation for Package: End------//

}
