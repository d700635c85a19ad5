/*
 * Defines the status bar service: callers get or replace the status panel and post messages either
 * as plain text or as typed messages. The four message constants choose the icon shown next to the
 * text.
 */
package com.obviro.common.client.statusbar;

import com.obviro.common.client.shell.IOWService;

import javax.swing.JPanel;

public interface IOWStatusBarManager extends IOWService {

	public final static String SERVICE_NAME = "StatusBarManager";
	public final static int INFORMATION_MESSAGE = 1;
	public final static int WARNING_MESSAGE = 2;
	public final static int ERROR_MESSAGE = 3;
	public final static int HAPPY_MESSAGE = 4;

	public JPanel getDefaultStatusBar();

	public void setMainStatusBar(JPanel statusBar);

	public JPanel getStatusBarContainer();

	public void setStatusText(String message);

	public void setStatusText(OWStatusBarMessage message);

}
