/*
 * Parameter event for the TxTimeout rule, holding one int that is read and written through
 * getSwitch and setSwitch.
 */
package evbelix.background;

import com.obviro.runtime.AbstractEvent;

public class TxTimeoutParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;
	private int switchValue;
	
	public int getSwitch() {
		return switchValue;
	}

	public void setSwitch(int switchValue) {
		this.switchValue = switchValue;
	}
}
