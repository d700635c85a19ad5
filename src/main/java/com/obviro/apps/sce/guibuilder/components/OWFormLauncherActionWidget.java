/*
 * Models a design-time widget that, in the generated form, becomes an OWFormLauncherAction
 * instance configured with the seven form* values held here. The constructor registers those
 * values as editable properties, and the source-set methods turn them into generated code. The
 * generic set declares an abstract do<name>() method. Both the HTML and Java GUI sets add a public
 * field, creation code tagged ON_CREATE_TEXT and a concrete do<name>() that calls go(). The
 * dependency methods report the component named by formLauncher and the object named by formName,
 * so a rename elsewhere can be pushed back in.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.event.MouseEvent;
import java.util.TreeSet;

public class OWFormLauncherActionWidget  extends OWInvisibleComponent implements IOWDependentComponent
{
  /**
   * The three string fields start empty, not null, and the dependency checks treat empty as no
   * reference; the generated code writes them out as quoted literals.
   */
  private String formLauncher = new String("");
  private String formName = new String("");
  private String formId = new String("");
  private int    formAction = 0;
  private int    formShowAs = 0;
  private int    formCenterOnOpen = 0;
  private int    formMaximizeOnOpen = 0;

  public OWFormLauncherActionWidget()
  {
    super(createWidgetPanel("F", "fc_form_launcher_action_widget_icon_24x24.gif"));

    OWComponentProperty owComponentProperty = null;

    // All lookups run in one try, so the first failure skips registration of every property after
    // it; the error is printed and construction continues.
    try
    {

      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("formName", OWFormLauncherActionWidget.class);
      addProperty(owComponentProperty);

      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("formId", OWFormLauncherActionWidget.class);
      addProperty(owComponentProperty);

      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("formLauncher", OWFormLauncherActionWidget.class);
      addProperty(owComponentProperty);

      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("formAction", OWFormLauncherActionWidget.class);
      addProperty(owComponentProperty);

      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("formShowAs", OWFormLauncherActionWidget.class);
      addProperty(owComponentProperty);

      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("formCenterOnOpen", OWFormLauncherActionWidget.class);
      addProperty(owComponentProperty);

      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("formMaximizeOnOpen", OWFormLauncherActionWidget.class);
      addProperty(owComponentProperty);
    }
    catch(Exception e)
    {
      System.out.println("Error adding property to OWFormLauncherActionWidget!");
      e.printStackTrace();
    }
  }

  public void setName(String name)
  {
    // The composed tooltip is set first, and super.setName then replaces it with the bare name
    // whenever invisible-widget tooltips are enabled, so it stays only when they are disabled.
    String newToolTipText = name  + " - " + " Form Launcher Action Widget";
    setToolTipText(newToolTipText);
    super.setName(name);
  }

  public String getFormName()
  {
    return formName;
  }

  public void setFormName(String value)
  {
    // Because the value is trimmed, it must be non-null; a null throws NullPointerException.
    formName = value.trim();
  }

  public String getFormLauncher()
  {
    return formLauncher;
  }
  public void setFormLauncher(String value)
  {
    formLauncher = value;
  }

  public String getFormId()
  {
    return formId;
  }
  public void setFormId(String value)
  {
    formId = value;
  }

  public int getFormAction()
  {
    return formAction;
  }
  public void setFormAction(int value)
  {
    formAction = value;
  }

  public int getFormShowAs()
  {
    return formShowAs;
  }
  public void setFormShowAs(int value)
  {
    formShowAs = value;
  }

  public int getFormCenterOnOpen()
  {
    return formCenterOnOpen;
  }
  public void setFormCenterOnOpen(int value)
  {
    formCenterOnOpen = value;
  }

  public int getFormMaximizeOnOpen()
  {
    return formMaximizeOnOpen;
  }
  public void setFormMaximizeOnOpen(int value)
  {
    formMaximizeOnOpen = value;
  }

  public void onDoubleClick(MouseEvent ev)
  {
    super.startPropertyEditor("items");
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getGenericSourceSet(codeGenSettings, data);
    StringBuffer buff = new StringBuffer(100);

    //
    // Declare the abstract do method for this widget...
    buff.append("\n  protected abstract void do"+getName()+"();//abstract call to do form launcher action widget");
    // Only the abstract declaration goes in the generic set; for a widget named launch1 the text
    // is "protected abstract void dolaunch1();", and its body comes from getDoMethodText in the
    // GUI sets.
    sourceObjs.add(new OWSourceObject("OTHER", 1, buff.toString()));

    return sourceObjs;
  }

  /**
   * Builds the concrete method: do<name>() calls go() on the field of the same name and prints any
   * exception instead of passing it on.
   */
  private String getDoMethodText()
  {
    StringBuffer buff = new StringBuffer(100);
    buff.append("\n  public void do"+getName()+"()");
    buff.append("\n  {");
    buff.append("\n  try");
    buff.append("\n  {");
    buff.append("\n    "+this.getName()+".go();");
    buff.append("\n  }");
    buff.append("\n  catch(Exception _e)");
    buff.append("\n  {");
    buff.append("\n    _e.printStackTrace();");
    buff.append("\n  }");
    buff.append("\n  }");
    buff.append("\n");
    return buff.toString();
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getHtmlGUISourceSet(codeGenSettings, data);

    //
    // Init widget...
    fillSetWithInitCodeGen(sourceObjs);

    //
    // Add the do method for this object
    sourceObjs.add(new OWSourceObject("OTHER", 3, getDoMethodText()));

    return sourceObjs;
  }

  /**
   * Emits two fragments that both GUI source-set methods share: the field declaration, tagged
   * DECLARATION_TEXT, and the construction block, tagged ON_CREATE_TEXT.
   */
  private void fillSetWithInitCodeGen(TreeSet sourceObjs)
  {
    StringBuffer buff = new StringBuffer();
    buff.append("\n  public OWFormLauncherAction "+this.getName()+" = null;");
    sourceObjs.add(new OWSourceObject("DECLARATION_TEXT", 1, buff.toString()));

    buff = new StringBuffer();
    // String properties are inserted verbatim between double quotes and int properties as plain
    // numbers; with name launch1, formName Orders and formAction 2 this yields
    // launch1.setFormName("Orders"); and launch1.setFormAction(2);. The block ends by adding the
    // instance to the container as a Component.
    buff.append("\n    "+getName()+" = new "+"OWFormLauncherAction"+"();");
    buff.append("\n    "+getName()+".setName("+"\""+this.getName()+"\""+");");
    buff.append("\n    "+getName()+".setFormLauncher("+"\""+this.formLauncher+"\""+");");
    buff.append("\n    "+getName()+".setFormName("+"\""+this.formName+"\""+");");
    buff.append("\n    "+getName()+".setFormId("+"\""+this.formId+"\""+");");
    buff.append("\n    "+getName()+".setFormAction("+this.formAction+");");
    buff.append("\n    "+getName()+".setFormShowAs("+this.formShowAs+");");
    buff.append("\n    "+getName()+".setFormCenterOnOpen("+this.formCenterOnOpen+");");
    buff.append("\n    "+getName()+".setFormMaximizeOnOpen("+this.formMaximizeOnOpen+");");
    buff.append("\n    add((Component)"+getName()+");");
    sourceObjs.add(new OWSourceObject("ON_CREATE_TEXT", 0, buff.toString()));
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    getName();
    // The result is the parent's empty ordered set plus the same init and do-method fragments that
    // the HTML set gets.
    TreeSet sourceObjs = super.getJavaGUISourceSet(codeGenSettings, data);

    //
    // Init widget...
    fillSetWithInitCodeGen(sourceObjs);

    //
    // Add the do method for this object
    sourceObjs.add(new OWSourceObject("OTHER", 3, getDoMethodText()));

    return sourceObjs;
  }

  public TreeSet getInputDependentComponents()
  {
    TreeSet dependents = new TreeSet();
    return dependents;
  }

  /**
   * The only outgoing link is the component named in formLauncher; an empty or null name yields an
   * empty set.
   */
  public TreeSet getOutputDependentComponents()
  {
    TreeSet dependents = new TreeSet();

    if((formLauncher != null) && (formLauncher.length() > 0))
    {
      String componentName = formLauncher;
      dependents.add(componentName);
    }
    return dependents;
  }

  public TreeSet getDependentComponents()
  {
    TreeSet dependents = new TreeSet();
    dependents.addAll(this.getInputDependentComponents());
    dependents.addAll(this.getOutputDependentComponents());
    return dependents;
  }

  /**
   * Reports the target form name, when set, as a referenced object, kept apart from the component
   * dependencies.
   */
  public TreeSet getDependentEvbelixObjects()
  {
    TreeSet dependents = new TreeSet();

    if(formName != null && formName.length() > 0)
      dependents.add(formName);

    return dependents;
  }

  /**
   * Only a formLauncher match is rewritten, and formName is left as is; oldName must be non-null,
   * since equals is called on it.
   */
  public void resolveDependentObjectChange(String oldName, String newName)
  {
    if(oldName.equals(formLauncher))
      this.setFormLauncher(newName);
  }

  public boolean isHTMLCapable()
  {
    return false;
  }
}
