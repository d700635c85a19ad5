/*
 * Keeps one process-wide list of launchable frames plus a remembered active builder pane, and uses
 * them to find the form composer or builder pane that is currently selected. add and remove change
 * the list while holding the class lock. getActiveBuilderPane and getActiveFormComposer both go
 * through getActiveFormComposerEntity, passing a type code. A remembered builder pane answers
 * builder-pane requests directly. Every other request scans the registered frames for the first
 * one whose frame reports itself selected.
 */
package com.obviro.common.guiutil;

import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrameModel;
import com.obviro.common.widget.components.interfaces.IOWBuilderPane;
import com.obviro.common.widget.components.interfaces.IOWFormPanel;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JInternalFrame;

import org.apache.log4j.Logger;

public class OWWindowRegistry {
  private static final Logger log = Logger.getLogger(OWWindowRegistry.class);

  /**
   * Type codes telling getActiveFormComposerEntity whether to return the selected frame itself (1)
   * or that frame's builder pane (2).
   */
  private static final int ENTITY_FORMCOMPOSER = 1;
  private static final int ENTITY_BUILDERPANE = 2;

  /**
   * Shared by all callers; Vector's own methods synchronize, and add and remove also hold the
   * class lock.
   */
  private static Vector windows = new Vector();
  /**
   * Set by addActiveBuilderPane; while it is non-null, getActiveBuilderPane returns it without
   * scanning any frames.
   */
  private static IOWBuilderPane activeBuilderPane;

  public synchronized static void addActiveBuilderPane(IOWBuilderPane builderPane) {
    activeBuilderPane = builderPane;
  }
  public synchronized static void removeActiveBuilderPane(IOWBuilderPane builderPane) {
    // The identity check stops a stale pane from clearing a newer one: set A, then set B, then
    // remove A, and B stays active.
    if(builderPane == activeBuilderPane) {
      activeBuilderPane = null;
    }
  }

  public synchronized static void add(IOWLaunchableFrame window) {
    windows.add(window);
    if(log.isTraceEnabled()) {
      log.trace("OWWindowRegistry:add()- Window Count: " + windows.size());
    }
  }

  public synchronized static void remove(IOWLaunchableFrame window) {
    // add never checks for duplicates, so a window added twice stays listed after a single remove.
    windows.remove(window);
    if(log.isTraceEnabled()) {
      log.trace("OWWindowRegistry:remove()- Window Count: " + windows.size());
    }
  }
  public static IOWBuilderPane getActiveBuilderPane() {
    return (IOWBuilderPane) getActiveFormComposerEntity(ENTITY_BUILDERPANE);
  }
  public static IOWLaunchableFrame getActiveFormComposer() {
    return (IOWLaunchableFrame) getActiveFormComposerEntity(ENTITY_FORMCOMPOSER);
  }

  public static Vector getWindowVectorByPanelClass(Class fp_class) {
    // A fresh vector is built on each call, so callers can change it without touching the
    // registry; entries keep registration order.
    Vector son = new Vector();

    for(Enumeration e = windows.elements(); e.hasMoreElements(); ) {
      Object formFrame = e.nextElement();

      if(formFrame == null) {
        continue;
      }

      if(formFrame instanceof IOWLaunchableFrameModel) {
        IOWFormPanel formPanel = ((IOWLaunchableFrameModel)formFrame).getFormPanel();
        if(formPanel != null) {
          son.add(formFrame);
        }
      } else {
        // Entries that are not IOWLaunchableFrameModel are left out of the result and reported
        // with a stack dump on standard error and a message on standard output.
        Thread.dumpStack();
        System.out.println("com.obviro.common.guiutil.OWWindowRegistry ->  Internal error... notify Sam K.");
      }
    }
    return son;
  }

  /**
   * Find the currently active FormComposer in the registry.  If none is currently
   * active return null.
   *
   * @return the active builder pane or frame, depending on the requested entity type
   */
  private static Object getActiveFormComposerEntity(int entityTypeToReturn) {
    getWindowVectorByPanelClass(IOWFormPanel.class).elements();
    IOWLaunchableFrame formFrame = null;
    IOWBuilderPane builderPane = null;
    Enumeration e;

    // The remembered pane short-circuits only builder-pane requests; frame requests always scan.
    if(activeBuilderPane != null && entityTypeToReturn == ENTITY_BUILDERPANE) {
      return activeBuilderPane;
    }

    if(log.isTraceEnabled()) {
      log.trace("OWWindowRegistry:getActiveFormComposerEntity()- <ENTER>");
    }
    // The first pass skips internal frames so that a real top-level frame is preferred;
    // the second pass considers all frames.
    for(int internalFrameCheck = 1; internalFrameCheck <= 2; internalFrameCheck++) {
      for(e = windows.elements(); e.hasMoreElements(); ) {
        // Each entry is cast to IOWLaunchableFrame here and to IOWLaunchableFrameModel below, so
        // the scan needs every registered window to implement both or it throws
        // ClassCastException.
        formFrame = (IOWLaunchableFrame) e.nextElement();


        if(log.isTraceEnabled()) {
          log.trace("OWWindowRegistry:getActiveFormComposerEntity()- CurrWindow: " + formFrame.getClass().getName());
        }
        if(internalFrameCheck == ENTITY_FORMCOMPOSER && formFrame instanceof JInternalFrame) {
          if(log.isTraceEnabled()) {
            log.trace("OWWindowRegistry:getActiveFormComposerEntity()- PASSING: ");
          }
          continue;
        }

        IOWFormPanel panelObject = ((IOWLaunchableFrameModel)formFrame).getFormPanel();
        if(log.isTraceEnabled()) {
          log.trace("OWWindowRegistry:getActiveFormComposerEntity()- Panel is a : " + panelObject.getClass().getName());
        }

        // panelObject is already typed as IOWFormPanel, so this test fails only when getFormPanel
        // returned null.
        if(panelObject instanceof IOWFormPanel) {
          builderPane = panelObject.getBuilderPane();
          if(log.isTraceEnabled()) {
            log.trace("OWWindowRegistry:getActiveFormComposerEntity()- FOUND A IOWFORMPANEL");
          }

          builderPane.getJIF();

          boolean selectedState =  formFrame.isFrameSelected();
          if(log.isTraceEnabled()) {
            log.trace("OWWindowRegistry:getActiveFormComposerEntity()- IS SELECTED " + selectedState);
          }

          // The first selected frame in registration order wins, and the two passes favour
          // top-level frames. For example, if a selected internal frame is listed before a
          // selected top-level frame, pass 1 skips the internal one and returns the top-level one.
          if (selectedState) {
            if (entityTypeToReturn ==  ENTITY_BUILDERPANE) {
              return builderPane;
            } else {
              return formFrame;
            }
          } else {
            continue;
          }
        } else {
          if(log.isTraceEnabled()) {
            log.trace("OWWindowRegistry:getActiveFormComposerEntity()- ITS NOT A IOWFORMPANEL");
          }
        }
      }
    }
    // Reached when no selected frame with a form panel was found in either pass.
    return null;
  }

}
