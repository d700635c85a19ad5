package com.obviro.common.utility;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * This class maintains a Jar file.
 *
 */
public class OWJar
{
    private OWManifest manifest = null;
    private String canonicalJarName = null;
    private JarOutputStream jos = null;
    /**
     * Taken once per instance, so Updated-On and getTimestamp() report the same value.
     */
    private String timestamp = (new Date()).toGMTString();

    private static final Logger log = Logger.getLogger(OWJar.class);   
    
    /**
	* Jar file constructor method. The
	* jar is initialized with the given manifest header.
	* @param jarName String representation of the location and name of the jar that is to be 
	* maintained.
	* @param jarVersion String representation of the version number of this jar.
	* @param isPatch boolean if true means that this jar is a patch over a full build. false
	* means that this jar is a full build.
	* @param keepOldFiles boolean if true means that your file will retain the files of the jar
	* that is currently maintained with the given jarName. If false, the jarName will be retained,
	* but the old files inside it will be discarded.
	* @exception OWJarUtilityException thrown if there were problems initializing or building
	* the jar.
	*/
    public OWJar(String jarName, String jarVersion, boolean isPatch, boolean keepOldFiles)
    throws OWJarUtilityException
    {
        try
        {
        // Canonical path, so the .tmp file and the rename target refer to the same location
        // however jarName was written.
        canonicalJarName = (new File(jarName)).getCanonicalPath();
        manifest = new OWManifest();
		  openJarFile();
        }
        catch (IOException e)
        {
            this.closeJarFile("Could not construct OWJar.\nMessage: " +e.getMessage());
        }
        // Reached only if opening succeeded, because closeJarFile(String) always throws and so
        // aborts construction.
        this.maintainManifestHeader(jarVersion, isPatch);
		  if (keepOldFiles)
		  {
			  // Old entries are read from jarName while output goes to the .tmp file, so the
			  // original stays intact until closeJarFile() renames.
			  if (!copyAllCurrentFiles(jarName))
			  {
				  this.closeJarFile("Could not add files from existing jar.");
			  }
		  }
    }
	
	/**
	* Jar file constructor method.
	* @param jarName String representation of the location and name of the jar that is to be 
	* maintained.
	* @param createNewHeader boolean if true means that a new manifest is created holding the
	* main attributes of the manifest in the file specified through jarName, and the old files
	* are not copied. If false, the existing manifest and files are kept.
	* @exception OWJarUtilityException thrown if there were problems initializing or building
	* the jar.
	*/
    public OWJar(String jarName, boolean createNewHeader)
    throws OWJarUtilityException
    {
        try
        {
       canonicalJarName = (new File(jarName)).getCanonicalPath();
		 openJarFile();
		  if (createNewHeader)
		  {
			  try
			  {
			  manifest = new OWManifest();
			  // Only the main attributes are carried over; no entries are copied in this branch.
			  JarFile jar = new JarFile(jarName);
			  OWManifest zipman = new OWManifest(jar);
		     Attributes attributes = zipman.getMainAttributes();
			  Vector key = new Vector(attributes.keySet());
			  for(Enumeration e = key.elements(); e.hasMoreElements();)
			  {
				  Object obj = e.nextElement();
				  String name = obj.toString();
				  manifest.addMainAttribute(name, attributes.getValue(name), true);
			  }
			  jar.close();
		      } 
		      catch (IOException e)
		      {
			     // closeJarFile throws OWJarUtilityException, which the outer IOException catch
			     // does not intercept.
			     this.closeJarFile("Could not create manifest from existing jar.");
		      }
		 }
		 else
		 {
			 try
			 {
			 JarFile jar = new JarFile(jarName);
			 manifest = new OWManifest(jar);
			 jar.close();
			 }
			 catch (IOException e)
			 {
				this.closeJarFile("Could not create manifest from existing jar.");
			 }
			 if (!this.copyAllCurrentFiles(jarName))
			 {
				 this.closeJarFile("Could not add files from existing jar.");
			 }
		 }
        } 
        catch (IOException e)
        {
            this.closeJarFile("Could not construct OWJar.\nMessage: " +e.getMessage());
        }
    }
	
	/**
	* Opens the temporary jar output stream; entries are stored uncompressed.
	**/

