/*
 * Provides the right-click menu for a logic component, with Copy, Delete and Edit items, a
 * separator and a Hide Label check box. init creates the items, so it must run, as the constructor
 * does, before any enable, visibility or selection method is called. Each item's action listener
 * is built from this menu and one of the handler names copyLogic, deleteLogic, editLogic or
 * hideLabel. Those handlers are empty here, and a subclass can override them. show opens the menu
 * relative to the owner component given at construction.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.widget.components.OWGUIMenuItem;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

public class OWLogicComponentPopupMenu extends JPopupMenu
{
  /**
   * The component the menu is positioned against in show.
   */
  protected Component owner = null;

  private int selectionX = 0;
  private int selectionY = 0;
  private JCheckBoxMenuItem hideLabelMenuItem;
  private OWGUIMenuItem copyMenuItem;
  private OWGUIMenuItem deleteMenuItem;
  private OWGUIMenuItem editMenuItem;

  public OWLogicComponentPopupMenu(Component owner)
  {
    this.owner = owner;
    init();
  }

  public void enableCopyMenuItem(boolean flag)
  {
    this.copyMenuItem.setEnabled(flag);
  }

  public void enableDeleteMenuItem(boolean flag) {
    this.deleteMenuItem.setEnabled(flag);
  }

  public void enableEditMenuItem(boolean flag) {
    this.editMenuItem.setEnabled(flag);
  }

  public void enableHideLabelMenuItem(boolean flag) {
    this.hideLabelMenuItem.setEnabled(flag);
  }

  public void setCopyMenuItemVisible(boolean flag)
  {
    this.copyMenuItem.setVisible(flag);
  }

  public void setDeleteMenuItemVisible(boolean flag) {
    this.deleteMenuItem.setVisible(flag);
  }

  public void setEditMenuItemVisible(boolean flag) {
    this.editMenuItem.setVisible(flag);
  }

  public void setHideLabelMenuItemVisible(boolean flag) {
    this.hideLabelMenuItem.setVisible(flag);
  }

  public boolean isHideLabelMenuItemSelected() {
    return this.hideLabelMenuItem.isSelected();
  }

  public void copyLogic(ActionEvent ae)
  {
  }

  public void deleteLogic(ActionEvent ae) {
  }

  public void editLogic(ActionEvent ae) {
  }

  public void hideLabel(ActionEvent ae) {
  }

  public void setSelectHideLabelMenuItem(boolean flag) {
    this.hideLabelMenuItem.setSelected(flag);
  }

  /**
   * Stores the requested point, then opens the menu with coordinates relative to owner rather than
   * to the screen.
   */
  public void show(int x, int y) {
    this.selectionX = x;
    this.selectionY = y;
    super.show(this.owner, x, y);
  }

  protected void init() {
    this.copyMenuItem = new OWGUIMenuItem("Copy  ", "copy.gif");
    this.copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(67, 2, false));

    this.copyMenuItem.addActionListener(new OWMethodActionAdapter(this, "copyLogic"));

    this.deleteMenuItem = new OWGUIMenuItem("Delete", "delete16.gif");
    this.deleteMenuItem.setAccelerator(KeyStroke.getKeyStroke(82, 2, false));

    this.deleteMenuItem.addActionListener(new OWMethodActionAdapter(this, "deleteLogic"));

    this.editMenuItem = new OWGUIMenuItem("Edit  ", "edit16.gif");
    this.editMenuItem.setAccelerator(KeyStroke.getKeyStroke(69, 2, false));

    this.editMenuItem.addActionListener(new OWMethodActionAdapter(this, "editLogic"));

    this.hideLabelMenuItem = new JCheckBoxMenuItem("Hide Label");
    this.hideLabelMenuItem.addActionListener(new OWMethodActionAdapter(this, "hideLabel"));
    // The Hide Label check box starts out selected.
    setSelectHideLabelMenuItem(true);

    add(this.copyMenuItem);
    add(this.deleteMenuItem);
    add(this.editMenuItem);
    add(new JSeparator());
    add(this.hideLabelMenuItem);
  }
}
