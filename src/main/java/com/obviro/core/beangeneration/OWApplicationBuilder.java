/*
 * Generates Java source text for the classes of a runnable application from an OWApplication
 * model. These are an abstract GENERIC base class holding the model's settings and form names, a
 * desktop JAVAGUI subclass built on a Swing JFrame, a web WEBGUI subclass implementing
 * IOWApplicationWEBGUI, and a launcher stub named after the application type that runs the JAVAGUI
 * class on its own thread. Each public method assembles one class in a StringBuffer from fixed
 * text and values read from the model. When asked, it also writes the text to a file named from
 * the type and prints it with line numbers. The methods share no state beyond the logger, so they
 * can be called in any order. The generated classes do depend on one another: JAVAGUI and WEBGUI
 * extend GENERIC and the stub creates JAVAGUI, so the classes must be generated and compiled as a
 * set.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWApplication;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Build an application java object
 */
public class OWApplicationBuilder implements Serializable
{
  /**
   * Used only to check whether trace logging is enabled at generation time; when it is, the
   * generated stub and JAVAGUI sources get extra System.out.println lines, so the emitted code
   * differs with the logging configuration.
   */
  private static final Logger log = Logger.getLogger(OWApplicationBuilder.class);

  public OWApplicationBuilder()
  {
  }

