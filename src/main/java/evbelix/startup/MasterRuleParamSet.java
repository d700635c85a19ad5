/*
 * Empty parameter event for MasterRule; it carries no fields.
 */
package evbelix.startup;

import com.obviro.runtime.AbstractEvent;

public class MasterRuleParamSet
    extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	
  public MasterRuleParamSet()
  {
  }

}
