/*
 * Adds class selection to the inherited attribute-type menu. The extra item opens a dialog limited
 * to classes and reports the chosen name to attribute listeners through fireAttribSelected.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.OWAttribMenu;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.JMenuItem;

/**
 * Attribute type menu that adds an "Evbelix Class" choice to the entries built by OWAttribMenu.
 */
public class OWClassAttribMenu extends OWAttribMenu
{
	/**
	 * Map key under which the selected class name is passed to attribute listeners.
	 */
	public static String EVBELIX_TYPE = "EVBELIX_TYPE";
	JMenuItem evbelixClassMI;
	OWSelectEntityDialog selectEntityDialog;

	public OWClassAttribMenu()
	{
		super();
	}

	public OWClassAttribMenu( boolean hasSet )
	{
		super( hasSet );
	}

	protected void init()
	{
		super.init();
		evbelixClassMI = new JMenuItem( "Evbelix Class" );
		evbelixClassMI.addActionListener( this );
		add( evbelixClassMI );
	}

	public void actionPerformed( ActionEvent e )
	{
		// Every event, including this item's, still reaches the superclass handler; for this item
		// that happens after the dialog has been handled.
		if ( e.getSource() == evbelixClassMI )
			selectClass();
		super.actionPerformed( e );
	}



	public void selectClass()
	{
		// The dialog is created once, restricted to entities of type Class, and reused for later
		// selections.
		if ( selectEntityDialog == null )
		{
			HashSet types = new HashSet();
			types.add( "Class" );
			selectEntityDialog = new OWSelectEntityDialog( OWWorkSpace.getWorkSpace().getMainFrame(), types, "Select Class: " );
		}
		selectEntityDialog.setVisible( true );
		// Listeners are notified only when getResult returns 1; any other result sends nothing.
		if ( selectEntityDialog.getResult() == 1 )
		{
			HashMap map = new HashMap();
			map.put(EVBELIX_TYPE, selectEntityDialog.getSelectedEntityName() );
			fireAttribSelected( map );
		}
	}
}
