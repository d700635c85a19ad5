/*
 * Holds the broadcast text and a user ID as plain properties; both stay null until set.
 */
package evbelix.management;

/**
 * Management event that broadcasts a text message ("Msg") to clients, addressed by user ID.
 */
public class OWBroadCastMsg extends OWBaseMgmtEvent {

	private static final long serialVersionUID = 1L;

	private String msg;

	private String userID;

	public OWBroadCastMsg() {
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
