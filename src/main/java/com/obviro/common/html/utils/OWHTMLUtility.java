/*
 * Renders printer status in two forms: HTML for a web client and Swing components for a desktop
 * client. getPaperStatus and getInkStatus build an HTML table from a list of OWHTMLPrinterInfo.
 * getComponentMethodXML then XML-encodes the list and puts it, the target method name and the HTML
 * into an OWMethodWrapper, which it returns as XML. getComponentFromXML reverses this: it decodes
 * the wrapper, then the list, and picks OWPaperStatusLabel or OWInkStatusLabel by the method name,
 * so the name strings written and matched here must stay identical. The remaining methods build
 * standalone pages for a window-sized button and for a clickable image with rollover and pressed
 * states.
 */
package com.obviro.common.html.utils;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;

import java.awt.Color;
import java.awt.Component;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;

public class OWHTMLUtility
{   
    /**
     * Default size of each bar in the multi-bar ink view; OWInkStatusLabel uses the same values so
     * the web and Swing layouts match.
     */
    public static final int COLOR_TABLE_HEIGHT = 10;
    public static final int COLOR_TABLE_WIDTH = 10;

    /**
     * Default size of the single horizontal bar used when the ink list has exactly one entry.
     */
    public static final int ONE_COLOR_TABLE_HEIGHT = 10;
    public static final int ONE_COLOR_TABLE_WIDTH = 48;

    /**
     * Height and width of each numbered paper bin cell; the font size keeps the bin number inside
     * such a small cell.
     */
    public static final int PAPER_TABLE_HEIGHT = 8;
    public static final int PAPER_TABLE_CELL_WIDTH = 8;
    public static final String NUMBER_FONT_SIZE = "6pt";

    /**
     * OWInkStatusLabel steps from one bar to the next by bar width, two borders and this spacer;
     * BORDER_WIDTH also sizes the HTML spacer cell between bars.
     */
    public static final int SPACER_WIDTH = 3;
    public static final int BORDER_WIDTH = 1;
    
    /**
     * Fills the empty part of each bar in the HTML output.
     */
    public static final String WHITE = "#FFFFFF";
    public static final String BORDER_COLOR = "#a9a9a9";
    /**
     * OWInkStatusLabel parses this into the colour of each bar's outline.
     */
    public static final String VALUE_CAP_COLOR = "#a9a9a9";
    /**
     * Colour of the quarter, half and three-quarter ticks on the single Swing bar.
     */
    public static final String PERCENT_LINE_COLOR = "#d3d3d3";
    
    private static final boolean onServer = OWAppServerUtility.currentProcessOnServer();

    //
    // Public Methods
    //
    /**
     * Generates HTML which display a paper status for each 
     * paper bin given in <i>info</i>.
     * 
     * @param info
     *  a List of <code>OWHTMLPrinterInfo</code>. The index in the
     *  list must be the same as the index of the paper.
     */
    public static String getPaperStatus(List info)
    {
        StringBuffer html = new StringBuffer();
        // A single table row holds one cell per bin, in list order.
        html.append("<table><tr style='height:" + PAPER_TABLE_HEIGHT + "'>");
        int i = 0;
        for(Iterator ipi = info.iterator(); ipi.hasNext();)
        {
            OWHTMLPrinterInfo pi = (OWHTMLPrinterInfo) ipi.next();
            String color = pi.getBackgroundColor();
            String fontColor = pi.getFontColor();
            String text = pi.getText();
            // A blank label falls back to the bin's position, so the third entry with empty text
            // shows 3.
            if(text == null || text.trim().length() == 0)
            {
                text = (i + 1) + ""; //number place.
            }
            html.append("<td style='padding:0;height:" +PAPER_TABLE_HEIGHT+
                      ";width:" + PAPER_TABLE_CELL_WIDTH + ";background-color:" + color + 
                      "' align='center'>");
            html.append("<span style='margin:4px;font-size: " + NUMBER_FONT_SIZE + 
                        "; color: " + fontColor + "; font-family: sans-serif'>" + text + "</span></td>");
            i++;
        }
        html.append("</tr></table>");
        // Callers receive the wrapper XML, not the HTML; the HTML travels inside it as the web
        // HTML next to the encoded list.
        return getPaperStatusXML(info, wrapWithHTMLTags(html.toString()));
    }
    
