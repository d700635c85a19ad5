/*
 * Describes one user's domain access: an access type, the user's id and oid, and domain ids.
 */
package com.obviro.core.usermanagement;

import java.io.Serializable;
import java.util.List;

public interface IUserDomainAccess extends Serializable
{
    UserDomainAccessType getAccessType();
    long getUserId();
    String getUserOid();
    List<Long> getDomainIds();
}
