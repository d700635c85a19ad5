/*
 * Timer task that runs when the idle period ends: in a non-server process it stamps the shared
 * termination-request event with the current time and then ends the process with a security
 * message.
 */
package com.obviro.core.security;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWManagementEventHelper;
import com.obviro.core.message.OWMSGQuery;

import java.util.TimerTask;

final class InactivityTimeTask extends TimerTask {

	public final void run() {
		if (!OWAppServerUtility.currentProcessOnServer()) {
			OWManagementEventHelper.setTimeStamp(OWActivityUtil.terminationRequestEvent, System.currentTimeMillis());
			OWActivityUtil.terminate(
					OWActivityUtil.terminationRequestEvent,
					OWMSGQuery.fetchMessageByNumber(64L, IOWSecurityDef.SECURITY_CATEGORY));
		}
	}
}
