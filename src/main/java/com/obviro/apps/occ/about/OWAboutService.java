/*
 * Adds an About item to the help menu and, on each click, builds and shows a new fixed-size
 * dialog. startService looks up the workspace and menu service and reads the occ.use_frass system
 * property. actionPerformed then builds a background panel sized to an image, places text areas
 * and a Close button on it at absolute pixel positions, and centres the dialog. The background
 * field is replaced on every click, so createBackground must run before createClose, which adds
 * its button to that field.
 */
package com.obviro.apps.occ.about;

import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWWSDialog;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class OWAboutService
	extends OWAbstractService
	implements ActionListener {
	public static final String SERVICE_NAME = "AboutService";
	private IOWWorkSpace workspace;
	private IOWMenuService menuService;
	private JPanel background;
	private boolean useFrass;

	private static final String TITLE_TEXT = "About: Evbelix Creation Center";
	private static final String VERSION_TEXT = "7.4.0.536";
	private static final String WARNING_TEXT =
		"WARNING: This computer program is protected by copyright laws and"
			+ " international treaties. Unauthorized reproduction or distribution of this program, or any portion of "
			+ "it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent under the law.";
	private static final String COPYRIGHT_TEXT =
		"Copyright\u00ef\u00bf\u00bd Example Vendor Corp. 1999, 2002. All rights reserved. "
			+ "Evbelix is a registered trademark of Example Vendor Corp. All other " + "trademarks are the property of the respective holders.";

	public String getName() {
		return SERVICE_NAME;
	}

	public void startService() throws OWServiceStartException {
		try {
			workspace = OWWorkSpace.getWorkSpace();
			menuService = (IOWMenuService)OWShell.getShell().getService("MenuService");
			// Boolean.getBoolean is true only when the system property equals "true", ignoring
			// case; an unset property gives false.
			useFrass = Boolean.getBoolean("occ.use_frass");
		} catch (Exception e) {
			e.printStackTrace();
			throw new OWServiceStartException("Could not add Package Factory to Entity Manager");
		}
		// Runs after the try, so the menu item is only added when both lookups succeeded.
		JMenuItem item = new JMenuItem("About");
		item.addActionListener(this);
		menuService.addMenuItem("help", item);
	}

	public void stopService() {
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		OWWSDialog window = new OWWSDialog(true);
		window.setTitle(TITLE_TEXT);
		createBackground();
		window.getContentPane().add(background);
		// Positions below are absolute because createBackground sets a null layout, so each text
		// area needs an explicit size or it stays zero-sized.
		if (!useFrass) {
			JTextArea version = new JTextArea("Version: " + VERSION_TEXT);
			version.setEditable(false);
			version.setLocation(220, 145);
			version.setSize(120, 15);
			background.add(version);

			JTextArea warning = new JTextArea(WARNING_TEXT);
			warning.setEditable(false);
			warning.setLineWrap(true);
			warning.setWrapStyleWord(true);
			warning.setLocation(15, 280);
			warning.setSize(390, 65);
			background.add(warning);

			JTextArea copyright = new JTextArea(COPYRIGHT_TEXT);
			copyright.setEditable(false);
			copyright.setLineWrap(true);
			copyright.setWrapStyleWord(true);
			copyright.setLocation(15, 205);
			copyright.setSize(390, 50);
			background.add(copyright);
		}
		createClose(window);
		window.setResizable(false);
		// pack sizes the dialog from the background's preferred size, which is the image's width
		// and height.
		window.pack();
		workspace.centerWindow(window);
		window.setVisible(true);
	}

	private void createBackground() {
		String imageName;
		if (useFrass) {
			imageName = "images/frass.jpg";
		} else {
			imageName = "images/about.png";
		}
		final ImageIcon image = new ImageIcon(getClass().getResource(imageName));
		if (image == null) {
			background = new JPanel();
		} else {
			background = new JPanel() {
				protected void paintComponent(Graphics g) {
					image.paintIcon(this, g, 0, 0);
				}
			};
		}
		Dimension size = new Dimension(image.getIconWidth(), image.getIconHeight());
		// A null layout lets callers place children with setLocation and setSize; minimum,
		// preferred and maximum all equal the image size, so the panel keeps that size.
		background.setLayout(null);
		background.setPreferredSize(size);
		background.setMinimumSize(size);
		background.setMaximumSize(size);
	}

	private void createClose(final JDialog pDialog) {
		JButton button = new JButton("Close");
		button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
				// dispose releases only this dialog; the next click builds a fresh dialog and
				// background.
				pDialog.dispose();
			}
		});
		button.setSize(button.getPreferredSize());
		button.setLocation(330, 380);
		background.add(button);
	}
}
