/*
 * Declares the string constants that name the equipment, port and SLA metric inventory types and
 * the performance attributes stored with them. Each group has a message category, an inventory
 * type code, an icon class name, a class name and an attribute prefix, and each performance
 * attribute name is built by appending a fixed suffix to a prefix. Many constants hold the same
 * strings as equally named ones in IEqPerformanceDefs, so a class implementing both interfaces
 * must qualify those names with the interface name, because Java rejects an unqualified reference
 * to a field inherited from two interfaces as ambiguous.
 */
package com.obviro.broadscope.pmi.equipment;

public interface IEqMetricDefs {
    // Owner name will be the next few categories
    public static final String OWNER_CODE = "PM";
    /**
     * Evaluates to "PM:", the owner code followed by a colon; because it is built only from
     * constants it is a compile-time constant that Java copies into the classes using it, so those
     * classes need recompiling if OWNER_CODE changes.
     */
    public static final String OWNER_PREFIX = OWNER_CODE + ":";
    // Equipment
    // -- Metric list collected from equipment will be stored
    public static final String EQMETRIC_MESSAGE_CATEGORY = "com.obviro.broadscope.eqmetric";
    public static final String EQMETRIC_INVTYPE = "EQMETRIC";
    public static final String EQMETRIC_ICON = "com.obviro.broadscope.monitor.ActiveMonitorIcon";
    public static final String EQMETRIC_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.EqMetric";

    // equipment name attribute in eqmetric dsi
    public static final String EQUIPMENT_NAME_ATTR = "EquipMgrOID";
    public static final String PORT_NAME_ATTR = "PortOID";
    public static final String INTERFACE_NAME_ATTR = "InterfaceOID";

    // period and collection date attribute in EqMetric, not necessary
    // attribute of EqMetric
    public static final String PERIOD_ATTR = "period";
    public static final String DATE_COLLECTED_ATTR = "dateCollected";

    /**
     * Each attribute prefix in this interface is its class name followed by an underscore, e.g.
     * "com.obviro.broadscope.dsi.EqMetric" plus "_", so renaming a class means changing its prefix
     * to match.
     */
    public static final String EQMETRIC_ATTR_PREFIX = "com.obviro.broadscope.dsi.EqMetric_";

    /**
     * EQPERF_DUMMY_CLASSNAME and the six EqPerf attribute names below have exactly the same values
     * as the equally named constants in IEqPerformanceDefs.
     */
    public static final String EQPERF_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.EqPerf";
    // attributes in EqPerf
    public static final String EQPERF_ATTR_PREFIX = "com.obviro.broadscope.dsi.EqPerf_";
    /**
     * Each attribute name is the prefix plus a suffix, for example
     * "com.obviro.broadscope.dsi.EqPerf_CpuUtilPct".
     */
    public static final String ATTR_CPU_UTIL_PCT = EQPERF_ATTR_PREFIX + "CpuUtilPct";
    public static final String ATTR_MEM_UTIL_PCT = EQPERF_ATTR_PREFIX + "MemUtilPct";
    public static final String ATTR_DISK_UTIL_PCT = EQPERF_ATTR_PREFIX + "DiskUtilPct";
    public static final String ATTR_TEMPERATURE = EQPERF_ATTR_PREFIX + "Temperature";
    public static final String ATTR_PING_RTT = EQPERF_ATTR_PREFIX + "PingRTT";
    public static final String ATTR_EQ_AVAIL = EQPERF_ATTR_PREFIX + "Availability";

    // Port
    // -- Metric list collected from port will be stored
    public static final String PORTMETRIC_MESSAGE_CATEGORY = "com.obviro.broadscope.portmetric";
    public static final String PORTMETRIC_INVTYPE = "PORTMETRIC";
    public static final String PORTMETRIC_ICON = "com.obviro.broadscope.monitor.ActiveMonitorIcon";
    public static final String PORTMETRIC_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.PortMetric";

