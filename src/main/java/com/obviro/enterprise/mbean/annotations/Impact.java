/*
 * Impact kinds for MBean operations, each carrying an integer code.
 */
package com.obviro.enterprise.mbean.annotations;

public enum Impact
{
  /**
   * Codes do not follow declaration order, so use getCode rather than ordinal().
   */
  ACTION(1),  INFO(0),  ACTION_INFO(2),  UNKNOWN(3);
  
  private int code;
  
  private Impact(int code)
  {
    this.code = code;
  }
  
  public int getCode()
  {
    return this.code;
  }
}
