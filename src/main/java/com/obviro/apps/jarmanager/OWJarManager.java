/*
 * Hosts the JAR manager panel in its own frame, which acts as the panel's close handler. Closing
 * the window goes through close(), so the panel can ask about unsaved changes, and the frame is
 * disposed only when the panel agrees.
 */
package com.obviro.apps.jarmanager;

import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Frame hosting the JAR manager panel
 */
public class OWJarManager extends JFrame
	implements IOWAppCloseHandler
{
	private OWJarManagerPanel jarPanel = null;
	private JFrame frame = null;

	public OWJarManager()
	{
		super("JAR Manager");
		jarPanel = new OWJarManagerPanel(this);
		// With the default close turned off, the CloseWindow listener is the only way to close, so
		// answering Cancel to the prompt keeps the frame open.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new OWJarManager.CloseWindow());
		this.setSize(new Dimension(600, 300));
		OWWindowUtils.hardCenter(this);
		this.getContentPane().add("Center", jarPanel);
		this.setVisible(true);
	}

	public void run(String[] args)
	{
	}

	public void close()
	{
		if (jarPanel.canClose())
			this.dispose();
	}

	/**
	 * @return Returns the jarPanel.
	 */
	public OWJarManagerPanel getPanel()
	{
		return jarPanel;
	}

	/**
	 * @return Returns the frame.
	 */
	public JFrame getFrame()
	{
		return this;
	}

	/**
	 * Listener for a window closing
	 */
	private class CloseWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent e)
		{
			close();
		}
	}
}
