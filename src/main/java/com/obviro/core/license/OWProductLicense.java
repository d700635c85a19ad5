/*
 * Holds one product license built from the attributes of a LICENSE XML element, plus optional
 * sorted maps of extra properties and their descriptions, categories, types and SKUs that
 * package-level add methods fill. Expiry is kept twice: expiration is the raw spec (the tag
 * "never", a day count such as "30D", or a dd-MMM-yyyy date), and expirationDate is the resolved
 * date string that calculateExpirationDate derives from it and the activation day.
 * hasLicenseExpired, isLicenseActive and the cached validKey flag combine into isValidLicense.
 * validKey is assigned only by setKey and validateKey through OWKeyUtility.testKey, so it reflects
 * the state at the last such call. writeLicense writes the state back in the same attribute format
 * the constructor reads.
 */
package com.obviro.core.license;

import com.obviro.core.message.OWMSGQuery;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

public class OWProductLicense implements IOWProductLicense, IOWProductLicenseDefs
{
  private static Logger log4j = Logger.getLogger(OWProductLicense.class);
  private static final String LICENSE_MSG_CATEGORY = "license";
  /**
   * Message id looked up in the "license" category when a non-expiring license is shown to users.
   */
  private static final long   LICENSE_MSG_NEVER    = 1L;
  /**
   * System property read with Boolean.getBoolean, so only the value "true" switches the display of
   * non-expiring licenses from the raw "never" tag to the fetched message.
   */
  private static final String LICENSE_PROP_REPLACE_NEVER = "license.replace.never.expiration.text";

  private static final String encryptionScheme = "1.0";

  private String  name;
  private String  edition;
  private String  description;
  private String  user;
  private String  ip;
  private String currentEncryptionScheme;

  /**
   * Raw expiry spec; expirationDate below holds the resolved day, and activationDate is a
   * dd-MMM-yyyy string or null.
   */
  private String expiration;
  private String expirationDate;
  private String activationDate;

  private String  version;
  private SortedMap<String, String> appProps            = null;
  private SortedMap<String, String> appPropDescriptions = null;
  private SortedMap<String, String> appPropCategories   = null;
  private SortedMap<String, String> appPropTypes        = null;
  private SortedMap<String, String> appPropSkus         = null;

  private String key;
  /**
   * Stays false until setKey or validateKey runs; the constructor does not test the key.
   */
  private boolean validKey = false;

  /**
   * Shared by every instance for both parsing and formatting; months are US-English abbreviations
   * regardless of the default locale.
   */
  private static SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
  /**
   * 86,400,000 is computed in int arithmetic and fits, since it is below 2^31.
   */
  private static final long MILLISECONDS_IN_DAY = 1000 * 60 * 60 * 24;

  private static final String NEVER_EXPIRE_TAG = "never";

  /**
   * Missing attributes become "" except expiration, which becomes "never"; name, key,
   * expirationDate and the scheme stay null when absent.
   */
  public OWProductLicense(Attributes pAtts)
  {
    name           = pAtts.getValue("PRODUCT");
    edition        = pAtts.getValue("EDITION");
    user           = pAtts.getValue("USER");
    ip             = pAtts.getValue("IP");
    expiration     = pAtts.getValue("EXPIRATION");
    expirationDate = pAtts.getValue("EXPIRATION_DATE");
    version        = pAtts.getValue("VERSION");
    key            = pAtts.getValue("KEY");
    description    = pAtts.getValue("DESCRIPTION");
    currentEncryptionScheme = pAtts.getValue("ES");
    activationDate = pAtts.getValue("ACTIVATION_DATE");

    // writeLicense always writes ACTIVATION_DATE, emitting the text "null" when unset, so reading
    // a written license back restores the null here.
    if (StringUtils.equals(activationDate, "null"))
    {
      activationDate = null;
    }

    description = description == null ? "" : description;
    version     = version     == null ? "" : version;
    expiration  = expiration  == null ? NEVER_EXPIRE_TAG : expiration;
    edition     = edition     == null ? "" : edition;
    ip          = ip          == null ? "" : ip;
    user        = user        == null ? "" : user;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String pName)
  {
    this.name = pName;
  }

