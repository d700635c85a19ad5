/*
 * Represents one entity in a backup run, together with the date, result text and icon name
 * recorded for it and the ID of its owner. Identity rests on entityID alone: equals and hashCode
 * ignore every other field, so targets can be deduplicated in sets or found in lists by ID while
 * their result fields change.
 */
package com.obviro.ddi.configure.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class BackupTarget implements Serializable {

	private static final long	serialVersionUID	= 4158287859689824253L;
	
	private String				entityID;
	private Date				backupDate;
	private String				backupResult;
	private String				backupIcon;
	private String				ownerID;
	
	/**
	 * Leaves every field null; there is no setEntityID, so an entity ID can only come from the
	 * other constructor.
	 */
	public BackupTarget() {}
	
	public BackupTarget(String oid) {
		entityID=oid;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BackupTarget other = (BackupTarget) obj;
		if (entityID == null) {
			if (other.entityID != null)
				return false;
		} else if (!entityID.equals(other.entityID))
			return false;
		return true;
	}

	public Date getBackupDate() {
		return backupDate;
	}

	public String getBackupIcon() {
		return backupIcon;
	}

	public String getBackupResult() {
		return backupResult;
	}

	public String getEntityID() {
		return entityID;
	}

	public String getOwnerID() {
		return ownerID;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: a null entityID gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the
		// string's hash, consistent with equals.
		result = prime * result + ((entityID == null) ? 0 : entityID.hashCode());
		return result;
	}
	
	/**
	 * True when ownerID is null or empty, which is also the state right after construction.
	 */
	public boolean isGroup() {
		return StringUtils.isEmpty(ownerID);
	}

	public void setBackupDate(Date backupDate) {
		this.backupDate = backupDate;
	}

	public void setBackupIcon(String backupIcon) {
		this.backupIcon = backupIcon;
	}

	public void setBackupResult(String backupResult) {
		this.backupResult = backupResult;
	}

	public void setOwnerID(String ownerID) {
		this.ownerID = ownerID;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Only non-null fields are printed, each followed by a comma and a line break.
		builder.append("BackupTarget \n[");
		if (entityID != null) {
			builder.append("entityID=");
			builder.append(entityID);
			builder.append(", \n");
		}
		if (backupDate != null) {
			builder.append("backupDate=");
			builder.append(backupDate);
			builder.append(", \n");
		}
		if (backupResult != null) {
			builder.append("backupResult=");
			builder.append(backupResult);
			builder.append(", \n");
		}
		if (backupIcon != null) {
			builder.append("backupIcon=");
			builder.append(backupIcon);
			builder.append(", \n");
		}
		if (ownerID != null) {
			builder.append("ownerID=");
			builder.append(ownerID);
			builder.append(", \n");
		}
		builder.append("\n]");
		return builder.toString();
	}
}
