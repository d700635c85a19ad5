package com.obviro.apps.sce.blob;

/**
 * Implemented by panels that show a blob's bytes along with its type name and load path.
 */
public interface IOWBlobViewerPanel {

	/**
	 * Set Data into GUI
	 * 
	 * @param data
	 * @param dataTypeName
	 * @param sDataLoadPath
	 */
	void setGUIFromBlobWrapper(byte[] data, String dataTypeName, String sDataLoadPath);
}
