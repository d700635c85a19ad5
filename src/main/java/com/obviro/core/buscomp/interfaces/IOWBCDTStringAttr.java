/*
 * Declares a string-typed attribute descriptor that adds a maximum length, summary data and a set
 * of flags to the general attribute contract. Each set* method returns IOWBCDTStringAttr, so flag
 * setters can be chained in one expression, and each of the nine flags has a matching is* query.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;

import java.util.Map;

public interface IOWBCDTStringAttr extends IOWBCDTAttribute
{
  /**
   * Tests a flag given as an OWBCDTStringAttrProp value, as an alternative to the named is*
   * queries below.
   */
  public boolean isStringAttributePropertySet(OWBCDTStringAttrProp prop);

  public int getMaxLength();

  public void setSummaryData(Map<String, Object> data);
  
  public IOWBCDTStringAttr setUpperCase();
  
  public IOWBCDTStringAttr setLowerCase();

  public IOWBCDTStringAttr setCaseInsensitive();

  public IOWBCDTStringAttr setMultiLine();

  public IOWBCDTStringAttr setOneWayEncrypt();

  public IOWBCDTStringAttr setTruncate();

  public IOWBCDTStringAttr setPassword();

  public IOWBCDTStringAttr setSummary();

  public IOWBCDTStringAttr setValidValuesEditable();

  public boolean isUpperCase();

  public boolean isLowerCase();

  public boolean isCaseInsensitive();

  public boolean isMultiLine();

  public boolean isOneWayEncrypt();

  public boolean isTruncate();

  public boolean isPassword();

  public boolean isSummary();

  public boolean isValidValuesEditable();

}
