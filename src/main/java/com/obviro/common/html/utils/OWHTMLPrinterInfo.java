/*
 * Holds one printer supply entry as a JavaBean: background and font colours, label text, fill
 * percent and an optional bar size. The public no-argument constructor and the getter/setter pairs
 * let OWHTMLUtility encode lists of these with XMLEncoder and rebuild them with XMLDecoder for the
 * Swing labels.
 */
package com.obviro.common.html.utils;

import java.io.Serializable;

public class OWHTMLPrinterInfo implements Serializable
{
    //
    // Constructors
    //
    public OWHTMLPrinterInfo()
    {
        // These defaults give a red, fully filled entry with black text. Height and width stay 0,
        // which the renderers read as a request for their own default size. XMLEncoder leaves out
        // properties equal to a fresh instance, so on decoding those values come from this
        // constructor.
        backgroundColor = "#FF0000";
        fontColor = "#000000";
        text = "";   
        percent = 100;
    }
    
    public OWHTMLPrinterInfo(String backgroundColor, int percent, 
                             String text, String fontColor)
    {
        this.backgroundColor = backgroundColor;
        this.percent = percent;
        this.text = text;
        this.fontColor = fontColor;
        // Zero height and width mean "use the default bar size" in getInkStatus and
        // OWInkStatusLabel.
        this.height = 0;
        this.width = 0;
    }
    
    public OWHTMLPrinterInfo(String backgroundColor, int percent, 
                             String text, String fontColor,
                             int height, int width)
    {
        this.backgroundColor = backgroundColor;
        this.percent = percent;
        this.text = text;
        this.fontColor = fontColor;
        this.height = height;
        this.width = width;
    }
    
    //
    // Public Methods
    //
    public void setBackgroundColor(String background)
    {
        this.backgroundColor = background;
    }
    
    public String getBackgroundColor(){ return backgroundColor; }
    
    public void setFontColor(String fontColor)
    {
        this.fontColor = fontColor;
    }
    
    public String getFontColor(){ return fontColor; }
    
    public void setText(String text)
    {
        this.text = text;
    }
    
    public String getText(){ return text; }
    
    public void setPercent(int percent)
    {
        this.percent = percent;
    }
    
    public int getPercent(){ return percent; }
    
    public void setWidth(int width) { this.width = width; }
    
    public int getWidth() { return width; }
    
    public void setHeight(int height) { this.height = height; }
    
    public int getHeight(){ return height; }
    
    public String toString()
    {
        // Used for debugging output such as the demo mains; the capacity of 100 only presizes the
        // buffer.
        StringBuffer info = new StringBuffer(100);
        info.append("OWHTMLPrinterInfo: [");
        info.append("backgroundColor:" + backgroundColor + ",");
        info.append("fontColor:" + fontColor + ",");
        info.append("text:" + text + ",");
        info.append("percent:" + percent + ",");
        info.append("height:" + height + ",");
        info.append("width:" + width + "");
        info.append("]");
        return info.toString();
    }

    private String backgroundColor;
    /**
     * Read as a percentage of the bar, so 50 on a bar 10 high fills 5.
     */
    private int percent;
    /**
     * When null or blank, getPaperStatus shows the bin's 1-based number instead.
     */
    private String text;
    private String fontColor;
    /**
     * 0 selects the renderer's default size.
     */
    private int height,width;
}
