package com.obviro.mbeans;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.enterprise.deploy.IDeployerService;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.base.IMBean;
import com.obviro.enterprise.mbean.impl.MBeanWrapperImpl;

import java.io.File;

import javax.naming.InitialContext;

import org.apache.commons.io.FileUtils;

/**
 * Handles Application Server and Mediation Server state.
 *
 */
@MBean(name="evbelix:service=ServerStatus", desc="This MBean is responsible for telling the clients when shutdown is in progress.", exclude=true)
public class OWServerStatus extends MBeanWrapperImpl<OWServerStatus> implements IMBean
{
  public final static String SERVICE_NAME = "ServerStatus";
  public final static String SERVICE_NAME_LOOKUP = "evbelix:service=ServerStatus";

  public static boolean evbelixServerReady = false;

  public static final String EVBELIX_STARTUP_MESSAGE_DEFAULT = "\n>>>>> Evbelix Application Server initialization COMPLETE. <<<<<";
  
  public OWServerStatus()
  {
    super(true);
  }
  
  public boolean getShutdownInProgress()
  {
    return OWAppServerUtility.isShutDownInProgress();
  }

  @MBeanAttribute(desc=  "ShutdownInProgress")
  public boolean isShutdownInProgress()
  {
    return OWAppServerUtility.isShutDownInProgress();
  }
  
  @MBeanAttribute(desc=  "EvbelixServerReady")  // Needs to be EvbelixServerReady to match bean method
  public boolean isEvbelixServerReady()
  {
    // Goes false as soon as a shutdown starts, even before stopService clears the flag.
    return  evbelixServerReady && !OWAppServerUtility.isShutDownInProgress();
  }
  
  public boolean getEvbelixServerReady()
  {
    return  isEvbelixServerReady();
  }

  public static boolean isEvbelixServerReadyStatic()
  {
    return  evbelixServerReady && !OWAppServerUtility.isShutDownInProgress();
  }
  
  public static boolean getEvbelixServerReadyStatic()
  {
    return  evbelixServerReady && !OWAppServerUtility.isShutDownInProgress();
  }

  /**
   * On true, binds this node's host under SERVICE_NAME in JNDI; on false, removes that binding.
   * The flag changes only after the JNDI step. A bind failure is rethrown unchecked and leaves the
   * flag as it was. An unbind failure is ignored and the flag still becomes false.
   */
  public static void setEvbelixServerReadyStatic(boolean pEvbelixServerReady)
  {
    try
    {
      if (pEvbelixServerReady)
      {
        String hostname = OWIPUtility.getLocalHostIP();
        //In case the admin wants to use local host names instead of IP addresses we change the hostname to be sent out
        if (Boolean.getBoolean("java.rmi.server.useLocalHostname"))
        {
          hostname = OWIPUtility.getLocalHost();
        }
        //in case they have set the full name in the system property - use it to create the reference
        if (System.getProperty("java.rmi.server.hostname") != null)
        {
          hostname = System.getProperty("java.rmi.server.hostname");
        }
        InitialContext context = new InitialContext();
        // rebind replaces any earlier binding under this name.
        context.rebind(OWServerStatus.SERVICE_NAME, hostname);
      }
      else
      {
        try
        {
          InitialContext context = new InitialContext();
          context.unbind(OWServerStatus.SERVICE_NAME);
        }
        catch (Exception e)
        {
        } // this is allowed to happen since we make a "just incase"  unbind call
      }
      evbelixServerReady = pEvbelixServerReady;
    }
    catch (Exception ee)
    {
      throw new RuntimeException(ee);
    }
  }
  
  public void setEvbelixServerReady(boolean pEvbelixServerReady)
  {
    setEvbelixServerReadyStatic(pEvbelixServerReady);
  }
  
  @Override
  protected void startService() throws Exception
  {
    // The shutdown flag can only be reset when evbelix starts
    OWAppServerUtility.setShutdownInProgressBool(this, false);

    // Before we allow Evbelix to start completely we preload classes we know are "for
    // sure" going to get used so that they are already loaded and ready to run once the jvm is ready
    super.startService();

    // Runs before the ready flag is set, so the server is not reported ready until every listed
    // class has loaded or failed.
    preloadClasses();
    
    // Mark the server as ready
    setEvbelixServerReadyStatic(true); 

    if (OWAppServerUtility.isMediationServer())
    {
      log.warn("\n>>>>> Evbelix Mediation Server initialization COMPLETE. <<<<<");
    }
    else
    {
      log.warn(EVBELIX_STARTUP_MESSAGE_DEFAULT);
    }

    // Hot-deployment scanning is stopped only after startup has completed.
    IDeployerService deployer = Factory.getInstance(IDeployerService.class);
    deployer.stopHotDeploymentScanning();
  }

  @Override
  protected void stopService() throws Exception
  {
    // Flag that the shutdown is in progress
    OWAppServerUtility.setShutdownInProgressBool(this, true);

    // The shutdown flag set just before this already makes isEvbelixServerReady false.
    setEvbelixServerReadyStatic(false); 
    
    super.stopService();
  }

  private void preloadClasses()
  {
    String preloadClasses = System.getProperty("com.obviro.server.startup.preload.classes");
    if (preloadClasses != null)
    {
      // Comma-separated class names. Each failure is logged and skipped and never fails startup.
      String[] classes = OWStringUtility.splitString(preloadClasses, ",");
      for (int i = 0; i < classes.length; i++)
      {
        try
        {
          OWUtility.forName(classes[i]);
        }
        catch (ClassNotFoundException e)
        {
          log.error("Failed preloading class :" + classes[i]);
        }
        catch (Exception e)
        {
          log.error("Failed loading class", e);
        }
      }
    }
  }

  public static void deploy()
  {
      try
      {
            String confDir = System.getProperty("EVBELIX_JBOSS_CONF");
            String jbossDir = System.getProperty("CONFIG_DIR");
            // Copies status-service.xml from EVBELIX_JBOSS_CONF into the deploy folder under
            // CONFIG_DIR. Any failure is rethrown unchecked.
            FileUtils.copyFileToDirectory(new File(confDir + "/status-service.xml"), new File(jbossDir + "/deploy"));
      }
      catch(Exception e)
      {
          throw new RuntimeException(e);
      }
  }
}
