/*
 * Adds bean import to the client contract, singly or as a list, and each form has an overload that
 * takes a refreshTS flag.
 */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.util.List;

public interface IOWBOMFatClient extends IOWBOMClient
{
  public void importObject(IOWBean pOb)
    throws OWBOMAPIException;

  public void importObjects(List pLOb)
    throws OWBOMAPIException;

  public void importObject(IOWBean pOb,boolean refreshTS)
    throws OWBOMAPIException;

  public void importObjects(List pLOb,boolean refreshTS)
    throws OWBOMAPIException;
}
