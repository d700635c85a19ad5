/*
 * Marker interface shared by the descriptor types; it declares no methods.
 */
package com.obviro.rest.nfv.api.descriptor;

public interface BasicDescriptor { }
