/*
 * Provides a Swing internal frame where the user picks a rule by package and name, and then either
 * loads it through the rule engine client or, in run mode, edits its parameters and hands the
 * dialog to the owning OWRulePanel to run it. The package combo is filled from OWMain.getDBAPI().
 * Selecting a package refills the rule combo through item listeners. Selecting a rule builds the
 * rule's parameter event and copies its properties into the parameter table. On OK, each edited
 * cell is converted to the parameter's declared type and stored back into that event before the
 * run. Placeholder strings in the combos make getRuleName return null, and checkSaveStatus uses
 * that to keep OK disabled until a real rule is chosen.
 */
package com.obviro.apps.ruleengine;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWTable;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.calendar.OWCalendar;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 *
 * <p>Title: OWRuleDialogBox.java</p>
 * <p>Description: Dialog for selecting a rule to load or run</p>
 *
 */
public class OWRuleDialogBox extends JInternalFrame implements PropertyChangeListener, IOWMCMenuOperation {

    public static final String OW_IMAGE_DS_LOGO = new String("/com/obviro/common/images/doradologo.gif");

    final static int BUTTON_START = 100;
    final static int BUTTON_END = 101;
    private int buttonValue;

    private boolean showParams = false;
    /**
     * Read through getResponse; in the code here only dialogCancelPressed assigns it, setting it
     * to CANCEL_PRESSED.
     */
    public int retval = 0;

    private Frame parentFrame = null;
    private Frame intermediaryFrame = null;

    private OWRulePanel owRulePanel = null;
    private JPanel dialogPanel = new JPanel();
    private BorderLayout dialogLayout = new BorderLayout();
    private JPanel buttonPanel = new JPanel();
    private JButton okButton = new JButton("OK");

    private JButton cancelButton = new JButton("Cancel");
    private JLabel ruleLabel = new JLabel("Rule:");
    private JLabel packageLabel = new JLabel("Package:");

    private JComboBox ruleComboBox = new JComboBox();
    private JComboBox packageComboBox = new JComboBox();

    /**
     * Parameter event of the selected rule, replaced on each new rule selection; dialogOkPressed
     * writes edited values into it and fillTable reads from it.
     */
    private OWEvent paramSet = null;
    /**
     * Preset full rule name; when non-null, updateRuleComboBox offers only this rule instead of
     * listing the package.
     */
    private String ruleName = null;
    private OWTable paramTable = null;
    private OWRuleParamTableModel paramTableModel;

    /**
     * Last rule whose parameters were loaded, so that selecting the same rule again keeps the
     * current event and edits.
     */
    private String prevRuleName;

    private TimeZone tz = TimeZone.getDefault();
    private GregorianCalendar gregCal = new GregorianCalendar(tz);
    
    private OWCalendar popupCal = null;
    
    private IOWRuleEngineClient ruleEngineClient = null;

    static final int OK_PRESSED = 1;
    static final int CANCEL_PRESSED = 2;

    static final int BUTTON_DIALOG_OK = 100;
    static final int BUTTON_DIALOG_CANCEL = 101;
    
    /**
     * Table renderer that shows an OWSet as its items joined by ", ", for example a set of A, B
     * and C as "A, B, C". Other values use the default rendering. The set case returns a fresh
     * JLabel, so selection and focus highlighting are not drawn for it.
     */
    private class OWRuleDialogBoxRenderer extends DefaultTableCellRenderer implements TableCellRenderer {
    	public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
    		if (value instanceof OWSet) {
    			// This is a set - display it as a set
    			String str = "";
    			for(Iterator itr = ((OWSet)value).iterator(); itr.hasNext();)
    			{
    			    str += itr.next();
    			    if(itr.hasNext())
    			    {
    			        str += ", ";
    			    }
    			}
                return new JLabel(str);
            } else
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
        

    /** 
     * OWRuleDialogBox constructor
     */
    public OWRuleDialogBox(OWRulePanel parent, IOWRuleEngineClient rulexmlfile, boolean needsParamPanel) {
    	// With no preset rule, the dialog starts with the full package list.
    	this(parent, rulexmlfile, needsParamPanel, null);
    }
    
