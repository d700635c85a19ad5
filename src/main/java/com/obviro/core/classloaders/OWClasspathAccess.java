/*
 * Indexes a list of classpath entries built from a path string, by default two system properties,
 * and answers lookups against them. The constructor splits the path, sizes the parallel flags and
 * zips arrays to it, and calls resolveClassPath. That method classifies each entry as missing,
 * directory or zip by its first four bytes and keeps an open ZipFile per archive. Resource and
 * class lookups, package-to-jar tables and metadata readers all walk those three arrays index by
 * index, so they rely on resolveClassPath having run. getResource, getClassFile and
 * resolveClassPath are synchronized on the instance; the other readers are not.
 */
package com.obviro.core.classloaders;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.extensions.OWClassFile;
import com.obviro.extensions.OWClassFileException;
import com.obviro.extensions.OWClassFileNotFoundException;
import com.obviro.runtime.OWSoapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

public class OWClasspathAccess implements Serializable {

	private static final Logger log = Logger
			.getLogger(OWClasspathAccess.class);

	/**
	 * Entries in path order; flags and zips are indexed in parallel with this array.
	 */
	private File[] classpath;

	/**
	 * One code per classpath entry: NOT_EXIST, ZIP or DIR, set by resolveClassPath. Entries never
	 * assigned keep Java's default 0, which equals NOT_EXIST.
	 */
	private int[] flags;

	/**
	 * Open archive per entry, closed and reopened by resolveClassPath; readers use a slot only
	 * where flags says ZIP.
	 */
	private ZipFile[] zips;

	/**
	 * Scratch space for the four-byte signature read in resolveClassPath, so it must hold at least
	 * four bytes.
	 */
	private byte[] buf;

	private static final String FILE = "file";

	private static final String ZIP_STR = "zip";

	private static final String EMPTY = "";

	private static final String CLASS_EXT = ".class";

	private static final String JAR = ".jar";

	private static final String META_INF = "meta-inf";

	private static final char DOT = '.';

	private static final char SLASH = '/';

	private static final char HASH = '#';

	static final int NOT_EXIST = 0;

	static final int ZIP = 1;

	static final int DIR = 2;
	
	public static final String META_INF_OWCLASSINFO_SER = "meta-inf/owclassinfo.ser";
	
	public static final String META_INF_OWMETADATA_DEPRECATED = "meta-inf/owmetadata.xml";
	
	public static final String META_INF_OWMETADATA = "meta-inf/owmetadata.dat";

	/**
	 * Entry name looked up in jars whose manifest marks a modern build. JarFile lookups are
	 * case-sensitive, so this and the lowercase spelling name different entries.
	 */
	public static final String META_INF_OWMETADATA_MODERN = "META-INF/owmetadata.dat";

	/**
	 * An unset property is concatenated as the text "null", which becomes a path element that
	 * resolves to NOT_EXIST unless a file of that name exists.
	 */
	public OWClasspathAccess() {
		this(System.getProperty("evbelix.system.class.path")
				+ File.pathSeparator
				+ System.getProperty("evbelix.user.classpath"));
	}

	public OWClasspathAccess(String path) {
		if (log.isTraceEnabled()) {
			log.trace("OWClasspathAccess:constructor path = " + path);
		}
		if (path == null) {
			throw new NullPointerException(
					"OWClasspathAccess(String pPath): Path supplied is null.");
		}
		buf = new byte[1024];
		classpath = splitPath(path);
		// Both arrays must be sized before resolveClassPath, which fills them by index.
		flags = new int[classpath.length];
		zips = new ZipFile[classpath.length];
		resolveClassPath();
		if (log.isTraceEnabled()) {
			for (int index = 0; index < classpath.length; index++) {
				log.trace("path = " + classpath[index].getPath());
				log.trace("Is directory = " + classpath[index].isDirectory());
			}
		}
	}

	/**
	 * Returns only entries classified as directories, in classpath order; zips and missing entries
	 * are skipped.
	 */
	public Vector getAllDirectoryNames() {
		Vector rez = new Vector();
		String sRez = null;
		String tString = null;

		for (int index = 0; index < flags.length; index++) {
			tString = classpath[index].getPath();

			// An entry whose whole path is "meta-inf", ignoring case, is left out.
			if (flags[index] == DIR) {
				if (!tString.trim().equalsIgnoreCase(META_INF)) {
					rez.add(classpath[index].getPath());
				}
			}
		}

		return rez;
	}

