package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormGridLayoutProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * Grid layouts use a grid of cells to layout java swing components.
 * Each component is placed by its row, column, row span and column span
 * constraints.  In design mode the cells targeted by dragged components
 * are highlighted.
 */
public class OWGridLayout extends OWLayoutManager implements ChangeListener {

    private String name;

    private boolean showGridLines = false;

    int nameIndex = 1;

    boolean cellsLoaded = false;
    
    /** Left and top of the cell found by the last position lookup. */
    double newLeft = 1.0;
    double newTop = 1.0;

    private static final double MIN_GRID_WIDTH=1.0;
    
    private static final Logger log = Logger.getLogger(OWGridLayout.class);
    
    public IOWLayoutDesigner getDesigner(Container container) {
        return new OWGridTabDesigner(container, this);
    }
    
    public Class getDataModelClass() {
        return OWGridLayoutDataModel.class;
    }
    
    /**
     * The default grid has 4 rows and 4 columns, each 25 in size and stretchable.
     */
    public void setDefaults() {
        addRow(25, true);
        addRow(25, true);
        addRow(25, true);
        addRow(25, true);
        addColumn(25, true);
        addColumn(25, true);
        addColumn(25, true);
        addColumn(25, true);
    }

    public String getConstraintsClassName() {
        return new String("com.obviro.common.layout.OWGridConstraints");
    }

    public String getDesignDialogClassName() {
        return new String("com.obviro.common.layout.OWGridDesignDialog");
    }

    /**
     * Reset the layout
     * Recalculate the sizes of each cell for the current configuration.
     * Adjust the location and size of each component one by one.
     *
     */
    public void stateChanged(ChangeEvent e) {

        if (log.isTraceEnabled())
            log.trace("OWGridLayout: START : State changed --->"+container.getClass().getName()+"****************"+container.getName());
               
        Component comp = null;
        OWGridConstraints gridConstraints = null;

        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();

        // Calculate the cell positions.
        dataModel.calcCellPositions(container);

        if(badZOrder(container)) {
            fixZOrder(container);
        }

        int count = container.getComponentCount();
        // The whole loop is inside the try, so one component with an out-of-range cell stops the
        // layout of every component after it.
        try {

            // Examine each component.
            for (int i = 0; i < count; i++) {

                comp = container.getComponent(i);
                if (log.isTraceEnabled())
                    log.trace("OWGridLayout.stateChanged: Comp# "+i+" Name : "+comp.getName());                
                // AWT does nothing when bounds are set to their current value. The height is
                // changed by one pixel and then restored, so the slider lays itself out again and
                // still ends with the same bounds.
                if(comp instanceof JSlider) {                    
                    Rectangle temp = comp.getBounds();
                    temp.height++;
                    comp.setBounds(temp);
                    temp.height--;
                    comp.setBounds(temp);           
                }                
                
                /* Get the constraints for this component. */
                gridConstraints = (OWGridConstraints) dataModel.getConstraints(comp.getName());
                // Rows and columns are 1-based and spans are inclusive, so row 2 with rowspan 3
                // ends in row 4.
                if (gridConstraints != null) {
                    if (log.isTraceEnabled())
                        log.trace("OWGridLayout.stateChanged: Connstraint not null, going to layout component");                    

                    // Layout the component.
                    layoutComponent(comp,
                                    gridConstraints,
                                    dataModel.getGridCell(gridConstraints.row, gridConstraints.column),
                                    dataModel.getGridCell(gridConstraints.row + gridConstraints.rowspan-1,
                                                          gridConstraints.column + gridConstraints.colspan-1));
                               	
                } else {
                    if (log.isTraceEnabled())
                        log.trace("OWGridLayout.stateChanged: Connstraint WAS NULL!!!!!!");    
                }
            }

        } catch (ArrayIndexOutOfBoundsException aob) {
            System.out.println();
            System.out.println("OWGridLayout.stateChanged() Error:");

            // comp and gridConstraints still hold the component that was being laid out when the
            // exception was thrown.
            System.out.println("Component " + comp.getName() +
                               " has an invalid row, column, height or width.");

            System.out.println("Row: " + gridConstraints.row);
            System.out.println("Max Row: " + dataModel.getRowCount());

            System.out.println("Column: " + gridConstraints.column);
            System.out.println("Max Column: " + dataModel.getColumnCount());

            System.out.println("Row Span: " + gridConstraints.rowspan);
            System.out.println("Col Span: " + gridConstraints.colspan);
    
            System.out.println();
            aob.printStackTrace();
        }

        if (log.isTraceEnabled())
            log.trace("OWGridLayout: END: State changed");
            
    }

