/*
 * Server-side domain object that also exposes its IOWBCActivityServer through _getActivity.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDomainObjectServer
    extends IOWBCDomainObject, IOWBCObjectServer
{
  public IOWBCActivityServer _getActivity();
}
