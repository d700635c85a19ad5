/*
 * A broadcast message type with no fields beyond OWBroadCastMsg.
 */
package evbelix.management;

public class OWUserMonitorBroadCastMsg extends OWBroadCastMsg {

	private static final long serialVersionUID = 1L;
}