    public Dimension getContainerSize() {
        Dimension size = new Dimension();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        if (container == null)
            return null;

        size = container.getSize();
        Enumeration rows = dataModel.getRows();

        return null;
    }

    public void addTarget(Component pComponent, int pX, int pY) {
        Insets insets;

        insets = container.getInsets();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        OWGridConstraints pConstraints = null;
        try{
            pConstraints = (OWGridConstraints) dataModel.getConstraintsCopy(pComponent.getName());
        } catch (Exception e) {
            // If no constraints copy can be made, the component is not added as a target.
            return;
        }
        int rowcount = getRowCount();
        int colcount = getColumnCount();

        // Positions arrive in container coordinates, and the insets are removed before the cell
        // lookup. The row is found first because the column lookup needs it.
        pConstraints.row = getRowByPosition(pX-insets.left,pY-insets.top);
        // For an empty grid, the lookup can return 0, so the row is kept at 1 or more.
        if (pConstraints.row<1) pConstraints.row=1;
        // The span is trimmed so it ends on the last row. With 4 rows, row 3 and rowspan 3, the
        // rowspan becomes 2.
        if( pConstraints.row + pConstraints.rowspan - 1 > rowcount)
            pConstraints.rowspan = rowcount-pConstraints.row+1;

        pConstraints.column = getColumnByPosition(pConstraints.row,
                                                pX-insets.left,pY-insets.top);
        if (pConstraints.column<1) pConstraints.column=1;
        if( pConstraints.column + pConstraints.colspan - 1 > colcount)
            pConstraints.colspan = colcount-pConstraints.column+1;

        // Add it to a list of objects targeted for this container.
        targets.remove(pComponent);
        targets.put(pComponent, pConstraints);

    }

    /* Fill the cells covered by each target's constraints with a
       translucent gray rectangle.
      */
    public void highlightTargets(Graphics g) {
        Insets insets;
        OWGridConstraints pConstraints;
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        insets = container.getInsets();
        if(targets.size()==0) return;
        Iterator componentEnum = targets.values().iterator();
        // The alpha value of 80 keeps the cells under the highlight visible.
        g.setColor(new Color(100, 100, 100, 80));

        while (componentEnum.hasNext()) {
            pConstraints = (OWGridConstraints)componentEnum.next();

            if (pConstraints != null) {

                OWGridCell upperLeftTarget =
                        dataModel.getGridCell(pConstraints.row, pConstraints.column);
                OWGridCell lowerRightTarget =
                        dataModel.getGridCell(pConstraints.row +
                                              pConstraints.rowspan-1,
                                              pConstraints.column +
                                              pConstraints.colspan-1);
                // The rectangle covers the span from the upper left cell to the right and bottom
                // edges of the lower right cell, shifted by the container insets. Each part is
                // truncated to int separately.
                g.fillRect((int)upperLeftTarget.getLeft() +insets.left,
                           (int)upperLeftTarget.getTop() +insets.top ,
                           (int)lowerRightTarget.getLeft()
                           - ((int)upperLeftTarget.getLeft())
                           + (int)lowerRightTarget.getWidth(),
                           (int)lowerRightTarget.getTop()
                           - (int)upperLeftTarget.getTop()
                           + (int)lowerRightTarget.getHeight() );
            }

        }

    }

    /**
     * Add a new row to the grid.
     *
     * @param   height      Height of the row; NaN is treated as 0.
     * @param   stretchable Whether the row can grow.
     */
    public void addRow(double height, boolean stretchable){

        if(Double.isNaN(height)) {
            height = 0;
        }
        ((OWGridLayoutDataModel) getDataModel()).addRow(height,stretchable);
    }

