/*
 * Builds and runs a UDDI registry browser form. A Search tab lets the user pick registry profiles,
 * a search type, a starting text, a sort order and match options, and a Results tab shows a result
 * tree beside detail panels for a business, service, binding or tModel instance. Each constructor
 * calls onCreate, which builds the nested grid of panels, wires listeners and button groups, and
 * ends by calling setGUIDefaults to apply bounds, colours, text and enabled state. The six
 * listener methods send a named trigger to the form controller, or to handleTrigger when no
 * controller is set, with the form marked busy around the call. getScreenData and setScreenData
 * copy text and selection between widgets and the superclass's *_text and *_selected fields, and
 * most lifecycle callbacks wrap their work in pre_ and post_ hooks.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCRadioButton;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import com.obviro.common.guiutil.OWThemeUtility;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.widget.components.OWFCButtonGroup;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * Registry browser form: its components, constructors and the form lifecycle
 * callbacks (show, close, visible, activate, deactivate, init).
 */
public class OWRegistryBrowserJAVAGUI extends OWRegistryBrowserGENERIC {
	
	/**
	 * Holds the most recent MouseEvent passed to byDateCheckBox_onMouseClick or
	 * byNameCheckBox_onMouseClick. Each of those handlers stores its event here before it
	 * dispatches its trigger, so while sortByDateTrigger or sortByNameTrigger runs, this field
	 * refers to the click that fired it. Nothing else in this class writes the field, so it stays
	 * null until one of those two checkboxes is clicked, and each later click replaces the earlier
	 * event.
	 */
	MouseEvent mouseEvent = null;

	/**
	 * Backing value for setReference and getReference, which only store and return it; this class
	 * does not read it anywhere else. It starts false, so a form that is never marked reports
	 * itself as not a reference.
	 */
	boolean isReference = false;

	// declare form components
	public OWFCLabel displayMessageLabel = null;

    /**
     * Top-level content panel. onCreate places it at row 1 of the form's grid, spanning all three
     * columns with 5-pixel insets on every side, and it is the sole parent of searchTabbedPane.
     * Its own grid has two rows (518 and 37) and two columns of 347, and searchTabbedPane spans
     * both rows and both columns, so the tabbed pane covers the whole panel.
     */
    public OWPanel registryBrowserPanel = null;

    /**
     * Holds searchTab and then resultsTab. Because searchTab is added first, the
     * setSelectedIndex(0) call near the end of onCreate opens the form on the Search tab; the tabs
     * sit on top through JTabbedPane.TOP.
     */
    public OWTabbedPaneContainer searchTabbedPane = null;

    /**
     * Search tab, titled Search with mnemonic H and the search16 icon. Its one-cell grid of 527 by
     * 690 holds searchPanel alone, so every search input lives inside that panel.
     */
    public OWTabPanelContainer searchTab = null;

    /**
     * Six-row, two-column grid. Rows 1 to 6 hold, top to bottom, searchInPanel, searchForPanel,
     * startWithPanel, sortByPanel, optionPanel and searchButtonPanel, and each spans both columns.
     * Adding a new row of inputs means adding a row to this layout and shifting the row numbers of
     * every panel below it.
     */
    public OWPanel searchPanel = null;

    /**
     * Holds searchButton alone, in row 2 and column 2 of a three-row, two-column grid. The 9-pixel
     * rows above and below and the 495-pixel first column stay empty, which pushes the button to
     * the right end of the strip.
     */
    public OWPanel searchButtonPanel = null;

    /**
     * Starts disabled: setGUIDefaults calls setEnabled(false) after onCreate has built it, so the
     * button cannot fire a search until other code enables it. Its action listener dispatches
     * searchButtonTrigger through searchButton_onAction.
     */
    public OWFCButton2 searchButton = null;

    /**
     * Titled Options; one 29-pixel row with four columns holding, left to right,
     * caseSensitiveCheckBox, exactMatchCheckBox, maxRowLabel and maxRowComboBox.
     */
    public OWPanel optionPanel = null;

    /**
     * Data widget shown with view type 7, the same view type given to searchByTypeComboBox and
     * busDiscURLComboBox. Its data comes from maxRowComboBoxStyleModel, a superclass field.
     * getScreenData and setScreenData do not copy its selection, so its value has to be read from
     * the widget or its model.
     */
    public OWGDataWidget maxRowComboBox = null;

    /**
     * Caption for maxRowComboBox in column 3 of optionPanel. onCreate fills only maxRowLabel_text;
     * the label's visible text is given by setGUIDefaults.
     */
    public OWFCLabel maxRowLabel = null;

    /**
     * Exact-match option in column 2 of optionPanel, mnemonic X, unselected by default.
     * getScreenData copies its state into exactMatchCheckBox_selected and setScreenData copies it
     * back, which is how code outside the widgets sees the option.
     */
    public OWFCCheckBox exactMatchCheckBox = null;

    /**
     * Case-sensitivity option in column 1 of optionPanel, mnemonic V, unselected by default; its
     * state is mirrored in caseSensitiveCheckBox_selected by getScreenData and setScreenData.
     */
    public OWFCCheckBox caseSensitiveCheckBox = null;


    /**
     * Titled Sort By; a two-row, three-column grid. Row 1 holds byNameCheckBox and the name
     * ascending and descending radio buttons, and row 2 holds byDateCheckBox and the date radio
     * buttons in the same column order.
     */
    public OWPanel sortByPanel = null;

    /**
     * Groups byDateCheckBox and byNameCheckBox. It is declared as IOWButtonGroup but built as an
     * OWFCButtonGroup near the end of onCreate, after both checkboxes exist, so it is still null
     * while the components are being created.
     */
    public IOWButtonGroup byNameDateButtonGroup = null;

    /**
     * Groups ascDateRadioButton and descDateRadioButton; created in onCreate once both buttons
     * exist. descDateRadioButton is the one that starts selected.
     */
    public IOWButtonGroup ascDescDateButtonGroup = null;

    /**
     * Groups descNameRadioButton and ascNameRadioButton; ascNameRadioButton is the one that starts
     * selected.
     */
    public IOWButtonGroup ascDescNameButtonGroup = null;

    /**
     * Row 2, column 3 of sortByPanel. It starts selected but disabled, as ascDateRadioButton
     * starts disabled, while byDateCheckBox starts unselected; the name checkbox and both name
     * radio buttons start enabled.
     */
    public OWFCRadioButton descDateRadioButton = null;

    /**
     * Row 2, column 2 of sortByPanel; starts unselected and disabled.
     */
    public OWFCRadioButton ascDateRadioButton = null;

    /**
     * Row 1, column 2 of sortByPanel; starts selected and enabled, so the sort shown on a new form
     * is by name, ascending.
     */
    public OWFCRadioButton ascNameRadioButton = null;

    /**
     * Row 1, column 3 of sortByPanel; starts unselected. The third column is 437 pixels wide,
     * which is why its bounds and those of descDateRadioButton are 437 wide.
     */
    public OWFCRadioButton descNameRadioButton = null;    
    
    /**
     * Row 2, column 1 of sortByPanel, mnemonic D. A mouse listener sends clicks to
     * byDateCheckBox_onMouseClick, which fires sortByDateTrigger.
     */
    public OWFCCheckBox byDateCheckBox = null;

    /**
     * Row 1, column 1 of sortByPanel, mnemonic M, selected by default. Clicks go to
     * byNameCheckBox_onMouseClick, which fires sortByNameTrigger.
     */
    public OWFCCheckBox byNameCheckBox = null;

	
	/**
	 * Titled Starting With; one 40-pixel row with columns of 72 and 585, both spanned by
	 * startWithTextField.
	 */
	public OWPanel startWithPanel = null;
	
	/**
	 * Search keyword field. It starts with the text sh, and onCreate also puts sh into
	 * startWithTextField_text so the mirror field and the widget agree before getScreenData is
	 * first called.
	 */
	public OWFCTextField startWithTextField = null;
	
	/**
	 * Titled Search For; one 40-pixel row with columns of 148 and 509, both spanned by
	 * searchByTypeComboBox.
	 */
	public OWPanel searchForPanel = null;

    /**
     * Search-type chooser spanning both columns of searchForPanel. Its rows come from
     * searchByTypeComboBoxStyleModel in the superclass and, like the other data widgets, its
     * selection is not mirrored by getScreenData.
     */
    public OWGDataWidget searchByTypeComboBox = null;

	/**
	 * Titled Search In; three rows by four columns. profilesLabel sits in row 1, profilesList
	 * across all four columns of row 2, and row 3 has selectAllCheckBox in column 1,
	 * clearSelectionButton in column 3 and refreshProfilesButton in column 4, with column 2 of
	 * that row left empty.
	 */
	public OWPanel searchInPanel = null;

    /**
     * Mnemonic L; its action listener fires clearSelectionTrigger through
     * clearSelectionButton_onAction.
     */
    public OWFCButton2 clearSelectionButton = null;

    /**
     * Mnemonic F; its action listener fires reloadProfilesTrigger through
     * refreshProfilesButton_onAction.
     */
    public OWFCButton2 refreshProfilesButton = null;

    /**
     * Mnemonic A, unselected by default. Its action listener fires selectAllProfilesTrigger, and
     * its state is also mirrored in selectAllCheckBox_selected.
     */
    public OWFCCheckBox selectAllCheckBox = null;

    /**
     * Caption above profilesList in row 1 of searchInPanel; its visible text is given by
     * setGUIDefaults and its mirror field by onCreate.
     */
    public OWFCLabel profilesLabel = null;

    /**
     * Registry profile list across all four columns of searchInPanel's row 2. It is the data
     * widget given selection mode 2, where the others get 0, and its rows come from
     * profilesListStyleModel in the superclass.
     */
    public OWGDataWidget profilesList = null;

	
	/**
	 * Results tab, second in searchTabbedPane, titled Results with mnemonic R. setGUIDefaults
	 * makes it both disabled and invisible, so the form opens with only the Search tab usable.
	 */
	public OWTabPanelContainer resultsTab = null;

    /**
     * Horizontal split container with an 8-pixel, one-touch-expandable divider. The left side is
     * resultTreeSplitPane (329 wide) and the right resultDetailsSplitPane (345 wide); 329 + 8 +
     * 345 = 682, the split pane's own width.
     */
    public OWSplitPaneContainer resultSplitPane = null;

    /**
     * Left side of resultSplitPane; an OWPanel with a one-cell grid of 513 by 324 whose only child
     * is resultPanel.
     */
    public OWPanel resultTreeSplitPane = null;

    /**
     * Four rows by two columns: row 1 holds resultSearchForPanel, rows 2 and 3 resultTreePanel,
     * and row 4 resultButtonPanel, each across both columns.
     */
    public OWPanel resultPanel = null;

    /**
     * Holds the find-in-results controls in its 36-pixel top row, text field in column 1 and
     * button in column 2, and resultTree across both columns of its second row.
     */
    public OWPanel resultTreePanel = null;

    /**
     * Icon-only button with empty text and the find16 image. It starts disabled and shares
     * mnemonic F with refreshProfilesButton, which sits on the Search tab.
     */
    public OWFCButton2 findInResultButton = null;

    /**
     * Starts empty and disabled; its text is mirrored through searchInResultTextField_text.
     */
    public OWFCTextField searchInResultTextField = null;

    /**
     * Result display with view type 3, sort 1 and auto-resize mode 4, in row 2 of resultTreePanel
     * across both columns. Its data comes from resultTreeStyleModel in the superclass.
     */
    public OWGDataWidget resultTree = null;

    /**
     * Row 4 of resultPanel; one row of four columns (66, 22, 99, 129) with viewWSDLButton in
     * column 3 and integrateWSDLButton in column 4, so the first 88 pixels stay empty.
     */
    public OWPanel resultButtonPanel = null;

    /**
     * Mnemonic V with the zoom16 image; starts disabled.
     */
    public OWFCButton2 viewWSDLButton = null;

    public OWFCButton2 integrateWSDLButton = null;

    /**
     * Row 1 of resultPanel, 48 pixels tall, matching its own grid's 42 and 6 pixel rows; holds
     * searchForTypeLabel.
     */
    public OWPanel resultSearchForPanel = null;

    /**
     * Heading over the results. The default text "Business starting with Sh:" is set as widget
     * text in setGUIDefaults and in searchForTypeLabel_text in onCreate, so both agree at start.
     */
    public OWFCLabel searchForTypeLabel = null;

    /**
     * Right side of resultSplitPane. Its one-cell grid receives all five detail panels at row 1,
     * column 1, so they overlap and their visibility decides which one is seen.
     */
    public OWPanel resultDetailsSplitPane = null;

    /**
     * The detail panel that is visible at start. It gets a four-by-four grid of 120-pixel rows and
     * 81-pixel columns but no children.
     */
    public OWPanel noDetailsPanel = null;

    /**
     * Starts hidden. Row 1 of its grid holds tMInstPanel and row 2 holds tMDetailsPanel, each
     * across all four columns.
     */
    public OWPanel tModelInstanceDetailsPanel = null;

    /**
     * Seven-row grid: key, name and description rows as caption and value in two columns, then
     * overview URL caption, URL value, overview description caption and description value, each
     * spanning both columns.
     */
    public OWPanel tMDetailsPanel = null;

    /**
     * Description value in row 3, column 2 of tMDetailsPanel; top-aligned with a 10-point font, so
     * longer text starts at the top of its 72-pixel row.
     */
    public OWFCLabel tMDescValue = null;

    /**
     * Caption in row 3, column 1; top-aligned so it lines up with tMDescValue.
     */
    public OWFCLabel tMDescLabel = null;

    /**
     * Row 1, column 2 of tMDetailsPanel. Its foreground value is shared with busKeyValue,
     * servKeyvalue and bindKeyValue, so key values look alike across the detail panels that show a
     * key.
     */
    public OWFCLabel tMKeyValue = null;

    /**
     * Caption in row 1, column 1 of tMDetailsPanel.
     */
    public OWFCLabel tMKeyLabel = null;

    /**
     * Row 5 across both columns; a lowered bevel border frames it, as it frames
     * tMOverviewDescValue.
     */
    public OWFCLabel tMOverviewURLValue = null;

    /**
     * Caption in row 4 across both columns, directly above tMOverviewURLValue.
     */
    public OWFCLabel tMOverviewURLLabel = null;

    /**
     * Row 7 across both columns; top-aligned 10-point text inside a lowered bevel border.
     */
    public OWFCLabel tMOverviewDescValue = null;

    /**
     * Caption in row 6 across both columns; its 12-pixel top inset is larger than the 4 used by
     * its neighbours, which separates it from the URL value above.
     */
    public OWFCLabel tMOverviewDescLabel = null;

    /**
     * Row 2, column 2 of tMDetailsPanel.
     */
    public OWFCLabel tMNameValue = null;

    /**
     * Caption in row 2, column 1.
     */
    public OWFCLabel tMNameLabel = null;

    /**
     * Row 1 of tModelInstanceDetailsPanel; a two-row grid (34 and 97) with an 85-pixel caption
     * column and a 239-pixel value column.
     */
    public OWPanel tMInstPanel = null;

    /**
     * Row 2, column 2 of tMInstPanel; top-aligned 10-point text.
     */
    public OWFCLabel tMInstDescValue = null;

    /**
     * Caption in row 2, column 1 of tMInstPanel.
     */
    public OWFCLabel tMInstDescLabel = null;

    /**
     * Row 1, column 2 of tMInstPanel; its foreground value is shared with tMOverviewURLValue and
     * bindAccessPtValue.
     */
    public OWFCLabel tMInstNameValue = null;

    /**
     * Caption in row 1, column 1 of tMInstPanel.
     */
    public OWFCLabel tMInstNameLabel = null;

    /**
     * Starts hidden. Its five grid rows hold, top to bottom, busNameDescPanel, busContactPanel,
     * busClassPanel, busIdentPanel and busDiscURLPanel, each across all four columns.
     */
    public OWPanel businessDetailsPanel = null;

    /**
     * Row 5 of businessDetailsPanel; one row with a 97-pixel caption column and a 227-pixel column
     * for busDiscURLComboBox.
     */
    public OWPanel busDiscURLPanel = null;

    /**
     * Data widget with view type 7 that, unlike maxRowComboBox and searchByTypeComboBox, allows
     * column selection; its rows come from busDiscURLComboBoxStyleModel.
     */
    public OWGDataWidget busDiscURLComboBox = null;

    /**
     * Caption in column 1 of busDiscURLPanel.
     */
    public OWFCLabel busDiscURLLabel = null;

    /**
     * Row 4 of businessDetailsPanel; a 19-pixel caption row over an 81-pixel table row.
     */
    public OWPanel busIdentPanel = null;

    /**
     * Caption in row 1, column 1 of busIdentPanel.
     */
    public OWFCLabel busIdentLabel = null;

    /**
     * Table across both columns of busIdentPanel's row 2, with view type 6 like the other three
     * tables.
     */
    public OWGDataWidget busIdentTable = null;

    /**
     * Row 3 of businessDetailsPanel; a 20-pixel caption row over an 87-pixel table row.
     */
    public OWPanel busClassPanel = null;

    /**
     * Caption in row 1 of busClassPanel.
     */
    public OWFCLabel busClassLabel = null;

    /**
     * Table in row 2 of busClassPanel, across both columns; its data comes from
     * busClassTableStyleModel.
     */
    public OWGDataWidget busClassTable = null;

    /**
     * Row 2 of businessDetailsPanel, with the same 20 and 87 pixel rows as busClassPanel.
     */
    public OWPanel busContactPanel = null;

    /**
     * Caption in row 1 of busContactPanel.
     */
    public OWFCLabel busContactLabel = null;

    /**
     * Table in row 2 of busContactPanel; its data comes from busContactTableStyleModel.
     */
    public OWGDataWidget busContactTable = null;

    /**
     * Row 1 of businessDetailsPanel; three rows (24, 24, 61) by two columns (80, 244), holding
     * name, key and description as caption and value pairs.
     */
    public OWPanel busNameDescPanel = null;

    /**
     * Row 2, column 2 of busNameDescPanel.
     */
    public OWFCLabel busKeyValue = null;

    /**
     * Caption in row 2, column 1.
     */
    public OWFCLabel busKeyLabel = null;

    /**
     * Row 3, column 2; top-aligned 10-point text, so a long description fills down from the top of
     * the 61-pixel row.
     */
    public OWFCLabel busDescValue = null;

    /**
     * Caption in row 3, column 1.
     */
    public OWFCLabel busDescLabel = null;

    /**
     * Row 1, column 2; its foreground value is shared with servNameValue.
     */
    public OWFCLabel busNameValue = null;

    /**
     * Caption in row 1, column 1.
     */
    public OWFCLabel busNameLabel = null;

    /**
     * Starts hidden. Row 1 holds servNameDescPanel and row 2 servClassPanel, both across all four
     * columns, and rows 3 and 4 receive no component.
     */
    public OWPanel serviceDetailsPanel = null;

    /**
     * Row 2 of serviceDetailsPanel; rows of 27 and 120 pixels for its caption and servClassTable.
     */
    public OWPanel servClassPanel = null;

    /**
     * Caption in row 1 of servClassPanel.
     */
    public OWFCLabel servClassLabel = null;

    /**
     * Table in row 2 of servClassPanel; its data comes from servClassTableStyleModel.
     */
    public OWGDataWidget servClassTable = null;

    /**
     * Row 1 of serviceDetailsPanel; rows of 24, 24 and 113 and columns of 80 and 244 for name, key
     * and description.
     */
    public OWPanel servNameDescPanel = null;

    /**
     * Key value in row 2, column 2 of servNameDescPanel. Its field and its component name are both
     * spelled servKeyvalue, so name-based lookups through getGUIPropertyValue, setGUIPropertyValue
     * and callGUIMethod must use that exact spelling.
     */
    public OWFCLabel servKeyvalue = null;

    /**
     * Caption in row 2, column 1 of servNameDescPanel.
     */
    public OWFCLabel servKeyLabel = null;

    /**
     * Row 3, column 2; top-aligned 10-point text.
     */
    public OWFCLabel servDescValue = null;

    /**
     * Caption in row 3, column 1.
     */
    public OWFCLabel servDescLabel = null;

    /**
     * Row 1, column 2 of servNameDescPanel.
     */
    public OWFCLabel servNameValue = null;

    /**
     * Caption in row 1, column 1.
     */
    public OWFCLabel servNameLabel = null;

    /**
     * Starts hidden. Of its four grid rows only row 1 receives a component, bindTemplatePanel,
     * across all four columns.
     */
    public OWPanel bindingDetailsPanel = null;

    /**
     * Four rows (32, 32, 32, 162) by two columns (85, 239): access point, binding key, URL type
     * and description, each as caption and value.
     */
    public OWPanel bindTemplatePanel = null;

    /**
     * Row 2, column 2 of bindTemplatePanel.
     */
    public OWFCLabel bindKeyValue = null;

    /**
     * Caption in row 2, column 1.
     */
    public OWFCLabel bindKeyLabel = null;

    /**
     * Row 3, column 2, paired with the bindURLLabel caption.
     */
    public OWFCLabel bindAccessPtURLTypeValue = null;

    /**
     * Caption for bindAccessPtURLTypeValue in row 3, column 1.
     */
    public OWFCLabel bindURLLabel = null;

    /**
     * Row 4, column 2; top-aligned 10-point text filling the tall last row.
     */
    public OWFCLabel bindDescValue = null;

    /**
     * Caption in row 4, column 1.
     */
    public OWFCLabel bindDescLabel = null;

    /**
     * Row 1, column 2 of bindTemplatePanel.
     */
    public OWFCLabel bindAccessPtValue = null;

    /**
     * Caption in row 1, column 1.
     */
    public OWFCLabel bindAccessPtLabel = null;

	

    /**
     * After the superclass constructor, builds the whole form through onCreate, so a new instance
     * already holds every component with its defaults. Because onCreate runs inside the
     * constructor, a subclass override of it runs before that subclass's own field initializers.
     */
    public OWRegistryBrowserJAVAGUI() {
		super();

		try {
			this.onCreate();
		} catch (Exception e) {
            e.printStackTrace();
            // Any exception from onCreate is printed, then replaced by a RuntimeException whose
            // message carries only the class name; the original exception is not attached as its
            // cause, so the printed stack trace is where the reason appears.
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}
	
	/**
	 * Same as the no-argument constructor, but pId goes to the superclass first; what the id means
	 * is decided there.
	 */
	public OWRegistryBrowserJAVAGUI(String pId) {
		super(pId) ;
		
		try {
			this.onCreate();
		} catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}
	
	/**
	 * Hands the raw Hashtable of form properties to the superclass before onCreate, so whatever
	 * the superclass sets up from it is done before the components are built. Failures are
	 * reported the same way as in the other constructors.
	 */
	public OWRegistryBrowserJAVAGUI(Hashtable pFormProps){
		super(pFormProps);
		
       		try {
			this.onCreate();
		} catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
    	}

    /**
     * Each call wraps pWork in a new OWFormThread; the form keeps no reference to the thread
     * object it returns.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    /**
     * Returns the fixed form type 1, not derived from any state of the form.
     */
    public int getFormType() {
        return 1;
    }	
	
	public void onShow() {
	    this.pre_onShow();
	    // checkComponentInstancesForReferencePanel receives the name of the calling method; the
	    // same call opens most lifecycle methods as well as setGUIDefaults, getScreenData and
	    // setScreenData.
	    this.checkComponentInstancesForReferencePanel(this, "onShow");
            // The title comes from registryBrowserForm_title, which onCreate sets to "UDDI
            // Registry Browser", so onShow depends on onCreate having run.
            setTitle(registryBrowserForm_title);
	    this.post_onShow();
	}
	
	public void onClose() {
	    this.pre_onClose();
	    // pre_onClose runs before super.onClose, and the listener shutdown below runs after it.
	    super.onClose();
	   	
		this.checkComponentInstancesForReferencePanel(this, "onClose");

		try {
			// A failure while stopping listeners is printed and swallowed, so post_onClose still
			// runs and closing is not interrupted.
			stopListeners();
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}
		this.post_onClose();
	}

    public void onVisible() {
        // Tries to give the form controller the main frame icon; without a controller it prints a
        // message and the current stack instead, and post_onVisible runs either way.
        this.pre_onVisible();
        this.checkComponentInstancesForReferencePanel(this, "onVisible");

	if(getFormController() != null){
	getFormController().setIcon(new OWImageInfo("com.obviro.common.images.sce_main_frame_icon","",0));
	}
	if(getFormController() == null)
	{
		System.out.println("Cant set icon, form controller null!");
		// Thread.dumpStack prints the current call stack to standard error, which shows which
		// caller made the form visible before a controller was attached.
		Thread.dumpStack();
	}

        this.post_onVisible();
    }

	/**
	 * Marks the controller busy and clears it again with nothing run between the two calls, so
	 * when a controller exists the form leaves onActivate not busy; without a controller neither
	 * call is made.
	 */
	public void onActivate() {
	    this.pre_onActivate();
	    this.checkComponentInstancesForReferencePanel(this, "onActivate");
            // Mark the form busy
            if(getFormController() != null)
            {
                getFormController().setBusy(true);
            }

            // Clear the busy state
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }

	    this.post_onActivate();
	}
	
	/**
	 * Only the hooks and the reference-panel check run; no trigger is fired on deactivation.
	 */
	public void onDeactivate() {
	    this.pre_onDeactivate();
	    this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
	    this.post_onDeactivate();
	}
	
