/*
 * A Swing panel for browsing, querying and editing persistent beans through a BOM client. The
 * package and class combos pick a class, and a query by all instances, by key or by attribute
 * fills objectVector with object ids. The navigation buttons move queryIndex and fetch one bean at
 * a time by its id. The shown bean or nested collection is the top frame of viewStack: opening an
 * attribute pushes a ViewDef, and save or cancel pops one. Edit mode locks frames through
 * getObjectForUpdate, save commits and cancel rolls back, and after each change checkQueryStatus
 * recomputes which controls are enabled.
 */
package com.obviro.apps.bombrowser;

import com.obviro.apps.sce.framework.IOWSceDefs;
import com.obviro.common.guiutil.OWAboutBox;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWSystemExit;
import com.obviro.common.guiutil.OWTable;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.AxisConstraints;
import com.obviro.common.layout.AxisLayout;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.calendar.IOWCalSelect;
import com.obviro.common.widget.calendar.OWCalendar;
import com.obviro.common.widget.components.OWFCComboBox;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryLimitExceededException;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWAccessRestrictedException;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWRangeViolationException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWValidValuesException;
import com.obviro.runtime.OWVector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Modifier;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

/**
 * Implements IOWCalSelect so that an OWCalendar created with this panel as its owner can call
 * DateSelected back. The panel also passes itself to the OWBOMFatClient constructor in
 * reCreateBOM.
 */
public class OWBOMBrowserPanel extends JPanel implements IOWCalSelect, IOWBOMInternalUseMarker {


    /**
     * reCreateBOM reads this system property. The value "true" (any case) asks for event
     * notification, which is granted only when an application server adaptor can be reached.
     */
    public static final String EMIT_EVENT_PROPERTY = "com.obviro.bom.browser.emit_notify_events";
    /**
     * Shown whenever a result count is larger than the maximum set in the options dialog, either
     * locally or through OWBOMQueryLimitExceededException; the results are cleared afterwards.
     */
    private static final String QUERY_SIZE_EXCEEDED_MESSAGE = "Maximum query size exceeded.  Adjust maximum query size in Query Options.";
    /**
     * initPanel reads this system property once. A non-empty value sets the starting
     * case-insensitivity for attribute queries, with "true" in any case meaning ignore case.
     */
    private static final String IGNORE_CASE_SENSITIVITY_PROPERTY = "com.obviro.bom.browser.ignore_case_in_query";
    //
    // Update flags
    //
    private boolean updatePackage = true;
    /**
     * While false, the class combo listener ignores the selection events that addItem fires,
     * because updateClassCombo is refilling the combo. updatePackage does the same job for the
     * package combo during updatePackageCombo.
     */
    private boolean updateClass = true;
    /**
     * Starting case-insensitivity taken from the system property in initPanel. fileOptions pushes
     * it into the options dialog only on the dialog's first opening, so the user's later choices
     * in that dialog are not overwritten.
     */
    private boolean ignoreCase = false;
    /**
     * fileOptions clears this flag after its first run.
     */
    private boolean isFirstTime = true; // the first time user clicks File->Options menu to query options dialog
    
    public static final String OBJBROWSER_HELP_HTML    = new String("/com/obviro/common/html/objbrowser_help.html");

    /**
     * Read once when the class loads. Boolean.getBoolean is true only when the property's value is
     * "true" ignoring case, and the flag makes reCreateBOM build the metadata client instead of
     * the business client.
     */
    private static boolean metaBOM = Boolean.getBoolean("com.obviro.core.metaapi.metaBom");

    private static Logger log = Logger.getLogger(com.obviro.apps.bombrowser.OWBOMBrowserPanel.class);
    
    //
    // Standard dates formats
    //
    private DateFormat dateFormatShort = DateFormat.getDateInstance(DateFormat.SHORT);
    /**
     * DateSelected uses this pattern to format the picked calendar date before writing it into a
     * table cell, for example month first, then day, then a four-digit year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * stringToObject parses date query and field values with this medium date-time format of the
     * default locale, after OWBOMUtil.fixDateString2 has normalized them. A string in any other
     * form throws, and the value is reported as invalid.
     */
    private DateFormat dateFormatMedium = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

    /**
     * Class catalog client passed to the constructor. loadPackageList takes the package names from
     * it, and updateClassCombo takes the persistent bean names of the selected package.
     */
    private OWClassesDBQueryClient owMAC = null;
    /**
     * All package names, loaded once by loadPackageList. updatePackageCombo shows the whole list
     * only when Include All Packages is selected; otherwise it shows getUserPackageList's filtered
     * copy.
     */
    private Vector packageList = null;
    /**
     * Created by reCreateBOM during initPanel. Every fetch, lock, commit, rollback and delete goes
     * through this client, and buildTypeMap returns null while it is still null.
     */
    private IOWBOMClient bomAPI = null;
    /**
     * Placeholder item put into the class combo when a package has no persistent classes.
     * getFullClassName returns null for it, and checkQueryStatus keeps the combo disabled while it
     * is the only item.
     */
    private static String NOCLASSES = "No Classes in Package";
    private static String OWBOM_PRODUCT = "Evbelix Object Browser";
    private OWCalendar popupCal = null;
    /**
     * Tells DateSelected which table receives a picked date: 0 means the field table's value
     * column (column 2), and 1 means the query table's value column (column 3). queryCalendar sets
     * it to 1 before it opens the calendar.
     */
    int dateTable = 0;

    //
    // View types
    //
    private static int OBJVIEW = 0;
    /**
     * View kinds stored in ViewDef.viewType: OBJVIEW shows a bean's attributes, SETVIEW an OWSet,
     * VECTVIEW an OWVector and HASHVIEW an OWHashtable. getCurrentViewType falls back to OBJVIEW
     * when the stack is empty.
     */
    private static int SETVIEW = 1;
    private static int VECTVIEW = 2;
    private static int HASHVIEW = 3;

    /**
     * Preferred widths of the three object columns (name, type, value). They are handed to
     * fieldTable at construction and read back by getObjectColumnSizes before the table switches
     * to the four-column dictionary layout.
     */
    private int[] objectColumnSizes = {175, 100, 197};
    /**
     * Preferred widths of the four dictionary columns. getHashColumnSizes refreshes them from the
     * table before it leaves hash mode.
     */
    private int[] hashColumnSizes = {150, 75, 75, 172};

    /**
     * Set by saveObject once updateObject has produced an object to commit, and cleared again when
     * the commit ends or fails. fileRead clears it after each imported record.
     */
    private boolean isDirty = false;
    //
    // Class widgets
    //
    private OWFCComboBox packCombo = new OWFCComboBox();
    /**
     * Unlike packCombo, this combo is created in getComboPanel, so it stays null until initPanel
     * has built the panels.
     */
    private OWFCComboBox classCombo = null;
    private JButton queryButton = null;
    private JButton deleteAllButton = null;
    private JButton queryOptionButton = null;
    private OWTable queryTable = null;
    /**
     * A single combo shared as the cell editor of the query table's attribute column.
     * updateQueryAttribCombo refills it with the attribute names of the selected class.
     */
    private JComboBox attrCombo = new JComboBox();
    private OWBOMQueryTableModel queryTableModel;
    private JLabel qNumLabel = null;
    /**
     * Read-only header that displayAttributes fills with the bean's class name and OID.
     * updateQueryLabel clears it when there are no results.
     */
    private JTextField classNameLabel = null;
    /**
     * Read-only field that shows "Key = <value>" or "No Key" while browsing. setRecordPanelLayout
     * reuses it as the "Key: " caption next to keyTextField while editing a bean with a specified
     * key.
     */
    private JTextField keyLabel = null;
    /**
     * Editable key for a bean whose key is specified. updateObject writes its text into the bean
     * through setKEY, and checkQueryStatus disables Save while its trimmed text is empty.
     */
    private JTextField keyTextField = null;
    private OWBOMBrowserTable fieldTable = null;
    private JButton newButton = null;
    private JButton editButton = null;
    private JButton deleteButton = null;
    private JButton saveButton = null;
    private JButton cancelButton = null;
    private JButton importButton = null;
    private JButton exportButton = null;
    private JButton nextButton = null;
    private JButton prevButton = null;
    /**
     * setRecordPanelLayout rebuilds this panel's contents on every call, so it holds no fixed
     * children.
     */
    private JPanel recordPanel = null;
    private JPanel classNamePanel = null;
    private JButton firstButton = null;
    private JButton lastButton = null;
    private JButton gotoButton = null;
    private JTextField gotoTextField = null;
    /**
     * Key typed for By Key queries. Its key listener reruns checkQueryStatus, so the Query button
     * becomes enabled as soon as the field holds any text.
     */
    private JTextField queryKeyTextField = null;
    private JRadioButton allRadioButton = null;
    private JRadioButton keyRadioButton = null;
    private JRadioButton attrRadioButton = null;
    /**
     * The first pair of radio buttons sets onlySpecifiedClass through optionRadioButton. The
     * second pair picks the package list through updatePackageList.
     */
    private JRadioButton specifiedClassRadioButton = null;
    private JRadioButton subClassesRadioButton = null;
    private JRadioButton userPackagesRadioButton = null;
    private JRadioButton allPackagesRadioButton = null;
    
    private Icon iconQuery = null;
    private Icon iconIndex = null;
    private Icon iconNext = null;
    private Icon iconPrev = null;
    private Icon iconEdit = null;
    private Icon iconDelete = null;
    private Icon iconSave = null;
    private Icon iconNew = null;
    private JMenu menuFile = null;
    private JMenu menuHelp = null;
    private JMenuItem menuFileExit = null;
    private JMenuItem menuFileOptions = null;
    private JMenuItem menuFileRead = null;
    private JMenuItem menuHelpAbout = null;
    private JMenuItem menuHelpHelp = null;

    /**
     * Zero-based position of the shown result in objectVector. updateQueryLabel shows it
     * one-based: with queryIndex 0 and queryCount 5 the label reads "1 of 5".
     */
    private int queryIndex = 0;
    /**
     * Number of ids in objectVector. The query methods reset it and deleteObject decrements it,
     * and the navigation buttons trust checkQueryStatus to keep queryIndex between 0 and
     * queryCount - 1.
     */
    private int queryCount = 0;

    private int classLevel = 0;

    /**
     * Edit modes: EditModeNone is browsing, EditModeNew is an unsaved instance made by newObject,
     * and EditModeEdit is an existing object locked by editButton.
     */
    public static final int EditModeNone = 0;
    public static final int EditModeNew = 1;
    public static final int EditModeEdit = 2;

    private int editMode = EditModeNone;

    private boolean isDependent = false;
    /**
     * Set by optionRadioButton. getAllRequest and deleteAll pass it on, so subclasses are included
     * only while it is false, which matches the default Include SubClasses choice.
     */
    private boolean onlySpecifiedClass = false;
    /**
     * Set by updatePackageList from the Include All Packages button. While false,
     * updatePackageCombo lists only the packages that getUserPackageList keeps.
     */
    private boolean includeEvbelixPackages = false;

    //
    // Cache of object ids of the query results.
    //
    private Vector objectVector = new Vector();
    //
    // ViewDef
    //
    class ViewDef {

        /**
         * Each frame records the kind of view, the shown object, the attribute type map, the
         * attribute name used in labels, whether the bean's key is specified, and whether the
         * frame holds a lock. createNewView gives a type map only to OBJVIEW frames, so collection
         * frames keep null.
         */
        private int viewType = 0;
        private Object object = null;
        private OWTypeMap typeMap = null;
        private String name = null;
        boolean isSpecified = false;   // flag to check if the key is specified
        boolean lockNecessary= false; 
        /**
         * Set by lockView once getObjectForUpdate has succeeded, so later lockView calls skip the
         * database. saveObject and cancel clear it after a commit or rollback.
         */
        boolean locked = false;

        ViewDef(int _viewType, Object _object, OWTypeMap _typeMap, String _name, boolean specified){
            viewType = _viewType;
            object = _object;
            typeMap = _typeMap;
            name = _name;
            isSpecified = specified;
        }

        /**
         * Replaces the shown object and recomputes isSpecified from it. For null, a non-OWBean
         * object, or an isKeySpecified failure, isSpecified ends up false, which hides the key
         * field in setRecordPanelLayout.
         */
        void setObject(Object _object) {
            object = _object;
            isSpecified = false;
            String keyName = null;
            try {
                if ((_object != null)&& _object instanceof OWBean ) {
                    isSpecified = isKeySpecified(_object);
                }
            } catch (Exception e) {
                keyName = null;
                isSpecified = false;
            }

            if (isSpecified && keyName != null) {
                OWBean myBean = (OWBean)object;
                try {
                    myBean.setKEY(keyName);
                }
                catch (Exception e) {
                    OWDialogUtils.popExceptionDialog("Error encountered",e,true);
                }
            }
            return;
        }
    }
    //
    // Stack for view definition
    //
    Stack viewStack = new Stack();

    /**
     * Anonymous marker instance that createSubObjects passes to storeProperty.
     */
    private IOWBOMInternalUseMarker marker = new IOWBOMInternalUseMarker(){};

    /**
     * owMAC must be stored before initPanel runs, because loadPackageList and updateClassCombo
     * read from it. Failures while the BOM client is being created propagate to the caller.
     */
    public OWBOMBrowserPanel(OWClassesDBQueryClient macClient) throws OWBOMAPIException, Exception {
       owMAC = macClient;
        initPanel();
    }
    
