/*
 * String tags naming the fields of a product license record, matching the identity, date,
 * description, key and scheme fields exposed by IOWProductLicense. APPPROP_NAME_TAG names the
 * application-property section. The lowercase APPPROP_ constants name the parts of each property
 * entry: name, value, description, category, type and SKU, which match the per-property getters of
 * IOWProductLicense.
 */
package com.obviro.core.license;

public interface IOWProductLicenseDefs
{
  public static final String LICENSE_NAME_TAG = "LICENSE";
  public static final String PRODUCT_NAME_TAG = "PRODUCT";
  public static final String EDITION_NAME_TAG = "EDITION";
  public static final String USER_NAME_TAG = "USER";
  public static final String VERSION_NAME_TAG = "VERSION";
  public static final String IP_NAME_TAG = "IP";
  public static final String EXPIRATION_NAME_TAG = "EXPIRATION";
  public static final String EXPIRATION_DATE_NAME_TAG = "EXPIRATION_DATE";
  public static final String ACTIVATION_DATE_NAME_TAG = "ACTIVATION_DATE";
  public static final String DESCRIPTION_NAME_TAG = "DESCRIPTION";
  public static final String KEY_NAME_TAG = "KEY";
  public static final String ENCRYPT_SCHEME_NAME_TAG = "ES";
  public static final String APPPROP_NAME_TAG = "APPPROPS";
  public static final String APPPROP_NAME_NAME_TAG = "name";
  public static final String APPPROP_VALUE_NAME_TAG = "value";
  public static final String APPPROP_DESCRIPTION_NAME_TAG = "description";
  public static final String APPPROP_CATEGORY_NAME_TAG = "category";
  public static final String APPPROP_TYPE_NAME_TAG = "type";
  public static final String APPPROP_SKU_NAME_TAG = "sku";
  public static final String RTM_PRODUCT_TAG = "RTM";
}
