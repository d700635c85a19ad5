/*
 * Hands out unique long sequence numbers from the single 'sequence' row of evbelix_base_sessionid.
 * It reserves a range in the database and serves the rest from static memory, so most calls skip
 * the database. nextSequenceNumber and nextBlockSequenceNumber run initialize lazily. Then, under
 * the class lock, they either take values from the cached range between currentSequence and
 * highSequence, or call readSequenceNumber. That method row-locks the row, writes back its value
 * plus the requested size, commits and reloads the cache. A range reserved by one JVM is never
 * handed out by another, so numbers from different processes interleave and unused cached values
 * leave gaps; main is a command-line driver for both methods and for assignOid.
 */
package com.obviro.common.utility;

import com.obviro.core.jdbcbom.OWJDBCConnection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import javax.resource.ResourceException;

import org.apache.log4j.Logger;
import org.jboss.util.NestedSQLException;

/**
 * This Class provides sequence number generation functionality. It has to be synchronized.
 * Inside Appserver, batchSize = 1000. Outside Appserver (in remote JVM), batchSize = 100.
 * Sequence number will be cached by one JVM to reduce the time  to access database. 
 * impact: it's possible to see jumps in sequence number.
 */

public class OWSequenceNumberGenerator
{
    // Definitions
    public static final String sessionTableName = "evbelix_base_sessionid";
    public static final String mGetSessionIDSQL = "Select id from evbelix_base_sessionid where keyname = 'session'";
    public static final String mGetSessionIDWithLockSQL = "Select id from evbelix_base_sessionid where keyname = 'session' for update";
    public static final String mUpdateSessionIDSQL = "Update evbelix_base_sessionid Set id = ";
    public static final String mUpdateSessionIDWhereSQL = " Where keyname = 'session'";
    public static final String mGetSequenceSQL = "Select id from evbelix_base_sessionid where keyname = 'sequence'";
    public static final String mGetSequenceWithLockSQL = "Select id from evbelix_base_sessionid where keyname = 'sequence' for update";
    public static final String oGetSequenceWithLockSQL = "Select id from evbelix_base_sessionid where keyname = 'sequence' for update nowait";
    public static final String mUpdateSequenceSQL = "Update evbelix_base_sessionid Set id = ";
    public static final String mUpdateSequenceWhereSQL = " Where keyname = 'sequence'";

    /**
     * Size of the range nextSequenceNumber reserves per database trip when running inside the
     * application server; onClientBatchSize is used in any other process, and initialize copies
     * one of them into batchSize.
     */
    public static final int onServerBatchSize = 1000;
    public static final int onClientBatchSize = 100;

    /**
     * Maximum number of attempts at the locking select when it fails with lockWaitTimeoutCode; the
     * same limit applies for Oracle and MySQL.
     */
    public static final int mysqlMaxRetries = 3;
    
    /**
     * Marker value: in dbmsCode it means initialize has not yet succeeded, and a currentSequence
     * of -1 means no range is cached yet.
     */
    public static final int UNINITIALIZED = -1;

    public static final int MAX_OID_SEQUENCE_NUMBER = 100000;

    public static final String OWMETAQUERYOBJECT_CLASS_NAME = "com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject";

    private static Logger log = null;
    /**
     * Stays UNINITIALIZED until initialize recognises the DBMS; the public methods test it to run
     * initialize on first use, so an initialize that threw is tried again on the next call.
     */
    private static int dbmsCode = UNINITIALIZED;
    private static boolean currentOnServer = true;
    private static int batchSize = 100;
    /**
     * Next value to hand out from the cached range; a value above highSequence means the range is
     * used up. The methods here replace it only while holding the class lock.
     */
    public static Long currentSequence = new Long(UNINITIALIZED);  // current slot available for use
    /**
     * Last number reserved in the database for this JVM, equal to the value readSequenceNumber
     * wrote back to the row.
     */
    public static long highSequence = 0;

