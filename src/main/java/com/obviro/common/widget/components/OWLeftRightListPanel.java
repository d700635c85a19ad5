/*
 * Shows two OWUpDownListPanel lists side by side, with a column of four buttons between them that
 * move the selected items, or all items, from one list to the other. Each list's data is the
 * Vector its panel returns from getListData. moveItems changes those vectors in place, reloads
 * both lists and selects the moved items in the destination. It can also select a neighbouring
 * item in the source, then recomputes which move buttons are enabled and passes copies of both
 * lists to every registered change listener. The public callbacks listItemDoubleClick,
 * listItemSingleClick, controlButtonPress and keyPressedAction all lead into the same move and
 * button-state logic. Focus changes among the buttons and panels are handled later through
 * invokeLater and combined into one gained/lost event for the whole widget, which goes to the
 * registered OWMethodFocusAdapter listeners.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * 2 Lists, with buttons to move elements between the other one and vice versa.
 *
 */
public class OWLeftRightListPanel extends JPanel implements IOWUpDownListPanel, FocusListener
{
  private static final Logger log = Logger.getLogger(OWLeftRightListPanel.class);
  /** Button Moving Elements Left - Right. */
  private static final String L_R = new String(">");
  /** Button Moving Elements Left - Right.   All elements!! */
  private static final String ALL_L_R = new String(">>");

  /** Button Moving Elements Right - Left. */
  private static final String R_L = new String("<");

  /** Button Moving Elements Right - Left.     All elements!! */
  private static final String ALL_R_L = new String("<<");

  // tooltip data text
  private static final String TOOLTIP_L_R = new String("");
  private static final String TOOLTIP_ALL_L_R = new String("");
  private static final String TOOLTIP_R_L = new String("");
  private static final String TOOLTIP_ALL_R_L = new String("");

  // Lables
  private static final String LEFT_HEADER_LABEL = "";
  private static final String RIGHT_HEADER_LABEL = "";
  // Button IDs
  private static final int BUTTON_MOVE_LR = 110;
  /**
   * These button IDs, with BUTTON_MOVE_LR above, only need to differ from each other.
   * elementAddRemoveButtonAdapter switches on them to pick the move method.
   */
  private static final int BUTTON_MOVEALL_LR = 111;
  private static final int BUTTON_MOVE_RL = 112;
  private static final int BUTTON_MOVEALL_RL = 113;
  // IDs right, left panels
  private static final int PANEL_ID_LEFT = 1;
  /**
   * Each list panel receives its ID when it is built in initPanel. listItemDoubleClick compares
   * the ID it is given against these two values to choose the move direction.
   */
  private static final int PANEL_ID_RIGHT = 2;

  // Moving Directions
  private static final int LEFT_TO_RIGHT = 12;
  /**
   * Only moveItems and listItemDoubleClick compare against these direction codes. With any other
   * value moveItems picks no source or destination and changes nothing.
   */
  private static final int RIGHT_TO_LEFT = 21;

  /** Button to move an element from the left to the right. */
  private JButton buttonLeftToRight = new JButton(L_R);
  /** Button moving the complete list from left to right. */
  private JButton buttonAllLeftToRight = new JButton(ALL_L_R);
  /** Button to move an element from right to the left. */
  private JButton buttonRightToLeft = new JButton(R_L);
  /** Button moving the complete list from right to left. */
  private JButton buttonAllRightToLeft = new JButton(ALL_R_L);

  /** Vector of External Listeners! */
  private Vector vectorListener = new Vector();

  private boolean debugMode = false;
  /**
   * Auto Select next element, default is true;
   */
  private boolean autoSelectNextItemFlag = true;
  /**
   * Panel with all four buttons in the middle of the left- and right list.
   */
  private JPanel panelButtonsLeftRightMove = new JPanel();

  /** Left list panel. */
  private OWUpDownListPanel panelLeft = null;
  /** Right list panel. */
  private OWUpDownListPanel panelRight = null;

  /** remove left objects if true */
  private boolean moveLeftObjects = true;
  /** remove right objects if true */
  private boolean moveRightObjects = true;

  /**
   * Holds only the OWMethodFocusAdapter listeners that addFocusListener diverts here. They receive
   * one widget-level event instead of an event from each inner component.
   */
  private Vector vectorFocusListener = new Vector();

  /**
   * True while focus is on any button or list panel of this widget. Both InformListener actions
   * read and write it, so a gained event is sent only on the change from outside to inside.
   */
  private boolean focusOnWidget = false;

  /**
   * setLeftData and setRightData ignore null, so both lists keep the empty vectors that initPanel
   * created.
   */
  public OWLeftRightListPanel() {
    this(null, null);
  }

  /**
   * initPanel has to run before the data setters, because setLeftData and setRightData dereference
   * panelLeft and panelRight, which initPanel creates.
   */
  public OWLeftRightListPanel(Vector vecLeft, Vector vecRight) {
    this.initPanel();
    this.setLeftData(vecLeft);
    this.setRightData(vecRight);

    // Registering this panel on every part lets focusGained and focusLost see focus moving between
    // them, so the parts can be treated as one widget.
    buttonLeftToRight.addFocusListener(this);
    buttonAllLeftToRight.addFocusListener(this);
    buttonRightToLeft.addFocusListener(this);
    buttonAllRightToLeft.addFocusListener(this);
    panelLeft.addFocusListener(this);
    panelRight.addFocusListener(this);
  }

  /**
   * Neither data setter calls updateListeners, so this listener hears nothing about the initial
   * data. Its first call comes on the first move or control button press.
   */
  public OWLeftRightListPanel(Vector vecLeft, Vector vecRight, IOWLeftRightListChangeListener listener) {
    this(vecLeft, vecRight);
    this.addDataChangeListener(listener);
  }

  /**
   * Alias of isMoveLeftObjects.
   */
  public boolean getMoveLeftObjects() {
    return isMoveLeftObjects();
  }

  public boolean isMoveLeftObjects() {
    return moveLeftObjects;
  }

  /**
   * moveItems reads this flag on every move. When it is false, moving out of the left list copies
   * items to the right list and leaves them in the left one; all-moves do this too.
   */
  public void setMoveLeftObjects(boolean moveLeftObjects) {
    this.moveLeftObjects = moveLeftObjects;
  }

  public boolean getMoveRightObjects() {
    return isMoveRightObjects();
  }

  public boolean isMoveRightObjects() {
    return moveRightObjects;
  }