    /**
     * Add a new column to the grid.
     *
     * @param   width       Width of the column; NaN is treated as 0.
     * @param   stretchable Whether the column can grow.
     */
    public void addColumn(double width, boolean stretchable){

        if(Double.isNaN(width)) {
            width = 0;
        }
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        if (log.isTraceEnabled())
            log.trace("adding column with width = "+width);
        dataModel.addColumn(width, stretchable);

    }

    /**
     * Get the number of rows used by this layout manager.
     *
     * @return  The number of rows in the grid.
     */
    public int getRowCount() {
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        return dataModel.getRowCount();
    }

    /**
     * Get the number of columns used by this layout manager.
     *
     * @return  The number of columns in the grid.
     */
    public int getColumnCount() {
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        return dataModel.getColumnCount();
    }

    /**
     * Add a new component to this layout manager.
     *
     * A component without a name gets a generated one.  A copy of the
     * constraints, with missing preferred sizes filled in from the
     * component, is stored in the data model.
     *
     * @param   component   Component.
     * @param   constraints for the component.
     */
    public void addLayoutComponent(Component component,
				   Object constraints) {

        OWGridConstraints gridConstraints = new OWGridConstraints();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        // Now if the component has no name, give it one
	if (component.getName() == null)
            component.setName(String.valueOf(nameIndex++));
			
        if (constraints != null) {
         // The constraints are cloned, so the caller's object is not shared with the data model. A
         // preferred size of 0 means unset, and it is taken from the component. A null constraint
         // stores nothing, and stateChanged then leaves the component where it is.
         gridConstraints = (OWGridConstraints) ((OWGridConstraints)constraints).clone();

         if (gridConstraints.preferredHeight == 0)
             gridConstraints.preferredHeight =
                 (int)component.getPreferredSize().getHeight();

         if (gridConstraints.preferredWidth == 0)
             gridConstraints.preferredWidth =
                 (int)component.getPreferredSize().getWidth();

         // Add the constraints object to the data model.
         
         dataModel.addConstraints(component.getName(), gridConstraints);
        }
        
    }

    public void addLayoutComponent(String name, Component component) {
    
    }

