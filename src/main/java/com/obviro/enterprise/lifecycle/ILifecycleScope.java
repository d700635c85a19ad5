/*
 * Marker type for lifecycle scope enums such as ThreadScope; it declares no members.
 */
package com.obviro.enterprise.lifecycle;

public abstract interface ILifecycleScope
{
}
