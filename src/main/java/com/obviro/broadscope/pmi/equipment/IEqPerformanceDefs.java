/*
 * Declares the string constants that name the equipment, port and VRF performance inventory types
 * and their attributes. Each level has a message category, an inventory type code, an icon class
 * name, a class name and an attribute prefix, and every attribute name is that prefix plus a fixed
 * suffix. All values are compile-time constants, so Java copies them into the classes that use
 * them, and those classes must be recompiled after any value here changes.
 */
package com.obviro.broadscope.pmi.equipment;

public interface IEqPerformanceDefs {
    // Owner name will be the next few categories
    public static final String OWNER_CODE = "PM";
    /**
     * OWNER_CODE and OWNER_PREFIX hold the same values as in IEqMetricDefs, giving "PM:".
     */
    public static final String OWNER_PREFIX = OWNER_CODE + ":";

    // EqPerf Dsi is on equipment level
    public static final String EQPERF_MESSAGE_CATEGORY = "com.obviro.broadscope.eqperf";
    /**
     * The three performance inventory types are EQPERF, PORTPERF and VRFPERF, and all three use
     * the same icon class name.
     */
    public static final String EQPERF_INVTYPE = "EQPERF";
    public static final String EQPERF_ICON = "com.obviro.broadscope.monitor.ActiveMonitorIcon";
    public static final String EQPERF_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.EqPerf";
    public static final String EQPERF_ATTR_PREFIX = "com.obviro.broadscope.dsi.EqPerf_";
    /**
     * Attribute names are the prefix plus a suffix, for example
     * "com.obviro.broadscope.dsi.EqPerf_MemUtilPct".
     */
    public static final String ATTR_CPU_UTIL_PCT = EQPERF_ATTR_PREFIX + "CpuUtilPct";
    public static final String ATTR_MEM_UTIL_PCT = EQPERF_ATTR_PREFIX + "MemUtilPct";
    public static final String ATTR_DISK_UTIL_PCT = EQPERF_ATTR_PREFIX + "DiskUtilPct";
    public static final String ATTR_TEMPERATURE = EQPERF_ATTR_PREFIX + "Temperature";
    public static final String ATTR_PING_RTT = EQPERF_ATTR_PREFIX + "PingRTT";
    public static final String ATTR_EQ_AVAIL = EQPERF_ATTR_PREFIX + "Availability";

    // PortPerf Dsi is on port level
    public static final String PORTPERF_MESSAGE_CATEGORY = "com.obviro.broadscope.portperf";
    public static final String PORTPERF_INVTYPE = "PORTPERF";
    public static final String PORTPERF_ICON = "com.obviro.broadscope.monitor.ActiveMonitorIcon";
    public static final String PORTPERF_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.PortPerf";

    // attribute
    public static final String PORTPERF_ATTR_PREFIX = "com.obviro.broadscope.dsi.PortPerf_";
    /**
     * For example, ATTR_PORT_PKT_LOSS evaluates to
     * "com.obviro.broadscope.dsi.PortPerf_PktLossPct"; the string is set by the suffix, not by the
     * constant's name.
     */
    public static final String ATTR_BW_UTIL_PCT = PORTPERF_ATTR_PREFIX + "BWUtilPct";
    public static final String ATTR_BW_XMIT_PCT = PORTPERF_ATTR_PREFIX + "BWXMitPct";
    public static final String ATTR_BW_RECV_PCT = PORTPERF_ATTR_PREFIX + "BWRecvPct";
    public static final String ATTR_ERRORS = PORTPERF_ATTR_PREFIX + "Errors";
    public static final String ATTR_IN_DISCARDS = PORTPERF_ATTR_PREFIX + "InDiscards";
    public static final String ATTR_IN_ERRORS = PORTPERF_ATTR_PREFIX + "InErrors";
    public static final String ATTR_OUT_DISCARDS = PORTPERF_ATTR_PREFIX + "OutDiscards";
    public static final String ATTR_OUT_ERRORS = PORTPERF_ATTR_PREFIX + "OutErrors";
    public static final String ATTR_PORT_AVAIL = PORTPERF_ATTR_PREFIX + "Availability";
    public static final String ATTR_PORT_BW_RECV = PORTPERF_ATTR_PREFIX + "BWRecvBPS";
    public static final String ATTR_PORT_BW_XMIT = PORTPERF_ATTR_PREFIX + "BWXmitBPS";
    public static final String ATTR_PORT_PKT_LOSS = PORTPERF_ATTR_PREFIX + "PktLossPct";

    // VRFPerf Dsi is on VRF level

    public static final String VRF_MESSAGE_CATEGORY = "com.obviro.broadscope.VRF";
    /**
     * The VRF class name is plain "com.obviro.broadscope.dsi.VRF" with no "Perf" part, so the VRF
     * attribute names begin with "com.obviro.broadscope.dsi.VRF_", and the VRF category ends in
     * uppercase "VRF", unlike the lowercase eqperf and portperf categories.
     */
    public static final String VRFPERF_INVTYPE = "VRFPERF";
    public static final String VRFPERF_ICON = "com.obviro.broadscope.monitor.ActiveMonitorIcon";
    public static final String VRFPERF_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.VRF";
    public static final String VRFPERF_ATTR_PREFIX = "com.obviro.broadscope.dsi.VRF_";

    public static final String ATTR_AVGJITTER = VRFPERF_ATTR_PREFIX + "AvgJitter";
    public static final String ATTR_AVGJITTERDS = VRFPERF_ATTR_PREFIX + "AvgJitterDS";
    public static final String ATTR_AVGJITTERSD = VRFPERF_ATTR_PREFIX + "AvgJitterSD";
    public static final String ATTR_MOSS = VRFPERF_ATTR_PREFIX + "MOSS";
    public static final String ATTR_PACKETLOSSSD = VRFPERF_ATTR_PREFIX + "PacketLossSD";
    public static final String ATTR_PACKETLOSSDS = VRFPERF_ATTR_PREFIX + "PacketLossDS";

    public static final String ATTR_AVGRTDELAY = VRFPERF_ATTR_PREFIX + "AvgRTDelay";
    public static final String ATTR_RTTMAX = VRFPERF_ATTR_PREFIX + "RTTMax";
    public static final String ATTR_RTTMIN = VRFPERF_ATTR_PREFIX + "RTTMin";
    /**
     * The one-way names form two sets of three, Avg, Max and Min, told apart only by the DS or SD
     * suffix; for example ATTR_OW_MIN_DS evaluates to "com.obviro.broadscope.dsi.VRF_OWMinDS".
     */
    public static final String ATTR_OW_AVG_DS = VRFPERF_ATTR_PREFIX + "OWAvgDS";
    public static final String ATTR_OW_MAX_DS = VRFPERF_ATTR_PREFIX + "OWMaxDS";
    public static final String ATTR_OW_MIN_DS = VRFPERF_ATTR_PREFIX + "OWMinDS";

    public static final String ATTR_OW_AVG_SD = VRFPERF_ATTR_PREFIX + "OWAvgSD";
    public static final String ATTR_OW_MAX_SD = VRFPERF_ATTR_PREFIX + "OWMaxSD";
    public static final String ATTR_OW_MIN_SD = VRFPERF_ATTR_PREFIX + "OWMinSD";

}
