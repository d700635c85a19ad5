/*
 * Five subnet states coded 0 to 4 in declaration order, UNKNOWN first at 0; value() returns the
 * code as a boxed Integer.
 */
package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum SubnetStatus implements IValueEnum<Integer>
{
  UNKNOWN(0), 
  FREE(1), 
  SPLIT(2), 
  ALLOCATED(3), 
  RESERVED(4);
  
  private final int value;
  
  private SubnetStatus(int inValue)
  {
    this.value = inValue;
  }
  



  public Integer value()
  {
    return Integer.valueOf(value);
  }
}
