/*
 * Shows one launched form at a time inside a scroll pane. While no frame is shown, the viewport
 * holds an image box with the scroll bars turned off; showPanel swaps a browser frame in and sets
 * the scroll bars to appear as needed. addPanel wraps a runtime form in a new OWBrowserFrame sized
 * to the form. closePanel removes a frame and brings the image box back once the viewport is
 * empty. Frames are deselected as they leave the viewport and selected as they enter it.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.OWFCScrollPane;
import com.obviro.common.widget.components.OWImageBox;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class OWBrowserPanelView extends OWFCScrollPane implements
		IOWLaunchablePanelView {

	protected boolean isImageCentered = false;

	protected String fullName = "";

	/**
	 * The defaults differ: maximize-on-open starts true and center-on-open starts false; this
	 * class only stores the two flags.
	 */
	private boolean maximizeOnOpen = true;

	private boolean centerOnOpen = false;

	public void setMaximizeOnOpen(boolean maximizeOnOpen) {
		this.maximizeOnOpen = maximizeOnOpen;
	}

	public boolean isMaximizeOnOpen() {
		return this.maximizeOnOpen;
	}

	public void setCenterOnOpen(boolean centerOnOpen) {
		this.centerOnOpen = centerOnOpen;
	}

	public boolean isCenterOnOpen() {
		return this.centerOnOpen;
	}
	/**
	 * Shown while the viewport has no frame; this same instance is removed and added back rather
	 * than created again.
	 */
	private OWImageBox imageBox = new OWImageBox();

	public ImageIcon getImage() {
		return imageBox.getImage();
	}

	public void setImage(Image image) {
		setImage(new ImageIcon(image));
	}

	/**
	 * The image is always updated, but the box is added only when the viewport is empty, so
	 * setting an image while a frame is shown changes the box without displaying it.
	 */
	public void setImage(ImageIcon image) {
		imageBox.setImage(image);
		if (getViewport().getComponentCount() == 0) {
			setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			getViewport().add(imageBox);
			getViewport().validate();
			getViewport().repaint();
		}
	}

	public IOWLaunchableFrame addPanel(IOWRuntimeForm form) {
		return addPanel(form, false);
	}

	/**
	 * The form must be a JPanel or the cast throws ClassCastException. Its current size becomes
	 * its preferred size, so a 400x300 form keeps a 400x300 preferred size, and scroll bars appear
	 * if the viewport is smaller.
	 */
	public IOWLaunchableFrame addPanel(IOWRuntimeForm form, boolean isModal) {
		OWBrowserFrame panelContainer = new OWBrowserFrame();
		JPanel panel = (JPanel)form;
		Dimension size = new Dimension(panel.getSize());
		panelContainer.setModal(isModal);
		panelContainer.setLayout(new BorderLayout());
		panel.setPreferredSize(size);
		panelContainer.add(panel, BorderLayout.CENTER);
		return panelContainer;
	}

	public void cascadeAll() {

	}

	protected void cascade(Component com) {

	}

	public void tileAll() {

	}

	/**
	 * The background is read and written on the viewport, not on the scroll pane, so the color
	 * shows behind whichever image box or frame it holds.
	 */
	public void setBackground(Color color) {
		this.getViewport().setBackground(color);

	}

	public Color getBackground() {
		return this.getViewport().getBackground();
	}

	/**
	 * The image box is removed first, whether or not it is present; after that, only
	 * OWBrowserFrame containers are handled.
	 */
	public void showPanel(IOWLaunchableFrame panelContainer) {
		JViewport view = getViewport();
		view.remove(imageBox);
		if (panelContainer instanceof OWBrowserFrame) {
			OWBrowserFrame frame = (OWBrowserFrame) panelContainer;
			// A viewport shows a single view, so the current one is deselected and removed before
			// the new frame is added; an exception from setFrameSelected is printed and does not
			// stop the swap.
			Component component = view.getView();
			if (component != null) {
				try {
					if (component instanceof OWBrowserFrame) {
						((OWBrowserFrame) component).setFrameSelected(false);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				view.remove(view.getView());
			}
			view.add(frame);
			setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			try {
				frame.setFrameSelected(true);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Deselects and removes the frame. If that leaves the viewport empty, the image box returns
	 * with the scroll bars off, the same state setImage produces on an empty viewport.
	 */
	public void closePanel(IOWLaunchableFrame panelContainer) {
		if (panelContainer instanceof OWBrowserFrame) {
			OWBrowserFrame frame = (OWBrowserFrame) panelContainer;
			try {
				frame.setFrameSelected(false);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			getViewport().remove((Component) panelContainer);
			if (getViewport().getComponentCount() == 0) {
				setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
				getViewport().add(imageBox);
				getViewport().validate();
				getViewport().repaint();
			}
		}
	}

	public void hidePanel(IOWLaunchableFrame panelContainer) {

	}

	/**
	 * Needs an exact class match, so a subclass of OWBrowserFrame gives false.
	 */
	public boolean isContainerClass(Class compClass) {
		return compClass.equals(OWBrowserFrame.class);
	}

}
