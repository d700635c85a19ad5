/*
 * Reason codes whose values are message numbers, not ordinals, so they are neither contiguous nor
 * in declaration order: DUPLICATE is 40, while GENERAL_FAILURE, declared later, is 5.
 * PoolException passes value() as the message number for its text in the POOL_API category.
 */
package com.obviro.pool.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum ReasonCodes implements IValueEnum<Integer>
{
  DUPLICATE(40), 
  NO_POOLRANGE(20), 
  GET_NEXT_FAILURE(57), 
  POOL_RANGE_FULL(44), 
  RELEASE_FAILURE(67), 
  AUTO_UNSUPPORTED(60), 
  GENERAL_FAILURE(5), 
  POOL_FULL(43), 
  INVALID_SUBNET_INTERNAL_USE(284), 
  INVALID_SUBNET_DENY_ALLOC(287), 
  INVALID_SUBNET_NOT_ALLOC(288), 
  INVALID_POOL_VALUE(62), 
  INVALID_POOL_RANGE(64), 
  OVERLAPPING_POOL_RANGE(66), 
  AUTO_ALLOCATION_FAILED_DUP(58), 
  SUBNET_SPLIT_FAILURE(259), 
  SUBNET_INVAVILD_TRANSITION(273), 
  SUBNET_INVALID_SUBNET_OID(275), 
  SUBNET_IPS_ALLOCATED(274), 
  SUBNET_RECOVERY_FAILURE(252), 
  SUBNET_DATABASE_ERROR(278), 
  SUBNET_INVALID_UNASSIGNMENT_LEVEL(283), 
  SUBNET_REQUIRED_CUSTOMER(209), 
  SUBNET_INVALID_PARENT_OID(281), 
  SUBNET_CANNOT_DELETE_SPLIT(285), 
  SUBNET_CANNOT_DELETE_CHILD(286), 
  INVALID_POOL_TYPE(65), 
  INVALID_POOL_OID(74), 
  CUSTOMER_POOLS_EXIST(75), 
  POOL_ALLOCATIONS_EXIST(76), 
  INVALID_ALLOCATION_UPDATE(79), 
  INVALID_ALLOCATION_OID(80), 
  SUBNET_ALLOCATED_CANNOT_RECOVER(82), 
  EXCEEDS_MAX_ALLOCATIONS(63);
  
  /**
   * Kept apart from ordinal(), so moving a constant in the list does not change the number that
   * value() reports.
   */
  private final int msgNum;
  
  private ReasonCodes(int msgNum) {
    this.msgNum = msgNum;
  }
  
  public Integer value()
  {
    return Integer.valueOf(msgNum);
  }
}