   private void openJarFile()
   throws OWJarUtilityException
   {
		try
		{
		// All output goes to a sibling .tmp file; the real jar is replaced only by renameJarFile.
		jos = new JarOutputStream(new FileOutputStream(canonicalJarName + ".tmp"));
        // STORED entries need their size and CRC set before putNextEntry, which
        // addFileToJar(byte[], String) supplies.
        jos.setMethod(ZipOutputStream.STORED);
        jos.setComment("EvbeLix classes");
		}
		catch (Exception e)
		{
			this.closeJarFile("Error opening jar file.");
		}
   }        
        
        
	/**
	* Closes the jar being written, removes the temporary jar and fails with the given message.
	* 
	* @param message String exit message for this exception
	* @exception OWJarUtilityException always thrown with the given message
	**/

    protected void closeJarFile(String message)
    throws OWJarUtilityException
    {
        try
        {
            // jos is still null if opening failed. The resulting exception is caught below, so the
            // cleanup and the throw still happen.
            jos.flush();
            jos.close();
        } 
        catch (Exception e)
        {
            System.out.println("Error closing jar file.");
        }
        deleteTmpJarFile();
        // Always throws, so callers never continue past this call.
        throw new OWJarUtilityException(message);
    }
	
	/**
	* Writes the updated manifest, closes the new jar and replaces the old jar with it.
	* 
	* @exception OWJarUtilityException thrown if the new jar could not be written or put in place
	**/

    public void closeJarFile() 
    throws OWJarUtilityException
    {
        // The manifest is written last so that it includes every entry added before closing.
        addUpdatedManifest();
        try
        {
            jos.flush();
            jos.close();
        } catch (Exception e)
        {
            deleteTmpJarFile();
            throw new OWJarUtilityException("Error closing jar file. New jar was not created.");
        }
        renameJarFile();
    }

    private void renameJarFile()
    throws OWJarUtilityException
    {
        File oldFile = new File(canonicalJarName);
        File newFile = new File(canonicalJarName + ".tmp");
        
        // Delete comes before rename because renameTo can fail when the target exists. Between the
        // two steps only the .tmp file exists, so the messages name it.
        boolean deleted = !oldFile.exists() || oldFile.delete();
        if (!deleted)
        {
            throw new OWJarUtilityException("Couldn't delete old jar!  New jar is "+newFile);
        }
        
        boolean renamed = newFile.renameTo(oldFile);
        if (!renamed)
        {
            throw new OWJarUtilityException("Couldn't rename new jar!  New jar is "+newFile);
        }
    }
    
    protected void addFileToJar(byte[] fileContent, String entryName)
    throws OWJarUtilityException
    {
        try
        {
            // Size and CRC must be known before putNextEntry, because the stream stores entries
            // uncompressed.
            JarEntry jarEntry = new JarEntry(entryName);
            CRC32 crc = new CRC32();
            crc.update(fileContent);
            jarEntry.setSize(fileContent.length);
            jarEntry.setCrc(crc.getValue());
            jos.putNextEntry(jarEntry);
            ByteArrayInputStream bais = new ByteArrayInputStream(fileContent);
            int readFromData = bais.available();
            byte[] bytesToWrite = new byte[readFromData];
            bais.read(bytesToWrite);
            bais.close();
            jos.write(bytesToWrite, 0, readFromData);

            jos.closeEntry();
            jos.flush();
        } 
        catch (Exception e)
        {
            // Only the .tmp file has been written, so deleting it leaves the previous jar as it
            // was.
            this.closeJarFile("An error occurred adding " +entryName +" to the jar.  Reverting to old jar.");
        }
    }

	
	/**
	* Add a zipped file into the jar file currently being written. Removes the manifest
	* if found inside the zipfile, since we're keeping just one.
	* 
	* @param jar JarFile to be added to the jar file being created
	* @param jarEntry ZipEntry representation of the file being added to the current jar
	* @exception OWJarUtilityException thrown if the file could not be added to the jar.
	*/
	public void addFileToJar(JarFile jar, ZipEntry jarEntry)
    throws OWJarUtilityException
    {
       String entryName = jarEntry.toString();
        try
        {
		   //the manifest is rebuilt before the jar is closed,
			//so the old one is skipped here.
				if (entryName.equalsIgnoreCase("META-INF/MANIFEST.MF"))
				{
					return;
				}
			// Each copied entry is also recorded in the new manifest, and a refusal aborts the
			// whole jar.
			if (!this.maintainManifest(entryName))
			{
			    this.closeJarFile("Error adding " +entryName +" to new manifest.");
			}
            InputStream inStream = jar.getInputStream(jarEntry);
            // The buffer is sized from the entry's recorded size. An unknown size (-1) fails this
            // allocation and reverts the jar.
            byte[] fileContent = new byte[(new Long(jarEntry.getSize())).intValue()];
            int offset = 0;
            // read() may return fewer bytes than asked, so the loop runs until the buffer is full
            // or the stream ends.
            while (offset < fileContent.length)
            {
                int count = inStream.read(fileContent, offset, fileContent.length - offset);
                if (count < 0)
                {
                    break;
                }
                offset += count;
            }
            addFileToJar(fileContent, entryName);
            inStream.close();
        }
        catch (Exception e )
        {
            this.closeJarFile("An error occurred adding " +entryName +" to the jar.  Reverting to old jar.");
        }
    }

