/*
 * Builds the right-click menu that a form builder pane shows for one clicked component and its
 * selection set, and carries out each menu command on that selection. The constructor runs init
 * once. init creates every item, wires most of them to a public method of this menu by name, and
 * enables or disables items based on the selection count, the parent's layout, the lock and
 * reference state and the clipboard. Commands either forward to OWSelectionSet or change the x, y,
 * width and height of the selected components directly. The clicked component is the reference for
 * matching sizes and for edge alignment. show records the click point so a later paste can place
 * components there.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.enterprise.OWRolePanel;
import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWHelpMenuItem;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWFlowLayout;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.layout.OWXYLayout;
import com.obviro.common.widget.components.OWGUIMenuItem;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import org.apache.log4j.Logger;

/**
 * Holds the clicked component, the selection set the menu was opened with and the last popup
 * location. The menu is built once, so its enabled states reflect the moment it was created and
 * are not refreshed if the selection changes later.
 */
public class OWBuilderPanePopupMenu extends JPopupMenu {
   /**
    * Mode codes for changeDimension's first argument. They share values with the dimension codes
    * below, but each group is only compared within its own parameter.
    */
   private static final int SIZE_MATCH = 1;
   private static final int SIZE_SHRINK = 2;
   private static final int SIZE_EXPAND = 3;
   /**
    * Dimension codes for changeDimension's second argument.
    */
   private static final int CHANGE_WIDTH = 1;
   private static final int CHANGE_HEIGHT = 2;
   /**
    * Kept as a field so hideInvis can read the checkbox state after a click.
    */
   JCheckBoxMenuItem menuHideInvis;
   /**
    * Set passed in by the caller, and most commands act on it. Lock, undo, redo, duplicate and cut
    * instead use the set found through OWSelectionSet.getSelectionSet for owComponent.
    */
   OWSelectionSet selectionSet;
   /**
    * Component the menu was opened on. Its name fills the single-item labels, its size is the
    * target of the Match commands, and its edges anchor the edge alignments.
    */
   OWComponent owComponent;
   private static final Logger log = Logger.getLogger(OWRolePanel.class);
   /**
    * Coordinates from the last show call, used by the Here paste. They stay zero until show runs.
    */
   private int selectionX = 0;
   private int selectionY = 0;
   /**
    * Paste submenu, kept as a field so init can enable or disable it as a whole from the clipboard
    * state.
    */
   JMenu _mPaste = new JMenu("Paste");

   /**
    * Both references are stored before init runs, because init reads them to build labels and
    * enabled states.
    */
   public OWBuilderPanePopupMenu(OWComponent owComponent, OWSelectionSet selectionSet) {
      this.owComponent = owComponent;
      this.selectionSet = selectionSet;
      this.init();
   }

