package com.obviro.core.jdbchelper;

import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.bom.IOWBOMDefs;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A special interface which all generated JDBCHelper classes must implement.
 * 
 * However, this interface only serves internal purposes. That means
 * you will never use this interface in your programming. Similarly parent class
 * <code>OWCustomJDBCHelper</code> is transparent to your programming too.
 *
 */
public interface IOWCustomBaseJDBCHelper extends IOWBOMInternalUseMarker, IOWCustomJDBCHelper
{

	/** bom Profiling flag */
	public final static boolean bomProfOn = IOWBOMDefs.bomProfOn && IOWBOMDefs.bomProfSql;

	/**
	 * Register the helper driver.
	 *
	 * @param driver - <code>OWJDBCHelperDriver</code>
	 */
	public void registerHelperDriver(OWJDBCHelperDriver driver);

	/**
	 * Reset the table properties associated with this helper instance.
	 */
	public void cleanUp();

	/**
	 * Standard form of the getJDBCHelper method. Returns a registered helper
	 * drivers JDBCHelper for which isJDBCDriver() returns true.
	 * @param oid the oid to route the helper based on.
	 */
	public IOWCustomBaseJDBCHelper getJDBCHelper( String oid )
		throws OWBOMAPIException;

	/**
	 * Standard form of the getJDBCHelper method. Returns a registered helper
	 * drivers JDBCHelper for which isJDBCDriver() returns true.
	 * @param obj the object to route the helper based on.
	 */
	public IOWCustomBaseJDBCHelper getJDBCHelper( IOWBean obj )
		throws OWBOMAPIException;

	/**
	 * Standard form of the getJDBCHelper method. Returns a registered helper
	 * drivers JDBCHelper for which isJDBCDriver() returns true
	 *
	 * @param oid the oid to route the helper based on.
	 */
	public IOWCustomBaseJDBCHelper getJDBCHelperByOID(String oid) throws OWBOMAPIException;

	/**
	 * Set default Locking type for manually generated SQL for select and Updates.
	 * FOR_NO_LOCK, FOR_READ_LOCK, or FOR_WRITE_LOCK.
	 * @param defaultLockingType
	 */
	public void setLockingType(final int defaultLockingType);


	/**
	 * Query default Locking type, as above.
	 * @return int defaultLockingType
	 */
	public int getLockingType();


	/**
	 * Get a vector of attributes Strings, also possibly includes the 'Contains'
	 * attribute
	 * @param noBlobsAndVectors
	 * 
	 */
	public ArrayList getAttribList( boolean noBlobsAndVectors );


	/**
	 * Get the list of encryted attributes for the class
	 * 
	 */
	public ArrayList getEncryptedAttribList();


	/** 
	 * Get the object ID column name (used by PDM Persistent Data Manger to 
	 * support BOM).
	 * 
	 * @param jdbcTableName 
	 */
	public String getOIDColumnName(final String jdbcTableName);


	/**
	 * Get the column name for an attribute fully qualified by the table name to
	 * avoid possible SQL statement ambiguity
	 * @param jdbcTableName 
	 * @param attrib 
	 * @param emitTableName 
	 * <ul>
	 *		<li>Assumed the caller truly wants the name qualified by the table name.
	 *		<li>The emitTableName is to be included to the column name as a prefix.
	 *		<li>Assumes attrib is not a system or structural virtual attribute.
	 * </ul>
	 * 
	 */
	public String getColumnName(final String jdbcTableName, final String attrib, final boolean emitTableName);
	
	
	/**
	 * Format the where clause criteria for the attribs in the query object.
	 * 
	 * Operation parameter is included for untyped attribute comparisons.
	 *   
	 * @param jobj  
	 * @param operation  
	 * @param bqa  
	 * @param sb  
	 */
	public StringBuffer formatWhereClauseCriteria(final Object jobj, final OWBOMAttribValueOperator operation, final OWBOMQueryByAttribs bqa, final StringBuffer sb);


	/**
	 * Get the list of index entries for table index creation.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries();


}
