/*
 * Base for server-side web components that mirror Swing JComponent properties without painting
 * anything. Setters keep colors, font, visibility, text, tab and z order, drag-and-drop flags and
 * event script strings in local fields. Each setter that detects a real change hands a change
 * object to addInternalChange, which forwards it to the OWWebSessionInfo given by
 * setWebSessionInfo; until one is set, changes are dropped rather than queued.
 * setWebReferencingName derives the encoded, hash and runtime names in that order, using a static
 * counter shared by every instance. Subclasses supply getJSType, the type tag for the client
 * widget.
 */
package com.obviro.core.servlet;

import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.LayoutManager;
import java.math.BigInteger;
import java.util.List;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public abstract class OWWebComponent extends JComponent implements IOWGComponent, IOWWebComponent
{
  /**
   * Shared log4j logger for every web component; setFont writes to it.
   */
  protected static Logger log = Logger.getLogger(OWWebComponent.class);
  protected String originalName = null;
  protected String referenceName = null;
  protected String toolTipText = null;
  protected Color foreground = null;
  protected Color background = null;
  protected OWWebFont webFont = null;
  protected boolean opaque = false;
  protected boolean visible = true;
  protected boolean enabled = true;
  protected String backgroundColor = null;
  protected boolean isPropertyChanged = false;
  protected String onFocusGained = null;
  protected String onFocusLost = null;
  protected String onAction = null;
  protected String onKeyUp = null;
  protected String onKeyDown = null;
  protected String onKeyPress = null;
  protected String onMouseClick = null;
  protected String onMousePopup = null;
  protected String onMouseDoubleClick = null;
  protected String onMouseLeftClick = null;
  protected String onMouseLeftDoubleClick = null;
  protected String onMouseLeftPressed = null;
  protected String onMouseLeftReleased = null;
  protected String onChange = null;
  protected String onDragOff = null;
  protected String onDropOn = null;
  /**
   * When true, subclasses such as OWWebDateTextField derive an HTML column count from the pixel
   * width.
   */
  protected static final boolean OPTIMIZE_SIZE  = true;
  /**
   * Pixels per text column used to turn a width into columns, e.g. 140 px / 7 = 20 columns.
   */
  protected static final int PIXEL_TO_COLWIDTH  = 7;
  /**
   * Pixels per text row for the matching height conversion.
   */
  protected static final int PIXEL_TO_ROWHEIGHT = 10;
  /**
   * Set only by the constructor that takes a JComponent.
   */
  JComponent jComponent = null;

/**
 * Reports the live height from JComponent, not a stored original size, so it follows any later
 * bounds change.
 */
public int getOriginalHeight()
{
    return getHeight();
}



public int getOriginalWidth()
{
  return getWidth();
}



/**
 * Type tag each subclass returns, e.g. "WT_DATE_SELECT", naming the client-side widget kind.
 */
public abstract String getJSType();



private String getJSTypeForAll()
{
  return "WT_ALL";
}



public OWWebComponent()
{
}



public OWWebComponent(String name)
{
  originalName = name;
}



public OWWebComponent(JComponent swingComponent)
{
  jComponent = swingComponent;
}



public OWWebComponent(String name, int width, int height)
{
  originalName = name;
}



/**
 * Null-safe inequality test: a change fires when either side is non-null and the two differ, so
 * null to red, red to null and red to blue all fire, while null to null or red to red do nothing.
 * The font wrapper is rebuilt so HTML wrapping uses the new color.
 */
public void setForeground(Color color)
{
  if ((color != null && !color.equals(foreground)) ||
        (foreground != null && !foreground.equals(color)))
  {
    foreground = color;
    webFont = new OWWebFont(getFont(), color);

    addInternalChange(new OWWebPropertyChange(this, "fgcolor", color));
  }
}



public Color getForeground()
{
  return foreground;
}



/**
 * Same null-safe test as setForeground; the font wrapper is left alone because it carries only the
 * foreground color.
 */
public void setBackground(Color color)
{
  if ((color != null && !color.equals(background)) ||
        (background != null && !background.equals(color)))
  {
    background = color;
    addInternalChange(new OWWebPropertyChange(this, "bgcolor", color));
  }
}



public Color getBackground()
{
  return background;

}



/**
 * Rebuilds the font wrapper with the current foreground on every call; only a non-null font can
 * queue a change.
 */
public void setFont(Font font)
{
  webFont = new OWWebFont(font, getForeground());

  if (font != null)
  {
    if (!font.equals(webFont))
    {
      addInternalChange(new OWWebPropertyChange(this, "font", font));
    }
    else
    {
      log.error("setFont: Not handling a null font correctly?");
    }
  }
}



/**
 * Only a real flip of the flag queues a change, so repeated calls with the same value send
 * nothing.
 */
public void setOpaque(boolean opaque)
{
  if (opaque != this.opaque)
  {
    this.opaque = opaque;
    addInternalChange(new OWWebPropertyChange(this, "opaque", opaque));
  }
}

public boolean isOpaque()
{
  return opaque;
}

/**
 * Null is stored as "", so switching between null and "" counts as no change.
 */
public void setToolTipText(String text)
{
  if (text == null)
    text = "";

  if ((text != null && !text.equals(toolTipText)) ||
        (toolTipText != null && !toolTipText.equals(text)))
  {
    toolTipText = text;
    addInternalChange(new OWWebPropertyChange(this, "tooltip", text));
  }
}



/**
 * Sends CSS display values: "block" when shown, "none" when hidden.
 */
public void setVisible(boolean visible)
{
  if (visible != this.visible)
  {
    this.visible = visible;
    String visibility;

    if (visible)
      visibility = "block";
    else
    {
        visibility = "none";
    }

    Object layoutManager = null;
    LayoutManager manager = null;
    Container parent = getParent();

    // A component not yet added to a container has no parent and takes the plain property path.
    if (parent != null )
    {
      manager = parent.getLayout();
    }

    // Inside an OWBorderLayout a visibility flip is sent as a refresh-all change instead of the
    // display value.
    if (manager != null  && manager instanceof OWBorderLayout)
      addInternalChange(new OWInternalRefreshAllChange(this, "visibility", "VISIBILITY OF COMPONENT IN BORDERLAYOUT"));
    else
      addInternalChange(new OWWebPropertyChange(this, "visibility", visibility));
  }
}



public void setEnabled(boolean enabled)
{
  if (enabled != this.enabled)
  {
    this.enabled = enabled;
    addInternalChange(new OWWebPropertyChange(this, "enabled", enabled));
  }
}



public boolean isEnabled()
{
  return enabled;
}



/**
 * The font lives only in the wrapper, which is null until setForeground or setFont builds one.
 */
public Font getFont()
{
  if (webFont != null)
      return webFont.getFont();
  else return null;
}



public boolean isVisible()
{
  return visible;
}



public String getToolTipText()
{
  if (toolTipText != null)
    return toolTipText;
  else
    return "";
}



/**
 * Leaves the buffer unchanged when no font wrapper exists yet.
 */
public void wrapHTMLFont(StringBuffer inStr)
{
  if (webFont != null)
    webFont.wrapStringWithFontHTML(inStr);
}

/**
 * Raw text as last set; may be null.
 */
String text;

/**
 * Stores null as given but sends "" to the client, so getText can return null while the client
 * shows empty text. Unlike most setters here, it queues a change on every call, even if the text
 * is unchanged.
 */
public void setText(String text)
{
  this.text = text;

  if (text == null)
    text = "";

  addInternalChange(new OWWebPropertyChange(this, "text", text));
}



public String getText()
{
  return text;
}



/**
 * Only stored and read here; no setter in this class touches it.
 */
public void setPropertyChanged(boolean value)
{
  isPropertyChanged = value;
}



public boolean getPropertyChanged()
{
  return isPropertyChanged;
}



public void setOnAction(String value)
{
  onAction = value;
}



/**
 * Lazily replaces null with "" and keeps it, so the action, key, drag and drop getters never
 * return null; the mouse, focus and change getters below return null until set.
 */
public String getOnAction()
{
  if (onAction == null)
  {
    onAction = "";
  }
  return onAction;
}



public void setOnKeyUp(String value)
{
  onKeyUp = value;
}



public String getOnKeyUp()
{
  if (onKeyUp == null)
    onKeyUp = "";
  return onKeyUp;
}



public void setOnKeyDown(String value)
{
  onKeyDown = value;
}



public String getOnKeyDown()
{
  if (onKeyDown == null)
    onKeyDown = "";
  return onKeyDown;
}



public void setOnKeyPress(String value)
{
  onKeyPress = value;
}



public String getOnKeyPress()
{

  if (onKeyPress == null)
  {
    onKeyPress = "";
  }
  return onKeyPress;
}



public void setOnDragOff(String value)
{
  onDragOff = value;
}



public String getOnDragOff()
{
  if (onDragOff == null)
  {
    onDragOff = "";
  }

  return onDragOff;
}



public void setOnDropOn(String value)
{
  onDropOn = value;
}



public String getOnDropOn()
{
  if (onDropOn == null)
  {
    onDropOn = "";
  }
  return onDropOn;
}



public void setOnMousePopup(String value)
{
  onMousePopup = value;
}



public String getOnMousePopup()
{
  return onMousePopup;
}



public void setOnMouseDoubleClick(String value)
{
  onMouseDoubleClick = value;
}



public String getOnMouseDoubleClick()
{
  return onMouseDoubleClick;
}



public void setOnFocusGained(String value)
{
  onFocusGained = value;
}



public String getOnFocusGained()
{
  return onFocusGained;
}



public void setOnFocusLost(String value)
{
  onFocusLost = value;
}



public String getOnFocusLost()
{
  return onFocusLost;
}



public void setOnMouseClick(String value)
{
  onMouseClick = value;
}



public String getOnMouseClick()
{
  return onMouseClick;
}



public void setOnMouseLeftClick(String value)
{
  onMouseLeftClick = value;
}



public String getOnMouseLeftClick()
{
  return onMouseLeftClick;
}



public void setOnMouseLeftPressed(String value)
{
  onMouseLeftPressed = value;
}



public String getOnMouseLeftPressed()
{
  return onMouseLeftPressed;
}



public void setOnMouseLeftReleased(String value)
{
  onMouseLeftReleased = value;
}



public String getOnMouseLeftReleased()
{
  return onMouseLeftReleased;
}



public void setOnChange(String value)
{
  onChange = value;
}



public String getOnChange()
{
  return onChange;
}

/**
 * These identifiers and tags start as "" and are plain stored values; none of their setters queue
 * a client change.
 */
private String helpID = "";
private String messageID = "";
private String themeID = "";
private String subThemeID = "";
private String themeCompID = "";
private String tag = "";
private String reserved1Tag = "";
private String reserved2Tag = "";

public void setThemeCompID(String id)
{
  themeCompID = id;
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
  return reserved1Tag;
}



public void setReserved1Tag(String reserved1Tag)
{
  this.reserved1Tag = reserved1Tag;
}



public String getReserved2Tag() {
  return reserved2Tag;
}



public void setReserved2Tag(String reserved2Tag)
{
  this.reserved2Tag = reserved2Tag;
}


private IOWRTGComponentAttribState componentAttribState = null;

public void setComponentAttribState(IOWRTGComponentAttribState state)
{
  componentAttribState = state;
}



public IOWRTGComponentAttribState getComponentAttribState()
{
  return componentAttribState;
}



public void setHelpID(String desc)
{
  helpID = desc;
}



public String getHelpID()
{
  return helpID;
}



public void setMessageID(String desc)
{
  messageID = desc;
}



public String getMessageID()
{
  return messageID;
}



public void setThemeID(String desc)
{
  themeID = desc;
}



public String getThemeID()
{
  return themeID;
}



public void setSubThemeID(String desc)
{
  subThemeID = desc;
}



public String getSubThemeID()
{
  return subThemeID;
}



/**
 * Default tab order is 0; setTabIndex sends only real changes.
 */
int tabIndex = 0; //default
public void setTabIndex(int index)
{
  if (index != tabIndex)
  {
    tabIndex = index;
    addInternalChange(new OWWebPropertyChange(this, "tabindex", index));
  }
}



public int getTabIndex()
{
  return tabIndex;
}



/**
 * Escapes the tooltip for HTML; the input is never null because getToolTipText maps null to "".
 */
public String getWebToolTipText()
{
  return OWWebAppUtils.escapeToHTMLString(getToolTipText());
}



/**
 * Passes getText on as is, which may be null.
 */
public String getWebText()
{
  return OWWebAppUtils.escapeToHTMLString(getText());
}


  ////Dropping Data
  boolean allowDrop;
  /**
   * Drop-target settings: only allowDrop changes are sent to the client, the rest are plain stored
   * values.
   */
  Object dndData;
  List targetKeys;
  boolean targetKeysClassName;
  boolean allowTargetChildClassNames;



  public boolean isAllowDrop()
  {
    return allowDrop;
  }



  /**
   * A changed drop flag triggers a full refresh rather than a single property update.
   */
  public void setAllowDrop(boolean allowDrop)
  {
    if (this.allowDrop != allowDrop)
    {
      this.allowDrop = allowDrop;
      addInternalChange(new OWInternalRefreshAllChange(this,"allowDrop", allowDrop));
    }
  }



  public Object getDNDData()
  {
    return dndData;
  }



  public void setDNDData(Object dndData)
  {
    this.dndData = dndData;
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


  ////Dragging Data
  boolean allowDrag;
  /**
   * Drag-source settings: only allowDrag changes reach the client.
   */
  String dndSourceKey;
  boolean sourceKeyClassName;

  public boolean isAllowDrag()
  {
    return allowDrag;
  }



  public void setAllowDrag(boolean allowDrag)
  {
    if (this.allowDrag != allowDrag)
    {
      this.allowDrag = allowDrag;
      addInternalChange(new OWInternalRefreshAllChange(this,"allowDrag", allowDrag));
    }
  }



  public String getSourceKey()
  {
    return dndSourceKey;
  }



  public void setSourceKey(String dndSourceKey)
  {
    this.dndSourceKey = dndSourceKey;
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
   * Negatives are clamped to 0 before the change check, e.g. -3 becomes 0 and queues nothing if
   * zIndex is already 0.
   */
  public void setZIndex(int index)
  {
    if (index < 0)
    {
      index = 0; //min value
    }
    if (index != zIndex)
    {
      this.zIndex = index;
      addInternalChange(new OWWebPropertyChange(this, "zindex", index));
    }
  }

  /**
   * Always throws; Icon setters call it, and the message names the offending class.
   */
  void iconPropertyNotSupportedOnWeb(Class class1)
  {
    throw new RuntimeException("'Icon' properties not support on web, use get/setImageInfo: " +
                                 class1.getName());
  }

  /**
   * All four names start as "" and are filled together by setWebReferencingName.
   */
  private String webReferencingName = "";
  private String webEncodedReferencingName = "";
  private String webHashName = "";
  private String webRuntimeName = "";
  
  public String getWebHashName()
  {
    return webHashName;
  }



  public String getWebEncodedReferencingName()
  {
    return webEncodedReferencingName;
  }



  public String getWebReferencingName()
  {
    return webReferencingName;
  }



  /**
   * When no runtime name is set yet, e.g. before setWebReferencingName ran, falls back to a
   * freshly generated hash name; the fallback advances the shared counter and is kept for later
   * calls.
   */
  public String getWebRuntimeName()
  {
 if (webRuntimeName == null ||
        webRuntimeName.trim().length() == 0)
   {
     System.out.println("OWWebComponent.GetWebRuntime name is null, this should never happen?");
     webRuntimeName = calculateWebHashName(this);
   }
    return webRuntimeName;
  }



  /**
   * The name must be non-null since equals is called on it. An unchanged name returns early, so
   * the counter is not advanced and existing names stay stable.
   */
  public void setWebReferencingName(String name)
  {
    if (name.equals(webReferencingName))
      return;

    webReferencingName = name;
    webEncodedReferencingName = calculatedEncodedWebName(name);
    webHashName    = calculateWebHashName(this);
    // Must follow the hash-name line: calculateRuntimeName reads getWebHashName, so swapping the
    // two would copy the old hash.
    webRuntimeName = calculateRuntimeName(this);
  }



  /**
   * Keeps the name when it is no longer than "ow_" plus its generated id (256 is passed to
   * createIDFromString); otherwise returns that encoded form with "ow_" prepended once more.
   */
  public static String calculatedEncodedWebName(String webName)
  {
    String encodedWebName = "ow_" + OWStringUtility.createIDFromString(webName, 256);

    if (webName.length() <= encodedWebName.length())
    {
      return webName;
    }
    else
    {
      return "ow_" + encodedWebName;
    }
  }

  /**
   * Static, so names from every component draw from one sequence.
   */
  public static BigInteger hashCounter = new BigInteger("0");



  /**
   * Advances the counter before reading it, so the first call after a reset gives
   * "ow_<hashCode>_1"; equal hash codes still differ by counter value until it wraps.
   */
  public static String calculateWebHashName(Object component)
  {
    incHashCounter();
    return "ow_"+component.hashCode()+"_"+hashCounter;
  }

  private static final BigInteger MAX_INC_VAL = new BigInteger("9999");



  /**
   * Wraps after 9999: going from 9998 to 9999 keeps the value, but 9999 to 10000 exceeds the
   * maximum and resets to 0, so the sequence runs 1..9999, 0, 1, and so on.
   */
  private static void incHashCounter()
  {
    hashCounter = hashCounter.add(BigInteger.ONE);

    if (hashCounter.compareTo(MAX_INC_VAL) == 1)
    {
      resetHashCounter();
    }
  }



  /**
   * Returns the component's current hash name; it does not generate a new one.
   */
  public static String calculateRuntimeName(IOWWebNamedComponent component)
  {
    return component.getWebHashName();
  }



  public static void resetHashCounter()
  {
    hashCounter = new BigInteger("0");
  }



  public static BigInteger getHashCounterValue()
  {
    return hashCounter;
  }

  OWWebSessionInfo webSessionInfo;

  /**
   * Rejects null with a checked exception, so once set the session link stays non-null.
   */
  public void setWebSessionInfo(OWWebSessionInfo sessionInfo)
    throws Exception
  {
    if (sessionInfo == null)
      throw new Exception("OWWebSessionInfo cannot be null");

    webSessionInfo = sessionInfo;
  }



  /**
   * The client id is the runtime name, so reading it may trigger the fallback generation in
   * getWebRuntimeName.
   */
  public String getJSID()
  {
    return getWebRuntimeName();
  }

  
  /**
   * With no session every change is discarded, not buffered; the setters still update local state.
   */
  final void addInternalChange(IOWInternalWebChange change)
  {
    if (webSessionInfo != null)
    {
      webSessionInfo.addInternalChange(change);
    }
  }

}
