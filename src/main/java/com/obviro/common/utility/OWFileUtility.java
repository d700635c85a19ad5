package com.obviro.common.utility;

import com.obviro.common.collections.StringVector;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.extensions.OWObjectInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/** A simple class which adds some much needed functionality to I/O */
public class OWFileUtility
{
    //~ Static fields/initializers

    private static String OWAREAPPS = IOWLaunchDefs.EVBELIX_USER_ROOT + "/owareapps";
    private static FileFilter FILTER = new OWDirectoryFilter();

    //~ Constructors

    public OWFileUtility() throws Exception
    {
        super();
    }

    //~ Methods

    /** Find all java files underneath the designated directories. */
    public static String[] allJavaFileNames(String[] dirNames)
    {
        StringVector dirVector = new StringVector(dirNames);
        StringVector sv = new StringVector(200);
        sv.addAll(allJavaFileNames(dirVector.toVector()));
        return sv.toArray();
    }

    /** Find all class files underneath the designated directories. */
    public static String[] allClassFileNames(String[] dirNames)
    {
        StringVector dirVector = new StringVector(dirNames);
        StringVector sv = new StringVector(200);
        sv.addAll(allClassFileNames(dirVector.toVector()));
        return sv.toArray();
    }

    /** Find all files underneath the designated directories. */
    public static String[] allFileNames(String[] dirNames)
    {
        StringVector dirVector = new StringVector(dirNames);
        StringVector sv = new StringVector(200);
        sv.addAll(allFileNames(dirVector.toVector()));
        return sv.toArray();
    }

    /** Here is the same except for a collection of directories. */
    public static Collection allJavaFileNames(Collection directoryNames)
    {
        // Passes false, so only files directly inside each named directory are listed, not files
        // in subdirectories. The two-argument allFileNamesWithFilters below recurses.
        return allFileNamesWithFilters(directoryNames, new FilenameFilter[]{new OWSuffixFileFilter("java")}, false);
    }

    /** Here is the same except for a collection of directories. */
    public static Collection allClassFileNames(Collection directoryNames)
    {
        return allFileNamesWithFilters(directoryNames, new FilenameFilter[]{new OWSuffixFileFilter("class")}, false);
    }

    /** Here is the same except for a collection of directories. */
    public static Collection allFileNames(Collection directoryNames)
    {
        return allFileNamesWithFilters(directoryNames, new FilenameFilter[]{new FilenameFilter()
            {
                public boolean accept(File dir, String name)
                {
                    return new File(dir, name).isFile();
                }
            }}, false);
    }

    /** Here is the same except for a collection of directories. */
    public static Collection allFileNamesWithFilters(Collection directoryNames, FilenameFilter[] filters)
    {
        return allFileNamesWithFilters(directoryNames, filters, true);
    }

    /**
     * Here is the same except for a collection of directories. This allows the user to set whether or not the
     * allFileNames should run down the file tree structure of the future file names
     */
    public static Collection allFileNamesWithFilters(Collection directoryNames, FilenameFilter[] filters, boolean includeSubDirs)
    {

        //iterate thru the elements of the vector to get all the matching files
        //out of those directories and their sub directories
        Collection fileNames = new TreeSet();

        for (Iterator i = directoryNames.iterator(); i.hasNext(); )
        {
            String itemName = (String)i.next();

            // A "." entry is skipped entirely and contributes no files.
            if (itemName.equals("."))
                continue;

            fileNames.addAll(getFileNamesWithFilter(itemName, filters, includeSubDirs));
        }

        return fileNames;
    }

    public static Collection returnAllWithSuffix(Collection names, String suffix)
    {
        Vector fileNames = new Vector(names.size());

        for (Iterator i = names.iterator(); i.hasNext(); )
        {
            String itemName = (String)i.next();
            if (itemName.endsWith(suffix))
                fileNames.addElement(itemName);
        }
        return fileNames;
    }

    /** Get the file names for those files which conform to the passed in FilenameFilter */
    public static Vector getFileNamesWithFilter(String itemName, FilenameFilter[] filters)
    {
        return getFileNamesWithFilter(itemName, filters, 0, -1);
    }

