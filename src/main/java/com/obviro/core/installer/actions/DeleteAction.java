/*
 * Deletes the single local file or directory named by the "from" attribute, after the shared
 * version and install-type checks. When "force" is true and the target is read-only, it first runs
 * a nested ChmodAction granting a+w, then checks write permission again before calling
 * File.delete. A missing target counts as success, while an empty path or any failed step returns
 * false.
 */
package com.obviro.core.installer.actions;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;

public class DeleteAction extends AActionDef {

	private static final String ACTION_NAME = "delete";

	public DeleteAction() {
		super(ACTION_NAME, null, null, false);
	}

	public DeleteAction(IInstaller installerInstance) {
		super(ACTION_NAME, null, installerInstance, false);
	}

	public DeleteAction(IActionDef parentActionDef, IInstaller installerInstance) {
		super(ACTION_NAME, parentActionDef, installerInstance, false);
	}
	
	public DeleteAction(IActionDef parentActionDef, IInstaller installerInstance, boolean embedded) {
		super(ACTION_NAME, parentActionDef, installerInstance, embedded);
	}
	
	/**
	 * @see com.obviro.core.installer.core.IActionDef#performAction(AbstractAction)
	 */
	public boolean performAction(AbstractAction action) {

		//
		// get the args
		//
		String sInstallType = InstallerUtils.replaceProperties(action.getAttributeValue("installtype"));
		String sFrom = InstallerUtils.replaceProperties(action.getAttributeValue("from"));
		String forceVal = InstallerUtils.replaceProperties(action.getAttributeValue("force"));
		// Boolean parsing ignores case and yields true only for "true", so "yes", "1" or an empty
		// value leave force off.
		boolean force = (forceVal == null ? false : new Boolean(forceVal).booleanValue());

		//
		// validate that this action should be executed (version control)
		//
		if (InstallerUtils.validateActionExecution(action) == false) {
			// Skipped actions report success and return before start(), so nothing is traced for
			// them.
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

		traceLog("from: " + sFrom);
		traceLog("installtype: " + InstallerUtils.enumerateInstallType(sInstallType));

		if (sFrom == null || sFrom.trim().equals("")) {

			traceLog("WARNING: Paths are not valid for local delete action.");

			return exit(false);

		} else {
			
			String expandedPathFrom = InstallerUtils.expandPath(sFrom);

			File fromFile = new File(expandedPathFrom.replace('/', File.separatorChar));

			if (fromFile.exists() == true) {

				// Without force, a read-only file falls through to the second check below and
				// fails there; the chmod is attempted only when both conditions hold.
				if (fromFile.canWrite() == false && force == true) {
					
					OWAVPVector vector = new OWAVPVector();
					vector.add(new OWAttributeValuePair("file", fromFile.getAbsolutePath()));
					vector.add(new OWAttributeValuePair("perms", "a+w"));
					vector.add(new OWAttributeValuePair("installtype", sInstallType));

					ChmodAction chmodAction = new ChmodAction(this, installer);
					boolean result = chmodAction.performAction(
							new AbstractAction("chmod", vector));
					if (result == false) {
						
						traceLog("WARNING: Could not delete file.");
						
						return exit(false);
						
					}
					
				}
				
			}
			
			// The existence and write checks are repeated after the optional chmod, so a file that
			// is still read-only stops with a warning instead of reaching delete().
			if (fromFile.exists() == true) {
				
				if (fromFile.canWrite() == false) {
					
					traceLog("WARNING: Could not delete file - no write permissions.");
					
					return exit(false);
					
				}

				// File.delete() removes a directory only when it is empty, so a non-empty
				// directory ends here with false.
				boolean result = fromFile.delete();

				if (result == false) {
					
					traceLog("WARNING: Could not delete file.");
					
					return exit(false);
					
				}
				
			}
			
			// Also reached when the file never existed, so deleting an absent path succeeds.
			return exit(true);
			
		}

	}

}
