/*
 * Base for MBeans that live in a JBoss HA partition. startService finds the partition by name,
 * registers this node's name and JVMID in two mirrored categories of the partition's distributed
 * state, and looks up the HA naming service port. The other operations read that distributed state
 * and the partition's member view. isServerUp maps a JVMID to a node name and then checks the
 * view. partitionName and haListenPortSingleton are static, so every instance shares them.
 * partition and dsMap stay null until startService succeeds, so the map and view operations need
 * it to run first.
 */
package com.obviro.enterprise.mbean.base;

import com.obviro.common.binder.Inject;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.Vector;

import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.Query;
import javax.management.QueryExp;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.jboss.ha.framework.interfaces.DistributedState;
import org.jboss.ha.framework.interfaces.HAPartition;
import org.jboss.ha.framework.server.HAPartitionLocator;
import org.jboss.ha.jndi.HANamingService;
import org.jboss.ha.jndi.HANamingServiceMBean;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.jboss.mx.util.MBeanProxy;

public abstract class AbstractHAMBean implements IMBeanStateListener, IMBean
{
    public static final String EVBELIX_MBEAN_SHARED_MEM = "EVBELIX_MBEAN_SHARED_MEM";
    /**
     * Category keyed by node name holding JVMIDs; getNodeName writes it together with the reverse
     * category below.
     */
    public static final String EVBELIX_SERVERNODE_JVMID_MAP = "EVBELIX_SERVERNODE_JVMID_MAP";
    public static final String EVBELIX_JVMID_SERVERNODE_MAP = "EVBELIX_JVMID_SERVERNODE_MAP";

    private static final String DEFAULT_PARTITION_NAME = "DefaultPartition";
    /**
     * Static, so one partition name holds for every subclass instance in this class loader.
     */
    private static String partitionName;

    /**
     * -1 means the naming service port has not been looked up yet.
     */
    private static int haListenPortSingleton = -1;
    
    private Logger log;
    
    @Inject
    MBeanServer server;

    @MBeanAttribute(desc = "The partition the server belongs to")
    @MBeanOperation
    public String getPartitionName()
    {
        return (partitionName == null) ? DEFAULT_PARTITION_NAME : partitionName;
    }

    public void setPartitionName(String partitionName)
    {
        // Only the first call made while the name is still null takes effect. Passing null leaves
        // the slot open for a later call.
        if (AbstractHAMBean.partitionName == null)
        {
            AbstractHAMBean.partitionName = partitionName;
            OWAppServerUtility.setPartitionName(AbstractHAMBean.partitionName, null);
        }
    }

    @MBeanAttribute(desc = "The node name of this appserver instance")
    private String nodeName;

    @MBeanAttribute(desc = "The JVMID of this appserver instance")
    private String JVMID;
    
	protected HAPartition partition = null;
	protected DistributedState dsMap = null;
	protected int HAListenPort = 1100;
	
	@MBeanOperation
    public String getNodeName()
    {
		// Before startService has found a partition, this returns the local host IP and writes
		// nothing to the distributed state.
		if (partition == null) return OWIPUtility.getLocalHostIP();
		String newName = null;
		try 
		{
			// The partition reports host:port, and formatServer keeps only the host, so names
			// match the entries of getCurrentView.
			newName = formatServer(partition.getNodeName());
			// This is true on the first call, when nodeName is still null, and whenever the host
			// changes. The old node entry is removed and both directions of the mapping are
			// rewritten.
			if(!newName.equals(nodeName))
			{
				dsMap = partition.getDistributedStateService();
				dsMap.remove(EVBELIX_SERVERNODE_JVMID_MAP, nodeName);
				nodeName = newName;
	            JVMID = OWAppServerUtility.getJVMID();
	            dsMap.set(EVBELIX_SERVERNODE_JVMID_MAP, nodeName, JVMID);
	            dsMap.set(EVBELIX_JVMID_SERVERNODE_MAP, JVMID, nodeName);
			}
			return nodeName;
		} 
		catch (Exception e) 
		{
			if (logger().isDebugEnabled()) logger().debug("OWHAMBase.getNodeName(ERROR): " + OWUtility.stackTraceToString(e));
			// newName is returned only if the helper returns instead of throwing.
			OWExceptionUtil.throwRuntimeException(e);
			return newName;
		}
    }
	
