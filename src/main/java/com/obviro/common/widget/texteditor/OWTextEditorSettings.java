package com.obviro.common.widget.texteditor;

import java.awt.Font;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.Element;

import org.apache.log4j.Logger;

/*
 * Implements settings as a Singleton
 */
public class OWTextEditorSettings {
  private static final Logger log = Logger.getLogger(OWTextEditorSettings.class);
  private static OWTextEditorSettings instance;

  /**
   * Block indent and tab stops both take their defaults from the tab size of 2, so the tab stops
   * default to "2".
   */
  private static int DEFAULT_TAB_SIZE = 2;
  private static int DEFAULT_BLOCK_INDENT = DEFAULT_TAB_SIZE;
  private static String DEFAULT_TAB_STOPS = Integer.toString(DEFAULT_TAB_SIZE);
  private static boolean DEFAULT_SMART_TAB = true;
  private static boolean DEFAULT_TAB_DOES_INDENT = true;

  /*
   * Contains user configurable tab-related settings
   */

  protected int tabSize;
  protected int blockIndent;
  protected String tabStops;
  protected boolean smartTab;
  protected boolean tabPerformsBlockIndent;
  
  /**
   * Settings are read once from system properties when the instance is created. Later changes to
   * the properties are not seen.
   */
  private OWTextEditorSettings() {
    SettingsReader settings = new SettingsReader();

    tabSize = settings.getInteger("tabSize", DEFAULT_TAB_SIZE);
    blockIndent = settings.getInteger("blockIndent", DEFAULT_BLOCK_INDENT);
    tabStops = settings.getString("tabStops", DEFAULT_TAB_STOPS);
    smartTab = settings.getBoolean("smartTab", DEFAULT_SMART_TAB);
    tabPerformsBlockIndent = settings.getBoolean("tabPerformsBlockIndent",
        DEFAULT_TAB_DOES_INDENT);
  }

  /**
   * Created lazily on the first call and shared by every caller after that.
   */
  public static OWTextEditorSettings getInstance() {
    if (instance == null) {
      instance = new OWTextEditorSettings();
    }

    return instance;
  }

  public int getNextTab(Element element, int offset, int column) {
    int unused = 0;
    int nextTab = 0;

    if (getSmartTab())
      nextTab = tabSize;
    else if (getTabStopCount() > 1)
      nextTab = tabSize;
    else
      nextTab = tabSize;

    return nextTab;
  }

   // Returns the tab size set in the current editor settings
  public int getTabSize() {
    return tabSize;
  }
  
  // Returns the tab performs block indent property in the current editor settings
  public boolean getTabPerformsBlockIndent() {
    return tabPerformsBlockIndent;
  }

  // Returns the block indent size set in the current editor settings
  public int getBlockIndent() {
    return blockIndent;
  }

  // Returns the Smart Tab property set in the current editor settings
  public boolean getSmartTab() {
    return smartTab;
  }

  // Returns our recommended font for use with the text editor
  public Font getBaseFont() {
    return new Font("Courier", 0, 12);
  }

  private int getTabStopCount() {
    int result = 0;

    return result;
  }

  public KeyStroke getKeyStrokeForAction(Action action) {
    KeyStroke keyStrokeToUse = null;

    return keyStrokeToUse;
  }

  public void setKeyStrokeForAction(Action action, KeyStroke keyStroke) {
  }

  /** Inner class used to centralize all method calls that read in settings. */
  @SuppressWarnings("unused")
  private static class SettingsReader {
    /**
     * Each setting is read from the system property PROPERTY_ROOT + "." + name, for example
     * "com.obviro.common.widget.texteditor.tabSize".
     */
    private static final String PROPERTY_ROOT = "com.obviro.common.widget.texteditor";

    int getInteger(String name, int defaultValue) {
      int result = 0;

      String buf = getString(name, Integer.toString(defaultValue));
      try {
        // A value that cannot be parsed yields 0, not defaultValue. The problem is only logged at
        // trace level.
        result = Integer.parseInt(buf);
      } catch (NumberFormatException ex) {
        if (log.isTraceEnabled()) {
          StringBuffer warning = new StringBuffer();
          warning.append("Caught NumberFormatException in SettingsReader.getInteger(\"");
          warning.append(name);
          warning.append("\", ");
          warning.append(defaultValue);
          warning.append(")\n");
          warning.append("Because getString returned a value of \"");
          warning.append(buf);
          warning.append("\"");
          log.trace(warning.toString());
        }
      }

      return result;
    }

    boolean getBoolean(String name, boolean defaultValue) {
      String buf = getString(name, (new Boolean(defaultValue)).toString());
      // Only "true", in any letter case, gives true. Any other value, such as "yes", gives false.
      Boolean theReturnedBoolean = new Boolean(buf);

      return theReturnedBoolean.booleanValue();
    }

    String getString(String name, String defaultValue) {
      String result = null;
      
      try {
        result = System.getProperty(PROPERTY_ROOT + "." + name);
      } catch (SecurityException e) {
      }

      return (result != null) ? result : defaultValue;
    }
  }
}
