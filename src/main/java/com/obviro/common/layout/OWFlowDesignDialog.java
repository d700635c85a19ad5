/*
 * Dialog for editing the horizontal and vertical gaps of an OWFlowLayout, with a live preview. The
 * constructor stacks three rows: a gap panel whose two spinners start from the layout's gaps, an
 * example panel, and a help, OK and cancel row. Each spinner change builds a flow layout property
 * from both spinner values and hands it to the example panel, without touching the edited layout.
 * Only updateLayout copies the spinner values into that layout.
 */
package com.obviro.common.layout;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.OWSpinner;
import com.obviro.core.metamodel.base.OWFormFlowLayoutProperty;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *  Design dialog for OWFlowLayout
*/
public class OWFlowDesignDialog extends OWLayoutDesignDialog implements ChangeListener 
{
	private JPanel gapPanel;
	private JLabel hgapLabel;
	private OWSpinner hgapSpinner;
	private JLabel vgapLabel;
	private OWSpinner vgapSpinner;
	private OWFlowExamplePanel examplePanel;
	private OWHelpButton helpButton;
	private JPanel buttonPanel;
	/**
	 * The layout being edited; the manager passed to the constructor must be an OWFlowLayout or
	 * the cast there throws ClassCastException.
	 */
	private OWFlowLayout flowLayout;

	public OWFlowDesignDialog(Frame parent,OWLayoutManager lm) 
	{
		super(parent, true);
		Container cont = getContentPane();
		
		// One OWGridConstraints object is reused for every add in the constructor, so each block
		// sets its fields again before adding.
		OWGridLayout     layout  = new OWGridLayout();
		OWGridConstraints gridc  = new OWGridConstraints();
		
		flowLayout = (OWFlowLayout) lm;
		
		// Make layout
		layout.addRow (55, false);
		layout.addRow (200, true);  // <-- Example panel resides in this area
		layout.addRow (40, false);  // <-- OK Button 
		layout.addColumn (300, true);
		
		// The constraints below number rows from 1: row 1 holds the gaps, row 2 the example and
		// row 3 the buttons.
		cont.setLayout (layout);
		
		// Gap panel
		gapPanel = new JPanel ();
		gapPanel.setBorder(new TitledBorder ("Gaps"));
		OWGridLayout gapLayout = new OWGridLayout ();
		// One row of four columns, label, spinner, label, spinner, matching columns 1 to 4 used
		// below.
		gapLayout.addRow (30, true);
		gapLayout.addColumn(80, false);
		gapLayout.addColumn(50, true);
		gapLayout.addColumn(80, false);
		gapLayout.addColumn(50, true);
		gapPanel.setLayout(gapLayout);
			
		// HGap label 
		hgapLabel = new JLabel ("Horizontal:");
		gridc.row = 1;
		gridc.column = 1;
		gridc.fill  = 2;
		gridc.anchor= 107;
		gridc.rowspan = 1;
		gridc.colspan = 1;
		gridc.insets.left   = 5;
		gridc.insets.right  = 0;
		gridc.insets.top    = 0;
		gridc.insets.bottom = 0;
		gapPanel.add(hgapLabel, gridc);

		// VGap label 
		vgapLabel = new JLabel ("Vertical:");
		gridc.row = 1;
		gridc.column = 3;
		gridc.fill  = 2;
		gridc.anchor= 107;
		gridc.rowspan = 1;
		gridc.colspan = 1;
		gridc.insets.left   = 10;
		gridc.insets.right  = 0;
		gridc.insets.top    = 0;
		gridc.insets.bottom = 0;
		gapPanel.add(vgapLabel, gridc);
		
		// HGap spinner field 
		hgapSpinner  = new OWSpinner ();
		// The spinner starts at the layout's current gap, and its model reports each change to
		// stateChanged.
		hgapSpinner.setValue (flowLayout.getHorizontalGap());
		hgapSpinner.getModel().addChangeListener (this);
		gridc.row = 1;
		gridc.column = 2;
		gridc.fill  = 2;
		gridc.anchor= 107;
		gridc.rowspan = 1;
		gridc.colspan = 1;
		gridc.insets.left   = 0;
		gridc.insets.right  = 0;
		gridc.insets.top    = 0;
		gridc.insets.bottom = 0;
		gapPanel.add(hgapSpinner, gridc);

		// Vgap spinner field 
		vgapSpinner = new OWSpinner ();
		vgapSpinner.setValue (flowLayout.getVerticalGap());
		vgapSpinner.getModel().addChangeListener (this);
		gridc.row = 1;
		gridc.column = 4;
		gridc.fill  = 2;
		gridc.anchor= 107;
		gridc.rowspan = 1;
		gridc.colspan = 1;
		gridc.insets.left   = 0;
		gridc.insets.right  = 0;
		gridc.insets.top    = 0;
		gridc.insets.bottom = 0;
		gapPanel.add(vgapSpinner, gridc);
					
		// Now add gap panel to main panel
		gridc.row = 1;
		// Insets are not set in this block, so they keep the zeros left by the vertical spinner
		// block.
		gridc.column = 1;
		gridc.fill  = 4;
		gridc.anchor= 108;
		gridc.rowspan = 1;
		gridc.colspan = 1;
		cont.add(gapPanel, gridc);
		
		// Example panel
		examplePanel = new OWFlowExamplePanel(); 
		gridc.row = 2;
		gridc.column = 1;
		gridc.fill  = 4;
		gridc.anchor= 108;
		gridc.rowspan = 1;
		gridc.colspan = 1;
		cont.add (examplePanel, gridc);
	
		// OK, cancel buttons
		buttonPanel = getButtonPanel(); 
		gridc.row = 3;
		gridc.column = 1;
		gridc.fill  = 4;
		gridc.anchor= 108;
		gridc.rowspan = 1;
		gridc.colspan = 1;
		cont.add (buttonPanel, gridc);
		
		pack();
		OWWindowUtils.hardCenter (this);
		// Calling stateChanged with null shows the starting gaps in the example at once; the
		// method never reads its event, so null is accepted.
		stateChanged (null);
	}
	
