/*
 * Container that shows a date selector, a time selector or both, arranged by viewType and
 * position. Each change to either value rebuilds the layout in refreshView. setDate and getDate
 * convert between a Date and the selectors' text using the MM/dd/yyyy and hh:mm:ss a patterns. The
 * remaining members store theme, tag, tab, drag-and-drop and z-order settings for the interface,
 * and nothing here acts on them.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGDateTimeSelect;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OWDateTimeSelect extends OWAbstractSelectWidget implements IOWGDateTimeSelect
{
    private String     title;
    /**
     * Holds the 24-hour setting that isMilitary and is24Hour report; it starts false.
     */
    private boolean    isMilitary;
    /**
     * A value of 0 shows only the date selector and 1 only the time selector; any other value,
     * including the 2 that init sets, shows both, placed according to position.
     */
    private int        viewType;
    /**
     * Used only when both selectors show: 1 puts time below date, 3 puts it above, 2 puts date to
     * the left of time, 4 puts date to the right, and any other value gets the layout of 1.
     */
    private int        position;
    /**
     * Last value passed to setDate, or the moment init ran; getDate builds its result from the
     * selector text, not from this field.
     */
    private Date       date;

    /**
     * Produces 12-hour text with an AM/PM marker; getDate later joins this text with the date text
     * and parses the result.
     */
    private SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm:ss a");
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Both selectors are created once in init and are only re-added, never replaced, when the
     * layout changes.
     */
    OWDateSelect                 dateSelect;
    OWTimeSelect                 timeSelect;

    public OWDateTimeSelect()
    {
        this(null);
    }

    /**
     * The given date is not applied; the component starts with the current date.
     */
    public OWDateTimeSelect(Date date)
    {
        super();
        init();
        isMilitary = false;
    }

    /**
     * Sets the defaults, then builds the first layout; the selectors must exist before refreshView
     * runs because it adds them to this container.
     */
    private void init()
    {
        this.title = "Select Date";
        this.isMilitary = false;
        // view type 2: date and time
        this.viewType = 2;
        this.position = 1;
        this.date = new Date();

        dateSelect = new OWDateSelect();
        timeSelect = new OWTimeSelect();

        refreshView();
    }

    /**
     * Rebuilds the whole layout from viewType and position, so callers do not need to clear
     * anything first.
     */
    private void refreshView()
    {
        // Clears the earlier placement so that repeated calls do not add the selectors twice.
        this.removeAll();
        setLayout(new BorderLayout());
        // Reset on every rebuild because position 4 turns this off; without the reset, leaving
        // position 4 would keep that setting.
        timeSelect.setStackLeft(true);

        if (viewType == 0) // date only
        {
            this.add(dateSelect, BorderLayout.CENTER);
        }
        else if (viewType == 1) // time only
        {
            this.add(timeSelect, BorderLayout.CENTER);
        }
        else if (position == 1)
        {
            this.add(dateSelect, BorderLayout.CENTER);
            this.add(timeSelect, BorderLayout.SOUTH);
        }
        else if (position == 3)
        {
            this.add(dateSelect, BorderLayout.CENTER);
            this.add(timeSelect, BorderLayout.NORTH);
        }
        else if (position == 2)
        {
            this.add(timeSelect, BorderLayout.CENTER);
            this.add(dateSelect, BorderLayout.WEST);
        }
        else if (position == 4)
        {
            timeSelect.setStackLeft(false);
            this.add(timeSelect, BorderLayout.CENTER);
            this.add(dateSelect, BorderLayout.EAST);
        }
        else
        // DATE_POSITION_CENTER
        {
            // An unlisted position, such as 0 or 5, gets the same placement as position 1.
            this.add(dateSelect, BorderLayout.CENTER);
            this.add(timeSelect, BorderLayout.SOUTH);
            System.out.println("TZ TODO:  need to implement DATE_POSITION_CENTER");
        }
        // Lays out the new children so the change appears without waiting for another layout pass.
        this.validate();
    }

    /**
     * A null date makes the formatters throw NullPointerException before any selector is touched.
     * Only the selectors visible under the current viewType receive new text.
     */
    public void setDate(Date date)
    {
        this.date = date;
        String dateStr = dateFormatter.format(this.date);
        String timeStr = timeFormatter.format(this.date);

        if (viewType == 0)
        {
            dateSelect.setText(dateStr);
        }
        else if (viewType == 1)
        {
            timeSelect.setText(timeStr);
        }
        else
        {
            dateSelect.setText(dateStr);
            timeSelect.setText(timeStr);
        }
    }

    /**
     * Creates a Date object from the displayed text & returns it; returns null
     * when only the time is shown.
     */
    public Date getDate()
    {
        // Date(String) parses through Date.parse, which throws IllegalArgumentException on text it
        // cannot read, such as blank text.
        if (viewType == 0)
        {
            String dateStr = dateSelect.getText().trim();
            return new Date(dateStr);
        }
        else if (viewType == 1)
        {
            System.out.println("TZ TODO:  need to implement getDate for SHOW_TIME_ONLY");
            return null;
        }
        else
        {
            // Joins the two texts with a single space, so the string follows MM/dd/yyyy then
            // hh:mm:ss a, matching what setDate writes.
            String dateStr = dateSelect.getText().trim() + " " + timeSelect.getText().trim();
            return new Date(dateStr);
        }
    }

    /**
     * Any int is accepted; values other than 0 and 1 show both selectors.
     */
    public void setViewType(int viewType)
    {
        this.viewType = viewType;
        refreshView();
    }

    public int getViewType()
    {
        return viewType;
    }

    /**
     * Position only matters when both selectors show, but the layout is rebuilt either way.
     */
    public void setPosition(int position)
    {
        this.position = position;
        refreshView();
    }

    public int getPosition()
    {
        return position;
    }

    /** Whether the date part may be left blank; kept by the date selector. */
    public boolean isAllowBlank()
    {
        return dateSelect.isAllowBlank();
    }

    public void setAllowBlank(boolean allowBlank)
    {
        dateSelect.setAllowBlank(allowBlank);
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
    }

    public boolean getEnabled()
    {
        return isEnabled();
    }

    public boolean isEnabled()
    {
        return true;
    }
    
    public void setFont(Font f)
    {
      super.setFont(f);
    }
    
    public Font getFont()
    {
      return super.getFont();
    }
    
    public void setForeground(Color c)
    {
      super.setForeground(c);
    }
    
    public Color getForeground()
    {
      return super.getForeground();
    }

    public void set24Hour(boolean isMilitary)
    {
        this.setMilitary(isMilitary);
    }
    public boolean is24Hour()
    {
        return this.isMilitary();
    }

    public void setMilitary(boolean isMilitary)
    {
        // An unchanged value returns early, so the layout is rebuilt only on a real change.
        if (isMilitary == this.isMilitary)
            return;
        refreshView();
        this.isMilitary = isMilitary;
    }

    public boolean isMilitary()
    {
        return isMilitary;
    }

    
    /**
     * These identifier and tag strings start empty, not null, and are only stored and returned.
     */
    private String helpID     = "";
    private String messageID  = "";
    private String themeID    = "";
    private String subThemeID = "";
    private String themeCompID = "";
    private String tag = "";

    private String reserved1Tag = "";
    private String reserved2Tag = "";
    
    /**
     * Null until a caller sets one.
     */
    private IOWRTGComponentAttribState componentAttribState = null;

    public void setThemeCompID(String themeCompID)
    {
      this.themeCompID = themeCompID;
    }

    public String getThemeCompID()
    {
      return themeCompID;
    }
    
    public void setTag(String tag)
    {
      this.tag = tag;
    }

    public String getTag()
    {
      return tag;
    }

   
    public String getReserved1Tag()
    {
      return this.reserved1Tag;
    }

    public void setReserved1Tag(String reserved1Tag)
    {
      this.reserved1Tag = reserved1Tag;
    }

    public String getReserved2Tag()
    {
      return this.reserved2Tag;
    }

    public void setReserved2Tag(String reserved2Tag)
    {
      this.reserved2Tag = reserved2Tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState)
    {
      this.componentAttribState = componentAttribState;
    }

    public IOWRTGComponentAttribState getComponentAttribState()
    {
      return this.componentAttribState;
    }

    
    public void setHelpID(String helpID)
    {
      this.helpID = helpID;
    }

    public String getHelpID()
    {
      return helpID;
    }

    public void setMessageID(String messageID)
    {
      this.messageID = messageID;
    }

    public String getMessageID()
    {
      return messageID;
    }

    public void setThemeID(String themeID)
    {
      this.themeID = themeID;
    }

    public String getThemeID()
    {
      return themeID;
    }

    public void setSubThemeID(String subThemeID)
    {
      this.subThemeID = subThemeID;
    }

    public String getSubThemeID()
    {
      return subThemeID;
    }
    
    int tabIndex = 0;
    
    public void setTabIndex(int tabIndex)
    {
      this.tabIndex = tabIndex;
    }
    
    public int getTabIndex()
    {
      return this.tabIndex;
    }

    /**
     * Drag-and-drop settings are only held for callers; the booleans start false and the
     * references start null.
     */
    boolean allowDrop;
    
    Object dndData;
    
    List targetKeys;
    
    boolean targetKeysClassName;
    
    boolean allowTargetChildClassNames = false;
    
    boolean allowDrag;
    
    String dndSourceKey;

    boolean sourceKeyClassName;
    
    public boolean isAllowDrop()
    {
      return this.allowDrop;
    }

    public void setAllowDrop(boolean allowDrop)
    {
      this.allowDrop = allowDrop;
    }

    public Object getDNDData()
    {
      return this.dndData;
    }

    public void setDNDData(Object dndData)
    {
      this.dndData = dndData;
    }

    public List getTargetKeys()
    {
      return this.targetKeys;
    }

    public void setTargetKeys(List targetKeys)
    {
      this.targetKeys = targetKeys;
    }
    
    public boolean isTargetKeysClassName()
    {
      return this.targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean targetKeysClassName)
    {
      this.targetKeysClassName = targetKeysClassName;
    }
    
    public boolean isAllowTargetChildClassNames()
    {
      return this.allowTargetChildClassNames;
    }

    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames)
    {
      this.allowTargetChildClassNames = allowTargetChildClassNames;
    }
    
    public boolean isAllowDrag()
    {
      return this.allowDrag;
    }

    public void setAllowDrag(boolean allowDrag)
    {
      this.allowDrag = allowDrag;
    }
    
    public String getSourceKey()
    {
      return this.dndSourceKey;
    }

    public void setSourceKey(String dndSourceKey)
    {
      this.dndSourceKey = dndSourceKey;
    }

    public boolean isSourceKeyClassName()
    {
      return this.sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName)
    {
      this.sourceKeyClassName = sourceKeyClassName;
    }
    
    int zIndex = 0;
    
    public int getZIndex()
    {
      return this.zIndex;
    }

    public void setZIndex(int zIndex)
    {
      // Negative values are clamped to 0: setZIndex(-3) stores 0, while setZIndex(7) stores 7.
      if (zIndex < 0)
      {
        this.zIndex = 0;
      }
      else
      {
        this.zIndex = zIndex;
      }
    }
    
    public static void main(String [] args)
    {
    }
}
