/*
 * Lists roles in an explorer table and lets the user add, edit or delete them. The constructor
 * stores the parent frame, wires the buttons and creates the role helper in init, then loads rows
 * with refreshRoles, which needs that helper. Each row node's text is a role id, with name and
 * description cells below it; edit and delete read the id back from the row container of the
 * selection. Add and edit open an OWRoleFrame on the parent's desktop, raising an already open
 * frame of that class instead of adding another.
 */
package com.obviro.apps.enterprise;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.apps.securitymanager.OWPermissionTablePanel;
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
import com.obviro.core.usermanagement.OWRole_Helper;
import com.obviro.evbelix.core.usermanagement.OWRoleBrowserFormJAVAGUI;
import com.obviro.evbelix.core.usermanagement.OWRole_C;

import java.beans.PropertyVetoException;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;

import org.apache.log4j.Logger;

public class OWRolesBrowserPanel extends OWRoleBrowserFormJAVAGUI 
{
  /**
   * Supplies the desktop pane for role frames and receives the close button action, so it is set
   * before init runs.
   */
  private OWRolesBrowserFrame parent;
  private OWRole_Helper                    roleHelper;
  /**
   * Frame snapshot filled by isFrameOpen and indexed by showFrame with the index that call
   * returns.
   */
  private JInternalFrame[]                 allFrames;  	

  private static final String ROW_STYLE = "roleRowStyle";

  private static final Logger log = Logger.getLogger(OWRolesBrowserPanel.class);


  public OWRolesBrowserPanel(OWRolesBrowserFrame parent) throws OWBCUserAlreadyLoggedOnException, OWBCInvalidUserIdException, OWBCInvalidPasswordException, OWBCException, OWBCConnectionException
  {
    super();
    this.parent = parent;
    init();
    refreshRoles();
  }

  public OWRolesBrowserPanel(OWRolesBrowserFrame frame, OWPermissionTablePanel editPanel) throws OWBCUserAlreadyLoggedOnException, OWBCInvalidUserIdException, OWBCInvalidPasswordException, OWBCException, OWBCConnectionException 
  {
  
  }

