/*
 * Preview panel: a titled border around a coloured inner panel that holds nine buttons under its
 * own OWFlowLayout. setConstraints sets up that layout from a property and lays out the inner
 * panel at once, so gap changes show without a revalidate.
 */
package com.obviro.common.layout;

import com.obviro.core.metamodel.base.OWFormFlowLayoutProperty;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 *  An example panel to preview the flow layout
 */
public class OWFlowExamplePanel extends JPanel
{
	OWFlowLayout flowLayout;
	JPanel       innerPanel;
	JButton      widgetPanel;

	public OWFlowExamplePanel() 
	{
		setBorder (new TitledBorder ("Example:"));
		setPreferredSize (new Dimension (150, 250));
		setLayout (new OWBorderLayout());

		// The component panel
		innerPanel = new JPanel ();
		innerPanel.setBackground (new Color (90,90,170));
		flowLayout = new OWFlowLayout();
		
		innerPanel.setLayout (flowLayout);
		add (innerPanel, new OWBorderConstraints ("Center"));
		
		// Add 9 buttons to the inner layout
 		OWFlowConstraints flowConstraints = new OWFlowConstraints(); // note: flowlayout doesnt use this
 		
		// i runs from 1 to 9, so the buttons are labelled Button 1 to Button 9.
		for (int i=1; i < 10; i++) 
		{
			JButton b = new JButton ("Button " + i);
			b.setName ("Button"+i);
			innerPanel.add (b, new OWFlowConstraints());
		}		
		
		innerPanel.validate (); 
		innerPanel.repaint ();
		
	}
	
	public void setConstraints (OWFormFlowLayoutProperty fp) 
	{
		// Configure layout 
		flowLayout.initLayout (fp);
		// layoutContainer is called directly so the new gaps take effect before the repaint.
		flowLayout.layoutContainer (innerPanel);

		// Repaint
		innerPanel.repaint (); 
	}
}
