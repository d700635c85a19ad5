// Stand-in for com.rendion.ajl.HashObject (AJL library, not served by any registry). Written from
// its callers in this tree; only the members they call.
package com.rendion.ajl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One result row: column values as strings, found by column label (any case) or by position
 * (0-based).
 */
public class HashObject
{
  private final Map<String, String> values = new LinkedHashMap<String, String>();
  private final List<String> ordered = new ArrayList<String>();

  void put(String column, String value)
  {
    values.put(column.toLowerCase(), value);
    ordered.add(value);
  }

  public String get(String column)
  {
    return values.get(column.toLowerCase());
  }

  public String get(int index)
  {
    return ordered.get(index);
  }

  public String toString()
  {
    return values.toString();
  }
}