  /**
   * Same as setMoveLeftObjects, but for items moved out of the right list.
   */
  public void setMoveRightObjects(boolean moveRightObjects) {
    this.moveRightObjects = moveRightObjects;
  }

  /**
   * Clears all data of the 2 lists!
   *
   */
  public void clearAllData() {
    clearLeftData();
    clearRightData();
  }

  /**
   * Clears the left list.
   *
   */
  public void clearLeftData() {
    // A new, non-null empty vector gets past the null guard in setLeftData, so the list really is
    // emptied. Change listeners are not notified.
    this.setLeftData(new Vector());
  }

  /**
   * Clears the right list.
   *
   */
  public void clearRightData() {
    this.setRightData(new Vector());
  }

  /**
   * Sets the data for the left list.
   *
   */
  public void setLeftData(Vector vecData) {
    // A null argument is ignored and the current contents stay. After a load, the panel's own
    // buttons are refreshed, and so are the move buttons, because the list size decides which of
    // them may be enabled.
    if (vecData != null) {
      panelLeft.setJList(vecData);
      panelLeft.enableButtons();
      logicButtonsMoveLeftRight();
    }
  }

  /**
   * Sets the data for the right list.
   *
   */
  public void setRightData(Vector vecData) {
    // Same as setLeftData, but for the right list.
    if (vecData != null) {
      panelRight.setJList(vecData);
      panelRight.enableButtons();
      logicButtonsMoveLeftRight();
    }
  }

  /**
   * Returns all elements of the left list.
   *
   */
  public Vector getLeftData() {
    Vector result = new Vector();
    // Returns a Vector.clone of the panel's data, so adding or removing entries in the result
    // leaves the list unchanged; the element objects are shared. If the panel has no data, an
    // empty vector is returned.
    if (panelLeft.getListData() != null) {
      result = (Vector)panelLeft.getListData().clone();
    }
    return result;
  }

  /**
   * Returns all elements of the right list.
   *
   */
  public Vector getRightData() {
    Vector result = new Vector();
    // Same copy rule as getLeftData, for the right list.
    if (panelRight.getListData() != null) {
      result = (Vector)panelRight.getListData().clone();
    }
    return result;
  }

  /**
   * Sets a Listener for data changes.
   *
   */
  public void addDataChangeListener(IOWLeftRightListChangeListener ddclListener) {
    // Vector allows duplicates, so a listener added twice is called twice per change.
    // removeDataChangeListener removes only the first occurrence.
    vectorListener.addElement(ddclListener);
  }

  /**
   * Removes a Listener from the 2 lists.
   *
   */
  public void removeDataChangeListener(IOWLeftRightListChangeListener ddclListener) {
    vectorListener.removeElement(ddclListener);
  }

  /**
   * Auto Select next element set (default=true).
   *
   */
  public void setAutoSelectNextItem(boolean autoSelectNextItem) {
    // Changes only this class's flag, which moveItems checks before selecting a neighbour in the
    // source. The list panels were given the value once in initPanel and do not see later changes.
    autoSelectNextItemFlag = autoSelectNextItem;
  }

  /**
   * Auto Select next element get.
   *
   */
  public boolean getAutoSelectNextItem() {
    return autoSelectNextItemFlag;
  }

  /**
   * Auto Select next element get.
   *
   */
  public boolean isAutoSelectNextItem() {
    return autoSelectNextItemFlag;
  }

  // ================================================================
  // Setter und Getter Methoden
  // ================================================================
  public void setLeftUpText(String newText) {
    // These Left accessors, and the Right ones below, store nothing here. Each one forwards to the
    // matching list panel, so the values live in panelLeft and panelRight.
    panelLeft.setUpText(newText);
  }

  public void setLeftUpIcon(Icon newIcon) {
    panelLeft.setUpIcon(newIcon);
  }

  public void setLeftUpToolTipText(String newToolTip) {
    panelLeft.setUpToolTipText(newToolTip);
  }

  public String getLeftUpText() {
    return panelLeft.getUpText();
  }

  public Icon getLeftUpIcon() {
    return panelLeft.getUpIcon();
  }

  public String getLeftUpToolTipText() {
    return panelLeft.getUpToolTipText();
  }

  public void setUseLeftUpButton(boolean newFlag) {
    panelLeft.setUseUpButton(newFlag);
  }

  public boolean isUseLeftUpButton() {
    return panelLeft.isUseUpButton();
  }

  public JButton getLeftUpButton() {
    return panelLeft.getUpButton();
  }

  public void setLeftDownText(String newText) {
    panelLeft.setDownText(newText);
  }

  public void setLeftDownIcon(Icon newIcon) {
    panelLeft.setDownIcon(newIcon);
  }

  public void setLeftDownToolTipText(String newToolTip) {
    panelLeft.setDownToolTipText(newToolTip);
  }

  public String getLeftDownText() {
    return panelLeft.getDownText();
  }

  public Icon getLeftDownIcon() {
    return panelLeft.getDownIcon();
  }

  public String getLeftDownToolTipText() {
    return panelLeft.getDownToolTipText();
  }

  public void setUseLeftDownButton(boolean newFlag) {
    panelLeft.setUseDownButton(newFlag);
  }

  public boolean isUseLeftDownButton() {
    return panelLeft.isUseDownButton();
  }

  public JButton getLeftDownButton() {
    return panelLeft.getDownButton();
  }

  public void setLeftTopText(String newText) {
    panelLeft.setTopText(newText);
  }

  public void setLeftTopIcon(Icon newIcon) {
    panelLeft.setTopIcon(newIcon);
  }

  public void setLeftTopToolTipText(String newToolTip) {
    panelLeft.setTopToolTipText(newToolTip);
  }

  public String getLeftTopText() {
    return panelLeft.getTopText();
  }

  public Icon getLeftTopIcon() {
    return panelLeft.getTopIcon();
  }

  public String getLeftTopToolTipText() {
    return panelLeft.getTopToolTipText();
  }

  public void setUseLeftTopButton(boolean newFlag) {
    panelLeft.setUseTopButton(newFlag);
  }

  public boolean isUseLeftTopButton() {
    return panelLeft.isUseTopButton();
  }

  public JButton getLeftTopButton() {
    return panelLeft.getTopButton();
  }

  public void setLeftBottomText(String newText) {
    panelLeft.setBottomText(newText);
  }

  public void setLeftBottomIcon(Icon newIcon) {
    panelLeft.setBottomIcon(newIcon);
  }

