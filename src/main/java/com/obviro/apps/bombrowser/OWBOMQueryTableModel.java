package com.obviro.apps.bombrowser;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

    /**
	* This package-access class defines a TableModel to hold the query
	* parameters. This is an example of a fairly simple VectorBased table
	* model 
     */
class OWBOMQueryTableModel extends AbstractTableModel
{
    public OWBOMQueryTableModel(OWBOMBrowserPanel parent)
    {
        this.parentPanel = parent;
        vParams = new Vector();
    }

    public Vector getData()
    {
        return vParams;
    }

    private void setData(Vector inParams )
    {
        vParams = inParams;
    }


   /**
    * Returns early when the mode is unchanged, so no redundant table-changed event is fired.
    */
   public void setEditMode(boolean b) {
       if (editMode ==b)
            return;
       editMode = b;
       fireTableDataChanged();
   }


   /**
    * Removing element 0 once per original entry empties the vector, then a single change event is
    * fired.
    */
   public void removeAllRows() {
      int  entries = getVectorSize();
		for (int i = 0; i < entries; i++)
  			vParams.removeElementAt(0);
      fireTableDataChanged();
   }


   /**
    * The table reports no rows outside edit mode, even though the vector still holds the
    * parameters.
    */
   public int getRowCount() {
      if (!editMode)
         // only count mode rows when in editor mode
         return 0;
      return vParams.size();
   }

    public int getVectorSize() {
       return vParams.size();
   }

   public Class getColumnClass(int column) {
      return String.class;
   }

   public int getColumnCount() {
      int size = sColumns.length;
      return size;
   }

   public String getColumnName(int column) {
      return sColumns[column];
   }

   public boolean isCellEditable(int row, int column) {

    // Only cell (0,0), the first row's logical operator, is never editable. The first row has no
    // preceding condition to join.
    if ( (row <= 0) && (column <= 0) )
        return false;

    return editMode;
   }

    /**
     * Adds a blank parameter onto the end of the Vector, the fireTableDataChanged() changes the GUI
     *
    */

   public void addNewRow( )
   {
		OWQueryField param = new OWQueryField();//add new OWQueryField object
      	int entries = getVectorSize();
		// Inserting at index size() appends the new row at the end.
		vParams.insertElementAt(param, entries);
      	fireTableDataChanged();
   }

   /**
     * Delete the row; if it is the only row, its fields are cleared instead
    */
   protected boolean deleteRow(int row)
   {
	// Returns false and fires no event for an out-of-range row.
	if ( (row >= 0) && (row < getVectorSize() ) )
	{
      		// The last remaining row is blanked rather than removed, so deleteRow never empties
      		// the vector.
      		if (getVectorSize() == 1){ //means only an empty row
				OWQueryField param = (OWQueryField) vParams.elementAt(0);
				param.logicalOperator  = new String( "" );
                            param.attributeName = new String( "" );
                            param.operatorName  = new String( "" );
                            param.attributeValue  = new String( "" );
      		} else {
				vParams.removeElementAt(row);
				// reset the first qualifier if we are to delete it
				if (row == 0 && (this.getVectorSize() > 0)) {
					    // A row that moves up to become the first row loses its logical operator,
					    // keeping the first-row rule.
					    OWQueryField param = (OWQueryField) vParams.elementAt(row);
				  		param.logicalOperator = new String("");
				}
			}
      		fireTableDataChanged();
      		return(true);
      }

      return(false);
   }

   public OWQueryField getParameterAt(int row)
   {
      if ((row < 0) || (row >= getVectorSize() ) ) {
        return null;
      }
      return (OWQueryField)(vParams.elementAt(row));
   }

   public Object getValueAt(int row, int column) {

	// Out-of-range rows read as "" instead of throwing.
	if ( (row < 0) || (row >= (this.getVectorSize() )) ) {
	    return( "" );
        }
	OWQueryField param = (OWQueryField) (vParams.elementAt(row) );

	switch(column) {
            	case 0: { return param.logicalOperator; }
              	case 1: { return( param.attributeName ); }
            	case 2: { return( param.operatorName ); }
              	case 3: { return( param.attributeValue ); }
		default: {
                  return( "" );
         	       }
		}
   }

   public void setValueAt( Object aValue, int row, int column ) {

   	if ( aValue == null )
      	return;

   	String sTmp = null;

	try {
		// A bad row index throws ArrayIndexOutOfBoundsException, which is caught below: nothing is
		// changed and no event is fired.
		OWQueryField param = (OWQueryField) (vParams.elementAt(row) );
		if( param == null )
				return;

		// Column numbers above 3 store nothing, but the update event and the query re-check still
		// run.
		sTmp = aValue.toString();

		switch(column) {
			case 0: { param.logicalOperator = new String( sTmp ); break; }
			case 1: { param.attributeName = new String( sTmp ); break; }
			case 2: { param.operatorName  = new String( sTmp ); break; }
			case 3: { param.attributeValue  = new String( sTmp ); break; }
		}
	} catch( ArrayIndexOutOfBoundsException e ) {
		return;
	}

	//update the table component that host all query parameters and finally the query table model
	fireTableCellUpdated(row, column);

	// let the parent panel re-check the query
	parentPanel.checkQueryStatus();
   }

	//instance data
    boolean editMode = false;
    private OWBOMBrowserPanel parentPanel = null;

	/**
    	* The vector contains query parameter information, OWQueryField objects. Access to
     	*    this vector is safer when indirected through get/set data
	*    methods.
	*/
    protected Vector vParams; // contains OWQueryField objects

    // Below are the labels for the various columns.
    private static String[] sColumns =
        { "Logical", "Attr", "Operator", "Value" };

}
