package com.obviro.core.installer.actions;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarEntry;

/**
 * CopyAction is responsible for copying files either from the local system or from resources within
 * the installer module (ddp). There are several variants of the copy action performed depending on
 * the location and attributes defined. The type of 'copy' performed is determined based on the
 * 'location' invoked within the 'copy' action.
 */
public class CopyAction extends AActionDef {
  /**
   * provides a constant indicator of the type of action being executed.
   */
  private static final String ACTION_NAME = "copy";

  /**
   * ************************************************************************************************
   * ** CopyAction constructors.
   * *************************************************************************************
   * ***********
   */
  /**
   * Creates the CopyAction object with an empty constructor.
   */
  public CopyAction() {
    super(CopyAction.ACTION_NAME, null, null, false);
  }

  /**
   * The constructor for creating new CopyAction.
   * @param installer
   *          Defines the reference to the installer.
   */
  public CopyAction(final IInstaller installer) {
    super(CopyAction.ACTION_NAME, null, installer, false);
  }

  /**
   * Creates a new CopyAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   */
  public CopyAction(final IActionDef actionDef, final IInstaller installer) {
    super(CopyAction.ACTION_NAME, actionDef, installer, false);
  }

  /**
   * Creates a new CopyAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   * @param background
   *          Defines true to perform the action in the background.
   */
  public CopyAction(final IActionDef actionDef, final IInstaller installer, final boolean background) {
    super(CopyAction.ACTION_NAME, actionDef, installer, background);
  }