	/**
	 * After the pre hook and super.onInit, fires initTrigger: through the controller's
	 * processTrigger when one is set, otherwise through handleTrigger. Only the handleTrigger path
	 * catches exceptions; an exception from processTrigger leaves onInit before post_onInit runs.
	 */
	public void onInit() {
	    this.pre_onInit();
		super.onInit();
	    this.checkComponentInstancesForReferencePanel(this, "onInit");
		if (this.getFormController() == null) {
			try {
				this.handleTrigger("initTrigger");
			} catch (Exception e) {
				System.out.println("Exception in handle trigger : "+"initTrigger");
				e.printStackTrace();
			}
		} else
			this.getFormController().processTrigger("initTrigger", this);
	    this.post_onInit();
	}
        
	   
	/************************************************************************
	 *      name : setGUIDefaults
	 ************************************************************************
	 *        Applies the default layout, look and state of the browser components.
	 ***********************************************************************/
	public void setGUIDefaults()
	{
		// pre_setGUIDefaults runs before any component is touched and post_setGUIDefaults after
		// the last one, so hooks can adjust values on either side of these defaults.
		pre_setGUIDefaults();
		
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		
	     // Every component field must be non-null here. onCreate calls this method only after
	     // assigning them all; calling it earlier would throw a NullPointerException at the first
	     // unassigned field. Calling it again later resets text, selection, bounds, colours and
	     // enabled state to the values below.
	     this.displayMessageLabel.setText("No Message");
	     this.displayMessageLabel.setHorizontalAlignment(SwingConstants.LEFT);
	     this.displayMessageLabel.setVerticalAlignment(SwingConstants.CENTER);
	     // Key code 0 is KeyEvent.VK_UNDEFINED, so the label shows no mnemonic; the same call
	     // appears for every label below.
	     this.displayMessageLabel.setDisplayedMnemonic(0);
	     this.displayMessageLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.displayMessageLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.displayMessageLabel.setName("displayMessageLabel");
	     // y 603 is the 565 and 38 pixel grid rows stacked above the label, height 32 is the third
	     // grid row, and width 705 equals the preferred form width returned by getPreferredSize.
	     this.displayMessageLabel.setBounds(new Rectangle(0, 603, 705, 32));
	     this.displayMessageLabel.setTabIndex(-1);
	     // Colours go through OWThemeUtility rather than the component's own setters, here and in
	     // the blocks below. Each int is a packed RGB value for ColorUIResource, which like
	     // Color(int) ignores the top byte and uses full opacity.
	     OWThemeUtility.setForeground(displayMessageLabel, new ColorUIResource(-16777165));
	     OWThemeUtility.setBackground(displayMessageLabel, new ColorUIResource(-3355444));
	     this.displayMessageLabel.setEnabled(true);
	     this.displayMessageLabel.setAllowDrop(false);
	     this.displayMessageLabel.setAllowDrag(false);
	     this.displayMessageLabel.setVisible(true);
	     this.displayMessageLabel.setOpaque(true);
	     OWThemeUtility.setFont(displayMessageLabel, new Font("Dialog.bold", Font.BOLD, 12));
	     // An etched border around a lowered bevel (BevelBorder type 1 is LOWERED) gives the
	     // message strip a sunken frame.
	     this.displayMessageLabel.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(0, new Color(255,255,255), new Color(142,142,142)), new BevelBorder(1, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99))));

	     // Bounds follow from the 5-pixel insets set in onCreate: 705 − 2 × 5 = 695 and the
	     // 565-pixel first row − 2 × 5 = 555.
	     this.registryBrowserPanel.setBorderTitle("");
	     this.registryBrowserPanel.setBorderVisible(true);
	     this.registryBrowserPanel.setPreferredSize(new Dimension(695, 555));
	     this.registryBrowserPanel.setName("registryBrowserPanel");
	     this.registryBrowserPanel.setBounds(new Rectangle(5, 5, 695, 555));
	     this.registryBrowserPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(registryBrowserPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(registryBrowserPanel, new ColorUIResource(-3355444));
	     this.registryBrowserPanel.setEnabled(true);
	     this.registryBrowserPanel.setAllowDrop(false);
	     this.registryBrowserPanel.setAllowDrag(false);
	     this.registryBrowserPanel.setVisible(true);
	     this.registryBrowserPanel.setOpaque(true);
	     OWThemeUtility.setFont(registryBrowserPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     // Fills registryBrowserPanel exactly: 555 is that panel's 518 + 37 pixel rows, and with
	     // zero insets the bounds start at 0, 0.
	     this.searchTabbedPane.setPreferredSize(new Dimension(695, 555));
	     this.searchTabbedPane.setName("searchTabbedPane");
	     this.searchTabbedPane.setBounds(new Rectangle(0, 0, 695, 555));
	     this.searchTabbedPane.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchTabbedPane, new ColorUIResource(-16764058));
	     OWThemeUtility.setBackground(searchTabbedPane, new ColorUIResource(-3355444));
	     this.searchTabbedPane.setEnabled(true);
	     this.searchTabbedPane.setAllowDrop(false);
	     this.searchTabbedPane.setAllowDrag(false);
	     this.searchTabbedPane.setVisible(true);
	     this.searchTabbedPane.setOpaque(true);
	     OWThemeUtility.setFont(searchTabbedPane, new Font("Tahoma Bold", Font.BOLD, 12));

	     // Zero preferred size and zero bounds, matching the 0 by 0 preferred size in its grid
	     // constraints from onCreate; resultsTab gets the same treatment.
	     this.searchTab.setPreferredSize(new Dimension(0, 0));
	     this.searchTab.setName("searchTab");
	     this.searchTab.setBounds(new Rectangle(0, 0, 0, 0));
	     this.searchTab.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchTab, new ColorUIResource(-16765088));
	     OWThemeUtility.setBackground(searchTab, new ColorUIResource(-3355444));
	     this.searchTab.setEnabled(true);
	     this.searchTab.setAllowDrop(false);
	     this.searchTab.setAllowDrag(false);
	     this.searchTab.setVisible(true);
	     this.searchTab.setOpaque(true);
	     OWThemeUtility.setFont(searchTab, new Font("Tahoma Bold", Font.BOLD, 12));

	     // 682 = 690 − 2 × 4 and 519 = 527 − 2 × 4, the searchTab cell minus the 4-pixel insets.
	     // The etched border type 1 is LOWERED.
	     this.searchPanel.setBorderTitle("");
	     this.searchPanel.setBorderVisible(true);
	     this.searchPanel.setPreferredSize(new Dimension(682, 519));
	     this.searchPanel.setName("searchPanel");
	     this.searchPanel.setBounds(new Rectangle(4, 4, 682, 519));
	     this.searchPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchPanel, new ColorUIResource(-3355444));
	     this.searchPanel.setEnabled(true);
	     this.searchPanel.setAllowDrop(false);
	     this.searchPanel.setAllowDrag(false);
	     this.searchPanel.setVisible(true);
	     this.searchPanel.setOpaque(true);
	     OWThemeUtility.setFont(searchPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.searchPanel.setBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)));

	     // y 462 = optionPanel's 400 + 62, so the six search panels stack without gaps; x 6 with
	     // width 670 leaves 6 pixels on each side of searchPanel's 682.
	     this.searchButtonPanel.setBorderTitle("");
	     this.searchButtonPanel.setBorderVisible(true);
	     this.searchButtonPanel.setPreferredSize(new Dimension(670, 51));
	     this.searchButtonPanel.setName("searchButtonPanel");
	     this.searchButtonPanel.setBounds(new Rectangle(6, 462, 670, 51));
	     this.searchButtonPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchButtonPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchButtonPanel, new ColorUIResource(-3355444));
	     this.searchButtonPanel.setEnabled(true);
	     this.searchButtonPanel.setAllowDrop(false);
	     this.searchButtonPanel.setAllowDrag(false);
	     this.searchButtonPanel.setVisible(true);
	     this.searchButtonPanel.setOpaque(true);
	     OWThemeUtility.setFont(searchButtonPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     // Width 139 = the 175-pixel column − 15 left inset − 21 right inset, and x 510 = the
	     // 495-pixel first column + 15; height 32 is the middle grid row.
	     this.searchButton.setName("searchButton");
	     this.searchButton.setBounds(new Rectangle(510, 10, 139, 32));
	     this.searchButton.setToolTipText("Do Search");
	     this.searchButton.setTabIndex(0);
	     OWThemeUtility.setForeground(searchButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchButton, new ColorUIResource(-3355444));
	     this.searchButton.setEnabled(false);
	     this.searchButton.setAllowDrop(false);
	     this.searchButton.setAllowDrag(false);
	     this.searchButton.setVisible(true);
	     this.searchButton.setOpaque(true);
	     OWThemeUtility.setFont(searchButton, new Font("Dialog.bold", Font.BOLD, 12));

	     // y 400 = sortByPanel's 318 + 82. The TitledBorder is built with the same Options text
	     // given to setBorderTitle, so both name the same caption.
	     this.optionPanel.setBorderTitle("Options");
	     this.optionPanel.setBorderVisible(true);
	     this.optionPanel.setPreferredSize(new Dimension(670, 62));
	     this.optionPanel.setName("optionPanel");
	     this.optionPanel.setBounds(new Rectangle(6, 400, 670, 62));
	     this.optionPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(optionPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(optionPanel, new ColorUIResource(-3355444));
	     this.optionPanel.setEnabled(true);
	     this.optionPanel.setAllowDrop(false);
	     this.optionPanel.setAllowDrag(false);
	     this.optionPanel.setVisible(true);
	     this.optionPanel.setOpaque(true);
	     OWThemeUtility.setFont(optionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.optionPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102,102,102)));

	     // The three mouse hooks are set to empty strings, then set again to the same values,
	     // leaving them empty; the other data widgets below get the same pair of calls.
	     this.maxRowComboBox.setOnMouseClick("");
	     this.maxRowComboBox.setOnMouseDoubleClick("");
	     this.maxRowComboBox.setOnMousePopup("");
	     this.maxRowComboBox.setOnMouseClick("");
	     this.maxRowComboBox.setOnMouseDoubleClick("");
	     this.maxRowComboBox.setOnMousePopup("");
	     this.maxRowComboBox.setName("maxRowComboBox");
	     // Width 138 = the 153-pixel fourth column − 15 right inset, and x 511 is where
	     // maxRowLabel ends (404 + 107).
	     this.maxRowComboBox.setBounds(new Rectangle(511, 22, 138, 29));
	     this.maxRowComboBox.setTabIndex(0);
	     OWThemeUtility.setForeground(maxRowComboBox, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(maxRowComboBox, new ColorUIResource(-3355444));
	     this.maxRowComboBox.setEnabled(true);
	     this.maxRowComboBox.setAllowDrop(false);
	     this.maxRowComboBox.setAllowDrag(false);
	     this.maxRowComboBox.setVisible(true);
	     this.maxRowComboBox.setOpaque(true);
	     OWThemeUtility.setFont(maxRowComboBox, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.maxRowComboBox.setViewType(7);

	     // Gives the label its visible text; onCreate only fills maxRowLabel_text with the same
	     // string.
	     this.maxRowLabel.setText("Maximum Rows:");
	     this.maxRowLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.maxRowLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.maxRowLabel.setDisplayedMnemonic(0);
	     this.maxRowLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.maxRowLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.maxRowLabel.setName("maxRowLabel");
	     this.maxRowLabel.setBounds(new Rectangle(404, 22, 107, 29));
	     this.maxRowLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(maxRowLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(maxRowLabel, new ColorUIResource(-3355444));
	     this.maxRowLabel.setEnabled(true);
	     this.maxRowLabel.setAllowDrop(false);
	     this.maxRowLabel.setAllowDrag(false);
	     this.maxRowLabel.setVisible(true);
	     this.maxRowLabel.setOpaque(false);
	     OWThemeUtility.setFont(maxRowLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     // x 227 = caseSensitiveCheckBox's 22 + 189 + the 16-pixel left inset, and 227 + 177 =
	     // 404, where maxRowLabel starts.
	     this.exactMatchCheckBox.setName("exactMatchCheckBox");
	     this.exactMatchCheckBox.setBounds(new Rectangle(227, 22, 177, 29));
	     this.exactMatchCheckBox.setTabIndex(0);
	     OWThemeUtility.setForeground(exactMatchCheckBox, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(exactMatchCheckBox, new ColorUIResource(-3355444));
	     this.exactMatchCheckBox.setEnabled(true);
	     this.exactMatchCheckBox.setAllowDrop(false);
	     this.exactMatchCheckBox.setAllowDrag(false);
	     this.exactMatchCheckBox.setVisible(true);
	     this.exactMatchCheckBox.setOpaque(false);
	     OWThemeUtility.setFont(exactMatchCheckBox, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.exactMatchCheckBox.setSelected(false);

	     this.caseSensitiveCheckBox.setName("caseSensitiveCheckBox");
	     // x 22 matches byNameCheckBox, byDateCheckBox, selectAllCheckBox and profilesLabel, which
	     // all start 22 pixels into their panels and so line up down the tab.
	     this.caseSensitiveCheckBox.setBounds(new Rectangle(22, 22, 189, 29));
	     this.caseSensitiveCheckBox.setTabIndex(0);
	     OWThemeUtility.setForeground(caseSensitiveCheckBox, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(caseSensitiveCheckBox, new ColorUIResource(-3355444));
	     this.caseSensitiveCheckBox.setEnabled(true);
	     this.caseSensitiveCheckBox.setAllowDrop(false);
	     this.caseSensitiveCheckBox.setAllowDrag(false);
	     this.caseSensitiveCheckBox.setVisible(true);
	     this.caseSensitiveCheckBox.setOpaque(false);
	     OWThemeUtility.setFont(caseSensitiveCheckBox, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.caseSensitiveCheckBox.setSelected(false);

	     this.sortByPanel.setBorderTitle("Sort By");
	     this.sortByPanel.setBorderVisible(true);
	     this.sortByPanel.setPreferredSize(new Dimension(670, 82));
	     this.sortByPanel.setName("sortByPanel");
	     // y 318 = startWithPanel's 250 + 68.
	     this.sortByPanel.setBounds(new Rectangle(6, 318, 670, 82));
	     this.sortByPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(sortByPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(sortByPanel, new ColorUIResource(-3355444));
	     this.sortByPanel.setEnabled(true);
	     this.sortByPanel.setAllowDrop(false);
	     this.sortByPanel.setAllowDrag(false);
	     this.sortByPanel.setVisible(true);
	     this.sortByPanel.setOpaque(true);
	     OWThemeUtility.setFont(sortByPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.sortByPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Sort By", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102,102,102)));

	     this.descDateRadioButton.setName("descDateRadioButton");
	     // x 227 = ascDateRadioButton's 119 + 108, and y 51 = 22 + 29, below the 29-pixel first
	     // row of sortByPanel.
	     this.descDateRadioButton.setBounds(new Rectangle(227, 51, 437, 25));
	     this.descDateRadioButton.setTabIndex(0);
	     OWThemeUtility.setForeground(descDateRadioButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(descDateRadioButton, new ColorUIResource(-3355444));
	     // Disabled while selected, so the preset date direction is shown but cannot be changed
	     // with the mouse until other code enables the button.
	     this.descDateRadioButton.setEnabled(false);
	     this.descDateRadioButton.setAllowDrop(false);
	     this.descDateRadioButton.setAllowDrag(false);
	     this.descDateRadioButton.setVisible(true);
	     this.descDateRadioButton.setOpaque(false);
	     OWThemeUtility.setFont(descDateRadioButton, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.descDateRadioButton.setSelected(true);

	     this.ascDateRadioButton.setName("ascDateRadioButton");
	     // x 119 = byDateCheckBox's 22 + 97; disabled and unselected.
	     this.ascDateRadioButton.setBounds(new Rectangle(119, 51, 108, 25));
	     this.ascDateRadioButton.setTabIndex(0);
	     OWThemeUtility.setForeground(ascDateRadioButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(ascDateRadioButton, new ColorUIResource(-3355444));
	     this.ascDateRadioButton.setEnabled(false);
	     this.ascDateRadioButton.setAllowDrop(false);
	     this.ascDateRadioButton.setAllowDrag(false);
	     this.ascDateRadioButton.setVisible(true);
	     this.ascDateRadioButton.setOpaque(false);
	     OWThemeUtility.setFont(ascDateRadioButton, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.ascDateRadioButton.setSelected(false);

	     this.ascNameRadioButton.setName("ascNameRadioButton");
	     // Same x and width as ascDateRadioButton, one row higher and 29 pixels tall to match the
	     // first row.
	     this.ascNameRadioButton.setBounds(new Rectangle(119, 22, 108, 29));
	     this.ascNameRadioButton.setTabIndex(0);
	     OWThemeUtility.setForeground(ascNameRadioButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(ascNameRadioButton, new ColorUIResource(-3355444));
	     this.ascNameRadioButton.setEnabled(true);
	     this.ascNameRadioButton.setAllowDrop(false);
	     this.ascNameRadioButton.setAllowDrag(false);
	     this.ascNameRadioButton.setVisible(true);
	     this.ascNameRadioButton.setOpaque(false);
	     OWThemeUtility.setFont(ascNameRadioButton, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.ascNameRadioButton.setSelected(true);

	     this.descNameRadioButton.setName("descNameRadioButton");
	     // Width 437 is the third column of sortByPanel; enabled and unselected.
	     this.descNameRadioButton.setBounds(new Rectangle(227, 22, 437, 29));
	     this.descNameRadioButton.setTabIndex(0);
	     OWThemeUtility.setForeground(descNameRadioButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(descNameRadioButton, new ColorUIResource(-3355444));
	     this.descNameRadioButton.setEnabled(true);
	     this.descNameRadioButton.setAllowDrop(false);
	     this.descNameRadioButton.setAllowDrag(false);
	     this.descNameRadioButton.setVisible(true);
	     this.descNameRadioButton.setOpaque(false);
	     OWThemeUtility.setFont(descNameRadioButton, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.descNameRadioButton.setSelected(false);

	     this.byDateCheckBox.setName("byDateCheckBox");
	     // Width 97 = the 113-pixel first column − 16 left inset; unselected.
	     this.byDateCheckBox.setBounds(new Rectangle(22, 51, 97, 25));
	     this.byDateCheckBox.setTabIndex(0);
	     OWThemeUtility.setForeground(byDateCheckBox, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(byDateCheckBox, new ColorUIResource(-3355444));
	     this.byDateCheckBox.setEnabled(true);
	     this.byDateCheckBox.setAllowDrop(false);
	     this.byDateCheckBox.setAllowDrag(false);
	     this.byDateCheckBox.setVisible(true);
	     this.byDateCheckBox.setOpaque(false);
	     OWThemeUtility.setFont(byDateCheckBox, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.byDateCheckBox.setSelected(false);

	     this.byNameCheckBox.setName("byNameCheckBox");
	     // Same width as byDateCheckBox, in the 29-pixel first row; selected, matching onCreate.
	     this.byNameCheckBox.setBounds(new Rectangle(22, 22, 97, 29));
	     this.byNameCheckBox.setTabIndex(0);
	     OWThemeUtility.setForeground(byNameCheckBox, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(byNameCheckBox, new ColorUIResource(-3355444));
	     this.byNameCheckBox.setEnabled(true);
	     this.byNameCheckBox.setAllowDrop(false);
	     this.byNameCheckBox.setAllowDrag(false);
	     this.byNameCheckBox.setVisible(true);
	     this.byNameCheckBox.setOpaque(false);
	     OWThemeUtility.setFont(byNameCheckBox, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.byNameCheckBox.setSelected(true);

	     this.startWithPanel.setBorderTitle("Starting With");
	     this.startWithPanel.setBorderVisible(true);
	     this.startWithPanel.setPreferredSize(new Dimension(670, 68));
	     this.startWithPanel.setName("startWithPanel");
	     // y 250 = searchForPanel's 182 + 68.
	     this.startWithPanel.setBounds(new Rectangle(6, 250, 670, 68));
	     this.startWithPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(startWithPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(startWithPanel, new ColorUIResource(-3355444));
	     this.startWithPanel.setEnabled(true);
	     this.startWithPanel.setAllowDrop(false);
	     this.startWithPanel.setAllowDrag(false);
	     this.startWithPanel.setVisible(true);
	     this.startWithPanel.setOpaque(true);
	     OWThemeUtility.setFont(startWithPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.startWithPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Starting With", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102,102,102)));

	     this.startWithTextField.setSelectAllOnTab(false);
	     this.startWithTextField.setSelectAllOnFocus(false);
	     // Text sh matches startWithTextField_text set in onCreate, so getScreenData and the
	     // widget agree.
	     this.startWithTextField.setText("sh");
	     this.startWithTextField.setEditable(true);
	     // JTextComponent.setFocusAccelerator makes the platform modifier plus W move focus here,
	     // which the tooltip below describes as Alt w.
	     this.startWithTextField.setFocusAccelerator('W');
	     this.startWithTextField.setName("startWithTextField");
	     // Width 628 = 670 − 2 × 21, centring the field in startWithPanel.
	     this.startWithTextField.setBounds(new Rectangle(21, 26, 628, 32));
	     this.startWithTextField.setToolTipText("Keyword to use in the search - Alt w");
	     this.startWithTextField.setTabIndex(0);
	     OWThemeUtility.setForeground(startWithTextField, new ColorUIResource(-16777216));
	     // This input background value is shared with profilesList, searchInResultTextField and
	     // resultTree, marking the fields a user types into or picks from.
	     OWThemeUtility.setBackground(startWithTextField, new ColorUIResource(-1642770));
	     this.startWithTextField.setEnabled(true);
	     this.startWithTextField.setAllowDrop(false);
	     this.startWithTextField.setAllowDrag(false);
	     this.startWithTextField.setVisible(true);
	     this.startWithTextField.setOpaque(true);
	     OWThemeUtility.setFont(startWithTextField, new Font("SansSerif.plain", Font.PLAIN, 12));

	     this.searchForPanel.setBorderTitle("Search For");
	     this.searchForPanel.setBorderVisible(true);
	     this.searchForPanel.setPreferredSize(new Dimension(670, 68));
	     this.searchForPanel.setName("searchForPanel");
	     // y 182 = searchInPanel's 6 + 176.
	     this.searchForPanel.setBounds(new Rectangle(6, 182, 670, 68));
	     this.searchForPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchForPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchForPanel, new ColorUIResource(-3355444));
	     this.searchForPanel.setEnabled(true);
	     this.searchForPanel.setAllowDrop(false);
	     this.searchForPanel.setAllowDrag(false);
	     this.searchForPanel.setVisible(true);
	     this.searchForPanel.setOpaque(true);
	     OWThemeUtility.setFont(searchForPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.searchForPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Search For", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102,102,102)));

	     this.searchByTypeComboBox.setOnMouseClick("");
	     this.searchByTypeComboBox.setOnMouseDoubleClick("");
	     this.searchByTypeComboBox.setOnMousePopup("");
	     this.searchByTypeComboBox.setOnMouseClick("");
	     this.searchByTypeComboBox.setOnMouseDoubleClick("");
	     this.searchByTypeComboBox.setOnMousePopup("");
	     this.searchByTypeComboBox.setName("searchByTypeComboBox");
	     // Same bounds as startWithTextField (21, 26, 628, 32), so the search-type chooser and the
	     // keyword field line up in their equal-height panels.
	     this.searchByTypeComboBox.setBounds(new Rectangle(21, 26, 628, 32));
	     this.searchByTypeComboBox.setToolTipText("Search type");
	     this.searchByTypeComboBox.setTabIndex(0);
	     OWThemeUtility.setForeground(searchByTypeComboBox, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchByTypeComboBox, new ColorUIResource(-3355444));
	     this.searchByTypeComboBox.setEnabled(true);
	     this.searchByTypeComboBox.setAllowDrop(false);
	     this.searchByTypeComboBox.setAllowDrag(false);
	     this.searchByTypeComboBox.setVisible(true);
	     this.searchByTypeComboBox.setOpaque(true);
	     OWThemeUtility.setFont(searchByTypeComboBox, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.searchByTypeComboBox.setViewType(7);

	     this.searchInPanel.setBorderTitle("Search In");
	     this.searchInPanel.setBorderVisible(true);
	     this.searchInPanel.setPreferredSize(new Dimension(670, 176));
	     this.searchInPanel.setName("searchInPanel");
	     // Top of the stack at y 6, and 176 pixels tall, the largest of the six search panels.
	     this.searchInPanel.setBounds(new Rectangle(6, 6, 670, 176));
	     this.searchInPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchInPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchInPanel, new ColorUIResource(-3355444));
	     this.searchInPanel.setEnabled(true);
	     this.searchInPanel.setAllowDrop(false);
	     this.searchInPanel.setAllowDrag(false);
	     this.searchInPanel.setVisible(true);
	     this.searchInPanel.setOpaque(true);
	     OWThemeUtility.setFont(searchInPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.searchInPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Search In", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102,102,102)));

	     this.clearSelectionButton.setName("clearSelectionButton");
	     // 397 + 140 = 537, and refreshProfilesButton starts at 545 after the 4-pixel insets on
	     // the facing sides of the two buttons.
	     this.clearSelectionButton.setBounds(new Rectangle(397, 139, 140, 27));
	     this.clearSelectionButton.setToolTipText("Clear Registry Selection");
	     this.clearSelectionButton.setTabIndex(0);
	     OWThemeUtility.setForeground(clearSelectionButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(clearSelectionButton, new ColorUIResource(-3355444));
	     this.clearSelectionButton.setEnabled(true);
	     this.clearSelectionButton.setAllowDrop(false);
	     this.clearSelectionButton.setAllowDrag(false);
	     this.clearSelectionButton.setVisible(true);
	     this.clearSelectionButton.setOpaque(true);
	     OWThemeUtility.setFont(clearSelectionButton, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.refreshProfilesButton.setName("refreshProfilesButton");
	     // 545 + 104 = 649 = 670 − 21, the same right edge as profilesList (21 + 628).
	     this.refreshProfilesButton.setBounds(new Rectangle(545, 139, 104, 27));
	     this.refreshProfilesButton.setToolTipText("Reload the registry profiles");
	     this.refreshProfilesButton.setTabIndex(0);
	     OWThemeUtility.setForeground(refreshProfilesButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(refreshProfilesButton, new ColorUIResource(-3355444));
	     this.refreshProfilesButton.setEnabled(true);
	     this.refreshProfilesButton.setAllowDrop(false);
	     this.refreshProfilesButton.setAllowDrag(false);
	     this.refreshProfilesButton.setVisible(true);
	     this.refreshProfilesButton.setOpaque(true);
	     OWThemeUtility.setFont(refreshProfilesButton, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.selectAllCheckBox.setName("selectAllCheckBox");
	     this.selectAllCheckBox.setBounds(new Rectangle(22, 135, 119, 35));
	     this.selectAllCheckBox.setToolTipText("Select all registries for search");
	     this.selectAllCheckBox.setTabIndex(0);
	     OWThemeUtility.setForeground(selectAllCheckBox, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(selectAllCheckBox, new ColorUIResource(-3355444));
	     this.selectAllCheckBox.setEnabled(true);
	     this.selectAllCheckBox.setAllowDrop(false);
	     this.selectAllCheckBox.setAllowDrag(false);
	     this.selectAllCheckBox.setVisible(true);
	     this.selectAllCheckBox.setOpaque(false);
	     OWThemeUtility.setFont(selectAllCheckBox, new Font("Dialog.plain", Font.PLAIN, 12));
	     // Unselected here as in onCreate; its state is mirrored in selectAllCheckBox_selected.
	     this.selectAllCheckBox.setSelected(false);

	     this.profilesLabel.setText("Registry Profiles:");
	     this.profilesLabel.setHorizontalAlignment(SwingConstants.LEFT);
	     // Top-aligned caption; its 22-pixel height is why profilesList starts at y 44.
	     this.profilesLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.profilesLabel.setDisplayedMnemonic(0);
	     this.profilesLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.profilesLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.profilesLabel.setName("profilesLabel");
	     this.profilesLabel.setBounds(new Rectangle(22, 22, 119, 22));
	     this.profilesLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(profilesLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(profilesLabel, new ColorUIResource(-3355444));
	     this.profilesLabel.setEnabled(true);
	     this.profilesLabel.setAllowDrop(false);
	     this.profilesLabel.setAllowDrag(false);
	     this.profilesLabel.setVisible(true);
	     this.profilesLabel.setOpaque(false);
	     OWThemeUtility.setFont(profilesLabel, new Font("Arial", Font.PLAIN, 12));

	     this.profilesList.setOnMouseClick("");
	     this.profilesList.setOnMouseDoubleClick("");
	     this.profilesList.setOnMousePopup("");
	     this.profilesList.setOnMouseClick("");
	     this.profilesList.setOnMouseDoubleClick("");
	     this.profilesList.setOnMousePopup("");
	     this.profilesList.setName("profilesList");
	     // y 44 = profilesLabel's 22 + 22, and 44 + 88 = 132, leaving room above the buttons at y
	     // 139.
	     this.profilesList.setBounds(new Rectangle(21, 44, 628, 88));
	     this.profilesList.setTabIndex(0);
	     OWThemeUtility.setForeground(profilesList, new ColorUIResource(-13421773));
	     OWThemeUtility.setBackground(profilesList, new ColorUIResource(-1642770));
	     this.profilesList.setEnabled(true);
	     this.profilesList.setAllowDrop(false);
	     this.profilesList.setAllowDrag(false);
	     this.profilesList.setVisible(true);
	     this.profilesList.setOpaque(true);
	     OWThemeUtility.setFont(profilesList, new Font("Arial", Font.PLAIN, 12));
	     this.profilesList.setViewType(5);

	     this.resultsTab.setPreferredSize(new Dimension(0, 0));
	     this.resultsTab.setName("resultsTab");
	     this.resultsTab.setBounds(new Rectangle(0, 0, 0, 0));
	     this.resultsTab.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultsTab, new ColorUIResource(-16765345));
	     OWThemeUtility.setBackground(resultsTab, new ColorUIResource(-3355444));
	     // Disabled here and hidden two lines below; no other code in this class changes either,
	     // so the Results tab stays unavailable until code outside these methods does.
	     this.resultsTab.setEnabled(false);
	     this.resultsTab.setAllowDrop(false);
	     this.resultsTab.setAllowDrag(false);
	     this.resultsTab.setVisible(false);
	     this.resultsTab.setOpaque(true);
	     OWThemeUtility.setFont(resultsTab, new Font("Tahoma", Font.PLAIN, 12));

	     this.resultSplitPane.setPreferredSize(new Dimension(682, 519));
	     this.resultSplitPane.setName("resultSplitPane");
	     // Same bounds as searchPanel, since both sit in identical 527 by 690 tab cells with
	     // 4-pixel insets.
	     this.resultSplitPane.setBounds(new Rectangle(4, 4, 682, 519));
	     this.resultSplitPane.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultSplitPane, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultSplitPane, new ColorUIResource(-3355444));
	     this.resultSplitPane.setEnabled(true);
	     this.resultSplitPane.setAllowDrop(false);
	     this.resultSplitPane.setAllowDrag(false);
	     this.resultSplitPane.setVisible(true);
	     this.resultSplitPane.setOpaque(true);
	     OWThemeUtility.setFont(resultSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.resultTreeSplitPane.setBorderTitle("");
	     this.resultTreeSplitPane.setBorderVisible(true);
	     this.resultTreeSplitPane.setPreferredSize(new Dimension(329, 519));
	     this.resultTreeSplitPane.setName("resultTreeSplitPane");
	     // 329 wide; 329 + the 8-pixel divider + 345 for resultDetailsSplitPane = 682.
	     this.resultTreeSplitPane.setBounds(new Rectangle(0, 0, 329, 519));
	     this.resultTreeSplitPane.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultTreeSplitPane, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultTreeSplitPane, new ColorUIResource(-3355444));
	     this.resultTreeSplitPane.setEnabled(true);
	     this.resultTreeSplitPane.setAllowDrop(false);
	     this.resultTreeSplitPane.setAllowDrag(false);
	     this.resultTreeSplitPane.setVisible(true);
	     this.resultTreeSplitPane.setOpaque(true);
	     OWThemeUtility.setFont(resultTreeSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));
	     // BevelBorder type 0 is RAISED, setting the tree side apart from the details side.
	     this.resultTreeSplitPane.setBorder(new BevelBorder(0, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)));

	     this.resultPanel.setBorderTitle("");
	     this.resultPanel.setBorderVisible(true);
	     this.resultPanel.setPreferredSize(new Dimension(320, 509));
	     this.resultPanel.setName("resultPanel");
	     // 4 + 320 = 324 and 4 + 509 = 513, the single grid cell of resultTreeSplitPane.
	     this.resultPanel.setBounds(new Rectangle(4, 4, 320, 509));
	     this.resultPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultPanel, new ColorUIResource(-3355444));
	     this.resultPanel.setEnabled(true);
	     this.resultPanel.setAllowDrop(false);
	     this.resultPanel.setAllowDrag(false);
	     this.resultPanel.setVisible(true);
	     this.resultPanel.setOpaque(true);
	     OWThemeUtility.setFont(resultPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.resultTreePanel.setBorderTitle("");
	     this.resultTreePanel.setBorderVisible(true);
	     this.resultTreePanel.setPreferredSize(new Dimension(316, 429));
	     this.resultTreePanel.setName("resultTreePanel");
	     // y 48 = resultSearchForPanel's height, and 48 + 429 = 477, where resultButtonPanel
	     // starts.
	     this.resultTreePanel.setBounds(new Rectangle(2, 48, 316, 429));
	     this.resultTreePanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultTreePanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultTreePanel, new ColorUIResource(-3355444));
	     this.resultTreePanel.setEnabled(true);
	     this.resultTreePanel.setAllowDrop(false);
	     this.resultTreePanel.setAllowDrag(false);
	     this.resultTreePanel.setVisible(true);
	     this.resultTreePanel.setOpaque(true);
	     OWThemeUtility.setFont(resultTreePanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.resultTreePanel.setBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)));

	     this.findInResultButton.setName("findInResultButton");
	     // x 278 = the text field's 6 + 266 + its 2-pixel right inset + this button's 4-pixel left
	     // inset.
	     this.findInResultButton.setBounds(new Rectangle(278, 6, 32, 28));
	     this.findInResultButton.setToolTipText("Find in results");
	     this.findInResultButton.setTabIndex(0);
	     OWThemeUtility.setForeground(findInResultButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(findInResultButton, new ColorUIResource(-3355444));
	     // Disabled together with searchInResultTextField, so the find controls are inactive until
	     // other code enables them.
	     this.findInResultButton.setEnabled(false);
	     this.findInResultButton.setAllowDrop(false);
	     this.findInResultButton.setAllowDrag(false);
	     this.findInResultButton.setVisible(true);
	     this.findInResultButton.setOpaque(true);
	     OWThemeUtility.setFont(findInResultButton, new Font("Dialog.bold", Font.BOLD, 12));

	     this.searchInResultTextField.setSelectAllOnTab(false);
	     this.searchInResultTextField.setSelectAllOnFocus(false);
	     this.searchInResultTextField.setText("");
	     this.searchInResultTextField.setEditable(true);
	     this.searchInResultTextField.setName("searchInResultTextField");
	     this.searchInResultTextField.setBounds(new Rectangle(6, 6, 266, 28));
	     this.searchInResultTextField.setTabIndex(0);
	     OWThemeUtility.setForeground(searchInResultTextField, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchInResultTextField, new ColorUIResource(-1642770));
	     // Disabled at start along with findInResultButton.
	     this.searchInResultTextField.setEnabled(false);
	     this.searchInResultTextField.setAllowDrop(false);
	     this.searchInResultTextField.setAllowDrag(false);
	     this.searchInResultTextField.setVisible(true);
	     this.searchInResultTextField.setOpaque(true);
	     OWThemeUtility.setFont(searchInResultTextField, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.resultTree.setOnMouseClick("");
	     this.resultTree.setOnMouseDoubleClick("");
	     this.resultTree.setOnMousePopup("");
	     this.resultTree.setOnMouseClick("");
	     this.resultTree.setOnMouseDoubleClick("");
	     this.resultTree.setOnMousePopup("");
	     this.resultTree.setName("resultTree");
	     // 4 + 308 + 4 = 316, the width of resultTreePanel.
	     this.resultTree.setBounds(new Rectangle(4, 40, 308, 385));
	     this.resultTree.setTabIndex(0);
	     OWThemeUtility.setForeground(resultTree, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultTree, new ColorUIResource(-1642770));
	     this.resultTree.setEnabled(true);
	     this.resultTree.setAllowDrop(false);
	     this.resultTree.setAllowDrag(false);
	     this.resultTree.setVisible(true);
	     this.resultTree.setOpaque(true);
	     OWThemeUtility.setFont(resultTree, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.resultTree.setViewType(3);

	     this.resultButtonPanel.setBorderTitle("");
	     this.resultButtonPanel.setBorderVisible(true);
	     this.resultButtonPanel.setPreferredSize(new Dimension(316, 32));
	     this.resultButtonPanel.setName("resultButtonPanel");
	     // y 477 = 48 + 429, directly under resultTreePanel.
	     this.resultButtonPanel.setBounds(new Rectangle(2, 477, 316, 32));
	     this.resultButtonPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultButtonPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultButtonPanel, new ColorUIResource(-3355444));
	     this.resultButtonPanel.setEnabled(true);
	     this.resultButtonPanel.setAllowDrop(false);
	     this.resultButtonPanel.setAllowDrag(false);
	     this.resultButtonPanel.setVisible(true);
	     this.resultButtonPanel.setOpaque(true);
	     OWThemeUtility.setFont(resultButtonPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.viewWSDLButton.setName("viewWSDLButton");
	     // x 94 = 66 + 22 + the 6-pixel left inset, and width 87 = the 99-pixel column − 6 − 6.
	     this.viewWSDLButton.setBounds(new Rectangle(94, 2, 87, 28));
	     this.viewWSDLButton.setToolTipText("View WSDL in a web browser.");
	     this.viewWSDLButton.setTabIndex(0);
	     OWThemeUtility.setForeground(viewWSDLButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(viewWSDLButton, new ColorUIResource(-3355444));
	     // Disabled at start, as is integrateWSDLButton.
	     this.viewWSDLButton.setEnabled(false);
	     this.viewWSDLButton.setAllowDrop(false);
	     this.viewWSDLButton.setAllowDrag(false);
	     this.viewWSDLButton.setVisible(true);
	     this.viewWSDLButton.setOpaque(true);
	     OWThemeUtility.setFont(viewWSDLButton, new Font("Arial", Font.PLAIN, 12));

	     this.integrateWSDLButton.setName("integrateWSDLButton");
	     // x 193 = 94 + 87 + 6 + 6, and width 107 = 129 − 6 − 16.
	     this.integrateWSDLButton.setBounds(new Rectangle(193, 2, 107, 28));
	     this.integrateWSDLButton.setToolTipText("Integrate WSDL to Evbelix");
	     this.integrateWSDLButton.setTabIndex(0);
	     OWThemeUtility.setForeground(integrateWSDLButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(integrateWSDLButton, new ColorUIResource(-3355444));
	     this.integrateWSDLButton.setEnabled(false);
	     this.integrateWSDLButton.setAllowDrop(false);
	     this.integrateWSDLButton.setAllowDrag(false);
	     this.integrateWSDLButton.setVisible(true);
	     this.integrateWSDLButton.setOpaque(true);
	     OWThemeUtility.setFont(integrateWSDLButton, new Font("Arial", Font.PLAIN, 12));

	     this.resultSearchForPanel.setBorderTitle("");
	     this.resultSearchForPanel.setBorderVisible(true);
	     this.resultSearchForPanel.setPreferredSize(new Dimension(316, 48));
	     this.resultSearchForPanel.setName("resultSearchForPanel");
	     // Spans y 0 to 48 above resultTreePanel.
	     this.resultSearchForPanel.setBounds(new Rectangle(2, 0, 316, 48));
	     this.resultSearchForPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultSearchForPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultSearchForPanel, new ColorUIResource(-3355444));
	     this.resultSearchForPanel.setEnabled(true);
	     this.resultSearchForPanel.setAllowDrop(false);
	     this.resultSearchForPanel.setAllowDrag(false);
	     this.resultSearchForPanel.setVisible(true);
	     this.resultSearchForPanel.setOpaque(true);
	     OWThemeUtility.setFont(resultSearchForPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     // Same text as searchForTypeLabel_text from onCreate.
	     this.searchForTypeLabel.setText("Business starting with Sh:");
	     this.searchForTypeLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.searchForTypeLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.searchForTypeLabel.setDisplayedMnemonic(0);
	     this.searchForTypeLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.searchForTypeLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.searchForTypeLabel.setName("searchForTypeLabel");
	     // Width 312 = 316 − 2 − 2, the parent width minus the label's side insets.
	     this.searchForTypeLabel.setBounds(new Rectangle(2, 4, 312, 36));
	     this.searchForTypeLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchForTypeLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchForTypeLabel, new ColorUIResource(-3355444));
	     this.searchForTypeLabel.setEnabled(true);
	     this.searchForTypeLabel.setAllowDrop(false);
	     this.searchForTypeLabel.setAllowDrag(false);
	     this.searchForTypeLabel.setVisible(true);
	     this.searchForTypeLabel.setOpaque(false);
	     OWThemeUtility.setFont(searchForTypeLabel, new Font("Dialog.bold", Font.BOLD, 12));
	     // A raised bevel wrapped around an EmptyBorder of 3 and 4 pixels pads the heading text
	     // inside its frame.
	     this.searchForTypeLabel.setBorder(BorderFactory.createCompoundBorder(new BevelBorder(0, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)), new EmptyBorder(new Insets(3, 4, 3, 4))));

	     this.resultDetailsSplitPane.setBorderTitle("");
	     this.resultDetailsSplitPane.setBorderVisible(true);
	     this.resultDetailsSplitPane.setPreferredSize(new Dimension(345, 519));
	     this.resultDetailsSplitPane.setName("resultDetailsSplitPane");
	     // 345 wide, the rest of the 682-pixel split after 329 and the 8-pixel divider.
	     this.resultDetailsSplitPane.setBounds(new Rectangle(0, 0, 345, 519));
	     this.resultDetailsSplitPane.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultDetailsSplitPane, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(resultDetailsSplitPane, new ColorUIResource(-3355444));
	     this.resultDetailsSplitPane.setEnabled(true);
	     this.resultDetailsSplitPane.setAllowDrop(false);
	     this.resultDetailsSplitPane.setAllowDrag(false);
	     this.resultDetailsSplitPane.setVisible(true);
	     this.resultDetailsSplitPane.setOpaque(true);
	     OWThemeUtility.setFont(resultDetailsSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.resultDetailsSplitPane.setBorder(new BevelBorder(0, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)));

	     this.noDetailsPanel.setBorderTitle("No Details");
	     this.noDetailsPanel.setBorderVisible(true);
	     this.noDetailsPanel.setPreferredSize(new Dimension(336, 509));
	     this.noDetailsPanel.setName("noDetailsPanel");
	     // The bounds 4, 4, 336, 509 are shared by all five detail panels, which is why they
	     // overlap exactly.
	     this.noDetailsPanel.setBounds(new Rectangle(4, 4, 336, 509));
	     this.noDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(noDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(noDetailsPanel, new ColorUIResource(-3355444));
	     this.noDetailsPanel.setEnabled(true);
	     this.noDetailsPanel.setAllowDrop(false);
	     this.noDetailsPanel.setAllowDrag(false);
	     // The only detail panel made visible here, so it is what shows when results first appear.
	     this.noDetailsPanel.setVisible(true);
	     this.noDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(noDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.noDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "No Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.tModelInstanceDetailsPanel.setBorderTitle("tModel Instance Details");
	     this.tModelInstanceDetailsPanel.setBorderVisible(true);
	     this.tModelInstanceDetailsPanel.setPreferredSize(new Dimension(336, 509));
	     this.tModelInstanceDetailsPanel.setName("tModelInstanceDetailsPanel");
	     this.tModelInstanceDetailsPanel.setBounds(new Rectangle(4, 4, 336, 509));
	     this.tModelInstanceDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tModelInstanceDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tModelInstanceDetailsPanel, new ColorUIResource(-3355444));
	     this.tModelInstanceDetailsPanel.setEnabled(true);
	     this.tModelInstanceDetailsPanel.setAllowDrop(false);
	     this.tModelInstanceDetailsPanel.setAllowDrag(false);
	     // Hidden; it covers the same area as noDetailsPanel.
	     this.tModelInstanceDetailsPanel.setVisible(false);
	     this.tModelInstanceDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(tModelInstanceDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.tModelInstanceDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "tModel Instance Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.tMDetailsPanel.setBorderTitle("tModel Details");
	     this.tMDetailsPanel.setBorderVisible(true);
	     this.tMDetailsPanel.setPreferredSize(new Dimension(324, 336));
	     this.tMDetailsPanel.setName("tMDetailsPanel");
	     // y 153 = tMInstPanel's 22 + 131, so the two sub-panels stack inside the titled border.
	     this.tMDetailsPanel.setBounds(new Rectangle(6, 153, 324, 336));
	     this.tMDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMDetailsPanel, new ColorUIResource(-3355444));
	     this.tMDetailsPanel.setEnabled(true);
	     this.tMDetailsPanel.setAllowDrop(false);
	     this.tMDetailsPanel.setAllowDrag(false);
	     this.tMDetailsPanel.setVisible(true);
	     this.tMDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(tMDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.tMDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "tModel Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.tMDescValue.setText("");
	     this.tMDescValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMDescValue.setVerticalAlignment(SwingConstants.TOP);
	     this.tMDescValue.setDisplayedMnemonic(0);
	     this.tMDescValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMDescValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMDescValue.setName("tMDescValue");
	     // x 91 = tMDescLabel's 10 + 73 + the 4-pixel insets on each side of the column gap.
	     this.tMDescValue.setBounds(new Rectangle(91, 90, 223, 62));
	     this.tMDescValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMDescValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMDescValue, new ColorUIResource(-3355444));
	     this.tMDescValue.setEnabled(true);
	     this.tMDescValue.setAllowDrop(false);
	     this.tMDescValue.setAllowDrag(false);
	     this.tMDescValue.setVisible(true);
	     this.tMDescValue.setOpaque(false);
	     OWThemeUtility.setFont(tMDescValue, new Font("Dialog.plain", Font.PLAIN, 10));

	     this.tMDescLabel.setText("Description:");
	     this.tMDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMDescLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.tMDescLabel.setDisplayedMnemonic(0);
	     this.tMDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMDescLabel.setName("tMDescLabel");
	     // Height 67 exceeds tMDescValue's 62 because this caption has no bottom inset while the
	     // value has 5.
	     this.tMDescLabel.setBounds(new Rectangle(10, 90, 73, 67));
	     this.tMDescLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMDescLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMDescLabel, new ColorUIResource(-3355444));
	     this.tMDescLabel.setEnabled(true);
	     this.tMDescLabel.setAllowDrop(false);
	     this.tMDescLabel.setAllowDrag(false);
	     this.tMDescLabel.setVisible(true);
	     this.tMDescLabel.setOpaque(false);
	     OWThemeUtility.setFont(tMDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMKeyValue.setText("");
	     this.tMKeyValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMKeyValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMKeyValue.setDisplayedMnemonic(0);
	     this.tMKeyValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMKeyValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMKeyValue.setName("tMKeyValue");
	     // Row 1 at y 26; the foreground below is the shared key colour.
	     this.tMKeyValue.setBounds(new Rectangle(91, 26, 223, 28));
	     this.tMKeyValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMKeyValue, new ColorUIResource(-10066279));
	     OWThemeUtility.setBackground(tMKeyValue, new ColorUIResource(-3355444));
	     this.tMKeyValue.setEnabled(true);
	     this.tMKeyValue.setAllowDrop(false);
	     this.tMKeyValue.setAllowDrag(false);
	     this.tMKeyValue.setVisible(true);
	     this.tMKeyValue.setOpaque(false);
	     OWThemeUtility.setFont(tMKeyValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMKeyLabel.setText("tModel Key:");
	     this.tMKeyLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMKeyLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMKeyLabel.setDisplayedMnemonic(0);
	     this.tMKeyLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMKeyLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMKeyLabel.setName("tMKeyLabel");
	     // Same x and width (10, 73) as the other captions of tMDetailsPanel.
	     this.tMKeyLabel.setBounds(new Rectangle(10, 26, 73, 28));
	     this.tMKeyLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMKeyLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMKeyLabel, new ColorUIResource(-3355444));
	     this.tMKeyLabel.setEnabled(true);
	     this.tMKeyLabel.setAllowDrop(false);
	     this.tMKeyLabel.setAllowDrag(false);
	     this.tMKeyLabel.setVisible(true);
	     this.tMKeyLabel.setOpaque(false);
	     OWThemeUtility.setFont(tMKeyLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMOverviewURLValue.setText("");
	     this.tMOverviewURLValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMOverviewURLValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMOverviewURLValue.setDisplayedMnemonic(0);
	     this.tMOverviewURLValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMOverviewURLValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMOverviewURLValue.setName("tMOverviewURLValue");
	     // y 178 = tMOverviewURLLabel's 161 + 17; width 304 spans both columns.
	     this.tMOverviewURLValue.setBounds(new Rectangle(10, 178, 304, 30));
	     this.tMOverviewURLValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMOverviewURLValue, new ColorUIResource(-16750951));
	     OWThemeUtility.setBackground(tMOverviewURLValue, new ColorUIResource(-3355444));
	     this.tMOverviewURLValue.setEnabled(true);
	     this.tMOverviewURLValue.setAllowDrop(false);
	     this.tMOverviewURLValue.setAllowDrag(false);
	     this.tMOverviewURLValue.setVisible(true);
	     this.tMOverviewURLValue.setOpaque(false);
	     OWThemeUtility.setFont(tMOverviewURLValue, new Font("Dialog.plain", Font.PLAIN, 12));
	     // A lowered bevel (type 1) frames the URL.
	     this.tMOverviewURLValue.setBorder(new BevelBorder(1, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)));

	     this.tMOverviewURLLabel.setText("Overview URL:");
	     this.tMOverviewURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMOverviewURLLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMOverviewURLLabel.setDisplayedMnemonic(0);
	     this.tMOverviewURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMOverviewURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMOverviewURLLabel.setName("tMOverviewURLLabel");
	     // 17 pixels tall, ending at y 178 where the URL value begins.
	     this.tMOverviewURLLabel.setBounds(new Rectangle(10, 161, 304, 17));
	     this.tMOverviewURLLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMOverviewURLLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMOverviewURLLabel, new ColorUIResource(-3355444));
	     this.tMOverviewURLLabel.setEnabled(true);
	     this.tMOverviewURLLabel.setAllowDrop(false);
	     this.tMOverviewURLLabel.setAllowDrag(false);
	     this.tMOverviewURLLabel.setVisible(true);
	     this.tMOverviewURLLabel.setOpaque(false);
	     OWThemeUtility.setFont(tMOverviewURLLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMOverviewDescValue.setText("");
	     this.tMOverviewDescValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMOverviewDescValue.setVerticalAlignment(SwingConstants.TOP);
	     this.tMOverviewDescValue.setDisplayedMnemonic(0);
	     this.tMOverviewDescValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMOverviewDescValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMOverviewDescValue.setName("tMOverviewDescValue");
	     // y 240 = the caption's 220 + 15 + the 5-pixel top inset.
	     this.tMOverviewDescValue.setBounds(new Rectangle(10, 240, 304, 90));
	     this.tMOverviewDescValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMOverviewDescValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMOverviewDescValue, new ColorUIResource(-3355444));
	     this.tMOverviewDescValue.setEnabled(true);
	     this.tMOverviewDescValue.setAllowDrop(false);
	     this.tMOverviewDescValue.setAllowDrag(false);
	     this.tMOverviewDescValue.setVisible(true);
	     this.tMOverviewDescValue.setOpaque(false);
	     OWThemeUtility.setFont(tMOverviewDescValue, new Font("Dialog.plain", Font.PLAIN, 10));
	     this.tMOverviewDescValue.setBorder(new BevelBorder(1, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)));

	     this.tMOverviewDescLabel.setText("Overview Description:");
	     this.tMOverviewDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMOverviewDescLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.tMOverviewDescLabel.setDisplayedMnemonic(0);
	     this.tMOverviewDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMOverviewDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMOverviewDescLabel.setName("tMOverviewDescLabel");
	     // y 220 leaves room for its 12-pixel top inset below the URL value, which ends at 208
	     // (178 + 30).
	     this.tMOverviewDescLabel.setBounds(new Rectangle(10, 220, 304, 15));
	     this.tMOverviewDescLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMOverviewDescLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMOverviewDescLabel, new ColorUIResource(-3355444));
	     this.tMOverviewDescLabel.setEnabled(true);
	     this.tMOverviewDescLabel.setAllowDrop(false);
	     this.tMOverviewDescLabel.setAllowDrag(false);
	     this.tMOverviewDescLabel.setVisible(true);
	     this.tMOverviewDescLabel.setOpaque(false);
	     OWThemeUtility.setFont(tMOverviewDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMNameValue.setText("");
	     this.tMNameValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMNameValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMNameValue.setDisplayedMnemonic(0);
	     this.tMNameValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMNameValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMNameValue.setName("tMNameValue");
	     // Row 2 at y 58, between the key row and the description starting at y 90.
	     this.tMNameValue.setBounds(new Rectangle(91, 58, 223, 27));
	     this.tMNameValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMNameValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMNameValue, new ColorUIResource(-3355444));
	     this.tMNameValue.setEnabled(true);
	     this.tMNameValue.setAllowDrop(false);
	     this.tMNameValue.setAllowDrag(false);
	     this.tMNameValue.setVisible(true);
	     this.tMNameValue.setOpaque(false);
	     OWThemeUtility.setFont(tMNameValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMNameLabel.setText("Name:");
	     this.tMNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMNameLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMNameLabel.setDisplayedMnemonic(0);
	     this.tMNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMNameLabel.setName("tMNameLabel");
	     // Caption aligned with tMNameValue at y 58.
	     this.tMNameLabel.setBounds(new Rectangle(10, 58, 73, 27));
	     this.tMNameLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMNameLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMNameLabel, new ColorUIResource(-3355444));
	     this.tMNameLabel.setEnabled(true);
	     this.tMNameLabel.setAllowDrop(false);
	     this.tMNameLabel.setAllowDrag(false);
	     this.tMNameLabel.setVisible(true);
	     this.tMNameLabel.setOpaque(false);
	     OWThemeUtility.setFont(tMNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMInstPanel.setBorderTitle("");
	     this.tMInstPanel.setBorderVisible(true);
	     this.tMInstPanel.setPreferredSize(new Dimension(324, 131));
	     this.tMInstPanel.setName("tMInstPanel");
	     // 131 = its grid's 34 + 97 rows.
	     this.tMInstPanel.setBounds(new Rectangle(6, 22, 324, 131));
	     this.tMInstPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMInstPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMInstPanel, new ColorUIResource(-3355444));
	     this.tMInstPanel.setEnabled(true);
	     this.tMInstPanel.setAllowDrop(false);
	     this.tMInstPanel.setAllowDrag(false);
	     this.tMInstPanel.setVisible(true);
	     this.tMInstPanel.setOpaque(true);
	     OWThemeUtility.setFont(tMInstPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMInstDescValue.setText("");
	     this.tMInstDescValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMInstDescValue.setVerticalAlignment(SwingConstants.TOP);
	     this.tMInstDescValue.setDisplayedMnemonic(0);
	     this.tMInstDescValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMInstDescValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMInstDescValue.setName("tMInstDescValue");
	     // x 89 = the 85-pixel caption column + 4; y 39 = the 34-pixel first row + 5.
	     this.tMInstDescValue.setBounds(new Rectangle(89, 39, 231, 92));
	     this.tMInstDescValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMInstDescValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMInstDescValue, new ColorUIResource(-3355444));
	     this.tMInstDescValue.setEnabled(true);
	     this.tMInstDescValue.setAllowDrop(false);
	     this.tMInstDescValue.setAllowDrag(false);
	     this.tMInstDescValue.setVisible(true);
	     this.tMInstDescValue.setOpaque(false);
	     OWThemeUtility.setFont(tMInstDescValue, new Font("Dialog.plain", Font.PLAIN, 10));

	     this.tMInstDescLabel.setText("Description:");
	     this.tMInstDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMInstDescLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.tMInstDescLabel.setDisplayedMnemonic(0);
	     this.tMInstDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMInstDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMInstDescLabel.setName("tMInstDescLabel");
	     // Width 77 = 85 − 4 − 4.
	     this.tMInstDescLabel.setBounds(new Rectangle(4, 39, 77, 92));
	     this.tMInstDescLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMInstDescLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMInstDescLabel, new ColorUIResource(-3355444));
	     this.tMInstDescLabel.setEnabled(true);
	     this.tMInstDescLabel.setAllowDrop(false);
	     this.tMInstDescLabel.setAllowDrag(false);
	     this.tMInstDescLabel.setVisible(true);
	     this.tMInstDescLabel.setOpaque(false);
	     OWThemeUtility.setFont(tMInstDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMInstNameValue.setText("");
	     this.tMInstNameValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMInstNameValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMInstNameValue.setDisplayedMnemonic(0);
	     this.tMInstNameValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMInstNameValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMInstNameValue.setName("tMInstNameValue");
	     // Height 30 fills the 34-pixel first row less its 4-pixel top inset.
	     this.tMInstNameValue.setBounds(new Rectangle(89, 4, 231, 30));
	     this.tMInstNameValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMInstNameValue, new ColorUIResource(-16750951));
	     OWThemeUtility.setBackground(tMInstNameValue, new ColorUIResource(-3355444));
	     this.tMInstNameValue.setEnabled(true);
	     this.tMInstNameValue.setAllowDrop(false);
	     this.tMInstNameValue.setAllowDrag(false);
	     this.tMInstNameValue.setVisible(true);
	     this.tMInstNameValue.setOpaque(false);
	     OWThemeUtility.setFont(tMInstNameValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.tMInstNameLabel.setText("Name:");
	     this.tMInstNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMInstNameLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMInstNameLabel.setDisplayedMnemonic(0);
	     this.tMInstNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMInstNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMInstNameLabel.setName("tMInstNameLabel");
	     // Caption at 4, 4 in the first row.
	     this.tMInstNameLabel.setBounds(new Rectangle(4, 4, 77, 30));
	     this.tMInstNameLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMInstNameLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMInstNameLabel, new ColorUIResource(-3355444));
	     this.tMInstNameLabel.setEnabled(true);
	     this.tMInstNameLabel.setAllowDrop(false);
	     this.tMInstNameLabel.setAllowDrag(false);
	     this.tMInstNameLabel.setVisible(true);
	     this.tMInstNameLabel.setOpaque(false);
	     OWThemeUtility.setFont(tMInstNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.businessDetailsPanel.setBorderTitle("Business Details");
	     this.businessDetailsPanel.setBorderVisible(true);
	     this.businessDetailsPanel.setPreferredSize(new Dimension(336, 509));
	     this.businessDetailsPanel.setName("businessDetailsPanel");
	     this.businessDetailsPanel.setBounds(new Rectangle(4, 4, 336, 509));
	     this.businessDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(businessDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(businessDetailsPanel, new ColorUIResource(-3355444));
	     this.businessDetailsPanel.setEnabled(true);
	     this.businessDetailsPanel.setAllowDrop(false);
	     this.businessDetailsPanel.setAllowDrag(false);
	     // Hidden; same bounds as the other detail panels.
	     this.businessDetailsPanel.setVisible(false);
	     this.businessDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(businessDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.businessDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Business Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.busDiscURLPanel.setBorderTitle("");
	     this.busDiscURLPanel.setBorderVisible(true);
	     this.busDiscURLPanel.setPreferredSize(new Dimension(324, 35));
	     this.busDiscURLPanel.setName("busDiscURLPanel");
	     // y 468 = busIdentPanel's 362 + 101 + the 5-pixel top inset; each business sub-panel
	     // below the first starts 5 pixels under the one above.
	     this.busDiscURLPanel.setBounds(new Rectangle(6, 468, 324, 35));
	     this.busDiscURLPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busDiscURLPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busDiscURLPanel, new ColorUIResource(-3355444));
	     this.busDiscURLPanel.setEnabled(true);
	     this.busDiscURLPanel.setAllowDrop(false);
	     this.busDiscURLPanel.setAllowDrag(false);
	     this.busDiscURLPanel.setVisible(true);
	     this.busDiscURLPanel.setOpaque(true);
	     OWThemeUtility.setFont(busDiscURLPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busDiscURLComboBox.setOnMouseClick("");
	     this.busDiscURLComboBox.setOnMouseDoubleClick("");
	     this.busDiscURLComboBox.setOnMousePopup("");
	     this.busDiscURLComboBox.setOnMouseClick("");
	     this.busDiscURLComboBox.setOnMouseDoubleClick("");
	     this.busDiscURLComboBox.setOnMousePopup("");
	     this.busDiscURLComboBox.setName("busDiscURLComboBox");
	     // x 97 is the caption column and width 227 the second column; 97 + 227 = 324.
	     this.busDiscURLComboBox.setBounds(new Rectangle(97, 0, 227, 36));
	     this.busDiscURLComboBox.setTabIndex(0);
	     OWThemeUtility.setForeground(busDiscURLComboBox, new ColorUIResource(-16764058));
	     OWThemeUtility.setBackground(busDiscURLComboBox, new ColorUIResource(-3355444));
	     this.busDiscURLComboBox.setEnabled(true);
	     this.busDiscURLComboBox.setAllowDrop(false);
	     this.busDiscURLComboBox.setAllowDrag(false);
	     this.busDiscURLComboBox.setVisible(true);
	     this.busDiscURLComboBox.setOpaque(true);
	     OWThemeUtility.setFont(busDiscURLComboBox, new Font("Arial", Font.PLAIN, 11));
	     this.busDiscURLComboBox.setViewType(7);

	     this.busDiscURLLabel.setText("Discovery URL:");
	     this.busDiscURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busDiscURLLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.busDiscURLLabel.setDisplayedMnemonic(0);
	     this.busDiscURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busDiscURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busDiscURLLabel.setName("busDiscURLLabel");
	     // Width 89 = 97 − 4 − 4.
	     this.busDiscURLLabel.setBounds(new Rectangle(4, 4, 89, 28));
	     this.busDiscURLLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busDiscURLLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busDiscURLLabel, new ColorUIResource(-3355444));
	     this.busDiscURLLabel.setEnabled(true);
	     this.busDiscURLLabel.setAllowDrop(false);
	     this.busDiscURLLabel.setAllowDrag(false);
	     this.busDiscURLLabel.setVisible(true);
	     this.busDiscURLLabel.setOpaque(false);
	     OWThemeUtility.setFont(busDiscURLLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busIdentPanel.setBorderTitle("");
	     this.busIdentPanel.setBorderVisible(true);
	     this.busIdentPanel.setPreferredSize(new Dimension(324, 101));
	     this.busIdentPanel.setName("busIdentPanel");
	     // y 362 = busClassPanel's 249 + 108 + 5.
	     this.busIdentPanel.setBounds(new Rectangle(6, 362, 324, 101));
	     this.busIdentPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busIdentPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busIdentPanel, new ColorUIResource(-3355444));
	     this.busIdentPanel.setEnabled(true);
	     this.busIdentPanel.setAllowDrop(false);
	     this.busIdentPanel.setAllowDrag(false);
	     this.busIdentPanel.setVisible(true);
	     this.busIdentPanel.setOpaque(true);
	     OWThemeUtility.setFont(busIdentPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busIdentLabel.setText("Identifiers:");
	     this.busIdentLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busIdentLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.busIdentLabel.setDisplayedMnemonic(0);
	     this.busIdentLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busIdentLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busIdentLabel.setName("busIdentLabel");
	     // Only 11 pixels tall, the 19-pixel caption row less its 4-pixel insets.
	     this.busIdentLabel.setBounds(new Rectangle(4, 4, 155, 11));
	     this.busIdentLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busIdentLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busIdentLabel, new ColorUIResource(-3355444));
	     this.busIdentLabel.setEnabled(true);
	     this.busIdentLabel.setAllowDrop(false);
	     this.busIdentLabel.setAllowDrag(false);
	     this.busIdentLabel.setVisible(true);
	     this.busIdentLabel.setOpaque(false);
	     OWThemeUtility.setFont(busIdentLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busIdentTable.setOnMouseClick("");
	     this.busIdentTable.setOnMouseDoubleClick("");
	     this.busIdentTable.setOnMousePopup("");
	     this.busIdentTable.setOnMouseClick("");
	     this.busIdentTable.setOnMouseDoubleClick("");
	     this.busIdentTable.setOnMousePopup("");
	     this.busIdentTable.setName("busIdentTable");
	     // y 19 is the caption row, and 19 + 82 = 101, the panel height.
	     this.busIdentTable.setBounds(new Rectangle(0, 19, 324, 82));
	     this.busIdentTable.setTabIndex(0);
	     OWThemeUtility.setForeground(busIdentTable, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busIdentTable, new ColorUIResource(-3355444));
	     this.busIdentTable.setEnabled(true);
	     this.busIdentTable.setAllowDrop(false);
	     this.busIdentTable.setAllowDrag(false);
	     this.busIdentTable.setVisible(true);
	     this.busIdentTable.setOpaque(true);
	     OWThemeUtility.setFont(busIdentTable, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.busIdentTable.setViewType(6);

	     this.busClassPanel.setBorderTitle("");
	     this.busClassPanel.setBorderVisible(true);
	     this.busClassPanel.setPreferredSize(new Dimension(324, 108));
	     this.busClassPanel.setName("busClassPanel");
	     // y 249 = busContactPanel's 136 + 108 + 5.
	     this.busClassPanel.setBounds(new Rectangle(6, 249, 324, 108));
	     this.busClassPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busClassPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busClassPanel, new ColorUIResource(-3355444));
	     this.busClassPanel.setEnabled(true);
	     this.busClassPanel.setAllowDrop(false);
	     this.busClassPanel.setAllowDrag(false);
	     this.busClassPanel.setVisible(true);
	     this.busClassPanel.setOpaque(true);
	     OWThemeUtility.setFont(busClassPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busClassLabel.setText("Classifications:");
	     this.busClassLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busClassLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.busClassLabel.setDisplayedMnemonic(0);
	     this.busClassLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busClassLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busClassLabel.setName("busClassLabel");
	     // 12 pixels tall within the 20-pixel caption row.
	     this.busClassLabel.setBounds(new Rectangle(4, 4, 155, 12));
	     this.busClassLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busClassLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busClassLabel, new ColorUIResource(-3355444));
	     this.busClassLabel.setEnabled(true);
	     this.busClassLabel.setAllowDrop(false);
	     this.busClassLabel.setAllowDrag(false);
	     this.busClassLabel.setVisible(true);
	     this.busClassLabel.setOpaque(false);
	     OWThemeUtility.setFont(busClassLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busClassTable.setOnMouseClick("");
	     this.busClassTable.setOnMouseDoubleClick("");
	     this.busClassTable.setOnMousePopup("");
	     this.busClassTable.setOnMouseClick("");
	     this.busClassTable.setOnMouseDoubleClick("");
	     this.busClassTable.setOnMousePopup("");
	     this.busClassTable.setName("busClassTable");
	     // 20 + 88 = 108, the panel height.
	     this.busClassTable.setBounds(new Rectangle(0, 20, 324, 88));
	     this.busClassTable.setTabIndex(0);
	     OWThemeUtility.setForeground(busClassTable, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busClassTable, new ColorUIResource(-3355444));
	     this.busClassTable.setEnabled(true);
	     this.busClassTable.setAllowDrop(false);
	     this.busClassTable.setAllowDrag(false);
	     this.busClassTable.setVisible(true);
	     this.busClassTable.setOpaque(true);
	     OWThemeUtility.setFont(busClassTable, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.busClassTable.setViewType(6);

	     this.busContactPanel.setBorderTitle("");
	     this.busContactPanel.setBorderVisible(true);
	     this.busContactPanel.setPreferredSize(new Dimension(324, 108));
	     this.busContactPanel.setName("busContactPanel");
	     // y 136 = busNameDescPanel's 22 + 109 + 5.
	     this.busContactPanel.setBounds(new Rectangle(6, 136, 324, 108));
	     this.busContactPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busContactPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busContactPanel, new ColorUIResource(-3355444));
	     this.busContactPanel.setEnabled(true);
	     this.busContactPanel.setAllowDrop(false);
	     this.busContactPanel.setAllowDrag(false);
	     this.busContactPanel.setVisible(true);
	     this.busContactPanel.setOpaque(true);
	     OWThemeUtility.setFont(busContactPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busContactLabel.setText("Contacts:");
	     this.busContactLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busContactLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.busContactLabel.setDisplayedMnemonic(0);
	     this.busContactLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busContactLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busContactLabel.setName("busContactLabel");
	     // Same size as busClassLabel, in the same position of its panel.
	     this.busContactLabel.setBounds(new Rectangle(4, 4, 155, 12));
	     this.busContactLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busContactLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busContactLabel, new ColorUIResource(-3355444));
	     this.busContactLabel.setEnabled(true);
	     this.busContactLabel.setAllowDrop(false);
	     this.busContactLabel.setAllowDrag(false);
	     this.busContactLabel.setVisible(true);
	     this.busContactLabel.setOpaque(false);
	     OWThemeUtility.setFont(busContactLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busContactTable.setOnMouseClick("");
	     this.busContactTable.setOnMouseDoubleClick("");
	     this.busContactTable.setOnMousePopup("");
	     this.busContactTable.setOnMouseClick("");
	     this.busContactTable.setOnMouseDoubleClick("");
	     this.busContactTable.setOnMousePopup("");
	     this.busContactTable.setName("busContactTable");
	     // Same bounds as busClassTable, since the two panels share one layout.
	     this.busContactTable.setBounds(new Rectangle(0, 20, 324, 88));
	     this.busContactTable.setTabIndex(0);
	     OWThemeUtility.setForeground(busContactTable, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busContactTable, new ColorUIResource(-3355444));
	     this.busContactTable.setEnabled(true);
	     this.busContactTable.setAllowDrop(false);
	     this.busContactTable.setAllowDrag(false);
	     this.busContactTable.setVisible(true);
	     this.busContactTable.setOpaque(true);
	     OWThemeUtility.setFont(busContactTable, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.busContactTable.setViewType(6);

	     this.busNameDescPanel.setBorderTitle("");
	     this.busNameDescPanel.setBorderVisible(true);
	     this.busNameDescPanel.setPreferredSize(new Dimension(324, 109));
	     this.busNameDescPanel.setName("busNameDescPanel");
	     // 109 = its grid's 24 + 24 + 61 rows.
	     this.busNameDescPanel.setBounds(new Rectangle(6, 22, 324, 109));
	     this.busNameDescPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busNameDescPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busNameDescPanel, new ColorUIResource(-3355444));
	     this.busNameDescPanel.setEnabled(true);
	     this.busNameDescPanel.setAllowDrop(false);
	     this.busNameDescPanel.setAllowDrag(false);
	     this.busNameDescPanel.setVisible(true);
	     this.busNameDescPanel.setOpaque(true);
	     OWThemeUtility.setFont(busNameDescPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busKeyValue.setText("");
	     this.busKeyValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busKeyValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.busKeyValue.setDisplayedMnemonic(0);
	     this.busKeyValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busKeyValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busKeyValue.setName("busKeyValue");
	     // x 84 = the 80-pixel caption column + 4, width 236 = 244 − 8, and y 28 = the 24-pixel
	     // first row + 4.
	     this.busKeyValue.setBounds(new Rectangle(84, 28, 236, 20));
	     this.busKeyValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(busKeyValue, new ColorUIResource(-10066279));
	     OWThemeUtility.setBackground(busKeyValue, new ColorUIResource(-3355444));
	     this.busKeyValue.setEnabled(true);
	     this.busKeyValue.setAllowDrop(false);
	     this.busKeyValue.setAllowDrag(false);
	     this.busKeyValue.setVisible(true);
	     this.busKeyValue.setOpaque(false);
	     OWThemeUtility.setFont(busKeyValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busKeyLabel.setText("Key:");
	     this.busKeyLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busKeyLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.busKeyLabel.setDisplayedMnemonic(0);
	     this.busKeyLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busKeyLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busKeyLabel.setName("busKeyLabel");
	     // Width 72 = 80 − 8.
	     this.busKeyLabel.setBounds(new Rectangle(4, 28, 72, 20));
	     this.busKeyLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busKeyLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busKeyLabel, new ColorUIResource(-3355444));
	     this.busKeyLabel.setEnabled(true);
	     this.busKeyLabel.setAllowDrop(false);
	     this.busKeyLabel.setAllowDrag(false);
	     this.busKeyLabel.setVisible(true);
	     this.busKeyLabel.setOpaque(false);
	     OWThemeUtility.setFont(busKeyLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busDescValue.setText("");
	     this.busDescValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busDescValue.setVerticalAlignment(SwingConstants.TOP);
	     this.busDescValue.setDisplayedMnemonic(0);
	     this.busDescValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busDescValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busDescValue.setName("busDescValue");
	     // y 53 = 24 + 24 + 5; top-aligned 10-point text.
	     this.busDescValue.setBounds(new Rectangle(84, 53, 236, 56));
	     this.busDescValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(busDescValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busDescValue, new ColorUIResource(-3355444));
	     this.busDescValue.setEnabled(true);
	     this.busDescValue.setAllowDrop(false);
	     this.busDescValue.setAllowDrag(false);
	     this.busDescValue.setVisible(true);
	     this.busDescValue.setOpaque(false);
	     OWThemeUtility.setFont(busDescValue, new Font("Dialog.plain", Font.PLAIN, 10));

	     this.busDescLabel.setText("Description:");
	     this.busDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busDescLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.busDescLabel.setDisplayedMnemonic(0);
	     this.busDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busDescLabel.setName("busDescLabel");
	     // Height 56 matches busDescValue in the same row.
	     this.busDescLabel.setBounds(new Rectangle(4, 53, 72, 56));
	     this.busDescLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busDescLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busDescLabel, new ColorUIResource(-3355444));
	     this.busDescLabel.setEnabled(true);
	     this.busDescLabel.setAllowDrop(false);
	     this.busDescLabel.setAllowDrag(false);
	     this.busDescLabel.setVisible(true);
	     this.busDescLabel.setOpaque(false);
	     OWThemeUtility.setFont(busDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busNameValue.setText("");
	     this.busNameValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busNameValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.busNameValue.setDisplayedMnemonic(0);
	     this.busNameValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busNameValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busNameValue.setName("busNameValue");
	     // Its foreground value is shared with servNameValue.
	     this.busNameValue.setBounds(new Rectangle(84, 4, 236, 20));
	     this.busNameValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(busNameValue, new ColorUIResource(-10987432));
	     OWThemeUtility.setBackground(busNameValue, new ColorUIResource(-3355444));
	     this.busNameValue.setEnabled(true);
	     this.busNameValue.setAllowDrop(false);
	     this.busNameValue.setAllowDrag(false);
	     this.busNameValue.setVisible(true);
	     this.busNameValue.setOpaque(false);
	     OWThemeUtility.setFont(busNameValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.busNameLabel.setText("Name:");
	     this.busNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busNameLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.busNameLabel.setDisplayedMnemonic(0);
	     this.busNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busNameLabel.setName("busNameLabel");
	     // Caption at 4, 4 in the first row.
	     this.busNameLabel.setBounds(new Rectangle(4, 4, 72, 20));
	     this.busNameLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(busNameLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(busNameLabel, new ColorUIResource(-3355444));
	     this.busNameLabel.setEnabled(true);
	     this.busNameLabel.setAllowDrop(false);
	     this.busNameLabel.setAllowDrag(false);
	     this.busNameLabel.setVisible(true);
	     this.busNameLabel.setOpaque(false);
	     OWThemeUtility.setFont(busNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.serviceDetailsPanel.setBorderTitle("Service Details");
	     this.serviceDetailsPanel.setBorderVisible(true);
	     this.serviceDetailsPanel.setPreferredSize(new Dimension(336, 509));
	     this.serviceDetailsPanel.setName("serviceDetailsPanel");
	     this.serviceDetailsPanel.setBounds(new Rectangle(4, 4, 336, 509));
	     this.serviceDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(serviceDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(serviceDetailsPanel, new ColorUIResource(-3355444));
	     this.serviceDetailsPanel.setEnabled(true);
	     this.serviceDetailsPanel.setAllowDrop(false);
	     this.serviceDetailsPanel.setAllowDrag(false);
	     // Hidden; same bounds as the other detail panels.
	     this.serviceDetailsPanel.setVisible(false);
	     this.serviceDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(serviceDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.serviceDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Service Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.servClassPanel.setBorderTitle("");
	     this.servClassPanel.setBorderVisible(true);
	     this.servClassPanel.setPreferredSize(new Dimension(324, 148));
	     this.servClassPanel.setName("servClassPanel");
	     // y 188 = servNameDescPanel's 22 + 161 + 5.
	     this.servClassPanel.setBounds(new Rectangle(6, 188, 324, 148));
	     this.servClassPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(servClassPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servClassPanel, new ColorUIResource(-3355444));
	     this.servClassPanel.setEnabled(true);
	     this.servClassPanel.setAllowDrop(false);
	     this.servClassPanel.setAllowDrag(false);
	     this.servClassPanel.setVisible(true);
	     this.servClassPanel.setOpaque(true);
	     OWThemeUtility.setFont(servClassPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.servClassLabel.setText("Classifications:");
	     this.servClassLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servClassLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.servClassLabel.setDisplayedMnemonic(0);
	     this.servClassLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servClassLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servClassLabel.setName("servClassLabel");
	     // 20 pixels tall in the 27-pixel caption row.
	     this.servClassLabel.setBounds(new Rectangle(4, 4, 155, 20));
	     this.servClassLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(servClassLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servClassLabel, new ColorUIResource(-3355444));
	     this.servClassLabel.setEnabled(true);
	     this.servClassLabel.setAllowDrop(false);
	     this.servClassLabel.setAllowDrag(false);
	     this.servClassLabel.setVisible(true);
	     this.servClassLabel.setOpaque(false);
	     OWThemeUtility.setFont(servClassLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.servClassTable.setOnMouseClick("");
	     this.servClassTable.setOnMouseDoubleClick("");
	     this.servClassTable.setOnMousePopup("");
	     this.servClassTable.setOnMouseClick("");
	     this.servClassTable.setOnMouseDoubleClick("");
	     this.servClassTable.setOnMousePopup("");
	     this.servClassTable.setName("servClassTable");
	     // 28 + 120 = 148, the panel height.
	     this.servClassTable.setBounds(new Rectangle(0, 28, 324, 120));
	     this.servClassTable.setTabIndex(0);
	     OWThemeUtility.setForeground(servClassTable, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servClassTable, new ColorUIResource(-3355444));
	     this.servClassTable.setEnabled(true);
	     this.servClassTable.setAllowDrop(false);
	     this.servClassTable.setAllowDrag(false);
	     this.servClassTable.setVisible(true);
	     this.servClassTable.setOpaque(true);
	     OWThemeUtility.setFont(servClassTable, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.servClassTable.setViewType(6);

	     this.servNameDescPanel.setBorderTitle("");
	     this.servNameDescPanel.setBorderVisible(true);
	     this.servNameDescPanel.setPreferredSize(new Dimension(324, 161));
	     this.servNameDescPanel.setName("servNameDescPanel");
	     // 161 = its grid's 24 + 24 + 113 rows.
	     this.servNameDescPanel.setBounds(new Rectangle(6, 22, 324, 161));
	     this.servNameDescPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(servNameDescPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servNameDescPanel, new ColorUIResource(-3355444));
	     this.servNameDescPanel.setEnabled(true);
	     this.servNameDescPanel.setAllowDrop(false);
	     this.servNameDescPanel.setAllowDrag(false);
	     this.servNameDescPanel.setVisible(true);
	     this.servNameDescPanel.setOpaque(true);
	     OWThemeUtility.setFont(servNameDescPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.servKeyvalue.setText("");
	     this.servKeyvalue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servKeyvalue.setVerticalAlignment(SwingConstants.CENTER);
	     this.servKeyvalue.setDisplayedMnemonic(0);
	     this.servKeyvalue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servKeyvalue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servKeyvalue.setName("servKeyvalue");
	     // Same bounds as busKeyValue, so keys line up between the business and service views.
	     this.servKeyvalue.setBounds(new Rectangle(84, 28, 236, 20));
	     this.servKeyvalue.setTabIndex(-1);
	     OWThemeUtility.setForeground(servKeyvalue, new ColorUIResource(-10066279));
	     OWThemeUtility.setBackground(servKeyvalue, new ColorUIResource(-3355444));
	     this.servKeyvalue.setEnabled(true);
	     this.servKeyvalue.setAllowDrop(false);
	     this.servKeyvalue.setAllowDrag(false);
	     this.servKeyvalue.setVisible(true);
	     this.servKeyvalue.setOpaque(false);
	     OWThemeUtility.setFont(servKeyvalue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.servKeyLabel.setText("Key:");
	     this.servKeyLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servKeyLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.servKeyLabel.setDisplayedMnemonic(0);
	     this.servKeyLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servKeyLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servKeyLabel.setName("servKeyLabel");
	     // Caption at the same place as busKeyLabel.
	     this.servKeyLabel.setBounds(new Rectangle(4, 28, 72, 20));
	     this.servKeyLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(servKeyLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servKeyLabel, new ColorUIResource(-3355444));
	     this.servKeyLabel.setEnabled(true);
	     this.servKeyLabel.setAllowDrop(false);
	     this.servKeyLabel.setAllowDrag(false);
	     this.servKeyLabel.setVisible(true);
	     this.servKeyLabel.setOpaque(false);
	     OWThemeUtility.setFont(servKeyLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.servDescValue.setText("");
	     this.servDescValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servDescValue.setVerticalAlignment(SwingConstants.TOP);
	     this.servDescValue.setDisplayedMnemonic(0);
	     this.servDescValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servDescValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servDescValue.setName("servDescValue");
	     // 53 + 108 = 161, filling to the bottom of servNameDescPanel.
	     this.servDescValue.setBounds(new Rectangle(84, 53, 236, 108));
	     this.servDescValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(servDescValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servDescValue, new ColorUIResource(-3355444));
	     this.servDescValue.setEnabled(true);
	     this.servDescValue.setAllowDrop(false);
	     this.servDescValue.setAllowDrag(false);
	     this.servDescValue.setVisible(true);
	     this.servDescValue.setOpaque(false);
	     OWThemeUtility.setFont(servDescValue, new Font("Dialog.plain", Font.PLAIN, 10));

	     this.servDescLabel.setText("Description:");
	     this.servDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servDescLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.servDescLabel.setDisplayedMnemonic(0);
	     this.servDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servDescLabel.setName("servDescLabel");
	     // Same height as servDescValue.
	     this.servDescLabel.setBounds(new Rectangle(4, 53, 72, 108));
	     this.servDescLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(servDescLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servDescLabel, new ColorUIResource(-3355444));
	     this.servDescLabel.setEnabled(true);
	     this.servDescLabel.setAllowDrop(false);
	     this.servDescLabel.setAllowDrag(false);
	     this.servDescLabel.setVisible(true);
	     this.servDescLabel.setOpaque(false);
	     OWThemeUtility.setFont(servDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.servNameValue.setText("");
	     this.servNameValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servNameValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.servNameValue.setDisplayedMnemonic(0);
	     this.servNameValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servNameValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servNameValue.setName("servNameValue");
	     // Same bounds as busNameValue.
	     this.servNameValue.setBounds(new Rectangle(84, 4, 236, 20));
	     this.servNameValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(servNameValue, new ColorUIResource(-10987432));
	     OWThemeUtility.setBackground(servNameValue, new ColorUIResource(-3355444));
	     this.servNameValue.setEnabled(true);
	     this.servNameValue.setAllowDrop(false);
	     this.servNameValue.setAllowDrag(false);
	     this.servNameValue.setVisible(true);
	     this.servNameValue.setOpaque(false);
	     OWThemeUtility.setFont(servNameValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.servNameLabel.setText("Name:");
	     this.servNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servNameLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.servNameLabel.setDisplayedMnemonic(0);
	     this.servNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servNameLabel.setName("servNameLabel");
	     // Caption at 4, 4 in the first row.
	     this.servNameLabel.setBounds(new Rectangle(4, 4, 72, 20));
	     this.servNameLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(servNameLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(servNameLabel, new ColorUIResource(-3355444));
	     this.servNameLabel.setEnabled(true);
	     this.servNameLabel.setAllowDrop(false);
	     this.servNameLabel.setAllowDrag(false);
	     this.servNameLabel.setVisible(true);
	     this.servNameLabel.setOpaque(false);
	     OWThemeUtility.setFont(servNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindingDetailsPanel.setBorderTitle("Binding Details");
	     this.bindingDetailsPanel.setBorderVisible(true);
	     this.bindingDetailsPanel.setPreferredSize(new Dimension(336, 509));
	     this.bindingDetailsPanel.setName("bindingDetailsPanel");
	     this.bindingDetailsPanel.setBounds(new Rectangle(4, 4, 336, 509));
	     this.bindingDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindingDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindingDetailsPanel, new ColorUIResource(-3355444));
	     this.bindingDetailsPanel.setEnabled(true);
	     this.bindingDetailsPanel.setAllowDrop(false);
	     this.bindingDetailsPanel.setAllowDrag(false);
	     // Hidden; same bounds as the other detail panels.
	     this.bindingDetailsPanel.setVisible(false);
	     this.bindingDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(bindingDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.bindingDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Binding Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.bindTemplatePanel.setBorderTitle("");
	     this.bindTemplatePanel.setBorderVisible(true);
	     this.bindTemplatePanel.setPreferredSize(new Dimension(324, 258));
	     this.bindTemplatePanel.setName("bindTemplatePanel");
	     // 258 = 32 × 3 + 162, the sum of its grid rows.
	     this.bindTemplatePanel.setBounds(new Rectangle(6, 22, 324, 258));
	     this.bindTemplatePanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindTemplatePanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindTemplatePanel, new ColorUIResource(-3355444));
	     this.bindTemplatePanel.setEnabled(true);
	     this.bindTemplatePanel.setAllowDrop(false);
	     this.bindTemplatePanel.setAllowDrag(false);
	     this.bindTemplatePanel.setVisible(true);
	     this.bindTemplatePanel.setOpaque(true);
	     OWThemeUtility.setFont(bindTemplatePanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindKeyValue.setText("");
	     this.bindKeyValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindKeyValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.bindKeyValue.setDisplayedMnemonic(0);
	     this.bindKeyValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindKeyValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindKeyValue.setName("bindKeyValue");
	     // x 89 = 85 + 4, width 231 = 239 − 8, and y 36 = 32 + 4.
	     this.bindKeyValue.setBounds(new Rectangle(89, 36, 231, 28));
	     this.bindKeyValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindKeyValue, new ColorUIResource(-10066279));
	     OWThemeUtility.setBackground(bindKeyValue, new ColorUIResource(-3355444));
	     this.bindKeyValue.setEnabled(true);
	     this.bindKeyValue.setAllowDrop(false);
	     this.bindKeyValue.setAllowDrag(false);
	     this.bindKeyValue.setVisible(true);
	     this.bindKeyValue.setOpaque(false);
	     OWThemeUtility.setFont(bindKeyValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindKeyLabel.setText("Binding Key:");
	     this.bindKeyLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindKeyLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.bindKeyLabel.setDisplayedMnemonic(0);
	     this.bindKeyLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindKeyLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindKeyLabel.setName("bindKeyLabel");
	     // Width 77 = 85 − 8.
	     this.bindKeyLabel.setBounds(new Rectangle(4, 36, 77, 28));
	     this.bindKeyLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindKeyLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindKeyLabel, new ColorUIResource(-3355444));
	     this.bindKeyLabel.setEnabled(true);
	     this.bindKeyLabel.setAllowDrop(false);
	     this.bindKeyLabel.setAllowDrag(false);
	     this.bindKeyLabel.setVisible(true);
	     this.bindKeyLabel.setOpaque(false);
	     OWThemeUtility.setFont(bindKeyLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindAccessPtURLTypeValue.setText("");
	     this.bindAccessPtURLTypeValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindAccessPtURLTypeValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.bindAccessPtURLTypeValue.setDisplayedMnemonic(0);
	     this.bindAccessPtURLTypeValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindAccessPtURLTypeValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindAccessPtURLTypeValue.setName("bindAccessPtURLTypeValue");
	     // y 68 = 32 + 32 + 4.
	     this.bindAccessPtURLTypeValue.setBounds(new Rectangle(89, 68, 231, 28));
	     this.bindAccessPtURLTypeValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindAccessPtURLTypeValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindAccessPtURLTypeValue, new ColorUIResource(-3355444));
	     this.bindAccessPtURLTypeValue.setEnabled(true);
	     this.bindAccessPtURLTypeValue.setAllowDrop(false);
	     this.bindAccessPtURLTypeValue.setAllowDrag(false);
	     this.bindAccessPtURLTypeValue.setVisible(true);
	     this.bindAccessPtURLTypeValue.setOpaque(false);
	     OWThemeUtility.setFont(bindAccessPtURLTypeValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindURLLabel.setText("URL Type:");
	     this.bindURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindURLLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.bindURLLabel.setDisplayedMnemonic(0);
	     this.bindURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindURLLabel.setName("bindURLLabel");
	     // Caption aligned with the URL type value at y 68.
	     this.bindURLLabel.setBounds(new Rectangle(4, 68, 77, 28));
	     this.bindURLLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindURLLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindURLLabel, new ColorUIResource(-3355444));
	     this.bindURLLabel.setEnabled(true);
	     this.bindURLLabel.setAllowDrop(false);
	     this.bindURLLabel.setAllowDrag(false);
	     this.bindURLLabel.setVisible(true);
	     this.bindURLLabel.setOpaque(false);
	     OWThemeUtility.setFont(bindURLLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindDescValue.setText("");
	     this.bindDescValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindDescValue.setVerticalAlignment(SwingConstants.TOP);
	     this.bindDescValue.setDisplayedMnemonic(0);
	     this.bindDescValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindDescValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindDescValue.setName("bindDescValue");
	     // y 101 = 96 + the 5-pixel top inset, and 101 + 157 = 258, the panel height.
	     this.bindDescValue.setBounds(new Rectangle(89, 101, 231, 157));
	     this.bindDescValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindDescValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindDescValue, new ColorUIResource(-3355444));
	     this.bindDescValue.setEnabled(true);
	     this.bindDescValue.setAllowDrop(false);
	     this.bindDescValue.setAllowDrag(false);
	     this.bindDescValue.setVisible(true);
	     this.bindDescValue.setOpaque(false);
	     OWThemeUtility.setFont(bindDescValue, new Font("Dialog.plain", Font.PLAIN, 10));

	     this.bindDescLabel.setText("Description:");
	     this.bindDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindDescLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.bindDescLabel.setDisplayedMnemonic(0);
	     this.bindDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindDescLabel.setName("bindDescLabel");
	     // Same height as bindDescValue.
	     this.bindDescLabel.setBounds(new Rectangle(4, 101, 77, 157));
	     this.bindDescLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindDescLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindDescLabel, new ColorUIResource(-3355444));
	     this.bindDescLabel.setEnabled(true);
	     this.bindDescLabel.setAllowDrop(false);
	     this.bindDescLabel.setAllowDrag(false);
	     this.bindDescLabel.setVisible(true);
	     this.bindDescLabel.setOpaque(false);
	     OWThemeUtility.setFont(bindDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindAccessPtValue.setText("");
	     this.bindAccessPtValue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindAccessPtValue.setVerticalAlignment(SwingConstants.CENTER);
	     this.bindAccessPtValue.setDisplayedMnemonic(0);
	     this.bindAccessPtValue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindAccessPtValue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindAccessPtValue.setName("bindAccessPtValue");
	     this.bindAccessPtValue.setBounds(new Rectangle(89, 4, 231, 28));
	     this.bindAccessPtValue.setTabIndex(-1);
	     // Its foreground value is shared with tMOverviewURLValue and tMInstNameValue.
	     OWThemeUtility.setForeground(bindAccessPtValue, new ColorUIResource(-16750951));
	     OWThemeUtility.setBackground(bindAccessPtValue, new ColorUIResource(-3355444));
	     this.bindAccessPtValue.setEnabled(true);
	     this.bindAccessPtValue.setAllowDrop(false);
	     this.bindAccessPtValue.setAllowDrag(false);
	     this.bindAccessPtValue.setVisible(true);
	     this.bindAccessPtValue.setOpaque(false);
	     OWThemeUtility.setFont(bindAccessPtValue, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.bindAccessPtLabel.setText("Access Point:");
	     this.bindAccessPtLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.bindAccessPtLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.bindAccessPtLabel.setDisplayedMnemonic(0);
	     this.bindAccessPtLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.bindAccessPtLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.bindAccessPtLabel.setName("bindAccessPtLabel");
	     // Caption at 4, 4 in the first row.
	     this.bindAccessPtLabel.setBounds(new Rectangle(4, 4, 77, 28));
	     this.bindAccessPtLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(bindAccessPtLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(bindAccessPtLabel, new ColorUIResource(-3355444));
	     this.bindAccessPtLabel.setEnabled(true);
	     this.bindAccessPtLabel.setAllowDrop(false);
	     this.bindAccessPtLabel.setAllowDrag(false);
	     this.bindAccessPtLabel.setVisible(true);
	     this.bindAccessPtLabel.setOpaque(false);
	     OWThemeUtility.setFont(bindAccessPtLabel, new Font("Dialog.plain", Font.PLAIN, 12));

		// Runs after the last default, so the hook sees and can override the final state.
		post_setGUIDefaults();
	}

	/**
	 * Builds the components of the screen, lays them out and applies the
	 * GUI defaults.
	 */
	@Override
	public void onCreate() {

		// Runs the superclass's onCreate before this class builds anything.
		super.onCreate();
		// Removes any existing children, so a repeated onCreate rebuilds the form instead of
		// adding a second copy of every component.
		removeAll();
		// Sizes the form from the superclass's width and height before the layout is set.
		setSize(super.getFormWidth(), super.getFormHeight());
		// Top grid: rows of 565, 38 and 32 pixels sum to 635, the preferred height from
		// getPreferredSize; columns of 561, 114 and 28 sum to 703. Row and column numbers in the
		// constraints below start at 1.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("565"), true);
		_layout.addRow(new Double("38"), false);
		_layout.addRow(new Double("32"), false);
		_layout.addColumn(new Double("561"), true);
		_layout.addColumn(new Double("114"), true);
		_layout.addColumn(new Double("28"), true);
		setLayout(_layout);
		setAllowDrag(false);
		setAllowDrop(false);
		try {
			// Its return value is discarded. It shares the try with setBackground, so an exception
			// from either prints a stack trace and creation continues with the default background;
			// the (int)(long) casts leave the colour value unchanged.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new java.awt.Color(
					(int) ((long) -3223858)));
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// Names given with setName are what getGUIPropertyValue, setGUIPropertyValue and
		// callGUIMethod look up, and here each one matches its field name.
		setName("registryBrowserForm");
		// Read by onShow, which passes it to setTitle.
		this.registryBrowserForm_title = "UDDI Registry Browser";
		displayMessageLabel = new OWFCLabel();
		displayMessageLabel.setName("displayMessageLabel");
		// Filled so the mirror field matches the text setGUIDefaults gives the label.
		displayMessageLabel_text = "No Message";

		try {
			// Loads the information16 image through OWBlob. If that throws, the class name and
			// message are printed with no separator between them and a not-found icon is used
			// instead, so a missing image does not stop construction.
			displayMessageLabel.setIcon(new javax.swing.ImageIcon(
					new com.obviro.runtime.OWBlob(
							"com.obviro.common.images.information16", "")
							.getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			displayMessageLabel.setIcon(OWImageUtils
					.getBlobNotFoundImageIcon());
		}
		displayMessageLabel.setIconTextGap(4);
		OWGridConstraints _displayMessageLabelConstraints = new OWGridConstraints();
		// Row 3 spanning all three columns puts the message strip under the browser panel across
		// the full width. The fill 4 and anchor 108 pair is repeated by the grid constraints
		// throughout this method.
		_displayMessageLabelConstraints.row = 3;
		_displayMessageLabelConstraints.column = 1;
		_displayMessageLabelConstraints.rowspan = 1;
		_displayMessageLabelConstraints.colspan = 3;
		_displayMessageLabelConstraints.fill = 4;
		_displayMessageLabelConstraints.anchor = 108;
		_displayMessageLabelConstraints.insets.top = 0;
		_displayMessageLabelConstraints.insets.left = 0;
		_displayMessageLabelConstraints.insets.bottom = 0;
		_displayMessageLabelConstraints.insets.right = 0;
		_displayMessageLabelConstraints.preferredHeight = 17;
		_displayMessageLabelConstraints.preferredWidth = 38;
		add(displayMessageLabel, _displayMessageLabelConstraints);
		registryBrowserPanel = new OWPanel();
		registryBrowserPanel.setName("registryBrowserPanel");
		OWGridConstraints _registryBrowserPanelConstraints = new OWGridConstraints();
		// Row 1 with 5-pixel insets; row 2 of the top grid, 38 pixels tall, receives no component.
		_registryBrowserPanelConstraints.row = 1;
		_registryBrowserPanelConstraints.column = 1;
		_registryBrowserPanelConstraints.rowspan = 1;
		_registryBrowserPanelConstraints.colspan = 3;
		_registryBrowserPanelConstraints.fill = 4;
		_registryBrowserPanelConstraints.anchor = 108;
		_registryBrowserPanelConstraints.insets.top = 5;
		_registryBrowserPanelConstraints.insets.left = 5;
		_registryBrowserPanelConstraints.insets.bottom = 5;
		_registryBrowserPanelConstraints.insets.right = 5;
		_registryBrowserPanelConstraints.preferredHeight = 250;
		_registryBrowserPanelConstraints.preferredWidth = 400;
		OWGridLayout registryBrowserPanel_layout = new OWGridLayout();
		// Two rows (518 + 37 = 555) and two equal columns (347 + 347 = 694), all spanned by
		// searchTabbedPane.
		registryBrowserPanel_layout.addRow(new Double("518"), true);
		registryBrowserPanel_layout.addRow(new Double("37"), false);
		registryBrowserPanel_layout.addColumn(new Double("347"), true);
		registryBrowserPanel_layout.addColumn(new Double("347"), true);
		registryBrowserPanel.setLayout(registryBrowserPanel_layout);
		add(registryBrowserPanel, _registryBrowserPanelConstraints);
		searchTabbedPane = new OWTabbedPaneContainer();
		searchTabbedPane.setName("searchTabbedPane");
		searchTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
		OWGridConstraints _searchTabbedPaneConstraints = new OWGridConstraints();
		// Rowspan 2 and colspan 2 cover the entire 2 by 2 grid of registryBrowserPanel.
		_searchTabbedPaneConstraints.row = 1;
		_searchTabbedPaneConstraints.column = 1;
		_searchTabbedPaneConstraints.rowspan = 2;
		_searchTabbedPaneConstraints.colspan = 2;
		_searchTabbedPaneConstraints.fill = 4;
		_searchTabbedPaneConstraints.anchor = 108;
		_searchTabbedPaneConstraints.insets.top = 0;
		_searchTabbedPaneConstraints.insets.left = 0;
		_searchTabbedPaneConstraints.insets.bottom = 0;
		_searchTabbedPaneConstraints.insets.right = 0;
		_searchTabbedPaneConstraints.preferredHeight = 250;
		_searchTabbedPaneConstraints.preferredWidth = 400;
		OWGridLayout searchTabbedPane_layout = new OWGridLayout();
		// One cell of 555 by 695 into which both tabs go.
		searchTabbedPane_layout.addRow(new Double("555"), true);
		searchTabbedPane_layout.addColumn(new Double("695"), true);
		searchTabbedPane.setLayout(searchTabbedPane_layout);
		registryBrowserPanel.add(searchTabbedPane, _searchTabbedPaneConstraints);
		searchTab = new OWTabPanelContainer();
		searchTab.setName("searchTab");
		OWGridConstraints _searchTabConstraints = new OWGridConstraints();
		// Row 1, column 1 with a 0 by 0 preferred size, the same constraints resultsTab gets
		// later.
		_searchTabConstraints.row = 1;
		_searchTabConstraints.column = 1;
		_searchTabConstraints.rowspan = 1;
		_searchTabConstraints.colspan = 1;
		_searchTabConstraints.fill = 4;
		_searchTabConstraints.anchor = 108;
		_searchTabConstraints.insets.top = 0;
		_searchTabConstraints.insets.left = 0;
		_searchTabConstraints.insets.bottom = 0;
		_searchTabConstraints.insets.right = 0;
		_searchTabConstraints.preferredHeight = 0;
		_searchTabConstraints.preferredWidth = 0;
		OWGridLayout searchTab_layout = new OWGridLayout();
		// One cell of 527 by 690 for searchPanel.
		searchTab_layout.addRow(new Double("527"), true);
		searchTab_layout.addColumn(new Double("690"), true);
		searchTab.setLayout(searchTab_layout);
		searchTabbedPane.add(searchTab, _searchTabConstraints);
		searchPanel = new OWPanel();
		searchPanel.setName("searchPanel");
		OWGridConstraints _searchPanelConstraints = new OWGridConstraints();
		_searchPanelConstraints.row = 1;
		_searchPanelConstraints.column = 1;
		_searchPanelConstraints.rowspan = 1;
		_searchPanelConstraints.colspan = 1;
		_searchPanelConstraints.fill = 4;
		_searchPanelConstraints.anchor = 108;
		// 4-pixel insets on every side, producing searchPanel's 682 by 519 bounds.
		_searchPanelConstraints.insets.top = 4;
		_searchPanelConstraints.insets.left = 4;
		_searchPanelConstraints.insets.bottom = 4;
		_searchPanelConstraints.insets.right = 4;
		_searchPanelConstraints.preferredHeight = 250;
		_searchPanelConstraints.preferredWidth = 400;
		OWGridLayout searchPanel_layout = new OWGridLayout();
		// Rows of 180, 68, 68, 82, 62 and 55 (515 in all) take the six search panels in order;
		// columns of 353 and 324 (677) are spanned by every one of them.
		searchPanel_layout.addRow(new Double("180"), false);
		searchPanel_layout.addRow(new Double("68"), false);
		searchPanel_layout.addRow(new Double("68"), false);
		searchPanel_layout.addRow(new Double("82"), false);
		searchPanel_layout.addRow(new Double("62"), false);
		searchPanel_layout.addRow(new Double("55"), true);
		searchPanel_layout.addColumn(new Double("353"), true);
		searchPanel_layout.addColumn(new Double("324"), true);
		searchPanel.setLayout(searchPanel_layout);
		searchTab.add(searchPanel, _searchPanelConstraints);
		searchButtonPanel = new OWPanel();
		searchButtonPanel.setName("searchButtonPanel");
		OWGridConstraints _searchButtonPanelConstraints = new OWGridConstraints();
		// Row 6, the last, with no top inset so it sits directly under optionPanel.
		_searchButtonPanelConstraints.row = 6;
		_searchButtonPanelConstraints.column = 1;
		_searchButtonPanelConstraints.rowspan = 1;
		_searchButtonPanelConstraints.colspan = 2;
		_searchButtonPanelConstraints.fill = 4;
		_searchButtonPanelConstraints.anchor = 108;
		_searchButtonPanelConstraints.insets.top = 0;
		_searchButtonPanelConstraints.insets.left = 4;
		_searchButtonPanelConstraints.insets.bottom = 4;
		_searchButtonPanelConstraints.insets.right = 4;
		_searchButtonPanelConstraints.preferredHeight = 250;
		_searchButtonPanelConstraints.preferredWidth = 400;
		OWGridLayout searchButtonPanel_layout = new OWGridLayout();
		// Rows of 9 + 32 + 9 = 50 and columns of 495 + 175 = 670; the button goes in the middle
		// row of the right column.
		searchButtonPanel_layout.addRow(new Double("9"), true);
		searchButtonPanel_layout.addRow(new Double("32"), false);
		searchButtonPanel_layout.addRow(new Double("9"), true);
		searchButtonPanel_layout.addColumn(new Double("495"), true);
		searchButtonPanel_layout.addColumn(new Double("175"), false);
		searchButtonPanel.setLayout(searchButtonPanel_layout);
		searchPanel.add(searchButtonPanel, _searchButtonPanelConstraints);
		searchButton = new OWFCButton2();
		searchButton.setName("searchButton");
		searchButton.setText("Search");
		searchButton.setMnemonic('S');
		searchButton.setActionCommand("");
		// OWMethodActionAdapter receives the handler's name as a string, so this string and the
		// method searchButton_onAction must stay spelled the same; the compiler does not check the
		// link.
		searchButton.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(
				this, "searchButton_onAction"));
		searchButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
				"com.obviro.common.images.search16", ""));
		searchButton.setRolloverEnabled(false);
		// Alignment 0 is SwingConstants.CENTER and text position 11 is SwingConstants.TRAILING;
		// the same values recur for the other buttons.
		searchButton.setHorizontalAlignment(0);
		searchButton.setHorizontalTextPosition(11);
		searchButton.setVerticalAlignment(0);
		searchButton.setVerticalTextPosition(0);
		OWGridConstraints _searchButtonConstraints = new OWGridConstraints();
		_searchButtonConstraints.row = 2;
		_searchButtonConstraints.column = 2;
		_searchButtonConstraints.rowspan = 1;
		_searchButtonConstraints.colspan = 1;
		_searchButtonConstraints.fill = 4;
		_searchButtonConstraints.anchor = 108;
		_searchButtonConstraints.insets.top = 0;
		// Insets of 15 left and 21 right shrink the 175-pixel column to the 139-pixel width set in
		// setGUIDefaults.
		_searchButtonConstraints.insets.left = 15;
		_searchButtonConstraints.insets.bottom = 0;
		_searchButtonConstraints.insets.right = 21;
		_searchButtonConstraints.preferredHeight = 27;
		_searchButtonConstraints.preferredWidth = 79;
		searchButtonPanel.add(searchButton, _searchButtonConstraints);
		optionPanel = new OWPanel();
		optionPanel.setName("optionPanel");
		OWGridConstraints _optionPanelConstraints = new OWGridConstraints();
		// Row 5 of searchPanel.
		_optionPanelConstraints.row = 5;
		_optionPanelConstraints.column = 1;
		_optionPanelConstraints.rowspan = 1;
		_optionPanelConstraints.colspan = 2;
		_optionPanelConstraints.fill = 4;
		_optionPanelConstraints.anchor = 108;
		_optionPanelConstraints.insets.top = 0;
		_optionPanelConstraints.insets.left = 4;
		_optionPanelConstraints.insets.bottom = 0;
		_optionPanelConstraints.insets.right = 4;
		_optionPanelConstraints.preferredHeight = 250;
		_optionPanelConstraints.preferredWidth = 400;
		OWGridLayout optionPanel_layout = new OWGridLayout();
		// One 29-pixel row; columns of 205, 193, 106 and 153 sum to 657.
		optionPanel_layout.addRow(new Double("29"), false);
		optionPanel_layout.addColumn(new Double("205"), true);
		optionPanel_layout.addColumn(new Double("193"), true);
		optionPanel_layout.addColumn(new Double("106"), true);
		optionPanel_layout.addColumn(new Double("153"), true);
		optionPanel.setLayout(optionPanel_layout);
		searchPanel.add(optionPanel, _optionPanelConstraints);
		maxRowComboBox = new OWGDataWidget();
		maxRowComboBox.setName("maxRowComboBox");
		// The block of settings that follows is repeated, with small differences, for each
		// OWGDataWidget in this method; the style models passed to setModel and the header setters
		// are fields of the superclass.
		maxRowComboBox.setFloatable(true);
		maxRowComboBox.setSort(0);
		maxRowComboBox.setClip(0);
		maxRowComboBox.setLines(0);
		maxRowComboBox.setAutoResizeMode(0);
		maxRowComboBox.setSelectionMode(0);
		maxRowComboBox.setCellHeightSpacing(6);
		maxRowComboBox.setCellWidthSpacing(1);
		maxRowComboBox.setRowSelectionAllowed(true);
		maxRowComboBox.setColSelectionAllowed(false);
		maxRowComboBox.setViewCount(6);
		maxRowComboBox.setOrientation(0);
		maxRowComboBox.setStretch(0);
		maxRowComboBox.setAutoToolTipPolicy(0);
		maxRowComboBox.setVerticalAlignment(1);
		maxRowComboBox.setHorizontalAlignment(2);
		maxRowComboBox.setScrollToRow(-1);
		maxRowComboBox.setSelectionBackground(new java.awt.Color(
				(int) ((long) -3355393)));
		maxRowComboBox.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		maxRowComboBox.setLinesColor(new java.awt.Color((int) ((long) -6710887)));
		maxRowComboBox.setModel(maxRowComboBoxStyleModel);
		maxRowComboBox.setColumnHeaderModel(maxRowComboBoxColHeaderStyleModel);
		maxRowComboBox.setRowHeaderModel(maxRowComboBoxRowHeaderStyleModel);
		maxRowComboBox.setAutoRefresh(true);
		maxRowComboBox.setViewType(7);
		OWGridConstraints _maxRowComboBoxConstraints = new OWGridConstraints();
		_maxRowComboBoxConstraints.row = 1;
		// Column 4 with a 15-pixel right inset, at the right end of optionPanel.
		_maxRowComboBoxConstraints.column = 4;
		_maxRowComboBoxConstraints.rowspan = 1;
		_maxRowComboBoxConstraints.colspan = 1;
		_maxRowComboBoxConstraints.fill = 4;
		_maxRowComboBoxConstraints.anchor = 108;
		_maxRowComboBoxConstraints.insets.top = 0;
		_maxRowComboBoxConstraints.insets.left = 0;
		_maxRowComboBoxConstraints.insets.bottom = 0;
		_maxRowComboBoxConstraints.insets.right = 15;
		_maxRowComboBoxConstraints.preferredHeight = 41;
		_maxRowComboBoxConstraints.preferredWidth = 67;
		optionPanel.add(maxRowComboBox, _maxRowComboBoxConstraints);
		maxRowLabel = new OWFCLabel();
		maxRowLabel.setName("maxRowLabel");
		// Only the mirror field is set here; the label's own text is given by setGUIDefaults.
		maxRowLabel_text = "Maximum Rows:";
		OWGridConstraints _maxRowLabelConstraints = new OWGridConstraints();
		_maxRowLabelConstraints.row = 1;
		_maxRowLabelConstraints.column = 3;
		_maxRowLabelConstraints.rowspan = 1;
		_maxRowLabelConstraints.colspan = 1;
		_maxRowLabelConstraints.fill = 4;
		_maxRowLabelConstraints.anchor = 108;
		_maxRowLabelConstraints.insets.top = 0;
		_maxRowLabelConstraints.insets.left = 0;
		_maxRowLabelConstraints.insets.bottom = 0;
		_maxRowLabelConstraints.insets.right = 0;
		_maxRowLabelConstraints.preferredHeight = 17;
		_maxRowLabelConstraints.preferredWidth = 38;
		optionPanel.add(maxRowLabel, _maxRowLabelConstraints);
		exactMatchCheckBox = new OWFCCheckBox();
		exactMatchCheckBox.setName("exactMatchCheckBox");
		// Unselected both here and in setGUIDefaults.
		exactMatchCheckBox.setSelected(false);
		exactMatchCheckBox.setText("Exact Match");
		exactMatchCheckBox.setMnemonic('X');
		exactMatchCheckBox.setActionCommand("CheckBox1");
		exactMatchCheckBox.setRolloverEnabled(false);
		exactMatchCheckBox.setHorizontalAlignment(2);
		exactMatchCheckBox.setHorizontalTextPosition(11);
		exactMatchCheckBox.setVerticalAlignment(0);
		exactMatchCheckBox.setVerticalTextPosition(0);
		OWGridConstraints _exactMatchCheckBoxConstraints = new OWGridConstraints();
		_exactMatchCheckBoxConstraints.row = 1;
		// Column 2, with a 16-pixel left inset like the other checkboxes.
		_exactMatchCheckBoxConstraints.column = 2;
		_exactMatchCheckBoxConstraints.rowspan = 1;
		_exactMatchCheckBoxConstraints.colspan = 1;
		_exactMatchCheckBoxConstraints.fill = 4;
		_exactMatchCheckBoxConstraints.anchor = 108;
		_exactMatchCheckBoxConstraints.insets.top = 0;
		_exactMatchCheckBoxConstraints.insets.left = 16;
		_exactMatchCheckBoxConstraints.insets.bottom = 0;
		_exactMatchCheckBoxConstraints.insets.right = 0;
		_exactMatchCheckBoxConstraints.preferredHeight = 25;
		_exactMatchCheckBoxConstraints.preferredWidth = 83;
		optionPanel.add(exactMatchCheckBox, _exactMatchCheckBoxConstraints);
		caseSensitiveCheckBox = new OWFCCheckBox();
		caseSensitiveCheckBox.setName("caseSensitiveCheckBox");
		caseSensitiveCheckBox.setSelected(false);
		caseSensitiveCheckBox.setText("Case Sensitive");
		// Mnemonic V is also used by viewWSDLButton, which sits on the Results tab.
		caseSensitiveCheckBox.setMnemonic('V');
		caseSensitiveCheckBox.setActionCommand("");
		caseSensitiveCheckBox.setRolloverEnabled(false);
		caseSensitiveCheckBox.setHorizontalAlignment(2);
		caseSensitiveCheckBox.setHorizontalTextPosition(11);
		caseSensitiveCheckBox.setVerticalAlignment(0);
		caseSensitiveCheckBox.setVerticalTextPosition(0);
		OWGridConstraints _caseSensitiveCheckBoxConstraints = new OWGridConstraints();
		_caseSensitiveCheckBoxConstraints.row = 1;
		// Column 1 of optionPanel.
		_caseSensitiveCheckBoxConstraints.column = 1;
		_caseSensitiveCheckBoxConstraints.rowspan = 1;
		_caseSensitiveCheckBoxConstraints.colspan = 1;
		_caseSensitiveCheckBoxConstraints.fill = 4;
		_caseSensitiveCheckBoxConstraints.anchor = 108;
		_caseSensitiveCheckBoxConstraints.insets.top = 0;
		_caseSensitiveCheckBoxConstraints.insets.left = 16;
		_caseSensitiveCheckBoxConstraints.insets.bottom = 0;
		_caseSensitiveCheckBoxConstraints.insets.right = 0;
		_caseSensitiveCheckBoxConstraints.preferredHeight = 25;
		_caseSensitiveCheckBoxConstraints.preferredWidth = 83;
		optionPanel.add(caseSensitiveCheckBox, _caseSensitiveCheckBoxConstraints);
		sortByPanel = new OWPanel();
		sortByPanel.setName("sortByPanel");
		OWGridConstraints _sortByPanelConstraints = new OWGridConstraints();
		// Row 4 of searchPanel.
		_sortByPanelConstraints.row = 4;
		_sortByPanelConstraints.column = 1;
		_sortByPanelConstraints.rowspan = 1;
		_sortByPanelConstraints.colspan = 2;
		_sortByPanelConstraints.fill = 4;
		_sortByPanelConstraints.anchor = 108;
		_sortByPanelConstraints.insets.top = 0;
		_sortByPanelConstraints.insets.left = 4;
		_sortByPanelConstraints.insets.bottom = 0;
		_sortByPanelConstraints.insets.right = 4;
		_sortByPanelConstraints.preferredHeight = 250;
		_sortByPanelConstraints.preferredWidth = 400;
		OWGridLayout sortByPanel_layout = new OWGridLayout();
		// Rows of 29 and 25; columns of 113, 107 and 437 sum to 657, the same width as
		// optionPanel's grid.
		sortByPanel_layout.addRow(new Double("29"), false);
		sortByPanel_layout.addRow(new Double("25"), true);
		sortByPanel_layout.addColumn(new Double("113"), true);
		sortByPanel_layout.addColumn(new Double("107"), true);
		sortByPanel_layout.addColumn(new Double("437"), true);
		sortByPanel.setLayout(sortByPanel_layout);
		searchPanel.add(sortByPanel, _sortByPanelConstraints);
		descDateRadioButton = new OWFCRadioButton();
		descDateRadioButton.setName("descDateRadioButton");
		descDateRadioButton.setSelected(true);
		descDateRadioButton.setText("Descending");
		// (char) 0 gives the radio button no mnemonic, unlike the checkboxes in this panel.
		descDateRadioButton.setMnemonic((char) 0);
		descDateRadioButton.setActionCommand("");
		descDateRadioButton.setRolloverEnabled(false);
		descDateRadioButton.setHorizontalAlignment(2);
		descDateRadioButton.setHorizontalTextPosition(11);
		descDateRadioButton.setVerticalAlignment(0);
		descDateRadioButton.setVerticalTextPosition(0);
		OWGridConstraints _descDateRadioButtonConstraints = new OWGridConstraints();
		// Row 2, column 3.
		_descDateRadioButtonConstraints.row = 2;
		_descDateRadioButtonConstraints.column = 3;
		_descDateRadioButtonConstraints.rowspan = 1;
		_descDateRadioButtonConstraints.colspan = 1;
		_descDateRadioButtonConstraints.fill = 4;
		_descDateRadioButtonConstraints.anchor = 108;
		_descDateRadioButtonConstraints.insets.top = 0;
		_descDateRadioButtonConstraints.insets.left = 0;
		_descDateRadioButtonConstraints.insets.bottom = 0;
		_descDateRadioButtonConstraints.insets.right = 0;
		_descDateRadioButtonConstraints.preferredHeight = 25;
		_descDateRadioButtonConstraints.preferredWidth = 101;
		sortByPanel.add(descDateRadioButton, _descDateRadioButtonConstraints);
		ascDateRadioButton = new OWFCRadioButton();
		ascDateRadioButton.setName("ascDateRadioButton");
		ascDateRadioButton.setSelected(false);
		ascDateRadioButton.setText("Ascending");
		ascDateRadioButton.setMnemonic((char) 0);
		ascDateRadioButton.setActionCommand("");
		ascDateRadioButton.setRolloverEnabled(false);
		ascDateRadioButton.setHorizontalAlignment(2);
		ascDateRadioButton.setHorizontalTextPosition(11);
		ascDateRadioButton.setVerticalAlignment(0);
		ascDateRadioButton.setVerticalTextPosition(0);
		OWGridConstraints _ascDateRadioButtonConstraints = new OWGridConstraints();
		// Row 2, column 2.
		_ascDateRadioButtonConstraints.row = 2;
		_ascDateRadioButtonConstraints.column = 2;
		_ascDateRadioButtonConstraints.rowspan = 1;
		_ascDateRadioButtonConstraints.colspan = 1;
		_ascDateRadioButtonConstraints.fill = 4;
		_ascDateRadioButtonConstraints.anchor = 108;
		_ascDateRadioButtonConstraints.insets.top = 0;
		_ascDateRadioButtonConstraints.insets.left = 0;
		_ascDateRadioButtonConstraints.insets.bottom = 0;
		_ascDateRadioButtonConstraints.insets.right = 0;
		_ascDateRadioButtonConstraints.preferredHeight = 25;
		_ascDateRadioButtonConstraints.preferredWidth = 101;
		sortByPanel.add(ascDateRadioButton, _ascDateRadioButtonConstraints);
		ascNameRadioButton = new OWFCRadioButton();
		ascNameRadioButton.setName("ascNameRadioButton");
		// Selected both here and in setGUIDefaults.
		ascNameRadioButton.setSelected(true);
		ascNameRadioButton.setText("Ascending");
		ascNameRadioButton.setMnemonic((char) 0);
		ascNameRadioButton.setActionCommand("");
		ascNameRadioButton.setRolloverEnabled(false);
		ascNameRadioButton.setHorizontalAlignment(2);
		ascNameRadioButton.setHorizontalTextPosition(11);
		ascNameRadioButton.setVerticalAlignment(0);
		ascNameRadioButton.setVerticalTextPosition(0);
		OWGridConstraints _ascNameRadioButtonConstraints = new OWGridConstraints();
		// Row 1, column 2.
		_ascNameRadioButtonConstraints.row = 1;
		_ascNameRadioButtonConstraints.column = 2;
		_ascNameRadioButtonConstraints.rowspan = 1;
		_ascNameRadioButtonConstraints.colspan = 1;
		_ascNameRadioButtonConstraints.fill = 4;
		_ascNameRadioButtonConstraints.anchor = 108;
		_ascNameRadioButtonConstraints.insets.top = 0;
		_ascNameRadioButtonConstraints.insets.left = 0;
		_ascNameRadioButtonConstraints.insets.bottom = 0;
		_ascNameRadioButtonConstraints.insets.right = 0;
		_ascNameRadioButtonConstraints.preferredHeight = 25;
		_ascNameRadioButtonConstraints.preferredWidth = 101;
		sortByPanel.add(ascNameRadioButton, _ascNameRadioButtonConstraints);
		descNameRadioButton = new OWFCRadioButton();
		descNameRadioButton.setName("descNameRadioButton");
		descNameRadioButton.setSelected(false);
		descNameRadioButton.setText("Descending");
		descNameRadioButton.setMnemonic((char) 0);
		descNameRadioButton.setActionCommand("");
		descNameRadioButton.setRolloverEnabled(false);
		descNameRadioButton.setHorizontalAlignment(2);
		descNameRadioButton.setHorizontalTextPosition(11);
		descNameRadioButton.setVerticalAlignment(0);
		descNameRadioButton.setVerticalTextPosition(0);
		OWGridConstraints _descNameRadioButtonConstraints = new OWGridConstraints();
		// Row 1, column 3.
		_descNameRadioButtonConstraints.row = 1;
		_descNameRadioButtonConstraints.column = 3;
		_descNameRadioButtonConstraints.rowspan = 1;
		_descNameRadioButtonConstraints.colspan = 1;
		_descNameRadioButtonConstraints.fill = 4;
		_descNameRadioButtonConstraints.anchor = 108;
		_descNameRadioButtonConstraints.insets.top = 0;
		_descNameRadioButtonConstraints.insets.left = 0;
		_descNameRadioButtonConstraints.insets.bottom = 0;
		_descNameRadioButtonConstraints.insets.right = 0;
		_descNameRadioButtonConstraints.preferredHeight = 25;
		_descNameRadioButtonConstraints.preferredWidth = 101;
		sortByPanel.add(descNameRadioButton, _descNameRadioButtonConstraints);
		byDateCheckBox = new OWFCCheckBox();
		byDateCheckBox.setName("byDateCheckBox");
		byDateCheckBox.setSelected(false);
		byDateCheckBox.setText("Date");
		byDateCheckBox.setMnemonic('D');
		byDateCheckBox.setActionCommand("");
		byDateCheckBox.setRolloverEnabled(false);
		byDateCheckBox.setHorizontalAlignment(2);
		byDateCheckBox.setHorizontalTextPosition(11);
		byDateCheckBox.setVerticalAlignment(0);
		byDateCheckBox.setVerticalTextPosition(0);
		// A mouse listener rather than an action listener, so only mouse input reaches
		// byDateCheckBox_onMouseClick; toggling with the D mnemonic produces no MouseEvent. The
		// handler name string must match the method name.
		byDateCheckBox.addMouseListener(new com.obviro.common.guiutil.OWMethodMouseAdapter(
				this, "byDateCheckBox_onMouseClick", 2));
		OWGridConstraints _byDateCheckBoxConstraints = new OWGridConstraints();
		// Row 2, column 1.
		_byDateCheckBoxConstraints.row = 2;
		_byDateCheckBoxConstraints.column = 1;
		_byDateCheckBoxConstraints.rowspan = 1;
		_byDateCheckBoxConstraints.colspan = 1;
		_byDateCheckBoxConstraints.fill = 4;
		_byDateCheckBoxConstraints.anchor = 108;
		_byDateCheckBoxConstraints.insets.top = 0;
		_byDateCheckBoxConstraints.insets.left = 16;
		_byDateCheckBoxConstraints.insets.bottom = 0;
		_byDateCheckBoxConstraints.insets.right = 0;
		_byDateCheckBoxConstraints.preferredHeight = 25;
		_byDateCheckBoxConstraints.preferredWidth = 83;
		sortByPanel.add(byDateCheckBox, _byDateCheckBoxConstraints);
		byNameCheckBox = new OWFCCheckBox();
		byNameCheckBox.setName("byNameCheckBox");
		byNameCheckBox.setSelected(true);
		byNameCheckBox.setText("Name");
		byNameCheckBox.setMnemonic('M');
		byNameCheckBox.setActionCommand("CheckBox");
		byNameCheckBox.setRolloverEnabled(false);
		byNameCheckBox.setHorizontalAlignment(2);
		byNameCheckBox.setHorizontalTextPosition(11);
		byNameCheckBox.setVerticalAlignment(0);
		byNameCheckBox.setVerticalTextPosition(0);
		// Same mouse-listener wiring, to byNameCheckBox_onMouseClick; toggling with the M mnemonic
		// does not reach it.
		byNameCheckBox.addMouseListener(new com.obviro.common.guiutil.OWMethodMouseAdapter(
				this, "byNameCheckBox_onMouseClick", 2));
		OWGridConstraints _byNameCheckBoxConstraints = new OWGridConstraints();
		// Row 1, column 1.
		_byNameCheckBoxConstraints.row = 1;
		_byNameCheckBoxConstraints.column = 1;
		_byNameCheckBoxConstraints.rowspan = 1;
		_byNameCheckBoxConstraints.colspan = 1;
		_byNameCheckBoxConstraints.fill = 4;
		_byNameCheckBoxConstraints.anchor = 108;
		_byNameCheckBoxConstraints.insets.top = 0;
		_byNameCheckBoxConstraints.insets.left = 16;
		_byNameCheckBoxConstraints.insets.bottom = 0;
		_byNameCheckBoxConstraints.insets.right = 0;
		_byNameCheckBoxConstraints.preferredHeight = 25;
		_byNameCheckBoxConstraints.preferredWidth = 83;
		sortByPanel.add(byNameCheckBox, _byNameCheckBoxConstraints);
		startWithPanel = new OWPanel();
		startWithPanel.setName("startWithPanel");
		OWGridConstraints _startWithPanelConstraints = new OWGridConstraints();
		// Row 3 of searchPanel.
		_startWithPanelConstraints.row = 3;
		_startWithPanelConstraints.column = 1;
		_startWithPanelConstraints.rowspan = 1;
		_startWithPanelConstraints.colspan = 2;
		_startWithPanelConstraints.fill = 4;
		_startWithPanelConstraints.anchor = 108;
		_startWithPanelConstraints.insets.top = 0;
		_startWithPanelConstraints.insets.left = 4;
		_startWithPanelConstraints.insets.bottom = 0;
		_startWithPanelConstraints.insets.right = 4;
		_startWithPanelConstraints.preferredHeight = 250;
		_startWithPanelConstraints.preferredWidth = 400;
		OWGridLayout startWithPanel_layout = new OWGridLayout();
		// One 40-pixel row; columns of 72 and 585 sum to 657.
		startWithPanel_layout.addRow(new Double("40"), false);
		startWithPanel_layout.addColumn(new Double("72"), true);
		startWithPanel_layout.addColumn(new Double("585"), true);
		startWithPanel.setLayout(startWithPanel_layout);
		searchPanel.add(startWithPanel, _startWithPanelConstraints);
		startWithTextField = new OWFCTextField();
		startWithTextField.setName("startWithTextField");
		startWithTextField.setSelectAllOnTab(false);
		startWithTextField.setSelectAllOnFocus(false);
		startWithTextField.setText("sh");
		startWithTextField.setEditable(true);
		startWithTextField.setFocusAccelerator('W');
		// Keeps the mirror field equal to the widget's starting text.
		startWithTextField_text = "sh";
		OWGridConstraints _startWithTextFieldConstraints = new OWGridConstraints();
		// Spans both columns with 15-pixel side insets and 4-pixel top and bottom insets.
		_startWithTextFieldConstraints.row = 1;
		_startWithTextFieldConstraints.column = 1;
		_startWithTextFieldConstraints.rowspan = 1;
		_startWithTextFieldConstraints.colspan = 2;
		_startWithTextFieldConstraints.fill = 4;
		_startWithTextFieldConstraints.anchor = 108;
		_startWithTextFieldConstraints.insets.top = 4;
		_startWithTextFieldConstraints.insets.left = 15;
		_startWithTextFieldConstraints.insets.bottom = 4;
		_startWithTextFieldConstraints.insets.right = 15;
		_startWithTextFieldConstraints.preferredHeight = 21;
		_startWithTextFieldConstraints.preferredWidth = 4;
		startWithPanel.add(startWithTextField, _startWithTextFieldConstraints);
		searchForPanel = new OWPanel();
		searchForPanel.setName("searchForPanel");
		OWGridConstraints _searchForPanelConstraints = new OWGridConstraints();
		// Row 2 of searchPanel.
		_searchForPanelConstraints.row = 2;
		_searchForPanelConstraints.column = 1;
		_searchForPanelConstraints.rowspan = 1;
		_searchForPanelConstraints.colspan = 2;
		_searchForPanelConstraints.fill = 4;
		_searchForPanelConstraints.anchor = 108;
		_searchForPanelConstraints.insets.top = 0;
		_searchForPanelConstraints.insets.left = 4;
		_searchForPanelConstraints.insets.bottom = 0;
		_searchForPanelConstraints.insets.right = 4;
		_searchForPanelConstraints.preferredHeight = 250;
		_searchForPanelConstraints.preferredWidth = 400;
		OWGridLayout searchForPanel_layout = new OWGridLayout();
		// 148 + 509 = 657.
		searchForPanel_layout.addRow(new Double("40"), false);
		searchForPanel_layout.addColumn(new Double("148"), true);
		searchForPanel_layout.addColumn(new Double("509"), true);
		searchForPanel.setLayout(searchForPanel_layout);
		searchPanel.add(searchForPanel, _searchForPanelConstraints);
		searchByTypeComboBox = new OWGDataWidget();
		searchByTypeComboBox.setName("searchByTypeComboBox");
		searchByTypeComboBox.setFloatable(true);
		searchByTypeComboBox.setSort(0);
		searchByTypeComboBox.setClip(0);
		searchByTypeComboBox.setLines(0);
		searchByTypeComboBox.setAutoResizeMode(0);
		searchByTypeComboBox.setSelectionMode(0);
		searchByTypeComboBox.setCellHeightSpacing(6);
		searchByTypeComboBox.setCellWidthSpacing(1);
		searchByTypeComboBox.setRowSelectionAllowed(true);
		searchByTypeComboBox.setColSelectionAllowed(false);
		searchByTypeComboBox.setViewCount(6);
		searchByTypeComboBox.setOrientation(0);
		searchByTypeComboBox.setStretch(0);
		searchByTypeComboBox.setAutoToolTipPolicy(0);
		searchByTypeComboBox.setVerticalAlignment(1);
		searchByTypeComboBox.setHorizontalAlignment(2);
		searchByTypeComboBox.setScrollToRow(-1);
		searchByTypeComboBox.setSelectionBackground(new java.awt.Color(
				(int) ((long) -6697729)));
		searchByTypeComboBox.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		searchByTypeComboBox.setLinesColor(new java.awt.Color(
				(int) ((long) -6710887)));
		searchByTypeComboBox.setModel(searchByTypeComboBoxStyleModel);
		searchByTypeComboBox.setColumnHeaderModel(searchByTypeComboBoxColHeaderStyleModel);
		searchByTypeComboBox.setRowHeaderModel(searchByTypeComboBoxRowHeaderStyleModel);
		searchByTypeComboBox.setAutoRefresh(true);
		searchByTypeComboBox.setViewType(7);
		OWGridConstraints _searchByTypeComboBoxConstraints = new OWGridConstraints();
		// Spans both columns with the same insets as startWithTextField.
		_searchByTypeComboBoxConstraints.row = 1;
		_searchByTypeComboBoxConstraints.column = 1;
		_searchByTypeComboBoxConstraints.rowspan = 1;
		_searchByTypeComboBoxConstraints.colspan = 2;
		_searchByTypeComboBoxConstraints.fill = 4;
		_searchByTypeComboBoxConstraints.anchor = 108;
		_searchByTypeComboBoxConstraints.insets.top = 4;
		_searchByTypeComboBoxConstraints.insets.left = 15;
		_searchByTypeComboBoxConstraints.insets.bottom = 4;
		_searchByTypeComboBoxConstraints.insets.right = 15;
		_searchByTypeComboBoxConstraints.preferredHeight = 41;
		_searchByTypeComboBoxConstraints.preferredWidth = 67;
		searchForPanel.add(searchByTypeComboBox,
				_searchByTypeComboBoxConstraints);
		searchInPanel = new OWPanel();
		searchInPanel.setName("searchInPanel");
		OWGridConstraints _searchInPanelConstraints = new OWGridConstraints();
		// Row 1, with a 4-pixel top inset that none of the other five search panels has.
		_searchInPanelConstraints.row = 1;
		_searchInPanelConstraints.column = 1;
		_searchInPanelConstraints.rowspan = 1;
		_searchInPanelConstraints.colspan = 2;
		_searchInPanelConstraints.fill = 4;
		_searchInPanelConstraints.anchor = 108;
		_searchInPanelConstraints.insets.top = 4;
		_searchInPanelConstraints.insets.left = 4;
		_searchInPanelConstraints.insets.bottom = 0;
		_searchInPanelConstraints.insets.right = 4;
		_searchInPanelConstraints.preferredHeight = 250;
		_searchInPanelConstraints.preferredWidth = 400;
		OWGridLayout searchInPanel_layout = new OWGridLayout();
		// Rows of 22, 91 and 34 (147); columns of 135, 251, 148 and 123 (657).
		searchInPanel_layout.addRow(new Double("22"), true);
		searchInPanel_layout.addRow(new Double("91"), true);
		searchInPanel_layout.addRow(new Double("34"), true);
		searchInPanel_layout.addColumn(new Double("135"), true);
		searchInPanel_layout.addColumn(new Double("251"), true);
		searchInPanel_layout.addColumn(new Double("148"), false);
		searchInPanel_layout.addColumn(new Double("123"), false);
		searchInPanel.setLayout(searchInPanel_layout);
		searchPanel.add(searchInPanel, _searchInPanelConstraints);
		clearSelectionButton = new OWFCButton2();
		clearSelectionButton.setName("clearSelectionButton");
		clearSelectionButton.setText("Clear Selection");
		clearSelectionButton.setMnemonic('L');
		clearSelectionButton.setActionCommand("");
		// Bound by name to clearSelectionButton_onAction, which fires clearSelectionTrigger.
		clearSelectionButton
				.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(
						this, "clearSelectionButton_onAction"));
		clearSelectionButton
				.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
						"com.obviro.common.images.new16", ""));
		clearSelectionButton.setRolloverEnabled(false);
		clearSelectionButton.setHorizontalAlignment(0);
		clearSelectionButton.setHorizontalTextPosition(11);
		clearSelectionButton.setVerticalAlignment(0);
		clearSelectionButton.setVerticalTextPosition(0);
		OWGridConstraints _clearSelectionButtonConstraints = new OWGridConstraints();
		// Row 3, column 3.
		_clearSelectionButtonConstraints.row = 3;
		_clearSelectionButtonConstraints.column = 3;
		_clearSelectionButtonConstraints.rowspan = 1;
		_clearSelectionButtonConstraints.colspan = 1;
		_clearSelectionButtonConstraints.fill = 4;
		_clearSelectionButtonConstraints.anchor = 108;
		_clearSelectionButtonConstraints.insets.top = 4;
		_clearSelectionButtonConstraints.insets.left = 4;
		_clearSelectionButtonConstraints.insets.bottom = 4;
		_clearSelectionButtonConstraints.insets.right = 4;
		_clearSelectionButtonConstraints.preferredHeight = 27;
		_clearSelectionButtonConstraints.preferredWidth = 79;
		searchInPanel.add(clearSelectionButton,
				_clearSelectionButtonConstraints);
		refreshProfilesButton = new OWFCButton2();
		refreshProfilesButton.setName("refreshProfilesButton");
		refreshProfilesButton.setText("Refresh");
		refreshProfilesButton.setMnemonic('F');
		refreshProfilesButton.setActionCommand("");
		// Bound by name to refreshProfilesButton_onAction, which fires reloadProfilesTrigger.
		refreshProfilesButton
				.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(
						this, "refreshProfilesButton_onAction"));
		refreshProfilesButton
				.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
						"com.obviro.common.images.refresh16", ""));
		refreshProfilesButton.setRolloverEnabled(false);
		refreshProfilesButton.setHorizontalAlignment(0);
		refreshProfilesButton.setHorizontalTextPosition(11);
		refreshProfilesButton.setVerticalAlignment(0);
		refreshProfilesButton.setVerticalTextPosition(0);
		OWGridConstraints _refreshProfilesButtonConstraints = new OWGridConstraints();
		// Row 3, column 4, with a 15-pixel right inset matching profilesList.
		_refreshProfilesButtonConstraints.row = 3;
		_refreshProfilesButtonConstraints.column = 4;
		_refreshProfilesButtonConstraints.rowspan = 1;
		_refreshProfilesButtonConstraints.colspan = 1;
		_refreshProfilesButtonConstraints.fill = 4;
		_refreshProfilesButtonConstraints.anchor = 108;
		_refreshProfilesButtonConstraints.insets.top = 4;
		_refreshProfilesButtonConstraints.insets.left = 4;
		_refreshProfilesButtonConstraints.insets.bottom = 4;
		_refreshProfilesButtonConstraints.insets.right = 15;
		_refreshProfilesButtonConstraints.preferredHeight = 27;
		_refreshProfilesButtonConstraints.preferredWidth = 79;
		searchInPanel.add(refreshProfilesButton,
				_refreshProfilesButtonConstraints);
		selectAllCheckBox = new OWFCCheckBox();
		selectAllCheckBox.setName("selectAllCheckBox");
		selectAllCheckBox.setSelected(false);
		selectAllCheckBox.setText("Select All");
		selectAllCheckBox.setMnemonic('A');
		selectAllCheckBox.setActionCommand("");
		// An action listener, unlike the sort checkboxes, so toggling with the A mnemonic reaches
		// selectAllCheckBox_onAction as well as a mouse click does.
		selectAllCheckBox
				.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(
						this, "selectAllCheckBox_onAction"));
		selectAllCheckBox.setRolloverEnabled(false);
		selectAllCheckBox.setHorizontalAlignment(2);
		selectAllCheckBox.setHorizontalTextPosition(11);
		selectAllCheckBox.setVerticalAlignment(0);
		selectAllCheckBox.setVerticalTextPosition(0);
		OWGridConstraints _selectAllCheckBoxConstraints = new OWGridConstraints();
		// Row 3, column 1.
		_selectAllCheckBoxConstraints.row = 3;
		_selectAllCheckBoxConstraints.column = 1;
		_selectAllCheckBoxConstraints.rowspan = 1;
		_selectAllCheckBoxConstraints.colspan = 1;
		_selectAllCheckBoxConstraints.fill = 4;
		_selectAllCheckBoxConstraints.anchor = 108;
		_selectAllCheckBoxConstraints.insets.top = 0;
		_selectAllCheckBoxConstraints.insets.left = 16;
		_selectAllCheckBoxConstraints.insets.bottom = 0;
		_selectAllCheckBoxConstraints.insets.right = 0;
		_selectAllCheckBoxConstraints.preferredHeight = 25;
		_selectAllCheckBoxConstraints.preferredWidth = 83;
		searchInPanel.add(selectAllCheckBox, _selectAllCheckBoxConstraints);
		profilesLabel = new OWFCLabel();
		profilesLabel.setName("profilesLabel");
		profilesLabel_text = "Registry Profiles:";
		OWGridConstraints _profilesLabelConstraints = new OWGridConstraints();
		// Row 1, column 1 with a 16-pixel left inset.
		_profilesLabelConstraints.row = 1;
		_profilesLabelConstraints.column = 1;
		_profilesLabelConstraints.rowspan = 1;
		_profilesLabelConstraints.colspan = 1;
		_profilesLabelConstraints.fill = 4;
		_profilesLabelConstraints.anchor = 108;
		_profilesLabelConstraints.insets.top = 0;
		_profilesLabelConstraints.insets.left = 16;
		_profilesLabelConstraints.insets.bottom = 0;
		_profilesLabelConstraints.insets.right = 0;
		_profilesLabelConstraints.preferredHeight = 17;
		_profilesLabelConstraints.preferredWidth = 38;
		searchInPanel.add(profilesLabel, _profilesLabelConstraints);
		profilesList = new OWGDataWidget();
		profilesList.setName("profilesList");
		profilesList.setFloatable(true);
		profilesList.setSort(0);
		profilesList.setClip(0);
		profilesList.setLines(0);
		profilesList.setAutoResizeMode(0);
		// Selection mode 2, where the other data widgets in this method use 0.
		profilesList.setSelectionMode(2);
		profilesList.setCellHeightSpacing(1);
		profilesList.setCellWidthSpacing(1);
		profilesList.setRowSelectionAllowed(true);
		profilesList.setColSelectionAllowed(false);
		profilesList.setViewCount(0);
		profilesList.setOrientation(0);
		profilesList.setStretch(0);
		profilesList.setAutoToolTipPolicy(0);
		profilesList.setVerticalAlignment(1);
		profilesList.setHorizontalAlignment(2);
		profilesList.setScrollToRow(-1);
		profilesList.setSelectionBackground(new java.awt.Color(
				(int) ((long) -6697729)));
		profilesList.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		profilesList.setLinesColor(new java.awt.Color((int) ((long) -6710887)));
		profilesList.setModel(profilesListStyleModel);
		profilesList.setColumnHeaderModel(profilesListColHeaderStyleModel);
		profilesList.setRowHeaderModel(profilesListRowHeaderStyleModel);
		profilesList.setAutoRefresh(true);
		profilesList.setViewType(5);
		OWGridConstraints _profilesListConstraints = new OWGridConstraints();
		// Row 2 across all four columns of searchInPanel.
		_profilesListConstraints.row = 2;
		_profilesListConstraints.column = 1;
		_profilesListConstraints.rowspan = 1;
		_profilesListConstraints.colspan = 4;
		_profilesListConstraints.fill = 4;
		_profilesListConstraints.anchor = 108;
		_profilesListConstraints.insets.top = 0;
		_profilesListConstraints.insets.left = 15;
		_profilesListConstraints.insets.bottom = 3;
		_profilesListConstraints.insets.right = 15;
		_profilesListConstraints.preferredHeight = 112;
		_profilesListConstraints.preferredWidth = 109;
		searchInPanel.add(profilesList, _profilesListConstraints);
		resultsTab = new OWTabPanelContainer();
		resultsTab.setName("resultsTab");
		OWGridConstraints _resultsTabConstraints = new OWGridConstraints();
		// Built the same way as searchTab, with a 0 by 0 preferred size.
		_resultsTabConstraints.row = 1;
		_resultsTabConstraints.column = 1;
		_resultsTabConstraints.rowspan = 1;
		_resultsTabConstraints.colspan = 1;
		_resultsTabConstraints.fill = 4;
		_resultsTabConstraints.anchor = 108;
		_resultsTabConstraints.insets.top = 0;
		_resultsTabConstraints.insets.left = 0;
		_resultsTabConstraints.insets.bottom = 0;
		_resultsTabConstraints.insets.right = 0;
		_resultsTabConstraints.preferredHeight = 0;
		_resultsTabConstraints.preferredWidth = 0;
		OWGridLayout resultsTab_layout = new OWGridLayout();
		resultsTab_layout.addRow(new Double("527"), true);
		resultsTab_layout.addColumn(new Double("690"), true);
		resultsTab.setLayout(resultsTab_layout);
		// Added second, so it is index 1 of searchTabbedPane.
		searchTabbedPane.add(resultsTab, _resultsTabConstraints);
		resultSplitPane = new OWSplitPaneContainer();
		resultSplitPane.setName("resultSplitPane");
		// Horizontal split with an 8-pixel divider; a resize weight of 0.0 gives any extra width
		// to the right-hand side when the pane grows.
		resultSplitPane.setOrientation(javax.swing.JSplitPane.HORIZONTAL_SPLIT);
		resultSplitPane.setDividerSize(8);
		resultSplitPane.setContinuousLayout(false);
		resultSplitPane.setOneTouchExpandable(true);
		resultSplitPane.setResizeWeight(0.0);
		resultSplitPane.setDividerLocation(-1);
		OWGridConstraints _resultSplitPaneConstraints = new OWGridConstraints();
		_resultSplitPaneConstraints.row = 1;
		_resultSplitPaneConstraints.column = 1;
		_resultSplitPaneConstraints.rowspan = 1;
		_resultSplitPaneConstraints.colspan = 1;
		_resultSplitPaneConstraints.fill = 4;
		_resultSplitPaneConstraints.anchor = 108;
		_resultSplitPaneConstraints.insets.top = 4;
		_resultSplitPaneConstraints.insets.left = 4;
		_resultSplitPaneConstraints.insets.bottom = 4;
		_resultSplitPaneConstraints.insets.right = 4;
		_resultSplitPaneConstraints.preferredHeight = 250;
		_resultSplitPaneConstraints.preferredWidth = 400;
		OWGridLayout resultSplitPane_layout = new OWGridLayout();
		// One 519 by 682 cell.
		resultSplitPane_layout.addRow(new Double("519"), true);
		resultSplitPane_layout.addColumn(new Double("682"), true);
		resultSplitPane.setLayout(resultSplitPane_layout);
		resultsTab.add(resultSplitPane, _resultSplitPaneConstraints);
		resultTreeSplitPane = new OWPanel();
		resultTreeSplitPane.setName("resultTreeSplitPane");
		// The two sides of the split pane get OWXYConstraints with explicit x, y, width and height
		// instead of grid constraints; both start at 0, 0.
		OWXYConstraints _resultTreeSplitPaneConstraints = new OWXYConstraints();
		_resultTreeSplitPaneConstraints.setX(0);
		_resultTreeSplitPaneConstraints.setY(0);
		_resultTreeSplitPaneConstraints.setHeight(519);
		// 329 wide; with the 8-pixel divider and the 345-pixel right side this totals 682.
		_resultTreeSplitPaneConstraints.setWidth(329);
		OWGridLayout resultTreeSplitPane_layout = new OWGridLayout();
		resultTreeSplitPane_layout.addRow(new Double("513"), true);
		resultTreeSplitPane_layout.addColumn(new Double("324"), true);
		resultTreeSplitPane.setLayout(resultTreeSplitPane_layout);
		resultSplitPane.add(resultTreeSplitPane, _resultTreeSplitPaneConstraints);
		resultPanel = new OWPanel();
		resultPanel.setName("resultPanel");
		OWGridConstraints _resultPanelConstraints = new OWGridConstraints();
		// Fills resultTreeSplitPane's single cell with 2-pixel insets.
		_resultPanelConstraints.row = 1;
		_resultPanelConstraints.column = 1;
		_resultPanelConstraints.rowspan = 1;
		_resultPanelConstraints.colspan = 1;
		_resultPanelConstraints.fill = 4;
		_resultPanelConstraints.anchor = 108;
		_resultPanelConstraints.insets.top = 2;
		_resultPanelConstraints.insets.left = 2;
		_resultPanelConstraints.insets.bottom = 2;
		_resultPanelConstraints.insets.right = 2;
		_resultPanelConstraints.preferredHeight = 250;
		_resultPanelConstraints.preferredWidth = 400;
		OWGridLayout resultPanel_layout = new OWGridLayout();
		// Rows of 48, 198, 230 and 32 (508); columns of 166 and 153 (319).
		resultPanel_layout.addRow(new Double("48"), false);
		resultPanel_layout.addRow(new Double("198"), false);
		resultPanel_layout.addRow(new Double("230"), true);
		resultPanel_layout.addRow(new Double("32"), false);
		resultPanel_layout.addColumn(new Double("166"), true);
		resultPanel_layout.addColumn(new Double("153"), true);
		resultPanel.setLayout(resultPanel_layout);
		resultTreeSplitPane.add(resultPanel, _resultPanelConstraints);
		resultTreePanel = new OWPanel();
		resultTreePanel.setName("resultTreePanel");
		OWGridConstraints _resultTreePanelConstraints = new OWGridConstraints();
		// Row 2 spanning rows 2 and 3 and both columns.
		_resultTreePanelConstraints.row = 2;
		_resultTreePanelConstraints.column = 1;
		_resultTreePanelConstraints.rowspan = 2;
		_resultTreePanelConstraints.colspan = 2;
		_resultTreePanelConstraints.fill = 4;
		_resultTreePanelConstraints.anchor = 108;
		_resultTreePanelConstraints.insets.top = 0;
		_resultTreePanelConstraints.insets.left = 2;
		_resultTreePanelConstraints.insets.bottom = 0;
		_resultTreePanelConstraints.insets.right = 2;
		_resultTreePanelConstraints.preferredHeight = 250;
		_resultTreePanelConstraints.preferredWidth = 400;
		OWGridLayout resultTreePanel_layout = new OWGridLayout();
		// Rows of 36 and 389; columns of 272 and 40.
		resultTreePanel_layout.addRow(new Double("36"), false);
		resultTreePanel_layout.addRow(new Double("389"), true);
		resultTreePanel_layout.addColumn(new Double("272"), true);
		resultTreePanel_layout.addColumn(new Double("40"), false);
		resultTreePanel.setLayout(resultTreePanel_layout);
		resultPanel.add(resultTreePanel, _resultTreePanelConstraints);
		findInResultButton = new OWFCButton2();
		findInResultButton.setName("findInResultButton");
		findInResultButton.setText("");
		findInResultButton.setMnemonic('F');
		findInResultButton.setActionCommand("");
		findInResultButton
				.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
						"com.obviro.common.images.find16", ""));
		findInResultButton.setRolloverEnabled(false);
		findInResultButton.setHorizontalAlignment(0);
		findInResultButton.setHorizontalTextPosition(11);
		findInResultButton.setVerticalAlignment(0);
		findInResultButton.setVerticalTextPosition(0);
		OWGridConstraints _findInResultButtonConstraints = new OWGridConstraints();
		// Row 1, column 2, the narrow 40-pixel column.
		_findInResultButtonConstraints.row = 1;
		_findInResultButtonConstraints.column = 2;
		_findInResultButtonConstraints.rowspan = 1;
		_findInResultButtonConstraints.colspan = 1;
		_findInResultButtonConstraints.fill = 4;
		_findInResultButtonConstraints.anchor = 108;
		_findInResultButtonConstraints.insets.top = 4;
		_findInResultButtonConstraints.insets.left = 4;
		_findInResultButtonConstraints.insets.bottom = 4;
		_findInResultButtonConstraints.insets.right = 4;
		_findInResultButtonConstraints.preferredHeight = 27;
		_findInResultButtonConstraints.preferredWidth = 79;
		resultTreePanel.add(findInResultButton, _findInResultButtonConstraints);
		searchInResultTextField = new OWFCTextField();
		searchInResultTextField.setName("searchInResultTextField");
		searchInResultTextField.setSelectAllOnTab(false);
		searchInResultTextField.setSelectAllOnFocus(false);
		searchInResultTextField.setText("");
		searchInResultTextField.setEditable(true);
		searchInResultTextField_text = "";
		OWGridConstraints _searchInResultTextFieldConstraints = new OWGridConstraints();
		// Row 1, column 1, with a 2-pixel right inset toward the button.
		_searchInResultTextFieldConstraints.row = 1;
		_searchInResultTextFieldConstraints.column = 1;
		_searchInResultTextFieldConstraints.rowspan = 1;
		_searchInResultTextFieldConstraints.colspan = 1;
		_searchInResultTextFieldConstraints.fill = 4;
		_searchInResultTextFieldConstraints.anchor = 108;
		_searchInResultTextFieldConstraints.insets.top = 4;
		_searchInResultTextFieldConstraints.insets.left = 4;
		_searchInResultTextFieldConstraints.insets.bottom = 4;
		_searchInResultTextFieldConstraints.insets.right = 2;
		_searchInResultTextFieldConstraints.preferredHeight = 21;
		_searchInResultTextFieldConstraints.preferredWidth = 4;
		resultTreePanel.add(searchInResultTextField,
				_searchInResultTextFieldConstraints);
		resultTree = new OWGDataWidget();
		resultTree.setName("resultTree");
		resultTree.setFloatable(true);
		// Sort 1 and auto-resize mode 4, where the combo-style widgets and the profile list use 0
		// for both.
		resultTree.setSort(1);
		resultTree.setClip(0);
		resultTree.setLines(0);
		resultTree.setAutoResizeMode(4);
		resultTree.setSelectionMode(0);
		resultTree.setCellHeightSpacing(1);
		resultTree.setCellWidthSpacing(1);
		resultTree.setRowSelectionAllowed(true);
		resultTree.setColSelectionAllowed(false);
		resultTree.setViewCount(0);
		resultTree.setOrientation(0);
		resultTree.setStretch(0);
		resultTree.setAutoToolTipPolicy(0);
		resultTree.setVerticalAlignment(1);
		resultTree.setHorizontalAlignment(2);
		resultTree.setScrollToRow(-1);
		resultTree.setSelectionBackground(new java.awt.Color(
				(int) ((long) -3355393)));
		resultTree.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		resultTree.setLinesColor(new java.awt.Color((int) ((long) -6710887)));
		resultTree.setModel(resultTreeStyleModel);
		resultTree.setColumnHeaderModel(resultTreeColHeaderStyleModel);
		resultTree.setRowHeaderModel(resultTreeRowHeaderStyleModel);
		resultTree.setAutoRefresh(true);
		resultTree.setViewType(3);
		OWGridConstraints _resultTreeConstraints = new OWGridConstraints();
		// Row 2 across both columns.
		_resultTreeConstraints.row = 2;
		_resultTreeConstraints.column = 1;
		_resultTreeConstraints.rowspan = 1;
		_resultTreeConstraints.colspan = 2;
		_resultTreeConstraints.fill = 4;
		_resultTreeConstraints.anchor = 108;
		_resultTreeConstraints.insets.top = 2;
		_resultTreeConstraints.insets.left = 2;
		_resultTreeConstraints.insets.bottom = 2;
		_resultTreeConstraints.insets.right = 2;
		_resultTreeConstraints.preferredHeight = 323;
		_resultTreeConstraints.preferredWidth = 3;
		resultTreePanel.add(resultTree, _resultTreeConstraints);
		resultButtonPanel = new OWPanel();
		resultButtonPanel.setName("resultButtonPanel");
		OWGridConstraints _resultButtonPanelConstraints = new OWGridConstraints();
		// Row 4 of resultPanel.
		_resultButtonPanelConstraints.row = 4;
		_resultButtonPanelConstraints.column = 1;
		_resultButtonPanelConstraints.rowspan = 1;
		_resultButtonPanelConstraints.colspan = 2;
		_resultButtonPanelConstraints.fill = 4;
		_resultButtonPanelConstraints.anchor = 108;
		_resultButtonPanelConstraints.insets.top = 0;
		_resultButtonPanelConstraints.insets.left = 2;
		_resultButtonPanelConstraints.insets.bottom = 0;
		_resultButtonPanelConstraints.insets.right = 2;
		_resultButtonPanelConstraints.preferredHeight = 250;
		_resultButtonPanelConstraints.preferredWidth = 400;
		OWGridLayout resultButtonPanel_layout = new OWGridLayout();
		// One 32-pixel row; columns of 66 + 22 + 99 + 129 = 316.
		resultButtonPanel_layout.addRow(new Double("32"), true);
		resultButtonPanel_layout.addColumn(new Double("66"), true);
		resultButtonPanel_layout.addColumn(new Double("22"), true);
		resultButtonPanel_layout.addColumn(new Double("99"), false);
		resultButtonPanel_layout.addColumn(new Double("129"), false);
		resultButtonPanel.setLayout(resultButtonPanel_layout);
		resultPanel.add(resultButtonPanel, _resultButtonPanelConstraints);
		viewWSDLButton = new OWFCButton2();
		viewWSDLButton.setName("viewWSDLButton");
		viewWSDLButton.setText("View");
		viewWSDLButton.setMnemonic('V');
		viewWSDLButton.setActionCommand("");
		viewWSDLButton
				.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
						"com.obviro.common.images.zoom16", ""));
		viewWSDLButton.setRolloverEnabled(false);
		viewWSDLButton.setHorizontalAlignment(0);
		viewWSDLButton.setHorizontalTextPosition(11);
		viewWSDLButton.setVerticalAlignment(0);
		viewWSDLButton.setVerticalTextPosition(0);
		OWGridConstraints _viewWSDLButtonConstraints = new OWGridConstraints();
		// Column 3.
		_viewWSDLButtonConstraints.row = 1;
		_viewWSDLButtonConstraints.column = 3;
		_viewWSDLButtonConstraints.rowspan = 1;
		_viewWSDLButtonConstraints.colspan = 1;
		_viewWSDLButtonConstraints.fill = 4;
		_viewWSDLButtonConstraints.anchor = 108;
		_viewWSDLButtonConstraints.insets.top = 2;
		_viewWSDLButtonConstraints.insets.left = 6;
		_viewWSDLButtonConstraints.insets.bottom = 2;
		_viewWSDLButtonConstraints.insets.right = 6;
		_viewWSDLButtonConstraints.preferredHeight = 27;
		_viewWSDLButtonConstraints.preferredWidth = 79;
		resultButtonPanel.add(viewWSDLButton, _viewWSDLButtonConstraints);
		integrateWSDLButton = new OWFCButton2();
		integrateWSDLButton.setName("integrateWSDLButton");
		integrateWSDLButton.setText("Integrate");
		integrateWSDLButton.setMnemonic('I');
		integrateWSDLButton.setActionCommand("");
		integrateWSDLButton
				.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
						"com.obviro.common.images.import16", ""));
		integrateWSDLButton.setRolloverEnabled(false);
		integrateWSDLButton.setHorizontalAlignment(0);
		integrateWSDLButton.setHorizontalTextPosition(11);
		integrateWSDLButton.setVerticalAlignment(0);
		integrateWSDLButton.setVerticalTextPosition(0);
		OWGridConstraints _integrateWSDLButtonConstraints = new OWGridConstraints();
		// Column 4 with a 16-pixel right inset.
		_integrateWSDLButtonConstraints.row = 1;
		_integrateWSDLButtonConstraints.column = 4;
		_integrateWSDLButtonConstraints.rowspan = 1;
		_integrateWSDLButtonConstraints.colspan = 1;
		_integrateWSDLButtonConstraints.fill = 4;
		_integrateWSDLButtonConstraints.anchor = 108;
		_integrateWSDLButtonConstraints.insets.top = 2;
		_integrateWSDLButtonConstraints.insets.left = 6;
		_integrateWSDLButtonConstraints.insets.bottom = 2;
		_integrateWSDLButtonConstraints.insets.right = 16;
		_integrateWSDLButtonConstraints.preferredHeight = 27;
		_integrateWSDLButtonConstraints.preferredWidth = 79;
		resultButtonPanel.add(integrateWSDLButton,
				_integrateWSDLButtonConstraints);
		resultSearchForPanel = new OWPanel();
		resultSearchForPanel.setName("resultSearchForPanel");
		OWGridConstraints _resultSearchForPanelConstraints = new OWGridConstraints();
		// Row 1 of resultPanel.
		_resultSearchForPanelConstraints.row = 1;
		_resultSearchForPanelConstraints.column = 1;
		_resultSearchForPanelConstraints.rowspan = 1;
		_resultSearchForPanelConstraints.colspan = 2;
		_resultSearchForPanelConstraints.fill = 4;
		_resultSearchForPanelConstraints.anchor = 108;
		_resultSearchForPanelConstraints.insets.top = 0;
		_resultSearchForPanelConstraints.insets.left = 2;
		_resultSearchForPanelConstraints.insets.bottom = 0;
		_resultSearchForPanelConstraints.insets.right = 2;
		_resultSearchForPanelConstraints.preferredHeight = 250;
		_resultSearchForPanelConstraints.preferredWidth = 400;
		OWGridLayout resultSearchForPanel_layout = new OWGridLayout();
		// Rows of 42 and 6; columns of 274 and 41.
		resultSearchForPanel_layout.addRow(new Double("42"), false);
		resultSearchForPanel_layout.addRow(new Double("6"), true);
		resultSearchForPanel_layout.addColumn(new Double("274"), true);
		resultSearchForPanel_layout.addColumn(new Double("41"), true);
		resultSearchForPanel.setLayout(resultSearchForPanel_layout);
		resultPanel.add(resultSearchForPanel, _resultSearchForPanelConstraints);
		searchForTypeLabel = new OWFCLabel();
		searchForTypeLabel.setName("searchForTypeLabel");
		searchForTypeLabel_text = "Business starting with Sh:";
		OWGridConstraints _searchForTypeLabelConstraints = new OWGridConstraints();
		// Row 1 across both columns.
		_searchForTypeLabelConstraints.row = 1;
		_searchForTypeLabelConstraints.column = 1;
		_searchForTypeLabelConstraints.rowspan = 1;
		_searchForTypeLabelConstraints.colspan = 2;
		_searchForTypeLabelConstraints.fill = 4;
		_searchForTypeLabelConstraints.anchor = 108;
		_searchForTypeLabelConstraints.insets.top = 4;
		_searchForTypeLabelConstraints.insets.left = 2;
		_searchForTypeLabelConstraints.insets.bottom = 2;
		_searchForTypeLabelConstraints.insets.right = 2;
		_searchForTypeLabelConstraints.preferredHeight = 17;
		_searchForTypeLabelConstraints.preferredWidth = 38;
		resultSearchForPanel.add(searchForTypeLabel,
				_searchForTypeLabelConstraints);
		resultDetailsSplitPane = new OWPanel();
		resultDetailsSplitPane.setName("resultDetailsSplitPane");
		// Right side, 345 wide, also starting at 0, 0 in its own constraints.
		OWXYConstraints _resultDetailsSplitPaneConstraints = new OWXYConstraints();
		_resultDetailsSplitPaneConstraints.setX(0);
		_resultDetailsSplitPaneConstraints.setY(0);
		_resultDetailsSplitPaneConstraints.setHeight(519);
		_resultDetailsSplitPaneConstraints.setWidth(345);
		OWGridLayout resultDetailsSplitPane_layout = new OWGridLayout();
		// One 513 by 340 cell into which all five detail panels go.
		resultDetailsSplitPane_layout.addRow(new Double("513"), true);
		resultDetailsSplitPane_layout.addColumn(new Double("340"), true);
		resultDetailsSplitPane.setLayout(resultDetailsSplitPane_layout);
		resultSplitPane.add(resultDetailsSplitPane,
				_resultDetailsSplitPaneConstraints);
		noDetailsPanel = new OWPanel();
		noDetailsPanel.setName("noDetailsPanel");
		OWGridConstraints _noDetailsPanelConstraints = new OWGridConstraints();
		// Row 1, column 1, the cell shared with the four detail panels added after it.
		_noDetailsPanelConstraints.row = 1;
		_noDetailsPanelConstraints.column = 1;
		_noDetailsPanelConstraints.rowspan = 1;
		_noDetailsPanelConstraints.colspan = 1;
		_noDetailsPanelConstraints.fill = 4;
		_noDetailsPanelConstraints.anchor = 108;
		_noDetailsPanelConstraints.insets.top = 2;
		_noDetailsPanelConstraints.insets.left = 2;
		_noDetailsPanelConstraints.insets.bottom = 2;
		_noDetailsPanelConstraints.insets.right = 2;
		_noDetailsPanelConstraints.preferredHeight = 250;
		_noDetailsPanelConstraints.preferredWidth = 400;
		OWGridLayout noDetailsPanel_layout = new OWGridLayout();
		// No component is added to noDetailsPanel, so this grid stays empty.
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel.setLayout(noDetailsPanel_layout);
		resultDetailsSplitPane.add(noDetailsPanel,
				_noDetailsPanelConstraints);
		tModelInstanceDetailsPanel = new OWPanel();
		tModelInstanceDetailsPanel.setName("tModelInstanceDetailsPanel");
		OWGridConstraints _tModelInstanceDetailsPanelConstraints = new OWGridConstraints();
		// Same cell as noDetailsPanel.
		_tModelInstanceDetailsPanelConstraints.row = 1;
		_tModelInstanceDetailsPanelConstraints.column = 1;
		_tModelInstanceDetailsPanelConstraints.rowspan = 1;
		_tModelInstanceDetailsPanelConstraints.colspan = 1;
		_tModelInstanceDetailsPanelConstraints.fill = 4;
		_tModelInstanceDetailsPanelConstraints.anchor = 108;
		_tModelInstanceDetailsPanelConstraints.insets.top = 2;
		_tModelInstanceDetailsPanelConstraints.insets.left = 2;
		_tModelInstanceDetailsPanelConstraints.insets.bottom = 2;
		_tModelInstanceDetailsPanelConstraints.insets.right = 2;
		_tModelInstanceDetailsPanelConstraints.preferredHeight = 250;
		_tModelInstanceDetailsPanelConstraints.preferredWidth = 400;
		OWGridLayout tModelInstanceDetailsPanel_layout = new OWGridLayout();
		// Rows of 130, 336 and 14; four 81-pixel columns.
		tModelInstanceDetailsPanel_layout.addRow(new Double("130"), true);
		tModelInstanceDetailsPanel_layout.addRow(new Double("336"), true);
		tModelInstanceDetailsPanel_layout.addRow(new Double("14"), true);
		tModelInstanceDetailsPanel_layout.addColumn(new Double("81"), true);
		tModelInstanceDetailsPanel_layout.addColumn(new Double("81"), true);
		tModelInstanceDetailsPanel_layout.addColumn(new Double("81"), true);
		tModelInstanceDetailsPanel_layout.addColumn(new Double("81"), true);
		tModelInstanceDetailsPanel.setLayout(tModelInstanceDetailsPanel_layout);
		resultDetailsSplitPane.add(tModelInstanceDetailsPanel,
				_tModelInstanceDetailsPanelConstraints);
		tMDetailsPanel = new OWPanel();
		tMDetailsPanel.setName("tMDetailsPanel");
		OWGridConstraints _tMDetailsPanelConstraints = new OWGridConstraints();
		// Row 2 across all four columns.
		_tMDetailsPanelConstraints.row = 2;
		_tMDetailsPanelConstraints.column = 1;
		_tMDetailsPanelConstraints.rowspan = 1;
		_tMDetailsPanelConstraints.colspan = 4;
		_tMDetailsPanelConstraints.fill = 4;
		_tMDetailsPanelConstraints.anchor = 108;
		_tMDetailsPanelConstraints.insets.top = 0;
		_tMDetailsPanelConstraints.insets.left = 0;
		_tMDetailsPanelConstraints.insets.bottom = 0;
		_tMDetailsPanelConstraints.insets.right = 0;
		_tMDetailsPanelConstraints.preferredHeight = 250;
		_tMDetailsPanelConstraints.preferredWidth = 400;
		OWGridLayout tMDetailsPanel_layout = new OWGridLayout();
		// Rows of 32, 31, 72, 21, 30, 27 and 95 sum to 308; columns of 81 and 231.
		tMDetailsPanel_layout.addRow(new Double("32"), false);
		tMDetailsPanel_layout.addRow(new Double("31"), false);
		tMDetailsPanel_layout.addRow(new Double("72"), true);
		tMDetailsPanel_layout.addRow(new Double("21"), false);
		tMDetailsPanel_layout.addRow(new Double("30"), false);
		tMDetailsPanel_layout.addRow(new Double("27"), false);
		tMDetailsPanel_layout.addRow(new Double("95"), true);
		tMDetailsPanel_layout.addColumn(new Double("81"), false);
		tMDetailsPanel_layout.addColumn(new Double("231"), true);
		tMDetailsPanel.setLayout(tMDetailsPanel_layout);
		tModelInstanceDetailsPanel.add(tMDetailsPanel,
				_tMDetailsPanelConstraints);
		tMDescValue = new OWFCLabel();
		tMDescValue.setName("tMDescValue");
		tMDescValue_text = "";
		OWGridConstraints _tMDescValueConstraints = new OWGridConstraints();
		// Row 3, column 2.
		_tMDescValueConstraints.row = 3;
		_tMDescValueConstraints.column = 2;
		_tMDescValueConstraints.rowspan = 1;
		_tMDescValueConstraints.colspan = 1;
		_tMDescValueConstraints.fill = 4;
		_tMDescValueConstraints.anchor = 108;
		_tMDescValueConstraints.insets.top = 5;
		_tMDescValueConstraints.insets.left = 4;
		_tMDescValueConstraints.insets.bottom = 5;
		_tMDescValueConstraints.insets.right = 4;
		_tMDescValueConstraints.preferredHeight = 17;
		_tMDescValueConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMDescValue, _tMDescValueConstraints);
		tMDescLabel = new OWFCLabel();
		tMDescLabel.setName("tMDescLabel");
		tMDescLabel_text = "Description:";
		OWGridConstraints _tMDescLabelConstraints = new OWGridConstraints();
		// Row 3, column 1.
		_tMDescLabelConstraints.row = 3;
		_tMDescLabelConstraints.column = 1;
		_tMDescLabelConstraints.rowspan = 1;
		_tMDescLabelConstraints.colspan = 1;
		_tMDescLabelConstraints.fill = 4;
		_tMDescLabelConstraints.anchor = 108;
		_tMDescLabelConstraints.insets.top = 5;
		_tMDescLabelConstraints.insets.left = 4;
		_tMDescLabelConstraints.insets.bottom = 0;
		_tMDescLabelConstraints.insets.right = 4;
		_tMDescLabelConstraints.preferredHeight = 17;
		_tMDescLabelConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMDescLabel, _tMDescLabelConstraints);
		tMKeyValue = new OWFCLabel();
		tMKeyValue.setName("tMKeyValue");
		tMKeyValue_text = "";
		OWGridConstraints _tMKeyValueConstraints = new OWGridConstraints();
		// Row 1, column 2.
		_tMKeyValueConstraints.row = 1;
		_tMKeyValueConstraints.column = 2;
		_tMKeyValueConstraints.rowspan = 1;
		_tMKeyValueConstraints.colspan = 1;
		_tMKeyValueConstraints.fill = 4;
		_tMKeyValueConstraints.anchor = 108;
		_tMKeyValueConstraints.insets.top = 4;
		_tMKeyValueConstraints.insets.left = 4;
		_tMKeyValueConstraints.insets.bottom = 0;
		_tMKeyValueConstraints.insets.right = 4;
		_tMKeyValueConstraints.preferredHeight = 17;
		_tMKeyValueConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMKeyValue, _tMKeyValueConstraints);
		tMKeyLabel = new OWFCLabel();
		tMKeyLabel.setName("tMKeyLabel");
		tMKeyLabel_text = "tModel Key:";
		OWGridConstraints _tMKeyLabelConstraints = new OWGridConstraints();
		// Row 1, column 1.
		_tMKeyLabelConstraints.row = 1;
		_tMKeyLabelConstraints.column = 1;
		_tMKeyLabelConstraints.rowspan = 1;
		_tMKeyLabelConstraints.colspan = 1;
		_tMKeyLabelConstraints.fill = 4;
		_tMKeyLabelConstraints.anchor = 108;
		_tMKeyLabelConstraints.insets.top = 4;
		_tMKeyLabelConstraints.insets.left = 4;
		_tMKeyLabelConstraints.insets.bottom = 0;
		_tMKeyLabelConstraints.insets.right = 4;
		_tMKeyLabelConstraints.preferredHeight = 17;
		_tMKeyLabelConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMKeyLabel, _tMKeyLabelConstraints);
		tMOverviewURLValue = new OWFCLabel();
		tMOverviewURLValue.setName("tMOverviewURLValue");
		tMOverviewURLValue_text = "";
		OWGridConstraints _tMOverviewURLValueConstraints = new OWGridConstraints();
		// Row 5 spanning both columns.
		_tMOverviewURLValueConstraints.row = 5;
		_tMOverviewURLValueConstraints.column = 1;
		_tMOverviewURLValueConstraints.rowspan = 1;
		_tMOverviewURLValueConstraints.colspan = 2;
		_tMOverviewURLValueConstraints.fill = 4;
		_tMOverviewURLValueConstraints.anchor = 108;
		_tMOverviewURLValueConstraints.insets.top = 0;
		_tMOverviewURLValueConstraints.insets.left = 4;
		_tMOverviewURLValueConstraints.insets.bottom = 0;
		_tMOverviewURLValueConstraints.insets.right = 4;
		_tMOverviewURLValueConstraints.preferredHeight = 17;
		_tMOverviewURLValueConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMOverviewURLValue, _tMOverviewURLValueConstraints);
		tMOverviewURLLabel = new OWFCLabel();
		tMOverviewURLLabel.setName("tMOverviewURLLabel");
		tMOverviewURLLabel_text = "Overview URL:";
		OWGridConstraints _tMOverviewURLLabelConstraints = new OWGridConstraints();
		// Row 4 spanning both columns.
		_tMOverviewURLLabelConstraints.row = 4;
		_tMOverviewURLLabelConstraints.column = 1;
		_tMOverviewURLLabelConstraints.rowspan = 1;
		_tMOverviewURLLabelConstraints.colspan = 2;
		_tMOverviewURLLabelConstraints.fill = 4;
		_tMOverviewURLLabelConstraints.anchor = 108;
		_tMOverviewURLLabelConstraints.insets.top = 4;
		_tMOverviewURLLabelConstraints.insets.left = 4;
		_tMOverviewURLLabelConstraints.insets.bottom = 0;
		_tMOverviewURLLabelConstraints.insets.right = 4;
		_tMOverviewURLLabelConstraints.preferredHeight = 17;
		_tMOverviewURLLabelConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMOverviewURLLabel, _tMOverviewURLLabelConstraints);
		tMOverviewDescValue = new OWFCLabel();
		tMOverviewDescValue.setName("tMOverviewDescValue");
		tMOverviewDescValue_text = "";
		OWGridConstraints _tMOverviewDescValueConstraints = new OWGridConstraints();
		// Row 7 spanning both columns.
		_tMOverviewDescValueConstraints.row = 7;
		_tMOverviewDescValueConstraints.column = 1;
		_tMOverviewDescValueConstraints.rowspan = 1;
		_tMOverviewDescValueConstraints.colspan = 2;
		_tMOverviewDescValueConstraints.fill = 4;
		_tMOverviewDescValueConstraints.anchor = 108;
		_tMOverviewDescValueConstraints.insets.top = 5;
		_tMOverviewDescValueConstraints.insets.left = 4;
		_tMOverviewDescValueConstraints.insets.bottom = 0;
		_tMOverviewDescValueConstraints.insets.right = 4;
		_tMOverviewDescValueConstraints.preferredHeight = 17;
		_tMOverviewDescValueConstraints.preferredWidth = 38;
		tMDetailsPanel
				.add(tMOverviewDescValue, _tMOverviewDescValueConstraints);
		tMOverviewDescLabel = new OWFCLabel();
		tMOverviewDescLabel.setName("tMOverviewDescLabel");
		tMOverviewDescLabel_text = "Overview Description:";
		OWGridConstraints _tMOverviewDescLabelConstraints = new OWGridConstraints();
		// Row 6 with a 12-pixel top inset.
		_tMOverviewDescLabelConstraints.row = 6;
		_tMOverviewDescLabelConstraints.column = 1;
		_tMOverviewDescLabelConstraints.rowspan = 1;
		_tMOverviewDescLabelConstraints.colspan = 2;
		_tMOverviewDescLabelConstraints.fill = 4;
		_tMOverviewDescLabelConstraints.anchor = 108;
		_tMOverviewDescLabelConstraints.insets.top = 12;
		_tMOverviewDescLabelConstraints.insets.left = 4;
		_tMOverviewDescLabelConstraints.insets.bottom = 0;
		_tMOverviewDescLabelConstraints.insets.right = 4;
		_tMOverviewDescLabelConstraints.preferredHeight = 17;
		_tMOverviewDescLabelConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMOverviewDescLabel, _tMOverviewDescLabelConstraints);
		tMNameValue = new OWFCLabel();
		tMNameValue.setName("tMNameValue");
		tMNameValue_text = "";
		OWGridConstraints _tMNameValueConstraints = new OWGridConstraints();
		// Row 2, column 2.
		_tMNameValueConstraints.row = 2;
		_tMNameValueConstraints.column = 2;
		_tMNameValueConstraints.rowspan = 1;
		_tMNameValueConstraints.colspan = 1;
		_tMNameValueConstraints.fill = 4;
		_tMNameValueConstraints.anchor = 108;
		_tMNameValueConstraints.insets.top = 4;
		_tMNameValueConstraints.insets.left = 4;
		_tMNameValueConstraints.insets.bottom = 0;
		_tMNameValueConstraints.insets.right = 4;
		_tMNameValueConstraints.preferredHeight = 17;
		_tMNameValueConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMNameValue, _tMNameValueConstraints);
		tMNameLabel = new OWFCLabel();
		tMNameLabel.setName("tMNameLabel");
		tMNameLabel_text = "Name:";
		OWGridConstraints _tMNameLabelConstraints = new OWGridConstraints();
		// Row 2, column 1.
		_tMNameLabelConstraints.row = 2;
		_tMNameLabelConstraints.column = 1;
		_tMNameLabelConstraints.rowspan = 1;
		_tMNameLabelConstraints.colspan = 1;
		_tMNameLabelConstraints.fill = 4;
		_tMNameLabelConstraints.anchor = 108;
		_tMNameLabelConstraints.insets.top = 4;
		_tMNameLabelConstraints.insets.left = 4;
		_tMNameLabelConstraints.insets.bottom = 0;
		_tMNameLabelConstraints.insets.right = 4;
		_tMNameLabelConstraints.preferredHeight = 17;
		_tMNameLabelConstraints.preferredWidth = 38;
		tMDetailsPanel.add(tMNameLabel, _tMNameLabelConstraints);
		tMInstPanel = new OWPanel();
		tMInstPanel.setName("tMInstPanel");
		OWGridConstraints _tMInstPanelConstraints = new OWGridConstraints();
		// Row 1 across all four columns.
		_tMInstPanelConstraints.row = 1;
		_tMInstPanelConstraints.column = 1;
		_tMInstPanelConstraints.rowspan = 1;
		_tMInstPanelConstraints.colspan = 4;
		_tMInstPanelConstraints.fill = 4;
		_tMInstPanelConstraints.anchor = 108;
		_tMInstPanelConstraints.insets.top = 0;
		_tMInstPanelConstraints.insets.left = 0;
		_tMInstPanelConstraints.insets.bottom = 0;
		_tMInstPanelConstraints.insets.right = 0;
		_tMInstPanelConstraints.preferredHeight = 250;
		_tMInstPanelConstraints.preferredWidth = 400;
		OWGridLayout tMInstPanel_layout = new OWGridLayout();
		// Rows of 34 and 97; columns of 85 and 239 (324).
		tMInstPanel_layout.addRow(new Double("34"), false);
		tMInstPanel_layout.addRow(new Double("97"), true);
		tMInstPanel_layout.addColumn(new Double("85"), false);
		tMInstPanel_layout.addColumn(new Double("239"), true);
		tMInstPanel.setLayout(tMInstPanel_layout);
		tModelInstanceDetailsPanel.add(tMInstPanel,
				_tMInstPanelConstraints);
		tMInstDescValue = new OWFCLabel();
		tMInstDescValue.setName("tMInstDescValue");
		tMInstDescValue_text = "";
		OWGridConstraints _tMInstDescValueConstraints = new OWGridConstraints();
		// Row 2, column 2.
		_tMInstDescValueConstraints.row = 2;
		_tMInstDescValueConstraints.column = 2;
		_tMInstDescValueConstraints.rowspan = 1;
		_tMInstDescValueConstraints.colspan = 1;
		_tMInstDescValueConstraints.fill = 4;
		_tMInstDescValueConstraints.anchor = 108;
		_tMInstDescValueConstraints.insets.top = 5;
		_tMInstDescValueConstraints.insets.left = 4;
		_tMInstDescValueConstraints.insets.bottom = 0;
		_tMInstDescValueConstraints.insets.right = 4;
		_tMInstDescValueConstraints.preferredHeight = 17;
		_tMInstDescValueConstraints.preferredWidth = 38;
		tMInstPanel.add(tMInstDescValue, _tMInstDescValueConstraints);
		tMInstDescLabel = new OWFCLabel();
		tMInstDescLabel.setName("tMInstDescLabel");
		tMInstDescLabel_text = "Description:";
		OWGridConstraints _tMInstDescLabelConstraints = new OWGridConstraints();
		// Row 2, column 1.
		_tMInstDescLabelConstraints.row = 2;
		_tMInstDescLabelConstraints.column = 1;
		_tMInstDescLabelConstraints.rowspan = 1;
		_tMInstDescLabelConstraints.colspan = 1;
		_tMInstDescLabelConstraints.fill = 4;
		_tMInstDescLabelConstraints.anchor = 108;
		_tMInstDescLabelConstraints.insets.top = 5;
		_tMInstDescLabelConstraints.insets.left = 4;
		_tMInstDescLabelConstraints.insets.bottom = 0;
		_tMInstDescLabelConstraints.insets.right = 4;
		_tMInstDescLabelConstraints.preferredHeight = 17;
		_tMInstDescLabelConstraints.preferredWidth = 38;
		tMInstPanel.add(tMInstDescLabel, _tMInstDescLabelConstraints);
		tMInstNameValue = new OWFCLabel();
		tMInstNameValue.setName("tMInstNameValue");
		tMInstNameValue_text = "";
		OWGridConstraints _tMInstNameValueConstraints = new OWGridConstraints();
		// Row 1, column 2.
		_tMInstNameValueConstraints.row = 1;
		_tMInstNameValueConstraints.column = 2;
		_tMInstNameValueConstraints.rowspan = 1;
		_tMInstNameValueConstraints.colspan = 1;
		_tMInstNameValueConstraints.fill = 4;
		_tMInstNameValueConstraints.anchor = 108;
		_tMInstNameValueConstraints.insets.top = 4;
		_tMInstNameValueConstraints.insets.left = 4;
		_tMInstNameValueConstraints.insets.bottom = 0;
		_tMInstNameValueConstraints.insets.right = 4;
		_tMInstNameValueConstraints.preferredHeight = 17;
		_tMInstNameValueConstraints.preferredWidth = 38;
		tMInstPanel.add(tMInstNameValue, _tMInstNameValueConstraints);
		tMInstNameLabel = new OWFCLabel();
		tMInstNameLabel.setName("tMInstNameLabel");
		tMInstNameLabel_text = "Name:";
		OWGridConstraints _tMInstNameLabelConstraints = new OWGridConstraints();
		// Row 1, column 1.
		_tMInstNameLabelConstraints.row = 1;
		_tMInstNameLabelConstraints.column = 1;
		_tMInstNameLabelConstraints.rowspan = 1;
		_tMInstNameLabelConstraints.colspan = 1;
		_tMInstNameLabelConstraints.fill = 4;
		_tMInstNameLabelConstraints.anchor = 108;
		_tMInstNameLabelConstraints.insets.top = 4;
		_tMInstNameLabelConstraints.insets.left = 4;
		_tMInstNameLabelConstraints.insets.bottom = 0;
		_tMInstNameLabelConstraints.insets.right = 4;
		_tMInstNameLabelConstraints.preferredHeight = 17;
		_tMInstNameLabelConstraints.preferredWidth = 38;
		tMInstPanel.add(tMInstNameLabel, _tMInstNameLabelConstraints);
		businessDetailsPanel = new OWPanel();
		businessDetailsPanel.setName("businessDetailsPanel");
		OWGridConstraints _businessDetailsPanelConstraints = new OWGridConstraints();
		// Same cell as the other detail panels.
		_businessDetailsPanelConstraints.row = 1;
		_businessDetailsPanelConstraints.column = 1;
		_businessDetailsPanelConstraints.rowspan = 1;
		_businessDetailsPanelConstraints.colspan = 1;
		_businessDetailsPanelConstraints.fill = 4;
		_businessDetailsPanelConstraints.anchor = 108;
		_businessDetailsPanelConstraints.insets.top = 2;
		_businessDetailsPanelConstraints.insets.left = 2;
		_businessDetailsPanelConstraints.insets.bottom = 2;
		_businessDetailsPanelConstraints.insets.right = 2;
		_businessDetailsPanelConstraints.preferredHeight = 250;
		_businessDetailsPanelConstraints.preferredWidth = 400;
		OWGridLayout businessDetailsPanel_layout = new OWGridLayout();
		// Rows of 109, 113, 113, 106 and 40 (481). Each row after the first is its sub-panel's
		// height plus the 5-pixel top inset: 113 = 108 + 5, 106 = 101 + 5, 40 = 35 + 5.
		businessDetailsPanel_layout.addRow(new Double("109"), true);
		businessDetailsPanel_layout.addRow(new Double("113"), false);
		businessDetailsPanel_layout.addRow(new Double("113"), false);
		businessDetailsPanel_layout.addRow(new Double("106"), false);
		businessDetailsPanel_layout.addRow(new Double("40"), true);
		businessDetailsPanel_layout.addColumn(new Double("81"), true);
		businessDetailsPanel_layout.addColumn(new Double("81"), true);
		businessDetailsPanel_layout.addColumn(new Double("81"), true);
		businessDetailsPanel_layout.addColumn(new Double("81"), true);
		businessDetailsPanel.setLayout(businessDetailsPanel_layout);
		resultDetailsSplitPane.add(businessDetailsPanel,
				_businessDetailsPanelConstraints);
		busDiscURLPanel = new OWPanel();
		busDiscURLPanel.setName("busDiscURLPanel");
		OWGridConstraints _busDiscURLPanelConstraints = new OWGridConstraints();
		// Row 5 with a 5-pixel top inset.
		_busDiscURLPanelConstraints.row = 5;
		_busDiscURLPanelConstraints.column = 1;
		_busDiscURLPanelConstraints.rowspan = 1;
		_busDiscURLPanelConstraints.colspan = 4;
		_busDiscURLPanelConstraints.fill = 4;
		_busDiscURLPanelConstraints.anchor = 108;
		_busDiscURLPanelConstraints.insets.top = 5;
		_busDiscURLPanelConstraints.insets.left = 0;
		_busDiscURLPanelConstraints.insets.bottom = 0;
		_busDiscURLPanelConstraints.insets.right = 0;
		_busDiscURLPanelConstraints.preferredHeight = 250;
		_busDiscURLPanelConstraints.preferredWidth = 400;
		OWGridLayout busDiscURLPanel_layout = new OWGridLayout();
		// Columns of 97 and 227 (324).
		busDiscURLPanel_layout.addRow(new Double("36"), false);
		busDiscURLPanel_layout.addColumn(new Double("97"), false);
		busDiscURLPanel_layout.addColumn(new Double("227"), true);
		busDiscURLPanel.setLayout(busDiscURLPanel_layout);
		businessDetailsPanel
				.add(busDiscURLPanel, _busDiscURLPanelConstraints);
		busDiscURLComboBox = new OWGDataWidget();
		busDiscURLComboBox.setName("busDiscURLComboBox");
		busDiscURLComboBox.setFloatable(true);
		busDiscURLComboBox.setSort(0);
		busDiscURLComboBox.setClip(0);
		busDiscURLComboBox.setLines(0);
		busDiscURLComboBox.setAutoResizeMode(0);
		busDiscURLComboBox.setSelectionMode(0);
		busDiscURLComboBox.setCellHeightSpacing(6);
		busDiscURLComboBox.setCellWidthSpacing(1);
		busDiscURLComboBox.setRowSelectionAllowed(true);
		// Column selection allowed, unlike maxRowComboBox and searchByTypeComboBox.
		busDiscURLComboBox.setColSelectionAllowed(true);
		busDiscURLComboBox.setViewCount(6);
		busDiscURLComboBox.setOrientation(0);
		busDiscURLComboBox.setStretch(0);
		busDiscURLComboBox.setAutoToolTipPolicy(0);
		busDiscURLComboBox.setVerticalAlignment(1);
		busDiscURLComboBox.setHorizontalAlignment(2);
		busDiscURLComboBox.setScrollToRow(-1);
		busDiscURLComboBox.setSelectionBackground(new java.awt.Color(
				(int) ((long) -6697729)));
		busDiscURLComboBox.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		busDiscURLComboBox.setLinesColor(new java.awt.Color(
				(int) ((long) -6710887)));
		busDiscURLComboBox.setModel(busDiscURLComboBoxStyleModel);
		busDiscURLComboBox
				.setColumnHeaderModel(busDiscURLComboBoxColHeaderStyleModel);
		busDiscURLComboBox.setRowHeaderModel(busDiscURLComboBoxRowHeaderStyleModel);
		busDiscURLComboBox.setAutoRefresh(true);
		busDiscURLComboBox.setViewType(7);
		OWGridConstraints _busDiscURLComboBoxConstraints = new OWGridConstraints();
		_busDiscURLComboBoxConstraints.row = 1;
		// Row 1, column 2.
		_busDiscURLComboBoxConstraints.column = 2;
		_busDiscURLComboBoxConstraints.rowspan = 1;
		_busDiscURLComboBoxConstraints.colspan = 1;
		_busDiscURLComboBoxConstraints.fill = 4;
		_busDiscURLComboBoxConstraints.anchor = 108;
		_busDiscURLComboBoxConstraints.insets.top = 0;
		_busDiscURLComboBoxConstraints.insets.left = 0;
		_busDiscURLComboBoxConstraints.insets.bottom = 0;
		_busDiscURLComboBoxConstraints.insets.right = 0;
		_busDiscURLComboBoxConstraints.preferredHeight = 41;
		_busDiscURLComboBoxConstraints.preferredWidth = 67;
		busDiscURLPanel.add(busDiscURLComboBox,
				_busDiscURLComboBoxConstraints);
		busDiscURLLabel = new OWFCLabel();
		busDiscURLLabel.setName("busDiscURLLabel");
		busDiscURLLabel_text = "Discovery URL:";
		OWGridConstraints _busDiscURLLabelConstraints = new OWGridConstraints();
		// Row 1, column 1.
		_busDiscURLLabelConstraints.row = 1;
		_busDiscURLLabelConstraints.column = 1;
		_busDiscURLLabelConstraints.rowspan = 1;
		_busDiscURLLabelConstraints.colspan = 1;
		_busDiscURLLabelConstraints.fill = 4;
		_busDiscURLLabelConstraints.anchor = 108;
		_busDiscURLLabelConstraints.insets.top = 4;
		_busDiscURLLabelConstraints.insets.left = 4;
		_busDiscURLLabelConstraints.insets.bottom = 4;
		_busDiscURLLabelConstraints.insets.right = 4;
		_busDiscURLLabelConstraints.preferredHeight = 17;
		_busDiscURLLabelConstraints.preferredWidth = 38;
		busDiscURLPanel.add(busDiscURLLabel, _busDiscURLLabelConstraints);
		busIdentPanel = new OWPanel();
		busIdentPanel.setName("busIdentPanel");
		OWGridConstraints _busIdentPanelConstraints = new OWGridConstraints();
		// Row 4 of businessDetailsPanel.
		_busIdentPanelConstraints.row = 4;
		_busIdentPanelConstraints.column = 1;
		_busIdentPanelConstraints.rowspan = 1;
		_busIdentPanelConstraints.colspan = 4;
		_busIdentPanelConstraints.fill = 4;
		_busIdentPanelConstraints.anchor = 108;
		_busIdentPanelConstraints.insets.top = 5;
		_busIdentPanelConstraints.insets.left = 0;
		_busIdentPanelConstraints.insets.bottom = 0;
		_busIdentPanelConstraints.insets.right = 0;
		_busIdentPanelConstraints.preferredHeight = 250;
		_busIdentPanelConstraints.preferredWidth = 400;
		OWGridLayout busIdentPanel_layout = new OWGridLayout();
		// Rows of 19 + 81 = 100; columns of 163 + 161 = 324.
		busIdentPanel_layout.addRow(new Double("19"), true);
		busIdentPanel_layout.addRow(new Double("81"), true);
		busIdentPanel_layout.addColumn(new Double("163"), false);
		busIdentPanel_layout.addColumn(new Double("161"), true);
		busIdentPanel.setLayout(busIdentPanel_layout);
		businessDetailsPanel.add(busIdentPanel, _busIdentPanelConstraints);
		busIdentLabel = new OWFCLabel();
		busIdentLabel.setName("busIdentLabel");
		busIdentLabel_text = "Identifiers:";
		OWGridConstraints _busIdentLabelConstraints = new OWGridConstraints();
		_busIdentLabelConstraints.row = 1;
		_busIdentLabelConstraints.column = 1;
		_busIdentLabelConstraints.rowspan = 1;
		_busIdentLabelConstraints.colspan = 1;
		_busIdentLabelConstraints.fill = 4;
		_busIdentLabelConstraints.anchor = 108;
		_busIdentLabelConstraints.insets.top = 4;
		_busIdentLabelConstraints.insets.left = 4;
		_busIdentLabelConstraints.insets.bottom = 4;
		_busIdentLabelConstraints.insets.right = 4;
		_busIdentLabelConstraints.preferredHeight = 17;
		_busIdentLabelConstraints.preferredWidth = 38;
		busIdentPanel.add(busIdentLabel, _busIdentLabelConstraints);
		busIdentTable = new OWGDataWidget();
		busIdentTable.setName("busIdentTable");
		busIdentTable.setFloatable(true);
		// Sort 1 and auto-resize mode 4, as for resultTree and the other tables.
		busIdentTable.setSort(1);
		busIdentTable.setClip(0);
		busIdentTable.setLines(0);
		busIdentTable.setAutoResizeMode(4);
		busIdentTable.setSelectionMode(0);
		busIdentTable.setCellHeightSpacing(1);
		busIdentTable.setCellWidthSpacing(1);
		busIdentTable.setRowSelectionAllowed(true);
		busIdentTable.setColSelectionAllowed(false);
		busIdentTable.setViewCount(0);
		busIdentTable.setOrientation(0);
		busIdentTable.setStretch(0);
		busIdentTable.setAutoToolTipPolicy(0);
		busIdentTable.setVerticalAlignment(1);
		busIdentTable.setHorizontalAlignment(2);
		busIdentTable.setScrollToRow(-1);
		busIdentTable.setSelectionBackground(new java.awt.Color(
				(int) ((long) -3355393)));
		busIdentTable.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		busIdentTable.setLinesColor(new java.awt.Color(
				(int) ((long) -6710887)));
		busIdentTable.setModel(busIdentTableStyleModel);
		busIdentTable.setColumnHeaderModel(busIdentTableColHeaderStyleModel);
		busIdentTable.setRowHeaderModel(busIdentTableRowHeaderStyleModel);
		busIdentTable.setAutoRefresh(true);
		busIdentTable.setViewType(6);
		OWGridConstraints _busIdentTableConstraints = new OWGridConstraints();
		// Row 2 across both columns; the preferred size of 403 by 482 is shared by all four
		// tables.
		_busIdentTableConstraints.row = 2;
		_busIdentTableConstraints.column = 1;
		_busIdentTableConstraints.rowspan = 1;
		_busIdentTableConstraints.colspan = 2;
		_busIdentTableConstraints.fill = 4;
		_busIdentTableConstraints.anchor = 108;
		_busIdentTableConstraints.insets.top = 0;
		_busIdentTableConstraints.insets.left = 0;
		_busIdentTableConstraints.insets.bottom = 0;
		_busIdentTableConstraints.insets.right = 0;
		_busIdentTableConstraints.preferredHeight = 403;
		_busIdentTableConstraints.preferredWidth = 482;
		busIdentPanel.add(busIdentTable, _busIdentTableConstraints);
		busClassPanel = new OWPanel();
		busClassPanel.setName("busClassPanel");
		OWGridConstraints _busClassPanelConstraints = new OWGridConstraints();
		// Row 3 of businessDetailsPanel.
		_busClassPanelConstraints.row = 3;
		_busClassPanelConstraints.column = 1;
		_busClassPanelConstraints.rowspan = 1;
		_busClassPanelConstraints.colspan = 4;
		_busClassPanelConstraints.fill = 4;
		_busClassPanelConstraints.anchor = 108;
		_busClassPanelConstraints.insets.top = 5;
		_busClassPanelConstraints.insets.left = 0;
		_busClassPanelConstraints.insets.bottom = 0;
		_busClassPanelConstraints.insets.right = 0;
		_busClassPanelConstraints.preferredHeight = 250;
		_busClassPanelConstraints.preferredWidth = 400;
		OWGridLayout busClassPanel_layout = new OWGridLayout();
		// Rows of 20 and 87; same columns as busIdentPanel.
		busClassPanel_layout.addRow(new Double("20"), true);
		busClassPanel_layout.addRow(new Double("87"), true);
		busClassPanel_layout.addColumn(new Double("163"), false);
		busClassPanel_layout.addColumn(new Double("161"), true);
		busClassPanel.setLayout(busClassPanel_layout);
		businessDetailsPanel.add(busClassPanel, _busClassPanelConstraints);
		busClassLabel = new OWFCLabel();
		busClassLabel.setName("busClassLabel");
		busClassLabel_text = "Classifications:";
		OWGridConstraints _busClassLabelConstraints = new OWGridConstraints();
		_busClassLabelConstraints.row = 1;
		_busClassLabelConstraints.column = 1;
		_busClassLabelConstraints.rowspan = 1;
		_busClassLabelConstraints.colspan = 1;
		_busClassLabelConstraints.fill = 4;
		_busClassLabelConstraints.anchor = 108;
		_busClassLabelConstraints.insets.top = 4;
		_busClassLabelConstraints.insets.left = 4;
		_busClassLabelConstraints.insets.bottom = 4;
		_busClassLabelConstraints.insets.right = 4;
		_busClassLabelConstraints.preferredHeight = 17;
		_busClassLabelConstraints.preferredWidth = 38;
		busClassPanel.add(busClassLabel, _busClassLabelConstraints);
		busClassTable = new OWGDataWidget();
		busClassTable.setName("busClassTable");
		busClassTable.setFloatable(true);
		busClassTable.setSort(1);
		busClassTable.setClip(0);
		busClassTable.setLines(0);
		busClassTable.setAutoResizeMode(4);
		busClassTable.setSelectionMode(0);
		busClassTable.setCellHeightSpacing(1);
		busClassTable.setCellWidthSpacing(1);
		busClassTable.setRowSelectionAllowed(true);
		busClassTable.setColSelectionAllowed(false);
		busClassTable.setViewCount(0);
		busClassTable.setOrientation(0);
		busClassTable.setStretch(0);
		busClassTable.setAutoToolTipPolicy(0);
		busClassTable.setVerticalAlignment(1);
		busClassTable.setHorizontalAlignment(2);
		busClassTable.setScrollToRow(-1);
		busClassTable.setSelectionBackground(new java.awt.Color(
				(int) ((long) -3355393)));
		busClassTable.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		busClassTable.setLinesColor(new java.awt.Color((int) ((long) -6710887)));
		busClassTable.setModel(busClassTableStyleModel);
		busClassTable.setColumnHeaderModel(busClassTableColHeaderStyleModel);
		busClassTable.setRowHeaderModel(busClassTableRowHeaderStyleModel);
		busClassTable.setAutoRefresh(true);
		busClassTable.setViewType(6);
		OWGridConstraints _busClassTableConstraints = new OWGridConstraints();
		// Row 2 across both columns.
		_busClassTableConstraints.row = 2;
		_busClassTableConstraints.column = 1;
		_busClassTableConstraints.rowspan = 1;
		_busClassTableConstraints.colspan = 2;
		_busClassTableConstraints.fill = 4;
		_busClassTableConstraints.anchor = 108;
		_busClassTableConstraints.insets.top = 0;
		_busClassTableConstraints.insets.left = 0;
		_busClassTableConstraints.insets.bottom = 0;
		_busClassTableConstraints.insets.right = 0;
		_busClassTableConstraints.preferredHeight = 403;
		_busClassTableConstraints.preferredWidth = 482;
		busClassPanel.add(busClassTable, _busClassTableConstraints);
		busContactPanel = new OWPanel();
		busContactPanel.setName("busContactPanel");
		OWGridConstraints _busContactPanelConstraints = new OWGridConstraints();
		// Row 2 of businessDetailsPanel.
		_busContactPanelConstraints.row = 2;
		_busContactPanelConstraints.column = 1;
		_busContactPanelConstraints.rowspan = 1;
		_busContactPanelConstraints.colspan = 4;
		_busContactPanelConstraints.fill = 4;
		_busContactPanelConstraints.anchor = 108;
		_busContactPanelConstraints.insets.top = 5;
		_busContactPanelConstraints.insets.left = 0;
		_busContactPanelConstraints.insets.bottom = 0;
		_busContactPanelConstraints.insets.right = 0;
		_busContactPanelConstraints.preferredHeight = 250;
		_busContactPanelConstraints.preferredWidth = 400;
		OWGridLayout busContactPanel_layout = new OWGridLayout();
		// Same grid as busClassPanel.
		busContactPanel_layout.addRow(new Double("20"), true);
		busContactPanel_layout.addRow(new Double("87"), true);
		busContactPanel_layout.addColumn(new Double("163"), false);
		busContactPanel_layout.addColumn(new Double("161"), true);
		busContactPanel.setLayout(busContactPanel_layout);
		businessDetailsPanel.add(busContactPanel, _busContactPanelConstraints);
		busContactLabel = new OWFCLabel();
		busContactLabel.setName("busContactLabel");
		busContactLabel_text = "Contacts:";
		OWGridConstraints _busContactLabelConstraints = new OWGridConstraints();
		_busContactLabelConstraints.row = 1;
		_busContactLabelConstraints.column = 1;
		_busContactLabelConstraints.rowspan = 1;
		_busContactLabelConstraints.colspan = 1;
		_busContactLabelConstraints.fill = 4;
		_busContactLabelConstraints.anchor = 108;
		_busContactLabelConstraints.insets.top = 4;
		_busContactLabelConstraints.insets.left = 4;
		_busContactLabelConstraints.insets.bottom = 4;
		_busContactLabelConstraints.insets.right = 4;
		_busContactLabelConstraints.preferredHeight = 17;
		_busContactLabelConstraints.preferredWidth = 38;
		busContactPanel.add(busContactLabel, _busContactLabelConstraints);
		busContactTable = new OWGDataWidget();
		busContactTable.setName("busContactTable");
		busContactTable.setFloatable(true);
		busContactTable.setSort(1);
		busContactTable.setClip(0);
		busContactTable.setLines(0);
		busContactTable.setAutoResizeMode(4);
		busContactTable.setSelectionMode(0);
		busContactTable.setCellHeightSpacing(1);
		busContactTable.setCellWidthSpacing(1);
		busContactTable.setRowSelectionAllowed(true);
		busContactTable.setColSelectionAllowed(false);
		busContactTable.setViewCount(0);
		busContactTable.setOrientation(0);
		busContactTable.setStretch(0);
		busContactTable.setAutoToolTipPolicy(0);
		busContactTable.setVerticalAlignment(1);
		busContactTable.setHorizontalAlignment(2);
		busContactTable.setScrollToRow(-1);
		busContactTable.setSelectionBackground(new java.awt.Color(
				(int) ((long) -3355393)));
		busContactTable.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		busContactTable.setLinesColor(new java.awt.Color(
				(int) ((long) -6710887)));
		busContactTable.setModel(busContactTableStyleModel);
		busContactTable.setColumnHeaderModel(busContactTableColHeaderStyleModel);
		busContactTable.setRowHeaderModel(busContactTableRowHeaderStyleModel);
		busContactTable.setAutoRefresh(true);
		busContactTable.setViewType(6);
		OWGridConstraints _busContactTableConstraints = new OWGridConstraints();
		// Row 2 across both columns.
		_busContactTableConstraints.row = 2;
		_busContactTableConstraints.column = 1;
		_busContactTableConstraints.rowspan = 1;
		_busContactTableConstraints.colspan = 2;
		_busContactTableConstraints.fill = 4;
		_busContactTableConstraints.anchor = 108;
		_busContactTableConstraints.insets.top = 0;
		_busContactTableConstraints.insets.left = 0;
		_busContactTableConstraints.insets.bottom = 0;
		_busContactTableConstraints.insets.right = 0;
		_busContactTableConstraints.preferredHeight = 403;
		_busContactTableConstraints.preferredWidth = 482;
		busContactPanel.add(busContactTable, _busContactTableConstraints);
		busNameDescPanel = new OWPanel();
		busNameDescPanel.setName("busNameDescPanel");
		OWGridConstraints _busNameDescPanelConstraints = new OWGridConstraints();
		// Row 1 with no top inset, directly under the titled border.
		_busNameDescPanelConstraints.row = 1;
		_busNameDescPanelConstraints.column = 1;
		_busNameDescPanelConstraints.rowspan = 1;
		_busNameDescPanelConstraints.colspan = 4;
		_busNameDescPanelConstraints.fill = 4;
		_busNameDescPanelConstraints.anchor = 108;
		_busNameDescPanelConstraints.insets.top = 0;
		_busNameDescPanelConstraints.insets.left = 0;
		_busNameDescPanelConstraints.insets.bottom = 0;
		_busNameDescPanelConstraints.insets.right = 0;
		_busNameDescPanelConstraints.preferredHeight = 250;
		_busNameDescPanelConstraints.preferredWidth = 400;
		OWGridLayout busNameDescPanel_layout = new OWGridLayout();
		// Rows of 24, 24 and 61; columns of 80 and 244.
		busNameDescPanel_layout.addRow(new Double("24"), false);
		busNameDescPanel_layout.addRow(new Double("24"), false);
		busNameDescPanel_layout.addRow(new Double("61"), true);
		busNameDescPanel_layout.addColumn(new Double("80"), false);
		busNameDescPanel_layout.addColumn(new Double("244"), true);
		busNameDescPanel.setLayout(busNameDescPanel_layout);
		businessDetailsPanel
				.add(busNameDescPanel, _busNameDescPanelConstraints);
		busKeyValue = new OWFCLabel();
		busKeyValue.setName("busKeyValue");
		busKeyValue_text = "";
		OWGridConstraints _busKeyValueConstraints = new OWGridConstraints();
		// Row 2, column 2.
		_busKeyValueConstraints.row = 2;
		_busKeyValueConstraints.column = 2;
		_busKeyValueConstraints.rowspan = 1;
		_busKeyValueConstraints.colspan = 1;
		_busKeyValueConstraints.fill = 4;
		_busKeyValueConstraints.anchor = 108;
		_busKeyValueConstraints.insets.top = 4;
		_busKeyValueConstraints.insets.left = 4;
		_busKeyValueConstraints.insets.bottom = 0;
		_busKeyValueConstraints.insets.right = 4;
		_busKeyValueConstraints.preferredHeight = 17;
		_busKeyValueConstraints.preferredWidth = 38;
		busNameDescPanel.add(busKeyValue, _busKeyValueConstraints);
		busKeyLabel = new OWFCLabel();
		busKeyLabel.setName("busKeyLabel");
		busKeyLabel_text = "Key:";
		OWGridConstraints _busKeyLabelConstraints = new OWGridConstraints();
		// Row 2, column 1.
		_busKeyLabelConstraints.row = 2;
		_busKeyLabelConstraints.column = 1;
		_busKeyLabelConstraints.rowspan = 1;
		_busKeyLabelConstraints.colspan = 1;
		_busKeyLabelConstraints.fill = 4;
		_busKeyLabelConstraints.anchor = 108;
		_busKeyLabelConstraints.insets.top = 4;
		_busKeyLabelConstraints.insets.left = 4;
		_busKeyLabelConstraints.insets.bottom = 0;
		_busKeyLabelConstraints.insets.right = 4;
		_busKeyLabelConstraints.preferredHeight = 17;
		_busKeyLabelConstraints.preferredWidth = 38;
		busNameDescPanel.add(busKeyLabel, _busKeyLabelConstraints);
		busDescValue = new OWFCLabel();
		busDescValue.setName("busDescValue");
		busDescValue_text = "";
		OWGridConstraints _busDescValueConstraints = new OWGridConstraints();
		// Row 3, column 2.
		_busDescValueConstraints.row = 3;
		_busDescValueConstraints.column = 2;
		_busDescValueConstraints.rowspan = 1;
		_busDescValueConstraints.colspan = 1;
		_busDescValueConstraints.fill = 4;
		_busDescValueConstraints.anchor = 108;
		_busDescValueConstraints.insets.top = 5;
		_busDescValueConstraints.insets.left = 4;
		_busDescValueConstraints.insets.bottom = 0;
		_busDescValueConstraints.insets.right = 4;
		_busDescValueConstraints.preferredHeight = 17;
		_busDescValueConstraints.preferredWidth = 38;
		busNameDescPanel.add(busDescValue, _busDescValueConstraints);
		busDescLabel = new OWFCLabel();
		busDescLabel.setName("busDescLabel");
		busDescLabel_text = "Description:";
		OWGridConstraints _busDescLabelConstraints = new OWGridConstraints();
		// Row 3, column 1.
		_busDescLabelConstraints.row = 3;
		_busDescLabelConstraints.column = 1;
		_busDescLabelConstraints.rowspan = 1;
		_busDescLabelConstraints.colspan = 1;
		_busDescLabelConstraints.fill = 4;
		_busDescLabelConstraints.anchor = 108;
		_busDescLabelConstraints.insets.top = 5;
		_busDescLabelConstraints.insets.left = 4;
		_busDescLabelConstraints.insets.bottom = 0;
		_busDescLabelConstraints.insets.right = 4;
		_busDescLabelConstraints.preferredHeight = 17;
		_busDescLabelConstraints.preferredWidth = 38;
		busNameDescPanel.add(busDescLabel, _busDescLabelConstraints);
		busNameValue = new OWFCLabel();
		busNameValue.setName("busNameValue");
		busNameValue_text = "";
		OWGridConstraints _busNameValueConstraints = new OWGridConstraints();
		// Row 1, column 2.
		_busNameValueConstraints.row = 1;
		_busNameValueConstraints.column = 2;
		_busNameValueConstraints.rowspan = 1;
		_busNameValueConstraints.colspan = 1;
		_busNameValueConstraints.fill = 4;
		_busNameValueConstraints.anchor = 108;
		_busNameValueConstraints.insets.top = 4;
		_busNameValueConstraints.insets.left = 4;
		_busNameValueConstraints.insets.bottom = 0;
		_busNameValueConstraints.insets.right = 4;
		_busNameValueConstraints.preferredHeight = 17;
		_busNameValueConstraints.preferredWidth = 38;
		busNameDescPanel.add(busNameValue, _busNameValueConstraints);
		busNameLabel = new OWFCLabel();
		busNameLabel.setName("busNameLabel");
		busNameLabel_text = "Name:";
		OWGridConstraints _busNameLabelConstraints = new OWGridConstraints();
		// Row 1, column 1.
		_busNameLabelConstraints.row = 1;
		_busNameLabelConstraints.column = 1;
		_busNameLabelConstraints.rowspan = 1;
		_busNameLabelConstraints.colspan = 1;
		_busNameLabelConstraints.fill = 4;
		_busNameLabelConstraints.anchor = 108;
		_busNameLabelConstraints.insets.top = 4;
		_busNameLabelConstraints.insets.left = 4;
		_busNameLabelConstraints.insets.bottom = 0;
		_busNameLabelConstraints.insets.right = 4;
		_busNameLabelConstraints.preferredHeight = 17;
		_busNameLabelConstraints.preferredWidth = 38;
		busNameDescPanel.add(busNameLabel, _busNameLabelConstraints);
		serviceDetailsPanel = new OWPanel();
		serviceDetailsPanel.setName("serviceDetailsPanel");
		OWGridConstraints _serviceDetailsPanelConstraints = new OWGridConstraints();
		// Same cell as the other detail panels.
		_serviceDetailsPanelConstraints.row = 1;
		_serviceDetailsPanelConstraints.column = 1;
		_serviceDetailsPanelConstraints.rowspan = 1;
		_serviceDetailsPanelConstraints.colspan = 1;
		_serviceDetailsPanelConstraints.fill = 4;
		_serviceDetailsPanelConstraints.anchor = 108;
		_serviceDetailsPanelConstraints.insets.top = 2;
		_serviceDetailsPanelConstraints.insets.left = 2;
		_serviceDetailsPanelConstraints.insets.bottom = 2;
		_serviceDetailsPanelConstraints.insets.right = 2;
		_serviceDetailsPanelConstraints.preferredHeight = 250;
		_serviceDetailsPanelConstraints.preferredWidth = 400;
		OWGridLayout serviceDetailsPanel_layout = new OWGridLayout();
		// Rows of 161, 153, 46 and 120 (480); only the first two rows receive children.
		serviceDetailsPanel_layout.addRow(new Double("161"), true);
		serviceDetailsPanel_layout.addRow(new Double("153"), true);
		serviceDetailsPanel_layout.addRow(new Double("46"), true);
		serviceDetailsPanel_layout.addRow(new Double("120"), true);
		serviceDetailsPanel_layout.addColumn(new Double("81"), true);
		serviceDetailsPanel_layout.addColumn(new Double("81"), true);
		serviceDetailsPanel_layout.addColumn(new Double("81"), true);
		serviceDetailsPanel_layout.addColumn(new Double("81"), true);
		serviceDetailsPanel.setLayout(serviceDetailsPanel_layout);
		resultDetailsSplitPane.add(serviceDetailsPanel,
				_serviceDetailsPanelConstraints);
		servClassPanel = new OWPanel();
		servClassPanel.setName("servClassPanel");
		OWGridConstraints _servClassPanelConstraints = new OWGridConstraints();
		// Row 2 with a 5-pixel top inset.
		_servClassPanelConstraints.row = 2;
		_servClassPanelConstraints.column = 1;
		_servClassPanelConstraints.rowspan = 1;
		_servClassPanelConstraints.colspan = 4;
		_servClassPanelConstraints.fill = 4;
		_servClassPanelConstraints.anchor = 108;
		_servClassPanelConstraints.insets.top = 5;
		_servClassPanelConstraints.insets.left = 0;
		_servClassPanelConstraints.insets.bottom = 0;
		_servClassPanelConstraints.insets.right = 0;
		_servClassPanelConstraints.preferredHeight = 250;
		_servClassPanelConstraints.preferredWidth = 400;
		OWGridLayout servClassPanel_layout = new OWGridLayout();
		// Rows of 27 and 120; columns of 163 and 161.
		servClassPanel_layout.addRow(new Double("27"), true);
		servClassPanel_layout.addRow(new Double("120"), true);
		servClassPanel_layout.addColumn(new Double("163"), false);
		servClassPanel_layout.addColumn(new Double("161"), true);
		servClassPanel.setLayout(servClassPanel_layout);
		serviceDetailsPanel.add(servClassPanel, _servClassPanelConstraints);
		servClassLabel = new OWFCLabel();
		servClassLabel.setName("servClassLabel");
		servClassLabel_text = "Classifications:";
		OWGridConstraints _servClassLabelConstraints = new OWGridConstraints();
		_servClassLabelConstraints.row = 1;
		_servClassLabelConstraints.column = 1;
		_servClassLabelConstraints.rowspan = 1;
		_servClassLabelConstraints.colspan = 1;
		_servClassLabelConstraints.fill = 4;
		_servClassLabelConstraints.anchor = 108;
		_servClassLabelConstraints.insets.top = 4;
		_servClassLabelConstraints.insets.left = 4;
		_servClassLabelConstraints.insets.bottom = 4;
		_servClassLabelConstraints.insets.right = 4;
		_servClassLabelConstraints.preferredHeight = 17;
		_servClassLabelConstraints.preferredWidth = 38;
		servClassPanel.add(servClassLabel, _servClassLabelConstraints);
		servClassTable = new OWGDataWidget();
		servClassTable.setName("servClassTable");
		servClassTable.setFloatable(true);
		servClassTable.setSort(1);
		servClassTable.setClip(0);
		servClassTable.setLines(0);
		servClassTable.setAutoResizeMode(4);
		servClassTable.setSelectionMode(0);
		servClassTable.setCellHeightSpacing(1);
		servClassTable.setCellWidthSpacing(1);
		servClassTable.setRowSelectionAllowed(true);
		servClassTable.setColSelectionAllowed(false);
		servClassTable.setViewCount(0);
		servClassTable.setOrientation(0);
		servClassTable.setStretch(0);
		servClassTable.setAutoToolTipPolicy(0);
		servClassTable.setVerticalAlignment(1);
		servClassTable.setHorizontalAlignment(2);
		servClassTable.setScrollToRow(-1);
		servClassTable.setSelectionBackground(new java.awt.Color(
				(int) ((long) -3355393)));
		servClassTable.setSelectionForeground(new java.awt.Color(
				(int) ((long) -16777216)));
		servClassTable.setLinesColor(new java.awt.Color(
				(int) ((long) -6710887)));
		servClassTable.setModel(servClassTableStyleModel);
		servClassTable.setColumnHeaderModel(servClassTableColHeaderStyleModel);
		servClassTable.setRowHeaderModel(servClassTableRowHeaderStyleModel);
		servClassTable.setAutoRefresh(true);
		servClassTable.setViewType(6);
		OWGridConstraints _servClassTableConstraints = new OWGridConstraints();
		// Row 2 across both columns.
		_servClassTableConstraints.row = 2;
		_servClassTableConstraints.column = 1;
		_servClassTableConstraints.rowspan = 1;
		_servClassTableConstraints.colspan = 2;
		_servClassTableConstraints.fill = 4;
		_servClassTableConstraints.anchor = 108;
		_servClassTableConstraints.insets.top = 0;
		_servClassTableConstraints.insets.left = 0;
		_servClassTableConstraints.insets.bottom = 0;
		_servClassTableConstraints.insets.right = 0;
		_servClassTableConstraints.preferredHeight = 403;
		_servClassTableConstraints.preferredWidth = 482;
		servClassPanel.add(servClassTable, _servClassTableConstraints);
		servNameDescPanel = new OWPanel();
		servNameDescPanel.setName("servNameDescPanel");
		OWGridConstraints _servNameDescPanelConstraints = new OWGridConstraints();
		// Row 1 with no top inset.
		_servNameDescPanelConstraints.row = 1;
		_servNameDescPanelConstraints.column = 1;
		_servNameDescPanelConstraints.rowspan = 1;
		_servNameDescPanelConstraints.colspan = 4;
		_servNameDescPanelConstraints.fill = 4;
		_servNameDescPanelConstraints.anchor = 108;
		_servNameDescPanelConstraints.insets.top = 0;
		_servNameDescPanelConstraints.insets.left = 0;
		_servNameDescPanelConstraints.insets.bottom = 0;
		_servNameDescPanelConstraints.insets.right = 0;
		_servNameDescPanelConstraints.preferredHeight = 250;
		_servNameDescPanelConstraints.preferredWidth = 400;
		OWGridLayout servNameDescPanel_layout = new OWGridLayout();
		// Rows of 24, 24 and 113; columns of 80 and 244.
		servNameDescPanel_layout.addRow(new Double("24"), false);
		servNameDescPanel_layout.addRow(new Double("24"), false);
		servNameDescPanel_layout.addRow(new Double("113"), true);
		servNameDescPanel_layout.addColumn(new Double("80"), false);
		servNameDescPanel_layout.addColumn(new Double("244"), true);
		servNameDescPanel.setLayout(servNameDescPanel_layout);
		serviceDetailsPanel.add(servNameDescPanel,
				_servNameDescPanelConstraints);
		servKeyvalue = new OWFCLabel();
		servKeyvalue.setName("servKeyvalue");
		servKeyvalue_text = "";
		OWGridConstraints _servKeyvalueConstraints = new OWGridConstraints();
		// Row 2, column 2.
		_servKeyvalueConstraints.row = 2;
		_servKeyvalueConstraints.column = 2;
		_servKeyvalueConstraints.rowspan = 1;
		_servKeyvalueConstraints.colspan = 1;
		_servKeyvalueConstraints.fill = 4;
		_servKeyvalueConstraints.anchor = 108;
		_servKeyvalueConstraints.insets.top = 4;
		_servKeyvalueConstraints.insets.left = 4;
		_servKeyvalueConstraints.insets.bottom = 0;
		_servKeyvalueConstraints.insets.right = 4;
		_servKeyvalueConstraints.preferredHeight = 17;
		_servKeyvalueConstraints.preferredWidth = 38;
		servNameDescPanel.add(servKeyvalue, _servKeyvalueConstraints);
		servKeyLabel = new OWFCLabel();
		servKeyLabel.setName("servKeyLabel");
		servKeyLabel_text = "Key:";
		OWGridConstraints _servKeyLabelConstraints = new OWGridConstraints();
		// Row 2, column 1.
		_servKeyLabelConstraints.row = 2;
		_servKeyLabelConstraints.column = 1;
		_servKeyLabelConstraints.rowspan = 1;
		_servKeyLabelConstraints.colspan = 1;
		_servKeyLabelConstraints.fill = 4;
		_servKeyLabelConstraints.anchor = 108;
		_servKeyLabelConstraints.insets.top = 4;
		_servKeyLabelConstraints.insets.left = 4;
		_servKeyLabelConstraints.insets.bottom = 0;
		_servKeyLabelConstraints.insets.right = 4;
		_servKeyLabelConstraints.preferredHeight = 17;
		_servKeyLabelConstraints.preferredWidth = 38;
		servNameDescPanel.add(servKeyLabel, _servKeyLabelConstraints);
		servDescValue = new OWFCLabel();
		servDescValue.setName("servDescValue");
		servDescValue_text = "";
		OWGridConstraints _servDescValueConstraints = new OWGridConstraints();
		// Row 3, column 2.
		_servDescValueConstraints.row = 3;
		_servDescValueConstraints.column = 2;
		_servDescValueConstraints.rowspan = 1;
		_servDescValueConstraints.colspan = 1;
		_servDescValueConstraints.fill = 4;
		_servDescValueConstraints.anchor = 108;
		_servDescValueConstraints.insets.top = 5;
		_servDescValueConstraints.insets.left = 4;
		_servDescValueConstraints.insets.bottom = 0;
		_servDescValueConstraints.insets.right = 4;
		_servDescValueConstraints.preferredHeight = 17;
		_servDescValueConstraints.preferredWidth = 38;
		servNameDescPanel.add(servDescValue, _servDescValueConstraints);
		servDescLabel = new OWFCLabel();
		servDescLabel.setName("servDescLabel");
		servDescLabel_text = "Description:";
		OWGridConstraints _servDescLabelConstraints = new OWGridConstraints();
		// Row 3, column 1.
		_servDescLabelConstraints.row = 3;
		_servDescLabelConstraints.column = 1;
		_servDescLabelConstraints.rowspan = 1;
		_servDescLabelConstraints.colspan = 1;
		_servDescLabelConstraints.fill = 4;
		_servDescLabelConstraints.anchor = 108;
		_servDescLabelConstraints.insets.top = 5;
		_servDescLabelConstraints.insets.left = 4;
		_servDescLabelConstraints.insets.bottom = 0;
		_servDescLabelConstraints.insets.right = 4;
		_servDescLabelConstraints.preferredHeight = 17;
		_servDescLabelConstraints.preferredWidth = 38;
		servNameDescPanel.add(servDescLabel, _servDescLabelConstraints);
		servNameValue = new OWFCLabel();
		servNameValue.setName("servNameValue");
		servNameValue_text = "";
		OWGridConstraints _servNameValueConstraints = new OWGridConstraints();
		// Row 1, column 2.
		_servNameValueConstraints.row = 1;
		_servNameValueConstraints.column = 2;
		_servNameValueConstraints.rowspan = 1;
		_servNameValueConstraints.colspan = 1;
		_servNameValueConstraints.fill = 4;
		_servNameValueConstraints.anchor = 108;
		_servNameValueConstraints.insets.top = 4;
		_servNameValueConstraints.insets.left = 4;
		_servNameValueConstraints.insets.bottom = 0;
		_servNameValueConstraints.insets.right = 4;
		_servNameValueConstraints.preferredHeight = 17;
		_servNameValueConstraints.preferredWidth = 38;
		servNameDescPanel.add(servNameValue, _servNameValueConstraints);
		servNameLabel = new OWFCLabel();
		servNameLabel.setName("servNameLabel");
		servNameLabel_text = "Name:";
		OWGridConstraints _servNameLabelConstraints = new OWGridConstraints();
		// Row 1, column 1.
		_servNameLabelConstraints.row = 1;
		_servNameLabelConstraints.column = 1;
		_servNameLabelConstraints.rowspan = 1;
		_servNameLabelConstraints.colspan = 1;
		_servNameLabelConstraints.fill = 4;
		_servNameLabelConstraints.anchor = 108;
		_servNameLabelConstraints.insets.top = 4;
		_servNameLabelConstraints.insets.left = 4;
		_servNameLabelConstraints.insets.bottom = 0;
		_servNameLabelConstraints.insets.right = 4;
		_servNameLabelConstraints.preferredHeight = 17;
		_servNameLabelConstraints.preferredWidth = 38;
		servNameDescPanel.add(servNameLabel, _servNameLabelConstraints);
		bindingDetailsPanel = new OWPanel();
		bindingDetailsPanel.setName("bindingDetailsPanel");
		OWGridConstraints _bindingDetailsPanelConstraints = new OWGridConstraints();
		// Same cell as the other detail panels.
		_bindingDetailsPanelConstraints.row = 1;
		_bindingDetailsPanelConstraints.column = 1;
		_bindingDetailsPanelConstraints.rowspan = 1;
		_bindingDetailsPanelConstraints.colspan = 1;
		_bindingDetailsPanelConstraints.fill = 4;
		_bindingDetailsPanelConstraints.anchor = 108;
		_bindingDetailsPanelConstraints.insets.top = 2;
		_bindingDetailsPanelConstraints.insets.left = 2;
		_bindingDetailsPanelConstraints.insets.bottom = 2;
		_bindingDetailsPanelConstraints.insets.right = 2;
		_bindingDetailsPanelConstraints.preferredHeight = 250;
		_bindingDetailsPanelConstraints.preferredWidth = 400;
		OWGridLayout bindingDetailsPanel_layout = new OWGridLayout();
		// Rows of 258, 70, 60 and 93 (481); only row 1 receives a child.
		bindingDetailsPanel_layout.addRow(new Double("258"), true);
		bindingDetailsPanel_layout.addRow(new Double("70"), true);
		bindingDetailsPanel_layout.addRow(new Double("60"), true);
		bindingDetailsPanel_layout.addRow(new Double("93"), true);
		bindingDetailsPanel_layout.addColumn(new Double("81"), true);
		bindingDetailsPanel_layout.addColumn(new Double("81"), true);
		bindingDetailsPanel_layout.addColumn(new Double("81"), true);
		bindingDetailsPanel_layout.addColumn(new Double("81"), true);
		bindingDetailsPanel.setLayout(bindingDetailsPanel_layout);
		resultDetailsSplitPane.add(bindingDetailsPanel,
				_bindingDetailsPanelConstraints);
		bindTemplatePanel = new OWPanel();
		bindTemplatePanel.setName("bindTemplatePanel");
		OWGridConstraints _bindTemplatePanelConstraints = new OWGridConstraints();
		// Row 1 across all four columns.
		_bindTemplatePanelConstraints.row = 1;
		_bindTemplatePanelConstraints.column = 1;
		_bindTemplatePanelConstraints.rowspan = 1;
		_bindTemplatePanelConstraints.colspan = 4;
		_bindTemplatePanelConstraints.fill = 4;
		_bindTemplatePanelConstraints.anchor = 108;
		_bindTemplatePanelConstraints.insets.top = 0;
		_bindTemplatePanelConstraints.insets.left = 0;
		_bindTemplatePanelConstraints.insets.bottom = 0;
		_bindTemplatePanelConstraints.insets.right = 0;
		_bindTemplatePanelConstraints.preferredHeight = 250;
		_bindTemplatePanelConstraints.preferredWidth = 400;
		OWGridLayout bindTemplatePanel_layout = new OWGridLayout();
		// Rows of 32 × 3 + 162 = 258; columns of 85 + 239 = 324.
		bindTemplatePanel_layout.addRow(new Double("32"), false);
		bindTemplatePanel_layout.addRow(new Double("32"), false);
		bindTemplatePanel_layout.addRow(new Double("32"), false);
		bindTemplatePanel_layout.addRow(new Double("162"), true);
		bindTemplatePanel_layout.addColumn(new Double("85"), false);
		bindTemplatePanel_layout.addColumn(new Double("239"), true);
		bindTemplatePanel.setLayout(bindTemplatePanel_layout);
		bindingDetailsPanel.add(bindTemplatePanel,
				_bindTemplatePanelConstraints);
		bindKeyValue = new OWFCLabel();
		bindKeyValue.setName("bindKeyValue");
		bindKeyValue_text = "";
		OWGridConstraints _bindKeyValueConstraints = new OWGridConstraints();
		// Row 2, column 2.
		_bindKeyValueConstraints.row = 2;
		_bindKeyValueConstraints.column = 2;
		_bindKeyValueConstraints.rowspan = 1;
		_bindKeyValueConstraints.colspan = 1;
		_bindKeyValueConstraints.fill = 4;
		_bindKeyValueConstraints.anchor = 108;
		_bindKeyValueConstraints.insets.top = 4;
		_bindKeyValueConstraints.insets.left = 4;
		_bindKeyValueConstraints.insets.bottom = 0;
		_bindKeyValueConstraints.insets.right = 4;
		_bindKeyValueConstraints.preferredHeight = 17;
		_bindKeyValueConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindKeyValue, _bindKeyValueConstraints);
		bindKeyLabel = new OWFCLabel();
		bindKeyLabel.setName("bindKeyLabel");
		bindKeyLabel_text = "Binding Key:";
		OWGridConstraints _bindKeyLabelConstraints = new OWGridConstraints();
		// Row 2, column 1.
		_bindKeyLabelConstraints.row = 2;
		_bindKeyLabelConstraints.column = 1;
		_bindKeyLabelConstraints.rowspan = 1;
		_bindKeyLabelConstraints.colspan = 1;
		_bindKeyLabelConstraints.fill = 4;
		_bindKeyLabelConstraints.anchor = 108;
		_bindKeyLabelConstraints.insets.top = 4;
		_bindKeyLabelConstraints.insets.left = 4;
		_bindKeyLabelConstraints.insets.bottom = 0;
		_bindKeyLabelConstraints.insets.right = 4;
		_bindKeyLabelConstraints.preferredHeight = 17;
		_bindKeyLabelConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindKeyLabel, _bindKeyLabelConstraints);
		bindAccessPtURLTypeValue = new OWFCLabel();
		bindAccessPtURLTypeValue.setName("bindAccessPtURLTypeValue");
		bindAccessPtURLTypeValue_text = "";
		OWGridConstraints _bindAccessPtURLTypeValueConstraints = new OWGridConstraints();
		// Row 3, column 2.
		_bindAccessPtURLTypeValueConstraints.row = 3;
		_bindAccessPtURLTypeValueConstraints.column = 2;
		_bindAccessPtURLTypeValueConstraints.rowspan = 1;
		_bindAccessPtURLTypeValueConstraints.colspan = 1;
		_bindAccessPtURLTypeValueConstraints.fill = 4;
		_bindAccessPtURLTypeValueConstraints.anchor = 108;
		_bindAccessPtURLTypeValueConstraints.insets.top = 4;
		_bindAccessPtURLTypeValueConstraints.insets.left = 4;
		_bindAccessPtURLTypeValueConstraints.insets.bottom = 0;
		_bindAccessPtURLTypeValueConstraints.insets.right = 4;
		_bindAccessPtURLTypeValueConstraints.preferredHeight = 17;
		_bindAccessPtURLTypeValueConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindAccessPtURLTypeValue,
				_bindAccessPtURLTypeValueConstraints);
		bindURLLabel = new OWFCLabel();
		bindURLLabel.setName("bindURLLabel");
		bindURLLabel_text = "URL Type:";
		OWGridConstraints _bindURLLabelConstraints = new OWGridConstraints();
		// Row 3, column 1.
		_bindURLLabelConstraints.row = 3;
		_bindURLLabelConstraints.column = 1;
		_bindURLLabelConstraints.rowspan = 1;
		_bindURLLabelConstraints.colspan = 1;
		_bindURLLabelConstraints.fill = 4;
		_bindURLLabelConstraints.anchor = 108;
		_bindURLLabelConstraints.insets.top = 4;
		_bindURLLabelConstraints.insets.left = 4;
		_bindURLLabelConstraints.insets.bottom = 0;
		_bindURLLabelConstraints.insets.right = 4;
		_bindURLLabelConstraints.preferredHeight = 17;
		_bindURLLabelConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindURLLabel, _bindURLLabelConstraints);
		bindDescValue = new OWFCLabel();
		bindDescValue.setName("bindDescValue");
		bindDescValue_text = "";
		OWGridConstraints _bindDescValueConstraints = new OWGridConstraints();
		// Row 4, column 2.
		_bindDescValueConstraints.row = 4;
		_bindDescValueConstraints.column = 2;
		_bindDescValueConstraints.rowspan = 1;
		_bindDescValueConstraints.colspan = 1;
		_bindDescValueConstraints.fill = 4;
		_bindDescValueConstraints.anchor = 108;
		_bindDescValueConstraints.insets.top = 5;
		_bindDescValueConstraints.insets.left = 4;
		_bindDescValueConstraints.insets.bottom = 0;
		_bindDescValueConstraints.insets.right = 4;
		_bindDescValueConstraints.preferredHeight = 17;
		_bindDescValueConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindDescValue, _bindDescValueConstraints);
		bindDescLabel = new OWFCLabel();
		bindDescLabel.setName("bindDescLabel");
		bindDescLabel_text = "Description:";
		OWGridConstraints _bindDescLabelConstraints = new OWGridConstraints();
		// Row 4, column 1.
		_bindDescLabelConstraints.row = 4;
		_bindDescLabelConstraints.column = 1;
		_bindDescLabelConstraints.rowspan = 1;
		_bindDescLabelConstraints.colspan = 1;
		_bindDescLabelConstraints.fill = 4;
		_bindDescLabelConstraints.anchor = 108;
		_bindDescLabelConstraints.insets.top = 5;
		_bindDescLabelConstraints.insets.left = 4;
		_bindDescLabelConstraints.insets.bottom = 0;
		_bindDescLabelConstraints.insets.right = 4;
		_bindDescLabelConstraints.preferredHeight = 17;
		_bindDescLabelConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindDescLabel, _bindDescLabelConstraints);
		bindAccessPtValue = new OWFCLabel();
		bindAccessPtValue.setName("bindAccessPtValue");
		bindAccessPtValue_text = "";
		OWGridConstraints _bindAccessPtValueConstraints = new OWGridConstraints();
		// Row 1, column 2.
		_bindAccessPtValueConstraints.row = 1;
		_bindAccessPtValueConstraints.column = 2;
		_bindAccessPtValueConstraints.rowspan = 1;
		_bindAccessPtValueConstraints.colspan = 1;
		_bindAccessPtValueConstraints.fill = 4;
		_bindAccessPtValueConstraints.anchor = 108;
		_bindAccessPtValueConstraints.insets.top = 4;
		_bindAccessPtValueConstraints.insets.left = 4;
		_bindAccessPtValueConstraints.insets.bottom = 0;
		_bindAccessPtValueConstraints.insets.right = 4;
		_bindAccessPtValueConstraints.preferredHeight = 17;
		_bindAccessPtValueConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindAccessPtValue, _bindAccessPtValueConstraints);
		bindAccessPtLabel = new OWFCLabel();
		bindAccessPtLabel.setName("bindAccessPtLabel");
		bindAccessPtLabel_text = "Access Point:";
		OWGridConstraints _bindAccessPtLabelConstraints = new OWGridConstraints();
		// Row 1, column 1.
		_bindAccessPtLabelConstraints.row = 1;
		_bindAccessPtLabelConstraints.column = 1;
		_bindAccessPtLabelConstraints.rowspan = 1;
		_bindAccessPtLabelConstraints.colspan = 1;
		_bindAccessPtLabelConstraints.fill = 4;
		_bindAccessPtLabelConstraints.anchor = 108;
		_bindAccessPtLabelConstraints.insets.top = 4;
		_bindAccessPtLabelConstraints.insets.left = 4;
		_bindAccessPtLabelConstraints.insets.bottom = 0;
		_bindAccessPtLabelConstraints.insets.right = 4;
		_bindAccessPtLabelConstraints.preferredHeight = 17;
		_bindAccessPtLabelConstraints.preferredWidth = 38;
		bindTemplatePanel.add(bindAccessPtLabel, _bindAccessPtLabelConstraints);
		// Index 0 is searchTab, which was added first, so the form opens on the Search tab.
		searchTabbedPane.setSelectedIndex(0);
		// Title and mnemonic are set only after the tab has been added to searchTabbedPane.
		searchTab.setTitle("Search");
		searchTab.setMnemonic('H');

		try {
			// Same OWBlob loading with a not-found fallback as for displayMessageLabel, here for
			// the search16 image.
			searchTab.setIcon(new javax.swing.ImageIcon(
					new com.obviro.runtime.OWBlob(
							"com.obviro.common.images.search16", "").getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			searchTab.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		// The groups are built here, after every button they hold exists; until these lines run
		// the sort checkboxes and radio buttons are not grouped.
		byNameDateButtonGroup = new OWFCButtonGroup();
		byNameDateButtonGroup.addButton(byDateCheckBox);
		byNameDateButtonGroup.addButton(byNameCheckBox);
		ascDescDateButtonGroup = new OWFCButtonGroup();
		ascDescDateButtonGroup.addButton(ascDateRadioButton);
		ascDescDateButtonGroup.addButton(descDateRadioButton);
		ascDescNameButtonGroup = new OWFCButtonGroup();
		ascDescNameButtonGroup.addButton(descNameRadioButton);
		ascDescNameButtonGroup.addButton(ascNameRadioButton);
		// Title and mnemonic for the second tab, set after it was added.
		resultsTab.setTitle("Results");
		resultsTab.setMnemonic('R');

		try {
			// Same loading and fallback for the history16 image.
			resultsTab.setIcon(new javax.swing.ImageIcon(
					new com.obviro.runtime.OWBlob(
							"com.obviro.common.images.history16", "").getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			resultsTab.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		// -1 is passed to setDividerLocation again now that both sides of the split have been
		// added.
		resultSplitPane.setDividerLocation(-1);

		// setGUIDefaults needs every component field assigned, so it runs only after the whole
		// tree is built, and it overwrites bounds, colours, text and enabled state set above.
		this.setGUIDefaults();
		// Runs last, after the defaults, so changes made by the hook are not overwritten by
		// setGUIDefaults.
		post_onCreate();
	}




	/**
	 * Copies the current text and selection of labels, buttons, checkboxes, radio buttons and text
	 * fields into the superclass's *_text and *_selected fields. Panels and data widgets are not
	 * copied, so their state has to be read from the widgets themselves. A component added to the
	 * form needs a line here and a matching one in setScreenData.
	 */
	@Override
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		// Each line reads one widget into one field, so the order of the lines does not change the
		// result.
		displayMessageLabel_text = displayMessageLabel.getText();
		searchButton_text = searchButton.getText();
		maxRowLabel_text = maxRowLabel.getText();
		exactMatchCheckBox_selected = exactMatchCheckBox.isSelected();
		exactMatchCheckBox_text = exactMatchCheckBox.getText();
		caseSensitiveCheckBox_selected = caseSensitiveCheckBox.isSelected();
		caseSensitiveCheckBox_text = caseSensitiveCheckBox.getText();
		// The radio buttons are read one by one; the button group objects are not consulted.
		descDateRadioButton_selected = descDateRadioButton.isSelected();
		descDateRadioButton_text = descDateRadioButton.getText();
		ascDateRadioButton_selected = ascDateRadioButton.isSelected();
		ascDateRadioButton_text = ascDateRadioButton.getText();
		ascNameRadioButton_selected = ascNameRadioButton.isSelected();
		ascNameRadioButton_text = ascNameRadioButton.getText();
		descNameRadioButton_selected = descNameRadioButton.isSelected();
		descNameRadioButton_text = descNameRadioButton.getText();
		byDateCheckBox_selected = byDateCheckBox.isSelected();
		byDateCheckBox_text = byDateCheckBox.getText();
		byNameCheckBox_selected = byNameCheckBox.isSelected();
		byNameCheckBox_text = byNameCheckBox.getText();
		startWithTextField_text = startWithTextField.getText();
		clearSelectionButton_text = clearSelectionButton.getText();
		refreshProfilesButton_text = refreshProfilesButton.getText();
		selectAllCheckBox_selected = selectAllCheckBox.isSelected();
		selectAllCheckBox_text = selectAllCheckBox.getText();
		profilesLabel_text = profilesLabel.getText();
		findInResultButton_text = findInResultButton.getText();
		searchInResultTextField_text = searchInResultTextField.getText();
		viewWSDLButton_text = viewWSDLButton.getText();
		integrateWSDLButton_text = integrateWSDLButton.getText();
		searchForTypeLabel_text = searchForTypeLabel.getText();
		tMDescValue_text = tMDescValue.getText();
		tMDescLabel_text = tMDescLabel.getText();
		tMKeyValue_text = tMKeyValue.getText();
		tMKeyLabel_text = tMKeyLabel.getText();
		tMOverviewURLValue_text = tMOverviewURLValue.getText();
		tMOverviewURLLabel_text = tMOverviewURLLabel.getText();
		tMOverviewDescValue_text = tMOverviewDescValue.getText();
		tMOverviewDescLabel_text = tMOverviewDescLabel.getText();
		tMNameValue_text = tMNameValue.getText();
		tMNameLabel_text = tMNameLabel.getText();
		tMInstDescValue_text = tMInstDescValue.getText();
		tMInstDescLabel_text = tMInstDescLabel.getText();
		tMInstNameValue_text = tMInstNameValue.getText();
		tMInstNameLabel_text = tMInstNameLabel.getText();
		busDiscURLLabel_text = busDiscURLLabel.getText();
		busIdentLabel_text = busIdentLabel.getText();
		busClassLabel_text = busClassLabel.getText();
		busContactLabel_text = busContactLabel.getText();
		busKeyValue_text = busKeyValue.getText();
		busKeyLabel_text = busKeyLabel.getText();
		busDescValue_text = busDescValue.getText();
		busDescLabel_text = busDescLabel.getText();
		busNameValue_text = busNameValue.getText();
		busNameLabel_text = busNameLabel.getText();
		servClassLabel_text = servClassLabel.getText();
		servKeyvalue_text = servKeyvalue.getText();
		servKeyLabel_text = servKeyLabel.getText();
		servDescValue_text = servDescValue.getText();
		servDescLabel_text = servDescLabel.getText();
		servNameValue_text = servNameValue.getText();
		servNameLabel_text = servNameLabel.getText();
		bindKeyValue_text = bindKeyValue.getText();
		bindKeyLabel_text = bindKeyLabel.getText();
		bindAccessPtURLTypeValue_text = bindAccessPtURLTypeValue.getText();
		bindURLLabel_text = bindURLLabel.getText();
		bindDescValue_text = bindDescValue.getText();
		bindDescLabel_text = bindDescLabel.getText();
		bindAccessPtValue_text = bindAccessPtValue.getText();
		bindAccessPtLabel_text = bindAccessPtLabel.getText();
	}

	/**
	 * Reverse of getScreenData: pushes the mirror fields back into the same widgets, so calling it
	 * right after getScreenData leaves the screen as it was. A null *_text field is passed
	 * straight to setText.
	 */
	@Override
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		displayMessageLabel.setText(displayMessageLabel_text);
		searchButton.setText(searchButton_text);
		maxRowLabel.setText(maxRowLabel_text);
		// For each button the selection is restored before its text.
		exactMatchCheckBox.setSelected(exactMatchCheckBox_selected);
		exactMatchCheckBox.setText(exactMatchCheckBox_text);
		caseSensitiveCheckBox.setSelected(caseSensitiveCheckBox_selected);
		caseSensitiveCheckBox.setText(caseSensitiveCheckBox_text);
		// Radio selections are applied in field order: descDate, ascDate, ascName, descName.
		descDateRadioButton.setSelected(descDateRadioButton_selected);
		descDateRadioButton.setText(descDateRadioButton_text);
		ascDateRadioButton.setSelected(ascDateRadioButton_selected);
		ascDateRadioButton.setText(ascDateRadioButton_text);
		ascNameRadioButton.setSelected(ascNameRadioButton_selected);
		ascNameRadioButton.setText(ascNameRadioButton_text);
		descNameRadioButton.setSelected(descNameRadioButton_selected);
		descNameRadioButton.setText(descNameRadioButton_text);
		byDateCheckBox.setSelected(byDateCheckBox_selected);
		byDateCheckBox.setText(byDateCheckBox_text);
		byNameCheckBox.setSelected(byNameCheckBox_selected);
		byNameCheckBox.setText(byNameCheckBox_text);
		startWithTextField.setText(startWithTextField_text);
		clearSelectionButton.setText(clearSelectionButton_text);
		refreshProfilesButton.setText(refreshProfilesButton_text);
		selectAllCheckBox.setSelected(selectAllCheckBox_selected);
		selectAllCheckBox.setText(selectAllCheckBox_text);
		profilesLabel.setText(profilesLabel_text);
		findInResultButton.setText(findInResultButton_text);
		searchInResultTextField.setText(searchInResultTextField_text);
		viewWSDLButton.setText(viewWSDLButton_text);
		integrateWSDLButton.setText(integrateWSDLButton_text);
		searchForTypeLabel.setText(searchForTypeLabel_text);
		tMDescValue.setText(tMDescValue_text);
		tMDescLabel.setText(tMDescLabel_text);
		tMKeyValue.setText(tMKeyValue_text);
		tMKeyLabel.setText(tMKeyLabel_text);
		tMOverviewURLValue.setText(tMOverviewURLValue_text);
		tMOverviewURLLabel.setText(tMOverviewURLLabel_text);
		tMOverviewDescValue.setText(tMOverviewDescValue_text);
		tMOverviewDescLabel.setText(tMOverviewDescLabel_text);
		tMNameValue.setText(tMNameValue_text);
		tMNameLabel.setText(tMNameLabel_text);
		tMInstDescValue.setText(tMInstDescValue_text);
		tMInstDescLabel.setText(tMInstDescLabel_text);
		tMInstNameValue.setText(tMInstNameValue_text);
		tMInstNameLabel.setText(tMInstNameLabel_text);
		busDiscURLLabel.setText(busDiscURLLabel_text);
		busIdentLabel.setText(busIdentLabel_text);
		busClassLabel.setText(busClassLabel_text);
		busContactLabel.setText(busContactLabel_text);
		busKeyValue.setText(busKeyValue_text);
		busKeyLabel.setText(busKeyLabel_text);
		busDescValue.setText(busDescValue_text);
		busDescLabel.setText(busDescLabel_text);
		busNameValue.setText(busNameValue_text);
		busNameLabel.setText(busNameLabel_text);
		servClassLabel.setText(servClassLabel_text);
		servKeyvalue.setText(servKeyvalue_text);
		servKeyLabel.setText(servKeyLabel_text);
		servDescValue.setText(servDescValue_text);
		servDescLabel.setText(servDescLabel_text);
		servNameValue.setText(servNameValue_text);
		servNameLabel.setText(servNameLabel_text);
		bindKeyValue.setText(bindKeyValue_text);
		bindKeyLabel.setText(bindKeyLabel_text);
		bindAccessPtURLTypeValue.setText(bindAccessPtURLTypeValue_text);
		bindURLLabel.setText(bindURLLabel_text);
		bindDescValue.setText(bindDescValue_text);
		bindDescLabel.setText(bindDescLabel_text);
		bindAccessPtValue.setText(bindAccessPtValue_text);
		bindAccessPtLabel.setText(bindAccessPtLabel_text);
	}

	/**
	 * Walks the component tree depth-first. A component implementing IOWRuntimeForm is cast to
	 * OWFCParentPanel, given this form's controller and asked to start its own listeners, and the
	 * walk does not go inside it; other Containers are searched recursively and plain components
	 * are skipped. An IOWRuntimeForm that is not an OWFCParentPanel would fail the cast with
	 * ClassCastException.
	 */
	private void initAllCompsListeners(java.awt.Component[] pComps)
	throws Exception
	{
		for (int i = 0; i < pComps.length; i++)
		{
			// Checked before the Container test, so a nested form is handled as a form rather than
			// searched as a plain container.
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof java.awt.Container)
			{
				// Recurses into the container's children; an empty child array ends that branch.
				initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
			}
		}
	}

	/**
	 * Starts the superclass's listeners first, then those of every nested runtime form that
	 * initAllCompsListeners finds from the form's direct children down.
	 */
	@Override
	public void initListeners() throws java.lang.Exception
	{
		super.initListeners();
		java.awt.Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}

	@Override
	public void setReference(boolean pIsReference)
	{
		// Stored with no other effect; getReference returns it unchanged.
		isReference = pIsReference;
	}

	@Override
	public boolean getReference()
	{
		return isReference;
	}

	/**
	 * Stops the superclass's listeners first. Unlike initListeners, the loop below checks only the
	 * direct children of the form, so a runtime form nested inside a panel is not reached here;
	 * each one found is handed the controller before its listeners stop.
	 */
	@Override
	public void stopListeners() throws java.lang.Exception
	{
		super.stopListeners();
		// Direct children only; no recursion follows.
		java.awt.Component[] _comps = this.getComponents();
		//LOOP THROUGH ALL COMPONENTS...
		for (int i = 0; i < _comps.length; i++)
		{
			//IF THE COMP IS AN IOWRUNTIMEFORM...
			if(_comps[i] instanceof IOWRuntimeForm)
			{
				//SET THE CONTROLLER....
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				//STOP ALL LISTENERS...
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}
	/**
	 * Fixed 705 by 635: 635 is the sum of the top grid's rows (565 + 38 + 32) and 705 the width
	 * given to displayMessageLabel in setGUIDefaults.
	 */
	@Override
	public java.awt.Dimension getPreferredSize()
	{
		return new java.awt.Dimension(705, 635);
	}

	/**
	 * Dispatches searchButtonTrigger. With a controller the form is marked busy, processTrigger
	 * receives the trigger name and the source component, and the finally block clears busy even
	 * if processTrigger throws, letting that exception reach the caller. Without a controller
	 * handleTrigger runs, and any exception it throws is printed and swallowed.
	 */
	public void searchButton_onAction(ActionEvent pActionEvent)
	{
		// The cast relies on the event source being an AWT Component, which holds for the button
		// this handler is registered on.
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("searchButtonTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : searchButtonTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("searchButtonTrigger",
					_parentObj);
			}
		}
		finally
		{
			// The controller is fetched again rather than reused, so busy is cleared on whichever
			// controller is set once the trigger has run.
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Same dispatch pattern as searchButton_onAction with sortByDateTrigger, except that the event
	 * is stored in mouseEvent first.
	 */
	public void byDateCheckBox_onMouseClick(MouseEvent pMouseEvent)
	{
		// Stored before dispatch, so the field holds this click while the trigger runs.
		mouseEvent = pMouseEvent;
		java.awt.Component _parentObj = (java.awt.Component) pMouseEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("sortByDateTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : sortByDateTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("sortByDateTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Same pattern with sortByNameTrigger, also storing the event in mouseEvent first.
	 */
	public void byNameCheckBox_onMouseClick(MouseEvent pMouseEvent)
	{
		mouseEvent = pMouseEvent;
		java.awt.Component _parentObj = (java.awt.Component) pMouseEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("sortByNameTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : sortByNameTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("sortByNameTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Same dispatch pattern with clearSelectionTrigger.
	 */
	public void clearSelectionButton_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("clearSelectionTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : clearSelectionTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("clearSelectionTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Same dispatch pattern with reloadProfilesTrigger.
	 */
	public void refreshProfilesButton_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("reloadProfilesTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : reloadProfilesTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("reloadProfilesTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Same dispatch pattern with selectAllProfilesTrigger.
	 */
	public void selectAllCheckBox_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("selectAllProfilesTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : selectAllProfilesTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("selectAllProfilesTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Finds the component by the name given with setName in onCreate, which matches its field
	 * name, then reads the named property through OWReflectionUtil. An unknown component name
	 * throws an Exception that names it; what happens for an unknown property is left to
	 * OWReflectionUtil.
	 */
	public Object getGUIPropertyValue(String pComponentName,
		String pPropertyName)
		throws Exception
	{
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Same lookup as getGUIPropertyValue, then writes pPropertyValue to the named property through
	 * OWReflectionUtil; an unknown component name throws before anything is written.
	 */
	public void setGUIPropertyValue(String pComponentName,
		String pPropertyName,
		Object pPropertyValue)
		throws Exception
	{
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Same lookup, then invokes the named method on the component with the single pParam argument
	 * and returns its result.
	 */
	public Object callGUIMethod(String pComponentName,
		String pMethodName,
		Object pParam)
		throws Exception
	{
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	/**
	 * Stub method; returns an empty Vector.
	 */
	@Override
	public Vector readModel(String pName)
	{
		// pName is not read and a new Vector is made on each call, so every caller gets its own
		// empty list.
		Vector _retVec = new Vector();



		return _retVec;
	}

	/**
	 * Stub that receives a runtime object; it stores nothing.
	 */
	@Override
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{


		Object _obj = null;


	}
}
