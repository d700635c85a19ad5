package com.obviro.apps.eventviewer;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.swing.Icon;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * One adapter handles both the tree's mouse events and the menu actions. popupObject carries the
 * event chosen at right-click time over to actionPerformed.
 */
public class OWEvwTreeMouseAdapter extends MouseAdapter implements ActionListener,
    IOWEvwAPIDefs {

  JTree parentTree;

  JPopupMenu popup;

  JPopupMenu allEventsPopupMenu;

  JMenuItem menuSubscribe;

  JMenuItem menuEmit;

  JMenuItem menuEmitSettings;

  JMenuItem subscribeAllMenuItem;

  /**
   * actionPerformed compares the command strings, not the visible labels. Some labels and commands
   * hold the same text, but they are separate constants so a label can change without affecting
   * dispatch.
   */
  private static final String SUBSCRIBE_EVENT_COMMAND = "Subscribe";

  private static final String SUBSCRIBE_EVENT_STRING = "Subscribe!";

  private static final String UNSUBSCRIBE_EVENT_STRING = "Unsubscribe!";

  private static final String EMIT_EVENT_COMMAND = "Emit";

  private static final String EMIT_EVENT_STRING = "Emit!";

  private static final String EMIT_SETTINGS_COMMAND = "Emit Settings";

  private static final String EMIT_SETTINGS_STRING = "Emit Settings...";

  private static final String SUBSCRIBE_ALL_EVENTS = "Subscribe All Events";

  private static final String SUBSCRIBE_ALL_EVENTS_COMMAND = "Subscribe All Events";

  private static final String UNSUBSCRIBE_ALL_EVENTS = "Unsubscribe All Events";

  private static final String UNSUBSCRIBE_ALL_EVENTS_COMMAND = "Unsubscribe All Events";

  private Icon iconEmit = null;

  private Icon iconSubscribe = null;

  private Icon iconUnsubscribe = null;

  private Icon iconSNMPSubscribe = null;

  private Icon iconSNMPUnsubscribe = null;

  private Object popupObject = null;

  private boolean subscribedToAll = false;

  public OWEvwTreeMouseAdapter(JTree tree) {

    this.parentTree = tree;
    this.popup = new JPopupMenu();
    this.allEventsPopupMenu = new JPopupMenu();

    // Put the option to subscribe to the current node
    try {
      iconSubscribe = OWImageUtils.getDoradoImageIcon(EVENT_NODE_SUB);
      iconUnsubscribe = OWImageUtils.getDoradoImageIcon(EVENT_NODE_UNSUB);
      iconSNMPSubscribe = OWImageUtils.getDoradoImageIcon("evt_snmp_node_sub.gif");
      iconSNMPUnsubscribe = OWImageUtils.getDoradoImageIcon("evt_snmp_node_unsub.gif");

      menuSubscribe = new JMenuItem(SUBSCRIBE_EVENT_STRING,
          iconSubscribe);
      subscribeAllMenuItem = new JMenuItem(SUBSCRIBE_ALL_EVENTS,
          iconSubscribe);
    } catch (Exception ex) {
      // If there is a problem loading the icons, show the popup without the
      // icons
      this.menuSubscribe = new JMenuItem(SUBSCRIBE_EVENT_STRING);

      this.subscribeAllMenuItem = new JMenuItem(SUBSCRIBE_EVENT_STRING);
    }
    // This item has one fixed command. Whether it subscribes or unsubscribes is decided in
    // actionPerformed from the event's state at that moment, not from the label.
    menuSubscribe.addActionListener(this);
    menuSubscribe.setActionCommand(SUBSCRIBE_EVENT_COMMAND);
    popup.add(menuSubscribe);
    popup.addSeparator();

    // Put the option to emit
    try {
      iconEmit = OWImageUtils.getDoradoImageIcon("menu_emit.gif");
      menuEmit = new JMenuItem(EMIT_EVENT_STRING, iconEmit);
    } catch (Exception ex) {
      this.menuEmit = new JMenuItem(EMIT_EVENT_STRING);
    }
    menuEmit.addActionListener(this);
    menuEmit.setActionCommand(EMIT_EVENT_COMMAND);
    popup.add(menuEmit);

    this.menuEmitSettings = new JMenuItem(EMIT_SETTINGS_STRING);
    menuEmitSettings.addActionListener(this);
    // Set this menu item's command to the emit settings command
    menuEmitSettings.setActionCommand(EMIT_SETTINGS_COMMAND);
    popup.add(menuEmitSettings);

    // MENU ITEMS FOR SUBSCRIBING TO ALL EVENTS
    subscribeAllMenuItem.addActionListener(this);
    // mouseReleased resets this command each time the root menu opens, based on subscribedToAll.
    subscribeAllMenuItem.setActionCommand(SUBSCRIBE_ALL_EVENTS_COMMAND);
    allEventsPopupMenu.add(subscribeAllMenuItem);
  }

  /**
   * If the event was a right-click, then display a popup menu for the
   * targeted tree node if that node is the root or an event node.
   * 
   * @param e Mouse event representing the actual click.
   */
  public void mouseReleased(MouseEvent e) {
    DefaultMutableTreeNode nodeSelected = null;

    // If it's a right click, determine whether the selected node
    // is an event node and then modify the menu item accordingly.
    if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0) {
      // The node comes from the click position, not from the tree's current selection. A
      // right-click therefore acts on the row under the pointer.
      nodeSelected = getNodeFromMouseEvent(e);
      if (nodeSelected instanceof OWEvwRootNode) {
        // User right-clicked on the parent node
        if (subscribedToAll) {
          subscribeAllMenuItem.setText(UNSUBSCRIBE_ALL_EVENTS);
          subscribeAllMenuItem
              .setActionCommand(UNSUBSCRIBE_ALL_EVENTS_COMMAND);
        } else {
          subscribeAllMenuItem.setText(SUBSCRIBE_ALL_EVENTS);
          subscribeAllMenuItem
              .setActionCommand(SUBSCRIBE_ALL_EVENTS_COMMAND);
        }
        allEventsPopupMenu.show(e.getComponent(), e.getX(), e
            .getY());
      } else if (nodeSelected instanceof OWEvwEventNode) {
        // User right-clicked on an event node
        popupObject = (OWEvwEvent) nodeSelected.getUserObject();
        OWEvwEvent evwEvt = (OWEvwEvent) popupObject;
        if (evwEvt.isSubscribed()) {
          menuSubscribe.setText(UNSUBSCRIBE_EVENT_STRING);
          // Set the icon for the menu item display of the event.
          // (if the icon is loaded at startup, then it will be used)
          if (iconSubscribe != null) {
            menuSubscribe.setIcon(iconUnsubscribe);
          }
        } else {
          menuSubscribe.setText(SUBSCRIBE_EVENT_STRING);
          if (iconUnsubscribe != null) {
            menuSubscribe.setIcon(iconSubscribe);
          }
        }
        popup.show(e.getComponent(), e.getX(), e.getY());
      } else if (nodeSelected instanceof OWEvwSnmpEventNode) {
        // User right-clicked on an SNMP event node
        popupObject = (OWEvwEvent) nodeSelected.getUserObject();
        OWEvwEvent evwEvt = (OWEvwEvent) popupObject;
        if (evwEvt.isSubscribed()) {
          menuSubscribe.setText(UNSUBSCRIBE_EVENT_STRING);
          // Set the icon for the menu item display of the event.
          // (if the icon is loaded at startup, then it will be used)
          if (iconSNMPUnsubscribe != null) {
            menuSubscribe.setIcon(iconSNMPUnsubscribe);
          }
        } else {
          menuSubscribe.setText(SUBSCRIBE_EVENT_STRING);
          if (iconSNMPSubscribe != null) {
            menuSubscribe.setIcon(iconSNMPSubscribe);
          }
        }
        popup.show(e.getComponent(), e.getX(), e.getY());
      } else {
        // Right click on a non-event node: set popup object to null
        // and return; no popup menu is displayed.
        this.popupObject = null;
        return;
      }
    }
  }

  /**
   * Registered as listener for when the user selects an option from
   * one of the popup menus.
   * 
   * @param actionEvent the event carrying the selected menu command
   */
  public void actionPerformed(ActionEvent actionEvent) {
    String command = actionEvent.getActionCommand();
    int i = 0;

    // Set the cursor for the parent window.
    int currentCursor = Cursor.WAIT_CURSOR;
    // mainFrame is used without a null check here and again in the finally block.
    JInternalFrame mainFrame = OWWindowUtils.getMasterFrame(this.parentTree, null);
    try {
      mainFrame.setCursor(new Cursor(currentCursor));

      // Only two levels are walked: the root's children and their children. Event nodes deeper
      // than that are not visited.
      if (command.equals(SUBSCRIBE_ALL_EVENTS_COMMAND)
          || command.equals(UNSUBSCRIBE_ALL_EVENTS_COMMAND)) {
        if (!OWAppServerUtility.isServerActive()) {
          // Server is not active, don't even try to subscribe
          JOptionPane.showMessageDialog(mainFrame,
              new OWEvwException(this, 11, 3).getMessage(),
              "Application Server Not Running",
              JOptionPane.ERROR_MESSAGE);
          return;
        }
        if (command.equals(SUBSCRIBE_ALL_EVENTS_COMMAND)) {
          this.subscribedToAll = true;
        } else {
          this.subscribedToAll = false;
        }
        // Get all of the parent package nodes
        Enumeration e1 = ((DefaultMutableTreeNode) parentTree.getModel()
            .getRoot()).children();
        // For each of these parent nodes, get all of the children (the event
        // nodes)
        while (e1.hasMoreElements()) {
          DefaultMutableTreeNode e1child = (DefaultMutableTreeNode) e1
              .nextElement();
          Enumeration e2 = e1child.children();
          while (e2.hasMoreElements()) {
            OWEvwEvent evt = null;
            // A child whose user object is not an OWEvwEvent leaves evt null and is skipped by the
            // check below.
            try {
              evt = (OWEvwEvent) ((DefaultMutableTreeNode) e2.nextElement())
                  .getUserObject();
            } catch (ClassCastException ex) {
              // Don't really care about the casting of the
              // NON-event node-object, so just do nothing.
              // need to continue running in case the user
              // may still want to subscribe/unsubscribe.
            } catch (NoSuchElementException ex) {
              // Have reached end of the event list
              break;
            }
            if (evt == null) {
              // Invalid event found: try the next event.
              continue;
            } else {
              // Event Found: either subscribe or unsubscribe to it.
              try {
                // The server is checked for each event. When it is inactive, break leaves only the
                // inner loop, so the dialog can appear once per package node.
                if (OWAppServerUtility.isServerActive()) {
                  evt.setSubscribed(subscribedToAll);
                } else {
                  // Server is not active, don't even try to subscribe
                  throw new OWEvwException(this, 11, 3);
                }
              } catch (OWEvwException ex) {
                JOptionPane.showMessageDialog(mainFrame, ex.getMessage(),
                    "Application Server Not Running",
                    JOptionPane.ERROR_MESSAGE);
                break;
              } catch (Exception ex) {
                OWDialogUtils.popExceptionDialog("Could not subscribe",
                    ex, false);
              }
            }
          }
        }
        parentTree.repaint();

      }

      // This runs after the all-events branch as well. The all-events commands match none of the
      // cases below, so if popupObject still holds an event they reach the final else and only log
      // a line.
      if (popupObject instanceof OWEvwEvent) {
        OWEvwEvent currentEvent = (OWEvwEvent) this.popupObject;
        if (command.equals(SUBSCRIBE_EVENT_COMMAND)) {
          try {
            if (OWAppServerUtility.isServerActive()) {
              // The toggle uses the event's current state, not the label shown when the menu
              // opened.
              currentEvent.setSubscribed(!currentEvent.isSubscribed());
            } else {
              // Server is not active, don't even try to subscribe
              throw new OWEvwException(this, 11, 3);
            }
          } catch (OWEvwException ex) {
            JOptionPane.showMessageDialog(mainFrame, ex.getMessage(),
                "Application Server Not Running",
                JOptionPane.ERROR_MESSAGE);
          } catch (Exception ex) {
            OWDialogUtils.popExceptionDialog("Could not subscribe", ex,
                false);
          }
          parentTree.repaint();
        } else if (command.equals(EMIT_EVENT_COMMAND)) {
          try {
            if (OWAppServerUtility.isServerActive()) {
              currentEvent.emit();
            } else {
              // Server is not active, don't even try to emit
              throw new OWEvwException(this, 11, 3);
            }
            parentTree.repaint();
          } catch (OWEvwException ex) {
            JOptionPane.showMessageDialog(mainFrame, ex.getMessage(),
                "Application Server Not Running",
                JOptionPane.ERROR_MESSAGE);
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        } else if (command.equals(EMIT_SETTINGS_COMMAND)) {
          JDesktopPane desktop = mainFrame.getDesktopPane();
          // Each event has at most one properties frame. An existing one is brought to the front
          // and selected instead of creating another.
          if (currentEvent.getEmitGUIFrame(true) == null) {
            OWEvwEventPropertiesFrame eventPropertiesFrame = new OWEvwEventPropertiesFrame(
                currentEvent, parentTree);
            desktop.add(eventPropertiesFrame, JLayeredPane.PALETTE_LAYER);
            OWMainWindowHandler.getMainWindowHandle(parentTree).register(
                eventPropertiesFrame);
            eventPropertiesFrame.setVisible(true);
            // The new frame is placed 40 pixels right of and below the main frame's top-left
            // corner, e.g. (100, 50) becomes (140, 90).
            eventPropertiesFrame.setLocation(mainFrame.getX() + 40,
                mainFrame.getY() + 40);
            currentEvent.setEmitGUIFrame(eventPropertiesFrame);
          } else {
            try {
              currentEvent.getEmitGUIFrame(true).moveToFront();
              currentEvent.getEmitGUIFrame(true).setSelected(true);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        } else {
          OWEvwUtil.println("Invalid user choice");
        }
      }
      else if (this.popupObject instanceof OWEvent) {
        OWEvent currentEvent = (OWEvent) this.popupObject;
        if (command.equals(EMIT_EVENT_COMMAND)) {
          try {
            if (OWAppServerUtility.isServerActive()) {
              currentEvent.emit();
            } else {
              // Server is not active, don't even try to emit
              throw new OWEvwException(this, 11, 3);
            }
          } catch (OWEvwException ex) {
            JOptionPane.showMessageDialog(mainFrame, ex.getMessage(),
                "Application Server Not Running",
                JOptionPane.ERROR_MESSAGE);
          } catch (OWEventException ex) {
            JOptionPane.showMessageDialog(OWWindowUtils.getMasterFrame(this.parentTree),
                ex.getMessage(), "Could not emit event!",
                JOptionPane.ERROR_MESSAGE);
          }
          parentTree.repaint();
        } else {
          OWEvwUtil.println("Invalid user choice");
        }
      }

    } finally {
      // Always reset the cursor for the original parent window
      mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  /**
   * Returns null when no row is at the click position. The event's component must be a JTree, or the cast
   * throws.
   */
  private DefaultMutableTreeNode getNodeFromMouseEvent(MouseEvent e) {
    TreePath path = ((JTree) e.getComponent()).getPathForLocation(e.getX(), e.getY());
    // Exit if no path exists.
    if (path == null) {
      return null;
    } else {
      return (DefaultMutableTreeNode) path.getLastPathComponent();
    }
  }

}
