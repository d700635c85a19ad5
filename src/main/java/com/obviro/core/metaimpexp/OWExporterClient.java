package com.obviro.core.metaimpexp;

import com.obviro.core.metaapi.OWMAInvalidClassNameException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.runtime.IOWBaseBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Every public export path ends in exportObjects, which writes either OEF files or a single export
 * file depending on the element type.
 */
public class OWExporterClient
{
	/**
	 * Read once at class load. True only when the system property is "true", ignoring case.
	 */
	public static boolean USE_NEW_EXPORT = Boolean.getBoolean( "com.obviro.core.metaapi.use.new.export" );

	private OWMetaAPIClient metaAPI = null;

	/**
	 * Default constructor for the exporter.
	 * <p>This constructor accepts a <code>OWMetaAPIClient</code> instance.
	 * The <code>OWMetaAPIClient</code> instance enables the exporter to get the
	 * saved meta data objects.
	 *
	 * @param oAPI A live OWMetaAPIClient client.
	 * @see OWMetaAPIClient
	 */
	public OWExporterClient( OWMetaAPIClient oAPI )
	{
		metaAPI = oAPI;
	}

	/**
	 * Exports all objects of a package.
	 * @param oPackage The string name of the package to process. ".", "*", ".*" and "*.*" select all objects.
	 * @param filePath The path specified is used to hold the generated XML file for each
	 * object. Multiple objects are placed into the OEF as they are exported.
	 * @see OWMAInvalidClassNameException
	 * @see OWMANotFoundException
	 * @see OWMetaAPIException
	 * @throws OWMetaAPIException General error occurred
	 * @throws OWMANotFoundException Object not found
	 * @throws OWMAInvalidClassNameException Name not valid
	 * @throws IOException File I/O error occurred
	 */
	public void exportPackage( String filePath, String oPackage )
	throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException,
		   IOException, Exception
	{
		// A missing API client is reported as OWMetaAPIException 43 wrapping a
		// NullPointerException.
		if( metaAPI == null )
		{
			throw new OWMetaAPIException( new NullPointerException(),  43, 3 );
		}

		// oPackage must not be null. The four wildcard spellings are turned into null before the
		// lookup.
		if( oPackage.equals( "." ) || oPackage.equals( "*" ) || oPackage.equals( ".*" ) ||
			oPackage.equals( "*.*" ) )
		{
			oPackage = null;           //this is an asterisk for inherited models
		}

		Collection c = metaAPI.getAllObjects( oPackage, false, true );

		exportObjects( filePath, c );
	}

	/**
	 * Exports a single object looked up by name.
	 * @param objectName The full name of the object to process.
	 * @param filePath The path specified is used to hold the generated XML file for each
	 * object. Multiple objects are placed into the OEF as they are exported.
	 * @see OWMAInvalidClassNameException
	 * @see OWMANotFoundException
	 * @see OWMetaAPIException
	 * @throws OWMetaAPIException General error occurred
	 * @throws OWMANotFoundException Object not found
	 * @throws OWMAInvalidClassNameException Name not valid
	 * @throws IOException File I/O error occurred
	 */
	public void exportObject( String filePath, String objectName )
	throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException,
		   IOException, Exception
	{
		if( metaAPI == null )
		{
			throw new OWMetaAPIException( new NullPointerException(), 43, 3 );
		}

		// The found object goes to the OWPrimDesc overload, which does nothing for a null object or
		// an empty path.
		OWPrimDesc obj = metaAPI.getObject( objectName );

		exportObject( filePath, obj );
	}

	/**
	 * Implementation of the exporter supports the exporting of IOWBaseBean.
	 * @param filePath The path specified is used to hold the generated XML file for each
	 * object. Multiple objects are placed into the OEF as they are exported.
	 * @param obj The Blueprint object, represented as a IOWBaseBean interface object.
	 * @throws IOException File I/O error occurred
	 */
	public void exportObject( String filePath, IOWBaseBean obj )
	throws IOException, Exception
	{
		// A null object or a null or empty path exports nothing and raises no error.
		if( obj != null && filePath != null && filePath.length() > 0 )
		{
			List l = new ArrayList( 1 );
			l.add( obj );

			exportObjects( filePath, l );
		}

	}


	/**
	 * Implementation of the exporter supports the exporting of OWPrimDesc.
	 * @param filePath The path specified is used to hold the generated XML file for each
	 * object. Multiple objects are placed into the OEF as they are exported.
	 * @param desc A OWPrimDesc derived object, cast as a OWPrimDesc object in order to
	 * participate in the exporting process.
	 * @throws IOException File I/O error occurred
	 */
	public void exportObject( String filePath, OWPrimDesc desc )
	throws IOException, Exception
	{
		if( desc != null && filePath != null && filePath.length() > 0 )
		{
			List l = new ArrayList( 1 );
			l.add( desc );

			exportObjects( filePath, l );
		}
	}


	/**
	 * Export a Collection of IOWBaseBean or OWPrimDesc derivatives.  The type of the first
	 * element decides how the whole collection is processed.
	 * @param filePath The path specified is used to hold the generated XML file for each
	 * object. Multiple objects are placed into the OEF as they are exported.
	 * @param coll  A Collection of base beans or OWPrimDesc derived instances.
	 * @throws IOException File I/O error occurred
	 */
	public void exportObjects( String filePath, Collection coll )
	throws IOException, Exception
	{
		// A null or empty collection or a null path returns silently. An empty path is not
		// rejected here, unlike in the single-object overloads.
		if( coll == null || coll.size() <= 0 || filePath == null )
		{
			return;
		}

		List				l = null;
		
		// Check one object in the set to determine how to process them. Do
		// not mix IOWBaseBeans with OWPrimDescs as the exporter could have issues in handling
		// the items in the list. Remember also that all entries in the
		// container must be derivative of the class type to ensure correct
		// identification.
		if( coll.iterator().next() instanceof OWPrimDesc )
		{
			Iterator objIter = coll.iterator();
			Object obj = null;
			while( objIter.hasNext() )
			{
				obj = objIter.next();
				if( obj instanceof OWPrimDesc )
				{
					// One trailing separator is removed, so "/exports/" becomes "/exports", but
					// "/exports//" becomes "/exports/".
					if( filePath.endsWith( File.separator ) )
					{
						((OWPrimDesc)obj).writeOEF( filePath.substring( 0, filePath.length() - 1 ) );
					}
					else
					{
						((OWPrimDesc)obj).writeOEF( filePath );
					}
				}
				else
				{
					// The exception is created only to print a stack trace. It is not thrown, and
					// the remaining elements are still exported.
					new Exception( "OWExporterClient.exportObjects():: Skipping export of object due to type mismatch: " ).
						printStackTrace();
				}
			}
		}
		else
		{
			// the items in the Collection must be OWBaseBean instances as this
			// is the only other allowed container type.
			l = new Vector( coll );

			// The collection is copied into a Vector for generateExportFile. Element types are not
			// checked on this branch.
			OWImpExpUtil.generateExportFile( filePath, (Vector)l );
		}
	}
}
