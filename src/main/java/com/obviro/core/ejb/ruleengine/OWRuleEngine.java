/*
 * Runs rules for an EJB caller and serves those rules as their engine. A public callEJBRule takes
 * an event, either as an object or as XML, and callEJBRuleSetup switches the thread context class
 * loader and creates the top rule. The private callEJBRule then checks access, runs the rule
 * inside Subject.doAs, commits the BOM and unit of work, and fires the queued success or abend
 * events; it always ends with closeServices and restores the class loader. Running rules call back
 * through callRule for subrules, getBOM, getScheduler and getOWSecurityAPI, and a stack of
 * subjects is pushed and popped around each subrule. Per-call state sits in instance fields that
 * each call overwrites, while ruleMgmt and the logger are static and shared by every instance.
 */
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.IOWUtilityDefs;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMEJBOptimisticClient;
import com.obviro.core.bom.OWBOMEJBPesimisticClient;
import com.obviro.core.message.OWMessage;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.core.scheduler.IOWScheduleClient;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWRuleSecurityException;
import com.obviro.runtime.OWSoapFactory;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;

import javax.ejb.SessionContext;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class OWRuleEngine implements IOWREDefs, Serializable, IOWBOMInternalUseMarker {
	private static Logger log = Logger.getLogger(OWRuleEngine.class);
	
	/**
	 * Created by the first constructor call and then shared by all engines; execRuleAsync,
	 * loadRule and waitForLoadedRules only delegate to it.
	 */
	private static OWRuleEngineMgmtClient ruleMgmt;
	
	/**
	 * Events queued through emitOnAbend(IOWEvent) and emitted when a rule call fails. Being a set,
	 * an event equal to one already queued is kept once.
	 */
	private transient HashSet	abendEvents;
	private transient IOWBOMClient	bomAPI; 
	private SessionContext	ctx;
	/**
	 * Subject of the innermost running rule: set from the event at the top-level call, changed by
	 * pushSubject and popSubject.
	 */
	private transient Subject	currentSubject;
	/**
	 * Copied from the top rule's getDefinedLockingType just before it runs. The getBOM methods
	 * build a pessimistic client when it is 768 and an optimistic one otherwise, so the initial 0
	 * gives an optimistic client.
	 */
	private transient int		lockingType;
	/**
	 * Context class loader saved by callEJBRuleSetup and restored after the call ends or when
	 * setup fails.
	 */
	private transient ClassLoader	oldLoader;
	private transient Subject	prevSubject;
	/**
	 * Subject of the top-level event. Subrules whose event carries no subject get this one, and
	 * currentSubject reverts to it when the subject stack empties.
	 */
	private transient Subject	ruleSubject;
	/**
	 * Created on the first pushSubject; it holds one entry per subrule that is currently running.
	 */
	private transient Stack	ruleSubjects;
	private transient IOWScheduleClient	scheduler;
	/**
	 * Security API cached for a single subject; the private getOWSecurityAPI closes and replaces
	 * it whenever another subject object is asked for.
	 */
	private transient IOWSecurityAPI	secAPI; 
	private transient HashSet	successEvents;
	
	/**
	 * Temporarily holds the name of the sub rule that is about to be executed,
	 * so that other methods of this class (e.g. {@link #getBOM()}) know the
	 * rule name before the rule code itself runs.
	 */
	private transient String	tempRuleName;
	
	/**
	 * Event of the top-level call. The rule's return value replaces it, and it is cleared once
	 * handed back to the caller.
	 */
	private transient IOWEvent	theEvent;
	/**
	 * Top rule created by callEJBRuleSetup; closeServices cleans it up and clears it.
	 */
	private transient IOWRule	theRule;
	/**
	 * Committed after a successful run, otherwise rolled back by closeServices.
	 */
	private transient IUnitOfWork unitOfWork;
	private transient IClosablePersistenceContext persistenceContext;
	/*** INSTANCE VARIABLES FOR RULE-FRAMEWORK DEVELOPERS***/
	protected transient String theRuleName;
	
	public OWRuleEngine() {
		
		if(ruleMgmt == null) {
			ruleMgmt = new OWRuleEngineMgmtClient();
		}
	}
	
	
	/**
	 * This method should never been called directly by rule writers.
	 */
	public IOWEvent callEJBRule(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException {
		// Takes the rule name from the event itself and then proceeds exactly like the
		// two-argument variant.
		String ruleName = pParamSet.get_OW_RuleName();
		theEvent = pParamSet;
		// Setup must come first because it creates theRule and switches the class loader, both of
		// which the private callEJBRule relies on.
		callEJBRuleSetup(ruleName, pParamSet);
		return callEJBRule(ruleName);
	}
	
	/**
	 * This method should never been called directly by rule writers.
	 */
	public IOWEvent callEJBRule(String pRuleName, IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException {
		
		// Save refrence to this paramset.  Client code may need to examine it
		// (after the rule has modified it) While rule is running.
		theEvent = pParamSet;
		callEJBRuleSetup(pRuleName, pParamSet);
		return callEJBRule(pRuleName);
		
	}
	
	/**
	 * This method should never been called directly by rule writers.
	 */
	public String callEJBRule(String pRuleName, String pParamXML) throws OWUserException, OWRuleException, OWRuleEngineException {
		try {
			
			// The XML variant deserializes the event, runs the rule and serializes the resulting
			// event back to XML.
			theEvent = (IOWEvent) OWSoapFactory.getObjectFromXML(pParamXML);
			
			callEJBRuleSetup(pRuleName, theEvent);
			return callEJBRule(pRuleName).toXML();
			
		} catch (Throwable e) {
			// The listed exception types pass through unchanged; anything else, parse errors
			// included, is wrapped with the rule name.
			if (e instanceof OWRuleException)
				throw (OWRuleException) e;
			
			if (e instanceof OWUserException)
				throw (OWUserException) e;
			
			if (e instanceof OWREClassLoaderChangeException)
				throw (OWREClassLoaderChangeException) e;
			
			if (e instanceof OWRuleEngineException)
				throw (OWRuleEngineException) e;
			
			throw new OWRuleEngineException(e, this, 15, 3, new String[] {pRuleName});
		}
	}
	
	/**
	 * Runs a subrule within the current top-level call. Unlike callEJBRule it neither switches the
	 * class loader nor uses Subject.doAs, and it commits and closes nothing. The subrule's subject
	 * is pushed before the run and popped afterwards.
	 */
	public IOWEvent callRule(String pRuleName, IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		long start_time = 0;
		long avail_mem = 0;
		
		// Profiling records the start time and free heap, and the differences are taken after the
		// run. Example: 500 MB free before and 420 MB after gives avail_mem of 80 MB. A garbage
		// collection in between can make the value negative.
		if (ruleProfOn) {
			start_time = System.currentTimeMillis();
			avail_mem = Runtime.getRuntime().freeMemory();
			
		}
		
		if(log.isDebugEnabled()) {
			log.debug("callRule(" + pRuleName + ") - <Enter>");
		}
		
		if ((pRuleName == null) || (pParamSet == null))
			throw new OWRuleEngineException(this, 2, 3);
		
		// Lets getBOM calls made by the subrule tag the BOM with the subrule's name. It is cleared
		// in the finally block, after which getBOM falls back to theRuleName.
		tempRuleName = pRuleName;
		
		OWEvent rtnObj = null;
		IOWRule ruleInstance = null;
		Subject subject = null;
		boolean pushed = false;
		
		try {
			// Unlike callEJBRuleSetup, no class loader is passed here.
			ruleInstance = (IOWRule) OWUtility.newInstance(pRuleName);
		} catch (Exception e) {
			if(log.isDebugEnabled()) {
				log.debug("Exception", e);
			}
			throw new OWRuleEngineException(e, null, 37, 3, new String[] {pRuleName});
		}
		
		// Use the subject of the parameter set; if it has none, fall back to
		// the subject of the calling rule.
		try {
			
			subject = pParamSet.get_OW_Subject();
			if (subject == null) {
				if (log.isTraceEnabled()) {
					log.trace("Assigning ruleSubject " + ruleSubject
							+ " to pParamSet = " + pParamSet + ".");
				}
				// The fallback subject is also written into the event, so the subrule and anything
				// it passes the event to see the subject.
				subject = ruleSubject;
				pParamSet.set_OW_Subject(subject);
			} else {
				if (log.isTraceEnabled()) {
					log.trace("pParamSet " + pParamSet
							+ " had non-null subject = " + subject);
				}
			}
			// pushSubject also replaces secAPI with one for this subject. The pushed flag makes
			// the later paths pop only when this push succeeded.
			pushSubject(subject);
			pushed = true;
			
		} catch (Throwable e) {
			if(log.isDebugEnabled()) {
				log.debug("Exception", e);
			}
			throw new OWRuleSecurityException(OWExceptionUtil.getEmbeddedException(e), 38, 3, new String[] {pRuleName, subject.toString()});
		}
		
		/*** Check Security
		 */
		
		try {
			
			if (ruleInstance.isSecure()) {
				if (log.isTraceEnabled()) {
					log.trace("Call ejb rule - Checking security for rule: "
							+ pRuleName + "\nsubject: " + subject);
				}
				
				// Only rules reporting isSecure are checked; access for the rule name is checked
				// against the subject through that subject's security API.
				getOWSecurityAPI(subject).checkAccess(pRuleName, 256, subject);
			}
		} catch (Throwable e) {
			if(log.isDebugEnabled()) {
				log.debug("Exception", e);
			}
			// The finally block below is not reached from here, so the pop is done now to keep the
			// subject stack balanced.
			if (pushed) {
				this.popSubject();
			}
			throw new OWRuleSecurityException(OWExceptionUtil.getEmbeddedException(e), 39, 3, new String[] {pRuleName, subject.toString()});
		}
		
		ruleInstance.setEngine(this);
		
		try {
			
			if (log.isTraceEnabled()) {
				log.trace("Running subrule: " + pRuleName);
			}
			rtnObj = (OWEvent) ruleInstance.run(pParamSet);
			
		} catch (Throwable e) {
			if(log.isDebugEnabled()) {
				log.debug("Exception", e);
			}
			
			// Any failure of the subrule fires every abend event queued so far in the call and
			// clears the queue before the exception is rethrown or wrapped.
			this.emitOnAbend();
			
			if (e instanceof OWRuleSecurityException)
				throw (OWRuleSecurityException) e;
			
			if (e instanceof OWRuleException)
				throw (OWRuleException) e;
			
			if (e instanceof OWUserException)
				throw (OWUserException) e;
			
			if (e instanceof OWREClassLoaderChangeException)
				throw (OWREClassLoaderChangeException) e;
			
			if (e instanceof OWRuleEngineException)
				throw (OWRuleEngineException) e;
			
			throw new OWRuleEngineException(e, this, 20, 3, new String[] {pRuleName});
		} finally {
			// Runs on success and failure alike, so the stack depth after callRule equals the
			// depth before it.
			if (pushed) {
				this.popSubject();
			}
			tempRuleName = null;
			if(log.isDebugEnabled()) {
				log.debug("callRule(" + pRuleName + ") - <Exit>");
			}
		}
		
		if (ruleProfOn) {
			start_time = System.currentTimeMillis() - start_time;
			avail_mem = avail_mem - Runtime.getRuntime().freeMemory();
			
			// Only runs longer than profThreshold and memory growth above memThreshold are
			// printed. The free percentage is always printed when memProfOn is set; for example,
			// 256 MB free of 1024 MB total prints 25.
			if (start_time > IOWUtilityDefs.profThreshold) {
				System.out.println("OWRuleEngine::callRule " + pRuleName + " took " + start_time + " Milliseconds ");
			}
			
			if (IOWUtilityDefs.memProfOn) {
				if (avail_mem > IOWUtilityDefs.memThreshold) {
					System.out.println("OWRuleEngine::callRule " + pRuleName + " used " + avail_mem + " bytes of Memory ");
					System.out.println("Avail Mem After Rule Exec " + Runtime.getRuntime().freeMemory());
				}
				
				int free_per = (int) (100 * ((double) Runtime.getRuntime().freeMemory() / (double) Runtime.getRuntime().totalMemory()));
				System.out.println("Free Mem Percentage after Rule Exec " + free_per);
			}
		}
		return rtnObj;
	}
	
	/**
	 * This method should never been called directly by rule writers.
	 * 
	 * Releases the current rule, the scheduler, the BOM, the unit of work and
	 * the persistence context. Errors are logged, not thrown.
	 * 
	 * @param pCloseBOM
	 *            <code>true</code> to close/release the BOM connection,
	 *            <code>false</code> to leave it open.
	 * @throws OWRuleEngineException
	 */
	public void closeServices(boolean pCloseBOM) throws OWRuleEngineException 
	{
		// Each resource is released in its own try block, so one failure never stops the rest, and
		// each field is nulled in finally, so a repeated call does nothing more.
		try 
		{
			if (theRule != null) 
			{
				theRule.cleanUpResources();
			}
		} 
		catch (Throwable e) 
		{
			logThrowable(e);
		} 
		finally 
		{
			theRule = null;
		}
		try 
		{
			if (scheduler != null) 
			{
				if (log.isDebugEnabled()) 
				{
					log.debug("OWRuleEngine.closeServices():closing scheduler");
				}
				scheduler.closeAPI();
			}
		} 
		catch (Throwable e) 
		{
			logThrowable(e);
		} 
		finally 
		{
			scheduler = null;
		}
		try 
		{
			// closeBOM always rolls back; with false the client stays open and cached for reuse.
			closeBOM(pCloseBOM);
		} 
		catch (Throwable e) 
		{
			logThrowable(e);
		} 
		
		try {
			if(unitOfWork != null) {
				// After a successful run the unit of work was already committed and nulled, so
				// this rollback only takes effect when the run failed or never committed it.
				unitOfWork.rollback();
			}
		} catch (Throwable t) {
			logThrowable(t);
		} finally {
			unitOfWork = null;
		}
		
		try {
			if(persistenceContext != null) persistenceContext.close();
		} catch (Throwable t) {
			logThrowable(t);
		} finally {
			persistenceContext = null;
		}
	}
	
	public void createOWScheduleClient() {
		scheduler = new OWScheduleClient();
	}
	
	/**
	 * Queues an event to be emitted only if the current top-level call fails; emitOnSuccess below
	 * is the matching queue for success.
	 */
	public void emitOnAbend(IOWEvent pEvent) {
		if (abendEvents == null) {
			abendEvents = new HashSet();
		}
		abendEvents.add(pEvent);
	}
	
	public void emitOnSuccess(IOWEvent pEvent) {
		if (successEvents == null) {
			successEvents = new HashSet();
		}
		successEvents.add(pEvent);
	}
	
	/**
	 * Hands the event to the rule management client for asynchronous execution.
	 * @param pEvent the event that is to be processed by the rule.
	 * @throws OWRuleEngineException
	 */
	public void execRuleAsync(IOWEvent pEvent) throws OWRuleEngineException, OWRuleException
	{
	  ruleMgmt.execRuleAsync(pEvent);
	}
	
	
	/**
	 * Returns the default BOM client, creating it for the current locking type
	 * if needed, and tags it with the name of the running rule.
	 * 
	 * @return the default BOM client
	 * 
	 * @throws OWRuleEngineException
	 */
	public IOWBOMClient getBOM() throws OWRuleEngineException
	{
	  // During a subrule tempRuleName wins. Example: top rule A calls subrule B, which calls
	  // getBOM, so the client is tagged B; after callRule returns it is tagged A again.
	  String traceRuleName = theRuleName;
	  if (tempRuleName != null) traceRuleName = tempRuleName; 
	  try 
	  {	    
	    // An existing client is reused whatever its locking type, unlike the overloads that take
	    // property names.
	    if (bomAPI == null) 
	    {
	      if (lockingType == 768) 
	      {	        
	        bomAPI = OWBOMEJBPesimisticClient.getBOMClient(false);
	      } 
	      else 
	      {
	        bomAPI = OWBOMEJBOptimisticClient.getBOMClient(false);
	      }
	    }
	    // A client that is neither type fails the cast, and the ClassCastException is wrapped
	    // below.
	    if (bomAPI instanceof OWBOMEJBPesimisticClient) 
	    {	      
	      ((OWBOMEJBPesimisticClient) bomAPI).setRuleName(traceRuleName);
	    } 
	    else 
	    {
	      ((OWBOMEJBOptimisticClient) bomAPI)	.setRuleName(traceRuleName);
	    }	    
	  } 
	  catch (Throwable e) 
	  {
	    throw new OWRuleEngineException(e, this, 5, 3);
	  }
	  return bomAPI;
	}
	
	
	/**
	 * Returns the BOM client for the given database property, creating it
	 * (again) if none exists or its locking type differs from the current one.
	 *  
	 * @param pDatabasePropertyName Name of the database property.
	 * 
	 * @return Returns the bomAPI for use by all clients.
	 * 
	 * @throws OWRuleEngineException
	 */
	public IOWBOMClient getBOM(String pDatabasePropertyName) throws OWRuleEngineException 
	{
		try 
		{
			// The two client factories take their arguments in different orders, and this overload
			// does not set a rule name on the client.
			if (bomAPI == null) 
			{
				if (lockingType == 768) 
				{
					bomAPI = OWBOMEJBPesimisticClient.getBOMClient(pDatabasePropertyName, null, this);
				} 
				else 
				{
					bomAPI = OWBOMEJBOptimisticClient.getBOMClient(this, pDatabasePropertyName, null);
				}
			}
			else if (bomAPI.getLockingType() != lockingType) 
			{				
				closeBOM(true);
				if (lockingType == 768) 
				{					
					bomAPI = OWBOMEJBPesimisticClient.getBOMClient(pDatabasePropertyName, null, this);
				} 
				else 
				{					
					bomAPI = OWBOMEJBOptimisticClient.getBOMClient(this, pDatabasePropertyName, null);
				}
			}			
		} 
		catch (Throwable e) 
		{
			throw new OWRuleEngineException(e, this, 5, 
					3);
		}
		return bomAPI;
	}
	
	/**
	 * Returns the BOM client for the given database and host properties,
	 * creating it (again) if none exists or its locking type differs from the
	 * current one.
	 * 
	 * @param pDatabasePropertyName
	 *            Name of the database property.
	 * @param pDatabaseHostPropertyName
	 *            Name of the database host property.
	 * @return Returns the bomAPI for use by all clients.
	 * 
	 * @throws OWRuleEngineException
	 */
	public IOWBOMClient getBOM(String pDatabasePropertyName, String pDatabaseHostPropertyName) throws OWRuleEngineException {
		try {
			
			if (bomAPI == null) {
				if (lockingType == 768) {
					
					bomAPI = OWBOMEJBPesimisticClient.getBOMClient(pDatabasePropertyName, pDatabaseHostPropertyName, this);
				} else {
					bomAPI = OWBOMEJBOptimisticClient.getBOMClient(this, pDatabasePropertyName, pDatabaseHostPropertyName);
				}
			} else if (bomAPI.getLockingType() != lockingType) {
				closeBOM(true);
				if (lockingType == 768) {
					
					bomAPI = OWBOMEJBPesimisticClient.getBOMClient(pDatabasePropertyName, pDatabaseHostPropertyName, this);
				} else {
					
					bomAPI = OWBOMEJBOptimisticClient.getBOMClient(this, pDatabasePropertyName, pDatabaseHostPropertyName);
				}
			}
		} catch (Throwable e) {
			throw new OWRuleEngineException(e, this, 5, 3);
		}
		return bomAPI;
	}
	
	public int getClassLoaderVersion() {
		return 1;
	}
	
	public int getLockingType() {
		return lockingType;
	}
	
	/**
	 * Returns the security API for the current subject, creating a new one if
	 * none exists or it belongs to another subject.
	 * 
	 * @return The currently scoped <code>IOWSecurityAPI</code> object
	 * 
	 * @throws OWRuleEngineException
	 */
	public IOWSecurityAPI getOWSecurityAPI() throws OWRuleEngineException {
		try {
			
			// Subjects are compared by reference, so an equal but distinct Subject object still
			// leads to a new security API.
			if ((secAPI == null) || (currentSubject != secAPI.getSubject())) {
				
				if (log.isDebugEnabled()) {
					log.debug("Returning new secAPI for subject = "
							+ currentSubject + ".");
				}
				
				return getOWSecurityAPI(currentSubject);
				
			} else {
				
				if (log.isDebugEnabled()) {
					log.debug("Returning existing secAPI for subject = "
							+ currentSubject + ".");
				}
				
				return secAPI;
			}
		} catch (Throwable e) {
			throw new OWRuleEngineException(e, this, 5, 3);
		}
	}
	
	public IOWScheduleClient getScheduler() throws OWRuleEngineException 
	{
		// Created lazily; closeServices closes and clears it, so each top-level call starts with a
		// new scheduler.
		if (scheduler == null)
		{
			try
			{
				createOWScheduleClient();
			}
			catch (Throwable pT)
			{
				throw new OWRuleEngineException(pT, this, 17, 3, new String[] { null });
			}
		}
		return scheduler;
	}
	
	public String getServerIP() {
		return OWIPUtility.getLocalHostIP();
	}
	
	/**
	 * Always returns true; failures reach the caller only as exceptions.
	 */
	public boolean loadRule(OWRuleInfo pInfo) throws OWRuleEngineException {
		ruleMgmt.loadRule(pInfo);
		return true;
	}
	
	public void logException(Exception pException) throws OWRuleEngineException {
		log.error("", pException);
	}
	
	public void logMessage(OWMessage pMessage) throws OWRuleEngineException 
	{
		log.info(pMessage);
	}
	
	public void setUnitOfWork(IUnitOfWork unitOfWork) {
		this.unitOfWork = unitOfWork;
	}

	public void setPersistenceContext(IClosablePersistenceContext persistenceContext) {
		this.persistenceContext = persistenceContext;
	}

	/**
	 * Unloads the current rule, if any.
	 * 
	 * @throws RemoteException if unloading the rule fails
	 */
	public void unload() throws RemoteException 
	{
		// theRule is set only between callEJBRuleSetup and closeServices, so outside a call this
		// does nothing. The cast requires the rule to be an OWRule.
		try {
		    if(theRule != null) {
		        ((OWRule)theRule).unloadRule();
		    }
		} catch (Exception e) {
			if(log.isDebugEnabled()) {
				log.debug("An error occurred calling unloadRule on rule " + 
						theRule.getClass().getName() + " in OWRuleEngione.unload().");
			}
			if(log.isDebugEnabled()) {
				log.debug("Exception", e);
			}
			throw new RemoteException("An error occurred calling unloadRule on rule " + 
					theRule.getClass().getName() + " in OWRuleEngione.unload().", e);
		}
	}
	
  public void waitForLoadedRules() throws OWRuleEngineException
  { 
    ruleMgmt.waitForLoadedRules();
  }
	
	/**
	 * Does the callEJBRule work after the required setup has been performed.
	 * 
	 * @param pRuleName
	 *            rule Name
	 * @return the resulting event
	 * @throws OWUserException
	 * @throws OWRuleException -
	 *             any rule engine interface method may throw an OWRuleException
	 * @throws OWRuleEngineException
	 *             - any sub service may throw an OWRuleEngineException
	 */
	private IOWEvent callEJBRule(String pRuleName) throws OWUserException, OWRuleException, OWRuleEngineException {
		// Needs callEJBRuleSetup to have set theRule, theEvent and oldLoader.
		long start_time = 0;
		long avail_mem = 0;
		
		if (ruleProfOn) {
			start_time = System.currentTimeMillis();
			avail_mem = Runtime.getRuntime().freeMemory();
		}
		
		if(log.isDebugEnabled()) {
			log.debug("callEJBRule(" + pRuleName + ") - <Enter>");
		}
		
		
		try {
			
			// Take the rule subject from the parameter set (theEvent).
			ruleSubject = theEvent.get_OW_Subject();			
			// All three subject fields start as the event's subject, which is the base that
			// pushSubject and popSubject work from for any subrules.
			currentSubject = ruleSubject;
			prevSubject = ruleSubject;			
			
			
			if (log.isTraceEnabled()) {
				log.trace("Running rule: " + pRuleName + " as: " + ruleSubject);
			}
			if (log.isDebugEnabled()) {
				// Only when debug logging is on, a stack trace is printed for a null or
				// principal-less subject; the rule still runs.
				if (ruleSubject == null || !ruleSubject.getPrincipals().iterator().hasNext()) {
					Exception dummy = new Exception("Running rule with null / empty subject: " + pRuleName);
					dummy.printStackTrace();
				}
			}
									
			if (theRule.isSecure()) {
				if (log.isTraceEnabled()) {
					log.trace("Call ejb rule - Checking security for rule: " + pRuleName + "\nsubject: " + ruleSubject);
				}

				try {
					secAPI = getOWSecurityAPI(ruleSubject);
					
					secAPI.checkAccess(pRuleName, 256, ruleSubject);
				} catch(Throwable t) {
					throw new OWRuleSecurityException(OWExceptionUtil.getEmbeddedException(t), 39, 3, 
							new String[] {"callEJBRule", pRuleName, ruleSubject.toString()});
				}

			}
			
			// Read after the access check and before the run, so getBOM calls inside the rule pick
			// the matching client type.
			lockingType = ((OWRule) theRule).getDefinedLockingType();
			
			// Run the rule as the rule subject, with this engine registered as current.
			try 
			{ 
			  // removeLast runs in the finally block, so it is called even when the rule throws.
			  OWRuleEngineLocal.setCurrent(this);
				// The rule runs with ruleSubject as the access-control subject, and its return
				// value replaces theEvent. A PrivilegedActionException is unwrapped so the rule's
				// own exception reaches the type checks below.
				theEvent = (IOWEvent) Subject.doAs(ruleSubject, new PrivilegedExceptionAction() {
					@Override
					public Object run() throws Exception {
						return theRule.run(theEvent);
					}
				});
			} 
			catch(PrivilegedActionException pae) 
			{
				throw OWExceptionUtil.getEmbeddedException(pae.getException());
			}
			finally
			{
			  OWRuleEngineLocal.removeLast();
			}

			// Commits happen only after a normal return: the BOM first, then the unit of work.
			// unitOfWork is nulled even when its commit throws, so closeServices will not roll it
			// back.
			if (bomAPI != null) {
				bomAPI.commitAll();
			}
			
			if (unitOfWork != null) {
				try {
					unitOfWork.commit();
				} finally {
					unitOfWork = null;
				}
			}
			
			// Success events fire only after both commits succeed; a failing commit fires the
			// abend events instead.
			emitOnSuccess();
			
		} catch (Throwable e) {
			this.emitOnAbend();
			
			if (e instanceof OWRuleSecurityException)
				throw (OWRuleSecurityException) e;
			
			if (e instanceof OWUserException)
				throw (OWUserException) e;
			
			if (e instanceof OWREClassLoaderChangeException)
				throw (OWREClassLoaderChangeException) e;
			
			if (e instanceof OWRuleEngineException)
				throw (OWRuleEngineException) e;
			
			throw new OWRuleEngineException(e, this, 15, 3, new String[] {theRuleName});
		} finally {
			
			// The BOM is fully closed after every top-level call, and the loader saved by setup is
			// restored whether the rule succeeded or not.
			closeServices(true);
			Thread.currentThread().setContextClassLoader(oldLoader);
			if(log.isDebugEnabled()) {
				log.debug("callEJBRule(" + pRuleName + ") - <Exit>");
			}
			
			// Profiling also runs after a failure. The memory lines here are printed whenever
			// profiling is on, without the memProfOn check used in callRule.
			if (ruleProfOn) {
				start_time = System.currentTimeMillis() - start_time;
				avail_mem = avail_mem - Runtime.getRuntime().freeMemory();
				if (start_time > IOWUtilityDefs.profThreshold) {
					System.out.println("OWRuleEngine::callEJBRule " + pRuleName + " took " + start_time + " Milliseconds ");
				}
				if (avail_mem > IOWUtilityDefs.memThreshold) {
					System.out.println("OWRuleEngine::callEJBRule " + pRuleName
							+ " used " + avail_mem + " bytes of Memory ");
				}
				
				System.out.println("Avail Mem After Rule Exec " + Runtime.getRuntime().freeMemory());
				int free_per = (int) (100 * ((double) Runtime.getRuntime()
						.freeMemory() / (double) Runtime.getRuntime().totalMemory()));
				System.out.println("Free Mem Percentage after Rule Exec "
						+ free_per);
			}
		}
		
		IOWEvent retVal = theEvent;
		// Clearing the field keeps the engine from holding the result after the call.
		theEvent = null;
		return retVal;
	}
	
	/**
	 * Does the callEJBRule setup work: switches the thread context class
	 * loader and creates the rule instance.
	 * 
	 * @param pRuleName
	 *            rule Name
	 * @param pEvent
	 */
	private void callEJBRuleSetup(String pRuleName, IOWEvent pEvent) throws OWRuleException, OWRuleEngineException {
		if(log.isTraceEnabled()) {
			log.trace("OWRuleEngine:callEJBRuleSetup()- <ENTER>");
		}
		try {
			// The current loader is saved before the switch, because restoring it later depends on
			// this value.
			oldLoader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(OWActiveClassLoaders.getCurrentClassLoader()); 
		} catch (Throwable t) {
			throw new OWRuleEngineException(t, this, 12, 3, new String[] {pRuleName});
		}
		
		//Check validity of parameter set
		if (pRuleName == null) {
			throw new OWRuleEngineException(this, 2, 3);
		}
		
		theRuleName = pRuleName;

		try {
			// create the rule instance with the event's class loader
			if (pRuleName != null) {
					// Uses the event's own class loader, so the rule class comes from the same
					// loader as the event it receives.
					theRule = (IOWRule) OWUtility.newInstance(theRuleName, pEvent.getClass().getClassLoader());
					if(log.isTraceEnabled()) { 
						log.trace("OWRuleEngine.callEJBRuleSetup():ClassLoader = " + pEvent.getClass().getClassLoader());
					}

				// allow the rule to retrieve the bom from this engine.
				if(log.isTraceEnabled()) {
					log.trace("BOM API " + ((bomAPI == null) ? "is" : "is not") +" null");
				}
				
				theRule.setEngine(this);
				
			}
			
		} catch (Throwable t) {
			// When rule creation fails the private callEJBRule never runs, so its finally block
			// cannot restore the loader; the restore is done here.
			Thread.currentThread().setContextClassLoader(oldLoader);
			throw new OWRuleEngineException(t, this, 12, 3, new String[] {pRuleName});
		}
		
		if(log.isTraceEnabled()) {
			log.trace("OWRuleEngine:callEJBRuleSetup()- <EXIT>");
		}
	}
	
	/**
	 * Roll back the bom if open and, if requested, close it and set it to null.
	 * 
	 * @param pCloseAPI
	 *            close the api if true
	 */
	private void closeBOM(boolean pCloseAPI) 
	{
		// Rollback always comes first. bomAPI is nulled only when closing, even if the rollback or
		// close threw.
		if (bomAPI != null) 
		{
			try 
			{
				bomAPI.rollbackAll();
				if (pCloseAPI)
				{
				  bomAPI.closeAPI();
				}
			} 
			catch (Throwable e) 
			{
				logThrowable(e);
			} 
			finally 
			{
				if (pCloseAPI) 
				{
				  bomAPI = null;
				}
			}
		}
	}
	
	
	/**
	 * Each queued event is emitted in turn; a failing emit is printed and skipped so the rest
	 * still fire, and the set is cleared so nothing fires twice in later calls.
	 */
	private void emitOnAbend() 
	{
		if (abendEvents == null) return;
	  Iterator it = abendEvents.iterator();
		while (it.hasNext()) 
		{
			try 
			{
				 ((IOWEvent) it.next()).emit();
			} 
			catch (Throwable t) 
			{
				t.printStackTrace();
			}
		}
		abendEvents.clear();
	}
	
	/**
	 * Same pattern as emitOnAbend, applied to the success queue.
	 */
	private void emitOnSuccess() 
	{
		if (successEvents == null) return;
	  Iterator it = successEvents.iterator();
		while (it.hasNext()) 
		{
			try 
			{
				((IOWEvent) it.next()).emit();
			} 
			catch (Throwable t) 
			{
				t.printStackTrace();
			}
		}
		successEvents.clear();
	}
	
	private IOWSecurityAPI getOWSecurityAPI(Subject pSubject) throws OWRuleEngineException {
		try {
			// Reuses the cache only for the same subject object. Otherwise the old API is closed,
			// with an OWSecurityException only logged, and a new one is built, so the cache always
			// matches the last subject asked for.
			if (secAPI != null) {
				if (pSubject == secAPI.getSubject()) {
					return secAPI;
				} else {
					try {
						((OWSecurityAPI) secAPI).close();
					} catch (OWSecurityException pE) {
						logException(pE);
					} finally {
						secAPI = null;
					}
				}
			}

			secAPI = new OWSecurityAPI(pSubject);
			return secAPI;
		} catch (Throwable t) {
			throw new OWRuleEngineException(t, this, 5, 3);
		}
  }
	
	private Subject popSubject() throws OWRuleEngineException {
		if (log.isTraceEnabled()) {
			log.trace("com.obviro.core.ejb.ruleengine.OWRuleEngine.popSubject(): ENTER "
					+ "currentSubject == " + currentSubject);
		}
		
		if (ruleSubjects == null) {
			(new Exception("We've got a problem will a null stack in popSubject ...\n")).printStackTrace();
		}
		
		// Example: with ruleSubject R, pushing S1 then S2 makes S2 current; one pop makes S1
		// current, a second pop makes R current. secAPI is not switched back here;
		// getOWSecurityAPI() notices the mismatch and rebuilds it.
		prevSubject = (Subject) ruleSubjects.pop();
		if (ruleSubjects.isEmpty()) {
			currentSubject = ruleSubject;
		} else {
			currentSubject = (Subject) ruleSubjects.peek();
		}
		
		if (log.isTraceEnabled()) {
			log.trace("com.obviro.core.ejb.ruleengine.OWRuleEngine.popSubject(): EXIT "
					+ "currentSubject == " + currentSubject);
		}
		return prevSubject;
	}
	
	/**
	 * Pushes a subject onto the subject stack and makes it the current one.
	 * 
	 * @param pNewSubject
	 * @return the security API for the new subject
	 */
	private OWSecurityAPI pushSubject(Subject pNewSubject) throws OWRuleEngineException {
		if (log.isTraceEnabled()) {
			log.trace("com.obviro.core.ejb.ruleengine.OWRuleEngine.pushSubject(): ENTER "
					+ "currentSubject == " + currentSubject);
		}
		
		if (ruleSubjects == null) {
			ruleSubjects = new Stack();
		}
		
		// The subject is pushed before the security API is fetched, and prevSubject then keeps the
		// subject being replaced.
		ruleSubjects.push(pNewSubject);
		
		// Get the security API for the new subject
		secAPI = getOWSecurityAPI(pNewSubject);
		prevSubject = currentSubject;
		currentSubject = pNewSubject;
		
		if (log.isTraceEnabled()) {
			log.trace("ruleSubjects.size(): " + ruleSubjects.size());
			log.trace("com.obviro.core.ejb.ruleengine.OWRuleEngine.pushSubject(): EXIT "
					+ "currentSubject == " + currentSubject);
		}
		return (OWSecurityAPI) secAPI;
	}
	
	/**
	 * Protected, so subclasses may override how closeServices and closeBOM report failures.
	 */
	protected void logThrowable(Throwable pThrowable) {
	  log.error("", pThrowable);
	}
}
