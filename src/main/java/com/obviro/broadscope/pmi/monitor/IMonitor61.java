/*
 * Extends IMonitor60 with a check that takes attribute names marked for deletion and returns a
 * list of strings.
 */
package com.obviro.broadscope.pmi.monitor;

import java.util.List;

public abstract interface IMonitor61
  extends IMonitor60
{
  public abstract List<String> validateAttributesForDeletion(List<String> attributeNames);
}
