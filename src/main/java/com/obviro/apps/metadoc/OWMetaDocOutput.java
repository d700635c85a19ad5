/*
 * Base for documentation writers that runs the whole job from its constructor. It stores the
 * settings, then getPackages opens a META query client and resolves the package list. The
 * subclass's doDoc runs only if that succeeded, and closeMeta runs last either way. Because doDoc
 * is called inside the base constructor, subclass field initializers have not yet run at that
 * point.
 */
package com.obviro.apps.metadoc;

import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;

import java.util.Vector;

public abstract class OWMetaDocOutput {

	/**
	 * Type codes run from 0 to 4; MAX_MDTYPE equals the number of codes.
	 */
	public static final int	MDTYPE_PACKAGE		= 0;
	public static final int	MDTYPE_CLASS		= 1;
	public static final int	MDTYPE_EVENT		= 2;
	public static final int	MDTYPE_FORM			= 3;
	public static final int	MDTYPE_RULE			= 4;
	public static final int	MAX_MDTYPE			= 5;

	protected OWClassesDBQueryClient metaAPI				    = null;
	protected String outPath                    = "";
	/**
	 * Formatted once, when the object is built and before the constructor body runs.
	 */
	protected String currentDateTime            = ( new OWDate() ).getDate("MM/dd/yyyy HH:mm:ss");
	protected Vector vecPackages 				        = null;

	// dev flags
	protected boolean 			devFlag = false;
 
	protected String 		docVersion = "";
	protected String 		docTitle = "";
	
	public OWMetaDocOutput( String outPath, Vector packages, boolean dbg, String version, String title ) {

		// A null outPath keeps "" and null packages keep null, which getPackages then fills with
		// every package name.
		if( outPath != null )
			this.outPath = outPath;

		if( packages != null )
			vecPackages = packages;

		if( dbg )
			devFlag = true;

		docVersion = version;
		docTitle = title;
		
		// Get all packages
		if( getPackages() ) {
			// Do all of the documentation
			doDoc();
		}

		// Close the API
		closeMeta();
	}

	// Handles the actual documentation for the class
	public abstract void doDoc();

	// Reads all of the packages from META
	protected boolean getPackages() {
		System.out.println( "Opening META Connection..." );

		// Open the API
		try {
			metaAPI = new OWClassesDBQueryClient();
		}
		catch( Exception ex ) {
			System.out.println( "Unable to make connection to META API!" );
			ex.printStackTrace();
			metaAPI = null;

			return( false );
		}

		try {
			// Get list of packages if no packages were specified
			if( vecPackages == null || vecPackages.isEmpty() ) {
				vecPackages = metaAPI.getPackageNamesAsVector();
			}

			return( true );
		}
		catch( Exception ex ) {
			System.out.println( "Unable to get list of packages." );
			ex.printStackTrace();

			return( false );
		}
	}

	// Close the API
	protected void closeMeta() {
		System.out.println( "Closing META Connection..." );

		// metaAPI is null when the connection failed, so closing is skipped then; closeMeta runs
		// even when doDoc was skipped.
		if( metaAPI != null )
			metaAPI.closeAPI();

		System.out.println( "Done." );
	}

	// Utility method to sort a vector of entity names
	protected Vector sortEntityNames( Vector v, boolean zap ) {
		
		// Sorts in place by exchange: each position i is compared with every later j and swapped
		// when j's name is smaller, ignoring case. With zap, the package prefix is stripped only
		// for comparing, so "b.Alpha" sorts before "a.Beta". The same vector is returned.
		for( int i = 0; i < v.size(); i++ ) {
			for( int j = i; j < v.size(); j++ ) {
			
				String s1 = (String)v.elementAt( i );
				if( zap ) { s1 = OWUtility.stripPkgNameFromClassName( s1 ); }
				
				String s2 = (String)v.elementAt( j );
				if( zap ) { s2 = OWUtility.stripPkgNameFromClassName( s2 ); }
				
				if( s1.compareToIgnoreCase( s2 ) > 0 ) {
					Object obj = v.elementAt( j );
					v.setElementAt( v.elementAt( i ), j );
					v.setElementAt( obj, i );
				}
			}
		}

		return( v );
	}


}
