/*
 * Declares a window-like container that holds one runtime form and exposes its selection, title,
 * icon, maximize and modal state.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Image;
import java.beans.PropertyVetoException;

public interface IOWLaunchableFrame {

	public IOWRuntimeForm getPanel();

	public boolean isFrameSelected();

	/**
	 * Declared to throw Exception, so every caller must handle it.
	 */
	public void setFrameSelected(boolean selected) throws Exception;

	public void setTitle(String title);
	
	public String getTitle();
	
	public void setIconImage(Image image);

	public void setIconImage(OWImageInfo imageInfo);
	
	public void setMaximum(boolean maximum) throws PropertyVetoException;

	public void setModal(boolean isModal);
	
	public boolean isModal();
}
