/*
 * JTabbedPane that supports per-tab Alt-key shortcuts: setHotKeyAt binds Alt plus a key code to an
 * action that selects that tab and records the code in a map keyed by tab index. The Metal-based
 * UI installed at construction reads that map back to underline the matching letter in each tab
 * title, and paints the titles of disabled tabs as etched text instead of in the foreground
 * colour. The rest holds the same attribute, drag-and-drop and z-order values as
 * OWTabPanelContainer; OWTabbedPaneContainer builds on this class, and
 * OWTabPanelContainer.setMnemonic relies on it.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.metal.MetalTabbedPaneUI;

public class OWTabbedPane extends JTabbedPane
{

    /**
     * Maps a tab index (Integer) to a key code (Integer); created in init, so it is non-null once
     * a constructor finishes.
     */
    Hashtable hotKeys = null;

    public OWTabbedPane()
    {
        this(JTabbedPane.TOP);
    }
    public OWTabbedPane(int placement)
    {
        super(placement);
        this.init();
    }

    private void init()
    {
        this.setUI(new HotKeyTabbedPaneUI());
        hotKeys = new java.util.Hashtable();
    }

    public void setMnemonic(int index,int mnem)
    {
        setHotKeyAt(index,mnem);
    }

    public int getMnemonic(int index)
    {
        return getHotKeyAt(index);
    }

    /**
     * Binds Alt plus hotKey, a KeyEvent key code, to a MnemonicAction that fires whenever the
     * pane's window has focus, and records the code for painting. Example: setHotKeyAt(2,
     * KeyEvent.VK_D) makes Alt+D select tab 2 and stores 2 mapped to 68. The action holds the
     * index as given, not a reference to the tab component.
     */
    public void setHotKeyAt(int index, int hotKey)
    {
        registerKeyboardAction(
            new MnemonicAction(index),
            KeyStroke.getKeyStroke(hotKey,InputEvent.ALT_MASK),
            WHEN_IN_FOCUSED_WINDOW);

        hotKeys.put(new Integer(index),new Integer(hotKey));
    }

    /**
     * Returns 0 for an index with no recorded key.
     */
    public int getHotKeyAt(int index)
    {
        int ret = 0;
        Integer val = (Integer)hotKeys.get(new Integer(index));
        if (val!=null) ret = val.intValue();
        return ret;
    }

    /**
     * The event source is the pane the keystroke was registered on, so the action selects its tab
     * there and moves focus to the pane; on an OWTabbedPaneContainer the overridden
     * setSelectedIndex runs, including its form actions.
     */
    class MnemonicAction implements ActionListener
    {
        int index;
        public MnemonicAction(int index)
        {
            this.index = index;
        }
        public void actionPerformed(ActionEvent e)
        {
            OWTabbedPane tabbedPane = (OWTabbedPane)e.getSource();
            tabbedPane.setSelectedIndex(index);
            tabbedPane.requestFocus();
        }
    }

    /**
     * Metal tab UI whose only change is how tab titles are drawn.
     */
    class HotKeyTabbedPaneUI extends MetalTabbedPaneUI
    {
        protected void paintText(Graphics g, int tabPlacement,
                                 Font font, FontMetrics metrics, int tabIndex,
                                 String title, Rectangle textRect,
                                 boolean isSelected) 
        {
            g.setFont(font);

            // The cast holds because init installs this UI on an OWTabbedPane.
            OWTabbedPane tabPane = (OWTabbedPane)this.tabPane;
            // A tab counts as enabled only when both the pane and the tab are; otherwise the
            // etched branch below draws it.
            if((tabPane.isEnabled())&&(tabPane.isEnabledAt(tabIndex)))
            {
                g.setColor(tabPane.getForegroundAt(tabIndex));
                // drawString underlines the first letter of the title that matches the key code,
                // ignoring case: code 68 ('D') on the title "Add" underlines the first d. A code
                // of 0 matches no ordinary letter, so nothing is underlined. The baseline is the
                // top of the text box plus the font ascent.
                BasicGraphicsUtils.drawString(g, title, tabPane.getHotKeyAt(tabIndex),
                                              textRect.x, textRect.y + metrics.getAscent());
            }
            else
            { // tab disabled
                // Disabled text is drawn twice, first in a lighter shade of the tab background,
                // then in a darker shade one pixel up and to the left, giving an etched look; the
                // darker copy is drawn second, so it sits on top.
                g.setColor(tabPane.getBackgroundAt(tabIndex).brighter());
                BasicGraphicsUtils.drawString(g, title,tabPane.getHotKeyAt(tabIndex),
                                              textRect.x, textRect.y + metrics.getAscent());
                g.setColor(tabPane.getBackgroundAt(tabIndex).darker());
                BasicGraphicsUtils.drawString(g, title,tabPane.getHotKeyAt(tabIndex),
                                              textRect.x - 1, textRect.y + metrics.getAscent() - 1);
            }
        }
    }
    /**
     * The same attribute holders as in OWTabPanelContainer: the strings start empty and the
     * attribute state starts as null.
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
     * this component's index in the tab order
     */
    int tabIndex = 0;
    public void setTabIndex(int index){tabIndex = index;}
    public int getTabIndex(){return tabIndex;}
        //drap/drop
    boolean allowDrop;
    /**
     * Like allowDrop above, these drag-and-drop values are only held here.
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
     * Clamps negatives to 0, as in OWTabPanelContainer.
     */
    public void setZIndex(int zIndex)
    {
        if (zIndex<0)
          this.zIndex = 0;
        else
          this.zIndex = zIndex;
    }

}
