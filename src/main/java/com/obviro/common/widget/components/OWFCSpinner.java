/*
 * Spinner whose text field and up and down buttons report focus as one widget to listeners that
 * are OWMethodFocusAdapter instances. The spinner listens on all three parts and defers each focus
 * change with SwingUtilities.invokeLater to an InformListener. That task fires one focusGained
 * when focus first enters any part, and one focusLost only once no part holds focus. The shared
 * focusOnWidget flag carries that state from one event to the next. Other focus listeners go
 * straight to Component, font calls go to the text field, and the attribute accessors below only
 * store values.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BoundedRangeModel;
import javax.swing.SwingUtilities;

public class OWFCSpinner extends OWSpinner implements FocusListener, IOWGSpinner{

    /**
     * Holds only OWMethodFocusAdapter listeners, in the order added; the InformListener tasks walk
     * it on the event thread.
     */
    private Vector vectorFocusListener = new Vector();
    /**
     * True while some part of the widget is taken to hold focus; gainedAction sets it and
     * lostAction recomputes it from the parts.
     */
    private boolean focusOnWidget = false;

    public OWFCSpinner() {
        super();

        // Runs after the superclass constructor, which must already have created textField,
        // upButton and downButton, or this call throws NullPointerException.
        setupFocusListener();
    }

    public OWFCSpinner(BoundedRangeModel model) {
        super(model);

        setupFocusListener();
    }

    public OWFCSpinner(int value, int min, int max) {
        super(value, min, max);

        setupFocusListener();
    }

    private void setupFocusListener() {
        textField.addFocusListener(this);
        upButton.addFocusListener(this);
        downButton.addFocusListener(this);
    }

    public void setFont(Font font) {
        // The font is applied to the text field only, so getFont reports the text field's font
        // rather than the spinner panel's own.
        textField.setFont(font);
    }

    public Font getFont() {
        return textField.getFont();
    }

    /**
     * Adds a focus listener to receive focus events from this component.
     * If listener is null, no exception is thrown and no action is performed.
     */
    public void addFocusListener(FocusListener listener) {
        // Adapters are kept here to receive the merged widget events. The null check matters
        // because field initializers run only after the superclass constructor returns, so any
        // call made during that constructor finds the Vector still null and the adapter is not
        // recorded. Adding the same adapter twice makes it notified twice.
        if(listener instanceof OWMethodFocusAdapter) {
            if(vectorFocusListener != null) {
                vectorFocusListener.addElement(listener);
            }
        }
        else {
            // Non-adapter listeners get the spinner component's own focus events, not those of its
            // text field or buttons.
            super.addFocusListener(listener);
        }
    }

    /**
     * Removes a focus listener added through addFocusListener. Adapters are taken from the merged
     * event list once for each call; other listeners go to Component.
     */
    public void removeFocusListener(FocusListener listener) {
        if(listener instanceof OWMethodFocusAdapter) {
            if(vectorFocusListener != null) {
                vectorFocusListener.removeElement(listener);
            }
        }
        else {
            super.removeFocusListener(listener);
        }
    }

    public void focusLost(FocusEvent fevent) {
        // Deferred so that, when the task runs, focus has already settled on its next owner and
        // lostAction can see whether it stayed inside the widget.
        SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
    }

    public void focusGained(FocusEvent fevent) {
        // Queued on the same event queue as loss tasks, so gain and loss checks run in the order
        // they were queued.
        SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
    }

    /**
     * Runnable that carries one focus change onto the event queue; action picks which of the two
     * checks runs, and any other value does nothing.
     */
    class InformListener implements Runnable {

        public static final int GAINED = 1;
        public static final int LOST = 2;

        private int action = 0;

        public InformListener(int action) {
            this.action = action;
        }

        public void run() {
            if(action == LOST) {
                lostAction();
            } else if(action == GAINED) {
                gainedAction();
            }
        }

        /**
         * When focus gained, inform user listener.
         */
        private void gainedAction() {
            // Only the first gain since the widget lost focus is reported. Example: moving from
            // the text field to the up button queues LOST then GAINED. The LOST task sees
            // upButton.hasFocus() and leaves the flag true, so this GAINED task finds it set and
            // fires nothing.
            if(!focusOnWidget) {
                focusOnWidget = true;
                // Each adapter gets a new event whose source is the spinner itself, not the part
                // that took focus.
                for(int i=0; vectorFocusListener != null && i < vectorFocusListener.size(); i++) {
                    ((FocusListener)vectorFocusListener.elementAt(i)).focusGained(new FocusEvent(OWFCSpinner.this, FocusEvent.FOCUS_GAINED));
                }
            }
        }

        /**
         * When focus lost, check if any part of the widget still has focus.
         * Then inform user listener.
         */
        private void lostAction() {

            // Recomputed from the parts rather than trusted, so a loss caused by moving between
            // the text field and the buttons is not reported.
            if (textField.hasFocus() || upButton.hasFocus() ||
                downButton.hasFocus()) {
              focusOnWidget = true;
            } else {
              focusOnWidget = false;
            }

            // Leaving all three parts clears the flag, reports focusLost once, and lets the next
            // gain be reported again.
            if(!focusOnWidget) {
                for(int i=0; vectorFocusListener != null && i < vectorFocusListener.size(); i++) {
                    ((FocusListener)vectorFocusListener.elementAt(i)).focusLost(new FocusEvent(OWFCSpinner.this, FocusEvent.FOCUS_LOST));
                }
            }
        }
    }


    /**
     * String attributes start empty, so getters return "" until set.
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
     * Starts at 0 and accepts any int, negatives included.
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
        * Despite the is-prefix, this boolean overload is the setter paired with
        * isAllowTargetChildClassNames().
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

       int zIndex = 0;

       public int getZIndex() {
           return zIndex;
       }

       /**
        * Clamps below zero: setZIndex(-5) stores 0, setZIndex(3) stores 3.
        */
       public void setZIndex(int index) {
           if(index < 0)
               zIndex = 0;
           else
               zIndex = index;
       }

}
