/*
 * A property-sheet editor for bevel and soft bevel borders. The base class constructor builds the
 * layout first; this constructor then fills the controls panel with a Raised/Lowered choice and
 * four color pickers, and shows the initial border. When the radio buttons fire, the base class's
 * actionPerformed calls getBorderObject to read the controls and refresh to show them again, which
 * redraws the example panel with the resulting Swing border. getBorderObject gives type code 4 or
 * 5 depending on hardBevel, and the same color and setting1 mapping that refresh reads.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormBorderObject;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;

class OWBevelBorderPanelEditor
	extends com.obviro.apps.sce.guibuilder.propsheet.OWBorderPanelEditor {
	JPanel controlsPanel;
	JPanel examplePanel;
	/**
	 * The four pickers map to the border object's primary line, secondary line, primary shadow and
	 * secondary shadow colors, in that order.
	 */
	OWColorPanel highlightInnerColorPanel;
	OWColorPanel highlightOuterColorPanel;
	OWColorPanel shadowInnerColorPanel;
	OWColorPanel shadowOuterColorPanel;
	/**
	 * The selected button becomes setting1 in getBorderObject, as BevelBorder.RAISED or
	 * BevelBorder.LOWERED.
	 */
	JRadioButton rbRaised;
	JRadioButton rbLowered;
	/**
	 * Chooses the type code that getBorderObject writes: true gives 4 (bevel), false gives 5 (soft
	 * bevel).
	 */
	private boolean hardBevel = true;
/**
 * Editor for bevel borders; a hard bevel produces a bevel border, otherwise a soft bevel border.
 */
public OWBevelBorderPanelEditor(OWDlgBorderChooser dlg, OWFormBorderObject istObj, java.awt.Component c,boolean hard) {
	super(dlg,istObj,c);
	hardBevel=hard;
	// The base constructor has already built both panels in initPanels, so they can be fetched
	// here and filled in.
	controlsPanel=super.getControlsPanel();
	examplePanel=super.getExamplePanel();
	// init must run before refresh, because refresh writes into the color panels and radio buttons
	// that init creates.
	init();
	refresh(obj);
}
private void init() {
	JPanel hiPanelI=new JPanel();
	hiPanelI.setLayout(new StackLayout(0));
	hiPanelI.add("Left", new JLabel("Highlight Inner: "));
	highlightInnerColorPanel=new OWColorPanel(Color.gray,"bevel highlight inner", this );
	hiPanelI.add("Left",highlightInnerColorPanel);
	
	JPanel hiPanelO=new JPanel();
	hiPanelO.setLayout(new StackLayout(0));
	hiPanelO.add("Left", new JLabel("Highligh Outer: "));
	highlightOuterColorPanel=new OWColorPanel(Color.gray, "bevel highlight outer",this);
	hiPanelO.add("Left",highlightOuterColorPanel);
	
	JPanel siPanel=new JPanel();
	siPanel.setLayout(new StackLayout(0));
	siPanel.add("Left", new JLabel("Shadow Inner: "));
	shadowInnerColorPanel=new OWColorPanel(Color.gray, "bevel shadow inner",this);
	siPanel.add("Left", shadowInnerColorPanel);
	
	
	JPanel soPanel=new JPanel();
	soPanel.setLayout(new StackLayout(0));
	soPanel.add("Left", new JLabel("Shadow Outer: "));
	shadowOuterColorPanel=new OWColorPanel(Color.gray, "bevel shadow outer");
	soPanel.add("Left",shadowOuterColorPanel);
	
							   
	JPanel tPanel=new JPanel();
	tPanel.setLayout(new StackLayout(0));
	rbRaised=new JRadioButton("Raised");
	rbLowered=new JRadioButton("Lowered");
	// Selecting either button calls actionPerformed in the base class, which rebuilds the border
	// object from the controls and redraws the example.
	rbLowered.addActionListener(this);
	rbRaised.addActionListener(this);
	// The group allows only one selected button at a time, so getBorderObject can treat "not
	// raised" as lowered.
	ButtonGroup bG=new ButtonGroup();
	bG.add(rbRaised);
	bG.add(rbLowered);
	tPanel.add("Left", new JLabel("Type: "));
	tPanel.add("Left", rbRaised);
	tPanel.add("Left", rbLowered);

	
	JPanel mainPanel=new JPanel();
	mainPanel.setLayout(new StackLayout(1));
	
	mainPanel.add("Top Wide", tPanel);
	mainPanel.add("Top Wide", hiPanelI);
	mainPanel.add("Top Wide", hiPanelO);
	mainPanel.add("Top Wide", siPanel);
	mainPanel.add("Top Wide", soPanel);
	
	// Replaces the controls panel's layout so that mainPanel fills it.
	controlsPanel.setLayout(new BorderLayout());
	controlsPanel.add(mainPanel, BorderLayout.CENTER);
}
/**
 * Shows obj again, which is the object passed at construction, not the current state of the
 * controls.
 */
