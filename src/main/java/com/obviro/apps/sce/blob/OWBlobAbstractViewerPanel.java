/*
 * Shows a blob in a titled Swing panel with a central view area above a strip of labels for the
 * blob's load path, type and size. The constructor builds this layout once through initPanel. Each
 * call to setGUIFromBlobWrapper fills the three labels and then passes the bytes and the view area
 * to the subclass's showDataInPanel, which decides how the data itself is drawn.
 */
package com.obviro.apps.sce.blob;

import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public abstract class OWBlobAbstractViewerPanel 
							extends JPanel 
							implements IOWBlobViewerPanel {
	
	// Sub Panel where data will be shown
	
	protected JPanel userPanel = new JPanel();
	
	// some info about the Blob Image Data
	
	protected JLabel lblDataType = new JLabel();
	protected JLabel lblDataSize = new JLabel();
	protected JLabel lblLoadPath = new JLabel();
	
	
	
	public OWBlobAbstractViewerPanel() {
		
		super(); // default JPanel constructor
		
		// Initialize this Panel 
		initPanel();
	}	
	
	
	private void initPanel() {
		
		// Create the border for this panel
		this.setBorder(new TitledBorder("Blob Information"));
	
		
		// Create the border for the userPanel (default view type)
		userPanel.setBorder(new TitledBorder(null,"View",TitledBorder.CENTER,TitledBorder.TOP));
		
		// Set the horizontal position
		lblDataSize.setHorizontalTextPosition(SwingConstants.LEFT);
		lblDataType.setHorizontalTextPosition(SwingConstants.LEFT);
		lblLoadPath.setHorizontalTextPosition(SwingConstants.LEFT);
		
		
		// The view area sits in the CENTER of a BorderLayout, so it takes whatever space the info
		// strip at the bottom leaves.
		JPanel MainPanel = new JPanel();
		MainPanel.setLayout(new BorderLayout());
		MainPanel.add(userPanel, BorderLayout.CENTER);
		
		JPanel InfoPathPanel = new JPanel();
		StackLayout stackLayout = new StackLayout(0);
		InfoPathPanel.setLayout(stackLayout);
		InfoPathPanel.add("Left", new JLabel("Load Path: "));
		InfoPathPanel.add("Left Wide", lblLoadPath);
		
		
		JPanel InfoPanel = new JPanel();
		StackLayout stackLayout2 = new StackLayout(0);
		InfoPanel.setLayout(stackLayout2);
		InfoPanel.add("Left", new JLabel("Type: "));
		InfoPanel.add("Left Wide", lblDataType);
		InfoPanel.add("Left", new JLabel("Size: "));
		InfoPanel.add("Left Wide", lblDataSize);
		
		
		
		JPanel bottomPanel = new JPanel();
		
		StackLayout stackLayout3 = new StackLayout(1);
		bottomPanel.setLayout(stackLayout3);
		bottomPanel.add("Top Wide", InfoPathPanel);
		bottomPanel.add("Top Wide", InfoPanel);
		
		
		
		this.setLayout(new BorderLayout());
		this.add(MainPanel, BorderLayout.CENTER);
		this.add(bottomPanel, BorderLayout.SOUTH);
		

	}
	
	
	/**
	 * Package-private, so only subclasses in this package can implement it; it receives null data
	 * as well and must handle it.
	 */
	abstract void showDataInPanel(byte[] data, JPanel viewPanel);
	
	/**
	 * Set Data into GUI
	 * 
	 * @param data
	 * @param dataTypeName
	 * @param sDataLoadPath
	 */
	public void setGUIFromBlobWrapper(byte[] data, String dataTypeName, String sDataLoadPath) 
	{
		
		// A null array sets all three labels to "n/a" and ignores the type name and path passed
		// in.
		if(data != null) {
			lblDataType.setText(dataTypeName);
			// The size label shows the byte count, e.g. a 2048-byte array displays "2048".
			lblDataSize.setText(data.length + "");
			lblLoadPath.setText(sDataLoadPath);
		}
		else {
			lblDataType.setText("n/a");
			lblDataSize.setText("n/a");
			lblLoadPath.setText("n/a");
		}
		
		// Runs for null and non-null data alike, after the labels are set.
		showDataInPanel(data, userPanel);
		
	}
	
	
	


}
