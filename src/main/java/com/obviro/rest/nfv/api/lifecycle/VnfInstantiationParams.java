package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstantiationParamsBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * Single-VNF request. Unlike the NS params, it names one VIM and lists the network services the
 * VNF is attached to.
 */
public interface VnfInstantiationParams extends BasicNFVEntity, Buildable<VnfInstantiationParamsBuilder>{

    String getRequestId();

    String getVnfdIdentifier();

    String getVnfdFlavor();

    String getCustomerOid();

    /**
     * Account Name that will be used to provision resources for the VNF.
     */
    String getNamespace();

    /**
     * A single VIM, where NetworkServiceInstantiationParams takes a list.
     */
    String getVimId();

    ScalingMethod getScalingMethod();
    /**
     * Instantiation level constraints, used at run time.
     */
    Set<? extends Constraint> getConstraints();

    /**
     * Names of Network Services to which VNF is attached
     */
    Set<String> getNetworkServiceIdentifiers();

}
