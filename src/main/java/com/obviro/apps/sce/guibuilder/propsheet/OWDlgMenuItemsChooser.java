/*
 * Edits a menu bar or popup menu as a tree of OWFormMenuItemObject nodes held in an
 * OWFormMenuItemsProperty, while the matching menu components live on the builder pane and are
 * found by each node's name. The dialog rebuilds its own menu bar from that tree in refreshMenu
 * and listens for mouse events on every menu component, so a right-click opens showPopup, whose
 * enabled commands depend on what was clicked. Each command method reads menuComponent, which
 * showPopup stores, changes the tree and the builder pane, then calls refreshMenu. Listeners are
 * attached during construction through register and detached through unregister, which okClick and
 * cancelClick call before hiding the dialog.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.apps.sce.guibuilder.components.IOWGroupableComponent;
import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJCheckBoxMenuItem;
import com.obviro.apps.sce.guibuilder.components.OWJMenu;
import com.obviro.apps.sce.guibuilder.components.OWJMenuBar;
import com.obviro.apps.sce.guibuilder.components.OWJMenuItem;
import com.obviro.apps.sce.guibuilder.components.OWJRadioButtonMenuItem;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormMenuItemObject;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.apache.log4j.Logger;

/**
 * Menu type 1 is handled as a menu bar and type 2 as a popup menu throughout; the dialog itself
 * acts as the window, mouse and popup listener for the components it edits.
 */
public class OWDlgMenuItemsChooser extends OWPropertyEditorDialog implements PropertyChangeListener, WindowListener, MouseListener, MouseMotionListener, PopupMenuListener {

  private static final Logger log = Logger.getLogger(OWDlgMenuItemsChooser.class);
  
  public static final int MODAL_RESULT_CANCEL = 1;
  public static final int MODAL_RESULT_OK     = 2;
  
  /**
   * Title of the dialog's top menu while a popup is being designed; PREVIEW_MODE replaces it while
   * a preview popup is showing.
   */
  private static final String DESIGN_MODE = "POPUP";
  private static final String PREVIEW_MODE = "PREVIEW";
  
  private JPanel pnlDialog            = new JPanel();
  
  private JPanel pnlMain              = new JPanel();
  private JList listMenuItemObjects = new JList();
  private DefaultListModel modelListObjects;

  private JPanel pnlButtons     = new JPanel();
  private JButton previewButton    = new JButton("Preview");
  private OWHelpButton helpButton = new OWHelpButton("FormElemPropMenuBarEditor");

  private JButton btnUp         ;
  private JButton btnDown       ;
  private JButton btnDelete     ;

  private OWFormMenuItemsProperty menuItemProp;
  /**
   * The component being edited; okClick revalidates its parent and refreshes it when it is an
   * OWJMenuBar.
   */
  private Component component;
  /**
   * Container that owns the real menu components; every lookup by name or by Swing component
   * searches it.
   */
  private Container builderPane;
  /**
   * Swing component last right-clicked, set by showPopup; null when the click was not on a builder
   * component, in which case the add and paste-under commands target the menu root.
   */
  private JComponent menuComponent;
  /**
   * Clipboard: clipItem holds a detached copy of the copied subtree, and clipList holds component
   * copies in pre-order, matched back to nodes by name when pasting.
   */
  private OWFormMenuItemObject clipItem;
  private Vector clipList;

  private JLabel tipLabel;
  
  public OWDlgMenuItemsChooser(Frame parentFrame, String title, Component component, OWFormMenuItemsProperty prop, OWPropertySheetComponent sheet, Container builderPane) {
    super(parentFrame, title, prop, sheet);
    
    this.builderPane = builderPane;
    
    addWindowListener(this);
    
    // super has already received prop as passed; only this dialog falls back to an empty property.
    if (prop == null) {
      prop = new OWFormMenuItemsProperty();
    }
    menuItemProp = prop;
    this.component = component;

    // Panels must exist before initMenu, because refreshMenu sets the visibility of tipLabel,
    // which initMainPanel creates.
    initPanels();

    pack();
    // Replaces the packed size with the fixed size chosen for the menu type.
    setSize(getPreferredSize());
    
    initMenu();
  }

  private void initPanels() {
    initButtonPanel();
    initMainPanel();
    pnlDialog.setLayout(new BorderLayout());
    pnlDialog.add(pnlMain, BorderLayout.CENTER);
    pnlDialog.add(pnlButtons, BorderLayout.SOUTH);

    pack();
    getContentPane().add(pnlDialog);
  }

