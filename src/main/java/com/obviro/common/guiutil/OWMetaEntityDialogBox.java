package com.obviro.common.guiutil;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/** 
 * Consists of two combo boxes, one for folders folder1.folder2.folder3 etc. containing meta-data
 * and the second for meta-data types located within this folder.
 * First combo box is of OWPackageDialogBox type. Second is a JComboBox of Strings.
 * When use selects a different package in the OWPackageDialogBox, this panel will get notified with ItemEvent.
 * This panel will query all the available meta-data types in the selected package and show them in the JComboBox. 
 * meta-data objects returned will depend on the query.
 */
public class OWMetaEntityDialogBox extends JPanel 
{
  // Meta API server access
	private OWMetaAPIClient  owAPIClient = null;
	
	// Control for a user to select a package name containing meta-data types
  private OWPackageDialogBox packageBox  = null;
	
	// Control for a user to select meta-data type (Object, action, etc.)
  private JComboBox entityBox  = new JComboBox(); 
	
	// filter control of unwanted from showing meta-data types
  private IOWMetaEntityFilter filter = null;
	
	// Type of meta-data types to populate the entityBox
  private String query; 
  /* This is a special case if (query==MACRO_ALL_EVENTS_QUERY), then return both OWNotification and event names*/
  public static final String MACRO_ALL_EVENTS_QUERY = "MACRO_ALL_EVENTS_QUERY";
  private Color backgroundColor = null;

  /**
   * @param query - Type of meta-data types to populate the entityBox, must be 
   * passed by any of the constructors.
   */
	public OWMetaEntityDialogBox(OWMetaAPIClient owAPIClient, String query)
	{
		this(owAPIClient, query, (IOWMetaEntityFilter)null);
	}
	
	/**
	 * @param filter - the interface allows a user to control what elements
	 * in the resulting meta-data query to filter out.
   * @param query - Type of meta-data types to populate the entityBox, must be 
   * passed by any of the constructors.
   */
  public OWMetaEntityDialogBox(
                   OWMetaAPIClient  owAPIClient, 
                    	     String query,
                    	     IOWMetaEntityFilter filter)
	{
		this.owAPIClient = owAPIClient;
		this.filter      = filter;
    this.query       = query;
		initGUI();
	}

	/**
	 * @param filterMetaEntityElementsStringVec - elements that should be filtered out.
   * These meta-data elements will not be in the final result.
   * @param query - Type of meta-data types to populate the entityBox, must be 
   * passed by any of the constructors.
	 */
	public OWMetaEntityDialogBox(OWMetaAPIClient owAPIClient, 
                    String query,
                                  Vector filterMetaEntityElementsStringVec)
	{
		this(owAPIClient, query, new OWMetaEntityStringFilter(filterMetaEntityElementsStringVec));
	}

  /**
   * @param filterMetaEntityElementString - element that should be filtered out.
   * This meta-data element will not be in the final result.
   * @param query - Type of meta-data types to populate the entityBox, must be 
   * passed by any of the constructors.
   */
  public OWMetaEntityDialogBox(OWMetaAPIClient owAPIClient, 
                    String query,
                                  String filterMetaEntityElementString)
  {
    // The single name is wrapped in a one-element Vector so the same string filter handles it.
    Vector v = new Vector(1);
    v.add(filterMetaEntityElementString);

    this.owAPIClient = owAPIClient;
    this.filter      = new OWMetaEntityStringFilter(v);
    this.query       = query;
    initGUI();
  }

  /**
   * The background color set on this container will go down to child containers
   * this comboboxes are placed in.
   */
  public void setBackgroundColor(Color c)
  {
    // Requires initGUI to have run, since packageBox is created there.
    super.setBackground(c);

    entityBox.setBackground(c);
    packageBox.setBackground(c);
  }

	private void initGUI()
	{
		setLayout(new BorderLayout());
    try {
 		  // Control for a user to select a package name containing meta-data types
 	    packageBox  = new OWPackageDialogBox(owAPIClient);
    } catch (Exception e) {
		  OWDialogUtils.popExceptionDialog("Error creating Packages control", e, true);
		  throw new IllegalStateException("Error creating Packages control", e);
		}
    
    // The listener only reacts to later selections, so the initial package is filled explicitly
    // below.
    packageBox.addItemListener(new PackageSelectionItemListener());

    // For the initial displaying of this panel, populate entity box with 
    // the default package (as specified in packageBox)
    fillBoxWithEntitiesFromPackage(packageBox.getPackageName());
		
    add(BorderLayout.NORTH, packageBox);
    add(BorderLayout.SOUTH, entityBox);
	}
	
	/**
	 * Updates the combo box of Packages from the Meta API.  
	 * This is so that user would always have a list of
	 * Packages that are currently available from the Server whenever
	 * this method is called.  
	 */
	public void resetControl()
	{
    packageBox.resetControl();
	}

  /**
   * Only the two combo boxes are toggled; the panel's own enabled state is left unchanged.
   */
  public void setEnabled(boolean enabled)
  {
  	  entityBox.setEnabled(enabled);
  	  packageBox.setEnabled(enabled);
  }