	/*
	 * Returns a map of evbelix meta jars (and META-INF directories) to their
	 * metadata.
	 */
	public Map getEvbeLixDeployedJars() {
		// Values are a List of beans for XML metadata, or the raw text for DAT metadata. Keys are
		// jar paths with forward slashes, or "maven:" plus the absolute path of a META-INF
		// directory.
		Map jars = new HashMap();
		String jarName = null;
		ZipEntry entry = null;
		JarFile zipFile = null;
		JarEntry jarEntry = null;
		InputStream zipInputStream = null;
		int numXMLRead = 0;

		// Shared by every jar in the loop, which is why it is emptied before each DAT read.
		StringBuffer sb = new StringBuffer(2000);
		// This char buffer shadows the byte field buf, so reading metadata leaves the signature
		// buffer untouched.
		char[] buf = new char[10000];
		int numRead = 0;
		// Only the message held after the loop is printed, and a later successful META-INF
		// directory clears it. So at most one failure is reported.
		String problem = null;
		boolean deprecatedXml;

		for (int i = 0; i < flags.length; i++) {
			if (flags[i] == ZIP) {
				try {
					jarName = zips[i].getName().replace(File.separatorChar,
							SLASH);
					if (jarName.endsWith(JAR)) {

						zipFile = new JarFile(jarName);
						// The manifest decides the spelling. A jar with maven-build looks up
						// META-INF/owmetadata.dat, any other jar meta-inf/owmetadata.dat, and the
						// deprecated XML name is tried when that misses.
						jarEntry = zipFile.getJarEntry(isModernBuild(zipFile) ? META_INF_OWMETADATA_MODERN : META_INF_OWMETADATA);
						deprecatedXml = false;
						if (jarEntry == null) {
							// Try deprecated XML metadata
							jarEntry = zipFile
									.getJarEntry(META_INF_OWMETADATA_DEPRECATED);
							deprecatedXml = true;
						}
						if (jarEntry != null) {
							zipInputStream = zipFile.getInputStream(jarEntry);
							try {
								if (deprecatedXml) {
									// We have XML stream
									Object[] classBeans = OWSoapFactory
											.getObjectsFromXMLStream(
													zipInputStream);
									if (classBeans != null
											&& classBeans.length > 0) {
										jars.put(jarName, Arrays.asList(
												classBeans));
									} else {
										System.out.println(
												"***** Failed to read metadata from jar: "
														+ jarName + " *****");
									}
								} else {
									// Not deprecated owmetadata.xml, so we have DAT
									sb.setLength(0);
									InputStreamReader streamReader = 
											new InputStreamReader(
											zipInputStream);
									// Reads with the platform default charset, up to 10000 chars
									// per call, until read returns -1.
									while ((numRead = streamReader.read(buf, 0,
											buf.length)) > 0) {
										sb.append(buf, 0, numRead);
									}

									// An empty metadata entry counts as a failure and leaves the
									// jar out of the map.
									if (sb.length() > 0) {
										jars.put(jarName, sb.toString());
									} else {
										System.out.println(
												"***** Failed to read metadata from jar: "
														+ jarName + " *****");
									}
								}
							} catch (Exception e) {
								System.out.println(
										"***** Failed to read metadata from jar: "
												+ jarName + " *****");
								e.printStackTrace();
							}

						}
					}
				} catch (IOException e) {
				} finally {
					// A jar that cannot be opened is left out without a message; this block still
					// closes whatever was opened.
					if (zipInputStream != null) {
						try {
							zipInputStream.close();
						} catch (Exception e) {
							System.out
									.println(
											"Failed to close zip input stream for jar: "
													+ jarName);
							e.printStackTrace();
						}
					}
					if (zipFile != null) {
						try {
							zipFile.close();
						} catch (IOException e) {
						}
						// Cleared so the next iteration's finally does not close this jar a second
						// time.
						zipFile = null;
					}

				}

			} else if (flags[i] == DIR) {
				// Case-sensitive match on a directory name ending in "META-INF", unlike the
				// case-insensitive meta-inf checks elsewhere.
				if (classpath[i].getName().trim()
						.endsWith("META-INF")) {
					try {
						// Check for owmetadata.dat inside a META-INF directory
						File datFile = new File(classpath[i],
								"owmetadata.dat");
						if (datFile.exists()) {
							// A META-INF directory without owmetadata.dat adds nothing to the map.
							jars.put("maven:" + classpath[i]
											.getAbsolutePath(),
									OWFileUtility
											.readFileIntoStringBuffer(datFile
													.getAbsolutePath()
											)
											.toString()
							);

						} 

						problem = null;
					} catch (Exception e) {
						problem = e.getMessage();
					}
				}
			}
		}

		if (problem != null) {
			System.out.println(problem);
		}

		return jars;
	}

