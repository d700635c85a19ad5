/*
 * Loads product licenses from license XML files or from a stored copy fetched through a
 * business-object client or a rule-engine call, caches them, and answers queries about products,
 * editions and license properties. Each instance resolves its cache lazily in getRepository:
 * either a private OWLicenseCache or the static shared one refreshed under a lock by
 * getSharedRepository, optionally topped up from an init file. Parsing goes through the SAX
 * LicenseHandler, and populateCache admits only licenses whose key validates against an OWMarker.
 * The command-line entry point imports files: addXMLFile computes expirations,
 * replaceSharedRepository serialises the merged set and stores it, and logAudit records each
 * import.
 */
package com.obviro.core.license;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMFatClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;
import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implements IOWBOMInternalUseMarker so that it can pass itself to the OWBOMFatClient constructor
 * in the store and fetch paths.
 */
public class OWLicenseServer implements IOWProductLicenseDefs, IOWBOMInternalUseMarker
{
  /**
   * Opening text of a serialised license document; together with LICENSE_XML_END_ELEMENT it wraps
   * the output of each license's writeLicense.
   */
  private static final String LICENSE_XML_BEGIN_ELEMENT = "<DORADO-LICENSES>\n<!--WARNING: Modifying this file will result in an invalid license-->\n";
  private static final String LICENSE_XML_END_ELEMENT = "\n</DORADO-LICENSES>\n";
  /**
   * 900000 ms, that is 15 minutes; getSharedRepository compares the time elapsed since
   * licenseDBFetchTime against the same value.
   */
  private static final long LICENSE_RETENTION_PERIOD = 900000L;
  private static final Logger log = Logger.getLogger(OWLicenseServer.class);
  /**
   * Monitor for getSharedRepository, so only one thread at a time clears and refills the static
   * licenseDBCache.
   */
  private static final Object lock = new Object();
  /**
   * Passed to validateKey; because OWMarker's constructor is private, only code inside this class
   * can create one.
   */
  private OWMarker marker = new OWMarker();
  /**
   * Static, so every instance built with initFromDB shares these licenses, including any an
   * instance adds from its init file or through addXMLFile.
   */
  private static OWLicenseCache licenseDBCache = new OWLicenseCache();
  /**
   * Snapshot of the shared repository taken in the constructor; replaceSharedRepository
   * substitutes these copies for licenses with matching keys.
   */
  private List<IOWProductLicense> registeredLicenseList;
  /**
   * Epoch millis compared in getSharedRepository; at 0 the next call always refetches because the
   * elapsed time exceeds 900000 ms.
   */
  private static long licenseDBFetchTime = 0L;
  /**
   * Null until the first getRepository call, which resolves it once and reuses it afterwards.
   */
  private OWLicenseCache licenseCache;
  private boolean initFromDB;
  private String initFileName;
  private boolean useBOMFatClient;
  private boolean registerLicense;
  private static final String LICENSE_XML_CLASS_NAME = "com.obviro.evbelix.license.LicenseXML";

  public OWLicenseServer()
  {
    this(null, false);
  }

  public OWLicenseServer(boolean pUseBOMFatClient) {
    this(null, pUseBOMFatClient);
  }

  public OWLicenseServer(String pFile) {
    this(pFile, false);
  }

  public OWLicenseServer(String pFile, boolean pUseBOMFatClient) {
    this(pFile, pUseBOMFatClient, true, true);
  }

  public OWLicenseServer(String pFile, boolean pUseBOMFatClient, boolean pGetLicenseFromDB) {
    this(pFile, pUseBOMFatClient, pGetLicenseFromDB, true);
  }

  /**
   * Only stores the flags, except that with both pRegisterLicense and pGetLicenseFromDB true it
   * fetches the shared repository at once to seed registeredLicenseList.
   */
  public OWLicenseServer(String pFile, boolean pUseBOMFatClient, boolean pGetLicenseFromDB, boolean pRegisterLicense)
  {
    this.initFileName = pFile;
    this.useBOMFatClient = pUseBOMFatClient;
    this.initFromDB = pGetLicenseFromDB;
    this.registerLicense = pRegisterLicense;

    log.debug("OWLicenseServer() : initFileName=" + this.initFileName + " : useBOMFatClient=" + this.useBOMFatClient+ " initFromDB=" + this.initFromDB + " registerLicense=" + this.registerLicense);

    if (this.registerLicense && this.initFromDB) {
      this.registeredLicenseList = new ArrayList<IOWProductLicense>();
      this.registeredLicenseList.addAll(getSharedRepository().getAllLicenses());
    }
  }

