package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJTabPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.apps.sce.guibuilder.components.OWTabbedPane;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWTabPanelContainer;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Edits the tabs of an OWJTabbedPane through OWDlgTabChildrenConfig; the label shows the tab
 * count.
 */
public class OWPropSheetTabChildrenPanel
	extends OWPropertySheetComponent
{


	public OWPropSheetTabChildrenPanel(OWComponent owComponent,
	                                   String propertyName, Vector initialValue)
	{
		super(owComponent, propertyName, initialValue, true);

		getEditorButton().setToolTipText("Arrange tabs...");
	}

	public JComponent createDisplayObject()
	{
		return new JLabel();
	}

	public void addListeners()
	{}


	public void updateDisplay(Object newValue)
	{
		// No value means no tabs, otherwise show the current tab count
		if ((Vector)newValue == null)
		{
			this.getInfoLabel().setText("0");
		}
		else
		{
			// The count comes from the live tabbed pane, not from the size of the Vector value.
			JTabbedPane tabThing =
			    (JTabbedPane)( (OWTabbedPane)owComponent.getJComponent()).
			    getSpecialContainer();

			this.getInfoLabel().setText(String.valueOf(tabThing.getTabCount()));
		}
	}

	public Object getDisplayValue()
	{
		return this.getInfoLabel().getText();
	}

	public void refresh()
	{
	}

	public OWPropertyEditorDialog createDialog()
	{
		OWDlgTabChildrenConfig dialog = new OWDlgTabChildrenConfig( (
		    OWJTabbedPane)owComponent);

		( (OWJTabbedPane)owComponent).prepareForSave();
		return dialog;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{
		OWGridLayout layoutMang = null;
		int ctr;
		JTabbedPane newTabbed = null;
		OWJTabbedPane owJTabbedPane = (OWJTabbedPane)owComponent;
		OWDlgTabChildrenConfig tabDialog = (OWDlgTabChildrenConfig)dialog;

		// Launch the tab rearrange dialog
		tabDialog.setVisible(true);

	    // Rebuild tabbed pane if the dialog was confirmed
    	if (tabDialog.getResponse() == 2)
		{
		    newTabbed = tabDialog.getNewTabbedPane();
		    // Snapshot of the current tabs, taken before removal so that existing panels can be
		    // reused by name.
		    Component[] comps = owJTabbedPane.getTabs();
		    // Removal events are fired while the old tabs are still in place, comparing them
		    // against the dialog's new pane.
		    checkRemovedTab(comps, newTabbed);

			for (int ctrl = 0; ctrl < comps.length; ctrl++)
		    {

				// Every tab is removed and then re-added in the dialog's order.
				owJTabbedPane.removeTab(comps[ctrl]);

		    }
		    for (ctr = 0; ctr < newTabbed.getTabCount(); ctr++)
			{
		    	// Get content under tab
		    	OWTabPanelContainer container =
		        	(OWTabPanelContainer)newTabbed.getComponentAt(ctr);

				OWJTabPanel panel = null;
				boolean addedTab = false;

		    	// If already existing, grab hold of it so it doesnt go away
		    	for (int ctrm = 0; ctrm < comps.length; ctrm++)
		    	{
				 	// Tabs are matched by name; the first old panel with the same name is reused,
				 	// keeping its children.
				 	if (container.getName().equals(comps[ctrm].getName()))
	        		{
						panel = (OWJTabPanel)comps[ctrm];
						break;
	        		}
		    	}

		    	// A new tab gets a single-cell grid layout that fills 100% of the height and
		    	// width.
		    	if (panel == null)
		    	{
					addedTab = true;
					layoutMang = new OWGridLayout();
					layoutMang.addRow(100.0, true);
					layoutMang.addColumn(100.0, true);
					panel = new OWJTabPanel();
					panel.setName(container.getName());
					panel.setLayoutType(2);
					panel.setLayoutManager(layoutMang.getPropertyObject());
		    	}
		    	panel.setTitle(container.getTitle());

		    	owJTabbedPane.add(panel);
		    	panel.initComponent();
				owJTabbedPane.prepareForSave();

		    	// update the info label with correct number of tabs
		    	this.getInfoLabel().setText(String.valueOf(newTabbed.
		        	getTabCount()));

		    	owJTabbedPane.select(true);

				// Announce a newly created tab
				if (addedTab)
				{
					// Only newly built panels are announced as COMPONENT_ADDED; reused panels are
					// not.
					OWFormEventRegistry.fireContainerEvent(
					new ContainerEvent(OWGuiBuilderUtil.
					                     getBuilderPaneForContainer(owComponent),
					                   ContainerEvent.
					                   COMPONENT_ADDED, panel));
				}
			}
		}
	}

	// Check the tabbed pane to see if any of its children have gone
	// if so fire containerEvent.COMPONENT_REMOVED for each of them
	private void checkRemovedTab(Component[] comps, JTabbedPane thisPane)
	{
		boolean remove = true;

		// Check all the tabs that are supposed to be there
		for (int ctr1 = 0; ctr1 < comps.length; ctr1++)
		{
			// Each old tab counts as removed until a tab with the same name is found in the new
			// pane.
			remove = true;
			for (int ctr2 = 0; ctr2 < thisPane.getTabCount(); ctr2++)
			{
				// Get content under tab
				OWTabPanelContainer container = (OWTabPanelContainer)thisPane.
				    getComponentAt(ctr2);

				// If we find it, dont need to remove it...
				if (comps[ctr1].getName().equals(container.getName()))
				{
					remove = false;
					break;
				}
			}
			if (remove)
			{
				OWFormEventRegistry.fireContainerEvent(
				    new ContainerEvent(OWGuiBuilderUtil.getBuilderPaneForContainer(owComponent),
				                       ContainerEvent.COMPONENT_REMOVED,
				                       comps[ctr1]));
			}
		}
	}
}
