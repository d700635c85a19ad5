package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWBaseBusinessComponent;

import java.awt.Dimension;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.apache.log4j.Logger;

/**
 * This class handles the OWBusinessComponent panel is displayed (top panel)
 * 
 * 
 */
public class OWBusinessComponentDetailsPanel
			extends OWExtendAttribDetailsPanel 
			implements TableModelListener {

	/** Table where properties are numericly viewed */
	private JTable attribTable = null;

	/** Set of all the properties */
	private TreeMap tableData = new TreeMap();

	/** TableModel for the component table */
	private OWBusinessCompAttributesTableModel attribTableModel = null;
	
	
	/** The logger instance */
	private static final Logger log = Logger.getLogger(OWBusinessComponentDetailsPanel.class);

	// Constructors

	/**
	 * Constructor for existing
	 * 
	 * @param defaultEA
	 *            the existing component extended attrib
	 */
	public OWBusinessComponentDetailsPanel(OWBaseBusinessComponent defaultEA) {
		super();
		
		log.trace("OWBusinessComponentDetailsPanel(OWBusinessComponentClass pDefaultEA) Existing");
		
		// Must run before initGUI, so tableData is filled when the table model takes its key list.
		this.setExtendedAttrib(defaultEA);
		initGUI();
	}

	/**
	 * Constructor for new
	 */
	public OWBusinessComponentDetailsPanel(
			                               IOWExtendAttribContainer pContainer,
			                               OWBaseBusinessComponent defaultEA) {
		super();
		
		log.trace("OWBusinessComponentDetailsPanel(IOWExtendAttribContainer pContainer) New");
		
		this.setExtendedAttrib(defaultEA);
		this.setContainer(pContainer);
		initGUI();
	}

	/**
	 * This method is used to set the values for the item. Also makes sure the
	 * correct panel is used for the extendedAttrib.
	 * 
	 * @param theExtendedAttrib
	 *            The theExtendedAttrib to set.
	 */
	public void setExtendedAttrib(OWExtendAttrib theExtendedAttrib) {
		// Other attribute types are ignored.
		if (theExtendedAttrib instanceof OWBaseBusinessComponent) {
			super.setExtendedAttrib(theExtendedAttrib);
			OWBaseBusinessComponent businessComp = (OWBaseBusinessComponent) theExtendedAttrib;
			Iterator it = null;
			tableData.clear();
			it = businessComp.getBusCompProperties().keySet().iterator();
			while (it.hasNext()) {
				String name = (String) it.next();
				// Only properties that allow a default get a row.
				if (businessComp.isAllowDefault(name)) {
					tableData.put(name, new Boolean(businessComp
							.getPropertyValue(name)));
				}
			}
			// Null while the constructors run, since initGUI comes afterward.
			if (attribTable != null) {
				attribTable.repaint();
			}
		}
	}

	/**
	 * Sets up the GUI for the business components
	 */
	private void initGUI() {
		//setup the layout manager to be box (top to bottom col)
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		JLabel sLabel = new JLabel("Business Component Properties");
		// BoxLayout aligns children by alignmentX. Using 0.5 on the label, table and help button
		// centers them in one column.
		sLabel.setAlignmentX((float) .5);
		add(sLabel);

		//add a rigid area
		add(Box.createRigidArea(new Dimension(0, 5)));

		//create table panel as main panel
		attribTableModel = new OWBusinessCompAttributesTableModel(tableData);
		// Each check box edit reaches tableChanged, which writes it back to the attribute.
		attribTableModel.addTableModelListener(this);

		attribTable = new JTable(attribTableModel);
		attribTable.setCellSelectionEnabled(true);
		attribTable.setBackground(this.getBackground());
		// With auto-resize off, the 25 and 150 widths set below are kept instead of being
		// stretched to the viewport.
		attribTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		attribTable.setSelectionBackground(this.getBackground());
		attribTable.setShowGrid(false);
		// Without a header the "Properties" column name is never shown, and the columns cannot be
		// dragged into another order.
		attribTable.setTableHeader(null);

		//add a scrollpane to the main panel on the "center"
		JScrollPane scrollPane = new JScrollPane(attribTable);
		attribTable.setPreferredScrollableViewportSize(new Dimension(150, 250));
		scrollPane.setAlignmentX((float) .5);
		scrollPane.setMaximumSize(new Dimension(200, 300));
		add(scrollPane);

		//add a rigid area
		add(Box.createRigidArea(new Dimension(0, 5)));

		//configure the column sizes of the table
		attribTable.getColumnModel().getColumn(0).setPreferredWidth(25);
		attribTable.getColumnModel().getColumn(1).setPreferredWidth(150);

		//add horizontal glue
		add(Box.createHorizontalGlue());

		// Add a Help button
		OWHelpButton help = new OWHelpButton("ClassExtBusinessComp");
		help.setAlignmentX((float) .5);
		add(help);
	}

	// **************** GUI Event Handlers

	/****************************************************************************
	 * tableChanged - Updates the class value of the property that was changed
	 * 
	 * @param evt
	 *            the event that occurred.
	 */
	public void tableChanged(TableModelEvent evt) {
		// Get the properties name and value and update the class
		for (int i = evt.getFirstRow(); i <= evt.getLastRow(); i++) {
			
			// Reads view columns. These match the model because the columns cannot be moved: 1
			// holds the name, 0 the new Boolean.
			String propertyName = (String) attribTable.getValueAt(i, 1);
			
			((OWBaseBusinessComponent) this.getExtendedAttrib())
					.setPropertyValue(propertyName,
									  (Boolean) attribTable.getValueAt(i, 0));
		
		}

	}
}
