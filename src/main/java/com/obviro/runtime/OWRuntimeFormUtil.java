package com.obviro.runtime;

import com.obviro.common.guiutil.OWMiscUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.servlet.OWWebComponent;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * This class holds various methods for utilities to
 * be used by the other par of the runtime and the runtime
 * itself for its various purposes.
 */
public class OWRuntimeFormUtil
{
    private static final Logger log = Logger.getLogger(OWRuntimeFormUtil.class);

    /** 
     * Searchs thru a container to look for a
     * component with the given name..
     *
     * @param name - name of control to find
     * @param container - container to start loking for control
     */
    public static synchronized Component getComponentByNameInContainer(String name, Container container)
    {
        // The first pass searches only below container; the root pass also searches that same
        // subtree again.
        Component comp = getComponentByName( container, name );
        if( comp == null )
        {
            //Not found below the container, so search from the root container
            comp = getComponentByName( (Container) OWMiscUtils.getRootContainer(container),name);
        }
        
        return comp;
    }
    
    /**
     * Method to find a component by given name in a given components container and sub container
     * @param container The container to seatch through
     * @param name The name of the control to find
     */
    private static Component getComponentByName( Container container, String name )
    {
        // name must not be null; it is compared case-insensitively. The start container is tested
        // and searched even when it is a form. The search is breadth-first, so the shallowest
        // match wins, and within a level the first component in order wins.
        Component tempcomponent = null;

        if (container != null)
        {
            if (name.equalsIgnoreCase(container.getName()))
            {
                tempcomponent = container;
            }
            else
            {               
                ArrayList al = new ArrayList();
                ArrayList scrapAl = new ArrayList();
                Container tempcontainer = null;

                if (container.getComponentCount() > 0)
                {
                    scrapAl.addAll( Arrays.asList(container.getComponents()) );
                }
                
                // breadth-first search, level by level; forms are not searched into
                while( tempcomponent == null && scrapAl.size() > 0 )
                {
                    // swap the two lists to avoid allocation of ArrayList in the loop
                    ArrayList swap = al;
                    al = scrapAl;
                    scrapAl = swap;
                    // Cleared after the swap so it collects only the next level.
                    scrapAl.clear();
                    
                    for (int i=0 ; i<al.size() ; i++)
                    {
                        Component scrapcomponent = (Component)al.get(i);
                        
                        if ( name.equalsIgnoreCase(scrapcomponent.getName()) )
                        {
                            tempcomponent = scrapcomponent;
                            // Also ends the outer loop, because tempcomponent is now set.
                            break;
                        }

                        try
                        {
                            // A component that is not a Container fails this cast; the exception
                            // is swallowed and it is treated as a leaf.
                            tempcontainer = (Container)scrapcomponent;
                            // Forms found below the start are matched by name but not searched
                            // into.
                            if ( !(tempcontainer instanceof IOWRuntimeForm) &&
                                 tempcontainer.getComponentCount() > 0 )
                            {
                                scrapAl.addAll( Arrays.asList( tempcontainer.getComponents() ) );
                            }
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
            }
        }
        return tempcomponent;
    }

    /**
     * Returns the form controller for the given component
     *
     * @param comp the component to look up the parent controller for
     * @return IOWFormController - the parent form controller
     */
    public static IOWFormController getFormControllerForComponent(Component comp)
    {
        // A null component gives null rather than an exception.
        if (comp == null)
        {
            if (log.isTraceEnabled())
            {
                log.trace("OWRuntimeFormUtil : getFormControllerForComponent -> return null because of null component");
            }
            return null;
        }
        // A Container starts the parent walk at itself; any other component starts at its parent.
        if (comp instanceof Container)
        {
            return getFormControllerForContainer( (Container) comp );
        }
        Container container = comp.getParent();
        return getFormControllerForContainer(container);
    }
    
    /**
     * Searchs recuirsively thru a container to look for a
     * parent form and returns its controller.
     *
     * @param container - container to start loking for control
     */
    public static IOWFormController getFormControllerForContainer(Container container)
    {
        IOWRuntimeForm form = getParentForm(container);
        if (form != null)
        {
            return form.getFormController();
        }
        return null;
    }

    /**
     * Get the controller for the panel
     *
     * @param panel the panel to get the FormController for
     */
    public static IOWFormController getParentFormController(IOWFormLauncher panel)
    {
        // panel must be an OWWebComponent or a JPanel, otherwise the cast throws
        // ClassCastException.
        if (panel instanceof OWWebComponent)
        {
            return getFormControllerForContainer( (OWWebComponent) panel );
        }
        return getFormControllerForContainer((JPanel)panel);
    }
    
    /**
     * Searchs recuirsively thru a container to look for a
     * parent form.
     *
     * @param container - container to start loking for control
     */
    public static IOWRuntimeForm getParentForm(Container container)
    {
        // container must not be null. Returns the nearest enclosing form, the container itself
        // included, or null at the top of the hierarchy.
        Container tempcontainer = container;
        if (tempcontainer instanceof IOWRuntimeForm)
        {
            return (IOWRuntimeForm)tempcontainer;
        } else {
            Container parentContainer = tempcontainer.getParent();
            if (parentContainer == null)
            {
                return null;
            }
            return getParentForm(parentContainer);
        }
    }
    
    /**
     * Returns the parent Form of the given <code>com.obviro.runtime.IOWRuntimeForm</code>
     *
     * @param comp the component to get the parent-Form for.
     * @return IOWRuntimeForm - the parent form
     */
    public static IOWRuntimeForm getParentRuntimeForm( Component comp )
    {
        // The cast serves as the type test: a failed cast moves to the parent. Returns comp itself
        // if it is a form, and null when comp is null or no form encloses it.
        Component tempcomponent = comp;
        while(tempcomponent != null)
        {
            try
            {
                return (IOWRuntimeForm)tempcomponent;
            }
            catch (Exception e) //Class Cast
            {
                tempcomponent = tempcomponent.getParent();
            }
        }

        return null;
    }

    /**
     * Returns the parent Form for the given IOWFormLauncher
     *
     * @param panel the panel to get the parent Form for
     */
    public static IOWRuntimeForm getParentForm(IOWFormLauncher panel)
    {
        if (panel instanceof OWWebComponent)
        {
            return getParentForm( (OWWebComponent) panel );
        }
        return getParentForm((JPanel)panel);
    }

    /**
     * Cuts off the first marker found and everything after it, checking JAVAGUI, then WEBGUI, then
     * GENERIC. For example, "pkg.Form_F1JAVAGUI" becomes "pkg.Form_F1". A marker at index 0 is not
     * cut, and null gives an empty string.
     */
    public static String formatClassName( String fullFormName )
    {
        String returnValue = "";
        if( fullFormName == null )
        {
            return returnValue;
        }
        int index = -1;
        if ((index = fullFormName.indexOf("JAVAGUI")) > 0)
        {
            returnValue = fullFormName.substring(0, index);
        } 
        else if ((index = fullFormName.indexOf("WEBGUI")) > 0)
        {
            returnValue = fullFormName.substring(0, index);
        }
        else if ((index = fullFormName.indexOf("GENERIC")) > 0)
        {
            returnValue = fullFormName.substring(0, index);
        } 
        else 
        {
            returnValue = fullFormName;
        }

        return returnValue;
    }

    public OWRuntimeFormInfo getRuntimeInfoForForm(String pkgName, String formName)
                                                    throws Exception
    {
        // Joins package and form name with a dot, e.g. "pkg" and "Form_F1" give "pkg.Form_F1".
        return getRuntimeInfoForForm(pkgName + "." + formName);
    }
    
    /**
     * This method loads the OWRuntimeFormInfo object for the
     * given form by calling it's static getRuntimeFormInfo method
     *
     * @param fullFormName is the full form name, including package i.e. com.obviro.stringhope.Form_Form1JAVAGUI 
     * @return OWRuntimeFormInfo - created info for the formname
     */
    public static synchronized OWRuntimeFormInfo getRuntimeInfoForForm(String fullFormName)
                                                                    throws Exception
    {
        OWRuntimeFormInfo info = null;
        // Computed from the name as passed in, before the ";Form" suffix is removed below.
        String atomicName = formatClassName(fullFormName);
        // fullFormName must not be null here; formatClassName accepts null, but this call does
        // not.
        if (fullFormName.endsWith(";Form"))
        {
            fullFormName = 
                fullFormName.substring(0, fullFormName.length() - ";Form".length());
        }
        String genericAtomicName = null;
        if (fullFormName.indexOf("JAVAGUI") != -1)
        {
            genericAtomicName = fullFormName.substring(0, fullFormName.length() - "JAVAGUI".length());
            genericAtomicName += "GENERIC";
        } else if (fullFormName.indexOf("WEBGUI") != -1) {
            genericAtomicName = fullFormName.substring(0, fullFormName.length() - "WEBGUI".length());
            genericAtomicName += "GENERIC";
        } else if (fullFormName.indexOf("GENERIC") != -1) {
            genericAtomicName = fullFormName;
        } else {
            genericAtomicName = fullFormName + "GENERIC";
        }
        String newFormName = OWUtility.stripPkgNameFromClassName(atomicName);
        try
        { 
            // The form class must have a static no-argument getRuntimeFormInfo. Any failure,
            // including a wrong return type, gives default info titled with the short name and an
            // empty tooltip.
            Class formClass = OWUtility.forName(fullFormName);
            Method m = formClass.getMethod("getRuntimeFormInfo", (Class[]) null);
            info = (OWRuntimeFormInfo)m.invoke(null, (Object[]) null);
        } catch (Exception e) {
            info = new OWRuntimeFormInfo();
           if (log.isTraceEnabled())
           {
               log.trace("Generating default runtime information for " + newFormName);
           }
           info.setTitle(newFormName);
           info.setToolTipText("");
        }
        // Both names are always overwritten, even on info the form supplied itself.
        info.setFullFormName(atomicName);
        info.setFormName(newFormName);

        return info;
    }

    /**
     * Recurse through all components and make sure the layout manager is called
     * @param container - parent object
     */
    public static void layoutForm(java.awt.Container container)
    {
        // Works top-down: each parent is laid out before its children. Only containers that have
        // children are entered.
        container.doLayout();
        Component[] c = container.getComponents();

        for (int i = 0; i < c.length; i++)
        {
            if (c[i] instanceof Container && ((Container)c[i]).getComponents().length > 0)
            {
                if (log.isTraceEnabled())
                {
                    log.trace("layoutForm -->" + c[i].getClass().getName() + "--> name ::" + c[i].getName());
                }

                layoutForm((Container)c[i]);
            }
        }
    }
}
