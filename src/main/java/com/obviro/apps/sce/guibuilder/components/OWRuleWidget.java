/*
 * A rule widget placed invisibly on a form that relies on its bind-component superclass for source
 * generation, dependency lists and rename handling. Almost every method delegates directly; only
 * getDependentComponents builds its own result by combining the input and output sets.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGuiBuilderDefs;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;

import java.util.TreeSet;

public class OWRuleWidget extends OWInvisibleBindComponent implements IOWFormBindObjectComponent, IOWDependentComponent
{
  public OWRuleWidget ()
  {
    // The panel is labelled "R" with the rule icon, and the extra argument 3 is passed on
    // unchanged to the superclass.
    super(createWidgetPanel("R", IOWGuiBuilderDefs.RULE_WIDGET_ICON_FILE), 3);
  }//constructor

  public void setName (String what)
  {
    super.setName(what);
  }//setName


  public TreeSet getGenericSourceSet (OWCodeGenSettings genSettings, OWFormComposerComponentInfo componentInfo)
  {
    return super.getGenericSourceSet(genSettings, componentInfo);
  }//getGenericSourceSet


  public TreeSet getHtmlGUISourceSet (OWCodeGenSettings genSettings, OWFormComposerComponentInfo componentInfo)
  {
    return super.getHtmlGUISourceSet(genSettings, componentInfo);
  }//getHtmlGUISourceSet


  public TreeSet getJavaGUISourceSet (OWCodeGenSettings genSettings, OWFormComposerComponentInfo componentInfo)
  {
    return super.getJavaGUISourceSet(genSettings, componentInfo);
  }//getJavaGUISourceSet


  /**
   * IOWDependentComponent
   */
  public void resolveDependentObjectChange (String oldName, String newName)
  {
    // Rename handling is left entirely to the superclass.
    super.resolveDependentObjectChange(oldName, newName);
  }//resolveDependentObjectChange


  //IOWDependentComponent
  //=================================

  public java.util.TreeSet getInputDependentComponents ()
  {
    return super.getInputDependentComponents();
  }//getInputDependentComponents


  public java.util.TreeSet getOutputDependentComponents ()
  {
    return super.getOutputDependentComponents();
  }//getOutputDependentComponents

  public java.util.TreeSet getDependentComponents ()
  {
    // A TreeSet merges both lists, so a component that is both input and output appears once, and
    // all elements must be mutually comparable.
    TreeSet set = new TreeSet();
    set.addAll(this.getInputDependentComponents());
    set.addAll(this.getOutputDependentComponents());
    return set;
  }//getDependentComponents


  public java.util.TreeSet getDependentEvbelixObjects ()
  {
    return super.getDependentEvbelixObjects();
  }//getDependentEvbelixObjects

  public boolean isHTMLCapable ()
  {
    return true;
  }//isHTMLCapable

}// OWRuleWidget
