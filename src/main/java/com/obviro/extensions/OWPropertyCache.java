/*
 * Caches merged properties on disk together with a list of the source files and their
 * last-modified times, so a later run can reload the cached properties instead of scanning the
 * sources again. The constructor fixes two file paths under the temp directory, named per local
 * host IP. write stores the properties in one file and a comma-joined name,time list in the other.
 * isMatch parses that list and compares it with the caller's current file map, and read loads the
 * cached properties into a given object. The caller checks isMatch before read and calls write
 * after a fresh scan.
 */
package com.obviro.extensions;

import com.obviro.common.utility.OWIPUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class OWPropertyCache {

  /* Static Fields */
  private static final Logger log = Logger.getLogger(OWPropertyCache.class);
  /**
   * The single key in the file-list file; its value holds every source file name and timestamp as
   * one comma-separated string.
   */
  private static final String CACHED_PROP_FILES_PROPERTY_NAME = "com.obviro.cached.prop.file.info";

  /* Fields */
  private String cachePath = null;
  private String cacheFilesFileName = null;
  private String cachePropsFileName = null;

  /**
   * Constructor.
   */
  public OWPropertyCache(String subDirectory) {

    cachePath = System.getProperty("evbelix.home") + "/temp";
    if (subDirectory != null && subDirectory.length() > 0) {
      cachePath += "/" + subDirectory;
    }

    String localhostFileName = OWIPUtility.getLocalHostIP().replace('.', '_') + ".properties";
    cacheFilesFileName = cachePath + "/" + "owcachedpropfiles" + localhostFileName;
    cachePropsFileName = cachePath + "/" + "owcachedprops" + localhostFileName;

  }

  /**
   * Get the cache path.
   *
   * @return a String containing the cache path.
   */
  public String getPath() {
    return cachePath;
  }

  /**
   * Get the cache props filename.
   *
   * @return a String containing the cache props filename.
   */
  public String getPropsFileName() {
    return cachePropsFileName;
  }

  /**
   * The base files are a match if the cache file contains all of the property file name -- last
   * modification time combinations which exist in the map.
   *
   * @param files Map with key as filename, value as last midification date of filename
   * @return boolean true if all files match otherwise false
   */
  public boolean isMatch(Map files) {
    boolean match = false;

    // No properties file? Then not a match -- obviously
    if (new File(cachePropsFileName).exists()) {
      try {
        // Get base files and date info from cache files in order to check
        // against the jar files
        Map<String, Long> cachedFileInfo = new HashMap<String, Long>();
        Properties prop = new Properties();
        FileInputStream is = new FileInputStream(cacheFilesFileName);
        prop.load(is);
        is.close();

        // Get the cache key's value as a single string
        String delimitedString = prop.getProperty(CACHED_PROP_FILES_PROPERTY_NAME);

        // Turn the string into individual file info -- file name first
        // followed by last modified number (long)
        StringTokenizer tokenizer = new StringTokenizer(delimitedString, ",");

        // Drop all the file info into a map -- key is file name, value is
        // last
        // modified number
        while (tokenizer.hasMoreTokens()) {
          String filename = tokenizer.nextToken();
          // Tokens are consumed in name,time pairs, and a trailing name with no time is dropped.
          // For example, "a.properties,100,b.properties,200" yields {a.properties=100,
          // b.properties=200}. A non-numeric time throws NumberFormatException, which is caught
          // below as no match.
          if (tokenizer.hasMoreTokens()) {
            String lastModified = tokenizer.nextToken();
            cachedFileInfo.put(filename, new Long(lastModified));
          }
        }

        // If there isn't the same number of files in both sets, we don't
        // have
        // a match
        // Do a crude check on the same files by making sure that one set
        // of files
        // contains all keys in the other set.
        if (cachedFileInfo.keySet().containsAll(files.keySet())
            && cachedFileInfo.size() == files.size()) {
          // Reached only when the two key sets are identical, since containsAll plus equal size
          // rules out extra cached names. match starts true and every timestamp below must agree.
          match = true;

          // Matching pairs? Set match to false if there's a
          // file-lastmodified
          // date mismatch.
          Map.Entry entry = null;
          Iterator iterator = files.entrySet().iterator();
          while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            // The cached value is never null here because every key was checked as present; a null
            // or non-Long value in files throws and ends as false. For example, cached 100 against
            // current 150 gives a non-zero compareTo and stops the loop.
            if (((Long) entry.getValue())
                .compareTo(cachedFileInfo.get(entry.getKey())) != 0) {
              match = false;
              break;
            }
          }
        }
      } catch (Exception e) {
        // Any read or parse failure counts as a cache miss, so the caller falls back to a fresh
        // scan.
        e.printStackTrace();
        match = false;
      }
    }
    return match;
  }

  /**
   * Read's the cached property file into the properties object
   *
   * @throws IOException when unable to load the cache property file.
   */
  public void read(Properties properties) throws IOException {
    if (log.isTraceEnabled()) {
      log.trace("reading property cache - start");
    }
    // Throws an IOException if the properties file is absent; isMatch returning true means the
    // file existed when it was checked.
    FileInputStream is = new FileInputStream(cachePropsFileName);
    properties.load(is);
    is.close();
    if (log.isTraceEnabled()) {
      log.trace("reading property cache - finish");
    }
  }

  /**
   * Write a cache file which contains the information required to make a future cache check.
   *
   * <p>
   * A cached property file, which contains all of the mbean description properties, is also
   * created.
   * 
   * <p>
   * No validaiton or checks are made to determine whether or not the property file or files is
   * valid or whether a write failure occurs. It is the caller's responsibility to determine
   * whether or not the write was successful.
   *
   *
   * @param properties {@link Properties} objects contains name-value pairs of mbean description
   *        information.
   * @param files {@link Map} contains name-value pairs, where name is the filename of the property
   *        document and value is the last date modified.
   */
  @SuppressWarnings("unchecked")
  public void write(Properties properties, Map files) {

    if (log.isTraceEnabled()) {
      log.trace("writing property cache - start");
    }

    try {
      // Write out all of the property values found into the property cache file
      FileOutputStream os = new FileOutputStream(cachePropsFileName);
      // The properties are stored before the file list, and isMatch needs both files to report a
      // match.
      properties.store(os, null);
      os.close();

      // Write the base file names and date info to the cache file in order to
      // be
      // checked against the individual scan property files. If they don't
      // match,
      // we scan the property documents/files again. If they do match, load
      // the
      // properties
      // from the cache into the descriptor maps
      StringBuffer delimited = new StringBuffer(2000);
      Iterator itr = files.entrySet().iterator();
      Map.Entry entry = null;
      char delim = ',';

      while (itr.hasNext()) {
        entry = (Map.Entry) itr.next();
        // The comma goes only between entries, so two files give "a,100,b,200", the pair layout
        // that isMatch parses.
        if (delimited.length() > 0) {
          delimited.append(delim);
        }
        // Keys must be String and values Long. Any other type throws ClassCastException, which the
        // outer catch swallows after the properties file has already been written.
        delimited.append((String) entry.getKey()).append(delim).append((Long) entry.getValue());
      }

      Properties prop = new Properties();
      prop.setProperty(CACHED_PROP_FILES_PROPERTY_NAME, delimited.toString());

      os = new FileOutputStream(cacheFilesFileName);
      prop.store(os, null);
      os.close();

    } catch (Exception e) {
      // Capture, but don't do anything with this exception. We simply
      // won't have the cache.
      e.printStackTrace();
    }

    if (log.isTraceEnabled()) {
      log.trace("writing property cache - finish");
    }
  }
}
