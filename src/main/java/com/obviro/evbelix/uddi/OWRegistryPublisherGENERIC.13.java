package com.obviro.evbelix.uddi;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	public void registeredBusinessSelected()
	{
		try
		{	
			// A missing DEBUG_ON property means debug is off. A value that is not a Boolean throws
			// a cast exception, which the catch only prints.
			Boolean _debugon =(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon!=null?_debugon.booleanValue():false;

			if(debugOn) System.out.println("business Selected");
			IOWExplorerNode _selectedNode = (IOWExplorerNode)callMethod("registeredBusTable","getSelectedNode",null);

			if(_selectedNode!=null && _selectedNode.getStyleID().equals("regBusStyle"))
			{
				String _busName = _selectedNode.getName();
				String _busKey = _selectedNode.getValue();
				if(debugOn) System.out.println("Selected Node Name : "+_busName);

				if(_busKey != null)
				{     
					Map _detailMap = (Map)getUserProperty("BUSINESS_DETAILS_MAP");

					if(_detailMap != null)
					{
						// The details list is read by position: 0 name, 1 key, 2 description, 3
						// contacts, 6 discovery URLs. A shorter list throws an index error, which
						// the catch below only prints, leaving the form partly filled.
						List _details = (List)_detailMap.get(_busKey);
						if(_details != null)
						{
							setPropertyValue("busNameValue","text",(String)_details.get(0));
							setPropertyValue("busKeyValue","text",(String)_details.get(1));
							setPropertyValue("busDescValue","text",(String)_details.get(2));

							OWBaseVector _contacts = (OWBaseVector)_details.get(3);
							if(_contacts!=null)      
							{
								// The old business's contacts are cleared first so they are not
								// mixed with the new ones.
								callMethod("busContactTable","clearNodes",null);   
								callMethod("busContactTable","refresh",null);

								IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod("busContactTable","getRoot",null);

								IOWExplorerNodeContainer _contactNode = null;
								int _rowCnt =0;

								Iterator _conts = _contacts.iterator(); 
								while(_conts.hasNext())
								{
									NPContact _contact = (NPContact)_conts.next();

									String _name = _contact.getName();
									String _rowName = String.valueOf(_rowCnt);
									// A contact row's children are added in the order name,
									// description, first email, first phone, first address. The
									// extra-value rows below pad with blank cells to match that
									// order. The counter only moves when an extra row is made, so
									// the next contact starts on the current row name.
									_contactNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
									_rootNode.add(_contactNode);
									_contactNode.add(new OWExplorerNodeContainer(_name,_name,_rowName,"busContactStyle"));  

									String _desc = _contact.getDescription(); 
									_contactNode.add(new OWExplorerNodeContainer(_desc,_desc,_rowName,"busContactStyle"));

									OWSet _emails = _contact.getEmail();
									Iterator _mails = _emails.iterator();
									if(_mails.hasNext())
									{
										String _email = (String)_mails.next();
										_contactNode.add(new OWExplorerNodeContainer(_email,_email,_rowName,"busContactStyle"));  
									}
									while(_mails.hasNext())
									{
										// Each extra email past the first gets its own row with a
										// new row name. Blank cells in the name and description
										// positions push the email to third place. With two
										// emails, one phone and one address, row "0" holds name,
										// description, email 1, phone, address, and row "1" holds
										// blank, blank, email 2, blank, blank.
										_rowCnt++;
										_rowName = String.valueOf(_rowCnt);
										IOWExplorerNodeContainer _extEmailNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //NAME
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //description
										String _email = (String)_mails.next();
										_extEmailNode.add(new OWExplorerNodeContainer(_email,_email,_rowName,"busContactStyle"));
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //phone
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //address

										_rootNode.add(_extEmailNode);
									}

									OWSet _tels = _contact.getTelephoneNumbers();
									Iterator _teles = _tels.iterator();
									if(_teles.hasNext())
									{
										String _tel = (String)_teles.next();
										_contactNode.add(new OWExplorerNodeContainer(_tel,_tel,_rowName,"busContactStyle"));   
									}
									while(_teles.hasNext())
									{
										// Extra telephone numbers get their own rows with three
										// blanks first, so the number sits in the fourth position.
										_rowCnt++;
										_rowName = String.valueOf(_rowCnt);
										IOWExplorerNodeContainer _extTelNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //NAME
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //description
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //email
										String _tel = (String)_teles.next();
										_extTelNode.add(new OWExplorerNodeContainer(_tel,_tel,_rowName,"busContactStyle"));
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //address
										_rootNode.add(_extTelNode);
									}

									OWSet _adds = _contact.getAddresses();
									Iterator _addrs = _adds.iterator();
									if(_addrs.hasNext())
									{
										String _addr = (String)_addrs.next();
										_contactNode.add(new OWExplorerNodeContainer(_addr,_addr,_rowName,"busContactStyle"));   
									}
									while(_addrs.hasNext())
									{
										// Extra addresses get their own rows with four blanks
										// first, so the address sits in the fifth position.
										_rowCnt++;
										_rowName = String.valueOf(_rowCnt);
										IOWExplorerNodeContainer _extAddNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //NAME
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //description
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //email
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //phone

										String _addr = (String)_addrs.next();
										_extAddNode.add(new OWExplorerNodeContainer(_addr,_addr,_rowName,"busContactStyle"));
										_rootNode.add(_extAddNode);
									}
								}

								// The same root is set back and refreshed so the table shows the
								// nodes added to it.
								callMethod("busContactTable","setRoot",new Object[] {_rootNode});
								callMethod("busContactTable","refresh",null);
							}

							OWSet _discURLs = (OWSet)_details.get(6); 
							if(_discURLs!=null)
							{
								callMethod("busDiscURLComboBox","clearNodes",null); 
								callMethod("busDiscURLComboBox","refresh",null);

								IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod("busDiscURLComboBox","getRoot",null);

								Iterator _urls = _discURLs.iterator();
								while(_urls.hasNext()) 
								{
									String _url = (String)_urls.next();
									if(debugOn) System.out.println("Discovery URL :"+_url);
									_rootNode.add(new OWExplorerNodeContainer(_url,_url,_url,"busDiscoveryStyle"));
								} 
								callMethod("busDiscURLComboBox","setRoot",new Object[] {_rootNode});
								callMethod("busDiscURLComboBox","refresh",null); 
							}
							// The details are shown read-only, so contact editing stays off until
							// another handler turns it on.
							setPropertyValue("businessDetailsPanel","visible",new Boolean(true));
							setPropertyValue("busNameValue","editable",new Boolean(false));
							setPropertyValue("busDescValue","editable",new Boolean(false));
							setPropertyValue("addBusContButton","enabled",new Boolean(false));
							setPropertyValue("editBusContButton","enabled",new Boolean(false));
							setPropertyValue("deleteBusContButton","enabled",new Boolean(false));

							showBusinessDetails();
							setPropertyValue("busServiceButton","enabled",new Boolean(true));
							setPropertyValue("editBusButton","enabled",new Boolean(true));
							setPropertyValue("deleteBusButton","enabled",new Boolean(true)); 
						} 
					    else 
					    	System.out.println("_details is null!!!");
					}
				}
			} 
			else 
			{
				// This runs when nothing is selected or the node has another style. A null key, a
				// missing map or missing details leave the panels and buttons as they were.
				if(debugOn) System.out.println("Selected NODE IS NULL in registeredBusinessSelected()!");

                    		hideBusServDetails();
				setPropertyValue("busServiceButton","enabled",new Boolean(false));
				setPropertyValue("editBusButton","enabled",new Boolean(false));
				setPropertyValue("deleteBusButton","enabled",new Boolean(false));   
			}
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}


	public void registeredServiceSelected()
	{   
		try
		{     
				Boolean _debugon =(Boolean)getUserProperty("DEBUG_ON");
                		boolean debugOn = _debugon!=null?_debugon.booleanValue():false;
                	IOWExplorerNode _selectedNode = (IOWExplorerNode)callMethod("registeredServTable","getSelectedNode",null);

			if(_selectedNode!=null && _selectedNode.getStyleID().equals("regServStyle")) 
			{
				String _servName = _selectedNode.getName();
				String _servKey = _selectedNode.getValue();
				if(debugOn) System.out.println("Selected Node Name : "+_servName);
       
				if(_servKey!=null)
				{ 
					Map _servDetMap = (Map)getUserProperty("SERVICE_DETAILS_MAP");

					if(_servDetMap != null)
					{
						List _servInfos = (List)_servDetMap.get(_servKey);
						if(_servInfos != null)
						{
							//WHEN DETAIL ENTRIES CHANGE CHANGE HERE ALSO !!!!!!
							setPropertyValue("servNameValue","text",(String)_servInfos.get(0)); 
							setPropertyValue("servKeyValue","text",(String)_servInfos.get(1));
							setPropertyValue("servDescValue","text",(String)_servInfos.get(2));

							// Position 4 of the service details is the list of binding keys. Only
							// the first binding is shown. The early returns below leave the
							// service panels and buttons unchanged.
							List _bindKeys = (List)_servInfos.get(4);
							if(_bindKeys == null)
							{
								System.out.println("binding keys is null!!!");
								return;
							}
							Map _bindDetMap = (Map)getUserProperty("BINDING_DETAILS_MAP");
							if(_bindDetMap == null)
							{
								System.out.println("BINDING_DETAILS_MAP is null!!!");
								return;
							}

							if(!_bindKeys.isEmpty())
							{
								// Binding details are read by position: 0 access point, 2 URL
								// type, 3 description, 4 tModel keys. A key missing from the map
								// gives null here, and the exception that follows is only printed.
								List _bindInfos = (List)_bindDetMap.get((String)_bindKeys.get(0));
								//WHEN DETAIL ENTRIES CHANGE CHANGE HERE ALSO !!!!!!
								setPropertyValue("bindAccessPtValue","text",(String)_bindInfos.get(0));
								String _urlTyp = (String)_bindInfos.get(2);
								IOWExplorerNodeContainer _urlRN = (IOWExplorerNodeContainer)callMethod("bindURLTypeComboBox","getRoot",null);
								IOWExplorerNodeContainer _uNode = null;
								// The URL type is matched on node text. With no match, the loop
								// ends on the last child, which is then selected. With no
								// children, null is selected.
								Iterator _iterURLs = _urlRN.getChildren().iterator();
								while(_iterURLs.hasNext())
								{
									_uNode = (IOWExplorerNodeContainer)_iterURLs.next();
									if(_uNode.getNode().getText().equals(_urlTyp)) break;
								}
								callMethod("bindURLTypeComboBox","selectNode",new Object[]{_uNode});

								setPropertyValue("bindDescValue","text",(String)_bindInfos.get(3));

								List _tMKeys = (List)_bindInfos.get(4);
								if(_tMKeys!= null && !_tMKeys.isEmpty())	
								{
									String _firstTMKey = (String)_tMKeys.get(0);
									IOWExplorerNodeContainer _tmK = (IOWExplorerNodeContainer)callMethod("selectBindTMComboBox","getRoot",null);
									IOWExplorerNodeContainer _tmNode = null;
									// The tModel is matched on node value. The node is reset to
									// null after each miss, so no match selects null.
									Iterator _iterTKs = _tmK.getChildren().iterator();
									while(_iterTKs.hasNext())
									{
										_tmNode = (IOWExplorerNodeContainer)_iterTKs.next();
										if(_tmNode.getNode().getValue().equals(_firstTMKey)) break; 
										_tmNode = null;
									}
									callMethod("selectBindTMComboBox","selectNode",new Object[]{_tmNode});
								}
							}

							showServiceDetails();
							setPropertyValue("editServButton","enabled",new Boolean(true));
							setPropertyValue("deleteServButton","enabled",new Boolean(true));   
						} 
						else 
							System.out.println("_servInfos is null!!!");
					}     
					else   
					  System.out.println("SERVICE_DETAILS_MAP is NULL in registeredServiceSelected()!!!");
				} 
				else
					System.out.println("_servKey is NULL in registeredServiceSelected()!!!");
			} 
			else 
			{
				if(debugOn) System.out.println("Selected NODE IS NULL in registeredServiceSelected()!");

				hideServiceDetails();
				setPropertyValue("editServButton","enabled",new Boolean(false));
				setPropertyValue("deleteServButton","enabled",new Boolean(false));  
			}
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}


	public void registeredTModelSelected()
	{   
		try
		{
			Boolean _debugon =(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon!=null?_debugon.booleanValue():false;
			if(debugOn) System.out.println("TModel Selected");
			IOWExplorerNode _selectedNode = (IOWExplorerNode)callMethod("registeredTMTable","getSelectedNode",null);

			if(_selectedNode!=null && _selectedNode.getStyleID().equals("regTMStyle")) 
			{
				String _tMName = _selectedNode.getName();
				String _tMKey = _selectedNode.getValue();
				if(debugOn) System.out.println("Selected Node Name : "+_tMName);

				if(_tMKey!=null)
				{     
					Map _detailMap = (Map)getUserProperty("TMODEL_DETAILS_MAP");

					if(_detailMap!=null)
					{
						List _details = (List)_detailMap.get(_tMKey); 
						if(_details!=null)
						{
							// The tModel order differs from the business order: 0 name, 1
							// description, 2 key, 3 overview URL, 4 overview description.
							setPropertyValue("tMNameValue","text",(String)_details.get(0));
							setPropertyValue("tMDescValue","text",(String)_details.get(1));
							setPropertyValue("tMKeyValue","text",(String)_details.get(2));
							setPropertyValue("tMOverviewURLValue","text",(String)_details.get(3));
							setPropertyValue("tMOverviewDescValue","text",(String)_details.get(4));
							setPropertyValue("editTMButton","enabled",new Boolean(true));
							setPropertyValue("deleteTMButton","enabled",new Boolean(true));   
							setPropertyValue("tMDetailsPanel","visible",new Boolean(true));  
						} 
						else 
							System.out.println("_details is null!!!");
					} 
					else 
						System.out.println("TMODEL_DETAILS_MAP is null!!!");
				}
			} 
			else       //IF FALSE DISABLE THE BUTTONS
			{
				if(debugOn) System.out.println("Selected NODE IS NULL in registeredTModelSelected()!");

				setPropertyValue("tMDetailsPanel","visible",new Boolean(false)); 
				setPropertyValue("editTMButton","enabled",new Boolean(false));
				setPropertyValue("deleteTMButton","enabled",new Boolean(false));    
			}
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();     
		}
	}



	public void reloadRegistryProfiles() 
	{
		try
		{

			// Profile names are reloaded first. Everything tied to the previous registry is then
			// cleared and hidden, and publishing controls stay disabled.
			populateProfileNameList();

			clearRegisteredInfos();  // clear all these to be sure
			hideBusServDetails();
			hideServiceDetails();

			setPropertyValue("publishTabbedPane","enabled",new Boolean(false));  
			// The tabbed pane is disabled and reset to the first tab.
			setPropertyValue("publishTabbedPane","selectedIndex",new Integer(0));

			// Also disable the buttons
			setPropertyValue("addBusButton","enabled",new Boolean(false));
			setPropertyValue("editBusButton","enabled",new Boolean(false));
			setPropertyValue("deleteBusButton","enabled",new Boolean(false));
			setPropertyValue("busServiceButton","enabled",new Boolean(false));

			setPropertyValue("displayMessageLabel","text","Ready");
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();     
		}
	}




	public void showBusContactDetails()
	{
		try
		{
			// The contact list panel and the contact details panel are shown one at a time.
			setPropertyValue("busContactPanel","visible",new Boolean(false));
			setPropertyValue("contactDetailsPanel","visible",new Boolean(true));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();    
		}
	}


	/**
	 * Shows the business details panel and hides the service panel. showBusinessServiceDetails
	 * does the reverse.
	 */
	public void showBusinessDetails()
	{
		try
		{
			setPropertyValue("serviceDetailsPanel","visible",new Boolean(false));
			setPropertyValue("businessDetailsPanel","visible",new Boolean(true));  
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}

	public void showBusinessServiceDetails()
	{
		try
		{
			setPropertyValue("serviceDetailsPanel","visible",new Boolean(true));
			setPropertyValue("businessDetailsPanel","visible",new Boolean(false));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Publishing is disabled while the continue and cancel buttons are shown.
	 */
	public void showConfirmButtons()
	{
		try
		{
			setPropertyValue("continueButton","visible",new Boolean(true));
			setPropertyValue("cancelButton","visible",new Boolean(true));
			setPropertyValue("publishButton","enabled",new Boolean(false));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();    
		}
	}


	public void showEvbelixServicesSelection()
	{
		try
		{
			// Only the service selection panel is shown. The name, description and binding panels
			// are hidden.
			setPropertyValue("selectEvbelixServPanel","visible",new Boolean(true));
			setPropertyValue("servNameDescPanel","visible",new Boolean(false));  
			setPropertyValue("bindTemplatePanel","visible",new Boolean(false));
			setPropertyValue("evbelixServiceList","enabled",new Boolean(true));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}

	public void showServiceDetails()
	{
		try
		{
			setPropertyValue("bindTemplatePanel","visible",new Boolean(true));
			setPropertyValue("servNameDescPanel","visible",new Boolean(true));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();
		}
	}

	/**
	 * These are the same read-only settings that registeredBusinessSelected applies after filling
	 * in a business.
	 */
	public void viewOnlySelectedBusiness()
	{
		try
		{
			setPropertyValue("busNameValue","editable",new Boolean(false));
			setPropertyValue("busDescValue","editable",new Boolean(false));
			setPropertyValue("addBusContButton","enabled",new Boolean(false));
			setPropertyValue("editBusContButton","enabled",new Boolean(false));
			setPropertyValue("deleteBusContButton","enabled",new Boolean(false)); 
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();   
		}
	}



	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

	/**
	 * Called when a disconnect occurred.
	 *
	 * @param pFailureDescription  a text description of the failure
	 */
	public void disconnectOccurred(String pFailureDescription)
	{
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

	/**
	 * The event's model is stored before the screen data is set.
	 */
	public void action(OWEvent pEvent)
	{
		storeModel(pEvent);
		setScreenData();
	}
}
