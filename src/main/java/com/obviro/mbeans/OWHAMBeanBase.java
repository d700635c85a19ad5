package com.obviro.mbeans;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;

import org.jboss.ha.framework.interfaces.DistributedState;
import org.jboss.ha.framework.interfaces.HAPartition;
import org.jboss.ha.framework.server.ClusterPartition;
import org.jboss.ha.framework.server.ClusterPartitionMBean;
import org.jboss.ha.jndi.HANamingService;
import org.jboss.ha.jndi.HANamingServiceMBean;
import org.jboss.mx.util.MBeanProxy;

/** 
 * Use this instead of OWMBeanBase when reliability is critical
 * Provide methods for querying/access the distributed HA map
 * Help make a MBean as a highly available distributed object on its own
 */
public abstract class OWHAMBeanBase extends OWMBeanBase implements IOWMBeanBaseDefs {
  
  /**
   * These names are used as category keys in the partition's distributed state map.
   */
  public static final String EVBELIX_MBEAN_SHARED_MEM = "EVBELIX_MBEAN_SHARED_MEM";		
  /**
   * This map and the next one hold the same pairs in opposite directions: node name to JVMID, and
   * JVMID to node name.
   */
  public static final String EVBELIX_SERVERNODE_JVMID_MAP = "EVBELIX_SERVERNODE_JVMID_MAP";		
  public static final String EVBELIX_JVMID_SERVERNODE_MAP = "EVBELIX_JVMID_SERVERNODE_MAP";		
  
	/** The cluster partition name */
	protected String partitionName = "DefaultPartition";

	/** The cluster partition server */
	protected HAPartition partition = null;
	
	/** The distributed state map of the partition */
  protected DistributedState dsMap = null;

  /** The server nodeName and JVMID collected during startService*/
  protected String nodeName = null;
  protected String JVMID = null;
  /**
   * This is the default port, kept when no HA naming service is found.
   */
  protected int HAListenPort = 1100;

	public OWHAMBeanBase() {
	  super();
	}
	
	
	/**
	* Method return a <tt>Map</tt> defining the mbean operations.
	* 
	* @return <tt>Map</tt> defining the mbean operations.
	* @exception Exception Thrown if an improper method is defined.
	*/
	 protected HashMap initOperations(MBeanServer server, ObjectName name) throws Exception
	 {
	   // Each entry maps a public method to its description. In the String[] form, the first
	   // element describes the method and each later element describes one parameter, in order.
	   HashMap operations = super.initOperations(server, name);
	   Class clazz = this.getClass();
	 	
 		operations.put(
	      clazz.getMethod("getPartitionName", (Class[]) null),
	      "Returns the HA partition name.");

	 		operations.put(
		      clazz.getMethod("getNodeName", (Class[]) null),
		      "Returns the node name of this application server.");

	 		operations.put(
		      clazz.getMethod("getJVMID", (Class[]) null),
		      "Returns the JVMID of this application server.");


 		operations.put(
	      clazz.getMethod("getAllHAMapCategories", (Class[]) null),
	      "Returns list of categories in distributed HA map");
    
    // This single-String signature is shared by every operation below that takes one argument.
    Class[] cat = new Class[] {
    String.class };
    
    operations.put(
      clazz.getMethod("getAllKeysByHACategory", cat),
      new String[] {"Returns list of kyes of a category in distributed HA map",
                    "The category name" });		                  
    operations.put(
      clazz.getMethod("getAllValuesByHACategory", cat),
      new String[] {"Returns list of values of a category in distributed HA map",
                    "The category name" });		                  
    operations.put(
      clazz.getMethod("getValueByHACategoryAndKey", new Class[] { String.class, String.class }),
      new String[] {"Returns value looked up by category and key in distributed HA map",
                    "The category name",
                    "The value of the lookup key" });		                    

 		operations.put(
	      clazz.getMethod("dumpAllCategoriesInHAMap", (Class[]) null),
	      "Returns formatted String as key value pair for all categories in distributed HA map");    

    operations.put(
      clazz.getMethod("dumpACategoryInHAMap", cat),
      new String[] {"Returns formatted String as key value pair for a categories in distributed HA map",
                    "The category name" });		                        

    operations.put(
      clazz.getMethod("isServerUp", cat),
      new String[] {"Returns true if the appserver with given JVMID is up",
                    "The AppServer's JVMID" });		                        

    operations.put(
      clazz.getMethod("getNodeNameByJVMID", cat),
      new String[] {"Returns node name for the given JVMID of an appserver instance",
                    "The AppServer's JVMID" });		                        

    operations.put(
      clazz.getMethod("getJVMIDByNodeName", cat),
      new String[] {"Returns JVMID for the given node name of an appserver instance",
                    "The AppServer's node name" });		                        


 		operations.put(
	      clazz.getMethod("getCurrentViewId", (Class[]) null),
	      "Returns the identifier of the current view of appserver nodes in the partition");

 		operations.put(
	      clazz.getMethod("getCurrentView", (Class[]) null),
	      "Returns an array of Strings containing the appserver node names in the partition");

		 return operations;
	 }
	 