  public String getDescription()
  {
    return this.description;
  }

  public void setDescription(String pDescription)
  {
    this.description = pDescription;
  }

  /**
   * Returns null when no description was added, otherwise a new list of the descriptions in
   * property-name order.
   */
  public List<String> getProductPropertyDescriptions()
  {
    List<String> descriptions = null;
    if (this.appPropDescriptions != null)
    {
      descriptions = Lists.newArrayList(this.appPropDescriptions.values());
    }
    return descriptions;
  }

  /**
   * Returns "" both when no map exists and when the property has no entry; a null property name
   * makes TreeMap.get throw, which the catch also turns into "".
   */
  public String getProductPropertyDescription(String pProperty)
  {
    try
    {
      if (this.appPropDescriptions == null)
      {
        return "";
      }
      String _s = this.appPropDescriptions.get(pProperty);
      if (_s == null)
      {
        return "";
      }
      return _s;
    }
    catch (Exception _e)
    {
    }
    return "";
  }

  public SortedMap<String, String> getProductPropertyCategories()
  {
    return this.appPropCategories;
  }

  public String getProductPropertyCategory(String pProperty)
  {
    try
    {
      if (this.appPropCategories == null)
      {
        return "";
      }
      String _s = this.appPropCategories.get(pProperty);
      if (_s == null)
      {
        return "";
      }
      return _s;
    }
    catch (Exception _e)
    {
    }
    return "";
  }

  public String getProductPropertyType(String pProperty)
  {
    try
    {
      if (this.appPropTypes == null)
      {
        return "";
      }
      String _s = this.appPropTypes.get(pProperty);
      if (_s == null)
      {
        return "";
      }
      return _s;
    }
    catch (Exception _e)
    {
    }
    return "";
  }

  public String getProductPropertySku(String pProperty)
  {
    try
    {
      if (this.appPropSkus == null)
      {
        return "";
      }
      String _s = this.appPropSkus.get(pProperty);
      if (_s == null)
      {
        return "";
      }
      return _s;
    }
    catch (Exception _e)
    {
    }
    return "";
  }

  public String getEdition()
  {
    return this.edition;
  }

  public void setEdition(String pEdition)
  {
    this.edition = pEdition;
  }

  public String getUser()
  {
    return this.user;
  }

  public void setUser(String pUser)
  {
    this.user = pUser;
  }

  public String getIp()
  {
    return this.ip;
  }

  public void setIp(String pIP)
  {
    this.ip = pIP;
  }

  /**
   * For a dated license, formats the parsed expirationDate; if that is unset or unreadable, falls
   * through to return the raw spec instead.
   */
  public String getExpirationDateForDisplay()
  {
    if (hasExpirationDate())
    {
      try
      {
        return dateFormatter.format(getExpirationDate());
      }
      catch (Exception _e)
      {
        log4j.debug("Exception formatting date - ", _e);
      }
    }
    else if (Boolean.getBoolean(LICENSE_PROP_REPLACE_NEVER))
    {
      return OWMSGQuery.fetchMessage(LICENSE_MSG_CATEGORY, LICENSE_MSG_NEVER);
    }

    return this.expiration;
  }

  public String getExpiration()
  {
    return this.expiration;
  }

  public void setExpiration(String pExpiration)
  {
    this.expiration = pExpiration;
  }

  public String getVersion()
  {
    return this.version;
  }

  public void setVersion(String pVersion)
  {
    this.version = pVersion;
  }

  public String getKey()
  {
    return this.key;
  }

  /**
   * Re-tests the key on every call, treating any exception from the test as an invalid key.
   */
  public void setKey(String pKey)
  {
    this.key = pKey;

    try
    {
      this.validKey = OWKeyUtility.testKey(this);
    }
    catch (Exception _e)
    {
      this.validKey = false;
    }
  }

  /**
   * Depends on expiration being non-null; the constructor guarantees that, but setExpiration(null)
   * would make this throw.
   */
  public boolean hasExpirationDate()
  {
    return !this.expiration.equals(NEVER_EXPIRE_TAG);
  }

