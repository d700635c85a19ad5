/*
 * Stores versioned files as BOM objects and writes chosen versions back to a local temporary
 * directory. A save looks up the Project for update, retrying while another process holds the
 * lock, or creates the Project when it is not found. It then finds or creates a VersionContainer
 * for the file, appends a FileVersion numbered one past the last, and commits them together with a
 * StoredFile. The StoredFile holds the bytes inline, or references ChildBlock objects that are
 * committed separately when the file is larger than the configured block size. A read asks a rule
 * engine for the latest version when none is given, loads the StoredFile keyed by project name +
 * file name + version, reassembles any child blocks, and writes the bytes under the temp directory
 * after a canonical-path containment check. Version listings query FileVersion objects by project
 * and file attributes, and deletions are passed to rule engine rules.
 */
package com.obviro.filemanagement;

import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMConnectionResetException;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.evbelix.filemanagement.ChildBlock;
import com.obviro.evbelix.filemanagement.DeleteFileParamSet;
import com.obviro.evbelix.filemanagement.DeleteFileVersionParamSet;
import com.obviro.evbelix.filemanagement.DeleteProjectParamSet;
import com.obviro.evbelix.filemanagement.FileVersion;
import com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet;
import com.obviro.evbelix.filemanagement.Project;
import com.obviro.evbelix.filemanagement.StoredFile;
import com.obviro.evbelix.filemanagement.VersionContainer;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class FileManagerV2 implements IFileManager
{
	/**
	 * Root for every local file this class writes or deletes, built once at class load from the
	 * evbelix.home system property; subdirectories passed to getFile are resolved beneath it.
	 */
	private static String tempDirectoryName = System.getProperty("evbelix.home") + 
		File.separator + "temp" + File.separator + "fm";
	private static final Logger log = Logger.getLogger(FileManagerV2.class);
    /**
     * Byte threshold read from a system property when the class loads. Files of at most this size
     * are stored inline in the StoredFile; larger files are cut into ChildBlocks of at most this
     * many bytes each.
     */
    private static int defaultBlockSize = new Integer(
		((String)System.getProperties().get(
		 "com.obviro.redcell.filemanagement.byte.blocksize"))).intValue();	

    /**
	 * Creates an instance of the FileManagerV2.
     */
    public FileManagerV2() throws FileManagementException
    {
		// nothing to do.
    }
    
    /**
	 * Main for testing...
	 * 
	 * !!! NOTE !!!
	 * Requires -Dcom.dorado.redcell.filemanagement.byte.blocksize to be set.
	 */
	public static void main(String[] args)
	{
		// Round-trip test: saves one local file into a project, then reads the latest version back
		// into the temp directory and reports whether it landed.
		System.out.println("Entering FMV2...");
		
		try
		{
			String fileName = "redcell.ocp";
			
            File file = new File("d:/dorado/temp/" + fileName);
            FileKeyInfo fki = new FileKeyInfo("/netrestore/TESTPROJECT/", fileName);
            IOWBOMClient oc = new OWBOMOptimisticClient();
		    FileManagerV2 fm = new FileManagerV2();
		    
		    // Project type 2 is only used if the project does not exist yet; getFile below passes
		    // no version, so it fetches the latest one just saved.
		    fm.saveFile(fki, file, oc, 2);
		    
            System.out.println("@@@ Getting File Back Out Again...");
            File tFile = fm.getFile(fki, null, oc);
            
            System.out.println("File: " + tFile.getAbsolutePath());
            
            if (tFile.exists())
            {
	            System.out.println("@@@ File exist - success @@@");
	        }
	        else
	        {
		        System.out.println("### File does not exist ###");
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// Exits with status 1 whether or not the round trip succeeded.
		System.exit(1);
	}	

	/**
	 * See IFileManager
	 */
	public void revertFile(FileKeyInfo info, IOWBOMClient oc)
	throws FileManagementException
	{
		// not implemented
	}

	/**
	 * See IFileManager
	 */
	public synchronized String saveFile(FileKeyInfo info, File file, IOWBOMClient oc, int projectType)
	throws FileManagementException
	{
        // When no File is given, the file name in info is treated as a local path to read from.
        File f = null;
        
        if (file == null)
        {
			//file is null, convert to File, read as File...
			f = new File(info.getFileName());
		}
		else
		{
			//load file as File...
			f = file;
		}

        try
        {
			// Reads the whole file into memory and delegates to the byte-array overload. Any read
			// or save failure surfaces as error 10001 carrying the file name.
			return saveFile(info, new OWFileReader(f).readAsBytes(), oc, projectType);
		}
		catch(Exception e)
		{
			throw new FileManagementException(e, this, 10001, 3, new String[]{info.getFileName()});
		}
	}

	/**
	 * See IFileManager
	 */
	public synchronized String saveFile(FileKeyInfo info, byte[] bytes, IOWBOMClient oc, int projectType)
	throws FileManagementException
	{
		//optimistic attempts...
		int attempts = 0;
		// Up to three tries to get the project lock, one second apart.
		int maxAttempts = 3;
		int waitTick = 1000;
		
		int versionNumber = 0;
	    
		try
		{
			// Makes sure the temp directory exists and removes any stale local copy of this file
			// name from it before storing.
			this.changeToTempDirectory(tempDirectoryName);
			this.deleteLocalFile(info.getFileName(), "");

			String type = "b"; //blob
			
			// File type 1 is stored as text "t"; every other value is stored as blob "b".
			if (info.getFileType() == 1) type = "t"; //text
			
			String fileName = OWUtility.convertBackSlashOrSlashToFileSep(info.getFileName());
			
			String comment = info.getComment(); //trim newlines!
			if (comment != null)
			{
				// Strips only trailing CR and LF characters, e.g. "fixed bug\r\n" becomes "fixed
				// bug"; newlines inside the comment are kept.
				while (comment.endsWith("\n") || comment.endsWith("\r"))
				{
					comment = comment.substring(0, (comment.length() - 1));
				}
			}
				
			//the full path is dropped; only the short file name is used as key
			String shortFileName = this.getJustFileName(fileName);
			
			// The project name is also the key of the Project object looked up below.
			String projName = info.getProjectName();
			
			Project proj = null;
			
			try
			{
				OWBOMQueryByKey pbQuery = new OWBOMQueryByKey("com.obviro.evbelix.filemanagement.Project", projName);
				pbQuery.setDepth(1);
				
				// attempts is incremented on each pass. A lock held by another process on attempts
				// 1 and 2 sleeps one second and loops; on attempt 3 the lock exception is rethrown
				// and the save fails with 10001.
				while (proj == null && attempts++ < maxAttempts)
				{
					try
					{
						proj = (Project)oc.getObjectForUpdate(pbQuery).getReturnObject();
					}
					catch(OWBOMObjectLockByAnotherException e)
					{
						//retry...
						if (attempts < maxAttempts)
						{
							System.out.println("Project " + projName + " is locked by another process... waiting (" +
							attempts + "/" + maxAttempts + ")");
							Thread.sleep(waitTick);
						}
						else
						{
							System.out.println("Retry completed... giving up...");
							throw e;
						}
					}
					catch (OWBOMConnectionResetException e)
					{
						// A connection reset gets one immediate retry that does not count as a
						// lock attempt; a failure of that retry propagates out of the loop.
						proj = (Project)oc.getObjectForUpdate(pbQuery).getReturnObject();
					}
				}
			}
			catch(OWBOMNotFoundException e)
			{
				//new Persistent...
				proj = new Project();
				// A project that is not found is created in memory with the given type and is only
				// persisted by the commit at the end.
				proj.setProjectName(projName);
				proj.setProjectType(projectType);
			}
				
			// Project, container, version and stored file are collected here and written in one
			// commitObjects call; child blocks are the exception and are committed one by one
			// before that.
			Vector commits = new Vector();
			commits.add(proj);
			
			OWHashtable ht = proj.getStoredVersions();
			
			if (ht == null)
			{
				ht = new OWHashtable(VersionContainer.class);
				proj.setStoredVersions(ht);
			}
					
			// Containers are keyed by the short name here, while the StoredFile overload keys them
			// by the full name from info, so a path-bearing name saved through both overloads ends
			// up in two different containers.
			VersionContainer vc = (VersionContainer)ht.get(shortFileName); //key without path
			
			if (vc == null)
			{
				//new Container...
				vc = new VersionContainer();
				vc.setFileName(shortFileName);
				ht.put(shortFileName, vc);
			}
			
			commits.add(vc);
					
			OWVector sv = vc.getStoredVersions();
			
			if (sv == null)
			{
				sv = new OWVector(FileVersion.class);
				vc.setStoredVersions(sv);
			}
			
				
			// The new version is the last stored version plus one: no versions gives 1, last
			// version 4 gives 5. This relies on versions being appended in ascending order, which
			// this method keeps by always appending.
			FileVersion temp = (FileVersion)sv.lastElement();
			
			if (temp != null)
			{
				versionNumber = temp.getVersion(); //get latest version
			}
			
			versionNumber += 1; //add one
			StoredFile sf = null;
			Date dateValue = null;
			
			// A caller-supplied creation date becomes the stored date; otherwise the current time
			// is used.
			if (info.getCreatedDate() != null)
			{
				dateValue = info.getCreatedDate();
			}
			else
			{
				dateValue = new Date(); //use the time now
			}
			
			//we're ready to go now... create the FileVersion
			FileVersion fv = new FileVersion();
			fv.setVersion(versionNumber);
			fv.setFileName(shortFileName);
			fv.setDateStored(dateValue);
			// The full byte count is recorded even when the bytes go into child blocks.
			fv.setFileSize(bytes.length);
			fv.setProjectName(projName);  //set project name
			fv.setComment(comment);
			fv.setType(type);  //set text or blob
			fv.setProjectType(projectType);
			sv.add(fv);
			commits.add(fv);
		
			//now create the StoredFile
			sf = new StoredFile();
			sf.setVersion(versionNumber);
			sf.setFileName(shortFileName);
			sf.setProjectName(projName); //set project name
			sf.setDateStored(dateValue);
			sf.setFileSize(bytes.length); //set overall file size
			
			// With a block size of 1000, a 1000-byte file stays inline, while a 1001-byte file
			// goes into two child blocks of 1000 and 1 bytes and the StoredFile keeps only their
			// keys.
			if (bytes.length <= defaultBlockSize)
			{
				//loading all the bytes in memory, keeping children empty...
				sf.setFileBytes(bytes);
			}
			else
			{
				//loading child blocks, keeping bytes empty...
				sf.setFileBytes(null);
				//child block keys are based on project name + file name + version
				sf.setChildBlockKeySet(this.createChildBlocks(info, bytes, oc, (projName + shortFileName + versionNumber)));
			}
	
			// The type is set on the StoredFile as well as the FileVersion, so both carry "t" or
			// "b".
			sf.setType(type);  //set text or blob
	
			//don't forget to set the inverse relationship...
			fv.setStoredFile(sf);
			commits.add(sf);
	
			// Persists the new version. If an exception is thrown anywhere above, including in the
			// lock retries, the whole save surfaces as error 10001.
			oc.commitObjects(commits);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new FileManagementException(e, this, 10001, 3, new String[]{info.getFileName()});
		}
	    
	    // Returns the new version number as text, e.g. "5".
	    return (versionNumber + "");
	}

	/**
	 * See IFileManager
	 */
	public synchronized void saveFile(FileKeyInfo info, StoredFile file, IOWBOMClient oc, int projectType)
	throws FileManagementException
	{
		
		//optimistic attempts...
		int attempts = 0;
		int maxAttempts = 3;
		int waitTick = 1000;
		
		int versionNumber = 0;
		
		try
		{
			// Same versioning steps as the byte-array overload, but the caller supplies a ready
			// StoredFile and no temp-directory work or block splitting happens here.
			String type = null;
	    
			type = "b"; //blob
			
			if (info.getFileType() == 1) type = "t"; //text
			
			String fileName = info.getFileName();
			
			String comment = info.getComment();
	        
			//trim newlines!
			if (comment != null)
			{
				while (comment.endsWith("\n") || comment.endsWith("\r"))
				{
					comment = comment.substring(0, (comment.length() - 1));
				}
			}
	
			// The short name comes from the supplied StoredFile rather than from info, and it is
			// the name recorded on the FileVersion.
			String shortFileName = file.getFileName();
			
			String projName = info.getProjectName();
			
			Project proj = null;
			
			try
			{
				OWBOMQueryByKey pbQuery = new OWBOMQueryByKey("com.obviro.evbelix.filemanagement.Project", projName);
				pbQuery.setDepth(1);
				
				while (proj == null && attempts++ < maxAttempts)
				{
					try
					{
						proj = (Project)oc.getObjectForUpdate(pbQuery).getReturnObject();
					}
					catch(OWBOMObjectLockByAnotherException e)
					{
						//retry...
						if (attempts < maxAttempts)
						{
							System.out.println("Project " + projName + " is locked by another process... waiting (" +
							attempts + "/" + maxAttempts + ")");
							Thread.sleep(waitTick);
						}
						else
						{
							System.out.println("Retry completed... giving up...");
							throw e;
						}
					}
					catch (OWBOMConnectionResetException e)
					{
						proj = (Project)oc.getObjectForUpdate(pbQuery).getReturnObject();
					}
				}
			}
			catch(OWBOMNotFoundException e)
			{
				//new Persistent...
				proj = new Project();
				proj.setProjectName(projName);
				proj.setProjectType(projectType);
			}
				
			Vector commits = new Vector();
			commits.add(proj);
			
			OWHashtable ht = proj.getStoredVersions();
			
			if (ht == null)
			{
				ht = new OWHashtable(VersionContainer.class);
				proj.setStoredVersions(ht);
			}
					
			//*** use the full fileName as the VersionContainer key
			VersionContainer vc = (VersionContainer)ht.get(fileName);
				
			Date dateValue = null;
			
			if (info.getCreatedDate() != null)
			{
				dateValue = info.getCreatedDate();
			}
			else
			{
				dateValue = new Date(); //use the time now
			}
			
			if (vc == null)
			{
				//new Container...
				vc = new VersionContainer();
				vc.setFileName(fileName); //*** use full fileName
				// The created date is set only when the container is new, while the last-modified
				// date below is refreshed on every save.
				vc.setCreatedDate(dateValue); //set the created date!
				ht.put(fileName, vc); //*** use full fileName
				
			}
			
			//set the date of the latest version/modification
			vc.setLastModifiedDate(dateValue);
			commits.add(vc);
					
			OWVector sv = vc.getStoredVersions();
			
			if (sv == null)
			{
				sv = new OWVector(FileVersion.class);
				vc.setStoredVersions(sv);
			}
			
				
			FileVersion temp = (FileVersion)sv.lastElement();
			
			if (temp != null)
			{
				versionNumber = temp.getVersion(); //get latest version
			}
			
			versionNumber += 1; //add one
		
			//we're ready to go now... create the FileVersion
			FileVersion fv = new FileVersion();
			fv.setVersion(versionNumber);
			fv.setFileName(shortFileName); //***CAN USE shortFileName HERE
			fv.setDateStored(dateValue);
			// The size comes from the supplied StoredFile. Its bytes or child-block keys are left
			// as the caller set them; this method only stamps the version and type on it.
			fv.setFileSize(file.getFileSize()); //set overall file size
			fv.setProjectName(projName);  //set project name
			fv.setComment(comment);
			fv.setType(type);  //set text or blob
			fv.setProjectType(projectType);
			sv.add(fv);
			commits.add(fv);
		
			file.setVersion(versionNumber);
			file.setType(type);  //set text or blob
	
			//don't forget to set the inverse relationship...
			fv.setStoredFile(file);
			// The caller's StoredFile is committed together with the project, container and new
			// version.
			commits.add(file);
			
			oc.commitObjects(commits);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new FileManagementException(e, this, 10001,
			3,
			new String[]{info.getFileName()});
		}
	}

	/**
	 * Splits bytes into consecutive slices of at most defaultBlockSize and commits each slice at
	 * once as its own ChildBlock; returns the set of block keys for the StoredFile to reference.
	 */
	private OWSet createChildBlocks(FileKeyInfo info, byte[] bytes, IOWBOMClient oc, String projNameAndKeyBase)
    {
		OWSet blockKeys = null;
		int offset = 0;
		int size = 0;
		int length = 0;
		int blockCount = 0;
		ChildBlock block = null;
		String proj = null;
		String pKey = "";
		byte[] yTemp = null;
			
		try
		{
			length = bytes.length; //the size of the entire file
			blockKeys = new OWSet(String.class);
			// The first block takes the whole file, or defaultBlockSize bytes when the file is
			// larger.
			size = length; //setting size to entire file size
			
			// cap to the default block size
			if (size > defaultBlockSize)
			{
				//greater than default, set size to default
				size = defaultBlockSize;
			}
			
			//iterate over this/these blocks
			while (size > 0)
			{
				// Block numbers start at 1 and become the key suffix.
				blockCount++;
				
				if (log.isTraceEnabled())
				{
					log.trace("Child Block: " + blockCount + ", Offset: " + offset + ", Amount: " + size);
				}
				
				yTemp = new byte[size];
				
				//copy current bytes from offset and loop until size
				for(int x = 0; x < size; x++)
				{
					// Copies bytes[offset .. offset+size-1] into a fresh array, so each block owns
					// its slice.
					yTemp[x] = bytes[x + offset];
				}
				
				block = new ChildBlock();
				
				//block key is key base + "_Block_" + block number (starting at 1)
				pKey = projNameAndKeyBase + "_Block_" + blockCount;
				// Example: base "/netrestore/TESTPROJECT/redcell.ocp3" gives keys
				// "/netrestore/TESTPROJECT/redcell.ocp3_Block_1", "_Block_2" and so on.
				block.setKEY(pKey);
				block.setFileBytes(yTemp);
		
				// Each block is committed on its own, outside the single commit that saveFile
				// makes later.
				oc.commitObject(block);
				
				//skip by the default block size...
				offset += defaultBlockSize;
				
				//reset size to file size minus offset
				size = (length - offset);

				// cap next block to the default block size
				if (size > defaultBlockSize)
				{
					//greater than default, set size to default
					size = defaultBlockSize;
				}
				
				// The key is recorded only after its block has been committed.
				blockKeys.add(pKey);
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
			//kill children we may have created...
			this.killChildBlocks(oc, blockKeys);
			// Wrapped unchecked; saveFile's generic catch turns it into error 10001.
			throw new RuntimeException(e);
		}
    	return blockKeys;
    }
    
    /**
     * Deletes each child block by key. A block that is not found is ignored, and any other error
     * is printed before the loop moves on, so one failure does not stop the remaining deletes.
     */
    private void killChildBlocks(IOWBOMClient oc, OWSet blockKeys)
    {
		String pKey = null;
		OWBOMDeleteByKey pbQuery = null;
		
		for(int x = 0; x < blockKeys.size(); x++)
		{
			try
			{
				pKey = (String)blockKeys.get(x);
				
				pbQuery = new OWBOMDeleteByKey("com.obviro.evbelix.filemanagement.ChildBlock", pKey, true);
				oc.deleteObjectsWithQuery(pbQuery);
			}
			catch(OWBOMNotFoundException e)
			{
				//does not exist...
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
    }

	/**
	 * See IFileManager
	 */
	public String getVersionNumber(String filename, IOWBOMClient oc)
	throws FileManagementException
	{
		// The filename is the combined project + file string that getFileBytes builds; the number
		// is returned as text.
		VersionInfo vi = this.getLatestVersionInfo(filename, oc);
		
		return (vi.getVersionNumber() + "");
	}

	/**
	 * See IFileManager
	 */
	public VersionInfo getLatestVersionInfo(
	String filename, IOWBOMClient oc)
	throws FileManagementException
	{
		try
		{
			// The latest-version lookup is done by a named rule on the rule engine, not by a BOM
			// query here.
			GetLatestVersionInfoParamSet ps = new GetLatestVersionInfoParamSet();
			ps.setFileName(filename);
			
			// prepare Rule Engine client
			OWRuleEngineClient oc2 = new OWRuleEngineClient();
			
			// set rule name, and execute
			ps.set_OW_RuleName("com.obviro.evbelix.filemanagement.GetLatestVersionInfoRule");
			oc2.callRule(ps);

			// A rule that reports failure is turned into error 10001, keeping the rule's exception
			// as the cause.
			if (ps.getSuccess() == false)
			{
			    System.out.println("FMV2: getLatestVersionInfo: success = false -> error: " + ps.getErrorMsg());
				throw new FileManagementException(
				ps.getException(),
				this,
				10001,
				3,
				new String[]{filename});
			}
			
			return ps.getVersionInfo();
		}
		catch(Exception e)
		{
			throw new FileManagementException(
			e,
			this,
			10001,
			3,
			new String[]{filename});
		}
	}

	/**
	 * See IFileManager
	 */
	public Collection getVersionInfo(String filename, IOWBOMClient oc)
	throws FileManagementException
	{
		Vector v = new Vector();
		
		try
		{
			// Splits at the last '/' into the ProjectName and FileName attributes, e.g.
			// "/netrestore/TESTPROJECT/redcell.ocp" gives "/netrestore/TESTPROJECT/" and
			// "redcell.ocp".
			String[] param = parseProject(filename);
			
			//query all versions of the file in the project
			OWBOMQueryByAttribs pbq = new OWBOMQueryByAttribs("com.obviro.evbelix.filemanagement.FileVersion");
			pbq.addAttribValueOperator(new OWBOMAttribValueOperator("ProjectName", "=", param[0]));
			pbq.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "FileName", "=", param[1]));
			// Depth 0 loads only the FileVersion objects themselves, not their StoredFile bytes.
			pbq.setDepth(0);
			
			List objects = null;
			
			try
			{
				objects = oc.getObjects(pbq).getReturnObjects();
			}
			catch(com.obviro.core.bom.OWBOMConnectionResetException e)
			{
				objects = oc.getObjects(pbq).getReturnObjects();
			}
			
			FileVersion fv = null;
			Iterator it = objects.iterator();
		    int total = 0;
		    int ct = 0;
		    
		    while (it.hasNext())
		    {
				fv = (FileVersion)it.next();
				// Each entry carries the version, the stored date as text, the comment and the
				// size, in the order the query returns them.
				v.add(new VersionInfo(fv.getVersion(),
				fv.getDateStored().toString(),
				fv.getComment(), fv.getFileSize()));
			}
		}
		catch(Exception e)
		{
			throw new FileManagementException(
			e,
			this,
			10006,
			3,
			new String[]{filename});
		}
		
		return v;
	}

	/**
	 * See IFileManager
	 */
	public Collection getVersionInfoWithDescription(String filename, IOWBOMClient oc)
	throws FileManagementException
	{
		// Returns the same list as getVersionInfo; no extra description is added.
		return getVersionInfo(filename, oc);
	}

	/**
	 * See IFileManager
	 */
	public String getVersionComment(String filename, String version, IOWBOMClient oc)
	throws FileManagementException
	{
		String comment = "";
		
		// get version info...
		try
		{
			// A non-numeric version string throws here, is printed, and the method returns the
			// empty comment.
			int v = Integer.parseInt(version);
			String[] param = parseProject(filename);
			
			//query all versions of the file in the project and pick the requested one
			OWBOMQueryByAttribs pbq = new OWBOMQueryByAttribs("com.obviro.evbelix.filemanagement.FileVersion");
			pbq.addAttribValueOperator(new OWBOMAttribValueOperator("ProjectName", "=", param[0]));
			pbq.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "FileName", "=", param[1]));
			pbq.setDepth(0);
			
			List objects = null;
			
			try
			{
				objects = oc.getObjects(pbq).getReturnObjects();
			}
			catch(com.obviro.core.bom.OWBOMConnectionResetException e)
			{
				objects = oc.getObjects(pbq).getReturnObjects();
			}
			
			FileVersion fv = null;
			Iterator it = objects.iterator();

			while (it.hasNext())
			{
				fv = (FileVersion)it.next();
				// Stops at the FileVersion whose number equals the requested version.
				if (v == fv.getVersion()) break;
			}
			
			return fv.getComment();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return comment;
	}

	/**
	 * See IFileManager
	 */
	public Collection getFileNames(String project, IOWBOMClient oc)
	throws FileManagementException
	{
		Vector result = new Vector();
		
		try
		{
			OWBOMQueryByKey pbQuery = new OWBOMQueryByKey("com.obviro.evbelix.filemanagement.Project", project);
			// Depth 1 loads the project together with its version containers.
			pbQuery.setDepth(1);
			
			Project proj = null;
			try
			{
				// A plain read, not for update, since nothing is changed here.
				proj = (Project)oc.getObject(pbQuery).getReturnObject();
			}
			catch(OWBOMNotFoundException e)
			{
				//return empty
				return result;
			}
			catch (OWBOMConnectionResetException e)
			{
				proj = (Project)oc.getObject(pbQuery).getReturnObject();
			}
			
			Iterator i = proj.getStoredVersions().iterator();
			VersionContainer vc = null;
			OWVector ov = null;
			FileVersion fv = null;
			
			while (i.hasNext())
			{
				vc = (VersionContainer)i.next();
				ov = vc.getStoredVersions();
				// Containers without any stored versions contribute no name.
				if (ov != null && ov.size() > 0)
				{
					// The name is taken from the container's first FileVersion, which is the short
					// name for both save paths.
					fv = (FileVersion)ov.firstElement();
					
					//add only filename to return vector
					result.add(fv.getFileName());
				}
			}
		}
		catch(OWBOMNotFoundException e)
		{
			//return empty
			return result;
		}
		catch(Exception e)
		{
			// Other errors are logged at trace level and whatever names were gathered so far are
			// returned.
			log.trace(e, e);
		}
			
		return result;
	}

	/**
	 * See IFileManager
	 */
	public File getFile(FileKeyInfo info, String subDirectory, IOWBOMClient oc)
	throws FileManagementException
	{
		// A null version means the latest one.
		return getFile(info, subDirectory, null, oc);
	}

	/**
	 * See IFileManager: the work directory (here a folder under the temporary directory), then the version.
	 */
	public File getFile(FileKeyInfo info, String subDirectory, String versionNumber, IOWBOMClient oc)
	throws FileManagementException
	{
		String dirName = tempDirectoryName;

		if (subDirectory != null)
		{
			// The subdirectory is appended without checks here; the containment test below rejects
			// any resulting path outside the temp root.
			dirName += (File.separator + subDirectory);
		}
		
		try
		{
			File baseDir = new File(tempDirectoryName);
			
			// Both the directory and the final file path must resolve inside the temp root, e.g. a
			// subdirectory "../other" or a file name "../../x" fails and becomes error 10002.
			if (!this.isInsideDirectory(baseDir, new File(dirName)) ||
				!this.isInsideDirectory(baseDir, new File(dirName + File.separator + info.getFileName())))
			{
				throw new IOException("File " + info.getFileName() + " is outside of " + tempDirectoryName);
			}
		}
		catch(IOException e)
		{
			throw new FileManagementException(e, this,
			10002, 3,
			new String[]{info.getProjectName(),info.getFileName()});
		}
		
		// Creates the target directory if missing and removes any old local copy before writing
		// the fetched bytes.
		this.changeToTempDirectory(dirName);
		this.deleteLocalFile(info.getFileName(), subDirectory);
		byte[] fileBytes = getFileBytes(info, versionNumber, oc);
		
		try
		{
			// Overwrites the local copy with the fetched bytes and returns a File for that same
			// path.
			OWFileUtility.writeFileFromBytes(dirName + File.separator +
			info.getFileName(), fileBytes);
				
			return new File(dirName + File.separator + info.getFileName());
		}
		catch(Exception e)
		{
			throw new FileManagementException(e, this,
			10002, 3,
			new String[]{info.getProjectName(),info.getFileName()});
		}
	}

	/**
	 * See IFileManager
	 */
	public byte[] getFileBytes(FileKeyInfo info, String versionNumber, IOWBOMClient oc)
	throws FileManagementException
	{
		try
		{
			String version = versionNumber;
			
			// A null or blank version is resolved to the latest one through the rule engine, using
			// project name + file name as the lookup string.
			if (version == null || version.trim().length() == 0)
			{
				version = this.getVersionNumber(info.getProjectName() +
				info.getFileName(), oc);
			}
			
			// The StoredFile key is project name + file name + version, e.g.
			// "/netrestore/TESTPROJECT/redcell.ocp3", the same base used for child-block keys.
			OWBOMQueryByKey pbQuery = new OWBOMQueryByKey("com.obviro.evbelix.filemanagement.StoredFile", info.getProjectName() + info.getFileName() + version);
			StoredFile sf = null;
			
			try
		    {
				sf = (StoredFile)oc.getObject(pbQuery).getReturnObject();
			}
			catch (OWBOMConnectionResetException e)
			{
				sf = (StoredFile)oc.getObject(pbQuery).getReturnObject();
			}
				
			// Inline bytes are absent when the file was split at save time, so the data is rebuilt
			// from the referenced child blocks.
			if (sf.getFileBytes() == null)
			{
				//bytes are stored in child blocks
				return this.assembleChildBlocks(sf.getChildBlockKeySet(), oc);
			}
			else
			{
				return (byte[])sf.getFileBytes();
	 		}
		}
		catch(Exception e)
		{
			throw new FileManagementException(e,this,
			10002, 3,
			new String[]{info.getProjectName(), info.getFileName()});
		}
	}

	/**
	 * Fetches every child block, sums their lengths, then copies them back to back, in the order
	 * blockKeys.get returns the keys, into one array. Errors are printed, and the result is
	 * whatever x holds at that point.
	 */
	private byte[] assembleChildBlocks(OWSet blockKeys, IOWBOMClient oc)
	{
		byte[] x = null;
		int chunk = 0;
		int offset = 0;
		Vector storage = new Vector();
			
		try
		{
			int size = 0;
			
			//pull each piece of child back one by one
			for (int f = 0; f < blockKeys.size(); f++)
			{
				//run query by key...
				storage.add(this.retrieveChildBlockByKey((String)blockKeys.get(f), oc));
			}
	
			//find size...
			for(int z = 0; z < storage.size(); z++)
			{
				// First pass: total size, e.g. blocks of 1000, 1000 and 500 bytes give 2500.
				size += ((byte[])storage.get(z)).length;
			}
	
			if (log.isTraceEnabled())
			{
				log.trace("Assembling Child Blocks, totalSize: " + size);
			}
			
			x = new byte[size];
			offset = 0;
	
			for (int c = 0; c < storage.size(); c++)
			{
				if (log.isTraceEnabled())
				{
					log.trace("Retrieving Chunk: " + (c + 1) + "/" + storage.size());
				}
				
				byte[] temp = (byte[])storage.get(c);
				
				for (int y = 0; y < temp.length; y++)
				{
					// Second pass: offset runs continuously across blocks, so block 2 starts at
					// index 1000 in the example above.
					x[offset++] = temp[y];
				}
			}
	
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
			
		return x;
	}
	
	/**
	 * Loads one ChildBlock by key, retrying once on a connection reset; any error is printed and
	 * null is returned.
	 */
	private byte[] retrieveChildBlockByKey(String pKey, IOWBOMClient oc)
	{
		byte[] x = null;

		try
		{
			OWBOMQueryByKey pbQuery = new OWBOMQueryByKey("com.obviro.evbelix.filemanagement.ChildBlock", pKey);
			ChildBlock cb = null;

			try
			{	
				cb = (ChildBlock)oc.getObject(pbQuery).getReturnObject();
			}
			catch(OWBOMConnectionResetException cre)
			{
				//try one more time...
				cb = (ChildBlock)oc.getObject(pbQuery).getReturnObject();
			}
			
			// Stays null when no block object comes back.
			if (cb != null)
			{
				x = (byte[])cb.getFileBytes();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return x;
	}

	/**
	 * Compares canonical paths, so "..", "." and symbolic links are resolved before the check.
	 */
	private boolean isInsideDirectory(File baseDir, File target)
	throws IOException
	{
		String basePath = baseDir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// Adding the separator stops sibling prefixes from matching, e.g. base "/tmp/fm" must not
		// accept "/tmp/fm2/x".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		
		// The base directory itself also counts as inside.
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

    /**
     * Only creates the directory and any missing parents when absent; the process working
     * directory is left unchanged.
     */
    private void changeToTempDirectory(String directoryName)
	throws FileManagementException
	{
		File f = new File(directoryName);
		
		if (!f.exists())
		{
			//create directories...
			f.mkdirs();
		}
	}
	
	private void deleteLocalFile(String fileName, String subDirectory)
	{
		File f = null;
		
		String shortFileName = null;
		
		try
		{
			shortFileName = OWUtility.convertBackSlashOrSlashToFileSep(fileName);
			// Reduces the name to its last path element; if that conversion fails, the name is
			// used as given.
			shortFileName = OWUtility.stripDirectoryFromFileName(shortFileName);
		}
		catch(Exception e)
		{
			shortFileName = fileName;
		}

		String fullFileName = tempDirectoryName + File.separator;
		
		// Both null and an empty subdirectory mean the temp root itself.
		if (subDirectory != null)
		{
			if (subDirectory.length() > 0)
            {
				fullFileName += (subDirectory + File.separator);
			}
		}

		f = new File(fullFileName + File.separator + shortFileName);
		
		if (f.exists())
		{
			// A failed delete is not reported; the later write overwrites the file in place.
			boolean result = f.delete();
		}
	}

	/**
	 * See IFileManager
	 */
	public void deleteFile(FileKeyInfo info, IOWBOMClient oc)
	throws FileManagementException
	{
		String fName = null;
		Object params[] = null;

		try
		{
			String pName = info.getProjectName();
			fName = info.getFileName();
			// The deletion is done by the DeleteFile rule, given only the project and file names.
			OWRuleEngineClient ruleEngine = new OWRuleEngineClient();
			// prepare params
			DeleteFileParamSet ps = new DeleteFileParamSet();
			ps.setProjectName(pName);
			ps.setFileName(fName);
			// set rule name, and execute
			ps.set_OW_RuleName("com.obviro.evbelix.filemanagement.DeleteFile");
			ruleEngine.callRule(ps);
		}
		catch(Exception e)
		{
			throw new FileManagementException(
				e,
				this,
				10010,
				3,
				new String[]{fName});
		}
	}

	public void deleteFileVersion(FileKeyInfo info, int version, IOWBOMClient oc)
	throws FileManagementException
	{
		String fName = null;
		Object params[] = null;
		int ver = -1;

		try
		{
			String pName = info.getProjectName();
			fName = info.getFileName();
			ver = version;
			OWRuleEngineClient ruleEngine = new OWRuleEngineClient();
			// prepare params
			DeleteFileVersionParamSet ps = new DeleteFileVersionParamSet();
			ps.setProjectName(pName);
			ps.setFileName(fName);
			// Only the given version number is passed to the DeleteFileVersion rule; what it
			// removes is decided by that rule.
			ps.setVersion(ver);
			// set rule name, and execute
			ps.set_OW_RuleName("com.obviro.evbelix.filemanagement.DeleteFileVersion");
			ruleEngine.callRule(ps);
		}
		catch(Exception e)
		{
			throw new FileManagementException(
				e,
				this,
				10010,
				3,
				new String[]{fName});
		}
	}

	/**
	 * See IFileManager
	 */
	public void deleteProject(String project, IOWBOMClient oc)
	throws FileManagementException
	{
		try
		{
			OWRuleEngineClient ruleEngine = new OWRuleEngineClient();
			// prepare params
			DeleteProjectParamSet ps = new DeleteProjectParamSet();
			ps.setProjectName(project);
			// set rule name, and execute
			ps.set_OW_RuleName("com.obviro.evbelix.filemanagement.DeleteProject");
			// Project removal is left entirely to the DeleteProject rule; a failure surfaces as
			// error 10009.
			ruleEngine.callRule(ps);
		}
		catch(Exception e)
		{
			throw new FileManagementException(
				e,
				this,
				10009,
				3,
				new String[]{project});
		}
	}

	/**
	* Splits a path at the last '/' into project name and file name.
	*/
	private String[] parseProject(String path)
	{
		String[] s = new String[2];
		
		// With no '/', n is -1, so the project part is "" and the whole path becomes the file
		// name.
		int n = path.lastIndexOf('/');
		
		s[0] = path.substring(0, n + 1);
		s[1] = path.substring(n + 1, path.length());
		
		return s;
	}

	/**
	 * See IFileManager
	 */
	public String sendCommand(String command, IOWBOMClient oc)
	throws FileManagementException
	{
		// Always returns this fixed message naming the class; the command is not run.
		return "NOT IMPELEMENTED IN " + this.getClass().getName();
	}

	private String getJustFileName(String fileName)
	{
		//strip off all directory references and just return the filename
		String shortFileName = fileName;
		
		try
		{
			File tFile = new File(fileName);
			// File.getName keeps only the text after the last separator, e.g. "docs/plan.txt"
			// becomes "plan.txt".
			shortFileName = tFile.getName();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return shortFileName;
	}
}
