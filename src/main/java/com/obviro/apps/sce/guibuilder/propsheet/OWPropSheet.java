/*
 * Shows an OWComponent's properties in two tabs, Properties and Events, each holding an
 * IOWPropSheetTable made by getPropSheetTable with group 1 or 2. initPanel builds both tables and
 * attaches one shared OWPropertySheetMouseAdapter to the panel, the tables and the tab pane. Most
 * of the other public methods forward to the tables, and startEditorForProperty also selects the
 * tab of the table that handled the request.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.BevelBorder;

/**
 *<p/>
 *This panel shows a properties table for an OWComponent
 *<p/>
 *The table is split into groups of properties. The user can use this method
 * to get a IOWPropSheetTable for each table he needs.
 */
public class OWPropSheet extends JPanel implements PropertyChangeListener {

	private OWComponent owComponent;

	// A table for standard properties
	private IOWPropSheetTable propTable;

	// A table for event properties
	private IOWPropSheetTable eventTable;

	private OWPropertySheetMouseAdapter mouseAdapter;

	private Container container;

	private JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);

	private JPanel pnlProperties = new JPanel();

	private JPanel pnlEvents = new JPanel();

	private boolean locked = false;

	public OWPropSheet(Container container, OWComponent owComponent) {
		super();
		this.container = container;
		this.owComponent = owComponent;
		initPanel();
	}

	/**
	 * Each call makes a new table from this sheet's container and component, passing this sheet
	 * along; initPanel uses groups 1 and 2.
	 */
	public IOWPropSheetTable getPropSheetTable(int groupType) {
		return new OWPropSheetTable(container, owComponent, groupType, this);
	}

	public Container getContainer() {
		return this.container;
	}

	public OWComponent getOWComponent() {
		return owComponent;
	}

	/**
	 * The constructor sets container and owComponent before this runs, because both tables are
	 * built from them.
	 */
	private void initPanel() {
		mouseAdapter = new OWPropertySheetMouseAdapter(this);
		this.addMouseListener(mouseAdapter);

		pnlProperties.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlEvents.setBorder(new BevelBorder(BevelBorder.LOWERED));

		this.add(tabbedPane, BorderLayout.CENTER);

		propTable = getPropSheetTable(1);
		eventTable = getPropSheetTable(2);

		propTable.addMouseListener(mouseAdapter);
		eventTable.addMouseListener(mouseAdapter);

		pnlProperties.setLayout(new BorderLayout());
		pnlProperties.add((Component) propTable, BorderLayout.CENTER);

		pnlEvents.setLayout(new BorderLayout());
		pnlEvents.add((Component) eventTable, BorderLayout.CENTER);

		tabbedPane.addTab("Properties", pnlProperties);
		tabbedPane.addTab("Events", pnlEvents);

		tabbedPane.addMouseListener(mouseAdapter);

		this.setLayout(new BorderLayout());
		this.add(tabbedPane, BorderLayout.CENTER);
		tabbedPane.addMouseListener(mouseAdapter);
	}

	/**
	 * The Properties table is tried first, so a name both tables handle opens there; a name
	 * neither handles leaves the Properties tab selected.
	 */
	public void startEditorForProperty(String name) {
		boolean handled = false;
		handled = propTable.startEditorForProperty(name);
		if (handled == true) {
			tabbedPane.setSelectedIndex(0);
		} else {

			handled = eventTable.startEditorForProperty(name);
			if (handled == true) tabbedPane.setSelectedIndex(1);
		}
		if (handled == false) tabbedPane.setSelectedIndex(0);

	}

	/**
	 * Looks only in the Properties table, never in the Events table.
	 */
	public IOWPropertySheetComponent getEditorForProperty(String name) {
		return propTable.getEditorForProperty(name);
	}

	public void setSortProperties(boolean propertiesSorted) {
		propTable.setSortProperties(propertiesSorted);
		eventTable.setSortProperties(propertiesSorted);
	}

	/**
	 * Enables both tabs unless locked, disables Events when its table has no properties, and then
	 * refreshes both tables.
	 */
	public void refresh() {
		boolean locked = this.locked;

		tabbedPane.setEnabledAt(0, !locked);
		tabbedPane.setEnabledAt(1, !locked);
		if (eventTable.getPropertiesCount() == 0) {
			tabbedPane.setEnabledAt(1, false);
		}
		propTable.refresh();
		eventTable.refresh();
	}

	public void propertyChange(PropertyChangeEvent evt) {

	}

}
