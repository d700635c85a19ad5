/*
 * Four pool scopes coded 0 to 3 in declaration order, DEVICE first; value() returns the stored int
 * as a boxed Integer.
 */
package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum PoolScope implements IValueEnum<Integer>
{
  DEVICE(0), 
  SYSTEM(1), 
  SERVICE(2), 
  CUSTOMER(3);
  
  private final int value;
  
  private PoolScope(int inValue)
  {
    this.value = inValue;
  }
  



  public Integer value()
  {
    return Integer.valueOf(value);
  }
}
