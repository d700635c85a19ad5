/*
 * Static helpers for placing and sizing AWT and Swing windows and for making a button the default
 * on its form. hardCenter and the two getMasterFrame overloads each work on a single component.
 * resizeContainerToFitDimension gets its size from getContainerSizeToFitDimension and then applies
 * it. setButtonAsDefaultOnForm walks up from the button to a root pane or browser frame. It then
 * either sets the root pane's default button or, for an OWFCButton on a launchable frame, binds
 * Enter on the frame's panel.
 */
package com.obviro.common.guiutil;

import com.obviro.common.widget.components.OWFCButton;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWBrowserFrame;
import com.obviro.common.widget.components.formlauncher.OWInternalFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.apache.log4j.Logger;

/**
 * This class contains static utility methods for dealing with components and windows
 **/
public class OWWindowUtils {
  private static final Logger log = Logger.getLogger(OWWindowUtils.class);

  public static void hardCenter(Component comp) {
    // The size is clamped to the screen so an oversized component lands at the top-left corner
    // rather than at a negative position. For example, a 1920x1080 screen and an 800x600 component
    // give location (560, 240). The clamp changes only the Dimension copy from getSize, never the
    // component's size.
    Toolkit tk = comp.getToolkit();
    Dimension ss = tk.getScreenSize();
    Dimension cs = comp.getSize();
    if (cs.height > ss.height) {
      cs.height = ss.height;
    }
    if (cs.width > ss.width) {
      cs.width = ss.width;
    }
    comp.setLocation((ss.width - cs.width) / 2, (ss.height - cs.height) / 2);
  }

  public static Frame getMasterFrame(Component comp) {
    // The walk starts at the parent, so comp itself is never returned even if it is a Frame; the
    // result is null when no Frame ancestor exists.
    Container parent = comp.getParent();
    Frame master = null;
    while (parent != null) {
      if (parent instanceof Frame) {
        master = (Frame) parent;
        break;
      }
      parent = parent.getParent();
    }
    return master;
  }
  public static JInternalFrame getMasterFrame(Component comp, Component owner) {
    // Same upward walk as the overload above, but it stops at the nearest JInternalFrame ancestor,
    // and the result is null when comp is not inside one.
    Container parent = comp.getParent();
    JInternalFrame master = null;
    while (parent != null) {
      if (parent instanceof JInternalFrame) {
        master = (JInternalFrame) parent;
        break;
      }
      parent = parent.getParent();
    }
    return master;
  }

  /**
   * Returns the size a container needs to accomodate its insets and some extra items
   **/
  public static Dimension getContainerSizeToFitDimension(Container container, Dimension extraItems) {
    // Null input yields null, which resizeContainerToFitDimension treats as nothing to do.
    if ((container == null) || (extraItems == null)) {
      System.out.println("invalid value in getContainerSizeToFitDimension");
      return  null;
    } else {
      Insets currentInsets = null;
      int menuBarHeight = 0;
      if (container instanceof JInternalFrame) {
        JInternalFrame internalFrame = (JInternalFrame) container;
        // Works on a clone so that adding the title-bar height below cannot change the insets
        // object the frame handed back.
        currentInsets = (Insets) internalFrame.getInsets().clone();
        BasicInternalFrameUI iFrameUI;

        try {
          // The frame is made visible before its north pane height is read, so calling this on a
          // hidden internal frame shows it.
          if (!internalFrame.isVisible()) {
            internalFrame.show();
          }
          iFrameUI = (BasicInternalFrameUI) (((JInternalFrame) container).getUI());
          // Any failure here, such as a UI that is not a BasicInternalFrameUI or a null north
          // pane, is printed and leaves the extra height at 0.
          menuBarHeight = iFrameUI.getNorthPane().getHeight();
        } catch (Exception exc) {
          exc.printStackTrace();
        }

        currentInsets.top += menuBarHeight;
      } else {
        currentInsets = container.getInsets();
      }
      // Example: an internal frame with insets of 4 on every side and a 20-pixel north pane, plus
      // extra items of 300x200, gives 308x228.
      return  new Dimension(
        currentInsets.left + currentInsets.right + (int) extraItems.getWidth(),
        currentInsets.top + currentInsets.bottom + (int) extraItems.getHeight());
    }
  }

  /**
   * Resizes a container to accomodate the insets and some extra items
   **/
  public static void resizeContainerToFitDimension(Container container, Dimension extraItems) {

    if ((container != null) && (extraItems != null)) {
      Dimension d = OWWindowUtils.getContainerSizeToFitDimension(container, extraItems);

      if (d != null) {
        container.setSize(d);
      }
    }
  }

  public static boolean setButtonAsDefaultOnForm(JButton button) {
    if (button == null) {
      if (log.isTraceEnabled()) {
        log.trace("OWRuntimeFormUtil.setDefaultButtonOnForm:  null button passed in");
      }
      return (false);
    }

    Container topContainer = button.getParent();
    JRootPane rootPane;
    // Climbs until it reaches a JRootPane or an OWBrowserFrame; only a JRootPane stop leaves a
    // root pane to fall back on.
    while (topContainer != null
            && (! (topContainer instanceof JRootPane))
            && (! (topContainer instanceof OWBrowserFrame)) ) {
      topContainer = topContainer.getParent();
    }
    rootPane = topContainer instanceof JRootPane ? (JRootPane) topContainer : null;
    if (topContainer == null) {
      if (log.isTraceEnabled()) {
        log.trace("OWRuntimeFormUtil.setDefaultButtonOnForm:  Could not find JRootPane for button :" + button.getName());
      }
      return (false);
    } else if (topContainer.getParent() != null) {
      Container topToo = topContainer.getParent();
      if (topToo != null && topToo instanceof OWInternalFrame) {
        topContainer = topToo;
      }
    }

    // The root-pane default is used unless the container is a launchable frame and the button is
    // an OWFCButton. So a plain JButton inside a launchable frame still becomes the root pane's
    // default button.
    if (!(topContainer instanceof IOWLaunchableFrame) || !(button instanceof OWFCButton)) {
      if (rootPane != null) {
        rootPane.setDefaultButton(button);
        if (log.isTraceEnabled()) {
          log.trace("OWRuntimeFormUtil.setDefaultButtonOnForm:  Set button as default on a root pane! : " + button.getName());
        }
        return (true);
      } else {
        if (log.isTraceEnabled()) {
          log.trace("OWRuntimeFormUtil.setDefaultButtonOnForm:  Could not find JRootPane for button :" + button.getName());
        }
        return (false);
      }
    }

    // For launchable frames, bind the Enter key on the frame's panel to click the button
    // instead of using a root pane default button.
    IOWLaunchableFrame viewAsApplication =  (IOWLaunchableFrame)topContainer;
    JComponent panel = (JComponent)viewAsApplication.getPanel();
    OWFCButton fcButton = (OWFCButton) button;
    if (panel != null) {
      // The binding fires while focus is anywhere inside the panel and carries the button's action
      // command.
      panel.registerKeyboardAction(new OWButtonClicker(fcButton),
              button.getActionCommand(),
              KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
              JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      // Reached only after the Enter binding is registered; a null panel returns false without
      // marking the button.
      fcButton.setOWDefaultButton(true);
      return true;
    } else {
      if (log.isTraceEnabled()) {
        log.trace("OWRuntimeFormUtil.setDefaultButtonOnForm:  Could not find JRootPane for button :" + button.getName());
      }
    }
    return false;
  }
}