	/**
	* Method that helps push/initialize attributes into 
	* this mbean so that it can be served to clients, 
	* via the <tt>getAttributes()</tt> and <tt>getAttribute()</tt>
	* methods.
	* 
	* @return List of mbean attribute info objects.
	* @exception Exception Thrown if an improper attribute is defined.
	*/
	 protected HashSet initAttributes() throws Exception
	 {
	   HashSet attributes = super.initAttributes();

		 // The flags are readable, writable and is-getter. PartitionName can be both read and set,
		 // while NodeName and JVMID are read-only.
		 attributes.add(
		 	 new MBeanAttributeInfo(
		        "PartitionName", 
		        "java.lang.String", 
		        "The partition the server belongs to",
		        true, 
		        true, 
		        false));
		 attributes.add(
		 	 new MBeanAttributeInfo(
		        "NodeName", 
		        "java.lang.String", 
		        "The node name of this appserver instance",
		        true, 
		        false, 
		        false));
		 attributes.add(
		 	 new MBeanAttributeInfo(
		        "JVMID", 
		        "java.lang.String", 
		        "The JVMID of this appserver instance",
		        true, 
		        false, 
		        false));		        		        		        		        
		
		 return attributes;
    }

	
	/**
	 * Get the cluster partition name
	 * @return the cluster partition name
	 */
	public String getPartitionName() {
		return partitionName;
	}

