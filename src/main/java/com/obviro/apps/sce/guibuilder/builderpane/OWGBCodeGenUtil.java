/*
 * Generates Java source text for form classes made in the graphical builder: listener-registration
 * statements, event handler methods, bind-object methods, model-variable read and store blocks,
 * and field declarations. Some methods return the text for the caller to splice in. The pop
 * methods instead add OWSourceObject entries to the caller's TreeSet under section keys such as
 * DECLARATION_TEXT, OTHER, READ_MODEL and STORE_MODEL. Handler generators share
 * getProperTriggerProcessString for dispatch, and they pair getStartDelayedActionString with
 * getEndDelayedActionString, which open and close a single try block. The rename helpers edit
 * bindings in place, and main drives writeRuntimeClassForDesignClass to write a bean class file
 * from a design class's properties.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.IOWFormBindObjectComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWEventListenerWidget;
import com.obviro.apps.sce.guibuilder.components.OWFormActionWidget;
import com.obviro.apps.sce.guibuilder.components.OWGlobalSetWidget;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.beangeneration.OWTagComment;
import com.obviro.core.metamodel.base.OWFormActionProperty;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormKeyStrokeProperty;
import com.obviro.core.metamodel.base.OWFormQueryAttribObject;
import com.obviro.core.metamodel.base.OWFormQueryAttribsProperty;
import com.obviro.core.metamodel.base.OWFormStringListProperty;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.Color;
import java.awt.Font;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * This class is a utilitiy class for class generation functions for the
 * OW Graphical Builder
 */
public class OWGBCodeGenUtil implements IOWGBCodeGenConst {
  private final static Logger log = Logger.getLogger(OWGBCodeGenUtil.class); 
  
  public final static int CODE_GEN_JAVA_TYPE = 1;
  public final static int CODE_GEN_HTML_TYPE = 2;
  /**
   * Package of the runtime widget classes. writeRuntimeClassForDesignClass omits the wildcard
   * import of it when writing into this same package and strips it from property type names, and
   * main uses it as the target package when given two arguments.
   */
  public final static String RUNTIME_COMPONENTS_PACKAGE = "com.obviro.common.widget.components";
  
  /**
   * The text as the inside of a string or char literal of the generated source: backslashes,
   * quotes, line breaks and tabs escaped. A null text stays null, which the callers write as the
   * text null.
   */
  public static String escapeJavaString(String pText)
  {
    if (pText == null)
      return null;
    // The capacity of the length plus 16 leaves room for a few added backslashes before the buffer
    // has to grow.
    StringBuffer _sb = new StringBuffer(pText.length() + 16);
    for (int i = 0; i < pText.length(); i++)
    {
      char c = pText.charAt(i);
      // Each character is handled on its own. For example, a quote becomes a backslash followed by
      // a quote, a real tab becomes a backslash followed by t, and a single backslash becomes two
      // backslashes, so the result can sit between quotes in generated code.
      switch (c)
      {
        case '\\': _sb.append("\\\\"); break;
        case '"': _sb.append("\\\""); break;
        case '\'': _sb.append("\\'"); break;
        case '\n': _sb.append("\\n"); break;
        case '\r': _sb.append("\\r"); break;
        case '\t': _sb.append("\\t"); break;
        // Every other character is copied unchanged, including non-ASCII letters and control
        // characters other than line feed, carriage return and tab.
        default: _sb.append(c);
      }
    }
    return _sb.toString();
  }

  /**
   * This method finds the component name from
   * the BindParamName, such as, TableWidget2.QueryID, will
   * return you TableWidget2
   */
  public static String getComponentNameFromBindParamName(String pBindParamName)
  {
    int _index = -1;
    // The first dot is the split point, so "TableWidget2.QueryID.X" still yields "TableWidget2". A
    // null argument throws NullPointerException from indexOf.
    _index = pBindParamName.indexOf(".");
    if(_index >= 0)
    {
      return(pBindParamName.substring(0, _index));
    }
    // With no dot the whole text is treated as the component name, so a bare name like "Table1"
    // matches itself in the rename helpers below.
    return(pBindParamName);
  }
  
  /**
   * This method finds the property name from
   * the BindParamName, such as, TableWidget2.QueryID, will
   * return you QueryID
   */
  public static String getPropertyNameFromBindParamName(String pBindParamName)
  {
    int _index = -1;
    // Everything after the first dot is returned, so "A.B.C" gives "B.C". With no dot the whole
    // text comes back, so renaming the bare value "Widget1" to "Widget9" builds "Widget9.Widget1"
    // in the rename helpers.
    _index = pBindParamName.indexOf(".");
    if(_index >= 0)
    {
      return(pBindParamName.substring(_index + 1, pBindParamName.length()));
    }
    return(pBindParamName);
  }
  
  /**
   * Rewrites query attribute values that point at the old component. A non-blank new name replaces
   * the component part of every matching value. A blank or null new name means removal: the loop
   * stops at the first match and then either clears every attribute or removes only that one,
   * depending on its concat operator.
   */
  public static void renameQueryAttribsBindObjects(OWFormQueryAttribsProperty pAttribsProperty,
                                                   String pOldName,
                                                   String pNewName)
  {
    // These two flags carry the removal decision out of the loop, so the property is changed only
    // after the enumeration is no longer being walked.
    boolean _clearWholeVector = false;
    boolean _clearNextVectorItem = false;
    
    OWFormQueryAttribObject _attribObject = null;
    // _key keeps the key last read, so after a break it still names the matching attribute that
    // removeAttribObject must drop.
    String _key = "";
    Enumeration _enum = pAttribsProperty.getQueryAttribsEnum();
    if(_enum != null)
    {
      while(_enum.hasMoreElements())
      {
        _key = (String)_enum.nextElement();
        _attribObject = pAttribsProperty.getAttribObject(_key);
        // Attributes with no object or no value are skipped, because the name helpers below would
        // throw NullPointerException on a null value.
        if(_attribObject == null ||
           _attribObject.getAttribValue() == null)
        {
          continue;  // to the next attrib object
        }
        
        // Only the component parts are compared, so the value "Table1.QueryID" matches an old name
        // of "Table1" as well as "Table1.Other".
        if(getComponentNameFromBindParamName(_attribObject.getAttribValue()).equals(getComponentNameFromBindParamName(pOldName)))
        {
          // remove binding to form component
          if(pNewName == null ||
             pNewName.trim().length() == 0)
          { 
            // A blank concat operator means the attribute is not joined to others, and the whole
            // attribute set is cleared. Any concat operator removes only this attribute's key.
            String _concatOperator = _attribObject.getConcatOperator();
            if(_concatOperator == null ||
               _concatOperator.trim().length() == 0)
            {
              _clearWholeVector = true;
              break;
            }
            else
            {
              // The matched attribute is renamed with its property part kept. For example,
              // "Table1.QueryID" renamed to "Grid3" becomes "Grid3.QueryID".
              _clearNextVectorItem = true;
              break;
            }
          }
          else
          {
            // rename query attrib values 
            _attribObject.setAttribValue(pNewName + "."  + getPropertyNameFromBindParamName(_attribObject.getAttribValue()));
          }
        }
      }
    }
    
    // Whole-set clearing takes priority. Only one of the two flags can be set, because both paths
    // break out of the loop right after setting theirs.
    if(_clearWholeVector)
    {
      pAttribsProperty.clearAttribs();
    }
    else
    if(_clearNextVectorItem)
    {
      pAttribsProperty.removeAttribObject(_key);
    }
    
    // end renameQueryAttribsBindObjects
  }
  
  /**
   * Walks every binding and checks its out-object and in-object separately. A side whose component
   * part matches the old name is either blanked or renamed to the new component with its property
   * part kept. Entries are never removed, so the binding keys stay as they were.
   */
  public static void renameBindObjects(OWFormBindProperty pBindProperty,
                                       String pOldName,
                                       String pNewName)
  {
    OWFormBindProperty _bindObject = null;
    Enumeration _enum = pBindProperty.getBindObjectsParamsAsEnum();
    if(_enum != null)
    {
      while(_enum.hasMoreElements())
      {
        _bindObject = pBindProperty.getBindObject((String)_enum.nextElement());
        if(_bindObject == null)
        {
          // Keys with no binding object are skipped, so the getters below are never called on
          // null.
          continue;
        }
        
        if(_bindObject.getOutObject() != null)
        {
          if(getComponentNameFromBindParamName(_bindObject.getOutObject()).equals(getComponentNameFromBindParamName(pOldName)))
          {
            // remove bind to form component
            if(pNewName == null ||
               pNewName.trim().length() == 0)
            {
              // A single space is written, not null. The source generators treat a value that
              // trims to empty as unbound, so this side produces no model-variable code
              // afterwards.
              _bindObject.setOutObject(" ");
            }
            else
            {
              // rename outObject
              _bindObject.setOutObject(pNewName + "." + getPropertyNameFromBindParamName(_bindObject.getOutObject()));
            }
          }
        }
        
        if(_bindObject.getInObject() != null)
        {
          if(getComponentNameFromBindParamName(_bindObject.getInObject()).equals(getComponentNameFromBindParamName(pOldName)))
          {
            if(pNewName == null ||
               pNewName.trim().length() == 0)
            {
              // The in-object is cleared the same way as the out-object, so a binding that used
              // the removed component on both sides ends up with neither.
              _bindObject.setInObject(" ");
            }
            else
            {
              // rename inObject
              _bindObject.setInObject(pNewName  + "." + getPropertyNameFromBindParamName(_bindObject.getInObject()));
            }
          }
        }
        
      }
    }
    
    // end renameBindObjects
  }
  
  /**
   * Delegates with an empty parameter name, so no "_param" suffix is added and only the dot and
   * character rules apply.
   */
  private static String getModelVariableName(String pName)
  {
    return(getModelVariableName(pName, ""));
  }
  
  /**
   * Turns a bind path into a Java variable name. It appends "_" plus the parameter when the
   * parameter is non-blank, replaces the last dot with an underscore, and then writes the decimal
   * code of each remaining character that cannot be part of an identifier. Any earlier dots stay,
   * so "a.b.c" becomes "a.b_c".
   */
  public static String getModelVariableName(String pName,
                                            String pParamName)
  {
    String _retStr = "";
    String _name = pName;
    
    if(pParamName != null &&
       pParamName.trim().length() != 0)
    {
      _name = _name + "_" + pParamName;
    }
    
    // cannot have "." in java variable name
    int _index = _name.lastIndexOf('.');
    // Only the last dot is replaced. For example, "Text1.Text" becomes "Text1_Text", which is the
    // model variable name the read, store and global-set generators all derive from the same path.
    if(_index != -1)
    {
      // replace the last "."
      String _retStr1 = _name.substring(0, _index);
      String _retStr2 = _name.substring(_index + 1);
      _name = _retStr1 + "_" + _retStr2;
    }
    
    // Worked example: the name "Form.Table 1" with parameter "Q" becomes "Form.Table 1_Q", then
    // "Form_Table 1_Q", and the space is written as its code 32, which gives "Form_Table321_Q".
    for(int i = 0; i < _name.length(); i++)
    {
      char c = _name.charAt(i);
      if(Character.isJavaIdentifierPart(c) ||
         c == '.' )
      {
        // make '.' able
        _retStr += c;
      }
      else
      {
        if (c < 0)
          c = 0;
        
        // we found a darned space or something, get the ASCII
        // of this char to make it unique
        _retStr+= ((int)c) + "";
      }
    }

    return(_retStr);
  }
  
  /**
   * Emits one statement that casts the component to the adapter class and registers an
   * OWMethodFocusAdapter. Each handler slot gets the quoted name component_onFocusGained or
   * component_onFocusLost, or the bare word null when that trigger argument is null. Only null
   * gives null; an empty string still passes the method name.
   */
  public static String getFocusMethodAdaptorJavaCode(String pComponentName,
                                                     String pGainedTriggersName,
                                                     String pLostTriggersName,
                                                     OWCodeGenSettings pCodeGenSettings,
                                                     String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    String _gainedMethodName = pComponentName + "_onFocusGained";
    String _lostMethodName = pComponentName + "_onFocusLost";
    
    // For example, component "txtName", adapter "JTextField", a gained trigger and a null lost
    // trigger give ((JTextField)txtName).addFocusListener(new
    // OWMethodFocusAdapter(this,"txtName_onFocusGained",null));
    _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName);
    _retBuff.append(").addFocusListener");
    _retBuff.append("(new OWMethodFocusAdapter(this,");
    
    if(pGainedTriggersName == null)
    {
      _retBuff.append("null,");
    }
    else
    {
      _retBuff.append("\"" + _gainedMethodName + "\",");
    }
    
