package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

/**
 * <p> 
 * 功能描述：自定义CheckBoxMenuItem组件
 * </p>
*/
public class OWFCCheckBoxMenuItem extends JCheckBoxMenuItem implements IOWGButton{
    /**
     * Constructors leave every custom property at its field default: the IDs and tags are "", the
     * attribute state and image infos are null, tabIndex and zIndex are 0, and the drag and drop
     * flags are false.
     */
    public OWFCCheckBoxMenuItem() {
    }

    public OWFCCheckBoxMenuItem(Icon icon) {
      super(icon);
    }

    public OWFCCheckBoxMenuItem(String text) {
      super(text);
    }

    /**
     * The selected flag is passed straight to JCheckBoxMenuItem, so the item can start checked
     * without a later setSelected call.
     */
    public OWFCCheckBoxMenuItem(String text, boolean selected) {
      super(text, selected);
    }

    public OWFCCheckBoxMenuItem(String text, Icon icon) {
      super(text, icon);
    }

    public OWFCCheckBoxMenuItem(String text, Icon icon, boolean selected) {
      super(text, icon, selected);
    }

    
    /**
     * 自定义属性
     */
    private String helpID = "";
    private String messageID = "";
    private String themeID = "";
    private String subThemeID = "";
    private String themeCompID = "";
    
    private String tag = "";
    private String reserved1Tag ="";
    private String reserved2Tag ="";
    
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
      // May return null, because the field starts null and the setter stores null as given.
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

    

    //the tab order index of this component,(this property is used by IOWGComponent)
    int tabIndex = 0;
    
    //flag indicate the widget can dropped on it,(this property is used by IOWGComponent)
    boolean allowDrop;
    
    //the widget used when it dragged or dropped into others, (this property is used by IOWGComponent)
    Object dndData;
    
    //List of the targets that will receives this dropEvent, only works if allowDrop = true,(this property is used by IOWGComponent)
    List targetKeys;
    
    //indicate the targetKeys contain class name, (this property is used by IOWGComponent)
    boolean targetKeysClassName;
    
    //indicate if successor of class name specified in targetKeys will accept the drop event, (this property is used by IOWGComponent)
    boolean allowTargetChildClassNames;
    
    //flag indicate the widget can dragged out to other place,(this property is used by IOWGComponent)
    boolean allowDrag = false;
    
    //the drag and drop source key of this component, (this property is used by IOWGComponent)
    String dndSourceKey;
    
    //indicate the sourceKey contain class name, (this property is used by IOWGComponent)
    boolean sourceKeyClassName;
    
    /**
     * set the tab order index of this component
     */
    public void setTabIndex(int tabIndex) {
        // Stored as given, so negative values are kept here, unlike setZIndex.
        this.tabIndex = tabIndex;
    }
    
    /**
     * get the tab order index of this component
     */
    public int getTabIndex() {
        return tabIndex;
    }
    
    /**
     * 返回此组件的拖放特性
     */
    public boolean isAllowDrop() {
        return allowDrop;
    }
    
