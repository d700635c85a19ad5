/*
 * Declares a validation error that carries a message number, category, severity and text. Severity
 * can be tested as error or warning, and the extended text can be filtered by a severity value or
 * logged against a job id.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDTValidationError
{
  public boolean isErrorSeverity();

  public boolean isWarningSeverity();

  public int getMsgNum();

  public String getMsgCategory();

  public int getSeverity();

  public String getMessageText();

  public String getExtendedMessageText();

  public String getExtendedMessageTextFilteredBySeverity(int severity);

  public void logExtendedMessageAgainstJob(String jobId);

  public String getRelevantMessageText();

}