    /**
     * Generates HTML which displays a External toner status. 
     * Each "toner" will be displayed in its own box. <i>info</i> will contain
     * the background percentage values for this.
     * You can query each of the <code>OWHTMLPrinterInfo</code>'s 
     * for width and height details. Failing to give any height/width results in the
     * default table height and width being used, respectively.
     * 
     * @param info a List of <code>OWHTMLPrinterInfo</code>.
     */
    public static String getInkStatus(List info)
    {
        StringBuffer html = new StringBuffer();
        html.append("<center><table cellspacing='0' cellpadding='0' hspace='0' vspace='0'><tbody style='border:0'>");
        // Exactly one entry draws one horizontal bar; any other count draws side-by-side vertical
        // bars.
        if(info.size() == 1)
        {
            // one of these
            OWHTMLPrinterInfo pi = (OWHTMLPrinterInfo) info.get(0);
            String color = pi.getBackgroundColor();
            int percent = pi.getPercent();
            int height = pi.getHeight();
            int width = pi.getWidth();
            if (height == 0) height = ONE_COLOR_TABLE_HEIGHT;
            if (width == 0) width = ONE_COLOR_TABLE_WIDTH;
            // The percent scales the width here because the single bar fills left to right: 37
            // percent of the default 48 is 1776/100, which integer division makes 17 before
            // Math.round sees it.
            int fillHeight = Math.round((percent * width) / 100);  
            html.append("<tr style='height:" + height + "'>");
            html.append(createOneColorTable(fillHeight, color, height, width));                 
        }
        else
        {
            for(Iterator ipi=info.iterator(); ipi.hasNext();)
            {
                // multiple of these
                OWHTMLPrinterInfo pi = (OWHTMLPrinterInfo) ipi.next();
                String color = pi.getBackgroundColor();
                int percent = pi.getPercent();
                int height = pi.getHeight();
                int width = pi.getWidth();
                if ( height == 0) height = COLOR_TABLE_HEIGHT;
                if (width == 0) width = COLOR_TABLE_WIDTH;
                // Vertical bars fill by height: 40 percent of the default 10 gives 4 coloured
                // units under 6 white ones.
                int fillHeight = Math.round((percent * height) / 100);
                // The row is opened only for the entry found at index 0. indexOf uses equals,
                // which OWHTMLPrinterInfo inherits from Object, so this is an identity match.
                int color0 = info.indexOf(pi);
                if(color0 == 0)
                {
                    html.append("<tr style='height:" + height + "'>");
                }
                html.append(createMultiColorTable(fillHeight, color, height, width));
                // dork table hack
                if(ipi.hasNext())
                {
                    // A narrow empty cell separates bars; the hasNext check keeps one from
                    // trailing after the last bar.
                    html.append("<td style='width:" + BORDER_WIDTH + ";padding:0' ></td>");
                }
            }
        }
        html.append("</tr></tbody></table></center>");
        // Wrapped like getPaperStatus, so getComponentFromXML can turn the result into an
        // OWInkStatusLabel.
        return getInkStatusXML(info, wrapWithHTMLTags(html.toString()));
    }

    /**
     * Create a single color bar table. 
     * 
     * A single color table is one where the entire toner replacement
     * cartridge is a single color and only the amount left over
     * is sones as a percentage filled. 
     * 
     * @param fillWidth
     *  the width of the filled part of the bar.
     * @param color
     *  the color to draw the cell.
     * @param height the height of the table.
     * @param width  the width of the table.
     */
    private static String createOneColorTable(int fillWidth, String color, int height,
        int width)
    {
        // Height and width is defaulted, so fill with color
        // or white.
        StringBuffer html = new StringBuffer();
        // The cell fixes the full bar size. Inside it the coloured span covers fillWidth and the
        // white span, floated right, covers the rest, so width 48 with fill 17 gives 17 coloured
        // and 31 white.
        html.append("<td align='left' class='ibc' " +
                    "style='padding:0px;" + 
                    "width:" + width + ";" + 
                    "height:" + height + ";"+ 
                    "'>");
        html.append("<span class='ib' style='position:absolute;" +
                    "background-color:" + color + ";" +
                    "width:" + fillWidth + ";" +
                    "height:" + height + ";" +
                    "'>&nbsp;" +
                    "</span>");
        html.append("<span class='ib' style='float:right;" +
                    "background-color:" + WHITE + ";" +
                    "width:" + (width - fillWidth) + ";" +
                    "height:" + height + ";" +
                    "'>&nbsp;" +
                    "</span>");
        html.append("</td>");
        return html.toString();
    }
    
