package com.obviro.core.buscomp.interfaces;

import com.obviro.runtime.IOWBean;

/**
 * Activity interface for the server side, working on beans.
 */
public interface IOWBCActivityServer extends IOWBCActivity{
	/**
	 * Method save.
	 * @param bean
	 */
	void save( IOWBean bean );
	/**
	 * Method delete.
	 * @param bean
	 */
	void delete( IOWBean bean );
	/**
	 * Method removeObjectFromLuow.
	 * @param bean
	 */
	void removeObjectFromLuow( IOWBean bean );
	
	/**
	 * @return boolean - indicates if it is LongLived Activity or not
	 */
	boolean isLongLived();
	/**
	 * @return IOWBCServer reference of BCServer
	 */
	IOWBCServer getBCServer();

	

}
