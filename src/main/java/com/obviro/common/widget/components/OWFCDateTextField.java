/*
 * Text field that keeps a separate date string alongside its displayed text; constructors given a
 * string seed both from it, while the others leave the date string as a single space.
 */
package com.obviro.common.widget.components;

import javax.swing.text.Document;

/**
 * 带日期文本属性的文本框
 */
public class OWFCDateTextField extends OWFCTextField {

    private String dateText = new String(" ");

    public static final String DATETEXT = new String("dateText");

    public OWFCDateTextField() {
        super();
        init();
    }

    public OWFCDateTextField(Document document, String text, int column) {
        super(document, text, column);
        init();
    }

    public OWFCDateTextField(int column) {
        super(column);
        init();
    }

    public OWFCDateTextField(String str) {
        super(str);
        dateText = str;
        init();
    }

    public OWFCDateTextField(String str, int column) {
        super(str, column);
        dateText = str;
        init();
    }
    
    /**
     * Called last by every constructor, after dateText is seeded; empty here, so subclasses can
     * override it.
     */
    protected void init(){
        
    }
    
    public String getDateText() {
        return dateText;
    }

    /**
     * Only stores the string; the field's displayed text is not changed.
     */
    public void setDateText(String text) {
        this.dateText = text;
    }

}
