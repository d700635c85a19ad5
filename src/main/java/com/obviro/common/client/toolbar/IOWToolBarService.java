/*
 * Contract for the service that owns the application's toolbars: a fixed main toolbar, a swappable
 * context toolbar, the panel that holds both, and extra actions added to the main bar.
 */
package com.obviro.common.client.toolbar;

import com.obviro.common.client.shell.IOWService;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public interface IOWToolBarService extends IOWService {
  public static String SERVICE_NAME = "ToolBarService";

  public void setMainToolBar(JToolBar tb);

  public JToolBar getDefaultToolBar();

  public void setContextToolBar(JToolBar tb);

  public JPanel getToolBarContainer();

  public void addAction(Action action);
}
