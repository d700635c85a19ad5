/*
 * Builds the builder's component palette: a tabbed Swing panel of buttons, each of which adds one
 * kind of widget to the form being edited through builderPane.newEvbelixObject. The constructor
 * gets a meta API client, then builds the Textual, Entities and Graphical tabs, and in debug mode
 * adds a row of test buttons above them. Each button is bound through OWMethodActionAdapter to a
 * public new* method by its name. Each of those methods caches the master frame, shows a wait
 * cursor, creates one widget with a starting rectangle and restores the cursor in a finally block.
 * The Graphical tab is filled by an inner listener that asks the meta API for graphics by package
 * and category and makes one button per graphic; the debug tools generate, retrieve and import
 * form metadata.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWBeepWidget;
import com.obviro.apps.sce.guibuilder.components.OWDialogWidget;
import com.obviro.apps.sce.guibuilder.components.OWEventListenerWidget;
import com.obviro.apps.sce.guibuilder.components.OWEventWidget;
import com.obviro.apps.sce.guibuilder.components.OWFormActionWidget;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWGlobalSetWidget;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJButton;
import com.obviro.apps.sce.guibuilder.components.OWJButtonGroup;
import com.obviro.apps.sce.guibuilder.components.OWJCheckBox;
import com.obviro.apps.sce.guibuilder.components.OWJColorSelect;
import com.obviro.apps.sce.guibuilder.components.OWJDateSelect;
import com.obviro.apps.sce.guibuilder.components.OWJFontSelect;
import com.obviro.apps.sce.guibuilder.components.OWJGraphic;
import com.obviro.apps.sce.guibuilder.components.OWJImageBox;
import com.obviro.apps.sce.guibuilder.components.OWJLabel;
import com.obviro.apps.sce.guibuilder.components.OWJLeftRightListPanel;
import com.obviro.apps.sce.guibuilder.components.OWJMenuBar;
import com.obviro.apps.sce.guibuilder.components.OWJPasswordField;
import com.obviro.apps.sce.guibuilder.components.OWJPathSelect;
import com.obviro.apps.sce.guibuilder.components.OWJProgressBar;
import com.obviro.apps.sce.guibuilder.components.OWJRadioButton;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJSeparator;
import com.obviro.apps.sce.guibuilder.components.OWJSlider;
import com.obviro.apps.sce.guibuilder.components.OWJSpinner;
import com.obviro.apps.sce.guibuilder.components.OWJSplitPane;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.apps.sce.guibuilder.components.OWJTextArea;
import com.obviro.apps.sce.guibuilder.components.OWJTextField;
import com.obviro.apps.sce.guibuilder.components.OWJTimeSelect;
import com.obviro.apps.sce.guibuilder.components.OWJTitledPane;
import com.obviro.apps.sce.guibuilder.components.OWJToggleButton;
import com.obviro.apps.sce.guibuilder.components.OWJTree;
import com.obviro.apps.sce.guibuilder.components.OWJUpDownAddDelListPanel;
import com.obviro.apps.sce.guibuilder.components.OWObjectWidget;
import com.obviro.apps.sce.guibuilder.components.OWPopupMenuWidget;
import com.obviro.apps.sce.guibuilder.components.OWRuleWidget;
import com.obviro.apps.sce.guibuilder.components.OWTimerWidget;
import com.obviro.apps.sce.guibuilder.components.OWTriggerWidget;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWGraphicHelper;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaimpexp.IOWXMLJunctionOutput;
import com.obviro.core.metaimpexp.OWXMLFontConverter;
import com.obviro.core.metaimpexp.OWXMLJunction;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormStringListProperty;
import com.obviro.core.metamodel.base.OWGraphic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 *
 *   This panel contains all the buttons for adding Components to
 *   the form in the Builder environment.  An action takes place for
 *   each button.
 *
 */
public class OWBuilderCompPalette extends JPanel implements IOWXMLJunctionOutput, ClipboardOwner {
  /**
   * Set once by the constructor. When true, the constructor adds the debug button row above the
   * tabs; nothing else in this class reads it.
   */
  private boolean debugMode = false;

  /**
   * Receives every new widget: each new* method hands its widget and starting rectangle to this
   * pane, and the master frame used for the wait cursor is looked up from it.
   */
  OWBuilderPane builderPane = null;

  // Use this to filter image lists on all if no
  // further category information desired
  private static final String ALL_CATEGORIES = "ALL";

  // Use this to filter image lists on all if no
  // further package information desired
  private static final String ALL_PACKAGES = "ALL";

  //
  // Graphical icon thumbnail size
  private static final int THUMBNAIL_SIZE = 100;

  /**
   * Holds the palette's tabs. The constructor adds it to the center of this panel's BorderLayout
   * once all tabs are filled.
   */
  JTabbedPane          tabbedPane = new JTabbedPane();
  /**
   * Used to list packages, categories and graphics and to load forms. It stays null if the
   * constructor's lookup throws. getMeta retries the lookup; the Graphical tab and newEvbelixForm
   * use it as it is, and their catch blocks print the resulting exception.
   */
  OWMetaAPIClient      owAPIClient = null;

  // Reference commmon parent
  Frame                masterFrame = null;

  // VISUAL_COMPONENT_HEIGHT: to be used for setting the height
  // of new visual components built.