public void refresh() {
	refresh(obj);
}
/**
 * Shows the given border in the controls and the example, or the defaults if it is null.
 */
public void refresh(OWFormBorderObject iObj) {
	if (iObj==null) {
		setGUIToDefaults();
	} else {
		highlightInnerColorPanel.setColor(iObj.getPrimaryLineColor());
		highlightOuterColorPanel.setColor(iObj.getSecondaryLineColor());
		shadowInnerColorPanel.setColor(iObj.getPrimaryShadowLineColor());
		shadowOuterColorPanel.setColor(iObj.getSecondaryShadowLineColor());
		// Only BevelBorder.LOWERED selects Lowered; every other setting1 value, for example 0 or
		// 7, shows as Raised.
		if (iObj.getSetting1()==BevelBorder.LOWERED) {
			rbLowered.setSelected(true);
		} else {
			rbRaised.setSelected(true);
		}
		// The conversion uses the object's type code, so a type 5 object is previewed as a
		// SoftBevelBorder rather than a BevelBorder.
		examplePanel.setBorder(com.obviro.apps.sce.guibuilder.propsheet.OWBorderPropertyUtils.getJavaBorderFromBorderObject(iObj));
	}
}
protected void setGUIToDefaults() {
	// The border is created without colors, so each getter below derives its color from the
	// background of the component it is given. getComponent supplies a fresh JPanel when no
	// component was passed in.
	javax.swing.border.BevelBorder b=new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED);
	highlightInnerColorPanel.setColor(b.getHighlightInnerColor( super.getComponent()));
	highlightOuterColorPanel.setColor(b.getHighlightOuterColor( super.getComponent()));
	
	shadowInnerColorPanel.setColor(b.getShadowInnerColor( super.getComponent()));
	shadowOuterColorPanel.setColor(b.getShadowOuterColor( super.getComponent()));
	// b is always RAISED here, so this step always selects Raised.
	if (b.getBevelType()==BevelBorder.LOWERED) rbLowered.setSelected(true);
										  else rbRaised.setSelected(true);
	examplePanel.setBorder(b);
}
/**
 * Returns a new object on each call, built only from the current controls, so the result holds
 * nothing from obj beyond what refresh put into the GUI.
 */
public OWFormBorderObject getBorderObject() {
	OWFormBorderObject returnVal=new OWFormBorderObject();
	if (hardBevel) {
		// bevel
		returnVal.setBorderType(4);
	} else {
		// soft bevel
		returnVal.setBorderType(5);
	}
	returnVal.setPrimaryLineColor(highlightInnerColorPanel.getColor());
	returnVal.setSecondaryLineColor(highlightOuterColorPanel.getColor());
	returnVal.setPrimaryShadowLineColor(shadowInnerColorPanel.getColor());
	returnVal.setSecondaryShadowLineColor(shadowOuterColorPanel.getColor());
	// If neither button is selected, the result is LOWERED.
	if (rbRaised.isSelected()) {
		returnVal.setSetting1(BevelBorder.RAISED);
	} else {
		returnVal.setSetting1(BevelBorder.LOWERED);
	}
	return returnVal;
}
}
