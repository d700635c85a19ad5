/*
 * Keeps an in-memory registry of themes, their subthemes and per-component-type property tables,
 * plus image info keyed by base image name, all loaded by readThemes and saved by writeThemes as
 * XML collections. setTheme turns a theme key and a Swing component into cached OWUIConfigData
 * through getConfigData, which splits the key into theme and subtheme names, merges that
 * subtheme's type properties over the theme's "Default" subtheme, and parses the property strings
 * into colors and fonts. It then installs a UI delegate and border chosen by component kind and
 * copies the font and colors onto IOWGComponent instances. The static setBackground, setForeground
 * and setFont helpers use theme values only while OWEvbelixLookAndFeel is installed, and fall back
 * to the caller's value otherwise or when lookup fails. Cached config data is keyed by theme key
 * plus UI class ID and stays for the instance's lifetime; the theme-editing methods change only
 * the theme and image tables.
 */
package com.obviro.common.guiutil;

import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.common.widget.components.OWFCButton;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.ui.IOWUIDefaults;
import com.obviro.common.widget.components.ui.OWBasicButtonUI;
import com.obviro.common.widget.components.ui.OWBasicComboBoxUI;
import com.obviro.common.widget.components.ui.OWComponentImageInfo;
import com.obviro.common.widget.components.ui.OWComponentTypeInfo;
import com.obviro.common.widget.components.ui.OWEvbelixLookAndFeel;
import com.obviro.common.widget.components.ui.OWSubTheme;
import com.obviro.common.widget.components.ui.OWTheme;
import com.obviro.common.widget.components.ui.OWToolBarUI;
import com.obviro.common.widget.components.ui.OWUIConfigData;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMSessionQueryAllByClass;
import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;

import java.awt.Color;
import java.awt.Font;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ToolBarUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.plaf.metal.MetalToggleButtonUI;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

/**
 * This class handles theme changeover in an application 
 * for gui components that specify a theme.
 */
public class OWThemeUtility {

    /*
     * Logging
     */
    private static final Logger log = Logger.getLogger(OWThemeUtility.class);    
      
    // Shared singleton instance; themes are read from and written to xml files.
    private static OWThemeUtility themeUtility = null;

    /**
     * Theme name to OWTheme; filled by readThemes and addTheme, and the root of every theme,
     * subtheme and type-info lookup here.
     */
    private Hashtable themes = new Hashtable();

    /**
     * Base image name to OWComponentImageInfo; fillConfigData resolves a type's "imageSetName"
     * property against this table.
     */
    private Hashtable imageInfo = new Hashtable();

    /**
     * Key from getConfigDataKey ("themeKey" or "themeKey.uiClassId") to the OWUIConfigData built
     * for it, so each key is parsed and merged only once.
     */
    private Hashtable configDataCache = new Hashtable();

    /**
     * Protected so instances come through getInstance, which also runs readThemes before handing
     * the object out.
     */
    protected OWThemeUtility() {
    }

    /**
     * Get the singleton theme utility instance.
     */
    public static synchronized OWThemeUtility getInstance() throws Exception {
        // Lazy creation under the class lock, so concurrent first callers cannot each build and
        // load their own instance.
        if (themeUtility == null) {
            try {
                themeUtility = new OWThemeUtility();
                themeUtility.readThemes();
            } catch (Exception e) {
                // Reset on failure so the next call retries the load instead of returning an
                // instance whose tables were only partly filled.
                themeUtility = null;
                Exception e1 = e;
                throw e1;
            }
        }
        return themeUtility;
    }

    /**
     * Set the theme.  Theme name and subtheme name are used
     * to find the actual theme (based on associated theme settings).
     */
    public ComponentUI setTheme(String themeName, String subThemeName,
            Object component) throws Exception {
        // Resolves the key from explicit theme and subtheme names, then takes the same path as the
        // key-based overload.
        return setTheme(OWEvbelixLookAndFeel.getThemeKey(themeName, subThemeName,
                        component), component);
    }

    /**
     * Set the theme.  Theme name and subtheme name are not provided,
     * instead, defaults from OWEvbelixLookAndFeel are used to search in the
     * components theme preferences.
     */
    public ComponentUI setTheme(Object component) throws Exception {        
        // The component's own theme preferences decide the key; a null key ends up with no config
        // data.
        return setTheme(OWEvbelixLookAndFeel.getThemeKey(component), component);
    }

