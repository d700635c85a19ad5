/*
 * Lists the permissions of one security policy in a single-selection table and lets the user add,
 * edit or delete them. fillTable loads the policy by name through a BOM session query, or builds
 * an empty policy in memory when none is stored, and copies its permission collection into the
 * model. Add and edit re-read the policy for update with the same query and open an
 * OWPermissionFrame on it, which does the saving. Delete rebuilds the collection here, commits it
 * and reloads the table. connectDB creates the BOM client once and every action shares it;
 * fillTable must run first because it sets the query the other actions reuse.
 */
package com.obviro.apps.securitymanager;

import com.obviro.apps.enterprise.OWRolesBrowserFrame;
import com.obviro.apps.enterprise.OWUserBrowserFrame;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMSessionQueryByKey;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.core.security.OWPermissionUtility;
import com.obviro.evbelix.security.OWSecurityPolicy;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWMutatorException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;

import org.apache.log4j.Logger;

/**
 * Displays the permissions table widget.
 */
public class OWPermissionTablePanel extends JPanel implements ListSelectionListener {
	private JTable prmTable; 
	/**
	 * Shared BOM client, created lazily by connectDB and closed only by closeForm.
	 */
	private IOWBOMClient DBAPI;
	private OWPermissionTableModel model;
	private JButton addBut, editBut, deleteBut;

	/**
	 * Filled by isOpen; callers index it with the position isOpen returns, so it has to be read
	 * right after that call.
	 */
	private  JInternalFrame allFrames[];
	/**
	 * Set by fillTable and reused by add, edit and delete to fetch the same policy for update;
	 * null until fillTable runs.
	 */
	private OWBOMQueryByKey _queryPolicy;
	private OWSecurityPolicy secPolicy;
	/**
	 * Name of the shown policy, which is also passed as the target when a permission frame opens.
	 */
	private String policyName = null;
  /**
   * Set by setSelectedTargetType and handed to each permission frame, where it chooses which
   * rights are offered.
   */
  private String targetType = null;
	private static final String secPolicyTableName = "com.obviro.evbelix.security.OWSecurityPolicy";
	private OWPermissionUtility permUtility =
		new OWPermissionUtility();

	private static final Logger log =
		Logger.getLogger(OWPermissionPanel.class);

	/**
	 * connectDB turns any client failure into a RuntimeException, which escapes this constructor.
	 * The buttons are not built here; addButtonPanel builds them.
	 */
	public OWPermissionTablePanel() throws OWBOMAPIException {
		setLayout(new BorderLayout());

		model = new OWPermissionTableModel();
		prmTable = new JTable(model);
		prmTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Clicks on the table reach permissionClick, which opens the edit frame for the selected
		// row.
		OWMethodMouseAdapter ownMouseListener = new OWMethodMouseAdapter(this,"permissionClick", 11);
		prmTable.addMouseListener(ownMouseListener);
    // Selection changes reach valueChanged, which turns Edit and Delete on.
    prmTable.getSelectionModel().addListSelectionListener(this);

		JScrollPane sp = new JScrollPane(prmTable);
		add(sp, "Center");

		connectDB();
	}

	public void fillTable(String polName) throws OWBOMAPIException
	{
		policyName = polName;
		try
		{
			// The rows are cleared and the table is told before loading, so a failed load leaves
			// an empty table.
			model.removeAllRows();
			TableModelEvent reBuild = new TableModelEvent(model);
			prmTable.tableChanged(reBuild);		
			try
			{
				_queryPolicy = new OWBOMSessionQueryByKey(secPolicyTableName,polName);
				
				connectDB();
				secPolicy = (OWSecurityPolicy)DBAPI.getObject(_queryPolicy).getRtnObject();
				log.trace("Security Policy is "+ 
					( secPolicy==null ? "NULL" : "NOT NULL") );
			}
			catch ( OWBOMNotFoundException e )
			{
				// When no policy is stored, a new instance is made by reflection and named.
				// setPrincipal keeps this in-memory object when its own lookup fails, so the
				// permission frame's commit is what first stores it.
				secPolicy = (OWSecurityPolicy) Class.forName(secPolicyTableName).newInstance();
				secPolicy.setName(policyName);
			}
 
			OWPermissionCollection pc = 
				(OWPermissionCollection) secPolicy.getPermCollection();
				// With no collection, the table stays empty and the buttons keep their current
				// states.
				if ( pc != null )
				{
					log.trace("Permission Collection not Null");
					  Enumeration e = pc.elements();
						while ( e.hasMoreElements() )
						{
							model.addNewRow(e.nextElement());
						}
						TableModelEvent ev = new TableModelEvent(model);
						prmTable.tableChanged(ev);
						// Edit and Delete are enabled only if a row is still selected after the
						// reload; Add is always on.
						if (prmTable.getSelectedRow() == -1) {
							enabledEdit(false);
							enabledDelete(false);
							enabledAdd(true);
						}
						else {
							enabledEdit(true);
							enabledDelete(true);
							enabledAdd(true);
						}
				}
		}
		catch ( Exception e )
		{
			// Any failure, including a missing policy class or a BOM error, ends in this one
			// dialog instead of reaching the caller.
			OWDialogUtils.popExceptionDialog("Problem building permission table", e, true);
		}
	}

