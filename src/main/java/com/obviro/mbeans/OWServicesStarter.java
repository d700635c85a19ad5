package com.obviro.mbeans;

import com.obviro.common.binder.Inject;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanDependencyProvider;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.apache.log4j.Logger;

/**
 * This MBean starts all the Evbelix startup services. 
 * 
 *
 */
@MBean(name = "evbelix:service=EvbelixServicesStarter", 
       desc = "This MBean starts all Evbelix startup services", 
       target = {Deployment.AppServer, Deployment.MedServer})
public class OWServicesStarter implements IMBeanStateListener, IMBeanDependencyProvider
{
  public static final String SERVICE_NAME = "EvbelixServicesStarter";
  public static final String SERVICE_NAME_LOOKUP = "evbelix:service=EvbelixServicesStarter";
  private final static Logger LOG = Logger.getLogger(OWServicesStarter.class);

  // Map<Service_Name, JMX_Service_Binding_Name>
  private Map<String, String> startupServicesMap = new TreeMap();  // names of startup services
  // Keeps the configured start order, which can differ from the map's sorted key order.
  // stopService walks it in the same order, not reversed.
  private List<String> startupServicesList = new ArrayList(10);  
  private static final String[] MS_DEPENDENCIES = {"evbelix:service=LocalCacheStorage", "jboss.j2ee:jndiName=RuleEngine,service=EJB"};
  private static final String[] AS_DEPENDENCIES = {"evbelix:service=OWSysDeployer"};
  @Inject
  MBeanServer server;
  
