package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base panel for the registry browser. Widgets are reached by name through setPropertyValue and
 * callMethod. Shared state such as the SOAP client and the detail maps is kept in user properties.
 */
public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	
	// GENERATOR CODE START: File_Vars
	
	// CLASS VARIABLES
	protected OWExplorerModel servClassTableStyleModel=null; 
	/**
	 * This model, its root and the ones below stay null until __servClassTableInit has run.
	 */
	protected OWExplorerTableModel servClassTableColHeaderStyleModel=null; 
	protected OWExplorerTableModel servClassTableRowHeaderStyleModel=null; 
	
	protected IOWExplorerNodeContainer servClassTableStyleRoot=null;
	protected IOWExplorerNodeContainer servClassTableColHeaderStyleRoot=null;
	protected IOWExplorerNodeContainer servClassTableRowHeaderStyleRoot=null;
	
	// GENERATOR CODE END: File_Vars
	
	
	// GENERATOR CODE START: Init_Default_Data
	private void __servClassTableInit()
	{
   		// The models are created first. The roots below come from these instances, and all default
   		// nodes are added to those roots.
   		servClassTableStyleModel = new OWExplorerModel();
   		servClassTableColHeaderStyleModel = new OWExplorerTableModel(1);
   		servClassTableRowHeaderStyleModel = new OWExplorerTableModel(2);
   		
   		servClassTableStyleRoot = servClassTableStyleModel.getRoot();
   		servClassTableColHeaderStyleRoot = servClassTableColHeaderStyleModel.getRoot();
   		servClassTableRowHeaderStyleRoot = servClassTableRowHeaderStyleModel.getRoot();
   		
		// Create a new OWExplorerStyleinfo and store it in the model's style registry
		OWExplorerStyleInfo servClassTable_busContactStyle = new OWExplorerStyleInfo();
		servClassTable_busContactStyle.setDNDData(null);
		servClassTable_busContactStyle.setOWBorder(null); 
		servClassTable_busContactStyle.setAccelerator(null); 
		servClassTable_busContactStyle.setActionCommand(""); 
		servClassTable_busContactStyle.setBackground(new java.awt.Color(255,255,255)); 
		servClassTable_busContactStyle.setComponentAttribState(null); 
		OWConstraintsInfo servClassTable_busContactStyleconstraints = new OWConstraintsInfo();
    	// Each style gets its own empty constraints object.
    	servClassTable_busContactStyle.setConstraints(servClassTable_busContactStyleconstraints);
		servClassTable_busContactStyle.setDisabledIcon(null); 
		servClassTable_busContactStyle.setDisabledSelectedIcon(null); 
		servClassTable_busContactStyle.setEditable(false); 
		servClassTable_busContactStyle.setEnabled(false); 
		servClassTable_busContactStyle.setFont(new Font("Dialog.plain",0,11)); 
		servClassTable_busContactStyle.setForeground(new java.awt.Color(0,0,0)); 
		servClassTable_busContactStyle.setGroupId(0); 
		servClassTable_busContactStyle.setHeight(0); 
		servClassTable_busContactStyle.setHelpID(""); 
		servClassTable_busContactStyle.setHorizontalAlignment(0); 
		servClassTable_busContactStyle.setHorizontalTextPosition(0); 
		servClassTable_busContactStyle.setIcon(null); 
		servClassTable_busContactStyle.setMenuWidget(0); 
		servClassTable_busContactStyle.setMessageID(""); 
		servClassTable_busContactStyle.setMnemonic(0); // virtual key code
		// The root node below finds this style through setStyleID("busContactStyle"), so both
		// strings must match.
		servClassTable_busContactStyle.setName("busContactStyle"); 
		servClassTable_busContactStyle.setOnAction(""); 
		servClassTable_busContactStyle.setOnDragOff(null); 
		servClassTable_busContactStyle.setOnDropOn(null); 
		servClassTable_busContactStyle.setOnMouseClick(""); 
		servClassTable_busContactStyle.setOnMouseDoubleClick(""); 
		servClassTable_busContactStyle.setOnMousePopup(""); 
		servClassTable_busContactStyle.setOnNodeCollapsed(null); 
		servClassTable_busContactStyle.setOnNodeExpanded(null); 
		servClassTable_busContactStyle.setOnNodeWillCollapse(null); 
		servClassTable_busContactStyle.setOnNodeWillExpand(null); 
		servClassTable_busContactStyle.setOpaque(true); 
		servClassTable_busContactStyle.setPressedIcon(null); 
		servClassTable_busContactStyle.setReserved1Tag(""); 
		servClassTable_busContactStyle.setReserved2Tag(""); 
		servClassTable_busContactStyle.setRolloverEnabled(false); 
		servClassTable_busContactStyle.setRolloverIcon(null); 
		servClassTable_busContactStyle.setRolloverSelectedIcon(null); 
		servClassTable_busContactStyle.setSelected(false); 
		servClassTable_busContactStyle.setSelectedIcon(null); 
		servClassTable_busContactStyle.setSort(0); 
		servClassTable_busContactStyle.setSourceKey(null); 
		servClassTable_busContactStyle.setSubThemeID(""); 
		servClassTable_busContactStyle.setTableWidget(0); 
		servClassTable_busContactStyle.setTag(""); 
		servClassTable_busContactStyle.setTargetKeys(null); 
		servClassTable_busContactStyle.setText(""); 
		servClassTable_busContactStyle.setThemeCompID(""); 
		servClassTable_busContactStyle.setThemeID(""); 
		servClassTable_busContactStyle.setToolTipText(""); 
		servClassTable_busContactStyle.setToolbarWidget(1); 
		servClassTable_busContactStyle.setVerticalAlignment(0); 
		servClassTable_busContactStyle.setVerticalTextPosition(0); 
		servClassTable_busContactStyle.setVisible(true); 
		servClassTable_busContactStyle.setWidth(0); 
		servClassTable_busContactStyle.setX(0); 
		servClassTable_busContactStyle.setY(0); 
		
		// The style is registered on the body model. Nodes refer to it only by the name set above.
		servClassTableStyleModel.addStyle(servClassTable_busContactStyle);
		// Create a new OWExplorerStyleinfo and store it in the model's style registry
		OWExplorerStyleInfo servClassTable_Header_servClassHeaderStyle = new OWExplorerStyleInfo();
		servClassTable_Header_servClassHeaderStyle.setDNDData(null);
		servClassTable_Header_servClassHeaderStyle.setOWBorder(null); 
		servClassTable_Header_servClassHeaderStyle.setAccelerator(null); 
		servClassTable_Header_servClassHeaderStyle.setActionCommand(""); 
		servClassTable_Header_servClassHeaderStyle.setBackground(new java.awt.Color(204,204,204)); 
		servClassTable_Header_servClassHeaderStyle.setComponentAttribState(null); 
		OWConstraintsInfo servClassTable_Header_servClassHeaderStyleconstraints = new OWConstraintsInfo();
    	servClassTable_Header_servClassHeaderStyle.setConstraints(servClassTable_Header_servClassHeaderStyleconstraints);
		servClassTable_Header_servClassHeaderStyle.setDisabledIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setDisabledSelectedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setEditable(false); 
		servClassTable_Header_servClassHeaderStyle.setEnabled(false); 
		servClassTable_Header_servClassHeaderStyle.setFont(new Font("Dialog.plain",0,11)); 
		servClassTable_Header_servClassHeaderStyle.setForeground(new java.awt.Color(0,0,0)); 
		servClassTable_Header_servClassHeaderStyle.setGroupId(0); 
		servClassTable_Header_servClassHeaderStyle.setHeight(0); 
		servClassTable_Header_servClassHeaderStyle.setHelpID(""); 
		servClassTable_Header_servClassHeaderStyle.setHorizontalAlignment(2); 
		servClassTable_Header_servClassHeaderStyle.setHorizontalTextPosition(0); 
		servClassTable_Header_servClassHeaderStyle.setIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setMenuWidget(0); 
		servClassTable_Header_servClassHeaderStyle.setMessageID(""); 
		servClassTable_Header_servClassHeaderStyle.setMnemonic(0); // virtual key code
		// The header nodes find this style through setStyleID. This name must keep matching the
		// style ID used on the column header nodes.
		servClassTable_Header_servClassHeaderStyle.setName("servClassHeaderStyle"); 
		servClassTable_Header_servClassHeaderStyle.setOnAction(""); 
		servClassTable_Header_servClassHeaderStyle.setOnDragOff(null); 
		servClassTable_Header_servClassHeaderStyle.setOnDropOn(null); 
		servClassTable_Header_servClassHeaderStyle.setOnMouseClick(""); 
		servClassTable_Header_servClassHeaderStyle.setOnMouseDoubleClick(""); 
		servClassTable_Header_servClassHeaderStyle.setOnMousePopup(""); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeCollapsed(null); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeExpanded(null); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillCollapse(null); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillExpand(null); 
		servClassTable_Header_servClassHeaderStyle.setOpaque(true); 
		servClassTable_Header_servClassHeaderStyle.setPressedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setReserved1Tag(""); 
		servClassTable_Header_servClassHeaderStyle.setReserved2Tag(""); 
		servClassTable_Header_servClassHeaderStyle.setRolloverEnabled(false); 
		servClassTable_Header_servClassHeaderStyle.setRolloverIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setRolloverSelectedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setSelected(false); 
		servClassTable_Header_servClassHeaderStyle.setSelectedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setSort(0); 
		servClassTable_Header_servClassHeaderStyle.setSourceKey(null); 
		servClassTable_Header_servClassHeaderStyle.setSubThemeID(""); 
		servClassTable_Header_servClassHeaderStyle.setTableWidget(0); 
		servClassTable_Header_servClassHeaderStyle.setTag(""); 
		servClassTable_Header_servClassHeaderStyle.setTargetKeys(null); 
		servClassTable_Header_servClassHeaderStyle.setText(""); 
		servClassTable_Header_servClassHeaderStyle.setThemeCompID(""); 
		servClassTable_Header_servClassHeaderStyle.setThemeID(""); 
		servClassTable_Header_servClassHeaderStyle.setToolTipText(""); 
		servClassTable_Header_servClassHeaderStyle.setToolbarWidget(1); 
		servClassTable_Header_servClassHeaderStyle.setVerticalAlignment(0); 
		servClassTable_Header_servClassHeaderStyle.setVerticalTextPosition(0); 
		servClassTable_Header_servClassHeaderStyle.setVisible(true); 
		servClassTable_Header_servClassHeaderStyle.setWidth(0); 
		servClassTable_Header_servClassHeaderStyle.setX(0); 
		servClassTable_Header_servClassHeaderStyle.setY(0); 
		
		// The same style object is registered in both header models. Header nodes in either model
		// can therefore refer to "servClassHeaderStyle".
		servClassTableColHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		servClassTableRowHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		IOWExplorerNode servClassTable1servClassTableStyleRootItem = new OWExplorerNode();
		servClassTable1servClassTableStyleRootItem.setText("XMethods");
		servClassTable1servClassTableStyleRootItem.setName("");
		servClassTable1servClassTableStyleRootItem.setStyleID("busContactStyle");
		servClassTable1servClassTableStyleRootItem.setValue("");
		// Every node is wrapped in a container before it is added to a root.
		IOWExplorerNodeContainer servClassTable1servClassTableStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable1servClassTableStyleRootItem);
		servClassTableStyleRoot.add(servClassTable1servClassTableStyleRootItemContainer);
		IOWExplorerNode servClassTable1servClassTableColHeaderStyleRootItem = new OWExplorerNode();
		servClassTable1servClassTableColHeaderStyleRootItem.setText("Name");
		servClassTable1servClassTableColHeaderStyleRootItem.setName("");
		servClassTable1servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable1servClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable1servClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable1servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable1servClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable2servClassTableColHeaderStyleRootItem = new OWExplorerNode();
		servClassTable2servClassTableColHeaderStyleRootItem.setText("Value");
		servClassTable2servClassTableColHeaderStyleRootItem.setName("");
		servClassTable2servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable2servClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable2servClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable2servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable2servClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable1servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable1servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable1servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable1servClassTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		servClassTable1servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable1servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable1servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable1servClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable2servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable2servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		servClassTable2servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable2servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable2servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable2servClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable3servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable3servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		servClassTable3servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable3servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable3servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable3servClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable4servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable4servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		servClassTable4servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable4servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable4servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable4servClassTableRowHeaderStyleRootItemContainer);
	}
		
	// GENERATOR CODE END: Init_Default_Data
	
	/**
	 * <p>
	 * Clears the display message by setting label to empty string.
	 * </p>
	 */
	public void clearDisplayMessage()
	{
		// Failures are printed and not passed to the caller.
		try
		{
			setPropertyValue("displayMessageLabel", "text", "");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Clears the selection of the list of profiles.
	 * </p>
	 */
	public void clearProfileSelection()
	{
		try
		{
			callMethod("profilesList", "clearSelection", null);
			// The count is read back after clearing instead of being assumed to be zero. The
			// search button and select-all box change only when it really is zero. A null result
			// fails the cast to int and lands in the catch below, so neither control changes.
			int count = ((Integer)callMethod("profilesList", "getSelectionCount", null)).intValue();
			if (count == 0)
			{
				// seems that everything has been deselected, so disable the search button
				// and set the select all check box to false
				setPropertyValue("searchButton", "enabled", new Boolean(false));
				setPropertyValue("selectAllCheckBox", "selected", new Boolean(false));
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Disables input controls.
	 * </p>
	 */
	public void disableInputControls()
	{
		// Every call shares one try, so an exception on one control skips all the controls after
		// it and they keep their current state.
		try
		{
			setPropertyValue("profilesList", "enabled", new Boolean(false));
			setPropertyValue("selectAllCheckBox", "enabled", new Boolean(false));
			setPropertyValue("clearSelectionButton", "enabled", new Boolean(false));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(false));
			setPropertyValue("searchByTypeComboBox", "enabled", new Boolean(false));
			setPropertyValue("startWithTextField", "enabled", new Boolean(false));
			setPropertyValue("byNameCheckBox", "enabled", new Boolean(false));
			setPropertyValue("byDateCheckBox", "enabled", new Boolean(false));
			setPropertyValue("ascNameRadioButton", "enabled", new Boolean(false));
			setPropertyValue("descNameRadioButton", "enabled", new Boolean(false));
			setPropertyValue("ascDateRadioButton", "enabled", new Boolean(false));
			setPropertyValue("descDateRadioButton", "enabled", new Boolean(false));
			setPropertyValue("exactMatchCheckBox", "enabled", new Boolean(false));
			setPropertyValue("caseSensitiveCheckBox", "enabled", new Boolean(false));
			setPropertyValue("maxRowComboBox", "enabled", new Boolean(false));
			setPropertyValue("searchTabbedPane", "enabled", new Boolean(false));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Enables input controls.
	 * </p>
	 */
	public void enableInputControls()
	{
		// Every call shares one try, so an exception on one control leaves the remaining controls
		// disabled.
		try
		{
			setPropertyValue("profilesList", "enabled", new Boolean(true));
			setPropertyValue("selectAllCheckBox", "enabled", new Boolean(true));
			setPropertyValue("clearSelectionButton", "enabled", new Boolean(true));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(true));
			setPropertyValue("searchByTypeComboBox", "enabled", new Boolean(true));
			setPropertyValue("startWithTextField", "enabled", new Boolean(true));
			setPropertyValue("byNameCheckBox", "enabled", new Boolean(true));
			setPropertyValue("byDateCheckBox", "enabled", new Boolean(true));
			// These two calls come after the sort check boxes are enabled. In disableInputControls
			// the four radio buttons are switched off directly instead.
			sortByNameClicked(); // this turns on and off the asc, desc by name checkboxes
			sortByDateClicked(); // this turns on and off the asc, desc by date checkboxes
			setPropertyValue("exactMatchCheckBox", "enabled", new Boolean(true));
			setPropertyValue("caseSensitiveCheckBox", "enabled", new Boolean(true));
			setPropertyValue("maxRowComboBox", "enabled", new Boolean(true));
			setPropertyValue("searchTabbedPane", "enabled", new Boolean(true));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Initialize the panel 
	 * </p>
	 */
	public void initPanel()
	{
		try
		{
			// create a new soap client
			OWSoapClient _soapClient = new OWSoapClient(System.getProperty("evbelix.webservices.adminrouter"));
			// This must be stored before populateProfileNameList runs, because that method reads
			// the client back from this user property. System.getProperty returns null when the
			// property is unset, and the client is stored either way.
			putUserProperty("soapClient", _soapClient);
			
			// initialize the debug flag
			putUserProperty("DEBUG_ON", new Boolean(false));
			
			// create a map to hold registry profile details
			// mapped by the name of the profile
			Map _profileDetailsMap = new HashMap();
			// Profile objects are stored in this map under their names as they are added to the
			// tree.
			putUserProperty("PROFILE_DETAILS_MAP", _profileDetailsMap);
			
			// create a map to hold business details.
			putUserProperty("BUSINESS_DETAILS_MAP", new HashMap());
			
			// create a map to hold business service details
			putUserProperty("SERVICE_DETAILS_MAP", new HashMap());
			
			// create a map to hold binding template details
			putUserProperty("BINDING_DETAILS_MAP", new HashMap());
			
			// create a map to hold tModel details
			putUserProperty("TMODEL_DETAILS_MAP", new HashMap());
			
			// populate the registry profile name list
			populateProfileNameList();
			
			// populateProfileNameList catches its own exceptions, so "Ready" is shown even when
			// loading the profiles failed. Only an exception thrown earlier in this method skips
			// it.
			setPropertyValue("displayMessageLabel", "text", "Ready");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Does nothing.
	 */
	public void newSearch()
	{
		
	}
	
	/**
	 * <p>
	 * Gets the list of profiles through the soap client and
	 * populates node container with profile names.
	 * Also creates the profile name to registry profile details object map
	 * and adds it to the user properties.
	 * </p>
	 */
	public void populateProfileNameList()
	{
		try
		{
			// This is the client stored by initPanel. If initPanel has not run, this is null and
			// the method only prints a message.
			OWSoapClient _soapClient = (OWSoapClient)getUserProperty("soapClient");
			if (_soapClient != null)
			{
				// The new event is the request. The response event returned by the call replaces
				// it.
				RegistryProfileEvent _regProfEvent = new RegistryProfileEvent();
				_regProfEvent = (RegistryProfileEvent)_soapClient.clientCallrule("getRegistryProfiles", 
											getRegistryProfiles.class.getName(), _regProfEvent);
				if (_regProfEvent != null)
				{
					OWBaseVector _profVec = _regProfEvent.getRegistryProfiles();
					// Nodes are cleared only after a non-null response arrives. If the call
					// returns null, the previous tree stays as it was.
					callMethod("profilesList", "clearNodes", null);
					callMethod("profilesList", "refresh", null);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod("profilesList", "getRoot", null);
					if (_rootNode != null)
					{
						// only add to tree the registry profiles that can be searched
						IOWExplorerNodeContainer _profNodeCont = null;
						// An empty result adds one placeholder node, "NO_PROFILES", and leaves the
						// details map untouched. If profiles come back but none has
						// getIncludeInSearch set, the tree ends up empty with no placeholder.
						if (_profVec.size() == 0)
						{
							_profNodeCont = new OWExplorerNodeContainer("NO_PROFILES", "No Registry Profiles Found", "", "");
							_rootNode.add(_profNodeCont);
						}
						else
						{
							// The map is created again if the user property is missing, so this
							// method also works when initPanel did not create it.
							Map _profDetMap = (Map)getUserProperty("PROFILE_DETAILS_MAP");
							if (_profDetMap == null)
							{
								_profDetMap = new HashMap();
								putUserProperty("PROFILE_DETAILS_MAP", _profDetMap);
							}
							NPRegistryProfile _profile = null;
							Iterator _profs = _profVec.iterator();
							while (_profs.hasNext())
							{
								_profile = (NPRegistryProfile)_profs.next();
								// Only profiles marked for inclusion in search get a tree node and
								// a map entry.
								if (_profile.getIncludeInSearch())
								{
									String _name = _profile.getName();
									// The profile name is used for the node's id, text and value,
									// under "profileStyle".
									_profNodeCont = new OWExplorerNodeContainer(_name, _name, _name, "profileStyle"); 
									_rootNode.add(_profNodeCont);
									// map the profile name to the profile added to the tree
									_profDetMap.put(_name, _profile);
								}
							}
							
						}
						// The same root is set again and refreshed so the list shows the nodes
						// just added.
						callMethod("profilesList", "setRoot", new Object[]{_rootNode});
						callMethod("profilesList", "refresh", null);
					}					
				}
				else
				{
					// A null response is only printed. The profile list keeps whatever it showed
					// before.
					System.out.println("CALL RULE getRegistryProfiles returns NULL event in:populateProfileNameList()");
				}
			}
			else
			{
				// This happens when initPanel has not stored a client. Nothing else changes.
				System.out.println("SOAP CLIENT IS NULL in populateProfileNameList()");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
	}
}
