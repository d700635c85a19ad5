package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.apps.sce.guibuilder.events.OWPaletteChangeListener;
import com.obviro.common.guiutil.OWWindowRegistry;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

import org.apache.log4j.Logger;

/**
 * This is the main generic palette GUI class. This class controls the
 * interaction between OWPaletteInfo and the appropriate GUI. It serves as a
 * ChangeListener.
 */
public abstract class OWPaletteGeneric extends JPanel implements OWPaletteChangeListener {

	/**
	 * The CMF switch is read once, when the class loads. It is off only if the property equals
	 * "false" in any case; for example, -Doware.formcomposer.cmf.support=FALSE turns it off. Any
	 * other value, or no value, leaves it on.
	 */
	private static final Logger log = Logger.getLogger(OWPaletteGeneric.class);

	/**
	 * Object points to the current builder pane
	 */
	OWBuilderPane builderPane = null;

	/**
	 * Object for accessing MetaAPI
	 */
	OWMetaAPIClient owAPIClient = null;

	/**
	 * Object points to the data palette info Object.
	 */
	private OWPaletteInfo owPaletteInfo = null;

	/**
	 * Used to prevent multiple configuration palette dialogs from opening
	 * simultaneously.
	 */
	private boolean isDialogOpen = false;

	public final static String CMF_CATEGORY_NAME = "CMF Widget";
	public final static String[] CMF_COMPONENTS = { "DataSource" };
	private static boolean useCMF;
	private static final String USE_CMF_FLAG = "false";
	private static final String USE_CMF_PROPERTY = "evbelix.formcomposer.cmf.support";
	static {
		String useCMFFlag = System.getProperty(USE_CMF_PROPERTY);
		if (useCMFFlag != null && useCMFFlag.equalsIgnoreCase(USE_CMF_FLAG)) {
			useCMF = false;
		} else {
			useCMF = true;
		}
	}

	/**
	 * override method should refresh to the current palette settings
	 */
	abstract void refresh();

	/**
	 * Creates a palette for the given builder pane.
	 */
	public OWPaletteGeneric(OWBuilderPane pPane) {
		// The debug flag is always passed as false and the two-argument constructor ignores it.
		this(pPane, false);
	}

	/**
	 * Creates a palette for the given builder pane; the debug flag is not used.
	 */
	public OWPaletteGeneric(OWBuilderPane pPane, boolean pDebugMode) {

		builderPane = pPane;

		// register with the OWFormEventRegistry
		OWFormEventRegistry.addPaletteChangeListener(this);

		// read in palette info necessary to build palette

		log.trace("begin OWPaletteGeneric(pDebugMode)");

		// If loading fails, the stack trace is printed and owPaletteInfo or owAPIClient may stay
		// null. The listener registered above stays in place.
		try {
			// read in palette info if necessary
			owPaletteInfo = OWPaletteInfo.getPaletteInfo();

			// get reference to API
			owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * This gets called when the palette properties in the owPaletteInfo object
	 * has changed. It re-reads the palette info and refreshes the palette.
	 * 
	 */
	public void stateChanged(ChangeEvent e) {

		log.trace("OWPaletteGeneric/stateChanged");

		// re-read in object that has changed and it's values
		readOwPaletteInfo();

		// The info is re-read first, so refresh() builds from the current singleton.
		refresh();
	}

	/**
	 * This reads in the OWPaletteInfo singleton Object.
	 */
	public void readOwPaletteInfo() {
		owPaletteInfo = OWPaletteInfo.getPaletteInfo();
	}

	/**
	 * query the owPaletteInfo return vector of component category names
	 */

	public Vector getPaletteCategoryNames() {
		return checkAndRemoveCMFCategory(owPaletteInfo.getCategoryNames());
	}

	/**
	 * query the owPaletteInfo for components in category
	 */

	public Vector getPaletteComponents(String categoryName) {
		return checkAndRemoveCMFComponents(owPaletteInfo.getCategory(categoryName));
	}

	public void launchConfigPaletteDialog() {

		OWBuilderPane activePane = (OWBuilderPane) OWWindowRegistry.getActiveBuilderPane();
		log.trace("OWPaletteGeneric / launchConfigPaletteDialog()");
		// allow only one of these dialogs to open
		if (!isDialogOpen) {
			// The flag is cleared only after show() returns. It blocks a second dialog only while
			// show() is still running.
			isDialogOpen = true;
			OWConfigPaletteDialog pPaletteDialog = new OWConfigPaletteDialog(OWWindowUtils.getMasterFrame(activePane));
			OWWindowUtils.hardCenter(pPaletteDialog);
			pPaletteDialog.show();
			pPaletteDialog.dispose();
			isDialogOpen = false;
		}

	} // launchConfigPaletteDialog

	/**
	 * Returns the input vector itself when CMF is on, and a filtered copy otherwise.
	 */
	private Vector checkAndRemoveCMFCategory(Vector categoryNames) {
		if (useCMF)
			return categoryNames;

		Vector newCategories = new Vector(10);
		String catName = "";
		for (Iterator i = categoryNames.iterator(); i.hasNext();) {
			catName = (String) (i.next());
			// Category names are matched exactly, ignoring case.
			if (!catName.toLowerCase().equalsIgnoreCase(CMF_CATEGORY_NAME)) {
				newCategories.addElement(catName);
			}
		}

		return newCategories;
	}

	private Vector checkAndRemoveCMFComponents(Vector components) {
		if (useCMF)
			return components;

		Vector newComponents = new Vector(10);
		String cmfCompName = "";
		String componentName = "";
		for (Iterator i = components.iterator(); i.hasNext();) {
			OWPaletteComponent component = (OWPaletteComponent) i.next();
			componentName = component.getName();
			for (int j = 0; j < CMF_COMPONENTS.length; j++) {
				cmfCompName = CMF_COMPONENTS[j];
				// Names are matched by prefix, ignoring case, so "datasourceXY" is dropped as well
				// as "DataSource".
				if (!componentName.toLowerCase().startsWith(cmfCompName.toLowerCase())) {
					newComponents.addElement(component);
				}
			}
		}

		return newComponents;
	}

}
