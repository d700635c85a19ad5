/*
 * Five pool statuses coded 0 to 4 in declaration order, OK first; value() boxes the stored int as
 * an Integer.
 */
package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum PoolStatus implements IValueEnum<Integer>
{
  OK(0), 
  WARN(1), 
  CRITICAL(2), 
  OVERFLOW(3), 
  NOT_APPLICABLE(4);
  
  private final int value;
  
  private PoolStatus(int value) {
    this.value = value;
  }
  
  public Integer value()
  {
    return Integer.valueOf(value);
  }
}
