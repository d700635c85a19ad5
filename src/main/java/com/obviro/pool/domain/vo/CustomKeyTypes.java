/*
 * Three custom key types, INT, STRING and IP_ADDRESS, coded 0 to 2; value() returns the code boxed
 * as an Integer.
 */
package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum CustomKeyTypes implements IValueEnum<Integer>
{
  INT(0), 
  STRING(1), 
  IP_ADDRESS(2);
  
  private final int value;
  
  private CustomKeyTypes(int inValue)
  {
    this.value = inValue;
  }
  



  public Integer value()
  {
    return Integer.valueOf(value);
  }
}
