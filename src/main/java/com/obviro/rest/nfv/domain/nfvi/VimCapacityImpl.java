/*
 * Holds the capacity figures of one cloud (allowed and used instance counts, and CPU, memory and
 * disk totals with used, free and reserved amounts) plus per-hypervisor statistics, and maps them
 * to and from JSON with snake_case keys. Instances are filled through the nested builder, which
 * writes straight into a single VimCapacityImpl rather than a copy, so toBuilder() edits the
 * object it was called on. VimResources wraps a list of these objects under the "vim_resources"
 * key, and compareTo orders them by cloud id.
 */
package com.obviro.rest.nfv.domain.nfvi;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.nfvi.HypervisorStats;
import com.obviro.rest.nfv.api.nfvi.VimCapacity;
import com.obviro.rest.nfv.api.nfvi.builders.VimCapacityBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import org.apache.commons.lang.ObjectUtils;

/**
 * Jackson uses the root name only when root wrapping is enabled in the mapper; the naming strategy
 * turns camelCase accessors into snake_case keys, and the property order puts name, oid, uuid and
 * description first.
 */
@JsonRootName(value = "vim_capacity")
@JsonNaming(value = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class VimCapacityImpl extends GenericNfvEntity implements VimCapacity {
	private static final long serialVersionUID = -6212248709681218830L;

	@Override
	public String toString() {
		// omitNullValues drops null references such as an unset cloudId or date, while primitive
		// counts are always printed, so an unset cpuTotal shows as 0; the instance counts are not
		// included here.
		return Objects.toStringHelper(this).omitNullValues().add("uuid", uuid)
				.add("name", name).add("description", description)
				.add("cloud_id", cloudId)
				.add("cpu_total", cpuTotal).add("cpu_used", cpuUsed)
				.add("cpu_free", cpuFree).add("cpu_reserved", cpuReserved)
				.add("memory_total", memoryTotal).add("memory_used", memoryUsed)
				.add("memory_free", memoryFree).add("memory_reserved", memoryReserved)
				.add("disk_total", diskTotal).add("disk_used", diskUsed)
				.add("disk_free", diskFree).add("disk_reserved", diskReserved)
				.add("last_modified", lastModified).add("last_synced", lastSynced)
				.add("hypervisors", hypervisors).toString();
	}

	// Every setter writes into m and returns this so calls can chain; build() hands back m itself,
	// so setter calls made after build() still change the built object.
	public static class VimCapacityConcreteBuilder extends BasicBuilder<VimCapacity, VimCapacityConcreteBuilder>
				implements VimCapacityBuilder {
		private VimCapacityImpl m;

		public VimCapacityConcreteBuilder() {
			m = new VimCapacityImpl();
		}

		public VimCapacityConcreteBuilder(VimCapacity in) {
			// The cast means only VimCapacityImpl inputs work; any other VimCapacity
			// implementation throws ClassCastException here, and the same holds in from().
			m = (VimCapacityImpl)in;
		}

		public VimCapacityBuilder from(VimCapacity in) {
			// Retargets the builder to edit the given object in place; values set before this call
			// stay on the previous target.
			m = (VimCapacityImpl)in;
			return this;
		}

		public VimCapacity build() {
			return m;
		}

		protected VimCapacity reference() { return m; }

		public VimCapacityBuilder cloudId(String cloudId) {
			m.cloudId = cloudId;
			return this;
		}

		public VimCapacityBuilder instancesAllowed(int instancesAllowed) {
			m.instancesAllowed = instancesAllowed;
			return this;
		}

		public VimCapacityBuilder instancesUsed(int instancesUsed) {
			m.instancesUsed = instancesUsed;
			return this;
		}

		/**
		 * Totals, used, free and reserved amounts are stored exactly as given; nothing here
		 * derives one from the others or checks that they add up.
		 */
		public VimCapacityBuilder cpuTotal(int cpuTotal) {
			m.cpuTotal = cpuTotal;
			return this;
		}

		public VimCapacityBuilder cpuUsed(int cpuUsed) {
			m.cpuUsed = cpuUsed;
			return this;
		}

		public VimCapacityBuilder cpuFree(int cpuFree) {
			m.cpuFree = cpuFree;
			return this;
		}

		public VimCapacityBuilder cpuReserved(int cpuReserved) {
			m.cpuReserved = cpuReserved;
			return this;
		}

		public VimCapacityBuilder memoryTotal(int memoryTotal) {
			m.memoryTotal = memoryTotal;
			return this;
		}

		public VimCapacityBuilder memoryUsed(int memoryUsed) {
			m.memoryUsed = memoryUsed;
			return this;
		}

		public VimCapacityBuilder memoryFree(int memoryFree) {
			m.memoryFree = memoryFree;
			return this;
		}

		public VimCapacityBuilder memoryReserved(int memoryReserved) {
			m.memoryReserved = memoryReserved;
			return this;
		}

		public VimCapacityBuilder diskTotal(float diskTotal) {
			m.diskTotal = diskTotal;
			return this;
		}

		public VimCapacityBuilder diskUsed(float diskUsed) {
			m.diskUsed = diskUsed;
			return this;
		}

		public VimCapacityBuilder diskFree(float diskFree) {
			m.diskFree = diskFree;
			return this;
		}

		public VimCapacityBuilder diskReserved(float diskReserved) {
			m.diskReserved = diskReserved;
			return this;
		}

		public VimCapacityBuilder lastModified(Date lastModified) {
			m.lastModified = lastModified;
			return this;
		}

		public VimCapacityBuilder lastSynced(Date lastSynced) {
			m.lastSynced = lastSynced;
			return this;
		}

		public VimCapacityBuilder hypervisors(List<HypervisorStats> hypervisors) {
			// A fresh list is built on each call, so a null argument leaves an empty list rather
			// than null, and later changes to the caller's list are not seen; each element is
			// cast, so a HypervisorStats of another class throws ClassCastException.
			m.hypervisors = Lists.newArrayList();
			if (hypervisors != null) {
				for (HypervisorStats hs : hypervisors) {
					m.hypervisors.add((HypervisorStatsImpl)hs);
				}
			}
			return this;
		}
	}

	public static class VimResources extends ListResult<VimCapacityImpl> {
		private static final long serialVersionUID = 1L;

		@JsonProperty(value="vim_resources")
		private List<VimCapacityImpl> list;

		/**
		 * Hands the backing list to the ListResult base class; it stays null on an instance made
		 * without from() unless Jackson fills it from the vim_resources key.
		 */
		protected List<VimCapacityImpl> value() {
			return list;
		}

		/**
		 * Copies the items into a new list, so a null input gives a wrapper holding an empty list;
		 * each item must be a VimCapacityImpl or the cast throws.
		 */
		public static VimResources from(List<VimCapacity> items) {
			VimResources wrapper = new VimResources();
			wrapper.list = Lists.newArrayList();
			if (items != null) {
				for (VimCapacity vc : items) {
					wrapper.list.add((VimCapacityImpl)vc);
				}
			}
			return wrapper;
		}
	}

	@JsonProperty(value="cloud_id")
	private String cloudId;

	@JsonProperty(value="instances_allowed")
	private int instancesAllowed; 

	@JsonProperty(value="instances_used")
	private int instancesUsed; 

	@JsonProperty(value="cpu_total")
	private int cpuTotal; 

	@JsonProperty(value="cpu_used")
	private int cpuUsed; 

	@JsonProperty(value="cpu_reserved")
	private int cpuReserved; 

	@JsonProperty(value="cpu_free")
	private int cpuFree; 

	@JsonProperty(value="memory_total")
	private int memoryTotal; 

	@JsonProperty(value="memory_used")
	private int memoryUsed; 

	@JsonProperty(value="memory_reserved")
	private int memoryReserved; 

	@JsonProperty(value="memory_free")
	private int memoryFree; 

	@JsonProperty(value="disk_total")
	private float diskTotal; 

	@JsonProperty(value="disk_used")
	private float diskUsed; 

	@JsonProperty(value="disk_reserved")
	private float diskReserved; 

	@JsonProperty(value="disk_free")
	private float diskFree; 

	// Dates are written as strings with millisecond precision and a numeric zone offset, and
	// incoming strings must match the same pattern to be read.
	@JsonProperty(value="last_modified")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date lastModified;

	@JsonProperty(value="last_synced")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date lastSynced;

	// Serialized under "hypervisors" from this field; the getter below is marked ignored so
	// Jackson does not emit the list a second time under another key.
	@JsonProperty(value="hypervisors")
	private List<HypervisorStatsImpl> hypervisors;

	@Override
	public String getCloudId() {
		return cloudId;
	}

	@Override
	public int getInstancesAllowed() {
		return instancesAllowed;
	}

	@Override
	public int getInstancesUsed() {
		return instancesUsed;
	}

	@Override
	public int getCpuTotal() {
		return cpuTotal;
	}

	@Override
	public int getCpuUsed() {
		return cpuUsed;
	}

	@Override
	public int getCpuReserved() {
		return cpuReserved;
	}

	@Override
	public int getCpuFree() {
		return cpuFree;
	}

	@Override
	public int getMemoryTotal() {
		return memoryTotal;
	}

	@Override
	public int getMemoryUsed() {
		return memoryUsed;
	}

	@Override
	public int getMemoryReserved() {
		return memoryReserved;
	}

	@Override
	public int getMemoryFree() {
		return memoryFree;
	}

	@Override
	public float getDiskTotal() {
		return diskTotal;
	}

	@Override
	public float getDiskUsed() {
		return diskUsed;
	}

	@Override
	public float getDiskReserved() {
		return diskReserved;
	}

	@Override
	public float getDiskFree() {
		return diskFree;
	}

	@Override 
	public Date getLastModified() {
		return lastModified;
	}

	@Override 
	public Date getLastSynced() {
		return lastSynced;
	}

	@Override
	@JsonIgnore
	public List<? extends HypervisorStats> getHypervisorDetail() {
		// Returns the stored list itself, which is null when neither the builder nor JSON has set
		// it.
		return hypervisors;
	}

	@Override
	public VimCapacityBuilder toBuilder() {
		return new VimCapacityConcreteBuilder(this);
	}

	public static VimCapacityBuilder builder() {
		return new VimCapacityConcreteBuilder();
	}

	@Override
	public int compareTo(VimCapacity another) {
		// This orders by cloud id. Null ids sort before non-null ids, and two null ids compare as
		// equal.
		return ObjectUtils.compare(cloudId, another.getCloudId());
	}
}
