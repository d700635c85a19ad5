package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Creates a layout data model to be used by the OWLayout
 * to calculate the sizes of its components. Has a vector of rows and
 * a vector of columns, and loads up those vectors
 */
public class OWGridLayoutDataModel 
  extends OWLayoutDataModel
  implements Cloneable
{
  // Rows and columns
  protected Vector rows;
  /**
   * Both vectors hold OWGridRow and OWGridColumn objects in display order, indexed from 0.
   * Constraints use 1-based row and column numbers into them, so constraint row r refers to
   * rows.elementAt(r - 1).
   */
  protected Vector columns;
  // GridCells - an array of row * columns cells
  protected OWGridCell[][] gridCells;

  // Container for listeners
  protected Vector listenerList;

  // Flag to determine whether the cells have been loaded
  protected boolean cellsLoaded;

  // Indices of the deleted rows/columns.
  protected Vector deletedRows  = null;
  /**
   * Indices are appended in the order removals happen. Each index refers to the grid as it stood
   * at that moment, so setData must replay them in the same order.
   */
  protected Vector deletedColumns = null;
  

  /**
   * Sum of the original heights of the stretchable rows. loadGridCells rebuilds it, and row
   * scaling uses it as the divisor. It is -1 until cells are first loaded.
   */
  protected double rowsHeight;
  /**
   * Same as rowsHeight, for the original widths of the stretchable columns.
   */
  protected double colsWidth;

  private static final Logger log = Logger.getLogger(OWGridLayoutDataModel.class);

  /**
   * Create a new layout data model, and initialize its members.
   */
  public OWGridLayoutDataModel() {

    cellsLoaded = false;

    // Initialize struct lists
    rows = new Vector();
    columns = new Vector();

    // Create container for listeners
    listenerList = new Vector();

    deletedRows = new Vector();
    deletedColumns = new Vector();
    
    colsWidth = -1.0;
    rowsHeight = -1.0;
  }

  /**
   * The copy gets its own clones of every row, column and constraints entry, so editing the copy
   * does not change this model's objects. The copy's deleted-index lists start empty, from the
   * constructor.
   */
  protected Object clone() throws CloneNotSupportedException {
    // Enumeration of rows, columns and cells in the constraints.
    Enumeration tRowsEnum = getRows();
    Enumeration tColsEnum = getColumns();
    Enumeration constrEnum = constraints.keys();

    // New Data model being created for the cloned grid.
    OWGridLayoutDataModel newDataModel = new OWGridLayoutDataModel();
    while(tRowsEnum.hasMoreElements()) 
      newDataModel.rows.add(((OWGridRow)tRowsEnum.nextElement()).clone());
    while(tColsEnum.hasMoreElements()) 
      newDataModel.columns.add(((OWGridColumn)tColsEnum.nextElement()).clone());
    
    String componentName = null;
    OWGridConstraints newConstraints = null;
    OWGridConstraints constr = null;

    while(constrEnum.hasMoreElements()) {
      // Get the name of the component
      componentName = (String)constrEnum.nextElement();
      constr = (OWGridConstraints)constraints.get(componentName);
      newConstraints = (OWGridConstraints)constr.clone();
      newDataModel.constraints.put(new String(componentName),newConstraints);
    } 
   loadGridCells();
    
   return newDataModel;
    
  } 

  /**
   * Get a deep copy of the row specified by rowNo
   * @param rowNo an <code>int</code> value
   * @return an <code>OWGridRow</code> value
   */
  public OWGridRow getRowCopy(int rowNo) {
    // The clone lets callers edit the row without touching the model. setRow, by contrast, stores
    // the object it is given.
    return (OWGridRow)((OWGridRow)rows.elementAt(rowNo)).clone();
  }

  /**
   * set a row in the data model
   * @param rowNo an <code>int</code> value
   * @param row an <code>OWGridRow</code> value
   */
  public void setRow(int rowNo, OWGridRow row) {
    rows.set(rowNo, row);
  }

  /**
   * Get a deep copy of the column specified by colNo
   * @param colNo an <code>int</code> value
   * @return an <code>OWGridColumn</code> value
   */
  public OWGridColumn getColumnCopy(int colNo) {
    return (OWGridColumn)((OWGridColumn)columns.elementAt(colNo)).clone();
  }

  /**
   * set a column in the data model
   * @param colNo an <code>int</code> value
   * @param col an <code>OWGridColumn</code> value
   */
  public void setColumn(int colNo, OWGridColumn col) {
    columns.set(colNo, col);
  }

  /**
   * Get constraints for the specified component
   * @param componentName Name of the component to get constraints for
   * @return OWGridConstraints object (a reference, not a copy)
   */
  public OWConstraints getConstraints(String componentName) {
    // Returns the stored object, so a caller's changes alter the layout directly. Returns null
    // when no constraints exist for the name.
    return (OWGridConstraints)constraints.get(componentName);
  }

  /**
   * <code>getConstraintsCopy</code> returns a clone of the constraints.
   *
   * @param componentName a <code>String</code> value
   * @return an <code>OWConstraints</code> value
   */
  public OWConstraints getConstraintsCopy(String componentName) {
    // Throws NullPointerException when no constraints exist for the name, because clone is called
    // on the lookup result.
    return (OWConstraints)((OWGridConstraints)getConstraints(componentName)).clone();
  }

  /**
   * Add constraints for the specified component
   * @param name Name of the component to add constraints for
   * @param cons Constraints for the named component
   */
  public void addConstraints(String name, OWConstraints cons) {

    // The object passed in is clamped in place and stored itself, not a copy.
    OWGridConstraints gridCons = (OWGridConstraints)cons;
    // First check if spans are at least 1
    if (gridCons.rowspan < 1) gridCons.rowspan = 1;
    if (gridCons.colspan < 1) gridCons.colspan = 1;

    // Now see if the constraint's row/columns are within bounds
    if ((gridCons.row + gridCons.rowspan - 1) > this.getRowCount()) {
      // Trim the span so the component ends on the last row. Example: 4 rows, row 3, rowspan 5
      // gives rowspan 4 - 3 + 1 = 2. Because of the else-if, a constraint that both starts before
      // row 1 and runs past the end gets only this trim.
      gridCons.rowspan = this.getRowCount() - gridCons.row + 1;
    } else if (gridCons.row < 1) {
      // A start before row 1 moves to 1, and the span shrinks by the same amount. Example: row -1,
      // rowspan 4 gives rowDif 2, row 1, rowspan 2.
      int rowDif = 1 - gridCons.row;
      gridCons.row = 1;
      gridCons.rowspan = gridCons.rowspan - rowDif;
    }
    // Same bounds rules as for rows, applied to columns.
    if ((gridCons.column + gridCons.colspan - 1) > this.getColumnCount()) {
      gridCons.colspan = this.getColumnCount() - gridCons.column + 1;
    } else if (gridCons.column < 1) {
      int colDif = 1 - gridCons.column;
      gridCons.column = 1;
      gridCons.colspan = gridCons.colspan - colDif;
    }

    // replace if previous exists
    constraints.remove(name);
    // At most one entry per component name. A later call overwrites the earlier one.
    constraints.put(name, gridCons);
  }

  public void removeConstraints(String name) {
    constraints.remove(name);
  }


  /**
   * Add row to model (appends to end of list). If height is Double.NaN, default
   * to 0.0.
   * @param height Height of the row
   * @param stretchable true if the row's height is adjustable, false if fixed.
   */
  public void addRow(double height, boolean stretchable) {

    // Check height for Double.NaN
    if (Double.isNaN(height)) height = 0;

    // Add to rows vector
    OWGridRow row = new OWGridRow(height, stretchable);
    // Appending leaves existing row numbers valid, so no constraints need adjusting.
    rows.addElement(row);

    // The cell positions are no longer valid, indicate this
    cellsLoaded = false;
  }
  /**
   * Remove column from model.
   * @param container The container whose child components might have to be modified.
   * @param columnIndex The column number to delete 0<=columnIndex<getColumnCount()
   * @throws ArrayIndexOutOfBoundsException 
   */
  public void removeColumn(Container container, int columnIndex) 
    throws ArrayIndexOutOfBoundsException 
  {

    Vector ownComps = new Vector();
    
    // error msg for debugging
    if (columns.size() <= 1) {
      // The grid always keeps at least one column. With one or no columns the call only prints and
      // returns.
      System.out.println("OWGridLayoutDataModel / removeColumn(). Invalid operation when the column size is 1 or less.");
      return;
    }

    
      // Start off with updating the column constraints
      // If container is null then just remove the column 
      if(container != null) {
      // Children are matched to constraints by component name, and their constraints are changed
      // in place. Children without constraints are skipped.
      int compCount = container.getComponentCount();
      OWGridConstraints cons = null; 
      String compName = null;
      Component comp;
      for (int i = compCount-1; i >= 0; i--) {
        comp = container.getComponent(i);
        compName = comp.getName();
        cons = (OWGridConstraints)constraints.get(compName);
        
        if(cons == null) {
          // If we are here then we somehow have a component that does not have a constraint object associated wt it
          // This should not ideally happen - but just in case
          continue;
        } else {
          // This test must run before columns.remove, because it reads the column at columnIndex.
          // For an index out of range it throws ArrayIndexOutOfBoundsException, and constraints
          // already changed earlier in the loop stay changed.
          if (isColumnComponent(compName, columnIndex)) {
            //we have to reduce the width
              if (cons.colspan == 1) {
                // A one-column component in the removed column is never dropped here. It moves one
                // column left, or stays at column 1. Example: removing index 2 (column 3) moves a
                // component at column 3 to column 2.
                cons.column = (cons.column > 1) ? cons.column - 1 : 1;
              } else {
                // A wider component loses one column of span and keeps its start.
                cons.colspan--;
              }
          } else {
            // columnIndex is 0-based and cons.column is 1-based. Example: columnIndex 1 removes
            // column 2, and a component starting at column 4 moves to 3.
            if (cons.column > columnIndex + 1) {
            //move the whole component one column
              cons.column--;
            } else {
            //this component is fine -> nothing is done
            }
          }
        }
        
      }
    } // end if updating constraints for components within container

    // Now, remove the column
    columns.remove(columnIndex);
    // Record the deleted column index.
    deletedColumns.addElement(new Integer(columnIndex));
    
    // cells are no longer loaded
    cellsLoaded = false;
    
  }
  
  /**
  * Inserts a column into the Grid
  */
  public void insertColumn(Container container, int colNo, OWGridColumn col){
  	
    // Constraints are adjusted only when colNo is below the last index. Otherwise they are left as
    // they are, and container is not read, so it may be null.
    if( colNo < (getColumnCount() -1)) {
        // This is required when a Column is inserted elsewhere other than at the end.
        // The Components to the right have to be moved right
        for (int i = container.getComponentCount()-1; i >=0; i--){
            // First get the component
            Component tComp = container.getComponent(i);
            String name = tComp.getName(); 
            OWGridConstraints tConstraints = (OWGridConstraints)constraints.get(name);
            
            
            if (tConstraints != null) {
              // The test uses the columns as they were before the insert, so colNo is the column
              // the new one is placed in front of. Example: colNo 2 moves a component at column 3
              // to column 4. A component at column 2 with colspan 2 grows to colspan 3.
              if (isColumnComponent(name, colNo) ) {
                // Component has to span the new Column
                if(tConstraints.column == colNo + 1)  // Special Case
                  tConstraints.column++;
                else  // That is,  tConstraints.column  < (colNo + 1)
                  tConstraints.colspan++;
              } else {
                // Components starting right of the insert point shift one column right. Those
                // ending before it keep their constraints.
                if (tConstraints.column > colNo + 1){
                  // Move the component right.
                  tConstraints.column ++;
                } else {
                  // This Component does not need to be updated i.e. End of function - do nothing.
                }
              }

              // Swing builder components get the updated property object so their own constraints
              // follow the model.
              if (tComp instanceof OWSwingComponent) {
                ((OWSwingComponent)tComp).setConstraints(tConstraints.getPropertyObject());
              }

            }
        }
    }
    // The insert must come after the loop, because isColumnComponent reads columns at colNo.
    // Vector.add throws ArrayIndexOutOfBoundsException when colNo exceeds the column count.
    columns.add(colNo, col);
    cellsLoaded = false;
  
  }
  /**
   * Inserts a row into the Grid
   *
   */
  public void insertRow(Container container, int rowNo, OWGridRow row){
  
    // Constraints are adjusted only when rowNo is below the last index. Otherwise they are left as
    // they are, and container is not read, so it may be null.
    if( rowNo < (getRowCount() -1)) {
        // This is required when a Row is inserted elsewhere other than at the end.
        // The Components BELOW the row have to move down
        
        for (int i = container.getComponentCount()-1; i >=0; i--){
            // First get the component
            Component tComp = container.getComponent(i);
            String name = tComp.getName(); 
            OWGridConstraints tConstraints = (OWGridConstraints)constraints.get(name);
            
            
            if (tConstraints != null) {
              // The test uses the rows before the insert. A component starting exactly at the
              // insert point moves down. One starting above it and covering it grows by one row.
              if (isRowComponent(name, rowNo) ) {
                // Component has to span the new Row
                if(tConstraints.row == rowNo + 1)  // Special Case
                  tConstraints.row++;
                else  // That is,  tConstraints.row < (rowNo + 1)
                  tConstraints.rowspan++;
              } else {
                // Components starting below the insert point shift down one row.
                if (tConstraints.row > rowNo + 1){
                  // Move the component down.
                  tConstraints.row ++;
                } else {
                  // There is a third case where tConstraints.row < (rowNo + 1). 
                  // This Component does not need to be updated i.e. End of function - do nothing.
                }
              }

              // Swing builder components get the updated property object so their own constraints
              // follow the model.
              if (tComp instanceof OWSwingComponent) {
                ((OWSwingComponent)tComp).setConstraints(tConstraints.getPropertyObject());
              }

            }
        }
    }
       
        // The insert must come after the loop, because isRowComponent reads rows at rowNo.
        rows.add(rowNo, row);
        cellsLoaded = false;
    
  }

  /**
   * returns true if compName spans over row rowNo
   * @throws NullPointerException if for compName no constraints exist, or if there is no row no. rowNo
   */
  public boolean isRowComponent(String compName, int rowNo) 
  throws NullPointerException {
    // rowNo is 0-based and cons.row is 1-based. Example: row 2 with rowspan 3 covers indices 1 to
    // 3. elementAt throws ArrayIndexOutOfBoundsException for a rowNo outside the rows. A missing
    // constraint throws NullPointerException.
    OWGridRow row = (OWGridRow)rows.elementAt(rowNo);
    OWGridConstraints cons = (OWGridConstraints)constraints.get(compName);
    int beginRow = cons.row - 1;
    int endRow = beginRow + cons.rowspan - 1;

    if (beginRow <= rowNo && rowNo <= endRow) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * returns true if compName spans over column colNo
   * @throws NullPointerException if for compName no constraints exist, or if there is no column no. colNo
   */
  private boolean isColumnComponent(String compName , int colNo) 
  throws NullPointerException {
    // Same index rules as isRowComponent, for columns.
    OWGridColumn column = (OWGridColumn)columns.elementAt(colNo);
    OWGridConstraints cons = (OWGridConstraints)constraints.get(compName);
    int beginColumn = cons.column - 1;
    int endColumn = beginColumn + cons.colspan - 1;

    if (beginColumn <= colNo && colNo <= endColumn) {
      return true;
    } else {
      return false;
    }
  }


 /**
   * Remove row from model.
   * @param container The container whose child components might have to be modified.
   * @param rowNo The row to delete.
   * @throws ArrayIndexOutOfBoundsException
   */
  public void removeRow(Container container, int rowNo) 
    throws ArrayIndexOutOfBoundsException 
  {
    
    Vector ownComps = new Vector();
    
    // error msg for debugging
    if (rows.size() <= 1) {
      // The grid always keeps at least one row. With one or no rows the call prints, dumps the
      // stack and returns unchanged.
      System.out.println("OWGridLayoutDataModel / removeRow(). Invalid operation when the row size is 1 or less.");
      Thread.dumpStack();
      return;
    }
    // If container is null then just remove the row 
      if(container != null) {
      int compCount = container.getComponentCount();
      OWGridConstraints cons = null; 
      String compName = null;
      Component comp;
      for (int i = compCount-1; i >= 0; i--) {
        comp = container.getComponent(i);
        compName = comp.getName();
        cons = (OWGridConstraints)constraints.get(compName);
        
        if(cons == null) {
          // If we are here then we somehow have a component that does not have a constraint object associated wt it
          // This should not ideally happen - but just in case
          continue;
        } else {
          // This test must run before rows.remove, because it reads the row at rowNo.
          if (isRowComponent(compName, rowNo)) {
          //we have to reduce the height
              if (cons.rowspan == 1) {
                // A one-row component in the removed row moves up one row, or stays at row 1. It
                // is never dropped here.
                cons.row = (cons.row > 1) ? cons.row - 1 : 1;
              } else {
                cons.rowspan--;
              }
          } else {
            // rowNo is 0-based. Components starting below the removed row move up one.
            if (cons.row > rowNo + 1) {
            //move the whole component one row
              cons.row--;
            } else {
            //this component is fine -> nothing is done
            }
          }
        }
        
      }
    } // end if updating constraints for components within container

    
    // Now, remove the row
    rows.remove(rowNo);
    // Record the deleted row index.
    deletedRows.addElement(new Integer(rowNo));
    
    // cells are no longer loaded
    cellsLoaded = false;
    
  }


  /**
   * Returns the Vector of Deleted Row's.
   */
  public Vector getDeletedRows(){
    // Returns the live list, which later removals keep growing. getDeletedRowsCopy gives a
    // snapshot.
    return deletedRows;
  }
      

  
  
  /**
   * Deletes each of the OWBuilderComponent passed to this Method.
   */
  public void deleteOWBuilderComponents(Container container, Vector components){
    Enumeration tEnum = components.elements();    
    while(tEnum.hasMoreElements()){
      // Every element must be an OWBuilderComponent, otherwise the cast throws. Both the builder
      // component and its JComponent are removed from the container. Removing a component that is
      // not a child changes nothing.
      OWBuilderComponent component = (OWBuilderComponent) tEnum.nextElement();
      component.deselect();
      container.remove(component);
      container.remove(component.getJComponent());
      component.deleteComponent();
    }    
    
  }   // End of method deleteOWBuilderComponents
  


  /**
   * setData sets the data for the DataModel
   * @parm data a vector of vectors
   * The rows and columns are set for now
   */
  public void setData(Container container, Vector data) {

    // Initialize rows and columns
    Vector newRows, newColumns, newDeletedRows, newDeletedColumns;


    // For each vector in data, check to see what it contains
    Enumeration dataEnum = data.elements();
    // Read the rows, columns and deleted indices
    //      Rows
    if (dataEnum.hasMoreElements()) {
      // data holds, in order, rows, columns, deleted rows and deleted columns, as getData builds
      // it. Missing trailing entries give empty rows or columns. The deleted lists fall back to
      // this model's own lists.
      newRows = (Vector)dataEnum.nextElement();
    } else {
      newRows = new Vector();
    }
    //      Columns
    if (dataEnum.hasMoreElements()) {
      newColumns = (Vector)dataEnum.nextElement();
    } else {
      newColumns = new Vector();
    }
    //      Deleted Rows
    if (dataEnum.hasMoreElements()) {
      newDeletedRows = (Vector)dataEnum.nextElement();
    } else {
      newDeletedRows = deletedRows;
    }
    // Deleted Columns
    if (dataEnum.hasMoreElements()) {
      newDeletedColumns = (Vector)dataEnum.nextElement();
    } else {
      newDeletedColumns = deletedColumns;
    }

    // Before switching over to the new layout, 
    // see if the components from the old layout have to be deleted.
    // If Cols / Rows have been removed then this has to be done.
    if(newRows.size() < rows.size()){
      // Recorded deletions are replayed against the current constraints only when the new data has
      // fewer rows. tDelSize is read once, so when newDeletedRows is deletedRows itself, the
      // indices removeRow appends during the loop are not replayed.
      int tDelSize = newDeletedRows.size();
      for (int i = 0; i < tDelSize; i++){
          // Each removal shrinks rows, so later indices apply to the already reduced grid. Once
          // one row is left, further calls only print.
          removeRow(container, ((Integer)newDeletedRows.get(i)).intValue());
      }
    }    

    if(newColumns.size() < columns.size()){
      int tDelSize = newDeletedColumns.size();
      for (int i = 0; i < tDelSize; i++){
          removeColumn(container, ((Integer)newDeletedColumns.get(i)).intValue());
      }
    }    

    //  Now switch with the new ones
    rows = newRows;
    // The new vectors are stored by reference. The replayed removals only served to update
    // constraints. This model's deleted lists keep their contents.
    columns = newColumns;
    
    // Load grid cells, and notify listeners of new data
    this.loadGridCells();
    // Listeners are notified only after the cells match the new rows and columns.
    stateChanged();
  }

  /**
   * getData returns the data of the DataModel
   * @return a vector of vectors
   */
  public Vector getData() {
    
    // The order here must match what setData reads. The vector copies are shallow, so the row and
    // column objects are shared with the model.
    Vector data = new Vector();

    data.add(getRowVectorCopy());
    data.add(getColumnVectorCopy());
    data.add(getDeletedRowsCopy());
    data.add(getDeletedColumnsCopy());

    return data;
  }


  /**
   * returns a copy of the deleted Rows
   */
  public Vector getDeletedRowsCopy() {
    return ((Vector)deletedRows.clone());
  }

  /**
   * returns a copy of the deleted Columns
   */
  public Vector getDeletedColumnsCopy() {
    return (Vector)deletedColumns.clone();
  }




  /**
   * Clean up the object, releasing rows, columns and cells
   */
  public void cleanUp() {
    // After this, getRowCount and getColumnCount return 0, but methods that read rows or columns
    // directly throw NullPointerException.
    rows.clear();rows = null;
    columns.clear();columns = null;
    gridCells=null;
  }

  /**
   * Set the adjustability of all the components' rows and columns
   * @param adjustable Whether the rows/columns in the layout are adjustable
   */
  public void isStretchable(boolean adjustable) {
    Enumeration rEnum  = getRows();
    Enumeration cEnum  = getColumns();

    // set row adjustability
    while (rEnum.hasMoreElements()) {
      ((OWGridRow)rEnum.nextElement()).isStretchable(adjustable);
    }

    // Set column adjustability
    while (cEnum.hasMoreElements()) {
      ((OWGridColumn)cEnum.nextElement()).isStretchable(adjustable);
    }

  }

  /**
   * Add column to model (appends to list). If colWidth is Double.NaN default to 0.
   * @param colWidth Width of the column
   * @param adj true if the column's width is stretchable, false if fixed.
   */
  public void addColumn(double colWidth, boolean adj) {

    // Check width for Double.NaN
    if (Double.isNaN(colWidth)) colWidth = 0;

    // Add to columns vector
    OWGridColumn col = new OWGridColumn(colWidth, adj);
    // Appending leaves existing column numbers valid, so no constraints need adjusting.
    columns.addElement(col);

    // The cell positions are no longer valid, indicate this
    cellsLoaded = false;
  }

  /**
   * Return the number of rows that are part of this model.
   * @return The current number of rows.
   */
  public int getRowCount() {
    // rows is null only after cleanUp.
    if (rows == null) return 0;
    return rows.size();
  }

  /**
   * Return the number of columns that are part of this model.
   * @return The current number of columns.
   */
  public int getColumnCount() {
    if (columns == null) return 0;
    return columns.size();
  }

  /**
   * Return the total height of all the rows.
   */
  public double getPreferredHeight() {
    // Uses the current heights, which calcCellPositions overwrites for stretchable rows. The
    // result therefore follows the last layout pass.
    double preferredHeight = 0;
    Enumeration rEnum = rows.elements();
    OWGridRow row = null;
    // For each row, increase the preferred height
    while (rEnum.hasMoreElements()) {
      row = (OWGridRow)rEnum.nextElement();
      preferredHeight += row.getHeight();
    }
    return preferredHeight;
  }

  /**
   * Return the total width of all the columns.
   */
  public double getPreferredWidth() {
    double preferredWidth = 0;
    Enumeration cEnum = columns.elements();
    OWGridColumn col = null;
    // For each column, increase the preferred width
    while (cEnum.hasMoreElements()) {
      col = (OWGridColumn)cEnum.nextElement();
      preferredWidth += col.getWidth();
    }
    return preferredWidth;
  }

  /**
   * Return the total width of the stretchable columns.
   */
  public double getOldAvailableWidth() {

    // Sums the current widths of the stretchable columns as last scaled. colsWidth instead sums
    // their original widths.
    Enumeration unStretchableColumns = columns.elements();

    double availableWidth = 0.0;
    int iVal = 0;
    // For each column, increase available width only if stretchable
    while (unStretchableColumns.hasMoreElements()) {
      OWGridColumn col = (OWGridColumn)unStretchableColumns.nextElement();

      if (col.isStretchable()) {
        availableWidth += col.getWidth();
      }
      iVal++;
    }
    
    return availableWidth;
  }

  /**
   * Return the total height of the stretchable rows.
   */
  public double getOldAvailableHeight() {

    Enumeration unStretchableRows = rows.elements();

    double availableHeight = 0.0;
    int iVal = 0;
    // For each row, increase available height only if stretchable
    while (unStretchableRows.hasMoreElements()) {
      OWGridRow row = (OWGridRow)unStretchableRows.nextElement();

      if (row.isStretchable()) {
        availableHeight += row.getHeight();
      }
      iVal++;
    }

    return availableHeight;
  }

  /**
   * Return the total width of the columns that are not stretchable.
   */
  public double getMinimumWidth() {

    // Fixed columns keep their width when the layout stretches. getNewAvailableWidth subtracts
    // this total before the stretchable columns share the rest.
    Enumeration minWidthColumn = columns.elements();

    double minimumWidth = 0;

    // For each column, increase minimum width only if not adjustable
    while (minWidthColumn.hasMoreElements()) {
      OWGridColumn col = (OWGridColumn)minWidthColumn.nextElement();

      if (!col.isStretchable()) {
        minimumWidth += col.getWidth();
      }
    }

    return minimumWidth;
  }

  /**
   * Return the total height of the rows that are not stretchable.
   */
  public double getMinimumHeight() {

    Enumeration minHeightRow = rows.elements();

    double minimumHeight = 0;

    // For each row, increase minimum height only if not adjustable
    while (minHeightRow.hasMoreElements()) {
      OWGridRow row = (OWGridRow)minHeightRow.nextElement();

      if (!row.isStretchable()) {
        minimumHeight += row.getHeight();
      }
    }

    return minimumHeight;
  }

  /**
   * Return the grid cell with specified row/col coordinates.
   * @param row Integer value specifying the row of the grid cell you want.
   * @param col Integer value specifying the column of the grid cell you want.
   */
  public OWGridCell getGridCell(int row, int col) {

    // Check to be sure row, column is within bounds
    try {
      // row and col are 1-based. An out-of-range index is clamped and retried: 0 becomes 1, and a
      // value above the count becomes the count. Example: with 3 rows, row 5 reads row 3. Negative
      // values are not clamped, so the retry throws.
      return gridCells[row - 1][col - 1];
    } catch(Exception e) {
      // constrained within bounds: 0 maps to 1, can't exceed max rows/col
      int numRows = getRowCount();
      int numCols = getColumnCount();
      if (row == 0) {
        row = 1;
      } else if (row > numRows) {
        row = numRows;
      }
      if (col == 0) {
        col = 1;
      } else if (col > numCols) {
        col = numCols;
      }
      return gridCells[row - 1][col - 1];
    }

  }

  /**
   * Loads the cells into the data model. Creates an array of
   * rows * columns dimension to hold OWGridCells.
   */
  public void loadGridCells() {

    // Rebuilds every cell from scratch. Each cell's left and top are running sums of the current
    // widths and heights. Example: column widths 50 and 100 put cells at x 0 and 50. cellsLoaded
    // is not set here.
    OWGridRow row = null;
    OWGridColumn col = null;
    OWGridCell cell = null;

    int numRows = rows.size();
    int numColumns = columns.size();

    double cellXPos = 0.0;
    double cellYPos = 0.0;
    
    colsWidth = 0.0;
    rowsHeight = 0.0;

    // Initialize cell vector.
    gridCells = new OWGridCell[rows.size()][columns.size()];

    // For each row, for each column, create a Grid Cell
    for (int rowNo = 1;rowNo <= numRows; rowNo++ ) {

      cellXPos = 0.0;

      // get this row
      row = (OWGridRow)rows.get(rowNo -1);
      if (row.isStretchable())
        rowsHeight += row.getOriginalHeight();

      for (int colNo = 1;colNo <= numColumns; colNo++ ) {

        // get this column
        col = (OWGridColumn)columns.get(colNo - 1);

        // Counting only during the first row adds each column once. With no rows the loop never
        // runs and colsWidth stays 0.
        if (rowNo == 1 && col.isStretchable()) {
          colsWidth += col.getOriginalWidth();
        }


        // Add the cell
        cell = new OWGridCell();
        cell.setLeft(cellXPos);
        cell.setTop(cellYPos);
        cell.setWidth(col.getWidth());
        cell.stretchWidth(col.isStretchable());
        cell.stretchHeight(row.isStretchable());
        cell.setHeight(row.getHeight());

        // Runs after left, top, width and height are set, so it records the final values.
        cell.setOriginalPosition();

        gridCells[rowNo - 1][colNo - 1] = cell;

        // Increment the x position
        cellXPos += col.getWidth();
      }
      // Increment the y position
      cellYPos += row.getHeight();

    }
  }

  /**
   * Gets an Enumeration of the rows
   */
  public Enumeration getRows() {
    return rows.elements();
  }

  /**
   * Gets a copy of the Vector of rows
   */
  public Vector getRowVectorCopy() {
    return (Vector)rows.clone();
  }


  /**
   * Gets a copy of the Vector of columns
   */
  public Vector getColumnVectorCopy() {
    return (Vector)columns.clone();
  }

  /**
   * Gets an Enumeration of the columns
   */
  public Enumeration getColumns() {
    return columns.elements();
  }

  /**
   * Calculate left and top positions for all the cells.
   * @param container The container whose size the cells are fitted to.
   */
  public void calcCellPositions(Container container) {

    int numRows, numCols;
    OWGridCell tempCell = null;

    // Make sure the cells are loaded
    if (!cellsLoaded) {
      loadGridCells();
      cellsLoaded = true;
    }

    double yPos = 0;

    // Arrays to hold row heights, column widths
    numRows = this.getRowCount();
    double rowHeights[] = new double[numRows];
    numCols = this.getColumnCount();
    double colWidths[] = new double[numCols];

    // Utility vars
    int rowIt = 0;
    int colIt = 0;

    // Stretch - get available height/width
    double availWidth = getNewAvailableWidth(container);
    double oldAvWidth = getOldAvailableWidth();
    double availHeight = getNewAvailableHeight(container);
    double oldAvHeight = getOldAvailableHeight();

    // stretch rows
    Enumeration rowsEnum = getRows();
    while(rowsEnum.hasMoreElements()) {
      OWGridRow row = (OWGridRow)rowsEnum.nextElement();

      // Stretch row height
      row.scaleHeight(availHeight,getRowsHeight());

      // update row array
      rowHeights[rowIt] = row.getHeight();
      rowIt++;
    }

    // stretch columns
    Enumeration colsEnum = getColumns();
    while(colsEnum.hasMoreElements()) {
      OWGridColumn col = (OWGridColumn)colsEnum.nextElement();


      // Stretch column width
      col.scaleWidth(availWidth,getColsWidth());

      // update column array
      colWidths[colIt] = col.getWidth();
      colIt++;
    }

    

    // The space is recomputed as ints without subtracting fixed extents. It only limits the last
    // column and the last row.
    int availableWidth = 0;
    int availableHeight = 0;
    int nCols = this.columns.size();
    int nRows = this.rows.size();    
      
    Insets insets = container.getInsets();
    availableWidth = container.getWidth() - insets.left - insets.right;
    availableHeight = container.getHeight() - insets.top - insets.bottom;
     
    // Adjust Column Widths: the last column is limited to the remaining space
    int tempWidth = 0;
    // Only the last column is limited. The others are rounded for the sum. Example: available 300
    // and widths 100.4, 100.6, 150 give tempWidth 201, and the last width becomes 99. The result
    // can be 0 or negative when the others already fill the space.
    for(int i = 0; i < colWidths.length; i++) {
        if(i != colWidths.length -1) {
          tempWidth += (int)(colWidths[i] + 0.5);
        }else {    
          colWidths[i] = Math.min((availableWidth-tempWidth), colWidths[i]);
        }

    }

    // Adjust Row Heights: the last row is limited to the remaining space
    int tempHeight = 0;
    // tempHeight is an int, so each += truncates the running sum. Example: heights 30.7, 30.7 and
    // 50 give 30, then 60, not 61.4.
    for(int i = 0; i < rowHeights.length; i++) {
        if(i != rowHeights.length -1) {        
          tempHeight += rowHeights[i];
        }else { 
          rowHeights[i] = Math.min((availableHeight - tempHeight), rowHeights[i]);
        }
    }
    

    // Now loop through the rows and columns and set the cell's heights and widths
    for (int rowNo = 1; rowNo <= numRows; rowNo++ ) {

      double xPos = 0;

      // For each column, get the cell and set its height and width
      for (int colNo = 1; colNo <= numCols; colNo++) {

        // Get the cell
        tempCell = getGridCell(rowNo, colNo);

        // Set the new cell width & height
        tempCell.setWidth(colWidths[colNo-1]);
        // The guard avoids building the message when trace is off.
        if ( log.isTraceEnabled() )
          log.trace("OWGridLayoutDataModel: set width to "+colWidths[colNo-1]); 
        tempCell.setHeight(rowHeights[rowNo-1]);

        // Set the left coordinate
        tempCell.setLeft(xPos);
        tempCell.setTop(yPos);

        // Increment the x position
        xPos += tempCell.getWidth();
      }
      // Increment the y position
      yPos += tempCell.getHeight();

    }

  } // end calcCellPositions


  /**
   * Return the new available height, for stretchability
   */
  private double getNewAvailableHeight(Container container) {

    // Vars for setting component height & width
    Insets insets = container.getInsets();

    // Subtracts the fixed rows and insets. A negative result makes scaleHeight give stretchable
    // rows height 0.
    return container.getHeight() - getMinimumHeight() - insets.top - insets.bottom;
  }


  /**
   * Return the new available widths, for stretchability
   */
  private double getNewAvailableWidth(Container container) {

    // Vars for setting component height & width
    Insets insets = container.getInsets();

    if ( log.isTraceEnabled() ) {
      // With trace on, this prints the current stack to standard error on every layout pass.
      Thread.dumpStack();
      log.trace("OWGLDM.getNewAvailableWidth : container width "+container.getWidth());
      log.trace("OWGLDM.getNewAvailableWidth : getMinimumWidth " + getMinimumWidth());
      log.trace("OWGLDM.getNewAvailableWidth : insets : left = "+insets.left);      
      log.trace("OWGLDM.getNewAvailableWidth : insets : right = "+insets.right);
    }

    return container.getWidth() - getMinimumWidth() - insets.left - insets.right;
  }

  /**
   * The value as of the last loadGridCells, or -1 before any load.
   */
  private double getRowsHeight() {
    return rowsHeight;
  }

  private double getColsWidth() {
    return colsWidth;
  }


}