  public static final int VISUAL_COMPONENT_HEIGHT = 24;
/**
 * Constructor 
 * @param aBuilderPane <code>OWBuilderPane</code>
 */
  public OWBuilderCompPalette(OWBuilderPane aBuilderPane) {
  
    // Delegates with debug mode off, so the debug button row is not shown.
    this(aBuilderPane, false);
  }
/**
 * Constructor
 * @param aBuilderPane <code>OWBuilderPane</code>
 * @param aDebugMode <code>boolean</code>
 */
  public OWBuilderCompPalette(OWBuilderPane aBuilderPane, boolean aDebugMode) {
    super();

    debugMode = aDebugMode;

    builderPane = aBuilderPane;
    
    try {
      // Fetched before any tab is built because getJLooxPanel reads it at once to fill the package
      // and category lists. A failure is printed and leaves the field null.
      owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
    } catch(Exception e) {
      e.printStackTrace();
    }

    // BorderLayout lets the optional debug row sit at NORTH while the tabs take CENTER.
    setLayout(new BorderLayout());

    // Tabs are added in the order Textual, Entities, Graphical, which is the order they appear
    // across the tabbed pane. The first two panels are wrapped in scroll panes whose scrollbars
    // appear only when needed.
    JPanel textualPanel = this.getJFCPanel();
    tabbedPane.add("Textual", new JScrollPane(textualPanel,
                   JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));

    JPanel evbelixPanel = this.getEvbelixPanel();
    tabbedPane.add("Entities", new JScrollPane(evbelixPanel,
                   JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));

    JComponent jLooxPanel = this.getJLooxPanel();
    tabbedPane.add("Graphical", jLooxPanel);  // already has JScrollPane

    JPanel miscPanel = this.getMiscPanel();

    // The test row is added only in debug mode, and it goes above the tabs.
    if (debugMode) {
      add(this.getDebugPanel(), BorderLayout.NORTH);
    }

    add(tabbedPane, BorderLayout.CENTER);
  }

/** Create Miscellaneous palette panel */
  private JPanel getMiscPanel() {
    // Holds a titled-pane button and a timer button. Both use the 32x32 icon-file button style.
    JPanel miscPanel = new JPanel();

    //
    // TitledPane Widget Button
    JPanel monitorPanel0 = new JPanel();

    // Button rows use StackLayout(0) with the "Left" constraint for each button, and outer panels
    // use StackLayout(1) with "Top Wide" for each row. The palette panels below use the same
    // pairing.
    monitorPanel0.setLayout(new StackLayout(0));

    JButton titledPaneButton = this.getInvisibleJFCLikeComponentButton("",
                                                                       "fc_titledpane_widget_icon_32x32.gif");
    titledPaneButton.setToolTipText("Add a titled pane");
    // The adapter gets this palette and a method name string. The string matches the public
    // newTitledPane method below, so renaming either one means changing the other by hand.
    titledPaneButton.addActionListener(new OWMethodActionAdapter(this, "newTitledPane"));

    monitorPanel0.add("Left", titledPaneButton);

    //
    // Timer Widget Button
    JButton timerButton = this.getInvisibleJFCLikeComponentButton("",
                                                                  "fc_timer_widget_icon_32x32.gif");
    timerButton.setToolTipText("Add a timer");
    timerButton.addActionListener(new OWMethodActionAdapter(this, "newTimer"));

    monitorPanel0.add("Left", timerButton);

    miscPanel.setLayout(new StackLayout(1));
    miscPanel.add("Top Wide", monitorPanel0);

    return miscPanel;
  }

/** Create JLoox palette panel */
  private JComponent getJLooxPanel() {
    // centerPanel receives the graphic buttons from the listener, topPanel holds the two filter
    // combos, and mainPanel stacks both and is returned.
    JPanel centerPanel = new JPanel();
    JPanel topPanel = new JPanel();
    JPanel mainPanel = new JPanel();

    // Both combos start empty. They are filled from the meta API, and each then gets an "ALL"
    // entry at index 0.
    JComboBox cbPkgs = new JComboBox();
    JComboBox cbCats = new JComboBox();

    Vector pkgNames = null;
    Vector categoryNames = null;

    try {
      pkgNames = owAPIClient.getPackageNamesAsVector();
    
      Enumeration e = pkgNames.elements();
    
      while (e.hasMoreElements()) {
        // Each element is cast to String, so a non-String entry throws ClassCastException. The
        // generic catch below prints that, and the combos keep the items added before it.
        cbPkgs.addItem((String)e.nextElement());
      }

      // add categories to category dropdown
      categoryNames = owAPIClient.getCategoryNamesAsVector();

      e = categoryNames.elements();
    
      while (e.hasMoreElements()) {
        cbCats.addItem((String)e.nextElement());
      }

      // add "all" item to package and category filters
      cbPkgs.insertItemAt(ALL_PACKAGES, 0);
      // The "ALL" entries are inserted after the loops, so they sit first and the real names keep
      // their order after them. With no names at all, "ALL" is the only item.
      cbCats.insertItemAt(ALL_CATEGORIES, 0);

      // One listener serves both combos. It reads both current selections on every event, so a
      // change in either combo refreshes centerPanel with the combined filter.
      OWGraphicPackagePropertyListener opl = new OWGraphicPackagePropertyListener(cbPkgs, cbCats, centerPanel);

      // select last item
      cbPkgs.setSelectedIndex(cbPkgs.getItemCount() - 1);
      // The package listener is attached after the package selection and the category listener
      // before the category selection. So only the final category selection raises an event for
      // the listener, and that event fills centerPanel once at startup. Selecting the last index
      // picks the last real name, or "ALL" if the list was empty.
      cbPkgs.addActionListener(opl);

      // add action listener on category combo box
      cbCats.addActionListener(opl);

      // select last item
      cbCats.setSelectedIndex(cbCats.getItemCount() - 1);
    }
    catch (OWMANotFoundException omanfe) {

      // Ignore; nothing stored yet

    }
    catch (Exception ex) {
      // Any other failure, such as a null client, is only printed. The panel is still assembled
      // below with whatever the combos hold.
      ex.printStackTrace();
    }

    // The filter section is laid out after the try, so the combos appear even when loading failed.
    topPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                   "Image Location", TitledBorder.LEFT, TitledBorder.CENTER));

    topPanel.setLayout(new StackLayout(1));

    topPanel.add("Top Fill", cbPkgs);
    topPanel.add("Top Fill", cbCats);

    cbPkgs.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                   "Packages", TitledBorder.LEFT, TitledBorder.CENTER));

    cbCats.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                   "Categories", TitledBorder.LEFT, TitledBorder.CENTER));

    mainPanel.setLayout(new StackLayout(1));
    mainPanel.add("Top Wide", topPanel);
    // centerPanel gets its scroll pane here. That is why the constructor adds this tab without
    // wrapping it again.
    mainPanel.add("Top Fill", new JScrollPane(centerPanel,
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));

    return mainPanel;
  }

/** Create AWT/JFC palette panel. */
  private JPanel getJFCPanel() {
    // primitiveWidgetPanel is the returned Textual tab. jfcPanel, textPanel, separatorPanel and
    // monitorPanel0 are button rows stacked into it, followed by the rows from
    // getCustomBeansPanel, getOtherItemsPanel and getImageListPanel.
    JPanel primitiveWidgetPanel = new JPanel();
    JPanel jfcPanel = new JPanel();

    jfcPanel.setLayout(new StackLayout(0));

    // The throwaway Swing instance is used only to find an icon by bean introspection and to get a
    // class name. The widget placed on the form is the OW type created in newButton.
    JButton buttonButton = getBeanImgButton(new JButton());
    buttonButton.addActionListener(new OWMethodActionAdapter(this, "newButton"));
    // Set after getBeanImgButton, this tooltip replaces the class-name tooltip that method
    // assigns.
    buttonButton.setToolTipText("Create a standard button");

    jfcPanel.add("Left", buttonButton);

    JButton radioButton = getBeanImgButton(new JRadioButton());
    radioButton.addActionListener(new OWMethodActionAdapter(this, "newRadio"));
    radioButton.setToolTipText("Create a radio button");

    jfcPanel.add("Left", radioButton);

    JButton checkBoxButton = getBeanImgButton(new JCheckBox());
    checkBoxButton.addActionListener(new OWMethodActionAdapter(this, "newCheckBox"));
    checkBoxButton.setToolTipText("Create a checkbox");

    jfcPanel.add("Left", checkBoxButton);

    JButton toggleButton = getBeanImgButton(new JToggleButton());
    toggleButton.addActionListener(new OWMethodActionAdapter(this, "newToggleButton"));
    toggleButton.setToolTipText("Create a toggle button");

    jfcPanel.add("Left", toggleButton);

    JButton labelButton = getBeanImgButton(new JLabel());
    labelButton.addActionListener(new OWMethodActionAdapter(this, "newLabel"));
    labelButton.setToolTipText("Create a label");

    jfcPanel.add("Left", labelButton);

    // Text components
    JPanel textPanel = new JPanel();

    textPanel.setLayout(new StackLayout(0));

    JButton textFieldButton = getBeanImgButton(new JTextField());
    textFieldButton.addActionListener(new OWMethodActionAdapter(this, "newTextField"));
    textFieldButton.setToolTipText("Create a textfield");

    textPanel.add("Left", textFieldButton);

    JButton passwordButton = getBeanImgButton(new JPasswordField());
    passwordButton.addActionListener(new OWMethodActionAdapter(this, "newPasswordField"));
    passwordButton.setToolTipText("Create a password style text field");

    textPanel.add("Left", passwordButton);

    JButton textAreaButton = getBeanImgButton(new JTextArea());
    textAreaButton.addActionListener(new OWMethodActionAdapter(this, "newTextArea"));
    textAreaButton.setToolTipText("Create a text area");

    textPanel.add("Left", textAreaButton);

    JButton comboBoxButton = getBeanImgButton(new JComboBox());
    comboBoxButton.addActionListener(new OWMethodActionAdapter(this, "newComboBox"));
    comboBoxButton.setToolTipText("Create a combobox");

    textPanel.add("Left", comboBoxButton);

    // Add Convenience label/text combo button
    JButton labelTextComboButton = this.getInvisibleJFCLikeComponentButton("",
                                                                           "fc_labeltext_icon_32x32.gif");
    // Bound to newLabelTextCombo, which asks the user for names and texts and then adds a label
    // and a text field together.
    labelTextComboButton.addActionListener(new OWMethodActionAdapter(this,
                                                                     "newLabelTextCombo"));
    labelTextComboButton.setToolTipText("Create a label-textfield combo");

    textPanel.add("Left", labelTextComboButton);

    // Add separator panel
    JPanel separatorPanel = new JPanel();

    separatorPanel.setLayout(new StackLayout(0));

    JButton sepButton = getBeanImgButton(new JSeparator());
    sepButton.addActionListener(new OWMethodActionAdapter(this, "newSeparator"));
    sepButton.setToolTipText("Create a separator");

    separatorPanel.add("Left", sepButton);

    // Simple Dialog Button
    JButton dialogButton = this.getInvisibleJFCLikeComponentButton("",
                                                                   "fc_dialog_widget_icon_32x32.gif");
    dialogButton.setToolTipText("Configure a simple dialog box");
    dialogButton.addActionListener(new OWMethodActionAdapter(this,
                                                             "newDialogButton"));

    separatorPanel.add("Left", dialogButton);

    // Beep Button
    JButton beepButton = this.getInvisibleJFCLikeComponentButton("",
                                                                 "fc_beep_widget_icon_32x32.gif");
    beepButton.setToolTipText("Emit a system beep");
    beepButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newBeepButton"));

    separatorPanel.add("Left", beepButton);

    // Monitoring component palette panel
    JPanel monitorPanel0 = new JPanel();

    monitorPanel0.setLayout(new StackLayout(0));

    JButton progressBarButton = getBeanImgButton(new JProgressBar());
    progressBarButton.addActionListener(new OWMethodActionAdapter(this,
                                                                  "newProgressBar"));
    progressBarButton.setToolTipText("Create a progress bar");

    monitorPanel0.add("Left", progressBarButton);

    JButton sliderButton = getBeanImgButton(new JSlider());
    sliderButton.addActionListener(new OWMethodActionAdapter(this,
                                                             "newSlider"));
    sliderButton.setToolTipText("Create a slider");

    monitorPanel0.add("Left", sliderButton);

    // The spinner and the left-right panel use icon files instead of introspection. They get the
    // same 32x32 preferred size and gray one-pixel border as the introspected buttons.
    JButton spinnerButton = this.getInvisibleJFCLikeComponentButton("",
                                    "fc_spinner_widget_icon_24x24.gif");
    spinnerButton.addActionListener(new OWMethodActionAdapter(this,
                                                              "newSpinner"));
    spinnerButton.setToolTipText("Create a spinner");

    monitorPanel0.add("Left", spinnerButton);
    
    JButton treeButton = this.getBeanImgButton(new JTree());
    treeButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newTree"));
    treeButton.setToolTipText("Create a tree");

    monitorPanel0.add("Left", treeButton);

    JButton leftRightListPanelButton = this.getInvisibleJFCLikeComponentButton("",
                              "fc_leftrightpanel_widget_icon_24x24.gif");
    leftRightListPanelButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newLeftRightPanel"));
    leftRightListPanelButton.setToolTipText("Create a left right panel");

    monitorPanel0.add("Left", leftRightListPanelButton);

    // Rows appear top to bottom in the order they are added here.
    primitiveWidgetPanel.setLayout(new StackLayout(1));
    primitiveWidgetPanel.add("Top Wide", jfcPanel);
    primitiveWidgetPanel.add("Top Wide", textPanel);
    primitiveWidgetPanel.add("Top Wide", separatorPanel);
    primitiveWidgetPanel.add("Top Wide", monitorPanel0);

    primitiveWidgetPanel.add("Top Wide", getCustomBeansPanel());
    primitiveWidgetPanel.add("Top Wide", getOtherItemsPanel());
    primitiveWidgetPanel.add("Top Wide", getImageListPanel());

    // Return Panel
    return primitiveWidgetPanel;
  }

