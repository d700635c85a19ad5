/*
 * Keeps the image viewer's layout but always replaces the label with "Unknown Blob Type" and
 * clears any icon, whatever the data.
 */
package com.obviro.apps.sce.blob;

import javax.swing.JPanel;

public class OWBlobUnknownViewerPanel extends OWBlobImageViewerPanel {


	/* (non-Javadoc)
	 * @see com.obviro.apps.sce.blob.OWBlobImageViewerPanel#showDataInPanel(byte[], javax.swing.JPanel)
	 */
	@Override
	public void showDataInPanel(byte[] data, JPanel viewPanel) {
		super.showDataInPanel(data, viewPanel);
		
		imgLabel.setText("Unknown Blob Type");
		imgLabel.setIcon(null);

	}

		


}