    /**
     * Get the file names for those files which conform to the passed in FilenameFilter Also check the sub
     * directories if includeSubDirs flag is set
     */
    public static Vector getFileNamesWithFilter(String itemName, FilenameFilter[] filters, boolean includeSubDirs)
    {
        // A true flag maps to -1 (unlimited depth) and a false flag maps to 0 (the named directory
        // only).
        return getFileNamesWithFilter(itemName, filters, 0, (includeSubDirs ? -1 : 0));
    }

    /**
     * Get the file names for those files which conform to the passed in FilenameFilter Also check the sub directories
     * if curDepth is less than the passed in maxDepth
     */
    public static Vector getFileNamesWithFilter(String itemName, FilenameFilter[] filters, int maxDepth)
    {
        return getFileNamesWithFilter(itemName, filters, 0, maxDepth);
    }

    /**
     * Get the file names for those files which conform to the passed in FilenameFilter Also check the sub directories
     * if curDepth is less than the passed in maxDepth
     */
    private static Vector getFileNamesWithFilter(String itemName, FilenameFilter[] filters, int curDepth, int maxDepth)
    {
        File item = new File(itemName);
        // The set drops a file matched by more than one filter. The returned Vector's order is
        // therefore not defined.
        Set fileNames = new HashSet(100);

        for (int i = 0; i < filters.length; i++)
        {
            File[] t = item.listFiles(filters[i]);
            if (t != null)
                for (int j = 0; j < t.length; j++)
                    fileNames.add(t[j].getAbsolutePath());
        }

        //check the sub directories
        if (maxDepth < 0 || curDepth < maxDepth)
        {
            // The cast picks the listFiles(FilenameFilter) overload. OWDirectoryFilter is also
            // used as a FileFilter through FILTER.
            File[] subdirs = item.listFiles((FilenameFilter)new OWDirectoryFilter());
            Set tmpFileNames = new HashSet();

            //run down the subdirectories
            for (int i = 0; ((subdirs != null) && (i < subdirs.length)); i++)
            {
                if (subdirs[i].equals("."))
                    continue;

                Set t = new HashSet();
                t.addAll(getFileNamesWithFilter(subdirs[i].getAbsolutePath(), filters, curDepth + 1, maxDepth));
                tmpFileNames.addAll(t);
            }
            fileNames.addAll(tmpFileNames);
        }

        return new Vector(fileNames);
    }

    /** Get the files for those files which conform to the passed in FilenameFilter */
    public static Collection getFilesWithFilters(Collection paths, FilenameFilter[] filters)
    {
        return getFilesWithFilters(paths, filters, true);
    }

    /**
     * Get the files for those files which conform to the passed in FilenameFilter Also check the sub directories
     * if the recursive flag is set
     */
    public static Collection getFilesWithFilters(Collection paths, FilenameFilter[] filters, boolean recursive)
    {
        // The set removes duplicate File objects when the given paths overlap or nest.
        Collection files = new HashSet(1000);
        for (Iterator i = paths.iterator(); i.hasNext(); )
            files.addAll(getFilesWithFilters((String)i.next(), filters, recursive));
        return files;
    }

    /** Get the files for those files which conform to the passed in FilenameFilter */
    public static Collection getFilesWithFilters(String path, FilenameFilter[] filters)
    {
        return getFilesWithFilters(new File(path), filters);
    }

    /**
     * Get the files for those files which conform to the passed in FilenameFilter Also check the sub directories
     * if the recursive flag is set
     */
    public static Collection getFilesWithFilters(String path, FilenameFilter[] filters, boolean recursive)
    {
        return getFilesWithFilters(new File(path), filters, recursive);
    }

    /** Get the files for those files which conform to the passed in FilenameFilter */
    public static Collection getFilesWithFilters(File path, FilenameFilter[] filters)
    {
        return getFilesWithFilters(path, filters, true);
    }

