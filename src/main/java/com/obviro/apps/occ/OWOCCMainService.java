/*
 * Brands the main window when the service starts, setting a bundled icon image and a fixed title
 * on the main frame of the workspace service it looks up by name.
 */
package com.obviro.apps.occ;

import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.workspace.IOWWorkSpace;

import javax.swing.ImageIcon;

public class OWOCCMainService extends OWAbstractService {
	public static final String SERVICE_NAME = "OCCMainService";

	public String getName() {
		return SERVICE_NAME;
	}

	public void startService() throws OWServiceStartException {
		try {
			ImageIcon icon =
				new ImageIcon(getClass().getResource("images/evbelix.gif"));
			IOWWorkSpace workspace = (IOWWorkSpace)getService("WorkSpace");
			workspace.getMainFrame().setIconImage(icon.getImage());
			workspace.getMainFrame().setTitle("Evbelix Creation Center");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void stopService() {
	}

}