  public void setLeftBottomToolTipText(String newToolTip) {
    panelLeft.setBottomToolTipText(newToolTip);
  }

  public String getLeftBottomText() {
    return panelLeft.getBottomText();
  }

  public Icon getLeftBottomIcon() {
    return panelLeft.getBottomIcon();
  }

  public String getLeftBottomToolTipText() {
    return panelLeft.getBottomToolTipText();
  }

  public void setUseLeftBottomButton(boolean newFlag) {
    panelLeft.setUseBottomButton(newFlag);
  }

  public boolean isUseLeftBottomButton() {
    return panelLeft.isUseBottomButton();
  }

  public JButton getLeftBottomButton() {
    return panelLeft.getBottomButton();
  }

  public void setLeftDeleteText(String newText) {
    panelLeft.setDeleteText(newText);
  }

  public void setLeftDeleteIcon(Icon newIcon) {
    panelLeft.setDeleteIcon(newIcon);
  }

  public void setLeftDeleteToolTipText(String newToolTip) {
    panelLeft.setDeleteToolTipText(newToolTip);
  }

  public String getLeftDeleteText() {
    return panelLeft.getDeleteText();
  }

  public Icon getLeftDeleteIcon() {
    return panelLeft.getDeleteIcon();
  }

  public String getLeftDeleteToolTipText() {
    return panelLeft.getDeleteToolTipText();
  }

  public void setUseLeftDeleteButton(boolean newFlag) {
    panelLeft.setUseDeleteButton(newFlag);
  }

  public boolean isUseLeftDeleteButton() {
    return panelLeft.isUseDeleteButton();
  }

  public JButton getLeftDeleteButton() {
    return panelLeft.getDeleteButton();
  }

  public void setLeftLabelText(String newText) {
    panelLeft.setLabelText(newText);
  }

  public void setLeftLabelIcon(Icon newIcon) {
    panelLeft.setLabelIcon(newIcon);
  }

  public String getLeftLabelText() {
    return panelLeft.getLabelText();
  }

  public Icon getLeftLabelIcon() {
    return panelLeft.getLabelIcon();
  }

  public void setUseLeftLabel(boolean newFlag) {
    panelLeft.setUseLabel(newFlag);
  }

  public boolean isUseLeftLabel() {
    return panelLeft.isUseLabel();
  }

  public JLabel getLeftLabel() {
    return panelLeft.getLabel();
  }

  public void setRightUpText(String newText) {
    panelRight.setUpText(newText);
  }

  public void setRightUpIcon(Icon newIcon) {
    panelRight.setUpIcon(newIcon);
  }

  public void setRightUpToolTipText(String newToolTip) {
    panelRight.setUpToolTipText(newToolTip);
  }

  public String getRightUpText() {
    return panelRight.getUpText();
  }

  public Icon getRightUpIcon() {
    return panelRight.getUpIcon();
  }

  public String getRightUpToolTipText() {
    return panelRight.getUpToolTipText();
  }

  public void setUseRightUpButton(boolean newFlag) {
    panelRight.setUseUpButton(newFlag);
  }

  public boolean isUseRightUpButton() {
    return panelRight.isUseUpButton();
  }

  public JButton getRightUpButton() {
    return panelRight.getUpButton();
  }

  public void setRightDownText(String newText) {
    panelRight.setDownText(newText);
  }

  public void setRightDownIcon(Icon newIcon) {
    panelRight.setDownIcon(newIcon);
  }

  public void setRightDownToolTipText(String newToolTip) {
    panelRight.setDownToolTipText(newToolTip);
  }

  public String getRightDownText() {
    return panelRight.getDownText();
  }

  public Icon getRightDownIcon() {
    return panelRight.getDownIcon();
  }

  public String getRightDownToolTipText() {
    return panelRight.getDownToolTipText();
  }

  public void setUseRightDownButton(boolean newFlag) {
    panelRight.setUseDownButton(newFlag);
  }

  public boolean isUseRightDownButton() {
    return panelRight.isUseDownButton();
  }

  public JButton getRightDownButton() {
    return panelRight.getDownButton();
  }

  public void setRightTopText(String newText) {
    panelRight.setTopText(newText);
  }

  public void setRightTopIcon(Icon newIcon) {
    panelRight.setTopIcon(newIcon);
  }

  public void setRightTopToolTipText(String newToolTip) {
    panelRight.setTopToolTipText(newToolTip);
  }

  public String getRightTopText() {
    return panelRight.getTopText();
  }

  public Icon getRightTopIcon() {
    return panelRight.getTopIcon();
  }

  public String getRightTopToolTipText() {
    return panelRight.getTopToolTipText();
  }

  public void setUseRightTopButton(boolean newFlag) {
    panelRight.setUseTopButton(newFlag);
  }

  public boolean isUseRightTopButton() {
    return panelRight.isUseTopButton();
  }

  public JButton getRightTopButton() {
    return panelRight.getTopButton();
  }

  public void setRightBottomText(String newText) {
    panelRight.setBottomText(newText);
  }

  public void setRightBottomIcon(Icon newIcon) {
    panelRight.setBottomIcon(newIcon);
  }

  public void setRightBottomToolTipText(String newToolTip) {
    panelRight.setBottomToolTipText(newToolTip);
  }

  public String getRightBottomText() {
    return panelRight.getBottomText();
  }

  public Icon getRightBottomIcon() {
    return panelRight.getBottomIcon();
  }

  public String getRightBottomToolTipText() {
    return panelRight.getBottomToolTipText();
  }

  public void setUseRightBottomButton(boolean newFlag) {
    panelRight.setUseBottomButton(newFlag);
  }

  public boolean isUseRightBottomButton() {
    return panelRight.isUseBottomButton();
  }

  public JButton getRightBottomButton() {
    return panelRight.getBottomButton();
  }

  public void setRightDeleteText(String newText) {
    panelRight.setDeleteText(newText);
  }

  public void setRightDeleteIcon(Icon newIcon) {
    panelRight.setDeleteIcon(newIcon);
  }

  public void setRightDeleteToolTipText(String newToolTip) {
    panelRight.setDeleteToolTipText(newToolTip);
  }

  public String getRightDeleteText() {
    return panelRight.getDeleteText();
  }

  public Icon getRightDeleteIcon() {
    return panelRight.getDeleteIcon();
  }

  public String getRightDeleteToolTipText() {
    return panelRight.getDeleteToolTipText();
  }

  public void setUseRightDeleteButton(boolean newFlag) {
    panelRight.setUseDeleteButton(newFlag);
  }

