/*
 * Defines a Swing look and feel on top of Metal that installs its own Metal theme, sends several
 * component types to custom UI classes and fills the UIDefaults table with themed fonts, colors,
 * borders and icons. The constructor stores the theme and subtheme IDs in static fields, sets the
 * Metal theme and uses the JButton image-set property to choose image-style or Metal button
 * borders and UI classes. Swing later calls initClassDefaults and initComponentDefaults, which
 * read those choices, so construction has to come first. Themed values come from OWThemeUtility
 * through getDataForComp as alternating key/value vectors that are joined and installed in one
 * putDefaults call. Static helpers build a "themeID.subThemeID" key from a component or from the
 * stored IDs, and swap Arial fonts for cached Dialog fonts.
 */
package com.obviro.common.widget.components.ui;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWImageBorder;
import com.obviro.common.widget.components.interfaces.IOWGComponent;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.IconUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.metal.MetalBorders;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Instances share the static theme IDs and button borders, so each new instance changes what the
 * static helpers and any later default building see.
 */
public class OWEvbelixLookAndFeel extends MetalLookAndFeel {

	/**
	 * Package prefixes are joined to simple class names to form the fully qualified UI class names
	 * registered in initClassDefaults.
	 */
	private static String EVBELIX_UI_PACKAGE = "com.obviro.common.widget.components.ui.";
	private static String METAL_PACKAGE_NAME = "javax.swing.plaf.metal.";
	private static String EVBELIX_FORMLAUNCHER_PACKAGE = "com.obviro.common.widget.components.formlauncher.";

	/**
	 * Static and overwritten by every constructor call, so the last look and feel constructed
	 * decides the fallback IDs used by the static getThemeKey overloads.
	 */
	private static String themeID = null;
	private static String subThemeID = null;

	/**
	 * A single shared instance that getDefaultSelectionColor hands to every caller.
	 */
	private static ColorUIResource defaultSelectionColor = new ColorUIResource(new Color(206, 207, 255));

	private ColorUIResource buttonBackgroundColor = new ColorUIResource(new Color(184, 184, 184));

	private static Border marginBorder = new BasicBorders.MarginBorder();

	/**
	 * The outer 3-pixel EmptyBorder pads each side, and the inner MarginBorder adds the button's
	 * own margin. The UIResource wrapper marks the border as installed by the look and feel, so
	 * Swing replaces it when the UI is reinstalled.
	 */
	private static Border imageButtonBorder = new BorderUIResource.CompoundBorderUIResource(new EmptyBorder(3, 3, 3, 3), marginBorder);
	private static Border normalButtonBorder = new BorderUIResource.CompoundBorderUIResource(new MetalBorders.ButtonBorder(), marginBorder);

	/**
	 * Starts as the image border. The constructor sets these two to the Metal borders for an
	 * image set of "<None>" and back to the image border otherwise.
	 */
	private static Border buttonBorder = imageButtonBorder;
	private static Border toggleButtonBorder = imageButtonBorder;
	/**
	 * This border wraps the Metal toggle border instead of the Metal button border, so toggles
	 * keep their own pressed look in the "<None>" case.
	 */
	private static Border normalToggleButtonBorder = new BorderUIResource.CompoundBorderUIResource(new MetalBorders.ToggleButtonBorder(), marginBorder);

	/**
	 * Stays null if getInstance throws, because the constructor only prints that exception.
	 */
	private OWThemeUtility themeUtility = null;

	/**
	 * Both fields default to the custom button UI, and the constructor switches them to the Metal
	 * classes only when the image set is "<None>". initClassDefaults reads them, so they must be
	 * settled before Swing asks for defaults.
	 */
	private String buttonUIClassName = EVBELIX_UI_PACKAGE + "OWBasicButtonUI";
	private String toggleButtonUIClassName = EVBELIX_UI_PACKAGE + "OWBasicButtonUI";

