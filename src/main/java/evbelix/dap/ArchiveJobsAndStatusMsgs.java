/*
 * Rule that exports Job objects and their JobStatusMsg objects from the BOM into a new timestamped
 * XML archive file, and can delete them afterwards. runRule first asks the ArchiveUtil rule
 * instance for a file path that does not exist yet. It then builds one list: with a positive day
 * count, jobs created at or before the cutoff plus each one's messages looked up by job ID;
 * otherwise, every job and every message. The list is exported in one call and, if the event asks
 * for it, passed to the BOM for deletion.
 */
package evbelix.dap;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMEnumeration;
import com.obviro.core.bom.OWBOMExporterClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.evbelix.core.job.Job;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ArchiveJobsAndStatusMsgs extends AbstractRule<ArchiveJobsAndStatusMsgsEvent>
{
	final static Logger log4j = OWLog4JUtil.getLogger(ArchiveJobsAndStatusMsgs.class);

	/**
	 * Constructor
	 */
	public ArchiveJobsAndStatusMsgs()
	{
		super();
		this.lockingType = 8;
	}


	/* (non-Javadoc)
	 * @see com.obviro.runtime.AbstractRule#runRule(com.obviro.runtime.AbstractEvent)
	 */
	public void runRule(ArchiveJobsAndStatusMsgsEvent event)
		throws Exception
	{
		// Setting this to a non-zero value prints the computed cutoff date to standard output.
		int debug = 0;
		
		/**
		 * Step 1: Get the parameter.
		 * 1) Check for the validity of output directory path and filename
		 * 		- the file should not exist previously
		 */
		String archiveFile = ((ArchiveUtil)getRuleInstance("evbelix.dap.ArchiveUtil")).
				checkArchivePathAndFile(
						event.getArchiveFilePath(), event.getArchiveFileName(), "xml",
						"ArchiveJobsAndStatusMsgs");
		// The Job class name must match the Job type that step 3 casts each result to.
		String jobClassName = "com.obviro.evbelix.core.job.Job";
		String jobStatusMsgClassName = "com.obviro.evbelix.core.job.JobStatusMsg";

		try
		{
			/**
			 * Step 2: Query all the job instances to be archived
			 */
			int numberOfDaysOld = event.getNumberOfDaysOld();
			Vector queryResult = null;
			ArrayList jobList = null;
			OWBOMQuery query = null;
			// A positive day count selects jobs by creation date; zero or a negative value
			// archives every job and every message.
			if (numberOfDaysOld > 0)
			{
				Calendar cal = Calendar.getInstance();
				// Example: with 30 the cutoff is the current date and time minus 30 days, so a job
				// created 31 days ago matches the Created <= cutoff test and one created yesterday
				// does not.
				cal.add(Calendar.DATE, -numberOfDaysOld);
				if (debug != 0) System.out.println("Query Date: " + cal.getTime().toString());

				OWBOMAttribValueOperator avo =
					new OWBOMAttribValueOperator("Created", "<=", cal.getTime());
				query = new OWBOMQueryByAttribs(jobClassName, avo, true);
				query.setDepth(-1);
				query.setSinglePassEnumeration(true);
			}
			else
			{
				query = new OWBOMQueryAllByClass(jobClassName, true);
				query.setDepth(-1);
				query.setSinglePassEnumeration(false);
			}
			OWBOMEnumeration enumeration = null;
			try
			{
				enumeration = getBOM().getObjectsEnumeration(query);
			}
			catch (OWBOMNotFoundException e)
			{
				// Finding no jobs ends the rule before anything is exported, so no archive file is
				// written.
				System.out.println("No job data found. Exit Archive.");
				return;
			}
			catch (java.lang.NoClassDefFoundError e)
			{
				throw new OWUserException(e, "Class Not Found!\n");
			}
			catch (OWBOMAPIException e)
			{
				throw new OWUserException(e, "BOM Exception while querying job and message instance.");
			}
			if (enumeration == null)
			{
				System.out.println("No job data found. Exit Archive.");
				return;
			}

			// Results arrive in blocks, which are gathered into one list until nextBlock returns
			// null.
			jobList = new ArrayList();
			ArrayList arrayList = null;
			while ((arrayList = enumeration.nextBlock()) != null)
			{
				jobList.addAll(arrayList);
			}
			/**
			 * Step 3: If archive job that are so many days old, some messages may not be
			 *         queried in step 2 above. So we will get those job messages relevant
			 *         to the job instances queried. In case all job are to be archived,
			 *         sufficient to query all message instances.
			 */
			if (numberOfDaysOld > 0)
			{
				queryResult = null;
				// only the queried jobs; messages are appended to the same list
				int jobCount = jobList.size();
				for (int i=0; i<jobCount; i++)
				{
					// Every index below jobCount holds a job from step 2, so this cast holds; the
					// appended messages sit after that index and are never visited.
					Job job = (Job)jobList.get(i);
					OWBOMAttribValueOperator avo =
						new OWBOMAttribValueOperator("LogCategory", "=", job.getJobID());
					OWBOMQueryByAttribs areaQuery =
						new OWBOMQueryByAttribs(jobStatusMsgClassName, avo, true);
					// A job with no messages raises OWBOMNotFoundException, which is printed and
					// skipped so the remaining jobs are still processed.
					try
					{
						queryResult = (Vector)getBOM().getObjects(areaQuery).getRtnObject();
						jobList.addAll(queryResult);

					}
					catch (OWBOMNotFoundException e)
					{
						// continue with next job
						System.out.println("No job messages found for Job ID " + job.getJobID() + ". Continue Archiving...");
					}
				}
			}
			else
			{
				// When everything is archived, one query for all messages replaces the per-job
				// lookups.
				query = new OWBOMQueryAllByClass(jobStatusMsgClassName, true);
				query.setDepth(-1);
				query.setSinglePassEnumeration(false);

				enumeration = null;
				try
				{
					enumeration = getBOM().getObjectsEnumeration(query);
					while ((arrayList = enumeration.nextBlock()) != null)
					{
						jobList.addAll(arrayList);
					}
				}
				catch (OWBOMNotFoundException e)
				{
					// Unlike the job query, finding no messages does not stop the archive; the
					// jobs alone are exported.
					System.out.println("No job messages found. Continue Archiving...");
				}
				catch (java.lang.NoClassDefFoundError e)
				{
					throw new OWUserException(e, "Class Not Found!\n");
				}
				catch (OWBOMAPIException e)
				{
					throw new OWUserException(e, "BOM Exception while querying job and message instance.");
				}
				if (enumeration == null)
				{
					System.out.println("No job messages found. Continue Archiving...");
				}
			}

			/**
			 * Step 4: Archive the objects.
			 */
			System.out.println("Archive file name is '" + archiveFile + "'.");
System.out.println("Archiving jobs and messages"
 + (numberOfDaysOld > 0 ? " " + numberOfDaysOld + "day/s old..." : "..."));

			// openFile comes before and closeFile after the static exportObjects call, all given
			// the path checked in step 1.
			OWBOMExporterClient exporterClient = new OWBOMExporterClient();
			exporterClient.openFile(archiveFile, true);

			OWBOMExporterClient.exportObjects(archiveFile, jobList);

			exporterClient.closeFile();

			/**
			 * Step 5: Delete the objects if need to
			 */
			if (event.getDeleteAfterArchive())
			{
System.out.println("Deleting jobs and messages in database...");
				this.getBOM().deleteObjects(jobList);
			}
System.out.println("Jobs and messages archive completed.");
		}
		catch (Exception e)
		{
			// Every exception raised inside the try, including the OWUserExceptions thrown above,
			// reaches the caller wrapped in this one.
			throw new OWUserException(e, "ArchiveJobsAndMessages: An unexpected error occurred during execution");
		}
	}


	/**
	 * Names ArchiveJobsAndStatusMsgsEvent, the parameter type that supplies the archive path, file
	 * name, day count and delete flag.
	 */
	public static String getParamSetNameStatic()
	{
		return "evbelix.dap.ArchiveJobsAndStatusMsgsEvent";
	}


	/** Overrides method in superclass */
	public boolean isWebServiceDeployable()
	{
		return false;
	}


	/** Overrides method in superclass */
	public boolean isSecure()
	{
		return false;
	}
}
