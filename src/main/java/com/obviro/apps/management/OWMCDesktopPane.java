package com.obviro.apps.management;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import javax.swing.DesktopManager;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;

/******************************************************************************

		The <code>OWMCDesktopPane</code>  operation.
	This is the desktop pane that holds the named child windows.

******************************************************************************/
public class OWMCDesktopPane extends JDesktopPane implements IOWManagementCenterDefs
{
	/**
	 * nextX and nextY hold the origin for the next cascaded frame. They start at 0 and advance by
	 * the offsets after each cascade.
	 */
	private int	nextX,
			nextY,
			offsetX = DEFAULT_OFFSETX,
			offsetY = DEFAULT_OFFSETY;

	protected static final int DEFAULT_OFFSETX = 24;
	protected static final int DEFAULT_OFFSETY = 24;
	/**
	 * tileAll leaves this many pixels uncovered at the bottom of the desktop.
	 */
	protected static final int UNUSED_HEIGHT = 48;

	/**************************************************************************

		The <code>activateWindow</code> operator will activate one of the currently
	open windows.

	**************************************************************************/
	public void activateWindow (int aWindowIdx)
	{
		JInternalFrame[] sFrames = getAllFrames();

		// An index past the end is ignored. A negative index throws. Indexes follow getAllFrames
		// order.
		if (sFrames.length > aWindowIdx)
		{
			JInternalFrame sFrame = sFrames[aWindowIdx];

			try
			{
				// The frame is restored from its icon before selecting. If either change is
				// vetoed, the exception is printed and the frame still moves to front.
				if (sFrame.isIcon())
				{
					sFrame.setIcon(false);
				}
				sFrame.setSelected(true);
			}
			catch ( Exception exp )
			{
				exp.printStackTrace();
			}
			moveToFront(sFrame);
		}
	} //end activateWindow;


	/**************************************************************************

		The <code>getWindow</code> method returns the child window with the
	WINDOW_KEY property.  This is useful for accessing an option window that may
	already be open.

	**************************************************************************/
	public JInternalFrame getWindow(String aName)
	{
		JInternalFrame[] sFrames = getAllFrames();

		for (int i = 0; i < sFrames.length; i++)
		{
			// Frames without a name are skipped. Names must match exactly, including case, and the
			// first match wins.
			String sName = (String)sFrames[i].getClientProperty(WINDOW_KEY);

			if ((sName != null) && (sName.equals(aName)))
			{
				return sFrames[i];
			}
		}
		return null;
	} //end getWindow


	/**************************************************************************

		The <code>addWindow</code> method adds the input window as a child and
	associates it with the input name.  If that name has been used, then the add
	fails and the input window is responsable to dispose of itsself.

	@return true if add was successful.

	**************************************************************************/
	public boolean addWindow(String aName, JInternalFrame aFrame)
	{
		JInternalFrame sWindow = getWindow(aName);

		// An empty name never blocks the add, so several unnamed frames can exist. getWindow("")
		// returns only the first of them.
		if (sWindow != null && aName.length() > 0)
		{
			return false; // window already exists
		}

		aFrame.putClientProperty(WINDOW_KEY, aName);
		addCascaded(aFrame, JLayeredPane.DEFAULT_LAYER);

		// force frame to top

		try
		{
			// A vetoed selection is ignored. The add still counts as a success.
			aFrame.setSelected(true);
			aFrame.toFront();
		}
		catch (Exception ex)
		{
		}

		return true; // succeed
	} //end addWindow.


	/**************************************************************************

		The <code>removeWindow</code> method is called when a named window is
	disposed.  If it exists, then it is disposed.

	**************************************************************************/
	public void removeWindow(String aName)
	{
		JInternalFrame sWindow = getWindow(aName);

		if (sWindow != null)
		{
			sWindow.dispose();
		}
	} //end removeWindow.


	/**************************************************************************

		The <code>isWindowActive</code> method returns true if a child window
	exists with the input name.  Names are object oriented and not associated
	with the windows title property.

	**************************************************************************/
	public boolean isWindowActive(String aName)
	{
		return (getWindow(aName) != null);
	} //end isWindowActive.


	/**************************************************************************

		The <code>addCascaded</code> method adds the input component at a
	cascaded offset from the previous ones input.

	**************************************************************************/
	public void addCascaded(Component aComp, Integer aLayer)
	{
		add(aComp, aLayer);
		if (aComp instanceof JInternalFrame)
		{
			// Passing false keeps the frame's own size and changes only its position.
			cascade(aComp, false);
		}
		moveToFront(aComp);
	} //end addCascaded.


	/**************************************************************************

		The <code>cascadeAll</code> method cascades and resizes all visible
	child frames.

	**************************************************************************/
	public void cascadeAll()
	{
		Component[] aComps = getComponents();
		int aLength = aComps.length;

		// The origin is reset so the rearranged frames start again from the top-left corner.
		nextX = nextY = 0;

		// Walks from the last component to the first, so the component at index 0 is placed last
		// and ends at the largest offset.
		for (int i = aLength - 1; i >= 0; i--)
		{
			Component aComp = aComps[i];

			if ((aComp instanceof JInternalFrame) && aComp.isVisible())
			{
				cascade(aComp, true);
			}
		}
	} //end cascadeAll.


