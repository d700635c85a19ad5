/*
 * Base for the designer's layout managers. Each one keeps component constraints in an
 * OWLayoutDataModel keyed by component name; the constructor creates that model by reflection from
 * getDataModelClass and subscribes the manager to it as a change listener. Adding and removing
 * layout components store and drop these entries, and layoutContainer places nothing itself: it
 * records the container, clears the targets and fires the model's change event. Static
 * createLayout factories map a type code or a form property object to one of four class names,
 * build the manager by reflection, and then either apply defaults or initialise it from the
 * property.
 */
package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJMenuItem;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.apps.sce.guibuilder.propsheet.OWStringIntegerObject;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormBorderConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormBorderLayoutProperty;
import com.obviro.core.metamodel.base.OWFormFlowConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormFlowLayoutProperty;
import com.obviro.core.metamodel.base.OWFormGridConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormGridLayoutProperty;
import com.obviro.core.metamodel.base.OWFormXYConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormXYLayoutProperty;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.LayoutManager2;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.event.ChangeListener;

/**
 * Concrete subclasses must also supply the ChangeListener event method, which the data model calls
 * on every state change.
 */
public abstract class OWLayoutManager implements LayoutManager2, ChangeListener{



  /** Holds value of property dataModel. */
  private OWLayoutDataModel dataModel;


  public static final int LAYOUT_TYPE_XY          = 1;
  public static final int LAYOUT_TYPE_GRID        = 2;
  public static final int LAYOUT_TYPE_BORDER      = 3;
  public static final int LAYOUT_TYPE_FLOW        = 4;
  /**
   * Choices offered for the type code: the XY layout is shown as "None", and the flow type has no
   * entry.
   */
  public static OWStringIntegerObject[] layoutTypeValues =
                                                          {
                                                            new OWStringIntegerObject("None",new Integer(LAYOUT_TYPE_XY)),
                                                            new OWStringIntegerObject("Border",new Integer(LAYOUT_TYPE_BORDER)),
                                                            new OWStringIntegerObject("Grid",new Integer(LAYOUT_TYPE_GRID))
                                                          };

  /**
   * Instantiated by reflection in createLayout, so each class needs a public no-argument
   * constructor.
   */
  private static final String XY_CLASS_NAME       = "com.obviro.common.layout.OWXYLayout";
  private static final String GRID_CLASS_NAME     = "com.obviro.common.layout.OWGridLayout";
  private static final String BORDER_CLASS_NAME   = "com.obviro.common.layout.OWBorderLayout";
  private static final String FLOW_CLASS_NAME     = "com.obviro.common.layout.OWFlowLayout";

  public final static int SIZE_NO_ADJUST = 0;
  public final static int SIZE_INCREASE  = 1;
  public final static int SIZE_DECREASE  = -1;

  /**
   * Set by layoutContainer and read by setData, so it is null until the first layout pass.
   */
  protected Container container;
  protected HashMap targets = new HashMap();

  /**
   * Static, so a single counter is shared by all managers; it only grows.
   */
  public static int nameIndex = 1;


  public abstract float getLayoutAlignmentX(Container target);
  public abstract  float getLayoutAlignmentY(Container target);
  public abstract  void invalidateLayout(Container container);
  public abstract  Dimension maximumLayoutSize(Container container);
  public abstract void setDefaults();

  public abstract String getDescription();
  public abstract IOWLayoutDesigner getDesigner(Container container);
  public abstract void setConstraints(Component c, OWConstraints constraints);
  public abstract String getConstraintsClassName();
  public abstract String getDesignDialogClassName();

  public abstract IOWFormLayoutProperty getPropertyObject();
  public abstract void initLayout(IOWFormLayoutProperty property);
  public abstract void moveComponent(
                        Component c, double xStart, double yStart, double xEnd, double yEnd, double widthChange, double heightChange)
                          throws Exception;
  public abstract void resizeComponent(
                        Component c, double xStart, double yStart, double xEnd, double yEnd);
  public abstract StringBuffer getJavaSource(String name);
  public abstract void repositionComponent(Component component, int x, int y, int targetType, int targetValue );
  public abstract void highlightTargets(Graphics g);
  public abstract void addTarget(Component c, int targetType, int numberOfTargets);
  /**
   * Called from the base constructor before subclass field initialisers run, so implementations
   * must not depend on instance fields.
   */
  public abstract Class getDataModelClass();
  public abstract void cleanUp();