  /**
   * Executes the action.
   * @param action
   *          Defines the action definition.
   * @return
   *          Returns true if action performed successfully.
   */
  @Override
  public boolean performAction(final AbstractAction action) {
    /** skip checking when from is set to the help printout. */
    if (action.getAttributeValue("from").startsWith("help")) {
      // The from attribute must be present, since it is read before any null check. Values
      // starting with "help" skip the action before the OS and install-type checks.
      return true;
    }
    /** set up the variables to execute the action with. */
    String from =
        InstallerUtils.replaceProperties(action.getAttributeValue("from"));
    String installType =
        InstallerUtils.replaceProperties(action.getAttributeValue("installtype"));
    String to = InstallerUtils.replaceProperties(action.getAttributeValue("to"));
    String location = InstallerUtils.replaceProperties(
        action.getAttributeValue("location"));
    String perms =
        InstallerUtils.replaceProperties(action.getAttributeValue("perms"));
    if ((perms != null) && (perms.length() >= 0)) {
      perms = OWStringUtility.stripCharFromString(perms, ' ');
    }
    // A missing overwrite attribute means true. Otherwise only "true", in any letter case, gives
    // true, and every other value gives false.
    String overwriteValue = InstallerUtils.replaceProperties(action.getAttributeValue("overwrite"));
    /** set to true if overwriteValue is empty. */
    boolean overwrite = ((overwriteValue == null) ? true
        : new Boolean(overwriteValue).booleanValue());
    // A blank or missing location means "ddp". Any value other than "ddp" or "local" copies
    // nothing and returns true.
    String copyLocation = (((location == null) || location.trim().equals("")) ? "ddp"
        : location);
    String destPath = InstallerUtils.expandPath(to);
    // Text after the last '/': "conf/app.xml" gives "app.xml", and a value with no '/' is used
    // whole.
    String fileName = from.substring(from.lastIndexOf("/") + 1);

    /** determine whether to execute action based on the set operating systems. */
    if (!InstallerUtils.validateActionExecution(action)) {
      return true;
    }

    /** determine whether to execute action based on install type. */
    if (!InstallerUtils.isInstallAllowed(action)) {
      return true;
    }
    /** begin executing the action. */
    start();
    /** validate perms value */
    if (perms != null) {
      /** ensures that only one &quot;-&quot; / &quot;+&quot; / &quot;=&quot; exists in the perms. */
      if ((OWStringUtility.count(perms, "-") != 1)
          && (OWStringUtility.count(perms, "+") != 1)
          && (OWStringUtility.count(perms, "=") != 1)) {
        // Same rules as ChmodAction. One of -, + or = must occur exactly once and not at either
        // end, so "a+x" passes and "+x" fails.
        traceLog("WARNING: Invalid parameter -- incorrect 'perms' value.");
        return exit(false);
      }
      else {
       /** ensures that the character is not in the first or last positions. */
        if (((OWStringUtility.count(perms, "-") == 1)
            && ((perms.indexOf("-") <= 0) || (perms.indexOf("-") >= (perms.length() - 1))))
            || ((OWStringUtility.count(perms, "+") == 1)
                && ((perms.indexOf("+") <= 0) || (perms.indexOf("+") >= (perms.length() - 1))))
            || ((OWStringUtility.count(perms, "=") == 1)
                && ((perms.indexOf("=") <= 0) || (perms.indexOf("=") >= (perms.length() - 1))))) {
          traceLog("WARNING: Invalid parameter -- incorrect 'perms' value.");
          return exit(false);
        }
      }
    }
    int madeWritable = 0;

    // Process differently based on where to copy from. Currently just from ddp
    // or local filesystem
    if (copyLocation.equals("ddp")) {
      traceLog("from: jar:file:/" + from);
      traceLog("to: " + destPath);
      traceLog("perms: " + ((perms != null) ? perms : "None"));
      traceLog("overwrite: " + overwrite);
      traceLog("location: " + copyLocation);
      traceLog("installtype: " + InstallerUtils.enumerateInstallType(installType));

      // returnVal stays true, so the error paths below that return it report success to the
      // caller.
      boolean returnVal = true;

      // These will be local file paths
      if ((from == null) || (destPath == null)) {
        traceLog("ERROR: Paths are not valid for ddp-local copy action.");
        return exit(returnVal);
      }

      // A directory entry in the DDP means a folder copy, otherwise a single file
      JarEntry je = installer.getJarFile().getJarEntry(from);
      if (je == null) {
        traceLog("ERROR: Could not locate file: '" + from + "' in ddp.");
        return exit(false);
      }

      String foundFile = je.getName();
      // A directory entry copies every entry beneath it; any other entry copies one file. In both
      // branches destPath must contain '/', and it is split at the first one, e.g. "C:/app/conf"
      // into "C:" and "app/conf".
      if (installer.getJarFile().getJarEntry(from).isDirectory() && (foundFile.startsWith(from))) {
      // We are doing a directory copy
      // First create the dir
      if (!InstallerUtils.createDirectory(destPath.substring(0, destPath.indexOf("/")),
          destPath.substring(destPath.indexOf("/") + 1))) {
        traceLog("ERROR: Could not create directory: '" + destPath + "'.");
        return exit(false);
      }


      // Now copy all files in the folder recursively
      Enumeration entries = installer.getJarFile().entries();
      JarEntry tmpEntry;
      while (entries.hasMoreElements()) {
        tmpEntry = (JarEntry) entries.nextElement();

        // Skip if it doesn't match it and the entry is the match
        if (!(tmpEntry.getName().startsWith(from)) || (tmpEntry.getName().equals(from))) {
          // Only entries strictly beneath from are copied. The directory entry itself is skipped.
          continue;
        }

        // Skip entries that would resolve outside of the destination directory
        if (!isWithinDirectory(destPath, tmpEntry.getName().substring(
            tmpEntry.getName().indexOf(from) + from.length()))) {
          // Entries whose remaining path resolves outside destPath, for example through "..", are
          // logged and skipped.
          traceLog("WARNING: Skipping entry '" + tmpEntry.getName()
              + "' outside of destination directory.");
          continue;
        }

        // If it is a directory, create it
        if (tmpEntry.isDirectory() && (OWStringUtility.count(tmpEntry.getName(), "/") > 1)) {
          // Directory entries are only created, never saved as files. With from "conf/", the entry
          // "conf/sub/" has two slashes and is created as "sub/".
          if (!InstallerUtils.createDirectory(destPath, tmpEntry.getName().substring(
              tmpEntry.getName().indexOf(from) + from.length()))) {
          }
          continue;
        }

        // At this point we know it's a file
        // Make it writable if it already exists and we want to overwrite
        String alteredPath = tmpEntry.getName().substring(tmpEntry.getName().indexOf(from)
            + from.length());
        // With from "conf/" and entry "conf/sub/a.xml", alteredPath is "sub/a.xml" and path is
        // "sub/". Both are appended to destPath, with a '/' added when destPath lacks one.
        String destDir = destPath.endsWith("/") ? destPath : destPath + "/";
        String path = alteredPath.substring(0, (alteredPath.lastIndexOf("/") + 1));
        String absAlteredPath = destDir + alteredPath;
        File otherEntry = new File(absAlteredPath);

        // Possibly make it writable
        if (!tmpEntry.isDirectory()) {
          // An existing read-only target is made writable only when overwrite is true.
          // madeWritable records that it must be made read-only again after the save.
          if (otherEntry.exists() && !otherEntry.canWrite() && overwrite) {
            if (chmod(otherEntry.getAbsolutePath(), installType, 0)) {
              madeWritable = 1;
            }
            else {
              madeWritable = 0;
            }
          }

          File file = null;
          IOException ioe = null;

          try {
            file = installer.getJarResource().saveToFile(tmpEntry.getName(), destDir + path);

            if (perms != null) {
              // A String third argument selects the private overload that applies perms. The
              // inherited int overload only toggles write access.
              chmod(file.getAbsolutePath(), perms, installType);
            }
          }
          catch (IOException e) {
            traceLog("ERROR: Could not write file '" + otherEntry.getAbsolutePath() + "'.");
            ioe = e;
            ioe.printStackTrace();
            return exit(false);
          }
            if (madeWritable == 1) {
              // make it read-only again
              chmod(otherEntry.getAbsolutePath(), installType, 1);
              madeWritable = 0;
            }
            if ((file == null) || !file.exists()) {
              traceLog("ERROR: Could not write file '" + otherEntry.getAbsolutePath() + "'.");
              return exit(returnVal);
            }
          }
        }
      }
      else {
        // We're dealing with a single file. Handle it
        File dest = null;

        // First create dir
        if (!InstallerUtils.createDirectory(destPath.substring(0, destPath.indexOf("/")),
            destPath.substring(destPath.indexOf("/") + 1))) {
          traceLog("ERROR: Could not create directory: '" + destPath + "'.");
          return exit(false);
        }

        // Checks the file the save will replace: destPath plus the name after the last '/' in
        // from.
        File otherEntry = new File(destPath + File.separator + fileName);
        if (otherEntry.exists() && !otherEntry.canWrite() && overwrite) {
          madeWritable = chmod(otherEntry.getAbsolutePath(), installType, 0)
              ? 1 : 0;
        }

        File file = null;
        IOException ioe = null;

        try {
          file = installer.getJarResource().saveToFile(from, destPath);

          if (perms != null) {
            chmod(file.getAbsolutePath(), perms, installType);
          }
        }
        catch (IOException e) {
          // Read-only is restored before returning, so a failed save leaves the existing file's
          // permissions as they were found.
          traceLog("ERROR: Could not write file '" + from + "'.");
          ioe = e;

          // Set back to read-only if necessary
          if (madeWritable == 1) {
            // make it read-only again
            chmod(otherEntry.getAbsolutePath(), installType, 1);
            madeWritable = 0;
          }

          return exit(false);
        }

        // Set back to read-only if necessary
        if (madeWritable == 1) {
          // make it read-only again
          chmod(otherEntry.getAbsolutePath(), installType, 1);
          madeWritable = 0;
        }

        if ((file == null) || !file.exists()) {
          traceLog("ERROR: Could not write file '" + from + "'.");
          return exit(returnVal);
        }
      }
    } // end if(copyLocation.equals("ddp"))
    else if (copyLocation.equals("local")) {
      if ((from == null) || (destPath == null)) {
        traceLog("ERROR: Paths are not valid for local-local copy action.");
        return exit(true);
      }
      String filePath = InstallerUtils.expandPath(from);
      traceLog("from: " + filePath);
      traceLog("to: " + destPath);
      traceLog("perms: " + ((perms != null) ? perms : "None"));
      traceLog("overwrite: " + overwrite);
      traceLog("location: " + copyLocation);
      traceLog("installtype: " + InstallerUtils.enumerateInstallType(installType));

      File source = new File(filePath.replace('/', File.separatorChar));
      // A missing or unreadable source ends the action as a success without logging an error.
      if (!source.exists() || !source.canRead()) {
        return exit(true);
      }

      /**
       * determine the destination file path.
       */
      int idx = destPath.lastIndexOf("/");
      // A destPath ending in '/' keeps the source name, so "/opt/app/" becomes "/opt/app/a.xml".
      // Otherwise the last segment names the copy: "/opt/app/b.xml" splits into directory
      // "/opt/app/" and file "b.xml".
      String newFile = destPath;
      if (newFile.endsWith("/")) {
        newFile = newFile + fileName;
      }
      else {
        String tmpdest = destPath.substring(idx + 1);
        destPath = destPath.substring(0, idx + 1);
        newFile = destPath + tmpdest;
      }
      if (!InstallerUtils.createDirectory(destPath.substring(0, destPath.indexOf("/")),
          destPath.substring(destPath.indexOf("/") + 1))) {
        traceLog("ERROR: Could not create directory: '" + destPath + "'.");
        return exit(true);
      }
      File dest = new File(newFile.replace('/', File.separatorChar));
      /**
       * If dest is not writable, set it to read-write temporarily.
       */
      if (dest.exists() && !dest.canWrite() && overwrite) {
        madeWritable = chmod(dest.getAbsolutePath(), installType, 0)
            ? 1 : 0;
      }
      boolean status = InstallerUtils.copyFile(source, dest);

      // Perms and the read-only restore run before the copy status is checked, so both happen even
      // when the copy fails.
      if (perms != null) {
        chmod(dest.getAbsolutePath(), perms, installType);
      }

      /**
       * If previously read-only, set it back to read-only.
       */
      if (madeWritable == 1) {
        chmod(dest.getAbsolutePath(), installType, 1);
        madeWritable = 0;
      }

      if (!status) {
        return exit(false);
      }
    } // end else if(copyLocation.equals("local"))
    return exit(true);
  }

