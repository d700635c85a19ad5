/*
 * Static helpers that the rest of the code calls directly, grouped around a few jobs: merging
 * collections, rewriting file paths and class names between slash, dot and colon forms, loading
 * and instantiating classes through a chain of class loaders, validating names, numbers and dates,
 * and pulling fields out of session IDs shaped like "cluster^node::number". The class-loading path
 * runs from forName into newInstance, isAbstract and isObjInstanceOf, so a change to its lookup
 * order affects all of them. Shared static state is the lazily built serialVersionUID cache, plus
 * a default Subject and a start time that the static initializer sets when the class loads.
 * Shutdown hooks are registered or removed only when the process is not on the server.
 */
package com.obviro.common.utility;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.extensions.OWObjectInputStream;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.mbeans.OWSysDeployer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * General purpose utilities.
 */
public class OWUtility
{

    // Logger
    private static final Logger log = Logger.getLogger(OWUtility.class);

    // local constants
    static final String pad_10 = "          ";
    
    /**
     * Numbers every line of contents, keeping the line breaks. The tokenizer returns each newline
     * as its own token, so an empty line appears as a bare newline token. For example "a\n\nb"
     * gives the tokens "a", "\n", "\n", "b", and the result is "1: a\n2: \n3: b\n". A final
     * newline is added when the last line has none.
     */
    public static final StringBuffer addLineNumbersToStringBuffer(
	StringBuffer contents)
    {
	StringTokenizer contentTokens = new StringTokenizer(contents.toString(),
	    "" + NEWLINE_CHAR, true);

	// The capacity estimate adds seven characters per token for the "N: " prefix, so the buffer
	// usually grows only for very large line counts.
	StringBuffer numbered = new StringBuffer(contents.length()
		+ (contentTokens.countTokens() * 7));
	int i = 1;
	while (contentTokens.hasMoreTokens())
	{
	    String line = contentTokens.nextToken();
	    numbered.append("" + i).append(": ").append(line);
	    // A text token is followed by its newline token, so that token is consumed here and not
	    // numbered as a separate line. A newline token is already a complete empty line.
	    if (!line.equals("" + NEWLINE_CHAR))
	    {
		numbered.append(contentTokens.hasMoreTokens() ? contentTokens
		    .nextToken() : "" + NEWLINE_CHAR);
	    }
	    i++;
	}
	return numbered;
    }

    public static final String addLineNumbersToStringBuffer(byte[] contents)
    {
	// The bytes are decoded with the platform default charset.
	StringBuffer origContents = new StringBuffer(new String(contents));

	return addLineNumbersToStringBuffer(origContents).toString();
    }

    public static final void addShutdownHook(Thread hook)
	throws IllegalArgumentException, IllegalStateException,
	SecurityException
    {
	// On the server, hooks are not registered with the JVM. removeShutdownHook mirrors this by
	// reporting success there without doing anything.
	if (!(OWAppServerUtility.currentProcessOnServer()))
	{
	    Runtime.getRuntime().addShutdownHook(hook);
	}
    }

    /**
     * Mutates and returns toReceive. If either argument is null, the other argument itself is
     * returned, so the caller may get back the very list it passed as toCombine. The same null
     * rules hold for the Hashtable, List and Vector variants that follow.
     */
    public static final ArrayList combineArrayLists(ArrayList toReceive,
	ArrayList toCombine)
    {
	if (toCombine == null)
	{
	    return toReceive;
	}
	if (toReceive == null)
	{
	    return toCombine;
	}
	// add to list
	toReceive.addAll(toCombine);

	return toReceive;
    }

    public static final Hashtable combineHashtables(Hashtable toReceive,
	Hashtable toCombine)
    {
	if (toCombine == null)
	{
	    return toReceive;
	}
	if (toReceive == null)
	{
	    return toCombine;
	}
	// add all items from toCombine to toReceive
	toReceive.putAll(toCombine);

	return toReceive;
    }

    public static final List combineLists(List toReceive, List toCombine)
    {
	if (toCombine == null)
	{
	    return toReceive;
	}
	if (toReceive == null)
	{
	    return toCombine;
	}
	// add all items from toCombine to toReceive
	toReceive.addAll(toCombine);

	return toReceive;
    }

    public static final Vector combineVectors(Vector toReceive, Vector toCombine)
    {
	if (toCombine == null)
	{
	    return toReceive;
	}
	if (toReceive == null)
	{
	    return toCombine;
	}
	// add all items from toCombine to toReceive
	toReceive.addAll(toCombine);

	return toReceive;

    }

    /**
     * Unlike the other combine methods, neither input is changed. A new Vector is built from a
     * HashSet, so duplicates (by equals and hashCode) are dropped, including duplicates within one
     * input, and the element order is not kept. When either input is null, the other is returned
     * as is, without removing its duplicates.
     */
    public static final Vector combineVectorsOfAVPs(Vector toReceive,
	Vector toCombine)
    {
	if (toCombine == null)
	{
	    return toReceive;
	}
	if (toReceive == null)
	{
	    return toCombine;
	}
	// merge both into a new Vector without duplicates
	HashSet hset = new HashSet();
	for (int i = 0; i < toReceive.size(); i++)
	    hset.add(toReceive.get(i));
	for (int i = 0; i < toCombine.size(); i++)
	    hset.add(toCombine.get(i));
	return new Vector(hset);

    }

    /**
     * Splits the list into consecutive chunks of at most maxListSize elements. For example, five
     * elements with a maximum of 2 give the ranges [0,2), [2,4) and [4,5). The loop advances only
     * when maxListSize is positive.
     */
    public static <T> List<List<T>> splitList(List<T> currentList, int maxListSize)
    {
        List<List<T>> subLists = new ArrayList<List<T>>();
        int listSize = currentList.size();
        int startIndex = 0;
        int currentIndex = startIndex + maxListSize;

        // Split the list every maxListSize entries.
        while (startIndex < listSize)
        {
            // Each chunk is copied into its own ArrayList, so it does not stay a view backed by
            // currentList.
            List<T> subList = new ArrayList<T>(currentList.subList(startIndex, Math.min(listSize, currentIndex)));
            subLists.add(subList);

            // Start where we left off last
            startIndex += maxListSize;
            currentIndex = (startIndex + maxListSize);
        }

        return subLists;
    }

    /**
     * Converts a collection of String objects
     * to a collection of OWOID objects.
     * 
     * @param strings Input strings
     * 
     * @return collection of OWOID 
     */
    public static Collection<OWOID> convertStringsToOWOIDs(Collection<String> strings)
    {
      // Builds one OWOID per string, keeping the iteration order of the input. strings must not be
      // null.
      Collection<OWOID> oids = new ArrayList<OWOID>(strings.size());

      for (String string : strings)
      {
	oids.add(new OWOID(string));
      }

      return oids;
    }