  private void initButtonPanel() {
    // A one-pixel black line on the top edge only separates the buttons from the design area.
    pnlButtons.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.black));
    pnlButtons.setLayout(new StackLayout(0));
    pnlButtons.add("Left", helpButton);
    // menu type 2 is a popup menu
    if (menuItemProp.getMenuType() == 2) {
      // Preview is offered only for popups; disableDesign and enableDesign rely on the dialog's
      // first menu being the POPUP menu, which refreshMenu creates only for this type.
      pnlButtons.add("Right", previewButton);
    }
    pnlButtons.add("Right", getOkButton());
    previewButton.addActionListener(new OWMethodActionAdapter(this, "previewClick"));
  }

  private void initMenu() {
    // Listeners go onto the existing components before refreshMenu builds the dialog's menu from
    // them.
    register();
    refreshMenu();
  }

  public void okClick() {
    // Detaches this dialog from every component in the tree first, so they stop opening its
    // command popup once it is hidden.
    unregister();
    Container c = component.getParent();
    OWComponent owcomp = getOWComponent((JComponent) component);
    // Lets an edited OWJMenuBar refresh itself from the changed tree before its parent is
    // revalidated and repainted.
    if (owcomp instanceof OWJMenuBar) {
      ((OWJMenuBar) owcomp).refreshMenu();
    }
    if (c != null) {
      c.validate();
      c.repaint();
    }
    setVisible(false);
  }
  
  public void cancelClick() {
    // Each command changes the tree and builder pane directly, so cancelling only detaches and
    // hides; nothing here undoes earlier edits.
    unregister();
    setVisible(false);
  }

  public void previewClick() {
    // Builds a throwaway popup from clones, because a Swing component has one parent and adding
    // the real components would pull them out of the dialog's menu bar; the clones also carry none
    // of the design listeners.
    JPopupMenu menu = new JPopupMenu();
    
    Vector items = menuItemProp.getMenuRoot().getItems();
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject item = (OWFormMenuItemObject) items.get(i);
      
      if (item.isSeparator()) {
        menu.addSeparator();
      }
      else {
        menu.add(getCopy(item));
      }
    }
    // With the dialog as listener, the design menu switches to its disabled PREVIEW state while
    // this popup is visible and back when it hides.
    menu.addPopupMenuListener(this);
    // Opens at a quarter of the content pane's size; for a pane 300 wide and 280 high the popup
    // appears at (75, 70).
    menu.show(getContentPane(), getContentPane().getWidth() / 4, getContentPane().getHeight() / 4);
  }
  
  /**
   * Clones the component named by the node and, when it is a menu, fills the clone with recursive
   * copies of the children and separators in tree order; a node whose component is not found
   * yields null.
   */
  protected JMenuItem getCopy(OWFormMenuItemObject item) {
    OWComponent comp = cloneComponent(OWGuiBuilderUtil.getOWComponentWithName(builderPane, item.getName()));
    if (comp == null) {
      return null;
    }

    JMenuItem mi = (JMenuItem) comp.getJComponent();
    
    if (mi instanceof JMenu) {
      JMenu menu = (JMenu) mi;
      Vector items = item.getItems();
      for (int i=0; i<items.size(); i++) {
        OWFormMenuItemObject item1 = (OWFormMenuItemObject) items.get(i);
        
        if (item1.isSeparator()) {
          menu.addSeparator();
        }
        else {
          menu.add(getCopy(item1));
        }
      }
    }

    return mi;
  }
    
  public Dimension getPreferredSize() {
    // menu type 1 is a menu bar
    if (menuItemProp.getMenuType() == 1) {
      return new Dimension(640, 200);
    }
    else {
      return new Dimension(300, 300);
    }
  }

  private void initMainPanel() {
    pnlMain.setBackground(Color.gray);
    pnlMain.setLayout(new BorderLayout());
    tipLabel = new JLabel();
    String str = "";
    if (menuItemProp.getMenuType() == 1) {
      str = "Right click main menu above to build menu...";
    }
    else {
      str = "Right click POPUP to build popup...";
    }
    tipLabel.setText(str);
    tipLabel.setHorizontalAlignment(SwingConstants.CENTER);
    tipLabel.setForeground(Color.white);
    // The tip shows only while the tree is empty; refreshMenu updates it after each change.
    tipLabel.setVisible(menuItemProp.isEmpty());
    pnlMain.add(tipLabel);
  }

  public OWFormMenuItemsProperty getMenuItemProperty() {
    return menuItemProp;
  }
  
  public void propertyChange(PropertyChangeEvent e) {
    if (e.getPropertyName().equals("text")) {
      String txt_old = (String) e.getOldValue();
      if (txt_old != null && txt_old.trim().length() == 0) {
      }
    }
  }
  
  protected void register() {
    // Starts the recursive walk at the root's top-level nodes; the root itself has no component.
    register(menuItemProp.getMenuRoot().getItems());
  }
  
  protected void register(Vector items) {
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject item = (OWFormMenuItemObject) items.get(i);
      
      if (item.isSeparator()) {
        continue;
      }
      
      // Lookup is by name, so a node whose component is missing is only logged at trace level, and
      // its children are still visited below.
      OWComponent comp = OWGuiBuilderUtil.getOWComponentWithName(builderPane, item.getName());
      
      if (comp != null) {
        comp.getJComponent().addMouseListener(this);
        comp.getJComponent().addMouseMotionListener(this);
        // Mouse events open the command popup, motion events select the component on the builder,
        // and property changes reach propertyChange.
        comp.addPropertyChangeListener(this);
      }
      else {
        String name = item.getName();
        log.trace("\n\n\n\n*********************************************");
        log.trace("\n Could find a component, with name : " + name);
        log.trace("\n\n\n\n*********************************************");
      }
      
      register(item.getItems());
    }
  }
  
  protected void unregister() {
    // Must walk the same tree as register to remove exactly the listeners it added.
    unregister(menuItemProp.getMenuRoot().getItems());
  }

  protected void unregister(Vector items) {
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject item = (OWFormMenuItemObject) items.get(i);
      
      if (item.isSeparator()) {
        continue;
      }
      
      OWComponent comp = OWGuiBuilderUtil.getOWComponentWithName(builderPane, item.getName());
      
      if (comp != null) {
        comp.getJComponent().removeMouseListener(this);
        comp.getJComponent().removeMouseMotionListener(this);
        comp.removePropertyChangeListener(this);
      }
      
      unregister(item.getItems());
    }
  }
    
  /**
   * Builds the full command popup each time; every entry starts disabled and is enabled below only
   * when it applies to the clicked target.
   */
  protected void showPopup(MouseEvent e) {
    String originalName = null;
    OWComponent originalComp = null;
    OWFormMenuItemObject originalMenuItem = null;
    String description = "";
    String parentDescription = null;
    
    JPopupMenu popup = new JPopupMenu();
    // mouseClicked, mousePressed and mouseReleased all route here because which event is the popup
    // trigger depends on the platform; the other two return at this check.
    if (!e.isPopupTrigger()) {
      return;
    }
    
    menuComponent = (JComponent) e.getSource();
    // No builder component matches when the source is the dialog's own menu bar or POPUP menu, so
    // the click targets the root.
    OWComponent comp = getOWComponent(menuComponent);
    
    if (comp == null) {
      menuComponent = null;
    }
    else {
      originalName = comp.getName();
      originalComp = comp;
      
      originalMenuItem = getMenuItem(originalName);
      
      // Only nested nodes get a parent description, used to say where new entries will go.
      if (!originalMenuItem.isTopLevel()) {
        String parentName = originalMenuItem.getParent().getName();
        
        OWComponent parentComp = getOWComponentByName(parentName);
        String parentText = "";
        if (parentComp != null) {
          parentText = parentComp.getName();
        }
        
        parentDescription = parentName + " ('" + parentText + "'" + ")";
      }
      
      // A component named mnuFile whose text is File is described as mnuFile ('File').
      description = originalName +  " ('" + ((OWJMenuItem) originalComp).getText() + "'" + ")";
    }
    
    // A click on the bar, or on a top-level entry of a menu bar, reads "Add menu"; otherwise "Add
    // submenu", followed by " under <parent>" when the clicked node has a parent description.
    JMenuItem menuInsert = createMenuItem(popup, "Add "  + ((originalMenuItem == null || originalMenuItem.isTopLevel()) && menuItemProp.getMenuType() == 1 ? "" : "sub") + "menu" + ((parentDescription == null) ? "" : " under " + parentDescription), new OWMethodActionAdapter(this, "newMenu"));
    JMenuItem itemInsert = createMenuItem(popup,    "Add menu item" + (parentDescription == null? "" : " under " + parentDescription), new OWMethodActionAdapter(this, "newItem"));
    JMenuItem sepInsert = createMenuItem(popup,     "Add separator" + (parentDescription == null? "" : " under " + parentDescription), new OWMethodActionAdapter(this, "newSeparator"));
    popup.addSeparator();
    
    JMenuItem menuBefore = createMenuItem(popup,    "Insert " + ((originalMenuItem != null) && !originalMenuItem.isTopLevel() ? "submenu above "  : "menu before ") + description, new OWMethodActionAdapter(this, "insertMenu"));
    JMenuItem itemBefore = createMenuItem(popup,    "Insert menu item above " + description     , new OWMethodActionAdapter(this, "insertItem"));
    JMenuItem sepBefore = createMenuItem(popup,     "Insert separator above " + description     , new OWMethodActionAdapter(this, "insertSeparator"));
    popup.addSeparator();
    
    JMenuItem menuAfter = createMenuItem(popup,     "Add submenu under " + description       , new OWMethodActionAdapter(this, "newMenuUnder"));
    JMenuItem itemAfter = createMenuItem(popup,     "Add menu item under " + description       , new OWMethodActionAdapter(this, "newItemUnder"));
    JMenuItem sepAfter = createMenuItem(popup,     "Add separator under " + description       , new OWMethodActionAdapter(this, "newSeparatorUnder"));
    popup.addSeparator();
    
    JMenuItem remove = createMenuItem(popup,     "Remove " + description       , new OWMethodActionAdapter(this, "remove"));
    JMenuItem removeAbove = createMenuItem(popup,     "Remove separator above " + description, new OWMethodActionAdapter(this, "removeAbove"));
    JMenuItem removeBelow = createMenuItem(popup,     "Remove separator below " + description, new OWMethodActionAdapter(this, "removeBelow"));
    popup.addSeparator();
    
    JMenuItem toCheck = createMenuItem(popup,     "Convert " + description + " to check box", new OWMethodActionAdapter(this, "toCheckBox"));
    JMenuItem toRadio = createMenuItem(popup,     "Convert " + description + " to radio button", new OWMethodActionAdapter(this, "toRadioButton"));
    JMenuItem toItem = createMenuItem(popup,     "Convert " + description + " to item", new OWMethodActionAdapter(this, "toItem"));
    popup.addSeparator();
    
    JMenuItem copyItem = createMenuItem(popup,     "Copy " + description, new OWMethodActionAdapter(this, "copyItem"));
    JMenuItem pasteAbove = createMenuItem(popup,     "Move " + (clipItem == null ? "" : "copy of " + clipItem.getName()) + ((originalMenuItem == null || originalMenuItem.isTopLevel()) ? " before " : " above ") + description, new OWMethodActionAdapter(this, "pasteAbove"));
    JMenuItem pasteBelow = createMenuItem(popup,     "Move " + (clipItem == null ? "" : "copy of " + clipItem.getName()) + ((originalMenuItem == null || originalMenuItem.isTopLevel()) ? " after "  : " below ") + description, new OWMethodActionAdapter(this, "pasteBelow"));
    JMenuItem pasteUnder = createMenuItem(popup,     "Move " + (clipItem == null ? "" : "copy of " + clipItem.getName()) + (originalMenuItem == null ? "" : " under " + description), new OWMethodActionAdapter(this, "pasteUnder"));

    menuInsert.setEnabled(true);
    // At the top level of a menu bar only menus may be added, so plain items and separators stay
    // disabled there.
    if ((originalMenuItem == null || originalMenuItem.isTopLevel()) && menuItemProp.getMenuType() == 1) {
      itemInsert.setEnabled(false);
      sepInsert.setEnabled(false);
    }
    else {
      itemInsert.setEnabled(true);
      sepInsert.setEnabled(true);
    }
    if (originalMenuItem != null) {
      menuBefore.setEnabled(true);
      remove.setEnabled(true);
      // Removing a neighbouring separator is offered only when the sibling just before or after
      // the clicked node is one; isFirst and isLast keep the index arithmetic in range.
      if (!originalMenuItem.isFirst()) {
        OWFormMenuItemObject sibling = (OWFormMenuItemObject) 
                                       originalMenuItem.getParent().getItems().get(originalMenuItem.indexOf() - 1);
        if (sibling.isSeparator()) {
          removeAbove.setEnabled(true);
        }
      } 
      if (!originalMenuItem.isLast()) {
        OWFormMenuItemObject sibling = (OWFormMenuItemObject) 
                                       originalMenuItem.getParent().getItems().get(originalMenuItem.indexOf() + 1);
        if (sibling.isSeparator()) {
          removeBelow.setEnabled(true);
        }
      } 
      
      // Items and separators may go before a top-level entry only in a popup, since a menu bar's
      // top level takes menus.
      if (!originalMenuItem.isTopLevel() || menuItemProp.getMenuType() == 2) {
        itemBefore.setEnabled(true);
        sepBefore.setEnabled(true);
      }
      
      copyItem.setEnabled(true);
    }
    
    // Only a menu can take children, so the three "under" commands need the clicked component to
    // be one.
    if (comp != null && (comp instanceof OWJMenu)) {
      menuAfter.setEnabled(true);
      itemAfter.setEnabled(true);
      sepAfter.setEnabled(true);
    }
    
    // A menu cannot be converted; an item can become either of the other two kinds, so a check box
    // item offers radio button and plain item but not check box.
    if (comp != null && !(comp instanceof OWJMenu)) {
      if (!(comp instanceof OWJCheckBoxMenuItem)) {
        toCheck.setEnabled(true);
      }
      if (!(comp instanceof OWJRadioButtonMenuItem)) {
        toRadio.setEnabled(true);
      }
      if (comp instanceof OWJRadioButtonMenuItem || comp instanceof OWJCheckBoxMenuItem) {
        toItem.setEnabled(true);
      }
    }
    
    if (clipItem != null) {
      OWComponent clipComp = OWGuiBuilderUtil.getOWComponentWithName(builderPane, clipItem.getName());
      // Pasting beside a clicked node needs it to be nested, the menu type to be popup, or the
      // clipboard to hold a menu, which keeps plain items off a menu bar's top level.
      if (originalMenuItem != null && (!originalMenuItem.isTopLevel() || menuItemProp.getMenuType() == 2 || clipComp instanceof OWJMenu)) {
        pasteAbove.setEnabled(true);
        pasteBelow.setEnabled(true);
      }
      // Pasting under the root needs a clipboard menu; pasting under a clicked entry needs that
      // entry to be a menu.
      if ((originalMenuItem == null && (clipComp instanceof OWJMenu)) || (comp != null && (comp instanceof OWJMenu))) {
        pasteUnder.setEnabled(true);
      }
    }
    
    popup.show(getContentPane(), e.getX(), e.getY());
  }

  protected JMenuItem createMenuItem(JPopupMenu popup, String desc, OWMethodActionAdapter method) {
    JMenuItem item = new JMenuItem(desc);
    // Added disabled so showPopup only has to switch on what applies.
    item.setEnabled(false);
    item.addActionListener(method);
    popup.add(item);
    return item;
  }
  
  /**
   * Reentry guard: a nested call while select(true) runs returns at once.
   */
  boolean inSelectMenuComponent = false;
  JComponent selectedComponent = null;
  
  /**
   * Selects on the builder the component the mouse is moving over, so hovering a menu entry picks
   * its builder component.
   */
  protected void selectMenuComponent(JComponent jcomp) {
    if (inSelectMenuComponent) {
      return;
    }
    
    if (jcomp == selectedComponent) {
      return;
    }

    inSelectMenuComponent = true;
    
    OWComponent comp = getOWComponent(jcomp);
    
    if (comp != null && (comp instanceof OWBuilderComponent)) {
      ((OWBuilderComponent) comp).select(true);
    }
    
    inSelectMenuComponent = false;
  }
  
  protected OWComponent getOWComponent(JComponent jcomp) {
    // Matches by object identity across the whole component tree; linear in the number of
    // components, run on each lookup.
    Vector comps = OWGuiBuilderUtil.getAllOWComponentsFromTree(builderPane);

    for (int i=0; i<comps.size(); i++) {
      OWComponent comp = (OWComponent) comps.get(i);
      if (comp.getJComponent() == jcomp) {
        return comp;
      }
    }
    
    return null;
  }

  protected OWComponent getOWComponentByName(String name) {
    // Unlike getOWComponent, searches only the components on the builder pane and returns the
    // first with an equal name.
    Vector comps = OWGuiBuilderUtil.getOWComponentsOnBuilderPane(builderPane);

    for (int i=0; i<comps.size(); i++) {
      OWComponent comp = (OWComponent) comps.get(i);
      if (comp.getName().equals(name)) {
        return comp;
      }
    }
    
    return null;
  }

  protected OWFormMenuItemObject getMenuItem(String name) {
    return getMenuItem(name, menuItemProp.getMenuRoot().getItems());
  }

  /**
   * Depth-first, pre-order search returning the first node with the name; a top-level node named A
   * is found before any child of an earlier sibling only if that sibling's subtree has no A.
   */
  protected OWFormMenuItemObject getMenuItem(String name, Vector items) {
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject item = (OWFormMenuItemObject) items.get(i);
      if (name.equals(item.getName())) {
        return item;
      }
      
      item = getMenuItem(name, item.getItems());
      if (item != null) {
        return item;
      }
    }

    return null;
  }
  
  /**
   * Rebuilds the dialog's menu bar from the tree on every change, reusing the real components
   * rather than copies.
   */
  protected void refreshMenu() {
    JComponent menu = null;

    if (menuItemProp.getMenuType() == 1) {
      menu = new JMenuBar();
      if (menuItemProp.isEmpty()) {
        // A single-space label keeps an empty bar from having no entries, leaving something to
        // right-click as the tip asks.
        menu.add(new JLabel(" "));
      }
    }
    else {
      // Popup items are shown inside a JMenu titled POPUP; its mouse listener lets a right-click
      // on it open the command popup with no target.
      menu = new JMenu(DESIGN_MODE);
      ((JMenu) menu).addMouseListener(this);
    }
    
    Vector items = menuItemProp.getMenuRoot().getItems();
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject item = (OWFormMenuItemObject) items.get(i);
      // Each menu's own children are filled before it is added, so the whole subtree is current.
      setupItem(item);
      // For a menu bar the menu is a JMenuBar, so this cast holds only where top-level separators
      // cannot occur; showPopup keeps separator commands off the top level of a menu bar.
      if (item.isSeparator()) {
        ((JMenu) menu).addSeparator();
      }
      else {
        // Adding moves the real component out of the bar built by the previous refresh, since a
        // Swing component has one parent.
        menu.add(((OWSwingComponent) OWGuiBuilderUtil.getOWComponentWithName(builderPane, item.getName())).getJComponent());
      }
    }
    
    if (menuItemProp.getMenuType() == 1) {
      setJMenuBar((JMenuBar) menu);
    }
    else {
      JMenuBar bar = new JMenuBar();
      bar.add(((JMenu) menu));
      setJMenuBar(bar);
    }
    
    // The listener on the bar lets a right-click on its empty area open the command popup with no
    // target.
    getJMenuBar().addMouseListener(this);
    tipLabel.setVisible(menuItemProp.isEmpty());
    validate();
  }

  /**
   * Rebuilds a menu component's children from its node: removeAll clears what the last refresh
   * added, then each child is filled first and appended; separators and non-menus need nothing.
   */
  protected void setupItem(OWFormMenuItemObject item) {
    if (item.isSeparator()) {
      return;
    }
    
    OWComponent comp = OWGuiBuilderUtil.getOWComponentWithName(builderPane, item.getName());
    if (!(comp instanceof OWJMenu)) {
      return;
    }
    
    JMenu menu = (JMenu) comp.getJComponent();
    menu.removeAll();
    
    Vector items = item.getItems();
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject subitem = (OWFormMenuItemObject) items.get(i);
      setupItem(subitem);
      if (subitem.isSeparator()) {
        menu.addSeparator();
      }
      else {
        OWComponent subcomp = OWGuiBuilderUtil.getOWComponentWithName(builderPane, subitem.getName());
        if (subcomp != null) {
          menu.add(subcomp.getJComponent());
        }
        else {
          // A missing child component is reported on standard output and left out of the menu,
          // while later siblings are still added.
          System.out.println("\n\n\n\nBig time warning, could not find :" + subitem.getName() + "\n\n\n");
        }
      }
    }
  }

  /**
   * The name is read after newEvbelixObject adds the component to the builder, and the tree item
   * stores that name. A cancelled input dialog keeps the default text.
   */
  protected OWFormMenuItemObject createMenu(OWFormMenuItemObject menuitem, int index) {
    OWJMenu comp = new OWJMenu();
    OWGuiBuilderUtil.getBuilderPaneForContainer(builderPane).newEvbelixObject(comp, null, true);

    Object res = JOptionPane.showInputDialog(this, "Enter text of menu",
                                             "Menu text",
                                             JOptionPane.QUESTION_MESSAGE,
                                             null, null, comp.getText()
                                            );
    if (res != null) {
      comp.setText((String)res);
    }
    
    OWFormMenuItemObject item = new OWFormMenuItemObject(comp.getName());
    // Index -1 appends; any other index inserts before the node now there and shifts it down,
    // which is how insertMenu places a menu before the clicked node.
    if (index == -1) {
      menuitem.getItems().add(item);
    }
    else {
      menuitem.getItems().add(index, item);
    }
    // The parent link is what later commands use to find siblings and indexes.
    item.setParent(menuitem);
    
    JComponent jcomp = comp.getJComponent();
    // Listeners go straight onto the new Swing component so it can be right-clicked and hovered
    // like the registered ones.
    jcomp.addMouseListener(this);
    jcomp.addMouseMotionListener(this);
    jcomp.addPropertyChangeListener(this);
    return item;
  }

  /**
   * Same steps as createMenu but for a plain menu item, which showPopup never lets take children.
   */
  protected OWFormMenuItemObject createMenuItem(OWFormMenuItemObject menuitem, int index) {
    OWJMenuItem comp = new OWJMenuItem();
    OWGuiBuilderUtil.getBuilderPaneForContainer(builderPane).newEvbelixObject(comp, null, true);

    Object res = JOptionPane.showInputDialog(this, "Enter text of menu item",
                                             "Menu item text",
                                             JOptionPane.QUESTION_MESSAGE,
                                             null, null, comp.getText()
                                            );
    if (res != null) {
      comp.setText((String)res);
    }
    
    OWFormMenuItemObject item = new OWFormMenuItemObject(comp.getName());
    if (index == -1) {
      menuitem.getItems().add(item);
    }
    else {
      menuitem.getItems().add(index, item);
    }
    item.setParent(menuitem);

    JComponent jcomp = comp.getJComponent();
    jcomp.addMouseListener(this);
    jcomp.addMouseMotionListener(this);
    jcomp.addPropertyChangeListener(this);
    return item;
  }

  protected OWFormMenuItemObject createSeparator(OWFormMenuItemObject menuitem, int index) {
    // A separator is only a tree node: it has no component and no name, so lookups and listener
    // setup skip it.
    OWFormMenuItemObject item = new OWFormMenuItemObject();
    item.setSeparator(true);
    if (index == -1) {
      menuitem.getItems().add(item);
    }
    else {
      menuitem.getItems().add(index, item);
    }
    item.setParent(menuitem);

    return item;
  }

  /**
   * Replaces one menu component with another of a different kind by copying properties across,
   * then rebuilds the menu.
   */
  protected void convert(OWComponent comp_old, OWComponent comp_new) {
    // Removing from the builder panel's component list as well as from the container keeps the old
    // component from staying listed after it leaves the pane.
    if (builderPane instanceof OWBuilderPanel) {
      ((OWBuilderPanel) builderPane).getOWBuilderComponents().remove(comp_old);
    }

    builderPane.remove(comp_old);
    Enumeration en = comp_old.getPropertiesNames().elements();
    while (en.hasMoreElements()) {
      String propName = (String) en.nextElement();
      try {
        // group properties don't apply to non-groupable components
        if (comp_old instanceof IOWGroupableComponent && !(comp_new instanceof IOWGroupableComponent) && (propName.equalsIgnoreCase("selected") || propName.equalsIgnoreCase("groupid"))) {
          continue;
        }
        
        // Properties the new type lacks throw OWNoSuchPropertyException and are dropped, so only
        // shared properties carry over.
        comp_new.setProperty(propName, comp_old.getProperty(propName));
      }
      catch (OWNoSuchPropertyException e) {
      }
    }
    builderPane.add(comp_new);
    
    JComponent jcomp = comp_new.getJComponent();
    jcomp.addMouseListener(this);
    jcomp.addMouseMotionListener(this);
    jcomp.addPropertyChangeListener(this);

    // The tree node keeps its name, so refreshMenu finds the new component only if the name
    // travels with the copied properties.
    refreshMenu();
  }

  /**
   * Walks a pasted subtree and adds a component for each node whose name matches a clipboard copy.
   */
  protected void addToBuilderPane(OWFormMenuItemObject menuitem) {
    for (int i=0; i<clipList.size(); i++) {
      OWComponent comp = (OWComponent) clipList.get(i);
      if (menuitem.getName().equals(comp.getName())) {
        // A fresh copy is made for each paste so clipList stays unchanged and the same clipboard
        // can be pasted again.
        comp = copyComponent(comp);
        builderPane.add(comp);
        try {
          // The copy's text is set to its name; any failure is ignored and the copy keeps its
          // cloned text.
          comp.setProperty("text", comp.getName());
        }
        catch (Exception exc) {}
        // The node takes whatever name the copy has once added, keeping tree and builder pane
        // matched by name.
        menuitem.setName(comp.getName());
        break;
      }
    }
    
    Vector items = menuitem.getItems();
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject item = (OWFormMenuItemObject) items.get(i);
      addToBuilderPane(item);
    }
  }
      
  protected void pasteItem(OWFormMenuItemObject menuitem, int index) {
    // The clipboard tree is copied again here, so repeated pastes never share nodes; index must
    // lie from 0 to the list size or the list add throws.
    OWFormMenuItemObject item = copyMenuItem(clipItem);
    menuitem.getItems().add(index, item);
    item.setParent(menuitem);
    
    addToBuilderPane(item);
  }
  
  /**
   * Deep copy of a subtree keeping names and separator flags; children get parent links, and the
   * caller sets the top copy's parent.
   */
  protected OWFormMenuItemObject copyMenuItem(OWFormMenuItemObject item) {
    OWFormMenuItemObject item1 = new OWFormMenuItemObject();
    item1.setName(item.getName());
    item1.setSeparator(item.isSeparator());
    Vector items = item.getItems();
    for (int i=0; i<items.size(); i++) {
      OWFormMenuItemObject itm = copyMenuItem((OWFormMenuItemObject) items.get(i));
      itm.setParent(item1);
      item1.getItems().add(itm);
    }
    
    return item1;
  }
  
  /**
   * Copies the node's component and its descendants' in pre-order; a node whose component is not
   * found contributes nothing, nor do its children.
   */
  protected Vector copyComponents(OWFormMenuItemObject menuitem) {
    Vector retVal = new Vector();
    OWComponent comp = copyComponent(OWGuiBuilderUtil.getOWComponentWithName(builderPane, menuitem.getName()));
    if (comp == null) {
      return retVal;
    }
    
    retVal.add(comp);
    
    Vector items = menuitem.getItems();
    for (int i=0; i<items.size(); i++) {
      retVal.addAll(copyComponents((OWFormMenuItemObject) items.get(i)));
    }
    
    return retVal;
  }
  
  /**
   * Clone with the dialog's listeners attached, used for clipboard copies that will go onto the
   * builder pane.
   */
  protected OWComponent copyComponent(OWComponent comp) {
    
    if (comp == null) {
      return null;
    }
    
    OWComponent newComp = cloneComponent(comp);

    newComp.getJComponent().addMouseListener(this);
    newComp.getJComponent().addMouseMotionListener(this);
    newComp.addPropertyChangeListener(this);
    
    return newComp;
  }

  /**
   * The kind is chosen by the first matching test in this order; anything that is not a menu,
   * plain item or check box item becomes a radio-button item.
   */
  protected OWComponent cloneComponent(OWComponent comp) {
    if (comp == null) {
      return null;
    }
    
    OWComponent newComp = null;
    if (comp instanceof OWJMenu) {
      newComp = new OWJMenu() ;
    }
    else if (comp instanceof OWJMenuItem) {
      newComp = new OWJMenuItem() ;
    }
    else if (comp instanceof OWJCheckBoxMenuItem) {
      newComp = new OWJCheckBoxMenuItem() ;
    }
    else {
      newComp = new OWJRadioButtonMenuItem() ;
    }

    Vector v = comp.getPropertiesNames();
    for (int i=0; i<v.size(); i++) {
      String prop = (String) v.get(i);
      try {
          newComp.setProperty(prop, comp.getProperty(prop));
      }
      catch (Exception e) {
        // A property that fails to copy is printed and skipped, and copying goes on with the rest.
        e.printStackTrace();
      }
    }
    
    return newComp;
  }

  /**
   * Detaches the node, then deletes its components bottom-up: descendants first, then its own
   * through the builder's selection set.
   */
  protected void removeMenuItem(OWFormMenuItemObject menuitem) {
    menuitem.getParent().getItems().remove(menuitem);
    if (menuitem.isSeparator()) {
      return;
    }
    OWComponent comp_org = OWGuiBuilderUtil.getOWComponentWithName(builderPane, menuitem.getName());
    
    OWSelectionSet selection = OWSelectionSet.getSelectionSet(builderPane);
    
    // Iterates over a snapshot because each recursive call removes the child from this same list.
    Vector items = new Vector(menuitem.getItems());
    for (int i=0; i<items.size(); i++) {
      removeMenuItem((OWFormMenuItemObject) items.get(i));
    }

    ((OWBuilderComponent) comp_org).select(true);
    selection.deleteSelectedComponents(false);
  }
  
  protected void disableDesign() {
    // Index 0 is the POPUP menu, present only for popups, which are the only type showing the
    // preview button.
    JMenu menu = getJMenuBar().getMenu(0);
    menu.setText(PREVIEW_MODE);
    menu.setEnabled(false);
  }
  
  protected void enableDesign() {
    JMenu menu = getJMenuBar().getMenu(0);
    menu.setText(DESIGN_MODE);
    menu.setEnabled(true);
  }
  
  /**
   * With a clicked entry, the new menu goes to the end of that entry's level, as a sibling;
   * without one it goes to the end of the root.
   */
  public void newMenu() {
    OWFormMenuItemObject menuitem = menuItemProp.getMenuRoot();
    if (menuComponent != null) {
      menuitem = getMenuItem(getOWComponent(menuComponent).getName());
      menuitem = menuitem.getParent();
    }
    
    createMenu(menuitem, -1);
    refreshMenu();
  }

  public void newItem() {
    OWFormMenuItemObject menuitem = menuItemProp.getMenuRoot();
    if (menuComponent != null) {
      menuitem = getMenuItem(getOWComponent(menuComponent).getName());
      menuitem = menuitem.getParent();
    }
    
    createMenuItem(menuitem, -1);
    refreshMenu();
  }

  public void newSeparator() {
    OWFormMenuItemObject menuitem = menuItemProp.getMenuRoot();
    if (menuComponent != null) {
      menuitem = getMenuItem(getOWComponent(menuComponent).getName());
      menuitem = menuitem.getParent();
    }
    
    createSeparator(menuitem, -1);
    refreshMenu();
  }

  /**
   * Needs a clicked entry; showPopup enables this command only then, and the new menu lands
   * directly before that entry.
   */
  public void insertMenu() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    createMenu(menuitem.getParent(), menuitem.indexOf());
    refreshMenu();
  }

  public void insertItem() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    createMenuItem(menuitem.getParent(), menuitem.indexOf());
    refreshMenu();
  }

  public void insertSeparator() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    createSeparator(menuitem.getParent(), menuitem.indexOf());
    refreshMenu();
  }

  /**
   * Appends the new menu as the last child of the clicked menu.
   */
  public void newMenuUnder() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    createMenu(menuitem, -1);
    refreshMenu();
  }

  public void newItemUnder() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    createMenuItem(menuitem, -1);
    refreshMenu();
  }

  public void newSeparatorUnder() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    createSeparator(menuitem, -1);
    refreshMenu();
  }

  /**
   * Removes the clicked entry with its whole subtree and their components.
   */
  public void remove() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    removeMenuItem(menuitem);
    refreshMenu();
  }

  public void removeAbove() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    // For a clicked node at index 3 this removes index 2, which showPopup has checked is a
    // separator.
    menuitem.getParent().getItems().remove(menuitem.indexOf() - 1);
    refreshMenu();
  }

  public void removeBelow() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    menuitem.getParent().getItems().remove(menuitem.indexOf() + 1);
    refreshMenu();
  }

  /**
   * The clicked component is replaced in place; its node and position in the tree stay the same.
   */
  public void toCheckBox() {
    convert(getOWComponent(menuComponent), new OWJCheckBoxMenuItem());
  }
  
  public void toRadioButton() {
    convert(getOWComponent(menuComponent), new OWJRadioButtonMenuItem());
  }
  
  public void toItem() {
    convert(getOWComponent(menuComponent), new OWJMenuItem());
  }
  
  /**
   * Copies first, then removes, so clipList holds copies that can be pasted after the originals
   * are deleted.
   */
  public void cutItem() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    clipItem = copyMenuItem(menuitem);
    clipList = copyComponents(menuitem);
    removeMenuItem(menuitem);
    refreshMenu();
  }
  
  public void copyItem() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    clipItem = copyMenuItem(menuitem);
    clipList = copyComponents(menuitem);
  }
  
  public void pasteAbove() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    // Inserting at the clicked node's index puts the paste before it; pasteBelow uses index + 1,
    // so for a node at index 2 the paste lands at 3.
    pasteItem(menuitem.getParent(), menuitem.indexOf());
    refreshMenu();
  }
  
  public void pasteBelow() {
    OWFormMenuItemObject menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    pasteItem(menuitem.getParent(), menuitem.indexOf() + 1);
    refreshMenu();
  }
  
  public void pasteUnder() {
    // Without a clicked entry the paste is appended to the root's top level.
    OWFormMenuItemObject menuitem = menuItemProp.getMenuRoot();
    if (menuComponent != null) {
      menuitem = getMenuItem(getOWComponent(menuComponent).getName());
    }
    pasteItem(menuitem, menuitem.getItems().size());
    refreshMenu();
  }
  
