/*
 * Gives the client's preference stores a base that takes another AbstractPreferences as its
 * parent.
 */
package com.obviro.common.client.prefs;

/**
 * Base of the client's preference stores: the java.util.prefs.AbstractPreferences contract, whose
 * *Spi methods a store implements.
 */
public abstract class AbstractPreferences extends Preferences {

	protected AbstractPreferences(AbstractPreferences parent, String name) {
		super(parent, name);
	}
}
