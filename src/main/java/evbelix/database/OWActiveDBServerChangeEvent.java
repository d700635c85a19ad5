/*
 * Failover-management event recording a change of active database: the new and previous database
 * IDs as ints and a requestBy string. The server failover and server switch events extend it
 * without adding fields.
 */
package evbelix.database;

public class OWActiveDBServerChangeEvent extends OWDBFailOverMgmtEvent
{
	private static final long serialVersionUID = 1L;
	
	private int activeDBID;
	private int previousActiveDBID;
	private String requestBy;
	
	public int getActiveDBID() {
		return activeDBID;
	}
	public void setActiveDBID(int activeDBID) {
		this.activeDBID = activeDBID;
	}
	public int getPreviousActiveDBID() {
		return previousActiveDBID;
	}
	public void setPreviousActiveDBID(int previousActiveDBID) {
		this.previousActiveDBID = previousActiveDBID;
	}
	public String getRequestBy() {
		return requestBy;
	}
	public void setRequestBy(String requestBy) {
		this.requestBy = requestBy;
	}
}