    /**  
     * OWRuleDialogBox constructor
     */
    public OWRuleDialogBox(OWRulePanel parent, IOWRuleEngineClient rulexmlfile, 
    		boolean needsParamPanel, String ruleName) {
    	// The second argument becomes the frame title: "Run Rule" when parameters are shown,
    	// otherwise "Load Rule". owRulePanel is assigned only after the delegated constructor has
    	// built and filled the dialog, and the constructor path does not use it.
    	this( null, needsParamPanel ? "Run Rule" : "Load Rule", true, rulexmlfile, needsParamPanel, ruleName);
    	owRulePanel = parent;
    }

    /** 
     * OWRuleDialogBox constructor for Dialog
     */
    private OWRuleDialogBox(Frame parentFrame, String ruleName, boolean isModal, IOWRuleEngineClient rulexmlfile, boolean needsParamPanel) {
    	this( parentFrame, ruleName, isModal, rulexmlfile, needsParamPanel, null);
    }
    
    /** 
     * OWRuleDialogBox constructor for Dialog
     */
    private OWRuleDialogBox(Frame parentFrame, String ruleName, boolean isModal, IOWRuleEngineClient rulexmlfile, boolean needsParamPanel, String preSelectedRule) {

        // JInternalFrame arguments: title, then resizable, closable, maximizable and iconifiable,
        // all true.
        super(ruleName, true, true, true, true);


        ruleEngineClient = rulexmlfile;

        showParams = needsParamPanel;

        // Set before owInit so that the rule listeners fired while the combos are first filled
        // already see the preset rule.
        this.ruleName = preSelectedRule;

        try {
            owInit();
            pack();
        } catch (Exception ex) {
            // A failure while building the components is reported, and the package list is still
            // loaded afterwards.
            OWDialogUtils.popExceptionDialog("Problem Creating Dialog Box", ex, true);
        }
        updatePackageComboBox();
    }

    public void setParamSet(OWEvent paramSet) {
        this.paramSet = paramSet;
    }

    /**
     * Switches the dialog between a fixed rule and free choice. For a non-null name, adding the
     * package as the only item selects it, which fires the package listener. That listener then
     * adds and selects the single rule, which fires the rule listener and loads the parameters.
     * Both combos are then locked.
     */
    public void setRule(String ruleName) {
        this.ruleName = ruleName;
        packageComboBox.removeAllItems();
        ruleComboBox.removeAllItems();
        if(ruleName == null) {
        	// A null name restores the full package list and drops the old event. Clearing
        	// prevRuleName makes the next selection reload parameters even for the same rule.
        	updatePackageComboBox();
        	setParamSet(null);
        	prevRuleName = null;
        	fillTable();
        } else {
        	packageComboBox.addItem(OWUtility.getPkgNameFromClassName(ruleName));
        	ruleComboBox.setSelectedItem(OWUtility.stripPkgNameFromClassName(ruleName));
        	//if we have a static rule name don't let the user change it
        	ruleComboBox.setEnabled(false);
        	packageComboBox.setEnabled(false);
        }
    }

    /**
     * Update the package combo box with the vector of rule packages
     * retrieved from the DBAPI
     */
    private void updatePackageComboBox() {
        // Resetting first leaves "Select Package" selected, so the package names added below are
        // listed but not selected.
        resetComboBoxes();

        try {
            Enumeration eachVector = OWMain.getDBAPI().getPackageNamesAsVector(true).elements();
            while (eachVector.hasMoreElements())
                packageComboBox.addItem(eachVector.nextElement());
        } catch (OWClassFinderException ex) {
            OWDialogUtils.popExceptionDialog("Problem With Classes DBAPI", ex, true);
        }

        // No real rule is selected at this point, so OK ends up disabled.
        checkSaveStatus();
    }

    /**
     * Returns an empty string when nothing or the "Select Package" placeholder is selected.
     */
    public String getPackageName() {
        String name = new String("");
        if ((packageComboBox.getSelectedItem() == null) || (packageComboBox.getSelectedItem().equals("Select Package")))
            return name;
        else
            return (String) packageComboBox.getSelectedItem();
    }

