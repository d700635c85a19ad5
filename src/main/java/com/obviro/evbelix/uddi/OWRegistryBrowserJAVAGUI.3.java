package com.obviro.evbelix.uddi;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCButtonGroup;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCRadioButton;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWButtonGroup;

/**
 * Builds the registry browser screen: lays out the search, results and
 * detail panels and wires up their widgets and button groups.
 */
public class OWRegistryBrowserJAVAGUI extends OWRegistryBrowserGENERIC {

	public OWFCLabel displayMessageLabel = null;

	public OWPanel registryBrowserPanel = null;

	public OWTabbedPaneContainer searchTabbedPane = null;

	public OWTabPanelContainer searchTab = null;

	public OWPanel searchPanel = null;

	public OWPanel searchButtonPanel = null;

	public OWFCButton2 searchButton = null;

	public OWPanel optionPanel = null;

	public OWGDataWidget maxRowComboBox = null;

	public OWFCLabel maxRowLabel = null;

	public OWFCCheckBox exactMatchCheckBox = null;

	public OWFCCheckBox caseSensitiveCheckBox = null;

	public OWPanel sortByPanel = null;

	public IOWButtonGroup byNameDateButtonGroup = null;

	public IOWButtonGroup ascDescDateButtonGroup = null;

	public IOWButtonGroup ascDescNameButtonGroup = null;

	public OWFCRadioButton descDateRadioButton = null;

	public OWFCRadioButton ascDateRadioButton = null;

	public OWFCRadioButton ascNameRadioButton = null;

	public OWFCRadioButton descNameRadioButton = null;

	public OWFCCheckBox byDateCheckBox = null;

	public OWFCCheckBox byNameCheckBox = null;

	public OWPanel startWithPanel = null;

	public OWFCTextField startWithTextField = null;

	public OWPanel searchForPanel = null;

	public OWGDataWidget searchByTypeComboBox = null;

	public OWPanel searchInPanel = null;

	public OWFCButton2 clearSelectionButton = null;

	public OWFCButton2 refreshProfilesButton = null;

	public OWFCCheckBox selectAllCheckBox = null;

	public OWFCLabel profilesLabel = null;

	public OWGDataWidget profilesList = null;

	public OWTabPanelContainer resultsTab = null;

	public OWSplitPaneContainer resultSplitPane = null;

	public OWPanel resultTreeSplitPane = null;

	public OWPanel resultPanel = null;

	public OWPanel resultTreePanel = null;

	public OWFCButton2 findInResultButton = null;

	public OWFCTextField searchInResultTextField = null;

	public OWGDataWidget resultTree = null;

	public OWPanel resultButtonPanel = null;

	public OWFCButton2 viewWSDLButton = null;

	public OWFCButton2 integrateWSDLButton = null;

	public OWPanel resultSearchForPanel = null;

	public OWFCLabel searchForTypeLabel = null;

	public OWPanel resultDetailsSplitPane = null;

	public OWPanel noDetailsPanel = null;

	public OWPanel tModelInstanceDetailsPanel = null;

	public OWPanel tMDetailsPanel = null;

	public OWFCLabel tMDescValue = null;

	public OWFCLabel tMDescLabel = null;

	public OWFCLabel tMKeyValue = null;

	public OWFCLabel tMKeyLabel = null;

	public OWFCLabel tMOverviewURLValue = null;

	public OWFCLabel tMOverviewURLLabel = null;

	public OWFCLabel tMOverviewDescValue = null;

	public OWFCLabel tMOverviewDescLabel = null;

	public OWFCLabel tMNameValue = null;

	public OWFCLabel tMNameLabel = null;

	public OWPanel tMInstPanel = null;

	public OWFCLabel tMInstDescValue = null;

	public OWFCLabel tMInstDescLabel = null;

	public OWFCLabel tMInstNameValue = null;

	public OWFCLabel tMInstNameLabel = null;

	public OWPanel businessDetailsPanel = null;

	public OWPanel busDiscURLPanel = null;

	public OWGDataWidget busDiscURLComboBox = null;

	public OWFCLabel busDiscURLLabel = null;

	public OWPanel busIdentPanel = null;

	public OWFCLabel busIdentLabel = null;

	public OWGDataWidget busIdentTable = null;

	public OWPanel busClassPanel = null;

	public OWFCLabel busClassLabel = null;

	public OWGDataWidget busClassTable = null;

	public OWPanel busContactPanel = null;

	public OWFCLabel busContactLabel = null;