	/** 
	 * Creates the LAF with theme and subtheme ID's
	 */
	public OWEvbelixLookAndFeel(String themeId, String subThemeId) {

		super();
		try {
			themeUtility = OWThemeUtility.getInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Written to statics rather than instance fields, so the static getThemeKey fallbacks pick
		// them up.
		themeID = themeId;
		subThemeID = subThemeId;

		// The theme is set before any defaults are built, because MetalLookAndFeel reads the
		// current theme while it fills the UIDefaults table.
		MetalLookAndFeel.setCurrentTheme(new OWEvbelixTheme());

		//If the button's imageSetName is "<None>" we use the Metal UIs and borders for JButton and JToggleButton
		String imageSetName = (String) themeUtility.getComponentTypeInfo(themeID, subThemeID, new JButton()).getProperty("imageSetName");
		// Only the exact string "<None>" selects Metal. A null property, meaning no image set is
		// given, keeps the image borders.
		if (imageSetName != null && imageSetName.equals("<None>")) {

			buttonBorder = normalButtonBorder;
			toggleButtonBorder = normalToggleButtonBorder;
			buttonUIClassName = METAL_PACKAGE_NAME + "MetalButtonUI";
			toggleButtonUIClassName = METAL_PACKAGE_NAME + "MetalToggleButtonUI";
		} else {
			// Both statics are set again in this branch, so an earlier instance that chose Metal
			// borders does not leave them in place.
			buttonBorder = imageButtonBorder;
			toggleButtonBorder = imageButtonBorder;
		}

	}
	public static Border getImageButtonBorder() {
		return imageButtonBorder;
	}
	public static Border getNormalButtonBorder() {
		return normalButtonBorder;
	}
	/**
	 * Buttons and toggle buttons share one image border object; only the normal (Metal) borders
	 * differ between them.
	 */
	public static Border getImageToggleButtonBorder() {
		return imageButtonBorder;
	}
	public static Border getNormalToggleButtonBorder() {
		return normalToggleButtonBorder;
	}
	/**
	 * Returns the static value, which reflects the most recently constructed instance and not
	 * necessarily this one.
	 */
	public String getThemeID() {
		return themeID;
	}
	public String getSubThemeID() {
		return subThemeID;
	}
	/**
	 * Overide of initClassDefaults.  Ties in our own UI's
	 */
	protected void initClassDefaults(UIDefaults table) {

		// The superclass runs first so these entries overwrite Metal's entries for the same keys,
		// while keys not listed here keep Metal's classes.
		super.initClassDefaults(table);
		// Pairs map a UI class ID to a class name string. Swing loads the class by name only when
		// a component of that type creates its UI, so a wrong name fails at that point and not
		// here.
		Object[] uiDefaults = {
			"ButtonUI", buttonUIClassName,
			"CheckBoxUI", METAL_PACKAGE_NAME + "MetalCheckBoxUI",
			"RadioButtonUI", METAL_PACKAGE_NAME + "MetalRadioButtonUI",
			"ToggleButtonUI", toggleButtonUIClassName,
			"ProgressBarUI", METAL_PACKAGE_NAME + "MetalProgressBarUI",
			"ScrollBarUI", METAL_PACKAGE_NAME + "MetalScrollBarUI",
			"ScrollPaneUI", METAL_PACKAGE_NAME + "MetalScrollPaneUI",
			"SplitPaneUI", METAL_PACKAGE_NAME + "MetalSplitPaneUI",
			"SliderUI", METAL_PACKAGE_NAME + "MetalSliderUI",
			"SeparatorUI", METAL_PACKAGE_NAME + "MetalSeparatorUI",
			"PopupMenuSeparatorUI", METAL_PACKAGE_NAME + "MetalPopupMenuSeparatorUI",
			"TabbedPaneUI", METAL_PACKAGE_NAME + "MetalTabbedPaneUI",
			"TextFieldUI", METAL_PACKAGE_NAME + "MetalTextFieldUI",
			"TreeUI", METAL_PACKAGE_NAME + "MetalTreeUI",
			"LabelUI", EVBELIX_UI_PACKAGE + "OWLabelUI",
			"ToolBarUI", EVBELIX_UI_PACKAGE + "OWToolBarUI",
			"ToolTipUI", METAL_PACKAGE_NAME + "MetalToolTipUI",
			"ComboBoxUI", EVBELIX_UI_PACKAGE + "OWBasicComboBoxUI",
			"InternalFrameUI", EVBELIX_FORMLAUNCHER_PACKAGE + "OWInternalFrameUI",
			"DesktopIconUI", METAL_PACKAGE_NAME + "MetalDesktopIconUI",
			"FileChooserUI", METAL_PACKAGE_NAME + "MetalFileChooserUI"
		};

		table.putDefaults(uiDefaults);

	}

	private OWUIConfigData getDataForComp(String componentNameIn) throws Exception {

		// Looks up the type info for the named component under the current theme and subtheme,
		// then builds the config data from it. Any exception passes to the caller.
		return themeUtility.fillConfigData(themeID, subThemeID, themeUtility.getComponentTypeInfo(themeID, subThemeID, componentNameIn));

	}
	/**
	 * Returns five key/value pairs (ten elements, hence the capacity), or an empty vector if the
	 * config lookup fails, so the Button keys then keep Metal's values.
	 */
	private Vector getButtonVecProps() {

		Vector returnVec = new Vector(10);
		OWUIConfigData imageUIConfigData = null;

		try {
			imageUIConfigData = getDataForComp("Button");
		} catch (Exception e) {
			System.out.println(this.getClass().getName() + " This isn't good! Couldn't get props for " + "Button");
			e.printStackTrace();
			// Returning early avoids dereferencing the null config below.
			return returnVec;
		}
		// Keys and values must alternate, because putDefaults reads the final array as key, value,
		// key, value.
		returnVec.add("Button.font");
		returnVec.add(imageUIConfigData.getFont());
		returnVec.add("Button.background");
		returnVec.add(imageUIConfigData.getBackgroundColor());
		returnVec.add("Button.foreground");
		returnVec.add(imageUIConfigData.getFontColor());
		returnVec.add("Button.selectionBackground");
		returnVec.add(imageUIConfigData.getSelectedBackgroundColor());
		returnVec.add("Button.disabledBackground");
		returnVec.add(imageUIConfigData.getDisabledBackgroundColor());

		return returnVec;

	}
	private Vector getComboBoxVecProps() {

		Vector returnVec = new Vector(10);
		OWUIConfigData imageUIConfigData = null;

		try {
			imageUIConfigData = getDataForComp("ComboBox");
		} catch (Exception e) {
			System.out.println(this.getClass().getName() + " This isn't good! Couldn't get props for " + "ComboBox");
			e.printStackTrace();
			return returnVec;
		}
		returnVec.add("ComboBox.font");
		returnVec.add(imageUIConfigData.getFont());
		returnVec.add("ComboBox.background");
		returnVec.add(imageUIConfigData.getBackgroundColor());
		returnVec.add("ComboBox.foreground");
		returnVec.add(imageUIConfigData.getFontColor());
		returnVec.add("ComboBox.selectionBackground");
		returnVec.add(imageUIConfigData.getSelectedBackgroundColor());
		returnVec.add("ComboBox.disabledBackground");
		returnVec.add(imageUIConfigData.getDisabledBackgroundColor());

		return returnVec;

	}
	private Vector getListVecProps() {

		Vector returnVec = new Vector(10);
		OWUIConfigData imageUIConfigData = null;

		try {
			imageUIConfigData = getDataForComp("List");
		} catch (Exception e) {
			System.out.println(this.getClass().getName() + " This isn't good! Couldn't get props for " + "List");
			e.printStackTrace();
			return returnVec;
		}
		returnVec.add("List.font");
		returnVec.add(imageUIConfigData.getFont());
		returnVec.add("List.background");
		returnVec.add(imageUIConfigData.getBackgroundColor());
		returnVec.add("List.foreground");
		returnVec.add(imageUIConfigData.getFontColor());
		returnVec.add("List.selectionBackground");
		returnVec.add(imageUIConfigData.getSelectedBackgroundColor());
		returnVec.add("List.disabledBackground");
		returnVec.add(imageUIConfigData.getDisabledBackgroundColor());

		return returnVec;

	}
	private Vector getTextFieldVecProps() {

		Vector returnVec = new Vector(10);
		OWUIConfigData imageUIConfigData = null;

		try {
			imageUIConfigData = getDataForComp("TextField");
		} catch (Exception e) {
			System.out.println(this.getClass().getName() + " This isn't good! Couldn't get props for " + "TextField");
			e.printStackTrace();
			return returnVec;
		}
		returnVec.add("TextField.font");
		returnVec.add(imageUIConfigData.getFont());
		returnVec.add("TextField.background");
		returnVec.add(imageUIConfigData.getBackgroundColor());
		returnVec.add("TextField.foreground");
		returnVec.add(imageUIConfigData.getFontColor());
		returnVec.add("TextField.selectionBackground");
		returnVec.add(imageUIConfigData.getSelectedBackgroundColor());
		returnVec.add("TextField.disabledBackground");
		returnVec.add(imageUIConfigData.getDisabledBackgroundColor());

		return returnVec;

	}
	/**
	 * Besides the Label keys, this reuses the Label config for CheckBox and RadioButton, returning
	 * fifteen pairs in total. A failed lookup leaves all three types on Metal's values.
	 */
	private Vector getLabelVecProps() {

		Vector returnVec = new Vector(10);
		OWUIConfigData imageUIConfigData = null;

		try {
			imageUIConfigData = getDataForComp("Label");
		} catch (Exception e) {
			System.out.println(this.getClass().getName() + " This isn't good! Couldn't get props for " + "Label");
			e.printStackTrace();
			return returnVec;
		}
		returnVec.add("Label.font");
		returnVec.add(imageUIConfigData.getFont());
		returnVec.add("Label.background");
		returnVec.add(imageUIConfigData.getBackgroundColor());
		returnVec.add("Label.foreground");
		returnVec.add(imageUIConfigData.getFontColor());
		returnVec.add("Label.selectionBackground");
		returnVec.add(imageUIConfigData.getSelectedBackgroundColor());
		returnVec.add("Label.disabledBackground");
		returnVec.add(imageUIConfigData.getDisabledBackgroundColor());

		returnVec.add("CheckBox.font");
		returnVec.add(imageUIConfigData.getFont());
		returnVec.add("CheckBox.background");
		returnVec.add(imageUIConfigData.getBackgroundColor());
		returnVec.add("CheckBox.foreground");
		returnVec.add(imageUIConfigData.getFontColor());
		returnVec.add("CheckBox.selectionBackground");
		returnVec.add(imageUIConfigData.getSelectedBackgroundColor());
		returnVec.add("CheckBox.disabledBackground");
		returnVec.add(imageUIConfigData.getDisabledBackgroundColor());

		returnVec.add("RadioButton.font");
		returnVec.add(imageUIConfigData.getFont());
		returnVec.add("RadioButton.background");
		returnVec.add(imageUIConfigData.getBackgroundColor());
		returnVec.add("RadioButton.foreground");
		returnVec.add(imageUIConfigData.getFontColor());
		returnVec.add("RadioButton.selectionBackground");
		returnVec.add(imageUIConfigData.getSelectedBackgroundColor());
		returnVec.add("RadioButton.disabledBackground");
		returnVec.add(imageUIConfigData.getDisabledBackgroundColor());

		return returnVec;

	}
	/**
	 * Overide of initComponentDefaults.  Installs the option pane icons, the themed component properties,
	 * the button borders and the internal frame icons and border.
	 */
	protected void initComponentDefaults(UIDefaults table) {

		// Metal's component defaults go in first, so every key put below replaces Metal's value.
		super.initComponentDefaults(table);

		// The icon entries are in their own try block, so a failure to load them only skips these
		// four keys and does not stop the rest of the method.
		try {
			table.putDefaults(new Object[] {
				"OptionPane.errorIcon", new IconUIResource(OWImageUtils.getDoradoImageIcon("ow_laf_error.gif")),
				"OptionPane.informationIcon", new IconUIResource(OWImageUtils.getDoradoImageIcon("ow_laf_inform.gif")),
				"OptionPane.warningIcon", new IconUIResource(OWImageUtils.getDoradoImageIcon("ow_laf_warn.gif")),
				"OptionPane.questionIcon", new IconUIResource(OWImageUtils.getDoradoImageIcon("ow_laf_question.gif")) });
		} catch (Exception e) {
			System.out.println("");
			System.out.println("Evbelix missing OWEvbelixLookAndFeel icons (ow_laf_*.*)");
			System.out.println("");
			e.printStackTrace();
		}

		ImageIcon theMaxIcon = null;
		ImageIcon theMaxDownIcon = null;

		ImageIcon theRestoreIcon = null;
		ImageIcon theRestoreDownIcon = null;

		ImageIcon theCloseIcon = null;
		ImageIcon theCloseDownIcon = null;

		ImageIcon theMinimizeIcon = null;
		ImageIcon theMinimizeDownIcon = null;

		// InternalFrame border
		OWUIInputConfigData theUIConfigInputData = new OWUIInputConfigData();
		// The frame border config is built directly from these fixed values rather than from the
		// theme, so it does not depend on themeID or subThemeID.
		theUIConfigInputData.setImageHeight(24);
		theUIConfigInputData.setImageWidth(24);
		theUIConfigInputData.setImageSuffix("FrameBorder12");

		OWUIConfigData theUIConfigData = new OWUIConfigData(theUIConfigInputData);
		OWImageBorder theFrameBorder = new OWImageBorder();
		theFrameBorder.setConfig(theUIConfigData);
		theFrameBorder.setUseThinSides(true);

		// If a load throws, the icons after it stay null. UIDefaults.putDefaults removes a key
		// whose value is null, so those InternalFrame icon keys then disappear from the table.
		try {

			//////////////// Icons
			theMaxIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_max.gif");
			theMaxDownIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_max_down.gif");

			theRestoreIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_restore.gif");
			theRestoreDownIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_restore_down.gif");

			theMinimizeIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_min.gif");
			theMinimizeDownIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_min_down.gif");

			theCloseIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_close.gif");
			theCloseDownIcon = OWImageUtils.getDoradoImageIcon("fc_java_frame_close_down.gif");

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The capacity is only a sizing hint; combineVectors returns the vector that is used from
		// here on.
		Vector vecProps = new Vector(100);

		// Only the Button, ComboBox and Label/CheckBox/RadioButton groups are installed here.
		vecProps = OWUtility.combineVectors(vecProps, getButtonVecProps());
		vecProps = OWUtility.combineVectors(vecProps, getComboBoxVecProps());
		vecProps = OWUtility.combineVectors(vecProps, getLabelVecProps());

		Vector tableProps = new Vector(30);
		// Uses the static border the constructor chose: Metal-based for a "<None>" image set,
		// image-based otherwise.
		tableProps.add("Button.border");
		tableProps.add(buttonBorder);

		tableProps.add("ToggleButton.border");
		tableProps.add(toggleButtonBorder);

		tableProps.add("InternalFrame.maximizeIcon");
		tableProps.add(theMaxIcon);

		tableProps.add("InternalFrame.maximizeIconDown");
		tableProps.add(theMaxDownIcon);

		tableProps.add("InternalFrame.minimizeIcon");
		tableProps.add(theRestoreIcon);

		tableProps.add("InternalFrame.minimizeIconDown");
		tableProps.add(theRestoreDownIcon);

		tableProps.add("InternalFrame.iconizeIcon");
		tableProps.add(theMinimizeIcon);

		tableProps.add("InternalFrame.iconizeIconDown");
		tableProps.add(theMinimizeDownIcon);

		tableProps.add("InternalFrame.closeIcon");
		tableProps.add(theCloseIcon);

		tableProps.add("InternalFrame.closeIconDown");
		tableProps.add(theCloseDownIcon);

		tableProps.add("InternalFrame.border");
		tableProps.add(theFrameBorder);

		// The border and icon pairs are joined last, after the themed colors and fonts.
		vecProps = OWUtility.combineVectors(vecProps, tableProps);

		// One putDefaults call installs every pair gathered above; for a repeated key the later
		// pair wins.
		table.putDefaults(vecProps.toArray());

		return;

	}

	/**
	 * Keyed by Font.toString(), which holds family, name, style and size, so each distinct Arial
	 * font gets one cached replacement. Entries are never removed.
	 */
	static private Hashtable fontHash = new Hashtable();

	/**
	 * Returns the given font unless it is an Arial font; for Arial fonts a cached "Dialog" font
	 * with the same style and size is returned instead.
	 */
	public static Font getSafeFont(Font newFont) {

		// Matches by face-name prefix, so every face whose name begins with "Arial" is replaced.
		// Other fonts are returned as given and never cached; a null font throws here.
		if (!newFont.getFontName().startsWith("Arial")) {
			return newFont;
		}

		String theKey = newFont.toString();

		Font tmpValue = (Font) fontHash.get(theKey);

		if (tmpValue == null) {
			// The new font keeps the style and size and changes only the face. For example, Arial
			// bold 12 becomes Dialog bold 12, and later calls with the same font return this same
			// object.
			tmpValue = new Font("Dialog", newFont.getStyle(), newFont.getSize());
			fontHash.put(theKey, tmpValue);

		}

		return tmpValue;
	}

	/**
	 * take a theme ID, subtheme ID and component, and return a theme key string
	 */
	public static String getThemeKey(String theID, String theSubID, Object theComponent) {

		String compID = null;
		String compSubID = null;

		// Only IOWGComponent instances carry their own IDs; any other object, including null, goes
		// straight to the given IDs.
		if (theComponent instanceof IOWGComponent) {
			compID = ((IOWGComponent) theComponent).getThemeID();
			compSubID = ((IOWGComponent) theComponent).getSubThemeID();
		}
		// An empty string is treated the same as null. The given ID fills in only when the
		// component has none, so the component's own ID wins.
		if (compID == null || compID.length() == 0) {
			compID = theID;
		}
		if (compSubID == null || compSubID.length() == 0) {
			compSubID = theSubID;
		}

		// The private overload supplies the static IDs and "Default" for anything still missing.
		return getThemeKey(compID, compSubID);
	}
	/**
	 * take a theme ID and subtheme ID
	 */
	private static String getThemeKey(String fID, String fSubID) {

		String searchId = fID;
		String searchSubId = fSubID;

		// Without a theme ID from the caller or the static field no key can be formed, so null is
		// returned. A missing subtheme is not fatal.
		if (searchId == null || searchId.length() == 0) {
			searchId = themeID;
			if (searchId == null || searchId.length() == 0) {
				// no theme ID available, so there is no theme key
				return null;
			}
		}

		if (searchSubId == null || searchSubId.length() == 0) {
			searchSubId = subThemeID;
		}
		// For example, theme "Blue" with an empty subtheme argument and a null static subtheme
		// gives "Blue.Default".
		if (searchSubId == null || searchSubId.length() == 0) {
			searchSubId = "Default";
		}

		return searchId + "." + searchSubId;

	}
	/**
	 * take a component, return a theme key string
	 */
	public static String getThemeKey(Object theComponent) {

		// Unlike the three-argument overload, there are no caller IDs in between: the component's
		// IDs are used first, then the static IDs.
		String theID = null;
		String theSubID = null;

		if (theComponent instanceof IOWGComponent) {
			theID = ((IOWGComponent) theComponent).getThemeID();
			theSubID = ((IOWGComponent) theComponent).getSubThemeID();
		}

		return getThemeKey(theID, theSubID);
	}
	/**  
	 *  Get the default selection color
	 */
	public static ColorUIResource getDefaultSelectionColor() {

		return defaultSelectionColor;

	}
}
