package com.obviro.runtime;

import com.obviro.common.exception.OWException;

import java.util.Map;

/**
 * Only action may throw a checked OWException; exceptionOccurred and disconnectOccurred declare
 * none.
 */
public interface IOWQueueListener
{
    /**
     * Marked $NON-NLS-1$ so externalization tools leave the literal untranslated.
     */
    public final static String SELECTOR_STRING = "OW_CustomSelectorString"; //$NON-NLS-1$

    /**
     * Called with the received object and the properties attached to
     *     the message.
     */
    public void action(Object object, Map properties) throws OWException;

	/**
	 * Used only if the listener's "callback" mechanism is to be used (ie client
	 *	listener has sent OWIdMessages of type subscribe OR unsubscribeAndAsk).
	 */
	public void exceptionOccurred(Exception ex);

	
    /**
     * Used only if the listener's "callback" mechanism is to be used (ie client
     *  listener has sent OWIdMessages of type subscribe OR unsubscribeAndAsk).
     */
    public void disconnectOccurred(String topic);

    public Map getSelector();
}
