/*
 * Four service callbacks for create, start, stop and destroy, each of which may throw any
 * Exception.
 */
package com.obviro.enterprise.mbean;

public abstract interface IMBeanStateListener
{
  public abstract void startService()
    throws Exception;
  
  public abstract void stopService()
    throws Exception;
  
  public abstract void createService()
    throws Exception;
  
  public abstract void destroyService()
    throws Exception;
}