   /**
    * Builds the whole menu in display order, then applies enabling rules in a fixed sequence so
    * that later rules override earlier ones. The order is: selection count, then the parent's
    * layout, then the clipboard for Paste, then the lock state, and last the reference flag on the
    * lock item. For example, a locked component with three selected items ends with Align and Size
    * disabled, even though the count rules left them enabled.
    */
   private void init() {
      // Number of selected items. It decides the plural labels and which multi-item commands are
      // usable.
      int count = this.selectionSet.getCount();
      OWComponent component = this.owComponent;
      // Undo and redo labels come from the set looked up for owComponent, which need not be the
      // passed selectionSet.
      OWSelectionSet activeSet = OWSelectionSet.getSelectionSet(this.owComponent);
      OWGUIMenuItem lockItem;
      // The label follows the clicked component's own lock state, matching lockComponent, which
      // switches the set to the opposite of that state.
      if(this.owComponent.isLocked()) {
         lockItem = new OWGUIMenuItem("Unlock", "fc_unlock.gif");
      } else {
         lockItem = new OWGUIMenuItem("Lock", "fc_lock.gif");
      }

      // The method name strings passed to OWMethodActionAdapter match the public methods of this
      // class as spelled, including shinkBoth, so renaming a method means changing its string too.
      lockItem.addActionListener(new OWMethodActionAdapter(this, "lockComponent"));
      this.add(lockItem);
      this.add(new JSeparator());
      OWGUIMenuItem undoItem;
      // When there is something to undo, the label carries the set's description of that step.
      // Otherwise the item is shown but disabled, and redo below follows the same pattern.
      if(activeSet.getUndoCount() > 0) {
         undoItem = new OWGUIMenuItem("Undo (" + activeSet.getUndoDescription() + ")", "undo.gif");
         undoItem.setEnabled(true);
      } else {
         undoItem = new OWGUIMenuItem("Undo", "undo.gif");
         undoItem.setEnabled(false);
      }

      undoItem.setAccelerator(KeyStroke.getKeyStroke(90, 2, false));
      undoItem.addActionListener(new OWMethodActionAdapter(this, "undoLastAction"));
      this.add(undoItem);
      OWGUIMenuItem redoItem;
      if(activeSet.getRedoCount() > 0) {
         redoItem = new OWGUIMenuItem("Redo (" + activeSet.getRedoDescription() + ")", "redo.gif");
         redoItem.setEnabled(true);
      } else {
         redoItem = new OWGUIMenuItem("Redo", "redo.gif");
         redoItem.setEnabled(false);
      }

      redoItem.setAccelerator(KeyStroke.getKeyStroke(89, 2, false));
      redoItem.addActionListener(new OWMethodActionAdapter(this, "redoLastAction"));
      this.add(redoItem);
      this.add(new JSeparator());
      String copyLabel;
      // More than one selected item switches to a counted label, for example three items give
      // "Copy (3) selected items". Otherwise the clicked component's name is used, and the Delete
      // and Palette labels follow the same rule.
      if(count > 1) {
         copyLabel = "Copy (" + count + ")" + " selected items";
      } else {
         copyLabel = "Copy " + component.getName();
      }

      OWGUIMenuItem copyItem = new OWGUIMenuItem(copyLabel, "copy.gif");
      copyItem.setAccelerator(KeyStroke.getKeyStroke(67, 2, false));
      copyItem.addActionListener(new OWMethodActionAdapter(this, "copySelectedComponents"));
      this.add(copyItem);
      OWGUIMenuItem duplicateItem = new OWGUIMenuItem("Duplicate", "copy.gif");
      duplicateItem.setAccelerator(KeyStroke.getKeyStroke(68, 2, false));
      duplicateItem.addActionListener(new OWMethodActionAdapter(this, "duplicate"));
      this.add(duplicateItem);
      // A form properties component cannot be duplicated, cut or added to the palette, so those
      // three items are disabled for it.
      if(this.owComponent instanceof OWFormPropsComponent) {
         duplicateItem.setEnabled(false);
      }

      OWGUIMenuItem cutItem = new OWGUIMenuItem("Cut", "cut.gif");
      cutItem.addActionListener(new OWMethodActionAdapter(this, "cut"));
      this.add(cutItem);
      if(this.owComponent instanceof OWFormPropsComponent) {
         cutItem.setEnabled(false);
      }

      // The three Paste entries differ in placement. Stagger and Overlay pass true and false to
      // the selection set, while Here passes the point recorded by show.
      this.add(this._mPaste);
      OWGUIMenuItem pasteStaggerItem = new OWGUIMenuItem("Stagger", "pastestagger.gif");
      pasteStaggerItem.setAccelerator(KeyStroke.getKeyStroke(86, 2, false));
      pasteStaggerItem.addActionListener(new OWMethodActionAdapter(this, "pasteComponentsStagger"));
      this._mPaste.add(pasteStaggerItem);
      OWGUIMenuItem pasteHereItem = new OWGUIMenuItem("Here", "paste.gif");
      pasteHereItem.addActionListener(new OWMethodActionAdapter(this, "pasteComponents"));
      this._mPaste.add(pasteHereItem);
      OWGUIMenuItem pasteOverlayItem = new OWGUIMenuItem("Overlay", "pasteoverlay.gif");
      pasteOverlayItem.setAccelerator(KeyStroke.getKeyStroke(79, 2, false));
      pasteOverlayItem.addActionListener(new OWMethodActionAdapter(this, "pasteComponentsOverlay"));
      this._mPaste.add(pasteOverlayItem);
      String deleteLabel;
      if(count > 1) {
         deleteLabel = "Delete (" + count + ")" + " selected items";
      } else {
         deleteLabel = "Delete " + component.getName();
      }

      OWGUIMenuItem deleteItem = new OWGUIMenuItem(deleteLabel, "icondelete.gif");
      deleteItem.setAccelerator(KeyStroke.getKeyStroke(127, 0, false));
      deleteItem.addActionListener(new OWMethodActionAdapter(this, "deleteSelectedComponents"));
      this.add(deleteItem);
      OWGUIMenuItem selectAllItem = new OWGUIMenuItem("Select all items");
      selectAllItem.setAccelerator(KeyStroke.getKeyStroke(65, 2, false));
      selectAllItem.addActionListener(new OWMethodActionAdapter(this, "selectAllComponents"));
      this.add(selectAllItem);
      String paletteLabel;
      if(count > 1) {
         paletteLabel = "Add selected items to Palette";
      } else {
         paletteLabel = "Add " + component.getName() + " to Palette";
      }

      OWGUIMenuItem paletteItem = new OWGUIMenuItem(paletteLabel, "fc_add_composer_palette.gif");
      paletteItem.addActionListener(new OWMethodActionAdapter(this, "configurePalette"));
      this.add(paletteItem);
      if(this.owComponent instanceof OWFormPropsComponent) {
         paletteItem.setEnabled(false);
      }

      this.add(new JSeparator());
      OWGUIMenuItem bringToFrontItem = new OWGUIMenuItem("Bring to front", "icon_bring_to_front.gif");
      bringToFrontItem.addActionListener(new OWMethodActionAdapter(this, "bringToFront"));
      this.add(bringToFrontItem);
      OWGUIMenuItem sendToBackItem = new OWGUIMenuItem("Send to back", "icon_send_to_back.gif");
      sendToBackItem.addActionListener(new OWMethodActionAdapter(this, "sendToBack"));
      this.add(sendToBackItem);
      this.add(new JSeparator());
      OWGUIMenuItem dependenciesItem = new OWGUIMenuItem("Show Dependencies...", "icon_show_depends.gif");
      dependenciesItem.addActionListener(new OWMethodActionAdapter(this, "showDependencies"));
      this.add(dependenciesItem);
      OWGUIMenuItem listItem = new OWGUIMenuItem("List components...");
      listItem.addActionListener(new OWMethodActionAdapter(this, "listComponents"));
      this.add(listItem);
      this.add(new JSeparator());
      // In the Align submenu, edge alignments anchor on the clicked component and center
      // alignments anchor on the first selected component. The in-window entries center the
      // selection's bounding box in the parent, and the space-equally entries need at least three
      // items.
      JMenu alignMenu = new JMenu("Align");
      this.add(alignMenu);
      OWGUIMenuItem alignLeftItem = new OWGUIMenuItem("Left Sides", "icon_align_left.gif");
      alignLeftItem.addActionListener(new OWMethodActionAdapter(this, "alignLeft"));
      alignMenu.add(alignLeftItem);
      OWGUIMenuItem alignRightItem = new OWGUIMenuItem("Right Sides", "icon_align_right.gif");
      alignRightItem.addActionListener(new OWMethodActionAdapter(this, "alignRight"));
      alignMenu.add(alignRightItem);
      OWGUIMenuItem alignTopItem = new OWGUIMenuItem("Tops", "icon_align_top.gif");
      alignTopItem.addActionListener(new OWMethodActionAdapter(this, "alignTop"));
      alignMenu.add(alignTopItem);
      OWGUIMenuItem alignBottomItem = new OWGUIMenuItem("Bottoms", "icon_align_bottom.gif");
      alignBottomItem.addActionListener(new OWMethodActionAdapter(this, "alignBottom"));
      alignMenu.add(alignBottomItem);
      OWGUIMenuItem alignHorizCentersItem = new OWGUIMenuItem("Horizontal Centers", "icon_align_horiz_center.gif");
      alignHorizCentersItem.addActionListener(new OWMethodActionAdapter(this, "alignHorizontalCenters"));
      alignMenu.add(alignHorizCentersItem);
      OWGUIMenuItem alignVertCentersItem = new OWGUIMenuItem("Vertical Centers", "icon_align_vert_center.gif");
      alignVertCentersItem.addActionListener(new OWMethodActionAdapter(this, "alignVerticalCenters"));
      alignMenu.add(alignVertCentersItem);
      alignMenu.addSeparator();
      OWGUIMenuItem centerHorizInWindowItem = new OWGUIMenuItem("Horizontally Center in window", "icon_align_horiz.gif");
      centerHorizInWindowItem.addActionListener(new OWMethodActionAdapter(this, "alignHorizontalCentersInWindow"));
      alignMenu.add(centerHorizInWindowItem);
      OWGUIMenuItem centerVertInWindowItem = new OWGUIMenuItem("Vertically Center in window", "icon_align_vert.gif");
      centerVertInWindowItem.addActionListener(new OWMethodActionAdapter(this, "alignVerticalCentersInWindow"));
      alignMenu.add(centerVertInWindowItem);
      alignMenu.addSeparator();
      OWGUIMenuItem spaceHorizItem = new OWGUIMenuItem("Horizontally space equally", "icon_space_horiz.gif");
      spaceHorizItem.addActionListener(new OWMethodActionAdapter(this, "alignHorizontalSpaceEqually"));
      alignMenu.add(spaceHorizItem);
      OWGUIMenuItem spaceVertItem = new OWGUIMenuItem("Vertically space equally", "icon_space_vert.gif");
      spaceVertItem.addActionListener(new OWMethodActionAdapter(this, "alignVerticalSpaceEqually"));
      alignMenu.add(spaceVertItem);
      alignMenu.addSeparator();
      OWHelpMenuItem alignHelpItem = new OWHelpMenuItem("Help on align", 0, "", "FormComposerModifyingElements");
      alignMenu.add(alignHelpItem);
      JMenu sizeMenu = new JMenu("Size");
      this.add(sizeMenu);
      OWGUIMenuItem matchWidthItem = new OWGUIMenuItem("Match Widths");
      matchWidthItem.addActionListener(new OWMethodActionAdapter(this, "matchWidth"));
      sizeMenu.add(matchWidthItem);
      OWGUIMenuItem expandWidthItem = new OWGUIMenuItem("Expand to largest Width", "icon_expand_lw.gif");
      expandWidthItem.addActionListener(new OWMethodActionAdapter(this, "expandWidth"));
      sizeMenu.add(expandWidthItem);
      OWGUIMenuItem shrinkWidthItem = new OWGUIMenuItem("Shrink to smallest Width", "icon_shrink_sw.gif");
      shrinkWidthItem.addActionListener(new OWMethodActionAdapter(this, "shrinkWidth"));
      sizeMenu.add(shrinkWidthItem);
      sizeMenu.addSeparator();
      OWGUIMenuItem matchHeightItem = new OWGUIMenuItem("Match Heights");
      matchHeightItem.addActionListener(new OWMethodActionAdapter(this, "matchHeight"));
      sizeMenu.add(matchHeightItem);
      OWGUIMenuItem expandHeightItem = new OWGUIMenuItem("Expand to largest Height", "icon_expand_lh.gif");
      expandHeightItem.addActionListener(new OWMethodActionAdapter(this, "expandHeight"));
      sizeMenu.add(expandHeightItem);
      OWGUIMenuItem shrinkHeightItem = new OWGUIMenuItem("Shrink to smallest Height", "icon_shrink_sh.gif");
      shrinkHeightItem.addActionListener(new OWMethodActionAdapter(this, "shrinkHeight"));
      sizeMenu.add(shrinkHeightItem);
      sizeMenu.addSeparator();
      OWGUIMenuItem matchBothItem = new OWGUIMenuItem("Match Both");
      matchBothItem.addActionListener(new OWMethodActionAdapter(this, "matchBoth"));
      sizeMenu.add(matchBothItem);
      OWGUIMenuItem expandBothItem = new OWGUIMenuItem("Expand Both to largest", "icon_expand_bl.gif");
      expandBothItem.addActionListener(new OWMethodActionAdapter(this, "expandBoth"));
      sizeMenu.add(expandBothItem);
      OWGUIMenuItem shrinkBothItem = new OWGUIMenuItem("Shrink Both to smallest", "icon_shrink_bs.gif");
      shrinkBothItem.addActionListener(new OWMethodActionAdapter(this, "shinkBoth"));
      sizeMenu.add(shrinkBothItem);
      sizeMenu.addSeparator();
      // Increase and Decrease reuse expandWidth, expandHeight, shrinkWidth and shrinkHeight. With
      // one selected item, changeDimension turns those into a one-unit change, which is why these
      // submenus stay enabled for a single item and are disabled when more are selected.
      JMenu increaseMenu = new JMenu("Increase");
      OWGUIMenuItem increaseWidthItem = new OWGUIMenuItem("Width by 1");
      increaseWidthItem.setAccelerator(KeyStroke.getKeyStroke(39, 2, false));
      increaseWidthItem.addActionListener(new OWMethodActionAdapter(this, "expandWidth"));
      increaseMenu.add(increaseWidthItem);
      OWGUIMenuItem increaseHeightItem = new OWGUIMenuItem("Height by 1");
      increaseHeightItem.setAccelerator(KeyStroke.getKeyStroke(40, 2, false));
      increaseHeightItem.addActionListener(new OWMethodActionAdapter(this, "expandHeight"));
      increaseMenu.add(increaseHeightItem);
      JMenu decreaseMenu = new JMenu("Decrease");
      OWGUIMenuItem decreaseWidthItem = new OWGUIMenuItem("Width by 1");
      decreaseWidthItem.setAccelerator(KeyStroke.getKeyStroke(37, 2, false));
      decreaseWidthItem.addActionListener(new OWMethodActionAdapter(this, "shrinkWidth"));
      decreaseMenu.add(decreaseWidthItem);
      OWGUIMenuItem decreaseHeightItem = new OWGUIMenuItem("Height by 1");
      decreaseHeightItem.setAccelerator(KeyStroke.getKeyStroke(38, 2, false));
      decreaseHeightItem.addActionListener(new OWMethodActionAdapter(this, "shrinkHeight"));
      decreaseMenu.add(decreaseHeightItem);
      sizeMenu.add(increaseMenu);
      sizeMenu.add(decreaseMenu);
      sizeMenu.addSeparator();
      // Each Move entry shifts the selection by one unit through repositionComponents.
      JMenu moveMenu = new JMenu("Move");
      this.add(moveMenu);
      OWGUIMenuItem moveUpItem = new OWGUIMenuItem("Up");
      moveUpItem.setAccelerator(KeyStroke.getKeyStroke(38, 1, false));
      moveUpItem.addActionListener(new OWMethodActionAdapter(this, "moveUp"));
      moveMenu.add(moveUpItem);
      OWGUIMenuItem moveDownItem = new OWGUIMenuItem("Down");
      moveDownItem.setAccelerator(KeyStroke.getKeyStroke(40, 1, false));
      moveDownItem.addActionListener(new OWMethodActionAdapter(this, "moveDown"));
      moveMenu.add(moveDownItem);
      OWGUIMenuItem moveLeftItem = new OWGUIMenuItem("Left");
      moveLeftItem.setAccelerator(KeyStroke.getKeyStroke(37, 1, false));
      moveLeftItem.addActionListener(new OWMethodActionAdapter(this, "moveLeft"));
      moveMenu.add(moveLeftItem);
      OWGUIMenuItem moveRightItem = new OWGUIMenuItem("Right");
      moveRightItem.setAccelerator(KeyStroke.getKeyStroke(39, 1, false));
      moveRightItem.addActionListener(new OWMethodActionAdapter(this, "moveRight"));
      moveMenu.add(moveRightItem);
      // The size help item is added after the Move submenu is built, so it becomes the last entry
      // of the Size submenu, after its final separator.
      sizeMenu.add(new OWHelpMenuItem("Help on size", 0, "", "FormComposerModifyingElements"));
      this.addSeparator();
      this.menuHideInvis = new JCheckBoxMenuItem("Hide invisible components");
      this.menuHideInvis.addActionListener(new OWMethodActionAdapter(this, "hideInvis"));
      // The checkbox starts from the selection set's current hidden state.
      this.menuHideInvis.setSelected(this.selectionSet.invisibleCompsHidden());
      this.add(this.menuHideInvis);
      this.add(new JSeparator());
      this.add(new OWHelpMenuItem("Help on " + component.getName(), 0, "", "FormComposerModifyingElements"));
      // Matching, sizing to the extremes and aligning against each other need at least two items,
      // so they are off for zero or one.
      if(count <= 1) {
         matchWidthItem.setEnabled(false);
         expandWidthItem.setEnabled(false);
         shrinkWidthItem.setEnabled(false);
         matchHeightItem.setEnabled(false);
         expandHeightItem.setEnabled(false);
         shrinkHeightItem.setEnabled(false);
         matchBothItem.setEnabled(false);
         expandBothItem.setEnabled(false);
         shrinkBothItem.setEnabled(false);
         alignLeftItem.setEnabled(false);
         alignRightItem.setEnabled(false);
         alignTopItem.setEnabled(false);
         alignBottomItem.setEnabled(false);
         alignHorizCentersItem.setEnabled(false);
         alignVertCentersItem.setEnabled(false);
      }

      if(count > 1) {
         increaseMenu.setEnabled(false);
         decreaseMenu.setEnabled(false);
      }

      // Layer order commands need at least one selected item. This step sets them both ways, so
      // the lock rule further down must come after it to take effect.
      if(count >= 1) {
         bringToFrontItem.setEnabled(true);
         sendToBackItem.setEnabled(true);
      } else {
         bringToFrontItem.setEnabled(false);
         sendToBackItem.setEnabled(false);
      }

      // With an empty selection there is nothing to copy, delete or inspect.
      if(count <= 0) {
         copyItem.setEnabled(false);
         deleteItem.setEnabled(false);
         dependenciesItem.setEnabled(false);
      }

      // Only the parent's layout type can restrict these menus. A flow layout keeps Size but turns
      // off Align, an OWXYLayout leaves both as set above, and any other layout turns both off. A
      // missing parent or a null layout changes nothing.
      LayoutManager layout;
      if(this.owComponent.getParent() != null) {
         layout = this.owComponent.getParent().getLayout();
         if(layout != null) {
            if(layout instanceof OWFlowLayout) {
               alignMenu.setEnabled(false);
               sizeMenu.setEnabled(true);
            } else if(!(layout instanceof OWXYLayout)) {
               alignMenu.setEnabled(false);
               sizeMenu.setEnabled(false);
            }
         }
      }

      // Paste is usable only while the clipboard holds components.
      this._mPaste.setEnabled(this.selectionSet.clipboardContainsComponents());
      // A locked clicked component blocks every command that would move, resize, reorder or
      // delete.
      if(this.owComponent.isLocked()) {
         alignMenu.setEnabled(false);
         sizeMenu.setEnabled(false);
         deleteItem.setEnabled(false);
         bringToFrontItem.setEnabled(false);
         sendToBackItem.setEnabled(false);
         alignLeftItem.setEnabled(false);
         alignRightItem.setEnabled(false);
         alignTopItem.setEnabled(false);
         alignBottomItem.setEnabled(false);
         alignHorizCentersItem.setEnabled(false);
         alignVertCentersItem.setEnabled(false);
      }

      // A referenced component cannot have its lock state changed from this menu.
      if(this.owComponent.isReferenced()) {
         lockItem.setEnabled(false);
      }

   }

