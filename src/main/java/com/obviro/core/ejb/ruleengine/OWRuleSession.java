package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWXMLFactory;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.net.ConnectException;
import java.rmi.NoSuchObjectException;

import javax.naming.Context;

import org.apache.log4j.Logger;

/**
 * The OWRuleSession class, used by session EJB's, calls a Rule through the
 * remote Rule Engine EJB.
 * 
 * The connection to the Rule Engine is created when the session is constructed,
 * recreated when it has been lost and released by the remove method.
 */

public class OWRuleSession implements IOWREDefs, Serializable, IOWBOMInternalUseMarker
{

    private IOWRuleEngineHomeInterface home = null;
    private String ruleName = null;
    private IOWRuleEngineRemoteInterface engine = null;
    // Debug switch, off
    private static final boolean debugOn = false;
    private String partitionName = null;
    private String url = null;
    private boolean useXML = false; // Indicates whether XML shld be used to transport the event from
    // the session EJB (this class) to the Rule Engine. By default, RMI is used
    // unless the system property is set to "true" and the target partition is another one.
    private String actualServer = null; // Used to hold the host server being used by this object
    private static final Logger log = Logger.getLogger(OWRuleSession.class);


    /**
     * OWRuleSession constructor.
     * 
     * Uses the default initial context (no partition, no URL) to reach the
     * "RuleEngine" lookup name.
     * 
     * pRuleName - the rule to call for the callRule method of this object.
     *  
     */
    public OWRuleSession(String pRuleName) throws OWRuleEngineException, OWREConnectException
    {
        this(pRuleName, null, null);
    } 


    /**
     * OWRuleSession constructor.
     * 
     * If pURL is given, the initial context is created from it; otherwise it is
     * created for pPartitionName. The Rule Engine is then looked up under the
     * name "RuleEngine".
     * 
     * pRuleName - the rule to call for the callRule method of this object.
     * 
     * pPartitionName (optional) - name of the partition used for the initial context
     * 
     * pURL (optional) - url used for the initial context instead of the partition
     *  
     */
    public OWRuleSession(String pRuleName, String pPartitionName, String pURL) throws OWRuleEngineException, OWREConnectException
    {
        ruleName = pRuleName;
        partitionName = pPartitionName;
        url = pURL;
        // With a null partition name (the one-argument constructor), the equals test never
        // matches, so the system property alone turns XML on. Otherwise XML is used only when the
        // property is "true" and the target partition differs from this server's.
        useXML = Boolean.getBoolean("com.obviro.ruleengine.use.xml") && 	!OWAppServerUtility.getPartitionName().equals(partitionName);
        // A failed connection makes the constructor throw, so a session object never exists
        // without a first engine.
        createEngine();  
    }


    /**
     * This method calls the rule named by "ruleName" in this session, passing in
     * the parameter set. The user attributes of the result are copied into the
     * parameter set, which is then returned.
     * 
     * If the Rule Engine EJB no longer exists (NoSuchObjectException), it is
     * recreated and the call is made once more.
     * 
     * @exception com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, 	com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.core.ejb.ruleengine.OWREClassLoaderChangeException, 	com.obviro.core.ejb.ruleengine.OWREConnectException
     */

