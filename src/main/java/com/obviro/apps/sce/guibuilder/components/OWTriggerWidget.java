/*
 * An invisible form-composer component that binds a named trigger to other form components and
 * generates the trigger-handling source for them. Its single bind property holds trigger bind
 * objects looked up by string key. Code generation walks those objects to emit a guarded block
 * that calls each bound method widget's method or a do<Name>() method for plain components, then
 * sets the controller's screen-data flag and returns. The same binding drives the dependency
 * queries, and when a dependent component is renamed or deleted the private rename helpers rewrite
 * or drop the matching bind objects.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormTriggerBindObject;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWTriggerWidget extends OWInvisibleComponent implements IOWFormTriggerObjectComponent, IOWDependentComponent
{

    private static final Logger log = Logger.getLogger(OWTriggerWidget.class);

// CONSTRUCTORS

    /**
     * This is the default class constructor.
     */
    public OWTriggerWidget()
    {
        // The superclass receives the visual panel built from the label and icon resource; the
        // bind property is registered only after that.
        super(createWidgetPanel("T", "fc_trigger_widget_icon_24x24.gif"));

        try
        {
            // The property is registered under the name "bind" so that onDoubleClick can open its
            // editor by that name; if the factory throws, the error is printed and construction
            // still completes.
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("bind",
                    OWTriggerWidget.class));
        }
        catch (Exception e)
        {
            System.out.println("Error adding bind property to OWTriggerWidget!");
            e.printStackTrace();
        }
    }

// METHODS

    /**
     * Method setName. Sets the instance name of this component.
     */
    @Override
    public void setName(String newName)
    {
        super.setName(newName);
    }

    @Override
    public void onDoubleClick(MouseEvent pEvent)
    {
        // Opens the editor for the property registered in the constructor, so the name here must
        // match the one used there.
        super.startPropertyEditor("bind");
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        OWTriggerWidget owTriggerWidget = (OWTriggerWidget) super.clone();
        // The bind property is cloned so the copy and the original do not share one binding
        // object; getBind() must be non-null at this point.
        owTriggerWidget.setBind((OWFormTriggerBindProperty) getBind().clone());
        return owTriggerWidget;
    }

// PROPERTY SET/GET METHODS

    // triggerBind.
    OWFormTriggerBindProperty triggerBind = new OWFormTriggerBindProperty();

    /**
     * The getter method for the bind property.
     * 
     * @return OWFormTriggerBindProperty
     */
    @Override
    public OWFormTriggerBindProperty getBind()
    {
        return triggerBind;
    }

    /**
     * The setter method for the bind property.
     */
    @Override
    public void setBind(OWFormTriggerBindProperty triggerBind)
    {
        // Stores the given reference as is; clone() is where a separate copy is made.
        this.triggerBind = triggerBind;
    }

// CODE GENERATION SUPPORT METHODS

    /**
     * This method is a convinence method that returns the String that is needed
     * to do the controller get/set method calls.
     */
    private String getFormControllerSetString(boolean plSetUseGetScreenData)
    {
        // For true the result is "\n        if(getFormController() !=
        // null){getFormController().setUseGetScreenData(true);}", which is appended inside the
        // generated trigger block.
        StringBuffer strFormGetSetString = new StringBuffer(100);
        strFormGetSetString.append("\n        if(getFormController() != null)");
        strFormGetSetString.append("{");
        strFormGetSetString.append("getFormController().setUseGetScreenData(" +
                plSetUseGetScreenData + ");");
        strFormGetSetString.append("}");
        return strFormGetSetString.toString();
    } // ..end of getFormControllerSetString() method