	/*
	 * A jar is a modern build when its manifest has a maven-build attribute.
	 */
	private boolean isModernBuild(JarFile jar) {
		
		try {
			if (jar == null)
				return false;
			Manifest manifest = jar.getManifest();
			return (manifest == null)
					? false 
					: manifest.getMainAttributes().getValue("maven-build") != null;
		} catch (Throwable e) {
			// Any failure while reading the manifest treats the jar as not modern, so the
			// lowercase entry name is used.
			return false;
		}
	}

	/**
	 * This method gets the jar files and their last modified time in millisecond from 1-1-1970.
	 * We use a tree map so that the jars are always kept in sorted order.
	 */
	public TreeMap getEvbeLixDeployedJarsWithModifiedLong() {
		// Keys are jar names as ZipFile reports them, with native separators. Values are
		// File.lastModified millis, which is 0 when the time cannot be read.
		TreeMap jars = new TreeMap();
		String jarName = null;
		ZipEntry entry = null;
		JarFile zipFile = null;
		JarEntry jarEntry = null;

		for (int i = 0; i < flags.length; i++) {
			if (flags[i] == ZIP) {
				try {
					jarName = zips[i].getName();
					if (jarName.endsWith(JAR)) {
						zipFile = new JarFile(jarName);
						// Only the lowercase DAT name and the deprecated XML name qualify a jar
						// here; the manifest is not consulted.
						jarEntry = zipFile.getJarEntry(META_INF_OWMETADATA);
						if (jarEntry == null) {
							jarEntry = zipFile
									.getJarEntry(META_INF_OWMETADATA_DEPRECATED);
						}
						if (jarEntry != null) {
							File file = new File(zips[i].getName());
							jars.put(zips[i].getName(), new Long(file
									.lastModified()));
						}
					}
				} catch (IOException e) {
				} finally {
					if (zipFile != null) {
						try {
							zipFile.close();
						} catch (IOException e) {
						}
						zipFile = null;
					}
				}
			}
		}
		return jars;
	}

	/*
	 * Get Package Name and Jar file name from jar file.
	 */
	public Hashtable getEvbeLixJarFileNames() {

		System.out.println("#### getEvbeLixJarFileNames....");

		// Maps a package name to the first zip path that contains it; a later zip never replaces
		// an existing key.
		Hashtable jarTable = new Hashtable(flags.length);
		String pkgName = null;
		JarFile zipFile = null;
		JarEntry jarEntry = null;
		String jarName = null;
		boolean flag = false;
		String zipEntry;
		Enumeration entries;
		boolean directoryEntriesFound = false;

		for (int i = 0; i < flags.length; i++) {
			if (flags[i] == ZIP) {
				// A .jar must carry meta-inf/owmetadata.dat to be scanned. Zips whose names do not
				// end in .jar are scanned without that check.
				if (zips[i].getName().endsWith(JAR)) {
					try {
						zipFile = new JarFile(zips[i].getName());
					} catch (IOException e) {
						continue;
					}
					jarEntry = zipFile.getJarEntry(META_INF_OWMETADATA);
					try {
						zipFile.close();
					} catch (IOException e) {
					}
					if (jarEntry == null) {
						continue;
					}
				}
				// Walks the ZipFile kept open by resolveClassPath, not the JarFile closed just
				// above.
				entries = zips[i].entries();
				directoryEntriesFound = false;
				while (entries.hasMoreElements()) {
					ZipEntry entry = (ZipEntry) entries.nextElement();
					if (entry.isDirectory()) {
						directoryEntriesFound = true;

						pkgName = OWUtility.convertBackSlashOrSlashToDot(entry
								.getName());
						// Directory entries end with a separator. For example, "com/acme/" becomes
						// "com.acme." and then "com.acme".
						pkgName = pkgName.substring(0, pkgName.length() - 1);
						if (pkgName.trim().equalsIgnoreCase(META_INF)) {
							continue;
						}
						if (!jarTable.containsKey(pkgName)) {
							jarTable.put(pkgName, zips[i].getName());
							if (log.isTraceEnabled()) {

								log
										.trace(
												"OWClasspathAccess.getEvbeLixJarFileNames():putting pkgname=" + pkgName);
							}
						}
					}
					// check each files add package names not in table already.
					else {
						// File entries count only until the first directory entry appears, which
						// covers archives written without directory entries. Files seen before
						// that point still add their packages.
						if (! directoryEntriesFound) {
							zipEntry = entry.getName();
							pkgName = OWUtility
									.convertBackSlashOrSlashToDot(zipEntry);
							pkgName = OWUtility
									.convertFileNameToFullClassName(pkgName);
							pkgName = OWUtility
									.getPkgNameFromClassName(pkgName);
							if (pkgName.trim().equalsIgnoreCase(META_INF)) {
								continue;
							}
							if (!jarTable.containsKey(pkgName)) {
								jarTable.put(pkgName, zips[i].getName());
							}
						}
					}
				}
			}
		}
		return jarTable;
	}

