/*
 * Forwards rule-management requests to a remote JMX service, the loaded rule deployer, through an
 * RMI adaptor chosen per instance: by url when one is set, otherwise by partition name. Each
 * remote call runs inside Subject.doAs with a fresh Subject carrying an "OWSystem" principal, and
 * failures are rethrown as OWRuleEngineException unless the underlying cause already has a type
 * the method declares. The many loadRule, removeLoadedRule and isRuleLoaded overloads build an
 * OWRuleInfo and funnel into the OWRuleInfo variant. execRuleAsync takes a different path,
 * emitting an AsyncRuleExecQueue message instead of calling the service. A static ThreadLocal
 * holds a per-thread switch for asynchronous execution, and main offers a command-line rule
 * reload.
 */
package com.obviro.core.rulemgmt;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.IOWREDefs;
import com.obviro.core.ejb.ruleengine.OWRuleEngineBaseClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.jms.OWEventContainer;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWRuleException;

import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Client of the Rule Engine Management API; invokes the loaded rule deployer service.
 */
public class OWRuleEngineMgmtClient implements IOWREDefs, IOWREMgmtDefs
{
	/**
	 * Parsed into OWLRDeployerService by each constructor; all remote calls except reloadRules
	 * target this name.
	 */
	public static final String OWLOADRULEDEPLOYER_BINDING_NAME = "evbelix:service=LoadedRuleDeployer";
	
	// Per-thread flag to disable asynchronous rule execution
	private static ThreadLocal disableAsyncExec = new ThreadLocal();
	private static boolean processOnServer = OWAppServerUtility.currentProcessOnServer();
	
    private static final Logger log = Logger.getLogger(OWRuleEngineMgmtClient.class);
    
	/**
	 * Resolved in the constructors; used to pick the RMI adaptor whenever url does not select one.
	 */
	private String partitionName = null;
	/**
	 * Most methods use the URL adaptor whenever this is non-null, even if empty; the two
	 * callRuleOnCluster methods also require a non-empty value.
	 */
	private String url = null;
	
	private ObjectName OWLRDeployerService = null;
	
	public static final String HA_IN_USE_PROP = "com.obviro.use.high.availability";
	
	// Toggle to allow running Async Rule Exec in current thread
	public static final String ALLOW_DIRECT_ASYNC_EXEC_PROP = "allow.direct.async.exec";
	
	/**
	 * Passing null makes the next constructor fall back to OWAppServerUtility.getPartitionName().
	 */
	public OWRuleEngineMgmtClient()
	{
		this( (String)null );
	}
	
	/**
	 * The flag stays on the calling thread until changed, so a pooled thread keeps it across later
	 * tasks unless enableAsyncExecForCurrentThread is called.
	 */
	public static void disableAsyncExecForCurrentThread(){
		disableAsyncExec.set( Boolean.TRUE );
		log.debug( "Async rule exec disabled" );
	}
	
	public static void enableAsyncExecForCurrentThread(){
		disableAsyncExec.set( Boolean.FALSE );
		log.debug( "Async rule exec enabled" );
	}
	
	/**
	 * A thread that never set the flag reads null and so counts as enabled; only an explicit TRUE
	 * disables.
	 */
	public static boolean isAsyncExecEnabled(){
		// Return true if:
		//  - disableAsyncExec is null
		//  - disableAsyncExec is false
		Boolean b = (Boolean)disableAsyncExec.get();
		if( b == null || !b.booleanValue() )
			return true;
		else
			return false;
	}

	/**
	 * A null or empty name is replaced by the server's partition name, so partitionName is set
	 * once this constructor returns normally.
	 */
	public OWRuleEngineMgmtClient(String partitionName)
	{
		this.partitionName = partitionName;
		if ((this.partitionName == null) || (this.partitionName.length() == 0))
			this.partitionName = OWAppServerUtility.getPartitionName();
		
		try
		{
			this.OWLRDeployerService = new ObjectName(OWLOADRULEDEPLOYER_BINDING_NAME);
		}
		catch (Throwable e)
		{
			// ObjectName parsing failures surface as a runtime exception, so construction never
			// needs a throws clause.
			OWExceptionUtil.throwRuntimeException(e);
		}
	}
	
