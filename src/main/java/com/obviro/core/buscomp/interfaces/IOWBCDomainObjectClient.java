/*
 * Combines the domain object contract with the client-side object contract and adds no members.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDomainObjectClient
    extends IOWBCDomainObject, IOWBCObjectClient
{

}
