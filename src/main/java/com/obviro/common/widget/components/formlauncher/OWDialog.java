/*
 * Provides a modal or modeless Swing dialog that acts as a launchable frame, holding a runtime
 * form as the first child of its content pane. The window's close control has no built-in effect,
 * so registered WindowListeners decide what happens. Maximizing resizes the dialog to the screen
 * size less fixed top and bottom margins, then centers it. Hiding the dialog also empties and
 * disposes it.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWFormPanel;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;

import javax.swing.JDialog;

import org.apache.log4j.Logger;

public class OWDialog extends JDialog implements IOWLaunchableFrameModel {

	private final static Logger log = Logger.getLogger(OWDialog.class);

	/**
	 * Pixels taken off the screen height for maximumSize; for example, a 1080-pixel-high screen
	 * gives 1080 - 30 - 30 = 1020.
	 */
	private static int NORTH_BORDER_SIZE = 30;

	private static int SOUTH_BORDER_SIZE = 30;

	private boolean editMode = false;

	private boolean newForm = false;

	private boolean selected = true;

	private Dimension maximumSize;

	public OWDialog(Frame frame, boolean modal) {
		super(frame, modal);
		Dimension screenSize = this.getToolkit().getScreenSize();
		maximumSize = new Dimension(screenSize.width, screenSize.height
				- NORTH_BORDER_SIZE - SOUTH_BORDER_SIZE);
		// With DO_NOTHING_ON_CLOSE, the close control does nothing unless a WindowListener added
		// through addListener reacts to windowClosing.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	public void setIconImage(Image image) {

	}

	/**
	 * Removing before adding keeps a listener from being registered twice, so repeated calls with
	 * the same listener still deliver each event once; objects that are not WindowListeners are
	 * ignored.
	 */
	public void addListener(Object listener) {
		if (listener instanceof WindowListener) {
			WindowListener windowListener = (WindowListener) listener;
			this.removeWindowListener(windowListener);
			this.addWindowListener(windowListener);
		}
	}

	public void removeListener(Object listener) {
		if (listener instanceof WindowListener) {
			this.removeWindowListener((WindowListener) listener);
		}
	}

	/**
	 * Looks only at the content pane's first child; returns null when the pane is empty or that
	 * child is not a runtime form.
	 */
	public IOWRuntimeForm getPanel() {
		Container container = getContentPane();
		if (container.getComponentCount() > 0) {
			Component component = container.getComponent(0);
			if (component instanceof IOWRuntimeForm) {
				return (IOWRuntimeForm) component;
			}
		}
		return null;
	}

	public IOWFormPanel getFormPanel() {
		Container container = getContentPane();
		if (container.getComponentCount() > 0) {
			Component component = container.getComponent(0);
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

	public void finalize() {
		if (log.isTraceEnabled()) {
			log.trace("OWFrame:finalize()- " + "<ENTER>");
		}
	}

	public Dimension getMaximumSize() {
		return maximumSize;
	}

	/**
	 * A false value leaves the size unchanged. A true value applies a copy of maximumSize, so
	 * later resizing of the dialog does not alter the stored maximum; the dialog is then centered
	 * and redrawn.
	 */
	public void setMaximum(boolean value) throws PropertyVetoException {
		if (value) {
			setSize(new Dimension(maximumSize));
			OWWindowUtils.hardCenter(this);
			validate();
			this.repaint();
		}
	}

	public void setIconImage(OWImageInfo imageInfo) {
		setIconImage(OWImageUtils.getImageIconFromImageInfo(imageInfo).getImage());
	}


	/**
	 * Showing only delegates to the superclass; hiding also calls removeAll and dispose, in that
	 * order.
	 */
	public void setVisible(boolean bool){
		super.setVisible(bool);
		if (!bool){
			removeAll();
			dispose();
		}
	}
	
	private void closeWindow(WindowEvent event) {
		removeAll();
		dispose();
	}	
}
