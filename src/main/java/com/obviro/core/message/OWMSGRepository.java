/*
 * Keeps a singleton map from bundle key to a map of message texts keyed by "category.number", and
 * answers lookups by walking a locale's bundle keys from most specific to base. Bundles fill
 * lazily. When a locale's most specific key is absent, getMessage calls loadFromCache.
 * loadFromCache first obtains the outer map, taking it from the local cache MBean on an active
 * server or creating a new one otherwise. It then reads each missing key's "<key>.properties" file
 * from the cache directory, or records the key with a null bundle. save rewrites the cache
 * directory from the map, drops bundles that are not among the default locale's keys, and
 * republishes the map to the local cache on a server.
 */
package com.obviro.core.message;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.mbeans.IOWLocalCacheMBean;
import com.obviro.mbeans.OWLocalCacheMBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class manages a repository of messages organized into
 *  <i>bundles</i>. Each bundle contains all of the messages
 *  translated into a particular locale (foreign tranlsation).
 */
public class OWMSGRepository {

  /**
   * Category and key under which the outer bundle map is shared through the local cache MBean.
   */
  private static final String SERVER_CACHE_CATEGORY = "OWMSGS";
  private static final String SERVER_CACHE_KEY      = "MSG_BUNDLES";
  /**
   * Last directory name of the cache directory, shared by save and load.
   */
  private static final String TEMP_DIR_STR          = "msgs";
  /**
   * Joins category and number into a lookup key, for example "RC_PRINTER.100".
   */
  private static final String MSG_DELIM_STR         = ".";

  private static Logger    log      = Logger.getLogger( OWMSGRepository.class );
  /**
   * Created once by getInstance and reused afterwards.
   */
  private static OWMSGRepository   instance = null;

  /**
   * Hash Map of Hash Maps of messages. Each Hash Map of messages
   *  is a bundle. The bundles are identified by  the translation key.
   */
  private HashMap bundles = null;

  /**
   * Private so that instances come only from getInstance.
   */
  private OWMSGRepository() { }

  /**
   * Prints a few sample lookups, then times 100,000 repository lookups, 100,000 OWMSGQuery lookups
   * and 100,000 system property reads.
   */
  public static void main(String[] args)
  {
    try
    {
      OWMSGRepository rep = OWMSGRepository.getInstance( true );
      System.out.println("Default Locale:\n" + OWMSGLocale.getDefault().toString());
      System.out.println();

      System.out.println( "RC_POLLING.5: " +
          rep.getMessage("RC_POLLING", 5 ));
      System.out.println( "com.obviro.core.security.1: " +
          rep.getMessage( "com.obviro.core.security",1 ));
      System.out.println( "com.obviro.redcell.ddi.common.2: " +
          rep.getMessage( "com.obviro.redcell.ddi.common",2 ));
      System.out.println( "RC_PRINTER.100: " +
          rep.getMessage("RC_PRINTER", 100) );
      System.out.println( "FOO.15: " +
          rep.getMessage("FOO", 15) );


      String cat  = "com.obviro.redcell.ddi.common";
      long   num  = 2;

      String sysCat = "RC_PRINTER";
      long   sysNum = 100;

      //------> Fetch test -----------------------------------------------------

      System.out.println("Starting performance test (OWMSGRepository): 100,000 iterations...");
      long start = System.currentTimeMillis();

      for (int i=0; i<100000; i++)
        rep.getMessage(cat, num, null);

      long elapsed = System.currentTimeMillis() - start;

      System.out.println("Test completed in " + elapsed + "ms");
      // Expects a non-null bundle under "msgs_en". If it is absent, size() throws, and the catch
      // below prints the stack trace.
      System.out.println("en messages size: " + ((HashMap)rep.bundles.get(OWMSGLocale.createBundleKey("en", null, null))).size());
      System.out.println();

      //------> Utility fetch test -----------------------------------------------------
      System.out.println("Starting performance test (OWMSGQuery): 100,000 iterations...");
      start = System.currentTimeMillis();

      for (int i=0; i<100000; i++)
        OWMSGQuery.fetchMessageByNumber(num, cat);

      elapsed = System.currentTimeMillis() - start;

      System.out.println("Test completed in " + elapsed + "ms");
      System.out.println();

      //------> System properties test -----------------------------------------------------

      System.out.println("Starting performance test (Properties): 100,000 iterations...");
      start = System.currentTimeMillis();

      for (int i=0; i<100000; i++)
        System.getProperty(sysCat + "." + sysNum);

      elapsed = System.currentTimeMillis() - start;

      System.out.println("Test completed in " + elapsed + "ms");
      System.out.println("properties size: " + System.getProperties().size());

    }
    catch ( Exception ex )
    {
      ex.printStackTrace();
    }
  }

