/*
 * Server-side entry point for business components. It looks up and registers objects by id and
 * supplies the default activity, a new activity or one found by id. It also exposes the BOM
 * client, the class-database query client, the current user and named blueprint and query
 * definitions.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.classloaders.OWClassesDBQueryClient;

public interface IOWBCServer
{
  public IOWBCObject getObject(String ownerObjectId)
    throws OWBCInvalidObjectIdException, OWBCException;

  public void addObject(IOWBCObject ownerObject)
    throws OWBCException;

  public IOWBCActivityServer getDefaultActivity()
    throws OWBCException;


  public IOWBCActivityServer createActivity()
      throws OWBCException;


  /**
   * OWBCInvalidActivityIdException is declared apart from OWBCException, so callers can tell a bad
   * id from other failures.
   */
  public IOWBCActivityServer getActivity(String ownerActivityId)
    throws OWBCInvalidActivityIdException, OWBCException;


  public IOWBOMClient getBOM() throws OWBCException;


  public OWClassesDBQueryClient getClassesDBQueryClient()throws OWBCException;


  public String getCurrentUser();


  public IOWBCDTDomainBluePrintDef getDomainBluePrintDef(String domainBluePrintName);


  public IOWBCDTDomainQueryDef getDomainQueryDef(String domainQueryName);



}
