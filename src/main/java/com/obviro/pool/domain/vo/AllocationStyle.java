/*
 * Three allocation styles, GENERAL, SPECIFIC and AUTO, coded 0 to 2; value() returns the code as a
 * boxed Integer.
 */
package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum AllocationStyle implements IValueEnum<Integer>
{
  GENERAL(0), 
  SPECIFIC(1), 
  AUTO(2);
  
  private final int value;
  
  private AllocationStyle(int inValue)
  {
    this.value = inValue;
  }
  



  public Integer value()
  {
    return Integer.valueOf(value);
  }
}
