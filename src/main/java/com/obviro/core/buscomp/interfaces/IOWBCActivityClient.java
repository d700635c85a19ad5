package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;

import java.util.Map;

/**
 * Activity interface for the client side.
 */
public interface IOWBCActivityClient extends IOWBCActivity{
	/**
	 * Method getLockedDomainObjects.
	 * @return Map
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidActivityIdException
	 * @throws OWBCException
	 */
	public Map getLockedDomainObjects() throws OWBCInvalidSessionIdException,
	OWBCInvalidActivityIdException, OWBCException;



}