  @Override
  public String[] provideDependencies(Deployment pType)
  {
    // Any type other than AppServer, including MedServer, gets the mediation-server dependencies.
    return (pType == Deployment.AppServer) ? AS_DEPENDENCIES : MS_DEPENDENCIES;
  }

 
  /**
   * Starts the user startup services on the mediation server
   *
   */
  @Override
  public void startService() throws Exception
  {
    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : startService - ENTER");
    }
    // User services start only on a mediation server. Elsewhere the list stays empty and
    // stopService has nothing to stop.
    if (OWAppServerUtility.isMediationServer())
    {
      startEvbelixUserServices();
    }
    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : startService - EXIT");
    }

  }

  /**
   * Stops all started startup services
   */
  @Override
  public void stopService() throws Exception
  {
    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : stopService- ENTER");
    }

    String name = null;

    // Each service leaves the list whether its stop succeeds or not, so a second stopService does
    // nothing. The map keeps its entries.
    Iterator<String> itr = startupServicesList.iterator();
    while (itr.hasNext())
    {
      name = itr.next();

      try
      {
        stopAService(name);
      }
      catch (Throwable e)
      {
        LOG.warn(OWUtility.stackTraceToString(e));
      }
      finally
      {
        itr.remove();
      }
    }
    //In case they are not done talking to us lets yet again make sure that they know we are going away
    OWServerStatus.setEvbelixServerReadyStatic(false);
    
    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : stopService- EXIT");
    }
  }

  /**
   * JBOSS Specific: This method starts all user registered Evbelix Services.
   *
   */
  @MBeanOperation(desc="Deploys all user startup services")
  public void startEvbelixUserServices() throws Exception
  {
    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : startEvbelixUserServices - STARTING SERVICES");
    }
    // Comma-separated class names. Each is the class given to createMBean and the key for its
    // binding name.
    String serviceList = System.getProperty("evbelix.server.startup.class");
    if (serviceList == null)
    {
      LOG.info("evbelix.server.startup.class has nothing defined.");
      // status-service.xml is deployed whether or not any startup services are configured.
      OWServerStatus.deploy();
      return;
    }

    parseEvbelixServices(serviceList);

    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : ServiceList [" + serviceList + "]");
    }

    // Register all startup services
    // Start the startup services
    startup();

    // Reached even when some services failed, since startup only drops those from the list.
    OWServerStatus.deploy();

    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : startEvbelixUserServices - SERVICES STARTUP COMPLETE");
    }
  }


  /**
   * This method returns names of all evbelix startup services as a map with service name as key.
   * 
   * Map<Service_Name, JMX_Service_Binding_Name>
   *
   * @return Names of all startup services
   * @throws Exception The operation failed
   */
  @MBeanOperation(desc="Get Evbelix startup services map")
  public Map<String, String> getEvbelixStartupServicesMap() throws Exception
  {
    // Returns a copy so callers cannot change the map. The cast requires the field to remain a
    // TreeMap.
    return (Map<String, String>) ((TreeMap) startupServicesMap).clone();
  }


  /**
   * This method returns names of all evbelix startup services.
   *
   * @return Names of all startup services
   * @throws Exception The operation failed
   */
  @MBeanOperation(desc="Get Evbelix startup services names")
  public List<String> getEvbelixStartupServicesNames() throws Exception
  {
    // Returns the binding names, ordered by service class name, not the class names.
    return new ArrayList<String>(startupServicesMap.values());
  }

  /**
   * This method returns names of all evbelix startup services as a String.
   */
  @MBeanOperation(desc="Display Evbelix startup services names")
  public String displayEvbelixStartupServicesNames()
  {
    StringBuilder buf = new StringBuilder(1000);

    try
    {
      int count = 1;
      buf.append("Evbelix startup services :\n");
      for (String serviceName : getEvbelixStartupServicesNames())
      {
        buf.append("  (" + count + ") ");
        buf.append(serviceName);
        buf.append("\n");
        count++;
      }
      buf.append("\n");
    }
    catch (Throwable th)
    {
      buf.append("Failed to Evbelix startup services. ");
      buf.append(th.getMessage());
    }
    return buf.toString();
  }


  private void parseEvbelixServices(String pServiceList)
  {
    StringTokenizer serviceParser = null;

    // Tokens are trimmed. A name listed twice appears twice in the list but only once in the map.
    serviceParser = new StringTokenizer(pServiceList, ",");

    while (serviceParser.hasMoreTokens())
    {
      String service = serviceParser.nextToken().trim();
      if (LOG.isDebugEnabled())
      {
        LOG.debug("OWServicesStarter.parseEvbelixServices()_service=" + service);
      }
      // Add service to list
      startupServicesList.add(service);
      // Remember the JMX binding name of the service
      startupServicesMap.put(service, MBNames.getServiceBindingName(service));
    }
  }

  /*
   * This method starts all the user created services. Startup MBeans are added to the JMX server.
   */
  private void startup() throws Exception
  {
    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWServicesStarter : About to start all Evbelix services. Total = " + startupServicesList.size());
    }

    String name = null;

    Iterator<String> itr = startupServicesList.iterator();
    while (itr.hasNext())
    {
      name = itr.next();

      try
      {
        startupAService(name);
      }
      catch (Exception e)
      {
        LOG.error("Failed starting service :" + name, e);
        // A service that failed to start is dropped, so isServiceRunning reports false and
        // stopService skips it.
        itr.remove();
      }
    }

    if (LOG.isDebugEnabled())
    {
      LOG.info("OWServicesStarter : Started all Evbelix services on (" + OWClusterPeerActiveImpl.getInstance().getNodeName() + "). Total = " + startupServicesList.size());
    }
  }

  /*
   * This method starts a single Startup mbean
   */
  private void startupAService(String pServiceName) throws Exception
  {
    // For Evbelix user startup, SERVICE_LOOKUP_NAME for the startup service
    // Get service name to be registerd with JMX server
    String serviceLookupName = startupServicesMap.get(pServiceName);

    if (LOG.isDebugEnabled())
    {
    }
    // Register Startup MBean
    LOG.info("OWServicesStarter : Starting service -- " + serviceLookupName);
    try
    {
      // Builds "evbelix:service=<binding name>". A binding name that is not a legal ObjectName value
      // throws, and the service is dropped.
      ObjectName servicdeObjName = new ObjectName("evbelix", "service", serviceLookupName);
      // Create the service
      server.createMBean(pServiceName, servicdeObjName);
      
      if (LOG.isDebugEnabled()) {
        LOG.debug("OWServicesStarter : Invoke create() on service -- " + serviceLookupName);
      }
      // Calls create, then start, as no-argument operations. The MBean must expose operations with
      // these names.
      server.invoke(servicdeObjName, "create", new Object[]{}, new String[]{});

      if (LOG.isDebugEnabled()) {
        LOG.debug("OWServicesStarter : Invoke start() on service -- " + serviceLookupName);
      }
      server.invoke(servicdeObjName, "start", new Object[]{}, new String[]{});
    }
    catch (ReflectionException e)
    {
      if (LOG.isDebugEnabled()) {
        // ReflectionException wraps the exception thrown by the operation. The inner one is logged
        // and the wrapper is rethrown.
        LOG.debug("OWServicesStarter : " + serviceLookupName, e.getTargetException());
      }
      throw e;
    }
    catch (Exception e)
    {
      if (LOG.isDebugEnabled()) {
        LOG.debug("OWServicesStarter : " + serviceLookupName, e);
      }
      throw e;
    }
  }

  /*
   * This method stops a single evbelix startup MBean
   */
  private void stopAService(String pServiceName) throws Exception
  {
    String serviceLookupName = startupServicesMap.get(pServiceName);

    if (LOG.isDebugEnabled())
    {
    }
    LOG.info("OWServicesStarter : Stopping service -- " + serviceLookupName);
    try
    {
      ObjectName servicdeObjName = new ObjectName("evbelix", "service", serviceLookupName);
      if (LOG.isDebugEnabled()) {
        LOG.debug("OWServicesStarter : Invoke stop() on service -- " + serviceLookupName);
      }
      // Reverse of startup: stop, destroy, then unregister. If stop throws, destroy is not attempted.
      server.invoke(servicdeObjName, "stop", new Object[]{}, new String[]{});

      if (LOG.isDebugEnabled()) {
        LOG.debug("OWServicesStarter : Invoke destroy() on service -- " + serviceLookupName);
      }
      server.invoke(servicdeObjName, "destroy", new Object[]{}, new String[]{});
      server.unregisterMBean(servicdeObjName);
    }
    catch (ReflectionException e)
    {
      if (LOG.isDebugEnabled()) {
        LOG.debug("OWServicesStarter : " + serviceLookupName, e.getTargetException());
      }
      throw e;
    }
    catch (Exception e)
    {
      if (LOG.isDebugEnabled()) {
        LOG.debug("OWServicesStarter : " + serviceLookupName, e);
      }
      throw e;
    }
  }


  @MBeanOperation(desc = "Check with the server to find out if a particular service is running")
  public Boolean isServiceRunning(
      @Name("Service Name") String pServiceName)
  {
    boolean result = false;
    if (startupServicesList != null)
    {
      if (startupServicesList.contains(pServiceName))
      {
        result = true;
      }
    }
    // "Running" means listed and not failed at start. The MBean's actual state is not queried.
    return new Boolean(result);
  }


  @MBeanOperation(desc = "Method for getting the binding name for the service")
  public String getServiceLookupName(
      @Name("Service Name") String pServiceName)
  {
    // Returns null for a name that was not configured.
    return startupServicesMap.get(pServiceName);
  }

  @Override
  public void createService() throws Exception
  {
    // No-op
  }

  @Override
  public void destroyService() throws Exception
  {
    // No-op
  }

}