    /**
     * Layout a single component inside the right cell and position inside of
     * the layout constraints.
     */
    private void layoutComponent(Component comp,
								 OWGridConstraints pConstraints,
								 OWGridCell upperLeftCell,
								 OWGridCell lowerRightCell) {

        // Diff values.
        double upperLeftDiffX;
        double upperLeftDiffY;
        double lowerRightDiffX;
        double lowerRightDiffY;

        // Adjusted values, for left and top inset.
        double upperLeftAdjX;
        double upperLeftAdjY;
        double lowerRightAdjX;
        double lowerRightAdjY;

        // Width and height.
        double width, height;
        double widthAdj, heightAdj;

        upperLeftDiffX = upperLeftCell.getLeft();
        upperLeftAdjX = upperLeftDiffX + pConstraints.insets.left;

        upperLeftDiffY = upperLeftCell.getTop();
        upperLeftAdjY = upperLeftDiffY + pConstraints.insets.top;

        // Spans run from the left edge of the upper left cell to the right edge of the lower right
        // cell. With cell lefts 10 and 60, a last width of 25 and insets of 2 left and 3 right,
        // the span is 75, the span less the left inset is 73, and widthAdj is 70. The same holds
        // for heights.
        lowerRightDiffX = lowerRightCell.getLeft() - upperLeftDiffX + lowerRightCell.getWidth();
        lowerRightAdjX = lowerRightCell.getLeft() - upperLeftAdjX + lowerRightCell.getWidth();

        lowerRightDiffY = lowerRightCell.getTop() - upperLeftDiffY + lowerRightCell.getHeight();
        lowerRightAdjY = lowerRightCell.getTop() - upperLeftAdjY + lowerRightCell.getHeight();

        widthAdj = lowerRightAdjX - pConstraints.insets.right;
        heightAdj = lowerRightAdjY - pConstraints.insets.bottom;

        width = lowerRightDiffX;
        height = lowerRightDiffY;

        /* Set the defaults: fill the cells inside the insets. */
        double posCompX = upperLeftAdjX;
        double posCompY = upperLeftAdjY;
        double wSizeX = widthAdj;
        double hSizeY = heightAdj;

        // A preferred size still 0 at layout time is read from the component.
        if (pConstraints.preferredHeight == 0)
            pConstraints.preferredHeight = new Double(comp.getPreferredSize().getHeight()).intValue();

        if (pConstraints.preferredWidth == 0)
            pConstraints.preferredWidth = new Double(comp.getPreferredSize().getWidth()).intValue();

        if (log.isTraceEnabled())
        log.trace("OWGridLayout.layoutComponent : \n"+
                 "    Left : "+upperLeftDiffX+"\n"+
                 "    LeftAdj : "+upperLeftAdjX+"\n"+
                 "    pLowerRightCell.getLeft() : "+lowerRightCell.getLeft()+"\n"+
                 "    pLowerRightCell.getWidth() : "+lowerRightCell.getWidth()+"\n"+
                 "    Width : "+lowerRightDiffX+"\n"+
                 "    WidthAdj : "+widthAdj+"\n"+                  
                 "    pConstraints.preferredWidth : "+pConstraints.preferredWidth);
              
      // Limit the size to the preferred size, but never beyond the available space.
      switch (pConstraints.fill) {
        // Case 1 limits both sizes to the preferred size, case 2 limits only the height, and case
        // 3 limits only the width. Any other value keeps the full space inside the insets.
        case 1:
            wSizeX =
                (widthAdj < pConstraints.preferredWidth) ?
                widthAdj :
                pConstraints.preferredWidth;

            hSizeY =
                (heightAdj < pConstraints.preferredHeight) ?
                heightAdj :
                pConstraints.preferredHeight;
            break;

        // This case compares against the span height, which includes the insets, not heightAdj.
        case 2:
            hSizeY =
                (height < pConstraints.preferredHeight) ?
                height :
                pConstraints.preferredHeight;
            break;

        case 3:
            wSizeX =
                (widthAdj < pConstraints.preferredWidth) ?
                widthAdj :
                pConstraints.preferredWidth;
            break;

        default :
            break;
      } 

      // Horizontal position from the anchor: centered or right aligned.
      switch (pConstraints.anchor) {
      case 100:
      case 104:
      case 108:
          // Anchors 100, 104 and 108 center horizontally inside the insets. With left 10, inset 2,
          // widthAdj 70 and size 40, this gives 10 + 15 + 2 = 27. Anchors 101 to 103 align to the
          // right: 10 + 75 - 40 - 3 = 42.
          posCompX = upperLeftDiffX + (widthAdj/2.0 - wSizeX/2.0) + pConstraints.insets.left;
          break;
      case 101:
      case 102:
      case 103:
          posCompX = upperLeftDiffX + width - wSizeX - pConstraints.insets.right;
          break;
      default:
          break;
      }

      // Vertical position from the anchor: centered or bottom aligned.
      switch (pConstraints.anchor) {
      case 102:
      case 106:
      case 108:
          // Anchors 102, 106 and 108 center vertically. Anchors 103 to 105 align to the bottom,
          // using the same arithmetic as the horizontal case.
          posCompY = upperLeftDiffY + (heightAdj/2.0 - hSizeY/2.0) + pConstraints.insets.top;
          break;
      case 103:
      case 104:
      case 105:
          posCompY = upperLeftDiffY + height - hSizeY - pConstraints.insets.bottom;
          break;
      default:
          break;
      }


      Insets inset = container.getInsets();

      if (log.isTraceEnabled())
      log.trace("OWGridLayout.layoutComponent :  width at end is : " + wSizeX);

        if (log.isTraceEnabled())
        log.trace("OWGridLayout.layoutComponent b4 setBounds :  Name: "+comp.getName()+" ---> bounds: "+comp.getBounds().toString());
        
      // Cell coordinates start inside the container insets, so those insets are added only here,
      // after rounding.
      comp.setBounds((int)Math.round(posCompX) + inset.left,
                     (int)Math.round(posCompY) + inset.top,
                     (int)Math.round(wSizeX), (int)Math.round(hSizeY));

        if (log.isTraceEnabled())
        log.trace("OWGridLayout.layoutComponent after setBounds :  Name: "+comp.getName()+" ---> bounds: "+comp.getBounds().toString());
    }


    /**
     * Remove the column at this index from the grid.
     */
    public void removeColumn(int pCol)
	throws ArrayIndexOutOfBoundsException {

        ((OWGridLayoutDataModel) getDataModel()).removeColumn(container,pCol);
    }

