package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWStandardBuilderPanel;
import com.obviro.common.layout.OWGridLayout;

import java.awt.Component;
import java.awt.Container;

/**
 * Panel whose member components are also held by a special container supplied by the subclass.
 * Removal is routed so that the special container itself survives removeAll.
 */
public abstract class OWPanelContainer extends OWStandardBuilderPanel
{
	/**
	 * OWPanelContainer constructor, initialises the special container.
	 */
	public OWPanelContainer()
	{
		super();
		// Called from the constructor before subclass field initialisers run. Implementations must
		// not rely on their own instance fields being set yet.
		initSpecialContainer();
	}
  /**
   * Initialise the special container of this panel
   */
  public abstract void initSpecialContainer();

	/**
	 * 
	 * @return				A special container for the member components of this panel
	 */
	public abstract Container getSpecialContainer();
	
	/**
	 * Remove all components except those of the special container's class
	 */
	public void removeAll()
	{		
		Component[] allComponents = getComponents();
		Container c = getSpecialContainer();		
		// With no special container, everything is removed as usual.
		if ( c == null )
		{
			super.removeAll();
		}
		else
		{
			Class classSC = c.getClass();
			// Components of exactly the special container's class are kept; a subclass of it does
			// not match. Each removal goes through the overridden remove, which also takes the
			// component out of the special container.
			for ( int i = 0; i < allComponents.length; i++ )
			{
				// Remove any built-in components not within the special container	
				if ( ! allComponents[i].getClass().equals( classSC ) )
				{
					remove( allComponents[i] );
				}	
			}		  
		}
	}

	/**
	 * Overridden to also remove the component from the special container.
	 * 
	 * @param comp	Component to remove specially where necessary
	 */
	public void remove( Component comp )
	{		
		Container sc = getSpecialContainer();
		// The component is removed from this panel first, then from the special container. A
		// component of the special container's own class is never removed from its body.
		super.remove( comp );
		if ( sc == null ) return;
		Class scClass = sc.getClass();
		// We dont want to remove a special container from within its body
		if ( ! comp.getClass().equals( scClass ) )
		{
			sc.remove( comp );
		}
	}

 	public OWJStandardBuilderPanel createPanel()
    {
      	return createPanel ( OWJStandardBuilderPanel.class );
    }


    public OWJStandardBuilderPanel createPanel ( Class panelType )
    {
      OWJStandardBuilderPanel	rPanel = null;

        OWGridLayout myLayout = new OWGridLayout();

        OWJStandardBuilderPanel newPanel = null;
        try
        {
          // panelType must be OWJStandardBuilderPanel or a subclass with an accessible no-arg
          // constructor. Otherwise the exception is printed and null is returned.
          newPanel = ( OWJStandardBuilderPanel ) panelType.newInstance ();

          newPanel.setMoveable ( false );
          newPanel.setSelectable( true );
          // One row and one column, each 100.0, so the single cell covers the whole panel.
          myLayout.addRow( 100.0, true );
          myLayout.addColumn( 100.0, true );
          newPanel.setLayoutType( 2 );
          newPanel.setLayoutManager( myLayout.getPropertyObject() );
          rPanel = newPanel;
          rPanel.initComponent();
        }
        catch( Exception e )
        {
      		e.printStackTrace();
        }
       
      	// Null whenever creation or initialisation failed, so callers must check.
      	return rPanel;
    }


}
