package com.obviro.apps.sce.blob;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class OWBlobImageViewerPanel extends OWBlobAbstractViewerPanel {


	// Panel where blobImages is viewed
	JLabel imgLabel = new JLabel();

	
	// some info about the Blob Image Data
	JLabel lblDataType = new JLabel();
	JLabel lblDataSize = new JLabel();


	
	
	/**
	 * The superclass constructor has already built the outer layout and footer; this only
	 * configures the image label.
	 */
	public OWBlobImageViewerPanel() {
		
		// Call super
		super();		
		
		// Init the GUI
		initPanel();

	}



	private void initPanel() {
		
		
		// Create image Label to view the Image
		imgLabel = new JLabel();
		imgLabel.setHorizontalAlignment(SwingConstants.CENTER);
		imgLabel.setVerticalAlignment(SwingConstants.CENTER);

		

	}

	
	/**
	 * Replaces whatever viewPanel held with the single image label, so repeated calls don't stack
	 * labels. Null data shows "Not defined" and no icon.
	 */
	public void showDataInPanel(byte[] data, JPanel viewPanel) {
		
		// User the default view
		if(data!= null) {
			imgLabel.setText("");
			imgLabel.setIcon(new ImageIcon(data));
		}
		else {
			imgLabel.setText("Not defined");
			imgLabel.setIcon(null);
		}
		
		// If existing UserPanel, clean up
		viewPanel.removeAll();
		
		BorderLayout viewPanelLayout = new BorderLayout();
		viewPanel.setLayout(viewPanelLayout);
		viewPanel.add(imgLabel, BorderLayout.CENTER);


	}


}
