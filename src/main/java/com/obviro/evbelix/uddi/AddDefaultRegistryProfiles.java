/*
 * Loads registry profile events from an XML file under the evbelix.home system property and passes
 * each one to the addRegistryProfile rule. run is the engine entry point: it casts the parameter
 * set, calls runRule, returns the same event and maps any failure onto the declared exception
 * types. The remaining methods report fixed facts to the engine: the parameter set class name,
 * that the rule is rendered, that it cannot be deployed as a web service and that it is not
 * secure. The constructor sets lockingType.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWSoapFactory;

import org.apache.log4j.Logger;

/**
 * Rule that reads registry profiles from lib/uddiRegProfiles.xml under the evbelix.home directory.
 * It hands each profile to the addRegistryProfile rule.
 */
public class AddDefaultRegistryProfiles extends OWRule implements java.io.Serializable,IOWRule
{

  /**
   * Every Exception raised inside is caught and dropped, including a missing file, a parse
   * failure, a bad cast or a failure from callRule. Because debugOn is never set to true, nothing
   * is printed.
   */
  public void runRule(com.obviro.evbelix.webservices.BaseEvent pParamSet)throws com.obviro.common.exception.OWUserException,com.obviro.runtime.OWRuleException,com.obviro.core.ejb.ruleengine.OWRuleEngineException,com.obviro.runtime.OWMutatorException
  {
    /** Logging Variable */
     boolean debugOn = false;
     
    try
      {
      String OW_HOME = "evbelix.home";
      String OW_HOME_PATH = System.getProperty(OW_HOME);
      // If evbelix.home is unset, the path starts with "null/lib/", opening the file fails and the
      // rule ends quietly.
      String _regProfseLoc = OW_HOME_PATH + "/lib/uddiRegProfiles.xml";
      java.io.FileInputStream _fis = new java.io.FileInputStream(_regProfseLoc);
      // A null result means there is nothing to add and the rule returns.
      Object[] _obs = OWSoapFactory.getObjectsFromXMLStream(_fis);
      RegistryProfileEvent _aRegProfEvt = null;
      
      if (_obs != null)
        {
        for(int i=0; i<_obs.length;i++)
          {
          // Every element must be a RegistryProfileEvent. A different type throws
          // ClassCastException, which stops the loop, while profiles handled earlier stay added.
          _aRegProfEvt = (RegistryProfileEvent)_obs[i];
          // Profiles are handed over one at a time in file order.
          callRule("com.obviro.evbelix.uddi.addRegistryProfile",
                   _aRegProfEvt);
          }
        }
      } /** end try block */
    catch (Exception _exce)
      {
      if (debugOn)
          _exce.printStackTrace();
      }
  }

  /**
   * The embedded cause is unwrapped and rethrown if it is one of the four declared types. Any
   * other cause, such as a ClassCastException when pParamSet is not a BaseEvent, is wrapped in an
   * OWRuleEngineException that carries this class name.
   */
  public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent pParamSet)throws com.obviro.common.exception.OWUserException,com.obviro.runtime.OWRuleException,com.obviro.core.ejb.ruleengine.OWRuleEngineException,com.obviro.runtime.OWMutatorException
  {
    try
    {
      runRule((com.obviro.evbelix.webservices.BaseEvent) pParamSet);
      return pParamSet;
    }
    catch(Throwable e)
    {
      Object _ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e);
      if(_ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException)
      {
         throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException)_ee;
      }
      else if(_ee instanceof com.obviro.runtime.OWRuleException)
      {
        throw (com.obviro.runtime.OWRuleException)_ee;
      }
      else if(_ee instanceof com.obviro.runtime.OWMutatorException)
      {
        throw (com.obviro.runtime.OWMutatorException)_ee;
      }
      else if(_ee instanceof com.obviro.common.exception.OWUserException)
      {
        throw (com.obviro.common.exception.OWUserException)_ee;
      }
      throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException((Throwable)_ee,null,15,3,new String[]{this.getClass().getName()});
    }
  }

  public static String getParamSetNameStatic()
  {
    return  "com.obviro.evbelix.webservices.BaseEvent";
  }

  public boolean isWebServiceDeployable()
  {
    return isWebServiceDeployableStatic();
  }

  public static boolean isWebServiceDeployableStatic()
  {
    return  false;
  }

  public String getParamSetName()
  {
    return  "com.obviro.evbelix.webservices.BaseEvent";
  }

  public boolean isRendered()
  {
    return isRenderedStatic();
  }

  public static boolean isRenderedStatic()
  {
    return  true;
  }

  public boolean isSecure()
  {
    return  false;
  }

  /**
   * Always throws, as does getRuleStartLineNumberStatic below.
   */
  public static int getOtherStartLineNumberStatic()
  {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }
  
  public static int getRuleStartLineNumberStatic()
  {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }
  
  public AddDefaultRegistryProfiles()
  {
    lockingType = 768;
  }

  static Logger log4j = OWLog4JUtil.getLogger(AddDefaultRegistryProfiles.class);
}
