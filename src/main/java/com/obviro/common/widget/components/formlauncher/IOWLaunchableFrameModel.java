/*
 * Adds listener registration, disposal and access to the contained form panel to a launchable
 * frame.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.interfaces.IOWFormPanel;

public interface IOWLaunchableFrameModel extends IOWLaunchableFrame {
	public void addListener(Object listener);

	public void removeListener(Object listener);

	public void dispose();
	
	public IOWFormPanel getFormPanel();
}
