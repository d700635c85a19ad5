/*
 * Declares the subnet contract. A subnet is identified by network, mask and pool name, or by its
 * oid. It can be created, optionally allocated or reserved in the same call, and then split,
 * recovered, reserved, allocated, assigned to a consumer, released or deleted. Each creation
 * method comes in two forms, one taking a mask string and one an int prefix length. Unlike the
 * other pool interfaces it does not extend IPersistenceService. The create, find, update and
 * availability methods declare no checked exception, while most state changes declare
 * PoolException.
 */
package com.obviro.pool.interfaces;

import com.obviro.pool.interfaces.exceptions.PoolException;
import com.obviro.pool.interfaces.model.SubnetDTO;

import java.util.List;

public abstract interface ISubnetService
{
  public abstract SubnetDTO findOrCreateAndAllocateSubnet(String network, String mask, String poolName, String serviceOid, String consumerOid, String debugId);
  
  public abstract SubnetDTO findOrCreateAndReserveSubnet(String network, String mask, String poolName, String serviceOid, String consumerOid, String debugId);
  
  public abstract SubnetDTO createAndAllocateSubnet(String network, String mask, String poolName, String serviceOid, String consumerOid, String debugId);
  
  public abstract SubnetDTO createAndReserveSubnet(String network, String mask, String poolName, String serviceOid, String consumerOid, String debugId);
  
  public abstract SubnetDTO createSubnet(String network, String mask, String poolName, String serviceOid, String consumerOid, String debugId);
  
  /**
   * Prefix-length overloads of the three mask-based creation methods above, taking the same
   * remaining arguments.
   */
  public abstract SubnetDTO createAndAllocateSubnet(String network, int prefixLength, String poolName, String serviceOid, String consumerOid, String debugId);
  
  public abstract SubnetDTO createAndReserveSubnet(String network, int prefixLength, String poolName, String serviceOid, String consumerOid, String debugId);
  
  public abstract SubnetDTO createSubnet(String network, int prefixLength, String poolName, String serviceOid, String consumerOid, String debugId);
  
  public abstract void splitSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract void recoverSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract void reserveSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract void unreserveSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract void allocateSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract void releaseSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  /**
   * Returns an int and declares no exception, unlike the other state-change methods, which return
   * void and declare PoolException.
   */
  public abstract int assignSubnet(String subnetOid, String consumerOid, String debugId);
  
  public abstract void unassignSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract void releaseAndRecoverSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract SubnetDTO updateSubnet(SubnetDTO subnet, String debugId);
  
  public abstract void deleteSubnet(String subnetOid, String debugId)
    throws PoolException;
  
  public abstract void deleteSubnetsByOwner(String ownerOid, String debugId)
    throws PoolException;
  
  /**
   * Looks up by the same network, mask and pool-name triple that the creation methods take.
   */
  public abstract SubnetDTO findSubnetByKey(String network, String mask, String poolName);
  
  public abstract SubnetDTO findSubnetById(String subnetOid);
  
  public abstract List<SubnetDTO> findSubnetsByPoolScope(String poolScope);
  
  public abstract boolean freeSubnetAvailable(String network, String mask, String poolName);
  
  /**
   * Overload that adds an int prefixLength to the mask-based availability check.
   */
  public abstract boolean freeSubnetAvailable(String network, String mask, String poolName, int prefixLength);
}
