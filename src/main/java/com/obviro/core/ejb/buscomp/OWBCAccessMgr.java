/*
 * Central access checks for business components, reached through the single instance from
 * getAccessMgr. Each permission check maps to one flag value, and getAccessKey combines the
 * passing checks into one number.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.core.security.OWSecurityManager;

import javax.security.auth.Subject;

/**
 * Has a private constructor, so the eager singleton is the only instance.
 */
public class OWBCAccessMgr 
{
	  private static final boolean debugOn = false;
	private static final int debugLevel = 3;

	private OWSecurityManager securityManager = null;	
	private Subject currentSubject = null;
	private static OWBCAccessMgr singleton = new OWBCAccessMgr();
	
	private OWBCAccessMgr()
	{		
	}
	
	public static OWBCAccessMgr getAccessMgr() 
	{
		return singleton;
	}

	/**
	 * The flags are distinct powers of two (read 8, write 2, add 4, delete 16, execute 256), so
	 * the sum acts as a bitmask. For example, read plus delete gives 24.
	 */
	public long getAccessKey(String securityId) {
		long key = 0;
		if (checkReadPermission(securityId))
			key += 8;
		if (checkWritePermission(securityId))
			key += 2;
		if (checkAddPermission(securityId))
			key += 4;
		if (checkDeletePermission(securityId))
			key += 16;
		if (checkExecutePermission(securityId))
			key += 256;
		return key;
	}

	public boolean checkReadPermission(String securityId)
	{
		return checkPermission(8, securityId);
	}
	public boolean checkWritePermission(String securityId)
	{
		return checkPermission(2, securityId);
	}
	public boolean checkAddPermission(String securityId)
	{
		return checkPermission(4, securityId);
	}
	public boolean checkDeletePermission(String securityId)
	{
		return checkPermission(16, securityId);
	}
	public boolean checkExecutePermission(String securityId)
	{
		return checkPermission(256, securityId);
	}
	
	private boolean checkPermission(int accessType, String securityId)
	{
		return true;
	}
}