    if(pLostTriggersName == null)
    {
      _retBuff.append("null");
    }
    else
    {
      _retBuff.append("\"" + _lostMethodName + "\"");
    }
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
    // end getFocusMethodAdaptorJavaCode
  }
  
  /**
   * Same registration shape as getFocusMethodAdaptorJavaCode with the lost slot fixed to null. The
   * output depends only on the component name and the adapter class.
   */
  public static String getFocusGainedMethodAdaptorJavaCode(String pComponentName,
                                                           String pTrigger,
                                                           OWCodeGenSettings pCodeGenSettings,
                                                           String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    String _methodName = pComponentName + "_onFocusGained";
    
    _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName);
    _retBuff.append(").addFocusListener");
    _retBuff.append("(new OWMethodFocusAdapter(this,");
    _retBuff.append("\"" + _methodName + "\",");
    _retBuff.append("null");
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
    // end getFocusGainedMethodAdaptorJavaCode
  }
  
  /**
   * Mirror of the gained variant: the gained slot is null and the lost slot names
   * component_onFocusLost.
   */
  public static String getFocusLostMethodAdaptorJavaCode(String pComponentName,
                                                         String pTrigger,
                                                         OWCodeGenSettings pCodeGenSettings,
                                                         String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    String _methodName = pComponentName + "_onFocusLost";
    
    _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName);
    _retBuff.append(").addFocusListener");
    _retBuff.append("(new OWMethodFocusAdapter(this,");
    _retBuff.append("null,");
    _retBuff.append("\"" + _methodName + "\"");
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
    // end getFocusLostMethodAdaptorJavaCode
  }
  
  /**
   * Returns an empty string when the trigger is blank, so callers can append the result without
   * checking it. Otherwise it emits a documented public method component_onFocusGained(FocusEvent)
   * whose name must match the one registered by the focus adapter statement.
   */
  public static String getFocusGainedMethodJavaCode(String pComponentName,
                                                    String pGainedTrigger,
                                                    OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    if (isValidTrigger(pGainedTrigger))
    {
      String _gainedMethodName = pComponentName + "_onFocusGained";
      
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithOnFocusMethodComment(new Vector(), _gainedMethodName, pComponentName), 2));
      
      _retBuff.append("\n  public void " + _gainedMethodName +"(FocusEvent pFocusEvent)");
      _retBuff.append("\n  {");
      // The generated handler passes the parent of the event source to processTrigger, not the
      // source itself. The action, change and mouse handlers pass the source instead.
      _retBuff.append("\n    Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();");
      // Indent 4 places the dispatch directly in the method body. Focus handlers get no busy-flag
      // try and finally wrapper, unlike the action, change and mouse handlers.
      _retBuff.append(getProperTriggerProcessString(pGainedTrigger, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("focus gained calls method for " + pGainedTrigger), 4));
      _retBuff.append("\n  }");
    }
    
    return(_retBuff.toString());
    
    // end getFocusGainedMethodJavaCode
  }

  /**
   * Lost-focus counterpart of getFocusGainedMethodJavaCode: empty for a blank trigger, otherwise
   * component_onFocusLost(FocusEvent) dispatching with the parent of the source.
   */
  public static String getFocusLostMethodJavaCode(String pComponentName,
                                                  String pLostTrigger,
                                                  OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    if (isValidTrigger(pLostTrigger))
    {
      String _lostMethodName = pComponentName + "_onFocusLost";
      
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithOnFocusMethodComment(new Vector(), _lostMethodName, pComponentName), 2));

      _retBuff.append("\n  public void " + _lostMethodName +"(FocusEvent pFocusEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();");
      _retBuff.append(getProperTriggerProcessString(pLostTrigger, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("focus lost calls method for " + pLostTrigger), 4));
      _retBuff.append("\n  }");
    }
    
    return(_retBuff.toString());
    
    // end getFocusLostMethodJavaCode
  }
  
  /**
   * Emits an if block, meant to sit inside a generated method that has a variable pEvent. It runs
   * the enclosed triggers when the incoming event's OW name equals the name bound to the event
   * listener widget.
   */
  public static String getEventListenerCodeString(OWEventListenerWidget pWidget,
                                                  String pEnclosedTriggers,
                                                  OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    // The comparison uses the bind's OW name, not the widget name, so two listener widgets bound
    // to the same event both fire for it.
    String _eventName = pWidget.getBind().getOWName();
    
    _retBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("     onReceive event for " + pWidget.getName() + " calls trigger: " + pEnclosedTriggers));
    _retBuff.append("\n    if ( pEvent.get_OW_Name().equals(" + "\"" + _eventName + "\"" + ") )");
    _retBuff.append("\n    {");
    
    // The three-argument overload passes a null parent, so the generated processTrigger call has
    // no component argument. Indent 6 puts it inside the if block.
    _retBuff.append(getProperTriggerProcessString(pEnclosedTriggers,
        pCodeGenSettings.getOWDocBuilder().getQuickCommentString("form controller calls method for " + pEnclosedTriggers), 6));
    
    _retBuff.append("\n    }");
    return(_retBuff.toString());
    // end getEventListenerCodeString
  }
  
  /**
   * Emits an anonymous ListSelectionListener added to the component's selection model. Its body
   * sets the controller busy, dispatches the triggers and clears busy in a finally block.
   */
  public static String getListSelectionCodeString(String pComponentName,
                                                  String pTriggers,
                                                  OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(512);
    _retBuff.append("\n    " + pComponentName + ".getSelectionModel().addListSelectionListener(new ListSelectionListener()");
    _retBuff.append("\n    {");
    _retBuff.append("\n      public void valueChanged(ListSelectionEvent lse)");
    _retBuff.append("\n      {");
    
    // Opens a try that the getEndDelayedActionString call below closes. The two must stay paired,
    // or the generated braces will not balance.
    _retBuff.append(getStartDelayedActionString(pCodeGenSettings));
    
    _retBuff.append("\n          //onSelected event for " + pComponentName + " calls trigger: " + pTriggers);
   
    // Swing sends a series of events while a selection is dragged. Testing getValueIsAdjusting
    // makes the triggers run once, on the final event.
    _retBuff.append("\n          if (lse.getValueIsAdjusting() == false)");
    _retBuff.append("\n          {");
    _retBuff.append("\n            //only invoke for last event of set of selections (if there is a set)");
    _retBuff.append(getProperTriggerProcessString(pTriggers,
        pCodeGenSettings.getOWDocBuilder().getQuickCommentString("form controller calls method for " + pTriggers), 8));

    _retBuff.append("\n          lse.toString();");
    _retBuff.append("\n          }");
    
    _retBuff.append(getEndDelayedActionString(pCodeGenSettings));

    _retBuff.append("\n      }");
    _retBuff.append("\n    });");
    return(_retBuff.toString());
  }
  
  /**
   * A blank parent and indent 0 mean the generated processTrigger call gets no component argument
   * and the lines have no leading spaces.
   */
  public static String getProperTriggerProcessString(String pTriggers, String pComment)
  {
    return(getProperTriggerProcessString(pTriggers, "", pComment, 0));
  }
  
  /**
   * A null parent gives the same single-argument processTrigger call as the blank parent in the
   * two-argument overload.
   */
  public static String getProperTriggerProcessString(String pTriggers,
                                                     String pComment,
                                                     int pIndentCount)
  {
    return(getProperTriggerProcessString(pTriggers, null, pComment, pIndentCount));
  }

  /**
   * Central dispatch text used by every handler generator in this class. With no form controller,
   * the generated code calls handleTrigger inside a try that prints and swallows any exception.
   * With a controller, it calls processTrigger, with or without a component argument, followed by
   * pComment on the same line. pTriggers is placed between quotes exactly as given.
   */
  public static String getProperTriggerProcessString(String pTriggers,
                                                     String pParentObj,
                                                     String pComment,
                                                     int pIndentCount)
  {
    StringBuffer _retBuff = new StringBuffer(512);
    // Every emitted line starts with a newline and pIndentCount spaces. Nested parts add two more
    // spaces as text, so with indent 6 the handleTrigger call lands at column 10.
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("if(getFormController() == null)");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("{");
    // Two newlines in a row, so the generated code has a line holding only indent spaces before
    // "try".
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("  try");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("  {");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("    handleTrigger(\"" + pTriggers + "\"" + ");");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("  }");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("  catch(Exception _e)");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("  {");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("    System.out.println(\"Exception in handle trigger : " + pTriggers + "\"" + ");");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("    _e.printStackTrace();");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("  }");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("}");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("else");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("{");
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    // A non-blank parent expression is passed as the second argument, for example
    // getFormController().processTrigger("T1",_parentObj);. The comment is appended directly after
    // the semicolon, so it must be a line comment or empty.
    if(pParentObj!=null && pParentObj.trim().length()!=0)
      _retBuff.append("  getFormController().processTrigger(\"" + pTriggers + "\"" + "," + pParentObj+ ");" + pComment);
    else
      _retBuff.append("  getFormController().processTrigger(\"" + pTriggers + "\"" + ");" + pComment);
    _retBuff.append("\n" + OWStringUtility.repeat(" ", pIndentCount));
    _retBuff.append("}");
    
    return(_retBuff.toString());
  }
  
  /**
   * Emits the opening half of the busy wrapper: setBusy(true) when a controller exists, an empty
   * else block, then "try {" left open. getEndDelayedActionString must be appended later in the
   * same method body to close it.
   */
  public static String getStartDelayedActionString(OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(512);
    _retBuff.append("\n    if(getFormController() != null)");
    _retBuff.append("\n    {");
    _retBuff.append("\n      getFormController().setBusy(true);");
    _retBuff.append("\n    }");
    _retBuff.append("\n    else");
    _retBuff.append("\n    {");
    _retBuff.append("\n    }");
    _retBuff.append("\n    try");
    _retBuff.append("\n    {");
    return(_retBuff.toString());
  }
  
  /**
   * Closes the try opened by getStartDelayedActionString with a finally block that has no catch.
   * Any exception from the trigger dispatch still leaves the generated handler, but only after
   * setBusy(false) has run when a controller exists.
   */
  public static String getEndDelayedActionString(OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(512);
    _retBuff.append("\n    }");
    _retBuff.append("\n    finally " + pCodeGenSettings.getOWDocBuilder().getQuickCommentString("exceptions will be caught and handled by the form controller"));
    _retBuff.append("\n    {");
    _retBuff.append("\n      if(getFormController() != null)");
    _retBuff.append("\n      {");
    _retBuff.append("\n        getFormController().setBusy(false);");
    _retBuff.append("\n      }");
    _retBuff.append("\n    }");
    return(_retBuff.toString());
  }

  /**
   * Wraps an expression in a constructor chosen by a case-insensitive type name. For example,
   * ("int","x") gives "new Integer(x)" and ("java.util.Date","d") gives "new Date(d)", which uses
   * the simple name Date in the generated text. A null or unlisted type returns the expression
   * unchanged.
   */
  private static String getQBANewObjectString(String pObjType, String pNewObject)
  {
    if(pObjType==null)
      return(pNewObject);
    if(pObjType.equalsIgnoreCase("String") || 
       pObjType.equalsIgnoreCase("java.lang.String") )
    {
      return("new String(" + pNewObject + ")");
    }
    else if(pObjType.equalsIgnoreCase("Integer") ||
            pObjType.equalsIgnoreCase("Int") )
    {
      return("new Integer(" + pNewObject + ")");
    }
    else if(pObjType.equalsIgnoreCase("Double"))
    {
      return("new Double(" + pNewObject + ")");
    }
    else if(pObjType.equalsIgnoreCase("Float"))
    {
      return("new Float(" + pNewObject + ")");
    }
    else if(pObjType.equalsIgnoreCase("Long"))
    {
      return("new Long(" + pNewObject + ")");
    }
    else if(pObjType.equalsIgnoreCase("Boolean"))
    {
      return("new Boolean(" + pNewObject + ")");
    }
    else if(pObjType.equalsIgnoreCase("java.util.Date"))
    {
      return("new Date(" + pNewObject + ")");
    }
    return(pNewObject);
  }

  /**
   * Scans the bindings in order and returns the parameter type of the first one whose param equals
   * pAttrib. With no match it returns pAttrib itself, not null, so asking for "qty" with no
   * binding yields "qty".
   */
  private static String getParamTypeForAttrib(String pAttrib, OWFormBindProperty pBindProperty)
  {
    OWFormBindProperty _bindObject = null;
    Vector _bindObjectVector = pBindProperty.getBindings();
    for(int i = 0; i < _bindObjectVector.size(); i++)
    {
      _bindObject = (OWFormBindProperty)_bindObjectVector.elementAt(i);
      if(_bindObject.getParam().equals(pAttrib))
      {
        return(_bindObject.getParamType());
      }
    }
    
    return(pAttrib);
  }
  
  /**
   * Builds a JOptionPane call with fully qualified names, so the generated class needs no Swing
   * import for it. The message is placed between quotes unchanged.
   */
  private static String getDebugPopup(String pMessage)
  {
    StringBuffer _buff = new StringBuffer(50);
    _buff.append("javax.swing.JOptionPane.showMessageDialog(null,");
    _buff.append("\"" + pMessage + "\"" + ",");
    _buff.append("\"Debug\",");
    _buff.append("javax.swing.JOptionPane.INFORMATION_MESSAGE);");
    return(_buff.toString());
  }
  
  /**
   * Adds one OTHER entry holding a private method do plus the widget name. Its body forwards the
   * widget's action string to getFormController().route, so that method can only run once a form
   * controller is set.
   */
  public static void popGenericSourceSetForFormAction(
                                                      TreeSet pSourceTree,
                                                      OWFormComposerComponentInfo pInfo,
                                                      OWFormActionWidget pWidget,
                                                      OWCodeGenSettings pCodeGenSettings
                                                     )
  {
    String _widgetName = pWidget.getName();

    String _actionString = pWidget.getAction().getActionString();
    
    StringBuffer _setBuff = new StringBuffer("");

    String _methodName = "do" + _widgetName;
    Vector _commentsVector = new Vector();
    _commentsVector.removeAllElements();
    _commentsVector.add(new OWTagComment(1, "The " + _methodName + " method is called when"));
    _commentsVector.add(new OWTagComment(1, "the form action widget " + _widgetName + "is called by a trigger. "));

    _setBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16, _commentsVector, 2));

    _setBuff.append("\n" + "  private void " + _methodName +"()");
    _setBuff.append("\n" + "  {");
    _setBuff.append("\n" + "    getFormController().route(\"" + _actionString + "\"" + ");");
    _setBuff.append("\n" + "  }");
    _setBuff.append("\n");

    OWSourceObject _sourceObject = new OWSourceObject("OTHER",
                                                      1,
                                                      _setBuff.toString());
    pSourceTree.add(_sourceObject);
    
    // end popGenericSourceSetForFormAction
  }
    
  /**
   * Wraps a model variable so it can be stored as an OWAttributeValuePair value. A type equal to
   * "boolean" in any case gives new Boolean(var). Any other type, null included, gives new
   * String(var+""), which turns primitives and objects into their string form. For example,
   * ("count","int") gives new String(count+""), with a leading space.
   */
  public static String getObjectWrapperStringForParam(String pModelVarName ,
                                                      String pParamType)
  {
    // this function knows how to take a model variable and wrap it into an execution context
    // object
    if(pParamType != null &&
       pParamType.equalsIgnoreCase("boolean")
      )
    {
      return(" new Boolean(" + pModelVarName + " )");
    }
    
    // fall through to the default: java.lang.string
    return(" new String(" + pModelVarName + "+" + "\"" + "\"" + ")");
    
    // end getObjectWrapperStringForParam
  }
  
  /**
   * Builds the right-hand side that converts a read-back object _obj into the model variable's
   * type. pInfo supplies the class of the out property, and a suffix test on the lowercased class
   * name selects the conversion: a name ending in "boolean", in "integer" or in "int" gets parsed
   * through Boolean or Integer, and everything else, including an unknown class, gets toString().
   */
  public static String getObjectSetterStringForParamType(String pModelVarName ,
                                                         String pOutParam,
                                                         OWFormComposerComponentInfo pInfo)
  {
    String _accessorStr = null;
    String _typeName = null;

    Class _propertyClass = pInfo.getClassForComponentProperty(pOutParam);
    
    if(_propertyClass == null)
    {
      // a safe assumption: everyone implements toString()
      return(pModelVarName + ".toString()");
    }
    
    _typeName = _propertyClass.getName();
    if(_typeName == null)
    {
      // a safe assumption: everyone implements toString()
      return(pModelVarName + ".toString()");
    }
    
    // For example, both boolean and java.lang.Boolean end in "boolean" after lowercasing, so
    // either gives new Boolean(_obj.toString()).booleanValue().
    if(_typeName.toLowerCase().endsWith("boolean"))
    {
      return(" new Boolean(" + pModelVarName + ".toString()).booleanValue()");
    }
    else if(_typeName.toLowerCase().endsWith("integer") ||
            _typeName.toLowerCase().endsWith("int") )
    {
      return(" new Integer(" + pModelVarName + ".toString()).intValue()");
    }
    
    // default
    // a safe assumption: everyone implements toString()
    return(pModelVarName + ".toString()");
    
    // end getObjectSetterStringForParamType
  }

  /**
   * Builds the READ_MODEL and STORE_MODEL fragments for one bound widget. The read fragment is an
   * if block on pName that fills and returns _retVec, and the store fragment copies out params
   * from pRuntimeObject. The enclosing generated readModel and storeModel methods must declare
   * pName, _retVec, pRuntimeObject, pObjectName and _obj. Both entries are added even when their
   * text is empty.
   */
  public static void popSourceSetForModelVariableMethods(
                                                         TreeSet pSourceTree,
                                                         OWFormComposerComponentInfo pInfo,
                                                         OWFormBindProperty pBindProperty,
                                                         String pWidgetName,
                                                         OWCodeGenSettings pCodeGenSettings
                                                        )
  {
    StringBuffer _readBuff = new StringBuffer("");
    StringBuffer _storeBuff = new StringBuffer("");
    String _widgetName = pWidgetName;
    String _paramName = "";
    boolean _hasParentName = false;
    String _parentName = "";
    
    OWFormBindProperty _bindProperty = pBindProperty;
    String _bindTypeName = "";
    Vector _owNames_Unused = new Vector();

    // Bind types here are 1 event, 2 event listener, 3 rule and 4 object. Only the rule case reads
    // a parent name. Other values leave the type name empty and still go through the code below.
    switch(_bindProperty.getBindType())
    {
      case 1: // event
      {
        _bindTypeName = "event";
        break;
      }
      case 2: // event listener
      {
        _bindTypeName = "event listener";
        break;
      }
      case 3: // rule
      {
        // A rule with a parent OW name matches runtime objects by that parent name. Without a
        // parent, its store block matches owName plus "ParamSet". For example, rule "CalcTax" with
        // no parent checks get_OW_Name() against "CalcTaxParamSet".
        String _ownParentName = _bindProperty.getParentOWName().trim();
        if(_ownParentName!=null && _ownParentName.length()!=0)
        {
          _parentName = _ownParentName;
          _hasParentName = true;
        }
        else
        {
          _parentName = "";
          _hasParentName = false;
        }
        _bindTypeName = "rule";
        break;
      }
      case 4: // object
      {
        _bindTypeName = "object";
        break;
      }
    }

    String _methodName = "do" + _widgetName;
 
    // A blank OW name produces no read or store code, but the two empty entries are still added at
    // the end.
    if( _bindProperty.getOWName().trim().length() != 0)
    {
      String _owName = _bindProperty.getOWName();
      // store method 
      if(_bindProperty.getBindType() == 3 ||
         _bindProperty.getBindType() == 2)
      {
        // Only rules and event listeners get an if wrapper on the store side. It requires the
        // runtime object's name to match and pObjectName to be null or equal to this widget's
        // name. For event and object bindings, the out-param lines are emitted bare, with no
        // condition around them.
        _storeBuff.append("\n");
        _storeBuff.append("\n    if (");
        
        if(_bindProperty.getBindType() == 3)
        {
          if (_hasParentName)
          {
            _storeBuff.append("\n        ( pRuntimeObject.get_OW_Name().equals(" + "\"" + _parentName + "\"" + ") )");
          }
          else
          {
            _storeBuff.append("\n        ( pRuntimeObject.get_OW_Name().equals(" + "\"" + _owName + "ParamSet" + "\"" + ") )");
          }
        }
        else
        {
          _storeBuff.append("\n        ( pRuntimeObject.get_OW_Name().equals(" + "\"" + _owName + "\"" + ") )");
        }
        
        _storeBuff.append("\n        &&");
        _storeBuff.append("\n        (");
        _storeBuff.append("(pObjectName == null)");
        _storeBuff.append(" || ");
        _storeBuff.append("(pObjectName.equals(\"" + _widgetName +  "\"" + "))");
        _storeBuff.append(")");
        _storeBuff.append("\n       )");
        _storeBuff.append("\n    {");
      }
      // end store method
      
      // read method
      if(_bindProperty.getBindType() != 2)
      {
        // Event listeners (type 2) get no read block. Every other type answers readModel for this
        // widget's name with the in-param pairs.
        _readBuff.append("\n" );
        _readBuff.append("\n    if (pName.equals(" + "\"" + _widgetName + "\"" + "))");
        _readBuff.append("//add AVPs for input params to the " + _bindTypeName + " " + _widgetName);
        _readBuff.append("\n    {");
      }
      
      // in and out params
      String _retStr2 = "";
      String _retStr3 = "";
      String _retStr4 = "";
      String _retStr5 = "";
      Enumeration _enum = _bindProperty.getBindObjectsParamsAsEnum();
      while(_enum.hasMoreElements())
      {
        OWFormBindProperty _bindObject = _bindProperty.getBindObject((String)_enum.nextElement());
        String _param = _bindObject.getParam();
        String _inObject = _bindObject.getInObject();
        String _outObject = _bindObject.getOutObject();
        String _paramType = _bindObject.getParamType();
        
        // Null and blank in- and out-objects are both turned into "", which covers the single
        // space written by renameBindObjects, so the tests below only need to check the length.
        if(_inObject == null ||
           _inObject.trim().length() == 0)
        {
          _inObject = "";
        }
        if(_outObject == null ||
           _outObject.trim().length() == 0)
        {
          _outObject = "";
        }
        
        // In params feed the read block. A value starting with "GLOBAL - " reads a global variable
        // through the controller, and any other value reads the model variable derived from the
        // bind path.
        if((_bindProperty.getBindType() != 2) &&
           (_inObject.length() != 0))
        {
          // in param
          if(isObjectGlobalVariable(_inObject))
          {
            // Worked example: in-object "GLOBAL - userId", param "id" and a null param type emit
            // _retVec.addElement(new OWAttributeValuePair("id", new
            // String(getFormController().getGVP("userId")+"")));
            _retStr5 = getGlobalVariableName(_inObject);
            // value of OWAttributeValuePair must be a java "Object" wrapper
            // for the type
            _readBuff.append("\n" + "      _retVec.addElement(new OWAttributeValuePair(" + "\"" + _param + "\"" + "," + getObjectWrapperStringForParam("getFormController().getGVP(" + "\"" + _retStr5 + "\"" + ")", _paramType) + "));");
          }
          else
          {
            // Example: the in-object "Text1.Text" reads the model variable Text1_Text, wrapped
            // according to the binding's param type.
            _retStr4 = getModelVariableName(_inObject);
            // value of OWAttributeValuePair must be a java "Object" wrapper
            // for the type
            _readBuff.append("\n" + "      _retVec.addElement(new OWAttributeValuePair(" + "\"" + _param + "\"" + "," + getObjectWrapperStringForParam(_retStr4, _paramType) + "));");
          }
        }

        // Out params feed the store block. Each one reads the named property from the runtime
        // object and, when it is non-null, writes it either to a global variable as text or to the
        // model variable with a type conversion.
        if(_outObject.trim().length() != 0)
        {
          _storeBuff.append("\n" + "      _obj = pRuntimeObject.readProperty(\"" + _param + "\"" + ");");
          _storeBuff.append("\n" + "      if(_obj != null)");
          _storeBuff.append("\n" + "      {");
          if(isObjectGlobalVariable(_outObject))
          {
            _retStr3 = getGlobalVariableName(_outObject);
            _storeBuff.append("\n" + "        getFormController().setGVP(\"" + _retStr3 + "\"" + "," + "_obj.toString()" + ");");
          }
          else
          {
            // Example: out-object "Check1.Selected" whose property class is boolean emits
            // Check1_Selected =  new Boolean(_obj.toString()).booleanValue();
            _retStr2 = getObjectSetterStringForParamType("_obj",_outObject, pInfo);
            _retStr4 = getModelVariableName(_outObject);
            _storeBuff.append("\n        " + _retStr4 + " = " + _retStr2 + ";");
          }
          _storeBuff.append("\n" + "      }");
        }
      }

      // Closes the if opened for rules and event listeners. It must test the same bind types as
      // the opening condition, or the generated braces will not balance.
      if(_bindProperty.getBindType() == 3 ||
         _bindProperty.getBindType() == 2)
      {
        _storeBuff.append("\n     ");
        _storeBuff.append("\n    }");
      }

      // Closes the read block. The generated readModel returns as soon as a widget name matches,
      // so later widgets' blocks are not reached for that call.
      if(_bindProperty.getBindType() != 2)
      {
        _readBuff.append("\n     ");
        _readBuff.append("\n      return _retVec;");
        _readBuff.append("\n    }");
      }
    }
    
    // Both entries use priority 1. The READ_MODEL and STORE_MODEL keys are how these fragments
    // reach the generated readModel and storeModel methods.
    OWSourceObject _sourceObject = new OWSourceObject("READ_MODEL",
        1,
        _readBuff.toString());
    pSourceTree.add(_sourceObject);
    
    _sourceObject = new OWSourceObject("STORE_MODEL",
                                       1,
                                       _storeBuff.toString());
    pSourceTree.add(_sourceObject);
    
    // end popSourceSetForModelVariableMethods
  }
  
      
  /**
   * Emits a field for the widget's runtime object (OWBean for objects, OWEvent otherwise) and a
   * private method named do plus the widget name. Event listeners get do(boolean pInit), which
   * adds or removes the form as a listener, plus init and stop fragments calling it. Other types
   * lazily create the object, fill it through readModel, run the type's action, then call
   * storeModel and setScreenData. A blank OW name gives an empty method body.
   */
  public static void popGenericSourceSetForBindObject(
                                                      TreeSet pSourceTree,
                                                      OWFormComposerComponentInfo pInfo,
                                                      OWFormBindProperty pBindProperty,
                                                      String pWidgetName,
                                                      OWCodeGenSettings pCodeGenSettings
                                                     )
  {
    StringBuffer _declBuff = new StringBuffer("");
    String _widgetName = pWidgetName;
    String _paramName = "";
    boolean _hasParentName = false;
    String _parentName = "";
    
    OWFormBindProperty _bindProperty = pBindProperty;
    StringBuffer _setBuff = new StringBuffer("");
    String _bindTypeName = "";
    Vector _commentsVector = new Vector();
    String _castStr = "";

    // Each type also picks the cast for the OWUtility.newInstance result. Type 11 (method) leaves
    // the cast empty and falls into the non-object branches, so its generated method creates the
    // object, stores properties and calls storeModel without any type-specific action.
    switch(_bindProperty.getBindType())
    {
      case 1: // event
      {
        _bindTypeName = "event";
        _castStr = "(OWEvent)";
        break;
      }
      case 2: // event listener
      {
        _bindTypeName = "event listener";
        _castStr = "(OWEvent)";
        break;
      }
      case 3: // rule
      {
        String _ownParentName = _bindProperty.getParentOWName().trim();
        if(_ownParentName!=null && _ownParentName.length()!=0)
        {
          _parentName = _ownParentName;
          _hasParentName = true;
        }
        else
        {
          _parentName = "";
          _hasParentName = false;
        }
        _bindTypeName = "rule";
        _castStr = "(OWEvent)";
        break;
      }
      case 4: // object
      {
        _bindTypeName = "object";
        _castStr = "(OWBean)";
        break;
      }
      case 11: // method
      {
        _bindTypeName = "method";
        break;
      }
    }

    String _methodName = "do" + _widgetName;
 
    if(_bindProperty.getOWName().trim().length() != 0)
    {
      String _owName = _bindProperty.getOWName();
      // field declaration
      if(_bindProperty.getBindType() == 4)
      {
        // The field starts null. The generated method creates the object on first use, so the
        // object persists across calls except for object bindings, which reset it to null.
        _declBuff.append("\n" + "  OWBean " + _widgetName + " = null;");
        _declBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("OWBean for " + _widgetName + " add object entity"));
      }
      else
      {
        _declBuff.append("\n" + "  OWEvent " + _widgetName + " = null;");
        _declBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("OWEvent for " + _widgetName + " " + _bindTypeName + " entity"));
      }
      // end field declaration
      
      // create business event method
      _declBuff.append("\n");
      
      // The listener variant takes pInit so the same method can both register and unregister. The
      // init and stop fragments emitted further down call it with true and false.
      if(_bindProperty.getBindType() == 2)
      {
        _commentsVector.clear();
        _commentsVector.add(new OWTagComment(1, "The " + _methodName + " method is invoked by the"));
        _commentsVector.add(new OWTagComment(1, "form controller when an " + _owName + " event is "));
        _commentsVector.add(new OWTagComment(1, "caught, as configured by the event listener widget " + _widgetName));
        _commentsVector.add(new OWTagComment(1, _widgetName));
        _setBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(32, _commentsVector, 2));
        _setBuff.append("\n" + "  private void " + _methodName +"(boolean pInit) throws Exception");
      }
      else
      {
        _commentsVector.clear();
        _commentsVector.add(new OWTagComment(1, "The " + _methodName + " method is invoked by the"));
        _commentsVector.add(new OWTagComment(1, "form controller to do the " + _bindTypeName + " action"));
        _commentsVector.add(new OWTagComment(1, "as configured by the " + _bindTypeName + " widget" ));
        _setBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(32, _commentsVector, 2));
        _setBuff.append("\n" + "  private void " + _methodName +"() throws Exception");
      }
      _setBuff.append("\n" + "  {");
      _setBuff.append("\n");
      // create event
      _setBuff.append("\n    if (" + _widgetName + " == null)" + pCodeGenSettings.getOWDocBuilder().getQuickCommentString("if null, create the event"));
      _setBuff.append("\n    {");
      _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("create runtime object", 4));
      _setBuff.append("\n      try");
      _setBuff.append("\n      {");
      // Rules create the parent's object when a parent name exists, otherwise their own. For
      // example, rule "CalcTax" with parent "OrderSet" emits newInstance("OrderSet") and casts it
      // with (OWEvent).
      if(_bindProperty.getBindType() == 3)
      {
        String _eventCreationStr = "";
        if (_hasParentName)
        {
          _setBuff.append("\n        " + _widgetName + " = " + _castStr + "OWUtility.newInstance(" + "\"" + _parentName + "\"" + ");");
          _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("rule uses existing event set, create it"));
        }
        else
        {
          _setBuff.append("\n        " + _widgetName + " = " + _castStr + "OWUtility.newInstance(" + "\"" + _owName + "\"" + ");");
          _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("rule uses its own param set, create it"));
        }
        _setBuff.append(_eventCreationStr);
      }
      else
      {
        _setBuff.append("\n        " + _widgetName + " = " + _castStr + "OWUtility.newInstance(" + "\"" + _owName  + "\"" +");");
        _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("create the actual " + _bindTypeName + " object"));
      }
      _setBuff.append("\n      }");
      // A failed creation is printed and rethrown as a new Exception whose message names the
      // widget, so callers of the generated method see one message for any creation failure.
      _setBuff.append("\n      catch (Exception _e)");
      _setBuff.append("\n      {");
      _setBuff.append("\n        System.out.println(\"Exception in creating " + _widgetName + "\");");
      _setBuff.append("\n        throw new Exception(\"Exception in creating " + _widgetName + "\");");
      _setBuff.append("\n      }");
      
      _setBuff.append("\n    }");
      _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("end of if " + _widgetName + " == null"));

      _setBuff.append("\n");
      // end create event
      
      // event listeners register or drop listening, the others do the action
      if(_bindProperty.getBindType() == 2)
      {
         // With pInit false, the generated code removes the listener only when the field is
         // non-null. In this method the creation block has already set it, so the check passes
         // unless creation produced null.
         _setBuff.append("\n    if(pInit)");
         _setBuff.append("\n    {");
         _setBuff.append("\n       " + _widgetName + ".addEventListener(this);");
         _setBuff.append("\n    }");
         _setBuff.append("\n    else ");
         _setBuff.append("\n    {");
         _setBuff.append("\n      if (" + _widgetName + " != null)" + pCodeGenSettings.getOWDocBuilder().getQuickCommentString("if not null, then drop listening"));
         _setBuff.append("\n      {");
         _setBuff.append("\n        " + _widgetName + ".removeEventListener(this);");
         _setBuff.append("\n      }");
         _setBuff.append("\n    }");
      }
      else
      {
        _setBuff.append("\n    try");
        _setBuff.append("\n    {");
        // readModel with the widget name returns the _retVec built by this widget's READ_MODEL
        // block, which becomes the object's input properties before the action runs.
        _setBuff.append("\n      " + _widgetName + ".storeProperties(readModel(" + "\"" + _widgetName + "\"" +"));");
        if(_bindProperty.getBindType() == 4)
        {
          _setBuff.append("\n      getFormController().getBOMClient().commitObject(" + _widgetName + ");");
        }
        else
        if(_bindProperty.getBindType() == 3)
        {
          _setBuff.append("\n      getFormController().getRuleEngineClient().callRule(" + "\"" + _owName + "\"" +"," + _widgetName + ");");
        }
        else
        if(_bindProperty.getBindType() == 1)
        {
          _setBuff.append("\n      " + _widgetName + ".emit();");
        }
        
        // storeModel copies out params back through the STORE_MODEL block, and setScreenData then
        // refreshes the screen from the model variables, so this order has to stay after the
        // action.
        _setBuff.append("\n      storeModel(" + "\"" + _widgetName + "\"" +"," + _widgetName + ");");
        // set the "get property" model variables from the param set
        _setBuff.append("\n      setScreenData();");
        _setBuff.append("\n    }");
        // NumberFormatException is caught first. Java rejects a catch clause placed after one for
        // a superclass, and the catch(Exception) emitted below would otherwise hide it.
        _setBuff.append("\n    catch(java.lang.NumberFormatException _ex)");
        _setBuff.append("\n    {");
        _setBuff.append("\n      _ex.printStackTrace();");
        _setBuff.append("\n      System.out.println(\"Error in doing " + _bindTypeName + "  -> (toString): " + "\"" + " + _ex.toString());");
        _setBuff.append("\n      throw new Exception( _ex.getMessage() +  \" is an invalid value!\");");
        _setBuff.append("\n    }");
        // Rule and event types get their own exception catches, each printing and rethrowing. The
        // generic catch(Exception) comes last for every type, which keeps the generated try valid
        // Java.
        if(_bindProperty.getBindType() == 3)
        {
          _setBuff.append("\n    catch(OWRuleEngineException _ex)");
          _setBuff.append("\n    {");
          _setBuff.append("\n      System.out.println(\"OWRuleEngineException: Error in doing " + _bindTypeName + " " + _widgetName + "\"" + ");");
          _setBuff.append("\n      _ex.printStackTrace();");
          _setBuff.append("\n      throw _ex;");
          _setBuff.append("\n    }");
          
          _setBuff.append("\n    catch(OWRuleException _ex)");
          _setBuff.append("\n    {");
          _setBuff.append("\n      System.out.println(\"OWRuleException: Error in doing " + _bindTypeName + " " + _widgetName + "\"" + ");");
          _setBuff.append("\n      _ex.printStackTrace();");
          _setBuff.append("\n      throw _ex;");
          _setBuff.append("\n    }");
        }
        else
        if(_bindProperty.getBindType() == 1)
        {
          _setBuff.append("\n    catch(OWEventException _ex)");
          _setBuff.append("\n    {");
          _setBuff.append("\n      System.out.println(\"OWEventException: Error in emiting : " + _widgetName + "\"" + ");");
          _setBuff.append("\n      _ex.printStackTrace();");
          _setBuff.append("\n      throw _ex;");
          _setBuff.append("\n    }");
        }
        if(_bindProperty.getBindType() != 4)
        {
          _setBuff.append("\n    catch(Exception _ex)");
          _setBuff.append("\n    {");
          _setBuff.append("\n      System.out.println(\"OWException: Error in doing " + _bindTypeName + " " + _widgetName + "\"" + ");");
          _setBuff.append("\n      _ex.printStackTrace();");
          _setBuff.append("\n      throw _ex;");
          _setBuff.append("\n    }");
        }
        else
        {
          // Objects handle a duplicate-add failure by clearing the field and rethrowing with a
          // "Duplicate object!" message. Other failures roll the object back in the BOM client,
          // clear the field and rethrow.
          _setBuff.append("\n    catch(OWBOMDupAddObjectException _ex)");
          _setBuff.append("\n    {");
          _setBuff.append("\n      " + _widgetName + " = null; //make sure new one is always created");
          _setBuff.append("\n      throw new Exception(\"Duplicate object! \" + _ex.getMessage());");
          _setBuff.append("\n    }");
          
          _setBuff.append("\n    catch(Exception _ex)");
          _setBuff.append("\n    {");
          _setBuff.append("\n      _ex.printStackTrace();");
          _setBuff.append("\n      System.out.println(\"OWException: Error in doing " + _bindTypeName + " " + _widgetName + "\"" + ");");
          _setBuff.append("\n      getFormController().getBOMClient().rollbackObject(" + _widgetName + ");");
          _setBuff.append("        " + _widgetName + " = null; //make sure new one is always created");
          _setBuff.append("\n      throw _ex;");
          _setBuff.append("\n    }");
          // After a successful commit the field is also set to null, so each call to the generated
          // method for an object binding builds and commits a fresh OWBean.
          _setBuff.append("\n\n     " + _widgetName + " = null; //make sure new one is always created");
          
        }
      }
      _setBuff.append("\n  }// end of method " + _methodName + "()");

      _setBuff.append("\n");
 
      String _retStr2 = "";
      String _retStr3 = "";
      String _retStr4 = "";
      String _retStr5 = "";
      Enumeration _enum = _bindProperty.getBindObjectsParamsAsEnum();
      while(_enum.hasMoreElements())
      {
        OWFormBindProperty _bindObject = _bindProperty.getBindObject((String)_enum.nextElement());
        String _param = _bindObject.getParam();
        String _inObject = _bindObject.getInObject();
        String _outObject = _bindObject.getOutObject();
        String _paramType = _bindObject.getParamType();
        
        if(_inObject == null ||
           _inObject.trim().length() == 0)
        {
          _inObject = "";
        }
        if(_outObject == null ||
           _outObject.trim().length() == 0)
        {
          _outObject = "";
        }
        
        if((_bindProperty.getBindType() != 2) &&
           (_inObject.length() != 0))
        {
          if(isObjectGlobalVariable(_inObject))
          {
            _retStr5 = getGlobalVariableName(_inObject);
          }
          else
          {
            _retStr4 = getModelVariableName(_inObject);
          }
        }
      }
    
    }
    else
    {
      // A blank OW name still emits the method, with the same signature as the full version, so
      // generated calls to it, including the listener init and stop fragments below, still
      // compile.
      if(_bindProperty.getBindType() == 2)
      {
          _setBuff.append("\n  private void " + _methodName +"(boolean pInit) throws Exception");
      }
      else
      {
          _setBuff.append("\n  private void " + _methodName +"() throws Exception");
      }
      _setBuff.append("\n  {");
      _setBuff.append("\n  }");
      _setBuff.append("\n");
    }

    // init listener stuff

    // do the gooey for adding evbelix listeners
    if(_bindProperty.getBindType() == 2)
    {
      // For event listeners, these fragments call do(true) and do(false). The init fragment prints
      // the stack trace and a message, while the stop fragment prints only the message, and both
      // swallow the exception.
      StringBuffer _initSourceBuff = new StringBuffer("");
      StringBuffer _stopSourceBuff = new StringBuffer("");
      
      _initSourceBuff.append("\n    try");
      _initSourceBuff.append("\n    {");
      _initSourceBuff.append("\n      " + "do" + _widgetName + "(true);");
      _initSourceBuff.append("\n    }");
      _initSourceBuff.append("\n    catch(Exception _e)");
      _initSourceBuff.append("\n    {");
      _initSourceBuff.append("\n      _e.printStackTrace();");
      _initSourceBuff.append("\n      System.out.println(\"OWException: Error in initing : " + _widgetName + "\"" + ");");
      _initSourceBuff.append("\n    }");

      _stopSourceBuff.append("\n    try");
      _stopSourceBuff.append("\n    {");
      _stopSourceBuff.append("\n      " + "do" + _widgetName + "(false);");
      _stopSourceBuff.append("\n    }");
      _stopSourceBuff.append("\n    catch(Exception _e)");
      _stopSourceBuff.append("\n    {");
      _stopSourceBuff.append("\n      System.out.println(\"OWException: Error in initing : " + _widgetName + "\"" + ");");
      _stopSourceBuff.append("\n    }");

      // The two fragments go under the listener init and stop section keys, where the surrounding
      // generator places them in the form's start and stop code.
      OWSourceObject _sourceObject = new OWSourceObject("INIT_EVBELIX_LISTENERS",
          1,
          _initSourceBuff.toString());
      pSourceTree.add(_sourceObject);
      
      _sourceObject = new OWSourceObject("STOP_EVBELIX_LISTENERS",
          1,
          _stopSourceBuff.toString());
      pSourceTree.add(_sourceObject);
 
    }
    // end init listener stuff

    OWSourceObject _sourceObject = new OWSourceObject("DECLARATION_TEXT",
                                                      1,
                                                      _declBuff.toString());
    // The declaration entry is added even for a blank OW name, so the field exists for the empty
    // method above.
    pSourceTree.add(_sourceObject);


    _sourceObject = new OWSourceObject("OTHER",
                                       1,
                                       _setBuff.toString());
    pSourceTree.add(_sourceObject);
 
    // end popGenericSourceSetForBindObject
  }
  
  /**
   * Global variables are marked by the exact prefix "GLOBAL - ", nine characters including both
   * spaces. A null argument throws NullPointerException.
   */
  public static boolean isObjectGlobalVariable(String pWhereFrom)
  {
    return(pWhereFrom.startsWith("GLOBAL - "));
  }
  
  /**
   * Strips the nine-character prefix, so "GLOBAL - userId" gives "userId". Callers check
   * isObjectGlobalVariable first. A shorter string throws StringIndexOutOfBoundsException, and an
   * unprefixed one loses its first nine characters.
   */
  public static String getGlobalVariableName(String pWhereFrom)
  {
    return(pWhereFrom.substring("GLOBAL - ".length(), pWhereFrom.length()));
  }
  
  /**
   * Produces the runtime code for a bound graphic. ON_CREATE_TEXT loads and instantiates the bound
   * class and names it, GETTER copies each param from the viewer into its model variable, and
   * SETTER pushes the model variables back. The DECLARATION_TEXT entry added here is always empty;
   * the String model variables are declared by popGenericSourceSetForGraphic, and the names match
   * because both use getModelVariableName with the widget and param.
   */
  public static void popJavaSourceSetForGraphic(
                                                TreeSet pSourceTree,
                                                OWFormComposerComponentInfo pInfo,
                                                IOWFormBindObjectComponent pWidget
                                               )
  {
    StringBuffer _declBuff = new StringBuffer("");
    StringBuffer _createBuff = new StringBuffer("");
    StringBuffer _getBuff = new StringBuffer("");
    StringBuffer _setBuff = new StringBuffer("");
    String _widgetName = pWidget.getName();
    String _paramName = "";
    OWFormBindProperty _bindProperty = pWidget.getBind();
    
    // do getters and setters and create
    if( _bindProperty != null &&
        _bindProperty.getOWName().trim().length() != 0)
    {
      String _className = _bindProperty.getOWName();

      // create graphic component for this graphic
      _createBuff.append("\n\n");
      _createBuff.append("    //create and configure " + _widgetName + " component");
      _createBuff.append("\n    try");
      _createBuff.append("\n    {");
      // Example: widget "Chart1" bound to class "x.y.Pie" emits Class _clsChart1 =
      // this.getClass().getClassLoader().loadClass("x.y.Pie"); followed by Chart1 =
      // (OWFCGraphic)_clsChart1.newInstance();
      _createBuff.append("\n      Class " + "_cls" + _widgetName + " = this.getClass().getClassLoader().loadClass(" + "\"" + _className + "\""+ ");");
      _createBuff.append("\n      " + _widgetName + " = " + "(OWFCGraphic)" + "_cls" + _widgetName + ".newInstance();");
      _createBuff.append("\n    }");
      // Load and instantiation failures are only printed, so the setName line emitted next still
      // runs in the generated code even if creation failed.
      _createBuff.append("\n    catch(ClassNotFoundException _ex)");
      _createBuff.append("\n    {");
      _createBuff.append("\n      _ex.printStackTrace();");
      _createBuff.append("\n    }");
      _createBuff.append("\n    catch(Exception _ex)");
      _createBuff.append("\n    {");
      _createBuff.append("\n      _ex.printStackTrace();");
      _createBuff.append("\n    }");
      
      _createBuff.append("\n    ((OWFCGraphic)" + _widgetName + ")" + ".setName(" + "\"" + _widgetName + "\"" + ");");
      // end create graphic component for this graphic
      
      String _retStr7 = "";
      String _retStr8 = "";
      String _retStr9 = "";
      Enumeration _enum = _bindProperty.getBindObjectsParamsAsEnum();
      while(_enum.hasMoreElements())
      {
        // Per param, the model variable (for example Chart1_Title for param "Title") is
        // initialised to the literal in-object text, read with getValue in the getter and written
        // back with setValue in the setter. A null in-object is written as the quoted text null.
        OWFormBindProperty _bindObject = _bindProperty.getBindObject((String)_enum.nextElement());
        String _param = _bindObject.getParam();
        String _whereFrom = _bindObject.getInObject();

        // init the param model variable
        _createBuff.append("\n" + "    " + getModelVariableName(_widgetName, _param) + " = " + "\"" + _whereFrom + "\"" + ";//init set param model variable for " + _widgetName);

        // do model variable get values
        _getBuff.append("\n    " + getModelVariableName(_widgetName, _param) + " = ");
        _getBuff.append("((OWLooxViewer)" + _widgetName + ").getValue(" + "\"" + _param + "\"" + ");");

        // do model variable set values
        _setBuff.append("\n   ((OWLooxViewer)" + _widgetName + ").setValue(" + "\"" + _param + "\"" + ",");
        _setBuff.append("" + getModelVariableName(_widgetName, _param) + ");");
      }

    }
    else
    {
      // An unbound graphic, or one whose OW name is blank, gets only a comment in the create code
      // and empty getter and setter entries.
      _createBuff.append("\n\n");
      _createBuff.append("    // Graphic component '" + _widgetName + "' has no params");
    }

    OWSourceObject _sourceObject = new OWSourceObject("DECLARATION_TEXT",
                                                      1,
                                                      _declBuff.toString());
    pSourceTree.add(_sourceObject);

    _sourceObject = new OWSourceObject("ON_CREATE_TEXT",
                                       1,
                                       _createBuff.toString());
    pSourceTree.add(_sourceObject);

    _sourceObject = new OWSourceObject("GETTER",
                                       1,
                                       _getBuff.toString());
    pSourceTree.add(_sourceObject);
    
    _sourceObject = new OWSourceObject("SETTER",
                                       1,
                                       _setBuff.toString());
    pSourceTree.add(_sourceObject);
    
    // end popJavaSourceSetForGraphic
  }

  /**
   * Declares one String model variable, initialised to null, for each param of a bound graphic. It
   * is added as DECLARATION_TEXT with priority 2, separate from the priority 1 declaration entry
   * of popJavaSourceSetForGraphic.
   */
  public static void popGenericSourceSetForGraphic(
                                                   TreeSet pSourceTree,
                                                   OWFormComposerComponentInfo pInfo,
                                                   IOWFormBindObjectComponent pWidget,
                                                   OWCodeGenSettings pCodeGenSettings
                                                  )
  {
    // source set and declaration
    StringBuffer _declBuff = new StringBuffer("");
    String _widgetName = pWidget.getName();
    String _paramName = "";
    OWFormBindProperty _bindProperty = pWidget.getBind();
    StringBuffer _retBuff = new StringBuffer("");
    
    if( _bindProperty != null &&
        _bindProperty.getOWName().trim().length() != 0)
    {
      String _className = _bindProperty.getOWName();

      String _retStr6 = "";

      String _retStr7 = "";
      String _retStr8 = "";
      String _retStr9 = "";
      Enumeration _enum = _bindProperty.getBindObjectsParamsAsEnum();
      while(_enum.hasMoreElements())
      {
        OWFormBindProperty _bindObject = _bindProperty.getBindObject((String)_enum.nextElement());
        String _param = _bindObject.getParam();
        String _whereFrom = _bindObject.getInObject();
        
        if(_whereFrom != null &&
           _whereFrom.trim().length() != 0)
        {
          _retStr6 = getModelVariableName(_whereFrom);
        }
        else
        {
          _retStr6 = "";
        }

        // declare model variable
        _retBuff.append("\n  String " + getModelVariableName(_widgetName, _param) + " = null;" + pCodeGenSettings.getOWDocBuilder().getQuickCommentString("model variable for graphic param '" + _param + "' in widget " + _widgetName));
    
      }
      
   }

    OWSourceObject _sourceObject = new OWSourceObject("DECLARATION_TEXT",
        2,
        _retBuff.toString());
    pSourceTree.add(_sourceObject);

    // end popGenericSourceSetForGraphic
  }

  /**
   * Emits a private method named do plus the widget name that moves values between model variables
   * and the controller's global variables. The binding keys are the global variable names and each
   * in-object is the model path. getType() true generates reads from globals, and false generates
   * writes to them.
   */
  public static void popGenericSourceSetForGlobalSet(
                                                     TreeSet pSourceTree,
                                                     OWFormComposerComponentInfo pInfo,
                                                     OWGlobalSetWidget pGlobalSetWidget,
                                                     OWCodeGenSettings pCodeGenSettings
                                                    )
  {
    OWFormBindProperty _bindProperty = null;
    String _modelVarName = "";
    String _whereFrom = "";
    String _globalVarName = "";
    
    String _widgetName = pGlobalSetWidget.getName();
    StringBuffer _setBuff = new StringBuffer("");
    _bindProperty = pGlobalSetWidget.getBind();

    String _methodName = "do" + _widgetName;
    Vector _commentsVector = new Vector();
    _commentsVector.add(new OWTagComment(1, "The " + _methodName + " method is called when"));
    _commentsVector.add(new OWTagComment(1, "the global variables as configured by " + _widgetName));
    _commentsVector.add(new OWTagComment(1, "are to be get/set"));
    _setBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(32, _commentsVector, 2));

    _setBuff.append("\n  private void " + _methodName +"()");
    _setBuff.append("\n  {");
    if (_bindProperty.isEmpty() == false)
    {
      Enumeration _enum = _bindProperty.getBindObjectsParamsAsEnum();
      while (_enum.hasMoreElements())
      {
        String _globalVariableArgumentName = (String)_enum.nextElement();
        OWFormBindProperty _bindObject = _bindProperty.getBindObject(_globalVariableArgumentName);
        _whereFrom = _bindObject.getInObject();
        // A binding with no model path gets a "nothing set" comment and no statement, so one
        // unbound key does not stop the other keys from being generated.
        if (_whereFrom == null ||
            _whereFrom.trim().length() == 0)
        {
          _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("nothing set for " + _widgetName));
          continue;
        }
        // Example of the get case: key "userId" with in-object "Text1.Text" emits Text1_Text =
        // getFormController().getGVP("userId");
        if (pGlobalSetWidget.getType())
        {
          // case: get
          _modelVarName = getModelVariableName(_whereFrom);
          _setBuff.append("\n" + "    " + _modelVarName + " = ");
          _setBuff.append("getFormController().getGVP(\"" + _globalVariableArgumentName + "\"" + ");");
          _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("set the model var from the global var"));
        }
        else
        {
          // case: set
          _modelVarName = getModelVariableName(_whereFrom);
          _globalVarName = _globalVariableArgumentName;
          _setBuff.append("\n" + "    getFormController().setGVP(\"" + _globalVarName + "\"" + "," + _modelVarName + ");");
          _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("set the global var from the model var"));
        }
      }
    }
    else
    {
      // An empty binding still produces the method, with just a comment, so calls to it elsewhere
      // keep compiling.
      _setBuff.append(pCodeGenSettings.getOWDocBuilder().getQuickCommentString("no bindings configured for " + _widgetName + "!"));
    }
    _setBuff.append("\n  }");
    _setBuff.append("\n");

    OWSourceObject _sourceObject = new OWSourceObject("OTHER",
                                                      1,
                                                      _setBuff.toString());
    pSourceTree.add(_sourceObject);
    
    // end popGenericSourceSetForGlobalSet
  }
  
  /**
   * Maps a property class to a protected field declaration. Boxed and primitive numeric, char and
   * boolean types both become the primitive type; String and the vector types start initialised;
   * Color starts null. Font and the listed form property types give an empty string.
   */
  public static String getGenericModelVariableDeclarationForParam(String pWidgetName,
                                                                  String pParamName,
                                                                  Class pParamType)
  {
    StringBuffer _retBuff = new StringBuffer(50);
    String _modelVarName = getGenericModelVariableNameForParam(pWidgetName, pParamName);
    if(pParamType == Character.class ||
       pParamType == char.class)
    {
      _retBuff.append("\n" + "  protected char " + _modelVarName + ";");
    }
    else
    if(pParamType == Boolean.class ||
       pParamType == boolean.class)
    {
      _retBuff.append("\n" + "  protected boolean " + _modelVarName + ";");
    }
    else
    if(pParamType == Integer.class ||
       pParamType == int.class)
    {
      _retBuff.append("\n" + "  protected int " + _modelVarName + ";");
    }
    else
    if(pParamType == Long.class ||
       pParamType == long.class)
    {
      _retBuff.append("\n" + "  protected long " + _modelVarName + ";");
    }
    else
    if(pParamType == Float.class ||
       pParamType == float.class)
    {
      _retBuff.append("\n" + "  protected float " + _modelVarName + ";");
    }
    else
    if(pParamType == Double.class ||
       pParamType == double.class)
    {
      _retBuff.append("\n" + "  protected double " + _modelVarName + ";");
    }
    else
    if(pParamType == String.class)
    {
      _retBuff.append("\n" + "  protected String " + _modelVarName + " = new String();");
    }
    else
    if(pParamType == Color.class)
    {
      _retBuff.append("\n" + "  protected Color " + _modelVarName + ";");
    }
    else
    if(pParamType == Font.class)
    {
      // no model variable is declared for fonts
    }
    else
    if(pParamType == OWFormStringListProperty.class)
    {
      _retBuff.append("\n" + "  protected Vector " + _modelVarName + " = new Vector();");
    }
    else
    if(pParamType == Vector.class)
    {
      _retBuff.append("\n" + "  protected Vector " + _modelVarName + " = new Vector();");
    }
    else
    if(pParamType == OWFormBorderProperty.class ||
       pParamType == OWFormKeyStrokeProperty.class ||
       pParamType == OWFormActionProperty.class ||
       pParamType == OWFormBindProperty.class ||
       pParamType == OWFormTriggerBindProperty.class
      )
    {
      //TO DO - lists
    }
    else
    {
      // unknown type
      JOptionPane.showMessageDialog(null,
                                    "Unknown type!!!",
                                    "Debug",
                                    JOptionPane.INFORMATION_MESSAGE);
    }

    return(_retBuff.toString());
  }
  
  /**
   * Same identifier rules as getModelVariableName, except "_" plus the parameter is always
   * appended. For example, ("Tbl","") gives "Tbl_" here, while getModelVariableName("Tbl","")
   * gives "Tbl", so the two cannot be swapped for a blank parameter.
   */
  public static String getGenericModelVariableNameForParam(String pWidgetName,
                                                           String pParamName)
  {
    String _retStr = "";
    String _name = pWidgetName + "_" + pParamName;
    
    // cannot have "." in java variable name
    int _index = _name.lastIndexOf('.');
    if(_index != -1)
    {
      // replace the last "."
      String _retStr1 = _name.substring(0, _index);
      String _retStr2 = _name.substring(_index + 1);
      _name = _retStr1 + "_" + _retStr2;
    }
    
    for(int i = 0; i < _name.length(); i++)
    {
      char c = _name.charAt(i);
      if(Character.isJavaIdentifierPart(c) ||
         c == '.' )
      {
        // make '.' able
        _retStr += c;
      }
      else
      {
        if (c < 0)
          c = 0;
        
        // we found a darned space or something, get the ASCII
        // of this char to make it unique
        _retStr+= ((int)c) + "";
      }
    }

    return(_retStr);
  }
  
  /**
   * Registers an OWMethodActionAdapter directly on the component with the handler name
   * component_onAction, which must match the method emitted by getActionMethodJavaCode.
   */
  public static String getActionMethodAdaptorJavaCode(String pComponentName,
                                                      OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    String _methodName = pComponentName + "_onAction";
    
    _retBuff.append("\n    " + pComponentName);
    _retBuff.append(".addActionListener");
    _retBuff.append("(new OWMethodActionAdapter(this,");
    _retBuff.append("\"" + _methodName + "\"");
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
  }

  /**
   * Same as the two-argument form, but a non-blank adapter class wraps the component in a cast.
   * For example, adapter "JButton" for "btnOk" gives ((JButton)btnOk).addActionListener(new
   * OWMethodActionAdapter(this,"btnOk_onAction"));
   */
  public static String getActionMethodAdaptorJavaCode(String pComponentName,
                                                             OWCodeGenSettings pCodeGenSettings,
                                                             String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    String _methodName = pComponentName + "_onAction";
    
    if (pComponentAdapterClass != null && pComponentAdapterClass.trim().length() != 0)
    {
      _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName);
      _retBuff.append(").addActionListener");
    }
    else
    {
      _retBuff.append("\n    " + pComponentName);
      _retBuff.append(".addActionListener");
    }
    _retBuff.append("(new OWMethodActionAdapter(this,");
    _retBuff.append("\"" + _methodName + "\"");
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
  }

  
  /**
   * return true if passed value is a valid trigger, 
   * that is, it exists and has a valid length
   */
  public static boolean isValidTrigger(String pTrigger){
    // Null, empty and whitespace-only text are all invalid, so "  " returns false. Method
    // generators use this check to decide whether to emit anything.
    if (pTrigger == null || pTrigger.trim().length() <= 0)     return false;
    return true;	  
  }
  
  /**
   * Empty for an invalid trigger. Otherwise it emits a documented component_onAction(ActionEvent)
   * that passes the event source itself as _parentObj and dispatches inside the busy try and
   * finally wrapper. Indent 6 matches the nesting inside that try.
   */
  public static String getActionMethodJavaCode(String pComponentName,
                                               String pTrigger,
                                               OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    if (isValidTrigger(pTrigger)){
      String _methodName = pComponentName + "_onAction";

      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithOnActionMethodComment(new Vector(), _methodName, pComponentName),
          2));

      _retBuff.append("\n  public void " + _methodName +"(ActionEvent pActionEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    Component  _parentObj= (Component)pActionEvent.getSource();");
      _retBuff.append(getStartDelayedActionString(pCodeGenSettings));
      _retBuff.append(getProperTriggerProcessString(pTrigger, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("form controller calls onAction method for " + pTrigger), 6));
      _retBuff.append(getEndDelayedActionString(pCodeGenSettings));
      _retBuff.append("\n  }");
    }
    return(_retBuff.toString());
  }
  
  /**
   * This method generates the change listener adaptor code for a component
   */
  public static String getChangeMethodAdaptorJavaCode(String pComponentName,
                                                      OWCodeGenSettings pCodeGenSettings)
  {
    // The change adapter follows the same pattern as the action adapter, with the handler name
    // component_onChange.
    StringBuffer _retBuff = new StringBuffer(100);
    String _methodName = pComponentName + "_onChange";
    
    _retBuff.append("\n    " + pComponentName);
    _retBuff.append(".addChangeListener");
    _retBuff.append("(new OWMethodChangeAdapter(this,");
    _retBuff.append("\"" + _methodName + "\"");
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
  }

  /**
   * A non-blank adapter class adds a cast around the component. Blank or null gives the same text
   * as the two-argument overload.
   */
  public static String getChangeMethodAdaptorJavaCode(String pComponentName,
                                                      OWCodeGenSettings pCodeGenSettings,
                                                      String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    String _methodName = pComponentName + "_onChange";
    
    if (pComponentAdapterClass != null && pComponentAdapterClass.trim().length() != 0)
    {
      _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName);
      _retBuff.append(").addChangeListener");
    }
    else
    {
      _retBuff.append("\n    " + pComponentName);
      _retBuff.append(".addChangeListener");
    }
    _retBuff.append("(new OWMethodChangeAdapter(this,");
    _retBuff.append("\"" + _methodName + "\"");
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
  }

