/*
 * Popup menu for the widget toolkit that shifts itself so it does not run past the bottom or right
 * edge of the screen. It carries the same descriptive IDs, drag-and-drop settings, tab index and
 * z-order as the toolkit's other components. Whether the process runs on a server is fixed once,
 * at class load. That flag decides where the screen size comes from and whether show displays
 * anything at all. init computes the screen size lazily and caches it in a static field shared by
 * every instance.
 */
package com.obviro.common.widget.components;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class OWFCPopupMenu extends JPopupMenu implements IOWGComponent{
	/**
	 * Shared cache filled by init on first use. Only init assigns it, and only while it is null,
	 * so once set it keeps its first value.
	 */
	private static Dimension screenSize = null;
	private static final boolean onServer;


	 static {
		onServer = OWAppServerUtility.currentProcessOnServer();
	}

	public OWFCPopupMenu() {
        super();
    }
	public OWFCPopupMenu(String label) {
        super(label);
    }

	/**
	 * Returns the cached size, computing it only while the cache is null. On a client it uses the
	 * toolkit's real screen size; on the server it uses a fixed 1024 by 768 and never consults the
	 * toolkit.
	 */
	private static Dimension init() {
		if (screenSize == null) {
			if (!onServer) {
				screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			}
			else {
				// Use predefined values
					screenSize = new Dimension(1024, 768) ;		
			}
		}
		
		return screenSize;
	}

    private String helpID="";
    private String messageID="";
    private String themeID="";
    private String subThemeID="";
    private String themeCompID="";
    private String tag="";
    private String reserved1Tag = "";
    private String reserved2Tag = "";
    private IOWRTGComponentAttribState componentAttribState = null;


	public void setThemeCompID(String themeCompID) {
		this.themeCompID = themeCompID;
	}
	public String getThemeCompID() {
		return themeCompID;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	
	public String getReserved1Tag() {
		return reserved1Tag;
	}
	public void setReserved1Tag(String reserved1Tag) {
		this.reserved1Tag = reserved1Tag;
	}
	public String getReserved2Tag() {
		return reserved2Tag;
	}
	public void setReserved2Tag(String reserved2Tag) {
		this.reserved2Tag = reserved2Tag;
	}
	public void setComponentAttribState(IOWRTGComponentAttribState attribs) {
		componentAttribState = attribs;
	}
	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}


	public void setHelpID(String helpID) {
		this.helpID = helpID;
	}

	public String getHelpID() {
		return helpID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setThemeID(String themeID) {
		this.themeID = themeID;
	}

	public String getThemeID() {
		return themeID;
	}

	public void setSubThemeID(String subThemeID) {
		this.subThemeID = subThemeID;
	}

	public String getSubThemeID() {
		return subThemeID;
	}


	/**
	 * Package-visible state with no checks. Only the z-order setter below filters its input.
	 */
	int tabIndex = 0;
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;


	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	public Object getDNDData() {
		return dndData;
	}

	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}

	public List getTargetKeys() {
		return targetKeys;
	}

	public void setTargetKeys(List keys) {
		this.targetKeys = keys;
	}

	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean classname) {
		this.targetKeysClassName = classname;
	}

	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}

	public void isAllowTargetChildClassNames(boolean allow) {
		this.allowTargetChildClassNames = allow;
	}

	public boolean isAllowDrag() {
		return allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}

	public String getSourceKey() {
		return dndSourceKey;
	}

	public void setSourceKey(String sourceKey) {
		this.dndSourceKey = sourceKey;
	}

	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}

	public void setSourceKeyClassName(boolean classname) {
		this.sourceKeyClassName = classname;
	}

	int zIndex = 0;
	public int getZIndex() {
		return zIndex;
	}

	/**
	 * Negative values become 0, so setZIndex(-1) stores 0.
	 */
	public void setZIndex(int zIndex) {
		if (zIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	}

	/* (non-Javadoc)
	 * @see javax.swing.JPopupMenu#show(java.awt.Component, int, int)
	 */
	public void show(Component invoker, int x, int y) {
		// In a server process nothing is shown; a message is printed to standard output and the
		// call returns.
		if (!onServer) {
			Point newPoint = new Point(x,y);
			// x and y are relative to the invoker. Converting a copy to screen coordinates lets
			// the popup's far edges be compared with the screen size, while the originals stay
			// invoker-relative for super.show.
			SwingUtilities.convertPointToScreen(newPoint,invoker);
			Dimension popupDimension = this.getPreferredSize();
			int popupDimensionHeight = (int)popupDimension.getHeight();
			int popupDimensionY = (int)newPoint.getY();
			int newPointHeight = popupDimensionY + popupDimensionHeight;
			int popupDimensionWidthWidth = (int)popupDimension.getWidth();
			int popupDimensionX = (int)newPoint.getX();
			int newPointLeftSide = popupDimensionX + popupDimensionWidthWidth;
			
			// Fills the shared cache on the first popup shown by any instance.
			if (screenSize == null)
			   init();

			// Shift the popup back so it stays inside the screen
			if (screenSize != null)
			{
				// The overflow is subtracted from the invoker-relative y, which moves the popup by
				// the same amount on screen. For example, on a 768-pixel-high screen, a popup
				// whose top lands at screen y 700 with a preferred height of 150 ends at 850. y is
				// reduced by 82, and the bottom edge then sits exactly at 768.
				if ((newPointHeight > screenSize.getHeight())){
					double delta = ((double)newPointHeight)-screenSize.getHeight();
					double returnValue1 = ((double)y) - delta;
					y = (int)returnValue1;
				}
				// The same shift is applied horizontally when the right edge passes the screen
				// width. For example, a 200-pixel-wide popup at screen x 1000 on a 1024-wide
				// screen ends at 1200, so x moves left by 176.
				if ((newPointLeftSide > screenSize.getWidth()))
				{
					double delta = ((double)newPointLeftSide) - screenSize.getWidth();
					double returnValue2 = ((double)x) - delta;
					x = (int)returnValue2;
				}
			}
			super.show(invoker,x,y);
			
		}
		else {
			System.out.println("This should never happen on server");
		}
	}
	

}
