/*
 * Builds a two-level lookup, from component name to property name to that property's Java class,
 * for a vector of form components, and answers type queries against it. The constructor stores the
 * parent and then calls setFormComponents, which reads each component's property descriptors to
 * fill compProps. Both getClassForComponentProperty overloads read only that map, so they return
 * null until a non-null vector has been supplied. While scanning, it also reads the compile type
 * from a form-props component into a field that getCompileType returns.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.widget.components.interfaces.IOWComponent;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/** OWFormComposerComponentInfo: Class to hold info about the components in a form.
 *  This class contains the component names and
 *  their associated properties. Given the property name, this class can return
 *  the class type. */

public class OWFormComposerComponentInfo implements Serializable
{

  private static final Logger log =
      Logger.getLogger(OWFormComposerComponentInfo.class);

  private IOWComponent parent = null;
  private Vector formComponents = null;
  private HashMap compProps = null;  // component name -> (property name -> property class)
  /**
   * Stays -1 unless a component whose class name ends in OWFormPropsComponent exposes a
   * compileType property; if several do, the last one read wins.
   */
  private int compileType = -1;



  public OWFormComposerComponentInfo (IOWComponent parent,
                                      Vector formComps)
  {
   setParent (parent);
   setFormComponents (formComps);
  }

  public int getCompileType ()
  {
      return compileType;
  }

  public IOWComponent getParent ()
  {
      return parent;
  }

  public void setParent (IOWComponent parent)
  {
    this.parent = parent;
  }

  public Vector getFormComponents ()
  {
      return formComponents;
  }

/* The field this.compProps is filled with the properties of the form components
*   and their associated classes types
 */
  public void setFormComponents (Vector formComponents)
  {

    if (log.isTraceEnabled())
    {
    log.trace("" + this.getClass().getName() + ".setFormComponents() " + " -> START!" );
    }
    // When trace logging is on, a null vector is logged before returning; the check at 267 gives
    // the same early return without logging.
    if (log.isTraceEnabled())
    {
    if (formComponents == null)
    {
    log.trace("" + this.getClass().getName() + ".setFormComponents() " + " -> Set Form Components was null!");
    return;
    }
    }
    if (formComponents == null)
        return;
    int numComps = formComponents.size();
    // Each call replaces the map with a new one, but a null vector returns above, so the earlier
    // map and components are kept.
    compProps = new HashMap (numComps + 1);
    this.formComponents = formComponents;         // hold the components themselves
    IOWComponent comp = null;
    for (int i = 0; i < formComponents.size(); i++)
    {
      comp =  (IOWComponent) formComponents.elementAt( i );
      String compName = comp.getName();
      if (log.isTraceEnabled())
      {
      if (comp == null)
      {
         log.trace("" + this.getClass().getName() + ".setFormComponents() " + " -> ERROR!: Form Components was null!");
         continue;
      }
      // Skipping a component here leaves it out of compProps entirely; these skips run only when
      // trace logging is enabled.
      if( comp.getPropertiesNames()==null )
      {
         log.trace("" + this.getClass().getName() + ".setFormComponents() " + " -> ERROR!: Property names for component was null!");
         continue;
      }
      }

      Enumeration propNames = comp.getPropertiesNames().elements();
      HashMap compPropsForComp = new HashMap( 20 ) ; //hold the properties for component ...
      while(  propNames.hasMoreElements() )
      {
        // get the property name
        Class classType = null;
        String propName = (String) propNames.nextElement();
        try
        {
          PropertyDescriptor descriptor = comp.getPropertyDescriptor( propName );
          classType = descriptor.getPropertyType();
          // The key is the descriptor's own name, not the raw entry from getPropertiesNames.
          compPropsForComp.put( descriptor.getName() , classType ) ;

                    if (log.isTraceEnabled())
          {
           System.out.println("" + this.getClass().getName() + " comps: " + comp.getClass().getName()
           );
          }   
          if (comp.getClass().getName().endsWith("OWFormPropsComponent") && 
                   descriptor.getName().equals( "compileType") )
          {
            if (log.isTraceEnabled())
            {
              System.out.println("" +this.getClass().getName() +" Found a form props!");
            }
            Method readMeth = descriptor.getReadMethod();
            // The getter is invoked with no arguments and its result is unboxed as an Integer; any
            // other return type throws ClassCastException, which the catch below handles.
            compileType = ((Integer) readMeth.invoke( comp, (Object[]) null)).intValue();
            if (log.isTraceEnabled())
            {
            System.out.println("" +this.getClass().getName() + " Compile type is : " + compileType);
            }
          }                   
        }
        catch (Exception pe)
        {
          // Any failure for one property is printed and the loop continues, so only that property
          // is missing from the component's map.
          System.out.println("Invalid property in OWFormComposerComponentInfo " +
                  "(setFormComponents): " + propName );
          pe.printStackTrace();
        }
      }
      // Components with the same name overwrite each other, and the last one in the vector is
      // kept.
      compProps.put( compName, compPropsForComp );
    }
  }

  public Class getClassForComponentProperty( String componentName,  String propertyName)
  {
    if (log.isTraceEnabled())
    {
      if (this.compProps == null)
      {
        log.trace("" + this.getClass().getName() + " compProps is null!!!");
      }
    }

    if (compProps == null)
        return null;

    HashMap compPropsForComp = (HashMap) compProps.get( componentName );
    // An unknown component prints a message and returns null; an unknown property on a known
    // component returns null from the get below without a message.
    if (compPropsForComp == null)
    { System.out.println("" +this.getClass().getName() + 
                         " No component called : " + componentName + " found in form");
      return null;
    }
    return (Class) compPropsForComp.get( propertyName );

  }


  public Class getClassForComponentProperty( String pComponentPropName  )
  {
    if (log.isTraceEnabled())
    {
      if (pComponentPropName == null)
      {
        log.trace("" + this.getClass().getName() + " pComponentPropName is null!!!");
      }
    }
    if (pComponentPropName == null)
    {
        return null;
    }
    // The split is at the last dot, so "form.panel.text" looks up component "form.panel" and
    // property "text"; a name without a dot returns null.
    int index = pComponentPropName.lastIndexOf(".");
    if (index < 0 )
    {
      System.out.println(pComponentPropName + " is invalid! (OWFormComposerComponentIndo)" );
      return null;
    }

    String componentName = pComponentPropName.substring( 0, index ) ;
    String propertyName = pComponentPropName.substring( index + 1, pComponentPropName.length() ) ;
    return getClassForComponentProperty( componentName, propertyName );
  }

}
