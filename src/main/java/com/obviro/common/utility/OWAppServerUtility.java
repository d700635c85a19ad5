package com.obviro.common.utility;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.enterprise.mbean.base.IMBean;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.mbeans.OWClusterPeerActiveImpl;
import com.obviro.mbeans.OWHAMBeanBase;
import com.obviro.mbeans.OWSysDeployer;
import com.obviro.evbelix.common.PartitionView;
import com.obviro.runtime.IOWEvent;

import java.io.EOFException;
import java.rmi.NoSuchObjectException;
import java.rmi.UnmarshalException;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

public class OWAppServerUtility
{
	public static final String APP_SERVER_TYPE_PROP_STRING = "evbelix.server.type";

	public static final String COM_DORADO_SERVER_URL = "com.obviro.server.url";

	public static final String COM_DORADO_SERVER_IP  = "com.obviro.server.ip";

	public static final String JNDI_PARTITION_NAME_PROP = "evbelix.client.partition.name" ;

	public static final String EVBELIX_PROCESSID_PROP_STRING = "evbelix.processid";

	public static final String EVBELIX_JVMID_SEPARATOR = "_" ;

	public static final String PARTITION_SUFFIX = "Partition";

	// property to use external partition name
	private static final String EXTERNAL_APP_PARTITION = "com.obviro.external.application.partition";

	private static final String JBOSS_JNDI_PARTITION_PROP = "jnp.partitionName";

	private static final String JBOSS_SERVER_MBEAN_LOOKUP 	   = "jboss.system:type=Server";

	public static final String JNDI_CONTEXT_FACTORY_PROP    = "java.naming.factory.initial";

	private static final String JNDI_DEFAULT_PROTOCOL   = "jnp";

	private static final String JNDI_PROTOCOL_PROP   	= "com.obviro.hajndi.protocol";

	private static final String JNDI_SOCKET_FACTORY       = "org.jnp.interfaces.TimedSocketFactory";

	private static final String JNDI_SOCKET_FACTORY_PROP = "jnp.socketFactory";

	public static final String JNDI_URL_PKG_PREFIXES    = "java.naming.factory.url.pkgs";

	public static final String OWMEDSERVER_EVBELIX_SERVER_TYPE = "medserver";

	public static final String OWSERVER_EVBELIX_SERVER_TYPE = "appserver";

	private static final String WEBSERVICES_PORT_PROPERTY = "evbelix.webservices.port";

	private static final String WEBSERVICES_PROTOCOL_PROPERTY = "evbelix.webservices.protocol";

	public static final String HTTP_PORT_PROPERTY = "evbelix.appserver.web.http.port";

	public static final String HTTPS_PORT_PROPERTY = "evbelix.appserver.web.https.port";

	private static Logger log = Logger.getLogger(OWAppServerUtility.class);

	private static Logger profileLogger = Logger.getLogger("dorado.appserver.profiling");

	private static ObjectName service = null;

	private static String JNDI_CONTEXT_FACTORY = null;

	private static String JNDI_PROTOCOL = JNDI_DEFAULT_PROTOCOL;

	private static String JNP_CONNECTION_TIMEOUT = "0";

	private static String JNP_READ_TIMEOUT 		= "0";

	private static String JVMID = null;

	private static String LISTEN_PORT = "1099";

	private static String HA_LISTEN_PORT = "1100";

	private static String SERVER_URL = null;

	private static String currentPartitionName = null;

	private static String processID = null;

	private static String serverType = null;

	private static volatile boolean serverSide = false;

	private static boolean shutDownInProgress = false;

	private static int CONNECTION_RETRY_PERIOD = 1000;

	/**
	 * Zero means one connection attempt with no retries.
	 */
	private static int CONNECTION_RETRY_TRIES = 0;

	private static int webservicesPort = 8089;

	private static String  webservicesProtocol = "http";

	private static int webAppPort = 8089;

	private static String webAppProtocol = "http";

	/**
	 * Set true only by a successful check of this server's own partition. Shutdown paths clear it.
	 */
	private static volatile boolean serverReady = false;

	private static Thread shutdownThread = null;

	private static boolean testing = false;

	private static volatile boolean serverPropertiesLoaded = false;

	/**
	 * Any failure during class initialization is rethrown as a RuntimeException that carries only
	 * the message. The class then cannot be initialized in this JVM.
	 */
	static
	{
		try
		{
			resetPartition();
		}
		catch (Exception ex)
		{         
			throw new RuntimeException(ex.getMessage());
		}
	}

	public static String getDefaultProtocol()
	{
		return JNDI_PROTOCOL;
	}

	private static Properties  setContextProps(String partitionName)
	{
		if ( log.isTraceEnabled() )
		{
			log.trace("setContextProps(" + partitionName + ')');
		}

		return setContextProps(partitionName, SERVER_URL);
	}

