/*
 * Kinds of deploy target status, each with a fixed numeric code from 0 to 3.
 */
package com.obviro.ddi.deploy.model;

public enum TargetStatusType {

  PENDING(0), VALID(1), INVALID(2), GROUP(3);

  int value;

  TargetStatusType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

}