   public void matchWidth() {
      this.changeDimension(SIZE_MATCH, CHANGE_WIDTH);
   }

   public void expandWidth() {
      this.changeDimension(SIZE_EXPAND, CHANGE_WIDTH);
   }

   public void shrinkWidth() {
      this.changeDimension(SIZE_SHRINK, CHANGE_WIDTH);
   }

   public void matchHeight() {
      this.changeDimension(SIZE_MATCH, CHANGE_HEIGHT);
   }

   public void expandHeight() {
      this.changeDimension(SIZE_EXPAND, CHANGE_HEIGHT);
   }

   public void shrinkHeight() {
      this.changeDimension(SIZE_SHRINK, CHANGE_HEIGHT);
   }

   /**
    * Height is set before width. Matching only reads owComponent's size, so the order does not
    * change the result.
    */
   public void matchBoth() {
      this.changeDimension(SIZE_MATCH, CHANGE_HEIGHT);
      this.changeDimension(SIZE_MATCH, CHANGE_WIDTH);
   }

   public void expandBoth() {
      this.changeDimension(SIZE_EXPAND, CHANGE_HEIGHT);
      this.changeDimension(SIZE_EXPAND, CHANGE_WIDTH);
   }

   public void shinkBoth() {
      this.changeDimension(SIZE_SHRINK, CHANGE_HEIGHT);
      this.changeDimension(SIZE_SHRINK, CHANGE_WIDTH);
   }

