/*
 * Holds one VNFC instance record on top of the shared GenericNfvEntity fields: the VNF, VDU and
 * VIM ids, a virtual machine id, an equipment oid and a list of connection point records. Jackson
 * maps it under the "vnfc_instance" root. A nested builder writes straight into the fields of a
 * wrapped instance. getSummaryString renders an indented text block and hands each connection
 * point's lines to that point's own summary.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.record.VnfcConnectionPointRec;
import com.obviro.rest.nfv.api.record.VnfcInstance;
import com.obviro.rest.nfv.api.record.builders.VnfcInstanceBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@JsonRootName(value = "vnfc_instance")
public class VnfcInstanceImpl extends GenericNfvEntity implements VnfcInstance {

	private static final long serialVersionUID = 3505487734695942235L;
	@JsonProperty("vnf_id")
	private String vnfId;
	@JsonProperty("vdu_id")
	private String vduId;
	@JsonProperty("vim_id")
	private String vimId;
	@JsonProperty("virtual_machine_id")
	private String virtualMachineId;
	private String equipmentOid;

	/**
	 * Typed with the concrete class, so the builder casts every incoming element, and an element
	 * of any other implementation throws ClassCastException.
	 */
	@JsonProperty("connection_points")
	private List<VnfcConnectionPointRecImpl> connectionPoints;

	public VnfcInstanceImpl() {
		super();
	}

	@Override
	public String getVnfId() {
		return vnfId;
	}

	@Override
	public String getVduId() {
		return vduId;
	}

	@Override
	public String getVimId() {
		return vimId;
	}

	@Override
	public String getVirtualMachineId() {
		return virtualMachineId;
	}

	@Override
	public String getEquipmentOid() {
		return equipmentOid;
	}

	@Override
	public List<? extends VnfcConnectionPointRec> getConnectionPoints() {
		return connectionPoints;
	}

	@Override
	public VnfcInstanceBuilder toBuilder() {
		// The builder wraps this object itself, not a copy, so its setters change this instance
		// and build() returns it.
		return new VnfcInstanceConcreteBuilder(this);
	}

	public static VnfcInstanceBuilder builder() {
		return new VnfcInstanceConcreteBuilder();
	}

	@Override
	public String toString() {
		// Guava's helper drops null fields. Only uuid, name, description, the VNF and VDU ids and
		// the connection points are listed, each point through its own toString.
		return Objects.toStringHelper(this).omitNullValues().add("uuid", uuid).add("name", name)
				.add("description", description).add("vnf_id", vnfId).add("vdu_id", vduId)
				.add("connection_points", connectionPoints).toString();
	}

	public static class VnfcInstanceConcreteBuilder extends BasicBuilder<VnfcInstance, VnfcInstanceConcreteBuilder>
			implements VnfcInstanceBuilder {

		/**
		 * The instance being filled in; build() and reference() return this same object, so
		 * builder calls made after build() still change it.
		 */
		VnfcInstanceImpl c;

		public VnfcInstanceConcreteBuilder() {
			this.c = new VnfcInstanceImpl();
		}

		public VnfcInstanceConcreteBuilder(VnfcInstance in) {
			this.c = (VnfcInstanceImpl) in;
		}

		@Override
		protected VnfcInstance reference() {
			return c;
		}

		@Override
		public VnfcInstance build() {
			return c;
		}

		@Override
		public VnfcInstanceBuilder from(VnfcInstance in) {
			this.c = (VnfcInstanceImpl) in;
			return this;
		}

		@Override
		public VnfcInstanceBuilder vnfId(String vnfId) {
			c.vnfId = vnfId;
			return this;
		}

		@Override
		public VnfcInstanceBuilder vduId(String vduId) {
			c.vduId = vduId;
			return this;
		}

		@Override
		public VnfcInstanceBuilder vimId(String vimId) {
			c.vimId = vimId;
			return this;
		}

		@Override
		public VnfcInstanceBuilder virtualMachineId(String virtualMachineId) {
			c.virtualMachineId = virtualMachineId;
			return this;
		}

		@Override
		public VnfcInstanceBuilder equipmentOid(String equipmentOid) {
			c.equipmentOid = equipmentOid;
			return this;
		}

		@Override
		public VnfcInstanceBuilder connectionPoints(List<VnfcConnectionPointRec> connectionPoints) {
			// Replaces any earlier list instead of appending to it, and a null argument leaves an
			// empty list, never null.
			this.c.connectionPoints = Lists.newArrayList();
			if (connectionPoints != null) {
				for (VnfcConnectionPointRec cp : connectionPoints) {
					this.c.connectionPoints.add((VnfcConnectionPointRecImpl) cp);
				}
			}
			return this;
		}

	}

	@Override
	public String getSummaryString(String indentation) {
		// Each level adds two spaces. With indentation "", the header has none, Name and
		// Description get two, and each connection point summary gets four.
		String indent = "  " + indentation;
		String indent2 = "  " + indent;

		// Used when the list is null or empty, since CollectionUtils.isNotEmpty is false for both.
		String vnfccps = indent2 + "There are no VNFC Connection Points present\n";
		if (CollectionUtils.isNotEmpty(connectionPoints)) {
			StringBuilder builder = new StringBuilder();
			for (VnfcConnectionPointRec vnfccp : connectionPoints) {
				builder.append(vnfccp.getSummaryString(indent2));
			}
			vnfccps = builder.toString();
		}

		// A null description prints as an empty string, while a null name prints as "null" through
		// string concatenation.
		return indentation + "VNFC Record\n" + indent + "Name: " + getName() + "\n" + indent + "Description: "
				+ (getDescription() != null ? getDescription() : "") + "\n" + indent + "VNFC Connection Point Records\n"
				+ vnfccps;
	}

}