    /**
     * Get the files for those files which conform to the passed in FilenameFilter Also check the sub directories
     * if the recursive flag is set
     */
    public static Collection getFilesWithFilters(File file, FilenameFilter[] filters, boolean recursive)
    {
        Collection fileNames = new HashSet();
        File[] files = null;
        for (int i = 0; i < filters.length; i++)
        {
            File[] t = file.listFiles(filters[i]);
            if (t != null)
                for (int j = 0; j < t.length; j++)
                    fileNames.add(t[j]);
        }

        //check the sub directories, if we are checking recursively
        if (recursive)
        {
            files = file.listFiles(FILTER);

            for (int i = 0; ((files != null) && (i < files.length));
                i++)
            {

                // Entries named "." are skipped so a directory is never revisited through itself.
                if (files[i].getName().equals("."))
                    continue;

                fileNames.addAll(getFilesWithFilters(files[i], filters, recursive));
            }
        }

        return fileNames;
    }

    /** Get the file names for those files which conform to the passed in FilenameFilter */
    public static Vector getAppFilesWithFilter(FilenameFilter filter, int depth)
    {
        // Searches the owareapps directory under the user root, to the given depth.
        return getFileNamesWithFilter((IOWLaunchDefs.EVBELIX_USER_ROOT + File.separatorChar + "owareapps"), new FilenameFilter[]{filter}, depth);
    }

    /** Get the contents of a file as a string. */
    public static String readFileIntoString(String fullyQualifiedFileName, int maxBytes) throws java.io.FileNotFoundException,
        IOException
    {
        return readFileIntoStringBuffer(fullyQualifiedFileName, maxBytes).toString();
    }

    /** Get the contents of a file as a StringBuffer, line by line. */
    public static StringBuffer readFileIntoStringBuffer(String fullyQualifiedFileName) throws Exception
    {
        BufferedReader buffRdr = null;
        StringBuffer strBfr = new StringBuffer();
        String line = null;
        try
        {
            // Each line gets a '\n' appended, so CRLF endings become LF and a final newline is
            // added even if the file had none.
            buffRdr = new BufferedReader(new FileReader(fullyQualifiedFileName), 64 * 1024 - 1);
            while ((line = buffRdr.readLine()) != null)
                strBfr.append(line).append('\n');
        } finally
        {
            if (buffRdr != null)
            {
                buffRdr.close();
            }
        }
        return strBfr;
    }

    /**
     * Get the contents of a file as a StringBuffer. At most maxBytes characters are returned; 0 means no limit.
     */
    public static StringBuffer readFileIntoStringBuffer(String fullyQualifiedFileName, int maxBytes) throws FileNotFoundException,
        IOException
    {

        BufferedReader buffRdr = null;
        StringBuffer strBfr = new StringBuffer();
        File fl = new File(fullyQualifiedFileName);
        if (fl.exists())
        {
            if (fl.canRead())
            {
                char[] charBuffer = new char[1024];
                int amtRead = 0;
                FileInputStream fis = new FileInputStream(fl);
                BufferedInputStream bis = new BufferedInputStream(fis, 64 * 1024 - 1);
                InputStreamReader isr = new InputStreamReader(bis);
                buffRdr = new BufferedReader(isr);
                long totalRead = 0;
                // The limit is tested before each read, so the last read can overshoot by up to
                // 1023 characters. For example, with maxBytes 1500 two reads give 2048 characters,
                // which the trim below cuts back to 1500. The limit counts decoded characters in
                // the platform default charset, not bytes on disk.
                while (((maxBytes == 0) || (totalRead < maxBytes)) && ((amtRead = buffRdr.read(charBuffer, 0, 1024)) > -1))
                {
                    strBfr.append(charBuffer, 0, amtRead);
                    totalRead += amtRead;
                }
                buffRdr.close();
                // Trims the overshoot from the last 1024-character read. When maxBytes is 0
                // nothing is trimmed and the whole file is returned.
                if (maxBytes > 0 && strBfr.length() > maxBytes)
                    strBfr.setLength(maxBytes);
            } else
                throw new IOException("Could not read from file: " + fullyQualifiedFileName);
        } else
            throw new FileNotFoundException("Could not find file: " + fullyQualifiedFileName);

        return strBfr;
    }

    /** Write a StringBuffer to a file */
    public static void writeFileFromStringBuffer(StringBuffer strBuf, String fileName) throws IOException
    {
        writeFileFromString(strBuf.toString(), fileName);
    }

