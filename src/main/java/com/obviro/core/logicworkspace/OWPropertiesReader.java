package com.obviro.core.logicworkspace;

import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class manages certain access to properties used within Dorado.
 * This class achieves this by providing property constants and getProperty methods.
 */
public class OWPropertiesReader
{

	/**
	 * Each constant is a suffix with a leading dot, appended directly to a type name: "assignment"
	 * + PROP_CLASS reads the key "assignment.class".
	 */
	public static final String	PROP_ANNOTATION 	= ".annotation";
	public static final String PROP_ANNOTATION_LINK = ".annotationlink";
	public static final String PROP_CONNECTION      = ".connection";
	public static final String PROP_CONNECTOR		= ".connector";
	public static final String	PROP_LOGICON		= ".logicon";
	
	/**
	 * These are composite suffixes; for example, PROP_LOGICON_TYPES is ".logicon.types".
	 */
	public static final String	PROP_ANNOTATION_TYPES 	= PROP_ANNOTATION + ".types";
	public static final String PROP_ANNOTATION_LINK_TYPES = PROP_ANNOTATION_LINK + ".types";
	public static final String PROP_CONNECTION_TYPES      = PROP_CONNECTION + ".types";
	public static final String PROP_CONNECTOR_TYPES		  = PROP_CONNECTOR + ".types";
	public static final String	PROP_LOGICON_TYPES        = PROP_LOGICON + ".types";
	/**
	 * These are written out in full rather than built from a prefix constant.
	 */
	public static final String PROP_MISCELLANEOUS_TYPES   = ".miscellaneous.types";
   public static final String PROP_BUTTON_TYPES          = ".button.types";
   
	public static final String	PROP_BASENAME			= ".basename";
	public static final String	PROP_CLASS				= ".class";
	public static final String	PROP_DIRECTION			= ".direction";
	public static final String	PROP_DISPLAY_COLOR		= ".displaycolor";
	public static final String	PROP_EDITOR_CLASS		= ".editorclass";
	public static final String	PROP_EDITOR_DESCRIPTION	= ".editordescription";
	public static final String PROP_HIGHLIGHT_COLOR	= ".highlightcolor";
	public static final String	PROP_ICONFILE 			= ".iconfile";
	public static final String PROP_ICON_RESOURCE_TYPE = ".iconresourcetype";
	public static final String	PROP_ICONFILES			= ".iconfiles";
	public static final String PROP_ICON_RESOURCE_TYPES = ".iconresourcetypes";
	public static final String PROP_LABEL             = ".label";
	public static final String PROP_LABEL_COLOR 		= ".labelcolor";
	public static final String PROP_NAME				= ".name";
	public static final String	PROP_TYPES				= ".types";
	public static final String	PROP_TOOLTIP			= ".tooltip";
	
	/** specifies the property key for reading the properties file */
	public static final String	PROP_POSITION_X	   = ".positionx";
	public static final String	PROP_POSITION_Y	   = ".positiony";
	
	public static final String	PROP_LOGICON_CONNECTOR_NAMES			= ".connectornames";
	public static final String	PROP_LOGICON_CONNECTOR_ORIENTATIONS	= ".connectororientations";					
	public static final String	PROP_LOGICON_CONNECTOR_POSITIONS_X	= ".connectorpositionsx";							
	public static final String	PROP_LOGICON_CONNECTOR_POSITIONS_Y	= ".connectorpositionsy";							
	public static final String	PROP_LOGICON_CONNECTOR_TYPES			= ".connectortypes";								
	public static final String PROP_LOGICON_CONNECTOR_ISCHANGEABLES = ".connectorischangeables";					
	public static final String PROP_LOGICON_DYNAMIC_CONNECTORS	= ".dynamicconnectors";								
	public static final String PROP_LOGICON_EXCEPTION_CONNECTOR   = ".exceptionconnector";	