  public static OWMSGRepository getInstance()
  throws IOException
  {
    // Callers without an argument always ask for the cache-backed load.
    return getInstance(true);
  }

  /**
   * useCache matters only on the call that creates the instance. Later calls return the existing
   * instance whatever they pass. With false, bundles stays null until the first getMessage
   * triggers a load.
   */
  public static synchronized OWMSGRepository getInstance(boolean useCache)
  throws IOException
  {
    InputStream     is  = null;

    if ( instance == null )
    {
      instance = new OWMSGRepository();
      if ( useCache )
      {
        // Passing null makes loadFromCache use the default locale's keys.
        instance.loadFromCache(null);
      }
    }

    return instance;
  }

  public String getMessage ( String msgType, long msgNum )
  {
    return getMessage(msgType, msgNum, null);
  }
  /**
   * A null locale means the default locale. The lookup key is "msgType.msgNum", for example
   * "RC_PRINTER.100".
   */
  public synchronized String getMessage ( String msgType, long msgNum, OWMSGLocale locale )
  {
    StringBuilder buf = new StringBuilder(msgType);
    buf.append(MSG_DELIM_STR);
    buf.append(msgNum);

    String refKey = buf.toString();
    String result = null;

    String[] localeKeys = getBundleKeys( locale );

    // Only the most specific key is checked. A key already recorded with a null bundle counts as
    // loaded, so a locale without files does not reload on every call.
    if ( bundles == null || !bundles.containsKey( localeKeys[0] ) )
    {
      try
      {
        loadFromCache( localeKeys );
      }
      catch ( IOException ex )
      {
        log.error(ex);
        // An IOException while reading a bundle file makes this lookup return null.
        return null;
      }
    }

    // Search the bundles from the most specific locale to the base one
    Map lmap = null;
    // The loop runs while the current bundle is absent or lacks the key, and stops at the first
    // hit. With keys [msgs_en_US, msgs_en, msgs], where msgs_en_US is null and msgs_en holds
    // "RC_PRINTER.100", the text comes from msgs_en. If no bundle has the key, result stays null.
    for ( int i = 0; (i < localeKeys.length) &&
        (  (lmap = (HashMap) bundles.get( localeKeys[i] )) == null ||
            ( result = (String)lmap.get( refKey )) == null
        ); i++ )
    {
    }

    return result;
  }

  /**
   * Merges properties into the named bundle in memory only; no file is read or written. Values
   * replace existing ones with the same message key. A key mapped to null counts as absent and
   * gets a new map.
   */
  public void loadBundle( Properties props, String locKey )
  {
    if ( bundles == null )
      bundles = new HashMap();

    Map lmap = (HashMap) bundles.get( locKey );
    if ( lmap == null )
    {
      // The HashMap copy constructor keeps later changes to props out of the stored bundle.
      bundles.put( locKey, new HashMap(props) );
    }
    else
    {
      lmap.putAll(props);
    }
  }