    /**
     * Set the theme.  The passed themeKey is used to set the UI.
     */
    public ComponentUI setTheme(String themeKey, Object component)
            throws Exception {

        // The UI delegate installed below; it stays null for component kinds that no branch
        // handles.
        ComponentUI ui = null;
        OWUIConfigData data = null;

        try {
            // Data is null when themeKey is null, in which case buttons fall into the plain Metal
            // branch further down.
            data = getConfigData(themeKey, component);

            // Anything other than a plain button or toggle button
            if (!(component instanceof JButton) && (!(component instanceof JToggleButton) || (component instanceof JCheckBox)
                    || (component instanceof JRadioButton))) {
                // Check boxes, radio buttons and every non-JButton, non-toggle component reach
                // this branch; only combo boxes and tool bars get a new UI here, and all other
                // components keep their current UI.
                if (component instanceof JComboBox) {
                    ui = OWBasicComboBoxUI.createUI((JComponent) component);
                    ((JComboBox) component).setUI((ComboBoxUI) ui);
                }
                else if (component instanceof JToolBar) {
                    ui = OWToolBarUI.createUI((JComponent) component);
                    ((JToolBar) component).setUI((ToolBarUI) ui);
                }
            }

            else if ((data != null) && data.hasImageSet()) {
                // Buttons whose type info names a known image set are drawn by OWBasicButtonUI
                // with an image border, and are made non-opaque so no filled background is painted
                // behind the images.
                ui = OWBasicButtonUI.createUI((JComponent) component);
                ((AbstractButton) component).setUI((BasicButtonUI) ui);

                // Toggle buttons take a separate image border from ordinary buttons.
                if (component instanceof JToggleButton) {
                    ((AbstractButton) component)
                            .setBorder(OWEvbelixLookAndFeel
                                    .getImageToggleButtonBorder());
                }
                else {
                    ((AbstractButton) component)
                            .setBorder(OWEvbelixLookAndFeel.getImageButtonBorder());
                }

                ((AbstractButton) component).setOpaque(false);
            }
            else {
                // Without an image set, plain toggle buttons and JButtons get the standard Metal
                // delegates and the normal borders, and are made opaque again, undoing any earlier
                // image theming.
                if (component instanceof JToggleButton) {
                    ui = MetalToggleButtonUI.createUI((JComponent) component);
                    ((AbstractButton) component).setUI((BasicButtonUI) ui);
                    ((AbstractButton) component)
                            .setBorder(OWEvbelixLookAndFeel
                                    .getNormalToggleButtonBorder());
                }
                else {
                    // Reached by JButtons, including OWFCButton, when no image set applies.
                    ui = MetalButtonUI.createUI((JComponent) component);
                    ((AbstractButton) component).setUI((BasicButtonUI) ui);
                    ((AbstractButton) component).setBorder(OWEvbelixLookAndFeel
                            .getNormalButtonBorder());
                }

                ((AbstractButton) component).setOpaque(true);
            }
        }
        // classes that can't be found are ignored
        catch (NoClassDefFoundError e) {
            // nothing to do
        } catch (Exception e) {
            // Any other failure propagates; after a NoClassDefFoundError the method continues and
            // still applies font and colors below.
            throw e;
        }

        // Font and colors are applied after the UI is installed and regardless of which branch
        // ran; each value that is null in the data leaves the component's current setting.
        if (component instanceof IOWGComponent) {
            if (data != null) {
                // try to set a font
                if (data.getFont() != null)
                {
                    ((IOWGComponent) component).setFont(data.getFont());
                }

                // try to set background
                if (data.getBackgroundColor() != null)
                {
                    ((IOWGComponent) component).setBackground(data.getBackgroundColor());
                }

                // try to set foreground
                if (data.getFontColor() != null)
                {
                    ((IOWGComponent) component).setForeground(data.getFontColor());
                }
            } else {
                // Happens when the theme key was null or a NoClassDefFoundError was raised inside
                // getConfigData.
                if(log.isTraceEnabled())
                    log.trace(getClass().getName() + "->" + "data was null in set theme...");
            }
        }

        // May be null, for example for a plain JLabel or when no theme key was found.
        return ui;
    }

    /**
     * Get the theme data key based on the theme key and the attached component.
     * If the component type is unknown then merely does the theme key.
     */
    private String getConfigDataKey(String themeKey, Object component) {

        // Get the UIID for the component; if there is none,
        // the theme key alone is used

        String uiClassId = null;

        // Combines the theme key with the component's Swing UI class ID; a JButton under key
        // "Silver.Default" gives "Silver.Default.ButtonUI".
        if (component instanceof JComponent) {
            uiClassId = ((JComponent) component).getUIClassID();
            
            // OWFCButton gets its own "FCButton" suffix, so its cached config data is kept apart
            // from ordinary buttons.
            if(component instanceof OWFCButton)
                uiClassId = "FCButton";
        }

        return getConfigDataKey(themeKey, uiClassId);
    }

    /**
     * A null theme key yields a null cache key, which getConfigData turns into a null result.
     */
    private String getConfigDataKey(String themeKey, String uiClassId) {
        if (themeKey == null)
            return null;
        // Non-JComponent objects have no UI class ID, so the bare theme key serves as their cache
        // key.
        if (uiClassId == null)
            return themeKey;
        else
            return themeKey + "." + uiClassId;        
    }

    /**
     * Get configuration data for the attached component.
     */
    public OWUIConfigData getConfigData(Object component) throws Exception {
        // The theme key comes from the component's own preferences.
        return getConfigData(OWEvbelixLookAndFeel.getThemeKey(component),
                component);
    }

    /**
     * Get configuration data for the attached component and the theme and
     * subtheme names.
     */
    public OWUIConfigData getConfigData(String themeName, String subThemeName,
            Object component) throws Exception {
        // Same lookup, but with the key built from explicit theme and subtheme names.
        return getConfigData(OWEvbelixLookAndFeel.getThemeKey(themeName,
                subThemeName, component), component);
    }

