/*
 * Holds the editable properties of a form in the form composer: its geometry, title, icon,
 * background, event trigger names, focus and default-button targets, and the names of its security
 * components. Some of these are mirrored onto the enclosing JInternalFrame and OWBuilderPane,
 * which are found by walking up the parent chain. Each bean setter stores its value and, except
 * for the drag/drop and preferred-size setters, fires a property change under the same name the
 * constructor registered. Three generators turn the stored values into tagged OWSourceObject
 * fragments: one for Swing, one for the web form, and one for the shared title field and
 * accessors. The dependency methods list and rename the component and trigger names held in those
 * fields. Title-bar font, colours and image are read once from system properties and cached in
 * static fields that every instance shares.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.widget.components.OWFCPanel;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.ui.OWEvbelixLookAndFeel;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metaimpexp.OWXMLFontConverter;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.core.metamodel.base.OWFormImageProperty;
import com.obviro.core.metamodel.base.OWFormXYLayoutProperty;
import com.obviro.core.servlet.OWServletUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * The OWFormPropsComponent holds the properties of a form in the form composer and generates its source code.
 *
 */

public class OWFormPropsComponent extends OWComponent implements IOWGBCodeGen, IOWDependentComponent

{
  /**
   * Log4j logger, used only for trace output from the icon and title-bar lookups.
   */
  private static final Logger log = Logger.getLogger(OWFormPropsComponent.class);

  /**
   * Design-time geometry of the form. Every setter pushes the whole rectangle to the enclosing
   * frame through reshapeFrame. The width and height also size the XY layout property and serve as
   * fallbacks for the generated preferred size.
   */
  private int x;
  private int y;
  private int width;
  private int height;
  /**
   * Stored and reported through property events only; none of the generators in this class read
   * it.
   */
  private int compileType;
  /**
   * Starts as an empty string rather than null, so getTitle consults the frame only after
   * setTitle(null) has been called.
   */
  private String title = new String();
  /**
   * Trigger names for form-level events, where empty means no trigger. The generators skip a
   * trigger whose trimmed name is empty, except onActivate, which is always emitted.
   */
  private String onClose = "";
  private String onDeactivate = "";
  private String onActivate = "";
  private String onVisible = "";
  private String onShow = "";
  private String onInit = "";
  /**
   * Requested background, returned as-is by getBackground. It can differ from the colour the
   * themed component finally shows.
   */
  private Color color = new Color(0xce, 0xce, 0xce);
  /**
   * Null until the first call to getLayoutManager or setLayoutManager. An XY layout held here is
   * resized to the current form width and height whenever it is read.
   */
  private IOWFormLayoutProperty layoutManager = null;
  /**
   * Defaults to 1. setLayoutType fires an event only when the value actually changes.
   */
  private int layoutType = 1; //default
  /**
   * Stored for callers through the accessor pair; nothing else in this class reads it.
   */
  private Container container = null;
  /**
   * Mouse trigger names. When OWGBCodeGenUtil.isValidTrigger accepts one, the Swing generator
   * registers an adaptor for it and writes a handler method.
   */
  private String onMousePopup = "";
  private String onMouseDoubleClick = "";
  private String onMouseClick = "";
  private String onDropOn = "";
  private String onDragOff = "";

  /**
   * Form icon, where null means no icon. getIcon re-applies it to the frame on every call.
   */
  private OWFormImageProperty owIcon = null;
  private OWFormAssociationSetProperty associations = null;
  private String frameworkName = "";

  /**
   * Component names spliced as bare identifiers into generated Swing code, for example
   * "okButton.requestDefaultFocus();". They must therefore name members visible in the generated
   * form class.
   */
  private String requestDefaultFocusComponent = "";
  private String requestFocusComponent = "";
  private String defaultButton = "";
  /**
   * Security component names. Each non-empty one is written unquoted into a putUserProperty call.
   * secChangePasswordFormName is the exception and is written as a quoted string literal.
   */
  private String secRetryLabel = "";
  private String secErrorLabel = "";
  private String secUserNameText = "";
  private String secPasswordText = "";
  private String secOKButton = "";
  private String secCancelButton = "";
  private String secServerNameText = "";
  private String secNewPasswordText = "";
  private String secConfirmPasswordText = "";
  private String secErrorText = "";
  private String secChangePasswordFormName = "";
  /**
   * Preferred-size overrides. A value of zero or less makes the getters fall back to width or
   * height.
   */
  private int formPreferredWidth = 0;
  private int formPreferredHeight = 0;
  /**
   * Metamodel form backing this designer form. getInterfaces needs it to be set.
   */
  private OWForm metaForm;

  public OWForm getMetaForm()
  {
    return metaForm;
  }

  public void setMetaForm(OWForm form)
  {
    metaForm = form;
  }
  
  //return all the interfaces implemented by all the forms
  public List<String> getInterfaces() {
	  if (metaForm != null) {
		  return OWGuiBuilderUtil.getAllInterfacesFromOWForm(metaForm);
	  }
	  return null;
  }
  
