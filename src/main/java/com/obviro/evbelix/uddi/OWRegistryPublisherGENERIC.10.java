package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Registry publisher form. The user property CONTINUE_WHAT records which pending action the
 * confirm buttons complete.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	public void deleteBusContButtonPressed() {
		try {
			// The contact controls stay disabled while the contact delete waits for confirmation.
			setPropertyValue("addBusContButton", "enabled", new Boolean(false));
			setPropertyValue("editBusContButton", "enabled", new Boolean(false));
			setPropertyValue("deleteBusContButton", "enabled", new Boolean(false));
			setPropertyValue("busContactTable", "enabled", new Boolean(false));
			
			// Keeps the pending action that was active before this one, since CONTINUE_WHAT is
			// overwritten on the next line.
			this.putUserProperty("PREVIOUS_CONTINUE_WHAT", (String)this.getUserProperty("CONTINUE_WHAT"));
			this.putUserProperty("CONTINUE_WHAT", "DELETE_BUSINESS_CONTACT");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}
	}
	
	public void deleteButtonPressed() {
		try {
			// CONTINUE_WHAT is set by the delete*ButtonPressed handlers, which show the confirm
			// buttons this handler answers.
			String _delete = (String)this.getUserProperty("CONTINUE_WHAT");
			if (_delete != null) {
				if (_delete.equals("DELETE_BUSINESS")) {
					this.deleteSelectedBusiness();				
					this.enableInputForEditBus();
					// Re-running the selection handler after the delete refreshes the detail
					// fields from the table's new selection.
					this.registeredBusinessSelected();
				} else if (_delete.equals("DELETE_SERVICE")) {
					this.deleteSelectedService();
					this.enableInputForEditServ();
					// Business controls are re-enabled as well, because deleteServButtonPressed
					// disabled both the business and service controls.
					this.enableInputForEditBus();
					this.registeredServiceSelected();
				} else if (_delete.equals("DELETE_TMODEL")) {
					this.deleteSelectedTModel();
					this.enableInputForEditTM();
					this.registeredTModelSelected();
				} 		
				
				// This runs for any non-null CONTINUE_WHAT, including values none of the branches
				// above handle. Only a null value skips it.
				setPropertyValue("publishButton", "enabled", new Boolean(false));
				setPropertyValue("publishButton", "visible", new Boolean(true));
				setPropertyValue("deleteButton", "visible", new Boolean(false));
				setPropertyValue("cancelButton", "visible", new Boolean(false));								
				
			} else System.out.println("ERROR: CONTINUE_WHAT unknown!");		
		} catch(Exception ex) {
			ex.printStackTrace();	
		}
	}
	
	public void deleteSelectedBusContact() {
		try {
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			// DEBUG_ON is optional, and debugging is off when it is absent.
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;						
			// This removes the contact from the table only; no registry rule is called.
			IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer)this.callMethod( "busContactTable", "getSelectedNodeContainer", null );
			if (_rowNodeCont != null) {
				///// REMOVE A BUSINESS CONTACT FROM BUSINESS CONTACTS TABLE //////////////////////////////////////////	  		
				this.callMethod("busContactTable", "removeNode", new Object[] { _rowNodeCont });
				this.callMethod("busContactTable", "refresh", null);
				this.businessContactSelected();
			} else {
				System.out.println("Selected Contact Node Cont is null!");	
			}
		} catch(Exception ex) {
			ex.printStackTrace();	
		}
	}
	
	public void deleteSelectedBusiness() {
		try {
			// Without a form controller or rule engine client, nothing is deleted, and only a
			// message is printed.
			if ((this.getFormController() != null) && (this.getFormController().getRuleEngineClient() != null)) {		
				// The map entry is removed by this field's key, but the table row is removed by
				// the current selection, so both must refer to the same business.
				String _busKey = (String)this.getPropertyValue("busKeyValue", "text");
				// SEND THROUGH AN EVENT TO DELETE BUSINESS //
				DeleteBusinessEvent _evt = new DeleteBusinessEvent();
				_evt.setAuthString((String)this.getUserProperty("CURRENT_REG_AUTH_STRING"));
				_evt.setPublishURL((String)this.getUserProperty("CURRENT_REG_PUBLISH_URL"));
				_evt.setBusinessKey(_busKey);
				// The same rule name serves business, service and TModel deletes; only the event
				// class differs.
				_evt = (DeleteBusinessEvent)this.getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.DeleteUDDI", _evt);		
				// Status 1 means the registry delete succeeded. Any other status leaves the local
				// maps and tables unchanged and only logs the error fields.
				if (_evt.getStatus() == 1) {
					// MAKE APPROPRIATE CHANGES TO DATA STRUCTURE AND RELOAD TABLE //
					Map _busDetMap = (Map)this.getUserProperty("BUSINESS_DETAILS_MAP");
					_busDetMap.remove(_busKey); 
					IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer)this.callMethod( "registeredBusTable", "getSelectedNodeContainer", null);
					this.callMethod("registeredBusTable", "removeNode", new Object[] { _rowNode });
					this.callMethod("registeredBusTable", "refresh", null);
					setPropertyValue("displayMessageLabel", "text", "Business deleted successfully");
				} else {
					System.out.println("Event return ERROR in deleteSelectedBusiness()!!!");
					System.out.println("Event Error No:" + _evt.getErrorNumber());
					System.out.println("Event Error Code:" + _evt.getErrorCode());
					System.out.println("Event Error Info:" + _evt.getErrorInfo());
				}										
			} else System.out.println("getRuleEngineClient() is null!!!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}
	
	public void deleteSelectedService() {
		try {
			if ((this.getFormController() != null) && (this.getFormController().getRuleEngineClient() != null)) {		
				// The owning business comes from the business table selection because the service
				// key must also be removed from that business's entry in BUSINESS_DETAILS_MAP.
				IOWExplorerNode _busNode = (IOWExplorerNode)this.callMethod( "registeredBusTable", "getSelectedNode", null);
				String _busKey = null;
				if (_busNode == null || _busNode.getValue() == null) {
					System.out.println("Selected Business Key is NULL!!!");
					return;
				}
				_busKey = (String)_busNode.getValue();
				String _servKey = (String)this.getPropertyValue("servKeyValue", "text");
				// SEND THROUGH AN EVENT TO DELETE SERVICE //
				DeleteServiceEvent _evt = new DeleteServiceEvent();
				_evt.setAuthString((String)this.getUserProperty("CURRENT_REG_AUTH_STRING"));
				_evt.setPublishURL((String)this.getUserProperty("CURRENT_REG_PUBLISH_URL"));
				_evt.setServiceKey(_servKey);
				_evt = (DeleteServiceEvent)this.getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.DeleteUDDI", _evt);		
				if (_evt.getStatus() == 1) {
					// MAKE APPROPRIATE CHANGES TO DATA STRUCTURE AND RELOAD TABLE //
					Map _busDetMap = (Map)this.getUserProperty("BUSINESS_DETAILS_MAP");
					List _busInfos = (List)(_busDetMap.get(_busKey));
					((List)(_busInfos.get(7))).remove(_servKey);
					Map _servDetMap = (Map)this.getUserProperty("SERVICE_DETAILS_MAP");
					_servDetMap.remove(_servKey);					
					IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer)this.callMethod( "registeredServTable", "getSelectedNodeContainer", null);
					this.callMethod("registeredServTable", "removeNode", new Object[] { _rowNode });
					this.callMethod("registeredServTable", "refresh", null);
					setPropertyValue("displayMessageLabel", "text", "Service deleted successfully");
				} else {
					System.out.println("Event return ERROR in deleteSelectedService()!!!");
					System.out.println("Event Error No:" + _evt.getErrorNumber());
					System.out.println("Event Error Code:" + _evt.getErrorCode());
					System.out.println("Event Error Info:" + _evt.getErrorInfo());
				}										
			} else System.out.println("getRuleEngineClient() is null!!!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}			
	
	public void deleteSelectedTModel() {
		try {
			if ((this.getFormController() != null) && (this.getFormController().getRuleEngineClient() != null)) {		
				String _tMKey = (String)this.getPropertyValue("tMKeyValue", "text");
				// SEND THROUGH AN EVENT TO DELETE TMODEL //
				DeleteTModelEvent _evt = new DeleteTModelEvent();
				_evt.setAuthString((String)this.getUserProperty("CURRENT_REG_AUTH_STRING"));
				_evt.setPublishURL((String)this.getUserProperty("CURRENT_REG_PUBLISH_URL"));
				_evt.setTModelKey(_tMKey);
				_evt = (DeleteTModelEvent)this.getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.DeleteUDDI", _evt);		
				if (_evt.getStatus() == 1) {	
					// MAKE APPROPRIATE CHANGES TO DATA STRUCTURE AND RELOAD TABLE //
					Map _tMDetMap = (Map)this.getUserProperty("TMODEL_DETAILS_MAP");
					_tMDetMap.remove(_tMKey);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod( "registeredTMTable", "getRoot", null);
					IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer)this.callMethod( "registeredTMTable", "getSelectedNodeContainer", null);

					// for removal from selectBindTMComboBox //
					int _index2 = 0;
					Iterator _tms = _rootNode.getChildren().iterator();
					while (_tms.hasNext()) {
						IOWExplorerNodeContainer _childNode = (IOWExplorerNodeContainer)_tms.next();
						if (_childNode.getNode().getName().equals(_rowNode.getNode().getName())) {
							break;
						} else _index2 ++;
					}				
										
					this.callMethod("registeredTMTable", "removeNode", new Object[] { _rowNode });
					this.callMethod("registeredTMTable", "refresh", null);
					setPropertyValue("displayMessageLabel", "text", "TModel deleted successfully");
				
					// remove the same TModel from the binding TModel combo box //
					_rootNode = (IOWExplorerNodeContainer)this.callMethod( "selectBindTMComboBox", "getRoot", null);
					// This assumes the combo box children are in the same order as the TModel
					// table rows. If no name matched above, the index equals the child count, so
					// get throws and the catch prints it, after the table row is already gone.
					this.callMethod("selectBindTMComboBox", "removeNode", new Object[] { (IOWExplorerNodeContainer)_rootNode.getChildren().get(_index2) });
					this.callMethod("selectBindTMComboBox", "refresh", null);
				} else {
					System.out.println("Event return ERROR in deleteSelectedTModel()!!!");
					System.out.println("Event Error No:" + _evt.getErrorNumber());
					System.out.println("Event Error Code:" + _evt.getErrorCode());
					System.out.println("Event Error Info:" + _evt.getErrorInfo());
				}										
			} else System.out.println("getRuleEngineClient() is null!!!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}
	
	public void deleteServButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "registeredServTable", "getSelectedNode", null);
			// The style ID check accepts only registered-service rows. A node with a null style ID
			// throws here, and the catch prints it.
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("regServStyle"))) {
				String _servName = _selectedNode.getName();
				String _servKey = (String)_selectedNode.getValue();
				
				if (debugOn) System.out.println("Selected Node Name : " + _servName);
				// The action goes ahead only when the selected row's key equals the key shown in
				// servKeyValue, because deleteSelectedService reads the key from that field. On a
				// mismatch the method returns silently.
				if (_servKey == null || !_servKey.equals((String)this.getPropertyValue("servKeyValue", "text"))) return;
				
				setPropertyValue("servNameValue", "editable", new Boolean(false));
				setPropertyValue("servDescValue", "editable", new Boolean(false));
				setPropertyValue("bindAccessPtValue", "editable", new Boolean(false));
				setPropertyValue("bindDescValue", "editable", new Boolean(false));
				setPropertyValue("bindURLTypeComboBox", "enabled", new Boolean(false));
				setPropertyValue("selectBindTMComboBox", "enabled", new Boolean(false));
				
				this.disableInputForEditBus();
				this.disableInputForEditServ();
				this.showServiceDetails();
				
				this.putUserProperty("CONTINUE_WHAT", "DELETE_SERVICE");
				this.showConfirmButtons();
			} else System.out.println("Selected NODE IS NULL in registeredServTable!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}		
	
	public void deleteTMButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "registeredTMTable", "getSelectedNode", null);
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("regTMStyle"))) {
				String _tMName = _selectedNode.getName();
				String _tMKey = (String)_selectedNode.getValue();
				
				if (debugOn) System.out.println("Selected Node Name : " + _tMName);
				// Unlike the service path, the key is not compared with tMKeyValue, which
				// deleteSelectedTModel reads when the delete is confirmed.
				if (_tMKey == null) return;
				
				setPropertyValue("tMNameValue", "editable", new Boolean(false));
				setPropertyValue("tMDescValue", "editable", new Boolean(false));
				setPropertyValue("tMOverviewURLValue", "editable", new Boolean(false));
				setPropertyValue("tMOverviewDescValue", "editable", new Boolean(false));
				
				this.disableInputForEditTM();
				
				this.putUserProperty("CONTINUE_WHAT", "DELETE_TMODEL");
				this.showConfirmButtons();
			} else System.out.println("Selected NODE IS NULL in registeredTMTable!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}					
	}	
	
	/**
	 * This method has an empty body.
	 */
	public void disableInputControls() {		
	
	}
	
	public void disableInputForEditBus() {
		try {
			setPropertyValue("profilesComboBox", "enabled", new Boolean(false));
			setPropertyValue("getInfoButton", "enabled", new Boolean(false));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(false));
			// The tabs are disabled so the view cannot be switched while an edit or delete is
			// pending.
			setPropertyValue("pubBusTab", "enabled", new Boolean(false));
			setPropertyValue("pubTMTab", "enabled", new Boolean(false));
			setPropertyValue("registeredBusTable", "enabled", new Boolean(false));
			setPropertyValue("addBusButton", "enabled", new Boolean(false));
			setPropertyValue("editBusButton", "enabled", new Boolean(false));
			setPropertyValue("deleteBusButton", "enabled", new Boolean(false));
			setPropertyValue("busServiceButton", "enabled", new Boolean(false));
			setPropertyValue("busDiscURLComboBox", "enabled", new Boolean(false));
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}
	
	public void disableInputForEditServ() {
		try {
			setPropertyValue("registeredServTable", "enabled", new Boolean(false));
			setPropertyValue("addServButton", "enabled", new Boolean(false));
			setPropertyValue("editServButton", "enabled", new Boolean(false));
			setPropertyValue("deleteServButton", "enabled", new Boolean(false));
			setPropertyValue("busServiceButton", "enabled", new Boolean(false));
			setPropertyValue("addEvbelixServButton", "enabled", new Boolean(false));
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}
	
	public void disableInputForEditTM() {
		try {
			setPropertyValue("profilesComboBox", "enabled", new Boolean(false));
			setPropertyValue("getInfoButton", "enabled", new Boolean(false));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(false));
			setPropertyValue("pubBusTab", "enabled", new Boolean(false));
			setPropertyValue("pubTMTab", "enabled", new Boolean(false));
			setPropertyValue("registeredTMTable", "enabled", new Boolean(false));
			setPropertyValue("addTMButton", "enabled", new Boolean(false));
			setPropertyValue("editTMButton", "enabled", new Boolean(false));
			setPropertyValue("deleteTMButton", "enabled", new Boolean(false));
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}	
	
	public void editBusButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "registeredBusTable", "getSelectedNode", null);
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("regBusStyle"))) {
				String _busName = _selectedNode.getName();
				String _busKey = (String)_selectedNode.getValue();
				
				if (debugOn) System.out.println("Selected Node Name : " + _busName);
				if (_busKey == null || !_busKey.equals((String)this.getPropertyValue("busKeyValue", "text"))) return;
				
				setPropertyValue("busNameValue", "editable", new Boolean(true));
				setPropertyValue("busDescValue", "editable", new Boolean(true));
				// The contact selection is cleared before the handler runs, so it sees no selected
				// contact.
				callMethod("busContactTable", "clearSelection", null); 
				this.businessContactSelected();

				this.disableInputForEditBus();
				this.showBusinessDetails();
				this.putUserProperty("CONTINUE_WHAT", "EDIT_BUSINESS");
				this.showConfirmButtons();
			} else System.out.println("Selected NODE IS NULL in registeredBusTable!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}					
	}
	
	public void editBusContButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "busContactTable", "getSelectedNode", null);
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("busContactStyle"))) {
				IOWExplorerNodeContainer _selectedRowCont = (IOWExplorerNodeContainer)this.callMethod( "busContactTable", "getParentContainer", new Object[] { _selectedNode } );
				String _contName = _selectedRowCont.getNode().getName();
				
				if (debugOn) System.out.println("Selected Row Name : " + _contName);				
				Vector _contDet = _selectedRowCont.getChildren();
				// A contact row is usable only with exactly five children. Any other shape is
				// logged, and no field is filled.
				if (_contName == null || _contDet == null || _contDet.size() != 5) {
					System.out.println("_contName is " + _contName + ", or _contDet is " + _contDet);					
					if (_contDet != null) System.out.println("and _contDet.size() = " + _contDet.size());
					return;
				}
				
				setPropertyValue("busContNameValue", "editable", new Boolean(true));
				setPropertyValue("busContDescValue", "editable", new Boolean(true));
				setPropertyValue("busContEmailValue", "editable", new Boolean(true));
				setPropertyValue("busContTelValue", "editable", new Boolean(true));
				setPropertyValue("busContAddrValue", "editable", new Boolean(true));	
				setPropertyValue("busContNameValue", "text", ((IOWExplorerNodeContainer)_contDet.get(0)).getNode().getText());
				setPropertyValue("busContDescValue", "text", ((IOWExplorerNodeContainer)_contDet.get(1)).getNode().getText());
				setPropertyValue("busContEmailValue", "text", ((IOWExplorerNodeContainer)_contDet.get(2)).getNode().getText());
				setPropertyValue("busContTelValue", "text", ((IOWExplorerNodeContainer)_contDet.get(3)).getNode().getText());
				setPropertyValue("busContAddrValue", "text", ((IOWExplorerNodeContainer)_contDet.get(4)).getNode().getText());			
									
				this.showBusContactDetails();
				// Keeps the outer pending action, which the next line would otherwise overwrite.
				this.putUserProperty("PREVIOUS_CONTINUE_WHAT", (String)this.getUserProperty("CONTINUE_WHAT"));
				this.putUserProperty("CONTINUE_WHAT", "EDIT_BUSINESS_CONTACT");
			} else System.out.println("Selected NODE IS NULL in editBusContButtonPressed()!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}					
	}		

	public void editSelectedBusContact() {
		try {
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;						
			String _name = (String)this.getPropertyValue("busContNameValue", "text");
			String _desc = (String)this.getPropertyValue("busContDescValue", "text");						
			String _email = (String)this.getPropertyValue("busContEmailValue", "text");
			String _tel = (String)this.getPropertyValue("busContTelValue", "text");						
			String _addr = (String)this.getPropertyValue("busContAddrValue", "text");
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "busContactTable", "getSelectedNode", null);
			if (_selectedNode != null) {
				// Every child of a contact row carries the row name as its value, so the selected
				// node may be any of the five cells. Its parent container is the row itself.
				String _rowName	= (String)_selectedNode.getValue(); 
				// container for the selected contact row; its children are rebuilt from the edited values //
				IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer)this.callMethod( "busContactTable", "getParentContainer", new Object[] { _selectedNode } );
				if (_rowNodeCont != null && _rowName != null) {
					// The five children are rebuilt in the fixed order name, description, email,
					// telephone, address. editBusContButtonPressed reads them back by index 0 to
					// 4, so changing this order mismatches the fields.
					_rowNodeCont.removeAll();
					_rowNodeCont.add(new OWExplorerNodeContainer(_name, _name, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_desc, _desc, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_email, _email, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_tel, _tel, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_addr, _addr, _rowName, "busContactStyle"));
					
					this.callMethod( "busContactTable", "refresh", null );
					if (debugOn) System.out.println("Contact row name: " + _rowNodeCont.getNode().getName());
					if (debugOn) System.out.println("Contact row style ID: " + _rowNodeCont.getNode().getStyleID());
				
					this.hideBusContactDetails();
				} else System.out.println("Selected Contact Row Cont is null!");				
			} else System.out.println("Selected Contact Node is null!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}
}
