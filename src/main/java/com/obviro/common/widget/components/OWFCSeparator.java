/*
 * Swing separator that also holds the shared widget attributes as plain stored values: help,
 * message and theme identifiers, tags, a component attribute state, a tab index, drag-and-drop
 * settings and a z-order index. Each setter only stores its argument and each getter returns it.
 * The values therefore take effect only where other code reads them, and nothing here feeds them
 * into JSeparator's painting or layout. Both constructors pass straight to JSeparator, and the
 * no-argument form keeps JSeparator's default orientation.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGSeparator;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.JSeparator;

public class OWFCSeparator extends JSeparator implements IOWGSeparator{


    public OWFCSeparator(){
        super();
    }

    public OWFCSeparator(int orientation){
        super(orientation);
    }


    /**
     * The identifier and tag strings start as empty strings, so their getters return "" rather
     * than null until set; a setter given null stores null.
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
     * Stays null until setComponentAttribState is called; nothing here creates one.
     */
    private IOWRTGComponentAttribState componentAttribState = null;

    public void setThemeCompID(String themeCompID){
      this.themeCompID = themeCompID;
    }

    public String getThemeCompID(){
      return themeCompID;
    }
    
    public void setTag(String tag){
      this.tag = tag;
    }

    public String getTag(){
      return tag;
    }

    /**
     * Get the reserved 1 tag string.
     */
    public String getReserved1Tag(){
        return reserved1Tag;
    }

    /**
     * Set the reserved 1 tag string.
     */
    public void setReserved1Tag(String tag) {
        reserved1Tag = tag;
    }

    /**
     * Get the reserved 2 tag string.
     */
    public String getReserved2Tag(){
        return reserved2Tag;
    }

    /**
     * Set the reserved 2 tag string.
     */
    public void setReserved2Tag(String tag) {
        reserved2Tag = tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState compAttrState) {
        this.componentAttribState = compAttrState;
    }

    public IOWRTGComponentAttribState getComponentAttribState() {
        return componentAttribState;
    }

    public void setHelpID(String helpID){
        this.helpID = helpID;
    }

    public String getHelpID(){
        return this.helpID;
    }

    public void setMessageID(String messageID){
        this.messageID = messageID;
    }

    public String getMessageID(){
        return this.messageID;
    }

    public void setThemeID(String themeID){
        this.themeID = themeID;
    }

    public String getThemeID(){
        return this.themeID;
    }

    public void setSubThemeID(String subThemeID){
        this.subThemeID = subThemeID;
    }

    public String getSubThemeID(){
        return this.subThemeID;
    }

    /**
     * Starts at -1 in this class; setTabIndex stores any int without checks, negatives included.
     */
    int tabIndex = -1;
    boolean allowDrop;
    Object dndData;
    /**
     * Holds whatever List reference setTargetKeys received, so later changes the caller makes to
     * that list show through getTargetKeys.
     */
    List targetKeys;
    boolean targetKeysClassName;
    boolean allowTargetChildClassNames;
    boolean allowDrag;
    String dndSourceKey;
    boolean sourceKeyClassName;

    public void setTabIndex(int tab){
      this.tabIndex = tab;
    }

    public int getTabIndex(){
      return this.tabIndex;
    }

    public boolean isAllowDrop(){
        return allowDrop;
    }

    public void setAllowDrop(boolean canDrop){
        this.allowDrop = canDrop;
    }

    public Object getDNDData(){
         return dndData;
    }

    public void setDNDData(Object obj){
        dndData = obj;
    }

    public List getTargetKeys(){
       return targetKeys;
    }

    public void setTargetKeys(List keys){
        targetKeys = keys;
    }

    public boolean isTargetKeysClassName(){
        return targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean isClassName){
        targetKeysClassName = isClassName;
    }

    public boolean isAllowTargetChildClassNames(){
        return allowTargetChildClassNames;
    }

    /**
     * Despite its is-prefix, this boolean overload writes the flag that the no-argument form
     * reads.
     */
    public void isAllowTargetChildClassNames(boolean allow){
        allowTargetChildClassNames = allow;
    }

    public boolean isAllowDrag(){
        return allowDrag;
    }

    public void setAllowDrag(boolean canDrag){
        allowDrag = canDrag;
    }

    public String getSourceKey(){
        return dndSourceKey;
    }

    public void setSourceKey(String key){
        dndSourceKey = key;
    }

    public boolean isSourceKeyClassName(){
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean isClassName){
        sourceKeyClassName = isClassName;
    }

    /**
     * Kept at zero or above by setZIndex.
     */
    int zIndex = 0;

    public int getZIndex() {
        return zIndex;
    }

    /**
     * Negative input is clamped to zero: setZIndex(-3) stores 0, while setZIndex(4) stores 4.
     */
    public void setZIndex(int index) {
        if(index < 0)
            zIndex = 0;
        else
            zIndex = index;
    }
}
