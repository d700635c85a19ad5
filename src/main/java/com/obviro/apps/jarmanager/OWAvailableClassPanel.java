package com.obviro.apps.jarmanager;

import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;

/**
 * A list that displays all available classes and packages from which user can choose from
 * to include in jar
 */
public class OWAvailableClassPanel extends JPanel
{

	private JList dbClassList = new JList(); // display db classes
	private JList userClassList = new JList(); // display user classes

	private JTabbedPane tabPane = new JTabbedPane();

	/**
	 * Constructor
	 */
	public OWAvailableClassPanel(OWMetaAPIClient client)
	{
		// If fetching package names fails, the stack trace is printed and the empty list created
		// with the field stays in place, so the panel is still built.
		try
		{
			dbClassList = new JList(client.getPackageNamesAsVector());
			dbClassList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		initGUI();
	}

	// Initialize GUI
	private void initGUI()
	{
		this.setLayout(new BorderLayout());
		tabPane.add("DB", new JScrollPane(dbClassList));
		this.add("Center", tabPane);
	}

	public Vector getSelectedPackagesAsVector()
	{
		// Only the DB tab is ever added, so index 0 is the only case handled; any other index
		// throws.
		int tabSelected = tabPane.getSelectedIndex();
		Vector packageVector = new Vector(5, 5);

		switch (tabSelected)
		{
			case 0 : // DB Classes
				Object[] packageArray = dbClassList.getSelectedValues();
				for (int i = 0; i < packageArray.length; i++)
				{
					packageVector.add(packageArray[i]);
				}
				return packageVector;
			default :
				throw new ArrayIndexOutOfBoundsException(tabSelected);
		}
	}
}