    /**
     * Create a multi-color bar table.
     * A multi color bar table is one where multiple color bars are 
     * totalled to give a base amount. Every percentage is filled. 
     * 
     * @param fillHeight
     *  <b>NOTE THIS IS REALLY THE FILL HEIGHT NOT THE FILL WIDTH, AS PER <code>ONE_COLOR_TABLE</code>.
     *  The filled amount (specified by percent, but as a ratio against the total height).
     * @param color
     *  the color of the bar.
     * @param height the height of the table.
     * @param width  the width of the table.
     */
    private static String createMultiColorTable( int fillHeight, String color, int height,
        int width)
    {
        StringBuffer html = new StringBuffer();
        // Height and width is defaulted, so fill with color
        html.append("<td align='center' class='ibc' style='padding:0px'>");
        // White is stacked above the colour so the bar looks filled from the bottom; the two
        // heights always add up to height, for example 6 white over 4 coloured.
        html.append("<div class='ib' style='background-color:" + WHITE + ";" +
                    "height:" + (height - fillHeight) + ";" +
                    "width:" + width + ";'>&nbsp;" +
                    "</div>");
        html.append("<div class='ib' style='background-color:" + color + ";" +
                    "height:" + fillHeight + ";" +
                    "width:" + width + ";'>&nbsp;" +
                    "</div>");
        html.append("</td>");
        return html.toString();
    }
    
  
    /**
     * Given the press me button, get an HTML button with height and width calculation.
     */
    public static String getPrinterStatusWebButton(String html )
    {
        // Returns a whole page with one button captioned with the argument. On load, setDims sizes
        // the button to the window's inner size, trying innerWidth, then documentElement, then
        // body. A click shows those dimensions in an alert.
        StringBuffer page = new StringBuffer();
        page.append("\n<html>");
        page.append("\n<head>");
        page.append("\n    <script>");
        page.append("\n    btnWidth = 0;");
        page.append("\n    btnHeight = 0;");
        page.append("\n    function doAction()");
        page.append("\n    {");
        page.append("\n      alert('width: ' + btnWidth + ' and height ' + btnHeight);");
        page.append("\n    }");
        page.append("\n");
        page.append("\n    function setDims()");
        page.append("\n    {");
        page.append("\n      if(self.innerWidth)");
        page.append("\n      {");
        page.append("\n        btnWidth = self.innerWidth;");
        page.append("\n        btnHeight = self.innerHeight;");
        page.append("\n      }");
        page.append("\n      else if(document.documentElement && document.documentElement.clientWidth)");
        page.append("\n      {");
        page.append("\n        btnWidth = document.documentElement.clientWidth;");
        page.append("\n        btnHeight = document.documentElement.clientHeight;");
        page.append("\n      }");
        page.append("\n      else if(document.body)");
        page.append("\n      {");
        page.append("\n        btnWidth = document.body.clientWidth;");
        page.append("\n        btnHeight = document.body.clientHeight;");
        page.append("\n      }");
        page.append("\n");
        page.append("\n      var _button = document.getElementById('button1');");
        page.append("\n");
        page.append("\n      _button.style.height = btnHeight");
        page.append("\n      _button.style.width = btnWidth;");
        page.append("\n    }");
        page.append("\n    ");
        page.append("\n    </script>");
        page.append("\n</head>");
        page.append("\n");
        page.append("\n<body  onLoad='setDims()'  STYLE='margin: 0;'>");
        page.append("\n");
        // setDims finds the button through the id button1, so the id here and the lookup in the
        // script must match.
        page.append("\n  <input type='button' onclick='doAction()' value='" + html + "' name='button1' id='button1'>");
        page.append("\n");
        page.append("\n</body>");
        page.append("\n</html>");
        return page.toString();
    }
    