  /**
   * Parses pFile and adds every license to this instance's repository; with registeringLicense
   * true each license's expiration is computed from the activation day, where null means today. A
   * parse failure yields an empty list, so nothing is added and no exception reaches the caller.
   */
  public void addXMLFile(String pFile, Date licenseActivation, boolean registeringLicense) throws Exception {
    Calendar licenseActivateTime = Calendar.getInstance();
    if (licenseActivation == null)
      licenseActivateTime.setTime(new Date());
    else {
      licenseActivateTime.setTime(licenseActivation);
    }

    // truncate the activation time to midnight
    licenseActivateTime.set(11, 0);
    licenseActivateTime.set(12, 0);
    licenseActivateTime.set(13, 0);
    licenseActivateTime.set(14, 0);

    // Getting the repository first may itself load the init file, so those licenses are already
    // present before the new ones are added.
    OWLicenseCache cache = getRepository();
    List<IOWProductLicense> licenses = parseLicenseXMLFile(pFile);

    for (IOWProductLicense license : licenses) {
      // The cast relies on the parser producing OWProductLicense objects, which LicenseHandler
      // does.
      if (registeringLicense) {
        ((OWProductLicense)license).calculateExpirationDate(licenseActivateTime.getTime());
      }

      cache.addLicense(license);
    }
  }

  public boolean isValid() {
    return getRepository().isValid();
  }

  /**
   * Returns null for a null product instead of querying the cache.
   */
  public Map<String, IOWProductLicense> getLicenses(String pProd) {
    if (pProd != null) {
      return getRepository().getLicenses(pProd);
    }
    return null;
  }

  public List<IOWProductLicense> getAllLicenses()
  {
    log.debug("OWLicenseServer.getAllLicenses - entering...");
    return getRepository().getAllLicenses();
  }

  /**
   * Filters by the comma-separated system property license.components.to.display, compared
   * case-insensitively against license names: with "Core,Reports" only licenses named for example
   * "core" or "REPORTS" are returned. An unset or empty property returns the full list.
   */
  public List<IOWProductLicense> getAllLicensesForDisplay() {
    String licenseToDisplay = System.getProperty("license.components.to.display");
    List<IOWProductLicense> licenses = getRepository().getAllLicenses();

    if (StringUtils.isEmpty(licenseToDisplay)) {
      return licenses;
    }

    StringTokenizer strToken = new StringTokenizer(licenseToDisplay, ",");

    Set<String> productsToDisplay = new HashSet<String>();
    while (strToken.hasMoreElements()) {
      productsToDisplay.add(strToken.nextToken().toLowerCase());
    }

    List<IOWProductLicense> retVal = new ArrayList<IOWProductLicense>();

    for (IOWProductLicense license : licenses) {
      if (productsToDisplay.contains(license.getName().toLowerCase())) {
        retVal.add(license);
      }
    }
    return retVal;
  }

  /**
   * Returns null when either argument is null, the product has no map, or the edition is missing;
   * the edition is looked up upper-cased, so "std" finds an entry keyed "STD".
   */
  public IOWProductLicense getLicense(String pProd, String pEdition) {
    log.debug("OWLicenseServer.getLicense - entering...");
    if ((pProd != null) && (pEdition != null)) {
      Map<String, IOWProductLicense> _map = getLicenses(pProd);
      if (_map != null) {
        IOWProductLicense edition = _map.get(pEdition.toUpperCase());
        if (edition == null) {
          log.debug("OWLicenseServer.getLicense - no licenses for edition : " + pEdition);
        }
        return edition;
      }
      log.debug("OWLicenseServer.getLicense - no licenses for product : " + pProd);
    }

    return null;
  }

  public List<String> getLicenseProperties(String pPropertyName) {
    return getRepository().getLicenseProperties(pPropertyName);
  }

