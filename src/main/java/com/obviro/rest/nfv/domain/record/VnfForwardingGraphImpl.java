/*
 * Holds a VNF forwarding graph record for Jackson JSON binding and for readable text summaries.
 * The record carries descriptor and vendor identity, element counts, sets of connection point,
 * VNF, virtual link and forwarding path references, status, data values and timestamps. All values
 * are written through the nested builder. Its setters assign straight into one graph instance, and
 * build returns that same instance, so toBuilder on an existing graph edits that graph in place
 * rather than a copy. Set-valued setters clear and refill a lazily created set, casting elements
 * to their concrete types. compareTo orders graphs by name, and getSummaryString renders the
 * scalar fields together with the nested path and data value summaries.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.NetworkForwardingPath;
import com.obviro.rest.nfv.api.record.VnfForwardingGraph;
import com.obviro.rest.nfv.api.record.VnfForwardingGraphStatus;
import com.obviro.rest.nfv.api.record.builders.VnfForwardingGraphBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * Implementation of VnfForwardingGraph Runtime/Configuration Data
 */
@JsonRootName( "vnffgr" )
@JsonNaming( PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class )
@JsonPropertyOrder( {"name", "oid", "uuid", "description" } )
public final class VnfForwardingGraphImpl
		extends GenericNfvEntity
		implements VnfForwardingGraph {
	private static final long serialVersionUID = 9186329220239721190L;
	@JsonProperty( "parent" )
	private String                              parent;
	@JsonProperty( "descriptor_id" )
	private String                              descriptorId;
	private String                              vendor;
	private String                              version;
	@JsonProperty( "descriptor_version" )
	private String                              descriptorVersion;
	// The four counts are plain values set through the builder. Nothing in this class derives them
	// from the sizes of the reference sets, so they can disagree with those sets.
	@JsonProperty( "number_of_endpoints" )
	private int                                 number_of_endpoints;
	@JsonProperty( "number_of_links" )
	private int                                 number_of_links;
	@JsonProperty( "number_of_vnfs" )
	private int                                 number_of_vnfs;
	@JsonProperty( "number_of_pnfs" )
	private int                                 number_of_pnfs;
	@JsonProperty( "connection_points" )
	private Set<String>                         connectionPoints;
	@JsonProperty( "vnf_references" )
	private Set<String>                         vnfReferences;
	@JsonProperty( "virtual_link_references" )
	private Set<String>                         virtualLinkReferences;
	@JsonProperty( "network_forwarding_paths" )
	private Set<NetworkForwardingPathImpl>      networkForwardingPaths;
	@JsonProperty( "status" )
	private VnfForwardingGraphStatus            status;
	@JsonProperty( "data_values" )
	private Set<DataValueImpl> dataValues;
	// The date is written and read as a string in this pattern, with milliseconds and a numeric
	// zone offset, rather than as an epoch number.
	@JsonFormat( shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
	private Date                                created;
	@JsonFormat( shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
	private Date                                lastModified;

	@Override
	public String getVendor () {
		return vendor;
	}
	@Override
	public String getVersion () {
		return version;
	}
	@Override
	public Set<String> getConnectionPoints () {
		return connectionPoints;
	}
	// Returns the live internal set, so a caller that changes it changes this record. It is null
	// until setDataValues or the builder's dataValues has run, or JSON has supplied it.
	@Override
	public Set<? extends NfvDataValue> getDataValues () {
		return dataValues;
	}
	@Override
	public String getDescriptorId () {
		return descriptorId;
	}
	@Override
	public Set<String> getVnfReferences () {
		return vnfReferences;
	}
	@Override
	public Set<String> getVirtualLinkReferences () {
		return virtualLinkReferences;
	}
	@Override
	public int getNumberOfEndpoints () {
		return number_of_endpoints;
	}
	@Override
	public int getNumberOfLinks () {
		return number_of_links;
	}
	@Override
	public Date getCreated () {
		return created;
	}
	@Override
	public Date getLastModified () {
		return lastModified;
	}
	@Override
	@JsonIgnore
	public void setDataValues (Set<NfvDataValue> values) {
		// The set is created on first use and then reused. Clearing and refilling means a later
		// call fully replaces the earlier contents, and a null argument leaves an empty set rather
		// than null.
		if( dataValues == null ) {
			dataValues = Sets.newHashSet();
		}
		dataValues.clear();
		if( values != null ) {
			for( NfvDataValue dv : values ) {
				// Each element must be a DataValueImpl. Any other NfvDataValue implementation
				// fails here with ClassCastException, after the set has already been cleared.
				dataValues.add( (DataValueImpl) dv );
			}
		}
	}
	@Override
	public String getParent () {
		return parent;
	}
	@Override
	public int getNumberOfVnfs () {
		return number_of_vnfs;
	}
	@Override
	public int getNumberOfPnfs () {
		return number_of_pnfs;
	}
	@Override
	public VnfForwardingGraphStatus getStatus () {
		return status;
	}
	@Override
	public Set<? extends NetworkForwardingPath> getNetworkForwardingPaths () {
		return networkForwardingPaths;
	}
	@Override
	public VnfForwardingGraphBuilder toBuilder () {
		// The builder wraps this very instance, so its setters change this graph directly.
		return new VnfFwdGraphConcreteBuilder( this );
	}
	public static VnfForwardingGraphBuilder builder () {
		// Starts from a fresh, empty graph.
		return new VnfFwdGraphConcreteBuilder();
	}
	@Override
	public int compareTo (VnfForwardingGraph another) {
		// Named graphs sort before unnamed ones, and named graphs sort among themselves by
		// String.compareTo. For example, "a" against "b" gives a negative value and "a" against an
		// unnamed graph gives -1. An unnamed graph gives 1 against anything, including another
		// unnamed graph.
		String name = getName();
		if( name != null ) {
			if( another.getName() == null ) {
				return -1;
			}
			return name.compareTo( another.getName() );
		}
		return 1;
	}
	@Override
	public String getSummaryString (String indentation) {
		// Each nesting level adds two spaces. With indentation "", headings get "  " and list
		// entries get "    ", and nested summaries receive indent2 as their own base.
		String indent = "  " + indentation;
		String indent2 = "  " + indent;
		// Each section falls back to a one-line placeholder when its collection is null or empty.
		// Otherwise it prints one entry per line in the set's iteration order.
		String vnfrs = indent2 + "There are no VNF references present\n";
		if( CollectionUtils.isNotEmpty( vnfReferences ) ) {
			StringBuilder builder = new StringBuilder();
			for( String oid : vnfReferences ) {
				builder.append( indent2 + oid + "\n" );
			}
			vnfrs = builder.toString();
		}
		String paths = indent2 + "There are no Vnf Forwarding Graphs present\n";
		if( CollectionUtils.isNotEmpty( networkForwardingPaths ) ) {
			StringBuilder builder = new StringBuilder();
			for( NetworkForwardingPath nfp : networkForwardingPaths ) {
				// Forwarding paths and data values print through their own getSummaryString, so
				// their layout is defined by those types.
				builder.append( nfp.getSummaryString( indent2 ) );
			}
			paths = builder.toString();
		}
		String vlrs = indent2 + "There are no Virtual Link references present\n";
		if( CollectionUtils.isNotEmpty( virtualLinkReferences ) ) {
			StringBuilder builder = new StringBuilder();
			for( String oid : virtualLinkReferences ) {
				builder.append( indent2 + oid + "\n" );
			}
			vlrs = builder.toString();
		}
		String cprs = indent2 + "There are no Connection Point references present\n";
		if( CollectionUtils.isNotEmpty( connectionPoints ) ) {
			StringBuilder builder = new StringBuilder();
			for( String oid : connectionPoints ) {
				builder.append( indent2 + oid + "\n" );
			}
			cprs = builder.toString();
		}
		String dvs = indent2 + "There are no Data Value records present\n";
		if( CollectionUtils.isNotEmpty( dataValues ) ) {
			StringBuilder builder = new StringBuilder();
			for( NfvDataValue dvr : dataValues ) {
				builder.append( dvr.getSummaryString( indent2 ) );
			}
			dvs = builder.toString();
		}
		// Vendor and version print as empty text when null. The other scalar values print the text
		// null instead, and dates print through Date.toString.
		return
			indentation + "VNF Forwarding Graph\n" +
			indent + "Name: " +  getName() + "\n" +
			indent + "Description: " + getDescription() + "\n" +
			indent + "Status: " + getStatus() + "\n" +
			indent + "Parent: " + getParent() + "\n" +
			indent + "Descriptor: " + getDescriptorId() + "\n" +
			indent + "Vendor: " + ( getVendor() != null ? getVendor() : "" ) + "\n" +
			indent + "Version: " + ( getVersion() != null ? getVersion() : "" ) + "\n" +
			indent + "UUID: " + getUuid() + "\n" +
			indent + "Date Created: " + getCreated() + "\n" +
			indent + "Date Last Modified: " + getLastModified() + "\n" +
			indent + "Network Forwarding Paths:\n" + paths +
			indent + "VNF References:\n" + vnfrs +
			indent + "Virtual Link References:\n " + vlrs +
			indent + "Connection Point References:\n" + cprs +
			indent + "Data Value Records\n" + dvs +
			"\n";
	}

	// Fluent builder that mutates its target graph directly. build and reference hand back that
	// same object, so a second build, or further setter calls after build, affect a graph that was
	// already returned.
	public static class VnfFwdGraphConcreteBuilder
			extends BasicBuilder<VnfForwardingGraph,VnfFwdGraphConcreteBuilder>
			implements VnfForwardingGraphBuilder {

		VnfForwardingGraphImpl g;
		public VnfFwdGraphConcreteBuilder () {
			g = new VnfForwardingGraphImpl();
		}
		public VnfFwdGraphConcreteBuilder (VnfForwardingGraph in) {
			// The cast requires a VnfForwardingGraphImpl; any other VnfForwardingGraph
			// implementation throws ClassCastException.
			g = (VnfForwardingGraphImpl) in;
		}
		@Override
		public VnfForwardingGraph build () {
			return g;
		}
		@Override
		protected VnfForwardingGraph reference () {
			return g;
		}
		@Override
		public VnfForwardingGraphBuilder vendor (String vendor) {
			g.vendor = vendor;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder version (String version) {
			g.version = version;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder created (Date created) {
			g.created = created;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder modified (Date modified) {
			g.lastModified = modified;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder connectionPoints (Set<String> connectionPoints) {
			// Follows the same clear-and-refill pattern as setDataValues: previous contents are
			// dropped and null yields an empty set. Elements are copied into the graph's own set,
			// so later changes to the argument do not reach the graph.
			if( g.connectionPoints == null ) {
				g.connectionPoints = Sets.newHashSet();
			}
			g.connectionPoints.clear();
			if( connectionPoints != null ) {
				for( String oid : connectionPoints ) {
					g.connectionPoints.add( oid );
				}
			}
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder dataValues (Set<NfvDataValue> dataValues) {
			if( g.dataValues == null ) {
				g.dataValues = Sets.newHashSet();
			}
			g.dataValues.clear();
			if( dataValues != null ) {
				for( NfvDataValue dv : dataValues ) {
					g.dataValues.add((DataValueImpl) dv );
				}
			}
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder from (VnfForwardingGraph in) {
			// Replaces the target instead of copying fields. Setter calls made before this one
			// stay on the previous graph, and later ones go to in.
			g = (VnfForwardingGraphImpl) in;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder descriptorId (String descriptorId) {
			g.descriptorId = descriptorId;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder vnfReferences (Set<String> vnfReferences) {
			if( g.vnfReferences == null ) {
				g.vnfReferences = Sets.newHashSet();
			}
			g.vnfReferences.clear();
			if( vnfReferences != null ) {
				for( String oid : vnfReferences ) {
					g.vnfReferences.add( oid );
				}
			}
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder virtualLinkReferences (Set<String> linkReferences) {
			if( g.virtualLinkReferences == null ) {
				g.virtualLinkReferences = Sets.newHashSet();
			}
			g.virtualLinkReferences.clear();
			if( linkReferences != null ) {
				for( String oid : linkReferences ) {
					g.virtualLinkReferences.add( oid );
				}
			}
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder networkForwardingPaths (Set<NetworkForwardingPath> paths) {
			if( g.networkForwardingPaths == null ) {
				g.networkForwardingPaths = Sets.newHashSet();
			}
			g.networkForwardingPaths.clear();
			if( paths != null ) {
				for( NetworkForwardingPath nfpd : paths ) {
					// Each path must be a NetworkForwardingPathImpl, or the cast throws after the
					// set has already been cleared.
					g.networkForwardingPaths.add( (NetworkForwardingPathImpl) nfpd );
				}
			}
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder numberOfEndpoints (int numberOfEndpoints) {
			g.number_of_endpoints = numberOfEndpoints;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder numberOfLinks (int numberOfLinks) {
			g.number_of_links = numberOfLinks;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder parent (String parent) {
			g.parent = parent;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder status (VnfForwardingGraphStatus status) {
			g.status = status;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder numberOfVnfs (int vnfCount) {
			g.number_of_vnfs = vnfCount;
			return this;
		}
		@Override
		public VnfForwardingGraphBuilder numberOfPnfs (int pnfCount) {
			g.number_of_pnfs = pnfCount;
			return this;
		}
	}

	@Override
	public String toString () {
		// Lists identity, vendor, version, descriptor version, connection points and data values,
		// skipping nulls. Counts, references, status and dates are left out.
		return Objects
			.toStringHelper( this )
			.omitNullValues()
			.add( "uuid", uuid )
			.add( "name", name )
			.add( "description", description )
			.add( "vendor", vendor )
			.add( "version", version )
			.add( "descriptorVersion", descriptorVersion )
			.add( "connection_points", connectionPoints )
			.add( "data_values", dataValues )
			.toString();
	}
}
