/*
 * Builds a design-time container holding one tabbed-pane widget that fills its grid layout, and
 * turns each OWJTabPanel added to it into a tab rather than a child component. The tab panels are
 * remembered in tabs and appended in getComponents, getComponent and getComponentCount, so code
 * that walks the children still finds them. remove takes them back out of tabs and components.
 * panelSetup lays out the container and adds again the tab panels listed in components that are
 * not yet in tabs.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWPanelSelectorButton;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTabbedPane;

/**
 * Design-time wrapper around a tabbed pane (the widget OWTabbedPane): each OWJTabPanel added is
 * one tab, its panel shown in the pane under the tab panel's title. Like OWSplitPane, the tab
 * panels are listed after this container's own children by getComponents.
 */
public class OWTabbedPane extends OWPanelContainer
{
  com.obviro.common.widget.components.OWTabbedPane tabbedPane;

  /** The tab panels, in tab order. Set in initSpecialContainer, which runs before field initialisers. */
  Vector tabs;

  public void initSpecialContainer()
  {
    tabbedPane = new com.obviro.common.widget.components.OWTabbedPane();
    tabs = new Vector();
  }

  public void panelSetup()
  {
    // A name that is already set, such as one read with the form, is kept.
    if (getName() == null)
    {
      setName(OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this, this.getClass()));
    }

    initBuilderPanel();

    OWGridLayout layoutManager = new OWGridLayout();
    // One row and one column, each weighted 100, give the tabbed pane the whole area.
    layoutManager.addRow(100.0, true);
    layoutManager.addColumn(100.0, true);
    this.setLayout(layoutManager);
    this.add(tabbedPane, new OWGridConstraints());

    OWPanelSelectorButton sBtn = getSelectorButton();
    if (sBtn != null)
    {
      add(sBtn);
      // The selector button is a fixed 10-pixel square near the top-left corner, added after the
      // pane.
      sBtn.setBounds(7, 7, 10, 10);
    }

    // Tab panels read with the form are added again, in their order.
    Enumeration e = components.elements();
    while (e.hasMoreElements())
    {
      Object comp = e.nextElement();
      // Only tab panels are added again; other entries of components are left as they are.
      if (comp instanceof OWJTabPanel && !tabs.contains(comp))
        add((Component) comp);
    }

    layoutManager.layoutContainer(this);
    validate();
    repaint();
  }

  /**
   * The JTabbedPane goes into this container; a tab panel's own panel becomes a tab of it, titled
   * by the tab panel (or named, when it has no title).
   */
  public void addWithConstraints(Component component, Object constraints)
  {
    // Anything that is not a tab panel goes the normal way, into this container.
    if (component instanceof JTabbedPane || !(component instanceof OWJTabPanel))
    {
      super.addWithConstraints(component, constraints);
      return;
    }

    OWJTabPanel tab = (OWJTabPanel) component;
    // The tab panel is fixed in place: it cannot be moved or selected on the canvas and is shown
    // only through its tab.
    tab.setParentContainer(this);
    tab.setMoveable(false);
    tab.setSelectable(false);
    if (!tabs.contains(tab))
      tabs.add(tab);
    // Example: a panel with no title that is named tab1 becomes a tab labelled tab1.
    String title = tab.getTitle() != null ? tab.getTitle() : tab.getName();
    tabbedPane.addTab(title, tab.getJComponent());
  }

  /** Removing a tab panel drops it from the tabs; its panel leaves the pane through remove. */
  public void remove(Component comp)
  {
    // Vector.remove reports whether comp was a tab; only then is it dropped from components, and
    // the superclass remove is skipped.
    if (tabs.remove(comp))
    {
      components.remove(comp);
      return;
    }
    super.remove(comp);
  }

  public Component[] getComponents()
  {
    // The null test covers calls made before tabs exists.
    if (tabs == null || tabs.size() == 0)
      return super.getComponents();

    Component[] superclassComponents = super.getComponents();
    // Example: 2 own children and 3 tabs give 5 entries, with the tabs at indices 2 to 4.
    Component[] newComponents = new Component[superclassComponents.length + tabs.size()];
    System.arraycopy(superclassComponents, 0, newComponents, 0, superclassComponents.length);
    for (int i = 0; i < tabs.size(); i++)
      newComponents[superclassComponents.length + i] = (Component) tabs.get(i);
    return newComponents;
  }

  public Component getComponent(int n)
  {
    // Indexes the combined array, so n counts the tab panels after the own children, matching
    // getComponentCount.
    return getComponents()[n];
  }

  public int getComponentCount()
  {
    if (tabs == null)
      return super.getComponentCount();
    return super.getComponentCount() + tabs.size();
  }

  /**
   * Addition of a layout designer to this component is not allowed.
   */
  public void addDesigner()
  {
    this.layoutDesigner = null;
  }

  /**
   * Children that belong inside are placed in the tabbed pane, not in this container.
   */
  public Container getSpecialContainer()
  {
    return tabbedPane;
  }
}
