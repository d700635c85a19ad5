package com.obviro.runtime;

/**
 * Utility class checking for development mode enabled.
 */
public class Development {

  /**
   * Reads the "development.enabled" system property.
   * 
   * @return true if development mode enabled
   */
  public static boolean isEnabled() {
    // True only if the property is set to "true", ignoring case. An unset property gives false.
    return Boolean.getBoolean("development.enabled");
  }
}
