package com.obviro.apps.sce.blob;

import com.obviro.common.utility.OWBlobUtility;

/**
 * This Class is generate the correct BlobViewer depending on the type of Blob
 * 
 * 
 */
public class OWBlobPanelUtility {

	public OWBlobPanelUtility() {
	}
	
	
	/**
	 * 
	 * Return the blobViewerPanel*/
	public static IOWBlobViewerPanel getViewerPanel(byte[] data, String dataTypeName, String sDataLoadPath) throws Exception
	{
	    IOWBlobViewerPanel blobViewerPanel = null;
		
		// Test If data type is a standard (BMP, GIF, JPG, ...)
		if(OWBlobUtility.isStandardImageType(dataTypeName)) {
			blobViewerPanel = new OWBlobImageViewerPanel();
		}
		else {
			blobViewerPanel = new OWBlobUnknownViewerPanel();
		}
		
		
		// show data
		blobViewerPanel.setGUIFromBlobWrapper(data,dataTypeName,sDataLoadPath);

		
		return blobViewerPanel;
	}
	
	
}
