/*
 * Declares two lookups of a user's domain access: one by string OID and one by numeric ID.
 */
package com.obviro.core.usermanagement.internal;

import com.obviro.core.usermanagement.IUserDomainAccess;

public interface IUserDomainAccessProvider {
  public IUserDomainAccess findDomainAccessByUserOID(String userOID);
  public IUserDomainAccess findDomainAccessByUserID(long userID);
}
