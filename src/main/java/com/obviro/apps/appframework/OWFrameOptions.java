/*
 * Holds the settings OWSimpleApplication uses to build a form window: the frame type, the dialog
 * owner and modality, the id passed to each form's constructor, and whether closing the window
 * logs off. They must be set before runapp, which reads them.
 */
package com.obviro.apps.appframework;

import java.awt.Window;

public class OWFrameOptions {

	public static final int FRAME_TYPE_FRAME = 1;
	public static final int FRAME_TYPE_DIALOG = 2;
	public static final int FRAME_TYPE_CUSTOM = 3;

	/**
	 * Any value other than the three constants makes initGUI print a message and build no window.
	 */
	private int frameType = OWFrameOptions.FRAME_TYPE_FRAME;
	private boolean disposedOnClose = false;
	/**
	 * Read only for FRAME_TYPE_CUSTOM: the class needs a public (Frame, String, boolean)
	 * constructor and must yield a JDialog.
	 */
	private Class customFrameClass = null;
	/**
	 * Only a JFrame or JDialog owner is honoured for plain dialogs; anything else, including null,
	 * gives an unowned dialog.
	 */
	Window dialogOwner = null;
	boolean dialogModal = true;
	String id = new String("");
	/**
	 * Matched against component names ignoring case by OWLauncherUtil; empty means no default
	 * button, and it must not be null because its length is read.
	 */
	String defaultButtonName = new String("");

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setFrameType(int frameType) {
		this.frameType = frameType;
	}

	public int getFrameType() {
		return frameType;
	}

	public void setDialogOwner(Window dialogOwner) {
		this.dialogOwner = dialogOwner;
	}

	public Window getDialogOwner() {
		return dialogOwner;
	}

	public void setCustomFrameClass(Class customFrameClass) {
		this.customFrameClass = customFrameClass;
	}

	public Class getCustomFrameClass() {
		return customFrameClass;
	}

	public void setDisposedOnClose(boolean disposedOnClose) {
		this.disposedOnClose = disposedOnClose;
	}

	public boolean isDisposedOnClose() {
		return disposedOnClose;
	}

	public void setDialogModal(boolean dialogModal) {
		this.dialogModal = dialogModal;
	}

	public boolean isDialogModal() {
		return dialogModal;
	}

	/**
	 * @return Returns the defaultButtonName.
	 */
	public String getDefaultButtonName() {
		return defaultButtonName;
	}

	/**
	 * @param defaultButtonName
	 *            The defaultButtonName to set.
	 */
	public void setDefaultButtonName(String defaultButtonName) {
		this.defaultButtonName = defaultButtonName;
	}

}
