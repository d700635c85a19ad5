package com.obviro.mbeans;

import java.util.HashMap;
import java.util.HashSet;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Base class for Schedulables
 * 
 * 
 */
public abstract class OWSchedulableBase extends OWHAMBeanBase
{
  protected boolean enabled = true;

  @Override
  protected String getMBeanDescription()
  {
    return "The base MBean for all evbelix schedulable MBeans";
  }

  /**
   * interface method body for the initOperations method 
   * 
   * 
   * @throws Exception Something went wrong
   */
  @Override
  protected HashMap initOperations(MBeanServer pServer, ObjectName pObjInfo) throws Exception
  {
    HashMap hash = super.initOperations(pServer, pObjInfo);

    // Exposes the public no-argument trigger of the runtime subclass as an operation. It is
    // declared abstract below, so the lookup always finds it.
    hash.put(this.getClass().getMethod("trigger", (Class[])null), "Trigger method to be called by Scheduler");

    return hash;
  }

  /**
   * interface method body for the initAttributes method 
   * 
   * 
   * @throws Exception Something went wrong
   */
  @Override
  protected HashSet initAttributes() throws Exception
  {
    HashSet hash = super.initAttributes();

    // The attribute is readable and writable, and the last flag marks an "is" getter to match
    // isEnabled.
    hash.add(new MBeanAttributeInfo("Enabled", "boolean", "True if this schedulable is enabled", true, true, true));

    return hash;
  }

  /**
   * Invoked through the operation registered in initOperations. Nothing in this class checks
   * enabled before calling it.
   */
  public abstract void trigger();

  /**
   * Returns true if schedulable is enabled or false otherwise
   * 
   * 
   * @return true or false
   */
  public boolean isEnabled()
  {
    return enabled;
  }

  /**
   * Sets the Enabled property
   * 
   * 
   * @param pEnabled true to enable and false otherwise
   */
  public void setEnabled(boolean pEnabled)
  {
    if (log.isDebugEnabled())
    {
      log.debug("setEnabled() : pEnabled = " + pEnabled);
    }

    enabled = pEnabled;
  }

  /**
   * Starts the service with the schedulable enabled
   */
  @Override
  protected void startService() throws Exception
  {
    // Every start re-enables the schedulable, so a setEnabled(false) made before a restart does
    // not survive it.
    super.startService();

    // Start scheduler enabled
    enabled = true;
  }
}