	@MBeanOperation
    public String getJVMID()
    {
		return JVMID;
    }

	@Override
    public void startService() throws Exception
    {
		if (logger().isDebugEnabled()) logger().debug("startService(ENTER)");
		// An unset partition name falls back to "DefaultPartition".
		partition = HAPartitionLocator.getHAPartitionLocator().getHAPartition(getPartitionName(), null);
		if (partition == null)
		{
			Exception e=new Exception("Unable to find partition service :: " + getPartitionName());
			// A node that cannot join its partition shuts the server down before reporting the
			// failure.
			OWAppServerUtility.shutdownServer();
			throw e;
		}
		// This must follow the partition assignment; otherwise getNodeName would take its early
		// local-IP branch and register nothing.
		getNodeName();
		dsMap = partition.getDistributedStateService();
        JVMID = OWAppServerUtility.getJVMID();
        if(haListenPortSingleton == -1)
        {
            // The query matches MBeans whose class is HANamingService and whose PartitionName
            // attribute matches this partition.
            QueryExp clfilter = Query.eq(Query.classattr(), Query.value(HANamingService.class.getName()));
            QueryExp partnfilter = Query.match(Query.attr("PartitionName"), Query.value(getPartitionName()));
            QueryExp serviceNodefilter = Query.and(clfilter, partnfilter);
            Set mbeans = server.queryMBeans(null, serviceNodefilter);
            if(CollectionUtils.isNotEmpty(mbeans))
            {
                // If several match, the first one returned by the iterator is used.
                ObjectInstance oi = (ObjectInstance) mbeans.iterator().next();
                HANamingServiceMBean hns = (HANamingServiceMBean)MBeanProxy.get(HANamingServiceMBean.class, oi.getObjectName(), server);
                // If nothing matches, HAListenPort keeps 1100 and the static flag stays -1, so the
                // next startService queries again.
                HAListenPort = hns.getPort();
                haListenPortSingleton = HAListenPort;
            }
        }
		if (logger().isDebugEnabled()) logger().debug("AbstractHAMBean.startService(EXIT)");
    }

	@MBeanOperation(desc = "Returns list of categories in distributed HA map")
	public ArrayList getAllHAMapCategories() throws Exception
    {
	    // A null or empty result becomes a new empty list. Otherwise the values are copied, so
	    // callers can modify the result without touching the map's collection.
	    Collection cat = dsMap.getAllCategories();
	    if(CollectionUtils.isEmpty(cat))
	        return new ArrayList(0);
	    return new ArrayList(cat);
    }
	
	@MBeanOperation(desc = "Returns list of kyes of a category in distributed HA map")
	public ArrayList getAllKeysByHACategory(@Name("The Category Name") String category) throws Exception
    {
	    Collection keys = dsMap.getAllKeys(category);
	    if(CollectionUtils.isEmpty(keys))
	        return new ArrayList(0);
	    return new ArrayList(keys);
    }

	@MBeanOperation(desc = "Returns list of values of a category in distributed HA map")
	public ArrayList getAllValuesByHACategory(@Name("The Category Name") String category) throws Exception
    {
        Collection values = dsMap.getAllValues(category);
        if (CollectionUtils.isEmpty(values)) return new ArrayList(0);
        return new ArrayList(values);
    }

	@MBeanOperation
	public Object getValueByHACategoryAndKey(String category, String key) throws Exception
    {
	    return dsMap.get(category, key);
    }
	