    /** Write a String to a file */
    public static void writeFileFromString(String str, String fileName) throws IOException
    {
        File fl = new File(fileName);

        // If the parent directory cannot be made, nothing is written and no exception is raised.
        if (makeDirectoriesFromFile(fileName))
        {
            FileWriter fw = new FileWriter(fl);
            // PrintWriter over a Writer adds no buffer of its own, so closing fw flushes what was
            // printed.
            new PrintWriter(fw).print(str);
            fw.close();
        }
    }

    /** Reads the file into a byte array */
    public static byte[] readFileAsBytes(String fileName) throws IOException
    {
        BufferedInputStream bstrm = null;
        File file = new File(fileName);
        // The array is sized from the file length taken before opening, and filled by one read
        // call.
        byte[] retVal = new byte[new Long(file.length()).intValue()];

        FileInputStream strm = new FileInputStream(file);
        bstrm = new BufferedInputStream(strm, 64 * 1024 - 1);
        DataInputStream dstrm = new DataInputStream(bstrm);
        dstrm.read(retVal);
        dstrm.close();

        return retVal;
    }

    /** reads the inputstream into a bytes array */
    public static byte[] readInputStreamAsBytes(InputStream istrm) throws IOException
    {
        BufferedInputStream bstrm = null;
        byte[] buffer = new byte[16 * 1024];

        bstrm = new BufferedInputStream(istrm, 64 * 1024 - 1);

        DataInputStream dstrm = new DataInputStream(bstrm);
        ByteArrayOutputStream bstrmOut = new ByteArrayOutputStream();
        int position = 0;
        // Reading stops at end of stream. Closing dstrm also closes the caller's istrm, so the
        // stream cannot be used after this returns.
        while ((position = dstrm.read(buffer, 0, buffer.length)) > 0)
        {
            bstrmOut.write(buffer, 0, position);
        }

        dstrm.close();
        byte[] retVal = bstrmOut.toByteArray();
        bstrmOut.close();
        return retVal;
    }

    /** Writes the file based on the bytearray */
    public static void writeFileFromBytes(String fileName, byte[] contentArray) throws IOException
    {
        File fl = new File(fileName);
        if (makeDirectoriesFromFile(fileName))
        {
            DataOutputStream strm = new DataOutputStream(new FileOutputStream(fl));
            strm.write(contentArray);
            strm.close();
        }
    }

    /**
     * define directory for the filename passed in and create all of the containing directories if required
     *
     * @param fileName is the complete path to a file name
     *
     * @return boolean value indicating if directory exists on return
     */
    public static boolean makeDirectoriesFromFile(String fileName)
    {
        try
        {
            File dir = new File(OWUtility.getDirectoryFromFileName(fileName));
            if (dir == null) return false;
            dir.mkdirs();
            // Reports whether the directory exists now, whether it was just made or already there.
            return dir.exists();
        } catch (Exception ex)
        {
            // Any failure while resolving the directory is passed to
            // OWExceptionUtil.throwRuntimeException. The false below is reached only if that call
            // returns.
            OWExceptionUtil.throwRuntimeException(ex);
        }
        return false;
    }

    /**
     * Write a StringBuffer to a file, creating all directories to preserve the path if the directory/path does not exist.
     *
     * @param buffer to use for file data. fileName The pathname for the file. createPathFlag Creates the directory/path 
     * if it doesn't exist.
     *
     * @exception IOException failure in writing the file
     */
    public static void writeFileFromStringBuffer(StringBuffer buffer, String fileName, boolean createPathFlag) throws IOException
    {
        writeFileFromString(buffer.toString(), fileName, createPathFlag);
    }

    /**
     * Write a String to a file, creating all directories to preserve the path if the directory/path does not exist.
     *
     * @param str to use for file data. fileName The pathname for the file. createPathFlag Creates the directory/path 
     * if it doesn't exist.
     *
     * @exception IOException failure in writing the file
     */
    public static void writeFileFromString(String str, String fileName, boolean createPathFlag) throws IOException
    {
        writeFileFromString(str, fileName, createPathFlag, false);
    }