    /**
     * Fill configuration data from component type info.
     */
    public OWUIConfigData fillConfigData(String themeName, String subThemeName,
            OWComponentTypeInfo info) throws Exception {
        // Always returns a new object carrying both names; when info is null nothing else is
        // filled in.
        OWUIConfigData data = new OWUIConfigData();
        data.setThemeName(themeName);
        data.setSubThemeName(subThemeName);

        if (info != null) {
            // Names an entry in imageInfo; a missing entry or "<None>" leaves the data with no
            // image set, which is what makes setTheme choose the Metal button UI.
            String property = (String) info.getProperty("imageSetName");
            // "<None>" means there are no images
            if (property != null && !property.equals("<None>")) {
                OWComponentImageInfo info1 = (OWComponentImageInfo) imageInfo
                        .get(property);

                if (info1 != null) {
                    data.setImageWidth(info1.getImageWidth());
                    data.setImageHeight(info1.getImageHeight());
                    data.setImageSuffix(info1.getBaseImageName());
                    data.setTransparencyValue(info1.getTransparencyValue());
                    // Called only after width, height, base name and transparency have been copied
                    // across.
                    data.setImage();
                }
            }

            // background and font color
            data.setBackgroundColor(getColorFromString((String) info
                    .getProperty("BGColor")));

            // Each color and font below goes through the parsers, so a missing or malformed
            // property stays null rather than failing.
            data.setFontColor(getColorFromString((String) info
                    .getProperty("Font Color")));

            data.setFont(getFontFromString((String) info.getProperty("Font")));

            // selected background and font color
            Color colorFromString = getColorFromString((String) info
                    .getProperty("Selected BGColor"));

            // The selected background is the only value given a fallback, the look and feel's
            // default selection color.
            if (colorFromString == null)
                colorFromString = OWEvbelixLookAndFeel.getDefaultSelectionColor();
            data.setSelectedBackgroundColor(colorFromString);

            data.setSelectedFontColor(getColorFromString((String) info
                    .getProperty("Selected Font Color")));

            data.setSelectedFont(getFontFromString((String) info
                    .getProperty("Selected Font")));

            // disabled background and font color
            data.setDisabledBackgroundColor(getColorFromString((String) info
                    .getProperty("Disabled BGColor")));

            // The key string must match the stored property name character for character.
            data.setDisabledFontColor(getColorFromString((String) info
                    .getProperty("Diabled Font Color")));

            data.setDisabledFont(getFontFromString((String) info
                    .getProperty("Disabled Font")));
        }

        return data;
    }

    /**
     * Get configuration data for the attached component and the theme key.
     */
    public OWUIConfigData getConfigData(String themeKey, Object component)
            throws Exception {

        if(log.isTraceEnabled())
            log.trace(getClass().getName() + "->  " + "Getting config data for : " + themeKey + " Comp: "
                + component.getClass().getName());
        if(log.isTraceEnabled())
            log.trace(getComponentTypeInfo("Silver", "Default", "ComboBox"));
        // A null key returns null without touching the cache.
        if (themeKey == null)
            return null;

        // get key to hashtable for cache
        String configDataKey = getConfigDataKey(themeKey, component);
        if(log.isTraceEnabled())
            log.trace(getClass().getName() + "->  " + "Key is : " + configDataKey);
        if (configDataKey == null) {
            return null;
        }

        // try to get config data from cache
        OWUIConfigData data = (OWUIConfigData) configDataCache
                .get(configDataKey);

        // if it doesn't exist in cache...
        if (data == null) {
            // The key must hold at least two dot-separated tokens; "Silver.Default" gives theme
            // "Silver" and subtheme "Default", later tokens are ignored, and fewer than two makes
            // nextToken throw NoSuchElementException.
            StringTokenizer tokenizer = new StringTokenizer(themeKey, ".");
            String themeName = tokenizer.nextToken();
            String subThemeName = tokenizer.nextToken();

            // The type-info lookup goes by the component's type name, such as "Button" or
            // "ComboBox", not by the UI class ID used in the cache key.
            OWComponentTypeInfo info = getComponentTypeInfo(themeName,
                    subThemeName, component);

            // save result in the cache
            data = fillConfigData(themeName, subThemeName, info);
            // Cached even when no type info was found, so later calls for the same key return the
            // name-only data without rebuilding it.
            configDataCache.put(configDataKey, data);
        }

        return data;
    }

    /**
     * Determine if the component passed has a theme associated with it.
     */
    public boolean hasTheme(Object component) {
        // True whenever the look and feel finds a theme key for the component.
        return OWEvbelixLookAndFeel.getThemeKey(component) != null;
    }

    /**
     * Determine if the component passed has a theme considering
     * the passed themeName and subThemeName associated with it.
     */
    public boolean hasTheme(String themeName, String subThemeName,
            Object component) {
        return OWEvbelixLookAndFeel.getThemeKey(themeName, subThemeName,
                component) != null;
    }

