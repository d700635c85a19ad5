package com.obviro.core.buscomp.interfaces;

/**
 * This is the server view of a query, and it declares nothing beyond its two parent interfaces.
 */
public interface IOWBCDomainQueryServer
    extends IOWBCDomainQuery, IOWBCObjectServer
{

}
