package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.builderpane.OWRootBuilderPanel;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.ChangeEvent;

/**
  * A class for graphically designing a grid layout.
  * 
  * Visually and graphically aids developer in changing the height (or width) of the different
  * rows (columns) of a grid layout.  The grid tabs (that are located on the outer edges of the
  * grid) can be dragged, thus adjusting the grid's height (or width).
  * 
  * The ordinal positions of various rows and columns are controlled by this class + OWGridTabController
  * 
  */

  public class OWGridTabDesigner extends OWGridTabController implements IOWLayoutDesigner
  {
 	OWGridLayout gridLayout;
	Container inContainer;
  
/**
  * Uses the specified container, for the TabController, and layout.  Used by OWGridLayout
  * @param inContainer Container to have buttons appear on
  * @param layout The OWGridLayout to manipulate
  */  

  public OWGridTabDesigner(Container inContainer, OWGridLayout layout)
  {
    super(inContainer);
	gridLayout = layout;

	// Registering here makes every model change rebuild the tabs through stateChanged.
	gridLayout.getDataModel().addChangeListener(this);

	this.inContainer = inContainer;
  }

/**
  * Called by the dataModel when it changes; rebuilds the tabs to match its rows and columns.
  */  

  public void stateChanged(ChangeEvent e)
  {
    int i, newGridHeight;
    double y;
   	Enumeration erows;
	Enumeration ecols;
  	int gridCount;
    OWGridRow gridRow;
	OWGridColumn gridColumn;
	double x;

    Insets insets = container.getInsets();
  
    OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) gridLayout.getDataModel();

    dataModel.removeChangeListener(this); //so recursive infinite calls don't occur	

	erows = dataModel.getRows();
	ecols = dataModel.getColumns();
  	
//HORIZONTAL lines (row boundaries)

	gridCount = westStrip.getCount();
	// There is one tab per interior row boundary: n rows need n - 1 tabs, at positions 1 to n - 1.
	// For example, 4 rows keep tabs 1, 2 and 3.
	newGridHeight = dataModel.getRowCount();


	i = 1;
	y = insets.top;
  	
//Previous greater than "current
	for(; gridCount > newGridHeight - 1; --gridCount)
	{
	  // Extra tabs are removed from the highest position down, so removing one never shifts a
	  // position still to be removed.
	  removeTab(HORIZONTAL, gridCount);
	}
  	
// Adds tabs as needed, sets others; one tab between each pair of rows
	while(erows.hasMoreElements() && i < newGridHeight)
	{
	  gridRow = (OWGridRow) erows.nextElement();
          // y is the bottom edge of row i. With a top inset of 5 and heights 20 and 30, tab 1 sits
          // at 25 and tab 2 at 55. The int cast drops fractions.
          y += gridRow.getHeight();
  	  
	  // Positions past the existing count are new. addTab appends them in order 1, 2, ..., and
	  // setTab then places each one.
	  if(i > gridCount)
	  {
            addTab(HORIZONTAL, (int) y);
            setTab(i, (int) y, HORIZONTAL);
          }        
	  else
	  {
            setTab(i, (int) y, HORIZONTAL);
	  }
		i++;
   	  }
  
//VERTICAL lines (column boundaries)
	gridCount =  northStrip.getCount();
	// newGridHeight now holds the column count, and the same n - 1 rule applies to column tabs.
	newGridHeight = dataModel.getColumnCount();
	i = 1;
	x =  insets.left;
  	
//Previous greater than "current
	for(; gridCount > newGridHeight - 1; --gridCount)
	{
	  removeTab(VERTICAL, gridCount);
	}

// Adds tabs as needed, sets others; one tab between each pair of columns
	while(ecols.hasMoreElements() && i < newGridHeight)
	{
	  gridColumn = (OWGridColumn) ecols.nextElement();
          x += gridColumn.getWidth();
  	  
	  if(i > gridCount)
	  {
			addTab(VERTICAL, (int) x);
			setTab(i, (int) x, VERTICAL);
	  }
	  else
	  {
			setTab(i, (int) x, VERTICAL);
	  }
			i++;
   	 } 
  	 
	 setButtons();
  	 
         super.stateChanged(e); 	// adds listeners to the new buttons
	 dataModel.addChangeListener(this);
  }