	@MBeanOperation
	public String dumpAllCategoriesInHAMap()
	{
	    // This is only the initial buffer capacity; the buffer grows if the dump is larger.
	    StringBuffer result = new StringBuffer(100000);
	    try
        {
            ArrayList categories = getAllHAMapCategories();
            result.append("Found total of " + categories.size() + " categories in distributed HA map\n\n");
            // Category names are cast to String, which holds as long as categories are added with
            // String names.
            for(Object o : categories)
            {
                String c = (String) o;
                result.append(dumpACategoryInHAMap(c));
            }
        }
        catch (Exception e)
        {
            // On failure the text built so far is still returned.
            e.printStackTrace();
        }
	    return result.toString();
	}
	
	@MBeanOperation
	public String dumpACategoryInHAMap(String category)
	{
	    StringBuffer result = new StringBuffer(10000);
        try
        {
            result.append("\nCategory : " + category + "\n");
            ArrayList keys = getAllKeysByHACategory(category);
            Object value = null;
            for(Object key : keys)
            {
                // Each key costs a separate lookup in the distributed map.
                value = getValueByHACategoryAndKey(category, (String) key);
                result.append("  Key : " +  key + ", Value : " + (( value == null)? "null" : value.toString()) + "\n");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	    return result.toString();
	}
	
	@MBeanOperation
	public boolean isServerUp(String jvmid)
	{
		// An unknown JVMID yields null here, and the method returns false.
		String nodeName = (String) dsMap.get(EVBELIX_JVMID_SERVERNODE_MAP, jvmid);
		if (nodeName != null) return isServerUpByNodeName(nodeName);
		return false;
	}

	@MBeanOperation
	public boolean isServerUpByNodeName(String nodeName)
	{
		if (nodeName != null) 
		{
			Vector<String> currentView = getCurrentView();
			// Membership is a plain string match against host-only names, so nodeName must not
			// include a port.
			if (currentView != null) return currentView.contains(nodeName);
		}
		return false;
	}

	@MBeanOperation
	public String getNodeNameByJVMID(String jvmid)
	{
	    return (String) dsMap.get(EVBELIX_JVMID_SERVERNODE_MAP, jvmid);
	}

	@MBeanOperation
	public String getJVMIDByNodeName(String nodeName)
	{
	    return (String) dsMap.get(EVBELIX_SERVERNODE_JVMID_MAP, nodeName);
	}
	
	@MBeanOperation
	public long getCurrentViewId()
	{
        return partition.getCurrentViewId();
	}
	
	@MBeanOperation
	@MBeanAttribute(desc = "The current member view for the partition")
	@SuppressWarnings("unchecked")
    public Vector<String> getCurrentView()
    {
		Vector<String> cv = (Vector<String>) partition.getCurrentView();
		Vector<String> nodeIPs = new Vector<String>(cv.size());
		for(String node : cv)
		{
			nodeIPs.add(formatServer(node));
		}
		return nodeIPs;
	}

	public static String formatServer(String serverURI)
    {
        // A null input is returned as null, and a string without ':' is returned unchanged.
        if (serverURI == null)
            return null;
        // Find the index of the ':' which separates the host from the port number
        //   e.g. "10.0.0.50:3823" -> Index of ':' == 9
        int semiColonIndex = serverURI.indexOf(':');
        // If a ':' was found in the serverURI
        if (semiColonIndex > -1)
            // Substring the URI from 0 to the index of the ':' (exclusive)
            //   e.g. "10.0.0.50:3823" -> returns "10.0.0.50". 
            serverURI = serverURI.substring(0, semiColonIndex);
        return serverURI;
    }

	@Override
    public void stopService() throws Exception
    {
    }

	@Override
    public void createService() throws Exception
    {
    }

	@Override
    public void destroyService() throws Exception
    {
    }
	
    protected Logger logger()
    {
        // The logger is created on first use and named after the runtime subclass, not this base
        // class.
        if (log == null) log = Logger.getLogger(getClass());
        return log;
    }

    public static RMIAdaptor getPrimaryServerRMIAdaptor() throws Exception
    {
    	return OWAppServerUtility.getRMIAdaptorWithURL(OWAppServerUtility.getDefaultProtocol() + "://" + OWAppServerUtility.getPrimaryServer());
    }
}
