/*
 * Empty parameter event that MasterRule passes to SystemSettings at startup.
 */
package evbelix.startup;

import com.obviro.runtime.AbstractEvent;

public class SystemSettingsParamSet
    extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

  public SystemSettingsParamSet()
  {
  }

}
