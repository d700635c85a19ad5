/*
 * Declares callbacks for list changes: a general update that carries the list descriptor, plus
 * added, updated and deleted callbacks that also pass the affected element's summary.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCListNotification
{
  public void updateNotification(IOWBCDTListData data);

  public void elementAddedNotification(IOWBCDTListData data, IOWBCDTSummaryData element);

  public void elementUpdatedNotification(IOWBCDTListData data, IOWBCDTSummaryData element);

  public void elementDeletedNotification(IOWBCDTListData data, IOWBCDTSummaryData element);

}