  /**
  * Registers the constraints of the Component in the data model, keyed by the
  * name of the component.
  */
  public void addLayoutComponent(Component component, Object anObjectCons){
    // The cast runs before the null check, so a non-null constraint that is not an OWConstraints
    // throws ClassCastException; null passes.
    OWConstraints constraints = (OWConstraints)anObjectCons;
    OWLayoutDataModel dataModel = getDataModel();

    //Auto-generate component names if all else fails.
    if (component.getName() == null){
      // Constraints are keyed by name, so unnamed components get one from the shared counter: with
      // nameIndex 1 the name is "1" and the counter moves to 2.
      component.setName((new Integer(nameIndex++)).toString());
    }

    if (anObjectCons != null){
      dataModel.addConstraints(component.getName(),constraints);
    }
  }

  /**
  * Clears all of the target objects that may have been added in creation of
  * the targets.
  */
  public void clearTargets(){
    targets.clear();
  }

  /**
  * For designtime only : updates all one to one constraints. MenuITems and
  * MenuBars do not have associated Constraints... simply null.
  */
  public void setAllConstraints(Enumeration anEnumeration){
    // One constraints object is created for the whole pass, and each Swing component receives its
    // property object. Menu items get null because they take no constraints; components of other
    // types are left unchanged.
    OWConstraints constraints = createConstraints();
    OWComponent aComponent= null;
    while(anEnumeration.hasMoreElements()){
      aComponent = (OWComponent)(anEnumeration.nextElement());
      if (aComponent instanceof OWJMenuItem){
        ((OWJMenuItem)aComponent).setConstraints(null);
      }
      else if (aComponent instanceof OWSwingComponent){
        ((OWSwingComponent)aComponent).setConstraints(constraints.getPropertyObject());
      }
    }
  }

  public void dispose(){
    // The model is disposed before this manager's own cleanUp runs, and both fields are nulled, so
    // the manager cannot be used afterwards.
    dataModel.dispose();
    dataModel = null;
    targets.clear();
    targets = null;
    cleanUp();
  }

  public OWLayoutManager(){
    super();
    try{
        // Any failure here, including a null or non-instantiable model class, is only printed and
        // leaves dataModel null.
        dataModel = (OWLayoutDataModel)(getDataModelClass().newInstance());
        dataModel.addChangeListener(this);
    }
    catch(Exception e){
        e.printStackTrace();
    }
  }

  /**
  * The removal of a layout component requires the clean up of
  * its associated constraint object.
  */
  public void removeLayoutComponent(Component c){
    // The lookup is by current name, so renames must go through resolveNameChange for this call to
    // find the entry.
    OWLayoutDataModel dataModel = getDataModel();
    dataModel.removeConstraints(c.getName());
    c.validate();
  }

  /**
  * Records the container and notifies the listeners of the data model.
  */
  public void layoutContainer(Container c){
    // Placement is left to the change listeners notified below.
    OWLayoutDataModel dataModel = getDataModel();

    container = c;
    clearTargets();
    dataModel.stateChanged();

    return;
  }

  public Container getContainer(){
    return container;
  }

  public OWLayoutDataModel getDataModel() {
    return this.dataModel;
  }


  /**
  * Sets a reference to the target datamodel object to be used by the layout
  * manager.
  */
  public void setDataModel(OWLayoutDataModel dataModel) {
    if (dataModel == null){
      if (this.dataModel != null){
        this.dataModel.dispose();
        this.dataModel = null;
      }
      return;
    }
    // The new model takes the current listener Vector object itself, not a copy, and then the old
    // model is disposed. This step needs a current model or it throws NullPointerException.
    dataModel.setChangeListeners(this.dataModel.getChangeListeners());
    this.dataModel.dispose();
    this.dataModel = null;
    this.dataModel = dataModel;
  }

  public Vector getData(){
    return getDataModel().getData();
  }

  public void setData(Vector aVector){
    getDataModel().setData(container,aVector);
  }


  public OWConstraints getConstraints(String className){
    return getDataModel().getConstraints(className);
  }



  public void resolveNameChange(String oldName, String newName){
    getDataModel().resolveNameChange(oldName,newName);
  }