    public void insertColumn(int pCol) {
        OWGridColumn column = new OWGridColumn(25.0, true);
        ((OWGridLayoutDataModel) getDataModel()).insertColumn(container,pCol,column);
    }

    public void insertColumn(int pCol, OWGridColumn column) {
        ((OWGridLayoutDataModel) getDataModel()).insertColumn(container,pCol,column);
    }

    public void insertRow(int pRow) {
        OWGridRow row = new OWGridRow(25.0, true);
        ((OWGridLayoutDataModel) getDataModel()).insertRow(container,pRow,row);
    }

    public void insertRow(int pRow, OWGridRow row) {
        ((OWGridLayoutDataModel) getDataModel()).insertRow(container,pRow,row);
    }

    /**
     * Pass in the index of the row to delete.
     *
     * @param   pRow        The row to delete.
     *
     */
    public void removeRow(int pRow)
	throws ArrayIndexOutOfBoundsException {

        ((OWGridLayoutDataModel) getDataModel()).removeRow(container,pRow);
    }

    /**
     * Calculate the minimum size of the container.
     *
     * @return  Dimension box for the minimum width, height of the grid,
     *          including the insets of the container itself.
     */
    public Dimension minimumLayoutSize(Container container) {

        Dimension size = new Dimension();
        Insets insets = container.getInsets();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();

            // Each model size is truncated to int before the container insets are added.
            size.setSize((int)dataModel.getMinimumWidth() +
                             insets.left + insets.right,
                         (int)dataModel.getMinimumHeight() +
                             insets.top + insets.bottom);
        return size;
    }

    /**
     * Calculate the preferred size of the container.
     *
     * @return  Dimension box for the preferred width, height of the grid,
     *          including the insets of the container itself.
     */
    public Dimension preferredLayoutSize(Container container) {

        Dimension size = new Dimension();
        Insets insets = container.getInsets();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
            size.setSize((int)dataModel.getPreferredWidth() +
                             insets.left + insets.right,
                         (int)dataModel.getPreferredHeight() +
                             insets.top + insets.bottom);

        return size;
    }


    /**
     * Remove layout component.
     *
     * @param   component   The component to remove.
     */
	public void removeLayoutComponent(Component component) {

        ((OWGridLayoutDataModel) getDataModel()).removeConstraints(component.getName());
		component.validate();
	}

    /** Short description with the row and column count. */
    public String getDescription() {
        String desc = new String();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
		desc =  "R: " + String.valueOf(dataModel.getRowCount()) +
			", C: "  + String.valueOf(dataModel.getColumnCount()) ;
		return desc;
    }

    public void setConstraints(Component component, OWConstraints lconstraints) {

        OWGridConstraints constraints = (OWGridConstraints) lconstraints;
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        
        // A zero preferred size is filled in from the component before it is stored. Invalidating
        // the component makes the next validation lay it out again.
        if (constraints.preferredHeight == 0)
            constraints.preferredHeight = component.getPreferredSize().height;

        if (constraints.preferredWidth == 0)
            constraints.preferredWidth = component.getPreferredSize().width;

        dataModel.addConstraints(component.getName(), constraints);
        component.invalidate();

    }    


    /**
     * Initialize a layout from its property object, adding its rows and
     * columns.  Sizes that are NaN or not positive become MIN_GRID_WIDTH.
     *
     */
      public void initLayout(IOWFormLayoutProperty p) {

        OWFormGridLayoutProperty pLayoutProp = (OWFormGridLayoutProperty) p;

        Object[] row, col;

        double dimension = 0.0;

        // Each entry is an Object[] holding a Double size and a Boolean stretchable, the same form
        // that getPropertyObject writes. Rows are added before columns.
        Enumeration r = pLayoutProp.rows.elements();
        Enumeration c = pLayoutProp.columns.elements();


        while (r.hasMoreElements()) {
            row = (Object[]) r.nextElement();

            dimension = ((Double)row[0]).doubleValue();
            
            if(Double.isNaN(dimension) || dimension <=0){
                dimension = MIN_GRID_WIDTH;
            }

            addRow(dimension, ((Boolean)row[1]).booleanValue());
        }
        
        while (c.hasMoreElements()) {
            col = (Object[]) c.nextElement();
            dimension = ((Double)col[0]).doubleValue();

            if(Double.isNaN(dimension) || dimension <=0){
                dimension = MIN_GRID_WIDTH;
            }

            addColumn(dimension, ((Boolean)col[1]).booleanValue());
        }
        
    }