    /**
     * Get entities as vector.
     */
    public Vector getEntitiesAsVector(String className) throws Exception {
        // Fetches every stored object of the given class within the fixed widget components
        // package and copies the results into a new Vector.
        OWBOMFatClient bomFatClient = new OWBOMFatClient(new IOWBOMInternalUseMarker() {
        }, null, true, false, false);
        OWBOMSessionQueryAllByClass query = new OWBOMSessionQueryAllByClass(
                "com.obviro.evbelix.common.widget.components." + className);

        Iterator i = bomFatClient.getObjects(query).getReturnObjects().iterator();
        Vector vector = new Vector();
        while (i.hasNext()) {
            vector.add(i.next());
        }

        return vector;
    }

    /*
     * Misc. functions
     */
    public void clearThemes() {
        // Only the theme table is cleared; image info and cached config data stay.
        themes.clear();
    }

    public void clearImageInfo() {
        imageInfo.clear();
    }

    /**
     * Order follows Hashtable enumeration and is unspecified.
     */
    public Vector getThemeIDs() {
        Vector vector = new Vector(themes.size());
        Enumeration enumeration = themes.keys();
        while (enumeration.hasMoreElements())
            vector.add((String) enumeration.nextElement());

        return vector;
    }

    public Vector getImageInfoNames() {
        Vector vector = new Vector(imageInfo.size());
        Enumeration enumeration = imageInfo.keys();
        while (enumeration.hasMoreElements())
            vector.add((String) enumeration.nextElement());

        return vector;
    }

    public OWComponentImageInfo getImageInfo(String imageName) {
        return (OWComponentImageInfo) imageInfo.get(imageName);
    }

    public void deleteImageInfo(String imageName) {
        imageInfo.remove(imageName);
    }

    /**
     * Entries are keyed by base image name, which must be non-empty and not already used.
     */
    public void addImageInfo(OWComponentImageInfo info) throws Exception {
        if (info.getBaseImageName() == null || info.getBaseImageName().length() == 0)
            throw new Exception("ThemeID cannot be empty.");
        if (imageInfo.get(info.getBaseImageName()) != null)
            throw new Exception("A Theme with that ID already exists.");
        else
            imageInfo.put(info.getBaseImageName(), info);
    }

    /**
     * The old key is oldName, and info already carries its new name. An empty new name is set back
     * to oldName before throwing, so the entry stays reachable under its old key.
     */
    public void renameImageInfo(String oldName, OWComponentImageInfo info)
            throws Exception {
        // Renaming to the same name is a no-op.
        if (oldName.equals(info.getBaseImageName()))
            return;
        if (info.getBaseImageName() == null || info.getBaseImageName().length() == 0) {
            info.setBaseImageName(oldName);
            throw new Exception("Image Info name cannot be empty.");
        }
        // The clash check comes before any change, so a clash leaves the table as it was, though
        // info keeps its new name.
        if (imageInfo.get(info.getBaseImageName()) != null)
            throw new Exception(
                    "A Image Info object with that name already exists.");
        else {
            // The old key is dropped before the entry is stored under its new name.
            imageInfo.remove(oldName);
            imageInfo.put(info.getBaseImageName(), info);
        }
    }

    /**
     * Returns the live props table of the stored type info, so edits to it change the theme
     * directly.
     */
    public Hashtable getComponentTypeInfoProps(String themeName, String subThemeName, String typeName) {
        Hashtable hashtable = new Hashtable();
        OWSubTheme subTheme = getSubTheme(themeName, subThemeName);
        if (subTheme != null) {
            OWComponentTypeInfo info = (OWComponentTypeInfo) subTheme
                    .getComponentTypeInfo().get(typeName);
            // A missing type is created empty and registered; its type name is not set here.
            if (info == null) {
                info = new OWComponentTypeInfo();
                subTheme.getComponentTypeInfo().put(typeName, info);
            }
            // When the theme or subtheme is missing, the new empty Hashtable from above is
            // returned, attached to nothing.
            hashtable = info.getProps();
        }
        return hashtable;
    }

    /**
     * Does nothing when the theme or subtheme is missing; a missing type entry is created with its
     * type name before the property is set.
     */
    public void setComponentTypeInfoProp(String themeName, String subThemeName, String typeName,
            String propName, Object obj) throws Exception {
        OWSubTheme subTheme = getSubTheme(themeName, subThemeName);
        if (subTheme != null) {
            OWComponentTypeInfo info = (OWComponentTypeInfo) subTheme
                    .getComponentTypeInfo().get(typeName);
            if (info == null) {
                info = new OWComponentTypeInfo();
                info.setTypeName(typeName);
                subTheme.getComponentTypeInfo().put(typeName, info);
            }
            info.setProperty(propName, obj);
        }
    }

    /**
     * Null when the theme, subtheme, type or property is missing.
     */
    public Object getComponentTypeInfoProp(String themeName, String subThemeName, String typeName,
            String propName) throws Exception {
        OWSubTheme subTheme = getSubTheme(themeName, subThemeName);
        Object otherValue = null;
        if (subTheme != null) {
            OWComponentTypeInfo info = (OWComponentTypeInfo) subTheme
                    .getComponentTypeInfo().get(typeName);
            if (info != null)
                otherValue = info.getProperty(propName);
        }
        return otherValue;
    }

