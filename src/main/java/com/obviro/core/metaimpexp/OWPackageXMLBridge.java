package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.base.OWPackageException;

/**
 * Import/Export bridge class for OWPackage objects.
 */

public class OWPackageXMLBridge
	implements IOWXMLBridgeInterface {

	public static final String TYPE_IS_BRIDGE_FOR = new String("OWPackage");

	OWPackage m_oToConvert = null;
	OWPackage m_oRestored = null;
	IOWXMLJunctionOutput m_oOutputHandler = null;

/**
 * @param output IOWXMLJunctionOutput
 */
public void vSetRestoredObjectTarget(IOWXMLJunctionOutput output) {
	m_oOutputHandler = output;
}
	/**
	 * Set the object for which to create a file record.
	 * @param toFileRecord java.lang.Object
	 */
	public void vSetObjectToConvert( Object toFileRecord )
	{
		// Objects of any other type are ignored, and the package set earlier stays in place.
		if ( toFileRecord instanceof OWPackage == true )
		{
			m_oToConvert = (OWPackage) toFileRecord;
		}
	}

	/**
	 * Create a file record dictionary for export holding the package name,
	 * description and table number.
	 */
	public NDictionary dictCreateFileRecord() {
		NDictionary retval;

		// With no package set, null is returned rather than an empty record.
		if ( m_oToConvert == null )
		{
			return null;
		}

		retval = new NDictionary();

		String pkg = m_oToConvert.getFullClassName();
		String desc = m_oToConvert.getPackageDesc();
		if (pkg != null) {
			retval.put(PACKAGE_NAME, pkg);
		}
		if (desc != null) {
			retval.put(PACKAGE_DESC, desc);
		}

		// The table number is always written as a decimal string, even when the name or
		// description is absent. For example, 42 is written as "42".
		retval.put(PACKAGE_TBL_NUM, ""+m_oToConvert.getTableNumber());

		return retval;
	}
	/**
	 * Use the information passed into this method to build a package
	 * that is then available via oGetRestoredObject and passed to the output handler.
	 */
	public void vRestoreFromFileRecord( NDictionary fromFileRecord ) throws OWImportException 
	{
		// Package name, also accepted under the "PDPakName" key
		if (fromFileRecord.containsKey(PACKAGE_NAME)) {
			try {
				// PACKAGE_NAME wins when both name keys are present. A name that OWPackage rejects
				// is reported as error 1003.
				m_oRestored = new OWPackage((String) fromFileRecord.get(PACKAGE_NAME), null);
			} catch (OWPackageException owpe) {
				throw new OWImportException(owpe, this,
					1003, 2, new String[]{PACKAGE_NAME});
			}
		} else if (fromFileRecord.containsKey("PDPakName")) {
			try {
				m_oRestored = new OWPackage((String) fromFileRecord.get("PDPakName"), null);
			} catch (OWPackageException owpe) {
				throw new OWImportException(owpe, this,
					1003, 2, new String[]{"PDPakName"});
			}
		} else {
			// When neither name key is present, the import fails with error 1001, naming
			// "PDPakName".
			throw new OWImportException(this, 1001,
				2, new String[]{"PDPakName"});
		}

		// Package description
		if (fromFileRecord.containsKey(PACKAGE_DESC)) {
			m_oRestored.setPackageDesc((String)fromFileRecord.get(PACKAGE_DESC));
		} else if (fromFileRecord.containsKey("PDDesc")) {
			m_oRestored.setPackageDesc((String)fromFileRecord.get("PDDesc"));
		}

		// Table number
		if (fromFileRecord.containsKey(PACKAGE_TBL_NUM)) {
			// The value is parsed as a long. Text that is not a number throws
			// NumberFormatException, not OWImportException.
			m_oRestored.setTableNumber(new Long((String)fromFileRecord.get(PACKAGE_TBL_NUM)));
		} else if (m_oRestored.getPackageName().equals("com.obviro.tablenumseed")){
			// The table number seed package must carry a table number.
			throw new OWImportException(this, 1001,
				2, new String[]{PACKAGE_TBL_NUM});
		}
		// The handler is notified only after every field is set. Without a handler, the package is
		// reachable only through oGetRestoredObject.
		if (m_oOutputHandler != null) {
			m_oOutputHandler.vOnNewRestoredObject(m_oRestored);
		}
	}
	/**
	 * @return the restored package
	 */
	public OWPackage oGetRestoredObject() {
		return m_oRestored;
	}
}
