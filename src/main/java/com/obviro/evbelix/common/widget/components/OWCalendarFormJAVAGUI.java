/*
 * Builds and runs a fixed-layout date-picker panel: a header with a year spinner and a month data
 * widget, seven weekday labels, a six-by-seven grid of day toggle buttons, a date label, and OK
 * and Cancel buttons. Each constructor calls onCreate, which empties the panel, defines an
 * OWGridLayout of content rows and columns separated by thin spacers, and creates and adds every
 * component with its grid constraints. As its last build step it calls setGUIDefaults, which
 * applies names, pixel bounds, colours and fonts, so that method must only run once the components
 * exist. getScreenData and setScreenData copy selection, text and spinner value between the
 * widgets and fields of OWCalendarFormGENERIC named after each widget. The lifecycle hooks wrap
 * the superclass pre_ and post_ callbacks around a reference-panel check, listener start and stop
 * hand this form's controller to child runtime forms, and reflection helpers reach any component
 * by its name.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.OWFCToggleButton;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * Calendar form for choosing a date
 */

public class OWCalendarFormJAVAGUI extends OWCalendarFormGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Backs setReference and getReference; it starts false and is written nowhere else in this
   * class.
   */
  boolean isReference = false;
  // layout controls
  public OWFCToggleButton R5C6 = null;
  /**
   * The toggle fields from R5C6 down to R0C0 are the day cells, 42 in all, six rows of seven. Each
   * stays null until onCreate builds it, so setGUIDefaults, getScreenData and setScreenData throw
   * NullPointerException if called before onCreate. The two digits in each name match its
   * placement: onCreate puts it at grid row 6 + 2 × first digit and column 2 + 2 × second digit.
   */
  public OWFCToggleButton R5C5 = null;
  public OWFCToggleButton R5C4 = null;
  public OWFCToggleButton R5C3 = null;
  public OWFCToggleButton R5C2 = null;
  public OWFCToggleButton R5C1 = null;
  public OWFCToggleButton R5C0 = null;
  public OWFCToggleButton R4C6 = null;
  public OWFCToggleButton R4C5 = null;
  public OWFCToggleButton R4C4 = null;
  public OWFCToggleButton R4C3 = null;
  public OWFCToggleButton R4C2 = null;
  public OWFCToggleButton R4C1 = null;
  public OWFCToggleButton R4C0 = null;
  public OWFCToggleButton R3C6 = null;
  public OWFCToggleButton R3C5 = null;
  public OWFCToggleButton R3C4 = null;
  public OWFCToggleButton R3C3 = null;
  public OWFCToggleButton R3C2 = null;
  public OWFCToggleButton R3C1 = null;
  public OWFCToggleButton R3C0 = null;
  public OWFCToggleButton R2C6 = null;
  public OWFCToggleButton R2C5 = null;
  public OWFCToggleButton R2C4 = null;
  public OWFCToggleButton R2C3 = null;
  public OWFCToggleButton R2C2 = null;
  public OWFCToggleButton R2C1 = null;
  public OWFCToggleButton R2C0 = null;
  public OWFCToggleButton R1C6 = null;
  public OWFCToggleButton R1C5 = null;
  public OWFCToggleButton R1C4 = null;
  public OWFCToggleButton R1C3 = null;
  public OWFCToggleButton R1C2 = null;
  public OWFCToggleButton R1C1 = null;
  public OWFCToggleButton R1C0 = null;
  public OWFCToggleButton R0C6 = null;
  public OWFCToggleButton R0C5 = null;
  public OWFCToggleButton R0C4 = null;
  public OWFCToggleButton R0C3 = null;
  public OWFCToggleButton R0C2 = null;
  public OWFCToggleButton R0C1 = null;
  public OWFCToggleButton R0C0 = null;
  /**
   * Date line under the day grid, spanning all seven day columns; onCreate stores its default text
   * in LabelDate_text and setGUIDefaults puts the same text on the label.
   */
  public OWFCLabel LabelDate = null;
  /**
   * OK button on the last grid row, three columns wide from column 8, with an icon beside its
   * text.
   */
  public OWButton OWButtonOK = null;
  /**
   * Cancel button beside OK, three columns wide from column 12, so its right edge lines up with
   * the last day column.
   */
  public OWButton OWButtonCancel = null;
  /**
   * Weekday header labels. The digit in each name is the day column it heads: DayOfWeek0 sits over
   * column 2 and shows Sun, DayOfWeek6 sits over column 14 and shows Sat, so each grid row starts
   * on Sunday.
   */
  public OWFCLabel DayOfWeek6 = null;
  public OWFCLabel DayOfWeek5 = null;
  public OWFCLabel DayOfWeek4 = null;
  public OWFCLabel DayOfWeek3 = null;
  public OWFCLabel DayOfWeek2 = null;
  public OWFCLabel DayOfWeek1 = null;
  public OWFCLabel DayOfWeek0 = null;
  /**
   * Caption for SpinnerYear, right-aligned so its text ends next to the spinner in the following
   * day column.
   */
  public OWFCLabel LabelYear = null;
  /**
   * Year input limited to 0 through 4000 and starting at 100; getScreenData and setScreenData
   * mirror its value through SpinnerYear_value.
   */
  public OWFCSpinner SpinnerYear = null;
  /**
   * Caption placed directly left of ComboBoxMonth in the header row.
   */
  public OWFCLabel LabelMonth = null;
  /**
   * Month chooser, bound in onCreate to three style models held by the superclass; unlike the
   * spinner it has no mirrored field in getScreenData or setScreenData.
   */
  public OWGDataWidget ComboBoxMonth = null;

  /**
   * The superclass is set up first, then onCreate builds every component. Any exception from
   * onCreate is printed and replaced by a RuntimeException whose message holds only the class
   * name, so the printed stack trace is where the underlying cause shows up, and the caller of new
   * gets the exception instead of a form.
   */
  public OWCalendarFormJAVAGUI() {
    super();
    try {
      this.onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }

  /**
   * Same construction sequence as the no-argument constructor, with pId handed to the superclass
   * constructor before onCreate runs.
   */
  public OWCalendarFormJAVAGUI(String pId) {
    super(pId);
    try {
      this.onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }

  /**
   * Same sequence again, with the property table passed to the superclass constructor first; a
   * failure in onCreate surfaces as the same RuntimeException.
   */
  public OWCalendarFormJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      this.onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }

  /**
   * Returns a new OWFormThread wrapping pWork on every call; nothing is cached between calls.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

  /**
   * Constant form type code 1, whatever the form's state.
   */
  @Override
  public int getFormType() {
    return 1;
  }

  /**
   * The superclass pre_onShow runs first, then the reference-panel check tagged with this hook's
   * name, then the window title is taken from Form1_title as it stands at that moment, and
   * post_onShow runs last.
   */
  @Override
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    // see title in Form1_title
    setTitle(Form1_title);
    post_onShow();
  }

  /**
   * Superclass close logic runs before this form's listeners are stopped. Any exception from
   * stopListeners is printed and swallowed, so post_onClose still runs.
   */
  @Override
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      stopListeners();
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    post_onClose();
  }

  /**
   * No work of its own beyond the reference-panel check between the pre_ and post_ callbacks.
   */
  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  /**
   * If a form controller exists it is marked busy and then not busy, so on return it is left not
   * busy. getFormController is read again for each step, and a null controller just skips that
   * step.
   */
  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if (getFormController() != null)
      getFormController().setBusy(true);
    if (getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }

  /**
   * Like onVisible, only the reference-panel check runs between the pre_ and post_ callbacks.
   */
  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  /**
   * Superclass onInit runs after pre_onInit and before the reference-panel check.
   */
  @Override
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Applies visual defaults to every component onCreate made: names, pixel bounds, colours, fonts,
   * the enabled, visible and opaque flags, and drag and drop turned off. Every component field is
   * dereferenced, so onCreate must have run first; onCreate calls this as its last build step.
   * Each toggle is set unselected here, so calling it again clears any day the user picked.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    // OWToggleButton properties
    R5C6.setName("R5C6");
    // R5C6 is the bottom-right day cell: x 214, y 162, 34 by 20, so it ends at x 248 and y 182.
    // Foreground -16777216 is 0xFF000000, opaque black; background -3355444 is 0xFFCCCCCC, a light
    // grey with red, green and blue all 204. Font style 1 is Font.BOLD at 12 points. Every toggle
    // below repeats these colours and font.
    R5C6.setBounds(new Rectangle(214, 162, 34, 20));
    R5C6.setTabIndex(0);
    OWThemeUtility.setForeground(R5C6, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R5C6, new ColorUIResource(-3355444));
    R5C6.setEnabled(true);
    R5C6.setAllowDrop(false);
    R5C6.setAllowDrag(false);
    R5C6.setVisible(true);
    R5C6.setOpaque(true);
    OWThemeUtility.setFont(R5C6, new Font("Dialog.bold", 1, 12));
    R5C6.setSelected(false);
    // R5C5, in the Fri column at x 178, is one cell left at the same y; its right edge at 212
    // leaves two pixels before R5C6.
    R5C5.setName("R5C5");
    R5C5.setBounds(new Rectangle(178, 162, 34, 20));
    R5C5.setTabIndex(0);
    OWThemeUtility.setForeground(R5C5, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R5C5, new ColorUIResource(-3355444));
    R5C5.setEnabled(true);
    R5C5.setAllowDrop(false);
    R5C5.setAllowDrag(false);
    R5C5.setVisible(true);
    R5C5.setOpaque(true);
    OWThemeUtility.setFont(R5C5, new Font("Dialog.bold", 1, 12));
    R5C5.setSelected(false);
    // R5C4, Thu column, x 143; its right edge at 177 is one pixel short of R5C5.
    R5C4.setName("R5C4");
    R5C4.setBounds(new Rectangle(143, 162, 34, 20));
    R5C4.setTabIndex(0);
    OWThemeUtility.setForeground(R5C4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R5C4, new ColorUIResource(-3355444));
    R5C4.setEnabled(true);
    R5C4.setAllowDrop(false);
    R5C4.setAllowDrag(false);
    R5C4.setVisible(true);
    R5C4.setOpaque(true);
    OWThemeUtility.setFont(R5C4, new Font("Dialog.bold", 1, 12));
    R5C4.setSelected(false);
    // R5C3, the middle Wed column, x 108, sits under the Wed label at the same x.
    R5C3.setName("R5C3");
    R5C3.setBounds(new Rectangle(108, 162, 34, 20));
    R5C3.setTabIndex(0);
    OWThemeUtility.setForeground(R5C3, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R5C3, new ColorUIResource(-3355444));
    R5C3.setEnabled(true);
    R5C3.setAllowDrop(false);
    R5C3.setAllowDrag(false);
    R5C3.setVisible(true);
    R5C3.setOpaque(true);
    OWThemeUtility.setFont(R5C3, new Font("Dialog.bold", 1, 12));
    R5C3.setSelected(false);
    // R5C2, Tue column, x 73. Across a row the x values run 2, 37, 73, 108, 143, 178, 214, so
    // neighbouring cells are one or two pixels apart.
    R5C2.setName("R5C2");
    R5C2.setBounds(new Rectangle(73, 162, 34, 20));
    R5C2.setTabIndex(0);
    OWThemeUtility.setForeground(R5C2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R5C2, new ColorUIResource(-3355444));
    R5C2.setEnabled(true);
    R5C2.setAllowDrop(false);
    R5C2.setAllowDrag(false);
    R5C2.setVisible(true);
    R5C2.setOpaque(true);
    OWThemeUtility.setFont(R5C2, new Font("Dialog.bold", 1, 12));
    R5C2.setSelected(false);
    // R5C1, Mon column, x 37, one pixel right of R5C0's right edge at 36.
    R5C1.setName("R5C1");
    R5C1.setBounds(new Rectangle(37, 162, 34, 20));
    R5C1.setTabIndex(0);
    OWThemeUtility.setForeground(R5C1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R5C1, new ColorUIResource(-3355444));
    R5C1.setEnabled(true);
    R5C1.setAllowDrop(false);
    R5C1.setAllowDrag(false);
    R5C1.setVisible(true);
    R5C1.setOpaque(true);
    OWThemeUtility.setFont(R5C1, new Font("Dialog.bold", 1, 12));
    R5C1.setSelected(false);
    // R5C0, Sun column, x 2, matching the 2-wide left margin column of the grid layout.
    R5C0.setName("R5C0");
    R5C0.setBounds(new Rectangle(2, 162, 34, 20));
    R5C0.setTabIndex(0);
    OWThemeUtility.setForeground(R5C0, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R5C0, new ColorUIResource(-3355444));
    R5C0.setEnabled(true);
    R5C0.setAllowDrop(false);
    R5C0.setAllowDrag(false);
    R5C0.setVisible(true);
    R5C0.setOpaque(true);
    OWThemeUtility.setFont(R5C0, new Font("Dialog.bold", 1, 12));
    R5C0.setSelected(false);
    // Row R4 cells use y 141, 21 above row R5. R4C6 in the Sat column is one of the cells onCreate
    // leaves showing two dots.
    R4C6.setName("R4C6");
    R4C6.setBounds(new Rectangle(214, 141, 34, 20));
    R4C6.setTabIndex(0);
    OWThemeUtility.setForeground(R4C6, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R4C6, new ColorUIResource(-3355444));
    R4C6.setEnabled(true);
    R4C6.setAllowDrop(false);
    R4C6.setAllowDrag(false);
    R4C6.setVisible(true);
    R4C6.setOpaque(true);
    OWThemeUtility.setFont(R4C6, new Font("Dialog.bold", 1, 12));
    R4C6.setSelected(false);
    // R4C5, Fri column, x 178, another two-dot cell.
    R4C5.setName("R4C5");
    R4C5.setBounds(new Rectangle(178, 141, 34, 20));
    R4C5.setTabIndex(0);
    OWThemeUtility.setForeground(R4C5, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R4C5, new ColorUIResource(-3355444));
    R4C5.setEnabled(true);
    R4C5.setAllowDrop(false);
    R4C5.setAllowDrag(false);
    R4C5.setVisible(true);
    R4C5.setOpaque(true);
    OWThemeUtility.setFont(R4C5, new Font("Dialog.bold", 1, 12));
    R4C5.setSelected(false);
    // R4C4, Thu column, x 143, two dots by default.
    R4C4.setName("R4C4");
    R4C4.setBounds(new Rectangle(143, 141, 34, 20));
    R4C4.setTabIndex(0);
    OWThemeUtility.setForeground(R4C4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R4C4, new ColorUIResource(-3355444));
    R4C4.setEnabled(true);
    R4C4.setAllowDrop(false);
    R4C4.setAllowDrag(false);
    R4C4.setVisible(true);
    R4C4.setOpaque(true);
    OWThemeUtility.setFont(R4C4, new Font("Dialog.bold", 1, 12));
    R4C4.setSelected(false);
    // R4C3, Wed column, x 108, the first two-dot cell after day 31.
    R4C3.setName("R4C3");
    R4C3.setBounds(new Rectangle(108, 141, 34, 20));
    R4C3.setTabIndex(0);
    OWThemeUtility.setForeground(R4C3, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R4C3, new ColorUIResource(-3355444));
    R4C3.setEnabled(true);
    R4C3.setAllowDrop(false);
    R4C3.setAllowDrag(false);
    R4C3.setVisible(true);
    R4C3.setOpaque(true);
    OWThemeUtility.setFont(R4C3, new Font("Dialog.bold", 1, 12));
    R4C3.setSelected(false);
    // R4C2, Tue column, x 73; onCreate gives it the text 31.
    R4C2.setName("R4C2");
    R4C2.setBounds(new Rectangle(73, 141, 34, 20));
    R4C2.setTabIndex(0);
    OWThemeUtility.setForeground(R4C2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R4C2, new ColorUIResource(-3355444));
    R4C2.setEnabled(true);
    R4C2.setAllowDrop(false);
    R4C2.setAllowDrag(false);
    R4C2.setVisible(true);
    R4C2.setOpaque(true);
    OWThemeUtility.setFont(R4C2, new Font("Dialog.bold", 1, 12));
    R4C2.setSelected(false);
    // R4C1, Mon column, x 37, labelled 30 by onCreate.
    R4C1.setName("R4C1");
    R4C1.setBounds(new Rectangle(37, 141, 34, 20));
    R4C1.setTabIndex(0);
    OWThemeUtility.setForeground(R4C1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R4C1, new ColorUIResource(-3355444));
    R4C1.setEnabled(true);
    R4C1.setAllowDrop(false);
    R4C1.setAllowDrag(false);
    R4C1.setVisible(true);
    R4C1.setOpaque(true);
    OWThemeUtility.setFont(R4C1, new Font("Dialog.bold", 1, 12));
    R4C1.setSelected(false);
    // R4C0, Sun column, x 2, labelled 29 by onCreate.
    R4C0.setName("R4C0");
    R4C0.setBounds(new Rectangle(2, 141, 34, 20));
    R4C0.setTabIndex(0);
    OWThemeUtility.setForeground(R4C0, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R4C0, new ColorUIResource(-3355444));
    R4C0.setEnabled(true);
    R4C0.setAllowDrop(false);
    R4C0.setAllowDrag(false);
    R4C0.setVisible(true);
    R4C0.setOpaque(true);
    OWThemeUtility.setFont(R4C0, new Font("Dialog.bold", 1, 12));
    R4C0.setSelected(false);
    // Row R3 cells use y 120, 22 below row R2 at 98, while the other rows step by 21. R3C6 in the
    // Sat column is labelled 28.
    R3C6.setName("R3C6");
    R3C6.setBounds(new Rectangle(214, 120, 34, 20));
    R3C6.setTabIndex(0);
    OWThemeUtility.setForeground(R3C6, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R3C6, new ColorUIResource(-3355444));
    R3C6.setEnabled(true);
    R3C6.setAllowDrop(false);
    R3C6.setAllowDrag(false);
    R3C6.setVisible(true);
    R3C6.setOpaque(true);
    OWThemeUtility.setFont(R3C6, new Font("Dialog.bold", 1, 12));
    R3C6.setSelected(false);
    // R3C5, Fri column, x 178, labelled 27.
    R3C5.setName("R3C5");
    R3C5.setBounds(new Rectangle(178, 120, 34, 20));
    R3C5.setTabIndex(0);
    OWThemeUtility.setForeground(R3C5, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R3C5, new ColorUIResource(-3355444));
    R3C5.setEnabled(true);
    R3C5.setAllowDrop(false);
    R3C5.setAllowDrag(false);
    R3C5.setVisible(true);
    R3C5.setOpaque(true);
    OWThemeUtility.setFont(R3C5, new Font("Dialog.bold", 1, 12));
    R3C5.setSelected(false);
    // R3C4, Thu column, x 143, labelled 26.
    R3C4.setName("R3C4");
    R3C4.setBounds(new Rectangle(143, 120, 34, 20));
    R3C4.setTabIndex(0);
    OWThemeUtility.setForeground(R3C4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R3C4, new ColorUIResource(-3355444));
    R3C4.setEnabled(true);
    R3C4.setAllowDrop(false);
    R3C4.setAllowDrag(false);
    R3C4.setVisible(true);
    R3C4.setOpaque(true);
    OWThemeUtility.setFont(R3C4, new Font("Dialog.bold", 1, 12));
    R3C4.setSelected(false);
    // R3C3, Wed column, x 108, labelled 25.
    R3C3.setName("R3C3");
    R3C3.setBounds(new Rectangle(108, 120, 34, 20));
    R3C3.setTabIndex(0);
    OWThemeUtility.setForeground(R3C3, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R3C3, new ColorUIResource(-3355444));
    R3C3.setEnabled(true);
    R3C3.setAllowDrop(false);
    R3C3.setAllowDrag(false);
    R3C3.setVisible(true);
    R3C3.setOpaque(true);
    OWThemeUtility.setFont(R3C3, new Font("Dialog.bold", 1, 12));
    R3C3.setSelected(false);
    // R3C2, Tue column, x 73, labelled 24.
    R3C2.setName("R3C2");
    R3C2.setBounds(new Rectangle(73, 120, 34, 20));
    R3C2.setTabIndex(0);
    OWThemeUtility.setForeground(R3C2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R3C2, new ColorUIResource(-3355444));
    R3C2.setEnabled(true);
    R3C2.setAllowDrop(false);
    R3C2.setAllowDrag(false);
    R3C2.setVisible(true);
    R3C2.setOpaque(true);
    OWThemeUtility.setFont(R3C2, new Font("Dialog.bold", 1, 12));
    R3C2.setSelected(false);
    // R3C1, Mon column, x 37, labelled 23.
    R3C1.setName("R3C1");
    R3C1.setBounds(new Rectangle(37, 120, 34, 20));
    R3C1.setTabIndex(0);
    OWThemeUtility.setForeground(R3C1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R3C1, new ColorUIResource(-3355444));
    R3C1.setEnabled(true);
    R3C1.setAllowDrop(false);
    R3C1.setAllowDrag(false);
    R3C1.setVisible(true);
    R3C1.setOpaque(true);
    OWThemeUtility.setFont(R3C1, new Font("Dialog.bold", 1, 12));
    R3C1.setSelected(false);
    // R3C0, Sun column, x 2, labelled 22.
    R3C0.setName("R3C0");
    R3C0.setBounds(new Rectangle(2, 120, 34, 20));
    R3C0.setTabIndex(0);
    OWThemeUtility.setForeground(R3C0, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R3C0, new ColorUIResource(-3355444));
    R3C0.setEnabled(true);
    R3C0.setAllowDrop(false);
    R3C0.setAllowDrag(false);
    R3C0.setVisible(true);
    R3C0.setOpaque(true);
    OWThemeUtility.setFont(R3C0, new Font("Dialog.bold", 1, 12));
    R3C0.setSelected(false);
    // Row R2 cells use y 98, 21 below row R1 at 77. R2C6, Sat column, labelled 21.
    R2C6.setName("R2C6");
    R2C6.setBounds(new Rectangle(214, 98, 34, 20));
    R2C6.setTabIndex(0);
    OWThemeUtility.setForeground(R2C6, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R2C6, new ColorUIResource(-3355444));
    R2C6.setEnabled(true);
    R2C6.setAllowDrop(false);
    R2C6.setAllowDrag(false);
    R2C6.setVisible(true);
    R2C6.setOpaque(true);
    OWThemeUtility.setFont(R2C6, new Font("Dialog.bold", 1, 12));
    R2C6.setSelected(false);
    // R2C5, Fri column, x 178, labelled 20.
    R2C5.setName("R2C5");
    R2C5.setBounds(new Rectangle(178, 98, 34, 20));
    R2C5.setTabIndex(0);
    OWThemeUtility.setForeground(R2C5, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R2C5, new ColorUIResource(-3355444));
    R2C5.setEnabled(true);
    R2C5.setAllowDrop(false);
    R2C5.setAllowDrag(false);
    R2C5.setVisible(true);
    R2C5.setOpaque(true);
    OWThemeUtility.setFont(R2C5, new Font("Dialog.bold", 1, 12));
    R2C5.setSelected(false);
    // R2C4, Thu column, x 143, labelled 19.
    R2C4.setName("R2C4");
    R2C4.setBounds(new Rectangle(143, 98, 34, 20));
    R2C4.setTabIndex(0);
    OWThemeUtility.setForeground(R2C4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R2C4, new ColorUIResource(-3355444));
    R2C4.setEnabled(true);
    R2C4.setAllowDrop(false);
    R2C4.setAllowDrag(false);
    R2C4.setVisible(true);
    R2C4.setOpaque(true);
    OWThemeUtility.setFont(R2C4, new Font("Dialog.bold", 1, 12));
    R2C4.setSelected(false);
    // R2C3, Wed column, x 108, labelled 18.
    R2C3.setName("R2C3");
    R2C3.setBounds(new Rectangle(108, 98, 34, 20));
    R2C3.setTabIndex(0);
    OWThemeUtility.setForeground(R2C3, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R2C3, new ColorUIResource(-3355444));
    R2C3.setEnabled(true);
    R2C3.setAllowDrop(false);
    R2C3.setAllowDrag(false);
    R2C3.setVisible(true);
    R2C3.setOpaque(true);
    OWThemeUtility.setFont(R2C3, new Font("Dialog.bold", 1, 12));
    R2C3.setSelected(false);
    // R2C2, Tue column, x 73, labelled 17.
    R2C2.setName("R2C2");
    R2C2.setBounds(new Rectangle(73, 98, 34, 20));
    R2C2.setTabIndex(0);
    OWThemeUtility.setForeground(R2C2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R2C2, new ColorUIResource(-3355444));
    R2C2.setEnabled(true);
    R2C2.setAllowDrop(false);
    R2C2.setAllowDrag(false);
    R2C2.setVisible(true);
    R2C2.setOpaque(true);
    OWThemeUtility.setFont(R2C2, new Font("Dialog.bold", 1, 12));
    R2C2.setSelected(false);
    // R2C1, Mon column, x 37, labelled 16.
    R2C1.setName("R2C1");
    R2C1.setBounds(new Rectangle(37, 98, 34, 20));
    R2C1.setTabIndex(0);
    OWThemeUtility.setForeground(R2C1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R2C1, new ColorUIResource(-3355444));
    R2C1.setEnabled(true);
    R2C1.setAllowDrop(false);
    R2C1.setAllowDrag(false);
    R2C1.setVisible(true);
    R2C1.setOpaque(true);
    OWThemeUtility.setFont(R2C1, new Font("Dialog.bold", 1, 12));
    R2C1.setSelected(false);
    // R2C0, Sun column, x 2, labelled 15.
    R2C0.setName("R2C0");
    R2C0.setBounds(new Rectangle(2, 98, 34, 20));
    R2C0.setTabIndex(0);
    OWThemeUtility.setForeground(R2C0, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R2C0, new ColorUIResource(-3355444));
    R2C0.setEnabled(true);
    R2C0.setAllowDrop(false);
    R2C0.setAllowDrag(false);
    R2C0.setVisible(true);
    R2C0.setOpaque(true);
    OWThemeUtility.setFont(R2C0, new Font("Dialog.bold", 1, 12));
    R2C0.setSelected(false);
    // Row R1 cells use y 77: the first row's 56 plus its height 20 plus a 1-pixel gap. R1C6, Sat
    // column, labelled 14.
    R1C6.setName("R1C6");
    R1C6.setBounds(new Rectangle(214, 77, 34, 20));
    R1C6.setTabIndex(0);
    OWThemeUtility.setForeground(R1C6, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R1C6, new ColorUIResource(-3355444));
    R1C6.setEnabled(true);
    R1C6.setAllowDrop(false);
    R1C6.setAllowDrag(false);
    R1C6.setVisible(true);
    R1C6.setOpaque(true);
    OWThemeUtility.setFont(R1C6, new Font("Dialog.bold", 1, 12));
    R1C6.setSelected(false);
    // R1C5, Fri column, x 178, labelled 13.
    R1C5.setName("R1C5");
    R1C5.setBounds(new Rectangle(178, 77, 34, 20));
    R1C5.setTabIndex(0);
    OWThemeUtility.setForeground(R1C5, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R1C5, new ColorUIResource(-3355444));
    R1C5.setEnabled(true);
    R1C5.setAllowDrop(false);
    R1C5.setAllowDrag(false);
    R1C5.setVisible(true);
    R1C5.setOpaque(true);
    OWThemeUtility.setFont(R1C5, new Font("Dialog.bold", 1, 12));
    R1C5.setSelected(false);
    // R1C4, Thu column, x 143, labelled 12.
    R1C4.setName("R1C4");
    R1C4.setBounds(new Rectangle(143, 77, 34, 20));
    R1C4.setTabIndex(0);
    OWThemeUtility.setForeground(R1C4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R1C4, new ColorUIResource(-3355444));
    R1C4.setEnabled(true);
    R1C4.setAllowDrop(false);
    R1C4.setAllowDrag(false);
    R1C4.setVisible(true);
    R1C4.setOpaque(true);
    OWThemeUtility.setFont(R1C4, new Font("Dialog.bold", 1, 12));
    R1C4.setSelected(false);
    // R1C3, Wed column, x 108, labelled 11.
    R1C3.setName("R1C3");
    R1C3.setBounds(new Rectangle(108, 77, 34, 20));
    R1C3.setTabIndex(0);
    OWThemeUtility.setForeground(R1C3, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R1C3, new ColorUIResource(-3355444));
    R1C3.setEnabled(true);
    R1C3.setAllowDrop(false);
    R1C3.setAllowDrag(false);
    R1C3.setVisible(true);
    R1C3.setOpaque(true);
    OWThemeUtility.setFont(R1C3, new Font("Dialog.bold", 1, 12));
    R1C3.setSelected(false);
    // R1C2, Tue column, x 73, labelled 10.
    R1C2.setName("R1C2");
    R1C2.setBounds(new Rectangle(73, 77, 34, 20));
    R1C2.setTabIndex(0);
    OWThemeUtility.setForeground(R1C2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R1C2, new ColorUIResource(-3355444));
    R1C2.setEnabled(true);
    R1C2.setAllowDrop(false);
    R1C2.setAllowDrag(false);
    R1C2.setVisible(true);
    R1C2.setOpaque(true);
    OWThemeUtility.setFont(R1C2, new Font("Dialog.bold", 1, 12));
    R1C2.setSelected(false);
    // R1C1, Mon column, x 37, labelled 9.
    R1C1.setName("R1C1");
    R1C1.setBounds(new Rectangle(37, 77, 34, 20));
    R1C1.setTabIndex(0);
    OWThemeUtility.setForeground(R1C1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R1C1, new ColorUIResource(-3355444));
    R1C1.setEnabled(true);
    R1C1.setAllowDrop(false);
    R1C1.setAllowDrag(false);
    R1C1.setVisible(true);
    R1C1.setOpaque(true);
    OWThemeUtility.setFont(R1C1, new Font("Dialog.bold", 1, 12));
    R1C1.setSelected(false);
    // R1C0, Sun column, x 2, labelled 8.
    R1C0.setName("R1C0");
    R1C0.setBounds(new Rectangle(2, 77, 34, 20));
    R1C0.setTabIndex(0);
    OWThemeUtility.setForeground(R1C0, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R1C0, new ColorUIResource(-3355444));
    R1C0.setEnabled(true);
    R1C0.setAllowDrop(false);
    R1C0.setAllowDrag(false);
    R1C0.setVisible(true);
    R1C0.setOpaque(true);
    OWThemeUtility.setFont(R1C0, new Font("Dialog.bold", 1, 12));
    R1C0.setSelected(false);
    // Row R0 cells use y 56, the sum 2 + 25 + 2 + 25 + 2 of the layout rows above the day grid.
    // R0C6, Sat column, labelled 7.
    R0C6.setName("R0C6");
    R0C6.setBounds(new Rectangle(214, 56, 34, 20));
    R0C6.setTabIndex(0);
    OWThemeUtility.setForeground(R0C6, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R0C6, new ColorUIResource(-3355444));
    R0C6.setEnabled(true);
    R0C6.setAllowDrop(false);
    R0C6.setAllowDrag(false);
    R0C6.setVisible(true);
    R0C6.setOpaque(true);
    OWThemeUtility.setFont(R0C6, new Font("Dialog.bold", 1, 12));
    R0C6.setSelected(false);
    // R0C5, Fri column, x 178, labelled 6.
    R0C5.setName("R0C5");
    R0C5.setBounds(new Rectangle(178, 56, 34, 20));
    R0C5.setTabIndex(0);
    OWThemeUtility.setForeground(R0C5, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R0C5, new ColorUIResource(-3355444));
    R0C5.setEnabled(true);
    R0C5.setAllowDrop(false);
    R0C5.setAllowDrag(false);
    R0C5.setVisible(true);
    R0C5.setOpaque(true);
    OWThemeUtility.setFont(R0C5, new Font("Dialog.bold", 1, 12));
    R0C5.setSelected(false);
    // R0C4, Thu column, x 143, labelled 5.
    R0C4.setName("R0C4");
    R0C4.setBounds(new Rectangle(143, 56, 34, 20));
    R0C4.setTabIndex(0);
    OWThemeUtility.setForeground(R0C4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R0C4, new ColorUIResource(-3355444));
    R0C4.setEnabled(true);
    R0C4.setAllowDrop(false);
    R0C4.setAllowDrag(false);
    R0C4.setVisible(true);
    R0C4.setOpaque(true);
    OWThemeUtility.setFont(R0C4, new Font("Dialog.bold", 1, 12));
    R0C4.setSelected(false);
    // R0C3, Wed column, x 108, labelled 4.
    R0C3.setName("R0C3");
    R0C3.setBounds(new Rectangle(108, 56, 34, 20));
    R0C3.setTabIndex(0);
    OWThemeUtility.setForeground(R0C3, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R0C3, new ColorUIResource(-3355444));
    R0C3.setEnabled(true);
    R0C3.setAllowDrop(false);
    R0C3.setAllowDrag(false);
    R0C3.setVisible(true);
    R0C3.setOpaque(true);
    OWThemeUtility.setFont(R0C3, new Font("Dialog.bold", 1, 12));
    R0C3.setSelected(false);
    // R0C2, Tue column, x 73, labelled 3.
    R0C2.setName("R0C2");
    R0C2.setBounds(new Rectangle(73, 56, 34, 20));
    R0C2.setTabIndex(0);
    OWThemeUtility.setForeground(R0C2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R0C2, new ColorUIResource(-3355444));
    R0C2.setEnabled(true);
    R0C2.setAllowDrop(false);
    R0C2.setAllowDrag(false);
    R0C2.setVisible(true);
    R0C2.setOpaque(true);
    OWThemeUtility.setFont(R0C2, new Font("Dialog.bold", 1, 12));
    R0C2.setSelected(false);
    // R0C1, Mon column, x 37, labelled 2.
    R0C1.setName("R0C1");
    R0C1.setBounds(new Rectangle(37, 56, 34, 20));
    R0C1.setTabIndex(0);
    OWThemeUtility.setForeground(R0C1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R0C1, new ColorUIResource(-3355444));
    R0C1.setEnabled(true);
    R0C1.setAllowDrop(false);
    R0C1.setAllowDrag(false);
    R0C1.setVisible(true);
    R0C1.setOpaque(true);
    OWThemeUtility.setFont(R0C1, new Font("Dialog.bold", 1, 12));
    R0C1.setSelected(false);
    // R0C0, the top-left cell, labelled 1. Together with R5C6 the day grid covers x 2 to 248 and y
    // 56 to 182.
    R0C0.setName("R0C0");
    R0C0.setBounds(new Rectangle(2, 56, 34, 20));
    R0C0.setTabIndex(0);
    OWThemeUtility.setForeground(R0C0, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(R0C0, new ColorUIResource(-3355444));
    R0C0.setEnabled(true);
    R0C0.setAllowDrop(false);
    R0C0.setAllowDrag(false);
    R0C0.setVisible(true);
    R0C0.setOpaque(true);
    OWThemeUtility.setFont(R0C0, new Font("Dialog.bold", 1, 12));
    R0C0.setSelected(false);
    // OWLabel properties
    LabelDate.setText("Jan 1, 2001"); // default string
    // The label spans the full day-grid width, from x 2 for 246 pixels to 248, and sits at y 184,
    // just under the last day row ending at 182. Foreground -10066279 is 0xFF666699, a grey-blue
    // with red and green 102 and blue 153. Opaque false lets the panel background show through.
    LabelDate.setHorizontalAlignment(SwingConstants.CENTER);
    LabelDate.setVerticalAlignment(SwingConstants.CENTER);
    LabelDate.setDisplayedMnemonic(0);
    LabelDate.setHorizontalTextPosition(SwingConstants.TRAILING);
    LabelDate.setVerticalTextPosition(SwingConstants.CENTER);
    LabelDate.setName("LabelDate");
    LabelDate.setBounds(new Rectangle(2, 184, 246, 25));
    LabelDate.setTabIndex(-1);
    OWThemeUtility.setForeground(LabelDate, new ColorUIResource(-10066279));
    OWThemeUtility.setBackground(LabelDate, new ColorUIResource(-3355444));
    LabelDate.setEnabled(true);
    LabelDate.setAllowDrop(false);
    LabelDate.setAllowDrag(false);
    LabelDate.setVisible(true);
    LabelDate.setOpaque(false);
    OWThemeUtility.setFont(LabelDate, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWButton properties
    OWButtonOK.setName("OWButtonOK");
    // OK at x 108, y 209, 70 by 25: it starts at the Wed column's x and ends at 178, where Cancel
    // begins.
    OWButtonOK.setBounds(new Rectangle(108, 209, 70, 25));
    OWButtonOK.setTabIndex(0);
    OWThemeUtility.setForeground(OWButtonOK, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(OWButtonOK, new ColorUIResource(-3355444));
    OWButtonOK.setEnabled(true);
    OWButtonOK.setAllowDrop(false);
    OWButtonOK.setAllowDrag(false);
    OWButtonOK.setVisible(true);
    OWButtonOK.setOpaque(true);
    OWThemeUtility.setFont(OWButtonOK, new Font("Dialog.bold", 1, 12));
    OWButtonCancel.setName("OWButtonCancel");
    // Cancel at x 178, 70 wide, ending at 248, the right edge of the day grid.
    OWButtonCancel.setBounds(new Rectangle(178, 209, 70, 25));
    OWButtonCancel.setTabIndex(0);
    OWThemeUtility.setForeground(OWButtonCancel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(OWButtonCancel, new ColorUIResource(-3355444));
    OWButtonCancel.setEnabled(true);
    OWButtonCancel.setAllowDrop(false);
    OWButtonCancel.setAllowDrag(false);
    OWButtonCancel.setVisible(true);
    OWButtonCancel.setOpaque(true);
    OWThemeUtility.setFont(OWButtonCancel, new Font("Dialog.bold", 1, 12));
    // end OWButton
    // OWLabel properties
    DayOfWeek6.setText("Sat"); // default string
    // Weekday labels share y 29 and height 25, ending at 54, two pixels above the first day row at
    // 56. Each one uses the x of the day column it heads; Sat is at 214.
    DayOfWeek6.setHorizontalAlignment(SwingConstants.CENTER);
    DayOfWeek6.setVerticalAlignment(SwingConstants.CENTER);
    DayOfWeek6.setDisplayedMnemonic(0);
    DayOfWeek6.setHorizontalTextPosition(SwingConstants.TRAILING);
    DayOfWeek6.setVerticalTextPosition(SwingConstants.CENTER);
    DayOfWeek6.setName("DayOfWeek6");
    DayOfWeek6.setBounds(new Rectangle(214, 29, 34, 25));
    DayOfWeek6.setTabIndex(-1);
    OWThemeUtility.setForeground(DayOfWeek6, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(DayOfWeek6, new ColorUIResource( -3355444));
    DayOfWeek6.setEnabled(true);
    DayOfWeek6.setAllowDrop(false);
    DayOfWeek6.setAllowDrag(false);
    DayOfWeek6.setVisible(true);
    DayOfWeek6.setOpaque(false);
    OWThemeUtility.setFont(DayOfWeek6, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWLabel properties
    DayOfWeek5.setText("Fri"); // default string
    // Fri at x 178, above R0C5 through R5C5.
    DayOfWeek5.setHorizontalAlignment(SwingConstants.CENTER);
    DayOfWeek5.setVerticalAlignment(SwingConstants.CENTER);
    DayOfWeek5.setDisplayedMnemonic(0);
    DayOfWeek5.setHorizontalTextPosition(SwingConstants.TRAILING);
    DayOfWeek5.setVerticalTextPosition(SwingConstants.CENTER);
    DayOfWeek5.setName("DayOfWeek5");
    DayOfWeek5.setBounds(new Rectangle(178, 29, 34, 25));
    DayOfWeek5.setTabIndex(-1);
    OWThemeUtility.setForeground(DayOfWeek5, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(DayOfWeek5, new ColorUIResource( -3355444));
    DayOfWeek5.setEnabled(true);
    DayOfWeek5.setAllowDrop(false);
    DayOfWeek5.setAllowDrag(false);
    DayOfWeek5.setVisible(true);
    DayOfWeek5.setOpaque(false);
    OWThemeUtility.setFont(DayOfWeek5, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWLabel properties
    DayOfWeek4.setText("Thu"); // default string
    // Thu at x 143, above the R*C4 cells.
    DayOfWeek4.setHorizontalAlignment(SwingConstants.CENTER);
    DayOfWeek4.setVerticalAlignment(SwingConstants.CENTER);
    DayOfWeek4.setDisplayedMnemonic(0);
    DayOfWeek4.setHorizontalTextPosition(SwingConstants.TRAILING);
    DayOfWeek4.setVerticalTextPosition(SwingConstants.CENTER);
    DayOfWeek4.setName("DayOfWeek4");
    DayOfWeek4.setBounds(new Rectangle(143, 29, 34, 25));
    DayOfWeek4.setTabIndex(-1);
    OWThemeUtility.setForeground(DayOfWeek4, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(DayOfWeek4, new ColorUIResource( -3355444));
    DayOfWeek4.setEnabled(true);
    DayOfWeek4.setAllowDrop(false);
    DayOfWeek4.setAllowDrag(false);
    DayOfWeek4.setVisible(true);
    DayOfWeek4.setOpaque(false);
    OWThemeUtility.setFont(DayOfWeek4, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWLabel properties
    DayOfWeek3.setText("Wed"); // default string
    // Wed at x 108, the centre column.
    DayOfWeek3.setHorizontalAlignment(SwingConstants.CENTER);
    DayOfWeek3.setVerticalAlignment(SwingConstants.CENTER);
    DayOfWeek3.setDisplayedMnemonic(0);
    DayOfWeek3.setHorizontalTextPosition(SwingConstants.TRAILING);
    DayOfWeek3.setVerticalTextPosition(SwingConstants.CENTER);
    DayOfWeek3.setName("DayOfWeek3");
    DayOfWeek3.setBounds(new Rectangle(108, 29, 34, 25));
    DayOfWeek3.setTabIndex(-1);
    OWThemeUtility.setForeground(DayOfWeek3, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(DayOfWeek3, new ColorUIResource( -3355444));
    DayOfWeek3.setEnabled(true);
    DayOfWeek3.setAllowDrop(false);
    DayOfWeek3.setAllowDrag(false);
    DayOfWeek3.setVisible(true);
    DayOfWeek3.setOpaque(false);
    OWThemeUtility.setFont(DayOfWeek3, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWLabel properties
    DayOfWeek2.setText("Tue"); // default string
    // Tue at x 73, above the R*C2 cells.
    DayOfWeek2.setHorizontalAlignment(SwingConstants.CENTER);
    DayOfWeek2.setVerticalAlignment(SwingConstants.CENTER);
    DayOfWeek2.setDisplayedMnemonic(0);
    DayOfWeek2.setHorizontalTextPosition(SwingConstants.TRAILING);
    DayOfWeek2.setVerticalTextPosition(SwingConstants.CENTER);
    DayOfWeek2.setName("DayOfWeek2");
    DayOfWeek2.setBounds(new Rectangle(73, 29, 34, 25));
    DayOfWeek2.setTabIndex(-1);
    OWThemeUtility.setForeground(DayOfWeek2, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(DayOfWeek2, new ColorUIResource( -3355444));
    DayOfWeek2.setEnabled(true);
    DayOfWeek2.setAllowDrop(false);
    DayOfWeek2.setAllowDrag(false);
    DayOfWeek2.setVisible(true);
    DayOfWeek2.setOpaque(false);
    OWThemeUtility.setFont(DayOfWeek2, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWLabel properties
    DayOfWeek1.setText("Mon"); // default string
    // Mon at x 37, above the R*C1 cells.
    DayOfWeek1.setHorizontalAlignment(SwingConstants.CENTER);
    DayOfWeek1.setVerticalAlignment(SwingConstants.CENTER);
    DayOfWeek1.setDisplayedMnemonic(0);
    DayOfWeek1.setHorizontalTextPosition(SwingConstants.TRAILING);
    DayOfWeek1.setVerticalTextPosition(SwingConstants.CENTER);
    DayOfWeek1.setName("DayOfWeek1");
    DayOfWeek1.setBounds(new Rectangle(37, 29, 34, 25));
    DayOfWeek1.setTabIndex(-1);
    OWThemeUtility.setForeground(DayOfWeek1, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(DayOfWeek1, new ColorUIResource( -3355444));
    DayOfWeek1.setEnabled(true);
    DayOfWeek1.setAllowDrop(false);
    DayOfWeek1.setAllowDrag(false);
    DayOfWeek1.setVisible(true);
    DayOfWeek1.setOpaque(false);
    OWThemeUtility.setFont(DayOfWeek1, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWLabel properties
    DayOfWeek0.setText("Sun"); // default string
    // Sun at x 2, above the first day column.
    DayOfWeek0.setHorizontalAlignment(SwingConstants.CENTER);
    DayOfWeek0.setVerticalAlignment(SwingConstants.CENTER);
    DayOfWeek0.setDisplayedMnemonic(0);
    DayOfWeek0.setHorizontalTextPosition(SwingConstants.TRAILING);
    DayOfWeek0.setVerticalTextPosition(SwingConstants.CENTER);
    DayOfWeek0.setName("DayOfWeek0");
    DayOfWeek0.setBounds(new Rectangle(2, 29, 34, 25));
    DayOfWeek0.setTabIndex(-1);
    OWThemeUtility.setForeground(DayOfWeek0, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(DayOfWeek0, new ColorUIResource( -3355444));
    DayOfWeek0.setEnabled(true);
    DayOfWeek0.setAllowDrop(false);
    DayOfWeek0.setAllowDrag(false);
    DayOfWeek0.setVisible(true);
    DayOfWeek0.setOpaque(false);
    OWThemeUtility.setFont(DayOfWeek0, new Font("Dialog.bold", 1, 12));
    // end OWLabel
    // OWLabel properties
    LabelYear.setText("Year:"); // default string
    // Year caption at x 37, y 2, right-aligned so its text ends beside SpinnerYear at x 73.
    LabelYear.setHorizontalAlignment(SwingConstants.RIGHT);
    LabelYear.setVerticalAlignment(SwingConstants.CENTER);
    LabelYear.setDisplayedMnemonic(0);
    LabelYear.setHorizontalTextPosition(SwingConstants.TRAILING);
    LabelYear.setVerticalTextPosition(SwingConstants.CENTER);
    LabelYear.setName("LabelYear");
    LabelYear.setBounds(new Rectangle(37, 2, 34, 25));
    LabelYear.setTabIndex(-1);
    OWThemeUtility.setForeground(LabelYear, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(LabelYear, new ColorUIResource( -3355444));
    LabelYear.setEnabled(true);
    LabelYear.setAllowDrop(false);
    LabelYear.setAllowDrag(false);
    LabelYear.setVisible(true);
    LabelYear.setOpaque(false);
    OWThemeUtility.setFont(LabelYear, new Font("Dialog.bold", 1, 12));
    // end OWLabel properties
    // OWSpinner properties
    SpinnerYear.setName("SpinnerYear");
    // Spinner at x 73, y 2, 34 by 25, one day column wide. The tooltip text matches the 0 to 4000
    // range onCreate sets. Background -3223858 is 0xFFCECECE, the same grey onCreate gives the
    // panel. The font is plain, style 0, unlike the bold used by the other components.
    SpinnerYear.setBounds(new Rectangle(73, 2, 34, 25));
    SpinnerYear.setToolTipText("0..4000");
    SpinnerYear.setTabIndex(0);
    OWThemeUtility.setForeground(SpinnerYear, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(SpinnerYear, new ColorUIResource( -3223858));
    SpinnerYear.setEnabled(true);
    SpinnerYear.setAllowDrop(false);
    SpinnerYear.setAllowDrag(false);
    SpinnerYear.setVisible(true);
    SpinnerYear.setOpaque(false);
    OWThemeUtility.setFont(SpinnerYear, new Font("Dialog.plain", 0, 12));
    // end OWSpinner
    // OWLabel properties
    LabelMonth.setText("Month:"); // default string
    // Month caption at x 108, y 2, right-aligned against ComboBoxMonth at x 143.
    LabelMonth.setHorizontalAlignment(SwingConstants.RIGHT);
    LabelMonth.setVerticalAlignment(SwingConstants.CENTER);
    LabelMonth.setDisplayedMnemonic(0);
    LabelMonth.setHorizontalTextPosition(SwingConstants.TRAILING);
    LabelMonth.setVerticalTextPosition(SwingConstants.CENTER);
    LabelMonth.setName("LabelMonth");
    LabelMonth.setBounds(new Rectangle(108, 2, 34, 25));
    LabelMonth.setTabIndex(-1);
    OWThemeUtility.setForeground(LabelMonth, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(LabelMonth, new ColorUIResource( -3355444));
    LabelMonth.setEnabled(true);
    LabelMonth.setAllowDrop(false);
    LabelMonth.setAllowDrag(false);
    LabelMonth.setVisible(true);
    LabelMonth.setOpaque(false);
    OWThemeUtility.setFont(LabelMonth, new Font("Dialog.bold", 1, 12));
    // end OWLabel properties
    // OWGDataWidget properties
    ComboBoxMonth.setOnMouseClick("");
    // Click, double-click and popup handler strings are each assigned the empty string.
    ComboBoxMonth.setOnMouseDoubleClick("");
    ComboBoxMonth.setOnMousePopup("");
    ComboBoxMonth.setOnMouseClick("");
    ComboBoxMonth.setOnMouseDoubleClick("");
    ComboBoxMonth.setOnMousePopup("");
    ComboBoxMonth.setName("ComboBoxMonth");
    // ComboBoxMonth at x 143, y 2, 70 by 25, covering the Thu and Fri columns. View type 7 is
    // applied again here, the same value onCreate sets.
    ComboBoxMonth.setBounds(new Rectangle(143, 2, 70, 25));
    ComboBoxMonth.setTabIndex(0);
    OWThemeUtility.setForeground(ComboBoxMonth, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(ComboBoxMonth, new ColorUIResource( -3355444));
    ComboBoxMonth.setEnabled(true);
    ComboBoxMonth.setAllowDrop(false);
    ComboBoxMonth.setAllowDrag(false);
    ComboBoxMonth.setVisible(true);
    ComboBoxMonth.setOpaque(true);
    OWThemeUtility.setFont(ComboBoxMonth, new Font("Dialog.bold", 1, 12));
    ComboBoxMonth.setViewType(7);
    // end OWGDataWidget
    post_setGUIDefaults();
  }

  /**
   * The order of steps matters. removeAll runs first, so a repeated call rebuilds from an empty
   * panel instead of adding a second set of children. Size and grid layout come next, then each
   * component is created, configured and added with its OWGridConstraints. setGUIDefaults runs
   * only after the last add because it touches every component field, and post_onCreate runs on
   * the finished panel.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // clear ALL components of this panel
    this.removeAll();
    // panel properties
    this.setSize(super.getFormWidth(), super.getFormHeight());
    // The grid alternates content rows with thin spacer rows. Counted from 1 in call order, the
    // constraint row numbers used below line up with these calls: rows 2 and 4 are the 25-high
    // header and weekday rows, even rows 6 to 16 are the six 20-high day rows, and rows 18 and 19
    // are the 25-high date-label and button rows.
    OWGridLayout _layout = new OWGridLayout();
    // row height sizing
    _layout.addRow(new Double("2"), false);
    _layout.addRow(new Double("25"), false);
    _layout.addRow(new Double("2"), false);
    _layout.addRow(new Double("25"), false);
    _layout.addRow(new Double("2"), false);
    // First of the six 20-high day rows, the only rows passed true; 1-high spacers separate them,
    // so six rows and five spacers take 6 × 20 + 5 = 125.
    _layout.addRow(new Double("20"), true);
    _layout.addRow(new Double("1"), false);
    _layout.addRow(new Double("20"), true);
    _layout.addRow(new Double("1"), false);
    _layout.addRow(new Double("20"), true);
    _layout.addRow(new Double("1"), false);
    _layout.addRow(new Double("20"), true);
    _layout.addRow(new Double("1"), false);
    _layout.addRow(new Double("20"), true);
    _layout.addRow(new Double("1"), false);
    _layout.addRow(new Double("20"), true);
    // After the day rows come a 2 spacer and two 25-high rows for the date label and the buttons.
    // All the row sizes add up to 233, one less than the height getPreferredSize returns.
    _layout.addRow(new Double("2"), false);
    _layout.addRow(new Double("25"), false);
    _layout.addRow(new Double("25"), false);
    // column width sizing....
    _layout.addColumn(new Double("2"), false);
    _layout.addColumn(new Double("34"), true);
    _layout.addColumn(new Double("1"), false);
    _layout.addColumn(new Double("34"), true);
    _layout.addColumn(new Double("1"), false);
    _layout.addColumn(new Double("34"), true);
    _layout.addColumn(new Double("1"), false);
    _layout.addColumn(new Double("34"), true);
    _layout.addColumn(new Double("1"), false);
    _layout.addColumn(new Double("34"), true);
    _layout.addColumn(new Double("1"), false);
    _layout.addColumn(new Double("34"), true);
    _layout.addColumn(new Double("1"), false);
    _layout.addColumn(new Double("34"), true);
    _layout.addColumn(new Double("2"), false);
    this.setLayout(_layout); // set the layout mgr to reflect the above
    this.setAllowDrag(false);
    this.setAllowDrop(false);
    // component GUI definitions
    try {
      // The return value of getInstance is not used. The try block means a theme failure only
      // prints a trace and leaves the default background, without stopping construction.
      OWThemeUtility.getInstance();
      // -3223858 is 0xFFCECECE, a grey with all three channels at 206.
      OWThemeUtility.setBackground(this, new Color( -3223858));
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    this.setName("Form1");
    // onShow passes this value to setTitle, so the title shown is whatever Form1_title holds at
    // show time.
    Form1_title = "";
    // Day cells are built from R5C6 back to R0C0. R5C6 goes to row 6 + 2 × 5 = 16 and column 2 + 2
    // × 6 = 14, the bottom-right cell. The action command equals the name, so an action listener
    // can tell the 42 cells apart by it.
    R5C6 = new OWFCToggleButton();
    R5C6.setName("R5C6");
    R5C6.setSelected(false);
    // Cells with no day number show two dots. The numbered cells follow day = 7 × first digit +
    // second digit + 1, running from 1 at R0C0 to 31 at R4C2.
    R5C6.setText("..");
    R5C6.setMnemonic(0);
    R5C6.setActionCommand("R5C6");
    R5C6.setRolloverEnabled(false);
    R5C6.setHorizontalAlignment(SwingConstants.CENTER);
    R5C6.setHorizontalTextPosition(SwingConstants.TRAILING);
    R5C6.setVerticalAlignment(SwingConstants.CENTER);
    R5C6.setVerticalTextPosition(SwingConstants.CENTER);
    // One cell, no span. Fill 4, anchor 108 and zero insets are used unchanged for every component
    // added in this method.
    OWGridConstraints _R5C6Constraints = new OWGridConstraints();
    _R5C6Constraints.row = 16;
    _R5C6Constraints.column = 14;
    _R5C6Constraints.rowspan = 1;
    _R5C6Constraints.colspan = 1;
    _R5C6Constraints.fill = 4;
    _R5C6Constraints.anchor = 108;
    _R5C6Constraints.insets.top = 0;
    _R5C6Constraints.insets.left = 0;
    _R5C6Constraints.insets.bottom = 0;
    _R5C6Constraints.insets.right = 0;
    // Preferred size 27 by 123, used by each cell from R5C6 through R1C2; from R1C1 on, the
    // preferred width is 117.
    _R5C6Constraints.preferredHeight = 27;
    _R5C6Constraints.preferredWidth = 123;
    this.add(R5C6, _R5C6Constraints);
    // R5C5 goes to row 16, column 2 + 2 × 5 = 12, and keeps the two-dot text like the rest of the
    // last row.
    R5C5 = new OWFCToggleButton();
    R5C5.setName("R5C5");
    R5C5.setSelected(false);
    R5C5.setText("..");
    R5C5.setMnemonic(0);
    R5C5.setActionCommand("R5C5");
    R5C5.setRolloverEnabled(false);
    R5C5.setHorizontalAlignment(SwingConstants.CENTER);
    R5C5.setHorizontalTextPosition(SwingConstants.TRAILING);
    R5C5.setVerticalAlignment(SwingConstants.CENTER);
    R5C5.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R5C5Constraints = new OWGridConstraints();
    _R5C5Constraints.row = 16;
    _R5C5Constraints.column = 12;
    _R5C5Constraints.rowspan = 1;
    _R5C5Constraints.colspan = 1;
    _R5C5Constraints.fill = 4;
    _R5C5Constraints.anchor = 108;
    _R5C5Constraints.insets.top = 0;
    _R5C5Constraints.insets.left = 0;
    _R5C5Constraints.insets.bottom = 0;
    _R5C5Constraints.insets.right = 0;
    _R5C5Constraints.preferredHeight = 27;
    _R5C5Constraints.preferredWidth = 123;
    this.add(R5C5, _R5C5Constraints);
    // R5C4: row 16, column 10, two dots.
    R5C4 = new OWFCToggleButton();
    R5C4.setName("R5C4");
    R5C4.setSelected(false);
    R5C4.setText("..");
    R5C4.setMnemonic(0);
    R5C4.setActionCommand("R5C4");
    R5C4.setRolloverEnabled(false);
    R5C4.setHorizontalAlignment(SwingConstants.CENTER);
    R5C4.setHorizontalTextPosition(SwingConstants.TRAILING);
    R5C4.setVerticalAlignment(SwingConstants.CENTER);
    R5C4.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R5C4Constraints = new OWGridConstraints();
    _R5C4Constraints.row = 16;
    _R5C4Constraints.column = 10;
    _R5C4Constraints.rowspan = 1;
    _R5C4Constraints.colspan = 1;
    _R5C4Constraints.fill = 4;
    _R5C4Constraints.anchor = 108;
    _R5C4Constraints.insets.top = 0;
    _R5C4Constraints.insets.left = 0;
    _R5C4Constraints.insets.bottom = 0;
    _R5C4Constraints.insets.right = 0;
    _R5C4Constraints.preferredHeight = 27;
    _R5C4Constraints.preferredWidth = 123;
    this.add(R5C4, _R5C4Constraints);
    // R5C3: row 16, column 8, the middle day column under Wed.
    R5C3 = new OWFCToggleButton();
    R5C3.setName("R5C3");
    R5C3.setSelected(false);
    R5C3.setText("..");
    R5C3.setMnemonic(0);
    R5C3.setActionCommand("R5C3");
    R5C3.setRolloverEnabled(false);
    R5C3.setHorizontalAlignment(SwingConstants.CENTER);
    R5C3.setHorizontalTextPosition(SwingConstants.TRAILING);
    R5C3.setVerticalAlignment(SwingConstants.CENTER);
    R5C3.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R5C3Constraints = new OWGridConstraints();
    _R5C3Constraints.row = 16;
    _R5C3Constraints.column = 8;
    _R5C3Constraints.rowspan = 1;
    _R5C3Constraints.colspan = 1;
    _R5C3Constraints.fill = 4;
    _R5C3Constraints.anchor = 108;
    _R5C3Constraints.insets.top = 0;
    _R5C3Constraints.insets.left = 0;
    _R5C3Constraints.insets.bottom = 0;
    _R5C3Constraints.insets.right = 0;
    _R5C3Constraints.preferredHeight = 27;
    _R5C3Constraints.preferredWidth = 123;
    this.add(R5C3, _R5C3Constraints);
    // R5C2: row 16, column 6, under Tue.
    R5C2 = new OWFCToggleButton();
    R5C2.setName("R5C2");
    R5C2.setSelected(false);
    R5C2.setText("..");
    R5C2.setMnemonic(0);
    R5C2.setActionCommand("R5C2");
    R5C2.setRolloverEnabled(false);
    R5C2.setHorizontalAlignment(SwingConstants.CENTER);
    R5C2.setHorizontalTextPosition(SwingConstants.TRAILING);
    R5C2.setVerticalAlignment(SwingConstants.CENTER);
    R5C2.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R5C2Constraints = new OWGridConstraints();
    _R5C2Constraints.row = 16;
    _R5C2Constraints.column = 6;
    _R5C2Constraints.rowspan = 1;
    _R5C2Constraints.colspan = 1;
    _R5C2Constraints.fill = 4;
    _R5C2Constraints.anchor = 108;
    _R5C2Constraints.insets.top = 0;
    _R5C2Constraints.insets.left = 0;
    _R5C2Constraints.insets.bottom = 0;
    _R5C2Constraints.insets.right = 0;
    _R5C2Constraints.preferredHeight = 27;
    _R5C2Constraints.preferredWidth = 123;
    this.add(R5C2, _R5C2Constraints);
    // R5C1: row 16, column 4, under Mon.
    R5C1 = new OWFCToggleButton();
    R5C1.setName("R5C1");
    R5C1.setSelected(false);
    R5C1.setText("..");
    R5C1.setMnemonic(0);
    R5C1.setActionCommand("R5C1");
    R5C1.setRolloverEnabled(false);
    R5C1.setHorizontalAlignment(SwingConstants.CENTER);
    R5C1.setHorizontalTextPosition(SwingConstants.TRAILING);
    R5C1.setVerticalAlignment(SwingConstants.CENTER);
    R5C1.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R5C1Constraints = new OWGridConstraints();
    _R5C1Constraints.row = 16;
    _R5C1Constraints.column = 4;
    _R5C1Constraints.rowspan = 1;
    _R5C1Constraints.colspan = 1;
    _R5C1Constraints.fill = 4;
    _R5C1Constraints.anchor = 108;
    _R5C1Constraints.insets.top = 0;
    _R5C1Constraints.insets.left = 0;
    _R5C1Constraints.insets.bottom = 0;
    _R5C1Constraints.insets.right = 0;
    _R5C1Constraints.preferredHeight = 27;
    _R5C1Constraints.preferredWidth = 123;
    this.add(R5C1, _R5C1Constraints);
    // R5C0: row 16, column 2, the bottom-left cell under Sun; with it, the whole last row holds no
    // day number.
    R5C0 = new OWFCToggleButton();
    R5C0.setName("R5C0");
    R5C0.setSelected(false);
    R5C0.setText("..");
    R5C0.setMnemonic(0);
    R5C0.setActionCommand("R5C0");
    R5C0.setRolloverEnabled(false);
    R5C0.setHorizontalAlignment(SwingConstants.CENTER);
    R5C0.setHorizontalTextPosition(SwingConstants.TRAILING);
    R5C0.setVerticalAlignment(SwingConstants.CENTER);
    R5C0.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R5C0Constraints = new OWGridConstraints();
    _R5C0Constraints.row = 16;
    _R5C0Constraints.column = 2;
    _R5C0Constraints.rowspan = 1;
    _R5C0Constraints.colspan = 1;
    _R5C0Constraints.fill = 4;
    _R5C0Constraints.anchor = 108;
    _R5C0Constraints.insets.top = 0;
    _R5C0Constraints.insets.left = 0;
    _R5C0Constraints.insets.bottom = 0;
    _R5C0Constraints.insets.right = 0;
    _R5C0Constraints.preferredHeight = 27;
    _R5C0Constraints.preferredWidth = 123;
    this.add(R5C0, _R5C0Constraints);
    // Fifth day row, grid row 6 + 2 × 4 = 14. R4C6 in column 14 shows two dots, since 7 × 4 + 6 +
    // 1 = 35 is past the highest number, 31.
    R4C6 = new OWFCToggleButton();
    R4C6.setName("R4C6");
    R4C6.setSelected(false);
    R4C6.setText("..");
    R4C6.setMnemonic(0);
    R4C6.setActionCommand("R4C6");
    R4C6.setRolloverEnabled(false);
    R4C6.setHorizontalAlignment(SwingConstants.CENTER);
    R4C6.setHorizontalTextPosition(SwingConstants.TRAILING);
    R4C6.setVerticalAlignment(SwingConstants.CENTER);
    R4C6.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R4C6Constraints = new OWGridConstraints();
    _R4C6Constraints.row = 14;
    _R4C6Constraints.column = 14;
    _R4C6Constraints.rowspan = 1;
    _R4C6Constraints.colspan = 1;
    _R4C6Constraints.fill = 4;
    _R4C6Constraints.anchor = 108;
    _R4C6Constraints.insets.top = 0;
    _R4C6Constraints.insets.left = 0;
    _R4C6Constraints.insets.bottom = 0;
    _R4C6Constraints.insets.right = 0;
    _R4C6Constraints.preferredHeight = 27;
    _R4C6Constraints.preferredWidth = 123;
    this.add(R4C6, _R4C6Constraints);
    // R4C5: row 14, column 12; 34 would be past 31, so two dots.
    R4C5 = new OWFCToggleButton();
    R4C5.setName("R4C5");
    R4C5.setSelected(false);
    R4C5.setText("..");
    R4C5.setMnemonic(0);
    R4C5.setActionCommand("R4C5");
    R4C5.setRolloverEnabled(false);
    R4C5.setHorizontalAlignment(SwingConstants.CENTER);
    R4C5.setHorizontalTextPosition(SwingConstants.TRAILING);
    R4C5.setVerticalAlignment(SwingConstants.CENTER);
    R4C5.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R4C5Constraints = new OWGridConstraints();
    _R4C5Constraints.row = 14;
    _R4C5Constraints.column = 12;
    _R4C5Constraints.rowspan = 1;
    _R4C5Constraints.colspan = 1;
    _R4C5Constraints.fill = 4;
    _R4C5Constraints.anchor = 108;
    _R4C5Constraints.insets.top = 0;
    _R4C5Constraints.insets.left = 0;
    _R4C5Constraints.insets.bottom = 0;
    _R4C5Constraints.insets.right = 0;
    _R4C5Constraints.preferredHeight = 27;
    _R4C5Constraints.preferredWidth = 123;
    this.add(R4C5, _R4C5Constraints);
    // R4C4: row 14, column 10; 33 would be past 31, so two dots.
    R4C4 = new OWFCToggleButton();
    R4C4.setName("R4C4");
    R4C4.setSelected(false);
    R4C4.setText("..");
    R4C4.setMnemonic(0);
    R4C4.setActionCommand("R4C4");
    R4C4.setRolloverEnabled(false);
    R4C4.setHorizontalAlignment(SwingConstants.CENTER);
    R4C4.setHorizontalTextPosition(SwingConstants.TRAILING);
    R4C4.setVerticalAlignment(SwingConstants.CENTER);
    R4C4.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R4C4Constraints = new OWGridConstraints();
    _R4C4Constraints.row = 14;
    _R4C4Constraints.column = 10;
    _R4C4Constraints.rowspan = 1;
    _R4C4Constraints.colspan = 1;
    _R4C4Constraints.fill = 4;
    _R4C4Constraints.anchor = 108;
    _R4C4Constraints.insets.top = 0;
    _R4C4Constraints.insets.left = 0;
    _R4C4Constraints.insets.bottom = 0;
    _R4C4Constraints.insets.right = 0;
    _R4C4Constraints.preferredHeight = 27;
    _R4C4Constraints.preferredWidth = 123;
    this.add(R4C4, _R4C4Constraints);
    // R4C3: row 14, column 8; 32 would be past 31, making this the first blank cell after day 31.
    R4C3 = new OWFCToggleButton();
    R4C3.setName("R4C3");
    R4C3.setSelected(false);
    R4C3.setText("..");
    R4C3.setMnemonic(0);
    R4C3.setActionCommand("R4C3");
    R4C3.setRolloverEnabled(false);
    R4C3.setHorizontalAlignment(SwingConstants.CENTER);
    R4C3.setHorizontalTextPosition(SwingConstants.TRAILING);
    R4C3.setVerticalAlignment(SwingConstants.CENTER);
    R4C3.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R4C3Constraints = new OWGridConstraints();
    _R4C3Constraints.row = 14;
    _R4C3Constraints.column = 8;
    _R4C3Constraints.rowspan = 1;
    _R4C3Constraints.colspan = 1;
    _R4C3Constraints.fill = 4;
    _R4C3Constraints.anchor = 108;
    _R4C3Constraints.insets.top = 0;
    _R4C3Constraints.insets.left = 0;
    _R4C3Constraints.insets.bottom = 0;
    _R4C3Constraints.insets.right = 0;
    _R4C3Constraints.preferredHeight = 27;
    _R4C3Constraints.preferredWidth = 123;
    this.add(R4C3, _R4C3Constraints);
    // R4C2: row 14, column 6, text 7 × 4 + 2 + 1 = 31, the highest day number.
    R4C2 = new OWFCToggleButton();
    R4C2.setName("R4C2");
    R4C2.setSelected(false);
    R4C2.setText("31");
    R4C2.setMnemonic(0);
    R4C2.setActionCommand("R4C2");
    R4C2.setRolloverEnabled(false);
    R4C2.setHorizontalAlignment(SwingConstants.CENTER);
    R4C2.setHorizontalTextPosition(SwingConstants.TRAILING);
    R4C2.setVerticalAlignment(SwingConstants.CENTER);
    R4C2.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R4C2Constraints = new OWGridConstraints();
    _R4C2Constraints.row = 14;
    _R4C2Constraints.column = 6;
    _R4C2Constraints.rowspan = 1;
    _R4C2Constraints.colspan = 1;
    _R4C2Constraints.fill = 4;
    _R4C2Constraints.anchor = 108;
    _R4C2Constraints.insets.top = 0;
    _R4C2Constraints.insets.left = 0;
    _R4C2Constraints.insets.bottom = 0;
    _R4C2Constraints.insets.right = 0;
    _R4C2Constraints.preferredHeight = 27;
    _R4C2Constraints.preferredWidth = 123;
    this.add(R4C2, _R4C2Constraints);
    // R4C1: row 14, column 4, text 7 × 4 + 1 + 1 = 30.
    R4C1 = new OWFCToggleButton();
    R4C1.setName("R4C1");
    R4C1.setSelected(false);
    R4C1.setText("30");
    R4C1.setMnemonic(0);
    R4C1.setActionCommand("R4C1");
    R4C1.setRolloverEnabled(false);
    R4C1.setHorizontalAlignment(SwingConstants.CENTER);
    R4C1.setHorizontalTextPosition(SwingConstants.TRAILING);
    R4C1.setVerticalAlignment(SwingConstants.CENTER);
    R4C1.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R4C1Constraints = new OWGridConstraints();
    _R4C1Constraints.row = 14;
    _R4C1Constraints.column = 4;
    _R4C1Constraints.rowspan = 1;
    _R4C1Constraints.colspan = 1;
    _R4C1Constraints.fill = 4;
    _R4C1Constraints.anchor = 108;
    _R4C1Constraints.insets.top = 0;
    _R4C1Constraints.insets.left = 0;
    _R4C1Constraints.insets.bottom = 0;
    _R4C1Constraints.insets.right = 0;
    _R4C1Constraints.preferredHeight = 27;
    _R4C1Constraints.preferredWidth = 123;
    this.add(R4C1, _R4C1Constraints);
    // R4C0: row 14, column 2, text 29, the first number in this row.
    R4C0 = new OWFCToggleButton();
    R4C0.setName("R4C0");
    R4C0.setSelected(false);
    R4C0.setText("29");
    R4C0.setMnemonic(0);
    R4C0.setActionCommand("R4C0");
    R4C0.setRolloverEnabled(false);
    R4C0.setHorizontalAlignment(SwingConstants.CENTER);
    R4C0.setHorizontalTextPosition(SwingConstants.TRAILING);
    R4C0.setVerticalAlignment(SwingConstants.CENTER);
    R4C0.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R4C0Constraints = new OWGridConstraints();
    _R4C0Constraints.row = 14;
    _R4C0Constraints.column = 2;
    _R4C0Constraints.rowspan = 1;
    _R4C0Constraints.colspan = 1;
    _R4C0Constraints.fill = 4;
    _R4C0Constraints.anchor = 108;
    _R4C0Constraints.insets.top = 0;
    _R4C0Constraints.insets.left = 0;
    _R4C0Constraints.insets.bottom = 0;
    _R4C0Constraints.insets.right = 0;
    _R4C0Constraints.preferredHeight = 27;
    _R4C0Constraints.preferredWidth = 123;
    this.add(R4C0, _R4C0Constraints);
    // Fourth day row, grid row 12. R3C6 in column 14 shows 7 × 3 + 6 + 1 = 28.
    R3C6 = new OWFCToggleButton();
    R3C6.setName("R3C6");
    R3C6.setSelected(false);
    R3C6.setText("28");
    R3C6.setMnemonic(0);
    R3C6.setActionCommand("R3C6");
    R3C6.setRolloverEnabled(false);
    R3C6.setHorizontalAlignment(SwingConstants.CENTER);
    R3C6.setHorizontalTextPosition(SwingConstants.TRAILING);
    R3C6.setVerticalAlignment(SwingConstants.CENTER);
    R3C6.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R3C6Constraints = new OWGridConstraints();
    _R3C6Constraints.row = 12;
    _R3C6Constraints.column = 14;
    _R3C6Constraints.rowspan = 1;
    _R3C6Constraints.colspan = 1;
    _R3C6Constraints.fill = 4;
    _R3C6Constraints.anchor = 108;
    _R3C6Constraints.insets.top = 0;
    _R3C6Constraints.insets.left = 0;
    _R3C6Constraints.insets.bottom = 0;
    _R3C6Constraints.insets.right = 0;
    _R3C6Constraints.preferredHeight = 27;
    _R3C6Constraints.preferredWidth = 123;
    this.add(R3C6, _R3C6Constraints);
    // R3C5: row 12, column 12, text 27.
    R3C5 = new OWFCToggleButton();
    R3C5.setName("R3C5");
    R3C5.setSelected(false);
    R3C5.setText("27");
    R3C5.setMnemonic(0);
    R3C5.setActionCommand("R3C5");
    R3C5.setRolloverEnabled(false);
    R3C5.setHorizontalAlignment(SwingConstants.CENTER);
    R3C5.setHorizontalTextPosition(SwingConstants.TRAILING);
    R3C5.setVerticalAlignment(SwingConstants.CENTER);
    R3C5.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R3C5Constraints = new OWGridConstraints();
    _R3C5Constraints.row = 12;
    _R3C5Constraints.column = 12;
    _R3C5Constraints.rowspan = 1;
    _R3C5Constraints.colspan = 1;
    _R3C5Constraints.fill = 4;
    _R3C5Constraints.anchor = 108;
    _R3C5Constraints.insets.top = 0;
    _R3C5Constraints.insets.left = 0;
    _R3C5Constraints.insets.bottom = 0;
    _R3C5Constraints.insets.right = 0;
    _R3C5Constraints.preferredHeight = 27;
    _R3C5Constraints.preferredWidth = 123;
    this.add(R3C5, _R3C5Constraints);
    // R3C4: row 12, column 10, text 26.
    R3C4 = new OWFCToggleButton();
    R3C4.setName("R3C4");
    R3C4.setSelected(false);
    R3C4.setText("26");
    R3C4.setMnemonic(0);
    R3C4.setActionCommand("R3C4");
    R3C4.setRolloverEnabled(false);
    R3C4.setHorizontalAlignment(SwingConstants.CENTER);
    R3C4.setHorizontalTextPosition(SwingConstants.TRAILING);
    R3C4.setVerticalAlignment(SwingConstants.CENTER);
    R3C4.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R3C4Constraints = new OWGridConstraints();
    _R3C4Constraints.row = 12;
    _R3C4Constraints.column = 10;
    _R3C4Constraints.rowspan = 1;
    _R3C4Constraints.colspan = 1;
    _R3C4Constraints.fill = 4;
    _R3C4Constraints.anchor = 108;
    _R3C4Constraints.insets.top = 0;
    _R3C4Constraints.insets.left = 0;
    _R3C4Constraints.insets.bottom = 0;
    _R3C4Constraints.insets.right = 0;
    _R3C4Constraints.preferredHeight = 27;
    _R3C4Constraints.preferredWidth = 123;
    this.add(R3C4, _R3C4Constraints);
    // R3C3: row 12, column 8, text 25.
    R3C3 = new OWFCToggleButton();
    R3C3.setName("R3C3");
    R3C3.setSelected(false);
    R3C3.setText("25");
    R3C3.setMnemonic(0);
    R3C3.setActionCommand("R3C3");
    R3C3.setRolloverEnabled(false);
    R3C3.setHorizontalAlignment(SwingConstants.CENTER);
    R3C3.setHorizontalTextPosition(SwingConstants.TRAILING);
    R3C3.setVerticalAlignment(SwingConstants.CENTER);
    R3C3.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R3C3Constraints = new OWGridConstraints();
    _R3C3Constraints.row = 12;
    _R3C3Constraints.column = 8;
    _R3C3Constraints.rowspan = 1;
    _R3C3Constraints.colspan = 1;
    _R3C3Constraints.fill = 4;
    _R3C3Constraints.anchor = 108;
    _R3C3Constraints.insets.top = 0;
    _R3C3Constraints.insets.left = 0;
    _R3C3Constraints.insets.bottom = 0;
    _R3C3Constraints.insets.right = 0;
    _R3C3Constraints.preferredHeight = 27;
    _R3C3Constraints.preferredWidth = 123;
    this.add(R3C3, _R3C3Constraints);
    // R3C2: row 12, column 6, text 24.
    R3C2 = new OWFCToggleButton();
    R3C2.setName("R3C2");
    R3C2.setSelected(false);
    R3C2.setText("24");
    R3C2.setMnemonic(0);
    R3C2.setActionCommand("R3C2");
    R3C2.setRolloverEnabled(false);
    R3C2.setHorizontalAlignment(SwingConstants.CENTER);
    R3C2.setHorizontalTextPosition(SwingConstants.TRAILING);
    R3C2.setVerticalAlignment(SwingConstants.CENTER);
    R3C2.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R3C2Constraints = new OWGridConstraints();
    _R3C2Constraints.row = 12;
    _R3C2Constraints.column = 6;
    _R3C2Constraints.rowspan = 1;
    _R3C2Constraints.colspan = 1;
    _R3C2Constraints.fill = 4;
    _R3C2Constraints.anchor = 108;
    _R3C2Constraints.insets.top = 0;
    _R3C2Constraints.insets.left = 0;
    _R3C2Constraints.insets.bottom = 0;
    _R3C2Constraints.insets.right = 0;
    _R3C2Constraints.preferredHeight = 27;
    _R3C2Constraints.preferredWidth = 123;
    this.add(R3C2, _R3C2Constraints);
    // R3C1: row 12, column 4, text 23.
    R3C1 = new OWFCToggleButton();
    R3C1.setName("R3C1");
    R3C1.setSelected(false);
    R3C1.setText("23");
    R3C1.setMnemonic(0);
    R3C1.setActionCommand("R3C1");
    R3C1.setRolloverEnabled(false);
    R3C1.setHorizontalAlignment(SwingConstants.CENTER);
    R3C1.setHorizontalTextPosition(SwingConstants.TRAILING);
    R3C1.setVerticalAlignment(SwingConstants.CENTER);
    R3C1.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R3C1Constraints = new OWGridConstraints();
    _R3C1Constraints.row = 12;
    _R3C1Constraints.column = 4;
    _R3C1Constraints.rowspan = 1;
    _R3C1Constraints.colspan = 1;
    _R3C1Constraints.fill = 4;
    _R3C1Constraints.anchor = 108;
    _R3C1Constraints.insets.top = 0;
    _R3C1Constraints.insets.left = 0;
    _R3C1Constraints.insets.bottom = 0;
    _R3C1Constraints.insets.right = 0;
    _R3C1Constraints.preferredHeight = 27;
    _R3C1Constraints.preferredWidth = 123;
    this.add(R3C1, _R3C1Constraints);
    // R3C0: row 12, column 2, text 22, opening the row under Sun.
    R3C0 = new OWFCToggleButton();
    R3C0.setName("R3C0");
    R3C0.setSelected(false);
    R3C0.setText("22");
    R3C0.setMnemonic(0);
    R3C0.setActionCommand("R3C0");
    R3C0.setRolloverEnabled(false);
    R3C0.setHorizontalAlignment(SwingConstants.CENTER);
    R3C0.setHorizontalTextPosition(SwingConstants.TRAILING);
    R3C0.setVerticalAlignment(SwingConstants.CENTER);
    R3C0.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R3C0Constraints = new OWGridConstraints();
    _R3C0Constraints.row = 12;
    _R3C0Constraints.column = 2;
    _R3C0Constraints.rowspan = 1;
    _R3C0Constraints.colspan = 1;
    _R3C0Constraints.fill = 4;
    _R3C0Constraints.anchor = 108;
    _R3C0Constraints.insets.top = 0;
    _R3C0Constraints.insets.left = 0;
    _R3C0Constraints.insets.bottom = 0;
    _R3C0Constraints.insets.right = 0;
    _R3C0Constraints.preferredHeight = 27;
    _R3C0Constraints.preferredWidth = 123;
    this.add(R3C0, _R3C0Constraints);
    // Third day row, grid row 10. R2C6 in column 14 shows 7 × 2 + 6 + 1 = 21.
    R2C6 = new OWFCToggleButton();
    R2C6.setName("R2C6");
    R2C6.setSelected(false);
    R2C6.setText("21");
    R2C6.setMnemonic(0);
    R2C6.setActionCommand("R2C6");
    R2C6.setRolloverEnabled(false);
    R2C6.setHorizontalAlignment(SwingConstants.CENTER);
    R2C6.setHorizontalTextPosition(SwingConstants.TRAILING);
    R2C6.setVerticalAlignment(SwingConstants.CENTER);
    R2C6.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R2C6Constraints = new OWGridConstraints();
    _R2C6Constraints.row = 10;
    _R2C6Constraints.column = 14;
    _R2C6Constraints.rowspan = 1;
    _R2C6Constraints.colspan = 1;
    _R2C6Constraints.fill = 4;
    _R2C6Constraints.anchor = 108;
    _R2C6Constraints.insets.top = 0;
    _R2C6Constraints.insets.left = 0;
    _R2C6Constraints.insets.bottom = 0;
    _R2C6Constraints.insets.right = 0;
    _R2C6Constraints.preferredHeight = 27;
    _R2C6Constraints.preferredWidth = 123;
    this.add(R2C6, _R2C6Constraints);
    // R2C5: row 10, column 12, text 20.
    R2C5 = new OWFCToggleButton();
    R2C5.setName("R2C5");
    R2C5.setSelected(false);
    R2C5.setText("20");
    R2C5.setMnemonic(0);
    R2C5.setActionCommand("R2C5");
    R2C5.setRolloverEnabled(false);
    R2C5.setHorizontalAlignment(SwingConstants.CENTER);
    R2C5.setHorizontalTextPosition(SwingConstants.TRAILING);
    R2C5.setVerticalAlignment(SwingConstants.CENTER);
    R2C5.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R2C5Constraints = new OWGridConstraints();
    _R2C5Constraints.row = 10;
    _R2C5Constraints.column = 12;
    _R2C5Constraints.rowspan = 1;
    _R2C5Constraints.colspan = 1;
    _R2C5Constraints.fill = 4;
    _R2C5Constraints.anchor = 108;
    _R2C5Constraints.insets.top = 0;
    _R2C5Constraints.insets.left = 0;
    _R2C5Constraints.insets.bottom = 0;
    _R2C5Constraints.insets.right = 0;
    _R2C5Constraints.preferredHeight = 27;
    _R2C5Constraints.preferredWidth = 123;
    this.add(R2C5, _R2C5Constraints);
    // R2C4: row 10, column 10, text 19.
    R2C4 = new OWFCToggleButton();
    R2C4.setName("R2C4");
    R2C4.setSelected(false);
    R2C4.setText("19");
    R2C4.setMnemonic(0);
    R2C4.setActionCommand("R2C4");
    R2C4.setRolloverEnabled(false);
    R2C4.setHorizontalAlignment(SwingConstants.CENTER);
    R2C4.setHorizontalTextPosition(SwingConstants.TRAILING);
    R2C4.setVerticalAlignment(SwingConstants.CENTER);
    R2C4.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R2C4Constraints = new OWGridConstraints();
    _R2C4Constraints.row = 10;
    _R2C4Constraints.column = 10;
    _R2C4Constraints.rowspan = 1;
    _R2C4Constraints.colspan = 1;
    _R2C4Constraints.fill = 4;
    _R2C4Constraints.anchor = 108;
    _R2C4Constraints.insets.top = 0;
    _R2C4Constraints.insets.left = 0;
    _R2C4Constraints.insets.bottom = 0;
    _R2C4Constraints.insets.right = 0;
    _R2C4Constraints.preferredHeight = 27;
    _R2C4Constraints.preferredWidth = 123;
    this.add(R2C4, _R2C4Constraints);
    // R2C3: row 10, column 8, text 18.
    R2C3 = new OWFCToggleButton();
    R2C3.setName("R2C3");
    R2C3.setSelected(false);
    R2C3.setText("18");
    R2C3.setMnemonic(0);
    R2C3.setActionCommand("R2C3");
    R2C3.setRolloverEnabled(false);
    R2C3.setHorizontalAlignment(SwingConstants.CENTER);
    R2C3.setHorizontalTextPosition(SwingConstants.TRAILING);
    R2C3.setVerticalAlignment(SwingConstants.CENTER);
    R2C3.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R2C3Constraints = new OWGridConstraints();
    _R2C3Constraints.row = 10;
    _R2C3Constraints.column = 8;
    _R2C3Constraints.rowspan = 1;
    _R2C3Constraints.colspan = 1;
    _R2C3Constraints.fill = 4;
    _R2C3Constraints.anchor = 108;
    _R2C3Constraints.insets.top = 0;
    _R2C3Constraints.insets.left = 0;
    _R2C3Constraints.insets.bottom = 0;
    _R2C3Constraints.insets.right = 0;
    _R2C3Constraints.preferredHeight = 27;
    _R2C3Constraints.preferredWidth = 123;
    this.add(R2C3, _R2C3Constraints);
    // R2C2: row 10, column 6, text 17.
    R2C2 = new OWFCToggleButton();
    R2C2.setName("R2C2");
    R2C2.setSelected(false);
    R2C2.setText("17");
    R2C2.setMnemonic(0);
    R2C2.setActionCommand("R2C2");
    R2C2.setRolloverEnabled(false);
    R2C2.setHorizontalAlignment(SwingConstants.CENTER);
    R2C2.setHorizontalTextPosition(SwingConstants.TRAILING);
    R2C2.setVerticalAlignment(SwingConstants.CENTER);
    R2C2.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R2C2Constraints = new OWGridConstraints();
    _R2C2Constraints.row = 10;
    _R2C2Constraints.column = 6;
    _R2C2Constraints.rowspan = 1;
    _R2C2Constraints.colspan = 1;
    _R2C2Constraints.fill = 4;
    _R2C2Constraints.anchor = 108;
    _R2C2Constraints.insets.top = 0;
    _R2C2Constraints.insets.left = 0;
    _R2C2Constraints.insets.bottom = 0;
    _R2C2Constraints.insets.right = 0;
    _R2C2Constraints.preferredHeight = 27;
    _R2C2Constraints.preferredWidth = 123;
    this.add(R2C2, _R2C2Constraints);
    // R2C1: row 10, column 4, text 16.
    R2C1 = new OWFCToggleButton();
    R2C1.setName("R2C1");
    R2C1.setSelected(false);
    R2C1.setText("16");
    R2C1.setMnemonic(0);
    R2C1.setActionCommand("R2C1");
    R2C1.setRolloverEnabled(false);
    R2C1.setHorizontalAlignment(SwingConstants.CENTER);
    R2C1.setHorizontalTextPosition(SwingConstants.TRAILING);
    R2C1.setVerticalAlignment(SwingConstants.CENTER);
    R2C1.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R2C1Constraints = new OWGridConstraints();
    _R2C1Constraints.row = 10;
    _R2C1Constraints.column = 4;
    _R2C1Constraints.rowspan = 1;
    _R2C1Constraints.colspan = 1;
    _R2C1Constraints.fill = 4;
    _R2C1Constraints.anchor = 108;
    _R2C1Constraints.insets.top = 0;
    _R2C1Constraints.insets.left = 0;
    _R2C1Constraints.insets.bottom = 0;
    _R2C1Constraints.insets.right = 0;
    _R2C1Constraints.preferredHeight = 27;
    _R2C1Constraints.preferredWidth = 123;
    this.add(R2C1, _R2C1Constraints);
    // R2C0: row 10, column 2, text 15.
    R2C0 = new OWFCToggleButton();
    R2C0.setName("R2C0");
    R2C0.setSelected(false);
    R2C0.setText("15");
    R2C0.setMnemonic(0);
    R2C0.setActionCommand("R2C0");
    R2C0.setRolloverEnabled(false);
    R2C0.setHorizontalAlignment(SwingConstants.CENTER);
    R2C0.setHorizontalTextPosition(SwingConstants.TRAILING);
    R2C0.setVerticalAlignment(SwingConstants.CENTER);
    R2C0.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R2C0Constraints = new OWGridConstraints();
    _R2C0Constraints.row = 10;
    _R2C0Constraints.column = 2;
    _R2C0Constraints.rowspan = 1;
    _R2C0Constraints.colspan = 1;
    _R2C0Constraints.fill = 4;
    _R2C0Constraints.anchor = 108;
    _R2C0Constraints.insets.top = 0;
    _R2C0Constraints.insets.left = 0;
    _R2C0Constraints.insets.bottom = 0;
    _R2C0Constraints.insets.right = 0;
    _R2C0Constraints.preferredHeight = 27;
    _R2C0Constraints.preferredWidth = 123;
    this.add(R2C0, _R2C0Constraints);
    // Second day row, grid row 8. R1C6 in column 14 shows 7 × 1 + 6 + 1 = 14.
    R1C6 = new OWFCToggleButton();
    R1C6.setName("R1C6");
    R1C6.setSelected(false);
    R1C6.setText("14");
    R1C6.setMnemonic(0);
    R1C6.setActionCommand("R1C6");
    R1C6.setRolloverEnabled(false);
    R1C6.setHorizontalAlignment(SwingConstants.CENTER);
    R1C6.setHorizontalTextPosition(SwingConstants.TRAILING);
    R1C6.setVerticalAlignment(SwingConstants.CENTER);
    R1C6.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R1C6Constraints = new OWGridConstraints();
    _R1C6Constraints.row = 8;
    _R1C6Constraints.column = 14;
    _R1C6Constraints.rowspan = 1;
    _R1C6Constraints.colspan = 1;
    _R1C6Constraints.fill = 4;
    _R1C6Constraints.anchor = 108;
    _R1C6Constraints.insets.top = 0;
    _R1C6Constraints.insets.left = 0;
    _R1C6Constraints.insets.bottom = 0;
    _R1C6Constraints.insets.right = 0;
    _R1C6Constraints.preferredHeight = 27;
    _R1C6Constraints.preferredWidth = 123;
    this.add(R1C6, _R1C6Constraints);
    // R1C5: row 8, column 12, text 13.
    R1C5 = new OWFCToggleButton();
    R1C5.setName("R1C5");
    R1C5.setSelected(false);
    R1C5.setText("13");
    R1C5.setMnemonic(0);
    R1C5.setActionCommand("R1C5");
    R1C5.setRolloverEnabled(false);
    R1C5.setHorizontalAlignment(SwingConstants.CENTER);
    R1C5.setHorizontalTextPosition(SwingConstants.TRAILING);
    R1C5.setVerticalAlignment(SwingConstants.CENTER);
    R1C5.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R1C5Constraints = new OWGridConstraints();
    _R1C5Constraints.row = 8;
    _R1C5Constraints.column = 12;
    _R1C5Constraints.rowspan = 1;
    _R1C5Constraints.colspan = 1;
    _R1C5Constraints.fill = 4;
    _R1C5Constraints.anchor = 108;
    _R1C5Constraints.insets.top = 0;
    _R1C5Constraints.insets.left = 0;
    _R1C5Constraints.insets.bottom = 0;
    _R1C5Constraints.insets.right = 0;
    _R1C5Constraints.preferredHeight = 27;
    _R1C5Constraints.preferredWidth = 123;
    this.add(R1C5, _R1C5Constraints);
    // R1C4: row 8, column 10, text 12.
    R1C4 = new OWFCToggleButton();
    R1C4.setName("R1C4");
    R1C4.setSelected(false);
    R1C4.setText("12");
    R1C4.setMnemonic(0);
    R1C4.setActionCommand("R1C4");
    R1C4.setRolloverEnabled(false);
    R1C4.setHorizontalAlignment(SwingConstants.CENTER);
    R1C4.setHorizontalTextPosition(SwingConstants.TRAILING);
    R1C4.setVerticalAlignment(SwingConstants.CENTER);
    R1C4.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R1C4Constraints = new OWGridConstraints();
    _R1C4Constraints.row = 8;
    _R1C4Constraints.column = 10;
    _R1C4Constraints.rowspan = 1;
    _R1C4Constraints.colspan = 1;
    _R1C4Constraints.fill = 4;
    _R1C4Constraints.anchor = 108;
    _R1C4Constraints.insets.top = 0;
    _R1C4Constraints.insets.left = 0;
    _R1C4Constraints.insets.bottom = 0;
    _R1C4Constraints.insets.right = 0;
    _R1C4Constraints.preferredHeight = 27;
    _R1C4Constraints.preferredWidth = 123;
    this.add(R1C4, _R1C4Constraints);
    // R1C3: row 8, column 8, text 11.
    R1C3 = new OWFCToggleButton();
    R1C3.setName("R1C3");
    R1C3.setSelected(false);
    R1C3.setText("11");
    R1C3.setMnemonic(0);
    R1C3.setActionCommand("R1C3");
    R1C3.setRolloverEnabled(false);
    R1C3.setHorizontalAlignment(SwingConstants.CENTER);
    R1C3.setHorizontalTextPosition(SwingConstants.TRAILING);
    R1C3.setVerticalAlignment(SwingConstants.CENTER);
    R1C3.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R1C3Constraints = new OWGridConstraints();
    _R1C3Constraints.row = 8;
    _R1C3Constraints.column = 8;
    _R1C3Constraints.rowspan = 1;
    _R1C3Constraints.colspan = 1;
    _R1C3Constraints.fill = 4;
    _R1C3Constraints.anchor = 108;
    _R1C3Constraints.insets.top = 0;
    _R1C3Constraints.insets.left = 0;
    _R1C3Constraints.insets.bottom = 0;
    _R1C3Constraints.insets.right = 0;
    _R1C3Constraints.preferredHeight = 27;
    _R1C3Constraints.preferredWidth = 123;
    this.add(R1C3, _R1C3Constraints);
    // R1C2: row 8, column 6, text 10; it is the last cell built with preferred width 123.
    R1C2 = new OWFCToggleButton();
    R1C2.setName("R1C2");
    R1C2.setSelected(false);
    R1C2.setText("10");
    R1C2.setMnemonic(0);
    R1C2.setActionCommand("R1C2");
    R1C2.setRolloverEnabled(false);
    R1C2.setHorizontalAlignment(SwingConstants.CENTER);
    R1C2.setHorizontalTextPosition(SwingConstants.TRAILING);
    R1C2.setVerticalAlignment(SwingConstants.CENTER);
    R1C2.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R1C2Constraints = new OWGridConstraints();
    _R1C2Constraints.row = 8;
    _R1C2Constraints.column = 6;
    _R1C2Constraints.rowspan = 1;
    _R1C2Constraints.colspan = 1;
    _R1C2Constraints.fill = 4;
    _R1C2Constraints.anchor = 108;
    _R1C2Constraints.insets.top = 0;
    _R1C2Constraints.insets.left = 0;
    _R1C2Constraints.insets.bottom = 0;
    _R1C2Constraints.insets.right = 0;
    _R1C2Constraints.preferredHeight = 27;
    _R1C2Constraints.preferredWidth = 123;
    this.add(R1C2, _R1C2Constraints);
    // R1C1: row 8, column 4, text 9; the preferred width drops to 117 from this cell on.
    R1C1 = new OWFCToggleButton();
    R1C1.setName("R1C1");
    R1C1.setSelected(false);
    R1C1.setText("9");
    R1C1.setMnemonic(0);
    R1C1.setActionCommand("R1C1");
    R1C1.setRolloverEnabled(false);
    R1C1.setHorizontalAlignment(SwingConstants.CENTER);
    R1C1.setHorizontalTextPosition(SwingConstants.TRAILING);
    R1C1.setVerticalAlignment(SwingConstants.CENTER);
    R1C1.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R1C1Constraints = new OWGridConstraints();
    _R1C1Constraints.row = 8;
    _R1C1Constraints.column = 4;
    _R1C1Constraints.rowspan = 1;
    _R1C1Constraints.colspan = 1;
    _R1C1Constraints.fill = 4;
    _R1C1Constraints.anchor = 108;
    _R1C1Constraints.insets.top = 0;
    _R1C1Constraints.insets.left = 0;
    _R1C1Constraints.insets.bottom = 0;
    _R1C1Constraints.insets.right = 0;
    _R1C1Constraints.preferredHeight = 27;
    _R1C1Constraints.preferredWidth = 117;
    this.add(R1C1, _R1C1Constraints);
    // R1C0: row 8, column 2, text 7 × 1 + 0 + 1 = 8.
    R1C0 = new OWFCToggleButton();
    R1C0.setName("R1C0");
    R1C0.setSelected(false);
    R1C0.setText("8");
    R1C0.setMnemonic(0);
    R1C0.setActionCommand("R1C0");
    R1C0.setRolloverEnabled(false);
    R1C0.setHorizontalAlignment(SwingConstants.CENTER);
    R1C0.setHorizontalTextPosition(SwingConstants.TRAILING);
    R1C0.setVerticalAlignment(SwingConstants.CENTER);
    R1C0.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R1C0Constraints = new OWGridConstraints();
    _R1C0Constraints.row = 8;
    _R1C0Constraints.column = 2;
    _R1C0Constraints.rowspan = 1;
    _R1C0Constraints.colspan = 1;
    _R1C0Constraints.fill = 4;
    _R1C0Constraints.anchor = 108;
    _R1C0Constraints.insets.top = 0;
    _R1C0Constraints.insets.left = 0;
    _R1C0Constraints.insets.bottom = 0;
    _R1C0Constraints.insets.right = 0;
    _R1C0Constraints.preferredHeight = 27;
    _R1C0Constraints.preferredWidth = 117;
    this.add(R1C0, _R1C0Constraints);
    // First day row, grid row 6, directly under the weekday labels in row 4. R0C6 in column 14
    // shows 7.
    R0C6 = new OWFCToggleButton();
    R0C6.setName("R0C6");
    R0C6.setSelected(false);
    R0C6.setText("7");
    R0C6.setMnemonic(0);
    R0C6.setActionCommand("R0C6");
    R0C6.setRolloverEnabled(false);
    R0C6.setHorizontalAlignment(SwingConstants.CENTER);
    R0C6.setHorizontalTextPosition(SwingConstants.TRAILING);
    R0C6.setVerticalAlignment(SwingConstants.CENTER);
    R0C6.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R0C6Constraints = new OWGridConstraints();
    _R0C6Constraints.row = 6;
    _R0C6Constraints.column = 14;
    _R0C6Constraints.rowspan = 1;
    _R0C6Constraints.colspan = 1;
    _R0C6Constraints.fill = 4;
    _R0C6Constraints.anchor = 108;
    _R0C6Constraints.insets.top = 0;
    _R0C6Constraints.insets.left = 0;
    _R0C6Constraints.insets.bottom = 0;
    _R0C6Constraints.insets.right = 0;
    _R0C6Constraints.preferredHeight = 27;
    _R0C6Constraints.preferredWidth = 117;
    this.add(R0C6, _R0C6Constraints);
    // R0C5: row 6, column 12, text 6.
    R0C5 = new OWFCToggleButton();
    R0C5.setName("R0C5");
    R0C5.setSelected(false);
    R0C5.setText("6");
    R0C5.setMnemonic(0);
    R0C5.setActionCommand("R0C5");
    R0C5.setRolloverEnabled(false);
    R0C5.setHorizontalAlignment(SwingConstants.CENTER);
    R0C5.setHorizontalTextPosition(SwingConstants.TRAILING);
    R0C5.setVerticalAlignment(SwingConstants.CENTER);
    R0C5.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R0C5Constraints = new OWGridConstraints();
    _R0C5Constraints.row = 6;
    _R0C5Constraints.column = 12;
    _R0C5Constraints.rowspan = 1;
    _R0C5Constraints.colspan = 1;
    _R0C5Constraints.fill = 4;
    _R0C5Constraints.anchor = 108;
    _R0C5Constraints.insets.top = 0;
    _R0C5Constraints.insets.left = 0;
    _R0C5Constraints.insets.bottom = 0;
    _R0C5Constraints.insets.right = 0;
    _R0C5Constraints.preferredHeight = 27;
    _R0C5Constraints.preferredWidth = 117;
    this.add(R0C5, _R0C5Constraints);
    // R0C4: row 6, column 10, text 5.
    R0C4 = new OWFCToggleButton();
    R0C4.setName("R0C4");
    R0C4.setSelected(false);
    R0C4.setText("5");
    R0C4.setMnemonic(0);
    R0C4.setActionCommand("R0C4");
    R0C4.setRolloverEnabled(false);
    R0C4.setHorizontalAlignment(SwingConstants.CENTER);
    R0C4.setHorizontalTextPosition(SwingConstants.TRAILING);
    R0C4.setVerticalAlignment(SwingConstants.CENTER);
    R0C4.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R0C4Constraints = new OWGridConstraints();
    _R0C4Constraints.row = 6;
    _R0C4Constraints.column = 10;
    _R0C4Constraints.rowspan = 1;
    _R0C4Constraints.colspan = 1;
    _R0C4Constraints.fill = 4;
    _R0C4Constraints.anchor = 108;
    _R0C4Constraints.insets.top = 0;
    _R0C4Constraints.insets.left = 0;
    _R0C4Constraints.insets.bottom = 0;
    _R0C4Constraints.insets.right = 0;
    _R0C4Constraints.preferredHeight = 27;
    _R0C4Constraints.preferredWidth = 117;
    this.add(R0C4, _R0C4Constraints);
    // R0C3: row 6, column 8, text 4.
    R0C3 = new OWFCToggleButton();
    R0C3.setName("R0C3");
    R0C3.setSelected(false);
    R0C3.setText("4");
    R0C3.setMnemonic(0);
    R0C3.setActionCommand("R0C3");
    R0C3.setRolloverEnabled(false);
    R0C3.setHorizontalAlignment(SwingConstants.CENTER);
    R0C3.setHorizontalTextPosition(SwingConstants.TRAILING);
    R0C3.setVerticalAlignment(SwingConstants.CENTER);
    R0C3.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R0C3Constraints = new OWGridConstraints();
    _R0C3Constraints.row = 6;
    _R0C3Constraints.column = 8;
    _R0C3Constraints.rowspan = 1;
    _R0C3Constraints.colspan = 1;
    _R0C3Constraints.fill = 4;
    _R0C3Constraints.anchor = 108;
    _R0C3Constraints.insets.top = 0;
    _R0C3Constraints.insets.left = 0;
    _R0C3Constraints.insets.bottom = 0;
    _R0C3Constraints.insets.right = 0;
    _R0C3Constraints.preferredHeight = 27;
    _R0C3Constraints.preferredWidth = 117;
    this.add(R0C3, _R0C3Constraints);
    // R0C2: row 6, column 6, text 3.
    R0C2 = new OWFCToggleButton();
    R0C2.setName("R0C2");
    R0C2.setSelected(false);
    R0C2.setText("3");
    R0C2.setMnemonic(0);
    R0C2.setActionCommand("R0C2");
    R0C2.setRolloverEnabled(false);
    R0C2.setHorizontalAlignment(SwingConstants.CENTER);
    R0C2.setHorizontalTextPosition(SwingConstants.TRAILING);
    R0C2.setVerticalAlignment(SwingConstants.CENTER);
    R0C2.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R0C2Constraints = new OWGridConstraints();
    _R0C2Constraints.row = 6;
    _R0C2Constraints.column = 6;
    _R0C2Constraints.rowspan = 1;
    _R0C2Constraints.colspan = 1;
    _R0C2Constraints.fill = 4;
    _R0C2Constraints.anchor = 108;
    _R0C2Constraints.insets.top = 0;
    _R0C2Constraints.insets.left = 0;
    _R0C2Constraints.insets.bottom = 0;
    _R0C2Constraints.insets.right = 0;
    _R0C2Constraints.preferredHeight = 27;
    _R0C2Constraints.preferredWidth = 117;
    this.add(R0C2, _R0C2Constraints);
    // R0C1: row 6, column 4, text 2.
    R0C1 = new OWFCToggleButton();
    R0C1.setName("R0C1");
    R0C1.setSelected(false);
    R0C1.setText("2");
    R0C1.setMnemonic(0);
    R0C1.setActionCommand("R0C1");
    R0C1.setRolloverEnabled(false);
    R0C1.setHorizontalAlignment(SwingConstants.CENTER);
    R0C1.setHorizontalTextPosition(SwingConstants.TRAILING);
    R0C1.setVerticalAlignment(SwingConstants.CENTER);
    R0C1.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R0C1Constraints = new OWGridConstraints();
    _R0C1Constraints.row = 6;
    _R0C1Constraints.column = 4;
    _R0C1Constraints.rowspan = 1;
    _R0C1Constraints.colspan = 1;
    _R0C1Constraints.fill = 4;
    _R0C1Constraints.anchor = 108;
    _R0C1Constraints.insets.top = 0;
    _R0C1Constraints.insets.left = 0;
    _R0C1Constraints.insets.bottom = 0;
    _R0C1Constraints.insets.right = 0;
    _R0C1Constraints.preferredHeight = 27;
    _R0C1Constraints.preferredWidth = 117;
    this.add(R0C1, _R0C1Constraints);
    // R0C0: row 6, column 2, text 1, so the grid's numbering starts in the Sun column.
    R0C0 = new OWFCToggleButton();
    R0C0.setName("R0C0");
    R0C0.setSelected(false);
    R0C0.setText("1");
    R0C0.setMnemonic(0);
    R0C0.setActionCommand("R0C0");
    R0C0.setRolloverEnabled(false);
    R0C0.setHorizontalAlignment(SwingConstants.CENTER);
    R0C0.setHorizontalTextPosition(SwingConstants.TRAILING);
    R0C0.setVerticalAlignment(SwingConstants.CENTER);
    R0C0.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _R0C0Constraints = new OWGridConstraints();
    _R0C0Constraints.row = 6;
    _R0C0Constraints.column = 2;
    _R0C0Constraints.rowspan = 1;
    _R0C0Constraints.colspan = 1;
    _R0C0Constraints.fill = 4;
    _R0C0Constraints.anchor = 108;
    _R0C0Constraints.insets.top = 0;
    _R0C0Constraints.insets.left = 0;
    _R0C0Constraints.insets.bottom = 0;
    _R0C0Constraints.insets.right = 0;
    _R0C0Constraints.preferredHeight = 27;
    _R0C0Constraints.preferredWidth = 117;
    this.add(R0C0, _R0C0Constraints);
    // Only LabelDate_text is assigned here; setGUIDefaults later writes the same default string
    // onto the label itself. The constraint starts at column 2 and spans 13 columns, 2 through 14,
    // the full day-grid width, in row 18.
    LabelDate = new OWFCLabel();
    LabelDate.setName("LabelDate");
    LabelDate_text = "Jan 1, 2001";
    OWGridConstraints _LabelDateConstraints = new OWGridConstraints();
    _LabelDateConstraints.row = 18;
    _LabelDateConstraints.column = 2;
    _LabelDateConstraints.rowspan = 1;
    _LabelDateConstraints.colspan = 13;
    _LabelDateConstraints.fill = 4;
    _LabelDateConstraints.anchor = 108;
    _LabelDateConstraints.insets.top = 0;
    _LabelDateConstraints.insets.left = 0;
    _LabelDateConstraints.insets.bottom = 0;
    _LabelDateConstraints.insets.right = 0;
    _LabelDateConstraints.preferredHeight = 17;
    _LabelDateConstraints.preferredWidth = 38;
    this.add(LabelDate, _LabelDateConstraints);
    // Button type 7 with its icon shown; the constraint spans three columns, 8 to 10, in the last
    // row, 19.
    OWButtonOK = new OWButton();
    OWButtonOK.setName("OWButtonOK");
    OWButtonOK.setButtonType(7);
    OWButtonOK.setShowIcon(true);
    OWButtonOK.setText("OK");
    OWButtonOK.setMnemonic(0);
    OWButtonOK.setActionCommand("OWButtonOK");
    OWButtonOK.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
    OWButtonOK.setRolloverEnabled(false);
    OWButtonOK.setHorizontalAlignment(SwingConstants.CENTER);
    OWButtonOK.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWButtonOK.setVerticalAlignment(SwingConstants.CENTER);
    OWButtonOK.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _OWButtonOKConstraints = new OWGridConstraints();
    _OWButtonOKConstraints.row = 19;
    _OWButtonOKConstraints.column = 8;
    _OWButtonOKConstraints.rowspan = 1;
    _OWButtonOKConstraints.colspan = 3;
    _OWButtonOKConstraints.fill = 4;
    _OWButtonOKConstraints.anchor = 108;
    _OWButtonOKConstraints.insets.top = 0;
    _OWButtonOKConstraints.insets.left = 0;
    _OWButtonOKConstraints.insets.bottom = 0;
    _OWButtonOKConstraints.insets.right = 0;
    _OWButtonOKConstraints.preferredHeight = 27;
    _OWButtonOKConstraints.preferredWidth = 71;
    this.add(OWButtonOK, _OWButtonOKConstraints);
    // Button type 4, spanning columns 12 to 14 in row 19, so it ends under the Sat column.
    OWButtonCancel = new OWButton();
    OWButtonCancel.setName("OWButtonCancel");
    OWButtonCancel.setButtonType(4);
    OWButtonCancel.setShowIcon(true);
    OWButtonCancel.setText("Cancel");
    OWButtonCancel.setMnemonic(0);
    OWButtonCancel.setActionCommand("OWButtonCancel");
    OWButtonCancel.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
    OWButtonCancel.setRolloverEnabled(false);
    OWButtonCancel.setHorizontalAlignment(SwingConstants.CENTER);
    OWButtonCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWButtonCancel.setVerticalAlignment(SwingConstants.CENTER);
    OWButtonCancel.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _OWButtonCancelConstraints = new OWGridConstraints();
    _OWButtonCancelConstraints.row = 19;
    _OWButtonCancelConstraints.column = 12;
    _OWButtonCancelConstraints.rowspan = 1;
    _OWButtonCancelConstraints.colspan = 3;
    _OWButtonCancelConstraints.fill = 4;
    _OWButtonCancelConstraints.anchor = 108;
    _OWButtonCancelConstraints.insets.top = 0;
    _OWButtonCancelConstraints.insets.left = 0;
    _OWButtonCancelConstraints.insets.bottom = 0;
    _OWButtonCancelConstraints.insets.right = 0;
    _OWButtonCancelConstraints.preferredHeight = 27;
    _OWButtonCancelConstraints.preferredWidth = 71;
    this.add(OWButtonCancel, _OWButtonCancelConstraints);
    // Weekday labels fill row 4, one per day column, built from Sat in column 14 back to Sun in
    // column 2. As with LabelDate, only the _text field is set here; setGUIDefaults sets the
    // visible text.
    DayOfWeek6 = new OWFCLabel();
    DayOfWeek6.setName("DayOfWeek6");
    DayOfWeek6_text = "Sat";
    OWGridConstraints _DayOfWeek6Constraints = new OWGridConstraints();
    _DayOfWeek6Constraints.row = 4;
    _DayOfWeek6Constraints.column = 14;
    _DayOfWeek6Constraints.rowspan = 1;
    _DayOfWeek6Constraints.colspan = 1;
    _DayOfWeek6Constraints.fill = 4;
    _DayOfWeek6Constraints.anchor = 108;
    _DayOfWeek6Constraints.insets.top = 0;
    _DayOfWeek6Constraints.insets.left = 0;
    _DayOfWeek6Constraints.insets.bottom = 0;
    _DayOfWeek6Constraints.insets.right = 0;
    _DayOfWeek6Constraints.preferredHeight = 17;
    _DayOfWeek6Constraints.preferredWidth = 38;
    this.add(DayOfWeek6, _DayOfWeek6Constraints);
    // Fri label, row 4, column 12.
    DayOfWeek5 = new OWFCLabel();
    DayOfWeek5.setName("DayOfWeek5");
    DayOfWeek5_text = "Fri";
    OWGridConstraints _DayOfWeek5Constraints = new OWGridConstraints();
    _DayOfWeek5Constraints.row = 4;
    _DayOfWeek5Constraints.column = 12;
    _DayOfWeek5Constraints.rowspan = 1;
    _DayOfWeek5Constraints.colspan = 1;
    _DayOfWeek5Constraints.fill = 4;
    _DayOfWeek5Constraints.anchor = 108;
    _DayOfWeek5Constraints.insets.top = 0;
    _DayOfWeek5Constraints.insets.left = 0;
    _DayOfWeek5Constraints.insets.bottom = 0;
    _DayOfWeek5Constraints.insets.right = 0;
    _DayOfWeek5Constraints.preferredHeight = 17;
    _DayOfWeek5Constraints.preferredWidth = 38;
    this.add(DayOfWeek5, _DayOfWeek5Constraints);
    // Thu label, row 4, column 10.
    DayOfWeek4 = new OWFCLabel();
    DayOfWeek4.setName("DayOfWeek4");
    DayOfWeek4_text = "Thu";
    OWGridConstraints _DayOfWeek4Constraints = new OWGridConstraints();
    _DayOfWeek4Constraints.row = 4;
    _DayOfWeek4Constraints.column = 10;
    _DayOfWeek4Constraints.rowspan = 1;
    _DayOfWeek4Constraints.colspan = 1;
    _DayOfWeek4Constraints.fill = 4;
    _DayOfWeek4Constraints.anchor = 108;
    _DayOfWeek4Constraints.insets.top = 0;
    _DayOfWeek4Constraints.insets.left = 0;
    _DayOfWeek4Constraints.insets.bottom = 0;
    _DayOfWeek4Constraints.insets.right = 0;
    _DayOfWeek4Constraints.preferredHeight = 17;
    _DayOfWeek4Constraints.preferredWidth = 38;
    this.add(DayOfWeek4, _DayOfWeek4Constraints);
    // Wed label, row 4, column 8.
    DayOfWeek3 = new OWFCLabel();
    DayOfWeek3.setName("DayOfWeek3");
    DayOfWeek3_text = "Wed";
    OWGridConstraints _DayOfWeek3Constraints = new OWGridConstraints();
    _DayOfWeek3Constraints.row = 4;
    _DayOfWeek3Constraints.column = 8;
    _DayOfWeek3Constraints.rowspan = 1;
    _DayOfWeek3Constraints.colspan = 1;
    _DayOfWeek3Constraints.fill = 4;
    _DayOfWeek3Constraints.anchor = 108;
    _DayOfWeek3Constraints.insets.top = 0;
    _DayOfWeek3Constraints.insets.left = 0;
    _DayOfWeek3Constraints.insets.bottom = 0;
    _DayOfWeek3Constraints.insets.right = 0;
    _DayOfWeek3Constraints.preferredHeight = 17;
    _DayOfWeek3Constraints.preferredWidth = 38;
    this.add(DayOfWeek3, _DayOfWeek3Constraints);
    // Tue label, row 4, column 6.
    DayOfWeek2 = new OWFCLabel();
    DayOfWeek2.setName("DayOfWeek2");
    DayOfWeek2_text = "Tue";
    OWGridConstraints _DayOfWeek2Constraints = new OWGridConstraints();
    _DayOfWeek2Constraints.row = 4;
    _DayOfWeek2Constraints.column = 6;
    _DayOfWeek2Constraints.rowspan = 1;
    _DayOfWeek2Constraints.colspan = 1;
    _DayOfWeek2Constraints.fill = 4;
    _DayOfWeek2Constraints.anchor = 108;
    _DayOfWeek2Constraints.insets.top = 0;
    _DayOfWeek2Constraints.insets.left = 0;
    _DayOfWeek2Constraints.insets.bottom = 0;
    _DayOfWeek2Constraints.insets.right = 0;
    _DayOfWeek2Constraints.preferredHeight = 17;
    _DayOfWeek2Constraints.preferredWidth = 38;
    this.add(DayOfWeek2, _DayOfWeek2Constraints);
    // Mon label, row 4, column 4.
    DayOfWeek1 = new OWFCLabel();
    DayOfWeek1.setName("DayOfWeek1");
    DayOfWeek1_text = "Mon";
    OWGridConstraints _DayOfWeek1Constraints = new OWGridConstraints();
    _DayOfWeek1Constraints.row = 4;
    _DayOfWeek1Constraints.column = 4;
    _DayOfWeek1Constraints.rowspan = 1;
    _DayOfWeek1Constraints.colspan = 1;
    _DayOfWeek1Constraints.fill = 4;
    _DayOfWeek1Constraints.anchor = 108;
    _DayOfWeek1Constraints.insets.top = 0;
    _DayOfWeek1Constraints.insets.left = 0;
    _DayOfWeek1Constraints.insets.bottom = 0;
    _DayOfWeek1Constraints.insets.right = 0;
    _DayOfWeek1Constraints.preferredHeight = 17;
    _DayOfWeek1Constraints.preferredWidth = 38;
    this.add(DayOfWeek1, _DayOfWeek1Constraints);
    // Sun label, row 4, column 2, above R0C0.
    DayOfWeek0 = new OWFCLabel();
    DayOfWeek0.setName("DayOfWeek0");
    DayOfWeek0_text = "Sun";
    OWGridConstraints _DayOfWeek0Constraints = new OWGridConstraints();
    _DayOfWeek0Constraints.row = 4;
    _DayOfWeek0Constraints.column = 2;
    _DayOfWeek0Constraints.rowspan = 1;
    _DayOfWeek0Constraints.colspan = 1;
    _DayOfWeek0Constraints.fill = 4;
    _DayOfWeek0Constraints.anchor = 108;
    _DayOfWeek0Constraints.insets.top = 0;
    _DayOfWeek0Constraints.insets.left = 0;
    _DayOfWeek0Constraints.insets.bottom = 0;
    _DayOfWeek0Constraints.insets.right = 0;
    _DayOfWeek0Constraints.preferredHeight = 17;
    _DayOfWeek0Constraints.preferredWidth = 38;
    this.add(DayOfWeek0, _DayOfWeek0Constraints);
    // Year caption in header row 2, column 4, left of the spinner.
    LabelYear = new OWFCLabel();
    LabelYear.setName("LabelYear");
    LabelYear_text = "Year:";
    OWGridConstraints _LabelYearConstraints = new OWGridConstraints();
    _LabelYearConstraints.row = 2;
    _LabelYearConstraints.column = 4;
    _LabelYearConstraints.rowspan = 1;
    _LabelYearConstraints.colspan = 1;
    _LabelYearConstraints.fill = 4;
    _LabelYearConstraints.anchor = 108;
    _LabelYearConstraints.insets.top = 0;
    _LabelYearConstraints.insets.left = 0;
    _LabelYearConstraints.insets.bottom = 0;
    _LabelYearConstraints.insets.right = 0;
    _LabelYearConstraints.preferredHeight = 17;
    _LabelYearConstraints.preferredWidth = 38;
    this.add(LabelYear, _LabelYearConstraints);
    // The starting value 100 lies inside the 0 to 4000 range set just before it, and
    // SpinnerYear_value gets the same 100, so the mirrored field agrees with the widget before any
    // getScreenData call.
    SpinnerYear = new OWFCSpinner();
    SpinnerYear.setName("SpinnerYear");
    SpinnerYear.setMinimum(0);
    SpinnerYear.setMaximum(4000);
    SpinnerYear.setValue(100);
    SpinnerYear_value = 100;
    OWGridConstraints _SpinnerYearConstraints = new OWGridConstraints();
    _SpinnerYearConstraints.row = 2;
    _SpinnerYearConstraints.column = 6;
    _SpinnerYearConstraints.rowspan = 1;
    _SpinnerYearConstraints.colspan = 1;
    _SpinnerYearConstraints.fill = 4;
    _SpinnerYearConstraints.anchor = 108;
    _SpinnerYearConstraints.insets.top = 0;
    _SpinnerYearConstraints.insets.left = 0;
    _SpinnerYearConstraints.insets.bottom = 0;
    _SpinnerYearConstraints.insets.right = 0;
    _SpinnerYearConstraints.preferredHeight = 22;
    _SpinnerYearConstraints.preferredWidth = 50;
    this.add(SpinnerYear, _SpinnerYearConstraints);
    // Month caption in row 2, column 8, left of ComboBoxMonth.
    LabelMonth = new OWFCLabel();
    LabelMonth.setName("LabelMonth");
    LabelMonth_text = "Month:";
    OWGridConstraints _LabelMonthConstraints = new OWGridConstraints();
    _LabelMonthConstraints.row = 2;
    _LabelMonthConstraints.column = 8;
    _LabelMonthConstraints.rowspan = 1;
    _LabelMonthConstraints.colspan = 1;
    _LabelMonthConstraints.fill = 4;
    _LabelMonthConstraints.anchor = 108;
    _LabelMonthConstraints.insets.top = 0;
    _LabelMonthConstraints.insets.left = 0;
    _LabelMonthConstraints.insets.bottom = 0;
    _LabelMonthConstraints.insets.right = 0;
    _LabelMonthConstraints.preferredHeight = 17;
    _LabelMonthConstraints.preferredWidth = 38;
    this.add(LabelMonth, _LabelMonthConstraints);
    // Only one row at a time can be selected, per ListSelectionModel.SINGLE_SELECTION, and column
    // selection is off. Its cell, column-header and row-header models are superclass fields, so
    // their contents are set outside this method. The constraint spans columns 10 to 12 in row 2.
    ComboBoxMonth = new OWGDataWidget();
    ComboBoxMonth.setName("ComboBoxMonth");
    ComboBoxMonth.setFloatable(true);
    ComboBoxMonth.setSort(0);
    ComboBoxMonth.setClip(0);
    ComboBoxMonth.setLines(0);
    ComboBoxMonth.setAutoResizeMode(0);
    ComboBoxMonth.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    ComboBoxMonth.setCellHeightSpacing(6);
    ComboBoxMonth.setCellWidthSpacing(1);
    ComboBoxMonth.setRowSelectionAllowed(true);
    ComboBoxMonth.setColSelectionAllowed(false);
    ComboBoxMonth.setViewCount(6);
    ComboBoxMonth.setOrientation(0);
    ComboBoxMonth.setStretch(0);
    ComboBoxMonth.setAutoToolTipPolicy(0);
    ComboBoxMonth.setVerticalAlignment(SwingConstants.TOP);
    ComboBoxMonth.setHorizontalAlignment(SwingConstants.LEFT);
    ComboBoxMonth.setScrollToRow( -1);
    // Selection background -3355393 is 0xFFCCCCFF, a pale blue; selection text is black, and grid
    // lines at -6710887 are 0xFF999999, a mid grey.
    ComboBoxMonth.setSelectionBackground(new Color( -3355393));
    ComboBoxMonth.setSelectionForeground(new Color( -16777216));
    ComboBoxMonth.setLinesColor(new Color( -6710887));
    ComboBoxMonth.setModel(ComboBoxMonthStyleModel);
    ComboBoxMonth.setColumnHeaderModel(
        ComboBoxMonthColHeaderStyleModel);
    ComboBoxMonth.setRowHeaderModel(ComboBoxMonthRowHeaderStyleModel);
    ComboBoxMonth.setAutoRefresh(true);
    ComboBoxMonth.setViewType(7);
    OWGridConstraints _ComboBoxMonthConstraints = new OWGridConstraints();
    _ComboBoxMonthConstraints.row = 2;
    _ComboBoxMonthConstraints.column = 10;
    _ComboBoxMonthConstraints.rowspan = 1;
    _ComboBoxMonthConstraints.colspan = 3;
    _ComboBoxMonthConstraints.fill = 4;
    _ComboBoxMonthConstraints.anchor = 108;
    _ComboBoxMonthConstraints.insets.top = 0;
    _ComboBoxMonthConstraints.insets.left = 0;
    _ComboBoxMonthConstraints.insets.bottom = 0;
    _ComboBoxMonthConstraints.insets.right = 0;
    _ComboBoxMonthConstraints.preferredHeight = 41;
    _ComboBoxMonthConstraints.preferredWidth = 67;
    this.add(ComboBoxMonth, _ComboBoxMonthConstraints);
    // Visual defaults must come after every add above, because setGUIDefaults dereferences each
    // component field.
    this.setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies the widgets into their superclass fields: the selected flag and text of every toggle,
   * the text of every label, and the spinner value. ComboBoxMonth and the two buttons are not
   * copied. Straight after construction it yields, for example, R0C0_text "1", R4C2_text "31",
   * R5C6_text "..", every _selected false and SpinnerYear_value 100. onCreate must have run first.
   */
  @Override
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    R5C6_selected = R5C6.isSelected();
    R5C6_text = R5C6.getText();
    R5C5_selected = R5C5.isSelected();
    R5C5_text = R5C5.getText();
    R5C4_selected = R5C4.isSelected();
    R5C4_text = R5C4.getText();
    R5C3_selected = R5C3.isSelected();
    R5C3_text = R5C3.getText();
    R5C2_selected = R5C2.isSelected();
    R5C2_text = R5C2.getText();
    R5C1_selected = R5C1.isSelected();
    R5C1_text = R5C1.getText();
    R5C0_selected = R5C0.isSelected();
    R5C0_text = R5C0.getText();
    R4C6_selected = R4C6.isSelected();
    R4C6_text = R4C6.getText();
    R4C5_selected = R4C5.isSelected();
    R4C5_text = R4C5.getText();
    R4C4_selected = R4C4.isSelected();
    R4C4_text = R4C4.getText();
    R4C3_selected = R4C3.isSelected();
    R4C3_text = R4C3.getText();
    R4C2_selected = R4C2.isSelected();
    R4C2_text = R4C2.getText();
    R4C1_selected = R4C1.isSelected();
    R4C1_text = R4C1.getText();
    R4C0_selected = R4C0.isSelected();
    R4C0_text = R4C0.getText();
    R3C6_selected = R3C6.isSelected();
    R3C6_text = R3C6.getText();
    R3C5_selected = R3C5.isSelected();
    R3C5_text = R3C5.getText();
    R3C4_selected = R3C4.isSelected();
    R3C4_text = R3C4.getText();
    R3C3_selected = R3C3.isSelected();
    R3C3_text = R3C3.getText();
    R3C2_selected = R3C2.isSelected();
    R3C2_text = R3C2.getText();
    R3C1_selected = R3C1.isSelected();
    R3C1_text = R3C1.getText();
    R3C0_selected = R3C0.isSelected();
    R3C0_text = R3C0.getText();
    R2C6_selected = R2C6.isSelected();
    R2C6_text = R2C6.getText();
    R2C5_selected = R2C5.isSelected();
    R2C5_text = R2C5.getText();
    R2C4_selected = R2C4.isSelected();
    R2C4_text = R2C4.getText();
    R2C3_selected = R2C3.isSelected();
    R2C3_text = R2C3.getText();
    R2C2_selected = R2C2.isSelected();
    R2C2_text = R2C2.getText();
    R2C1_selected = R2C1.isSelected();
    R2C1_text = R2C1.getText();
    R2C0_selected = R2C0.isSelected();
    R2C0_text = R2C0.getText();
    R1C6_selected = R1C6.isSelected();
    R1C6_text = R1C6.getText();
    R1C5_selected = R1C5.isSelected();
    R1C5_text = R1C5.getText();
    R1C4_selected = R1C4.isSelected();
    R1C4_text = R1C4.getText();
    R1C3_selected = R1C3.isSelected();
    R1C3_text = R1C3.getText();
    R1C2_selected = R1C2.isSelected();
    R1C2_text = R1C2.getText();
    R1C1_selected = R1C1.isSelected();
    R1C1_text = R1C1.getText();
    R1C0_selected = R1C0.isSelected();
    R1C0_text = R1C0.getText();
    R0C6_selected = R0C6.isSelected();
    R0C6_text = R0C6.getText();
    R0C5_selected = R0C5.isSelected();
    R0C5_text = R0C5.getText();
    R0C4_selected = R0C4.isSelected();
    R0C4_text = R0C4.getText();
    R0C3_selected = R0C3.isSelected();
    R0C3_text = R0C3.getText();
    R0C2_selected = R0C2.isSelected();
    R0C2_text = R0C2.getText();
    R0C1_selected = R0C1.isSelected();
    R0C1_text = R0C1.getText();
    R0C0_selected = R0C0.isSelected();
    R0C0_text = R0C0.getText();
    // Label texts are copied too, so text set directly on these labels is picked up by the next
    // call.
    LabelDate_text = LabelDate.getText();
    DayOfWeek6_text = DayOfWeek6.getText();
    DayOfWeek5_text = DayOfWeek5.getText();
    DayOfWeek4_text = DayOfWeek4.getText();
    DayOfWeek3_text = DayOfWeek3.getText();
    DayOfWeek2_text = DayOfWeek2.getText();
    DayOfWeek1_text = DayOfWeek1.getText();
    DayOfWeek0_text = DayOfWeek0.getText();
    LabelYear_text = LabelYear.getText();
    // The spinner value goes into SpinnerYear_value as getValue returns it; setScreenData hands it
    // straight back to setValue.
    SpinnerYear_value = SpinnerYear.getValue();
    LabelMonth_text = LabelMonth.getText();
  }

  /**
   * Reverse of getScreenData: pushes each superclass field back onto its widget, the toggles
   * first, then the labels and the spinner. Every widget field is dereferenced, so onCreate must
   * have run first.
   */
  @Override
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    R5C6.setSelected(R5C6_selected);
    R5C6.setText(R5C6_text);
    R5C5.setSelected(R5C5_selected);
    R5C5.setText(R5C5_text);
    R5C4.setSelected(R5C4_selected);
    R5C4.setText(R5C4_text);
    R5C3.setSelected(R5C3_selected);
    R5C3.setText(R5C3_text);
    R5C2.setSelected(R5C2_selected);
    R5C2.setText(R5C2_text);
    R5C1.setSelected(R5C1_selected);
    R5C1.setText(R5C1_text);
    R5C0.setSelected(R5C0_selected);
    R5C0.setText(R5C0_text);
    R4C6.setSelected(R4C6_selected);
    R4C6.setText(R4C6_text);
    R4C5.setSelected(R4C5_selected);
    R4C5.setText(R4C5_text);
    R4C4.setSelected(R4C4_selected);
    R4C4.setText(R4C4_text);
    R4C3.setSelected(R4C3_selected);
    R4C3.setText(R4C3_text);
    R4C2.setSelected(R4C2_selected);
    R4C2.setText(R4C2_text);
    R4C1.setSelected(R4C1_selected);
    R4C1.setText(R4C1_text);
    R4C0.setSelected(R4C0_selected);
    R4C0.setText(R4C0_text);
    R3C6.setSelected(R3C6_selected);
    R3C6.setText(R3C6_text);
    R3C5.setSelected(R3C5_selected);
    R3C5.setText(R3C5_text);
    R3C4.setSelected(R3C4_selected);
    R3C4.setText(R3C4_text);
    R3C3.setSelected(R3C3_selected);
    R3C3.setText(R3C3_text);
    R3C2.setSelected(R3C2_selected);
    R3C2.setText(R3C2_text);
    R3C1.setSelected(R3C1_selected);
    R3C1.setText(R3C1_text);
    R3C0.setSelected(R3C0_selected);
    R3C0.setText(R3C0_text);
    R2C6.setSelected(R2C6_selected);
    R2C6.setText(R2C6_text);
    R2C5.setSelected(R2C5_selected);
    R2C5.setText(R2C5_text);
    R2C4.setSelected(R2C4_selected);
    R2C4.setText(R2C4_text);
    R2C3.setSelected(R2C3_selected);
    R2C3.setText(R2C3_text);
    R2C2.setSelected(R2C2_selected);
    R2C2.setText(R2C2_text);
    R2C1.setSelected(R2C1_selected);
    R2C1.setText(R2C1_text);
    R2C0.setSelected(R2C0_selected);
    R2C0.setText(R2C0_text);
    R1C6.setSelected(R1C6_selected);
    R1C6.setText(R1C6_text);
    R1C5.setSelected(R1C5_selected);
    R1C5.setText(R1C5_text);
    R1C4.setSelected(R1C4_selected);
    R1C4.setText(R1C4_text);
    R1C3.setSelected(R1C3_selected);
    R1C3.setText(R1C3_text);
    R1C2.setSelected(R1C2_selected);
    R1C2.setText(R1C2_text);
    R1C1.setSelected(R1C1_selected);
    R1C1.setText(R1C1_text);
    R1C0.setSelected(R1C0_selected);
    R1C0.setText(R1C0_text);
    R0C6.setSelected(R0C6_selected);
    R0C6.setText(R0C6_text);
    R0C5.setSelected(R0C5_selected);
    R0C5.setText(R0C5_text);
    R0C4.setSelected(R0C4_selected);
    R0C4.setText(R0C4_text);
    R0C3.setSelected(R0C3_selected);
    R0C3.setText(R0C3_text);
    R0C2.setSelected(R0C2_selected);
    R0C2.setText(R0C2_text);
    R0C1.setSelected(R0C1_selected);
    R0C1.setText(R0C1_text);
    R0C0.setSelected(R0C0_selected);
    R0C0.setText(R0C0_text);
    // The date, weekday and caption labels are rewritten from their _text fields, so setting
    // LabelDate_text and calling this method changes the shown date line.
    LabelDate.setText(LabelDate_text);
    DayOfWeek6.setText(DayOfWeek6_text);
    DayOfWeek5.setText(DayOfWeek5_text);
    DayOfWeek4.setText(DayOfWeek4_text);
    DayOfWeek3.setText(DayOfWeek3_text);
    DayOfWeek2.setText(DayOfWeek2_text);
    DayOfWeek1.setText(DayOfWeek1_text);
    DayOfWeek0.setText(DayOfWeek0_text);
    LabelYear.setText(LabelYear_text);
    SpinnerYear.setValue(SpinnerYear_value);
    LabelMonth.setText(LabelMonth_text);
  }

  /**
   * Walks the component tree depth first. A child that implements IOWRuntimeForm is treated as a
   * nested form: it is cast to OWFCParentPanel, given this form's controller and asked to start
   * its own listeners, and the walk does not go inside it. Such a child must also be an
   * OWFCParentPanel, or the cast throws ClassCastException out of the walk. An empty array returns
   * at once.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) pComps[i]).setFormController
            (getFormController(), true);
        ( (OWFCParentPanel) pComps[i]).initListeners();
      } else if (pComps[i] instanceof Container) {
        // Every Swing JComponent is also a Container, so this recursion also visits leaf widgets
        // such as the toggles and loops over their own children.
        initAllCompsListeners( ( (Container) pComps[i]).getComponents());
      }
    }
  }

  /**
   * Superclass listeners start first; the walk over this panel's children then hands the
   * controller to nested forms and starts theirs.
   */
  @Override
  public void initListeners() throws Exception {
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  /**
   * Stores the flag only; getReference returns it unchanged.
   */
  @Override
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  @Override
  public boolean getReference() {
    return isReference;
  }

  /**
   * Stops the superclass listeners, then each direct child that implements IOWRuntimeForm, after
   * passing it this form's controller. Unlike initListeners, this loop does not descend into
   * nested containers. Any exception ends the loop and propagates; onClose catches it.
   */
  @Override
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++) {
      // Here too a matching child must also be an OWFCParentPanel for the controller cast to
      // succeed.
      if (_comps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) _comps[i]).setFormController
            (getFormController(), true);
        ( (IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * A fixed 366 by 234 however the panel is sized; the layout's own row and column sizes add up to
   * 248 by 233.
   */
  @Override
  public Dimension getPreferredSize() {
    return new Dimension(366, 234);
  }

  /**
   * Finds a component of this panel by the name given to it in onCreate, such as "SpinnerYear" or
   * "R0C0", and reads one property through OWReflectionUtil. A name with no match throws an
   * Exception carrying the name in its message; errors from the property read propagate unchanged.
   */
  public Object getGUIPropertyValue(String pComponentName,
                                    String pPropertyName) throws
      Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
        pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Same lookup as getGUIPropertyValue, then writes pPropertyValue to the named property; an
   * unknown component name throws before anything is written.
   */
  public void setGUIPropertyValue(String pComponentName,
                                  String pPropertyName,
                                  Object pPropertyValue) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
        pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
                                            pPropertyValue);
  }

  /**
   * Same lookup, then invokes pMethodName on the component with the single argument pParam and
   * returns what the call returns.
   */
  public Object callGUIMethod(String pComponentName,
                              String pMethodName,
                              Object pParam) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
        pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  /**
   * Ignores pName and builds a new empty Vector on each call, so the caller gets nothing to read
   * and can change the result without affecting this form.
   */
  @Override
  public Vector readModel(String pName) {
    Vector _retVec = new Vector();
    return _retVec;
  }

  /**
   * Reads neither argument, so a call leaves the form as it was.
   */
  @Override
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object _obj = null;
  }
 }