    /**
     * Vendor error code that marks a row lock that could not be obtained, the only failure
     * readSequenceNumber retries; initialize sets it per DBMS.
     */
    private static int lockWaitTimeoutCode = 1205;
    /**
     * Locking select chosen by initialize; the Oracle form adds nowait, so a lock held elsewhere
     * fails at once with lockWaitTimeoutCode instead of blocking.
     */
    private static String cGetSequenceWithLockSQL = null;

    /**
     * Sets log, batchSize, lockWaitTimeoutCode and cGetSequenceWithLockSQL, all of which
     * readSequenceNumber relies on, so it must complete before any database access. A missing or
     * unrecognised com.obviro.bom_dbms.name throws RuntimeException and leaves dbmsCode
     * UNINITIALIZED.
     */
    private static synchronized void initialize()
    {
        log = Logger.getLogger(OWSequenceNumberGenerator.class);
        
        if(OWAppServerUtility.currentProcessOnServer())
        {
            currentOnServer = true;
            batchSize = onServerBatchSize;
        }
        else
        {
            currentOnServer = false;
            batchSize = onClientBatchSize;
        }
        if(batchSize < 1)
            batchSize = 1;

        if(log.isDebugEnabled())
            log.debug("initialize() : currentOnServer = "+currentOnServer);
        if(log.isDebugEnabled())
            log.debug("initialize() : Sequence number : "+"batchSize = "+batchSize);

        // Setup DBMS to be used
        String dbms = System.getProperty("com.obviro.bom_dbms.name");
        if (dbms == null)
            throw new RuntimeException("DBMS type is not defined in database property file. Check "+"com.obviro.bom_dbms.name");
        // Only the exact lower-case strings oracle and mysql are accepted; any other spelling
        // falls to the exception below.
        if (dbms.equals("oracle"))
        {
            dbmsCode = 1;
            lockWaitTimeoutCode = 54;
            cGetSequenceWithLockSQL = "Select id from evbelix_base_sessionid where keyname = 'sequence' for update nowait";
        }
        else if (dbms.equals("mysql"))
        {
            dbmsCode = 4;
            lockWaitTimeoutCode = 1205;
            cGetSequenceWithLockSQL = "Select id from evbelix_base_sessionid where keyname = 'sequence' for update";
        }
        else
        {
            throw new RuntimeException("Unsupported DBMS type ["+dbms+"] defined in database property file. Check "+"com.obviro.bom_dbms.name");
        }
        
        if(log.isDebugEnabled())
            log.debug("initialize() : DBMS = "+dbms+", dbmsCode = "+dbmsCode);
    }
    /**
     * Builds an OID from the given meta model name and a generated id.
     * 
     * @return String
     */
    public static String assignOid(String aMetaModelName) 
    {
        StringBuffer buf = new StringBuffer(128);
        
        // The OID is the meta model name, two colons, then the value of AddressGen.generateId();
        // it does not touch the sequence cache and needs no initialize.
        buf.append(aMetaModelName);              buf.append("::");               buf.append(AddressGen.generateId());   
        
        return buf.toString();
    }

    /**
     * Reserves pSize consecutive numbers and returns them as {low, high}, both inclusive. When the
     * cache cannot cover the block, a fresh range of exactly pSize is read and any leftover cached
     * values are dropped. Example: with the row at 500 and nothing cached, readSequenceNumber(10)
     * writes 510 and returns 501, and this method returns {501, 510} with currentSequence left at
     * 511.
     */
    public static long[] nextBlockSequenceNumber(int pSize)
    {
        if(dbmsCode == UNINITIALIZED)
        {
            initialize();
        }

        long[]  retVal = new long[2];
        synchronized (OWSequenceNumberGenerator.class)
        {
            long numBase = currentSequence.longValue();
            
            // The block is served from the cache only when numBase+pSize does not exceed
            // highSequence; -1 means nothing is cached yet.
            if(numBase == -1 || numBase+pSize > highSequence)
            {
                retVal[0] = readSequenceNumber(pSize);
                // readSequenceNumber leaves currentSequence one above the low value it returned;
                // adding pSize-1 moves it to one past the block, so retVal[1] becomes low+pSize-1.
                currentSequence = new Long(currentSequence.longValue() + pSize - 1);
            }
            else
            {
                retVal[0] = numBase;
                // Example: numBase 502, highSequence 600 and pSize 10 give {502, 511} and leave
                // currentSequence at 512.
                currentSequence = new Long(numBase + pSize);
            }
            retVal[1] = currentSequence.longValue() - 1;
        }
       
        return retVal;
    }
   