  /**
   * Reads the property only from a license that exists and reports itself valid; otherwise null,
   * so callers cannot tell a missing license from a missing property.
   */
  public String getLicenseProperty(String pProduct, String pEdition, String pPropertyName) {
    String _property = null;
    IOWProductLicense _license = getLicense(pProduct, pEdition);
    if ((_license != null) && (_license.isValidLicense())) {
      _property = _license.getProperty(pPropertyName);
    }
    return _property;
  }

  public boolean isEnabled(String pPropertyName) {
    return isEnabled(pPropertyName, false);
  }

  /**
   * pDefault is handed to the cache's isPropertyTrue, which decides how it applies.
   */
  public boolean isEnabled(String pPropertyName, boolean pDefault) {
    return getRepository().isPropertyTrue(pPropertyName, pDefault);
  }

  /**
   * Zeroing the fetch time makes the next getSharedRepository call clear and reload the shared
   * cache in place; instances already holding it see the reloaded contents because licenseDBCache
   * is never reassigned.
   */
  public static void reset()
  {
    licenseDBFetchTime = 0L;
  }

  /**
   * Writes every license of this instance's repository into one XML file, falling back to the
   * default path when the argument is null or empty. Errors are logged rather than thrown, so a
   * failed write can leave a partial or missing file with no signal to the caller.
   */
  public void writeLicenseFile(String pLicenseFile)
  {
    FileOutputStream _fos = null;
    try
    {
      String _licenseRepository = pLicenseFile;
      if ((_licenseRepository == null) || (_licenseRepository.equals(""))) {
        _licenseRepository = getDefaultLicenseRepositoryFile();
      }
      File _file = new File(_licenseRepository);
      if ((_file.exists()) && (_file.isFile())) {
        _file.delete();
      }
      _file.createNewFile();
      _fos = new FileOutputStream(_file);

      // Header and footer are encoded with the platform default charset.
      _fos.write("<DORADO-LICENSES>\n<!--WARNING: Modifying this file will result in an invalid license-->\n".getBytes());

      for (IOWProductLicense license : getAllLicenses()) {
        license.writeLicense(_fos);
      }
      _fos.write("\n</DORADO-LICENSES>\n".getBytes());
    }
    catch (Exception _e)
    {
      log.warn(_e, _e);
    }
    finally {
      if (_fos != null)
        try {
          _fos.close();
        }
        catch (Exception _e) {
          log.trace(_e, _e);
        }
    }
  }

  public void updateLicenseRepository(String pLicenseFile) {
    updateLicenseRepository(pLicenseFile, null);
  }

  /**
   * Failures, including a missing file, are logged or printed, and the boolean result of
   * updateLicenseRepositoryEx is discarded.
   */
  public void updateLicenseRepository(String pLicenseFile, Date activateOn) {
    try {
      updateLicenseRepositoryEx(pLicenseFile, activateOn);
    }
    catch (Exception _e) {
      log.warn(_e, _e);
    }
  }

  /**
   * Chooses the cache on first call: the static shared one when initFromDB, else a fresh private
   * cache. The init file is then merged in, with key validation through populateCache when
   * registerLicense is set and unvalidated otherwise; with initFromDB those file licenses land in
   * the shared static cache.
   */
  private OWLicenseCache getRepository() {
    if (this.licenseCache == null) {
      if (this.initFromDB) {
        log.debug("OWLicenseCache.getRepository - getting share repository");
        this.licenseCache = getSharedRepository();
      }
      else {
        log.debug("OWLicenseCache.getRepository - creating new repository");

        this.licenseCache = new OWLicenseCache();
      }

      if (this.initFileName != null) {
        List<IOWProductLicense> licenses = parseLicenseXMLFile(this.initFileName);
        if (this.registerLicense) {
          populateCache(this.licenseCache, licenses);
        }
        else {
          for (IOWProductLicense license : licenses)
            this.licenseCache.addLicense(license);
        }
      }
    }
    return this.licenseCache;
  }

