/*
 * Holds, as interface constants, the dotted SNMP column OIDs of one enterprise QoS MIB subtree,
 * grouped by table, along with a message category, a delimiter char, two type-name strings and one
 * plain key. Interface fields are implicitly public, static and final, so a class that implements
 * this interface can use the names unqualified and cannot change them. Each OID is the prefix
 * 1.3.6.1.4.1.9.9.166.1, then a table number, then .1.1 and a column number. None carries a row
 * index: in SNMP a row's index is appended after the column OID. Most counter groups come as three
 * adjacent columns holding an overflow value, a 32-bit value and a 64-bit value.
 */
package com.obviro.broadscope.pmi.monitor.qos;

public interface IQOSMonitorDefs {

	// default category
	public static final String MSG_CAT_STR = "com.obviro.broadscope.monitor.ciscocos";

	// generic char for qos
	public static final char QOS_DELIM = '.';

	/**
	 * These are plain strings, not OIDs, so comparing them with a type name under String.equals is
	 * an exact, case-sensitive text match.
	 */
	public static final String QOS_COUNTER = "Counter64";
	public static final String QOS_GAUGE = "Gauge64";

	/**
	 * SMI Counter32: 0..2^32-1 (4294967295) 
	 * SMI/TC Counter64: 0..2^64-1 (18446744073709551615)
	 * */

	/**
	 * Table name - table OID QoS Class Map Table
	 **/
	public static final String QOS_CM_PREPOLICY_PKT = "1.3.6.1.4.1.9.9.166.1.15.1.1.2";
	/**
	 * Class map columns keep a fixed rhythm of overflow, 32-bit and 64-bit for each measure, as in
	 * PREPOLICY_PKTOV .1, PREPOLICY_PKT .2 and PREPOLICY_PKT64 .3. So each value here sits one
	 * column above its OV constant and one below its 64 constant. Splitting any of these strings
	 * on QOS_DELIM leaves the column number as the last part, here 5.
	 */
	public static final String QOS_CM_PREPOLICY_BYTE = "1.3.6.1.4.1.9.9.166.1.15.1.1.5";
	public static final String QOS_CM_POSTPOLICY_BYTE = "1.3.6.1.4.1.9.9.166.1.15.1.1.9";
	public static final String QOS_CM_DROP_PKT = "1.3.6.1.4.1.9.9.166.1.15.1.1.13";
	public static final String QOS_CM_DROP_BYTE = "1.3.6.1.4.1.9.9.166.1.15.1.1.16";
	public static final String QOS_CM_NOBUF_DROP_PKT = "1.3.6.1.4.1.9.9.166.1.15.1.1.20";
	public static final String QOS_CM_FRAGMENT_PKT = "1.3.6.1.4.1.9.9.166.1.15.1.1.23";
	public static final String QOS_CM_FRAGMENT_BYTE = "1.3.6.1.4.1.9.9.166.1.15.1.1.26";
	/**
	 * Bitrate columns stand alone, with no 64-bit or overflow companion. Each comes right after
	 * the byte group it follows, as PREPOLICY_BITRATE .7 after PREPOLICY_BYTE64 .6 and
	 * POSTPOLICY_BITRATE .11 after POSTPOLICY_BYTE64 .10.
	 */
	public static final String QOS_CM_PREPOLICY_BITRATE = "1.3.6.1.4.1.9.9.166.1.15.1.1.7";
	public static final String QOS_CM_POSTPOLICY_BITRATE = "1.3.6.1.4.1.9.9.166.1.15.1.1.11";
	public static final String QOS_CM_DROP_BITRATE = "1.3.6.1.4.1.9.9.166.1.15.1.1.18";

	// high capacity data
	public static final String QOS_CM_PREPOLICY_PKT64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.3";
	/**
	 * Each 64-bit column is its 32-bit column plus one, for example DROP_BYTE .16 against
	 * DROP_BYTE64 .17. Reading the 64-bit column alone gives the full count, with no need to
	 * combine an overflow part and a low part.
	 */
	public static final String QOS_CM_PREPOLICY_BYTE64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.6";
	public static final String QOS_CM_POSTPOLICY_BYTE64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.10";
	public static final String QOS_CM_DROP_PKT64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.14";
	public static final String QOS_CM_DROP_BYTE64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.17";
	public static final String QOS_CM_NOBUF_DROP_PKT64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.21";
	public static final String QOS_CM_FRAGMENT_PKT64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.24";
	public static final String QOS_CM_FRAGMENT_BYTE64 = "1.3.6.1.4.1.9.9.166.1.15.1.1.27";

