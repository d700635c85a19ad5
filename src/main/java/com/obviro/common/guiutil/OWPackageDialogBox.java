package com.obviro.common.guiutil;

import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JComboBox;

/**
 *  This class creates a combo control that lists all Packages in an API.
 */

public class OWPackageDialogBox extends JComboBox implements ItemListener
{
	public static final String packageDefault = "Select Package";
	private OWMetaAPIClient owAPIClient = null;
	private String controlName = null;

	public OWPackageDialogBox(OWMetaAPIClient owAPIClient)
		throws OWMetaAPIException, OWMAPkgInvalidException
	{
		this(owAPIClient,null);
	}
	
	public OWPackageDialogBox(OWMetaAPIClient owAPIClient,boolean filter)
		throws OWMetaAPIException, OWMAPkgInvalidException
	{
		this(owAPIClient, null,filter);
	}

	public OWPackageDialogBox(OWMetaAPIClient owAPIClient, String controlName)
	 throws OWMetaAPIException, OWMAPkgInvalidException
	{
		this(owAPIClient, controlName, false);
	}

	/**
	 *   Lists the packages of the client, optionally without the system packages.
	 *
	 *  @param owAPIClient	Client used to look up the package names.
	 *  @param controlName	Name to use when reporting/returning control value
	 *  @param filter	Whether to filter out OW system packages.
	 */
	public OWPackageDialogBox(OWMetaAPIClient owAPIClient, String controlName, boolean filter)
	 throws OWMetaAPIException, OWMAPkgInvalidException
	{
		this.owAPIClient = owAPIClient;
		this.controlName = controlName;

		this.addItemListener(this);

		this.addItem(OWPackageDialogBox.packageDefault);
		try
		{
		Enumeration e = owAPIClient.getPackageNamesAsVector().elements();
		
		while (e.hasMoreElements())
		{
			String oName = (String)e.nextElement();

			// With filter on, names starting with "evbelix" are skipped; null names are always
			// added.
			if (	filter	&&	oName != null	&&	oName.startsWith("evbelix"))
				continue;  	// filtered out system packages
			
			this.addItem(oName);
		}
		}catch (OWMANotFoundException onf){}

	}

	/** Called when user selects an item in the list box */

	public void itemStateChanged(ItemEvent e)
	{
		// Once a real package is chosen, the placeholder is removed and the choice reselected,
		// because removing item 0 can shift the selection.
		if (this.getSelectedIndex() != 0)
		{
			String newPkgName = (String) this.getSelectedItem();
			this.removeItem(OWPackageDialogBox.packageDefault);
			if ((newPkgName != null) && (!newPkgName.equals(OWPackageDialogBox.packageDefault)))
			{
				this.setSelectedItem(newPkgName);
			}
		}
	}

	public String getControlName()
	{
		return this.controlName;
	}

	public String getPackageName()
	{
		// The placeholder or no selection both read as "no package", i.e. null.
		if (this.getSelectedItem() == null || this.getSelectedItem().equals(OWPackageDialogBox.packageDefault))
		{
			return null;
		}
		return this.getSelectedItem().toString();
	}


	/** Returns the currently selected package from the list */

	public String getControlData()
	{
		return this.getPackageName();

	}

	/** Returns whether the API client considers the selected package valid.
	  */

	public boolean isPackageValid()
	{
		// Passes null to the client when no package is chosen.
		return this.owAPIClient.isPackageValid(this.getPackageName());
	}

	/** Resets the current state of the control */

	public void resetControl()
	{
		// Puts the placeholder back if an earlier selection removed it, then selects it.
		if (! ( (String) this.getItemAt(0)).equals(OWPackageDialogBox.packageDefault))
		{
			this.insertItemAt(OWPackageDialogBox.packageDefault, 0);
		}
		this.setSelectedItem(OWPackageDialogBox.packageDefault);

	}

	public void setSelectedItem(String newValue) {
		super.setSelectedItem(newValue);
	}	

}