  public void addChangeListener(ChangeListener listener){
    getDataModel().addChangeListener(listener);
  }

  public void removeChangeListener(ChangeListener listener){
    getDataModel().removeChangeListener(listener);
  }

  /**
   * Builds a fresh constraints instance and loads it from the form property; depends on the
   * no-argument overload returning non-null.
   */
  public OWConstraints createConstraints(IOWFormConstraintsProperty constraintsObject){
    OWConstraints constraints = null;
    constraints = createConstraints();
    constraints.update(constraintsObject);
    return constraints;
  }

  public OWConstraints createConstraints(){
    OWConstraints constraints = null;
    try{
      // The class named by getConstraintsClassName needs a public no-argument constructor; on
      // failure the trace is printed and null is returned.
      constraints = (OWConstraints) Class.forName(getConstraintsClassName()).newInstance();
    }
    catch(Exception ex){
        ex.printStackTrace();
    }
    return constraints;
  }

    /**
    * Creates the design dialog for the particular layout type through reflection,
    * passing the frame and this layout manager to its constructor.
    */
    public OWLayoutDesignDialog createDesignDialog(Frame aFrame){
        OWLayoutDesignDialog layout = null;
        Object constructorObjects[] = {aFrame, this };
        try{
            // Looks up the exact constructor (Frame, OWLayoutManager); a dialog class without it
            // makes getConstructor fail, and the method returns null.
            Class[] classArray = {Class.forName("java.awt.Frame"),OWLayoutManager.class};
            Constructor ctr = Class.forName(getDesignDialogClassName()).getConstructor(classArray);
            layout = (OWLayoutDesignDialog)(ctr.newInstance(constructorObjects));
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        return layout;
    }

    /**
     * Maps the constraints property type to a type code and builds that layout with defaults; an
     * unrecognised or null object falls back to XY.
     */
    public static OWLayoutManager createLayout(IOWFormConstraintsProperty propertyConstraintsObject){
        OWLayoutManager layoutManager = null;
        if(propertyConstraintsObject instanceof OWFormGridConstraintsProperty){
          layoutManager = createLayout(OWLayoutManager.LAYOUT_TYPE_GRID);
        }
        else if (propertyConstraintsObject instanceof OWFormXYConstraintsProperty){
          layoutManager = createLayout(OWLayoutManager.LAYOUT_TYPE_XY);
        }
        else if (propertyConstraintsObject instanceof OWFormBorderConstraintsProperty){
          layoutManager = createLayout(OWLayoutManager.LAYOUT_TYPE_BORDER);
        }
        else if (propertyConstraintsObject instanceof OWFormFlowConstraintsProperty){
          layoutManager = createLayout(OWLayoutManager.LAYOUT_TYPE_FLOW);
        }
        else{
          layoutManager = createLayout(OWLayoutManager.LAYOUT_TYPE_XY);
        }
        return layoutManager;
    }

    public static OWLayoutManager createLayout(int layout, IOWFormLayoutProperty aLayoutObject){
      OWLayoutManager layoutManager = null;
      String className = null;

      // An unknown code returns null at once, before any reflection.
      switch(layout){
        case(LAYOUT_TYPE_XY) : className = new String(XY_CLASS_NAME); break;
        case(LAYOUT_TYPE_GRID) : className = new String(GRID_CLASS_NAME); break;
        case(LAYOUT_TYPE_BORDER) : className = new String(BORDER_CLASS_NAME); break;
        case(LAYOUT_TYPE_FLOW) : className = new String(FLOW_CLASS_NAME); break;
        default : return layoutManager;
      }
      try{
        layoutManager = (OWLayoutManager) Class.forName(className).newInstance();
        layoutManager.initLayout(aLayoutObject);
      }
      catch(Exception ex){
          ex.printStackTrace();
      }
      return layoutManager;
    }


    public static OWLayoutManager createLayout(IOWFormLayoutProperty aLayoutObject){
        OWLayoutManager layoutManager = null;

        String className = null;
        // Unlike the constraints-based factory, an unrecognised property type returns null here
        // rather than XY.
        if(aLayoutObject instanceof OWFormGridLayoutProperty){
          className = new String(GRID_CLASS_NAME);
        }
        else if (aLayoutObject instanceof OWFormXYLayoutProperty){
          className = new String(XY_CLASS_NAME);
        }
        else if (aLayoutObject instanceof OWFormBorderLayoutProperty){
          className = new String(BORDER_CLASS_NAME);
        }
        else if (aLayoutObject instanceof OWFormFlowLayoutProperty){
          className = new String(FLOW_CLASS_NAME);
        }
        else{
          return layoutManager;
        }

        try{
            layoutManager = (OWLayoutManager) Class.forName(className).newInstance();
            layoutManager.initLayout(aLayoutObject);
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        return layoutManager;
    }


    public static OWLayoutManager createLayout(int layout){
        OWLayoutManager layoutManager = null;

        String className = null;

        switch(layout){
          case(LAYOUT_TYPE_XY) : className = new String(XY_CLASS_NAME); break;
          case(LAYOUT_TYPE_GRID) : className = new String(GRID_CLASS_NAME); break;
          case(LAYOUT_TYPE_BORDER) : className = new String(BORDER_CLASS_NAME); break;
          case(LAYOUT_TYPE_FLOW) : className = new String(FLOW_CLASS_NAME); break;
          // If no class by that name loads, the exception is printed and null is returned.
          default: className = new String("UnHandledClass");
        }

        try{
            layoutManager = (OWLayoutManager) Class.forName(className).newInstance();
            // Defaults are applied here, whereas the property-based factories call initLayout
            // instead.
            layoutManager.setDefaults();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }

        return layoutManager;
    }


  /**
  * Re-adds every component that has constraints in the data model, which moves it
  * behind the components without constraints.
  */
  public void fixZOrder(Container c){

    OWLayoutDataModel dataModel = getDataModel();
    Component component = null;

    int len = 0;
    OWConstraints constraints;

    // Works over a snapshot array, so moving components inside the loop does not disturb the walk.
    // Example: [A constrained, B unconstrained, C constrained] becomes [B, C, A] and then [B, A,
    // C], so constrained ones keep their order after the others.
    Component components[] = c.getComponents();

    len = c.getComponentCount();

    for(int i =0; i < len; ++i ){
      component = components[i];

      if (dataModel.getConstraints(component.getName()) != null){
        // The copy is taken before remove because, when this manager is c's layout, remove calls
        // removeLayoutComponent and deletes the entry; add then re-registers the copy through
        // addLayoutComponent.
        constraints = dataModel.getConstraintsCopy(component.getName());
        c.remove(component);
        c.add(component,constraints);
      }
      else{
        //For an explicit add here, must add the keylistener back to the swing component.
        ExplicitAddKeyListener(c,component);
      }
    }
  }

  /**
   * Removing before adding keeps the selection set's key listener from being registered twice,
   * both on the component and on a builder component's inner Swing component. Nothing happens when
   * the container has no selection set.
   */
  private void ExplicitAddKeyListener(Container c, Component component){
    OWSelectionSet mi = OWSelectionSet.getSelectionSet(c);
    if (mi != null){
      component.removeKeyListener(mi);
      component.addKeyListener(mi);
      if (component instanceof OWBuilderComponent){
        ((OWBuilderComponent)component).getJComponent().removeKeyListener(mi);
        ((OWBuilderComponent)component).getJComponent().addKeyListener(mi);
      }
    }
  }

  /**
  * Returns true if a component without constraints in the data model follows a
  * component that has constraints. Else return false.
  */
  public boolean badZOrder(Container c){

    // Scans in index order and returns true at the first unconstrained component that follows a
    // constrained one. Example: [constrained, unconstrained] gives true and the reverse gives
    // false; an empty container gives false.
    int len=0;
    OWLayoutDataModel dataModel = getDataModel();
    Component component = null;
    boolean constrainedComponentLocated = false;

    len = c.getComponentCount();

    for ( int i=0; i < len; ++i ){
      component = c.getComponent(i);

      if (dataModel.getConstraints(component.getName()) == null){
        if (constrainedComponentLocated) return true;
      }
      else{
       constrainedComponentLocated = true;
      }
    }
    return false;
  }

  /**
   * Forwards to the data model, which notifies each registered listener with a new ChangeEvent.
   */
  public void stateChanged(){
    OWLayoutDataModel dataModel = getDataModel();
    dataModel.stateChanged();
  }





}
