/*
 * Holds the key, the name and the change time of a schedule item as plain properties that
 * subclasses inherit. All three stay null until set. The timestamp is stored as the caller's own
 * Date object.
 */
package evbelix.scheduler;

import evbelix.management.OWBaseMgmtEvent;

import java.util.Date;

/**
 * 
 * Base of the events fired when a schedule item is added, updated or deleted: the item's key, its
 * rule or event name and the time of the change.
 *
 */

public class OWScheduleModifiedEvent extends OWBaseMgmtEvent {

	private static final long serialVersionUID = 1L;

	private String itemKey;

	private String itemName;

	private Date modifiedTimestamp;

	public OWScheduleModifiedEvent() {
	}

	public String getItemKey() {
		return itemKey;
	}

	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Date getModifiedTimestamp() {
		return modifiedTimestamp;
	}

	/**
	 * Keeps the given Date object itself rather than a copy.
	 */
	public void setModifiedTimestamp(Date modifiedTimestamp) {
		this.modifiedTimestamp = modifiedTimestamp;
	}
}
