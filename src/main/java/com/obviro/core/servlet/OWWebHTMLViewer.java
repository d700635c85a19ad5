package com.obviro.core.servlet;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.interfaces.IOWGHTMLViewer;

import java.awt.Insets;
import java.io.IOException;
import java.net.URL;

import org.apache.log4j.Logger;

public class OWWebHTMLViewer extends OWWebTextField implements IOWGHTMLViewer {
    /**
     * Holds the processed HTML (wrapped, body-patched, '#' removed), not the value passed to
     * setText.
     */
    private String text = null;
        
    private String urlString = null;
    
    private boolean async = true;
    
    private boolean showBorder;

	private static final Logger log = Logger.getLogger(OWWebHTMLViewer.class);

    public OWWebHTMLViewer()
    {
        super();
        showBorder = true;
    }

    public OWWebHTMLViewer(String text)
    {
        super();
        setText(text);
        showBorder = true;
    }

    @Override
	public String getJSType() {
        return "WT_HTML_VIEWER";
    }

    @Override
    public void setText(String value)
    {
		if (log.isDebugEnabled()) log.debug("OWWebHTMLViewer.setText  text is : " + value);

        //RESET PAGE BECAUSE WE SET A TEXT NOW NOT A PAGE!
    	try {
			// A blank page string only clears urlString and queues no change, so nothing is thrown
			// on this path.
			setPageAsString("");
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
    	setHTMLText(value);
        // setText queues two changes: the one from setHTMLText and this one.
        addInternalChange(new OWInternalRefreshAllChange(this, "setText", value));
    }

    @Override
    public String getText()
    {
        return text != null ? text : "";
    }

    @Override
    public void setPageAsString(String pageAsString) throws IOException {
    	// A null, empty or whitespace-only value clears the URL without queuing a change.
    	if (pageAsString == null || pageAsString.trim().length() == 0) {
    		//no page given, clear the url
    		urlString = "";
    	}
		else {
	    	try {
				// If parsing fails, the exception is printed and urlString keeps its previous
				// value. The change is still queued with the raw string.
				urlString = new URL(pageAsString).toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	
	        addInternalChange(new OWInternalRefreshAllChange(this, "setPageAsString", pageAsString));
    	}
    }

    @Override
    public String getPageAsString()
    {
        return urlString;
    }

    @Override
    public void setAsynchronous(boolean value) {
    	if (value != async) {
    		async = value; 
    	    addInternalChange(new OWInternalRefreshAllChange(this, "setAsynchronous", Boolean.valueOf(value)));
    	}
    }

    @Override
    public boolean isAsynchronous() {
    	return async;
    }
    
    private void setHTMLText(String value)
    {
		if (log.isDebugEnabled()) log.debug("OWWebHTMLViewer.setHTMLText  text is : " + value);
    	StringBuffer tempString = new StringBuffer();
    	
        if(value != null) {
        	
        	//check if they are using proper html, ie: contains <html>, if so then dont manipulate html
        	if (value.indexOf("<html>") == -1) {
		    	// The tag checks are literal and case-sensitive. For example, "Hi" becomes "<html>
		    	// \n<body oncontextmenu='return false'> \nHi\n</body> \n</html>".
		    	tempString.append("<html> \n");
		    	
		    	//check if body tag exists, if not then add one
		    	if (value.indexOf("<body>") == -1) {
		        	tempString.append("<body oncontextmenu='return false'> \n");
		        	tempString.append(value + "\n");
		        	tempString.append("</body> \n");
		        	tempString.append("</html>");
		    	}
		    	else {
		        	// When a body tag is present but no html tag, the body is left as written and
		        	// gets no oncontextmenu attribute.
		        	tempString.append(value + "\n");
		        	tempString.append("</html>");
		    	}
		    	
		    	//set our regen string, testing!
		        text = tempString.toString();
        	}
        	else {
        		if (log.isDebugEnabled()) log.debug("OWWebHTMLViewer.setHTMLText  assuming user using proper html");
    	        text = value;
        		//make sure there's some 'contextmenu' thing in there for body, so that user cant view-source 
    	        if (text.indexOf("<body") != -1) {
    	        	text = text.replace("<body", "<body oncontextmenu='return false'");
    	        }
        	}
        }
        else {
        	text = "";
        }

        //check if has # as it will mess up the url of things, ie if we read from file
        text = OWStringUtility.replaceStringWithString("#", "", new StringBuffer(text)).toString();
		// Every '#' is stripped from the whole document, including any in the visible text.
		if (log.isDebugEnabled()) log.debug("OWWebHTMLViewer.setHTMLText  post processing: " + text);

        // The change carries the raw value, not the processed text.
        addInternalChange(new OWInternalRefreshAllChange(this, "setHTMLText", value));
    }

    /**
     * Returns the insets for the Component.
     * @return Insets object of 3,3,3,3.
     */    
    @Override
	public Insets getInsets() {
        // The insets are fixed, whatever showBorder is set to.
        return new Insets(3, 3, 3, 3);
    }

    /**
     * Indicates if the component should display a border.
     * @return true if a border will be shown.
     */
    @Override
    public boolean isShowBorder() 
    {
        return showBorder;
    }

    /**
     * Sets the showBorder property. This property specifies whether a border
     * should be shown for the component.
     * @param showBorder true/false
     */
    @Override
    public void setShowBorder(boolean showBorder) 
    {
    	if (showBorder != this.showBorder) {
	        this.showBorder = showBorder;
	        addInternalChange(new OWInternalRefreshAllChange(this, "setShowBorder", Boolean.valueOf(showBorder)));
    	}
    }

	@Override
	public char getFocusAcceleratorChar() {
		return getFocusAccelerator();
	}

	@Override
	public void setFocusAcceleratorChar(char focusAccelerator) {
    	setFocusAccelerator(focusAccelerator);	
        addInternalChange(new OWInternalRefreshAllChange(this, "setFocusAcceleratorChar", Character.valueOf(focusAccelerator)));
		
	}
}