  public OWFormPropsComponent()
  {
    // Wraps a fresh OWFCPanel as the underlying component. The property names registered below
    // match the bean accessors in this class.
    super(new OWFCPanel());

    // All registrations share one try block. If one addProperty throws, every property after it
    // stays unregistered, and the error only reaches standard output.
    try
    {
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onMousePopup", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onMouseClick", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onMouseDoubleClick",
        OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onClose", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onActivate", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onDeactivate", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onVisible", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onShow", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onInit", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onDropOn", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onDragOff", OWFormPropsComponent.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("requestDefaultFocusComponent",
        OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("defaultButton", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("requestFocusComponent",
        OWFormPropsComponent.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("associations", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("layoutManager", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("layoutType", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("title", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("frameworkName", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("toolTipText", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("background", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("icon", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("titleFont", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("titleBackground", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("titleForeground", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("titleBackgroundImage", OWFormPropsComponent.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("allowDrag", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("allowDrop", OWFormPropsComponent.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secRetryLabel", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secErrorLabel", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secUserNameText", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secPasswordText", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secOKButton", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secCancelButton", OWFormPropsComponent.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("compileType", OWFormPropsComponent.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secServerNameText", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secNewPasswordText", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secConfirmPasswordText",
        OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secErrorText", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("secChangePasswordFormName",
        OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("formPreferredWidth", OWFormPropsComponent.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("formPreferredHeight", OWFormPropsComponent.class));
    }
    catch(Exception e)
    {
      System.out.println("Error adding property to OWFormPropsComponent!");
      e.printStackTrace();
    }
  }

  public void setContainer(Container pContainer)
  {
    container = pContainer;
  }

  public Container getContainer()
  {
    return container;
  }

  public void setAssociations(OWFormAssociationSetProperty pValue)
  {
    associations = pValue;
  }

  public OWFormAssociationSetProperty getAssociations()
  {
    return associations;
  }

  
  public void setFrameworkName(String pValue)
  {
    frameworkName = pValue;
  }

  public String getFrameworkName()
  {
    return frameworkName;
  }

  public void setLayoutType(int pLayoutType)
  {
    // Returns early on an unchanged value, so repeating the same layout type fires no event. The
    // other setters here fire unconditionally.
    if(pLayoutType == layoutType)
    {
      return;
    }

    int oldLayoutType = layoutType;
    layoutType = pLayoutType;
    firePropertyChange("layoutType", oldLayoutType , layoutType);
  }

  public int getLayoutType()
  {
    return layoutType;
  }

  public IOWFormLayoutProperty getLayoutManager()
  {
    // Both a missing layout and an XY layout go through setXYLayoutManager. The returned XY
    // property therefore always carries the current form size, while a non-XY layout is returned
    // untouched.
    if(layoutManager == null || layoutManager instanceof OWFormXYLayoutProperty)
    {
      setXYLayoutManager();
    }
    return layoutManager;
  }

  private void setXYLayoutManager()
  {
    // Updates the existing XY object in place, so every holder of that reference sees the new
    // size. Otherwise it replaces whatever was held with a new XY property; note the constructor
    // takes height before width.
    if(layoutManager instanceof OWFormXYLayoutProperty)
    {
      OWFormXYLayoutProperty xylp = (OWFormXYLayoutProperty)layoutManager;
      xylp.height = getHeight();
      xylp.width = getWidth();
    }
    else
    {
      layoutManager = new OWFormXYLayoutProperty(getHeight(), getWidth());
    }
  }

  public void setLayoutManager(IOWFormLayoutProperty pLayoutProperty)
  {
    // Only non-XY layouts are adopted as given. Passing null or any XY property discards the
    // caller's values and takes the size from the form instead. For example, passing a 100x50 XY
    // layout on a 400x300 form leaves a 400x300 XY layout.
    if(pLayoutProperty != null && !(pLayoutProperty instanceof OWFormXYLayoutProperty))
    {
      layoutManager = pLayoutProperty;
    }
    else
    {
      setXYLayoutManager();
    }
    // Reports null as the old value, since the previous layout object may have been updated in
    // place.
    firePropertyChange("layoutManager", null , layoutManager);
  }

  public String getRequestFocusComponent()
  {
    return requestFocusComponent;
  }

  public void setRequestFocusComponent(String value)
  {
    String oldValue = requestFocusComponent;
    requestFocusComponent = value;
    firePropertyChange("requestFocusComponent", oldValue, value);
  }

  public String getRequestDefaultFocusComponent()
  {
    return requestDefaultFocusComponent;
  }

  public void setRequestDefaultFocusComponent(String value)
  {
    String oldValue = requestDefaultFocusComponent;
    requestDefaultFocusComponent = value;
    firePropertyChange("requestDefaultFocusComponent", oldValue, value);
  }

  public String getDefaultButton()
  {
    return defaultButton;
  }

  public void setDefaultButton(String value)
  {
    String oldValue = defaultButton;
    defaultButton = value;
    firePropertyChange("defaultButton", oldValue, value);
  }

  public String getSecRetryLabel()
  {
    return secRetryLabel;
  }

  public void setSecRetryLabel(String value)
  {
    String oldValue = secRetryLabel;
    secRetryLabel = value;
    firePropertyChange("secRetryLabel", oldValue, value);
  }

  public String getSecErrorLabel()
  {
    return secErrorLabel;
  }

  public void setSecErrorLabel(String value)
  {
    String oldValue = secErrorLabel;
    secErrorLabel = value;
    firePropertyChange("secErrorLabel", oldValue, value);
  }

  public String getSecUserNameText()
  {
    return secUserNameText;
  }

  public void setSecUserNameText(String value)
  {
    String oldValue = secUserNameText;
    secUserNameText = value;
    firePropertyChange("secUserNameText", oldValue, value);
  }

  public String getSecPasswordText()
  {
    return secPasswordText;
  }

  public void setSecPasswordText(String value)
  {
    String oldValue = secPasswordText;
    secPasswordText = value;
    firePropertyChange("secPasswordText", oldValue, value);
  }

  public String getSecOKButton()
  {
    return secOKButton;
  }

  public void setSecOKButton(String value)
  {
    String oldValue = secOKButton;
    secOKButton = value;
    firePropertyChange("secOKButton", oldValue, value);
  }

  public String getSecCancelButton()
  {
    return secCancelButton;
  }

  public void setSecCancelButton(String value)
  {
    String oldValue = secCancelButton;
    secCancelButton = value;
    firePropertyChange("secCancelButton", oldValue, value);
  }

  public void setSecServerNameText(String value)
  {
    String oldValue = secServerNameText;
    secServerNameText = value;
    firePropertyChange("secServerNameText", oldValue, value);
  }

  public String getSecServerNameText()
  {
    return secServerNameText;
  }

  public void setSecNewPasswordText(String value)
  {
    String oldValue = secNewPasswordText;
    secNewPasswordText = value;
    firePropertyChange("secNewPasswordText", oldValue, value);
  }

  public String getSecNewPasswordText()
  {
    return secNewPasswordText;
  }

  public void setSecConfirmPasswordText(String value)
  {
    String oldValue = secConfirmPasswordText;
    secConfirmPasswordText = value;
    firePropertyChange("secConfirmPasswordText", oldValue, value);
  }

  public String getSecConfirmPasswordText()
  {
    return secConfirmPasswordText;
  }

  public void setSecErrorText(String value)
  {
    String oldValue = secErrorText;
    secErrorText = value;
    firePropertyChange("secErrorText", oldValue, value);
  }

  public String getSecErrorText()
  {
    return secErrorText;
  }

  public void setSecChangePasswordFormName(String value)
  {
    String oldValue = secChangePasswordFormName;
    secChangePasswordFormName = value;
    firePropertyChange("secChangePasswordFormName", oldValue, value);
  }

  public String getSecChangePasswordFormName()
  {
    return secChangePasswordFormName;
  }

  public int getCompileType()
  {
    return compileType;
  }

  public void setCompileType(int value)
  {
    int oldValue = compileType;
    compileType = value;
    firePropertyChange("compileType", oldValue, value);
  }

  public String getTitle()
  {
    // The frame is consulted only when title is null. The frame title is copied, then setText
    // routes through setTitle, which writes it back to the frame and fires "title". With no
    // enclosing frame the method returns null.
    if (title == null)
    {
      JInternalFrame frame = getJInternalFrame(this);
      if(frame!=null)
      {
        title = frame.getTitle();
        setText(title);
      }
    }
    return title;
  }

  public void setTitle(String pTitle)
  {
    String old = title;
    title = pTitle;
    // The frame title is updated only when this form sits inside a JInternalFrame. Otherwise the
    // value is only stored and announced.
    JInternalFrame frame = getJInternalFrame(this);
    if(frame!=null)
      frame.setTitle(title);
    firePropertyChange("title", old, title);
  }

  public OWFormImageProperty getIcon()
  {
    // This getter has a side effect: each call re-renders the stored icon onto the enclosing
    // frame. A load failure shows the blob-not-found image instead, and getGenericSourceSet calls
    // this method for that effect.
    if(owIcon != null)
    {
      JInternalFrame frame = getJInternalFrame(this);
      if(frame!=null)
      {
        try
        {
          frame.setFrameIcon(OWImagePropertyUtils.getJavaImageIconFromImageProperty(owIcon));
        }
        catch(Exception e)
        {
            frame.setFrameIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
      }
    }
    return owIcon;
  }

  public void setIcon(OWFormImageProperty pIcon)
  {
    // Handles four cases. A null icon clears owIcon and leaves the frame alone. An empty icon
    // clears the frame icon but keeps the empty property. A loadable icon is set on the frame, and
    // "icon" fires first with a null old value and then with the previous icon. A null load result
    // resets owIcon to null.
    log.trace(getClass().getName() + "->" + "setting icon to :" + pIcon);

    OWFormImageProperty oldIcon = owIcon;
    owIcon = pIcon;

    if (pIcon != null)
    {
      log.trace(getClass().getName() + "->" + "Icon is not null");

      if (!pIcon.isEmpty())
      {
        log.trace(getClass().getName() + "->" + "Icon is not empty");

        ImageIcon tempValue = null;

        // A failed load substitutes the blob-not-found image. tempValue is therefore non-null
        // after a failure unless that substitute is itself null.
        try
        {
          tempValue = OWImagePropertyUtils.getJavaImageIconFromImageProperty(pIcon);
        }
        catch(Exception e)
        {
          log.trace("Could not load frame image ! ");
          e.printStackTrace();
          tempValue = OWImageUtils.getBlobNotFoundImageIcon();
        }

        if (tempValue!=null)
        {
          owIcon = pIcon;
          JInternalFrame frame = getJInternalFrame(this);
          if(frame != null)
          {
            frame.setFrameIcon(tempValue);
            log.trace(getClass().getName() + "->" + "setting to something");
          }
          else
            log.trace("setIcon / frame was null, so can't set");

          firePropertyChange("icon", null, pIcon);
        }
        else
          owIcon = null;
      }
      else
      {
        JInternalFrame frame = getJInternalFrame(this);
        if(frame!=null)
          frame.setFrameIcon(null);
        else
          log.trace("Image was empty so can't set");
      }
    }

    firePropertyChange("icon", oldIcon, pIcon);
  }




  /**
   * getText and setText alias the title, so generic text editing changes the form title.
   */
  public String getText()
  {
    return getTitle();
  }

  public void setText(String pTitle)
  {
    setTitle(pTitle);
  }

  public String getOnShow()
  {
    return onShow;
  }

  public void setOnShow(String value)
  {
    String old = onShow;
    onShow = value;
    firePropertyChange("onShow", old, onShow);
  }

  public String getOnDragOff()
  {
    return onDragOff;
  }

  public void setOnDragOff(String value)
  {
    String old = onDragOff;
    onDragOff = value;
    firePropertyChange("onDragOff", old, onDragOff);
  }

  public String getOnDropOn()
  {
    return onDropOn;
  }

  public void setOnDropOn(String value)
  {
    String old = onDropOn;
    onDropOn = value;
    firePropertyChange("onDropOn", old, onDropOn);
  }

  public String getOnVisible()
  {
    return onVisible;
  }

  public void setOnVisible(String value)
  {
    String old = onVisible;
    onVisible = value;
    firePropertyChange("onVisible", old, onVisible);
  }

  public String getOnActivate()
  {
    return onActivate;
  }

  public void setOnActivate(String value)
  {
    String old = onActivate;
    onActivate = value;
    firePropertyChange("onActivate", old, onActivate);
  }

  public String getOnClose()
  {
    return onClose;
  }

  public void setOnClose(String value)
  {
    String old = onClose;
    onClose = value;
    firePropertyChange("onClose", old, onClose);
  }


  public String getOnDeactivate()
  {
    return onDeactivate;
  }

  public void setOnDeactivate(String value)
  {
    String old = onDeactivate;
    onDeactivate = value;
    firePropertyChange("onDeactivate", old, onDeactivate);
  }

  public String getOnInit()
  {
    return onInit;
  }

  public void setOnInit(String value)
  {
    String old = onInit;
    onInit = value;
    firePropertyChange("onInit", old, onInit);
  }

  public void setToolTipText(String pToolTip)
  {

    // Read before the change so the event carries the previous tooltip.
    String lastValue = getJComponent().getToolTipText();

    // Treats an empty string and the literal word "null" in any letter case as no tooltip. The
    // value is normalised to null before it is applied.
    if( (pToolTip != null && pToolTip.length() == 0) || (pToolTip != null && pToolTip.equalsIgnoreCase("null")))
      pToolTip = null;

    JInternalFrame frame = getJInternalFrame(this);
    OWBuilderPane pane = getBuilderPane(this);

    getJComponent().setToolTipText(pToolTip);

    // The builder pane receives the tooltip only inside this branch, that is, only when an
    // enclosing frame exists.
    if(frame!=null)
    {
      frame.setToolTipText(pToolTip);
      pane.setToolTipText(pToolTip);
    }

    firePropertyChange("toolTipText", lastValue, pToolTip);
  }

  public String getToolTipText()
  {
    // Maps a null tooltip to "", so callers such as the generators receive an empty string rather
    // than null.
    String str = getJComponent().getToolTipText();
    if(str==null)
      return "";
    return str;
  }

  /**
   * The requested colour is stored as given. Under the OWEvbelix look and feel, the theme utility
   * applies it and the event then reports the colour the component actually ended up with, which
   * getBackground does not return.
   */
  public void setBackground(Color pColor)
  {
    Color old = color;

    color = pColor;
    getJInternalFrame(this);
    OWBuilderPane pane = getBuilderPane(this);

    // Only the OWEvbelix look and feel applies the colour through OWThemeUtility. Under any other
    // look and feel, the colour goes straight onto the component and onto the enclosing builder
    // pane if there is one.
    if(UIManager.getLookAndFeel() instanceof OWEvbelixLookAndFeel)
    {
      try
      {
    	 
    	// The cast requires the wrapped component to implement IOWGComponent. A ClassCastException
    	// or a theme failure drops into the catch block, which falls back to setting the colour
    	// directly.
    	com.obviro.common.widget.components.interfaces.IOWGComponent jcomp = (IOWGComponent)getJComponent();
        
        OWThemeUtility.setBackground(jcomp, pColor);

        pColor = getJComponent().getBackground();
      }
      catch(Exception e)
      {
        e.printStackTrace();
        getJComponent().setBackground(pColor);

        if(pane != null)
          pane.setBackground(pColor);
      }
    }
    else
    {
      getJComponent().setBackground(pColor);
      if(pane != null)
        pane.setBackground(pColor);
    }

    firePropertyChange("background", old, pColor);
  }

  public Color getBackground()
  {
    return color;
  }


  public void setOnMousePopup(String value)
  {
    String old = onMousePopup;
    onMousePopup = value;
    firePropertyChange("onMousePopup", old, onMousePopup);
  }

  public void setOnMouseClick(String value)
  {
    String old = onMouseClick;
    onMouseClick = value;
    firePropertyChange("onMouseClick", old, onMouseClick);
  }

  public void setOnMouseDoubleClick(String value)
  {
    String old = onMouseDoubleClick;
    onMouseDoubleClick = value;
    firePropertyChange("onMouseDoubleClick", old, onMouseDoubleClick);
  }

  public String getOnMousePopup()
  {
    return onMousePopup;
  }

  public String getOnMouseClick()
  {
    return onMouseClick;
  }

  public String getOnMouseDoubleClick()
  {
    return onMouseDoubleClick;
  }

  public JInternalFrame getJInternalFrame(Component child)
  {
    // Starts from the child's parent, not the child itself, and returns the nearest JInternalFrame
    // ancestor. It returns null when the form is not hosted in one, and every caller treats null
    // as "skip the frame update".
    JInternalFrame internalFrame = null;
    Container parent = child.getParent();

    while(parent!=null)
    {
      if(parent instanceof JInternalFrame)
      {
        internalFrame = (JInternalFrame)parent;
        break;
      }
      parent = parent.getParent();
    }

    return internalFrame;

  }

  /**
   * Shared by every instance. The first getTitleFont call caches the result, so a later change to
   * the system property is not seen for the life of the JVM. setTitleFont ignores its argument,
   * which leaves the system property as the only way to configure the font.
   */
  public static Font titleFont = null;
  public static final String TITLE_FONT_PROP = "evbelix.formcomposer.web.title_bar_font";
  /**
   * Font specification handed to OWXMLFontConverter when the system property is missing or blank.
   */
  public static final String TITLE_FONT_PROP_DEFAULT = "Dialog-1-12";

  public void setTitleFont(Font f)
  {
  }

  public Font getTitleFont()
  {

    if (titleFont == null)
    {
      try
      {
        // Resolution order: the system property, then the default string when the property is
        // missing or blank, then a hard-coded Dialog bold 12 when conversion or the Font cast
        // throws.
        String fontString = System.getProperty(TITLE_FONT_PROP);

        if (fontString == null || fontString.trim().length() == 0)
        {
          System.out.println(getClass().getName() + "Could not find property : " + TITLE_FONT_PROP + " using default...");
          fontString = TITLE_FONT_PROP_DEFAULT;
        }

        titleFont = (Font) (new OWXMLFontConverter()).oConvertStringToNative(fontString);
      }
      catch(Exception e)
      {
        System.out.println(getClass().getName() + " Problem parsing property : " + TITLE_FONT_PROP +" using default...");
        titleFont = new Font("Dialog", Font.BOLD, 12);
      }
    }

    log.trace("The font is : " + titleFont);
    return titleFont;
  }

  /**
   * Cached title-bar background, shared by every instance. It is resolved from a comma-separated
   * RGB string; the setter is a no-op.
   */
  public static Color titleBackground = null;
  public static final String TITLE_BACKGROUND_COLOR_PROP = "evbelix.formcomposer.web.title_bar_background_color";
  public static final String TITLE_BACKGROUND_COLOR_DEFAULT = "204,204,255";
  /**
   * Package-private flags with plain setters that fire no events. Both generators emit them as
   * literal true/false arguments.
   */
  boolean allowDrop;
  boolean allowDrag;

  public void setTitleBackground(Color c)
  {
  }

  public Color getTitleBackground()
  {
    if (titleBackground == null)
    {
      try
      {
        // A missing or blank property falls back to the default string. Any parsing exception from
        // OWServletUtil leads to the hard-coded fallback colour in the catch block.
        String bgColor = System.getProperty(TITLE_BACKGROUND_COLOR_PROP);

        if (bgColor == null || bgColor.trim().length() == 0)
        {
          System.out.println(getClass().getName() + "Could not find property : " + TITLE_BACKGROUND_COLOR_PROP + " using default...");
          bgColor = TITLE_BACKGROUND_COLOR_DEFAULT;
        }

        titleBackground = OWServletUtil.convertRGBCommaStringToColor(bgColor);
      }
      catch(Exception e)
      {
        System.out.println(getClass().getName() + " Problem parsing property : " + TITLE_BACKGROUND_COLOR_PROP + " using default...");

        titleBackground = new Color(0xcc, 0xcc, 0xff);
      }
    }

    log.trace(getClass().getName() + " " +  "The title background color is : " + titleBackground);

    return titleBackground;
  }
  public boolean isAllowDrop(){return allowDrop;}
  public void setAllowDrop(boolean allowDrop){this.allowDrop = allowDrop;}

  public boolean isAllowDrag(){return allowDrag;}
  public void setAllowDrag(boolean allowDrag){this.allowDrag = allowDrag;}

  /**
   * Cached title-bar foreground, resolved the same way as the background: property, then default
   * string, then fixed colour on a parse error.
   */
  public static Color titleForeground = null;
  public static final String TITLE_FOREGROUND_COLOR_PROP = "evbelix.formcomposer.web.title_bar_foreground_color";
  public static final String TITLE_FOREGROUND_COLOR_DEFAULT = "255,255,255";

  public void setTitleForeground(Color c)
  {
  }

  public Color getTitleForeground()
  {
    if (titleForeground == null)
    {
      try
      {
        String fgColor = System.getProperty(TITLE_FOREGROUND_COLOR_PROP);

        if (fgColor == null || fgColor.trim().length() == 0)
        {
          System.out.println(getClass().getName() + "Could not find property : " + TITLE_FOREGROUND_COLOR_PROP + " using default...");
          fgColor = TITLE_FOREGROUND_COLOR_DEFAULT;
        }

        titleForeground = OWServletUtil.convertRGBCommaStringToColor(fgColor);
      }
      catch(Exception e)
      {
        System.out.println(getClass().getName() + " Problem parsing property : " + TITLE_FOREGROUND_COLOR_PROP + " using default...");

        titleForeground = new Color(0xff, 0xff, 0xff);
      }
    }

    log.trace(getClass().getName() + " " +  "The title foreground color is : " + titleForeground);

    return titleForeground;
  }

  /**
   * Cached title-bar image, shared by every instance. The property value is used as the image
   * name, and a failure constructing the property falls back to the default name.
   */
  public static OWFormImageProperty titleBackgroundImage = null;
  public static final String TITLE_BACKGROUND_IMAGE_PROP = "evbelix.formcomposer.web.title_bar_background_image";
  public static final String TITLE_BACKGROUND_IMAGE_DEFAULT = "com.obviro.common.images.fc_servlet_frame_bar";

  public void setTitleBackgroundImage(OWFormImageProperty image)
  {
  }

  public OWFormImageProperty getTitleBackgroundImage()
  {
    if (titleBackgroundImage == null)
    {
      try
      {
        String image = System.getProperty(TITLE_BACKGROUND_IMAGE_PROP);

        if (image == null || image.trim().length() == 0)
        {
          System.out.println(getClass().getName() + "Could not find property : " + TITLE_BACKGROUND_IMAGE_PROP + " using default...");
          image = TITLE_BACKGROUND_IMAGE_DEFAULT;
        }

        titleBackgroundImage = new OWFormImageProperty(image, 0, "");
      }
      catch(Exception e)
      {
        System.out.println(getClass().getName() + " Problem parsing property : " + TITLE_BACKGROUND_IMAGE_PROP + " using default...");

        titleBackgroundImage = new OWFormImageProperty(TITLE_BACKGROUND_IMAGE_DEFAULT, 0, "");
      }
    }

    log.trace(getClass().getName() + " " +  "The title background Image is : " + titleBackgroundImage);

    return titleBackgroundImage;
  }

  public OWBuilderPane getBuilderPane(Component child)
  {
    // Same upward walk as getJInternalFrame, but looking for the nearest OWBuilderPane. It returns
    // null when the form is not inside one.
    OWBuilderPane pane = null;
    Container parent = child.getParent();

    while(parent!=null)
    {
      if(parent instanceof OWBuilderPane)
      {
        pane = (OWBuilderPane)parent;
        break;
      }
      parent = parent.getParent();
    }

    return pane;

  }

  /**
   * Overrides the component geometry getters to return the stored design values rather than the
   * panel's real bounds. The layout property and preferred-size fallbacks depend on this.
   */
  public int getX()
  {
    return x;
  }

  public int getY()
  {
    return y;
  }

  public int getWidth()
  {
    return width;
  }

  public int getHeight()
  {
    return height;
  }

  public void setX(int x)
  {
    setX(x, true);
  }

  /**
   * With fireEvent false the frame is still reshaped but no listener is told. The one-argument
   * setX passes true.
   */
  public void setX(int x, boolean fireEvent)
  {
    int old = this.x;
    this.x = x;


    reshapeFrame();

    if(fireEvent)
      firePropertyChange("x", old, this.x);
  }

  public void setY(int y)
  {
    setY(y, true);
  }

  public void setY(int y, boolean fireEvent )
  {
    int old = this.y;
    this.y = y;

    reshapeFrame();

    if(fireEvent)
      firePropertyChange("y", old, this.y);
  }

  public void setWidth(int width)
  {
    setWidth(width, true);
  }

  public void setWidth(int width, boolean fireEvent )
  {
    int old = this.width;
    this.width = width;

    // Each single-dimension setter reshapes immediately, so setting width and then height resizes
    // the frame twice.
    reshapeFrame();

    if(fireEvent)
      firePropertyChange("width", old, this.width);
  }

  public void setHeight(int height)
  {
    setHeight(height, true);
  }

  public void setHeight(int height, boolean fireEvent )
  {
    int old = this.height;
    this.height = height;

    reshapeFrame();

    if(fireEvent)
      firePropertyChange("height", old, this.height);
  }

  public int getFormPreferredWidth ()
  {
    // A non-positive override falls back to the design width. For example, formPreferredWidth 0
    // with width 640 yields 640, while an override of 500 yields 500.
    if (formPreferredWidth <= 0)
    {
      return getWidth ();
    }
    else
    {
      return formPreferredWidth;
    }
  }

  /**
   * Stores the override without firing an event. Zero or a negative value restores the width
   * fallback.
   */
  public void setFormPreferredWidth (int formPreferredWidth)
  {
    this.formPreferredWidth = formPreferredWidth;
  }

  public int getFormPreferredHeight ()
  {
    // Same fallback as the width: with formPreferredHeight -1 and height 480 the result is 480.
    if (formPreferredHeight <= 0)
    {
      return getHeight ();
    }
    else
    {
      return formPreferredHeight;
    }
  }

  public void setFormPreferredHeight (int formPreferredHeight)
  {
    this.formPreferredHeight = formPreferredHeight;
  }

  public void reshapeFrame()
  {
    // Pushes the full stored rectangle to the frame: first the size through OWWindowUtils, then
    // the location. When no frame encloses the form, nothing happens.
    JInternalFrame frame = getJInternalFrame(this);

    if(frame!=null)
    {
        OWWindowUtils.resizeContainerToFitDimension(frame,
                new java.awt.Dimension(width,height));
        frame.setLocation( x , y );
    }
  }

  public void onDoubleClick(MouseEvent e)
  {
    // A double click on the form opens the property editor on its title.
    super.startPropertyEditor("title");
  }


  /*Generates the code for the current form neccessary for the java(swing) generation of a frame.*/
  public TreeSet getJavaGUISourceSet(OWCodeGenSettings pSettings, OWFormComposerComponentInfo pComponentInfo)
  {
    // Fragments are collected in a set ordered by the OWSourceObject comparator. Each one carries
    // a section key such as "ON_CREATE_TEXT" that tells the code generator where to place its
    // text.
    TreeSet comSet = new TreeSet(OWSourceObject.getSourceObjectComparator());

    StringBuffer buffer = new StringBuffer(512);


    //Adding the tooltip text, drag/drop flags, background, name and title
    if ( this.getToolTipText() != null && this.getToolTipText().trim().length() > 0)
      buffer.append("\n    setToolTipText(\"" + this.getToolTipText() + "\"" + ");");

    // Drag and drop flags are written as boolean literals, for example "setAllowDrag(false);".
    buffer.append( "\n    setAllowDrag(" +isAllowDrag() + ");");
    buffer.append( "\n    setAllowDrop(" +isAllowDrop() + ");");

    String rgbCode = "";
    java.awt.Color c = getBackground();

    // getBackground returns the stored field, so this branch is skipped only after
    // setBackground(null). setName is emitted only inside this branch, so a null background also
    // omits the generated setName call.
    if (c != null)
    {
      // getRGB packs alpha and RGB into one int. The default grey (0xce, 0xce, 0xce) becomes
      // 0xFFCECECE, which prints as "new Color(-3223858)". The Color(int) constructor then
      // rebuilds that grey as an opaque colour.
      rgbCode = "new Color(" + c.getRGB() + ")";
      buffer.append("\n    try");
      buffer.append("\n    {");
      // The generated form applies its background through the theme utility inside a try/catch, so
      // a theme failure at run time prints a stack trace instead of aborting form creation.
      buffer.append("\n      OWThemeUtility.getInstance().setBackground(this, "+rgbCode+");");
      buffer.append("\n    }");
      buffer.append("\n    catch(Exception _e)");
      buffer.append("\n    {");
      buffer.append("\n      _e.printStackTrace();");
      buffer.append("\n    }");
      buffer.append("\n    setName(\""+getName()+"\");");
    }
    // The title is written between quotes with its quote and backslash characters escaped, so the
    // generated literal is valid Java.
    buffer.append("\n    " + OWGBCodeGenUtil.getModelVariableName(getName(), "title") + " = " + "\"" + OWGBCodeGenUtil.escapeJavaString(getTitle()) + "\"" + ";");
    comSet.add(new OWSourceObject("ON_CREATE_TEXT", 1, buffer.toString()));

    // Focus and default-button code from getJavaOnVisibleSource goes into the visible-trigger
    // section, alongside the onVisible trigger and the icon code added below.
    comSet.add( new OWSourceObject( "ON_FORM_VISIBLE_TRIGGER_TEXT", 1, getJavaOnVisibleSource(pSettings) ));

    StringBuffer preferredSizeBuffer = new StringBuffer (512);
    preferredSizeBuffer.append ("\n  public Dimension getPreferredSize()");
    preferredSizeBuffer.append ("\n  {");
    // The generated getPreferredSize returns fixed numbers taken at generation time. For example,
    // width 640, height 480 and no overrides give "new Dimension(640,480)".
    preferredSizeBuffer.append ("\n    return new Dimension(" + getFormPreferredWidth() + "," + getFormPreferredHeight() + ");");
    preferredSizeBuffer.append ("\n  }");
    comSet.add( new OWSourceObject( "OTHER", 1, preferredSizeBuffer.toString() ));

    StringBuffer methodBuffer = new StringBuffer(512);

    comSet.add(new OWSourceObject("GETTER", 1, methodBuffer.toString()));

    StringBuffer onShowBuffer = new StringBuffer(512);
    String onShowTrigger = this.getOnShow();

    // When shown, the generated form first restores its title from the model field declared by
    // getGenericSourceSet, then runs the onShow trigger if one is set.
    onShowBuffer.append("\n    setTitle(" + OWGBCodeGenUtil.getModelVariableName(getName(), "title") + ");");
    if(onShowTrigger !=null && onShowTrigger.trim().length() != 0)
    {
      onShowBuffer.append(getTriggerCode(false, onShowTrigger, "onShow", pSettings));
    }
    comSet.add(new OWSourceObject("ON_SHOW_TRIGGER_TEXT", 1, onShowBuffer.toString()));

    String onInitTrigger = this.getOnInit();
    if(onInitTrigger !=null && onInitTrigger.trim().length() != 0)
    {
      comSet.add(new OWSourceObject("ON_INIT_TRIGGER_TEXT", 1, getTriggerCode(false, onInitTrigger, "onInit", pSettings)));
    }

    String onCloseTrigger = this.getOnClose();
    if(onCloseTrigger !=null && onCloseTrigger.trim().length() != 0)
    {
      comSet.add(new OWSourceObject("ON_FORM_CLOSE_TRIGGER_TEXT", 1, getTriggerCode(false, onCloseTrigger, "onClose", pSettings)));
    }

    String onVisibleTrigger = this.getOnVisible();
    {
      if(onVisibleTrigger !=null && onVisibleTrigger.trim().length() != 0)
      {
        // onVisible trigger code, added only when the trigger name is non-blank.
        comSet.add(new OWSourceObject("ON_FORM_VISIBLE_TRIGGER_TEXT", 1, getTriggerCode(false, onVisibleTrigger, "onVisible", pSettings)));
      }
    }

    // onActivate is emitted even when blank. getTriggerCode then produces only the delayed-action
    // wrapper and the explanatory comment, with no trigger call.
    String onActivateTrigger = this.getOnActivate();
    {
      //the activate trigger code is always added, wrapped in a delayed action
      comSet.add(new OWSourceObject("ON_FORM_ACTIVATE_TRIGGER_TEXT", 1, getTriggerCode(true, onActivateTrigger, "onActivate", pSettings)));
    }

    String onDeactivateTrigger = this.getOnDeactivate();
    {
      if(onDeactivateTrigger !=null && onDeactivateTrigger.trim().length() != 0)
      {
        comSet.add(new OWSourceObject("ON_FORM_DEACTIVATE_TRIGGER_TEXT", 1, getTriggerCode(false, onDeactivateTrigger, "onDeactivate", pSettings)));
      }
    }



    //Adding the images
    if(owIcon != null)
    {
      // The icon is applied through the form controller when the form becomes visible. If the
      // controller is absent at run time, the generated code prints a message and dumps the stack
      // instead of throwing.
      String code = "\n    if(getFormController()!=null)getFormController().setIcon(" + OWImagePropertyUtils.getJavaCodeGenImageInfoFromImageProperty(owIcon) +");";
      code = code + "\n    if(getFormController()==null)";
      code += "\n    {";
      code += "\n       System.out.println(\"Cant set icon, form controller null!\");";
      code += "\n       Thread.dumpStack();";
      code += "\n    }";
      comSet.add(new OWSourceObject("ON_FORM_VISIBLE_TRIGGER_TEXT", 1, code));
    }

    //Adding the mouse listeners
    StringBuffer onCreateBuffer = new StringBuffer(512);
    StringBuffer otherBuffer = new StringBuffer(512);

    // Each valid mouse trigger adds an adaptor registration to the create section and a handler
    // method, named after the form plus the event (e.g. "main_onMouseClick"), to the OTHER
    // section.
    onCreateBuffer.append("\n    ");

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMousePopup()))
    {
      onCreateBuffer.append(OWGBCodeGenUtil.getMouseMethodAdaptorJavaCode("", this.getName() + "_onMousePopup",
        "ON_MOUSE_POPUP", pSettings, null));
      otherBuffer.append(OWGBCodeGenUtil.getMouseMethodJavaCode(this.getName(), getName() + "_onMousePopup", this.getOnMousePopup(),
        "popup triggered (usually right mouse click)", pSettings));
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMouseClick()))
    {
      onCreateBuffer.append(OWGBCodeGenUtil.getMouseMethodAdaptorJavaCode("", this.getName() + "_onMouseClick",
        "ON_MOUSE_CLICK", pSettings, null));
      otherBuffer.append(OWGBCodeGenUtil.getMouseMethodJavaCode(this.getName(), getName() + "_onMouseClick", this.getOnMouseClick(),
        "clicked (either mouse button, and any click count)", pSettings));
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMouseDoubleClick()))
    {
      onCreateBuffer.append(OWGBCodeGenUtil.getMouseMethodAdaptorJavaCode("", this.getName() + "_onMouseDoubleClick",
        "ON_MOUSE_DOUBLECLICK", pSettings, null));
      otherBuffer.append(OWGBCodeGenUtil.getMouseMethodJavaCode(this.getName(), getName() + "_onMouseDoubleClick", this.getOnMouseDoubleClick(),
        "double clicked (either mouse button)", pSettings));
    }

    // Added even when no mouse trigger is valid, in which case the fragment is an empty string.
    comSet.add(new OWSourceObject("OTHER", 1, otherBuffer.toString()));
    onCreateBuffer.append("\n");

    comSet.add(new OWSourceObject("ON_CREATE_TEXT", 1, "\n" + onCreateBuffer.toString()));
    // Security component registrations run in the create-init section. The same text is produced
    // for the web form.
    comSet.add(new OWSourceObject("ON_CREATE_INIT_TEXT", 1, "\n" + getSecurityComponentsSource(pSettings)));


    return comSet;

  }


  private String getSecurityComponentsSource(OWCodeGenSettings pSettings)
  {
    // For each non-blank security field, writes one putUserProperty call and a doc comment from
    // OWDocBuilder. For example, secOKButton "okBtn" yields
    // "putUserProperty(IOWRuntimeFormDefs.SECURITY_OK_BUTTON_KEY,okBtn);", so the name must be a
    // variable in the generated form.
    StringBuffer onCreateBuffer = new StringBuffer(200);

    if(secRetryLabel != null && secRetryLabel.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_RETRY_LABEL_KEY," + secRetryLabel + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The label to show the number of security retries left", 6));
    }

    if(secErrorLabel != null && secErrorLabel.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_ERROR_LABEL_KEY," + secErrorLabel + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The label to show the security error message", 6));
    }

    if(secUserNameText != null && secUserNameText.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_USERNAME_TEXT_KEY," + secUserNameText + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The textfield user enters the security user name", 6));
    }

    if(secPasswordText != null && secPasswordText.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_PASSWORD_TEXT_KEY," + secPasswordText + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The passwordfield user enters the security password", 6));
    }

    if(secOKButton != null && secOKButton.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_OK_BUTTON_KEY," + secOKButton + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The button the user clicks to submit security check", 6));
    }

    if(secCancelButton != null && secCancelButton.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_CANCEL_BUTTON_KEY," + secCancelButton + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The button the user clicks to cancel security check", 6));
    }

    if(secCancelButton != null && secCancelButton.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_CANCEL_BUTTON_KEY," + secCancelButton + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The button the user clicks to cancel security check", 6));
    }

    if(secServerNameText != null && secServerNameText.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_SERVER_NAME_TEXT_KEY," + secServerNameText + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The text component where the user can type in the name of the server to connect to...", 6));
    }

