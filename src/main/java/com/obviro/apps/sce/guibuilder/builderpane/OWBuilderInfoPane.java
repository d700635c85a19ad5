/*
 * Runs a side panel of the builder that shows a component tree above a property sheet in a
 * vertical split and keeps the sheet in step with the builder pane's selection set. It registers
 * as a listener on that selection set and reacts by property name. A newFocus event rebuilds the
 * lower panel with the focused item's property sheet, and an internalChange event refreshes the
 * sheets of all components under the focus panel. propSheetDisable swaps in a multiple-selection
 * label, propSheetEnable shows the panel again, and setBuilderPane moves the registration to
 * another pane's selection set.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.propsheet.IOWPropSheetFactory;
import com.obviro.apps.sce.guibuilder.propsheet.OWPropSheet;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.BevelBorder;

public class OWBuilderInfoPane extends JPanel implements PropertyChangeListener
{
    public static final boolean USE_TREE_VIEW = true;

    private OWBuilderPane builderPane = null;
    /**
     * Holds a detached panel until the first newFocus event, which points it at the split's lower
     * component; a propSheetDisable event before that changes only this detached panel.
     */
    private JPanel        propSheetPanel = new JPanel();
    private JScrollPane   propertySheetScrollPane;
    private JSplitPane    split = null;
    // Property sheet currently displayed.
    private OWPropSheet   currentPropSheet;   
    
    /**
     *  The value in pixels that causes a scroll for each unit.
     */
    private int verticalScrollBarUnitIncrement = 21;

     
    /**
     *  Constructs an OWBuilderInfoPane
     */
    public OWBuilderInfoPane( OWBuilderPane builderPane )
    {
        this( builderPane, false );
    }

    /**
     *  Constructs an OWBuilderInfoPane
     */
    public OWBuilderInfoPane( OWBuilderPane builderPane, boolean treeView )
    {
        this.builderPane = builderPane;

        initGUI( treeView );
    }    

    /**
     *  Set up the GUI for this panel.
     */
    private void initGUI( boolean treeView )
    {
        OWSelectionSet selectionSet = OWSelectionSet.getSelectionSet(builderPane);

        // Removing before adding keeps a single registration, so events are not handled twice if
        // this listener was already on the selection set.
        selectionSet.removePropertyChangeListener( this );
        selectionSet.addPropertyChangeListener( this );

        this.setLayout( new BorderLayout() );

        // Placeholder lower component; it stays in the split and is later reused as the property
        // sheet panel, so it must remain a JPanel.
        JPanel celWindow = new JPanel();
        celWindow.setLayout( new StackLayout(1) );
        celWindow.add( "Top Wide", new JLabel("Click form content area") );
        celWindow.add( "Top Wide", new JLabel("to display property sheet") );

        OWComponentTreeViewer treePanel = new OWComponentTreeViewer( builderPane );
        treePanel.setPreferredSize( new Dimension(165, 200) );

        split = new JSplitPane( JSplitPane.VERTICAL_SPLIT, treePanel, celWindow );
        split.setDividerSize( 3 );
        this.add( split, BorderLayout.CENTER );
    }

    /**
     *  Re-display the property sheet shown for the given component.
     */
    public void refreshComponent( OWComponent comp )
    {      
      Container selectedContainer = OWSelectionSet.getSelectionSet(builderPane).getFocusPanel();
      
      OWPropSheet propSheet = (OWPropSheet)comp.getPropertySheet(selectedContainer);
      propSheet.refresh();      
    }
    
    public void refreshComponents()
    {      
      Container selectedContainer = OWSelectionSet.getSelectionSet(builderPane).getFocusPanel();

      // Collects every OWComponent under the focus panel so that each one's sheet can be refreshed
      // for that container.
      Vector allcomponents = OWGuiBuilderUtil.getAllOWComponentsFromTree(selectedContainer);
      OWComponent comp = null;

      for (int i=0; i<allcomponents.size(); i++)
      {
        comp = (OWComponent)allcomponents.elementAt(i);
        ((OWPropSheet)comp.getPropertySheet(selectedContainer)).refresh();
        
      } // end of for allcomponents
    }
 

	  /**
     *  Changes the content viewed in this informational pane.
     */
    public void propertyChange( PropertyChangeEvent evt )
    {

      if( evt.getPropertyName().equals("newFocus") )
      {
        if( evt.getNewValue() instanceof IOWPropSheetFactory )
        {
           /** gets pref size to be set again **/
           Dimension prefSize = new Dimension(propSheetPanel.getPreferredSize());
           // The lower component is cast to JPanel and cleared, so the same panel is refilled on
           // each focus change; the size read just before comes from the previous propSheetPanel
           // and is set again after the rebuild.
           propSheetPanel = (JPanel)split.getRightComponent();
           propSheetPanel.removeAll();
           propSheetPanel.setBorder( new BevelBorder(BevelBorder.RAISED) ); 
           propSheetPanel.setLayout(new BorderLayout()); 

           IOWPropSheetFactory propSheetFactory = (IOWPropSheetFactory)evt.getNewValue();
           Container selectedContainer = OWSelectionSet.getSelectionSet(builderPane).getFocusPanel();
           currentPropSheet = (OWPropSheet)propSheetFactory.getPropertySheet( selectedContainer );
           propertySheetScrollPane = new JScrollPane(currentPropSheet);
           propertySheetScrollPane.getVerticalScrollBar().setUnitIncrement(verticalScrollBarUnitIncrement);
           propSheetPanel.add( propertySheetScrollPane, BorderLayout.CENTER ); 
           if ( split.getRightComponent() == null)
             split.setRightComponent( propSheetPanel );   

            propSheetPanel.setPreferredSize(prefSize);
            split.revalidate();
            split.validate();
            validate();
	/** if a component is selected, refresh its property sheet to display 
             *  the current settings
	 **/
          if( evt.getNewValue() instanceof OWComponent )
            refreshComponent( (OWComponent)evt.getNewValue() );  
	} 

      }
      else if( evt.getPropertyName().equals("internalChange") )
      {
        refreshComponents();
        validate();
      }

      else if(evt.getPropertyName().equals("propSheetEnable"))
      {
	// Only makes the panel visible; contents replaced by propSheetDisable stay until the next
	// newFocus rebuild.
	propSheetPanel.setVisible(true);
	
        validate();
      }
      else if(evt.getPropertyName().equals("propSheetDisable"))
      {
	// Replaces the sheet with a centered label, relying on the BorderLayout set during a newFocus
	// rebuild.
	final JLabel jL = new JLabel( "Multiple Selection", JLabel.CENTER);
	propSheetPanel.removeAll();
	propSheetPanel.add(jL, BorderLayout.CENTER);
      }


    }     // end of propertyChange
    
    public Dimension getPreferredSize()
    {
        // A fixed size that does not depend on the tree or the sheet contents.
        return new Dimension(225, 300);
    }

    /**
     *  Change the BuilderPane
     */
    public void setBuilderPane( OWBuilderPane builderPane )
    {
        // Register with the new builder pane's selection set.
        Object propSheet = null;
        // Unregisters from the old pane's selection set before switching, so that pane's events no
        // longer reach this panel.
        OWSelectionSet.getSelectionSet(this.builderPane).removePropertyChangeListener( this );
        this.builderPane = builderPane;

        OWSelectionSet selectionSet = OWSelectionSet.getSelectionSet(this.builderPane);

        selectionSet.removePropertyChangeListener( this );
        selectionSet.addPropertyChangeListener( this );
      
    }
     
}
