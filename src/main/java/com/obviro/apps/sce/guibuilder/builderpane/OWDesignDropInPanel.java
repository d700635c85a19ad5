/*
 * Extends the standard builder panel with a set of string identifiers and one component attribute
 * state, each stored and returned through plain accessors. Setup is left wholly to the superclass,
 * and change events are ignored.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import javax.swing.event.ChangeEvent;

public class OWDesignDropInPanel extends OWStandardBuilderPanel {
    /**
     * Runs only the superclass setup; no extra setup happens here.
     */
    public void panelSetup() {
        super.panelSetup();
    }

    /**
     * Takes no action on any change event, so calling it never alters the stored fields.
     */
    public void stateChanged(ChangeEvent changeEvent) {
    }
    /**
     * Each string field starts as an empty string rather than null, so its getter returns an empty
     * string until its setter runs. Setters store whatever they get, null included.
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
     * Starts null, so getComponentAttribState returns null until setComponentAttribState is
     * called.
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

    public void setComponentAttribState(IOWRTGComponentAttribState
                                        componentAttribState) {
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
}
