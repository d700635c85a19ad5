/*
 * Tracks the border of an IOWGAutoTitledPanel so it can be hidden, shown again and retitled,
 * pushing each change to the panel through setSuperBorder. setBorder records the last titled
 * border and the last border that is not an EmptyBorder. Hiding swaps in a zero-inset EmptyBorder,
 * and showing restores the titled border when it has a non-empty title, or otherwise the last
 * visible border.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGAutoTitledPanel;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * Common implementation of getting and setting borders.
 */
public class OWAutoTitledPanelHelper {

  private static final Logger log = Logger.getLogger(OWAutoTitledPanelHelper.class);

  IOWGAutoTitledPanel panel = null;

  Border currentBorder;

  /**
   * Edited in place by setBorderTitle; null whenever the most recent border given to setBorder was
   * not a TitledBorder.
   */
  TitledBorder lastTitledBorder = null;

  Border emptyBorder;

  Border lastVisibleBorder;

  boolean borderVisible = true;

  public OWAutoTitledPanelHelper(IOWGAutoTitledPanel panel) {
    super();
    this.panel = panel;
    this.lastTitledBorder = null;
    emptyBorder = new EmptyBorder(0, 0, 0, 0);
    borderVisible = true;
  }

  public void setBorder(Border border) {
    // A null border is ignored and leaves all recorded state as it was.
    if (border == null) {
      return;
    }
    if (border instanceof TitledBorder) {
      lastTitledBorder = (TitledBorder) border;
    } else {
      lastTitledBorder = null;
    }

    // An EmptyBorder is shown but not remembered, so a later setBorderVisible(true) returns to the
    // earlier visible border.
    if (!(border instanceof EmptyBorder)) {
      lastVisibleBorder = border;
    }
    currentBorder = border;
    panel.setSuperBorder(currentBorder);
  }

  public Border getBorder() {
    return currentBorder;
  }

  public void setBorderVisible(boolean setting) {
    this.borderVisible = setting;
    String title = getBorderTitle();

    if (borderVisible) {
      // getBorderTitle gives "" when there is no titled border, so that case also restores
      // lastVisibleBorder.
      if (title == null || title.length() == 0) {
        currentBorder = lastVisibleBorder;
        panel.setSuperBorder(lastVisibleBorder);
      } else {
        currentBorder = this.lastTitledBorder;
        this.panel.setSuperBorder(this.lastTitledBorder);
      }
    } else {
      currentBorder = emptyBorder;
      this.panel.setSuperBorder(emptyBorder);
    }
  }

  public boolean isBorderVisible() {
    return this.borderVisible;
  }

  public void setBorderTitle(String title) {

    if (log.isTraceEnabled()) {
      log.trace(this.getClass().getName() + " setBorderTitle : " + title);
    }
    if (this.lastTitledBorder != null) {
      this.lastTitledBorder.setTitle(title);

      // An empty or null title hides the border, so the isBorderVisible check below then skips
      // re-applying it.
      if (title == null || title.length() == 0) {
        if (log.isTraceEnabled()) {
          log.trace(this.getClass().getName() + " setBorderTitle : " + "was empty so turning off");
        }
        this.setBorderVisible(false);
      }

      // Re-applying the same, now edited, border object makes the panel take up the new title.
      if (this.isBorderVisible()) {
        if (log.isTraceEnabled()) {
          log.trace(this.getClass().getName() + " setBorderTitle : " + "setting new border");
        }
        this.panel.setSuperBorder(this.lastTitledBorder);
      }
    } else {
      if (log.isTraceEnabled()) {
        log.trace(this.getClass().getName() + " setBorderTitle : " + "lastTitledBorder was null");
      }
    }
  }

  public String getBorderTitle() {
    if (this.lastTitledBorder != null) {
      if (log.isTraceEnabled()) {
        log.trace(this.getClass().getName() + " getBorderTitle : " + "returning :" + this.lastTitledBorder.getTitle());
      }
      return this.lastTitledBorder.getTitle();
    }
    return "";
  }

  private boolean isTitledBorder() {
    return lastTitledBorder != null;
  }

}
