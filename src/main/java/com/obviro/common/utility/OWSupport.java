/*
 * Diagnostic helper that gathers system properties, jar manifests and properties files under the
 * evbelix.home directory and produces text reports about them. The constructor caches the system
 * properties, the file separator and the home path, and every other method builds on those fields.
 * The get methods collect data into a Vector or HashMap, and the matching list methods turn that
 * data into StringBuffer text. diffEvbelixPropertyFiles first unpacks lib/properties.jar into a
 * temp folder with openPropertiesJar, then runs comparePropertyFiles for each given file against
 * the copy of the same name.
 */
package com.obviro.common.utility;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.log4j.Logger;

/**
 * Use this class to get system, evbelix.jar and properties file information.
 */
public class OWSupport {
	private Properties prop = null;

	/**
	 * Replaced in the constructor by the first character of the file.separator property; '\\' is
	 * only the starting value.
	 */
	private char fileSep = '\\';

	/**
	 * Home path taken from the evbelix.home system property, with both '/' and '\\' changed to
	 * fileSep so later concatenations use one separator.
	 */
	private String evbelixHome;

	private static final Logger log = Logger.getLogger(OWSupport.class);

    
	public OWSupport() {
		try {
			// A missing evbelix.home makes getProperty return null and the replace call fail,
			// which lands in the catch and ends the JVM with status 2.
			prop = System.getProperties();
			fileSep = prop.getProperty("file.separator").trim().charAt(0);
			//replace any / or \ with system-specific fie separator
			evbelixHome =
				prop
					.getProperty("evbelix.home")
					.replace('/', fileSep)
					.replace('\\', fileSep);
		} catch (Exception e) {
			log.trace("Couldn't get System properties!", e);
			System.out.println("Couldn't get System properties!");
			System.exit(2);
		}
	}