/***************************************
 * Updates the buttons of all four strips
 */
  public void setButtons()
  {
   northStrip.setButtons();
   southStrip.setButtons();
   westStrip.setButtons();
   eastStrip.setButtons();
  }

 /**
  * Snapshot of each row's stretchable flag in model order, for restoreStretchableRowSettings.
  */
 public Vector getStretchableRowSettings(OWGridLayoutDataModel dataModel)
  {
   Enumeration rows = dataModel.getRows();
   OWGridRow row;
   // records the stretchable flag of every row
   Vector settings = new Vector();
   
   while(rows.hasMoreElements())
   {
    row = (OWGridRow) rows.nextElement();
    settings.add( new Boolean(row.isStretchable())  );
   }
   
   return settings;
    
  }

  public Vector getStretchableColumnSettings(OWGridLayoutDataModel dataModel)
  {
   Enumeration columns = dataModel.getColumns();
   OWGridColumn column;


   // records the stretchable flag of every column
   Vector settings = new Vector();
   
   while(columns.hasMoreElements())
   {
    column = (OWGridColumn) columns.nextElement();
    settings.add( new Boolean(column.isStretchable())  );
   }
   
   return settings;
  }
  
  
  public void restoreStretchableRowSettings(OWGridLayoutDataModel dataModel, Vector settings)
  {
   Enumeration rows = dataModel.getRows();
   Enumeration erows = settings.elements();
   OWGridRow row;
   // puts back the recorded stretchable flags
   
   while(rows.hasMoreElements())
   {
    row = (OWGridRow) rows.nextElement();
    // Consumes one saved flag per row, in order. The settings must hold at least as many entries
    // as the model has rows, or nextElement throws NoSuchElementException.
    row.isStretchable(((Boolean)erows.nextElement()).booleanValue()  );
   }
   
   
  }

  public void restoreStretchableColumnSettings(OWGridLayoutDataModel dataModel, Vector settings)
  {
   Enumeration columns = dataModel.getColumns();
   Enumeration ecolumns = settings.elements();
   OWGridColumn column;

   // puts back the recorded stretchable flags
   
   while(columns.hasMoreElements())
   {
    column = (OWGridColumn) columns.nextElement();
    column.isStretchable(((Boolean)ecolumns.nextElement()).booleanValue()  );
   }
  }
  
  
