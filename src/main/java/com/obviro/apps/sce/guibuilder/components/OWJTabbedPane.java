/*
 * Wraps an OWTabbedPane as a builder component whose pages are OWJTabPanel children, with tab
 * placement, selected index and an on-change trigger as properties. Until initComponent runs, the
 * selected index is only buffered in tempSelectedIndex. After that, reads and writes go to the
 * inner JTabbedPane taken from the container's special container. The component listens to its own
 * property changes to keep the inner pane's background and font in line. Its code-gen methods emit
 * placement, trigger wiring and selected index for Java or web targets.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class OWJTabbedPane
    extends OWJStandardBuilderPanel implements PropertyChangeListener {

  /**
   * Inner pane that holds the tabs, taken from OWTabbedPane's special container in the
   * constructor. Tab placement and, after init, the selection are read from it and written to it.
   */
  private JTabbedPane tabbedPane;
  int id = 0;
  static int gid = 0;
  /**
   * False until initComponent runs. While it is false, selected-index calls use tempSelectedIndex
   * instead of the inner pane.
   */
  private boolean initOccurred = false;
  int tempSelectedIndex = -1;
  /**
   * Name of the object fired on tab change. It is used only where OWGBCodeGenUtil.isValidTrigger
   * accepts it.
   */
  String onChange = "";

  public void initComponent() {
    super.initComponent();
    // The flag must be set before the buffered index is replayed, or setSelectedIndex would just
    // store the index again.
    initOccurred = true;
    setSelectedIndex(tempSelectedIndex);
  }


  public String getComponentTypeString(int deviceType) {
    if (deviceType == 1)
      return "OWTabbedPaneContainer";
    if (deviceType == 2)
      return "OWWebTabbedPane";
    System.out.println("internal error on getting ComponentTypeString");
    return "Error";

  }
  public String getComponentTypeString() {
    return "IOWGTabbedPane";
  }

  public JTabbedPane getJTabbedPane() {
    return tabbedPane;
  }

  /**
   * Keeps only the children that are OWJTabPanel instances, in container order, so other children
   * are not counted as tabs.
   */
  public Component[] getTabs() {
    Vector v = new Vector();
    Component[] cps = getJComponent().getComponents();
    for (int i = 0; i < cps.length; i++) {
      if (cps[i] instanceof OWJTabPanel)
        v.add(cps[i]);
    }
    cps = new Component[v.size()];
    for (int i = 0; i < v.size(); i++)
      cps[i] = (Component)v.get(i);
    return cps;
  }


  /**
   * The tab must be an OWComponent. Its wrapper and its JComponent are both removed from the
   * container, the page's JComponent is emptied, and the tab is dropped from the builder component
   * list.
   */
  public void removeTab(Component tab) {
    OWTabbedPane tb = (OWTabbedPane) getJComponent();
    tb.remove(tab);
    JComponent c = ( (OWComponent) tab).getJComponent();
    c.removeAll();
    tb.remove(c);
    tb.getOWBuilderComponents().remove(tab);
  }

  public OWJTabbedPane() {
    super(new OWTabbedPane());
    tabbedPane = (JTabbedPane) ( (OWTabbedPane) getJComponent()).
        getSpecialContainer();
    try {
      addProperty(OWComponentPropertyFactory.
                  getOWComponentProperty("tabPlacement", OWJTabbedPane.class));
      addProperty(OWComponentPropertyFactory.
                  getOWComponentProperty("selectedIndex", OWJTabbedPane.class));
      addProperty(OWComponentPropertyFactory.
                  getOWComponentProperty("onChange", OWJTabbedPane.class));

      //Change the display name of the "children" property.
      OWComponentProperty childrenProp = getOWProperty("children");
      // The inherited children property is shown as Tabs, ranked first and made visible at design
      // time.
      childrenProp.setDisplayName("Tabs");
      //Set the ranking of the "children" property.
      childrenProp.setRanking(0);
      childrenProp.setDesignTimeVisible(true);
      // The component registers itself, so every property change it fires reaches propertyChange.
      addPropertyChangeListener(this);
    }
    catch (Exception e) {
      System.out.println("Error adding property to OWJTabbedPane!");
      e.printStackTrace();
    }
  }

  /**
   * On any property change, copies this component's background and font onto the inner
   * JTabbedPane. Nothing is done while that pane is null.
   */
  public void propertyChange(PropertyChangeEvent e) {
    if (tabbedPane == null)
      return;

    tabbedPane.setBackground(getBackground());
    tabbedPane.setFont(getFont());
  }

  public void mouseReleased(MouseEvent e) {
    super.mouseReleased(e);
    // tabForCoordinate returns -1 for a point outside every tab, so a click on the page body keeps
    // the current selection.
    int idx = tabbedPane.getUI().tabForCoordinate(tabbedPane, e.getX(), e.getY());
    if (idx >= 0) {
      setSelectedIndex(idx);
    }
  }

  //////////////////////////
  // JAVABEAN PROPERTIES //
  //////////////////////////

  /**
   * @return tab placement
   */
  public int getTabPlacement() {
    return tabbedPane.getTabPlacement();
  }

  /**
   * @param tabPlacement tab placement index from JTabbedPane
   */
  public void setTabPlacement(int tabPlacement) {
    int oldTabPlacement =  tabbedPane.getTabPlacement();
    tabbedPane.setTabPlacement(tabPlacement);
    firePropertyChange("tabPlacement", oldTabPlacement, tabPlacement);
  }

  public int getSelectedIndex() {
    // before init() we're only keeping track of the value.
    if (!initOccurred)
      return tempSelectedIndex;
    return tabbedPane.getSelectedIndex();
  }

  /**
   * @return Code inserted on change event
   */
  public String getOnChange() {
    return onChange;
  }

  /**
   * @param onChange Code to insert on change event
   */
  public void setOnChange(String onChange) {
    String oldOnChange =  this.onChange;
    this.onChange = onChange;
    firePropertyChange("onChange", oldOnChange, onChange);
  }

  /**
   * An index at or past the tab count is clamped to the last tab, and the event then reports -1 as
   * the old value. With 3 tabs, 5 becomes 2. With no tabs it becomes -1, which clears the
   * selection. Indexes below -1 go on to JTabbedPane, which throws.
   */
  public void setSelectedIndex(int i) {


    // basically, don't call setSelectedIndex if the panel has not been initialized yet.
    if (!initOccurred) {
      tempSelectedIndex = i;
      return;
    }

    int oldIdx = tabbedPane.getSelectedIndex();
    if (i >= tabbedPane.getTabCount()) {
      oldIdx = -1;
      i = tabbedPane.getTabCount() - 1;
    }

    tabbedPane.setSelectedIndex(i);
    firePropertyChange("selectedIndex", oldIdx, i);
  }

  public void resolveDependentObjectChange(String oldName, String newName) {
    super.resolveDependentObjectChange(oldName, newName);
    // When the renamed object is the current trigger, onChange follows the new name. A trigger
    // that isValidTrigger rejects is left alone.
    if (OWGBCodeGenUtil.isValidTrigger(onChange) && (oldName.equals(onChange))) {
      onChange = newName;
    }
  }

  public TreeSet getInputDependentComponents() {
    return super.getInputDependentComponents();
  }

  public TreeSet getOutputDependentComponents() {
    TreeSet set = super.getOutputDependentComponents();

    // A valid trigger is reported as an output dependency, so it is tracked along with the
    // component.
    if (OWGBCodeGenUtil.isValidTrigger(onChange))
      set.add(onChange);

    return set;
  }

  public TreeSet getDependentComponents() {
    TreeSet set = super.getDependentComponents();
    // Adds the input and output dependencies to the set returned by the superclass.
    set.addAll(getInputDependentComponents());
    set.addAll(getOutputDependentComponents());
    return set;
  }
  public TreeSet getDependentEvbelixObjects() {
    return super.getDependentEvbelixObjects();
  }


  public TreeSet getGenericSourceSet(OWCodeGenSettings cSettings, OWFormComposerComponentInfo settings) {
    TreeSet sharedSet = super.getGenericSourceSet(cSettings, settings);
    return sharedSet;
  }



  /**
   * Web output puts the placement and on-change setters under ON_CREATE_TEXT and
   * SET_GUI_DEFAULT_TEXT, and the selected index under ON_CREATE_INIT_TEXT.
   */
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings cSettings, OWFormComposerComponentInfo settings) {
    TreeSet set = super.getHtmlGUISourceSet(cSettings, settings);

    StringBuffer onCreate = new StringBuffer(200);
    onCreate.append(getInitialSettingsString(false));
    set.add(new OWSourceObject("ON_CREATE_TEXT",
                               2,
                               onCreate.toString()));

    set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",
                               1,
                               onCreate.toString()));


    set.add(new OWSourceObject("ON_CREATE_TEXT",
                               6,
                               getModelVariableInitializationString()));
    set.add(new OWSourceObject("GETTER",
                               1,
                               getJavaGetterString()));

    set.add(new OWSourceObject("SETTER",
                               1,
                               getJavaSetterString()));

    set.add(new OWSourceObject("ON_CREATE_INIT_TEXT",
                               6,
                               getIndexInitializationString(false)));

    return set;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings cSettings, OWFormComposerComponentInfo settings) {
    TreeSet set = super.getJavaGUISourceSet(cSettings, settings);

    StringBuffer onCreate = new StringBuffer(100);

    onCreate.append(getInitialSettingsString(true));

    StringBuffer adaptorBuffer = new StringBuffer(512);
    StringBuffer toAdaptBuffer = new StringBuffer(512);

    // Only a valid trigger produces code. The adaptor registration is appended to the on-create
    // text and the change method goes into the OTHER entry; without a valid trigger, OTHER holds
    // an empty string.
    if (OWGBCodeGenUtil.isValidTrigger(getOnChange())) {

      String componentType = getComponentTypeString(1);
      adaptorBuffer.append(OWGBCodeGenUtil.getChangeMethodAdaptorJavaCode(
          getName(),
          cSettings,
          componentType));

      toAdaptBuffer.append(OWGBCodeGenUtil.getChangeMethodJavaCode(getName(),
          getOnChange(), cSettings));

      onCreate.append(adaptorBuffer);

    }

    set.add(new OWSourceObject("ON_CREATE_TEXT",
                               2,
                               onCreate.toString()));

    set.add(new OWSourceObject("ON_CREATE_TEXT",
                               6,
                               getModelVariableInitializationString()));

    set.add(new OWSourceObject("OTHER",
                               1,
                               toAdaptBuffer.toString()));

    set.add(new OWSourceObject("GETTER",
                               1,
                               getJavaGetterString()));

    set.add(new OWSourceObject("SETTER",
                               1,
                               getJavaSetterString()));

    set.add(new OWSourceObject("ON_CREATE_INIT_TEXT",
                               6,
                               getIndexInitializationString(true)));

    return set;
  }


  /**
   * Writes the selected index through getSelectedIndex, so before initComponent the buffered value
   * is written. Example: a web pane named tabs with index 2 gives
   * ((OWWebTabbedPane)tabs).setSelectedIndex(2);
   */
  private String getIndexInitializationString(boolean isJava) {
    StringBuffer sb = new StringBuffer(512);

    String componentType;
    if (isJava) {
      componentType = getComponentTypeString(1);
    }
    else {
      componentType = getComponentTypeString(2);
    }
    sb.append("\n    ((" + componentType +
              ")" + this.getName() +
              ").setSelectedIndex(" +
              getSelectedIndex() +
              ");");

    return sb.toString();
  }

  private String getModelVariableInitializationString() {
    StringBuffer sb = new StringBuffer(512);

    return sb.toString();
  }

  private String getInitialSettingsString(boolean isJava) {
    StringBuffer sb = new StringBuffer(512);
    String componentType;
    if (isJava) {
      componentType = getComponentTypeString(1);
    }
    else {
      componentType = getComponentTypeString(2);
    }

    // The on-change name is emitted as a setter only for web output and only when it is not blank.
    // Java output wires the trigger through the adaptor in getJavaGUISourceSet instead.
    if (isJava == false && getOnChange().trim().length() > 0) {
      sb.append("\n    ((" + componentType +
                ")" + this.getName() + ").setOnChange(\"" +
                getOnChange() + "\");");
    }

    // Placement is written as its int constant, so JTabbedPane.TOP on a Java pane named tabs gives
    // ((OWTabbedPaneContainer)tabs).setTabPlacement(1);
    sb.append("\n    ((" + componentType +
              ")" + this.getName() + ").setTabPlacement(" +
              getTabPlacement() + ");");

    return sb.toString();
  }


  private String getJavaGetterString() {
    StringBuffer sb = new StringBuffer("");

    return sb.toString();
  }

  private String getJavaSetterString() {
    StringBuffer sb = new StringBuffer("");

    return sb.toString();
  }


}
