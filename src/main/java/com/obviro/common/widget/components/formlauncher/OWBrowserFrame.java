/*
 * Implements a launchable frame for browser view as a plain Swing panel that holds a runtime form
 * as its first child, which getPanel and getFormPanel return. Selection, the modal flag and the
 * title are kept in fields rather than tied to a window. OWBrowserPanelView creates these panels
 * in addPanel and toggles their selection as it swaps them in and out of its viewport.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWFormPanel;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWBrowserFrame extends JPanel implements IOWLaunchableFrameModel {

	private final static Logger log = Logger.getLogger(OWBrowserFrame.class);

	private boolean editMode = false;

	private boolean newForm = false;

	/**
	 * Starts true, so a new frame counts as selected until OWBrowserPanelView clears the flag when
	 * another frame replaces it or it is closed.
	 */
	private boolean selected = true;

	private Dimension maximumSize;

	private boolean modal = false;

	public OWBrowserFrame() {
		super();
		// The maximum size is fixed once, at construction, to the full screen size; getMaximumSize
		// returns this same Dimension object on each call.
		Dimension screenSize = this.getToolkit().getScreenSize();
		maximumSize = new Dimension(screenSize.width, screenSize.height);
	}

	public void addListener(Object listener) {
		if (listener instanceof WindowListener) {
			WindowListener windowListener = (WindowListener) listener;
		}
	}

	public void removeListener(Object listener) {
		if (listener instanceof WindowListener) {
			WindowListener windowListener = (WindowListener) listener;
		}
	}

	/**
	 * Returns the first child only if it is a runtime form; an empty panel, or any other kind of
	 * first child, gives null. OWBrowserPanelView.addPanel puts the form in as the only child.
	 */
	public IOWRuntimeForm getPanel() {
		if (this.getComponentCount() > 0) {
			Component component = this.getComponent(0);
			if (component instanceof IOWRuntimeForm) {
				return (IOWRuntimeForm) component;
			}
		}
		return null;
	}

	/**
	 * Same lookup as getPanel but tests against IOWFormPanel, so one child may satisfy both
	 * methods or only one of them.
	 */
	public IOWFormPanel getFormPanel() {

		if (this.getComponentCount() > 0) {
			Component component = this.getComponent(0);
			if (component instanceof IOWFormPanel) {
				return (IOWFormPanel) component;
			}
		}
		return null;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public void setNewForm(boolean newForm) {
		this.newForm = newForm;
	}

	public boolean isFrameSelected() {
		return this.selected;
	}

	public void setFrameSelected(boolean value) throws Exception {
		if (log.isTraceEnabled()) {
			log.trace("OWFrame:setSelected()- " + "Value: " + value);
		}
		this.selected = value;
	}

	public void setModal(boolean isModal) {
		this.modal = isModal;
	}

	public boolean isModal() {
		return modal;
	}

	public void finalize() {
		if (log.isTraceEnabled()) {
			log.trace("OWFrame:finalize()- " + "<ENTER>");
		}
	}

	public Dimension getMaximumSize() {
		return maximumSize;
	}

	public void setMaximum(boolean value) throws PropertyVetoException {

	}

	/**
	 * Starts as an empty string, so getTitle returns null only after setTitle(null).
	 */
	private String title = "";

	public String getTitle() {
		return this.title;

	}

	public void setTitle(String title) {
		this.title = title;

	}

	public void setIconImage(Image image) {

	}

	public void dispose() {

	}

	/**
	 * Converts the image info to an Image and passes it on to setIconImage(Image).
	 */
	public void setIconImage(OWImageInfo imageInfo) {
		setIconImage(OWImageUtils.getImageIconFromImageInfo(imageInfo).getImage());
	}
}