    /**
     * Returns the next number, reading a new range of batchSize from the database when the cache
     * is empty or used up. Example: with the row at 500 and batchSize 100, the first call writes
     * 600 and returns 501. Later calls return 502 through 600 from memory, and the call after that
     * reads again.
     */
    public static long nextSequenceNumber()
    {
        if(dbmsCode == UNINITIALIZED)
        {
            initialize();
        }
        
        long retVal = -1;
        long numBase;
        
        // This is also the lock taken by the synchronized readSequenceNumber, so a thread
        // refilling the cache holds it throughout and other threads wait rather than reserving a
        // second range.
        synchronized (OWSequenceNumberGenerator.class)
        {
            numBase = currentSequence.longValue();
            // Values up to and including highSequence are still valid, hence the strict
            // greater-than.
            if(numBase == -1 || numBase > highSequence)
            {
                retVal = readSequenceNumber(batchSize);
            }
            else
            {
                retVal = numBase;
                currentSequence = new Long(numBase + 1);
            }
        }
        
        return retVal;
    }
    
    
    /**
     * Reserves pInc numbers in the database and reloads the cache. It returns the row value plus
     * one and leaves highSequence at the row value plus pInc and currentSequence at the row value
     * plus two. Every failure ends in a RuntimeException.
     */
    private static synchronized long readSequenceNumber(int pInc)
    {
        long sequence = -1;
        Connection conn = null;

        long sequenceHighEnd = 0;
        try
        {
            // Inside the server a connection from makeConnection is used; elsewhere a dedicated
            // connection is opened. Either way the outer finally closes it.
            if(currentOnServer)
            {
                conn = makeConnection();
            }
            else
            {
                conn = makeDedicatedConnection();
            }
            ResultSet rs = null;
            Statement st = null;
            try
            {
                st = conn.createStatement();

                /**
                 * Try up to 3 times when the row lock cannot be obtained
                 */
                int tryCount = 1;
                while(true)
                {
                    try
                    {
                        // The for update lock on the row lasts until commit or rollback, so other
                        // JVMs reading the same row wait, or on Oracle with nowait fail with
                        // lockWaitTimeoutCode.
                        rs = st.executeQuery(cGetSequenceWithLockSQL);

                        if (rs.next())
                        {
                            sequence = rs.getLong(1);
                            // The row holds the last number already reserved; this JVM takes the
                            // next pInc values above it.
                            sequenceHighEnd = sequence + pInc;
                            rs.close();
                            rs = null;
                            
                            if(log.isDebugEnabled())
                                log.debug("Sequence from Database : "+sequence+", Set HighEnd = "+sequenceHighEnd);
                        }
                        else
                        {
                        	// A missing sequence row is fatal: the exception reaches the Throwable
                        	// handler, which rolls back and throws RuntimeException.
                        	log.error("Not row found (sequence) from evbelix_base_sesessionid table. Table is not initialized properly.");
                            throw new Exception("Not row found (sequence) from evbelix_base_sesessionid table. Table is not initialized properly.");
                        }
                        break; // if execute successfully, then exit the loop
                    }
                    catch(NestedSQLException nestedE)
                    {
                        // Errors wrapped by the JBoss datasource are unwrapped here, either
                        // directly or through the linked exception of a ResourceException, so
                        // their vendor error code can be compared with lockWaitTimeoutCode.
                        Throwable nested = nestedE.getNested();
                        
                        if(nested instanceof javax.resource.ResourceException)
                        {
                            javax.resource.ResourceException e = (javax.resource.ResourceException)nested;
                            Exception ne = e.getLinkedException();
                            if (ne instanceof java.sql.SQLException)
                            {
                                if(log.isDebugEnabled())
                                    log.debug("======>>>> Nested (2) is : java.sql.Exception");
                                
                                if(((SQLException)ne).getErrorCode() == lockWaitTimeoutCode)
                                {
                                    if(log.isDebugEnabled())
                                        log.debug("=======> Count = "+tryCount+", ErrorCode = "+((SQLException)ne).getErrorCode());

                                    // Lock timeouts below the attempt limit fall out of the
                                    // handler to the retry step; any other error is thrown at
                                    // once.
                                    if(tryCount >= mysqlMaxRetries)
                                    {
                                        throw ne;
                                    }
                                }
                                else
                                {
                                    throw ne;
                                }
                            }
                            else
                            {
                                if(log.isDebugEnabled())
                                    log.debug("======>>>> Nested (2) is : Type unknown");
                                if(log.isDebugEnabled())
                                    log.debug(OWUtility.stackTraceToString(ne));
                                throw ne;
                            }
                        }
                        else if(nested instanceof java.sql.SQLException)
                        {
                            if(log.isDebugEnabled())
                                log.debug("======>>>> Nested (1) is : java.sql.Exception");
                            if(log.isDebugEnabled())
                                log.debug(OWUtility.stackTraceToString(nested));
                            
                            if(((SQLException)nested).getErrorCode() == lockWaitTimeoutCode)
                            {
                                if(log.isDebugEnabled())
                                    log.debug("=======> Count = "+tryCount+", ErrorCode = "+((SQLException)nested).getErrorCode());

                                if(tryCount >= mysqlMaxRetries)
                                {
                                    throw nested;
                                }
                            }
                            else
                            {
                                throw nested;
                            }
                        }
                        else
                        {
                            if(log.isDebugEnabled())
                                log.debug("======>>>> Hit org.jboss.util.NestedSQLException : Type unknown");
                            if(log.isDebugEnabled())
                                log.debug(OWUtility.stackTraceToString(nested));
                            throw nested;
                        }
                    }
                    catch(SQLException sqle)
                    {
                        // A plain SQLException from the driver follows the same rule: lock
                        // timeouts are retried, anything else is thrown.
                        if(sqle.getErrorCode() == lockWaitTimeoutCode)
                        {
                            if(log.isDebugEnabled())
                                log.debug("=======> Count = "+tryCount+", ErrorCode = "+sqle.getErrorCode());

                            // Example: attempts 1 and 2 time out and retry with tryCount 2 and 3;
                            // the third timeout meets 3 >= mysqlMaxRetries and is thrown.
                            if(tryCount >= mysqlMaxRetries)
                            {
                                throw sqle;
                            }
                        }
                        else
                        {
                            throw sqle;
                        }
                    }
                    
                    // Reached only after a retryable lock timeout; the 100 ms pause gives the lock
                    // holder time to commit before the next attempt.
                    tryCount++;
                    Thread.yield(); // give other threads chance to run
                    Thread.sleep(100);
                }// while
                
                StringBuffer sb = new StringBuffer(300);
            
                // Writes back the high end of the reserved range, so the next reader in any JVM
                // starts above it.
                sb.append(mUpdateSequenceSQL).append(sequenceHighEnd).append(mUpdateSequenceWhereSQL);
                if(log.isDebugEnabled())
                    log.debug("Update : curSeq = "+currentSequence.longValue()+", dbSeq = "+sequence+", Inc = "+pInc+", SQL ["+sb.toString()+"]");
                st.executeUpdate(sb.toString());
                // The commit makes the reservation durable and releases the row lock taken by the
                // select.
                conn.commit();
                conn.setAutoCommit(false);
                // The cache fields are written only after the commit, so a failed update or commit
                // leaves the previous range in place.
                highSequence = sequenceHighEnd;
                // sequence+1 is handed out by this call, so the next free slot is sequence+2.
                currentSequence = new Long(sequence + 1 + 1);
                sequence++;  // Current slot to return
                if(log.isDebugEnabled())
                    log.debug("Sequence cache, current = "+currentSequence.longValue()+", high = "+highSequence);
            }
            catch (Throwable th)
            {
                // Any failure in the statement work, including an exhausted retry or an
                // interrupted sleep, is rolled back to release the row lock and ends in
                // RuntimeException. Errors from the rollback itself are ignored, so the original
                // cause is the one reported.
                log.error(OWUtility.stackTraceToString(th));
                try
                {
                    conn.rollback();
                    conn.setAutoCommit(false);
                }
                catch (Exception rb)
                {
                    /* Do nothing */
                }
                
                throw new RuntimeException("Failed to update session id table. Stack Trace : "+OWUtility.stackTraceToString(th));
            }
            finally
            {
                try
                {
                    if(rs != null)
                        rs.close();
                    if(st != null)
                        st.close();
                }
                catch(Exception e)
                {
                	//do nothing
                }
            }
        }
        catch(RuntimeException e)
        {
            // A RuntimeException from the inner handler or from makeDedicatedConnection passes
            // through unchanged; other exceptions, such as one from makeConnection, are wrapped.
            throw e;
        }
        catch (Exception e)
        {
            throw new RuntimeException("Failed to read sequence number from database. "+OWUtility.stackTraceToString(e));
        }
        finally
        {
            // conn is null when obtaining the connection failed; otherwise it is closed on success
            // and failure alike.
            if (conn != null)
            {
                try
                {
                    conn.close();
                }
                catch (Throwable e)
                {
                	// do nothing.
                }
            }
        }

        return sequence;
    }

