/*
 * Wraps an OWTabPanel as a builder component for one page of a tabbed pane, adding title, icon,
 * disabled icon and mnemonic properties. Each setter first stores its value. When the page's
 * JComponent sits directly in a JTabbedPane, the setter then pushes the value onto that page's
 * tab, found through indexOfComponent. It then fires a property change. The code-gen methods turn
 * the stored values into statements for generated Java or web forms, choosing the target type name
 * through getComponentTypeString. getPropertiesList writes the same values as name=value lines.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.Color;
import java.awt.Container;
import java.util.List;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

import org.apache.log4j.Logger;

public class OWJTabPanel extends OWJStandardBuilderPanel {

  private static final Logger log = Logger
      .getLogger(OWJTabPanel.class);


  /**
   * Stored page values. The setters keep these even when no tab can be reached, so the getters and
   * code generation still see them.
   */
  String title = null;
  OWFormImageProperty owIcon = null;
  OWFormImageProperty owDisabledIcon = null;
  /**
   * Key code of the tab mnemonic. 0 means none, and getPropertiesList treats 0 as unset.
   */
  int hotKey = 0;

  /**
   * Maps a device type to the generated class name: 1 is the Java target and 2 the web target, as
   * getInitialSettingsString passes them. Any other value prints an error and yields the literal
   * "Error".
   */
  public String getComponentTypeString(int deviceType) {
    if (deviceType == 1)
      return "OWTabPanelContainer";
    if (deviceType == 2)
      return "OWWebTabbedPanel";
    System.out.println("internal error on getting ComponentTypeString");
    return "Error";

  }
  public String getComponentTypeString() {
    return "IOWGTabbedPanel";
  }

  /**
   * Both constructors register the same four properties. If the factory fails, the exception is
   * printed and the component keeps only the properties added before the failure.
   */
  public OWJTabPanel() {
    super(new OWTabPanel());
    try {
      addProperty(OWComponentPropertyFactory
          .getOWComponentProperty("title", OWJTabPanel.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("icon",
          OWJTabPanel.class));

      addProperty(OWComponentPropertyFactory
          .getOWComponentProperty("disabledIcon", OWJTabPanel.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty(
          "mnemonic", OWJTabPanel.class));

    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

  }
  public OWJTabPanel(OWStandardBuilderPanel comp) {
    super(comp);
    try {
      addProperty(OWComponentPropertyFactory
          .getOWComponentProperty("title", OWJTabPanel.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty("icon",
          OWJTabPanel.class));

      addProperty(OWComponentPropertyFactory
          .getOWComponentProperty("disabledIcon", OWJTabPanel.class));

      addProperty(OWComponentPropertyFactory.getOWComponentProperty(
          "mnemonic", OWJTabPanel.class));
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  ///////////////////////////
  // JAVABEAN PROPERTIES //
  ///////////////////////////

  /**
   * @return tabname
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title the title to set
   */
  public void setTitle(String title) {
    String oldval = this.title;
    this.title = title;

    // Without a JComponent the method returns here, so in that case no title property change is
    // fired.
    if (getJComponent() == null) return;
    Container parent = getJComponent().getParent();
    if (parent != null) {
      if (parent instanceof JTabbedPane) {

        JTabbedPane tab = (JTabbedPane) parent;

        // indexOfComponent gives -1 when this page is not one of the pane's tabs, and then the tab
        // label is left as it is.
        int ind = tab.indexOfComponent(getJComponent());
        if (ind > -1)
          tab.setTitleAt(ind, title);
      }
      log.trace("setting title (" + title + ") , and parent WAS NOT null");
    }
    else {
      log.trace("setting title (" + title + ") , and parent was null");
    }
    firePropertyChange("title", oldval, title);
  }

  /**
   * @return icon image
   */
  public OWFormImageProperty getIcon() {
    return owIcon;
  }

  /**
   * @param icon the icon image to set
   */
  public void setIcon(OWFormImageProperty icon) {
    OWFormImageProperty oldval = owIcon;
    this.owIcon = icon;

    // A null property leaves the tab icon untouched and an empty one clears it. If the image
    // cannot be loaded, the not-found image is shown and the setter carries on. The event fires in
    // every case.
    if (icon != null) {
      if (!icon.isEmpty()) {
        ImageIcon javaIcon = null;
        try {
          javaIcon = OWImagePropertyUtils.
              getJavaImageIconFromImageProperty(icon);
        }
        catch (Exception x) {
          log.trace("Could not load image : " + icon.getPath());
          javaIcon = OWImageUtils.getBlobNotFoundImageIcon();
        }
        setIconOnTabbedPage(javaIcon, false);

      }
      else {
        setIconOnTabbedPage(null, false);
      }
    }

    firePropertyChange("icon", oldval, icon);
  }

  /**
   * Shared by both icon setters; disabledIcon chooses setDisabledIconAt over setIconAt. It does
   * nothing unless the JComponent exists, its parent is a JTabbedPane and the page is found in
   * that pane.
   */
  private void setIconOnTabbedPage(ImageIcon icon, boolean disabledIcon) {
    log.trace("setIconOnTabbedPage (is Null?) :" + (icon == null));

    if (this.getJComponent() == null) {
      log.trace("setIconOnTabbedPage getJComponent was null");
      return;
    }
    Container p = this.getJComponent().getParent();
    if (p != null) {
      if (p instanceof JTabbedPane) {
        JTabbedPane tabPane = (JTabbedPane) p;
        int indx = tabPane.indexOfComponent(this.getJComponent());
        if (indx >= 0) {
          log.trace("setIconOnTabbedPage setting Icon to something");
          if (disabledIcon)
            tabPane.setDisabledIconAt(indx, icon);
          else
            tabPane.setIconAt(indx, icon);
        }
      }
      else
        log.trace("setIconOnTabbedPage _parent was not JTabbedPane");
    }
    else
      log.trace("setIconOnTabbedPage _parent was null");

  }

  /**
   * @return the disbaled icon image
   */
  public OWFormImageProperty getDisabledIcon() {
    return owDisabledIcon;
  }

  /**
   * @param icon the disbled icon image to set
   */
  public void setDisabledIcon(OWFormImageProperty icon) {
    OWFormImageProperty oldval = owDisabledIcon;
    this.owDisabledIcon = icon;

    // Same flow as setIcon, but it targets the tab's disabled icon and fires a disabledIcon event.
    if (icon != null) {
      if (!icon.isEmpty()) {

        ImageIcon javaIcon = null;
        try {
          javaIcon = OWImagePropertyUtils.
              getJavaImageIconFromImageProperty(icon);
        }
        catch (Exception x) {
          log.trace("Could not load image : " + icon.getPath());
          javaIcon = OWImageUtils.getBlobNotFoundImageIcon();
        }

        setIconOnTabbedPage(javaIcon, true);

      }
      else {
        setIconOnTabbedPage(null, true);
      }
    }

    firePropertyChange("disabledIcon", oldval, icon);
  }

  /**
   * @return mnemonic (key stroke)
   */
  public int getMnemonic() {
    return hotKey;
  }

  /**
   * @param mnemonic (key stroke)
   */
  public void setMnemonic(int mnemonic) {
    int oldval = hotKey;
    this.hotKey = mnemonic;

    // As in setTitle, a missing JComponent returns before the mnemonic event is fired.
    if (getJComponent() == null) return;
    Container parent = getJComponent().getParent();
    if (parent != null) {
      if (parent instanceof JTabbedPane) {

        com.obviro.common.widget.components.OWTabbedPane tab =
            (com.obviro.common.widget.components.OWTabbedPane) parent;

        int ind = tab.indexOfComponent(getJComponent());
        if (ind > -1) {
          // The tab strip is revalidated and repainted after the mnemonic changes, so the new key
          // shows on the tab.
          tab.setMnemonic(ind, mnemonic);
          tab.revalidate();
          tab.repaint();

        }
      }
      log.trace("setting mnemonic (" + mnemonic + ") , and parent WAS NOT null");
    }
    else {
      log.trace("setting mnemonic (" + mnemonic + ") , and parent was null");
    }

    firePropertyChange("mnemonic", oldval, mnemonic);
  }

  /////////////////
  // CODE GEN //
  /////////////////

  public TreeSet getGenericSourceSet(OWCodeGenSettings cSettings, OWFormComposerComponentInfo settings) {
    return super.getGenericSourceSet(cSettings, settings);
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings cSettings, OWFormComposerComponentInfo settings) {
    TreeSet set = super.getHtmlGUISourceSet(cSettings, settings);

    // For web output, the same settings text fills both the ON_CREATE_INIT_TEXT slot and the
    // SET_GUI_DEFAULT_TEXT slot.
    StringBuffer onCreate = new StringBuffer(200);
    onCreate.append(getInitialSettingsString(false));
    set.add(new OWSourceObject("ON_CREATE_INIT_TEXT",
                               2,
                               onCreate.toString()));

    set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",
                               1,
                               onCreate.toString()));

    set.add(new OWSourceObject("ON_CREATE_TEXT",
                               6,
                               getModelVariableInitializationString()));

    set.add(new OWSourceObject("GETTER",
                               1,
                               getJavaGetterString()));

    set.add(new OWSourceObject("SETTER",
                               1,
                               getJavaSetterString()));

    return set;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings cSettings, OWFormComposerComponentInfo settings) {
    TreeSet set = super.getJavaGUISourceSet(cSettings, settings);

    StringBuffer onCreate = new StringBuffer(100);

    onCreate.append(getInitialSettingsString(true));

    set.add(new OWSourceObject("ON_CREATE_INIT_TEXT",
                               2,
                               onCreate.toString()));

    set.add(new OWSourceObject("ON_CREATE_TEXT",
                               6,
                               getModelVariableInitializationString()));

    set.add(new OWSourceObject("GETTER",
                               1,
                               getJavaGetterString()));

    set.add(new OWSourceObject("SETTER",
                               1,
                               getJavaSetterString()));

    return set;
  }

  private String getModelVariableInitializationString() {
    StringBuffer sb = new StringBuffer(512);

    return sb.toString();
  }

  /**
   * Builds the statements that restore title, mnemonic and icons on the generated component, each
   * on a new line indented four spaces. Example for a Java page named tab1 with title Info and
   * mnemonic 73: tab1.setTitle("Info"); then ((OWTabPanelContainer)tab1).setMnemonic(73); for web
   * the cast uses OWWebTabbedPanel.
   */
  private String getInitialSettingsString(boolean isJava) {
    StringBuffer sb = new StringBuffer(512);
    int componentTypeIndex;
    if (isJava)
      componentTypeIndex = 1;
    else
      componentTypeIndex = 2;

    String componentTypeString = getComponentTypeString(componentTypeIndex);

    sb.append("\n    " + this.getName() + ".setTitle(\"" +
              getTitle() + "\");");
    sb.append("\n    ((" + componentTypeString +
              ")" + this.getName() + ").setMnemonic(" +
              getMnemonic() + ");");
    // Icon code is emitted only for a non-null property. Java output goes through
    // getTryCatchWithDefaultNotFound with setIcon, and web output goes through
    // getImageInfoCodeGenFromImageProperty with setImageInfo.
    OWFormImageProperty icon = this.getIcon();
    if (icon != null) {
      if (isJava)
        sb.append(OWImagePropertyUtils.getTryCatchWithDefaultNotFound(
            OWImagePropertyUtils.getJavaCodeGenImageFromImageProperty(icon),
            this.getName(),
            "setIcon",
            getComponentTypeString(componentTypeIndex)));
      else {
        sb.append(OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(
            icon,
            this.getName(),
            "setImageInfo",
            componentTypeString));
      }

    }
    // The disabled icon follows the same split, using setDisabledIcon for Java and
    // setDisabledImageInfo for web.
    OWFormImageProperty icon2 = this.getDisabledIcon();
    if (icon2 != null) {

      if (isJava)
        sb.append(OWImagePropertyUtils.getTryCatchWithDefaultNotFound(
            OWImagePropertyUtils.getJavaCodeGenImageFromImageProperty(icon2),
            this.getName(),
            "setDisabledIcon",
            getComponentTypeString(componentTypeIndex)));
      else {
        sb.append(OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(
            icon2,
            this.getName(),
            "setDisabledImageInfo",
            componentTypeString));
      }
    }

    return sb.toString();
  }

  /**
   * Once the JComponent exists, a page with no title takes its name as the title, and setTitle
   * also updates the tab. An existing title is kept, even an empty one.
   */
  public void setName(String name) {
    super.setName(name);
    if (getJComponent() != null) {
      if (getTitle() == null)
        setTitle(name);
    }
  }

  /**
   * Applies the colour to the tab itself as well as to the page, when the page is found in the
   * parent pane.
   */
  public void setBackground(Color newBackground) {
    super.setBackground(newBackground);
    if (getParent() != null) {
      JTabbedPane parentTPane = (JTabbedPane)getJComponent().getParent();
      if (parentTPane != null) {
        int ind = parentTPane.indexOfComponent(getJComponent());
        if (ind > -1)
          parentTPane.setBackgroundAt(ind, newBackground);
      }
    }
  }

  /**
   * Same as setBackground but for the tab's foreground. The instanceof check skips parents that
   * are not tabbed panes.
   */
  public void setForeground(Color newForeground) {
    super.setForeground(newForeground);
    if (getParent() != null) {
      Container p = getJComponent().getParent();
      if (p instanceof JTabbedPane) {
        JTabbedPane parentTPane = (JTabbedPane)p;
        int ind = parentTPane.indexOfComponent(getJComponent());
        if (ind > -1)
          parentTPane.setForegroundAt(ind, newForeground);
      }
    }
  }

  private String getJavaGetterString() {
    StringBuffer sb = new StringBuffer("");

    return sb.toString();
  }

  private String getJavaSetterString() {
    StringBuffer sb = new StringBuffer("");

    return sb.toString();
  }

  /**
   * Adds title and mnemonic lines after the inherited ones. With PROPS_ONLY_NON_EMPTY set, a blank
   * title or a zero mnemonic is skipped; with it unset, both lines are always written.
   */
  public List<String> getPropertiesList(String tabs) {
    List<String> vals = super.getPropertiesList(tabs);
    String self = this.getName();

    if ( (getTitle() != null && getTitle().trim().length() > 0) ||
        !OWSwingComponent.PROPS_ONLY_NON_EMPTY)
      vals.add(self + ".title=" + getTitle());

    if (getMnemonic() != 0 ||
        !OWSwingComponent.PROPS_ONLY_NON_EMPTY) {

      String str = self + ".mnemonicchar=";
      // The mnemonic is written as a character, so for a page tab1 the code 65 gives
      // tab1.mnemonicchar=A. A zero mnemonic leaves nothing after the equals sign.
      if (getMnemonic() != 0)
        str += getMnemonicChar();

      vals.add(str);
    }

    return vals;
  }

  /**
   * A plain cast of the int key code to a char, so 73 gives I.
   */
  private char getMnemonicChar() {
    return (char)getMnemonic();
  }


}
