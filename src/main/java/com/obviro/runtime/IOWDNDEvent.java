/*
 * Describes a drag-and-drop event between a source and a target runtime component, with two int
 * codes from separate getters and an IOWDNDEventInfo for details.
 */
package com.obviro.runtime;

import com.obviro.common.interfaces.dnd.IOWDNDEventInfo;
import com.obviro.common.widget.components.interfaces.IOWRTGComponent;

public interface IOWDNDEvent {
  public static final int DROP_EVENT      = 0;
  public static final int DRAG_OFF_EVENT  = 1;
  
  /**
   * This group reuses values from the group above: DRAG_OFF_EVENT and DROP_PANEL are both 1, so a
   * bare value does not say which group it belongs to.
   */
  public static final int DROP_PANEL = 1;
  public static final int TABLE_COLUMN_HEADER = 2;
  public static final int TABLE_COLUMN_HEADER_DROP_ON = 3;
  
  public int getEventType();
  public int getDNDEventType();
  public IOWDNDEventInfo getEventInfo();
  
  
  public IOWRTGComponent getTargetComponent();
  
  public IOWRTGComponent getSourceComponent();
  
}
