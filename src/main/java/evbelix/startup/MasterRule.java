package evbelix.startup;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.core.webservices.OWSoapDeployer;
import com.obviro.mbeans.OWLoadedRuleDeployer;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWEvent;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Startup sequence, in this order: wait for loaded rules if enabled, check the server license,
 * apply user system settings, and ensure the daily license schedule. Default web services are then
 * deployed when SOAP is enabled.
 */
public class MasterRule
    extends AbstractRule<MasterRuleParamSet>
{

static final Logger log4j = OWLog4JUtil.getLogger(MasterRule.class);

  public MasterRule()
  {
    lockingType = 8;
  }

  /**
   * remove schedule items with the given rule name
   *
   * @param client   The Schedule Client
   * @param ruleName The rule name of the schedule items
   */
  public void removeSchedules(OWScheduleClient client, String ruleName )
  {
    Vector schedule, attribValueOperators;
    // Removes every item with this rule name, enabled or not. A failure stops the loop and is only
    // printed, so later items stay.
    try
    {
      attribValueOperators = new Vector();

      attribValueOperators.add( new OWBOMAttribValueOperator( "EJBName", "=", ruleName ) );

      //Remove all old schedule items
      schedule = client.getItemByAttribs( attribValueOperators );
      for (Iterator iterSched = schedule.iterator(); iterSched.hasNext();)
      {
        OWScheduleItem schedItem = (OWScheduleItem) iterSched.next();

        client.removeItem( schedItem );

      }
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

public void runRule(MasterRuleParamSet evt)
  throws Exception
  {

  System.out.println("\n");

  // Waiting comes first so the steps below run after deployment has finished. A failure here is
  // logged and startup continues.
  if( OWLoadedRuleDeployer.isWaitForLoadedRulesEnabled() )
  {
    try
     {
      //waits for any rules that were loaded during
      //the deploy phase to finish deploying before
      //moving on to initializing the application.
      waitForLoadedRules();
     }
   catch(Exception e)
     {
      log4j.error("Failed to wait for loaded rules at startup.", e);
    }
  }

  /* Run the Server License Check rule */
  try
   {
    // A failed license check is only logged; the remaining startup steps still run.
    callRule( "com.obviro.evbelix.license.CheckServerLicenseRule"
             ,(IOWEvent) OWUtility.newInstance("com.obviro.evbelix.license.CheckServerLicenseEvent")
            );
  }
  catch (Exception e)
  {
    log4j.error("Server License Check Failed", e);
    log4j.error(">>>>>>>>> FAILED VALIDATING SERVER LICENSE <<<<<<<<<<<");
  }

  /* Perform the Call of Specified System Settings Rule in Properties File */
  callRule(SystemSettings.class.getName(), new SystemSettingsParamSet());

  /*
   * Create/modify the license check Schedule Item.
   */

  callRule(LicenseCheckScheduleRule.class.getName(), new LicenseCheckScheduleEvent());

  /*
   * Handles deployment of legacy services in Axis and registration of WSDL profiles in
   * the UDDI registry, only when SOAP services are enabled.
   */
  if(OWSoapDeployer.isSoapServicesEnabled())
  {
    // Exceptions from the SystemSettings and schedule calls above are not caught here. They end
    // runRule before this block runs.
    try
   {
      // Both web service calls share one event instance. A failure in the first skips the second.
      IOWEvent oEvent = (IOWEvent) OWUtility.newInstance("com.obviro.evbelix.webservices.BaseEvent");
      //Called to deploy legacy services in Axis
      callRule( "com.obviro.evbelix.webservices.DeployDefaultServices", oEvent );
      //Called to register WSDL profiles in UDDI Registry
      callRule( "com.obviro.evbelix.uddi.AddDefaultRegistryProfiles", oEvent );
    }
    catch (Exception e)
   {
      log4j.error("Failed to deploy legacy webservices", e );
      log4j.error(">>>>>>>>> WEB SERVICE DPLOYMENT FAILED <<<<<<<<<<<");
    }
  }
}

  static
  public String getParamSetNameStatic()
  {
    return "evbelix.startup.MasterRuleParamSet";
  }

public boolean isSecure() {
	return false;
}

public boolean isWebServiceDeployable() {
	return false;
}
}
