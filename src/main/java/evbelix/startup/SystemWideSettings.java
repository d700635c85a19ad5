/*
 * Event carrying a settings object from a user properties rule to SetProperties.
 */
package evbelix.startup;

import com.obviro.runtime.AbstractEvent;

import java.io.Serializable;

public class SystemWideSettings
    extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until a rule sets it; SetProperties treats null or a non-Properties value as no
	 * settings.
	 */
	private Serializable javaUtilPropertiesObject;

  public SystemWideSettings()
  {
  }

/**
 * needs to be a java.util.Properties object
 * @return the properties object
 */
public Serializable getJavaUtilPropertiesObject()
{
    return javaUtilPropertiesObject;
}

public void setJavaUtilPropertiesObject(Serializable javaUtilPropertiesObject)
{
    this.javaUtilPropertiesObject = javaUtilPropertiesObject;
}
}