    /**
     * Write a String to a file, creating all directories to preserve the path if the directory/path does not exist.
     *
     * @param str to use for file data. fileName The pathname for the file. createPathFlag Creates the directory/path 
     * if it doesn't exist. appendMode Appends to the file if it exists.
     *
     * @exception IOException failure in writing the file
     */
    public static void writeFileFromString(String str, String fileName, boolean createPathFlag, boolean appendMode) throws IOException
    {
        try
        {
            FileWriter fw = null;
            try
            {
                // The file is opened first without touching directories. The parent path is
                // created only if this open fails and createPathFlag is set.
                fw = new FileWriter(fileName, appendMode);
            } catch (FileNotFoundException fnf)
            {
                if (!createPathFlag)
                    throw fnf;
                try
                {
                    File dir = new File(OWUtility.getDirectoryFromFileName(fileName));
                    if ((dir != null) && !makeDirectoriesFromFile(fileName))
                        throw new IOException("Failure in creating the directory for '" + fileName + "'");

                    File fl = new File(fileName);
                    fw = new FileWriter(fl);
                } catch (IOException io)
                {
                    throw io;
                } catch (Exception exc)
                {
                    // Non-IO failures while resolving or creating the directory are reported as
                    // the original FileNotFoundException.
                    throw fnf; // Just rethrow the old one.
                }
            }
            new PrintWriter(fw).print(str);
            fw.close();
        } catch (IOException io)
        {
            throw io;
        }
    }

    /**
     * Overrides specified properties in file properties file
     *
     * @param filename name of file to change properties in
     * @param newProperties properties to override those specified in the file
     *
     * @throws IOException
     */
    public static void setPropertiesInFile(String filename, Properties newProperties) throws IOException
    {
        // Read properties file into lines
        List lines = new ArrayList(readFileToStringCollection(filename));
        List propertiesWritten = new ArrayList();

        String line = null, key = null, value = null;
        int sepIndex = 0;

        for (int i = 0; i < lines.size(); i++)
        {
            line = (String)lines.get(i);

            // If not a comment and contains a key/value separator
            if (!line.startsWith("#") && ((sepIndex = line.indexOf("=")) >= 0))
            {
                // Get the key
                key = line.substring(0, sepIndex);

                // Get updated value
                value = newProperties.getProperty(key);

                if (value != null)
                {
                    // Update line with new value
                    lines.set(i, key + "=" + value);
                    // Every line carrying a matching key is rewritten, including duplicates. The
                    // key is recorded so it is not appended again below.
                    propertiesWritten.add(key);
                }
            }
        }

        // Keys not found in the file are appended at the end in enumeration order. propertyNames
        // also yields keys that come only from the defaults of newProperties.
        for (Enumeration e = newProperties.propertyNames(); e.hasMoreElements(); )
        {
            String propName = (String)e.nextElement();

            if (!propertiesWritten.contains(propName))
            {
                lines.add(propName + "=" + newProperties.getProperty(propName));
            }
        }

        // Write file back from lines
        writeFileFromStringCollection(lines, filename, true, false);
    }

    /**
     * Reads a file into a collection of lines
     *
     * @param filename file to read
     *
     * @return collection of lines
     *
     * @throws IOException
     */
    public static Collection readFileToStringCollection(String filename) throws IOException
    {
        Collection fileLines = new ArrayList();
        File file;
        BufferedReader reader = null;
        String line = null;

        try
        {
            file = new File(filename);

            // A missing file yields an empty collection instead of an exception.
            if (file.exists())
            {
                // Setup the reader
                reader = new BufferedReader(new FileReader(file), 512);

                line = null;

                while ((line = reader.readLine()) != null)
                {
                    fileLines.add(line);
                }

                // Close the reader
                reader.close();
            }
        } catch (IOException ie)
        {
            throw ie;
        } finally
        {
            if (reader != null)
            {
                reader.close();
            }
        }

        return fileLines;
    }