/** Create custom beans palette panel. */
  private JPanel getCustomBeansPanel() {
    // One row of five icon-file buttons for the color, font, path, date and time select widgets.
    // Each is bound by name to the matching new*Select method.
    JPanel cbPanel = new JPanel();   // customBeans


    cbPanel.setLayout(new StackLayout(0));

    JButton colorSelectButton = this.getInvisibleJFCLikeComponentButton("",
                              "fc_colorselect_widget_icon_24x24.gif");
    colorSelectButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newColorSelect"));
    colorSelectButton.setToolTipText("Create a color select panel");

    cbPanel.add("Left", colorSelectButton);

    JButton fontSelectButton = this.getInvisibleJFCLikeComponentButton("",
                              "fc_fontselect_widget_icon_24x24.gif");
    fontSelectButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newFontSelect"));
    fontSelectButton.setToolTipText("Create a font select panel");

    cbPanel.add("Left", fontSelectButton);

    JButton pathSelectButton = this.getInvisibleJFCLikeComponentButton("",
                              "fc_pathselect_widget_icon_24x24.gif");
    pathSelectButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newPathSelect"));
    pathSelectButton.setToolTipText("Create a path select panel");

    cbPanel.add("Left", pathSelectButton);

    JButton dateSelectButton = this.getInvisibleJFCLikeComponentButton("",
                              "fc_dateselect_widget_icon_24x24.gif");
    dateSelectButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newDateSelect"));
    dateSelectButton.setToolTipText("Create a date select panel");

    cbPanel.add("Left", dateSelectButton);

    JButton timeSelectButton = this.getInvisibleJFCLikeComponentButton("",
                              "fc_timeselect_widget_icon_24x24.gif");
    timeSelectButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newTimeSelect"));
    timeSelectButton.setToolTipText("Create a time select panel");

    cbPanel.add("Left", timeSelectButton);

    return cbPanel;
  }

/** Create Evbelix palette panel - for components that
 * will correspond to Dorado components in the exported
 * XML */
  private JPanel getEvbelixPanel() {
    // Builds the Entities tab: six rows of captioned 80x40 buttons from
    // getInvisibleComponentButton, for the non-visual widgets, embedded forms and button groups.
    JPanel evbelixPanel = new JPanel();   // evbelixPanel

    JPanel evbelixPanel0 = new JPanel();

    evbelixPanel0.setLayout(new StackLayout(0));

    // Event Button
    JButton eventButton = this.getInvisibleComponentButton("Event",
                                                           IOWGuiBuilderDefs.EVENT_WIDGET_ICON_FILE);
    // Four of these icons come from IOWGuiBuilderDefs constants and the rest from literal file
    // names. In both cases the caption passed in is shown under the icon.
    eventButton.setToolTipText("Configure an Evbelix Event Emit");
    eventButton.addActionListener(new OWMethodActionAdapter(this,
                                                            "newEventButton"));

    evbelixPanel0.add("Left", eventButton);

    // Rule Button
    JButton ruleButton = this.getInvisibleComponentButton("Rule",
                                                          IOWGuiBuilderDefs.RULE_WIDGET_ICON_FILE);
    ruleButton.setToolTipText("Configure an Evbelix Rule Call");
    ruleButton.addActionListener(new OWMethodActionAdapter(this,
                                                       "newRuleButton"));

    evbelixPanel0.add("Left", ruleButton);

    JPanel evbelixPanel1 = new JPanel();

    evbelixPanel1.setLayout(new StackLayout(0));

    // Event Listener Button
    JButton eventListenerButton = this.getInvisibleComponentButton("Listen",
                                                                   IOWGuiBuilderDefs.EVENT_LISTENER_WIDGET_ICON_FILE);
    eventListenerButton.setToolTipText("Configure an Evbelix Event Listener");
    eventListenerButton.addActionListener(new OWMethodActionAdapter(this,
                                                            "newEventListenerButton"));

    evbelixPanel1.add("Left", eventListenerButton);

    // Trigger Button
    JButton triggerButton = this.getInvisibleComponentButton("Trigger",
                                                             "fc_trigger_widget_icon_24x24.gif");
    triggerButton.setToolTipText("Configure trigger actions");
    triggerButton.addActionListener(new OWMethodActionAdapter(this,
                                                            "newTriggerButton"));

    evbelixPanel1.add("Left", triggerButton);

    JPanel evbelixPanel12 = new JPanel();

    evbelixPanel12.setLayout(new StackLayout(0));

    JButton newObjectButton = this.getInvisibleComponentButton("Object",
                                                           IOWGuiBuilderDefs.OBJECT_WIDGET_ICON_FILE);
    newObjectButton.setToolTipText("Configure an Evbelix Object create");
    newObjectButton.addActionListener(new OWMethodActionAdapter(this,
                                                            "newObjectButton"));

    evbelixPanel12.add("Left", newObjectButton);


    JPanel evbelixFormActionPanel = new JPanel();

    evbelixFormActionPanel.setLayout(new StackLayout(0));

    JButton formActionButton = this.getInvisibleComponentButton("Form Action",
                                                                "fc_form_action_widget_icon_24x24.gif");
    formActionButton.setToolTipText("Configure an Evbelix form action");
    formActionButton.addActionListener(new OWMethodActionAdapter(this,
                                                            "newFormActionButton"));

    evbelixFormActionPanel.add("Left", formActionButton);

    JPanel evbelixGlobalSetPanel = new JPanel();

    evbelixGlobalSetPanel.setLayout(new StackLayout(0));

    JButton globalButton = this.getInvisibleComponentButton("Global",
                                                                "fc_global_set_widget_icon_24x24.gif");
    globalButton.setToolTipText("Configure a global setting");
    globalButton.addActionListener(new OWMethodActionAdapter(this,
                                                            "newGlobalSetButton"));

    evbelixGlobalSetPanel.add("Left", globalButton);

    //
    // Embedded Evbelix Form Button
    JButton evbelixFormButton = this.getInvisibleComponentButton("Evbelix Form",
                                      "fc_evbelix_form_widget_icon_24x24.gif");
    evbelixFormButton.setToolTipText("Add an embedded Evbelix form");
    evbelixFormButton.addActionListener(new OWMethodActionAdapter(this,
                                                            "newEvbelixForm"));

    // The embedded-form button shares the global-set row, so that row holds two buttons.
    evbelixGlobalSetPanel.add("Left", evbelixFormButton);

    //
    // Button Group Button

    JPanel buttonGroupPanel = new JPanel();
    buttonGroupPanel.setLayout(new StackLayout(0));

    JButton buttonGroupButton = this.getInvisibleComponentButton("Button Group",
                              "fc_button_group_widget_icon_24x24.gif");
    buttonGroupButton.setToolTipText("Create a new button group");
    buttonGroupButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newButtonGroup"));

    buttonGroupPanel.add("Left", buttonGroupButton);
    
    evbelixPanel.setLayout(new StackLayout(1));
    evbelixPanel.add("Top Wide", evbelixPanel0);
    evbelixPanel.add("Top Wide", evbelixPanel1);
    evbelixPanel.add("Top Wide", evbelixPanel12);
    evbelixPanel.add("Top Wide", evbelixFormActionPanel);
    evbelixPanel.add("Top Wide", evbelixGlobalSetPanel);
    evbelixPanel.add("Top Wide", buttonGroupPanel);
    

    return evbelixPanel;
  }