// CODE GENERATION METHODS

    @Override
    public TreeSet getGenericSourceSet(OWCodeGenSettings settings,
            OWFormComposerComponentInfo cinfo)
    {
        // The superclass set is returned with one extra HANDLE_TRIGGER source object added; if the
        // binding is null, that object carries empty text.
        TreeSet lpSuper = super.getGenericSourceSet(settings, cinfo);

        StringBuffer lpTrigGuard = new StringBuffer("");

        OWFormTriggerBindProperty binding = getBind();

        if (binding != null)
        {
            // When the enumeration is null the guard block is skipped and only the "no trigger
            // bindings" comment line is emitted.
            Enumeration objsEnum = binding.getTriggerObjectsAsEnum();

            int count = 0;
            int methodCount = 0;
            if (objsEnum != null)
            {
                // For a widget named Save, this opens "if (pTriggerName.equals("Save")) {", so the
                // generated handler acts only for this trigger's name and returns once it has
                // handled it.
                lpTrigGuard
                        .append("\n      if (pTriggerName.equals(\"" + getName() + "\"" + "))");
                lpTrigGuard.append("\n      ");
                lpTrigGuard.append("{");

                while (objsEnum.hasMoreElements())
                {
                    String bindingString = (String) objsEnum.nextElement();
                    OWFormTriggerBindObject triggerBindObj = (OWFormTriggerBindObject) binding.getTriggerObject(bindingString);

                    // Objects are classified by simple class name. A method widget emits a call to
                    // its package-stripped object name, and any other object without a dot emits
                    // do<Name>(). Dotted names come from a reference panel, so they are reported
                    // and get no call, although they still add to count.
                    if (OWUtility.stripPkgNameFromClassName(triggerBindObj.getClassName()).equals(
                            "OWMethodWidget"))
                    {
                        methodCount++;
                        String mtdComponentName = OWUtility
                                .stripPkgNameFromClassName(triggerBindObj.getObjectName());

                        // append the bound method call.
                        lpTrigGuard.append("\n        " + mtdComponentName +
                                "();");
                    }// ..end of if()
                    else if (triggerBindObj.getObjectName().indexOf(".") < 0) // names with a dot are contained in a reference panel
                        lpTrigGuard.append("\n        " + "do" +
                                triggerBindObj.getObjectName() + "();");
                    else
                        System.out.println("Invalid component (contained in reference panel) in trigger binding");

                    count++;
                } // while

                // The flag is true only when no method widget was bound; for example, one method
                // widget plus two plain components gives methodCount 1 and emits
                // setUseGetScreenData(false).
                lpTrigGuard.append(getFormControllerSetString(((methodCount == 0) ? true : false)));
                lpTrigGuard.append("\n        " + "return;");
                lpTrigGuard.append("\n      " + "}");
            }// ..end of if()

            // If the enumeration exists but is empty, the guard block holding only the controller
            // call and return has already been emitted, and this comment line is appended after
            // it.
            if ((objsEnum == null) || (count == 0))
                lpTrigGuard.append("\n" + "  " + "//No trigger bindings for " +
                        getName());
        }// ..end of if()

        // The tag and the number 1 are passed to OWSourceObject unchanged, and the object is added
        // to the superclass set.
        lpSuper.add(new OWSourceObject("HANDLE_TRIGGER",
                1, lpTrigGuard.toString()));
        return lpSuper;
    } // ..end of getGenericSourceSet() method

    @Override
    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings,
            OWFormComposerComponentInfo cinfo)
    {
        TreeSet lpSuper = super.getHtmlGUISourceSet(settings, cinfo);
        return lpSuper;
    } // ..end of getHtmlGUISourceSet() method

    @Override
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings,
            OWFormComposerComponentInfo cinfo)
    {
        getName();

        TreeSet lpSuper = super.getJavaGUISourceSet(settings, cinfo);

        return lpSuper;
    } // ..end of getJavaGUISourceSet() method

// DEPENDENT INTERFACE METHODS

    @Override
    public void resolveDependentObjectChange(String pOldName, String pNewName)
    {
        // A null or blank new name is treated as a deletion of the old component, and any other
        // name as a rename.
        renameTriggerBindObjects(triggerBind, pOldName, pNewName);
    } // ..end of resolveDependentObjectChange() method.

    @Override
    public TreeSet getInputDependentComponents()
    {
        // Every object name in the binding counts as an input dependency. The TreeSet sorts the
        // names and drops duplicates, and a null binding yields an empty set.
        TreeSet ret = new TreeSet();
        if (triggerBind != null)
        {
            Vector objNames = triggerBind.getObjectNames();
            for (int i = 0; i < objNames.size(); i++)
                ret.add((String) objNames.elementAt(i));
        }
        return ret;
    } // ..end of getInputDependentComponents() method

    @Override
    public TreeSet getOutputDependentComponents()
    {
        TreeSet ret = new TreeSet();

        return ret;
    }// ..end of getOutputDependentComponents() method

    @Override
    public TreeSet getDependentComponents()
    {
        // The output set is always empty, so in practice this union equals the input dependencies.
        TreeSet ret = new TreeSet();
        ret.addAll(getInputDependentComponents());
        ret.addAll(getOutputDependentComponents());
        return ret;
    } // ..end of getDependentComponents() method

    @Override
    public TreeSet getDependentEvbelixObjects()
    {
        return new TreeSet();
    } // ..end of getDependentEvbelixObjects() method

// MISCELLANEOUS METHODS

    @Override
    public boolean isHTMLCapable()
    {
        return true;
    } // ..end of isHTMLCapable() method
 
