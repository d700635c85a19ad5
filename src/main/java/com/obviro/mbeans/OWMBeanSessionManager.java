/*
 * Creates JMX MBeans on demand as named sessions and tears them down again. createSession
 * instantiates an MBean class in the injected MBeanServer under a generated evbelix:service=<key>
 * name and drives it through create and then start, while closeSession runs stop, destroy and
 * unregister on that name. Sessions requested as singleton are remembered per class name in a map,
 * with creation serialized on a lock object, so repeated requests return the same key; stopService
 * closes every remembered one. getInstance hands out the instance recorded when startService ran.
 */
package com.obviro.mbeans;

import com.obviro.common.binder.Inject;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * This mbean is for creating and managing sessions for some mbeans
 * 
 */
@MBean(name = OWMBeanSessionManager.SERVICE_NAME_LOOKUP, desc = "This MBean used for creating and managing mbean session for applications", target = { Deployment.AppServer,
		Deployment.MedServer }, dependencies = { "evbelix:service=ClusterPrimaryDesignator" })
public class OWMBeanSessionManager implements IMBeanStateListener {
	
	// Registered under SERVICE_NAME_LOOKUP; session MBeans are named in the same "evbelix" domain
	// under the "service" key.
	public static final String SERVICE_NAME = "MBeanSessionManager";
	public static final String SERVICE_NAME_LOOKUP = "evbelix:service=" + SERVICE_NAME;
	
	private static final Logger LOG = Logger.getLogger(OWMBeanSessionManager.class);

	// Set by startService; getInstance throws until then.
	private static OWMBeanSessionManager mbean = null;
	// Maps MBean class name to the key of its singleton session; non-singleton sessions are not
	// recorded here, so stopService does not close them.
	private Map<String, String> singletonSessionMap = new HashMap<String, String>();
	// Serializes session creation so that two singleton requests for the same class cannot both
	// create an MBean.
	private Object lock = new Object();
	/*
	 * injected attributes
	 */
	@Inject
	MBeanServer server;
	

	@Override
	public void startService() throws Exception {
		if (LOG.isDebugEnabled()) {
			LOG.debug("OWMBeanSessionManager : startService - ENTER");
		}

		mbean = this;
		
		if (LOG.isDebugEnabled()) {
			LOG.debug("OWMBeanSessionManager : startService - EXIT");
		}
	}

	@Override
	public void stopService() throws Exception {
		if (LOG.isDebugEnabled()) {
			LOG.debug("OWMBeanSessionManager : stopService - ENTER");
		}
		
		if (singletonSessionMap.size() > 0) {
			Iterator<String> iTer = singletonSessionMap.keySet().iterator();
			while (iTer.hasNext())
			{
				// Removing through the iterator empties the map as it goes; closeSession logs
				// instead of throwing, so one failed close does not stop the rest.
				closeSession( singletonSessionMap.get((String) iTer.next()));
				iTer.remove();
			}
		}
		
		if (LOG.isDebugEnabled()) {
			LOG.debug("OWMBeanSessionManager : stopService - EXIT");
		}
	}
	
    public static OWMBeanSessionManager getInstance() throws Exception {
        if (mbean != null) {
            return mbean;
        }

        throw new Exception("MBean not ready");
    }

    @MBeanOperation(desc = "Method used for creating mbean sessions using the mbean class name and boolean for singleton behavior")
    public String createSession(String mbeanName, boolean singleton) throws Exception {
    	String sessionKey = null;
    	// Unlocked fast path: an existing singleton key is returned without taking the lock.
    	if (singleton) {
    		sessionKey = singletonSessionMap.get(mbeanName);
    	}
    	
    	if (sessionKey == null) {
    		synchronized (lock){
    			// Checked again under the lock because another caller may have created the
    			// singleton between the first lookup and acquiring the lock.
    			if (singleton && singletonSessionMap.containsKey(mbeanName)) {
    				return singletonSessionMap.get(mbeanName);
    			}
    			try {
    				sessionKey = createSessionKey(mbeanName);
    				ObjectName o = new ObjectName("evbelix", "service", sessionKey);
    				// The MBean is instantiated from its class name, then create and start are
    				// invoked in that order with no arguments.
    				server.createMBean(mbeanName, o);
    				server.invoke(o, "create", new Object[]{}, new String[]{});
    				server.invoke(o, "start", new Object[]{}, new String[]{});

    				// Recorded only after start succeeds, so a failed creation leaves no singleton
    				// entry and the next request tries again.
    				if (singleton) {
    					singletonSessionMap.put(mbeanName, sessionKey);
    				}
    			} catch (Exception e) {
    				LOG.error("Failed creating MBean :" + mbeanName + " session", e);
    				// Rethrown after logging so the JMX caller sees the failure.
    				throw e;
    			}
    		}
		}
		
		return sessionKey;
    }

    // Reverses createSession with stop, destroy, then unregister; any failure, an unknown key
    // included, is logged and swallowed, and the remaining steps are skipped.
    @MBeanOperation(desc = "Method used for closing the session using the session key")
    public void closeSession(String sessionKey) {
		try {
			ObjectName o = new ObjectName("evbelix", "service", sessionKey);
			if (LOG.isDebugEnabled()) {
				LOG.debug("OWMBeanSessionManager : stopping MBean Session :" + sessionKey);
			}
			server.invoke(o, "stop", new Object[]{}, new String[]{});
			server.invoke(o, "destroy", new Object[]{}, new String[]{});
			server.unregisterMBean(o);
			if (LOG.isDebugEnabled()) {
				LOG.debug("OWMBeanSessionManager : MBean Session :" + sessionKey + " Stopped");
			}
		} catch (Exception e) {
			LOG.error("Failed stopping MBean Session :" + sessionKey, e);
		}
    }
    
    // Builds the key from the simple class name, the local host IP and the current time, e.g.
    // "com.a.Foo" gives "Foo_<ip>_<millis>"; a name with no '.' is used whole.
    private String createSessionKey(String mbeanName) {
    	int pos = mbeanName.lastIndexOf('.');
    	if (pos != -1) {
    		return mbeanName.substring(pos + 1) + "_" + OWIPUtility.getLocalHostIP() + "_" + System.currentTimeMillis();
    	} else {
    		return mbeanName + "_" + OWIPUtility.getLocalHostIP() + "_" + System.currentTimeMillis();
    	}
    }

    @Override
    public void createService() throws Exception {
    }

    @Override
    public void destroyService() throws Exception {
    }

}
