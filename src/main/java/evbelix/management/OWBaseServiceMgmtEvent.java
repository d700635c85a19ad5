/*
 * Adds a message class number to the base management event.
 */
package evbelix.management;

public class OWBaseServiceMgmtEvent extends OWBaseMgmtEvent
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays 1 unless a caller sets another value.
	 */
	private int messageClass = 1; //default is 1

	public OWBaseServiceMgmtEvent() {
	}
	
	public int getMessageClass(){
		return messageClass;
	}
	
	public void setMessageClass(int messageClass){
		this.messageClass = messageClass;
	}

}
