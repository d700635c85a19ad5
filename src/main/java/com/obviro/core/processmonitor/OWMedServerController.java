/*
 * Describes how to start and stop the mediation server, reading "mediation.server.*" keys into
 * inherited fields. Besides the ready text and restart limit, init also reads a startup delay, and
 * the stop command passes "medserver" as an extra argument to stopserver.
 */
package com.obviro.core.processmonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class OWMedServerController extends OWServerController
{
   // constants  -----------------------------------------------------------------------------------
   private static final String READY_TEXT_DEFAULT =
      ">>>>> Evbelix Mediation Server initialization COMPLETE. <<<<<";

   // constructors  --------------------------------------------------------------------------------
   public OWMedServerController(String name, Properties properties)
   {
      super(name, properties);
   }

   protected void init(Properties properties)
   {
      // Enabled only by "true" in any letter case; an absent key or any other value leaves the
      // mediation server inactive.
      active = properties.getProperty("mediation.server.active", "false").equalsIgnoreCase("true");
      readyText = properties.getProperty("mediation.server.ready.text", READY_TEXT_DEFAULT);
      try
      {
         // Each numeric setting is parsed in its own try, so a bad startup delay does not stop
         // maxRestart from being read; an unparseable value leaves its field unchanged.
         startupDelay = new Integer(properties.getProperty("mediation.server.startup.delay", "0"));
      }
      catch (NumberFormatException nfe) {}
      try
      {
         maxRestart = new Integer(properties.getProperty("mediation.server.max.restart", "0"));
      }
      catch (NumberFormatException nfe) {}
   }

   protected List<String> buildCommand()
   {
      List<String> command = new ArrayList<String>();
        command.add("startmedagent");
        command.add("-s");
      return command;
   }

   protected List<String> buildShutdownCommand()
   {
      List<String> command = new ArrayList<String>();
        command.add("stopserver");
        // Unlike the application server's stop command, this one names the server it stops.
        command.add("medserver");
      return command;
   }

}
