package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.webservices.OWSoapClient;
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
 * Form panel for publishing to a UDDI registry. Its state lives in user properties: per-kind
 * detail maps keyed by registry key, the current auth string and URLs, and the CONTINUE_WHAT mode.
 */
public abstract class OWRegistryPublisherGENERIC
    extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	/**
	 * Turns the navigation controls and the tModel buttons back on while the tModel detail fields
	 * stay read-only.
	 */
	public void enableInputForEditTM()
   {
   	try
   	{
   		setPropertyValue("profilesComboBox", "enabled", new Boolean(true));
   		setPropertyValue("getInfoButton", "enabled", new Boolean(true));
   		setPropertyValue("refreshProfilesButton", "enabled", new Boolean(true));
   		setPropertyValue("pubBusTab", "enabled", new Boolean(true));
   		setPropertyValue("pubTMTab", "enabled", new Boolean(true));
   		setPropertyValue("registeredTMTable", "enabled", new Boolean(true));
   		setPropertyValue("addTMButton", "enabled", new Boolean(true));
   		setPropertyValue("editTMButton", "enabled", new Boolean(true));
   		setPropertyValue("deleteTMButton", "enabled", new Boolean(true));   		
   		setPropertyValue("tMNameValue", "editable", new Boolean(false));
   		setPropertyValue("tMDescValue", "editable", new Boolean(false));
   		setPropertyValue("tMOverviewURLValue", "editable", new Boolean(false));
   		setPropertyValue("tMOverviewDescValue", "editable", new Boolean(false));
   	}
   	catch (Exception ex)
   	{
   		// Errors are printed and swallowed, so controls set before the failure keep their new
   		// state.
   		ex.printStackTrace();
   	}
   }
   
   public void getInfoButtonPressed()
   {   
   	try
   	{
   		// Disable Get Information button
   		setPropertyValue("getInfoButton", "enabled", new Boolean(false));	
   		// A missing DEBUG_ON property counts as false, so debug printing stays off unless the
   		// property is set to true.
   		Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
   		boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
   		IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("profilesComboBox", "getSelectedNode", null);
      	if (_selectedNode != null && (_selectedNode.getStyleID()).equals("profileStyle"))
		   {
		    	String _profName = _selectedNode.getName();
		    	if (debugOn)
		      	System.out.println("Selected Node Name : "+_profName);
		    	Map _profDetMap = (Map) getUserProperty("PROFILE_DETAILS_MAP");
		    	if (_profDetMap != null)
		    	{
		    		// Profiles are looked up by node name, matching the name key used when
		    		// populateProfileNameList fills the map.
		    		NPRegistryProfile _np = (NPRegistryProfile)_profDetMap.get(_profName);
		    		if (_np == null)
		    		{
		    			System.out.println("Registry Profile Map get NPRegistryProfile is null!!!");
		    			return;
		    		}
		    		Map _busDetMap = (Map) getUserProperty("BUSINESS_DETAILS_MAP");
		    		// The four detail maps are cleared in place rather than replaced, so anything
		    		// already holding these map objects sees the reset. They are cleared before
		    		// the rule call, so if the call fails they stay empty.
		    		if (_busDetMap != null)
		    			_busDetMap.clear();
		    		else
		    		{
		    			_busDetMap = new HashMap();
		    			putUserProperty("BUSINESS_DETAILS_MAP",_busDetMap);
		    		}
		    		Map _servDetMap = (Map) getUserProperty("SERVICE_DETAILS_MAP");
		    		if (_servDetMap != null)
		    			_servDetMap.clear();
		    		else
		    		{
		    			_servDetMap = new HashMap();
		    			putUserProperty("SERVICE_DETAILS_MAP",_servDetMap);
		    		}
		    		Map _bindDetMap = (Map) getUserProperty("BINDING_DETAILS_MAP");
		    		if (_bindDetMap != null)
		    			_bindDetMap.clear();
		    		else
		    		{
		    			_bindDetMap = new HashMap();
		    			putUserProperty("BINDING_DETAILS_MAP",_bindDetMap);
		    		}
		    		Map _tMDetMap = (Map) getUserProperty("TMODEL_DETAILS_MAP");
		    		if (_tMDetMap != null)
		    			_tMDetMap.clear();
		    		else
		    		{
		    			_tMDetMap = new HashMap();
		    			putUserProperty("TMODEL_DETAILS_MAP",_tMDetMap);
		    		}		    		
		    		String _inquiryURL = _np.getInquiryURL();
		    		String _publishURL = _np.getPublishURL();
		    		String _userName = _np.getUserName();
		    		String _password = _np.getPassword();
		    		
		    		// Fire External event to GetRegisteredInfo
		    		if (getFormController() != null && getFormController().getRuleEngineClient() != null)
		    		{
		    			GetRegisteredInfoEvent _evt = new GetRegisteredInfoEvent();
		    			_evt.setInquiryURL(_inquiryURL);
		    			_evt.setPublishURL(_publishURL);
		    			_evt.setUserID(_userName);
		    			_evt.setPassword(_password);
		    			_evt = (GetRegisteredInfoEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);
		    			// Status 1 is the only outcome treated as success; otherwise the trees,
		    			// the maps and the stored registry URLs are left as they were.
		    			if (_evt.getStatus() == 1)
					   {
		    				//Save current authentication string
		    				putUserProperty("CURRENT_REG_AUTH_STRING", _evt.getAuthString());
		    				// Save current registry URLs
		    				putUserProperty("CURRENT_REG_PUBLISH_URL", _publishURL);
		    				putUserProperty("CURRENT_REG_INQUIRY_URL", _inquiryURL);
		    				// Each tree is cleared and refreshed before its root is fetched, so
		    				// new nodes are added to an empty root. The same root is then set back
		    				// and refreshed again.
		    				callMethod("registeredBusTable", "clearNodes", null);
		    				callMethod("registeredBusTable", "refresh", null);
		    				IOWExplorerNodeContainer _busRootNode = (IOWExplorerNodeContainer) callMethod("registeredBusTable", "getRoot", null);
				
		    				IOWExplorerNodeContainer _busNodeCont = null;
		    				Iterator _buses =  _evt.getRegisteredBusinesses().iterator();
							
		    				while (_buses.hasNext())
		    				{
		    					NPBusinessDetail _busDetail = (NPBusinessDetail) _buses.next();
		    					String _busName = _busDetail.getName();
		    					String _busKey = _busDetail.getKey();
		    					String _busDesc = _busDetail.getDescription();
		    					// The business node and both of its children carry the business
		    					// key as their third argument; the children hold the name and the
		    					// description.
		    					_busNodeCont = new OWExplorerNodeContainer(_busName, _busName, _busKey,"regBusStyle"); 
		    					_busNodeCont.add(new OWExplorerNodeContainer(_busName, _busName, _busKey,"regBusStyle")); 
		    					_busNodeCont.add(new OWExplorerNodeContainer(_busDesc, _busDesc, _busKey,"regBusStyle"));
		    					// Business info layout by index: 0 name, 1 key, 2 description, 3
		    					// contacts, 4 classifications, 5 identifiers, 6 discovery URLs, 7
		    					// list of service keys (added after the services loop).
		    					List _busInfos = new Vector();
		    					_busInfos.add(_busName);
		    					_busInfos.add(_busKey);
		    					_busInfos.add(_busDesc);
		    					_busInfos.add(_busDetail.getContacts());
		    					_busInfos.add(_busDetail.getClassifications());
		    					_busInfos.add(_busDetail.getIdentifiers());
		    					_busInfos.add(_busDetail.getDiscoveryURLs());
		    					List _busServKeys = new Vector();		    					
		    					OWBaseVector _busServs = _busDetail.getServiceDetails();
		    					if (_busServs != null)
		    					{
		    						Iterator _servs = _busServs.iterator();
		    						while (_servs.hasNext())
		    						{
		    							NPServiceDetail _servDetail = (NPServiceDetail) _servs.next();
				    					String _servName = _servDetail.getName();
				    					String _servKey = _servDetail.getKey();	
				    					// Save service keys
				    					_busServKeys.add(_servKey);
				    					// Service info layout: 0 name, 1 key, 2 description, 3
				    					// classifications, 4 list of binding keys (added after the
				    					// bindings loop).
				    					List _servInfos = new Vector();
				    					_servInfos.add(_servName);
				    					_servInfos.add(_servKey);
				    					_servInfos.add(_servDetail.getDescription());
				    					_servInfos.add(_servDetail.getClassifications());
				    					List _servBindKeys = new Vector();
				    					OWBaseVector _servBinds = _servDetail.getBindingDetails();
				    					if (_servBinds != null)
				    					{
				    						Iterator _binds = _servBinds.iterator();
				    						while (_binds.hasNext())
				    						{
				    							NPBindingDetail _bindDetail = (NPBindingDetail)_binds.next();
				    							String _bindAcPt = _bindDetail.getAccessPoint();
				    							String _bindKey = _bindDetail.getKey();
				    							// Save binding keys
						    					_servBindKeys.add(_bindKey);
				    							// Binding info layout: 0 access point, 1 key, 2 URL
				    							// type, 3 description, 4 list of tModel keys.
				    							List _bindInfos = new Vector();
				    							_bindInfos.add(_bindAcPt);
				    							_bindInfos.add(_bindKey);
				    							_bindInfos.add(_bindDetail.getURLType());
				    							_bindInfos.add(_bindDetail.getDescription());
				    							List _bindTMKeys = new Vector();
		    									OWBaseVector _bindTMInsts = _bindDetail.getTModelInstanceDetails();
		    									if (_bindTMInsts != null)
		    									{
		    										Iterator _tms = _bindTMInsts.iterator();
		    										while (_tms.hasNext())
		    										{
		    											NPTModelInstDetails _tMInstDetails = (NPTModelInstDetails) _tms.next();
		    											
		    											String _tMInstName = _tMInstDetails.getName();
		    											NPTModelDetails _tMDetails = _tMInstDetails.getTModeldetails();
		    											if (_tMDetails != null)
			    										{
			    											String _tMName = _tMDetails.getName();
		    												String _tMDesc = _tMDetails.getDescription();
		    												String _tMKey = _tMDetails.getKey();
		    												String _tMOverviewURL = _tMDetails.getOverviewURL();
		    												String _tMOverviewDesc = _tMDetails.getOverviewDescription();
	    											   		// Only tModel instances with a non-empty key are
	    											   		// recorded; only the key reaches the binding's key
	    											   		// list, while the instance details gathered here are
	    											   		// not stored.
	    											   		if (_tMKey != null && _tMKey.length() > 0 )
		    													{
		    														List _tMInstInfos = new Vector();
		    														_tMInstInfos.add(_tMInstName);
		    														_tMInstInfos.add(_tMInstDetails.getDescription());
		    														_tMInstInfos.add(_tMName);
		    														_tMInstInfos.add(_tMDesc);
		    														_tMInstInfos.add(_tMKey);
		    														_tMInstInfos.add(_tMOverviewURL);
		    														_tMInstInfos.add(_tMOverviewDesc);
		    														// Save TModel keys.
		    														_bindTMKeys.add(_tMKey);
		    														
		    													}
			    										}
		    										}
		    									}
		    									else
		    									{
		    										if (debugOn)
		    											System.out.println("TM instances details is null for :"+_bindAcPt);
		    									}
		    									_bindInfos.add(_bindTMKeys);
		    									// Maps are keyed by registry key, so a repeated key
		    									// overwrites the earlier entry.
		    									_bindDetMap.put(_bindKey,_bindInfos);
				    						}	
				    					}
				    					else
				    					{
				    						if (debugOn)
				    							System.out.println("binding details is null for :"+_servName);
				    					}
				    					_servInfos.add(_servBindKeys);
				    					_servDetMap.put(_servKey,_servInfos);
		    						}
		    					}
		    					else
		    					{
		    						if (debugOn)
		    							System.out.println("service details is null for :"+_busName);
		    					}
		    					// Save business info
		    					_busInfos.add(_busServKeys);
		    					_busDetMap.put(_busKey,_busInfos);
		    					_busRootNode.add(_busNodeCont);
		    				}
		    				//Add root node to tree
		    				callMethod("registeredBusTable", "setRoot", new Object[] {_busRootNode});
		    				callMethod("registeredBusTable", "refresh", null);
		    				
		    				// Select TModel binding combo box.		    				
		    				callMethod("selectBindTMComboBox", "clearNodes", null);
		    				callMethod("selectBindTMComboBox", "refresh", null);
		    				IOWExplorerNodeContainer _selTMRootNode = (IOWExplorerNodeContainer) callMethod("selectBindTMComboBox", "getRoot", null);
		    				// Registered TModels
		    				callMethod("registeredTMTable", "clearNodes", null);
		    				callMethod("registeredTMTable", "refresh", null);
		    				IOWExplorerNodeContainer _tMRootNode = (IOWExplorerNodeContainer) callMethod("registeredTMTable", "getRoot", null);
		    				IOWExplorerNodeContainer _tMNodeCont = null;
		    				Iterator _tMs =  _evt.getRegisteredTModels().iterator();
		    				while (_tMs.hasNext())
    						{
    							NPTModelDetails _tMDetails = (NPTModelDetails) _tMs.next();
    							String _tMName = _tMDetails.getName();
    							String _tMDesc = _tMDetails.getDescription();
    							String _tMKey = _tMDetails.getKey();
    							String _tMOverviewURL = _tMDetails.getOverviewURL();
    							String _tMOverviewDesc = _tMDetails.getOverviewDescription();
    							if (_tMKey != null && _tMKey.length() > 0)
				    			{
    								_tMNodeCont = new OWExplorerNodeContainer(_tMName, _tMName, _tMKey,"regTMStyle"); 
    								_tMNodeCont.add(new OWExplorerNodeContainer(_tMName, _tMName, _tMKey,"regTMStyle"));
    								_tMNodeCont.add(new OWExplorerNodeContainer(_tMDesc, _tMDesc, _tMKey,"regTMStyle"));
    								// TModel info layout: 0 name, 1 description, 2 key, 3 overview
    								// URL, 4 overview description. TModels without a key are left
    								// out of the table, the map and the binding combo box.
    								List _tMInfos = new Vector();
    								_tMInfos.add(_tMName);
    								_tMInfos.add(_tMDesc);
    								_tMInfos.add(_tMKey);
    								_tMInfos.add(_tMOverviewURL);
    								_tMInfos.add(_tMOverviewDesc);
    								_tMDetMap.put(_tMKey,_tMInfos);
    								_tMRootNode.add(_tMNodeCont);
					    			// Select TModel binding combo box.
					    			_selTMRootNode.add(new OWExplorerNodeContainer(_tMKey, _tMName, _tMKey,"tMStyle"));
				    			}
    						}
    		    			
    						// Add root node to Registered TModel table
    						callMethod("registeredTMTable", "setRoot", new Object[] {_tMRootNode});
    						callMethod("registeredTMTable", "refresh", null);
    						// Select TModel binding combo box.
    						callMethod("selectBindTMComboBox", "setRoot", new Object[] {_selTMRootNode});
    						callMethod("selectBindTMComboBox", "refresh", null);
    						setPropertyValue("publishInRegValue", "text", _profName);
    						// Enable publish tab
    						setPropertyValue("publishTabbedPane", "enabled", new Boolean(true));
    						setPropertyValue("addBusButton", "enabled", new Boolean(true));
    						// Clear message display
    						clearDisplayMessage();				    						
		    			}
		    			else
		    			{
		    				System.out.println("Event return ERROR in getInfoButtonPressed()!!!");
		    			}
		    		}
		    		else
		    		{
		    			System.out.println("getRuleEngineClient() is null!!!");	
		    		}
		    	}
		    	else
		    	{
		    		System.out.println("PROFILE_DETAILS_MAP is null in getInfoButtonPressed()!");
		    	}
	    	}
	    	else
	    	{
	    		System.out.println("Selected Profile NODE IS NULL in getInfoButtonPressed()!");
	    	}
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   public void hideBusContactDetails()
   {
   	try
   	{
   		// Shows the business contact panel again and hides the contact details panel.
   		setPropertyValue("busContactPanel", "visible", new Boolean(true));
   		setPropertyValue("contactDetailsPanel", "visible", new Boolean(false));
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   public void hideBusServDetails()
   {
      try
      {
         // Hide service details
         setPropertyValue("serviceDetailsPanel", "visible", new Boolean(false));
         // Hide business details
         setPropertyValue("businessDetailsPanel", "visible", new Boolean(false));
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public void hideConfirmButtons()
   {
      try
      {
         setPropertyValue("continueButton", "visible", new Boolean(false));
         setPropertyValue("cancelButton", "visible", new Boolean(false));
         // Publish is re-enabled when the continue and cancel buttons are hidden.
         setPropertyValue("publishButton", "enabled", new Boolean(true));
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public void hideEvbelixServicesSelection()
   {
      try
      {
         setPropertyValue("selectEvbelixServPanel", "visible", new Boolean(false));
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }	
   }

   public void hideServiceDetails()
   {
      try
      {
         //Hide template panel
         setPropertyValue("bindTemplatePanel", "visible", new Boolean(false));
         // Hide Service name desc panel
         setPropertyValue("servNameDescPanel", "visible", new Boolean(false));
      }
      catch (Exception ex)    
      {
         ex.printStackTrace();
      }
   }

   public void initPanel()
   {   
	   try
	   {
         //Initialise SOAP client.
         OWSoapClient _soapClient = new OWSoapClient(System.getProperty("evbelix.webservices.adminrouter"));
		   putUserProperty("soapClient",_soapClient);    
	   	 
         putUserProperty("DEBUG_ON", new Boolean(false));
         putUserProperty("PROFILE_DETAILS_MAP", new HashMap());
         putUserProperty("BUSINESS_DETAILS_MAP", new HashMap());
         putUserProperty("SERVICE_DETAILS_MAP", new HashMap());
         putUserProperty("BINDING_DETAILS_MAP", new HashMap());
         putUserProperty("TMODEL_DETAILS_MAP", new HashMap());
         putUserProperty("BUSINESS_SERVICES_MAP",new HashMap());
         putUserProperty("EVBELIX_SERVICES_MAP", new HashMap());
	   	 // Initialise NONE
         putUserProperty("CONTINUE_WHAT","NOTHING");
         putUserProperty("PREVIOUS_CONTINUE_WHAT","NOTHING");
         putUserProperty("PUBLISH_WHAT","NOTHING");
         // Runs last so the profile map and the SOAP client already exist when the profiles are
         // loaded.
         reloadRegistryProfiles();
	   }
  	   catch (Exception ex)    
	   {
  	      ex.printStackTrace();
	   }
   }

   public void evbelixServiceSelected()
   {
   	try
   	{
   		Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
   		boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
   		IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("evbelixServiceList", "getSelectedNode", null);     
	    if (_selectedNode != null && (_selectedNode.getStyleID()).equals("serviceStyle"))
	    {
	    	// Continue is enabled only while a "serviceStyle" node is selected; any other
	    	// selection disables it.
	    	setPropertyValue("continueButton", "enabled", new Boolean(true));
	    }
	    else
	    {
	    	if (debugOn)
	    		System.out.println("Selected NODE IS NULL in evbelixServiceSelected()!");
	    	setPropertyValue("continueButton", "enabled", new Boolean(false));	
	    }
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   public void populateProfileNameList()
   {
      try
      {
         OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
         if (_soapClient != null)
         {
            RegistryProfileEvent _regProfEvent = new RegistryProfileEvent();
            // The rule is called through the SOAP client stored by initPanel; if initPanel has not
            // run, only the null-client message is printed.
            _regProfEvent = (RegistryProfileEvent) _soapClient.clientCallrule("getRegistryProfiles",getRegistryProfiles.class.getName(), _regProfEvent);
            if (_regProfEvent != null)
            {  
				OWBaseVector _profVec =  _regProfEvent.getRegistryProfiles();
				// Now create Explorer NODES
				callMethod("profilesComboBox", "clearNodes", null);
				callMethod("profilesComboBox", "refresh", null);
				IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("profilesComboBox", "getRoot", null);
				if (_rootNode != null)
				{   
		            IOWExplorerNodeContainer _profNodeCont = null;
					// An empty profile list gets a single placeholder node with an empty style.
					// profileSelected and getInfoButtonPressed ignore it because they only act on
					// "profileStyle" nodes.
					if (_profVec.size() == 0 )
					{
						_profNodeCont = new OWExplorerNodeContainer("NO_PROFILES", "No Registry Profiles Found", "","");    
						_rootNode.add(_profNodeCont);
					}
					else
					{
						Map _profDetMap = (Map) getUserProperty("PROFILE_DETAILS_MAP");
						if (_profDetMap == null)
						{
								_profDetMap = new HashMap();
								putUserProperty("PROFILE_DETAILS_MAP",_profDetMap);
						}			
						NPRegistryProfile _profile = null;
			    		Iterator _profs = _profVec.iterator();
						while (_profs.hasNext())
						{
							_profile = (NPRegistryProfile) _profs.next();
							// Only profiles marked for inclusion in search reach the combo box and
							// the details map. A repeated name replaces the earlier map entry.
							if (_profile.getIncludeInSearch())
							{
								String _name = _profile.getName();
								_profNodeCont = new OWExplorerNodeContainer(_name, _name, _name, "profileStyle");    
								_rootNode.add(_profNodeCont);
								_profDetMap.put(_name, _profile);
							}

						}
					}
					callMethod("profilesComboBox", "setRoot", new Object[] {_rootNode});
					callMethod("profilesComboBox", "refresh", null);
				}
            }
            else
            	System.out.println("CALL RULE getRegistryProfiles returns NULL event in:populateProfileNameList()");
         }
         else
         	System.out.println("SOAP CLIENT IS NULL in populateProfileNameList()");
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public void populateRegBusinessInfo()
   {
   	try
   	{
   		Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
   		boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;   		
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   public void populateTModelDetails()
   {
   }

   public void profileSelected()
   {
   	try
   	{
   		IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("profilesComboBox", "getSelectedNode", null);
      	if (_selectedNode != null && (_selectedNode.getStyleID()).equals("profileStyle"))
      	{
      		// Only a real profile node enables the button; other selections leave its state
      		// unchanged.
      		setPropertyValue("getInfoButton", "enabled", new Boolean(true));
      	}
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
  }

   public void publishButtonPressed()
   {
      try
      {
         // Publish button pressed
         String _publish = (String) getUserProperty("CONTINUE_WHAT");
         // A null CONTINUE_WHAT leaves every button unchanged. Any other value, known or not,
         // falls through to disabling publish and hiding cancel.
         if (_publish != null)
         {
            if (_publish.equals("ADD_BUSINESS"))
            {
               // In each branch the action runs first, then the input states are reset, then the
               // selection handler runs so the detail panels show the changed entry.
               addNewBusiness();
               // Disable/Enable input
               enableInputForEditBus();
               registeredBusinessSelected();
            }
            else if (_publish.equals("EDIT_BUSINESS"))
            {
               editSelectedBusiness();
               // Disable/Enable input
               enableInputForEditBus();
               // Select New business
               registeredBusinessSelected();
            }
            else if (_publish.equals("ADD_SERVICE"))
            {
               addNewService();
               // Disable/Enable input
               enableInputForEditServ();
               enableInputForEditBus();
               registeredServiceSelected();
            }
         	else if (_publish.equals("EDIT_SERVICE"))
	        {
	            editSelectedService();
	            // Disable/Enable input
	            enableInputForEditServ();
	            enableInputForEditBus();
	            registeredServiceSelected();
	        }
            else if (_publish.equals("ADD_TMODEL"))
            {
               addNewTModel();
               // Disable/Enable input
               enableInputForEditTM();
               registeredTModelSelected();
            }
            else if (_publish.equals("EDIT_TMODEL"))
            {
               editSelectedTModel();
               // Disable/Enable input
               enableInputForEditTM();
               registeredTModelSelected();
            }
            else if (_publish.equals("ADD_EVBELIX_SERVICE"))
            {
            	addEvbelixService();
            	// Disable/enable input
            	enableInputForEditServ();
            	enableInputForEditBus();
            	// Enable continue button
            	setPropertyValue("continueButton", "enabled", new Boolean(true));
            	registeredServiceSelected();
            	// Hide EVBELIX Select panel
            	hideEvbelixServicesSelection();
            }
            // Disable publish button and hide cancel button
            setPropertyValue("publishButton", "enabled", new Boolean(false));
            setPropertyValue("cancelButton", "visible", new Boolean(false));
         }
         else
         {
            System.out.println("ERROR: CONTINUE_WHAT unknown!");         
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }
}