    /**
     * Returns null for an empty rule combo or any of its three placeholder texts. Otherwise it
     * joins the package and rule with a dot, for example package "alerts" and rule "HighTemp" give
     * "alerts.HighTemp".
     */
    public String getRuleName() {
        String name = new String("");
        if ((ruleComboBox.getSelectedItem() == null) ||
                (ruleComboBox.getSelectedItem().equals("Select Rule")) ||
                (ruleComboBox.getSelectedItem().equals("No Package selected")) ||
                (ruleComboBox.getSelectedItem().equals("No rules in current package")))
            return null;

        String pkg = (String) packageComboBox.getSelectedItem();
        String rule = (String) ruleComboBox.getSelectedItem();
        if (pkg == null)
            name = rule;
        else
            name = pkg + "." + rule;
        return name;
    }

    /** 
     * General initialiser that initialises components.  It then
     * adds them comprehensibly
     * @exception Exception for handling.
     */
    private void owInit() 
        throws Exception	{

        // The adapters receive the handler method names as strings, so these strings must stay in
        // step with dialogOkPressed and dialogCancelPressed.
        okButton.addActionListener(new OWMethodActionAdapter(this, "dialogOkPressed"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "dialogCancelPressed"));

        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        // Both combos are still empty here, so getRuleName returns null and OK starts disabled.
        checkSaveStatus();
        dialogPanel.setLayout(dialogLayout);
        if (showParams)
            dialogPanel.setPreferredSize(new Dimension(425, 400));
        else
            dialogPanel.setPreferredSize(new Dimension(425, 400));

        dialogPanel.add(getGeneralPanel(), BorderLayout.CENTER);
        dialogPanel.add(buttonPanel, BorderLayout.SOUTH);

        getContentPane().add(dialogPanel);
        
        // The frame listens to its own property changes so that it can update the main window
        // menus whenever it is selected.
        this.addPropertyChangeListener(this);
        // The window close box does not dispose the frame directly. It goes through
        // closeButtonClick, like Cancel, so that the main window handle does the closing.
        setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
        	public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
        		closeButtonClick();
        	}
        });

        parentFrame = OWWindowUtils.getMasterFrame(okButton);
    }

    /**
     * Selects this frame first so that it is the active form that closeActiveForm closes. A
     * failure to select is only printed, and the close is still attempted.
     */
    public void closeButtonClick() {

        try {
            this.setSelected(true);
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }
        getMDIParent().closeActiveForm();
    }

    /**
     * Build a panel that contains the Rule selection and, when running
     * a rule, its parameters
     * @return JPanel The panel to populate with other general parameters
     */
    private JPanel getGeneralPanel()        {

        // The rule selection sits at the top, and the parameter table fills the centre only in run
        // mode.
        JPanel jp = new JPanel();
        jp.setPreferredSize(new Dimension(320, 425));
        jp.setLayout(new BorderLayout());
        jp.add(getRulePanel(), BorderLayout.NORTH);
        if (showParams)
            jp.add(getParametersPanel(), BorderLayout.CENTER);

        return jp;
    }

    /**
     * Get a panel that contains all the info for picking a Rule to run
     * This includes a drop down for picking the Rules package
     * @return JPanel The panel to populate with other general parameters
     */
    private JPanel getRulePanel()        {

        JPanel jp = new JPanel();
        jp.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Rule Selection", TitledBorder.LEFT, TitledBorder.TOP));
        String stringLayout = "<TABLE ROWS=5 COLS=2>";
        // Each component= name in this layout string must match the name used in the jp.add calls
        // below.
        stringLayout += "<TR><TD horz=RIGHT hpad=3 component=packageLabel><TD horz=MAX  component=packageComboBox>" +
                "<TR><TD horz=RIGHT hpad=3 component=ruleLabel><TD horz=MAX  component=ruleComboBox>";
        if (!showParams) {
        	stringLayout += "<TR><TD horz=RIGHT hpad=3 >"; // placeholder
        	stringLayout += "<TD horz=LEFT hpad=3 component=useQueues>";
        	stringLayout += "<TR><TD horz=RIGHT hpad=3 component=spinnerLabel><TD horz=MAX  component=spinner>";
        }
        stringLayout += "</TABLE>";
        jp.setLayout(new HtmlLayout(stringLayout));

        jp.add("packageLabel", packageLabel);
        jp.add("packageComboBox", packageComboBox);
        jp.add("ruleLabel", ruleLabel);
        jp.add("ruleComboBox", ruleComboBox);
        // Listeners are attached before resetComboBoxes, so the placeholder items added there
        // already fire them.
        packageComboBox.addItemListener(new OWCalledByPackageComboAdapter());
        ruleComboBox.addItemListener(new OWCalledByRuleComboAdapter());
        packageComboBox.setEnabled(true);
        // The rule combo stays disabled until a package is chosen.
        ruleComboBox.setEnabled(false);

        resetComboBoxes();

        return jp;
    }

    /**
     * Get the param editor panel.  It is read only when there is no
     * rule engine client
     * @return JPanel The panel to populate with other general parameters
     */
    private JPanel getParametersPanel() {
		BorderLayout borderLayout = new BorderLayout();
		JPanel parametersPanel = new JPanel();

		parametersPanel.setPreferredSize(new Dimension(275, 160));
		parametersPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), "Parameters", TitledBorder.LEFT,
				TitledBorder.TOP));
		parametersPanel.setLayout(borderLayout);

		paramTableModel = new OWRuleParamTableModel();
        paramTable = new OWTable(paramTableModel);
        // only the value column can be selected
        paramTable.getColumnModel().setSelectionModel(new DefaultListSelectionModel() {
        	public void setSelectionInterval(int index1, int index2) {
        		super.setSelectionInterval(
        				paramTable.convertColumnIndexToView(1),
        				paramTable.convertColumnIndexToView(1));
        	}
        	
        	// A lead change is accepted only when it equals the anchor and is the value column, so
        	// selection cannot extend into other columns.
        	public void setLeadSelectionIndex(int leadIndex) {
				if (leadIndex == getAnchorSelectionIndex())
					if (leadIndex == paramTable.convertColumnIndexToView(1)) {
						super.setLeadSelectionIndex(leadIndex);
					}
			}
        });
        paramTable.setRowSelectionAllowed(false);
        paramTable.setMinimumSize(new Dimension(200, 100));
        paramTable.setDefaultRenderer(Object.class, new OWRuleDialogBoxRenderer());
        // Without a rule engine client there is no event to write into, so the table is made
        // read-only.
        if (ruleEngineClient == null) paramTableModel.setEditable(false);

		parametersPanel.add(new JScrollPane(paramTable), BorderLayout.CENTER);

		return parametersPanel;
	}

    public OWEvent getParameterSet() {
        return paramSet;
    }

    /**
     * Returns null when there is no client, which the callers treat as a rule with no parameters.
     * Exceptions from the client propagate, and updateRuleComboBox uses them to drop rules whose
     * event cannot be built.
     */
    private OWEvent createEvent(String fullRuleName) throws OWRuleException, OWRuleEngineException {	
        if (ruleEngineClient == null) return null;
        return ruleEngineClient.getRuleParameter(fullRuleName);
    }

    private void clearPackageComboBox() {
        if (packageComboBox.getItemCount() > 0) packageComboBox.removeAllItems();
    }

    private void clearRuleComboBox() {
        if (ruleComboBox.getItemCount() > 0) ruleComboBox.removeAllItems();
    }

    /**
     * Adding an item to an empty combo selects it, so each placeholder added here fires a SELECTED
     * item event into the combo listeners.
     */
    private void resetComboBoxes() {
        clearPackageComboBox();
        packageComboBox.addItem(new String("Select Package"));
        packageComboBox.setEnabled(true);
        clearRuleComboBox();
        ruleComboBox.addItem(new String("Select Rule"));
        ruleComboBox.setEnabled(false);
    }

    public int getResponse()        {
        return retval;
    }

    /**
     * Check the saved status of buttons, etc
     */
    private void checkSaveStatus()        {

        // OK is enabled exactly when getRuleName yields a real rule name, so placeholders keep it
        // disabled.
        boolean bSaveEnabled = false;
        if (getRuleName() != null) bSaveEnabled = true;

        okButton.setEnabled(bSaveEnabled);
    }

    /**
     * Update the rule combo box with the rules of the selected package
     * retrieved from the DBAPI
     */
    private void updateRuleComboBox() {

        // With no package chosen, the rule combo shows a disabled "No Package selected" entry
        // instead of rules.
        if ((packageComboBox.getSelectedItem() == null) || packageComboBox.getSelectedItem().equals("Select Package")) {
            clearRuleComboBox();
            ruleComboBox.addItem(new String("No Package selected"));
            ruleComboBox.setEnabled(false);
        } else {
            try {
                clearRuleComboBox();
                OWEvent paramSetIn = null;
                // Here the field ruleName is null. Inside the loop, the local ruleName shadows it.
                if(ruleName == null) {
	                String selectedPackageName = (String) packageComboBox.getSelectedItem();
	                Vector owDes = OWMain.getDBAPI().getOWRuleNamesAsVector(selectedPackageName, true, false);
	                Iterator it = owDes.iterator();
	
	                if (it.hasNext()) {
	                    while (it.hasNext()) {
	                        String fullRuleName = (String) it.next();
	                        String ruleName = OWUtility.stripPkgNameFromClassName(fullRuleName);
	                        try {
	                        	// Only rules whose parameter event can be built are offered. The
	                        	// first rule added becomes the selection and fires the rule
	                        	// listener, which loads its parameters.
	                        	paramSetIn = createEvent(fullRuleName);//check the event is valid
	                            ruleComboBox.addItem(ruleName);
	                        } catch(Exception e) {
	                        	// A failing rule is also removed from owDes, so the size check
	                        	// below counts only usable rules. For example, if two of three
	                        	// rules fail, one is listed; if all fail, the placeholder is
	                        	// shown.
	                        	it.remove();
	                        }
	                    }
	                    ruleComboBox.setEnabled(true);
	                }
	                if (owDes.size() < 1) {
	                    clearRuleComboBox();
	                    ruleComboBox.addItem(new String("No rules in current package"));
	                    ruleComboBox.setEnabled(false);
	                }
                } else {
                	String ruleName = OWUtility.stripPkgNameFromClassName(this.ruleName);
                	// For a preset rule, only that rule is offered. If its event cannot be built,
                	// the outer catch reports it and the combo stays empty.
                	paramSetIn = createEvent(this.ruleName);
                    ruleComboBox.addItem(ruleName);
                    ruleComboBox.setEnabled(true);
                }
            } catch (Exception ex) {
                OWDialogUtils.popExceptionDialog("Problem Getting Rule Names", ex, true);
            }
        }
        checkSaveStatus();
    }

    /**
     * Run mode first commits any cell still being edited, then converts and stores every row. The
     * first row that fails stops the whole action, so the rule is not run and the panel is not
     * refreshed. OK does not close the dialog in either mode.
     */
    public void dialogOkPressed() {
        if (showParams) {
            if (ruleEngineClient != null) {
            	if (showParams && paramSet != null) {
            		paramTable.saveLastEdit();
            		okButton.requestFocus();
            		int max = paramTableModel.getRowCount();
            		for (int i = 0; i < max; i++) {
            			OWAttributeValuePair pair = paramTableModel.getParameterAt(i);
            			if (!updateParameter(pair.getAttributeName(), pair.getValue()))
            				return;
            		}
            	}
            }
            // The panel receives the dialog itself as the source of the run. fillTable then
            // re-reads the event, so the table shows the values as stored after conversion.
            owRulePanel.runRule(this);
            fillTable();
        } else {
        	// Load mode. Any failure, including a null rule name, is reported, and the panel is
        	// still refreshed.
        	try {
        		OWRuleInfo rule = new OWRuleInfo(getRuleName());
        		ruleEngineClient.loadRule(rule); 
        	} catch (Exception e) {
        		OWDialogUtils.popExceptionDialog("Problem Loading Rule", e, true);
        	}
        }
        owRulePanel.refresh();
        
        // Released here and also on cancel; setting the field to null prevents a second dispose.
        if (popupCal != null){
            popupCal.dispose();
            popupCal = null;
        }
    }

    public void dialogCancelPressed() {

        // Recorded before closing so that getResponse reports the cancel.
        retval = CANCEL_PRESSED;
        if (popupCal != null){
            popupCal.dispose();
            popupCal = null;
        }
        closeButtonClick();
    }

    /**
      *	Copy paramSet to table
      */
    public int fillTable() {
        Vector params = null;
        int count = 0;
        int i = count;

        if (!showParams)
            return 0;

        if (paramSet != null) {
            params = paramSet.readProperties();
            count = params.size();
        }
        paramTableModel.removeAllRows();
        for (i = 0; i < count; i++) {
            OWAttributeValuePair pair = (OWAttributeValuePair) params.elementAt(i);
            paramTableModel.addNewRow(pair.getAttributeName(), pair.getValue());
        }
        // A whole-model change event makes the table redraw all rows after the rebuild.
        paramTable.tableChanged(new TableModelEvent(paramTableModel));

        return i;
    }

    /**
     *	Store a value for a parameter in paramSet
     */
    private boolean updateParameter(String paramName, Object srcValue) {

        if (paramSet != null && paramName != null) {
            Object myValue = null;
            String strSrcValue;
            if (srcValue != null)
            	strSrcValue = srcValue.toString();
            else strSrcValue = "";
            Object tmpValue = srcValue;
            String type = null;

            paramSet.readProperty(paramName);
            // Get the declared type of the parameter
            type = paramSet.readPropertyType(paramName);

            try {
                if (type.equals("java.lang.Integer")) {
                    // Text that is not a whole number, for example "12a", throws and is reported
                    // by the catch below.
                    myValue = new Integer(strSrcValue.equals("") ? "0" : strSrcValue);
                } else if (type.equals("java.lang.Boolean")) {
                    // Only "true"/"false" (in any case), "1", "0" and blank are accepted. Anything
                    // else, such as "Yes", is rejected.
                    if (strSrcValue.equalsIgnoreCase("true") || strSrcValue.equals("1"))
                        myValue = new Boolean(true);
                    else if (strSrcValue.equalsIgnoreCase("false") || strSrcValue.equals("0") || strSrcValue.equals(""))
                        myValue = new Boolean(false);
                    else {
                        OWDialogUtils.displayProblemDialog("Error", "Invalid Value for parameter " + paramName);
                        return false;
                    }
                } else if (type.equals("java.lang.Float")) {
                    myValue = new Float(strSrcValue.equals("") ? "0" : strSrcValue);
                } else if (type.equals("java.lang.Long")) {
                    myValue = new Long(strSrcValue.equals("") ? "0" : strSrcValue);
                } else if (type.equals("java.lang.Double")) {
                    myValue = new Double(strSrcValue.equals("") ? "0" : strSrcValue);
                } else if (type.equals("java.lang.String")) {
                    myValue = strSrcValue;
                } else if (type.equals("com.obviro.runtime.OWSet")) {
                	myValue = srcValue;
                } else if (type.equals("java.util.Date")) {
                	// A Date value is kept as is. Text is first parsed in the format Date.toString
                	// produces, so a date shown in the table goes back unchanged. This parse
                	// returns null instead of throwing when the text does not match.
                	myValue = (srcValue instanceof Date) ? srcValue : strSrcValue.equals("") ? new Date(0L)
                			: new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(strSrcValue, new ParsePosition(0));
                	// Other text, such as "1/2/2020", is still read by the lenient Date parser.
                	if (myValue == null)
                		myValue = new Date(strSrcValue);
                } else if (strSrcValue != null && strSrcValue.trim().length() != 0) {
                	OWDialogUtils.displayProblemDialog("Error", "Invalid Value for parameter " + paramName);
                    return false;
                }
            } catch (Exception cce) {
                OWDialogUtils.displayProblemDialog("Error", "Invalid Value for parameter " + paramName);
                return false;
            }

            try {
                // Storing can still fail inside the event, and that failure is reported separately
                // from conversion errors.
                paramSet.storeProperty(paramName, myValue);
            } catch (Exception e) {
                OWDialogUtils.popExceptionDialog("Error saving parameter", e, true);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Rechecks the OK button state on each key release.
     */
    class OWMinutesFieldAdapter
            extends java.awt.event.KeyAdapter {
        public void keyReleased(KeyEvent keyevent) {

            checkSaveStatus();
        }

    }

    /**
     * Only SELECTED events are handled because a combo change also fires DESELECTED for the old
     * item; this rebuilds the rule list once per change.
     */
    class OWCalledByPackageComboAdapter implements ItemListener {
        public OWCalledByPackageComboAdapter() {
        }

        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                updateRuleComboBox();
                checkSaveStatus();
            }
        }
    }
    
    /**
     * One instance is attached to the rule combo in getRulePanel, so its fields last as long as
     * the dialog.
     */
    class OWCalledByRuleComboAdapter implements ItemListener {

    	//error popup flag
        boolean _flag = true;
        // current rule name
        String _ruleName = "";

        public OWCalledByRuleComboAdapter()
        {
        }

        public void itemStateChanged(ItemEvent e)
        {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                try {
                	checkSaveStatus();
                	_ruleName = getRuleName();

                	// only reopen rule if the new rule name does not equal the previous name
                	if ((_ruleName != null) && !_ruleName.equals(prevRuleName)) {
                		// Recorded before the event is built, so if createEvent fails, reselecting
                		// the same rule does not retry it.
                		prevRuleName = new String(_ruleName);
                		// Without a client, paramSet keeps whatever setParamSet supplied, and
                		// fillTable shows that.
                		if (ruleEngineClient != null)
                			paramSet = createEvent(_ruleName);
                		fillTable();
                	}
                } catch (Throwable e1) {
                	if (_flag)
						OWDialogUtils.popExceptionDialog("Error creating event for rule " + _ruleName, e1, true);
                    _flag = false;
                }
            }
        }
    }

    /**
     * Rechecks the OK button state on any action it is attached to.
     */
    class TriggerRadioActionAdapter implements java.awt.event.ActionListener {
        public void actionPerformed(ActionEvent e) {
            checkSaveStatus();
        }
    }
    
    /** 
     * A parent frame gets this from the OWMainWindowHandler
     */
    private IOWMainWindowHandle getMDIParent() {
        return OWMainWindowHandler.getMainWindowHandle(this);
    }

    /** 
     * Close this internal frame
     */
    public void close()    { 

        // Closes through the desktop manager of the desktop that holds this frame.
        getDesktopPane().getDesktopManager().closeFrame(this);
    }
    
    
    /**
     * The menu operations from here down to loadServerMIBS, addMIB and clearAllMIB have no effect
     * for this dialog; only aboutActiveForm does something.
     */
    public void save() {}

    public void saveAs() {}

    public void importScheduledItems() {}

    public void exportScheduledRules() {}

    public void exportScheduledEvents() {}

    public void exportScheduledItems() {}

    public void exportLogEntries() {}

    public void refresh() {}

    public void reloadRules() {    }

    public void displayServerMIBS() {}

    public void loadServerMIBS() {}

    public void addMIB() {}

    public void clearAllMIB() {}

    public void aboutActiveForm() {

        try {
            // Opens the "RulesEngine" topic of the help set. A failure is printed and not shown to
            // the user.
            OWHelpUtility.DisplayHelp("RulesEngine", "/help/Omc/oeconlinehelp.hs");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /** Listen For Property Changes form JInternalFrame */
    public void propertyChange(PropertyChangeEvent event) {
    
    	// isSelected is the JInternalFrame field, so any property change on this frame while it is
    	// selected, including becoming selected, refreshes the menus.
    	if (isSelected)
    		setMenuOptions (true);
    }

 	
 	/** This method Needs to set the menu Options */
 	private void setMenuOptions (boolean closeEnabled) {   		
 		// Tells the main window that a form is active, enables Close, and marks this frame as the
 		// active one, which closeButtonClick relies on.
 		IOWMainWindowHandle mainWindowHandle = getMDIParent();
    
    	mainWindowHandle.setInitialMenu (false);
		mainWindowHandle.setCloseEnabled (closeEnabled);
	
  		/* Set Active Frame */   	
    	mainWindowHandle.selectActiveFrame (this);
	}
}
