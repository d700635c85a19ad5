/*
 * Command-line and console tool that manages packages and categories in a metadata store through
 * OWMetaAPIClient. main dispatches on the first argument. With none, or -i, it runs a text menu
 * that loops on choices read from standard input. -g prints usage, -dbInit seeds base data, and
 * the other recognised options each perform one operation and exit. Every path that builds a
 * client first runs a security check, and the menu helpers share the static metaAPI field, so
 * runInteractive must assign it before any menu action runs.
 */
package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.IOWNoUserClassesRequired;
import com.obviro.common.utility.OWUtilMain;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWClassIdentity;
import com.obviro.core.metamodel.base.OWCategory;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class OWMain extends OWUtilMain implements IOWNoUserClassesRequired {
  /**
   * Reader over standard input, created once per instance by the constructor.
   */
  private BufferedReader bReader;
  /**
   * Command-line switches, matched against args[0] in main with case-sensitive equals; note HELP
   * is -g.
   */
  private final static String DELETE_PKG = "-delPkg";
  private final static String ADD_PKG = "-addPkg";
  private final static String ADD_CAT = "-addCat";
  private final static String GET_PKGS = "-getPkgs";
  private final static String ADD_REF = "-refInt";
  private final static String GET_ALL_OBJECTS = "-getAllObjects";
  private final static String INTERACTIVE_OPT = "-i";
  private final static String HELP = "-g";

  /**
   * Shared by the menu helpers, several of them static; it stays null until runInteractive or the
   * -getPkgs branch assigns it, and the other command branches declare a local of the same name
   * that shadows it.
   */
  private static OWMetaAPIClient metaAPI = null;


  /**
   * Any failure while opening the reader prints the trace and ends the JVM with status 0, so no
   * caller receives a half-built instance.
   */
  public OWMain() {
    try {
      bReader = new BufferedReader(new InputStreamReader(System.in));
    } catch (Exception ex) {
      ex.printStackTrace();
      System.out.flush();
      System.exit(0);
    }
  }

  /**
   * Prints the usage lines and then ends the process with status 0 itself.
   */
  private static void displayGeneralHelp() {
    System.out.println("*********  General  ********************");
    System.out.println("Usage: java OWMain " +
                       GET_ALL_OBJECTS + " <packageName> <password>");
    System.out.println("Usage: java OWMain " + GET_PKGS + " <password>");
    System.out.println("Usage: java OWMain " +
                       ADD_PKG + " packageName <packageDesc> <password>");
    System.out.println("Usage: java OWMain -rp <Valid Packages file> <password>");
    System.out.println("Usage: java OWMain " +
                       ADD_CAT + " categoryName <categoryDesc> <password>");
    System.out.println();
    System.exit(0);

  }

  /**
   * Runs the security check before the client is created, then loops, redrawing the menu after
   * each action until the loop is ended.
   */
  private void runInteractive() throws Exception {
    validateSecurityInteractive();
    metaAPI = new com.obviro.core.metaapi.OWMetaAPIClient();

    boolean notDone = true;
    while (notDone) {
      System.out.println("Please select from the following options...");
      System.out.println(" ");
      System.out.println("1)  Display available packages.");
      System.out.println("2)  Add Package.");
      System.out.println("3)  Get all Classes for package.");
      System.out.println("4)  Does Object exist?");
      System.out.println("8)  Get Package");
      System.out.println("9)  Regenerate Package");
      System.out.println("K)  Delete a Package");
      System.out.println("F)  Add a Category");
      System.out.println("G)  Display categories");
      System.out.println("L)  Delete a Category");
      System.out.println("A)  Toggle debug ON/OFF");
      System.out.println("I)  Import / Export");
      System.out.println("X)  to Quit...");

      // Only the first character of the reply is matched; letter choices accept either case, and
      // the default branch ends the loop just as X does, so an unrecognised key quits rather than
      // reprompting.
      switch (getValue("Enter choice").charAt(0)) {
        case 'x':
        case 'X':
          notDone = false;
          break;
        case '1':
          getPkgs();
          break;
        case '2':
          addPkg();
          break;
        case '3':
          getAllClasses();
          break;
        case '4':
          objectExist();
          break;
        case '5':
          classFileExists();
          break;
        case '8':
          getPkg();
          break;
        case '9':
          regeneratePackage();
          break;
        case 'k':
        case 'K':
          deletePkg();
          break;
        case 'f':
        case 'F':
          addCat();
          break;
        case 'g':
        case 'G':
          getCats();
          break;
        case 'l':
        case 'L':
          deleteCat();
          break;
        case 'a':
        case 'A':
          toggleDebug();
          break;
        default:
          notDone = false;
          break;
      }
    }
  }

  /**
   * Looks up one package by typed name; OWMANotFoundException is reported as a missing package,
   * and any other exception is printed as a trace.
   */
  private void getPkg() {
    String name = getValue("Enter Package Name");
    OWPackage owp;
    try {
      owp = metaAPI.getPackage(name);
      System.out.println("Got package back");
      owp.toString();
    } catch (OWMANotFoundException xx) {
      System.out.println("Package " + name + " not found ");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Takes the name from selectPackage, where a null return cancels, and passes it straight to
   * deleteObject, the same call deleteCat uses for categories. Each handled outcome pauses so its
   * message stays visible before the menu reprints; the generic catch prints a trace without
   * pausing.
   */
  private void deletePkg() {
    String name = selectPackage();
    if (name == null)
      return;

    try {
      metaAPI.deleteObject(name);
      System.out.println(name + " - Package Deleted");
      pause();
    } catch (OWMANotFoundException xx) {
      System.out.println("Package " + name + " not found ");
      pause();
    } catch (com.obviro.core.metaapi.OWMADeleteObjectException xx) {
      System.out.println("Failed delete.  Msg = " + xx.getMessage());
      pause();
    }  catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void addPkg() {
    try {
      String name = getValue("Enter Package Name");
      String desc = getValue("Enter Package Desc");
      // Passes 0L as the third argument, the same value the -addPkg command-line branch sends.
      metaAPI.addPackage(name, desc, 0L);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void deleteCat() {
    String name = selectCategory();
    if (name == null)
      return;

    try {
      metaAPI.deleteObject(name);
      System.out.println(name + " - Category Deleted");
      pause();
    } catch (OWMANotFoundException xx) {
      System.out.println("Category " + name + " not found ");
      pause();
    } catch (com.obviro.core.metaapi.OWMADeleteObjectException xx) {
      System.out.println("Failed delete.  Msg = " + xx.getMessage());
      pause();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  /**
   * Reads a name and description and adds the category; any failure is printed as a trace and
   * control returns to the menu.
   */
  private void addCat() {
    try {
      String name = getValue("Enter Category Name");
      String desc = getValue("Enter Category Desc");
      metaAPI.addCategory(name, desc);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Fetches the name list, then makes one getPackage call per name; an OWMANotFoundException from
   * either call stops the listing, leaving the packages already printed on screen.
   */
  private static void getPkgs() {
    OWPackage owp;
    try {
      Enumeration enumeration = metaAPI.getPackageNamesAsVector().elements();
      while (enumeration.hasMoreElements()) {
        owp = metaAPI.getPackage((String)enumeration.nextElement());
        System.out.println("Package Name = " + owp.getPackageName());
        System.out.println("Package Desc = " + owp.getPackageDesc());
      }
    } catch (OWMANotFoundException xx) {
      System.out.println(" No Categories Found ");
    } catch (Exception ex) {
      ex.printStackTrace();
    }


  }

  /**
   * Same pattern as getPkgs, applied to categories: one getCategory call per name from the name
   * list.
   */
  private static void getCats() {
    OWCategory category;
    try {
      Enumeration enumeration = metaAPI.getCategoryNamesAsVector().elements();
      while (enumeration.hasMoreElements()) {
        category = metaAPI.getCategory((String)enumeration.nextElement());
        System.out.println("Category Name = " + category.getCategoryName());
        System.out.println("Category Desc = " + category.getCategoryDesc());
      }
    } catch (OWMANotFoundException xx) {
      System.out.println(" No Categories Found ");
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  /**
   * Two-step selection in which the chosen package narrows the class choice; a null from either
   * step returns without output. Existence is asked of the metadata store by class name, unlike
   * classFileExists, which asks the classloader.
   */
  private void objectExist() {
    String packageName = selectPackage();
    if (packageName == null)
      return ;

    String className = selectClass(packageName);
    if (className == null)
      return;

    System.out.println(className + " exists = " + metaAPI.metaObjectExists(className));
    pause();
  }

  /**
   * Reached from menu key 5. Existence here means this class's own loader can load the chosen
   * name; className is declared outside the try so the catch can print it.
   */
  private void classFileExists() {
    String className = null;
    try {
      String packageName = selectPackage();
      if (packageName == null)
        return ;

      className = selectClass(packageName);
      if (className == null)
        return;

      // A successful load falls through to report true; ClassNotFoundException reports false and
      // returns early.
      this.getClass().getClassLoader().loadClass(className);
    } catch (ClassNotFoundException xx) {
      System.out.println(className + " exists = " + false);
      pause();
      return;
    }

    System.out.println(className + " exists = " + true);
    pause();
  }

  /**
   * Rewrites every object of a package in three passes in fixed order: classes, then events, then
   * rules. A null list from classList, eventList or ruleList skips that pass. Only the class pass
   * repeats while updateClasses reports errors; the event and rule passes run once each.
   */
  private void regeneratePackage() {
    Vector classes;
    Vector events;
    Vector rules;

    String packageName = selectPackage();
    if (packageName == null)
      return ;

    Hashtable errorObjects = null;
    classes = classList(packageName);
    if (classes != null)
      errorObjects = updateClasses(classes, "OWClass");

    // Regenerate the classes again as long as errors are reported
    if (errorObjects != null) {
      while (errorObjects.size() > 0) {
        errorObjects = updateClasses(classes, "OWClass");
      }
    }

    events = eventList(packageName);
    if (events != null)
      updateClasses(events, "OWEvent");

    rules = ruleList(packageName);
    if (rules != null)
      updateClasses(rules, "OWRule");
  }

  /**
   * Walks the names in vector order, reads each object with getObject and writes it back with
   * updateObject. A null from getObject skips that name, while any exception prints its trace and
   * stops the remaining names through break. A new table is created on each call.
   */
  private static Hashtable updateClasses(Vector classes, String type) {
    Object obj;
    OWPrimDesc primDesc;
    Hashtable errorObjects = new Hashtable();

    Enumeration enumeration = classes.elements();
    while (enumeration.hasMoreElements()) {
      obj = enumeration.nextElement();
      try {
        // Each element is cast to String, so a non-String element throws ClassCastException, which
        // the catch turns into a trace and an early stop.
        System.out.println("Regenning " + type + " = " + (String)obj);
        primDesc = metaAPI.getObject((String)obj);
        if (primDesc != null)
          metaAPI.updateObject(primDesc);
      } catch (Exception ex) {
        ex.printStackTrace();
        break;
      }
    }
    return errorObjects;
  }

  /**
   * Lists the package's objects, each of which must implement IOWClassIdentity or the cast throws.
   * A null vector returns without a pause, while a printed listing or a not-found message both
   * pause.
   */
  private void getAllClasses() {
    Vector classes = null;
    try {
      String packageName = selectPackage();
      if (packageName == null)
        return ;

      classes = metaAPI.getAllObjects(packageName);
      if (classes == null)
        return;

      Enumeration enumeration = classes.elements();
      while (enumeration.hasMoreElements()) {
        IOWClassIdentity classObj = (IOWClassIdentity)enumeration.nextElement();
        // The runtime Java class name is passed through OWUtility.stripPkgNameFromClassName and
        // printed beside the metadata full class name from getFullClassName.
        String name = classObj.getClass().getName();
        name = OWUtility.stripPkgNameFromClassName(name);
        System.out.println(name + " classname --> " + classObj.getFullClassName());
      }
      pause();
    } catch (OWMANotFoundException xx) {
      System.out.println("<<<< None Found >>>>");
      pause();
    } catch (Exception ex) {
      ex.printStackTrace();
    }


  }


  /**
   * With no arguments the menu runs and the JVM exits before args[0] is read, so the indexing
   * below only happens when at least one argument exists. A first argument that matches no branch
   * falls through and main returns normally without output.
   */
  public static void main(String args[]) throws Exception {
    if (args.length < 1) {
      OWMain gui = new OWMain();
      System.out.println("metaapi.OWMain:" +
                         "Classloader = " +
                         gui.getClass().getClassLoader().getClass().getName());
      gui.runInteractive();
      System.out.flush();
      System.exit(0);
    }


    String opt = args[0] ;

    if (opt.equals(INTERACTIVE_OPT)) {
      new OWMain().runInteractive();
      System.out.flush();
      System.exit(0);
    } else if (opt.equals(HELP)) {
      displayGeneralHelp();
      System.out.flush();
      System.exit(0);
    } else if (opt.equals("-dbInit")) {
      String file = null;
      // The import file for -dbInit is optional; without args[1], dbInit seeds the base data but
      // skips the import step.
      if (args.length > 1) {
        file = args[1];
      }
      dbInit(file);
      System.exit(0);
    }
    // One instance serves the remaining branches for validateSecurity, which each pass the JVM
    // user.name property and an empty string.
    OWMain gui = new OWMain();
    String packageName = null;

    if (opt.equals(ADD_PKG)) {
      if (args.length < 2) {
        System.out.println("Usage: java OWMain " +
                           ADD_PKG + " packageName <packageDesc> <password>");
        System.out.flush();
        System.exit(0);
      }
      String name = args[1];
      // The description defaults to a placeholder and is taken from args[2] when exactly three
      // arguments are given; with four, the branch after the client is built also takes args[2]
      // and prints the added-package message.
      String desc = new String("No desc supplied");
      if (args.length == 3)
        desc = args[2];

      gui.validateSecurity((String)System.getProperties().get("user.name"),
                           "");
      // Local client that shadows the static metaAPI field for this branch.
      OWMetaAPIClient metaAPI = new com.obviro.core.metaapi.OWMetaAPIClient();
      if (args.length ==
          4) {
        desc = args[2];
        System.out.println("Added package named '" + name + "'...");
      }
      metaAPI.addPackage(name, desc, 0L);
      System.out.flush();
      System.exit(0);
    } else if (opt.equals(DELETE_PKG)) {
      if (args.length < 2) {
        System.out.println("Usage: java OWMain " +
                           DELETE_PKG + " packageName <password>");
        System.out.flush();
        System.exit(0);
      }
      System.out.println("Running " + DELETE_PKG);
      String name = args[1];
      gui.validateSecurity((String)System.getProperties().get("user.name"),
                           "");
      OWMetaAPIClient metaAPI = new com.obviro.core.metaapi.OWMetaAPIClient();
      metaAPI.deleteObject(name);
      System.out.println(DELETE_PKG + " deleted pacakge named " + "'" + name +
                         "'");
      System.out.flush();
      System.exit(0);
    } else if (opt.equals(ADD_CAT)) {
      // A missing name prints usage and returns from main, rather than exiting as the -addPkg and
      // -delPkg branches do.
      if (args.length < 2) {
        System.out.println("Usage: java OWMain " + ADD_CAT + " categoryName <categoryDesc> <password>");
        return;
      }

      String name = args[1];
      String desc = new String("No desc supplied");
      if (args.length == 3)
        desc = args[2];
      gui.validateSecurity((String)System.getProperties().get("user.name"),
                           "");
      OWMetaAPIClient metaAPI = new com.obviro.core.metaapi.OWMetaAPIClient();
      metaAPI.addCategory(name, desc);
      System.out.flush();
      System.exit(0);
    } else if (opt.equals(GET_PKGS)) {
      System.out.println("Running " + GET_PKGS);
      gui.validateSecurity((String)System.getProperties().get("user.name"),
                           "");
      // Unlike the neighbouring branches, this assigns the static field rather than a local.
      metaAPI = new com.obviro.core.metaapi.OWMetaAPIClient();
      OWPackage owp;
      Enumeration enumeration = metaAPI.getPackageNamesAsVector().elements();
      while (enumeration.hasMoreElements()) {
        owp = metaAPI.getPackage((String)enumeration.nextElement());
        System.out.println("Package Name = " + owp.getPackageName());
        System.out.println("Package Desc = " + owp.getPackageDesc());
      }
      System.out.println(GET_PKGS + " finished");
      System.out.flush();
      System.exit(0);
    } else if (opt.equals(GET_ALL_OBJECTS)) {
      if (args.length < 2) {
        System.out.println("Usage: java OWMain " +
                           GET_ALL_OBJECTS + " <packageName> <password>");
        return;
      }
      System.out.println("Setting Package to " + args[1]);
      packageName = args[1];
      System.out.println("Running getAllClasses test");
      gui.validateSecurity((String)System.getProperties().get("user.name"),
                           "");

      OWMetaAPIClient metaAPI = new com.obviro.core.metaapi.OWMetaAPIClient();
      Vector classes = null;
      try {
        // An OWException from the lookup prints its trace and exits with status 0 before the
        // listing is reached.
        classes = metaAPI.getAllObjects(packageName);
      } catch (OWException ex) {
        ex.printStackTrace();
        System.out.flush();
        System.exit(0);
      }
      Enumeration enumeration = classes.elements();
      while (enumeration.hasMoreElements()) {
        Object obj = enumeration.nextElement();
        System.out.println("ClassName" + ((IOWClassIdentity)obj).getFullClassName());
      }
      System.out.println("getAllOWClasses test finished");
      System.out.flush();
      System.exit(0);
    } else if (opt.equals(ADD_REF)) {
      if (args.length < 1) {
        System.out.println("Usage: java OWMain " +
                           ADD_REF + " ");
        System.out.flush();
        System.exit(0);
      }
      System.out.println("Adding Ref - Int Object");
      gui.validateSecurity((String)System.getProperties().get("user.name"),
                           "");
      System.out.println("Adding Ref - Int Object finished");
      System.out.flush();
      System.exit(0);
    }

  }

  /**
   * Seeds a store in order: two fixed packages through the two-argument addPackage, the NONE
   * category, then security data from OWSecuritySeeder, and finally, when a file is given, an
   * instance import through OWBOMImporterClient. Any exception from these steps, apart from a
   * duplicate on import, is printed as a trace and the method returns, after which main exits with
   * status 0.
   */
  private static void dbInit(String file) {
    try {
      OWMain gui = new OWMain();
      gui.validateSecurity((String)System.getProperties().get("user.name"), "");
      OWMetaAPIClient metaAPI = new com.obviro.core.metaapi.OWMetaAPIClient();
      metaAPI.addPackage("com.obviro.tablenumseed",
                         "com.obviro.tablenumseed package");
      metaAPI.addPackage("com.obviro.common.images", "image package");
      metaAPI.addCategory("NONE", "No Category assigned");


      // Runs after the packages and the NONE category are added and before any instance import.
      com.obviro.core.security.OWSecuritySeeder.seedAll();

      if (file != null) {
        try {
          com.obviro.core.bom.OWBOMImporterClient bomImporter =
              new com.obviro.core.bom.OWBOMImporterClient(
                  "com.obviro.cntl_dbase",
                  "com.obviro.cntl_server");
          bomImporter.importInstancesFromFile(file);
        } catch (com.obviro.core.bom.OWBOMDupAddObjectException ex) {
          System.out.println("The Objects to be Imported already exist in the database.");
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
