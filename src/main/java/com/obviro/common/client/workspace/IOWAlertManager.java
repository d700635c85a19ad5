/*
 * Shows simple modal alerts: plain messages, errors with an optional exception, and confirmations
 * that return an int result.
 */
package com.obviro.common.client.workspace;

import javax.swing.Icon;

public interface IOWAlertManager {

  public void showMessage(Icon icon,
                          String title, String message);

  public void showError(Icon icon, String title,
                        String message, Throwable ex);

  public int showConfirm(Icon icon, String title,
                         String message, int buttons);
}