	/**
	 * Set the cluster partition name
	 * @param partitionName the cluster partition name
	 */
	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
		// The new name is also passed to OWAppServerUtility, as startService does.
		OWAppServerUtility.setPartitionName(this.partitionName, this);
	}

  public String getJVMID() {
	  return JVMID;
	}

		
	/**
	 * Get the node name for this node. In case partition is null, this
	 * will return the local host IP
	 * @return the node name 
	 */	
	public String  getNodeName() {
		// Before startService has found a partition, this returns the local host IP instead of a
		// partition node name.
		if(partition == null) {
		  return OWIPUtility.getLocalHostIP();		  
		}
		String ret = null;
		if(partition == null) {
		  return OWIPUtility.getLocalHostIP();
		}
	  try {
    	ret = formatServer(partition.getNodeName());
    	// The partition's node name is put through formatServer, the same way as in startService,
    	// so it compares like with like against the cached nodeName.
    	if(!ret.equals(nodeName)) {
    	  //node name chnages, so we have to change the 
    	  // corresponding keys in the map
    	  dsMap = partition.getDistributedStateService();
    	  // Must run before nodeName is reassigned below, because it uses the old name as the key.
    	  // Without it, the old node name would stay mapped to this JVMID.
    	  dsMap.remove(EVBELIX_SERVERNODE_JVMID_MAP, nodeName);
    	  nodeName = ret;
    	  JVMID = OWAppServerUtility.getJVMID();    	  
    	  // Both maps are written together so that a node name to JVMID lookup and a JVMID to node
    	  // name lookup stay the reverse of each other.
    	  dsMap.set(EVBELIX_SERVERNODE_JVMID_MAP, nodeName, JVMID);    	  
    	  dsMap.set(EVBELIX_JVMID_SERVERNODE_MAP, JVMID, nodeName);
    	}						
		} catch (Exception e) {
      if(log.isDebugEnabled()) { 			  
			  log.debug("OWHAMBase.getNodeName(ERROR): " + OWUtility.stackTraceToString(e));
			}
			OWExceptionUtil.throwRuntimeException(e);
		}					
		return ret;
	}
		
	/**
	 * Start the service. This will find the cluster partition and make sure that all 
	 * the attributes are up to date before using them
	 * @exception Exception thrown if there are any problems
	 */
	protected void startService() throws Exception {
    super.startService();
    if(log.isDebugEnabled()) {
      log.debug("OWHAMBase.startService(ENTER)");
    }
    // Setup the query
    QueryExp query = Query.and(
        Query.eq(Query.classattr(), Query.value(ClusterPartition.class.getName())),
        Query.match(Query.attr("PartitionName"), Query.value(partitionName)));

    // Execute it
    Set partitions = getServer().queryMBeans(null, query);

    // Get the server
    if (partitions != null && partitions.size() > 0) {
      // Use the first one
      Iterator i = partitions.iterator();
      // Only the first ClusterPartition whose PartitionName matches is used. Any others are
      // ignored.
      ObjectInstance objectInstance = (ObjectInstance) i.next();
      // Create a proxy to access the cluster partition
      ClusterPartitionMBean clusterPartition = (ClusterPartitionMBean) MBeanProxy.get(
          ClusterPartitionMBean.class,
          objectInstance.getObjectName(),
          getServer());
      partition = clusterPartition.getHAPartition();
      // getHAPartition may still give null, and every HA map method below needs a partition.
      if(partition == null) {
        Exception e1 = new Exception("Unable to find partition service :: " + partitionName);
        OWAppServerUtility.shutdownServer();
        throw e1;
      }
      // Stored without the port so that it matches the entries returned by getCurrentView.
      nodeName = formatServer(partition.getNodeName());
      dsMap = partition.getDistributedStateService();
      JVMID = OWAppServerUtility.getJVMID();
      dsMap.set(EVBELIX_SERVERNODE_JVMID_MAP, nodeName, JVMID);
      dsMap.set(EVBELIX_JVMID_SERVERNODE_MAP, JVMID, nodeName);
      OWAppServerUtility.setPartitionName(partitionName, this);   
      
      // Setup the query
      QueryExp haNamingQuery = Query.and(
          Query.eq(Query.classattr(), Query.value(HANamingService.class.getName())),
          Query.match(Query.attr("PartitionName"), Query.value(partitionName)));

      // Execute it
      Set hanamings = getServer().queryMBeans(null, haNamingQuery);

      if (hanamings != null && hanamings.size() > 0) {
        // Use the first one
        Iterator j = hanamings.iterator();
        ObjectInstance hn_objectInstance = (ObjectInstance) j.next();
        // Create a proxy to access the HA Naming
        HANamingServiceMBean hanaming = (HANamingServiceMBean) MBeanProxy.get(
            HANamingServiceMBean.class,
            hn_objectInstance.getObjectName(),
            getServer());
       // If no HANamingService matches the partition, HAListenPort keeps its default of 1100.
       HAListenPort = hanaming.getPort();
      }
    }   
    else {
      // No matching partition means no distributed map, so the server is shut down before the
      // exception is thrown.
      Exception e = new Exception("Failure retrieving the distributed map from partition :: " + partitionName);
      OWAppServerUtility.shutdownServer();
      throw e;
    }
  
    if(log.isDebugEnabled()) {      		
      log.debug("OWHAMBase.startService(EXIT)");		
    }
	}

	
	/*
	 * Returns all the categories in distributed HA map
	 */
	public ArrayList getAllHAMapCategories() throws Exception {
	  Collection c = dsMap.getAllCategories();
	  // A null or empty result gives a new empty list, so callers never get null here.
	  if(c == null || c.size() == 0) {
	    return new ArrayList(0);
	  }  
	  return new ArrayList(c);
	}

	/*
	 * Returns all the keys of a category in distributed HA map
	 */
	public ArrayList getAllKeysByHACategory(String category) throws Exception {	  
	  Collection c = dsMap.getAllKeys(category);
	  if(c == null || c.size() == 0) {
	    return new ArrayList(0);
	  }

	  return new ArrayList(c);
	}

	
	/*
	 * Returns all the values of a category in distributed HA map
	 */
	public ArrayList getAllValuesByHACategory(String category) throws Exception {
	  Collection c = dsMap.getAllValues(category);
	  if(c == null || c.size() == 0) {
	    return new ArrayList(0);
	  }

	  return new ArrayList(c);
	}

	/*
	 * Returns the value given a category and key 
	 */
	public Object getValueByHACategoryAndKey(String category, String key) throws Exception {
	  // Depends on dsMap, which only startService sets.
	  return dsMap.get(category, key);
	}

	
	
	public String dumpAllCategoriesInHAMap() {
		// The initial capacity is only a starting size, and the buffer grows past it.
		StringBuffer sb = new StringBuffer(100000);

		// On an exception the trace is printed and whatever text was built so far is returned.
		try {
			ArrayList categories = getAllHAMapCategories();
			sb.append("Found total of " + categories.size() + " categories in distributed HA map" + "\n\n");

			Iterator iter = categories.iterator();
			while (iter.hasNext()) {
				String category = (String) iter.next();
				String str = dumpACategoryInHAMap(category);
				sb.append(str);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}

	public String dumpACategoryInHAMap(String category) {
		StringBuffer sb = new StringBuffer(10000);

		try {
			sb.append("\nCategory : " + category + "\n");
 			Object value = null;
			ArrayList keys = getAllKeysByHACategory(category);
			Object obj = null;
			Iterator iter = keys.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				// Each value is looked up again by key, and a missing value is printed as "null".
				value = getValueByHACategoryAndKey(category, key);
				sb.append("  Key : " + key + ", Value : "
						+ ((value == null) ? "null" : value.toString()) + "\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}

	
  
	/*
	 * Provide intuitive access to distributed HA map using JVMID/NodeName 
	 */
	public boolean isServerUp(String JVMID) {
	  // A server counts as up only if its JVMID maps to a node name and that name is in the
	  // current view. An unknown JVMID gives false.
	  String server = (String) dsMap.get(EVBELIX_JVMID_SERVERNODE_MAP, JVMID);
	  if(server != null) {
	    return isServerUpByNodeName(server);
	  }
	  else {
	    return false;
	  }
	}
	

	public boolean isServerUpByNodeName(String node_name) {
	  if(node_name != null) {
			Vector members = getCurrentView();
	    if(members != null) {
  			return members.contains(node_name);
      }
  	}
	  return false;
	}

	public String  getNodeNameByJVMID(String JVMID) {		
	  return (String) dsMap.get(EVBELIX_JVMID_SERVERNODE_MAP, JVMID);
	}

	public String getJVMIDByNodeName(String node_name) {
	  return (String) dsMap.get(EVBELIX_SERVERNODE_JVMID_MAP, node_name);
	}

	
	/**
	 * Requires partition to have been set by startService.
	 */
	public long getCurrentViewId() {
		return partition.getCurrentViewId();
	}
	
	public Vector getCurrentView() {
    Vector members = partition.getCurrentView();
    Vector ret = new Vector(members.size());
    for (Iterator iter = members.iterator(); iter.hasNext();) {      
      String element = (String) iter.next();
      // View entries have their port removed so they can be compared with the node names stored in
      // the maps.
      ret.add(formatServer(element));      
    }
    return ret;
	}
	
	public static String formatServer(String server) {
	  if(server == null) return null;
	  int colonIndex;
	  if((colonIndex = server.indexOf(':')) > -1) {
	    String ip = server.substring(0,colonIndex);
	    return ip;
	  }
	  return server;
	}
	
	
	
}
