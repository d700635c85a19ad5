/*
 * Wraps an OWButton for the GUI builder, registering button type, help file, show-icon and help
 * set name as editable properties and hiding the inherited text, icon and mnemonic ones. Each
 * accessor casts getJComponent() back to OWButton and reads or writes it directly. Each of the
 * four real setters fires a property change carrying the value read just before the write. For
 * Java output, getJavaGUISourceSet adds statements that replay the help settings, button type and
 * show-icon flag onto the generated component, while the generic and HTML variants add nothing
 * beyond the superclass.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.util.TreeSet;

public class OWJEvbelixButton extends OWJAbstractButton implements IOWGBCodeGen {



  /**
   * Maps the generation target to the concrete class used in the generated casts: 1 gives the
   * Swing class, 2 the web class, and any other value prints a message and returns "Error", which
   * would then be written into the generated source.
   */
  public String getComponentTypeString(int componentType) {
      if (componentType == 1) {
          return "OWButton";
      } else if (componentType == 2) {
          return "OWWebButton";
      } else {
          System.out.println("internal error on getting ComponentTypeString");
          return "Error";
      }
  }

  /**
   * Returns the interface name; the generated cast statements in this class use the int overload
   * instead.
   */
  public String getComponentTypeString(){
      return "IOWGButton";
  }


    public OWJEvbelixButton() {
        // Every accessor below casts getJComponent() to OWButton, so they depend on the superclass
        // handing back this button.
        super(new OWButton(7, true));
        addProperties();
    }

    private void addProperties() {
        // One handler covers every step, so the first failing lookup or null property skips all
        // later steps, leaving later properties unregistered or still visible.
        try {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("buttonType",OWJEvbelixButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("helpFile", OWJEvbelixButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("showIcon", OWJEvbelixButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("helpSetName", OWJEvbelixButton.class));

            // hide the text property added by the super class
            OWComponentProperty textProp= getOWProperty("text");
            textProp.setDesignTimeVisible(false);
            textProp.setNullable(true);
            textProp.setEvbelixBindable(false);

            // Icon is made nullable because getIcon returns null whenever the button has no image
            // path.
            OWComponentProperty iconProp= getOWProperty("icon");
            iconProp.setDesignTimeVisible(false);
            iconProp.setNullable(true);
            iconProp.setEvbelixBindable(false);

            // hide the mnemonic property as well
            OWComponentProperty  mnemProp= getOWProperty("mnemonic");
            mnemProp.setDesignTimeVisible(false);
            mnemProp.setEvbelixBindable(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new image property from the button's current image path on each call rather than
     * storing one; a null or blank path such as "  " (trimmed length 0) yields null.
     */
    public OWFormImageProperty getIcon() {
        OWFormImageProperty image = null;

        String path = ((OWButton) getJComponent()).getImagePath();
        if (path == null || path.trim().length() == 0)
            return null;

        image = new OWFormImageProperty(path, 0, "");
        return image;
    }

    public int getButtonType() {
        return ((OWButton) getJComponent()).getButtonType();
    }

    public void setButtonType(int buttonType) {
        // The old value is read before the write so the event carries both; standard bean change
        // support sends nothing when the two are equal.
        int oldType = ((OWButton) getJComponent()).getButtonType();
        ((OWButton) getJComponent()).setButtonType(buttonType);
        firePropertyChange("buttonType", oldType, buttonType);
    }

    public boolean isShowIcon() {
        return ((OWButton) getJComponent()).isShowIcon();
    }

    public void setShowIcon(boolean showIcon) {
        boolean oldShowIcon = ((OWButton) getJComponent()).isShowIcon();
        ((OWButton) getJComponent()).setShowIcon(showIcon);
        firePropertyChange("showIcon", oldShowIcon, showIcon);
    }

    /**
     * Body is empty, so the text the builder sees comes only from the wrapped button's own state
     * via getText.
     */
    public void setText(String text) {
    }

    public String getText() {
        return ((OWButton) getJComponent()).getText();
    }

    public void setIcon(OWFormImageProperty icon) {
    }


    // empty stub
    public int getMnemonic() {
        return (0);
    }


    // empty stub
    public void setMnemonic(int item) {
    }

    public String getHelpFile() {
        // A null help file is turned into "" so callers can trim it without a null check; the
        // setter stores its argument unchanged, so the button itself can still hold null.
        String helpFile=((OWButton)getJComponent()).getHelpFile();
        if (helpFile == null)
            helpFile="";
        return helpFile;
    }

    public void setHelpFile(String helpFile) {
        String oldHelpFile=((OWButton)getJComponent()).getHelpFile();
        ((OWButton)getJComponent()).setHelpFile(helpFile);
        firePropertyChange("helpFile",oldHelpFile,helpFile);
    }

    public String getHelpSetName() {
        String helpSetName=((OWButton)getJComponent()).getHelpSetName();
        if (helpSetName == null)
            helpSetName="";
        return helpSetName;
    }

    public void setHelpSetName(String helpSetName) {
        String oldHelpSetName=((OWButton)getJComponent()).getHelpSetName();
        ((OWButton)getJComponent()).setHelpSetName(helpSetName);
        firePropertyChange("helpSetName",oldHelpSetName,helpSetName);
    }

    //********** Code Generate Methods  *************

      public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo componentInfo) {
          TreeSet sources = super.getGenericSourceSet(codeGenSettings, componentInfo);
          return sources;
      }

      public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo componentInfo) {
          TreeSet sources = super.getHtmlGUISourceSet(codeGenSettings, componentInfo);
          return sources;
      }

      /**
       * Only the Java target gets the initial-settings block; true selects the Swing class name
       * for the casts.
       */
      public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings,OWFormComposerComponentInfo componentInfo) {
          TreeSet sources = super.getJavaGUISourceSet(codeGenSettings, componentInfo);
          StringBuffer sb = new StringBuffer(200);
          sb.append(getInitialSettingsString(true));
          sources.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));

          return sources;
      }

      /**
       * Emits one line per setting, each casting the variable named by getName() to compType. Help
       * lines appear only when non-blank, while button type and show-icon lines always appear.
       * Example: name "okBtn", type 3, showIcon true, no help file gives "\n
       * ((OWButton)okBtn).setButtonType(3);\n    ((OWButton)okBtn).setShowIcon(true);".
       */
      private String getInitialSettingsString(boolean isJava){
          StringBuffer sb= new StringBuffer(512);
          Object param=null;
          String helpFile = this.getHelpFile();
          String helpSetName = getHelpSetName();
          String compType= null;
            if (isJava)
                compType= getComponentTypeString(1);
            else
                compType= getComponentTypeString(2);

          // The getters already turn null into "", so in practice only the trim test decides;
          // whitespace-only values are skipped.
          if (helpFile !=null && helpFile.trim().length() != 0)
              sb.append("\n    (("+compType+")"+getName()+").setHelpFile("+"\""+OWGBCodeGenUtil.escapeJavaString(getHelpFile())+"\");");

          if (helpSetName !=null && helpSetName.trim().length() != 0)
              sb.append("\n    (("+compType+")"+getName()+").setHelpSetName("+"\""+OWGBCodeGenUtil.escapeJavaString(getHelpSetName())+"\");");

          sb.append("\n    ((" + compType + ")" + getName() + ").setButtonType(" + getButtonType() + ");");
          sb.append("\n    ((" + compType + ")" + getName() + ").setShowIcon(" + isShowIcon() + ");");
          return sb.toString();
      }

      public boolean isHTMLCapable() {
          return false;
      }

}
