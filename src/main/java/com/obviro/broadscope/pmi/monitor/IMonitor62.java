/*
 * Extends IMonitor61 with inventory filters, held as a two-level map from string keys to
 * InvFilterNPC, and with a setter for associating the monitor with generic entity types.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.redcell.rci.inventory.base.InvFilterNPC;

import java.util.Collection;
import java.util.Map;

public abstract interface IMonitor62
  extends IMonitor61
{
  public abstract void setFilters(Map<String, Map<String, InvFilterNPC>> filters);
  
  public abstract Map<String, Map<String, InvFilterNPC>> getFilters();
  
  public abstract void setGenericEntityAssociation(Collection<String> entityTypes);
}