  private OWLicenseCache getSharedRepository() {
    synchronized (lock) {
      // Refetches only when more than 900000 ms have passed since licenseDBFetchTime; the cache is
      // cleared first, so if the stored XML is empty or absent the shared cache ends up empty.
      if (System.currentTimeMillis() - licenseDBFetchTime > 900000L) {
        licenseDBCache.clear();
        try {
          String licenseXML = getLicenseXMLFromDB();
          if (StringUtils.isNotEmpty(licenseXML)) {
            // getBytes uses the default charset to turn the stored text back into a stream for the
            // SAX parser.
            List<IOWProductLicense> licenses = parseLicenseXMLFile(new InputSource(new ByteArrayInputStream(licenseXML.getBytes())));
            populateCache(licenseDBCache, licenses);
          }
        } catch (Exception e) {
          // An exception while parsing or populating marks the whole shared cache invalid, which
          // every instance using it reads through isValid.
          licenseDBCache.setValid(false);
          log.error("Error attampting to get the shared license cache", e);
        }
      }
    }
    return licenseDBCache;
  }

  /**
   * Serialises this instance's licenses into one XML document and stores it, either as the first
   * LicenseXML business object or through an update rule event, depending on useBOMFatClient.
   * Returns true only after the store call returns; caught failures are logged and yield false.
   * Relies on registeredLicenseList built in the constructor.
   */
  private boolean replaceSharedRepository()
    throws Exception
  {
    ByteArrayOutputStream _stream = new ByteArrayOutputStream();

    _stream.write("<DORADO-LICENSES>\n<!--WARNING: Modifying this file will result in an invalid license-->\n".getBytes());

    List<IOWProductLicense> licenses = getAllLicenses();

    for (IOWProductLicense license : licenses) {
      // prefer the already registered copy of a license with the same key
      for (IOWProductLicense dbLicense : registeredLicenseList) {
        // Keys are compared with equals, so a license read from a new file with the same key as a
        // stored one is written in its stored form instead.
        if (dbLicense.getKey().equals(license.getKey())) {
          license = dbLicense;
          break;
        }
      }
      license.writeLicense(_stream);
    }

    _stream.write("\n</DORADO-LICENSES>\n".getBytes());
    String _licenseXML = new String(_stream.toByteArray());

    if (this.useBOMFatClient)
    {
      IOWBOMFatClient _bomClient = null;
      try {
        IOWBean _license = null;
        _bomClient = new OWBOMFatClient(this);

        // Only the first object returned by the query is updated; any further LicenseXML objects
        // stay as they are.
        OWBOMQueryAllByClass _query = new OWBOMQueryAllByClass("com.obviro.evbelix.license.LicenseXML");
        try
        {
          ArrayList _list = _bomClient.getObjects(_query).getReturnObjects();
          if ((_list != null) && (_list.size() > 0)) {
            _license = (IOWBean)_list.get(0);
          }
        }
        catch (OWBOMNotFoundException _e)
        {
          // When the query finds nothing, a new LicenseXML bean is created so there is an object
          // to fill and commit below.
          _license = (IOWBean)OWUtility.newInstance("com.obviro.evbelix.license.LicenseXML");
        }

        _license.storeProperty("LicenseFile", _licenseXML);
        _license.storeProperty("LicenseUpdateDate", new Date());

        _bomClient.commitObject(_license);

        return true;
      }
      catch (Exception _e)
      {
        log.error("Caught and exception trying to store the license", _e);
      }
      finally {
        if (_bomClient != null) {
          _bomClient.closeAPI();
        }
      }
    }
    else {
      IOWRuleEngineClient _client = null;
      try {
        _client = new OWRuleEngineClient();
        // The event class and rule are named by string and instantiated through
        // OWUtility.newInstance; the XML travels as the LicenseXML property.
        IOWEvent _event = (IOWEvent)OWUtility.newInstance("com.obviro.evbelix.license.UpdateLicenseXMLFileEvent");
        _event.set_OW_RuleName("com.obviro.evbelix.license.UpdateLicenseXMLFileRule");
        _event.storeProperty("LicenseXML", _licenseXML);
        _client.callRule(_event);
        return true;
      }
      catch (Exception _e) {
        log.error("Caught and exception trying to store the license", _e);
      }
      finally {
        if (_client != null)
          try {
            _client.endSessions();
          }
          catch (Exception _e) {
            log.trace(_e);
          }
      }
    }
    return false;
  }

