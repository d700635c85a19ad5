package com.obviro.evbelix.core.database;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Rule object carrying the database-switch result codes. Callers reach it through run().
 */
public class OWDBMgmtDefs extends OWRule implements Serializable, IOWRule {

    /**
     * public static final int values are compiled into the classes that use them, so changing a
     * value requires rebuilding those classes.
     */
    public static final int DBSWITCH_SUCCESS                           = 0;

    /**
     * Codes 1 to 5 are distinct switch failure reasons. Codes 100 to 102 report unmet setup
     * conditions.
     */
    public static final int DBSWITCH_TO_OTHER_IN_PROCESS               = 1;
    public static final int DBSWITCH_TO_SAME_IN_PROCESS                = 2;
    public static final int DBSWITCH_NOT_ALL_APPSERVER_CANCONNECT_TODB = 3;
    public static final int DBSWITCH_CANNOT_SWITCHTO_ACTIVE_DB         = 4;
    public static final int DBSWITCH_GENERAL_FAILURE                   = 5;

    public static final int DBSWITCH_NOT_RDBMS                         = 100;  // This is not an RDBMS installation
    public static final int DBSWITCH_FAILOVER_NOT_ENABLED              = 101;  // Failover is not enabled
    public static final int DBSWITCH_DATABASE_SERVER_UNDEFINED         = 102;  // Database server is not defined


/**
 *
 * @param pParamSet A OWDBMgmtDefsParamSet object
 */
public void runRule(OWDBMgmtDefsParamSet pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException 
{

}


/**
 * This is the main gateway for the rule object.
 *
 * @param pParamSet
 * @return The return object implements interface IOWEvent, the same as pParamSet.
 */
public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
{
    // Calling underlying actual rule object
    try {
        // Any IOWEvent other than OWDBMgmtDefsParamSet fails this cast and is handled in the catch
        // like any other failure.
        runRule((OWDBMgmtDefsParamSet)pParamSet);
        
        // The same object comes back, so any results travel on the parameter set.
        return pParamSet;
    }
    catch (Throwable e)
    {   
    	// Unwrap the embedded exception and rethrow it by its own type
    	Object _ee = OWExceptionUtil.getEmbeddedException(e);
        // The first matching type is rethrown, so if one of these types extends another, the order
        // of these checks decides which branch runs.
        if (_ee instanceof OWRuleEngineException)
        {
            throw (OWRuleEngineException)_ee;
        }

        if (_ee instanceof OWRuleException)
        {
            throw (OWRuleException)_ee;
        }

        if (_ee instanceof OWMutatorException)
        {
            throw (OWMutatorException)_ee;
        }
        
        if (_ee instanceof OWUserException)
        {
            throw (OWUserException)_ee;
        }
        else
        {
	        // Any other cause is wrapped in OWRuleEngineException, with this class's name passed
	        // as the message argument.
	        throw new OWRuleEngineException((Throwable)_ee, null, 15, 3,
            	new String[] { this.getClass().getName() });
    	}
    }
}

/**
 * Get the name of the parameter set object that this rule object can run on.
 *
 * @return The name of the parameter set object
 */
public static java.lang.String getParamSetNameStatic() {
    // This must name the class that run() casts to, and match getParamSetName.
    return "com.obviro.evbelix.core.database.OWDBMgmtDefsParamSet";
}

/**
 * Instance method to return whether or not this object can be deployed to a web service.
 */
public boolean isWebServiceDeployable()
{
  return isWebServiceDeployableStatic();
}

/**
 * Static method to return whether or not this object can be deployed to a web service.
 */
public static boolean isWebServiceDeployableStatic()
{
  return false;
}

/**
 * Get the name of the parameter set object that this rule object can run on.
 *
 * @return The name of the parameter set object
 */
public String getParamSetName() {
    return "com.obviro.evbelix.core.database.OWDBMgmtDefsParamSet";
}

public boolean isRendered()
{
    return isRenderedStatic();
}

public static boolean isRenderedStatic()
{
    return true;
}

public boolean isSecure() {
    return false;
}

public static int getOtherStartLineNumberStatic() {
    // Always throws, so no caller can get a value from it.
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
}

public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
}

/**
 * Construct the OWDBMgmtDefs object
 */
public OWDBMgmtDefs() {
    
    // This is the default constructor
    super();
    lockingType = 8;
    
}

 static Logger log4j = OWLog4JUtil.getLogger(OWDBMgmtDefs.class);

}
