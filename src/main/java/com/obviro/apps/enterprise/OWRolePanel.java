/*
 * Role form panel on top of the OWRoleFormJAVAGUI form, showing one role's name and description.
 * init creates the role helper and wires Save to saveButtonClick and Cancel to the owning frame.
 * The constructor then calls newRole or editRole, which fills the role field from the helper.
 * saveButtonClick copies the text fields into that role, saves it, tells the frame to refresh the
 * browser, shows a success message and closes the frame. Errors at each step are reported in
 * dialogs and leave the form open.
 */
package com.obviro.apps.enterprise;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.usermanagement.OWRole_Helper;
import com.obviro.evbelix.core.usermanagement.OWRoleFormJAVAGUI;
import com.obviro.evbelix.core.usermanagement.OWRole_C;

import javax.swing.plaf.ColorUIResource;

import org.apache.log4j.Logger;

public class OWRolePanel extends OWRoleFormJAVAGUI {

  private OWRoleFrame parent;
  private OWRole_Helper roleHelper;

  private OWRole_C role;

  private String roleName = null;

  private static final Logger log = Logger.getLogger(OWRolePanel.class);
  
	/**
   * Constructor for new role
	 */
  public OWRolePanel(OWRoleFrame roleFrame) throws OWBCUserAlreadyLoggedOnException,OWBCInvalidUserIdException, OWBCInvalidPasswordException,
                                                             OWBCException, OWBCConnectionException 
  {
    parent = roleFrame;
		// parent must be set before init, which hands it to the cancel adapter, and init must run
		// before newRole, which uses the role helper that init creates.
		init();
    this.newRole();
  }

	/**
	 * Constructor for existing role
   * @param roleName The name of the role to edit
	 */
	public OWRolePanel(OWRoleFrame roleFrame, String roleName) throws OWBCUserAlreadyLoggedOnException,OWBCInvalidUserIdException, OWBCInvalidPasswordException,
                                                                    OWBCException, OWBCConnectionException 
  {
    parent = roleFrame;
    // roleName is stored before editRole runs because editRole loads the role by this name.
    this.roleName = roleName;
		init();
    this.editRole();
  }

  //private methods --------------------------------
  private void init() throws OWBCUserAlreadyLoggedOnException,OWBCInvalidUserIdException, OWBCInvalidPasswordException,
                             OWBCException, OWBCConnectionException {

    roleHelper = new OWRole_Helper();

    saveButton.addActionListener(new OWMethodActionAdapter(this, "saveButtonClick"));
    // The adapters take method names as strings, so renaming saveButtonClick here or
    // cancelButtonClick in OWRoleFrame must be matched in these strings.
    cancelButton.addActionListener(new OWMethodActionAdapter(parent, "cancelButtonClick"));
		
  }

  /**
   * Set the layout and controls for a new role creation.
   *
   */
  public void newRole() {

    nameTextField.setEditable(true);
    // opaque white
    nameTextField.setBackground(new ColorUIResource(-1));
    nameTextField.requestFocus();

    try {
      // On failure, role stays null, and the only reports are the dialog and the stack trace.
      role = roleHelper.newRole();
    } catch (OWBCException e) {
      OWDialogUtils.popExceptionDialog("Exception Creating New Role",e,true);
      e.printStackTrace();
    }
  }

  /**
   * Set the layout and controls for a role editing.
   *
   */
  public void editRole() {

    // The name is read-only while editing because saveButtonClick writes the same text into both
    // name and role id.
    nameTextField.setEditable(false);
    // opaque 0xFFF2EA, marks the name as read-only
    nameTextField.setBackground(new ColorUIResource(-3350));
    descriptionTextField.requestFocus();

    try {
      // The fields are filled from the loaded role, not from the constructor argument, so they
      // show the name as stored.
      role = roleHelper.loadRole(roleName);

      setRoleName(role.getName());
      setRoleDescription(role.getDescription());

    } catch (OWBCException e) {
      OWDialogUtils.popExceptionDialog("Exception Loading Existing Role",e,true);
      e.printStackTrace();
    }
  }

  public void saveButtonClick() {
    try {

      // Name and role id both come from the name field; typing "Auditors", for example, gives both
      // the value "Auditors".
      role.setName(getRoleName());
      role.setRoleId(getRoleName());
      role.setDescription(getRoleDescription());
      roleHelper.saveRole(role);

      // Logged at trace level on each successful save, whether the role is new or edited.
      log.trace("New Role Inserted");

      // The browser is refreshed before the success dialog opens, so the list is already updated
      // while the dialog is shown.
      parent.refreshRole(role);

      // The success text is fetched from the message catalogue by number, scoped to this package.
      String messageString = OWMSGQuery.fetchMessageByNumber(20L, "com.obviro.apps.enterprise");
			
			OWDialogUtils.displaySuccessDialog("Role Saved",messageString);
      // The frame closes only after a successful save; on either exception it stays open so the
      // user can correct the input.
      parent.cancelButtonClick();
    } catch (OWBCValidationException e2)
    {
      // The error's own severity is used to filter its extended message text, which is then parsed
      // for display in the problem dialog.
      int severity = e2.getObjectError().getSeverity();
    	OWDialogUtils.displayProblemDialog("Validation Error",OWUtility.parseCMFErrorMessage(e2.getObjectError().getExtendedMessageTextFilteredBySeverity(severity)));
    	log.error("Validation Error", e2);
    } catch (OWBCException e) 
    {
      OWDialogUtils.popExceptionDialog("Exception Saving Role",e,true);
    	log.error("Exception Saving Role", e);
    }
  }


  // Getters and Setters ----------------------------------------------------

  public void setRoleName(String name) {
    nameTextField.setText(name);
  }

  /**
   * Reads the live field text, so a save uses whatever the user has typed.
   */
  public String getRoleName() {
    return nameTextField.getText();
  }

  public void setRoleDescription(String description) {
    descriptionTextField.setText(description);
  }

  public String getRoleDescription() {
    return descriptionTextField.getText();
  }

}