  /**
   * Reads the stored license XML by the same two routes replaceSharedRepository writes by. Returns
   * null when nothing is stored or a caught error occurs; in the BOM branch a not-found result is
   * silent while other API errors are logged.
   */
  private String getLicenseXMLFromDB()
  {
    String _licenseXML = null;
    if (this.useBOMFatClient)
    {
      IOWBOMFatClient _bomClient = null;
      try {
        _bomClient = new OWBOMFatClient(this);
        OWBOMQueryAllByClass _query = new OWBOMQueryAllByClass("com.obviro.evbelix.license.LicenseXML");
        ArrayList _list = _bomClient.getObjects(_query).getReturnObjects();
        if ((_list != null) && (_list.size() > 0)) {
          IOWBean _license = (IOWBean)_list.get(0);
          _licenseXML = (String)_license.readProperty("LicenseFile");
        }
      }
      catch (OWBOMNotFoundException e) {
      }
      catch (OWBOMAPIException _e) {
        log.error("Caught and exception trying to store the license", _e);
      }
      finally
      {
        if (_bomClient != null)
          _bomClient.closeAPI();
      }
    }
    else
    {
      IOWRuleEngineClient _client = null;
      try {
        // On a mediation server the rule client is bound to the external partition name, otherwise
        // to the default one.
        if (OWAppServerUtility.isMediationServer())
        {
          _client = new OWRuleEngineClient(OWAppServerUtility.getExternalPartitionName());
        }
        else
        {
          _client = new OWRuleEngineClient();
        }
        IOWEvent _event = (IOWEvent)OWUtility.newInstance("com.obviro.evbelix.license.GetLicenseXMLFileEvent");
        _event.set_OW_RuleName("com.obviro.evbelix.license.GetLicenseXMLFileRule");
        _client.callRule(_event);
        // The result is read back from the same event object after callRule, so the rule must set
        // LicenseXML on it.
        _licenseXML = (String)_event.readProperty("LicenseXML");
      }
      catch (Exception _e) {
        log.error("Caught and exception trying to get the license info", _e);
      }
      finally {
        if (_client != null)
          try {
            _client.endSessions();
          }
          catch (Exception _e) {
            log.trace(_e);
          }
      }
    }
    return _licenseXML;
  }

  private String getDefaultLicenseRepositoryFile()
  {
    // Built from a system property with "/license.xml" appended; string concatenation turns an
    // unset property into a path starting with "null".
    return System.getProperty("EVBELIX_USER_ROOT") + "/license.xml";
  }
  /**
   * Prints to stdout and returns false for a null, empty or nonexistent path; otherwise adds the
   * file with expirations computed from activationDate and returns whether the store succeeded.
   * Exceptions from either step propagate.
   */
  private boolean updateLicenseRepositoryEx(String pLicenseFile, Date activationDate) throws Exception {
    if ((pLicenseFile != null) && (pLicenseFile.length() != 0)) {
      File _file = new File(pLicenseFile);
      if (!_file.exists()) {
        System.out.println("Error : License file not found: " + pLicenseFile);
        return false;
      }

      addXMLFile(pLicenseFile, activationDate, true);
      return replaceSharedRepository();
    }

    System.out.println("Error : License file not defined");
    return false;
  }

  private static void usage()
  {
    System.out.println("licenseimporter <options> <License File>");
    System.out.println("Options:");
    System.out.println("-aYYYY-MM-DD\t: to specify the license activation date");
  }

