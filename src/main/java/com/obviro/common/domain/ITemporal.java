/*
 * Setters and getters for an entity's creation and update timestamps, kept as java.util.Date
 * values.
 */
package com.obviro.common.domain;

import java.util.Date;

/**
 * An entity whose creation and update times are set when it is inserted or updated.
 */
public interface ITemporal<T> {

	void setCreated(Date date);

	void setUpdated(Date date);

	Date created();

	Date updated();
}
