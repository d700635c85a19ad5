/*
 * Declares pool lookup and maintenance for the pool service. Pools are found by service, consumer
 * and name, as a default for a service and style name, or by oid. They can be created for a
 * customer, created or updated from a PoolDTO, and deleted, and their oids, definitions and
 * default ranges can be resolved. The interface extends IPersistenceService; some methods declare
 * Exception and others PoolException.
 */
package com.obviro.pool.interfaces;

import com.obviro.common.domain.IPersistenceService;
import com.obviro.pool.interfaces.exceptions.PoolException;
import com.obviro.pool.interfaces.model.PoolDTO;
import com.obviro.pool.interfaces.model.PoolRangeDTO;
import com.obviro.redcell.rci.pool.IPoolDefinition60;

import java.util.List;

public interface IPoolService extends IPersistenceService
{
  public PoolDTO findPoolForCustomer(String serviceOid, String consumerOid, String name) throws PoolException;
  
  public PoolDTO findDefaultPool(String serviceOid, String styleName) throws PoolException;
  
  /**
   * Declares Exception, while the overload with debugId below declares only PoolException.
   */
  public PoolDTO findPool(String poolOid)
    throws Exception;
  
  public PoolDTO createCustomerPool(String serviceOid, String consumerOid, String poolName, String poolStyleName, PoolRangeDTO ranges, String ownerOid)
    throws Exception;
  
  public PoolDTO createOrUpdatePool(PoolDTO pool, String strType)
    throws Exception;
  
  public String getPoolOid(String service, String consumer, String poolName)
    throws Exception;
  
  public IPoolDefinition60 getPoolDef(String poolName)
    throws Exception;
  
  public List<PoolRangeDTO> findDefaultPoolRanges(PoolDTO pool, String serviceOid);
  
  public void deletePool(String PoolOid) throws PoolException;
  
  /**
   * Takes the pool about to be updated, its ranges before the update and a caller-supplied
   * warnings list, and returns a boolean.
   */
  public boolean checkForOrphanedAllocations(PoolDTO poolToBeUpdated, List<PoolRangeDTO> originalRanges, List<String> warnings);
  
  public PoolDTO findPool(String poolOid, String debugId)
    throws PoolException;
}