  /**
   * Parses options and paths, expands directories, then imports each file through one server
   * instance and audits each success.
   */
  public static void main(String[] args)
  {
    boolean showUsage = true;
    Date activationDate = null;
    List<String> suppliedlicenseFiles = Lists.newArrayList();
    if (args.length != 0) {
      for (int i = 0; i < args.length; i++) {
        // Order matters: showUsage becomes false at each path argument and true again at any later
        // -h or -?, so "lic.xml -h" shows usage but "-h lic.xml" imports.
        if ((args[i].startsWith("-a")) || (args[i].equals("-?")) || (args[i].equals("-h"))) {
          if (args[i].startsWith("-a")) {
            // The text after "-a" must parse as yyyy-MM-dd; an unparsable date leaves
            // activationDate unchanged, null unless an earlier -a set it, and a null date fails
            // the check below.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = args[i].substring(2);
            try {
              activationDate = dateFormatter.parse(dateStr);
            }
            catch (Exception _e)
            {
            }

            Calendar licenseActivateTime = Calendar.getInstance();
            licenseActivateTime.setTime(new Date());
            licenseActivateTime.set(11, 0);
            licenseActivateTime.set(12, 0);
            licenseActivateTime.set(13, 0);
            licenseActivateTime.set(14, 0);
            Date todayAtMidnight = licenseActivateTime.getTime();
            // compareTo below zero rejects only days before today, so today itself is accepted; a
            // rejection stops the loop and shows usage.
            if ((activationDate == null) || (activationDate.compareTo(todayAtMidnight) < 0)) {
              System.out.println("Invalid activation date specified, date must be in the furture and specified with the following format YYYY-MM-DD");
              showUsage = true;
              break;
            }
          }
          else {
            showUsage = true;
          }
        } else {
          showUsage = false;
          suppliedlicenseFiles.add(args[i]);
        }
      }
    }

    if (showUsage) {
      usage();
      return;
    }

    // With installer.running set to "true" in any case, a failed import returns instead of calling
    // System.exit(1), leaving the hosting process alive.
    String _prop = System.getProperty("installer.running");
    boolean _installerRunning = false;
    if ((_prop != null) && (_prop.toLowerCase().equals("true"))) {
      _installerRunning = true;
    }
    try
    {
      List<String> validFileNames = Lists.newArrayList();

      for (String filename : suppliedlicenseFiles) {
        File _file = new File(filename);

        // A missing path is reported but, not being a directory, is still added below;
        // updateLicenseRepositoryEx then reports it again and returns false, which ends the run.
        if (!_file.exists()) {
          System.out.println("Error : Specified path does not exist: " + filename);
        }
        if (_file.isDirectory()) {
          String _root = _file.getAbsolutePath();
          String[] _entries = _file.list();
          if (_entries != null) {
            for (int j = 0; j < _entries.length; j++) {
              // Only regular files whose names end in license.xml, ignoring case, are taken from a
              // directory, for example "ProdLicense.XML" but not "license.txt"; subdirectories are
              // not searched.
              if ((_entries[j].toLowerCase().endsWith("license.xml")) && (new File(_root + File.separator + _entries[j]).isFile()))
              {
                validFileNames.add(_root + File.separator + _entries[j]);
              }
            }
          }
        }
        else {
          validFileNames.add(filename);
        }
      }
      if (validFileNames.size() > 0)
      {
        System.out.println("=========================================");
        System.out.println("Running License Importer");
        // One instance with BOM access, database initialisation and registration enabled serves
        // all files, so each later file is added on top of those imported earlier in the run.
        OWLicenseServer _server = new OWLicenseServer(true);

        for (String licenseFile : validFileNames) {
          System.out.println("Importing " + licenseFile);
          try {
            if (!_server.updateLicenseRepositoryEx(licenseFile, activationDate))
            {
              System.out.println("Error : import did not complete successfully");
              if (_installerRunning)
                return;
              System.exit(1);
            } else {
              // The audit entry is written only after a successful store.
              logAudit(licenseFile);
            }
          }
          catch (Exception _e2) {
            _e2.printStackTrace();
            if (_installerRunning) {
              return;
            }
            System.exit(1);
          }
        }
        System.out.println("Done");
        System.out.println("=========================================");
      }
    } catch (Exception _e) {
      _e.printStackTrace();
    }
  }

  /**
   * Any exception, such as a missing file, yields an empty list rather than an error; the reader
   * is closed in every case.
   */
  public static List<IOWProductLicense> parseLicenseXMLFile(String filename)
  {
    FileReader reader = null;
    try
    {
      reader = new FileReader(filename);

      return parseLicenseXMLFile(new InputSource(reader));
    } catch (Exception e) {
      return Lists.newArrayList();
    }
    finally
    {
      if (reader != null)
        try {
          reader.close();
        }
        catch (Exception e) {
          log.trace("Couldn't close the XMLReader ", e);
        }
    }
  }

  /**
   * Returns the licenses collected by a fresh LicenseHandler; a parse error discards everything
   * read so far and returns an empty list after logging.
   */
  private static List<IOWProductLicense> parseLicenseXMLFile(InputSource iSource) {
    try {
      XMLReader parser = new SAXParser();
      // do not resolve external entities or DTDs
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // getContentHandler returns the handler set here, so the cast back to LicenseHandler holds.
      parser.setContentHandler(new LicenseHandler());
      parser.parse(iSource);
      return ((LicenseHandler)parser.getContentHandler()).getLicenses();
    } catch (Exception e) {
      log.error("Couldn't parse the license XML", e);
    }return Lists.newArrayList();
  }

