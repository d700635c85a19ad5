/*
 * Converts one OWPrimDesc to and from an NDictionary of named entries that stand for its XML
 * record. A caller first binds the target with vSetObjectToConvert, which also flags it for
 * import; dictCreateFileRecord then reads the object's fields into a new dictionary, and
 * vRestoreFromFileRecord writes a dictionary's entries back onto the same object. Both directions
 * use the PD_ constants as keys, and a null or absent value is skipped rather than stored or
 * applied.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.Collection;

public class OWPrimDescXMLBridge {
	public static final String	PD_DATA			= "PDData";					// subelement
																			// of
																			// OWPrimDesc
																			// Object
																			// data
																			// used
																			// to
																			// create
																			// an
																			// OWPrimDesc
																			// class
	public static final String	PD_PACK_NAME	= "PDPakName";
	public static final String	PD_CAT_NAME		= "PDCatName";
	public static final String	PD_DESC			= "PDDesc";
	public static final String	PD_OW_TYPE		= "PDOWType";
	public static final String	PD_SUP_CLASS	= "PDSupClass";
	public static final String	PD_SUP_PACK		= "PDSupPack";
	public static final String	PD_PERSISTED	= "PDPersist";
	public static final String	PD_REFERENCE	= "PDReferences";			// subelement
																			// of
																			// OWPrimDesc
																			// Object
																			// containing
																			// OWPrimDescRef
	public static final String	PD_REF_USER		= "PDRefUser";
	public static final String	PD_REF_MUSE		= "PDRefMetaUsee";
	public static final String	PD_REF_AUSE		= "PDRefActualUsee";
	public static final String	PD_RENDERED		= "PDRendered";
	public static final String	PD_SOURCE		= "PD_SOURCE";

	/**
	 * The one object both directions read from and write to; it stays null until
	 * vSetObjectToConvert is called.
	 */
	OWPrimDesc					m_oToConvert	= null;

	public OWPrimDescXMLBridge() {
	}

	/**
	 * The argument must be non-null, because setForImport is called on it at once.
	 */
	public void vSetObjectToConvert(OWPrimDesc oToConvert) {
		m_oToConvert = oToConvert;
		m_oToConvert.setForImport(true);
	}

	/**
	 * create a dictionary to represent this object's xml
	 * @return NDictionary
	 */
	public NDictionary dictCreateFileRecord() {
		// Needs a prior vSetObjectToConvert, as every read below goes through m_oToConvert.
		NDictionary dictRet = new NDictionary();
		String sPackName = m_oToConvert.getPackageName();
		if (null != sPackName) {
			dictRet.put(PD_PACK_NAME, sPackName);
		}
		String sCat = m_oToConvert.getCategoryName();
		if (null != sCat) {
			dictRet.put(PD_CAT_NAME, sCat);
		}
		String sDesc = m_oToConvert.getDesc();
		if (null != sDesc) {
			dictRet.put(PD_DESC, sDesc);
		}
		String sOwType = m_oToConvert.getEvbelixType();
		if (null != sOwType) {
			dictRet.put(PD_OW_TYPE, sOwType);
		}
		Collection<String> colSrcFiles = m_oToConvert.getSrcFileNames();
		// An empty collection writes no PD_SOURCE entry, so a later restore leaves the object's
		// source file names as they are.
		if (null != colSrcFiles && colSrcFiles.size() > 0) {
			try {
				// The names travel as serialized bytes wrapped in an OWByteArray; if serialization
				// throws, the trace is printed and only this entry is left out of the record.
				byte[] baSrcFiles = OWSerializeUtility.serializeObject(colSrcFiles);
				dictRet.put(PD_SOURCE, new OWByteArray(baSrcFiles));
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
		String sSuperClass = m_oToConvert.getSuperClass();
		if (null != sSuperClass) {
			dictRet.put(PD_SUP_CLASS, sSuperClass);
		}
		String sSuperPack = m_oToConvert.getSuperPackage();
		if (null != sSuperPack) {
			dictRet.put(PD_SUP_PACK, sSuperPack);
		}
		// The two flags are always written, whatever their value, so a record from this method
		// always has both keys.
		dictRet.put(PD_PERSISTED, new Boolean(m_oToConvert.isPersisted()));
		dictRet.put(PD_RENDERED, new Boolean(m_oToConvert.isRendered()));
		return dictRet;
	}

	/**
	 * initialise the object to convert from a dictionary
	 * 
	 * @param dictData
	 * @throws OWImportException
	 */
	public void vRestoreFromFileRecord(NDictionary dictData) throws OWImportException {
		// Restoring needs a bound target; without one, an OWImportException is thrown with codes
		// 1006 and 2 before any entry is read.
		if (null == m_oToConvert) {
			throw new OWImportException(this, 1006, 2);
		}
		if (dictData.containsKey(PD_PERSISTED)) {
			Boolean sResult = (Boolean) dictData.get(PD_PERSISTED);
			m_oToConvert.setPersisted((sResult).booleanValue());
		}
		// The super class is applied only when both package and class keys are present, since
		// setSuperClass takes them together.
		if (dictData.containsKey(PD_SUP_PACK) && dictData.containsKey(PD_SUP_CLASS)) {
			String sSupPack = (String) dictData.get(PD_SUP_PACK);
			String sSupClass = (String) dictData.get(PD_SUP_CLASS);
			m_oToConvert.setSuperClass(sSupPack, sSupClass);
		}

		if (dictData.containsKey(PD_OW_TYPE)) {
			String sType = (String) dictData.get(PD_OW_TYPE);
			m_oToConvert.setType(sType);
		}
		if (dictData.containsKey(PD_SOURCE)) {

			try {
				// A value that is not an OWByteArray, or bytes that fail to deserialize, end in
				// the catch below, leaving the source names unchanged.
				byte[] baContent = ((OWByteArray) dictData.get(PD_SOURCE)).getBytes();
				Collection<String> colSrc = (Collection<String>) OWSerializeUtility.deSerializeObject(baContent);
				m_oToConvert.setSrcFileNames(colSrc);
			} catch (Throwable e) {
				// unreadable source file names are ignored
			}

		}
		if (dictData.containsKey(PD_DESC)) {
			String sDesc = (String) dictData.get(PD_DESC);
			m_oToConvert.setDesc(sDesc);
		}
		if (dictData.containsKey(PD_CAT_NAME)) {
			String sCatName = (String) dictData.get(PD_CAT_NAME);
			m_oToConvert.setCategoryName(sCatName);
		}
		if (dictData.containsKey(PD_RENDERED)) {
			Boolean sResult = (Boolean) dictData.get(PD_RENDERED);
			m_oToConvert.setRendered(sResult.booleanValue());
		}
		if (dictData.containsKey(PD_PACK_NAME)) {
			String sPackName = (String) dictData.get(PD_PACK_NAME);
			m_oToConvert.setPackageName(sPackName);
		}
	}

}
