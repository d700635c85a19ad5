/*
 * Rule whose parameter type is TxTimeoutParamSet; running it does no work of its own and always
 * ends by throwing an OWRuleException with code 40005 and an empty message. It reports itself as
 * neither web-service deployable nor secure.
 */
package evbelix.background;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWRuleException;

import org.apache.log4j.Logger;

public class TxTimeout extends AbstractRule<TxTimeoutParamSet> {
	final static Logger log4j = OWLog4JUtil.getLogger(TxTimeout.class);

	public TxTimeout()
	{
		super();
		this.lockingType = 768;
	}


	public void runRule(TxTimeoutParamSet paramSet) throws Exception {


		throw new OWRuleException("", 40005, 0);
	}

	

	public static String getParamSetNameStatic() {
		return "evbelix.background.TxTimeoutParamSet";
	}


	public boolean isWebServiceDeployable() {
		return false;
	}


	@Override
	public boolean isSecure() {
		return false;
	}
}