  /**
   * Each license is validated on its own: an invalid key or an exception, including a failed cast,
   * is logged and that license skipped, while the rest are still added.
   */
  private void populateCache(OWLicenseCache cache, List<IOWProductLicense> licenses)
  {
    for (IOWProductLicense license : licenses)
      try {
        ((OWProductLicense)license).validateKey(this.marker);
        if (license.isValidKey())
          cache.addLicense(license);
        else
          log.error("Invalid license found");
      }
      catch (Exception e) {
        log.error("Invalid license found", e);
      }
  }

  /**
   * Writes an audit bean holding the imported file's full text. The audit class is loaded by name,
   * and if it is not on the classpath the method does nothing; other errors are logged and never
   * reach main.
   */
  private static void logAudit(String licenseFile)
  {
    IOWBOMFatClient bomClient = null;
    try {
      // No marker is passed here, unlike the instance paths that pass the license server itself.
      bomClient = new OWBOMFatClient((IOWBOMInternalUseMarker)null);
      Class clazz = Class.forName("com.obviro.redcell.audit.AuditTrail");
      Constructor cnstr = clazz.getConstructor(new Class[0]);
      IOWBean auditTrail = (IOWBean)cnstr.newInstance(new Object[0]);
      auditTrail.storeProperty("Action", "RC:65");
      auditTrail.storeProperty("DomainId", new Long(0L));
      auditTrail.storeProperty("Owner", "RC");
      auditTrail.storeProperty("SecurityLevel", new Integer(0));
      auditTrail.storeProperty("XMLData", new String(Files.readAllBytes(Paths.get(licenseFile, new String[0]))));
      auditTrail.storeProperty("CreationDate", new Date());
      auditTrail.storeProperty("State", Integer.valueOf(-10));
      bomClient.commitObject(auditTrail);
      bomClient.commitAll();
    }
    catch (ClassNotFoundException localClassNotFoundException) {
    }
    catch (Exception e) {
      log.error("Caught and exception trying to store the license", e);
    } finally {
      if (bomClient != null)
        bomClient.closeAPI();
    }
  }

  /**
   * Collects one license per LICENSE element; APPPROPS elements add a named property with its
   * description, category, type and sku to the license currently open.
   */
  private static class LicenseHandler extends DefaultHandler
  {
    private List<IOWProductLicense> licenses = null;
    private IOWProductLicense license = null;
    private OWMarker marker = new OWMarker();

    public LicenseHandler()
    {
      this.licenses = Lists.newArrayList();
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes pAtts) {
      // A new LICENSE start replaces any license still open without adding it; APPPROPS outside a
      // LICENSE element are ignored because license is null there.
      if (qName.equals("LICENSE")) {
        this.license = new OWProductLicense(pAtts);
      }
      else if (qName.equals("APPPROPS") && this.license != null) {
        ((OWProductLicense)this.license).addProp(pAtts.getValue("name"), pAtts.getValue("value"));
        ((OWProductLicense)this.license).addPropDescription(pAtts.getValue("name"), pAtts.getValue("description"));
        ((OWProductLicense)this.license).addPropCategory(pAtts.getValue("name"), pAtts.getValue("category"));
        ((OWProductLicense)this.license).addPropType(pAtts.getValue("name"), pAtts.getValue("type"));
        ((OWProductLicense)this.license).addPropSku(pAtts.getValue("name"), pAtts.getValue("sku"));
      }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
      // Closing LICENSE appends the current license and clears it, so properties after it are
      // ignored until the next LICENSE starts.
      if (qName.equals("LICENSE")) {
        try {
          this.licenses.add(this.license);
        }
        catch (Exception e) {
          OWLicenseServer.log.trace(e, e);
        }
        this.license = null;
      }
    }

    public List<IOWProductLicense> getLicenses() {
      return this.licenses;
    }
  }

  /**
   * Access token for validateKey: its private constructor lets only OWLicenseServer and its nested
   * classes create instances.
   */
  public static final class OWMarker
  {
    private OWMarker() {
    }
  }
}
