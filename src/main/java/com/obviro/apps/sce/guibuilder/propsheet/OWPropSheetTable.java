/*
 * Builds a two-column Swing table in which each row pairs a label with an editor component for one
 * design-time-visible property of a builder component, showing either its regular or its event
 * properties. The constructor resolves the builder container, subscribes to the component's
 * property and vetoable changes and calls initTable, which filters the names, has fillCellObjects
 * pick an editor per property and copies the pairs into a DefaultTableModel. refresh makes every
 * editor reload and then calls resort, which rewrites model rows in the order from
 * getOrderedPropertyIterator. propertyChange pushes outside changes into matching editors, and
 * vetoableChange rejects invalid component names.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.bombrowser.JComponentCellEditor;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponentProperty;
import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.apps.sce.guibuilder.components.OWExplorerSyncWidget;
import com.obviro.apps.sce.guibuilder.components.OWGlobalSetWidget;
import com.obviro.apps.sce.guibuilder.components.OWJButton;
import com.obviro.apps.sce.guibuilder.components.OWJDateTimeSelect;
import com.obviro.apps.sce.guibuilder.components.OWJFormLauncher;
import com.obviro.apps.sce.guibuilder.components.OWJLabel;
import com.obviro.apps.sce.guibuilder.components.OWJEvbelixButton;
import com.obviro.apps.sce.guibuilder.components.OWJPasswordField;
import com.obviro.apps.sce.guibuilder.components.OWJPathSelect;
import com.obviro.apps.sce.guibuilder.components.OWJSeparator;
import com.obviro.apps.sce.guibuilder.components.OWJSplitPane;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.apps.sce.guibuilder.components.OWJTextArea;
import com.obviro.apps.sce.guibuilder.components.OWJTextField;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormActionProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;
import com.obviro.core.metamodel.base.OWFormImageProperty;
import com.obviro.core.metamodel.base.OWFormKeyStrokeProperty;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;
import com.obviro.core.metamodel.base.OWFormStringListProperty;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

/**
 * Acts as the JTable that hosts the editors and also as the listener on its component, so it is
 * both the view and the receiver of the component's change events. The row objects live in
 * cellComponents and are placed into the model as cell values, not as strings, which is why the
 * table resolves renderers and editors from each value's runtime class.
 */
