package com.obviro.common.guiutil;

import javax.swing.JComponent;

/**
 * Runnable that gives the keyboard focus to a component.
 */
public class OWFocusGrabber implements Runnable {

	private JComponent currentComponent;

	public OWFocusGrabber(JComponent currentComponent) {
		this.currentComponent = currentComponent;


	}

	public void run() {
		// grabFocus takes focus unconditionally; a null component fails only here, when run is
		// called.
		this.currentComponent.grabFocus();
	}

}
