package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Form panel for publishing businesses, services and tModels. Each edit method sends one event to
 * the PublishToUDDI rule. On success it updates the cached detail maps held in user properties and
 * rewrites the selected table row. Exceptions are caught and printed inside each method, so
 * callers never see a failure.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
    public void editSelectedBusiness() {
        try {
            IOWExplorerNode _selectedNode;
            IOWExplorerNodeContainer _rowNodeCont;
            IOWExplorerNode _rowNode;
            // A missing DEBUG_ON property means debug is off. A value that is not a Boolean throws
            // and aborts the whole method.
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;

            _selectedNode = (IOWExplorerNode) callMethod("registeredBusTable", "getSelectedNode", null);
            // The style ID marks a business row. Any other selected node, or none at all, only
            // logs.
            if (_selectedNode != null && _selectedNode.getStyleID().equals("regBusStyle")) {
                _rowNodeCont = (IOWExplorerNodeContainer) callMethod("registeredBusTable", "getParentContainer", new Object[]{_selectedNode});
                if (_rowNodeCont == null) {
                    System.out.println("Selected Bus Row Container is Null!");
                    return;
                }
                String _busKey = (String) getPropertyValue("busKeyValue", "text");
                if (debugOn) {
                    System.out.println("Update bus key: " + _busKey);
                }
                // Publishes only when the key in busKeyValue equals the selected row's value;
                // otherwise the method only logs.
                if (_busKey != null && _busKey.equals(_selectedNode.getValue())) {
                    if (getFormController() == null || getFormController().getRuleEngineClient() == null) {
                        System.out.println("editSelectedBusiness() ruleEngineClient null!");
                        return;
                    }
                    String _busName = (String) getPropertyValue("busNameValue", "text");
                    String _busDesc = (String) getPropertyValue("busDescValue", "text");

                    PublishBusinessEvent _evt = new PublishBusinessEvent();
                    NPBusinessDetail _npBus = new NPBusinessDetail();
                    // The auth string and publish URL come from user properties and are sent as
                    // they are, null when unset.
                    _evt.setAuthString((String) getUserProperty("CURRENT_REG_AUTH_STRING"));
                    _evt.setPublishURL((String) getUserProperty("CURRENT_REG_PUBLISH_URL"));
                    _npBus.setKey(_busKey);
                    _npBus.setName(_busName);
                    _npBus.setDescription(_busDesc);
                    OWBaseVector _contacts = _npBus.getContacts();
                    IOWExplorerNodeContainer _contactNode, _nodeCont;
                    _contactNode = (IOWExplorerNodeContainer) callMethod("busContactTable", "getRoot", null);
                    // Each child of the contact table root is one contact row whose own children
                    // are read by position: 0 name, 1 description, 2 email, 3 telephone, 4
                    // address. A row with fewer than five children throws, and nothing is
                    // published.
                    Iterator _iter = _contactNode.getChildren().iterator();
                    _nodeCont = null;
                    while (_iter.hasNext()) {
                        _nodeCont = (IOWExplorerNodeContainer) _iter.next();
                        Vector _sns = _nodeCont.getChildren();
                        NPContact _npCont = new NPContact();

                        _npCont.setName(((IOWExplorerNodeContainer) _sns.get(0)).getNode().getText());
                        _npCont.setDescription(((IOWExplorerNodeContainer) _sns.get(1)).getNode().getText());
                        _npCont.getEmail().add(((IOWExplorerNodeContainer) _sns.get(2)).getNode().getText());
                        _npCont.getTelephoneNumbers().add(((IOWExplorerNodeContainer) _sns.get(3)).getNode().getText());
                        _npCont.getAddresses().add(((IOWExplorerNodeContainer) _sns.get(4)).getNode().getText());

                        _contacts.add(_npCont);
                    }
                    _evt.getBusinessDetails().add(_npBus);
                    _evt = (PublishBusinessEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);

                    // Only status 1 counts as success. Any other status is logged and the form is
                    // left as it was.
                    if (_evt.getStatus() == 1) {
                        // Reads position 0 because exactly one business detail was added to the
                        // event.
                        NPBusinessDetail _busDetail = (NPBusinessDetail) _evt.getBusinessDetails().get(0);
                        _busKey = _busDetail.getKey();
                        // A null or empty returned key leaves the form and caches untouched, with
                        // no message.
                        if (_busKey != null && _busKey.length() > 0) {
                            setPropertyValue("busKeyValue", "text", _busKey);
                            Map _busDetMap = (Map) getUserProperty("BUSINESS_DETAILS_MAP");
                            // Layout of a BUSINESS_DETAILS_MAP entry, keyed by business key: 0
                            // name, 1 key, 2 description, 3 contacts, 4 classifications, 5
                            // identifiers, 6 discovery URLs, 7 service keys. editSelectedService
                            // appends to index 7, so these positions must not shift.
                            List _busInfos = new Vector();
                            _busInfos.add(_busName);
                            _busInfos.add(_busKey);
                            _busInfos.add(_busDesc);
                            _busInfos.add(_busDetail.getContacts());
                            _busInfos.add(_busDetail.getClassifications());
                            _busInfos.add(_busDetail.getIdentifiers());
                            _busInfos.add(_busDetail.getDiscoveryURLs());
                            // Index 7 starts as an empty list of service keys each time the
                            // business is published from here.
                            _busInfos.add(new Vector());
                            _busDetMap.put(_busKey, _busInfos);

                            _rowNode = _rowNodeCont.getNode();
                            _rowNode.setName(_busName);
                            _rowNode.setText(_busName);
                            _rowNode.setValue(_busKey);
                            // The row is rebuilt with two children, name then description. Each
                            // carries the key as value and regBusStyle as style, so selecting
                            // either one passes the style check above.
                            _rowNodeCont.removeAll();

                            _rowNodeCont.add(new OWExplorerNodeContainer(_busName, _busName, _busKey, "regBusStyle"));
                            _rowNodeCont.add(new OWExplorerNodeContainer(_busDesc, _busDesc, _busKey, "regBusStyle"));
                            callMethod("registeredBusTable", "refresh", null);
                            // The publish button is turned off only after a successful publish.
                            setPropertyValue("publishButton", "enabled", new Boolean(false));
                            callMethod("registeredBusTable", "selectNode", new Object[]{_rowNodeCont});
                            setPropertyValue("displayMessageLabel", "text", "Business published successfully");
                        }
                    } else {
                        System.out.println("Event return ERROR in editSelectedBusiness()!!!");
                    }
                } else {
                    System.out.println("Select Business Node Key does not match");
                }
            } else {
                System.out.println("Select Business Node is null for editSelectedBusiness().");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void editSelectedService() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredServTable", "getSelectedNode", null);
            // Must be a service row. With no such selection, only a log line is written.
            if (_selectedNode != null && _selectedNode.getStyleID().equals("regServStyle")) {
                IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer) callMethod("registeredServTable", "getParentContainer", new Object[]{_selectedNode});
                if (_rowNodeCont == null) {
                    System.out.println("Selected Service Row Container is NULL!!!");
                    return;
                }
                if (getFormController() == null || getFormController().getRuleEngineClient() == null) {
                    System.out.println("getRuleEngineClient() is null!!!");
                    return;
                }
                // The business key comes from the row selected in registeredBusTable, so a
                // business must also be selected while a service is edited. The service key field
                // is not compared with the selection here.
                IOWExplorerNode _busNode = (IOWExplorerNode) callMethod("registeredBusTable", "getSelectedNode", null);
                String _busKey = null;
                if (_busNode == null) {
                    System.out.println("Selected Bus Node is NULL!!!");
                    return;
                }
                _busKey = _busNode.getValue();
                if (_busKey == null) {
                    System.out.println("Selected Business Key is NULL!!!");
                    return;
                }
                String _servName = (String) getPropertyValue("servNameValue", "text");
                String _servDesc = (String) getPropertyValue("servDescValue", "text");
                String _servKey = (String) getPropertyValue("servKeyValue", "text");

                PublishServiceEvent _evt = new PublishServiceEvent();
                NPServiceDetail _npServ = new NPServiceDetail();
                _evt.setAuthString((String) getUserProperty("CURRENT_REG_AUTH_STRING"));
                _evt.setPublishURL((String) getUserProperty("CURRENT_REG_PUBLISH_URL"));
                _evt.setBusinessKey(_busKey);
                _npServ.setName(_servName);
                _npServ.setKey(_servKey);
                _npServ.setDescription(_servDesc);

                NPBindingDetail _npBind = new NPBindingDetail();
                _npBind.setAccessPoint((String) getPropertyValue("bindAccessPtValue", "text"));
                _npBind.setDescription((String) getPropertyValue("bindDescValue", "text"));
                // Both combo boxes must have a selection; with none, the call throws and nothing
                // is published.
                _npBind.setURLType(((IOWExplorerNode) callMethod("bindURLTypeComboBox", "getSelectedNode", null)).getText());
                NPTModelInstDetails _npTMInst = new NPTModelInstDetails();
                NPTModelDetails _npTM = new NPTModelDetails();
                String _selTMKey = ((IOWExplorerNode) callMethod("selectBindTMComboBox", "getSelectedNode", null)).getValue();
                Map _tMDetMap = (Map) getUserProperty("TMODEL_DETAILS_MAP");
                // TMODEL_DETAILS_MAP entries follow the layout written by editSelectedTModel: 0
                // name, 1 description, 2 key, 3 overview URL, 4 overview description. Index 2 is
                // not read because the key comes from the combo selection.
                List _tMInfos = (List) _tMDetMap.get(_selTMKey);
                // With no cached entry, the tModel detail is sent with nothing set on it.
                if (_tMInfos != null) {
                    _npTM.setName((String) _tMInfos.get(0));
                    _npTM.setDescription((String) _tMInfos.get(1));
                    _npTM.setKey(_selTMKey);
                    _npTM.setOverviewURL((String) _tMInfos.get(3));
                    _npTM.setOverviewDescription((String) _tMInfos.get(4));
                }
                _npTMInst.setTModeldetails(_npTM);
                _npBind.getTModelInstanceDetails().add(_npTMInst);
                _npServ.getBindingDetails().add(_npBind);
                _evt.getServiceDetails().add(_npServ);

                _evt = (PublishServiceEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);

                if (_evt.getStatus() == 1) {
                    // Reads position 0 because exactly one service detail was added to the event.
                    _npServ = (NPServiceDetail) _evt.getServiceDetails().get(0);
                    _servKey = _npServ.getKey();
                    if (_servKey != null && _servKey.length() > 0) {
                        setPropertyValue("servKeyValue", "text", _servKey);
                        Map _busDetMap = (Map) getUserProperty("BUSINESS_DETAILS_MAP");
                        // The business must already have an entry in BUSINESS_DETAILS_MAP. A
                        // missing one makes the next line throw after servKeyValue has already
                        // been updated, and the service caches and row are left as they were.
                        List _busInfos = (List) _busDetMap.get(_busKey);
                        // entry 7 of the business info holds its service keys
                        ((List) (_busInfos.get(7))).add(_servKey);
                        Map _servDetMap = (Map) getUserProperty("SERVICE_DETAILS_MAP");
                        // Layout of a SERVICE_DETAILS_MAP entry: 0 name, 1 key, 2 description, 3
                        // classifications, 4 list of binding keys.
                        List _servInfos = new Vector();
                        Map _bindDetMap = (Map) getUserProperty("BINDING_DETAILS_MAP");
                        _servInfos.add(_servName);
                        _servInfos.add(_servKey);
                        _servInfos.add(_servDesc);
                        _servInfos.add(_npServ.getClassifications());
                        List _servBindKeys = new Vector();
                        OWBaseVector _servBinds = _npServ.getBindingDetails();
                        // Only the first returned binding is cached, matching the single binding
                        // sent above.
                        if (_servBinds != null && !_servBinds.isEmpty()) {
                            _npBind = (NPBindingDetail) _servBinds.get(0);
                            String _bindKey = _npBind.getKey();
                            _servBindKeys.add(_bindKey);
                            // Layout of a BINDING_DETAILS_MAP entry: 0 access point, 1 key, 2 URL
                            // type, 3 description, 4 list of tModel keys.
                            List _bindInfos = new Vector();
                            _bindInfos.add(_npBind.getAccessPoint());
                            _bindInfos.add(_bindKey);
                            _bindInfos.add(_npBind.getURLType());
                            _bindInfos.add(_npBind.getDescription());
                            List _bindTMKeys = new Vector();

                            OWBaseVector _bindTMInsts = _npBind.getTModelInstanceDetails();
                            if (_bindTMInsts != null && !_bindTMInsts.isEmpty()) {
                                _npTMInst = (NPTModelInstDetails) _bindTMInsts.get(0);
                                String _tMInstName, _tMKey, _tMDesc, _tMOverviewURL, _tMOverviewDesc, _tMName;
                                _tMInstName = _npTMInst.getName();
                                _npTM = _npTMInst.getTModeldetails();
                                if (_npTM != null) {
                                    _tMName = _npTM.getName();
                                    _tMDesc = _npTM.getDescription();
                                    _tMKey = _npTM.getKey();
                                    _tMOverviewURL = _npTM.getOverviewURL();
                                    _tMOverviewDesc = _npTM.getOverviewDescription();

                                    if (_tMKey != null && _tMKey.length() > 0) {
                                        List _tMInstInfos = new Vector();
                                        _tMInstInfos.add(_tMInstName);
                                        _tMInstInfos.add(_npTMInst.getDescription());
                                        _tMInstInfos.add(_tMName);
                                        _tMInstInfos.add(_tMDesc);
                                        _tMInstInfos.add(_tMKey);
                                        _tMInstInfos.add(_tMOverviewURL);
                                        _tMInstInfos.add(_tMOverviewDesc);
                                        _bindTMKeys.add(_tMKey);
                                    }
                                } else {
                                    if (debugOn) {
                                        System.out.println("TM instances details is null for :" + _npBind.getAccessPoint());
                                    }
                                }
                                // The binding entry is stored only when the returned binding has
                                // at least one tModel instance. Its key is listed under the
                                // service either way.
                                _bindInfos.add(_bindTMKeys);
                                _bindDetMap.put(_bindKey, _bindInfos);
                            }
                        } else {
                            if (debugOn) {
                                System.out.println("binding details is null for :" + _servName);
                            }
                        }
                        _servInfos.add(_servBindKeys);
                        _servDetMap.put(_servKey, _servInfos);

                        IOWExplorerNode _rowNode = _rowNodeCont.getNode();
                        // Same two-child row layout as for businesses, using regServStyle, so
                        // either child stays selectable for editing.
                        _rowNodeCont.removeAll();
                        _rowNode.setName(_servName);
                        _rowNode.setText(_servName);
                        _rowNode.setValue(_servKey);
                        _rowNodeCont.add(new OWExplorerNodeContainer(_servName, _servName, _servKey, "regServStyle"));
                        _rowNodeCont.add(new OWExplorerNodeContainer(_servDesc, _servDesc, _servKey, "regServStyle"));
                        callMethod("registeredServTable", "refresh", null);
                        setPropertyValue("publishButton", "enabled", new Boolean(false));
                        callMethod("registeredServTable", "selectNode", new Object[]{_rowNodeCont});
                        setPropertyValue("displayMessageLabel", "text", "Service published successfully");
                    }
                } else {
                    System.out.println("Event return ERROR in editSelectedService()!!!");
                }
            } else {
                System.out.println("Select Business Node is null for editSelectedService().");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void editSelectedTModel() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredTMTable", "getSelectedNode", null);
            // Must be a tModel row. With no such selection, only a log line is written.
            if (_selectedNode != null && _selectedNode.getStyleID().equals("regTMStyle")) {
                IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer) callMethod("registeredTMTable", "getParentContainer", new Object[]{_selectedNode});
                if (_rowNodeCont == null) {
                    System.out.println("Selected Service Row Container is NULL!!!");
                    return;
                }
                if (getFormController() == null || getFormController().getRuleEngineClient() == null) {
                    System.out.println("getRuleEngineClient() is null!!!");
                    return;
                }
                String _tMName = (String) getPropertyValue("tMNameValue", "text");
                String _tMDesc = (String) getPropertyValue("tMDescValue", "text");
                String _tMKey = (String) getPropertyValue("tMKeyValue", "text");
                String _tMOverviewURL = (String) getPropertyValue("tMOverviewURLValue", "text");
                String _tMOverviewDesc = (String) getPropertyValue("tMOverviewDescValue", "text");

                PublishTModelEvent _evt = new PublishTModelEvent();
                NPTModelDetails _npTM = new NPTModelDetails();
                _evt.setAuthString((String) getUserProperty("CURRENT_REG_AUTH_STRING"));
                _evt.setPublishURL((String) getUserProperty("CURRENT_REG_PUBLISH_URL"));
                _npTM.setName(_tMName);
                _npTM.setKey(_tMKey);
                _npTM.setDescription(_tMDesc);
                _npTM.setOverviewURL(_tMOverviewURL);
                _npTM.setOverviewDescription(_tMOverviewDesc);
                _evt.getTModelDetails().add(_npTM);

                _evt = (PublishTModelEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);

                if (_evt.getStatus() == 1) {
                    // Reads position 0 because exactly one tModel detail was added to the event.
                    _npTM = (NPTModelDetails) _evt.getTModelDetails().get(0);
                    _tMKey = _npTM.getKey();
                    if (_tMKey != null && _tMKey.length() > 0) {
                        setPropertyValue("tMKeyValue", "text", _tMKey);
                        Map _tMDetMap = (Map) getUserProperty("TMODEL_DETAILS_MAP");
                        // Layout of a TMODEL_DETAILS_MAP entry, read back by position in
                        // editSelectedService: 0 name, 1 description, 2 key, 3 overview URL, 4
                        // overview description.
                        List _tMInfos = new Vector();
                        _tMInfos.add(_tMName);
                        _tMInfos.add(_tMDesc);
                        _tMInfos.add(_tMKey);
                        _tMInfos.add(_tMOverviewURL);
                        _tMInfos.add(_tMOverviewDesc);
                        _tMDetMap.put(_tMKey, _tMInfos);

                        IOWExplorerNode _rowNode = _rowNodeCont.getNode();
                        _rowNodeCont.removeAll();
                        _rowNode.setName(_tMName);
                        _rowNode.setText(_tMName);
                        _rowNode.setValue(_tMKey);
                        _rowNodeCont.add(new OWExplorerNodeContainer(_tMName, _tMName, _tMKey, "regTMStyle"));
                        _rowNodeCont.add(new OWExplorerNodeContainer(_tMDesc, _tMDesc, _tMKey, "regTMStyle"));
                        callMethod("registeredTMTable", "refresh", null);
                        setPropertyValue("publishButton", "enabled", new Boolean(false));
                        callMethod("registeredTMTable", "selectNode", new Object[]{_rowNodeCont});
                        setPropertyValue("displayMessageLabel", "text", "TModel published successfully");
                    }
                } else {
                    System.out.println("Event return ERROR in editSelectedTModel()!!!");
                }
            } else {
                System.out.println("Select Business Node is null for editSelectedTModel().");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void editServButtonPressed() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredServTable", "getSelectedNode", null);

            if (_selectedNode != null && _selectedNode.getStyleID().equals("regServStyle")) {
                String _servName = _selectedNode.getName();
                String _servKey = _selectedNode.getValue();
                if (debugOn) {
                    System.out.println("Selected Node Name : " + _servName);
                }
                // Editing opens only when the selected row's key equals servKeyValue; otherwise
                // nothing happens and nothing is logged.
                if (_servKey != null && _servKey.equals((String) getPropertyValue("servKeyValue", "text"))) {
                    setPropertyValue("servNameValue", "editable", new Boolean(true));
                    setPropertyValue("servDescValue", "editable", new Boolean(true));
                    setPropertyValue("bindAccessPtValue", "editable", new Boolean(true));
                    setPropertyValue("bindDescValue", "editable", new Boolean(true));

                    setPropertyValue("bindURLTypeComboBox", "enabled", new Boolean(true));
                    setPropertyValue("selectBindTMComboBox", "enabled", new Boolean(true));

                    showServiceDetails();
                    disableInputForEditServ();
                    disableInputForEditBus();
                    // Set after the disable calls so this button ends up enabled whatever they
                    // set.
                    setPropertyValue("addBusContButton", "enabled", new Boolean(true));
                    // CONTINUE_WHAT records which edit is pending before the confirm buttons are
                    // shown.
                    putUserProperty("CONTINUE_WHAT", "EDIT_SERVICE");
                    showConfirmButtons();
                }
            } else {
                System.out.println("Selected NODE IS NULL in registeredBusTable!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void editTMButtonPressed() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredTMTable", "getSelectedNode", null);

            if (_selectedNode != null && _selectedNode.getStyleID().equals("regTMStyle")) {
                String _tMName = _selectedNode.getName();
                String _tMKey = _selectedNode.getValue();
                if (debugOn) {
                    System.out.println("Selected Node Name : " + _tMName);
                }
                // Unlike the service edit, the key field is not compared here; any tModel row with
                // a non-null key opens for editing.
                if (_tMKey != null) {
                    setPropertyValue("tMNameValue", "editable", new Boolean(true));
                    setPropertyValue("tMDescValue", "editable", new Boolean(true));

                    setPropertyValue("tMOverviewURLValue", "editable", new Boolean(true));
                    setPropertyValue("tMOverviewDescValue", "editable", new Boolean(true));

                    // CONTINUE_WHAT records which edit is pending before the confirm buttons are
                    // shown.
                    putUserProperty("CONTINUE_WHAT", "EDIT_TMODEL");

                    disableInputForEditTM();
                    setPropertyValue("tMDetailsPanel", "visible", new Boolean(true));
                    showConfirmButtons();
                }
            } else {
                System.out.println("Selected NODE IS NULL in registeredTMTable!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void enableInputControls() {
    }

    /**
     * Turns the business tab controls back on.
     */
    public void enableInputForEditBus() {
        try {
            setPropertyValue("profilesComboBox", "enabled", new Boolean(true));
            setPropertyValue("getInfoButton", "enabled", new Boolean(true));
            setPropertyValue("refreshProfilesButton", "enabled", new Boolean(true));
            setPropertyValue("pubBusTab", "enabled", new Boolean(true));
            setPropertyValue("pubTMTab", "enabled", new Boolean(true));
            setPropertyValue("registeredBusTable", "enabled", new Boolean(true));
            setPropertyValue("addBusButton", "enabled", new Boolean(true));
            setPropertyValue("editBusButton", "enabled", new Boolean(true));
            setPropertyValue("deleteBusButton", "enabled", new Boolean(true));
            setPropertyValue("busServiceButton", "enabled", new Boolean(true));
            setPropertyValue("busDiscURLComboBox", "enabled", new Boolean(true));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Puts the service tab back to browsing: table and add buttons on, edit and delete buttons
     * off, detail fields read-only and combo boxes disabled.
     */
    public void enableInputForEditServ() {
        try {
            setPropertyValue("registeredServTable", "enabled", new Boolean(true));
            setPropertyValue("addServButton", "enabled", new Boolean(true));
            setPropertyValue("editServButton", "enabled", new Boolean(false));
            setPropertyValue("deleteServButton", "enabled", new Boolean(false));
            setPropertyValue("busServiceButton", "enabled", new Boolean(true));
            setPropertyValue("addEvbelixServButton", "enabled", new Boolean(true));
            setPropertyValue("servNameValue", "editable", new Boolean(false));
            setPropertyValue("servDescValue", "editable", new Boolean(false));
            setPropertyValue("bindAccessPtValue", "editable", new Boolean(false));
            setPropertyValue("bindDescValue", "editable", new Boolean(false));

            setPropertyValue("bindURLTypeComboBox", "enabled", new Boolean(false));
            setPropertyValue("selectBindTMComboBox", "enabled", new Boolean(false));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