    public static void main2(String[] args)
    {
        // Shows an XMLEncoder round trip of one entry, printing the XML and the decoded background
        // colour, then ends the process.
        OWHTMLPrinterInfo info = new OWHTMLPrinterInfo();
        info.setBackgroundColor("purple");
    
        try
        {    
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            XMLEncoder encoder = new XMLEncoder(baos);
            encoder.writeObject(info);
            encoder.close();
            System.out.println(baos.toString());
            XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream( baos.toByteArray() ) );
            OWHTMLPrinterInfo obj = (OWHTMLPrinterInfo ) decoder.readObject();
            decoder.close();
            
            System.out.println("Out bg: " + obj.getBackgroundColor() );
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        System.out.println("Done");
        System.exit(1);
    }
    
    public static void main3(String[] args)
    {
        // The same round trip for a Vector of two entries; the decoded object comes back as a List
        // of OWHTMLPrinterInfo.
        OWHTMLPrinterInfo info1 = new OWHTMLPrinterInfo();
        info1.setBackgroundColor("purple");
        OWHTMLPrinterInfo info2 = new OWHTMLPrinterInfo();
        info2.setBackgroundColor("orange");
    
        try
        {    
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            XMLEncoder encoder = new XMLEncoder(baos);
            Vector obj1 = new Vector(2);
            obj1.add(info1);
            obj1.add(info2);
            encoder.writeObject(obj1);
            encoder.close();
            System.out.println(baos.toString());
            XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream( baos.toByteArray() ) );
            List obj = (List ) decoder.readObject();
            decoder.close();
            
            System.out.println("List is : " + obj );
            for(Iterator it = obj.iterator(); it.hasNext();)
            {
               OWHTMLPrinterInfo current = (OWHTMLPrinterInfo) it.next();
               System.out.println(current);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        System.out.println("Done");
        System.exit(1);
    }
 
    public static void main(String[] args)
    {
        // Prints the wrapper XML that getPaperStatusXML builds for two entries, with empty web
        // HTML.
        OWHTMLPrinterInfo info1 = new OWHTMLPrinterInfo();
        info1.setBackgroundColor("purple");
        OWHTMLPrinterInfo info2 = new OWHTMLPrinterInfo();
        info2.setBackgroundColor("orange");
    
        try
        {    
            Vector obj1 = new Vector(2);
            obj1.add(info1);
            obj1.add(info2);
            String xml = getPaperStatusXML(obj1, "");
            System.out.println(xml);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        
        System.out.println("Done");
        System.exit(1);
    }
    
    public static void main5(String[] args)
    {
        // Repeats the two-level encoding by hand. The list is encoded first and its XML text is
        // stored in an OWMethodWrapper, then the wrapper is encoded; decoding unwraps the two
        // layers in reverse order.
        OWHTMLPrinterInfo info1 = new OWHTMLPrinterInfo();
        info1.setBackgroundColor("purple");
        OWHTMLPrinterInfo info2 = new OWHTMLPrinterInfo();
        info2.setBackgroundColor("orange");
        
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            XMLEncoder encoder = new XMLEncoder(baos);
            Vector paperStatus = new Vector(2);
            paperStatus.add(info1);
            paperStatus.add(info2);
            encoder.writeObject(paperStatus);
            encoder.close();
            
            OWMethodWrapper wrapper = new OWMethodWrapper();
            wrapper.setMethodString("com.crap.test");
            wrapper.setParameterXML(baos.toString());
            
            ByteArrayOutputStream mbaos = new ByteArrayOutputStream();
            XMLEncoder mencoder = new XMLEncoder(mbaos);
            mencoder.writeObject(wrapper);
            mencoder.close();

            System.out.println(mbaos.toString());
                        
            XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream( mbaos.toByteArray() ) );
            OWMethodWrapper obj = (OWMethodWrapper ) decoder.readObject();
            
            String method = obj.getMethodString();
            String xml = obj.getParameterXML();
            XMLDecoder xmlDecoder = new XMLDecoder(new ByteArrayInputStream( xml.getBytes() ) );
            List paper = (List) xmlDecoder.readObject();
            xmlDecoder.close();

            System.out.println("Method is : " + method);
            System.out.println("List is : " + paper);
            for(Iterator it = paper.iterator(); it.hasNext();)
            {
               OWHTMLPrinterInfo current = (OWHTMLPrinterInfo) it.next();
               System.out.println(current);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
     
        System.out.println("Done");
        System.exit(1);
    }

    public static Component getPaperStatusComponent(List info, boolean selected, boolean hasFocus, Color background, Color selBackground)
    {
        // Hands the decoded list and the rendering state straight to the label's constructor.
        return new OWPaperStatusLabel(info, selected, hasFocus, background, selBackground);
    }
    
    public static Component getInkStatusComponent(List info, boolean selected, boolean hasFocus, Color background, Color selBackground)
    {
        return new OWInkStatusLabel(info, selected, hasFocus, background, selBackground);
    }
    
    
    public static Component getComponentFromXML(String methodXML, boolean selected, boolean hasFocus, Color background, Color selBackground)
    {
        // Decoding happens in two layers: the outer XML yields the wrapper, whose parameter XML is
        // a second document holding the list.
        OWMethodWrapper obj = (OWMethodWrapper ) new XMLDecoder(
                new ByteArrayInputStream( methodXML.getBytes() ) ).readObject();
        
        String method = obj.getMethodString();
        String xml = obj.getParameterXML();
        XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream( xml.getBytes() ) );
        List printerInfo = (List) decoder.readObject();
        decoder.close();

        // The names must match exactly the strings passed by getPaperStatusXML and
        // getInkStatusXML; any other name ends in a label reading Invalid XML.
        if(method.equals( "com.obviro.common.html.utils.OWHTMLUtility.getPaperStatusComponent" ) )
        {
            return getPaperStatusComponent(printerInfo, selected, hasFocus, background, selBackground);
        }
        else if(method.equals( "com.obviro.common.html.utils.OWHTMLUtility.getInkStatusComponent" ))
        {
            return getInkStatusComponent(printerInfo, selected, hasFocus, background, selBackground);
        }
        else
        {
            JLabel bad = new JLabel("Invalid method name");
        }
        return new JLabel("Invalid XML");
    }
    
    
    private static String getComponentMethodXML(String method, List info, String webHTML)
    {
        // The list is encoded first. Each entry is written through its no-argument constructor and
        // its bean properties, which is why OWHTMLPrinterInfo keeps both.
        ByteArrayOutputStream paperXMLStream = new ByteArrayOutputStream();
        XMLEncoder paperXML = new XMLEncoder(paperXMLStream);
        paperXML.writeObject(info);
        paperXML.close();

        OWMethodWrapper wrapper = new OWMethodWrapper();
        wrapper.setMethodString( method );
        // toString copies the list XML out before the stream is reset and reused below; if these
        // steps were reversed, the list XML would be lost.
        wrapper.setParameterXML(paperXMLStream.toString());
        wrapper.setWebHTML( webHTML );
        
        // reset empties the buffer, so the same stream now receives only the wrapper document.
        paperXMLStream.reset();
        XMLEncoder mencoder = new XMLEncoder(paperXMLStream);
        mencoder.writeObject(wrapper);
        mencoder.close();

        // This toString and the getBytes calls that decode the result both use the platform
        // default charset.
        return paperXMLStream.toString();
    }

    private static String getPaperStatusXML(List info, String webHTML)
    {
        return getComponentMethodXML("com.obviro.common.html.utils.OWHTMLUtility.getPaperStatusComponent", info, webHTML);
    }

    private static String getInkStatusXML(List info, String webHTML)
    {
        return getComponentMethodXML("com.obviro.common.html.utils.OWHTMLUtility.getInkStatusComponent", info, webHTML);
    }
    
    private static String wrapWithHTMLTags(String html)
    {
        return "<html>" + html + "</html>";
    }
    

    public static String getHTMLForURLWebImage(IOWGImageBox imgBox, String url)
    {
        // Passes no background, so the page body gets no background colour.
        return getHTMLForURLWebImage(imgBox, url, null);
    }
    
    /*
     * Retrieve the HTML for the url web image  
     */
    public static String getHTMLForURLWebImage(IOWGImageBox imgBox, String url, Color background)
    {
        
        StringBuffer html = new StringBuffer(400);
        
        String imagePath = null;  
        String imageRoverPath = null;  
        String imagePressedPath = null;  
        
        OWImageInfo imageInfo = imgBox.getImageInfo();  
        if(imageInfo != null)
        {
            imagePath = imageInfo.getPath();
        }
        
        // Without a default image path there is nothing to show, so a short bold message is
        // returned instead of a page. The rollover and pressed images are optional.
        if(imagePath == null)
        {
            return "<b>Invalid image (null) </b>";
        }
        
        OWImageInfo roverImageInfo = imgBox.getRolloverImageInfo();  
        if(roverImageInfo != null)
        {
            imageRoverPath = roverImageInfo.getPath();
        }

        OWImageInfo pressedImageInfo = imgBox.getPressedImageInfo();  
        if(pressedImageInfo != null)
        {
            imagePressedPath = pressedImageInfo.getPath();
        }


        // Combines the box name and its hashCode; every src-swap script below addresses the img
        // element through this same id.
        String imgElementId = "ow_img_" + imgBox.getName() + "_" + imgBox.hashCode();
        // A click opens the URL in a new resizable, scrollable window without toolbar, location
        // bar, status bar or menu bar.
        String clickScript = "window.open('" + url + "','','toolbar=0,scrollbars=1,location=0,status=0,menubar=0,resizable=1')";
        
        // Every image path is appended after this fixed request prefix.
        String srcPrefix = "/evbelix/owi?";
        
        html.append("<html>");
        if(background != null)
        {
            // The AWT colour becomes a CSS rgb() value, for example rgb(255,255,255) for white.
            String backgroundColor = "rgb(" + background.getRed() + "," + background.getGreen() + "," + background.getBlue() + ")";
            html.append(" <head></head> <body oncontextmenu='return false' style='background-color:" + backgroundColor + "'></body>");
        }
        else
        {
            html.append( " <head></head> <body oncontextmenu='return false'></body>");
        }
        // The div covers the whole page, so the event handlers added below apply across the full
        // area.
        html.append( "<div style='overflow:hidden;top:0;left:0;position:absolute;" +
                     "width:100%;" + 
                     "height:100%' " );

        String srcToDefault = getImageSrcChange(imgElementId, srcPrefix + imagePath);
        // Moving the mouse out, releasing the mouse or releasing a key restores the default image.
        html.append(" onmouseout=\"" + srcToDefault + ";\"" );
        html.append(" onmouseup=\"" + srcToDefault + ";\"" );
        html.append(" onkeyup=\"" + srcToDefault + ";\"" );
        
        // The rollover and pressed swaps are added only for non-blank paths; otherwise the default
        // image stays in place.
        if(isValidImage(imageRoverPath))
        {
            html.append(" onmouseover=\"" + getImageSrcChange(imgElementId, srcPrefix + imageRoverPath) + ";\"" );
        }

        // Mouse down and key down both switch to the pressed image when there is one, then open
        // the URL.
        html.append(" onmousedown=\"");
        if(isValidImage(imagePressedPath))
        {
            html.append(getImageSrcChange(imgElementId, srcPrefix + imagePressedPath) + ";");
        }
        html.append(clickScript + ";\"" );
   
        html.append(" onkeydown=\"");
        if(isValidImage(imagePressedPath))
        {
            html.append(getImageSrcChange(imgElementId, srcPrefix + imagePressedPath) + ";");
        }
        html.append(clickScript + ";\"" );
                    
        html.append(">");
        
        // The displayed size comes from the image box settings, not from the image file.
        html.append( " <img style='width:" + imgBox.getImageWidth() + ";height:" + imgBox.getImageHeight() + "' " + 
                     " id='" + imgElementId + "'" +
                     " name='" + imgElementId + "'" );
        String path = srcPrefix + imagePath;
        html.append( " src= '" + path + "'");
        
        html.append( "> </img>" +
                     "</div>" + 
                     "</body>" );
        
        html.append("</html>");
        
        return html.toString();
    }
    
    private static String getImageSrcChange(String imageName, String imagePath)
    {
        // Builds one script statement that sets the src of the element with the given id. With id
        // ow_img_a_1 and path p it yields document.getElementById('ow_img_a_1').src='p'.
        StringBuffer changeSrc = new StringBuffer(200);
        changeSrc.append("document.getElementById('");
        changeSrc.append(imageName);
        changeSrc.append("').src='");
        changeSrc.append(imagePath);
        changeSrc.append("'");
        return changeSrc.toString();
    }

    private static boolean isValidImage(String imagePath)
    {
       // Null, empty and whitespace-only paths all count as missing.
       return imagePath != null && imagePath.trim().length() > 0;
    }

}