	/**************************************************************************

		The <code>getCascadeOffsets</code> method returns a Point object
	indicating the vertical and horizontal distance between the origins of two
	adjacent cascaded frames.

	**************************************************************************/
	public Point getCascadeOffsets()
	{
		return new Point(offsetX, offsetY);
	} //end getCascadeOffsets.


	/**************************************************************************

		The <code>getWindowNames</code> method gets a collection of String
	objects containing the titles of all the JInternalFrame components currently
	in the JDesktopPane.

	**************************************************************************/
	public Vector getWindowNames()
	{
		Vector aNames = new Vector();
		JInternalFrame[] aFrames = getAllFrames();

		for (JInternalFrame aFrame : aFrames)
		{
			aNames.addElement(aFrame.getTitle());
		}

		return aNames;
	} //end getWindowNames.


	/**************************************************************************

		The <code>setCascadeOffsets</code> method sets the offset in pixels
	between the origins of each pair of adjacent cascaded frames.

	**************************************************************************/
	public void setCascadeOffsets(int aOffsetX, int aOffsetY)
	{
		this.offsetX = aOffsetX;
		this.offsetY = aOffsetY;
	} //end setCascadeOffsets.


	/**************************************************************************

		The <code>setCascadeOffsets</code> method sets the offset in pixels
	between the origins of each pair of adjacent cascaded frames.

	**************************************************************************/
	public void setCascadeOffsets(Point aOffsets)
	{
		this.offsetX = aOffsets.x;
		this.offsetY = aOffsets.y;
	} //end setCascadeOffsetss.


	/**************************************************************************

		The <code>tileAll</code> method arranges all visible child frames
	in a side-by-side arrangement.  Uses the number of visible frames to
	determine sizes.

	**************************************************************************/
	public void tileAll()
	{
		DesktopManager aManager = getDesktopManager();

		if (aManager == null)
		{
			return;
		}

		JInternalFrame[] aFrames = getAllFrames();
		int nFrames = 0;

		for (int i = 0; i < aFrames.length; i++)
		{
			// Exclude minimised frames from the fray...
			if (aFrames[i].isVisible() && !aFrames[i].isIcon())
			{
				nFrames++;
			}
		}

		if (nFrames == 0)
		{
			return;
		}

		// Resize the windows to fit in the desktop.
		int hg = (int)Math.sqrt(nFrames);
		// hg is the number of rows per column, wd the number of columns, and last the remainder.
		// The first wd-last columns hold hg frames each and the rest hold hg+1, so the total is
		// wd*hg+last frames.
		int wd = nFrames / hg;
		int last = nFrames - wd * hg;
		Dimension dtsize = this.getSize();
		int small = dtsize.width / wd;
		int large = dtsize.height - UNUSED_HEIGHT;
		int tall = large / hg;

		// Example: 5 frames on an 800x648 desktop gives hg=2, wd=2, last=1, small=400, tall=300
		// and tiny=200. One column holds two 400x300 frames and the next holds three 400x200
		// frames.
		int tiny = large / (hg + 1);
		int sz = tall;
		int x = 0;
		int y = 0;
		int c = hg;
		int d = wd - last;

		for (int i = aFrames.length - 1; i >= 0; i--)
		{
			JInternalFrame aFrame = aFrames[i];

			// Exclude minimised frames from the fun...
			if (aFrame.isVisible() && !aFrame.isIcon())
			{
				aManager.setBoundsForFrame(aFrame, x, y, small, sz);
				y += sz;
				if (--c == 0)
				{
					y = 0;
					x += small;
					// Once the full-height columns are used up, later columns take one extra frame
					// at the shorter height. d starts above zero because last is always less than
					// hg, and hg is never more than wd.
					if (--d <= 0)
					{
						c = hg + 1;
						sz = tiny;
					}
					else
					{
						c = hg;
					}
				}
			}
		}
	} //end tileAll.


	/**************************************************************************

		The <code>cascade</code> method setup the next window object.

	@param aResize true if resize is required.

	**************************************************************************/
	protected void cascade(Component aComp, boolean aResize)
	{
		Dimension sDeskSize = getSize();
		// Three quarters of the desktop size, so an 800x600 desktop gives 600x450.
		int nCompWidth = (3 * sDeskSize.width) / 4, nCompHeight = (3 * sDeskSize.height) / 4;
		DesktopManager sManager = getDesktopManager();

		// With no desktop manager, bounds are set directly and the cascade position does not
		// advance.
		if ((sManager == null) && aResize)
		{
			aComp.setBounds(0, 0, nCompWidth, nCompHeight);
			return;
		}

		// The wrap test uses the three-quarter size even when the frame keeps its own size. With
		// 800x600 and 24-pixel offsets, origins run from 0 to 144 and the eighth frame wraps back
		// to 0.
		if (((nextX + nCompWidth) > sDeskSize.width) || ((nextY + nCompHeight) > sDeskSize.height))
		{
			nextX = 0;
			nextY = 0;
		}

		if (aResize)
		{
			sManager.setBoundsForFrame((JComponent)aComp, nextX, nextY, nCompWidth, nCompHeight);
		}
		else
		{
			sManager.setBoundsForFrame((JComponent)aComp, nextX, nextY, aComp.getWidth(), aComp.getHeight());
		}

		// Offset changes made with setCascadeOffsets apply from the next cascaded frame onward.
		nextX += offsetX;
		nextY += offsetY;
	} //end cascade


} //end class OWMCDesktopPane
