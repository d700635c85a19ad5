/*
 * Decides at startup whether the server may keep running on its Evbelix license, and warns as the
 * expiry date nears. checkEvbelixLicense picks the governing Standard-edition license through
 * getLatestEvbelixStandardEditionLicenseImpl, which chains licenses that activate later onto the
 * current one. A missing, expired or invalid-key license, or an Oracle database without the Oracle
 * option, logs a fatal banner and stops the server. For a valid license with an expiry date,
 * LicenseExpirationInfo pairs that date with the LicExpReportThreshold chosen by
 * getLicenseExpirationInformation, and checkAndReportLicenseExpiration logs a warning and emits a
 * LicenseExpirationEvent on the days the tier's interval selects. execute runs this check and then
 * publishes a CheckLicenseEvent, and the default tiers, the contact text and the DBMS name are
 * read from system properties once, when the class loads.
 */
package com.obviro.core.license;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IEventPublisher;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.evbelix.license.LicenseExpirationEvent;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class CheckServerLicense
{
	private static Logger log4j = Logger.getLogger(CheckServerLicense.class);

	// ==========================================================================================
	// Constants
	// ==========================================================================================

  private static final String EVBELIX_PRODUCT_TAG = "Evbelix";
  private static final String EVBELIX_PRODUCT_STANDARD_EDITTION = "STANDARD";
  private static final String EVBELIX_PRODUCT_ENTERPRISE_EDITTION = "ENTERPRISE";

  /**
   * Text shown after "Contact" in both the fatal banner and the expiration banner; the system
   * property replaces the built-in default text.
   */
  public static final String EVBELIX_PRODUCT_CONTACT_STR = System.getProperty("evbelix.server.product.license.contact.address",
    "EXAMPLE VENDOR SUPPORT");

	/**
	 * Read once at class load, so later changes to the property are not seen here;
	 * oracleLicenseCheckSucceeded logs this value next to the current property value so the two
	 * can be compared.
	 */
	private static final String DBMS_NAME = System.getProperty("com.obviro.bom_dbms.name");

	private static final String ORACLE_LICENSE_PROP = "OracleEnabled";
	private static final String HA_LICENSE_PROP = "HAEnabled";
	private static final String LICENSE_NOTICE_PROP = "LicenseNotice";
	private static final String LICENSE_NOT_FOR_RESALE_PROP = "LicenseNotForResale";
	private static final String ORACLE = "oracle";
	private static final String TRUE = "true";
	private static final String LICENSE_TYPE = "Application Server";

	/**
	 * 24 * 60 * 60 * 1000. Together with the hour and minute sizes below, it splits a millisecond
	 * difference into days, hours and minutes.
	 */
	private static final long MILLISECONDS_IN_DAY = 86400000l;
	private static final long MILLISECONDS_IN_HOUR = 3600000l;
	private static final long MILLISECONDS_IN_MINUTE = 60000l;

	/**
	 * Suffixes appended to BASE_THRESHOLD_PROP and BASE_INTERVAL_PROP. For example, they give
	 * license.expiration.check.threshold.warn and license.expiration.report.interval.warn for the
	 * default warn tier.
	 */
	public static final String INFO_PROP = "info";
	public static final String WARN_PROP = "warn";
	public static final String MINOR_PROP = "minor";
	public static final String MAJOR_PROP = "major";
	public static final String CRITICAL_PROP = "critical";

	private static final String BASE_PROP = "license.expiration.";
	private static final String BASE_THRESHOLD_PROP = BASE_PROP + "check.threshold.";
	private static final String BASE_INTERVAL_PROP = BASE_PROP + "report.interval.";

	/**
	 * One reporting tier. It applies once at most reportThreshold days remain, and it then reports
	 * every reportInterval days with its own log level and event severity.
	 */
	public static class LicExpReportThreshold
	{
	  private int    		 reportThreshold;
	  private int    		 reportInterval;
	  private Level  		 logLevel;
		private int            severity;

	  public LicExpReportThreshold(String reportThresholdProp, int reportThresholdDefault, 
			                      String reportIntervalProp, int reportIntervalDefault, Level logLevel, int severity)
	  {
		// Integer.getInteger falls back to the given default when the property is absent or not an
		// integer; both values are fixed when the object is constructed.
		this.reportThreshold = Integer.getInteger(reportThresholdProp, reportThresholdDefault);
		this.reportInterval = Integer.getInteger(reportIntervalProp, reportIntervalDefault);
		this.logLevel = logLevel;
		this.severity = severity;
	  }
	  
	  public Level getLogLevel() { return logLevel; }
	  public int getReportThreshold() { return reportThreshold; }
	  public int getReportInterval() { return reportInterval; }
	  public int getSeverity() { return severity; }
	}

	/**
	 * Expiry view over one date. The reporting tier is chosen once, in the constructor, from the
	 * days left at that moment, while the remaining-time getters read the clock on every call.
	 */
	public static class LicenseExpirationInfo implements ILicenseExpirationInfo
	{
		/**
		 * Starts as NoThreshold and is replaced in every constructor.
		 */
		private LicExpReportThreshold reportThreshold = NoThreshold;
		private IOWProductLicense productLicense;
		private Date expDate = null;
		private String licenseType = LICENSE_TYPE;

		LicenseExpirationInfo()
		{
			this(null);
		}

		/**
		 * A null argument means the latest Standard-edition license. Lookup or date failures are
		 * swallowed and leave expDate null, so the license then counts as non-expiring, but
		 * finding no license at all throws.
		 */
		public LicenseExpirationInfo(IOWProductLicense productLicense)
		{
			try
			{
				this.productLicense = (productLicense == null) ?
					getLatestEvbelixStandardEditionLicense() : productLicense;

				if (this.productLicense != null && this.productLicense.hasExpirationDate())
					expDate = this.productLicense.getExpirationDate();
			}
			catch (Exception e) { }

			if (this.productLicense == null)
				throw new RuntimeException("Could not locate a valid Evbelix Standard Edition License");

			// Passes the argument rather than the resolved field, so a null argument makes the
			// helper look up the latest license a second time.
			reportThreshold = getLicenseExpirationInformation(productLicense);
		}

		/**
		 * Builds expiry info for any license type from an explicit date and tier list;
		 * productLicense stays null.
		 */
		public LicenseExpirationInfo(Date expirationDate, String licenseType, List<LicExpReportThreshold> thresholds)
		{
			this.expDate = expirationDate;
			this.licenseType = licenseType;
			reportThreshold = getLicenseExpirationInformation(expirationDate, thresholds);
		}

		@Override
		public boolean doesLicenseExpire() { return expDate != null; }

		@Override
		public Date getLicenseExpirationDate() { return this.expDate; }

		/**
		 * Whole days left, truncated toward zero, so 1 day 23 hours gives 1; the result is -1 when
		 * there is no expiry date.
		 */
		@Override
		public long getRemainingDays()
		{
			if (expDate == null) return -1l;
			long diff = expDate.getTime() - System.currentTimeMillis();
			return diff / MILLISECONDS_IN_DAY;
		}

		/**
		 * Hours beyond the whole days. With 1 day 5 h 30 min left, the remainder of a day is 5 h
		 * 30 min, so this returns 5; past expiry, the remainder and the result are negative.
		 */
		@Override
		public long getRemainingHours()
		{
			if (expDate == null) return -1l;
			long diff = expDate.getTime() - System.currentTimeMillis();
			long partOfDay = diff % MILLISECONDS_IN_DAY;
			return partOfDay / MILLISECONDS_IN_HOUR;
		}

		/**
		 * Minutes beyond the whole hours. With the same 1 day 5 h 30 min left, the day remainder
		 * is 5 h 30 min and the hour remainder is 30 min, so this returns 30.
		 */
		@Override
		public long getRemainingMinutes()
		{
			if (expDate == null) return -1l;
			long diff = expDate.getTime() - System.currentTimeMillis();
			long partOfDay = diff % MILLISECONDS_IN_DAY;
			partOfDay %= MILLISECONDS_IN_HOUR;
			return partOfDay / MILLISECONDS_IN_MINUTE;
		}

		/**
		 * Raw difference in milliseconds, negative after expiry; -1 is also returned when there is
		 * no expiry date.
		 */
		@Override
		public long getRemainingMilliseconds()
		{
			if (expDate == null) return (-1L);

			return expDate.getTime() - System.currentTimeMillis();
		}

		@Override
		public int getThresholdSeverity() { return reportThreshold.getSeverity(); }

		@Override
		public Level getLogLevel() { return reportThreshold.getLogLevel(); }

		/**
		 * Reports when the days elapsed inside the tier are a multiple of its interval. With
		 * threshold 45 and interval 5, 45, 40 and 35 days left report and 44 does not. A zero
		 * interval or negative days left never reports.
		 */
		@Override
		public boolean shouldReportToday()
		{
			if (reportThreshold.getReportInterval() == 0) return false;

			if (getRemainingDays() < 0) return false;

			return ((reportThreshold.getReportThreshold() - getRemainingDays()) 
				    %
				    reportThreshold.getReportInterval()) == 0l;
		}

		/**
		 * Checks the same conditions as checkAndReportLicenseExpiration, so it emits nothing on
		 * non-report days; any failure while building or emitting the event is logged, not thrown.
		 */
		public void emitLicenseExpirationEvent()
		{
			try
			{
				if (doesLicenseExpire() && shouldReportToday())
				{
					LicenseExpirationEvent event =  new LicenseExpirationEvent();
					event.setLicenseType(licenseType);
					event.setExpirationDate(expDate);
					// Time left in milliseconds at the moment of this call, not the truncated days
					// shown in the banner.
					event.setTimeLeft(getRemainingMilliseconds());
					event.setSeverity(getThresholdSeverity());
					event.emit();
				}
			}
			catch (Exception e)
			{
				log4j.error("Could not emit license expiration event ", e);
			}
		}

		@Override
		public String getLicenseTypeSummary() { return licenseType; }
	}

	/**
	 * True when the latest Standard-edition license sets HAEnabled to true in any case. Otherwise
	 * it is true when any Evbelix edition starting with ENTERPRISE has a valid key and has not
	 * expired. Lookup exceptions propagate to the caller.
	 */
	public static boolean isHALicensed() throws Exception
	{
		 //HA is licensed by the standard edition HA flag or by any valid, unexpired enterprise license
	      IOWProductLicense pLicense = getLatestEvbelixStandardEditionLicense();
	      if(TRUE.equalsIgnoreCase(pLicense.getProperty(HA_LICENSE_PROP))) return true;
		     OWLicenseServer license = new OWLicenseServer(false);
		      Map<String,IOWProductLicense> licenses = license.getLicenses(EVBELIX_PRODUCT_TAG);
		      IOWProductLicense prdLicense = null;
		      if (MapUtils.isNotEmpty(licenses)) {
		         for (String licenseEdition:licenses.keySet()) {
		        	 //support enterprise license only
		        	 if(licenseEdition.startsWith(EVBELIX_PRODUCT_ENTERPRISE_EDITTION)){
		        		 prdLicense = licenses.get(licenseEdition);
		        		 if (prdLicense.isValidKey() && !prdLicense.hasLicenseExpired()) {
			            	 return true;
			             }         
		        	 }	         
		         }
		      }
		      return false;
      
	}

	/**
	 * Only an Oracle database, judged by the class-load DBMS name in any case, needs OracleEnabled
	 * set to true on the license; every other database, including an unset name, passes.
	 */
	public static boolean oracleLicenseCheckSucceeded(IOWProductLicense pLicense)
	{
		if (log4j.isDebugEnabled())
			log4j.debug("The static final DBMS name is " + DBMS_NAME + ", the name from system properties is - " +
						System.getProperty("com.obviro.bom_dbms.name"));

		//On an Oracle DB the license must also have the Oracle option enabled

		if (ORACLE.equalsIgnoreCase(DBMS_NAME))
		{
			if (log4j.isDebugEnabled())
				log4j.debug("Apparently the DBMS name is equal to oracle");

			if (log4j.isDebugEnabled())
				log4j.debug("And the Oracle enabled property is set to " + pLicense.getProperty(ORACLE_LICENSE_PROP));

			if (!TRUE.equalsIgnoreCase(pLicense.getProperty(ORACLE_LICENSE_PROP)))
			{
				return false; 
			}		
		}//if (ORACLE.equalsIgnoreCase(DBMS_NAME))
		
		return true;
	}


	/**
	 * Default tiers, filled by the static block below; getLicenseExpirationInformation scans them
	 * in list order.
	 */
	private static List<LicExpReportThreshold> evbelixDefaultThresholds = null;
	
	/**
	 * Fallback tier, returned when no threshold matches or a lookup fails; its severity is 0 and
	 * its level is INFO.
	 */
	private static LicExpReportThreshold NoThreshold = new LicExpReportThreshold("", 0, "", 0, Level.INFO, 0);
	
	/**
	 * Tiers in scan order. Info and minor default to threshold 0, so they are skipped unless a
	 * property sets a threshold. Because the last match wins, 15 days left picks major (20) over
	 * warn (45), and 5 days picks critical (10).
	 */
	static
	{
	   evbelixDefaultThresholds = Lists.newArrayList();
	   evbelixDefaultThresholds.add(new LicExpReportThreshold(BASE_THRESHOLD_PROP + INFO_PROP, 0,
				                                           BASE_INTERVAL_PROP + INFO_PROP, 1,
				                                           Level.INFO,
				                                           1));
	   evbelixDefaultThresholds.add(new LicExpReportThreshold(BASE_THRESHOLD_PROP + WARN_PROP, 45,
                                                           BASE_INTERVAL_PROP + WARN_PROP, 5,
                                                           Level.WARN,
                                                           3));
	   evbelixDefaultThresholds.add(new LicExpReportThreshold(BASE_THRESHOLD_PROP + MINOR_PROP, 0,
                                                           BASE_INTERVAL_PROP + MINOR_PROP, 1,
                                                           Level.WARN,
                                                           4));
	   evbelixDefaultThresholds.add(new LicExpReportThreshold(BASE_THRESHOLD_PROP + MAJOR_PROP, 20,
                                                           BASE_INTERVAL_PROP + MAJOR_PROP, 2,
                                                           Level.ERROR,
                                                           5));
	   evbelixDefaultThresholds.add(new LicExpReportThreshold(BASE_THRESHOLD_PROP + CRITICAL_PROP, 10,
                                                           BASE_INTERVAL_PROP + CRITICAL_PROP, 1,
                                                           Level.ERROR,
                                                           6));
     
	}
	
	/**
	 * Resolves the latest Standard-edition license and throws RuntimeException when none is found.
	 */
	public static ILicenseExpirationInfo getEvbelixStandardEditionLicenseInfo()
	{
		return new LicenseExpirationInfo();
	}

	public static IOWProductLicense getLatestEvbelixStandardEditionLicense() throws Exception
	{
		return getLatestEvbelixStandardEditionLicense(false);
	}

	public static IOWProductLicense getLatestEvbelixStandardEditionLicense(boolean useFatBOM) throws Exception
	{
		return getLatestEvbelixStandardEditionLicenseImpl(useFatBOM, false);
	}

	/**
	 * Picks the Standard-edition license that governs now, scanning only editions whose name
	 * starts with STANDARD, and returns null when nothing qualifies.
	 */
	private static IOWProductLicense getLatestEvbelixStandardEditionLicenseImpl(boolean useFatBOM, boolean includeExpired)
		throws Exception
	{
		OWLicenseServer license = new OWLicenseServer(useFatBOM);
		Map<String,IOWProductLicense> licenses = license.getLicenses(EVBELIX_PRODUCT_TAG);
		IOWProductLicense prdLicense = null;
		IOWProductLicense latestLicense = null;
		Date expDate = null;
		Date today = new Date();

		// Sorted by activation date, so the chaining below proceeds from the earliest. Two pending
		// licenses with the same activation date keep only the one put last.
		Map<Date, IOWProductLicense> notActiveYet = Maps.newTreeMap();
		
		if (MapUtils.isNotEmpty(licenses))
		{
		  // Look for the latest Standard Edition license from among the list of evbelix licenses
		  for (String licenseEdition:licenses.keySet()) 
		  {
			  if(!licenseEdition.startsWith(EVBELIX_PRODUCT_STANDARD_EDITTION)) continue;
			  
			  prdLicense = licenses.get(licenseEdition);
			 
			  // Without includeExpired, invalid and expired licenses are skipped. With it, only
			  // invalid licenses that have not expired are skipped, so expired ones stay
			  // candidates.
			  if (!prdLicense.isValidKey() || prdLicense.hasLicenseExpired())
				{
				  if (!includeExpired) continue;
	 			  if (!prdLicense.hasLicenseExpired()) continue;
			  }

			  // A license with no expiry date wins at once and ends the scan, even over a license
			  // already chosen.
			  if (!prdLicense.hasExpirationDate()) { latestLicense = prdLicense; break; }
			  
			  Date activationDate = prdLicense.getActivationDate();

			  // An activation date at or after the current moment means the license is not active
			  // yet.
			  if (activationDate != null && !activationDate.before(today))
			  {
				  notActiveYet.put(activationDate, prdLicense);
				  continue;
			  }
			  
			  Date thisExpDate = prdLicense.getExpirationDate();
			  
			  // Among active licenses, the one expiring last wins.
			  if (expDate == null || 
				  thisExpDate.after(expDate))
			  {
				  expDate = thisExpDate;
				  latestLicense = prdLicense;
			  }
		  }//for (String licenseEdition:licenses.keySet())
		  
		  // Chain the licenses that are not active yet onto the latest license expiration date
		  if (MapUtils.isNotEmpty(notActiveYet))
		  {
			  // Now consider all of the license not active yet, add one-by-one until the earliest one whose activation
			  // date is after the current expiration date found.
			  Calendar calendar = Calendar.getInstance();

			  // A pending license extends the chain if it activates no later than one day after
			  // the chain's current end. With the chain ending on day 100, one activating on day
			  // 101 becomes the returned license and its expiry becomes the new end; one
			  // activating on day 103 stops the scan.
			  for (Map.Entry<Date, IOWProductLicense> entry : notActiveYet.entrySet())
			  {
				  calendar.setTime(expDate);
				  calendar.add(Calendar.DAY_OF_MONTH, 1);
				  expDate = calendar.getTime();
				  
				  if (!entry.getKey().after(expDate))
				  {
					  latestLicense = entry.getValue();
					  expDate = latestLicense.getExpirationDate();
				  }
				  else return latestLicense;
			  }
		  }
		}

		return latestLicense;
	}

	/**
	 * Tier for a license, chosen from the default list. A null license means the latest
	 * Standard-edition license; having no license, or any failure, gives NoThreshold.
	 */
	public static LicExpReportThreshold getLicenseExpirationInformation(IOWProductLicense prdLicense)
	{
		try
		{
		  if (prdLicense == null)
		  {
			  prdLicense = getLatestEvbelixStandardEditionLicense();

			  if (prdLicense == null) return NoThreshold;
		  }

		  return getLicenseExpirationInformation(prdLicense, evbelixDefaultThresholds);
		}
		catch (Exception e) { return NoThreshold; }
	}

	/**
	 * Same resolution with a tier list supplied by the caller; the license's expiry date feeds the
	 * date overload.
	 */
	public static LicExpReportThreshold getLicenseExpirationInformation(IOWProductLicense prdLicense,
																		List<LicExpReportThreshold> thresholds)
	{
		try
		{
		  if (prdLicense == null)
		  {
			  prdLicense = getLatestEvbelixStandardEditionLicense();
			  
			  if (prdLicense == null) return NoThreshold;
		  }

		  return getLicenseExpirationInformation(prdLicense.getExpirationDate(), thresholds);
		}
		catch (Exception e) { return NoThreshold; }
	}

	/**
	 * Chooses the last tier, in list order, whose nonzero threshold is at least the whole days
	 * left. More days left than any threshold, or an exception such as one from a null date,
	 * leaves NoThreshold.
	 */
	public static LicExpReportThreshold getLicenseExpirationInformation(Date licenseExpDate, 
		List<LicExpReportThreshold> reportThresholds)
	{
	  LicExpReportThreshold reporter = NoThreshold;

	  try
	  {
		  long diff = licenseExpDate.getTime() - System.currentTimeMillis();
		  // Truncated days, so 10 days 20 hours counts as 10 and matches a threshold of 10.
		  long days = diff / MILLISECONDS_IN_DAY;
		  
		  for (LicExpReportThreshold licExpReporter:reportThresholds)
		  {
			  if (licExpReporter.getReportThreshold() != 0 && days <= licExpReporter.getReportThreshold())
			  {
				  reporter = licExpReporter;
			  }
		  }
	  }
	  catch (Exception e) { }

	  return reporter;
	}

	/**
	 * Runs the license check, then publishes CheckLicenseEvent. If the check ends the JVM with
	 * System.exit, the event is never published.
	 */
	public static void execute(boolean shutdown)
	{
		checkEvbelixLicense(shutdown);

		IEventPublisher eventPublisher = (IEventPublisher) Factory.getInstance(IEventPublisher.class);
		
		eventPublisher.publish(new CheckLicenseEvent());
	}
	
	/**
	 * Includes expired licenses in the lookup, so an expired license is reported as expired rather
	 * than as missing.
	 */
	public static void checkEvbelixLicense(boolean shutdown)
	{
		log4j.debug("<ENTER> execute(shutdown)");

	    try
	    {
	      IOWProductLicense latestLicense = null;
	      IOWProductLicense prdLicense = null;
	      latestLicense = getLatestEvbelixStandardEditionLicenseImpl(false, true);

	      // A valid license with no expiry date needs no expiration report, so the method returns
	      // here.
	      if (latestLicense != null && latestLicense.isValidLicense() && !latestLicense.hasExpirationDate())
	      {
	        log4j.debug("Latest license is valid and has no expiration date");
	        return;
	      }
	      else if (latestLicense != null)
	      {
	        log4j.debug("Found a license");
	        prdLicense = latestLicense;
	      }

	      boolean noLicense = prdLicense == null;
	      boolean invlaidLicenseKey = false;
	      boolean expiredLicense = false;
	      boolean validLicense = false;
	      boolean oracleLicenseNotFound = false;
	      
	      if (prdLicense != null) 
	      {
	        log4j.debug("Checking the license");
	        // An expired license with an invalid key sets both flags; the banner below reports the
	        // expiry only.
	        if (!prdLicense.isValidKey() || prdLicense.hasLicenseExpired())
	        {
				log4j.debug("License is not valid");
	    		if (prdLicense.hasLicenseExpired()) 
	    	    {
	    	    	log4j.debug("License is expired");
	    	    	expiredLicense = true;
	    	    }
	    		if (!prdLicense.isValidKey())
	    		{
	    			log4j.debug("License has invalid key");
	    			invlaidLicenseKey = true;
	    		}
	        }
	        else if (oracleLicenseCheckSucceeded(prdLicense))
	        {
	          log4j.debug("License has valid oracle options");
	          validLicense = true;
	        }
	        else
	        {
              oracleLicenseNotFound = true;
              log4j.debug("Could not find oracle license");
	        }
	      }
	      
	      // Banner causes are tested in the order missing, expired, invalid key, Oracle option
	      // absent, so only the first matching cause is printed.
	      if (!validLicense) 
	      {
	        log4j.fatal("");
	        log4j.fatal("");
	        log4j.fatal("======================================================");
	        log4j.fatal("");
	        log4j.fatal("          APPLICATION SERVER ERROR");
	        log4j.fatal("");
	        
	        if (noLicense) log4j.fatal("          Application Server License Not Found");
	        else if (expiredLicense) log4j.fatal("          Application Server License Expired");
	        else if (invlaidLicenseKey) log4j.fatal("          Invalid Application Server License Key");
	        else if (oracleLicenseNotFound) log4j.fatal("          Oracle License Not Found");

	        log4j.fatal("");
	        log4j.fatal("          Contact " + EVBELIX_PRODUCT_CONTACT_STR);
	        log4j.fatal("");
	        log4j.fatal("          Beginning Server Shutdown");
	        log4j.fatal("");
	        log4j.fatal("======================================================");
	        log4j.fatal("");
	        log4j.fatal("");
	        
	        // When shutdown is true, the application server is asked to shut down; when it is
	        // false, the JVM exits with status 1.
	        if (shutdown) OWAppServerUtility.shutdown(null);
	        else System.exit(1);
	      }
	      else 
	      {
	        // Valid and expiring: the tier is fixed from today's days left before the report is
	        // made.
	        checkAndReportLicenseExpiration(new LicenseExpirationInfo(prdLicense), LICENSE_TYPE);
	      }
	    }
	    catch (Exception e) { log4j.error("Failure emitting license expiration notification", e); }

	    log4j.debug("<EXIT> execute(shutdown)");
	}

	/**
	 * Logs the warning banner at the tier's level and then emits the event, but only when the
	 * license expires and today is a report day for its tier. licenseName fills the banner only;
	 * the event carries expInfo's own license type.
	 */
	public static void checkAndReportLicenseExpiration(LicenseExpirationInfo expInfo, String licenseName)
	{
		if (log4j.isDebugEnabled())
		{
			log4j.debug("License expiration info ");
			log4j.debug("expiration date - " + expInfo.getLicenseExpirationDate());
			log4j.debug("days left - " + expInfo.getRemainingDays());
			log4j.debug("hours left - " + expInfo.getRemainingHours());
			log4j.debug("minutes left - " + expInfo.getRemainingMinutes());
			log4j.debug("should report today - " + expInfo.shouldReportToday());
			log4j.debug("does license expire - " + expInfo.doesLicenseExpire());
		}
		
		if (!expInfo.doesLicenseExpire() || !expInfo.shouldReportToday()) return;
		
	    Date expDate = expInfo.getLicenseExpirationDate();
	    long days = expInfo.getRemainingDays();
	    long hours = expInfo.getRemainingHours();
	    long minutes = expInfo.getRemainingMinutes();
	    
	    log4j.log(expInfo.getLogLevel(), "");
	    log4j.log(expInfo.getLogLevel(), "");
	    log4j.log(expInfo.getLogLevel(), "======================================================");
	    log4j.log(expInfo.getLogLevel(), "");
	    log4j.log(expInfo.getLogLevel(), "         APPLICATION SERVER WARNING");
	    log4j.log(expInfo.getLogLevel(), "");
	    log4j.log(expInfo.getLogLevel(), "         " + licenseName + " License Will Expire");
	    log4j.log(expInfo.getLogLevel(), "         In " + days + " Days, " + hours + " Hours, " + minutes + " Minutes");
	    log4j.log(expInfo.getLogLevel(), "");
	    log4j.log(expInfo.getLogLevel(), "         Contact " + EVBELIX_PRODUCT_CONTACT_STR);
	    log4j.log(expInfo.getLogLevel(), "");
	    log4j.log(expInfo.getLogLevel(), "======================================================");
	    log4j.log(expInfo.getLogLevel(), "");
	    log4j.log(expInfo.getLogLevel(), "");

		expInfo.emitLicenseExpirationEvent();
	}

	/**
	 * LicenseNotice property of the latest Standard-edition license, or null when there is no
	 * license or the lookup fails.
	 */
	public static String getLicenseNotice()
	{
		String retVal = null;
		
		try {
		  IOWProductLicense evbelixLicense = getLatestEvbelixStandardEditionLicense();
		  retVal = evbelixLicense.getProperty(LICENSE_NOTICE_PROP);
		} catch (Exception e) { }
		return retVal;
	}

	/**
	 * True only when LicenseNotForResale equals true, ignoring case; having no license, or a
	 * lookup failure, gives false.
	 */
	public static boolean getLicenseNotForResale()
	{
		try
		{
			IOWProductLicense evbelixLicense = getLatestEvbelixStandardEditionLicense();
			return !TRUE.equalsIgnoreCase(evbelixLicense.getProperty(LICENSE_NOT_FOR_RESALE_PROP)) ? false : true;
		}
		catch (Exception e) { return false; }
	}
}
