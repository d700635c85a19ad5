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

/**
 * Form class for the registry browser. Each handler reacts to a selection in "resultTree" and
 * shows at most one details panel. The details come from per-type maps kept as user properties and
 * keyed by the selected node's value. Every handler catches its own exceptions and prints them, so
 * a failure never reaches the caller.
 */
public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm  {


    public void sortByNameClicked()
    {
        try
        {
            // Check whether the "sort by name" check box is selected
            Boolean _isSelected = (Boolean)getPropertyValue("byNameCheckBox", "selected");

            // Only a selected box changes anything: the name-order radio buttons are enabled and
            // the date-order ones disabled. When the box is cleared, the radio buttons are left as
            // they are. A missing "selected" value throws and lands in the catch.
            if (_isSelected.booleanValue())
            {
                this.setPropertyValue("ascNameRadioButton", "enabled", new Boolean(true));
                this.setPropertyValue("descNameRadioButton", "enabled", new Boolean(true));
                this.setPropertyValue("ascDateRadioButton", "enabled", new Boolean(false));
                this.setPropertyValue("descDateRadioButton", "enabled", new Boolean(false));
            } // End if
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    } // End of sortByNameClicked method.


    /**
     * "resultBindingSelected" method
     * This method is called when a binding node is selected in the result
     * tree.
     * It displays the details of the binding in the "bindingDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultBindingSelected() {
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            // If DEBUG_ON is not set, debug printing is off.
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

            // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "binding" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("bindingStyle"))
            {
                // Retrieve the value of the selected node (the binding key)
                String _key = _selectedNode.getValue();

                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of binding details
                Map _detailMap = (Map)getUserProperty("BINDING_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this binding
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the binding details panel
                        this.setPropertyValue("bindAccessPtValue", "text", (String)_details.get(0));
                        this.setPropertyValue("bindKeyValue", "text", (String)_details.get(1));
                        this.setPropertyValue("bindAccessPtURLTypeValue", "text", (String)_details.get(2));
                        this.setPropertyValue("bindDescValue", "text", (String)_details.get(3));

                        // Show the binding details panel
                        this.setPropertyValue("bindingDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        // Missing data for this key is reported on standard output and shown to
                        // the user as "noDetailsPanel".
                        System.out.println("_details is null!!!");
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    // Without the map no binding can be shown, so "noDetailsPanel" is used
                    // instead.
                    System.out.println("BINDING_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No Binding node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display binding details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultBindingSelected method.


    /**
     * "resultBusinessSelected" method
     *
     * This method is called when a business node is selected in the result
     * tree.
     * It displays the details of the business in the "businessDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultBusinessSelected() {
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            // If DEBUG_ON is not set, debug printing is off.
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

            // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "business" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("businessStyle"))
            {
                // Retrieve the value of the selected node (the business key)
                String _key = _selectedNode.getValue();

                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of business details
                Map _detailMap = (Map)getUserProperty("BUSINESS_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this business
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the business details panel
                        this.setPropertyValue("busNameValue", "text", (String)_details.get(0));
                        this.setPropertyValue("busKeyValue", "text", (String)_details.get(1));
                        this.setPropertyValue("busDescValue", "text", (String)_details.get(2));

                        // Fill the data of the business contact tree
                        OWBaseVector _contacts = (OWBaseVector)_details.get(3);
                        // The contact table is cleared only when this entry is non-null. With a
                        // null entry the table is not touched and keeps the rows it last held.
                        if (_contacts != null)
                        {
                            // Clear and refresh the business contact tree
                            this.callMethod("busContactTable", "clearNodes", null);
                            this.callMethod("busContactTable", "refresh", null);

                            // Retrieve the root node of the business contact tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busContactTable", "getRoot", null);

                            // Add one row per contact; extra e-mails, telephone numbers and
                            // addresses go into additional rows under their own column
                            IOWExplorerNodeContainer _contactNode = null;
                            Iterator _conts = _contacts.iterator();
                            while (_conts.hasNext())
                            {
                                NPContact _contact = (NPContact)_conts.next();

                                String _name = _contact.getName();
                                _contactNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                // The contact row is attached to the root before its extra rows,
                                // so the extra rows appear directly below it: all extra e-mails
                                // first, then telephones, then addresses.
                                _rootNode.add(_contactNode);
                                // The name is added again as the first child, so the name also
                                // fills the first column and is not only the row's own label.
                                _contactNode.add(new OWExplorerNodeContainer(_name, _name, _name, ""));

                                String _desc = _contact.getDescription();
                                _contactNode.add(new OWExplorerNodeContainer(_desc, _desc, _desc, ""));

                                OWSet _emails = _contact.getEmail();
                                Iterator _mails = _emails.iterator();
                                if (_mails.hasNext())
                                {
                                    String _email = (String)_mails.next();
                                    _contactNode.add(new OWExplorerNodeContainer(_email, _email, _email, ""));
                                }
                                while (_mails.hasNext())
                                {
                                    // An extra e-mail row has five cells: two empty, the e-mail in
                                    // the third, then two empty. This puts the e-mail under the
                                    // first e-mail's column.
                                    IOWExplorerNodeContainer _extEmailNode = new OWExplorerNodeContainer("", "", "", "");
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    String _email = (String)_mails.next();
                                    _extEmailNode.add(new OWExplorerNodeContainer(_email, _email, _email, ""));
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _rootNode.add(_extEmailNode);
                                }

                                OWSet _tels = _contact.getTelephoneNumbers();
                                Iterator _teles = _tels.iterator();
                                if (_teles.hasNext())
                                {
                                    String _tel = (String)_teles.next();
                                    _contactNode.add(new OWExplorerNodeContainer(_tel, _tel, _tel, ""));
                                }
                                while (_teles.hasNext())
                                {
                                    // An extra telephone row has five cells: three empty, the
                                    // number in the fourth, then one empty. This puts the number
                                    // under the telephone column.
                                    IOWExplorerNodeContainer _extTelNode = new OWExplorerNodeContainer("", "", "", "");
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    String _tel = (String)_teles.next();
                                    _extTelNode.add(new OWExplorerNodeContainer(_tel, _tel, _tel, ""));
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _rootNode.add(_extTelNode);
                                }

                                OWSet _adds = _contact.getAddresses();
                                Iterator _addrs = _adds.iterator();
                                if (_addrs.hasNext())
                                {
                                    String _addr = (String)_addrs.next();
                                    _contactNode.add(new OWExplorerNodeContainer(_addr, _addr, _addr, ""));
                                }
                                while (_addrs.hasNext())
                                {
                                    // An extra address row has five cells: four empty, then the
                                    // address in the fifth. This puts the address under the
                                    // address column.
                                    IOWExplorerNodeContainer _extAddNode = new OWExplorerNodeContainer("", "", "", "");
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    String _addr = (String)_addrs.next();
                                    _extAddNode.add(new OWExplorerNodeContainer(_addr, _addr, _addr, ""));
                                    _rootNode.add(_extAddNode);
                                }
                            }

                            // The filled root is handed back with setRoot and the table is
                            // refreshed, so the new rows show up.
                            this.callMethod("busContactTable", "setRoot", new Object[]{_rootNode});

                            // Refresh the business contact tree
                            this.callMethod("busContactTable", "refresh", null);
                        } // End if

                        // Fill the data of the business classification tree
                        OWBaseVector _classifs = (OWBaseVector)_details.get(4);
                        // As with the contacts, a null entry leaves the classification table
                        // untouched.
                        if (_classifs != null)
                        {
                            // Clear and refresh the business classification tree
                            this.callMethod("busClassTable", "clearNodes", null);
                            this.callMethod("busClassTable", "refresh", null);

                            // Retrieve the root node of the business classification tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busClassTable", "getRoot", null);

                            // Add one row per classification to the root node
                            IOWExplorerNodeContainer _classNode = null;
                            Iterator _classes = _classifs.iterator();
                            while (_classes.hasNext())
                            {
                                NPClassification _classi = (NPClassification)_classes.next();

                                String _name = _classi.getName();
                                _classNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                _rootNode.add(_classNode);
                                // The name is repeated as the first child, so a classification row
                                // has two cells: name and value.
                                _classNode.add(new OWExplorerNodeContainer(_name, _name, _name, ""));

                                String _value = _classi.getValue();
                                _classNode.add(new OWExplorerNodeContainer(_value, _value, _value, ""));
                            }

                            // The filled root is handed back with setRoot before the refresh.
                            this.callMethod("busClassTable", "setRoot", new Object[]{_rootNode});

							// Refresh the business classification tree
                            this.callMethod("busClassTable", "refresh", null);
                        } // End if

                        // Fill the data of the business identifier tree
                        OWBaseVector _idents = (OWBaseVector)_details.get(5);
                        // As with the contacts, a null entry leaves the identifier table
                        // untouched.
                        if (_idents != null)
                        {
                            // Clear and refresh the business identifier tree
                            this.callMethod("busIdentTable", "clearNodes", null);
                            this.callMethod("busIdentTable", "refresh", null);

                            // Retrieve the root node of the business identifier tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busIdentTable", "getRoot", null);

                            // Add one row per identifier to the root node
                            IOWExplorerNodeContainer _identNode = null;
                            Iterator _ids = _idents.iterator();
                            while (_ids.hasNext())
                            {
                                NPIdentifier _ident = (NPIdentifier)_ids.next();

                                String _name = _ident.getName();
                                // Unlike a classification row, the name is not repeated as a child
                                // here. Each identifier row therefore has a single child, the
                                // value.
                                _identNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                _rootNode.add(_identNode);

                                String _value = _ident.getValue();
                                _identNode.add(new OWExplorerNodeContainer(_value, _value, _value, ""));
                            }

                            // The filled root is handed back with setRoot before the refresh.
                            this.callMethod("busIdentTable", "setRoot", new Object[]{_rootNode});

                            // Refresh the business identifier tree
                            this.callMethod("busIdentTable", "refresh", null);
                       } // End if

                        // Fill the data of the business discovery URL combo box
                        OWSet _discURLs = (OWSet)_details.get(6);
                        // As with the contacts, a null entry leaves the combo box untouched.
                        if (_discURLs != null)
                        {
                            // Clear the business discovery URL combo box
                            this.callMethod("busDiscURLComboBox", "clearNodes", null);
                            this.callMethod("busDiscURLComboBox", "refresh", null);

                            // Retrieve the root node of the discovery URL combo box
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busDiscURLComboBox", "getRoot", null);

                            // Add one entry per discovery URL to the root node
                            Iterator _urls = _discURLs.iterator();
                            while (_urls.hasNext())
                            {
                                String _url = (String)_urls.next();

                                // Discovery URL entries carry the "busDiscoveryStyle" style ID,
                                // while the table rows above use an empty style ID.
                                _rootNode.add(new OWExplorerNodeContainer(_url, _url, _url, "busDiscoveryStyle"));
                            }

                            // The filled root is handed back with setRoot before the refresh.
                            this.callMethod("busDiscURLComboBox", "setRoot", new Object[]{_rootNode});

                            // Refresh the business discovery URL combo box
                            this.callMethod("busDiscURLComboBox", "refresh", null);
                        } // End if

                        // Show the business details panel
                        this.setPropertyValue("businessDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        System.out.println("_details is null!!!");
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    System.out.println("BUSINESS_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No Business node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display business details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultBusinessSelected method.


    /**
     * "resultHideAllDetailsPanel" method
     *
     * This method hides all details panel related to the result tree.
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultHideAllDetailsPanel() {
        try
        {
            // "noDetailsPanel" is hidden as well, so each caller must switch on exactly the panel
            // it wants afterwards.
            this.setPropertyValue("noDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("businessDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("serviceDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("bindingDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("tModelInstanceDetailsPanel", "visible", new Boolean(false));
            // The WSDL button is disabled on every selection change, and none of the handlers in
            // this class enable it again.
            this.setPropertyValue("viewWSDLButton", "enabled", new Boolean(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        } // End try catch
    } // End of resultHideAllDetailsPanel method.


    /**
     * "resultRegistrySelected" method
     *
     * This method is called when a registry node is selected in the result
     * tree.
     * It hides all details panels and shows the "noDetailsPanel", because no
     * information is displayed for a registry.
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultRegistrySelected() {
        try
        {
            // A registry node has no details, so after hiding everything only "noDetailsPanel" is
            // shown.
            resultHideAllDetailsPanel();
            this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        } // End try catch
    } // End of resultRegistrySelected method.


    /**
     * resultServiceSelected
     * This method executes when a "service" node is selected in the result tree
     * It displays the details of the service in the "serviceDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultServiceSelected() {
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            // If DEBUG_ON is not set, debug printing is off.
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

            // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "service" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("serviceStyle"))
            {
                // Retrieve the value of the selected node (the service key)
                String _key = _selectedNode.getValue();

                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of service details
                Map _detailMap = (Map)getUserProperty("SERVICE_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this service
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the service details panel
                        this.setPropertyValue("servNameValue", "text", (String)_details.get(0));
                        this.setPropertyValue("servKeyValue", "text", (String)_details.get(1));
                        this.setPropertyValue("servDescValue", "text", (String)_details.get(2));

                        // Fill the data of the service classification tree
                        OWBaseVector _classifs = (OWBaseVector)_details.get(3);
                        if (_classifs!=null)
                        {
                            // Clear and refresh the service classification tree
                            this.callMethod("servClassTable", "clearNodes", null);
                            this.callMethod("servClassTable", "refresh", null);

                            // Retrieve the root node of the service classification tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("servClassTable", "getRoot", null);

                            // Add one row per classification to the root node
                            IOWExplorerNodeContainer _classNode = null;
                            Iterator _classes = _classifs.iterator();
                            while (_classes.hasNext())
                            {
                                NPClassification _classi = (NPClassification)_classes.next();

                                String _name = _classi.getName();
                                _classNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                _rootNode.add(_classNode);
                                // The name is repeated as the first child, so a classification row
                                // has two cells: name and value.
                                _classNode.add(new OWExplorerNodeContainer(_name, _name, _name, ""));

                                String _value = _classi.getValue();
                                _classNode.add(new OWExplorerNodeContainer(_value, _value, _value, ""));
                            }

                            this.callMethod("servClassTable", "setRoot", new Object[]{_rootNode});

							// Refresh the service classification tree
                            this.callMethod("servClassTable", "refresh", null);
                        } // End if

                        // Show the service details panel
                        this.setPropertyValue("serviceDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        System.out.println("_details is null!!!");
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    System.out.println("SERVICE_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No Service node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display service details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultServiceSelected method.


    /**
     * "resultTMSelected" method
     *
     * This method is called when a tModel node is selected in the result
     * tree.
     * It displays the details of the tModel in the "tModelInstanceDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
    */
    public void resultTMSelected() {
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            // If DEBUG_ON is not set, debug printing is off.
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

             // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "tModel" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("tMStyle"))
            {
                // Retrieve the value of the selected node (the tModel key)
                String _key = _selectedNode.getValue();

                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of tModel details
                Map _detailMap = (Map)getUserProperty("TMODEL_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this tModel
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the tModel details panel
                        this.setPropertyValue("tMInstNameValue", "text", (String)_details.get(0));
                        this.setPropertyValue("tMInstDescValue", "text", (String)_details.get(1));
                        this.setPropertyValue("tMNameValue", "text", (String)_details.get(2));
                        this.setPropertyValue("tMDescValue", "text", (String)_details.get(3));
                        this.setPropertyValue("tMKeyValue", "text", (String)_details.get(4));
                        this.setPropertyValue("tMOverviewURLValue", "text", (String)_details.get(5));
                        this.setPropertyValue("tMOverviewDescValue", "text", (String)_details.get(6));

                        // Show the tModel details panel
                        this.setPropertyValue("tModelInstanceDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        System.out.println("_details is null!!!");
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    System.out.println("TMODEL_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No tModel node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display tModel details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultTMSelected method.


    /**
     * "exceptionOccurred" method
     *
     * This method is called when an exception occured.
     *
     * Parameters: pException, the exception that occurred
     *
     * Returns: void
     */
    public void exceptionOccurred(Exception pException) {
        // print exception info
        pException.printStackTrace();
    } // End of exceptionOccurred method.


    /**
     * "disconnectOccurred" method
     *
     * This method is called when a disconnect occured.
     *
     * Parameters: pFailureDescription, the reason of the disconnect
     *
     * Returns: void
     */
    public void disconnectOccurred(String pFailureDescription) {
        // Disconnects are reported on standard error, while the selection handlers print to
        // standard output.
        System.err.println("A disconnect occurred, reason: "+pFailureDescription);
    } // End of disconnectOccurred method.


    /**
     * This method is called when an event is send to the form, and executes
     * the code defined in the form definition file.
     * @param pEvent the event send to the form
     */
    public void action(OWEvent pEvent) 
    {
        // The event is passed to storeModel before setScreenData runs, so the screen is updated
        // after the event has been stored.
        this.storeModel(pEvent);
        setScreenData();
	} // End of action method.
    
} // End of OWRegistryBrowserGENERIC class definition.