	/*
	 * Get Package Name and Jar file name from jar file.
	 */
	public Hashtable getJarFileNames() {

		System.out.println("#### getJarFileNames....");

		// Builds the same package-to-zip table as getEvbeLixJarFileNames, but over every zip and
		// with no metadata requirement.
		Hashtable jarTable = new Hashtable(flags.length);
		String pkgName = null;
		for (int i = 0; i < flags.length; i++) {
			if (flags[i] == ZIP) {
				Enumeration entries;
				boolean directoryEntriesFound;
				boolean done = false;
				entries = zips[i].entries();
				directoryEntriesFound = false;
				while (entries.hasMoreElements()) {
					ZipEntry entry = (ZipEntry) entries.nextElement();
					if (entry.getName().equalsIgnoreCase(META_INF)) {
						continue;
					}
					if (entry.isDirectory()) {
						directoryEntriesFound = true;
						pkgName = OWUtility.convertBackSlashOrSlashToDot(entry
								.getName());
						pkgName = pkgName.substring(0, pkgName.length() - 1);
						if (!jarTable.containsKey(pkgName)) {
							jarTable.put(pkgName, zips[i].getName());
						}
					}
					// check each files add package names not in table already.
					else {
						if (! directoryEntriesFound) {
							String zipEntry = entry.getName();
							pkgName = OWUtility
									.convertBackSlashOrSlashToDot(zipEntry);
							pkgName = OWUtility
									.convertFileNameToFullClassName(pkgName);
							pkgName = OWUtility
									.getPkgNameFromClassName(pkgName);
							// A class at the archive root has no package, and Hashtable rejects
							// null keys, so it is stored under the empty string.
							if (pkgName == null) {
								pkgName = EMPTY;
							}
							if (!jarTable.containsKey(pkgName)) {
								jarTable.put(pkgName, zips[i].getName());
							}
						}
					}
				}
			}
		}
		return jarTable;
	}

	/**
	 * Closes archives from any earlier resolve before reclassifying, so old handles are not kept
	 * when it runs again.
	 */
	public synchronized void resolveClassPath() {
		for (int i = 0; i < zips.length; i++) {
			if (zips[i] != null) {
				try {
					zips[i].close();
				} catch (Exception ex) {
					// ignore exception so other
					// zips will be closed.
				} finally {
					zips[i] = null;
				}
			}
		}
		for (int i = 0; i < flags.length; i++) {
			// Existence is checked first, then directory, then regular file.
			if (!classpath[i].exists()) {
				flags[i] = NOT_EXIST;
			} else if (classpath[i].isDirectory()) {
				flags[i] = DIR;
			} else if (classpath[i].isFile()) {
				try {
					FileInputStream inputStream = new FileInputStream(
							classpath[i]);
					int j = 0;
					int k = 0;

					// Reads until four bytes are in buf or the stream ends. A two-byte file, for
					// example, leaves j at 2 and is not taken as a zip.
					for (; (j < 4) && ((k = inputStream.read(buf, j, 4 - j)) > 0); j += k) {
						;
					}

					inputStream.close();
					// "PK\003\004" is the zip local file header signature
					if ((j >= 4) && (buf[0] == 80) && (buf[1] == 75)
							&& (buf[2] == 3) && (buf[3] == 4)) {
						flags[i] = ZIP;
					} else {
						flags[i] = NOT_EXIST;
					}

					// The archive is opened whatever the signature showed; if ZipFile throws, the
					// entry drops to NOT_EXIST.
					zips[i] = new ZipFile(classpath[i]);
				} catch (IOException ioexception) {
					log.trace(ioexception, ioexception);
					flags[i] = NOT_EXIST;
				}
			}
		}
	}

