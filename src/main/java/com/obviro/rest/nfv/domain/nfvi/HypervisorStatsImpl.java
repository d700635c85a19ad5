/*
 * Holds one hypervisor's identity and its CPU, memory and disk counters as a Jackson-serializable
 * record, written as snake_case JSON under the root name hypervisor_stats. Values are filled only
 * through the nested builder, which writes straight into the private fields of the one instance it
 * holds. build() returns that same instance rather than a copy. A builder from toBuilder()
 * therefore edits the original object, and setter calls made after build() still change the
 * returned object. Instances sort by cloudId alone, so two hosts in the same cloud compare as
 * equal.
 */
package com.obviro.rest.nfv.domain.nfvi;

import com.obviro.rest.nfv.api.nfvi.HypervisorStats;
import com.obviro.rest.nfv.api.nfvi.builders.HypervisorStatsBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

import java.util.Date;
import org.apache.commons.lang.ObjectUtils;

/**
 * With root wrapping enabled the object nests under "hypervisor_stats"; the naming strategy turns
 * any unannotated property into snake_case; the four listed inherited properties are written
 * first, ahead of all others.
 */
@JsonRootName("hypervisor_stats")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class HypervisorStatsImpl extends GenericNfvEntity implements
        HypervisorStats {

    // Keep this constant unchanged so that serialized instances from earlier builds of this class
    // still deserialize.
    private static final long serialVersionUID = -6212248709681218830L;

    @JsonProperty("vim_id")
    private String vimId;

    @JsonProperty("cloud_id")
    private String cloudId;

    @JsonProperty("host_id")
    private String hostId;

    @JsonProperty("host_ip_address")
    private String hostIpAddress;

    @JsonProperty("hypervisor_type")
    private String hypervisorType;

    // Every counter is a primitive int, so a counter the builder never sets reads as 0 and is
    // serialized as 0, not omitted. It cannot be told apart from a real zero.
    @JsonProperty("cpu_total")
    private int cpuTotal;

    @JsonProperty("cpu_used")
    private int cpuUsed;

    @JsonProperty("cpu_reserved")
    private int cpuReserved;

    @JsonProperty("cpu_free")
    private int cpuFree;

    @JsonProperty("cpu_unallocated")
    private int cpuUnallocated;

    @JsonProperty("memory_total")
    private int memoryTotal;

    @JsonProperty("memory_used")
    private int memoryUsed;

    @JsonProperty("memory_reserved")
    private int memoryReserved;

    @JsonProperty("memory_free")
    private int memoryFree;

    @JsonProperty("memory_unallocated")
    private int memoryUnallocated;

    @JsonProperty("disk_total")
    private int diskTotal;

    @JsonProperty("disk_used")
    private int diskUsed;

    @JsonProperty("disk_reserved")
    private int diskReserved;

    @JsonProperty("disk_free")
    private int diskFree;

    @JsonProperty("disk_unallocated")
    private int diskUnallocated;

    // Written as a string such as 2020-01-31T14:05:09.123+0000: milliseconds, then a numeric zone
    // offset without a colon. Parsing expects this same pattern.
    @JsonProperty("last_modified")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date lastModified;

    @JsonProperty("last_synced")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date lastSynced;

    public String getCloudId() {
        return cloudId;
    }

    public String getVimId() {
        return vimId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getHostIpAddress() {
        return hostIpAddress;
    }

    public String getHypervisorType() {
        return hypervisorType;
    }

    public int getCpuTotal() {
        return cpuTotal;
    }

    public int getCpuUsed() {
        return cpuUsed;
    }

    public int getCpuReserved() {
        return cpuReserved;
    }

    public int getCpuFree() {
        return cpuFree;
    }

    public int getMemoryTotal() {
        return memoryTotal;
    }

    public int getMemoryUsed() {
        return memoryUsed;
    }

    public int getMemoryReserved() {
        return memoryReserved;
    }

    public int getMemoryFree() {
        return memoryFree;
    }

    public int getDiskTotal() {
        return diskTotal;
    }

    public int getDiskUsed() {
        return diskUsed;
    }

    public int getDiskReserved() {
        return diskReserved;
    }

    public int getDiskFree() {
        return diskFree;
    }

    public int getCpuUnallocated() {
        return cpuUnallocated;
    }

    public int getMemoryUnallocated() {
        return memoryUnallocated;
    }

    public int getDiskUnallocated() {
        return diskUnallocated;
    }

    // The stored Date object itself is returned, so a caller that mutates it alters this record.
    public Date getLastModified() {
        return lastModified;
    }

    public Date getLastSynced() {
        return lastSynced;
    }

    // Wraps this very instance rather than a copy, so every setter called on the returned builder
    // changes this object directly.
    public HypervisorStatsBuilder toBuilder() {
        return new HypervisorConcreteBuilder(this);
    }

    public static HypervisorStatsBuilder builder() {
        return new HypervisorConcreteBuilder();
    }

    // Compares cloudId only, with Commons Lang null handling: a null cloudId sorts before any
    // non-null one, and two nulls are equal. Records that differ only in host or counters compare
    // as 0, so a sorted set keeps just one of them.
    @Override
    public int compareTo(HypervisorStats another) {
        return ObjectUtils.compare(cloudId, another.getCloudId());
    }

    // Mutable builder over a single HypervisorStatsImpl. Each setter assigns one field and returns
    // this, so calls chain. No setter checks a value or clears one, and the builder holds no state
    // apart from m.
    public static class HypervisorConcreteBuilder
            extends
            BasicBuilder<HypervisorStats, HypervisorConcreteBuilder>
            implements HypervisorStatsBuilder {

        private HypervisorStatsImpl m;

        public HypervisorConcreteBuilder() {
            m = new HypervisorStatsImpl();
        }

        /**
         * Accepts only HypervisorStatsImpl; any other HypervisorStats implementation fails here
         * with a ClassCastException. The instance is adopted, not copied.
         */
        public HypervisorConcreteBuilder(HypervisorStats in) {
            m = (HypervisorStatsImpl) in;
        }

        /**
         * Swaps the target object: later setters write into in, and the instance held before is
         * left as it was.
         */
        @Override
        public HypervisorStatsBuilder from(HypervisorStats in) {
            m = (HypervisorStatsImpl) in;
            return this;
        }

        /**
         * Returns the live target, so setters called afterwards on this builder still mutate the
         * object handed out here.
         */
        @Override
        public HypervisorStats build() {
            return m;
        }

        /**
         * Gives BasicBuilder the same instance that build() returns.
         */
        @Override
        protected HypervisorStats reference() {
            return m;
        }

        @Override
        public HypervisorStatsBuilder hypervisorType(String hypervisorType) {
            m.hypervisorType = hypervisorType;
            return this;
        }

        /**
         * The parameter is called hostIp, but it lands in hostIpAddress, serialized as
         * host_ip_address.
         */
        @Override
        public HypervisorStatsBuilder hostIp(String hostIp) {
            m.hostIpAddress = hostIp;
            return this;
        }

        @Override
        public HypervisorStatsBuilder vimId(String vimId) {
            m.vimId = vimId;
            return this;
        }

        @Override
        public HypervisorStatsBuilder hostId(String hostId) {
            m.hostId = hostId;
            return this;
        }

        @Override
        public HypervisorStatsBuilder cloudId(String cloudId) {
            m.cloudId = cloudId;
            return this;
        }

        /**
         * Counters are stored as given, with no range check. A negative value, or cpuUsed greater
         * than cpuTotal, is kept as it is.
         */
        @Override
        public HypervisorStatsBuilder cpuTotal(int cpuTotal) {
            m.cpuTotal = cpuTotal;
            return this;
        }

        @Override
        public HypervisorStatsBuilder cpuUsed(int cpuUsed) {
            m.cpuUsed = cpuUsed;
            return this;
        }

        @Override
        public HypervisorStatsBuilder cpuFree(int cpuFree) {
            m.cpuFree = cpuFree;
            return this;
        }

        @Override
        public HypervisorStatsBuilder cpuReserved(int cpuReserved) {
            m.cpuReserved = cpuReserved;
            return this;
        }

        @Override
        public HypervisorStatsBuilder memoryTotal(int memoryTotal) {
            m.memoryTotal = memoryTotal;
            return this;
        }

        @Override
        public HypervisorStatsBuilder memoryUsed(int memoryUsed) {
            m.memoryUsed = memoryUsed;
            return this;
        }

        @Override
        public HypervisorStatsBuilder memoryFree(int memoryFree) {
            m.memoryFree = memoryFree;
            return this;
        }

        @Override
        public HypervisorStatsBuilder memoryReserved(int memoryReserved) {
            m.memoryReserved = memoryReserved;
            return this;
        }

        @Override
        public HypervisorStatsBuilder diskTotal(int diskTotal) {
            m.diskTotal = diskTotal;
            return this;
        }

        @Override
        public HypervisorStatsBuilder diskUsed(int diskUsed) {
            m.diskUsed = diskUsed;
            return this;
        }

        @Override
        public HypervisorStatsBuilder diskFree(int diskFree) {
            m.diskFree = diskFree;
            return this;
        }

        @Override
        public HypervisorStatsBuilder diskReserved(int diskReserved) {
            m.diskReserved = diskReserved;
            return this;
        }

        @Override
        public HypervisorStatsBuilder lastModified(Date lastModified) {
            m.lastModified = lastModified;
            return this;
        }

        @Override
        public HypervisorStatsBuilder lastSynced(Date lastSynced) {
            m.lastSynced = lastSynced;
            return this;
        }

        @Override
        public HypervisorStatsBuilder cpuUnallocated(int cpuUnallocated) {

            m.cpuUnallocated = cpuUnallocated;
            return this;
        }

        @Override
        public HypervisorStatsBuilder memoryUnallocated(int memoryUnallocated) {

            m.memoryUnallocated = memoryUnallocated;
            return this;
        }

        @Override
        public HypervisorStatsBuilder diskUnallocated(int diskUnallocated) {
            m.diskUnallocated = diskUnallocated;
            return this;
        }

    }

    // The inherited uuid, name and description come first and are dropped when null, as are null
    // strings and dates. The int counters are boxed and never null, so every counter always
    // appears, including unset ones shown as 0.
    public String toString() {
        return Objects.toStringHelper(this).omitNullValues()
                .add("uuid", uuid).add("name", name).add("description", description)
                .add("vim_id", vimId).add("cloud_id", cloudId).add("host_ip_address", hostIpAddress).add("host_id", hostId)
                .add("cpu_total", cpuTotal).add("cpu_used", cpuUsed).add("cpu_free", cpuFree).add("cpu_reserved", cpuReserved)
                .add("cpu_unallocated", cpuUnallocated).add("memory_total", memoryTotal).add("memory_used", memoryUsed)
                .add("memory_free", memoryFree).add("memory_reserved", memoryReserved).add("memory_unallocated", memoryUnallocated)
                .add("disk_total", diskTotal).add("disk_used", diskUsed).add("disk_free", diskFree).add("disk_reserved", diskReserved)
                .add("disk_unallocated", diskUnallocated).add("last_modified", lastModified).add("last_synced", lastSynced)
                .toString();
    }

}