// PRIVATE METHODS
    private void renameTriggerBindObjects(OWFormTriggerBindProperty triggerBind, String pOldName,
            String pNewName)
    {
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " ");
        log.trace(this.getClass().getName() + ".rename" + " -> " + " Old Name : " + pOldName +
                " New Name : " + pNewName);
        // Unlike getInputDependentComponents, this path does not check for null, so triggerBind
        // must be non-null when this method is called.
        if (!triggerBind.isEmpty())
        {
            Enumeration objNames = triggerBind.getTriggerObjectsAsEnum();
            while (objNames.hasMoreElements())
            {
                String currkey = (String) objNames.nextElement();
                log.trace(this.getClass().getName() + ".rename" + " -> " + " Loop, currkey : " +
                        currkey);
                OWFormTriggerBindObject o = triggerBind.getObject(currkey);
                if (o != null)
                {
                    String objName = o.getObjectName();
                    log.trace(this.getClass().getName() + ".rename" + " -> " + "ObjectName : " +
                            objName);

                    if (objName != null)
                    {
                        // With a null or whitespace-only new name, every bind object whose name
                        // exactly equals the old name is removed from the binding.
                        if (pNewName == null || pNewName.trim().length() == 0)
                        {
                            if (objName.equals(pOldName))
                            {
                                triggerBind.removeObject(currkey);
                                o = null;
                            }
                        }
                        else
                        {
                            // Method widgets store names in a widget.method form and are matched
                            // on the widget part. Both other branches rename only on an exact
                            // match of the whole name.
                            String compType = OWUtility.stripPkgNameFromClassName(o.getClassName());
                            // If Component is OWMethod then method name(s) also need to be replaced in the above ObjectName
                            if (compType.equals("OWMethodWidget"))
                            {
                                log.trace(this.getClass().getName() + ".rename" + " -> " +
                                        " it is a method widget");
                                renameObjectForMethodWidget(objName, pNewName, pOldName, o);
                            }
                            else if (compType.equals("OWPopupExplorerWidget"))
                            {
                                if (objName.equals(pOldName))
                                {
                                    o.setObjectName(pNewName);
                                }
                            }
                            else
                            {
                                if (objName.equals(pOldName))
                                {
                                    o.setObjectName(pNewName);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The object name, new name and old name are each split at their last dot into a widget part
     * and a method part. A name with no dot becomes a widget part with a null method part.
     */
    private void renameObjectForMethodWidget(String pObjectName, String pNewName, String pOldName,
            OWFormTriggerBindObject pOb)
    {
        String _newWidgetName = null;
        String _newMethodName = null;
        String _oldWidgetName = null;
        String _oldMethodName = null;
        String _objectWidgetName = null;
        String _objectMethodName = null;
        log.trace(this.getClass().getName() + ".renameMethod" + " -> " + "ObjectName : " +
                pObjectName + " Old Name : " + pOldName + " New Name : " + pNewName);

        int lastDot = -1;
        lastDot = pObjectName.lastIndexOf(".");
        if (lastDot > -1)
        {
            _objectWidgetName = pObjectName.substring(0, lastDot);
            _objectMethodName = pObjectName.substring(lastDot + 1);
        }
        else
            _objectWidgetName = pObjectName;

        lastDot = -1;
        lastDot = pNewName.lastIndexOf(".");

        if (lastDot > -1)
        {
            _newWidgetName = pNewName.substring(0, lastDot);
            _newMethodName = pNewName.substring(lastDot + 1);
        }
        else
            _newWidgetName = pNewName;

        lastDot = -1;
        lastDot = pOldName.lastIndexOf(".");

        if (lastDot > -1)
        {
            _oldWidgetName = pOldName.substring(0, lastDot);
            _oldMethodName = pOldName.substring(lastDot + 1);
        }
        else
            _oldWidgetName = pOldName;

        log.trace(this.getClass().getName() + ".renameMethod" + " -> " + "\n         _newWidgetName: " + _newWidgetName + "\n         _newMethodName: " +
                _newMethodName + "\n         _oldWidgetName: " + _oldWidgetName +
                "\n         _oldMethodName: " + _oldMethodName + "\n         _objectWidgetName: " +
                _objectWidgetName + "\n         _objectMethodName: " + _objectMethodName);

        // Example: for object "Form1.calc", old name "Form1" and new name "Form2", the new method
        // part is null, so the result is "Form2.calc". For old name "Form1.calc" and new name
        // "Form1.total", both the widget parts and the method parts match, so the result is
        // "Form1.total". Objects whose widget part differs from the old one are left unchanged.
        if (_oldWidgetName.equals(_objectWidgetName))
        {
            if (_newMethodName == null)
            {
                pOb.setObjectName(_newWidgetName + "." + _objectMethodName);
            }
            else if (_oldMethodName.equals(_objectMethodName))
            {
                pOb.setObjectName(_newWidgetName + "." + _newMethodName);
                return;
            }
        }

    }

}// ..end of OWTriggerWidget class ..