    /**
     * Silently does nothing when the theme, subtheme or type is missing.
     */
    public void deleteComponentTypeInfoProp(String themeName, String subThemeName, String typeName,
            String propName) throws Exception {
        OWSubTheme subTheme = getSubTheme(themeName, subThemeName);
        Object value = null;
        if (subTheme != null) {
            OWComponentTypeInfo info = (OWComponentTypeInfo) subTheme
                    .getComponentTypeInfo().get(typeName);
            if (info != null)
                info.removeProperty(propName);
        }
    }

    /**
     * An unknown theme gives an empty Vector rather than null.
     */
    public Vector getSubThemeIDs(String themeName) {
        OWTheme theme = getTheme(themeName);
        Vector vector;
        if (theme != null) {
            Hashtable hashtable = theme.getSubThemes();
            vector = new Vector(hashtable.size());
            Enumeration enumeration = hashtable.keys();
            while (enumeration.hasMoreElements())
                vector.add((String) enumeration.nextElement());
        } else {
            vector = new Vector();
        }
        return vector;
    }

    public OWTheme getTheme(String themeName) {
        return (OWTheme) themes.get(themeName);
    }

    public void addTheme(OWTheme theme) throws Exception {
        if (theme.getName() == null || theme.getName().length() == 0)
            throw new Exception("ThemeID cannot be empty.");
        if (themes.get(theme.getName()) != null)
            throw new Exception("A Theme with that ID already exists.");
        else
            themes.put(theme.getName(), theme);
    }

    /**
     * Checks that newName is free before touching oldName; an unknown oldName does nothing once
     * that check passes.
     */
    public void renameTheme(String oldName, String newName) throws Exception {
        if (oldName.equals(newName))
            return;
        if ((OWTheme) themes.get(newName) != null) {
            throw new Exception("Theme name is already used.");
        }
        OWTheme theme = (OWTheme) themes.get(oldName);
        if (theme != null) {
            themes.remove(oldName);
            themes.put(newName, theme);
        }
    }

    public void deleteTheme(String themeName) {
        themes.remove(themeName);
    }

    /**
     * Null when either the theme or the subtheme is missing.
     */
    public OWSubTheme getSubTheme(String themeName, String subThemeName) {
        OWTheme theme = getTheme(themeName);
        OWSubTheme subtheme = null;
        if (theme != null)
            subtheme = (OWSubTheme) theme.getSubThemes().get(subThemeName);
        return subtheme;
    }

    /**
     * The theme must exist, and the subtheme name must be non-empty and unused within it.
     */
    public void addSubTheme(String themeName, OWSubTheme subtheme) throws Exception {
        OWTheme theme = (OWTheme) themes.get(themeName);
        if (theme != null) {
            if (subtheme.getName() == null
                    || subtheme.getName().length() == 0)
                throw new Exception("SubThemeID cannot be empty.");
            if (theme.getSubThemes().get(subtheme.getName()) != null)
                throw new Exception("A SubTheme with that ID already exists.");
            else
                theme.getSubThemes().put(subtheme.getName(), subtheme);
        } else {
            throw new Exception("Theme (" + themeName + ") does not exist.");
        }
    }

    /**
     * The same-name check comes first, so equal names return even when the theme does not exist.
     */
    public void renameSubTheme(String themeName, String oldName, String newName)
            throws Exception {
        if (oldName.equals(newName))
            return;
        OWTheme theme = (OWTheme) themes.get(themeName);
        if (theme != null) {
            OWSubTheme subtheme = (OWSubTheme) theme.getSubThemes().get(oldName);
            if (subtheme != null) {
                // The clash is checked before removal, so a failed rename leaves the subtheme
                // under its old name.
                if ((OWSubTheme) theme.getSubThemes().get(newName) != null) {
                    throw new Exception("SubTheme with that name already exists.");
                }
                theme.getSubThemes().remove(oldName);
                theme.getSubThemes().put(newName, subtheme);
            } else {
                throw new Exception("SubTheme does not exist.");
            }
        } else {
            throw new Exception("Theme does not exist.");
        }
    }

    public void deleteSubTheme(String themeName, String subThemeName) {
        OWTheme theme = getTheme(themeName);
        if (theme != null)
            theme.getSubThemes().remove(subThemeName);
    }

    /**
     * An unknown theme or subtheme gives an empty Vector.
     */
    public Vector getComponentTypeInfoNames(String themeName, String subThemeName) {
        OWTheme theme = (OWTheme) themes.get(themeName);
        Vector vector = new Vector();
        if (theme != null) {
            Hashtable hashtable = theme.getSubThemes();
            if (hashtable != null) {
                OWSubTheme subtheme = (OWSubTheme) hashtable.get(subThemeName);
                if (subtheme != null) {
                    Enumeration enumeration = subtheme.getComponentTypeInfo().keys();
                    while (enumeration.hasMoreElements())
                        vector.add((String) enumeration.nextElement());
                }
            }
        }
        return vector;
    }