public class OWPropSheetTable extends JTable
    implements IOWPropSheetTable,
  			       PropertyChangeListener,
        	       VetoableChangeListener {
    
  private boolean sortAlphaOn = true;
  private boolean sortMajorOnTop = true;
  private static final Logger log = Logger.getLogger(OWPropSheetTable.class);
  /**
   * Selects which property set is shown, 1 for regular and 2 for event properties. Being static,
   * it is shared by every instance, and each constructor overwrites it before initTable, so
   * initTable and fillCellObjects read the value set by the most recent construction.
   */
  private static int type = 1;
  /**
   * The component whose properties are edited; this table registers itself as its property and
   * vetoable change listener in the constructor.
   */
  OWComponent owComponent;
  DefaultTableModel model;
  /**
   * One entry per row: index 0 holds an OWPropSheetPropertyLabel and index 1 the editor for that
   * property. Rows left unfilled by skipped properties stay null at the end of the array, and
   * lookups rely on that by stopping at the first null editor.
   */
  Object cellComponents[][] = null;
  /**
   * Names of the properties shown, already filtered for design-time visibility; built in initTable
   * and reused by resort to compute the display order.
   */
  Vector propertyNames = null;
  /**
   * The component builder resolved from the container given to the constructor; handed to editors
   * that list or reference other components, and used for name validation.
   */
  Container builderPane;
  OWPropSheet propSheet;
  OWPropertySheetMouseAdapter mouseAdapter;
  private JComponentCellEditor cellEditor;
  /**
   * Sort switch shared by all tables because it is static; setSortProperties changes it and
   * resorts only this table, while other tables pick it up on their next refresh through resort.
   */
  static boolean STATIC_bSortProperties = true;
  /**
   * Sort mode this table's rows currently reflect. It starts false while the shared flag starts
   * true, so the first resort, run from initTable through refresh, always reorders the rows
   * alphabetically.
   */
  boolean currSortProperty = false;
  /**
   * Default Property Sheet Constructor.
   */
  public OWPropSheetTable(Container paramContainer,
                          OWComponent paramOWComponent,
                          int paramType, OWPropSheet paramProps) {
    super();
    // Resolve the builder for the given container first, because fillCellObjects passes
    // builderPane to several editors during initTable below.
    builderPane =
        (Container)OWGuiBuilderUtil.getComponentBuilderForContainer(paramContainer);
    owComponent = paramOWComponent;
    propSheet = paramProps;
    // Subscribing before the table is built means events raised during construction reach
    // propertyChange; it tolerates that because getPropSheetComponentForProperty only scans
    // cellComponents, which is still null here only if an event arrives before fillCellObjects
    // runs.
    owComponent.addPropertyChangeListener(this);
    owComponent.addVetoableChangeListener(this);
    // Must be assigned before initTable, which reads the static type to choose between regular and
    // event property names.
    type = paramType;

    mouseAdapter = new OWPropertySheetMouseAdapter(propSheet);

    initTable();
  }
  
  /**
   * Given a Property Name, starts the Edit of the Cell where the Editor of 
   * that Property is contained.
   */
  @Override
  public boolean startEditorForProperty(String paramPropertyName) {
    // Returns true only when a row for the name exists and its editor was told to start editing;
    // an unknown name leaves the table untouched and returns false.
    boolean bRet = false;
    IOWPropertySheetComponent ret = 
      this.getPropSheetComponentForProperty(paramPropertyName);
    if (ret != null) {
      ret.startEditor();
      bRet = true;
    }
    return bRet;
  }
  
  /**
   * Private method to retrieve the Cell Component that lets you edit the
   * Named Property.
   */
  private IOWPropertySheetComponent getPropSheetComponentForProperty(String paramPropertyName) {
    // Scans cellComponents in fill order, not in displayed row order, since resort rewrites the
    // model but never reorders this array; the result is the same because each property name
    // appears once.
    for (int i=0; i < this.cellComponents.length; i++) { 
      IOWPropertySheetComponent currPropertyCell = 
          (IOWPropertySheetComponent)cellComponents[i][1];
      // The first null editor marks the end of the filled rows, because fillCellObjects packs
      // filled rows from index 0 and leaves skipped slots at the tail; a name after that point
      // cannot exist.
      if (currPropertyCell == null) {
        return null;
      }
      // Each editor reports the property it edits, so matching is an exact, case-sensitive string
      // comparison against the requested name.
      if (currPropertyCell.getPropertyName().equals(paramPropertyName)) {
        return currPropertyCell;
      }
    }
    return null;
  }
  
  /**
   * Given a Property Name, retrieves the CellComponent that lets you edit the Property.
   */
  @Override
  public IOWPropertySheetComponent 
      getEditorForProperty(String paramPropertyName) {
    // Same lookup as startEditorForProperty but without starting the editor; returns null when no
    // row edits that property.
    return this.getPropSheetComponentForProperty(paramPropertyName); 
  }
  
  
  /**
   * Private method to initialize the Table.
   */
  private void initTable() {
    // Uses the panel background colour from the look and feel so the sheet blends with surrounding
    // panels instead of using the table's white.
    this.setBackground(UIManager.getColor("Panel.background"));
    String[] columns = new String[]{"Prop", "Value"};
    // Only values 1 and 2 load names; any other type leaves propertyNames null, and the size()
    // call in fillCellObjects would then fail.
    if (type == 1) { // Regular Properties
        propertyNames =
            getViewableProperties(owComponent.getRegularPropertiesNames());
    }
    if (type == 2) { // Event Properties
        propertyNames =
            getViewableProperties(owComponent.getEventPropertiesNames());
    }
    // Editors must exist before the model is created, since the model's row count is taken from
    // the array length fillCellObjects allocates.
    this.fillCellObjects();
    
    // Row count equals the allocated array length, which for regular properties includes the extra
    // Help row and any trailing slots left empty by skipped properties.
    model = new DefaultTableModel(columns, cellComponents.length);

    this.setModel(model);
    // Registering under JComponent.class works because getCellRenderer below substitutes each
    // value's runtime class, and JTable's default lookup climbs the superclass chain until it
    // reaches JComponent.
    this.setDefaultRenderer(JComponent.class, new JComponentCellRenderer());
    cellEditor = new JComponentCellEditor();
    this.setDefaultEditor(JComponent.class, cellEditor);
    // Copies labels into column 0 and editors into column 1 in fill order; this order is temporary
    // because refresh, called at the end, triggers resort which rewrites the rows in sorted order.
    for (int y = 0; y < cellComponents.length; y++) {
        this.setValueAt(cellComponents[y][0], y, 0);
        this.setValueAt(cellComponents[y][1], y, 1);
    }

    // Both columns start at 30 pixels; with auto-resize turned off next, the table does not
    // stretch them to the viewport width.
    TableColumnModel tcm = this.getColumnModel();
    tcm.getColumn(0).setPreferredWidth(30);
    tcm.getColumn(1).setPreferredWidth(30);

    this.setAutoResizeMode(AUTO_RESIZE_OFF);
    this.setRowHeight(20);
    // refresh both reloads every editor's value and performs the first resort, so the initial
    // display is already sorted.
    this.refresh();
  }

  /**
   * Fills the label and editor cell of every viewable property.
   */
  private void fillCellObjects() {
    // y1 is the index of the last filled row, so y1 + 1 is the next free row; it starts at -1 and
    // is incremented only at the bottom of the loop, meaning any property skipped by continue
    // consumes no row. Example: three names where the second fails lookup fill rows 0 and 1, Help
    // goes to row 2, and row 3 stays null.
    int y1 = -1;
    int y = 0;
    // Reads the static table type; regular properties get one extra row reserved for the Help
    // panel written after the loop.
    if (type == 1) {
        this.cellComponents = new Object[propertyNames.size() + 1][2];
    } else {
        this.cellComponents = new Object[propertyNames.size()][2];
    }
    // Each property goes through the retrieval below and then through an ordered chain of
    // branches; the first matching branch creates the row, so component-specific checks placed
    // earlier win over generic name checks placed later.
    Enumeration en1 = propertyNames.elements();
    while (en1.hasMoreElements()) {
        String currProper = (String)en1.nextElement();

        String dispName = null;
        // A property whose metadata cannot be found is reported and skipped without consuming a
        // row.
        try {
            dispName = owComponent.getOWProperty(currProper).getDisplayName();
        } catch (OWNoSuchPropertyException e) {
            e.printStackTrace();
            continue;
        }

        // This local type shadows the static table type for the rest of the loop body; it holds
        // the property's own type code from getPropertyType and is the value tested by the later
        // type == 1 branch.
        int type = -1;
        Class prType = null;
        Object prVal = null;

        // Metadata type, Java bean type and current value are read together; any failure skips the
        // property, so later branches may assume all three lookups succeeded, though prVal itself
        // may still be null.
        try {
            type = owComponent.getOWProperty(currProper).getPropertyType();
            prType = owComponent.getPropertyDescriptor(currProper).getPropertyType();
            prVal = owComponent.getProperty(currProper);
        } catch (OWNoSuchPropertyException e1) {
            System.out.println("OWPropertySheet: No such property " + currProper);
            e1.printStackTrace();
            continue;
        } catch (Exception e) {
            System.out.println("OWPropertySheet: Exception for property " + currProper +
                               " Comp: " +
                               owComponent.getClass().getName());
            e.printStackTrace();
            continue;
        }

        // Component-specific properties are tested first so that names reused by other components,
        // such as viewType or position, reach the right editor before the generic branches further
        // down.
        if ((owComponent instanceof OWExplorerSyncWidget)
            && (currProper.equals("masterWidget"))) {
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetSyncMasterPanel(owComponent, "");
        } else if ((owComponent instanceof OWJPathSelect)
            && (currProper.equals("fileType"))) {
            // Integer-valued choice properties are shown as a combo box that maps display strings
            // to integers; these branches expect prVal to be an Integer, since the cast sits
            // outside the retrieval try block.
            int val = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.fileChooserFileSelectionTypes;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val, values);
        } else if ((owComponent instanceof OWJDateTimeSelect)
            && ((currProper.equals("position")) || (currProper.equals("viewType")))) {
            // OWJDateTimeSelect shares the names position and viewType with other components, so
            // it is matched here before the generic titled-border position and viewType branches
            // later in the chain.
            int val = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values;
            if (currProper.equals("position")) {
                values = OWPropSheetPropertyValues.dateTimeSelectPositions;
            } else {
                values = OWPropSheetPropertyValues.dateTimeSelectViewTypes;
            }
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val, values);
        } else if ((owComponent instanceof OWJPathSelect)
            && (currProper.equals("chooserSelection"))) {

            // Boolean text is parsed leniently: only a value whose string is true, ignoring case,
            // checks the box; a null value throws inside the try, is printed, and leaves the box
            // unchecked.
            boolean prChecked = false;
            try {
                prChecked = new Boolean(prVal.toString()).booleanValue();
            } catch (Exception e) {
                System.out.println(" Type : " + prType + "\n currProper : " + currProper);
                e.printStackTrace();
            }
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetBooleanCheckBox(owComponent, currProper,
                                                   prChecked);
        } else if ((owComponent instanceof OWExplorerSyncWidget)
            && (currProper.equals("widgetList"))) {
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetSyncListPanel(owComponent, currProper, prVal);
        } else if ((owComponent instanceof OWExplorerSyncWidget)
            && (currProper.equals("widgetProperty"))) {
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.syncWidgetNodeTypes;
            int val = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val, values);
        } else if ((currProper.equals("verticalAlignment")) ||
                   (currProper.equals("horizontalAlignment"))) { // Vertical / Horizontal Alignment
            // Both alignment properties reuse one branch and differ only in the list of choices;
            // the variable named verticalAlignment holds whichever of the two values was read.
            int verticalAlignment = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values;
            if (currProper.equals("horizontalAlignment"))
                values = OWPropSheetPropertyValues.horizontalAlignValues;
            else
                values = OWPropSheetPropertyValues.verticalAlignValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         verticalAlignment,
                                                         values);
        } else if ((currProper.equals("viewType")) && // View Type
                   (!(owComponent instanceof OWJDateTimeSelect))) {
            // OWJDateTimeSelect is excluded explicitly because its viewType was handled above with
            // a different choice list; form launchers get their own list and everything else the
            // general one.
            int viewType = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values;

            if (owComponent instanceof OWJFormLauncher) {
                values = OWPropSheetPropertyValues.formLauncherViewTypeValues;
            } else {
                values = OWPropSheetPropertyValues.viewTypeValues;
            }
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         viewType, values);
        } else if (currProper.equals("autoToolTipPolicy")) { // AutoToolTip Policy
            // The following branches match by property name alone, whatever the component class,
            // so any component exposing one of these names gets the same combo box and choice
            // list.
            int policy = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.autoToolTipPolicyValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         policy, values);
        } else if (currProper.equals("sort")) { // Sort Order
            int policy = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.sortingValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         policy, values);
        } else if (currProper.equals("clip")) { // Text Clip Policy
            int policy = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.clippingValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         policy, values);
        } else if (currProper.equals("selectionMode")) { // Selection Mode Policy
            int policy = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.selectionModeValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         policy, values);
        } else if (currProper.equals("cellWidthSpacing")) { // Cell Width Spacing
            // Spacing values are edited as free text, the integer being shown through
            // String.valueOf; conversion back is left to the text field.
            int span = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            OWPropSheetTextField textField =
                new OWPropSheetTextField(owComponent, currProper,
                                         String.valueOf(span));
            cellComponents[y1 + 1][1] =
                    textField;
        } else if (currProper.equals("cellHeightSpacing")) { // Cell Height Spacing
            int span = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            OWPropSheetTextField textField =
                new OWPropSheetTextField(owComponent, currProper,
                                         String.valueOf(span));
            cellComponents[y1 + 1][1] =
                    textField;
        } else if (currProper.equals("rowSelectionAllowed")) { // Row Select Allowed PRops
            boolean prChecked = false;
            try {
                prChecked = new Boolean(prVal.toString()).booleanValue();
            } catch (Exception e) {
                System.out.println(" Type : " + prType + "\n currProper : " + currProper);
                e.printStackTrace();
            }
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetBooleanCheckBox(owComponent, currProper,
                                                   prChecked);
        } else if (currProper.equals("colSelectionAllowed")) { // Col Select Allowed Props
            boolean prChecked = false;
            try {
                prChecked = new Boolean(prVal.toString()).booleanValue();
            } catch (Exception e) {
                System.out.println(" Type : " + prType + "\n currProper : " + currProper);
                e.printStackTrace();
            }
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetBooleanCheckBox(owComponent, currProper,
                                                   prChecked);
        } else if ((currProper.equals("orientation")) &&
                   (owComponent instanceof OWExplorer)) { // Explorer Allowed Props
            // Explorer orientation is matched before the generic orientation branch further down,
            // which offers split-pane or separator choices instead.
            int orientation = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         orientation,
                                                         OWPropSheetPropertyValues.explorerOrientationValues);
        } else if ((currProper.equals("lines")) &&
                   (owComponent instanceof OWExplorer)) { // Explorer Allowed Props
            int lines = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.linesValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         lines, values);
        } else if (currProper.equals("menuWidget")) { //Menu Widget
            int menu = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.menuWidgetValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         menu, values);
        } else if (currProper.equals("toolbarWidget")) { //ToolBar Widget
            int toolbar = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.toolbarWidgetValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         toolbar, values);
        } else if (currProper.equals("tableWidget")) { // table Widget
            int table = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.tableWidgetValues;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         table, values);
        } else if (currProper.equals("sort")) { // Sort Values
            int val = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            OWStringIntegerObject[] values =
                OWPropSheetPropertyValues.sortingValues;
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val, values);
        } else if (currProper.equals("tabPlacement")) {
            int val = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val, OWPropSheetPropertyValues.tabPlacementValues);
        } else if ((currProper.equals("displayedMnemonic")) || // Mnemonic
                   (currProper.equals("mnemonic"))) {
            // Both mnemonic properties are stored as integers and edited through the same fixed
            // list of choices.
            int mnemonic = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         mnemonic,
                                                         OWPropSheetPropertyValues.mnemonicValues);
        } else if ((currProper.equals("maximizeOnOpen")) ||
                   (currProper.equals("centerOnOpen")) ||
                   (currProper.equals("autoRefresh")) ||
                   (currProper.equals("closeAfterSelect")) ||
                   (currProper.equals("useToday")) ||
                   (currProper.equals("allowBlank")) ||
                   (currProper.equals("validate"))) { //  Maximize/Center On Open/Auto Refresh

            // These flags are always shown as check boxes, whatever their bean type, using the
            // same lenient true-string parsing as the other boolean branches.
            boolean prChecked = false;
            try {
                prChecked = new Boolean(prVal.toString()).booleanValue();
            } catch (Exception e) {
                System.out.println(" Type : " + prType + "\n currProper : " + currProper);
                e.printStackTrace();
            }
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetBooleanCheckBox(owComponent, currProper,
                                                   prChecked);
        } else if (((currProper.equals("stretch")) ||
                    (currProper.equals("imageStretchType"))) &&
                   (prVal instanceof Integer)) { // Image Stretch
            // Requires an Integer value as well as the name, so a stretch property with a
            // different value type falls through to the later branches.
            int stretch = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         stretch,
                                                         OWPropSheetPropertyValues.imageStretchValues);
        } else if ((currProper.equals("horizontalAlignmentIcon")) || // Horizontal Alignment Icon
                   (currProper.equals("horizontalTextPosition"))) {
            int hAlignIcon = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         hAlignIcon,
                                                         OWPropSheetPropertyValues.horizontalAlignIconTextValues);
        } else if ((currProper.equals("verticalAlignmentIcon")) || // Vertical Alignment Icon
                   (currProper.equals("verticalTextPosition"))) {
            int vAlignIcon = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         vAlignIcon,
                                                         OWPropSheetPropertyValues.verticalAlignValues);
        } else if (currProper.equals("focusAccelerator")) { // Focus Accelerator
            // focusAccelerator is stored as a Character rather than an Integer, so it uses the
            // character variant of the combo box.
            char value = ((Character)prVal).charValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringCharacterComboBox(owComponent,
                                                           currProper, value,
                                                           OWPropSheetPropertyValues.focusAcceleratorValues);
        } else if (currProper.equals("autoResizeMode")) { // Table Auto Resize Mode
            int resizeMode = ((Integer)prVal).intValue();

            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         resizeMode,
                                                         OWPropSheetPropertyValues.tableResizeModeValues);
        } else if (currProper.equals("orientation")) { // Orientation
            int orientation = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            // Split panes and separators get their own choice lists; every other component also
            // receives the separator list.
            if (owComponent instanceof OWJSplitPane) {
                cellComponents[y1 + 1][1] =
                        new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                             orientation,
                                                             OWPropSheetPropertyValues.splitPaneOrientationValues);
            } else if (owComponent instanceof OWJSeparator) {
                cellComponents[y1 + 1][1] =
                        new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                             orientation,
                                                             OWPropSheetPropertyValues.separatorOrientationValues);
            } else {
                cellComponents[y1 + 1][1] =
                        new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                             orientation,
                                                             OWPropSheetPropertyValues.separatorOrientationValues);
            }
        } else if ((currProper.equals("requestFocusComponent")) || // requestFocusComponent/DefaultFocusComponent
                   (currProper.equals("requestDefaultFocusComponent"))) {
            // Editors for component references receive the current value as text and the builder
            // pane, from which they can offer the builder's components.
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetSwingCompComboBox(owComponent, currProper,
                                                     prVal + "", builderPane);
        } else if (currProper.equals("compileType")) {
            int val = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val, OWPropSheetPropertyValues.formCompileTypes);
        } else if (currProper.equals("multiDisplayType")) {
            int val = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val,
                                                         OWPropSheetPropertyValues.dropInPanelMultiDisplayTypes);
        } else if (currProper.equals("align")) {
            int val = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val,
                                                         OWPropSheetPropertyValues.dropInPanelAlignTypes);
        } else if (currProper.equals("defaultButton")) {  // Default Button Props
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            // Each restricted reference editor receives the component classes it may offer, here
            // the two button classes, narrowing the builder's components to those types.
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJEvbelixButton.class,
                                                       OWJButton.class });
        } else if (currProper.equals("secRetryLabel")) {  // Secure Dialog Retry Label
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJLabel.class });
        } else if (currProper.equals("secErrorLabel")) {  // Secure Dialog LoginErrorLabel
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJLabel.class });
        } else if (currProper.equals("secUserNameText") ||
                   currProper.equals("secServerNameText")) {  // Secure Dialog User/Serv Texts
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJTextField.class });
        } else if (currProper.equals("secErrorText")) {  // Secure Dialog LoginErrorText
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJTextArea.class });
        } else if (currProper.equals("secPasswordText") ||
                   currProper.equals("secNewPasswordText") ||
                   currProper.equals("secConfirmPasswordText")) {  // Secure Dialog Password Texts
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJPasswordField.class });
        } else if (currProper.equals("secOKButton")) {
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJEvbelixButton.class,
                                                       OWJButton.class });
        } else if (currProper.equals("secCancelButton")) {
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetCompClassesComboBox(owComponent, currProper,
                                                       prVal + "",
                                                       builderPane,
                                                       new Class[] {
                                                       OWJEvbelixButton.class,
                                                       OWJButton.class });
        } else if (currProper.equals("justification")) { // Title Border Justification
            int val = ((Integer)prVal).intValue();
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val,
                                                         OWPropSheetPropertyValues.titledBorderJustifications);
        } else if (currProper.equals("position")) { // Title Border Position
                        int val = ((Integer)prVal).intValue();
                        cellComponents[y1 + 1][0] =
                                new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                        cellComponents[y1 + 1][1] =
                                new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                                     val,
                                                                     OWPropSheetPropertyValues.titledBorderPositions);
        } else if (currProper.equals("buttonType")) { // EVBELIX BUTTON TYPE Properties
          int val = ((Integer)prVal).intValue();
          cellComponents[y1 + 1][0] =
                  new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
        cellComponents[y1 + 1][1] =
                  new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                       val,
                                                       OWPropSheetPropertyValues.evbelixButtonValues);
        } else if (type == 1) { // Trigger Properties
            // Tests the shadowed local type, the property's own type code, not the table type;
            // every property with code 1 that reached this point becomes a trigger combo box, so
            // branches below see only other codes.
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetTriggerComboBox(owComponent, currProper,
                                                   prVal + "",
                                                   builderPane);

        } else if (currProper.equals("popup")) {  // Popup Menu Items
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetPopupComboBox(owComponent, currProper,
                                                 prVal + "",
                                                 builderPane);

        } else if (currProper.equals("formName")) {  // Package Form Name
            // formName is cast straight to String, unlike the neighbouring branches that turn the
            // value into text by concatenation.
            String val = (String)prVal;
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                new OWPropSheetPackageFormPanel(owComponent, currProper, val,
                                                builderPane);
        } else if (currProper.equals("formLauncher")) {  // OWJFormLauncher FormLauncher Forms
            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetFormLauncherComboBox(owComponent, currProper,
                                                        prVal + "",
                                                        builderPane);
        } else if (currProper.equals("formAction") || // Formaction , FormShowAs
                   currProper.equals("formShowAs") ||
                   currProper.equals("formCenterOnOpen") ||
                   currProper.equals("formMaximizeOnOpen")) {  // FormMaximizeOnopen/FormCenterOnOpen
            // The four form properties share one integer combo box; the choice list is picked by
            // name, and the yes/no list serves both open-behaviour flags.
            int val = ((Integer)prVal).intValue();
            OWStringIntegerObject[] values = null;
            if (currProper.equals("formAction")) {
                values = OWPropSheetPropertyValues.formActionValues;
            } else if (currProper.equals("formShowAs")) {
                values = OWPropSheetPropertyValues.formShowAsValues;
            } else if (currProper.equals("formCenterOnOpen") ||
                       currProper.equals("formMaximizeOnOpen")) {
                values = OWPropSheetPropertyValues.defaultYesNoAsValues;
            }

            cellComponents[y1 + 1][0] =
                    new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
            cellComponents[y1 + 1][1] =
                    new OWPropSheetStringIntegerComboBox(owComponent, currProper,
                                                         val, values);
        } else {
            boolean prChecked = false;
            // Remaining properties are dispatched on their Java bean type; boolean flags of a
            // global set widget are checked first so they show a read/write choice instead of a
            // check box.
            if ((prType == Boolean.TYPE) &&
                       (owComponent instanceof OWGlobalSetWidget)) { // Read / Write Flags
                // The cast unboxes directly, so this path expects a non-null Boolean value.
                boolean val = ((Boolean)prVal).booleanValue();
                String[] status = new String[] { "read", "write" };
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                cellComponents[y1 + 1][1] =
                        new OWPropSheetBooleanComboBox(owComponent, currProper,
                                                       val, status);
            } else if ((prType == Boolean.TYPE) || (prType == Boolean.class)) { // Force Booleans allowed
                // Covers both primitive and boxed booleans, parsing the value as text so a null
                // value leaves the box unchecked instead of failing.
                prChecked = false;
                try {
                    prChecked = new Boolean(prVal.toString()).booleanValue();
                } catch (Exception e) {
                    System.out.println(" Type : " + prType + "\n currProper : " + currProper);
                    e.printStackTrace();
                }
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                cellComponents[y1 + 1][1] =
                        new OWPropSheetBooleanCheckBox(owComponent, currProper,
                                                       prChecked);
            } else if (prType == Color.class) { // Color Events
                Color clr = (Color)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                cellComponents[y1 + 1][1] =
                        new OWPropSheetColorPanel(owComponent, currProper, clr);
            } else if (currProper.equals("layoutType")) {
                // layoutType is passed as a position into the layout manager's list of layout
                // types rather than to a generic combo box.
                int valPos = ((Integer)prVal).intValue();
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                cellComponents[y1 + 1][1] =
                        new OWPropSheetLayoutTypeComboBox(owComponent, valPos,
                                                          OWLayoutManager.layoutTypeValues);

            } else if (currProper.equals("frameworkName")) {
                String val = (String)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                cellComponents[y1 + 1][1] =
                    new OWPropSheetFrameworkPropsPanel(owComponent, currProper,
                                                       val, builderPane);
            } else if (prType == IOWFormLayoutProperty.class) { // Layout Values
                // Complex property types each get a dedicated panel that receives the current
                // property object; these panels edit the object rather than a text form of it.
                IOWFormLayoutProperty layoutProps =
                    (IOWFormLayoutProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetLayoutPanel layoutPanel =
                    new OWPropSheetLayoutPanel(owComponent, currProper,
                                               layoutProps);
                cellComponents[y1 + 1][1] = layoutPanel;
            } else if (prType ==
                       IOWFormConstraintsProperty.class) { // Constraints Value
                IOWFormConstraintsProperty constraintsProps =
                    (IOWFormConstraintsProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);

                OWPropSheetConstraintsPanel constraintsPanel =
                    new OWPropSheetConstraintsPanel(owComponent, currProper,
                                                    constraintsProps);
                cellComponents[y1 + 1][1] = constraintsPanel;
                // The constraints panel is told which layout manager governs this component, taken
                // from the parent's layout only when it is an OWLayoutManager; a missing parent or
                // other layout sets null.
                if (owComponent.getParent() != null) {
                    if (owComponent.getParent().getLayout() instanceof OWLayoutManager) {
                        constraintsPanel.setLayoutManager((OWLayoutManager)owComponent.getParent().getLayout());
                    } else {
                        constraintsPanel.setLayoutManager(null);
                    }
                } else {
                    constraintsPanel.setLayoutManager(null);
                }
            } else if (prType ==
                       OWFormMethodBindProperty.class) { // Method Bind event
                OWFormMethodBindProperty methodBindProps =
                    (OWFormMethodBindProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetMethodPanel methodPanel =
                    new OWPropSheetMethodPanel(owComponent, currProper,
                                               methodBindProps, builderPane);
                cellComponents[y1 + 1][1] = methodPanel;
            } else if (prType ==
                       OWFormImageProperty.class) { // Image Property
                OWFormImageProperty imageProp =
                    (OWFormImageProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetImagePanel imagePanel =
                    new OWPropSheetImagePanel(owComponent, currProper,
                                              imageProp);
                cellComponents[y1 + 1][1] = imagePanel;
            } else if (prType == OWFormDataItemsProperty.class) { // DataItems Property
                OWFormDataItemsProperty dataProp =
                    (OWFormDataItemsProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetDataItemsPanel dataItemsPanel =
                    new OWPropSheetDataItemsPanel(owComponent, currProper,
                                                  dataProp);
                cellComponents[y1 + 1][1] = dataItemsPanel;
            } else if (prType == OWFormDataStylesProperty.class) { // DataStyles Property
                OWFormDataStylesProperty dataProp =
                    (OWFormDataStylesProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetDataStylesPanel dataStylesPanel =
                    new OWPropSheetDataStylesPanel(owComponent, currProper,
                                                   dataProp);
                cellComponents[y1 + 1][1] = dataStylesPanel;
            } else if (prType == OWFormBorderProperty.class) { // Border Property
                OWFormBorderProperty borderProp =
                    (OWFormBorderProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetBorderPanel borderPanel =
                    new OWPropSheetBorderPanel(owComponent, currProper,
                                               borderProp);
                cellComponents[y1 + 1][1] = borderPanel;
            } else if (prType == OWFormMenuItemsProperty.class) { // Menu Property
                OWFormMenuItemsProperty menuProp =
                    (OWFormMenuItemsProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetMenuItemsPanel menuItemsPanel =
                    new OWPropSheetMenuItemsPanel(owComponent, currProper,
                                                  menuProp, builderPane);
                cellComponents[y1 + 1][1] = menuItemsPanel;
            } else if (prType == OWFormKeyStrokeProperty.class) { // KeyStroke Event Property
                OWFormKeyStrokeProperty keyProp =
                    (OWFormKeyStrokeProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetKeyStrokePanel keyStrokePanel =
                    new OWPropSheetKeyStrokePanel(owComponent, currProper,
                                                  keyProp);
                cellComponents[y1 + 1][1] = keyStrokePanel;
            } else if (prType == Font.class) { // Font Property Sheet
                Font font = null;
                font = (Font)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper, dispName);
                OWPropSheetFontPanel fontPanel =
                    new OWPropSheetFontPanel(owComponent, currProper, font);
                cellComponents[y1 + 1][1] = fontPanel;
            } else if (prType == OWFormAssociationSetProperty.class) {
                OWFormAssociationSetProperty assocProperty =
                    (OWFormAssociationSetProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper,
                                                     dispName);
                OWPropSheetAssociationsPanel assocPanel =
                    new OWPropSheetAssociationsPanel(owComponent, currProper,
                                                     assocProperty,
                                                     builderPane);
                cellComponents[y1 + 1][1] = assocPanel;
            } else if (prType == OWFormBindProperty.class) {
                OWFormBindProperty bindProperty =
                    (OWFormBindProperty)prVal;
                // A null bind object is reported and skipped, consuming no row, like other failed
                // properties.
                if (bindProperty == null) {
                    System.out.println("null bind : " + currProper);
                    continue;
                }
                // Bind properties are split by bind type; the listed types get specialised panels
                // and every other bind type falls to the general bind panel.
                if (bindProperty.getBindType() == 5) { // global bind
                    cellComponents[y1 + 1][0] =
                            new OWPropSheetPropertyLabel(owComponent, currProper,
                                                         dispName);
                    OWPropSheetGlobalBindPanel bindPanel =
                        new OWPropSheetGlobalBindPanel(owComponent,
                                                       currProper, bindProperty,
                                                       builderPane);
                    cellComponents[y1 + 1][1] = bindPanel;
                } else if (bindProperty.getBindType() ==
                           9) { // graphic bind
                    cellComponents[y1 + 1][0] =
                            new OWPropSheetPropertyLabel(owComponent, currProper,
                                                         dispName);
                    OWPropSheetGraphicBindPanel bindPanel =
                        new OWPropSheetGraphicBindPanel(owComponent,
                                                        currProper,
                                                        bindProperty,
                                                        builderPane);
                    cellComponents[y1 + 1][1] = bindPanel;
                } else if (bindProperty.getBindType() ==
                           10) { // button group bind
                    cellComponents[y1 + 1][0] =
                            new OWPropSheetPropertyLabel(owComponent, currProper,
                                                         dispName);
                    OWPropSheetButtonGroupBindPanel bindPanel =
                        new OWPropSheetButtonGroupBindPanel(owComponent,
                                                            currProper,
                                                            bindProperty,
                                                            builderPane);
                    cellComponents[y1 + 1][1] = bindPanel;
                } else if (bindProperty.getBindType() ==
                           11) { // method bind
                    cellComponents[y1 + 1][0] =
                            new OWPropSheetPropertyLabel(owComponent, currProper,
                                                         dispName);
                    OWPropSheetMethodBindPanel bindPanel =
                        new OWPropSheetMethodBindPanel(owComponent,
                                                            currProper,
                                                            bindProperty,
                                                            builderPane);
                    cellComponents[y1 + 1][1] = bindPanel;
                } else {
                    // Default path for bind types not matched above.
                    cellComponents[y1 + 1][0] =
                            new OWPropSheetPropertyLabel(owComponent, currProper,
                                                         dispName);
                    OWPropSheetBindPanel bindPanel =
                        new OWPropSheetBindPanel(owComponent, currProper,
                                                 bindProperty, builderPane);
                    cellComponents[y1 + 1][1] = bindPanel;
                }
            } else if (prType ==
                       OWFormStringListProperty.class) {
                OWFormStringListProperty stringListProp =
                    (OWFormStringListProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper,
                                                     dispName);
                OWPropSheetStringListPanel listPanel =
                    new OWPropSheetStringListPanel(owComponent, currProper,
                                                   stringListProp, this);
                cellComponents[y1 + 1][1] = listPanel;
            } else if (currProper.equals("children")) {  // Child Components
                // Tabbed panes show their children under the fixed label Tabs instead of the
                // property's display name.
                if (owComponent instanceof OWJTabbedPane) { // Tabbed Panes
                    cellComponents[y1 + 1][0] =
                            new OWPropSheetPropertyLabel(owComponent, currProper,
                                                         "Tabs");
                    OWPropSheetTabChildrenPanel tab =
                        new OWPropSheetTabChildrenPanel(owComponent,
                                                        currProper,
                                                        (Vector)prVal);
                    cellComponents[y1 + 1][1] = tab;
                } else { // Other Components Items
                    cellComponents[y1 + 1][0] =
                            new OWPropSheetPropertyLabel(owComponent, currProper,
                                                         dispName);
                    OWPropSheetChildrenPanel htmlSorter =
                        new OWPropSheetChildrenPanel(owComponent, currProper,
                                                     (Vector)prVal);
                    cellComponents[y1 + 1][1] = htmlSorter;
                }
            } else if (prType == OWFormTriggerBindProperty.class) { // TriggerBind
                OWFormTriggerBindProperty triggerBindProperty =
                    (OWFormTriggerBindProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper,
                                                     dispName);
                OWPropSheetTriggerBindPanel triggerBindPanel =
                    new OWPropSheetTriggerBindPanel(owComponent, currProper,
                                                    triggerBindProperty,
                                                    builderPane);
                cellComponents[y1 + 1][1] = triggerBindPanel;
            } else if (prType == OWFormActionProperty.class) { // Formaction Panel
                OWFormActionProperty formActionProperty =
                    (OWFormActionProperty)prVal;
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper,
                                                     dispName);
                OWPropSheetFormActionPanel formActionPanel =
                    new OWPropSheetFormActionPanel(owComponent, currProper,
                                                   formActionProperty,
                                                   builderPane);
                cellComponents[y1 + 1][1] = formActionPanel;
            } else {  // String Properties
                // Fallback for all other types: the value's text form is edited in a text field,
                // and a null value stays null except for toolTipText, which gets an empty string.
                String val = null;
                if (prVal != null) {
                    val = prVal + "";
                }
                cellComponents[y1 + 1][0] =
                        new OWPropSheetPropertyLabel(owComponent, currProper,
                                                     dispName);
                if (currProper.equals("toolTipText") && (val == null)) {
                    val = "";
                }

                                OWPropSheetTextField textBox =
                                    new OWPropSheetTextField(owComponent, currProper,
                                                             val,
                                                             this);
                                // reference is shown but cannot be edited, as its field is
                                // disabled.
                                if (currProper.equals("reference")) {
                                        textBox.setEnabled(false);
                                }
                                cellComponents[y1 + 1][1] = textBox;
            }
        }
        // Reached only when a branch filled the row, since every skip above uses continue; this
        // keeps filled rows contiguous from index 0.
        y1++;
    }
    // After the loop y1 + 1 is the first free row, so the Help row follows the last filled
    // property and any slots freed by skipped properties stay null after it.
    if (type == 1) {
      cellComponents[y1 + 1][0] =
              new OWPropSheetPropertyLabel(owComponent, "Help", "Help");
      cellComponents[y1 + 1][1] =
              new OWPropSheetHelpPanel(owComponent, builderPane);
    }
  }
  
  /**
   * Reports the allocated row count, which includes the Help row for regular properties and any
   * unfilled trailing rows, not just the filled properties.
   */
  @Override
  public int getPropertiesCount() {
    return cellComponents.length;
  }
  
  /**
   * Propery change Listener here to synchronize the change in the components.
   */
  @Override
  public void propertyChange(PropertyChangeEvent paramPropertyChangeEvent) {
        // Dispatches on the event's property name; names outside the groups below are ignored, and
        // the sheet is updated only if a row exists for the changed property.
        if (paramPropertyChangeEvent.getPropertyName().equals("newFocus") &&
            (paramPropertyChangeEvent.getNewValue() instanceof OWComponent)) {
            // focus changes are not shown in the sheet
        } else if ((paramPropertyChangeEvent.getPropertyName().equals("x")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("y")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("minYear")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("maxYear")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("width")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("text")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("dividerLocation")) || // JavaSplitPane
            (paramPropertyChangeEvent.getPropertyName().equals("height"))) {
            // Geometry, text and similar values are pushed to the editor as their string form; the
            // second argument false is passed through to the editor's setValue, whose effect is
            // defined there.
            IOWPropertySheetComponent comp =
                        this.getPropSheetComponentForProperty(paramPropertyChangeEvent.getPropertyName());
                if (comp != null) {
                    // Requires a non-null new value, because toString is called on it.
                    comp.setValue(paramPropertyChangeEvent.getNewValue().toString(), false);
                
            
            this.repaint();
                }
    } else if ((paramPropertyChangeEvent.getPropertyName().equals("mnemonic")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("focusAccelerator")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("displayedMnemonic")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("delay")) ||
            (paramPropertyChangeEvent.getPropertyName().equals("initialDelay"))) {
            // Mnemonic, accelerator and delay values are passed as the raw object, leaving
            // conversion to the editor.
            IOWPropertySheetComponent comp =
                this.getPropSheetComponentForProperty(paramPropertyChangeEvent.getPropertyName());
            if (comp != null) {
                comp.setValue(paramPropertyChangeEvent.getNewValue());
                this.repaint();
            }
        }
        else if (paramPropertyChangeEvent.getPropertyName().equals("selected")) {
            // Re-fires selection changes from this table so that its own listeners see the
            // component's selection state.
            this.firePropertyChange("selected",
                                    paramPropertyChangeEvent.getOldValue(),
                                    paramPropertyChangeEvent.getNewValue());

        } else if (paramPropertyChangeEvent.getPropertyName().equals("constraints")) {
            // Before showing new constraints, the panel is given the builder pane's layout
            // manager, which the cast requires to be an OWLayoutManager.
            OWPropSheetConstraintsPanel panel =
                (OWPropSheetConstraintsPanel)this.getPropSheetComponentForProperty("constraints");
            if (panel != null) {
                OWPropSheetConstraintsPanel constraintsPanel = panel;
                constraintsPanel.setLayoutManager((OWLayoutManager)this.builderPane.getLayout());
                if (constraintsPanel != null) {
                    constraintsPanel.setValue(paramPropertyChangeEvent.getNewValue());
                }
                this.repaint();
            }
        } else if (paramPropertyChangeEvent.getPropertyName().equals("layoutManager")) {
            // A layout manager change is shown in the layout panel only if a row for that property
            // exists.
            OWPropSheetLayoutPanel layoutPanel =
                (OWPropSheetLayoutPanel)this.getPropSheetComponentForProperty("layoutManager");
            if (layoutPanel != null) {
                layoutPanel.setValue(paramPropertyChangeEvent.getNewValue());
                this.repaint();
            }
        }
    }

    /**
     * The new sort mode is written to the static flag and applied to this table at once; other
     * tables keep their current order until their next refresh.
     */
    @Override
    public void setSortProperties(boolean paramSort) {
        STATIC_bSortProperties = paramSort;
        resort(); 
    }
    
    /**
     * Rewrites the model rows so that they follow the sort mode; the cellComponents array keeps
     * its fill order throughout.
     */
    private void resort() {
        // Nothing to do when the rows already reflect the requested mode, so repeated refresh
        // calls do not reorder the table.
        if (STATIC_bSortProperties == this.currSortProperty) {
            return;
        }        
        // Any edit in progress is cancelled first, because the editor component may move to
        // another row while its cell is rewritten.
        cellEditor.cancelCellEditing();
        Iterator it = null; 
        // Both modes keep major properties on top; only the alphabetical ordering is switched.
        if (STATIC_bSortProperties) {
            it = getOrderedPropertyIterator(propertyNames, true, true);
        } else {
            it = getOrderedPropertyIterator(propertyNames, false, true);
        }
        // Target row counter: the n-th name from the iterator goes to row n-1. Example: names [b,
        // a] sorted to [a, b] put a's label and editor in row 0 and b's in row 1.
        int currRowFill = -1;
        while (it.hasNext()) {
            currRowFill++;
            // For each ordered name the matching editor is found by scanning all rows; null or
            // non-sheet components are passed over, so the Help row and empty slots are never
            // moved.
            String currActionNeeded = (String)it.next();
            for (int i = 0; i < cellComponents.length; i++) {
                JComponent currPropComp = 
                    (JComponent)cellComponents[i][1];
                if (! (currPropComp instanceof IOWPropertySheetComponent)) {
                    continue;
                }
                if (((IOWPropertySheetComponent)currPropComp).getPropertyName().
                    equals(currActionNeeded)) {
                    
                    // The label and editor are copied together so they stay paired; a name with no
                    // matching editor still advances the counter, leaving that row's previous
                    // contents in place.
                    this.setValueAt(cellComponents[i][0], currRowFill, 0);
                    this.setValueAt(cellComponents[i][1], currRowFill, 1);
                    break;
                }
            }
        }
        // Recording the mode applied lets the early return above skip the work until the shared
        // flag changes again.
        this.currSortProperty = STATIC_bSortProperties;
	this.repaint();
	this.validate();
    }
    
  /**
   * Refresh Method
   */
  @Override
  public void refresh() {
    // Every sheet editor reloads its own value from the component; rows whose editor is null or
    // not a sheet component are skipped.
    for (int i = 0; i < cellComponents.length; i++) {
      JComponent propComp = (JComponent)cellComponents[i][1];
      if (! (propComp instanceof IOWPropertySheetComponent)) {
        continue;
      }
      ((IOWPropertySheetComponent)propComp).refresh();
    }
    // Resort runs after the editors reload, and because it exits early when the order already
    // matches, refresh normally only repaints.
    this.resort();
    this.repaint();
    this.validate();
  }
  
  /**
   * Filters the list of Property names for Design Time Invisible Props.
   */
  private Vector getViewableProperties(Vector paramPropertyNames) {
    // Keeps the original order and drops names whose property is not design-time visible; a name
    // whose lookup fails is printed and dropped as well.
    Vector propNames = new Vector(paramPropertyNames.size());

    for (int i = 0; i < paramPropertyNames.size(); i++) {
        try {
            String currProp = (String)paramPropertyNames.elementAt(i);
            if (owComponent.getOWProperty(currProp).isDesignTimeVisible()) {
                propNames.addElement(currProp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    return propNames;
  }
  
  /**
   * Vetoable Change Listener
   */
  @Override
  public void vetoableChange(PropertyChangeEvent paramPropertyChangeEvent) throws PropertyVetoException {
    // Only name changes are validated; every other vetoable change is logged and allowed.
    String propName = paramPropertyChangeEvent.getPropertyName();
    if (propName.equals("name")) {
        log.trace("OWPropSheetTable:vetoableChange()- name change");
        handleNameChangeForChangeEvent(paramPropertyChangeEvent);
    } else {
      log.trace("OWPropSheetTable:vetoableChange()- property (" +propName+") not handled.");
    }
  }
  
  /**
   * Name Change Method
   */
  private void handleNameChangeForChangeEvent(PropertyChangeEvent paramPropertyChangeEvent) throws PropertyVetoException {
    // The new and old names come from the event; the old name is needed to restore the editor
    // display if the change is rejected.
    OWComponent comp = (OWComponent)paramPropertyChangeEvent.getSource();
    String newName = (String)paramPropertyChangeEvent.getNewValue();
    String oldName = (String)paramPropertyChangeEvent.getOldValue();
    
    OWMSGQuery.fetchMessageByNumber(10000L,
            "com.obviro.apps.sce.guibuilder");
    // validate the new name against the components of the builder
    try {
        log.trace("OWPropSheetTable:handleNameChangeForChangeEvent()- Validating Component");
        // The component checks the new name against the builder that owns it; a rule violation
        // arrives as an OWUserException.
        comp.validateName(OWGuiBuilderUtil.getComponentBuilderForContainer(builderPane),newName);
        log.trace("OWPropSheetTable:handleNameChangeForChangeEvent()- Validation Passed!");
    } catch (OWUserException ex) {
        log.trace("OWPropSheetTable:handleNameChangeForChangeEvent()- Validation Failed!");
      // On rejection the name field is set back to the old name before vetoing, so the sheet does
      // not keep showing the refused value.
      OWPropertySheetComponent nameComp = (OWPropertySheetComponent)this.getPropSheetComponentForProperty("name");
      if (nameComp != null) {
        nameComp.updateDisplay(oldName);
      }
      // Throwing the veto carries the validation message back to whoever attempted the change,
      // which then keeps the old name.
      throw new PropertyVetoException(ex.getMessage(),paramPropertyChangeEvent);
    } catch (Exception ex) {
        // Any other failure during validation is printed and not turned into a veto, so the name
        // change goes ahead.
        ex.printStackTrace();
    }
  }
  
  /**
   * isComponent Name Duplicate
   */
  
  private boolean isComponentNameDuplicate(String paramName) {
    Vector completeTextableComponentNames =
        OWGuiBuilderUtil.getCompleteTextableComponentNames(builderPane);
    if (completeTextableComponentNames != null) {
        log.trace("OWPropSheetTable:isComponentNameDuplicate()- # of comps: " + completeTextableComponentNames.size());
        TreeSet set = new TreeSet();
        for (int i = 0; i < completeTextableComponentNames.size(); i++) {
            set.add(completeTextableComponentNames.elementAt(i));
        }
        set.add(paramName);
        if (completeTextableComponentNames.size() > set.size()) {
            return true;
        }
        return false;
    } else {
        return false;
    }
  }
  
  /** 
   * Method to notify the property sheet tables of changing component names so that
   * property names will be sync'ed.
   */
  public void changeComponentNameReferences(String paramOldName, String paramNewName) {
    // Announces the rename as a name property change from this table, then refreshes so editors
    // that show component names reload them.
    firePropertyChange("name", paramOldName, paramNewName);
    refresh();
  }
      

  /**
   * JTable normally resolves renderers by column class; here the column renderer still wins, but
   * otherwise the runtime class of the cell value is used when the column class is Object.
   */
  @Override
  public TableCellRenderer getCellRenderer(int row, int column) {
      TableCellRenderer cellRen = null;
      cellRen = getColumnModel().getColumn(column).getCellRenderer();
      // DefaultTableModel reports Object for every column, so without this lookup the JComponent
      // renderer registered in initTable would never be chosen.
      if (cellRen == null) {
          Class type = getColumnClass(column);
          // An empty cell keeps the Object class and so gets the table's default Object renderer.
          if (type.equals(Object.class) && getValueAt(row, column) != null) {
              type = getValueAt(row, column).getClass();
          }
          cellRen = getDefaultRenderer(type);
      }
      return cellRen;
  }
  
  /**
   * Mirrors getCellRenderer so that each JComponent cell is edited by the JComponentCellEditor
   * registered in initTable.
   */
  @Override
  public TableCellEditor getCellEditor(int row, int column) {
      TableCellEditor cellEditor = null;
      cellEditor = getColumnModel().getColumn(column).getCellEditor();
      if (cellEditor == null) {
          Class type = getColumnClass(column);
          // The value's class lets JTable's default editor lookup climb from a concrete editor
          // class to JComponent.
          if (type.equals(Object.class) && getValueAt(row, column) != null) {
              type = getValueAt(row, column).getClass();
          }
          cellEditor = getDefaultEditor(type);
      }
      return cellEditor;
  }
  
  /**
   * Ordered Properties Iterator
   * Returns the property names in the order given by OWPropertyComparator.
   */
  private Iterator getOrderedPropertyIterator (Vector currProperties, boolean sortAlpha, boolean sortMajorOnTop) {
      // Turns property names into a sorted list of names by placing their property objects in a
      // TreeSet ordered by OWPropertyComparator with the two flags.
      int i;
      // A null list is replaced by an empty one, so callers always receive an iterator.
      if (currProperties == null) {
          currProperties = new Vector(1);
      }
      // An empty list returns its own empty iterator without building the sorted set.
      if (currProperties.size() == 0) {
          return currProperties.iterator();
      }
      // A TreeSet keeps one element per comparator-equal group, so two properties the comparator
      // ranks as equal would leave only one name in the result.
      TreeSet<OWComponentProperty> set = new TreeSet<OWComponentProperty>(new OWPropertyComparator(sortAlpha, sortMajorOnTop));
      for (i = 0; i < currProperties.size(); i++) {
          String currProp = (String)currProperties.elementAt(i);
          OWComponentProperty prop = null;
          try {
              // Names whose property cannot be found are printed and omitted from the ordering.
              prop = owComponent.getOWProperty(currProp);
          } catch (OWNoSuchPropertyException e) {
              e.printStackTrace();
              continue;
          }
          set.add(prop);
      }
      Iterator<OWComponentProperty> setIterator = set.iterator();
      // The sorted property objects are mapped back to their names, since resort matches rows by
      // property name.
      Vector result = new Vector(30);
      while (setIterator.hasNext()) {
          OWComponentProperty currProp = setIterator.next();
          result.add(currProp.getName());
      }
      return result.iterator();
  }
  
  
  
}
