package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.util.List;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * <pre>
 * OWJLabel - implements a standard IOWComponent for a standard
 * JLabel object.
 * </pre>
 */
public class OWJLabel extends OWSwingComponent
  {

  // icon information.
  OWFormImageProperty owIcon;
  OWFormImageProperty owDisabledIcon;

  // The label object for the component (a JLabel)
  OWFCLabel label = null;

  //
  // add log4j logger object for this class
  //
  private static final Logger log = Logger.getLogger(OWJLabel.class);

  /**
   * uiType 1 names the Swing wrapper class and 2 the web wrapper class; both are spliced into
   * generated casts. Any other value prints a message and returns "Error", which would then appear
   * in the generated cast.
   */
  public String getComponentTypeString(int uiType)
    {
    if (uiType == 1)
      return "OWFCLabel";
    else if (uiType == 2)
      return "OWWebLabel";
    else
      {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
      }
    }

  /**
   * This type string is the label interface name, not a wrapper class, so it does not follow the
   * uiType mapping above.
   */
  public String getComponentTypeString()
    {
    return "IOWGLabel";
    }

  /**
   * Label constructor (a very simple example of a constructor)
   */
  public OWJLabel()
    {
    // The wrapped label starts with the text "Label". The cast below assumes getJComponent returns
    // the OWFCLabel passed to super.
    super(new OWFCLabel("Label"));

    // Get reference to the OWWrappedComponent object and cast it as a JLabel
    label = (OWFCLabel) getJComponent();

    // These defaults (text and alignment right, vertical center) are what code generation emits
    // until the user changes them.
    label.setHorizontalAlignment(SwingConstants.RIGHT);
    label.setHorizontalTextPosition(SwingConstants.RIGHT);
    label.setVerticalAlignment(SwingConstants.CENTER);

    // Add the PropertyDescriptor objects for the label's properties to the
    // component's List<PropertyDescriptor> owProperties reference.
    try
      {
      // Component specific properties
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("text", OWJLabel.class));
      // All registrations share one try block. If one throws, the ones after it are skipped and
      // the ones before it stay registered.
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("horizontalAlignment", OWJLabel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("verticalAlignment", OWJLabel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("displayedMnemonic", OWJLabel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("icon", OWJLabel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("disabledIcon", OWJLabel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("iconTextGap", OWJLabel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("verticalTextPosition", OWJLabel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("horizontalTextPosition", OWJLabel.class));
      }
    catch (Exception ex)
      {
      System.out.println("Error adding property to OWJLabel!");
      ex.printStackTrace();
      }
    }

  // BEAN BOUND PROPERTY ACCESSORS.

 public OWFormImageProperty getIcon()
    {
    return owIcon;
    }

  /**
   * A null argument keeps the current icon on the label and in owIcon, but still fires "icon" with
   * null as the new value.
   */
  public void setIcon(OWFormImageProperty o)
    {
    OWFormImageProperty oldVal = owIcon;
    if (o != null)
      {
      ImageIcon imgIcon = null;
      try
       {
       imgIcon = OWImagePropertyUtils.getJavaImageIconFromImageProperty(o);
       }
      catch (Exception ex)
       {
       // If the image cannot load, the label shows the not-found image. The property is still
       // stored below, so it is kept and used for code generation.
       log.trace("Could not load image : " + o.getPath());
       imgIcon = OWImageUtils.getBlobNotFoundImageIcon();
       }
      // OWGI will be treated as a 'dirty' property by the framework. Add it
      // for persistence.
      owIcon = o;
      label.setIcon(imgIcon);
      }
    firePropertyChange("icon",oldVal,o);
    }

   public OWFormImageProperty getDisabledIcon()
    {
    return owDisabledIcon;
    }

  /**
   * The old value fired is always null. A null argument changes nothing and fires nothing.
   */
  public void setDisabledIcon(OWFormImageProperty o)
    {
    OWFormImageProperty oldVal = null;
    if (o != null)
      {
      ImageIcon imgIcon = null;
      try
       {
       imgIcon = OWImagePropertyUtils.getJavaImageIconFromImageProperty(o);
       }
      catch (Exception ex)
       {
       log.trace("Could not load image : " + o.getPath());
       imgIcon = OWImageUtils.getBlobNotFoundImageIcon();
       }
      // OWGI will be treated as a 'dirty' property by the framework. Add it
      // for persistence.
      if (imgIcon != null)
        {
        // Reached only when some icon was obtained. If the loader returns null, owDisabledIcon is
        // cleared and no event fires.
        owDisabledIcon = o;

        // now let's set the icon image on the label object and fire notification of
        // bound property change
        label.setDisabledIcon(imgIcon);
        firePropertyChange("disabledIcon",oldVal,o);
        }
      else
        owDisabledIcon = null;
      }
    }

  public int getIconTextGap()
    {
    return label.getIconTextGap();
    }

  /**
   * Negative gaps are ignored silently. No change and no event.
   */
  public void setIconTextGap(int i)
    {
    if (i >= 0)
      {
      int oldVal = label.getIconTextGap();
      label.setIconTextGap(i);
      firePropertyChange("iconTextGap", oldVal, i);
      }
    }

  public void setHorizontalAlignment(int i)
    {
    Integer oldVal = new Integer(label.getHorizontalAlignment());
    label.setHorizontalAlignment(i);
    firePropertyChange("horizontalAlignment", oldVal, new Integer(i));
    }

  public int getDisplayedMnemonic()
    {
    return label.getDisplayedMnemonic();
    }

  /**
   * The mnemonic is kept as an int key code; getDisplayedMnemonicChar casts it to a char.
   */
  public void setDisplayedMnemonic(int i)
    {
    int oldVal = label.getDisplayedMnemonic();
    label.setDisplayedMnemonic(i);
    firePropertyChange("displayedMnemonic", oldVal, i);
    }

  public int getHorizontalAlignment()
    {
    return label.getHorizontalAlignment();
    }

  /**
   * setVerticalAlignment
   * Only TOP, CENTER or BOTTOM are applied; any other value keeps the current
   * alignment and fires a change with -1 as the old value.
   * @param iVAlign int
   */
  public void setVerticalAlignment(int iVAlign)
    {
    int newAlignment = iVAlign;
    Integer oldAlignment =
      new Integer(label.getVerticalAlignment());
    if ((newAlignment != SwingConstants.TOP) &&
        (newAlignment != SwingConstants.CENTER) &&
        (newAlignment != SwingConstants.BOTTOM))
    {
      // Re-applying the current value leaves the label unchanged. Using -1 as the old value makes
      // old and new differ, so listeners get the kept alignment back.
      label.setVerticalAlignment(oldAlignment.intValue());
      firePropertyChange("verticalAlignment", new Integer( -1),
                                       oldAlignment);
    }
    else
    {
    label.setVerticalAlignment(newAlignment);
    firePropertyChange("verticalAlignment",
      oldAlignment,
      new Integer(iVAlign));
    }
    }

    public int getVerticalAlignment()
    {
      return label.getVerticalAlignment();
    }


  public int getHorizontalTextPosition()
    {
    return label.getHorizontalTextPosition();
    }

  public void setHorizontalTextPosition(int i)
    {
    int oldVal = label.getHorizontalTextPosition();
    label.setHorizontalTextPosition(i);
    firePropertyChange("horizontalTextPosition", oldVal, i);
    }


  public int getVerticalTextPosition()
    {
    return label.getVerticalTextPosition();
    }

  public void setVerticalTextPosition(int i)
    {
    //
    // method checks for valid values of vertical position (top, center, bottom)
    // and only sets if the value is correct
    //
    if ((i == SwingConstants.TOP)  ||
        (i == SwingConstants.BOTTOM) ||
        (i == SwingConstants.CENTER) )
      {
      int oldVal = label.getVerticalTextPosition();
      label.setVerticalTextPosition(i);
      firePropertyChange("verticalTextPosition", oldVal, i);
      }
    }


  /**
   * Sets the text on the component (label text)
   * @param strValue String
   */
  public void setText(String strValue)
    {
    String oldVal = label.getText();
    label.setText(strValue);
    firePropertyChange("text", oldVal, strValue);
    }

  public String getText()
    {
    return label.getText();
    }


  // BEAN CODE GENERATION INTERFACE METHODS.

  /**
   * getGenericSourceSet(OWCodeGenSettings)
   * Gets the 'generic' source pieces for this component (if any). Generic pieces
   * are those shared across parameter JavaBeans (Java and Html).
   *
   * @return TreeSet - a list of OWSourceObject objects with pieces of source code
   *
   */
  public TreeSet getGenericSourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    // pass this parent call to accumulate property name - property editor type values
    TreeSet sourceSet = super.getGenericSourceSet(owSettings, owCompInfo);

    // Declares the String model variable behind the "text" parameter; the getter and setter pieces
    // read and write this variable.
    StringBuffer buf = new StringBuffer(512);
    buf.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),"text",String.class));
    OWSourceObject sourceDecl = new OWSourceObject("GENERIC_MODEL_VARIABLE",1,buf.toString());
    sourceSet.add(sourceDecl);

    return sourceSet;
    }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    String varName = getName();
    TreeSet sourceSet = super.getHtmlGUISourceSet(owSettings, owCompInfo);

    // The same settings text is added under ON_CREATE_TEXT (priority 2) and SET_GUI_DEFAULT_TEXT,
    // so create and reset set the same values. The false argument selects the OWWebLabel cast. The
    // web output has no icon code.
    OWSourceObject onCreateTextVal = new OWSourceObject("ON_CREATE_TEXT",2,getInitialSettingsString(false));
    sourceSet.add(onCreateTextVal);

    //
    // Generate the 'reset to default GUI values' source (onReset() on Java GUI)
    //
    onCreateTextVal = new OWSourceObject("SET_GUI_DEFAULT_TEXT",1,getInitialSettingsString(false));
    sourceSet.add(onCreateTextVal);

      //
      // Generate the 'model variable values set' source (generic Java set() on Java GUI)
      //
    OWSourceObject modelSetText = new OWSourceObject("ON_CREATE_TEXT", 6, getModelVariableInitializationString());
    sourceSet.add(modelSetText);

      //
      // Generate the 'model variable get' source (generic Java get() on Java GUI)
      //
      OWSourceObject modelGetText = new OWSourceObject("GETTER", 1, getJavaGetterString());
      sourceSet.add(modelGetText);

      //
      // Generate the 'model variable set' source (generic Java set() on Java GUI)
      //
      OWSourceObject modelSetWithGUIText = new OWSourceObject("SETTER", 1, getJavaSetterString());
      sourceSet.add(modelSetWithGUIText);

    return sourceSet;
    }

  // implementation of interface getter method. Builds a ordered set of OWSourceObject objects which key off of
  // initial position and priority to locate pieces of source in the ordered keys.

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    TreeSet sourceSet = super.getJavaGUISourceSet(owSettings, owCompInfo);

    //
    // Generate the 'reset to default GUI values' source (onReset() on Java GUI)
    //
    OWSourceObject obj = new OWSourceObject("SET_GUI_DEFAULT_TEXT",1,getInitialSettingsString(true));
    sourceSet.add(obj);

    // Only the Java GUI gets icon code. It is appended to the model initialization at
    // ON_CREATE_TEXT priority 6.
    obj = new OWSourceObject("ON_CREATE_TEXT",6,getModelVariableInitializationString() + getIconSettingsString());
    sourceSet.add(obj);

    OWSourceObject modelGetText = new OWSourceObject("GETTER", 1, getJavaGetterString());
    sourceSet.add(modelGetText);

    //
    // Generate the 'model variable set' source (generic Java set() on Java GUI)
    //
    OWSourceObject modelSetText = new OWSourceObject("SETTER", 1, getJavaSetterString());
    sourceSet.add(modelSetText);

    return sourceSet;
    }

  private String getModelVariableInitializationString()
    {
    StringBuffer onCreateModelSourceBuf = new StringBuffer(512);
    // Text is escaped and placed between quotes; a null text becomes the literal "null".
    onCreateModelSourceBuf.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(),"text") + " = " + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ";");
    return onCreateModelSourceBuf.toString();
    }

  private String getInitialSettingsString(boolean isJavaGUI)
    {
    StringBuffer initGUIBuf = new StringBuffer(512);

    String componentTypeString = null;

    // true gives the uiType 1 (OWFCLabel) cast, false gives uiType 2 (OWWebLabel).
    if (isJavaGUI)
      componentTypeString = getComponentTypeString(1);
    else
      componentTypeString = getComponentTypeString(2);

    // For a component named lbl1 with text Name:, this emits lbl1.setText("Name:");
    initGUIBuf.append("\n    " + getName() + ".setText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ");");

    //
    // Add the following properties to onCreate() or onReset()
       // horizontal alignment
       // vertical alignment
       // displayed mnemonic
       // horizontal text position
       // vertical text position
       //
       // being careful to account for Swing or Web wrapper differences
    //
    initGUIBuf.append("\n    ((" + componentTypeString + ")" + getName() + ").setHorizontalAlignment(" + getHorizontalAlignment() + ");");
    // Alignments and positions are emitted as raw SwingConstants ints. For example, RIGHT gives
    // ((OWFCLabel)lbl1).setHorizontalAlignment(4);
    initGUIBuf.append("\n    ((" + componentTypeString + ")" + getName() + ").setVerticalAlignment(" + getVerticalAlignment() + ");");
    initGUIBuf.append("\n    ((" + componentTypeString + ")" + getName() + ").setDisplayedMnemonic(" + getDisplayedMnemonic() + ");");
    initGUIBuf.append("\n    ((" + componentTypeString + ")" + getName() + ").setHorizontalTextPosition(" + getHorizontalTextPosition() + ");");
    initGUIBuf.append("\n    ((" + componentTypeString + ")" + getName() + ").setVerticalTextPosition(" + getVerticalTextPosition() + ");");

    return initGUIBuf.toString();
    }


  //
  // Builds the icon setup source for the Java GUI; empty when no icon is set.
  //
  private String getIconSettingsString()
    {

    // The icon text gap is emitted only when an icon or a disabled icon is set. All casts use the
    // uiType 1 Swing type, because only the Java GUI calls this method.
    StringBuffer initGUIBuf = new StringBuffer(512);
    boolean hasIconInfo = false;

    // check to see if we have any sort of icon or disabled icon information, then we
    // have to handle # of icon text gap as well.

    OWFormImageProperty owImage = getIcon();

    if (owImage != null)
     {
     initGUIBuf.append(OWImagePropertyUtils.getTryCatchWithDefaultNotFound(OWImagePropertyUtils.getJavaCodeGenImageFromImageProperty(owImage), getName(), "setIcon", getComponentTypeString(1)));
     hasIconInfo = true;
     }

    owImage = getDisabledIcon();

    if (owImage != null)
     {
     initGUIBuf.append(OWImagePropertyUtils.getTryCatchWithDefaultNotFound(OWImagePropertyUtils.getJavaCodeGenImageFromImageProperty(owImage), getName(), "setDisabledIcon", getComponentTypeString(1)));
     hasIconInfo = true;
     }
    if (hasIconInfo)
      {
      int iconTextGapValue = getIconTextGap();
      initGUIBuf.append("\n   ((" + getComponentTypeString(1) + ")" + getName() + ").setIconTextGap(" + iconTextGapValue + ");");
      }
   return initGUIBuf.toString();
    }

  /**
   * getJavaGetterString()
   * Returns the build string for updating the model values
   * @return String
   */
  private String getJavaGetterString()
    {
    StringBuffer strBuf = new StringBuffer("");

    // The getter piece copies the label's current text into the model variable.
    // getJavaSetterString does the reverse.
    strBuf.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + " = " + getName() + ".getText();");
    return strBuf.toString();
    }

  /**
   * getJavaSetterString()
   * Returns the build string for setting the label text
   * from the model value.
   * @return String
   */
  private String getJavaSetterString()
    {
    StringBuffer strBuf = new StringBuffer("");

    strBuf.append("\n    " +  getName() + ".setText(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + ");");
    return strBuf.toString();
    }


  /**
   * isHTMLCapable() - returns a boolean indicating if the object can be presented in HTML output.
   *                   should be used to determine whether or not to include the HTML output if
   *                   selected on the Code Generator Wizard.
   * @return boolean
   */
  public boolean isHTMLCapable()
    {
    return true;
    }

  public char getDisplayedMnemonicChar()
    {
    // A mnemonic of 0 gives the char '\0'. getPropertiesList avoids calling this for 0.
    return (char)getDisplayedMnemonic();
    }

  /**
   * Adds lines of the form name.key=value. When PROPS_ONLY_NON_EMPTY is true, a null or blank text
   * and a zero mnemonic are left out.
   */
  public List<String> getPropertiesList(String prefix)
    {
    List<String> list = super.getPropertiesList(prefix);
    String stName = getName();

    // && binds tighter than ||. So when PROPS_ONLY_NON_EMPTY is false, the line is always added,
    // and a null text gives name.text=null.
    if (getText() != null && getText().trim().length()>0 || PROPS_ONLY_NON_EMPTY==false)
      {
      list.add(stName + ".text=" +  getText());
      }
    if (getDisplayedMnemonic()!=0 || PROPS_ONLY_NON_EMPTY==false)
      {
      // For a mnemonic of 78 this gives lbl1.displayedmnemonicchar=N. For 0, the value after = is
      // left empty.
      String line = stName + ".displayedmnemonicchar=";
      if (getDisplayedMnemonic()!=0)
          {
          line += getDisplayedMnemonicChar();
          }
      list.add(line);
      }

    return list;
    }
  }
