package com.obviro.core.buscomp.datatransport;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.IOWJobService;
import com.obviro.core.job.OWJobService;
import com.obviro.core.job.interfaces.IJobService;
import com.obviro.core.job.model.JobDTO;
import com.obviro.core.job.model.JobMessageDTO;
import com.obviro.core.job.model.JobMsgSeverity;
import com.obviro.core.job.model.JobState;
import com.obviro.core.job.model.JobStatus;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWSecurityAPI;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;

/**
 * 
 * Each OWBCDTValidationError object contains data pertaining to a specific error or
 * warning.  
 *
 */

public class OWBCDTValidationError implements IOWBCDTValidationError, Serializable, Cloneable {
   
   private static Logger log = Logger.getLogger(OWBCDTValidationError.class);

	static final String STANDARD_INDENTATION = "  -  ";
	private String msgCategory = null;
	private int severity = 0;
	private int msgNum = 0;
	private String[] subParams = null;
   
   //implementation-specific (BC, App, etc) custom Object details to 
   //be attached with the error.
   private Object details = null;

   OWBCDTValidationError() {
		super();
		severity = 0;
	}

	OWBCDTValidationError(String cat) {
		this();
		msgCategory = cat;
	}

	OWBCDTValidationError(String cat, int num, int sev) {
		this();
		msgCategory = cat;
		msgNum = num;
		severity = sev;
	}

	OWBCDTValidationError(int num, int sev) {
		this();
		msgNum = num;
		severity = sev;
	}

	/**
	 * Constructor used when subParams is populated with Strings that are
	 * replaced into the message in the given message category.
	 */
	public OWBCDTValidationError(String cat, int num, int sev, String[] subParams) {
		this();
		msgCategory = cat;
		msgNum = num;
		severity = sev;
		this.subParams = subParams;
	}


	/**
	 * Constructor used when subParams is populated with Strings that are
	 * replaced into the message in the default message category.
	 */
	OWBCDTValidationError(int num, int sev, String[] params) {
		this();
		msgNum = num;
		severity = sev;
		subParams = params;
	}

