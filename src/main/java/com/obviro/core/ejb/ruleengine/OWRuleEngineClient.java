package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class contains the client API for interacting with the RuleEngine of
 * a specific partition.<br><br>
 */

public class OWRuleEngineClient implements IOWRuleEngineClient,
    IOWREDefs,
    Serializable
{
  /**
   * Every instance method delegates to this client. It is set once in a constructor and never
   * reassigned.
   */
  private OWRuleEngineBaseClient ruleEngineClient = null;

  /**
   * Constructor for OWRuleEngineClient
   * <P>
   * Creates an instance of the class OWRuleEngineClient for the default partition.<br>
   *
   * @throws <code>OWRuleEngineException</code>
   */

  public OWRuleEngineClient()
      throws OWRuleEngineException, OWRuleEngineException
  {
    // A null partition name is what selects the default partition.
    this(null);
  }


  public OWRuleEngineClient(String pPartitionName)
      throws OWRuleEngineException
  {
    try
    {
      ruleEngineClient = new OWRuleEngineBaseClient(pPartitionName);
    }
    catch (Exception _e)
    {
      // Rule engine exceptions from the base client pass through unchanged so they are not wrapped
      // twice. Any other exception is wrapped with message number 31 and severity 3.
      if (_e instanceof OWRuleEngineException)
      {
        throw (OWRuleEngineException)_e;
      }
      throw new OWRuleEngineException(_e, this, 31, 3);
    }
  }



  public OWRuleEngineClient(String pPartitionName, String pURL)
      throws OWRuleEngineException
  {
    try
    {
      ruleEngineClient = new OWRuleEngineBaseClient(pPartitionName, pURL);
    }
    catch (Exception _e)
    {
      // Same pass-through and wrapping as the single-argument constructor.
      if (_e instanceof OWRuleEngineException)
      {
        throw (OWRuleEngineException)_e;
      }
      throw new OWRuleEngineException(_e, this, 31, 3);
    }
  }


  // the port is ignored
  public OWRuleEngineClient(String pPartitionName, int pPort)
      throws OWRuleEngineException
  {
    this(pPartitionName);
  }

  /**
   * method callRule
   * <P>
   * Call the specified rule using pRuleName and return the result
   * IOWEvent object.
   *
   * @param pRuleName The rule name
   * @return IOWEvent The parameter set/return values
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWUserException</code>
   * @exception <code>OWRuleException</code>
   */
  @Override
  public IOWEvent callRule(String pRuleName)
      throws OWRuleEngineException, OWRuleException, OWUserException
  {
    // The parameter event is built from the rule name alone, so the rule runs with the defaults of
    // its generated parameter class.
    return ruleEngineClient.callRule(OWRuleEngineBaseClient.getRuleParameter(pRuleName));
  }


  /**
   * method callRule
   * <P>
   * Call the rule contained in the IOWEvent.RULENAME
   *
   * @param pParamSet The parameter set/return values
   * @return IOWEvent The parameter set/return values
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWUserException</code>
   * @exception <code>OWRuleException</code>
   */

  @Override
  public IOWEvent callRule(IOWEvent pParamSet)
      throws OWUserException, OWRuleException, OWRuleEngineException
  {
  	return ruleEngineClient.callRule(pParamSet);
  }


  /**
   * method callRule
   * <P>
   * Call the rule contained in the IOWEvent.RULENAME
   *
   * @param pParamSet The parameter set/return values
   * @param pDisableAsync flag indicating if asynchronous execution should be disabled
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWUserException</code>
   * @exception <code>OWRuleException</code>
   * @return IOWEvent The parameter set/return values
   */
  @Override
  public IOWEvent callRule(IOWEvent pParamSet, boolean pDisableAsync)
      throws OWUserException, OWRuleException, OWRuleEngineException
  {
   return ruleEngineClient.callRule(pParamSet, pDisableAsync);
  }


  /**
   * method callRule
   * <P>
   * Call the specified rule with the given parameter set.
   *
   * @param pRuleName The name of the rule to call
   * @param pParamSet The parameter set/return values
   * @return IOWEvent The parameter set/return values
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWRuleException</code>
   * @exception <code>OWUserException</code>
   */

  @Override
  public IOWEvent callRule(String pRuleName, IOWEvent pParamSet)
      throws OWRuleEngineException, OWRuleException, OWUserException
  {
    // The event is checked before the rule name is written into it. A null event raises message
    // number 2, the same number loadRule(IOWEvent) uses for missing rule info.
    if (pParamSet == null)
    {
      throw new OWRuleEngineException(this, 2, 3);
    }
    // This overwrites any rule name already in the caller's event, and the caller's own event
    // object is changed.
    pParamSet.set_OW_RuleName(pRuleName);
    return ruleEngineClient.callRule(pParamSet);
  }


  /**
   * method callRuleWithXML
   * <P>
   * Call the rule specified in the xml document
   *
   * @param pParamXML XML document with the parameters and the rule to call
   * @return String The parameter set/return values as XML
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWRuleException</code>
   * @exception <code>OWUserException</code>
   */
  @Override
  public String callRuleWithXML(String pParamXML)
      throws OWRuleEngineException, OWUserException, OWRuleException
  {
    // The XML must describe the whole event, including the rule to run. The returned event is
    // turned back into XML.
    return callRule(createEvent(pParamXML)).toXML();
  }

  /**
   * method getRuleParameter
   *
   * <P>
   * Instantiates the correct parameter class for a specific rule
   *
   * @param  pRuleName The rulename
   * @return OWEvent        The generated parameter class for this rule
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWRuleException</code>
   */

  @Override
  public OWEvent getRuleParameter(String pRuleName)
      throws OWRuleEngineException, OWRuleException
  {
    // The instance form only forwards to the static lookup and keeps no per-client state.
    return OWRuleEngineBaseClient.getRuleParameter(pRuleName);
  }


  /**
   * static method getRuleParameter
   * <P>
   * Instantiates the correct parameter class for a specific rule
   *
   * @param  pRuleName The rulename
   * @return OWEvent        The generated parameter class for this rule
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWRuleException</code>
   */
  public static OWEvent getRuleParameterStatic(String pRuleName)
      throws OWRuleEngineException, OWRuleException
  {
    return OWRuleEngineBaseClient.getRuleParameter(pRuleName);
  }


  /**
   * getRuleParameterName
   * <P>
   * Get the name of the parameter event class for a specific rule
   *
   * @param  pRuleName The rulename
   * @return String The parametrer class for this rule
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWRuleException</code>
   */
  @Override
  public String getRuleParameterName(String pRuleName)
      throws OWRuleEngineException, OWRuleException
  {
    return OWRuleEngineBaseClient.getRuleParameterName(pRuleName);
  }



  /**
   * static method getRuleParameterNameStatic
   * <P>
   * Get the name of the parameter event class for a specific rule
   *
   * @param  pRuleName - the rulename
   * @return String The parametrer class for this rule
   * @exception <code>OWRuleEngineException</code>
   * @exception <code>OWRuleException</code>
   */
  public static String getRuleParameterNameStatic(String pRuleName)
      throws OWRuleEngineException, OWRuleException
  {
    try
    {
      return OWRuleEngineBaseClient.getRuleParameterName(pRuleName);
    }
    catch (Exception _e)
    {
      // Unlike the constructors, this wraps every exception, even an OWRuleEngineException. The
      // rule name is the substitution value.
      throw new OWRuleEngineException(_e, OWRuleEngineClient.class,
                                      10, 3, new String[] {pRuleName});
    }
  }


  /**
   * Call rule on cluster.
   *
   * @param pEvent the event to be sent to the cluster
   */
  public List callRuleOnCluster(IOWEvent pEvent)
      throws OWRuleEngineException, OWRuleException, OWUserException
  {
    return ruleEngineClient.callRuleOnCluster(pEvent);
  }



  /**
   * Call rule on cluster asynchronously.
   *
   * @param pEvent the event to be sent to the cluster
   */
  @Override
  public void callRuleOnClusterAsync(IOWEvent pEvent)
      throws Exception
  {
    ruleEngineClient.callRuleOnClusterAsync(pEvent);
  }


  /**
   * Executes a rule asynchronously for the supplied IOWEvent.
   *
   * @param pEvent the event to execute
   * @throws OWRuleEngineException RE Exception
   * @throws OWRuleException Rule Exception
   */
  @Override
  public void execRuleAsync(IOWEvent pEvent)
    throws OWRuleEngineException, OWRuleException
  {
    ruleEngineClient.execRuleAsync(pEvent);
  }


  /**
   * method loadRule
   * <P>
   *
   * @param pRuleName ruleName of the rule to be loaded
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public void loadRule(String pRuleName)
      throws OWRuleEngineException
  {
    // Only the name is set. Count, weight and queue use keep the defaults of OWRuleInfo.
    ruleEngineClient.loadRule(new OWRuleInfo(pRuleName));
  }

  /**
   * method loadRule
   * <P>
   *
   * @param pRuleInfo rule name and other applicable rule data
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public void loadRule(OWRuleInfo pRuleInfo)
      throws OWRuleEngineException
  {
    ruleEngineClient.loadRule(pRuleInfo);
  }



  /**
   * method loadRule
   * <P>
   * Overloaded method call to load the specified rule. The rule is specified
   * in the parameter set.
   *
   * @param pParamSet The parameter set/return values
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public void loadRule(IOWEvent pParamSet)
      throws OWRuleEngineException
  {
    OWRuleInfo _info = pParamSet.get_OW_RuleInfo();
    // A rule is loaded only when the event carries rule info with a name of at least one
    // character. Otherwise message number 2 is thrown and nothing is loaded.
    if (_info != null && _info.getRuleName() != null && _info.getRuleName().length() >= 1)
    {
      loadRule(_info);
    }
    else
    {
      throw new OWRuleEngineException(this, 2, 3);
    }
  }



  /**
   * method loadRule
   * <P>
   * Overloaded method call to load the specified rule
   *
   * @param pRuleName The rule name
   * @param pUseQueues if true, rule will be available via Queue
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public void loadRule(String pRuleName, boolean pUseQueues)
      throws OWRuleEngineException
  {
    OWRuleInfo _info = new OWRuleInfo(pRuleName);
    // Count and weight keep the defaults of OWRuleInfo.
    _info.setUseQueues(pUseQueues);
    ruleEngineClient.loadRule(_info);
  }

  /**
   * method loadRule
   * <P>
   * Overloaded method call to load the specified rule with a specific number of
   * instances
   *
   * @param pRuleName The rule name
   * @param pCnt number of instances of this particular rule to load
   * @exception OWRuleEngineException
   */

  @Override
  public void loadRule(String pRuleName, int pCnt)
      throws OWRuleEngineException
  {
    OWRuleInfo _info = new OWRuleInfo(pRuleName);
    _info.setCount(pCnt);
    ruleEngineClient.loadRule(_info);
  }


  /**
   * method loadRule
   * <P>
   * Overloaded method call to load the specified rule with a specific number of
   * instances
   *
   * @param pRuleName The rule name
   * @param pCnt number of instances of this particular rule to load
   * @param pUseQueues if true, rule will be available via Queue
   * @exception OWRuleEngineException
   */

  @Override
  public void loadRule(String pRuleName, int pCnt, boolean pUseQueues)
      throws OWRuleEngineException
  {
    OWRuleInfo _info = new OWRuleInfo(pRuleName);
    _info.setCount(pCnt);
    _info.setUseQueues(pUseQueues);
    ruleEngineClient.loadRule(_info);
  }


  /**
   * method loadRule
   * <P>
   * Overloaded method call to load the specified rule with a specific number of
   * instances
   *
   * @param pRuleName The rule name
   * @param pCnt number of instances of this particular rule to load
   * @param pWeight the weight assigned to this instance of the rule
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public void loadRule(String pRuleName, int pCnt, int pWeight)
      throws OWRuleEngineException
  {
    OWRuleInfo _info = new OWRuleInfo(pRuleName);
    _info.setCount(pCnt);
    _info.setWeight(pWeight);
    ruleEngineClient.loadRule(_info);
  }


  /**
   * method loadRule
   * <P>
   * Overloaded method call to load the specified rule with a specific number of
   * instances
   *
   * @param pRuleName The rule name
   * @param pCnt number of instances of this particular rule to load
   * @param pWeight the weight assigned to this instance of the rule
   * @param pUseQueues if true, rule will be available via Queue
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public void loadRule(String pRuleName, int pCnt, int pWeight, boolean pUseQueues)
      throws OWRuleEngineException
  {
    OWRuleInfo _info = new OWRuleInfo(pRuleName);
    _info.setCount(pCnt);
    _info.setWeight(pWeight);
    _info.setUseQueues(pUseQueues);
    ruleEngineClient.loadRule(_info);
  }



  /**
   * method reloadRules
   * <P>
   * Reload all loaded rules.<br>
   *
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public void reloadRules()
      throws OWRuleEngineException
  {
  	ruleEngineClient.reloadRules();
  }


  /**
   * Get a collection of servers registered into the Cluster Directory
   *
   * @return a list of registered server objects
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public Collection getServerList()
      throws OWRuleEngineException
  {
    try
    {
      return OWAppServerUtility.getServerList();
    }
    catch (Exception _e)
    {
      throw new OWRuleEngineException(_e, this, 31, 3);
    }
  }


  /**
   * method getLoadedRuleNamesListCollection
   * <P>
   * The list of rulenames that have been loaded.<br>
   *
   * @return Collection the collection of loaded rule names
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public Collection getLoadedRuleNamesListCollection()
      throws OWRuleEngineException
  {
      return ruleEngineClient.getLoadedRuleNamesList();
  }


  /**
   * method haltExecution
   *
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public synchronized void haltExecution()
      throws OWRuleEngineException
  {
    // not implemented
  }


  /**
   * method resumeExecution
   *
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public synchronized void resumeExecution()
      throws OWRuleEngineException
  {
    // not implemented
  }


  /**
   * method getLoadedRuleNamesList
   * <P>
   *
   * @return List The list of rulenames that have been loaded.<br>
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public List getLoadedRuleNamesList()
      throws OWRuleEngineException
  {
      return ruleEngineClient.getLoadedRuleNamesList();
  }


  /**
   * method getEventNamesForLoadedRule
   * <P>
   *
   * @param pRuleName the reference to the rulename from which the event name will be derived
   * @return Collection The list of event names associated with the specified rule
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public Collection getEventNamesForLoadedRule(String pRuleName)
      throws OWRuleEngineException
  {
    // The result always holds exactly one element, whatever value the single event-name lookup
    // returns.
    Collection _coll = new ArrayList(1);
    _coll.add(ruleEngineClient.getEventNameForLoadedRule(pRuleName));
    return _coll;
  }



  /**
   * method getLoadedRuleInfo
   * <P>
   *
   * @return Collection The information on the loaded rules
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public Collection getLoadedRuleInfo()
      throws OWRuleEngineException
  {
    return ruleEngineClient.getLoadedRuleInfo();
  }

  /**
   * getEventNameForLoadedRule
   *
   * Return the event name associated with a loaded rule
   *
   * @param  pRuleName String
   * @return String
   * @exception OWRuleEngineException
   */
  @Override
  public String getEventNameForLoadedRule(String pRuleName)
      throws OWRuleEngineException
  {
    return ruleEngineClient.getEventNameForLoadedRule(pRuleName);
  }



  /**
   * method removeLoadedRule
   * <P>
   * Remove the specified rule from the loaded rules.
   *
   * @param pRuleName The rule name
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public void removeLoadedRule(String pRuleName)
      throws OWRuleEngineException
  {
    // This goes through the public OWRuleInfo overload, so both removal paths take the same route.
    removeLoadedRule(new OWRuleInfo(pRuleName));
  }


  /**
   * method removeLoadedRule
   * <P>
   * Remove the specified rule from the loaded rules.
   *
   * @param pRuleInfo rule name and other applicable rule data
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public void removeLoadedRule(OWRuleInfo pRuleInfo)
      throws OWRuleEngineException
  {
    ruleEngineClient.removeLoadedRule(pRuleInfo);
  }



  /**
   * method isRuleLoaded
   * <P>
   * isRuleLoaded
   *
   * @param pRuleName ruleName of the rule that will be evaluated to see if it is actually loaded
   * @return boolean indicates if the ruleName is actually loaded in the server
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public boolean isRuleLoaded(String pRuleName)
      throws OWRuleEngineException
  {
      // The name is wrapped in a fresh OWRuleInfo with default settings before the check.
      return ruleEngineClient.isRuleLoaded(new OWRuleInfo(pRuleName));
  }


  /**
   * method isRuleLoaded
   * <P>
   * isRuleLoaded
   *
   * @param pRuleInfo rule name and other applicable rule data
   * @return boolean indicates if the ruleName is actually loaded in the server
   * @exception <code>OWRuleEngineException</code>
   */
  @Override
  public boolean isRuleLoaded(OWRuleInfo pRuleInfo)
      throws OWRuleEngineException
  {
    return ruleEngineClient.isRuleLoaded(pRuleInfo);
  }



  /**
   * method endActiveSessions
   * <P>
   * Close and remove all sessions.
   *
   * This call is not synchronized.<br>
   *
   * @exception <code>OWRuleEngineException</code>
   */

  public void endActiveSessions()
      throws OWRuleEngineException
  {
    // This is the same call as endSessions but without taking this client's lock.
    ruleEngineClient.endSessions();
  }


  /**
   * method endSessions
   * <P>
   * Close and remove all sessions.
   *
   * This call is synchronized.<br>
   *
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public synchronized void  endSessions()
      throws OWRuleEngineException
  {
    // The lock is this client instance, so it only orders calls made through the same client
    // object.
    ruleEngineClient.endSessions();
  }

  /**
   * method endSession
   * <P>
   * Not implemented.
   *
   * @param pRuleName The pRuleName for the session to close
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public synchronized void  endSession(String pRuleName)
      throws OWRuleEngineException
  {
  }



  /**
   * method newRule
   * <P>
   * Instantiates the correct rule class for a specific rule
   *
   * @param  pRuleName The rulename
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public OWRule newRule(String pRuleName)
      throws OWRuleEngineException
  {
    return OWRuleEngineBaseClient.newRule(pRuleName);
  }



  /**
   * method isRuleRendered
   * <P>
   * To find out if the rule called pRuleName is rendered.
   *
   * @param  pRuleName      The name of the rule.
   * @return boolean        True if the rule is rendered.
   * @exception <code>OWRuleEngineException</code>
   */

  @Override
  public boolean isRuleRendered(String pRuleName)
      throws OWRuleEngineException
  {
    return OWRuleEngineBaseClient.isRuleRendered(pRuleName);
  }


  /**
   * method isRuleRenderedStatic
   * <P>
   * To find out if the rule called pRuleName is rendered.
   *
   * @exception com.obviro.core.ejb.ruleengine.OWRuleEngineException Rule Engine
   *            Exception
   * @param pRuleName the name of the rule for which the check is performed
   * @return true if the rule is rendered.
   */
  public static boolean isRuleRenderedStatic(String pRuleName)
      throws OWRuleEngineException
  {
    try
    {
      return OWRuleEngineBaseClient.isRuleRendered(pRuleName);
    }
    catch (Exception _e)
    {
      throw new OWRuleEngineException(_e, OWRuleEngineClient.class,
                                      10, 3,
                                      new String[] {pRuleName});
    }
  }


  // --------------------------------------------------------------------------
  /**
   * Main program for command-line based execution of rules.<br>
   */
  public static void main(String[] args)
  {
    // A rule name is the only required argument. The input and output XML files are optional.
    if (args.length < 1)
    {
      System.out.println("Usage: owlaunch OWRuleEngineClient " +
      "[partitionName:]ruleName <inEvent.xml> <outEvent.xml>");
      System.out.flush();
      System.exit(1);
    }

    String _ruleName = args[0];
    String _partName = null;
    String _inXML = null;
    String _outXML = null;

    // look for any partition info
    if (_ruleName != null && _ruleName.indexOf(':')>0)
    {
      // For example, "billing:CheckLimit" gives partition "billing" and rule "CheckLimit". The
      // colon index must be above 0, so ":CheckLimit" keeps the whole string as the rule name with
      // no partition.
      _partName = _ruleName.substring(0,_ruleName.indexOf(':'));
      // This takes everything after the first colon, so any later colon stays in the rule name.
      _ruleName = _ruleName.substring(_partName.length()+1);
    }

    try
    {
      // With only a rule name, the rule runs with its default parameters and the result is not
      // written anywhere.
      if (args.length<2)
      {
        OWRuleEngineClient _client = new OWRuleEngineClient(_partName);
        _client.callRule(_ruleName);
      }
      else
      {
        File _inXMLFile = new File(args[1]);
        if (_inXMLFile.exists())
        {
          OWFileReader _fileReader = new OWFileReader(_inXMLFile);
          _inXML = _fileReader.readAsStringWithLineFeeds();
        }

        File _outXMLFile = null;
        if (args.length>2)
        {
          _outXMLFile = new File(args[2]);
        }

        OWRuleEngineClient _client = new OWRuleEngineClient(_partName);
        _outXML = _client.callRuleWithXML(_inXML);

        // With a third argument the result XML goes to that file, otherwise to standard output.
        if (_outXMLFile != null)
        {
          OWFileUtility.writeFileFromString(_outXML, args[2]);
        }
        else
        {
          System.out.println(_outXML);
        }
      }
    }
    catch (Exception _e)
    {
      // Any failure prints the stack trace and exits with status 1. Reaching the end exits with
      // status 0.
      _e.printStackTrace();
      System.exit(1);
    }

    System.exit(0);
  }


  /**
   * Create the Rule Event.<br>
   */

  private IOWEvent createEvent(String pParamXML)
      throws OWRuleEngineException
  {
    try
    {
      IOWEvent _myParms = null;
      if (pParamXML != null || pParamXML.length() == 0)
      {
        // The XML must deserialize to an IOWEvent. Any parse or cast failure is wrapped as message
        // number 34.
        _myParms = (IOWEvent)OWSoapFactory.getObjectFromXML(pParamXML);
      }
      return _myParms;
    }
    catch (Exception _e)
    {
      throw new OWRuleEngineException(_e, this, 34, 3);
    }
  }


  /**
   * method: getActualServer
   * <P>
   *
   * @param pRuleName - name of rule
   * @exception <code>OWRuleEngineException</code>
   * @return the server (actual server) instance name
   */
  public String getActualServer(String pRuleName)
      throws OWRuleEngineException
  {
    return ruleEngineClient.getActualServer(pRuleName);
  }
}
