/*
 * Describes one product license: its identity fields and key, expiry and activation dates,
 * validity checks, and application properties, each with a description, category, SKU and type.
 * CheckServerLicense reads licenses through this interface. It selects licenses by edition prefix,
 * filters them with isValidKey and hasLicenseExpired, orders them by activation and expiry dates,
 * and checks hasExpirationDate before trusting an expiry date. It also reads flags such as
 * OracleEnabled, HAEnabled and LicenseNotice through getProperty. checkLicense reports failure
 * with this package's invalid-key and expired-license exceptions, and writeLicense writes the
 * license to a stream.
 */
package com.obviro.core.license;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public interface IOWProductLicense
{
  public String getName() ;

  public void setName(String pName) ;

  public String getDescription() ;

  public void setDescription(String pDescription) ;
  
  public List<String> getProductPropertyDescriptions() ;

  public String getEdition() ;

  public void setEdition(String pEdition) ;

  public String getUser() ;

  public void setUser(String pUser) ;

  public String getIp() ;

  public void setIp(String pIp) ;

  public String getExpiration() ;

  public void setExpiration(String pExpiry) ;

  public String getVersion() ;

  public void setVersion(String pVersion) ;

  public String getKey() ;

  public void setKey(String pKey) ;

  public boolean hasExpirationDate();

  /**
   * Declared to throw. CheckServerLicense calls it after hasExpirationDate returns true, or inside
   * a catch that falls back to a default.
   */
  public Date getExpirationDate() throws Exception ;

  public Date getActivationDate() throws Exception ;

  public String getActivationDateString() ;

  public String getExpirationDateForDisplay() ;

  public void setExpirationDate(Date pExpirationDate) ;

  public boolean isValidKey() ;

  public boolean hasLicenseExpired() ;

  public void checkLicense() throws OWInvalidLicenseKeyException, OWExpiredLicenseException ;

  public boolean isValidLicense() ;

  public String getProperty(String pName) ;

  public String getProductPropertyDescription(String pName) ;
  
  public String getProductPropertyCategory(String pName) ;

  public SortedMap<String, String> getProductPropertyCategories();

  public SortedMap<String, String> getProductPropertySkus();

  public SortedMap<String, String> getProductPropertyDescriptionsMap();
  
  public SortedMap<String, String> getProductPropertyTypes();

  public String getProductPropertyType(String pName) ;

  public String getProductPropertySku(String pName) ;

  public Map<String, String> getAppProps() ;

  public void writeLicense(OutputStream pOS) throws IOException ;
  
  public String getScheme();
  
  public void validateKey() throws Exception;
}
