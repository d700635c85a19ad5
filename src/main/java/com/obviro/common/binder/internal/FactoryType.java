/*
 * Tells ConstructionFactory whether to search constructors or get methods.
 */
package com.obviro.common.binder.internal;

/**
 * Target: the factory builds or holds the bound object itself. Provider: it asks a provider.
 */
public enum FactoryType {
	Target, Provider
}
