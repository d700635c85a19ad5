/*
 * Keeps named internal frames on the desktop pane of a form launcher. Each frame's name is stored
 * as a client property, and every lookup scans all frames for it, so no separate registry has to
 * be kept in step. Windows are added, found, removed and closed by name, and activated by their
 * index in getAllFrames order.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.widget.components.formlauncher.OWFormLauncher;

import java.beans.PropertyVetoException;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;

/**
 * The composer's desktop: a form launcher whose desktop pane also holds the entity windows, each
 * kept under a name (the WINDOW_KEY client property), as management/OWMCDesktopPane does for the
 * Management Centre.
 */
public class OWSceDesktopPane extends OWFormLauncher implements IOWSceDefs
{
	/**
	 * Adds the frame under the name. A name already in use fails (returns false) and the caller
	 * disposes of its frame; an empty name never blocks the add.
	 */
	public boolean addWindow(String aName, JInternalFrame aFrame)
	{
		// Example: with a frame named A open, adding A again returns false, but adding an empty
		// name twice succeeds both times because the length test fails. A null name gets past this
		// test, since getWindow never matches null.
		if (getWindow(aName) != null && aName.length() > 0)
		{
			return false;
		}

		aFrame.putClientProperty(WINDOW_KEY, aName);
		getDesktopPane().add(aFrame, JLayeredPane.DEFAULT_LAYER);
		getDesktopPane().moveToFront(aFrame);
		// A vetoed selection is ignored; the frame stays added and true is still returned.
		try
		{
			aFrame.setSelected(true);
			aFrame.toFront();
		}
		catch (Exception ex)
		{
		}
		return true;
	}

	/** The first child window with the name, or null. */
	public JInternalFrame getWindow(String aName)
	{
		JInternalFrame[] sFrames = getDesktopPane().getAllFrames();
		for (int i = 0; i < sFrames.length; i++)
		{
			String sName = (String) sFrames[i].getClientProperty(WINDOW_KEY);
			if ((sName != null) && (sName.equals(aName)))
			{
				return sFrames[i];
			}
		}
		return null;
	}

	public boolean isWindowActive(String aName)
	{
		return (getWindow(aName) != null);
	}

	/** Disposes every window kept under the name. */
	public void removeWindow(String aName)
	{
		JInternalFrame sWindow;
		// Loops because several frames can share a name; each frame is taken off the desktop
		// before it is disposed, so the next getWindow finds the next match.
		while ((sWindow = getWindow(aName)) != null)
		{
			removeWindow(sWindow);
			sWindow.dispose();
		}
	}

	/** Takes the frame off the desktop. */
	public void removeWindow(JInternalFrame aFrame)
	{
		JDesktopPane desktop = getDesktopPane();
		desktop.remove(aFrame);
		desktop.repaint();
	}

	/**
	 * Closes every window. A window that vetoes its closing stops it, and false is returned.
	 */
	public boolean closeAll()
	{
		JInternalFrame[] sFrames = getDesktopPane().getAllFrames();
		for (int i = 0; i < sFrames.length; i++)
		{
			try
			{
				// Frames closed before a veto stay closed.
				sFrames[i].setClosed(true);
			}
			catch (PropertyVetoException e)
			{
				return false;
			}
		}
		return true;
	}

	/** The titles of the windows, in desktop order. */
	public Vector getWindowNames()
	{
		Vector aNames = new Vector();
		JInternalFrame[] aFrames = getDesktopPane().getAllFrames();
		for (JInternalFrame aFrame : aFrames)
		{
			aNames.addElement(aFrame.getTitle());
		}
		return aNames;
	}

	/** Selects and raises the window at the index of getWindowNames; an index past the end is ignored. */
	public void activateWindow(int aWindowIdx)
	{
		JInternalFrame[] sFrames = getDesktopPane().getAllFrames();
		// The index matches getWindowNames only while no frame is added or removed in between.
		if (sFrames.length > aWindowIdx)
		{
			JInternalFrame sFrame = sFrames[aWindowIdx];
			try
			{
				if (sFrame.isIcon())
				{
					sFrame.setIcon(false);
				}
				sFrame.setSelected(true);
			}
			catch (Exception exp)
			{
				exp.printStackTrace();
			}
			getDesktopPane().moveToFront(sFrame);
		}
	}
}
