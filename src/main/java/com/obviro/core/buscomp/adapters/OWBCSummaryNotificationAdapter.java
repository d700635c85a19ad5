package com.obviro.core.buscomp.adapters;

import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCSummaryNotification;

/**
 * Empty implementation of IOWBCSummaryNotification; subclasses override only
 * the summary notifications they need.
 */
public class OWBCSummaryNotificationAdapter implements IOWBCSummaryNotification {
	/**
	 * Called when the summary object is updated. Does nothing.
	 */
	public void updateNotification(IOWBCDTSummaryData summary) {
	}

	/**
	 * Called when the summary object is deleted. Does nothing.
	 */
	public void deleteNotification(IOWBCDTSummaryData summary) {
	}

}
