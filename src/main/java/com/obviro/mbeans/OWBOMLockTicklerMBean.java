/*
 * Runs the BOM lock cleanup on a schedule through an OWBOMLockMgrClient that startService creates
 * and stopService closes. The first enabled trigger clears all locks, and each later enabled
 * trigger releases only the expired ones. Failures from the client are logged and swallowed, so
 * one failed run doesn't stop later triggers. The @MBean dependency makes the lock manager start
 * first.
 */
package com.obviro.mbeans;

import com.obviro.core.bom.IOWBOMLockMgrClient;
import com.obviro.core.bom.OWBOMLockMgrClient;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;

import java.util.Date;

@MBean(
	name = MBNames.BOM_LOCK_TICKLER,
	desc = "This MBean execute schedule task to clean up BOM locks",
	dependencies = {MBNames.BOM_LOCK_MANAGER}
)
public class OWBOMLockTicklerMBean extends AbstractSchedulableBase
{
	// Per-instance flag that marks the first run; once cleared it stays false, even across a stop
	// and start of this object.
	private boolean firstTime = true;
	private IOWBOMLockMgrClient lockMgrClient = null;

	public void startService() throws Exception
	{
		super.startService();

		if (lockMgrClient == null)
      {
			// Created only if absent, so a repeated start reuses the existing client.
			lockMgrClient = new OWBOMLockMgrClient(getPartitionName(), getNodeName());
		}
	}

	public void stopService() throws Exception
	{
		if (lockMgrClient != null)
      {
			lockMgrClient.closeAPI();
			lockMgrClient = null;
		}
	}

   public void trigger()
   {
      // A disabled trigger does nothing and does not use up the first-run flag.
      if (isEnabled()) run();
   }

	private void run()
	{
		if (logger().isDebugEnabled()) logger().debug("OWBOMLockTicklerMBean.run() executed @" + new Date().toString());

		// Release all leftover BOM locks when system first comes up
		if (firstTime == true)
      {
			cleanAllSoftLocks();

         firstTime = false;

		   // Returns here so the first run only clears all locks and doesn't also release expired
		   // ones.
		   return;
		}

		try
		{
			lockMgrClient.releaseExpiredLocks();
		}
		catch (Throwable e)
		{
			logger().error("OWBOMLockTicklerMBean : releaseExpiredLocks() failed !!! " + e.getMessage());
			e.printStackTrace();
		}
	}

	private void cleanAllSoftLocks()
	{
		try
		{
			lockMgrClient.cleanAllLocks();
		}
		catch (Throwable e)
		{
			logger().error("OWBOMLockTicklerMBean : cleanAllLocks() failed !!! " + e.getMessage());
			e.printStackTrace();
		}

		if (logger().isDebugEnabled()) logger().debug("OWBOMLockTicklerMBean.cleanAllLocks() executed successfully");
	}
}
