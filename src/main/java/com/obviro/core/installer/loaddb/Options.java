/*
 * Defines the loaddb command-line options and parses arguments into a list of them. Each constant
 * carries a one-letter key, a usage text and whether it takes a value. parse looks keys up in
 * optionMap, stores values on the constants themselves and returns the options in command-line
 * order for getValue to read. Bad input goes through fail.
 */
package com.obviro.core.installer.loaddb;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Command line parameters of loaddb. As in installmysql, the parsed value is kept on the constant.
 */
enum Options
{
   //Option                        Short                             Description                          param
   QUIET("q",                      "-q",                             "Quiet mode (no prompt)"),
   SYSTEM_USER_NAME("u",           "-u <user>",                      "Database super user (instead of the configured system user)", true),
   PASSWORD("w",                   "-w <password>",                  "Password of the super user given with -u", true),
   LOAD_PRODUCTS("p",              "-p <product[,product...]>",      "Load only the given product(s)", true),
   LOAD_META("m",                  "-m",                             "Load the metadata database (full install)"),
   PORTAL("l",                     "-l",                             "Create the portal databases"),
   PORTALDROP("d",                 "-d",                             "Drop the portal databases"),
   REFRESH_GRANTS("g",             "-g",                             "Refresh the grants of the application user"),
   DROP_USER("r",                  "-r",                             "Drop and recreate the application user and database"),
   CREATE_EMPTY("e",               "-e",                             "Create the tables only (no security seed, no license import)"),
   HELP("h",                       "-h",                             "Display usage");

   private static final Logger log = Logger.getLogger(Options.class);

   /**
    * Filled from values() in the static block, so every constant is reachable by its letter.
    */
   private static final Map<String, Options> optionMap = new HashMap<String, Options>();

   private static boolean installerRunning;

   static
   {
      for(Options option : values())
      {
         optionMap.put(option.cmd, option);
      }
      String value = System.getProperty("installer.running");
      installerRunning = value!=null && value.toLowerCase().equals("true");
   }

   /**
    * Set by parse on the shared constant, so it is global to the process. A second parse, or the
    * same option given twice, overwrites it and keeps the last value.
    */
   private String value;
   private String cmd;
   private String shortDescription;
   private String description;
   private boolean hasValue;

   private Options(String cmd, String shortDescription, String description)
   {
      this(cmd, shortDescription, description, false);
   }

   private Options(String cmd, String shortDescription, String description, boolean hasValue)
   {
      this.cmd = cmd;
      this.shortDescription = shortDescription;
      this.description = description;
      this.hasValue = hasValue;
   }

   /**
    * Logs the message, then either throws an empty Exception when the installer is running or
    * exits the JVM with status -1.
    */
   private static void fail(String message)
      throws Exception
   {
      log.info(message);
      if (installerRunning)
         throw new Exception();
      else
         System.exit(-1);
   }

   /**
    * Parses the command line. An unknown option, a missing value or -h ends the run (or throws
    * when the installer runs loaddb).
    */
   public static final ArrayList<Options> parse(String[] args)
      throws Exception
   {
      ArrayList<Options> options = new ArrayList<Options>(Math.max(1, args.length));
      Options entry = null;
      boolean inEntry = false;
      for(String arg : args)
      {
         if (inEntry)
         {
            // Any argument starting with a dash counts as a missing value, so a value such as a
            // password beginning with '-' cannot be passed.
            if (arg.startsWith("-"))
               fail(String.format("The option: %s requires a value.", entry.shortDescription));
            entry.value = arg;
            inEntry = false;
            continue;
         }
         // Only the second character is looked up: -u and -user both select SYSTEM_USER_NAME. A
         // lone dash, or an argument without a leading dash, is invalid.
         entry = arg.startsWith("-") && arg.length()>=2 ? optionMap.get(arg.substring(1, 2)) : null;
         if (entry==null)
         {
            fail(String.format("Invalid argument: %s", arg));
            continue;
         }
         options.add(entry);
         // An option that takes a value claims the next argument. For -u sys -q, sys goes on
         // SYSTEM_USER_NAME and -q is read as an option.
         inEntry = entry.hasValue;
      }
      if (inEntry)
         fail(String.format("The option: %s requires a value.", entry.shortDescription));
      // Checked after all arguments, so an invalid argument is reported even when -h is present.
      if (options.contains(HELP))
      {
         showUsage();
         fail("");
      }
      return options;
   }

   public static final void showUsage()
   {
      Formatter f = new Formatter();
      f.format("Usage: loaddb");
      for(Options usage : values())
         f.format(" [%s]", usage.shortDescription);
      f.format("\n\n");
      for(Options usage : values())
         f.format(" %-28s  %s\n", usage.shortDescription, usage.description);
      log.info(f.toString());
   }

   /**
    * Returns null when the option is absent or takes no value.
    */
   public static String getValue(List<Options> options, Options key)
   {
      // The value comes from the constant, not the list entry, so it is null until parse has set
      // it.
      int pos = options.indexOf(key);
      return pos==-1 ? null : options.get(pos).value;
   }

   public String getValue()
   {
      return value;
   }
}
