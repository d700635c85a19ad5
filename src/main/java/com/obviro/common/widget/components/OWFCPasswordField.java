/*
 * Password field for the widget toolkit that can select all of its contents when it gains focus.
 * It also carries descriptive string IDs, drag-and-drop settings, a tab index and a z-order value
 * that the surrounding framework reads and writes. Every constructor forwards to the matching
 * JPasswordField constructor and then calls init. init registers the field as its own focus
 * listener, so select-all in focusGained works whichever constructor was used. The other members
 * are plain accessors with no cross-checks, and setZIndex is the only one that alters its input.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGPasswordField;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JPasswordField;
import javax.swing.text.Document;

public class OWFCPasswordField extends JPasswordField implements 
			IOWGPasswordField, FocusListener {
    private boolean selectAllOnTab = false;
    /**
     * Read by focusGained. It is false by default, so a new field keeps the plain JPasswordField
     * focus behaviour until this is turned on.
     */
    private boolean selectAllOnFocus = false;
    
    public OWFCPasswordField() {
        super();
        init();
    }

    public OWFCPasswordField(Document doc, String txt, int columns) {
        super(doc,txt,columns);
        init();
    }

    public OWFCPasswordField(int columns) {
        super(columns);
        init();
    }

    public OWFCPasswordField(String text) {
        super(text);
        init();
    }

    public OWFCPasswordField(String text, int columns) {
        super(text,columns);
        init();
    }


    /**
     * Protected so a subclass can add setup. An override must call super.init(), or the field
     * stops listening to its own focus events and select-all on focus never fires.
     */
    protected void init() {
       this.addFocusListener(this);
    }
    
    public void setSelectAllOnTab(boolean selectAllOnTab){
        this.selectAllOnTab = selectAllOnTab;
    }
    
    public boolean getSelectAllOnTab(){
        return selectAllOnTab;
    }
    
    public boolean isSelectAllOnTab(){
        return getSelectAllOnTab();
    }
    
    public void setSelectAllOnFocus(boolean selectAllOnFocus){
        this.selectAllOnFocus = selectAllOnFocus;
    }
    
    public boolean getSelectAllOnFocus(){
        return selectAllOnFocus;
    }
    
    public boolean isSelectAllOnFocus(){
        return getSelectAllOnFocus();
    }

    
    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent e) {
          // Temporary focus changes are skipped. The text is selected only on a permanent focus
          // transfer into the field, and only while selectAllOnFocus is true.
          if (((!e.isTemporary()) && (this.selectAllOnFocus)))
              selectAll();                
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent e) {
        
    }

    /**
     * These metadata strings start empty rather than null, so a caller that never sets them still
     * gets a non-null value back.
     */
    private String helpID="";
    private String messageID="";
    private String themeID="";
    private String subThemeID="";
    private String themeCompID="";
    private String tag="";
    private String reserved1Tag = "";
    private String reserved2Tag = "";
    /**
     * Held as given, and stays null until a caller supplies one.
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
	public void setComponentAttribState(IOWRTGComponentAttribState attribs) {
		componentAttribState = attribs;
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


	/**
	 * These fields are package-visible, so other classes in this package can read or set them
	 * directly without going through the accessors below.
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

	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}

	public List getTargetKeys() {
		return targetKeys;
	}

	public void setTargetKeys(List keys) {
		this.targetKeys = keys;
	}

	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean classname) {
		this.targetKeysClassName = classname;
	}

	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}

	public void isAllowTargetChildClassNames(boolean allow) {
		this.allowTargetChildClassNames = allow;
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

	public void setSourceKeyClassName(boolean classname) {
		this.sourceKeyClassName = classname;
	}

	int zIndex = 0;
	public int getZIndex() {
		return zIndex;
	}

	/**
	 * Negative values are clamped to zero and others are stored as given. For example,
	 * setZIndex(-3) leaves zIndex at 0, while setZIndex(5) stores 5.
	 */
	public void setZIndex(int zIndex) {
		if (zIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	}

	/**
	 * Both methods go through JTextComponent's focus accelerator, which stores the character in
	 * upper case, so setting 'p' reads back as 'P'.
	 */
	public char getFocusAcceleratorChar() {
		return getFocusAccelerator();
	}
	public void setFocusAcceleratorChar(char accel) {
		setFocusAccelerator( accel );
		
	}
}
