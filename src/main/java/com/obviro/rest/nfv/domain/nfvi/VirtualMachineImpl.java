/*
 * Describes one virtual machine: its server id, hypervisor host, image, CPU, RAM and disk sizes,
 * attached networks and ports, owning VNF, VNFD and VDU ids, namespace, status and a confidence
 * value. The nested builder writes straight into one instance rather than a copy, so toBuilder()
 * changes the object it came from and build() returns that same instance. Jackson maps the fields
 * through snake_case names.
 */
package com.obviro.rest.nfv.domain.nfvi;

import com.obviro.rest.nfv.api.nfvi.VirtualMachine;
import com.obviro.rest.nfv.api.nfvi.builders.VirtualMachineBuilder;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Name, server_id, hypervisor_host_name and image are written first; the remaining properties
 * follow in Jackson's default order.
 */
@JsonNaming(value = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "server_id", "hypervisor_host_name", "image"})
public class VirtualMachineImpl extends GenericNfvEntity implements VirtualMachine {
	private static final long serialVersionUID = 6570051519113406542L;
	
	public static class VirtualMachineConcreteBuilder extends BasicBuilder<VirtualMachine, VirtualMachineConcreteBuilder>
					implements VirtualMachineBuilder {
		
		private VirtualMachineImpl m ;


		public VirtualMachineConcreteBuilder() {
			m = new VirtualMachineImpl();
		}

		public VirtualMachineConcreteBuilder(VirtualMachine in) {
			// Only VirtualMachineImpl inputs work; other implementations throw ClassCastException
			// here and in from().
			m = (VirtualMachineImpl)in;
		}

		public VirtualMachineBuilder from(VirtualMachine in) {
			m = (VirtualMachineImpl)in;
			return this;
		}

		public VirtualMachine build() {
			return m;
		}

		protected VirtualMachine reference() { return m; }

		public VirtualMachineBuilder cpu(int cpu) {
		    m.cpu = cpu;
		    return this;
		}

		public VirtualMachineBuilder ram(int ram) {
			m.ram = ram;
			return this;
		}
		
		public VirtualMachineBuilder disk(int disk) {
			m.disk = disk;
			return this;
		}
		
		public VirtualMachineBuilder confidence(int confidence) {
			m.confidence = confidence;
			return this;
		}
		
		/**
		 * Fills hypervisorHostName, which is serialized under the "hypervisor_host_name" key.
		 */
		public VirtualMachineBuilder hypervisorHost(String host) {
			m.hypervisorHostName = host;
			return this;
		}
		
		public VirtualMachineBuilder image(String image) {
			m.image = image;
			return this;
		}
		
		public VirtualMachineBuilder imageId(String imageId) {
			m.imageId = imageId;
			return this;
		}
		
		public VirtualMachineBuilder namespace(String namespace) {
			m.namespace = namespace;
			return this;
		}

		public VirtualMachineBuilder status(VduStatus status) {
			m.status = status;
			return this;
		}
		
		/**
		 * Stores the caller's set by reference, and ports below does the same, so later changes to
		 * that set show up in this machine; passing null leaves the field null until its getter
		 * replaces it.
		 */
		public VirtualMachineBuilder networkIds(Set<String> networkIds) {
			m.networkIds = networkIds;
			return this;
		}
		
		public VirtualMachineBuilder ports(Set<String> ports) {
			m.ports = ports;
			return this;
		}
		
		public VirtualMachineBuilder serverId(String serverId) {
			m.serverId = serverId;
			return this;
		}
		
		public VirtualMachineBuilder vduId(String vduId) {
			m.vduId = vduId;
			return this;
		}
		
		public VirtualMachineBuilder vnfdId(String vnfdId) {
			m.vnfdId = vnfdId;
			return this;
		}
		
		public VirtualMachineBuilder vnfOid(String vnfOid) {
			m.vnfOid = vnfOid;
			return this;
		}
	}

	private String serverId;

	@JsonProperty(value="hypervisor_host_name")
	private String hypervisorHostName;

	private int cpu;
	private int ram;
	private int disk;

	private String image;
	private String imageId;
	private Set<String> networkIds;
	private Set<String> ports;
	
	private String vnfOid;
	private String vnfdId;
	private String vduId;
	private String namespace;
	
	// Stays 0 unless the builder or JSON sets it.
	private int confidence = 0;
	
	private VduStatus status;

	@Override
	public int getConfidence() {
		return confidence;
	}

	@Override
	public int getCpu() {
		return cpu;
	}

	@Override
	public int getDisk() {
		return disk;
	}

	@Override
	public String getHypervisorHostName() {
		return hypervisorHostName;
	}

	@Override
	public String getImage() {
		return image;
	}

	@Override
	public String getImageId() {
		return imageId;
	}
	
	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public VduStatus getStatus() {
		return status;
	}

	@Override
	public Set<String> getNetworkIds() {
		// Creates the set on first read, so callers never get null and can add ids directly to the
		// returned set, which is the stored one; getPorts works the same way.
		if (networkIds == null) {
			networkIds = Sets.newHashSet();
		}
		return networkIds;
	}
	
	@Override
	public Set<String> getPorts() {
		if (ports == null) {
			ports = Sets.newHashSet();
		}
		return ports;
	}

	@Override
	public int getRam() {
		return ram;
	}
	
	@Override
	public String getServerId() {
		return serverId;
	}
	
	@Override
	public String getVduId() {
		return vduId;
	}
	
	@Override
	public String getVnfdId() {
		return vnfdId;
	}
	
	@Override
	public String getVnfOid() {
		return vnfOid;
	}

	@Override
	public VirtualMachineBuilder toBuilder() {
		return new VirtualMachineConcreteBuilder(this);
	}

	public static VirtualMachineBuilder builder() {
		return new VirtualMachineConcreteBuilder();
	}

	@Override
	public String toString() {
        // Fields are read directly, so networkIds or ports that are still null because no getter
        // has run are left out; status and confidence are not printed, and these labels use
        // hyphens that differ from the JSON keys.
        return Objects.toStringHelper(this).omitNullValues()
                	.add("name", name)
        	        .add("server-id", serverId)
        	        .add("host", hypervisorHostName)
        	        .add("namespace", namespace)
        	        .add("image", image)
        	        .add("imageId", imageId)
        	        .add("cpu", cpu)
        	        .add("ram", ram)
        	        .add("disk", disk)
        	        .add("vdu-id", vduId)
        	        .add("vnfd-id", vnfdId)
        	        .add("vnf-record", vnfOid)
        	        .add("network-ids", networkIds)
        	        .add("ports", ports)
        	        .toString();
    }

}
