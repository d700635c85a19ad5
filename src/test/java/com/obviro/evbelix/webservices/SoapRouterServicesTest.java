/*
 * Starts the server, runs DeployDefaultServices, then calls ListDeployableRules through the SOAP
 * router as the deployment centre does. It checks that UDDISearch is among the rule names
 * returned.
 */
package com.obviro.evbelix.webservices;

import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.server.ServerBehindLicenceCheck;

import org.junit.Test;

/**
 * The web tier's RPC router on the server's parts started behind the licence check, once the startup step that
 * deploys the default web services has run: the deployment centre's call of its deployable rules is answered with the
 * server's rules. Needs the MariaDB of .ci/mariadb.sh.
 */
public class SoapRouterServicesTest
{
    @Test
    public void theDeploymentCentreListsTheDeployableRules() throws Exception
    {
        ServerBehindLicenceCheck.start(true);
        // the startup rule's step after its licence step
        new OWRuleEngineClient().callRule(DeployDefaultServices.class.getName(), new BaseEvent());
        // as the deployment centre's populateRuleList asks the router
        ListRulesEvent rules = (ListRulesEvent) new OWSoapClient().clientCallrule("ListDeployableRules",
                ListDeployableRules.class.getName(), new ListRulesEvent());
        // The names are joined with spaces so a failing assertion prints the whole list. The check
        // is a substring match, so any rule name containing UDDISearch passes.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rules.getRuleNames().size(); i++)
        {
            names.append(rules.getRuleNames(i)).append(' ');
        }
        assertTrue(names.toString(), names.toString().contains("UDDISearch"));
    }
}
