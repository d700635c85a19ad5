package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWApplicationBuilder;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Meta description of an application: form names, main window size, icon, theme and auto-start
 * settings. equals looks only at the full class name, while contentEquals compares the settings.
 */
public class OWApplication extends OWPrimDesc implements Serializable, Cloneable, IOWClassIdentity
{
	static private final Logger log = Logger.getLogger( OWApplication.class );

	/**
	* I use these internally to know which form to start first.
	* Properties for auto-start.
	*/
	public final static int NORMAL = 0;
	/**
	 * Values for sizeCategory; NORMAL is the default.
	 */
	public final static int SPECIFIC = 1;
	public final static int SMALLEST = 2;
	public final static int LARGEST = 3;


	/**
	* Possible value for autoStartFlag
	* This flag is for BOM client to exit automatically when the client window gets closed.
	* This needs to be decided based upon the Data Entry Application.
	*/
	public final static int AUTO_START_BOM_CLIENT			= 1;
	public final static int AUTO_START_RULE_ENGINE_CLIENT   = 2;
	public final static int AUTO_CLOSE_WINDOW_OFF					= 4;

	/**
	 * Static, so it is shared by every instance and is never part of serialized state. It is
	 * created on the first generateSource call.
	 */
	protected transient static OWApplicationBuilder builder = null;

	// form names
	private String[] forms = null;
	// flag to enable web forms
	private boolean webEnabled = true;
	// size category
	private int sizeCategory = NORMAL;
	// icon for the desktop when application is installed with Install Shield
	private byte[] icon = null;
	// height of the main application window.
	private int height = 500;
	// width of the main application window.
	private int width = 500;

	/**
	 * Holds a bit set of the AUTO_ flags above, which are powers of two. For example, 1|4 = 5
	 * combines AUTO_START_BOM_CLIENT with AUTO_CLOSE_WINDOW_OFF.
	 */
	private int autoStartFlag = 0;

	private int numberOfRetries = 3;

	private boolean use_theme = false;
	private String themeID = "";
	private String subThemeID = "";
	private String securityFormName = "";

	/**
	 * constructor
	 */
	public OWApplication()
	{
		super.setType( 1, "" );
	}

	/**
	 * constructor
	 * @param appName String
	 * @param pkgName String
	 */
	public OWApplication( String appName, String pkgName	)
	{
		setType( 1, appName );
		setPackageName( pkgName );
	}

	/**
	 * Copies every application setting from the object super.update returns. The forms and icon
	 * array references are shared with it, not copied. Note that this returns other, not this.
	 */
	public OWPrimDesc update( OWPrimDesc other )
	{
		OWApplication o = (OWApplication) super.update( other );
		forms = o.forms;
		webEnabled = o.webEnabled;
		sizeCategory = o.sizeCategory;
		icon = o.icon;
		height = o.height;
		width = o.width;
		autoStartFlag = o.autoStartFlag;
		numberOfRetries = o.numberOfRetries;
		use_theme = o.use_theme;
		themeID = o.themeID;
		subThemeID = o.subThemeID;
		securityFormName = o.securityFormName;

		return other;
	}

	public Object copy()
	{
		return clone();
	}

	public Object clone()
	{
		// Adds no copying of its own, so the application fields are whatever super.clone copies.
		OWApplication app = (OWApplication)super.clone();
		return app;
	}

	/**
	 * Equal when the full class names match; all other settings are ignored here.
	 */
	public boolean equals( Object obj )
	{
		 String myName = getFullClassName();
		 if ( !(obj instanceof OWApplication) )
		        return false;

		 return myName.equals( ((OWApplication)obj).getFullClassName() );
	}
	/**
	 * Enables or disables the web forms of the application.
	 */
	public void setWebEnabled( boolean enableFlag )
	{
		webEnabled = enableFlag;
	}

	public boolean getWebEnabled()
	{
		return isWebEnabled();
	}

	public boolean isWebEnabled()
	{
		return webEnabled;
	}

	/**
	 * Stored in the inherited secure flag, so setSecure and this setter change the same value.
	 */
	public void setEvbelixSecurity( boolean evbelixSecurity )
	{
		setSecure( evbelixSecurity );
	}

	public boolean getEvbelixSecurity()
	{
		return isSecure();
	}

	public boolean isEvbelixSecurity()
	{
		return isSecure();
	}


	/**
	 * This routine is used to set the array of form names that should be coming
	 * up in a vertical child pane.
	 */
	public void setForms( Vector _vForms )
	{
		// Any exception is swallowed. A null vector leaves the old forms in place, while a
		// non-String element leaves a new array filled only up to that element. Element order is
		// kept.
		try
		{
			Object[] objF = _vForms.toArray();
			forms = new String[objF.length];
			for( int index=0; index < forms.length; index++ )
				forms[index] = (String)objF[index];
		}
		catch( Exception ex )
		{}
	}