	/**
	 * The first match wins: the system class loader, then each classpath entry in order. A
	 * directory hit becomes a file: URL; a zip hit becomes a zip: URL of the archive path, '#',
	 * and the entry name.
	 */
	public synchronized URL getResource(String s) {
		URL url = null;
		try {
			if ((url = ClassLoader.getSystemResource(s)) != null) {
				return url;
			}

			File file;
			for (int i = 0; i < classpath.length; i++) {
				if (flags[i] == DIR) {
					file = new File(classpath[i], s);
					if (file.exists()) {
						return new URL(FILE, EMPTY, file.getAbsolutePath()
								.replace(File.separatorChar, '/'));
					}
				} else if (flags[i] == ZIP) {
					ZipEntry zipEntry = zips[i].getEntry(s);
					if (zipEntry != null) {
						return new URL(ZIP_STR, EMPTY, classpath[i]
								.getAbsolutePath().replace(File.separatorChar,
										'/')
								+ '#' + zipEntry.getName());
					}
				}
			}

			return url;
		} catch (Exception exception) {
		}
		// Any exception ends the search with null. That includes a MalformedURLException when no
		// handler for the zip protocol is registered.
		return null;
	}

	/**
	 * Tries the system class loader's stream first, then opens the URL from getResource; an
	 * IOException on open yields null.
	 */
	public InputStream getResourceAsStream(String s) {
		InputStream inputStream = null;
		inputStream = ClassLoader.getSystemResourceAsStream(s);
		if (inputStream != null) {
			return inputStream;
		}
		try {
			URL url = getResource(s);
			if (url != null) {
				return url.openStream();
			} else {
				return inputStream;
			}
		} catch (IOException ioexception) {
		}
		return null;
	}

	/**
	 * Class names map to paths: com.acme.Foo becomes com/acme/Foo.class in zips and uses the
	 * platform separator in directories. The loop does not stop at a match, so the last classpath
	 * entry holding the class supplies it.
	 */
	public synchronized OWClassFile getClassFile(String s)
			throws ClassNotFoundException {
		OWClassFile owclassfile = null;

		try {
			long l = 0L;
			for (int i = 0; i < classpath.length; i++) {
				if (flags[i] == DIR) {
					String s1 = s.replace('.', File.separatorChar) + CLASS_EXT;
					File file = new File(classpath[i], s1);
					if (file.exists()) {
						owclassfile = new OWClassFile(s, file);
					}
				} else if (flags[i] == ZIP) {
					String s2 = s.replace(DOT, SLASH) + CLASS_EXT;
					ZipEntry zipentry = zips[i].getEntry(s2);
					if (zipentry != null) {
						owclassfile = new OWClassFile(s, zips[i], zipentry);
					}
				}
			}

			// Nothing matched. Both OWClassFile failures below are also rethrown as
			// ClassNotFoundException after their stack trace is printed.
			if (owclassfile == null) {
				throw new ClassNotFoundException(s);
			}
		} catch (OWClassFileNotFoundException owclassfilenotfoundexception) {
			owclassfilenotfoundexception.printStackTrace();
			throw new ClassNotFoundException(owclassfilenotfoundexception
					.toString());
		} catch (OWClassFileException owclassfileexception) {
			owclassfileexception.printStackTrace();
			throw new ClassNotFoundException(owclassfileexception
					.toString());
		}
		return owclassfile;
	}

	/**
	 * Compares only the last path component of directory entries; pkgName "classes", for example,
	 * matches an entry /opt/app/classes. It does not look inside directories or zips.
	 */
	public boolean isPackageValid(String pkgName) {
		for (int i = 0; i < classpath.length; i++) {
			if (flags[i] == DIR && classpath[i].getName().equals(pkgName)) {
				return true;
			}
		}

		return false;
	}

	private int fillBuffer(InputStream inputstream, long l)
			throws IOException {
		BufferedInputStream bufferedinputstream = new BufferedInputStream(
				inputstream);
		int i = (new Long(l)).intValue();
		buf = new byte[i];
		bufferedinputstream.read(buf, 0, i);

		return i;
	}

	private static File[] splitPath(String path) {
		String as[] = splitCompletely(path, File.pathSeparator);
		File afile[] = new File[as.length];
		for (int i = 0; i < as.length; i++) {
			afile[i] = new File(as[i]);
		}

		return afile;
	}

	/**
	 * StringTokenizer skips empty tokens, so with ':' as separator "a.jar::lib" yields two
	 * entries, not three.
	 */
	private static String[] splitCompletely(String path, String separator) {
		StringTokenizer stringtokenizer = new StringTokenizer(path, separator);
		int i = stringtokenizer.countTokens();
		String as[] = new String[i];
		for (int j = 0; j < i; j++) {
			as[j] = stringtokenizer.nextToken();
		}

		return as;
	}
}