    /**
     * Write strings to file
     *
     * @param strings collection of string to write
     * @param fileName file to write strings to
     * @param createPath create the path up to the file if it does not exist
     * @param append append to file if it exists
     *
     * @exception IOException Failure in read/write
     */
    public static void writeFileFromStringCollection(Collection strings,
                                                     String fileName,
                                                     boolean createPath,
                                                     boolean append) throws IOException
    {
        File fl = new File(fileName);
        FileWriter fw = null;
        try
        {
            try
            {
                // Same open-then-create-directories retry as writeFileFromString, but the retry
                // keeps the append flag.
                fw = new FileWriter(fileName, append);
            } catch (FileNotFoundException fnf)
            {
                if (!createPath)
                    throw fnf;
                try
                {
                    File dir = new File(OWUtility.getDirectoryFromFileName(fileName));
                    if ((dir != null) && !makeDirectoriesFromFile(fileName))
                        throw new IOException("Failure in creating the directory for '" + fileName + "'");

                    fw = new FileWriter(fileName, append);
                } catch (IOException io)
                {
                    throw io;
                } catch (Exception exc)
                {
                    throw fnf;
                }
            }

            PrintWriter pw = new PrintWriter(fw);

            for (Iterator i = strings.iterator(); i.hasNext(); )
            {
                // println ends every string, including the last, with the platform line separator.
                pw.println((String)i.next());
            }
        } catch (IOException io)
        {
            throw io;
        } finally
        {
            if (fw != null)
            {
                fw.close();
            }
        }
    }

    /**
     * This method reads the object, which is serialized in the specified file.
     *
     * @param fileName The name of the file that contains the object.
     *
     * @return The object that was read from the file.
     *
     * @exception ClassNotFoundException if the class of the object cannot be found
     * @exception OptionalDataException if primitive data is found instead of an object
     * @exception IOException failure in reading the file
     * @exception FileNotFoundException if the file does not exist
     */
    public static Object readObjectFromFile(String fileName) throws ClassNotFoundException,
        OptionalDataException,
        IOException,
        FileNotFoundException
    {
        Object out = null;
        FileInputStream fis = new FileInputStream(fileName);
        BufferedInputStream buf = new BufferedInputStream(fis, 1024);
        OWObjectInputStream oin = new OWObjectInputStream(buf);
        out = oin.readObject();
        // Closing fis ends the read. The object stream and buffer hold no unflushed state because
        // they were only read from.
        fis.close();
        return out;
    }

