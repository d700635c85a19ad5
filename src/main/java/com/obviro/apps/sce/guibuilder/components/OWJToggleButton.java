/*
 * Wraps a Swing toggle button as a form-builder component whose editable properties are its
 * selected state and a numeric group id. Buttons sharing a non-zero group id are joined at design
 * time into one shared Swing ButtonGroup. A change to "selected" or "groupId" reaches the
 * component's own property listener, which then calls updateRuntimeButtonGroup. Code generation
 * emits Java source that adds the button to a ButtonGroup<id> variable and web source that
 * registers a group name, plus getter and setter statements linking the selection to a generic
 * model variable. Referenced button-group names are kept in a key set and renamed through
 * resolveDependentObjectChange.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.common.widget.components.OWFCToggleButton;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

public class OWJToggleButton extends OWJAbstractButton
  implements IOWGroupableComponent, PropertyChangeListener,  IOWDependentComponent
{

  /**
   * The Swing group this button belongs to at design time. It is null while ungrouped, and after a
   * group id change it stays null until updateRuntimeButtonGroup runs again.
   */
  private ButtonGroup buttonGroup = null;
// 0 = not grouped
  private int groupId = 0;
  /**
   * Used as a set of referenced group names: the names are the keys and each value is the empty
   * string. Hashtable rejects null keys, so adding or removing null throws NullPointerException,
   * which the callers catch and print.
   */
  private Hashtable buttonGroupsNames;

  /**
   * 1 selects the desktop toggle button class and 2 the web one for emitted casts; any other id
   * logs and returns "Error".
   */
  public  String getComponentTypeString(int codeTargetId)
  {
    if (codeTargetId == 1)
      return "OWFCToggleButton";
    else if (codeTargetId == 2)
      return "OWWebToggleButton";
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public String getComponentTypeString()
  {
    return "IOWGToggleButton";
  }

  public void removeButtonGroupName(String name)
  {
    try
    {
      buttonGroupsNames.remove(name);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void addButtonGroupName(String name)
  {
    try
    {
      buttonGroupsNames.put(name,"");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public Enumeration getButtonGroupNames()
  {
    return buttonGroupsNames.keys();
  }

  /**
   * Renames a referenced button group.
   * @param oldName
   * @param newName
   */
  public void resolveDependentObjectChange(String oldName, String newName)
  {
    renameButtonGroups(oldName,newName);
  }

  /**
   * The old name is always dropped, but the new one is added only when it has non-blank content,
   * so renaming "grp1" to "  " leaves no group name in its place.
   */
  private void renameButtonGroups(String oldName, String newName)
  {
    try
    {
      buttonGroupsNames.remove(oldName);
      if ((newName != null) && (newName.trim().length() > 0)){
        buttonGroupsNames.put(newName,"");
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

  }

  public OWJToggleButton()
  {
    super(new OWFCToggleButton("ToggleButton"));
    addProps();
  }

  // Wrapping constructor for existing components
  public OWJToggleButton(JToggleButton btn)
  {
    super(btn);
    addProps();
  }

  /**
   * Called from both constructors, so the name set exists on every instance. Registering the
   * component as its own listener here is what drives updateRuntimeButtonGroup when "selected" or
   * "groupId" change; a registration failure is logged and construction continues.
   */
  private void addProps()
  {
    buttonGroupsNames = new Hashtable(3);
    try
    {
      addProperty(OWComponentPropertyFactory.
                    getOWComponentProperty("groupId", OWJToggleButton.class));
      addProperty(OWComponentPropertyFactory.
                    getOWComponentProperty("selected", OWJToggleButton.class));
      addPropertyChangeListener(this);
    }
    catch (Exception e)
    {
      System.out.println("Error adding property to OWJToggleButton!");
      e.printStackTrace();
    }
  }

  public int getGroupId()
  {
    return groupId;
  }

  /**
   * The field is assigned before the event fires, so the listener sees the new id. On a real
   * change the button leaves its current Swing group and the reference is cleared, which lets
   * updateRuntimeButtonGroup, triggered by the event, join the group for the new id. Setting the
   * same id keeps the current group.
   */
  public void setGroupId(int groupId)
  {
    int oldValue = getGroupId();
    this.groupId = groupId;
    if (oldValue != groupId && buttonGroup != null)
    {
      buttonGroup.remove((AbstractButton)getJComponent());
      buttonGroup = null;
    }

    this.firePropertyChange("groupId", oldValue, groupId);
  }


  // PROPERTY Selected SETTER AND GETTER

  public void setSelected(boolean selected)
  {
    // The old value is read from the wrapped button itself rather than a cached field, so the
    // event compares against the button's actual prior state.
    boolean oldValue =
        ((AbstractButton)getWrappedComponent()).isSelected();
    ((AbstractButton)this.getWrappedComponent()).setSelected(selected);

    this.firePropertyChange("selected", oldValue, selected);
  }

  public boolean isSelected()
  {
    return getSelected();
  }

  public boolean getSelected()
  {
    return ((AbstractButton)this.getWrappedComponent()).isSelected();
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings,
                                     OWFormComposerComponentInfo componentInfo)
  {
    // Declares a boolean model variable for the "selected" parameter, which the emitted Java
    // getter and setter statements read and write.
    TreeSet sourceSet = super.getGenericSourceSet(codeGenSettings, componentInfo);
    StringBuffer sb = new StringBuffer(512);
    sb.append(OWGBCodeGenUtil.
        getGenericModelVariableDeclarationForParam(getName(), "selected",
                                                   boolean.class));
    sourceSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",
        1, sb.toString()));
    return sourceSet;
  }

  /**
   * Finds the qualified name of the OWJButtonGroup whose bindings list this button. The button's
   * own name is qualified by its referenced form name when that is non-blank: form Main and button
   * tb1 give "Main.tb1", and a group grp in Main bound to it yields "Main.grp". Builder panels are
   * unwrapped to their inner component before the search, and with no match or no form components
   * the result is "".
   */
  private String getWebGroupName(OWFormComposerComponentInfo componentInfo)
  {
    String buttonGroupName = "";
    String relativeFormName = null;
    String fqName = null;
    String componentFQName = null;
    Vector compVector = componentInfo.getFormComponents();
    if (compVector!=null)
    {
     Enumeration en = compVector.elements();
     int idx = 0 ;
     Component components[] = new Component[compVector.size()];
     relativeFormName =
        OWGuiBuilderUtil.getReferencedNameForComponent((Component)this);
     if (relativeFormName.trim().length() != 0)
        componentFQName = relativeFormName +"."+ this.getName();
     else
         componentFQName = this.getName();

      if (en != null)
      {
        while (en.hasMoreElements())
        {
          Component comp = (Component)(en.nextElement());
          if (comp instanceof OWJBuilderPanel)
            comp = ((OWJBuilderPanel)comp).getJComponent();
          components[idx++] = comp;
        }
        Vector allOWComponents =  OWGuiBuilderUtil.getAllOWComponentsFromContainer(
        components, true);

        for (int n=0; n<allOWComponents.size(); n++)
        {
           // The first group with a matching binding wins; groups after it are not examined.
           OWComponent ckcomp = (OWComponent)allOWComponents.elementAt(n);
           if (ckcomp instanceof OWJButtonGroup)
             {
               OWJButtonGroup  comp = (OWJButtonGroup)ckcomp;
               Vector bindings = comp.getBind().getBindings();
               TreeSet fields = new TreeSet();
               Enumeration enumBind = bindings.elements();
               while (enumBind.hasMoreElements())
               {
                  OWFormBindProperty con = (OWFormBindProperty) enumBind.
                      nextElement();
                  if (con.getInObject().trim().equals(componentFQName))
                  {
                      relativeFormName =
                              OWGuiBuilderUtil.getReferencedNameForComponent((Component)comp);
                      if (relativeFormName.trim().length() != 0)
                        fqName = relativeFormName +"."+comp.getName();
                      else
                          fqName = comp.getName();

                      return fqName;
                  }
               }
            }
        }
      }
    }

    return buttonGroupName;
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings,
                                        OWFormComposerComponentInfo componentInfo)
    {
        String componentName = this.getName();
        TreeSet sourceSet =
            super.getHtmlGUISourceSet(codeGenSettings, componentInfo);
        String targetTypeString =
            getComponentTypeString(2);
        StringBuffer sb = new StringBuffer(100);
        sb.append("\n    ").append(componentName).append(".setSelected(").
            append(this.getSelected()).append(");");
        sb.append("\n    ((").append(targetTypeString).append(")").
            append(componentName).append(").setGroupId(").append(this.getGroupId()).
            append(");");
        // A non-zero id maps to the name ButtonGroup<id>, so id 3 on tb1 emits
        // ((OWWebToggleButton)tb1).addButtonGroupName("ButtonGroup3"). With id 0 the name comes
        // from an OWJButtonGroup binding and may be empty.
        if (getGroupId()!=0)
          sb.append("\n    (("+targetTypeString+")"+componentName+").addButtonGroupName(").
              append("\"").append("ButtonGroup").append(this.getGroupId()).
              append("\");");
        else
          sb.append("\n    (("+targetTypeString+")"+componentName+").addButtonGroupName(").
            append("\"").append(getWebGroupName(componentInfo)).append("\");");

        sourceSet.add(new OWSourceObject("ON_CREATE_TEXT",
                                         2,
                                         sb.toString()));
       return sourceSet;
    }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings,
                                       OWFormComposerComponentInfo componentInfo)
    {
        String componentName = this.getName();
        TreeSet sourceSet =
            super.getJavaGUISourceSet(codeGenSettings, componentInfo);

        String targetTypeString =
            getComponentTypeString(1);
        StringBuffer sb = new StringBuffer(100);
        // For the Java target a non-zero id emits ButtonGroup<id>.addButton(name), so the
        // generated code must provide a variable named ButtonGroup<id>. Id 0 emits no grouping.
        if (getGroupId()!=0)
          sb.append("\n    ButtonGroup" + this.getGroupId() +
                    ".addButton(" + this.getName() + ");");
       sb.append(getInitialSettingsString());


       sourceSet.add(new OWSourceObject("ON_CREATE_TEXT",
                                         2,
                                         sb.toString()));

       // The initial setSelected statement is emitted twice: once appended to the creation text
       // and once on its own as the default-GUI text.
       sourceSet.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",
                                         2,
                                         getInitialSettingsString()));


       sourceSet.add(new OWSourceObject("GETTER",
                                         1,
                                         getJavaGetterString()));
       sourceSet.add(new OWSourceObject("SETTER",
                                         1,
                                         getJavaSetterString()));

       return sourceSet;
    }


   private String getInitialSettingsString()
   {
      StringBuffer sb = new StringBuffer(512);
      sb.append("\n    ").append(this.getName()).append(".setSelected(").
          append(this.getSelected()).append(");");
      return sb.toString();
    }

    /**
     * Emits an assignment copying the button's current selection into the generic model variable,
     * <var> = tb1.isSelected(); getJavaSetterString emits the reverse direction.
     */
    private String getJavaGetterString()
    {
        StringBuffer sb = new StringBuffer("");
        sb.append("\n    ").
          append(OWGBCodeGenUtil.getGenericModelVariableNameForParam(this.getName(),
                                                                     "selected")).
          append(" = ").
          append(this.getName()).
          append(".isSelected()").
          append(";");
        return sb.toString();

    }

    private String getJavaSetterString()
    {
        StringBuffer sb = new StringBuffer("");
        sb.append("\n    ").
          append(this.getName()).
          append(".setSelected(").
          append(OWGBCodeGenUtil.
                 getGenericModelVariableNameForParam(this.getName(),
                                                     "selected")).
          append(");");
        return sb.toString();
    }


   /**
    * Runs only for a grouped button that has no Swing group yet. It adopts an existing group from
    * any toggle button of this class with the same id (the last one found wins), or creates a new
    * group if none has one. It then adds itself and every same-id button still without a group,
    * handing each the shared group. Because this.buttonGroup is set first, this button fails the
    * null check in the second pass and is not added twice.
    */
   public void updateRuntimeButtonGroup()
   {
      OWJToggleButton comp = null;
      Enumeration en = null;
      Vector comps = null;
      if (groupId != 0 && buttonGroup == null)
      {
        comps =
            OWGuiBuilderUtil.getOWComponentsByClassTypeVector(getJComponent(),
            this.getClass());
        en = comps.elements();
        while (en.hasMoreElements())
        {
          comp = (OWJToggleButton)en.nextElement();
          if (groupId == comp.getGroupId())
          {
            if (comp.getButtonGroup() != null)
              this.buttonGroup = comp.getButtonGroup();
          }
        }
        if (buttonGroup == null)
          buttonGroup = new ButtonGroup();
        buttonGroup.add((AbstractButton)getJComponent());
        en = comps.elements();
        while (en.hasMoreElements())
        {
          comp = (OWJToggleButton)en.nextElement();
          if (groupId == comp.getGroupId() && comp.getButtonGroup() == null)
          {
               comp.setButtonGroup(buttonGroup);
               buttonGroup.add((AbstractButton)comp.getJComponent());
          }
        }
        // A parent must exist here; propertyChange returns early when there is none before this
        // method can be reached through it.
        Container c = getParent();
        c.validate();
        c.repaint();
      }
    }

  /**
   * Does nothing until the component sits in a container. The listener is removed from the event
   * source while the group is updated and re-added afterwards, so any property event the source
   * fires during the update is not handled again here.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
     OWComponent comp = (OWComponent)e.getSource();
     // Test for the container to be valid...
     if (getParent() == null)
         return;
      comp.removePropertyChangeListener((PropertyChangeListener)this);
      String property = e.getPropertyName();
      JToggleButton jcomp = (JToggleButton)((comp).getJComponent());
// for updates to the groupId, we need to update the associated Button Group

      if (property.equals("selected") || property.equals("groupId"))
      {
            this.updateRuntimeButtonGroup();
      }
      comp.addPropertyChangeListener(this);

  }

  public ButtonGroup getButtonGroup()
  {
    return buttonGroup;
  }

  /**
   * Sets the reference only; the button is not added to the group here, which
   * updateRuntimeButtonGroup does separately.
   */
  public void setButtonGroup(ButtonGroup buttonGroup)
  {
    this.buttonGroup = buttonGroup;
  }


  public boolean isHTMLCapable()
  {
    return true;
  }
}