    /**
     * Both separator styles become dots, so "com/foo\\Bar" gives "com.foo.Bar". A null input is
     * returned unchanged.
     */
    public static final String convertBackSlashOrSlashToDot(String fileName)
    {
	if (!(fileName == null))
	{
	    fileName = fileName.replace(forwardSlash, dot);
	    fileName = fileName.replace(backSlash, dot);
	}

	return fileName;
    }

    public static final String convertBackSlashOrSlashToFileSep(
	String fileName)
    {
	if (!(fileName == null))
	{
	    fileName = fileName.replace(forwardSlash, File.separatorChar);
	    fileName = fileName.replace(backSlash, File.separatorChar);
	}

	return fileName;
    }

    public static final String convertBackSlashtoSlash(String str)
    {
	if (!(str == null))
	{
	    str = str.replace(backSlash, forwardSlash);
	}

	return str;
    }

    public static final String convertColontoDot(String str)
    {
	if (str == null)
	{
	    return null;
	}
	return str.replace(colon, dot);
    }

    public static final String convertDottoColon(String str)
    {
	if (str == null)
	{
	    return null;
	}
	return str.replace(dot, colon);
    }

    public static final String convertDottoForwardSlash(String str)
    {
	if (str == null)
	{
	    return null;
	}
	return str.replace(dot, forwardSlash);
    }

    public static final String convertDottoSlash(String str)
    {
	if (str == null)
	{
	    return null;
	}
	return str.replace(dot, File.separatorChar);
    }

    public static final String convertDottoUnderscore(String str)
    {
	if (str == null)
	{
	    return null;
	}
	return str.replace(dot, CHAR_UNDERSCORE);
    }

    /**
     * Returns null, not an empty Vector, when the enumeration has no elements, so callers must
     * check for null.
     */
    public static final Vector convertEnumToVector(Enumeration enumeration)
    {
	boolean anyElements = false;
	Vector tempVector = new Vector();

	while (enumeration.hasMoreElements())
	{
	    anyElements = true;
	    tempVector.addElement(enumeration.nextElement());
	}
	if (!(anyElements))
	{
	    return null;
	}
	return tempVector;
    }

    /**
     * Example: "C:\\com\\foo\\Bar.class" loses the drive to give "com\\foo\\Bar.class", its
     * slashes become dots to give "com.foo.Bar.class", and the last dot segment is stripped to
     * give "com.foo.Bar".
     */
    public static final String convertFileNameToFullClassName(
	String fileName)
    {
	if (fileName == null)
	{
	    return null;
	}
	else
	{
	    return stripSuffixFromClassName(convertSlashtoDot(stripDriveFromFileName(fileName)));
	}
    }

    public static final String convertFullClassNameToJarName(String className)
    {
	return convertFullClassNameToJarName(className, "class");
    }

    /**
     * "com.foo.Bar" with ext "class" gives "com/foo/Bar.class". A null or blank ext gives
     * "com/foo/Bar" with no extension.
     */
    public static final String convertFullClassNameToJarName(
	String className, String ext)
    {
	if (className == null)
	{
	    return null;
	}

	if ((ext == null) || (ext.trim().length() == 0))
	{
	    return convertDottoForwardSlash(className);
	}
	return convertDottoForwardSlash(className) + '.' + ext;
    }

    public static final String convertSlashtoBackSlash(String str)
    {
	if (!(str == null))
	{
	    str = str.replace(forwardSlash, backSlash);
	}

	return str;
    }

    /**
     * Replaces both the platform separator and the other slash style with dots. On a platform
     * whose separator is neither slash, delChar stays a space and only File.separatorChar is
     * replaced.
     */
    public static final String convertSlashtoDot(String str)
    {
	String out;

	if (str == null)
	{
	    return null;
	}
	out = str;
	char delChar = ' ';

	// Establish tested separator char and the one to replace.
	// Replace the file separatorChar with a dot but only
	// if the dot is a different char.
	// If the oter slash form is used in the filepath, we
	// want to handle that too.
	if (File.separatorChar == '\\')
	{
	    delChar = '/';
	}
	if (File.separatorChar == '/')
	{
	    delChar = '\\';
	}

	out = out.replace(File.separatorChar, dot);

	if (delChar != ' ')
	{
	    out = out.replace(delChar, dot);
	}

	return out;
    }

    /**
     * Appends every array element to target in array order and returns the same target. Neither
     * argument may be null.
     */
    public static final Collection copyArrayIntoCollection(
	Collection target, Object[] src)
    {

	for (int i = 0; i < src.length; i++)
	{
	    target.add(src[i]);
	}

	return target;
    }

    public static final Vector copyArrayIntoVector(Vector target, Object[] src)
    {

	for (int i = 0; i < src.length; i++)
	{
	    target.addElement(src[i]);
	}

	return target;
    }

    public static final Vector createVectorFromArray(Object[] array)
    {

	// Arrays.asList is a view of the array, but the new Vector copies the elements, so later
	// changes to the array do not reach the Vector.
	List list = Arrays.asList(array);

	return new Vector(list);
    }

    /**
     * This method is used to do a clone of object using serialization technique
     * If subtype object is supplied as a parameter, a subtype object will be returned.
     * 
     * If an error occurs, exception is thrown.
     * 
     * @param prototype object to be cloned
     * 
     * @return cloned object
     * 
     * @throws Exception Subclasses: <br><br>
     * IOException - if there is IO problem<br>
     * java.lang.ClassNotFoundException
     */
    public static final Object deepCopyObject(Object protoType)
	throws Exception
    {
	ObjectOutputStream oos = null;
	OWObjectInputStream ois = null;
	try
	{
	    // Serialize to a byte array
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    // The whole object graph is written to memory and read back. Every reachable object must
	    // therefore be serializable, or writeObject throws.
	    oos = new ObjectOutputStream(bos);
	    oos.writeObject(protoType);
	    oos.flush();
	    // Deserialize from a byte array
	    ByteArrayInputStream bin = new ByteArrayInputStream(bos
		.toByteArray());
	    // Reading uses OWObjectInputStream rather than the plain ObjectInputStream, so classes in
	    // the copied graph are resolved through that stream.
	    ois = new OWObjectInputStream(bin);
	    return ois.readObject();
	}
	catch (Exception e)
	{
	    log.error("Exception Occurred While Cloning Object:\n"
		+ protoType, e);
	    // The failure is logged together with protoType's toString and then rethrown unchanged.
	    throw e;
	}
	finally
	{
	    // Clean up
	    if (oos != null)
	    {
		oos.close();
	    }
	    if (ois != null)
	    {
		ois.close();
	    }
	}
    }