/**
 * This method generates the onChange method code for a component
 */
  public static String getChangeMethodJavaCode(String pComponentName,
                                               String pTrigger,
                                               OWCodeGenSettings pCodeGenSettings)
  {
    // Empty for an invalid trigger. Otherwise it emits component_onChange(ChangeEvent) with the
    // event source itself as _parentObj, wrapped in the busy try and finally.
    StringBuffer _retBuff = new StringBuffer(100);
    if (isValidTrigger(pTrigger))
    {
      String _methodName = pComponentName + "_onChange";

      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithOnChangeMethodComment(new Vector(), _methodName, pComponentName),
          2));

      _retBuff.append("\n  public void " + _methodName +"(ChangeEvent pChangeEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    Component  _parentObj= (Component)pChangeEvent.getSource();");
      _retBuff.append(getStartDelayedActionString(pCodeGenSettings));
      _retBuff.append(getProperTriggerProcessString(pTrigger, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("form controller calls onChange method for " + pTrigger), 6));
      _retBuff.append(getEndDelayedActionString(pCodeGenSettings));
      _retBuff.append("\n  }");
    }
    return(_retBuff.toString());
  }
    
  /**
   * A blank or null component name emits addMouseListener with no receiver, so the call applies to
   * the generated class itself. pAdaptorClassName is written as the quoted second argument and
   * pMouseEventType as a constant of OWMethodMouseAdapter, for example
   * ("btn","btn_onMouseClicked","CLICKED") gives btn.addMouseListener(new
   * OWMethodMouseAdapter(this,"btn_onMouseClicked",OWMethodMouseAdapter.CLICKED));
   */
  public static String getMouseMethodAdaptorJavaCode(String pComponentName,
                                                     String pAdaptorClassName,
                                                     String pMouseEventType,
                                                     OWCodeGenSettings pCodeGenSettings,
                                                     String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    if(pComponentName != null &&
       pComponentName.trim().length() != 0)
    {

      if (pComponentAdapterClass != null && pComponentAdapterClass.trim().length() != 0)
      {
        _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName + ").");
      }
      else
      {
        _retBuff.append("\n    " + pComponentName + ".");
      }
    }
    else
    {
      _retBuff.append("\n    ");
    }
    _retBuff.append("addMouseListener");
    _retBuff.append("(new OWMethodMouseAdapter(this,");
    _retBuff.append("\"" + pAdaptorClassName + "\"" + ",");
    _retBuff.append("OWMethodMouseAdapter." + pMouseEventType);
    
    _retBuff.append("));");
    return(_retBuff.toString());
    // end getMouseMethodAdaptorJavaCode
  }
  
  /**
   * pType is used as the generated method's name. The trigger is checked only for non-zero length,
   * so a whitespace-only trigger still yields a method, and a null one throws
   * NullPointerException.
   */
  public static String getMouseMethodJavaCode(String pModelName,
                                              String pType,
                                              String pTrigger,
                                              String pState,
                                              OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(100);

    if(pTrigger.length() > 0)
    {
      Vector _commentsVector = new Vector();
      _commentsVector.add(new OWTagComment(1, "The " + pType + " method is called when"));
      _commentsVector.add(new OWTagComment(1, pModelName + " is " + pState));
      _commentsVector.add(new OWTagComment(16, "MouseEvent - the java mouse event"));
      _commentsVector.add(new OWTagComment(128, " java.awt.event.MouseEvent"));
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16, _commentsVector, 2));

      _retBuff.append("\n  public void " + pType +"(MouseEvent pMouseEvent)");
      _retBuff.append("\n  {");
      // The generated handler stores the event in a field mouseEvent before dispatching, so the
      // generated class must declare that field for the output to compile.
      _retBuff.append("\n    mouseEvent = pMouseEvent;");
      _retBuff.append("\n    Component _parentObj = (Component)pMouseEvent.getSource();");
      _retBuff.append(getStartDelayedActionString(pCodeGenSettings));
      _retBuff.append(getProperTriggerProcessString(pTrigger, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("form controller calls mouse method for " + pTrigger), 6));
      _retBuff.append(getEndDelayedActionString(pCodeGenSettings));
      _retBuff.append("\n  }");
    }
    return(_retBuff.toString());
    // end getMouseMethodJavaCode

  }

  /**
   * Same shape as the mouse adapter, but with a blank component name nothing is written before
   * addPropertyChangeListener, not even the leading newline and indent.
   */
  public static String getPropertyChangeMethodAdaptorJavaCode(String pComponentName,
                                                              String pAdaptorClassName,
                                                              String pPropertyName,
                                                              OWCodeGenSettings pCodeGenSettings,
                                                              String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    if(pComponentName != null &&
        pComponentName.trim().length() != 0)
    {
      if (pComponentAdapterClass != null && pComponentAdapterClass.trim().length() != 0)
      {
        _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName + ").");
      }
      else
      {
        _retBuff.append("\n    " + pComponentName + ".");
      }
    }
    _retBuff.append("addPropertyChangeListener");
    _retBuff.append("(new OWMethodPropertyChangeAdapter(this,");
    _retBuff.append("\"" + pAdaptorClassName + "\"" + ",");
    _retBuff.append("OWMethodPropertyChangeAdapter." + pPropertyName);
    
    _retBuff.append("));");
    return(_retBuff.toString());
    // end getPropertyChangeMethodAdaptorJavaCode
  }
  
  /**
   * pType names the generated handler. Unlike the mouse handler it uses the parent of the event
   * source as _parentObj, and it wraps the dispatch in the busy try and finally.
   */
  public static String getPropertyChangeMethodJavaCode(String pModelName,
                                                       String pType,
                                                       String pTrigger,
                                                       String pState,
                                                       OWCodeGenSettings pCodeGenSettings)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    if(pTrigger.length() > 0)
    {
      Vector _commentsVector = new Vector();
      _commentsVector.add(new OWTagComment(1, "The " + pType + " method is called when"));
      _commentsVector.add(new OWTagComment(1, pModelName + " is " + pState));
      _commentsVector.add(new OWTagComment(16, "pPropertyChangeEvent - the java property change event"));
      _commentsVector.add(new OWTagComment(128, " java.bean.PropertyChangeEvent"));
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16, _commentsVector, 2));

      _retBuff.append("\n  public void " + pType +"(java.beans.PropertyChangeEvent pPropertyChangeEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    java.beans.PropertyChangeEvent propertyChangeEvent = pPropertyChangeEvent;");
      _retBuff.append("\n    Component _parentObj = ((Component)pPropertyChangeEvent.getSource()).getParent();");
      _retBuff.append(getStartDelayedActionString(pCodeGenSettings));
      _retBuff.append(getProperTriggerProcessString(pTrigger, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("form controller calls property change method for " + pTrigger), 6));
      _retBuff.append(getEndDelayedActionString(pCodeGenSettings));
      _retBuff.append("\n  }");
    }
    return(_retBuff.toString());
    // end getPropertyChangeMethodJavaCode
  }
  
  /**
   * Clears whatever the vector held, adds four tag comments describing the action handler and
   * returns the same vector, so it can be passed inline to getCommentString.
   */
  private static Vector fillVectorWithOnActionMethodComment(Vector pVector,
                                                            String pMethodName,
                                                            String pComponentName)
  {
    pVector.removeAllElements();
    pVector.add(new OWTagComment(1, "The " + pMethodName + " method is called when"));
    pVector.add(new OWTagComment(1, "an action is performed on " + pComponentName));
    pVector.add(new OWTagComment(16, "ActionEvent - the java action event"));
    pVector.add(new OWTagComment(128, " java.awt.event.ActionEvent"));
    return(pVector);
    // end fillVectorWithOnActionMethodComment
  }

  /**
   * Same clear, fill and return pattern as the action variant, with text for the change handler.
   */
  private static Vector fillVectorWithOnChangeMethodComment(Vector pVector,
                                                            String pMethodName,
                                                            String pComponentName)
  {
    pVector.removeAllElements();
    pVector.add(new OWTagComment(1, "The " + pMethodName + " method is called when"));
    pVector.add(new OWTagComment(1, "an change is performed on " + pComponentName));
    pVector.add(new OWTagComment(16, "ChangeEvent - the java change event"));
    pVector.add(new OWTagComment(128, " java.awt.event.ChangeEvent"));
    return(pVector);
    // end fillVectorWithOnChangeMethodComment
  }

  /**
   * Shared by the gained and lost focus generators; only pMethodName differs between the two
   * calls.
   */
  private static Vector fillVectorWithOnFocusMethodComment(Vector pVector,
                                                           String pMethodName,
                                                           String pComponentName)
  {
    pVector.removeAllElements();
    pVector.add(new OWTagComment(1, "The " + pMethodName + " method is called when"));
    pVector.add(new OWTagComment(1, "a focus event is received from " + pComponentName));
    pVector.add(new OWTagComment(16, "FocusEvent - the java focus event"));
    pVector.add(new OWTagComment(128, " java.awt.event.FocusEvent"));
    return(pVector);
    // end fillVectorWithOnFocusMethodComment
  }
  
  /**
   * Linear search by exact, case-sensitive name. It returns null when nothing matches. In
   * writeRuntimeClassForDesignClass the names come from the same array, so the lookup there finds
   * a descriptor.
   */
  private static PropertyDescriptor getPropertyDescriptorByName(PropertyDescriptor[] pPropertyDescriptors,
                                                                String pPropertyName)
  {
    for (int i = 0; i < pPropertyDescriptors.length; i++)
    {
      if (pPropertyName.equals(pPropertyDescriptors[i].getName()))
      {
        return pPropertyDescriptors[i];
      }
    }
    return null;
  }    

  /**
   * Writes <evbelix.home>/<package path>/<runtime class>.java. The class gets a private field, a
   * getter and a setter for every design property except 'class'. The evbelix.home property must be
   * set and the target directory must already exist, because FileWriter does not create
   * directories. The design class needs an accessible no-argument constructor. Any failure is
   * printed, and no exception reaches the caller.
   */
  public static void writeRuntimeClassForDesignClass(Class pDesignClass,
                                                     String pPackageName,
                                                     String pRuntimeClassName)
  {
    PropertyDescriptor[] descs = null;
    
    StringBuffer _declStrBuff = new StringBuffer(512);
    StringBuffer _getterStrBuff = new StringBuffer(512);
    StringBuffer _setterStrBuff = new StringBuffer(512);
  
    // Backslashes become slashes and package dots become path separators. For example, evbelix.home
    // 'C:\ow' with package 'a.b' gives 'C:/ow/a/b'.
    String _outpath = System.getProperty("evbelix.home").replace('\\', '/') + "/" + pPackageName.replace('.', '/');
    
    try
    {
      // Creating an instance is needed to tell OWComponent designs apart and to ask them for their
      // property names and types. A missing no-argument constructor ends generation before any
      // file is opened.
      Object _designInstance = pDesignClass.newInstance();
      Enumeration _enum = null;
      // OWComponent designs list their own properties. Other classes are introspected as beans,
      // and the resulting names keep the descriptor order.
      if(_designInstance instanceof OWComponent)
      {
        _enum = (((OWComponent)_designInstance).getPropertiesNames()).elements();
      }
      else
      {
        // retrieve the property descriptors from the Class,
        // not from an instance
        Vector _props = new Vector();
        descs = Introspector.getBeanInfo(pDesignClass).getPropertyDescriptors();
        for (int i = 0; i < descs.length; i++)
        {
          _props.add(descs[i].getName());
        }
   
        _enum = _props.elements();
      }
      
      // FileWriter replaces any existing file of the same name. Lines are written with CRLF
      // endings.
      FileWriter _out = new FileWriter(_outpath+ "/" + pRuntimeClassName +".java");
      _out.write("package " + pPackageName+";\r\n\r\n");
      
      _out.write("import java.awt.*;\r\n");
      _out.write("import javax.swing.*;\r\n");
      _out.write("import javax.swing.border.*;\r\n");
      // Inside the runtime components package its own classes need no import, so the wildcard
      // import is added only for other packages.
      if (!pPackageName.equals(RUNTIME_COMPONENTS_PACKAGE))
      {
        _out.write("\r\nimport com.obviro.common.widget.components.*;\r\n");
      }
      _out.write("\r\n\r\n");
      
      _out.write("public class " + pRuntimeClassName +" \r\n");
      _out.write("{" +"\r\n");
      
      while(_enum.hasMoreElements())
      {
        String _methodNamePrefix = "get"; // default to the more conventional 'get' accessor
        
        String _propertyName = (String) _enum.nextElement();
        
        // The class property that bean introspection reports for getClass() is skipped, so no
        // field or accessor is written for it.
        if (_propertyName.equals("class"))  continue; // the class property is not generated
        
        // convert the name from "xx" to "Xx" for the accessor names
        String _capitalizedName = _propertyName.substring(0, 1).toUpperCase() + _propertyName.substring(1);

        Class<?> _propertyClass;
        if(_designInstance instanceof OWComponent)
        {
          // For OWComponent designs the type comes from the property's own descriptor. A name with
          // no matching OWProperty throws NullPointerException, which the outer catch prints.
          _propertyClass = ((OWComponent)_designInstance).getOWProperty(_propertyName).getPropertyDescriptor().getPropertyType();
        }
        else
        {
          _propertyClass = getPropertyDescriptorByName(descs, _propertyName).getPropertyType();
        }
        
        // Properties without a type are skipped entirely. For example, an indexed property without
        // non-indexed access has a null property type in java.beans.
        if (_propertyClass == null)
        {
          continue;
        }

        // Only primitive boolean gets an "is" getter; a boxed Boolean property keeps "get".
        if (_propertyClass.equals(Boolean.TYPE))  _methodNamePrefix = "is"; // booleans have "is" as their accessor
        String _getterName = _methodNamePrefix + _capitalizedName;
        
        // The package prefixes are removed in this order. "javax.swing.border." has to go before
        // "javax.swing.", otherwise "javax.swing.border.Border" would become "border.Border"
        // instead of "Border".
        String _typeName = _propertyClass.getName();
        _typeName = OWStringUtility.replaceStringWithString(RUNTIME_COMPONENTS_PACKAGE+".", "", _typeName);
        _typeName = OWStringUtility.replaceStringWithString("java.awt.", "", _typeName);
        _typeName = OWStringUtility.replaceStringWithString("java.lang.", "", _typeName);
        _typeName = OWStringUtility.replaceStringWithString("javax.swing.border.", "", _typeName);
        _typeName = OWStringUtility.replaceStringWithString("javax.swing.", "", _typeName);
        
        // replace the design time properties with their runtime equivalent
        if (_typeName.equals("com.obviro.core.metamodel.base.OWFormImageProperty"))
        {
          _typeName = "OWImageInfo";
        }
        else
        if (_typeName.equals("com.obviro.core.metamodel.base.IOWFormConstraintsProperty"))
        {
          _typeName = "OWConstraintsInfo";
        }
        else
        if (_typeName.equals("com.obviro.core.metamodel.base.OWFormBorderProperty"))
        {
          _typeName = "AbstractBorder"; // the base class for all runtime border info
        }

        // Each property adds one line to each of the field, getter and setter buffers. They are
        // written after the loop in that order, with a no-argument constructor between the fields
        // and the getters.
        _declStrBuff.append("  private " + _typeName + " " + _propertyName + ";" +"\r\n");
        
        _getterStrBuff.append("\r\n\r\n");
        _getterStrBuff.append("  public " + _typeName + " " +  _getterName + "()" +"\r\n");
        _getterStrBuff.append("  {" +"\r\n");
        _getterStrBuff.append("    return " + _propertyName + ";" +"\r\n");
        _getterStrBuff.append("  }" +"\r\n");

        _setterStrBuff.append("\r\n\r\n");
        _setterStrBuff.append("  public void set" + _capitalizedName + "(" + _typeName + " pValue)" +"\r\n");
        _setterStrBuff.append("  {" +"\r\n");
        _setterStrBuff.append("    " + _propertyName + " = pValue;" +"\r\n");
        _setterStrBuff.append("  }" +"\r\n");
      }
      
      _out.write(_declStrBuff.toString());
      _out.write("\r\n\r\n");
 
      _out.write("  public " + pRuntimeClassName +"()" + "\r\n");
      _out.write("  {" + "\r\n");
      _out.write("  }" + "\r\n");

      _out.write(_getterStrBuff.toString());
    
      _out.write(_setterStrBuff.toString());

      _out.write("}" +"\r\n");

     _out.close();

    }
    catch(Exception _ex)
    {
      _ex.printStackTrace();
    }
    
    // end writeRuntimeClassForDesignClass
  }

  /**
   * Expects the design class name first. Two arguments generate into the runtime components
   * package, three take the package from the second argument, and any other count prints usage and
   * exits.
   */
  public static void main(String[] pArgs)
  {
    String _packageName = null;
    String _runtimeClassName = null;
    Vector _vector = null;
    
    switch (pArgs.length)
    {
      case 2  :
                  _packageName = RUNTIME_COMPONENTS_PACKAGE;
                  _runtimeClassName = pArgs[1];
                  break;

      case 3  :
                  _packageName = pArgs[1];
                  _runtimeClassName = pArgs[2];
                  break;
                  
      default :
                  // Prints the home-directory system property first, because the output path in
                  // writeRuntimeClassForDesignClass is built from it.
                  System.out.println(System.getProperty("evbelix.home"));
                  System.out.println("USAGE: owlaunch OWGBCodeGenUtil <design class name> <package name> <runtime class name>");
                  System.out.println("e.g.   owlaunch OWGBCodeGenUtil \"com.obviro.apps.sce.guibuilder.components.OWDataStyleComponent\" \"com.obviro.common.widget.components.explorer\" \"OWExplorerStyleInfo\"");
                  System.out.println("                                << OR >>");
                  System.out.println("USAGE: owlaunch OWGBCodeGenUtil <design class name> <runtime class name>");
                  System.out.println("e.g.   owlaunch OWGBCodeGenUtil \"com.obviro.core.metamodel.base.OWFormImageProperty\" \"OWImageInfo\"");
                  System.exit(0);
                  break;
    }
    
    try
    {
      // Class.forName uses the design class name given first. A class that cannot be loaded is
      // printed, and the program still exits with status 0.
      Class<?> _cls = Class.forName(pArgs[0]);
      writeRuntimeClassForDesignClass(_cls, _packageName, _runtimeClassName);
    }
    catch(Exception _ex)
    {
      _ex.printStackTrace();
    }
    
    System.exit(0);
    // end main
  }
  
  
  /**
   * Each key handler slot gets its method name only when its trigger is valid, otherwise an empty
   * quoted string, not null. For example, only a key-up trigger on "txt" gives new
   * OWMethodKeyAdapter(this,"txt_onKeyUp","","").
   */
  public static String getKeyActionMethodAdaptorJavaCode(String pComponentName,
                                                     String pKeyUpTriggers,
                                                     String pKeyDownTriggers,
                                                     String pKeyPressTriggers,
                                                     OWCodeGenSettings pCodeGenSettings,
                                                     String pComponentAdapterClass)
  {
    StringBuffer _retBuff = new StringBuffer(100);
    
    String _keyUpMethodName = "";
    if (isValidTrigger(pKeyUpTriggers))
      _keyUpMethodName = pComponentName + "_onKeyUp";

    String _keyDownMethodName = "";
    if (isValidTrigger(pKeyDownTriggers))
      _keyDownMethodName = pComponentName + "_onKeyDown";
    
    String _keyPressMethodName = "";
    if (isValidTrigger(pKeyPressTriggers))
      _keyPressMethodName = pComponentName + "_onKeyPress";
    
    _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName);
    _retBuff.append(").addKeyListener");
    _retBuff.append("(new OWMethodKeyAdapter(this,");
    _retBuff.append("\"" + _keyUpMethodName + "\",");
    _retBuff.append("\"" + _keyDownMethodName + "\",");
    _retBuff.append("\"" + _keyPressMethodName + "\"");
    _retBuff.append("));");
    
    return(_retBuff.toString());
    // end getKeyActionMethodAdaptorJavaCode
  }

  /**
   * Emits up to three handlers, one per valid trigger, in the order up, down, press. Each records
   * the event through OWKeyEvent.convertKeyEvent together with the previous key event, then
   * dispatches with the parent of the source at indent 4, without the busy wrapper.
   */
  public static String getKeyActionMethodJavaCode(String pComponentName,
                                                  String pKeyUpTriggers,
                                                  String pKeyDownTriggers,
                                                  String pKeyPressTriggers,
                                                  OWCodeGenSettings pCodeGenSettings
                                                 )
  {
    StringBuffer _retBuff = new StringBuffer(300);
    if (isValidTrigger(pKeyUpTriggers)){
      String _methodName = pComponentName + "_onKeyUp";
      
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithonKeyUpMethodComment(new Vector(), _methodName, pComponentName),
          2));
      
      _retBuff.append("\n  public void " + _methodName + "(KeyEvent pKeyEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    setLastKeyEvent(OWKeyEvent.convertKeyEvent" + "(pKeyEvent,IOWKeyEvent.KEY_UP,getLastKeyEvent()));");
      _retBuff.append("\n    Component _parentObj = ((Component)pKeyEvent.getSource()).getParent();");
      _retBuff.append(getProperTriggerProcessString(pKeyUpTriggers, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("key up method for " + pKeyUpTriggers), 4));
      _retBuff.append("\n  }");
    }
    if (isValidTrigger(pKeyDownTriggers)){
      String _methodName = pComponentName + "_onKeyDown";
      
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithonKeyDownMethodComment(new Vector(), _methodName, pComponentName),
          2));
      
      _retBuff.append("\n  public void " + _methodName + "(KeyEvent pKeyEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    setLastKeyEvent(OWKeyEvent.convertKeyEvent" + "(pKeyEvent,IOWKeyEvent.KEY_DOWN,getLastKeyEvent()));");
      _retBuff.append("\n    Component _parentObj = ((Component)pKeyEvent.getSource()).getParent();");
      _retBuff.append(getProperTriggerProcessString(pKeyDownTriggers, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("key Down method for " + pKeyDownTriggers), 4));
      _retBuff.append("\n  }");
    }
    if (isValidTrigger(pKeyPressTriggers)){
      String _methodName = pComponentName + "_onKeyPress";
      
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithonKeyPressMethodComment(new Vector(), _methodName, pComponentName),
          2));
      
      _retBuff.append("\n  public void " + _methodName + "(KeyEvent pKeyEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    setLastKeyEvent(OWKeyEvent.convertKeyEvent" + "(pKeyEvent,IOWKeyEvent.KEY_PRESS,getLastKeyEvent()));");
      _retBuff.append("\n    Component _parentObj = ((Component)pKeyEvent.getSource()).getParent();");
      _retBuff.append(getProperTriggerProcessString(pKeyPressTriggers, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("key Press method for " + pKeyPressTriggers), 4));
      _retBuff.append("\n  }");
    }
    
    return(_retBuff.toString());
    // end getKeyActionMethodJavaCode
  }
  
  /**
   * generates the enter key listener adaptor code
   * for a component
   */
  public static String getEnterKeyActionMethodAdaptorJavaCode(String pComponentName,
                                                      String pTriggers,
                                                      OWCodeGenSettings pCodeGenSettings,
                                                      String pComponentAdapterClass)
  {
    // An invalid trigger gives an empty quoted handler name. Otherwise the name is
    // component_onEnterKeyPress, matching getEnterKeyActionMethodJavaCode.
    StringBuffer _retBuff = new StringBuffer(100);

    String _methodName = "";
    if (isValidTrigger(pTriggers))
      _methodName = pComponentName + "_onEnterKeyPress";
    
    _retBuff.append("\n    ((" + pComponentAdapterClass + ")" + pComponentName);
    _retBuff.append(").addKeyListener");
    _retBuff.append("(new OWMethodEnterKeyAdapter(this,");
    _retBuff.append("\"" + _methodName + "\"");
    
    _retBuff.append("));");
    
    return(_retBuff.toString());
    // end getEnterKeyActionMethodAdaptorJavaCode
  }
  
  /**
   * The handler records the event with the KEY_PRESS constant, the same as the plain key-press
   * handler, and then dispatches with the parent of the source.
   */
  public static String getEnterKeyActionMethodJavaCode(String pComponentName,
                                                  String pTriggers,
                                                  OWCodeGenSettings pCodeGenSettings
                                                 )
  {
    StringBuffer _retBuff = new StringBuffer(300);
    if (isValidTrigger(pTriggers)){
      String _methodName = pComponentName + "_onEnterKeyPress";
      
      _retBuff.append(pCodeGenSettings.getOWDocBuilder().getCommentString(16,
          fillVectorWithonEnterKeyPressMethodComment(new Vector(), _methodName, pComponentName),
          2));
      
      _retBuff.append("\n  public void " + _methodName + "(KeyEvent pKeyEvent)");
      _retBuff.append("\n  {");
      _retBuff.append("\n    setLastKeyEvent(OWKeyEvent.convertKeyEvent" + "(pKeyEvent,IOWKeyEvent.KEY_PRESS,getLastKeyEvent()));");
      _retBuff.append("\n    Component _parentObj = ((Component)pKeyEvent.getSource()).getParent();");
      _retBuff.append(getProperTriggerProcessString(pTriggers, "_parentObj",
          pCodeGenSettings.getOWDocBuilder().getQuickCommentString("key Press method for " + pTriggers), 4));
      _retBuff.append("\n  }");
    }
    
    return(_retBuff.toString());
    // end getEnterKeyActionMethodJavaCode
  }

  
  
    
  /**
   * Clear, fill and return pattern shared by the key handler generators; this one describes
   * key-up.
   */
  private static Vector fillVectorWithonKeyUpMethodComment(Vector pVector,
                                                           String pMethodName,
                                                           String pComponentName)
  {
    pVector.removeAllElements();
    pVector.add(new OWTagComment(1, "The " + pMethodName + " method is called when"));
    pVector.add(new OWTagComment(1, "a key up action is performed on " + pComponentName));
    pVector.add(new OWTagComment(16, "pKeyEvent - the java key event event"));
    pVector.add(new OWTagComment(128, " java.awt.event.KeyEvent"));
    return(pVector);
    // end fillVectorWithonKeyUpMethodComment
  }
  
  /**
   * Same as the key-up variant with key-down wording.
   */
  private static Vector fillVectorWithonKeyDownMethodComment(Vector pVector,
                                                             String pMethodName,
                                                             String pComponentName)
  {
    pVector.removeAllElements();
    pVector.add(new OWTagComment(1, "The " + pMethodName + " method is called when"));
    pVector.add(new OWTagComment(1, "a key down action is performed on " + pComponentName));
    pVector.add(new OWTagComment(16, "pKeyEvent - the java key event event"));
    pVector.add(new OWTagComment(128, " java.awt.event.KeyEvent"));
    return(pVector);
    // end fillVectorWithonKeyDownMethodComment
  }

  /**
   * Same as the key-up variant with key-press wording.
   */
  private static Vector fillVectorWithonKeyPressMethodComment(Vector pVector,
                                                              String pMethodName,
                                                              String pComponentName)
  {
    pVector.removeAllElements();
    pVector.add(new OWTagComment(1, "The " + pMethodName + " method is called when"));
    pVector.add(new OWTagComment(1, "a key Press action is performed on " + pComponentName));
    pVector.add(new OWTagComment(16, "pKeyEvent - the java key event event"));
    pVector.add(new OWTagComment(128, " java.awt.event.KeyEvent"));
    return(pVector);
    // end fillVectorWithonKeyPressMethodComment
  }
  
  /**
   * Adds one more descriptive line than the other key variants, noting that the handler is for the
   * Enter key.
   */
  private static Vector fillVectorWithonEnterKeyPressMethodComment(Vector pVector,
                                                                   String pMethodName,
                                                                   String pComponentName)
  {
    pVector.removeAllElements();
    pVector.add(new OWTagComment(1, "The " + pMethodName + " method is called when"));
    pVector.add(new OWTagComment(1, "the key Press action is performed on " + pComponentName));
    pVector.add(new OWTagComment(1, "and it is the Enter key"));
    pVector.add(new OWTagComment(16, "pKeyEvent - the java key event event"));
    pVector.add(new OWTagComment(128, " java.awt.event.KeyEvent"));
    return(pVector);
    // end fillVectorWithonEnterKeyPressMethodComment
  }

}