  public void loadBundle( String pathToBundle ) throws IOException
  {
    // The bundle key comes from the file name. ".../msgs_en_US.properties" gives "msgs_en_US", the
    // same name save writes, so saved files load back under their original keys.
    OWMSGBundleInfo info = new OWMSGBundleInfo(pathToBundle);

    String locKey = OWMSGLocale.createBundleKey(
        info.getLanguage(),
        info.getCountry(),
        info.getVariant()
    );

    if ( bundles == null )
      bundles = new HashMap();

    InputStream    is = null;
    try
    {
      Properties p = new Properties();

      log.info ( "loading " + pathToBundle );

      is = new BufferedInputStream (new FileInputStream (pathToBundle));
      // Properties.load reads the stream as ISO 8859-1 with backslash escapes.
      p.load( is );

      Map lmap = (HashMap) bundles.get( locKey );
      if ( lmap == null )
        bundles.put( locKey, new HashMap(p) );
      else
        lmap.putAll(p);
    }
    finally
    {
      // Closes the stream even when opening or loading fails. Errors on close are ignored, while
      // the original IOException still reaches the caller.
      if ( is != null )
      {
        try
        {
          is.close();
          is = null;
        }
        catch ( Exception ex ) {}
      }
    }
  }

  /**
   * Empties the cache directory, then writes each non-null bundle to "<key>.properties". After
   * writing, it removes from memory every bundle whose key is not among the default locale's keys.
   * A file that cannot be deleted aborts the save before anything is written.
   */
  public void save() throws IOException
  {
    if ( bundles == null )
      return;

    // Save to temp location
    File tmpDir = getCacheDirectory();
    OutputStream os = null;

    if ( !tmpDir.exists() )
    {
      tmpDir.mkdirs();
    }
    else
    {
      String[] list = tmpDir.list();
      if ( list != null )
      {
        for ( int i = 0; i < list.length; i++ )
        {
          File elem = new File( tmpDir, list[i] );
          log.debug ( "removing " + elem.getAbsolutePath() );
          if ( !elem.delete() )
            throw new IOException (
                "Can not delete " + elem.getAbsolutePath()
            );
        }
      }
    }

    // The default locale's keys decide which written bundles stay in memory after saving.
    String[] localeKeys = OWMSGLocale.getDefault().getBundleKeys();

    Properties   props = new Properties();
    Iterator     iter = null;

    iter = bundles.entrySet().iterator();
    while ( iter.hasNext() )
    {
      Map.Entry entry = (Map.Entry) iter.next();
      String    locKey = (String)entry.getKey();
      Map       lmap = (HashMap)entry.getValue();

      // Keys recorded with a null bundle get no file. Because of the continue, they also skip the
      // drop check and stay in the map.
      if ( lmap == null )
        continue;

      File elem = new File( tmpDir, locKey + ".properties" );
      log.debug( "saving " + elem.getAbsolutePath() );

      os = new BufferedOutputStream ( new FileOutputStream(elem) );
      try
      {
        props.clear();
        props.putAll( lmap );
        props.store(os, "# Evbelix message cache - created " + new Date() );
      }
      finally
      {
        if ( os != null )
        {
          try
          {
            os.close();
            os = null;
          }
          catch ( Exception ex ) {}
        }
      }

      // Drop bundles of locales not used by this vm from the map
      boolean needed = false;
      // Linear scan over at most four keys.
      for ( int i = 0; i < localeKeys.length; i++ )
      {
        if ( localeKeys[i].equals( locKey ) )
        {
          needed = true;
          break;
        }
      }

      if ( !needed )
      {
        log.debug( "Dropping bundle from cache: " + locKey );
        // Removing through the iterator is what allows entries to be dropped during this loop
        // without a ConcurrentModificationException.
        iter.remove();
      }
    }

    // On a server, the trimmed map is stored back into the local cache under the same category and
    // key that loadFromCache reads.
    if (OWAppServerUtility.currentProcessOnServer() ) {
      // Signal the locak cache that a change to the bundles has
      // occurred.
      OWLocalCacheMBean.getInstance().put(SERVER_CACHE_CATEGORY,
          SERVER_CACHE_KEY,bundles,false);

      log.debug("Saved state to local cache");
    }
  }

