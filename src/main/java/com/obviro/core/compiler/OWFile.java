/*
 * Wraps java.io.File so that source or class bytes held in memory can be handed to code that
 * expects files, while names that are not registered fall through to a real file on disk. Entries
 * go into a static, name-keyed registry through store, addFile or addFiles. The String-based
 * constructors look a name up there first and copy the registered entry's state, and otherwise set
 * realFile. Every overridden File method delegates to realFile when it is set, and otherwise
 * answers from the in-memory name, package and bytes. When setUseTempFiles(true) is in effect at
 * construction, non-class bytes are written to a temporary file and read back on demand by
 * getCurrentBytes.
 */
package com.obviro.core.compiler;

import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWFile extends File implements Serializable
{
	
	static private final Logger log = Logger.getLogger(OWFile.class);
	
	/**
	 * Read only while an entry is being constructed, so changing it later leaves existing entries
	 * as they are.
	 */
	private static boolean useTempFiles = false;

	/**
	 * In-memory content, which is null after a successful spill to tempCachedFile, so readers
	 * should go through getCurrentBytes rather than this field.
	 */
	private byte[] currentBytes = null;
	private String currentName  = null;
	private String packageName = null;
	/**
	 * When non-null, the entry is a disk file and every overridden File method delegates to it;
	 * when null, the in-memory fields answer instead.
	 */
	private File   realFile     = null;
	private boolean binClassFile = false;
	/**
	 * Set only by the single-argument constructor for the name "OWFILE"; it makes isDirectory true
	 * and lets list() enumerate the registry.
	 */
	private boolean dirEntry     = false;
	private File tempCachedFile = null;
	
	/**
	 * Static registry shared by all instances and keyed by file name; store and addFile create it
	 * lazily, so it is null until the first registration.
	 */
	static private Hashtable files = null;

	private static final String tempFilePrefix = "src";
	private static final String tempFileSuffix = ".tmp";
	/**
	 * Resolved once at class load. If evbelix.home is unset, string concatenation makes the path
	 * "null/temp".
	 */
	private static final File TEMP_DIR = new File(System.getProperty("evbelix.home") + "/temp");
	
	/**
	 * Constructor for dummy purposes to system wide search
	 */
	private OWFile()
	{
		super("");
	}
	
	/**
	 * This constructor allows for a transformed byte array representing a class
	 * file to reside in memory without any host system file dependencies (files,
	 * on disk) 
	 * 
	 * @param pBytes
	 */
	public OWFile(byte[] pBytes)
	{
		// The generated name is the array's class name followed by the current time in
		// milliseconds, so two calls in the same millisecond get the same name.
		this(pBytes.getClass().getName() + System.currentTimeMillis(), pBytes);
	}

	public OWFile(String pFileName,byte[] pBytes)
	{
		this(pFileName,pBytes,false);
	} 
	
	public OWFile(String pFileName,byte[] pBytes,boolean pBoolean)
	{
		/**
		 *  build a file that has in memory bytes
		 */
		super("");
		
		if( log.isTraceEnabled() )
		{
		    log.trace("OWFile(String pFileName, byte[] pBytes,boolean pBoolean)");
		    log.trace("OWFile.constructor: file="+pFileName);
		    log.trace("bytecnt="+pBytes.length);
		    log.trace("pBoolean="+pBoolean);
		}
		currentName = pFileName;
		binClassFile = pBoolean;
		currentBytes = pBytes;
		
		// Only source entries (binClassFile false) are spilled to disk; class bytes stay in
		// memory.
		if ( (binClassFile == false) && (useTempFiles) )
		{
			try
			{
				// Any failure in this block is printed and swallowed; currentBytes is cleared only
				// after the write completes, so a failed spill keeps the bytes in memory.
				tempCachedFile = File.createTempFile(tempFilePrefix, tempFileSuffix, TEMP_DIR);
				tempCachedFile.deleteOnExit();
				FileOutputStream sw = new FileOutputStream(tempCachedFile);
				try
				{
					sw.write(pBytes);
				}
				finally
				{
					sw.close();
				}
				currentBytes = null;  // Memory usage!
				if (log.isTraceEnabled() ) {
					log.trace("_testBytes="+getCurrentBytes().length);
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	public OWFile(String child)
	{
		super("");
		// The name "OWFILE" builds a virtual directory instead of a lookup; any other name goes
		// through testFileName with the sentinel parent, so an unregistered name is resolved as a
		// path by itself.
		if (child.equals("OWFILE")) {
			currentName = "OWFILE";
			dirEntry = true;
		}
		else
		{
			testFileName("fakefakefake",child);
		}
	}
	
	public OWFile(File parent,String child)
	{
		super(child);
		(new Exception()).printStackTrace();
	}
	
	public OWFile(String parent,String child)
	{
		// super(child) only sets the inherited path; the behaviour comes from realFile or from the
		// registry state copied in by testFileName.
		super(child);
		testFileName(parent,child);
	}
	
	public OWFile( String pPackage,String pFileName,byte[] pBytes )
	{
		this(pFileName,pBytes);
		// The package is assigned after the delegated constructor returns, so it is not yet set
		// while that constructor runs.
		packageName = pPackage;
	}
	
	public static void clearCache()
	{
		// Empties the registry but keeps the table, so getOWFile returns null for every name until
		// entries are added again.
		if (files != null) {
			files.clear();
		}
	}
	
	public static void setUseTempFiles(boolean flag) {
		useTempFiles = flag;
		if (log.isTraceEnabled() ) {
			log.trace("OWFile using Temporary Files = " + flag);
		}
	}
	
	/**
	 * Although this is an instance method, it writes only to the static registry, keyed by
	 * pFileName; an existing entry with that name is replaced.
	 */
	public void store(String pPackage,String pFileName,ByteArrayOutputStream baos)
	{
		if( files == null )
		{
			files = new Hashtable();
		}
		if( log.isTraceEnabled() )
		{
		    log.trace("OWFile.store: pkg="+pPackage+", file="+pFileName);
		}
		files.put(pFileName,new OWFile(pPackage,pFileName,baos.toByteArray()));
	}
	
	public static OWFile getOWFile(String baseClassName) 
	{
		if (files == null) return null;
		return (OWFile) files.get(baseClassName);
	}
	
	private void testFileName(String parent,String child)
	{
		// Name, package, bytes and the temp file are copied, so an entry whose bytes were spilled
		// to disk can still be read.
		realFile = null;
		// A registered name takes precedence over the file system; the fields are assigned by
		// reference, so both objects share the same byte array and temp file.
		if (child != null && files != null && files.containsKey(child) )
		{
			OWFile value = (OWFile) files.get(child);
			this.currentName = value.currentName;
			this.packageName = value.packageName;
			this.currentBytes = value.currentBytes;
			this.tempCachedFile = value.tempCachedFile;
			this.binClassFile = value.binClassFile;
		}
		else
		{
			// The sentinel parent passed by the single-argument constructor means the child is
			// used as a path on its own.
			if ((parent != null) && parent.equals("fakefakefake"))
			{
				realFile = new File(child);
			}
			else 
				realFile = new File( parent,child );
		}
	}

	
	public InputStream getInputStream() throws IOException
	{
		// Disk entries are streamed from the file; in-memory entries are wrapped around
		// getCurrentBytes, which may first read the temp file.
		if( realFile != null )
		{
			return new FileInputStream(realFile);
		}
		else    
		{
			return new ByteArrayInputStream(getCurrentBytes());
		}
	}

	public String getSource()
	{
		// Decodes with the platform default charset; a missing byte array yields an empty string
		// rather than null.
		if( getCurrentBytes() == null )
		{
		    System.out.println("getSource() getCurrentBytes()="+getCurrentBytes());
			return "";
		}
		else 
		{
			return new String(getCurrentBytes());
		}
	}
	
	static public void addFile( OWFile pFile )
	{
		if (log.isTraceEnabled() ) {
			log.trace("Putting file " + pFile.getName());
		}
		
		if( files == null )
		{
			files = new Hashtable();
		}
		
		// Keyed by getName(), which for in-memory entries is the name given at construction and
		// for disk entries is the last path element.
		files.put(pFile.getName(),pFile);	
	}

	static public void addFiles( Vector pFiles )
	{
		Enumeration enFiles = pFiles.elements();
		while( enFiles.hasMoreElements() )
		{
			addFile( (OWFile)enFiles.nextElement() );
		}	
	}
	
	public String getClassName()
	{
		String stem = OWUtility.stripSuffixFromClassName(currentName);
		// If the stripped stem starts with the package name, as converted by
		// convertDottoUnderscore, followed by an underscore, then packageName.length()+1
		// characters are cut. With package "a.b" that cuts four characters, so "a_b_Foo" becomes
		// "Foo" when the conversion yields "a_b".
		if( packageName != null && packageName.length() > 0 && stem.length() > packageName.length() )
		{
			if( stem.startsWith(OWUtility.convertDottoUnderscore(packageName)+'_') )
				stem = stem.substring(packageName.length()+1);
		}
		return stem;
	}
	
	public String getFullClassName()
	{
		// packageName may be null for entries built without a package, and the concatenation then
		// yields a name starting with "null.".
		return packageName + "." + getClassName();
	}

	public String getPackageName() 
	{
		return packageName;
	}

	//===============================================
	//Super class methods
	//===============================================
	public String getName()
	{
		if( realFile != null )
		{
			return realFile.getName();
		}
		else
		{
			return currentName;
		}
	}
	
	public String getParent()
	{
		if( realFile != null )
		{
			return realFile.getParent();
		}
		else
		{
			// For in-memory entries, the package name stands in for the parent path.
			return packageName;
		}
	}
	
	public File getParentFile()
	{
		if( realFile != null )
		{
			return realFile.getParentFile();
		}
		else
		{
			return null;
		}
	}
	
	public String getPath()
	{
		if( realFile != null )
		{
			return realFile.getPath();
		}
		else
		{
			return currentName;
		}
	}

	public boolean isAbsolute()
	{
		if( realFile != null )
		{
			return realFile.isAbsolute();
		}
		else
		{
			// In-memory entries report themselves as existing, readable, writable and absolute.
			// The path-resolving getters below return null for them, while create, delete, mkdir
			// and rename return false.
			return true;
		}
	}
	
	public String getAbsolutePath() 
	{
		if( realFile != null )
		{
			return realFile.getAbsolutePath();
		}
		else
		{
			return null;
		}
	}
	
	public File getAbsoluteFile() 
	{
		if( realFile != null )
		{
			return realFile.getAbsoluteFile();
		}
		else
		{
			return null;
		}
	}
	
	public String getCanonicalPath() throws IOException 
	{
		if( realFile != null )
		{
			return realFile.getCanonicalPath();
		}
		else
		{
			return null;
		}
	}
	
	public File getCanonicalFile() throws IOException 
	{
		if( realFile != null )
		{
			return realFile.getCanonicalFile();
		}
		else
		{
			return null;
		}
	}
	
	public URL toURL() throws MalformedURLException 
	{
		if( realFile != null )
		{
			return realFile.toURL();
		}
		else
		{
			return null;
		}
	}
	
	public boolean canRead()
	{
		if( realFile != null )
		{
			return realFile.canRead();
		}
		else
		{
			return true;
		}
	}
	
	public boolean canWrite()
	{
		if( realFile != null )
		{
			return realFile.canWrite();
		}
		else
		{
			return true;
		}
	}
	
	public boolean exists()
	{
		if( realFile != null )
		{
			return realFile.exists();
		}
		else
		{
			return true;
		}
	}
	
	public boolean isDirectory()
	{
		if( realFile != null )
		{
			return realFile.isDirectory();
		}
		else
		{
			return dirEntry;
		}
	}
	
	public boolean isFile()
	{
		if( realFile != null )
		{
			return realFile.isFile();
		}
		else
		{
			return !dirEntry;
		}
	}
	
	public boolean isHidden()
	{
		if( realFile != null )
		{
			return realFile.isHidden();
		}
		else
		{
			return false;
		}
	}
	
	public long lastModified()
	{
		if( realFile != null )
		{
			return realFile.lastModified();
		}
		else
		{
			// Every in-memory entry reports the same fixed timestamp of 1.
			return 1;
		}
	}
	
	public long length()
	{
		if( realFile != null )
		{
			return realFile.length();
		}
		else
		{
			// When the bytes were spilled, this reads the whole temp file just to measure its
			// length.
			return getCurrentBytes().length;
		}
	}
	
	public boolean createNewFile() throws IOException 
	{
		if( realFile != null )
		{
			return realFile.createNewFile();
		}
		else
		{
			return false;
		}
	}
	
	public boolean delete()
	{
		if( realFile != null )
		{
			return realFile.delete();
		}
		else
		{
			return false;
		}
	}
	
	public void deleteOnExit()
	{
		if( realFile != null )
		{
			realFile.deleteOnExit();
		}
	}
	
	public String[] list()
	{
		if( realFile != null )
		{
			return realFile.list();
		}
		else if( dirEntry )
		{    String[] list;
			// Collects the names of registered entries ending in ".java", in Hashtable enumeration
			// order; it iterates the static registry directly, so at least one entry must have
			// been registered first.
			Vector names = new Vector();
			
			// Loop through all files
			OWFile file = null;
			for (Enumeration e = files.elements() ; e.hasMoreElements() ;)
			{
				file = (OWFile)e.nextElement();
				if (file.getName().endsWith(".java")) 
				{
					names.addElement(file.getName());
				}
			}
			list = (String[])names.toArray(new String[0]);
			
			return list;
		}
		else
		{
			return null;
		}
	}
	
	public String[] list(FilenameFilter filter)
	{
		if( realFile != null )
		{
			return realFile.list(filter);
		}
		else
		{
			return null;
		}
	}
	
	public File[] listFiles()
	{
		if( realFile != null )
		{
			return realFile.listFiles();
		}
		else
		{
			return null;
		}
	}
	
	public File[] listFiles(FilenameFilter filter)
	{
		if( realFile != null )
		{
			return realFile.listFiles(filter);
		}
		else
		{
			return null;
		}
	}
	
	public File[] listFiles(FileFilter filter)
	{
		if( realFile != null )
		{
			return realFile.listFiles(filter);
		}
		else
		{
			return null;
		}
	}
	
	public boolean mkdir()
	{
		if( realFile != null )
		{
			return realFile.mkdir();
		}
		else
		{
			return false;
		}
	}
	
	public boolean mkdirs()
	{
		if( realFile != null )
		{
			return realFile.mkdirs();
		}
		else
		{
			return false;
		}
	}
	
	public boolean renameTo(File dest)
	{
		if( realFile != null )
		{
			return realFile.renameTo(dest);
		}
		else
		{
			return false;
		}
	}
	
	public boolean setLastModified(long time)
	{
		if( realFile != null )
		{
			return realFile.setLastModified(time);
		}
		else
		{
			return true;
		}
	}
	
	public boolean setReadOnly()
	{
		if( realFile != null )
		{
			return realFile.setReadOnly();
		}
		else
		{
			return true;
		}
	}
	
	public int compareTo(OWFile pathname)
	{
		if( realFile != null )
		{
			return realFile.compareTo(pathname);
		}
		else
		{
			// In-memory entries compare by name only.
			return currentName.compareTo(pathname.currentName);
		}
	}
	
	public boolean equals(Object oc)
	{
		if( realFile != null )
		{
			return realFile.equals(oc);
		}
		else
		{
			// In-memory entries are equal when their names match; hashCode returns a constant 1
			// for them, so equal names always share a hash.
			return currentName.equals(((OWFile)oc).currentName);
		}
	}
	
	public int hashCode()
	{
		if( realFile != null )
		{
			return realFile.hashCode();
		}
		else
		{
			return 1;
		}
	}
	
	public String toString()
	{
		if( realFile != null )
		{
			return realFile.toString();
		}
		else 
		{
			return currentName;
		}
	}


	public byte[] getCurrentBytes() {
		byte[] currentBytes2Return = currentBytes;
		// Falls back to the temp file whenever the field is null or empty. The result is not
		// stored back, so every call rereads the file, and a read failure is printed before the
		// null or empty field value is returned.
		if (((currentBytes2Return == null) || (currentBytes2Return.length == 0))
			&& (tempCachedFile != null) ) 
		{
			try {
				OWFileReader reader  = new OWFileReader(tempCachedFile);
				currentBytes2Return = reader.readAsBytes();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		return currentBytes2Return;
	
	}
} //end OWFile
