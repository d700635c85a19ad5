/*
 * Holds static helpers for blob data: reading a file's bytes, telling supported and standard image
 * types apart by extension, deriving a lowercase type from a file path, and building the error
 * text for a blob that cannot be found. Only standard image types turn into a user object, an
 * ImageIcon built from the blob's bytes; any other type throws.
 */
package com.obviro.common.utility;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.runtime.OWBlob;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class OWBlobUtility {

  private static Logger log = Logger.getLogger(OWBlobUtility.class);

  /**
   * All entries are lowercase, because isSupportedType lowercases its input before comparing
   * exactly.
   */
  public static String[] SUPPORTED_TYPES = new String[] { "gif", "jpg", "lx", "cef", "png", };
  public static String[] STANDARD_IMAGE_TYPES = new String[] { "gif", "jpg", "png", };

  public static byte[] getFileBytes(String path) throws Exception {

    OWFileReader rdr = new OWFileReader(path);
    return rdr.readAsBytes();

  }

  public static Object getUserObject(OWBlob blob) throws Exception {
    // Only gif, jpg and png give a user object; lx and cef are supported types but still throw
    // here.
    if (isStandardImageType(blob.getBlobType())) {
      return new ImageIcon(blob.getData());
    }
    throw new Exception("No user object defined for blob type : " + blob.getBlobType());
  }

  public static boolean isStandardImageType(String type) throws Exception {
    for (int i = 0; i < STANDARD_IMAGE_TYPES.length; i++) {
      // Comparison ignores case, so "PNG" matches "png".
      if (type.equalsIgnoreCase(STANDARD_IMAGE_TYPES[i])) {
        return true;
      }
    }
    return false;
  }

  public static boolean isSupportedType(String type) {
    String typeLower;
    // Null or empty input is rejected here instead of being passed to toLowerCase.
    if ((type == null) || (type.length() <= 0))
      return false;
    typeLower = type.toLowerCase();
    for (int i = 0; i < SUPPORTED_TYPES.length; i++) {
      if (typeLower.equals(SUPPORTED_TYPES[i])) {
        return true;
      }
    }
    return false;
  }

  public static String getBlobTypeFromFilePath(String filePath) throws Exception {

    if ((filePath == null) || (filePath.trim().length() == 0)) {
      return "";
    }

    int lastDot = filePath.lastIndexOf(".");
    // A dot at index 0 counts as no extension: ".gif" gives "", while "logo.GIF" gives "gif".
    if (lastDot <= 0) {
      return "";
    }

    return filePath.substring(lastDot + 1, filePath.length()).toLowerCase();
  }

  public static String getRuntimeBlobFindError(String blobName) {
    String msg = null;
    try {
      msg = OWMSGQuery.fetchMessageByNumberWithSubstitution(10001L, "com.obviro.apps.sce.blob", new String[] { blobName });
    } catch (Exception e) {
      msg = null;
      e.printStackTrace();
    }

    // Fixed text is used when the lookup throws or returns null, so callers always get a message.
    if (msg == null) {
      msg = "Blob (" + blobName + ") could not be found during design, may be locatable runtime - ERROR GETTING MSG";
    }

    return msg;
  }
}