    /**
     * Replaces any existing entry with the same type name, and does nothing when the theme or
     * subtheme is missing.
     */
    public void addComponentTypeInfo(String themeName, String subThemeName,
            OWComponentTypeInfo info) {
        OWTheme theme = (OWTheme) themes.get(themeName);
        if (theme != null) {
            Hashtable hashtable = theme.getSubThemes();
            if (hashtable != null) {
                OWSubTheme subtheme = (OWSubTheme) hashtable.get(subThemeName);
                if (subtheme != null)
                    subtheme.getComponentTypeInfo().put(info.getTypeName(), info);
            }
        }
    }

    /**
     * Builds a fresh type info for type typeName by laying the subtheme's props over those of the
     * theme's "Default" subtheme. The props table is a new Hashtable, so edits to the result do
     * not touch the stored themes. The result is null when the theme or subtheme is missing, or
     * when typeName is null.
     */
    public OWComponentTypeInfo getComponentTypeInfo(String themeName, String subThemeName,
            String typeName) {
        // Also null for every type when the theme has no subtheme table.
        OWTheme theme = (OWTheme) themes.get(themeName);
        Object obj = null;
        Object obj1 = null;
        OWComponentTypeInfo info = null;
        if (theme != null) {
            Hashtable hashtable = theme.getSubThemes();
            if (hashtable != null) {
                OWSubTheme subtheme = (OWSubTheme) hashtable.get(subThemeName);
                if (subtheme != null)
                    if (typeName != null) {
                        // Create component info object...
                        info = new OWComponentTypeInfo();
                        info.setTypeName(typeName);
                        OWComponentTypeInfo info1 = (OWComponentTypeInfo) subtheme
                                .getComponentTypeInfo().get(typeName);

                        // Get the themes default sub-theme
                        OWSubTheme subtheme1 = (OWSubTheme) hashtable
                                .get("Default");

                        // If we have no information, then we have to rely on
                        // the default themes information to set the layout
                        if (info1 == null) {
                            if (subtheme1 != null) {
                                OWComponentTypeInfo info2 = (OWComponentTypeInfo) subtheme1
                                        .getComponentTypeInfo().get(typeName);

                                // With no entry of its own, the subtheme uses a copy of Default's
                                // entry, or keeps empty info if Default has none either.
                                if (info2 != null) {
                                    info.setProps(new Hashtable(info2
                                            .getProps()));
                                }
                            }
                        }
                        else { // theme and sub theme information available,
                            // place it over the defaults.
                            if (subtheme1 != null) {
                                OWComponentTypeInfo info3 = (OWComponentTypeInfo) subtheme1
                                        .getComponentTypeInfo().get(typeName);
                                // Overlay example: Default's Button props BGColor "200.200.200"
                                // and Font "Dialog.0.12" with the subtheme's BGColor "0.0.0" give
                                // BGColor "0.0.0" and Font "Dialog.0.12".
                                if (info3 != null) {
                                    info.setProps(new Hashtable(info3.getProps()));
                                    // override whatever is set in the defaults
                                    // with overridden values for us here.
                                    Hashtable hashtable1 = info1.getProps();
                                    Enumeration enumeration = hashtable1.keys();
                                    while (enumeration.hasMoreElements()) {
                                        String propName = (String) enumeration.nextElement();
                                        info.getProps().put
                                                (propName, hashtable1.get(propName));
                                    }
                                }
                            } else { // no defaults, just use our data instead..
                                // With no Default subtheme, the subtheme's own props are copied
                                // alone.
                                info.setProps(new Hashtable(info1.getProps()));
                            }
                        }
                    } else {
                        if(log.isTraceEnabled())
                            log.trace(getClass().getName() + " -> " + "NULL COMPONENT_TYPE!!!!");
                    }
            }
        }
        return info;
    }

    /**
     * Maps a component to the type name that type-info tables are keyed by, or null for null and
     * non-JComponent input.
     */
    private String getComponentTypePropNameFromComponent(Object component) {
        String componentTypePropName = null;

        if (component == null) {
            if(log.isTraceEnabled())
                log.trace(getClass().getName() + "->" + "ERROR: Could not get componentTypePropNameFor NULL COMPONENT");
        } else {
            if (!(component instanceof JComponent)) {
                if(log.isTraceEnabled())
                    log.trace(getClass().getName() + "->"
                        + "ERROR: Could not get componentTypePropNameFor a NON JCOMPONENT " + "("
                        + component.getClass().getName() + ")");
                return null;
            } else {
                // AbstractButton is tested first, so check boxes, radio buttons and menu items all
                // map to "Button".
                if (component instanceof AbstractButton) {
                    componentTypePropName = "Button";
                }
                else if (component instanceof JComboBox) {
                    componentTypePropName = "ComboBox";
                }
                else if (component instanceof JList) {
                    componentTypePropName = "List";
                }
                else if (component instanceof JLabel) {
                    componentTypePropName = "Label";
                }
                else if (component instanceof JTextComponent) {
                    // Covers every JTextComponent, text areas and editor panes included.
                    componentTypePropName = "TextField";
                }
            }
        }
        
        // if we failed, try using UIClassID instead
        if (componentTypePropName == null && component != null) {
            if(log.isTraceEnabled())
                log.trace(getClass().getName() + "->" + "ERROR: Could not get componentTypePropNameFor   "
                    + component.getClass().getName() + " trying UIID");
            
            // Only JComponents reach this point, so the cast holds; a JTable, for example, falls
            // back to "TableUI".
            componentTypePropName = ( (JComponent) component).getUIClassID();
        }
        
        return componentTypePropName;
    }

