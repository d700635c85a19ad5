/*
 * Callback set for workspace frames, covering open, close, activation, iconify and external state
 * changes, each receiving an OWWSFrameEvent.
 */
package com.obviro.common.client.workspace;

public interface IOWWSFrameListener {

  public void frameOpened(OWWSFrameEvent e);

  public void frameClosing(OWWSFrameEvent e);

  public void frameActivated(OWWSFrameEvent e);

  public void frameClosed(OWWSFrameEvent e);

  public void frameIconified(OWWSFrameEvent e);

  public void frameDeiconified(OWWSFrameEvent e);

  public void frameDeactivated(OWWSFrameEvent e);

  public void frameExternalStateChanged(OWWSFrameEvent e);
}
