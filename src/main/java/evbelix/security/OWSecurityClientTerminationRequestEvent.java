package evbelix.security;

/**
 * 
 * This class requests the initiation of client termination.
 * 
 */

public class OWSecurityClientTerminationRequestEvent extends OWSecurityRequestEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * This defines the time after which the termination should take place.
	 * 
	 * (Time in Milliseconds)
	 */
	private long terminateDelayTimeInMS;

	public long getTerminateDelayTimeInMS() {
		return terminateDelayTimeInMS;
	}

	/**
	 * Zero by default. There is no check on sign, so -1000 is stored as given.
	 */
	public void setTerminateDelayTimeInMS(long terminateDelayTimeInMS) {
		this.terminateDelayTimeInMS = terminateDelayTimeInMS;
	}
}
