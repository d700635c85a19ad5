/*
 * Describes how far a deploy target supports an image, as a status type plus a support figure, and
 * turns that into a display title. Instances come from the pending, invalid and create factories.
 * The one-argument constructor sets support to 0. getSupportTitle chooses its text by type, and
 * only GROUP shows the support number.
 */
package com.obviro.ddi.deploy.model;

import java.io.Serializable;
import java.text.DecimalFormat;

public class TargetStatus implements Serializable {

  /**
   * The %% produces a literal percent sign after the formatted number.
   */
  private static final String SUPPORTED_EQUIPMENT = "Supported Equipment: %s%%";
  private static final String IMAGE_SUPPORTED = "Image Supported";
  private static final String IMAGE_NOT_SUPPORTED = "Image not Supported";
  private static final String PENDING = "Pending ...";
  private static final long serialVersionUID = -644159329377978660L;
  /**
   * The "#" pattern prints no fraction digits. With the default half-even rounding, 87.6 becomes
   * "88" and 12.5 becomes "12".
   */
  private static DecimalFormat df = new DecimalFormat("#");
  private TargetStatusType type;
  private double support;

  public static TargetStatus pending() {
    return new TargetStatus(TargetStatusType.PENDING);
  }

  public static TargetStatus invalid() {
    return new TargetStatus(TargetStatusType.INVALID, 0);
  }

  public static TargetStatus create(TargetStatusType type, double support) {
    return new TargetStatus(type, support);
  }

  private TargetStatus(TargetStatusType type, double groupSupport) {
    this.type = type;
    this.support = groupSupport;
  }

  private TargetStatus(TargetStatusType type) {
    this.type = type;
    this.support = 0.0;
  }

  public double getSupport() {
    return support;
  }

  public String getSupportTitle() {
    // Switching on a null type throws NullPointerException before any case runs, and create
    // accepts any type, null included.
    switch (type) {
    case PENDING:
      return PENDING;
    case INVALID:
      return IMAGE_NOT_SUPPORTED;
    case VALID:
      return IMAGE_SUPPORTED;
    case GROUP:
      // A GROUP status with support 87.6 gives "Supported Equipment: 88%".
      return String.format(SUPPORTED_EQUIPMENT, df.format(support));
    default:
      // Reached only by a TargetStatusType constant that has no case above.
      return "";
    }
  }

  /**
   * Delegates to the type's numeric code, so a GROUP status returns 3.
   */
  public int getValue() {
    return type.getValue();
  }

  public boolean isValid() {
    return type == TargetStatusType.VALID;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TargetStatus ");
    builder.append("\n[");
    if (type != null) {
      builder.append("type=");
      builder.append(type);
      builder.append(", ");
      builder.append("\n");
    }
    builder.append("groupSupport=");
    builder.append(support);
    builder.append("\n]");
    return builder.toString();
  }

}
