/*
 * Writes OWPrimDesc meta objects into a new jar file. The constructor opens the file with a
 * minimal manifest, and deployClassesToJar may then be called any number of times to add entries.
 * closeJarFile must come last to finish the archive. Every I/O failure reaches the caller as an
 * OWDeploymentException.
 */
package com.obviro.core.deployment;

import com.obviro.core.classloaders.OWClassInfoCache;
import com.obviro.core.classloaders.OWClasspathAccess;
import com.obviro.core.metamodel.base.OWClassFileHelper;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Iterator;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Writes meta objects (OWPrimDesc) of the meta database into a jar in the layout the class path
 * readers expect: the class files under their relative names, the OEF file of each object at the
 * jar root (read back by OWPrimDesc.restoreFromOEF) and one record per object in
 * meta-inf/owmetadata.dat (read by OWClasspathAccess and OWClassInfoCache).
 */
public class OWJarDeployment
{
	private final String jarFileName;
	/**
	 * Stays open from construction until closeJarFile; an exception thrown by this class leaves it
	 * open.
	 */
	private final JarOutputStream jos;

	public OWJarDeployment(String pJarFileName) throws OWDeploymentException
	{
		jarFileName = pJarFileName;
		try
		{
			Manifest manifest = new Manifest();
			manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
			// The file is created or truncated here, before any entry is written.
			jos = new JarOutputStream(new FileOutputStream(pJarFileName), manifest);
		}
		catch (IOException e)
		{
			throw new OWDeploymentException(e, "Could not create jar " + pJarFileName);
		}
	}

	/**
	 * Adds the class files of every OWPrimDesc in pClasses; with pAddOEF also its OEF file, and with
	 * pAddMetaData the meta-inf/owmetadata.dat index of all of them.
	 */
	public void deployClassesToJar(Collection pClasses, boolean pAddOEF, boolean pAddMetaData) throws OWDeploymentException
	{
		StringBuffer metaData = new StringBuffer();
		// Tracks the entry being written so the error message can name it.
		String entryName = null;
		try
		{
			for (Iterator it = pClasses.iterator(); it.hasNext();)
			{
				OWPrimDesc primDesc = (OWPrimDesc) it.next();
				System.out.println("Deploying: " + primDesc.getFullClassName());
				for (Iterator files = primDesc.getClassFiles().iterator(); files.hasNext();)
				{
					OWClassFileHelper classFile = (OWClassFileHelper) files.next();
					entryName = classFile.getRelativeClassFileName();
					byte[] bytes = classFile.getTheClass();
					// A class file with no bytes aborts the whole call, but entries already added
					// stay in the jar.
					if (bytes == null)
						throw new IOException("class file not found: " + classFile.getClassFileName());
					addEntry(entryName, bytes);
				}
				if (pAddOEF)
				{
					entryName = primDesc.getOEFFileName();
					// The OEF file is read whole from its path on disk.
					addEntry(entryName, Files.readAllBytes(Paths.get(primDesc.getOEFFilePath())));
				}
				if (pAddMetaData)
					OWClassInfoCache.appendManifestData(primDesc, metaData);
			}
			// The index is built across all objects and written once after the loop, so it is the
			// last entry of the call.
			if (pAddMetaData)
			{
				entryName = OWClasspathAccess.META_INF_OWMETADATA;
				// Encoded with the platform default charset.
				addEntry(entryName, metaData.toString().getBytes());
			}
		}
		catch (IOException e)
		{
			throw new OWDeploymentException(e, "Could not add " + entryName + " to jar " + jarFileName);
		}
	}

	private void addEntry(String pName, byte[] pBytes) throws IOException
	{
		// JarOutputStream rejects a second entry with the same name with a ZipException, which is
		// an IOException, so deploying one class twice fails.
		jos.putNextEntry(new JarEntry(pName));
		jos.write(pBytes);
		jos.closeEntry();
	}

	public void closeJarFile() throws OWDeploymentException
	{
		try
		{
			jos.close();
		}
		catch (IOException e)
		{
			throw new OWDeploymentException(e, "Could not close jar " + jarFileName);
		}
	}
}
