/*
 * Runtime exception for bean display code; its constructor hands the wrapped cause, message, error
 * id and layer id straight to OWRuntimeException.
 */
package com.obviro.common.client.beandisplay;

import com.obviro.common.exception.OWRuntimeException;

public class OWBeanDisplayException extends OWRuntimeException
{
	public OWBeanDisplayException(Object nativeException, String message, int errorId, int layerId) {
		super(nativeException, message, errorId, layerId);
	}
}
