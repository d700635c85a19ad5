/*
 * Runs an optional user-named rule to build system properties, then applies them. runRule reads
 * evbelix.user.system.properties.rule, and if it is unset or blank nothing happens. Otherwise
 * applyProperties passes one SystemWideSettings object to that rule to fill, then to SetProperties
 * to copy into system properties.
 */
package evbelix.startup;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.AbstractRule;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SystemSettings extends AbstractRule<SystemSettingsParamSet>
{

  static final Logger log4j = OWLog4JUtil.getLogger(SystemSettings.class);

  public void applyProperties( String ruleName )
      throws OWRuleEngineException
  {

    // Exceptions from either call are dropped; if the user rule throws, SetProperties is skipped.
    try
    {

      SystemWideSettings systemsettings = new SystemWideSettings();

      callRule( ruleName, systemsettings);

      callRule( "evbelix.startup.SetProperties", systemsettings);

    }
    catch( Exception e )
    {
    }

  }

  public SystemSettings()
  {
    lockingType = 8;
  }

  public void runRule( SystemSettingsParamSet evt ) throws Exception
  {


    String ruleName = System.getProperty( "evbelix.user.system.properties.rule" );

    // isNotBlank is false for null, empty and whitespace-only names.
    if( StringUtils.isNotBlank( ruleName ) )
    {
      applyProperties( ruleName );
    }
  }

  static public String getParamSetNameStatic()
  {
    return "evbelix.startup.SystemSettingsParamSet";
  }

  public boolean isSecure()
  {
    return false;
  }

  public boolean isWebServiceDeployable()
  {
    return false;
  }
}
