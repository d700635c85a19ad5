/*
 * Declares read access to one summary row: its OWOID, key, id and type, the attribute names and
 * data as untyped lists, and a lookup of a single attribute value as a string by name.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.common.utility.OWOID;

import java.util.List;

public interface IOWBCDTSummaryData 
{
  public OWOID getOWOID();

  public String getKey();

  public String getId();

  public List getAttrData();

  public List getAttrNames();

  public String getType();

  public String getAttributeValue(String attrName);
}
