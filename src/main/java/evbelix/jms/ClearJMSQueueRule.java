/*
 * Rule that empties the JMS queue named by its event and passes along the acknowledge flag, using
 * a queue helper created on first run. An OWEventException is logged, not rethrown, so the caller
 * sees no error.
 */
package evbelix.jms;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.jms.OWQueueHelper;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWEventException;

import org.apache.log4j.Logger;

/**
 *
 * Clears a JMS queue.
 *
 */
public class ClearJMSQueueRule extends
		AbstractRule<ClearJMSQueueParamSet> {

	static final Logger log4j = OWLog4JUtil.getLogger(ClearJMSQueueRule.class);
	
	
	private OWQueueHelper helper = null;
	
	private OWQueueHelper getQueueHelper() {
	  if (helper == null) {
	    helper = new OWQueueHelper();
	  }
	  
	  return helper;
	}
	
	@Override
	public void unloadRule()
  {
    // Closes the connection only if a helper was ever created. The close call is static, not made
    // on the instance.
    if (helper != null) {
    	OWQueueHelper.closeConnection();
    }
  }

	
	public ClearJMSQueueRule() {
		lockingType = 8;
	}

	@Override
	public void runRule(ClearJMSQueueParamSet owevent) throws Exception {
		try {
		  getQueueHelper().clearQueue(owevent.getQueueName(), owevent.getAcknowledgeMsg());
		}
		catch (OWEventException ex) {
      log4j.error("Failure clearing JMS queue: " + owevent.getQueueName(), ex);			
		}
	}

	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public boolean isWebServiceDeployable() {
		return false;
	}

	
	/**
	 * @return Returns the paramSetName.
	 */
	public static String getParamSetNameStatic() {
		return "evbelix.jms.ClearJMSQueueParamSet";
	}
}
