/*
 * Shared constants for the event viewer: an exception category string, one error code, and the
 * image file names used for tree nodes, menus and buttons. Classes in the package reach them by
 * implementing or referencing this interface.
 */
package com.obviro.apps.eventviewer;

import com.obviro.apps.sce.framework.IOWSceDefs;

public interface IOWEvwAPIDefs
{
  /**
   * Category name under which event viewer exceptions are grouped; its text matches the package
   * name.
   */
  static final String EVW_EXCEPTION_CATEGORY = new String( "com.obviro.apps.eventviewer" );

  static final int INVALID_EVENT_PARAM_VALUE_ENTERED = 10;

  static final String MAIN_FRAME_ICON = "ow_event_icon_16x16.gif";
  /**
   * Root and meta nodes share the same image.
   */
  static final String ROOT_NODE_ICON = "ow_blade_icon_16x16.gif";
  static final String META_NODE_ICON = "ow_blade_icon_16x16.gif";
  /**
   * Event nodes take their icons from the framework definitions, one for unsubscribed events and
   * one for subscribed ones.
   */
  static final String EVENT_NODE_UNSUB = IOWSceDefs.EVENT_ICON_16X16;
  static final String EVENT_NODE_SUB = IOWSceDefs.EVENT_LISTEN_ICON_16X16;

  static final String SNMP_NODE_ICON = "evt_snmp_node_holder.gif";
  static final String SNMP_NODE_SUB_ICON = "evt_snmp_node_sub.gif";
  static final String SNMP_NODE_UNSUB_ICON = "evt_snmp_node_unsub.gif";

  static final String RULE_NODE_ROOT_ICON = "evt_rule_node_holder.gif";
  static final String RULE_NODE_ICON = "evt_rule_node.gif";

  static final String ERROR_NODE_ICON = "evt_error_node.gif";

  static final String MENU_EMIT_ICON = "menu_emit.gif";
  static final String BTN_OK_ICON = "btn_ok.gif";
  static final String BTN_CANCEL_ICON = "btn_cancel_small.gif";
  static final String BTN_EMIT_ICON = "btn_emit.gif";
  static final String BTN_REMOVE_ICON = "icondelete.gif";
  static final String MENU_SHOW_DETAIL_ICON = "menu_show_detail.gif";

  static final String MENU_CLEAR_EVENTS_ICON = "menu_clear_events.gif";
  static final String OPEN_PACKAGE_ICON_16X16 =
                                          new String( "ow_open_package_icon_16x16.gif" );
 static final String CLOSED_PACKAGE_ICON_16X16 =
                                          new String( "ow_closed_package_icon_16x16.gif" );

}