    /**
     * Turns every forward or backward slash into the platform separator. path must not be null.
     */
    public static final String fixPath(String path)
    {
	char[] chars = path.toCharArray();

	for (int i = 0; i < path.length(); i++)
	{
	    if ((chars[i] == backSlash) || (chars[i] == forwardSlash))
	    {
		chars[i] = File.separatorChar;
	    }
	}
	return String.valueOf(chars);
    }

    /**
     * Uses the classloaders of this library or, if it fails, then Class.forName
     * @see OWActiveClassLoaders#getCurrentClassLoader() 
     */
    public static final <T> Class<T> forName(Class<T> clazz)
    {
      try
      {
	// Looks the class up again by name through the loader chain, so the result may be a different
	// Class object with the same name. If that lookup fails, the class passed in is returned.
	return (Class<T>) forName(clazz.getName(), null);
      }
      catch (ClassNotFoundException e)
      {
	return clazz;// return original class
      }
    }
    /**
     * Uses the classloaders of this library or, if it fails, then Class.forName
     * @see OWActiveClassLoaders#getCurrentClassLoader() 
     */
    public static final Class forName(String className)
	throws ClassNotFoundException
    {
	return forName(className, null);
    }

    /**
     * Uses the system or evbelix classloaders to load the specified class or, if that fails, then Class.forName
     * @param preferredClassLoader This ClassLoader is tried first, then system/evbelix ClassLoaders
     */
    public static final Class forName(String className,
	ClassLoader preferredClassLoader) throws ClassNotFoundException
    {
	// Each stage runs only while resultClass is still null. The first loader that finds the class
	// wins.
	Class resultClass = null;

	if (preferredClassLoader != null)
	{
	    try
	    {
	      // A miss in the preferred loader is ignored so the lookup can go on to the other
	      // loaders.
	      resultClass = preferredClassLoader.loadClass(className);
	    }
	    catch (ClassNotFoundException cnfe)
	    {
	    }
	}

	// Lookup order: the preferred loader, then the deployer repository when running on the server
	// and it is set, then (or otherwise) the current library loader without initializing the class,
	// which on the server is the one OWSysDeployer's reload made (the classes compiled since the
	// start). The final Class.forName fallback does initialize the class, and its
	// ClassNotFoundException reaches the caller.
	if (resultClass == null)
	{
	    // try using evbelix classloaders
	    try 
	    {
		if (OWAppServerUtility.currentProcessOnServer() && OWSysDeployer.repository != null)
		{
		    try
		    {
			resultClass = OWSysDeployer.repository
			    .loadClass(className);
		    }
		    catch (ClassNotFoundException e)
		    {
		    }
		}
		if (resultClass == null)
		{
		    // Passing false means the class is loaded without running its static initializers,
		    // unlike the final Class.forName fallback.
		    resultClass = Class.forName(className, false, 
			    OWActiveClassLoaders.getCurrentClassLoader());
		}
	    }
	    catch (ClassNotFoundException cnfe)
	    {
		resultClass = Class.forName(className);
	    }

	}
	
	return resultClass;
    }

    /**
     * Uses the classloaders of this library or, if it fails, then Class.forName
     * YET Does not throw a ClassNotFoundException.
     * Instead returns null if the class cannot be found.
     * @see OWUtility#forName(String)
     */
    public static final Class forNameNoExp(String className)
    throws ClassNotFoundException
    {
      return forNameNoExp(className, null);
    }

    /**
     * Uses the specified ClassLoader if given, otherwise the classloaders of this library 
     * or, if that fails, then Class.forName YET Does not throw a ClassNotFoundException.
     * Instead returns null if the class cannot be found.
     * @see OWUtility#forName(String, ClassLoader)
     */
    public static final Class forNameNoExp(String className, ClassLoader preferredClassLoader)
    throws ClassNotFoundException
    {
      // Unlike forName, this never consults the deployer repository. When a preferred loader is
      // given, it is the only loader tried. Any ClassNotFoundException ends as a null return.
      try
      {
        if (preferredClassLoader != null)
        {
          return preferredClassLoader.loadClass(className);
        } else {
            try 
            {
            return Class.forName(className, false, 
        	    OWActiveClassLoaders.getCurrentClassLoader());
            } catch (ClassNotFoundException e)
            {
        	return Class.forName(className);
            }
        }
      }
      catch (ClassNotFoundException cnfe)
      {
        return null;
      }
    }

    /**
     * Reads until read returns no more bytes, growing the buffer as it fills, and returns an array
     * trimmed to the byte count. For 1500 bytes, the first read fills 1024 bytes and the buffer
     * doubles to 2048, the second read adds 476, and the third returns -1, so 1500 bytes are
     * copied out. The stream is not closed here.
     */
    public static final byte[] getBytesFromStream(InputStream is) throws IOException
    {
	int finalLength = 0,offset,buffSize = 1024;
    	byte[] buffer = new byte[buffSize];	
	while ((offset=is.read(buffer, finalLength, (buffer.length - finalLength))) > 0)
	{
	    finalLength += offset;
	    if (finalLength == buffer.length)
	    {
		// The buffer doubles only when it is exactly full, so each read call always has at least
		// one free byte to fill.
		byte[] aux = new byte[(buffer.length << 0x01)];
		System.arraycopy(buffer, 0x00, aux, 0x00, buffer.length);
		buffer = aux;
	    }
	}
	byte[] data = new byte[finalLength]; 
	System.arraycopy(buffer, 0x00, data, 0x00, finalLength);
	return data;
    }


    public static final Class getClass(String packageAndClass)
	    throws ClassNotFoundException, IOException
    {
      // Uses only the current library class loader, with none of the fallbacks that forName has.
      return OWActiveClassLoaders.getCurrentClassLoader().loadClass(packageAndClass);
    }

    /**
     * For "c1^nodeA::42" this returns "c1". It returns null when there is no '^'.
     */
    public static final String getClusterNameFromSessionID(
	    String sessionID)
    {
	int indexOfEnd = sessionID.indexOf("^");
	if (indexOfEnd > -1)
	{
	    return sessionID.substring(0, indexOfEnd);
	}
	else
	{
	    return null;
	}
    }
    
    /**
     * Every call returns the same Subject instance, built once in the static initializer.
     */
    public static Subject getDefaultSubject() 
    {
      return subject;
    }
    