/** Create other items palette panel. */
  private JPanel getOtherItemsPanel() {
    // One row with tabbed pane, split pane, menu bar, popup menu and panel buttons. The first,
    // third, fourth and fifth get their icons by introspecting a Swing instance.
    JPanel otherComponentsPanel = new JPanel();

    otherComponentsPanel.setLayout(new StackLayout(0));

    JButton tabPaneButton = getBeanImgButton(new JTabbedPane());
    tabPaneButton.setToolTipText("Add a tabbed pane");
    tabPaneButton.addActionListener(new OWMethodActionAdapter(this,
                                                              "newTabbedPane"));
    otherComponentsPanel.add("Left", tabPaneButton);

    JButton splitPaneButton = this.getInvisibleJFCLikeComponentButton("",
                                        "fc_splitpane_widget_icon_24x24.gif");
    splitPaneButton.setToolTipText("Add a split Pane");
    splitPaneButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newSplitPane"));
    otherComponentsPanel.add("Left", splitPaneButton);

    JButton menuButton = this.getBeanImgButton(new JMenuBar());
    menuButton.setToolTipText("Add a menu");
    menuButton.addActionListener(new OWMethodActionAdapter(this, "newMenu"));

    otherComponentsPanel.add("Left", menuButton);

    JButton popupMenuButton = getBeanImgButton(new JPopupMenu());
    popupMenuButton.setToolTipText("Add a popup menu");
    popupMenuButton.addActionListener(new OWMethodActionAdapter(this,
                                                                "newPopupMenu"));
    otherComponentsPanel.add("Left", popupMenuButton);

    JButton panelButton = getBeanImgButton(new JPanel());
    panelButton.setToolTipText("Add a Panel");
    panelButton.addActionListener(new OWMethodActionAdapter(this,
                                                                "newPanel"));
    otherComponentsPanel.add("Left", panelButton);

    return otherComponentsPanel;
  }

/** Create bound image list panel */
  private JPanel getImageListPanel() {
    // One row with the image box and up-down list buttons, both using icon files.
    JPanel listPanel = new JPanel();

    listPanel.setLayout(new StackLayout(0));

    JButton imagePanelButton = this.getInvisibleJFCLikeComponentButton("",
                                   "fc_imageselect_widget_icon_24x24.gif");
    imagePanelButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newImageBox"));
    imagePanelButton.setToolTipText("Create a image panel");

    listPanel.add("Left", imagePanelButton);

    JButton upDownButton = this.getInvisibleJFCLikeComponentButton("",
                              "fc_updownpanel_widget_icon_24x24.gif");
    upDownButton.addActionListener(new OWMethodActionAdapter(this,
                                                           "newUpDownAddDelPanel"));
    upDownButton.setToolTipText("Create a up down panel");

    listPanel.add("Left", upDownButton);


    return listPanel;
  }
/** Debug only.  Use this panel to debug builder palette.
 * Several testing buttons and hacks.
 */
  private JPanel getDebugPanel() {
    // Builds the row of single-letter test buttons. No image file is passed, so each letter is
    // drawn in a 24-point bold font.
    JPanel debugPanel = new JPanel();

    // testing menu item hack
    debugPanel.setLayout(new StackLayout(0));

    JButton newMenuButton = this.getInvisibleJFCLikeComponentButton("MI",
                                                                    null);
    newMenuButton.setToolTipText("New Menu Item");
    newMenuButton.addActionListener(new OWMethodActionAdapter(this,
                                                              "newMenuItem"));

    debugPanel.add("Left", newMenuButton);

    // generate meta
    debugPanel.setLayout(new StackLayout(0));

    JButton genButton = this.getInvisibleJFCLikeComponentButton("G",
                                                        null);
    genButton.setToolTipText("GENERATE META");
    // genMeta, getMeta and importForm each open their own input dialog when clicked.
    genButton.addActionListener(new OWMethodActionAdapter(this, "genMeta"));

    debugPanel.add("Left", genButton);

    // get meta
    JButton retrieveButton = this.getInvisibleJFCLikeComponentButton("R",
                                                        null);
    retrieveButton.setToolTipText("RETRIEVE META");
    retrieveButton.addActionListener(new OWMethodActionAdapter(this, "getMeta"));

    debugPanel.add("Left", retrieveButton);

    // import form

    JButton importButton = this.getInvisibleJFCLikeComponentButton("M",
                                                        null);
    importButton.setToolTipText("Import Form");
    importButton.addActionListener(new OWMethodActionAdapter(this, "importForm"));

    debugPanel.add("Left", importButton);

    // font conversion test
    JButton testButton = this.getInvisibleJFCLikeComponentButton("T",
                                                        null);
    testButton.setToolTipText("TEST");
    testButton.addActionListener(new OWMethodActionAdapter(this, "test"));

    debugPanel.add("Left", testButton);

    // clear debug history
    JButton clear = this.getInvisibleJFCLikeComponentButton("C",
                                                        null);
    clear.setToolTipText("CLEAR SYSTEM.OUT");
    clear.addActionListener(new OWMethodActionAdapter(this, "debugClear"));

    debugPanel.add("Left", clear);


    debugPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                   "Debug Buttons", TitledBorder.LEFT, TitledBorder.CENTER));

    return debugPanel;
  }

  /** Get a Button for custom application JavaBeans that do not
   * have BeanInfo's or would appear distracting and off color color,
   * since they match the Dorado block color use color in image file
   */
  private final JButton getInvisibleJFCLikeComponentButton(String Text, String image_24x24_File) {
    // The text is set first. When an image loads, the text stays next to the icon, and callers
    // here pass an empty string in that case.
    JButton button = new JButton(Text);

    button.setBorder(new LineBorder(Color.gray, 1));

    button.setPreferredSize(new Dimension(32, 32));

    // A null file means a text-only button, so the text gets a 24-point bold font to fill the
    // 32x32 face.
    if (image_24x24_File == null) {
      button.setFont(new Font("Arial", Font.BOLD, 24));
    }

    if (image_24x24_File != null) {
      ImageIcon ii = null;

      try {
        // On any load failure the button falls back to a bold "X", fixed at 32x32 by its minimum
        // and maximum size, and the file name is printed.
        ii = OWImageUtils.getDoradoImageIcon(image_24x24_File);    

        button.setIcon(ii);
      } catch (Exception e) {
        button.setFont(new Font("Arial", Font.BOLD, 24));
        button.setMinimumSize(new Dimension(32, 32));
        button.setMaximumSize(new Dimension(32, 32));
        button.setText("X");
        System.out.println("Error ( " + e.getMessage() + " ) in getting image : " + image_24x24_File);
      }
    }

    return button;
  }

  /** Get a Button for Evbelix Components where the
   * image background is already the same gray color
   * of the button
   */
  private final JButton getInvisibleComponentButton(String Text, String imageFile)
  {
    JButton button = new JButton(Text);
    ImageIcon ii = null;

    // With no image file only the font is enlarged. Size, border and icon stay at the JButton
    // defaults.
    if (imageFile == null) {
      button.setFont(new Font("Arial", Font.BOLD, 24));
    }
    else {
      // Evbelix buttons are a fixed 80x40 with the caption under the icon. Size, border and font are
      // set before the icon loads, so a failed load still leaves a sized button carrying only its
      // caption. With a null image none of this sizing applies.
      try {
        int h = 40;
        int w = 80;

        button.setBorder(new LineBorder(Color.gray, 1));
        button.setPreferredSize(new Dimension(w, h));
        button.setMaximumSize(new Dimension(w, h));
        button.setMinimumSize(new Dimension(w, h));

        button.setVerticalTextPosition(AbstractButton.BOTTOM);
        button.setHorizontalTextPosition(AbstractButton.CENTER);
        button.setFont(new Font("Arial", Font.PLAIN, 10));
        button.setForeground(new Color(102, 102, 153));
        ii = OWImageUtils.getDoradoImageIcon(imageFile);    
        button.setIcon(ii);
      } catch (Exception e) {
        System.out.println("Error in getting image : " +  imageFile);
      }
    }

    return button;
  }

  /**
   * Resolves the name as a resource through the system class loader and wraps it in an ImageIcon.
   * A missing resource or any exception returns null after printing a message.
   */
  private ImageIcon loadIcon(String fname) {
    try {
      URL iconpath = ClassLoader.getSystemResource(fname);

      if (iconpath == null) {
        System.err.println("Error opening file " + fname);

        return null;
      }

      return new ImageIcon(iconpath);
    } catch (Exception e) {
      e.printStackTrace();

      return null;
    }
  }

