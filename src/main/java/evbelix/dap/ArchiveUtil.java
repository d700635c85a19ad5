package evbelix.dap;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Holds the shared path check for archive rules; its own runRule does nothing.
 */
public class ArchiveUtil extends AbstractRule<EmptyEvent>
{
	final static Logger log4j = OWLog4JUtil.getLogger(ArchiveUtil.class);

	/**
	 * Utility method to check whether archive path and file name is valid.
	 * Returns the path and file name, post validations, to be used.
	 * @param archiveFilePath
	 * @param archiveFileName
	 * @param fileExtension
	 * @param ruleName
	 * @return
	 * @throws OWUserException
	 */
	public String checkArchivePathAndFile(
			String archiveFilePath, String archiveFileName,
			String fileExtension,
			String ruleName)
		throws OWUserException
	{
		if (archiveFilePath == null || archiveFilePath.equals(""))
		{
			throw new OWUserException(ruleName
				+ ": Archive file path not specified.");

		}
		// The path must name an existing directory; a path to a plain file is rejected.
		if (new File(archiveFilePath).isDirectory() == false)
		{
			throw new OWUserException(ruleName
				+ ": Directory specified to contain archive file"
				+ " does not exists.");
		}

		String tempFilename = archiveFileName;
		if (tempFilename == null || tempFilename.equals(""))
		{
			throw new OWUserException(ruleName
					+ ": Archive file name not specified");
		}
		else
		{
			// The single S prints milliseconds unpadded, so 5 ms gives "5", not "005", and
			// timestamps vary in length.
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmssS");
			String todayDate = formatter.format (new Date());

			// Remove file extension if there is one
			if (tempFilename.lastIndexOf('.') != -1)
			{
				// Only the last extension is dropped: "a.b.xml" becomes "a.b", and ".xml" leaves
				// an empty base, giving "_" plus the timestamp.
				tempFilename = tempFilename.substring(0, tempFilename.lastIndexOf('.'));
			}
			// Add on today's date/time
			tempFilename =  archiveFilePath + File.separatorChar
							+ tempFilename + "_" + todayDate;

			// Add on file extension if specified
			if (fileExtension != null && fileExtension.trim().length() > 0)
			{
				// A null or blank extension adds none; "jobs.xml" in directory D with "xml"
				// becomes D/jobs_<timestamp>.xml.
				tempFilename = tempFilename + "." + fileExtension.trim();
			}

			// Check to ensure that this archive file does not exist yet
			File checkFile = new File(tempFilename);
			// The file is not created here, so this check holds only at the moment of the call.
			if (checkFile.exists())
			{
				throw new OWUserException(ruleName
						+ ": Archive file " + tempFilename + " already exists!");
			}
		}

		return tempFilename;
	}

	/**
	 * Constructor
	 */
	public ArchiveUtil()
	{
		super();
		this.lockingType = 8;
	}

	/* (non-Javadoc)
	 * @see com.obviro.runtime.AbstractRule#runRule(com.obviro.runtime.AbstractEvent)
	 */
	public void runRule(EmptyEvent event)
		throws Exception
	{
	}


	public static String getParamSetNameStatic()
	{
		return "evbelix.dap.EmptyEvent";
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
