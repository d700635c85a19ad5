package com.obviro.evbelix.uddi;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCRadioButton;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;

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

/************************************************************************
 *      OWRegistryBrowserJAVAGUI
 ************************************************************************
 *        This class is the representation view of UDDI Browser GUI components.
 ***********************************************************************/
public class OWRegistryBrowserJAVAGUI extends OWRegistryBrowserGENERIC 
{
	  //Search tab components
   	public OWFCLabel displayMessageLabel = null;
   	/**
   	 * Each component field starts null and is used by setGUIDefaults without a null check. The
   	 * instances must be assigned before that method runs.
   	 */
   	public OWPanel registryBrowserPanel = null;
   	public OWTabbedPaneContainer searchTabbedPane = null;
   	public OWTabPanelContainer searchTab = null;
   	public OWPanel searchPanel  = null;
   	   public OWPanel searchButtonPanel = null;
   	      public OWFCButton2 searchButton = null;
   	      //Search Options
   	      public OWPanel optionPanel = null;
   	        public OWGDataWidget maxRowComboBox = null;
   	         public OWFCLabel maxRowLabel = null;
   	         public OWFCCheckBox exactMatchCheckBox = null;
   	         public OWFCCheckBox caseSensitiveCheckBox = null;
   	         
   	      public OWPanel sortByPanel = null;
		   public OWFCRadioButton descDateRadioButton = null;
		   public OWFCRadioButton ascDateRadioButton = null;
		   public OWFCRadioButton ascNameRadioButton = null;
		   public OWFCRadioButton descNameRadioButton = null;
			public OWFCCheckBox byDateCheckBox = null;
			public OWFCCheckBox byNameCheckBox = null;
   	         
		   //Start With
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
      
