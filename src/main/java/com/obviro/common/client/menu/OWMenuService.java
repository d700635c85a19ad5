/*
 * Provides a Swing menu service that builds a default menu bar, holds one installed menu bar, and
 * lets callers add menus, actions, items and separators to menus chosen by an id string. Each menu
 * is tagged with its id in a client property, and every lookup scans the installed bar for that
 * tag. Actions are matched through their "Default" value, which lets items be enabled, replaced in
 * place or placed next to the exit entry of the file menu. Until setMenuBar has been called,
 * getMenu returns null, so the add, remove and enable methods do nothing.
 */
package com.obviro.common.client.menu;

import com.obviro.common.client.actions.OWDefaultAction;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class OWMenuService extends OWAbstractService implements IOWMenuService
{
  /**
   * The bar that all lookups search; it can be set only once, through setMenuBar.
   */
  protected JMenuBar menuBar;
  /**
   * The view's context menu currently on the bar, or null when none is shown.
   */
  protected JMenu contextMenu;

  /**
   * Gets the name of the service. This method is useful when an array of service is given.
   *
   * @return name of the service.
   */
  public String getName()
  {
    return IOWMenuService.SERVICE_NAME;
  }

  public void stopService()
  {
  }//end stopService

  public void startService() throws OWServiceStartException
  {
  }

  public void setMenuBar(JMenuBar menuBar)
  {
    // Replacing the bar is refused: once a non-null bar is set, any later call throws.
    if (this.menuBar != null)
    {
      throw new IllegalArgumentException("Menu Bar already Set");
    }
    this.menuBar = menuBar;
  }

  public JMenuBar getDefaultMenuBar()
  {
    // A fresh bar is built and returned; it is not stored in the menuBar field, so the caller
    // still has to pass it to setMenuBar.
    JMenuBar menuBar = new JMenuBar();

	//disable the save actions
	OWDefaultAction.getAction("save").setEnabled(false);
	OWDefaultAction.getAction("dirty").setEnabled(false);

    JMenu menu = createMenu(FILE_ID);
    menu.add(OWDefaultAction.getAction("new"));
    menu.add(OWDefaultAction.getAction("open"));
    menu.add(OWDefaultAction.getAction("save"));
    menu.add(OWDefaultAction.getAction("dirty"));
    menu.add(new JSeparator());
    menu.add(OWDefaultAction.getAction("exit"));
    menuBar.add(menu);

	OWDefaultAction.getAction("cut").setEnabled(false);
	OWDefaultAction.getAction("copy").setEnabled(false);
	OWDefaultAction.getAction("paste").setEnabled(false);

    menu = createMenu(EDIT_ID);
    menu.add(OWDefaultAction.getAction("cut"));
    menu.add(OWDefaultAction.getAction("copy"));
    menu.add(OWDefaultAction.getAction("paste"));
    menuBar.add(menu);

    menu = createMenu(VIEW_ID);
    menuBar.add(menu);

    menu = createMenu(TOOLS_ID);
    menuBar.add(menu);

    menu = createMenu(WINDOW_ID);
    menuBar.add(menu);

    menu = createMenu(HELP_ID);
    menuBar.add(menu);

    return menuBar;
  }
  private JMenu createMenu(String menuId)
  {
    JMenu menu = null;
    String property = null;

    // The caption comes from the system property "<id>.caption", for example "file.caption";
    // without it no menu is built.
    property = System.getProperty(menuId + "." + "caption");
    if (property == null)
    {
      return null;
    }
    menu = new JMenu(property);
    // The id tag is what getMenu and addMenu later match on.
    menu.putClientProperty(MENUID_PROPERTY, menuId);

    property = System.getProperty(menuId + "." + "mnemonic"); //$NON-NLS-1$
    if (property != null && property.length() > 0)
    {
      // Only the first character of the "<id>.mnemonic" property is used.
      menu.setMnemonic(property.charAt(0));
    }

    return menu;
  }

  /**
   * Set the context menu for a given view.
   * @param	menu  The view's context menu
   */
  public void setContextMenu(JMenu menu)
  {
    // Setting the same menu again is a no-op, and passing null just removes the current context
    // menu.
    if (contextMenu == menu)
    {
      return;
    }
    if (contextMenu != null)
    {
      menuBar.remove(contextMenu);
      menuBar.revalidate();
      menuBar.repaint();
    }
    contextMenu = menu;
    if (contextMenu == null)
    {
      return;
    }
    addMenu(CONTEXT_ID, contextMenu);
  }

  public void addMenu(String menuId, JMenu menu)
  {
    menu.putClientProperty(MENUID_PROPERTY, menuId);
    if (menuBar != null)
    {
      int index;
      // New menus go before tools, or before window if there is no tools menu, or before help if
      // there is neither, and otherwise at the end. With the default order file, edit, view,
      // tools, window, help, tools has index 3, so the new menu lands at 3, between view and
      // tools.
      JMenu tMenu = getMenu(TOOLS_ID);
      if (tMenu == null)
      {
        tMenu = getMenu(WINDOW_ID);
        if (tMenu == null)
        {
          tMenu = getMenu(HELP_ID);
        }
      }

      if (tMenu != null)
      {
        index = menuBar.getComponentIndex(tMenu);
      }
      else
      {
        index = menuBar.getMenuCount();
      }

      menuBar.add(menu, index);
      menuBar.revalidate();
      menuBar.repaint();
    }
  }

  protected JMenu getMenu(final String menuId)
  {
    if (menuBar == null)
    {
      return null;
    }
    JMenu menu;
    int menuCount = menuBar.getMenuCount();
    for (int i = 0; i < menuCount; i++)
    {
      menu = menuBar.getMenu(i);
      // The match compares each menu's client property with the id using equals.
      if (menu.getClientProperty(MENUID_PROPERTY).equals(menuId))
      {
        return menu;
      }
    }

    return null;
  }

  public JMenuItem addAction(String menuId, Action action)
  {
    JMenu menu = getMenu(menuId);
    if (menu != null)
    {
    	//put the action before the exit action for the file menu
    	if(menuId.equals(FILE_ID))
    	{
    		// In the default file menu the items are new 0, open 1, save 2, dirty 3, separator 4
    		// and exit 5, so idx is 5 and the action is inserted at 4, before the separator.
    		int idx = findActionIndex("exit", menu);

    		if(idx == -1)
    		{
    			return menu.add(action);
    		}
    		else
    		{
    			return menu.insert(action,idx-1);
    		}
    	}
    	else
    	{
    		return menu.add(action);
    	}
    }
    return null;
  }

  public void addSeperator(String menuId)
  {
    JMenu menu = getMenu(menuId);
    if (menu == null)
    {
      return;
    }
    menu.addSeparator();
  }

  public void addMenuItem(String menuId, JMenuItem menuItem)
  {
    JMenu menu = getMenu(menuId);
    if (menu == null)
    {
      return;
    }
    Action action = menuItem.getAction();
    if (action != null)
    {
      // An item whose action carries the same "Default" id as an existing entry replaces that
      // entry at the same position.
      int index = findActionIndex((String)action.getValue("Default"), menu);
      if(index > -1)
      {
      	menu.remove(index);
      	menu.insert(menuItem, index);
    	return;
      }
    }
    
    	//in the file menu, place the item before the separator preceding exit
    	if(menuId.equals(FILE_ID))
    	{
    		int idx = findActionIndex("exit", menu);

    		
    		// The item goes above the separator that precedes exit, which keeps exit and its
    		// separator last.
    		if(idx > 0 && menu.getMenuComponent(idx-1) instanceof JSeparator)
    		{
    			menu.insert(menuItem,idx-1);
    		}
    		else if(idx == 0)
    		{
    			menu.insert(menuItem,idx);
    		}
    		else
    		{
    			menu.add(menuItem);
    		}
    	}
    	else
    	{
    		menu.add(menuItem);
    	}
  }

  public void removeMenuItem(String menuId, JMenuItem menuItem)
  {
    JMenu menu = getMenu(menuId);
    if (menu == null)
    {
      return;
    }
    menu.remove(menuItem);
  }

  public Action findAction(String actionId, JMenu menu)
  {
    JMenuItem menuItem;
    Action action;

    int itemCount = menu.getItemCount();
    if (itemCount == 0)
    {
      return null;
    }
    for (int i = 0; i < itemCount; i++)
    {
      menuItem = menu.getItem(i);
      if (menuItem == null)
      {
        continue;
      }
      action = menuItem.getAction();
      // getItem returns null for separators, which are skipped, and items without an action or
      // without a "Default" value never match.
      if (action != null && actionId != null && actionId.equals(action.getValue("Default")))
      {
        return action;
      }
    }

    return null;
  }

  /**
   * The returned index counts every menu component, separators included, so it can be passed to
   * insert and remove on the same menu.
   */
  public int findActionIndex(String actionId, JMenu menu)
  {
    JMenuItem menuItem;
    Action action;

    int itemCount = menu.getItemCount();
    if (itemCount == 0)
    {
      return -1;
    }
    for (int i = 0; i < itemCount; i++)
    {
      menuItem = menu.getItem(i);
      if (menuItem == null)
      {
        continue;
      }
      action = menuItem.getAction();
      if (action != null && actionId != null && actionId.equals(action.getValue("Default")))
      {
        return i;
      }
    }

    return -1;
  }

  public void setActionEnabled(String menuId, String actionId, boolean enabled)
  {
    JMenu menu = getMenu(menuId);
    if (menu == null)
    {
      return;
    }
    // A missing menu or an unknown action id is ignored without error.
    Action action = findAction(actionId, menu);
    if (action == null)
    {
      return;
    }
    action.setEnabled(enabled);
  }
}