	// overflow data
	public static final String QOS_CM_PREPOLICY_PKTOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.1";
	/**
	 * Each overflow column is its 32-bit column minus one. In the MIB's layout an overflow column
	 * counts how often the 32-bit column has wrapped, so the full value is overflow times 2^32
	 * plus the 32-bit value. For example, overflow 2 with a 32-bit reading of 100 gives 2 ×
	 * 4294967296 + 100 = 8589934692.
	 */
	public static final String QOS_CM_PREPOLICY_BYTEOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.4";
	public static final String QOS_CM_POSTPOLICY_BYTEOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.8";
	public static final String QOS_CM_DROP_PKTOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.12";
	public static final String QOS_CM_DROP_BYTEOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.15";
	public static final String QOS_CM_NOBUF_DROP_PKTOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.19";
	public static final String QOS_CM_FRAGMENT_PKTOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.22";
	public static final String QOS_CM_FRAGMENT_BYTEOV = "1.3.6.1.4.1.9.9.166.1.15.1.1.25";

	/**
	 * This is a bare name, not a dotted OID, placed among the class map columns. Splitting it on
	 * QOS_DELIM yields a single part, so it has no table or column number.
	 */
	public static final String QOS_MAX_CLASS_BANDWIDTH = "qosMaxClassBandwidth";

	/**
	 * Table name - table OID QoS Match Statement Table
	 * */
	public static final String QOS_MS_PREPOLICY_PKT = "1.3.6.1.4.1.9.9.166.1.16.1.1.2";
	/**
	 * The match statement table carries only pre-policy measures: a packet group at columns 1 to
	 * 3, a byte group at 4 to 6, and the lone bitrate at 7.
	 */
	public static final String QOS_MS_PREPOLICY_BYTE = "1.3.6.1.4.1.9.9.166.1.16.1.1.5";
	public static final String QOS_MS_PREPOLICY_BITRATE = "1.3.6.1.4.1.9.9.166.1.16.1.1.7";
	public static final String QOS_MS_PREPOLICY_PKT64 = "1.3.6.1.4.1.9.9.166.1.16.1.1.3";
	public static final String QOS_MS_PREPOLICY_BYTE64 = "1.3.6.1.4.1.9.9.166.1.16.1.1.6";
	public static final String QOS_MS_PREPOLICY_PKTOV = "1.3.6.1.4.1.9.9.166.1.16.1.1.1";
	public static final String QOS_MS_PREPOLICY_BYTEOV = "1.3.6.1.4.1.9.9.166.1.16.1.1.4";

	/**
	 * Table name - table OID QoS Queueing Table
	 * */
	public static final String QOS_QU_CURQ_DEPTH = "1.3.6.1.4.1.9.9.166.1.18.1.1.1";
	/**
	 * The depth columns 1 and 2 have no companions. The discard groups run bytes first, at 3 to 5,
	 * then packets, at 6 to 8, which is the reverse of the packets-before-bytes order in the class
	 * map table.
	 */
	public static final String QOS_QU_MAXQ_DEPTH = "1.3.6.1.4.1.9.9.166.1.18.1.1.2";
	public static final String QOS_QU_DISCARD_PKT = "1.3.6.1.4.1.9.9.166.1.18.1.1.7";
	public static final String QOS_QU_DISCARD_BYTE = "1.3.6.1.4.1.9.9.166.1.18.1.1.4";
	public static final String QOS_QU_DISCARD_PKT64 = "1.3.6.1.4.1.9.9.166.1.18.1.1.8";
	public static final String QOS_QU_DISCARD_BYTE64 = "1.3.6.1.4.1.9.9.166.1.18.1.1.5";
	public static final String QOS_QU_DISCARD_PKTOV = "1.3.6.1.4.1.9.9.166.1.18.1.1.6";
	public static final String QOS_QU_DISCARD_BYTEOV = "1.3.6.1.4.1.9.9.166.1.18.1.1.3";

