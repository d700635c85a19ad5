package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

/**
 * 分配类型
 * <pre>
 * ALLOCATE - 分配
 * RESERVE - 预留
 * RELEASE - 释放
 * OVERLOAD - 超载
 * ROGUE - 欺骗
 * </pre>
 *
 */
public enum AllocationType implements IValueEnum<Integer>
{
  /**
   * ALLOCATE - 分配
   */
  ALLOCATE(500),
  
  /**
   * RESERVE - 预留
   */
  RESERVE(502),
  
  /**
   * RELEASE - 释放
   */
  RELEASE(501),
  
  /**
   * OVERLOAD - 超载
   */
  OVERLOAD(503),
  
  /**
   * ROGUE - 欺骗
   */
  ROGUE(504);
  
  /**
   * The codes do not follow declaration order: RELEASE is 501 and RESERVE is 502. Compare by
   * value(), not by ordinal.
   */
  private final int value;
  

  /**
   * 构造函数
   * @param value
   */
  private AllocationType(int value)
  {
    this.value = value;
  }
  



  public Integer value()
  {
    return Integer.valueOf(value);
  }
}