//////////////////////////////////////////////////////////////////////////////
//                      WINDOW/MOUSE/POPUP LISTENER                         //
//////////////////////////////////////////////////////////////////////////////
  
  public void windowOpened(WindowEvent e) {
  }
  
  /**
   * Closing the window behaves like OK, so edits stay and listeners are detached.
   */
  public void windowClosing(WindowEvent e) {
    okClick();
  }

  public void windowClosed(WindowEvent e) {
  }
  
  public void windowIconified(WindowEvent e) {
  }
  
  public void windowDeiconified(WindowEvent e) {
  }
  
  public void windowActivated(WindowEvent e) {
  }
  
  public void windowDeactivated(WindowEvent e) {
  }

  public void mouseClicked(MouseEvent e) {
    showPopup(e);
  }
  
  public void mousePressed(MouseEvent e) {
    showPopup(e);
  }
  
  public void mouseReleased(MouseEvent e) {
    showPopup(e);
  }
  
  public void mouseEntered(MouseEvent e) {
  }
  
  public void mouseExited(MouseEvent e) {
  }
  
  /**
   * Dragging or moving over any registered menu component selects it on the builder.
   */
  public void mouseDragged(MouseEvent e) {
    selectMenuComponent((JComponent) e.getSource());
  }

  public void mouseMoved(MouseEvent e) {
    selectMenuComponent((JComponent) e.getSource());
  }

  /**
   * Fired by the preview popup only, since only it has this dialog as popup listener.
   */
  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    disableDesign();
  }
  
  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    enableDesign();
  }
  
  public void popupMenuCanceled(PopupMenuEvent e) {
  }
}
