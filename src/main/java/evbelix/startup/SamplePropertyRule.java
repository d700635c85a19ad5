package evbelix.startup;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.Properties;

import org.apache.log4j.Logger;

public class SamplePropertyRule
    extends AbstractRule<SystemWideSettings>
{

  static final Logger log4j = OWLog4JUtil.getLogger(SamplePropertyRule.class);

  public SamplePropertyRule()
  {
    lockingType = 8;
  }
/**
 * Sample user rule, used when evbelix.user.system.properties.rule names it. It replaces the
 * settings' properties with one entry, which SetProperties then copies into system properties.
 */
public void runRule(SystemWideSettings p_systemwidesettings)
                throws Exception
{

	try{
		
		Properties props = new Properties();
		props.setProperty("evbelix.sample.property", "evbelix sample property VALUE");
		p_systemwidesettings.setJavaUtilPropertiesObject(props);

	      }
	      catch (Exception e)
	      {
	        logException(e);
	      }
		
	}


static
  public String getParamSetNameStatic()
  {
    return "evbelix.startup.SystemWideSettings";
  }
public boolean isSecure() {
	return false;
}
public boolean isWebServiceDeployable() { 
	return false;
}
}
