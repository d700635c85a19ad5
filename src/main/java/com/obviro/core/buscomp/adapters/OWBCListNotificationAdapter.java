package com.obviro.core.buscomp.adapters;

import com.obviro.core.buscomp.interfaces.IOWBCDTListData;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCListNotification;

/**
 * Empty implementation of IOWBCListNotification; subclasses override only the
 * list notifications they need.
 */
public class OWBCListNotificationAdapter implements IOWBCListNotification {

	/**
	 * Called when the list is updated. Does nothing.
	 */
	public void updateNotification(IOWBCDTListData list) {
	}

	/**
	 * Called when a summary object is added to the list. Does nothing.
	 */
	public void elementAddedNotification(IOWBCDTListData list,
			IOWBCDTSummaryData summ) {
	}

	/**
	 * Called when a summary object of the list is updated. Does nothing.
	 */
	public void elementUpdatedNotification(IOWBCDTListData list,
			IOWBCDTSummaryData summ) {

	}

	/**
	 * Called when a summary object is deleted from the list. Does nothing.
	 */
	public void elementDeletedNotification(IOWBCDTListData list,
			IOWBCDTSummaryData summ) {
	}
}
