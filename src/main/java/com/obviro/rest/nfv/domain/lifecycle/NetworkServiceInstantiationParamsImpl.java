/*
 * Carries the parameters for instantiating a network service. These are the NSD identifier and
 * flavor, customer oid, namespace, request id, scaling method, a list of VIM names, constraints,
 * and the PNF and VNF instances. It serializes as JSON under the ns_instantiation root and carries
 * a DSIEntity mapping. The nested builder writes straight into one wrapped instance: builder()
 * starts fresh, toBuilder() and from() wrap an existing object, and build() returns that same
 * object. Collection setters store their input in new containers typed to the concrete Impl
 * classes, casting each element.
 */
package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.redcell.interfaces.dsi.annotations.DSIEntity;
import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.lifecycle.NetworkServiceInstantiationParams;
import com.obviro.rest.nfv.api.lifecycle.PnfInstance;
import com.obviro.rest.nfv.api.lifecycle.ScalingMethod;
import com.obviro.rest.nfv.api.lifecycle.VnfInstance;
import com.obviro.rest.nfv.api.lifecycle.builders.NetworkServiceInstantiationParamsBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

@JsonRootName("ns_instantiation")
@DSIEntity(entityType = "StageNSDParam", objectClass = "NSDStageParamsInvObject")
public class NetworkServiceInstantiationParamsImpl extends GenericNfvEntity implements NetworkServiceInstantiationParams {

	private static final long serialVersionUID = -3166380108259009641L;

	/**
	 * Declared in this class, so toString and other code here read these fields rather than any
	 * same-named superclass member. oid, by contrast, comes from the superclass.
	 */
	private String uuid;
	
	private String name;
	
	private String description;
	
	@JsonProperty("customer_oid")
	private String customerOid;
	
	@JsonProperty("nsd_identifier")
	private String nsdIdentifier;
	
	@JsonProperty("nsd_flavor")
	private String nsdFlavor;
	
	@JsonProperty("scaling_methodology")
	private ScalingMethod scalingMethod;
	
	/**
	 * Has no JsonProperty, so its JSON key comes from getConstraints().
	 */
	private Set<ConstraintImpl> constraints;
	
	@JsonProperty("pnf_instances")
	private Set<PnfInstanceImpl> pnfs;
	
	@JsonProperty("vnf_instances")
	private Set<VnfInstanceImpl> vnfs;
	
	@JsonProperty("request_id")
	private String requestId;
	
	@JsonProperty("namespace")
	private String namespace;
	
	@JsonProperty("vim_list")
	private List<String> vimList;
	
	@Override
	public String getNsdIdentifier() {
		return nsdIdentifier;
	}

	@Override
	public String getCustomerOid() {
		return customerOid;
	}

	@Override
	public List<String> getVimList() {
		return vimList;
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public String getNsdFlavor() {
		return nsdFlavor;
	}

	@Override
	public String getRequestId() {
		return requestId;
	}

	@Override
	public ScalingMethod getScalingMethod() {
		return scalingMethod;
	}
	
	@Override
	public Set<? extends Constraint> getConstraints() {
		return constraints;
	}

	@Override
	public Set<? extends PnfInstance> getPnfs() {
		return pnfs;
	}

	@Override
	public Set<? extends VnfInstance> getVnfs() {
		return vnfs;
	}

	@Override
	public NetworkServiceInstantiationParamsBuilder toBuilder() {
		return new NsParamsConcreteBuilder(this);
	}
	
	public static NetworkServiceInstantiationParamsBuilder builder(){
		return new NsParamsConcreteBuilder();
	}

	/**
	 * customer_oid and request_id are not printed, and omitNullValues drops unset fields.
	 */
	@Override
	public String toString() {
		return Objects.toStringHelper(this).omitNullValues()
					.add("oid", oid)
					.add("uuid", uuid)
					.add("name", name)
					.add("description", description)
					.add("nsd_identifier", nsdIdentifier)
					.add("nsd_flavor", nsdFlavor)
					.add("namespace", namespace)
					.add("scaling_methodology", scalingMethod)
					.add("vnfs", vnfs)
					.add("pnfs", pnfs)
					.add("vim_list", vimList)
					.add("constraints", constraints).toString();
	}

	static class NsParamsConcreteBuilder 
		extends BasicBuilder<NetworkServiceInstantiationParams, NsParamsConcreteBuilder> 
		implements 
			NetworkServiceInstantiationParamsBuilder {
		
		NetworkServiceInstantiationParamsImpl p = null;

		public NsParamsConcreteBuilder() {
			p = new NetworkServiceInstantiationParamsImpl();
		}
		
		/**
		 * Wraps the caller's object rather than copying it. A different implementation throws
		 * ClassCastException.
		 */
		public NsParamsConcreteBuilder(NetworkServiceInstantiationParams in){
			p = (NetworkServiceInstantiationParamsImpl)in;
		}
		
		@Override
		public NetworkServiceInstantiationParams build() {
			return p;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder from(
				NetworkServiceInstantiationParams in) {
			p = (NetworkServiceInstantiationParamsImpl)in;
			return this;
		}

		/**
		 * The builder names descriptorId and flavor fill nsdIdentifier and nsdFlavor, which
		 * serialize as nsd_identifier and nsd_flavor.
		 */
		@Override
		public NetworkServiceInstantiationParamsBuilder descriptorId(String descriptorId) {
			p.nsdIdentifier = descriptorId;
			return this;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder flavor(String flavor) {
			p.nsdFlavor = flavor;
			return this;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder customerOid(String customerOid) {
			p.customerOid = customerOid;
			return this;
		}

		/**
		 * Stores a new ArrayList so later changes to the caller's list do not reach this object.
		 * Guava's Lists.newArrayList throws NullPointerException for a null argument, whereas the
		 * set setters below turn null into an empty set.
		 */
		@Override
		public NetworkServiceInstantiationParamsBuilder vimList(List<String> vimList) {
			p.vimList = Lists.newArrayList(vimList);
			return this;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder namespace(String namespace) {
			p.namespace = namespace;
			return this;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder requestId(String requestId) {
			p.requestId = requestId;
			return this;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder scalingMethod(ScalingMethod scalingMethod) {
			p.scalingMethod = scalingMethod;
			return this;
		}

		/**
		 * Like pnfs and vnfs below, it builds a new HashSet, casts each element to its Impl class
		 * (throwing ClassCastException otherwise) and leaves an empty set for null input. Passing
		 * two elements equal under equals stores one.
		 */
		@Override
		public NetworkServiceInstantiationParamsBuilder constraints(Set<Constraint> constraints) {
			p.constraints = Sets.newHashSet();
			if(constraints != null){
				for(Constraint c : constraints){
					p.constraints.add((ConstraintImpl)c);
				}
			}
			return this;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder pnfs(Set<PnfInstance> pnfInstances) {
			p.pnfs = Sets.newHashSet();
			if(pnfInstances != null){
				for(PnfInstance pnf : pnfInstances){
					p.pnfs.add((PnfInstanceImpl)pnf);
				}
			}
			return this;
		}

		@Override
		public NetworkServiceInstantiationParamsBuilder vnfs(Set<VnfInstance> vnfInstances) {
			p.vnfs = Sets.newHashSet();
			if(vnfInstances != null){
				for(VnfInstance vnf : vnfInstances){
					p.vnfs.add((VnfInstanceImpl)vnf);
				}
			}
			return this;
		}

		@Override
		protected NetworkServiceInstantiationParams reference() {
			return p;
		}
	}

}
