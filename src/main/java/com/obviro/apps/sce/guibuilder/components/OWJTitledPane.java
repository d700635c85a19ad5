/*
 * Presents a titled border as a form-builder component: a JLabel with empty text is wrapped and
 * decorated by a border property. The border's object of type 6 carries the title, font and
 * colour, plus two settings used as justification (setting1) and position (setting2). Each getter
 * and setter looks for the first type-6 object and reads or writes it. The getters first install a
 * default border when none is set, and the setters reinstall the border through the superclass and
 * fire a change event. Code generation emits label-typed source for the Java target (1) and the
 * web target (2).
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JLabel;

public class OWJTitledPane
    extends OWSwingComponent
    implements IOWGBCodeGen
{
    /**
     * Title given to each border this class builds from scratch, both in the constructor and in
     * the getter fallbacks.
     */
    private static final String DEFAULT_BORDER_TITLE = "Title";
    String borderText;
    String borderTitle;
    Font borderFont;
    Color borderFontColor;
    /**
     * borderPos and borderJust keep the last value passed to setPosition and setJustification and
     * serve only as the old value of their change events. Both start at 0 and are never read back
     * from the border, so they can differ from what the border holds.
     */
    int borderPos;
    int borderJust;

  /**
   * Maps the generation target to the class name used in emitted casts: 1 gives the desktop label
   * type and 2 the web label type. Any other id logs to standard output and yields "Error" instead
   * of throwing.
   */
  public String getComponentTypeString(int codeTargetId)
  {
    if (codeTargetId == 1)
      return "OWFCLabel";
    else if (codeTargetId == 2)
      return "OWWebLabel";
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public String getComponentTypeString()
  {
    return "IOWGComponent";
  }

  public OWJTitledPane()
  {
    super(new JLabel(""));
    // The label must exist before the default border is built, because createDefaultBorder copies
    // the label's current font and foreground into the border object.
    super.setOWBorder(this.createDefaultBorder(OWJTitledPane.DEFAULT_BORDER_TITLE));
    // A failure registering any of the three editable properties is logged and swallowed, so
    // construction still completes, possibly with fewer properties.
    try
    {
      addProperty(OWComponentPropertyFactory.
                  getOWComponentProperty("title", OWJTitledPane.class));
      addProperty(OWComponentPropertyFactory.
                    getOWComponentProperty("position", OWJTitledPane.class));
      addProperty(OWComponentPropertyFactory.
                  getOWComponentProperty("justification", OWJTitledPane.class));
    }
    catch (Exception e)
    {
      System.out.println("Error adding property to OWJTitledPane!");
      e.printStackTrace();
    }
  }

  /**
   * Builds a new border property holding one type-6 object with the given title, setting1 = 1
   * (justification) and setting2 = 2 (position), with font and line colour taken from the wrapped
   * label. It does not install the result; callers must pass it to setOWBorder themselves.
   */
  private OWFormBorderProperty createDefaultBorder(String title)
  {
      OWFormBorderProperty fborder = new OWFormBorderProperty();
      OWFormBorderObject defaultBOT = new OWFormBorderObject();
      defaultBOT.setBorderType(6);
      defaultBOT.setTitle(title);
      defaultBOT.setSetting1(1);
      defaultBOT.setSetting2(2);
      defaultBOT.setFont(((JLabel)this.getJComponent()).getFont());
      defaultBOT.setPrimaryLineColor(((JLabel)this.getJComponent()).getForeground());
      fborder.addBorderObject(defaultBOT);

      return fborder;
  }

  public void setOWBorder(OWFormBorderProperty border)
  {
      super.setOWBorder(border);
      String text = getText();
      setText(text);
      // Announces the whole border under "owBorder" once the superclass has stored it.
      firePropertyChange("owBorder", null, getOWBorder());
  }



  public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings,
                                     OWFormComposerComponentInfo componentInfo)
  {
    return super.getGenericSourceSet(codeGenSettings, componentInfo);
  }
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings,
                                     OWFormComposerComponentInfo componentInfo)
  {
      String componentName = this.getName();
      TreeSet sourceSet = super.getHtmlGUISourceSet(codeGenSettings,
                                                    componentInfo);
      StringBuffer sb = new StringBuffer (100);
      // getText returns "", so the emitted statement sets the web label's text to an empty string;
      // for a pane named pane1 it reads ((OWWebLabel)pane1).setText("");
      sb.append("\n    ((OWWebLabel)" + componentName +").setText(\"" + this.getText() +"\");");
      sourceSet.add(
          new OWSourceObject("ON_CREATE_TEXT",
                             2,
                             sb.toString())
      );
      return sourceSet;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings,
                                     OWFormComposerComponentInfo componentInfo)
  {
      String componentName = this.getName();
      TreeSet sourceSet = super.getJavaGUISourceSet(codeGenSettings,
                                                    componentInfo);
      StringBuffer sb = new StringBuffer(100);
      StringBuffer sb2 = new StringBuffer(100);
      sourceSet.add(
          new OWSourceObject("ON_CREATE_TEXT",
                             2,
                             sb.toString())
      );
      // Emits the default-text statement for the desktop target, casting the component name to
      // OWFCLabel.
      sb2.append("\n    ((OWFCLabel)"
                             + componentName ).append(").setText(\"").append(this.getText()).append("\");");
      sourceSet.add(
          new OWSourceObject("SET_GUI_DEFAULT_TEXT",
                             2,
                             sb2.toString())
      );

     return sourceSet;
  }

  /**
   * Applies the font to the label and to the first type-6 border object. It assumes a border is
   * already set, since fborder is used without a null check, and it reinstalls the same border
   * afterwards so the superclass picks up the changed object.
   */
  public void setFont(Font font)
  {
      ((JLabel)this.getJComponent()).setFont(font);
      Font oldFont = this.borderFont;
      boolean found = false;

      OWFormBorderProperty fborder = super.getOWBorder();
      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              borderObject.setFont(font);
              found = true;
              break;
          }
      }
      if (!found)
      {
          this.createDefaultBorder(DEFAULT_BORDER_TITLE);
      }


      this.firePropertyChange("font", null, font);
      super.setOWBorder(fborder);
      this.borderFont = font;
  }

  /**
   * Prefers the font stored in the border over the label's font. A missing border is replaced by a
   * default one before the search, and the label font is returned only when no type-6 object
   * exists.
   */
  public Font getFont()
  {
      OWFormBorderProperty fborder = super.getOWBorder();
      if (fborder == null)
      {
          fborder = this.createDefaultBorder(DEFAULT_BORDER_TITLE);
          super.setOWBorder(fborder);
      }
      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              return borderObject.getFont();
          }
      }
      return ((JLabel)this.getJComponent()).getFont();
  }

  /**
   * Works like setFont for colour: the label foreground and the border object's primary line
   * colour are set together, and the border is reinstalled after the "foreground" event.
   */
  public void setForeground(Color color)
  {
      ((JLabel)this.getJComponent()).setForeground(color);
      Color oldColor = this.borderFontColor;
      boolean found = false;

      OWFormBorderProperty fborder = super.getOWBorder();
      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              borderObject.setPrimaryLineColor(color);
              found = true;
              break;
          }
      }
      if (!found)
      {
          this.createDefaultBorder(DEFAULT_BORDER_TITLE);
      }

      this.firePropertyChange("foreground", null, color);
      super.setOWBorder(fborder);
      this.borderFontColor = color;
  }

  public Color getForeground()
  {
      OWFormBorderProperty fborder = super.getOWBorder();
      if (fborder == null)
      {
          fborder = this.createDefaultBorder(DEFAULT_BORDER_TITLE);
          super.setOWBorder(fborder);
      }
      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              return borderObject.getPrimaryLineColor();
          }
      }
      return ((JLabel)this.getJComponent()).getForeground();
  }

  /**
   * Position lives in setting2 of the type-6 object; when the border has no such object, the whole
   * border is replaced by a default one carrying the new position. On a new pane, setPosition(3)
   * changes setting2 from 2 to 3, yet the event reports old value 0 because it uses borderPos
   * rather than the border's value.
   */
  public void setPosition(int position)
  {
      int oldPosition = this.borderPos;
      boolean found = false;
      OWFormBorderProperty fborder = super.getOWBorder();
      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              borderObject.setSetting2(position);
              found = true;
              break;
          }
      }
      if (!found)
      {
          fborder = this.createDefaultBorder(DEFAULT_BORDER_TITLE);
          ((OWFormBorderObject)fborder.getBorderObjectsAsEnum().nextElement()).setSetting2(position);
      }
      this.firePropertyChange("position",
                              Integer.valueOf(oldPosition),
                              Integer.valueOf(position));
      super.setOWBorder(fborder);

      this.borderPos = position;
  }

  /**
   * Returns 0 when the border holds no type-6 object. A null border is first replaced by the
   * default one, whose position is 2.
   */
  public int getPosition()
  {
      OWFormBorderProperty fborder = super.getOWBorder();
      if (fborder == null)
      {
          fborder = this.createDefaultBorder(DEFAULT_BORDER_TITLE);
          super.setOWBorder(fborder);
      }
      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              return borderObject.getSetting2();
          }
      }
      return 0;
  }

  /**
   * Follows the same pattern as setPosition, but justification is stored in setting1 (default 1)
   * and the event is named "justification".
   */
  public void setJustification(int justification)
  {
      int oldJustification = this.borderJust;

      OWFormBorderProperty fborder = super.getOWBorder();
      boolean found = false;
      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              borderObject.setSetting1(justification);
              found = true;
              break;
          }
      }
      if (!found)
      {
          fborder = this.createDefaultBorder(DEFAULT_BORDER_TITLE);
          ((OWFormBorderObject)fborder.getBorderObjectsAsEnum().nextElement()).setSetting1(justification);
      }

      this.firePropertyChange("justification",
                              Integer.valueOf(oldJustification),
                              Integer.valueOf(justification));
      super.setOWBorder(fborder);
      this.borderJust = justification;
  }

  public int getJustification()
  {
      OWFormBorderProperty fborder = super.getOWBorder();
      if (fborder == null)
      {
          fborder = this.createDefaultBorder(DEFAULT_BORDER_TITLE);
          super.setOWBorder(fborder);
      }

      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
              return borderObject.getSetting1();
      }
      return 0;
  }

  /**
   * The argument is discarded and the label keeps the empty text it was created with; the pane's
   * caption is held as the border title instead.
   */
  public void setText(String text)
  {
      return;
  }

  public String getText()
  {
      return "";
  }

  /**
   * Writes the title into the first type-6 object; if there is none, a default border built with
   * this title replaces the current one. Listeners receive the change under the name "text", with
   * null as the old value.
   */
  public void setTitle(String title)
  {
      String oldtitle = this.borderTitle;
      OWFormBorderProperty fborder = super.getOWBorder();
      boolean found = false;

      Enumeration en = fborder.getBorderObjectsAsEnum();
      while (en.hasMoreElements())
      {
          OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
          if (borderObject.getBorderType() == 6)
          {
              borderObject.setTitle(title);
              found = true;
              break;
          }
      }

      if (!found)
      {
         fborder = this.createDefaultBorder(title);
      }

      this.firePropertyChange("text", null, title);

      super.setOWBorder(fborder);

      this.borderTitle = title;
  }

  public String getTitle()
  {
    OWFormBorderProperty fborder = super.getOWBorder();
    if (fborder == null)
    {
        fborder = this.createDefaultBorder(DEFAULT_BORDER_TITLE);
        super.setOWBorder(fborder);
    }
    Enumeration en = fborder.getBorderObjectsAsEnum();
    while (en.hasMoreElements())
    {
        OWFormBorderObject borderObject = (OWFormBorderObject)en.nextElement();
        if (borderObject.getBorderType() == 6)
            return borderObject.getTitle();
    }
    return "";
  }

  public boolean isHTMLCapable()
  {
    return false;
  }

  /**
   * Appends "<name>.title=<title>" to the inherited list when the title has non-blank content or
   * PROPS_ONLY_NON_EMPTY is false. A pane pane1 titled Address adds "pane1.title=Address", while a
   * title of only spaces is skipped when the flag is true.
   */
  public List<String> getPropertiesList(String prefix)
  {
    List<String> strings = super.getPropertiesList(prefix);

    String p = this.getName();
    if ( (this.getTitle() != null && this.getTitle().trim().length() > 0) ||
         (!PROPS_ONLY_NON_EMPTY)
       )
      strings.add(p + ".title=" + this.getTitle());

    return strings;
  }


}