    public OWComponentTypeInfo getComponentTypeInfo(String themeName, String subThemeName,
            Object obj) {
        // A null type name yields null info, which fillConfigData turns into data that carries
        // only the names.
        return getComponentTypeInfo(themeName, subThemeName,
                getComponentTypePropNameFromComponent(obj));
    }


    /**
     * Writes themes and image info to two separate files under DATA_DIRECTORY; if the first write
     * fails, the second file is not written.
     */
    public synchronized void writeThemes() throws Exception {
        Vector vector = new Vector(themes.size());

        Iterator iterator = themes.values().iterator();
        Vector vector1 = new Vector(imageInfo.size());
        Iterator iterator1 = imageInfo.values().iterator();
        while (iterator.hasNext())
            vector.add(iterator.next());

        OWXMLConversionUtils.writeCollectionToXMLFile(vector,
                IOWUIDefaults.DATA_DIRECTORY + "themes.dat");

        while (iterator1.hasNext())
            vector1.add(iterator1.next());

        OWXMLConversionUtils.writeCollectionToXMLFile(vector1,
                IOWUIDefaults.DATA_DIRECTORY + "imageInfo.dat");
    }

    /**
     * A MetaBuildHelper from BuildFactory switches the source from files in DATA_DIRECTORY to the
     * bundled "/lib" resources.
     */
    public synchronized void readThemes() throws Exception {
        Collection collection = null;

        MetaBuildHelper factory = BuildFactory.get(MetaBuildHelper.class);
        if (factory != null) {
            collection = OWXMLConversionUtils
                    .getCollectionFromXMLString(factory.getResourceAsString("/lib/themes.dat"));
        } else {
            collection = OWXMLConversionUtils
                    .getCollectionFromXMLFile(IOWUIDefaults.DATA_DIRECTORY + "themes.dat");
        }

        Iterator iterator = collection.iterator();
        // Cleared only after the collection has been parsed, so a read failure keeps the previous
        // themes; entries with the same name replace earlier ones.
        themes.clear();
        while (iterator.hasNext()) {
            OWTheme theme = (OWTheme) iterator.next();
            themes.put(theme.getName(), theme);
        }

        if (factory != null) {
            collection = OWXMLConversionUtils
                    .getCollectionFromXMLString(factory.getResourceAsString("/lib/imageInfo.dat"));
        } else {
            collection = OWXMLConversionUtils
                    .getCollectionFromXMLFile(IOWUIDefaults.DATA_DIRECTORY + "imageInfo.dat");
        }

        iterator = collection.iterator();
        // If this second read fails, the themes are already replaced while image info keeps its
        // old contents.
        imageInfo.clear();
        while (iterator.hasNext()) {
            OWComponentImageInfo componentimageinfo = (OWComponentImageInfo) iterator.next();
            imageInfo.put(componentimageinfo.getBaseImageName(), componentimageinfo);
        }
    }

    /**
     * Walks every theme, subtheme and type info in the tables.
     */
    public void printThemeInfo() {
        Enumeration enumeration = themes.keys();
        do {
            if (!enumeration.hasMoreElements())
                break;
            String themeName = (String) enumeration.nextElement();
            OWTheme theme = (OWTheme) themes.get(themeName);
            Enumeration enumeration1 = theme.getSubThemes().keys();
            while (enumeration1.hasMoreElements()) {
                String subThemeName = (String) enumeration1.nextElement();
                OWSubTheme subtheme = (OWSubTheme) theme.getSubThemes().get(subThemeName);
                Enumeration enumeration2 = subtheme.getComponentTypeInfo().keys();
                while (enumeration2.hasMoreElements()) {
                    String typeName = (String) enumeration2.nextElement();
                    OWComponentTypeInfo info = (OWComponentTypeInfo) subtheme
                            .getComponentTypeInfo().get(typeName);
                }
            }
        } while (true);
    }

    /**
     * The argument is not consulted. The result depends only on whether the installed look and
     * feel is OWEvbelixLookAndFeel.
     */
    public static boolean componentUsingThemes(IOWGComponent component) {
        LookAndFeel laf = UIManager.getLookAndFeel();
        if (laf instanceof OWEvbelixLookAndFeel)
            return true;
        else
            return false;
    }

