/*
 * Value-object contract: Serializable, and compared with another instance of its value type V
 * through isEqualTo.
 */
package com.obviro.common.domain;

import java.io.Serializable;

/**
 * A domain object without identity: two value objects are equal when their values are.
 */
public interface IValueObject<V> extends Serializable {

	boolean isEqualTo(V other);
}