	public static final String PROP_CONNECTOR_CONNECTION_TYPE      = ".connectiontype";
	public static final String PROP_CONNECTOR_CHANGEABLE_TYPES		= ".changeabletypes";
	public static final String	PROP_DISABLED_ICONFILE			    = ".disablediconfile";
	public static final String PROP_DISABLED_ICON_RESOURCE_TYPE    = ".disablediconresourcetype";
	public static final String	PROP_PRESSED_ICONFILE				 = ".pressediconfile";
	public static final String PROP_PRESSED_ICON_RESOURCE_TYPE	 = ".pressediconresourcetype";
	public static final String	PROP_ROLLOVER_ICONFILE				 = ".rollovericonfile";
	public static final String PROP_ROLLOVER_ICON_RESOURCE_TYPE  = ".rollovericonresourcetype";
	public static final String	PROP_SELECTED_ICONFILE			    = ".selectediconfile";
	public static final String PROP_SELECTED_ICON_RESOURCE_TYPE   = ".selectediconresourcetype";
	
	public static final String    PROP_DISABLED_ICONFILES = ".disablediconfiles";
	public static final String PROP_DISABLED_ICON_RESOURCE_TYPES = ".disablediconresourcetypes";
	
	public static final String	 PROP_PRESSED_ICONFILES = ".pressediconfiles";
	public static final String PROP_PRESSED_ICON_RESOURCE_TYPES = ".pressediconresourcetypes";
	
	public static final String    PROP_ROLLOVER_ICONFILES = ".rollovericonfiles";
	public static final String PROP_ROLLOVER_ICON_RESOURCE_TYPES = ".rollovericonresourcetypes";
	
	public static final String	 PROP_SELECTED_ICONFILES = ".selectediconfiles";
	public static final String PROP_SELECTED_ICON_RESOURCE_TYPES = ".selectediconresourcetypes";
    
	// Button Specific Properties
	public static final String PROP_BUTTON             = ".button";
	public static final String PROP_BUTTON_TOOLTIP     = ".buttontooltip";
	
	// MenuFactory Specific Properties
	
	public static final String PROP_SINGLE_ICONFILE_TYPES   = ".singleiconfile";
	public static final String PROP_MULTIPLE_ICONFILE_TYPES = ".multipleiconfile";
	
   public static final String PROP_RESOURCE_TYPES         = ".resourcetypes";
   
   /** Key for logic type in the property file. */
   public static final String PROP_LOGIC_TYPE 		   = ".logictype";

	/** global system properties object, from which all properties are read */
	private static Properties properties = System.getProperties();
	/**
	 * Get the property for a given type and key.
	 * @param type (String) object type, e.g assignment.
	 * @param property (String) The specified property for an object of given type.
	 * @return (String) The value of the given property for the specified type.
	 */
	public static String getProperty(String type, String property)
		throws Exception
	{
		try
		{
			// No separator is inserted, so the property suffix must carry its own leading dot.
			return getProperty(type+property);
		}
		catch(Exception e)
		{
			// Rethrows the same exception unchanged; its message already names the full key.
			throw e; // exception would have been specified fully already
		}
	}
	
	/**
	 * Get the property value associated with the specified key
	 * @param key (String) to be looked up
	 * @return associated property value
	 * @throws Exception When key cannot be found
	 */
	public static String getProperty(String key)
		throws Exception
	{

		// Reads the Properties object captured from System.getProperties() at class load. Values
		// added to it later with System.setProperty are visible here, but an object installed with
		// System.setProperties is not.
		if(properties != null)
		{
			String value = properties.getProperty(key);
			// A missing key throws instead of returning null, so callers never get null from this
			// method.
			if(value != null)
			{
				return value;
			}
			else
			{
				String messageString = "com.obviro.core.logicworkspace.OWProperties" +
						" Exception : \nFailed to load property for " + key + 
						".\nKey Not Found. Please check properties file/s.";
				throw new Exception(messageString);
			}
		}
		else
		{
			throw new Exception("System Properties is NULL!!! THIS SHOULD NOT " +
					"BE HAPPENING.");
		}
	}
	
	/**
	 * Separate a ';' delimited property value into a
	 * Vector of trimmed Strings
	 * @param value
	 * @return List
	 */
	public static List valueSeparator(String value)
	{
		// Null input yields an empty list, never null.
		List listString = new Vector();
		
		if(value != null)
		{
			// Consecutive ';' produce no entry, and each token is trimmed: "a; b;;c" gives [a, b,
			// c].
			StringTokenizer st = new StringTokenizer(value, ";");
			
			while(st.hasMoreTokens())
			{
				listString.add(new String(st.nextToken().trim()));
			}
		}
		
		return listString;
	}
	
}