    /**
     * The path is first converted to the platform separator, so mixed slashes are handled. A
     * separator at index 0, or none at all, counts as a bad name and throws. For example,
     * "D:\\TEST\\filename.class" on Windows gives "D:\\TEST".
     */
    public static final String getDirectoryFromFileName(String fileName)
    throws OWUtilityException
    {
	// if file contains mixed slash types, convert them to the
	// file separator.
	String converted = convertBackSlashOrSlashToFileSep(fileName);

	// find the file separator character and return before it.
	int index = converted.lastIndexOf(File.separatorChar);
	if (index <= 0) // no slashes in fileName
	{
	    throw new OWUtilityException("Bad file name supplied: "
		+ fileName);
	}
	return converted.substring(0, index);

    }

    public static final String getIPAddressFromSessionID(
	    String sessionID) throws Exception
    {
      // Returns the same value as getNodeNameFromSessionID.
      return getNodeNameFromSessionID(sessionID);
    }

    /**
     * This method takes an instance of a java wrapper class(e.g. Integer) and
     * returns the intrinsic type (e.g. int). If the temp is an unknown type it
     * just returns the unknown type
     * 
     * @param temp
     *          input java wrapper class (e.g. Integer)
     * 
     * @return intrinsic type (e.g. int) or the original unknown type
     */
    public static final Class getIntrinsicClass(Class temp)
    {
      if (temp.equals(java.lang.Boolean.class))
      {
        return boolean.class;
      }
      else if (temp.equals(java.lang.Byte.class))
      {
        return byte.class;
      }
      else if (temp.equals(java.lang.Character.class))
      {
        return char.class;
      }
      else if (temp.equals(java.lang.Double.class))
      {
        return double.class;
      }
      else if (temp.equals(java.lang.Float.class))
      {
        return float.class;
      }
      else if (temp.equals(java.lang.Integer.class))
      {
        return int.class;
      }
      else if (temp.equals(java.lang.Long.class))
      {
        return long.class;
      }
      else if (temp.equals(java.lang.Short.class))
      {
        return short.class;
      }
      else
      {
        return temp;
      }
    }

    /**
     * Returns the text between the first '^' and the first "::". For "c1^nodeA::42" that is
     * "nodeA". A missing '^' or a missing "::" throws a plain Exception whose message names the
     * missing delimiter.
     */
    public static final String getNodeNameFromSessionID(
	    String sessionID) throws Exception
    {
	String nodeName = null;
	int indexOfStart = (sessionID.indexOf("^") + 1);
	if (indexOfStart > 0)
	{
	    int indexOfEnd = sessionID.indexOf("::");
	    if (indexOfEnd > -1)
	    {
		nodeName = sessionID.substring(indexOfStart, indexOfEnd);
	    }
	    else
	    {
		throw new Exception("Invalid sessionID = " + sessionID
			+ ". Cannot find sessionid delimiter ["
			+ "::" + "]");
	    }
	}
	else
	{
	    throw new Exception("Invalid sessionID = " + sessionID
		+ ". Cannot find clustername delimiter ["
		+ "^" + "]");
	}
	return nodeName;
    }

    public static final String getPkgNameFromClassName(String className)
    {
	int nIndex = className.lastIndexOf('.');
	if (nIndex < 0)
	{
	    return null;
	}
	return className.substring(0, nIndex);
    }

    /**
     * Results are cached per class name in the static uidMap, so getUID and its class loading run
     * only once for each name. The first call creates the map.
     */
    public static final long getSerialVersionID(String className)
	    throws Exception
    {
	if (uidMap == null)
	{
	    uidMap = new TreeMap();
	}
	else
	{
	    if (uidMap.containsKey(className))
	    {
		return ((Long) uidMap.get(className)).longValue();
	    }
	}

	long suid;
	suid = getUID(className);
	uidMap.put(className, new Long(suid));
	return suid;
    }

    /**
     * Returns everything after the first "::", so "c1^nodeA::42" gives "42". A missing "::"
     * throws.
     */
    public static final String getSessionNumberFromSessionID(
	    String sessionID) throws Exception
    {
	int indexOfStart = sessionID.indexOf("::");
	if (indexOfStart > -1)
	{
	    try
	    {
		return sessionID.substring((indexOfStart+ "::"
			.length()));
	    }
	    catch (Exception x)
	    {
		throw new Exception("Invalid sessionID = " + sessionID
			+ ". Cannot find session number");
	    }
	}
	else
	{
	    throw new Exception("Invalid sessionID = " + sessionID
		+ ". Cannot find sessionid delimiter ["
		+ "::" + "]");
	}
    }

    public static final char getSlash()
    {
	return File.separatorChar;
    }

    /**
     * The result keeps the dot, so "Bar.class" gives ".class". A name without a dot is returned
     * whole.
     */
    public static final String getSuffixFromClassName(String className)
    {
	int nIndex = className.lastIndexOf('.');
	if (nIndex < 0)
	{
	    return className;
	}

	return className.substring(nIndex);
    }

    public static final boolean isAbstract(String pkgAndClassName)
	    throws ClassNotFoundException, IOException,
	    IllegalAccessException, InstantiationException
    {
	return isAbstract(forName(pkgAndClassName));
    }

    /**
     * Modifier.isAbstract also reports true for interfaces, since they carry the abstract
     * modifier.
     */
    public static final boolean isAbstract(Class cls)
	    throws ClassNotFoundException, IOException,
	    IllegalAccessException, InstantiationException
    {
	return Modifier.isAbstract(cls.getModifiers());
    }

    public static final boolean isOWBeanInstanceOf(
	    Object obj, String packageAndClassName)
    {
      // Delegates to the same private check as isObjInstanceOf, passing true as its last argument.
      return isObjInstanceOf(obj, packageAndClassName, true);
    }

    public static final boolean isObjInstanceOf(Object obj,
	    String packageAndClassName)
    {
      return isObjInstanceOf(obj, packageAndClassName, false);
    }

    /**
     * Only the exact lowercase strings match, so "TRUE" gives false. bool must not be null.
     */
    public static final boolean isValidBoolean(String bool)
    {
	if (bool.equals("true") || bool.equals("false"))
	{
	    return true;
	}
	else
	{
	    return false;
	}
    }

