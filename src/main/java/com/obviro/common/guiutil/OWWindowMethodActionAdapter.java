package com.obviro.common.guiutil;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A window listener that forwards each window event to a method on an owner object.
 * The method is looked up by a prefix followed by the listener method's name.<br>
 *
 *
 * <pre>
 * Methods:
 * public void windowActivated(WindowEvent e)
 * public void windowClosed(WindowEvent e)
 * public void windowClosing(WindowEvent e)
 * public void windowDeactivated(WindowEvent e)
 * public void windowDeiconified(WindowEvent e)
 * public void windowIconified(WindowEvent e)
 * public void windowOpened(WindowEvent e)
 * </pre>
 */

public class OWWindowMethodActionAdapter implements WindowListener {
  /**
   * The order of these names fixes the index constants below and the slot each looked-up method
   * lands in in each adapter's method table; reordering breaks the mapping.
   */
  public static final String[] _windowMethods = {"windowActivated",
                                                 "windowClosed",
                                                 "windowClosing",
                                                 "windowDeactivated",
                                                 "windowDeiconified",
                                                 "windowIconified",
                                                 "windowOpened"};

  /**
   * Static, so it is shared by every adapter instance; it only fixes the table size used by the
   * index constants. Each adapter keeps its own lookups in adapterMethods.
   */
  public static final Method[] _adapterMethods = new Method[_windowMethods.length];
  private final Method[] adapterMethods = new Method[_windowMethods.length];
  public static final int WINDOW_ACTIVATED = 0;
  /**
   * With seven names the length is 7, so CLOSED is 1, CLOSING 2 and so on up to OPENED 6, matching
   * the name order.
   */
  public static final int WINDOW_CLOSED = _adapterMethods.length-6;
  public static final int WINDOW_CLOSING = _adapterMethods.length-5;
  public static final int WINDOW_DEACTIVATED = _adapterMethods.length-4;
  public static final int WINDOW_DEICONIFIED = _adapterMethods.length-3;
  public static final int WINDOW_ICONIFIED = _adapterMethods.length-2;
  public static final int WINDOW_OPENED = _adapterMethods.length-1;

  static Class[] windowEventClass = new Class[]{WindowEvent.class};

  //The object that contains the defined adapter methods:
  Object methodOwner;

  public OWWindowMethodActionAdapter(Object methodOwner, String methodPrefix) {
    this.methodOwner = methodOwner;
    for (int i = 0; i < _adapterMethods.length; i++) {
      try {
        // Only public methods taking exactly one WindowEvent are found, e.g. prefix "on" gives
        // "onwindowClosing". A missing method leaves the slot unchanged.
        adapterMethods[i] = this.methodOwner.getClass().getMethod(methodPrefix + _windowMethods[i], windowEventClass);
      } catch (NoSuchMethodException nsme) { }
    }
  }

  public void windowActivated(WindowEvent e) { doMethod(WINDOW_ACTIVATED,e); }
  public void windowClosed(WindowEvent e) { doMethod(WINDOW_CLOSED,e); }
  public void windowClosing(WindowEvent e) { doMethod(WINDOW_CLOSING,e); }
  public void windowDeactivated(WindowEvent e) { doMethod(WINDOW_DEACTIVATED,e); }
  public void windowDeiconified(WindowEvent e) { doMethod(WINDOW_DEICONIFIED,e); }
  public void windowIconified(WindowEvent e) { doMethod(WINDOW_ICONIFIED,e); }
  public void windowOpened(WindowEvent e) { doMethod(WINDOW_OPENED,e); }

  /**
   * An empty slot means the event is ignored. Exceptions thrown by the handler arrive wrapped and
   * are printed, not passed on to the event thread.
   */
  public void doMethod(int idx, WindowEvent e) {
    try {
      if (adapterMethods[idx] == null) return;
      adapterMethods[idx].invoke(methodOwner,new Object[]{e});

    } catch (InvocationTargetException ite) {
      ite.printStackTrace();
    } catch (IllegalAccessException iae) {
      iae.printStackTrace();
    }
  }

}