	/**
	 *  When spinner values change
	 */
	public void stateChanged (ChangeEvent e)
	{
		// A fresh property object per change carries only hgap and vgap; its other fields keep
		// whatever defaults the property class gives them.
		OWFormFlowLayoutProperty fp = new OWFormFlowLayoutProperty ();
		
		fp.hgap = hgapSpinner.getValue();
		fp.vgap = vgapSpinner.getValue();
		
		examplePanel.setConstraints (fp);
	}

	// Create button panel with help, OK and cancel
	private JPanel getButtonPanel() 
	{
		// The help button is created here, so the helpButton field is set only once getButtonPanel
		// has run.
		helpButton = new OWHelpButton ("FormComposerLayoutManager"); 
		// OK, cancel and help buttons
		JPanel buttonPanel = new JPanel ();
		OWGridLayout gridl  = new OWGridLayout();
		gridl.addRow (42, true);
		gridl.addColumn (83, true);
		gridl.addColumn (96, false);
		gridl.addColumn (85, false);
		
		buttonPanel.setLayout (gridl);
		
		// Each button gets its own constraints: help in column 1, OK in column 2 and cancel in
		// column 3, all with an 80x27 preferred size and 2-pixel side insets.
		OWGridConstraints gridc1 = new OWGridConstraints ();
		OWGridConstraints gridc2 = new OWGridConstraints ();
		OWGridConstraints gridc3 = new OWGridConstraints ();
		
		gridc1.row = 1;
		gridc1.column = 1;
		gridc1.rowspan = 1;
		gridc1.colspan = 1;
		gridc1.fill    = 1;
		gridc1.anchor  = 106;
		gridc1.insets.top    = 0;
		gridc1.insets.left   = 2;
		gridc1.insets.bottom = 0;
		gridc1.insets.right  = 2;
		gridc1.preferredHeight = 27;
		gridc1.preferredWidth  = 80;
		
		gridc2.row = 1;
		gridc2.column = 2;
		gridc2.rowspan = 1;
		gridc2.colspan = 1;
		gridc2.fill    = 1;
		gridc2.anchor  = 102;
		gridc2.insets.top    = 0;
		gridc2.insets.left   = 2;
		gridc2.insets.bottom = 0;
		gridc2.insets.right  = 2;
		gridc2.preferredHeight = 27;
		gridc2.preferredWidth  = 80;
		
		gridc3.row = 1;
		gridc3.column = 3;
		gridc3.rowspan = 1;
		gridc3.colspan = 1;
		gridc3.fill    = 1;
		gridc3.anchor  = 102;
		gridc3.insets.top    = 0;
		gridc3.insets.left   = 2;
		gridc3.insets.bottom = 0;
		gridc3.insets.right  = 2;
		gridc3.preferredHeight = 27;
		gridc3.preferredWidth  = 80;
		
		
		buttonPanel.add (helpButton, gridc1);
		buttonPanel.add (getOkButton (), gridc2);
		buttonPanel.add (getCancelButton (), gridc3);
		
		getCancelButton().setOpaque (true);
		getOkButton().setOpaque (true);
		helpButton.setOpaque (true);
		
		// 300x40 matches the 300-wide column and 40-high row the constructor gives the button
		// panel.
		buttonPanel.setPreferredSize (new Dimension (300, 40));
		buttonPanel.setMinimumSize   (new Dimension (300, 40));
		
		return buttonPanel;		
	}			
	
	public void updateLayout() 
	{
		// This is the only place the dialog writes to the edited layout, since the preview uses a
		// layout of its own.
		flowLayout.setHorizontalGap (hgapSpinner.getValue());
		flowLayout.setVerticalGap (vgapSpinner.getValue());
	}
	
	public void okClick() 
	{
		// Hiding is all this does; the edited layout changes only when updateLayout is called.
		setVisible (false);		
	}
	
	public void cancelClick() 
	{
		setVisible (false);		
	}
}
