/*
 * Combines the blueprint contract with the client-side object contract and adds no members.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDomainBluePrintClient extends IOWBCDomainBluePrint, IOWBCObjectClient
{

}
