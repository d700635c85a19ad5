/*
 * Failover-management event holding a request to change the active database: the target and
 * current database as ints and a requestBy string. The failover and switch request events and both
 * denial events extend it, the denials adding a code and reasons.
 */
package evbelix.database;

public class OWRequestChangeActiveDBEvent extends OWDBFailOverMgmtEvent
{
	private static final long serialVersionUID = 1L;
	
	private int changeToDatabase;
	private int currentActiveDatabase;
	private String requestBy;
	
	public int getChangeToDatabase() {
		return changeToDatabase;
	}
	public void setChangeToDatabase(int changeToDatabase) {
		this.changeToDatabase = changeToDatabase;
	}
	public int getCurrentActiveDatabase() {
		return currentActiveDatabase;
	}
	public void setCurrentActiveDatabase(int currentActiveDatabase) {
		this.currentActiveDatabase = currentActiveDatabase;
	}
	public String getRequestBy() {
		return requestBy;
	}
	public void setRequestBy(String requestBy) {
		this.requestBy = requestBy;
	}
	
}