  public boolean isUseRightDeleteButton() {
    return panelRight.isUseDeleteButton();
  }

  public JButton getRightDeleteButton() {
    return panelRight.getDeleteButton();
  }
  public void setRightLabelText(String newText) {
     panelRight.setLabelText(newText);

  }

  public void setRightLabelIcon(Icon newIcon) {
     panelRight.setLabelIcon(newIcon);

  }

  public String getRightLabelText() {
    return  panelRight.getLabelText();
  }

  public Icon getRightLabelIcon() {
    return panelRight.getLabelIcon();
  }

  public void setUseRightLabel(boolean newFlag) {
     panelRight.setUseLabel(newFlag);
  }

  public boolean isUseRightLabel() {
    return panelRight.isUseLabel();
  }

  public JLabel getRightLabel() {
    return panelRight.getLabel();
  }

  // ----------------------------------------------------------------
  public void setLeftToRightText(String newText) {
    // Accessors for the four move buttons act directly on the JButton fields, so a change to text,
    // icon or tooltip shows at once.
    buttonLeftToRight.setText(newText);
  }

  public void setLeftToRightIcon(Icon newIcon) {
    buttonLeftToRight.setIcon(newIcon);
  }

  public void setLeftToRightToolTipText(String newToolTip) {
    buttonLeftToRight.setToolTipText(newToolTip);
  }

  public String getLeftToRightText() {
    return buttonLeftToRight.getText();
  }

  public Icon getLeftToRightIcon() {
    return buttonLeftToRight.getIcon();
  }

  public String getLeftToRightToolTipText() {
    return buttonLeftToRight.getToolTipText();
  }

  public void setUseLeftToRightButton(boolean newFlag) {
    // Visibility serves as the "use" flag, which isUseLeftToRightButton reads back. setVisible is
    // called only when the value actually changes. The same pattern is used for the other three
    // move buttons.
    if (newFlag != buttonLeftToRight.isVisible()) {
      buttonLeftToRight.setVisible(newFlag);
    }
  }

  public boolean isUseLeftToRightButton() {
    return buttonLeftToRight.isVisible();
  }

  public JButton getLeftToRightButton() {
    return buttonLeftToRight;
  }

  public void setAllLeftToRightText(String newText) {
    buttonAllLeftToRight.setText(newText);
  }

  public void setAllLeftToRightIcon(Icon newIcon) {
    buttonAllLeftToRight.setIcon(newIcon);
  }

  public void setAllLeftToRightToolTipText(String newToolTip) {
    buttonAllLeftToRight.setToolTipText(newToolTip);
  }

  public String getAllLeftToRightText() {
    return buttonAllLeftToRight.getText();
  }

  public Icon getAllLeftToRightIcon() {
    return buttonAllLeftToRight.getIcon();
  }

  public String getAllLeftToRightToolTipText() {
    return buttonAllLeftToRight.getToolTipText();
  }

  public void setUseAllLeftToRightButton(boolean newFlag) {
    if (newFlag != buttonAllLeftToRight.isVisible()) {
      buttonAllLeftToRight.setVisible(newFlag);
    }
  }

  public boolean isUseAllLeftToRightButton() {
    return buttonAllLeftToRight.isVisible();
  }

  public JButton getAllLeftToRightButton() {
    return buttonAllLeftToRight;
  }

  public void setRightToLeftText(String newText) {
    buttonRightToLeft.setText(newText);
  }

  public void setRightToLeftIcon(Icon newIcon) {
    buttonRightToLeft.setIcon(newIcon);
  }

  public void setRightToLeftToolTipText(String newToolTip) {
    buttonRightToLeft.setToolTipText(newToolTip);
  }

  public String getRightToLeftText() {
    return buttonRightToLeft.getText();
  }

  public Icon getRightToLeftIcon() {
    return buttonRightToLeft.getIcon();
  }

  public String getRightToLeftToolTipText() {
    return buttonRightToLeft.getToolTipText();
  }

  public void setUseRightToLeftButton(boolean newFlag) {
    if (newFlag != buttonRightToLeft.isVisible()) {
      buttonRightToLeft.setVisible(newFlag);
    }
  }

  public boolean isUseRightToLeftButton() {
    return buttonRightToLeft.isVisible();
  }

  public JButton getRightToLeftButton() {
    return buttonRightToLeft;
  }

  public void setAllRightToLeftText(String newText) {
    buttonAllRightToLeft.setText(newText);
  }

  public void setAllRightToLeftIcon(Icon newIcon) {
    buttonAllRightToLeft.setIcon(newIcon);
  }

  public void setAllRightToLeftToolTipText(String newToolTip) {
    buttonAllRightToLeft.setToolTipText(newToolTip);
  }

  public String getAllRightToLeftText() {
    return buttonAllRightToLeft.getText();
  }

  public Icon getAllRightToLeftIcon() {
    return buttonAllRightToLeft.getIcon();
  }

  public String getAllRightToLeftToolTipText() {
    return buttonAllRightToLeft.getToolTipText();
  }

  public void setUseAllRightToLeftButton(boolean newFlag) {
    if (newFlag != buttonAllRightToLeft.isVisible()) {
      buttonAllRightToLeft.setVisible(newFlag);
    }
  }

  public boolean isUseAllRightToLeftButton() {
    return buttonAllRightToLeft.isVisible();
  }

  public JButton getAllRightToLeftButton() {
    return buttonAllRightToLeft;
  }

  /**
   * Colours the two list panels, the middle button column and this panel. The buttons and lists
   * inside the sub-panels are not set here.
   */
  public void setBackgroundColor(Color color) {
    panelLeft.setBackground(color);
    panelRight.setBackground(color);
    panelButtonsLeftRightMove.setBackground(color);
    setBackground(color);
  }