	public OWGDataWidget busContactTable = null;

	public OWPanel busNameDescPanel = null;

	public OWFCLabel busKeyValue = null;

	public OWFCLabel busKeyLabel = null;

	public OWFCLabel busDescValue = null;

	public OWFCLabel busDescLabel = null;

	public OWFCLabel busNameValue = null;

	public OWFCLabel busNameLabel = null;

	public OWPanel serviceDetailsPanel = null;

	public OWPanel servClassPanel = null;

	public OWFCLabel servClassLabel = null;

	public OWGDataWidget servClassTable = null;

	public OWPanel servNameDescPanel = null;

	public OWFCLabel servKeyvalue = null;

	public OWFCLabel servKeyLabel = null;

	public OWFCLabel servDescValue = null;

	public OWFCLabel servDescLabel = null;

	public OWFCLabel servNameValue = null;

	public OWFCLabel servNameLabel = null;

	public OWPanel bindingDetailsPanel = null;

	public OWFCLabel bindDescValue = null;

	/**
	 * Builds the components of the screen, lays them out and applies the
	 * GUI defaults.
	 */
	@Override
	public void onCreate() {

		// This runs before anything below reads the inherited style models and _text fields.
		super.onCreate();
		// Dropping the children already on this form means a repeated build yields one copy of
		// each widget rather than a second set stacked on the first.
		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		// Rows are listed top to bottom and columns left to right, and the constraints count both
		// from 1. The form has three rows (565, 38, 32) and three columns (561, 114, 28). The
		// browser panel takes row 1 and the message label row 3, both across all three columns.
		// Nothing in this method is placed in row 2.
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
			// The theme call's result is discarded, and setBackground is reached through the
			// class. A failure is printed and skipped, so the form still builds with the
			// background it already had.
			OWThemeUtility.getInstance();
			// Color(int) takes the low 24 bits as red, green and blue and gives an opaque colour.
			// The value fits in an int, so the long cast changes nothing. -3223858 is 0xFFCECECE,
			// which gives RGB (206, 206, 206).
			OWThemeUtility.setBackground(this, new java.awt.Color(
					(int) ((long) -3223858)));
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		setName("registryBrowserForm");
		this.registryBrowserForm_title = "UDDI Registry Browser";
		displayMessageLabel = new OWFCLabel();
		displayMessageLabel.setName("displayMessageLabel");
		// The label's text goes into the inherited displayMessageLabel_text field instead of being
		// set on the widget. Every label in this method follows this pattern, while buttons and
		// check boxes take their text directly through setText.
		displayMessageLabel_text = "No Message";

		// The icon data comes from an OWBlob looked up by name. Any exception on the way is
		// caught, so a missing image leaves a placeholder icon instead of stopping the rest of the
		// screen from being built. ImageIcon reports undecodable image data through its load
		// status rather than by throwing, so this catch only sees failures raised before the icon
		// exists.
		try {
			displayMessageLabel.setIcon(new javax.swing.ImageIcon(
					new com.obviro.runtime.OWBlob(
							"com.obviro.common.images.information16", "")
							.getData()));
		} catch (Exception _e) {
			// The log line is the class name followed directly by the message, with no separator.
			// When the exception has no message, string concatenation appends the text "null".
			System.out.println(this.getClass().getName() + _e.getMessage());
			displayMessageLabel.setIcon(OWImageUtils
					.getBlobNotFoundImageIcon());
		}
		displayMessageLabel.setIconTextGap(4);
		OWGridConstraints _displayMessageLabelConstraints = new OWGridConstraints();
		// Row 3 is the 32-high bottom row of the form grid.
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
		searchTabbedPane_layout.addRow(new Double("555"), true);
		searchTabbedPane_layout.addColumn(new Double("695"), true);
		searchTabbedPane.setLayout(searchTabbedPane_layout);
		// The tabbed pane spans both rows and both columns of registryBrowserPanel (518 + 37 high,
		// 347 + 347 wide), so it fills the whole panel.
		registryBrowserPanel.add(searchTabbedPane, _searchTabbedPaneConstraints);
		searchTab = new OWTabPanelContainer();
		searchTab.setName("searchTab");
		OWGridConstraints _searchTabConstraints = new OWGridConstraints();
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
		_searchPanelConstraints.insets.top = 4;
		_searchPanelConstraints.insets.left = 4;
		_searchPanelConstraints.insets.bottom = 4;
		_searchPanelConstraints.insets.right = 4;
		_searchPanelConstraints.preferredHeight = 250;
		_searchPanelConstraints.preferredWidth = 400;
		// searchPanel rows hold, top to bottom, searchInPanel (1), searchForPanel (2),
		// startWithPanel (3), sortByPanel (4), optionPanel (5) and searchButtonPanel (6). Each
		// child spans both columns, 353 + 324 = 677 wide. Adding a section means adding a row here
		// and shifting the row numbers of every section below it.
		OWGridLayout searchPanel_layout = new OWGridLayout();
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
		// The 9-32-9 rows put the button in the middle row. The 495 column on the left stays
		// empty, so the Search button sits at the right, in the 175 column.
		OWGridLayout searchButtonPanel_layout = new OWGridLayout();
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
		// The handler is named by a string, so the compiler does not tie it to a method. Renaming
		// searchButton_onAction without changing this literal is not caught at build time. The
		// same holds for every adapter below.
		searchButton.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(
				this, "searchButton_onAction"));
		searchButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo(
				"com.obviro.common.images.search16", ""));
		searchButton.setRolloverEnabled(false);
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
		_searchButtonConstraints.insets.left = 15;
		_searchButtonConstraints.insets.bottom = 0;
		_searchButtonConstraints.insets.right = 21;
		_searchButtonConstraints.preferredHeight = 27;
		_searchButtonConstraints.preferredWidth = 79;
		searchButtonPanel.add(searchButton, _searchButtonConstraints);
		optionPanel = new OWPanel();
		optionPanel.setName("optionPanel");
		OWGridConstraints _optionPanelConstraints = new OWGridConstraints();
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
		// Left to right: Case Sensitive, Exact Match, the "Maximum Rows:" label, then
		// maxRowComboBox.
		OWGridLayout optionPanel_layout = new OWGridLayout();
		optionPanel_layout.addRow(new Double("29"), false);
		optionPanel_layout.addColumn(new Double("205"), true);
		optionPanel_layout.addColumn(new Double("193"), true);
		optionPanel_layout.addColumn(new Double("106"), true);
		optionPanel_layout.addColumn(new Double("153"), true);
		optionPanel.setLayout(optionPanel_layout);
		searchPanel.add(optionPanel, _optionPanelConstraints);
		maxRowComboBox = new OWGDataWidget();
		maxRowComboBox.setName("maxRowComboBox");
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
		// The three style models are inherited fields, read here after super.onCreate() has
		// returned. Each widget has its own trio, named after it.
		maxRowComboBox.setModel(maxRowComboBoxStyleModel);
		maxRowComboBox.setColumnHeaderModel(maxRowComboBoxColHeaderStyleModel);
		maxRowComboBox.setRowHeaderModel(maxRowComboBoxRowHeaderStyleModel);
		maxRowComboBox.setAutoRefresh(true);
		// The widgets built with this block differ mainly in view type. The three named as combo
		// boxes use 7, resultTree uses 3, the detail tables use 6 and profilesList uses 5. When
		// copying a block for a new widget, start from one with the matching view type.
		maxRowComboBox.setViewType(7);
		OWGridConstraints _maxRowComboBoxConstraints = new OWGridConstraints();
		_maxRowComboBoxConstraints.row = 1;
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
		caseSensitiveCheckBox.setMnemonic('V');
		caseSensitiveCheckBox.setActionCommand("");
		caseSensitiveCheckBox.setRolloverEnabled(false);
		caseSensitiveCheckBox.setHorizontalAlignment(2);
		caseSensitiveCheckBox.setHorizontalTextPosition(11);
		caseSensitiveCheckBox.setVerticalAlignment(0);
		caseSensitiveCheckBox.setVerticalTextPosition(0);
		OWGridConstraints _caseSensitiveCheckBoxConstraints = new OWGridConstraints();
		_caseSensitiveCheckBoxConstraints.row = 1;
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
		// sortByPanel is a 2 x 3 grid. Row 1 holds Name with its Ascending/Descending pair, and
		// row 2 holds Date with its pair. Column 2 is always Ascending and column 3 Descending.
		// The button groups pair these buttons by field, not by position, so the constraints below
		// must keep each pair in its own row.
		OWGridLayout sortByPanel_layout = new OWGridLayout();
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
		descDateRadioButton.setMnemonic((char) 0);
		descDateRadioButton.setActionCommand("");
		descDateRadioButton.setRolloverEnabled(false);
		descDateRadioButton.setHorizontalAlignment(2);
		descDateRadioButton.setHorizontalTextPosition(11);
		descDateRadioButton.setVerticalAlignment(0);
		descDateRadioButton.setVerticalTextPosition(0);
		OWGridConstraints _descDateRadioButtonConstraints = new OWGridConstraints();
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
		// The Date and Name check boxes react through mouse listeners, unlike the buttons, which
		// use action listeners. Both pass 2 to the adapter along with the method name.
		byDateCheckBox.addMouseListener(new com.obviro.common.guiutil.OWMethodMouseAdapter(
				this, "byDateCheckBox_onMouseClick", 2));
		OWGridConstraints _byDateCheckBoxConstraints = new OWGridConstraints();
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
		byNameCheckBox.addMouseListener(new com.obviro.common.guiutil.OWMethodMouseAdapter(
				this, "byNameCheckBox_onMouseClick", 2));
		OWGridConstraints _byNameCheckBoxConstraints = new OWGridConstraints();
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
		startWithPanel_layout.addRow(new Double("40"), false);
		startWithPanel_layout.addColumn(new Double("72"), true);
		startWithPanel_layout.addColumn(new Double("585"), true);
		startWithPanel.setLayout(startWithPanel_layout);
		searchPanel.add(startWithPanel, _startWithPanelConstraints);
		startWithTextField = new OWFCTextField();
		startWithTextField.setName("startWithTextField");
		startWithTextField.setSelectAllOnTab(false);
		startWithTextField.setSelectAllOnFocus(false);
		// The field text and startWithTextField_text both hold "sh"; keep them equal. The results
		// header default in searchForTypeLabel_text names the same prefix, so a new default prefix
		// means updating that text too.
		startWithTextField.setText("sh");
		startWithTextField.setEditable(true);
		startWithTextField.setFocusAccelerator('W');
		startWithTextField_text = "sh";
		OWGridConstraints _startWithTextFieldConstraints = new OWGridConstraints();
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
		// searchInPanel: the "Registry Profiles:" label is in row 1 and the profile list spans all
		// four columns in row 2. Select All, Clear Selection and Refresh sit in row 3 at columns
		// 1, 3 and 4, leaving column 2 empty as a spacer.
		OWGridLayout searchInPanel_layout = new OWGridLayout();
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
		selectAllCheckBox
				.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(
						this, "selectAllCheckBox_onAction"));
		selectAllCheckBox.setRolloverEnabled(false);
		selectAllCheckBox.setHorizontalAlignment(2);
		selectAllCheckBox.setHorizontalTextPosition(11);
		selectAllCheckBox.setVerticalAlignment(0);
		selectAllCheckBox.setVerticalTextPosition(0);
		OWGridConstraints _selectAllCheckBoxConstraints = new OWGridConstraints();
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
		// profilesList is the only widget here given selection mode 2; all the others use 0.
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
		searchTabbedPane.add(resultsTab, _resultsTabConstraints);
		resultSplitPane = new OWSplitPaneContainer();
		resultSplitPane.setName("resultSplitPane");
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
		// The grid on the split pane matches the XY boxes of its two children: one 519 row and one
		// 682 column.
		OWGridLayout resultSplitPane_layout = new OWGridLayout();
		resultSplitPane_layout.addRow(new Double("519"), true);
		resultSplitPane_layout.addColumn(new Double("682"), true);
		resultSplitPane.setLayout(resultSplitPane_layout);
		resultsTab.add(resultSplitPane, _resultSplitPaneConstraints);
		resultTreeSplitPane = new OWPanel();
		resultTreeSplitPane.setName("resultTreeSplitPane");
		// Split pane children are placed with OWXYConstraints, not grid cells. Both sides sit at
		// (0, 0) and are 519 high, matching the single 519 row of resultSplitPane. Their widths
		// plus the 8-pixel divider fill its 682 column: 329 + 8 + 345 = 682. Keep these in step if
		// the divider size or either side changes.
		OWXYConstraints _resultTreeSplitPaneConstraints = new OWXYConstraints();
		_resultTreeSplitPaneConstraints.setX(0);
		_resultTreeSplitPaneConstraints.setY(0);
		_resultTreeSplitPaneConstraints.setHeight(519);
		_resultTreeSplitPaneConstraints.setWidth(329);
		OWGridLayout resultTreeSplitPane_layout = new OWGridLayout();
		resultTreeSplitPane_layout.addRow(new Double("513"), true);
		resultTreeSplitPane_layout.addColumn(new Double("324"), true);
		resultTreeSplitPane.setLayout(resultTreeSplitPane_layout);
		resultSplitPane.add(resultTreeSplitPane, _resultTreeSplitPaneConstraints);
		resultPanel = new OWPanel();
		resultPanel.setName("resultPanel");
		OWGridConstraints _resultPanelConstraints = new OWGridConstraints();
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
		// resultPanel: the search-for header is in row 1, the tree panel spans rows 2 and 3, and
		// the View/Integrate buttons are in row 4. Every child spans both columns.
		OWGridLayout resultPanel_layout = new OWGridLayout();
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
		// The find text field and its button share row 1, 272 and 40 wide. The tree fills row 2
		// across both columns.
		OWGridLayout resultTreePanel_layout = new OWGridLayout();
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
		// resultTree and the detail tables use sort 1 and auto-resize mode 4. The combo-box-named
		// widgets and profilesList use 0 for both.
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
		// Columns 1 and 2 stay empty, so View and Integrate sit in columns 3 and 4 at the right
		// edge.
		OWGridLayout resultButtonPanel_layout = new OWGridLayout();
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
		resultSearchForPanel_layout.addRow(new Double("42"), false);
		resultSearchForPanel_layout.addRow(new Double("6"), true);
		resultSearchForPanel_layout.addColumn(new Double("274"), true);
		resultSearchForPanel_layout.addColumn(new Double("41"), true);
		resultSearchForPanel.setLayout(resultSearchForPanel_layout);
		resultPanel.add(resultSearchForPanel, _resultSearchForPanelConstraints);
		searchForTypeLabel = new OWFCLabel();
		searchForTypeLabel.setName("searchForTypeLabel");
		// This default names the prefix "Sh", matching the "sh" preset in startWithTextField. It
		// is only the text set at build time.
		searchForTypeLabel_text = "Business starting with Sh:";
		OWGridConstraints _searchForTypeLabelConstraints = new OWGridConstraints();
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
		OWXYConstraints _resultDetailsSplitPaneConstraints = new OWXYConstraints();
		_resultDetailsSplitPaneConstraints.setX(0);
		_resultDetailsSplitPaneConstraints.setY(0);
		_resultDetailsSplitPaneConstraints.setHeight(519);
		_resultDetailsSplitPaneConstraints.setWidth(345);
		OWGridLayout resultDetailsSplitPane_layout = new OWGridLayout();
		resultDetailsSplitPane_layout.addRow(new Double("513"), true);
		resultDetailsSplitPane_layout.addColumn(new Double("340"), true);
		resultDetailsSplitPane.setLayout(resultDetailsSplitPane_layout);
		resultSplitPane.add(resultDetailsSplitPane,
				_resultDetailsSplitPaneConstraints);
		noDetailsPanel = new OWPanel();
		noDetailsPanel.setName("noDetailsPanel");
		OWGridConstraints _noDetailsPanelConstraints = new OWGridConstraints();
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
		// This 4 x 4 grid receives no children in this method.
		OWGridLayout noDetailsPanel_layout = new OWGridLayout();
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addRow(new Double("120"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel_layout.addColumn(new Double("81"), true);
		noDetailsPanel.setLayout(noDetailsPanel_layout);
		// All five detail panels (noDetailsPanel, tModelInstanceDetailsPanel,
		// businessDetailsPanel, serviceDetailsPanel, bindingDetailsPanel) go into the same single
		// cell, row 1 column 1, of resultDetailsSplitPane. Nothing in this method hides any of
		// them, so as built here they overlap in that cell.
		resultDetailsSplitPane.add(noDetailsPanel,
				_noDetailsPanelConstraints);
		tModelInstanceDetailsPanel = new OWPanel();
		tModelInstanceDetailsPanel.setName("tModelInstanceDetailsPanel");
		OWGridConstraints _tModelInstanceDetailsPanelConstraints = new OWGridConstraints();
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
		// Four 81-wide columns total 324. tMInstPanel (row 1) and tMDetailsPanel (row 2) each span
		// all four, and row 3 stays empty.
		OWGridLayout tModelInstanceDetailsPanel_layout = new OWGridLayout();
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
		// Key (row 1), name (row 2) and description (row 3) each pair a label in column 1 with a
		// value in column 2. The overview URL and overview description instead put the label above
		// the value (rows 4 to 7), each spanning both columns.
		OWGridLayout tMDetailsPanel_layout = new OWGridLayout();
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
		// Value labels start with empty text. Each one sits in column 2 of the same row as its
		// caption label.
		tMDescValue_text = "";
		OWGridConstraints _tMDescValueConstraints = new OWGridConstraints();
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
		// 85 + 239 = 324, the full width of the four 81 columns this panel spans.
		OWGridLayout tMInstPanel_layout = new OWGridLayout();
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
		// Top to bottom: name/key/description (row 1), contacts (row 2), classifications (row 3),
		// identifiers (row 4) and discovery URL (row 5). Each spans all four columns.
		OWGridLayout businessDetailsPanel_layout = new OWGridLayout();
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
		busDiscURLPanel_layout.addRow(new Double("36"), false);
		// 97 + 227 = 324, the width of the four detail columns. The label takes column 1 and the
		// combo-box-named widget column 2.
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
		// The identifiers, classifications and contacts panels share one shape. A label sits in
		// row 1, column 1, and a table spans both columns (163 + 161 = 324) in row 2.
		OWGridLayout busIdentPanel_layout = new OWGridLayout();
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
		// Label in column 1, value in column 2: name in row 1, key in row 2, description in row 3.
		// The width is 80 + 244 = 324.
		OWGridLayout busNameDescPanel_layout = new OWGridLayout();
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
		// Name/key/description go in row 1 and classifications in row 2. Rows 3 and 4 get no
		// children here.
		OWGridLayout serviceDetailsPanel_layout = new OWGridLayout();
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
		// Same label/value layout as busNameDescPanel, except the description row is 113 high
		// instead of 61.
		OWGridLayout servNameDescPanel_layout = new OWGridLayout();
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
		// Only row 1 receives a child: bindTemplatePanel, spanning all four columns.
		OWGridLayout bindingDetailsPanel_layout = new OWGridLayout();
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
		// Rows hold access point (1), binding key (2), URL type (3) and description (4), each with
		// its label in column 1 and value in column 2. The code below builds them in a different
		// order; the row numbers, not the order of the add calls, decide where each appears.
		OWGridLayout bindTemplatePanel_layout = new OWGridLayout();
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
		// Tab indexes follow the order of the add calls on searchTabbedPane. searchTab was added
		// first and resultsTab second, so index 0 opens the screen on the Search tab. Reordering
		// those adds changes which tab this selects.
		searchTabbedPane.setSelectedIndex(0);
		searchTab.setTitle("Search");
		searchTab.setMnemonic('H');

		// Same pattern as the message label icon: on any failure the tab keeps a placeholder icon
		// and building continues. The buttons get their images through OWImageInfo, with no
		// failure handling at this level.
		try {
			searchTab.setIcon(new javax.swing.ImageIcon(
					new com.obviro.runtime.OWBlob(
							"com.obviro.common.images.search16", "").getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			searchTab.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		// The groups are built only after every button has its initial selected state. Each pair
		// starts with exactly one member selected: Name over Date, Descending over Ascending for
		// date, Ascending over Descending for name. No group therefore starts with two selected
		// members; keep it that way when changing defaults. The Date and Name check boxes share a
		// group just like the radio pairs.
		byNameDateButtonGroup = new OWFCButtonGroup();
		byNameDateButtonGroup.addButton(byDateCheckBox);
		byNameDateButtonGroup.addButton(byNameCheckBox);
		ascDescDateButtonGroup = new OWFCButtonGroup();
		ascDescDateButtonGroup.addButton(ascDateRadioButton);
		ascDescDateButtonGroup.addButton(descDateRadioButton);
		ascDescNameButtonGroup = new OWFCButtonGroup();
		ascDescNameButtonGroup.addButton(descNameRadioButton);
		ascDescNameButtonGroup.addButton(ascNameRadioButton);
		resultsTab.setTitle("Results");
		resultsTab.setMnemonic('R');

		try {
			resultsTab.setIcon(new javax.swing.ImageIcon(
					new com.obviro.runtime.OWBlob(
							"com.obviro.common.images.history16", "").getData()));
		} catch (Exception _e) {
			System.out.println(this.getClass().getName() + _e.getMessage());
			resultsTab.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		// The divider location set before either side existed is applied again here, now that both
		// sides have been added. Removing this call leaves only the earlier one, made on an empty
		// pane.
		resultSplitPane.setDividerLocation(-1);

		// Both hooks run last, once every widget exists and sits in its container. On a first run,
		// every field above is still null until its own line, so moving either call earlier would
		// hand it a partial tree.
		this.setGUIDefaults();
		post_onCreate();
	}
}
