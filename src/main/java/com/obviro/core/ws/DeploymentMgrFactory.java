/*
 * Hands out IDeploymentMgr objects through DeploymentMgr.getInstance, so each call yields a fresh
 * DeploymentMgr.
 */
package com.obviro.core.ws;

public class DeploymentMgrFactory {
	static public IDeploymentMgr getDeploymentMgr()
	{
		return DeploymentMgr.getInstance();
	}
	
	
	
	private DeploymentMgrFactory()
	{
		
	}
}