	/**
	 * Set an item to be selected in the entity control panel.
   * Item should be in the form as returned by getControlData(), e.g. DB_Table.OWPerson
   * package name should exist for the item to actually be selected.
	 */
	public void setSelectedItem(String entityName)
	{
		String packageName = null;
    String entity      = null;

    // Splits the full name, e.g. DB_Table.OWPerson, into its package and entity parts.
    entity      = OWUtility.stripPkgNameFromClassName(entityName);
    packageName = OWUtility.getPkgNameFromClassName(entityName);

    // Add custom class name and select it
    if (packageName != null)
    {
        // Add package name to the box and select it
        if (! boxContains(packageBox, packageName))
        {
          // Adding a package the server did not list lets it be selected anyway.
          packageBox.addItem(packageName);
        }
        // packageBox is a JComboBox, so a changed selection fires SELECTED and the listener
        // refills entityBox from the server. The entity is therefore added only after this step,
        // or the refill would remove it.
        packageBox.setSelectedItem(packageName);

        if (! boxContains(entityBox, entity) && (entity != null)) 
        {
					if (entityBox == null) System.out.println("entityBox == null");
          entityBox.addItem(entity);
        }
    }
    // Runs even without a package part; a name not in the non-editable box leaves the selection
    // unchanged.
    if (entity != null)
		{
    		entityBox.setSelectedItem(entity);
		}
	}
	
	/**
	 * Every item must be a String, or the cast throws.
	 */
	private boolean boxContains (JComboBox b, String str)
	{
		for (int i = 0; i < b.getItemCount(); i++)
		{
			if ( ((String)b.getItemAt(i)).equals(str))
				return true;
		}
		return false;
	}
	
	/**
	 * Add an item listener to the meta entity drop-down list and package combo box.
	 */
	public void addItemListener(ItemListener itemListener)
	{
		// The listener hears package changes too, including the DESELECTED event for the old
		// package.
		packageBox.addItemListener(itemListener);
		entityBox.addItemListener(itemListener);
	}
	
	
	/**
	 * Remove an item listener to the meta entity drop-down list and package combo box.
	 */
	public void removeItemListener(ItemListener itemListener)
	{
		packageBox.removeItemListener(itemListener);
		entityBox.removeItemListener(itemListener);
	}

	/**
	 * @return a full name of a data element selected in the control box.
   * packageName.metaInfoType (e.g. MyFolder.OWPerson)
	 */
	public String getControlData()
	{
    // Null when no package or only a blank entity is selected; otherwise "package.entity".
    if ( (packageBox.getPackageName() == null) ||
         (getClassName() == null) ||
                  (getClassName().trim().length() == 0) )
           return null;
      return packageBox.getPackageName() + "." + getClassName();
	}

  /**
   *  @return meta data type, e.g. OWPerson, without the package name
   */
	public String getClassName()
	{
		if ((entityBox.getItemCount() < 1) || (entityBox.getSelectedItem() == null))
			return null;
		
    return entityBox.getSelectedItem().toString();
	}

  /**
   *  @return package name where meta data type selected lies
   */
  public String getPackageName()
  {
    return packageBox.getPackageName();
  }
	

	/**
	 * Reloads the entity box for the package and keeps the earlier selection if the new list still
	 * holds that name.
	 */
	public void fillBoxWithEntitiesFromPackage(String packageName)
	{
		//Query the server for object/relationship/action names.
		Collection  entityNamesColl = null;

    // Try to preserve what was selected before resetting the position
    String selectedItem = (String)entityBox.getSelectedItem();

		// Clean up the combo box.
		if (entityBox.getItemCount() > 0)
		{
			entityBox.removeAllItems();
		}
		
		try
		{ 
		  // query must not be null here. MACRO_ALL_EVENTS_QUERY asks for notification and event
		  // names together instead of one meta type.
		  if (query.equals(MACRO_ALL_EVENTS_QUERY) )
		  {
			  entityNamesColl = owAPIClient.getNotificationAndOWEventObjectsNamesAsVector(packageName);
		  }
		  else
		  {
			  entityNamesColl = owAPIClient.getMetaObjectNames(packageName, query);
		  }
		}
    catch (OWMAPkgInvalidException pie)
		{
			// An invalid or unknown package leaves the entity box empty without any message.
			return ;
		}
    catch (OWMANotFoundException pie)
    {
      return ;
    }
		catch (OWMetaAPIException rde) 
		{
			OWDialogUtils.popExceptionDialog("Error filling in entity names", rde, true);
			return;
		}
		
    if (filter != null)
		{
			// The filter may change the collection in place; the string filter removes from the
			// one it receives.
			entityNamesColl = filter.filter(entityNamesColl);
		}

		for (Object entityNameObj : entityNamesColl)
		{
			// Names must be Strings. The package prefix is stripped so the box holds short names
			// such as OWPerson.
			String entityName = (String)entityNameObj;
			entityBox.addItem(OWUtility.stripPkgNameFromClassName(entityName));
		}

    // Try to preserve what was selected before resetting the position
    if (selectedItem == null)
    {
      if (entityBox.getItemCount() > 0) entityBox.setSelectedIndex(0);
    }
    else
    {
      // Adding the first item to the empty box already selected it, so an absent earlier name
      // leaves that first entry selected.
      entityBox.setSelectedItem(selectedItem);
      // Select first element if what was selected before was NOT in meta-data control group
      if (entityBox.getSelectedItem() == null)
      {
        if (entityBox.getItemCount() > 0) entityBox.setSelectedIndex(0);
      }
    }
	}
	
  public String getQueryType()
  {
    return query;
  }

  /**
   * @param query - cannot be null.
   */
  public void setQueryType(String query)
  {
    // Changing the query refills the box at once for the current package.
    this.query = query;
    fillBoxWithEntitiesFromPackage(getPackageName());
  }

	/**
	 * Listener for Select Package was called.  Get all classes
	 * found in the selected Package
	 */
	class PackageSelectionItemListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e) 
		{
			// Only SELECTED is handled, so each package change queries the server once, not again
			// for the DESELECTED half.
			if (e.getStateChange() == ItemEvent.SELECTED)
      {
        OWMetaEntityDialogBox.this.fillBoxWithEntitiesFromPackage((String)e.getItem());
      }
		}
	}
}