    /**
     * This method writes the object to a file, with serialization. The object is written to the file specified by the
     * fileName parameter. The specified object should implement Serializable.
     *
     * @param fileName string full path and name of file
     * @param obj object being written to file
     *
     * @exception IOException failure in writing the file
     * @exception FileNotFoundException if the file cannot be opened
     */
    public static void writeObjectToFile(String fileName, Serializable obj) throws IOException, FileNotFoundException
    {
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(fileName));
        try
        {
            oos.writeObject(obj);
            // The stream is flushed after the object is written.
            oos.flush();
        } finally
        {
            oos.close();
        }
    }

    /**
     * This method determines if a file is a valid zipfile. <B>Note:</B> we can't just use the filename because it may
     * have an extension and not be compressed.
     *
     * @param fileName string full path and name of file to test
     *
     * @return boolean, true if fileName is compressed, false otherwise
     *
     * @exception IOException failure in reading file
     */
    public static boolean isZipFile(String fileName) throws IOException
    {
        ZipInputStream fis = null;
        try
        {
            fis = new ZipInputStream(new FileInputStream(fileName));
            ZipEntry zipentry = fis.getNextEntry();
            // No readable entry, as with an empty archive or data without a zip header, counts as
            // not a zip file. A missing file still throws.
            if (zipentry == null)
            {
                fis.close();
                return false;
            }
        } catch (ZipException zex)
        {
            if (fis != null)
                fis.close();
            return false;
        }
        fis.close();
        return true;
    }

    /*===============================================
        This method move a file upto the new dir
        ===============================================*/
    public static void moveFile(String oldPathName, String newPathName) throws IOException
    {

        // A move is a full copy followed by deleting the source, not a rename, so it also works
        // across file systems.
        copyFile(oldPathName, newPathName);
        File oldFile = new File(oldPathName);
        if (oldFile.exists())
        {
            oldFile.delete();
        }
    }

    /*===============================================
        This method copies an existing file to a new dir
        ===============================================*/
    public static void copyFile(String oldPathName, String newPathName) throws IOException
    {
        File oldFile = new File(oldPathName);
        File newFile = new File(newPathName);
        InputStream in = null;
        OutputStream out = null;

        try
        {
            in = new BufferedInputStream(new FileInputStream(oldFile));
            byte[] buf = new byte[4096];
            File newDir = new File(newFile.getParent());
            // Creates the target's parent directories before opening the output file.
            if (!newDir.exists())
                newDir.mkdirs();

            out = new BufferedOutputStream(new FileOutputStream(newFile));
            int r = 0;
            try
            {
                r = in.read(buf);
                while (r > 0)
                {
                    out.write(buf, 0, r);
                    r = in.read(buf);
                }
                // Reached end of Stream
            } catch (EOFException eofe)
            {
            }
            in.close();
            out.close();
            in = null;
            out = null;
        } catch (Exception e)
        {
            e.printStackTrace();
            throw (e instanceof IOException) ? (IOException)e : new IOException(e.toString());
        } finally
        {
            try
            {
                if (out != null)
                {
                    out.close();
                    out = null;
                }

                if (in != null)
                {
                    in.close();
                    in = null;
                }
            } catch (Exception eof)
            {
            }
        }
    }

    // List of packages represented by java and package-describing files in directory hierarchy.
    public static Collection buildPackageNamesFromSrcTree(File srcFolder)
    {
        return buildPackageNamesFromSrcTree(srcFolder, null);
    }

    public static Collection buildPackageNamesFromSrcTree(File srcFolder, FileFilter fileFilter)
    {
        int textlen = srcFolder.getAbsolutePath().length();
        TreeSet packages = new TreeSet();
        String pdPackgeNode = "<NODE KEY='PDPakName' DATATYPE='String'>";
        ArrayList foundPackgLine = new ArrayList(1);
        ArrayList curLevel = new ArrayList();
        ArrayList nextLevel = new ArrayList();

        //-- Go through the src tree and build a list of packages
        curLevel.add(srcFolder);
        // Walks the tree breadth-first, one level per pass; curLevel holds the directories of the
        // current depth.
        while (curLevel.size() > 0)
        {
            for (Iterator i = curLevel.iterator(); i.hasNext(); )
            {
                File f = (File)i.next();
                if (f.isDirectory())
                {
                    String packagePathEntry = null;

                    //-- Directory
                    File children[] = f.listFiles();
                    for (int j = 0; j < children.length; ++j)
                    {
                        if (children[j].isDirectory())
                            nextLevel.add(children[j]); // Adding child directories are processed below.
                        else if (packagePathEntry == null) // Found files with package information. No need to check other files...
                            if (fileFilter == null || fileFilter.accept(children[j]))
                                if (children[j].getName().endsWith(".java"))
                                {
                                    String foundPath = f.getAbsolutePath();
                                    if (foundPath.length() > textlen)
                                        packagePathEntry = foundPath.substring(textlen + 1).replace('\\', '.').replace('/', '.');
                                } else if (fileGrep(children[j], pdPackgeNode, true, null, foundPackgLine, 1))
                                {
                                    String result = (String)foundPackgLine.get(0);
                                    // The one-element list is shared across all directories, so it
                                    // must be emptied after each hit or the next get(0) would
                                    // return an earlier line.
                                    foundPackgLine.clear();
                                    // The package is the text between the first '>' and the last
                                    // '<' of the matched line. For example, "<NODE KEY='PDPakName'
                                    // DATATYPE='String'>a.b</NODE>" gives "a.b".
                                    packagePathEntry = result.substring(result.indexOf('>') + 1, result.lastIndexOf('<'));
                                }
                    }

                    // Add package entry to sorted list
                    if (packagePathEntry != null)
                        packages.add(packagePathEntry);
                }
            }
            // The two lists are reused. After the swap, the old curLevel is cleared so it can
            // collect the next level.
            ArrayList swap = curLevel;
            curLevel = nextLevel;
            nextLevel = swap;
            nextLevel.clear();
        }

        return packages;
    }

    public static boolean fileContains(File file, String searchPhrase)
    {
        return fileGrep(file, searchPhrase, true, null, null, 1);
    }

    public static boolean fileContains(File file, String searchPhrase, boolean caseSensitive)
    {
        return fileGrep(file, searchPhrase, caseSensitive, null, null, 1);
    }

    public static boolean fileContains(File file, String searchPhrase, boolean caseSensitive, String ignorePrefixedLines)
    {
        return fileGrep(file, searchPhrase, caseSensitive, ignorePrefixedLines, null, 1);
    }

    public static boolean fileGrep(File file, String searchPhrase, boolean caseSensitive, String ignorePrefixedLines, ArrayList foundLines, int maxMatches)
    {
        int matches = 0;   // return value.
        // For case-insensitive search both the phrase and each line are lowercased before
        // comparing.
        String phrase = (caseSensitive ? searchPhrase : searchPhrase.toLowerCase());
        String ignorePrefix = null;
        // A blank or whitespace-only prefix disables line skipping. The prefix is trimmed, but
        // lines are not, so indented prefixed lines are still searched.
        if (ignorePrefixedLines != null && ignorePrefixedLines.trim().length() > 0)
            ignorePrefix = ignorePrefixedLines.trim();

        // An unreadable file is reported as containing no match.
        if (file.canRead())
        {
            BufferedReader fileReader = null;
            try
            {
                fileReader = new BufferedReader(new FileReader(file));

                for (String line = fileReader.readLine(); line != null; line = fileReader.readLine())
                {
                    // Only grep if we should not ignore prefixed lines.
                    if (ignorePrefix == null || !line.startsWith(ignorePrefix))
                        if ((caseSensitive && line.indexOf(phrase) >= 0) || (!caseSensitive && line.toLowerCase().indexOf(phrase) >= 0))
                        {
                            ++matches;
                            if (foundLines != null)
                                foundLines.add(line);
                            // Be sure the maximum number of matches has not been reached.
                            if (maxMatches > 0 && matches >= maxMatches)
                                break;
                        }
                }
                fileReader.close();
                fileReader = null;
            } catch (Throwable t)
            {
                t.printStackTrace();
            } finally
            {
                if (fileReader != null)
                    try
                    {
                        fileReader.close();
                    } catch (IOException ioe)
                    {
                    }
            }
        }
        return (matches > 0);
    }

    public static List collectProductPathsFor(String relativeApplicationPath)
    {
        List paths = new ArrayList(20);
        // Backslashes are normalised so the relative path joins the '/'-built application root.
        String pathKey = relativeApplicationPath.replace("\\", "/");
        String list[] = (new File(OWAREAPPS)).list(new FilenameFilter()
        {
            public boolean accept(File dir, String name)
            {
                File f = new File(OWAREAPPS + "/" + name);
                return f.isDirectory();
            }
        });
        if (list != null)
        {
            for (int i = 0; i < list.length; ++i)
            {
                // Create the application path, file and add it to list if it exists.
                StringBuilder pathValue = new StringBuilder(255);
                pathValue.append(OWAREAPPS).append("/").append(list[i]).append("/").append(pathKey);
                String appFullPath = pathValue.toString();
                // Only application directories that actually contain the relative path are
                // returned. Order follows File.list, which is not sorted.
                if ((new File(appFullPath)).exists())
                    paths.add(appFullPath);
            }
        }
        return paths;
    }

    //=================================================== removeDirectoryContent ====
    /** Removes a directories contents, optionally emptying all subdirectories. */
    public static boolean removeDirectoryContent(File drDirectory, boolean recursive) throws IOException
    {
        if (drDirectory != null && drDirectory.isDirectory())
        {
            String childList[] = null;
            File childFile = null;
            boolean allRemoved = true;

            childList = drDirectory.list();
            for (int fileIndex = 0; childList != null && fileIndex < childList.length; ++fileIndex)
            {
                childFile = new File(drDirectory, childList[fileIndex]);

                // Subdirectories are emptied first so the delete below can succeed on them. When
                // not recursive, a non-empty subdirectory fails to delete and makes the result
                // false.
                if (childFile.isDirectory() && recursive)
                    if (!removeDirectoryContent(childFile, true))
                        allRemoved = false;

                if (!childFile.delete())
                    allRemoved = false;
            }
            // The directory itself is kept, and only its contents are removed. An empty directory
            // returns true; null or a non-directory returns false.
            return allRemoved;
        }
        return false;
    }

    /**
     * Quick test
     *
     * @param args filename
     */
    public static void main(String[] args)
    {
        try
        {
            System.out.println(readFileIntoString(args[0], 0));
        } catch (Throwable t)
        {
            t.printStackTrace();
        }
    }
}
