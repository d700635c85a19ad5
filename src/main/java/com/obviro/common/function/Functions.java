/*
 * Static helpers that apply an IFunction once to each element of an Iterable, in iteration order,
 * and collect the results into a list, a set, a grouped map or a keyed map. Overloads without a
 * skipNull flag delegate to the flagged versions with different defaults: foreach keeps nulls,
 * setForeach drops them, and the keyed map forms differ by overload. In every map method a later
 * element overwrites an earlier one that produced the same key.
 */
package com.obviro.common.function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Functions
{
  private Functions()
  {
  }

  /**
   * Keeps null results, so the list has exactly one entry per input element, in input order.
   */
  public static <F, T> List<T> foreach(Iterable<? extends F> iterable, IFunction<? super F, ? extends T> function)
  {
    return foreach(iterable, function, false);
  }
	
	public static <F, T> List<T> foreach(Iterable<? extends F> iterable, IFunction<? super F, ? extends T> function, boolean skipNull)
	{
		List result = new ArrayList();
		for (F d : iterable)
		{
			T r = function.apply(d);
			// When skipNull is false a null result is still added, so list positions stay aligned
			// with the input.
			if (skipNull && r == null)
      {
        continue;
      }
			result.add(r);
		}
		return result;
	}

  public static <K, V> Map<K, List<V>> groupBy(Iterable<V> iterable, IFunction<? super V, ? extends K> function)
  {
    // LinkedHashMap keeps groups in the order their keys first appear. For example, grouping
    // [apple, avocado, banana] by first letter gives a=[apple, avocado], b=[banana]. A null key
    // forms its own group.
    Map ret = new LinkedHashMap();
    for (V t : iterable)
    {
      K k = function.apply(t);
      List list = (List)ret.get(k);
      if (list == null)
      {
        list = new ArrayList();
        ret.put(k, list);
      }
      list.add(t);
    }
    return ret;
  }

  /**
   * Works like the single-function groupBy, but each group stores valueFunction's result for the
   * element instead of the element itself.
   */
  public static <F, TK, TV> Map<TK, List<TV>> groupBy(Iterable<F> iterable, IFunction<? super F, ? extends TK> function, IFunction<? super F, ? extends TV> valueFunction)
  {
    Map ret = new LinkedHashMap();
    for (F t : iterable)
    {
      TK k = function.apply(t);
      List list = (List)ret.get(k);
      if (list == null)
      {
        list = new ArrayList();
        ret.put(k, list);
      }
      list.add(valueFunction.apply(t));
    }
    return ret;
  }

  /**
   * Unlike foreach, this default drops null results.
   */
  public static <F, T> Set<T> setForeach(Iterable<? extends F> iterable, IFunction<? super F, ? extends T> function){
    return setForeach(iterable, function, true);
  }
	
	public static <F, T> Set<T> setForeach(Iterable<? extends F> iterable, IFunction<? super F, ? extends T> function, boolean skipNull)
  {
    // HashSet collapses duplicate results and does not keep input order.
    Set result = new HashSet();
    for (F d : iterable) {
      T r = function.apply(d);
      if ((r == null) && (skipNull))
      {
        continue;
      }
      result.add(r);
    }
    return result;
  }

  /**
   * A null iterable leaves destMap untouched and returns it. Every key, including null, is passed
   * straight to destMap.put.
   */
  public static <F, T> Map<T, F> map(Iterable<? extends F> iterable, Map<T, F> destMap, IFunction<? super F, ? extends T> function) {
    if (iterable != null) {
      for (F d : iterable) {
        destMap.put(function.apply(d), d);
      }
    }
    return destMap;
  }

  public static <F, T> Map<T, F> map(Iterable<? extends F> iterable, Map<T, F> destMap, IFunction<? super F, ? extends T> function, boolean skipNull) {
    if (iterable != null) {
      for (F d : iterable) {
        T key = function.apply(d);
        // An element is skipped only when its key is null and skipNull is set.
        if ((key != null) || (!skipNull)) {
          destMap.put(key, d);
        }
      }
    }
    return destMap;
  }

  public static <F, T> Map<T, F> map(Iterable<? extends F> iterable, IFunction<? super F, ? extends T> function) {
    return map(iterable, new HashMap(), function);
  }

  public static <F, T> Map<T, F> map(Iterable<? extends F> iterable, IFunction<? super F, ? extends T> function, boolean skipNull)
  {
    return map(iterable, new HashMap(), function, skipNull);
  }
}
