package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;

/**
 * 
 * 此件是JRadioButtonMenuItem的一个适配实现。
 */
public class OWFCRadioButtonMenuItem extends JRadioButtonMenuItem implements IOWGButton {

  /**
   * Creates a RadioButtonMenuItem with no set text or icon.
   */
  public OWFCRadioButtonMenuItem() {
    // Builds an item with no text or icon; the ID and tag strings below start out as "".
    super();
  }

  /**
   * Creates a RadioButtonMenuItem with an icon.
   * 
   * @param icon
   *          the Icon image to display
   */
  public OWFCRadioButtonMenuItem(Icon icon) {
    super(icon);
  }

  /**
   * Creates a RadioButtonMenuItem with an icon and a selection state.
   * 
   * @param icon
   *          the Icon image to display
   * @param selected
   *          The boolean flag for the default selected state of the item
   *          (true is selected, false is unselected).
   */
  public OWFCRadioButtonMenuItem(Icon icon, boolean selected) {
    // selected only sets the starting state. The item belongs to no ButtonGroup until one is given
    // it, so this does not clear other items.
    super(icon, selected);
  }

  /**
   * Creates a RadioButtonMenuItem with text.
   * 
   * @param text
   *          the text of the item
   */
  public OWFCRadioButtonMenuItem(String text) {
    super(text);
  }

  /**
   * Creates a RadioButtonMenuItem with text and a selection state.
   * 
   * @param text
   *          text of the item
   * @param selected
   *          The boolean flag for the default selected state of the item
   *          (true is selected, false is unselected).
   */
  public OWFCRadioButtonMenuItem(String text, boolean selected) {
    super(text, selected);
  }

  /**
   * Creates a RadioButtonMenuItem with both text and an Icon.
   * 
   * @param text
   *          text of the item
   * @param icon
   *          the Icon image to display
   */
  public OWFCRadioButtonMenuItem(String text, Icon icon) {
    super(text, icon);
  }

  /**
   * Creates a RadioButtonMenuItem with text, an Icon and a selection state.
   * 
   * @param text
   *          text of the item
   * @param icon
   *          the Icon image to display
   * @param selected
   *          The boolean flag for the default selected state of the item
   *          (true is selected, false is unselected).
   */
  public OWFCRadioButtonMenuItem(String text, Icon icon, boolean selected) {
    super(text, icon, selected);
  }

  /**
   * The ID and tag strings start as "" rather than null, so a getter returns "" until its setter
   * runs. Setters store whatever they are given, null included.
   */
  private String helpID = "";

  private String messageID = "";

  private String themeID = "";

  private String subThemeID = "";

  private String themeCompID = "";

  private String tag = "";

  private String reserved1Tag = "";

  private String reserved2Tag = "";

  /**
   * Stays null until setComponentAttribState is called.
   */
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