	/**
	 * Returns HashMap of System properties.
	 */
	public HashMap getSystemProperties() {
		// Copies every property name, defaults included, into a new HashMap, so later changes to
		// the map do not affect prop.
		Enumeration e = prop.propertyNames();
		HashMap props = new HashMap();
		String key = null;
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			props.put(key, prop.getProperty(key));
		}
		return props;
	}

	/**
	 * Lists System properties.
	 */
	public StringBuffer listSystemProperties(HashMap props) {
		StringBuffer sb = new StringBuffer(0);
		try {
			// Keys are iterated from a HashSet, so the lines come out in no fixed order.
			HashSet keys = new HashSet(props.keySet());
			Iterator iter = keys.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				sb.append(key + "=" + props.get(key) + "\n");
			}
		} catch (Exception e) {
			sb.append(
				"Error listing system properties:\n"
					+ "\t"
					+ e.getMessage());
		}
		return sb;
	}

	/**
	 * Retrieves all jar files recursively in $EVBELIX_HOME.
	 */
	public Vector getEvbelixJarFiles() {
		return new Vector(
			OWFileUtility.getFilesWithFilters(
				evbelixHome,
				new FilenameFilter[] { new OWSuffixFileFilter("jar") },
				true));
	}

	/**
	 * Extracts Manifests from jar files. Returns HashMap of jar canonical filename/manifest String key/value pairs.
	 */
	public HashMap getJarManifests(Vector jarFileList) {
		// A null list gives an empty map; a jar whose manifest cannot be read is logged and
		// skipped, so the map can hold fewer entries than the list.
		if (jarFileList == null)
			return new HashMap();
		HashMap jarsManifests = new HashMap(jarFileList.size());
		Iterator i = jarFileList.iterator();
		while (i.hasNext()) {
			try {
				File jar = (File) i.next();
				OWManifest jm = new OWManifest(new JarFile(jar));
				// Keys are canonical paths, so two list entries that point to the same jar produce
				// a single map entry.
				jarsManifests.put(jar.getCanonicalPath(), jm.toString());
			} catch (Exception e) {
				e.printStackTrace();
				log.warn("Couldn't read jar manifest, skipping jar.", e);
			}
		}
		return jarsManifests;
	}

	/**
	 * Lists jar files manifests.
	 */
	public StringBuffer listJarManifests(HashMap jarsManifests) {
		StringBuffer sb = new StringBuffer(0);
		try {
			HashSet keys = new HashSet(jarsManifests.keySet());
			Iterator iter = keys.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				sb.append(key
						+ "\n"
						+ jarsManifests.get(key)
						+ "\n");
				sb.append("---------------------------------\n\n");
			}
		} catch (Exception e) {
			sb.append(
				"Error listing jar manifests:\n"
					+ "\t"
					+ e.getMessage());
		}
		return sb;
	}

	/**
	 * Expand properties from properties.jar to $EVBELIX_HOME/temp. returns true
	 * if success, otherwise false.
	 */
	public boolean openPropertiesJar(String jarName) {
		try {
			JarFile jf = null;
			// Files are extracted into evbelix.home/temp, which is created if it does not exist;
			// existing files with the same names are overwritten.
			File tempDir = new File(evbelixHome + fileSep + "temp");
			if (!tempDir.exists()) {
				tempDir.mkdir();
			}
			jf = new JarFile(jarName);
			String tempPath = tempDir.getCanonicalPath() + File.separator;
			Enumeration e = jf.entries();
			while (e.hasMoreElements()) {
				String entryName = e.nextElement().toString();
				// Entries whose names start with "META" or "meta", such as the manifest, are not
				// extracted.
				if (entryName.startsWith("META") || entryName.startsWith("meta")) {
					continue;
				} //don't copy manifest
				File outFile = new File(tempDir + String.valueOf(fileSep) + entryName);
				// Only entries whose canonical target path stays inside the temp folder are
				// written, so names containing ".." that would resolve outside it are skipped.
				if (!outFile.getCanonicalPath().startsWith(tempPath)) {
					continue;
				} //only extract into the temp directory
				ZipEntry entry = jf.getEntry(entryName);
				DataInputStream dataIn = new DataInputStream(jf.getInputStream(entry));
				DataOutputStream dataOut =
					new DataOutputStream(
						new FileOutputStream(
                            outFile));
				byte[] buff = new byte[4096];
				int read = 0;
				while ((read = dataIn.read(buff)) != -1) {
					dataOut.write(buff, 0, read);
				} //end while
				dataIn.close();
				dataOut.close();
			} //end while
			return true;
		} catch (Exception e) {
			// Any exception ends the extraction and returns false, and files already written stay
			// in the temp folder.
			return false;
		} //end try
	}

	/**
	 * Retrieves all properties files recursively in $EVBELIX_HOME.
	 */
	public Vector getEvbelixPropertyFiles() {
		// Collects files with either the "properties" or the "prop" suffix.
		return new Vector(
			OWFileUtility.getFilesWithFilters(
				evbelixHome,
				new FilenameFilter[] {
					new OWSuffixFileFilter("properties"),
					new OWSuffixFileFilter("prop")},
				true));
	}

	/**
	 * Lists all files in a list.
	 */
	public StringBuffer listFiles(Vector files) {
		StringBuffer sb = new StringBuffer(0);
		try {
			// Stops at the first file that throws, appends the error message and returns what was
			// gathered so far.
			for (int i = 0; i < files.size(); i++) {
				File f = (File) files.elementAt(i);
				sb.append(
					f.getCanonicalPath()
						+ "\n\tlastModified: "
						+ (new Date(f.lastModified()))
						+ "\n");
			}
		} catch (Exception e) {
			sb.append("Error listing files:\n" + "\t" + e.getMessage());
		}
		return sb;
	}

	/**
	 * Reads file to a properties object.
	 */
	public Properties readFileIntoPropertiesObject(String file)
		throws OWSupportException {
		Properties props = new Properties();
		try {
			// FileNotFoundException is caught before IOException so that a missing file gets its
			// own message.
			props.load(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			throw new OWSupportException("File not found: " + file);
		} catch (IOException e) {
			throw new OWSupportException("Error reading file " + file);
		}
		return props;
	}

	/**
	 * Puts properties object in a hashmap.
	 */
	public HashMap parsePropertiesObject(Properties props) {
		HashMap hm = new HashMap();
		Enumeration e = props.propertyNames();
		String key = null;
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			hm.put(key, props.getProperty(key));
		}
		return hm;
	}

	/**
	 * Compares two properties files and describes their differences.
	 */
	public StringBuffer comparePropertyFiles(
		String newFile,
		String oldFile)
		throws OWSupportException {
		StringBuffer sb = new StringBuffer(0);
		String status =
			"Comparing "
				+ newFile
				+ "\n"
				+ "with      "
				+ oldFile
				+ "\n";
		// Both files are read first, so a missing or unreadable file throws OWSupportException
		// before any report text is built.
		Properties nfp = readFileIntoPropertiesObject(newFile);
		Properties ofp = readFileIntoPropertiesObject(oldFile);
		HashMap nfl = parsePropertiesObject(nfp);
		HashMap ofl = parsePropertiesObject(ofp);
		HashSet nfs = new HashSet(nfl.keySet());
		HashSet ofs = new HashSet(ofl.keySet());
		Iterator iter = nfs.iterator();
		// Check properties common to both and ignore if same value.
		while (iter.hasNext()) {
			String key = (String) iter.next();
			if (ofs.contains(key)) {
				ofs.remove(key); // shorten set for next loop.
				String value1 = (String) nfl.get(key);
				String value2 = (String) ofl.get(key);
				if (value1.equals(value2)) {
					nfl.remove(key);
					ofl.remove(key);
				} else {
					sb.append(
						"DIFFERENCE:\n"
							+ newFile
							+ " -\n"
							+ key
							+ "="
							+ value1
							+ "\n"
							+ oldFile
							+ " -\n"
							+ key
							+ "="
							+ value2
							+ "\n");
				}
			} else {
				sb.append(
					"DIFFERENCE:\n"
						+ oldFile
						+ " -\n"
						+ key
						+ " does not exist.\n");
			}
		}
		// Any left over properties in ofs exist in oldFile but not newFile.
		if (!ofs.isEmpty()) {
			sb.append(
				"DIFFERENCE:\nThe following properties exist in\n"
					+ oldFile
					+ " but not in\n"
					+ newFile
					+ "\n");
			iter = ofs.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				String value = (String) ofl.get(key);
				sb.append(key + "=" + value + "\n");
			} // end while
		} // end if
		// The check comes before the header is inserted, so "No file differences." appears only
		// when no difference was written.
		if (sb.length() == 0) {
			sb.append("No file differences.\n");
		}
		sb.insert(0, status);
		sb.append("\n");
		return sb;
	}

	/**
	 * Compares the given properties files to those of the same name found
	 * in $EVBELIX_HOME\lib\properties.jar. properties.jar is expanded to
	 * $EVBELIX_HOME\temp.
	 */
	public StringBuffer diffEvbelixPropertyFiles(Vector v) {
		StringBuffer sb = new StringBuffer(0);
		// The jar must extract without error before any comparison; on failure only the error line
		// is returned.
		if (!openPropertiesJar(
			evbelixHome + fileSep + "lib" + fileSep + "properties.jar")) {
			sb.append("Error: Could not open properties jar.");
			return sb;
		}
		for (Iterator iter = v.iterator(); iter.hasNext();) {
			File userFile = (File) iter.next();
			String userFileName = userFile.getName();
			String userFilePath = userFile.toString();
			// Looks up the jar copy by file name alone, so user files in different folders with
			// the same name are all compared with the same temp file.
			String jarFilePath =
				evbelixHome + fileSep + "temp" + fileSep + userFileName;
			File jarFile = new File(jarFilePath);
			try {
				sb.append(
					comparePropertyFiles(userFilePath, jarFilePath).toString());
			} catch (OWSupportException e) {
				sb.append(
					"Error comparing "
						+ userFilePath
						+ "\n"
						+ "with            "
						+ jarFilePath
						+ "\n"
						+ "These files will be skipped.\n"
						+ "Message:\n"
						+ e.getMessage()
						+ "\n\n");
			}
		}
		return sb;
	} //end method
}