  /**
   * A null locale falls back to the default locale's keys.
   */
  private String[] getBundleKeys( OWMSGLocale locale )
  {
    String[] keys = null;
    if ( locale != null )
      keys = locale.getBundleKeys();
    else
      keys = OWMSGLocale.getDefault().getBundleKeys();

    return keys;
  }

  /**
   * A null key array means the default locale's keys. The outer map is created or fetched only
   * while bundles is null. After that, each call only fills keys not yet present.
   */
  private void loadFromCache( String[] localeKeys ) throws IOException
  {
    if ( localeKeys == null )
    {
      localeKeys = OWMSGLocale.getDefault().getBundleKeys();
    }

    if ( bundles == null )
    {
      // Initialize bundle map from temp location
      if (OWAppServerUtility.currentProcessOnServer() &&
          OWAppServerUtility.isServerActive()) {
        try {
          IOWLocalCacheMBean server = OWLocalCacheMBean.getInstance();
          bundles = (HashMap)server.get(SERVER_CACHE_CATEGORY,
              SERVER_CACHE_KEY);
          if (bundles != null) {
            log.debug("Loaded state from local cache");
          }
          else {
            bundles = new HashMap();
            // The new empty map is registered in the local cache so that later loads in the
            // process can find it under the same category and key.
            server.put(SERVER_CACHE_CATEGORY, SERVER_CACHE_KEY,bundles,false);
            log.debug("Initialized server cache for first time use");
          }
        }
        catch(NullPointerException exp) {
          // Handles the case where the code tries to get instance 
          // before the mbean has been initialized.
          log.warn("Message bundle access prior to OWLocalCacheMBean startup!");
          // A NullPointerException from an MBean that is not yet started falls back to a map held
          // only by this instance.
          bundles = new HashMap();
          log.debug("Initialized cache for first time use");
        }
      }
      else {
        bundles = new HashMap();
        log.debug("Initialized cache for first time use");
      }
    }

    File tmpDir = getCacheDirectory();

    for ( int i = 0; i < localeKeys.length; i++ )
    {
      // containsKey is also true for keys recorded with a null bundle, so such a key is not
      // rechecked even if its file appears later.
      if ( !bundles.containsKey( localeKeys[i] ) )
      {
        File bundle = new File( tmpDir, localeKeys[i] + ".properties" );
        if ( bundle.exists() )
        {
          loadBundle(bundle.getAbsolutePath());
        }
        else
        {
          log.debug( "No bundle found: " + localeKeys[i] );
          // A null value marks the key as checked with no file, so getMessage skips it during the
          // search.
          bundles.put( localeKeys[i], null );
        }
      }
    }
  }

  /**
   * The path is "evbelix.home/temp/msgs", with the lowercased server type inserted before "msgs"
   * when running on a server. The same directory is used for both save and load.
   */
  private File getCacheDirectory()
  {
    // If evbelix.home is unset, string concatenation puts the text "null" at the start of the
    // path.
    String oHome = System.getProperty("evbelix.home");
    String cacheDir = null;

    // Separate cache directory on a per server basis
    if (OWAppServerUtility.currentProcessOnServer()) {
      cacheDir = OWAppServerUtility.getServerType().toLowerCase() +
                 File.separator + OWMSGRepository.TEMP_DIR_STR;
    }
    else {
      cacheDir = OWMSGRepository.TEMP_DIR_STR;
    }

    // For home "/srv/app" and server type "Node", this gives "/srv/app/temp/node/msgs" on Unix.
    String rootDir = oHome + File.separator + "temp" + File.separator + cacheDir;

    return new File(rootDir);
  }

} // end of OWMSGRepository class
