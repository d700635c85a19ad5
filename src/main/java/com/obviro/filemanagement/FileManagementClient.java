package com.obviro.filemanagement;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.evbelix.filemanagement.StoredFile;

import java.io.File;
import java.util.Collection;

/**
 * Every operation has the same shape. A given client is passed straight to the manager and left
 * open. A null client makes the method create an OWBOMOptimisticClient for that one call and close
 * it afterwards.
 */
public class FileManagementClient implements IFileManagement {

	/**
	 * One cached instance per mode. Each is created on its first request and reused after that.
	 */
	private static FileManagementClient serverInstance = null;
	private static FileManagementClient clientInstance = null;

	/**
	 * All calls on this instance go through this one manager. The server and client instances each
	 * hold their own FileManagerV2.
	 */
	private IFileManager fileManager = new FileManagerV2();

	public static FileManagementClient getInstance(boolean isServer) throws FileManagementException {
		if (isServer) {
			if (serverInstance == null)
				serverInstance = new FileManagementClient(true);
			return serverInstance;
		}
		else {
			if (clientInstance == null)
				clientInstance = new FileManagementClient();
			return clientInstance;
		}
	}

	public static FileManagementClient getInstance() throws FileManagementException {
		return getInstance(false);
	}

	public FileManagementClient() throws FileManagementException {
		this(false);
	}

	public FileManagementClient(boolean isServer) throws FileManagementException {
	}

	// saves with the default options value 2
	public String saveFile(FileKeyInfo keyInfo, File file, IOWBOMClient owbomClient) throws FileManagementException {
		return saveFile(keyInfo, file, owbomClient, 2);
	}

	public String saveFile(FileKeyInfo keyInfo, File file, IOWBOMClient owbomClient, int options) throws FileManagementException {
		String uniqueName = "";
		// The finally block closes the temporary client even when the save throws. The other
		// methods close it only after the call returns normally.
		if (owbomClient == null) {
			IOWBOMClient fmOWBOMClient = null;
			try {
				fmOWBOMClient = new OWBOMOptimisticClient();
				uniqueName = fileManager.saveFile(keyInfo, file, fmOWBOMClient, options);
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			finally {
				// close the OWBOM client created in this method
				if (fmOWBOMClient != null)
					fmOWBOMClient.closeAPI();
			}
		}
		else {
			uniqueName = fileManager.saveFile(keyInfo, file, owbomClient, options);
		}

		return uniqueName;
	}

	// saves with the default options value 2
	public String saveFile(FileKeyInfo keyInfo, byte[] fileData, IOWBOMClient owbomClient) throws FileManagementException {
		return saveFile(keyInfo, fileData, owbomClient, 2);
	}

	public String saveFile(FileKeyInfo keyInfo, byte[] fileData, IOWBOMClient owbomClient, int options) throws FileManagementException {
		// This starts as null, unlike the File overload, so a printed failure makes this method
		// return null.
		String uniqueName = null;

		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				uniqueName = fileManager.saveFile(keyInfo, fileData, fmAPIClient, options);
				// closeAPI is reached only when the save returns normally.
				fmAPIClient.closeAPI();
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			uniqueName = fileManager.saveFile(keyInfo, fileData, owbomClient, options);
		}
		
		return uniqueName;
	}

