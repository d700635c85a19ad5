/*
 * Provides a shell service that, when started, looks up the workspace and the shell's menu service
 * and then adds three help-topic items and a separator to the "help" menu. If either lookup
 * throws, startup fails with OWServiceStartException before any item is added. Stopping does
 * nothing, so the items stay in the menu.
 */
package com.obviro.apps.occ.help;

import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.guiutil.OWHelpMenuItem;

import java.awt.event.KeyEvent;

public class OWHelpService extends OWAbstractService
{

   public static final String SERVICE_NAME = "HelpService";

   private IOWWorkSpace workspace;
   private IOWMenuService menuService;

   public String getName()
   {
      return SERVICE_NAME;
   }

   public void startService() throws OWServiceStartException
   {
      try
      {
         workspace = OWWorkSpace.getWorkSpace();
         // The menu service is found by its registered name and cast, so a service of another type
         // under that name ends up in the catch below and fails startup.
         menuService = (IOWMenuService) OWShell.getShell().getService(
               "MenuService");
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         throw new OWServiceStartException("Could not add Package Factory to Entity Manager");
      }

      // Each item takes a label, a mnemonic key and a topic identifier string; the null and
      // empty-string arguments are passed through unchanged to OWHelpMenuItem.
      OWHelpMenuItem mi1 = new OWHelpMenuItem("Getting Started", null,
            KeyEvent.VK_S, "", "GettingStarted");
      OWHelpMenuItem mi2 = new OWHelpMenuItem("Evbelix Naming Conventions", null,
            KeyEvent.VK_N, "", "EvbelixNamingConventions");

      OWHelpMenuItem mi3 = new OWHelpMenuItem("Common Operations", null,
            KeyEvent.VK_O, "", "CommonOperations");

      // The items are added in this order, and the separator comes after all three.
      menuService.addMenuItem("help", mi1);
      menuService.addMenuItem("help", mi2);
      menuService.addMenuItem("help", mi3);
      menuService.addSeperator("help");
   }

   public void stopService()
   {}
}