	/**
	 * This routine returns the form names that should be coming
	 * up in a vertical child pane.
	 */
	public Vector getForms()
	{
		// Always returns a new vector, empty when no forms are set, so callers can change it
		// without affecting this object.
		Vector vForms = new Vector( 1,1 );
		if ( forms != null )
		{
			for( int index=0; index < forms.length; index++ )
				vForms.add( forms[index] );
		}

		return vForms;
	}

	/**
	 * Sets the size category of the main window.   NORMAL, SMALL, LARGE
	 *
	 * @param _sizeCategory int
	 */
	public void setSizeCategory( int _sizeCategory )
	{
		// Expected values are NORMAL, SPECIFIC, SMALLEST and LARGEST, but any int is stored
		// unchecked.
		sizeCategory = _sizeCategory;
	}


	/**
	 * Sets the width of the main window.
	 *
	 * @param _width int
	 */
	public void setWidth( int _width )
	{
		// No range check: zero or negative sizes are stored as given. The same applies to
		// setHeight.
		width = _width;
	}

	/**
	 * Sets the height of the main window.
	 *
	 * @param _height int
	 */
	public void setHeight( int _height )
	{
		height = _height;
	}

	/**
	 * Returns the size category of the main window.   NORMAL, SMALL, LARGE
	 *
	 * @return int
	 */
	public int getSizeCategory()
	{
		return sizeCategory;
	}


	/**
	 * Returns the height of the main window.
	 *
	 * @return int
	 */
	public int getHeight()
	{
		return height;
	}

	/**
	 * Returns the width of the main window.
	 *
	 * @return int
	 */
	public int getWidth()
	{
		return width;
	}

	/**
	 * Sets an icon for the desktop when application is installed with Install
	 * Shiled. The array is copied.
	 *
	 * @param _icon row byte array
	 */
	public void setIcon( byte[] _icon )
	{
		// A null argument clears the icon.
		icon = null;
		if ( _icon != null )
		{
			icon = new byte[_icon.length];
			for( int index=0; index < icon.length; index++ )
				icon[index] = _icon[index];
		}
	}

	/**
	 * This routine is to get a copy of the icon that is assigned to the application by user.
	 *
	 * @return icon row byte array.
	 */
	public byte[] getIcon()
	{
		// Returns null, not an empty array, when no icon is set.
		byte[] _icon = null;
		if ( icon != null )
		{
			_icon = new byte[icon.length];
			for( int index=0; index < icon.length; index++ )
				_icon[index] = icon[index];
		}

		return _icon;
	}

	/**
	 * set the flag for auto-start
	 * This flag is for BOM client to exit automatically when the client window gets closed.
	 * This needs to be decided based upon the Data Entry Application.
	 * * Possible value for autoStartFlag
	 * AUTO_START_BOM_CLIENT
	 * AUTO_START_RULE_ENGINE_CLIENT
	 * AUTO_CLOSE_WINDOW_OFF
	 */
	public void setAutoStartFlag( int _autoStartFlag )
	{
		autoStartFlag = _autoStartFlag;
	}

	/**
	 * returns the flag for auto-start
	 * This flag is for BOM client to exit automatically when the client window gets closed.
	 * This needs to be decided based upon the Data Entry Application.
	 */
	public int getAutoStartFlag()
	{
		return autoStartFlag;
	}

	/**
	 * The following methods handle the 'theme' and 'subtheme'
	 * details for the application
	 */
	public boolean getUseTheme()
	{
		return isUseTheme();
	}

	public boolean isUseTheme()
	{
		return use_theme;
	}

	public void setUseTheme( boolean _p )
	{
		use_theme = _p;
	}

	public String getThemeID()
	{
		return themeID;
	}

	public void setThemeID( String _s )
	{
		themeID = _s;
	}

	public String getSubThemeID()
	{
		return subThemeID;
	}

	public void setSubThemeID( String _s )
	{
		subThemeID = _s;
	}
	
	public String getSecurityFormName()
	{
		return securityFormName;
	}
	
	public void setSecurityFormName( String _s )
	{
		securityFormName = _s;
	}

	public int getNumberOfRetries()
	{
		return numberOfRetries;
	}

