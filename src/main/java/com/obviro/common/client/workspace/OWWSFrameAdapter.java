/*
 * Implements every IOWWSFrameListener method as a no-op, so a subclass overrides only the frame
 * events it needs.
 */
package com.obviro.common.client.workspace;

public class OWWSFrameAdapter implements IOWWSFrameListener{
	public void frameOpened(OWWSFrameEvent e){}
	public void frameClosing(OWWSFrameEvent e){}
	public void frameActivated(OWWSFrameEvent e){}
	public void frameClosed(OWWSFrameEvent e){}
	public void frameIconified(OWWSFrameEvent e){}
	public void frameDeiconified(OWWSFrameEvent e){}
	public void frameDeactivated(OWWSFrameEvent e){}
	public void frameExternalStateChanged(OWWSFrameEvent e){}
}