    /**
     * Get the property object that describes this layout.
     *
     */
    public IOWFormLayoutProperty getPropertyObject() {

        OWFormGridLayoutProperty pLayoutProp = new OWFormGridLayoutProperty();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        Enumeration rows = dataModel.getRows();
        Enumeration cols = dataModel.getColumns();
        double height = 0;
        double width = 0;


        if (pLayoutProp.rows != null)
            pLayoutProp.rows.removeAllElements();
        else
            pLayoutProp.rows = new Vector();

        if (pLayoutProp.columns != null)
            pLayoutProp.columns.removeAllElements();
        else
            pLayoutProp.columns = new Vector();
        
        while (rows.hasMoreElements()) {
            OWGridRow r = (OWGridRow) rows.nextElement();
            height = r.getHeight();
            // Sizes that are NaN or not positive are written as MIN_GRID_WIDTH, matching what
            // initLayout accepts.
            if(Double.isNaN(height) || height <=0){
                height = MIN_GRID_WIDTH;
            }            
            pLayoutProp.rows.add(new Object[]{new Double(height),
                                              new Boolean(r.isStretchable())});
        }


        while (cols.hasMoreElements()) {
            OWGridColumn c = (OWGridColumn) cols.nextElement();
            width = c.getWidth();
            if(Double.isNaN(width) || width<=0){
                width = MIN_GRID_WIDTH;
            }              
            pLayoutProp.columns.add(new Object[]{new Double(width),
                                                 new Boolean(c.isStretchable())});
        }            
        
        return pLayoutProp;
    }

    /**
     * Move a single target to this grid layout. Use the layout manager's
     * grid coordinates to place the component.
     *
     * For a component without grid constraints, we just set the bounds of the component.
     *
     */
    public void moveComponent(Component pComponent,
							  double oldLeft, double oldTop,
							  double pX, double pY,
                              double newHeight, double newWidth)
		throws Exception {

        Insets insets;
        int row, col, countr, countc, r, c;

        insets = container.getInsets();
        
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        // Components without grid constraints are placed at the given pixel position, with no
        // snapping.
        if(dataModel.getConstraints(pComponent.getName())==null) {
            pComponent.setBounds((int)pX, (int)pY, (int)newWidth, (int)newHeight);
            return;
        }
        // Round the coordinates so they are off of the border.
        oldLeft++;
        oldTop++;
        ++pX;
        ++pY;


        OWGridConstraints pConstraints = (OWGridConstraints)dataModel.getConstraintsCopy(pComponent.getName());
        r = getRowByPosition(oldLeft-insets.left,oldTop-insets.top);
        c = getColumnByPosition(r, oldLeft-insets.left,oldTop-insets.top);

        row = getRowByPosition(pX-insets.left,pY-insets.top);
        if (row > 0) {
            col = getColumnByPosition(row, pX-insets.left,pY-insets.top);
            if (col > 0) {
                countr = getRowCount();
                countc = getColumnCount();

                // Validate the row.
                if (row < 1 || row > countr)
                    throw(new OWGridException(1));
                
                // Validate the column.
                if (col < 1 ||
                    col > countc) {
                    throw(new OWGridException(2));
                }
                
                // Move the component by modifying its constraints.
                pConstraints.row += (row-r);
                pConstraints.column += (col-c);
                
                // Recalculate the new location.
                setConstraints(pComponent, pConstraints);
            }
        }
    }

