/*
 * Swing panel meant to be one page of a tabbed pane: it keeps its own title, icons and mnemonic,
 * and when it already sits inside a JTabbedPane it also pushes title, icon, enabled state,
 * foreground, mnemonic and tooltip changes to its tab. Each such setter first stores the value,
 * then walks up the parent chain to the nearest tabbed pane and to the pane's direct child holding
 * this panel, and uses that child's tab index. OWTabbedPaneContainer.add reads the stored title,
 * icons, mnemonic and foreground when the panel is added, so values set before adding still reach
 * the tab. The remaining members hold attribute, drag-and-drop and z-order values for other code.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OWTabPanelContainer extends JPanel implements IOWGTabbedPanel
{
    /**
     * Stored copies of the tab settings; the getters and OWTabbedPaneContainer.add read them even
     * when the panel has no tabbed-pane ancestor.
     */
    String title = null;
    ImageIcon owIcon = null;
    ImageIcon owDisabledIcon = null;
    /**
     * Key code for the tab's Alt shortcut, 0 until set.
     */
    int  hotKey = 0;
    OWImageInfo imageInfo;
    OWImageInfo disabledimageInfo;
    
    
    public OWTabPanelContainer()
    {
        super();
    }
    
    /**
     * Keeps the image description and converts it through OWImageUtils into the icon, so setIcon
     * also updates the tab.
     */
    public void setImageInfo(OWImageInfo imageInfo) {
    	this.imageInfo = imageInfo;
    	setIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));
    }
    public OWImageInfo getImageInfo() {
    	return imageInfo;
    }
    
    /**
     * Same as setImageInfo, but for the icon shown while the tab is disabled.
     */
    public void setDisabledImageInfo(OWImageInfo disabledimageInfo) {
    	this.disabledimageInfo = disabledimageInfo;
    	setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(disabledimageInfo));
    }
    public OWImageInfo getDisabledImageInfo() {
    	return disabledimageInfo;
    }

    public String getTitle() {return title;}
    public ImageIcon getIcon() {return owIcon;}
    public ImageIcon getDisabledIcon() {return owDisabledIcon;}
    public int getMnemonic() {return hotKey;}
    /**
     * Narrows the stored key code to a char; for example KeyEvent.VK_A, which is 65, gives 'A'.
     */
    public char getMnemonicChar() {return (char)hotKey;}
    /**
     * Only stores the value; unlike setMnemonic it registers no shortcut with an enclosing pane.
     */
    public void setMnemonicChar(char c){hotKey = c;}
    public void setBackground(Color color)
    {
        super.setBackground(color);
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            tabbedPane.indexOfComponent(getTopContainer(this));
        }
    }
    /**
     * Enables or disables the panel and, when it sits in a tabbed pane, its tab as well.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            // The child returned by getTopContainer must be one of the pane's tab components;
            // otherwise indexOfComponent gives -1 and setEnabledAt rejects that index.
            tabbedPane.setEnabledAt(tabbedPane.indexOfComponent(getTopContainer(this)),enabled);
        }
    }
    public void setTitle(String title)
    {
        this.title = title;
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            tabbedPane.setTitleAt(tabbedPane.indexOfComponent(getTopContainer(this)),title);
        }
    }
    public void setIcon(ImageIcon icon)
    {
        this.owIcon = icon;
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            tabbedPane.setIconAt(tabbedPane.indexOfComponent(getTopContainer(this)),icon);
        }
    }
    public void setDisabledIcon(ImageIcon icon)
    {
        this.owDisabledIcon = icon;
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            tabbedPane.setDisabledIconAt(tabbedPane.indexOfComponent(getTopContainer(this)),icon);
        }
    }
    /**
     * The enclosing tabbed pane must be an OWTabbedPane because of the cast below; that pane
     * registers Alt plus this key code as a window-wide shortcut selecting the tab.
     */
    public void setMnemonic(int mnem)
    {
        hotKey = mnem;
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            OWTabbedPane tb = (OWTabbedPane)tabbedPane;
            tb.setMnemonic(tb.indexOfComponent(getTopContainer(this)),mnem);
        }
    }
    public void setForeground(Color color)
    {
        super.setForeground(color);
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            tabbedPane.setForegroundAt(tabbedPane.indexOfComponent(getTopContainer(this)),color);
        }
    }    
    /**
     * Sets the tooltip of the tab, not of the panel itself; outside a tabbed pane the text is not
     * kept anywhere.
     */
    public void setToolTipText(String text)
    {
        JTabbedPane tabbedPane = getTabbedPane(this);
        if (tabbedPane!=null)
        {
            tabbedPane.setToolTipTextAt(tabbedPane.indexOfComponent(getTopContainer(this)),text);
        }
    }
    
    /**
     * These strings start empty rather than null, so their getters return "" until a setter runs;
     * the attribute state object starts as null.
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

    public void setThemeCompID(String id){themeCompID=id;}
    public String getThemeCompID(){return themeCompID;}

    public void setTag(String id){tag=id;}
    public String getTag(){return tag;}

    public String getReserved1Tag(){return reserved1Tag;}
    public void setReserved1Tag(String id){reserved1Tag = id;}

    public String getReserved2Tag(){return reserved2Tag;}
    public void setReserved2Tag(String id){reserved2Tag = id;}
    
    public void setComponentAttribState(IOWRTGComponentAttribState id){componentAttribState=id;}
    public IOWRTGComponentAttribState getComponentAttribState(){return componentAttribState;}
    
    public void setHelpID(String id){helpID=id;}
    public String getHelpID(){return helpID;}
    
    public void setMessageID(String id){messageID=id;}
    public String getMessageID(){return messageID;}
    
    public void setThemeID(String id){themeID=id;}
    public String getThemeID(){return themeID;}
    
    public void setSubThemeID(String id){subThemeID=id;}
    public String getSubThemeID(){return subThemeID;}
    /** 
     * this tabs index in the tabbed pane
     */
    int tabIndex = 0;
    /**
     * Only stored; nothing in this class reads it or keeps it in step with the tab's actual
     * position.
     */
    public void setTabIndex(int index){tabIndex = index;}
    public int getTabIndex(){return tabIndex;}
    
    
    //drap/drop
    boolean allowDrop;
    /**
     * Like allowDrop above, these drag-and-drop values start as null or false and are only held
     * here for other code to read.
     */
    Object dndData;
    List targetKeys;
    boolean targetKeysClassName;
    boolean allowTargetChildClassNames;
    
    public boolean isAllowDrop()
    {
        return allowDrop;
    }
    public void setAllowDrop(boolean allowDrop)
    {
        this.allowDrop = allowDrop;
    }
    public Object getDNDData()
    {
        return dndData;
    }
    public void setDNDData(Object data)
    {
        dndData = data;
    }

    public List getTargetKeys()
    {
        return targetKeys;
    }

    public void setTargetKeys(List targetKeys)
    {
        this.targetKeys = targetKeys;
    }

    public boolean isTargetKeysClassName()
    {
        return targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean targetKeysClassName)
    {
        this.targetKeysClassName = targetKeysClassName;
    }

    public boolean isAllowTargetChildClassNames()
    {
        return allowTargetChildClassNames;
    }

    /**
     * Despite its is-prefix, this overload stores the flag that the no-argument form returns.
     */
    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames)
    {
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }
    boolean allowDrag;
    String dndSourceKey;
    boolean sourceKeyClassName;
    public boolean isAllowDrag()
    {
        return allowDrag;
    }
    public void setAllowDrag(boolean allowDrag)
    {
        this.allowDrag = allowDrag;
    }

    public String getSourceKey()
    {
        return dndSourceKey;
    }
    public void setSourceKey(String key)
    {
        dndSourceKey = key;
    }
    public boolean isSourceKeyClassName()
    {
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName)
    {
        this.sourceKeyClassName = sourceKeyClassName;
    }
    
    int zIndex = 0;
    public int getZIndex()
    {
        return zIndex;
    }

    /**
     * Negative values are clamped, so setZIndex(-3) stores 0 while setZIndex(4) stores 4.
     */
    public void setZIndex(int zIndex)
    {
        if (zIndex<0)
          this.zIndex = 0;
        else
          this.zIndex = zIndex;
    }

    /**
     * Delegates to OWFCParentPanel's static helper, with this panel as the container to search.
     */
    public List<IOWRTComponent> getRTComponents()
    {
        return OWFCParentPanel.getRTComponentsinContainer(this);
    }
    
    /**
     * Passes null as the class argument; the overload below passes its class through to the same
     * helper.
     */
    public void setComponentsProperty(int property,Object value)
    {
        OWFCParentPanel.setComponentsProperty(this, null, property, value);
    }
    
    public void setComponentsProperty(Class c,int property,Object value)
    {
        OWFCParentPanel.setComponentsProperty(this, c, property, value);
    }

    /**
     * Starts at the given component itself and follows parent links, returning the first
     * JTabbedPane found, or null when the chain runs out.
     */
    public JTabbedPane getTabbedPane(Component component)
    {
      Component comp = component;
      while (comp!=null && !(comp instanceof JTabbedPane))
      {
        comp=comp.getParent();
      }
      return (JTabbedPane)comp;
    }
    private Component getTopContainer2(Component component)
    {
      Component comp = component;
      return comp;
    }
    /**
     * Returns the ancestor just below the nearest JTabbedPane, which is the component the pane
     * holds as a tab. Example: for a panel in a JScrollPane's viewport inside a pane, the walk
     * visits panel, viewport, scroll pane, then stops at the pane, so the scroll pane is returned.
     * With no JTabbedPane above, the topmost ancestor is returned.
     */
    private Component getTopContainer(Component component)
    {
      Component comp = component;
      Component last = comp;
      while (comp!=null && !(comp instanceof JTabbedPane))
      {
        last = comp;
        comp=last.getParent();
      }
      return last;
    }
}
