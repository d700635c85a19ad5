package com.obviro.migration;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple <code>IOWImportConverter</code> that returns an empty
 * list, thus effectively dropping the record.
 */
public class OWDropConverter
	implements IOWImportConverter
{
	// Class Variable:
	private static List results = new ArrayList(0);


	/**
	 * Returns an empty List, so that the imported bean is dropped.
	 *
	 * @param bean  The OWGenericBean that was imported.
	 * @param className  The class name of the 'bean'.
	 * 
	 * @return  An empty List.
	 */
	public List convertGenericBean(OWGenericBean bean, String className)
	{
		// The same static empty list is returned for every bean and instance. Adding to it would
		// make every later drop return those items.
		return(results);
	} // end of convertGenericBean()
	
} // end of class OWDropConverter
