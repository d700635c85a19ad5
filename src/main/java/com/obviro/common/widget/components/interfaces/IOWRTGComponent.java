/*
 * Common contract for graphical runtime components. It adds drag-and-drop source and target roles,
 * a z-index, and help, theme, sub-theme, theme-component and message IDs. It also exposes a
 * settable attribute-state object.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：图形化组件的通用接口
 */
public interface IOWRTGComponent extends IOWRTComponent, IOWDNDSourceComponent,
	IOWDNDTargetComponent {
	public int getZIndex();
	public void setZIndex(int index);
	public void setHelpID(String helpID);
	public String getHelpID();
	public void setThemeID(String themeID);
	public String getThemeID();
	public void setSubThemeID(String subThemeID);
	public String getSubThemeID();
	public void setThemeCompID(String themeCompID);
	public String getThemeCompID();
	public void setMessageID(String messageID);
	public String getMessageID();
	/**
	 * The state object is held by reference, and its flags are declared in
	 * IOWRTGComponentAttribState.
	 */
	public void setComponentAttribState(IOWRTGComponentAttribState attr);
	public IOWRTGComponentAttribState getComponentAttribState();
}
