/*
 * Callback that receives summary data when an entry is updated or deleted.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCSummaryNotification
{

  public void updateNotification(IOWBCDTSummaryData summaryData);


  public void deleteNotification(IOWBCDTSummaryData summaryData);


}