  /**
   * Parses expirationDate, not the spec, so before calculateExpirationDate has filled it the parse
   * throws.
   */
  public Date getExpirationDate() throws Exception
  {
    if (!hasExpirationDate())
    {
      throw new Exception("Does not expire");
    }

    return dateFormatter.parse(this.expirationDate);
  }

  /**
   * With no activation date, returns midnight today in the local time zone, which makes
   * isLicenseActive true.
   */
  public Date getActivationDate() throws Exception
  {
    if (this.activationDate == null)
    {
      Calendar today = Calendar.getInstance();

      today.set(Calendar.HOUR_OF_DAY, 0);
      today.set(Calendar.MINUTE, 0);
      today.set(Calendar.SECOND, 0);
      today.set(Calendar.MILLISECOND, 0);

      return today.getTime();
    }

    return dateFormatter.parse(this.activationDate);
  }

  public String getActivationDateString()
  {
    return this.activationDate;
  }

  /**
   * Stores the formatted date as the expiration spec only; expirationDate keeps its old value, and
   * calculateExpirationDate skips a license whose expirationDate is already set.
   */
  public void setExpirationDate(Date pDate)
  {
    this.expiration = dateFormatter.format(pDate);
  }

  public void setActivationDate(Date pDate)
  {
    this.activationDate = dateFormatter.format(pDate);
  }

  public boolean isValidKey()
  {
    return this.validKey;
  }

  public boolean isValidLicense()
  {
    // Expiry, activation and the cached key result must all pass; the key flag is not recomputed
    // here.
    return (!hasLicenseExpired()) && (isLicenseActive()) && (isValidKey());
  }

  public boolean hasLicenseExpired()
  {
    boolean _expired = false;

    // When expirationDate has not been resolved yet, getExpirationDate throws and the catch below
    // leaves the license unexpired.
    if (hasExpirationDate())
    {
      try
      {
        if (getExpirationDate().compareTo(new Date()) < 0)
        {
          _expired = true;
        }
      }
      catch (Exception _e)
      {
        // An expiration date that is present but cannot be read counts as expired
        _expired = this.expirationDate != null;
      }
    }

    return _expired;
  }

  /**
   * Checks expiry before the key, so a license both expired and badly keyed reports expiry;
   * activation is not checked here.
   */
  public void checkLicense()
    throws OWInvalidLicenseKeyException, OWExpiredLicenseException
  {
    if (hasLicenseExpired())
    {
      throw new OWExpiredLicenseException("Product  - " + 
                                          this.name + ":" + 
                                          this.edition + " License Expired");
    }

    if (!isValidKey())
    {
      throw new OWInvalidLicenseKeyException("Product  - " + 
                                             this.name + ":" + 
                                             this.edition + " has invalid License Key");
    }
  }

  /**
   * Null or empty names or values are dropped; each map is created on first use, so its getters
   * return null until then.
   */
  void addProp(String pName, String pValue)
  {
    if ((pName != null) && (pValue != null) && (!pName.equals("")) && (!pValue.equals("")))
    {
      if (this.appProps == null)
      {
        this.appProps = new TreeMap<>();
      }
      this.appProps.put(pName, pValue);
    }
  }

  /**
   * Only the value is checked; a null name reaches TreeMap.put with natural ordering, which throws
   * NullPointerException. The same holds for the category, type and SKU adders.
   */
  void addPropDescription(String pName, String pDescription)
  {
    if ((pDescription != null) && (!pDescription.equals("")))
    {
      if (this.appPropDescriptions == null)
      {
        this.appPropDescriptions = new TreeMap<>();
      }
      this.appPropDescriptions.put(pName, pDescription);
    }
  }

  void addPropCategory(String pName, String pCategory)
  {
    if ((pCategory != null) && (!pCategory.equals("")))
    {
      if (this.appPropCategories == null)
      {
        this.appPropCategories = new TreeMap<>();
      }
      this.appPropCategories.put(pName, pCategory);
    }
  }

  void addPropType(String pName, String pType)
  {
    if ((pType != null) && (!pType.equals("")))
    {
      if (this.appPropTypes == null)
      {
        this.appPropTypes = new TreeMap<>();
      }
      this.appPropTypes.put(pName, pType);
    }
  }