    /**
     * Get the java code that describes this layout.
     *
     */
    public StringBuffer getJavaSource(String pVariableName) {

        StringBuffer result = new StringBuffer(512);
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        Enumeration rows = dataModel.getRows();
        Enumeration cols = dataModel.getColumns();

        result.append("\n    OWGridLayout "+
                      pVariableName + " = new OWGridLayout();");

        while (rows.hasMoreElements()) {
            OWGridRow row = (OWGridRow) rows.nextElement();
            result.append("\n    "+
                          pVariableName +
                          ".addRow(" +
                          getDoubleStringCode(String.valueOf((int)row.getHeight()))+
                          ", " +
                          String.valueOf(row.isStretchable()) +
                          ");");
        }

        while (cols.hasMoreElements()) {
            OWGridColumn col = (OWGridColumn) cols.nextElement();
            result.append("\n    "+
                          pVariableName +
                          ".addColumn(" +                         
                          getDoubleStringCode(String.valueOf((int)col.getWidth()))+
                          ", " +
                          String.valueOf(col.isStretchable()) +
                          ");");
        }

        return result;
    }

    /**
     * This builds an expression such as new Double("25").doubleValue().
     */
    private String getDoubleStringCode(String s){
        StringBuffer code = new StringBuffer(30);
        code.append("new Double(");
        code.append("\"");
        code.append(s);
        code.append("\"");
        code.append(")");
        code.append(".doubleValue()");

        return code.toString();
        
    }


    /** Shift and resize a component by whole rows and columns.
     */
    public void repositionComponent(Component pComponent,
                                    int deltaX, int deltaY,
                                    int deltaWidth, int deltaHeight) {
        Rectangle r = pComponent.getBounds();
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();

        // If the component is not managed by this layout, then do a simple move
        if (dataModel.getConstraints(pComponent.getName())==null) {
            pComponent.setBounds(r.x+deltaX, r.y+deltaY, r.width+deltaWidth, r.height+deltaHeight);
            return;
        }
        // Column and rows are 1-based
        OWGridConstraints pConstraints = (OWGridConstraints) dataModel.getConstraintsCopy(pComponent.getName());

        // Validate the row and column. 
        if (pConstraints.row+deltaY <= this.getRowCount()) {
          pConstraints.row += deltaY;

          // Check for bounds.
          if (pConstraints.row < 1) {
              pConstraints.row = 1;
          }
        }
        // A move is applied only when the moved row or column does not pass the end of the grid. A
        // move that goes past the end is dropped, not trimmed. Values below 1 are raised to 1.
        if (pConstraints.column+deltaX <= this.getColumnCount()) {
          pConstraints.column += deltaX;

          // Check for bounds.
          if (pConstraints.column < 1)
            pConstraints.column = 1;
        }

        // Now validate the resize.
        if (pConstraints.row + pConstraints.rowspan + deltaHeight-1 <=
            this.getRowCount()) {
          pConstraints.rowspan += deltaHeight;

          if (pConstraints.rowspan <1)
        	  pConstraints.rowspan = 1;
        }
        
        if (pConstraints.column + pConstraints.colspan + deltaWidth-1 <=
            this.getColumnCount()) {
          pConstraints.colspan += deltaWidth;

          // Check for bounds.
          if (pConstraints.colspan <1 )
        	  pConstraints.colspan = 1;
        }
        
        setConstraints(pComponent, pConstraints);

        // A wrapper also gets the constraints as a property object, and its inner component gets
        // its own clone, so the two never share one constraints object.
        if(pComponent instanceof OWSwingComponent) {
            ((OWSwingComponent)pComponent).setConstraints(pConstraints.getPropertyObject());
            setConstraints(((OWSwingComponent)pComponent).getJComponent(),
                           (OWConstraints)pConstraints.clone());
        }
    }



    /**
     * Resize a single component and snap the new size to the grid.
     *
     * For a component without grid constraints, we just set this component's bounds.
     *
     */
    public void resizeComponent(Component pComponent,
                                double x,
                                double y,
                                double height,
                                double width) {

        OWGridConstraints pConstraints = null;
        int row, col, rowspan, colspan;
        final double border = 6;
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        if(dataModel.getConstraints(pComponent.getName())==null) {
            // Components without grid constraints are offset by the same 6 pixels and are not
            // snapped.
            pComponent.setBounds((int)(x+border), (int)(y+border), (int)width, (int)height);
            return;
        }        

        pConstraints = (OWGridConstraints)dataModel.getConstraintsCopy(pComponent.getName());
        newLeft = x;
        newTop = y;

        /* Calculate new row, column row span and column span. */
        row = getRowByPosition(x+border,y+border);
        // Both corners are probed 6 pixels inside the rectangle, so an edge lying on a grid line
        // does not reach into the next cell.
        col = getColumnByPosition(row, x+border,y+border);

        // The lookups above moved newLeft/newTop to the found cell.
        rowspan =
            getRowByPosition(newLeft+width-border,
                             newTop+height-border);
        
        colspan =
            getColumnByPosition(rowspan, newLeft+width-border,
                              newTop+height-border);

        // A span is kept at 1 or more if the end corner lies before the start cell.
        pConstraints.row = row;
        pConstraints.column = col;
        pConstraints.rowspan = Math.max(1, rowspan - pConstraints.row + 1);
        pConstraints.colspan = Math.max(1, colspan - pConstraints.column + 1);
        setConstraints(pComponent, pConstraints);
    }