    public synchronized Object callRule(IOWEvent pParamSet) throws OWUserException, OWRuleEngineException, OWRuleException, OWREClassLoaderChangeException, OWREConnectException
    {
        String xml = null;
        IOWEvent event = null;
        // Only a NoSuchObjectException gets one more attempt. Every other failure drops the engine
        // and is re-raised or wrapped.
        try
        {
            // Recreate if not created
            if (engine == null)
                createEngine();

            // Set the rule name of the event
            pParamSet.set_OW_RuleName(ruleName);


            // Call the rule engine
            if (useXML)
            {
                // A null XML reply leaves pParamSet unchanged apart from the rule name set above.
                xml = engine.callEJBRule(ruleName, pParamSet.toXML());
                if (xml != null)
                {
                    // The user attributes are moved, not shared: pParamSet takes them and the
                    // result loses them. The result event itself is then dropped, since pParamSet
                    // is what gets returned.
                    event = (IOWEvent) OWXMLFactory.getObjectFromXML(xml);

                    // Get the user attributes from the rule
                    // and copy them over to the parameter set
                    pParamSet.setUserAttributes(this, ((OWEvent) event).getUserAttributes(this));

                    // Remove them from the result
                    event.setUserAttributes(this, null);

                }
            } else
            {
                // Call the rule and catch the exceptions from the RuleEngine
                event = engine.callEJBRule(ruleName, pParamSet);

                // Get the user attributes from the rule
                // and copy them over to the parameter set
                pParamSet.setUserAttributes(this, ((OWEvent) event).getUserAttributes(this));

                // Remove them from the result
                event.setUserAttributes(this, null);

            }
        } catch (Throwable e)
        {
            // Try to recreate the engine if the previous one was removed
            if (e instanceof NoSuchObjectException)
            {
                // This is the single retry. A failure here is not retried again, and the original
                // exception e is not reported.
                try
                {

                    // Recreate and try to call again
                    createEngine();
                    if (useXML)
                    {
                        xml = engine.callEJBRule(ruleName, pParamSet.toXML());
                        if (xml != null)
                        {
                            event = (IOWEvent) OWXMLFactory.getObjectFromXML(xml);

                            // Get the user attributes from the rule
                            // and copy them over to the parameter set
                            pParamSet.setUserAttributes(this, ((OWEvent) event).getUserAttributes(this));

                            // Remove them from the result
                            event.setUserAttributes(this, null);

                        }
                    } else
                    {
                        // Call the rule and catch the exceptions from the RuleEngine
                        event = engine.callEJBRule(ruleName, pParamSet);

                        // Get the user attributes from the rule
                        // and copy them over to the parameter set
                        pParamSet.setUserAttributes(this, ((OWEvent) event).getUserAttributes(this));

                        // Remove them from the result
                        event.setUserAttributes(this, null);

                    }
                } catch (Throwable e2)
                {
                    // Dropping the engine makes the next callRule start with createEngine instead
                    // of reusing a broken reference.
                    engine = null;
                    // The retry failed, so wrap and re-raise
                    Throwable embedded = OWExceptionUtil.getEmbeddedException(e2);
                    // ConnectException has no branch here, so after a failed retry it arrives
                    // wrapped as an OWRuleEngineException, not as an OWREConnectException.
                    if (embedded instanceof OWUserException)
                        throw (OWUserException) embedded; // Re-raise
                    else if (embedded instanceof OWRuleEngineException)
                        throw (OWRuleEngineException) embedded; // Re-raise
                    else if (embedded instanceof OWRuleException)
                        throw (OWRuleException) embedded; // Re-raise
                    else
                        // Wrap and re-raise
                        throw new OWRuleEngineException(
                            embedded,
                            this,
                            16,
                            3,
                            new String[] { ruleName});
                }
            } else
            {
                // Any failure other than a vanished EJB also drops the engine, so the next call
                // reconnects.
                engine = null;
                // Not a NoSuchObjectException for the RuleEngine, just reraise

                Throwable embedded = OWExceptionUtil.getEmbeddedException(e);
                // Known exception types come through unwrapped. A ConnectException becomes an
                // OWREConnectException, and anything else becomes an OWRuleEngineException naming
                // the rule.
                if (embedded instanceof OWUserException)
                    throw (OWUserException) embedded; // Re-raise
                else if (embedded instanceof OWRuleException)
                    throw (OWRuleException) embedded; // Re-raise
                else if (embedded instanceof OWRuleEngineException)
                    throw (OWRuleEngineException) embedded; // Re-raise
                else if (embedded instanceof ConnectException)
                    throw new OWREConnectException(
                        embedded,
                        null,
                        1,
                        3,
                        new String[] { ruleName});
                else
                    // Wrap and re-raise
                    throw new OWRuleEngineException(
                        embedded,
                        this,
                        16,
                        3,
                        new String[] { ruleName});
            }
        }

        // Return the altered object provided in the session call
        return pParamSet;
    }


    /**
     * Creates/recreates the RE engine, setting the value in the 
     * engine variable. If the first attempt fails, the initial context
     * is discarded and the engine is created once more with a new one.
     */
    private void createEngine() throws OWRuleEngineException, OWREConnectException
    {

        // When this class was loaded by com.obviro.core.classloaders.OWMarkerLoader, make that loader
        // the context class loader so the Rule Engine home and remote interfaces can be resolved.
        // The original context class loader is restored at the end.
        ClassLoader originalLoader = Thread.currentThread().getContextClassLoader();
        // The loader is matched by class name rather than by Class, so the test still holds when
        // OWMarkerLoader itself was loaded by another loader.
        if (this.getClass().getClassLoader().getClass().getName().equals(
            "com.obviro.core.classloaders.OWMarkerLoader"))
            Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());