	/**
	 * Table name - table OID QoS Traffic Shaping Table
	 * */
	public static final String QOS_TS_DELAYED_BYTE = "1.3.6.1.4.1.9.9.166.1.19.1.1.2";
	/**
	 * Shaping groups run delayed bytes at 1 to 3, delayed packets at 4 to 6, dropped bytes at 7 to
	 * 9 and dropped packets at 10 to 12, with bytes before packets in each pair.
	 */
	public static final String QOS_TS_DELAYED_PKT = "1.3.6.1.4.1.9.9.166.1.19.1.1.5";
	public static final String QOS_TS_DROP_BYTE = "1.3.6.1.4.1.9.9.166.1.19.1.1.8";
	public static final String QOS_TS_DROP_PKT = "1.3.6.1.4.1.9.9.166.1.19.1.1.11";
	/**
	 * Columns 13 and 14 come after all the groups and have no 64-bit or overflow constant.
	 */
	public static final String QOS_TS_ACTIVE = "1.3.6.1.4.1.9.9.166.1.19.1.1.13";
	public static final String QOS_TS_QSIZE = "1.3.6.1.4.1.9.9.166.1.19.1.1.14";

	// high capacity data
	public static final String QOS_TS_DELAYED_BYTE64 = "1.3.6.1.4.1.9.9.166.1.19.1.1.3";
	public static final String QOS_TS_DELAYED_PKT64 = "1.3.6.1.4.1.9.9.166.1.19.1.1.6";
	public static final String QOS_TS_DROP_BYTE64 = "1.3.6.1.4.1.9.9.166.1.19.1.1.9";
	public static final String QOS_TS_DROP_PKT64 = "1.3.6.1.4.1.9.9.166.1.19.1.1.12";

	// overflow data
	public static final String QOS_TS_DELAYED_BYTEOV = "1.3.6.1.4.1.9.9.166.1.19.1.1.1";
	public static final String QOS_TS_DELAYED_PKTOV = "1.3.6.1.4.1.9.9.166.1.19.1.1.4";
	public static final String QOS_TS_DROP_BYTEOV = "1.3.6.1.4.1.9.9.166.1.19.1.1.7";
	public static final String QOS_TS_DROP_PKTOV = "1.3.6.1.4.1.9.9.166.1.19.1.1.10";

	/**
	 * Table name - table OID QoS RED Table
	 **/
	public static final String QOS_RD_RANDOM_DROP_PKT = "1.3.6.1.4.1.9.9.166.1.20.1.1.2";
	/**
	 * The RED groups cover random drop, tail drop, transmit and mark, each in packets then bytes,
	 * taking columns 1 to 3, 4 to 6 and so on up to 22 to 24.
	 */
	public static final String QOS_RD_RANDOM_DROP_BYTE = "1.3.6.1.4.1.9.9.166.1.20.1.1.5";
	public static final String QOS_RD_TAIL_DROP_PKT = "1.3.6.1.4.1.9.9.166.1.20.1.1.8";
	public static final String QOS_RD_TAIL_DROP_BYTE = "1.3.6.1.4.1.9.9.166.1.20.1.1.11";
	public static final String QOS_RD_XMIT_PKT = "1.3.6.1.4.1.9.9.166.1.20.1.1.14";
	public static final String QOS_RD_XMIT_BYTE = "1.3.6.1.4.1.9.9.166.1.20.1.1.17";
	public static final String QOS_RD_MARK_PKT = "1.3.6.1.4.1.9.9.166.1.20.1.1.20";
	public static final String QOS_RD_MARK_BYTE = "1.3.6.1.4.1.9.9.166.1.20.1.1.23";
	/**
	 * Columns 25 and 26 are single columns after the last group, with no 64-bit or overflow form.
	 */
	public static final String QOS_RD_QSIZE_UNITS = "1.3.6.1.4.1.9.9.166.1.20.1.1.25";
	public static final String QOS_RD_QSIZE = "1.3.6.1.4.1.9.9.166.1.20.1.1.26";

	// high capacity data
	public static final String QOS_RD_RANDOM_DROP_PKT64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.3";
	public static final String QOS_RD_RANDOM_DROP_BYTE64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.6";
	public static final String QOS_RD_TAIL_DROP_PKT64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.9";
	public static final String QOS_RD_TAIL_DROP_BYTE64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.12";
	public static final String QOS_RD_XMIT_PKT64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.15";
	public static final String QOS_RD_XMIT_BYTE64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.18";
	public static final String QOS_RD_MARK_PKT64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.21";
	public static final String QOS_RD_MARK_BYTE64 = "1.3.6.1.4.1.9.9.166.1.20.1.1.24";

