package com.obviro.mbeans;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.runtime.IOWEvent;

import java.util.List;

/**
 * This MBean executes rules on every member of the cluster partition.
 */
@MBean(name = "evbelix:service=RuleExecServices", desc = "This MBean provides rule execution service across the partition", dependencies = {
    "evbelix:service=PropertyLoader",
    "evbelix:service=ClusterPrimaryDesignator",
    "evbelix:service=JMSMBean",
    "jboss.j2ee:jndiName=RuleEngine,service=EJB" // JBoss only
})
public class OWRuleExecServices extends AbstractHAMBean
{
  public static final String SERVICE_NAME = "RuleExecServices";

  public static final String SERVICE_LOOKUP_NAME = "evbelix:service=RuleExecServices";


  // -------------------------------------------------------------------------
  // Interface Methods 
  // -------------------------------------------------------------------------

  @MBeanOperation(desc = "Executes the requested rule on all members in the cluster")
  public List<IOWEvent> callRuleOnCluster( 
  @Name("The Event to call the rule")IOWEvent pEvent) throws Exception
  {
    List<IOWEvent> events = null;
    
    try
    {
      if( logger().isDebugEnabled() )
      {
        logger().debug("callRuleOnCluster()- ENTERED");
      }

      // Runs "callRule" on the partition members. The event's runtime class is given as the
      // parameter type, so a null pEvent fails here. The returned list is the one the local result
      // is appended to.
      events = (List<IOWEvent>)partition.callMethodOnCluster(SERVICE_NAME, "callRule", new Object[] {pEvent}, new Class[] {pEvent.getClass()}, true);

      if ( logger().isDebugEnabled() )
      {
        logger().debug("callRuleOnCluster()- EXITED");
      }

      //also, lets run it on our local node and append the result
      
      try
      {
        // If the local call fails, the error is swallowed and the list holds only the other
        // members' results.
        IOWEvent localEvent = callRule(pEvent);
        events.add(localEvent);
      }
      catch(Exception e)
      {
        // the local call failed; the event may only have been fired on the other members
      }
      
      return events;
    }
    catch(Throwable t)
    {
      // Any Throwable is logged and then thrown on to the caller.
      logger().error(t);//log it locally 
      throw t;
    }
  }
  
  @MBeanOperation(desc = "Executes the requested rule on this member in the cluster")
  public IOWEvent callRule(
  @Name("The Event to call the rule")IOWEvent pEvent) throws Exception
  {
    if( logger().isDebugEnabled() )
    {
      logger().debug("callRule()- ENTERED");
    }
    
    // A new client is used for each call. endSessions is reached whether or not callRule returns
    // normally.
    OWRuleEngineClient client = new OWRuleEngineClient();
    try
    {
      return client.callRule(pEvent);
    }
    finally
    {
      client.endSessions();
    }
  }
}
