/*
 * Backs up, restores and checks the persistent objects of an Evbelix database through one XML
 * file, run from the command line through main and run or through the public export, import and
 * verify methods. Export groups the persistent classes by package, pages through each class's
 * instances and hands every bean to an OWObjectWriter, then appends an OWSessionID bean carrying
 * the database's session and sequence numbers. Import reads the file in batches of 100 beans,
 * writes and commits each batch through a BOM fat client, then may raise those numbers past the
 * exported ones. Verify rereads the file and compares each bean with its database copy.
 */
package com.obviro.dbcopy;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMEnumeration;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClassEnum;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbcbom.OWOracleConnectionPool;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper64;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.security.OWSecuritySeeder;
import com.obviro.core.usermanagement.IRoleService;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.security.OWAppSecurityPolicy;
import com.obviro.evbelix.core.usermanagement.OWRole;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.runtime.OWSessionID;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWXMLizable;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBeanUserAttributes;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWVector;
import com.obviro.runtime.OWXMLizer;

import java.io.File;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * One instance runs one operation: counters, the current class run, the log buffer, the lazily
 * opened BOM client and the lazily opened JDBC connection are instance fields shared by the
 * methods below. The instance passes itself as the caller to BOM and bean calls such as
 * setNewInstance and getUserAttributes. Entry points reset only some counters; importObjects, for
 * example, leaves readXMLInstancesCnt and readChunkCnt as they were, so a second operation on the
 * same instance carries those values over.
 */
public class OWDatabaseBackup implements IOWBOMInternalUseMarker {

	////////////////////////////////////////////////////////////////
	public static final String CLASS_EXPORT_EXCLUDE = "evbelix.export.exclude.class."; // + number order such as 1, 2, ...
	public static final String DBBACKUP_DEBUG_FLAG = "evbelix.dbbackup.debug";
	public static final String DBBACKUP_CHECK_SESSIONID = "evbelix.dbbackup.import.check_sessionid";
	/**
	 * Read once when the class loads through Boolean.getBoolean, so each is true only when the
	 * system property is set to "true" ignoring case; restoreSessionAndSequenceNumbers checks the
	 * result to decide whether it may write a higher session or sequence number into the database.
	 */
	public static final String DBBACKUP_ADVANCE_SESSIONID = "evbelix.dbbackup.import.advance_sessionid";
	public static final String DBBACKUP_ADVANCE_SEQUENCENO = "evbelix.dbbackup.import.advance_sequenceno";

	/**
	 * Compared with each bean's get_OW_Name to pick out users, roles and security policies during
	 * export ordering, security seeding and user validation.
	 */
	public static final String EVBELIX_USER_CLASS = "com.obviro.evbelix.core.usermanagement.OWUser";
	public static final String EVBELIX_ROLE_CLASS = "com.obviro.evbelix.core.usermanagement.OWRole";
	public static final String EVBELIX_SECURITY_POLICY_CLASS = "com.obviro.evbelix.security.OWSecurityPolicy";

	/**
	 * The session marker bean's value has the form key=session:sequence, built by
	 * exportSessionAndSequenceNumbers and parsed by saveSessionIDAndSequenceNo. With session 5000
	 * and sequence 5123 the stored text is export.basesessionid.values=5000:5123.
	 */
	public static final String OWSESSIONID_BEAN_CLASS_NAME = "com.obviro.evbelix.runtime.OWSessionID";
	public static final String OWSESSIONID_BEAN_ATTRIB_NAME = "SessionID";
	public static final String OWSESSIONID_BEAN_EXPORT_KEYVAL_SEP = "=";
	public static final String OWSESSIONID_BEAN_LOOKUP_KEY = "export.basesessionid.values";
	public static final String OWSESSIONID_BEAN_EXPORT_VALUE_SEP = ":";

	private static final Logger log = Logger.getLogger(OWDatabaseBackup.class);

    /**
     * Both the initial capacity of the log buffer and its flush point: once the buffered text
     * reaches 10000 characters, logMessageToFile and logTrace write it to the log file and start a
     * new buffer.
     */
    private static final int LOG_BUFFER_SIZE = 10000;

	/**
	 * parseArgs never sets EXPORTING_CLASS_OBJECTS directly; it turns EXPORTING_OBJECTS into it
	 * when -c supplied a class list.
	 */
	private static final int NO_OPTION          = 0;
	private static final int IMPORTING_OBJECTS  = 1;
	private static final int EXPORTING_OBJECTS  = 2;
	private static final int EXPORTING_CLASS_OBJECTS = 3;
	private static final int VERIFY_OBJECTS = 4;

	/**
	 * Beans per batch: the import and verify readers return at most this many beans per
	 * readObjects call, and export enumerations are given this batch size.
	 */
	private static final int BATCH_SIZE = 100;

	private static final String PACKAGE_EXPORT_EXCLUDE = "evbelix.export.exclude.package."; // + number order such as 1, 2, ...
	private static final int EXCLUDE_BEGIN_NUMBER = 1;
	/**
	 * Default page size of the export enumeration queries, kept when the
	 * evbelix.dbbackup.export.enum_read_size property is absent or not an integer.
	 */
	private static final int NEW_ENUM_SIZE = 5000;
	/**
	 * Added to the exported session number when it is written back, so an exported 8000 becomes
	 * 8001 in the database.
	 */
	private static final int advanceSessionIDIncrement = 1;

	private static final boolean advanceSessionNumber = Boolean.getBoolean(DBBACKUP_ADVANCE_SESSIONID);
	private static final boolean advanceSequenceNumber = Boolean.getBoolean(DBBACKUP_ADVANCE_SEQUENCENO);

	/**
	 * Static and filled on the first getJDBCHelper call, so it is fixed by the dbmsCode of
	 * whichever instance asks first and shared by every later instance in the same JVM.
	 */
	private static String jdbcHelperPostfix = null;
	////////////////////////////////////////////////////////////////
    private static String logDir = null;
	private static int enum_read_size = NEW_ENUM_SIZE;
	static {
    	// The log directory is a logs folder beside the Evbelix root: the root's parent plus logs
    	// plus a trailing separator, so parseArgs can append a bare file name.
    	String evbelixRoot = IOWLaunchDefs.EVBELIX_ROOT;
        File owRoot = new File(evbelixRoot);
        logDir = owRoot.getParent() + File.separatorChar + "logs" + File.separatorChar;

        try {
        	// A missing property makes new Integer(null) throw NumberFormatException, as does any
        	// non-numeric text; both land in the catch and keep the default of 5000.
        	enum_read_size = new Integer(System.getProperty("evbelix.dbbackup.export.enum_read_size")).intValue();
        } catch (Exception e) {
        	enum_read_size = NEW_ENUM_SIZE;
        }
	}

	private boolean logFileOpened = false;
	/**
	 * logMessage prints to the console only when this is false and then calls logMessageToFile,
	 * which prints only when it is true, so logMessage text reaches the console once either way,
	 * while text logged only to file appears on the console just in verbose mode.
	 */
	private boolean verboseOn = false;
	/**
	 * Only tested for being above zero, to add chunk banners through logTrace; set by -t and
	 * forced to 9 when log4j trace logging is on.
	 */
	private int traceLevel = 0;

	private int runOption = NO_OPTION;
	private String logFileName = null;
	private boolean overWriteExisting = false;
	private StringBuffer logMsgs = null;
	private String dataFileName = null;

	/**
	 * Class name to Integer instance count, sorted by class name so dumpInstanceCountByClass
	 * prints classes alphabetically; recreated by every entry point.
	 */
	private TreeMap instancesByClass = null;

	/**
	 * Class name to number of instances read, filled during export; created fresh by both export
	 * entry points before writeClassInstancesToXML puts into it.
	 */
	private Hashtable dbClassInstanceMap;

	private OWBOMFatClient bomClient = null;

	private int totalInstances = 0;
	/**
	 * Import and verify count runs of consecutive beans of one class across batches: prevClassName
	 * names the class of the current run, currentClassCnt its length, and a change of class stores
	 * the finished run in instancesByClass. A class that appears in two separate runs is stored
	 * twice and the later count replaces the earlier one.
	 */
	private String currClassName = null;
	private String prevClassName = null;
	private int currentClassCnt = 0;

	private int readXMLInstancesCnt = 0;
	private int readChunkCnt = 0;

	/**
	 * Minus one means no session marker has been seen in the import file; since restore only
	 * writes when the database value is below the saved one, a value left at minus one never
	 * triggers a write for a nonnegative database number.
	 */
	private long savedSessionID = -1;
	private long savedSequenceNo = -1;

	private boolean isMetaDatabase = false;
	private String dbmsName = "mysql";
	/**
	 * MySQL values are the default and are replaced only when the constructor sees
	 * preferred_db_type rdbms; code 4 selects the MSJDBCHelper suffix in getJDBCHelper and the USE
	 * INDEX hint in getInstances.
	 */
	private int dbmsCode = 4;

	/**
	 * Set by getBOM from the client's session id and passed to each OWObjectWriter; run calls
	 * getBOM before dispatching, so export writers receive it there.
	 */
	private String bomId = null;
	private OWObjectReader objectReader = null;
	private OWObjectWriter objectWriter = null;

	private long startProcessTime = System.currentTimeMillis();

	private ArrayList exportClassNames = null;
	/**
	 * False by default; run sets it true and API callers use setLogEnabled. Every logging method
	 * returns at once while it is false, so nothing is printed or written.
	 */
	private boolean logEnabled = false;
	private int verifyFailedCnt = 0;

	private String osLogonName = null;
	/**
	 * Error limits apply only in batch mode, which run turns on. They default to 0, so even there
	 * the first error already exceeds a limit: one export read error makes totalErrorsCnt 1, which
	 * is above 0, and the export ends.
	 */
	private int exportErrorThreshold = 0;
	private int exportErrorThresholdPerClass = 0;
	private int skippedClassesOnError = 0;
	private int totalErrorsCnt = 0;

	/**
	 * Security seeding state, set by exportSecuritySeeding or seedEvbelixSecurity and never
	 * cleared: a seeding export may drop users not found in defaultEvbelixUsers, and a seeding
	 * import may add an OS-login copy of the OWAdmin user and its permission.
	 */
	private boolean isSecuritySeeding = false;
	private boolean seedOSUserSecurity = false;
	private boolean removeOSUser = false;
	private TreeMap defaultEvbelixUsers = null;

	private String userName = null;
	private String password = null;
	/**
	 * True only inside run. When false, as for callers of the public methods, the first read or
	 * write error on import and export ends the operation regardless of the thresholds.
	 */
	private boolean isBatchProcess = false;

	private int noClassDefErrorCnt = 0;
	private int totalReadErrors = 0;
	private int totalToXmlErrors = 0;
	/**
	 * noClassDefErrorCnt counts classes skipped because their class could not be loaded;
	 * totalReadErrors and totalToXmlErrors split totalErrorsCnt for the end-of-export summary.
	 */
	private int importErrorThreshold = 0;

	/**
	 * Set by exportObjects: the OWSessionID beans stored in the database are then left out of the
	 * file, since exportSessionAndSequenceNumbers appends a freshly built one.
	 */
	private boolean entireDBExport = false;

	/**
	 * The single JDBC connection for the direct SQL in this class, created by getDBConnection and
	 * closed by closeDBConnection at the end of run or by finalize.
	 */
	private Connection dbConnection = null;
	////////////////////////////////////////////////////////////////

	public OWDatabaseBackup() throws Exception {
		// The constructor only reads system properties. com.obviro.bom_dbms.preferred_db_type must
		// be set; when it is rdbms the DBMS name must be oracle or mysql, sqlserver throws after
		// setting its fields, and anything else throws. Any other preferred type keeps the MySQL
		// defaults. The threshold properties are parsed with new Integer, so non-numeric text
		// throws NumberFormatException out of the constructor.
		isBatchProcess = false;
		// No application server when running database backup
        System.setProperty("dorado.database.noappserver", "true");

        String schemaType = System.getProperty("com.obviro.bom_dbms.preferred_db_type");
        if (schemaType != null) {
        	if (schemaType.trim().equals("rdbms")) {
        		String dbName = System.getProperty("com.obviro.bom_dbms.name");

                if (dbName == null || dbName.length() <= 0) {
                    System.out.println("Fatal Error : com.obviro.bom_dbms.name property is NULL");
                    throw new OWBOMAPIException(this, 90, 3);
                }

                // Names compare ignoring case, so Oracle or MYSQL also match; oracle maps to code
                // 1 and mysql to code 4.
                if (dbName.equalsIgnoreCase("oracle")) {
                	dbmsName = "oracle";
                	dbmsCode = 1;
                } else if (dbName.equalsIgnoreCase("mysql")) {
                	dbmsName = "mysql";
                	dbmsCode = 4;
                } else if (dbName.equalsIgnoreCase("sqlserver")) {
                	dbmsName = "sqlserver";
                	dbmsCode = 2;
                	throw new Exception("Not support SQL Server database.");
                } else {
                    System.out.println("Fatal Error : Invalid value [" + dbName + "] for property com.obviro.bom_dbms.name");
                    throw new OWBOMAPIException(this, 90, 3);
                }
            }

        	exportErrorThreshold = (new Integer(System.getProperty("evbelix.dbbackup.export.error_threshold", "0"))).intValue();
        	exportErrorThresholdPerClass = (new Integer(System.getProperty("evbelix.dbbackup.export.error_threshold_per_class", "0"))).intValue();
        	// osLogonName is the JVM's user.name and later names the OS user that security seeding
        	// adds.
        	osLogonName = System.getProperty("user.name");

        	importErrorThreshold = (new Integer(System.getProperty("evbelix.dbbackup.import.error_threshold", "0"))).intValue();
       } else {
            System.out.println("Fatal Error : com.obviro.bom_dbms.preferred_db_type property is NULL");
            throw new OWBOMAPIException(this, 90, 3);
       }
	}
	////////////////////////////////////////////////////////////////

	private OWBOMFatClient getBOM() throws OWBOMAPIException, OWDBCopyException {

    	// Creates the fat client once and reuses it until closeBOM clears the field; the client is
    	// put in backup mode and its session id saved for the XML writer. BOM exceptions pass
    	// through unchanged so callers can tell them from other failures, which become
    	// OWDBCopyException.
    	if (bomClient == null) {
    		try {
    			bomClient = new OWBOMFatClient(isMetaDatabase, this, null, true, false, false);
    			bomClient.setDbBackup(true);
    			bomId = bomClient.getSessionID();
    		} catch (OWBOMAPIException e) {
    			throw e;
    		} catch (Exception e) {
    			throw new OWDBCopyException(e, "Failed to getBOM()");
    		}
    	}
    	return bomClient;
    }

	////////////////////////////////////////////////////////////////

    private void closeBOM() {
    	// The field is cleared only after closeAPI returns; if closing throws, the trace is logged
    	// and the old client stays, so the next getBOM returns it instead of opening a new one.
    	if (bomClient != null) {
    		try {
    			bomClient.closeAPI();
    			bomClient = null;
    		} catch (Exception e) {
    			logStackTrace(e);
    		}
    	}
    }

	////////////////////////////////////////////////////////////////

