/*
 * Marker interface with no members; it declares no methods or constants.
 */
package com.obviro.core.metamodel.base;

public interface IOWFormLayoutProperty
{

}
