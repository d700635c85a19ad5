/*
 * Copies properties supplied by a user rule into JVM system properties. It reads the Serializable
 * held in SystemWideSettings and requires it to be a java.util.Properties. It may list the
 * properties to standard output, then merges them into System.getProperties(). It must run after
 * the user rule has filled the settings object, as SystemSettings.applyProperties arranges.
 */
package evbelix.startup;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.Properties;

import org.apache.log4j.Logger;

public class SetProperties
    extends AbstractRule<SystemWideSettings>
{

  static final Logger log4j = OWLog4JUtil.getLogger(SetProperties.class);

  public SetProperties()
  {
    lockingType = 8;
  }

public void runRule(SystemWideSettings p_syswidesettings)
                throws Exception
{

	try
	{
		// True only when this system property exists and equals "true", ignoring case.
		boolean debug =  Boolean.getBoolean("evbelix.user.system.properties.rule.debug");

		Serializable so = p_syswidesettings.getJavaUtilPropertiesObject();

                 // For null or any other type, an error is printed and logged with the class name,
                 // and system properties stay unchanged.
                 if( so==null || !(so instanceof java.util.Properties) )
                 {
                    System.out.println("<Error> JavaUtilPropertiesObject parameter passed to evbelix.startup.SystemSettings is null or not an instance of java.util.Properties");
                    System.out.println("       - No User System Settings Set - ");
                    logException( new OWUserException("<Error>JavaUtilPropertiesObject parameter passed to evbelix.startup.SystemSettings is null or not an instance of java.util.Properties.  Class of Object passed is " +
                    		(so!=null? so.getClass().getName() : "IS NULL" ) ));
                    return;
                 }

            Properties props = null;
            Properties sysprops = null;

            props = (Properties)so;
            if( debug )
               props.list( System.out );

      // Keys already present are overwritten and other existing system properties are kept.
      System.getProperties().putAll( props );
  }

    catch (Exception e)
    {
    	// The exception is logged and not rethrown.
    	logException( e );
    	System.out.println("Unable to set User System Settings.  Exception Logged");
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
