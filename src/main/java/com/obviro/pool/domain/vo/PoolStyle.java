/*
 * Seven pool styles coded 0 to 6 in declaration order, so IPV6 is last at 6; value() returns the
 * code as a boxed Integer.
 */
package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum PoolStyle implements IValueEnum<Integer>
{
  NUMBER(0), 
  IP(1), 
  NETWORK(2), 
  CUSTOM(3), 
  SUBNET(4), 
  STRING(5), 
  IPV6(6);
  
  private final int value;
  
  private PoolStyle(int value) {
    this.value = value;
  }
  



  public Integer value()
  {
    return Integer.valueOf(value);
  }
}
