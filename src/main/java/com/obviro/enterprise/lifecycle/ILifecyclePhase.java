/*
 * Marker type for phase values handed to lifecycle listeners; it declares no methods.
 */
package com.obviro.enterprise.lifecycle;

public interface ILifecyclePhase
{
}
