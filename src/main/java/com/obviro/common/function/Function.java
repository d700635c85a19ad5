/*
 * Abstract base for functions that applies itself to a collection through Functions. Every method
 * here passes skipNull as true, so null results or null keys are dropped from the list, set or map
 * it returns.
 */
package com.obviro.common.function;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Function<F,T>
  implements IFunction<F,T>
{
  public List<T> each(Iterable<? extends F> source)
  {
    return Functions.foreach(source, this, true);
  }

  public Set<T> setForeach(Iterable<? extends F> source)
  {
    return Functions.setForeach(source, this, true);
  }

  public Map<T, F> map(Iterable<F> source)
  {
    return Functions.map(source, this, true);
  }

  public Map<T, F> map(Iterable<F> source, Map<T, F> destMap) {
    return Functions.map(source, destMap, this, true);
  }
}
