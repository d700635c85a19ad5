/*
 * Stops the inactivity timer, then passes the command-line arguments unchanged to the main method
 * of OWManagementCenterSeqJAVAGUI.
 */
package com.obviro.apps.management;

import com.obviro.core.security.OWActivityUtil;
import com.obviro.evbelix.apps.management.OWManagementCenterSeqJAVAGUI;

public class OWOMC {

	public static void main(String[] args) {
        OWActivityUtil.stopInactivityTimer();
        OWManagementCenterSeqJAVAGUI.main(args);
	}

}
