/*
 * Wraps an OWFCTextArea as a form-designer component whose text is held both as a string list and
 * as the widget's own text. setText and setLines keep these two in step by calling each other, and
 * the equality check in setText ends that exchange. The tab, focus-selection, tab-character and
 * line-wrap flags are stored only on the wrapped widget; each setter reads the old value there
 * first and then fires a change event. The Java and HTML source-set methods turn these flags into
 * startup calls, and the Java one also adds Enter-key handler code when an onEnter trigger is set.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.event.MouseEvent;
import java.util.TreeSet;

public class OWJTextArea extends OWJTextComponent
{

  private OWFormStringListProperty stringList = new OWFormStringListProperty();
  
  // 1 = Java GUI, 2 = HTML GUI
  public String getComponentTypeString(int aEnvSpecifier)
  {
    // Environment 1 picks the Swing class and 2 the web class; any other value logs and returns
    // "Error".
    if(aEnvSpecifier == 1)
      return "OWFCTextArea";
    else if(aEnvSpecifier == 2)
      return "OWWebTextArea";
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public String getComponentTypeString()
  {        
    return "IOWGTextArea";
  }
   
  public OWJTextArea()
  {
    super(new OWFCTextArea());
    
    OWFCTextArea lTest = new OWFCTextArea();
    
    try
    {
      // Registers the six designer properties by name, matching the get/set pairs in this class.
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("lines", OWJTextArea.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("lineWrap", OWJTextArea.class));   
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("useTabChar", OWJTextArea.class));   
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectAllOnTab", OWJTextArea.class));   
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectAllOnFocus", OWJTextArea.class));   
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onEnter", OWJTextArea.class));             
    }
    catch (Exception e2)
    {
      System.out.println("Error adding property to OWJTextArea!");
      e2.printStackTrace();
    }
  }

  /**
   * Name of the trigger run on Enter; it is empty by default, and only a value accepted by
   * isValidTrigger produces any code.
   */
  String onEnter = "";
  public void setOnEnter(String aValue)
  {
    String lOldVal = onEnter;
    onEnter = aValue;
    firePropertyChange("onEnter", lOldVal, aValue);
  }
  
  public String getOnEnter()
  {
    return onEnter;
  }

  public void setSelectAllOnFocus(boolean aBool)
  {
    // Read before the change, so the event carries the true previous flag; the other flag setters
    // follow the same pattern.
    boolean lOldVal = ((OWFCTextArea)getWrappedComponent()).isSelectAllOnFocus();
    ((OWFCTextArea)getWrappedComponent()).setSelectAllOnFocus(aBool);
    firePropertyChange("selectAllOnFocus", lOldVal, aBool);
  }

  public boolean getSelectAllOnFocus()
  {
    int lBool = 0;
    return ((OWFCTextArea)getWrappedComponent()).isSelectAllOnFocus();
  }

  public boolean isSelectAllOnFocus()
  {
    return getSelectAllOnFocus();
  }

  public void setSelectAllOnTab(boolean aBool)
  {
    boolean lOldVal = ((OWFCTextArea)getWrappedComponent()).isSelectAllOnTab();
    ((OWFCTextArea)getWrappedComponent()).setSelectAllOnTab(aBool);
    firePropertyChange("selectAllOnTab", lOldVal, aBool);
  }

  public boolean getSelectAllOnTab()
  {
    return ((OWFCTextArea)getWrappedComponent()).isSelectAllOnTab();
  }

  public boolean isSelectAllOnTab()
  {
    return getSelectAllOnTab();
  }
  
  public void setUseTabChar(boolean aBool)
  {
    boolean lOldVal = ((OWFCTextArea)getWrappedComponent()).isUseTabChar();
    ((OWFCTextArea)getWrappedComponent()).setUseTabChar(aBool);
    firePropertyChange("useTabChar", lOldVal, aBool);
  }

  public boolean getUseTabChar()
  {
    return ((OWFCTextArea)getWrappedComponent()).isUseTabChar();
  }

  public boolean isUseTabChar()
  {
    return getUseTabChar();
  }
    
  /**
   * The argument is not used; the result is the line list joined back into text.
   */
  public String getText(String aVal)
  {
    return getLines().getText();
  }

  public void setText(String aVal)
  {    
    // Returning when the text already matches lets setLines call back into setText without redoing
    // the update.
    if(getText().equals(aVal))
      return;

    super.setText(aVal);
    
    // Splits the new text into a line list, so the lines property mirrors what was typed.
    OWFormStringListProperty aProp = new OWFormStringListProperty();
    aProp.setText(aVal);
    
    setLines(aProp);    
  }

  public void setLines(OWFormStringListProperty aLines)
  {
    OWFormStringListProperty lOld = getLines();
        
    stringList = aLines;

    // A null list is stored, but the widget text stays as it was and no event fires.
    if(stringList == null)
      return;    
    
    ((OWFCTextArea)getWrappedComponent()).setText(stringList.getTextWithLF());         
    setText(stringList.getTextWithLF());         
    
    // The event compares the previous list object with the new one.
    firePropertyChange("lines", lOld, aLines);
  }

  public OWFormStringListProperty getLines()
  {
    return stringList;
  }

  public boolean getLineWrap()
  {
    return ((OWFCTextArea)getWrappedComponent()).getLineWrap();
  }

  public void setLineWrap(boolean aLineWrap)
  {
    boolean lOldVal = ((OWFCTextArea)getWrappedComponent()).getLineWrap();
    ((OWFCTextArea)getWrappedComponent()).setLineWrap(aLineWrap);
    firePropertyChange("lineWrap", lOldVal, aLineWrap);
  }

  public void onDoubleClick(MouseEvent e)
  {
    super.startPropertyEditor("lines");
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings aArgs,OWFormComposerComponentInfo aCom)   
  {
    TreeSet lRetval = super.getGenericSourceSet(aArgs, aCom);

    StringBuffer lGenericModelVariable = new StringBuffer(512);

    // Adds a GENERIC_MODEL_VARIABLE entry with empty text and the ordering key 1.
    lRetval.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",1,lGenericModelVariable.toString()));
    
    return lRetval;
  }
  
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings aArgs,OWFormComposerComponentInfo aCom)
  {
    String name = getName();
    
    TreeSet lRetval = super.getHtmlGUISourceSet(aArgs, aCom);
    
    StringBuffer lText = new StringBuffer(200);
    
    // Passing false makes the startup calls cast to the web class.
    lText.append(getInitialSettingsString(false));

    lRetval.add(new OWSourceObject("ON_CREATE_TEXT",2,lText.toString()));
    lRetval.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",1,lText.toString()));
    lRetval.add(new OWSourceObject("ON_CREATE_TEXT",6,getModelVariableInitializationString()));
    lRetval.add(new OWSourceObject("GETTER",1,getJavaGetterString()));
    lRetval.add(new OWSourceObject("SETTER",1,getJavaSetterString()));
    
    return lRetval;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings aArgs,OWFormComposerComponentInfo aCom)
  {    
    String name = getName();
    
    TreeSet lRetval = super.getJavaGUISourceSet(aArgs, aCom);
    
    StringBuffer lText = new StringBuffer(200);
    StringBuffer lOnEnterAdaptorText = new StringBuffer(512);
    StringBuffer lOnEnterText = new StringBuffer(512);

    // Adaptor and handler code is made only for a valid trigger; otherwise both buffers stay empty
    // and add nothing.
    if(OWGBCodeGenUtil.isValidTrigger(getOnEnter()))
    {
      String lCompType = getComponentTypeString(1);
      lOnEnterAdaptorText.append(OWGBCodeGenUtil.getEnterKeyActionMethodAdaptorJavaCode(getName(), getOnEnter(), aArgs, lCompType));
      lOnEnterText.append(OWGBCodeGenUtil.getEnterKeyActionMethodJavaCode(getName(), getOnEnter(), aArgs));
    }

    lText.append(getInitialSettingsString(true));

    // ON_CREATE_TEXT takes a copy of the text before the adaptor is appended, so only
    // SET_GUI_DEFAULT_TEXT gets the Enter-key adaptor code.
    lRetval.add(new OWSourceObject("ON_CREATE_TEXT",2,lText.toString()));
    lText.append(lOnEnterAdaptorText);
    lRetval.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",1,lText.toString()));
    lRetval.add(new OWSourceObject("ON_CREATE_TEXT",6,getModelVariableInitializationString()));
    lRetval.add(new OWSourceObject("OTHER",1,lOnEnterText.toString()));
    lRetval.add(new OWSourceObject("GETTER",1,getJavaGetterString()));
    lRetval.add(new OWSourceObject("SETTER",1,getJavaSetterString()));

    return lRetval;
  }

  private String getModelVariableInitializationString()
  {
    StringBuffer lRetval = new StringBuffer(512);
    return lRetval.toString();
  }
  
  /**
   * For a Java area named "ta" with line wrap on, one emitted line reads
   * ((OWFCTextArea)ta).setLineWrap(true); the four flags each get a line of that form.
   */
  private String getInitialSettingsString(boolean aJavaGui)
  {
    StringBuffer lRetval = new StringBuffer(512);
    String lEnv = null;
    String lCompType = null;
    
    if(aJavaGui)
      lCompType = getComponentTypeString(1);
    else
      lCompType = getComponentTypeString(2);
    
    lRetval.append("\n    ((" + lCompType + ")" + getName() + ")");
    lRetval.append(".setSelectAllOnTab(" + getSelectAllOnTab() + ");");    
    lRetval.append("\n    ((" + lCompType + ")" + getName() + ")");
    lRetval.append(".setSelectAllOnFocus(" + getSelectAllOnFocus() + ");");    
    lRetval.append("\n    ((" + lCompType + ")" + getName() + ")");
    lRetval.append(".setLineWrap(" + getLineWrap() + ");");    
    lRetval.append("\n    ((" + lCompType + ")" + getName() + ")");
    lRetval.append(".setUseTabChar(" + isUseTabChar() + ");");    
    
    return lRetval.toString();
  }
  
  private String getJavaGetterString()
  {    
    StringBuffer lRetval = new StringBuffer("");
    return lRetval.toString();
  }  
  
  private String getJavaSetterString()
  {    
    StringBuffer lRetval = new StringBuffer("");
    return lRetval.toString();
  }

  public boolean isHTMLCapable()
  {
    return true;    
  }
  
  
}