	private void dumpInstanceCountByClass() {
		if (instancesByClass == null || instancesByClass.size() == 0) {
			return;
		}

		logMessage("\nInstances Count By Class :");

		String className = null;
		Object valObj = null;
		int nbrSpaces = 0;
		StringBuffer strBuffer = null;
		String countStr = null;

		Iterator keysIter = instancesByClass.keySet().iterator();

		while (keysIter.hasNext()) {
			className = (String) keysIter.next();
			valObj = instancesByClass.get(className);
			// Values may be Integer or OWInteger; anything else fails the Integer cast.
			if (valObj instanceof OWInteger) {
				countStr = ((OWInteger) valObj).toString();
			} else {
				countStr = ((Integer) valObj).toString();
			}

			// Pads the count on the right to 12 characters so class names line up: "42" gets 10
			// spaces. Counts of 12 or more digits are left as they are.
			if (countStr.length() < 12) { // pad to 12 characters
				nbrSpaces = 12 - countStr.length();
				strBuffer = new StringBuffer(nbrSpaces);
				strBuffer.append(countStr);
				for (int n = 0; n < nbrSpaces; n++) strBuffer.append(" ");
				countStr = strBuffer.toString();
			}

			logMessage("  Count : " + countStr + " Class : " + className);
		}
	}

	////////////////////////////////////////////////////////////////

	private void dumpAllFromXmlErrors() {

		if (objectReader == null) {
			return;
		}

		// Each error pair holds the failing XML text as its attribute name and the error message
		// as its value; entries are numbered from 1 and written to the log file only.
		int cnt = 1;

		logMessageToFile(">>>>>>>>>> In this batch, total erros in reading XML : " + objectReader.getBatchErrorCount());

		for (Iterator it = objectReader.getErrors().iterator(); it.hasNext(); ) {
			OWAttributeValuePair attr = (OWAttributeValuePair) it.next();
			logMessageToFile(">>>>>>>>>>>>> ReadXmlError-" + cnt + " (Begin) <<<<<<<<<<<<<<<<<<");
			logMessageToFile(">>>>>>>>>>>>> XML String\n" + attr.getAttributeName());
			logMessageToFile(">>>>>>>>>>>>> Error Message\n" + attr.getValue());
			logMessageToFile(">>>>>>>>>>>>> ReadXmlError-" + cnt + " (End)   <<<<<<<<<<<<<<<<<<");
			cnt++;
     	}
	}

	////////////////////////////////////////////////////////////////

