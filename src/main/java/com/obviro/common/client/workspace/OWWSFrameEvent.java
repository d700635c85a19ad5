/*
 * Carries one OWWSFrame notification: the frame as the event source, plus an int type code that
 * fireOWWSFrameEvent switches on.
 */
package com.obviro.common.client.workspace;

import java.util.EventObject;

public class OWWSFrameEvent extends EventObject {
	public static final int FRAME_ACTIVATED = 205;
	public static final int FRAME_CLOSED = 202;
	public static final int FRAME_CLOSING = 201;
	public static final int FRAME_DEACTIVATED = 206;
	public static final int FRAME_DEICONIFIED = 204;
	public static final int FRAME_ICONIFIED = 203;
	public static final int FRAME_OPENED = 200;
	public static final int FRAME_EXTERNAL_STATE_CHANGED = 199;
        
	/**
	 * Starts at -1, but the constructor always overwrites it.
	 */
	protected int type=-1;

	public OWWSFrameEvent(OWWSFrame frame, int type) {
		super(frame);
		this.type = type;
	}

	public OWWSFrame getFrame() {
		return (OWWSFrame) getSource();
	}

	public int getType() {
		return type;
	}

}
