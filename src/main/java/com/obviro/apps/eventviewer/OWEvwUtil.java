/*
 * Static helpers for the event viewer: console logging with a prefix, a blocking console pause,
 * and a recursive walk that delivers shutdown to the listeners in a component tree.
 */
package com.obviro.apps.eventviewer;

import java.awt.Component;
import java.awt.Container;

public class OWEvwUtil {
  public static final void println(String str) {
    System.out.println("EVW: " + str);
  }

  public static final void pause() {
    try {
      System.out.println("paused hit key/enter");
      System.in.read();
    } catch (Exception e) {
    }
  }

  /**
   * Depth-first: each listener gets appShutdown before its own children are visited, and every
   * Container child is descended into.
   */
  public final static void callShutdown(Container container) {
    Component child;
    Component[] children;
    int i = 0;
    int count = 0;
    count = container.getComponentCount();
    children = container.getComponents();
    for (i = 0; i < children.length; i++) {
      child = children[i];
      if (child instanceof IOWEvwAppShutdownListener) {
        ((IOWEvwAppShutdownListener) children[i]).appShutdown(); // Do shutdown
                                                                 // first.
      } // end if
      if (child instanceof Container) {
        // Now do child.
        callShutdown((Container) child);
      } // end if
    } // end for
  } // end callShutdown

}