  /**
   * Initialize procedure of the panel
   *
   */
  private void initPanel() {
    // The left list panel, the button column and the right list panel are added in that order. The
    // StackLayout constraint strings decide where each one is placed.
    this.setLayout(new StackLayout(0));

    // forming the left list panel
    panelLeft = new OWUpDownListPanel(this, new Vector(), PANEL_ID_LEFT, new JLabel(LEFT_HEADER_LABEL));
    // The flag's current value is copied into the panel here. Later calls to setAutoSelectNextItem
    // do not update it.
    panelLeft.setAutoSelectNextItem(autoSelectNextItemFlag);
    this.add("TOP LEFT FILL", panelLeft);

    // panel layout setting
    panelButtonsLeftRightMove.setLayout(new StackLayout(1));

    // adding the move Left <-> Right buttons
    panelButtonsLeftRightMove.add("CENTER FILL", buttonLeftToRight);
    panelButtonsLeftRightMove.add("CENTER FILL", buttonAllLeftToRight);
    panelButtonsLeftRightMove.add("CENTER FILL", buttonRightToLeft);
    panelButtonsLeftRightMove.add("CENTER FILL", buttonAllRightToLeft);

    // adding the panel containing the previous buttons
    this.add("CENTER", panelButtonsLeftRightMove);

    // adding listeners
    buttonLeftToRight.addActionListener(new elementAddRemoveButtonAdapter(BUTTON_MOVE_LR));
    buttonAllLeftToRight.addActionListener(new elementAddRemoveButtonAdapter(BUTTON_MOVEALL_LR));
    buttonRightToLeft.addActionListener(new elementAddRemoveButtonAdapter(BUTTON_MOVE_RL));
    buttonAllRightToLeft.addActionListener(new elementAddRemoveButtonAdapter(BUTTON_MOVEALL_RL));

    // mnemonic setting
    buttonLeftToRight.setMnemonic('>');
    buttonRightToLeft.setMnemonic('<');

    // forming the right list panel
    panelRight = new OWUpDownListPanel(this, new Vector(), PANEL_ID_RIGHT, new JLabel(RIGHT_HEADER_LABEL));
    panelRight.setAutoSelectNextItem(autoSelectNextItemFlag);
    this.add("TOP LEFT FILL", panelRight);

    // logic setting of the buttons move left - right
    logicButtonsMoveLeftRight();

    // Runs last, so the tooltip constants are applied after the buttons exist. Any later
    // set...ToolTipText call replaces them.
    this.defaultSetting();
  }

  /**
   * Setting of the widget
   *
   */
  private void defaultSetting() {
    this.setLeftToRightToolTipText(TOOLTIP_L_R);
    this.setAllLeftToRightToolTipText(TOOLTIP_ALL_L_R);
    this.setRightToLeftToolTipText(TOOLTIP_R_L);
    this.setAllRightToLeftToolTipText(TOOLTIP_ALL_R_L);
  }

  /**
   * Moves the currently chosen elements from the left to the right list.
   *
   */
  private void moveLeftToRight() {
    moveItems(LEFT_TO_RIGHT, false);
  }

  /**
   * Moves all elements from the left to the right list.
   *
   */
  private void moveAllItemsLeftToRight() {
    // The four move wrappers above and below only fix the direction and the moveAll flag before
    // calling moveItems.
    moveItems(LEFT_TO_RIGHT, true);
  }

  /**
   * Move the current chosen elements from the right to the left list.
   *
   */
  private void moveRightToLeft() {
    moveItems(RIGHT_TO_LEFT, false);
  }

  /**
   * Moves all elements from the right to the left list.
   *
   */
  private void moveAllItemsRightToLeft() {
    moveItems(RIGHT_TO_LEFT, true);
  }

  /**
   * Moves either the source panel's selection or its whole list to the end of the destination. The
   * two list-data vectors are changed in place and then reloaded into their panels. Afterwards the
   * moved items are selected in the destination, a neighbour may be selected in the source, and
   * the button states and change listeners are updated. Nothing happens if the direction is
   * unknown or either vector is null.
   */
  private void moveItems(int direction, boolean moveAll) {
    // sourcePanel:         source panel, all or selected elements
    // destinationPanel:    add the elements
    // sourceVector:        source vector
    // destinationVector:   destination vector
    // length:              length of selected elements
    // bSuccess:            operation success flag
    // index:               index of selected elements
    // itemCount:           number of elements in the source vector.
    OWUpDownListPanel sourcePanel = null, destinationPanel = null;
    Vector sourceVector = null, destinationVector = null;
    int length = 0, index = 0, lastSelected = 0;

    // Initialising the values concerning the direction, from where to, to where!
    if (direction == LEFT_TO_RIGHT) {
      sourcePanel = this.panelLeft;
      destinationPanel = this.panelRight;
      sourceVector = sourcePanel.getListData();
      destinationVector = destinationPanel.getListData();
    } else if (direction == RIGHT_TO_LEFT) {
      sourcePanel = this.panelRight;
      destinationPanel = this.panelLeft;
      sourceVector = sourcePanel.getListData();
      destinationVector = destinationPanel.getListData();
    }

    // If the direction is unknown, the panels stay null and this guard skips the whole move
    // without notifying anyone.
    if (sourcePanel != null && destinationPanel != null && sourceVector != null && destinationVector != null) {
      boolean bSuccess = false;
      int itemCount = sourceVector.size();
      Vector tmpVector = new Vector();
      // The selection is read before any vector is changed, because the indices refer to the list
      // as it stands now.
      int[] selectedIndices = sourcePanel.getSelectedIndices();

      // Moving only selected items!!!
      if (selectedIndices.length > 0 && !moveAll) {
        // If nothing is selected and moveAll is false, bSuccess stays false: no list changes and
        // no listener is called.
        length = selectedIndices.length;
        lastSelected = selectedIndices[selectedIndices.length - 1];
        // The loop runs from the last selected index down. When the indices are ascending,
        // removing the highest one first leaves the lower ones pointing at the same items, and
        // inserting at 0 keeps the original order. Example: selecting 1 and 3 in [a,b,c,d] takes
        // d, then b, giving tmpVector [b,d] and source [a,c].
        for (index = selectedIndices.length - 1; index >= 0; index--) {
          tmpVector.add(0, sourceVector.get(selectedIndices[index]));
          // An item is removed from the source only when the move flag for that side is set;
          // otherwise it is copied.
          if ((direction == RIGHT_TO_LEFT && moveRightObjects) || (direction == LEFT_TO_RIGHT && moveLeftObjects)) {
            sourceVector.removeElementAt(selectedIndices[index]);
          }
        }

        // The destination has just received items, so its control buttons are always switched on.
        // The source buttons are switched off only when the source is now empty.
        if (sourceVector.size() > 0) {
          sourcePanel.turnControlButtons(true, true, true, true, true);
          destinationPanel.turnControlButtons(true, true, true, true, true);
        } else {
          sourcePanel.turnControlButtons(false, false, false, false, false);
          destinationPanel.turnControlButtons(true, true, true, true, true);
        }

        bSuccess = true;
      }
      // Moving all items!!!
      else if (moveAll) {
        length = sourceVector.size();
        // A clone is used so that clearing sourceVector afterwards does not also empty the items
        // queued in tmpVector. If the source is empty, this still counts as a success and
        // listeners are notified.
        Vector cloned = (Vector)sourceVector.clone();
        tmpVector.removeAllElements();
        tmpVector.addAll(cloned);
        if ((direction == RIGHT_TO_LEFT && moveRightObjects) || (direction == LEFT_TO_RIGHT && moveLeftObjects)) {
          sourceVector.removeAllElements();
        }
        // The source buttons are switched off even when moveLeftObjects or moveRightObjects is
        // false and the items stayed in the source. enableButtons further down runs afterwards.
        sourcePanel.turnControlButtons(false, false, false, false, false);
        bSuccess = true;
      }

      if (bSuccess == true) {
        // Moved items always go to the end of the destination, in their source order.
        destinationVector.addAll(tmpVector);

        // Both lists are reloaded from the edited vectors so that the JLists show the changes.
        sourcePanel.setJList(sourceVector);
        destinationPanel.setJList(destinationVector);
        // Seting the item with focus and highlite itemS!
        int indexArray[] = new int[length];
        // Selects the last `length` positions, which are the items just appended. Example: 3
        // existing items plus 2 moved gives size 5, so indexArray is {4,3}.
        int count = destinationVector.size();
        for (index = 0; index < length; index++) {
          indexArray[index] = --count;
        }
        destinationPanel.setSelectedIndices(indexArray); // set the selecter items!
        // Setting the focus of the items!
        destinationPanel.setFocusAtJList();

        //highLite next last
        if (!moveAll && autoSelectNextItemFlag) {
          // Only selection moves do this. After a move-all, the source selection is left as it is.
          highLiteNextLastItem(lastSelected, length, itemCount, sourcePanel);
        }

        // The panels' own buttons and the move buttons are refreshed after the selections change.
        // Listeners are called last, once both lists are final.
        sourcePanel.enableButtons();
        destinationPanel.enableButtons();
        // logic of the buttons move Left Right!
        logicButtonsMoveLeftRight();
        // Informing all defined external Listeners about the data changed!!!
        updateListeners();
      }
    }
  }