    /**
     * Accepts a dotted name whose first character can start a Java identifier and whose other
     * characters are identifier parts or dots. The text after the last dot must not be a Java
     * keyword. "com.foo.Bar" passes, "9abc" fails on its first character, and "a.class" fails as a
     * keyword. With throwException set, the first problem throws a RuntimeException; otherwise the
     * checks go on and the result is false.
     */
    public static final boolean isValidClassName(
	    String value, boolean throwException)
    {
	boolean b = true;

	if ((value == null) || (value.trim().length() == 0))
	{
	    if (throwException)
	    {
		throw new RuntimeException("Empty String");
	    }
	    else
	    {
		return false;
	    }
	}
	// Make sure that it is not a java keyword
	if (OWJavaKeywords.getJavaKeywordHashSet().contains(
	    stripPkgNameFromClassName(value)))
	{
	    if (throwException)
	    {
		throw new RuntimeException("Java keyword");
	    }
	    else
	    {
		b = false;
	    }
	}
	else
	{

	    // Make sure the first character is alphabet
	    char c = value.charAt(0);
	    if (Character.isJavaIdentifierStart(c))
	    {
		for (int i = 1; i < value.length(); i++)
		{
		    c = value.charAt(i);
		    if (!Character.isJavaIdentifierPart(c))
		    {
			// Dots are allowed anywhere after the first character, including two in a row.
			// isValidPackageName is the method that rejects "..".
			if (c != '.')
			{
			    if (throwException)
			    {
				throw new RuntimeException(
				    "Invalid character : " + c);
			    }
			    else
			    {
				b = false;
			    }
			}
		    }
		}
	    }
	    else
	    {
		if (throwException)
		{
		    throw new RuntimeException(
			"Invalid initial character : "
			    + value.charAt(0));
		}
		else
		{
		    b = false;
		}
	    }
	}
	return (b);
    }

    public static final boolean isValidClassName(
	    String value)
    {
	return isValidClassName(value, false); // don't throw exceptions
    }

    /**
     * DateFormatString is a SimpleDateFormat pattern. A pattern that SimpleDateFormat rejects
     * makes its constructor throw IllegalArgumentException, which is not caught here.
     */
    public static final boolean isValidDate(String DateString,
	String DateFormatString)
    {
	// DateFormatString like MM/dd/yyyy
	if (DateFormatString == null || DateFormatString.equals(""))
	{
	    return false;
	}
	try
	{
	    SimpleDateFormat sdf = new SimpleDateFormat(DateFormatString);
	    // With non-lenient parsing, out-of-range fields such as a month of 13 cause a
	    // ParseException instead of rolling over into the next field.
	    sdf.setLenient(false);
	    sdf.parse(DateString);
	}
	catch (ParseException pe)
	{
	    return false;
	}
	return true;
    }

    public static final boolean isValidDate(String DateString)
    {
	return isValidDate(DateString, "MM/dd/yyyy");
    }

    /**
     * parseDouble checks the syntax, then BigDecimal checks the magnitude. BigDecimal rejects
     * forms that parseDouble accepts, such as "NaN", "Infinity" or a trailing "d", so those also
     * give false.
     */
    public static final boolean isValidDouble(String value)
    {
	try
	{
	    Double.parseDouble(value);

	    BigDecimal number = new BigDecimal(value);

	    number = number.abs();

	    BigDecimal min = new BigDecimal(Double.MIN_VALUE);

	    BigDecimal max = new BigDecimal(Double.MAX_VALUE);

	    BigDecimal zero = new BigDecimal(0);

	    if ((number.compareTo(max) > 0))
	    {
		return false;
	    }

	    // Zero passes, but a nonzero magnitude below Double.MIN_VALUE, such as "1e-400", is
	    // rejected because it would round to zero.
	    if ((number.compareTo(min) < 0) && (number.compareTo(zero) > 0))
	    {
		return false;
	    }

	    return true;
	}
	catch (NumberFormatException x)
	{
	}
	return false;
    }

    /**
     * Same checks as isValidDouble, with float limits. "1e39" exceeds Float.MAX_VALUE and "1e-50"
     * falls below Float.MIN_VALUE, so both give false.
     */
    public static final boolean isValidFloat(String value)
    {
	try
	{
	    Float.parseFloat(value);

	    BigDecimal number = new BigDecimal(value);

	    number = number.abs();

	    BigDecimal min = new BigDecimal(Float.MIN_VALUE);

	    BigDecimal max = new BigDecimal(Float.MAX_VALUE);

	    BigDecimal zero = new BigDecimal(0);

	    if ((number.compareTo(max) > 0))
	    {
		return false;
	    }
	    else if ((number.compareTo(min) < 0) && (number.compareTo(zero) > 0))
	    {
		return false;
	    }

	    return true;
	}
	catch (NumberFormatException e)
	{
	    return false;
	}
    }

    /**
     * Checks a single segment with no dots: not a keyword, an identifier start, then only
     * identifier parts. isValidPackageName's tokenizer never yields empty segments, so charAt(0)
     * always has a character there.
     */
    public static final boolean isValidIndividualPackageName(
	    String packageName)
    {
	if (packageName == null)
	{
	    return false;
	}
	// Make sure that it is not a java keyword
	if (OWJavaKeywords.getJavaKeywordHashSet().contains(packageName))
	{
	    return false;
	}
	else
	{

	    // Make sure the first character is alphabet
	    char c = packageName.charAt(0);
	    if (Character.isJavaIdentifierStart(c))
	    {
		for (int i = 1; i < packageName.length(); i++)
		{
		    c = packageName.charAt(i);
		    if (!Character.isJavaIdentifierPart(c))
		    {
			return false;
		    }
		}
		return true;
	    }
	    else
	    {
		return false;
	    }
	}
    }

    /**
     * Valid means within int range, so "2147483648" gives false. A null value makes parseInt throw
     * NumberFormatException, so null also gives false.
     */
    public static final boolean isValidInteger(String value)
    {
	try
	{
	    Integer.parseInt(value);

	    return true;
	}
	catch (NumberFormatException e)
	{
	    return false;
	}
    }

    /**
     * A label must be a single Java identifier, with no dots. value must be non-empty because
     * charAt(0) is read.
     */
    public static final boolean isValidLabel(String value)
    {
	boolean flag = true;
	if (value.indexOf(" ") != -1)
	{
	    flag = false;
	}
	if (!(Character.isJavaIdentifierStart(value.charAt(0))))
	{
	    flag = false;
	}
	for (int i = 0; i < value.length(); i++)
	{
	    if (!Character.isJavaIdentifierPart(value.charAt(i)))
	    {
		flag = false;
		break;
	    }
	}

	return flag;
    }

    public static final boolean isValidLong(String value)
    {
	try
	{
	    Long.parseLong(value);

	    return true;
	}
	catch (NumberFormatException e)
	{
	    return false;
	}
    }