  /**
   * Builds the abstract base class that the JAVAGUI and WEBGUI sources extend. Every model value
   * (security flag, auto-start bits, size category, theme, names, retries) is written into the
   * generated constructor as a literal, so a later change to the model has no effect until the
   * source is regenerated. The return value is the full source whether or not writing the file
   * succeeds.
   */
  public String getGENERICString(OWApplication pApplication,boolean writeFile)
  {
    java.util.Vector _vFormNames = pApplication.getForms();

    String []_formsNames=null;

    if(_vFormNames.size()>0)
    {
      _formsNames=new String[_vFormNames.size()];

      for(int i = 0; i < _formsNames.length; i++)
      {
        _formsNames[i] = (String) _vFormNames.get(i) ;

      }
    }

    StringBuffer _stringBuffer = new StringBuffer();

    // Derived class names: for type "Orders" the base becomes OrdersGENERIC and the desktop
    // subclass OrdersJAVAGUI, and the JAVAGUI name is also used in the main method's message
    // below.
    String _generic= pApplication.getType()+"GENERIC";
    String _javaGUI=pApplication.getType()+"JAVAGUI";
    String _package=pApplication.getPackageName();


    // The generated file starts with a comment giving its fully qualified name, e.g. "//
    // com.acme.OrdersGENERIC.java".
    _stringBuffer.append("// "+_package+"."+_generic+".java \n");

    _stringBuffer.append("\n");
    _stringBuffer.append("package "+_package+"; \n");
    _stringBuffer.append("\n");

    _stringBuffer.append("import java.io.*;\n");
    _stringBuffer.append("import java.awt.*;\n");
    _stringBuffer.append("import java.util.*;\n");
    _stringBuffer.append("import javax.swing.*; \n");
    _stringBuffer.append("import com.obviro.runtime.*; \n");
    _stringBuffer.append("import com.obviro.common.widget.components.*; \n");
    _stringBuffer.append("import com.obviro.core.security.*;\n");
    _stringBuffer.append("\n");

    _stringBuffer.append("public abstract class "+_generic+"\n");
    _stringBuffer.append(" extends OWFCParentApplication \n");
    _stringBuffer.append("{\n");

    _stringBuffer.append("\n");

    // Generated constructor chain: the no-arg form passes "JAVAGUI", the String form passes a null
    // form-name array, and the two-argument constructor below does the real work, so every path
    // ends there.
    _stringBuffer.append("  public "+_generic+"(String[] pFormNames)"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    this(pFormNames,\"JAVAGUI\");\n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("  public "+_generic+"(String[] pFormNames, String pApplicationType)"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    super(pApplicationType);\n");
    // A null or empty form-name argument falls back to the list baked in by getFormNamesInitCode,
    // which is how the no-arg and type-only constructors get their forms.
    _stringBuffer.append("    if(pFormNames == null || pFormNames.length == 0)\n");
    _stringBuffer.append("    {\n");
    _stringBuffer.append("      pFormNames = getGeneratatedFormNames();\n");
    _stringBuffer.append("    }\n");
    _stringBuffer.append("    setEvbelixSecurity("+pApplication.getEvbelixSecurity()+");"+"\n");
    // The auto-start flag is read as a bit set: bit value 2 turns on the rule client, 1 the BOM
    // client, and 4 switches auto-close off. For flag 5 (binary 101) the generated calls are
    // setAutoStartRuleClient(false), setAutoStartBOMClient(true) and setAutoCloseWindow(false).
    _stringBuffer.append("    setAutoStartRuleClient("+((pApplication.getAutoStartFlag() & 2) == 2)+");"+"\n");
    _stringBuffer.append("    setAutoStartBOMClient("+((pApplication.getAutoStartFlag() & 1) == 1)+");"+"\n");
    _stringBuffer.append("    setSizeCategory("+pApplication.getSizeCategory()+");"+"\n");
    // The same bit 4 also decides, in getJAVAGUIString, whether the frame gets a closing listener
    // or DO_NOTHING_ON_CLOSE, so the two generated settings stay consistent.
    _stringBuffer.append("    setAutoCloseWindow("+((pApplication.getAutoStartFlag() & 4) != 4)+");"+"\n");
    
    // Theme information: 1st parameter is for woter/theme selection, 2nd parameter is for theme ID,
    // the 3rd parameter is internal 
    _stringBuffer.append("    setThemeInfo("+pApplication.isUseTheme()+","+"\""+pApplication.getThemeID()+"\""+","+"\""+pApplication.getSubThemeID()+"\""+");"+"\n");
    _stringBuffer.append("    setFormNames(pFormNames);\n");
    // The application name is the package plus the type, e.g. "com.acme.Orders"; the JAVAGUI and
    // WEBGUI logon code passes the same string to the security layer.
    _stringBuffer.append("    setApplicationName("+"\""+pApplication.getPackageName()+"."+pApplication.getType()+"\""+");"+"\n");
    _stringBuffer.append("    setSecurityFormName("+"\""+pApplication.getSecurityFormName()+"\""+");"+"\n");
    _stringBuffer.append("    setNumberOfRetries(getRetriesValue("+pApplication.getNumberOfRetries()+"));"+"\n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("  public "+_generic+"()"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    this(\"JAVAGUI\");\n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("  public "+_generic+"(String pApplicationType)"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    this(null,pApplicationType);\n");
    _stringBuffer.append("  }\n");

    // The body of this generated method comes from getFormNamesInitCode and is fixed at generation
    // time.
    _stringBuffer.append("  protected String[] getGeneratatedFormNames()\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append(getFormNamesInitCode(pApplication));

    
    _stringBuffer.append("  }\n");
    _stringBuffer.append("\n");


    // The base class is abstract and cannot run by itself, so its main only tells the user to
    // launch the JAVAGUI class of the same package and then calls the runtime logoff.
    _stringBuffer.append("  public static void main(String[] args)\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    JOptionPane.showMessageDialog(null,"+"\"This application not accessible via owlaunch, try owlaunch "+_package+"."+_javaGUI+" \");\n");
    _stringBuffer.append("    OWRuntimeAppUtil.logoff_Java(); \n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("\n");
    _stringBuffer.append("\n");
    
    _stringBuffer.append("\n");
    _stringBuffer.append("\n");
    _stringBuffer.append("}\n");
    
    _stringBuffer.append("\n");
    
    // The string is taken before the optional file write, so an IOException during writing changes
    // only the console output, not the returned source.
    String _sourceString = _stringBuffer.toString();
    // The write failure is reported on standard output only and not rethrown, so callers cannot
    // tell from the return value whether the file exists.
    if (writeFile)
    {
      System.out.println("Application GENERIC Source = "+pApplication.getType(1)+"GENERIC.java");
      try
      {
        System.out.println("Writing source file = "+pApplication.getType()+"GENERIC.java");
        OWFileUtility.writeFileFromStringBuffer(_stringBuffer,pApplication.getType()+"GENERIC.java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(_stringBuffer));
      }
      catch (IOException ex)
      {
        System.out.println("Creating "+pApplication.getType()+"GENERIC.java failed.");
      }
    }


    return _sourceString.toString();
  }
  
  /**
   * Emits the body of the generated getGeneratatedFormNames as an array initializer. Each form
   * name is quoted on its own line, and a comma is appended after every entry except the last, so
   * each comma lands at the start of the next entry's line. For forms A and B the result is "A", a
   * newline, a comma, then "B". With no forms it emits an empty initializer, so the generated
   * method returns a zero-length array.
   */
  private String getFormNamesInitCode(OWApplication pApplication)
  {
    StringBuffer _stringBuffer=new StringBuffer(100);
    
    _stringBuffer.append("     return new String[]{\n");
    // The form vector is read again here rather than using the array built in getGENERICString, so
    // this method stands alone and needs only the model.
    java.util.Vector _vFormNames = pApplication.getForms();
    for(int i = 0; i < _vFormNames.size(); i++)
    {
      _stringBuffer.append("      \""+_vFormNames.elementAt(i)+"\""+"\n");
      if(i != _vFormNames.size() - 1)
        _stringBuffer.append(",");
    }
    _stringBuffer.append("\n");
    _stringBuffer.append("    };\n");

    return _stringBuffer.toString();
  }

  //
  // Java Stub
  //
  public String getJavaStubGUIString(OWApplication pApplication,boolean writeFile)
  {
    StringBuffer _stringBuffer=new StringBuffer(100);

    String _generic= pApplication.getType()+"";
    String _javaGUI=pApplication.getType()+"JAVAGUI";
    
    String _package=pApplication.getPackageName();

    _stringBuffer.append("\n");

    _stringBuffer.append("package "+_package+"; \n");

    _stringBuffer.append("\n");

    _stringBuffer.append("import com.obviro.runtime.*;\n");

    _stringBuffer.append("\n");

    _stringBuffer.append("public class "+_generic+"\n");
    _stringBuffer.append("    extends Thread\n");
    _stringBuffer.append("{\n");
    _stringBuffer.append("\n");


    // The generated fields are filled by setApp before start() is called; run reads them on the
    // new thread, so swapping those two generated statements would make run see a null app.
    _stringBuffer.append("  OWFCParentApplication app;\n");
    _stringBuffer.append("  String[] commandLineArgs = null;\n");


    _stringBuffer.append("  public "+_generic+"()"+"\n");
    _stringBuffer.append("  {\n");
    // The generated no-arg constructor delegates with null arguments, so the application's run
    // receives null instead of an empty array.
    _stringBuffer.append("    this(null);\n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("  "+"\n");

    _stringBuffer.append("  public "+_generic+"(String[] pArgs)"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    "+_javaGUI+" _app;\n");
    _stringBuffer.append("    "+"\n");

    _stringBuffer.append("    _app = new "+_javaGUI+"();\n");
    _stringBuffer.append("    setApp(_app, pArgs);\n");
    _stringBuffer.append("    start();\n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("  "+"\n");

    _stringBuffer.append("  public void run()\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    app.run(commandLineArgs); \n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("  "+"\n");

    _stringBuffer.append("  public void setApp(OWFCParentApplication pApp, String[] pArgs)\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    app = pApp;\n");
    _stringBuffer.append("    commandLineArgs = pArgs;\n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("  "+"\n");


    _stringBuffer.append("  public static void main(String[] pArgs)\n");
    _stringBuffer.append("  {\n");
    
    if (log.isTraceEnabled())
    {
      // This trace line is emitted only if trace logging was enabled when the stub was generated;
      // the generated code does not check logging at run time.
      _stringBuffer.append("    System.out.println(\"Main called for + "+_generic+"\""+");\n");
    }
    
    _stringBuffer.append("    new "+_generic+"(pArgs);\n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("\n");

 

    _stringBuffer.append("}\n");
    _stringBuffer.append("\n");


    if (writeFile)
    {
      System.out.println("Application Java Stub Source = "+pApplication.getType(1)+".java");
      try
      {
        System.out.println("Writing source file = "+pApplication.getType()+".java");
        // Same file and error handling as in getGENERICString, with the file named after the bare
        // type plus ".java".
        OWFileUtility.writeFileFromStringBuffer(_stringBuffer,pApplication.getType()+".java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(_stringBuffer));
      }
      catch (IOException ex)
      {
        System.out.println("Creating "+pApplication.getType()+".java failed.");
      }
    }



    // Unlike the other builders, the string is taken after the file write; the buffer is not
    // changed by the write, so the returned text is the same either way.
    String _stubString = _stringBuffer.toString();
    return _stubString.toString();

  }




  /**
   * Builds the Swing desktop subclass of the GENERIC class. It holds the JFrame, its scroll pane
   * and its size, and sends most GUI work (building the window, switching forms, busy state,
   * form-controller hookup) to static methods of OWRuntimeAppUtil, passing the frame and the
   * inherited form list. The frame exists only after the generated initGUI has run, so the
   * generated setFormTitle, setFormIcon, logoff and setBusy methods depend on initGUI being called
   * first.
   */
  public String getJAVAGUIString(OWApplication pApplication,boolean writeFile)
  {
    StringBuffer _stringBuffer = new StringBuffer();

    String _javaGUI=pApplication.getType()+"JAVAGUI";
    String _generic=pApplication.getType()+"GENERIC";
    String _package=pApplication.getPackageName();

    _stringBuffer.append("// "+_package+"."+_javaGUI+".java \n");

    _stringBuffer.append("\n");

    _stringBuffer.append("package "+_package+"; \n");

    _stringBuffer.append("\n");
    _stringBuffer.append("import javax.swing.*;\n");
    _stringBuffer.append("import java.awt.*;\n");
    _stringBuffer.append("import java.awt.event.*;\n");
    _stringBuffer.append("import java.util.*;\n");
    _stringBuffer.append("import com.obviro.apps.appframework.*;\n");
    _stringBuffer.append("import com.obviro.extensions.OWProperties;\n");
    _stringBuffer.append("import com.obviro.core.security.*;\n");
    _stringBuffer.append("import com.obviro.common.guiutil.*;\n");
    _stringBuffer.append("import com.obviro.common.widget.components.*; \n");
    _stringBuffer.append("import com.obviro.runtime.*;\n");
    _stringBuffer.append("import com.obviro.apps.sce.guibuilder.frames.*;\n");

    _stringBuffer.append("\n");

    _stringBuffer.append("public class "+_javaGUI+"\n");
    _stringBuffer.append("  extends "+_generic+"\n");
    _stringBuffer.append("{\n");

    _stringBuffer.append("\n");

    _stringBuffer.append("  private JFrame frame = null; \n");
    _stringBuffer.append("  private JScrollPane mainScrollPane = null; \n");
    // The 500x500 default is the size until initGUI runs, where it is replaced by the width and
    // height from the model.
    _stringBuffer.append("  private Dimension frameDim = new Dimension(500,500); \n");



    _stringBuffer.append("\n");

    _stringBuffer.append("  public "+_javaGUI+"()"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    super();\n");
    _stringBuffer.append("  }\n");

    _stringBuffer.append("  public "+_javaGUI+"(String[] pFormNames)"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    super(pFormNames);\n");
    _stringBuffer.append("  }\n");

    _stringBuffer.append("\n");
    _stringBuffer.append("\n");

    // The desktop class leaves the web logon empty; only the WEBGUI class builds a security helper
    // there.
    _stringBuffer.append("  public void logonForWeb(boolean pUseEvbelixSecurity) \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("  } \n");

  
    // Generated logon order: a child application always succeeds without checking, then a false
    // security flag succeeds without checking. Only otherwise is OWRuntimeAppUtil.logon_Java
    // called with the application name, security form name and retry count baked in from the
    // model.
    _stringBuffer.append("  public boolean logon(boolean pUseEvbelixSecurity) \n");
    _stringBuffer.append("  { \n");

    _stringBuffer.append("    if(((OWFCParentApplication) this).isChild())"+"\n"); 
    _stringBuffer.append("    {"+"\n");
    _stringBuffer.append("      return true;"+"\n");
    _stringBuffer.append("    }"+"\n"+"\n");


    _stringBuffer.append("    if(!pUseEvbelixSecurity)"+"\n");
    _stringBuffer.append("    {"+"\n");
    _stringBuffer.append("      return true;"+"\n");
    _stringBuffer.append("    }"+"\n");

    _stringBuffer.append("    try"+"\n");
    _stringBuffer.append("    {"+"\n");
    _stringBuffer.append("      return OWRuntimeAppUtil.logon_Java(");
    _stringBuffer.append("\""+pApplication.getPackageName()+"."+pApplication.getType()+"\"");
    _stringBuffer.append(",");
    _stringBuffer.append("\""+pApplication.getSecurityFormName()+"\"");
    _stringBuffer.append(",");
    _stringBuffer.append(pApplication.getNumberOfRetries());
    _stringBuffer.append(",");
    _stringBuffer.append("user,pw");
    _stringBuffer.append(");"+"\n");
    _stringBuffer.append("    } "+"\n");
    // When the security call throws, the generated code prints the message, logs off through the
    // runtime and returns false. A false result is therefore both the rejected-logon case and the
    // error case.
    _stringBuffer.append("    catch(Exception _e) "+"\n");
    _stringBuffer.append("    {"+"\n");
    _stringBuffer.append("      System.out.println(\"Could not login application :  \"" +" + _e.getMessage());"+"\n");
    _stringBuffer.append("      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());"+"\n");
    _stringBuffer.append("    } "+"\n");
    _stringBuffer.append("      "+"\n");
    _stringBuffer.append("    return false;"+"\n");
    _stringBuffer.append("  } "+"\n");

    
    _stringBuffer.append("\n");
    
    _stringBuffer.append("\n");


    _stringBuffer.append("  public void setFormTitle(String pTitle)\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    frame.setTitle(pTitle); \n");
    _stringBuffer.append("  }\n");

    _stringBuffer.append("\n");

    _stringBuffer.append("\n");
    _stringBuffer.append("  public void setFormIcon(ImageIcon pIcon)\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    frame.setIconImage(pIcon.getImage()); \n");
    _stringBuffer.append("  }\n");
    // The OWImageInfo overload converts the image and reuses the ImageIcon overload, so both end
    // in frame.setIconImage.
    _stringBuffer.append("  public void setFormIcon(OWImageInfo pIcon)\n");
    _stringBuffer.append("  {\n");
    
    _stringBuffer.append("    setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon)); \n");
    _stringBuffer.append("  }\n");
    _stringBuffer.append("\n");

    _stringBuffer.append("\n");
    // A child application closes only its own frame, while a top-level one calls the runtime
    // logoff with its security setting.
    _stringBuffer.append("  public void logoff() \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    if(((OWFCParentApplication) this).isChild())"+"\n"); 
    _stringBuffer.append("    {"+"\n");
    
    _stringBuffer.append("      frame.dispose();"+"\n");
    _stringBuffer.append("    }"+"\n");
    _stringBuffer.append("    else"+"\n");
    _stringBuffer.append("    {"+"\n");
    
    _stringBuffer.append("      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity()); \n");
    
    _stringBuffer.append("    }"+"\n");
    _stringBuffer.append("  } \n");

    _stringBuffer.append("\n");

    _stringBuffer.append("  public void initGUI() \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    "+"\n");
    // The frame title is the application type, and the frame size comes from the model's width and
    // height, again fixed at generation time.
    _stringBuffer.append("    frame = new JFrame("+"\""+pApplication.getType()+"\""+");"+"\n");

    _stringBuffer.append("    mainScrollPane = new JScrollPane();"+"\n");

    _stringBuffer.append("    frameDim = new Dimension("+pApplication.getWidth()+","+pApplication.getHeight()+" );"+"\n");

    // The initGUI_Java call is split across two appends so that the size category can be inserted
    // as a literal between the form list and frameDim.
    _stringBuffer.append("    OWRuntimeAppUtil.initGUI_Java(frame,mainScrollPane,super.getForms(),"+pApplication.getSizeCategory());

    _stringBuffer.append(",frameDim);"+"\n");

    // Bit 4 of the auto-start flag is clear, so closing the window calls logoff, and open,
    // activate and deactivate events are forwarded to the inherited setFormsOnVisible,
    // setFormsOnActivate and setFormsOnDeactivate hooks. For flag 4 or 5 the else branch is taken
    // instead.
    if ((pApplication.getAutoStartFlag() &4)!=4)
    {
      _stringBuffer.append("    frame.addWindowListener( new WindowAdapter() "+"\n");
      _stringBuffer.append("    {"+"\n");
      _stringBuffer.append("      public void windowClosing(WindowEvent _e)"+"\n");
      _stringBuffer.append("      {"+"\n");
      _stringBuffer.append("        logoff(); "+"\n");
      _stringBuffer.append("      } "+"\n");
      _stringBuffer.append("      public void windowOpened(WindowEvent _e)"+"\n");
      _stringBuffer.append("      {"+"\n");
      if (log.isTraceEnabled())
      {
        _stringBuffer.append("        System.out.println(\"Window opened\"); "+"\n");
      }
      
      _stringBuffer.append("        setFormsOnVisible(); "+"\n");
      _stringBuffer.append("      } "+"\n");
      
      _stringBuffer.append("      public void windowActivated(WindowEvent _e)"+"\n");
      _stringBuffer.append("      {"+"\n");
      
      if (log.isTraceEnabled())
      {
        _stringBuffer.append("        System.out.println(\"Window activated\"); "+"\n");
      }
      
      _stringBuffer.append("        setFormsOnActivate(); "+"\n");
      _stringBuffer.append("      } "+"\n");
      
      _stringBuffer.append("      public void windowDeactivated(WindowEvent _e)"+"\n");
      _stringBuffer.append("      {"+"\n");
      
      if (log.isTraceEnabled())
      {
         _stringBuffer.append("        System.out.println(\"Window deactivated\"); "+"\n");
      }
      
      _stringBuffer.append("        setFormsOnDeactivate(); "+"\n");
      _stringBuffer.append("      } "+"\n");
      _stringBuffer.append("    });"+"\n");
    }
    else
    {
      // With bit 4 set, no listener is added and the close button does nothing, so the application
      // must end through its own logoff path.
      _stringBuffer.append("    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);"+"\n");

    }
    _stringBuffer.append("  } "+"\n");


    _stringBuffer.append("\n");
    _stringBuffer.append("  public void formControllerSet()"+"\n");
    _stringBuffer.append("  { "+"\n");

    _stringBuffer.append("    OWRuntimeAppUtil.formControllerSet_Java(frame);  "+"\n");
    
    _stringBuffer.append("  }  "+"\n");

    _stringBuffer.append("\n");
    _stringBuffer.append("\n");


    _stringBuffer.append("  public void setCurrentFormIndex(int pCurrentFormIndex) "+"\n");
    _stringBuffer.append("  { "+"\n");

    // Form switching is left to the runtime, which receives the index, the inherited forms, the
    // frame, the scroll pane, the current size and the size category baked in from the model.
    _stringBuffer.append("    OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex,super.getForms(),frame,mainScrollPane,frameDim,"+pApplication.getSizeCategory());
    _stringBuffer.append("); "+"\n");

    _stringBuffer.append("  } "+"\n");

    _stringBuffer.append("\n");
    _stringBuffer.append("  public void setBusy(boolean pValue) "+"\n");
    _stringBuffer.append("  { "+"\n");
    _stringBuffer.append("    OWRuntimeAppUtil.setBusy_Java(frame,pValue);"+"\n");
    _stringBuffer.append("\n");
    
    _stringBuffer.append("  } "+"\n");


    // This main runs the application on the calling thread, while the stub from
    // getJavaStubGUIString runs the same class on a separate thread.
    _stringBuffer.append("  public static void main(String[] args)\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    "+_javaGUI+" _app;\n");
    _stringBuffer.append("    _app = new "+_javaGUI+"();\n");
    _stringBuffer.append("    _app.run(args);\n");
    _stringBuffer.append("  }\n");

    _stringBuffer.append("\n");

    _stringBuffer.append("}\n");

    _stringBuffer.append("\n");


    String _sourceString = _stringBuffer.toString();

    if (writeFile)
    {
      System.out.println("Application JAVAGUI Source = "+pApplication.getType(1)+"JAVAGUI.java");
      try
      {
        System.out.println("Writing source file = "+pApplication.getType()+"JAVAGUI.java");
        OWFileUtility.writeFileFromStringBuffer(_stringBuffer,pApplication.getType()+"JAVAGUI.java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(_stringBuffer));
      }
      catch (IOException ex)
      {
        System.out.println("Creating "+pApplication.getType()+"JAVAGUI.java failed.");
      }
    }

    return _sourceString;
  }

 
  /**
   * Builds the servlet-side subclass of the GENERIC class, passing "WEBGUI" as the application
   * type so the inherited constructor falls back to the generated form names. There is no window:
   * state is held in fields, logoff only raises a flag that the web layer reads through
   * getTerminateFlag, and currentFormIndex chooses which form receives the title, icon and
   * update-check calls. Request handling for XSL output is delegated to OWWebAppUtils.
   */
  public String getHTMLGUIString(OWApplication pApplication,boolean writeFile)
  {
    StringBuffer _stringBuffer = new StringBuffer();

    String _webGUI=pApplication.getType()+"WEBGUI";
    String _generic=pApplication.getType()+"GENERIC";
    String _package=pApplication.getPackageName();

    _stringBuffer.append("// "+_package+"."+_webGUI+".java \n");

    _stringBuffer.append("\n");

    _stringBuffer.append("package "+_package+"; \n");

    _stringBuffer.append("\n");
    _stringBuffer.append("import java.util.*;\n");
    _stringBuffer.append("import com.obviro.core.servlet.*;\n");
    _stringBuffer.append("import com.obviro.core.security.*;\n");
    _stringBuffer.append("import com.obviro.runtime.*;\n");
    _stringBuffer.append("import javax.swing.*;\n");
    _stringBuffer.append("import java.io.*;\n");
    _stringBuffer.append("import java.awt.*;\n");
    _stringBuffer.append("import com.obviro.common.widget.components.*; \n");
    _stringBuffer.append("\n");

    _stringBuffer.append("public class "+_webGUI+"\n");
    _stringBuffer.append("  extends "+_generic+"\n");
    _stringBuffer.append("  implements IOWApplicationWEBGUI \n");
    _stringBuffer.append("{\n");
    _stringBuffer.append("\n");

    _stringBuffer.append(" public final static boolean debugOn = false; \n");


    // The generated currentFormIndex starts at 0 and is changed only by setCurrentFormIndex; every
    // form lookup indexes getForms() with it, so it must stay within the form list.
    _stringBuffer.append("  private int currentFormIndex = 0; \n");
    _stringBuffer.append("  private boolean terminateFlag = false; \n");
    _stringBuffer.append("  private boolean useEvbelixSecurity = false; \n");
    _stringBuffer.append("  OWWebSecurityHelper securityHelper=null ; \n");
    

    _stringBuffer.append("\n");

    _stringBuffer.append("  public "+_webGUI+"()"+"\n");
    _stringBuffer.append("  {\n");
    _stringBuffer.append("    super(\"WEBGUI\");\n");
    _stringBuffer.append("  }\n");

    // Web logon only records the security flag and always returns true; the security helper is set
    // up in logonForWeb instead.
    _stringBuffer.append("  public boolean logon(boolean pUseEvbelixSecurity) \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    useEvbelixSecurity = pUseEvbelixSecurity; \n");

    _stringBuffer.append("    return true;\n");
    _stringBuffer.append("  } "+"\n");

    _stringBuffer.append("  public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper) \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    securityHelper = pSecurityHelper; \n");
    _stringBuffer.append("  } "+"\n");
    
    _stringBuffer.append("  public OWWebSecurityHelper getSecurityHelper() \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    return securityHelper; \n");
    _stringBuffer.append("  } "+"\n");



    _stringBuffer.append("\n");

    // The generated logonForWeb creates an OWWebSecurityHelper from the same application name,
    // security form and retry count used by the desktop logon and stores it through
    // setSecurityHelper. If that constructor throws, the generated code prints the message and
    // ends the whole JVM with exit status 1 instead of returning an error.
    _stringBuffer.append("  public void logonForWeb(boolean pUseEvbelixSecurity) \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    useEvbelixSecurity = pUseEvbelixSecurity; \n");

    _stringBuffer.append("    try"+"\n");
    _stringBuffer.append("    {"+"\n");
    _stringBuffer.append("       OWWebSecurityHelper _securityHelper =new OWWebSecurityHelper(");
    _stringBuffer.append("\""+pApplication.getPackageName()+"."+pApplication.getType()+"\"");
    _stringBuffer.append(",");
    _stringBuffer.append("\""+pApplication.getSecurityFormName()+"\"");
    _stringBuffer.append(",");
    _stringBuffer.append(pApplication.getNumberOfRetries());
    _stringBuffer.append(");"+"\n");
    _stringBuffer.append("   setSecurityHelper(_securityHelper);                \n");

    _stringBuffer.append("    } "+"\n");
    _stringBuffer.append("    catch(Exception _e) "+"\n");
    _stringBuffer.append("    {"+"\n");
    _stringBuffer.append("      System.out.println(\"Could not login application :  \""+" + _e.getMessage());"+"\n");
    _stringBuffer.append("      System.exit(1);"+"\n");
    _stringBuffer.append("    } "+"\n");
    _stringBuffer.append("  } "+"\n");


    _stringBuffer.append("\n");

    // Setting terminateFlag is the only effect; closing the session is done in
    // terminateCurrentApplication.
    _stringBuffer.append("  public void logoff() \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    terminateFlag = true; \n");
    _stringBuffer.append("  } \n");

    _stringBuffer.append("\n");

    _stringBuffer.append("  public void initGUI() \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("  } \n");

    _stringBuffer.append("\n");

    _stringBuffer.append("  public int getCurrentFormIndex()"+"\n");
    _stringBuffer.append("  {"+"\n");
    _stringBuffer.append("    return currentFormIndex;"+"\n");
    _stringBuffer.append("  }"+"\n");
    _stringBuffer.append("  public void setFormTitle(String pTitle)"+"\n");
    _stringBuffer.append("  {"+"\n");
    // Title and icon changes apply only to the form at currentFormIndex, reached through
    // IOWFormWEBGUI.getWebForm, so each call changes one form, not the whole application.
    _stringBuffer.append("    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex); \n");
    _stringBuffer.append("    OWWebForm _webform = _form.getWebForm();      \n");
    _stringBuffer.append("    _webform.setTitle(pTitle);                    \n");

    _stringBuffer.append("  }"+"\n");
    _stringBuffer.append("\n");
    _stringBuffer.append("  public void setFormIcon(ImageIcon pImageIcon)"+"\n");
    _stringBuffer.append("  {"+"\n");
    _stringBuffer.append("    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex); \n");
    _stringBuffer.append("    OWWebForm _webform = _form.getWebForm();      \n");
    _stringBuffer.append("    _webform.setIcon(pImageIcon);                 \n");
    _stringBuffer.append("  }"+"\n");

    _stringBuffer.append("\n");
    _stringBuffer.append("  public void setFormIcon(OWImageInfo pImageInfo)"+"\n");
    _stringBuffer.append("  {"+"\n");
    _stringBuffer.append("    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex); \n");
    _stringBuffer.append("    OWWebForm _webform = _form.getWebForm();      \n");
    _stringBuffer.append("    _webform.setFormIcon(pImageInfo);                 \n");
    _stringBuffer.append("  }"+"\n");



    _stringBuffer.append("  public boolean isWebEnabled() \n");
    _stringBuffer.append("  { \n");

    // The web-enabled setting is resolved now and emitted as a constant return, so the generated
    // method never consults the model.
    if (pApplication.isWebEnabled())
    {
      _stringBuffer.append("    return true; \n");
    }
    else
    {
      _stringBuffer.append("    return false; \n");
    }

    _stringBuffer.append("  } \n");
    _stringBuffer.append("\n");
    _stringBuffer.append("\n");
    _stringBuffer.append("\n");

    // The web class has no frame to hook up, so the generated formControllerSet and setBusy bodies
    // are empty and setCurrentFormIndex only stores the index.
    _stringBuffer.append("  public void formControllerSet() \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("   //no op \n");
    _stringBuffer.append("  }  \n");
    _stringBuffer.append("  public void setCurrentFormIndex(int pCurrentFormIndex) "+"\n");
    _stringBuffer.append("  { "+"\n");
    _stringBuffer.append("    currentFormIndex = pCurrentFormIndex;  "+"\n");
    _stringBuffer.append("  } "+"\n");

    _stringBuffer.append("                                                         \n");
    _stringBuffer.append("  public void setBusy(boolean pValue) \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("  } \n");

    _stringBuffer.append("\n");


    _stringBuffer.append("  public boolean getTerminateFlag()                       \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    return terminateFlag; \n");
    _stringBuffer.append("  } \n");

    _stringBuffer.append("                                                         \n");
    _stringBuffer.append("  public String ping()                       \n");
    _stringBuffer.append("  { \n");
    _stringBuffer.append("    StringBuffer _buffer = new StringBuffer();         \n");
    // The ping reply contains the fully qualified WEBGUI class name, e.g. "ping of
    // com.acme.OrdersWEBGUI was successfull", followed by two HTML line breaks.
    _stringBuffer.append("    _buffer.append(\"ping of "+_package+"."+_webGUI+" was successfull\"); \n");
    _stringBuffer.append("    _buffer.append(\"<br><br>\");                        \n");
    _stringBuffer.append("                                                       \n");
    _stringBuffer.append("    return _buffer.toString(); \n");
    _stringBuffer.append("  } \n");
    _stringBuffer.append("                                                         \n");

    _stringBuffer.append("  public String processWebData(OWServletWebData pWebData) throws Exception  \n");
    _stringBuffer.append("  {                                                      \n");
    _stringBuffer.append("    return null;                                                     \n");
    _stringBuffer.append("  }                                                      \n");
    _stringBuffer.append("                                                         \n");
    
    
    _stringBuffer.append("  public void processWebDataForXSL(OWServletWebData pWebData,PrintWriter pOut) throws Exception \n");
    _stringBuffer.append("  {                                                      \n");
    _stringBuffer.append("    OWWebAppUtils.processWebDataForXSL((IOWApplicationWEBGUI)this,pWebData,pOut);   \n");
    _stringBuffer.append("  }                                                      \n");
    _stringBuffer.append("                                                         \n");

    _stringBuffer.append("                                                         \n");
    
    _stringBuffer.append(" public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut) \n");
    _stringBuffer.append("  {                                                       \n");
     // The homePage attribute is read before the session is invalidated because it is needed after
     // the session is gone. The emitted page then auto-submits an empty POST form to "/" plus that
     // home page, sending the browser back to it.
     _stringBuffer.append("    String _homePage=(String) pWebData.getSessionObject().getAttribute(\"homePage\");              \n");      
     _stringBuffer.append("    pWebData.getSessionObject().invalidate();              \n");
     _stringBuffer.append("    pOut.println(\"<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form><script type='text/javascript'>document.closeForm.action='/\"+_homePage+\"';document.closeForm.submit();</script></body></html>\");");
     _stringBuffer.append("  }                                                      \n");
    _stringBuffer.append("                                                         \n");


    _stringBuffer.append("                                                         \n");

    // Reports whether the form at currentFormIndex has pending updates, using the same form lookup
    // as setFormTitle.
    _stringBuffer.append("  public boolean isWebFormUpdated()                      \n");
    _stringBuffer.append("  {                                                      \n");
    _stringBuffer.append("    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex); \n");
    _stringBuffer.append("    OWWebForm _webform = _form.getWebForm();      \n");

    _stringBuffer.append("    return _webform.isFormUpdated();                      \n");
    _stringBuffer.append("  }                                                      \n");
    _stringBuffer.append("                                                         \n");

    _stringBuffer.append("\n");

    _stringBuffer.append("}\n");

    _stringBuffer.append("\n");


    String _sourceString = _stringBuffer.toString();

    // Writing and the error handling match the other builders; the file name is the type plus
    // "WEBGUI.java".
    if (writeFile)
    {
      System.out.println("Application WEBGUI Source = "+pApplication.getType(1)+"WEBGUI.java");
      try
      {
        System.out.println("Writing source file = "+pApplication.getType()+"WEBGUI.java");
        OWFileUtility.writeFileFromStringBuffer(_stringBuffer,pApplication.getType()+"WEBGUI.java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(_stringBuffer));
      }
      catch (IOException ex)
      {
        System.out.println("Creating "+pApplication.getType()+"WEBGUI.java failed.");
      }
    }

    return _sourceString;
  }
  
 
 
}