  void addPropSku(String pName, String pSku)
  {
    if ((pSku != null) && (!pSku.equals("")))
    {
      if (this.appPropSkus == null)
      {
        this.appPropSkus = new TreeMap<>();
      }
      this.appPropSkus.put(pName, pSku);
    }
  }

  public String getProperty(String pName)
  {
    if (this.appProps != null)
    {
      return this.appProps.get(pName);
    }

    return null;
  }

  /**
   * The expiration spec appears only at debug level, and a license with no properties shows "null"
   * after APPPROPS.
   */
  public String toString()
  {
    StringBuffer _sb = new StringBuffer(100);

    _sb.append("Product License for " + this.name);
    _sb.append("\n\tEDITION = " + this.edition);
    _sb.append("\n\tDESCRIPTION = " + this.description);
    _sb.append("\n\tUSER = " + this.user);
    _sb.append("\n\tIP = " + this.ip);

    if (log4j.isDebugEnabled())
    {
      _sb.append("\n\tEXPIRATION = " + this.expiration);
    }
    if (this.expirationDate != null)
    {
      _sb.append("\n\tEXPIRATION DATE = " + this.expirationDate);
    }
    if (this.activationDate != null)
    {
      _sb.append("\n\tACTIVATION DATE = " + this.activationDate);
    }
    _sb.append("\n\tVERSION = " + this.version);
    _sb.append("\n\tKEY = " + this.key);

    _sb.append(" -- IS " + (this.validKey ? "VALID" : "NOT VALID"));
    _sb.append("\n\tAPPPROPS:");
    _sb.append(getAppPropsAsString());
    _sb.append("\n\tVALID LICENSE = " + isValidLicense());

    return _sb.toString();
  }

  /**
   * Writes one LICENSE element whose attributes match those the constructor reads, with ES fixed
   * at "1.0" and one APPPROPS child per property in name order.
   */
  public void writeLicense(OutputStream pFos) throws IOException
  {
    StringBuffer _sb = new StringBuffer(100);

    _sb.append("<LICENSE PRODUCT=\"" + this.name + "\"\n");
    _sb.append("EDITION=\"" + this.edition + "\"\n");
    _sb.append("DESCRIPTION=\"" + this.description + "\"\n");
    _sb.append("VERSION=\"" + this.version + "\"\n");
    _sb.append("EXPIRATION=\"" + this.expiration + "\"\n");

    if (this.expirationDate != null)
    {
      _sb.append("EXPIRATION_DATE=\"" + this.expirationDate + "\"\n");
    }
    _sb.append("ACTIVATION_DATE=\"" + this.activationDate + "\"\n");
    _sb.append("USER=\"" + this.user + "\"\n");
    _sb.append("IP=\"" + this.ip + "\"\n");
    _sb.append("KEY=\"" + this.key + "\"\n");
    _sb.append("ES=\"" + "1.0" + "\">\n");

    if (this.appProps != null)
    {
      String _attName      = null;
      String _attValue     = null;
      String _attDescription  = null;
      Iterator<String> _iter = this.appProps.keySet().iterator();
      while (_iter.hasNext())
      {
        _attName        = _iter.next();
        _attValue       = this.appProps.get(_attName);
        // Yields "" when there is no description map but null, written as "null", when the map
        // exists without this property.
        _attDescription = this.appPropDescriptions != null ? this.appPropDescriptions.get(_attName) : "";

        _sb.append("<APPPROPS name=\"" + _attName + "\" " + "value" + "=\"" + _attValue + "\" " + "description" + "=\"" + _attDescription + "\"/>\n");
      }
    }
    _sb.append("</LICENSE>\n");
    try
    {
      // String.getBytes without a charset encodes with the platform default charset.
      pFos.write(_sb.toString().getBytes());
    }
    catch (IOException _e)
    {
      log4j.debug("CaughtIOException - ", _e);
      throw _e;
    }
  }

  /**
   * Joins properties in name order with a trailing colon, e.g. {a=1, b=2} gives "a=1:b=2:";
   * returns null when there are none.
   */
  public String getAppPropsAsString()
  {
    if ((this.appProps == null) || (this.appProps.isEmpty()))
    {
      return null;
    }

    StringBuffer _sb = new StringBuffer(100);

    Iterator<String> _iter = this.appProps.keySet().iterator();
    while (_iter.hasNext())
    {
      String _attName = _iter.next();
      _sb.append(_attName + "=" + this.appProps.get(_attName) + ":");
    }

    return _sb.toString();
  }

