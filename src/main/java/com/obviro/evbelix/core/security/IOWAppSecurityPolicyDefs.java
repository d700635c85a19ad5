/*
 * Attribute name constants for a security policy: category, description, name, id, units and
 * value.
 */
package com.obviro.evbelix.core.security;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

public abstract interface IOWAppSecurityPolicyDefs
  extends IOWBCDefs
{
  public static final String AN_CATEGORY = "Category";
  public static final String AN_DESCRIPTION = "Description";
  public static final String AN_NAME = "Name";
  public static final String AN_POLICYID = "PolicyId";
  public static final String AN_UNITS = "Units";
  public static final String AN_VALUE = "Value";
}