  protected void init()
  {
    // Each adapter names its handler method by string; the close action targets the parent frame,
    // not this panel.
    addButton.addActionListener (new OWMethodActionAdapter( this, "addButtonClick" ) ) ;
    editButton.addActionListener (new OWMethodActionAdapter( this, "editButtonClick" ) ) ;
    deleteButton.addActionListener (new OWMethodActionAdapter( this, "deleteButtonClick" ) ) ;
    closeButton.addActionListener (new OWMethodActionAdapter( parent, "closeButtonClick" ) ) ;
    try
    {
      // If construction fails the error is only printed and roleHelper stays null.
      roleHelper   = new OWRole_Helper();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Rebuilds the table from a map of role name to summary data. Each entry becomes a row node
   * labelled with its RoleId attribute. The row holds two cells, name then description, and rows
   * follow the map's iteration order. An empty map leaves an empty root.
   */
  protected void setRoleTable(Map pRoleTable) throws OWBCUserAlreadyLoggedOnException, OWBCInvalidUserIdException, OWBCInvalidPasswordException, OWBCException ,OWBCConnectionException {
    // Clear explorer table
    roleTableExplorer.clearNodes();
    IOWExplorerNodeContainer container = null;
    IOWExplorerNodeContainer rowContainer = null;
    String lRoleName ;
    IOWBCDTSummaryData lRole;

    IOWExplorerNodeContainer root = roleTableExplorer.getRoot();

    for (Iterator iter = pRoleTable.keySet().iterator(); iter.hasNext();)
    {
      lRoleName = (String) iter.next();
      lRole = (IOWBCDTSummaryData) pRoleTable.get(lRoleName);

      String roleIid = lRole.getAttributeValue("RoleId");
      rowContainer = new OWExplorerNodeContainer("", roleIid, "", ROW_STYLE);
      container = new OWExplorerNodeContainer("" , lRoleName, "", ROW_STYLE);
      rowContainer.add(container);

      container = new OWExplorerNodeContainer("" , lRole.getAttributeValue("Description"), "", ROW_STYLE);
      rowContainer.add(container);
      root.add(rowContainer);
    }
    roleTableExplorer.setRoot(root);
    roleTableExplorer.refresh();
  }

  public void refreshRoles()
  {
    try
    {
      setRoleTable(roleHelper.getAllRoleObjects());
      // No row is chosen in the rebuilt table, so edit and delete start disabled until clickRole
      // sees a selection.
      toggleButtons(false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void refreshRole(OWRole_C pRole)
  {
    refreshRoles();
  }
  protected void addRole(OWRole_C pRole)
  {
  }

  protected void updateRole(OWRole_C pRole)
  {  }

  /**
   * Loads the role by the row's text, which is its role id, and deletes it. It then removes only
   * that row rather than reloading the table. If loading or deleting throws, the row stays and the
   * error is printed.
   */
  protected void deleteRole(IOWExplorerNodeContainer pContainer)
  {
    try
    {
      OWRole_C role = roleHelper.loadRole(pContainer.getNode().getText());
      roleHelper.deleteRole(role);
      // Remove it from the tree
      roleTableExplorer.removeNode(new Object[]
          {pContainer});

      roleTableExplorer.refresh();
    }
    catch (OWBCException e)
    {
      e.printStackTrace();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  
  protected void toggleButtons (boolean enable)
  {
    editButton.setEnabled(enable);
    deleteButton.setEnabled(enable);
  }
 
  /**
   * When a frame of the same class is already open, that frame is raised and selected, and
   * pRoleFrame is never added. New frames go on the palette layer and are registered with the main
   * window handler before being shown.
   */
  protected void showFrame (OWRoleFrame pRoleFrame)
  {
    try{
    int lFrameIndex = isFrameOpen(pRoleFrame.getClass().getName());
    // No applicable frame is open right now.
    if (lFrameIndex == -1)
    {
      parent.getDesktopPane().add(pRoleFrame,JLayeredPane.PALETTE_LAYER );
      OWMainWindowHandler.getMainWindowHandle(this).register(pRoleFrame);
      pRoleFrame.show();
      pRoleFrame.setSelected(true);
    }
    else
    {
      try
      {
        Object o = null ;
        allFrames[lFrameIndex].moveToFront();
        allFrames[lFrameIndex].setSelected(true);
      }
      catch (PropertyVetoException e1)
      {
        e1.printStackTrace();
      }
    }
    }catch (Exception exc){
      exc.printStackTrace();
    }
  }

  /**
   * Returns the index of the last desktop frame whose class name equals pFrameClassName, or -1;
   * for frames [A, OWRoleFrame, B] it returns 1. It also refreshes allFrames, which showFrame then
   * indexes.
   */
  protected int isFrameOpen(String pFrameClassName){
    allFrames = parent.getDesktopPane().getAllFrames();
    int result = -1 ;
    for (int i = 0; i < allFrames.length; i++){
      if (pFrameClassName.equals(allFrames[i].getClass().getName())){
        result = i ;
      }
    }
    return result ;
  }

  public void addButtonClick(){
    try{
      showFrame(new OWRoleFrame(this));
    } catch (Exception exc){
      OWDialogUtils.popExceptionDialog("Role Add Failed", exc, true);
      exc.printStackTrace();
    }
  }

  public void editButtonClick()
  {
    try{
      // The container above the selected node is taken as the row; its text is the role id handed
      // to OWRoleFrame.
      IOWExplorerNodeContainer lContainer = roleTableExplorer.getParentContainer(new Object[]
                                                                      {
                roleTableExplorer.getSelectedNodeContainer()});
      if(lContainer == null){
        OWDialogUtils.displayProblemDialog("Row node is null", "Null node can not be edited");
        return;
      }

      String roleId = lContainer.getNode().getText();
	  if(roleId == null){
        OWDialogUtils.displayProblemDialog("RoleId is null", OWMSGQuery.fetchMessageByNumber((long)22, "com.obviro.apps.enterprise"));		
		return;
	  }
      showFrame(new OWRoleFrame(this, roleId));
    } catch ( Exception exc){
      OWDialogUtils.popExceptionDialog("Role Edit Failed", exc, true);
      exc.printStackTrace();
    }
  }

  public void deleteButtonClick(){
    try
    {
      IOWExplorerNodeContainer lContainer = roleTableExplorer.getParentContainer(new Object[]{roleTableExplorer.getSelectedNodeContainer()});
      if (lContainer == null)
      {
        OWDialogUtils.displayProblemDialog("Row node is null", "Null node can not be deleted");
        return;
      }
      // Deletion happens only if the user confirms; declining changes nothing.
      if (OWDialogUtils.displayConfirmDialog("Delete Role? ", OWMSGQuery.fetchMessageByNumber((long)21, "com.obviro.apps.enterprise")))
      {
        deleteRole(lContainer);
      }
    }
    catch (Exception exc)
    {
      OWDialogUtils.popExceptionDialog("Role Delete Failed", exc, true);
      exc.printStackTrace();
    }
  }

  /**
   * Edit and delete are enabled only while at least one node is selected.
   */
  public void clickRole()
  {
    if (roleTableExplorer.getSelectionCount() > 0){
      toggleButtons(true);
    }
    else{
      toggleButtons(false);
    }
  }

  public void doubleClickRole(){
    if (roleTableExplorer.getSelectionCount() > 0){
      editButtonClick();
    }
  }
}