	  //Result tab components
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
               /**
                * noDetailsPanel and the four details panels get the same bounds, (4, 4, 336, 509),
                * so they cover exactly the same area. setGUIDefaults leaves only noDetailsPanel
                * visible.
                */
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
               		public OWPanel bindTemplatePanel = null;
               			public OWFCLabel bindKeyValue = null;
               			public OWFCLabel bindKeyLabel = null;
               			public OWFCLabel bindAccessPtURLTypeValue = null;
        
	   
	/************************************************************************
	 *      name : setGUIDefaults
	 ************************************************************************
	 *        Applies the default layout, look and state of the browser components.
	 ***********************************************************************/
	public void setGUIDefaults()
	{
		// The pre hook runs before any property here is set, and post_setGUIDefaults runs after
		// the last one. A property the pre hook sets on these components is overwritten below. The
		// post hook sees the finished defaults and can still change them.
		pre_setGUIDefaults();
		
		// This call runs before the first field access in this method. Every component field below
		// is dereferenced with no null check. A field that is still null makes the method stop
		// with a NullPointerException at that component. Components after it then keep their
		// earlier settings, and the post hook is not reached.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		
	     this.displayMessageLabel.setText("No Message");
	     this.displayMessageLabel.setHorizontalAlignment(SwingConstants.LEFT);
	     this.displayMessageLabel.setVerticalAlignment(SwingConstants.CENTER);
	     // Mnemonic 0 is the undefined key code, so no mnemonic letter is underlined. Every label
	     // in this method uses it.
	     this.displayMessageLabel.setDisplayedMnemonic(0);
	     this.displayMessageLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.displayMessageLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.displayMessageLabel.setName("displayMessageLabel");
	     // Placed below registryBrowserPanel, which ends at y 5 + 555 = 560. The message bar then
	     // covers y 603..635 and is 705 wide, wider than the 695-wide panel.
	     this.displayMessageLabel.setBounds(new Rectangle(0, 603, 705, 32));
	     this.displayMessageLabel.setTabIndex(-1);
	     // ColorUIResource(int) reads the low 24 bits as RGB and always yields an opaque color, so
	     // the negative literals only reflect a set top byte. A ColorUIResource counts as a
	     // look-and-feel default in Swing and can be replaced when a look and feel is installed
	     // again. The Color values used in the borders are not replaced that way.
	     OWThemeUtility.setForeground(displayMessageLabel, new ColorUIResource(-16777165));
	     // Same background value as almost every component in this method. Because this label is
	     // opaque, the background is actually painted.
	     OWThemeUtility.setBackground(displayMessageLabel, new ColorUIResource(-3355444));
	     this.displayMessageLabel.setEnabled(true);
	     // Drag and drop is turned off on every component this method touches.
	     this.displayMessageLabel.setAllowDrop(false);
	     this.displayMessageLabel.setAllowDrag(false);
	     this.displayMessageLabel.setVisible(true);
	     // Opaque, unlike the other labels here. This makes the grey background behind the status
	     // text visible.
	     this.displayMessageLabel.setOpaque(true);
	     OWThemeUtility.setFont(displayMessageLabel, new Font("Dialog.bold", Font.BOLD, 12));
	     // The outer border is a raised etch (0) and the inner border is a lowered bevel (1).
	     // Together they give the message bar a sunken look inside a raised frame.
	     this.displayMessageLabel.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(0, new Color(255,255,255), new Color(142,142,142)), new BevelBorder(1, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99))));

	     this.registryBrowserPanel.setBorderTitle("");
	     this.registryBrowserPanel.setBorderVisible(true);
	     // Preferred size and bounds agree at 695 x 555. The bounds place the panel 5 pixels in
	     // from the top-left corner.
	     this.registryBrowserPanel.setPreferredSize(new Dimension(695, 555));
	     this.registryBrowserPanel.setName("registryBrowserPanel");
	     this.registryBrowserPanel.setBounds(new Rectangle(5, 5, 695, 555));
	     // Panels and labels take tab index -1, and every input widget takes tab index 0. No
	     // widget gets its own tab position.
	     this.registryBrowserPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(registryBrowserPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(registryBrowserPanel, new ColorUIResource(-3355444));
	     this.registryBrowserPanel.setEnabled(true);
	     this.registryBrowserPanel.setAllowDrop(false);
	     this.registryBrowserPanel.setAllowDrag(false);
	     this.registryBrowserPanel.setVisible(true);
	     this.registryBrowserPanel.setOpaque(true);
	     OWThemeUtility.setFont(registryBrowserPanel, new Font("Dialog.plain", Font.PLAIN, 12));

	     this.searchTabbedPane.setPreferredSize(new Dimension(695, 555));
	     this.searchTabbedPane.setName("searchTabbedPane");
	     // The tabbed pane fills registryBrowserPanel exactly, at (0, 0) with the same 695 x 555
	     // size.
	     this.searchTabbedPane.setBounds(new Rectangle(0, 0, 695, 555));
	     this.searchTabbedPane.setTabIndex(-1);
	     OWThemeUtility.setForeground(searchTabbedPane, new ColorUIResource(-16764058));
	     OWThemeUtility.setBackground(searchTabbedPane, new ColorUIResource(-3355444));
	     this.searchTabbedPane.setEnabled(true);
	     this.searchTabbedPane.setAllowDrop(false);
	     this.searchTabbedPane.setAllowDrag(false);
	     this.searchTabbedPane.setVisible(true);
	     this.searchTabbedPane.setOpaque(true);
	     // The logical style is BOLD. If the family named here is not installed, the Java font
	     // system substitutes the Dialog family.
	     OWThemeUtility.setFont(searchTabbedPane, new Font("Tahoma Bold", Font.BOLD, 12));

	     // The tab itself gets zero preferred size and zero bounds. searchPanel below sets its own
	     // 682 x 519 bounds at (4, 4).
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
	     // Both tab headers use a Tahoma face, and the search tab is bold. resultsTab uses plain
	     // Tahoma.
	     OWThemeUtility.setFont(searchTab, new Font("Tahoma Bold", Font.BOLD, 12));

	     this.searchPanel.setBorderTitle("");
	     this.searchPanel.setBorderVisible(true);
	     this.searchPanel.setPreferredSize(new Dimension(682, 519));
	     this.searchPanel.setName("searchPanel");
	     // The search page starts 4 pixels in, and covers 682 x 519 of the 695 x 555 tabbed pane.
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
	     // Border type 1 is a lowered etch. Border type 0 elsewhere in this method is raised.
	     this.searchPanel.setBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)));

	     this.searchButtonPanel.setBorderTitle("");
	     this.searchButtonPanel.setBorderVisible(true);
	     this.searchButtonPanel.setPreferredSize(new Dimension(670, 51));
	     this.searchButtonPanel.setName("searchButtonPanel");
	     // The search tab panels stack top to bottom with no gaps. searchInPanel covers 6..182,
	     // searchForPanel 182..250, startWithPanel 250..318, sortByPanel 318..400, optionPanel
	     // 400..462 and this panel 462..513. That leaves 6 pixels below the stack inside the
	     // 519-high searchPanel. A height change in any one of them means moving the y of every
	     // panel below it.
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

	     this.searchButton.setName("searchButton");
	     // The button spans x 510..649. The right edge at 649 lines up with maxRowComboBox (511 +
	     // 138), startWithTextField, searchByTypeComboBox, profilesList and refreshProfilesButton.
	     // That gives a common right margin of 21 pixels in the 670-wide panels, the same as their
	     // 21-pixel left margin.
	     this.searchButton.setBounds(new Rectangle(510, 10, 139, 32));
	     this.searchButton.setToolTipText("Do Search");
	     this.searchButton.setTabIndex(0);
	     OWThemeUtility.setForeground(searchButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchButton, new ColorUIResource(-3355444));
	     // The search button starts disabled. Nothing in this method enables it.
	     this.searchButton.setEnabled(false);
	     this.searchButton.setAllowDrop(false);
	     this.searchButton.setAllowDrag(false);
	     this.searchButton.setVisible(true);
	     this.searchButton.setOpaque(true);
	     OWThemeUtility.setFont(searchButton, new Font("Dialog.bold", Font.BOLD, 12));

	     this.optionPanel.setBorderTitle("Options");
	     this.optionPanel.setBorderVisible(true);
	     this.optionPanel.setPreferredSize(new Dimension(670, 62));
	     this.optionPanel.setName("optionPanel");
	     // Covers y 400..462, directly above searchButtonPanel.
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
	     // The same "Options" text is given twice, once to setBorderTitle and once to this
	     // TitledBorder. This setBorder call comes after setBorderTitle and setBorderVisible. When
	     // renaming the panel, change both strings. This pattern repeats for every titled panel in
	     // this method.
	     this.optionPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102,102,102)));

	     this.maxRowComboBox.setOnMouseClick("");
	     this.maxRowComboBox.setOnMouseDoubleClick("");
	     this.maxRowComboBox.setOnMousePopup("");
	     this.maxRowComboBox.setOnMouseClick("");
	     this.maxRowComboBox.setOnMouseDoubleClick("");
	     this.maxRowComboBox.setOnMousePopup("");
	     this.maxRowComboBox.setName("maxRowComboBox");
	     // The options row runs left to right: caseSensitiveCheckBox at 22..211,
	     // exactMatchCheckBox at 227..404, maxRowLabel at 404..511 and this combo box at 511..649.
	     // The label's right edge touches the combo box's left edge.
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
	     // Both search combo boxes and busDiscURLComboBox use view type 7. The tables use 6,
	     // profilesList uses 5 and resultTree uses 3.
	     this.maxRowComboBox.setViewType(7);

	     this.maxRowLabel.setText("Maximum Rows:");
	     this.maxRowLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.maxRowLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.maxRowLabel.setDisplayedMnemonic(0);
	     this.maxRowLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.maxRowLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.maxRowLabel.setName("maxRowLabel");
	     // The label covers 404..511 and ends exactly where maxRowComboBox starts at 511.
	     this.maxRowLabel.setBounds(new Rectangle(404, 22, 107, 29));
	     this.maxRowLabel.setTabIndex(-1);
	     OWThemeUtility.setForeground(maxRowLabel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(maxRowLabel, new ColorUIResource(-3355444));
	     this.maxRowLabel.setEnabled(true);
	     this.maxRowLabel.setAllowDrop(false);
	     this.maxRowLabel.setAllowDrag(false);
	     this.maxRowLabel.setVisible(true);
	     // With opacity off, a Swing label does not fill its background, so the background set
	     // above is not painted. The panel behind it shows through instead. This applies to every
	     // label and check box set non-opaque here.
	     this.maxRowLabel.setOpaque(false);
	     OWThemeUtility.setFont(maxRowLabel, new Font("Dialog.plain", Font.PLAIN, 12));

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
	     // Exact matching starts off.
	     this.exactMatchCheckBox.setSelected(false);

	     this.caseSensitiveCheckBox.setName("caseSensitiveCheckBox");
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
	     // Case-sensitive matching starts off.
	     this.caseSensitiveCheckBox.setSelected(false);

	     this.sortByPanel.setBorderTitle("Sort By");
	     this.sortByPanel.setBorderVisible(true);
	     this.sortByPanel.setPreferredSize(new Dimension(670, 82));
	     this.sortByPanel.setName("sortByPanel");
	     // Covers y 318..400, between startWithPanel and optionPanel.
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

	     // The date radio buttons start disabled while byDateCheckBox starts unchecked. The name
	     // radio buttons start enabled while byNameCheckBox starts checked. Each pair already has
	     // one button selected, so a direction exists as soon as its check box is turned on. If
	     // you change a check box default, change the enabled flags of its pair to match.
	     this.descDateRadioButton.setName("descDateRadioButton");
	     // Sort By has two rows. The top row (y 22..51) is byNameCheckBox at 22..119,
	     // ascNameRadioButton at 119..227 and descNameRadioButton at 227..664. The bottom row (y
	     // 51..76) uses the same x ranges for the date controls, inside the 82-high panel.
	     this.descDateRadioButton.setBounds(new Rectangle(227, 51, 437, 25));
	     this.descDateRadioButton.setTabIndex(0);
	     OWThemeUtility.setForeground(descDateRadioButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(descDateRadioButton, new ColorUIResource(-3355444));
	     // Disabled to match byDateCheckBox, which starts unchecked.
	     this.descDateRadioButton.setEnabled(false);
	     this.descDateRadioButton.setAllowDrop(false);
	     this.descDateRadioButton.setAllowDrag(false);
	     this.descDateRadioButton.setVisible(true);
	     this.descDateRadioButton.setOpaque(false);
	     OWThemeUtility.setFont(descDateRadioButton, new Font("Dialog.plain", Font.PLAIN, 12));
	     // This is the default direction for date sorting: descending is selected and
	     // ascDateRadioButton is not.
	     this.descDateRadioButton.setSelected(true);

	     this.ascDateRadioButton.setName("ascDateRadioButton");
	     this.ascDateRadioButton.setBounds(new Rectangle(119, 51, 108, 25));
	     this.ascDateRadioButton.setTabIndex(0);
	     OWThemeUtility.setForeground(ascDateRadioButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(ascDateRadioButton, new ColorUIResource(-3355444));
	     // Disabled together with descDateRadioButton, for the same unchecked byDateCheckBox.
	     this.ascDateRadioButton.setEnabled(false);
	     this.ascDateRadioButton.setAllowDrop(false);
	     this.ascDateRadioButton.setAllowDrag(false);
	     this.ascDateRadioButton.setVisible(true);
	     this.ascDateRadioButton.setOpaque(false);
	     OWThemeUtility.setFont(ascDateRadioButton, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.ascDateRadioButton.setSelected(false);

	     this.ascNameRadioButton.setName("ascNameRadioButton");
	     this.ascNameRadioButton.setBounds(new Rectangle(119, 22, 108, 29));
	     this.ascNameRadioButton.setTabIndex(0);
	     OWThemeUtility.setForeground(ascNameRadioButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(ascNameRadioButton, new ColorUIResource(-3355444));
	     // Enabled because byNameCheckBox below starts checked. Keep this enabled state in line
	     // with that check box.
	     this.ascNameRadioButton.setEnabled(true);
	     this.ascNameRadioButton.setAllowDrop(false);
	     this.ascNameRadioButton.setAllowDrag(false);
	     this.ascNameRadioButton.setVisible(true);
	     this.ascNameRadioButton.setOpaque(false);
	     OWThemeUtility.setFont(ascNameRadioButton, new Font("Dialog.plain", Font.PLAIN, 12));
	     // This is the default direction for name sorting. Ascending is selected, and
	     // descNameRadioButton starts unselected.
	     this.ascNameRadioButton.setSelected(true);

	     this.descNameRadioButton.setName("descNameRadioButton");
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
	     // The date check box starts unchecked, which is why both date radio buttons above are
	     // disabled.
	     this.byDateCheckBox.setSelected(false);

	     this.byNameCheckBox.setName("byNameCheckBox");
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
	     // The name check box starts checked, which is why both name radio buttons above are
	     // enabled.
	     this.byNameCheckBox.setSelected(true);

	     this.startWithPanel.setBorderTitle("Starting With");
	     this.startWithPanel.setBorderVisible(true);
	     this.startWithPanel.setPreferredSize(new Dimension(670, 68));
	     this.startWithPanel.setName("startWithPanel");
	     // Covers y 250..318, between searchForPanel and sortByPanel.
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

	     // Neither tab nor focus selects the existing text. The default "sh" stays unselected when
	     // the field is entered.
	     this.startWithTextField.setSelectAllOnTab(false);
	     this.startWithTextField.setSelectAllOnFocus(false);
	     // The search keyword starts as "sh" rather than empty. searchForTypeLabel on the results
	     // tab starts with matching text, "Business starting with Sh:". Changing one of these
	     // defaults does not change the other.
	     this.startWithTextField.setText("sh");
	     this.startWithTextField.setEditable(true);
	     // The accelerator letter 'W' is also named in the tooltip below as "Alt w". Change the
	     // two together.
	     this.startWithTextField.setFocusAccelerator('W');
	     this.startWithTextField.setName("startWithTextField");
	     // The field spans x 21..649 in the 670-wide panel, with 21 pixels of margin on both
	     // sides.
	     this.startWithTextField.setBounds(new Rectangle(21, 26, 628, 32));
	     // The tooltip names the focus accelerator set above, so it must follow any change to that
	     // letter.
	     this.startWithTextField.setToolTipText("Keyword to use in the search - Alt w");
	     this.startWithTextField.setTabIndex(0);
	     OWThemeUtility.setForeground(startWithTextField, new ColorUIResource(-16777216));
	     // This lighter background goes on the input and data areas: startWithTextField,
	     // profilesList, searchInResultTextField and resultTree. Nearly every other component uses
	     // -3355444.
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
	     // Covers y 182..250, directly below searchInPanel and above startWithPanel.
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
	     // Same bounds as startWithTextField, (21, 26, 628, 32). Both titled panels are 68 high
	     // and lay out their single control identically.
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
	     // Same view type as maxRowComboBox and busDiscURLComboBox.
	     this.searchByTypeComboBox.setViewType(7);

	     this.searchInPanel.setBorderTitle("Search In");
	     this.searchInPanel.setBorderVisible(true);
	     this.searchInPanel.setPreferredSize(new Dimension(670, 176));
	     this.searchInPanel.setName("searchInPanel");
	     // searchInPanel is the top of the search stack, covering y 6..182. The next panel,
	     // searchForPanel, starts exactly at 182.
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
	     // The two buttons share the bottom row at y 139. Clear covers x 397..537, then there is
	     // an 8-pixel gap, then refresh covers 545..649.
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
	     // Ends at x 649, the common right edge of the search tab controls.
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
	     // The check box spans y 135..170, slightly taller than the 27-pixel buttons on the same
	     // row.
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
	     // No registry is selected by default.
	     this.selectAllCheckBox.setSelected(false);

	     this.profilesLabel.setText("Registry Profiles:");
	     this.profilesLabel.setHorizontalAlignment(SwingConstants.LEFT);
	     this.profilesLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.profilesLabel.setDisplayedMnemonic(0);
	     this.profilesLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.profilesLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.profilesLabel.setName("profilesLabel");
	     // Inside Search In, the layout runs top to bottom. The label covers y 22..44,
	     // profilesList covers 44..132, and the buttons start at y 139 and end at 166.
	     // selectAllCheckBox spans 135..170. All of this sits in the 176-high panel.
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
	     // The list fills y 44..132 directly under profilesLabel, and x 21..649 like the other
	     // full-width search controls.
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
	     // The profiles list uses view type 5. It is the only widget in this method with that view
	     // type.
	     this.profilesList.setViewType(5);

	     // The results tab gets zero preferred size and zero bounds, like searchTab.
	     // resultSplitPane below sets its own 682 x 519 bounds at (4, 4), matching searchPanel.
	     this.resultsTab.setPreferredSize(new Dimension(0, 0));
	     this.resultsTab.setName("resultsTab");
	     this.resultsTab.setBounds(new Rectangle(0, 0, 0, 0));
	     this.resultsTab.setTabIndex(-1);
	     OWThemeUtility.setForeground(resultsTab, new ColorUIResource(-16765345));
	     OWThemeUtility.setBackground(resultsTab, new ColorUIResource(-3355444));
	     // Both the enabled flag here and the visible flag below start false. Turning on only one
	     // of them leaves the other at false.
	     this.resultsTab.setEnabled(false);
	     this.resultsTab.setAllowDrop(false);
	     this.resultsTab.setAllowDrag(false);
	     this.resultsTab.setVisible(false);
	     this.resultsTab.setOpaque(true);
	     // A plain face, unlike the bold searchTab font.
	     OWThemeUtility.setFont(resultsTab, new Font("Tahoma", Font.PLAIN, 12));

	     // Same bounds as searchPanel, (4, 4, 682, 519), so both tabs put their content in the
	     // same area.
	     this.resultSplitPane.setPreferredSize(new Dimension(682, 519));
	     this.resultSplitPane.setName("resultSplitPane");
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
	     // The tree side is 329 wide and the details side below is 345 wide, 674 in total inside
	     // the 682-wide split pane. Both are 519 high.
	     this.resultTreeSplitPane.setPreferredSize(new Dimension(329, 519));
	     this.resultTreeSplitPane.setName("resultTreeSplitPane");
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
	     // A raised bevel (type 0) frames each side of the results split. resultDetailsSplitPane
	     // gets the same border.
	     this.resultTreeSplitPane.setBorder(new BevelBorder(0, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)));

	     this.resultPanel.setBorderTitle("");
	     this.resultPanel.setBorderVisible(true);
	     // resultPanel sits 4 pixels inside the 329 x 519 tree side and ends at (324, 513).
	     this.resultPanel.setPreferredSize(new Dimension(320, 509));
	     this.resultPanel.setName("resultPanel");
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
	     // The result column stacks without gaps. resultSearchForPanel covers y 0..48, this panel
	     // covers 48..477 and resultButtonPanel covers 477..509. Together they fill the 509-high
	     // resultPanel exactly.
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
	     // A 32 x 28 button ending at x 310, inside the 316-wide resultTreePanel.
	     this.findInResultButton.setBounds(new Rectangle(278, 6, 32, 28));
	     this.findInResultButton.setToolTipText("Find in results");
	     this.findInResultButton.setTabIndex(0);
	     OWThemeUtility.setForeground(findInResultButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(findInResultButton, new ColorUIResource(-3355444));
	     // Find starts disabled together with searchInResultTextField. Both stay off until enabled
	     // elsewhere.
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
	     // The find row uses the same y and height as findInResultButton. The text field covers x
	     // 6..272, a 6-pixel gap follows, and the button covers 278..310.
	     this.searchInResultTextField.setBounds(new Rectangle(6, 6, 266, 28));
	     this.searchInResultTextField.setTabIndex(0);
	     OWThemeUtility.setForeground(searchInResultTextField, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(searchInResultTextField, new ColorUIResource(-1642770));
	     // Editable but disabled at start, so nothing can be typed until it is enabled.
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
	     // The tree covers y 40..425 and x 4..312, inside the 316 x 429 panel and below the find
	     // row.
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
	     // resultTree is the only widget set to view type 3.
	     this.resultTree.setViewType(3);

	     this.resultButtonPanel.setBorderTitle("");
	     this.resultButtonPanel.setBorderVisible(true);
	     this.resultButtonPanel.setPreferredSize(new Dimension(316, 32));
	     this.resultButtonPanel.setName("resultButtonPanel");
	     // Covers y 477..509 and closes the result column at resultPanel's full height.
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
	     // The two buttons sit side by side. View covers x 94..181 and Integrate covers 193..300
	     // in the 316-wide button panel.
	     this.viewWSDLButton.setBounds(new Rectangle(94, 2, 87, 28));
	     this.viewWSDLButton.setToolTipText("View WSDL in a web browser.");
	     this.viewWSDLButton.setTabIndex(0);
	     OWThemeUtility.setForeground(viewWSDLButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(viewWSDLButton, new ColorUIResource(-3355444));
	     // Both WSDL buttons start disabled.
	     this.viewWSDLButton.setEnabled(false);
	     this.viewWSDLButton.setAllowDrop(false);
	     this.viewWSDLButton.setAllowDrag(false);
	     this.viewWSDLButton.setVisible(true);
	     this.viewWSDLButton.setOpaque(true);
	     OWThemeUtility.setFont(viewWSDLButton, new Font("Arial", Font.PLAIN, 12));

	     this.integrateWSDLButton.setName("integrateWSDLButton");
	     this.integrateWSDLButton.setBounds(new Rectangle(193, 2, 107, 28));
	     this.integrateWSDLButton.setToolTipText("Integrate WSDL to Evbelix");
	     this.integrateWSDLButton.setTabIndex(0);
	     OWThemeUtility.setForeground(integrateWSDLButton, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(integrateWSDLButton, new ColorUIResource(-3355444));
	     // Disabled at start like viewWSDLButton.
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
	     // The top of the result column, y 0..48. searchForTypeLabel inside ends at y 40.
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

	     // This default text repeats the default keyword "sh" from startWithTextField,
	     // capitalised. Both literals have to be edited together to stay consistent.
	     this.searchForTypeLabel.setText("Business starting with Sh:");
	     this.searchForTypeLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.searchForTypeLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.searchForTypeLabel.setDisplayedMnemonic(0);
	     this.searchForTypeLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.searchForTypeLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.searchForTypeLabel.setName("searchForTypeLabel");
	     // The label covers x 2..314 and y 4..40 inside the 316 x 48 panel.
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
	     // A raised bevel outside an empty inset of 3 pixels top and bottom and 4 pixels left and
	     // right. The inset keeps the text off the bevel edge.
	     this.searchForTypeLabel.setBorder(BorderFactory.createCompoundBorder(new BevelBorder(0, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)), new EmptyBorder(new Insets(3, 4, 3, 4))));

	     this.resultDetailsSplitPane.setBorderTitle("");
	     this.resultDetailsSplitPane.setBorderVisible(true);
	     // The details side is 345 wide, 16 wider than the tree side. Every details panel inside
	     // uses 336 x 509 at (4, 4).
	     this.resultDetailsSplitPane.setPreferredSize(new Dimension(345, 519));
	     this.resultDetailsSplitPane.setName("resultDetailsSplitPane");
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

	     // This is the only one of the five same-sized details panels left visible by default.
	     // tModelInstanceDetailsPanel, businessDetailsPanel, serviceDetailsPanel and
	     // bindingDetailsPanel are all set invisible at the same bounds. Showing one of them while
	     // this one stays visible puts two panels over the same 336 x 509 area.
	     this.noDetailsPanel.setBorderTitle("No Details");
	     this.noDetailsPanel.setBorderVisible(true);
	     this.noDetailsPanel.setPreferredSize(new Dimension(336, 509));
	     this.noDetailsPanel.setName("noDetailsPanel");
	     this.noDetailsPanel.setBounds(new Rectangle(4, 4, 336, 509));
	     this.noDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(noDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(noDetailsPanel, new ColorUIResource(-3355444));
	     this.noDetailsPanel.setEnabled(true);
	     this.noDetailsPanel.setAllowDrop(false);
	     this.noDetailsPanel.setAllowDrag(false);
	     this.noDetailsPanel.setVisible(true);
	     this.noDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(noDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     // The title color on the details panels is black (0, 0, 0) in a plain font. The search
	     // tab panels use a grey (102, 102, 102) bold title.
	     this.noDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "No Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     // The title here and in the TitledBorder below must match. The other details panels
	     // follow the same rule.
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
	     // Starts hidden. It sits exactly over noDetailsPanel at (4, 4, 336, 509).
	     this.tModelInstanceDetailsPanel.setVisible(false);
	     this.tModelInstanceDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(tModelInstanceDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.tModelInstanceDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "tModel Instance Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.tMDetailsPanel.setBorderTitle("tModel Details");
	     this.tMDetailsPanel.setBorderVisible(true);
	     // The tModel panel splits in two. tMInstPanel covers y 22..153, and this panel covers
	     // 153..489 right below it, within the 509-high parent.
	     this.tMDetailsPanel.setPreferredSize(new Dimension(324, 336));
	     this.tMDetailsPanel.setName("tMDetailsPanel");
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
	     // Row layout in tModel Details: the key row covers y 26..54, the name row 58..85 and the
	     // description row 90..152. Labels start at x 10 and values at x 91, and values end at
	     // 314.
	     this.tMDescValue.setBounds(new Rectangle(91, 90, 223, 62));
	     this.tMDescValue.setTabIndex(-1);
	     OWThemeUtility.setForeground(tMDescValue, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(tMDescValue, new ColorUIResource(-3355444));
	     this.tMDescValue.setEnabled(true);
	     this.tMDescValue.setAllowDrop(false);
	     this.tMDescValue.setAllowDrag(false);
	     this.tMDescValue.setVisible(true);
	     this.tMDescValue.setOpaque(false);
	     // Description values use a 10-point font with top alignment, so several lines fit. Key
	     // and name values stay at 12 points, centered. bus, serv and bind descriptions follow the
	     // same rule.
	     OWThemeUtility.setFont(tMDescValue, new Font("Dialog.plain", Font.PLAIN, 10));

	     this.tMDescLabel.setText("Description:");
	     this.tMDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMDescLabel.setVerticalAlignment(SwingConstants.TOP);
	     this.tMDescLabel.setDisplayedMnemonic(0);
	     this.tMDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMDescLabel.setName("tMDescLabel");
	     // Description labels are top-aligned so they line up with the first line of the 10-point
	     // value beside them.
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
	     this.tMKeyValue.setBounds(new Rectangle(91, 26, 223, 28));
	     this.tMKeyValue.setTabIndex(-1);
	     // All four key values (tMKeyValue, busKeyValue, servKeyvalue, bindKeyValue) share this
	     // foreground, -10066279, so keys look alike in every details panel.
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
	     // The overview URL takes the full width, x 10..314, on its own row (y 178..208) under its
	     // label (161..178) instead of beside it.
	     this.tMOverviewURLValue.setBounds(new Rectangle(10, 178, 304, 30));
	     this.tMOverviewURLValue.setTabIndex(-1);
	     // tMOverviewURLValue, tMInstNameValue and bindAccessPtValue share this foreground,
	     // -16750951.
	     OWThemeUtility.setForeground(tMOverviewURLValue, new ColorUIResource(-16750951));
	     OWThemeUtility.setBackground(tMOverviewURLValue, new ColorUIResource(-3355444));
	     this.tMOverviewURLValue.setEnabled(true);
	     this.tMOverviewURLValue.setAllowDrop(false);
	     this.tMOverviewURLValue.setAllowDrag(false);
	     this.tMOverviewURLValue.setVisible(true);
	     this.tMOverviewURLValue.setOpaque(false);
	     OWThemeUtility.setFont(tMOverviewURLValue, new Font("Dialog.plain", Font.PLAIN, 12));
	     // A lowered bevel (type 1) sets off the URL value. tMOverviewDescValue uses the same
	     // border.
	     this.tMOverviewURLValue.setBorder(new BevelBorder(1, new Color(255,255,255), new Color(255,255,255), new Color(142,142,142), new Color(99,99,99)));

	     this.tMOverviewURLLabel.setText("Overview URL:");
	     this.tMOverviewURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.tMOverviewURLLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.tMOverviewURLLabel.setDisplayedMnemonic(0);
	     this.tMOverviewURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.tMOverviewURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.tMOverviewURLLabel.setName("tMOverviewURLLabel");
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
	     // The overview description covers y 240..330 below its label (220..235). It ends 6 pixels
	     // above the bottom of the 336-high tMDetailsPanel.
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
	     // The name row sits between the key row (26..54) and the description row (90..).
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
	     // Covers y 22..153. tMDetailsPanel starts at 153, so there is no gap.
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
	     // The instance rows: the name covers y 4..34, and the description covers 39..131, ending
	     // at the panel's 131-pixel height. Labels span x 4..81 and values 89..320.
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
	     // The instance name uses the URL-style foreground, -16750951, shared with
	     // tMOverviewURLValue and bindAccessPtValue.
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

	     // The border title text appears again in the TitledBorder set at the end of this block.
	     // Rename both together.
	     this.businessDetailsPanel.setBorderTitle("Business Details");
	     this.businessDetailsPanel.setBorderVisible(true);
	     this.businessDetailsPanel.setPreferredSize(new Dimension(336, 509));
	     this.businessDetailsPanel.setName("businessDetailsPanel");
	     // Business Details stacks five blocks with 5-pixel gaps: busNameDescPanel at 22..131,
	     // busContactPanel 136..244, busClassPanel 249..357, busIdentPanel 362..463 and
	     // busDiscURLPanel 468..503. All of this sits within the 509-high panel.
	     this.businessDetailsPanel.setBounds(new Rectangle(4, 4, 336, 509));
	     this.businessDetailsPanel.setTabIndex(-1);
	     OWThemeUtility.setForeground(businessDetailsPanel, new ColorUIResource(-16777216));
	     OWThemeUtility.setBackground(businessDetailsPanel, new ColorUIResource(-3355444));
	     this.businessDetailsPanel.setEnabled(true);
	     this.businessDetailsPanel.setAllowDrop(false);
	     this.businessDetailsPanel.setAllowDrag(false);
	     // Starts hidden. It shares the bounds (4, 4, 336, 509) with noDetailsPanel and the other
	     // details panels.
	     this.businessDetailsPanel.setVisible(false);
	     this.businessDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(businessDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.businessDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Business Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.busDiscURLPanel.setBorderTitle("");
	     this.busDiscURLPanel.setBorderVisible(true);
	     this.busDiscURLPanel.setPreferredSize(new Dimension(324, 35));
	     this.busDiscURLPanel.setName("busDiscURLPanel");
	     // The lowest business block, y 468..503.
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
	     // The combo box starts at x 97, after the 89-wide label at x 4, and runs to 324, the full
	     // width of busDiscURLPanel.
	     this.busDiscURLComboBox.setBounds(new Rectangle(97, 0, 227, 36));
	     this.busDiscURLComboBox.setTabIndex(0);
	     // Uses the same foreground as searchTabbedPane, -16764058.
	     OWThemeUtility.setForeground(busDiscURLComboBox, new ColorUIResource(-16764058));
	     OWThemeUtility.setBackground(busDiscURLComboBox, new ColorUIResource(-3355444));
	     this.busDiscURLComboBox.setEnabled(true);
	     this.busDiscURLComboBox.setAllowDrop(false);
	     this.busDiscURLComboBox.setAllowDrag(false);
	     this.busDiscURLComboBox.setVisible(true);
	     this.busDiscURLComboBox.setOpaque(true);
	     // The only widget here with an 11-point font.
	     OWThemeUtility.setFont(busDiscURLComboBox, new Font("Arial", Font.PLAIN, 11));
	     this.busDiscURLComboBox.setViewType(7);

	     this.busDiscURLLabel.setText("Discovery URL:");
	     this.busDiscURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
	     this.busDiscURLLabel.setVerticalAlignment(SwingConstants.CENTER);
	     this.busDiscURLLabel.setDisplayedMnemonic(0);
	     this.busDiscURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.busDiscURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
	     this.busDiscURLLabel.setName("busDiscURLLabel");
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
	     // The fourth business block, covering y 362..463.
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
	     // Only 11 pixels high. The identifiers table below starts at y 19 and fills the rest of
	     // the 101-high panel (19 + 82 = 101).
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
	     // The table spans the full 324 width from x 0, with no side margin, unlike the labels at
	     // x 4.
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
	     // All four tables (busIdent, busClass, busContact, servClass) use view type 6.
	     this.busIdentTable.setViewType(6);

	     this.busClassPanel.setBorderTitle("");
	     this.busClassPanel.setBorderVisible(true);
	     this.busClassPanel.setPreferredSize(new Dimension(324, 108));
	     this.busClassPanel.setName("busClassPanel");
	     // The third business block, covering y 249..357.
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
	     // Starts at y 20 and ends at 108, the full height of busClassPanel.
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
	     // The second business block, covering y 136..244.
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
	     // Starts at y 20 and ends at 108, the full height of busContactPanel, like busClassTable.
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
	     // The first business block, covering y 22..131 under the titled border.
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
	     // Name/key/description rows: the name covers y 4..24, the key 28..48 and the description
	     // 53..109, ending at the panel's 109-pixel height. Labels span x 4..76 and values
	     // 84..320.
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
	     // The description takes the rest of the 109-high panel, 56 pixels, in the 10-point font.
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
	     this.busNameValue.setBounds(new Rectangle(84, 4, 236, 20));
	     this.busNameValue.setTabIndex(-1);
	     // Business and service names share this foreground, -10987432. This separates them from
	     // key values.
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
	     // Starts hidden, at the same bounds as the other details panels.
	     this.serviceDetailsPanel.setVisible(false);
	     this.serviceDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(serviceDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.serviceDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Service Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.servClassPanel.setBorderTitle("");
	     this.servClassPanel.setBorderVisible(true);
	     this.servClassPanel.setPreferredSize(new Dimension(324, 148));
	     this.servClassPanel.setName("servClassPanel");
	     // Service Details has two blocks: servNameDescPanel covers y 22..183, and this panel
	     // covers 188..336 after a 5-pixel gap.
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
	     // The table starts at y 28 below its 20-high label and ends at 148, the panel height.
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
	     // Same row layout as busNameDescPanel, but 161 high. The service description gets 108
	     // pixels (53..161) instead of 56.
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

	     // The field name uses a lower-case v, unlike the other key value fields. The component
	     // name string repeats that spelling.
	     this.servKeyvalue.setText("");
	     this.servKeyvalue.setHorizontalAlignment(SwingConstants.LEADING);
	     this.servKeyvalue.setVerticalAlignment(SwingConstants.CENTER);
	     this.servKeyvalue.setDisplayedMnemonic(0);
	     this.servKeyvalue.setHorizontalTextPosition(SwingConstants.TRAILING);
	     this.servKeyvalue.setVerticalTextPosition(SwingConstants.CENTER);
	     this.servKeyvalue.setName("servKeyvalue");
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
	     // The description fills y 53..161, the full remaining height of servNameDescPanel.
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
	     this.servNameValue.setBounds(new Rectangle(84, 4, 236, 20));
	     this.servNameValue.setTabIndex(-1);
	     // Same name foreground as busNameValue, -10987432.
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

	     // Same title duplication as the other details panels: this string and the TitledBorder
	     // text below.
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
	     // Starts hidden, at the same bounds as the other details panels.
	     this.bindingDetailsPanel.setVisible(false);
	     this.bindingDetailsPanel.setOpaque(true);
	     OWThemeUtility.setFont(bindingDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
	     this.bindingDetailsPanel.setBorder(new TitledBorder(new EtchedBorder(1, new Color(255,255,255), new Color(142,142,142)), "Binding Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), new Color(0,0,0)));

	     this.bindTemplatePanel.setBorderTitle("");
	     this.bindTemplatePanel.setBorderVisible(true);
	     this.bindTemplatePanel.setPreferredSize(new Dimension(324, 258));
	     this.bindTemplatePanel.setName("bindTemplatePanel");
	     // The binding template block covers y 22..280. Its rows are access point at 4..32,
	     // binding key 36..64, URL type 68..96 and description 101..258, which ends at the panel's
	     // 258-pixel height.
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
	     // Key rows are 28 high here, against 20 high in the business and service panels. Labels
	     // span x 4..81 and values 89..320.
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
	     // The URL type row sits between the binding key row (36..64) and the description (101..).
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
	     // The binding description takes the remaining 157 pixels in the 10-point, top-aligned
	     // style of the other descriptions.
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
	     // The access point is the first binding row. It uses the URL-style foreground, -16750951.
	     this.bindAccessPtValue.setBounds(new Rectangle(89, 4, 231, 28));
	     this.bindAccessPtValue.setTabIndex(-1);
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

		// Reached only if every setter above returned normally. An exception in any of them skips
		// this hook.
		post_setGUIDefaults();
	}

}
