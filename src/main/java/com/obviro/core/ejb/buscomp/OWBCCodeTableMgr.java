/*
 * Loads a named code table through the BOM client, turns each code value into a summary-data
 * record of attribute names and string values, and caches the resulting set through
 * OWBCServerUtility. getCodeTableValues checks the cache and, only on a miss, calls
 * retrieveCodeEntries. That method fetches the table and passes it to getCodedValueSet, which
 * builds one record per code value with getCodedValueResult. The attribute-name list is held per
 * manager instance, filled from the first code value converted, and then shared by every later
 * record.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.OWBOMEJBOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.buscomp.datatransport.OWBCDTSummaryData;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.evbelix.codedvalue.OWCodeTable;
import com.obviro.evbelix.codedvalue.OWCodeValue;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class OWBCCodeTableMgr implements IOWBusCompDefs {

	private static final boolean debugOn = false;
	private static final int debugLevel = 3;

	/**
	 * Attribute names taken from the first code value converted; every later record is given this
	 * same Vector, so values from each code value are matched to these names by position alone.
	 */
	private Vector codedValueAttrNames = null;

	protected OWBCCodeTableMgr() {
	}

	/**
	 * Each call builds a new manager, so the attribute-name list is never shared between callers.
	 */
	public static OWBCCodeTableMgr getCodeTableMgr() {
		OWBCCodeTableMgr mgr = new OWBCCodeTableMgr();

		return mgr;
	}

	public Set getCodeTableValues(String codeTableName)
			throws OWBCPersistenceException {

		Set resultSet = null;

		// Let's look in Buscomp.ServerUtility first
		String codeTableResourceName = "evbelix.codetables." + codeTableName;

		// Each table is loaded at most once per cached resource, under the key "evbelix.codetables."
		// plus the table name. A miss loads the table, stores it, then reads it back, so callers
		// always get the stored instance.
		resultSet = (Set) OWBCServerUtility.readResource(codeTableResourceName);

		if (resultSet == null) {

			OWBCServerUtility.storeResource(codeTableResourceName,
					retrieveCodeEntries(codeTableName));

			resultSet = (Set) OWBCServerUtility
					.readResource(codeTableResourceName);

		}
		return resultSet;
	}

	/**
	 * Any failure in the lookup, the cast to OWCodeTable or the conversion is wrapped in
	 * OWBCPersistenceException with this manager as context.
	 */
	private Set retrieveCodeEntries(String codeTableName)
			throws OWBCPersistenceException {

		Object obj = null;

		try {
			OWCodeTable codeTable = (OWCodeTable) OWBOMEJBOptimisticClient.getBOMClient()
					.getObject(
							new OWBOMQueryByKey("com.obviro.evbelix.codedvalue.OWCodeTable",
									codeTableName))
					.getReturnObject();

			return getCodedValueSet(codeTable);
		} catch (Exception e) {

			throw new OWBCPersistenceException(e, this);
		}
	}

	private Set getCodedValueSet(OWCodeTable codeTable) {
		HashSet r = new HashSet();

		
		// A null table from the lookup yields an empty set rather than an error, and
		// getCodeTableValues caches that empty set like any other.
		if(codeTable != null) {
			Iterator iter = codeTable.getCodeValues().iterator();
			
			while (iter.hasNext()) {
				OWCodeValue codeValue = (OWCodeValue) iter.next();
	
				r.add(getCodedValueResult(codeValue));
			}
		}

		return r;
	}

	private IOWBCDTSummaryData getCodedValueResult(
			OWCodeValue codeValue) {

		Vector attrValues = new Vector();

		// control our memory by
		// checking here if we have
		// initialized codedValueAttrNames;
		if (codedValueAttrNames == null) {

			codedValueAttrNames = new Vector();

			Iterator piter = codeValue.readSimplePropertiesIter();

			while (piter.hasNext()) {
				OWAttributeValuePair aVPair = (OWAttributeValuePair) piter
						.next();

				codedValueAttrNames.add(aVPair.getAttributeName());
			}
		}

		Iterator piter = codeValue.readSimplePropertiesIter();

		while (piter.hasNext()) {
			OWAttributeValuePair aVPair = (OWAttributeValuePair) piter.next();

			// Concatenation with an empty string turns each value into text, so a null value
			// becomes "null"; the value's index matches its name's index in codedValueAttrNames.
			attrValues.add("" + aVPair.getValue());
		}

		// The record carries the value's handle, that handle's OID, the concrete class name, the
		// shared name list, this value's strings and its id.
		OWBCDTSummaryData codedValueResult = new OWBCDTSummaryData(codeValue
				.getHandle(), codeValue.getHandle().getOID(),
				codeValue.getClass().getName(),
				codedValueAttrNames, attrValues, codeValue.getId());

		return codedValueResult;
	}

}