	/**
	 * The partition default applies only when url is null; with a url given, an empty or null
	 * partition name is kept as passed.
	 */
	public OWRuleEngineMgmtClient(String partitionName, String url)
	{
		this.partitionName = partitionName;
		this.url = url;
		if ( (this.url == null) && ((this.partitionName == null) || (this.partitionName.length() == 0)))
			this.partitionName = OWAppServerUtility.getPartitionName();
		
		try
		{
			this.OWLRDeployerService = new ObjectName(OWLOADRULEDEPLOYER_BINDING_NAME);
		}
		catch (Throwable e)
		{
			OWExceptionUtil.throwRuntimeException(e);
		}
	}
	
	/**
	 * sType is ignored; the rule loads with 1 instance, weight limit 1 and queues off, never
	 * reading the RULE_ENGINE_USE_QUEUES property.
	 */
	public boolean loadRule(String sRuleName, String sType) throws OWRuleEngineException
	{
		return loadRule(sRuleName,1,1,false);
	}

	/**
	 * maxInstances lands in the weight-limit position of the four-argument overload, with 1 in the
	 * instance position; sType is ignored.
	 */
	public boolean loadRule(String sRuleName, String sType, int maxInstances) throws OWRuleEngineException
	{
		return loadRule(sRuleName,1,maxInstances,false);
	}

	/**
	 * Reaches the three-int overload, so queue use comes from the RULE_ENGINE_USE_QUEUES system
	 * property rather than a fixed false.
	 */
	public boolean loadRule(String pRuleName) throws OWRuleEngineException
	{
		return loadRule( pRuleName, 1, 1 );
	}
	
