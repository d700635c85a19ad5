/*
 * Provides the status bar as a shell service. startService loads four message icons, then builds a
 * panel with an icon label on the left, the message text in the middle and a memory monitor on the
 * right. Messages arrive as plain strings or typed OWStatusBarMessage objects. The type chooses
 * the icon, and the text is cut to a fixed length before display. The icons must be loaded before
 * the panel is built, because building it sets the info icon and posts a first message.
 */
package com.obviro.common.client.statusbar;

import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.utility.OWStringUtility;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class OWStatusBarManager extends OWAbstractService implements IOWStatusBarManager
{
	/**
	 * Number of message characters kept before the truncation marker is added in formatString.
	 */
	public final static int MAX_LENGTH = 100;

	private JPanel panel;
	private JLabel msgLabel;
	private JLabel imageLabel;
	private ImageIcon errorIcon, warningIcon, infoIcon, happyIcon;

	private JPanel memoryPanel;

	public void stopService()
	{

	}

	public String getName()
	{

		return SERVICE_NAME;
	}

	public void startService() throws OWServiceStartException
	{
		// Loading happens before initDefaultPanel because that method reads infoIcon and posts the
		// first message, which calls setMessageType.
		errorIcon = new ImageIcon(OWStatusBarManager.class.getResource("images/error16.gif"));
		warningIcon = new ImageIcon(OWStatusBarManager.class.getResource("images/warning16.gif"));
		infoIcon = new ImageIcon(OWStatusBarManager.class.getResource("images/info16.gif"));
		happyIcon = new ImageIcon(OWStatusBarManager.class.getResource("images/happy16.gif"));
		initDefaultPanel();
	}

	public void setMainStatusBar(JPanel panel)
	{
		this.panel = panel;
	}

	/**
	 * Both getters return the same field, so after setMainStatusBar each one returns the caller's
	 * panel instead of the default panel built here.
	 */
	public JPanel getStatusBarContainer()
	{
		return this.panel;
	}

	public JPanel getDefaultStatusBar()
	{
		return this.panel;
	}

	private void initDefaultPanel()
	{
		this.panel = new JPanel(new BorderLayout());
		panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, new java.awt.Color(255, 255, 255), new java.awt.Color(
				142, 142, 142)));
		this.imageLabel = new JLabel();
		imageLabel.setIcon(infoIcon);
		imageLabel.setBorder(new BevelBorder(BevelBorder.LOWERED, new java.awt.Color(255, 255, 255), new java.awt.Color(
				255, 255, 255), new java.awt.Color(142, 142, 142), new java.awt.Color(99, 99, 99)));
		this.msgLabel = new JLabel();
		msgLabel.setBorder(new BevelBorder(BevelBorder.LOWERED, new java.awt.Color(255, 255, 255), new java.awt.Color(
				255, 255, 255), new java.awt.Color(142, 142, 142), new java.awt.Color(99, 99, 99)));
		setStatusText("Evbelix Creation Center started!");
		memoryPanel = new OWStatusBarMemoryPanel(1000);
		panel.add(imageLabel, BorderLayout.WEST);
		panel.add(msgLabel, BorderLayout.CENTER);
		panel.add(memoryPanel, BorderLayout.EAST);
	}

	/**
	 * Any value other than the four message constants falls back to the info icon.
	 */
	private void setMessageType(int type)
	{
		ImageIcon icon;
		switch (type)
		{
		case OWStatusBarManager.INFORMATION_MESSAGE:
			icon = infoIcon;
			break;
		case OWStatusBarManager.WARNING_MESSAGE:
			icon = warningIcon;
			break;
		case OWStatusBarManager.ERROR_MESSAGE:
			icon = errorIcon;
			break;
		case OWStatusBarManager.HAPPY_MESSAGE:
			icon = happyIcon;
			break;
		default:
			icon = infoIcon;
			break;
		}

		imageLabel.setIcon(icon);

	}

	public void setStatusText(OWStatusBarMessage message)
	{
		setMessageType(message.getMessageType());
		this.msgLabel.setText(formatString(message.getText()));
	}

	/**
	 * Plain strings are always shown as information messages.
	 */
	public void setStatusText(String message)
	{
		this.setStatusText(new OWStatusBarMessage(message, OWStatusBarManager.INFORMATION_MESSAGE));
	}

	/**
	 * A null message becomes an empty string. A 150-character message keeps its first 100
	 * characters followed by "<trunc>". The newline strip and the trim run after the cut.
	 */
	private String formatString(String message)
	{
		if (message == null)
			return "";
		if (message.length() > MAX_LENGTH)
			message = message.substring(0, MAX_LENGTH) + "<trunc>";

		return OWStringUtility.stripCharFromString(message, '\n').trim();
	}
}
