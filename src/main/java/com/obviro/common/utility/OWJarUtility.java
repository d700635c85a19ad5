/*
 * Command-line tool and static helpers that write a version or patch manifest into a jar, add one
 * header item to a jar's manifest, or merge a patch jar into another jar, all through OWJar. main
 * picks the operation from the first argument and passes the remaining arguments to the matching
 * helper. Each helper wraps its work in a catch-all and reports the outcome as a boolean instead
 * of an exception, calling closeJarFile on its OWJar once the work succeeds.
 */
package com.obviro.common.utility;

import java.util.Enumeration;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.log4j.Logger;

public class OWJarUtility
{
	/**
	 * Every form takes at least three arguments, so main prints this when fewer are given, when
	 * the count is wrong for the flag, or when the flag is unknown.
	 */
	public final static String USAGE =
		"Usage: owlaunch OWJarUtility -o|-p jar version\n"+
		"\t -o \tto create an Evbelix version manifest\n"+
		"\t -p \tto create a patch manifest\n"+
		"\t jar \tjar path and filename\n"+
		"\t version \tversion name to place in jar\n"+
		"OR owlaunch OWJarUtility -m jar key value\n"+
		"\t -m \tto add an item to the manifest header of the jar\n"+
		"\t jar \tjar path and filename\n"+
		"\t key \tkey of item to be added\n"+
		"\t value \tvalue of item to be added\n"+
		"OR owlaunch OWJarUtility -u EvbelixJar PatchJar\n"+
		"\t -u \tupdate an Evbelix jar with a patch\n"+
		"\t EvbelixJar \tjar to be updated\n"+
		"\t PatchJar \tjar to be added to EvbelixJar";

	private static final Logger log = Logger.getLogger(OWJarUtility.class);

	/**
	 * Returns false instead of throwing. The cause is logged at error level.
	 */
	public static boolean createManifestForJar(String jarPath,
						                       String identifier, boolean isPatch)
	{
		try
		{
			// No other OWJar call is made, so producing the manifest rests entirely on this
			// constructor and closeJarFile.
			OWJar jar = new OWJar(jarPath, identifier, isPatch, true);
			jar.closeJarFile();
		}
		catch (Exception e)
		{
			log.error("", e);
			return false;
		}

		return true;
	}

	public static boolean updateJarManifestHeader(String jarPath, String key,
						                       String value)
	{
		try
		{
			OWJar jar = new OWJar(jarPath, false);
			jar.addManifestHeaderItem(key, value, true);
			jar.closeJarFile();
		}
		catch (Exception e)
		{
			// Failures here are logged at trace level only, so a false result can leave nothing in
			// an error-level log.
			log.trace("", e);
			return false;
		}

		return true;
	}

	public static boolean addPatch(String evbelixJarPath, String patchJarPath)
	{
		try
		{
			OWJar evbelixJar = new OWJar(evbelixJarPath, true);
			JarFile patchJar = new JarFile(patchJarPath);
			// OWManifest substitutes an empty manifest when the patch jar has none, so a missing
			// manifest and a missing PATCH_ID key both yield null.
			String patchident = new OWManifest(patchJar).getMainAttribute(
				"PATCH_ID");

			// The fallback joins "unknown_patch" and the jar's timestamp into one key, so two
			// unnamed patches get distinct header keys only if their timestamps differ.
			if (patchident == null)
				patchident = "unknown_patch"+evbelixJar.getTimestamp();

			// The patch copy runs before the loop below, which adds an original entry only when
			// manifestContainsEntry does not report its name.
			evbelixJar.copyAllCurrentFiles(patchJarPath);

			// The patch is recorded as a main header that maps its id to the timestamp, with the
			// replace flag set for an existing header of that id.
			evbelixJar.addManifestHeaderItem(patchident, evbelixJar.getTimestamp(),
				true);
			patchJar.close();

			// The original jar is reopened by path as a separate JarFile so its entries can be
			// read while evbelixJar is still open.
			JarFile evbelixJar2 = new JarFile(evbelixJarPath);

			Enumeration entries = evbelixJar2.entries();
			ZipEntry zipEntry = null;

			// carry over original entries not replaced by the patch
			while (entries.hasMoreElements())
			{
				zipEntry = (ZipEntry)entries.nextElement();

				// ZipEntry.toString returns the entry name, so entries are matched by name.
				if (!evbelixJar.manifestContainsEntry(zipEntry.toString()))
					evbelixJar.addFileToJar(evbelixJar2, zipEntry);
			}
			evbelixJar2.close();
			evbelixJar.closeJarFile();
		}
		catch (Exception e)
		{
			log.error("", e);
			return false;
		}

		return true;
	}

	public static void main (String[] args)
	{
		try
		{
			if (args.length < 3)
			{
				System.out.println(USAGE);
			}
			else if (args[0].compareTo("-o")==0)
			{
				// The helpers' boolean results are checked, and a failed jar step ends the process
				// with a nonzero exit status.
				if (args.length != 3)
					System.out.println(USAGE);
				else if (!createManifestForJar(args[1], args[2], false))
				{
					System.out.println("Error running jar utility.");
					System.exit(1);
				}
			}
			else if (args[0].compareTo("-p")==0)
			{
				if (args.length != 3)
					System.out.println(USAGE);
				else
				{
					try
					{
						// Used only as a check: the Attributes.Name constructor throws for names
						// that are empty, too long or use characters outside the manifest header
						// set, and the object is discarded.
						new Attributes.Name(args[2]);
					}
					catch (Exception e)
					{
						System.out.println("Patch ID must contain only ASCII "+
							"characters in the set [0-9a-zA-Z_-].");
						System.exit(0);
					}

					if (!createManifestForJar(args[1], args[2], true))
					{
						System.out.println("Error running jar utility.");
						System.exit(1);
					}
				}
			}
			else if (args[0].compareTo("-m")==0)
			{
				if (args.length != 4)
					System.out.println(USAGE);
				else
				{
					try
					{
						new Attributes.Name(args[2]);
					}
					catch (Exception e)
					{
						System.out.println("Key must contain only ASCII "+
							"characters in the set [0-9a-zA-Z_-].");
						System.exit(0);
					}

					updateJarManifestHeader(args[1], args[2], args[3]);
				}
			}
			else if (args[0].compareTo("-u")==0)
			{
				if (args.length != 3)
					System.out.println(USAGE);
				else
				{
					if (!addPatch(args[1], args[2]))
					{
						System.out.println("Error running jar utility.");
						System.exit(1);
					}
				}
			}
			else
			{
				System.out.println(USAGE);
			}
		}
		catch (Exception e)
		{
			// Prints the message to standard output and keeps the stack trace only at trace level.
			System.out.println("Error running jar utility.");
			System.out.println(e.getMessage());
			log.trace("Error running jar utility.", e);
		}
	}
}
