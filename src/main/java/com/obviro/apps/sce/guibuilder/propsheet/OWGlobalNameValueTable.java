package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWFCTable;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableColumn;

/**
 * This class extends the OWFCTable Named <b>OWGlobalNameValueTable</b>.
 * It supports the following capabilities:
 * <li>A Table model which supports the Global value translator property.
 * <li>Pop up menus allowing adding and deleting rows
 */
public class OWGlobalNameValueTable extends OWFCTable {

	/**
	 * Two-column table for editing global name/value bindings taken from the given bind property.
	 */
	OWGlobalNameValueTableModel model;
        OWFormBindProperty bind;

	/**
 	* Constructs an instance of OWGlobalNameValueTable.
 	* Needs to get in input the property that stores the bind objects.
 	*/
 	public OWGlobalNameValueTable(OWFormBindProperty bind ) {
 		super();
                this.bind = bind;
                
		model = new OWGlobalNameValueTableModel(this);
		setModel(model);

		addMouseListener(new OWGlobalNameValueTableMouseAdapter(this));
 
                // init must run first, because setData replaces the model's row vector. Only in
                // this order is the blank row appended after the existing bindings.
                init();
                addNewRow();

	}

        public void addNewRow() {

            model.addNewRow();

         }

        private void init(){
            
            TableColumn tc1 = getColumnModel().getColumn(0);
            TableColumn tc2 = getColumnModel().getColumn(1);

            tc1.setPreferredWidth(125);
            tc2.setPreferredWidth(175);


            if(bind.isEmpty())
                return;

                // The model edits the objects returned by getBindObject in place rather than
                // copies made here.
                Vector bindObjects = new Vector(10);


                Enumeration em = bind.getBindObjectsParamsAsEnum();
                while (em.hasMoreElements()) {
                    String param = (String) em.nextElement();
                    bindObjects.add(bind.getBindObject(param));
                }

                model.setData(bindObjects);

            
        }

	/**
 	* Receives a list of component to add to the combo box control 
        * for the value column.
 	*/
 	public void setComponents( Vector components  ) {

            TableColumn tc = getColumnModel().getColumn(1);	
            JComboBox cb = new JComboBox();
            
            // The leading " " entry lets a value be chosen as blank. A null or empty list leaves
            // an empty combo box as the value editor.
            if (components != null && components.size() > 0) {
            	cb.addItem(" ");
              	for (int i = 0; i < components.size(); i++) {
				cb.addItem((String)components.elementAt(i));
	     	  }
            }            
	    tc.setCellEditor(new DefaultCellEditor(cb));
               
        }


	public void fireChange() {
	}

	public void deleteRow() {
		// With no selection getSelectedRow is -1, which the model's deleteRow rejects.
		int selectedRow = getSelectedRow();
		model.deleteRow(selectedRow);
	}

	public Hashtable getData() {
		return model.getData();
	}

}
