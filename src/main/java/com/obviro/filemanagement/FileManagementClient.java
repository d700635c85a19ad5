/*
 * Forwards each file operation to the FileManagerV2 held in fileManager, adding one rule: when the
 * caller passes a null IOWBOMClient, the method opens an OWBOMOptimisticClient for that single
 * call and closes it in a finally block. A client supplied by the caller is passed through and
 * never closed here. Instances are cached in two static slots, one for server use and one for
 * client use, and getInstance fills them lazily. FileManagementException is always rethrown. Other
 * exceptions become RuntimeException for the File and StoredFile saves, the deletes and revert.
 * For the byte-array save and for every read they are printed, and the call returns null.
 */
package com.obviro.filemanagement;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.evbelix.filemanagement.StoredFile;

import java.io.File;
import java.util.Collection;

public class FileManagementClient implements IFileManagement {

	/**
	 * Filled on first request by getInstance(true) and getInstance(false) respectively, then
	 * reused for every later call with the same flag.
	 */
	private static FileManagementClient serverInstance = null;
	private static FileManagementClient clientInstance = null;

	/**
	 * Each FileManagementClient gets its own manager, so the server and client instances never
	 * share one.
	 */
	private IFileManager fileManager = new FileManagerV2();

	/**
	 * Returns the cached instance for the requested role and builds it on the first call. The
	 * constructor ignores isServer, so both roles are built the same way but remain separate
	 * objects.
	 */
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

	/**
	 * Chains to the boolean constructor, whose body is empty; fileManager is set by its field
	 * initializer.
	 */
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
		// The finally block closes the temporary client even when the save throws.
		if (owbomClient == null) {
			// Declared outside the try so the finally block can see it. It stays null if the
			// OWBOMOptimisticClient constructor throws, which is why closeAPI is guarded.
			IOWBOMClient fmOWBOMClient = null;
			try {
				fmOWBOMClient = new OWBOMOptimisticClient();
				uniqueName = fileManager.saveFile(keyInfo, file, fmOWBOMClient, options);
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				// Any other failure, including one from building the temporary client, reaches the
				// caller wrapped in an unchecked RuntimeException.
				throw new RuntimeException(ex);
			}
			finally {
				// close the OWBOM client created in this method
				if (fmOWBOMClient != null)
					fmOWBOMClient.closeAPI();
			}
		}
		else {
			// The caller's client is used as is and left open, so closing it stays with the
			// caller.
			uniqueName = fileManager.saveFile(keyInfo, file, owbomClient, options);
		}

		return uniqueName;
	}

	// saves with the default options value 2
	public String saveFile(FileKeyInfo keyInfo, byte[] fileData, IOWBOMClient owbomClient) throws FileManagementException {
		return saveFile(keyInfo, fileData, owbomClient, 2);
	}

	public String saveFile(FileKeyInfo keyInfo, byte[] fileData, IOWBOMClient owbomClient, int options) throws FileManagementException {
		String uniqueName = null;

		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				// The inner try/finally closes the client. The outer catches then handle an
				// exception from construction, from the save or from closeAPI itself.
				try {
					uniqueName = fileManager.saveFile(keyInfo, fileData, fmAPIClient, options);
				}
				finally {
					// closeAPI is reached whether the save returns normally or throws.
					fmAPIClient.closeAPI();
				}
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				// Unlike the File overload, this path prints the error and swallows it, so the
				// method returns null instead of throwing.
				ex.printStackTrace();
			}
		}
		else {
			uniqueName = fileManager.saveFile(keyInfo, fileData, owbomClient, options);
		}
		
		return uniqueName;
	}

	/**
	 * Same client handling as the File overload, but no unique name comes back; unexpected
	 * failures surface as RuntimeException.
	 */
	public void saveFile(FileKeyInfo keyInfo, StoredFile storedFile, IOWBOMClient owbomClient, int options) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					fileManager.saveFile(keyInfo, storedFile, fmAPIClient, options);
				}
				finally {
					fmAPIClient.closeAPI();
				}
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		else {
			fileManager.saveFile(keyInfo, storedFile, owbomClient, options);
		}

		return;
	}

	/**
	 * Returns the File the manager produces under workDir. Null comes back only when the
	 * temporary-client path has printed and swallowed an unexpected exception.
	 */
	public File getFile(FileKeyInfo keyInfo, String workDir, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					return fileManager.getFile(keyInfo, workDir, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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

		// Reached only after the catch above has printed an exception; every other path returns
		// inside its branch.
		return null;
	}

	/**
	 * Same as the three-argument getFile, with versionNumber passed to the manager unchanged as a
	 * String.
	 */
	public File getFile(FileKeyInfo keyInfo, String workDir, String versionNumber, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					return fileManager.getFile(keyInfo, workDir, versionNumber, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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
				try {
					fileManager.deleteFile(keyInfo, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw new RuntimeException(ex);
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
		// Here the version is an int, while getFile takes it as a String.
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					fileManager.deleteFileVersion(keyInfo, version, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		else {
			fileManager.deleteFileVersion(keyInfo, version, owbomClient);		
		}
	}

	/**
	 * Removes a whole project by name; errors other than FileManagementException become
	 * RuntimeException.
	 */
	public void deleteProject(String projectName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					fileManager.deleteProject(projectName, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		else {
			fileManager.deleteProject(projectName, owbomClient);
		}
	}

	/**
	 * Returns the manager's raw Collection. Null means an unexpected failure was printed on the
	 * temporary-client path.
	 */
	public Collection getFileNames(String projectName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					return fileManager.getFileNames(projectName, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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
				try {
					return fileManager.getVersionNumber(fileName, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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

	/**
	 * Same pattern as getFileNames: the manager's Collection, or null after a printed failure.
	 */
	public Collection getVersionInfo(String fileName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					return fileManager.getVersionInfo(fileName, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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
				try {
					return fileManager.getVersionInfoWithDescription(fileName, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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
	 * Gives the manager's VersionInfo for the latest version, or null after a printed failure on
	 * the temporary-client path.
	 */
	public VersionInfo getLatestVersionInfo(String fileName, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					return fileManager.getLatestVersionInfo(fileName, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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

	/**
	 * _uniqueName is passed through unchanged as the manager's uniqueName argument.
	 */
	public String getVersionComment(String fileName, String _uniqueName, IOWBOMClient owbomClient)  throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					return fileManager.getVersionComment(fileName, _uniqueName, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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
	 * Protected, so only this package and subclasses can pass a raw command string. The reply is
	 * returned unchanged, or null after a printed failure.
	 */
	protected String sendCommand(String commandStr, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					return fileManager.sendCommand(commandStr, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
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

	/**
	 * As with the other writes, unexpected failures are wrapped in RuntimeException, not
	 * swallowed.
	 */
	public void revertFile(FileKeyInfo keyInfo, IOWBOMClient owbomClient) throws FileManagementException {
		if (owbomClient == null) {
			try {
				IOWBOMClient fmAPIClient = new OWBOMOptimisticClient();
				try {
					fileManager.revertFile(keyInfo, fmAPIClient);
				}
				finally {
					fmAPIClient.closeAPI();
				}
			}
			catch (FileManagementException ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		else {
			fileManager.revertFile(keyInfo, owbomClient);
		}
	}
}
