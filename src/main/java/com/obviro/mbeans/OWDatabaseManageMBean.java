/*
 * Measures how much free space the product database has, as a percentage, and publishes that
 * figure as a notification. A scheduler calls trigger, which runs checkDBFreeSpace, which calls
 * getPercentFree. For Oracle, getPercentFree queries the data dictionary. For MySQL, it combines
 * an information_schema query with the volumes listed in the MySQL config file and the free
 * filesystem space that df reports for each autoextend volume. startService must run first,
 * because the flags, the DBMS name and the connect URL that these methods use are read from system
 * properties there. If measuring fails, or the notification classes cannot be loaded,
 * setEnabled(false) turns off all later checks.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.installer.installmysql.Environment;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;
import com.obviro.runtime.OWRuntime;
import com.obviro.runtime.OWSessionIDRDBMS;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.log4j.Logger;

/**
 * Database Manager Main Class (MBean)<br>
 *
 *
 */
@MBean(name = OWDatabaseManageMBean.CLUSTER_HELPER_LOOKUP, 
	desc="This MBean performs database management tasks", 
	dependencies = "evbelix:service=OWDatabaseFailoverManager")
@MBeanBinding(IOWDatabaseManager.class)
public class OWDatabaseManageMBean extends AbstractSchedulableBase implements
		IOWDatabaseManager {

	/**
	 * Class-level logger, used only for the extra debug lines in getPercentFreeMySQL; every other
	 * message goes through the base class's logger().
	 */
	private static final Logger LOG = Logger
			.getLogger(OWDatabaseManageMBean.class);

	public static final String SERVICE_NAME = "OWDatabaseManager";
	public static final String CLUSTER_HELPER_LOOKUP = "evbelix:service=" + SERVICE_NAME;

	private static final String SYSTEM_ROOT = "SYSTEM_ROOT";
	private static final String SUN_OS = "SunOS";
	private static final String LINUX = "Linux";
	private static final String OS_NAME = "os.name";
	private static final String ETC_MY_CNF = "/etc/my.cnf";
	private static final String MY_INI = "/my.ini";
	/**
	 * Shell suffix that closes the quoted path, keeps only the last line of df output, and prints
	 * its first and fourth columns: the filesystem name and its available kilobytes.
	 */
	private static final String TAIL_1_AWK_PRINT_$1_PRINT_$4 = "\" | tail -1 | awk '{ print $1 } { print $4 }'";
	/**
	 * Units used to turn size strings into bytes. GIGABYTE is 1073741824, which still fits in an
	 * int; the scaling multiplication itself is done in long.
	 */
	private static final int KILOBYTE = 1024;
	private static final int MEGABYTE = 1024 * KILOBYTE;
	private static final int GIGABYTE = 1024 * MEGABYTE;

	/**
	 * Makes the first scheduled check a no-op, so real measurement starts with the second trigger.
	 */
	private boolean firstTime = true;
	/**
	 * Set by startService; while false, checkDBFreeSpace does nothing.
	 */
	private boolean isRDBMS = false;
	private boolean isOracle = false;
	/**
	 * Read in startService; used for session ids and to build the property key for connectURL.
	 */
	private String jdbcDBMSName;
	/**
	 * Sent in the published notification as its string binding.
	 */
	private String connectURL;	

	/**
	 * One volume from innodb_data_file_path. A value of -1 means unknown. initialSize comes from
	 * the size spec. maxSize comes from max:, equals initialSize for a fixed volume, or is set by
	 * getMySQLDBInfo to fileSize plus fsFreeSpace. fsFreeSpace and fileSize are filled in only for
	 * autoextend volumes.
	 */
	private class OWDBInfo {
		public String path;
		public long initialSize = -1;
		public long maxSize = -1;
		public boolean autoExtend;
		public long fsFreeSpace = -1;
		public long fileSize = -1;

		public OWDBInfo() {
		}

		@Override
		public String toString() {
			// Reflection-based dump of all fields, used in the debug logs.
			return ToStringBuilder.reflectionToString(this);
		}
	}

	@MBeanOperation(desc="Create BOM session id")
	public String createBomSessionId() throws Exception {
		// Passes the DBMS name read in startService; before startService runs it is null.
		return OWSessionIDRDBMS.getNextSession(true, jdbcDBMSName);
	}

	@Override
	public void startService() throws Exception {

		if(logger().isDebugEnabled()) {
			logger().debug("startService()");
		}

		super.startService();
		
		// Only the exact value "rdbms" enables the free space check.
		String rdbms_logging = System.getProperty("com.obviro.bom_dbms.preferred_db_type", null);
		if(rdbms_logging != null && rdbms_logging.equals("rdbms")) {
			isRDBMS = true;
		}

		// The empty default keeps the comparison from failing when the property is unset; the
		// match is case-sensitive.
		if(System.getProperty("com.obviro.bom_dbms.name", "").equals("oracle")){
			isOracle = true;
		}

		jdbcDBMSName = System.getProperty("com.obviro.bom_dbms.name");
		// The key is built from the DBMS name, so if that name is unset the key ends in "null".
		connectURL = System.getProperty("com.obviro.jdbc.database_name." + jdbcDBMSName);
	}

	@Override
	public void stopService() throws Exception {

		if(logger().isDebugEnabled()) {
			logger().debug("stopService()");
		}
		
		super.stopService();
	}



	@Override
	public void trigger() {
		checkDBFreeSpace();
	}

	/**
	 * Checks the database free space; the first scheduled run is skipped.
	 */
	@Override
	public void checkDBFreeSpace()  {

		if(logger().isDebugEnabled())
		{
			logger().debug("OWDatabaseManageMBean.checkDBFreeSpace() executed");
		}

		// isEnabled comes from the base class; getPercentFree may clear it, which stops every
		// later check.
		if(isEnabled())
		{	
			if(isRDBMS == true)
			{
				// The first call only clears the flag, so the first real measurement happens on
				// the second trigger.
				if (firstTime)
				{
					firstTime = false;
				}
				else
				{
					try
					{
						getPercentFree();
					}
					catch (Exception e) {
						logger().error("Error checking DB free space", e);
					}
				}
			}
		}
	}
	
	public Connection getConnection() throws Exception
	{
		Connection connection;
		// Inside the server process a connection comes from OWJDBCUtility; anywhere else one is
		// created directly through OWJDBCConnection.
		if (OWAppServerUtility.isCurrentProcessOnServer())
		{
			connection = OWJDBCUtility.getConnection();
		}
		else
		{
			connection = OWJDBCConnection.createOracleJDBCConnection();
		}
		
		// The callers only run queries, so auto-commit means no commit is ever needed before
		// closing.
		connection.setAutoCommit(true);
		
		return connection;
		
	}

	public void cleanupJDBC(Connection conn, Statement stmt)
	{		

		try {
			// The inner finally still closes the connection when closing the statement throws; a
			// SQLException from either close is logged, not rethrown.
			try {
				if (stmt != null) stmt.close();
			}
			finally
			{
				if (conn != null) conn.close();
			}
		} catch (SQLException e) {
			logger().error("Exception while closing database connection: ", e);
		}
	}

	/**
	 * Method that calculates and returns the free space in the OW supplied
	 * default database volume if such exists <br>
	 * Determines whether the DB in question is ORACLE or MySQL.
	 */
	@MBeanOperation(desc="Get DB percent free")
	public long getPercentFree() throws Exception, SQLException {

		long percentFree = -1;

		try {

			if(isOracle)
			{
				percentFree = getPercentFreeOracle();
			}else
			{
				percentFree = getPercentFreeMySQL(getMySQLDBInfo());
			}
		}
		catch (Throwable e) {
			setEnabled(false);
			logger().debug("Disabling database free space check. Database is not installed locally.");
			return -1;
		}

		if(logger().isDebugEnabled()) {
			logger().debug("db percent free: " + percentFree);
		}

		Class notifBuilderClass = null;
		Object notifBuilder = null;
		try {
			// The notification classes are loaded by name, so this class has no compile-time
			// dependency on them; if they are absent, the check is disabled.
			notifBuilderClass = Class.forName("com.obviro.redcell.rci.notifications.NotificationBuilder");
		} catch (Throwable t) {
			setEnabled(false);
			logger().warn("Disabling database free space check due to failure to create notification event.");
			return -1;
		}

		try {
			// Builds the notification by reflection: a builder made from three fixed strings, an
			// integer binding with the percentage and a string binding with connectURL, then a
			// publisher from the factory's static getPublisher. The notification is built with the
			// local IP and true, then published. Failures are only logged, and the percentage is
			// still returned.
			String serverIP = OWIPUtility.getLocalHostIP();
			
		    Class notifFactoryClass = Class.forName("com.obviro.redcell.rci.notifications.NotificationFactory");
		    Class notifClass = Class.forName("com.obviro.redcell.rci.notifications.INotification");
		    Class notifPublisherClass = Class.forName("com.obviro.redcell.rci.notifications.INotificationPublisher");
			
		    Constructor notifBuilderConstructor = 
				notifBuilderClass.getConstructor(new Class[] { String.class , String.class, String.class});
		    notifBuilder = notifBuilderConstructor.newInstance(new Object[] {"1.3.6.1.4.1.3477.1.7.3.12.1", "com.obviro.assure.ems.EMS::3477", "EM_EMS"});
			 
		    Method addIntegerBinding = 	notifBuilderClass.getMethod("addIntegerBinding", new Class[] { String.class, Integer.class});
		    Method addStringBinding = 	notifBuilderClass.getMethod("addStringBinding", new Class[] { String.class, String.class});
		    Method buildNotification = 	notifBuilderClass.getMethod("buildNotification", new Class[] { String.class , boolean.class});

		    // The percentage is 0 to 100 or -1, so the cast to int loses nothing.
		    addIntegerBinding.invoke(notifBuilder, new Object[] {"1.3.6.1.4.1.3477.1.3.1.5", new Integer((int) percentFree)});
		    addStringBinding.invoke(notifBuilder, new Object[] {"1.3.6.1.4.1.3477.1.3.1.2", this.connectURL});
		    Method getInstance = notifFactoryClass.getMethod("getPublisher", (Class[]) null);
		    Object notifFactory = getInstance.invoke(null, (Object[])null);
		    Method publishNotif = notifPublisherClass.getMethod("publish", new Class[] { notifClass });
		    Object notif = buildNotification.invoke(notifBuilder, new Object[] { serverIP, Boolean.TRUE });
		    publishNotif.invoke(notifFactory, new Object[] {notif });
		} catch (Throwable t) {
			logger().error("Failed to publish database free space threshold event.", t);
		}

		return percentFree;
	}

	/**
	 * Calculates the percentage of free InnoDB space, including the space the
	 * autoextend volumes can still grow by.
	 */
	public long getPercentFreeMySQL(List<OWDBInfo> dbInfos) throws Exception, SQLException {

		Connection conn = null;
		Statement stmt = null;
		ResultSet rset = null;
		long usedBytes = -1;
		long freeSpaceBytes = -1;

		try {
			conn = getConnection();

			stmt = conn.createStatement();

			// Used space is the total data plus index length of all InnoDB base tables; free space
			// is the largest DATA_FREE among them.
			rset = stmt.executeQuery("SELECT SUM(DATA_LENGTH + INDEX_LENGTH), MAX(DATA_FREE)  FROM information_schema.TABLES WHERE ENGINE='InnoDB'  AND TABLE_TYPE = 'BASE TABLE' ");

			if (rset.next())
			{
				// getLong returns 0 for SQL NULL, so when there are no InnoDB tables, usedBytes
				// becomes 0 and the result ends up -1.
				usedBytes = rset.getLong(1);
				freeSpaceBytes = rset.getLong(2);
			}
		}
		finally
		{
			try {
				if (rset != null) rset.close();
			} catch (Exception ex){}

			// The result set is closed first, then the statement and the connection.
			cleanupJDBC(conn, stmt);
		}

		if (logger().isDebugEnabled()) {
			logger().debug("Free space in current volume = " + freeSpaceBytes);
		}
		if (logger().isDebugEnabled()) {
			logger().debug("Used space in current volume = " + usedBytes);
		}

		long addFreeSpaceBytes = 0;
		// Only autoextend volumes add room beyond what DATA_FREE reports; fixed volumes add
		// nothing.
		for (OWDBInfo info : dbInfos) {
			if (info.autoExtend) {
				if (logger().isDebugEnabled()) {
					logger().debug("Found an autoextend volume: " + info);
				}

				long volumeAvail = info.fsFreeSpace;
				// Room left before the volume hits its cap. For example, maxSize 10 GB and
				// fileSize 8 GB give 2 GB; with 5 GB free on the filesystem, the minimum added is
				// 2 GB.
				long additionalFreeSpace = info.maxSize - info.fileSize;

				if (logger().isDebugEnabled()) {
					logger().debug("Filesystem has bytes available = " + volumeAvail);
					logger().debug("Additional space in volume if fully extended = " + additionalFreeSpace);
				}

				// the volume can grow by no more than the filesystem has left
				addFreeSpaceBytes += volumeAvail < additionalFreeSpace ? volumeAvail : additionalFreeSpace;

				if (logger().isDebugEnabled()) {
					// This logs the running total across volumes, not just this volume's share.
					logger().debug("Increasing database free space by = " + addFreeSpaceBytes);
				}

				if (LOG.isDebugEnabled()) {
					LOG.debug("volumeAvail         : " + volumeAvail);
					LOG.debug("additionalFreeSpace : " + additionalFreeSpace);
				}
			}
		}

		// Example: 600 MB used, 100 MB DATA_FREE and 300 MB of autoextend room give 400 MB free
		// out of a 1000 MB capacity.
		long totalFreeSpaceBytes = freeSpaceBytes + addFreeSpaceBytes;
		long totalCapacityBytes = usedBytes + totalFreeSpaceBytes;

		int pctFree;
		// The used bytes must be positive and the free space not negative, otherwise the result is
		// -1. That -1 is still published as the notification value.
		if ((usedBytes > 0) && (totalFreeSpaceBytes >= 0))
		{
			// The cast truncates, so 399.9/1000 gives 39, not 40.
			pctFree = (int) (((double) totalFreeSpaceBytes / totalCapacityBytes) * 100.0);
		}
		else
		{
			pctFree = -1;
		}

		if (LOG.isDebugEnabled()) {
			LOG.debug("usedBytes           : " + usedBytes);
			LOG.debug("freeSpaceBytes      : " + freeSpaceBytes);
			LOG.debug("addFreeSpaceBytes   : " + addFreeSpaceBytes);
			LOG.debug("totalFreeSpaceBytes : " + totalFreeSpaceBytes);
			LOG.debug("totalCapacityBytes  : " + totalCapacityBytes);
			LOG.debug("pctFree             : " + pctFree);
		}

		return pctFree;
	}
	
	/**
	 * Reads the number of kilobytes following the first ':' and returns it in
	 * bytes.
	 */
	private long getFreeSpaceFromString(String sc)
	{
		// Example: "Free: 2048 KB" has its number start two characters after the colon and end at
		// the next space, giving 2048 * 1024 = 2097152. A number with no space after it makes
		// substring throw. With no colon, the result is -1.
		long freeSpace=-1;
		int pos=sc.indexOf(':');
		if (pos>-1)
		{
			pos+=2;
			int pos1 =sc.indexOf(' ', pos);
			String freeSpaceStr = sc.substring(pos, pos1);
			freeSpace = Long.parseLong(freeSpaceStr)*KILOBYTE;
		}
		return freeSpace;
	}

	public long getPercentFreeOracle() throws Exception, SQLException {

		Connection conn = null;
		Statement stmt = null;
		ResultSet rset = null;
		long fileId = -1;
		long totalBytes = -1;
		long totalFreeSpace = -1;

		long pctFree = 0;

		// The numeric file id is appended directly after "= " to complete the WHERE clause.
		String freeSpaceSQL = 
			"SELECT SUM (dfs.bytes) free_space_bytes " +
			" FROM dba_free_space dfs " +
			"WHERE dfs.file_id = ";

		// Selects the data files whose names contain OWDATA, ignoring case; only the first row
		// returned is used.
		String totalSpaceSQL =
			"SELECT df.file#, df.bytes " +
			" FROM v$datafile df " +
			"where UPPER(df.NAME) like '%OWDATA%'";

		try {
			try {
				conn = getConnection();

				stmt = conn.createStatement();

				rset = stmt.executeQuery(totalSpaceSQL);

				if(rset.next())
				{					
					fileId = rset.getLong(1);
					totalBytes = rset.getLong(2);
				}


			}
			finally
			{
				try {
					if (rset != null) rset.close();
				} catch (Exception ex){}

				// Only the statement is closed here, so the same connection can run the second
				// query; the connection is closed in the outer finally.
				cleanupJDBC(null, stmt);
			}

			/*Currently there is one full Evbelix data file, therefore otree
			will list the free space for the freespace */
			if (fileId > -1)
			{
				try{
					stmt = conn.createStatement();
					rset = stmt.executeQuery(freeSpaceSQL + fileId);

					if (rset.next())
					{
						totalFreeSpace = rset.getLong(1);
					}

				}
				finally
				{
					try {
						if (rset != null) rset.close();
					} catch (Exception ex){}
					cleanupJDBC(null, stmt);
				}
			}


		}
		catch (Exception e)
		{
			// Errors are printed and swallowed, so getPercentFree does not disable the check;
			// unset values make the result -1.
			e.printStackTrace();
		}
		finally
		{
			cleanupJDBC(conn, null);
		}  


		// Example: 200 MB free out of 1000 MB gives 20. Without a data file, or without a free
		// space row, the result is -1.
		if ((totalBytes > 0) && (totalFreeSpace >= 0))
		{
			pctFree = (int) (((double) totalFreeSpace/totalBytes) * 100f);
		}
		else
		{
			pctFree = -1;
		}

		return pctFree;
	}
	
	private boolean isWindows()
	{
		String osName = System.getProperty(OS_NAME);
		// Any os.name other than exactly "Linux" or "SunOS" is treated as Windows.
		if (osName.equals(LINUX) || osName.equals(SUN_OS)){
		    return false;
		}
		else{
		    return true;
		}
	}
	
	private String getMySQLCnfFilePath()
	{
	    String cnfPath=null;
		//Check for Windows
	    if (isWindows()==true)
	    {
	    	// On Windows the path is the SYSTEM_ROOT property followed by "/my.ini".
	    	String root = System.getProperty(SYSTEM_ROOT);
	    	cnfPath = root + MY_INI;
	    }
	    else
	    	cnfPath = ETC_MY_CNF;
	    
	    return cnfPath;
	}
	
	private String getMySQLDataFilePath() throws Exception {
		Environment env = new Environment();
		// The config file location comes from Environment rather than getMySQLCnfFilePath.
		String cnfPath = env.getMySQLConfPath(false);

		if (logger().isDebugEnabled()) {
			logger().debug("Expecting MySQL config file at = " + cnfPath);
		}

		String str = OWFileUtility.readFileIntoString(cnfPath, 0);
		// Spaces are not delimiters, so "innodb_data_file_path = ibdata1:10M:autoextend" yields a
		// key token and a value token, and the value is trimmed. The last matching key wins; if
		// there is none, the result is null.
		StringTokenizer st = new StringTokenizer(str, "\t\n\r\f=", false);
		String dbPath = null;
		while (st.hasMoreElements()) {
			String elem = st.nextElement().toString();
			if (elem.indexOf("innodb_data_file_path") > -1) {
				// The next token is the value
				elem = st.nextElement().toString();
				dbPath = elem.trim();
			}
		}
		return dbPath;
	}

	private List<OWDBInfo> parseDataFilePath() throws Exception {
		List<OWDBInfo> result = new ArrayList<OWDBInfo>();
		String bigpath = getMySQLDataFilePath();
		// Each ';'-separated spec becomes one OWDBInfo, in config order.
		StringTokenizer st = new StringTokenizer(bigpath, ";", false);
		while (st.hasMoreElements()) {
			String elem = st.nextElement().toString();
			result.add(parseDataFileElement(elem));
		}
		return result;
	}

	private OWDBInfo parseDataFileElement(String pathElement) {
		OWDBInfo info = new OWDBInfo();
		info.maxSize = -1;

		// Example "ibdata1:10M:autoextend:max:500M": autoextend is set, max becomes 524288000
		// bytes, the remaining "ibdata1:10M" gives initialSize 10485760, and the path is
		// "ibdata1".
		int temp = pathElement.indexOf(":autoextend");
		if (temp > -1) {
			info.autoExtend = true;

			// check for max after autoextend
			String max = pathElement.substring(temp + 1);
			if (max.indexOf("max") > -1) {
				int temp1 = max.lastIndexOf(':');
				max = max.substring(temp1 + 1);
				info.maxSize = getBytesFromSizeString(max);
			}

			pathElement = pathElement.substring(0, temp);
		}

		// check for size spec after file name
		temp = pathElement.lastIndexOf(':');
		// A spec with no colon keeps initialSize at -1, so a fixed volume then also has maxSize
		// -1.
		if (temp > -1) {
			info.initialSize = getBytesFromSizeString(pathElement
					.substring(temp + 1));
			pathElement = pathElement.substring(0, temp);
		}

		if (!info.autoExtend) {
			info.maxSize = info.initialSize;
		}

		info.path = pathElement;

		if (logger().isDebugEnabled()) {
			logger().debug(
					"Database volume information after parsing configuration = "
							+ info);
		}

		return info;
	}

	/**
	 * Takes string of the form 10M and returns corresponding number of bytes
	 * 
	 * @param str
	 * @return number of bytes in str -- if there is no suffix of M or G, assumes
	 *         the number is already in bytes.
	 */
	private long getBytesFromSizeString(String str) {
		// Only uppercase M and G are recognised. Any other non-digit suffix reaches Long.valueOf
		// and throws NumberFormatException, and an empty string makes charAt throw.
		char suffix = str.charAt(str.length() - 1);

		long size = 1;
		if (suffix == 'M') {
			size = MEGABYTE;
			str = str.substring(0, str.length() - 1);
		} else if (suffix == 'G') {
			size = GIGABYTE;
			str = str.substring(0, str.length() - 1);
		}

		// Example: "2G" gives 2 * 1073741824 = 2147483648. The long operand keeps values above the
		// int range.
		return Long.valueOf(str) * size;
	}

	/**
	 * method wraps one or more mysql volume paths
	 * 
	 * @return the volume information, with filesystem free space filled in for
	 *         autoextend volumes
	 * @throws Exception
	 */
	private List<OWDBInfo> getMySQLDBInfo() throws Exception {
		List<OWDBInfo> list = parseDataFilePath();

		String osName = System.getProperty(OS_NAME);

		for (OWDBInfo info : list) {
			// Fixed-size volumes cannot grow, so they need no df call.
			if (!info.autoExtend) {
				continue;
			}

			// The path is used as written in the config; a relative path is resolved against the
			// process working directory.
			String mysqlDataDirPath = info.path;

			String getVolumeFreeSpaceCmdStr = null;

			String[] getVolumeFreeSpaceCmd = null;

			// SunOS uses plain df -k; Linux adds -P so each filesystem is reported on a single
			// line.
			if (SUN_OS.equals(osName)) {
				getVolumeFreeSpaceCmdStr = "df -k \"" + mysqlDataDirPath
						+ TAIL_1_AWK_PRINT_$1_PRINT_$4;
				getVolumeFreeSpaceCmd = new String[] { "/bin/sh", "-c",
						getVolumeFreeSpaceCmdStr };
			} else if (LINUX.equals(osName)) {
				getVolumeFreeSpaceCmdStr = "df -kP \"" + mysqlDataDirPath
						+ TAIL_1_AWK_PRINT_$1_PRINT_$4;

				// Linux and SunOS wrap the command in /bin/sh -c, so a shell interprets the quotes and
				// pipes. The Windows branch hands OWRuntime.exec a single string.
				getVolumeFreeSpaceCmd = new String[] { "/bin/sh", "-c",
						getVolumeFreeSpaceCmdStr };
			} else {
				// On Windows the pipeline runs through evbelix.cmd bashexec, with gawk in place of
				// awk.
				getVolumeFreeSpaceCmdStr = System.getProperty("evbelix.user.root")
						+ "\\oware.cmd "
						+ System.getProperty("evbelix.home")
						+ "\\bin\\"
						+ "bashexec df -kP \""
						+ mysqlDataDirPath
						+ TAIL_1_AWK_PRINT_$1_PRINT_$4.replaceFirst("awk",
								"gawk");
			}

			if (logger().isDebugEnabled()) {
				logger()
						.debug(
								"Executing command: "
										+ (getVolumeFreeSpaceCmd == null ? getVolumeFreeSpaceCmdStr
												: "\n"
														+ Arrays
																.toString(getVolumeFreeSpaceCmd)));
			}

			// this is needed mainly for solaris and linux. windows will handle
			// this command within the evbelix cmd processor
			Process p = (getVolumeFreeSpaceCmd == null) ? OWRuntime
					.exec(getVolumeFreeSpaceCmdStr) : OWRuntime
					.exec(getVolumeFreeSpaceCmd);

			InputStream in = p.getInputStream();
			InputStream err = p.getErrorStream();

			StringBuffer output = new StringBuffer();
			StringBuffer errors = new StringBuffer();

			// Each pass reads up to 40 bytes from stdout and then from stderr, so output on either
			// stream is collected. The loop ends once a stdout read returns -1 or 0.
			byte[] byteBuffer = new byte[40];

			int len = 1;
			while (len > 0) {
				len = in.read(byteBuffer);
				if (len > -1) {
					output.append(new String(byteBuffer, 0, len));
				}
				int errLen = err.read(byteBuffer);
				if (errLen > -1) {
					errors.append(new String(byteBuffer, 0, errLen));
				}
			}
			// The process is destroyed once stdout ends, without waiting for its exit code.
			p.destroy();

			if (logger().isDebugEnabled()) {
				logger().debug("Command output: " + output.toString());
			}
			if (logger().isDebugEnabled()) {
				logger().debug("Command output stderr: " + errors.toString());
			}

			// output is space-delimited. Result of 'df' cmd consists of 1st
			// token, the name of the mysql
			// volume path data, and 2nd token which is the number of 1k-blocks
			// available on the server
			StringTokenizer st = new StringTokenizer(output.toString(), "\t\n\r\f ",
					false);
			// Each pass consumes two tokens, the filesystem name and then its available kilobytes.
			// Example: "/dev/sda1 5242880" sets fsFreeSpace to 5368709120.
			while (st.hasMoreElements()) {
				String mysqlVolume = st.nextElement().toString();
				if (logger().isDebugEnabled()) {
					logger().debug("Found 1st token: " + mysqlVolume);
				}

				mysqlVolume = st.nextElement().toString();

				if (logger().isDebugEnabled()) {
					logger().debug("Parsing 2nd token: " + mysqlVolume);
				}

				// result in kilobytes, these have to be transformed to bytes
				info.fsFreeSpace = Long.valueOf(mysqlVolume) * KILOBYTE;
				if (logger().isDebugEnabled()) {
					logger().debug("Set fsFreeSpace = " + info.fsFreeSpace);
				}
			}

			// File.length returns 0 for a missing file. With no max configured, maxSize becomes
			// fileSize plus fsFreeSpace, so getPercentFreeMySQL counts exactly the filesystem free
			// space for that volume.
			info.fileSize = new File(info.path).length();
			if (info.maxSize == -1) {
				info.maxSize = info.fileSize + info.fsFreeSpace;
			}

			if (logger().isDebugEnabled()) {
				logger().debug(
						"Database volume information after checking filesystem = " + info);
			}
		}

		return list;
	}
	  
	  /**
	   * Runs one measurement from the command line. startService is not called, so isOracle stays
	   * false and the MySQL path is taken.
	   */
	  public static void main(String[] args) {
		try {
			
			OWDatabaseManageMBean manager = new OWDatabaseManageMBean();
			System.out.println("Pct Free:"+manager.getPercentFree());
			
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

}
