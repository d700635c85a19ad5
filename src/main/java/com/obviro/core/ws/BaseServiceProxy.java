package com.obviro.core.ws;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.IOWEvent;

/**
 * Runs a rule through the rule engine client, optionally on a test rule instead.
 */
public class BaseServiceProxy
{
    
    /**
    * if IS_TEST_MODE is set to true, Base Service Proxy will append "TEST" to the rule name and return the
    * event unchanged when no such rule class exists
    */
    private static final boolean IS_TEST_MODE = Boolean.getBoolean("com.obviro.core.ws.test.mode");
    /**
     * Instantiates a new base service proxy.
     */
    public BaseServiceProxy()
    {
        super();
    }

    /**
     * Call rule.
     * 
     * @param ruleName
     *            the rule name
     * @param event
     *            the event
     * @return the IOW event
     * @throws Exception
     *             the exception
     */
    public static IOWEvent callrule(String ruleName, IOWEvent event) throws Exception
    {
      String theRuleName = ruleName;
      // In test mode, "com.x.ApproveOrder" becomes "com.x.ApproveOrderTEST". If that class cannot
      // be loaded, the event is returned without calling the engine.
      if (IS_TEST_MODE) {
        theRuleName += "TEST";
        try {
          Class.forName(theRuleName);
        }
        catch (Exception e) {
          return event;
        }
      }
      
      OWRuleEngineClient client = new OWRuleEngineClient();
      // The event carries the possibly suffixed rule name to the engine.
      event.set_OW_RuleName(theRuleName);
      return client.callRule(event);
    }

}
