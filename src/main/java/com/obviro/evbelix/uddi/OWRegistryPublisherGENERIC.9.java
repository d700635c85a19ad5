package com.obviro.evbelix.uddi;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.ibm.uddi.datatype.business.BusinessEntity;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each add, edit and delete action first records its kind in the user property CONTINUE_WHAT. The
 * continue and cancel handlers then branch on that value, so a new action needs a matching branch
 * in both.
 */
public abstract class OWRegistryPublisherGENERIC
    extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
    /**
     * Publishes the selected deployed service in two steps. First its TModel is added from the
     * stored service entry. Only if that succeeds are the service fields filled and the service
     * added against that TModel.
     */
    public void addEvbelixService()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            IOWExplorerNode _selectedNode =
                (IOWExplorerNode)callMethod("evbelixServiceList", "getSelectedNode", null);
            if (_selectedNode != null) {
                Map _evbelixServsMap = (Map)getUserProperty ("EVBELIX_SERVICES_MAP");
                if (_evbelixServsMap == null) {
                    System.out.println ("EVBELIX_SERVICES_MAP is NULL!");
                    return;
                }
                String _servName = (String)_selectedNode.getName();
                List _servInfos = (List)_evbelixServsMap.get (_servName);
                if (_servInfos == null) {
                    System.out.println ("Error: _servInfos is NULL!");
                    return;
                }
                // A service entry is read by position: 1 is the description, 2 the access point, 3
                // the WSDL location. Index 0 is not used here. An entry with fewer than four items
                // throws into the catch below.
                String _servDesc = (String)_servInfos.get (1);
                String _accessPt = (String)_servInfos.get (2);
                String _wsdlLoc = (String)_servInfos.get (3);
                
                // The TModel takes the service name, and the service description doubles as the
                // overview description. The overview URL is the WSDL location.
                setPropertyValue ("tMNameValue", "text", _servName);
                setPropertyValue ("tMDescValue", "text", _servDesc);
                // The key field is emptied so that no key from an earlier selection is carried
                // into the new TModel.
                setPropertyValue ("tMKeyValue", "text", "");
                setPropertyValue ("tMOverviewURLValue", "text", _wsdlLoc);
                setPropertyValue ("tMOverviewDescValue", "text", _servDesc);
                addNewTModel();

                // addNewTModel must leave IS_ADD_TMODEL_SUCCESS set to a Boolean. If it is
                // missing, the unboxing throws, and the catch below only prints the trace: no
                // message label is set and no service is added.
                if (((Boolean)getUserProperty ("IS_ADD_TMODEL_SUCCESS")).booleanValue()) {
                    setPropertyValue ("servNameValue", "text", _servName);
                    setPropertyValue ("servDescValue", "text", _servDesc);
                    // The service key is emptied so that no key from an earlier selection is
                    // carried into the new service.
                    setPropertyValue ("servKeyValue", "text", "");
                    setPropertyValue ("bindAccessPtValue", "text", _accessPt);
                    setPropertyValue ("bindDescValue", "text", _servDesc);

                    // Set combobox in the Binding Information
                    IOWExplorerNodeContainer _rootNode =
                        (IOWExplorerNodeContainer)callMethod("bindURLTypeComboBox", "getRoot", 
                                                             null);
                    // The first node in the drop down list is the Access Point
                    callMethod("bindURLTypeComboBox", "selectNode", new Object[] {
                        (IOWExplorerNodeContainer)_rootNode.getChildren().get(0)});
                    // Select the latest refreshed TModel in the list
                    _rootNode =
                        (IOWExplorerNodeContainer)callMethod("selectBindTMComboBox", "getRoot", 
                                                             null);
                    // The service is bound to the last entry in the refreshed TModel list, so that
                    // list must end with the TModel just added. An empty list gives get(-1), which
                    // throws into the catch below.
                    List _tms = _rootNode.getChildren();
                    callMethod("selectBindTMComboBox", "selectNode", new Object[] {
                        (IOWExplorerNodeContainer)_tms.get (_tms.size()-1) });                                                             

                    addNewService();
                    // addNewService must leave IS_ADD_SERVICE_SUCCESS set to a Boolean. A missing
                    // value throws, and the catch below prints the trace. At that point the TModel
                    // has already been added, and no message is shown.
                    if (((Boolean)getUserProperty ("IS_ADD_SERVICE_SUCCESS")).booleanValue()) {
                        setPropertyValue ("displayMessageLabel", "text", 
                            "Evbelix Deployed Web Service " + _servName +
                            " successfully published!");
                    } else {
                        System.out.println("Fail to create service for Evbelix deployed " +
                            "Web Service - " + _servName + "!!!");
                        setPropertyValue ("displayMessageLabel", "text", 
                            "Fail to publish Evbelix Deployed Web Service " +
                            _servName);
                    }
                } else {
                    System.out.println("Fail to create TModel for Evbelix deployed " +
                        "Web Service - " + _servName + "!!!");
                    setPropertyValue ("displayMessageLabel", "text", 
                        "Fail to publish Evbelix Deployed Web Service " +
                        _servName);
                }
                
            } else {
                System.out.println ("No EvbeLix Deployed Web Service selected!");
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void addServButtonPressed()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            // Each service field is unlocked and emptied for a new entry. The key field is only
            // emptied, not made editable.
            setPropertyValue ("servNameValue", "editable", new Boolean(true));
            setPropertyValue ("servNameValue", "text", "");
            setPropertyValue ("servDescValue", "editable", new Boolean(true));
            setPropertyValue ("servDescValue", "text", "");
            setPropertyValue ("servKeyValue", "text", "");
            setPropertyValue ("bindAccessPtValue", "editable", new Boolean(true));
            setPropertyValue ("bindAccessPtValue", "text", "");
            setPropertyValue ("bindDescValue", "editable", new Boolean(true));
            setPropertyValue ("bindDescValue", "text", "");
            
            setPropertyValue ("bindURLTypeComboBox", "enabled", new Boolean(true));
            setPropertyValue ("selectBindTMComboBox", "enabled", new Boolean(true));

            // The service panel is shown while business and existing service editing is locked, so
            // only the new service can be entered until continue or cancel.
            showServiceDetails();
            disableInputForEditServ();
            disableInputForEditBus();

            // Recorded before the confirm buttons are shown, so continueButtonPressed and
            // cancelButtonPressed treat the next press as finishing an added service.
            putUserProperty ("CONTINUE_WHAT", "ADD_SERVICE");
            showConfirmButtons();
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void addTMButtonPressed()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            // Each TModel field is unlocked and emptied. The key field is only emptied, not made
            // editable.
            setPropertyValue ("tMNameValue", "editable", new Boolean(true));
            setPropertyValue ("tMNameValue", "text", "");
            setPropertyValue ("tMDescValue", "editable", new Boolean(true));
            setPropertyValue ("tMDescValue", "text", "");
            setPropertyValue ("tMKeyValue", "text", "");
            setPropertyValue ("tMOverviewURLValue", "editable", new Boolean(true));
            setPropertyValue ("tMOverviewURLValue", "text", "");
            setPropertyValue ("tMOverviewDescValue", "editable", new Boolean(true));
            setPropertyValue ("tMOverviewDescValue", "text", "");

            disableInputForEditTM();
            // Marks the pending action as an added TModel for the continue and cancel handlers.
            putUserProperty ("CONTINUE_WHAT", "ADD_TMODEL");
            showConfirmButtons();
            setPropertyValue ("tMDetailsPanel", "visible", new Boolean(true));
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void busServiceButtonPressed()
    {
        try{
            BusinessEntity _busEntity = new BusinessEntity();

            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            IOWExplorerNode _selectedNode =
                (IOWExplorerNode)callMethod("registeredBusTable", "getSelectedNode", null);
            // Only a business row, with style regBusStyle, may drive this. Its node value holds
            // the business key used to look up the details maps.
            if (_selectedNode!=null && _selectedNode.getStyleID().equals ("regBusStyle")) {
                String _busName = (String)_selectedNode.getName();
                String _busKey = (String)_selectedNode.getValue();
                if (debugOn) 
                    System.out.println ("Selected Node Name : " + _busName +
                            ", BusKey: " + _busKey);
                if (_busKey == null) {
                    System.out.println ("_busKey is NULL in busServiceButtonPressed()!!!");
                    return;
                }
                Map _busDetMap = (Map)getUserProperty ("BUSINESS_DETAILS_MAP");
                if (_busDetMap == null) {
                    System.out.println ("BUSINESS_DETAILS_MAP is NULL in " +
                        "busServiceButtonPressed()!!!");
                    return;
                }
                // Index 7 of a business details entry holds that business's list of service keys.
                // If the map has no entry for _busKey, the outer get returns null and the call
                // throws before the null check below, ending in the catch.
                List _servKeys = (List)((List)_busDetMap.get (_busKey)).get (7); //SVKEY
                if (_servKeys == null) {
                    System.out.println ("BUSINESS_DETAILS_MAP get service keys is null!!!");
                    return;
                }
                Map _servDetMap = (Map)getUserProperty ("SERVICE_DETAILS_MAP");
                if (_servDetMap == null) {
                    System.out.println ("SERVICE_DETAILS_MAP is NULL in busServiceButtonPressed()!!!");
                    return;
                }
                
                setPropertyValue ("serviceForBusValue", "text", _busName);
                // Load Services
                callMethod("registeredServTable", "clearNodes", null);
                callMethod("registeredServTable", "refresh", null);
                // The root is fetched after clearNodes, so the rows added below go into an emptied
                // tree rather than after the previous business's services.
                IOWExplorerNodeContainer _servRootNode = (IOWExplorerNodeContainer)
                        callMethod("registeredServTable", "getRoot", null);
                IOWExplorerNodeContainer _servNodeCont = null;
                // Keys with no entry in SERVICE_DETAILS_MAP are logged and skipped. The table can
                // therefore show fewer rows than the business has service keys.
                for (Iterator _sKeys = _servKeys.iterator(); _sKeys.hasNext();) {
                    List _servInfos = (List)_servDetMap.get ((String)_sKeys.next());
                    if (_servInfos != null) {
                        // Service detail entries are ordered name, key, description. This order
                        // differs from the entries read in addEvbelixService.
                        String _servName = (String)_servInfos.get(0);
                        String _servKey = (String)_servInfos.get(1);
                        String _servDesc = (String)_servInfos.get(2);
                        // Each service row is a container holding two child rows, its name and its
                        // description. All three nodes carry the service key as their value and
                        // the regServStyle style.
                        _servNodeCont = new OWExplorerNodeContainer(
                                                _servName, _servName, _servKey,
                                                "regServStyle");
                        _servNodeCont.add (
                                    new OWExplorerNodeContainer(_servName,
                                                                _servName, 
                                                                _servKey,
                                                                "regServStyle"));
                        _servNodeCont.add(
                                    new OWExplorerNodeContainer(_servDesc,
                                                                _servDesc, 
                                                                _servKey,
                                                                "regServStyle"));
                        _servRootNode.add (_servNodeCont);
                    } else
                        System.out.println ("_servInfos is null!!!");
                } 
                // The filled root is set back and the table refreshed a second time so the new
                // rows are displayed.
                callMethod("registeredServTable", "setRoot", 
                    new Object[] {_servRootNode});
                callMethod("registeredServTable", "refresh", null);

                showBusinessServiceDetails();
                registeredServiceSelected();
            } else 
                if (debugOn)
                    System.out.println ("Selected NODE IS NULL in busServiceButtonPressed()!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void businessContactSelected()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            // The editable state of the business name field serves as the edit-mode flag for the
            // contact buttons. The property must be a Boolean, or the cast or unboxing throws into
            // the catch below.
            boolean _edit = ((Boolean)getPropertyValue ("busNameValue", "editable")).booleanValue();
            if (_edit) {
                IOWExplorerNode _selectedNode =
                    (IOWExplorerNode)callMethod("busContactTable", "getSelectedNode", null);
                // Edit and delete need a selected contact row. Add is always allowed while in edit
                // mode.
                if (_selectedNode!=null && _selectedNode.getStyleID().equals("busContactStyle")) {
                    setPropertyValue ("addBusContButton", "enabled", new Boolean(true));
                    setPropertyValue ("editBusContButton", "enabled", new Boolean(true));
                    setPropertyValue ("deleteBusContButton", "enabled", new Boolean(true));
                } else {
                    if (debugOn)
                        System.out.println ("Selected NODE IS NULL in businessContactSelected()!");
                    if (debugOn && _selectedNode != null)
                        System.out.println ("or node Style is not busContactStyle but :" + 
                            _selectedNode.getStyleID());
                    // only Add button will be enabled
                    setPropertyValue ("addBusContButton", "enabled", new Boolean(true));
                    setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                    setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
                }
            } else {
                if (debugOn)
                    System.out.println ("NOT IN EDIT MODE...");
                setPropertyValue ("addBusContButton", "enabled", new Boolean(false));
                setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void cancelButtonPressed()
    {
        try{
            String _cancel = (String)getUserProperty ("CONTINUE_WHAT");
            if (_cancel != null) {
                if (_cancel.equals ("ADD_BUSINESS") || 
                        _cancel.equals ("EDIT_BUSINESS") ||
                        _cancel.equals ("DELETE_BUSINESS")) {
                    enableInputForEditBus();
                    hideConfirmButtons();
                    registeredBusinessSelected();
                    // Returns the button set to its idle state: publish shown but disabled, delete
                    // hidden.
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                // TModel
                } else if (_cancel.equals ("ADD_TMODEL") || 
                        _cancel.equals ("EDIT_TMODEL") ||
                        _cancel.equals ("DELETE_TMODEL")) {
                    enableInputForEditTM();
                    hideConfirmButtons();
                    registeredTModelSelected();
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                    // Set them back to read-only
                    setPropertyValue ("tMNameValue", "editable", new Boolean(false));
                    setPropertyValue ("tMDescValue", "editable", new Boolean(false));
                    setPropertyValue ("tMOverviewURLValue", "editable", new Boolean(false));
                    setPropertyValue ("tMOverviewDescValue", "editable", new Boolean(false));
                // Service
                } else if (_cancel.equals ("ADD_SERVICE") ||
                        _cancel.equals ("EDIT_SERVICE") ||
                        _cancel.equals ("DELETE_SERVICE")) {
                    enableInputForEditBus();
                    enableInputForEditServ();
                    hideConfirmButtons();
                    registeredServiceSelected();
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                } else if (_cancel.equals ("ADD_BUSINESS_CONTACT") ||
                        _cancel.equals ("EDIT_BUSINESS_CONTACT") ||
                        _cancel.equals ("DELETE_BUSINESS_CONTACT")) {
                    // Contact dialogs run inside a business edit. Restoring PREVIOUS_CONTINUE_WHAT
                    // puts the outer business action back as the pending one, so a later continue
                    // or cancel finishes that action.
                    putUserProperty ("CONTINUE_WHAT",
                            (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
                    setPropertyValue ("busContactTable", "enabled", new Boolean(true));
                    hideBusContactDetails();
                } else if (_cancel.equals ("ADD_EVBELIX_SERVICE")) {
                    // Cancelling a deployed service publish unlocks business and service editing,
                    // re-enables continue and hides the deployed service list.
                    enableInputForEditBus();
                    enableInputForEditServ();
                    setPropertyValue ("continueButton", "enabled", new Boolean(true));
                    hideConfirmButtons();
                    hideEvbelixServicesSelection();
                    registeredServiceSelected();
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                }
            } else {
                System.out.println ("ERROR: CONTINUE_WHAT unknown!");
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void clearDisplayMessage()
    {
        try{
            setPropertyValue ("displayMessageLabel", "text", "");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void clearRegisteredBusinesses()
    {
        try{ 
            callMethod("registeredBusTable", "clearNodes", null);
            callMethod("registeredBusTable", "refresh", null);
            setPropertyValue ("busNameValue", "text", "");
            setPropertyValue ("busDescValue", "text", "");
            setPropertyValue ("busKeyValue", "text", "");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void clearRegisteredInfos()
    {
        try{ 
            // Each clear method catches its own exceptions, so a failure in one does not stop the
            // others from running.
            setPropertyValue ("publishInRegValue", "text", "");
            clearRegisteredBusinesses();
            clearRegisteredServices();
            clearRegisteredTModels();
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void clearRegisteredServices()
    {
        try{ 
            callMethod("registeredServTable", "clearNodes", null);
            callMethod("registeredServTable", "refresh", null);
            setPropertyValue ("servNameValue", "text", "");
            setPropertyValue ("servDescValue", "text", "");
            setPropertyValue ("servKeyValue", "text", "");
            setPropertyValue ("bindAccessPtValue", "text", "");
            setPropertyValue ("bindDescValue", "text", "");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void clearRegisteredTModels()
    {
        try{ 
            callMethod("registeredTMTable", "clearNodes", null);
            callMethod("registeredTMTable", "refresh", null);
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void continueButtonPressed()
    {
        try{ 
            String _continue = (String)getUserProperty ("CONTINUE_WHAT");
            if (_continue != null) {
              // Business Info
              if (_continue.equals ("ADD_BUSINESS") || _continue.equals ("EDIT_BUSINESS")) {
                  String _busName = (String)getPropertyValue ("busNameValue", "text");
                  // An empty name keeps the confirm buttons so the user can correct it. The text
                  // property must not be null, or length() throws into the catch below.
                  if (_busName.length() > 0) {
                      hideConfirmButtons();
                      setPropertyValue ("cancelButton", "visible", new Boolean(true));
                      // Disable input boxes
                      setPropertyValue ("busNameValue", "editable", new Boolean(false));
                      setPropertyValue ("busDescValue", "editable", new Boolean(false));
                      setPropertyValue ("addBusContButton", "enabled", new Boolean(false));
                      setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                      setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
                      setPropertyValue ("busDiscURLComboBox", "enabled", new Boolean(false));
                  } else {
                      setPropertyValue ("displayMessageLabel", "text", "Please enter business name.");
                  }
              // Deleting a business, service or TModel
              } else if (_continue.equals ("DELETE_BUSINESS") ||
                         _continue.equals ("DELETE_SERVICE") ||
                         _continue.equals ("DELETE_TMODEL")) {
                  hideConfirmButtons();
                  setPropertyValue ("cancelButton", "visible", new Boolean(true));
                  setPropertyValue ("publishButton", "visible", new Boolean(false));
                  setPropertyValue ("deleteButton", "visible", new Boolean(true));
              // TModel Info
              } else if (_continue.equals ("ADD_TMODEL") || _continue.equals ("EDIT_TMODEL")) {
                  String _tMName = (String)getPropertyValue ("tMNameValue", "text");
                  String _overURL = (String)getPropertyValue ("tMOverviewURLValue", "text");
                  // Both the TModel name and the overview URL must be non-empty. Otherwise the
                  // confirm buttons stay and a message is shown.
                  if (_tMName.length() > 0 && _overURL.length() > 0) {
                      hideConfirmButtons();
                      setPropertyValue ("cancelButton", "visible", new Boolean(true));
                      setPropertyValue ("tMNameValue", "editable", new Boolean(false));
                      setPropertyValue ("tMDescValue", "editable", new Boolean(false));
                      setPropertyValue ("tMOverviewURLValue", "editable", new Boolean(false));
                      setPropertyValue ("tMOverviewDescValue", "editable", new Boolean(false));
                  } else {
                      setPropertyValue ("displayMessageLabel", "text", "TModel name and Overview URL are required to add/edit a TModel.");
                  }
              // Service Info
              } else if (_continue.equals ("ADD_SERVICE") || _continue.equals ("EDIT_SERVICE")) {
                  String _servName = (String)getPropertyValue ("servNameValue", "text");
                  String _accPt = (String)getPropertyValue ("bindAccessPtValue", "text");
                  // Only the service name and the access point are checked here.
                  if (_servName.length() > 0 && _accPt.length() > 0) {
                      hideConfirmButtons();
                      setPropertyValue ("cancelButton", "visible", new Boolean(true));
                      setPropertyValue ("servNameValue", "editable", new Boolean(false));
                      setPropertyValue ("servDescValue", "editable", new Boolean(false));
                      setPropertyValue ("bindAccessPtValue", "editable", new Boolean(false));
                      setPropertyValue ("bindURLTypeComboBox", "enabled", new Boolean(false));
                      setPropertyValue ("bindDescValue", "editable", new Boolean(false));
                      setPropertyValue ("selectBindTMComboBox", "enabled", new Boolean(false));
                  } else {
                      setPropertyValue ("displayMessageLabel", "text", "Service name, Access Point and TModel selection are required to add/edit a service.");
                  }
              // Business Contact Info
              } else if (_continue.equals ("ADD_BUSINESS_CONTACT")) {
                  addNewBusContact();
                  hideBusContactDetails();
                  // After the contact is added, the outer business action becomes the pending one
                  // again.
                  putUserProperty ("CONTINUE_WHAT",
                    (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
              } else if (_continue.equals ("EDIT_BUSINESS_CONTACT")) {
                  editSelectedBusContact();
                  hideBusContactDetails();
                  // After the contact is edited, the outer business action becomes the pending one
                  // again.
                  putUserProperty ("CONTINUE_WHAT",
                    (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
              } else if (_continue.equals ("DELETE_BUSINESS_CONTACT")) {
                  deleteSelectedBusContact();
                  setPropertyValue ("busContactTable", "enabled", new Boolean(true));
                  hideBusContactDetails();
                  // After the contact is deleted, the outer business action becomes the pending
                  // one again.
                  putUserProperty ("CONTINUE_WHAT",
                    (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
              // Evbelix Deployed Web Services
              } else if (_continue.equals ("ADD_EVBELIX_SERVICE")) {
                  hideConfirmButtons();
                  setPropertyValue ("cancelButton", "visible", new Boolean(true));
                  // The deployed service list is locked after confirming, so the selected node
                  // that addEvbelixService reads stays the one confirmed.
                  setPropertyValue ("evbelixServiceList", "enabled", new Boolean(false));
              }
            } else {
                System.out.println ("ERROR: CONTINUE_WHAT unknown!");
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void deleteBusButtonPressed()
    {
        try{ 
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            IOWExplorerNode _selectedNode =
                (IOWExplorerNode)callMethod("registeredBusTable", "getSelectedNode", null);
            if (_selectedNode!=null && _selectedNode.getStyleID().equals ("regBusStyle")) {
                String _busName = (String)_selectedNode.getName();
                String _busKey = (String)_selectedNode.getValue();
                if (debugOn) System.out.println ("Selected Node Name : " + _busName);
                // Delete is offered only for the business whose details are already shown, by
                // comparing its key with busKeyValue. Any other selection does nothing here.
                if (_busKey != null && _busKey.equals ((String)getPropertyValue ("busKeyValue", "text"))) {// Is currently selected
                    setPropertyValue ("busNameValue", "editable", new Boolean(false));
                    setPropertyValue ("busDescValue", "editable", new Boolean(false));
                    setPropertyValue ("addBusContButton", "enabled", new Boolean(false));
                    setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                    setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
                    disableInputForEditBus();
                    showBusinessDetails();
                    // The pending action must be recorded before the confirm buttons appear,
                    // because continue and cancel decide what to do from it.
                    putUserProperty ("CONTINUE_WHAT", "DELETE_BUSINESS");
                    showConfirmButtons();
                }
            } else {
                System.out.println ("Selected NODE IS NULL in registeredBusTable!");
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

}
