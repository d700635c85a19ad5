/*
 * Edits a form's Java methods, imports, implemented interfaces and form variables in an
 * OWWidgetEditorBuffer built from an OWFormMethodBindProperty, which is written back by
 * updatePropForSave. Handlers change the buffer and its tables together, while the method combo
 * and handleTrigger keep one current method whose signature is shown. populateTextEditor renders
 * the buffer as a class whose method bodies are the only unguarded regions, and
 * updatePropFromTextEditor reads them back by position, so both must walk the methods in the same
 * order. methodSigChanged asks for the text to be regenerated when the editor tab opens, and
 * textChanged asks for it to be read back when the tab closes. Saving compiles a generated test
 * class first.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.rule.OWRuleCompAddImportDialogBox;
import com.obviro.apps.sce.xrl.OWXRLAddClassAsParamDialogBox;
import com.obviro.apps.sce.xrl.OWXRLAddIntParamDialogBox;
import com.obviro.apps.sce.xrl.OWXRLAddIntReturnTypeDialogBox;
import com.obviro.apps.sce.xrl.OWXRLAddObjectAsParamDialogBox;
import com.obviro.apps.sce.xrl.OWXRLEvbelixObjectReturnTypeDialogBox;
import com.obviro.apps.sce.xrl.OWXRLSystemObjectReturnTypeDialogBox;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.texteditor.OWNBEditorBean;
import com.obviro.common.widget.texteditor.OWNBEditorDocument;
import com.obviro.common.widget.texteditor.OWNBJavaDocument;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWFormBuilder;
import com.obviro.core.compiler.OWCompilerMsg;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWFormMethodBindObject;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;
import com.obviro.core.metamodel.base.OWFormVariable;
import com.obviro.core.metamodel.base.OWParam;
import com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWMethodWidgetPanelJAVAGUI;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.StyledDocument;

import org.apache.log4j.Logger;

public class OWFCMethodWidgetPanelJAVAGUI extends OWMethodWidgetPanelJAVAGUI
{

    /**
     * Shared by all panels; the debug field below reads it once per panel, so raising the log
     * level later does not turn on debug output in a panel that already exists.
     */
    private static Logger log	
        = Logger.getLogger(OWFCMethodWidgetPanelJAVAGUI.class);
	private boolean debug = log.isDebugEnabled();

	/**
	 * Status text shown whenever an add, rename or modify would put a second row or buffer entry
	 * with the same name or value in place.
	 */
	private static final String DUPLICATE_ENTRY_STR = "Duplicate Entry!";
	/**
	 * Trigger names registered on widgets in onCreate; handleTrigger dispatches on these exact
	 * strings, so each must stay distinct.
	 */
	private static final String  COMBO_CLICKED_TRIGGER = "comboClicked";
	private static final String  ACCESS_COMBO_CLICKED_TRIGGER = "accessComboClicked";
	private static final String  PARAM_TABLE_CLICKED_TRIGGER = "paramTableClicked";
	private static final String  VAR_TABLE_CLICKED_TRIGGER = "varTableClicked";
	private static final String  ERROR_CLICKED_TRIGGER = "errorClicked";
	
	// Test values
	private static final String METHOD_WIDGET_TEST_CLASS_NAME = "OWMethodWidgetTestClass";
	/**
	 * Package, class and superclass names of the class that compileClass writes and compiles;
	 * populateTextEditor also uses the class and package names when there is no builderPane.
	 */
	private static final String METHOD_WIDGET_TEST_PACKAGE_NAME = "testwidgetform";
	private static final String METHOD_WIDGET_TEST_CLASS_EXTENDS = "OWFCParentPanelTestClass";
	
	// Node display styles
	private static final String STYLE_STANDARD = "listStyle";
	/**
	 * Cell style IDs; the array cell always has empty text, so the choice between
	 * STYLE_ARRAYSELECTED and STYLE_ARRAYNOTSELECTED is its only visible sign of a collection
	 * parameter or variable.
	 */
	private static final String STYLE_PARAMNAME = "paramNameStyle";
	private static final String STYLE_ARRAYSELECTED = "arrayStyleSelected";
	private static final String STYLE_ARRAYNOTSELECTED = "arrayStyleNotSelected";
	private static final String STYLE_INITSTRING = "initStringStyle";

	/**
	 * These dialogs are created on first use and after that only shown again, so every panel
	 * instance shares them and they keep the owner window given when they were first built.
	 */
	private static OWFormMethodAddEntityDialogBox exceptionDialog = null;
	private static OWFormMethodAddEntityDialogBox entitySelectionDialog = null;
	private static OWFormMethodAddEntityDialogBox importDialog = null;
	private static OWXRLSystemObjectReturnTypeDialogBox objectReturnTypeDialog = null;
	private static OWAddObjectAsFormVariableDialogBox addSystemFormVardialog = null;

	/**
	 * Display options shared by all panels: the constructor seeds the check boxes from them and
	 * CheckBoxListener writes them back, so a choice carries over to the next panel opened.
	 */
	private static boolean showFullyQualified = false;
	private static boolean addNewLineToParam = false;

	/**
	 * Editor that shows the generated class; the no-argument constructor places it in
	 * textEditorPanel and listens to its document.
	 */
	private OWNBEditorBean textEditor = new OWNBEditorBean();

	/**
	 * Working copy that every handler edits; methodWdgtProp itself only changes when
	 * updatePropForSave runs.
	 */
	private OWWidgetEditorBuffer tempBuffer = null;
	private OWFormMethodBindProperty methodWdgtProp = null;
	/**
	 * Set by the document listener on any change to the editor text; while set, leaving the editor
	 * tab copies method bodies back into the buffer, and CheckBoxListener does not regenerate the
	 * text.
	 */
	private boolean textChanged = false;
	/**
	 * Set when a signature, comment, import, interface, variable or exception edit leaves the
	 * generated header text stale; entering the editor tab regenerates the source and clears it.
	 */
	private boolean methodSigChanged = false;

	/**
	 * Editor document captured in the constructor; populateTextEditor switches typing on it around
	 * each rebuild.
	 */
	private OWNBJavaDocument doc = null;
	/**
	 * Owning dialog, used as parent of every child dialog and for okClick and cancelClick; it
	 * stays null until the four-argument constructor or setPropertyEditorDialog sets it.
	 */
	private OWDlgMethodConfig propDialog = null;
	/**
	 * Supplies the class and package names for the editor text; when null, the test names are
	 * used.
	 */
	private OWBuilderPane builderPane = null;




	/**
	 * Runs the base class setup, then binds each button to a method of this panel named by a
	 * string, so those strings must match the method names below exactly.
	 */
	public void onCreate()
	{
		super.onCreate();

		btnRender.addActionListener(new OWMethodActionAdapter(this, "doRender"));
		btnCancel.addActionListener(new OWMethodActionAdapter(this, "doCancel"));
		btnCheck.addActionListener(new OWMethodActionAdapter(this, "doCheckCompile"));
		paramSystemBtn.addActionListener(new OWMethodActionAdapter(this, "addSystemParam"));
		paramClassBtn.addActionListener(new OWMethodActionAdapter(this, "addClassParam"));
		paramDeleteBtn.addActionListener(new OWMethodActionAdapter(this, "deleteParam"));
		paramIntrinsicBtn.addActionListener(new OWMethodActionAdapter(this, "addIntrinsicParam"));
		rtnSystemBtn.addActionListener(new OWMethodActionAdapter(this, "addSystemReturnValue"));
		rtnClassBtn.addActionListener(new OWMethodActionAdapter(this, "addClassReturnValue"));
		rtnIntrinsicBtn.addActionListener(new OWMethodActionAdapter(this, "addIntrinsicReturnValue"));
		removeExcBtn.addActionListener(new OWMethodActionAdapter(this, "removeException"));
		addExcBtn.addActionListener(new OWMethodActionAdapter(this, "addException"));
		RenameMethodButton.addActionListener(new OWMethodActionAdapter(this, "renameMethod"));
		DeleteMethodButton.addActionListener(new OWMethodActionAdapter(this, "deleteMethod"));
		AddMethodButton.addActionListener(new OWMethodActionAdapter(this, "addNewMethod"));
		addImplementsBtn.addActionListener(new OWMethodActionAdapter(this, "addSystemImplements"));
		crackImplementsBtn.addActionListener(new OWMethodActionAdapter(this, "crackImplements"));
		deleteImplements.addActionListener(new OWMethodActionAdapter(this, "deleteImplements"));
		addSysVarBtn.addActionListener(new OWMethodActionAdapter(this, "addSystemVariable"));
		addClsVarBtn.addActionListener(new OWMethodActionAdapter(this, "addClassVariable"));
		deleteVarBtm.addActionListener(new OWMethodActionAdapter(this, "deleteVariable"));
		addIntrVarBtn.addActionListener(new OWMethodActionAdapter(this, "addIntrinsicVariable"));
		addSysImportsBtn.addActionListener(new OWMethodActionAdapter(this, "addSystemImports"));
		addClsImportsBtn.addActionListener(new OWMethodActionAdapter(this, "addClassImports"));
		deleteImportsBtn.addActionListener(new OWMethodActionAdapter(this, "deleteImports"));
		updateParamBtn.addActionListener(new OWMethodActionAdapter(this, "modifyParam"));
		upBtn.addActionListener(new OWMethodActionAdapter(this, "moveParamUp"));
		downBtn.addActionListener(new OWMethodActionAdapter(this, "moveParamDown"));
		cbStatic.addActionListener(new OWMethodActionAdapter(this, "setMethodStatic"));
		cbSynchronized.addActionListener(new OWMethodActionAdapter(this, "setMethodSynchronized"));
		cbFinal.addActionListener(new OWMethodActionAdapter(this, "setMethodFinal"));
		renameVariable.addActionListener(new OWMethodActionAdapter(this, "renameVariable"));

		// Store the comment on the current method once the comment area loses focus
		commentTextArea.addFocusListener(
			new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					String text = commentTextArea.getText();
					// Only a real difference marks the signature as changed, so moving through the
					// field without editing does not force the editor text to be rebuilt.
					if(!tempBuffer.getCurrentMethod().getCommentText().equals(text))
					{
						tempBuffer.getCurrentMethod().setCommentText(text);
						methodSigChanged = true;
					}
				}
			}
		);

		// These trigger strings come back through handleTrigger: a click on the method combo,
		// access combo or error list, and a double-click on the parameter or variable table, which
		// opens the matching edit dialog.
		methodNameCombo.setOnMouseClick(COMBO_CLICKED_TRIGGER);
		comboAccess.setOnMouseClick(ACCESS_COMBO_CLICKED_TRIGGER);
		MethodParameterTable.setOnMouseDoubleClick(PARAM_TABLE_CLICKED_TRIGGER);
		formVariablesTable.setOnMouseDoubleClick(VAR_TABLE_CLICKED_TRIGGER);
		errorList.setOnMouseClick(ERROR_CLICKED_TRIGGER);

		// Tab 1 holds the editor; this listener is where the buffer and the editor text are
		// brought into line as the user moves between tabs.
		MethodWidgetTabbedPane.addChangeListener(
			new ChangeListener()
			{
				// Index of the tab showing before this change, starting at tab 0; the anonymous
				// listener keeps it between events.
				int prevIndex = 0;

				public void stateChanged(ChangeEvent e)
				{
					lblStatus.setText("");
					int selectedIndex = MethodWidgetTabbedPane.getSelectedIndex();
					// Leaving tab 2 runs updateChangesMadeInFormVarNames before anything else in
					// this handler.
					if(prevIndex == 2)
						updateChangesMadeInFormVarNames();

					// The isEnabledAt check skips the rebuild while setHasMethods or a
					// duplicate-signature lock has disabled the editor tab.
					if(selectedIndex == 1 && MethodWidgetTabbedPane.isEnabledAt(1))
					{
						// Entering the text editor tab, rebuild the text if the signature changed
						String text = commentTextArea.getText();
						// The comment is checked again here so text typed but not yet stored by
						// the focus-lost handler still reaches the regenerated header.
						if(!tempBuffer.getCurrentMethod().getCommentText().equals(text))
							methodSigChanged = true;

						if(methodSigChanged)
						{
							// The comment must be on the method before populateTextEditor, because
							// getMethodHeader builds the Javadoc block from getCommentText.
							tempBuffer.getCurrentMethod().setCommentText(commentTextArea.getText());
							populateTextEditor();
							methodSigChanged = false;
						}
						try
						{
							// Moves the caret to the current method's body; a failure, such as
							// having no current method, is only printed so the tab switch still
							// completes.
							pointTextEditorToCurrMethod();
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
						}
					}
					else if(prevIndex == 1 && textChanged)
					{
						// Leaving the text editor tab, keep the edited method bodies
						updatePropFromTextEditor();
					}
					// Recorded after both branches so the next change knows which tab is being
					// left.
					prevIndex = selectedIndex;
				}
			}
		);
	}

    /**
     * Edits the selected parameter row in place: its name cell and array style, the matching
     * OWParam of the current method, and the method's combo entry, which is reset to keyString()
     * after the change.
     */
    public void modifyParam()
    {
		// The selection can be any cell of a row; getParentContainer then gives the whole row so
		// its cells can be read by position.
		OWExplorerNode node = (OWExplorerNode) this.MethodParameterTable.getSelectedNode();
		if(node == null)
			return;

		// Get the entire row
		IOWExplorerNodeContainer rowCont = this.MethodParameterTable.getParentContainer(new Object[]{node});
		if(rowCont == null)
			return;

		// The over-all container has these values
		IOWExplorerNodeContainer nameCont = (IOWExplorerNodeContainer) rowCont.getChildren().get(1);
		// Row children sit where addParam put them: 0 type, 1 name, 2 array flag, and for form
		// variables 3 init string.
		IOWExplorerNodeContainer arrayCont = (IOWExplorerNodeContainer) rowCont.getChildren().get(2);

		if(nameCont == null)
			return;
		String oldName = nameCont.getNode().getText();
		boolean oldArray = false;
		// The old array flag is recovered from the cell's style, since the array cell's text is
		// always empty.
		if(arrayCont.getNode().getStyleID() == STYLE_ARRAYSELECTED)
			oldArray = true;

		// Get the method
		IOWExplorerNode methodNode = methodNameCombo.getSelectedNode();

		// The result is read as soon as setVisible returns, which relies on the dialog blocking
		// until it is closed.
		OWChangeNameDialog chgParam = new OWChangeNameDialog(propDialog,"Rename Method Parameter",oldName,oldArray);
		OWWindowUtils.hardCenter(chgParam);
		chgParam.setVisible(true);
		String newName = chgParam.getName();
		boolean newArray = chgParam.getArray();

		// Since we are modifying in place, there is no way to revert..
		OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();

		// A non-null type means another parameter already uses newName; keeping the old name is
		// not a duplicate, so confirming the same name still applies a changed array flag.
		String type = theMethod.getParamType(newName);
		if(!oldName.equals(newName) && type != null)
		{
			lblStatus.setText(DUPLICATE_ENTRY_STR);
			return;
		}
		else
		{
			lblStatus.setText("");
		}
		// Now check if params need changing because of GUI changes
		Iterator  iter = theMethod.getParamsIterator();
		// Only the first parameter with the old label is updated, and the table cells are changed
		// in the same step so row and OWParam stay aligned.
		while(iter.hasNext())
		{
			OWParam param = (OWParam)iter.next();
			if(param.getLabel().equals(oldName))
			{
				param.setLabel(newName);
				param.setCollection(newArray);
				nameCont.getNode().setValue(newName);
				nameCont.getNode().setText(newName);
				arrayCont.getNode().setStyleID(newArray ? STYLE_ARRAYSELECTED : STYLE_ARRAYNOTSELECTED);
				break;
			}

		}

		// Now reset the name
		methodNode.setValue(theMethod.keyString());
		// The node's value is the key handleTrigger and pointToMethod look methods up by, so value
		// and text are both reset and the node is re-selected after the refresh.
		methodNode.setText(theMethod.keyString());
		methodNameCombo.refresh();
		methodNameCombo.setSelectedNode(methodNode);
		methodNameCombo.setToolTipText(methodNode.getText());
		// checkDupes locks the panel if the changed parameters now give the same signature as
		// another method.
		checkDupes();
		MethodParameterTable.refresh();
	}

	/**
	 * Opens the form-variable dialog on the selected row's variable and, when the dialog returns
	 * one, copies its label, init string, collection flag, access and keyword onto the buffered
	 * variable and the row's cells.
	 */
	public void renameVariable()
	{
		OWExplorerNode node = (OWExplorerNode) this.formVariablesTable.getSelectedNode();
		if(node == null)
			return;

		// Get the entire row
		IOWExplorerNodeContainer rowCont = this.formVariablesTable.getParentContainer(new Object[]{node});
		if(rowCont == null)
			return;

		// The over-all container has these values
		IOWExplorerNodeContainer nameCont = (IOWExplorerNodeContainer) rowCont.getChildren().get(1);
		IOWExplorerNodeContainer arrayCont = (IOWExplorerNodeContainer) rowCont.getChildren().get(2);
		IOWExplorerNodeContainer initCont = (IOWExplorerNodeContainer) rowCont.getChildren().get(3);

		// A null name or init cell stops the edit with the duplicate status text before the dialog
		// opens.
		if(nameCont == null || initCont	== null)
		{
			lblStatus.setText(DUPLICATE_ENTRY_STR);
			return;
		}
		lblStatus.setText("");
		String oldName = nameCont.getNode().getText();
		// Since we are modifying in place, there is no way to revert..
		OWAddIntFormVariableDialogBox dlg = new OWAddIntFormVariableDialogBox(propDialog,
	        "Modify Form Variable", true);
        dlg.setResizable(true);

		// One problem with the dialog, it allows duplicates so the check happens later
		// See if there is a form var around
		OWFormVariable var = null;
		// Looks for the buffered variable whose label equals the row's old name, stopping at the
		// first match.
		Iterator it = tempBuffer.getVariablesIterator();
		while(it.hasNext())
		{
			var = (OWFormVariable) it.next();
			if(var.getLabel().equals(oldName))
				break;
		}
		dlg.setFormVariable(var);
		dlg.checkSaveStatus();

        OWWindowUtils.hardCenter(dlg);
        dlg.show();
        if (dlg.getFormVariable() != null)
        {
			OWFormVariable resultVar = dlg.getFormVariable();

			String newName = resultVar.getLabel();
			// A new name already used by another variable makes the edit return with no status
			// text, leaving row and variable unchanged.
			if(!oldName.equals(newName) && tempBuffer.getVariableType(resultVar.getLabel()) != null)
				return;
			nameCont.getNode().setValue(newName);
			nameCont.getNode().setText(newName);

			String initString = resultVar.getInitString();
			initCont.getNode().setValue(initString);
			initCont.getNode().setText(initString);

			boolean newArray = resultVar.isCollection();
			arrayCont.getNode().setStyleID(newArray ? STYLE_ARRAYSELECTED : STYLE_ARRAYNOTSELECTED);
			// The fields are copied onto the buffered object instead of replacing it, so its
			// position in the buffer's variable order is kept.
			var.setLabel(resultVar.getLabel());
			var.setInitString(resultVar.getInitString());
			var.setCollection(resultVar.isCollection());
			var.setAccess(resultVar.getAccess());
			var.setKeyword(resultVar.getKeyword());
			formVariablesTable.refresh();
        }
	}

	/**
	 * Moves the selected parameter row up one place, re-selects it and rebuilds the method's
	 * parameters from the new table order; any exception is printed and the remaining steps are
	 * skipped.
	 */
	public void moveParamUp()
	{
		try {
		OWExplorerNode node = (OWExplorerNode) this.MethodParameterTable.getSelectedNode();
		if(node == null)
			return;
		MethodParameterTable.movePrevious(new Object[]{node});
		// Need to reselect node
		MethodParameterTable.selectNode(new Object[]{node});
		fillMethodParametersFromGUI();
		} catch( Exception ex) { ex.printStackTrace(); }
	}

	/**
	 * Mirror of moveParamUp that moves the selected row down one place.
	 */
	public void moveParamDown()
	{
		try {
			OWExplorerNode node = (OWExplorerNode) this.MethodParameterTable.getSelectedNode();
			MethodParameterTable.moveNext(new Object[]{node});
			// Need to reselect node
			MethodParameterTable.selectNode(new Object[]{node});
			fillMethodParametersFromGUI();
		} catch( Exception ex) { ex.printStackTrace(); }
	}

    /**
     * Pairs a line number with a message; ordering and equality use only the message, and
     * comparing with any other kind of object returns -1.
     */
    public class ErrorItem implements Comparable
    {
        private int line = 0;
        private String message = "";

        public ErrorItem(int line, String message)
        {
            this.line = line;
            this.message = message;
        }

        public int getLine()
        {
            return line;
        }

        public String getMessage()
        {
            return message;
        }

        public String toString()
        {
            return message;
        }

        public int compareTo(Object o)
        {
            if(o instanceof ErrorItem)
            {
                // The argument is compared against this, which reverses the natural order: a
                // message "b" sorts before "a".
                return ((ErrorItem)o).toString().compareTo(this.toString());
            }
            else
                return -1;
        }

		public boolean equals(Object o)
		{
			if(o instanceof ErrorItem)
				return ((ErrorItem)o).toString().equals(this.toString());
			else
                return false;
		}
    }

	/**
	 * Dispatches widget triggers by name: method combo selection, error list click, access combo
	 * change and double-clicks on the parameter and variable tables; any other trigger clears the
	 * status and is passed to the base class.
	 */
	public void handleTrigger(String trigger) throws Exception
	{
		if(debug) log.debug("handleTrigger: trigger is '"+trigger+"'");

        if((trigger != null) && (trigger.equals(COMBO_CLICKED_TRIGGER)))
        {
			this.lblStatus.setText("");
        	// Get currently selected method
        	IOWExplorerNode currMethodNode = (IOWExplorerNode)
        		this.methodNameCombo.getSelectedNode();

        	// Set the current method
        	if(currMethodNode != null)
        	{
				// Runs before the current method is switched, while tempBuffer still points at the
				// method being left.
				this.updateChangesMadeInMethodParamNames();
				String methodKey = currMethodNode.getValue();
				// The combo node's value is the method's keyString, which the buffer uses to find
				// the method.
				tempBuffer.setCurrentMethodByKey(methodKey);
				this.methodNameCombo.setToolTipText(methodKey);

	        	// For a system method, rename, return type, parameters, exceptions, access and
	        	// modifiers are all locked; the editor tab is not touched here.
	        	if(tempBuffer.isSystemMethod(methodKey))
	        	{
	        		// System method signatures cannot be edited
					this.RenameMethodButton.setEnabled(false);
					this.addExcBtn.setEnabled(false);
					this.removeExcBtn.setEnabled(false);
					this.rtnSystemBtn.setEnabled(false);
					this.rtnClassBtn.setEnabled(false);
					this.rtnIntrinsicBtn.setEnabled(false);
					this.paramSystemBtn.setEnabled(false);
					this.paramClassBtn.setEnabled(false);
					this.paramDeleteBtn.setEnabled(false);
					this.updateParamBtn.setEnabled(false);
					this.paramIntrinsicBtn.setEnabled(false);
					this.comboAccess.setEnabled(false);
					this.cbFinal.setEnabled(false);
					this.cbSynchronized.setEnabled(false);
					this.cbStatic.setEnabled(false);
	        	}
	        	else
	        	{
					this.RenameMethodButton.setEnabled(true);
					this.addExcBtn.setEnabled(true);
					this.removeExcBtn.setEnabled(true);
					this.rtnSystemBtn.setEnabled(true);
					this.rtnClassBtn.setEnabled(true);
					this.rtnIntrinsicBtn.setEnabled(true);
					this.paramSystemBtn.setEnabled(true);
					this.paramClassBtn.setEnabled(true);
					this.paramDeleteBtn.setEnabled(true);
					this.updateParamBtn.setEnabled(true);
					this.paramIntrinsicBtn.setEnabled(true);
					this.comboAccess.setEnabled(true);
					this.cbFinal.setEnabled(true);
					this.cbSynchronized.setEnabled(true);
					this.cbStatic.setEnabled(true);
	        	}
	        }
	        else
	        {
	        	// No method selected
	        	tempBuffer.setCurrentMethod(null);
	        }

			// With nothing selected the buffer's current method is null here, and this call blanks
			// the return label and comment and disables Rename and Delete.
			this.updateGUIFromFormBindObject(tempBuffer.getCurrentMethod());
        }
        else if((trigger != null) && (trigger.equals(ERROR_CLICKED_TRIGGER)))
        {
        	IOWExplorerNode currErr = (IOWExplorerNode)
        		this.errorList.getSelectedNode();

        	if(currErr != null)
        	{
        		if(debug) log.debug("handleTrigger: text '"+currErr.getText()+"' value '"+currErr.getValue()+"'");
        		try
 				{
        			// writeErrors stores the compiler line number as the node's value, so it
        			// parses back to an int; a value that does not parse is logged and ignored.
        			int lineNbr = Integer.parseInt(currErr.getValue());
        			this.textEditor.goToLine(lineNbr);
        		}
        		catch(NumberFormatException e)
        		{
        			log.warn("could not determine line number from " + currErr.getValue());
        		}
        	}
        }
        else if((trigger != null) && (trigger.equals(ACCESS_COMBO_CLICKED_TRIGGER)))
        {
	    	this.lblStatus.setText("");
        	IOWExplorerNode currAccess = (IOWExplorerNode)this.comboAccess.getSelectedNode();
        	// Access node values are access codes as decimal strings, the same strings
        	// updateGUIFromFormBindObject builds from getAccess to select a node.
        	String strAccess = currAccess.getValue();
			if(debug) log.debug("Access picked : " + strAccess);
			OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();
			// A method of type 1 keeps its access; only the combo selection changes.
			if(theMethod.getMethodType() != 1)
			{
				int access = Integer.parseInt(strAccess);
				theMethod.setAccess(access);
				this.methodSigChanged = true;
			}

        }
        else if((trigger != null) && (trigger.equals(PARAM_TABLE_CLICKED_TRIGGER)))
        {
			lblStatus.setText("");
			this.modifyParam();
        }
        else if((trigger != null) && (trigger.equals(VAR_TABLE_CLICKED_TRIGGER)))
        {
			lblStatus.setText("");
			this.renameVariable();
        }
        else
        {
        	lblStatus.setText("");
        	super.handleTrigger(trigger);
        }
    }

	/**
	 * Builds only the editor part: the editor fills row 1, column 1 of textEditorPanel and its
	 * document is watched; no buffer exists until the four-argument constructor runs.
	 */
	public OWFCMethodWidgetPanelJAVAGUI()
	{
		super();

		OWGridConstraints gridConstraints;
		gridConstraints = new OWGridConstraints();
			gridConstraints.row = 1;
			gridConstraints.column = 1;
			gridConstraints.rowspan = 1;
			gridConstraints.colspan = 1;

		super.textEditorPanel.add(textEditor, gridConstraints);
		doc = (OWNBJavaDocument) this.textEditor.getDocument();
		doc.setAllowTyping(true);
		// The listener sets textChanged for every document event, whether it comes from typing or
		// from text written by code.
		doc.addDocumentListener(
            new DocumentListener()
            {
                public void changedUpdate(DocumentEvent e) { textChanged = true; }
                public void insertUpdate(DocumentEvent e) { textChanged = true; }
                public void removeUpdate(DocumentEvent e) { textChanged = true; }
            }
        );
	}

	/**
	 * Used by main: no method name, owning dialog or builder pane, so the editor uses the test
	 * class and package names.
	 */
	public OWFCMethodWidgetPanelJAVAGUI(OWFormMethodBindProperty methodWdgtProp)
	{
		this(methodWdgtProp,"",null,null);
	}

	/**
	 * Builds the buffer from methodWdgtProp, fills every table and the editor from it, then
	 * selects methodName; the buffer starts with saving under compile errors switched off.
	 */
	public OWFCMethodWidgetPanelJAVAGUI(OWFormMethodBindProperty methodWdgtProp,
		String methodName,
		OWDlgMethodConfig propDialog,
		OWBuilderPane builderPane)
	{
		this();

		this.propDialog = propDialog;
		this.builderPane = builderPane;
		this.methodWdgtProp = methodWdgtProp;
		this.tempBuffer = new OWWidgetEditorBuffer(methodWdgtProp);
		tempBuffer.setSaveWithCompileErrors(false);

		// Must follow the tempBuffer assignment, since it reads imports, interfaces, variables and
		// methods from the buffer.
		this.updateGUIFromFormBindProp();
		this.pointToMethod(methodName);
		this.newLineChk.setSelected(OWFCMethodWidgetPanelJAVAGUI.addNewLineToParam);
		this.fullyQualifiedChk.setSelected(OWFCMethodWidgetPanelJAVAGUI.showFullyQualified);

		// The item listeners are added only after the boxes are seeded, so seeding them does not
		// fire CheckBoxListener and rebuild the editor text.
		this.newLineChk.addItemListener(new CheckBoxListener());
		this.fullyQualifiedChk.addItemListener(new CheckBoxListener());
	}

	/**
	 * Selects a method in the combo and editor by name, then shows the editor tab; with no methods
	 * at all, the method controls and editor tab are disabled instead.
	 */
	void pointToMethod(String methodName)
	{
		if(tempBuffer.getMethods().size() == 0)
			this.setHasMethods(false);
		else
		{
			// Point to the method name passed in
			if(methodName != null && methodName.trim().length() != 0)
			{
				// Method name wasn't coming in <type> <name> (<param1>,<param2>,...)
				// it is <name>(), need to convert here
				Vector nodes = this.methodNameCombo.getRoot().getChildren();
				// A name that is not a key gets "()" appended, so "save" is looked up as the combo
				// value "save()"; a name found neither way leaves the current selection as it was.
				if(!this.tempBuffer.containsMethod(methodName))
					methodName = methodName + "()";

				for(int i = 0; i < nodes.size(); i++)
				{
					OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
					if(currCont.getNode().getValue().equals(methodName))
					{
						this.methodNameCombo.setSelectedNode(currCont.getNode());
						try
						{
							if(debug) log.debug("(handleTrigger) pointtoMethod");
							// Firing the combo trigger makes the buffer's current method and the
							// signature fields follow the new selection before the caret is moved.
							handleTrigger(COMBO_CLICKED_TRIGGER);
							this.pointTextEditorToCurrMethod();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}

						break;
					}
				}

			}
			// Selecting tab 1 fires the tab listener, which rebuilds the editor text if the
			// signature changed and moves the caret to the current method.
			this.MethodWidgetTabbedPane.setSelectedIndex(1);
			this.textEditor.requestFocus();
		}
	}

	/**
	 * Adopts the editor as the owning dialog, which must be an OWDlgMethodConfig or the cast
	 * throws, and focuses the text editor whenever that dialog opens or is activated while tab 1
	 * is showing.
	 */
	public void setPropertyEditorDialog(OWPropertyEditorDialog editor)
	{
		this.propDialog = (OWDlgMethodConfig) editor;

		this.propDialog.addWindowListener(
        	  new WindowAdapter() {

        	  	public void windowOpened(WindowEvent e)
        	  	{
        	  		if(MethodWidgetTabbedPane.getSelectedIndex() == 1)
        	  			textEditor.requestFocus();
        	  	}

        	  	public void windowActivated(WindowEvent e)
        	  	{
        	  		if(MethodWidgetTabbedPane.getSelectedIndex() == 1)
        	  			textEditor.requestFocus();
        	  	}
        	  }
        );
	}

	/**
	 * Save path: bodies are read back from the editor and the test class is compiled; a clean
	 * compile copies the buffer into methodWdgtProp and calls okClick, while errors let the user
	 * save anyway or stay to fix them.
	 */
	public void doRender()
	{
		lblStatus.setText("");
		// Editor edits must reach the buffer before compiling, or the compile would check the
		// previous bodies.
		updatePropFromTextEditor();

		if(!checkMethodsForSave())
		{
			// Save with no errors
			updatePropForSave();
			// The flag is set on methodWdgtProp after the buffer has been copied in, so it is the
			// last value written before okClick.
			methodWdgtProp.setSaveWithCompileErrors(false);
			this.propDialog.okClick();
		}
		else
		{
			// Errors present
			if(OWDialogUtils.displayConfirmDialog(this,"Errors found in method code, save anyway?",
				"Errors were found during compile.  Would you like to save the methods anyway?\n" +
				"If you select 'Yes', the methods will be saved but cannot be referenced.\n" +
				"Select 'No' to fix the errors."))
			{
				// Save WITH compile errors
				updatePropForSave();
				methodWdgtProp.setSaveWithCompileErrors(true);
				this.propDialog.okClick();
			}
			// else don't save
		}

	}

	/**
	 * Enables or disables the editor tab and every method-level control together; AddMethodButton
	 * is left alone so a method can still be added when none exist.
	 */
	void setHasMethods(boolean hasMethods)
	{
		this.MethodWidgetTabbedPane.setEnabledAt(1,hasMethods);
		this.methodNameCombo.setEnabled(hasMethods);
		this.RenameMethodButton.setEnabled(hasMethods);
		this.DeleteMethodButton.setEnabled(hasMethods);
		this.addExcBtn.setEnabled(hasMethods);
		this.removeExcBtn.setEnabled(hasMethods);
		this.rtnSystemBtn.setEnabled(hasMethods);
		this.rtnClassBtn.setEnabled(hasMethods);
		this.rtnIntrinsicBtn.setEnabled(hasMethods);
		this.paramSystemBtn.setEnabled(hasMethods);
		this.paramClassBtn.setEnabled(hasMethods);
		this.paramDeleteBtn.setEnabled(hasMethods);
		this.updateParamBtn.setEnabled(hasMethods);
		this.paramIntrinsicBtn.setEnabled(hasMethods);
		this.commentTextArea.setEnabled(hasMethods);
		this.upBtn.setEnabled(hasMethods);
		this.downBtn.setEnabled(hasMethods);
		this.comboAccess.setEnabled(hasMethods);
		this.cbFinal.setEnabled(hasMethods);
		this.cbSynchronized.setEnabled(hasMethods);
		this.cbStatic.setEnabled(hasMethods);
	}

	/**
	 * methodWdgtProp is left as it was; the edits lived only in the buffer.
	 */
	public void doCancel()
	{
		this.propDialog.cancelClick();
	}

	/**
	 * Compiles as doRender does without closing the dialog; a clean compile also copies the buffer
	 * into methodWdgtProp, while errors only fill the error list and the editor markers.
	 */
	public void doCheckCompile()
	{
		updatePropFromTextEditor();

		if(!checkMethodsForSave())
		{
			updatePropForSave();
			OWDialogUtils.displaySuccessDialog(this,"No Errors Found","All methods checked with no errors!");
		}
	}

	/**
	 * Empties the error list and the editor's error markers; a failure is printed so the caller
	 * carries on.
	 */
	private void clearErrors()
	{
		try
		{
			this.errorList.clearNodes();
			this.errorList.refresh();
			this.textEditor.clearErrorList();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when the methods cannot be saved cleanly: the compile returned at least one
	 * message, or compiling threw.
	 */
	private boolean checkMethodsForSave()
	{
		lblStatus.setText("compiling form methods....");
		clearErrors();
		// The true argument makes the footer stubs fully qualified; method headers in the test
		// source are fully qualified in any case.
		String classText = this.generateMethodWidgetTestSource(true);
		try
		{
			// Every returned message counts, since the whole collection is treated as errors.
			Vector errors = compileClass(classText);
			if(errors != null && errors.size() > 0)
			{
				this.writeErrors(errors);
				return true;
			}
			else
				return false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return true;
		}
	}

	/**
	 * Adds each compiler message to the error list as one node per text line and marks its line in
	 * the editor; the status then counts messages, not lines.
	 */
	private void writeErrors(Collection msgs)
	{
		if(msgs == null || msgs.size() <= 0)
			return;

		Iterator it = msgs.iterator();
		while(it.hasNext())
		{
			try
			{
				OWCompilerMsg err = (OWCompilerMsg) it.next();
				boolean isFirst = true;
				if(err.getLines() != null)
				{
					Iterator lineIt = err.getLines().iterator();
					while(lineIt.hasNext())
					{
						String line = (String) lineIt.next();

						if(debug) log.debug(line);
						// A message's first line is flush left and later lines are indented two
						// spaces, while every node's value is the message's line number, so
						// clicking any of them jumps to that line.
						if(isFirst)
							this.errorList.addNodeToRoot(new OWExplorerNodeContainer("node",line,err.getLineNbr()+"",STYLE_STANDARD));
						else
							this.errorList.addNodeToRoot(new OWExplorerNodeContainer("node","  " + line,err.getLineNbr()+"",STYLE_STANDARD));

						isFirst = false;
					}
				}

				this.textEditor.addError((int)err.getLineNbr(),err.toString());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		this.lblStatus.setText("Found " + msgs.size() + " error(s)");
		// Moving the split divider to 60 percent brings the error list into view.
		this.sp.setDividerLocation(0.6);
	}

	/**
	 * Writes the source to testwidgetform/OWMethodWidgetTestClass.java under the development
	 * source directory, compiles only that file and returns the compiler messages in a new Vector.
	 */
	private Vector compileClass(String sourceText)
	{
		try
		{
			// Write the class out
			String relFilePath = METHOD_WIDGET_TEST_PACKAGE_NAME+"/"+ METHOD_WIDGET_TEST_CLASS_NAME+".java";
			if(debug) log.debug("Written to: "+DevelopmentTreeActions.getSourceDir()+relFilePath);
	        // The path is the source directory string joined directly to the relative path; no
	        // separator is added here.
	        OWFileUtility.writeFileFromString(sourceText,
	        	DevelopmentTreeActions.getSourceDir()+relFilePath);

	        // Compile it
	        Collection files = new ArrayList(1);
	        files.add(relFilePath);
            DevelopmentTreeActions.compileItems(files);
	        // The messages are copied into a new Vector, so the caller does not hold the
	        // collection DevelopmentTreeActions returns.
	        return new Vector(DevelopmentTreeActions.getCompMsgs());
		}
		catch(Throwable e)
		{
			// Any Throwable is turned into a runtime exception, which checkMethodsForSave catches
			// and treats as a failed compile; the null return is reached only if
			// throwRuntimeException returns.
			OWExceptionUtil.throwRuntimeException(e);
			return null;
		}
	}

	/**
	 * Holder for a start and end position.
	 */
	class MethodStartEnd
	{
		public int start = 0;
		public int end = 0;

		public MethodStartEnd(int start, int end)
		{
			this.start = start;
			this.end = end;
		}
	}

	/**
	 * Returns the working buffer rather than methodWdgtProp, so getAllMethodBinds and the
	 * generators see unsaved edits.
	 */
	OWFormMethodBindProperty getMethodWidgetBuffer()
	{
		return this.tempBuffer;
	}

    /**
     * Adds a parameter chosen in the system-object dialog: the table row comes first, and only
     * when it passes the duplicate-name check is the parameter added to the current method and
     * checkDupes run on the new signature.
     */
    public void addSystemParam()
    {
    	try
    	{
			OWXRLAddObjectAsParamDialogBox paramDialog =
				new OWXRLAddObjectAsParamDialogBox(propDialog,"Add System Parameter",true,true,new OWMetaAPIClient());
			paramDialog.setResizable(true);
        	OWWindowUtils.hardCenter(paramDialog);
        	paramDialog.show();

        	if(paramDialog.getParam() != null)
        	{
        		OWParam newParam = paramDialog.getParam();
        		if(addParam(newParam.getType(),newParam.getLabel(),newParam.isCollection(),MethodParameterTable))
        		{
					tempBuffer.getCurrentMethod().addParameter(
						newParam.getLabel(),
						newParam.getType(),
						newParam.isCollection());

					checkDupes();
        		}
        	}

        	paramDialog.dispose();
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
	}

    /**
     * Same flow as addSystemParam for a parameter chosen from the class dialog.
     */
    public void addClassParam()
    {
    	try
    	{
			OWXRLAddClassAsParamDialogBox paramDialog = new OWXRLAddClassAsParamDialogBox(propDialog,
				"Add Evbelix Object Parameter", true, true, new OWMetaAPIClient());

        	paramDialog.setResizable(false);
        	OWWindowUtils.hardCenter(paramDialog);
        	paramDialog.show();
        	if(paramDialog.getParam() != null)
        	{
        		OWParam newParam = paramDialog.getParam();
        		if(addParam(newParam.getType(),newParam.getLabel(),newParam.isCollection(),MethodParameterTable))
        		{
					tempBuffer.getCurrentMethod().addParameter(
						newParam.getLabel(),
						newParam.getType(),
						newParam.isCollection());

					checkDupes();
        		}
        	}
        	paramDialog.dispose();
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
	}

    /**
     * Removes the selected parameter rows, rebuilds the current method's parameters from the rows
     * left and enables the reorder buttons only while at least one row remains.
     */
    public void deleteParam()
    {
		lblStatus.setText("");
    	methodSigChanged = true;

    	if(MethodParameterTable.getSelectedNodes().length > 0)
    	{
    		MethodParameterTable.removeSelectedNodes();

			Vector nodes = MethodParameterTable.getRoot().getChildren();
			OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();
			if(nodes.size() < 1)
			{
				upBtn.setEnabled(false);
				downBtn.setEnabled(false);
			}
			else
			{
				upBtn.setEnabled(true);
				downBtn.setEnabled(true);
			}

			this.fillMethodParametersFromGUI();
    	}

	}

    /**
     * Same flow as addSystemParam for a primitive-type parameter, with no exception handling
     * around it; the loop at the end only logs the resulting parameter list.
     */
    public void addIntrinsicParam()
    {
    	OWXRLAddIntParamDialogBox paramDialog = new OWXRLAddIntParamDialogBox(propDialog,"Add Intrinsic Parameter",true,true);

    	paramDialog.setResizable(false);
    	OWWindowUtils.hardCenter(paramDialog);
    	paramDialog.show();
		paramIntrinsicBtn.requestFocus();
    	if(paramDialog.getParam() != null)
    	{
    		OWParam newParam = paramDialog.getParam();
    		if(addParam(newParam.getType(),newParam.getLabel(),newParam.isCollection(),MethodParameterTable))
    		{
    			if(debug)log.debug(" addIntrinsicParam NATIVILY ADDED : " +  newParam.getLabel());
				tempBuffer.getCurrentMethod().addParameter(
					newParam.getLabel(),
					newParam.getType(),
					newParam.isCollection());
				checkDupes();
    		}
    	}

    	paramDialog.dispose();
    	Iterator it =  tempBuffer.getCurrentMethod().getParamsIterator();
    	while(it.hasNext())
    	{
    		OWParam param = (OWParam) it.next();
    		if(debug)log.debug(" addIntrinsicParam FROM LIST : " +  param.getLabel());
		}
	}

    /**
     * Re-keys the selected combo node to the current method's keyString, then asks the buffer
     * whether that signature is present: if so the combo, Rename, Add, editor tabs and Render are
     * locked and the method is recorded as the duplicate and removed from the buffer; if not,
     * everything is unlocked and the method is added back and made current.
     */
    void checkDupes()
    {
		lblStatus.setText("");
		IOWExplorerNode node = this.methodNameCombo.getSelectedNode();
		node.setText(tempBuffer.getCurrentMethod().keyString());
		node.setValue(tempBuffer.getCurrentMethod().keyString());
		this.methodNameCombo.refresh();


		this.methodNameCombo.setToolTipText(node.getText());


		if(!tempBuffer.containsMethodSignature(tempBuffer.getCurrentMethod()))
		{

			this.methodNameCombo.setEnabled(true);
			this.RenameMethodButton.setEnabled(true);
			this.DeleteMethodButton.setEnabled(true);
			this.AddMethodButton.setEnabled(true);
			tempBuffer.setCurrentMethodDupe(null);
			this.MethodWidgetTabbedPane.setEnabledAt(1,true);
			this.MethodWidgetTabbedPane.setEnabledAt(2,true);

			this.btnRender.setEnabled(true);
			this.tempBuffer.addMethodBindObject(this.tempBuffer.getCurrentMethod());
			this.tempBuffer.setCurrentMethod(this.tempBuffer.getCurrentMethod());
		}
		else
		{
			// lock out methodCombo, Rename and add
			this.methodNameCombo.setEnabled(false);
			this.RenameMethodButton.setEnabled(false);
			// Delete stays enabled in the locked state so the duplicate can be removed; later
			// parameter edits run checkDupes again and can lift the lock.
			this.DeleteMethodButton.setEnabled(true);
			this.AddMethodButton.setEnabled(false);
			this.MethodWidgetTabbedPane.setEnabledAt(1,false);
			this.MethodWidgetTabbedPane.setEnabledAt(2,false);
			this.btnRender.setEnabled(false);

			tempBuffer.setCurrentMethodDupe(this.tempBuffer.getCurrentMethod());
			this.tempBuffer.removeMethodBindObject(this.tempBuffer.getCurrentMethod());
		}

		// point combobox to this method
		this.methodNameCombo.setSelectedNode(node);

	}

    /**
     * Sets the current method's return type from the shared system-object dialog; the method gets
     * the full type name and collection flag, and the label gets the display form with "[]" for a
     * collection.
     */
    public void addSystemReturnValue()
    {
    	if(this.objectReturnTypeDialog == null)
    	{
			objectReturnTypeDialog = new OWXRLSystemObjectReturnTypeDialogBox(propDialog,"Set System Object as Return Type",true,true);
			objectReturnTypeDialog.setResizable(false);
			OWWindowUtils.hardCenter(objectReturnTypeDialog);
			objectReturnTypeDialog.show();
    	}
    	else
    	{
    		objectReturnTypeDialog.setVisible(true);
    	}
		if(objectReturnTypeDialog.getReturnType()!= null)
		{
			String strValue = objectReturnTypeDialog.getReturnType();
			// With showFullyQualified set, java.util.Date chosen as a collection shows as
			// java.util.Date[], while the method stores java.util.Date and a true collection flag.
			String aValue = (this.showFullyQualified ? strValue : OWUtility.stripPkgNameFromClassName(strValue));
			String dValue = "";
			if(objectReturnTypeDialog.isReturnTypeCollection())
				dValue = aValue +"[]";
			else
				dValue =  aValue;
			lblReturnType.setText(dValue);
			this.tempBuffer.getCurrentMethod().setReturnType(strValue);
			this.tempBuffer.getCurrentMethod().setReturnTypeCollection(objectReturnTypeDialog.isReturnTypeCollection());

            this.methodSigChanged = true;
		}
	}

    /**
     * Same result as addSystemReturnValue, with a class dialog built and disposed on each call.
     */
    public void addClassReturnValue()
    {
    	try
    	{
			OWXRLEvbelixObjectReturnTypeDialogBox returnTypeDialog = new OWXRLEvbelixObjectReturnTypeDialogBox(
				propDialog,"Select Class As Return Value",true, true, new OWMetaAPIClient());

			OWWindowUtils.hardCenter(returnTypeDialog);
			returnTypeDialog.show();

			if(returnTypeDialog.getReturnType() != null)
			{
				String strValue = returnTypeDialog.getReturnType();
				String aValue = (this.showFullyQualified ? strValue : OWUtility.stripPkgNameFromClassName(strValue));
				String dValue = "";
				if(returnTypeDialog.isReturnTypeCollection())
					dValue = aValue +"[]";
				else
					dValue =  aValue;
				lblReturnType.setText(dValue);
				this.tempBuffer.getCurrentMethod().setReturnType(strValue);
				this.tempBuffer.getCurrentMethod().setReturnTypeCollection(returnTypeDialog.isReturnTypeCollection());
			}
			returnTypeDialog.dispose();
			lblStatus.setText("");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

    /**
     * Sets a primitive or void return type; a type that trims to "void" is always stored as
     * non-collection and shown without "[]", whatever the dialog's collection choice.
     */
    public void addIntrinsicReturnValue()
    {
		OWXRLAddIntReturnTypeDialogBox returnTypeDialog = new OWXRLAddIntReturnTypeDialogBox(propDialog,"Select Intrinsic Return Type Parameter",true,true);

        returnTypeDialog.setResizable(false);
        OWWindowUtils.hardCenter(returnTypeDialog);
        returnTypeDialog.show();
        if (returnTypeDialog.getReturnType() != null)
        {
			String returnType = returnTypeDialog.getReturnType();

			String boolStr = (this.showFullyQualified ? returnType : OWUtility.stripPkgNameFromClassName(returnType) );
			//Void should not be a collection
			if(!returnType.trim().equals("void"))
			{
				boolStr = (returnTypeDialog.getReturnTypeCollection() ? boolStr +"[]" : boolStr);
				this.tempBuffer.getCurrentMethod().setReturnTypeCollection(returnTypeDialog.getReturnTypeCollection());
			}
			else
			{
				this.tempBuffer.getCurrentMethod().setReturnTypeCollection(false);
			}
			this.lblReturnType.setText(boolStr);

			this.tempBuffer.getCurrentMethod().setReturnType(returnType);

			this.methodSigChanged = true;
		}
		returnTypeDialog.dispose();

	}

    /**
     * Keyword bits used throughout: 1 static, 2 final, 4 synchronized. Checking sets bit 1 with
     * OR; unchecking flips it with XOR, so keyword 5 (static and synchronized) becomes 4. A method
     * of type 1 keeps its keyword.
     */
    public void setMethodStatic()
    {
		int keyVal = 0;
		if(debug) log.debug("Static check box selected");
		keyVal = tempBuffer.getCurrentMethod().getKeyword();
		if(debug) log.debug("START : " + keyVal);
		if(this.cbStatic.isSelected())
		{
			if(debug) log.debug("Its selected");
			keyVal |= 1;
		}
		else
		{
			if(debug) log.debug("Its not selected");
			keyVal ^= 1;
		}
		if(debug) log.debug("END : " + keyVal);
		OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();
		if(theMethod.getMethodType() != 1)
		{
			theMethod.setKeyword(keyVal);
			this.methodSigChanged = true;
		}
	}

    /**
     * Same as setMethodStatic for bit 4: unchecking with keyword 6 (final and synchronized) leaves
     * 2.
     */
    public void setMethodSynchronized()
    {
		int keyVal = 0;
		if(debug) log.debug("Sync check box selected");
		keyVal = tempBuffer.getCurrentMethod().getKeyword();
		if(debug) log.debug("START : " + keyVal);
		if(this.cbSynchronized.isSelected())
		{
			if(debug) log.debug("Its selected");
			keyVal |= 4;
		}
		else
		{
			if(debug) log.debug("Its not selected");
			keyVal ^= 4;
		}
		if(debug) log.debug("END : " + keyVal);
		OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();
		if(theMethod.getMethodType() != 1)
		{
			theMethod.setKeyword(keyVal);
			this.methodSigChanged = true;
		}

	}

    /**
     * Same as setMethodStatic for bit 2: checking with keyword 1 gives 3.
     */
    public void setMethodFinal()
    {
		int keyVal = 0;
		if(debug) log.debug("Final check box selected");
		keyVal = tempBuffer.getCurrentMethod().getKeyword();
		if(debug) log.debug("START : " + keyVal);
		if(this.cbFinal.isSelected())
		{
			if(debug) log.debug("Its selected");
			keyVal |= 2;
		}
		else
		{
			if(debug) log.debug("Its not selected");
			keyVal ^= 2;
		}
		if(debug) log.debug("END : " + keyVal);
		OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();
		if(theMethod.getMethodType() != 1)
		{
			theMethod.setKeyword(keyVal);
			this.methodSigChanged = true;
		}
	}

    /**
     * Drops the selected exception rows and rebuilds the method's exceptions from the values of
     * the rows left, which hold full type names even when the rows show short ones.
     */
    public void removeException()
    {
    	this.methodSigChanged = true;
		this.MethodExceptionTable.removeSelectedNodes();
		OWFormMethodBindObject method = tempBuffer.getCurrentMethod();
		method.resetExceptions();
		Vector nodes = this.MethodExceptionTable.getRoot().getChildren();
		for(int i = 0; i < nodes.size(); i++)
		{

			OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
			method.addExceptionType(currCont.getNode().getValue());
		}
	}

    /**
     * Adds an exception picked in the shared dialog to the table and then to the current method.
     */
    public void addException()
    {
		if(exceptionDialog == null)
		{
			exceptionDialog = new OWFormMethodAddEntityDialogBox(this.propDialog,"Add Throw Exception",true);
			exceptionDialog.setResizable(true);
			OWWindowUtils.hardCenter(exceptionDialog);
			exceptionDialog.show();
		}
		else
		{
			exceptionDialog.setVisible(true);
		}

		if(exceptionDialog.getSelectedEntity() != null)
		{
			String entityName = exceptionDialog.getSelectedEntity();

			try
			{
				this.addToList(entityName,MethodExceptionTable);
				tempBuffer.getCurrentMethod().addExceptionType(entityName);

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

    /**
     * Renames the current method through OWMethodNameDialog; a null result means no rename, but
     * the editor text is regenerated either way and methodSigChanged is cleared.
     */
    public void renameMethod()
    {
		IOWExplorerNode node = this.methodNameCombo.getSelectedNode();

		String oldValStr = this.tempBuffer.getCurrentMethod().getMethodName();
		// allow name change and recognize dupes
		OWMethodNameDialog dialog = new OWMethodNameDialog(this.propDialog, "Rename Method "+oldValStr);
		String newVal = dialog.getNewMethodName(oldValStr,dialog);

		dialog.dispose();

		if(newVal != null)
		{
			this.methodSigChanged = true;
			OWFormMethodBindObject newMethod = tempBuffer.getCurrentMethod();
			newMethod.setMethodName(newVal);

			// A clash with an existing signature locks navigation, saving, the editor tabs and the
			// modifiers until the signature changes or the method is deleted.
			if(tempBuffer.containsMethodSignature(newMethod))
			{
				this.methodNameCombo.setEnabled(false);
				this.RenameMethodButton.setEnabled(false);
				this.DeleteMethodButton.setEnabled(true);
				this.AddMethodButton.setEnabled(false);
				tempBuffer.setCurrentMethodDupe(newMethod);
				this.MethodWidgetTabbedPane.setEnabledAt(1,false);
				this.MethodWidgetTabbedPane.setEnabledAt(2,false);
				this.btnRender.setEnabled(false);

				this.comboAccess.setEnabled(false);
				this.cbFinal.setEnabled(false);
				this.cbSynchronized.setEnabled(false);
				this.cbStatic.setEnabled(false);
			}
			else
			{
				this.methodNameCombo.setEnabled(true);
				this.RenameMethodButton.setEnabled(true);
				this.DeleteMethodButton.setEnabled(true);
				this.AddMethodButton.setEnabled(true);

				tempBuffer.setCurrentMethodDupe(null);
				tempBuffer.setCurrentMethod(newMethod);
				this.MethodWidgetTabbedPane.setEnabledAt(1,true);
				this.MethodWidgetTabbedPane.setEnabledAt(2,true);

				this.btnRender.setEnabled(true);
				this.comboAccess.setEnabled(true);
				this.cbFinal.setEnabled(true);
				this.cbSynchronized.setEnabled(true);
				this.cbStatic.setEnabled(true);
			}

			// The combo node is re-keyed in both branches so its value matches the renamed
			// method's keyString.
			node.setValue(newMethod.keyString());
			node.setText(newMethod.keyString());
			this.methodNameCombo.refresh();
			this.methodNameCombo.setSelectedNode(node);
			this.methodNameCombo.setToolTipText(node.getText());
		}

		this.populateTextEditor();
		this.methodSigChanged = false;
	}

    /**
     * Removes the current method from the buffer and its node from the combo, lets the combo
     * trigger choose the next current method, and disables method controls when none remain; the
     * editor text is then rebuilt.
     */
    public void deleteMethod()
    {
		OWFormMethodBindObject delMethod = tempBuffer.getCurrentMethod();

		// Read before anything changes: a disabled combo means the duplicate-signature lock is on,
		// and checkDupes then runs to recompute that state.
		boolean wasEnabled = this.methodNameCombo.isEnabled();
		// Delete from List
		tempBuffer.removeMethodBindObject(delMethod);

		IOWExplorerNode node = this.methodNameCombo.getSelectedNode();

		if(!wasEnabled)
			this.checkDupes();

		this.methodNameCombo.removeNode(new Object[]{node});

		try
		{
			if(debug) log.debug("(handleTrigger) deleteMethod ");

			// With the node gone, the trigger sets the current method from whatever the combo now
			// selects, or null when nothing is selected.
			handleTrigger(COMBO_CLICKED_TRIGGER);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}


		if(tempBuffer.getMethods().size() == 0)
			this.setHasMethods(false);

		this.populateTextEditor();
		this.methodSigChanged = false;
	}

    /**
     * Adds a method named in OWMethodNameDialog: a system method ID other than -1 adds that system
     * method with its signature controls locked, otherwise a plain method with the given name; the
     * combo then gets a node for its keyString and the editor text is rebuilt.
     */
    public void addNewMethod()
    {
    	OWMethodNameDialog dialog = new OWMethodNameDialog(this.propDialog, "New Method Name");
    	this.commentTextArea.setEnabled(true);
		dialog.dispose();


        if(dialog.dialogCancelled())
		{
			return;
		}

        int newMethodID = -1;
		String newValStr = dialog.getNewMethodName("",dialog);
		newMethodID = dialog.getSystemMethod();
		OWExplorerNodeContainer nodeCont = null;
		OWFormMethodBindObject newValue = null;
		if(newValStr != null && newValStr.length() != 0)
		{
			if(newMethodID != -1)
			{
				// adding a system method
				newValue = OWFormBuilder.getSystemMethod(newMethodID);

				// A system method already present is not added twice; the combo only moves to its
				// node.
				if(tempBuffer.containsMethodSignature(newValue))
				{
					Vector nodes = this.methodNameCombo.getRoot().getChildren();

					String newValueStr = newValue.keyString();
					for(int i = 0; i < nodes.size(); i++)
					{

						OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
						if(currCont.getNode().getValue().equals(newValueStr))
						{
							this.methodNameCombo.setSelectedNode(currCont.getNode());
							break;
						}
					}

					return;
				}
				else
				{
					tempBuffer.addMethodBindObject(newValue);
					this.upBtn.setEnabled(false);
					this.downBtn.setEnabled(false);
					this.methodNameCombo.setEnabled(true);
					this.RenameMethodButton.setEnabled(false);
					this.DeleteMethodButton.setEnabled(true);
					this.AddMethodButton.setEnabled(true);
					tempBuffer.setCurrentMethodDupe(null);
					tempBuffer.setCurrentMethod(newValue);
					this.addExcBtn.setEnabled(false);
					this.removeExcBtn.setEnabled(false);
					this.rtnSystemBtn.setEnabled(false);
					this.rtnClassBtn.setEnabled(false);
					this.rtnIntrinsicBtn.setEnabled(false);
					this.paramSystemBtn.setEnabled(false);
					this.paramClassBtn.setEnabled(false);
					this.paramDeleteBtn.setEnabled(false);
					this.updateParamBtn.setEnabled(false);
					this.paramIntrinsicBtn.setEnabled(false);
					this.MethodWidgetTabbedPane.setEnabledAt(1,true);
					this.MethodWidgetTabbedPane.setEnabledAt(2,true);
					this.btnRender.setEnabled(true);
					this.comboAccess.setEnabled(false);
					this.cbFinal.setEnabled(false);
					this.cbSynchronized.setEnabled(false);
					this.cbStatic.setEnabled(false);
				}
			}

			else
			{
				// adding new default method
				newValue = new OWFormMethodBindObject();
				newValue.setMethodName(newValStr);
				this.upBtn.setEnabled(false);
				this.downBtn.setEnabled(false);

				// now see if it's already there
				if(tempBuffer.containsMethodSignature(newValue))
				{
					// A plain method whose signature already exists is recorded as the duplicate
					// and locks the panel, but is neither added to the buffer nor given a combo
					// node.
					lblStatus.setText("Please modify existing method signature before adding duplicate");
					this.methodNameCombo.setEnabled(false);
					this.RenameMethodButton.setEnabled(false);
					this.DeleteMethodButton.setEnabled(true);
					this.AddMethodButton.setEnabled(false);
					tempBuffer.setCurrentMethodDupe(newValue);
					this.comboAccess.setEnabled(false);
					this.cbFinal.setEnabled(false);
					this.cbSynchronized.setEnabled(false);
					this.cbStatic.setEnabled(false);

					this.MethodWidgetTabbedPane.setEnabledAt(1,false);
					this.MethodWidgetTabbedPane.setEnabledAt(2,false);
					this.btnRender.setEnabled(false);



					return;
				}
				else
				{
					this.methodNameCombo.setEnabled(true);
					this.RenameMethodButton.setEnabled(true);
					this.DeleteMethodButton.setEnabled(true);
					this.AddMethodButton.setEnabled(true);
					tempBuffer.setCurrentMethodDupe(null);
					tempBuffer.addMethodBindObject(newValue);
					tempBuffer.setCurrentMethod(newValue);
					this.comboAccess.setEnabled(true);
					this.cbFinal.setEnabled(true);
					this.cbSynchronized.setEnabled(true);
					this.cbStatic.setEnabled(true);

					this.MethodWidgetTabbedPane.setEnabledAt(1,true);
					this.MethodWidgetTabbedPane.setEnabledAt(2,true);
					this.btnRender.setEnabled(true);

					this.addExcBtn.setEnabled(true);
					this.removeExcBtn.setEnabled(true);
					this.rtnSystemBtn.setEnabled(true);
					this.rtnClassBtn.setEnabled(true);
					this.rtnIntrinsicBtn.setEnabled(true);
					this.paramSystemBtn.setEnabled(true);
					this.paramClassBtn.setEnabled(true);
					this.paramDeleteBtn.setEnabled(true);
					this.updateParamBtn.setEnabled(true);
					this.paramIntrinsicBtn.setEnabled(true);
				}
			}

			// No duplicate check here, since the signature checks above already ruled out an
			// existing entry for this key.
			nodeCont = addToList(newValue.keyString(),this.methodNameCombo, false);

			this.methodNameCombo.setSelectedNode(nodeCont.getNode());
			this.methodNameCombo.setToolTipText(nodeCont.getText());

			this.populateTextEditor();
			this.methodSigChanged = false;
		}
	}

    /**
     * Adds an interface from the shared dialog to the implements table and the buffer; a null or
     * empty selection adds nothing.
     */
    public void addSystemImplements()
    {
		if(entitySelectionDialog == null)
		{
			entitySelectionDialog = new OWFormMethodAddEntityDialogBox(this.propDialog,"Add Implements",true,"Interface");
			entitySelectionDialog.setResizable(true);
			OWWindowUtils.hardCenter(entitySelectionDialog);
			entitySelectionDialog.show();
		}
		else
		{
			entitySelectionDialog.setVisible(true);
		}
		if(entitySelectionDialog.getSelectedEntity()!= null)
		{
			String entityName = entitySelectionDialog.getSelectedEntity();
			if(entityName != null && entityName.length() > 0)
			{
				addToList(entityName,this.ImplementsTable);
				this.tempBuffer.addImplements(entityName);
			}
		}
	}

    /**
     * Removes the selected interfaces and rebuilds the buffer's list from the full names kept as
     * node values, in table order.
     */
    public void deleteImplements()
    {
    	this.methodSigChanged = true;

    	if(ImplementsTable.getSelectedNodes().length > 0)
    	{
    		ImplementsTable.removeSelectedNodes();
    		ImplementsTable.refresh();
    		tempBuffer.resetImplements();

    		Vector nodes = ImplementsTable.getRoot().getChildren();
	    	for(int i = 0; i < nodes.size(); i++)
    		{

    			OWExplorerNodeContainer curr = (OWExplorerNodeContainer) nodes.get(i);
    			tempBuffer.addImplements(curr.getNode().getValue());
    		}
    	}
	}

    /**
     * Asks the buffer to add the selected interface's methods, then rebuilds every table, the
     * combo and the editor text from the buffer.
     */
    public void crackImplements()
    {
		//	Take interface, and add its methods
    	String ifc = this.ImplementsTable.getSelectedValue();
		if(ifc == null || ifc.trim().length() == 0)
		{
			lblStatus.setText("Interface not selected");
			if(debug) log.debug("Nothing selected");
		}
		else
		{
			try
			{
				this.tempBuffer.addInterfaceMethods(ifc);
				this.updateGUIFromFormBindProp();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

    /**
     * Adds a form variable from the shared system dialog, only when it returns a variable with
     * response 1; the buffer gets a clone once the table row passes the duplicate-name check.
     */
    public void addSystemVariable()
    {
    	try
    	{
    		if(addSystemFormVardialog == null)
    		{
				addSystemFormVardialog = new OWAddObjectAsFormVariableDialogBox(propDialog,
						"Add System Form Variable", true,new OWMetaAPIClient());
				addSystemFormVardialog.setResizable(true);
				OWWindowUtils.hardCenter(addSystemFormVardialog);
				addSystemFormVardialog.show();
			}
    		else
    			addSystemFormVardialog.setVisible(true);

	        if (addSystemFormVardialog.getFormVariable() != null && addSystemFormVardialog.getResponse() == 1)
	        {
				OWFormVariable formVar = addSystemFormVardialog.getFormVariable();
				log.warn("TZ: This could be a problem SYSTEM VAR");
				// Add to table
				if(addParam( formVar.getType(),
							 formVar.getLabel(),
							 formVar.isCollection(),
							 formVar.getInitString(),
							 formVariablesTable))
				{
					// And to list
					tempBuffer.addVariable((OWFormVariable)formVar.clone());
				}
	        }
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

    /**
     * Same as addSystemVariable with a class dialog built on each call and no response check.
     */
    public void addClassVariable()
    {
		try
		{
			OWAddClassAsFormVariableDialogBox addDialog = new OWAddClassAsFormVariableDialogBox(propDialog,
				"Add Class Form Variable", true, new OWMetaAPIClient());
			addDialog.setResizable(true);
			OWWindowUtils.hardCenter(addDialog);
			addDialog.show();

			if (addDialog.getFormVariable() != null)
			{
				OWFormVariable formVar = addDialog.getFormVariable();

				// Add to table
				if(addParam( formVar.getType(),
							 formVar.getLabel(),
							 formVar.isCollection(),
							 formVar.getInitString(),
							 formVariablesTable
							 ))
				{
					// And to list
					tempBuffer.addVariable((OWFormVariable)formVar.clone());
				}
			}
			addDialog.dispose();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

    /**
     * Same flow for a primitive-type form variable.
     */
    public void addIntrinsicVariable()
    {
		try
		{
			OWAddIntFormVariableDialogBox addDialog =
				new OWAddIntFormVariableDialogBox(propDialog, "Add System Intrinsic Form Variable", true);

	        addDialog.setResizable(true);
			OWWindowUtils.hardCenter(addDialog);
	        addDialog.show();
	        if (addDialog.getFormVariable() != null)
	        {
				OWFormVariable formVar = addDialog.getFormVariable();
				if(debug) log.debug("TZ: This could be a problem INTRIN VAR");

				// Add to table
				if(addParam( formVar.getType(),
							 formVar.getLabel(),
							 formVar.isCollection(),
							 formVar.getInitString(),
							 formVariablesTable))
				{
					if(debug) log.debug("Adding intrinsic var: "+formVar);
					// And to list
					tempBuffer.addVariable((OWFormVariable)formVar.clone());
					if(debug) log.debug("After : Adding intrinsic var: "+formVar.clone());
				}
	        }

	        addDialog.dispose();
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

    /**
     * Adds the full class name from the shared import dialog to the imports table and buffer;
     * blank names are ignored.
     */
    public void addSystemImports()
    {
		if(importDialog == null)
		{
			importDialog = new OWFormMethodAddEntityDialogBox(this.propDialog,"Add System Entity Import",true,"Import");
			importDialog.setResizable(true);
			OWWindowUtils.hardCenter(importDialog);
			importDialog.show();
		}
		else
		{
			importDialog.setVisible(true);
		}
		String fullEntityName = importDialog.getFullClassName();
		if(fullEntityName != null && fullEntityName.trim().length() > 0)
		{
			addToList(fullEntityName,this.FormImportsTable);
			this.tempBuffer.addImport(fullEntityName);
		}
	}

    /**
     * Same for the import string from the class import dialog.
     */
    public void addClassImports()
    {
    	try
    	{
			OWRuleCompAddImportDialogBox addDialog = new OWRuleCompAddImportDialogBox(propDialog, "Add Class Entity Import",
				true, new OWMetaAPIClient() );
			addDialog.setResizable(true);
			OWWindowUtils.hardCenter(addDialog);
			addDialog.show();
			String classEntityName = addDialog.getImportString();
			if(classEntityName != null && classEntityName.trim().length() > 0)
			{
				addToList(classEntityName,this.FormImportsTable);
				this.tempBuffer.addImport(classEntityName);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

    /**
     * Removes the selected imports and rebuilds the buffer's imports from the remaining node
     * values, in table order.
     */
    public void deleteImports()
    {
    	this.methodSigChanged = true;

    	if(FormImportsTable.getSelectedNodes().length > 0)
    	{
    		FormImportsTable.removeSelectedNodes();
    		FormImportsTable.refresh();
    		tempBuffer.resetImports();

    		Vector nodes = FormImportsTable.getRoot().getChildren();
	    	for(int i = 0; i < nodes.size(); i++)
    		{

    			OWExplorerNodeContainer curr = (OWExplorerNodeContainer) nodes.get(i);
    			tempBuffer.addImport(curr.getNode().getValue());
    		}
    	}
	}

    /**
     * Removes the variable whose row holds the selected cell: the name in cell 1 identifies it in
     * the buffer, then the whole row leaves the table.
     */
    public void deleteVariable()
    {
		if(debug)log.debug(" - > About to delete var");
		this.methodSigChanged = true;

    	IOWExplorerNodeContainer nodeCont = this.formVariablesTable.getSelectedNodeContainer();
    	if(nodeCont == null)
    	{
    		if(debug) log.debug("Nothing selected?");
    	}
    	else
    	{
			IOWExplorerNodeContainer rowCont = this.formVariablesTable.getParentContainer(new Object[]{nodeCont});
			if(rowCont != null)
			{
				String selectedVarName = ((OWExplorerNodeContainer)rowCont.getChildren().get(1)).getNode().getValue();
				if(debug) log.debug(" - > Removing: "+selectedVarName);
				tempBuffer.removeVariable(selectedVarName);

				this.formVariablesTable.removeNode(new Object[]{rowCont});
	    	}
	    	else
	    	{
    			log.warn("Selected row node was null, should not happen");
	    	}

    	}
	}

	/**
	 * Adds with the duplicate-value check on.
	 */
	private OWExplorerNodeContainer addToList(String value,IOWExplorerWidget displayTable)
	{
		return this.addToList(value,displayTable,true);
	}

	/**
	 * Resets each row's text from its stored full name, shortened unless showFullyQualified is
	 * set.
	 */
	private void refeshList(IOWExplorerWidget displayTable)
	{
		Vector nodes = displayTable.getRoot().getChildren();
		for(int i = 0; i < nodes.size(); i++)
		{
			OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
			if(this.showFullyQualified)
			{
				currCont.getNode().setText(currCont.getNode().getValue());
			}
			else
			{
				currCont.getNode().setText(OWUtility.stripPkgNameFromClassName(currCont.getNode().getValue()));
			}
		}
		displayTable.refresh();
	}

	/**
	 * Resets only the type cell (index 0) of each multi-cell row from its stored full type; name,
	 * array and init cells are untouched.
	 */
	private void refreshParam(IOWExplorerWidget displayTable)
	{
		Vector nodes = displayTable.getRoot().getChildren();
		for(int i = 0; i < nodes.size(); i++)
		{
			OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
			if(currCont.getChildren().size() > 1)//make sure we have parameters
			{
				OWExplorerNodeContainer typeCont = (OWExplorerNodeContainer) currCont.getChildren().get(0);
				if(this.showFullyQualified)
					typeCont.getNode().setText(typeCont.getNode().getValue());
				else
				{
					typeCont.getNode().setText(OWUtility.stripPkgNameFromClassName(typeCont.getNode().getValue()));
				}
			}
		}
		displayTable.refresh();
	}

	/**
	 * Refresh for changing fully-qualified name
	 */
	void refresh()
	{
		try
		{
			// Imports are not included: addToList always shows import rows in full.
			refeshList(this.ImplementsTable);
			refeshList(this.MethodExceptionTable);
			refreshParam(this.MethodParameterTable);
			refreshParam(this.formVariablesTable);

			// Now set the return
			String retType= this.tempBuffer.getCurrentMethod().getReturnType();
			// The return label is rebuilt from the buffer, not from its current text, so the "[]"
			// suffix is never doubled.
			retType = this.showFullyQualified ? retType : OWUtility.stripPkgNameFromClassName(retType);

			if(this.tempBuffer.getCurrentMethod().isReturnTypeCollection()) retType = retType + "[]";
			this.lblReturnType.setText(retType);
		}
		catch(Exception e)
		{
			// If there is a refresh error, just log it
			if(debug) log.error(e);
		}
	}

	/**
	 * Appends a single-value row, optionally refusing a value already present with null and the
	 * duplicate status; implements and exception rows show short names, other tables show the
	 * value as is. methodSigChanged is set even when the widget rejects the node.
	 */
	private OWExplorerNodeContainer addToList(String newStr,IOWExplorerWidget displayTable,boolean checkDups)
	{
		if(checkDups)
		{
			Vector nodes = displayTable.getRoot().getChildren();
			for(int i = 0; i < nodes.size(); i++)
			{
				OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
				if(currCont.getNode().getValue().equals(newStr))
				{
					lblStatus.setText(DUPLICATE_ENTRY_STR);
					return null;
				}
			}
		}
		lblStatus.setText("");

		OWExplorerNodeContainer nodeCont = null;
		if(displayTable == this.ImplementsTable ||
		   displayTable == this.MethodExceptionTable)
		{
			if(debug) log.debug("Adding to list");
			nodeCont = new OWExplorerNodeContainer("node", (this.showFullyQualified ? newStr: OWUtility.stripPkgNameFromClassName(newStr)),  newStr,STYLE_STANDARD);
		}
		else
		{
			nodeCont = new OWExplorerNodeContainer("node",newStr,newStr,STYLE_STANDARD);
		}
		try
		{
			displayTable.addNodeToRoot(nodeCont);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			this.methodSigChanged = true;
		}
    	displayTable.refresh();




		return nodeCont;
	}

	/**
	 * Defaults: empty init string, duplicate check on.
	 */
	private boolean addParam(String typeName,String paramName,boolean isArray,IOWExplorerWidget displayTable)
	{
		return this.addParam(typeName,paramName,isArray,"",displayTable,true);
	}

	private boolean addParam(String typeName,String paramName,boolean isArray,String initString,IOWExplorerWidget displayTable)
	{
		return this.addParam(typeName,paramName,isArray,initString,displayTable,true);
	}

	private boolean addParam(String typeName,String paramName,boolean isArray,IOWExplorerWidget displayTable,boolean checkDups)
	{
		return this.addParam(typeName,paramName,isArray,"",displayTable,checkDups);
	}

	/**
	 * Builds a row of type, name, array and, for the form-variables table only, init-string cells,
	 * refusing a name already in the table when checkDups is set; past that check it returns true,
	 * even if adding the node threw.
	 */
	private boolean addParam(String typeName,String paramName,boolean isArray, String initString,IOWExplorerWidget displayTable,boolean checkDups)
	{
		Vector nodes = displayTable.getRoot().getChildren();
		if(checkDups )
		{
			for(int i = 0; i < nodes.size(); i++)
			{

				OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
				if (currCont.getChildren().size() > 1)
				{
					OWExplorerNodeContainer nameCont = (OWExplorerNodeContainer) currCont.getChildren().get(1);

					// Names are compared by the displayed text of cell 1; rows with a single child
					// are skipped.
					if(nameCont.getNode().getText().equals(paramName))
					{
						lblStatus.setText(DUPLICATE_ENTRY_STR);
						return false;
					}
				}
			}
		}
		
		lblStatus.setText("");
		
		// Add type name, parameter name and if collection to table
		String rowName = "RowNode" + (nodes.size());
		IOWExplorerNodeContainer rowCont = new OWExplorerNodeContainer(rowName,rowName,rowName,"");
		
		// The type cell's value keeps the full type for refreshParam and parameter rebuilds, while
		// its text may be shortened.
		String typeDisp = this.showFullyQualified ? typeName : OWUtility.stripPkgNameFromClassName(typeName);
		OWExplorerNodeContainer typeCont = new OWExplorerNodeContainer("Type",typeDisp,typeName,"listStyle");
	
		OWExplorerNodeContainer nameCont = new OWExplorerNodeContainer("Name",paramName,paramName,STYLE_PARAMNAME);
		OWExplorerNodeContainer initCont = null;
		if(displayTable == this.formVariablesTable)
			initCont = new OWExplorerNodeContainer("InitString",initString,initString,STYLE_INITSTRING);
		OWExplorerNodeContainer arrayCont;
		if (isArray == true)
		{

			// The array value is "true" or "false", turned back into a boolean with new Boolean
			// when parameters are rebuilt.
			arrayCont = new OWExplorerNodeContainer("Array","",isArray+"",STYLE_ARRAYSELECTED);
		}
		else
		{
			arrayCont = new OWExplorerNodeContainer("Array","",isArray+"",STYLE_ARRAYNOTSELECTED);
		}

		rowCont.add(typeCont);
		rowCont.add(nameCont);
		rowCont.add(arrayCont);
		if(displayTable == this.formVariablesTable)
			rowCont.add(initCont);


		try
		{
			// the nodes are sorted so where it is inserted is irrelevant for now
			displayTable.addNodeToRoot(rowCont);

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			this.methodSigChanged = true;
			// Up and down are disabled for a system method or when the table has at most one row.
			if(displayTable == this.MethodParameterTable)
			{
				OWFormMethodBindObject currMeth = this.tempBuffer.getCurrentMethod();
				if( this.tempBuffer.isSystemMethod(currMeth.keyString()) ||
				   (displayTable.getRoot().getChildren().size() <= 1))
				{
					// nothing to reorder
					this.upBtn.setEnabled(false);
					this.downBtn.setEnabled(false);

				}
				else
				{
					this.upBtn.setEnabled(true);
					this.downBtn.setEnabled(true);
				}
			}
		}
		return true;
	}

	/**
	 * Full rebuild, including the editor text.
	 */
	public void updateGUIFromFormBindProp()
	{
		this.updateGUIFromFormBindProp(true);
	}

	/**
	 * Replaces the imports, implements and form-variable tables and the method combo with the
	 * buffer's content, adding rows without duplicate checks since the buffer is the source; the
	 * flag only decides whether the editor text is regenerated too.
	 */
	public void updateGUIFromFormBindProp(boolean updateBuffer)
	{
		this.FormImportsTable.clearNodes();
		Iterator imports = tempBuffer.getImportsIterator();
		while(imports.hasNext())
		{
			this.addToList((String)imports.next(), this.FormImportsTable,false);
		}

		this.ImplementsTable.clearNodes();
		Iterator implIt = tempBuffer.getImplementsIterator();
		while(implIt.hasNext())
		{
			this.addToList((String)implIt.next(), this.ImplementsTable,false);
		}

		// Form variables are dynamic
		this.formVariablesTable.clearNodes();
		this.formVariablesTable.refresh();

		Iterator varIt = tempBuffer.getVariablesIterator();
		while(varIt.hasNext())
		{
			OWFormVariable var = (OWFormVariable) varIt.next();
			this.addParam(  var.getType(),
							var.getLabel(),
							var.isCollection(),
							var.getInitString(),
							this.formVariablesTable,
							false);
		}

		updateMethodsCombo();

		if(updateBuffer)
		{
			this.populateTextEditor();
		}
	}

	/**
	 * Refills the combo with each method's keyString and fires the combo trigger so the buffer's
	 * current method and the signature fields follow the combo's selection, then enables method
	 * controls only if any method exists.
	 */
	void updateMethodsCombo()
	{
		this.methodNameCombo.clearNodes();
		this.methodNameCombo.refresh();

		Iterator methods = tempBuffer.getMethodsIterator();
		while(methods.hasNext())
		{
			OWFormMethodBindObject currMethod =(OWFormMethodBindObject) methods.next();
			this.addToList(currMethod.keyString(), this.methodNameCombo,false);
		}

		// Select the first by default
		try
		{
			if(debug) log.debug (" (handleTrigger)  updateMethodsCombo ");
			handleTrigger(COMBO_CLICKED_TRIGGER);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		this.setHasMethods(tempBuffer.getMethods().size() != 0);
	}

	/**
	 * Shows one method's signature: parameter rows, return label, comment, exception rows,
	 * modifier boxes from the keyword bits and the access node; a null method blanks the return
	 * label and comment and disables Rename and Delete.
	 */
	public void updateGUIFromFormBindObject(OWFormMethodBindObject currMethod)
	{
		this.MethodParameterTable.clearNodes();
		this.MethodParameterTable.refresh();

		this.MethodParameterTable.setSort(0);
		if(currMethod == null)
		{
			lblReturnType.setText("");
			commentTextArea.setText("");

			this.RenameMethodButton.setEnabled(false);
			this.DeleteMethodButton.setEnabled(false);

			return;
		}

		// Parameters/Arguments
		Iterator params = currMethod.getParamsIterator();
		while(params.hasNext())
		{
			OWParam param = (OWParam) params.next();
			if(debug) log.debug(" updateGUIFromFormBindObject Adding parameter : " + param.getLabel() );
			this.addParam(param.getType(),param.getLabel(),param.isCollection(),this.MethodParameterTable,false);
		}

		String retType= currMethod.getReturnType();
		// The label here always shows the full return type, such as int[] for an int collection;
		// refresh applies the short form.
		if(currMethod.isReturnTypeCollection()) retType = retType+ "[]";
		lblReturnType.setText(retType);

		commentTextArea.setText(currMethod.getCommentText());

		MethodExceptionTable.getRoot().removeAll();
		MethodExceptionTable.refresh();

		Iterator excps = currMethod.getExceptions().iterator();
		while(excps.hasNext())
		{
			String type= (String) excps.next();
			this.addToList(type,MethodExceptionTable,false);
		}

		int currKeyw = currMethod.getKeyword();

		if(debug) log.debug("updateGUIFromFormBindObject  keyword ->" + currKeyw);
		// Keyword 5, for example, checks static and synchronized and leaves final clear.
		cbStatic.setSelected((currKeyw & 1) == 1);
		cbSynchronized.setSelected((currKeyw & 4) == 4);
		cbFinal.setSelected((currKeyw & 2) == 2);
		int currAccess = currMethod.getAccess();
		// The access node is found by the path of the access code as a string and "value", so
		// access 1 looks up {"1","value"}.
		Object[] cp = new Object[] { currAccess + "","value"};
		IOWExplorerNodeContainer theNode = this.comboAccess.getNodeContainerByPath(cp);
		this.comboAccess.setSelectedNode(theNode.getNode());
	}

	/**
	 * Writes the shown signature back into a method: parameters from the table rows, exceptions
	 * from multi-cell exception rows, the comment text and a keyword built from the check boxes; a
	 * method of type 1 returns before anything is reset.
	 */
	public void updateFormBindObjectFromGUI(OWFormMethodBindObject currMethod)
	{
		// Parameters/Arguments
		Vector nodes = MethodParameterTable.getRoot().getChildren();

		//[type,parameter,array] <-- select from row
		if(currMethod.getMethodType() == 1)
			return;

		currMethod.resetParameters();

		for(int i = 0; i < nodes.size(); i++)
		{
			OWExplorerNodeContainer rowCont = (OWExplorerNodeContainer) nodes.get(i);
			if(rowCont.getChildren().size() > 1)
			{
				OWExplorerNodeContainer arr = (OWExplorerNodeContainer) rowCont.getChildren().get(2);
				OWExplorerNodeContainer nam= (OWExplorerNodeContainer) rowCont.getChildren().get(1);
				OWExplorerNodeContainer typ= (OWExplorerNodeContainer) rowCont.getChildren().get(0);

				// the table sorts ALL of the rows due to the RowNodeXXX naming convention for sorting
				// these are added in the ORDER in which they appear on the table, so reverse them
				// The stored index counts from the end. With 3 rows, row 0 gets index 2 and row 2
				// gets index 0.
				OWParam mParam = new OWParam(nam.getNode().getText(),typ.getNode().getValue(),nodes.size()-1-i);
				mParam.setCollection(new Boolean(arr.getNode().getValue()).booleanValue());

				currMethod.addParameter(mParam);

			}
		}


		Vector exceptions = MethodExceptionTable.getRoot().getChildren();
		boolean excReset = false;
		for(int i = 0; i < exceptions.size(); i++)
		{

			OWExplorerNodeContainer rowCont = (OWExplorerNodeContainer) exceptions.get(i);
			if(rowCont.getChildren().size() > 1)
			{
				OWExplorerNodeContainer typ= (OWExplorerNodeContainer) rowCont.getChildren().get(1);
				// The exceptions are reset only when such a row is found, so a table with none
				// leaves the method's exceptions in place.
				if(!excReset)
					currMethod.resetExceptions();
				excReset = true;
				currMethod.addExceptionType(typ.getNode().getValue());
			}
		}

		// Return
		// The return-type dialogs store the full type and collection flag on the method; the label
		// only holds the display form, so it is not read back.

		// Comment
		currMethod.setCommentText(this.commentTextArea.getText());

		// Static and final checked with synchronized clear give keyword 3.
		int theKeyWord = 0;
		if(cbStatic.isSelected())
			theKeyWord|= 1;
		if(cbSynchronized.isSelected())
			theKeyWord|= 4;
		if(cbFinal.isSelected())
			theKeyWord|= 2;

		if(debug) log.debug("updateFormBindObjectFromGUI  keyword ->" + theKeyWord);
		currMethod.setKeyword(theKeyWord);
	}

	/**
	 * Rebuilds the editor text from the buffer: a guarded class header, then for each method a
	 * guarded header, an unguarded body and a guarded footer, then a guarded class footer. The
	 * unguarded bodies, one per method in buffer order, are what updatePropFromTextEditor and
	 * getMethodOffSets index by position.
	 */
	private void populateTextEditor()
	{
		try
		{
			String className;
			String packageName;
			// Without a builder pane the test class and package names are used; a blank name from
			// the pane becomes NotSetYet.
			if(builderPane == null)
			{
				className = METHOD_WIDGET_TEST_CLASS_NAME;
				packageName = METHOD_WIDGET_TEST_PACKAGE_NAME;
			}
			else
			{
				className = builderPane.getClassName();
				if(className == null || className.trim().length() == 0)
					className = "NotSetYet";

				packageName = builderPane.getPackageName();
				if(packageName == null || packageName.trim().length() == 0)
					packageName = "NotSetYet";
			}
			String parentName = "OWFCParentPanel";

			// Typing is allowed and all guards are removed first, so the old text, guarded parts
			// included, can be cleared.
			doc.setAllowTyping(true);
			// This local shadows the field doc; the setAllowTyping calls use the field captured in
			// the constructor.
			StyledDocument doc = (StyledDocument) this.textEditor.getDocument();
			OWNBEditorDocument.unmarkGuardedAll(doc);

			this.textEditor.setText("");
			OWNBEditorDocument.appendGuarded(doc,this.getSourceHeader(className, packageName, parentName, false).toString());

			Iterator it = this.tempBuffer.getMethodsIterator();
			while(it.hasNext())
			{
				OWFormMethodBindObject currMethod = (OWFormMethodBindObject) it.next();
				OWNBEditorDocument.appendGuarded(doc,this.getMethodHeader(currMethod, OWFCMethodWidgetPanelJAVAGUI.showFullyQualified).toString());
				OWNBEditorDocument.append(doc,this.getMethodBody(currMethod));
				OWNBEditorDocument.appendGuarded(doc,this.getMethodFooter(currMethod));
			}

			OWNBEditorDocument.appendGuarded(doc,this.getSourceFooter(className, OWFCMethodWidgetPanelJAVAGUI.showFullyQualified));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Typing is switched off again even when building stopped part-way.
			doc.setAllowTyping(false);
		}
	}

	private String formatMethodComments(String t)
	{
		if(t == null || t.trim().length() == 0)
			return "";

		StringBuffer b = new StringBuffer();
		String[] lines = t.split("\n");
		b.append(" /**\n");
		for(int i = 0; i < lines.length; i++)
		{
			b.append("  * ").append(lines[i]).append('\n');
		}
		b.append("  */");
		return b.toString();
	}

	/**
	 * Builds the comment block, the signature from OWFormBuilder honouring addNewLineToParam, a
	 * throws clause and the opening brace; two exceptions give " throws A, B", shortened unless
	 * fullyQualified.
	 */
	private String getMethodHeader( OWFormMethodBindObject method, boolean fullyQualified)
	{
		StringBuffer b = new StringBuffer();
		b.append(formatMethodComments(method.getCommentText()));
		b.append('\n');

		OWFormBuilder.getMethodSignature(b, method, addNewLineToParam, fullyQualified);

		Object[] exceptions = method.getExceptions().toArray();
		if(exceptions.length > 0) b.append(" throws ");

		boolean first = true;
		for(int i = 0; i < exceptions.length; i++)
		{
			if(!first)
				b.append(", ");

			if(fullyQualified)
				b.append(exceptions[i].toString());
			else
				b.append( OWUtility.stripPkgNameFromClassName(exceptions[i].toString()));

			first = false;
		}
		b.append("\n  {\n");
		return b.toString();
	}

	private String getMethodFooter( OWFormMethodBindObject method)
	{
		return "  } \n\n";
	}

	/**
	 * A null or blank body becomes one newline so every method still gets a body region; otherwise
	 * a single leading newline is dropped, since the header already ends with one.
	 */
	private String getMethodBody(OWFormMethodBindObject method)
	{
		String body = method.getMethodText();
		if(body == null || body.trim().length() == 0)
			body = "\n";
		else if(body.startsWith("\n"))
			body = body.substring(1);

		return body;
	}

	/**
	 * Produces the source compiled by checkMethodsForSave: the test package and class extending
	 * the test parent, with every buffered method given a fully qualified header; the argument
	 * only affects the footer stubs.
	 */
	public String generateMethodWidgetTestSource(boolean fullyQualified)
	{
		StringBuffer b = new StringBuffer();
		b.append(this.getSourceHeader(
			this.METHOD_WIDGET_TEST_CLASS_NAME,
			this.METHOD_WIDGET_TEST_PACKAGE_NAME,
			this.METHOD_WIDGET_TEST_CLASS_EXTENDS, true));

		Iterator it = this.getAllMethodBinds().iterator();
		while(it.hasNext())
		{
			Vector v = ((OWFormMethodBindProperty)it.next()).getMethods();
			Iterator it2 = v.iterator();

			while (it2.hasNext())
			{
				OWFormMethodBindObject method = (OWFormMethodBindObject) it2.next();
				b.append(this.getMethodHeader(method,true));
				b.append(this.getMethodBody(method));
				b.append(this.getMethodFooter(method));
			}
		}

		b.append(this.getSourceFooter(this.METHOD_WIDGET_TEST_CLASS_NAME,fullyQualified));
		return b.toString();
	}

	/**
	 * Emits the package line, a wildcard import of that package when includePkgClass is set or a
	 * blank line otherwise, the default and buffered imports, and the class line implementing
	 * IOWEventListener, IOWRuntimeForm and each buffered interface, up to the opening brace.
	 */
	private String getSourceHeader(String className,
	String packageName, String parentClassName, boolean includePkgClass)
	{
		StringBuffer b = new StringBuffer();
        b.append("package " + packageName + ";\n");

        if(includePkgClass)
			b.append("import " + packageName + ".*;\n");
		else
			b.append("\n");

        for(String defaultImport : OWFormBuilder.DEFAULT_IMPORT_STATEMENTS)
        	b.append("import " + defaultImport + ";\n");

		b.append("\n");

		for(Iterator i = this.tempBuffer.getImportsVector().iterator(); i.hasNext(); )
			b.append("import " + i.next() + ";\n");

        b.append("\n");
        b.append("public class " + className + " extends " + parentClassName + "\n");
        b.append("  implements IOWEventListener,\n");
        b.append("             IOWRuntimeForm");


		for(Iterator i = this.tempBuffer.getImplementsVector().iterator(); i.hasNext(); )
			b.append(",\n             " + i.next());

        b.append("\n{\n");
        return b.toString();
    }

	/**
	 * Adds a no-op stub for each of OWFormBuilder.getSystemMethod(1), (0) and (2) whose sub type
	 * no type 1 method in the buffer has, then the dialog's component declarations, the form
	 * variables, an empty constructor and the closing brace; on an exception the text built so far
	 * is returned.
	 */
	private String getSourceFooter(String className, boolean fullyQualified)
	{
		if(debug) log.debug("getSourceFooter: " + className);

		StringBuffer b = new StringBuffer();
		try
        {
			// Generate stubs only for the system methods not already present
	    	HashMap isGenerated = new HashMap();
	    	Iterator itVector = this.tempBuffer.getMethodsIterator();
			while(itVector.hasNext())
			{
				OWFormMethodBindObject method = (OWFormMethodBindObject) itVector.next();

				if(debug) log.debug("getSourceFooter: method " + method.getMethodName() + " type " + method.getMethodType() + " sub type " + method.getMethodSubType());
				if(method.getMethodType() == 1)
				{
					// We only want 1 of each
					if(debug) log.debug("getSourceFooter: adding system method " + method.getMethodName() + " type " + method.getMethodType() + " sub type " + method.getMethodSubType());
					// Keyed by sub type, so any number of type 1 methods sharing a sub type
					// suppress only that one stub.
					isGenerated.put(method.getMethodSubType(),Boolean.TRUE);
				}
			}

			if(!isGenerated.containsKey(1))
			{
				b.append("\n");
				OWFormBuilder.getMethodSignature(b, OWFormBuilder.getSystemMethod(1), false, fullyQualified);
				b.append("\n  {\n    // No op\n  }\n");
			}
			if(!isGenerated.containsKey(0))
			{
				b.append("\n");
				OWFormBuilder.getMethodSignature(b, OWFormBuilder.getSystemMethod(0), false, fullyQualified);
				b.append("\n  {\n    // No op\n  }\n");
			}
			if(!isGenerated.containsKey(2))
			{
				b.append("\n");
				OWFormBuilder.getMethodSignature(b, OWFormBuilder.getSystemMethod(2), false, fullyQualified);
				b.append("\n  {\n    // No op\n  }\n");
			}
		    b.append("\n  // Form component declarations");
		    // propDialog must be set by now; otherwise the exception is caught below and the
		    // footer ends here.
		    b.append(this.propDialog.getTopLevelComponentDeclarations());
		    b.append("\n");
		    b.append("\n  // Form variable declarations");
			Iterator it = this.getAllMethodBinds().iterator();
			while(it.hasNext())
			{
				Vector v = ((OWFormMethodBindProperty)it.next()).getVariablesAsVector();
				Iterator it2 = v.iterator();

				while (it2.hasNext())
				{
					OWFormVariable var = (OWFormVariable) it2.next();
		        	b.append(OWFormBuilder.getFormVariableDeclarationString(var,"\n"));
				}
			}
			b.append("\n\n  public ").append(className).append("()\n  {\n  }");
			b.append("\n\n}\n");
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
		return b.toString();
	}

	/**
	 * A one-element list holding the buffer, which the generators walk as a list of bind
	 * properties.
	 */
	private Vector getAllMethodBinds()
	{
		Vector v = new Vector(1);
		v.add(getMethodWidgetBuffer());
		return v;
	}

	/**
	 * Copies each unguarded region of the editor into the method at the same position in the
	 * buffer, which holds only while the text was built by populateTextEditor from the same method
	 * list; an empty document changes nothing, and textChanged is cleared even on failure.
	 */
	public void updatePropFromTextEditor()
	{
		try
		{
			StyledDocument doc = (StyledDocument) this.textEditor.getDocument();
			if(doc.getLength() > 0)
			{
				Vector ungaurded = OWNBEditorDocument.getUngaurdedText(doc);

				Iterator methods = this.tempBuffer.getMethodsIterator();
				int i = 0;
				while(methods.hasNext())
				{
					OWFormMethodBindObject currMethod =(OWFormMethodBindObject) methods.next();
					// With fewer regions than methods get throws; methods before that point are
					// already updated and the rest keep their old text.
					currMethod.setMethodText((String) ungaurded.get(i));
					i++;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			textChanged = false;
		}
	}

	/**
	 * Returns the start offset of the body region of the method whose keyString equals key, found
	 * by that method's position in the buffer; an empty document, an unknown key or any error
	 * gives 0.
	 */
	public int getMethodOffSets(String key)
	{
		try
		{
			StyledDocument doc = (StyledDocument) this.textEditor.getDocument();
			Vector offsets = OWNBEditorDocument.getUngaurdedTextOffsets(doc);

			if(doc.getLength() > 0)
			{
				Iterator methods = this.tempBuffer.getMethodsIterator();
				int i = 0;
				while(methods.hasNext())
				{
					OWFormMethodBindObject currMethod =(OWFormMethodBindObject) methods.next();
					if(key.equals(currMethod.keyString()))
					{
						// The offsets are held as strings and parsed here.
						return Integer.parseInt((String) offsets.get(i));
					}
					i++;
				}
				return 0;
			}
			else
				return 0;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Focuses the editor and puts the caret at the current method's body; throws when there is no
	 * current method.
	 */
	public void pointTextEditorToCurrMethod() throws Exception
	{
		this.textEditor.requestFocus();
		int startOffSet = this.getMethodOffSets(this.tempBuffer.getCurrentMethod().keyString());
		this.textEditor.setCaretPosition(startOffSet);
	}

	/**
	 * The only step that carries the buffer's edits into methodWdgtProp.
	 */
	public void updatePropForSave()
	{
		tempBuffer.updateProp(this.methodWdgtProp);
	}

	/**
	 * Builds sample data for main: one interface, a wildcard import, two variables and two
	 * methods, each with two String parameters at positions 0 and 1 and one declared exception.
	 */
	public static OWFormMethodBindProperty getDummyProp()
	{
		OWFormMethodBindProperty prop = new OWFormMethodBindProperty();

		OWFormVariable var1 = new OWFormVariable("i",
			"int",
			false,
			"-1",
			0,
			0);

		OWFormVariable var2 = new OWFormVariable("name",
			"java.lang.String",
			false,
			null,
			0,
			0);

		prop.addImplements("java.io.Serializable");
		prop.addImport("java.io.*");
		prop.addVariable(var1);
		prop.addVariable(var2);

		OWFormMethodBindObject method1 = new OWFormMethodBindObject();
			method1.setReturnType("int");
			method1.setCommentText("return sum of two integers");

				OWParam p1 = new OWParam("int1","java.lang.String",0);
			method1.addParameter(p1);
				OWParam p2 =new OWParam("int2","java.lang.String",1);
			method1.addParameter(p2);

			method1.addExceptionType("java.lang.NumberFormatException");
			method1.setMethodText("\t\tSystem.out.println(\"int1=\"+int1+\" int2=\"+int2);\n\t\treturn Integer.parseInt(int1+int2);\n");
			method1.setMethodName("add");
			prop.addMethodBindObject(method1);

		OWFormMethodBindObject method2 = new OWFormMethodBindObject();
			method2.setReturnType("StringBuffer");
			method2.setCommentText("return concatedString as StringBuffer");

				OWParam p3 = new OWParam("str1","java.lang.String",0);
			method2.addParameter(p3);
				OWParam p4 = new OWParam("str2","java.lang.String",1);
			method2.addParameter(p4);

			method2.setMethodText("\t\tSystem.out.println(\"str1=\"+str1+\" str2=\"+str2);\n\t\treturn new StringBuffer(str1+str2);\n");
			method2.setMethodName("concat");
			method2.addExceptionType("java.lang.NullPointerException");
			prop.addMethodBindObject(method2);

		return prop;
	}

	/**
	 * Rebuild with the default flag.
	 */
	private void fillMethodParametersFromGUI()
	{
		fillMethodParametersFromGUI(true);
	}
	/**
	 * Replaces the current method's parameters with the table rows in display order, indexing them
	 * from 0 at the top, unlike updateFormBindObjectFromGUI which counts from the end, then runs
	 * checkDupes since the signature may now match another method.
	 */
	private void fillMethodParametersFromGUI(boolean replace)
	{
		Vector nodes = this.MethodParameterTable.getRoot().getChildren();
		OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();
		theMethod.resetParameters();


		for(int i = 0; i < nodes.size(); i++)
		{
			OWExplorerNodeContainer currCont = (OWExplorerNodeContainer) nodes.get(i);
			if(currCont.getChildren().size() > 1)
			{
				OWExplorerNodeContainer arr = (OWExplorerNodeContainer) currCont.getChildren().get(2);
				OWExplorerNodeContainer nam= (OWExplorerNodeContainer) currCont.getChildren().get(1);
				OWExplorerNodeContainer typ= (OWExplorerNodeContainer) currCont.getChildren().get(0);
				if(debug) log.debug("Here i am name is : " + nam.getNode().getText());
				theMethod.addParameter(nam.getNode().getText(),typ.getNode().getValue(),(new Boolean(arr.getNode().getValue())).booleanValue(),i);
			}
		}
		this.checkDupes();
	}

	public void nameOnTableChange()
	{
		super.nameOnTableChange();
	}

	private void updateChangesMadeInMethodParamNames()
	{
        if( debug )log.debug(" -> updateChangesMadeInMethodParamNames START ");
        OWFormMethodBindObject theMethod = tempBuffer.getCurrentMethod();
        if(theMethod == null )
        {
            if( debug) log.debug("Current Method is null");
            return;
        }
    }

    private void updateChangesMadeInFormVarNames()
    {
        if( debug) log.debug("Should be verifying form vars names changed");
    }


	/**
	 * Reacts to either display box: stores the newline option, clears errors, and when the
	 * qualification choice changed stores it and refreshes shortened names; the editor text is
	 * regenerated only when it has no unread edits, so typed bodies are not overwritten.
	 */
	class CheckBoxListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
		{
			addNewLineToParam =  newLineChk.isSelected();
			// Always clear
			boolean updateMethods = false;
			// Errors are cleared because regenerated text can move the lines the markers point at.
			clearErrors();

			if(showFullyQualified !=  fullyQualifiedChk.isSelected())
			{
				showFullyQualified =  fullyQualifiedChk.isSelected();
				updateMethods = true;
			}

			// See if text needs to change
			if(!textChanged)
				populateTextEditor();

			if(updateMethods) refresh();
		}
	}


 	/**
 	 * Shows the panel in a bare frame with getDummyProp data; closing the frame exits the JVM.
 	 */
 	public static void main(String[]args)
	{
		JFrame frame = new JFrame("Method Widget Test");
		frame.addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e) {System.exit(0);}}
				);

		frame.getContentPane().add(new OWFCMethodWidgetPanelJAVAGUI(getDummyProp()));
		frame.setSize(500,500);
		frame.setVisible(true);
	}
}
