package evbelix.management;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.extattribs.AttributeSelector;

/**
 * Base for management events; of its getters, only getIP and getVMID are marked as attribute
 * selectors.
 */
public class OWBaseMgmtEvent extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 1; the setter accepts any int, including zero or negative values.
	 */
	private int severity = 1;

	private String clusterName;

	private String iP;

	private String vMID;

	/**
	 * Stays 0 until set; its unit is whatever the caller supplies.
	 */
	private long timeStamp;

	public OWBaseMgmtEvent() {
	}

	/**
	 * @return Returns the clusterName.
	 */
	public String getClusterName() {
		return clusterName;
	}

	/**
	 * @param clusterName
	 *                The clusterName to set.
	 */
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	/**
	 * @return Returns the iP.
	 */
	@AttributeSelector
	public String getIP() {
		return iP;
	}

	/**
	 * @param ip
	 *                The iP to set.
	 */
	public void setIP(String ip) {
		iP = ip;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * @return Returns the vMID.
	 */
	@AttributeSelector
	public String getVMID() {
		return vMID;
	}

	/**
	 * @param vmid
	 *                The vMID to set.
	 */
	public void setVMID(String vmid) {
		vMID = vmid;
	}
}
