package com.obviro.common.guiutil;

import com.obviro.common.exception.OWException;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;

/**
 * This class facilitates and simplifies subclassing the
 * IOWEventListener interface by overriding individual methods in a
 * subclass
 */
public abstract class OWEventAdapter implements IOWEventListener {
	/**
	 * The default implementation for this method is to do nothing with
	 * setReason
	 * @param setReason
	 */
	public void disconnectOccurred(String setReason) {
		
	}
	
	/**
	 * this method is an empty-method for this event
	 * this method is meant to have a meaningful implementation in the subclass
	 * The subclass should implement this method so it will know what to do
	 * when this event has occured.
	 * @param pEx
	 */
	public void exceptionOccurred(Exception pEx) {
	}
	
	/**
	 * this method is an empty-method for this event
	 * this method is meant to have a meaningful implementation in the subclass
	 * The subclass should implement this method so it will know what to do
	 * when this event has occured. 
     * Implementations may throw an exception.
	 * @throws OWException
	 */
	public void action(OWEvent event) throws OWException {
		
	}
	
}
