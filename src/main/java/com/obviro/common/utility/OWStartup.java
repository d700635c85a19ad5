/*
 * Starts one named rule through a rule engine client, passing the rule's parameter event with
 * event correlation set to true.
 */
package com.obviro.common.utility;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.OWEvent;

public class OWStartup {
	/*
	 Executes the rule evbelix.ems.EMSRule on RuleEngine
	 */
	public void startEMSRule(OWRuleEngineClient ruleClient){
		String ruleName = "evbelix.ems.EMSRule";
		System.out.println("Starting EMS Rule");
		try{		
			OWEvent taskEvent = ruleClient.getRuleParameter(ruleName);
			taskEvent.storeProperty(
				new OWAttributeValuePair("EventCorrelationOn", "true"));
			ruleClient.callRule(ruleName, taskEvent);
		}catch(Exception e){
			// Any failure, a null client or event included, ends here with only this message.
			System.out.println("Error in running " + ruleName);
		}
		return;
	}
}