    public static void setBackground(IOWGComponent guiComponent,
            Color defaultColor) {
        // Theme lookup only happens while OWEvbelixLookAndFeel is installed; otherwise a non-null
        // defaultColor is applied.
        if (componentUsingThemes(guiComponent)) {
            OWThemeUtility themeUtility = null;

            try {
                themeUtility = OWThemeUtility.getInstance();
            } catch (Exception e) {
                System.out.println("Could not get theme utility for setting background");
                // On failure defaultColor is applied even when it is null, unlike the
                // no-theme-color path.
                guiComponent.setBackground(defaultColor);
                return;
            }

            OWUIConfigData data = null;

            try {
                // With no theme key this data is null, and the NullPointerException on the next
                // line is caught below, which applies defaultColor.
                data = themeUtility.getConfigData(guiComponent);

                Color bgColor = data.getBackgroundColor();

                // A theme color always wins; parent panels, tabbed panes and OWPanels otherwise
                // keep their current background so they can show a container's color.
                if (bgColor != null) {
                    guiComponent.setBackground(bgColor);
                } else if (!(guiComponent instanceof OWFCParentPanel)
                        && !(guiComponent instanceof OWTabbedPane)
                        && !(guiComponent instanceof OWPanel)) {
                    // if we are not a parent panel, tab pane, or OWPanel, set to
                    // default color
                    if (defaultColor != null)
                        guiComponent.setBackground(defaultColor);
                }
            } catch (Exception e) {
                System.out.println("Could not get config data in theme utility for setting background");
                guiComponent.setBackground(defaultColor);
                return;
            }
        } else if (defaultColor != null)
            guiComponent.setBackground(defaultColor);
    }

    public static void setForeground(IOWGComponent guiComponent, Color color) {
        // Without themes the given color is applied as is, even null.
        if (!componentUsingThemes(guiComponent)) {
            guiComponent.setForeground(color);
        }
        else {

            OWThemeUtility themeUtility = null;
            try {
                themeUtility = OWThemeUtility.getInstance();
            } catch (Exception e) {
                System.out.println("Could not get theme utility for setting Foreground");
                guiComponent.setForeground(color);
                return;
            }

            OWUIConfigData data = null;

            try {
                // A null result here also ends in the catch block, which applies only a non-null
                // fallback color.
                data = themeUtility.getConfigData(guiComponent);

                Color fgColor = data.getFontColor();

                if (fgColor == null)
                {
                    if (color != null)
                    {
                        guiComponent.setForeground(color);
                    }
                }
                else
                {
                    guiComponent.setForeground(fgColor);
                }
            } catch (Exception e) {
                if (color != null)
                    guiComponent.setForeground(color);
                return;
            }
        }
    }

    /**
     * Gets the theme font for the given component.
     */
    public static Font getThemeFont(IOWGComponent guiComponent) {

        // Null means themes are off, no instance could be made, no font is themed, or the lookup
        // failed.
        Font themeFont = null;

        if (!componentUsingThemes(guiComponent)) {
            return null;
        }
        else {
            OWThemeUtility themeUtility = null;
            try {
                themeUtility = OWThemeUtility.getInstance();
            } catch (Exception e) {
                System.out.println("Could not get theme utility for getting Font");
                return null;
            }

            OWUIConfigData data = null;

            try {
                data = themeUtility.getConfigData(guiComponent);

                themeFont = data.getFont();

                if (themeFont == null) {
                    return null;
                }
                else {
                    return themeFont;

                }
            } catch (Exception e) {
                return null;
            }

        }
    }

    /**
     * Callers get the theme font when there is one, otherwise defaultFont; without themes
     * defaultFont is set even if null.
     */
    public static void setFont(IOWGComponent guiComponent, Font defaultFont) {

        Font themeFont = null;
        if (!componentUsingThemes(guiComponent)) {
            guiComponent.setFont(defaultFont);
        }
        else {
            try {
                themeFont = OWThemeUtility.getThemeFont(guiComponent);
                if (themeFont == null) {
                    if (defaultFont != null)
                        guiComponent.setFont(defaultFont);
                }
                else {
                    guiComponent.setFont(themeFont);
                }
            } catch (Exception e) {
                if (defaultFont != null)
                    guiComponent.setFont(defaultFont);
            }

        }
    }

    /**
     * Parses "r.g.b", so "255.128.0" gives Color(255, 128, 0); missing tokens, non-numbers or
     * values outside 0 to 255 give null, and extra tokens are ignored.
     */
    public static Color getColorFromString(String s) {
        if (s == null)
            return null;
        try {
            StringTokenizer tokenizer = new StringTokenizer(s, ".");
            int i = Integer.parseInt(tokenizer.nextToken());
            int j = Integer.parseInt(tokenizer.nextToken());
            int k = Integer.parseInt(tokenizer.nextToken());
            return new Color(i, j, k);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses "name.style.size", so "Dialog.1.12" gives a bold 12-point Dialog font; a font name
     * containing a dot cannot be written in this format.
     */
    public static Font getFontFromString(String s) {
        if (s == null)
            return null;
        try {
            StringTokenizer tokenizer = new StringTokenizer(s, ".");
            String s1 = tokenizer.nextToken();
            int i = Integer.parseInt(tokenizer.nextToken());
            int j = Integer.parseInt(tokenizer.nextToken());
            return new Font(s1, i, j);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Loads the themes, walks them, then writes both tables back to DATA_DIRECTORY, which may be
     * loaded from the bundled resources when a MetaBuildHelper is available.
     */
    public static void main(String[] args) {
        try {
            OWThemeUtility themeUtility = OWThemeUtility.getInstance();
            themeUtility.printThemeInfo();
            themeUtility.writeThemes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
