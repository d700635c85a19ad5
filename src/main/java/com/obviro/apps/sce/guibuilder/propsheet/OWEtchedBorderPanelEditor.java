/*
 * Builds the etched-border page of the border chooser: two colour pickers and a raised/lowered
 * radio pair, plus an example panel that previews a border. The constructor lays out the controls
 * and then loads them through refresh, which falls back to a default EtchedBorder when given null.
 * getBorderObject goes the other way and reads the controls into a new OWFormBorderObject. In both
 * directions setting1 carries the etch direction, 1 for lowered and 0 for raised, and the pickers
 * and radio buttons report to this editor as their action listener.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormBorderObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

/** 
 * Editor panel for etched border.
 *
 */
class OWEtchedBorderPanelEditor extends OWBorderPanelEditor 
{
  /**
   * Initialized right after the superclass constructor returns and before init runs, so init and
   * refresh work on the panels the superclass provides.
   */
  JPanel controlsPanel = super.getControlsPanel();
  JPanel examplePanel  = super.getExamplePanel();

  OWColorPanel highlightColorPanel;
    OWColorPanel shadowColorPanel; 

    JRadioButton rbRaised;
   
    JRadioButton rbLowered;
    
    
	/** 
	 *  Constructor 
	 */
	public OWEtchedBorderPanelEditor(
			OWDlgBorderChooser bChooser, 
			OWFormBorderObject borderObject,
			Component context) { 
	    // The order matters: init must create the colour panels and radio buttons before refresh
	    // writes values into them.
	    super( bChooser, borderObject, context );
	    init();
	    refresh(obj);
	}


	/////////////////////////////////////////////////////////////////
	//  PRIVATE METHODS
	/////////////////////////////////////////////////////////////////
		
	/** 
	 *  Initialize all panels, listeners, stuff...
	 */
    private void init() {

        /** HIGHLIGHT COLOR PANEL */
        JPanel hiColorPanel = new JPanel();
        hiColorPanel.setLayout( new StackLayout( 0 ) );
        hiColorPanel.add( "Left", new JLabel("Highlight Color: ") );

        // Gray is only the starting colour; refresh or setGUIToDefaults replaces it before the
        // constructor returns.
        highlightColorPanel = new OWColorPanel(Color.gray, "etched highlight",this);
        hiColorPanel.add( "Left", highlightColorPanel );
    
        /** SHADOW COLOR PANEL */
        JPanel shColorPanel = new JPanel();
        shColorPanel.setLayout( new StackLayout( 0 ) );
        shColorPanel.add( "Left", new JLabel("Shadow Color: ") );

        shadowColorPanel = new OWColorPanel(Color.gray, "etched shadow",this);
        shColorPanel.add( "Left", shadowColorPanel );
        
        /** RAISED / LOWERED PANEL */
        JPanel raisedPanel = new JPanel();
        raisedPanel.setLayout( new StackLayout( 0 ) );

        rbRaised = new JRadioButton("Raised");
        rbLowered = new JRadioButton("Lowered");
        rbLowered.addActionListener(this);
        rbRaised.addActionListener(this);
     
        //Group the radio buttons.
        ButtonGroup group = new ButtonGroup();
        // The ButtonGroup keeps exactly one of the two selected, which is why getBorderObject can
        // treat "not raised" as lowered.
        group.add(rbRaised);
        group.add(rbLowered);
                
        raisedPanel.add( "Left", new JLabel("Type: ") );
        raisedPanel.add( "Left", rbRaised );
        raisedPanel.add( "Left", rbLowered );

        // add them all to the etched border panel ...
        JPanel etchPanel = new JPanel();
        etchPanel.setLayout( new StackLayout(1) );

        etchPanel.add( "Top Wide", hiColorPanel );
        etchPanel.add( "Top Wide", shColorPanel );
        etchPanel.add( "Top Wide", raisedPanel );

        // Replaces the controls panel's layout so the stacked etch panel fills its centre.
        controlsPanel.setLayout( new BorderLayout() );
        controlsPanel.add( etchPanel, BorderLayout.CENTER );      
    }

	/** 
	 *  Refresh the panels options from the current border object.
	 */
	public void refresh() {
	    refresh(obj);
	}
	
	/** 
	 *  Refresh the panels options from the object passed.
	 */
	@Override
	public void refresh(OWFormBorderObject objParam) {
	    // A null object means there is nothing to load, so the controls show Swing's default
	    // etched border instead.
	    if(objParam == null) {
	        this.setGUIToDefaults();
	    } else {
	        highlightColorPanel.setColor(objParam.getPrimaryLineColor());
		    shadowColorPanel.setColor(objParam.getSecondaryLineColor());
	        
		    // setting1: 1 = lowered, otherwise raised
		    if(objParam.getSetting1() == 1) {
		        rbLowered.setSelected(true);
		    }else {
		        rbRaised.setSelected(true);
		    }
		    
		    // The preview border is built from the object itself through OWBorderPropertyUtils,
		    // not from the controls.
		    examplePanel.setBorder(
                    OWBorderPropertyUtils.getJavaBorderFromBorderObject(objParam));

	    }
	}

	/**
	 * Set default values 
	 */
	@Override
	protected void setGUIToDefaults() {
	    // A no-argument EtchedBorder is lowered and has no fixed colours, so the colour getters
	    // below derive highlight and shadow from the background of the component returned by
	    // getComponent().
	    EtchedBorder dBorder = new EtchedBorder();
	    
	    highlightColorPanel.setColor(
	            dBorder.getHighlightColor(super.getComponent()));
	    shadowColorPanel.setColor(
	            dBorder.getShadowColor(super.getComponent()));
	    
	    if(dBorder.getEtchType() == EtchedBorder.LOWERED) {
	        rbLowered.setSelected(true);
	    }else {
	        rbRaised.setSelected(true);
	    }	    
	    examplePanel.setBorder(dBorder);
	}
	
    /**
     * This gets the BorderObject that can be serialized.
     */
    @Override
    public OWFormBorderObject getBorderObject() {
        // A new object is built on each call, so later edits to the controls don't alter objects
        // already returned.
        OWFormBorderObject brdrObj = new OWFormBorderObject();
        // border type 3 = etched
        brdrObj.setBorderType(3);
        brdrObj.setPrimaryLineColor(highlightColorPanel.getColor());
        brdrObj.setSecondaryLineColor(shadowColorPanel.getColor());
        // Writes the encoding refresh reads: raised gives 0 and lowered gives 1, so a saved object
        // reloads with the same button selected.
        if(rbRaised.isSelected()) {
            brdrObj.setSetting1(0);
        }else {
            brdrObj.setSetting1(1);
        }
        
        return brdrObj;
    }
    
}
