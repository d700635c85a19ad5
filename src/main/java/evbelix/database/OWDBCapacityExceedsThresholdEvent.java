/*
 * Database management event describing a capacity threshold crossing. It names the database, its
 * server host and database type, and the table space by name and type, and it carries the current
 * capacity and threshold as ints plus a free-text message. Each field is a private value behind a
 * plain getter and setter that store whatever they are given, so the class itself does not enforce
 * that currentCapacity is above threshold or that any string is non-null.
 */
package evbelix.database;

public class OWDBCapacityExceedsThresholdEvent extends OWDBMgmtEvent
{
	private static final long serialVersionUID = 1L;
	
	private String databaseName; 
	private String databaseServerHostName;
	private String databaseType; 
	private int currentCapacity;
	private int threshold;
	private String tableSpaceName;
	private String tableSpaceType;
	private String message;
	
	public int getCurrentCapacity() {
		return currentCapacity;
	}
	public void setCurrentCapacity(int currentCapacity) {
		this.currentCapacity = currentCapacity;
	}
	public String getDatabaseName() {
		return databaseName;
	}
	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
	public String getDatabaseServerHostName() {
		return databaseServerHostName;
	}
	public void setDatabaseServerHostName(String databaseServerHostName) {
		this.databaseServerHostName = databaseServerHostName;
	}
	public String getDatabaseType() {
		return databaseType;
	}
	public void setDatabaseType(String databaseType) {
		this.databaseType = databaseType;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getTableSpaceName() {
		return tableSpaceName;
	}
	public void setTableSpaceName(String tableSpaceName) {
		this.tableSpaceName = tableSpaceName;
	}
	public String getTableSpaceType() {
		return tableSpaceType;
	}
	public void setTableSpaceType(String tableSpaceType) {
		this.tableSpaceType = tableSpaceType;
	}
	public int getThreshold() {
		return threshold;
	}
	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}
}
