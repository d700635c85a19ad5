package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWFCTable;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.metamodel.base.OWFormQueryAttribObject;
import com.obviro.core.metamodel.base.OWFormQueryAttribsProperty;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Class the extends Query-by-Attributes table and provides its functionality
 */
public class
    OWQryByAttribTable extends OWFCTable {

    /**
     * Field initializers run before the constructor body, so the model exists when setModel is
     * called. The model keeps a reference back to this table.
     */
    private OWQryByAttribTableModel model = new OWQryByAttribTableModel(this);
    private String classViewed;

/****************************************************************************/

    public OWQryByAttribTable() {
        super();
        // The model must be installed before init, because init looks up columns 0 to 3 in the
        // column model built from it.
        setModel(model);
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        addMouseListener(new OWQryByAttribTableMouseAdapter(this));
        setCellSelectionEnabled(true);

        init();
        // The table always starts with one blank row, so the user has a first condition to edit.
        addNewRow();
    }

/****************************************************************************/

    public void addNewRow() {
        model.addNewRow();
	}

/****************************************************************************/

  private void
  init() {

     // set the << concat >> column editor to be a combo box
     TableColumn col0 = getColumnModel().getColumn(0); // the << concat >> column
     // These are the concat operators. The model never lets row zero's concat cell be edited, so
     // they only apply from the second row on.
     JComboBox comboCatOps = new JComboBox();
     comboCatOps.addItem("AND");
     comboCatOps.addItem("OR");
     comboCatOps.addItem("NOT");
     col0.setCellEditor(new DefaultCellEditor(comboCatOps));
     col0.sizeWidthToFit();


     // set the << relation >> column editor to be a combo box
     TableColumn col2 = getColumnModel().getColumn(2); // the << relation >> column
     JComboBox comboRelationOps = new JComboBox();
     comboRelationOps.addItem("=");
     comboRelationOps.addItem("<");
     comboRelationOps.addItem(">");
     comboRelationOps.addItem("<=");
     comboRelationOps.addItem(">=");
     comboRelationOps.addItem("<>");
     comboRelationOps.addItem("LIKE");
     comboRelationOps.addItem("NOT_LIKE");
     col2.setCellEditor(new DefaultCellEditor(comboRelationOps));
     
     getColumnModel().getColumn(1).setPreferredWidth(130); // << column name >> column
     getColumnModel().getColumn(3).setPreferredWidth(177); // << column value >> column
     
     // Column indices 0 to 3 are hard-coded here and in setParams and setComponents, so users
     // cannot drag columns into a new order.
     getTableHeader().setReorderingAllowed(false);
     // for now, leave the << column value >> as a normal cell editor
     }

/****************************************************************************/

  public void
  setParams(Vector params) { // params is a Vector of Form-property objects

     // set the << column name >> column editor to be a combo box containing
     // the names of the params of the form.
    TableColumn col1 = getColumnModel().getColumn(1); // the << column name >> column
    // This replaces the name editor on every call. Null or empty params give an empty combo. Every
    // element must be an OWIntrinsic or the cast throws.
    JComboBox comboFormParams = new JComboBox();
    if (params!=null && params.size()>0) {
       for (int i=0; i<params.size(); i++)
	 comboFormParams.addItem(((OWIntrinsic)params.elementAt(i)).getLabel());
    }
    col1.setCellEditor(new DefaultCellEditor(comboFormParams));
    col1.sizeWidthToFit();
    }

/****************************************************************************/

 public void
 setComponents(Vector components) {// components is a Vector of Strings

     // set the << column value >> column editor to be a combo box containing
     // the names of the comps of the form.
    TableColumn col3 = getColumnModel().getColumn(3); // the << column value >> column
    // This works like setParams, but every element must be a String.
    JComboBox comboFormComps = new JComboBox();
    if (components!=null && components.size()>0) {
       for (int i=0; i<components.size(); i++)
	 comboFormComps.addItem((String)components.elementAt(i));
    }
    col3.setCellEditor(new DefaultCellEditor(comboFormComps));
    col3.sizeWidthToFit();
    }
    
/**
 * The model calls this after every cell edit. It does nothing here, so a subclass can override it
 * to react to edits.
 */
public void
fireChange() {
}

/****************************************************************************/

public void
cleanUpTable() {

    // The loop walks a clone because model.deleteRow changes the live vector. Going from the last
    // index down keeps the lower indices valid after each removal.
    Vector oldData = (Vector)model.getRowData().clone();
    if (oldData.size()<1)
	return;

    String aRow = null;
    OWFormQueryAttribObject q;
    int size = oldData.size()-1;
    for (int i = size; i >= 0; i--) {
	q = (OWFormQueryAttribObject)oldData.elementAt(i);
	aRow = q.getConcatOperator() + q.getAttribName() + q.getRelationOperator() + q.getAttribValue();
	// A row is dropped only when its four fields, joined together, trim to nothing.
	if (aRow == null || aRow.trim().length() == 0) {
	    // When only one row is left, the model clears it instead of removing it, so clean-up never
	    // empties the table.
	    model.deleteRow(i);
	}
    }
}

/****************************************************************************/

public void
deleteRow() {
    // With no row selected this is -1, and the model's deleteRow ignores it.
    int selRow = getSelectedRow();
    	model.deleteRow(selRow);
}


/****************************************************************************/

public void setClass(String c){
	classViewed = c;
}

/***********************************************************************************/


   public void
   setQuery(OWFormQueryAttribsProperty query) {

      // queryAttribsTable is a vector of OWFormQueryAttribObjects

      if (query == null)
	  return;

      Vector queryAttribsTable = query.getQueryAttribsObjectsAsVector();

      // An empty query leaves the rows already in the table.
      if ( (queryAttribsTable != null) && (queryAttribsTable.size() > 0)) {

	 Vector objects = new Vector();
	 OWFormQueryAttribObject bindObj;

	 for (int i=0; i<queryAttribsTable.size(); i++) {
	    bindObj = (OWFormQueryAttribObject)queryAttribsTable.elementAt(i);
	    // Each row is copied into a new object, so edits in the table do not change the objects
	    // held by query.
	    objects.addElement(new OWFormQueryAttribObject(bindObj.getConcatOperator(),
		     	    	    	    			          	     bindObj.getAttribName(),
											             bindObj.getRelationOperator(),
											             bindObj.getAttribValue())
									  );
	 }
	 model.setData(objects);

      }
	// setData fires no table event, so this repaint is what shows the new rows.
	repaint();
   }

    /**
     * This is true only when every row left after clean-up has a non-empty value and the BOM query
     * builds without exception. As a side effect, blank rows are removed from the table.
     */
    public boolean
    isQueryValid() {
	cleanUpTable();
	boolean valid = false;
	Vector queryVect = getOWQueryBindVector();

	if(queryVect == null || queryVect.size() == 0)
	    return false;

	// The first row is built without a concat operator, because row zero's concat cell can never
	// be edited.
	OWFormQueryAttribObject aQuery = (OWFormQueryAttribObject)queryVect.elementAt(0);
	Object query = null;
	try {
	    String value = aQuery.getAttribValue();
	    if (value != null && value.length() != 0) {		
		query = new OWBOMAttribValueOperator(aQuery.getAttribName(),
						     aQuery.getRelationOperator(), aQuery.getAttribValue());

		query = new OWBOMQueryByAttribs(classViewed, (OWBOMAttribValueOperator)query);
	    } else {
		// An empty value makes the whole query invalid. The throw only jumps to the catch below.
		throw new Exception();
	    }
	    
	    // From the second row on, each operator carries its row's AND, OR or NOT.
	    for (int i=1; i<queryVect.size(); i++) {
		aQuery = (OWFormQueryAttribObject)queryVect.elementAt(i);
		value = aQuery.getAttribValue();
		if (value != null && value.length() != 0) {		
		    OWBOMAttribValueOperator op = new OWBOMAttribValueOperator(aQuery.getConcatOperator(),
									       aQuery.getAttribName(),
				     					       aQuery.getRelationOperator(),
									       aQuery.getAttribValue());
		    ((OWBOMQueryByAttribs)query).addAttribValueOperator(op);
		} else {
		    throw new Exception();
		}
	    }
	    valid = true;
	}catch(OWBOMRequestException e){
	    valid = false;
	}catch(Exception e){
	    valid = false;
	}
	return valid;
    }

/***********************************************************************************/    

   public Vector
   getOWQueryBindVector() {

	// get the values of the <querybyattrib> binding table and return
	// them as a Vector of copied OWFormQueryAttribObjects, one per
	// row (one bind expression) of the table.

	cleanUpTable();
	Vector odata = model.getRowData();
	if (odata.size()<1)
		return null;

	Vector queryVect = new Vector();

	OWFormQueryAttribObject aQuery = null;

	OWFormQueryAttribObject oldobj;
	oldobj = (OWFormQueryAttribObject)odata.elementAt(0);

	try {

		queryVect.add(new OWFormQueryAttribObject(oldobj.getConcatOperator(),
				     oldobj.getAttribName(),
				     oldobj.getRelationOperator(),
				     oldobj.getAttribValue()));

	   // finish the rest of the atoms
	   for (int i=1; i<odata.size(); i++) {
		// create a new atom for each:
		oldobj = (OWFormQueryAttribObject)odata.elementAt(i);
		aQuery = new OWFormQueryAttribObject(oldobj.getConcatOperator(),
						     oldobj.getAttribName(),
						     oldobj.getRelationOperator(),
						     oldobj.getAttribValue());
		queryVect.add(aQuery);
	     }
	}
	catch (Exception e) {
	   JOptionPane.showMessageDialog(null,
	     "Exception in creating query "+e,
	     "Debug", JOptionPane.INFORMATION_MESSAGE);
	   System.out.println("Exception in creating query "+e );
	   e.printStackTrace();
	}

	return queryVect;
}


}
