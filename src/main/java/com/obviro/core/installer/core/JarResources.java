package com.obviro.core.installer.core;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads entries from one jar or zip file by entry path. Each call opens and closes the archive
 * itself, so no file handle is kept between calls.
 */
public class JarResources {

  // *******************************************************************************
  // Private Class Fields
  // *******************************************************************************

  /* Jar Resource Instance */
  private static JarResources jarResourceInstance = null;

  /* external jar file name */
  private String jarFileName;


  /* ########################################################################## */
  /* ###                                                                    ### */
  /* ###                       CONSTRUCTOR                                  ### */
  /* ###                                                                    ### */
  /* ########################################################################## */

  /*
   * Creates a JarResources for the given jar, normalizing its path separators,
   * and registers it as the shared instance.
   *
   * @param jarFileName a jar or zip file
   */
  protected JarResources(final String jarFileName) {
    // The newest instance replaces any earlier one here. getInstance returns null until one has
    // been constructed.
    jarResourceInstance = this;
    // Both separator kinds become the platform one, e.g. "lib\a/b.jar" becomes "lib/a/b.jar" on
    // Unix-like systems.
    this.jarFileName = jarFileName.replace('\\', File.separatorChar);
    this.jarFileName = this.jarFileName.replace('/', File.separatorChar);
  }


  /* ########################################################################## */
  /* ###                                                                    ### */
  /* ###                         GETTERS / SETTERS                          ### */
  /* ###                                                                    ### */
  /* ########################################################################## */

  /*
   * Gets Jar Resource Instance
   * @return [JarResources] singleton instance of {@link JarResources}
   */
  public static JarResources getInstance() {
    return jarResourceInstance;
  }


  /**
   * Gets the JarPath internal class variable
   * <p>
   *
   * @return this.jarFileName
   */
  public String getJarPath() {
    return jarFileName;
  }


  /**
   * Determines if the Zip / Ja file contains a particular Entry
   * <p>
   *
   * @param inEntryPath full path to zip within jar
   * @return TRUE / FALSE whether entry exists in this.jarFileName
   */
  public boolean contains(String inEntryPath) {
    /* Invalid Entry Path - return False */
    if (inEntryPath == null || inEntryPath.trim().equals("")) {
      return false;
    }


    boolean res = false;
    ZipFile zf = null;
    try {
      // Any failure opening or reading the archive, such as a missing jar, is reported as false
      // rather than thrown.
      zf = new ZipFile(jarFileName);
      // Entry names use the zip's own '/' form, not the platform separator.
      res = zf.getEntry(inEntryPath) != null;
    } catch (Exception e) {
      res = false;
    } finally {
      try {
        if (zf != null) {
          zf.close();
        }
      } catch (IOException e1) {
        /* Do Nothing!!! */
      }
    }
    return res;
  }


