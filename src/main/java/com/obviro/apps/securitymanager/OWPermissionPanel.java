/*
 * Edits the actions one principal holds in a security policy, using a form whose widgets come from
 * OWPermissionJAVAGUI. The two full constructors store the policy, principal, target, role flag
 * and target type. They then fill the left list with the rights the target type offers, and when
 * editing they move the already granted rights to the right list. On save, the right list is
 * joined into a comma string and wrapped in a new OWPermission that is added to the policy's
 * collection. The policy is committed through a BOM client obtained for that save, and the
 * permission cache for the policy is refreshed before the enclosing OWPermissionFrame is closed.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.core.security.OWPermissionUtility;
import com.obviro.evbelix.security.OWSecurityPolicy;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWPackage;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWPermissionPanel extends OWPermissionJAVAGUI
{
	/**
	 * Policy handed in by the caller; saveButtonClick puts the new permission into this same
	 * object's collection and commits it.
	 */
	private OWSecurityPolicy secPolicy;
	private String principal = new String();
	private String target = new String();
	/**
	 * Comma-separated action names already granted; only the editing constructor sets it, and
	 * setAvailableActions and setAssignedActions split it.
	 */
	private String actions = new String();
	private static final Logger log =
		Logger.getLogger(OWPermissionPanel.class);
	/**
	 * Class name of the secured object, or "root"; the OWPackage class name and "root" both select
	 * the OWPackage rights, compared without regard to case.
	 */
	private String targetType = new String();
	private OWPermissionUtility permUtility =
		new OWPermissionUtility();

	private boolean roleFlag = true;	// false means show USERs, true means show ROLEs

	/**
	 * Only this constructor wires the button listeners and locks the target field; the two others
	 * load data without calling initPanel.
	 */
	public OWPermissionPanel()
	{
		initPanel();
	}

	/**
	 * New permission: the left list gets every right of the target type and the right list stays
	 * empty.
	 */
	public OWPermissionPanel(OWSecurityPolicy secPolicy,
                           String               newPrincipal,
                           String               newTarget,
                           boolean              newRoleFlag,
                           String               targettype )
	{
		this.secPolicy = secPolicy;
		this.principal = newPrincipal;
		this.target = newTarget;
		setRoles( newRoleFlag );
		this.targetType = targettype;
		newPermission();
	}

	/**
	 * Existing permission: newActions is the stored comma list, for example "read,write", which
	 * goes to the right list and is removed from the left.
	 */
	public OWPermissionPanel(OWSecurityPolicy secPolicy,
                           String               editPrincipal,
                           String               newTarget,
                           String               newActions,
                           boolean              newRoleFlag,
                           String               targettype)
	{
		this.secPolicy = secPolicy;
		this.principal = editPrincipal;
		this.target = newTarget;
		this.actions = newActions;
		setRoles( newRoleFlag );
		this.targetType = targettype;
		editPermission();
	}

	public void initPanel()
	{
		// The handlers are named by strings that match saveButtonClick and userButtonClick below,
		// so renaming a method means changing its string too.
		OWMethodActionAdapter ownSaveClick = new OWMethodActionAdapter(this,"saveButtonClick");
		OWMethodActionAdapter ownShowRolesClick =
			new OWMethodActionAdapter(this,"userButtonClick");
		buttonPanel.saveButton.addActionListener(ownSaveClick);
		// Cancel is routed to the enclosing frame's cancelButtonClick, the same call the save path
		// makes after a successful commit.
		buttonPanel.cancelButton.addActionListener(new OWMethodActionAdapter(OWWindowUtils.getMasterFrame(this,this),"cancelButtonClick"));
		buttonPanel.userButton.addActionListener(ownShowRolesClick);
		setPrincipalEditable(false);
		setTargetEditable(false);
	}

	private void newPermission()
	{
		setPrincipal(principal);
		setTarget(target);
    setAllActions();
  }

	private void editPermission()
	{
		setPrincipal(principal);
		setTarget(target);
		setAvailableActions();
		setAssignedActions();
	}

	private void setPrincipal(String pPrincipal)
	{

	}

	/**
	 * The principal saved is the selected item of the principal widget, cast to String, not the
	 * principal field.
	 */
	private String getPrincipal()
	{
		return (String) principalTextField.getSelectedItem();
	}

	private void setTarget(String pTarget)
	{
		targetTextField.setText(pTarget);
	}

	public void userButtonClick()
	{
		log.trace(">>>>User button clicked");
		toggleRoles();
	}

	public void saveButtonClick()
	{
		// An empty right list joins to "", which is passed on as null rather than as an empty
		// action string.
		String assignActions = getAssignedActions();
		if ( assignActions.length() == 0 )
			assignActions = null;
		// The permission's target is the fixed "[Entry]" text, not the target shown in the form.
		OWPermission aPermission =
			new OWPermission(getPrincipal(), assignActions, "[Entry]");
		aPermission.setRoleFlag(roleFlag);

		// When the policy has no collection yet, the permission creates one of its own kind, which
		// is cast to OWPermissionCollection.
		OWPermissionCollection pc = (OWPermissionCollection) secPolicy.getPermCollection();
		if ( pc != null )
		{
			pc.add(aPermission);
			log.trace(pc);
		}
		else
		{
			pc = (OWPermissionCollection) aPermission.newPermissionCollection();
			pc.add(aPermission);
		}

		// A failure to set the collection is only printed; the commit below still runs with
		// whatever collection the policy then holds.
		try
		{
			secPolicy.setPermCollection(pc);
		}
		catch ( OWMutatorException e )
		{
			e.printStackTrace();
		}

		// Commit, client close, cache refresh, success dialog and frame close run in that order.
		// Any Throwable stops the remaining steps and shows an error dialog, so a failed commit
		// leaves the frame open.
		try
		{
			IOWBOMClient DBAPI =
				OWBOMClientUtility.getIOWBOMClient(
																					new OWSecurityBOMMarker(),
																					"com.obviro.security_dbase",
																					"com.obviro.security_server",false,true,false);
			DBAPI.commitObject(secPolicy);
			DBAPI.closeAPI();
			log.trace(">>refreshing : " + secPolicy.getName());
			permUtility.refreshPermCache(secPolicy.getName());
			OWDialogUtils.displaySuccessDialog(OWWindowUtils.getMasterFrame(this,this),"Permission Saved",OWMSGQuery.fetchMessageByNumber(10L,"com.obviro.apps.securitymanager"));
			((OWPermissionFrame)(OWWindowUtils.getMasterFrame(this,this))).cancelButtonClick();
			log.trace("Security Policy Save Successful");
		}
		catch (Throwable e)
		{
			OWDialogUtils.popExceptionDialog("Error Saving Permission", e, true);
			e.printStackTrace();
		}
	}

	private void setPrincipalEditable(boolean pEditable) {
	}

	private void setTargetEditable(boolean pEditable)
	{
		targetTextField.setEditable(pEditable);
	}

	/**
	 * Used for a new permission, where nothing is assigned, so every offered right goes to the
	 * left list.
	 */
	private void setAllActions()
	{
		if (targetType.equalsIgnoreCase(OWPackage.class.getName()) || targetType.equalsIgnoreCase("root"))
			actionsLeftRightList.setLeftData(getActions(OWPackage.class.getName()));
		else
			actionsLeftRightList.setLeftData(getActions(targetType));
	}

  private Vector getActions(String objectType)
	{
		// Rights arrive from OWPermissionUtility as one comma string, which getActionVector
		// splits.
		return getActionVector( OWPermissionUtility.getAvailableRights(objectType) );
  }

  private void setAvailableActions()
	{
		Vector actions = new Vector();

		if (targetType.equalsIgnoreCase(OWPackage.class.getName()) || targetType.equalsIgnoreCase("root"))
			actions = getActions(OWPackage.class.getName());
		else
			actions = getActions(targetType);
		Vector assignedActions = getActionVector( this.actions );

		// Each assigned name removes its first equal entry from the offered list, and names the
		// target type does not offer are skipped. With rights "read,write,delete" and actions
		// "write", the left list becomes read and delete.
		for ( int i=0; i < assignedActions.size(); i++ )
		{
			actions.remove(assignedActions.elementAt(i));
		}

		actionsLeftRightList.setLeftData(actions);
	}

	private void setAssignedActions()
	{
		actionsLeftRightList.setRightData(getActionVector(actions));
	}

	private String getAssignedActions()
	{
		return getActionString(actionsLeftRightList.getRightData());
	}

	private Vector getActionVector(String pActions)
	{
		Vector actions = new Vector();

		// StringTokenizer drops empty tokens, so "a,,b" gives two entries and "" gives none;
		// spaces are kept, so "a, b" yields " b".
		StringTokenizer st = new StringTokenizer(pActions,",");
		while ( st.hasMoreElements() )
			actions.addElement(st.nextElement());

		return actions;
	}

 	private String getActionString(Vector pActions)
	{
		String actionString = new String();

		Enumeration e = pActions.elements();
		int size = pActions.size();
		int i = 1;
		// Joins with commas and no trailing comma. For [read, write], i=1 of 2 appends "read," and
		// i=2 appends "write", giving "read,write"; an empty vector gives "".
		while ( e.hasMoreElements() )
		{
			if ( i != size && size != 1)
				actionString += e.nextElement().toString() + ",";
			else
				actionString += e.nextElement().toString();
			i++;
		}

		return actionString;
	}

	private void toggleRoles()
	{
		setRoles(!roleFlag);
	}

	/**
	 * true shows roles, so the button offers "Show Users" and the label reads "Role"; false is the
	 * reverse. roleFlag is stored here and later copied into the saved permission.
	 */
	private void setRoles(boolean pRolesBoolean)
	{
		String buttonName;
		String labelName;
		if ( pRolesBoolean )
		{
			buttonName = "Show Users";
			labelName = "Role";
		}
		else
		{
			buttonName = "Show Roles";
			labelName = "User";
		}
		roleFlag = pRolesBoolean;
		// button label is inverse of what we're now showing...
		buttonPanel.userButton.setText(buttonName);
		principalLabel.setText(labelName);
		toggleUsers( pRolesBoolean );
	}
}
