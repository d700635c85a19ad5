package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.lifecycle.builders.NetworkServiceInstantiationParamsBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

/**
 * This is a network-service level instantiation request, taking a list of VIMs where
 * VnfInstantiationParams takes a single VIM id.
 */
public interface NetworkServiceInstantiationParams extends BasicNFVEntity, Buildable<NetworkServiceInstantiationParamsBuilder> {

    String getRequestId();

    String getNsdIdentifier();

    String getNsdFlavor();

    String getCustomerOid();

    /**
     * One of AUTO, ON_DEMAND or MANAGEMENT_REQUEST.
     */
    ScalingMethod getScalingMethod();

    /**
     * Account Name that will be used to provision resources for the NS.
     */
    String getNamespace();

    /**
     * VIMs chosen for provisioning resources for the NFV Instance
     */
    List<String> getVimList();

    /**
     * Instantiation level constraints, used at run time.
     */
    Set<? extends Constraint> getConstraints();

    /**
     * PnFs to be used to instantiate the Vnfs and VLs
     */
    Set<? extends PnfInstance> getPnfs();

    /**
     * Vnfs, associated with the NFV-Instance
     */
    Set<? extends VnfInstance> getVnfs();

}