  /**
   * Extracts the bytes of a resource from a Jar / Zip File
   * <p>
   *
   * @param inEntryPath of file within jar
   * @return byte array containing contents of inEntryPath
   */
  public byte[] getResource(final String inEntryPath) {
    // A missing entry or an unreadable archive leaves buffer null. Errors are printed, not thrown.
    ZipFile zf = null;
    byte[] buffer = null;
    try {
      zf = new ZipFile(jarFileName);
      ZipEntry entry = zf.getEntry(inEntryPath);
      InputStream in = zf.getInputStream(entry);
      // The size comes from the entry header. An unknown size (-1) makes the allocation below
      // fail, which also yields null.
      int bufferSize = (int) entry.getSize();
      buffer = new byte[bufferSize];
      int bytesRead = 0;
      int currPos = 0;
      int bytesLeft = bufferSize - currPos;
      // read may return fewer bytes than asked, so this loops until the buffer is full or the
      // stream ends. For example, a 10000-byte entry may arrive as 8192 then 1808.
      while (bytesLeft > 0 && (bytesRead = in.read(buffer, currPos, bytesLeft)) != -1) {
        currPos += bytesRead;
        bytesLeft = bufferSize - currPos;
      }
      // If reading fails, this stream is left to zf.close(), which also closes streams opened from
      // the archive.
      in.close();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (zf != null) {
          zf.close();
        }
      } catch (IOException e1) {
        /* Do Nothing! */
      }
    }
    return buffer;
  }


  /**
   * Reads the contents of inEntryPath from a Zip / Jar & saves with the same name inside inDestFolder
   * <p>
   *
   * @param inEntryPath  full path to zip within jar
   * @param inDestFolder folder to extract inEntryPath to
   * @return {@link File} extracted Zip File / Path
   * @throws IOException see {@link #saveToFile(String, String, String, boolean)}
   */
  public File saveToFile(String inEntryPath, String inDestFolder) throws IOException {
    return saveToFile(inEntryPath, inDestFolder, null, false);
  }


  /**
   * Reads the contents of inEntryPath from a Zip / Jar & saves with inDestFileName inside inDestFolder
   * <p>
   *
   * @param inEntryPath    full path to zip within jar
   * @param inDestFolder   folder to extract inEntryPath to
   * @param inDestFileName to save to
   * @return {@link File} extracted Zip File / Path
   * @throws IOException see {@link #saveToFile(String, String, String, boolean)}
   */
  public File saveToFile(String inEntryPath, String inDestFolder, String inDestFileName) throws IOException {
    return saveToFile(inEntryPath, inDestFolder, inDestFileName, false);
  }


  /**
   * Reads the contents of inEntryPath from a Zip / Jar & saves with inDestFileName inside inDestFolder
   * <p>
   * If the destination file exists and inOverwriteFile is set, it will create a backup copy & overwrite it
   * <p>
   * Overwritten Files are backed up as <EXISTING_FILENAME>.bak
   * <p>
   *
   * @param inEntryPath     full path to zip within jar
   * @param inDestFolder    folder to extract inEntryPath to
   * @param inDestFileName  to save to
   * @param inOverwriteFile TRUE / FALSE whether to back up an existing file before replacing it
   * @return {@link File} extracted Zip File / Path
   */
  public File saveToFile(String inEntryPath, String inDestFolder, String inDestFileName, boolean inOverwriteFile) throws
    IOException {
    File res = null;

    // An empty entry is treated the same as a missing one, so zero-byte resources cannot be
    // extracted.
    byte[] resource = getResource(inEntryPath);
    if (resource == null || resource.length <= 0) {
      throw new IOException("Cannot find resource \"" + inEntryPath + "\" in jar \"" + jarFileName + "\"");
    }

    // One trailing slash is dropped so the joined path has a single separator. For example,
    // "C:\out\" becomes "C:/out", then "C:\out" on Windows.
    inDestFolder = inDestFolder.replace('\\', '/');

    /* remove the ending character */
    if (inDestFolder.endsWith("/")) {
      inDestFolder = inDestFolder.substring(0, inDestFolder.length() - 1);
    }

    inDestFolder = inDestFolder.replace('/', File.separatorChar);
    /* make the destination folder (a new user root has no temp folder yet) */
    new File(inDestFolder).mkdirs();
    // Entry names always use '/', so the text after the last one is the file name. With no slash,
    // -1 + 1 keeps the whole name.
    int lastSlash = inEntryPath.lastIndexOf("/");
    /* use the name of the file from inEntryPath */
    String outFileName = inEntryPath.substring(lastSlash + 1);

    /* if inDestFileName name is defined - use it */
    if (inDestFileName != null && !inDestFileName.trim().equals("")) {
      // A non-blank inDestFileName replaces the name taken from the entry.
      outFileName = inDestFileName;
    }

    /* full path to destination file */
    String outEntryPath = inDestFolder + File.separator + outFileName;

    /* if need to overwrite file, use "temp" extension and change it name later */
    boolean usingTempFile = false;
    File outFile = new File(outEntryPath);
    String writePathSuffix = ".tmp";
    // For target "out/a.jar", data is first written to "out/a.jar.tmp" and the old file is kept as
    // "out/a.jar.bak".
    String tempFileName = outEntryPath + writePathSuffix;
    String targetFileBakExt = ".bak";
    String targetFileBakFilePath = outEntryPath + targetFileBakExt;
    /* path the resource is actually written to */
    String writePath = outEntryPath;

    /* If File Already Exists AND we are overwriting that file */
    if (outFile.exists() && inOverwriteFile) {
      /* we cannot write to the file */
      if (!outFile.canWrite()) {
        throw new IOException("Cannot overwrite file \"" + outEntryPath + "\" (Access Denied)");
      }
      // Only an existing file with the flag set goes through the temp file. Otherwise the target
      // is written in place, replacing any existing file without a backup.
      usingTempFile = true;
      /* set the write path to the tempFile name */
      writePath = tempFileName;
    }

    try {
      int bytesRead = 0;
      byte[] buffer = new byte[4 * 1024];

      if (resource == null || resource.length <= 0) {
        resource = getResource(inEntryPath);
      }

      InputStream in = new ByteArrayInputStream(resource);
      FileOutputStream out = new FileOutputStream(writePath);
      while ((bytesRead = in.read(buffer)) != -1) {
        out.write(buffer, 0, bytesRead);
      }
      out.close();
      in.close();
    } catch (IOException ex) {
      throw ex;
    }

    if (usingTempFile) {
      File tempFile = new File(writePath);
      /* if we are overwriting a file  - need to back it up as .bak file */
      if (inOverwriteFile) {
        File oldBackupFile = new File(targetFileBakFilePath);
        /* if bak file exists - remove it */
        if (oldBackupFile.exists()) {
          // File.renameTo does not replace an existing target on every platform, so an older .bak
          // is deleted first.
          boolean delBackupFile = oldBackupFile.delete();
          if (!delBackupFile) {
            throw new IOException("Error deleting \"" + targetFileBakFilePath + "\"");
          }
        }
        /* rename the original file to *.bak */
        if (!outFile.renameTo(new File(targetFileBakFilePath))) {
          tempFile.delete();
          throw new IOException("Error renaming \"" + outEntryPath + "\" to \"" + targetFileBakFilePath + "\"");
        }
        // The original must move to .bak before the temp file can take its name.
        if (!tempFile.renameTo(new File(outEntryPath))) {
          new File(targetFileBakFilePath).renameTo(outFile);
          throw new IOException("Error renaming \"" + writePath + "\" to \"" + outEntryPath + "\"");
        }
      } else {
        /* delete the original file */
        if (outFile.delete()) {
          /* rename the temp file to not have the .tmp extension */
          tempFile.renameTo(new File(outEntryPath));
        } else {
          /* Could Not Delete the Original File we Wanted to Overwrite */
          tempFile.delete();
          throw new IOException("Error deleting \"" + outFile.getAbsolutePath() + "\"");
        }
      }
    }
    // The returned path is always the final target, never the temp file.
    res = new File(outEntryPath);
    return res;
  }


  /* *******************************************************************************
   * Private Methods
   * ******************************************************************************* */

  /** dumpZipEntry - Dumps a zip entry into a string */
  private String dumpZipEntry(ZipEntry inZipEntry) {
    StringBuffer buffer = new StringBuffer();
    if (inZipEntry.isDirectory()) {
      buffer.append("d ");
    } else {
      buffer.append("f ");
    }

    if (inZipEntry.getMethod() == ZipEntry.STORED) {
      buffer.append("stored   ");
    } else {
      buffer.append("defalted ");
    }

    buffer.append(inZipEntry.getName());
    buffer.append("\t");
    buffer.append("" + inZipEntry.getSize());
    if (inZipEntry.getMethod() == ZipEntry.DEFLATED) {
      buffer.append("/" + inZipEntry.getCompressedSize());
    }
    return buffer.toString();
  }

}
