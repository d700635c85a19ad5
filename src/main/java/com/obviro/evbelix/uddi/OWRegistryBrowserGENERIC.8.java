package com.obviro.evbelix.uddi;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Abstract form panel whose handlers reach widgets only by name through getPropertyValue,
 * setPropertyValue and callMethod, so each name string must match a widget on the form.
 */
public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {


    /**
     * Choosing a profile clears the select-all box, because the selection may no longer cover
     * every profile. The search button is enabled once at least one profile is selected. This
     * method never disables it.
     */
    public void profilesSelected() {
        try {
            Boolean _isSelectAll = (Boolean)getPropertyValue(
                                       "selectAllCheckBox", "selected");
            if (_isSelectAll.booleanValue()) {
                setPropertyValue("selectAllCheckBox", "selected",
                              new Boolean(false));
            }
            // callMethod returns the selection count boxed as an Integer.
            if (((Integer)callMethod("profilesList", "getSelectionCount",
                                     null)).intValue() > 0) {
                setPropertyValue("searchButton", "enabled",
                              new Boolean(true));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The search button stays disabled until the reloaded list gets a new selection, through
     * profilesSelected or select-all.
     */
    public void reloadRegistryProfiles() {
        try {
            setPropertyValue("selectAllCheckBox", "selected",
                              new Boolean(false));
            setPropertyValue("searchButton", "enabled",
                              new Boolean(false));
            this.populateProfileNameList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs one UDDI search per selected profile and rebuilds the result tree with one registry
     * node per profile. Details for every business, service, binding and tModel found are stored
     * in shared user-property maps keyed by their registry keys.
     */
    public void searchButtonPressed() {
        try {
            Boolean _debugon = (Boolean)getUserProperty("DEBUG_ON");
            // A missing DEBUG_ON property counts as false.
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            setPropertyValue("displayMessageLabel", "text",
                                "Searching Selected Registries...");
            // Controls are disabled before the guards below. Every early return still passes
            // through the finally block, which re-enables them and reports the search as
            // completed.
            this.disableInputControls();
            if(getFormController()==null || getFormController().getRuleEngineClient()==null) {
                System.out.println("getRuleEngineClient() is null!!!");
                return;
            }
            Object[] _selectedProfiles =(Object[])callMethod(
                                   "profilesList", "getSelectedNodes", null);
            if(_selectedProfiles!=null && _selectedProfiles.length>0) {
                Map _profDetMap = (Map)getUserProperty("PROFILE_DETAILS_MAP");
                if(_profDetMap==null) {
                    System.out.println("ERROR!!! Profiles Map is null!!!");
                    return;
                }
                Map _busDetMap = (Map)getUserProperty("BUSINESS_DETAILS_MAP");
                // The maps are cleared in place rather than replaced, so the object stored under
                // the user property stays the same across searches. Entries from all selected
                // registries land in one map, and a key seen twice keeps only the last put.
                if(_busDetMap!=null) { _busDetMap.clear(); }
                else {
                    _busDetMap = new HashMap();
                    putUserProperty("BUSINESS_DETAILS_MAP", _busDetMap);
                }
                Map _servDetMap = (Map)getUserProperty("SERVICE_DETAILS_MAP");
                if(_servDetMap!=null) { _servDetMap.clear(); }
                else {
                    _servDetMap = new HashMap();
                    putUserProperty("SERVICE_DETAILS_MAP", _servDetMap);
                }
                Map _bindDetMap = (Map)getUserProperty("BINDING_DETAILS_MAP");
                if(_bindDetMap!=null) { _bindDetMap.clear(); }
                else {
                    _bindDetMap = new HashMap();
                    putUserProperty("BINDING_DETAILS_MAP", _bindDetMap);
                }
                Map _tMDetMap = (Map)getUserProperty("TMODEL_DETAILS_MAP");
                if(_tMDetMap!=null) { _tMDetMap.clear(); }
                else {
                    _tMDetMap = new HashMap();
                    putUserProperty("TMODEL_DETAILS_MAP", _tMDetMap);
                }
                NPRegistryProfile _profile = null;
                String _profileName = null;
                UDDISearchOptionsEvent _searchEvent = null;
                String _searchForType = (String)callMethod("searchByTypeComboBox",
                                                "getSelectedText", null);
                //First of all clear the results tree!
                callMethod("resultTree", "clearNodes", null);
                callMethod("resultTree", "refresh", null);
                IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod(
                                                            "resultTree", "getRoot", null);
                IOWExplorerNodeContainer _regNodeCont = null;
          // The search type is checked on every pass. An unknown type returns part way through,
          // before the new root is set at the end.
          for(int i=0; i<_selectedProfiles.length; i++) {
            _profileName = ((IOWExplorerNode)_selectedProfiles[i]).getName();
            _profile = (NPRegistryProfile)_profDetMap.get(_profileName);
            if(_searchForType.equals("Business")) {
                _searchEvent = new FindBusinessEvent();
            }
            else if(_searchForType.equals("Service")) {
                _searchEvent = new FindServiceEvent();
            }
            else {
                System.out.println("ERROR!!! Search for type invalid!!!");
                return;
            }
            _searchEvent.setDebugOn(debugOn);
            _searchEvent.setEnquiryURL(_profile.getInquiryURL());
            _searchEvent.setStartsWith(
                    (String)getPropertyValue("startWithTextField", "text"));
            // sort order: 0 sorts by date, 1 by name
            if((Boolean)getPropertyValue("byDateCheckBox", "selected")) {
                _searchEvent.setSortBy(0);
                _searchEvent.setAscending(
                        ((Boolean)getPropertyValue("ascDateRadioButton", "selected")));
            }
            else {
                _searchEvent.setSortBy(1);
                _searchEvent.setAscending(
                        ((Boolean)getPropertyValue("ascNameRadioButton", "selected")));
            }
            _searchEvent.setExactMatch(
                    (Boolean)getPropertyValue("exactMatchCheckBox", "selected"));
            _searchEvent.setCaseSensitive(
                    (Boolean)getPropertyValue("caseSensitiveCheckBox", "selected"));
            IOWExplorerNode _maxRowNode = (IOWExplorerNode)callMethod(
                                                "maxRowComboBox", "getSelectedNode", null);
            // A max-rows value of 0 is sent when no entry is chosen. The node value is parsed as
            // an integer, so "50" gives 50. A non-numeric value throws into the outer handler, and
            // the finally block still runs.
            int _maxR = 0;
            if(_maxRowNode!=null)
                _maxR = Integer.valueOf(_maxRowNode.getValue()).intValue();
            _searchEvent.setMaxRows(_maxR);
            _regNodeCont = new OWExplorerNodeContainer(
                            _profileName, _profileName, _profileName, "registryStyle");
            IOWExplorerNodeContainer _busNodeCont = null;
            IOWExplorerNodeContainer _servNodeCont = null;
            IOWExplorerNodeContainer _bindNodeCont = null;
            IOWExplorerNodeContainer _tMNodeCont = null;
                // The rule hands back an event that may be a different object from the one passed
                // in. The branch below is picked by the runtime type of the returned event, not by
                // the combo text.
                _searchEvent = (UDDISearchOptionsEvent)getFormController().getRuleEngineClient().
                                    callRule(UDDISearch.class.getName(), _searchEvent);
                if(_searchEvent instanceof FindBusinessEvent) {
                    /*
                     * Save each business name in a map so that it can be maintained for
                     * each running of the result. Each result will clear the map and
                     * repopulate with the current ones.
                     */
                    if(debugOn) System.out.println("Find business results....");
                    FindBusinessEvent _busEvent = (FindBusinessEvent)_searchEvent;
                    Iterator _buses = _busEvent.getBusinessList().iterator();
                    while(_buses.hasNext()) {
                        NPBusinessDetail _busDetail = (NPBusinessDetail)_buses.next();
                        String _busName = _busDetail.getName();
                        String _busKey = _busDetail.getKey();
                        _busNodeCont = new OWExplorerNodeContainer(
                                _busName, _busName, _busKey, "businessStyle");
                        // Both branches write this same seven-slot layout for businesses, so a
                        // change to the slot order has to be made in both.
                        List _busInfos = new Vector();
                        _busInfos.add(_busName); //index 0
                        _busInfos.add(_busKey); //index 1
                        _busInfos.add(_busDetail.getDescription()); // index 2
                        _busInfos.add(_busDetail.getContacts()); //index 3
                        _busInfos.add(_busDetail.getClassifications()); //index 4
                        _busInfos.add(_busDetail.getIdentifiers()); //index 5
                        _busInfos.add(_busDetail.getDiscoveryURLs()); //index 6
                        _busDetMap.put(_busKey, _busInfos);
                        OWBaseVector _busServs = _busDetail.getServiceDetails();
                        if(_busServs!=null) {
                            Iterator _servs = _busServs.iterator();
                            while(_servs.hasNext()) {
                                NPServiceDetail _servDetail = (NPServiceDetail)_servs.next();
                                String _servName = _servDetail.getName();
                                String _servKey = _servDetail.getKey();
                                _servNodeCont = new OWExplorerNodeContainer(
                                        _servName, _servName, _servKey, "serviceStyle");
                                // Service info uses four slots, the same layout as the
                                // service-search branch.
                                List _servInfos = new Vector();
                                _servInfos.add(_servName); //index 0
                                _servInfos.add(_servKey); //index 1
                                _servInfos.add(_servDetail.getDescription()); //index 2
                                _servInfos.add(_servDetail.getClassifications()); //index 3
                                _servDetMap.put(_servKey, _servInfos);
                                OWBaseVector _servBinds = _servDetail.getBindingDetails();
                                if(_servBinds!=null) {
                                    Iterator _binds = _servBinds.iterator();
                                    while(_binds.hasNext()) {
                                        NPBindingDetail _bindDetail =
                                            (NPBindingDetail)_binds.next();
                                        String _bindAcPt = _bindDetail.getAccessPoint();
                                        String _bindKey = _bindDetail.getKey();
                                        _bindNodeCont = new OWExplorerNodeContainer(
                                                _bindAcPt, _bindAcPt, _bindKey, "bindingStyle");
                                        // Binding info uses four slots, the same layout as the
                                        // service-search branch.
                                        List _bindInfos = new Vector();
                                        _bindInfos.add(_bindAcPt); //index 0
                                        _bindInfos.add(_bindKey); //index 1
                                        _bindInfos.add(_bindDetail.getURLType()); //index 2
                                        _bindInfos.add(_bindDetail.getDescription()); //index 3
                                        _bindDetMap.put(_bindKey, _bindInfos);
                                        OWBaseVector _bindTMInsts = _bindDetail.getTModelInstanceDetails();
                                        if(_bindTMInsts!=null) {
                                            Iterator _tms = _bindTMInsts.iterator();
                                            while(_tms.hasNext()) {
                                                NPTModelInstDetails _tMInstDetails =
                                                    (NPTModelInstDetails)_tms.next();
                                                String _tMInstName = _tMInstDetails.getName();
                                                NPTModelDetails _tMDetails = _tMInstDetails.getTModeldetails();
                                                String _tMName = _tMDetails.getName();
                                                String _tMDesc = _tMDetails.getDescription();
                                                String _tMKey = _tMDetails.getKey();
                                                String _tMOverviewURL = _tMDetails.getOverviewURL();
                                                String _tMOverviewDesc = _tMDetails.getOverviewDescription();
                                                // A tModel with a null or empty key is dropped from
                                                // both the tree and the map. Its node is labelled
                                                // with the overview URL, not the tModel name.
                                                if(_tMKey!=null && _tMKey.length()>0) {
                                                    _tMNodeCont = new OWExplorerNodeContainer(
                                                            _tMOverviewURL, _tMOverviewURL,
                                                            _tMKey, "tMStyle");
                                                    // tModel info uses seven slots: instance name and
                                                    // description first, then the tModel's own fields.
                                                    List _tMInstInfos = new Vector();
                                                    _tMInstInfos.add(_tMInstName); // index 0
                                                    _tMInstInfos.add(_tMInstDetails.getDescription()); //index 1
                                                    _tMInstInfos.add(_tMName); //index 2
                                                    _tMInstInfos.add(_tMDesc); //index 3
                                                    _tMInstInfos.add(_tMKey); //index 4
                                                    _tMInstInfos.add(_tMOverviewURL); //index 5
                                                    _tMInstInfos.add(_tMOverviewDesc); //index 6
                                                    _tMDetMap.put(_tMKey, _tMInstInfos);
                                                    _bindNodeCont.add(_tMNodeCont);
                                                }
                                            }
                                        }
                                        else if(debugOn)
                                            System.out.println("TM instances details is null for :"+_bindAcPt);
                                        // The binding node is attached after its tModels are
                                        // added, and it is attached even when it has none.
                                        _servNodeCont.add(_bindNodeCont);
                                    }
                                }
                                else if(debugOn)
                                    System.out.println("binding details is null for :"+_servName);
                                _busNodeCont.add(_servNodeCont);
                            }
                        }
                        else if(debugOn)
                            System.out.println("service details is null for :"+_busName);
                          // The tree here runs registry, business, service, binding, tModel. A
                          // business with no services still gets a node.
                          _regNodeCont.add(_busNodeCont);
                    }
                } // end find Business
                else if(_searchEvent instanceof FindServiceEvent) {
                    if(debugOn) System.out.println("Find service results....");
                    FindServiceEvent _servEvent = (FindServiceEvent)_searchEvent;
                    Iterator _servs = _servEvent.getServiceList().iterator();
                    while(_servs.hasNext()) {
                        NPServiceQueryDetail _servDetail = (NPServiceQueryDetail)_servs.next();
                        String _servName = _servDetail.getName();
                        String _servKey = _servDetail.getKey();
                        _servNodeCont = new OWExplorerNodeContainer(
                                _servName, _servName, _servKey, "serviceStyle");
                        List _servInfos = new Vector();
                        _servInfos.add(_servName); //index 0
                        _servInfos.add(_servKey); //index 1
                        _servInfos.add(_servDetail.getDescription()); //index 2
                        _servInfos.add(_servDetail.getClassifications()); //index 3
                        _servDetMap.put(_servKey, _servInfos);
                        NPBusinessServiceDetail _busDetail =
                            _servDetail.getBusinessDetail();
                        String _busName = _busDetail.getName();
                        String _busKey = _busDetail.getKey();
                        _busNodeCont = new OWExplorerNodeContainer(
                                _busName, _busName, _busKey, "businessStyle");
                        List _busInfos = new Vector();
                        _busInfos.add(_busName); //index 0
                        _busInfos.add(_busKey); //index 1
                        _busInfos.add(_busDetail.getDescription()); //index 2
                        _busInfos.add(_busDetail.getContacts()); //index 3
                        _busInfos.add(_busDetail.getClassifications()); //index 4
                        _busInfos.add(_busDetail.getIdentifiers()); //index 5
                        _busInfos.add(_busDetail.getDiscoveryURLs()); //index 6
                        _busDetMap.put(_busKey, _busInfos);
                        _servNodeCont.add(_busNodeCont);
                        Iterator _binds = _servDetail.getBindingDetails().iterator();
                        while(_binds.hasNext()) {
                            NPBindingDetail _bindDetail =
                               (NPBindingDetail)_binds.next();
                            String _bindAcPt = _bindDetail.getAccessPoint();
                            String _bindKey = _bindDetail.getKey();
                            _bindNodeCont = new OWExplorerNodeContainer(
                                _bindAcPt, _bindAcPt, _bindKey, "bindingStyle");
                            List _bindInfos = new Vector();
                            _bindInfos.add(_bindAcPt); // index 0
                            _bindInfos.add(_bindKey); //index 1
                            _bindInfos.add(_bindDetail.getURLType()); //index 2
                            _bindInfos.add(_bindDetail.getDescription()); //index 3
                            _bindDetMap.put(_bindKey, _bindInfos);
                            Iterator _tms = _bindDetail.getTModelInstanceDetails().iterator();
                            while(_tms.hasNext()) {
                                NPTModelInstDetails _tMInstDetails =
                                    (NPTModelInstDetails)_tms.next();
                                String _tMInstName = _tMInstDetails.getName();
                                NPTModelDetails _tMDetails = _tMInstDetails.getTModeldetails();
                                String _tMName = _tMDetails.getName();
                                String _tMDesc = _tMDetails.getDescription();
                                String _tMKey = _tMDetails.getKey();
                                String _tMOverviewURL = _tMDetails.getOverviewURL();
                                String _tMOverviewDesc = _tMDetails.getOverviewDescription();
                                if(_tMKey!=null && _tMKey.length()>0) {
                                    _tMNodeCont = new OWExplorerNodeContainer(
                                            _tMOverviewURL, _tMOverviewURL, _tMKey, "tMStyle");
                                    List _tMInstInfos = new Vector();
                                    _tMInstInfos.add(_tMInstName); //index 0
                                    _tMInstInfos.add(_tMInstDetails.getDescription()); //index 1
                                    _tMInstInfos.add(_tMName); //index 2
                                    _tMInstInfos.add(_tMDesc); //index 3
                                    _tMInstInfos.add(_tMKey); //index 4
                                    _tMInstInfos.add(_tMOverviewURL); //index 5
                                    _tMInstInfos.add(_tMOverviewDesc); //index 6
                                    _tMDetMap.put(_tMKey, _tMInstInfos);
                                    _bindNodeCont.add(_tMNodeCont);
                                }
                            }
                            _servNodeCont.add(_bindNodeCont);
                       }
                        _regNodeCont.add(_servNodeCont);
                    }
                } // end Find service
                // The registry node is added even when the search found nothing, so every selected
                // profile shows up in the results.
                _rootNode.add(_regNodeCont);
                }// end For loop
                // The same root object is set back and the tree is then refreshed.
                callMethod("resultTree", "setRoot", new Object[]{_rootNode});
                callMethod("resultTree", "refresh", null);
            }
            else {
                System.out.println("ERROR!!! Selected Profiles is null!!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // we need this here to make sure that if unknown exceptions occur, the
        //  buttons and tabs get renabled!
      finally {
          // This block runs after success, early returns and exceptions alike. Its own try keeps a
          // failure here from leaving the method.
          try {
              this.enableInputControls();
              setPropertyValue("resultsTab", "enabled",
                                  new Boolean(true));
              // This is called only after the results tab is enabled.
              this.resultRegistrySelected();
              // The title is built from the widgets' current values, for example "Business start
              // with abc:".
              String _searchForTitle = (String)callMethod("searchByTypeComboBox",
                                            "getSelectedText", null)
                  + " start with "
                  +(String)getPropertyValue("startWithTextField", "text")+":";
              setPropertyValue("searchForTypeLabel", "text", _searchForTitle);
              // Index 1 switches the tabbed pane to its second tab.
              setPropertyValue("searchTabbedPane", "selectedIndex",
                              new Integer(1));
              setPropertyValue("displayMessageLabel", "text", "Search Completed.");
          }
          catch(Exception ex) {
              ex.printStackTrace();
          }
      }
    }

    /**
     * Only acts when the box is checked. Unchecking it leaves the current selection as it is, and
     * an empty profile list changes nothing.
     */
    public void selectAllRegistriesPressed() {
        try {
           if((Boolean)getPropertyValue("selectAllCheckBox", "selected") )  {
                IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)
                                                        callMethod("profilesList", "getRoot", null);
                List _allNodesCont = _rootNode.getChildren();
                if(_allNodesCont!=null && !_allNodesCont.isEmpty()) {
                    /* In order to keep profilesSelected from getting called which
                     * sets the selectAll flag to false if it is true, remove the trigger.
                     * Put the trigger back once it is selected.
                     */
                    IOWExplorerStyleInfo _style = (IOWExplorerStyleInfo)callMethod(
                                                    "profilesList", "getStyle", "profileStyle");
                    String _styleTrigger = null;
                    if(_style!=null) {
                        _styleTrigger = _style.getOnMouseClick();
                        _style.setOnMouseClick(null);
                    }
                    callMethod("profilesList", "selectNodes",
                                        _allNodesCont.toArray());
                    // enable the search button
                    setPropertyValue("searchButton", "enabled",
                                      new Boolean(true));
                    if(_style!=null) {
                        _style.setOnMouseClick(_styleTrigger);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the checked state is handled here. It enables the date direction buttons, the pair that
     * searchButtonPressed reads when sorting by date.
     */
    public void sortByDateClicked()
    {
        try {
            if((Boolean)getPropertyValue(
                    "byDateCheckBox", "selected")) {
                setPropertyValue("ascNameRadioButton", "enabled",
                                    new Boolean(false));
                setPropertyValue("descNameRadioButton", "enabled",
                                    new Boolean(false));
                setPropertyValue("ascDateRadioButton", "enabled",
                                    new Boolean(true));
                setPropertyValue("descDateRadioButton", "enabled",
                                    new Boolean(true));

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