	/**
	 * Copy constructor; the details are not copied.
	 */
	OWBCDTValidationError(OWBCDTValidationError error) {
		super();
		severity = error.severity;
		msgNum = error.msgNum;
		msgCategory = error.msgCategory;
		// The subParams array is shared with the source, not cloned.
		subParams = error.subParams;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#getMsgCategory()
	 */
	public String getMsgCategory() {
		return msgCategory;
	}

	public void setMsgCategory(String _cat) {
		msgCategory = _cat;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#getSeverity()
	 */
	public int getSeverity() {
		return severity;
	}

   /* (non-Javadoc)
    * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#isErrorSeverity()
    */
   public boolean isErrorSeverity() {
      // Severity 3 marks an error and 2 a warning; 0, the default, is neither.
      return getSeverity() == 3;
   }

   
   /* (non-Javadoc)
    * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#isWarningSeverity()
    */
   public boolean isWarningSeverity() {
      return getSeverity() == 2;
   }

   /**
	 * Sets the substitution parameters to be used to populate the error or
	 * warning message from the Message File.  The parameters set via this
	 * method are the values that will be substituted into the found message.
	 */
	public void setSubParams(String[] params) {
		subParams = params;
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#getMessageText()
	 */
	public String getMessageText() {
		return retrieveMessageFromMessageStorage();
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#getRelevantMessageText()
	 */
	public String getRelevantMessageText() {
		return retrieveMessageFromMessageStorage();
	}

   /**
    * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#getExtendedMessageText()
    */
   public String getExtendedMessageText() {
      return getMessageText();
   }

   /**
    * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#getExtendedMessageTextFilteredBySeverity(int)
    */
   public String getExtendedMessageTextFilteredBySeverity(int minSeverityLevel) {
      // With a minimum of 2, a warning or error returns its text and anything lower returns an
      // empty string.
      if(getSeverity() >= minSeverityLevel) {
         return getMessageText();
      } else {
         return "";
      }
   }

	protected String retrieveMessageFromMessageStorage() {

		// Message number 0 means no error was recorded, so no lookup is made.
		if (msgNum == 0) {
			return "No Errors or Warnings Detected\n";
		}

		String result = new String();
		// Any lookup failure is swallowed and falls through to the fallback text below.
		try {
			result = OWMSGQuery.fetchMessageWithSubstitution(msgCategory, msgNum, subParams);
		} catch (Exception e) {
		}

		if (result == null || result.equals("")) {
			result = "No Message Found for " + msgCategory + "." + msgNum + "\n";
		}

		if (result.indexOf('~') != -1) {

			//'~' in a message stands for a newline
			result =
				OWStringUtility.replaceCharWithString(
					'~',
					"\n",
					result);
		}

		// Every result ends with a newline, so the fallback text ends with two.
		result += "\n";

		return result;
	}

	public Object getDetails() {
		return details;
	}

	/**
	 * @param details
	 */
	public void setDetails(Object details) {
		this.details = details;
	}

	public int getMsgNum() {
		return msgNum;
	}
	/**
	 * @param i
	 */
	public void setMsgNum(int i) {
		msgNum = i;
	}

	/**
	 * @param i
	 */
	public void setSeverity(int i) {
		severity = i;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return "MsgCategory="
			+ msgCategory
			+ ",MsgNum="
			+ msgNum
			+ ",Severity="
			+ severity
			+ ",Msg="
			+ retrieveMessageFromMessageStorage();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// subParams are left out of the hash. equals compares them as well, so equal errors still
		// hash alike.
		return new String(
			"MsgCategory="
				+ msgCategory
				+ ",MsgNum="
				+ msgNum
				+ ",Severity="
				+ severity)
			.hashCode();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		//if it is not a validation error, it sure isnt equal
		if (!(obj instanceof OWBCDTValidationError)) {
			return false;
		}

		OWBCDTValidationError otherError = (OWBCDTValidationError) obj;

		//check the obvious stuff first
		if (!Objects.equals(msgCategory, otherError.msgCategory)
			|| msgNum != otherError.msgNum
			|| severity != otherError.severity) {
			return false;
		}

		//then the list of subParameters, which may be null
		return Arrays.equals(subParams, otherError.subParams);
	}
   
   /**
    * @see com.obviro.core.buscomp.interfaces.IOWBCDTValidationError#logExtendedMessageAgainstJob(java.lang.String)
    */
   public void logExtendedMessageAgainstJob(String jobId) {
      
      IOWJobService jobService = new OWJobService();
      // Maps this object's severity onto the job log's scale: 1 and 2 become 3, 3 becomes 5, and
      // any other value becomes 2.
      int severity = 2;
      switch (this.severity) {
         case 1:
         case 2:
            severity = 3;
            break;
         case 3:
            severity = 5;
            break;
      }
      
      //transform params array to single string delimited with '|'
      String strParams = null;
      // Joins the parameters with '|', so {"a","b"} becomes "a|b", while null or an empty array is
      // logged as null. mineJobForValidationError splits on the same character, so a parameter
      // that contains '|' comes back as two.
      if (this.subParams != null && this.subParams.length >= 1) {
         strParams = "";
         int i = 0;
         for (i = 0; i < this.subParams.length; i++) {
            strParams += this.subParams[i];
            if (i+1 < this.subParams.length) {
               strParams +="|";
            }
         }
      }
      
      OWSecurityAPI api;
      // details must be a String or null for the cast. Any failure here, including that cast, is
      // only logged and never reaches the caller.
      try {
    	 api = new OWSecurityAPI();  
    	 jobService.logJobStatusMsg(jobId, this.msgCategory, severity, this.msgNum, strParams, (String)this.details, api.getUserName());
      }
      catch(Throwable e) {
    	  log.error("Exception: ", e);
      }

   }
   
   /**
    * Rebuilds an error from a job's logged messages. Returns null unless the job has completed
    * with an overall status of FAILED or SUCCEEDED_WITH_WARNINGS.
    */
   public static IOWBCDTValidationError createValidationError(String jobId) {
      
      IJobService jobService = Factory.getInstance(IJobService.class);
      JobDTO job = jobService.findByJobId(jobId);
      
      if(job.getState() != JobState.COMPLETED) {
         return null;
      }
      
      if(job.getOverallStatus() != JobStatus.FAILED && job.getOverallStatus() != JobStatus.SUCCEEDED_WITH_WARNINGS) {
         return null;
      }
      
      JobStatus logLevel = job.getOverallStatus() == JobStatus.FAILED ? JobStatus.FAILED : JobStatus.SUCCEEDED_WITH_WARNINGS;  
      return mineJobForValidationError(job, logLevel, jobService);
   }
   
   /**
    * Searches depth-first: children are searched before the job itself, and the first child result
    * wins. A job whose own status differs from logLevel adds nothing itself.
    */
   private static IOWBCDTValidationError mineJobForValidationError(JobDTO job, JobStatus logLevel, IJobService jobService) {
      
      IOWBCDTValidationError retVal = null;
      
      // mine the children for descriptive errors
      List<JobDTO> children = jobService.findChildJobs(job.getId());
      for (JobDTO child : children) {
         retVal = mineJobForValidationError(child, logLevel, jobService);
         if (retVal != null) {
            return retVal;
         }
      }
      
      // mine this job for explanatory messages
      if (job.getStatus() == logLevel) {
         List<JobMessageDTO> jobMessages = jobService.findJobMessages(job.getId());
         
         //If it matches the severity we desire
         for (JobMessageDTO jobMessage : jobMessages) {
            JobMsgSeverity severity1 = logLevel == JobStatus.FAILED ? JobMsgSeverity.CRITICAL_ERROR : JobMsgSeverity.WARNING;
            JobMsgSeverity severity2 = logLevel == JobStatus.FAILED ? JobMsgSeverity.ERROR : JobMsgSeverity.WARNING;
            // FAILED accepts CRITICAL_ERROR or ERROR messages; otherwise only WARNING is accepted.
            // The first matching message in list order is used.
            if(jobMessage.getSeverity() == severity1 || jobMessage.getSeverity() == severity2) {
               int errorSeverity = logLevel == JobStatus.FAILED ? 3 : 2;
               // split drops trailing empty strings, so "a|" gives {"a"}. A null getSubParams
               // gives null parameters.
               String strParams = jobMessage.getSubParams();
               return new OWBCDTValidationError(jobMessage.getCategory(), jobMessage.getNumber(), errorSeverity, strParams == null ? null : strParams.split("\\|"));
            }
         }
         // When no message matches, this falls back to a generic error whose only parameter is the
         // job description.
         int errorSeverity = logLevel == JobStatus.FAILED ? 3 : 2;
         retVal = new OWBCDTValidationError("com.obviro.core.ejb.buscomp", 1005, errorSeverity, new String[] {job.getDescription()});
      }
      
      return retVal;
   }
}
