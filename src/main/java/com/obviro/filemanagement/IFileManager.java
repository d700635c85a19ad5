/*
 * Contract for the back end that FileManagementClient delegates to. Every method takes an
 * IOWBOMClient as its last argument, and FileManagementClient opens and closes a temporary one
 * around each call when its own caller passes none. Save, get, delete and revert address a file by
 * FileKeyInfo (project plus file name). Version queries use a bare fileName string, and listing or
 * deleting a whole project uses projectName. A version appears as an int in deleteFileVersion, as
 * a String in getFile and getVersionNumber, and as VersionInfo records in the info queries.
 */
package com.obviro.filemanagement;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.evbelix.filemanagement.StoredFile;

import java.io.File;
import java.util.Collection;

public abstract interface IFileManager {

	public abstract void revertFile(FileKeyInfo keyInfo, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract String saveFile(FileKeyInfo keyInfo, File file, IOWBOMClient owbomClient, int options) throws FileManagementException;

	public abstract String saveFile(FileKeyInfo keyInfo, byte[] data, IOWBOMClient owbomClient, int options) throws FileManagementException;

	/**
	 * Unlike the File and byte[] saves, this overload returns no unique name.
	 */
	public abstract void saveFile(FileKeyInfo keyInfo, StoredFile storedFile, IOWBOMClient owbomClient, int options) throws FileManagementException;

	public abstract String getVersionNumber(String fileName, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract VersionInfo getLatestVersionInfo(String fileName, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract Collection getVersionInfo(String fileName, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract Collection getVersionInfoWithDescription(String fileName, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract String getVersionComment(String fileName, String uniqueName, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract Collection getFileNames(String projectName, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract File getFile(FileKeyInfo keyInfo, String workDir, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract File getFile(FileKeyInfo keyInfo, String workDir, String versionNumber, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract void deleteFile(FileKeyInfo keyInfo, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract void deleteProject(String projectName, IOWBOMClient owbomClient) throws FileManagementException;

	public abstract void deleteFileVersion(FileKeyInfo keyInfo, int version, IOWBOMClient owbomClient) throws FileManagementException;

	/**
	 * Takes a free-form command string and returns a string reply; FileManagementClient exposes it
	 * only as a protected method.
	 */
	public abstract String sendCommand(String commandStr, IOWBOMClient owbomClient) throws FileManagementException;
}
