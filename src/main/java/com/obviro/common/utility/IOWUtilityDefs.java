/*
 * Holds shared constants: a message category, resource path prefixes, and profiling switches and
 * thresholds read from system properties once, when the interface initializes.
 */
package com.obviro.common.utility;

public interface IOWUtilityDefs {

  public static final String MSG_CATEGORY   = "com.obviro.common.utility";
  public static final String EVBELIX_HTML     = "/com/obviro/common/html/";
  public static final String EVBELIX_IMAGES   = "/com/obviro/common/images/";

  /**
   * Boolean.getBoolean gives true only if the property is set to "true", in any case; otherwise
   * false.
   */
  public static final boolean profOn = Boolean.getBoolean("com.obviro.evbelix.prof");
  public static final boolean memProfOn = Boolean.getBoolean("com.obviro.evbelix.memprof");

  /**
   * Long.getLong falls back to 1000 if the property is missing or not a valid long.
   */
  public static final long profThreshold = Long.getLong("com.obviro.evbelix.prof.threshold", 1000L).longValue();
  public static final long memThreshold  = Long.getLong("com.obviro.evbelix.mem.threshold", 1000L).longValue();
}