    /**
     * 设置此组件的拖放特性
     */
    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop = allowDrop;
    }
    
    /**
     * 返回此组件拖放所需要的数据
     */
    public Object getDNDData() {
        return dndData;
    }
    
    /**
     * 设置此组件拖放所需要的数据
     */
    public void setDNDData(Object dndData) {
        this.dndData = dndData;
    }
    
    /**
     * 得到此组件拖放目标的名字列表
     */
    public List getTargetKeys(){
        return targetKeys;
    }
    
    /**
     * 设置此组件拖放目标的名字列表
     */
    public void setTargetKeys(List targetKeys){
        // The caller's list reference is stored, not a copy, so later changes to that list show
        // through getTargetKeys; null is accepted.
        this.targetKeys = targetKeys;
    }
    
    /**
     * 返回此组件拖放目标列表中的列表内容是否是类名
     */
    public boolean isTargetKeysClassName(){
        return targetKeysClassName;
    }
    
    /**
     * 设置此组件拖放目标列表中的列表内容是否是类名
     */
    public void setTargetKeysClassName(boolean targetKeysClassName){
        this.targetKeysClassName = targetKeysClassName;
    }
    
    /**
     * 返回此组件拖放目标列表中指定的类名对应的子类是否接收拖放事件
     */
    public boolean isAllowTargetChildClassNames(){
        return allowTargetChildClassNames;
    }
    
    /**
     * 设置此组件拖放目标列表中指定的类名对应的子类是否接收拖放事件
     */
    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames){
        // This one-argument overload is the setter for the flag that the no-argument
        // isAllowTargetChildClassNames reads.
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }
    
    /**
     * 返回此组件是否允许从此组件进行拖放
     */
    public boolean isAllowDrag() {
        return allowDrag;
    }
    
    /**
     * 设置此组件是否允许从此组件进行拖放
     */
    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }
    
    
    /**
     * 返回此组件被拖放源的名字
     */
    public String getSourceKey(){
        // Returns null until setSourceKey is called, unlike the string IDs above, which start as
        // "".
        return dndSourceKey;
    }
    
    /**
     * 设置此组件被拖放源的名字
     */
    public void setSourceKey(String dndSourceKey){
        this.dndSourceKey = dndSourceKey;
    }
    
    /**
     * 返回此组件被拖放源的名字是否为类名
     */
    public boolean isSourceKeyClassName(){
        return sourceKeyClassName;
    }
    
    /**
     * 设置此组件被拖放源的名字是否为类名
     */
    public void setSourceKeyClassName(boolean sourceKeyClassName){
        this.sourceKeyClassName = sourceKeyClassName;
    }
    
    //this properry indicate the z order of this component
    int zIndex = 0;
    
    /**
     * get the z order of this component
     */
    public int getZIndex() {
        return zIndex;
    }
    
    /**
     * set the z order of this component
     */
    public void setZIndex(int zIndex) {
        // Negative values are clamped to 0, so setZIndex(-1) stores 0 and getZIndex never returns
        // a negative number; 0 and above are stored unchanged.
        if(zIndex < 0)
            this.zIndex = 0;
        else
            this.zIndex = zIndex;
    }
    
    public char getMnemonicChar()
    {
        // getMnemonic holds an int key code; the cast turns it back into a char, and 0 (no
        // mnemonic) comes back as the char with code 0.
        return (char)getMnemonic();
    }

    public void setMnemonicChar(char mnemonic)
    {
        // This resolves to AbstractButton.setMnemonic(char), which maps 'a' to 'z' to upper case,
        // so setMnemonicChar('f') followed by getMnemonicChar() returns 'F'.
        setMnemonic(mnemonic);
    }
    
    /**
     * 组件使用的图片信息
     */
    OWImageInfo imageInfo = null;
    public void setImageInfo(OWImageInfo imageInfo)
    {
        // getImageInfo returns this stored object, never anything read back from the icon; the
        // menu item sees only the icon converted at this call.
        this.imageInfo = imageInfo;
        
        super.setIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));
    }

    public OWImageInfo getImageInfo()
    {
        return imageInfo;
    }
    
    /*组件不可用时的图片信息 */
    OWImageInfo disabledImageInfo = null;

    /**
     * Same pattern as setImageInfo: the info is stored first, then its converted icon goes to the
     * matching Swing icon property; each image setter below does the same.
     */
    public void setDisabledImageInfo(OWImageInfo disabledImageInfo)
    {
        this.disabledImageInfo = disabledImageInfo;
        super.setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(disabledImageInfo));

    }

    public OWImageInfo getDisabledImageInfo()
    {
        return disabledImageInfo;
    }

    /*组件被按下时的图片信息 */
    OWImageInfo pressedImageInfo = null;

    public void setPressedImageInfo(OWImageInfo pressedImageInfo)
    {
        this.pressedImageInfo = pressedImageInfo;
        super.setPressedIcon(OWImageUtils.getImageIconFromImageInfo(pressedImageInfo));

    }

    public OWImageInfo getPressedImageInfo()
    {
        return pressedImageInfo;
    }

    /*鼠标移到组件上时显示的图片信息 */
    OWImageInfo rolloverImageInfo = null;

    public void setRolloverImageInfo(OWImageInfo rolloverImageInfo)
    {
        this.rolloverImageInfo = rolloverImageInfo;
        super.setRolloverIcon(OWImageUtils.getImageIconFromImageInfo(rolloverImageInfo));

    }

    public OWImageInfo getRolloverImageInfo()
    {
        return rolloverImageInfo;
    }

    /* 选中时的图片信息*/
    OWImageInfo selectedImageInfo = null;

    public void setSelectedImageInfo(OWImageInfo selectedImageInfo)
    {
                
        this.selectedImageInfo = selectedImageInfo;
        super.setSelectedIcon(OWImageUtils.getImageIconFromImageInfo(selectedImageInfo));

    }

    public OWImageInfo getSelectedImageInfo()
    {
        return selectedImageInfo;
    }

    /* 选中且不可用时的图片信息*/
    OWImageInfo disabledSelectedImageInfo = null;

    public void setDisabledSelectedImageInfo(OWImageInfo disabledSelectedImageInfo)
    {
        this.disabledSelectedImageInfo = disabledSelectedImageInfo;
        super.setDisabledSelectedIcon(OWImageUtils.getImageIconFromImageInfo(disabledSelectedImageInfo));

    }

    public OWImageInfo getDisabledSelectedImageInfo()
    {
        return disabledSelectedImageInfo;
    }
    
    /* 选中时鼠标移到组件上显示的图片信息*/
    OWImageInfo rolloverSelectedImageInfo = null;

    public void setRolloverSelectedImageInfo(OWImageInfo rolloverSelectedImageInfo)
    {
        this.rolloverSelectedImageInfo = rolloverSelectedImageInfo;
        super.setRolloverSelectedIcon(OWImageUtils.getImageIconFromImageInfo(rolloverSelectedImageInfo));

    }

    public OWImageInfo getRolloverSelectedImageInfo()
    {
        return rolloverSelectedImageInfo;
    }

}
