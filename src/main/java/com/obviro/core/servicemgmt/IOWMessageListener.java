package com.obviro.core.servicemgmt;

/**
 * An inteface that has a call back method that would be called when the
 * messeage is recived by the broadcast listener.
 * 
 * @see com.obviro.core.servicemgmt.OWListenerMulticastConnection
 * 
 */
public interface IOWMessageListener {

	/**
	 * this call back method would be called by the Mutlicast Connection class
	 * when a packet is recived.
	 * 
	 */
	public void receiveMessage(byte[] messageBytes);
}