	// overflow data
	public static final String QOS_RD_RANDOM_DROP_PKTOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.1";
	public static final String QOS_RD_RANDOM_DROP_BYTEOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.4";
	public static final String QOS_RD_TAIL_DROP_PKTOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.7";
	public static final String QOS_RD_TAIL_DROP_BYTEOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.10";
	public static final String QOS_RD_XMIT_PKTOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.13";
	public static final String QOS_RD_XMIT_BYTEOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.16";
	public static final String QOS_RD_MARK_PKTOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.19";
	public static final String QOS_RD_MARK_BYTEOV = "1.3.6.1.4.1.9.9.166.1.20.1.1.22";

	/**
	 * Table name - table OID QoS Header Compression(RTP/TCP) Table
	 **/
	public static final String QOS_HC_RTP_SENT_PKT = "1.3.6.1.4.1.9.9.166.1.23.1.1.2";
	/**
	 * Header compression groups for RTP fill columns 1 to 12 and those for TCP fill 14 to 25.
	 * Single rate columns sit at 13 and 26, and the two HDR packet groups close the table at 27 to
	 * 29 and 30 to 32.
	 */
	public static final String QOS_HC_RTP_OUT_PKT = "1.3.6.1.4.1.9.9.166.1.23.1.1.5";
	public static final String QOS_HC_RTP_SAVED_BYTE = "1.3.6.1.4.1.9.9.166.1.23.1.1.8";
	public static final String QOS_HC_RTP_SENT_BYTE = "1.3.6.1.4.1.9.9.166.1.23.1.1.11";
	public static final String QOS_HC_RTP_SENT_BYTE_RATE = "1.3.6.1.4.1.9.9.166.1.23.1.1.13";
	public static final String QOS_HC_TCP_SENT_PKT = "1.3.6.1.4.1.9.9.166.1.23.1.1.15";
	public static final String QOS_HC_TCP_OUT_PKT = "1.3.6.1.4.1.9.9.166.1.23.1.1.18";
	public static final String QOS_HC_TCP_SAVED_BYTE = "1.3.6.1.4.1.9.9.166.1.23.1.1.21";
	public static final String QOS_HC_TCP_SENT_BYTE = "1.3.6.1.4.1.9.9.166.1.23.1.1.24";
	public static final String QOS_HC_TCP_SENT_BYTE_RATE = "1.3.6.1.4.1.9.9.166.1.23.1.1.26";
	public static final String QOS_HC_RTPHDR_SENT_PKT = "1.3.6.1.4.1.9.9.166.1.23.1.1.28";
	public static final String QOS_HC_TCPHDR_SENT_PKT = "1.3.6.1.4.1.9.9.166.1.23.1.1.31";

	// high capacity data
	public static final String QOS_HC_RTP_SENT_PKT64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.3";
	public static final String QOS_HC_RTP_OUT_PKT64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.6";
	public static final String QOS_HC_RTP_SAVED_BYTE64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.9";
	public static final String QOS_HC_RTP_SENT_BYTE64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.12";
	public static final String QOS_HC_TCP_SENT_PKT64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.16";
	public static final String QOS_HC_TCP_OUT_PKT64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.19";
	public static final String QOS_HC_TCP_SAVED_BYTE64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.22";
	public static final String QOS_HC_TCP_SENT_BYTE64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.25";
	public static final String QOS_HC_RTPHDR_SENT_PKT64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.29";
	public static final String QOS_HC_TCPHDR_SENT_PKT64 = "1.3.6.1.4.1.9.9.166.1.23.1.1.32";

	// overflow data
	public static final String QOS_HC_RTP_SENT_PKTOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.1";
	public static final String QOS_HC_RTP_OUT_PKTOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.4";
	public static final String QOS_HC_RTP_SAVED_BYTEOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.7";
	public static final String QOS_HC_RTP_SENT_BYTEOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.10";
	public static final String QOS_HC_TCP_SENT_PKTOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.14";
	public static final String QOS_HC_TCP_OUT_PKTOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.17";
	public static final String QOS_HC_TCP_SAVED_BYTEOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.20";
	public static final String QOS_HC_TCP_SENT_BYTEOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.23";
	public static final String QOS_HC_RTPHDR_SENT_PKTOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.27";
	public static final String QOS_HC_TCPHDR_SENT_PKTOV = "1.3.6.1.4.1.9.9.166.1.23.1.1.30";

	/**
	 * Table name - table OID QoS Action Statement Table
	 **/
	public static final String QOS_AC_DROP_PKT = "1.3.6.1.4.1.9.9.166.1.34.1.1.2";
	/**
	 * The action table has four groups, drop and TL drop in packets then bytes, covering columns 1
	 * to 12 with no gaps.
	 */
	public static final String QOS_AC_DROP_BYTE = "1.3.6.1.4.1.9.9.166.1.34.1.1.5";
	public static final String QOS_AC_TL_DROP_PKT = "1.3.6.1.4.1.9.9.166.1.34.1.1.8";
	public static final String QOS_AC_TL_DROP_BYTE = "1.3.6.1.4.1.9.9.166.1.34.1.1.11";