	/**
	 * Builds the JNP environment for one lookup. Each call returns a new Properties object that
	 * callers may modify.
	 */
	static Properties  setContextProps(String partitionName, String url)
	{
		// A client that has not been initialized from a server bean re-reads the system properties
		// while SERVER_URL is still null. After initializePartition this reload no longer happens.
		if (SERVER_URL == null && !serverPropertiesLoaded)
		{
			if (profileLogger.isTraceEnabled())
				profileLogger.trace("### setContextProps: SERVER URL IS NULL : " + partitionName + ", " + url);
			resetPartition();
		}

		if ( log.isTraceEnabled() )
		{
			log.trace("setContextProps(" + partitionName + ", " + url + ')');
			log.trace("setContextProps: SERVER_URL = " + SERVER_URL);
		}

		Properties _jndiProps = new Properties();

		_jndiProps.setProperty(JNDI_CONTEXT_FACTORY_PROP, JNDI_CONTEXT_FACTORY);

		_jndiProps.setProperty(JNDI_SOCKET_FACTORY_PROP, JNDI_SOCKET_FACTORY);

		String myIP = OWIPUtility.getLocalHostIP();

		// An empty or null url falls back to SERVER_URL. That value may be null, or a
		// comma-separated list built by resetPartition.
		if (url == null || url.length() < 1){
			url = SERVER_URL;
		} else if (myIP != null) {
			
			// Loopback names in the URL are replaced with this host's IP.
			url = OWStringUtility.replaceStringWithString("localhost", myIP, url);
			url = OWStringUtility.replaceStringWithString("127.0.0.1", myIP, url);

		}

		// A mediation server addressing its own partition drops the provider URL, so discovery is
		// used.
		if (isMediationServer() && partitionName != null && partitionName.equals(getPartitionName())){
			url = null;
		}

		// A null partition falls back to the evbelix.client.partition.name system property. If that
		// is also unset, the call fails.
		if ( partitionName != null )
			_jndiProps.put(JBOSS_JNDI_PARTITION_PROP, partitionName);
		else
		{
			String currentPartitionName = System.getProperty(JNDI_PARTITION_NAME_PROP);

			if (currentPartitionName  != null )
				_jndiProps.put(JBOSS_JNDI_PARTITION_PROP, currentPartitionName);
			else
				throw new RuntimeException("evbelix.client.partition.name or evbelix.application.servers property configured improperly.  CANNOT CONTINUE");
		}

		if (url != null)
		{
			_jndiProps.put(Context.PROVIDER_URL, url);

			// With an explicit provider URL, discovery is disabled.
			_jndiProps.setProperty("jnp.disableDiscovery", "true");

		}
		else
		{
			// No provider URL, so rely on discovery.
			_jndiProps.setProperty("jnp.disableDiscovery", "false");
		}

		// The discovery group and port can be overridden through system properties of the same
		// name.
		_jndiProps.setProperty("jnp.discoveryGroup",
				System.getProperty("jnp.discoveryGroup", "230.0.0.4" ));
		_jndiProps.setProperty("jnp.discoveryPort",
				System.getProperty("jnp.discoveryPort", "1102" ));
		// Set the JNP connection and read timeouts
		_jndiProps.setProperty("jnp.timeout", JNP_CONNECTION_TIMEOUT );
		_jndiProps.setProperty("jnp.sotimeout", JNP_READ_TIMEOUT );

		// Properties rejects null values, so getLocalHostIP() must return non-null here.
		_jndiProps.setProperty("jnp.localAddress", myIP);

		if ( log.isTraceEnabled() )
		{
			log.trace("OWAppServerUtility.setContextProps(): _jndiProps=" + _jndiProps);
		}

		return _jndiProps;
	}

	public static boolean isApplicationServer(){
		return OWSERVER_EVBELIX_SERVER_TYPE.equalsIgnoreCase(serverType);
	}

	public static boolean isMediationServer(){
		return OWMEDSERVER_EVBELIX_SERVER_TYPE.equalsIgnoreCase(serverType);
	}

	/**
	 * @return a list of partition members
	 * @throws Exception
	 */
	public static List<String> getServerList() throws Exception
	{
		return getServerList(null);
	}

	/**
	 * @return a list of partition members
	 * @throws Exception
	 */
	public static List<String> getServerList(String partitionName) throws Exception
	{
		return getPartitionView(partitionName).getAllMembers();
	}

	/**
	 * @return the current membership view
	 * @throws Exception
	 */
	public static PartitionView getPartitionView(String partitionName) throws Exception
	{

		// A null partition is answered remotely here, unlike in isCurrentPartition, where null
		// counts as current.
		if(serverSide && partitionName != null && partitionName.equals(getPartitionName()))
			return OWClusterPeerActiveImpl.getInstance().getPartitionView();

		return (PartitionView)getRMIAdaptor(partitionName).invoke(getServiceObject(),
				"getPartitionView", null, null);
	}
	/**
	 * @return returns the primary server name.
	 * @throws Exception
	 */
	public static String getPrimaryServer() throws Exception
	{
		if ( serverSide )
		{
			return OWClusterPeerActiveImpl.getInstance().getPrimaryServer();
		}

		return (String)getRMIAdaptor().invoke(getServiceObject(),
				"getPrimaryServer", null, null);
	}

	/**
	 * @return the server name on which this process is currently running.
	 */
	public static String getServerName()
	{
		return OWIPUtility.getLocalHost();
	}

	/**
	 * Shuts down the remote server.
	 * @see #shutdown(String, Subject, int)
	 * @param methodSubject - the subject with which to shutdown the server
	 */
	public static void shutdown(String url, Subject methodSubject)
	throws Throwable
	{
		shutdown(url, methodSubject, 0);
	}

	/**
	 * Shuts down the remote server with a specific timeout value.
	 * @see #shutdown(String, Subject, int)
	 * @param seconds - the number of seconds to wait for remote operations to
	 * complete before forcefully shutting down the remote server.
	 */
	public static void shutdown(String url, Subject methodSubject, int seconds) throws Throwable
	{
		shutdown(null, url, methodSubject, seconds);
	}


