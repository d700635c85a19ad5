/*
 * Declares the allocation contract of the pool service. Allocations come from a single value, a
 * set of values, a numeric range bounded by two longs, a subnet or a prepared AllocationDTO. They
 * are released by value, by allocation oid, by owner, by consumer or for a whole pool. Most
 * methods take a debugId string and declare the unchecked PoolException, which carries a
 * ReasonCodes value; updateAllocationType declares plain Exception instead. The interface extends
 * IPersistenceService and adds lookups, a per-pool count, device sync by PoolStyle and a
 * validation check.
 */
package com.obviro.pool.interfaces;

import com.obviro.common.domain.IPersistenceService;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.pool.domain.vo.AllocationType;
import com.obviro.pool.domain.vo.PoolStyle;
import com.obviro.pool.interfaces.exceptions.PoolException;
import com.obviro.pool.interfaces.model.AllocationDTO;
import com.obviro.pool.interfaces.model.PoolDTO;
import com.obviro.pool.interfaces.model.SubnetDTO;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public abstract interface IAllocationService
  extends IPersistenceService
{
  public abstract AllocationDTO allocate(PoolDTO pool, String poolName, String value, String serviceOid, String consumerOid, String ownerOid, AllocationType allocationType, String debugId)
    throws PoolException;
  
  /**
   * Takes a Set, so the values it receives hold no duplicates, and returns a List of the resulting
   * allocations.
   */
  public abstract List<AllocationDTO> allocateSet(PoolDTO pool, String poolName, Set<String> values, String serviceOid, String consumerOid, String ownerOid, AllocationType allocationType, String debugId)
    throws PoolException;
  
  public abstract void updateAllocationType(String allocationOid, AllocationType allocationType)
    throws Exception;
  
  /**
   * Same arguments as allocate plus rangeStart and rangeEnd as longs, so the range is expressed
   * numerically.
   */
  public abstract AllocationDTO allocateFromRange(long rangeStart, long rangeEnd, PoolDTO pool, String poolName, String value, String serviceOid, String consumerOid, String ownerOid, AllocationType allocationType, String debugId)
    throws PoolException;
  
  public abstract void release(PoolDTO pool, String value, String ownerOid, String debugId)
    throws PoolException;
  
  public abstract void release(String allocationOid, String debugId)
    throws PoolException;
  
  public abstract void releaseAllocationsByOwner(String ownerOid, String debugId)
    throws PoolException;
  
  public abstract void releaseAllocationsByConsumer(String consumerOid, String debugId)
    throws PoolException;
  
  /**
   * Overload without debugId; the next method is the same call with one.
   */
  public abstract void releaseAll(String poolOid)
    throws PoolException;
  
  public abstract void releaseAll(String poolOid, String debugId)
    throws PoolException;
  
  /**
   * Takes one PoolStyle, while syncDevice takes an EnumSet of them for the same device oid.
   */
  public abstract void sync(String deviceOid, String debugId, PoolStyle poolStyle)
    throws PoolException;
  
  public abstract void syncDevice(String deviceOid, String debugId, EnumSet<PoolStyle> poolStyles)
    throws PoolException;
  
  public abstract List<AllocationDTO> find(AllocationDTO criteria)
    throws PoolException;
  
  /**
   * Returns a primitive long and declares no exception, unlike most methods here.
   */
  public abstract long getAllocationCount(String poolOid);
  
  public abstract AllocationDTO findById(String allocationOid);
  
  public abstract AllocationDTO update(AllocationDTO allocation, String serviceOid, String consumerOid, String debugId)
    throws PoolException;
  
  public abstract AllocationDTO allocate(SubnetDTO subnet, String value, String serviceOid, String consumerOid, String ownerOid, AllocationType allocationType, String debugId)
    throws PoolException;
  
  public abstract AllocationDTO allocate(AllocationDTO allocation, String serviceOid, String consumerOid, String debugId)
    throws PoolException;
  
  public abstract AllocationDTO allocateFromRange(AllocationDTO allocation, String serviceOid, String consumerOid, long rangeStart, long rangeEnd, String debugId)
    throws PoolException;
  
  /**
   * Declares no exception: the outcome is the boolean, and details go to the caller-supplied
   * validationError object; isUpdate marks the call as checking an update.
   */
  public abstract boolean validAllocation(AllocationDTO allocation, String serviceOid, String consumerOid, boolean isUpdate, IOWBCDTObjectValidationError validationError);
}