    /**
     * Make a Jdbc connection from DataSource.
     *
     * @return Connection
     *
     * @throws Exception
     */
    private static Connection makeConnection()
        throws Exception
    {
        Connection conn = OWJDBCConnection.getConnection(false);
        
        return conn;
    }

    private static Connection makeDedicatedConnection()
        throws Exception
    {
        Connection con = null;
        try
        {
            // Used only for processes outside the server; a failure is logged at debug level and
            // becomes a RuntimeException, which readSequenceNumber passes on unchanged.
            con = OWJDBCConnection.createOracleJDBCConnection(true, false);
            return con;
        }
        catch (Exception e)
        {
            if(log.isDebugEnabled())
                log.debug(OWUtility.stackTraceToString(e));
            throw new RuntimeException("Failed to make dedicated jdbc connection. Stack Trace : "+OWUtility.stackTraceToString(e));
        }
    }
    
    /**
     * Helper method used in the main() method below, to display proper syntax for the command.
     */
    public static void displayUsage()
    {
        System.out.println("\nUsage : \n");
        System.out.println("\nowlaunch com.obviro.common.utility.OWSequenceNumber [-o <Number>] [-s <Number>] [-v]");
        System.out.println("\nParameters :\n");
        System.out.println("  -o  <Number>    Create OIDs");
        System.out.println("  -s  <Number>    Create Sequence numbers");
        System.out.println("  -bs <Number>    Create block of Sequence numbers");
        System.out.println("  -r  <Number>    Repeat times for block sequence numbers");
        System.out.println("  -v              Verbose on\n");
        // Ends the JVM with status 1, so main never continues after an argument error.
        System.exit(1);
    }
    
