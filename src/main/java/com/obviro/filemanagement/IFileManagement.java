package com.obviro.filemanagement;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.evbelix.filemanagement.StoredFile;

import java.io.File;

/**
 * This is the public contract. It is narrower than IFileManager, which also covers listing,
 * versions, projects, reverting and commands.
 */
public interface IFileManagement {
	
	/**
	 * Saves a file and returns its unique name.
	 * @param owbomClient client to reuse; when null a temporary one is created
	 */
	public abstract String saveFile(FileKeyInfo keyInfo, 
					File fileName, 
					com.obviro.core.bom.IOWBOMClient owbomClient,
					int options) throws FileManagementException;


	/**
	 * Saves the given content and returns its unique name.
	 * @param owbomClient client to reuse; when null a temporary one is created
	 */
	public abstract String saveFile(FileKeyInfo keyInfo, 
					byte[] data, 
					com.obviro.core.bom.IOWBOMClient owbomClient,
					int options) throws FileManagementException;


	/**
	 * Unlike the other save overloads, this one returns no unique name.
	 */
	public abstract void saveFile(FileKeyInfo keyInfo,
					StoredFile storedFile,
					com.obviro.core.bom.IOWBOMClient owbomClient,
					int options) throws FileManagementException;


	/**
	 * Gets the file content into a file in the given work directory.
	 * @param owbomClient client to reuse; when null a temporary one is created
	 */
	public abstract File getFile(FileKeyInfo keyInfo, 
					String workDir, 
					com.obviro.core.bom.IOWBOMClient owbomClient) throws FileManagementException;


	/**
	 * A null client gets the same temporary-client handling as the methods above in
	 * FileManagementClient.
	 */
	public abstract void deleteFile(FileKeyInfo keyInfo, IOWBOMClient owbomClient) throws FileManagementException;
	
	
	/**
	 * The version is an int here, but getFile in IFileManager takes it as a String.
	 */
	public abstract void deleteFileVersion(FileKeyInfo keyInfo, int versionNumber, IOWBOMClient owbomClient) throws FileManagementException;
}
