/*
 * A rule that writes each management event it receives to log4j at info level.
 */
package evbelix.management;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * 
 * This class listens to events and logs them.
 * 
 *
 */

public class OWLogMgmtEvents extends AbstractRule<OWBaseMgmtEvent> {
	
	static final Logger log4j=OWLog4JUtil.getLogger(OWLogMgmtEvents.class);

    
	
	public OWLogMgmtEvents() {
        // The constructor's only job is to set the inherited locking type.
        lockingType=768;
	}

	@Override
	public void runRule(OWBaseMgmtEvent event) throws Exception {
		try
		{
			// A failed log call is printed to standard error and not rethrown.
			log4j.info(event);
		}catch(Exception exp){
			exp.printStackTrace();
		}
	}
  
	/**
	 * Returns the fully qualified name of OWBaseMgmtEvent, the same type runRule accepts.
	 */
	public static String getParamSetNameStatic()
    {
        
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