        // Declared outside the try so the catch block can close a context left by a failed first
        // attempt.
        Context ctx = null;
        try
        {
            // Connect to the EJB ruleEngine to get the RuleEngine
            if (url != null)
            {
                // A URL takes precedence. The partition name is used only when no URL was given.
                ctx = OWAppServerUtility.getInitialContextWithURL(url);
            } else
            {
                ctx = OWAppServerUtility.getInitialContext(partitionName);
            }
            // Get a reference to the RuleEngine home EJB bean
            // Home could change after a restart, so just always reconnect
            Object homeObject = ctx.lookup("RuleEngine");

            home = (IOWRuleEngineHomeInterface) homeObject;

            // Get a reference to the entity EJB bean
            engine = home.create();

            // Log the actual server used to perform the work
            actualServer = engine.getServerIP();

            // Dispose of the initial context now that the engine has been obtained
            closeContext(ctx);
        } catch (Throwable e)
        {
            // Make sure to dispose of the initial context or else it will hang around and hamper connections
            if (ctx != null)
            {
                // A close failure is only logged, so it neither hides the original error nor stops
                // the second attempt.
                closeContext(ctx);
                // Cleared so that a failure before the new context is assigned does not make
                // the finally below close the old one a second time.
                ctx = null;
            }
            // Second and last attempt with a fresh context. Only its exception e2 is reported, as
            // an OWREConnectException.
            try
            {
                try
                {
                    // Connect to the EJB ruleEngine to get the RuleEngine (again)
                    if (url != null)
                    {
                        ctx = OWAppServerUtility.getInitialContextWithURL(url);
                    } else
                    {
                        ctx = OWAppServerUtility.getInitialContext(partitionName);
                    }
                    // Get a reference to the RuleEngine home EJB bean
                    Object homeObject = ctx.lookup("RuleEngine");

                    home = (IOWRuleEngineHomeInterface) homeObject;

                    // Get a reference to the entity EJB bean
                    engine = home.create();

                    // Log the actual server used to perform the work
                    actualServer = engine.getServerIP();

                } catch (Throwable e2)
                {
                    // We could not recreate the engine, so wrap and re-raise
                    throw new OWREConnectException(
                        e2,
                        this,
                        1,
                        3,
                        new String[] { ruleName});
                }
            } finally
            {
                // Make sure to dispose of the initial context or else it will hang around and hamper connections
                if (ctx != null)
                {
                    // This runs whether the second attempt worked or not, so its context is always
                    // closed here.
                    closeContext(ctx);
                    ctx = null;
                }
            }
        } finally
        {
            // Restored on every path, including thrown exceptions, so the calling thread keeps its
            // own loader.
            Thread.currentThread().setContextClassLoader(originalLoader);
        }
    }

    // Closes an initial context; a failure to close is swallowed, only logged.
    private static void closeContext(Context ctx)
    {
        try
        {
            ctx.close();
        } catch (Exception ex)
        {
            if (log.isDebugEnabled())
                log.debug("",ex);
        }
    }


    /**
     * This method removes the Rule Engine EJB previously requested by this
     * OWRuleSession instance. An EJB that no longer exists on the server is
     * ignored. A later call of callRule creates a new one.
     * 
     * @exception com.obviro.core.ejb.ruleengine.OWRuleEngineException
     */
     public synchronized void remove() throws OWRuleEngineException
    {
        // An EJB already gone from the server counts as removed. Any other failure is wrapped and
        // rethrown.
        try {
            if (engine != null)
                engine.remove();
        } catch (NoSuchObjectException e) {} catch (Throwable e) {
            throw new OWRuleEngineException(
                e,
                this,
                13,
                3,
                new String[] { ruleName});
        }
        // Reached only when the removal worked or the EJB was already gone. On any other failure
        // the engine reference is kept.
        engine = null;
        actualServer = null;
    }


    /**
    * Returns the host server actually used to perform the work
    * referenced by this object.
    */
    public String getActualServer()
    {
        // Null until an engine has been created, and again after remove.
        return actualServer;
    }


    /**
    * Sets the rule name to be used to call this object next time.
    */

    public void setRuleName(String pRuleName)
    {
        // Not synchronized. It takes effect on the next callRule, which writes this name into the
        // event.
        ruleName = pRuleName;
    }
}