   public void duplicate() {
      OWSelectionSet.getSelectionSet(this.owComponent).duplicateSelectedComponents();
   }

   public void cut() {
      OWSelectionSet.getSelectionSet(this.owComponent).cutSelectedComponents();
   }

   public void lockComponent() {
      // Asks the looked-up set to lock when the clicked component is unlocked, and to unlock when
      // it is locked.
      OWSelectionSet.getSelectionSet(this.owComponent).lockComponents(!this.owComponent.isLocked());
   }

   public void undoLastAction() {
      OWSelectionSet.getSelectionSet(this.owComponent).undoLast();
   }

   public void redoLastAction() {
      OWSelectionSet.getSelectionSet(this.owComponent).redoLast();
   }

   /**
    * Opens the dependency dialog for the current selection, checked against every component found
    * from the parent's tree. The dialog is disposed as soon as show returns.
    */
   public void showDependencies() {
      Container parent = this.owComponent.getParent();
      Frame masterFrame = OWWindowUtils.getMasterFrame(parent);
      OWDlgShowDependencies dialog = new OWDlgShowDependencies(masterFrame, this.selectionSet.getSelectedComponents(), OWGuiBuilderUtil.getAllOWComponentsFromTree(parent), 1);
      dialog.setResizable(true);
      OWWindowUtils.hardCenter(dialog);
      dialog.show();
      dialog.dispose();
   }

