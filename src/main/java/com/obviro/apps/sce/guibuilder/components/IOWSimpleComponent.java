/*
 * Marker interface with no methods; implementing it only tags a component type.
 */
package com.obviro.apps.sce.guibuilder.components;

public interface IOWSimpleComponent
{
}
