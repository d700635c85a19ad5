/*
 * Moves a file by running two nested actions: a CopyAction with location forced to "local", then a
 * DeleteAction on the source, but only if the copy succeeds. The "force" flag becomes the copy's
 * "overwrite" and the delete's "force", so one setting governs both steps. A failed copy leaves
 * the source in place and returns false.
 */
package com.obviro.core.installer.actions;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerTypeDefs;
import com.obviro.core.installer.util.InstallerUtils;

public class MoveAction extends AActionDef implements InstallerTypeDefs {

	private static final String ACTION_NAME = "move";

	public MoveAction() {
		super(ACTION_NAME, null, null, false);
	}

	public MoveAction(IInstaller installerInstance) {
		super(ACTION_NAME, null, installerInstance, false);
	}

	public MoveAction(IActionDef parentActionDef, IInstaller installerInstance) {
		super(ACTION_NAME, parentActionDef, installerInstance, false);
	}
	
	public MoveAction(IActionDef parentActionDef, IInstaller installerInstance, boolean embedded) {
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
		String forceVal = InstallerUtils.replaceProperties(action.getAttributeValue("force"));
		boolean force = (forceVal == null ? false : new Boolean(forceVal).booleanValue());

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

		CopyAction copyAction = new CopyAction(this, installer);
		
		OWAVPVector avpVector = new OWAVPVector();
		// The from and to values are forwarded exactly as written in the action, without the
		// property replacement applied here to installtype and force.
		avpVector.add(new OWAttributeValuePair("from", action.getAttributeValue("from")));
		avpVector.add(new OWAttributeValuePair("to", action.getAttributeValue("to")));
		
		// perms is copied over only when present, so an absent attribute adds no perms entry to
		// the copy's arguments.
		OWAttributeValuePair perms = action.getAttribute("perms");
		if (perms != null) {
			avpVector.add(perms);
		}
		
		avpVector.add(new OWAttributeValuePair("location", "local"));
		avpVector.add(new OWAttributeValuePair("installtype", sInstallType));
		// Example: force="TRUE" parses to true, giving overwrite "true" here and force "true" on
		// the delete. An absent force gives "false" to both.
		avpVector.add(new OWAttributeValuePair("overwrite", (force == true ? "true" : "false")));
		
		boolean result = copyAction.performAction(
				new AbstractAction("copy", avpVector));
		
		if (result) {
			
			DeleteAction deleteAction = new DeleteAction(this, installer);
			
			OWAVPVector avpVector2 = new OWAVPVector();
			avpVector2.add(new OWAttributeValuePair("from", action.getAttributeValue("from")));
			AbstractAction delAction = new AbstractAction("delete", avpVector2);
		
			avpVector2.add(new OWAttributeValuePair("installtype", sInstallType));
			avpVector2.add(new OWAttributeValuePair("force", (force == true ? "true" : "false")));
			
			// The nested delete repeats the version and install-type checks against its own
			// action. Its result, including success when the source is already gone, becomes the
			// move's result.
			boolean result2 = deleteAction.performAction(delAction);
			
			return exit(result2);
			
		} 
		
		return exit(false);
		
	}

}
