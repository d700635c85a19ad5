/*
 * Database low-availability event that adds two flags, whether the primary pools and the backup
 * pools are good; both are false until set.
 */
package evbelix.availability;

public class OWDBServerLowAvailabilityEvent extends OWDBServerAvailabilityEvent 
{
	private static final long serialVersionUID = 1L;
	private boolean backupPoolsGood;
	private boolean primaryPoolsGood;
	

	/**
	 * Both isBackupPoolsGood and getBackupPoolsGood return the same field.
	 */
	public boolean isBackupPoolsGood() 
	{
		return this.backupPoolsGood;
	}

	public boolean getBackupPoolsGood() 
	{
		return this.backupPoolsGood;
	}

	public void setBackupPoolsGood(boolean backupPoolsGood) 
	{
		this.backupPoolsGood = backupPoolsGood;
	}

	/**
	 * Both isPrimaryPoolsGood and getPrimaryPoolsGood return the same field.
	 */
	public boolean isPrimaryPoolsGood() 
	{
		return this.primaryPoolsGood;
	}

	public boolean getPrimaryPoolsGood() 
	{
		return this.primaryPoolsGood;
	}

	public void setPrimaryPoolsGood(boolean primaryPoolsGood) 
	{
		this.primaryPoolsGood = primaryPoolsGood;
	}
}
