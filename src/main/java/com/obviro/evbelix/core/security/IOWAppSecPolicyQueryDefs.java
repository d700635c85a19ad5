/*
 * Attribute name constants, Category and PolicyId, for a security policy query.
 */
package com.obviro.evbelix.core.security;

import com.obviro.core.buscomp.interfaces.IOWBCDefs;

public abstract interface IOWAppSecPolicyQueryDefs
  extends IOWBCDefs
{
  public static final String AN_CATEGORY = "Category";
  public static final String AN_POLICYID = "PolicyId";
}