    /**
     * Main routine. Command line tool to create OIDs, sequence numbers or blocks of sequence numbers.
     */
    public static void main(String[] args) throws Exception
    {
        int sequenceNumberSize = 1;  // Default to generate one sequence number
        int repeatBlockSize = 1;     // Default repeat block size
        boolean isBlock = false;
        // The two flags pick the mode: isBlock for -bs, isSequence for -s, and neither for -o;
        // with no mode switch the tool creates single sequence numbers.
        boolean isSequence = true;
        boolean verbose = false;
        // Set by -r so its number goes to repeatBlockSize instead of sequenceNumberSize.
        boolean containR = false;

        // If no parameters were passed, display the usage.
        if ( args.length == 0 )
        {
            displayUsage();
        }

        // Parse command line arguments
        String switchType = null;
        for ( int x = 0; x < args.length; x++ )
        {
            switchType = args[x];
            if ( switchType.equals("-o") ||
                     switchType.equals("-s") ||
                     switchType.equals("-bs") ||
                     switchType.equals("-r")
               )
            {
                if(switchType.equals("-o"))
                {
                    isBlock = false;
                    isSequence = false;
                }
                else if(switchType.equals("-s"))
                {
                    isBlock = false;
                    isSequence = true;
                }
                else if(switchType.equals("-bs"))
                {
                    isBlock = true;
                    isSequence = false;
                }
                else
                {
                    containR = true;
                }
                
                // The switch's value is the next argument; after this step x equals args.length
                // when it is missing, e.g. args {-s} gives x 1 and the usage exit.
                x++;  // Next parameter has the argument
                if ( x+1 > args.length )
                {
                    System.out.println("\nOWSequenceNumberGenerator : Missing number argument for '"+(isSequence?"-s|-bs|-r":"-o")+"'");
                    displayUsage();
                }
                String tmpstr = args[x];
                // A following switch, as in -s -v, counts as a missing number.
                if ( tmpstr.startsWith("-") )
                {
                    System.out.println("\nOWSequenceNumberGenerator : Missing number argument for '"+(isSequence?"-s|-bs|-r":"-o")+"'");
                    displayUsage();
                }
                // new Integer throws NumberFormatException for text that is not a decimal int,
                // which leads to the usage exit below.
                try
                {
                    if(containR)
                    {
                        repeatBlockSize = new Integer(tmpstr).intValue();
                    }
                    else
                    {
                        sequenceNumberSize = new Integer(tmpstr).intValue();
                    }
                }
                catch ( Exception e1 )
                {
                    System.out.println("\nOWSequenceNumberGenerator : Invalid number argument for '"+(isSequence?"-s|-bs|-r":"-o")+"'");
                    displayUsage();
                }
            }
            else if ( switchType.equals("-v") )
            {
                verbose = true;
            }
            else
            {
                System.out.println("\nOWSequenceNumberGenerator : Invalid parameter '"+switchType+"'" );
                displayUsage();
            }
        }
        
        // The timing includes initialize and any database trips, which happen on the first
        // request.
        long startTime = System.currentTimeMillis();
        System.out.println("OWSequenceNumberGenerator : Started @ "+new Timestamp(startTime));
        
        // Block mode prints each {low, high} pair repeatBlockSize times; the other modes loop
        // sequenceNumberSize times.
        if(isBlock)
        {
            System.out.println("OWSequenceNumberGenerator : Ask for block of sequence numbers with size = "+sequenceNumberSize+", RepeateTimes = "+repeatBlockSize);
            
            for(int i = 0; i < repeatBlockSize; i++)
            {
                long blockSeqs[] = nextBlockSequenceNumber(sequenceNumberSize);  
                System.out.println("OWSequenceNumberGenerator : Low = " + blockSeqs[0] + ", High = " + blockSeqs[1]);
            }
        }
        else
        {
            boolean first = true;
            String oid = null;
            String aSpace = "";
            for(int i = 1; i <= sequenceNumberSize; i++)
            {
                // Without -o the values come from nextSequenceNumber; -o builds OIDs with a fixed
                // test meta model name.
                if(isSequence)
                    oid = ""+nextSequenceNumber();
                else
                    oid = assignOid("MyTest.TestClass");
                if(verbose)
                {
                    // Right-aligns the counter in a five-character column up to 99999, e.g. i 7
                    // gets four spaces and i 250 gets two.
                    if(i < 10)
                        aSpace = "    ";
                    else if(i >= 10 && i < 100)
                        aSpace = "   ";
                    else if(i >= 100 && i < 1000)
                        aSpace = "  ";
                    else if(i >= 1000 && i < 10000)
                        aSpace = " ";
                    else
                        aSpace = "";
                    System.out.println(aSpace+i+") "+oid);
                }
                else if(first || i == sequenceNumberSize)
                {
                    // Without -v only the first and last values are printed, which is enough to
                    // show the range produced.
                    first = false;
                    System.out.println(""+(i)+") "+oid);
                }
            }
        }
        
        long endTime = System.currentTimeMillis();
        System.out.println("OWSequenceNumberGenerator : Completed @ "+new Timestamp(endTime)+", Total time = "+(endTime-startTime)+" millis");
        System.exit(0);
    }
    
} // class