	public void setNumberOfRetries( int _n )
	{
		numberOfRetries = _n;
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer( "\n<<<< Contents of OWApplication >>>>\n" );
		buf.append( "----------------------------" );
		buf.append( "\nFull Class Name    = " );

		String s = getFullClassName();
		if ( s != null )
			buf.append( s );
		else
			buf.append( "null" );

		buf.append( "\nSuperClass         = " );
		if ( getSuperClass() != null )
			buf.append( getSuperClass() );
		else
			buf.append( "null" );

		buf.append( "\nSuperPackage       = " );
		if ( getSuperPackage() != null )
			buf.append( getSuperPackage() );
		else
			buf.append( "null" );

		buf.append( "\n\n< Inherited class contents >\n" );
		buf.append( "----------------------------" );
		buf.append( super.toString() + "\n\n" );

		return buf.toString();
	}

	public boolean contentEquals( OWApplication other )
	{
		// numberOfRetries and securityFormName are not compared, so objects that differ only there
		// count as equal. Arrays.equals treats two missing icons as equal.
		boolean bRetVal = super.contentEquals( other );

		// Do comparison for OWApplication Properties
		bRetVal = bRetVal &&
				isWebEnabled() == other.isWebEnabled() &&
				isEvbelixSecurity() == other.isEvbelixSecurity() &&
				getHeight() == other.getHeight() &&
				getWidth() == other.getWidth() &&
				getAutoStartFlag() == other.getAutoStartFlag() &&
				Arrays.equals( getIcon(), other.getIcon() ) &&
				getUseTheme() == other.getUseTheme() &&
				getSizeCategory() == other.getSizeCategory() &&
				OWMetaHelper.equals( getThemeID(), other.getThemeID() ) &&
				OWMetaHelper.equals( getSubThemeID(), other.getSubThemeID() ) &&
				OWMetaHelper.compareVectorOStrings( getForms(), other.getForms() );

		return bRetVal;
	}

	public String getExportExtension()
	{
		return "sef";
	}

	/**
	 * Writes four files under the source directory, each named from the full class name with dots
	 * turned into slashes. For example, a.b.App gives a/b/AppGENERIC.java, a/b/AppJAVAGUI.java,
	 * a/b/App.java and a/b/AppWEBGUI.java. Each name is added to the collection from
	 * getSrcFileNames only after its file is written.
	 */
	protected void generateSource( OWMetaAPIClient _apiclient )	throws OWBeanGenerationException
	{
		// if not initialized, fire up the static builder
		if ( builder == null )
			builder = new OWApplicationBuilder();

		DevelopmentTreeActions.logGeneration( getFullClassName() );
		String targetFileName = null;
		Collection srcFilesNames = getSrcFileNames();

		try
		{
			// the generic wrapper first
			String GENERATE_GENERIC_WRAPPER_FILE_NAME = getFullClassName().replace( '.','/' ) + "GENERIC.java";
			String TMP_VAR = builder.getGENERICString( this, displaySource );
			OWFileUtility.writeFileFromString( TMP_VAR, DevelopmentTreeActions.getSourceDir() + "/" + GENERATE_GENERIC_WRAPPER_FILE_NAME );
			srcFilesNames.add( GENERATE_GENERIC_WRAPPER_FILE_NAME );

			// now lets do the GUI module
			String GENERATE_JAVA_GUI_FILE_NAME = getFullClassName().replace( '.','/' ) + "JAVAGUI.java";
			TMP_VAR = builder.getJAVAGUIString( this, displaySource );
			OWFileUtility.writeFileFromString( TMP_VAR, DevelopmentTreeActions.getSourceDir() + "/" + GENERATE_JAVA_GUI_FILE_NAME );
			srcFilesNames.add( GENERATE_JAVA_GUI_FILE_NAME );

			// now lets do the Java source of the stub itself
			targetFileName = getFullClassName().replace('.','/') + ".java";
			TMP_VAR = builder.getJavaStubGUIString( this, displaySource );
			OWFileUtility.writeFileFromString( TMP_VAR, DevelopmentTreeActions.getSourceDir() + "/" + targetFileName );
			srcFilesNames.add( targetFileName );


			// now lets do the Java source of the HTML stub
			targetFileName = getFullClassName().replace('.','/') + "WEBGUI.java";
			TMP_VAR = builder.getHTMLGUIString( this, displaySource );
			OWFileUtility.writeFileFromString( TMP_VAR, DevelopmentTreeActions.getSourceDir() + "/" + targetFileName );
			srcFilesNames.add( targetFileName );
		}
		catch ( Exception ex )
		{
			log.trace( ex );
			// A failure in any of the four steps is rethrown with the full class name as detail;
			// the cause is logged only at trace level.
			throw new OWBeanGenerationException( ex, this, 30012, 3, new String[] {getFullClassName()} );
		}
	}

	protected void updateDerivedInfo( Collection _coll, OWClassFileHelper _helper )
	{
		_helper.setClassType( "APPL" );
	}
}
