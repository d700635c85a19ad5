/*
 * Receives each event through action, which may throw OWException, with separate callbacks for a
 * disconnect named by class and for an exception.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWException;

import java.util.EventListener;

public interface IOWEventListener extends EventListener

{


	public void action (OWEvent in_OWEvent)
	
			throws OWException;


	public void disconnectOccurred (String className);


	public void exceptionOccurred (Exception exception);

}
