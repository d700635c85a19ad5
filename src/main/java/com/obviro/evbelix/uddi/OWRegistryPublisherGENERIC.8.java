package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.evbelix.webservices.ListDeployedServices;
import com.obviro.evbelix.webservices.ListServicesEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Abstract form panel that publishes businesses, services and tModels through the "PublishToUDDI"
 * rule and caches each published entry as a positional list in a user-property map keyed by its
 * registry key.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
 
	//Populates npBus with data from the text fields and the contact node table
	//and then publishes to UDDI server/emulator using the "PublishToUDDI" rule,
	//then sets the business key returned from the published object.
	//If business is published successfully then it adds new business key,
	//details and contacts to BUSINESS_DETAILS_MAP.
	//Finally it adds a new node at the bottom of the business node table.
	public void addNewBusiness()
	{
		// Any runtime failure below, including a null map or a short contact row, is only printed;
		// the form is left as far as it got.
		try
		{
			if(getFormController()!=null && getFormController().getRuleEngineClient()!=null)
			{
				String busName=(String)getPropertyValue("busNameValue","text");
				String busDesc=(String)getPropertyValue("busDescValue","text");			
				String busKey=(String)getPropertyValue("busKeyValue","text");
				PublishBusinessEvent evt=new PublishBusinessEvent();
				NPBusinessDetail npBus=new NPBusinessDetail();

				evt.setAuthString((String)getUserProperty("CURRENT_REG_AUTH_STRING"));
				evt.setPublishURL((String)getUserProperty("CURRENT_REG_PUBLISH_URL"));
				npBus.setName(busName);
				npBus.setDescription(busDesc);	
			
				OWBaseVector contacts=npBus.getContacts();
				IOWExplorerNodeContainer contactNode=(IOWExplorerNodeContainer)callMethod("busContactTable","getRoot",null);
				IOWExplorerNodeContainer _nodeCont=null;		 	
				// Every contact row must have at least five children, in the order name,
				// description, email, telephone, address. A shorter row throws before publishing,
				// so nothing is sent.
				for(Iterator i=contactNode.getChildren().iterator();i.hasNext();)
				{	
					_nodeCont=(IOWExplorerNodeContainer)i.next();
					Vector _sns=_nodeCont.getChildren();
					NPContact npCont=new NPContact();
					npCont.setName(((IOWExplorerNodeContainer)_sns.get(0)).getNode().getText());
					npCont.setDescription(((IOWExplorerNodeContainer)_sns.get(1)).getNode().getText());
					npCont.getEmail().add(((IOWExplorerNodeContainer)_sns.get(2)).getNode().getText());
					npCont.getTelephoneNumbers().add(((IOWExplorerNodeContainer)_sns.get(3)).getNode().getText());
					npCont.getAddresses().add(((IOWExplorerNodeContainer)_sns.get(4)).getNode().getText());
					contacts.add(npCont);				
				}

				evt.getBusinessDetails().add(npBus);
				evt=(PublishBusinessEvent)getFormController().getRuleEngineClient().
						callRule("com.obviro.evbelix.uddi.PublishToUDDI",evt); //NOI18N

				// Only status 1 counts as success; any other status is just logged and the form is
				// left unchanged.
				if(evt.getStatus()==1)//SUCCESS
				{
					// The key is read from the event the rule returns. The busKey text read above
					// is never sent, so a key typed by the user is ignored.
					NPBusinessDetail busDetail=(NPBusinessDetail)evt.getBusinessDetails().get(0);
					busKey=busDetail.getKey();
					// A null or empty key gives no message, no log and no map entry, even though
					// the status was success.
					if(busKey!=null && busKey.length()>0)
					{
						setPropertyValue("busKeyValue","text",busKey);// NOI18N
						// BUSINESS_DETAILS_MAP must already exist; if it is null the key field is
						// already set but no table row is added.
						Map busDetMap=(Map)getUserProperty("BUSINESS_DETAILS_MAP");					
						// Positional layout: 0 name, 1 key, 2 description, 3 contacts, 4
						// classifications, 5 identifiers, 6 discovery URLs, 7 service keys.
						// addNewService appends to index 7, so keep this order.
						List busInfos=new Vector();
						busInfos.add(busName);
						busInfos.add(busKey);
						busInfos.add(busDesc);
						busInfos.add(busDetail.getContacts());
						busInfos.add(busDetail.getClassifications());
						busInfos.add(busDetail.getIdentifiers());
						busInfos.add(busDetail.getDiscoveryURLs());
						busInfos.add(new Vector());//Services
						busDetMap.put(busKey,busInfos);

						IOWExplorerNodeContainer rootNode=(IOWExplorerNodeContainer)callMethod("registeredBusTable","getRoot",null);
						IOWExplorerNodeContainer rowNode=null;
						//Business name-key
						rowNode = new OWExplorerNodeContainer(busName, busName,busKey, "regBusStyle");// NOI18N
						rootNode.add(rowNode);
						//Business name					
						rowNode.add(new OWExplorerNodeContainer(busName, busName,busKey,"regBusStyle"));// NOI18N
						//Business description
						rowNode.add(new OWExplorerNodeContainer(busDesc, busDesc,busKey,"regBusStyle"));// NOI18N

						callMethod("registeredBusTable","setRoot",new Object[]{rootNode});// NOI18N
						callMethod("registeredBusTable","refresh",null);// NOI18N
						// Publishing is disabled after success so the same entry is not published
						// twice.
						setPropertyValue("publishButton","enabled",new Boolean(false));// NOI18N

						//Select the new node
						callMethod("registeredBusTable","selectNode",new Object[]{rowNode});// NOI18N
						setPropertyValue("displayMessageLabel", "text", "Business published successfully");                                                        
					}//Business successfully published
				}
				else //Business NOT successfully published
					System.out.println("Event return ERROR in addNewBusiness()!!!");
			}
			else
			{
				System.out.println("getRuleEngineClient() is null!!!");	
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}	    
	}
	/**
	 * Publishes one service with one binding and one tModel instance under the business selected
	 * in registeredBusTable. IS_ADD_SERVICE_SUCCESS is true only when every step succeeds.
	 */
	public void addNewService()
	{
		try
		{
			Boolean _debugon=(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn=_debugon!=null?_debugon.booleanValue():false;
			// Reset first so that every early return, failed status or caught exception leaves the
			// flag false.
			putUserProperty("IS_ADD_SERVICE_SUCCESS",new Boolean(false));

			if(getFormController()!=null && getFormController().getRuleEngineClient()!=null)
			{
				IOWExplorerNode busNode=(IOWExplorerNode)callMethod("registeredBusTable","getSelectedNode",null);// NOI18N
				String busKey=null;
				if(busNode==null)
				{
					System.out.println("Selected Bus Node is NULL!!!");							  
					return;
				}

				busKey=busNode.getValue();

				if(busKey==null)
				{
					System.out.println("Selected Business Key is NULL!!!");							  
					return;
				}

				String servName=(String)getPropertyValue("servNameValue","text");// NOI18N
				String  servDesc=(String)getPropertyValue("servDescValue","text");// NOI18N			
				String servKey=(String)getPropertyValue("servKeyValue","text");// NOI18N
				PublishServiceEvent evt=new PublishServiceEvent();
				NPServiceDetail npServ=new NPServiceDetail();//service to be published

				evt.setAuthString((String)getUserProperty("CURRENT_REG_AUTH_STRING"));
				evt.setPublishURL((String)getUserProperty("CURRENT_REG_PUBLISH_URL"));
				evt.setBusinessKey(busKey);

				npServ.setName(servName);
				npServ.setDescription(servDesc);	
		
				NPBindingDetail npBind=new NPBindingDetail();//binding to be added to npServ
				npBind.setAccessPoint((String)getPropertyValue("bindAccessPtValue","text"));// NOI18N
				npBind.setDescription((String)getPropertyValue("bindDescValue","text"));// NOI18N
				// Both combo boxes must have a selection; a null node throws and the service is
				// not published.
				npBind.setURLType(((IOWExplorerNode)callMethod("bindURLTypeComboBox","getSelectedNode",null)).getText());// NOI18N
				NPTModelInstDetails npTMInst=new NPTModelInstDetails();//added to npBind
				NPTModelDetails npTM=new NPTModelDetails();//added to npTMInst, selected from the tModel combobox
				String selTMKey=((IOWExplorerNode)callMethod("selectBindTMComboBox","getSelectedNode",null)).getValue();// NOI18N
				Map tMDetMap=(Map)getUserProperty("TMODEL_DETAILS_MAP");

				// Uses the layout written by addNewTModel: 0 name, 1 description, 2 key, 3
				// overview URL, 4 overview description. If the selected key is not in the map, an
				// empty tModel is sent.
				List tMInfos=(List)tMDetMap.get(selTMKey);

				if(tMInfos!=null)
				{
					npTM.setName((String)tMInfos.get(0));
					npTM.setDescription((String)tMInfos.get(1));
					npTM.setKey(selTMKey);
					npTM.setOverviewURL((String)tMInfos.get(3));
					npTM.setOverviewDescription((String)tMInfos.get(4));
				}

				npTMInst.setTModeldetails(npTM);
				npBind.getTModelInstanceDetails().add(npTMInst);
				npServ.getBindingDetails().add(npBind);
				evt.getServiceDetails().add(npServ);
				evt=(PublishServiceEvent)getFormController().getRuleEngineClient().
						callRule("com.obviro.evbelix.uddi.PublishToUDDI",evt); //NOI18N

				if(evt.getStatus()==1)//SUCCESS
				{
					npServ=(NPServiceDetail)evt.getServiceDetails().get(0);
					servKey=npServ.getKey();
					if(servKey!=null && servKey.length()>0)
					{
						setPropertyValue("servKeyValue","text",servKey);// NOI18N			  
						Map busDetMap=(Map)getUserProperty("BUSINESS_DETAILS_MAP");
						// The business must already be in BUSINESS_DETAILS_MAP. Index 7 holds its
						// service-key list.
						List busInfos=(List)busDetMap.get(busKey);
						((List)busInfos.get(7)).add(servKey);//Add servKey to the Business' Services vector
						Map servDetMap=(Map)getUserProperty("SERVICE_DETAILS_MAP");                        
						Map bindDetMap=(Map)getUserProperty("BINDING_DETAILS_MAP");
						//Adding service Info to map 
						List servInfos=new Vector();
						servInfos.add(servName); // 0. Name
						servInfos.add(servKey); // 1. Service Key
						servInfos.add(servDesc);// 2. Service Description

						// 3. classifications
						servInfos.add(npServ.getClassifications());                       
                    
						// 4. Binding keys for binding details
						List servBindKeys=new Vector();
						OWBaseVector servBinds=npServ.getBindingDetails();
                                                
						if (servBinds!=null && !servBinds.isEmpty())
						{
							// Only the first returned binding is recorded, matching the single
							// binding sent above.
							npBind=(NPBindingDetail)servBinds.get(0);
							String bindKey=npBind.getKey();                         
                             
							servBindKeys.add(bindKey);
							// Positional layout: 0 access point, 1 key, 2 URL type, 3 description,
							// 4 tModel keys.
							List bindInfos=new Vector();
							bindInfos.add(npBind.getAccessPoint());
							bindInfos.add(bindKey);
							bindInfos.add(npBind.getURLType());
							bindInfos.add(npBind.getDescription());		   
							
							List bindTMKeys=new Vector();    
							OWBaseVector bindTMInsts=npBind.getTModelInstanceDetails();

							if (bindTMInsts!=null && !bindTMInsts.isEmpty())
							{
								npTMInst=(NPTModelInstDetails)bindTMInsts.get(0);
								String tMInstName=npTMInst.getName();

								npTM= npTMInst.getTModeldetails();
								if(npTM!=null)
								{
									String tMName=npTM.getName();
									String tMDesc=npTM.getDescription();
									String tMKey=npTM.getKey();
									String tMOverviewURL=npTM.getOverviewURL();
									String tMOverviewDesc=npTM.getOverviewDescription();

									// A tModel with a null or empty key is left out of bindTMKeys,
									// but the binding is still stored.
									if(tMKey!=null && tMKey.length()>0)
									{
                                                                                              
										List tMInstInfos=new Vector();
										tMInstInfos.add(tMInstName);                                      
										tMInstInfos.add(npTMInst.getDescription());
										tMInstInfos.add(tMName);
										tMInstInfos.add(tMDesc);
										tMInstInfos.add(tMKey);
										tMInstInfos.add(tMOverviewURL);
										tMInstInfos.add(tMOverviewDesc);
										bindTMKeys.add(tMKey);                                             
									}//add tModel Key info to vector
								}
								else
                                                                {
                                                                    if (debugOn)                              
									System.out.println("TM instances details is null for :"+npBind.getAccessPoint());                              
                                                                }

								// A binding enters BINDING_DETAILS_MAP only when it returned at
								// least one tModel instance. Its key is added to servBindKeys
								// either way.
								bindInfos.add(bindTMKeys);                          
								bindDetMap.put(bindKey,bindInfos);
							}//bindTMInsts has tModel
						}//servBinds has binding
						else
                                                {
                                                    if (debugOn)System.out.println("binding details is null for :"+servName); 
                                                }
						servInfos.add(servBindKeys);

						servDetMap.put(servKey,servInfos);

						IOWExplorerNodeContainer rootNode=
								(IOWExplorerNodeContainer)callMethod("registeredServTable","getRoot",null);// NOI18N
						IOWExplorerNodeContainer rowNode=null;
						//Service name-key
						rowNode = new OWExplorerNodeContainer(servName, servName,servKey, "regServStyle");// NOI18N
						rootNode.add(rowNode);
						//Service name					
						rowNode.add(new OWExplorerNodeContainer(servName, servName,servKey,"regServStyle"));// NOI18N
						//Service description
						rowNode.add(new OWExplorerNodeContainer(servDesc, servDesc,servKey,"regServStyle"));// NOI18N

						callMethod("registeredServTable","setRoot",new Object[]{rootNode});// NOI18N
						callMethod("registeredServTable","refresh",null);// NOI18N
						setPropertyValue("publishButton","enabled",new Boolean(false));// NOI18N
						//Select the new node
						callMethod("registeredServTable","selectNode",new Object[]{rowNode});
						setPropertyValue("displayMessageLabel", "text", "Service published successfully");
						putUserProperty("IS_ADD_SERVICE_SUCCESS",new Boolean(true));
					}//servKey != null
				}
                                
				else
				{
					System.out.println("Event return ERROR in addNewService()!!!");
				}//evt.status ==1 
			}
			else
			{
				System.out.println("getRuleEngineClient() is null!!!");	
			} 
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}	 
	}
	/**
	 * Publishes a tModel, caches it in TMODEL_DETAILS_MAP and adds it to the binding tModel combo.
	 * IS_ADD_TMODEL_SUCCESS is set true only at the end.
	 */
	public void addNewTModel()
	{
		try  
		{
			putUserProperty("IS_ADD_TMODEL_SUCCESS",new Boolean(false));
                        
			if(getFormController()!=null && getFormController().getRuleEngineClient()!=null)
			{
				String tMName=(String) getPropertyValue("tMNameValue","text"); // NOI18N
				String tMDesc=(String) getPropertyValue("tMDescValue","text");// NOI18N			
				// This value is overwritten by the key the registry returns; it is never sent.
				String tMKey=(String) getPropertyValue("tMKeyValue","text");// NOI18N
				String tMOverviewURL=(String) getPropertyValue("tMOverviewURLValue","text");// NOI18N
				String tMOverviewDesc=(String) getPropertyValue("tMOverviewDescValue","text");// NOI18N
				PublishTModelEvent evt=new PublishTModelEvent();
				NPTModelDetails npTM=new NPTModelDetails();		 

				evt.setAuthString((String)getUserProperty("CURRENT_REG_AUTH_STRING"));
				evt.setPublishURL((String)getUserProperty("CURRENT_REG_PUBLISH_URL"));		
				npTM.setName(tMName);
				npTM.setDescription(tMDesc);
				npTM.setOverviewURL(tMOverviewURL);
				npTM.setOverviewDescription(tMOverviewDesc);

				evt.getTModelDetails().add(npTM);
				evt=(PublishTModelEvent)getFormController().getRuleEngineClient().
						callRule("com.obviro.evbelix.uddi.PublishToUDDI",evt); //NOI18N

				if(evt.getStatus()==1)//SUCCESS
				{
					tMKey=((NPTModelDetails)evt.getTModelDetails().get(0)).getKey();		  
					if(tMKey!=null && tMKey.length()>0)
					{
						setPropertyValue("tMKeyValue","text",tMKey);// NOI18N			  
						Map tMDetMap=(Map)getUserProperty("TMODEL_DETAILS_MAP");					
						// Positional layout read by addNewService: 0 name, 1 description, 2 key, 3
						// overview URL, 4 overview description.
						List tMInfos=new Vector();
						tMInfos.add(tMName);
						tMInfos.add(tMDesc);
						tMInfos.add(tMKey);
						tMInfos.add(tMOverviewURL);
						tMInfos.add(tMOverviewDesc);
						tMDetMap.put(tMKey,tMInfos);

						IOWExplorerNodeContainer rootNode=(IOWExplorerNodeContainer)
								callMethod("registeredTMTable","getRoot",null);// NOI18N
						IOWExplorerNodeContainer rowNode=null;
						//TModel name-key
						rowNode = new OWExplorerNodeContainer(tMName, tMName,tMKey, "regTMStyle");// NOI18N
						rootNode.add(rowNode);
						//TModel name					
						rowNode.add(new OWExplorerNodeContainer(tMName, tMName,tMKey,"regTMStyle"));// NOI18N
						//TModel description
						rowNode.add(new OWExplorerNodeContainer(tMDesc, tMDesc,tMKey,"regTMStyle"));// NOI18N

						callMethod("registeredTMTable","setRoot",new Object[]{rootNode});// NOI18N
						callMethod("registeredTMTable","refresh",null);// NOI18N

						//Refresh select tModel combobox
						callMethod("selectBindTMComboBox","addNodeToRoot",// NOI18N
								new Object[]{new OWExplorerNodeContainer(tMKey,tMName, tMKey,"tMStyle")});// NOI18N
						callMethod("selectBindTMComboBox","refresh",null);// NOI18N

						setPropertyValue("publishButton","enabled",new Boolean(false));// NOI18N
						//Select the new node
						callMethod("registeredTMTable","selectNode",new Object[]{rowNode});// NOI18N
						setPropertyValue("displayMessageLabel", "text", "TModel published successfully");                                                        
						putUserProperty("IS_ADD_TMODEL_SUCCESS",new Boolean(true));
					}//TModel successfully published
				}                
				else //TModel NOT successfully published
				{
					System.out.println("Event return ERROR in addNewTModel()!!!");
				}
			}
			else
			{
				System.out.println("getRuleEngineClient() is null!!!");	
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}	
	/**
	 * Lists the services deployed through the SOAP client in evbelixServiceList, caches name,
	 * description, access point and WSDL location in EVBELIX_SERVICES_MAP, then switches the form to
	 * the confirm step.
	 */
	public void addEvbelixServButtonPressed()
	{  
		try{
			Boolean _debugon=(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn=_debugon!=null?_debugon.booleanValue():false;
			OWSoapClient _soapClient=(OWSoapClient)getUserProperty("soapClient");

			if(_soapClient==null){

				System.out.println("SOAP CLIENT IS NULL IN addEvbelixServButtonPressed()");
				return;
			}
		  
			ListServicesEvent _listServicesEvent = new ListServicesEvent(); 
			_listServicesEvent = (ListServicesEvent)_soapClient.clientCallrule("ListDeployedServices",ListDeployedServices.class.getName(),_listServicesEvent);
			if(_listServicesEvent==null){
				System.out.println("ListServiceEvent is null.");		
				return;
			}
			ArrayList _deployedServices = _listServicesEvent.getDeployedServiceNames().getCollection();

			// With no deployed services, only a message is shown and the previous list is kept.
			if(_deployedServices.size()==0){

				setPropertyValue("displayMessageLabel", "text", "No Evbelix Web Service is deployed.");          
				return;
			}
			// Descriptions are paired with names by position. A shorter list throws partway
			// through the loop, after some nodes have already been added.
			ArrayList _descriptions = _listServicesEvent.getDeployedServiceDescriptions().getCollection();
			//Remove all children nodes:
			callMethod("evbelixServiceList","clearNodes",null);
			callMethod("evbelixServiceList", "refresh", null);

			IOWExplorerNodeContainer _rootNode  = (IOWExplorerNodeContainer)callMethod("evbelixServiceList", "getRoot", null); 
			if(_rootNode==null) return;

			Map _evbelixServsMap = (Map)getUserProperty("EVBELIX_SERVICES_MAP");        		

			if(_evbelixServsMap==null)
			{
				_evbelixServsMap=new HashMap();
			}
		 
			String _accessPt = System.getProperty("evbelix.webservices.soaprouter");   
			if( _accessPt!= null){

				// This keeps everything up to and including the last '/'. For example,
				// "a/b/router" becomes "a/b/", so a service named "Svc" gets "a/b/WSDL/Svc". With
				// no '/', the prefix is empty.
				String _wsdlLoc = _accessPt.substring(0,_accessPt.lastIndexOf('/')+1);
				if(debugOn)System.out.println("_wdsl loc "+_wsdlLoc);            
          
				Iterator _descs = _descriptions.iterator();
				List _owServInfo = null;
				for(Iterator _servs = _deployedServices.iterator();_servs.hasNext();){

					String _serviceName = (String)_servs.next();
					String _desc = (String)_descs.next();
					_rootNode.add(new OWExplorerNodeContainer(_serviceName, _serviceName, _serviceName, "serviceStyle"));
					_owServInfo = new Vector();
					_owServInfo.add(_serviceName); // Name
					_owServInfo.add(_desc);        // Description
					_owServInfo.add(_accessPt);    // Access Point
					_owServInfo.add(_wsdlLoc+"WSDL/"+_serviceName); //WSDL
					_evbelixServsMap.put(_serviceName,_owServInfo); 
				}
      
				callMethod("evbelixServiceList", "setRoot", new Object[]{_rootNode});
				callMethod("evbelixServiceList", "refresh", null);
				showEvbelixServicesSelection();
         
				disableInputForEditServ();
				disableInputForEditBus();
				// Records which action the confirm step continues; the continue button starts
				// disabled.
				putUserProperty("CONTINUE_WHAT","ADD_EVBELIX_SERVICE");
				showConfirmButtons();
				setPropertyValue("continueButton","enabled",new Boolean(false));

			}else{
				System.out.println("Error getting Evbelix Deployed Services: Access Point is null!");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