	/**
	 * This overload returns nothing, so no unique name comes back for a StoredFile.
	 */
	public void saveFile(FileKeyInfo keyInfo, StoredFile storedFile, IOWBOMClient owbomClient, int options) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				fileManager.saveFile(keyInfo, storedFile, fmAPIClient, options);
				fmAPIClient.closeAPI();
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			fileManager.saveFile(keyInfo, storedFile, owbomClient, options);
		}

		return;
	}

	/**
	 * Returns null only when the temporary-client path fails with something other than
	 * FileManagementException.
	 */
	public File getFile(FileKeyInfo keyInfo, String workDir, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				File file = fileManager.getFile(keyInfo, workDir, fmAPIClient);
				fmAPIClient.closeAPI();
				return file;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getFile(keyInfo, workDir, owbomClient);
		}

		return null;
	}

	/**
	 * versionNumber is passed as a String here, while deleteFileVersion takes an int.
	 */
	public File getFile(FileKeyInfo keyInfo, String workDir, String versionNumber, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				File file = fileManager.getFile(keyInfo, workDir, versionNumber, fmAPIClient);
				fmAPIClient.closeAPI();
				return file;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getFile(keyInfo, workDir, versionNumber, owbomClient);
		}

		return null;
	}

	public void deleteFile(FileKeyInfo keyInfo, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				fileManager.deleteFile(keyInfo, fmAPIClient);
				fmAPIClient.closeAPI();
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			fileManager.deleteFile(keyInfo, owbomClient);	
		}
	}

	/**
	 * Deletes the specified version of the file
	 */
	public void deleteFileVersion(FileKeyInfo keyInfo, int version, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				fileManager.deleteFileVersion(keyInfo, version, fmAPIClient);
				fmAPIClient.closeAPI();
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			fileManager.deleteFileVersion(keyInfo, version, owbomClient);		
		}
	}

	public void deleteProject(String projectName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				fileManager.deleteProject(projectName, fmAPIClient);
				fmAPIClient.closeAPI();
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			fileManager.deleteProject(projectName, owbomClient);
		}
	}

	/**
	 * A printed failure on the temporary-client path yields null, not an empty collection.
	 */
	public Collection getFileNames(String projectName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				Collection fileNames = fileManager.getFileNames(projectName, fmAPIClient);
				fmAPIClient.closeAPI();
				return fileNames;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getFileNames(projectName, owbomClient);
		}

		return null;
	}

	public String getVersionNumber(String fileName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				String versionNumber = fileManager.getVersionNumber(fileName, fmAPIClient);
				fmAPIClient.closeAPI();
				return versionNumber;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getVersionNumber(fileName, owbomClient);
		}

		return null;
	}

	public Collection getVersionInfo(String fileName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				Collection versionInfo = fileManager.getVersionInfo(fileName, fmAPIClient);
				fmAPIClient.closeAPI();
				return versionInfo;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getVersionInfo(fileName, owbomClient);	
		}

		return null;
	}

	public Collection getVersionInfoWithDescription(String fileName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				Collection versionInfoWithDescription = fileManager.getVersionInfoWithDescription(fileName, fmAPIClient);
				fmAPIClient.closeAPI();
				return versionInfoWithDescription;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getVersionInfoWithDescription(fileName, owbomClient);	
		}

		return null;
	}

	/**
	 * Returns null when the temporary-client path fails with an exception other than
	 * FileManagementException.
	 */
	public VersionInfo getLatestVersionInfo(String fileName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				VersionInfo latestVersionInfo = fileManager.getLatestVersionInfo(fileName, fmAPIClient);
				fmAPIClient.closeAPI();
				return latestVersionInfo;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getLatestVersionInfo(fileName, owbomClient);
		}

		return null;
	}

	public String getVersionComment(String fileName, String _uniqueName, IOWBOMClient owbomClient)  throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				String comment = fileManager.getVersionComment(fileName, _uniqueName, fmAPIClient);
				fmAPIClient.closeAPI();
				return comment;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.getVersionComment(fileName, _uniqueName, owbomClient);
		}

		return null;
	}

	/**
	 * This method is protected, so only subclasses and classes in this package can send commands.
	 * The command string is forwarded unchanged.
	 */
	protected String sendCommand(String commandStr, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				String response = fileManager.sendCommand(commandStr, fmAPIClient);
				fmAPIClient.closeAPI();
				return response;
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			return fileManager.sendCommand(commandStr, owbomClient);
		}

		return null;
	}

	public void revertFile(FileKeyInfo keyInfo, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				fileManager.revertFile(keyInfo, fmAPIClient);
				fmAPIClient.closeAPI();
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			fileManager.revertFile(keyInfo, owbomClient);
		}
	}
}