  /**
   * Applies perms to a fill based on the execution operating system and install type.
   * @param file
   *          The file system path to modify the permissions against.
   * @param perms
   *          The OS level permissions achieved by the command.
   * @param installType
   *          The list of supported types for the install operation.
   * @return
   *          Returns the result of the chmod action, or false if perms is null.
   */
  private boolean chmod(final String file, final String perms, final String installType) {
    // Unlike the inherited chmod, which takes 0 or 1, this overload passes perms through. Null
    // perms returns false and runs nothing.
    if (perms == null) {
      return false;
    }
    ChmodAction action = new ChmodAction(this, this.installer);
    OWAVPVector vector = new OWAVPVector();
    vector.add(new OWAttributeValuePair("file", file));
    vector.add(new OWAttributeValuePair("perms", perms));
    vector.add(new OWAttributeValuePair("installtype", installType));
    return action.performAction(new AbstractAction("chmod", vector));
  }

  /**
   * Determines whether a relative path resolves to a location inside the base directory.
   * @param base
   *          The base directory.
   * @param relative
   *          The path relative to the base directory.
   * @return
   *          Returns true if the resolved path is the base directory or lies beneath it.
   */
  private static boolean isWithinDirectory(final String base, final String relative) {
    try {
      // Canonical paths resolve ".." and symbolic links. The trailing separator on the prefix
      // stops "/opt/app2" from counting as inside "/opt/app". A path that cannot be resolved
      // counts as outside.
      String basePath = new File(base).getCanonicalPath();
      String targetPath = new File(base, relative).getCanonicalPath();
      String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
      return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }
    catch (IOException e) {
      return false;
    }
  }
}
