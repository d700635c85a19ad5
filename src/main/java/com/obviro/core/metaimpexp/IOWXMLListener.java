package com.obviro.core.metaimpexp;

/**
 * Interface OWXMLListener is an interface used to listen for progress during import.
 */
public interface IOWXMLListener {
	/**
	 * Every method is a void notification, so none of them can hand a result back to the import.
	 */
	public void xmlImportStatus(String sMsg);
	public void xmlAddImportObject(Object oObj);
	public void xmlImporting(String sPackageName);
	public void xmlImportingSet(String sSetName, int iCount);
	public void xmlImportingPackage(String sPackageName);
	public void xmlElementImported(String sElementName, Object oElement);
	
}