    /**
     * PortMetric declares only its prefix here, and no attribute name in this interface is built
     * from it.
     */
    public static final String PORTMETRIC_ATTR_PREFIX = "com.obviro.broadscope.dsi.PortMetric_";
    // no attribute
    public static final String PORTPERF_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.PortPerf";
    // attribute
    public static final String PORTPERF_ATTR_PREFIX = "com.obviro.broadscope.dsi.PortPerf_";
    /**
     * For example, ATTR_BW_UTIL_PCT evaluates to "com.obviro.broadscope.dsi.PortPerf_BWUtilPct";
     * all twelve port names below match IEqPerformanceDefs value for value.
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

    // SLA
    public static final String VRF_MESSAGE_CATEGORY = "com.obviro.broadscope.VRF";
    /**
     * The SLA group has its own inventory type and class, but its performance attributes are
     * stored under the VRF class: SLAPERF_DUMMY_CLASSNAME equals VRFPERF_DUMMY_CLASSNAME, and
     * every SLA performance name starts with "com.obviro.broadscope.dsi.VRF_".
     */
    public static final String SLAMETRIC_INVTYPE = "SLAMETRIC";
    public static final String SLAMETRIC_ICON = "com.obviro.broadscope.monitor.ActiveMonitorIcon";
    public static final String SLAMETRIC_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.SLAMetric";
    public static final String SLAMETRIC_ATTR_PREFIX = "com.obviro.broadscope.dsi.SLAMetric_";
    public static final String SLAPERF_DUMMY_CLASSNAME = "com.obviro.broadscope.dsi.VRF";
    public static final String SLAPERF_ATTR_PREFIX = "com.obviro.broadscope.dsi.VRF_";
    /**
     * Resolves to the same strings as the VRFPERF attributes in IEqPerformanceDefs, for example
     * "com.obviro.broadscope.dsi.VRF_AvgJitter".
     */
    public static final String ATTR_AVGJITTER = SLAPERF_ATTR_PREFIX + "AvgJitter";
    public static final String ATTR_AVGJITTERDS = SLAPERF_ATTR_PREFIX + "AvgJitterDS";
    public static final String ATTR_AVGJITTERSD = SLAPERF_ATTR_PREFIX + "AvgJitterSD";
    public static final String ATTR_MOSS = SLAPERF_ATTR_PREFIX + "MOSS";
    public static final String ATTR_PACKETLOSSSD = SLAPERF_ATTR_PREFIX + "PacketLossSD";
    public static final String ATTR_PACKETLOSSDS = SLAPERF_ATTR_PREFIX + "PacketLossDS";
    public static final String ATTR_AVGRTDELAY = SLAPERF_ATTR_PREFIX + "AvgRTDelay";

    public static final String ATTR_RTTMAX = SLAPERF_ATTR_PREFIX + "RTTMax";
    public static final String ATTR_RTTMIN = SLAPERF_ATTR_PREFIX + "RTTMin";
    /**
     * The one-way names come in two sets of three, Avg, Max and Min, that differ only in the DS or
     * SD suffix; for example ATTR_OW_MAX_SD evaluates to "com.obviro.broadscope.dsi.VRF_OWMaxSD".
     */
    public static final String ATTR_OW_AVG_DS = SLAPERF_ATTR_PREFIX + "OWAvgDS";
    public static final String ATTR_OW_MAX_DS = SLAPERF_ATTR_PREFIX + "OWMaxDS";
    public static final String ATTR_OW_MIN_DS = SLAPERF_ATTR_PREFIX + "OWMinDS";

    public static final String ATTR_OW_AVG_SD = SLAPERF_ATTR_PREFIX + "OWAvgSD";
    public static final String ATTR_OW_MAX_SD = SLAPERF_ATTR_PREFIX + "OWMaxSD";
    public static final String ATTR_OW_MIN_SD = SLAPERF_ATTR_PREFIX + "OWMinSD";
}