    /** Nothing needs to be prepared for this layout. */
	public void cleanUp() {
	}


    /* Utility functions */


    /**
     * Get the row by position in the grid.
     *
     * @param   x           The x position from the top left corner.
     * @param   y           The y position from the top left corner.
     *
     * @return  The row where the y coordinate is located.  If the
     *          position is outside of the grid coordinate boundaries then
     *          return the maximum row count.  If y is negative
     *          then return a 1.
     */
    private int getRowByPosition(double x,
                                 double y) {

        double areaHeight;
        double top = 1;
        int totalRow = 1;
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();

        if(y < 0) {
            return 1 ;
        }
        // Traverse the grid and return the row.
        totalRow = dataModel.getRowCount();

        for (int i = 1; i <= totalRow; i++) {
            OWGridCell curGridCell = null;
            curGridCell = dataModel.getGridCell(i, 1);

            top = curGridCell.getTop();
            areaHeight = top + curGridCell.getHeight();

            // Only column 1 is scanned, and the first row that matches wins. If no row matches,
            // the row count is returned and newTop holds the top of the last row. For an empty
            // grid, 0 is returned and newTop becomes 1.
            if (top <= y && y <= areaHeight) {
                newTop = top;
                return i;
            }
       }
        newTop = top;
        // Row is outside of valid coordinates.
        return totalRow;
    }

    /**
     * Get the column by position in the grid with the row given.
     *
     * This method differs from getRowByPosition in that the row must
     * be provided before you can get the column.
     *
     * @param   row         The row number see getRowByPosition.
     * @param   x           The x position from the top left corner.
     * @param   y           The y position from the top left corner.
     *
     * @return  The column where the x coordinate is located.  If the
     *          position is outside of the grid coordinate boundaries then
     *          return the maximum column count.  If x is negative
     *          then return a 1.
     */
    private int getColumnByPosition(int row, double x,
                                    double y) {

        double areaWidth;
        double left = 1;
        int totalColumn = 1;
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();

        if(x < 0) {
            return 1 ;
        }
        // Traverse the grid and return the cell
        totalColumn = dataModel.getColumnCount();

        for (int i = 1; i <= totalColumn; i++) {
            OWGridCell curCell = null;
            curCell = dataModel.getGridCell(row, i);
            left = curCell.getLeft();
            areaWidth = left + curCell.getWidth();

            // The cells come from the given row, so the row must be known first. If x lies right
            // of the grid, the column count is returned.
            if (left <= x && x <= areaWidth) {
                newLeft = left;
                return i;
            }
       }
        newLeft = left;
        // Column is outside of valid coordinates.
        return totalColumn;
    }

    /**
     * Return the row and column cell where a component coordinate is closest to.
     *
     * @param   x           The x position from the top left corner.
     * @param   y           The y position from the top left corner.
     *
     * @return  OWGridCell that is the cell for where the x and y coordinates are.
     */
    public OWGridCell getCell(int x,
                              int y) {
        OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) getDataModel();
        // The row is found first, because the column lookup is made within that row.
        int row = getRowByPosition(x, y);

        return dataModel.getGridCell(row, getColumnByPosition(row, x, y));
    }

  public void invalidateLayout(Container target) {}
  public Dimension maximumLayoutSize(Container target) {
    // The maximum size is always the preferred size.
    return preferredLayoutSize(target);
  }
  public float getLayoutAlignmentX(Container target) {
    return 0.0f;
  }
  public float getLayoutAlignmentY(Container target) {
    return 0.0f;
  }
}
