/*
 * Database-server event that carries the state of a primary and a backup database side by side: an
 * id, a name, an up flag and a message for each. It also records which id is active, a link key,
 * and the time it was last emitted. Every accessor reads or writes one field directly, with no
 * validation or derived values. Each boolean has both an is- and a get- accessor that return the
 * same field.
 */
package evbelix.availability;

import evbelix.database.OWDBServerMgmtEvent;

public class OWDBServerAvailabilityEvent extends OWDBServerMgmtEvent 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Nothing ties activeDBID to primaryDBID or backupDBID; all three hold whatever their setters
	 * were given and are 0 until set.
	 */
	private int activeDBID;
	private int backupDBID;
	private String backupDBMessage;
	private String backupDBName;
	private boolean backupDBUp;
	/**
	 * Set only through setLastEmitTimeStamp; it stays 0 until that is called.
	 */
	private long lastEmitTimeStamp;
	private String linkKey;
	private int primaryDBID;
	private String primaryDBMessage;
	private String primaryDBName;
	private boolean primaryDBUp;
	
	public int getActiveDBID()
	{
		return this.activeDBID;
	}
	public void setActiveDBID(int adbid)
	{
		this.activeDBID = adbid;
	}
	public int getBackupDBID()
	{
		return this.backupDBID;
	}
	public void setBackupDBID(int bpid)
	{
		this.backupDBID= bpid	;
	}
	public String getBackupDBMessage()
	{
		return this.backupDBMessage;
	}
	public void setBackupDBMessage(String bpkrmsg)
	{
		this.backupDBMessage = bpkrmsg;
	}
	public String getBackupDBName()
	{
		return this.backupDBName;
	}
	public void setBackupDBName(String bpkrdbname)
	{
		this.backupDBName = bpkrdbname;
	}
	/**
	 * isBackupDBUp and getBackupDBUp return the same field, so either accessor naming style reads
	 * it.
	 */
	public boolean isBackupDBUp()
	{
		return this.backupDBUp;
	}
	public boolean getBackupDBUp()
	{
		return this.backupDBUp;
	}
	public void setBackupDBUp(boolean bpkrdbup)
	{
		this.backupDBUp = bpkrdbup;
	}
	public long getLastEmitTimeStamp()
	{
		return this.lastEmitTimeStamp;
	}
	public void setLastEmitTimeStamp(long lastemtstmp)
	{
		this.lastEmitTimeStamp = lastemtstmp;
	}
	public String getLinkKey()
	{
		return this.linkKey;
	}
	public void setLinkKey(String linkkey)
	{
		this.linkKey = linkkey;
	}
	public int getPrimaryDBID()
	{
		return this.primaryDBID;
	}
	public void setPrimaryDBID(int pkrdbid)
	{
		this.primaryDBID = pkrdbid;
	}
	public String getPrimaryDBMessage()
	{
		return this.primaryDBMessage	;
	}
	public void setPrimaryDBMessage(String pkrdbmsg)
	{
		this.primaryDBMessage = pkrdbmsg;
	}
	public String getPrimaryDBName()
	{
		return this.primaryDBName;
	}
	public void setPrimaryDBName(String pkrdbname)
	{
		this.primaryDBName = pkrdbname;
	}
	/**
	 * isPrimaryDBUp and getPrimaryDBUp both read primaryDBUp.
	 */
	public boolean isPrimaryDBUp()
	{
		return this.primaryDBUp;
	}
	public boolean getPrimaryDBUp()
	{
		return this.primaryDBUp;
	}
	public void setPrimaryDBUp(boolean pkrdbup)
	{
		this.primaryDBUp = pkrdbup;
	}
}