  /**
   * Selects one item in the source, at the first moved item's old position counted in the
   * shortened list. Example: 5 items, 1 and 2 moved: 2-(2-1)=1, so the old item 3 is selected. If
   * 3 and 4 were moved, 4-1=3, which reaches 5-2=3 and is clamped to 2, the last item left. The
   * formula counts positions as if the moved items were removed.
   */
  private void highLiteNextLastItem(int lastSelected, int length, int itemCount, OWUpDownListPanel sourcePanel) {
    int[] indexArray = new int[1];
    indexArray[0] = lastSelected - (length - 1);
    if (indexArray[0] >= (itemCount - length)) {
      indexArray[0] = (itemCount - length) - 1;
    }
    // After clamping the index is -1 when the whole source was moved, and then nothing is
    // selected.
    if (indexArray[0] >= 0) {
      sourcePanel.setSelectedIndices(indexArray);
      // Setting the focus of the items!
      sourcePanel.setFocusAtJList();
    }
  }

  /**
   * Logic of the buttons Move Left -> Right and Move Right -> Left
   *
   */
  private void logicButtonsMoveLeftRight() {
    // Uses the JList model size, not getListData. In each direction the move-all button is enabled
    // whenever the source list has items. The single-move button also needs at least one selected
    // item. An empty list disables both buttons for that side.
    if (panelLeft.getJList().getModel().getSize() <= 0) {
      buttonLeftToRight.setEnabled(false);
      buttonAllLeftToRight.setEnabled(false);
    } else {
      buttonAllLeftToRight.setEnabled(true);
      if (panelLeft.getSelectedIndices().length > 0) {
        buttonLeftToRight.setEnabled(true);
      } else {
        buttonLeftToRight.setEnabled(false);
      }
    }

    if (panelRight.getJList().getModel().getSize() <= 0) {
      buttonRightToLeft.setEnabled(false);
      buttonAllRightToLeft.setEnabled(false);
    } else {
      buttonAllRightToLeft.setEnabled(true);
      if (panelRight.getSelectedIndices().length > 0) {
        buttonRightToLeft.setEnabled(true);
      } else {
        buttonRightToLeft.setEnabled(false);
      }
    }
  }

  /**
   * Informs all external Listeners about data changed in the lists!
   *
   */
  private void updateListeners() {
    // Listeners are called in the order they were added. Each call gets fresh Vector.clone copies
    // of both lists, so one listener cannot change what the next one receives or what the panels
    // hold.
    Enumeration enumItems = vectorListener.elements();
    IOWLeftRightListChangeListener tmpItem = null;

    while (enumItems.hasMoreElements()) {
      tmpItem = (IOWLeftRightListChangeListener)enumItems.nextElement();
      tmpItem.dataChanged((Vector)panelLeft.getListData().clone(), (Vector)panelRight.getListData().clone());
    }
  }

  /**
   * A negative index, meaning no row was hit, is ignored. Otherwise the double-clicked panel's
   * current selection is moved to the other side.
   */
  public void listItemDoubleClick(int id, int index) {
    if (index >= 0) {
      int direction = 0;
      if (id == PANEL_ID_LEFT) {
        direction = LEFT_TO_RIGHT;
      } else if (id == PANEL_ID_RIGHT) {
        direction = RIGHT_TO_LEFT;
      }
      // If the id is neither panel ID, direction stays 0 and moveItems does nothing.
      moveItems(direction, false);
    }
  }

  /**
   * OWMethodFocusAdapter instances are kept back from Swing and stored in vectorFocusListener, so
   * they only receive the combined widget events sent from InformListener. All other listeners are
   * registered on the panel as usual.
   */
  public void addFocusListener(FocusListener fl) {
    if (!(fl instanceof OWMethodFocusAdapter)) {
      super.addFocusListener(fl);
    } else {
      // The vector can still be null if this runs from a superclass constructor, before this
      // class's field initializers have run.
      if (vectorFocusListener != null) {
        vectorFocusListener.addElement(fl);
      }
    }
  }

  public void removeFocusListener(FocusListener fl) {
    if (!(fl instanceof OWMethodFocusAdapter)) {
      super.removeFocusListener(fl);
    } else if (vectorFocusListener != null) {
      vectorFocusListener.removeElement(fl);
    }
  }

