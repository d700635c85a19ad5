/*
 * Puts two toggle buttons on a fixed toolbar that switch an OWComponentTreeViewer between its
 * "tree" and "details" states. Both buttons belong to one ButtonGroup, so choosing one deselects
 * the other. Both send their clicks to this panel's actionPerformed, which passes the chosen state
 * string to the viewer.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

class OWComponentTreeTogglePanel 
     extends JPanel 
  implements ActionListener 
{
	OWComponentTreeViewer viewer;
	JToggleButton treeButton, detailsButton;
	JToolBar toolbar;
	
	
	/**
	 * 
	 */
	public OWComponentTreeTogglePanel(OWComponentTreeViewer viewer) {
		super();
		this.viewer = viewer;
		
		init();
	}

	public void actionPerformed(ActionEvent e) 
	{
		  // Any event not from treeButton is treated as the details button, since only these two
		  // buttons register this listener.
		  if ( e.getSource() == treeButton) 
		  {
			  viewer.setState("tree");
		  } 
		  else 
		  {
			  viewer.setState("details");
		  }		
	}

	private void init() 
	{

		toolbar = new JToolBar("Component Views");
		toolbar.setFloatable( false );
		toolbar.setRollover( true );
		toolbar.setMargin(new Insets(0,0,0,0));
		treeButton = new JToggleButton("");
		detailsButton = new JToggleButton("");
		

		// Setting the minimum, preferred and maximum sizes to the same value pins both buttons at
		// 10 by 10 pixels.
		Dimension dim = new Dimension(10,10);
		treeButton.setMaximumSize(dim);
		treeButton.setMinimumSize(dim);
		treeButton.setPreferredSize(dim);

		detailsButton.setMaximumSize(dim);
		detailsButton.setMinimumSize(dim);
		detailsButton.setPreferredSize(dim);

		treeButton.setToolTipText("View all components");
		detailsButton.setToolTipText("View selected component details");

		// setSelected fires no action event, so this only sets the starting look and does not call
		// viewer.setState.
		treeButton.setSelected(true);

	    try {
	        // If an image fails to load, the error is printed and the remaining buttons stay
	        // without icons, and their empty text leaves them blank.
	        treeButton.setIcon(new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/smallcircle.gif")));
	        detailsButton.setIcon(new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/smallemptycircle.gif")));
	    } catch (Exception e) {
	        e.printStackTrace();
	    }      
											
		ButtonGroup group = new ButtonGroup();
        group.add(treeButton);
        group.add(detailsButton);

		treeButton.addActionListener(this);
		detailsButton.addActionListener(this);
		setLayout(new BorderLayout());

		// With BorderLayout and no constraint, the toolbar takes the centre of the panel.
		add(toolbar);
		toolbar.add(treeButton );
		toolbar.add(detailsButton );

	}
	
	

}
