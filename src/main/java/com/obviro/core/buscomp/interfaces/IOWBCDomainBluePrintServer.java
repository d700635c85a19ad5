/*
 * Combines the blueprint contract with the server-side object contract and adds no members.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDomainBluePrintServer extends IOWBCDomainBluePrint, IOWBCObjectServer
{

}
