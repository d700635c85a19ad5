/*
 * Wraps a Swing HTML editor pane that follows its own activated hyperlinks, starts a fresh HTML
 * document on every setText, and accepts page addresses without a protocol. Asynchronous loading
 * is read and set through the load priority of the current document, so any later setText resets
 * it to the editor kit's default. Focus handling is customized: a plain Tab moves focus on,
 * optional flags select all text on focus or Tab, and only non-temporary focus events that match
 * the focus state reach listeners. It also stores the same component and drag-and-drop properties
 * as the other widgets, and makes any enclosing scroll pane follow its visibility.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGHTMLViewer;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

import org.apache.log4j.Logger;

/**
 * JEditorPane for HTML content with added features.
 */
public class OWFCHTMLViewer extends JEditorPane 
	implements FocusListener, IOWGHTMLViewer, HyperlinkListener {

	/**
	 * Logger
	 */
	private static final Logger log = Logger.getLogger(OWFCHTMLViewer.class);

	// ************************************************************************
	// Constructors
	// ************************************************************************

	/**
	 * Constructs an OWFCHTMLViewer.
	 */
	public OWFCHTMLViewer() {
		super();

		// Runs after the JEditorPane constructor, so the listeners are registered on a fully built
		// pane; subclasses can override init to add setup.
		init();
	}

	protected void init() {

		showBorder = true;

		// Registers the pane as its own focus listener, so focusGained and focusLost below receive
		// events that pass processFocusEvent.
		addFocusListener(this);

		// Registers the pane as its own hyperlink listener, so activated links are loaded into
		// this same pane by hyperlinkUpdate.
		addHyperlinkListener(this);
	}

	public void setText(String text) {
		// Fall back to an empty HTML body when no text is given
		if (text == null || text.trim().length() == 0) {
			// Null, "" and whitespace-only input such as "   " all become this empty HTML
			// skeleton.
			text = "<html><body></body></html>";
		}
		
		// reset Editor and set new Text, Remove any existing document
		setContentType("text/html");
		getDocument().putProperty ("stream", null);
		// Content type is set first, so the kit is the HTML kit and the new document is an
		// HTMLDocument, which hyperlinkUpdate relies on. Because the fresh document has no page
		// URL, getPageAsString returns "" after setText.
		setDocument(getEditorKit().createDefaultDocument());

		super.setText(text);

	}

	public void setPageAsString(String pageAsString) throws IOException {
		
		// If we don't start with Http, add it here, NORMALLY any URL with an ftp or smtp, etc.
		// will be caught in the below try
		try {
			new URL(pageAsString);
		} catch (Exception e) {
			// The null check skips prefixing, so null input goes straight to the second URL
			// construction.
			if ( pageAsString != null && !pageAsString.toLowerCase().startsWith("http://")) {
				pageAsString = "http://" + pageAsString;
			}
		}
		// Any MalformedURLException from this second parse, or an IOException from setPage,
		// reaches the caller.
		setPage(new URL(pageAsString));
	}

	public String getPageAsString() {
		String s = "";

		// getPage is null when no page has been loaded, for example after setText, so the method
		// returns "" instead.
		if (getPage() != null)
			s = getPage().toString();

		return s;
	}

	//
	// Thread Loading
	//
	// Asynchronous loading is controlled through the load priority of the
	// AbstractDocument.

	/**
	 * Sets whether images/URLs should be loaded asynchronously.
	 * 
	 * @param async
	 *            The boolean value.
	 */
	public void setAsynchronous(boolean async) {
		// Returns early when the pane is already in the requested mode, so the priority is not
		// rewritten.
		if (async == isAsynchronous()) {
			return;
		}
		Document doc = getDocument();
		// Only an AbstractDocument has a load priority. For other documents this method does
		// nothing, and isAsynchronous reports true.
		if (doc instanceof AbstractDocument) {
			// JEditorPane loads pages on a separate thread when the priority is 0 or more, so 1
			// means asynchronous and -1 means synchronous.
			if (async) {
				((AbstractDocument) doc).setAsynchronousLoadPriority(1);
			} else {
				((AbstractDocument) doc).setAsynchronousLoadPriority(-1);
			}
		}
	}

	/**
	 * Returns the value of the "asynchronous" property.
	 * 
	 * @return the boolean value.
	 */
	public boolean isAsynchronous() {
		Document doc = getDocument();
		if (doc instanceof AbstractDocument) {
			// Any priority of 0 or above counts as asynchronous, which matches the 1 and -1
			// written by setAsynchronous.
			return ((AbstractDocument) doc).getAsynchronousLoadPriority() >= 0;
		}
		return true;
	}


	
	
	//
	// Focus handling.
	//

	public void setSelectAllOnTab(boolean selectAll) {
		selectAllOnTab = selectAll;
	}

	public boolean getSelectAllOnTab() {
		return selectAllOnTab;
	}

	public boolean isSelectAllOnTab() {
		return getSelectAllOnTab();
	}

	public void setSelectAllOnFocus(boolean selectAll) {
		selectAllOnFocus = selectAll;
	}

	public boolean getSelectAllOnFocus() {
		return isSelectAllOnFocus();
	}

	public boolean isSelectAllOnFocus() {
		return selectAllOnFocus;
	}

	public void focusGained(FocusEvent fe) {
		// Temporary focus changes, such as switching to another window, leave the selection alone.
		if (!fe.isTemporary() && selectAllOnFocus) {
			this.selectAll();
		}
	}

	public void focusLost(FocusEvent fe) {
		// Runs on every focus loss, whatever the flags are, and collapses the selection to the
		// start of the document.
		this.select(0, 0);
	}

	protected void processComponentKeyEvent(KeyEvent e) {
		// Only a plain Tab is handled here. Any modifier, for example Ctrl+Tab or Shift+Tab,
		// passes to the normal text-component handling.
		if (e.getKeyCode() == KeyEvent.VK_TAB && !e.isControlDown()
				&& !e.isMetaDown() && !e.isAltDown() && !e.isShiftDown()) {
			if (e.getID() == KeyEvent.KEY_PRESSED) {
				// Focus moves on the key press, so the release event is delivered after focus has
				// already left.
				transferFocus();
			}
			if (e.getID() == KeyEvent.KEY_RELEASED) {
				// There is no way to stop the keyRelease from going to
				// another component, so we at least select all
				if (selectAllOnTab) {
					selectAll();
				}
			}

			// Consumes the pressed, released and typed Tab events, so no tab character is inserted
			// into the document.
			e.consume();
		} else {
			super.processComponentKeyEvent(e);
		}
	}

	public boolean isManagingFocus() {
		// Reports the selectAllOnTab flag through Swing's deprecated focus-management hook.
		return selectAllOnTab;
	}

	protected void processFocusEvent(FocusEvent fe) {
		// Forwards an event only if it is not temporary and either a FOCUS_LOST while the pane
		// still has focus or a FOCUS_GAINED while it lacks focus. Dropped events never reach
		// focusGained or focusLost.
		if (!fe.isTemporary()
				&& ((this.hasFocus() && fe.getID() == FocusEvent.FOCUS_LOST) || (!this
						.hasFocus() && fe.getID() == FocusEvent.FOCUS_GAINED))) {
			super.processFocusEvent(fe);
		}
	}

	// **************************************************************************
	// Variables
	// **************************************************************************

	private boolean selectAllOnTab = false;

	private boolean selectAllOnFocus = false;

	private String helpID = "";

	private String messageID = "";

	private String themeID = "";

	private String subThemeID = "";

	private String themeCompID = "";

	private String tag = "";

	private String reserved1Tag = "";

	private String reserved2Tag = "";

	private IOWRTGComponentAttribState componentAttribState = null;

	public void setThemeCompID(String id) {
		themeCompID = id;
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

	public void setComponentAttribState(IOWRTGComponentAttribState css) {
		if (componentAttribState != null)
 {
			// The trace checks avoid building log strings when tracing is off, and the null
			// branches log the text "null" instead of calling toString on a missing state.
			if (log.isTraceEnabled()) {
				log.trace(getClass().getName() + " BEFORE-> setComponentAttribStateSet : "
						+ componentAttribState.toString());
			}
		} else {
			if (log.isTraceEnabled()) {
				log.trace(getClass().getName() + " BEFORE-> setComponentAttribStateSet : "
						+ "null");
			}
		}
		// The new state is assigned between the BEFORE and AFTER entries, so the trace shows both
		// the old and the new value.
		componentAttribState = css;
		if (componentAttribState != null) {
			if (log.isTraceEnabled()) {
				log.trace(getClass().getName() + " AFTER -> setComponentAttribStateSet : "
						+ css.toString());
			}
		} else {
			if (log.isTraceEnabled()) {
				log.trace(getClass().getName() + " AFTER -> setComponentAttribStateSet : "
						+ "null");
			}
		}
	}

	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}

	// ************************************************************************
	// IOWRTGComponent Interface methods
	// ************************************************************************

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
     * Implementation of HyperlinkListener interface.
     * Listen for hyperlink selections and navigate to the
     * document referenced by the link.
     */
    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        // Only ACTIVATED events, typically clicks, navigate; ENTERED and EXITED events are
        // ignored.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
            JEditorPane source = (JEditorPane)e.getSource();
            // Links that target an HTML frame are passed to the document, which replaces only that
            // frame rather than the whole page.
            if (e instanceof HTMLFrameHyperlinkEvent)
            {
                HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent)e;
                // The cast holds when the document is an HTMLDocument, as setText with the
                // text/html content type installs.
                HTMLDocument doc = (HTMLDocument)source.getDocument();
                doc.processHTMLFrameHyperlinkEvent(evt);
            } 
            else 
            {
                try 
                {
                    source.setPage(e.getURL());
                }
                catch (Throwable t) 
                {
                    // Load failures are printed and swallowed, so a bad link does not throw out of
                    // the event handler.
                    t.printStackTrace();
                }
            }
        }
    } // hyperlinkUpdate



    // ************************************************************************
	// IOWGDragDrop Interface Methods
	// ************************************************************************

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	public Object getDNDData() {
		return dndData;
	}

	public void setDNDData(Object data) {
		dndData = data;
	}

	public List getTargetKeys() {
		return targetKeys;	

	}

	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}

	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName = targetKeysClassName;
	}

	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}

	public void isAllowTargetChildClassNames(
			boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}

	public boolean isAllowDrag() {
		return allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}

	public String getSourceKey() {
		return dndSourceKey;
	}

	public void setSourceKey(String sourceKey) {
		this.dndSourceKey = sourceKey;
	}

	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}

	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}

	// IOWGDragDrop Interface
	int tabIndex = 0;

	boolean allowDrop;

	Object dndData;

	List targetKeys;

	boolean targetKeysClassName;

	boolean allowTargetChildClassNames;

	boolean allowDrag;

	String dndSourceKey;

	boolean sourceKeyClassName;

	public void setShowBorder( boolean showBorder ) {
		this.showBorder = showBorder;
	}
	
	public boolean isShowBorder() {
		return showBorder;
	}
	
	/**
	 * Defaults to true and is set true again in init; no other code in this class reads it apart
	 * from isShowBorder.
	 */
	private boolean showBorder = true;
	
	public void setZIndex(int zIndex) {
		// Negative values are clamped to zero, so setZIndex(-1) stores 0.
		if (zIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	
	}
	
	public int getZIndex() {
		return zIndex;
	}
	
	int zIndex = 0;

	/**
	 * @return the focus accelerator character
	 */
	public char getFocusAcceleratorChar() {
		// Wraps the text component's focus accelerator under a name ending in Char.
		return getFocusAccelerator();
	}
	
	/**
	 * @param accel the focus accelerator character
	 */
	public void setFocusAcceleratorChar(char accel) {
		setFocusAccelerator(accel);
	}
	
	/**
	 * setVisible should make the component Invisible but still be accessed in the Dom.
	 * 
	 * @see java.awt.Component#setVisible(boolean)
	 */
	public void setVisible(boolean b) {
		super.setVisible(b);
		// The scroll pane is updated after the pane's own visibility changes, because
		// setScrollPaneVisibility reads isVisible.
		setScrollPaneVisibility();
	}
	
	/**
	 * Set the visibility of the scrollPane that this editor pane is contained within
	 */
	private void setScrollPaneVisibility() {
		Container p1 = getParent();
		// A JScrollPane puts its view inside a JViewport, so the scroll pane is the grandparent.
		// Without such a parent chain, nothing else changes.
		if (p1 != null) {
			Container p2 = p1.getParent();
			if (p2 != null) {
				if (p2 instanceof JScrollPane) {
					((JScrollPane)p2).setVisible(this.isVisible());
				}
			}
		}
	}

}
