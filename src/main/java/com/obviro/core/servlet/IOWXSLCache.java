/*
 * Holds only string constants for an XSL template cache: property keys, three template file
 * locations, log message texts and the template name.
 */
package com.obviro.core.servlet;

/**
 * Interface to Cache the server side cache of XSL templates.
 */
public interface IOWXSLCache
{
    final public static String USE_TOMCAT = "com.obviro.core.servlet.usingtomcat";

    final public static String IS_XSL_AUTO_STARTUP = "com.obviro.core.servlet.OWFCXSLCache.autostartup";

    /**
     * The development path uses backslash separators, while the released and emergency paths use
     * forward slashes.
     */
    final public static String DEVELOPMENT_XSL_FILE = "\\internal\\fchtmlform.xsl";
    final public static String RELEASED_XSL_FILE = "res/fchtmlform.xsl";

    final public static String EMERGENCY_XSL_FILE = "/lib/fchtmlform.xsl";

    /**
     * Both parts are compile-time constants, so the joined message is a constant too, and it names
     * the IS_XSL_AUTO_STARTUP key.
     */
    final public static String DEVELOPER_MODE_WARNING = "Form XSL Cache not loaded, in developer mode ("
        + IS_XSL_AUTO_STARTUP + ")";
    final public static String DEVELOPER_LAZY_LOAD_WARNING = "Developer mode lazy fetch of Form XSL Cache...";
    final public static String CACHE_LOADED_APPSERVER_STARTUP = "Form XSL auto startup complete...";

    final public static String XSL_NAME = "fchtmlform";

    /**
     * These two keys use a different prefix from USE_TOMCAT and IS_XSL_AUTO_STARTUP.
     */
    final public static String USE_TRANSLETS = "evbelix.formcomposer.transform.use_translets";
    final public static String USE_XML_CACHE = "evbelix.formcomposer.web.use_xmlcache";
}