   /**
    * Resizes the unlocked selected components.
    * mode: 1 = match the popup's component, 2 = shrink to smallest, 3 = expand to largest.
    * dimension: 1 = width, 2 = height.
    * With a single selection, expand/shrink change the size by one.
    */
   private void changeDimension(int mode, int dimension) {
      // -1 marks that no component has been seen yet. For Match it is replaced straight away by
      // the clicked component's size.
      int target = -1;
      int size = 0;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();
      OWComponent component;
      if(mode == SIZE_MATCH) {
         if(dimension == CHANGE_WIDTH) {
            target = this.owComponent.getWidth();
         } else {
            target = this.owComponent.getHeight();
         }
      } else {
         // In the expand and shrink scan, the first component seeds the target one unit past its
         // own size, and later components replace it only when they reach beyond it. Widths 40
         // then 60 with expand give 41, then 60. Widths 60 then 40 with shrink give 59, then 40. A
         // single selection keeps the seeded value, which is its size plus or minus one.
         while(enumeration.hasMoreElements()) {
            component = (OWComponent)enumeration.nextElement();
            if(dimension == CHANGE_WIDTH) {
               size = component.getWidth();
            } else {
               size = component.getHeight();
            }

            if(mode == SIZE_EXPAND) {
               if(target == -1) {
                  target = size + 1;
               } else if(size >= target) {
                  target = size;
               }
            } else if(mode == SIZE_SHRINK) {
               if(target == -1) {
                  target = size - 1;
               } else if(size <= target) {
                  target = size;
               }
            }
         }
      }

      // A fresh enumeration is needed because the scan used up the first one. Locked components
      // keep their size, and a missing property is only printed.
      enumeration = this.selectionSet.getSelectedComponents().elements();

      while(enumeration.hasMoreElements()) {
         component = (OWComponent)enumeration.nextElement();
         if(!component.isLocked()) {
            try {
               if(dimension == CHANGE_WIDTH) {
                  component.setProperty("width", new Integer(target));
               } else {
                  component.setProperty("height", new Integer(target));
               }
            } catch (OWNoSuchPropertyException e) {
               e.printStackTrace();
            }
         }
      }

   }

