package evbelix.management;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class OWBaseMgmtEventListenerRule extends
		AbstractRule<OWBaseMgmtEvent> {

	static final Logger log4j=OWLog4JUtil.getLogger(OWBaseMgmtEventListenerRule.class);

	
	/**
	 * Comma-separated rule names. Empty tokens are dropped, so "a,,b" yields [a, b].
	 */
	private String PROP_NAME="com.obviro.management.event.rules";

	/**
	 * All the System.out tracing in this class is gated by this flag, and nothing here sets it.
	 */
	private static boolean debugOn=false;

	/**
	 * 
	 * This method will load the rules from the property
	 * 
	 * @return the rule names, or null if the property is not set
	 */
	private List<String> loadProperty() {
        
		// Stays null when the property is unset, empty or only commas such as ",,", so callers can
		// tell that no rules were configured.
		List <String> ruleNames = null;

		//reads property from JVM options
		String ruleNamesProp = System.getProperty(PROP_NAME);
        if(debugOn)
        {
        	System.out.println("BaseMgmtEventListenerRule - Property"+ruleNamesProp);
        }
		//**If property length is more than 0, then split it on ',' and add each rule name
		if (ruleNamesProp != null && ruleNamesProp.length() > 0) {
			StringTokenizer st = new StringTokenizer(ruleNamesProp, ","); //$NON-NLS-1$
			String ruleName = null;
			while (st.hasMoreTokens()) {
				ruleName = st.nextToken();
				if(debugOn)
				{
					System.out.println("BaseMgmtEventListenerRule - Adding Rule Name :"+ruleName);
				}
				if (ruleNames == null) {
					ruleNames = new ArrayList<String>(st.countTokens());
				}
				ruleNames.add(ruleName);
			}
		}
		return ruleNames;
	}

	/**
	 * If logException itself throws, this falls back to printing the original stack trace, so a
	 * logging failure never escapes.
	 */
	private void log(Exception excep) {
		try {
			logException(excep);
		} catch (Exception e) {
			excep.printStackTrace();
		}
	}

	private List<String> getMgmtRules() {

		// The cache is consulted on every event, but the system property is read only when the
		// cache has no entry yet.
		List<String> mgmtRules=(ArrayList)OWLocalCacheMBean.getInstance().get(
				"MGMT_EVENT_RULES_CATEGORY",
				"MGMT_EVENT_RULES");
		// **If no property already exists, which means it is the very first
		// call to this method
		if (mgmtRules == null) {
			// **load property from jvm variable
			mgmtRules = loadProperty();
			
			// **If property did not come, use a blank list
			if (mgmtRules == null) {
				// An empty list is cached as well, so a missing property is not read again on
				// later events.
				mgmtRules = new ArrayList<String>();
			}
			// **add property to local cache.
			setMgmtRules(mgmtRules);
		}
		return mgmtRules;
	}

	private void setMgmtRules(List<String> mgmtRules) {
		OWLocalCacheMBean.getInstance().put(
				"MGMT_EVENT_RULES_CATEGORY",
				"MGMT_EVENT_RULES", mgmtRules,
				false);
	}

	public OWBaseMgmtEventListenerRule() {
		super();
		lockingType=8;
	}

	/*
	 * This method will be called every time an event is generated. The event
	 * is passed on to each configured rule by setting its rule name.
	 */
	@Override
	public void runRule(OWBaseMgmtEvent event) throws Exception {
		try
		{
			if(debugOn)
			{
				System.out.println("BaseMgmtEventListenerRule - Start");
			}
			List<String> ruleNames = getMgmtRules();
			
			if(debugOn)
			{
				System.out.println("BaseMgmtEventListenerRule - Rule Count :"+ruleNames.size());
			}
			if (ruleNames != null && ruleNames.size() > 0) {
				Iterator iterData = ruleNames.iterator();
				String ruleName = null;
				while (iterData.hasNext()) {
					ruleName = (String) iterData.next();
					// Null or empty names are skipped rather than dispatched.
					if(ruleName!=null && ruleName.length()>0) {
					try {
						if(debugOn)
						{
							System.out.println("BaseMgmtEventListenerRule - Executing Rule :"+ruleName+ " Start");
						}
						// The same event object goes to every rule, so its rule name is
						// overwritten before each callRule.
						event.set_OW_RuleName(ruleName);
							callRule(event);
							if(debugOn)
							{
								System.out.println("BaseMgmtEventListenerRule - Executing Rule :"+ruleName+ " End");
							}
						} catch (Exception ep) {
							log(ep);

						}
					}
				}
			}
			if(debugOn)
			{
				System.out.println("BaseMgmtEventListenerRule - End");
			}
		} catch (Exception exp) {
			log(exp);
		}

	}

	/**
	 * Returns the fully qualified name of OWBaseMgmtEvent, the type runRule takes.
	 */
	public static String getParamSetNameStatic() {

		return "evbelix.management.OWBaseMgmtEvent";
	}

	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public boolean isWebServiceDeployable() {
		return false;
	}
}
