package com.obviro.common.utility;

import java.io.Serializable;
import java.util.Date;

/**
 * Schedule Item database timestamp value.
 *
 */
public class OWScheduleItemTimestamp implements Serializable {

	/**
	 * Keep this value fixed so that previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -8621928080994336373L;

	private String itemKey = null;
	private Date lastUpdateTimestamp = null;
	private int databaseTimestamp = 0;

	/**
	 * Constructor for OW Schedule Item Timestamp.
	 * 
	 * @param key    for schedule item.
	 * @param updateTimestamp for schedule item timestamp
	 * @param dbTimestamp for schedule item timestamp.
	 */
	public OWScheduleItemTimestamp(String key, Date updateTimestamp, int dbTimestamp) {
		this.itemKey = key;
		this.lastUpdateTimestamp = updateTimestamp;
		this.databaseTimestamp = dbTimestamp;
	}

	/**
	 * Get schedule item key.
	 * 
	 * @return key.
	 */
	public String getItemKey() {
		return this.itemKey;
	}

	/**
	 * Get schedule item last update timestamp.
	 * 
	 * @return Date.
	 */
	public Date getLastUpdateTimestamp() {
		return this.lastUpdateTimestamp;
	}

	/**
	 * Get timestamp from database table column.
	 * 
	 * @return timestamp.
	 */
	public int getDatabaseTimestamp() {
		return this.databaseTimestamp;
	}

	/**
	 * Output is "key, date, dbTimestamp". A null date prints "Null" and a null key prints "null".
	 */
	public String toString() {
		StringBuffer str = new StringBuffer(200);
		str.append(this.itemKey).append(", ");
		str.append((this.lastUpdateTimestamp == null) ? "Null" : this.lastUpdateTimestamp.toString()).append(", ");
		str.append(this.databaseTimestamp);
		return str.toString();
	}
}