   /**
    * Moves every selected component to the clicked component's x. The clicked component is part of
    * the selection too and keeps its position.
    */
   public void alignLeft() {
      int x = -1;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();
      x = this.owComponent.getX();

      while(enumeration.hasMoreElements()) {
         OWComponent component = (OWComponent)enumeration.nextElement();

         try {
            component.setProperty("x", new Integer(x));
         } catch (OWNoSuchPropertyException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same as alignLeft on the y axis.
    */
   public void alignTop() {
      int y = -1;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();
      y = this.owComponent.getY();

      while(enumeration.hasMoreElements()) {
         OWComponent component = (OWComponent)enumeration.nextElement();

         try {
            component.setProperty("y", new Integer(y));
         } catch (OWNoSuchPropertyException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Sets each selected component's y so that its bottom edge meets the clicked component's bottom
    * edge. With the clicked one at y 100 and height 50, a 20-high component goes to y 130.
    */
   public void alignBottom() {
      int bottom = -1;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();
      bottom = this.owComponent.getY() + this.owComponent.getHeight();

      while(enumeration.hasMoreElements()) {
         OWComponent component = (OWComponent)enumeration.nextElement();

         try {
            component.setProperty("y", new Integer(bottom - component.getHeight()));
         } catch (OWNoSuchPropertyException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * x becomes the clicked component's right edge minus the component's own width. A clicked
    * component at x 10 with width 100 gives a right edge of 110, so a 30-wide component moves to x
    * 80.
    */
   public void alignRight() {
      int right = -1;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();
      right = this.owComponent.getX() + this.owComponent.getWidth();

      while(enumeration.hasMoreElements()) {
         OWComponent component = (OWComponent)enumeration.nextElement();

         try {
            component.setProperty("x", new Integer(right - component.getWidth()));
         } catch (OWNoSuchPropertyException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Needs three or more selected items; with fewer, nothing moves. The first pass finds the
    * leftmost x, the rightmost right edge and the sum of the widths. The outer loop runs only once
    * and leaves by return.
    */
   public void alignHorizontalSpaceEqually() {
      if(this.selectionSet.getCount() >= 3) {
         int minX = Integer.MAX_VALUE;
         int maxX = Integer.MIN_VALUE;
         int totalWidth = 0;
         int position = 0;
         Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();

         while(true) {
            while(enumeration.hasMoreElements()) {
               OWComponent component = (OWComponent)enumeration.nextElement();
               int x = component.getX();
               int width = component.getWidth();
               position = x + width;
               if(x < minX) {
                  minX = x;
               }

               if(position > maxX) {
                  maxX = position;
               }

               totalWidth += width;
            }

            // The returned vector is sorted by x before placing, so placement follows
            // left-to-right order rather than selection order.
            Vector selected = this.selectionSet.getSelectedComponents();
            Collections.sort(selected, new Comparator() {
               public int compare(Object first, Object second) {
                  return ((OWComponent)first).getX() - ((OWComponent)second).getX();
               }
            });
            // free space left between the components, spread evenly over the gaps
            int freeSpace = maxX - minX - totalWidth;
            position = minX;

            // Example: components at x 0 width 10, x 30 width 10 and x 100 width 20 span 0 to 120
            // with total width 40, leaving 80 free. Sorted, they are placed at 0, at 10 plus 40 =
            // 50, and at 20 plus 80 = 100, which leaves two gaps of 40. Integer division can make
            // the gaps differ by a unit.
            for(int index = 0; index < selected.size(); ++index) {
               OWComponent component = (OWComponent)selected.get(index);
               if(!component.isLocked()) {
                  try {
                     component.setProperty("x", new Integer(position + freeSpace * index / (selected.size() - 1)));
                  } catch (OWNoSuchPropertyException e) {
                     e.printStackTrace();
                  }
               }

               // Width is added even for locked components. They stay where they are but keep
               // their slot in the running position.
               position += component.getWidth();
            }

            return;
         }
      }
   }

   /**
    * Same as alignHorizontalSpaceEqually, using y and heights, with at least three items required.
    */
   public void alignVerticalSpaceEqually() {
      if(this.selectionSet.getCount() >= 3) {
         int minY = Integer.MAX_VALUE;
         int maxY = Integer.MIN_VALUE;
         int totalHeight = 0;
         int position = 0;
         Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();

         while(true) {
            while(enumeration.hasMoreElements()) {
               OWComponent component = (OWComponent)enumeration.nextElement();
               int y = component.getY();
               int height = component.getHeight();
               position = y + height;
               if(y < minY) {
                  minY = y;
               }

               if(position > maxY) {
                  maxY = position;
               }

               totalHeight += height;
            }

            Vector selected = this.selectionSet.getSelectedComponents();
            Collections.sort(selected, new Comparator() {
               public int compare(Object first, Object second) {
                  return ((OWComponent)first).getY() - ((OWComponent)second).getY();
               }
            });
            // free space left between the components, spread evenly over the gaps
            int freeSpace = maxY - minY - totalHeight;
            position = minY;

            for(int index = 0; index < selected.size(); ++index) {
               OWComponent component = (OWComponent)selected.get(index);
               if(!component.isLocked()) {
                  try {
                     component.setProperty("y", new Integer(position + freeSpace * index / (selected.size() - 1)));
                  } catch (OWNoSuchPropertyException e) {
                     e.printStackTrace();
                  }
               }

               position += component.getHeight();
            }

            return;
         }
      }
   }

   public void hideInvis() {
      // Swing toggles the checkbox before notifying listeners. A checked box therefore passes
      // false, making invisible components not visible.
      this.selectionSet.setInvisibleComponentsVisiblity(!this.menuHideInvis.isSelected());
   }

   public void hideNameDisplay() {
   }

   /**
    * Does nothing without a parent. After the dialog has been shown and disposed, the parent is
    * revalidated and repainted so any changes made through it appear.
    */
   public void listComponents() {
      Container parent = this.owComponent.getParent();
      if(parent == null) {
         return;
      }

      Frame masterFrame = OWWindowUtils.getMasterFrame(parent);
      OWDlgListComponents dialog = new OWDlgListComponents(masterFrame, parent);
      dialog.setResizable(true);
      OWWindowUtils.hardCenter(dialog);
      dialog.show();
      dialog.dispose();
      parent.validate();
      parent.repaint();
   }

   public void copySelectedComponents() {
      try {
         this.selectionSet.copySelectedComponentsToClipboard();
         log.trace("OWBuilderPanePopupMenu / copySelectedComponents() / selectionSet.copySelectedComponentsToClipboard()");
      } catch (Exception e) {
         // A failed copy is reported to the user with the exception's message, whereas failed
         // pastes below are only printed.
         JOptionPane.showMessageDialog((Component)null, e.getMessage(), "Could not copy!", 1);
      }

   }

   /**
    * Records the position before showing, so that the Here paste can use it later. The coordinates
    * are in the invoker's coordinate space, as JPopupMenu.show defines them.
    */
   @Override
   public void show(Component invoker, int x, int y) {
      this.selectionX = x;
      this.selectionY = y;
      super.show(invoker, x, y);
   }

   public void pasteComponents() {
      try {
         // The recorded click point is passed as a zero-size rectangle.
         this.selectionSet.pasteComponentsFromClipboard(new Rectangle(this.selectionX, this.selectionY, 0, 0), false);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void pasteComponentsOverlay() {
      try {
         this.selectionSet.pasteComponentsFromClipboard(false);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void pasteComponentsStagger() {
      try {
         this.selectionSet.pasteComponentsFromClipboard(true);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Clears the looked-up set, then calls select(false) on each builder component in the clicked
    * component's tree. Form properties components are left out.
    */
   public void selectAllComponents() {
      Vector allComponents = OWGuiBuilderUtil.getAllOWComponentsFromTree(this.owComponent);
      OWSelectionSet activeSet = OWSelectionSet.getSelectionSet(this.owComponent);
      Enumeration enumeration = allComponents.elements();
      activeSet.removeAll();

      while(enumeration.hasMoreElements()) {
         OWComponent component = (OWComponent)enumeration.nextElement();
         if(component instanceof OWBuilderComponent && !(component instanceof OWFormPropsComponent)) {
            ((OWBuilderComponent)component).select(false);
         }
      }

   }

   public void configurePalette() {
      this.selectionSet.configurePalette();
   }

   public void moveUp() {
      // Each move shifts by one unit along one axis, with zero size deltas.
      this.repositionComponents(0, -1, 0, 0);
   }

   public void moveDown() {
      this.repositionComponents(0, 1, 0, 0);
   }

   public void moveLeft() {
      this.repositionComponents(-1, 0, 0, 0);
   }

   public void moveRight() {
      this.repositionComponents(1, 0, 0, 0);
   }

   /**
    * For each movable component, a parent layout that implements OWLayoutManager handles the
    * change with all four deltas. Otherwise moveComponent gets only dx and dy, so size deltas take
    * effect only under such a layout. The parent is revalidated and repainted after each
    * component.
    */
   public void repositionComponents(int dx, int dy, int dWidth, int dHeight) {
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();
      // The selected components are walked and the selection is kept.
      // Components that are not builder components, and locked ones, are skipped.

      while(true) {
         while(true) {
            OWComponent component;
            do {
               do {
                  if(!enumeration.hasMoreElements()) {
                     return;
                  }

                  component = (OWComponent)enumeration.nextElement();
               } while(!(component instanceof OWBuilderComponent));
            } while(component.isLocked());

            Container parent = component.getParent();
            LayoutManager layout = parent.getLayout();
            if(layout != null && layout instanceof OWLayoutManager) {
               OWLayoutManager manager = (OWLayoutManager)layout;

               try {
                  manager.repositionComponent(component, dx, dy, dWidth, dHeight);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               ((OWBuilderComponent)component).moveComponent(dx, dy);
            }

            parent.validate();
            parent.repaint();
         }
      }
   }

   public void deleteSelectedComponents() {
      this.selectionSet.deleteSelectedComponents();
   }

   public void bringToFront() {
      this.selectionSet.bringToFront();
   }

   public void sendToBack() {
      this.selectionSet.sendToBack();
   }

   /**
    * Lines up the x centers on the first selected component's center. A first component at x 10
    * width 30 gives center 25, so a 10-wide component moves to x 20. Halves are rounded down by
    * integer division, and the first component never moves.
    */
   public void alignVerticalCenters() {
      int centerX = 0;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();

      // the first selected component defines the center line
      for(int index = 0; enumeration.hasMoreElements(); ++index) {
         OWComponent component = (OWComponent)enumeration.nextElement();
         if(index == 0) {
            centerX = component.getX() + component.getWidth() / 2;
         } else {
            component.setX(centerX - component.getWidth() / 2);
         }
      }

   }

   /**
    * Same as alignVerticalCenters on y and heights. A first component at y 0 height 50 gives
    * center 25, so a 20-high component moves to y 15.
    */
   public void alignHorizontalCenters() {
      int centerY = 0;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();

      // the first selected component defines the center line
      for(int index = 0; enumeration.hasMoreElements(); ++index) {
         OWComponent component = (OWComponent)enumeration.nextElement();
         if(index == 0) {
            centerY = component.getY() + component.getHeight() / 2;
         } else {
            component.setY(centerY - component.getHeight() / 2);
         }
      }

   }

   /**
    * Shifts the whole selection sideways so its bounding-box center lands in the middle of the
    * clicked component's parent. A parent width of 400 and a box center x of 35 give an offset of
    * 165, which is added to each x. Relative positions are kept, because every component gets the
    * same offset in the loop's update step.
    */
   public void alignHorizontalCentersInWindow() {
      Point center = this.getCenteringPoint();
      int offset = this.owComponent.getParent().getWidth() / 2 - (int)center.getX();
      OWComponent component = null;

      for(Enumeration enumeration = this.selectionSet.getSelectedComponents().elements(); enumeration.hasMoreElements(); component.setX(component.getX() + offset)) {
         component = (OWComponent)enumeration.nextElement();
         component.getX();
      }

   }

   /**
    * Same as alignHorizontalCentersInWindow, using the parent's height and the box center's y.
    */
   public void alignVerticalCentersInWindow() {
      Point center = this.getCenteringPoint();
      int offset = this.owComponent.getParent().getHeight() / 2 - (int)center.getY();
      OWComponent component = null;

      for(Enumeration enumeration = this.selectionSet.getSelectedComponents().elements(); enumeration.hasMoreElements(); component.setY(component.getY() + offset)) {
         component = (OWComponent)enumeration.nextElement();
         component.getY();
      }

   }

   /** Center of the bounding box around all selected components. */
   private Point getCenteringPoint() {
      // -1 marks an unset bound, and with an empty selection the point is (-1, -1). Example: boxes
      // at (10,20) sized 30x40 and at (50,0) sized 10x10 span x 10 to 60 and y 0 to 60, giving
      // center (35, 30).
      int minX = -1;
      int maxX = -1;
      int minY = -1;
      int maxY = -1;
      Enumeration enumeration = this.selectionSet.getSelectedComponents().elements();

      while(enumeration.hasMoreElements()) {
         OWComponent component = (OWComponent)enumeration.nextElement();
         int value = component.getY();
         if(minY == -1) {
            minY = value;
         } else if(value <= minY) {
            minY = value;
         }

         value = component.getY() + component.getHeight();
         if(maxY == -1) {
            maxY = value;
         } else if(value >= maxY) {
            maxY = value;
         }

         value = component.getX();
         if(minX == -1) {
            minX = value;
         } else if(value <= minX) {
            minX = value;
         }

         value = component.getX() + component.getWidth();
         if(maxX == -1) {
            maxX = value;
         } else if(value >= maxX) {
            maxX = value;
         }
      }

      return new Point((maxX - minX) / 2 + minX, (maxY - minY) / 2 + minY);
   }
}
