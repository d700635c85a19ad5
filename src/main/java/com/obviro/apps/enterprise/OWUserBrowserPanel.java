package com.obviro.apps.enterprise;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.usermanagement.OWUser_Helper;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.core.usermanagement.OWUserBrowserFormJAVAGUI;
import com.obviro.evbelix.core.usermanagement.OWUser_C;

import java.beans.PropertyVetoException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class OWUserBrowserPanel  extends OWUserBrowserFormJAVAGUI  implements DocumentListener{
	private OWUserBrowserFrame parent; 
	private OWUser_Helper userHelper;
	private IOWSecurityAPI secAPI;
	private JInternalFrame [] allFrames;
	private boolean searchOption = true;
	private static final String DISABLED_STYLE= "disabledUserStyle";
	private static final String ENABLED_STYLE = "enabledUserStyle";
	
	//used for testing in JBuilder designer
	public OWUserBrowserPanel() throws OWBCUserAlreadyLoggedOnException,
	  OWBCInvalidUserIdException, OWBCInvalidPasswordException, 
	  OWBCException, OWBCConnectionException {
		super();
		init();
	}

	public OWUserBrowserPanel(OWUserBrowserFrame parentForm) throws 
	  OWBCUserAlreadyLoggedOnException, OWBCInvalidUserIdException,
	  OWBCInvalidPasswordException, OWBCException, OWBCConnectionException {
		super();
		parent = parentForm;
		init();
	}
	
	private void init() throws 
	  OWBCUserAlreadyLoggedOnException,
	  OWBCInvalidUserIdException, OWBCInvalidPasswordException,
	  OWBCException, OWBCConnectionException {
	  	
	  	// Registered before the initial toggleSearchButton call so later typing keeps the search
	  	// button state in step with the field.
	  	searchTextField.getDocument().addDocumentListener(this);
		searchButton.addActionListener(
			new OWMethodActionAdapter(this, "searchButtonClick"));
		addButton.addActionListener(
		  	new OWMethodActionAdapter(this, "addButtonClick"));
		editButton.addActionListener(
			new OWMethodActionAdapter (this, "editButtonClick"));
		disableButton.addActionListener(
			new OWMethodActionAdapter (this, "disableUserButtonClick"));
		unlockUserButton.addActionListener(
			new OWMethodActionAdapter (this, "unlockUserButtonClick"));
		resetPwdButton.addActionListener(
			new OWMethodActionAdapter (this, "resetPasswordButtonClick"));
		// The close action is dispatched to the owning frame, not to this panel.
		closeButton.addActionListener(
			new OWMethodActionAdapter(parent, "closeButtonClick"));
			
		// initialize the OWUser_Helper
		userHelper = new OWUser_Helper();
		// initialize the security API
		secAPI = new OWSecurityAPI();
		
		// disable the search button initially
		toggleSearchButton(searchTextField.getDocument());
	}
	
	private Map getFilteredUsers(
	  String filterType, String filterValue) throws OWBCException{
	  	Map userMap  =  userHelper.queryUsersLike(filterType, filterValue);
		return userMap;
	}

	private Map getAllUsers() throws OWBCException  {
		// "*" as the UserId filter requests every user.
		return getFilteredUsers("UserId", "*");
	}
	
	/**
	 * When a user is added/removed, we need to verify the user
	 * list matches the actual list by refreshing the list.
	 *
	 */
	public void refreshUsers()  {
		try {			
			Map userMap;
			//determine if we are searching or refreshing all
			if (searchTextField.getText().length() > 0) {
				//find out if we are searching by UserId or LastName
				IOWExplorerNodeContainer node = searchComboBox
				     .getSelectedNodeContainer();
				int searchIndex = 0;
				// No combo selection falls back to index 0 (UserId); any entry other than "User
				// ID" searches by LastName.
				if (node != null && !node.getNode().getText().equals("User ID"))
				{
					searchIndex = 1;
				}

				//get the list based on search
				userMap = getFilteredUsers(getSearchAttribute(searchIndex),
				  searchTextField.getText());
			}
			else {
				//get the full list
				userMap = getAllUsers( );
			}
			
			// An empty result still reaches setUserTable, so the table is cleared after the
			// message.
			if(userMap.size() == 0) {
				OWDialogUtils.displayProblemDialog( "No Records", 
					OWMSGQuery.fetchMessageByNumber(13L, 
					"com.obviro.apps.enterprise") );
			}
			
			//set the user table
			setUserTable(userMap);
			
			// Reloading drops the selection, so row actions are disabled until a row is clicked
			// again.
			toggleButtons(false);
		}
		catch (Exception e) {
			// Failures are printed and swallowed here; callers get no exception from a refresh.
			e.printStackTrace();
		}		
	}
	
	public void refreshUser(OWUser user) {
		refreshUsers();
	}

	protected void addUser(OWUser_C u) {
	}

	protected void updateUser(OWUser_C u) {
	}

	/**
	 * 0 maps to UserId, 1 to LastName, any other index to null.
	 */
	public String getSearchAttribute(int index) {
		
		if (index == 0){
		  return "UserId";
		}
		else
			if (index == 1) {
			  return "LastName";
			}
			else
			  return null;
	}
		
	protected void toggleButtons(boolean status) {
		editButton.setEnabled(status);
		disableButton.setEnabled(status);
		unlockUserButton.setEnabled(status);
		resetPwdButton.setEnabled(status);
	}

	protected void showFrame(OWUserFrame form) {
		try	{
			// Matching is by class, title and, for an edit, the user shown, so an open frame is
			// brought forward only for the same user and no second one is added.
			int isOpen = isFrameOpen(form);
			if (isOpen == -1) {
				parent.getDesktopPane().add(form, 
				  JLayeredPane.PALETTE_LAYER);
				OWMainWindowHandler.getMainWindowHandle(
				  this).register(form);
				form.show();
				form.setSelected(true);
			}
			else {
				try {
					Object f = null;
					// Relies on isFrameOpen having just reloaded allFrames, so the index refers to
					// the current desktop list.
					allFrames[isOpen].moveToFront();
					allFrames[isOpen].setSelected(true);
				}
				catch (PropertyVetoException pv) {
					pv.printStackTrace();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	//checks to see if the user is open, returns the value -1 if not, 
	//and the index of the array if it is
	protected int isFrameOpen(OWUserFrame form) {		
		int index=-1;
		String userId = ((OWUserPanel)form.getContentPane().getComponent(0)).getUserId();
		// Re-read on every call; showFrame indexes this array with the returned value.
		allFrames = parent.getDesktopPane().getAllFrames();
		for(int y=0;y<allFrames.length;y++) {
			// A new-user form has no user id yet and matches any open new-user frame.
			if(form.getClass().getName().equals(allFrames[y].getClass().getName())
			  && form.getTitle().equals(allFrames[y].getTitle())
			  && (userId.length() == 0 || userId.equals(
			  ((OWUserPanel)allFrames[y].getContentPane().getComponent(0)).getUserId()))) {
				// If several frames share the class, the last match wins.
				index = y;
			}
		}
		return index;
	}
	
	public void searchButtonClick() {
		try {
			refreshUsers();
		}
		catch(Exception e) {
			OWDialogUtils.popExceptionDialog("Search Failed", e, true);	
			e.printStackTrace();
		}
	}

	public void setUserTable(Map userMap) throws OWSecurityException {
		
		//clear the user explorer
		userTableExplorer.clearNodes();
					
		//add each user from the User table
		Set userTableSet = userMap.keySet();
		IOWExplorerNodeContainer rootNode = userTableExplorer.getRoot();
		String currentUser;
		IOWBCDTSummaryData summaryRecord;
		IOWExplorerNodeContainer userTableNode;
		for(Iterator iter = userTableSet.iterator();iter.hasNext();)  {
			currentUser = (java.lang.String)iter.next();
			
			summaryRecord = (IOWBCDTSummaryData)userMap.get(currentUser);
			
			//One node contains the values for User Id, 
			//Last Name and First Name
			userTableNode = new OWExplorerNodeContainer("", currentUser, "", "");
			// Children are the columns, in order: user id, last name, first name, status, locked
			// out.
			userTableNode.add(new OWExplorerNodeContainer("", currentUser, "",""));
			String lastNameStr = summaryRecord.getAttributeValue("LastName");
			userTableNode.add(new OWExplorerNodeContainer("", lastNameStr, "", ""));
			String firstNameStr = summaryRecord.getAttributeValue("FirstName");
			userTableNode.add(new OWExplorerNodeContainer("", firstNameStr, "", ""));

			// displays the security status of the user
			OWExplorerNodeContainer statusNode = null;

			// check whether the user is enabled or disabled
			if( !secAPI.isUserEnabled(currentUser) ) {
			  statusNode = new OWExplorerNodeContainer("", "Disabled", "","");
			  userTableNode.getNode().setStyleID(DISABLED_STYLE);
			}
			else {
				statusNode = new OWExplorerNodeContainer("", "Enabled", "","");
				userTableNode.getNode().setStyleID(ENABLED_STYLE);
			}
			userTableNode.add(statusNode);

			//set the locked out property
			String lockedNode = summaryRecord.getAttributeValue("LockedOut");
			
			// A literal "null" text from the summary record shows as a blank cell.
			if( lockedNode.equals("null") ) {
			  lockedNode = "";
			}
			
			userTableNode.add(new OWExplorerNodeContainer("", 
				lockedNode, "",""));
			rootNode.add(userTableNode);
		}
		userTableExplorer.setRoot(rootNode);
		userTableExplorer.refresh();
	}
	
	//interface methods
	public void changedUpdate(DocumentEvent e) {}

	/**
	 * called whenever text is added to the document.
	 * Calls the toggleSearchButton method.
	 */	
	public void insertUpdate(DocumentEvent e) {
		toggleSearchButton(e.getDocument());
	}
	
	/**
	 * called whenever text is removed from the document.
	 * Calls the toggleSearchButton method.
	 */	
	public void removeUpdate(DocumentEvent e) {
		toggleSearchButton(e.getDocument());
	}
	
	protected void toggleSearchButton(Document doc){
		
		// Each edit that leaves the field empty triggers a full reload.
		if(doc.getLength() == 0) {
			searchButton.setEnabled(false);
			refreshUsers();
		}
		else {
			searchButton.setEnabled(true);
		}
	}
	
	public void addButtonClick() {	
		try {
			showFrame(new OWUserFrame());			
		}
		catch (Exception e) {
			OWDialogUtils.popExceptionDialog("Add User Failed", e, true);
			e.printStackTrace();
		}		
	}

	public void editButtonClick() {
		try {
			//We need to make sure that the UserId is actually selected
			//If it's not, pop up a message to the screen
			IOWExplorerNodeContainer selectedContainer = 
			  userTableExplorer.getParentContainer(
			  new Object[] {userTableExplorer.getSelectedNodeContainer()});
			if (selectedContainer == null) {
				OWDialogUtils.displayProblemDialog("Row node is null", "Null node cannot be edited");
				return;
			} 
			String selectedRowUserId = selectedContainer.getNode().getText();
			//User is ok.  Open it to be edited
			showFrame(new OWUserFrame(selectedRowUserId));	
		}
		catch (Exception e) {
			OWDialogUtils.popExceptionDialog("Edit User Failed", e, true);					
			e.printStackTrace();
		}
	}

	public void clickUser() {
	
		// Row buttons are enabled only while something is selected.
		if(userTableExplorer.getSelectionCount() > 0) {				
			toggleButtons(true);
		}
		else {
			toggleButtons(false);
		}
	}
	
	public void doubleClickUser() {
		if(userTableExplorer.getSelectionCount() > 0) {
			editButtonClick();
		}
	}

	 public void disableUserButtonClick() {
	  	try
	{
		String userId = getUserForSelectedRow();
		if( userId != null ) {
			String message = OWMSGQuery.fetchMessageByNumber(35L,"com.obviro.apps.enterprise");
			String title = "User Disable";
			// The account is disabled only after the user confirms.
			if( OWDialogUtils.displayConfirmDialog(title, message) ) {
				secAPI.disableUserAccount( userId );
				refreshUsers();
			}
		}
		else {
			// Reached when no row is selected.
			String message = OWMSGQuery.fetchMessageByNumber(34L,"com.obviro.apps.enterprise");
			String title = "Not A BOM User";
			OWDialogUtils.displayProblemDialog(title, message);
		}
	}
	catch( OWSecurityException e )  {
		OWDialogUtils.popExceptionDialog("User Disable Failed", e, true);
	}
}

	 public void resetPasswordButtonClick() {
	try {
		String userId = getUserForSelectedRow();
		if( userId != null ) {
			secAPI.resetUserPassword( userId, "" , true );
			// The list is reloaded after each security change, which also disables the row
			// buttons.
			refreshUsers();
		}
		else  {
				OWDialogUtils.popExceptionDialog("User not found: Reset User Failed", null, true);
			}
	}
	catch( OWSecurityException e ) {
		OWDialogUtils.popExceptionDialog("Reset Password Failed", e, true);
	}
}
	 public void unlockUserButtonClick() {
	try {
		String userId = getUserForSelectedRow();
		if( userId != null ) {
			secAPI.resetUserAccount( userId );
			refreshUsers();
		}
		else {
			OWDialogUtils.popExceptionDialog("User not found: Unlock User Account Failed", null, true);
		}
	}
	catch(OWSecurityException e) {
		OWDialogUtils.popExceptionDialog("Unlock User Account Failed", e, true);		
	}
 }

 private String getUserForSelectedRow() {
	 	String userId = null;
	 	// Returns null when no row is selected; callers treat null as "no user".
	 	IOWExplorerNodeContainer selectedRowContainerNode =  userTableExplorer.getParentContainer(new Object []{userTableExplorer.getSelectedNodeContainer()});
	 	
	 	
	 	if( selectedRowContainerNode != null ) {
	 		userId = selectedRowContainerNode.getNode().getText();
	 	}
	 
	 return userId;
 }
}
