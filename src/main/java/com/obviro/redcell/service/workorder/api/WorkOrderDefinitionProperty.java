/*
 * Fixed set of work order definition flags, each wrapping a distinct power of two so flags can be
 * OR-ed into one int mask. For example, AUTO_SUBMIT | TICKET_REQUIRED gives 1 | 4 = 5.
 */
package com.obviro.redcell.service.workorder.api;

public class WorkOrderDefinitionProperty
{
  private int value = 0;
  
  public static WorkOrderDefinitionProperty AUTO_SUBMIT = new WorkOrderDefinitionProperty(1);
  public static WorkOrderDefinitionProperty CUSTOMER_REQUIRED = new WorkOrderDefinitionProperty(2);
  public static WorkOrderDefinitionProperty TICKET_REQUIRED = new WorkOrderDefinitionProperty(4);
  public static WorkOrderDefinitionProperty TRANSIENT = new WorkOrderDefinitionProperty(8);
  public static WorkOrderDefinitionProperty BUNDLE_TRANSACTIONS = new WorkOrderDefinitionProperty(16);
  
  /**
   * Private, so only the five constants declared here can exist.
   */
  private WorkOrderDefinitionProperty(int pValue) {
    this.value = pValue;
  }
  
  public int getValue() {
    return value;
  }
}
