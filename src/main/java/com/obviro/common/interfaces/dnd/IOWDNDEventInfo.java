/*
 * A marker interface with no members that serves as the common type of the drag-and-drop event
 * info interfaces.
 */
package com.obviro.common.interfaces.dnd;

public interface IOWDNDEventInfo {
}