    public static final boolean isValidMethodName(String value)
    {
	// Method rules are same as class name rules
	return isValidClassName(value);
    }

    /**
     * Whole-name checks come first: not blank, no "..", no leading or trailing dot, and no leading
     * '$'. Then each dot-separated segment must pass isValidIndividualPackageName. "com..foo",
     * "com.class" and "com.my-pkg" are all rejected.
     */
    public static final boolean isValidPackageName(String packageName)
    {
	// Make sure there is something there.
	if ((packageName == null) || (packageName.trim().length() == 0))
	{
	    return false;
	}

	// If it contains double periods, it is bad.
	if (packageName.indexOf("..") != -1)
	{
	    return false;
	}

	// Make sure there are no starting or ending periods
	if (packageName.startsWith(".") || packageName.endsWith("."))
	{
	    return false;
	}

	// Reject names starting with '$'
	if (packageName.startsWith("$"))
	{
	    return false;
	}

	// Now for the final test, go through each package name and make sure
	// that it is proper
	StringTokenizer tokenizer = new StringTokenizer(packageName, ".",
	    false);
	while (tokenizer.hasMoreElements())
	{
	    if (!isValidIndividualPackageName(tokenizer.nextToken()))
	    {
		return false;
	    }
	}
	return true;

    }

    public static final Object newInstance(String className)
	    throws ClassNotFoundException, IOException,
	    IllegalAccessException, InstantiationException
    {
      return newInstance(className, null);
    }

    public static final Object newInstance(String className,
	ClassLoader preferredClassLoader) throws ClassNotFoundException, 
	IOException, IllegalAccessException, InstantiationException
    {
      // The class comes from the full forName lookup chain, and Class.newInstance needs an
      // accessible no-argument constructor.
      return forName(className, preferredClassLoader).newInstance();
    }

    public static final Object newInstanceNoExp(
	String packageAndClass)
    {
      return newInstanceNoExp(packageAndClass, null);
    }

    /**
     * Only the four checked exceptions become null. Runtime exceptions, for example one thrown by
     * the constructor, still propagate.
     */
    public static final Object newInstanceNoExp(
	String packageAndClass, ClassLoader preferredClassLoader)
    {
	try
	{
	  return newInstance(packageAndClass, preferredClassLoader);
	}
	catch (ClassNotFoundException e)
	{
	    return null;
	}
	catch (IOException e)
	{
	    return null;
	}
	catch (IllegalAccessException e)
	{
	    return null;
	}
	catch (InstantiationException e)
	{
	    return null;
	}
    }

    /**
     * "a\r\nb" becomes "a b". A NUL character is used as the intermediate marker, so any NUL
     * characters already in value also become spaces.
     */
    public static final String removeCRandLF(String value)
    {
	// Take care of null string
	if (value == null)
	{
	    return null;
	}

	// line feeds become spaces, carriage returns are removed
	StringBuffer sb = new StringBuffer(
	    replaceLineFeed(value, '\0'));
	// The first pass turns line feeds into spaces, and the second pass below removes carriage
	// returns entirely.
	value = OWStringUtility.replaceStringWithString("\0", " ", sb.toString());
	sb = new StringBuffer(replaceCarriageReturn(value, '\0'));
	return OWStringUtility.replaceStringWithString("\0", "", sb
	    .toString());

    }

    public static final String replaceCarriageReturn(String str,
	String newChar)
    {
	return OWStringUtility.replaceStringWithString("" + carriageReturn, newChar, str);
    }

    public static final String replaceCarriageReturn(String str,
	char newChar)
    {
	return replaceCarriageReturn(str, "" + newChar);
    }

    public static final String replaceLineFeed(String str, String newChar)
    {
	return OWStringUtility.replaceStringWithString("" + lineFeed, newChar, str);
    }

    public static final String replaceLineFeed(String str, char newChar)
    {
	return replaceLineFeed(str, "" + newChar);
    }

    /**
     * StringTokenizer skips empty tokens, so "a::b" split on ":" gives ["a", "b"]. Counting the
     * tokens first sizes the array exactly.
     */
    public static final String[] splitCompletely(String str, String separators)
    {
	StringTokenizer st = new StringTokenizer(str, separators);
	String[] array = new String[st.countTokens()];

	for (int i = 0; i < array.length; i++)
	{
	    array[i] = st.nextToken();
	}
	return array;
    }

    /**
     * Splits on the platform path separator (';' or ':') into File objects, without checking that
     * they exist.
     */
    public static final File[] splitPath(String path)
    {
	String[] names = OWUtility.splitCompletely(path, File.pathSeparator);
	File[] files = new File[names.length];
	for (int i = 0; i < names.length; i++)
	    files[i] = new File(names[i]);

	return files;
    }

    public static final String stackTraceToString(Throwable cause)
    {
	return OWExceptionUtil.stackTraceToString(cause);
    }

    public static final boolean stringIsEmpty(String info)
    {
	// Only null or zero length count as empty; a string of spaces does not.
	return ((info == null) || ((info.length() == 0)) ? true : false);
    }

    /**
     * Cuts at whichever slash style appears last, so "dir\\sub/file.txt" gives "file.txt". A slash
     * only at index 0, or no slash at all, throws.
     */
    public static final String stripDirectoryFromFileName(String fileName)
    throws OWUtilityException
    {

	int index1 = fileName.lastIndexOf('\\');
	int index2 = fileName.lastIndexOf('/');

	if (index2 > index1)
	{
	    index1 = index2;
	}

	if (index1 <= 0) // no slashes in fileName
	{
	    throw new OWUtilityException("Bad file name supplied.");
	}
	return fileName.substring((index1 + 1), fileName.length());

    }

    public static final String stripDriveFromFileName(String fileName)
    {
	int nIndex = fileName.indexOf(':');
	if (nIndex < 0)
	{
	    return fileName;
	}
	// Skips the colon and the one character after it, so "C:\\com\\Bar.class" gives
	// "com\\Bar.class".
	return fileName.substring(nIndex + 2);
    }

    /**
     * "com.foo.Bar" gives "Bar". A name without a dot is returned whole.
     */
    public static final String stripPkgNameFromClassName(String fullPkgName)
    {
	int nIndex = fullPkgName.lastIndexOf('.');
	if (nIndex < 0)
	{
	    return fullPkgName;
	}
	return fullPkgName.substring(nIndex + 1, fullPkgName.length());
    }

    /**
     * Drops the last dot and what follows, so "ClassName.class" gives "ClassName" and
     * "com.foo.Bar" gives "com.foo".
     */
    public static final String stripSuffixFromClassName(String className)
    {
	int nIndex = className.lastIndexOf('.');
	if (nIndex < 0)
	{
	    return className;
	}

	return className.substring(0, nIndex);
    }

