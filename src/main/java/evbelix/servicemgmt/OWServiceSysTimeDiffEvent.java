package evbelix.servicemgmt;

// OWServiceSysTimeDiffEvent is a class derived from OWServiceMgmtEvent. It is used to pass in information
// about system clock difference between various Service Centers and the Nucleus's host OS
public class OWServiceSysTimeDiffEvent  extends OWServiceMgmtEvent
{
	
	private static final long serialVersionUID = 1L;
	
	private String sourceAddress;  // rule servername@hostname.domain
	/**
	 * No unit or sign is enforced here; the value is stored exactly as passed to the setter.
	 */
	private long sysTimeDiff;
	private String targetAddress;  //target evbelix name
	
	public void setSourceAddress(String sourceAddress) {
		this.sourceAddress = sourceAddress;
	}
	
	public String getSourceAddress() {
		return this.sourceAddress;
	}
	
	public void setSysTimeDiff(long sysTimeDiff) {
		this.sysTimeDiff = sysTimeDiff;
	}
	
	public long getSysTimeDiff() {
		return this.sysTimeDiff;
	}
	
	public void setTargetAddress(String targetAddress) {
		this.targetAddress = targetAddress;
	}
	
	public String getTargetAddress() {
		return this.targetAddress;
	}
}
