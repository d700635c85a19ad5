/*
 * Runs one form class as a standalone window. runapp first instantiates the form with loadForms,
 * then initGUI builds the window chosen by the frame options and places the form in it. Only after
 * that is an OWFormController wired to this object and started, followed by the form's activate
 * and visible callbacks. The form and window are kept in fields that the title, icon, busy-cursor,
 * resize and logoff methods act on, so those calls assume runapp has completed.
 */
package com.obviro.apps.appframework;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWFormController;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWSimpleApplication extends OWFCParentApplication {

	private static final Logger log = Logger.getLogger(OWSimpleApplication.class);


	private String currentPackage = null;
	private String oldPackage = null;
	private boolean subClass = false;
	/**
	 * Replaced by setFrameOptions; it must be set before runapp because loadForms reads the id and
	 * initGUI reads the frame type.
	 */
	private OWFrameOptions frameOptions = new OWFrameOptions();
	private Window appFrame = null;
	private CardLayout cardLayout = null;
	private Container appContentPane = null;
	private int frameHeight = 500;
	private int frameWidth = 500;
	private OWFormController formController = null;
	private Vector forms = new Vector(10, 5);
	/**
	 * loadForms leaves the last loaded form here and initGUI then resets it to the first; the
	 * lifecycle callbacks and the closing listener all go through it.
	 */
	IOWRuntimeForm form = null;

	public void setFrameOptions(OWFrameOptions frameOptions) {
		this.frameOptions = frameOptions;
	}

	public void run() {

	}

	@Override
	public void formControllerSet() {

	}

	public Window runapp(String name) throws Exception {
		// Only the one given name is loaded, so forms holds at most one entry.
		loadForms(forms, new String[] { name });
		initGUI();
		formController = new OWFormController(false);
		formController.setParent(this);
		formController.setForms(forms);
		formController.setCurrentFormLauncher(new OWFormLauncher());
		// The controller starts only after the window and form exist; the returned window has not
		// been made visible.
		formController.run();
		form.onActivate();
		form.onVisible();
		return appFrame;
	}

	public boolean logon(boolean requestLogon) {
		return true;
	}

	public void logonForWeb(boolean requestLogon) {

	}

	public void setFormTitle(String newTitle) {
		if (appFrame instanceof JDialog) {
			((JDialog) appFrame).setTitle(newTitle);
		} else if (appFrame instanceof JFrame) {
			((JFrame) appFrame).setTitle(newTitle);
		}
	}

	public void setFormIcon(ImageIcon newIcon) {
		if (appFrame instanceof JFrame) {
			((JFrame) appFrame).setIconImage(newIcon.getImage());
		}
	}

	public void logoff() {

		 log.trace("OWSimpleApplication:logoff()- <ENTER>");


		 // Form callbacks run first, while the controller still holds the forms; the controller is
		 // then emptied and dropped before the window is disposed.
		 form.onDeactivate();
		 form.onClose();
		 formController.setForms( new Vector());
		 formController = null;

		 forms.removeAllElements();

		if (appFrame instanceof JFrame) {
			((JFrame) appFrame).dispose();
		} else if (appFrame instanceof JDialog) {
			((JDialog) appFrame).dispose();
		}
	}

	public void finalize() {

		log.trace("OWSimpleApplication:finalize()- <ENTER>");

	}

	public void initGUI() {
		int numOfForms = forms.size();

			Window dialogOwner = frameOptions.getDialogOwner();
			boolean isModal = frameOptions.isDialogModal();
			// Each branch sets both appFrame and appContentPane, which the code after the switch
			// relies on; the default branch returns before any window is built.
			switch (frameOptions.getFrameType()) {
			case OWFrameOptions.FRAME_TYPE_FRAME:

				appFrame = new JFrame();
				appContentPane = ((JFrame) appFrame).getContentPane();

				break;
			case OWFrameOptions.FRAME_TYPE_DIALOG:
				// An owner that is neither a JFrame nor a JDialog, including null, falls through
				// to an unowned dialog.
				if (dialogOwner instanceof JFrame) {

					appFrame = new JDialog((JFrame) dialogOwner, isModal);

				} else if (dialogOwner instanceof JDialog) {

					appFrame = new JDialog((JDialog) dialogOwner, isModal);

				} else {

					appFrame = new JDialog((JFrame) null, isModal);
				}

				appContentPane = ((JDialog) appFrame).getContentPane();

				break;

			case OWFrameOptions.FRAME_TYPE_CUSTOM:

				try {
					// The custom class is built through its public (Frame, String, boolean)
					// constructor with the owner, an empty title and the modal flag, so the owner
					// must be a Frame or null and the result a JDialog; any failure becomes an
					// IllegalStateException.
					appFrame = (JDialog) frameOptions.getCustomFrameClass()
							.getConstructor(
									new Class[] { Frame.class, String.class,
											boolean.class }).newInstance(
									new Object[] { dialogOwner, "",
											new Boolean(isModal) });
					appContentPane = ((JDialog) appFrame).getContentPane();
				} catch (Exception e) {
					e.printStackTrace();
					throw new IllegalStateException("Cannot create custom frame", e);
				}
				break;

			default:
				System.out.println("Frame Type " + frameOptions.getFrameType()
						+ " not handled.");
				return;

			}

			appContentPane.setLayout(new BorderLayout());
			// Only the first form is shown; if loadForms failed for every name, forms is empty and
			// this get throws.
			form = (IOWRuntimeForm) forms.get(0);
			form.onCreate();

			appContentPane.add((JPanel) (form), BorderLayout.CENTER);

			frameWidth = form.getFormWidth() + 20;
			frameHeight = form.getFormHeight() + 20;

			// pack sizes the window from the form panel's preferred size before it is centred.
			appFrame.pack();

				OWWindowUtils.hardCenter(appFrame);

				try {
					java.awt.Image img = OWImageUtils
							.getImageResource(OWImageUtils.OW_DORADO_LOGO);
					if (appFrame instanceof JFrame) {
						((JFrame) appFrame).setIconImage(img);
					}
				} catch (Exception e) {
					System.out.println("Cannot load Image for frame");
				}
				// Closing the window runs logoff only when disposedOnClose is set and the form's
				// onClosing returns true.
				if (frameOptions.isDisposedOnClose())
					appFrame.addWindowListener(new WindowAdapter() {
						public void windowClosing(WindowEvent e) {

							if (form.onClosing())
								logoff();
						}
					});
	}

	public void setSubClass(boolean sc) {
		subClass = sc;
	}

	public boolean isSubClass() {
		return subClass;
	}

	public void loadForms(Vector newForms, String[] names) {

		for (int i = 0; i < names.length; i++) {
			try {

				Constructor formConstructor = null;

				Class formClass = null;
				Object formObj = null;
				String formName = null;
				// A name already ending in JAVAGUI, or any name while subClass is set, is used as
				// given; otherwise the suffix is appended, so "pkg.Order" loads
				// "pkg.OrderJAVAGUI".
				if (names[i].endsWith("JAVAGUI")) {
					formName = names[i];
				} else {
					if (this.isSubClass()) {
						formName = names[i];
					} else {
						formName = names[i] + "JAVAGUI";
					}
				}
				formClass = OWUtility.forName(formName);

				// Every form class needs a public constructor taking a single String.
				formConstructor = formClass
						.getConstructor(new Class[] { String.class });

				// forms are created with the frame id from the frame options
				formObj = (IOWRuntimeForm) formConstructor
						.newInstance(new Object[] { frameOptions.getId() });
				form = (IOWRuntimeForm) formObj;

				newForms.addElement((JPanel) form);

			} catch (Exception e) {
				// A failing name is printed and skipped, and the remaining names still load.
				e.printStackTrace();
			}
		}
	}

	public void setCurrentFormIndex(int currentFormIdx) {
		JPanel currentForm = (JPanel) forms.get(currentFormIdx);
		IOWRuntimeForm rForm = (IOWRuntimeForm)
				forms.get(currentFormIdx);
		// The window is fitted to the chosen form's size plus 3 pixels each way, so a 400 by 300
		// form asks for 403 by 303; the index must lie within forms.
		Dimension d = new Dimension(rForm.getFormWidth() + 3, rForm
				.getFormHeight() + 3);

		OWWindowUtils.resizeContainerToFitDimension(appFrame, d);

		currentForm.repaint();
		currentForm.validate();
		appFrame.repaint();
		appFrame.validate();
	}

	public void setBusy(boolean busy) {
		// Sets a wait cursor or the default cursor on the whole window, which runapp must already
		// have built.
		if (busy)
			appFrame
					.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		else
			appFrame.setCursor(Cursor
					.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * @return Returns the form.
	 */
	public IOWRuntimeForm getForm() {
		return form;
	}

}