    /**
     * A manual check that prints the results of the name and path conversions for this class's own
     * name, then reads test.txt from the working directory to exercise removeCRandLF.
     */
    public static void main(String[] args)
    {
	OWUtility obj = new OWUtility();
	String clsName = obj.getClass().getName();
	System.out.println(clsName);
	System.out.println(stripPkgNameFromClassName(clsName));
	System.out.println(getPkgNameFromClassName(clsName));

	System.out.println(getPkgNameFromClassName(clsName));
	try {
	    System.out.println(getDirectoryFromFileName("D:\\TEST\\filename.class"));
	} catch (Exception e) {
	    System.out.println("OWUtility.getDirectoryNameFromFileName threw");
	}
	String nameToTest = "ClassName.class";

	System.out.println("Class Name begin  = " + clsName);
	String backSlash = convertDottoSlash(clsName);
	System.out.println("convertDotToBackSlash = " + backSlash);
	String dot = convertSlashtoDot(backSlash);
	System.out.println("convertBackSlashToDot = " + dot);
	backSlash = convertDottoSlash(dot);
	System.out.println("convertDotToForwardSlash = " + backSlash);

	dot = convertSlashtoDot(backSlash);
	System.out.println("convertForwardSlashToDot = " + dot);
	System.out.println("stripSuffixFromClassName = "
		+ stripSuffixFromClassName(nameToTest));

	try
	{
	    File file = new File("test.txt");
	    FileInputStream fis = new FileInputStream(file);
	    // The file length is narrowed to int for the array size, and a single read call fills the
	    // array.
	    byte[] b = new byte[(new Long(file.length())).intValue()];
	    fis.read(b);
	    String test = new String(b);
	    System.out.println("replaceCRandLF = " + removeCRandLF(test));
	}
	catch (Exception x)
	{
	    System.out
		.println("Exception occurred testing replaceCRandLF");
	    x.printStackTrace();

	}
    }

    /**
     * Keeps only the text after the last newline, then drops everything up to and including
     * "OWBusComp -". "x\nError OWBusComp - bad value" gives " bad value", with its leading space.
     */
    public static final String parseCMFErrorMessage(String str)
    {
	if (log.isTraceEnabled())
	{
	    log.trace("Message to print = " + str);
	}
	int indexToStartFrom = str.lastIndexOf(NEWLINE_CHAR);
	if (indexToStartFrom > -1)
	{
	    str = str.substring(indexToStartFrom + 1);
	}

	// When the marker is absent, the whole last line is returned.
	int indexOfBusComp = str.indexOf(BUSCOMP_MSG_STRING);
	if (indexOfBusComp > -1)
	{
	    indexToStartFrom = indexOfBusComp
		+ BUSCOMP_MSG_STRING.length();
	}
	else
	    indexToStartFrom = 0;

	return str.substring(indexToStartFrom);
    }

    public static final boolean removeShutdownHook(Thread hook)
	    throws IllegalStateException, SecurityException
    {
	// Matches addShutdownHook: on the server no hook was registered, so success is reported
	// without touching the runtime.
	if (OWAppServerUtility.currentProcessOnServer())
	{
	    return true;// nothing to do.
	}
	else
	{
	    // direct call to Runtime.api
	    return Runtime.getRuntime().removeShutdownHook(hook);
	}

    }

    final static char backSlash = '\\';

    final static char forwardSlash = '/';

    final static char dot = '.';

    final static char CHAR_UNDERSCORE = '_';

    final static char carriageReturn = '\r';

    final static char lineFeed = '\n';

    static final char colon = ':';

    /**
     * Cache from class name to Long serialVersionUID, filled by getSerialVersionID and shared by
     * all callers.
     */
    static TreeMap uidMap;

    private static final String BUSCOMP_MSG_STRING = "OWBusComp -";

    public static final char NEWLINE_CHAR = '\n';
    public static final String EMPTY_STRING = "";
    
    /**
     * Default Subject returned by getDefaultSubject and set up in the static block below.
     */
    private static Subject subject = null;
    
    /**
     * System start time in ms.
     * @see #getSystemUpTime()
     */
    private static long systemStartTime = 0L;
    
    /**
     * Runs once when the class loads. The Subject holds one OWUserPrincipal named by the system
     * property, or "OWSystem" when the property is unset.
     */
    static
    {
        // create subject with default name
        String subjectUser = System.getProperty("evbelix.mediation.snmp.trap.subject", "OWSystem");
        OWUserPrincipal owUserPrincipal = new OWUserPrincipal(subjectUser);
        subject = new Subject();
        subject.getPrincipals().add(owUserPrincipal);
        
        // getSystemUpTime measures elapsed time from this moment, which is when the class loads,
        // not when the JVM starts.
        systemStartTime = System.currentTimeMillis();
    }
    
    // Known serialVersionUIDs of primitive array classes.
    private static final long getUID(String pkg_class,
	    String origArrayClass)
    {

	// Interning both strings lets the comparisons below use == against string literals, which are
	// always interned. The table covers one to four dimensions of int, long, float, double, char
	// and boolean arrays; any other pair returns 0.
	origArrayClass = origArrayClass.intern();
	pkg_class = pkg_class.intern();

	if (origArrayClass == "int")
	{
	    if (pkg_class == "int[]")
	    {
		return 5600894804908749477L;
	    }
	    else if (pkg_class == "int[][]")
	    {
		return 1727100010502261052L;
	    }
	    else if (pkg_class == "int[][][]")
	    {
		return 5444278166746181844L;
	    }
	    else if (pkg_class == "int[][][][]")
	    {
		return -3214162244565207331L;

	    }
	}
	else if (origArrayClass == "long")
	{
	    if (pkg_class == "long[]")
	    {
		return 8655923659555304851L;
	    }
	    else if (pkg_class == "long[][]")
	    {
		return -110627953887027267L;
	    }
	    else if (pkg_class == "long[][][]")
	    {
		return -488814751663259517L;
	    }
	    else if (pkg_class == "long[][][][]")
	    {
		return -2675584963460644572L;

	    }
	}
	else if (origArrayClass == "float")
	{
	    if (pkg_class == "float[]")
	    {
		return 836686056779680834L;
	    }
	    else if (pkg_class == "float[][]")
	    {
		return 8622859563961293174L;
	    }
	    else if (pkg_class == "float[][][]")
	    {
		return -4874562079899492517L;
	    }
	    else if (pkg_class == "float[][][][]")
	    {
		return -2574090148579761414L;

	    }
	}
	else if (origArrayClass == "double")
	{
	    if (pkg_class == "double[]")
	    {
		return 4514449696888150558L;
	    }
	    else if (pkg_class == "double[][]")
	    {
		return -4058574497661845691L;
	    }
	    else if (pkg_class == "double[][][]")
	    {
		return -7377968653409938357L;
	    }
	    else if (pkg_class == "double[][][][]")
	    {
		return 5883735786485004612L;
	    }

	}
	else if (origArrayClass == "char")
	{
	    if (pkg_class == "char[]")
	    {
		return -5753798564021173076L;
	    }
	    else if (pkg_class == "char[][]")
	    {
		return -7479776706070730294L;
	    }
	    else if (pkg_class == "char[][][]")
	    {
		return 3108748022612717099L;
	    }
	    else if (pkg_class == "char[][][][]")
	    {
		return 2660662051848325881L;
	    }

	}
	else if (origArrayClass == "boolean")
	{
	    if (pkg_class == "boolean[]")
	    {
		return 6309297032502205922L;
	    }
	    else if (pkg_class == "boolean[][]")
	    {
		return 7142452967950130197L;
	    }
	    else if (pkg_class == "boolean[][][]")
	    {
		return 199536885002210022L;
	    }
	    else if (pkg_class == "boolean[][][][]")
	    {
		return 2568781160209312978L;
	    }
	}
	// 0 tells the caller that the table has no entry for this pair.
	return 0L;
    }