  public SortedMap<String, String> getAppProps()
  {
    if (this.appProps == null)
    {
      return null;
    }

    return this.appProps;
  }

  /**
   * Unlike setKey, exceptions from the key test propagate and leave validKey unchanged.
   */
  void validateKey(OWLicenseServer.OWMarker pMarker) throws Exception
  {
    this.validKey = OWKeyUtility.testKey(this);
  }

  public void validateKey() throws Exception
  {
    validateKey(null);
  }

  /**
   * Returns -1 for a valid license that never expires (or whose expiration date
   * is not yet set), otherwise the whole days left, or 0 if the key is invalid
   * or the license has expired.
   */
  public long getDaysUntilExpiration()
  {
    if (isValidKey())
    {
      if (!hasExpirationDate())
      {
        return -1L;
      }
      if (!hasLicenseExpired())
      {
        try
        {
          long diff = getExpirationDate().getTime() - System.currentTimeMillis();
          // Integer division truncates, so 36 hours left gives 1, and less than a full day left
          // gives 0, the same value as an expired license.
          long days = diff / MILLISECONDS_IN_DAY;

          return days;
        }
        catch (Exception _e)
        {
          // Reached when expirationDate is unset or unreadable, since hasLicenseExpired treats an
          // unset date as not expired.
          return -1L;
        }
      }
    }
    return 0L;
  }

  public String getScheme()
  {
    return this.currentEncryptionScheme;
  }

  public SortedMap<String, String> getProductPropertySkus()
  {
    return this.appPropSkus;
  }

  public SortedMap<String,String> getProductPropertyDescriptionsMap()
  {
    return this.appPropDescriptions;
  }

  public SortedMap<String, String> getProductPropertyTypes()
  {
    return this.appPropTypes;
  }

  public boolean isLicenseActive()
  {
    try
    {
      // True when the activation day is now or earlier; an unreadable activation string lands in
      // the catch and counts as inactive.
      return getActivationDate().compareTo(new Date()) <= 0;
    }
    catch (Exception e)
    {

    }

    return false;
  }

  /**
   * Resolves the spec only once, while expirationDate is null and the spec is not "never"; it also
   * overwrites activationDate with midnight of activationOn, or of today when activationOn is
   * null.
   */
  public void calculateExpirationDate(Date activationOn)
  {
    if ((this.expirationDate == null) && (hasExpirationDate()))
    {
      Calendar today = Calendar.getInstance();

      if (activationOn != null)
      {
        today.setTime(activationOn);
      }

      today.set(Calendar.HOUR_OF_DAY, 0);
      today.set(Calendar.MINUTE, 0);
      today.set(Calendar.SECOND, 0);
      today.set(Calendar.MILLISECOND, 0);

      this.activationDate = dateFormatter.format(today.getTime());

      // Expiration given as a day count, e.g. "30D"
      if (this.expiration.endsWith("D"))
      {
        // A non-numeric count such as "xD" throws NumberFormatException, which is not caught here.
        int days = Integer.parseInt(this.expiration.substring(0, this.expiration.length() - 1));

        // Adding one day beyond the count lets the final day run to its end. For "30D" activated
        // at midnight on day A, expirationDate is midnight on day A+31, so the license is
        // unexpired through day A+30.
        today.add(Calendar.DATE, days + 1);

        this.expirationDate = dateFormatter.format(today.getTime());
      }
      else {
        try
        {
          // A dated spec is parsed at midnight, so adding one day keeps the named day itself
          // usable; if the parse fails, the error is logged and expirationDate stays null.
          Date _expDate = dateFormatter.parse(this.expiration);

          today.setTime(_expDate);

          today.add(Calendar.DATE, 1);

          this.expirationDate = dateFormatter.format(today.getTime());
        }
        catch (Exception e) {
          log4j.error("Error parsing the license expiration date", e);
        }
      }
    }
  }
}
