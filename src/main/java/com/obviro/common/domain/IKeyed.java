/*
 * Objects that give a String id for use in composite keys.
 */
package com.obviro.common.domain;

/**
 * An object that stands in a composite key by its id.
 */
public interface IKeyed {

	String id();
}
