/*
 * Parses installmysql command-line arguments into a list of option constants and prints a usage
 * table. Each constant keeps a one-letter command, the usage text and whether it takes a value. A
 * value that parse reads is stored on the shared enum constant, so it stays visible to any later
 * getValue call. Every parse error logs a message and then either throws or calls System.exit(-1),
 * as set by the installer.running system property.
 */
package com.obviro.core.installer.installmysql;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is an enum of possible command line parameters for installmysql and various operations in which they are valid.
 */
enum Options
{
   //Option                        Short                             Description                          param
   CONFIG_FILE_ONLY("c",           "-c",                             "Create config file only"),
   PASSWORD("n",                   "-n <password>",                  "Mysql root password for new install.", true),
   OLD_PASSWORD("o",               "-o <password>",                  "Mysql root password for existing install", true),
   QUIET("q",                      "-q",                             "Quiet mode (no prompt)"),
   HELP("h",                       "-h",                             "Display usage"),
   UNINSTALL("u",                  "-u",                             "Uninstall");
   
   private static final Logger log = Logger.getLogger(Options.class);
   
   /**
    * Keyed by each constant's one-letter cmd; parse looks up the character that follows the
    * leading "-".
    */
   private static final Map<String, Options> optionMap = new HashMap<String, Options>();
   
   /**
    * True only when the installer.running property equals "true" in any case; it picks throwing
    * over System.exit(-1) on every error path.
    */
   private static boolean installerRunning;
   
   static
   {
      for(Options option : values())
      {
         optionMap.put(option.cmd, option);
      }
      String value = System.getProperty("installer.running");
      if (value!=null && value.toLowerCase().equals("true"))
         installerRunning = true;
      else
         installerRunning = false;
   }

   /**
    * Written by parse for value-taking options; because enum constants are single instances, a
    * later parse overwrites it.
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
    * Parses all command line arguments into their respective types and values.
    * @param args command line arguments.
    * @return list of all known arguments.
    */
   public static final ArrayList<Options> parse(String[] args)
      throws Exception
   {
      ArrayList<Options> options = new ArrayList<Options>(Math.max(1, args.length));
      // inEntry is true while the option held in entry still waits for its value in the next
      // argument.
      boolean inEntry = false;
      Options entry = null;
      for(String arg : args)
      {
         // Accepts a token of at least two characters starting with "-", or any token while a
         // value is pending; a bare "-" or a loose word falls to the invalid branch.
         if ((arg.startsWith("-") && arg.length()>=2) || inEntry)
         {
            // check incorrect argument.
            if (arg.startsWith("-") && inEntry)
            {
               log.info(String.format("The option: %s requires a value.", entry.shortDescription));
               if (installerRunning)
                  throw new Exception();
               else
                  System.exit(-1);
            }
            else if (inEntry)
            {
               // Values are stored as given.
               entry.value = arg;
               inEntry = false;
               continue;
            }
         }
         else
         {
            log.info(String.format("Invalid argument: %s", arg));
            if (installerRunning)
               throw new Exception();
            else
               System.exit(-1);
         }
         // Only the second character is matched, so "-quiet" maps to QUIET and any characters
         // after it are ignored.
         entry = optionMap.get(arg.substring(1, 2));
         if (entry==null)
         {
            log.info(String.format("Invalid argument: %s", arg));
            if (installerRunning)
               throw new Exception();
            else
               System.exit(-1);
         }
         else
         {
            options.add(entry);
            if (entry.hasValue)
               inEntry = true;
         }
      }
      // A value-taking option in last place, such as a trailing "-o", has no value and fails here.
      if (inEntry)
      {
         log.info(String.format("The option: %s requires a value.", entry.shortDescription));
         if (installerRunning)
            throw new Exception();
         else
            System.exit(-1);
      }
      // HELP prints usage and then ends as an error, even when all the other arguments are valid.
      if (options.contains(HELP))
      {
         showUsage();
         if (installerRunning)
            throw new Exception();
         else
            System.exit(-1);
      }
      // The Windows check is a substring test on the os.name property.
      if (options.contains(Options.CONFIG_FILE_ONLY) && System.getProperty("os.name").contains("Windows"))
      {
         log.info(String.format("Invalid option. %s only valid for linux/solaris.", CONFIG_FILE_ONLY.shortDescription));
         if (installerRunning)
            throw new Exception();
         else
            System.exit(-1);
      }
      return options;
   }
   
   /**
    * Logs one synopsis line listing every short description in declaration order, then one row per
    * option with the short form left-aligned in 15 columns.
    */
   public static final void showUsage()
   {
      Formatter f = new Formatter();
      f.format("Usage: installmysql");
      for(Options usage : values())
         f.format(" [%s]", usage.shortDescription);
      f.format("\n\n");
      for(Options usage : values())
         f.format(" %-15s  %s\n", usage.shortDescription, usage.description);
      log.info(f.toString());
   }
   
   /**
    * Returns null when the option is absent or was never given a value; the matched element is the
    * same constant as key.
    */
   public static String getValue(List<Options> options, Options key)
   {
      String value = null;
      int pos = options.indexOf(key);
      if (pos!=-1)
         value = options.get(pos).value;
      return value;
   }
   
   public String getValue()
   {
      return value;
   }
   
   public String getShortDescription()
   {
      return shortDescription;
   }
   
   /**
    * Each cmd is a single letter, so its first character is the whole command.
    */
   public char getCmd()
   {
      return cmd.charAt(0);
   }
}