  /**
   * Deferring the check to invokeLater lets the focus change finish first, so that lostAction can
   * see whether the new owner is still one of this widget's parts.
   */
  public void focusLost(FocusEvent e) {
    SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
  }

  public void focusGained(FocusEvent e) {
    SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
  }



  /**
   * A deferred focus check run on the event dispatch thread. GAINED and LOST choose which check
   * runs; any other action value does nothing.
   */
  class InformListener implements Runnable {
    public static final int GAINED = 1;
    public static final int LOST = 2;
    private int action = 0;

    public InformListener(int action) {
      this.action = action;
    }

    public void run() {
      if (action == LOST) {
        lostAction();
      } else if (action == GAINED) {
        gainedAction();
      }
    }

    /**
     * Sends FOCUS_GAINED only when focus arrives from outside the widget, with this panel as the
     * event source. Moving focus between its own parts does not send it again.
     */
    private void gainedAction() {
      if (focusOnWidget == false) {
        focusOnWidget = true;
        int i = 0;
        while (vectorFocusListener != null && i < vectorFocusListener.size()) {
          ((FocusListener)vectorFocusListener.elementAt(i)).focusGained(new FocusEvent(OWLeftRightListPanel.this, FocusEvent.FOCUS_GAINED));
          i++;
        }
      }
    }

    /**
     * Asks every part of the widget whether it now holds focus. Only when none does is
     * focusOnWidget cleared and FOCUS_LOST sent, so tabbing from a list to a move button sends
     * nothing.
     */
    private void lostAction() {
      if (buttonLeftToRight.hasFocus() ||
          buttonAllLeftToRight.hasFocus() ||
          buttonRightToLeft.hasFocus() ||
          buttonAllRightToLeft.hasFocus() ||
          panelLeft.hasFocus() ||
          panelLeft.hasFocusOnComponents() ||
          panelRight.hasFocus() ||
          panelRight.hasFocusOnComponents()) {
        focusOnWidget = true;
      } else {
        focusOnWidget = false;
      }

      if (focusOnWidget == false) {
        int i = 0;
        while (vectorFocusListener != null && i < vectorFocusListener.size()) {
          ((FocusListener)vectorFocusListener.elementAt(i)).focusLost(new FocusEvent(OWLeftRightListPanel.this, FocusEvent.FOCUS_LOST));
          i++;
        }
      }
    }
  }


  public void addButtonPress() {

  }

  public void deleteButtonPress() {

  }

  public void modifyButtonPress() {
  }

  /**
   * The left arrow and Shift plus comma move the right list's selection to the left. The right
   * arrow and Shift plus period move the left list's selection to the right. Delete, comma and
   * period without Shift are only logged.
   */
  public void keyPressedAction(KeyEvent e) {
    if (log.isTraceEnabled()) {
      log.trace("Ignore!!!!Delete Key is trapped.");
    }

    int keyCode = e.getKeyCode();

    if (keyCode == 37) {     // left arrow
      if (log.isTraceEnabled()) {
        log.trace("<-- move");
      }
      moveRightToLeft();
    } else if (keyCode == 39) {   // right arrow
      if (log.isTraceEnabled()) {
        log.trace("--> move");
      }
      moveLeftToRight();
    } else if (keyCode == 127) {   // delete
      if (log.isTraceEnabled()) {
        log.trace("D e l e t e");
      }
    } else if ((keyCode == 44) && e.isShiftDown()) {     //   <-    Shift + ,
      if (log.isTraceEnabled()) {
        log.trace("<Shift> + [,]      < move");
      }
      moveRightToLeft();
    } else if ((keyCode == 46) && e.isShiftDown()) {     //   ->    Shift + .
      if (log.isTraceEnabled()) {
        log.trace("<Shift> + [.]      > move");
      }
      moveLeftToRight();
    } else if (keyCode == 44) {     // ,
      if (log.isTraceEnabled()) {
        log.trace("[,]");
      }
    } else if (keyCode == 46) {     // .
      if (log.isTraceEnabled()) {
        log.trace("[.]");
      }
    }

  }

  /**
   * A click changes the selection, and the selection decides whether the single-move buttons are
   * enabled.
   */
  public void listItemSingleClick() {
    // logic of the buttons Move-Left / Right
    logicButtonsMoveLeftRight();
  }

  /**
   * A control button press may have changed a list's data, so the move buttons are recomputed and
   * the listeners receive the current copies.
   */
  public void controlButtonPress() {
    // logic of the buttons Move Left / Right
    logicButtonsMoveLeftRight();
    // Informing all defined external Listeners about the data changed!!!
    updateListeners();
  }

  /**
   * Turns a button press into a move. The button ID given to the constructor selects one of the
   * four move wrappers, and an unknown ID does nothing.
   */
  class elementAddRemoveButtonAdapter implements ActionListener {
    int _intButton;

    public elementAddRemoveButtonAdapter(int button) {
      _intButton = button;
    }

    public void actionPerformed(ActionEvent e) {
      switch (_intButton) {
        case BUTTON_MOVE_LR:
          moveLeftToRight();
          break;
        case BUTTON_MOVEALL_LR:
          moveAllItemsLeftToRight();
          break;
        case BUTTON_MOVE_RL:
          moveRightToLeft();
          break;
        case BUTTON_MOVEALL_RL:
          moveAllItemsRightToLeft();
          break;
        default:
          break;
      }
    }
  }

  /**
   * Logs known keys at trace level and then passes every key press, recognised or not, to
   * callbackInterface.keyPressedAction, whose result depends on the class it is given.
   */
  class MyKeyAdapter implements KeyListener {

    // Interface which has to be implemented in class
    // where this KeyAdapter is used
    IOWUpDownListPanel callbackInterface = null;

    public MyKeyAdapter(IOWUpDownListPanel intfc) {
      if (log.isTraceEnabled()) {
        log.trace("constructor MyKeyAdapter ");
      }
      callbackInterface = intfc;
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
      int keyCode = e.getKeyCode();

      if (keyCode == 37) {     //  <--
        if (log.isTraceEnabled()) {
          log.trace("<--");
        }
      } else if (keyCode == 39) {   //  -->
        if (log.isTraceEnabled()) {
          log.trace("-->");
        }
      } else if (keyCode == 127) {   // delete
        if (log.isTraceEnabled()) {
          log.trace("D e l e t e         to be ignore!!");
        }
      } else if ((keyCode == 44) && e.isShiftDown()) {     //   Shift + ,
        if (log.isTraceEnabled()) {
          log.trace("<Shift> + [,]");
        }

      } else if ((keyCode == 46) && e.isShiftDown()) {     //   Shift + .
        if (log.isTraceEnabled()) {
          log.trace("<Shift> + [.]");
        }
      } else if (keyCode == 44) {     // ,
        if (log.isTraceEnabled()) {
          log.trace("[,]");
        }
      } else if (keyCode == 46) {     // .
        if (log.isTraceEnabled()) {
          log.trace("[.]");
        }
      }
      callbackInterface.keyPressedAction(e);
    }