	// high capacity data
	public static final String QOS_AC_DROP_PKT64 = "1.3.6.1.4.1.9.9.166.1.34.1.1.3";
	public static final String QOS_AC_DROP_BYTE64 = "1.3.6.1.4.1.9.9.166.1.34.1.1.6";
	public static final String QOS_AC_TL_DROP_PKT64 = "1.3.6.1.4.1.9.9.166.1.34.1.1.9";
	public static final String QOS_AC_TL_DROP_BYTE64 = "1.3.6.1.4.1.9.9.166.1.34.1.1.12";

	// overflow data
	public static final String QOS_AC_DROP_PKTOV = "1.3.6.1.4.1.9.9.166.1.34.1.1.1";
	public static final String QOS_AC_DROP_BYTEOV = "1.3.6.1.4.1.9.9.166.1.34.1.1.4";
	public static final String QOS_AC_TL_DROP_PKTOV = "1.3.6.1.4.1.9.9.166.1.34.1.1.7";
	public static final String QOS_AC_TL_DROP_BYTEOV = "1.3.6.1.4.1.9.9.166.1.34.1.1.10";

	/**
	 * Table name - table OID QoS Set Statement Table (Set Up/Set
	 * Down/Imposition)
	 **/
	public static final String QOS_ST_DSCP_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.1";
	/**
	 * Set statement columns 1 to 13 have 64-bit names only, one column per measure with no 32-bit
	 * or overflow companion. The plus-one and minus-one column arithmetic used for the other
	 * tables does not apply here.
	 */
	public static final String QOS_ST_PRCD_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.2"; // IP Precedence setup
	public static final String QOS_ST_GRP_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.3";
	public static final String QOS_ST_FRDE_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.4"; // FR DE
	public static final String QOS_ST_ACLP_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.5"; // ATM CLP
	public static final String QOS_ST_L2COS_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.6"; // (L2) Layer 2  Class of Service
	public static final String QOS_ST_MPLSEI_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.7";
	public static final String QOS_ST_DISCL_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.8";
	public static final String QOS_ST_MPLSET_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.9";
	public static final String QOS_ST_SRPPR_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.10";
	public static final String QOS_ST_FRBECN_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.11";
	public static final String QOS_ST_DSCPT_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.12";
	public static final String QOS_ST_PRCTL_PKT64 = "1.3.6.1.4.1.9.9.166.1.24.1.1.13"; // IP Precedence tunnel

	/**
	 * Table name - table OID QoS Policy/Action Statement Table
	 **/
	public static final String QOS_PL_CFM_PKT = "1.3.6.1.4.1.9.9.166.1.17.1.1.2";
	/**
	 * The policy table repeats the class map rhythm three times, for conform, exceed and violate.
	 * Each block is a packet group, a byte group, then a bitrate, at columns 1 to 7, 8 to 14 and
	 * 15 to 21.
	 */
	public static final String QOS_PL_CFM_BYTE = "1.3.6.1.4.1.9.9.166.1.17.1.1.5";
	public static final String QOS_PL_CFM_BITRATE = "1.3.6.1.4.1.9.9.166.1.17.1.1.7";
	public static final String QOS_PL_EX_PKT = "1.3.6.1.4.1.9.9.166.1.17.1.1.9"; // exceeded
	public static final String QOS_PL_EX_BYTE = "1.3.6.1.4.1.9.9.166.1.17.1.1.12"; // exceeded
	public static final String QOS_PL_EX_BITRATE = "1.3.6.1.4.1.9.9.166.1.17.1.1.14"; // exceeded
	public static final String QOS_PL_VL_PKT = "1.3.6.1.4.1.9.9.166.1.17.1.1.16"; // violated
	public static final String QOS_PL_VL_BYTE = "1.3.6.1.4.1.9.9.166.1.17.1.1.19"; // violated
	public static final String QOS_PL_VL_BITRATE = "1.3.6.1.4.1.9.9.166.1.17.1.1.21"; // violated

