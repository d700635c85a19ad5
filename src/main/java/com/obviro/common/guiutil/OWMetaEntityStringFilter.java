package com.obviro.common.guiutil;

import java.util.Collection;

/**
 * Use this filter if you have a Vector of Elements (meta-data elements) that you want to 
 * be filtered out of the meta-data query.
 */
public class OWMetaEntityStringFilter implements IOWMetaEntityFilter
{
	Collection filterCollection;
	
	/**
	 * Initialize filter with elements (Strings)
	 */
	public OWMetaEntityStringFilter(Collection filterCollection)
	{
		this.filterCollection = filterCollection;
	}
	
	/**
	 * Filter out (remove) unwanted elements
	 */
	public Collection filter(Collection metaDataQueryCollection)
	{
		// Mutates and returns the given collection itself, dropping every element equal to any
		// filter string.
		metaDataQueryCollection.removeAll(filterCollection);
		return metaDataQueryCollection;
	}

}