	private void readFromFileAndWrite2DB(String fileName, boolean overwrite) throws Exception {

		// Drives the import: each readObjects call returns the next batch of up to 100 beans, or
		// null at end of file, which ends the method with the per-class and error summaries. The
		// first batch also validates the user for a business database. Each batch is written and
		// committed by writeObjectsToDB, and the security API opened for validation is closed in
		// finally whatever happens.
		Collection beansCollection = null;

		// run skips validateUser for imports, so for a business database that is not being seeded
		// the user is checked here, once, on the first batch.
		boolean performUserValidate = ((isMetaDatabase == false) && (isSecuritySeeding == false));
		Hashtable pendingUpdateBeans = new Hashtable();

		int writeErrorCount = 0;
		int writeErrors = 0;
		OWSecurityAPI api = null;

		try {

		currentClassCnt = 0;
		prevClassName = null;

		while (true) {

			if (log.isTraceEnabled()) {
				log.trace(">>>>>> Before readObjects()");
			}

			beansCollection = objectReader.readObjects();

			if (log.isTraceEnabled()) {
				log.trace(">>>>>> After readObjects() : Size = " + (beansCollection == null ? "null" : "" + beansCollection.size()));
			}

			// Interactive runs stop at any read error. In batch mode the reader's error count plus
			// the write errors so far are compared with importErrorThreshold: with a threshold of
			// 5, a reader count of 4 and 2 earlier write errors give 6 and end the import.
			if (objectReader.getBatchErrorCount() > 0) {
				// Errors in reading objects

				logMessage("    !!!!!! " + objectReader.getBatchErrorCount() + " objects had errors in reading from XML stream in this batch !!!!!!");
				dumpAllFromXmlErrors();

				if (isBatchProcess == false) {
					throw new OWDBCopyException("Failed in read objects from XML stream");
				} else if (objectReader.getErrorCount() + writeErrorCount > importErrorThreshold) {
					throw new OWDBCopyException("Total errors [" + (objectReader.getErrorCount() + writeErrorCount) + "] excceds threshold [" + importErrorThreshold + "]");
				}
			}

			if (beansCollection == null) {
				// Done
				if (prevClassName != null) {
					logMessage("    ****** Processed total instances " + currentClassCnt);
					instancesByClass.put(currClassName, new Integer(currentClassCnt));
				}
				dumpInstanceCountByClass();
				logMessage("\nIn total, read " + readXMLInstancesCnt + " objects from the importing XML file.");

				if (objectReader.getErrorCount() > 0) {
					logMessage("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
					logMessage("!!!");
					logMessage("!!! The number of the objects failed in reading from import file : " + objectReader.getErrorCount());
					logMessage("!!!");
					logMessage("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				} else {
					logMessage("The number of the objects failed in reading from import file : 0");
				}

				if (writeErrorCount > 0) {
					logMessage("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
					logMessage("!!!");
					logMessage("!!! The number of the objects failed in writing to database : " + writeErrorCount);
					logMessage("!!!");
					logMessage("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				} else {
					logMessage("The number of the objects failed in writing to database : 0");
				}
				return;
			}

			// validateUserFromFile returns false when the first batch lacks the OWDbAdmin role or
			// the named user, and the check then falls back to the database through the security
			// API; it throws instead when it finds them but a later check fails.
			if (performUserValidate == true) {
				performUserValidate = false;
				if (validateUserFromFile(beansCollection, userName, password) == false) {
					api = getSecurityAPI();
					validateUser(userName, password, api);
				}
			}

			if (log.isTraceEnabled()) {
				log.trace(">>>>>> Before writeObjectsToDB()");
			}
			writeErrors = writeObjectsToDB(pendingUpdateBeans, beansCollection, overwrite);
			if (log.isTraceEnabled()) {
				log.trace(">>>>>> After writeObjectsToDB()");
			}

			writeErrorCount += writeErrors;
			// Same policy as for read errors: interactive runs stop at the first failed batch,
			// batch runs only when read and write errors together pass the threshold.
			if (writeErrors > 0) {
				logMessage("    !!!!!! Failed to write " + writeErrors + " objects to database in this batch !!!!!!");

				if (isBatchProcess == false) {
					throw new OWDBCopyException("Failed in writing objects to database");
				} else if (objectReader.getErrorCount() + writeErrorCount> importErrorThreshold) {
					throw new OWDBCopyException("Total errors [" + (objectReader.getErrorCount() + writeErrorCount) + "] excceds threshold [" + importErrorThreshold + "]");
				}
			}
		} // end while

		} catch (Exception e) {
			throw e;
		} finally {
			if (api != null) {
				api.close();
			}
		}
	}

	////////////////////////////////////////////////////////////////

	private OWPermissionCollection resetSecurityPolicy(OWPermissionCollection perms) throws Exception {
		// Keeps, in a new collection, only permissions whose name is a key of defaultEvbelixUsers;
		// the caller reaches this only when that map is set. A null input returns null, and a
		// collection whose names are all outside the map returns an empty collection.
		if (perms == null) {
			return null;
		}

		OWPermissionCollection newPermColl = new OWPermissionCollection();
		String userId = null;
		OWPermission perm = null;
		for (Enumeration en = perms.elements(); en.hasMoreElements(); ) {
			perm = (OWPermission) en.nextElement();
			userId = perm.getName();
			if (userId != null && defaultEvbelixUsers.containsKey(userId)) {
				logMessageToFile(">>>>>>>>> add : " + userId);
				newPermColl.add(perm);
			}
		}

		return newPermColl;
	}

	////////////////////////////////////////////////////////////////

	private void setSecurityPolicy(OWPermissionCollection perms) throws Exception {
		// Finds the first permission named OWAdmin and adds to the same collection a permission
		// for the OS login name with that permission's actions and target, so the seeded OS user
		// gets the admin's rights. With no OWAdmin entry the collection is left unchanged.
		if (perms == null) {
			return;
		}

		OWPermission perm = null;
		OWPermission newPerm = null;
		for (Enumeration en = perms.elements(); en.hasMoreElements(); ) {
			perm = (OWPermission) en.nextElement();
			if (perm.getName() != null && perm.getName().equals("OWAdmin")) {
				newPerm = perm;
				break;
			}
		}
		if (newPerm != null) {
			String action = newPerm.getActions();
			String target = newPerm.getTarget();
			newPerm.getRoleFlag();
			perms.add(new OWPermission(osLogonName, action, target));
		}
	}

	////////////////////////////////////////////////////////////////

	private OWBean createOSUser(OWBean xmlUser) throws Exception {
		// Copies every property of the OWAdmin user into a new user bean except four: UserId
		// becomes the OS login name, LastName and FirstName get fixed text, and AppProfiles is
		// left out. Other properties are stored as the same pair objects.
		OWBean osUser = (OWBean) OWUtility.newInstance(EVBELIX_USER_CLASS);
		OWAttributeValuePair avp = null;
		String attrName = null;
		for (Iterator it = xmlUser.readProperties().iterator(); it.hasNext(); ) {
			avp = (OWAttributeValuePair) it.next();
			attrName = avp.getAttributeName();

			if (attrName.equals("UserId")) {
				osUser.storeProperty(new OWAttributeValuePair(attrName, osLogonName));
			} else if (attrName.equals("LastName")) {
				osUser.storeProperty(new OWAttributeValuePair(attrName, "Install User"));
			} else if (attrName.equals("FirstName")) {
				osUser.storeProperty(new OWAttributeValuePair(attrName, "Evbelix"));
			} else if (attrName.equals("AppProfiles")) {
				continue;
			} else {
				osUser.storeProperty(avp);
			}
		}
		return osUser;
	}

	////////////////////////////////////////////////////////////////

	private int writeObjectsToDBOneByOne(Collection beans, boolean overwrite) throws OWBOMAPIException, OWDBCopyException {
		// Fallback used when the bulk import of a batch throws: imports the beans one at a time so
		// one bad bean does not lose the rest, logging each failure with its OID and class and
		// returning how many failed. Only OWBOMAPIException is counted; any other exception leaves
		// the loop.
		OWBOMFatClient bom = getBOM();
		int errors = 0;
		Iterator it = null;
		OWBean bean = null;
		for (it = beans.iterator(); it.hasNext(); ) {
			bean = (OWBean) it.next();
			try {
				bom.importObject(bean, overwrite);
			} catch (OWBOMAPIException e) {
				logMessageToFile(">>>>>>>>>>>>>>>>>> Import-Error (Begin) <<<<<<<<<<<<<<<<<<");
				logMessageToFile("Failed to import bean [" + bean.getHandle().getOID() + "]. Class = " + bean.get_OW_Name());
				logMessageToFile(OWUtility.stackTraceToString(e));
				logMessageToFile(">>>>>>>>>>>>>>>>>> Import-Error (End)   <<<<<<<<<<<<<<<<<<");
				++errors;
				if (isBatchProcess == false) {
					System.out.println(">>>>>>>>>>>>>>>>>> Import-Error (Begin) <<<<<<<<<<<<<<<<<<");
					System.out.println("Failed to import bean [" + bean.getHandle().getOID() + "]. Class = " + bean.get_OW_Name());
					e.printStackTrace();
					System.out.println(">>>>>>>>>>>>>>>>>> Import-Error (End)   <<<<<<<<<<<<<<<<<<");
				}
			}
		}

		return errors;
	}

	////////////////////////////////////////////////////////////////

	private int writeObjectsToDB(Hashtable pendingBeans, Collection beansCollection, boolean overwriteExisting) 
		throws OWBOMAPIException, OWDBCopyException {

		// Returns the number of beans that failed to import; an empty or null batch returns 0
		// without touching the counters.
		int errors = 0;

		if (beansCollection == null || beansCollection.size() == 0) {
			return errors;
		}

		readChunkCnt++;
		readXMLInstancesCnt += beansCollection.size();

		if (traceLevel > 0) {
			logTrace("", 0, "\n******************************* Chunk " + readChunkCnt + ", Size = " + beansCollection.size() + " ******************************");
		}

		try {
			Iterator it = null;
			OWBean bean = null;
			String str = null;
			OWBean addBean = null;

			boolean recordAdded = false;

			for (it = beansCollection.iterator(); it.hasNext(); ) {
				bean = (OWBean) it.next();
				currClassName = bean.get_OW_Name();

				// The session marker's value is parsed into savedSessionID and savedSequenceNo for
				// restoreSessionAndSequenceNumbers. For a meta database the marker is also removed
				// from the batch so it is not imported.
				if (currClassName.equals(OWSESSIONID_BEAN_CLASS_NAME) == true) {
					str = (String) bean.readProperty(OWSESSIONID_BEAN_ATTRIB_NAME);

					if (str != null) {
						saveSessionIDAndSequenceNo(str);
					}

					if (isMetaDatabase == true) {
						it.remove();
					}
				}

				// During seeding with an OS user, the policy bean gets an extra permission for the
				// OS login and the OWAdmin user bean yields a copy under the OS login, added to
				// the batch after the loop.
				if (isSecuritySeeding == true && seedOSUserSecurity == true) {
					if (currClassName.equals(EVBELIX_SECURITY_POLICY_CLASS) == true) {
						setSecurityPolicy((OWPermissionCollection) bean.readProperty("PermCollection"));
					} else if (currClassName.equals(EVBELIX_USER_CLASS) == true) {
						str = (String)bean.readProperty("UserId");
						if (str != null && str.equals("OWAdmin")) {
							addBean = createOSUser(bean);
						}
					}
				}

				// recordAdded lets the extra OS user be counted once, in the user class run that
				// holds the OWAdmin bean. Counts are logged before the increment, so a class
				// prints at 100, 200 and so on.
				if (prevClassName == null) {
					prevClassName = currClassName;
					currentClassCnt = 1;
					if (isSecuritySeeding == true && recordAdded == false && addBean != null) {
						if (currClassName.equals(EVBELIX_USER_CLASS) == true) {
							++currentClassCnt;
							recordAdded = true;
						}
					}
					logMessage("  Start to process class : " + currClassName);
				} else if (currClassName.equals(prevClassName) == false) {
					logMessage("    ****** Processed total instances " + currentClassCnt);
					instancesByClass.put(prevClassName, new Integer(currentClassCnt));

					prevClassName = currClassName;
					currentClassCnt = 1;
					if (isSecuritySeeding == true && recordAdded == false && addBean != null) {
						if (currClassName.equals(EVBELIX_USER_CLASS) == true) {
							++currentClassCnt;
							recordAdded = true;
						}
					}
					logMessage("  Start to process class : " + currClassName);
				} else {
					if ((currentClassCnt % 100) == 0) {
						logMessage("    Processed instances " + currentClassCnt);
					}

					if (isSecuritySeeding == true && recordAdded == false && addBean != null) {
						if (currClassName.equals(EVBELIX_USER_CLASS) == true) {
							++currentClassCnt;
							recordAdded = true;
						}
					}
					++currentClassCnt;
				}
			}

			// Added after the loop ends, so the iterator is not disturbed; the copy goes to the
			// end of the batch and is imported with it.
			if (addBean != null) {
				beansCollection.add(addBean);
			}
				
			// A failed bulk import is retried bean by bean, and only those failures are counted;
			// commitAll runs after either path.
			OWBOMFatClient bom = getBOM();
			if (beansCollection.size() > 0) {
				try {
					bom.importObjects((List) beansCollection, overwriteExisting);
				} catch (OWBOMAPIException e) {
					errors += writeObjectsToDBOneByOne((List) beansCollection, overwriteExisting);
				}
			}

			bom.commitAll();
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (Exception e) {
			logStackTrace(e);
			throw new OWDBCopyException(e, "Failed to write class instances to database");
		}

		if (traceLevel > 0) {
			logTrace("", 0, "\n******************************** Chunk " + readChunkCnt + " : End *******************************\n");
		}

		return errors;
	}

	////////////////////////////////////////////////////////////////

	private void updateSessionNumber(long sessionNo) throws Exception {
		updateDBNumber(true, sessionNo);
	}

	////////////////////////////////////////////////////////////////

	private void updateSequenceNumber(long sequenceNo) throws Exception {
		updateDBNumber(false, sequenceNo);
	}

	////////////////////////////////////////////////////////////////

	private void updateDBNumber(boolean isSessionNo, long sessionNo) throws Exception {
		// Builds, for example, update evbelix_base_sessionid set id = 5124 where keyname =
		// 'session' from the flag and the number, runs it on the shared connection and commits.
		// The statement is closed in finally with close errors ignored; the connection stays open.
		PreparedStatement stmt = null;
		try {
			String str = (isSessionNo == true ? "session" : "sequence");
			StringBuilder sb = new StringBuilder("update ");
			sb.append("evbelix_base_sessionid");
			sb.append(" set ");
			sb.append("id").append(" = ").append(sessionNo);
			sb.append(" where ");
			sb.append("keyname").append(" = ").append("'").append(str).append("'");
			Connection conn = getDBConnection();
			stmt = conn.prepareStatement(sb.toString());
			stmt.executeUpdate();
			conn.commit();
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			} catch (Exception e) {
			}
		}
	}

	////////////////////////////////////////////////////////////////

	public void importObjects(String xmlFile, boolean overwriteExisting) throws OWBOMAPIException, OWDBCopyException {
		// Public import without a security subject; seedEvbelixSecurity calls the private variant
		// instead after setting the seeding flags.
		importObjects(xmlFile, overwriteExisting, null);
	}

	private void importObjects(String xmlFile, boolean overwriteExisting, Subject user) throws OWBOMAPIException, OWDBCopyException {
		// Session numbers are restored only after every batch is written, so the last OWSessionID
		// value read from the file decides them. On failure the summary lines are skipped, and
		// cleanup errors are caught either way but logged only after success.
		startProcessTime = System.currentTimeMillis();

		boolean failure = true;

		try {
			savedSessionID = -1;
			savedSequenceNo = -1;

			instancesByClass = new TreeMap();
			objectReader = new OWObjectReader(xmlFile, true, BATCH_SIZE);
			readFromFileAndWrite2DB(xmlFile, overwriteExisting);

			restoreSessionAndSequenceNumbers();

			failure = false;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (OWDBCopyException e) {
			throw e;
		} catch (Exception e) {
			throw new OWDBCopyException(e, "Failed to import database objects.");
		} finally {

			try {
				closeBOM();
			} catch (Throwable t) {
				if (failure == false)
					logStackTrace(t);
			}

			try {
				objectReader.close();
			} catch (Throwable e) {
				if (failure == false) logStackTrace(e);
			}

			logMessage("OWDatabaseBackup : Check log file for detailed processing information.");

			if  (failure == false) {
				logMessage("OWDatabaseBackup : Evbelix import object completed at " + (new Date()).toString() + 
						". Total Time = " + (System.currentTimeMillis() - startProcessTime) + " mills.\n");
			}

			writeLogBufferToFile();
		}
	}

	////////////////////////////////////////////////////////////////

	private Connection getDBConnection() throws Exception {
		// Lazily opens one connection through createOracleJDBCConnection, with isMetaDatabase
		// choosing which database, and returns the same object until closeDBConnection clears it.
		// A failure is logged and rethrown, leaving the field null so the next call tries again.
		if (dbConnection != null) {
			return dbConnection;
		}

		try {
			dbConnection = OWJDBCConnection.createOracleJDBCConnection(true, isMetaDatabase);
		} catch (Exception e) {
			logStackTrace(e);
			throw e;
		}

		return dbConnection;
	}

	////////////////////////////////////////////////////////////////

	private void closeDBConnection() {
		// Close errors are ignored and the field is cleared in finally, so a later getDBConnection
		// opens a fresh connection.
		if (dbConnection != null) {
			try {
				dbConnection.close();
			} catch (Throwable t) {
			} finally {
				dbConnection = null;
			}
		}
	}

	////////////////////////////////////////////////////////////////

	private void exportSessionAndSequenceNumbers() throws Exception {
		// Reads both rows of evbelix_base_sessionid, then writes one OWSessionID bean as the last
		// object of the export. Rows with other keynames are ignored; a null keyname or a missing
		// session or sequence row throws. Values under 5000 are raised to 5000: session 1200 and
		// sequence 7000 give export.basesessionid.values=5000:7000.
		getDBConnection();

		PreparedStatement stmt = null;
		ResultSet rs = null;
		String keyname = null;
		long sessionID = -1;
		long sequenceNo = -1;

		try {
			StringBuilder sb = new StringBuilder("select ");
			sb.append("keyname").append(", ").append("id");
			sb.append(" from ").append("evbelix_base_sessionid");
			stmt = getDBConnection().prepareStatement(sb.toString());
			rs = stmt.executeQuery();
			while (rs.next() == true) {
				keyname = rs.getString(1);
				if (keyname == null) {
					throw new Exception("keyname is NULL in table evbelix_base_sessionid");
				}

				if (keyname.equals("session")) {
					sessionID = rs.getLong(2);
				} else if (keyname.equals("sequence")) {
					sequenceNo = rs.getLong(2);
				}
			}

			if (sessionID == -1) {
				throw new Exception("Did not found entry with keyname = session in table evbelix_base_sessionid");
			}

			if (sequenceNo == -1) {
				throw new Exception("Did not found entry with keyname = sequence in table evbelix_base_sessionid");
			}

			if (sessionID < 5000L) {
				sessionID = 5000L;
			}

			if (sequenceNo < 5000L) {
				sequenceNo = 5000L;
			}

			sb = new StringBuilder(255);
			sb.append(OWSESSIONID_BEAN_LOOKUP_KEY).append(OWSESSIONID_BEAN_EXPORT_KEYVAL_SEP);
			sb.append(sessionID).append(OWSESSIONID_BEAN_EXPORT_VALUE_SEP);
			sb.append(sequenceNo);

			OWSessionID bean = new OWSessionID();
			bean.setSessionID(sb.toString());
			bean.assignOID();
			bean.setNewInstance(this, false);

			objectWriter.writeObject(bean);

			logMessage("  Exported '" + bean.getHandle().getOID() + "' with value '" + sb.toString() + "'");

			// The marker is counted as one instance of its class so the export totals and
			// per-class dump include it.
			dbClassInstanceMap.put(OWSESSIONID_BEAN_CLASS_NAME, new Integer(1));

			logMessage("  Processing class : " + OWSESSIONID_BEAN_CLASS_NAME + " @ " + (new Date()).toString());
			logMessage("    Read instances count  : 1");
			logMessage("    Total instances count : 1");

			++totalInstances;
			instancesByClass.put(OWSESSIONID_BEAN_CLASS_NAME, new Integer(1));
		} catch (Exception e) {
			logStackTrace(e);
			throw e;
		}
	}

	////////////////////////////////////////////////////////////////

	private long getCurrentSessionNumber() throws Exception {
		return readNumberFromDatabase(true);
	}

	////////////////////////////////////////////////////////////////

	private long getCurrentSequenceNumber() throws Exception {
		return readNumberFromDatabase(false);
	}

	////////////////////////////////////////////////////////////////

	private long readNumberFromDatabase(boolean getSessionNo) throws Exception {
		// Returns the id of the first row for the session or sequence key and throws when there is
		// none; the result set and statement are closed with errors ignored, and the connection
		// stays open for later calls.
		Connection conn = getDBConnection();

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			String str = (getSessionNo == true ? "session" : "sequence");
			StringBuilder sb = new StringBuilder("select ");
			sb.append("id");
			sb.append(" from ").append("evbelix_base_sessionid");
			sb.append(" where ").append("keyname").append(" = '").append(str).append("'");

			stmt = conn.prepareStatement(sb.toString());
			rs = stmt.executeQuery();
			if (rs.next() == true) {
				return rs.getLong(1);
			} else {
				throw new Exception("No row found for keyname = '" + str + "' in table evbelix_base_sessionid");
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
		}
	}

	////////////////////////////////////////////////////////////////

	private void restoreSessionAndSequenceNumbers() throws Exception {
		// Only raises numbers, never lowers them. With a saved session 8000 and a database value
		// 6000, the database becomes 8001 when the advance property is true, otherwise only a
		// warning is logged; a database value of 8000 or more is left alone. When the file held no
		// marker the saved value is minus one and nothing is written.
		long currentSessionID = getCurrentSessionNumber();
		long currentSequenceNo = getCurrentSequenceNumber();

		if (savedSessionID >= 0) {
			logMessage("Exported Session Number in XML import file : " + savedSessionID);
		}
		if (savedSequenceNo >= 0) {
			logMessage("Exported Sequence Number in XML import file : " + savedSequenceNo);
		}

		logMessage("Current Session Number in the database : " + currentSessionID);
		logMessage("Current Sequence Number in the database : " + currentSequenceNo);

		if (currentSessionID < savedSessionID) {
			if (advanceSessionNumber == true) {
				updateSessionNumber(savedSessionID + advanceSessionIDIncrement);
				logMessage("****** Advance session number to " + (savedSessionID + advanceSessionIDIncrement));
			} else {
				logMessage("Do not reset session# since '" + DBBACKUP_ADVANCE_SESSIONID + "' = false");
				logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				logMessage("OWDatabaseBackup : !!!                                                          !!!");
				logMessage("OWDatabaseBackup : !!! WARNING : The highest session ID among imported objects  !!!");
				logMessage("OWDatabaseBackup : !!!           is higher than the session ID in database. You !!!");
				logMessage("OWDatabaseBackup : !!!           Shall reset the session ID prior to start      !!!");
				logMessage("OWDatabaseBackup : !!!           application server or run any applications.    !!!");
				logMessage("OWDatabaseBackup : !!!           Otherwise, the generated object id might be    !!!");
				logMessage("OWDatabaseBackup : !!!           duplicated which could cause sever errors.     !!!");
				logMessage("OWDatabaseBackup : !!!                                                          !!!");
				logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			}
		} else {
			// Also logged when both numbers are equal or when the file carried no session number.
			logMessage("Do not reset session# since database's session number is higher.");
		}

		if (currentSequenceNo < savedSequenceNo) {
			if (advanceSequenceNumber == true) {
				updateSequenceNumber(savedSequenceNo + 1);
				logMessage("****** Advance sequence number to " + (savedSequenceNo + 1));
			} else {
				logMessage("Do not reset sequence# since '" + DBBACKUP_ADVANCE_SEQUENCENO + "' = false");
				logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				logMessage("OWDatabaseBackup : !!!                                                          !!!");
				logMessage("OWDatabaseBackup : !!! WARNING : The exported sequence number is higher than    !!!");
				logMessage("OWDatabaseBackup : !!!           the sequence number in the database. You shall !!!");
				logMessage("OWDatabaseBackup : !!!           reset sequence number prior to starting        !!!");
				logMessage("OWDatabaseBackup : !!!           application server or running any applications.!!!");
				logMessage("OWDatabaseBackup : !!!           Otherwise, the duplicated sequence numbers     !!!");
				logMessage("OWDatabaseBackup : !!!           may not be unique.                             !!!");
				logMessage("OWDatabaseBackup : !!!                                                          !!!");
				logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			}
		} else {
			logMessage("Do not reset sequence# since database's sequence number is higher.");
		}
	}

	////////////////////////////////////////////////////////////////

	private void saveSessionIDAndSequenceNo(String sessionNoStr) {
		// Accepts three forms: key=session:sequence, key=session, and a bare session number from
		// the older format. For export.basesessionid.values=5000:5123 the first = is at index 27,
		// str becomes 5000:5123, and the colon splits it into 5000 and 5123. A trailing = with
		// nothing after it returns without changing the saved values, and session: sets only the
		// session.
		int idx = -1;
		String str = null;
		String sessionIDStr = null;
		String seqNoStr = null;

		logMessageToFile("OWSessionID from XML : [" + sessionNoStr + "]");

		if (sessionNoStr.startsWith(OWSESSIONID_BEAN_LOOKUP_KEY + OWSESSIONID_BEAN_EXPORT_KEYVAL_SEP) == true) {
			idx = sessionNoStr.indexOf(OWSESSIONID_BEAN_EXPORT_KEYVAL_SEP);
			if (idx > 0) {
				if (idx+1 < sessionNoStr.length()) {
					str = sessionNoStr.substring(idx+1);
				} else {
					return;
				}
			} else {
				return;
			}

			idx = str.indexOf(OWSESSIONID_BEAN_EXPORT_VALUE_SEP);
			if (idx != -1) {
				sessionIDStr = str.substring(0, idx);
				logMessageToFile("OWSessionID from XML : SessionID = [" + sessionIDStr + "]");
				if (idx+1 < str.length()) {
					seqNoStr = str.substring(idx+1);
					logMessageToFile("OWSessionID from XML : SequenceNo = [" + seqNoStr + "]");
				}
			} else {
				sessionIDStr = str;
				logMessageToFile("OWSessionID from XML : SessionID = [" + sessionIDStr + "]");
			}
		} else {
			sessionIDStr = sessionNoStr;
			logMessageToFile("OWSessionID from XML (Evbelix50): SessionID = [" + sessionIDStr + "]");
		}

		// Non-numeric text throws NumberFormatException; writeObjectsToDB wraps it in
		// OWDBCopyException, which ends the import.
		if (sessionIDStr != null) {
			try {
				savedSessionID = (new Long(sessionIDStr)).longValue();
			} catch (NumberFormatException e) {
				logMessage("  Invalid number string. SessionID Str : " + sessionIDStr);
				logStackTrace(e);
				throw e;
			}
		}

		if (seqNoStr != null) {
			try {
				savedSequenceNo = (new Long(seqNoStr)).longValue();
			} catch (NumberFormatException e) {
				logMessage("  Invalid number string. SequenceNo Str : " + seqNoStr);
				logStackTrace(e);
				throw e;
			}
		}
	}

	////////////////////////////////////////////////////////////////

	private IOWCustomJDBCHelper getJDBCHelper(String className) {
		// The helper class name is the persistent class name plus a DBMS suffix, e.g. com.x.Order
		// becomes com.x.OrderMSJDBCHelper on MySQL and com.x.OrderJDBCHelper otherwise. Any
		// failure to load or create the helper, including a missing class, returns null.
		IOWCustomJDBCHelper jdbcHelper = null;
		try {
			if (jdbcHelperPostfix == null) {
				if (dbmsCode == 4) {
					jdbcHelperPostfix = "MSJDBCHelper";
				} else {
					jdbcHelperPostfix = "JDBCHelper";
				}
			}
			jdbcHelper = (IOWCustomJDBCHelper) OWUtility.newInstance(className + jdbcHelperPostfix);
		} catch (Throwable t) {
		}	

		return jdbcHelper;
	}

	////////////////////////////////////////////////////////////////

	private int getInstances(String className) {
		// Counts rows in the class's table through its JDBC helper; it returns 0 when there is no
		// helper, the helper is abstract, or the query fails, and failures are only traced.
		// writeClassInstancesToXML uses it to decide whether a class it cannot load still has rows
		// worth a warning.
		int count = 0;

		IOWCustomJDBCHelper jdbcHelper = getJDBCHelper(className);
		if (jdbcHelper != null) {
			if (jdbcHelper.isAbstract() == false) {
				String tableName = jdbcHelper.getJDBCTableName();

				PreparedStatement stmt = null;
				ResultSet rs = null;

				try {
					StringBuffer sql = new StringBuffer(500);
					sql.append("Select count(*) From ").append(tableName);

					// Use primary key index
					if (dbmsCode == 4) {
						sql.append(" USE INDEX (PRIMARY)");
					}

					stmt = getDBConnection().prepareStatement(sql.toString());
					rs = stmt.executeQuery();

					if (rs.next() == true) {
						count = rs.getInt(1);
					}
				} catch (Exception e) {
					log.trace(e, e);
				} finally {
					try {
						if (rs != null) {
							rs.close();
							rs = null;
						}
						if (stmt != null) {
							stmt.close();
							stmt = null;
						}
					} catch (Exception e) {
						log.trace(e, e);
					}
				}
			}
		}

		return count;
	}

	////////////////////////////////////////////////////////////////

	private TreeMap buildExportDriver() throws Exception {
		// Builds the export plan, package name to ordered class list, from
		// evbelix_base_class_table_map ordered by product_name. The TreeMap sorts packages by
		// name; classes keep query order. The user package list starts with the role class then
		// the user class, which are skipped when their own rows appear, so roles come before users
		// and neither appears twice. Classes whose helper is abstract or not BOM compatible are
		// dropped; classes with no helper at all are kept.
		TreeMap groups = new TreeMap();

		ArrayList list = null;
		String completeName = null;
		String pkgName = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		IOWCustomJDBCHelper helper = null;

		String userClsPkgName = OWUtility.getPkgNameFromClassName(EVBELIX_USER_CLASS);

		try {
			StringBuffer sql = new StringBuffer(500);
			sql.append("Select ").append("class_name");
			sql.append(" From ").append("evbelix_base_class_table_map");
			sql.append(" order by ").append("product_name");
			pstmt = getDBConnection().prepareStatement(sql.toString());
			rs = pstmt.executeQuery();

			while (rs.next() == true) {
				completeName = rs.getString(1);

				pkgName = OWUtility.getPkgNameFromClassName(completeName);

				if (groups.containsKey(pkgName) == false) {
					list = new ArrayList();
					if (pkgName.equals(userClsPkgName)) {
						list.add(EVBELIX_ROLE_CLASS);
						list.add(EVBELIX_USER_CLASS);
					}
					groups.put(pkgName, list);
				} else {
					list = (ArrayList) groups.get(pkgName);
				}

				if (completeName.equals(EVBELIX_ROLE_CLASS) == false && completeName.equals(EVBELIX_USER_CLASS) == false) {
					helper = getJDBCHelper(completeName);

					if (helper != null) {
						if (helper.isAbstract() == true) {
							continue;
						}
						if (helper instanceof IOWCustomJDBCHelper64) {
							if (((IOWCustomJDBCHelper64) helper).isBOMCompatible() == false) {
								continue;
							}
						}
					}

					list.add(completeName);
				}
			}
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (pstmt != null) {
					pstmt.close();
					pstmt = null;
				}
			} catch (Exception e) {
			}
		}

		return groups;
	}

	////////////////////////////////////////////////////////////////

	private Vector loadExcludedClasses() {
		Vector classes = new Vector(2);

		String className = null;

		// Reads evbelix.export.exclude.class.1, .2, and so on until the first missing index, so a
		// gap ends the list: with .1 and .3 set, only .1 is read. Blank values are skipped without
		// ending the scan. Class names must match exactly.
		int idx = 1;
		className = System.getProperty(CLASS_EXPORT_EXCLUDE + idx);
		while (className != null) {
			className = new String(className.trim());
			if (className.length() > 0) {
				classes.add(className);
			}
			++idx;
			className = System.getProperty(CLASS_EXPORT_EXCLUDE + idx);
		}

		logMessageToFile("The number of classes to be excluded : " + classes.size());

		if (classes.size() > 0) {
			logMessageToFile("The following classes will be excluded :");
			for (Iterator it = classes.iterator(); it.hasNext(); ) {
				className = (String) it.next();
				logMessageToFile("\tExcluding class : " + className);
			}
		}

		return classes;
	}

	////////////////////////////////////////////////////////////////

	private Vector loadExcludedPackages() {
		// Same scheme as loadExcludedClasses, from evbelix.export.exclude.package.1 onward until
		// the first missing index. Matching is exact, so excluding com.a leaves com.a.b in the
		// export.
		Vector packages = new Vector(2);

		String packageName = null;

		int idx = EXCLUDE_BEGIN_NUMBER;
		packageName = System.getProperty(PACKAGE_EXPORT_EXCLUDE + idx);
		while (packageName != null) {
			packageName = new String(packageName.trim());
			if (packageName.length() > 0) {
				packages.add(packageName);
			}
			++idx;
			packageName = System.getProperty(PACKAGE_EXPORT_EXCLUDE + idx);
		}

		logMessageToFile("The number of packages to be excluded : " + packages.size());

		if (packages.size() > 0) {
			logMessageToFile("The following packages will be excluded :");
			for (Iterator it = packages.iterator(); it.hasNext(); ) {
				packageName = (String) it.next();
				logMessageToFile("\tExcluding package : " + packageName);
			}
		}

		return packages;
	}

	////////////////////////////////////////////////////////////////

	private void writeClassInstancesToXML(String className, boolean isExcluded) throws Exception {
		// Exports all instances of one class page by page. total counts beans handed to the
		// writer, total2 those written without error, totalReadError and cnt this class's read and
		// write errors, while the total fields keep running sums across classes. A class that
		// cannot be loaded is skipped, with a warning when rows exist. On passing a threshold it
		// throws a plain Exception after counting the class as skipped.
		Object object = null;
		int total = 0;
		int total2 = 0;

		OWBOMEnumeration enu = null;
		String oid = null;

		int totalReadError = 0;
		int totWriteError = 0;
		int cnt = 0;

		logMessage("  Processing class : " + className + " @ " + (new Date()).toString());

		oid = null;
		boolean doLoop = true;
		// doLoop is never cleared. The loop ends when the enumeration query throws
		// OWBOMNotFoundException or gives no enumeration, or on a return or throw below. Each pass asks for up to
		// enum_read_size objects and passes the OID of the last object read in the previous pass
		// (null on the first pass).
		while (doLoop == true) {
			// Starts each page after oid and passes the per-class error limit to the query; depth
			// 0 and single-pass enumeration are set on every page.
			OWBOMQueryAllByClassEnum query = new OWBOMQueryAllByClassEnum(className, 1, enum_read_size, oid, exportErrorThresholdPerClass);
			query.setDepth(0);
			query.setSinglePassEnumeration(true);
			enu = null;

			try {
				enu = getBOM().getObjectsEnumeration(query);
			} catch (NoClassDefFoundError e) {
				// The class cannot be loaded: its rows are counted only for the warning, and the
				// method returns without entries in the count maps.
				total = getInstances(className);
				if (total > 0) {
					++noClassDefErrorCnt;
					logMessage("  WARNING : No class definition found. Class " + className + " !!!");
					logMessage("            Number of instances in database : " + total);
					logMessage("            Ignored all instance(s) in the database.");
				}
				return;
			} catch (OWBOMNotFoundException e) {
				// Ends the paging loop normally: on the first page it means the class has no
				// instances, on a later page that earlier pages read them all.
				if (total == 0) {
					logMessageToFile("  Read 0 instance(s) of  : " + className);
				}
				break;
			} catch (OWBOMAPIException e) {
				// Message number 62 is handled like a class that cannot be loaded, and 60 falls
				// through to the checks below. Any other message counts the class as skipped; with
				// no per-object errors recorded by the query the exception is rethrown, otherwise
				// the errors are logged, thresholds applied, and the class ends with what was
				// written so far.
				int errorMsgNbr = e.getMsgNum();
				if (errorMsgNbr == 62) {
					total = getInstances(className);
					if (total > 0) {
						++noClassDefErrorCnt;
						logMessage("  WARNING : No class definition found. Class " + className + " !!!");
						logMessage("            Number of instances in database : " + total);
						logMessage("            Ignored all instance(s) in the database.");
					}
					return;
				} else if (errorMsgNbr != 60) {
					++skippedClassesOnError;
					if (query.getErrorCnt() <= 0) {
						++totalErrorsCnt;
						
						throw e;
					} else {
						totalReadError += query.getErrorCnt();
						totalReadErrors += query.getErrorCnt();
						totalErrorsCnt += query.getErrorCnt();
						String msg = null;
						String errOid = null;
						TreeMap errors = query.getErrorsMap();

						for (Iterator itr = errors.keySet().iterator(); itr.hasNext(); ) {
							errOid = (String) itr.next();
							msg = (String) errors.get(errOid);
							logMessageToFile("Failed in read " + errOid + ".\n" + msg);
						}
						logMessageToFile("OWBOMAPIException : " + OWUtility.stackTraceToString(e));
						if (isBatchProcess == false) {
							throw new OWDBCopyException("Failed in reading objects from database");
						} else if (totalErrorsCnt > exportErrorThreshold) {
							throw new Exception("Total errors [" + totalErrorsCnt + "] exceeds threshold [" + exportErrorThreshold + "]");
						} else if (totalReadError > exportErrorThresholdPerClass) {
							throw new Exception("Errors in reading objects from database [" + totalReadError + "] exceeds threshold [" + exportErrorThresholdPerClass + "]");
						}
						break;

					}
				}
			}

			// Per-object read errors of a page that did return: interactive runs always stop.
			// Batch runs stop when the total passes exportErrorThreshold or this class's read
			// errors pass exportErrorThresholdPerClass; with limits 10 and 3, a class with 4 read
			// errors and a total of 4 stops on the per-class limit.
			if (query.getErrorCnt() > 0) {
				totalReadError += query.getErrorCnt();
				totalReadErrors += query.getErrorCnt();
				totalErrorsCnt += query.getErrorCnt();
				String msg = null;
				String errOid = null;
				TreeMap errors = query.getErrorsMap();

				for (Iterator it = errors.keySet().iterator(); it.hasNext(); ) {
					errOid = (String) it.next();
					msg = (String) errors.get(errOid);
					logMessageToFile("Failed in read " + errOid + ".\n" + msg);
				}
				String errMsg = null;

				if (isBatchProcess == false) {
					errMsg = "Failed in reading objects from database. Number of objects failed : " + totalReadError;
				} else if (totalErrorsCnt > exportErrorThreshold) {
					errMsg = "Total errors [" + totalErrorsCnt + "] exceeds threshold [" + exportErrorThreshold + "]";
				} else if (totalReadError > exportErrorThresholdPerClass) {
					errMsg = "Errors in reading objects from database [" + totalReadError + "] exceeds threshold [" + exportErrorThresholdPerClass + "]";
				}
				if (errMsg != null) {
					++skippedClassesOnError;
					throw new Exception(errMsg);
				}
			}

			if (enu == null) {
				break;
			}
			enu.setBatchSize(BATCH_SIZE);
			while (enu.hasNext()) {
				object = enu.next();
				OWBean bean = (OWBean) object;

				String clsName = bean.get_OW_Name();
				// oid is taken before any skip below, so the next page starts after the last bean
				// seen even when that bean was dropped.
				oid = bean.getHandle().getOID();

				// A seeding export with removeOSUser drops users whose id is not a default Evbelix
				// user and strips their permissions from the security policy bean before it is
				// written.
				if (isSecuritySeeding == true && removeOSUser == true && defaultEvbelixUsers != null) {
					if (clsName.equals(EVBELIX_USER_CLASS)) {
						String userId = (String) bean.readProperty("UserId");
						if (userId != null && defaultEvbelixUsers.containsKey(userId) == false) {
							enu.remove(); // skip and do not process it
							logMessageToFile(">>>>>>>>> remove : " + userId);
							continue; 
						}
					} else if (clsName.equals(EVBELIX_SECURITY_POLICY_CLASS)) {
						OWPermissionCollection newSecPolicy = resetSecurityPolicy((OWPermissionCollection) bean.readProperty("PermCollection"));
						bean.storeProperty(new OWAttributeValuePair("PermCollection", newSecPolicy));
					}
				}

				if (entireDBExport == true && clsName.equals(OWSESSIONID_BEAN_CLASS_NAME) == true) {
					enu.remove(); // skip and do not process it
					logMessageToFile(">>>>>>>>> Remove : " + bean.getHandle().getOID() + " of Class " + clsName);
					continue; 
				}

				total++;

				if ((total % 100) == 0) {
					logMessage("    The number of instances processed   : " + total);
				}

				try {
					objectWriter.writeObject(bean);
					total2 += 1;
				} catch (Exception e) {
					cnt++;
					totWriteError++;
					totalToXmlErrors++;
					totalErrorsCnt++;
					logMessageToFile("Exception : " + OWUtility.stackTraceToString(e));
					if (isBatchProcess == false) {
						++skippedClassesOnError;
						totalInstances += total;
						throw e; // stop!
					} else if (totalErrorsCnt > exportErrorThreshold) {
						++skippedClassesOnError;
						totalInstances += total;
						throw new Exception("Total errors [" + totalErrorsCnt + "] exceeds threshold [" + exportErrorThreshold + "]");
					} else if (cnt + totalReadError > exportErrorThresholdPerClass) {
						++skippedClassesOnError;
						totalInstances += total;
						throw new Exception("Errors in reading/writing objects [" + (cnt + totalReadError) + "] exceeds threshold [" + exportErrorThresholdPerClass + "]");
					}
					log.trace(e, e);
				}
			} // end while enum
		} // end of while loop

		dbClassInstanceMap.put(className, new Integer(total));

		// The reported database count adds read errors to the beans read, e.g. 98 read plus 2
		// failed reads prints 100.
		logMessage("    Total number of objects in database : " + (total+totalReadError));
		if (total+totalReadError > 0) logMessage("      Objects read from database        : " + total);
		if (totalReadError > 0) logMessage("      Objects skipped since read error  : " + totalReadError + " !!!!!!");
		if (total > 0) {
			logMessage("      Number of objects written to XML  : " + total2);
			if (totWriteError > 0) logMessage("      Number of objects failed to write : " + totWriteError + " !!!!!!");
		}

		totalInstances += total;

		instancesByClass.put(className, new Integer(total));
	}

	//////////////////////////////////////////////////////////////////

	private ArrayList getAllPackages(TreeMap packages) {
		// A meta database keeps the sorted package order. A business database puts the user
		// package first, so users and roles are exported ahead of everything else, which is the
		// order validateUserFromFile expects in the first import batch.
		ArrayList packageList = new ArrayList(packages.size());

		if (isMetaDatabase == true) {
			packageList = new ArrayList(packages.keySet());
		} else { // business database
			String pkgUser = OWUtility.getPkgNameFromClassName(EVBELIX_USER_CLASS);
			packageList.add(pkgUser);
			String pkg = null;

			for (Iterator it = packages.keySet().iterator(); it.hasNext(); ) {
				pkg = (String) it.next();
				if (pkg.equals(pkgUser) == true) {
					continue;
				}
				packageList.add(pkg);
			}
		}

		return packageList;
	}

	//////////////////////////////////////////////////////////////////

	private void readFromDBAndWrite2File(String fileName) throws OWBOMAPIException, OWDBCopyException, Exception {
		// An empty plan returns without writing the session marker. Failing classes do not stop a
		// batch export while totalErrorsCnt stays within exportErrorThreshold; otherwise, or when
		// not in batch mode, the exception propagates. The marker is written only after every
		// package.
		TreeMap packages = buildExportDriver();
		logMessage("The number of the packages : " + packages.size());

		if (packages.size() == 0) {
			return;
		}

		ArrayList pkgNames = getAllPackages(packages);
		Vector excludedPackages = loadExcludedPackages();
		Vector excludedClasses = loadExcludedClasses();

		String packageName = null;
		ArrayList classes = null;
		Iterator itClasses = null;
		String className = null;

		for (Iterator itPkg = pkgNames.iterator(); itPkg.hasNext(); ) {
			packageName = (String) itPkg.next();

			if (excludedPackages.contains(packageName) == true) {
				logMessageToFile("Excluding package : " + packageName);
				continue;
			}

			classes = (ArrayList) packages.get(packageName);

			logMessage("\nProcessing Package : " + packageName + " @ " + (new Date()).toString());
			logMessage("  The number of persistent classes : " + classes.size());

			for (itClasses = classes.iterator(); itClasses.hasNext(); ) {
				className = (String) itClasses.next();

				if (excludedClasses.contains(className) == true) {
					logMessageToFile("  Excluding class : " + className);
					continue;
				}

				try {
					writeClassInstancesToXML(className, true);
				} catch (OWBOMNotFoundException e) {
					// continue
				} catch (Exception e) {
					if (isBatchProcess == true && totalErrorsCnt <= exportErrorThreshold) {
						logMessage("  !!!!!! Failed to export : " + e.getMessage());
						logMessageToFile(OWUtility.stackTraceToString(e));
					} else {
						logMessage("OWDatabaseBackup : Total errors [" + totalErrorsCnt + "] exceeds threshold [" + exportErrorThreshold + "] !!!!!!");
						throw e;
					}
				}
			}
		}

		exportSessionAndSequenceNumbers();
	}

	////////////////////////////////////////////////////////////////

	public void exportClassObjects(String className, String xmlFile) throws OWBOMAPIException, OWDBCopyException {
		// Exports one class by wrapping it in a one-element list.
		ArrayList classNames = new ArrayList(1);
		classNames.add(className);
		exportClassObjects(classNames, xmlFile);
	}

	////////////////////////////////////////////////////////////////

	public void exportClassObjects(ArrayList classNames, String xmlFile) throws OWBOMAPIException, OWDBCopyException {
		exportClassObjects(classNames, xmlFile, null);
	}

	/**
	 * With no Subject, as from the public exports, any default security class in the list is
	 * refused; exportSecuritySeeding passes a Subject it has already checked, which lifts that
	 * refusal. An empty or null list throws either way.
	 */
	private boolean validateSecurity(ArrayList classNames, Subject user) throws Exception {
		if (classNames == null || classNames.size() == 0) {
			throw new Exception("Empty or Null export class list");
		}

		if (user == null) {
			ArrayList sysClasses = OWSecuritySeeder.getDefaultSecurityClasses();
			for (Iterator it = classNames.iterator(); it.hasNext(); ) {
				String clsName = (String) it.next();
				if (sysClasses.contains(clsName)) {
					throw new Exception("Security violation. Cannot export Evbelix security class -- " + clsName);
				}
			}
		}

		return true;
	}

	////////////////////////////////////////////////////////////////

	private void exportClassObjects(ArrayList classNames, String xmlFile, Subject user) throws OWBOMAPIException, OWDBCopyException {

    	// Exports only the named classes, with no session marker; unlike a full export, any error
    	// other than not found ends the whole export even in batch mode. An OWBOMNotFoundException
    	// reaching the outer catch is swallowed with failure still true, so the summary is skipped
    	// and the caller sees no exception.
    	startProcessTime = System.currentTimeMillis();
		boolean failure = true;

    	String className = null;

		try {
			validateSecurity(classNames, user);

			totalInstances = 0;

			instancesByClass = new TreeMap();
			dbClassInstanceMap = new Hashtable();
			logMsgs = new StringBuffer(LOG_BUFFER_SIZE);
			objectWriter = new OWObjectWriter(xmlFile, bomId);

			instancesByClass = new TreeMap();

			for (Iterator it = classNames.iterator(); it.hasNext(); ) {
				className = (String) it.next();

				try {
					writeClassInstancesToXML(className, true);
				} catch (OWBOMNotFoundException e) {
					// continue
				}
			}

			dumpInstanceCountByClass();

			failure = false;
		} catch (OWBOMNotFoundException e) {
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (OWDBCopyException e) {
			throw e;
		} catch (Exception e) {
			throw new OWDBCopyException(e, "Failed to export database objects.");
		} finally {

			try {
				// closeBOM handles its own exceptions, so the writer is closed even when closing
				// the client fails.
				closeBOM();
				objectWriter.close();
			} catch (Throwable t) {
				if (failure == false)
					logStackTrace(t);
			}

			if (failure == false) {
				logMessage("\nOWDatabaseBackup : Total instances written to XML file : " + totalInstances);
				logMessage("OWDatabaseBackup : Check log file for detailed processing information.");
				logMessage("OWDatabaseBackup : Evbelix export object completed at " + (new Date()).toString() +
					". Total Time = " + (System.currentTimeMillis() - startProcessTime) + " mills.\n");
			}

			writeLogBufferToFile();
		}
	}

	////////////////////////////////////////////////////////////////

	public void exportSecuritySeeding(Subject user, ArrayList classNames, boolean removeOSUser, String xmlFile) throws Exception {
		// The Subject must pass OWSecuritySeeder's check. With removeOSUser the default user map
		// is loaded so the export keeps only default users and their permissions; the seeding
		// flags stay set on this instance afterwards.
		if (OWSecuritySeeder.validateSecuritySubject(user) == false) {
			throw new Exception("Invalid user. Failed in security check.");
		}

		isSecuritySeeding = true;
		this.removeOSUser = removeOSUser;
		if (this.removeOSUser == true) {
			defaultEvbelixUsers = OWSecuritySeeder.getDefaultEvbelixUsers();
		}
		exportClassObjects(classNames, xmlFile, user);
	}

	////////////////////////////////////////////////////////////////

	public void seedEvbelixSecurity(Subject user, boolean seedOSUser, boolean overwriteExisting, String xmlFile) throws Exception {
		// Imports a seeding file with the Subject checked first. Because isSecuritySeeding is set,
		// the import does not validate a command-line user, and the OS-login copy of OWAdmin is
		// added only when asked for and the OS login is not admin.
		if (OWSecuritySeeder.validateSecuritySubject(user) == false) {
			throw new Exception("Invalid user. Failed in security check.");
		}

		isSecuritySeeding = true;

		this.seedOSUserSecurity = ("admin".equals(osLogonName) == false) && seedOSUser;
		importObjects(xmlFile, overwriteExisting, user);
	}

	////////////////////////////////////////////////////////////////

	public void exportObjects(String xmlFile) throws OWBOMAPIException, OWDBCopyException {

    	// Full export: resets the error and instance counters, writes every package through
    	// readFromDBAndWrite2File, then logs skipped classes, instances sent to and written by the
    	// writer, and error totals. As with class exports, a swallowed OWBOMNotFoundException
    	// skips the summary without an exception.
    	startProcessTime = System.currentTimeMillis();
		boolean failure = true;

		try {
			entireDBExport = true;
			totalInstances = 0;
			totalErrorsCnt = 0;
			totalReadErrors = 0;
			totalToXmlErrors = 0;
			skippedClassesOnError = 0;
			noClassDefErrorCnt = 0;

			instancesByClass = new TreeMap();
			dbClassInstanceMap = new Hashtable();
			logMsgs = new StringBuffer(LOG_BUFFER_SIZE);
			objectWriter = new OWObjectWriter(xmlFile, bomId);

			instancesByClass = new TreeMap();

			readFromDBAndWrite2File(xmlFile);

			dumpInstanceCountByClass();

			failure = false;
		} catch (OWBOMNotFoundException e) {
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (OWDBCopyException e) {
			throw e;
		} catch (Exception e) {
			throw new OWDBCopyException(e, "Failed to export database objects.");
		} finally {

			try {
				closeBOM();
				objectWriter.close();
			} catch (Throwable t) {
				if (failure == false)
					logStackTrace(t);
			}

			if (failure == false) {
				logMessage("\n");
				if (skippedClassesOnError > 0) {
					logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
					logMessage("OWDatabaseBackup : !!!");
					logMessage("OWDatabaseBackup : Total skipped classes since errors : " + skippedClassesOnError + " !!!!!!");
					logMessage("OWDatabaseBackup : Did not export the instances of the related classes.");
					logMessage("OWDatabaseBackup : !!!");
					logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				} else {
					logMessage("OWDatabaseBackup : Total skipped classes since errors  : " + skippedClassesOnError);
				}

				if (noClassDefErrorCnt > 0) {
					logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
					logMessage("OWDatabaseBackup : !!!");
					logMessage("OWDatabaseBackup : Total skipped classes since no class definition : " + noClassDefErrorCnt + " !!!!!!");
					logMessage("OWDatabaseBackup : Did not export the instances of the related classes.");
					logMessage("OWDatabaseBackup : !!!");
					logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				} else {
					logMessage("OWDatabaseBackup : Total skipped classes since no class definition : " + noClassDefErrorCnt);
				}

				logMessage("OWDatabaseBackup : Total instances sent to XML writer  : " + totalInstances);
				logMessage("OWDatabaseBackup : Total instances written to XML file : " + objectWriter.getTotalWriteCount());

				if (totalErrorsCnt > 0) {
					logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
					logMessage("OWDatabaseBackup : !!!");
					logMessage("OWDatabaseBackup : Total errors in exporting process  : " + totalErrorsCnt + " !!!!!!");
					if (totalReadErrors > 0) logMessage("OWDatabaseBackup :   Total number of objects skipped since read error : " + totalReadErrors + " !!!!!!");
					if (totalToXmlErrors > 0) logMessage("OWDatabaseBackup :   Total number of objects failed in writing to XML file : " + totalToXmlErrors + " !!!!!!");
					logMessage("OWDatabaseBackup : !!!");
					logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				} else {
					logMessage("OWDatabaseBackup : Total errors in exporting process   : " + totalErrorsCnt);
				}

				logMessage("OWDatabaseBackup : Check log file for detailed processing information.");
				logMessage("OWDatabaseBackup : Evbelix export object completed at " + (new Date()).toString() +
							". Total Time = " + (System.currentTimeMillis() - startProcessTime) + " mills.\n");
			}

			writeLogBufferToFile();
		}
	}

	////////////////////////////////////////////////////////////////

	private void logMessage(String msg) {
		// Progress text for the console and log; see verboseOn for how it avoids printing twice.
		if (logEnabled == false) {
			return;
		}
		if (verboseOn == false) {
			System.out.println(msg);
		}
		logMessageToFile(msg);
	}

	////////////////////////////////////////////////////////////////

	private void logMessageToFile(String msg) {
		if (logEnabled == false) {
			return;
		}
		if (verboseOn == true) {
			System.out.println(msg);
		}
		// The buffer may be null when logging starts before an entry point creates it; the length
		// check after appending makes each flush happen at 10000 characters or more.
		if (logMsgs == null) logMsgs = new StringBuffer(LOG_BUFFER_SIZE);
		logMsgs.append(msg);
		logMsgs.append("\n");

		if (logMsgs.length() >= LOG_BUFFER_SIZE) {
			writeLogBufferToFile();
		}
	}

	////////////////////////////////////////////////////////////////

	private void logStackTrace(Throwable e) {
		// Stack traces are flushed at once so they reach the file even if the process exits right
		// after, as run does on failure.
		if (logEnabled == false) {
			return;
		}
		if (logMsgs == null) logMsgs = new StringBuffer(LOG_BUFFER_SIZE);

		logMsgs.append("\n############### Caught Exception  ###################\n");
		logMsgs.append(e.getMessage());
		logMsgs.append(OWUtility.stackTraceToString(e));
		writeLogBufferToFile();
	}

	////////////////////////////////////////////////////////////////

	private void logTrace(String message, int indent, String context) {
		if (logEnabled == false) {
			return;
		}
		String indenting = null;
		// Indents two spaces per level and writes context then message in parentheses; callers
		// pass an empty message, so a banner line ends with " ()".
		StringBuffer indentBuffer = new StringBuffer(20);
		for (int i = 0; i < indent; i++) {
			indentBuffer.append("  ");
		}
		indenting = indentBuffer.toString();
		String logValue = indenting + context + " (" + message + ")";
		logMsgs.append(logValue);
		logMsgs.append("\n");
		if (logMsgs.length() >= LOG_BUFFER_SIZE) {
			writeLogBufferToFile();
		}  // end if
	}

	//////////////////////////////////////////////////////////////////

	private void writeLogBufferToFile() {
		if (logEnabled == false) {
			return;
		}

		// The first flush and later flushes pass different flag pairs to writeFileFromString. The
		// buffer is replaced only after a successful write, so after a failure the text stays
		// buffered and the next flush tries it again with newer text appended.
		try {
			if (logFileOpened == false) {
				logFileOpened = true;
				OWFileUtility.writeFileFromString(logMsgs.toString(), logFileName, true, false);
			} else {
				OWFileUtility.writeFileFromString(logMsgs.toString(), logFileName, false, true);
			}
			logMsgs = new StringBuffer(LOG_BUFFER_SIZE);
		} catch (Throwable t) {
			System.out.println("#### Error Writing to the Log File #####");
			System.out.println("---------------------- BEGIN TRACE ----------------------------");
			t.printStackTrace();
			System.out.println("---------------------- END TRACE ----------------------------");
		}
	}

	//////////////////////////////////////////////////////////////////

	private boolean allAreDanglingReferences(List oids) throws Exception {
		// True when none of the OIDs resolves to an object: null entries are skipped, an empty
		// list gives true, and only OWBOMNotFoundException counts as missing, while other BOM
		// errors propagate.
		OWBean xmlBean = null;
		String oidString = null;

		for (Iterator it = oids.iterator(); it.hasNext(); ) {
			if ((oidString = (String) it.next()) != null) {
				OWBOMQueryByOWOID query = new OWBOMQueryByOWOID(new OWOID(oidString));
				query.setDepth(0);
				try {
					xmlBean = (OWBean) getBOM().getObject(query).getReturnObject();
					if (xmlBean != null) {
						return false;
					}
				} catch (OWBOMNotFoundException e) {
					continue;
				}
			}
		}

		return true;
	}

	//////////////////////////////////////////////////////////////////

	private boolean isNullHandle(Object object) {
		// True for null, for objects that are not beans, vectors or hashtables, and for those
		// without a handle or OID.
		if (object == null) return true;
		if (object instanceof OWBean) {
			if (((OWBean) object).getHandle() != null && ((OWBean) object).getHandle().getOID() != null) {
				return false;
			}
		} else if (object instanceof OWVector) {
			if (((OWVector) object).getHandle() != null && ((OWVector) object).getHandle().getOID() != null) {
				return false;
			}
		} else if (object instanceof OWHashtable) {
			if (((OWHashtable) object).getHandle() != null && ((OWHashtable) object).getHandle().getOID() != null) {
				return false;
			}
		}
		return true;
	}

	//////////////////////////////////////////////////////////////////

	private boolean handlesEquals(Object handleObj1, Object handleObj2) {
		// Equal only when both have real handles, are the same kind, and share an OID; two unsaved
		// objects, or a bean and a vector, never match.
		if (isNullHandle(handleObj1) == true || isNullHandle(handleObj2) == true) {
			return false;
		}

		if (handleObj1 instanceof OWBean && handleObj2 instanceof OWBean) {
			if (((OWBean) handleObj1).getHandle().getOID().equals(((OWBean) handleObj2).getHandle().getOID())) {
				return true;
			}
		} else if (handleObj1 instanceof OWVector && handleObj2 instanceof OWVector) {
			if (((OWVector) handleObj1).getHandle().getOID().equals(((OWVector) handleObj2).getHandle().getOID())) {
				return true;
			}
		} else if (handleObj1 instanceof OWHashtable && handleObj2 instanceof OWHashtable) {
			if (((OWHashtable) handleObj1).getHandle().getOID().equals(((OWHashtable) handleObj2).getHandle().getOID())) {
				return true;
			}
		}
		return false;
	}

	//////////////////////////////////////////////////////////////////

	private boolean contentEquals(OWBean dbBean, OWBean xmlBean) throws Exception {

		// Compares a database bean with its XML copy: handles, user attributes, permission
		// collection and security groups, in that order, logging the first difference and
		// returning false.
		if (dbBean == null && xmlBean == null) {
			return true;
		} else if (dbBean == null || xmlBean == null) {
			logMessageToFile("Null Bean passed in.");
			return false;
		}

		if (handlesEquals(dbBean, xmlBean) == false) {
			logMessageToFile("Beans' handles are not equals.");
			return false;
		}

		OWBeanUserAttributes dbBeanAttribs = dbBean.getUserAttributes(this);
		OWBeanUserAttributes xmlBeanAttribs = xmlBean.getUserAttributes(this);

		// Sizes must match because only the database side's labels are iterated; a label missing
		// from the XML side then shows up as a null entry.
		if (dbBeanAttribs.size() != xmlBeanAttribs.size()) {
			logMessageToFile("dbBeanAttrib.sizes " + dbBeanAttribs.size() + " != xmlBeanAttribs.size " + xmlBeanAttribs.size());
			return false;
		}

		Object dbBeanObj = null;
		Object xmlBeanObj = null;
		String dbBeanLabel = null;
		Object dbObjValue = null;
		Object xmlObjValue = null;
		OWBean dbBeanInVector = null;
		OWBean xmlBeanInVector = null;

		Iterator iter = dbBeanAttribs.keySet().iterator();
		String attrLabel = null;
		String errorMessage = null;

		while (iter.hasNext()) {
			attrLabel = (String) iter.next();
			dbBeanObj = dbBeanAttribs.get(attrLabel);
			xmlBeanObj = xmlBeanAttribs.get(attrLabel);

			if (dbBeanObj == null || xmlBeanObj == null) {
				if (dbBeanObj == null && xmlBeanObj == null) {
					continue;
				}

				logMessageToFile("One avp object is null");
            	return false;
			}

			if (!(dbBeanObj instanceof OWAttributeValuePair) ||
				!(xmlBeanObj instanceof OWAttributeValuePair)) {
				logMessageToFile("Not avp object");
               	return false;
			}

			dbBeanLabel = ((OWAttributeValuePair)dbBeanObj).getAttributeName();
			dbObjValue = ((OWAttributeValuePair)dbBeanObj).getValue();
			xmlObjValue = ((OWAttributeValuePair)xmlBeanObj).getValue();

			// A value missing from the XML side is accepted when the database holds an empty
			// string, an unsaved reference, or a reference whose targets all no longer exist;
			// anything else fails. A value missing only from the database side always fails.
			if (dbObjValue == null || xmlObjValue == null) {
				if (dbObjValue == null && xmlObjValue == null) {
					continue;
				} else if (dbObjValue != null && xmlObjValue == null) {
					boolean deleteItem = false;

					if (dbObjValue instanceof String) {
						if (((String)dbObjValue).length() == 0) {
							continue;
						}
                    } else if (dbObjValue instanceof OWBean) {
                    	deleteItem = ((OWBean)dbObjValue).isNewInstance() && isNullHandle(dbObjValue);
                    	if (deleteItem == false) {
            				ArrayList oids = new ArrayList(1);
            			    oids.add(((OWBean)dbObjValue).getHandle().getOID());
            				deleteItem = allAreDanglingReferences(oids);
 							if (deleteItem == false) {
 								errorMessage = "Label : " + dbBeanLabel + ", xmlBean is NULL and dbBean is NOT null";
                        	}
                    	}
                    } else if (dbObjValue instanceof OWVector) {
                    	deleteItem = ((OWVector)dbObjValue).isNewInstance() && isNullHandle(dbObjValue);
                    	if (deleteItem == false) {
                    		deleteItem = allAreDanglingReferences((List) ((OWVector)dbObjValue).getOIDS());
                    		if (deleteItem == false) {
 								errorMessage = "Label : " + dbBeanLabel + ", xmlVec is NULL and dbVec is NOT null";
                        	}
                    	}
                    	// Vector of dangling references
                    } else if (dbObjValue instanceof OWHashtable) {
                    	deleteItem = ((OWHashtable)dbObjValue).isNewInstance() && isNullHandle(dbObjValue);
                    	if (deleteItem == false) {
                    		ArrayList oids = new ArrayList(((OWHashtable)dbObjValue).size());
                    		Iterator iterHashtable = ((OWHashtable)dbObjValue).keysIterator();
                    		while (iterHashtable.hasNext()) {
                    			String key = (String) iterHashtable.next();
                    			Object o = ((OWHashtable)dbObjValue).get(key);
                    			if (o != null) {
                    				OWBean b = (OWBean)o;
                    				if (b.getHandle() != null && b.getHandle().getOID() != null) {
                    					oids.add(b.getHandle().getOID());
                    				}
                    			}
                    		}
                    		deleteItem = allAreDanglingReferences(oids);
 							if (deleteItem == false) {
 								errorMessage = "Label : " + dbBeanLabel + ", xmlHash is NULL and dbHash is NOT null";
                        	}
                    	}
                    	// Hashtable of dangling references
                    }

                    if (deleteItem == false) {
                    	logMessageToFile(errorMessage);

                        return false;
					} else {
						continue; // dangling reference found
					}
				} else {
					logMessageToFile("Label : " + dbBeanLabel + ", one of objects null");
					return false;
				}
			}

			// The XML value must be an instance of the database value's class, so a subclass on
			// the XML side passes but not the reverse.
			if (dbObjValue.getClass().isInstance(xmlObjValue) == false) {
				logMessageToFile("Label : " + dbBeanLabel + ", two objects are not same class ");
				return false;
			}

			boolean contentEqual = false;
			// Beans compare by handle only; vectors and hashtables by their own handle, their
			// size, and then each element's class and handle, by position or by key. OWObject
			// values compare what they wrap.
			if (dbObjValue instanceof IOWXMLizable) {
				if (dbObjValue instanceof OWBean) {
					contentEqual = handlesEquals(dbObjValue, xmlObjValue);
				} else if (dbObjValue instanceof OWVector) {
					contentEqual = handlesEquals(dbObjValue, xmlObjValue);
					if (contentEqual == true) {
						OWVector dbVector = (OWVector) dbObjValue;
						OWVector xmlVector = (OWVector) xmlObjValue;
						if (dbVector.size() != xmlVector.size()) {
							logMessageToFile("Label : " + dbBeanLabel + ", Vector size not equals");
							return false;
						}
						for (int i = 0; i < dbVector.size(); i++) {
							dbBeanInVector = (OWBean) dbVector.get(i);
							xmlBeanInVector = (OWBean)xmlVector.get(i);
	
							if (dbBeanInVector == null || xmlBeanInVector == null) {
								if ((dbBeanInVector != null) == (xmlBeanInVector != null)) {
									// ok
								} else {
									logMessageToFile("Label : " + dbBeanLabel + ", null vector element found");
									return false;
								}
								continue;
							}
	
							if (dbBeanInVector.getClass().isInstance(xmlBeanInVector) == false) {
								logMessageToFile("Label : " + dbBeanLabel + ", vector element not same class");
								return false;
							}
	
							contentEqual = handlesEquals(dbBeanInVector, xmlBeanInVector);
							if (contentEqual == false) {
								logMessageToFile("Label : " + dbBeanLabel + ", Vector element handle not equals");
								return false;
							}
						}  // end for
					}
				} else if (dbObjValue instanceof OWHashtable) {
					contentEqual = handlesEquals(dbObjValue, xmlObjValue);
					if (contentEqual == true) {
						OWHashtable dbHashtable = (OWHashtable) dbObjValue;
						OWHashtable xmlHashtable = (OWHashtable) xmlObjValue;
	
						if (dbHashtable.size() != xmlHashtable.size()) {
							logMessageToFile("Label : " + dbBeanLabel + ", Hashtable size not equals");
							return false;
						}
	
						String key = null;
	
						Iterator hashIter = dbHashtable.keysIterator();
						while (hashIter.hasNext()) {
							key = (String) hashIter.next();
	
							dbBeanInVector = (OWBean) dbHashtable.get(key);
							xmlBeanInVector = (OWBean) xmlHashtable.get(key);
	
							if (dbBeanInVector == null || xmlBeanInVector == null) {
								if ((dbBeanInVector != null) == (xmlBeanInVector != null)) {
									// ok
								} else {
									logMessageToFile("Label : " + dbBeanLabel + ", null Hashtable element found");
									return false;
								}
								continue;
							}
	
							if (dbBeanInVector.getClass().isInstance(xmlBeanInVector) == false) {
								logMessageToFile("Label : " + dbBeanLabel + ", Hashtable element not same class");
								return false;
							}
	
							contentEqual = handlesEquals(dbBeanInVector, xmlBeanInVector);
							if (contentEqual == false) {
								logMessageToFile("Label : " + dbBeanLabel + ", Hashtable element handle not equals");
								return false;
							}
						}  // end while
					}
				} else if (dbObjValue instanceof OWObject) {
					Serializable owo1 = ((OWObject) dbObjValue).getSerializable();
					Serializable owo2 = ((OWObject) xmlObjValue).getSerializable();

					if (owo1 == null || owo2 == null) {
						if (owo1 == null && owo2 == null) {
							contentEqual = true;
						} else if ((owo1 == null) == (owo2 == null)) {
							// ok
						} else {
							logMessageToFile("One of object inside OWObject is null");
							contentEqual = false;
						}
					} else if (owo1.getClass().isInstance(owo2)) {
						if (owo1 instanceof String) {
							contentEqual = ((String)owo1).equals(owo2);
						} else if (owo1 instanceof java.util.Date) {
							// Dates compare through OWXMLizer.getDateString, so they match when
							// their formatted strings match even if the Date values differ in
							// parts the format leaves out.
							String dateStr1 = OWXMLizer.getDateString((java.util.Date)owo1);
							String dateStr2 = OWXMLizer.getDateString((java.util.Date)owo2);
							contentEqual = dateStr1.equals(dateStr2);
						} else if (owo1 instanceof IOWXMLizable) {
							contentEqual = ((IOWXMLizable)dbObjValue).contentEquals(xmlObjValue);
						} else {
							// Other wrapped values match by equals or, failing that, by equal
							// toString text.
							if (owo1.equals(owo2)) {
								contentEqual = true;
							} else if (owo1.toString().equals(owo2.toString())) {
								contentEqual = true;
							} else {
								logMessageToFile("Two serialized objects inside OWObject are not equals");
								contentEqual = false;
							}
						}
					} else {
						logMessageToFile("objects inside OWObject are not same");
						contentEqual = false;
					}
				} else {
					contentEqual = ((IOWXMLizable)dbObjValue).contentEquals(xmlObjValue);
				}
			} else if (dbObjValue instanceof String) {
				contentEqual = ((String)dbObjValue).equals(xmlObjValue);
			} else if (dbObjValue instanceof java.util.Date) {
				String dateStr1 = OWXMLizer.getDateString((java.util.Date)dbObjValue);
				String dateStr2 = OWXMLizer.getDateString((java.util.Date)xmlObjValue);
				contentEqual = dateStr1.equals(dateStr2);
			}
			if (contentEqual == false) {
				logMessageToFile("Label : " + dbBeanLabel + ", content is not equals. db [" + 
					dbObjValue.toString() + "], xml [" + xmlObjValue.toString() + "]");
				return false;
			}
		} // end while

		// Check permission collection
		OWPermissionCollection xmlBeanPC = xmlBean.getEvbelixPermissions(this);
		OWPermissionCollection dbBeanPC = dbBean.getEvbelixPermissions(this);

		if (xmlBeanPC != null && dbBeanPC == null) {
			logMessageToFile("Database bean's OWPermissionCollection is null. XML is not null");
			return false;
		} else if (xmlBeanPC == null && dbBeanPC != null) {
			logMessageToFile("XML's OWPermissionCollection is null. Database bean is not null");
			return false;
		} else if (xmlBeanPC != null && dbBeanPC != null) {
			OWPermission xmlBeanPermission = null;
			OWPermission dbBeanPermission = null;

			int totXmlPermission = 0;
			int totDbPermission = 0;
			Enumeration xmlBeanEnum = null;
			Enumeration dbBeanEnum = null;

			xmlBeanEnum = xmlBeanPC.elements();
			dbBeanEnum = dbBeanPC.elements();

			while (xmlBeanEnum.hasMoreElements()) {
				xmlBeanPermission = (OWPermission) xmlBeanEnum.nextElement();
				totXmlPermission++;

				if (dbBeanEnum.hasMoreElements()) {
					dbBeanPermission = (OWPermission) dbBeanEnum.nextElement();
					totDbPermission++;

					if (xmlBeanPermission == null && dbBeanPermission != null) {
						logMessageToFile("Null OWPermission at XML's OWPermissionCollection[" + (totXmlPermission-1) + "]. Database bean is not null");
						return false;
					} else if (xmlBeanPermission != null && dbBeanPermission == null) {
						logMessageToFile("Null OWPermission at Bean's OWPermissionCollection[" + (totXmlPermission-1) + "]. XML's bean is not null");
						return false;
					}

					if (xmlBeanPermission == null || dbBeanPermission == null) {
						continue;
					}

					if (xmlBeanPermission.equals(dbBeanPermission) == false) {
						logMessageToFile("OWPermission at Bean's OWPermissionCollection[" + (totXmlPermission-1) + "] not equals to database bean");
						logMessageToFile("XML Bean OWPermission\n" + xmlBeanPermission.toString());
						logMessageToFile("Database Bean OWPermission\n" + dbBeanPermission.toString());
						return false;
					}
				} else {
					break;
				}
			}
			if (dbBeanEnum.hasMoreElements() ||
				totXmlPermission != totDbPermission) {
				int totXml = 0;
				int totDb = 0;
				if (totXmlPermission != 0) {
					xmlBeanEnum = xmlBeanPC.elements();
					while (xmlBeanEnum.hasMoreElements()) {
						xmlBeanEnum.nextElement();
						totXml++;
					}
				}

				dbBeanEnum = dbBeanPC.elements();

				while (dbBeanEnum.hasMoreElements()) {
					dbBeanEnum.nextElement();
					totDb++;
				}
				logMessageToFile("OWPermissionCollection Size : XML = " + totXml + ", Database = " + totDb);
				return false;
			}
		} 

		// Security groups compare by position: same size, nulls in the same places, compatible
		// class and equal handles.
		OWVector xmlBeanSecGroup = xmlBean.getEvbelixSecurityGroups(this, true);
		OWVector dbBeanSecGroup = dbBean.getEvbelixSecurityGroups(this, true);
		if (xmlBeanSecGroup != null && dbBeanSecGroup == null) {
			logMessageToFile("Database bean's object securiy group is null. XML is not null");
			return false;
		} else if (xmlBeanSecGroup == null && dbBeanSecGroup != null) {
			logMessageToFile("XML bean's object securiy group is null. Database bean is not null");
			return false;
		} else if (xmlBeanSecGroup == null && dbBeanSecGroup == null) {
			// ok
		} else if (xmlBeanSecGroup.size() != dbBeanSecGroup.size()) {
			logMessageToFile("Object securiy group size not equals. XML = " + xmlBeanSecGroup.size() + ", Database = " +
				dbBeanSecGroup.size());
			return false;
		} else {
			IOWBean xmlSecurityGroup = null;
			IOWBean dbSecurityGroup = null;
			for (int i = 0; i < xmlBeanSecGroup.size(); i++) {
				xmlSecurityGroup = xmlBeanSecGroup.get(i);
				dbSecurityGroup = dbBeanSecGroup.get(i);
				if (dbSecurityGroup == null || xmlSecurityGroup == null) {
					if ((dbSecurityGroup == null) == (xmlSecurityGroup == null)) {
						// ok
					} else {
						if (dbSecurityGroup == null && xmlSecurityGroup != null) {
							logMessageToFile("Object security group at [" + i + "] : Database's element is null and XML is not");
						} else {
							logMessageToFile("Object security group at [" + i + "] : XML's element is null and database is not");
						}
						return false;
					}
				} else {
					if (dbSecurityGroup.getClass().isInstance(xmlSecurityGroup) == false) {
						logMessageToFile("Object security group at [" + i + "] : Not same class");
						logMessageToFile("  XML class = " + xmlSecurityGroup.getClass().getName());
						logMessageToFile("  Database class = " + dbSecurityGroup.getClass().getName());
						return false;
					}
					if (handlesEquals(dbSecurityGroup, xmlSecurityGroup) == false) {
						logMessageToFile("Object security group at [" + i + "] : Handle is not equal");
						if (dbSecurityGroup.getHandle() != null) {
							logMessageToFile("  Database's Handle : " + dbSecurityGroup.getHandle().getOID());
						} else {
							logMessageToFile("  Database's Handle is null");
						}
						if (xmlSecurityGroup.getHandle() != null) {
							logMessageToFile("  XML's Handle : " + xmlSecurityGroup.getHandle().getOID());
						} else {
							logMessageToFile("  XML's Handle is null");
						}
						return false;
					}
				}
			}
		}
		return true;
	}

	//////////////////////////////////////////////////////////////////

	private boolean verifyGroupOfObjects(Collection beansCollection) throws OWBOMAPIException, OWDBCopyException {

		// Returns false only when a bean could not be found or loaded; a content mismatch counts
		// in verifyFailedCnt but keeps the result true, and verifyImportObjects checks that count
		// separately. Class runs are counted as on import, and commitAll runs every 100 instances
		// of a class.
		boolean retVal = true;
		if (beansCollection == null || beansCollection.size() == 0) {
			return retVal;
		}

		readChunkCnt++;
		readXMLInstancesCnt += beansCollection.size();

		if (traceLevel > 0) {
			logTrace("", 0, "\n******************************* Chunk " + readChunkCnt + ", Size = " + beansCollection.size() + " ******************************");
		}

		try {
			Iterator it = null;
			OWBean xmlBean = null;
			OWBean dbBean = null;

			for (it = beansCollection.iterator(); it.hasNext(); ) {
				xmlBean = (OWBean) it.next();
				currClassName = xmlBean.get_OW_Name();

				if (prevClassName == null) {
					prevClassName = currClassName;
					currentClassCnt = 1;
					logMessage("  Start to process class : " + currClassName);
				} else if (currClassName.equals(prevClassName) == false) {
					logMessage("    ****** Processed total instances " + currentClassCnt);
					instancesByClass.put(prevClassName, new Integer(currentClassCnt));

					prevClassName = currClassName;
					currentClassCnt = 1;
					logMessage("  Start to process class : " + currClassName);
				} else {
					if ((currentClassCnt % 100) == 0) {
						logMessage("    Processed instances " + currentClassCnt);
						getBOM().commitAll();
					}

					++currentClassCnt;
				}

				// The session-id marker is made by the export, not read from the database.
				if (currClassName.equals(OWSESSIONID_BEAN_CLASS_NAME)) {
					continue;
				}

				try {
					// Loads the database copy by the XML bean's handle at depth 0 and compares the
					// two.
					OWBOMQueryByOWOID query = new OWBOMQueryByOWOID(xmlBean.getHandle());
					query.setDepth(0);
					dbBean = (OWBean) getBOM().getObject(query).getReturnObject();
					if (contentEquals(dbBean, xmlBean) == false) {
						++verifyFailedCnt;
						logMessage("Error : database bean != xml bean, OID = " + dbBean.getHandle().getOID());
						logMessageToFile("xmlBean Dump ------");
						logMessageToFile(xmlBean.toString());
						logMessageToFile("dbBean Dump ------");
						logMessageToFile(dbBean.toString());
					}
				} catch (OWBOMNotFoundException e) {
					retVal = false;
					++verifyFailedCnt;
					logMessage("Error : Not found instance in database : OID = " + xmlBean.getHandle().getOID());
					logStackTrace(e);
				} catch (OWBOMAPIException e) {
					retVal = false;
					++verifyFailedCnt;
					logMessage("Failed to verify the instance of OID = " + xmlBean.getHandle().getOID());
					logStackTrace(e);
				}
			}
		} catch (Exception e) {
			logStackTrace(e);
			throw new OWDBCopyException(e, "Failed to verify objects.");
		}

		if (traceLevel > 0) {
			logTrace("", 0, "\n******************************** Chunk " + readChunkCnt + " : End *******************************\n");
		}

		return retVal;
	}

	//////////////////////////////////////////////////////////////////

	public void verifyImportObjects(String xmlFile) throws OWBOMAPIException, OWDBCopyException {

		// Reads the whole file even after mismatches; the status is Succeeded only when no
		// exception occurred, no batch returned false and verifyFailedCnt is 0.
		logMessage("Verify objects started at " + (new Date()).toString());

		boolean failure = false;
		Collection beansCollection = null;

		boolean verifyFailed = false;

		try {
			readChunkCnt = 0;
			readXMLInstancesCnt = 0;
			verifyFailedCnt = 0;

			instancesByClass = new TreeMap();

			objectReader = new OWObjectReader(xmlFile, true, BATCH_SIZE);

			currentClassCnt = 0;
			prevClassName = null;

			while (true) {
				beansCollection = objectReader.readObjects();

				if (beansCollection == null) {
					// Done
					if (prevClassName != null) {
						logMessage("    ****** Processed total instances " + currentClassCnt);
						instancesByClass.put(currClassName, new Integer(currentClassCnt));
					}
					dumpInstanceCountByClass();
					break;
				}

				if (verifyGroupOfObjects(beansCollection) == false) {
					verifyFailed = true;
				}
			}
		} catch (OWBOMAPIException e) {
			failure = true;
			throw e;
		} catch (OWDBCopyException e) {
			failure = true;
			throw e;
		} catch (Exception e) {
			failure = true;
			throw new OWDBCopyException(e, "Failed to verify objects.");
		} finally {

			try {
				closeBOM();
			} catch (Throwable t) {
				if (failure == false)
					logStackTrace(t);
			}

			try {
				objectReader.close();
			} catch (Throwable e) {
				if (failure == false)  logStackTrace(e);
			}
	
			String verifyResult = "Succeeded";
			if (failure == false && verifyFailed == false && verifyFailedCnt == 0) {
				logMessage("OWDatabaseBackup : In total, read " + readXMLInstancesCnt + " objects from the importing XML file.");
				logMessage("OWDatabaseBackup : Total of failed objects : " + verifyFailedCnt);
				logMessage("OWDatabaseBackup : Verification Status : " + verifyResult);
				logMessage("OWDatabaseBackup : Check log file for detailed processing information.");
				logMessage("OWDatabaseBackup : Verify objects compledted at " + (new Date()).toString() + "\n");
			} else {
				verifyResult = "Failed !!!!!!";
				logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				logMessage("OWDatabaseBackup : !!!");
				logMessage("OWDatabaseBakcup : In total, read " + readXMLInstancesCnt + " objects from the importing XML file.");
				logMessage("OWDatabaseBackup : Total of failed objects : " + verifyFailedCnt);
				logMessage("OWDatabaseBackup : Verification Status : " + verifyResult);
				logMessage("OWDatabaseBackup : Check log file for detailed processing information.");
				logMessage("OWDatabaseBackup : !!!");
				logMessage("OWDatabaseBackup : !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			}
			writeLogBufferToFile();
		}
	}

	//////////////////////////////////////////////////////////////////

	public static void displayUsage() {
		// Ends the process with status 1 after printing, so every call in parseArgs stops the run
		// there.
		System.out.println("\n\nUsage :\n");
		System.out.println("owlaunch OWDatabaseBackup -e|-i|-v <File> -u <User> [-p <Password>] [-m] [-c <Classes>] [-o]");
		System.out.println("\n");
		System.out.println("Parameters (Required)\n");
		System.out.println("-e            Export objects. Mutual exclusive with -i and -v");
		System.out.println("-i            Import objects. Mutual exclusive with -e and -v");
		System.out.println("-v            Verify imported or exported objects. Mutual exclusive with -i and -e");
		System.out.println("\nParameters (Required for Business database)\n");
		System.out.println("-u <UserID>   Super/Power User name.");
		System.out.println("\nOptions\n");
		System.out.println("-p <Password> Password. Default to no password.");
		System.out.println("-m            Running against meta database. Default to business database");
		System.out.println("-c <Classes>  Classes to be exported. Only valid with -e parameter");
		System.out.println("              Separating classes by an ',' for multiple classes");
		System.out.println("-o            Overwrite existing objects in database. Only valid with -i parameter");
		System.out.println("-vb           Verbose mode on");
		System.out.println("-t <Level>    Trace level, 0..9\n\n");
		System.exit(1);
	}

	//////////////////////////////////////////////////////////////////

	private void parseArgs(String[] args) throws Exception {
		// Reads options into fields, checks their combinations, names the log file and logs the
		// run settings. Giving a second mode among -i, -e and -v shows usage.
		String param = null;

		boolean exportFlag = false;
        String className = null;

		if (args.length == 0) {
			displayUsage();
		}

		userName = null;
		password = null;
		overWriteExisting = false;
		exportClassNames = null;
		runOption = 0;

		for (int i = 0; i < args.length; i++) {
			param = args[i];
			if (!param.startsWith("-")) {
				System.out.print("\n!!!!!! Invalid command argument [" + param + "]!!!!!!");
				displayUsage();
			}
           	if (param.equals("-vb")) {
				verboseOn = true;
			} else if (param.equals("-m")) {
				isMetaDatabase = true;
			} else if (param.equals("-u")) {
           		if (i+1 < args.length) {
           			userName = args[++i];
           			if (userName.startsWith("-")) {
						System.out.print("\n!!!!!! Missing user name for -u parameter !!!!!!");
						displayUsage();
           			}
           		} else {
					System.out.print("\n!!!!!! Missing user name for -u parameter !!!!!!");
					displayUsage();
           		}
			} else if (param.equals("-p")) {
           		if (i+1 < args.length) {
           			password = args[++i];
                    if (password.startsWith("-")) {
						System.out.print("\n!!!!!! Missing password value for -p parameter !!!!!!");
						displayUsage();
                    }
				} else {
					System.out.print("\n!!!!!! Missing password value for -p parameter !!!!!!");
					displayUsage();
				}
			} else if (param.equals("-v")) {
				if (i+1 < args.length) {
					dataFileName = args[++i];
           			if (dataFileName.startsWith("-")) {
						System.out.print("\n!!!!!! Missing import file name for -v parameter !!!!!!");
						displayUsage();
           			}
				} else {
					System.out.print("\n!!!!!! Missing import file name for -v parameter !!!!!!");
					displayUsage();
				}
				if (runOption != NO_OPTION) {
					System.out.print("\n!!!!!! Parameters -i, -e, and -v are mutual exclusive !!!!!!");
					displayUsage();
				}
				runOption = VERIFY_OBJECTS;
			} else if (param.equals("-e")) {
				if (i+1 < args.length) {
					dataFileName = args[++i];
					if (dataFileName.startsWith("-")) {
						System.out.print("\n!!!!!! Missing export file name for -e parameter !!!!!!");
						displayUsage();
					}
				} else {
					System.out.print("\n!!!!!! Missing export file name for -e parameter !!!!!!");
					displayUsage();
				}

				if (runOption != NO_OPTION) {
					System.out.print("\n!!!!!! Parameters -i and -e are mutual exclusive !!!!!!");
					displayUsage();
				}

				exportFlag = true;
				runOption = EXPORTING_OBJECTS;
			} else if (param.equals("-o")) {
				overWriteExisting = true;
			} else if (param.equals("-i")) {
				if (i+1 < args.length) {
					dataFileName = args[++i];
					if (dataFileName.startsWith("-")) {
						System.out.print("\n!!!!!! Missing import file name for -i parameter !!!!!!");
						displayUsage();
					}
				} else {
					System.out.print("\n!!!!!! Missing import file name for -i parameter !!!!!!");
					displayUsage();
				}

				if (runOption != NO_OPTION) {
					System.out.print("\n!!!!!! Parameters -i and -e are mutual exclusive !!!!!!");
					displayUsage();
				}

				runOption = IMPORTING_OBJECTS;
			} else if (param.equals("-c")) {
				if (i+1 < args.length) {
					className = args[++i];

					// Splits the list on commas, trims each name and drops repeats: "a.B, a.C,a.B"
					// gives a.B and a.C.
					exportClassNames = new ArrayList(0);
					StringTokenizer strToken = new StringTokenizer(className, ",");
					String clsName = null;

					while (strToken.hasMoreElements()) {
						clsName = (String) strToken.nextElement();
						if (exportClassNames.contains(clsName.trim()) == false) {
							exportClassNames.add(clsName.trim());
						}
					}

					if (exportClassNames.size() < 1) {
						System.out.print("\n!!!!!! Missing full class name for -c option !!!!!!");
						displayUsage();
					}
				} else {
					System.out.print("\n!!!!!! Missing full class name for -c option !!!!!!");
					displayUsage();
				}
			} else if (param.equals("-t")) {
				if (i+1 < args.length) {
					try {
						// Text that is not an integer leaves level 0 instead of failing.
						traceLevel = Integer.parseInt(args[++i]);
					} catch (Exception e) {
						traceLevel = 0;
					}
				} else {
					displayUsage();
				}
			} else {
				System.out.print("\n!!!!!! Invalid command argument [" + param + "] !!!!!!");
				displayUsage();
			}
		} // end for

		// A missing -p means an empty password, which validateUser hashes like any other.
		if (password == null) {
			password = "";
		}

		// A meta database needs no user because no user validation runs for it.
		if (isMetaDatabase == false && userName == null) {
			System.out.print("\n!!!!!! Must specify user name with '-u' option !!!!!!");
			displayUsage();
		}

		if (dataFileName == null) {
			System.out.print("\n!!!!!! Must specify data file path and name !!!!!!");
			displayUsage();
		}

		if (runOption == NO_OPTION) {
			System.out.print("\n!!!!!! Must have -i or -e parameter !!!!!!");
			displayUsage();
		}

		if (exportFlag == false && exportClassNames != null) {
			System.out.print("\n!!!!!! Can specify class name only when -e parameter is supplied !!!!!!");
			displayUsage();
		}

		if (overWriteExisting == true && runOption != IMPORTING_OBJECTS) {
			System.out.print("\n!!!!!! Can specify overwrite option only when -i parameter is supplied !!!!!!");
			displayUsage();
		}

		if (runOption == EXPORTING_OBJECTS) {
			if (exportClassNames != null) {
				runOption = EXPORTING_CLASS_OBJECTS;
			}
		}

		String strOpt = null;
		if (runOption == IMPORTING_OBJECTS) {
			strOpt = "Import";
		} else if (runOption == EXPORTING_CLASS_OBJECTS || runOption == EXPORTING_OBJECTS) {
			strOpt = "Export";
		} else {
			strOpt = "Verify";
		}

		// The name joins logDir, Busdb, the mode, Log, the current epoch milliseconds and .log,
		// e.g. BusdbExportLog followed by the millisecond count, so each run gets its own file.
		logFileName = logDir + "Busdb" + strOpt + "Log" + (new Date()).getTime() + ".log";

		if (logEnabled == true) {
			System.out.println("\n\nOWDatabaseBackup : Start @ " + (new Date()).toString());
		}

		if (runOption == IMPORTING_OBJECTS) {
			logMessage("      Run Option                   : " + strOpt + " data" + 
					(overWriteExisting == true ? " with overwrite existing objects option" : ""));
		} else if (runOption == EXPORTING_CLASS_OBJECTS) {
			logMessage("      Run Option                   : " + strOpt + " class(s) data.");
			logMessage("      Export Class(s)              : " + (String) exportClassNames.get(0));

			if (exportClassNames.size() > 1) {
				boolean first = true;
				for (Iterator it = exportClassNames.iterator(); it.hasNext(); ) {
					if (first == true) {
						first = false;
						it.next();
					} else {
						logMessage("                           " + (String) it.next());
					}
				}
			}
		} else if (runOption == EXPORTING_OBJECTS) {
			logMessage("      Run Option                   : " + strOpt + " database");
		} else {
			logMessage("      Run Option                   : Comparing XML's objects with database's objects");
		}

		logMessage("      Data File                    : " + dataFileName);
		logMessage("      Verbose On                   : " + verboseOn);
		logMessage("      TraceLevel                   : " + traceLevel);
		logMessage("      Enum Size                    : " + enum_read_size);
		logMessage("      Log File                     : " + logFileName);
        logMessage("      DBMS Name                    : " + dbmsName);
        logMessage("      Export Error Threshold       : " + exportErrorThreshold);
        logMessage("      Export Error Class Threshold : " + exportErrorThresholdPerClass);
        logMessage("      Import Threshold             : " + importErrorThreshold);

		if (isMetaDatabase == true) {
			logMessage("      Database                     : " + OWOracleConnectionPool.getMetaDBServerName());
		} else {
			logMessage("      Database                     : " + OWOracleConnectionPool.getDBServerName(true));
		}

		logMessage("      Trace On                     : " + log.isTraceEnabled());
		logMessage("      Advance SessionID            : " + advanceSessionNumber);
		logMessage("      Advance SequenceNo           : " + advanceSequenceNumber + "\n");

		// Log4j trace logging forces file logging on, verbose output and level 9, but only after
		// the settings above were logged.
		if (log.isTraceEnabled() == true) {
			logEnabled = true;
			if (traceLevel <= 0) traceLevel = 9;
			verboseOn = true;
		}

		writeLogBufferToFile();
	}

	////////////////////////////////////////////////////////////////

	private long convertWeeksToMillis(long numberOfWeeks) {
		// One week is 7 × 24 × 3600 × 1000 = 604,800,000 milliseconds; 4 weeks give 2,419,200,000.
		return (numberOfWeeks * 604800000L);
	}

	////////////////////////////////////////////////////////////////

	private Date getPasswordExpiration(Date lastPasswordChange) throws Exception {
		// Returns null when there is no last change date or the policy age is zero or negative;
		// otherwise the last change plus that many weeks. The pwdExpireAge policy is read through
		// a separate fat client closed in finally. Any failure, including a non-numeric policy
		// value, becomes OWDBCopyException.
		Date expirationDate = null;

		IOWBOMClient bom = null;
		
		try {
			if (lastPasswordChange != null) {
				OWBOMQueryByKey query = new OWBOMQueryByKey("com.obviro.evbelix.core.security.OWAppSecurityPolicy", "pwdExpireAge");
				bom = new OWBOMFatClient(this, null, true, false, false);
				OWAppSecurityPolicy policy = (OWAppSecurityPolicy)bom.getObject(query).getRtnObject();
				String value = policy.getValue();
				long lastChange = lastPasswordChange.getTime();
				long numWeeks = Long.parseLong(value);

				if (numWeeks > 0) {
					expirationDate = new Date(lastChange + convertWeeksToMillis(numWeeks));
				}
			}
		} catch (Exception e) {
			throw new OWDBCopyException(e, "Failed to retrieve password expiration date");
		} finally {
			if (bom != null) {
				bom.closeAPI();
				bom = null;
			}
		}
		
		return expirationDate;
	}

	////////////////////////////////////////////////////////////////

	private OWSecurityAPI getSecurityAPI() throws Exception {
		// A Subject with the single principal OWSystem; the caller must close the returned API.
		Subject subject = new Subject();
		OWUserPrincipal pal = new OWUserPrincipal("OWSystem");
		subject.getPrincipals().add(pal);
		OWSecurityAPI api = new OWSecurityAPI(subject);
		return api;
	}

	////////////////////////////////////////////////////////////////

	private void validateUser(String userID, String pwd, OWSecurityAPI api) throws Exception {

		// Checks in order: the user exists, with message number 59 reported as an unknown user;
		// the account has not expired; the password hashed by createPasswordFromString equals the
		// stored value; the password age from getPasswordExpiration has not passed; and the user
		// holds a role named OWDbAdmin. Each failure throws OWDBCopyException with its own
		// message.
		OWUser user = null;
		OWRole role = null;
		try {
			logMessage("OWDatabaseBackup : Validating user [" + userID + "] ......");

			// Get user from the security api.
			try {
				user = api.loadUser(userID);
			} catch (OWSecurityException e) {
				if (e.getMsgNum() == 59) {
					throw new OWDBCopyException("Invalid logon. Cannot find User [" + userID + "].");
				} else {
					throw new OWDBCopyException(e, "Failed to validate user : " + userID);
				}
			}

			long expDate = 0;
			if (user.getExpirationDate() != null && (expDate = user.getExpirationDate().getTime()) < (new Date().getTime())) {
				throw new OWDBCopyException("Invalid logon. User [" + userID + "] expired on " + user.getExpirationDate());
			}

			// Verify password.
			String enteredPwd = OWStringUtility.createPasswordFromString(pwd);
			if (!enteredPwd.equals(user.getPassword())) {
				throw new OWDBCopyException("Invalid password for user [" + userID + "].");
			}

			Date pwdExpDate = getPasswordExpiration(user.getLastPasswordChange());

			if (pwdExpDate != null && pwdExpDate.before(new Date())) {
				throw new OWDBCopyException("Password expired on " + pwdExpDate + " for user [" + userID + "].");
			}
			boolean isAdmin = false;
			// Check that user has evbelix db admin role.
			List roles = Factory.getInstance(IRoleService.class).findByUserOid(user.getHandle().getOID());
			for (Iterator it = roles.iterator(); it.hasNext(); ) {
				role = (OWRole) it.next();
				
				if (role.getName().equals("OWDbAdmin") == false) {
					continue;
				} else {
					isAdmin = true;
					break;
				}
			}

			if (!isAdmin) {
				throw new OWDBCopyException("User [" + userID + "] has no Evbelix database administrator role.");
			}
		} catch (OWDBCopyException e) {
			throw e;
		} catch (Exception e) {
			throw new OWDBCopyException(e, "Failed to validate user : " + userID);
		}
	}

	////////////////////////////////////////////////////////////////

	private boolean validateUserFromFile(Collection beansCollection, String userID, String pwd) throws Exception {
		// Checks the command-line user against the first import batch and the database. The scan
		// stops at the matching user or at the first bean that is neither role nor user, and keeps
		// the first role named OWDbAdmin. Returning false lets the caller fall back to
		// validateUser; once both are found, every later failure throws.
		OWBean xmlBean = null;
		String clsName = null;
		OWRole role = null;
		OWUser user = null;

		logMessage("OWDatabaseBackup : Validating user [" + userID + "] using import XML file......");

		for (Iterator it = beansCollection.iterator(); it.hasNext(); ) {
			xmlBean = (OWBean) it.next();
			clsName = xmlBean.get_OW_Name();
			if (clsName.equals(EVBELIX_ROLE_CLASS)) {
				if (role == null) {
					role = (OWRole) xmlBean;
					if (role.getName() == null) {
						role = null;
					} else if (role.getName().trim().equals("OWDbAdmin") == false) {
						role = null;
					}
				}
			} else if (clsName.equals(EVBELIX_USER_CLASS)) {
				user = (OWUser) xmlBean;
				if (user.getUserId() != null && user.getUserId().trim().equals(userID)) {
					break;
				}
				user = null;
			} else {
				break;
			}
		}

		if (role == null) {
			logMessageToFile("Cannot find database administrator role [OWDbAdmin] in importing data file");
			return false;
		}

		if (user == null) {
			logMessageToFile("Cannot find user [" + userID + "] in importing data file");
			return false;
		}

		long expDate = 0;
		if (user.getExpirationDate() != null && (expDate = user.getExpirationDate().getTime()) < (new Date().getTime())) {
			throw new OWDBCopyException("Invalid logon. User [" + userID + "] expired on " + user.getExpirationDate());
		}

		OWRole role2 = null;

		boolean isAdmin = false;
		// Check that user has evbelix db admin role in database.
		List roles = Factory.getInstance(IRoleService.class).findByUserOid(user.getHandle().getOID());
		if (roles.isEmpty() == false) {
			for (Iterator it = roles.iterator(); it.hasNext(); ) {
				role2 = (OWRole) it.next();
				
				if (role2.getHandle().getOID().equals(role.getHandle().getOID()) == false) {
					continue;
				} else {
					isAdmin = true;
					break;
				}
			}  // end for
		}

		if (!isAdmin) {
			throw new OWDBCopyException("User [" + userID + "] has no Evbelix database administrator role.");
		}

		// Verify password against the user stored in the database.
		OWUser dbUser = null;
		// The password is checked against the database copy of the user, looked up by the file
		// user's handle, whose id must also match.
		try {
			OWBOMQueryByOWOID query = new OWBOMQueryByOWOID(user.getHandle());
			query.setDepth(0);
			dbUser = (OWUser) getBOM().getObject(query).getReturnObject();
		} catch (OWBOMNotFoundException e) {
			dbUser = null;
		}

		if (dbUser == null || dbUser.getUserId() == null || dbUser.getUserId().trim().equals(userID) == false) {
			throw new OWDBCopyException("Invalid logon. Cannot find User [" + userID + "].");
		}

		if (dbUser.getExpirationDate() != null && dbUser.getExpirationDate().getTime() < (new Date().getTime())) {
			throw new OWDBCopyException("Invalid logon. User [" + userID + "] expired on " + dbUser.getExpirationDate());
		}

		String dbPassword = dbUser.getPassword();
		if (dbPassword == null || dbPassword.equals(OWStringUtility.createPasswordFromString(pwd)) == false) {
			throw new OWDBCopyException("Invalid password for User [" + userID + "].");
		}

		return true;
	}

	////////////////////////////////////////////////////////////////

	public void run(String[] args) {
		// Runs one command: enables logging and batch mode, parses arguments, validates the user
		// for business exports and verifies (imports validate inside the import), opens the BOM so
		// bomId is known, then dispatches on runOption.
		boolean result = true;
		logEnabled = true;
		try {
			isBatchProcess = true;
			parseArgs(args);

			if (isMetaDatabase == false && runOption != IMPORTING_OBJECTS) {
				OWSecurityAPI api = null;
				try {
					api = getSecurityAPI();
					validateUser(userName, password, api);
					api.close();
					api = null;
				} catch (Exception e) {
					throw e;
				} finally {
					if (api != null) {
						api.close();
						api = null;
					}
				}
			}

			getBOM();

			if (runOption == IMPORTING_OBJECTS) {
				importObjects(dataFileName, overWriteExisting);
			} else if (runOption == EXPORTING_CLASS_OBJECTS) {
				exportClassObjects(exportClassNames, dataFileName);
			} else if (runOption == EXPORTING_OBJECTS) {
				exportObjects(dataFileName);
			} else if (runOption == VERIFY_OBJECTS) {
				verifyImportObjects(dataFileName);
			}
		} catch (Throwable t) {
			result = false;
			System.out.println("!!!!!! OWDatabaseBackup failed !!!!!!");
			t.printStackTrace();
			logStackTrace(t);

			// System.exit does not return, so the finally block's status line is not logged on
			// failure; logStackTrace has already flushed the trace.
			System.exit(1);
		} finally {

			closeDBConnection();

			String status = (result == true ? "Completed successfully" : "Failed");
			logMessage("OWDatabaseBackup : " + status + " @ " + (new Date()).toString() + "\n");

			writeLogBufferToFile();
		}
	}

	////////////////////////////////////////////////////////////////

	public void setLogEnabled(boolean value) {
		// Lets API callers turn logging on; run sets it itself.
		logEnabled = value;
	}

	////////////////////////////////////////////////////////////////

	public static void main(String[] args) throws Exception {
		// Constructor failures propagate out of main; the exit status is 0 after run returns, and
		// 1 from run on failure or from displayUsage.
		OWDatabaseBackup dbBackup = new OWDatabaseBackup();
		dbBackup.run(args);
		System.exit(0);
	}

	////////////////////////////////////////////////////////////////

	@Override
	protected void finalize() {
		// Last-chance close of the JDBC connection when run did not close it; errors are ignored.
		try {
			if (dbConnection != null) {
				dbConnection.close();
				dbConnection = null;
			}
		} catch (Throwable t) {
		}
	}
}
