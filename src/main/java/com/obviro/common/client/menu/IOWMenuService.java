package com.obviro.common.client.menu;

import com.obviro.common.client.shell.IOWService;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * This is the menu service which allows modules to add menu items/actions that can perform some
 * function.
 */
public interface IOWMenuService extends IOWService
{
  /**
   *  Constants
   */
  public static final String SERVICE_NAME = "MenuService";
  /**
   * Key of the client property on each JMenu that getMenu matches against a menu id.
   */
  public static final String MENUID_PROPERTY = "menuid.property";
  /**
   * These ids also prefix the "<id>.caption" and "<id>.mnemonic" system properties that
   * OWMenuService reads when building the default menu bar.
   */
  public static final String FILE_ID = "file";
  public static final String EDIT_ID = "edit";
  public static final String VIEW_ID = "view";
  public static final String TOOLS_ID = "tools";
  public static final String WINDOW_ID = "window";
  public static final String HELP_ID = "help";
  /**
   * Id given to a view's menu installed through setContextMenu.
   */
  public static final String CONTEXT_ID = "context";

  /**
   * Set the menu bar used by this service.
   */
  public void setMenuBar(JMenuBar menuBar);

  /**
   * Get the default menu bar
   */
  public JMenuBar getDefaultMenuBar();

  /**
   * Add a menu to the menu bar
   *  @param  menuId  From IOWMenuService.*_ID constants
   */
  public void addMenu(String menuId, JMenu menu);

  /**
   * Add an action to a menu
   *  @param  menuId  From IOWMenuService.*_ID constants
   */
  public JMenuItem addAction(String menuId, Action action);

  /**
   * Add a separator to a menu
   *  @param  menuId  From IOWMenuService.*_ID constants
   */
  public void addSeperator(String menuId);

  /**
   * Add a menuItem to a menu
   *  @param  menuId  From IOWMenuService.*_ID constants
   */
  public void addMenuItem(String menuId, JMenuItem menuItem);

  /**
   * Enable/disable an action on a menu
   *  @param  menuId  From IOWMenuService.*_ID constants
   */
  public void setActionEnabled(String menuId, String action, boolean enabled);

  /**
   * Remove a menuItem from a menu
   *  @param  menuId  From IOWMenuService.*_ID constants
   */
  public void removeMenuItem(String menuId, JMenuItem menuItem);

  /**
   * Update the context menu for a view
   * @param	menu  The view's context menu
   */
  public void setContextMenu(JMenu menu);
}
