/*
 * Installs one global keyboard-focus listener that scrolls each newly focused component into view
 * inside its nearest enclosing JPanel. addFocusControlPolicy ignores a null container, otherwise
 * calls addListener, and returns null in both cases. The static done flag turns every call after
 * the first into a no-op, so the first call decides when the listener starts working.
 */
package com.obviro.runtime;

import java.awt.Component;
import java.awt.Container;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class OWFormFocusControlPolicy extends DefaultFocusTraversalPolicy
{
	private static final Logger log = Logger.getLogger(OWFormFocusControlPolicy.class);
	Container panel;
	Vector sortedComps;

	public OWFormFocusControlPolicy(Container stubInsertPanel)
	{
		panel = stubInsertPanel;
		log.trace("Setting policy on (" + stubInsertPanel.getName() + ") " + stubInsertPanel.getClass().getName());
	}

	private Component getView(Component comp)
	{
		if (comp != null)
		{
			if (comp instanceof JScrollPane)
			{
			}
		}
		return comp;
	}

	public static FocusTraversalPolicy addFocusControlPolicy(Container stubInsertPanel)
	{
		if (stubInsertPanel == null)
			return null;

		addListener(stubInsertPanel);
		return null;
	}

	/**
	 * Set on the first addListener call and not reset in this class, so repeated calls add no
	 * further listeners.
	 */
	static boolean done = false;

	// Registers a single global focus listener that scrolls the newly focused component into view
	public static void addListener(Container stubInsertPanel)
	{
		if (done)
			return;
		done = true;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				// Reacts only to focusOwner changes; the new value is null when focus leaves all
				// components, and that case is skipped.
				if ("focusOwner".equals(e.getPropertyName()))
				{
					Component c = (Component) e.getNewValue();
					if (c == null)
						return;

					scrollTo(c);
				}
			}

			private Component scrollTo(Component newFocus)
			{
				if (newFocus == null)
					return null;
				JPanel insPanel = (JPanel) SwingUtilities.getAncestorOfClass(JPanel.class, newFocus);
				if (insPanel != null)
					insPanel.scrollRectToVisible(newFocus.getBounds(null));
				return newFocus;
			}

		});
	}
}
