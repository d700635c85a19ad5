/*
 * Integer codes for database switch and failover: modes run 0 to 2, switch results 0 to 5, and
 * failover results 10 to 13, so switch and failover results never share a value.
 */
package com.obviro.core.jdbcbom;

public interface IOWJDBCDatabaseFailoverMgrDefs 
{
	public final static int RDBMS_NO_DBFAILOVER = 0;
	public final static int RDBMS_DBFAILOVER_CODE = 1;
	public final static int RDBMS_DBSWITCH_CODE = 2;
	
	public final static int DBSWITCH_SUCCESS = 0;
	public final static int DBSWITCH_TO_OTHER_IN_PROCESS = 1;
	public final static int DBSWITCH_TO_SAME_IN_PROCESS = 2;
	public final static int DBSWITCH_NOT_ALL_APPSERVER_CANCONNECT_TODB = 3;
	public final static int DBSWITCH_CANNOT_SWITCHTO_ACTIVE_DB = 4;
	public final static int DBSWITCH_GENERAL_FAILURE = 5;
		
	public final static int DBFAILOVER_SUCCESS = 10;
	public final static int DBFAILOVER_CURRENT_AND_FAILTO_SAME_DB = 11;
	public final static int DBFAILOVER_OTHER_SERVERS_CAN_CONNECTTO_ACTIVEDB = 12;
	public final static int DBFAILOVER_NOT_ALL_SERVERS_CAN_CONNECT_FAILTO = 13;
}
