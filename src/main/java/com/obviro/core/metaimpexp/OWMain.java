/*
 * Command-line tool that imports meta objects from files, or exports them, through a meta API
 * client. main picks a mode from the first argument. -d and -c collect files matching the export
 * suffixes from a directory, -f reads a space-separated list from a file, -e, -er, -ee and -ea
 * export, and any other first argument makes every argument a file to import. Imports go through
 * the importer built in the constructor, which gets this instance as its listener for progress
 * messages. Each mode ends with System.exit, and status 1 signals missing objects, the
 * rules-failed property or an import exception.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.IOWNoUserClassesRequired;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWSuffixFileFilter;
import com.obviro.common.utility.OWUtilMain;
import com.obviro.core.beangeneration.OWBeanCompileException;
import com.obviro.core.metaapi.IOWMetaAPIDefs;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.base.OWRule;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Utility class to allow import and export of meta objects.
 */

public class OWMain extends OWUtilMain
								implements IOWXMLListener, IOWNoUserClassesRequired {

	/**
	 * Each of these constants builds a throwaway instance at class initialization only to obtain
	 * its Class.
	 */
	public static final Class testOWClass = ( new OWClass() ).getClass();
	public static final Class testOWRule = ( new OWRule() ).getClass();
	public static final Class testOWEvent = ( new OWEvent() ).getClass();
	public static final Class testOWPackage = ( new OWPackage() ).getClass();

	/**
	 * <code>myOwnMetaAPI</code> lets us know whether we have instantiated
	 * the meta API client ourselves.
	 */
	public boolean myOwnMetaAPI = false;

	/**
	 * Static, so it is shared by all instances, and each constructor overwrites it with its own
	 * client.
	 */
	private static OWMetaAPIClient metaAPI = null;

	/**
	 * True only when built from an existing client; false after the no-argument constructor.
	 */
	private boolean alreadyAuth = false;
	private Properties props; 
	private BufferedReader bReader = null;

	private OWExporterClient exporter = null;
	private OWImporterClient importer = null;

	/**
	 * Constructor for OWMain.  Creates its own meta API client.
	 */
	public OWMain() {
		// If reading the system properties fails, the error is printed and construction carries on
		// with props unset.
		try {
			props = System.getProperties();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Properties file not found in Home directory");
		}
		alreadyAuth = false;

		// Failing to create the client ends the process with status 1, so the exporter and
		// importer are never built on a missing client.
		try {
			metaAPI = new OWMetaAPIClient();
			myOwnMetaAPI = true;
			bReader = new BufferedReader(new InputStreamReader(System.in));
		} catch ( Exception e ) {
			e.printStackTrace();
			System.out.flush();
			System.exit(1);
		}

		exporter = new OWExporterClient(metaAPI);
		importer = new OWImporterClient(metaAPI);
		// Registers this instance so the importer can report progress through the listener
		// callbacks below.
		importer.setXmlListener(this);
	}

	/**
	 * Constructor for OWMain.  Validates the user, then creates its own meta API client.
	 */
	public OWMain(String userId, String password) {
		try {
			props = System.getProperties();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Properties file not found in Home directory");
		}

		// The check runs before any client is created, so a rejected user exits with status 1
		// without connecting.
		boolean authenticate = validateSecurity(userId, password);
		if (!authenticate) {
			System.out.println("Invalid userid or password: " + "<" + userId + ">");
			System.out.flush();
			System.exit(1); // No security, no processing.
		}

		try {
			metaAPI = new OWMetaAPIClient();
			myOwnMetaAPI = true;
			bReader = new BufferedReader(new InputStreamReader(System.in));
		} catch ( Exception e ) {
			e.printStackTrace();
			System.out.flush();
			System.exit(1);
		}

		exporter = new OWExporterClient(metaAPI);
		importer = new OWImporterClient(metaAPI);
		importer.setXmlListener(this);
	}

	// Constructor that uses an already existing meta API client.
	public OWMain( OWMetaAPIClient make_ommxmlimpexp ) {
		try {
			props = System.getProperties();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Properties file not found in Home directory");
		}

		// This constructor builds no exporter or importer, so those fields stay null.
		alreadyAuth = true;
		try {
			metaAPI = make_ommxmlimpexp;
			bReader = new BufferedReader(new InputStreamReader(System.in));
		} catch( Exception e ) {
			e.printStackTrace();
			System.out.flush();
			System.exit(1);
		}
	}

	public void xmlImportingPackage(String packageName) {
	}

	public void xmlAddImportObject(Object obj) {
	}

	public void xmlImporting(String className) {
	}

	public void xmlElementImported(String qualifiedName, Object obj) {
	}

	/**
	 * Plural wording is used only above one: 3 gives "Importing 3 Rule Objects", while 1 or 0 give
	 * "Object".
	 */
	public void xmlImportingSet(String className, int numberOfElements) {
		String msg;
		Object obj = null;

		if (numberOfElements > 1) {
			msg = new String("Importing " + numberOfElements + " " + className + " Objects");
		} else {
			msg = new String("Importing " + numberOfElements + " " + className + " Object");
		}
		System.out.println(msg);
	}

	public void xmlImportStatus(String status) {
		System.out.println(status);
	}

	/**
	 * Exits with status 0, so no caller continues past a call to it.
	 */
	private static void printHelp () {
		System.out.println("Format is: ");
		System.out.println("   <importing>  owimport -d directory to import from.");
		System.out.println("   <importing>  owimport -c to import from current directory.");
		System.out.println("   <exporting>  java com.obviro.core.metaimpexp.OWMain -e pkgname filename");
		System.out.println("   <export all items>  java com.obviro.core.metaimpexp.OWMain -EVERYTHING filename");
		System.out.flush();
		System.exit(0);
	}

	/**
	 * Main method for the import/export manager.  Verify we got valid arguments,
	 * then create the importer or exporter and go to it.
	 */
	public static void main(String[] args) throws Exception {
		// && binds tighter than ||, so help is shown for "?" as the first argument or for no
		// arguments at all.
		if (args.length > 0 && args[0].equals("?") || args.length < 1) {
			printHelp();
		}

		if (args.length > 0) {
			// Authenticates with the user.name system property and an empty password.
			OWMain xtmain = new OWMain((String) System.getProperties().get("user.name"), "");
			String directory = ".";
			Collection fileNames;
			if (args[0].equals("-d") || args[0].equals("-c")) {
				if (args[0].equals("-d")) {
					if (args.length < 2) {
						printHelp();
					} else {
						directory = args[1];
					}
				} else {
					directory = ".";
				}

				try {
					// One slot more than the known extensions, for the extra "*ef" pattern; 5
					// extensions give 6 filters, filled at indices 0 to 4 and then 5.
					int numItems = IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS.length + 1;
					OWSuffixFileFilter[] allFilters;
					allFilters = new OWSuffixFileFilter[numItems];

					for (int i=0; i<numItems-1; i++) {
						allFilters[i] = new OWSuffixFileFilter(IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS[i]);
					}
					// Also match the '*ef' suffix pattern.
					allFilters[numItems-1] = new OWSuffixFileFilter("*ef");

					// Adds a trailing separator, so "data" becomes "data/" on Unix before the file
					// search.
					if (directory.endsWith(""+File.separatorChar) == false) {
						directory = directory + File.separatorChar;
					}
					fileNames = OWFileUtility.getFileNamesWithFilter(directory, allFilters, true);

					// OK let's build up the vector of things we will be importing.
					Vector toImport = new Vector();
					Iterator fNameIter = fileNames.iterator();
					String oneFileName;
					while (fNameIter.hasNext()) {
						oneFileName = (String)fNameIter.next();
						toImport.addElement(oneFileName);
					}
					try {
						// A non-empty result means some objects were reported missing, which gives
						// exit status 1.
						Vector missing = xtmain.importer.importObjects(toImport);

						// The exit status is 1 when any object is reported missing. It is also 1
						// when the system property com.obviro.metaimpexp.rules.failed reads true.
						// Otherwise the status is 0.
						if (missing == null || missing.size() <= 0) {
							if (Boolean.getBoolean("com.obviro.metaimpexp.rules.failed")) {
								System.exit(1);
							}
						} else {
							System.exit(1);
						}
					} catch (OWBeanCompileException omce) {
						omce.printStackTrace();
						System.exit(1);
					} catch (OWException omce) {
						omce.printStackTrace();
						System.exit(1);
					}
				} catch (Exception e) {
					// Any other exception in this block is only printed, and the run then falls
					// through to exit status 0.
					e.printStackTrace();
				}
				System.exit(0);
			} else if (args[0].equals("-e")) {
				if (args.length < 3) {
					printHelp();
				}
				// Passed as (args[2], args[1]), while the help text gives the order -e pkgname
				// filename.
				xtmain.exporter.exportPackage(args[2], args[1]);
				System.exit(0);
			} else if (args[0].equals("-er")) {
				if (args.length < 3) {
					printHelp();
				}
				// -er and -ee make the same exportObject call with the same argument order.
				xtmain.exporter.exportObject(args[2], args[1]);
				System.exit(0);
			} else if (args[0].equals("-ee")) {
				if (args.length < 3) {
					printHelp();
				}
				xtmain.exporter.exportObject(args[2], args[1]);
				System.exit(0);
			} else if (args[0].equals("-ea")) {
				if (args.length < 2) {
					printHelp();
				}
				// Uses "*" as the second argument, with args[1] from the help's "-EVERYTHING
				// filename" form.
				xtmain.exporter.exportPackage(args[1], "*");
				System.exit(0);
			} else if (args[0].equals("-f")) {
				// Read the filenames from a stored file.
				// -f <filename>
				String flatFileList = null;
				
				// A missing or blank list-file name exits with status 1.
				if (args.length < 2 || args[1].trim().length() == 0) {
					System.out.println("import file list not provided.  Syntax  -f filename.");
					System.exit(1);
				}

				try {
					flatFileList = OWFileUtility.readFileIntoString(args[1], 0);
				}
				catch (Exception e) {
					System.out.println("import file list: " + args[1] + " could not be read");
					System.out.println( e  );
					e.printStackTrace();
					System.exit(1);
				}

				if (flatFileList == null) {
					System.out.println("import file list: " + args[1] + " could not be read.  readFileIntoString returned null(?)");
					System.exit(1);
				}

				// Trimming first means a file holding only whitespace ends with status 0 and
				// "nothing to build".
				flatFileList = flatFileList.trim();

				if (flatFileList == null || flatFileList.length() == 0) {
					System.out.println("owimport: nothing to build.");
					System.exit(0);
				}

				// Turn flat file list into vector 
				// separate into a vector of file names.
				String[] vectorized = flatFileList.split(" ");
				// A single space is the only separator, so two spaces in a row give an empty entry
				// and line breaks stay inside names.
				List <String> toImport = Arrays.asList(vectorized);
				try {
					// Copied into a Vector because importObjects takes one and Arrays.asList
					// returns a fixed-size view.
					Vector missing = xtmain.importer.importObjects(new Vector(toImport));

					if (missing == null || missing.size() <= 0) {
						if (Boolean.getBoolean("com.obviro.metaimpexp.rules.failed")) {
							System.exit(1);
						}
					} else {
						System.exit(1);
					}
				} catch (OWBeanCompileException omce) {
					omce.printStackTrace();
					System.exit(1);
				} catch (OWException omce) {
					omce.printStackTrace();
					System.exit(1);
				}
				System.exit(0);
			} else {
				// Treat every argument as a file to import.
				Vector toImport = new Vector();

				// The first argument is included too, so "a.xml b.xml" imports both files.
				for (int i=0; i<args.length; i++) {
					toImport.addElement(args[i]);
				}

				try {
					Vector missing = xtmain.importer.importObjects(toImport);

					if (missing == null || missing.size() <= 0) {
						if (Boolean.getBoolean("com.obviro.metaimpexp.rules.failed")) {
							System.exit(1);
						}
					} else {
						System.exit(1);
					}
				} catch (OWBeanCompileException omce) {
					omce.printStackTrace();
					System.exit(1);
				} catch (OWException omce) {
					omce.printStackTrace();
					System.exit(1);
				}
				System.exit(0);
			}
		}
	}

}

// eof "OWMain.java"
