/*
 * Makes sure a scheduler entry exists for the license-check rule. It queries enabled schedule
 * items by rule name and keeps the first match if its description equals the current marker.
 * Otherwise it removes that first match and submits a new item that first runs at 01:00 tomorrow.
 * The schedule client opens at the start and closes in the finally block on every path, including
 * the early return. Exceptions are printed, not rethrown, so the caller continues.
 */
package evbelix.startup;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWEvent;

import java.util.Calendar;
import java.util.Vector;

import org.apache.log4j.Logger;

@SuppressWarnings("unchecked")
public class LicenseCheckScheduleRule extends AbstractRule<LicenseCheckScheduleEvent>{
	
	static final Logger log4j = OWLog4JUtil.getLogger(LicenseCheckScheduleRule.class);
	
	/**
	 * Description that marks the current schedule version; a stored item with exactly this
	 * description is left untouched.
	 */
	static final String NEWCHECKSCEDULEV1 = "Product license check";

	public LicenseCheckScheduleRule() {
		lockingType = 8;
	}

	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public void runRule(LicenseCheckScheduleEvent evt) throws Exception {
		OWScheduleClient client = new OWScheduleClient();
		try {
			// Tomorrow at 01:00:00 local time; for example, 14:30 on day D becomes 01:00:00 on day
			// D, then 01:00:00 on D+1 after the add.
			Calendar runTime = Calendar.getInstance();
			runTime.set(Calendar.HOUR_OF_DAY, 1);
			runTime.set(Calendar.MINUTE, 0);
			runTime.set(Calendar.SECOND, 0);
			runTime.add(Calendar.DAY_OF_YEAR, 1);

			Vector attribValueOperators = new Vector(2);
			// Only items for this rule name that are also enabled match, so disabled entries are
			// never found or replaced here.
			attribValueOperators.add(new OWBOMAttribValueOperator("EJBName", "=", "com.obviro.evbelix.license.CheckServerLicenseRule"));
			attribValueOperators.add(new OWBOMAttribValueOperator("AND", "Enabled", "=", new Boolean(true)));
			
			
			Vector rsltSchedules = client.getItemByAttribs(attribValueOperators);

			try {
				if (!rsltSchedules.isEmpty()) {
					//schedule exist, check if it's version1
					OWScheduleItem item = (OWScheduleItem) rsltSchedules.get(0);
					
					// Returning here still runs the outer finally block, so the client is closed.
					if (NEWCHECKSCEDULEV1.equals(item.getDescription())) {
						//already exist and is latest version
						return;
					}
					
					//delete old one
					client.removeItem(item);
					
				} 
				// The first run time is passed as epoch milliseconds taken from runTime.
				OWScheduleItem item = new OWScheduleItem("com.obviro.evbelix.license.CheckServerLicenseRule", (IOWEvent)OWUtility.newInstance("com.obviro.evbelix.license.CheckServerLicenseEvent"), runTime.getTime().getTime(),
						(long) 0, 8, 1,
						5, 100, false, false, true);
				item.setDescription(NEWCHECKSCEDULEV1);
				item.setOccurrences(-1);
				client.submitItem(item);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.closeAPI();
		}
		

	}
	
	@Override
	public boolean isWebServiceDeployable() {
		return false;
	}


	/**
	 * Names the event class this rule accepts.
	 */
	public static String getParamSetNameStatic() {
		return "evbelix.startup.LicenseCheckScheduleEvent";
	}


}
