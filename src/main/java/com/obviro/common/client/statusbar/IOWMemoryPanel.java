/*
 * Defines the controls for a memory display: polling on or off, automatic garbage collection, GUI
 * or text view, and on-demand collection.
 */
package com.obviro.common.client.statusbar;

interface IOWMemoryPanel {
	final static int VIEW_TYPE_GUI = 1;
	final static int VIEW_TYPE_TEXT = 2;

	void setPolling(boolean onoff);

	boolean isPolling();

	void setAutoGC(boolean autoGC);

	boolean isAutoGC();

	void setViewType(int type);

	int getViewType();

	void doGC();
}
