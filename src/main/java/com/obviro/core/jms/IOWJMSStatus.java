package com.obviro.core.jms;

/**
 * 
 * This interface is used by OWEventListener's and OWEventChannel's to
 * receive notification about the JMS Status
 */
public interface IOWJMSStatus {
	
	/**
	 * Instructs JMS to start any listeners that it might have
	 *
	 */
	public void startListeners();
	
	/**
	 * Instructs JMS to stop any listeners it might have. Listeners will
	 * be restarted when startListeners is invoked
	 *
	 */
	public void stopListeners();
	
	/**
	 * Notify JMS listeners that the JMS connection is bad. They should
	 * stopListeners if any are operating and prepare to be restarted
	 * when getting the JMSUp call
	 */
	public void JMSDown(Exception e);
	
	/**
	 * Notify that JMS is back open now and should be back open for business
	 *
	 */
	public void JMSUp();
	
	
}