/** Statically get 32x32 image icon for any JavaBean 
 * @param inp_comp <code>Component</code>
 * @return ImageIcon <code> a 32x32 icon for the graphic, or null if none was found </code> */
  public static ImageIcon getBeanImageIcon(Component inp_comp)
  {
      ImageIcon ii = null;
      Image comp_icon = null;
      BeanInfo bi = null;
      String comp_name = null;

    // The class name is taken first so the fallback message can name the component.
    comp_name = inp_comp.getClass().getName();

    // Looks for an icon in this order: the BeanInfo 32x32 color icon, then its 16x16 color icon,
    // then a default image from the image utilities. The first non-null one wins.
    try {
      // Try and find an icon to use for the component
      bi = Introspector.getBeanInfo(inp_comp.getClass());

      // Stick with 32X32 size for now
      comp_icon = bi.getIcon(BeanInfo.ICON_COLOR_32x32);

      // Checked only when the 32x32 lookup gives null. A 16x16 icon found here is used as it is,
      // with no scaling.
      if (comp_icon == null)
        comp_icon = bi.getIcon(BeanInfo.ICON_COLOR_16x16);

    }
    catch (IntrospectionException ex) {
      comp_icon = null;
      System.out.println("Introspection error on component bean");
    }

    // Reached both when BeanInfo had no icon and when introspection failed, because the catch
    // above leaves comp_icon null.
    if (comp_icon == null) {
      try {
        System.out.println("Check classpath for dt.jar, couldn't find image for : " + comp_name);
        comp_icon = OWImageUtils.getDoradoImage("fc_default_widget_32x32.gif");    
      }
      catch (Exception e) {
        System.out.println("No fc_default_widget_32x32.gif in Dorado common/images directory");
      }
    }

    // If even the default image fails to load, ii stays null and callers must handle it;
    // getBeanImgButton shows a "C" instead.
    if (comp_icon != null) {
      ii = new ImageIcon(comp_icon);
    }

    return ii;
  }

  /** Get a Button for custom JavaBeans that may or may not
   * have BeanInfo's to extract images for
   */
  private JButton getBeanImgButton(java.awt.Component comp) {
    JButton button = new JButton();

    String comp_name = null;

    comp_name = comp.getClass().getName();

    // The whole icon lookup happens in the static getBeanImageIcon. Failures inside it are caught
    // there and come back as a null icon.
    ImageIcon ii = getBeanImageIcon(comp);

    if (ii != null) {
      button.setIcon(ii);
    }
    else {
      // The fallback letter is bounded to 32x32 by its minimum and maximum size, like the
      // icon-file buttons' fallback.
      button.setText("C");    // no image, add C for component
      button.setMaximumSize(new Dimension(32, 32));
      button.setMinimumSize(new Dimension(32, 32));
    }

    // Each caller in this class replaces this tooltip with its own right after the call.
    button.setToolTipText("Create a new " + comp_name);
    button.setBorder(new LineBorder(Color.gray, 1));
    // Set in both branches, so every introspected button asks for 32x32 whatever size its icon is.
    button.setPreferredSize(new Dimension(32, 32));
    return button;
  }

  public void newSeparator()
    {
        OWJSeparator sep = null;
        // Like every new* method below, this looks up the master frame only while the cached field
        // is null and reuses it on later calls.
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            // The cursor goes back to default in finally whether newEvbelixObject returns or throws.
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            sep = new OWJSeparator();
            // Starts at the origin, 30 wide and VISUAL_COMPONENT_HEIGHT (24) high. There is no
            // catch, so a failure inside newEvbelixObject reaches whatever invoked this method,
            // after the cursor is reset.
            builderPane.newEvbelixObject(   (OWComponent)sep,
                            new Rectangle(0, 0, 30, VISUAL_COMPONENT_HEIGHT),
                            true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newTextField()
    {
        OWJTextField tf = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            tf = new OWJTextField();
            // 100 by 24 at the origin, the default that most single-line widgets here use.
            builderPane.newEvbelixObject(   (OWComponent)tf, 
                            new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT),
                            true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
  public void newBorder()
    {
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newLabelTextCombo()
    {
        OWJTextField tf = null;
        OWJLabel label = null;

        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            tf = new OWJTextField();
            label = new OWJLabel();
            label.setHorizontalAlignment(JLabel.RIGHT);

            // A fresh frame lookup owns the dialog; the cached masterFrame is used only for the
            // cursor.
            Frame frame = OWWindowUtils.getMasterFrame(builderPane);
            OWDlgLabelTextFieldCombo labTextCombo = new OWDlgLabelTextFieldCombo(frame);

            labTextCombo.setResizable(true);
            OWWindowUtils.hardCenter(labTextCombo);
            // Values are read from the dialog after show returns, and the dialog is disposed only
            // after every value has been copied out.
            labTextCombo.show();

            // Each base name from the dialog becomes the component's name through
            // getUniqueOWComponentNameByBaseName, checked against the builder pane. Names are set
            // before newEvbelixObject, and the grid step below finds the text field by this name.
            tf.setName(OWGuiBuilderUtil.getUniqueOWComponentNameByBaseName(builderPane, labTextCombo.getTextNameText()));

            label.setName(OWGuiBuilderUtil.getUniqueOWComponentNameByBaseName(builderPane, labTextCombo.getLabelNameText()));

            // The form width is read after the dialog closes, so the pair is placed against the
            // current width.
            int formW = builderPane.getFormWidth();
            int compW = 100;
            int adjForGap = 3;
            // The pair is centred on the form with a 6-pixel gap. For formW 400 the label spans x
            // 97 to 197 and the text field 203 to 303, both at y 10.
            builderPane.newEvbelixObject((OWComponent)label, new Rectangle(formW/2 - compW - adjForGap, 10, compW, VISUAL_COMPONENT_HEIGHT), true);
            builderPane.newEvbelixObject((OWComponent)tf, new Rectangle(formW/2 + adjForGap, 10, compW, VISUAL_COMPONENT_HEIGHT), true);

            // Texts and mnemonics are applied after newEvbelixObject, to the components as they
            // were added.
            label.setText(labTextCombo.getLabelText());
            tf.setText(labTextCombo.getTextFieldText());

            // set focus accelerator for label
            label.setDisplayedMnemonic(labTextCombo.getFocusAccelerator());

            // set focus accelerator for text field
            tf.setFocusAccelerator(labTextCombo.getFocusAccelerator());

            labTextCombo.dispose();

            // The layout checked is the one on the selection set's focus panel.
            OWSelectionSet sSet = OWSelectionSet.getSelectionSet(builderPane);
            // Only a grid layout on the focus panel gets the column shift; any other layout keeps
            // the positions given to newEvbelixObject.
            LayoutManager lm = sSet.getFocusPanel().getLayout();

            OWGridLayout         gridLayout = null;
            OWGridConstraints    gc = null;

            // move the text field one grid column to the right
            if (lm instanceof OWGridLayout)
            {
                gridLayout = (OWGridLayout) lm;

                gc = (OWGridConstraints) gridLayout.
                                         getDataModel().getConstraintsCopy(tf.getName());

                // The shift happens when column + 1 does not exceed the column count. A text field
                // in column 0 of a 3-column grid moves to column 1, and the changed constraints
                // are passed back through setConstraints.
                if (gridLayout.getColumnCount() >= gc.column + 1)
                {
                    gc.column = gc.column + 1;
                    gridLayout.setConstraints(tf, gc);
                }
            }

            // Select the label
            label.select(true);
            tf.select(false);

        }
        catch (Exception e)
        {
            // Any failure in the dialog, naming, placement or grid step is printed instead of
            // thrown, and the cursor is still reset.
            e.printStackTrace();
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newButton()
    {
        OWJButton button = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            button = new OWJButton();
            // Unlike most widget methods here, this one catches and prints exceptions instead of
            // letting them reach the caller.
            builderPane.newEvbelixObject(   (OWComponent)button, 
                            new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT),
                            true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newRadio()
    {
        OWJRadioButton radio = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            radio = new OWJRadioButton();
            builderPane.newEvbelixObject(   (OWComponent)radio, 
                            new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT),
                            true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newCheckBox()
    {
        OWJCheckBox check = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            check = new OWJCheckBox();
            builderPane.newEvbelixObject(   (OWComponent)check, 
                            new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT),
                            true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newLabel()
    {
        OWJLabel label = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            label = new OWJLabel();
            // Labels start at the single-line size, 100 by 24, at the origin.
            builderPane.newEvbelixObject((OWComponent)label, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newTextArea()
    {
        OWJTextArea text = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            text = new OWJTextArea();
            builderPane.newEvbelixObject((OWComponent)text, new Rectangle(0, 0, 175, 125), true);

            // This runs after newEvbelixObject, so the text area starts with one line holding its
            // name as it stands once added.
            OWFormStringListProperty theLines = new OWFormStringListProperty();
            theLines.add(text.getName());

            text.setLines(theLines);

        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }

    }

  public void newPasswordField()
    {
        OWJPasswordField password = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            password = new OWJPasswordField();
            // Same 100 by 24 start as the plain text field.
            builderPane.newEvbelixObject((OWComponent)password, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newToggleButton()
    {
        OWJToggleButton toggle = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            toggle = new OWJToggleButton();
            builderPane.newEvbelixObject((OWComponent)toggle, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

/** Creates a new OWTriggerWidget on the form.
 */
  public void newTriggerButton()
    {
        OWTriggerWidget trigger = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            trigger = new OWTriggerWidget();

            // Non-visual widgets start as 40 by 40 squares at the origin. The button group,
            // object, listener, rule, event, form action, global set, dialog, beep, timer and
            // popup menu methods use the same size.
            builderPane.newEvbelixObject((OWComponent)trigger,  new Rectangle(0, 0, 40, 40),
                                        true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }


/** Creates a new OWJButtonGroup on the form.
 */
  public void newButtonGroup()
    {
        OWJButtonGroup buttonGroup = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            buttonGroup = new OWJButtonGroup();

            builderPane.newEvbelixObject((OWComponent)buttonGroup,  new Rectangle(0, 0, 40, 40),
                                        true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newProgressBar()
    {
        OWJProgressBar progress = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            progress = new OWJProgressBar();
            builderPane.newEvbelixObject((OWComponent)progress, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

  public void newSlider()
    {
        OWJSlider slider = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            slider = new OWJSlider();
            builderPane.newEvbelixObject((OWComponent)slider, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newSpinner()
    {
        OWJSpinner spinner = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            spinner = new OWJSpinner();
            builderPane.newEvbelixObject((OWComponent)spinner, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newLeftRightPanel()
    {
        OWJLeftRightListPanel leftRightPanel = null;

        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            leftRightPanel = new OWJLeftRightListPanel();

            // Composite list panels start larger: 300 by 250 here, 150 by 220 for the up-down
            // panel.
            builderPane.newEvbelixObject((OWComponent)leftRightPanel, new Rectangle(0, 0, 300, 250), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newUpDownAddDelPanel()
    {
        OWJUpDownAddDelListPanel upDownAddDelPanel = null;

        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            upDownAddDelPanel = new OWJUpDownAddDelListPanel();
            builderPane.newEvbelixObject((OWComponent)upDownAddDelPanel, new Rectangle(0, 0, 150, 220), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newColorSelect()
    {
        OWJColorSelect colorSelect = null;
        if (masterFrame == null)
            masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            colorSelect = new OWJColorSelect();
            // The color, font, path and date selects all start at 100 by 24.
            builderPane.newEvbelixObject((OWComponent)colorSelect, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newFontSelect()
    {
        OWJFontSelect fontSelect = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            fontSelect = new OWJFontSelect();
            builderPane.newEvbelixObject((OWComponent)fontSelect, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newPathSelect()
    {
        OWJPathSelect pathSelect = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            pathSelect = new OWJPathSelect();
            builderPane.newEvbelixObject((OWComponent)pathSelect, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newDateSelect()
    {
        OWJDateSelect dateSelect = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            dateSelect = new OWJDateSelect();
            builderPane.newEvbelixObject((OWComponent)dateSelect, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newTimeSelect()
    {
        OWJTimeSelect timeSelect = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            timeSelect = new OWJTimeSelect();
            // 170 wide and 34 high (VISUAL_COMPONENT_HEIGHT plus 10), larger than the other select
            // widgets.
            builderPane.newEvbelixObject((OWComponent)timeSelect, new Rectangle(0, 0, 170, VISUAL_COMPONENT_HEIGHT + 10), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newImageBox()
    {
        OWJImageBox image = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            image = new OWJImageBox();
            builderPane.newEvbelixObject((OWComponent)image, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newTree()
    {
        OWJTree tree = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            tree = new OWJTree();
            // A 150 by 150 square start, the same as the titled pane.
            builderPane.newEvbelixObject((OWComponent)tree, new Rectangle(0, 0, 150, 150), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }

    }

/** Creates a new OWObjectWidget on the form.
 */
  public void newObjectButton()
    {
        OWObjectWidget objectWidget = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            objectWidget = new OWObjectWidget();
            // Like newButton, this prints failures instead of passing them on.
            builderPane.newEvbelixObject( (OWComponent)objectWidget,  new Rectangle(0, 0, 40, 40),
                                        true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newEventListenerButton()
    {
        OWEventListenerWidget eventListener = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            eventListener = new OWEventListenerWidget();
            builderPane.newEvbelixObject((OWComponent)eventListener, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newRuleButton()
    {
        OWRuleWidget ruleWidget = null;

        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            ruleWidget = new OWRuleWidget();
            builderPane.newEvbelixObject((OWComponent)ruleWidget, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newEventButton()
    {
        OWEventWidget eventWidget = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            eventWidget = new OWEventWidget();
            builderPane.newEvbelixObject((OWComponent)eventWidget, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

  public void newFormActionButton()
    {
        OWFormActionWidget formActionWidget = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            formActionWidget = new OWFormActionWidget();
            builderPane.newEvbelixObject((OWComponent)formActionWidget, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

  public void newGlobalSetButton()
    {
        OWGlobalSetWidget globalSetWidget = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            globalSetWidget = new OWGlobalSetWidget();
            builderPane.newEvbelixObject((OWComponent)globalSetWidget, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

  public void newEvbelixForm()
    {
        if (masterFrame == null)
            masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            // The dialog is shown with the normal cursor. The wait cursor is set only after a form
            // name has been accepted, and the early returns below still pass through finally.
            OWAddFormDialog oaf = new OWAddFormDialog(masterFrame);
            oaf.setVisible(true);

            // 2: dialog was cancelled
            if (oaf.getButtonClicked() == 2)
                return;

            String formName = oaf.getFormName();
            if ("".equals(formName))  // kind of a weak form of insurance
              return ;

      masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // The form is fetched by name from the meta API. A failure here, such as a null client, is
      // printed by the catch and nothing is added to the form.
      OWForm form = owAPIClient.getOWForm(formName);
      // The focus panel's layout must be an OWLayoutManager; any other layout fails the cast and
      // ends in the catch. createConstraints is called on it before the new panel is added.
      OWLayoutManager lm = (OWLayoutManager) builderPane.getFocusPanel().getLayout();

      lm.createConstraints();

      /* Create New OWJBuilderPanel */

      Vector compVec = OWGuiBuilderUtil.getOWComponentsVectorFromOWForm(form);
      // The form-properties component is picked out before it is removed from compVec below, so
      // its layout type and manager can still be copied.
      OWFormPropsComponent iofb = OWGuiBuilderUtil.getOWFormPropsComponentFromOWComponents(compVec);

      OWJBuilderPanel component = null;

      // 11: referenced form
      if (oaf.getFormType() == 11) {
        component = new OWJReferencedBuilderPanel();
        ((OWJReferencedBuilderPanel) component).setReference(formName);
      }
      else {
        // remove form props component from comp Vector
        OWJStandardBuilderPanel realComponent = new OWJStandardBuilderPanel();

        // Removing it first keeps the form-properties entry out of the children list built on the
        // next line.
        realComponent.removeFormPropsComponent(compVec);
        realComponent.setChildren(OWGuiBuilderUtil.getOWFormComponentsFromOWComponents(compVec));
        realComponent.setLayoutType(iofb.getLayoutType());
        realComponent.setLayoutManager(iofb.getLayoutManager());

        component = realComponent;
      } 
      // Both kinds are placed at (10, 10) at 150 by 150, the same as newPanel.
      builderPane.newEvbelixObject((OWComponent)component, new Rectangle(10, 10, 150, 150), true); 
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

  public void newPanel()
    {
        if (masterFrame == null)
            masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // An empty standard builder panel, unlike newEvbelixForm, which fills one from a
            // stored form.
            OWJStandardBuilderPanel myPanel = new OWJStandardBuilderPanel();

            builderPane.newEvbelixObject((OWComponent)myPanel, new Rectangle(10, 10, 150, 150), true); 
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

  public void newDialogButton()
    {
        OWDialogWidget dialogWidget = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            dialogWidget = new OWDialogWidget();
            builderPane.newEvbelixObject((OWComponent)dialogWidget, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

  public void newBeepButton()
    {
        OWBeepWidget beepWidget = null;

        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            beepWidget = new OWBeepWidget();
            builderPane.newEvbelixObject((OWComponent)beepWidget, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }

    }

  public void newTitledPane()
    {
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            OWJTitledPane titledPane = new OWJTitledPane();
            // Titled panes start as a 150 by 150 square at the origin.
            builderPane.newEvbelixObject((OWComponent)titledPane, new Rectangle(0, 0, 150, 150), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newTimer()
    {
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            OWTimerWidget timer = new OWTimerWidget();
            // Timers use the 40 by 40 non-visual size.
            builderPane.newEvbelixObject((OWComponent)timer, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));                       
        }
    }

  public void newMenu()
    {
        OWJMenuBar menuBar = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            menuBar = new OWJMenuBar();
            // The menu bar starts at the single-line widget size, 100 by 24.
            builderPane.newEvbelixObject((OWComponent)menuBar, new Rectangle(0, 0, 100, VISUAL_COMPONENT_HEIGHT), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  public void newPopupMenu()
    {
        OWPopupMenuWidget popupMenu = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            popupMenu = new OWPopupMenuWidget();
            // The palette button for this was built from a JPopupMenu icon, but the widget added
            // is an OWPopupMenuWidget at the 40 by 40 non-visual size.
            builderPane.newEvbelixObject((OWComponent)popupMenu, new Rectangle(0, 0, 40, 40), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));            
        }
    }

  /** Creates a tabbed pane on the builder pane.
   */
  public void newTabbedPane()
    {
        OWJTabbedPane tabPane = null;
        if (masterFrame == null)
                masterFrame =  OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            tabPane = new OWJTabbedPane();
            // The bold 12-point Dialog font is set before the pane is added, so it is in place
            // when newEvbelixObject receives it.
            tabPane.setFont(new Font("Dialog", Font.BOLD, 12));
            builderPane.newEvbelixObject((OWComponent)tabPane, new Rectangle(0, 0, 300, 200), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

  public void newSplitPane()
    {
        OWJSplitPane splitPane = null;
        if (masterFrame == null)
                masterFrame = OWWindowUtils.getMasterFrame(builderPane);

        try
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            splitPane = new OWJSplitPane();
            // Split panes start at 300 by 250, the same size as the left-right list panel.
            builderPane.newEvbelixObject((OWComponent)splitPane, new Rectangle(0, 0, 300, 250), true);
        }
        finally
        {
            masterFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
/** Get a Form Name from a Dialog and return it */
  private String getFormName() {
    // Shows an input dialog with no parent and an empty default. Swing returns null when it is
    // cancelled, and callers pass the result on as it is.
    return (String)JOptionPane.showInputDialog(null,
                                               "Form Name",
                                               "Input",
                                               JOptionPane.QUESTION_MESSAGE,
                                               null, null, "");
  }

/** Get a File Name from a Dialog and return it */
  private String getFileName() {
    JFileChooser chooser = new JFileChooser();
    String       fileName = null;

    // Returns the chosen file's path, or null when the chooser is closed without approval.
    if (chooser.showDialog(this, "Select File") == JFileChooser.APPROVE_OPTION)
      fileName = chooser.getSelectedFile().getPath();

    return fileName;
  }

  /** Used in debug mode to clear the system.out history */
  public void debugClear() {
    // Pushes earlier output out of view by printing ten blank lines.
    for (int i = 0; i < 10; i++)
      System.out.println("");
  }

/** test for setting font a fixed string..we're 
  * looking to preserve the encoding in 
  * OWXMLFontConverter
  */

  public void test() {
    // Round-trips this panel's font through OWXMLFontConverter. It prints the font and its
    // encoding before and after so the two can be compared, then applies the decoded font.
    OWXMLFontConverter fontConverter = new OWXMLFontConverter();

    // get the current font
    Font origFont = getFont();

    System.out.println("\nThe current font toString() is : " + origFont.toString());

    // get the font encoding for this
    String origFontEnc = fontConverter.oConvertNativeToString(origFont);

    System.out.println("\nFont string is : " + origFontEnc);

    // convert the encoding back to a font
    Font newFont = (Font) fontConverter.oConvertStringToNative(origFontEnc);

    System.out.println("\nThe resulting new font toString() is : " + newFont.toString());

    // get the font encoding for the new font
    String newFontEnc = fontConverter.oConvertNativeToString(newFont);

    System.out.println("\nThe new font decode string  is : " + newFontEnc);

    // set the new font
    setFont(newFont);

    // validate and repaint make the new font show at once.
    this.validate();
    this.repaint();

  }

/** This method pops a new OWBuilderPane page from
 * an XML file containing the specification 
 * for the JavaBean form to be instantiated.
 * Note: this is for testing purposes only
 */
  public void importForm() {
    String fName = getFileName();

    // An empty or cancelled choice falls back to a fixed default path.
    if (fName == null || fName.trim().length() == 0)
      fName = "c:\\x.fef";

    OWXMLJunction importJunction = new OWXMLJunction(fName, OWXMLJunction.READ_MODE);

    // This palette, an IOWXMLJunctionOutput, is registered as the receiver of restored objects;
    // its vOnNewRestoredObject handles each one.
    importJunction.bSetTargetForRestoredObjects(this);

    try {
      importJunction.vGo();
      // vStop follows vGo inside the try, so it is skipped if vGo throws. The completion message
      // is printed either way.
      importJunction.vStop();    
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    System.out.println("IMPORT done...");
  }

  public void vOnNewRestoredObject(Object rObject) {

    // Only OWForm objects are used: each one opens a builder pane page through
    // popBuilderPaneFromOWForm. Anything else only shows a debug message box.
    if (rObject instanceof OWForm) {
      OWGuiBuilderUtil.popBuilderPaneFromOWForm(builderPane, (OWForm)rObject);
    }
    else {
      JOptionPane.showMessageDialog(null, "Horrible error", "Debug",
                                    JOptionPane.INFORMATION_MESSAGE);
    }
  }

/** Generate meta data for the form on the builder pane
  * under a package and class name read from a dialog
  */
  public void genMeta() {
    String fcn = getFormName();

    String packageName;
    String className;
      
    // The entered name is split by OWUtility into a package part and a class part. An empty
    // package part is replaced by a fixed package name.
    packageName = OWUtility.getPkgNameFromClassName(fcn);

    if (packageName == null || packageName.trim().length() == 0) {
      packageName = "blah";
    }

    className = OWUtility.stripPkgNameFromClassName(fcn);

    System.out.println("getMeta -> pack :  " + packageName + " class : " + className);

    // generateMeta works from the current contents of the builder pane.
    OWGuiBuilderUtil.generateMeta(builderPane, className, packageName);
  }

/** Retrieve a form's meta data and populate the builder pane with it
  */
  public void getMeta() {
    try {
      // The client is looked up again if the constructor's attempt left it null.
      if (owAPIClient == null)
        owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this);

      String fcn = getFormName();

      String packageName;
      String className;
      
      packageName = OWUtility.getPkgNameFromClassName(fcn);

      if (packageName == null || packageName.trim().length() == 0) {
        packageName = "blah";
      }

      className = OWUtility.stripPkgNameFromClassName(fcn);
      
      System.out.println("getMeta -> pack :  " + packageName + " class : " + className);

      // Unlike newEvbelixForm, this looks the form up by separate package and class names. Any
      // failure is printed by the catch, and the builder pane is left as it was.
      OWForm form = owAPIClient.getOWForm(packageName, className);
      
      // The retrieved form fills the builder pane through the same popBuilderPaneFromOWForm that
      // imports use.
      OWGuiBuilderUtil.popBuilderPaneFromOWForm(builderPane, form);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
/** Clipboard ownership is not tracked. */
  public void lostOwnership(Clipboard aClipboard, Transferable contents) {}


  /**
   * This class generates listeners for dynamically created graphic buttons
   * in the GUI Builder tool.
   */
  private class OWGraphicButtonPropertyListener implements ActionListener {
    /**
     * The graphic this button adds, fixed at construction; each thumbnail button gets its own
     * listener.
     */
    private OWGraphic graphic;

    public OWGraphicButtonPropertyListener(OWGraphic graphic) {
      this.graphic = graphic;
    }

    /**
     * Adds one OWJGraphic for this listener's graphic to the form under a wait cursor.
     */
    public void actionPerformed(ActionEvent e) {
      // Wait Cursor
      int WAIT_CURSOR    = 3;
      // These local values equal java.awt.Cursor.WAIT_CURSOR (3) and DEFAULT_CURSOR (0). The local
      // masterFrame hides the outer cached field, which this listener never updates.
      int DEFAULT_CURSOR = 0;
      Frame masterFrame = OWWindowUtils.getMasterFrame(builderPane);

      try {
        masterFrame.setCursor(new Cursor(WAIT_CURSOR));

        // The new component is placed at the origin at the graphic's own dimension instead of a
        // fixed default size.
        Dimension imgSize = OWGraphicHelper.getOWGraphicDimension(graphic);

        OWJGraphic jLoox = new OWJGraphic(graphic);

        builderPane.newEvbelixObject(
                (OWComponent)jLoox,
                new Rectangle(0, 0, (int)imgSize.getWidth(),
                                (int)imgSize.getHeight()),
                true);  // pop the addition of the new thing
      }
      finally {
        masterFrame.setCursor(new Cursor(DEFAULT_CURSOR));
      }
    }
} 

  /**
   * This class fills the graphics panel with buttons for the
   * graphics of the selected package and category.
   */
  private class OWGraphicPackagePropertyListener implements ActionListener {
    /**
     * The two filter combos and the panel that receives the buttons, all supplied by
     * getJLooxPanel.
     */
    private JComboBox cbPkgs;
    private JComboBox cbCats;
    private JPanel pnlImgs;

    public OWGraphicPackagePropertyListener(JComboBox theCbPkgs, JComboBox theCbCats, JPanel theImgs) {
      cbPkgs = theCbPkgs;
      cbCats = theCbCats;
      pnlImgs = theImgs;
    }

    /**
     * Rebuilds the image panel from scratch on every event: it clears the panel, gathers matching
     * graphics into buttons, then lays them out or shows a message.
     */
    public void actionPerformed(ActionEvent e) {
      // Wait Cursor
      int WAIT_CURSOR    = 3;
      int DEFAULT_CURSOR = 0;
      // Every cursor change here checks this frame for null. That matters for the event raised
      // while getJLooxPanel is still building combos that are not yet in any container.
      Frame masterFrame = OWWindowUtils.getMasterFrame(cbPkgs);

      try {
        if (masterFrame != null)
          masterFrame.setCursor(new Cursor(WAIT_CURSOR));

        // Collected graphic buttons
        Vector buttons = new Vector();
        // Both selections are read on every event, whichever combo raised it.
        String selPkg = (String) cbPkgs.getSelectedItem();
        String selCat = (String) cbCats.getSelectedItem();
        JButton jLooxImg;

        // The panel is cleared before the null check, so a missing package selection leaves it
        // empty.
        pnlImgs.removeAll();
        pnlImgs.setBorder(new EmptyBorder(5, 5, 5, 5));

        if (selPkg == null)
          return;

        // A null or blank category is treated as "ALL", so every category of the chosen packages
        // is shown.
        if (selCat == null ||
            selCat.trim().length() == 0)
          selCat = ALL_CATEGORIES;

        // Grab package vector
        Vector pkgs;

        // For "ALL" the package list is fetched again from the client instead of being read from
        // the combo.
        if (selPkg.equals(ALL_PACKAGES)) {
          pkgs = owAPIClient.getPackageNamesAsVector();
        }
        else {
          pkgs = new Vector(1);
          pkgs.addElement(selPkg);
        }

        int idx2  = 0;
        Vector graphics = null;
        String proposedClass;

        try {
          Enumeration e1 = pkgs.elements();

          while (e1 != null && e1.hasMoreElements()) {
            try {
              proposedClass = (String) e1.nextElement();

              // A package with nothing stored raises OWMANotFoundException and is skipped. Any
              // other exception leaves both loops for the catch below, and the buttons collected
              // so far are kept.
              graphics = owAPIClient.getOWGraphicObjects(proposedClass);
            }
            catch (OWMANotFoundException mnfe) {
              continue;
            }

            Enumeration e2 = graphics.elements();

            while (e2 != null && e2.hasMoreElements()) {
              OWGraphic graphic = (OWGraphic) e2.nextElement();

              // A graphic passes when its category equals the selection or the selection is "ALL".
              // When a specific category is chosen, equals is called on the graphic's category
              // name, so that name must not be null.
              if (graphic.getCategoryName().equals(selCat) ||
                  selCat.equals(ALL_CATEGORIES)) {
                // Each button shows the graphic's full class name under a THUMBNAIL_SIZE (100x100)
                // thumbnail and has its own OWGraphicButtonPropertyListener for that graphic.
                jLooxImg = new JButton(graphic.getFullClassName(),
                               OWGraphicHelper.getOWGraphicThumbnail(graphic, 
                                               new Dimension(THUMBNAIL_SIZE, THUMBNAIL_SIZE)));
                  
                jLooxImg.setVerticalTextPosition(AbstractButton.BOTTOM);
                jLooxImg.setHorizontalTextPosition(AbstractButton.CENTER);
                jLooxImg.setFont(new Font("Arial", Font.PLAIN, 10));
                jLooxImg.setForeground(new Color(102, 102, 153));
                jLooxImg.setToolTipText("Click to add graphic " +
                                        graphic.getFullClassName() + " to form...");
                jLooxImg.setMargin(new Insets(1, 1, 1, 1));
                jLooxImg.addActionListener(new OWGraphicButtonPropertyListener(graphic));
                buttons.add(jLooxImg);
              }
            }
          }
        }
        catch (Exception ex) {
          ex.printStackTrace();
        }

        // GridLayout gets size/2 + 1 rows, and with a non-zero row count Swing works out the
        // columns itself. So 5 buttons give 3 rows of 2, 4 buttons give 3 rows of 2 with the last
        // row empty, and 2 buttons give 2 rows in one column.
        if (buttons.size() != 0) {
          // pack contents into the banner
          pnlImgs.setLayout(new GridLayout(buttons.size() / 2 + 1, 2));

          for (idx2 = 0; idx2 < buttons.size(); idx2++)
            pnlImgs.add((JButton) buttons.elementAt(idx2));
        }
        else {
          // The message depends on whether a filter narrowed the search. With both filters at
          // "ALL", storage is empty; otherwise the chosen package and category are named.
          if (selPkg.equals(ALL_PACKAGES) &&
              selCat.equals(ALL_CATEGORIES)) {
            pnlImgs.setLayout(new StackLayout(1));
            pnlImgs.add("Top Wide", new JLabel("No graphics in storage."));
          }
          else {
            pnlImgs.setLayout(new StackLayout(1));
            pnlImgs.add("Top Wide", new JLabel("No graphics found in:"));
            pnlImgs.add("Top Wide", new JLabel("Package - " + selPkg));
            pnlImgs.add("Top Wide", new JLabel("Category - " + selCat));
          }
        }

        // The panel and then its frame are validated so the new buttons are laid out. The frame
        // may be null while the palette is not yet shown.
        pnlImgs.validate();

        Frame frame = OWWindowUtils.getMasterFrame(pnlImgs);
        
        if (frame != null) {
          frame.validate();
        }
      }
      catch (Exception ex) {
        // ignore
          return;
      }
      finally {
        // Runs on every exit, including the early return for a null package and the silent return
        // from the outer catch.
        if (masterFrame != null)
          masterFrame.setCursor(new Cursor(DEFAULT_CURSOR));
      }
    }
  }
}
