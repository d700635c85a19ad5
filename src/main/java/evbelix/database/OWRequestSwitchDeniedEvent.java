/*
 * Change-active-database request event carrying an int deny code and a reasons string, the same
 * two fields as the failover denial event.
 */
package evbelix.database;

public class OWRequestSwitchDeniedEvent extends OWRequestChangeActiveDBEvent
{
	private static final long serialVersionUID = 1L;
	
	private int denyCode;
	private String reasons;
	
	public int getDenyCode() {
		return denyCode;
	}
	public void setDenyCode(int denyCode) {
		this.denyCode = denyCode;
	}
	public String getReasons() {
		return reasons;
	}
	public void setReasons(String reasons) {
		this.reasons = reasons;
	}
}
