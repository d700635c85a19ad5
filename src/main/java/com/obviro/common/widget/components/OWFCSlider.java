/*
 * Swing slider that stores the shared widget attributes alongside JSlider's own range and value:
 * identifiers, tags, a component attribute state, a tab index, drag-and-drop settings and a
 * z-order index. Every constructor hands its arguments unchanged to the matching JSlider
 * constructor, so range checks and defaults come from JSlider. The attribute accessors only store
 * and return values and do not touch the slider's model, painting or events. Other code must read
 * them to give them any effect.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGSlider;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.BoundedRangeModel;
import javax.swing.JSlider;

public class OWFCSlider extends JSlider implements IOWGSlider{


  public OWFCSlider() {
    super();
  }

  /**
   * Shares the given BoundedRangeModel, so the slider's value and range follow that model and any
   * other view attached to it.
   */
  public OWFCSlider(BoundedRangeModel brm) {
    super(brm);
  }

  public OWFCSlider(int orientation) {
    super(orientation);
  }

  /**
   * JSlider sets the starting value to the integer midpoint of min and max: for 0 and 100 it
   * starts at 50, and for 0 and 5 it starts at 2.
   */
  public OWFCSlider(int min, int max) {
    super(min, max);
  }

  public OWFCSlider(int min, int max, int value) {
    super(min, max, value);
  }



    /**
     * Identifier and tag strings default to the empty string, so getters return "" rather than
     * null unless a setter is given null.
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
     * Starts at 0; setTabIndex stores any value without checks.
     */
    int tabIndex = 0;
    boolean allowDrop;
    Object dndData;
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

    /**
     * Returns the stored reference itself, or null if setTargetKeys was never called.
     */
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
     * This boolean overload is the setter for the flag read by isAllowTargetChildClassNames().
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
     * Stays at zero or above because setZIndex clamps.
     */
    int zIndex = 0;

    public int getZIndex() {
        return zIndex;
    }

    /**
     * Values below zero become 0: setZIndex(-1) stores 0 and setZIndex(2) stores 2.
     */
    public void setZIndex(int index) {
        if(index < 0)
            zIndex = 0;
        else
            zIndex = index;
    }

}
