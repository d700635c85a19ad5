/*
 * Describes how to start and stop the application server. init copies the "application.server.*"
 * properties into the inherited active, readyText and maxRestart fields, and the two build methods
 * return the argument lists for the start and stop commands.
 */
package com.obviro.core.processmonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class OWAppServerController extends OWServerController
{
   // constants  -----------------------------------------------------------------------------------
   private static final String READY_TEXT_DEFAULT =
         ">>>>> Evbelix Application Server initialization COMPLETE. <<<<<";

   // constructors  --------------------------------------------------------------------------------
   public OWAppServerController(String name, Properties properties)
   {
      super(name, properties);
   }

   protected void init(Properties properties)
   {
      // Only the value "true", in any letter case, enables the controller; a missing key or any
      // other text leaves it inactive.
      active = properties.getProperty("application.server.active", "false").equalsIgnoreCase("true");
      readyText = properties.getProperty("application.server.ready.text", READY_TEXT_DEFAULT);
      try
      {
         // A non-numeric value is swallowed, so maxRestart keeps whatever value it already had.
         maxRestart = new Integer(properties.getProperty("application.server.max.restart", "0"));
      }
      catch (NumberFormatException nfe) {}
   }

   protected List<String> buildCommand()
   {
      List<String> command = new ArrayList<String>();
      command.add("startappserver");
      command.add("-s");
      return command;
   }

   protected List<String> buildShutdownCommand()
   {
      List<String> command = new ArrayList<String>();
      command.add("stopserver");
      return command;
   }

}