    /**
     * Only logs the typed character; it triggers no action.
     */
    public void keyTyped(KeyEvent e) {
      char keyChar = e.getKeyChar();
      if (log.isTraceEnabled()) {
        log.trace("keyTyped  keyChar = " + keyChar);
      }

    }
  }

  /**
   * Disabling turns off all four move buttons and both list panels. Enabling passes only to the
   * two list panels, so the move buttons keep their current state until logicButtonsMoveLeftRight
   * runs again.
   */
  public void setEnabled(boolean bool) {
    if (bool == false) {
      buttonLeftToRight.setEnabled(bool);
      buttonAllLeftToRight.setEnabled(bool);
      buttonRightToLeft.setEnabled(bool);
      buttonAllRightToLeft.setEnabled(bool);
      panelLeft.setEnabled(bool);
      panelRight.setEnabled(bool);
    } else {
      panelLeft.setEnabled(bool);
      panelRight.setEnabled(bool);
    }
  }

  public boolean getEnabled() {
    return isEnabled();
  }

  /**
   * Reports only the left panel's state.
   */
  public boolean isEnabled() {
    return panelLeft.isEnabled();
  }

  public void setFont(Font f) {
    // panelLeft is still null while the superclass constructor runs, so at that point the font is
    // stored on this panel itself. Afterwards it goes to both JLists.
    if (panelLeft == null) {
      super.setFont(f);
    } else {
      panelLeft.getJList().setFont(f);
      panelRight.getJList().setFont(f);
    }
  }

  public Font getFont() {
    if (panelLeft == null) {
      return super.getFont();
    } else {
      // Returns the left list's font. The right list's font can differ if it was set directly.
      return panelLeft.getJList().getFont();
    }
  }

  public void setForeground(Color c) {
    // Same null-guard rule as setFont: the colour goes to this panel during construction and to
    // both JLists afterwards.
    if (panelLeft == null) {
      super.setForeground(c);
    } else {
      panelLeft.getJList().setForeground(c);
      panelRight.getJList().setForeground(c);
    }
  }

  public Color getForeground() {
    if (panelLeft == null) {
      return super.getForeground();
    } else {
      return panelLeft.getJList().getForeground();
    }
  }

  /**
   * These identifier and tag fields are only stored and returned. No code in this class reads them
   * for behaviour.
   */
  private String helpID = "";
  private String messageID = "";

  private String themeID = "";
  private String subThemeID = "";
  private String themeCompID = "";
  private String tag = "";
  private String reserved1Tag = "";
  private String reserved2Tag = "";

  private IOWRTGComponentAttribState componentAttribState = null;

  public void setThemeCompID(String themeCompID) {
    this.themeCompID = themeCompID;
  }

  public String getThemeCompID() {
    return themeCompID;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  public String getReserved1Tag() {
    return this.reserved1Tag;
  }

  public void setReserved1Tag(String tag) {
    this.reserved1Tag = tag;
  }

  public String getReserved2Tag() {
    return this.reserved2Tag;
  }

  public void setReserved2Tag(String tag) {
    this.reserved2Tag = tag;
  }

  public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState) {
    this.componentAttribState = componentAttribState;
  }

  public IOWRTGComponentAttribState getComponentAttribState() {
    return this.componentAttribState;
  }

  public void setHelpID(String helpID) {
    this.helpID = helpID;
  }

  public String getHelpID() {
    return this.helpID;
  }

  public void setMessageID(String messageID) {
    this.messageID = messageID;
  }

  public String getMessageID() {
    return this.messageID;
  }

  public void setThemeID(String presentationID) {
    this.themeID = presentationID;
  }

  public String getThemeID() {
    return this.themeID;
  }

  public void setSubThemeID(String componentID) {
    this.subThemeID = componentID;
  }

  public String getSubThemeID() {
    return this.subThemeID;
  }


     /**
      * Starts at 1 and is only stored. No code in this class applies it to focus order.
      */
     int tabIndex=1;
     public void setTabIndex(int tabIndex) {
         this.tabIndex=tabIndex;
     }

     public int getTabIndex() {
         return tabIndex;
     }



     /**
      * The drag-and-drop settings below are only stored and returned. Nothing in this class uses
      * them.
      */
     boolean allowDrop;
    public boolean isAllowDrop() {
        return allowDrop;
    }
    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop =allowDrop;
    }

     Object dndData;
    public Object getDNDData() {
        return dndData;
    }
    public void setDNDData(Object dndData) {
        this.dndData=dndData;
    }

     List targetKeys;

    public List getTargetKeys() {
        return targetKeys;
    }
    public void setTargetKeys(List targetKeys) {
        this.targetKeys=targetKeys;
    }

     boolean targetKeysClassName;
    public boolean isTargetKeysClassName() {
        return targetKeysClassName;
    }
    public void setTargetKeysClassName(boolean targetKeysClassName) {
        this.targetKeysClassName=targetKeysClassName;
    }

    boolean allowTargetChildClassNames;
    public boolean isAllowTargetChildClassNames() {
        return allowTargetChildClassNames;
    }
    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
        this.allowTargetChildClassNames=allowTargetChildClassNames;
    }



     boolean allowDrag;
    public boolean isAllowDrag() {
        return allowDrag;
    }
    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag =allowDrag;
    }

     String dndSourceKey;
    public String getSourceKey() {
        return dndSourceKey;
    }

    public void setSourceKey(String dndSourceKey) {
        this.dndSourceKey =dndSourceKey;
    }

    boolean sourceKeyClassName;
    public boolean isSourceKeyClassName() {

        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName) {
        this.sourceKeyClassName =sourceKeyClassName;
    }

    int zIndex=0;
    public int getZIndex(){
     return zIndex;
    }

    public void setZIndex(int zIndex){
     // Negative values are raised to 0; for example -3 is stored as 0, while 4 is stored as 4.
     if(zIndex<0) this.zIndex=0;
     else this.zIndex=zIndex;
    }

}