    if(secNewPasswordText != null && secNewPasswordText.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_NEW_PASSWORD_TEXT_KEY," + secNewPasswordText + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The passwordfield user enters the new security password", 6));
    }

    if(secConfirmPasswordText != null && secConfirmPasswordText.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_CONFIRM_PASSWORD_TEXT_KEY," + secConfirmPasswordText + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The passwordfield user enters confirming the new security password", 6));
    }

    if(secErrorText != null && secErrorText.trim().length() != 0)
    {
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_ERROR_TEXT_KEY," + secErrorText + ");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The text component to show the security error message (overrides a configues error 'label')", 6));
    }

    if(secChangePasswordFormName != null && secChangePasswordFormName.trim().length() != 0)
    {
      // Only this value is quoted, because it names a form class rather than a component. For
      // example, "ChangePwd" becomes the literal "\"ChangePwd\"".
      onCreateBuffer.append("\n    putUserProperty(IOWRuntimeFormDefs.SECURITY_CHANGE_PASSWORD_FORM_NAME_KEY," + "\"" + secChangePasswordFormName + "\"" +");");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString(" The string that represents the class of the evbelix form for change password", 6));
    }

    return onCreateBuffer.toString();
  }


  private String getJavaOnVisibleSource( OWCodeGenSettings pSettings  )
  {
    // Builds focus and default-button statements that run when the form becomes visible. Blank
    // names are skipped, so all three empty gives an empty string.
    StringBuffer onCreateBuffer = new StringBuffer(100);

    if (requestFocusComponent != null && requestFocusComponent.trim().length() != 0)
    {
      // Focus is requested through SwingUtilities.invokeLater with an OWMethodRunner, so it runs
      // on the event thread after the current event finishes. The default-focus call below runs
      // immediately instead.
      onCreateBuffer.append ("\n    SwingUtilities.invokeLater(new OWMethodRunner(" + requestFocusComponent + ", \"requestFocus\"));");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString( " Request focus component ", 6 ));
    }

    if (requestDefaultFocusComponent != null && requestDefaultFocusComponent.trim().length() != 0)
    {
	  onCreateBuffer.append ("\n    " + requestDefaultFocusComponent  + ".requestDefaultFocus();");
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString( " Request DefaultFocus component ", 6 ));
    }

    if (defaultButton != null && defaultButton.trim().length() != 0)
    {
      // The debug println is written into the generated code only when trace logging is enabled
      // while generating.
      if (log.isTraceEnabled()) {
          //for testing purposes
          onCreateBuffer.append ("\n    System.out.println(\">>>>>>>>>>>>>>>>>>>>>>>>>>VISIBLE CALLED\");");
      }
      // The named component is cast to JButton in the generated code, so it must be a JButton at
      // run time.
      onCreateBuffer.append ("\n    OWWindowUtils.setButtonAsDefaultOnForm((JButton)" + defaultButton + ");");      
      onCreateBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString( " DefaultButton ", 6 ));
    }

    return onCreateBuffer.toString();
  }


   private String getTriggerCode(boolean startDelayed, String triggerName, String eventName, OWCodeGenSettings pSettings)
   {
     // Output order: an optional delayed-action start, a comment naming the event and trigger, the
     // trigger call with "(JPanel)this" as its source, and an optional delayed-action end. A null
     // or blank trigger name produces only the comment and any wrapper.
     StringBuffer buffer = new StringBuffer(100);

     if(startDelayed)
     {
       buffer.append(OWGBCodeGenUtil.getStartDelayedActionString(pSettings));
     }
     // For example, eventName "onInit" and trigger "loadData" on form "main" produce the comment
     // "onInit event for main calls trigger: loadData".
     buffer.append("\n" + pSettings.getOWDocBuilder().getQuickCommentString(eventName + " event for " + this.getName() + " calls trigger: " + triggerName, 6));

     if(triggerName !=null && triggerName.trim().length() > 0)
     {
       buffer.append(OWGBCodeGenUtil.getProperTriggerProcessString(triggerName, "(JPanel)this", pSettings.getOWDocBuilder().getQuickCommentString("form controller calls method for " + triggerName), 6));
     }

     if(startDelayed)
     {
       buffer.append(OWGBCodeGenUtil.getEndDelayedActionString(pSettings));
     }

    return buffer.toString();
   }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings pSettings, OWFormComposerComponentInfo pComponentInfo)
  {
    // Web-form counterpart of the Swing generator. Background, title, drag flags and layout go
    // into the "webforminit" section, and triggers use the same sections as the Swing output.
    TreeSet comSet = new TreeSet(OWSourceObject.getSourceObjectComparator());
    StringBuffer buffer = new StringBuffer(512);
    String rgbCode = "";

    java.awt.Color c = getBackground();
    if (c != null)
    {
      rgbCode = "new Color(" + c.getRGB() + ")";
      // The web form receives the packed RGB value directly through webForm.setBackgroundColor,
      // with no theme utility and no try/catch.
      buffer.append("\n    webForm.setBackgroundColor(" + rgbCode + ");");
    }
    buffer.append("\n    " + OWGBCodeGenUtil.getModelVariableName(getName(), "title") + " = " + "\"" + OWGBCodeGenUtil.escapeJavaString(getTitle()) + "\"" + ";");

    // The title is both assigned to the model field and passed escaped to webForm.setTitle.
    buffer.append("\n    webForm.setTitle(\"" + OWGBCodeGenUtil.escapeJavaString(getTitle()) + "\");");
    buffer.append( "\n    webForm.setAllowDrag(" +isAllowDrag() + ");");
    buffer.append( "\n    webForm.setAllowDrop(" +isAllowDrop() + ");");
    // getLayoutManager is called here so that an XY layout carries the current form size. The
    // layout's own Java source must define "_layout" for the following setLayout(_layout) line to
    // compile.
    OWLayoutManager layout = OWLayoutManager.createLayout( getLayoutManager() );
    buffer.append ( layout.getJavaSource("_layout") );
    buffer.append ( "\n    setLayout(_layout);" );

    OWSourceObject obj = new OWSourceObject("webforminit", 1, buffer.toString());
    comSet.add(obj);

    // setName is added as a separate "webforminit" entry with a different order value from the
    // init block above, and it is emitted whatever the background.
    obj = new OWSourceObject("webforminit", 10000, "\n    setName(\"" + getName() + "\");");
    comSet.add(obj);



    StringBuffer preferredSizeBuffer = new StringBuffer (512);
    preferredSizeBuffer.append ("\n  public Dimension getPreferredSize()");
    preferredSizeBuffer.append ("\n  {");
    preferredSizeBuffer.append ("\n    return new Dimension(" + getFormPreferredWidth() + "," + getFormPreferredHeight() + ");");
    preferredSizeBuffer.append ("\n  }");
    comSet.add( new OWSourceObject( "OTHER", 1, preferredSizeBuffer.toString() ) );

    StringBuffer methodBuffer = new StringBuffer(512);

    comSet.add(new OWSourceObject("GETTER", 1, methodBuffer.toString()));

    methodBuffer = new StringBuffer(512);

    comSet.add(new OWSourceObject("SETTER", 1, methodBuffer.toString()));

    //Adding the images
    if(owIcon != null)
    {
      // Unlike the Swing version, the web version only prints a message when the form controller
      // is missing; it does not dump the stack.
      String code = "\n    if(getFormController()!=null)getFormController().setIcon(" + OWImagePropertyUtils.getJavaCodeGenImageInfoFromImageProperty(owIcon) +");";
      code = code + "\n    if(getFormController()==null)System.out.println(";
      code += "\"Cant set icon, form controller null!\"";
      code += ");";
      comSet.add(new OWSourceObject("ON_FORM_VISIBLE_TRIGGER_TEXT", 1, code));
    }

    comSet.add(new OWSourceObject("SETTER", 1, methodBuffer.toString()));

    StringBuffer onShowBuffer = new StringBuffer(512);
    String onShowTrigger = this.getOnShow();

    onShowBuffer.append("\n    setTitle(" + OWGBCodeGenUtil.getModelVariableName(getName(), "title") + ");");
    if(onShowTrigger !=null && onShowTrigger.trim().length() != 0)
    {
      onShowBuffer.append(getTriggerCode(false, onShowTrigger, "onShow", pSettings));
    }

    // The web form receives the focus component and default button as quoted names rather than
    // component references. requestDefaultFocusComponent is not emitted for the web form.
    if (requestFocusComponent != null && requestFocusComponent.trim().length() != 0)
    {
      onShowBuffer.append("\n    webForm.setRequestFocusComponent(\"" + requestFocusComponent + "\"" +");");
    }

    if (defaultButton != null && defaultButton.trim().length() != 0)
    {
      onShowBuffer.append("\n    webForm.setDefaultButton(\"" + defaultButton + "\"" +");");
    }

    comSet.add(new OWSourceObject("ON_SHOW_TRIGGER_TEXT", 1, onShowBuffer.toString()));

    String onInitTrigger = this.getOnInit();
    if(onInitTrigger !=null && onInitTrigger.trim().length() != 0)
    {
      comSet.add(new OWSourceObject("ON_INIT_TRIGGER_TEXT", 1, getTriggerCode(false, onInitTrigger, "onInit", pSettings)));
    }

    String onCloseTrigger = this.getOnClose();
    if(onCloseTrigger !=null && onCloseTrigger.trim().length() != 0)
    {
      comSet.add(new OWSourceObject("ON_FORM_CLOSE_TRIGGER_TEXT", 1, getTriggerCode(false, onCloseTrigger, "onClose", pSettings)));
    }

    String onVisibleTrigger = this.getOnVisible();
    {
      if(onVisibleTrigger !=null && onVisibleTrigger.trim().length() != 0)
      {
        comSet.add(new OWSourceObject("ON_FORM_VISIBLE_TRIGGER_TEXT", 1, getTriggerCode(false, onVisibleTrigger, "onVisible", pSettings)));
      }
    }

    String onActivateTrigger = this.getOnActivate();
    {
      //the activate trigger code is always added, wrapped in a delayed action
      comSet.add(new OWSourceObject("ON_FORM_ACTIVATE_TRIGGER_TEXT", 1, getTriggerCode(true, onActivateTrigger, "onActivate", pSettings)));
    }

    String onDeactivateTrigger = this.getOnDeactivate();
    {
      if(onDeactivateTrigger !=null && onDeactivateTrigger.trim().length() != 0)
      {
        comSet.add(new OWSourceObject("ON_FORM_DEACTIVATE_TRIGGER_TEXT", 1, getTriggerCode(false, onDeactivateTrigger, "onDeactivate", pSettings)));
      }
    }

    // The same security registrations as the Swing output, placed in the create-init section.
    comSet.add(new OWSourceObject("ON_CREATE_INIT_TEXT", 1, "\n" + getSecurityComponentsSource(pSettings)));

    return comSet;
  }


  /*Generates generic code for the var declarations of the form*/
  public TreeSet getGenericSourceSet(OWCodeGenSettings pSettings, OWFormComposerComponentInfo pComponentInfo)
  {
    // Produces the output shared by both targets: a protected String field holding the escaped
    // title, plus getTitle/setTitle overrides that keep that field and the superclass title in
    // step.
    TreeSet comSet = new TreeSet(OWSourceObject.getSourceObjectComparator());

    StringBuffer declarationBuffer = new StringBuffer(512);
    StringBuffer methodBuffer = new StringBuffer(512);

    declarationBuffer.append(pSettings.getOWDocBuilder().getQuickCommentString("form attribute variables for " + this.getName(), 2));
    // The title is escaped so that quotes and backslashes stay valid inside the generated literal.
    // For example, a title of Say "hi" becomes "Say \"hi\"".
    declarationBuffer.append("\n  protected String " + OWGBCodeGenUtil.getModelVariableName(getName(), "title") + " = " + "\"" + OWGBCodeGenUtil.escapeJavaString(getTitle()) + "\"" + ";");

    // Called only for its side effect of refreshing the frame icon; the returned property is
    // discarded.
    getIcon();

    OWSourceObject decl = new OWSourceObject("DECLARATION_TEXT", 1, declarationBuffer.toString());
    comSet.add(decl);

    methodBuffer.append("\n  public String getTitle()");
    methodBuffer.append("\n  {");
    methodBuffer.append("\n    return " + OWGBCodeGenUtil.getModelVariableName(getName(), "title")+";");
    methodBuffer.append("\n  }");

    methodBuffer.append("\n\n\n  public void setTitle(String pValue)");
    methodBuffer.append("\n  {");
    // The generated setter calls super.setTitle before updating the model field, so the visible
    // title and the field hold the same value.
    methodBuffer.append("\n    super.setTitle(pValue);");
    methodBuffer.append("\n    " + OWGBCodeGenUtil.getModelVariableName(getName(), "title")+" = pValue;");
    methodBuffer.append("\n  }\n");
    comSet.add(new OWSourceObject("OTHER", 1, methodBuffer.toString()));

    return comSet;
  }

  private String addPropertyDeclaration(String propertyClass, String propertyClassName, boolean isStatic)
  {
    // Builds a "public final static" declaration named form name plus "_" plus property name. An
    // unknown property prints a stack trace and returns "".
    String propertyString = "";
    try
    {
      Object propVal = getProperty(propertyClassName);

      // Only an exact String value is wrapped in quotes; other values are spliced in through their
      // toString form.
      if(propVal!=null && propVal.getClass() == String.class)
        propVal = new String("\"" + propVal + "\"");
      if( isStatic )
      {
        propertyString = "\n  public final static " + propertyClass + " " + getName() + "_" + propertyClassName + " = " + propVal + ";";
      } else {
        // In the non-static branch the value is wrapped in a constructor call. For example, class
        // "Integer" with value 5 on form "main" gives "public final static Integer main_x = new
        // Integer(5);", and a null value gives "= null".
        String M = "";
        if ( propVal == null )
        {
          M = "null";
        } else {
          M = "new " + propertyClass + "(" + propVal + ")";
      }
        propertyString = "\n  public final static " + propertyClass + " " + getName() + "_" + propertyClassName + " = " + M + ";";
    }
    }
    catch(OWNoSuchPropertyException nspex)
    {
      nspex.printStackTrace();
    }

    return propertyString;
  }

  /**
   * This method will make the element which depends upon pOldTriggerName,
   * to depent upon the new value of trigger, pNewTriggerName.
   *
   * @param pOldTriggerName the old trigger name.
   * @param pNewTriggerName the new trigger name.
   */
  public void resolveDependentObjectChange(String pOldTriggerName, String pNewTriggerName)
  {
    // Each field is compared independently, so every field holding the old name is renamed and
    // each rename fires its own property event. pOldTriggerName is dereferenced only after a field
    // passes isValidTrigger, so a null old name fails only when some field is valid.
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMouseClick()) && pOldTriggerName.equals(this.getOnMouseClick()))
    {
      this.setOnMouseClick(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMousePopup()) && pOldTriggerName.equals(this.getOnMousePopup()))
    {
      this.setOnMousePopup(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMouseDoubleClick()) && pOldTriggerName.equals(this.getOnMouseDoubleClick()))
    {
      this.setOnMouseDoubleClick(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnShow()) && pOldTriggerName.equals(this.getOnShow()))
    {
      this.setOnShow(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnDragOff()) && pOldTriggerName.equals(this.getOnDragOff()))
    {
      this.setOnDragOff(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnDropOn()) && pOldTriggerName.equals(this.getOnDropOn()))
    {
      this.setOnDropOn(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnInit()) && pOldTriggerName.equals(this.getOnInit()))
    {
      this.setOnInit(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnVisible()) && pOldTriggerName.equals(this.getOnVisible()))
    {
      this.setOnVisible(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnActivate()) && pOldTriggerName.equals(this.getOnActivate()))
    {
      this.setOnActivate(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnDeactivate()) && pOldTriggerName.equals(this.getOnDeactivate()))
    {
      this.setOnDeactivate(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getOnClose()) && pOldTriggerName.equals(this.getOnClose()))
    {
      this.setOnClose(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getRequestDefaultFocusComponent()) && pOldTriggerName.equals(this.getRequestDefaultFocusComponent()))
    {
      this.setRequestDefaultFocusComponent(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getRequestFocusComponent()) && pOldTriggerName.equals(this.getRequestFocusComponent()))
    {
      this.setRequestFocusComponent(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getDefaultButton()) && pOldTriggerName.equals(this.getDefaultButton()))
    {
      this.setDefaultButton(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecRetryLabel()) && pOldTriggerName.equals(this.getSecRetryLabel()))
    {
      this.setSecRetryLabel(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecErrorLabel()) && pOldTriggerName.equals(this.getSecErrorLabel()))
    {
      this.setSecErrorLabel(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecUserNameText()) && pOldTriggerName.equals(this.getSecUserNameText()))
    {
      this.setSecUserNameText(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecPasswordText()) && pOldTriggerName.equals(this.getSecPasswordText()))
    {
      this.setSecPasswordText(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecOKButton()) && pOldTriggerName.equals(this.getSecOKButton()))
    {
      this.setSecOKButton(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecCancelButton()) && pOldTriggerName.equals(this.getSecCancelButton()))
    {
      this.setSecCancelButton(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecServerNameText()) && pOldTriggerName.equals(this.getSecServerNameText()))
    {
      this.setSecServerNameText(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecNewPasswordText()) && pOldTriggerName.equals(this.getSecNewPasswordText()))
    {
      this.setSecNewPasswordText(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecConfirmPasswordText()) && pOldTriggerName.equals(this.getSecConfirmPasswordText()))
    {
      this.setSecConfirmPasswordText(pNewTriggerName) ;
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecErrorText()) && pOldTriggerName.equals(this.getSecErrorText()))
    {
      this.setSecErrorText(pNewTriggerName) ;
    }
  }

  public TreeSet getInputDependentComponents()
  {
    // Always returns an empty set: the form reports no input dependencies.
    TreeSet returnSet = new TreeSet();

    return returnSet;
  }

  public TreeSet getOutputDependentComponents()
  {
    // Collects every valid trigger and component name held in the trigger, focus, default-button
    // and security-label fields. The TreeSet sorts the names and merges duplicates, so onShow and
    // onInit both set to "init" give a single entry.
    TreeSet returnSet = new TreeSet();
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMouseClick()))
    {
      returnSet.add(this.getOnMouseClick());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMousePopup()))
    {
      returnSet.add(this.getOnMousePopup());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnMouseDoubleClick()))
    {
      returnSet.add(this.getOnMouseDoubleClick());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnShow()))
    {
      returnSet.add(this.getOnShow());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnDragOff()))
    {
      returnSet.add(this.getOnDragOff());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnDropOn()))
    {
      returnSet.add(this.getOnDropOn());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnInit()))
    {
      returnSet.add(this.getOnInit());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnClose()))
    {
      returnSet.add(this.getOnClose());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnVisible()))
    {
      returnSet.add(this.getOnVisible());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnActivate()))
    {
      returnSet.add(this.getOnActivate());
    }
    if(OWGBCodeGenUtil.isValidTrigger(this.getOnDeactivate()))
    {
      returnSet.add(this.getOnDeactivate());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getRequestDefaultFocusComponent()))
    {
      returnSet.add(this.getRequestDefaultFocusComponent());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getRequestFocusComponent()))
    {
      returnSet.add(this.getRequestFocusComponent());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getDefaultButton()))
    {
      returnSet.add(this.getDefaultButton());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecRetryLabel()))
    {
      returnSet.add(this.getSecRetryLabel());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecErrorLabel()))
    {
      returnSet.add(this.getSecErrorLabel());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecUserNameText()))
    {
      returnSet.add(this.getSecUserNameText());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecPasswordText()))
    {
      returnSet.add(this.getSecPasswordText());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecOKButton()))
    {
      returnSet.add(this.getSecOKButton());
    }

    if(OWGBCodeGenUtil.isValidTrigger(this.getSecCancelButton()))
    {
      returnSet.add(this.getSecCancelButton());
    }


    return returnSet;
  }

  public TreeSet getDependentComponents()
  {
    // Union of the input and output sets. Because the input set is empty, the result equals the
    // output dependencies.
    TreeSet returnSet = new TreeSet();

    returnSet.addAll(this.getInputDependentComponents());
    returnSet.addAll(this.getOutputDependentComponents());

    return returnSet;
  }


  public TreeSet getDependentEvbelixObjects() {
    // Always empty: the form declares no dependent Evbelix objects.
    TreeSet retTree = new TreeSet();
    return retTree;
  }

  public boolean isHTMLCapable()
  {
    // Always true, so web-form generation through getHtmlGUISourceSet applies to this component.
    return true;
  }

  public String getDeclarationString( int compType ) {
      // Always empty; the title field declaration comes from getGenericSourceSet instead.
      return "";
  }

  public List<String> getPropertiesList(String prefix) 
  {
    // Produces "name.key=value" lines for the title and tooltip. When
    // OWSwingComponent.PROPS_ONLY_NON_EMPTY is set, blank values are skipped. For example, title
    // "Orders" and an empty tooltip on form "frm" give only "frm.title=Orders".
    List<String> list = new Vector<String>();
    String N = getName();
    if ( this.getTitle() == null && this.getToolTipText() == null )
    {
      if ( OWSwingComponent.PROPS_ONLY_NON_EMPTY ) return list;
    }
    // With PROPS_ONLY_NON_EMPTY off, both entries are always written, even with empty values, for
    // example "frm.tooltiptext=".
    if ( ( this.getTitle() != null && this.getTitle().trim().length() > 0 ) || ! OWSwingComponent.PROPS_ONLY_NON_EMPTY )
        list.add( N + ".title=" +  this.getTitle() );  
    
    if ( ( this.getToolTipText() != null && this.getToolTipText().trim().length() > 0 ) || ! OWSwingComponent.PROPS_ONLY_NON_EMPTY )
        list.add( N + ".tooltiptext=" + this.getToolTipText() );    

    return list;
  }  
}