    private static final long getUID(String className)
	    throws Exception
    {
	// Interned for the same == comparisons against literals used in the other getUID.
	className = className.intern();
	try
	{
	    if (className == "java.lang.Byte[]")
	    {
		return -7777597605128139922L;
	    }
	    else if (className.endsWith("[]"))
	    {
		// The element name is everything before the first "[]", so "int[][]" gives "int" and
		// "com.foo.Bar[]" gives "com.foo.Bar".
		String myName = className.substring(0, className
		    .indexOf("[]"));
		long suid = 0;
		suid = getUID(className, myName);

		// When the table has no entry, the lookup falls through to the element type, so
		// "com.foo.Bar[]" gets the UID of com.foo.Bar.
		if (suid == 0)
		{
		    className = myName.intern();
		}
		else
		{
		    return suid;
		}
	    }

	    // Fixed UID for java.lang.Object
	    if (className == "java.lang.Object")
	    {
		return -8012369246846506644L;
	    }
	    // Everything else is loaded with Class.forName and its UID read through ObjectStreamClass.
	    return ObjectStreamClass.lookup(Class.forName(className))
		.getSerialVersionUID();
	}
	catch (Exception x)
	{
	    throw x;
	}
    }

    
    /**
     * Checks for string versions.
     */
    private static final boolean isObjInstanceOf(Object obj, String packageAndClassName, boolean checkForBeanInstanceOf)
    {
      // A match on the exact class name succeeds without loading anything. Otherwise the named
      // type is loaded and checked with isAssignableFrom, so superclasses and interfaces also
      // match. A name that cannot be loaded gives false. obj must not be null.
      boolean isObjInstanceOf = false;
      // Check class names first
      if (obj.getClass().getName().equals(packageAndClassName))
      {
        isObjInstanceOf = true;
      }
      else
      {
        // check base classes/interfaces
        Class theClass = null;
        try
        {
          // forNameNoExp returns null rather than throwing when the class is missing. The catch
          // also covers any other exception from the lookup.
          theClass = OWUtility.forNameNoExp(packageAndClassName);
        }
        catch (Exception e)
        {
          theClass = null;
        }

        if (theClass != null)
        {
          isObjInstanceOf = theClass.isAssignableFrom(obj.getClass());
        }
      }
    
      return isObjInstanceOf;
    } 
    
    /**
     * Library name suffix for 64-bit architectures, taken from the
     * evbelix.arch.64bit system property.
     */
    private static final String ARCH_POSTFIX = "true".equalsIgnoreCase(System.getProperty("evbelix.arch.64bit")) ? "64" : "";
  
    /**
     * os.name is compared exactly, including case. System.loadLibrary then maps the composed base
     * name to the platform's library file name.
     */
    public static void loadLibrary(String libName) throws Exception
    {
      String OS = System.getProperty("os.name");
      // For example, libName "foo" on Linux with evbelix.arch.64bit=true loads "foo_linux64". On an
      // OS other than Linux or SunOS it loads "foo64".
      if (OS.equals("Linux"))
      {
        System.loadLibrary(libName + "_linux" + ARCH_POSTFIX);
      }
      else if (OS.equals("SunOS"))
      {
        System.loadLibrary(libName + "_solaris" + ARCH_POSTFIX);
      }
      else
      {
        System.loadLibrary(libName + ARCH_POSTFIX);
      }
    }

    /** Logs timing information at info level. */
    public static void timingDebugOut(long timeInMillis, String id, String msg)
    {
      // The threshold of 1 means a time of 0 ms is never logged.
      timingDebugOut(timeInMillis, 1, id, msg);
    }
    
    /** Logs timing information at info level when it reaches the threshold. */
    public static void timingDebugOut(long timeInMillis, long minThreshhold, String id, String msg)
    {
      // Example: 250 ms with msg "load" and id "x" logs "TIMING_DEBUG: 250 ms [load] x". A null
      // msg or id leaves out that part.
      if (timeInMillis>=minThreshhold)
      {
        String outMsg=Long.toString(timeInMillis)+" ms";
        if (msg!=null){outMsg+=" ["+msg+"]";}
        if (id!=null){outMsg+=" "+id;}
        log.info("TIMING_DEBUG: " + outMsg);
      }
    }

    /**
     * Returns the time since class load in hundredths of a second, kept within the unsigned 32-bit
     * range. For example, 12,345 ms elapsed gives 1234.
     */
    public static long getSystemUpTime()
    {
      long l = ((System.currentTimeMillis() - systemStartTime) / 10);
      // Subtracting 0xFFFFFFFF while the value is larger keeps the result between 0 and 0xFFFFFFFF
      // inclusive.
      while (l > 0xFFFFFFFFL) {
        l -= 0xFFFFFFFFL;
      }
      return l;
    }
    
    /**
     * Null-safe equality: two nulls are equal, one null is not equal to anything else, and
     * otherwise v1.equals(v2) decides.
     */
    public static boolean isEqual(Object v1, Object v2)
    {
      if (v1 == null)
      {
        return (v2 == null);
      }
      else if (v2 == null)
      {
        return false;
      }
      return v1.equals(v2);
    }
}