	/**
	 * The remote reply is not read, so the result is true whenever invoke returns without
	 * throwing; a failure never yields false.
	 */
	public boolean loadRule(final OWRuleInfo pInfo) throws OWRuleEngineException
	{
		try
		{
			Subject subject = new Subject();
			subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );			
			
			return ( (Boolean)Subject.doAs( subject, new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					// MBean invoke needs the parameter type names alongside the values, so f and p
					// must stay the same length and in the same order.
					String[] f = { "OWRuleInfo" };
					Object[] p = { pInfo };
					if ( url != null )
						OWAppServerUtility.getRMIAdaptorWithURL(url).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "loadRule", p, f);
					else
						OWAppServerUtility.getRMIAdaptor(partitionName).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "loadRule", p, f);
					if (log.isTraceEnabled())
						log.trace("OWRuleEngineMgmt : Invoke loadRule method on service");
					return new Boolean(true);
				}
			} ) ).booleanValue();
		}
		catch (Exception e)
		{
			log.trace(e,e);
			// Subject.doAs wraps checked exceptions from run in a PrivilegedActionException, so
			// the result of getEmbeddedException, not e, is what gets type-checked and rethrown.
			Throwable ex = OWExceptionUtil.getEmbeddedException(e);
			if (ex instanceof OWRuleEngineException)
				throw (OWRuleEngineException)ex;
			else
				throw new OWRuleEngineException(ex,this,1,3,new String[] {pInfo.getRuleName()});
		}
	}

	public boolean loadRule(String sRuleName, boolean useQueues) throws OWRuleEngineException
	{
		return loadRule(sRuleName, 1, 1, useQueues);
	}

	/**
	 * Forwards as loadRule(name, 1, maxInstances): the value becomes pMaxWeigth and the instance
	 * count becomes 1.
	 */
	public boolean loadRule(String sRuleName, int maxInstances) throws OWRuleEngineException
	{
		return loadRule(sRuleName, 1, maxInstances );
	}

	
	/**
	 * As with the other overloads, maxInstances goes to the weight-limit slot of the four-argument
	 * form while the instance count is fixed at 1.
	 */
	public boolean loadRule(String sRuleName, int maxInstances, boolean useQueues) throws OWRuleEngineException
	{
		return loadRule(sRuleName, 1, maxInstances, useQueues);
	}
	
	public boolean loadRule(
			String pRuleName, int pMaxInstances, int pMaxWeigth )
		throws OWRuleEngineException
	{
		// Boolean.getBoolean is true only when the system property exists and equals "true"
		// ignoring case; a missing property means no queues.
		return loadRule(
			pRuleName,
			pMaxInstances,
			pMaxWeigth,
			Boolean.getBoolean( RULE_ENGINE_USE_QUEUES ) );
	}
	
	public boolean loadRule(
		String pRuleName, int pMaxInstances, int pWeightLimit, boolean useQueues )
	throws OWRuleEngineException
	{
		return loadRule( new OWRuleInfo( pRuleName, pMaxInstances, pWeightLimit, useQueues ) );
	}
    
    public static String getEventNameForLoadedRule(String pRuleName ) throws Exception
    {
        return OWRuleEngineClient.getRuleParameterNameStatic( pRuleName );
    }

	/**
	 * sRuleKey is ignored; removal goes by name alone.
	 */
	public void removeLoadedRule(String sRuleName, String sRuleKey) throws OWRuleEngineException
	{
		removeLoadedRule( sRuleName );
	}
		
	public void removeLoadedRule(final OWRuleInfo pInfo) throws OWRuleEngineException
	{
		// A null info returns quietly instead of calling the service.
		if( pInfo == null )
			return;

		if (log.isTraceEnabled())
			log.trace("OWRuleEngineClient.removeLoadedRule(): ruleKey = " + pInfo.getRuleKey() );

		try
		{
			Subject subject = new Subject();
			subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );			
			
			Subject.doAs( subject, new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					// The remote operation is named "unLoadRule", not removeLoadedRule; renaming
					// either side breaks this call.
					Object[] p = { pInfo };
					String[] f = { "OWRuleInfo" };
					
					if ( url != null  )
						OWAppServerUtility.getRMIAdaptorWithURL(url).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "unLoadRule", p, f);
					else
						OWAppServerUtility.getRMIAdaptor(partitionName).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "unLoadRule", p, f);
	 													
					if (log.isTraceEnabled())
						log.trace("OWRuleEngineMgmt : Invoke removeLoadedRule method on service");
					return new Boolean(true);
				}
			} );
		}
		catch (Exception e)
		{
			log.trace(e,e);
			Throwable ex = OWExceptionUtil.getEmbeddedException(e);
			if (ex instanceof OWRuleEngineException)
				throw (OWRuleEngineException)ex;
			else
				throw new OWRuleEngineException(ex,this,1,3,new String[] {pInfo.getRuleKey()});
		}
	}
		
	public void removeLoadedRule(String pRuleName) throws OWRuleEngineException
	{
		this.removeLoadedRule( new OWRuleInfo( pRuleName ) );
	}
	
	/**
	 * ruleKey is ignored, as in removeLoadedRule(String, String).
	 */
	public boolean isRuleLoaded(String ruleName, String ruleKey) throws OWRuleEngineException
	{
		return isRuleLoaded( ruleName );
	}

	public boolean isRuleLoaded(String pRuleName) throws OWRuleEngineException
	{
		return isRuleLoaded( new OWRuleInfo( pRuleName ) );
	}
	
	public boolean isRuleLoaded(final OWRuleInfo pRuleInfo)
		throws OWRuleEngineException
	{
		try
		{
			Subject subject = new Subject();
			subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );			
			
			return ((Boolean)Subject.doAs( subject, new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					String[] f = { "OWRuleInfo" };
					Object[] p = { pRuleInfo };
					Boolean b;
	
					if ( url != null )
						b = ((Boolean)OWAppServerUtility.getRMIAdaptorWithURL(url).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "isRuleLoaded", p, f));
					else
						b = ((Boolean)OWAppServerUtility.getRMIAdaptor(partitionName).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "isRuleLoaded", p, f));
					if (log.isTraceEnabled())
						log.trace("OWRuleEngineMgmt : Invoke isRuleLoaded method on service");
					// A null reply from the service makes b.booleanValue() throw
					// NullPointerException, which the catch below wraps as OWRuleEngineException.
					return Boolean.valueOf(b.booleanValue());
				}
			} ) ).booleanValue();
		}
		catch (Exception e)
		{
			Throwable ex = OWExceptionUtil.getEmbeddedException(e);
			if (ex instanceof OWRuleEngineException)
				throw (OWRuleEngineException)ex;
			else
				throw new OWRuleEngineException(ex,this,1,3,new String[] {pRuleInfo.toString()});
		}
	}

	public void reloadRules() throws OWRuleEngineException
	{
		try
		{
	        Subject subject = new Subject();
	        subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );       
	        
	        Subject.doAs( subject, new PrivilegedExceptionAction()
	        {
	            public Object run() throws Exception
	            {
	                // reloadRules targets a separate MBean, not OWLRDeployerService, and passes no
	                // parameters, hence the null arrays.
	                ObjectName OWSysDeployer =  new ObjectName("evbelix:service=OWSysDeployer");
					
					if ( url != null )
						OWAppServerUtility.getRMIAdaptorWithURL(url).invoke( OWSysDeployer, "reloadAllClasses", null, null );
					else
						OWAppServerUtility.getRMIAdaptor(partitionName).invoke( OWSysDeployer, "reloadAllClasses", null, null );
					if (log.isTraceEnabled())
						log.trace("OWRuleEngineMgmtClient : Invoke reloadAllClasses method on serviceoware:service=OWSysDeployer");
					return new Boolean(true);
	            }
	        });
		}
		catch (Exception e)
		{
			Throwable ex = OWExceptionUtil.getEmbeddedException(e);
			if (ex instanceof OWRuleEngineException)
				throw (OWRuleEngineException)ex;
			else
				throw new OWRuleEngineException(ex,this,1,3,new String[] {null});
		}
	}

	public Collection getLoadedRuleInfo() throws OWRuleEngineException
	{
		try
		{
			Subject subject = new Subject();
			subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );			
			
			// The collection is returned as the service sends it; nothing here copies or checks
			// it.
			return (Collection)Subject.doAs( subject, new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					if (log.isTraceEnabled())
						log.trace("OWRuleEngineMgmt : Invoking getLoadedRuleInfo method on service");	
					Collection col;
					
					if ( url != null )
						col = (Collection)OWAppServerUtility.getRMIAdaptorWithURL(url).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "getLoadedRuleInfo", null, null);
					else
						col = (Collection)OWAppServerUtility.getRMIAdaptor(partitionName).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "getLoadedRuleInfo", null, null);
					return col;
				}
			} );
		}
		catch (Exception e)
		{
			Throwable ex = OWExceptionUtil.getEmbeddedException(e);
			if (ex instanceof OWRuleEngineException)
				throw (OWRuleEngineException)ex;
			else
				throw new OWRuleEngineException(ex,this,1,3,new String[] {null});
		}
	}

	/**
	 * Every element must be an OWRuleInfo or the cast throws ClassCastException; an empty
	 * collection gives an empty Vector.
	 */
	public List getLoadedRuleNamesList() throws OWRuleEngineException
	{
		Iterator rules = getLoadedRuleInfo().iterator();
		Vector names = new Vector();
		while (rules.hasNext())
		{
			OWRuleInfo info = (OWRuleInfo)rules.next();
			names.add(info.getRuleName());
		}
		return names;
	}
	
	/**
	 * Both callbacks are no-ops; no state here depends on server availability.
	 */
	public void appServerDown() {}
	public void appServerUp() {}

	/**
	 * Exits the JVM with status 0 after printing, so callers never continue past this call.
	 */
	static void usage()
	{
		System.out.println( "Usage: java classname -reload - Reload rules on servers" );
		System.out.flush();
		System.exit(0);
	}

	public static void main( String[] args ) throws Exception
	{
		// usage() exits, so args[0] below is read only when at least one argument exists.
		if( args.length < 1)
			usage();
		if( args[0].equals( "-reload" ) )
		{
            OWRuleEngineMgmtClient client = new OWRuleEngineMgmtClient();
			if (log.isTraceEnabled())
				log.trace("Reloading rules...");
			try
			{
				client.reloadRules();
				if (log.isTraceEnabled())
					log.trace("Reload rules completed");
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
		else
            usage();
		// Status is 0 even when reloadRules failed, because the catch above only prints the stack
		// trace.
		System.exit(0);
	}
	
	@SuppressWarnings("unchecked")
	public List callRuleOnCluster( final IOWEvent pEvent ) throws OWRuleEngineException, OWRuleException,
			OWUserException
	{
		try
		{
			Subject subject = new Subject();
			subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );			
			
			return (List)Subject.doAs( subject, new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					String[] f = { "IOWEvent" };
					Object[] p = { pEvent };
					List ds;
					
					// Unlike most methods here, an empty url falls through to the partition
					// adaptor.
					if ( url != null && url.length()>0 )
						ds = (List)OWAppServerUtility.getRMIAdaptorWithURL(url).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "callRuleOnCluster", p, f);
					else
						ds = (List)OWAppServerUtility.getRMIAdaptor(partitionName).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "callRuleOnCluster", p, f);
					if (log.isTraceEnabled())
						log
								.trace("OWRuleEngineBaseClient : Invoke callRuleOnCluster method on service");
					return ds;
				}
			} );
		}
		catch (Exception e)
		{
			log.trace(e,e);
			// Three declared exception types pass through unchanged; anything else is wrapped with
			// the event's rule name as the message argument.
			Throwable ex = OWExceptionUtil.getEmbeddedException(e);
			if (ex instanceof OWRuleEngineException)
				throw (OWRuleEngineException)ex;
			if (ex instanceof OWRuleException)
				throw (OWRuleException)ex;
			if (ex instanceof OWUserException)
				throw (OWUserException)ex;
			else
				throw new OWRuleEngineException(ex,this,1,3,new String[] {pEvent.get_OW_RuleName()});
		}
	}
	
	public void callRuleOnClusterAsync( final IOWEvent pEvent ) throws Exception
	{
		try
		{
			Subject subject = new Subject();
			subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );			
			
			Subject.doAs( subject, new PrivilegedExceptionAction() 
			{
				public Object run() throws Exception
				{
					String[] f = { "IOWEvent" };
					Object[] p = { pEvent };
					
					if ( url != null && url.length() > 0 )
						OWAppServerUtility.getRMIAdaptorWithURL(url).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "callRuleOnClusterAsync", p, f);
					else
						OWAppServerUtility.getRMIAdaptor(partitionName).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "callRuleOnClusterAsync", p, f);
			
					if (log.isTraceEnabled())
						log
								.trace("OWRuleEngineBaseClient : Invoke callRuleOnClusterAsync method on service");
					return new Boolean(true);
				}
			} );
		}
		catch (Exception e)
		{
			// The exception from doAs is rethrown without unwrapping, so a checked remote failure
			// reaches the caller inside a PrivilegedActionException.
			log.trace("Exception occurring when calling an async rule on the cluster: ",e);
			throw e;
		}
	}

	public void execRuleAsync( IOWEvent pEvent ) throws OWRuleEngineException,OWRuleException
	{
		// Check if the rule has been loaded.
		if ( pEvent.get_OW_RuleInfo() == null )
		{
			// An event without rule info is rejected before anything is queued.
			throw new OWRuleException (this, 2, 3 );
		}
				
		if ( log.isDebugEnabled() )
		{
			log.debug( "execRuleAsync(" + pEvent.get_OW_RuleName() + ")" );
		}
		try
		{
			// The event travels as a queue message rather than a remote invoke; the message is
			// always marked to use queues and carries this client's partition.
			AsyncRuleExecQueue aq = new AsyncRuleExecQueue();
			aq.set_OW_Acknowledge( 2 );
			aq.set_OW_useQueues(true);
			
			if (pEvent==null)
				throw new RuntimeException("OWRuleEngineMgmtClient.execRuleAsync():pEvent == null");
			// The cast requires the event to be an OWEvent; any other IOWEvent implementation
			// fails here and is wrapped by the catch below.
			aq.setTheEventContainer(new OWEventContainer((OWEvent)pEvent));
			
			aq.set_OW_PartitionName(partitionName);
			aq.emit();
		}
		catch ( Throwable t )
		{
			// Any Throwable, including errors, becomes an OWRuleEngineException, with
			// OWRuleEngineBaseClient as the source class.
			throw new OWRuleEngineException ( t, OWRuleEngineBaseClient.class, 12, 3, new String[] {pEvent.get_OW_RuleName()} );
		}
	}

	/**
	 * Blocks until the service's asynchronous rule registration has finished; it returns true or
	 * throws, and never returns false.
	 */
	public boolean waitForLoadedRules() throws OWRuleEngineException
	{
		try
		{
			Subject subject = new Subject();
			subject.getPrincipals().add( new OWUserPrincipal( "OWSystem" ) );			
			
			return ( (Boolean)Subject.doAs( subject, new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					if (url != null)
						OWAppServerUtility.getRMIAdaptorWithURL(url).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "waitForLoadedRules",null,null);
					else 	
						OWAppServerUtility.getRMIAdaptor(partitionName).invoke(OWRuleEngineMgmtClient.this.OWLRDeployerService, "waitForLoadedRules",null,null);
					if (log.isTraceEnabled())
						log.trace("OWRuleEngineMgmt : Invoke waitForLoadedRules method on service");
					return new Boolean(true);
				}
			} ) ).booleanValue();
		}
		catch (Exception e)
		{
			log.trace(e,e);
			Throwable ex = OWExceptionUtil.getEmbeddedException(e);
			if (ex instanceof OWRuleEngineException)
				throw (OWRuleEngineException)ex;
			else
				throw new OWRuleEngineException(ex,this,1,3,null);
		}
	}
}
