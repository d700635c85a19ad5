/*
 * Customizer panel that shows a business component's defaultable properties as a two-column table
 * of checkboxes and names. setObject unwraps a tree node if needed, copies each property that
 * allows a default into a sorted map, then builds the table. When a checkbox is edited, the model
 * writes the map and fires an event, and tableChanged turns that event into setPropertyValue on
 * the component. The panel and its model share the same map.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWBaseBusinessComponent;

import java.awt.BorderLayout;
import java.beans.Customizer;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

public class OWBizCompCustomizer  extends JPanel implements TableModelListener, Customizer {

    private OWExtendAttrib extendedAttrib;
    private JTable attribTable = null;
    /**
     * Keys are property names, so the rows appear in alphabetical order. The same map is the table
     * model's backing store.
     */
    private TreeMap tableData = new TreeMap();
    private MyAttribsTableModel attribTableModel = null;

    private static final Logger log = Logger.getLogger(OWBizCompCustomizer.class);

    /**
     * Accepts the component itself or an OWExtendedAttribNode wrapping it. Anything else throws
     * IllegalArgumentException before any field is set.
     */
    public void setObject(Object pBizCompAttrib) {
    	if (pBizCompAttrib instanceof OWExtendedAttribNode) {
    		pBizCompAttrib = ((OWExtendedAttribNode)pBizCompAttrib).getExtendedAttribute();
    	}
    	if (!(pBizCompAttrib instanceof OWBaseBusinessComponent)) {
    		throw new IllegalArgumentException("pBizCompAttrib Parameter should be instance of OWBaseBusinessComponent");
    	}
    	extendedAttrib = (OWExtendAttrib)pBizCompAttrib;
    	OWBaseBusinessComponent busComp = (OWBaseBusinessComponent)pBizCompAttrib;
    	Iterator propKeyItr = null;
    	Boolean propVal = null;
    	Set busCompProp = busComp.getBusCompProperties().keySet();
    	propKeyItr = busCompProp.iterator();
    	while (propKeyItr.hasNext()) {
    		String propKey = (String)propKeyItr.next();
    		// Only properties for which isAllowDefault is true become rows; the others are never
    		// shown or written.
    		if (busComp.isAllowDefault(propKey))
    			tableData.put(propKey, new Boolean(busComp.getPropertyValue(propKey)));
    	}
    	if(attribTable != null)
    		attribTable.repaint();
    	this.initGUI();
  
    }

	/**
	 * Called at the end of each setObject, after tableData is filled, because the model copies the
	 * key set once in its constructor.
	 */
	private void initGUI() {
        this.setLayout(new BorderLayout());
        attribTableModel = new MyAttribsTableModel(tableData);
        // This listener is the link that carries checkbox edits back to the business component
        // through tableChanged.
        attribTableModel.addTableModelListener(this);
        attribTable = new JTable(attribTableModel);
        attribTable.setCellSelectionEnabled(true);
        attribTable.setBackground(getBackground());
        attribTable.setSelectionBackground(getBackground());
        attribTable.setShowGrid(false);
        attribTable.setTableHeader(null);
        this.add(new JScrollPane(attribTable));
        javax.swing.table.TableColumnModel colModel = null;
        // Column 0 holds the checkbox and is kept narrow; column 1 holds the property name.
        attribTable.getColumnModel().getColumn(0).setMaxWidth(25);
        attribTable.getColumnModel().getColumn(1).setMinWidth(150);
    }

	/**
	 * setValueAt fires this for a single cell, so the loop normally runs once. For each changed
	 * row it reads the name and the new Boolean back from the table and stores them on the
	 * component.
	 */
	public void tableChanged(TableModelEvent e) {
        for (int row = e.getFirstRow(); row <= e.getLastRow(); ++row) {
            String propKey = (String)attribTable.getValueAt(row, 1);
            Boolean propValue = (Boolean)attribTable.getValueAt(row, 0);
            ((OWBaseBusinessComponent)extendedAttrib).setPropertyValue(propKey,propValue);
        }
    }
    
  
	/**
	 * Model over the shared map: column 0 is the Boolean value and column 1 the key, with rows in
	 * key order. For example, keys b and a give row 0 = a and row 1 = b.
	 */
	public class MyAttribsTableModel extends AbstractTableModel {
		private final int COLUMN_COUNT = 2;
		private TreeMap properties;
		private Object [] propertyKeys;

  
		public MyAttribsTableModel(TreeMap pProperties) {
			super();
			properties = pProperties;
			// The keys are copied once, so the rows match the map only while no keys are added
			// after this point.
			propertyKeys = properties.keySet().toArray();
		}

		public int getColumnCount() {
			return COLUMN_COUNT;
		}

		public Object getValueAt(int pRow, int pColNum) {
			if (pColNum == 0)
				// All the properties will be Boolean
				return (Boolean)properties.get((String)propertyKeys[pRow]);
			// Second column contains property names
			return (String)propertyKeys[pRow];
		}

		public int getRowCount() {
			return properties.size();
		}

		public String getColumnName(int pColNum) {
		
				switch (pColNum) {
					case 0:
						return "";
					case 1:
						return "Properties";
				}
			return "";
		}

		public Class getColumnClass(int pColNum) {
			// The column class is taken from row 0, which makes JTable draw column 0 as a
			// checkbox. With an empty map there is no row 0, so this throws.
			return getValueAt(0, pColNum).getClass();
		}

		/**
		 * Only the checkbox column can be edited; the names are read-only.
		 */
		public boolean isCellEditable(int pRow, int pCol) {
			//Note that the data/cell address is constant,
			//no matter where the cell appears onscreen.
			if (pCol == 0)
				return true;
			return false;
		}

		public void setValueAt(Object value, int row, int col) {
			// Stores the new Boolean in the shared map, then fires the cell update that
			// tableChanged receives.
			properties.put((String)propertyKeys[row],(Boolean)value);
			fireTableCellUpdated(row, col);
		}
	}


}
// End of class