	/**
	 * Shuts down the remote server with a specific timeout value.
	 * @param methodSubject - the subject with which to shutdown the server
	 * @param seconds - the number of seconds to wait for remote operations to
	 * complete before forcefully shutting down the remote server.
	 * connects to the target URL, sets timeout parameters on the provider, and then
	 * invokes shutdown on the cluster primary designator service.
	 */
	public static void shutdown(String partitionName, String url, Subject methodSubject, int seconds) throws Throwable
	{
		Context jbossContext = null;

		try
		{


			Properties _jndiProps = setContextProps(partitionName, url);

			// A negative value sets jnp.timeout to 0 (no timeout). Zero keeps the configured
			// JNP_CONNECTION_TIMEOUT, and a positive value uses that many seconds.
			if ( seconds < 0 )
			{
				// Disable timeout
				_jndiProps.setProperty("jnp.timeout", "0");
			}
			else
				if ( seconds > 0 )
				{
					// Set the JNP protocol timeout
					_jndiProps.setProperty("jnp.timeout",
							Integer.toString(seconds));
				}


			jbossContext = new InitialContext(_jndiProps);

			RMIAdaptor s = getRMIAdaptor(jbossContext);

			Object[] args = new Object[1];

			args[0] = methodSubject;

			s.invoke(getServiceObject(), "shutdown",  args, null);

			// The flags change only if the remote invoke returned without throwing.
			shutDownInProgress = true;
			serverReady = false;
		}
		finally
		{
			if (jbossContext != null)
			{
				try
				{
					jbossContext.close();
				}
				catch(Throwable e)
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("Responding to exception: ", e);
					}

					// An exception thrown here replaces any exception already propagating from the
					// try block.
					throw OWExceptionUtil.getEmbeddedException(e);
				}
			}
		}
	}    

	/**
	 * This is a locally run method to shutdown the server.  It runs the shutdown
	 * as a subject with an OWSystem principal.
	 * @param obj the calling bean
	 */
	public static void shutdown(IMBean obj) throws Exception
	{
		// Only a server-side process may use this. The bean argument is not read, and a null bean
		// is accepted.
		if (!currentProcessOnServer()) throw new Exception("OWAppServerUtility.shutdown() can only be called on server side");

		// The JMX call runs as a Subject holding only the OWSystem principal.
		Subject fake = new Subject();
		fake.getPrincipals().add(new OWUserPrincipal("OWSystem"));

		Subject.doAs(fake, new PrivilegedExceptionAction<Boolean>()
				{
			public Boolean run() throws Exception {
				// void shutdown()
				getRMIAdaptor().invoke(new ObjectName(JBOSS_SERVER_MBEAN_LOOKUP), "shutdown",  null, null);
				shutDownInProgress = true;
				serverReady = false;
				if (profileLogger.isTraceEnabled())
					profileLogger.trace("shutdown :: setting serverReady to false");
				return true;
			}
				});

	}
	/**
	 * Sets the shutdownInProgress flag; a shutdown also clears serverReady.
	 */
	public static void setShutdownInProgressBool(IMBean obj, boolean bool)
	{
		shutDownInProgress = bool;

		if (shutDownInProgress){
			serverReady = false;
			if (profileLogger.isTraceEnabled())
				profileLogger.trace("shutdown :: setting serverReady to false");

		}
	}

	/**
	 * @return the IP address of the server that this machine is talking to.
	 * If the calling process is running on a server, the local IP is returned.
	 */
	public static String getServerIP()
	{
		try
		{
			// On the server side the local invocation always returns the local ip.
			if (currentProcessOnServer())
			{
				return OWIPUtility.getLocalHostIP();
			}
			else
			{
				return getServerIP(null);
			}
		}
		catch (Throwable t)
		{
			OWExceptionUtil.throwRuntimeException(t);
			return null;
		}
	}

	/**
	 * This returns the IP address of the server for the specified partition.
	 * @param url
	 * @return String
	 * @throws Exception
	 */
	public static String getServerIP(String url) throws Exception
	{
		// checkServerStatus is true, so the context always comes from getInitialContextFromIP,
		// which sets COM_DORADO_SERVER_IP.
		return OWIPUtility
              .getIpAddress((String)getInitialContext(url, true)
                                     .getEnvironment().get(COM_DORADO_SERVER_IP));
	}

	/**
	 * @return TRUE if this is a server environment; otherwise false.
	 */
	public static boolean  currentProcessOnServer()
	{
		return serverSide;
	}

	/**
	 * @return TRUE if this is a server environment; otherwise false.
	 */
	public static boolean  isCurrentProcessOnServer()
	{
		return currentProcessOnServer();
	}


	/**
	 * @return TRUE if this is a "server" side process and the given
	 *         partition is the current partition; otherwise false.
	 */
	public static boolean  currentProcessOnPartition(String name)
	{
		return serverSide && isCurrentPartition(name);
	}


	/**
	 * @return TRUE if the name is null or is the current partition name;
	 *         otherwise false.
	 */
	public static boolean  isCurrentPartition(String name)
	{
		// A null name counts as the current partition.
		return ( (  name == null                            ) ||
				( name.equals(getPartitionName())) );
	}


	/**
	 * @return TRUE if this is a server environment; otherwise false.
	 */
	public static boolean  currentProcessOnServer(String name)
	{
		// The name argument is ignored.
		return currentProcessOnServer();
	}

	/**
	 * @return TRUE if this is a cluster enabled environment; otherwise false.
	 */
	public static boolean  isClusterEnabled()
	{
		return Boolean.TRUE;
	}

	public static String getBindingName(String instanceName, String bindingType)
	{
		// For example, instance "x" and type "y" give "_OW_x_y".
		return "_OW_" + instanceName + "_" + bindingType;
	}


	public static String getRemoteURL(String protocol, String servername, String port)
	{
		if(port == null)
		{
			port = LISTEN_PORT;
		}

		if(protocol == null)
		{
			protocol = JNDI_DEFAULT_PROTOCOL;
		}

		return protocol + "://" + servername + ":" + port;
	}

	public static String getJVMID()
	{
		if (processID == null)
		{
			processID = System.getProperty(EVBELIX_PROCESSID_PROP_STRING);
		}

		// If the property is missing, the failure banner is printed first. On a server, that also
		// starts a server shutdown before the exception is thrown.
		if (processID == null)
		{

			RuntimeException e = new RuntimeException("NO PROCESS ID AVAILABLE.  APPLICATION WILL NOT CONTINUE");
			displayCompleteStartupFailureMsg("NO PROCESS ID AVAILABLE.  APPLICATION WILL NOT CONTINUE", e);

			throw e;
		}

		if (JVMID == null)
		{
			JVMID = OWIPUtility.getLocalHostIP() + EVBELIX_JVMID_SEPARATOR + processID;
		}

		if (log.isTraceEnabled())
		{
			log.trace("JVMID = "+JVMID);
		}

		return JVMID;
	}


	/**
	 * @return InitialContext with which the specified server resources can be accessed.
	 */
	public static Context getInitialContext() throws Exception
	{
		if ( log.isTraceEnabled() )
		{
			log.trace("getInitialContext()");
		}

		// Default to NO status check.
		return getInitialContext(null, false);
	}

	public static Context getInitialContext(boolean checkServerStatus) throws Exception
	{
		if ( log.isTraceEnabled() )
		{
			log.trace("getInitialContext(" + checkServerStatus + ')');
		}

		return getInitialContext(null, checkServerStatus);
	}

	/**
	 *
	 * @param partitionName
	 * @return
	 * @throws Exception
	 */
	public static Context getInitialContext(String partitionName) throws Exception
	{
		if ( log.isTraceEnabled() )
		{
			log.trace("getInitialContext(" + partitionName + ')');
		}

		return getInitialContext(partitionName, false);
	}

	/**
	 * partitionName goes to getPartitionContext as a partition name, not a URL.
	 */
	public static Context getInitialContext(String partitionName, boolean checkServerStatus) throws Exception
	{
		if ( log.isTraceEnabled() )
		{
			log.trace("getInitialContext(" + partitionName + ", " + checkServerStatus + ')');
		}

		return getInitialContext(partitionName, checkServerStatus, CONNECTION_RETRY_TRIES);
	}

	public static Context getInitialContext(String partitionName, boolean checkServerStatus, long maxTries) throws Exception
	{
		if ( log.isTraceEnabled() )
		{
			log.trace("getInitialContext(" + partitionName + ", " + checkServerStatus + ", " + maxTries + ')');
		}

		return getPartitionContext(partitionName, checkServerStatus, maxTries);
	}

	public static Context getLocalInitialContext() throws NamingException
	{
		return getLocalInitialContext(0);
	}

	public static boolean isServerActive()
	{
		return isServerActive(null);
	}

	public static boolean isServerActive(String partitionName)
	{
		// Performs a check on the server status
		try
		{
			Context ctx = getInitialContext(partitionName, true, CONNECTION_RETRY_TRIES);

			if (ctx != null)
			{
				ctx.close();
			}

			return Boolean.TRUE;

		}
		catch(Exception e)
		{
			return Boolean.FALSE;
		}
	}

	public static boolean isServerActive(String partitionName, long maxTries)
	{
		// Performs a check on the server status
		try
		{
			// Only the own-partition case uses the cached ready flag. isServerActive(String) never
			// does.
			if(partitionName == null && serverReady)
			{
				return Boolean.TRUE;
			}

			Context ctx = getInitialContext(partitionName, true, maxTries);

			if (ctx != null)
			{
				ctx.close();
			}

			return Boolean.TRUE;

		}
		catch(Exception e)
		{
			return Boolean.FALSE;
		}
	}

	public static boolean isServerReady()
	{
		return isServerReady(null);
	}

	// method added so that we can check if a remote server is up
	public static boolean isServerReadyByIP(String ipAddress)
	{
		try
		{
			InitialContext ic = getInitialContextFromIP(ipAddress);

			ic.lookup("ServerStatus");

			return true;
		}
		catch (NamingException e)
		{
			if(log.isDebugEnabled())
			{
				log.debug("Remote server is not available: " + ipAddress, e);
			}

			return false;
		}
	}

	/**
	 *
	 * @param partitionName
	 * @return
	 */
	public static boolean isServerReady(String partitionName)
	{
		// Performs a check on the server status
		try
		{
			// A null argument means this process's own partition, with serverReady as a shortcut.
			if(partitionName  == null )
			{
				if(serverReady)
				{
					return Boolean.TRUE;
				}

				partitionName = getPartitionName();
			}

			getPartitionContext(partitionName, true, CONNECTION_RETRY_TRIES);

			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}

	private static Context getLocalInitialContext(int port) throws NamingException
	{
		//local server context.
		String portStr = port+"";

		// Port 0 selects LISTEN_PORT. The provider URL has no protocol prefix.
		if(port == 0)
		{
			portStr = LISTEN_PORT+"";
		}

		Properties props = new Properties();

		props.put(Context.INITIAL_CONTEXT_FACTORY,"org.jnp.interfaces.NamingContextFactory");
		props.put(Context.PROVIDER_URL, OWIPUtility.getLocalHostIP() + ':' + portStr);

		return new InitialContext(props);
	}

	/**
	 * This method should be called carefully. This method look up the 
	 * server status and then invoke the method on the server. For that
	 * it needs to connect the server and close it later.
	 * 
	 * @param username
	 * @param password
	 * @return
	 * @throws NamingException
	 */
	public static Context getInitialContext(String userName , String password)
	throws NamingException
	{
		return getInitialContext(userName , password, null);
	}

	/**
	 *
	 * @param userName
	 * @param password
	 * @param partitionName
	 * @return
	 * @throws NamingException
	 */
	public static Context getInitialContext(String userName , String password,
			String partitionName) throws NamingException
	{
		Context rval = null;

		try
		{
			rval = getInitialContext(partitionName);

			if ( userName != null )
			{
				rval.addToEnvironment(Context.SECURITY_PRINCIPAL, userName);
				// Credentials are added after the context is created. A null password is sent as
				// an empty string, and a null userName adds neither value.
				rval.addToEnvironment(Context.SECURITY_CREDENTIALS,
						(password==null)?"":password);
			}
		}
		catch ( NamingException e )
		{
			throw (e);
		}
		catch( Exception e )
		{
			// Non-naming failures are wrapped so callers see only NamingException, with the
			// original kept as the root cause.
			NamingException namEx = new NamingException( e.getMessage() );
			namEx.setRootCause( e );

			throw (namEx);
		}

		return (rval);
	}

	/**
	 * @return Current partition name that is being used.
	 */
	public static String getPartitionName()
	{
		if (currentPartitionName == null)
		{
			// If the property is unset, the value stays null and is re-read on the next call.
			currentPartitionName = System.getProperty(JNDI_PARTITION_NAME_PROP);
		}

		return (currentPartitionName);
	}

	/**
	 * @return Current JNDIFactory class that is being used.
	 */
	public static String getJNDIFactory()
	{
		return System.getProperty(JNDI_CONTEXT_FACTORY_PROP);
	}


	/**
	 * Simply replaces '.' with '_' in the passed string and returns it
	 */
	public static String getJNDIString(String s)
	{
		if (s==null) {
			return s;
		}
		else {
			// For example, "a.b.c" becomes "a_b_c". Null is returned as null.
			return s.replace('.','_');
		}
	}


	/**
	 * return the partition name
	 * @return String partition name
	 */
	public static String getExternalAppServerName()
	{
		return getExternalPartitionName();
	}

	/**
	 * @return the external partition name, or the current partition name if none is set
	 */
	public static String getExternalPartitionName()
	{
		String extAppServer = System.getProperty(EXTERNAL_APP_PARTITION);

		if(extAppServer == null)
		{
			extAppServer = getPartitionName();
		}

		return extAppServer;
	}

	/**
	 * @return external partition name
	 */
	public static String getExternalRuleEngineHost()
	{
		return getExternalPartitionName();
	}

	/**
	 * Creates an Event for the external cluster.  It assumes that the default constructor
	 * is available for the event.
	 *
	 * @see #setTargetForExternalCluster(IOWEvent)
	 * @param className - the class name of the event to create
	 * @return the event
	 */
	public static IOWEvent createEventForExternalCluster(String className)
	throws Exception
	{
		return setTargetForExternalCluster((IOWEvent) OWUtility.newInstance(className));
	}

	/**
	 * Sets the target partition for the external cluster.
	 *
	 * @param event - the event to send to the external cluster
	 * @return the event
	 */
	public static IOWEvent setTargetForExternalCluster(IOWEvent event)
	{
		// The same event object is modified and returned.
		event.set_OW_PartitionName(getExternalAppServerName());

		return event;
	}

	/**
	 * Resets OWAppServerUtility context and marks the server properties as loaded.
	 * @see OWAppServerUtility#resetPartition()
	 */
	public static void initializePartition(IMBean jbossObject)
	{
		// A null bean leaves everything unchanged, including the properties-loaded flag.
		if (jbossObject != null)
		{
			resetPartition();

			serverPropertiesLoaded = Boolean.TRUE;
		}
	}

	public static void resetPartition()
	{
		currentPartitionName = System.getProperty(JNDI_PARTITION_NAME_PROP);

		serverType = System.getProperty(APP_SERVER_TYPE_PROP_STRING, "");

		serverSide = serverType.length() > 0;

		processID = System.getProperty(EVBELIX_PROCESSID_PROP_STRING);

		// This is rebuilt even when processID is null. getJVMID still throws in that case, because
		// it checks processID before looking at the cached JVMID.
		JVMID = OWIPUtility.getLocalHostIP() + EVBELIX_JVMID_SEPARATOR  + processID;

		LISTEN_PORT = System.getProperty("com.obviro.jndi.port","1099");

		JNP_CONNECTION_TIMEOUT = System.getProperty("jboss.jnp.connection.timeout","0");

		JNP_READ_TIMEOUT = System.getProperty("jboss.jnp.read.timeout", "0");

		try
		{
			CONNECTION_RETRY_PERIOD = Integer.getInteger("evbelix.server.reconnection.timeout", CONNECTION_RETRY_PERIOD).intValue();
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}

		try
		{
			CONNECTION_RETRY_TRIES = Integer.getInteger("evbelix.server.reconnection.retries", CONNECTION_RETRY_TRIES).intValue();
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}

		// Runs before the port properties are read below, so anything it sets is seen by those
		// reads.
		OWSysDeployer.fixLegacyHTTPPortProperties();

		// The web port defaults to 8489 for https and 8089 for http. The web services protocol and
		// port default to these web values.
		if (Boolean.getBoolean("appserver.enable.https")){
			webAppProtocol = "https";
			webAppPort = Integer.getInteger(HTTPS_PORT_PROPERTY,8489).intValue();
		} else {
			webAppProtocol = "http";
			webAppPort = Integer.getInteger(HTTP_PORT_PROPERTY,8089).intValue();
		}

		webservicesProtocol = System.getProperty(WEBSERVICES_PROTOCOL_PROPERTY,webAppProtocol);
		webservicesPort = Integer.getInteger(WEBSERVICES_PORT_PROPERTY,webAppPort).intValue();

		JNDI_PROTOCOL = System.getProperty(JNDI_PROTOCOL_PROP, JNDI_DEFAULT_PROTOCOL);

		SERVER_URL = System.getProperty("EVBELIX.CONTEXT.SERVER.URL");

		// EVBELIX.CONTEXT.SERVER.URL takes precedence. The server list is used only when that
		// property is unset or empty.
		if ( (SERVER_URL == null) || (SERVER_URL.length() == 0) )
		{
			int numServers=0;

			String serverList = System.getProperty("evbelix.application.servers");

			if (serverList != null && serverList.length() > 0)
			{
				StringBuffer sb = new StringBuffer();

				StringTokenizer st = new StringTokenizer(serverList, ",");

				while(st.hasMoreTokens())
				{
					if (sb.length() > 0)
					{
						sb.append(",");
					}

					// Each listed host gets the HA port. For example, "a,b,c" becomes
					// "a:1100,b:1100,c:1100".
					sb.append(st.nextToken());

					sb.append(":");

					sb.append(HA_LISTEN_PORT);

					numServers++;

				}
				SERVER_URL = sb.toString();

				// This overrides evbelix.server.reconnection.retries read above. With three servers,
				// CONNECTION_RETRY_TRIES is 2, so the number of attempts equals the number of
				// servers.
				CONNECTION_RETRY_TRIES=numServers-1;
			}
			else
				SERVER_URL=null;
		}
		shutDownInProgress = false;

		if (profileLogger.isTraceEnabled())
			profileLogger.trace("reset partition :: setting serverReady to false");

		// The default factory keeps JNDI_CONTEXT_FACTORY non-null, because setContextProps passes
		// it to Properties.setProperty.
		JNDI_CONTEXT_FACTORY = System.getProperty(JNDI_CONTEXT_FACTORY_PROP,"org.jnp.interfaces.NamingContextFactory");
	}

	/**
	 * This method is to be used for startup failures in which server does not get completely
	 * up. Any additional message that needs to be displayed can be passed through the param.
	 * @param message
	 * @param t
	 */
	public static void displayCompleteStartupFailureMsg(String message, Throwable t)
	{
		System.out.println(">>>>>>>>>>>              CRITICAL ERROR !!!!!!             <<<<<<<<<<<<<<<<<");
		System.out.println(">>>>>>>>>>   -- " + message + " --  FAILED.    <<<<<<<<<<<<<<<<<");
		System.out.println(">>>>>>>>>>>         CALL DORADO SOFTWARE SUPPORT           <<<<<<<<<<<<<<<<<");
		System.out.println("");
		System.out.println("                    PLEASE FORWARD FOLLOWING TRACE:");
		System.out.println("");

		if (t != null)
		{
			t.printStackTrace();
		}
		else
		{
			Exception e = new Exception(message);

			e.printStackTrace();
		}

		System.out.println("------------------- BEGINNING SERVER SHUTDOWN -------------------");

		// Only a server process is shut down. A client just gets the printed banner and trace.
		if (currentProcessOnServer())	{

			try {

				OWAppServerUtility.shutdown(null);

			} catch (Throwable isex) {
				isex.printStackTrace();

				// If the orderly shutdown fails, the JVM exits with status 1.
				System.exit(1);
			}
		}
	}

	public static int getServerListenPortAsInt()
	{
		try
		{
			return Integer.parseInt(LISTEN_PORT);
		}
		catch(NumberFormatException nfe)
		{
			// A non-numeric com.obviro.jndi.port falls back to 1099.
			return 1099;
		}
	}

	//try to avoid calling this directly.
	/**
	 * @return RMIAdaptor which can be used to perform JMX invocations and retrieve attributes.
	 * @throws Exception
	 */
	public static RMIAdaptor getRMIAdaptorWithURL(String serverURL)
	throws Exception
	{
		InitialContext ctx = null;

		try
		{
			ctx = new InitialContext(setContextProps(null, serverURL));

			return getRMIAdaptor(ctx);
		}
		catch(Exception e)
		{
			if ( log.isTraceEnabled() )
			{
				log.trace("Responding to exception: ", e);
			}

			throw e;
		}
		finally
		{
			if (ctx != null)
			{
				try
				{
					ctx.close();
				}
				catch(Exception e)
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("Responding to exception: ", e);
					}
				}
			}
		}
	}

	//try to avoid calling this directly.
	/**
	 * @return InitialContext for the given server URL.
	 * @throws Exception
	 */
	public static InitialContext getInitialContextWithURL(String serverURL) throws Exception
	{
		return new InitialContext(setContextProps(null, serverURL));
	}

	//try to avoid calling this directly.
	/**
	 * @return RMIAdaptor which can be used to perform JMX invocations and retrieve attributes.
	 * @throws Exception
	 */
	public static RMIAdaptor getRMIAdaptor()
	throws Exception
	{
		return getRMIAdaptor((String)null);
	}

	/**
	 * @return RMIAdaptor which can be used to perform JMX invocations and retrieve attributes.
	 * @throws Exception
	 */
	public static RMIAdaptor getRMIAdaptor(Context ctx)
	throws Exception
	{
		RMIAdaptor rmiAdaptor = null;

		try
		{
			rmiAdaptor = (RMIAdaptor)ctx.lookup("jmx/rmi/RMIAdaptor");
		}
		catch(NamingException e)
		{
			// A stale remote object gets one more lookup. A second failure propagates.
			if (e.getRootCause() instanceof NoSuchObjectException || e.getCause() instanceof NoSuchObjectException	){
				rmiAdaptor = (RMIAdaptor)ctx.lookup("jmx/rmi/RMIAdaptor");
			} else {
				throw e;
			}
		}
		return rmiAdaptor;
	}

	/**
	 * <p>Retrieves a connection to the RMIAdaptor.</p>
	 *
	 * @return RMIAdaptor which can be used to perform JMX invocations and retrieve attributes.
	 * @throws Exception
	 */
	public static RMIAdaptor getRMIAdaptor(String partitionName)
	throws Exception
	{
		// The context is closed before the adaptor is returned.
		Context ctx = getInitialContext(partitionName);
		RMIAdaptor rmiAdaptor = null;

		try
		{
			rmiAdaptor = (RMIAdaptor)ctx.lookup("jmx/rmi/RMIAdaptor");
		}
		catch(Exception e)
		{
			if (log.isTraceEnabled())
			{
				log.error("Problem looking up RMI Adaptor.", e);
			}

			throw e;
		}
		finally
		{
			try
			{
				if(ctx != null)
				{
					ctx.close();
				}
			}
			catch(Exception e)
			{
				if (log.isTraceEnabled())
				{
					log.error("Problem closing initial context.", e);
				}
			}
		}

		return rmiAdaptor;
	}



	public static synchronized void setPartitionName(String pName, OWHAMBeanBase _noref)
	{
		// System.setProperty rejects a null value, so pName must not be null.
		System.setProperty(JNDI_PARTITION_NAME_PROP,   pName);
		currentPartitionName = pName;

		// Called from within the app server, so mark this process as server side.
		serverSide = Boolean.TRUE;
	}

	public static synchronized void setPartitionName(String pName)
	{
		System.setProperty(JNDI_PARTITION_NAME_PROP, pName);
		currentPartitionName = pName;
	}

	/**
	 * Returns the default initial context.
	 * @return - the initial context, without a server status check.
	 * @throws NamingException
	 */
	public static Context getJDBCContext()
	throws NamingException
	{
		try
		{
			return getInitialContext();
		}
		catch (NamingException e )
		{
			throw (e);
		}
		catch( Exception e )
		{
			NamingException namEx = new NamingException( e.getMessage() );
			namEx.setRootCause( e );
			throw (namEx);
		}
	}

	/**
	 *
	 * @return String server type
	 */
	public static String getServerType()
	{
		return serverType;
	}

	/**
	 * Returns a context for targetPartition, checking the server first when needed. A blank target
	 * means this process's own partition. The check is skipped only when the caller did not ask
	 * for it, the target is local and this process is server side. maxTries counts retries after
	 * the first attempt, so 0 means one attempt.
	 */
	private static Context getPartitionContext(String targetPartition, boolean _performServerCheckIndicator, long maxTries) throws Exception
	{
		// getPartitionName() must not be null here, since equals is called on it two lines below.
		String myPartition = getPartitionName();

		if (StringUtils.isBlank(targetPartition))
			targetPartition = myPartition;

		boolean _local = myPartition.equals(targetPartition);

		// The check is always forced for a remote partition and for client processes.
		_performServerCheckIndicator = _performServerCheckIndicator || !_local || !serverSide;

		if (log.isTraceEnabled())
			log.trace("getPartitionContext(" + targetPartition + ", " + _performServerCheckIndicator + ", " + maxTries+")");

		InitialContext ic = null;

		// A server-side process reaches its own partition through the local IP instead of the
		// configured provider URL.
		if(serverSide && _local)
		{
			ic = getInitialContextFromIP(OWIPUtility.getLocalHostIP());

			if (profileLogger.isTraceEnabled())
				profileLogger.trace("getPartitionContext() : " + serverReady +", _local = " + _local);

			// Once serverReady is set, the ServerStatus lookup is skipped and the local context is
			// returned as is.
			if ( serverReady )
				return ic;
		}

		if ( ic == null )
			ic = new InitialContext(setContextProps(targetPartition));

		if ( _performServerCheckIndicator || !_local || !serverSide)
		{
			// With no provider URL the context relies on discovery, and only one attempt is made.
			if ( ic.getEnvironment().get(Context.PROVIDER_URL) == null )
				maxTries=0;

			boolean serverUp = false;
			Exception lastError = null;
			long tries = 0;

			while ( !serverUp )
			{
				try
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("getPartitionContext: checking server status: " + ic.getEnvironment());
					}

					// ServerStatus is expected to be bound to the server's IP string. The context
					// is then rebuilt for that IP, so the returned context carries
					// COM_DORADO_SERVER_IP and COM_DORADO_SERVER_URL.
					ic = getInitialContextFromIP( (String)ic.lookup("ServerStatus") );

					serverUp = true;

					// serverReady is set only by a successful check of this server's own
					// partition. A remote partition never sets it.
					if(serverSide && _local)
					{
						serverReady = true;


						if (profileLogger.isTraceEnabled())
							profileLogger.trace("Setting Server Ready to true :: " + serverReady);

					}

					if ( log.isTraceEnabled() )
					{
						log.trace("getPartitionContext: found server: " + ic.getEnvironment());
					}
				}
				catch( Exception e )
				{
					lastError = e;

					if ( log.isTraceEnabled() )
					{
						log.trace("Responding to exception: ", e);
					}

					try
					{
						if (ic != null)
						{
							ic.close();

							// Each failed attempt closes the context and builds a fresh one from
							// the partition properties before the next try.
							ic = new InitialContext(setContextProps(targetPartition));
						}
					}
					catch (Exception ee)
					{
						if ( log.isTraceEnabled() )
						{
							log.trace("Couldn't close contexst: ", ee);
						}
					}

					// Retries follow one another with no wait. For example, maxTries = 2 gives
					// three attempts, and the error from the last one is thrown.
					tries++;

					// Retry immediately until maxTries is exceeded.
					if (tries > maxTries)
					{
						if ( log.isTraceEnabled() )
						{
							log.trace("getPartitionContext: server is NOT ready");
						}

						throw lastError;
					}
				}
			}
		}

		return ic;
	}


	private static InitialContext getInitialContextFromIP(final String ipAddress) throws NamingException
	{
		final String serverURL =  ipAddress + ':' + LISTEN_PORT;


		InitialContext ic = new InitialContext(setContextProps(null, serverURL));

		ic.addToEnvironment(COM_DORADO_SERVER_IP, ipAddress);
		ic.addToEnvironment(COM_DORADO_SERVER_URL, serverURL);

		// This sets the provider URL to the raw serverURL, after setContextProps may have
		// substituted loopback names.
		ic.addToEnvironment(Context.PROVIDER_URL, serverURL);

		return ic;
	}


	/**
	 *
	 * @return int
	 */
	public static int getWebServicesPort()
	{
		return webservicesPort;
	}

	/**
	 * 
	 * @return String
	 */
	public static String getWebServicesProtocol()
	{
		return webservicesProtocol;
	}
	
	/**
	 * @return int
	 */
	public static int getWebApplicationPort()
	{
		return webAppPort;
	}
	
	/**
	 * 
	 * @return String
	 */
	public static String getWebApplicationProtocol()
	{
		return webAppProtocol;
	}

	public static String getPrimaryServerName() throws Exception
	{
		return getPrimaryServer();
	}

	public static void shutdownServer()
	{
		// Only the first call starts an exit thread. Runtime.exit never returns, so running it on
		// its own thread lets the caller return.
		if (shutdownThread == null)
		{
			// exit the runtime on a separate thread
			shutdownThread = new Thread("Server Shutdown Thread")
			{
				public void run()
				{
					Runtime.getRuntime().exit(1);
				}
			};
			shutdownThread.start();
		}
	}

	public static ObjectName getServiceObject() throws Exception
	{
		// Keep this reference around for the life of the application.
		if ( service == null )
		{
			// Built once and reused for every JMX call to the cluster primary designator.
			service = new ObjectName("evbelix:service=ClusterPrimaryDesignator");
		}

		return service;
	}

	public static boolean isServerActiveForTester(String partitionName)
	{
		return isServerActive(partitionName);
	}

	public static boolean isShutDownInProgress()
	{
		return shutDownInProgress;
	}

	public static String getPartitionName(String url) throws Exception
	{
		InitialContext ctx = null;

		try
		{
			ctx = new InitialContext(setContextProps(null, url));

			return (String)getRMIAdaptor(ctx).getAttribute(getServiceObject(),
			"MyPartitionName");
		}
		catch(Exception e)
		{
			if ( log.isTraceEnabled() )
			{
				log.trace("Responding to exception: ", e);
			}

			throw e;
		}
		finally
		{
			if (ctx != null)
			{
				try
				{
					ctx.close();
				}
				catch(Exception e)
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("Responding to exception: ", e);
					}
				}
			}
		}
	}

	public static String getExternalPartitionName(String url) throws Exception
	{
		InitialContext ctx = null;

		try
		{
			ctx = new InitialContext(setContextProps(null, url));

			return (String)getRMIAdaptor(ctx).getAttribute(getServiceObject(),
			"ExternalPartitionName");
		}
		catch(Exception e)
		{
			if ( log.isTraceEnabled() )
			{
				log.trace("Responding to exception: ", e);
			}

			throw e;
		}
		finally
		{
			if (ctx != null)
			{
				try
				{
					ctx.close();
				}
				catch(Exception e)
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("Responding to exception: ", e);
					}
				}
			}
		}
	}
	
	public static String getAppServerPartitionName(String url) throws Exception
	{
		InitialContext ctx = null;

		try
		{
			String myIP = OWIPUtility.getLocalHostIP();

			if (myIP != null) {
				url = OWStringUtility.replaceStringWithString("localhost", myIP, url);
				url = OWStringUtility.replaceStringWithString("127.0.0.1", myIP, url);
			}
			
			ctx = new InitialContext(setContextProps(null, url));

			return (String)getRMIAdaptor(ctx).getAttribute(getServiceObject(),
			"AppServerPartitionName");
		}
		catch(Exception e)
		{
			if ( log.isTraceEnabled() )
			{
				log.trace("Responding to exception: ", e);
			}

			throw e;
		}
		finally
		{
			if (ctx != null)
			{
				try
				{
					ctx.close();
				}
				catch(Exception e)
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("Responding to exception: ", e);
					}
				}
			}
		}
	}
	
	
	public static String getServerType(String url) throws Exception
	{
		InitialContext ctx = null;

		try
		{
			String myIP = OWIPUtility.getLocalHostIP();

			if (myIP != null) {
				url = OWStringUtility.replaceStringWithString("localhost", myIP, url);
				url = OWStringUtility.replaceStringWithString("127.0.0.1", myIP, url);
			}
			
			ctx = new InitialContext(setContextProps(null, url));

			return (String)getRMIAdaptor(ctx).getAttribute(getServiceObject(),
			"ServerType");
		}
		catch(Exception e)
		{
			if ( log.isTraceEnabled() )
			{
				log.trace("Responding to exception: ", e);
			}

			throw e;
		}
		finally
		{
			if (ctx != null)
			{
				try
				{
					ctx.close();
				}
				catch(Exception e)
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("Responding to exception: ", e);
					}
				}
			}
		}
	}
	
	
	/**
	 * @return the testing flag
	 */
	public static boolean isTesting()
	{
		return testing;
	}

	// Asks the local server's property loader to exit.
	public static void main(String[] args)
	{
		try
		{
			OWAppServerUtility.resetPartition();

			// Always targets the local JNDI port 1099, whatever com.obviro.jndi.port says.
			InitialContext ic = new InitialContext(setContextProps(null, "localhost:1099"));

			RMIAdaptor rmi = getRMIAdaptor(ic);

			ObjectName s = new ObjectName("evbelix:service=PropertyLoader");

			rmi.invoke(s, "exit",  null, null);

			// The reply can be an EOFException or an UnmarshalException, and both exit with status
			// 0 like a normal return. Any other failure exits with -1.
			System.exit(0);

		} catch (EOFException eof){
			System.exit(0);

		} catch (UnmarshalException ue){
			System.exit(0);

		}
		catch (Exception e)
		{
			if( log.isTraceEnabled() )
			{
				log.trace("Error while shutting down server.",e);
			}

			System.exit(-1);
		}
	}
}