    return reserved1Tag;

  }

  public void setReserved1Tag(String reserved1Tag) {

    this.reserved1Tag = reserved1Tag;

  }

  public String getReserved2Tag() {

    return reserved2Tag;

  }

  public void setReserved2Tag(String reserved2Tag) {

    this.reserved2Tag = reserved2Tag;

  }

  public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState) {

    this.componentAttribState = componentAttribState;

  }

  public IOWRTGComponentAttribState getComponentAttribState() {

    return componentAttribState;

  }

  public void setHelpID(String helpID) {

    this.helpID = helpID;

  }

  public String getHelpID() {

    return helpID;

  }

  public void setMessageID(String messageID) {

    this.messageID = messageID;

  }

  public String getMessageID() {

    return messageID;

  }

  public void setThemeID(String themeID) {

    this.themeID = themeID;

  }

  public String getThemeID() {

    return themeID;

  }

  public void setSubThemeID(String subThemeID) {

    this.subThemeID = subThemeID;

  }

  public String getSubThemeID() {
    return subThemeID;
  }

  /**
   * 最后的小键盘连续录入时的顺序，从0开始。 Tab顺序
   */
  int tabIndex = 0;

  /**
   * 是否允许拖入。
   */
  boolean allowDrop;

  /**
   * 当前组件需要传递的数据。这里使用Object型，在图形组件中可传递值(字符，BigDecimal型)、List(列数据集集合）、 Map(行数据集)、字典项等。
   */
  Object dndData;

  /**
   * 目标键的集合。用于拖放时集合匹配的键值。 是一个String或Class型对象的ArrayList集合。是一个字符串集合或类名的集合。
   */
  List targetKeys;

  /**
   * 键集合里面的是类名还是字符，缺省为字符串。
   */
  boolean targetKeysClassName;

  /**
   * 是否允许接受子类。
   */
  boolean allowTargetChildClassNames;

  /**
   * 是否允许拖动。
   */
  boolean allowDrag;

  /**
   * 拖动源的关联类
   */
  String dndSourceKey;

  /**
   * 当前组件的单元房Key是不是类名。默认为字符串。
   */
  boolean sourceKeyClassName;

  /**
   * 设置Tab顺序。
   */
  public void setTabIndex(int newTabIndex) {
    // Only stores the value. It is kept apart from Swing's own focus traversal, and any int is
    // accepted without a range check.
    tabIndex = newTabIndex;
  }

  /**
   * 获得Tab顺序。
   */
  public int getTabIndex() {
    return tabIndex;
  }

  /**
   * 获得是否允许拖入。
   */
  public boolean isAllowDrop() {
    return allowDrop;
  }

  /**
   * 设置是否允许拖入。
   */
  public void setAllowDrop(boolean newAllowDrop) {
    allowDrop = newAllowDrop;
  }

  /**
   * 获得当前数据。
   */
  public Object getDNDData() {
    return dndData;
  }

  /**
   * 设置当前数据。
   */
  public void setDNDData(Object newDNDData) {
    // Holds the reference as given, so later changes to a passed List or Map show through
    // getDNDData().
    dndData = newDNDData;
  }

  /**
   * 获得目标键的集合。用于拖放时集合匹配的键值。
   */
  public List getTargetKeys() {
    return targetKeys;
  }

  /**
   * 设置目标键的集合。用于拖放时集合匹配的键值。
   */
  public void setTargetKeys(List newTargetKeys) {
    targetKeys = newTargetKeys;
  }

  /**
   * 目标键是键标示符还是表式类名。
   */
  public boolean isTargetKeysClassName() {
    return targetKeysClassName;
  }

  /**
   * 目标键是键标示符还是表式类名。
   */
  public void setTargetKeysClassName(boolean newTargetKeysClassName) {
    targetKeysClassName = newTargetKeysClassName;
  }

  /**
   * 是否允许放入子类。
   */
  public boolean isAllowTargetChildClassNames() {
    return allowTargetChildClassNames;
  }

  /**
   * 是否允许放入子类。
   */
  public void isAllowTargetChildClassNames(boolean newAllowTargetChildClassNames) {
    // Setter for the flag read by isAllowTargetChildClassNames(). It shares that name but takes
    // the boolean.
    allowTargetChildClassNames = newAllowTargetChildClassNames;
  }

  /**
   * 获得是否允许拖动。
   */
  public boolean isAllowDrag() {
    return allowDrag;
  }

  /**
   * 设置是否允许拖动。
   */
  public void setAllowDrag(boolean newAllowDrag) {
    allowDrag = newAllowDrag;
  }

  /**
   * 拖动源的关联类
   */
  public String getSourceKey() {
    // Reads the dndSourceKey field, so the key and the field are one value under two names.
    return dndSourceKey;
  }

  /**
   * 拖动源的关联类
   */
  public void setSourceKey(String newSourceKey) {
    dndSourceKey = newSourceKey;
  }

  /**
   * 当前组件的单元房Key是不是类名。默认为字符串。
   */
  public boolean isSourceKeyClassName() {
    return sourceKeyClassName;
  }

  /**
   * 当前组件的单元房Key是不是类名.默认为字符串.
   */
  public void setSourceKeyClassName(boolean newSourceKeyClassName) {
    sourceKeyClassName = newSourceKeyClassName;
  }

  int zIndex = 0;

  public int getZIndex() {
    return zIndex;
  }

  public void setZIndex(int zIndex) {

    // Negative values are clamped to 0, so the stored z-index is never below zero. For example,
    // setZIndex(-1) stores 0 and setZIndex(2) stores 2.
    if (zIndex < 0) {

      this.zIndex = 0;

    } else {

      this.zIndex = zIndex;

    }

  }

  public char getMnemonicChar() {

    // getMnemonic() returns an int key code, which is narrowed to char. With no mnemonic set it is
    // 0, giving the zero char.
    return (char) getMnemonic();

  }

  public void setMnemonicChar(char mnemonic) {

    // Goes through AbstractButton.setMnemonic(char), which maps 'a' to 'z' onto upper-case key
    // codes. So setMnemonicChar('f') followed by getMnemonicChar() returns 'F'.
    setMnemonic(mnemonic);

  }

  /**
   * Kept next to the Swing icon so getImageInfo() returns the descriptor that was passed in, not
   * something rebuilt from the icon.
   */
  OWImageInfo imageInfo = null;

  public void setImageInfo(OWImageInfo newValue) {
    this.imageInfo = newValue;
    // Converts the field just assigned, so the descriptor and the shown icon change together.
    // Calling super here bypasses any setIcon override in a subclass.
    super.setIcon(OWImageUtils.getImageIconFromImageInfo(this.imageInfo));
  }

  public OWImageInfo getImageInfo() {
    return imageInfo;
  }

  /**
   * Each ...ImageInfo pair below follows setImageInfo: store the descriptor, then push the
   * converted icon into the matching Swing state slot.
   */
  OWImageInfo disabledImageInfo = null;

  public void setDisabledImageInfo(OWImageInfo newValue) {
    this.disabledImageInfo = newValue;
    super.setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(this.disabledImageInfo));
  }

  public OWImageInfo getDisabledImageInfo() {
    return disabledImageInfo;
  }

  OWImageInfo pressedImageInfo = null;

  public void setPressedImageInfo(OWImageInfo newValue) {
    this.pressedImageInfo = newValue;
    super.setPressedIcon(OWImageUtils.getImageIconFromImageInfo(this.pressedImageInfo));
  }

  public OWImageInfo getPressedImageInfo() {
    return pressedImageInfo;
  }

  OWImageInfo rolloverImageInfo = null;

  public void setRolloverImageInfo(OWImageInfo newValue) {
    this.rolloverImageInfo = newValue;
    super.setRolloverIcon(OWImageUtils.getImageIconFromImageInfo(this.rolloverImageInfo));
  }

  public OWImageInfo getRolloverImageInfo() {
    return rolloverImageInfo;
  }

  OWImageInfo selectedImageInfo = null;

  public void setSelectedImageInfo(OWImageInfo newValue) {
    this.selectedImageInfo = newValue;
    super.setSelectedIcon(OWImageUtils.getImageIconFromImageInfo(this.selectedImageInfo));
  }

  public OWImageInfo getSelectedImageInfo() {
    return selectedImageInfo;
  }

  OWImageInfo disabledSelectedImageInfo = null;

  public void setDisabledSelectedImageInfo(OWImageInfo newValue) {
    this.disabledSelectedImageInfo = newValue;
    super.setDisabledSelectedIcon(OWImageUtils.getImageIconFromImageInfo(this.disabledSelectedImageInfo));
  }

  public OWImageInfo getDisabledSelectedImageInfo() {
    return disabledSelectedImageInfo;
  }

  OWImageInfo rolloverSelectedImageInfo = null;

  public void setRolloverSelectedImageInfo(OWImageInfo newValue) {
    this.rolloverSelectedImageInfo = newValue;
    super.setRolloverSelectedIcon(OWImageUtils.getImageIconFromImageInfo(this.rolloverSelectedImageInfo));
  }

  public OWImageInfo getRolloverSelectedImageInfo() {
    return rolloverSelectedImageInfo;
  }

}