	// high capacity data
	public static final String QOS_PL_CFM_PKT64 = "1.3.6.1.4.1.9.9.166.1.17.1.1.3";
	public static final String QOS_PL_CFM_BYTE64 = "1.3.6.1.4.1.9.9.166.1.17.1.1.6";
	public static final String QOS_PL_EX_PKT64 = "1.3.6.1.4.1.9.9.166.1.17.1.1.10"; // exceeded
	public static final String QOS_PL_EX_BYTE64 = "1.3.6.1.4.1.9.9.166.1.17.1.1.13"; // exceeded
	public static final String QOS_PL_VL_PKT64 = "1.3.6.1.4.1.9.9.166.1.17.1.1.17"; // violated
	public static final String QOS_PL_VL_BYTE64 = "1.3.6.1.4.1.9.9.166.1.17.1.1.20"; // violated

	// overflow data
	public static final String QOS_PL_CFM_PKTOV = "1.3.6.1.4.1.9.9.166.1.17.1.1.1";
	public static final String QOS_PL_CFM_BYTEOV = "1.3.6.1.4.1.9.9.166.1.17.1.1.4";
	public static final String QOS_PL_EX_PKTOV = "1.3.6.1.4.1.9.9.166.1.17.1.1.8";
	public static final String QOS_PL_EX_BYTEOV = "1.3.6.1.4.1.9.9.166.1.17.1.1.11"; // exceeded
	public static final String QOS_PL_VL_PKTOV = "1.3.6.1.4.1.9.9.166.1.17.1.1.15"; // violated
	public static final String QOS_PL_VL_BYTEOV = "1.3.6.1.4.1.9.9.166.1.17.1.1.18"; // violated

	/**
	 * Table name - table OID QoS Police Action Statement Table Table QoS Police Action Trap Table
	 */
	public static final String QOS_PA_CFM_CFM_PKT64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.1"; // conform/conform
	/**
	 * Police action columns hold only 64-bit names: a packet and byte pair for each outcome pair,
	 * covering columns 1 to 12, with no 32-bit or overflow form.
	 */
	public static final String QOS_PA_CFM_CFM_BYTE64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.2";
	public static final String QOS_PA_CFM_EXD_PKT64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.3"; // conform/exceed
	public static final String QOS_PA_CFM_EXD_BYTE64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.4";
	public static final String QOS_PA_CFM_VLT_PKT64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.5"; // conform/violate
	public static final String QOS_PA_CFM_VLT_BYTE64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.6";
	public static final String QOS_PA_EXD_EXD_PKT64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.7"; // exceed/exceed
	public static final String QOS_PA_EXD_EXD_BYTE64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.8";
	public static final String QOS_PA_EXD_VLT_PKT64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.9"; // exceed/violate
	public static final String QOS_PA_EXD_VLT_BYTE64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.10";
	public static final String QOS_PA_VLT_VLT_PKT64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.11"; // violate/violate
	public static final String QOS_PA_VLT_VLT_BYTE64 = "1.3.6.1.4.1.9.9.166.1.25.1.1.12";
	/**
	 * The six bitrate columns 13 to 18 list the outcome pairs in the same order as the pairs at 1
	 * to 12. So the nth pair's bitrate is at column 12 + n; for example, exceed/violate is the
	 * fifth pair and its bitrate is at 17.
	 */
	public static final String QOS_PA_CFM_CFM_BITRATE = "1.3.6.1.4.1.9.9.166.1.25.1.1.13";
	public static final String QOS_PA_CFM_EXD_BITRATE = "1.3.6.1.4.1.9.9.166.1.25.1.1.14";
	public static final String QOS_PA_CFM_VLT_BITRATE = "1.3.6.1.4.1.9.9.166.1.25.1.1.15";
	public static final String QOS_PA_EXD_EXD_BITRATE = "1.3.6.1.4.1.9.9.166.1.25.1.1.16";
	public static final String QOS_PA_EXD_VLT_BITRATE = "1.3.6.1.4.1.9.9.166.1.25.1.1.17";
	public static final String QOS_PA_VLT_VLT_BITRATE = "1.3.6.1.4.1.9.9.166.1.25.1.1.18";

	/**
	 * Table name - table OID QoS EB Table
	 */
	public static final String QOS_EB_VALUE = "1.3.6.1.4.1.9.9.166.1.30.1.1.1";
	/**
	 * The EB table holds three single columns, 1 to 3, none of them split into 32-bit, 64-bit and
	 * overflow forms.
	 */
	public static final String QOS_EB_STATUS = "1.3.6.1.4.1.9.9.166.1.30.1.1.2";
	public static final String QOS_EB_CTD = "1.3.6.1.4.1.9.9.166.1.30.1.1.3";
}
