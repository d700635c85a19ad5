/*
 * Builder-side wrapper around an OWBuilderPanel that lets the form editor treat a panel as a
 * container of builder components. It exposes useScrollPane as an editor property delegated to the
 * wrapped panel, forwards add calls to the wrapped component, and lists its OWComponent children.
 * It locks the wrapped panel while this component is selected. Java generation adds a
 * setPreferredSize call sized from the editor's current width and height, and subclasses supply
 * their own listener wiring.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWPanelSelectorButton;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public abstract class OWJBuilderPanel extends OWSwingComponent
{

    private static final Logger log = Logger.getLogger(OWJBuilderPanel.class); 

    public OWJBuilderPanel(JComponent panel)
    {
        super(panel);        
        addProps();
    }
    
    OWPanelSelectorButton selectorButton;

    
    private void addProps()
    {
        try
        {
           // A failure to register the property is printed and otherwise ignored, so construction
           // still completes.
           addProperty(OWComponentPropertyFactory.getOWComponentProperty("useScrollPane",OWJStandardBuilderPanel.class));
        }
        catch(Exception e)
        {
           e.printStackTrace();
        }

    }

    public void setUseScrollPane(boolean useScrollPane)
    {
        boolean oldUseScrollPane = ((OWBuilderPanel)getWrappedComponent()).isUseScrollPane();
        ((OWBuilderPanel)getWrappedComponent()).setUseScrollPane(useScrollPane);
        firePropertyChange("useScrollPane",oldUseScrollPane,useScrollPane);
    }

    

    public boolean isUseScrollPane()
    {
        return ((OWBuilderPanel)getWrappedComponent()).isUseScrollPane();
    }

    /**
     * When set, this overrides the parent that getParent reports; when null, getParent falls back
     * to the normal component hierarchy.
     */
    Container parentComp=null;
    public void setParentContainer(Container c)
    {
      parentComp=c;
    }
    
    
    public Container getParent()
    {
      Container p;
      
      if (parentComp==null)
      {
        p=super.getParent();
      }
      else
      {
        p=parentComp;
      }
      return p;
    }
    
    
    protected abstract void setupListeners();
    
    public Component add(Component component)
    {
      return getWrappedComponent().add(component);
    }
    
    public Component[] getOWComponents()
    {
      Vector comps = ((OWBuilderPanel)getWrappedComponent()).getOWBuilderComponents();
      Component[] retArray = new Component[comps.size()];
      Enumeration e = comps.elements();     
      int count=0;
      while (e.hasMoreElements())
      {
        // Each element is cast to OWComponent, so the wrapped panel's vector is expected to hold
        // only builder components.
        OWComponent comp = (OWComponent)e.nextElement();
        retArray[count++]=comp;
      }
      return retArray;
    }
    public int getOWComponentCount()
    {
      int count=0;
      // Any exception while reading the component list, such as a null vector, yields a count of
      // 0.
      try
      {
        count=((OWBuilderPanel)getWrappedComponent()).getOWBuilderComponents().size();
      }
      catch(Exception e)
      {

      }
      return count;
    }

    public void add(Component component,Object constraint)
    {
      getWrappedComponent().add(component,constraint);
    }
    
    
    
    public void mousePressed(MouseEvent e)
    {
      log.trace("OWJBuilderPanel:mousePressed()- <ENTER>");

       super.mousePressed(e);

       // Focus is requested after the superclass has handled the press, so the panel receives
       // keyboard focus once clicked.
       getWrappedComponent().requestFocus();

    }
    public void select(boolean b)
    {
      // The lock follows the selection state after the superclass has updated it, so the panel is
      // locked exactly while it is selected.
      super.select(b);
      ((OWBuilderPanel)getWrappedComponent()).setLocked(isCompSelected());

    }
    public void deselect()
    {
      super.deselect();
      ((OWBuilderPanel)getWrappedComponent()).setLocked(isCompSelected());
    }    
     
    
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
    {
     TreeSet<OWSourceObject> set = super.getJavaGUISourceSet(cgs,info);

     StringBuffer onCreateStringBuffer = new StringBuffer(512);
     String className = getComponentTypeString(1);
     // For example, type string X, name panel1 and a 200 by 100 size give
     // "((X)panel1).setPreferredSize(new Dimension(200,100));".
     onCreateStringBuffer.append("\n    ((" + className + ")" + getName() + ").setPreferredSize(" + "new Dimension(" + getWidth() + "," + getHeight() + "));");

     OWSourceObject sobject =  new OWSourceObject("SET_GUI_DEFAULT_TEXT",1,onCreateStringBuffer.toString());


     set.add(sobject);



     return set;
    }

}
