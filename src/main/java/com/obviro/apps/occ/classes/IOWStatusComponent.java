/*
 * Contract for a component whose status text can be set and read back.
 */
package com.obviro.apps.occ.classes;

public interface IOWStatusComponent {
  public void setStatusText(String newStatus);

  public String getStatusText();
}
