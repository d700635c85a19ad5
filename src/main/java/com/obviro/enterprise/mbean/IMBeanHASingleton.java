/*
 * Start and stop hooks for a singleton, plus a check for whether this is the master node.
 */
package com.obviro.enterprise.mbean;

public abstract interface IMBeanHASingleton
{
  public abstract void startSingleton();
  
  public abstract void stopSingleton();
  
  public abstract boolean isMasterNode();
}