    private void addUpdatedManifest()
    throws OWJarUtilityException
    {
        // getBytes() encodes with the platform default charset.
        this.addFileToJar(manifest.toString().getBytes(), "META-INF/MANIFEST.MF");
    }
    
    /**
     *  Sets the version or patch id header and the update headers of the manifest.
     *  @param releaseNumber String representation of the release number for the project
     *  @param isPatch boolean indicating whether this is a patch or not
     */
    protected void maintainManifestHeader(String releaseNumber, boolean isPatch)
    {
        if (isPatch)
        {
		      // The key literals match the PATCH_ID and EVBELIX_VERSION constants. Existing values
		      // are overwritten.
		      this.addManifestHeaderItem("PATCH_ID", releaseNumber, true);
        } else
        {
            this.addManifestHeaderItem("EVBELIX_VERSION", releaseNumber, true);
        }
	
		this.addManifestHeaderItem("Updated-By", "Evbelix Jar Utility", true);
		this.addManifestHeaderItem("Updated-On", timestamp, true);
    }
    
    /**
	* Adds a main attribute to the manifest.
	* @param key String key name
	* @param value String attribute value
	* @param overWriteExisting boolean flag to replace the attribute if it exists already
	* @return the result of adding the attribute to the manifest
	**/
	public boolean addManifestHeaderItem(String key, String value, boolean overWriteExisting)
	{
		return manifest.addMainAttribute(key, value, overWriteExisting);
	}

	/**
	* Adds the indicated jar entry to the manifest
	* being kept under this jar maintenance utility.
	* @return added boolean indicating whether the manifest was updated or not with given entry
	**/
    private boolean maintainManifest(String jarEntry)
    {
		  return manifest.addEntryAttribute(jarEntry, null, null, true);
    }

   private boolean deleteTmpJarFile()
   {
		File theFile = new File(canonicalJarName + ".tmp");
		return theFile.delete();
   }
	
	/**
	 * Copy all the files from the current jar into the newly built jar.
	 * @param jarName String representation of the jar file for which we're creating a new jar
	 * @return added boolean indicating whether the jar entries were all copied in successfully or not.
	 */
	public boolean copyAllCurrentFiles(String jarName)
	{
		try
		{
		   JarFile jar = new JarFile(jarName);
		   for (Enumeration jarEntries = jar.entries(); jarEntries.hasMoreElements();)
        {
	  	     ZipEntry jarEntry = (ZipEntry) jarEntries.nextElement();
		     // Directory entries are not copied; only file entries are written.
		     if (!jarEntry.isDirectory())
			  {
			     if (log.isTraceEnabled())
			     {
			       log.trace("adding: "+jarEntry.getName());
			     }
		       addFileToJar(jar,jarEntry); //careful, this closes the streams, so only do once!
			  }
		 }
		 jar.close();
		 return true;
		}
		catch (Exception e)
		{
			// Failures are logged only at trace level, and the caller sees just false.
			log.trace("", e);
			return false;
		}
	}
	
	/**
	 * Returns true if the manifest already contains the requested entry
	 * @param entryName String representation of the entry that is looked for in the manifest
	 * @return contained boolean true if the manifest contains the given entry.false otherwise.
	 */
	public boolean manifestContainsEntry(String entryName)
	{
		return manifest.containsEntryAttribute(entryName);
	}
	
	/**
	 * Returns the timestamp created for the manifest header. It is the same value used
	 * for both creation and updating dates.
	 * @return timestamp String GMT representation of the timestamp generated for this jar.
	 */
	public String getTimestamp()
	{
		return this.timestamp;
	}
	
	public static final String PATCH_ID = "PATCH_ID";

	public static final String EVBELIX_VERSION = "EVBELIX_VERSION";
}
