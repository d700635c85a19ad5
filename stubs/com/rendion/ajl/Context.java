// Stand-in for com.rendion.ajl.Context (AJL library, not served by any registry). Written from its
// callers in this tree; only the members they call.
package com.rendion.ajl;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/** A JVM-wide registry of named resources (data sources). */
public class Context
{
  private static final Map<String, Object> env = new ConcurrentHashMap<String, Object>();

  public static void putEnv(String key, Object value)
  {
    env.put(key, value);
  }

  public static Object get(String key)
  {
    return env.get(key);
  }
}
