/*
 * Opens a single form in its own window by filling an OWFrameOptions, handing it to a fresh
 * OWSimpleApplication and calling runapp, then casting the returned window to the type the chosen
 * frame type produces. The dialog variants can also look up a JButton by name in the content pane
 * and make it the root pane's default button. Windows are returned unshown, so the caller makes
 * them visible.
 */
package com.obviro.apps.appframework;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class OWLauncherUtil {
	public static JFrame loadFrame(String formName, boolean disposeOnClose)
			throws Exception {

		// Delegates with testing off, so the suffix rule in loadForms applies.
		return loadFrame(formName, disposeOnClose, false);
	}

	/*
	 * When testing is set, the form name is used as given instead of
	 * appending "JAVAGUI".
	 */
	public static JFrame loadFrame(String formName, boolean disposeOnClose,
			boolean testing) throws Exception {

		OWSimpleApplication app = new OWSimpleApplication();
		OWFrameOptions options = new OWFrameOptions();
		// Passing testing through setSubClass is how the as-given naming reaches loadForms.
		app.setSubClass(testing);
		options.setFrameType(OWFrameOptions.FRAME_TYPE_FRAME);
		options.setDisposedOnClose(disposeOnClose);
		app.setFrameOptions(options);
		Window frame = app.runapp(formName);
		// FRAME_TYPE_FRAME makes initGUI build a JFrame, so this cast holds.
		return ((JFrame) frame);
	}

	public static JDialog loadDialog(String formName, Window parent,
			boolean disposeOnClose) throws Exception {
		// An empty name skips the default-button lookup below.
		return loadDialog(formName, parent, disposeOnClose, "");
	}

	public static JDialog loadDialog(String formName, Window parent,
			boolean disposeOnClose, String defaultButtonName) throws Exception {
		OWSimpleApplication app = new OWSimpleApplication();

		OWFrameOptions options = new OWFrameOptions();
		JFrame frame = null;
		options.setFrameType(OWFrameOptions.FRAME_TYPE_DIALOG);
		options.setDialogOwner(parent);
		// Modality is forced on here; only the options-based overload can open a non-modal dialog.
		options.setDialogModal(true);
		options.setDisposedOnClose(disposeOnClose);

		app.setFrameOptions(options);
		Window dialog = app.runapp(formName);
		if (defaultButtonName.length() > 0) {
			Component c = getComponentWithName(((javax.swing.JDialog) dialog)
					.getContentPane(), defaultButtonName);
			// If no component matches, or the match is not a JButton, the dialog is returned
			// without a default button.
			if (c != null && c instanceof javax.swing.JButton) {
				((javax.swing.JDialog) dialog).getRootPane().setDefaultButton(
						(JButton) c);
			}
		}
		return ((JDialog) dialog);
	}

	/**
	 * Uses the caller's options unchanged, so their frame type must be FRAME_TYPE_DIALOG or
	 * FRAME_TYPE_CUSTOM for the JDialog casts to succeed.
	 */
	public static JDialog loadDialog(String formName, OWFrameOptions options)
			throws Exception {
		OWSimpleApplication app = new OWSimpleApplication();

		JFrame frame = null;

		app.setFrameOptions(options);
		Window dialog = app.runapp(formName);
		if (options.getDefaultButtonName().length() > 0) {
			Component c = getComponentWithName(((javax.swing.JDialog) dialog)
					.getContentPane(), options.getDefaultButtonName());
			if (c != null && c instanceof javax.swing.JButton) {
				((javax.swing.JDialog) dialog).getRootPane().setDefaultButton(
						(JButton) c);
			}
		}
		return ((JDialog) dialog);
	}

	/**
	 * Depth-first search that returns the first component, in child order, whose name equals the
	 * given one ignoring case, and null when none does. A child whose name does not match is still
	 * searched if it is a Container, so a button named "OK" inside nested panels is found for
	 * "ok".
	 */
	private static Component getComponentWithName(Container c, String name) {
		Component components[] = c.getComponents();
		Component subComponent = null;
		for (int i = 0; i < components.length; i++) {
			if (((components[i].getName()) != null)
					&& (components[i].getName().equalsIgnoreCase(name))) {
				return components[i];
			} else if (components[i] instanceof Container) {
				subComponent = getComponentWithName((Container) components[i],
						name);
				if (subComponent != null) {
					return subComponent;
				}
			}
		}
		return null;
	}

	/**
	 * Opens the test form with testing set, so the class name is loaded exactly as given, then
	 * shows it.
	 */
	public static void main(String args[]) {

		try {
			JFrame f = OWLauncherUtil.loadFrame(
					"com.obviro.apps.appframework.OWTestForm", true, true);
			f.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