	/**
	 * Must run before fillTable, valueChanged or any action, since the enabled helpers use these
	 * button fields without a null check. An icon that fails to load is replaced by the not-found
	 * image.
	 */
	public void addButtonPanel() {
		JPanel p = new JPanel();
	
		p.setLayout(new FlowLayout());
		addBut = new JButton("Add");
		addBut.setToolTipText("Add a new Permission");
		addBut.addActionListener(new OWMethodActionAdapter(this,"addPermission"));
	
		editBut = new JButton("Edit");
		editBut.setToolTipText("Edit a Permission");
		editBut.addActionListener(new OWMethodActionAdapter(this,"editPermission"));
		try {
		editBut.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.iconedit", "gif")).getData()));
		} catch(Exception e) {
			log.trace("blob not found",e);
			editBut.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
  
		deleteBut = new JButton("Delete");
		deleteBut.setToolTipText("Delete a Permission");
		deleteBut.addActionListener(new OWMethodActionAdapter(this,"deletePermission"));
		try {
		deleteBut.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.lr_panel_delete", "gif")).getData()));
		} catch(Exception e) {
			log.trace("blob not found",e);
			deleteBut.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}

		JButton closeBut = new JButton("Close");
		closeBut.setToolTipText("Close this Form");
		closeBut.addActionListener(new OWMethodActionAdapter(this,"closeForm"));
		try {
		closeBut.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.btn_cancel_small", "gif")).getData()));
		} catch(Exception e) {
			log.trace("blob not found",e);
			closeBut.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}

		p.add(addBut);
		p.add(editBut);
		p.add(deleteBut);
		p.add(closeBut);

		add(p, "South");
		enabledEdit(false);
		enabledDelete(false);
		enabledAdd(true);
	}

	/**
	 * Returns the index of the last internal frame on the desktop whose class name equals cName,
	 * or -1. Matching is by class only, so any open frame of that class counts, whatever it shows.
	 */
	protected int isOpen(String cName) {
		allFrames = OWWindowUtils.getMasterFrame(this,this).getDesktopPane().getAllFrames();
		int open = -1;
		for(int i = 0;i < allFrames.length;i++) {
			String fName = allFrames[i].getClass().getName();
			if(cName.equals(fName)) {
				open = i;
			}
		}
		return open;
	}

	/**
	 * A browser frame is built first to get its class name. If one is already open, the new frame
	 * is not added and the open one is brought to the front instead.
	 */
	public void addUser()
	{
		try {
    	OWUserBrowserFrame fr = new OWUserBrowserFrame(this);
    	int open = isOpen(fr.getClass().getName());
    	if(open == -1){
      	OWWindowUtils.getMasterFrame(this,this).getDesktopPane().add(fr, JLayeredPane.PALETTE_LAYER);
	    	OWMainWindowHandler.getMainWindowHandle(this).register(fr);
      	fr.setVisible(true);
				fr.setSelected(true);
    	}
    	else {
      	try {
        	JInternalFrame iframe = allFrames[open];
        	iframe.moveToFront();
        	iframe.setSelected(true);
      	}
			catch(PropertyVetoException pve)	{
				pve.printStackTrace();
    	}
    }
    }
		catch(Exception e) {
			OWDialogUtils.popExceptionDialog("Error Adding New User", e, true);
			e.printStackTrace();
    } 
  } 

	/**
	 * Same flow as addUser for the roles browser, except that a failure is shown in a dialog
	 * without being printed.
	 */
	public void addRole()
	{
		try {
    	OWRolesBrowserFrame fr = new OWRolesBrowserFrame(this);
    	int open = isOpen(fr.getClass().getName());
    	if(open == -1) {
      	OWWindowUtils.getMasterFrame(this,this).getDesktopPane().add(fr, JLayeredPane.PALETTE_LAYER);
	    	OWMainWindowHandler.getMainWindowHandle(this).register(fr);
      	fr.setVisible(true);
				fr.setSelected(true);
    	}
    	else {
      	try {	
        	JInternalFrame iframe = allFrames[open];
        	iframe.moveToFront();
        	iframe.setSelected(true);
      	}
		  	catch(PropertyVetoException pve) {
				pve.printStackTrace();
    	}
    }
	}
	catch(Exception e){
		OWDialogUtils.popExceptionDialog("Error Adding New Role", e, true);
  }
} 

	/**
	 * Does nothing without a selected row; a failed lookup shows a dialog and returns before any
	 * frame opens.
	 */
	public void editPermission()
	{
		OWPrincipalInfo pInfo;      
		String actions;
		int row = prmTable.getSelectedRow();
		if ( row != -1 )
		{
			// Column 0 holds the OWPrincipalInfo placed there by addNewRow, and column 1 holds the
			// actions string.
			pInfo = (OWPrincipalInfo) model.getValueAt(row,0);
			actions = (String) model.getValueAt(row,1);
	
			//Obtain this secpolicy for update first
			try
			{
				connectDB();
				secPolicy = (OWSecurityPolicy)DBAPI.getObjectForUpdate(_queryPolicy).getRtnObject();
			}
			catch ( OWBOMNotFoundException e )
			{
				OWDialogUtils.popExceptionDialog("BOM Object Not Found Exception", e, true);
				return;
			}
			catch ( OWBOMAPIException e )
			{
				OWDialogUtils.popExceptionDialog("BOM Exception", e, true);
				return;
			}

			try
			{
				OWPermissionFrame pf = 
					new OWPermissionFrame(secPolicy, pInfo.getName(),
					                      policyName,actions,pInfo.isRole(),targetType);
				// Only one permission frame is shown at a time: if one exists, it is brought
				// forward and the frame just built is not added.
				int open = isOpen(pf.getClass().getName());
				if ( open == -1 )
				{
					OWWindowUtils.getMasterFrame(this,this).getDesktopPane().add(pf, JLayeredPane.PALETTE_LAYER);
					OWMainWindowHandler.getMainWindowHandle(this).register(pf);
					pf.setVisible(true);
					pf.setSelected(true);
					// Edit and Delete stay off while the frame is open, until the next selection
					// turns them on again in valueChanged.
					enabledEdit(false);
					enabledDelete(false);
				}
				else
				{
					try
					{
						JInternalFrame iframe = allFrames[open];
						iframe.moveToFront();
						iframe.setSelected(true);
					}
					catch(PropertyVetoException pve)
					{
						pve.printStackTrace();
					}
				}
			}
			catch ( PropertyVetoException e )
			{
				OWDialogUtils.popExceptionDialog("Error editting a permission", e, true);
				e.printStackTrace();
			}
		}// end if
	}

	public void permissionClick()	{
		editPermission();
	}

		/**
		 * Opens a new-permission frame through setPrincipal with a fixed principal name and false
		 * as the role flag, so the frame starts in user mode.
		 */
		public void addPermission()
		{
			setPrincipal("bogus", false);
		}

	public void deletePermission()
	{
	// Nothing happens unless the user confirms and a row is selected.
	if(OWDialogUtils.displayConfirmDialog(OWWindowUtils.getMasterFrame(this,this),"Delete Permission",OWMSGQuery.fetchMessageByNumber(20L, "com.obviro.apps.securitymanager"))){	
	  int row = prmTable.getSelectedRow();
	  if ( row != -1 )
	  {
	  	try
	  	{
		  	connectDB();
		  	// A missing policy is ignored here, and the secPolicy loaded earlier is used for the
		  	// commit below.
		  	secPolicy = (OWSecurityPolicy)DBAPI.getObjectForUpdate(_queryPolicy).getRtnObject();
			}
			catch ( OWBOMNotFoundException e )
			{
			}
			catch ( OWBOMAPIException e )
			{
				OWDialogUtils.popExceptionDialog("Problem building permission table", e, true);
				return;
			}

		  // The new collection replaces every stored permission of the policy with the rows left
		  // in the table.
		  OWPermissionCollection pc = new OWPermissionCollection();
		  Vector objVec = model.getDataVector();
		  // objVec is the model's own vector, so this removal also takes the row out of the model.
		  objVec.removeElementAt(row);
		  for (int i = 0;i < objVec.size(); i++)
		  {
			  Object sobj[] = (Object [])objVec.elementAt(i);
			  // Each row's principal info gives the name through toString and its role flag is
			  // copied; the target is the fixed "[Entry]" text, as on save.
			  OWPermission nPerm = new OWPermission(sobj[0].toString(), sobj[1].toString(),
	                                      "[Entry]");
			  OWPrincipalInfo pInfo = (OWPrincipalInfo)sobj[0];
			  nPerm.setRoleFlag(pInfo.isRole());
			  pc.add(nPerm);
		  }
		  try
		  {
	  		// A mutator failure shows a dialog, but the commit below still runs.
	  		secPolicy.setPermCollection(pc);
		  }
		  catch ( OWMutatorException e )
		  {
	  		OWDialogUtils.popExceptionDialog("Mutator Exception", e, true);
		  }

			try
			{
				connectDB();
	  		DBAPI.commitObject(secPolicy);

	  		permUtility.refreshPermCache(secPolicy.getName());
				model.deleteRow(row);
				// Reloading from the committed policy rebuilds the table, replacing whatever rows
				// the model held.
				fillTable(policyName);
				enabledDelete(false); 
				enabledEdit(false);
			}
			catch ( OWBOMAPIException e )
			{
			   OWDialogUtils.popExceptionDialog("Error Deleting Permission", e, true);
			}
		}
	}
  }

	/**
	 * Closes the shared client, then asks the master frame to close the form; the cast requires
	 * that frame to be an OWMain.
	 */
	public void closeForm() {
		if (DBAPI != null) {
			DBAPI.closeAPI();
		}
    ((OWMain)(OWWindowUtils.getMasterFrame(this,this))).closeForm();
	}

	private void enabledEdit(boolean mode)
	{
		editBut.setEnabled(mode);
	}
  
	private void enabledAdd(boolean mode)
	{
		addBut.setEnabled(mode);
	}

	private void enabledDelete(boolean mode)
	{
		deleteBut.setEnabled(mode);
	}

	/**
	 * Only enables; clearing the selection does not turn Edit or Delete off.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if ( prmTable.getSelectedRow() != -1 )
		{
			enabledEdit(true);
			enabledDelete(true);
		}
	}

	public void setSelectedTargetType( String pTargetType )
	{
		targetType = pTargetType;
	}

	/**
	 * Re-reads the policy for update, then opens a new-permission frame. Unlike editPermission, it
	 * does not check isOpen, so repeated calls add more frames. A not-found result is ignored and
	 * the earlier secPolicy is used.
	 */
	public void setPrincipal( String pPrincipalName, boolean newRoleFlag)
	{
		try
		{
			try
			{
				connectDB();
				secPolicy = (OWSecurityPolicy)DBAPI.getObjectForUpdate(_queryPolicy).getRtnObject();
			}
			catch ( OWBOMNotFoundException e )
			{
			}
			catch ( OWBOMAPIException e )
			{
				OWDialogUtils.popExceptionDialog("BOM Exception", e, true);
				e.printStackTrace();
				return;
			}
			OWPermissionFrame pf = new OWPermissionFrame(secPolicy, pPrincipalName,
				                                           policyName, newRoleFlag,targetType);
		
			OWWindowUtils.getMasterFrame(this,this).getDesktopPane().add(pf, JLayeredPane.PALETTE_LAYER);
			OWMainWindowHandler.getMainWindowHandle(this).register(pf);
			pf.setVisible(true);
			pf.setSelected(true);
			enabledEdit(false);
			enabledDelete(false);
		}
		catch ( PropertyVetoException e )
		{
			e.printStackTrace();
		}
		catch ( Exception e )
		{
			OWDialogUtils.popExceptionDialog("Error Creating Permission", e, true);
		}
	}

	/**
	 * Creates the client once, and later calls reuse it. Any Throwable during creation leaves
	 * DBAPI null and is rethrown as a RuntimeException carrying the stack trace text, so the next
	 * call tries again.
	 */
	private void connectDB()
	{
		if ( DBAPI == null )
		{
			try
			{
				DBAPI = OWBOMClientUtility.getIOWBOMClient(
				                                            new OWSecurityBOMMarker(),
				                                            "com.obviro.security_dbase",
				                                            "com.obviro.security_server",false,true,false);
			}
			catch(Throwable e)
			{
				DBAPI = null;
				throw new RuntimeException("Failure Creating BOMClient in OWScheduleDBClient:"+OWUtility.stackTraceToString(e));
			}
		}
	}
}