    /**
     * Cancel also works as a "back" command. Inside nested views it pops one frame and keeps the
     * edit mode. At the top frame it rolls back all pending work, leaves edit mode and refetches
     * the current result, so the stored state replaces the edited copy. Example: editing with
     * three frames, one cancel leaves two frames and editing continues.
     */
    public void cancel() {
        // Ends any cell editing still open before the state is read.
        fieldTable.editingStopped(null);
        Object workingObject = getCurrentObject();
        
        // Stack.peek throws EmptyStackException on an empty stack. This relies on updateClassCombo
        // having pushed a frame for the selected class.
        ViewDef thisView = (ViewDef)viewStack.peek();
        // Only a frame that lockView marked as locked is rolled back here. The rollback releases
        // the lock held by getObjectForUpdate, and a failure aborts the cancel with the frame
        // unchanged.
        if (editMode == EditModeEdit) {
            if (thisView.locked ){
                if (workingObject instanceof OWBean) {
                    OWBean wbean = (OWBean)workingObject;
                    if (wbean != null) { 
                        try {
                           if (log.isDebugEnabled()) log.debug("unlocking object handle = "+wbean.getHandle());
                           bomAPI.rollbackObject(wbean);
                           thisView.locked = false;
                        } catch (Exception e) {
                            OWDialogUtils.popExceptionDialog("Error Encountered",e,true);
                            return;
                        }
                     }
                }
            }
        }
        //
        // if we're in a hierarchy of objects, return to parent object
        //
        int entryStackSize = viewStack.size();
        // The frame count taken on entry keeps the two branches apart: a nested cancel only pops,
        // and only a cancel that starts at the top frame ends editing.
        if (viewStack.size() > 1) {
            int oldViewType = getCurrentViewType();
            
            viewStack.pop();
             if (viewStack.size() >=1) {
               // The dictionary layout has four columns and the object layout three. The widths of
               // the layout being left are saved before setHashMode switches it, in either
               // direction.
               if (oldViewType == HASHVIEW) {
                    getHashColumnSizes();
                    fieldTable.setHashMode(false);
                    setObjectColumnSizes();
                    
                } else {
                    if (getCurrentViewType() == HASHVIEW) {
                        getObjectColumnSizes();
                        fieldTable.setHashMode(true);
                        setHashColumnSizes();
                    }
                }
            }
            displayCurrentView();
        } 
        if (entryStackSize <= 1) {
            // Discards every object fetched for update, including locks taken on nested frames by
            // the push methods.
            rollbackAll(); // rollback objects ForUpdate
            if (editMode == EditModeNew) {
                fieldTable.clear();
            }
            editMode = EditModeNone;
            fieldTable.setEditMode(false);

            // Refetches the current result by its id, so the bean shown after cancelling is the
            // stored one and not the copy whose fields were edited.
            if ( queryCount > 0) {
                setCurrentObject(getObjectAt(queryIndex));
            }
            displayCurrentView();
        }
        updateQueryLabel();
        setRecordPanelLayout();
    }
    /**
     * Exports objets to a file.
     */
    public void exportObjects() {

        // The modal dialog receives the ids of the current results and the shared client. show
        // blocks until the user closes it, and dispose then releases its window.
        OWBOMExportDialog dialog = new OWBOMExportDialog(
                OWWindowUtils.getMasterFrame(this),
                "Export Objects",
                true,
                objectVector,
                bomAPI);

        OWWindowUtils.hardCenter(dialog);
        dialog.show();
        dialog.dispose();
        return;
    }
    /**
     * Imports objects from a file.
     */
    public void importObjects() {
        // clear screen and cache
        clearObjects();

        // Results are cleared first, so after the import the panel shows no earlier result and the
        // user queries again to see the new objects.
        OWBOMImportDialog dialog = new OWBOMImportDialog(
                OWWindowUtils.getMasterFrame(this),
                "Import Objects",
                true,
                bomAPI);
        OWWindowUtils.hardCenter(dialog);
        dialog.show();
        dialog.dispose();
        return;
    }
    /** 
     * Keeps the Query panel buttons enabled/disabled according to data state
     * (e.g. whether an edit is occurring, whether results are loaded).
     */
    public void checkQueryStatus() {

        // .. next record button //
        boolean b = false;
        // Every rule below uses stackSize: navigation, combos, query options, delete and export
        // are allowed only at the top frame (size 1 or less) and only while not editing.
        int stackSize = viewStack.size();
        // Next and Last require a later result. Example: with queryCount 3 and queryIndex 2, the
        // test 2 < 2 fails and both stay disabled.
        if ((queryCount > 0) && (queryIndex >= 0) && (queryIndex < queryCount - 1) && (stackSize <= 1) && (editMode == EditModeNone)) {
            b = true;
        }

        nextButton.setEnabled(b);
        lastButton.setEnabled(b);

        // repaint so the enabled state shows
        if (nextButton.isEnabled() && b == true) {
            // Repaints through the root pane when Next becomes enabled. getRootPane is null until
            // the panel is placed in a window, hence the check.
            if (nextButton.getRootPane() != null) {
                nextButton.getRootPane().repaint();
            }
        }

        // .. prev record button //
        b = false;
        // Previous and First require queryIndex above 0, so they are disabled on the first result.
        if ((queryCount > 0) && (queryIndex > 0) && (stackSize <= 1) && (editMode == EditModeNone)) {
            b = true;
        }

        prevButton.setEnabled(b);
        firstButton.setEnabled(b);

        // .. goto button and field //
        b = false;
        // Goto needs at least two results to choose from.
        if ((queryCount > 1) && (stackSize <= 1) && (editMode == EditModeNone)) {
            b = true;
        }

        gotoButton.setEnabled(b);
        gotoTextField.setEnabled(b);

        // .. query options //
        queryKeyTextField.setEnabled((editMode == EditModeNone) && keyRadioButton.isSelected() && (stackSize <= 1));

        // .. edit table //
        b = false;
        // Rows of the query table can be edited only in By Attribute mode.
        if (attrRadioButton.isSelected()) {
            b = true;
        }

        queryTable.setEnabled(b);
        queryTableModel.setEditMode(b);

        // .. save button //
        b = false;
        // Save is enabled in any edit mode, except that a bean with a specified key also needs a
        // non-blank keyTextField. A key of spaces alone therefore keeps Save disabled.
        if (editMode != EditModeNone) {
            b = true;
            if (isSpecified()) {
                if (keyTextField.getText().trim().length() == 0) {
                    b = false;
                }
            }
        }

        saveButton.setEnabled(b);

        // .. cancel button //
        b = false;
        // Cancel stays enabled while browsing a nested frame, so it can be used to return to the
        // parent.
        if ((editMode != EditModeNone) || (stackSize > 1)) {
            b = true;
        }

        cancelButton.setEnabled(b);

        // .. package and class combos and new button //
        packCombo.setEnabled((editMode == EditModeNone) && (stackSize <= 1));
        classCombo.setEnabled((editMode == EditModeNone) && (stackSize <= 1));

        //
        // classCombo can only be enabled if it contains an entry
        // which isn't the NOCLASSES string.
        //

        if (classCombo.isEnabled() && classCombo.getItemCount() == 1) {
            // The placeholder is the only item when a package has no classes, so the combo and the
            // New button stay disabled.
            if (((String)classCombo.getSelectedItem()).equals(NOCLASSES)) {
                classCombo.setEnabled(false);
            }
        }

        newButton.setEnabled(classCombo.isEnabled());

        // .. query button and delete all button //
        b = false;
        // Query and Delete All share one rule. All is always enough; By Attribute needs
        // checkQueryExpression; By Key needs any text in the key field, and that text is not
        // trimmed, so a single space counts.
        if (classCombo.isEnabled()) {

            if (allRadioButton.isSelected()) {
                b = true;
            } else if (attrRadioButton.isSelected()) {
                b = this.checkQueryExpression();
            }
            else if (keyRadioButton.isSelected() && (queryKeyTextField.getText().length() > 0)) {
                b = true;
            }
        }

        queryButton.setEnabled(b);
        deleteAllButton.setEnabled(b);

        // .. edit button ..//
        editButton.setEnabled((editMode == EditModeNone) && (queryCount > 0) && (queryIndex >= 0));

        // .. delete button .. //
        deleteButton.setEnabled((editMode == EditModeNone) && (queryCount > 0) && (queryIndex >= 0) && (stackSize <= 1));

        // .. export button .. //
        exportButton.setEnabled((editMode == EditModeNone) && (queryCount > 0) && (queryIndex >= 0) && (stackSize <= 1));

        // .. import button .. //
        importButton.setEnabled(true);

		// .. query radio options
        attrRadioButton.setEnabled((editMode == EditModeNone) && (stackSize <= 1));
        // Query-type radios stay disabled during editing and nested views, so the query mode
        // cannot change under an open edit.
        allRadioButton.setEnabled((editMode == EditModeNone) && (stackSize <= 1));
        keyRadioButton.setEnabled((editMode == EditModeNone) && (stackSize <= 1));
    }
    /**
     * Fixed preferred size. initPanel also uses it as the panel's initial size.
     */
    public Dimension getPreferredSize() {
        return new Dimension(500, 600);
    }
    /** 
     * Returns true if the selected query row refers to a date attribute.
     */
    public boolean isDateSelected() {
        // Looks up the declared type of the attribute named in column 1 of the selected query row.
        // When nothing is selected but the table has exactly one row, that row is used.
        int curRow = queryTable.getSelectedRow();

        if ((curRow < 0) && (queryTable.getRowCount() == 1)) {
            curRow = 0;
        }

        if (curRow >= 0) {
            // getType reads the type map of the top frame, so this check is meaningful only at the
            // top OBJVIEW frame, where updateQueryAttribCombo builds the query rows.
            String fieldType = getType((String)queryTable.getValueAt(curRow, 1));

            if (fieldType.equals("Date") || fieldType.equals("java.util.Date")) {
                return true;
            }
        }

        return false;
    }
    /**
     * Fetches the object for update; returns null on failure.
     */
    public OWBean lockObject(OWBean oldRef) {
        // Returns the bean delivered by getObjectForUpdate, which lockView then stores in the
        // frame in place of the bean it had. On an API failure it shows the error and returns null
        // so the caller can abandon the edit.
        OWBean bref=null, newRef=null;
        try {
           bref = oldRef;
           Object key = null;
           try {
                key = bref.getKEY();
           }catch (Exception e){
               key = null;    
           }
           // Passes the old reference itself; the client returns the bean fetched for update.
           newRef = (OWBean)bomAPI.getObjectForUpdate(oldRef);
        } catch (OWBOMAPIException e) {
        	OWDialogUtils.popExceptionDialog("Error encountered",e, true);
        	return null;

        }
        return newRef;
    }
    /** 
     * Opens the calendar popup for the query table.
     */
    public void queryCalendar() {
        // Destroy current calendar

        if (popupCal != null) {
            // Only one calendar popup exists at a time; the previous one is disposed before a new
            // one is opened.
            popupCal.dispose();
        }

        // Create new calendar

        int calX = this.getX();
        // Places the calendar at the panel's own x and y, which are relative to the panel's
        // parent.
        int calY = this.getY();

        // Routes the date picked in the calendar to the query table's value column; see
        // DateSelected.
        dateTable = 1;

        // DateSelected() gets called when a date is picked

        popupCal = new OWCalendar(this, "Calendar: Select Start Date", calX, calY);
    }
    /**
     * Appends an empty row, then reruns checkQueryStatus because checkQueryExpression rejects rows
     * without an attribute or logical operator.
     */
    protected void addQueryRow() {
        queryTableModel.addNewRow();
        queryTable.repaint();
        checkQueryStatus();
    }
    /**
     * Reads the selected row, clears the selection before the model deletes that row, then
     * recomputes which buttons are enabled.
     */
    protected void deleteQueryRow() {
        int curRow = queryTable.getSelectedRow();
        queryTable.clearSelection();
        queryTableModel.deleteRow(curRow);
        queryTable.repaint();
        checkQueryStatus();
    }
    /**
     * Runs a popup menu entry chosen by its position, and the meaning of that position depends on
     * the view type. SETVIEW: 0 adds a blank row. VECTVIEW: 0 opens the element, 1 adds an "Empty"
     * placeholder row, 2 finds a reference by key. HASHVIEW: 0 opens the entry and any other index
     * adds a placeholder. Object view: 1 finds a reference, and any other index opens the
     * attribute.
     */
    protected void doPopupCommand(int index) {
        int curRow = fieldTable.getSelectedRow();
        if ( getCurrentViewType() == SETVIEW ) {
            if (index == 0) {
                String attributeName = getCurrentName();
                String name = "";
                // A new row copies its type from column 1 of the first row, because a collection's
                // elements share one type. An empty table gives an empty type.
                if (fieldTable.getRowCount() > 0) {
                    name = (String)fieldTable.getValueAt(0, 1);
                }

                fieldTable.addNewRow(attributeName,name,"");
            }

        } else if ( getCurrentViewType() == VECTVIEW) {
            // Opening an "Empty" placeholder while editing creates a new element bean; see
            // pushVectorObject.
            if (index == 0) {
               pushVectorObject();
            } else if(index == 1){
                String attributeName = getCurrentName();
                String name = "";
                if (fieldTable.getRowCount() > 0) {
                    name = (String)fieldTable.getValueAt(0, 1);
                }

                fieldTable.addNewRow(attributeName,name,"Empty");
            } else if (index == 2) {
               if ((curRow >= 0)&& !this.isStandardType(curRow)) {
                 this.findObject();
              }
               return;
            }
      } else if (getCurrentViewType() == HASHVIEW) {
        if (index == 0) {
            pushDictionaryObject();
        } else {
            String attributeName = getCurrentName();
            String name = "";
            if (fieldTable.getRowCount() > 0) {
                name = (String)fieldTable.getValueAt(0, 1);
            }
            fieldTable.addNewRow(attributeName,name,"Empty");
        }
      } else {
          // In an object view, index 1 is the Find entry, and it applies only to rows whose type
          // is not standard, meaning references to other beans.
          if (index == 1) {
              if (getCurrentViewType() == OBJVIEW) {
                  if ((curRow >= 0)&& !this.isStandardType(curRow)) {
                      this.findObject();
                  }
                  return;
              }
          }
          pushObject();
      }
    }
    /**
     * Asks for a key in a modal dialog, fetches the bean of the selected row's class with that
     * key, and links it into the current object. A blank or cancelled key does nothing; not-found
     * and locked objects are reported without changing anything.
     */
    protected void findObject(){
        int curRow = fieldTable.getSelectedRow();
        // Ask for the key of the object to look up
        keyDialog kdialog = new keyDialog();
        // show blocks until the dialog's OK button hides it. The key is read after dispose,
        // because the text field keeps its text.
        kdialog.setResizable(false);
        OWWindowUtils.hardCenter(kdialog);
        kdialog.show();
        kdialog.dispose();
        String keyVal = kdialog.getKey();
        OWBean bean= null;
        if ((keyVal != null) && (keyVal.length() > 0)) {
            // Column 1 of the selected row holds the class name of the referenced type, which is
            // the class the key query searches.
            String className = (String) fieldTable.getValueAt(curRow, 1);
            OWBOMQueryByKey owq1 = null;
            try {
                owq1 = new OWBOMQueryByKey(className, keyVal);
                bean = (OWBean) bomAPI.getObject(owq1).getRtnObject();
            } catch (OWBOMNotFoundException e1) {
                OWDialogUtils.displayProblemDialog("Error" , "Object not found");
                return;
            } catch (com.obviro.core.bom.OWBOMObjectLockByAnotherException bex) {
                OWDialogUtils.displayProblemDialog("Error", "Object locked by another process");
                return;
            } catch (Exception e1) {
                OWDialogUtils.popExceptionDialog("Error Encountered",e1,true);
                return;
            }
            // Column 0 holds the attribute name, which updateObjectReference matches against the
            // bean's property names.
            String dataVal = (String) fieldTable.getValueAt(curRow, 0);
            if (bean != null) {
                // In an object view the fetched bean becomes the value of the named attribute. In
                // a vector view it replaces or appends the selected element. The value column
                // shows the bean's toString only when storing succeeded.
                if (getCurrentViewType() == OBJVIEW) {
                    OWBean myBean = (OWBean)getCurrentObject();
                    if (myBean != null) { 
                        if (updateObjectReference(myBean, dataVal, bean)) {
                            fieldTable.setValueAt((bean.toString()), curRow, 2);
                        }
                    }
                    
                } else if ( getCurrentViewType() == VECTVIEW) {
                    if (updateVectorReference(bean)) {
                        fieldTable.setValueAt((bean.toString()), curRow, 2);
                    }
                }
            }

        }
    }
    protected JTable getFieldTable() {
        return fieldTable;
    }
    protected JTable getQueryTable() {
        return queryTable;
    }
    /**
     * Only OBJVIEW frames get a type map (built from className) and a key check. Collection frames
     * keep a null map and isSpecified false. A null curObject, as pushed for a freshly selected
     * class, still gets a full map, so attribute queries work before any result exists.
     */
    private ViewDef createNewView(String attribName, int viewType, Object curObject, String className) {

        OWTypeMap typeMap = null;
        boolean isSpecified = false;
        // A null object cannot have a specified key, so the check is skipped until setObject
        // supplies a bean.
        if (viewType == OBJVIEW) {
            if (curObject != null) {
                isSpecified = isKeySpecified(curObject);
            }
            typeMap = buildTypeMap(className);
        }

        ViewDef newView = new ViewDef(viewType, curObject, typeMap, attribName, isSpecified);
        return newView;
    }
    /**
     * Fills in empty String and Serializable properties of a new object.
     */
    private void createSubObjects(OWBean workingObject) {
    // Types are looked up through getType, which reads the top frame's type map. Callers must push
    // or set the frame for workingObject first, as newObject and the push methods do before
    // calling here.
    Vector props = workingObject.readPropertyNames();
    String name;
    Object value;
    String type;
    
    int nameVectorSize = props.size(); 
    for (Iterator it = props.iterator();it.hasNext();){
        name= (String)it.next();
        String valStr = new String("");
        value = workingObject.readProperty(name);
        // Properties that already have values are left as they are.
        if (value != null) continue;
        type = getType(name);
        try {
            // Null String properties become empty strings, so the table shows an editable blank
            // instead of nothing.
            if ((type != null) && type.equals("String")) {
                workingObject.storeProperty(name,new String(""),false,marker);
            } else if ((type != null) && type.equals("java.io.Serializable")) {
                workingObject.storeProperty(name,null,false,marker);
            } else if ((type != null)&& type.length() > 0){
            }
        } catch (OWMutatorException e) {
          OWDialogUtils.popExceptionDialog("Error encountered",e, true);
        }
    } 
}
    /**
     * Deletes all instances of the selected class.
     */
    private void deleteAll() {
        // Deletes all instances of the selected class, or only that exact class when Specified
        // Class Only is chosen. The view is reset to its top frame and the results are cleared
        // first, and nothing is queried again afterwards. A null class name or a declined
        // confirmation returns before anything changes.
        String qClassName = getFullClassName();
        if (qClassName == null) {
            return;
        }

        // showConfirmDialog returns YES_OPTION for Yes, which has the same value as OK_OPTION, so
        // the comparison accepts Yes and rejects No or closing the dialog.
        if (JOptionPane.showConfirmDialog(null, "Are you sure you want to delete all instances of class " + qClassName, "Delete All", JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }

        // A show length of zero or less in the options disables the progress dialog; the status
        // thread then stays null, and every stop call checks for that.
        int showTime = OWBrowseOptionsDialog.getMaxStatusShowLength();
        StatusThread delThread = null;
        if (showTime > 0) {
            delThread = new StatusThread("Object Deletion", showTime);
            delThread.start();
        }
        // Clear screen of current record results
        int stackSize = viewStack.size();
        // Drops the nested frames but keeps the class frame at the bottom, whose type map the
        // attribute query still needs.
        while (stackSize > 1) {
            viewStack.pop();
            stackSize--;
        }

        clearObjects();

        try {
            // OWBOMNotFoundException is ignored, because no instances means there is nothing to
            // delete.
            OWBOMDeleteAllByClass request = new OWBOMDeleteAllByClass(qClassName,onlySpecifiedClass);
            if (request != null) {
                bomAPI.deleteObjectsWithQuery(request);
            }
        } catch (OWBOMNotFoundException e) {
            
        } catch (OWBOMObjectLockByAnotherException bex) {
            if (delThread != null)
                delThread.interruptThread();
            OWDialogUtils.displayProblemDialog("Error", "Object locked by another process");
             if (delThread != null) delThread.interruptThread();
            return;
        } catch (Exception e) {
            if (delThread != null) {
                delThread.interruptThread();
            }
            OWDialogUtils.popExceptionDialog("Error Encountered",e,true);
            return;
        } finally {
			// Runs on every path, including the early returns from the catch blocks, so the
			// progress dialog always stops polling.
			if (delThread != null && !delThread.isInterrupted()) {
				delThread.interruptThread();
			}
		}
    }
    /**
     * Shows the attributes of an object.
     */
    private void displayAttributes(OWBean workingObject) {
        // Shows the runtime class name, which can be a subclass of the selected class, together
        // with the bean's OID in the header.
        String type = workingObject.getClass().getName();

        String owoid = workingObject.getHandle().toString();
        classNameLabel.setText(type + "  : OID(" + owoid + ")");

        // The type map is set before the data so that the table can show each attribute's declared
        // type.
        fieldTable.setTypeMap(getCurrentTypeMap());
        fieldTable.setData(workingObject);

    }
    /**
     * Shows a set or other collection.
     */
    private void displayCollection(Object collectionObject) {
        // OWSet is tested before the general Collection case so that its own setCollection
        // overload is chosen. Objects of any other type are ignored.
        if (collectionObject instanceof OWSet) {
            fieldTable.setTypeMap(getCurrentTypeMap());
            fieldTable.setCollection((OWSet)collectionObject, getCurrentName());
        } else if (collectionObject instanceof java.util.Collection) {
            fieldTable.setTypeMap(getCurrentTypeMap());
            fieldTable.setCollection((java.util.Collection)collectionObject, getCurrentName());
        }
    
    }
    /**
     * This method looks up the viewDef object is the stack and then displays the
     * object as appropriate.
     */
    private void displayCurrentView() {
        // Displays the top frame. For object frames it first sets the key label or key field; it
        // then fills the table according to the view type and finally refreshes the labels and
        // button states through updateQueryLabel.
        Object workingObject = getCurrentObject();
        if ( getCurrentViewType() == OBJVIEW) {
            if (workingObject instanceof OWBean) {
                OWBean wbean = (OWBean) workingObject;
                //
                // reload a persisted object whose key is missing
                //
                if (this.isSpecified()) {
                    // A persisted bean with a specified key whose key reads as null is fetched
                    // again by its OID. A failure keeps the current bean.
                    try {
                       if (wbean.getKEY() == null && !wbean.isNewInstance() ){
                          OWBOMQueryByOWOID qById = new OWBOMQueryByOWOID(wbean.getHandle());
                          wbean = (OWBean) bomAPI.getObject(qById).getRtnObject();
                          setCurrentObject(wbean);
                          workingObject = getCurrentObject();
                       }
                    } catch (Exception e2) {
                        // keep the current object
                    }
                }

                // In edit mode the read-only label is cleared and the key is copied into
                // keyTextField, where updateObject reads it back on save.
                if (editMode != EditModeNone) {
                    // disable key Label
                    keyLabel.setText("");
                    if (isSpecified()) {
                        try {
                            // get the key value
                            keyTextField.setText(wbean.getKEY());
                            setRecordPanelLayout();
                        } catch (Exception e1) {
                            // the key value may not be available
                        }
                    } 
                }
                else {
                    Object key = null;
                    
                    // Beans that do not implement keys throw OWNotImplementedException, which is
                    // shown as "No Key".
                    try {
                        key = wbean.getKEY();
                        keyLabel.setText("Key = "+key);
                    }
                    catch(OWNotImplementedException ex) {
                        keyLabel.setText("No Key");
                    }
                }

            } else if (workingObject instanceof java.util.Collection) {
                displayCollection(workingObject);
            }
        }
        else {
            keyLabel.setText("");
        }
        
        
        // The view type decides how the object is shown. A plain object frame shows attributes
        // only when it holds an OWBean, so an empty class frame leaves the table as it is.
        if (getCurrentViewType() == SETVIEW) {
            displayCollection(workingObject);
        } else if (getCurrentViewType() == VECTVIEW){
            displayVector(workingObject);
        } else if (getCurrentViewType() == HASHVIEW){
                 displayDictionary(workingObject);
        } else if (workingObject instanceof OWBean) {
            displayAttributes((OWBean)workingObject);
        }
        
        updateQueryLabel();
    }
    /**
     * Shown only when the object really is an OWHashtable; anything else is ignored.
     */
    private void displayDictionary(Object workingObject){
        if (workingObject instanceof OWHashtable) {
            fieldTable.setTypeMap( getCurrentTypeMap());
            fieldTable.setDictionary((OWHashtable)workingObject,getCurrentName());
        }
    }
    /**
     * Shown only when the object really is an OWVector; anything else is ignored.
     */
    private void displayVector(Object workingObject){
        if (workingObject instanceof OWVector) {
            fieldTable.setTypeMap( getCurrentTypeMap());
            fieldTable.setVector((OWVector)workingObject,getCurrentName());
        } 
    }
    /**
     * Build the attribute selection panel.
     */
    private JPanel getAttrPanel() {
        // Builds the query table. Column 0 is the logical operator, 1 the attribute, 2 the
        // relational operator and 3 the value. The editor for column 1 is installed later by
        // updateQueryAttribCombo, once the class's attributes are known.
        JPanel cmbPanel = new JPanel();

        // The model receives the panel, and the mouse adapter added below also receives it.
        queryTableModel = new OWBOMQueryTableModel(this);
        queryTable = new OWTable(queryTableModel);
        queryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        queryTable.addMouseListener(new OWQueryTableMouseAdapter(this));

        // Create table columns for Logical Operator, attribute name, operator, and value

        TableColumn logColumn = queryTable.getColumnModel().getColumn(0);
        // Row 0 starts the expression, and getQueryExpression uses this column only from the
        // second row on.
        JComboBox logComboBox = new JComboBox();
        logComboBox.addItem("AND");
        logComboBox.addItem("OR");
        logComboBox.addItem("NOT");
        logColumn.setCellEditor(new DefaultCellEditor(logComboBox));
        logColumn.sizeWidthToFit();

        // These labels must match the names getOperator maps; any label it does not know becomes
        // an empty operator.
        TableColumn opColumn = queryTable.getColumnModel().getColumn(2);
        JComboBox opComboBox = new JComboBox();
        opComboBox.addItem("EQUALS");
        opComboBox.addItem("LESS THAN");
        opComboBox.addItem("GREATER THAN");
        opComboBox.addItem("LESS THAN OR EQUAL");
        opComboBox.addItem("GREATER THAN OR EQUAL");
        opComboBox.addItem("NOT EQUAL");
        opComboBox.addItem("LIKE");
        opComboBox.addItem("NOT LIKE");
        // Operator cells are edited through a combo, so only the listed labels can be entered.
        opColumn.setCellEditor(new DefaultCellEditor(opComboBox));

        // Set preferred column widths

        queryTable.getColumnModel().getColumn(1).setPreferredWidth(130);
        queryTable.getColumnModel().getColumn(3).setPreferredWidth(177);

        // Place table within scroll pane

        cmbPanel.setLayout(new BorderLayout());
        cmbPanel.add(new JScrollPane(queryTable), BorderLayout.CENTER);

        TitledBorder cmbBorder = new TitledBorder(LineBorder.createGrayLineBorder(), "Attribute Selection", TitledBorder.LEFT, TitledBorder.TOP);
        cmbPanel.setBorder(cmbBorder);

        cmbPanel.setPreferredSize(new Dimension(250, 75));
        cmbPanel.setMinimumSize(new Dimension(250, 75));

        return cmbPanel;
    }
    /**
     * Build the button panel.
     */
    private JPanel getButtonPanel() {
        // Initialize buttons

        editButton = new JButton("Edit", iconEdit);
        // Icons may be null if loadImages failed; the buttons then show only their text.
        deleteButton = new JButton("Delete", iconDelete);
        saveButton = new JButton("Save", iconSave);
        cancelButton = new JButton("Cancel");
        importButton = new JButton("Import");
        exportButton = new JButton("Export");

        // Create panel for buttons

        JPanel buttonPanel = new JPanel();

        // The strings passed to StackLayout.add are layout constraints. Here each button is placed
        // to the left of the one added after it.
        buttonPanel.setLayout(new StackLayout(0));
        buttonPanel.add("Left", editButton);
        buttonPanel.add("Left", deleteButton);
        buttonPanel.add("Left", saveButton);
        buttonPanel.add("Left", cancelButton);
        buttonPanel.add("Left", exportButton);
        buttonPanel.add("Left", importButton);

        buttonPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

        // Add event handlers

        editButton.addActionListener(new OWMethodActionAdapter(this, "editButton"));
        // The string given to each OWMethodActionAdapter is the name of a public method of this
        // panel (editButton, saveButton, cancel, importObjects, exportObjects, deleteButton).
        // Renaming one of those methods requires changing the matching string.
        saveButton.addActionListener(new OWMethodActionAdapter(this, "saveButton"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancel"));
        importButton.addActionListener(new OWMethodActionAdapter(this, "importObjects"));
        exportButton.addActionListener(new OWMethodActionAdapter(this, "exportObjects"));
        deleteButton.addActionListener(new OWMethodActionAdapter(this, "deleteButton"));

        editButton.setToolTipText("Edit the current object");
        saveButton.setToolTipText("Save the current object");
        deleteButton.setToolTipText("Delete the current object");

        return buttonPanel;
    }
    /**
     * Build the class and package choice panel.
     */
    private JPanel getComboPanel() {
        // packCombo already exists as a field, but the class combo is created here, so the class
        // combo listener can only be attached after this method has run.
        JPanel cmbPanel = new JPanel();

        JLabel packageLabel = new JLabel("Package:");
        JLabel classLabel = new JLabel("Class:");

        // Replaces any earlier class combo.
        classCombo = new OWFCComboBox();

        // The component names given to add must match the component= names in this layout table.
        // Package controls go in the first row and class controls in the second.
        cmbPanel.setLayout(new HtmlLayout("<TABLE ROWS=2 COLS=2><TR><TD horz=RIGHT hpad=3 component=PackLabel><TD horz=MAX  component=PackCombo><TR><TD horz=RIGHT hpad=3 component=ClassLabel><TD horz=MAX  component=ClassCombo></TABLE>"));
        cmbPanel.add("PackLabel", packageLabel);
        cmbPanel.add("PackCombo" , packCombo);
        cmbPanel.add("ClassLabel", classLabel);
        cmbPanel.add("ClassCombo", classCombo);

        // Attach content change handler

        packCombo.addItemListener(new OWPackageComboAdapter());
        // Both listeners react only to selection events, and only while the update flags are true;
        // see OWPackageComboAdapter and OWClassComboAdapter.
        classCombo.addItemListener(new OWClassComboAdapter());

        return cmbPanel;
    }
    //
    // Utility method returns the name of the current view
    //
    private String getCurrentName() {
        // Returns an empty string when the stack is empty.
        String name = "";
        if (viewStack.size() > 0) {
            name = ((ViewDef)viewStack.peek()).name;
        }
        return name;
    }
    //
    // Utility method returns the currently displayed object (OWBean or collection)
    //
    private Object getCurrentObject() {
        // Returns null when the stack is empty.
        Object currentObject = null;
        if (viewStack.size() > 0) {
            currentObject = ((ViewDef)viewStack.peek()).object;
        }
        return currentObject;
    }
    /**
     * Returns null when the stack is empty or when the top frame is a collection frame, which has
     * no type map.
     */
    private OWTypeMap getCurrentTypeMap() {
        OWTypeMap currentTypeMap = null;
        if (viewStack.size() > 0) {
            currentTypeMap = ((ViewDef)viewStack.peek()).typeMap;
        }
        return currentTypeMap;
    }
    /**
     * Returns OBJVIEW when the stack is empty.
     */
    private int getCurrentViewType() {
        int vType = OBJVIEW; //0
        if (viewStack.size() > 0) {
            vType = ((ViewDef)viewStack.peek()).viewType;
        }
        return vType;
    }
    /**
     * Returns package.class of the selected class, or null.
     */
    private String getFullClassName() {
        // Joins the selected package and class names. Example: package "com.acme" and class
        // "Order" give "com.acme.Order". Returns null when either combo is empty.
        if ((packCombo.getItemCount() <= 0) || (classCombo.getItemCount() <= 0)) {
            return null;
        }

        String className = (String)classCombo.getSelectedItem();

        String packageName = (String)packCombo.getSelectedItem();

        // An unselected or empty name also gives null, as does the no-classes placeholder, so
        // callers such as query and deleteAll stop early.
        if ((className == null) || (packageName == null)) {
            return null;
        } else if ((className.length() <= 0) || (packageName.length() <= 0)) {
            return null;
        } else if (className.equals(NOCLASSES)) {
            return null;
        }

        // The class combo holds names without their package, because updateClassCombo strips it.
        return packageName + "." + className;
    }
    /**
     * Remembers the column widths of the dictionary view.
     */
    private void getHashColumnSizes() {
        // Reads all four columns, so it is valid only while the table is in hash mode. Callers run
        // it before setHashMode(false).
        TableColumn keyColumn = fieldTable.getColumnModel().getColumn(0);
        hashColumnSizes[0] = keyColumn.getPreferredWidth();

        TableColumn typeColumn = fieldTable.getColumnModel().getColumn(1);
        hashColumnSizes[1] = typeColumn.getPreferredWidth();

        TableColumn nameColumn = fieldTable.getColumnModel().getColumn(2);
        hashColumnSizes[2] = nameColumn.getPreferredWidth();

        typeColumn = fieldTable.getColumnModel().getColumn(3);
        hashColumnSizes[3] = typeColumn.getPreferredWidth();
    }
    /**
     * Builds the File and Help menus. Each item runs the panel method named by the string passed
     * to its OWMethodActionAdapter.
     */
    private JMenuBar getMenuBar() {
        JMenuBar bar = new JMenuBar();

        menuFile = new JMenu("File");
        menuHelp = new JMenu("Help");
        menuFileOptions = new JMenuItem("Options...");
        menuFileRead = new JMenuItem("Read");
        menuFileExit = new JMenuItem("Exit");
        menuHelpHelp = new JMenuItem("Object Browser");
        menuHelpAbout = new JMenuItem("About...");


        menuFile.add(menuFileOptions);
        // The Read item, which runs fileRead, is added only when the JVM's user.name equals one
        // specific account name.
        String name = (String)System.getProperties().get("user.name");
        if ((name != null) && (name.equals("devtester"))) {
            menuFile.add(menuFileRead);
        }

        menuFile.add(menuFileExit);
        menuHelp.add(menuHelpHelp);
        menuHelp.add(menuHelpAbout);
        bar.add(menuFile);
        bar.add(menuHelp);

        // fill handlers and shortcut keys

        menuFile.setMnemonic('F');
        menuFileExit.setMnemonic('x');
        menuFileOptions.setMnemonic('O');
        menuHelp.setMnemonic('H');
        menuHelpAbout.setMnemonic('A');
        // The Help item and File > Options both use the mnemonic 'O', but they are in different
        // menus.
        menuHelpHelp.setMnemonic('O');

        menuHelpHelp.setToolTipText("Object Browser Help");
        menuHelpAbout.setToolTipText("About Object Browser");
        menuFileExit.setToolTipText("Exit Object Browser");
        menuFileOptions.setToolTipText("Change Options");

        menuFileExit.addActionListener(new OWMethodActionAdapter(this, "fileExit"));
        menuFileOptions.addActionListener(new OWMethodActionAdapter(this, "fileOptions"));
        menuFileRead.addActionListener(new OWMethodActionAdapter(this, "fileRead"));
        menuHelpAbout.addActionListener(new OWMethodActionAdapter(this, "helpAbout"));
        menuHelpHelp.addActionListener(new OWMethodActionAdapter(this, "helpHelp"));

        return bar;
    }
    /**
     * Reads the three object columns. cancel, saveObject and pushObject run it before switching
     * the table into hash mode.
     */
    private void getObjectColumnSizes() {
        //
        // Remember sizes now
        //
        TableColumn nameColumn = fieldTable.getColumnModel().getColumn(0);
        objectColumnSizes[0] = nameColumn.getPreferredWidth();

        TableColumn typeColumn = fieldTable.getColumnModel().getColumn(1);
        objectColumnSizes[1] = typeColumn.getPreferredWidth();

        TableColumn valueColumn = fieldTable.getColumnModel().getColumn(2);
        objectColumnSizes[2] = valueColumn.getPreferredWidth();
    }
    /**
     * Build object selector panel.
     */
    private JPanel getObjectSelectorPanel() {

        // The package and class choice, the query type, the attribute table and the Query, New and
        // Delete All buttons are stacked in one titled panel.
        JPanel topPanel = new JPanel();
        JPanel ssPanel = getComboAndOptionsPanel();
        topPanel.setLayout(new StackLayout(0));
        topPanel.add("Left Width=375", ssPanel);
        topPanel.add("Right Fill", getQueryTypePanel());

        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new StackLayout(1));
        leftPanel.add("Top Left Wide", topPanel);
        leftPanel.add("Top Left Fill", getAttrPanel());
        leftPanel.add("Left", getSelectButtonPanel());

        leftPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Object Selector", TitledBorder.LEFT, TitledBorder.TOP));

        return leftPanel;
    }
    /**
     * Build package/class choice panel.
     */
    private JPanel getComboAndOptionsPanel() {
        // Combines the package and class combos with two radio groups. The package group chooses
        // which packages are listed, and the class group chooses whether queries and Delete All
        // include subclasses.
        JPanel creationPanel = new JPanel();
        JPanel comboPanel = getComboPanel();
        JPanel optionsPanel = new JPanel();
        JPanel packageOptionsPanel = new JPanel();
        JPanel classOptionsPanel = new JPanel();

        specifiedClassRadioButton = new JRadioButton("Specified Class Only");
        subClassesRadioButton = new JRadioButton("Include SubClasses");
        userPackagesRadioButton = new JRadioButton("User Packages Only");
        allPackagesRadioButton = new JRadioButton("Include All Packages");
        // The defaults, User Packages Only and Include SubClasses, match the starting false values
        // of the all-packages flag and onlySpecifiedClass.
        userPackagesRadioButton.setSelected(true);

        // Either package radio reruns updatePackageList, which reads the selection and refills
        // both combos.
        userPackagesRadioButton.addActionListener(new OWMethodActionAdapter(this, "updatePackageList"));
        allPackagesRadioButton.addActionListener(new OWMethodActionAdapter(this, "updatePackageList"));
        specifiedClassRadioButton.addActionListener(new OWMethodActionAdapter(this, "optionRadioButton"));
        subClassesRadioButton.addActionListener(new OWMethodActionAdapter(this, "optionRadioButton"));
        // The group is selected here while onlySpecifiedClass starts false, so no listener call is
        // needed to match them.
        subClassesRadioButton.setSelected(true);

        ButtonGroup classButtonGroup = new ButtonGroup();
        classButtonGroup.add(specifiedClassRadioButton);
        classButtonGroup.add(subClassesRadioButton);

        ButtonGroup packageButtonGroup = new ButtonGroup();
        packageButtonGroup.add(userPackagesRadioButton);
        packageButtonGroup.add(allPackagesRadioButton);

        packageOptionsPanel.setLayout(new StackLayout(1));
        packageOptionsPanel.add("Top Left", userPackagesRadioButton);
        packageOptionsPanel.add("Left", allPackagesRadioButton);
        packageOptionsPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Package Query Options", TitledBorder.LEFT, TitledBorder.TOP));

        classOptionsPanel.setLayout(new StackLayout(1));
        classOptionsPanel.add("Top Left", specifiedClassRadioButton);
        classOptionsPanel.add("Left", subClassesRadioButton);
        classOptionsPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Class Query Options", TitledBorder.LEFT, TitledBorder.TOP));

        optionsPanel.setLayout(new StackLayout(0));
        optionsPanel.add("Top Left",  packageOptionsPanel);
        optionsPanel.add("Right Fill", classOptionsPanel);

        creationPanel.setLayout(new StackLayout(1));
        creationPanel.add("Top Fill",  comboPanel);
        creationPanel.add("Left",  optionsPanel);

        return creationPanel;

    }
    /**
     * Builds the query-type radio group and the key field. All three radios call queryRadioButton,
     * which updates the controls and gives the key field focus for By Key.
     */
    private JPanel getQueryTypePanel() {
        queryKeyTextField = new JTextField();
        // Each key release reruns checkQueryStatus, which enables Query once the field holds text.
        queryKeyTextField.addKeyListener(new OWKeyAdapter());

        allRadioButton = new JRadioButton("All");
        keyRadioButton = new JRadioButton("By Key");
        attrRadioButton = new JRadioButton("By Attribute");

        allRadioButton.addActionListener(new OWMethodActionAdapter(this, "queryRadioButton"));
        keyRadioButton.addActionListener(new OWMethodActionAdapter(this, "queryRadioButton"));
        attrRadioButton.addActionListener(new OWMethodActionAdapter(this, "queryRadioButton"));

        JPanel radioButtonPanel = new JPanel();
        JPanel queryKeyPanel = new JPanel();

        radioButtonPanel.setLayout(new StackLayout(1));
        radioButtonPanel.add("Top Left", keyRadioButton);
        radioButtonPanel.add("Left", attrRadioButton);
        radioButtonPanel.add("Left", allRadioButton);

        // All is the starting query type, and checkQueryStatus enables the Query button for it
        // without further input.
        allRadioButton.setSelected(true);

        ButtonGroup buttonGroup = new ButtonGroup();

        buttonGroup.add(allRadioButton);
        buttonGroup.add(keyRadioButton);
        buttonGroup.add(attrRadioButton);

        queryKeyPanel.setLayout(new StackLayout(1));
        queryKeyTextField.setMinimumSize(new Dimension(81, 24));
        queryKeyPanel.add("Top Left Wide", queryKeyTextField);

        JPanel queryTypePanel = new JPanel();
        queryTypePanel.setPreferredSize(new Dimension(200, 125));
        queryTypePanel.setLayout(new StackLayout(0));
        queryTypePanel.add("Top Left",  radioButtonPanel);
        queryTypePanel.add("Top Left Fill",  queryKeyPanel);

        queryTypePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Query Type", TitledBorder.LEFT, TitledBorder.TOP));

        return queryTypePanel;
    }
    /**
     * Build the attribute selection/record browser panel.
     */
    private JPanel getResultsBrowserPanel() {
        // Create components

        nextButton = new JButton(iconNext);
        // First and Last only set queryIndex to the ends of the results; Previous and Next step by
        // one. All of them rely on checkQueryStatus disabling them at the bounds.
        prevButton = new JButton(iconPrev);
        firstButton = new JButton("first");
        lastButton = new JButton("last");

        gotoButton = new JButton("goto");
        gotoTextField = new JTextField(10);

        // Set handlers for events
        nextButton.addActionListener(new OWMethodActionAdapter(this, "nextButton"));
        prevButton.addActionListener(new OWMethodActionAdapter(this, "prevButton"));
        firstButton.addActionListener(new OWMethodActionAdapter(this, "firstButton"));
        lastButton.addActionListener(new OWMethodActionAdapter(this, "lastButton"));
        gotoButton.addActionListener(new OWMethodActionAdapter(this, "gotoButton"));

        prevButton.setToolTipText("Previous Object");
        nextButton.setToolTipText("Next Object");
        firstButton.setToolTipText("First Object");
        lastButton.setToolTipText("Last Object");
        gotoButton.setToolTipText("Goto Object");

        // Build query panel

        JPanel resultsPanel = new JPanel();

        resultsPanel.setLayout(new BorderLayout());

        // Build label panel

        recordPanel = new JPanel();

        // Define class detail panel

        JPanel classDetailPanel = new JPanel();
        classNamePanel = new JPanel();

        classNamePanel.setLayout(new BorderLayout());
        classDetailPanel.setLayout(new BorderLayout());

        qNumLabel = new JLabel("");

        // A non-editable text field, not a label, so the user can select and copy the class name
        // and OID.
        classNameLabel = new JTextField("");
        classNameLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        classNameLabel.setForeground(Color.red);
        classNameLabel.setEditable(false);
        classNamePanel.add(classNameLabel);

        JPanel recEntryPanel = new JPanel();

        recEntryPanel.setLayout(new StackLayout(0));
        recEntryPanel.add("Right", gotoButton);
        gotoTextField.setMinimumSize(new Dimension(50, 24));
        recEntryPanel.add("Right", gotoTextField);

        // Created here, before the first call to setRecordPanelLayout, which places it in
        // recordPanel.
        keyLabel = new JTextField("");
        keyLabel.setEditable(false);

        // Also watched by OWKeyAdapter, so that Save is enabled once a key has been typed.
        keyTextField = new JTextField("");
        keyTextField.addKeyListener(new OWKeyAdapter());
        //
        // Configure automatically based on whether key is specified, editMode, etc.
        //
        setRecordPanelLayout();

        // Build table of attribute values

        fieldTable = new OWBOMBrowserTable();

        // Starting column widths for the three-column object layout.
        fieldTable.setColumnWidths(objectColumnSizes);

        // Booleans are rendered with a plain text renderer, so they show as true or false instead
        // of the default JTable check box.
        DefaultTableCellRenderer booleanRenderer = new DefaultTableCellRenderer();

        fieldTable.setDefaultRenderer(Boolean.class, booleanRenderer);

        setObjectColumnSizes();

        fieldTable.addMouseListener(new OWBOMTableMouseAdapter(this));


        JScrollPane pane = new JScrollPane(fieldTable);

        // Build button panel

        JPanel buttonPanel = getButtonPanel();

        // Add components to panel

        classDetailPanel.add(classNamePanel, BorderLayout.CENTER);
        classDetailPanel.add(recEntryPanel, BorderLayout.EAST);

        classDetailPanel.add(recordPanel, BorderLayout.SOUTH);

        resultsPanel.add(classDetailPanel, BorderLayout.NORTH);
        resultsPanel.add(pane, BorderLayout.CENTER);
        resultsPanel.add(buttonPanel, BorderLayout.SOUTH);

        // Set border

        resultsPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Results Browser", TitledBorder.LEFT, TitledBorder.TOP));

        return resultsPanel;
    }
    /**
     * Build the query button panel .
     */
    private JPanel getSelectButtonPanel() {
        // Initialize button

        queryButton = new JButton("Query", iconQuery);
        // Each button names the panel method it runs: queryButton, deleteAllButton, newButton or
        // queryOptionButton.
        queryButton.addActionListener(new OWMethodActionAdapter(this, "queryButton"));
        queryButton.setToolTipText("Perform a database query");

        deleteAllButton = new JButton("Delete All", iconDelete);
        deleteAllButton.addActionListener(new OWMethodActionAdapter(this, "deleteAllButton"));
        deleteAllButton.setToolTipText("Delete all instances of the selected class");

        newButton = new JButton("New", iconNew);
        newButton.addActionListener(new OWMethodActionAdapter(this, "newButton"));
        newButton.setToolTipText("Create a new object instance");

        queryOptionButton = new JButton("Query Options");
        queryOptionButton.addActionListener(new OWMethodActionAdapter(this, "queryOptionButton"));
        queryOptionButton.setToolTipText("Change query options");


        JPanel buttonPanel = new JPanel();

        buttonPanel.setLayout(new StackLayout(0));

        buttonPanel.add("Left", newButton);
        buttonPanel.add("Left", queryButton);
        buttonPanel.add("Left", deleteAllButton);
        buttonPanel.add("Left", queryOptionButton);

        buttonPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

        return buttonPanel;
    }
    //
    // Utility method returns the declared type the attribute name in the typeMap
    //
    private String getType(String attributeName) {
        // Returns the declared type of the attribute as recorded in the top frame's type map, or
        // null when that frame has no map, as collection frames do.
        StringBuffer type = new StringBuffer("");
        OWTypeMap typeMap = getCurrentTypeMap();
        // OWTypeMap.getType writes the type into the buffer.
        if (typeMap != null) {
           typeMap.getType(attributeName, type);
           return type.toString();
        }
        return null;
    }
    /**
     *  Builds the browser panel.
     */

     private void initPanel() throws OWBOMAPIException,Exception {
        // The order is fixed. Icons must exist before the buttons are built, and packages before
        // the combos are filled. The client must exist before updatePackageCombo runs, because
        // updateClassCombo builds the class frame's type map and buildTypeMap returns null without
        // a client.
        if (log.isDebugEnabled()) log.debug("initPanel() : <Enter>");
        // Load images

        loadImages();
        // If no packages can be loaded, loadPackageList exits the application here.
        this.loadPackageList();

        // Install panels into object browser panel

        setLayout(new BorderLayout());

        // Building the selector panel creates classCombo and the query table, which the results
        // panel and later steps use.
        JPanel topPanel = this.getObjectSelectorPanel();
        JPanel bottomPanel = this.getResultsBrowserPanel();

        JSplitPane leftSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, topPanel, bottomPanel);
        leftSplitPane.setOneTouchExpandable(true);

        this.add(leftSplitPane, BorderLayout.CENTER);
        setSize(this.getPreferredSize());

        // Creates bomAPI, which may show a dialog about event notification being disabled.
        reCreateBOM();
        // Fills the package combo, which in turn fills the class combo and pushes the frame for
        // the first class.
        updatePackageCombo();
        // Fills the attribute editor and the first query row from that frame's type map.
        updateQueryAttribCombo();
        updateQueryLabel();
        String ignoreCaseProperty = System.getProperty(IGNORE_CASE_SENSITIVITY_PROPERTY);
        if(ignoreCaseProperty == null || ignoreCaseProperty.length() == 0){ 
            ignoreCase = false;
        } else {            
            ignoreCase = ignoreCaseProperty.equalsIgnoreCase("true");
            // The options dialog is created only to receive the starting ignore-case value and is
            // disposed at once. queryByAttribute later asks
            // OWBrowseOptionsDialog.isQueryCaseInSensitive for the setting in effect.
            OWBrowseOptionsDialog dialog = new OWBrowseOptionsDialog();
            dialog.setIgnoreCase(ignoreCase);
            dialog.dispose();
        }
        if (log.isDebugEnabled()) log.debug("initPanel() : <Exit>");
     }

    /**
     * Returns false when the stack is empty.
     */
    private boolean isSpecified() {
        boolean retVal=false;
        if (viewStack.size() > 0)
        retVal = ((ViewDef)viewStack.peek()).isSpecified;
        return retVal;
    }
    /**
     * Column 1 holds the type name, and OWBOMUtil decides which types count as standard. A null
     * type counts as not standard, that is, as a reference.
     */
    private boolean isStandardType(int curRow) {
        String valType = (String) fieldTable.getValueAt(curRow, 1);
        if (valType == null) return false;
        return OWBOMUtil.isStandardType(valType);
    }
    /**
     * Load images used by GUI.
     */
    private void loadImages() {
        // A failed image load stops loading the remaining images. The buttons built later then get
        // null icons and show only their text.
        try {
            Image imgQuery = OWImageUtils.getImageResource("/com/obviro/common/images/iconquery.gif");
            iconQuery = new ImageIcon(imgQuery);

            Image imgIndex = OWImageUtils.getImageResource("/com/obviro/common/images/iconrefresh.gif");
            iconIndex = new ImageIcon(imgIndex);

            Image imgNext = OWImageUtils.getImageResource("/com/obviro/common/images/iconnext.gif");
            iconNext = new ImageIcon(imgNext);

            Image imgPrev = OWImageUtils.getImageResource("/com/obviro/common/images/iconprev.gif");
            iconPrev = new ImageIcon(imgPrev);

            Image imgSave = OWImageUtils.getImageResource("/com/obviro/common/images/save.gif");
            iconSave = new ImageIcon(imgSave);

            Image imgEdit = OWImageUtils.getImageResource("/com/obviro/common/images/iconedit.gif");
            iconEdit = new ImageIcon(imgEdit);

            Image imgDelete = OWImageUtils.getImageResource("/com/obviro/common/images/icondelete.gif");
            iconDelete = new ImageIcon(imgDelete);

            // The New button's icon comes from a shared class icon rather than from an image path.
            iconNew = OWImageUtils.getDoradoImageIcon(IOWSceDefs.CLASS_ICON_16X16);

        } catch (IOException ixc) {
            ixc.printStackTrace();
            System.out.println("unable to load icon: " + ixc.getMessage());
        }
    }
    /**
     * Pushes the selected dictionary entry as an object view.
     */
    private void pushDictionaryObject(){
        // Opens the selected dictionary entry as an object frame. Column 0 holds the label, column
        // 1 the class, column 2 the map key, and column 3 the value or "Empty". A placeholder
        // creates a new bean only in edit mode. Leaving the dictionary switches the table back to
        // the object layout.
        IOWBean objToEdit = null;
        int curRow = fieldTable.getSelectedRow();
        ViewDef oview;
        int viewType = OBJVIEW;
        boolean newCreated = false;
        // With no selected row nothing happens, not even a label refresh.
        if (curRow >= 0) {

            String dataVal = (String) fieldTable.getValueAt(curRow, 0);

           // The current object must be the dictionary itself, since this is reached only from
           // HASHVIEW.
           OWHashtable h = (OWHashtable) getCurrentObject();          
           if (h != null) {
            // Create a new entry
            if (((String) fieldTable.getValueAt(curRow, 3)).equals("Empty")) {
                //
                // if this is not in edit mode, then don't create new
                //
                if ( editMode != EditModeNone) {
                  // Column 1 holds the class of the new entry; newBean returns null if that class
                  // cannot be found.
                  String className = (String) fieldTable.getValueAt(curRow, 1);
                  try {
                       objToEdit = newBean(className);

                       newCreated = true;
                       // Any earlier value stored under the typed key is replaced. A blank key
                       // aborts with an error, leaving the map unchanged.
                       String mapKey  = (String) fieldTable.getValueAt(curRow, 2);
                       if(mapKey.length() != 0) {
                           h.remove(mapKey);
                           h.put(mapKey,(OWBean) objToEdit);
                       }
                       else {
                           OWDialogUtils.displayProblemDialog("Error", "No Entry name entered");
                           return;
                       }
                  } catch (ClassNotFoundException e) {
                       OWDialogUtils.popExceptionDialog("Error encountered",e, true);
                       return;
                  }
                   catch (Exception fe) {
                       OWDialogUtils.popExceptionDialog("Error encountered", fe,true);
                       return;
                  }
                }
            } else if (curRow < h.size()) {
                // An existing entry is fetched by the key shown in column 2, and only when the row
                // index is below the map size.
                objToEdit = (OWBean) h.get((String) fieldTable.getValueAt(curRow, 2));
            }
            if (objToEdit != null) {
                String myClassName = ( String )fieldTable.getValueAt(curRow, 1);
                // The frame's type map is built from the entry's class, so the attributes of the
                // new view can be typed.
                oview = createNewView(dataVal, viewType, objToEdit, myClassName);
                viewStack.push(oview);
                // A new bean gets empty strings only after its frame has been pushed, because
                // createSubObjects reads the top frame's type map.
                if (newCreated) {
                    createSubObjects((OWBean)objToEdit);
                }
                //
                // in edit mode, lock the top level object and the pushed
                // object unless it was just created
                //
                boolean lockCurObject = true;
               // When editing an existing entry, the bottom frame is locked first and then the new
               // top frame. If either lock fails the new frame is popped and the dictionary stays
               // on screen in hash mode. New beans are not locked because nothing is stored yet.
               if (EditModeEdit == editMode && (!newCreated)) {
                     OWBean lockedObject = null;
                     int size = viewStack.size();
                    if (size > 0) {
                        lockedObject = lockView(0);
                        if (lockedObject != null && getCurrentViewType() == OBJVIEW) { // lock the pushed object also
                            lockedObject = lockView(size-1); 
                        }
                        if (lockedObject == null) {
                            lockCurObject = false;
                            viewStack.pop();
                        }
                     }
                }
               // The table switches to the object layout only when the new frame stayed on the
               // stack.
               if (lockCurObject) {
                    getHashColumnSizes();
                    fieldTable.setHashMode(false);
                    setObjectColumnSizes();
               }
               displayCurrentView();
            }
            }
            updateQueryLabel();
            setRecordPanelLayout();
        }
    }
    /**
     * Opens the attribute in the selected row as a new frame. The view type comes from the prefix
     * of the type column, standard types are refused, and a null attribute is first filled with a
     * new instance of its class. In edit mode, object frames of existing values are locked
     * together with the bottom frame, and the new frame is popped if locking fails.
     */
    private void pushObject() {
        Object objToEdit = null;
        int curRow = fieldTable.getSelectedRow();
        ViewDef oview;
        int viewType = OBJVIEW;
        if (curRow >= 0) {

            String fieldName = (String) fieldTable.getValueAt(curRow, 0);

            // Example: the type "Vector of com.acme.Line" opens a VECTVIEW, and "com.acme.Address"
            // opens an OBJVIEW.
            String objectType = (String) fieldTable.getValueAt(curRow, 1);
            if ( objectType.startsWith("Set of ")) {
                viewType = SETVIEW;
            } else if ( objectType.startsWith("Vector of ")) {
                viewType = VECTVIEW;
            } else if ( objectType.startsWith("Dictionary of ")) {
                viewType = HASHVIEW;                                
            }

           // Standard types such as strings and numbers are edited in place in the table and
           // cannot be opened as a view.
           if (isStandardType(curRow) ) {
                String type = getType(fieldName);
                OWDialogUtils.displayProblemDialog("Error", "Can't push into type " + type);
                return;
            }

            // Only a bean can be opened this way; inside collection views the push methods for
            // vectors and dictionaries are used instead.
            if (getCurrentObject() instanceof OWBean) {
                OWBean workingObject = (OWBean) getCurrentObject();

                // With no property names the labels are refreshed here and the loop below does
                // nothing.
                Vector attribNames = workingObject.readPropertyNames();
                if ((attribNames == null) || (attribNames.size() == 0)) {
                    updateQueryLabel();
                    setRecordPanelLayout();
                }

                // Searches for the property whose name equals the selected row's name, then stops
                // after the first match.
                for (Iterator it =  attribNames.iterator(); it.hasNext();) {
                    String attribName = (String) it.next();
                    if (attribName.equals(fieldName)) {
                        // Writes the table's pending edits into the current bean before leaving
                        // it, so they are not lost when the parent frame is shown again.
                        updateObject();
                        String className = (String) fieldTable.getValueAt(curRow, 1);
                        objToEdit = workingObject.readProperty(attribName);

                        // create the attribute value if it is not set yet
                        boolean newCreated = false;
                        // A null attribute is replaced with a new instance created through this
                        // class's class loader and stored in the parent, so the nested view has
                        // something to edit.
                        if (objToEdit == null) {
                            try {
                                objToEdit = getClass().getClassLoader().loadClass(className).newInstance();
                                newCreated = true;
                            } catch (ClassNotFoundException e) {
                                OWDialogUtils.popExceptionDialog("Class Not Found", e, true);
                                return;
                            } catch (Exception fe) {
                                OWDialogUtils.popExceptionDialog("Error creating runtime bean", fe, true);
                                return;
                            }
                            try {
                                 workingObject.storeProperty(fieldName, objToEdit);
                            } catch (OWMutatorException ia) {
                                OWDialogUtils.popExceptionDialog("Error encountered",ia, true);
                            }  catch (Exception e) {
                                    OWDialogUtils.popExceptionDialog("Error encountered",e, true);
                            }
                        }
                        if (objToEdit != null) {
                            oview = createNewView(fieldName, viewType, objToEdit, className);
                            viewStack.push(oview);
                            // Entering a dictionary saves the object column widths and switches
                            // the table to the four-column hash layout before the view is
                            // displayed.
                            if (viewType == HASHVIEW) {
                                getObjectColumnSizes();
                                fieldTable.setHashMode(true);
                                setHashColumnSizes();
                            }
                            //
                            // in edit mode, lock the top level object and the pushed
                            // object unless it was just created
                            //
                            if (viewType == OBJVIEW && EditModeEdit == editMode) {
                                OWBean lockedObject = null;
                                int size = viewStack.size();
                                // Attributes just created are not locked, because they exist only
                                // in memory until the parent is saved.
                                if (!newCreated && size > 0) {
                                    lockedObject = lockView(0);
                                    if (lockedObject != null && getCurrentViewType() == OBJVIEW) { // lock the pushed object also
                                        lockedObject = lockView(size-1); 
                                    }
                                    if (lockedObject == null) { 
                                      viewStack.pop();
                                    }  
                                }
                            }
                            displayCurrentView();
                            break;
                        }
                    }
                }
            }
            updateQueryLabel();
            setRecordPanelLayout();
        }
    }
    /**
     * Opens the selected vector element as an object frame. An "Empty" placeholder in column 2
     * creates a new bean, but only in edit mode. Existing elements are taken by row index, and
     * while editing existing elements are locked the same way as in pushDictionaryObject.
     */
    private void pushVectorObject() {
        IOWBean objToEdit = null;
        int curRow = fieldTable.getSelectedRow();
        ViewDef oview;
        int viewType = OBJVIEW;
        if (curRow >= 0) {

            String dataVal = (String) fieldTable.getValueAt(curRow, 0);

           OWVector vector = (OWVector) getCurrentObject();
           if (vector != null) {
            boolean newCreated = false;
            // "Empty" marks the placeholder rows that doPopupCommand adds.
            if (((String) fieldTable.getValueAt(curRow, 2)).equals("Empty")) {
                //
                // if this is not in edit mode, then don't create new
                //
                if (editMode != EditModeNone) {
                    String className = (String) fieldTable.getValueAt(curRow, 1);
                    try {
                         objToEdit = newBean(className);
                         newCreated = true;
                         // A placeholder inside the vector's range replaces that element, and one
                         // past the end is appended. Example: with two elements, a placeholder on
                         // row 2 is appended as the third.
                         if (curRow < vector.size()) {
                             vector.setElementAt((OWBean)objToEdit,curRow);
                         } else {
                            vector.addElement((OWBean)objToEdit);
                         }
                    } catch (ClassNotFoundException e) {
                        OWDialogUtils.popExceptionDialog("Error encountered",e, true);
                        return;
                    } catch (Exception fe) {
                        OWDialogUtils.popExceptionDialog("Error encountered",fe, true);
                        return;
                    }
                }
            } else if (curRow < vector.size()) {
                // Existing elements are taken by row position, so the table rows must stay in
                // vector order.
                objToEdit = (OWBean) vector.elementAt(curRow);
            }
            if (objToEdit != null) {
                String myClassName = ( String )fieldTable.getValueAt(curRow, 1);
                oview = createNewView(dataVal, viewType, objToEdit, myClassName);
                viewStack.push(oview);
                if (newCreated) {
                    createSubObjects((OWBean)objToEdit);
                }
                //
                // in edit mode, lock the top level object and the pushed
                // object unless it was just created
                //
               if (EditModeEdit == editMode && (!newCreated)) {
                     OWBean lockedObject = null;
                     int size = viewStack.size();
                    if (!newCreated && size > 0) {
                        lockedObject = lockView(0);
                        if (lockedObject != null && getCurrentViewType() == OBJVIEW) { // lock the pushed object also
                            lockedObject = lockView(size-1); 
                        }
                        if (lockedObject == null)
                            viewStack.pop();
                    }
                }
              
                displayCurrentView();
            }
            }
            updateQueryLabel();
            setRecordPanelLayout();
        }
    }
    /**
     * Creates the BOM client.
     */
    private void reCreateBOM() throws OWBOMAPIException,Exception {
        // Builds the single client for the panel. Event notification is requested only through the
        // system property, and it is turned off again, with a message to the user, when no
        // application server adaptor is reachable.
        if (log.isDebugEnabled()) log.debug("reCreateBOM() : <ENTER>");
        boolean emitEvent = false;
        try {
             // new Boolean(String) is true only for "true" ignoring case, so a missing property
             // gives false.
             emitEvent = new Boolean(System.getProperty(EMIT_EVENT_PROPERTY)).booleanValue();
        } catch (Exception ex) {
             emitEvent = false;
        }
        if (log.isDebugEnabled()) log.debug("reCreateBOM() : EmitEvent = "+emitEvent);
        if (log.isDebugEnabled()) log.debug("reCreateBOM() : NoAppServer = "+System.getProperty("dorado.database.noappserver"));
        boolean isApServerUp = false;
        // The application server is checked only when events were requested. Any failure counts as
        // unreachable.
        if (emitEvent) {
            try {
                 if (log.isDebugEnabled()) log.debug("reCreateBOM() : About to check AppServer ");
                 if (OWAppServerUtility.getRMIAdaptor() != null) isApServerUp = true;
            } catch (Exception ex) {
                 isApServerUp = false;    
            }
        }
        if (log.isDebugEnabled()) log.debug("reCreateBOM() : AppServerUp = "+isApServerUp);
        // Events are disabled and the user is told, so the client is never built with events that
        // no server can deliver.
        if (!isApServerUp) {
            if (emitEvent) {
              if (log.isDebugEnabled()) log.warn("reCreateBOM()- Emit event but AppServer is not up");
              OWDialogUtils.displayInformationDialog(this, "Event notification is disabled", "Event notification is disabled since application server is not up" );
              emitEvent = false;
            }
        }

        // The metadata flag chooses a client bound to fixed metadata database and server names;
        // otherwise the business client is built with the resolved event flag.
        if (metaBOM) {
            if (log.isDebugEnabled()) log.debug("reCreateBOM() : Creating Meta BOM client");
            bomAPI = new OWBOMFatClient(this,"com.obviro.metadata_dbase","com.obviro.metadata_server",true, false,false);
        }
        else {
            if (log.isDebugEnabled()) log.debug("reCreateBOM() : Creating Business BOM client");
            bomAPI = new OWBOMFatClient(this,true, emitEvent);
        }
        if (log.isDebugEnabled()) log.debug("reCreateBOM() : <Exit>");
    }
    /**
     * Goes through ViewDef.setObject, so the key flag is recomputed for the new object. Does
     * nothing when the stack is empty.
     */
    private void setCurrentObject(Object newWorkingObject) {
        if (viewStack.size() > 0) {
            ((ViewDef)viewStack.peek()).setObject(newWorkingObject);
        }
    }
    private void setHashColumnSizes() {
    }

    private void setObjectColumnSizes() {
    }
    /**
     * Lays out the record panel; shows the key field when editing an object with a specified key.
     */
    private void setRecordPanelLayout() {

        // Rebuilds the row under the class header on each call. The number label goes on the left
        // and the navigation buttons on the right. The centre holds either the editable key field
        // or the read-only key label.
        recordPanel.setLayout(new BorderLayout());
        JPanel recordEntryPanel = new JPanel();
        recordEntryPanel.setLayout(new StackLayout(0));

        JPanel recEntryPanel = new JPanel();
        recEntryPanel.setLayout(new StackLayout(0));

        // The shared components are removed and added again. A Swing component has only one
        // parent, so re-adding also moves it out of any earlier panel.
        if (recordPanel.getComponentCount() > 0) {
            recordPanel.removeAll();
        }

        // The editable key appears only when a bean with a specified key is being created or
        // edited.
        if (this.isSpecified() && ((editMode == EditModeNew) || (editMode == EditModeEdit))) {
            //
            // Key is specified and it is in edit mode
            //
            keyLabel.setText("Key: ");
            recordEntryPanel.add("Right", keyLabel);
            keyTextField.setMinimumSize(new Dimension(141, 24));
            recordEntryPanel.add("Right", keyTextField);

            recEntryPanel.add("Right", firstButton);
            recEntryPanel.add("Right", prevButton);
            recEntryPanel.add("Right", nextButton);
            recEntryPanel.add("Right", lastButton);

            recordPanel.add(qNumLabel, BorderLayout.WEST);
            recordPanel.add(recEntryPanel, BorderLayout.EAST);
            recordPanel.add(recordEntryPanel, BorderLayout.CENTER);

        } else {
            // In every other case the centre shows keyLabel with the read-only key text.
            recEntryPanel.add("Right", firstButton);
            recEntryPanel.add("Right", prevButton);
            recEntryPanel.add("Right", nextButton);
            recEntryPanel.add("Right", lastButton);

            recordPanel.add(qNumLabel, BorderLayout.WEST);
            recordPanel.add(recEntryPanel, BorderLayout.EAST);
            recordPanel.add(keyLabel, BorderLayout.CENTER);
        }
        // validate lays out the new children; without it the swapped components would not appear
        // until the next layout pass.
        recordPanel.repaint();
        recordPanel.validate();
    }
    /**
     * Creates a new instance of the named bean class.
     */
    private OWBean newBean(String className) throws Exception, ClassNotFoundException{
            // Loads the class through this class's class loader and creates an instance with the
            // no-argument constructor. The result must be an OWBean.
            Class klass = null;
            OWBean objToEdit = null;
            try {
                // The class must be visible to this class's class loader.
                klass = getClass().getClassLoader().loadClass(className);
                Object o = null;
                if (log.isDebugEnabled()) log.debug("calling newInstance: " + className);
                o = klass.newInstance();
                objToEdit = (OWBean)o;
                if (log.isDebugEnabled()) log.debug("Out of newInstance");
            } catch (ClassNotFoundException e) {
                // A missing class is reported and gives null, so callers have to check for null as
                // well as catch exceptions.
                OWDialogUtils.popExceptionDialog("Class Not Found", e,true);
                return null;
            } catch (Exception fe) {
                // Other exceptions, including a failed cast to OWBean, are reported and then
                // rethrown.
                OWDialogUtils.popExceptionDialog("Critical Error creating object instance",fe, true);
                throw fe;
            }
            catch (Throwable fet) {
               // Errors thrown while creating the instance are caught here and give null.
               OWDialogUtils.popExceptionDialog("Critical Error creating object instance",(Exception) fet, true);
               return null;
               
            }
            return objToEdit;
    }
    /**
     * Updates the classes in the class combo box based on the selected package.
     */
    private void updateClassCombo() {
        // Refills the class combo for the selected package. The package prefix is removed from
        // each name, and the placeholder is shown when the package has no classes or no package
        // exists. It then resets the view stack to one empty frame for the first class.
        if (log.isDebugEnabled()) log.debug("updateClassCombo() : <ENTER>");
        Enumeration allClasses = null;
        // Without packages the combo gets only the placeholder and is disabled.
        if (packCombo.getItemCount() <= 0){
            if (classCombo.getItemCount() > 0){
             classCombo.removeAllItems();
            }
            classCombo.addItem(new String(NOCLASSES));
            classCombo.setEnabled(false);
            if (log.isDebugEnabled()) log.debug("updateClassCombo() : No Package");
            return;
        }
        String pkgName = (String)packCombo.getSelectedItem();
        try {
            // Asks the catalog client for the persistent bean names in the package; a lookup
            // failure is reported to the user.
            allClasses = owMAC.getAllPersistentBeanNamesAsVector(pkgName,true).elements();
        } catch (OWClassFinderException mace) {
        	OWDialogUtils.popExceptionDialog("Error encountered",mace, true);
        	}

        if (classCombo.getItemCount() > 0)
        classCombo.removeAllItems();

        // An empty package gets the placeholder, and the combo stays disabled.
        if (!allClasses.hasMoreElements()) {
            if (log.isDebugEnabled()) log.debug("updateClassCombo() : No Classes");
            classCombo.addItem(new String(NOCLASSES));
            classCombo.setEnabled(false);
            return;
        }
        // Item events fired during the refill are ignored; see updateClass.
        updateClass = false;
        while (allClasses.hasMoreElements()) {
            String className = (String)allClasses.nextElement();
            className = OWUtility.stripPkgNameFromClassName(className);
            classCombo.addItem(className);
        }

        classCombo.setEnabled(true);
        updateClass = true;

        // The combo now selects its first class, and that class gets a fresh frame.
        String qClassName = getFullClassName();

        if (qClassName != null) {

            // All frames are dropped because they belong to the previous package.
            while (!viewStack.empty()) {
                viewStack.pop();
            }

            ViewDef oview = createNewView(qClassName, OBJVIEW, null, qClassName);
            viewStack.push(oview);
        }
        if (log.isDebugEnabled()) log.debug("updateClassCombo() : <EXIT>");
    }
    /**
     * Copies the edited values into the set.
     */
    private boolean updateCollection(Object collection, Vector fields) {
        // Rebuilds the OWSet from the table rows. The set is emptied first and each row's value is
        // converted according to the row's type. The first blank value ends the rebuild
        // successfully, so later rows are dropped. Example: rows "a", "", "b" leave a set holding
        // only "a".
        Object obj = null;
        String attribName = getCurrentName();

        try {
            OWSet aSet;
            aSet = (OWSet) collection;
            // By the time this returns false, the set has already been emptied and possibly partly
            // refilled.
            aSet.removeAllElements();

            int numFields = fields.size();

            for (int i = 0; i < numFields; i++) {
                OWFieldDef fd = (OWFieldDef) fields.elementAt(i);
                // A null value or an empty string ends the loop with success.
                if (( fd.getValue() == null) || ((fd.getValue() instanceof String) && (((String) fd.getValue()).length() == 0))) {
                    return true;
                }
                try {
                    if (fd.getType().equalsIgnoreCase("String")) {
                        aSet.addElement((String) fd.getValue());
                    } else if (fd.getType().equalsIgnoreCase("Integer")) {
                        aSet.addElement(new Integer((String) fd.getValue()));
                    } else if (fd.getType().equalsIgnoreCase("Float")) {
                        aSet.addElement(new Float((String) fd.getValue()));
                    } else if (fd.getType().equalsIgnoreCase("Long")) {
                        aSet.addElement(new Long((String) fd.getValue()));
                    } else if (fd.getType().equalsIgnoreCase("Double")) {
                        aSet.addElement(new Double((String) fd.getValue()));
                    } else if ( (fd.getType().equals("Date"))) {
                        aSet.addElement((Date) fd.getValue());
                    } else if (fd.getType().equalsIgnoreCase("Boolean")) {
                        String boolStr = (String) fd.getValue();

                        Boolean val;

                        // Booleans accept true or false in any case, or 1 and 0. Any other text
                        // fails the whole update.
                        if (boolStr.equalsIgnoreCase("true") || boolStr.equals("1")) {
                            val = new Boolean(true);
                        } else if (boolStr.equalsIgnoreCase("false") || boolStr.equals("0")) {
                            val = new Boolean(false);
                        } else {
                            OWDialogUtils.displayProblemDialog("Error", "Invalid Value: " + boolStr);
                            return false;
                        }

                        aSet.addElement(val);
                    } else {
                        // An unsupported element type is reported, the row is skipped, and the
                        // loop continues.
                        OWDialogUtils.displayProblemDialog("Error", "Invalid type for OWSet");
                    }
                }catch (RuntimeException e) {
                    // Number parse errors are runtime exceptions and are reported with a one-based
                    // row number. Example: an invalid number on the first row is reported as "row
                    // # 1".
                    OWDialogUtils.displayProblemDialog("Error adding element to row # " + (i + 1) , e.getMessage());
                    return false;
                } 
                catch (Exception e) {
                    String val = (String) fd.getValue();
                    OWDialogUtils.displayProblemDialog("Error", "Invalid Value: " + val);
                    return false;
                } 
            }
        } catch (Exception cx) {
        	OWDialogUtils.popExceptionDialog("Error encountered",cx, true);
            return false;
        }

        return true;
    }
    /**
     * Stores the replacement object into the named property.
     */
    private boolean updateObjectReference(OWBean parentObject, String key, OWBean replacementObject) {
        // Stores the replacement into the property whose name equals key. Returns false when no
        // such property exists or the store fails.
        for (Iterator it = parentObject.readPropertyNames().iterator();it.hasNext();) {
                String nextName = (String)it.next();
                if (nextName.equals(key)){      
                try {
                    parentObject.storeProperty(nextName, replacementObject);
                    return true;
                } catch (OWMutatorException hx) {
                    OWDialogUtils.popExceptionDialog("Error encountered",hx, true);
                    return false;
                } catch (Exception e) {
                    OWDialogUtils.popExceptionDialog("Error encountered",e, true);
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Fills the package combo box.
     */
    private void updatePackageCombo() {
        // Refills the package combo from the full list or from the user list, depending on the
        // all-packages flag, and then refills the classes.
        if (log.isDebugEnabled()) log.debug("updatePackageCombo() : <ENTER>");
        if (packCombo.getItemCount() > 0) {
            packCombo.removeAllItems();
        }

        // When the package list never loaded the combo stays empty.
        if (packageList == null) {
            if (log.isDebugEnabled()) log.debug("updatePackageCombo() : null package list");
             return;
        }
 
        // Selection events fired while items are added are ignored; see updatePackage.
        updatePackage = false;

        Iterator it; 
        
        // The full list is used only when Include All Packages is selected.
        if (includeEvbelixPackages) {
            it = packageList.iterator();
        } else {
            it = getUserPackageList().iterator();
        }

        while(it.hasNext()) {
            packCombo.addItem(it.next());            
        }
        
        updatePackage = true;
        // Called directly, because the listener was suppressed during the refill.
        updateClassCombo();
        if (log.isDebugEnabled()) log.debug("updatePackageCombo() : <EXIT>");
    }
    /**
     * Rebuilds the attribute query table for the selected class. Attribute queries are prepared
     * only when exactly one frame (the class frame) is on the stack; otherwise the rows are just
     * removed.
     */
    private void updateQueryAttribCombo() {
        if (attrCombo.getItemCount() > 0) {
            attrCombo.removeAllItems();
        }
        //
        // Update the table and the combo list in the first row
        // always to the zeroth attribute
        //
        if(viewStack.size() != 1) {
           queryTableModel.removeAllRows();
           return;
        }
        // The placeholder means there is no class, so no rows are added.
        if (classCombo.getItemCount() == 1) {
            if (((String)classCombo.getSelectedItem()).equals(NOCLASSES)) {
                queryTableModel.removeAllRows();
                return;
            }
        }
        queryTableModel.removeAllRows();
        // A missing map, for example for an abstract class, leaves the table without rows.
        OWTypeMap map = getCurrentTypeMap();
        if (map == null) {
            return;
        }
        Vector attribs = map.getAttributeNames();

        Enumeration moreAttribs = attribs.elements();

        while (moreAttribs.hasMoreElements()) {
            String nextAttrib = (String)moreAttribs.nextElement();
            attrCombo.addItem(nextAttrib);
        }

        // Installs the refilled combo as the editor of the attribute column, so only attribute
        // names of this class can be chosen.
        queryTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(attrCombo));
        // Adds one starting row.
        queryTableModel.addNewRow();
        
        // The starting row gets the first attribute name, which is null when the class has no
        // attributes.
        String m= (String)attrCombo.getItemAt(0);
        if (m != null) queryTableModel.setValueAt(m,0,1);
    }
    /**
     * Updates the query label based on the current query results and number of
     * loaded properties, also updates query window.
     */
    private void updateQueryLabel() { 
        // While browsing, the label shows the position as "n of m", or every label is cleared when
        // there are no results. Both modes end with checkQueryStatus, so the button states follow
        // each refresh.
        if ( editMode == EditModeNone) {
        if (queryCount <= 0) {
            qNumLabel.setText("");
            keyLabel.setText("");
            classNameLabel.setText("");
        } else {
            String numStr = new String(queryIndex + 1+ " of " + queryCount +" ");
            qNumLabel.setText(numStr);
        }
        checkQueryStatus();
        return;
        }        
               // This part runs only in edit mode. The label joins the frame names without
               // separators. A vector or dictionary frame is named only when it is not the top
               // frame, because the element frame above it carries its own name.
               String numStr = "Viewing ";
        if (editMode != EditModeNone) numStr = "Editing ";
               if (viewStack.size() > 0) {
                   numStr = "Viewing ";
                    if (editMode != EditModeNone) numStr = "Editing ";
                    for (int i=0; i < viewStack.size(); i++) {
                        ViewDef objectFrame = (ViewDef)viewStack.elementAt(i);
                        // Example: frames named "com.acme.Order" and then "address" give "Editing
                        // com.acme.Orderaddress".
                        if ((objectFrame.viewType == VECTVIEW) || (objectFrame.viewType == HASHVIEW)) {
                            if (i < viewStack.size() - 1) {
                                numStr += objectFrame.name;
                             }
                        } else {
                            numStr += objectFrame.name;                            
                        }
                    }
                    qNumLabel.setText(numStr);
               }
               checkQueryStatus();
               return;
    }
    /**
     * Stores the replacement object into the selected vector row.
     */
    private boolean updateVectorReference(OWBean replacementObject) {
        // With no row selected it changes nothing but still returns true.
        int curRow = fieldTable.getSelectedRow();
        if (curRow >= 0) {
            String dataVal = (String) fieldTable.getValueAt(curRow, 0);
            OWVector v = (OWVector) getCurrentObject();
            if (v != null) {
            // Create a new entry
            if (((String) fieldTable.getValueAt(curRow, 2)).equals("Empty")) {
               try {   
                 // A placeholder row appends the bean at the end of the vector.
                 v.addElement(replacementObject);
               } catch (Exception e) {
                   OWDialogUtils.popExceptionDialog("Error encountered",e, true);
                   return false;
               }
            } else if (curRow < v.size()) {
                // A row that is not a placeholder replaces the element at the same position.
                v.setElementAt(replacementObject,curRow);
            }
            }
        }
        return true;
    }
    /**
     * Caches the handles of the given objects.
     */
    private void getBusinessObjects( Vector objVector) {
        // Appends the handle of each bean and counts it. A maximum of 0 means no limit; going past
        // the maximum shows the message, clears all results and stops.
        int maxQuerySize = OWBrowseOptionsDialog.getMaxQuerySize();
        Enumeration en = null;
        if (objVector != null) en = objVector.elements();
        queryCount = 0;
        queryIndex = 0;
        OWBean bean = null;
        while ( (en != null) && en.hasMoreElements()) {
            bean = (OWBean)en.nextElement();
            objectVector.addElement(bean.getHandle());
            queryCount++;
            // Example: with a maximum of 100, the 101st bean triggers the message and clears
            // everything.
            if (maxQuerySize != 0) {
                if (queryCount > maxQuerySize) {
                    OWDialogUtils.displayProblemDialog("Query Error", QUERY_SIZE_EXCEEDED_MESSAGE);
                    clearObjects();
                    return;
                }
            }
        }
        return;
    }
    /**
     * Clears the query results.
     */
    private void clearObjects() {
        // Also resets the labels and button states through updateQueryLabel.
        objectVector.removeAllElements();
        queryCount = 0;
        queryIndex = 0;
        fieldTable.setData(null);
        updateQueryLabel();
    }
    /**
     * Builds an attribute-to-type map by creating an instance of the class. A bean maps each
     * property name to its declared type. A class that is not a bean but is a Collection maps the
     * toString of each element to that element's class name.
     */
    private OWTypeMap buildTypeMap(String className) {
        Class klass = null;
        Object obj;

        OWBean workingObject = null;
        
        // Returns null until the client exists, which is why initPanel creates the client first.
        if (bomAPI == null) return null;
        try {
            klass = getClass().getClassLoader().loadClass(className);
            if (log.isDebugEnabled()) log.debug("calling newInstance : "+className);
            int modifier = klass.getModifiers();
            // Abstract classes cannot be instantiated, so they get no map, and attribute queries
            // then find no rows.
            if (Modifier.isAbstract(modifier)) return null;
            try {
                // The cast fails for classes that are not beans, and such classes are handled by
                // the Collection branch below.
                workingObject = (OWBean)klass.newInstance();
            } catch(java.lang.ClassCastException ex) {

               // Creates a second instance to check whether the class is a Collection. Classes
               // that are neither beans nor collections return null.
               obj = klass.newInstance();
               Collection refObj = null;
               if  (obj instanceof Collection ) {
                    refObj = (java.util.Collection) obj;
               }
                if (refObj == null) return null;    
                OWTypeMap typeMap = new OWTypeMap();
                Iterator it;

                typeMap.reset();
                for (it  = refObj.iterator();it.hasNext();) {
                    Object o = it.next();
                    typeMap.addField(o.toString(), o.getClass().getName()); 
                } 
                return typeMap;
            }    
            if (log.isDebugEnabled()) log.debug("out of newInstance");
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error encountered",e, true);
            return null;
        }
        //
        // Typemap is built from the object
        //
        OWTypeMap typeMap = new OWTypeMap();
        // Reset before filling, as in the collection branch.
        typeMap.reset();

        try {
            
            // Properties without a declared type are left out of the map.
            Vector names = workingObject.readPropertyNames();
            if (names == null) return null;
            for (int i=0; i<names.size(); i++) {
                String name = (String)names.elementAt(i);
                String type = workingObject.readPropertyType(name);
                if (type != null) {
                    typeMap.addField(name, type); 
                }
            } 
        } catch (Exception mex) {
        	OWDialogUtils.popExceptionDialog("Error encountered",mex, true);
        }
        return typeMap;
    }
    /**
     * This is a general request that pulls all instances based on the class name into the
     * object cache
     */

     private void requestObjects(String className,StatusThread qryThread) {
    
        // Fills the results for the All and By Key query types. It resets the count, index and ids
        // first, so a failure leaves empty results. On failure it marks the status thread as
        // failed and stops it, so the progress dialog closes without showing the completion
        // message.
        int maxQuerySize = OWBrowseOptionsDialog.getMaxQuerySize();

        //
        // Set current query results as empty values
        //
        queryCount = 0;
        // The results are reset before the request, so each query starts from empty.
        queryIndex = 0;
        objectVector.removeAllElements();

        try {
            OWBOMQueryAllByClass request = null;

            // All asks for ids only, honoring the subclass option and the size limit. Beans are
            // fetched one at a time later by getObjectAt.
            if (allRadioButton.isSelected()) {
                request = getAllRequest(className);
                if (request != null) {
                    try {
                    // The returned vector replaces the field, so objectVector afterwards refers to
                    // the client's result object.
                    objectVector = (Vector) bomAPI.getObjectsAsOIDs(request).getRtnObject();
                    queryCount = objectVector.size();
                    } catch (OWBOMQueryLimitExceededException bex) {
                            OWDialogUtils.displayProblemDialog("Query Error", QUERY_SIZE_EXCEEDED_MESSAGE);
                            clearObjects();
                    }
                }
            }
            else if (keyRadioButton.isSelected()){
                // By Key fetches the single matching bean and keeps only its OID as a string.
                String key= queryKeyTextField.getText();
                OWBOMQueryByKey  keyQuery  = new OWBOMQueryByKey(className,key);
                OWBean objTmp =  (OWBean) bomAPI.getObject(keyQuery).getRtnObject();
                objectVector.addElement(objTmp.getHandle().getOID());
                queryCount = objectVector.size();
            }
            // A maximum of 0 means no limit. Example: with a maximum of 100 and 150 ids, the
            // message is shown and the results are cleared.
            if (maxQuerySize != 0) {
                if (queryCount > maxQuerySize) {
                    OWDialogUtils.displayProblemDialog("Query Error", QUERY_SIZE_EXCEEDED_MESSAGE);
                    clearObjects();
                }
            }
        } catch (OWBOMNotFoundException e) {
            // Every failure path marks the status thread as failed and stops it before showing the
            // error.
            if (qryThread != null) {
                qryThread.setError(true);
                qryThread.interruptThread();
            }
            OWDialogUtils.displayProblemDialog("Error" , "Object not found");
            
        } catch (com.obviro.core.bom.OWBOMObjectLockByAnotherException bex) {
            if (qryThread != null) {
                qryThread.setError(true);
                qryThread.interruptThread();
            }
            OWDialogUtils.displayProblemDialog("Error", "Object locked by another process");
        } catch (Exception e) {
            if (qryThread != null) {
                qryThread.setError(true);
                qryThread.interruptThread();
            }
            OWDialogUtils.popExceptionDialog("Error Encountered",e,true);
        }
    }
    /**
     * The query object carries both the subclass option and the size limit, so the client can
     * enforce the limit itself.
     */
    private OWBOMQueryAllByClass getAllRequest(String className) {

            
        OWBOMQueryAllByClass qAll = new OWBOMQueryAllByClass(className,onlySpecifiedClass);
        qAll.setMaxQuerySize(OWBrowseOptionsDialog.getMaxQuerySize());
        return qAll;
    }
    /**
     * Runs an attribute query for ids only, using the same reset, limit check and error reporting
     * as requestObjects, but without a status thread.
     */
    private void requestObjectsByAttr(OWBOMQueryByAttribs attrQuery) {
            int maxQuerySize = OWBrowseOptionsDialog.getMaxQuerySize();
            queryCount = 0;
            queryIndex = 0;
            // Passes the limit to the client, which may throw OWBOMQueryLimitExceededException;
            // this method also checks the count afterwards.
            attrQuery.setMaxQuerySize(OWBrowseOptionsDialog.getMaxQuerySize());
            objectVector.removeAllElements();
            try {
                objectVector = (Vector) bomAPI.getObjectsAsOIDs(attrQuery).getRtnObject();
                queryCount = objectVector.size();

                if (maxQuerySize != 0) {
                    if (queryCount > maxQuerySize) {
                        OWDialogUtils.displayProblemDialog("Query Error", QUERY_SIZE_EXCEEDED_MESSAGE);
                        clearObjects();
                    }
                }
            } 
        catch (OWBOMQueryLimitExceededException bex) {
                OWDialogUtils.displayProblemDialog("Query Error", QUERY_SIZE_EXCEEDED_MESSAGE);
                clearObjects();
        }catch (OWBOMNotFoundException e) {
            OWDialogUtils.displayProblemDialog("Error" , "Object not found");
            } catch (com.obviro.core.bom.OWBOMObjectLockByAnotherException bex) {
                OWDialogUtils.displayProblemDialog("Error", "Object locked by another process");
            }catch (Exception ex) {
                 OWDialogUtils.popExceptionDialog("Error Encountered",ex,true);
            }
    }
    /**
     * Creates a new instance of the selected class for editing.
     */
    private void newObject() {
        // Enters New mode. The results are cleared so that navigation buttons stay disabled, and
        // the table is made editable before the instance exists.
        editMode = EditModeNew;
        objectVector.removeAllElements();
        queryCount = 0;
        queryIndex = 0;
        // Uses the type map of the current class frame; this method does not push a frame of its
        // own.
        fieldTable.setEditMode(true);
        fieldTable.setTypeMap(getCurrentTypeMap());

        OWBean instance = null;
        try {
            String className =  getFullClassName();
            if (className == null) return;
            instance = newBean(className);
            if (instance != null) {
                setCurrentObject(instance);
            } else {
            	OWDialogUtils.displayProblemDialog("Error", "Class " + className + " could not be instantiated.");

            }
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error creating runtime bean",e, true);
        }
        
        // If creation failed, the panel returns to browsing without results.
        if (instance == null) {
            editMode = EditModeNone;
            updateQueryLabel();
            return;
        }
        //
        // Create all subobjects
        //	
        createSubObjects(instance);
        // A new object has no result position or key yet, so both fields are cleared.
        qNumLabel.setText("");
        keyTextField.setText("");
        setCurrentObject(instance);
        displayCurrentView();
        fieldTable.repaint();
        updateQueryLabel();
        return;
    }
    /**
     * saves the object or collection
     */
    private void saveObject() {
     // Saves the top frame. For object frames the commit happens here, and contained new beans are
     // skipped because they are saved with their container. At the top frame editing ends and
     // commitAll runs after a successful commit; in a nested frame the frame is popped and editing
     // continues in the parent.
     Object workingObject=null;
     boolean inTransaction = false;
      
     // Object and set frames first get the table's values through updateObject. A null result
     // means a value was rejected, and the save stops with nothing committed. Vector and
     // dictionary frames skip this step.
     if ((getCurrentViewType() != VECTVIEW) && (getCurrentViewType() != HASHVIEW)) {
         workingObject = updateObject();
         isDirty = true;
         if (workingObject == null) {
                isDirty = false;
                return;
         }
     }
     if (getCurrentViewType() == OBJVIEW) {
        OWBean wobject =(OWBean) workingObject;
        // contained objects that are new instances are not committed here
    if (!wobject.isContained() || !wobject.isNewInstance()) {    
        // Only beans that are not contained, or not new, are committed here.
        try {
            OWOID ref = null;
            // A new instance has no handle to reload, so only persisted beans are fetched again
            // after the commit.
            if (!wobject.isNewInstance()) {
               ref = wobject.getHandle();
            }
            
            bomAPI.commitObject(wobject);
            inTransaction = true;

            // Fetching again by handle puts the committed state in the frame. The frame's lock
            // flag is cleared because the commit ends the update.
            if (ref != null) {
               OWBOMQueryByOWOID qById = new OWBOMQueryByOWOID(ref);
               workingObject = (OWBean) bomAPI.getObject(qById).getRtnObject();
            }
            ViewDef thisView = (ViewDef)viewStack.peek();
            thisView.locked = false;
            thisView.object = workingObject;
            
            isDirty = false;
        } catch (OWBOMDupAddObjectException dex) {
            OWDialogUtils.popExceptionDialog("Error : Attempt to add duplicate",dex, true);
            isDirty = false;
            // On any commit failure the bean is rolled back and the save stops.
            rollbackObject(wobject);
           return;
        } catch (com.obviro.core.bom.OWBOMObjectLockByAnotherException lex) {
            OWDialogUtils.displayProblemDialog("Error", "Object locked by another process");
            isDirty = false;
            inTransaction = false;
            rollbackObject(wobject);
         } catch (OWBOMCommitObjectException ctex) {
             OWDialogUtils.popExceptionDialog("Error committing object",ctex, true);
             isDirty = false;
             inTransaction = false;
             rollbackObject(wobject);
        } catch (OWBOMAPIException ax) {
            OWDialogUtils.popExceptionDialog("Error in BOM API",ax, true);
            isDirty = false;
            inTransaction = false;
            rollbackObject(wobject);
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error",e, true);
            isDirty = false;
            inTransaction = false;
            rollbackObject(wobject);
        } 
    }}
    // At the top frame, saving ends editing.
    if (viewStack.size() == 1) {
        fieldTable.setEditMode(false);
        editMode = EditModeNone;
        if (getCurrentViewType() == OBJVIEW) {
            OWBean wobject =(OWBean) workingObject;
            fieldTable.setData(wobject);
        }
        // commitAll runs only after a successful commitObject; its own failure is only reported.
        if (inTransaction) {
    
          try {
              bomAPI.commitAll();
          } catch (Exception e) {
              OWDialogUtils.popExceptionDialog("Error in committing the saved object",e, true);
          }
        } 
        
    } else {
        // In a nested frame the frame is popped, with the same column layout switch as cancel, and
        // the parent is shown still in edit mode.
        int oldViewType = getCurrentViewType();
        viewStack.pop();
        if (viewStack.size() >=1) {
            if (oldViewType == HASHVIEW) {
                
                getHashColumnSizes();
                fieldTable.setHashMode(false);
                setObjectColumnSizes();
            } else if (getCurrentViewType() == HASHVIEW) {
                getObjectColumnSizes();
                fieldTable.setHashMode(true);
                setHashColumnSizes();
           }
        }
      displayCurrentView();
       
       }
       updateQueryLabel();
    }
     /**
        * deletes the top level object
        */
        
    private void deleteObject() {
        // Works only at the top frame. It deletes the bean shown, removes its id and shows the
        // nearest remaining result. If later ids are not found, because they were deleted together
        // with the first object, they are dropped too until a result loads or none remain.
        if (viewStack.size() == 1) {
            int delObjectIndex = queryIndex;
            OWBean wObject = (OWBean)getCurrentObject();
            try {
                bomAPI.deleteObject(wObject);
            }
            catch(com.obviro.core.bom.OWBOMObjectLockByAnotherException bex) {
                OWDialogUtils.displayProblemDialog("Error", "Object locked by another process");
                rollbackAll(); 
            }        
            catch (Exception e) {
            	OWDialogUtils.popExceptionDialog("Error",e, true);
                rollbackAll();
            }
            
            queryCount--;
            if (queryCount > 0) {
                // Removes the deleted id and keeps the index in range. Example: deleting the last
                // of three results leaves a count of 2 and moves the index back from 2 to 1.
                objectVector.removeElementAt(delObjectIndex);
                if (queryIndex >= queryCount) queryIndex = queryCount-1;
               boolean querDone = false;
               OWBean obj=null;
               // getObjectAt is called with throwsExc true so that a missing object raises
               // OWBOMNotFoundException instead of showing a dialog.
               while (!querDone) {
                    try {
                         obj = getObjectAt(queryIndex,true);
                         querDone = true; 
                    } catch(OWBOMNotFoundException oex) {
                         // the object was removed together with a previously deleted one
                         queryCount--;
                         
                         // The id of the missing object is dropped and the index is clamped again
                         // before retrying.
                         if (queryCount > 0) {
                             objectVector.removeElementAt(queryIndex);
                             if (queryIndex >= queryCount) queryIndex = queryCount-1;
                         }
                         else {
                             clearView();
                             OWDialogUtils.displayInformationDialog(this,"Deleted all instainces", "Deleted all instances of the querying class in the previsou deletion because all contained objects are also deleted");
                             break;
                         }
                    }
                    catch(Exception ex) {
                         OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
                         clearView();
                         break;
                    }
               }
               setCurrentObject(obj);
               displayCurrentView();
            } else {
                clearView();
            }
        }
        updateQueryLabel();
    }
    /**
     * Rollback errors are shown to the user and are not passed on.
     */
    private void rollbackObject(IOWBean obj) {
        try {
            bomAPI.rollbackObject(obj);
        }catch (Exception bex) {
            OWDialogUtils.popExceptionDialog("Error in transation rollback",bex, true);
        }
    }
    /**
     * Discards all work pending in the client; errors are only reported.
     */
    private void rollbackAll() {
        try {
            bomAPI.rollbackAll();
        }catch (Exception bex) {
            OWDialogUtils.popExceptionDialog("Error in transation rollback",bex, true);
        }
    }
    /**
     * Any failure gives null after a dialog. setCurrentObject then shows no bean.
     */
    private OWBean getObjectAt(int index) {
        try{
        return getObjectAt(index,false);
        } catch (Exception objE) {
            return null;
        }
    }
    /**
     * Fetches the bean whose id is at index. API errors are rethrown only when throwsExc is true;
     * otherwise, and for any other exception such as an index outside the list, a dialog is shown
     * and null is returned.
     */
    OWBean getObjectAt(int index, boolean throwsExc) throws OWBOMAPIException {
        OWBean obj = null;
        try {
            // Each id must be a String; the OWOID is built from it.
            OWOID owid= new OWOID((String)objectVector.elementAt(index));
            OWBOMQueryByOWOID qById = new OWBOMQueryByOWOID(owid);
            obj =  (OWBean) bomAPI.getObject(qById).getRtnObject();
        } catch (OWBOMAPIException baex) {
            // deleteObject uses the rethrow to tell a missing object apart from other failures.
            if (throwsExc) { 
                throw baex;
            } else {
                OWDialogUtils.popExceptionDialog("Error encountered",baex, true);
            }
        } 
        catch (Exception ex) {
            OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
        }
        return obj;
    }
    /**
     * Leaves edit mode, empties the frame and the ids, and refreshes the labels. queryCount is not
     * reset here, so callers lower it before calling.
     */
    private void clearView(){
       fieldTable.setEditMode(false);
       setCurrentObject(null);
       objectVector.removeAllElements();
       fieldTable.setData(null);
       editMode = EditModeNone;
       updateQueryLabel();
    }
    /**
     * Returns the popup text for a row and a menu position, or null when that entry is not
     * offered. It must stay consistent with doPopupCommand's meaning of each position for each
     * view type.
     */
    protected String getPopupString(int curRow,int popType) {
        String popupString = null;
        Object obj=null;
        int curViewType = getCurrentViewType();
        
        if (curRow < 0) return null;
        
        // In an object view, position 1 offers "Find..." only for reference rows. Standard types
        // and set, vector or dictionary types get no entry.
        if ( popType == 1 &&  curViewType == OBJVIEW) {
               String fieldName = (String) fieldTable.getValueAt(curRow, 1);
              if (isStandardType(curRow) || fieldName.startsWith("Vector of") || fieldName.startsWith("Set of") || fieldName.startsWith("Dictionary of")) {
                    return null;
                }
                popupString = "Find...";
                return popupString;
        } 
        // Positions other than 0 are offered outside vector and dictionary views only through the
        // Find case above.
        if (popType > 0 && (curViewType != VECTVIEW) && (curViewType != HASHVIEW)) { 
            return null;
        }
        // The open entry reads "View" while browsing and "Edit" while editing. Example: browsing a
        // vector row named "item0" at position 0 gives "View item0".
        String strToAppend = "View ";
        if ((editMode == EditModeNew)||(editMode == EditModeEdit)) strToAppend = "Edit ";
        // Sets allow only adding, and only while editing.
        if (curViewType == SETVIEW) {
            
            if ((editMode == EditModeNew)||(editMode == EditModeEdit)) popupString = "Add Element";
            else popupString = null;
        }
        else {
            // Standard-type rows have nothing to open.
            String fNameString = (String)fieldTable.getValueAt(curRow,0);
            if (!isStandardType(curRow)) popupString =  strToAppend+ fNameString ;
            // In vectors, position 1 adds an element and position 2 finds a reference, and both
            // are offered only while editing.
            if (curViewType == VECTVIEW) {
                if( popType == 1) {
                    if (editMode != EditModeNone) {
                            popupString =  "Add Element";
                    }
                    else popupString = null;
                }
                else if (popType == 2) {
                    popupString = null;
                    if ((editMode != EditModeNone)&& (!isStandardType(curRow))) {
                        popupString = "Find...";
                    }   					
                }
            }
            // Dictionaries offer adding at position 1 while editing, and nothing at position 2.
            if (curViewType == HASHVIEW) {
                if( popType == 1) {
                    if (editMode != EditModeNone) {
                            popupString =  "Add Element";
                    }
                    else popupString = null;
                }
                else if (popType == 2) {
                    popupString = null;
                }
            }
        }
        return popupString;
    }
    /**
     * Runs updateField over every field, then saveField over every field. The first store that
     * fails redisplays the current view and returns false, so fields already stored keep their new
     * values.
     */
    private boolean updateAttributes(OWBean bean, Vector fields) {
        int fieldCount = fields.size();
        for (int n = 0; n < fieldCount; n++) {
            if (updateField(bean, (OWFieldDef)fields.elementAt(n)) == false) {
                return false;
            }
        }
        for (int n = 0; n < fieldCount; n++) {
            if (saveField(bean, (OWFieldDef)fields.elementAt(n)) == false) {
                displayCurrentView();
                return false;
            }
        }
        return true;
    }
    private boolean updateField(OWBean bean, OWFieldDef field) {
        if (!OWBOMUtil.isStandardType(field.getType())) {
            return true;
        }
        Object dataValue = bean.readProperty(field.getName());
        Object toStore = null;
        if (field.getValue() instanceof java.util.Date){
           toStore = (java.util.Date)field.getValue();
        }   
        else toStore = stringToObject(field.getType(), (String)field.getValue(), field.getName());
        return true;
    }
    /**
     * Stores one table value into the bean. Reference and collection fields are skipped, since
     * they are edited through pushed views. Dates are stored as they are, and other values are
     * converted by their type.
     */
    private boolean saveField(OWBean bean, OWFieldDef field) {
        if (!OWBOMUtil.isStandardType(field.getType())) {
            return true;
        }
        // Read (old) value from bean object

        String oldValueStr = "";
        // The old value is kept so that a read-only field whose value did not change is not
        // reported as an error.
        Object oldValue = bean.readProperty(field.getName());
        if (oldValue != null) {
            oldValueStr = oldValue.toString();
        }
        Object toStore = null;
        // The calendar can place a Date object in the cell; other cell values are strings.
        if (field.getValue() instanceof java.util.Date){
           toStore = (java.util.Date)field.getValue();
        }
        else toStore = stringToObject(field.getType(), (String)field.getValue(), field.getName());

        // Each failure kind gets its own message, and the method returns false.
        try {
            bean.storeProperty(field.getName(), toStore);
            return true;
        } catch (OWAccessRestrictedException ix) {
            String newValueStr = null;
            if (field.getValue() != null) {
                newValueStr = field.getValue().toString();
            }

            // Example: a read-only field holding 42 that still shows "42" is accepted.
            if (oldValueStr.equals(newValueStr)) {
                return true;
            }

            OWDialogUtils.displayProblemDialog("Error", "Field " + field.getName() + " cannot be changed");
        } catch (OWValidValuesException vve) {
            OWDialogUtils.displayProblemDialog("Error", "Invalid value for field " + field.getName());
        } catch (OWRangeViolationException ive) {
            OWDialogUtils.displayProblemDialog("Error for field : " + field.getName(), ive.getMessage() );
        } 
        catch (OWMutatorException ix) {
            OWDialogUtils.displayProblemDialog("Error", "Invalid value for field " + field.getName());
        } 
        catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error encountered for field : " + field.getName(),e, true);
        }
        return false;
    }
    /**
     * Writes the edited table values into the current object.
     */
    private Object updateObject() {
        
        // Stops any open cell editor so the cell's last typed value reaches the table data before
        // it is read.
        if (fieldTable.isEditing()) {
            fieldTable.getCellEditor().stopCellEditing();
        }
        
        // For Collections
        
        if (getCurrentViewType() == SETVIEW) {
            // Set frames rebuild their set from the rows.
            Vector fields = fieldTable.getData();
            Object setObj = getCurrentObject();
            if (updateCollection(setObj,fields) == false) {
                return null;
            }
            return setObj;
        } 
        // For Objects
        else if (getCurrentViewType() == OBJVIEW) {
            
            Vector fields = fieldTable.getData();
            OWBean bean = (OWBean)getCurrentObject();
            // The key from keyTextField is set only while creating or editing a bean with a
            // specified key; errors are reported and saving continues.
            if (isSpecified()) {
                if ((editMode == EditModeNew)||(editMode == EditModeEdit)) {
                    try {
                    	    bean.setKEY(keyTextField.getText());
                        }
                    catch(OWNotImplementedException oex) {
                        OWDialogUtils.popExceptionDialog("Error Encountered",oex,true);

                    }
                    catch(Exception ex) {
                        OWDialogUtils.popExceptionDialog("Error Setting Key",ex,true);
                    }
                    
                }
            }
            // A rejected field returns null, which saveObject takes as the signal to stop.
            if (updateAttributes(bean, fields) == false) {
                return null;
            }
            return bean;
        }
        // Vector and dictionary frames have no table values to write back here.
        return null;
    }
    /**
     * Queries all objects or the object with the given key.
     */
    private void query() {
        // Runs an All or By Key query with an optional progress dialog. It shows the first result
        // or an empty table and then stops the progress dialog.
        int showTime = OWBrowseOptionsDialog.getMaxStatusShowLength();
        StatusThread qThread = null;
        if (showTime > 0) {
            qThread = new StatusThread("Object Query", showTime);
            qThread.start();
        }
      
        //
        // get the full class name
        //	
        String txt = getFullClassName();
        if (txt == null) {
            return;
        }
        //
        // request the classObjects
        //
        requestObjects(txt, qThread);
        // The first result is fetched by its id.
        if (queryCount > 0) {
            setCurrentObject(getObjectAt(queryIndex));
            displayCurrentView();
        } else {
            fieldTable.setData(null);
        }
        updateQueryLabel();
        // Stops the progress dialog's polling; the completion message then stays for the
        // configured time.
        if (showTime > 0 && qThread != null) {
            qThread.interruptThread();
        }

    }
    /**
     * Builds an attribute query from the table rows, honoring the case option from the options
     * dialog, runs it and shows the first result. An invalid expression clears the table and
     * stops.
     */
    private void queryByAttribute() {

        int showTime = OWBrowseOptionsDialog.getMaxStatusShowLength();
        StatusThread qThread = null;
        if (showTime > 0) {
            qThread = new StatusThread("Object Query", showTime);
            qThread.start();
        }
      
        String txt = getFullClassName();
        if (txt == null) {
            return;
        }
        // A null expression means a row was invalid and an error was already shown.
        OWBOMQueryByAttribs attrReq = getQueryExpression(txt,OWBrowseOptionsDialog.isQueryCaseInSensitive());
        if (attrReq != null) {
            requestObjectsByAttr(attrReq);
        } else {
            fieldTable.setData(null);
            updateQueryLabel();
            return;
        }

        // Shows the first result or an empty table, as query does.
        if (queryCount > 0) {
            setCurrentObject(getObjectAt(queryIndex));
            displayCurrentView();
        } else {
            fieldTable.setData(null);
        }
        updateQueryLabel();
         if (showTime > 0 && qThread != null) {
             qThread.interruptThread();
        }
    }
    /**
     * Loads all package names. Any failure tells the user and exits the application, since the
     * browser cannot work without packages.
     */
    private void loadPackageList() {
        if (log.isDebugEnabled()) log.debug("loadPackageList() : <Enter>");
        try {
            // The true argument is passed on to the catalog client unchanged.
            packageList =  owMAC.getPackageNamesAsVector(true);
        }
        catch (OWClassFinderException ex) {
            OWDialogUtils.displayProblemDialog("Error", "No packages found -- unable to continue");
            OWSystemExit.OWExit(0,this);
        }
        if (log.isDebugEnabled()) log.debug("loadPackageList() : <Exit>");
    }
    /**
     * Get a list of user packages, excluding Evbelix and Dorado
     */
    private ArrayList getUserPackageList() {

        // Filters the full package list. A package is dropped when it equals an excluded name or
        // lies beneath it.
        ArrayList userPackageList  = new ArrayList(1);
        
        String   itemName          = null;
        
        ArrayList  packageExclusions = getPackageExcludes();
        String excludeItem         = null;
        
        boolean isException        =  false;
        
        // Each package is compared with every exclusion until one matches.
        for (Iterator it = packageList.iterator();it.hasNext();) {
            itemName = (String)it.next();
            isException = false;
              
           for (Iterator it1 = packageExclusions.iterator();it1.hasNext();) {
                excludeItem = (String)it1.next();
                
                // A package is excluded when it equals an excluded name or lies beneath it.
                // Example: com.obviro and com.obviro.x are excluded, while com.doradox is kept.
                if ((itemName.startsWith(excludeItem + ".") || itemName.equals(excludeItem))) {
                    isException = true;
                    break;
                }
            }
            
            if (isException == false)
                userPackageList.add(itemName);
                
        }
        
        return userPackageList; 
    }
    /**
     *  get a list of system package exception names, to exclude from results
     */
    private ArrayList getPackageExcludes() {
    
        // Fixed list of package names whose packages are hidden in User Packages Only mode.
        ArrayList al = new ArrayList(3);
        
        al.add("evbelix");
        al.add("com.obviro");
        al.add("com.evbelix");
        
        return al;
    }
    /**
     * Builds the attribute query from the query table rows.
     */
    private OWBOMQueryByAttribs getQueryExpression(String className,boolean ignoreCase) {
        // Builds one attribute query. The first row gives the base condition with the case option.
        // Each later row is joined by its logical operator, and the first row with no logical
        // operator ends the expression. A row whose value cannot be converted, or a LIKE on a
        // non-string type, makes the whole result null.
        int entryCount = queryTableModel.getRowCount();
        if (entryCount <= 0) {
            return null;
        }
        OWBOMQueryByAttribs attrsQuery = null;
        OWBOMAttribValueOperator attrValOp = null;

        

        // Ends cell editing so that the values being typed are read.
        if (queryTable.isEditing()) {
            queryTable.getCellEditor().stopCellEditing();
        }
        try {
                 // Row 0 ignores the logical operator column.
                 OWQueryField qf = queryTableModel.getParameterAt(0);
                 String op;
                 Object val = createValue(qf);

                 // A null value means the first row could not be converted, and the result is
                 // null.
                 if (val != null) {
                     op = getOperator(qf.operatorName);
                        attrValOp = new OWBOMAttribValueOperator(qf.attributeName,
                        ignoreCase,
                        op,
                        val);
                    if (!validateOperator(attrValOp)) {
                        return null;
                    }
                    attrsQuery = new OWBOMQueryByAttribs(className,attrValOp,false);
                 }
                if (attrsQuery == null) { 
                	return null;
                }
                 // Example: rows "age > 30" and "AND name LIKE A%" give one query with two
                 // conditions.
                 for (int entryIndex = 1; entryIndex < entryCount; entryIndex++) {

                    qf = queryTableModel.getParameterAt(entryIndex);
                    // Rows after the first row that has no logical operator are ignored.
                    if (qf.logicalOperator.length() <= 0) {
                        return attrsQuery;
                    }
                    // A conversion failure in any later row discards the whole query.
                    val = createValue(qf);
                    if (val == null) {
                        return null;
                    }
                    op = getOperator(qf.operatorName);
                    attrValOp = new OWBOMAttribValueOperator(qf.logicalOperator,
                                                              qf.attributeName, 
                                                              op, 
                                                              val);
                    if (!validateOperator(attrValOp)) {
                        return null;
                    }
                    attrsQuery.addAttribValueOperator(attrValOp);
                 }
            } catch (Exception e) {
                OWDialogUtils.popExceptionDialog("Error processing BOM Request",e, true);
                return null;
            } 
        return attrsQuery;
    }
    /**
     * Every row needs an attribute, and every row after the first also needs a logical operator.
     * An empty table is invalid.
     */
    boolean checkQueryExpression() {
        int entryCount = queryTableModel.getRowCount();

        if (entryCount <= 0) {
            return false;
        }
        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
            OWQueryField qf = queryTableModel.getParameterAt(entryIndex);
            // The first row needs no logical operator.
            if ((qf.logicalOperator.length() == 0) && (entryIndex > 0)) {
                return false;
            }
            if (qf.attributeName.length() == 0 ) {
                return false;
            }
        }

        return true;
    }
    /**
     * check if operator processing is valid (e.g. we don't use 'like' for integers).
     */
    boolean validateOperator(OWBOMAttribValueOperator avop) {
        // LIKE and NOT_LIKE are allowed only on String attributes. The internal codes from
        // getOperator are compared, not the menu labels.
        if (avop.getRelationOperator().equals("LIKE") ||
            avop.getRelationOperator().equals("NOT_LIKE"))
        {
            String vType = getType(avop.getAttribName());
                if (!vType.equals("String")) {
    	            OWDialogUtils.displayProblemDialog("Query Error","Can't use operator " + avop.getRelationOperator() + " on type " + vType);
                    return false;
                }
        }
        return true;
    }
    /**
     * Maps the operator menu labels to the codes the query objects take. Any other label gives an
     * empty string.
     */
    private String getOperator(String opName) {
        if (opName.equals("EQUALS")) {
            return "=";
        } else if (opName.equals("LESS THAN")) {
            return "<";
        } else    if (opName.equals("GREATER THAN")) {
            return ">";
        } else if (opName.equals("LESS THAN OR EQUAL")) {
            return "<=";
        } else if (opName.equals("GREATER THAN OR EQUAL")) {
            return ">=";
        } else if (opName.equals("NOT EQUAL")) {
            return "<>";
        } else if (opName.equals("LIKE")) {
            return "LIKE";
        } 
        else if (opName.equals("NOT LIKE")) {
            return "NOT_LIKE";
        } 
        else {
            return "";
        }
    }
    /**
     * Converts the row's value according to the declared type of its attribute.
     */
    private Object createValue(OWQueryField qf) {
        Object o = null;
        String type = getType(qf.attributeName);
        
        return stringToObject(type,qf.attributeValue,qf.attributeName);
    }
    /**
     * Converts text to a value of the named type. Numbers default to zero when the text is blank;
     * dates are normalized and then parsed; booleans accept true, false, 1 or 0; string-compatible
     * types keep the text. Types not listed give null, and conversion failures show a dialog and
     * give null.
     */
    private Object stringToObject(String typeName, String strVal,String attributeName){
    Object objVal = null;  
        try {
            // Type names match in any case. Example: "Integer" with an empty value gives 0, while
            // "abc" throws NumberFormatException and the dialog below is shown.
            if (typeName.equalsIgnoreCase("int") || (typeName.equalsIgnoreCase("integer"))) {
                if (strVal != null && strVal.length() > 0) {
                   objVal = new Integer(strVal);
                } else {
                   objVal = new Integer(0);
                }
            } 
            else if (typeName.equalsIgnoreCase("double")) {
                if (strVal != null && strVal.length() > 0) {
                    objVal = new Double(strVal);
                } else {
                    objVal = new Double(0.0);
                }
            } else if (typeName.equalsIgnoreCase("long")) {
                if (strVal != null && strVal.length() > 0) {
                    objVal = new Long(strVal);
                } else {
                    objVal = new Long(0);
                }
            } else if (typeName.equalsIgnoreCase("float")) {
                if (strVal != null && strVal.length() > 0) {
                    objVal = new Float(strVal);
                } else {
                    objVal = new Float(0.0);
                }
            } else if (typeName.equals("Date") ||
                typeName.equals("java.util.Date")) {
            //
            // normalize the date string before parsing
            //
            String dateAsStr = OWBOMUtil.fixDateString2(strVal);
            // The raw text is used when normalization gives nothing.
            if (dateAsStr == null)
            	dateAsStr = strVal;
            
            // Blank dates give null, which makes getQueryExpression reject the row.
            if ((dateAsStr == null) || dateAsStr.trim().equals("")) {
                objVal = null;
            } else {
                // Must match the medium date-time format of the default locale, or a
                // ParseException reaches the catch below.
                objVal = dateFormatMedium.parse(dateAsStr);
            }
        } else if (typeName.equalsIgnoreCase("boolean")) {
            // Only the exact words true or false (any case), or 1 and 0, are accepted; any other
            // text is rejected with a dialog.
            String boolStr = strVal;
            if (boolStr.equalsIgnoreCase("true") || boolStr.equals("1")) {
                objVal = Boolean.TRUE;
            } else if (boolStr.equalsIgnoreCase("false") || boolStr.equals("0")) {
                objVal = Boolean.FALSE;
            } else {
                OWDialogUtils.displayProblemDialog("Query Error", "Invalid value " + strVal + " for attribute " + attributeName);
                return null;
            }
        } else if ((typeName.equals("String") ||
                   (typeName.equals("java.lang.String") ||
                    ((OWUtility.forName(typeName)).isAssignableFrom(String.class)))) && (strVal != null)) {
                // A type counts as string-compatible when OWUtility.forName returns a class
                // assignable from String, so "java.lang.Object" also keeps the text.
                objVal = new String(strVal);
        }
    }
    catch (Exception e) {
        // Any conversion failure shows a message naming the attribute and gives null.
        OWDialogUtils.displayProblemDialog("Query Error", "Invalid value " + strVal + " for attribute " + attributeName);
        objVal = null;
    }
    return objVal;
    }

    /**
     * Returns true if the object has a specified key, directly (key type 1)
     * or through its parent (key type 3 with parent key type 1).
     */
    private boolean isKeySpecified(Object obj) {
        // Only key type 1, or key type 3 whose parent key type is 1, counts as specified.
        if ((obj instanceof OWBean) ){
          if ( ((OWBean)obj).getKeyType() == 1) {
                return true;
          } else if (((OWBean)obj).getKeyType() == 3 && ((OWBean)obj).getParentKeyType() == 1) 
                return true;
        }    
        return false;
    }
    protected void cleanup() {
    }
    
    /**
     * Reads objects from a text file: the first line holds package.Class,
     * the second the field names, the third the field types and every
     * further line the comma separated values of one object.
     */
    public void fileRead() {
        // Counts the imported records.
        int recordCount = 0;
        Vector fieldNames = new Vector();
        Vector fieldTypes = new Vector();
        try {
            RandomAccessFile rdFile = new RandomAccessFile("c:\\MyFile.txt", "r");
            String classLine = rdFile.readLine();
            classLine.trim();
            // Only the first two dot-separated tokens of the class line are used, one to select
            // the package and one to select the class.
            StringTokenizer classTok = new StringTokenizer(classLine, ".");
            packCombo.setSelectedItem(classTok.nextToken());
            classCombo.setSelectedItem(classTok.nextToken());

            // Names and types are matched by position with the values on each data line.
            String namesLine = rdFile.readLine();
            StringTokenizer namesTok = new StringTokenizer(namesLine, ",");
            while (namesTok.hasMoreTokens()) {
                String name = new String(namesTok.nextToken());
                fieldNames.addElement(new String(name.trim()));
            }

            String typesLine = rdFile.readLine();
            StringTokenizer typesTok = new StringTokenizer(typesLine, ",");
            while (typesTok.hasMoreTokens()) {
                String type = new String(typesTok.nextToken());
                fieldTypes.addElement(new String(type.trim()));
            }

            String inputLine;
            // Each data line becomes a new instance created through newObject, so the selected
            // class must match the file.
            while ((inputLine = rdFile.readLine()) != null) {
                newObject();
                setRecordPanelLayout();
                OWBean instance = (OWBean)getCurrentObject();
                // Values are split on commas and trimmed. A line with more values than names
                // reaches the outer catch and ends the import.
                StringTokenizer valueTok = new StringTokenizer(inputLine, ",");
                int index = 0;
                while (valueTok.hasMoreTokens()) {
                    String value = new String(valueTok.nextToken()).trim();
                    String name = (String)fieldNames.elementAt(index);
                    String type = (String)fieldTypes.elementAt(index);
                    // Values are stored through saveField with the types from the file's third
                    // line, not from the class's type map.
                    if (!saveField(instance, new OWFieldDef(name, type, value))) {
                        OWDialogUtils.displayProblemDialog("Error", "Error: field " + name + " not found");
                        cancel();
                        return;
                    }
                    index++;
                }
                // Each record is committed at once, and commitAll follows. Any failure cancels the
                // current record and ends the import.
                try {
                    fieldTable.editingStopped(null);
                    fieldTable.clearSelection();
                    OWBean newInstance = (OWBean)getCurrentObject();
                    bomAPI.commitObject(newInstance);
                    bomAPI.commitAll();
                } catch (OWBOMDupAddObjectException dex) {
                    OWDialogUtils.popExceptionDialog("Error : Attempt to add duplicate",dex, true);
                    cancel();
                    return;
                } catch (com.obviro.core.bom.OWBOMObjectLockByAnotherException lex) {
                    OWDialogUtils.displayProblemDialog("Error", "Object locked by another process");
                    cancel();
                    return;
                } catch (OWBOMCommitObjectException ctex) {
                    OWDialogUtils.popExceptionDialog("Error committing object",ctex, true);
                    cancel();
                    return;
                } catch (Exception e) {
                    OWDialogUtils.popExceptionDialog("Error",e, true);
                    cancel();
                    return;
                }
                // Each record returns to browsing before the next line creates a new instance.
                fieldTable.setEditMode(false);
                editMode = EditModeNone;
                isDirty = false;
                recordCount++;
            }
            rdFile.close();
            // After the last line the view is cancelled and the results cleared, so the screen is
            // left empty.
            cancel();
            clearObjects();
        } catch (Exception fex) {
            // reading stops silently on any error
        }
    }
   
    /**
     * Calendar callback. The calendar's one-based month is converted to GregorianCalendar's
     * zero-based month, and the date is written as text into the table chosen by dateTable. The
     * popup is then disposed.
     */
    public void DateSelected(int year, int month, int day) {
        
        // Create date time value

        GregorianCalendar cal = new GregorianCalendar(year, month - 1, day);

        Date now = new Date();
        Date selDate = cal.getTime();

        // The cell receives text in MM/dd/yyyy form.
        String selectedDate = dateFormat.format(selDate);

        // The selected row of the chosen table receives the date.
        if (dateTable == 0) {
            int row = fieldTable.getSelectedRow();
            fieldTable.setValueAt(selectedDate, row, 2);
        } else if (dateTable == 1) {
            int row = queryTable.getSelectedRow();
            queryTable.setValueAt(selectedDate, row, 3);
        }

        // Closing popup ..

        popupCal.dispose();
        popupCal = null;
    }
    public void ShutDown() {}

    /**
     * Runs cleanup, closes the client, then exits the application through OWSystemExit.
     */
    public void fileExit() {
        cleanup();
        // The client may be null if initPanel failed before creating it.
        if(bomAPI != null) {
            bomAPI.closeAPI();
        }
        OWSystemExit.OWExit(0,this);
    }
    /**
     * Opens the options dialog, which also holds the query size limit and the progress dialog time
     * used elsewhere.
     */
    public void fileOptions() {
        OWBrowseOptionsDialog dlg = new OWBrowseOptionsDialog();
        // The ignore-case option is enabled only for the All and By Attribute query types.
        dlg.enableIgnoreCaseCheckBox((attrRadioButton.isSelected() || allRadioButton.isSelected()) && !keyRadioButton.isSelected());
        // The starting ignore-case value is pushed only on the first opening; see isFirstTime.
        if(isFirstTime){
            dlg.setIgnoreCase(ignoreCase);
        }
        dlg.setResizable(false);
        OWWindowUtils.hardCenter(dlg);
        dlg.show();
        dlg.dispose();
        isFirstTime = false;
    }
    /**
     * The about box is modal, so show blocks until it is closed.
     */
    public void helpAbout() {
        OWAboutBox dlg = new OWAboutBox(OWWindowUtils.getMasterFrame(this), OWBOM_PRODUCT);

        dlg.setResizable(false);
        OWWindowUtils.hardCenter(dlg);
        dlg.show();
    }
    /**
     * Called by both class option radios; it reads which one is selected.
     */
    public void optionRadioButton() {
       if (specifiedClassRadioButton.isSelected()) {
            onlySpecifiedClass = true;
        }
        else if (subClassesRadioButton.isSelected()) {
            onlySpecifiedClass = false;
        } 
    }
    /**
     * Reads the package radio selection, then refills the package and class combos.
     */
    public void updatePackageList() {
        includeEvbelixPackages = allPackagesRadioButton.isSelected();
        updatePackageCombo();
    }
    /**
     * Recomputes the controls for the new query type. By Key also moves focus to the key field.
     */
    public void queryRadioButton() {
        checkQueryStatus();   // give keyfield focus
        if (keyRadioButton.isSelected()) {
            queryKeyTextField.requestFocus();
        }
    }
    /**
     * Finishes the last edit in the query table, runs commitAll to clear the client's cache, then
     * runs the attribute query or the plain query.
     */
    public void queryButton() {
        // saveLastEdit keeps the value typed into the active cell before the query reads it.
        queryTable.saveLastEdit();
        queryTable.clearSelection();
        fieldTable.setTypeMap( getCurrentTypeMap());
        // Failures while clearing the cache are printed and the query still runs.
        try { 
        	bomAPI.commitAll();
        }
        catch(Exception ex){
           System.out.println("Failure in cleaning client cache for new query");
           ex.printStackTrace();
        }
        if (attrRadioButton.isSelected()){
            queryByAttribute();
        } else {
            query();
        }
    }
    /**
     * Delegates to deleteAll, which asks for confirmation first.
     */
    public void deleteAllButton() {
        deleteAll();	
    }
    /**
     * Creates an object of the selected class; errors are reported, and the record panel is laid
     * out again for the key field.
     */
    public void newButton() {
        try {
            newObject();
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error encountered",e, true);
        }
        setRecordPanelLayout();
    }
    /**
     * Steps to the next result without a bounds check of its own; checkQueryStatus disables Next
     * on the last result.
     */
    public void nextButton() {
        try {
            queryIndex++;
               setCurrentObject(getObjectAt(queryIndex));
            displayCurrentView();
            updateQueryLabel();
        } catch (Exception ex) {
            OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
        } }
    /**
     * Steps back one result; checkQueryStatus disables Previous on the first result.
     */
    public void prevButton() {
        try {
            queryIndex--;
            setCurrentObject(getObjectAt(queryIndex));
            displayCurrentView();
            updateQueryLabel();
        } catch (Exception ex) {
            OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
        }
    }
    public void startButton() {
        try {
            queryIndex = 0;
                setCurrentObject(getObjectAt(queryIndex));
            
            displayCurrentView();
            updateQueryLabel();
        } catch (Exception ex) {
            OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
        }
    }
    /**
     * Starts editing the shown bean. For a contained bean the user must confirm first. The bottom
     * frame is locked, and for an object view the top frame as well; any lock failure returns
     * without entering edit mode.
     */
    public void editButton() {
        ViewDef oview=null;
        Object workingObject = getCurrentObject();
        if ( !(workingObject instanceof OWBean) ) return;
        // Contained beans are normally changed through their container, so the user is asked
        // before editing one directly.
        if (((OWBean)workingObject).isContained () ) {
            OWBean containerBean = (OWBean) ((OWBean)workingObject).getContainer();
            if ( containerBean != null &&  !OWDialogUtils.displayConfirmDialog("Warning",
                                       "The object is contained by "+ containerBean.getHandle().getOID() + " -- an instance of class "+containerBean.get_OW_Name() +
                                       ". It should be updated through its container. "+"Proceed to edit?")){ 
                 return;   
            }
        }
                
        // The bottom frame is locked first; in an object view the top frame is then locked as
        // well.
        OWBean lockedObject = null;
        int size = viewStack.size();
        if (size > 0) {
                lockedObject = lockView(0);
                if (lockedObject != null) {
                    if (getCurrentViewType() == OBJVIEW) {
                       if (lockView(size-1) == null)
                         return;
                     }}
                else  
                    return;
        }
        // At the top frame, the locked bean replaces the shown one both in the frame and, by its
        // id, in objectVector.
        if (viewStack.size() == 1) {
            // The id is stored as getOID from the locked bean's handle, the same form the key
            // query stores.
            objectVector.setElementAt(lockedObject.getHandle().getOID(),queryIndex);
            oview = (ViewDef)viewStack.peek();
            if (oview != null) {
                 oview.setObject(lockedObject);
            }
        }
        // Edit mode turns on only after all locks succeed.
        editMode = EditModeEdit;
        fieldTable.setEditMode(true);
        if (getCurrentViewType() == OBJVIEW) {
             fieldTable.setData(lockedObject);
        }
        
        // The key is copied into keyTextField, and the record panel is laid out again to show it.
        if (isSpecified()) {
                 try {
                     // get the key value
                    keyTextField.setText(((OWBean)workingObject).getKEY());
                    setRecordPanelLayout();
                 } catch (Exception ex) {}
        }

        checkQueryStatus();
    }
    /**
     * Locks the object of the view at the given stack index (the top view if
     * index is negative); returns the locked object or null.
     */
    public OWBean  lockView(int index) {
        // Locks the frame at the given stack position, or the top frame for a negative index, by
        // fetching its bean for update. Contained beans above the bottom frame are only marked as
        // locked, since the lock on their container covers them. Returns null and leaves the frame
        // unchanged when the current object is not a bean or locking fails.
        if (!((getCurrentObject() instanceof OWBean) )) return null;
        ViewDef  oview;
        // A negative index selects the top frame.
        if (index < 0) {
            oview = (ViewDef)viewStack.peek();
        } else {
            oview  = (ViewDef) viewStack.elementAt(index);
        }
        OWBean lockedObject = (OWBean)oview.object;
        // A frame already locked is not fetched again. Example: with frames Order and Line, where
        // Line is contained, lockView(1) marks Line as locked without a database call.
        if (!oview.locked && (index == 0 || !lockedObject.isContained())) {
            lockedObject = lockObject(lockedObject); //hits the DB
        }
        // A failed lock leaves the frame as it was.
        if (lockedObject == null) return null;
        oview.object = lockedObject;
        oview.locked = true;
        return lockedObject;
    }
    /**
     * Runs saveObject, lays out the record panel again, and reports anything thrown.
     */
    public void saveButton() {	
        try {
            saveObject();
            setRecordPanelLayout();
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error encountered",e, true);
        }
    }
    /**
     * Deletes the shown bean, asking for confirmation first when the bean is contained.
     */
    public void deleteButton() {
         Object workingObject = getCurrentObject();
         if (workingObject instanceof OWBean ) {
              // Contained beans are normally deleted through their container, so the user must
              // confirm first.
              if (((OWBean)workingObject).isContained () ) {
                 OWBean containerBean = (OWBean) ((OWBean)workingObject).getContainer();
                 if ( containerBean != null && !OWDialogUtils.displayConfirmDialog("Warning",
                                                  "The object is contained by "+ containerBean.getHandle().getOID() +" -- an instance of class "+containerBean.get_OW_Name() +
                                                 ". It should be deleted through its container. "+"Proceed to delete?")){ 
                        return;   
                 }
              }
         }
        try {
            deleteObject();
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error encountered",e, true);
        }
    }
    public void indexButton() {
    }

    /**
     * Opens the help viewer.
     */
    public void helpHelp() {
        OWHelpUtility.DisplayHelp();
    }
    /**
     * A progress dialog on its own thread. run shows the non-modal dialog and checks
     * keepThreadRunning once a second. After interruptThread it shows "Completed" for
     * statusShowTime milliseconds, unless setError marked a failure, and then closes. Because of
     * the one-second polling, the dialog may stay up to a second after the work ends.
     */
    class StatusThread extends Thread  {
        
        /**
         * A hidden frame serves as the dialog's owner and as the anchor for centering it.
         */
        JFrame frame = new JFrame();
        JDialog statusDialog = null;
        JLabel statusLabel ;
        JButton okButton;
        String title = null;
        boolean isError = false;
        boolean keepThreadRunning = true;
        /**
         * The default is overwritten by the constructor.
         */
        int statusShowTime = 3000;

        public StatusThread(String title, int statusShowTimeInSeconds) {

            // Example: a show length of 3 seconds gives 3000 ms.
            statusShowTime = statusShowTimeInSeconds * 1000;
            this.isError = false;
            this.title = new String(title);
            this.keepThreadRunning = true;
            
            // Non-modal, so the work on the calling thread continues while the dialog is shown.
            statusDialog = new JDialog(frame,this.title,false);
        }
        /**
         * Synchronized. Callers set it just before interruptThread.
         */
        public synchronized void setError(boolean errorFlag) {
            isError = errorFlag;
        }
        /**
         * Builds the dialog on this thread, then polls until interruptThread is called.
         */
        public void run()  {
        
            try {
                statusDialog.setSize(250,150);
                statusDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);                

                statusLabel = new JLabel(title+" in progress ...",JLabel.CENTER);
                statusDialog.getContentPane().setLayout(new BorderLayout());
                statusDialog.getContentPane().add(statusLabel,BorderLayout.CENTER);
                okButton = new JButton("OK"); 
                okButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        statusDialog.setVisible(false);
                        statusDialog.dispose();
                    }
                });
                JPanel panel = new JPanel();
                panel.add(okButton, BorderLayout.CENTER);
                statusDialog.getContentPane().add(panel, BorderLayout.SOUTH);
                statusDialog.setLocationRelativeTo(frame);
                
                statusDialog.setVisible(true);
                
                // poll until interruptThread() is called
                while (true) { 
                   // Throws on purpose, so that stopping and an actual interrupt both go to the
                   // completion handling below.
                   if (!keepThreadRunning) throw new InterruptedException();
                   Thread.sleep(1000);
                }
            }catch (InterruptedException e) {
                // The message changes as soon as the polling stops.
                statusLabel.setText("Completed " + title);
                try {
                    // keep the completion message visible for statusShowTime
                    if (!isError) {
                        // During the pause the user may close the dialog or press OK; an error
                        // skips the pause entirely.
                        statusDialog.setDefaultCloseOperation(statusDialog.HIDE_ON_CLOSE);
                        Thread.sleep(statusShowTime); 
                    }
                }catch(InterruptedException iex) {
                    // An interrupt during the pause ends it early; the finally block still closes
                    // the dialog.
                    return;
                }
                finally {
                    // Runs on every exit from the completion handling.
                    statusDialog.setVisible(false);
                    statusDialog.dispose();
                    isError = false;
                }
            }
        }
        /**
         * Only sets the flag; the thread notices it on its next one-second check.
         */
        public void interruptThread() {
            keepThreadRunning = false;
            return;
        }
    }
    /**
     * Package combo listener. A new package clears the results, reloads the classes and query
     * rows, and updates the controls.
     */
    class OWPackageComboAdapter implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            // JComboBox also fires DESELECTED for the old item, so only the SELECTED event is
            // handled.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                // Ignored while updatePackageCombo is refilling the combo.
                if (updatePackage) {
                    clearObjects();
                    updateClassCombo();
                    updateQueryAttribCombo();
                    checkQueryStatus();
                }
            }
        }
    }
    /**
     * Class combo listener. A new class replaces the top frame with an empty frame for that class,
     * then clears the results and rebuilds the query rows.
     */
    class OWClassComboAdapter implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                // Ignored while updateClassCombo is refilling the combo.
                if (updateClass) {
                    String qClassName = getFullClassName();
                    if (qClassName != null) {
                        // Only one frame is popped. checkQueryStatus disables the combo whenever
                        // more than one frame exists, so the class frame is the only one here.
                        if (!viewStack.empty()) viewStack.pop();
                        ViewDef oview = createNewView(qClassName, OBJVIEW, null, qClassName);
                        viewStack.push(oview);
                    }
                    clearObjects();
                    updateQueryAttribCombo();
                    checkQueryStatus();
                }
            }
        }
    }
    /**
     * Reruns checkQueryStatus after each key release in the key fields, so Query and Save follow
     * the typed text.
     */
    class OWKeyAdapter extends KeyAdapter {
        public void keyReleased(KeyEvent ev) {
            checkQueryStatus();
        }
    }
    // dialog asking for the key of an object to look up
    public class keyDialog extends JDialog {
        /**
         * Creates a modal dialog with no owner and an empty title.
         */
        public keyDialog() {
            this(null, "", true);
        }  

        /**
         * Builds and packs the contents; a failure is reported and the dialog stays empty.
         */
        public keyDialog(Frame frame, String title, boolean modal) {
            super(frame, title, modal);	
            try {
                initDialog();
                pack();
            } catch(Exception ex) {
                OWDialogUtils.popExceptionDialog("Problem Creaing Dialog Box",ex,true);
            }    
        }	

        /**
         * Places a key label and field in one row and an OK button below them. OK runs okButton
         * through OWMethodActionAdapter.
         */
        private void initDialog() {
            JButton okButton = new JButton("OK");
            okButton.addActionListener(new OWMethodActionAdapter(this, "okButton" ));
            JPanel keyPanel  = new JPanel();
            JPanel buttonPanel = new JPanel();
            AxisLayout axisLayout = new AxisLayout();
            axisLayout.setHeight(30);
            axisLayout.setWidth(250);
            
            buttonPanel.setLayout(new GridLayout(1,1));
            buttonPanel.add(okButton);
            
            keyPanel.setLayout(axisLayout);
            // keyLabel and keyField are initialized before this constructor body runs, as Java
            // runs field initializers right after super(), even though they are declared at the
            // end of the class. This keyLabel hides the panel's field of the same name.
            keyPanel.add(keyLabel, new AxisConstraints(5,0,60,24));
            keyPanel.add(keyField, new AxisConstraints(66,4,120, -1));
            getContentPane().setLayout(new BorderLayout());
            getContentPane().add(BorderLayout.NORTH,keyPanel);
            getContentPane().add(BorderLayout.SOUTH,buttonPanel);    
        }
        /**
         * Hiding the modal dialog makes show() return in findObject.
         */
        public void okButton() {
            setVisible(false);
        }
        /**
         * Returns the typed text, which is empty if OK was pressed with nothing typed.
         */
        public String getKey() {
            return keyField.getText();
        }
        /**
         * Declared after the methods but set up before the constructor body, so initDialog can use
         * them.
         */
        JLabel keyLabel = new JLabel("Key: ");
        JTextField keyField = new JTextField(20);
    }

    /**
     * Same as File > Options.
     */
    public void queryOptionButton(){
        this.fileOptions();
    }
    /**
     * Jumps to the first result; checkQueryStatus disables First when already there.
     */
    public void firstButton() {
        try {
            queryIndex = 0;
               setCurrentObject(getObjectAt(queryIndex));
            displayCurrentView();
            updateQueryLabel();
        } catch (Exception ex) {
            OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
        } }
    /**
     * Jumps to the last result, at index queryCount - 1.
     */
    public void lastButton() {
        try {
            // Example: with 5 results, queryIndex becomes 4 and the label reads "5 of 5".
            queryIndex = queryCount-1;
                setCurrentObject(getObjectAt(queryIndex));
            displayCurrentView();
            updateQueryLabel();
        } catch (Exception ex) {
            OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
        } }
    /**
     * Jumps to a result number typed one-based. A number out of range or text that is not a number
     * clears the field and shows the allowed range.
     */
    public void gotoButton() {
        boolean qOk = true;
        int tmpQueryIndex = 0;
        try {
            // Example: with 5 results, "3" becomes index 2, while "0", "6" or "x" are rejected.
            tmpQueryIndex = Integer.parseInt(gotoTextField.getText().trim())-1;
            // Checks the range here, since the typed value does not go through the navigation
            // buttons' enabling rules.
            if (tmpQueryIndex < 0 || tmpQueryIndex >= queryCount)
                qOk = false;
        } catch (NumberFormatException nfe) {
            qOk = false;
        }
        if (qOk) {
            try {
                queryIndex = tmpQueryIndex;
                    setCurrentObject(getObjectAt(queryIndex));
                displayCurrentView();
                updateQueryLabel();
            } catch (Exception ex) {
                OWDialogUtils.popExceptionDialog("Error encountered",ex, true);
            }
        } else {
            gotoTextField.setText("");
            OWDialogUtils.displayProblemDialog("Error", "Please enter a goto number between 1 and " + queryCount);
        }
            
    }
}
