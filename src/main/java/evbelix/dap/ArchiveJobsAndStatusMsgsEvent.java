/*
 * Carries the inputs of one archive run as plain properties set before the event is sent. Unset
 * fields keep their Java defaults: null for the path and the name, 0 days, which takes every job,
 * and false for deleting. The path and the file name are kept separately, and the code shown never
 * joins them.
 */
package evbelix.dap;

import com.obviro.runtime.AbstractEvent;

/**
 * Parameters of ArchiveJobsAndStatusMsgs: where to write the archive, how old the jobs must be
 * (days; zero or less takes all) and whether to delete them once archived.
 */
public class ArchiveJobsAndStatusMsgsEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String archiveFilePath;
	private String archiveFileName;
	private int numberOfDaysOld;
	private boolean deleteAfterArchive;

	public String getArchiveFilePath()
	{
		return archiveFilePath;
	}

	public void setArchiveFilePath(String archiveFilePath)
	{
		this.archiveFilePath = archiveFilePath;
	}

	public String getArchiveFileName()
	{
		return archiveFileName;
	}

	public void setArchiveFileName(String archiveFileName)
	{
		this.archiveFileName = archiveFileName;
	}

	public int getNumberOfDaysOld()
	{
		return numberOfDaysOld;
	}

	public void setNumberOfDaysOld(int numberOfDaysOld)
	{
		this.numberOfDaysOld = numberOfDaysOld;
	}

	/**
	 * Uses a get prefix instead of is, so bean tools that expect isDeleteAfterArchive will not
	 * find this boolean.
	 */
	public boolean getDeleteAfterArchive()
	{
		return deleteAfterArchive;
	}

	public void setDeleteAfterArchive(boolean deleteAfterArchive)
	{
		this.deleteAfterArchive = deleteAfterArchive;
	}
}