/**
  * MouseEventListener overridden
  * Resizes the row (or column) before the dragged tab, as long as the tab
  * stays inside that row (column) and the following one.
  */

  public void mouseAction(MouseEvent mouseEvent)
  { 
  
   Vector rowSettings;
   Vector colSettings;
   Insets insets = container.getInsets();
   OWGridTabButton tabButton;
   OWGridLayoutDataModel dataModel = (OWGridLayoutDataModel) gridLayout.getDataModel();
   
   // Other sources are ignored before the base class runs, so no images or lines change for them.
   if(!(mouseEvent.getSource() instanceof OWGridTabButton )) // only tab buttons resize the grid
   {
	   return;
   }
   // The base class moves the tabs first. The sizes below are read from the dragged button's new
   // position, so this call must come before them.
   super.mouseAction(mouseEvent);
   
   tabButton = (OWGridTabButton) mouseEvent.getSource();
   
   // Flags are saved before the model's stretchable setting is turned off and only the neighbour
   // is marked, then put back once the model has recomputed.
   rowSettings = this.getStretchableRowSettings(dataModel);
   colSettings = this.getStretchableColumnSettings(dataModel);

   dataModel.isStretchable(false);
   
   Enumeration rows = dataModel.getRows(); 
   Enumeration cols = dataModel.getColumns();
   double pastSize;
   double space ;
   double eloc;
   double maxLoc;
   double location;
   

   // tabs other than the east and west ones separate columns
   if(tabButton.getButtonType() != 2 && tabButton.getButtonType() != 4)
   {
   	// Sums the widths of the columns before column p, where p is the tab's ordinal position. Tab p
   	// separates column p from column p + 1; both must exist, or nextElement throws.
   	for(pastSize  = 0, space = 1;
   		cols.hasMoreElements() && space < tabButton.getOrdinalPosition();
   		space++)
   	{
		pastSize += ((OWGridColumn) cols.nextElement()).getWidth();
		
   	}
   	
   	OWGridColumn gridColumn = (OWGridColumn) cols.nextElement();	
   	OWGridColumn nextColumn = (OWGridColumn) cols.nextElement();
   	// the following column takes up the change
   	nextColumn.isStretchable(true);
	maxLoc  = pastSize + gridColumn.getWidth() + nextColumn.getWidth();

	// new width of the column before the tab
	location = tabButton.getX() - insets.left - pastSize + 5 - 1;	
	// Example: tab x 110, left inset 5 and pastSize 60 give location 110 - 5 - 60 + 5 - 1 = 49 and
	// eloc 109.
	eloc     = pastSize + location;


	// The width is applied only while the new edge lies strictly between this column's left edge
	// and the next column's far edge. With pastSize 60 and widths 50 and 40, eloc must be in (60,
	// 150).
	if(eloc < maxLoc && eloc > pastSize)
	{
		gridColumn.setWidth(location);
	}
   
   // do rows
   }
   else
   {
   	for(pastSize = 0, space = 1; rows.hasMoreElements() && space < tabButton.getOrdinalPosition(); space++)
	{
		pastSize += ((OWGridRow)rows.nextElement()).getHeight();
   	}
   	
   	OWGridRow gridRow  = (OWGridRow) rows.nextElement();
   	OWGridRow nextRow  = (OWGridRow) rows.nextElement();
   	// the following row takes up the change
   	nextRow.isStretchable(true);
   	maxLoc = pastSize + gridRow.getHeight() + nextRow.getHeight();  

	// new height of the row before the tab
	location = tabButton.getY() - insets.top - pastSize + 5 - 1 ;
	eloc = pastSize + location;
        
	if(eloc < maxLoc && eloc > pastSize)
	{
		gridRow.setHeight(location);
	 }
  }
   
  // Fires the model change, which repositions the tabs through stateChanged, before the saved
  // flags are restored.
  dataModel.stateChanged();
  
  this.restoreStretchableRowSettings(dataModel, rowSettings);
  this.restoreStretchableColumnSettings(dataModel, colSettings);
  
}

  public void designButtonClicked(OWGridButton owgb)
  { 


      Container temp = null; 
      String formName = "";
      
      temp = owgb.getParent();


		if(temp instanceof OWRootBuilderPanel)
		{  
         
			formName = ((OWRootBuilderPanel) temp).getFormName();
        }
        else
		{
          String ext = "JComponent";
		  String compName = temp.getName();
		  // A component name ending in JComponent has that suffix dropped, so CustomerJComponent
		  // gives Customer. The name must not be null.
		  if(compName.endsWith(ext))
		  {
		    formName = compName.substring(0, compName.length() - ext.length() );
		  }
		  else
		  {
                    formName = compName;
		  }
		}
				
      OWGridLayout gridLayout = new OWGridLayout();

      Frame frame = OWWindowUtils.getMasterFrame(this.container);

      // The dialog edits a new layout built from this layout's property object. Edits reach this
      // layout only when the response is 2: its data is copied back and stateChanged is fired.
      gridLayout	= (OWGridLayout) OWLayoutManager.createLayout(this.gridLayout.getPropertyObject());

	  OWLayoutDesignDialog dialog = gridLayout.createDesignDialog(frame); 
      dialog.setTitle( "Edit Layout of "+formName);
      dialog.show();

      if(dialog.getResponse() == 2)
      {
          dialog.updateLayout();
		  this.gridLayout.setData(gridLayout.getData());
		  this.gridLayout.getDataModel().stateChanged();
      }
  }

  public void changeRowButtonClicked(OWGridButton owgb)	
  {
    Frame frame = OWWindowUtils.getMasterFrame(this.inContainer);
	boolean isRow = true; 
	OWGridRowColumnPropDialog dialog = new OWGridRowColumnPropDialog(frame, true, gridLayout, isRow, owgb.getOrdinalPosition());
    dialog.setVisible( true );
  }	
	
  public void changeColumnButtonClicked(OWGridButton owgb)
  {
   Frame frame = OWWindowUtils.getMasterFrame(this.inContainer);
    boolean isRow = false; 
	OWGridRowColumnPropDialog dialog = new OWGridRowColumnPropDialog(frame, true, gridLayout, isRow, owgb.getOrdinalPosition());
    dialog.setVisible( true );
  }
	
    public void insertRowButtonClicked(OWGridButton owgb)
	{
      // Insert passes the button position minus one, add passes the position itself, and remove
      // uses position minus one. Each fires stateChanged so the tabs are rebuilt.
      gridLayout.insertRow(owgb.getOrdinalPosition() - 1);
	  gridLayout.getDataModel().stateChanged();	
	}

	public void insertColumnButtonClicked(OWGridButton owgb)
	{
      gridLayout.insertColumn(owgb.getOrdinalPosition() - 1);
      gridLayout.getDataModel().stateChanged();		
	}	

	public void addRowButtonClicked(OWGridButton owgb)
	{
      gridLayout.insertRow(owgb.getOrdinalPosition());
      gridLayout.getDataModel().stateChanged();		
	}

	public void addColumnButtonClicked(OWGridButton owgb)
	{
      gridLayout.insertColumn(owgb.getOrdinalPosition());
      gridLayout.getDataModel().stateChanged();			
	}


	public void removeRowButtonClicked(OWGridButton owgb)
	{
      gridLayout.removeRow(owgb.getOrdinalPosition() - 1);
      gridLayout.getDataModel().stateChanged();		
	}

	public void removeColumnButtonClicked(OWGridButton owgb)
	{
      gridLayout.removeColumn(owgb.getOrdinalPosition() - 1);
      gridLayout.getDataModel().stateChanged();		
	}

    /**
      * Removes the change listener, the strips' buttons and the lines
      *
      */
    public void removeFromContainer()
    {
		OWGridTabLinePanel olp;

		int i = horizontalLines.getCount();	// index of last tabLine
		int j = verticalLines.getCount();
        
		// The listener is removed first so no rebuild runs while tabs are torn down.
		gridLayout.getDataModel().removeChangeListener(this);		
	// buttons
		eastStrip.removeAll();
		westStrip.removeAll();
		northStrip.removeAll();
		southStrip.removeAll();

	// tabLines
		for(; i >= 1; --i)
		{
			// Lines are removed from the last position down, so the set never renumbers a line
			// still to be removed.
			olp = horizontalLines.getTabLine(i);
		   	container.remove(olp);
		    horizontalLines.remove(i);
		}

	// Column lines
		for(; j >= 1; --j)
		{
			olp = verticalLines.getTabLine(j);
		   	container.remove(olp);
		    verticalLines.remove(j);
		}
		
                
    }
  }
