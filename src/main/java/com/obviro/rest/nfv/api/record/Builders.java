/*
 * Gathers static factory shortcuts that hand callers a builder interface for each domain type, so
 * their code never names the concrete Impl classes. Each method only delegates to the matching
 * Impl class's static builder() and the class holds no state, so whether a call yields a fresh
 * builder depends on those methods. Several shortcut names differ from the type they build, so go
 * by the return type rather than the method name when choosing one.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.descriptor.builders.ConstraintBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.DataValueBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.DependencyBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.PnfInstanceBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstanceBuilder;
import com.obviro.rest.nfv.api.record.builders.ConnectionPointRecordBuilder;
import com.obviro.rest.nfv.api.record.builders.NetworkForwardingPathBuilder;
import com.obviro.rest.nfv.api.record.builders.NetworkForwardingPathConnectionBuilder;
import com.obviro.rest.nfv.api.record.builders.NetworkServiceBuilder;
import com.obviro.rest.nfv.api.record.builders.NetworkServiceRecordBuilder;
import com.obviro.rest.nfv.api.record.builders.OssInstanceBuilder;
import com.obviro.rest.nfv.api.record.builders.PnfRecordBuilder;
import com.obviro.rest.nfv.api.record.builders.VduRecordBuilder;
import com.obviro.rest.nfv.api.record.builders.VimBuilder;
import com.obviro.rest.nfv.api.record.builders.VimControllerBuilder;
import com.obviro.rest.nfv.api.record.builders.VirtualLinkRecordBuilder;
import com.obviro.rest.nfv.api.record.builders.VnfForwardingGraphBuilder;
import com.obviro.rest.nfv.api.record.builders.VnfLinkRecordBuilder;
import com.obviro.rest.nfv.api.record.builders.VnfRecordBuilder;
import com.obviro.rest.nfv.api.record.builders.VnfcConnectionPointRecBuilder;
import com.obviro.rest.nfv.api.record.builders.VnfcInstanceBuilder;
import com.obviro.rest.nfv.api.record.builders.VnfmInstanceBuilder;
import com.obviro.rest.nfv.api.sdn.builders.SdnControllerBuilder;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.common.DependencyImpl;
import com.obviro.rest.nfv.domain.lifecycle.PnfInstanceImpl;
import com.obviro.rest.nfv.domain.lifecycle.VnfInstanceImpl;
import com.obviro.rest.nfv.domain.record.ConnectionPointRecImpl;
import com.obviro.rest.nfv.domain.record.NetworkForwardingPathConnectionImpl;
import com.obviro.rest.nfv.domain.record.NetworkForwardingPathImpl;
import com.obviro.rest.nfv.domain.record.NetworkServiceImpl;
import com.obviro.rest.nfv.domain.record.NetworkServiceRecordImpl;
import com.obviro.rest.nfv.domain.record.OssInstanceImpl;
import com.obviro.rest.nfv.domain.record.PnfRecordImpl;
import com.obviro.rest.nfv.domain.record.VduRecordImpl;
import com.obviro.rest.nfv.domain.record.VimControllerImpl;
import com.obviro.rest.nfv.domain.record.VimImpl;
import com.obviro.rest.nfv.domain.record.VirtualLinkRecordImpl;
import com.obviro.rest.nfv.domain.record.VnfForwardingGraphImpl;
import com.obviro.rest.nfv.domain.record.VnfLinkRecordImpl;
import com.obviro.rest.nfv.domain.record.VnfRecordImpl;
import com.obviro.rest.nfv.domain.record.VnfcConnectionPointRecImpl;
import com.obviro.rest.nfv.domain.record.VnfcInstanceImpl;
import com.obviro.rest.nfv.domain.record.VnfmInstanceImpl;
import com.obviro.rest.nfv.domain.sdn.SdnControllerImpl;

/**
 * <p>Class defines shortcuts for creating all
 * builder objects in the domain model</p>
 *
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class Builders {

    // Draws on the common domain package, as do dataValue and dependency, while the other
    // shortcuts use the record, lifecycle or sdn implementations.
    public static ConstraintBuilder constraint() {
        return ConstraintImpl.builder();
    }

    public static ConnectionPointRecordBuilder connectionPointRecord(){
        return ConnectionPointRecImpl.builder();
    }

    public static DataValueBuilder dataValue(){
        return DataValueImpl.builder();
    }

    public static DependencyBuilder dependency() { return DependencyImpl.builder(); }

    // Named for an internal virtual link but returns a VnfLinkRecordBuilder backed by
    // VnfLinkRecordImpl; link() further down is the one for VirtualLinkRecord.
    public static VnfLinkRecordBuilder internalVirtualLink(){
        return VnfLinkRecordImpl.builder();
    }

    // pnf builds a full PnfRecord, whereas pnfReference below builds a PnfInstance, whose builder
    // declares only descriptor id and IP address setters.
    public static PnfRecordBuilder pnf(){
        return PnfRecordImpl.builder();
    }

    public static PnfInstanceBuilder pnfReference(){
        return PnfInstanceImpl.builder();
    }

    // networkService returns the record builder, NetworkServiceRecordBuilder; the plain
    // NetworkService builder is reached through networkServiceReference.
    public static NetworkServiceRecordBuilder networkService(){
        return NetworkServiceRecordImpl.builder();
    }

    public static NetworkServiceBuilder networkServiceReference(){
        return NetworkServiceImpl.builder();
    }

    public static VduRecordBuilder vdu(){ return VduRecordImpl.builder(); }

    public static VimBuilder vim(){
        return VimImpl.builder();
    }

    // controller builds a VimController, not an SDN controller; that one comes from sdnController.
    public static VimControllerBuilder controller(){
        return VimControllerImpl.builder();
    }

    // link builds a VirtualLinkRecord, distinct from the VnfLinkRecord returned by
    // internalVirtualLink above.
    public static VirtualLinkRecordBuilder link(){
        return VirtualLinkRecordImpl.builder();
    }

    public static OssInstanceBuilder oss(){
        return OssInstanceImpl.builder();
    }

    public static VnfcInstanceBuilder vnfc(){
        return VnfcInstanceImpl.builder();
    }

    public static VnfcConnectionPointRecBuilder vnfcConnectionPointRec(){
        return VnfcConnectionPointRecImpl.builder();
    }

    public static VnfRecordBuilder vnf(){
        return VnfRecordImpl.builder();
    }

    // vnfReference returns the VnfInstanceBuilder, whose only declared setter is descriptorId,
    // unlike the full VnfRecordBuilder from vnf.
    public static VnfInstanceBuilder vnfReference(){
        return VnfInstanceImpl.builder();
    }

    public static VnfmInstanceBuilder vnfm(){return VnfmInstanceImpl.builder(); }

    // The only shortcut backed by the sdn domain package.
    public static SdnControllerBuilder sdnController(){ return SdnControllerImpl.builder(); }

    // vnffg and the two forwarding-path shortcuts below build the three levels of a forwarding
    // graph: the graph, its paths, and each path's ordered connections.
    public static VnfForwardingGraphBuilder vnffg(){ return VnfForwardingGraphImpl.builder(); }

    public static NetworkForwardingPathBuilder networkForwardingPath() {return NetworkForwardingPathImpl.builder(); }

    public static NetworkForwardingPathConnectionBuilder networkForwardingPathConnection() {return NetworkForwardingPathConnectionImpl.builder(); }

}
