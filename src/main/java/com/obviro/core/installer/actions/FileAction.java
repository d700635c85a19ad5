package com.obviro.core.installer.actions;

import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

/**
 * Provides file operations, such as copy, rename, and delete. This action type
 * is deprecated; use one of the 'copy', 'move' or 'delete' actions instead.
 * <pre>
 * Usage:
 * <file-ops 
 *  from="local filesystem file or archive uri"
 *  to="local filesystem path"
 *  location="[ ddp | local ]"
 *  installtype="install type"
 *  type="[ copy | rename | delete ]"
 *  />
 * </pre>
 * <p>
 * @see com.obviro.core.installer.core.IInstaller
 * @see CopyAction
 * @see MoveAction
 * @see DeleteAction
 */
public class FileAction extends AActionDef {

	private static final String ACTION_NAME = "file-ops";

	public FileAction() {
		super(ACTION_NAME, null, null, false);
	}

	public FileAction(IInstaller installerInstance) {
		super(ACTION_NAME, null, installerInstance, false);
	}

	public FileAction(IActionDef parentActionDef, IInstaller installerInstance) {
		super(ACTION_NAME, parentActionDef, installerInstance, false);
	}
	
	public FileAction(IActionDef parentActionDef, IInstaller installerInstance, boolean embedded) {
		super(ACTION_NAME, parentActionDef, installerInstance, embedded);
	}
	
	/**
	 * @see com.obviro.core.installer.core.IActionDef#performAction(AbstractAction)
	 */
	public boolean performAction(AbstractAction action) {

		//
		// get the args
		//
		String sFrom = InstallerUtils.replaceProperties(action.getAttributeValue("from"));
		String sType = InstallerUtils.replaceProperties(action.getAttributeValue("type"));
		String sInstallType = InstallerUtils.replaceProperties(action.getAttributeValue("installtype"));
		String sTo = InstallerUtils.replaceProperties(action.getAttributeValue("to"));
		String sLocation = InstallerUtils.replaceProperties(action.getAttributeValue("location"));
		// A missing or blank location defaults to "ddp".
		sLocation = (sLocation == null || sLocation.trim().equals("") ? "ddp" : sLocation);
		
		sTo = InstallerUtils.expandPath(sTo);
		
		//
		// validate that this action should be executed (version control)
		//
		if (InstallerUtils.validateActionExecution(action) == false) {
			return true;
		}

		//
		// check if this action should be performed based on the install type indicated in 
		// the action args and the install type the installer is executing
		//
		if (InstallerUtils.isInstallAllowed(action) == false) {
			return true;
		}

		start();

		traceLog("************* WARNING ************");
		traceLog("** This action is Deprecated   **");
		traceLog("** Please use 'copy', 'delete', **");
		traceLog("** and 'move' actions.          **");
		traceLog("**********************************");
		traceLog("from: " + sFrom);
		traceLog("to: " + sTo);
		traceLog("type: " + sType);
		traceLog("installtype: " + InstallerUtils.enumerateInstallType(sInstallType));

		// The type attribute is required: a missing type throws NullPointerException in the
		// comparisons below, after start().
		int exitValue = 0;

		//
		// Check the type of file operation we should perform.
		//
		if (sType.equals("copy") == true) {
			
			//
			// Copy the file specified.
			//
			CopyAction copy = new CopyAction(this, installer);
			// Delegates get this same action, so they read its attributes and repeat the version
			// and install-type checks.
			boolean result = copy.performAction(action);
			return exit(result);

		} else if (sType.equals("rename") == true) {
			
			//
			// Rename (move) the file specified.
			//
			MoveAction move = new MoveAction(this, installer);
			// MoveAction already deletes the source after copying, so this delete normally finds
			// no file and succeeds, since a missing file counts as deleted.
			boolean result = move.performAction(action);
			if (result == true) {
				DeleteAction delete = new DeleteAction(this, installer);
				result = delete.performAction(action);
			}
			
			return exit(result);
			
		} else if (sType.equals("delete") == true) {
			
			//
			// Delete the file specified.
			//
			DeleteAction delete = new DeleteAction(this, installer);
			boolean result = delete.performAction(action);
			
			return exit(result);
			
		} else {

			// An unknown type is ignored and reported as success.
			return exit(true);
			
		}

	}

}
