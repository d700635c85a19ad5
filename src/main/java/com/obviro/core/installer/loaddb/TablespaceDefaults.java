/*
 * Holds default tablespace sizes as strings, one for NT and one for Unix. A map filled once when
 * the enum loads supports lookup by lower-case tablespace name.
 */
package com.obviro.core.installer.loaddb;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * TablespaceDefaults stores the default sizes for tablespaces.
 * 
 * 
 *
 */
public enum TablespaceDefaults
{
	OWDATA01("owdata01", 	"1000", "1500"),	 	   
	OWIDX01("owidx01", 		"200", 	"400"),		
	JOB_STATUS(				"50",   "150"),  	
	MSGCAT(					"50", 	"50"),		
	LOGMSG(					"50", 	"150"),		
	AS_EVENT(				"100", 	"240"),	  	
	AS_EVENTI(				"50", 	"150"),  	
	OWPORTAL01("owportal01", "1000", "1500"),	  	
	OWSYNERGY01("owsynergy01", "1000", "1500");	
	
	private static final Map<String, TablespaceDefaults> tsMap = new HashMap<String, TablespaceDefaults>();
	
	static 
	{
		for (TablespaceDefaults ts : TablespaceDefaults.values()) 
		{
			// Entries built with the two-argument constructor have a null name, so get finds only
			// the named entries. For example, get("owidx01") returns OWIDX01, while
			// get("job_status") returns null.
			tsMap.put(ts.name, ts);
		}
	}
	
	private String ntSize;
	private String unixSize;
	private String name;
	
	private TablespaceDefaults(String name, String ntSize, String unixSize)
	{
		this.name = name;
		this.ntSize = ntSize; 
		this.unixSize = unixSize;
	}

	private TablespaceDefaults(String ntSize, String unixSize)
	{
		this(null, ntSize, unixSize);
	}
	
	public String getNtSize()
	{
		return ntSize;
	}
	
	public String getUnixSize()
	{
		return unixSize;
	}
	
	public static TablespaceDefaults get(String tablespace)
	{
		return tsMap.get(tablespace);
	}
}
