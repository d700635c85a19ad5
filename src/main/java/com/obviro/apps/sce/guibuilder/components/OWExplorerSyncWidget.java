package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWSyncExplorerProperty;

import java.awt.event.MouseEvent;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Invisible widget that keeps a list of explorer widgets synchronized. Its configuration lives in
 * an OWSyncExplorerProperty, and the generated code builds an OWSyncExplorer from it.
 */
public class OWExplorerSyncWidget extends OWInvisibleComponent implements IOWGBCodeGen, IOWDependentComponent
{
  /**
   * These values index widgetPropertyValues and select the PATH_BY_* constant in generated code.
   * Their order must stay 0 = text, 1 = value, 2 = name.
   */
  public static final int SYNC_TYPE_TEXT         = 0;
  public static final int SYNC_TYPE_VALUE        = 1;
  public static final int SYNC_TYPE_NAME         = 2;

  /**
   * Written only by setMasterWidget for change detection. getMasterWidget reads from syncProps
   * instead.
   */
  private String masterWidget = "";
  private String[] widgetPropertyValues = { "text", "value", "name" };
  private int widgetProperty = SYNC_TYPE_TEXT;
  OWSyncExplorerProperty syncProps = new OWSyncExplorerProperty();

  public OWExplorerSyncWidget()
  {
    super(createWidgetPanel("S","fc_explorer_sync_widget_icon_32x32.gif"));

    addProperties();
  }

  private void addProperties()
  {
    try
    {
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("masterWidget",OWExplorerSyncWidget.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("widgetList",OWExplorerSyncWidget.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("widgetProperty",OWExplorerSyncWidget.class));
    }
    catch(Exception ex)
    {
      System.out.println("Error adding property to OWExplorerSyncWidget!");
      ex.printStackTrace();
    }
  }

  public String getMasterWidget()
  {
    // The master is read from syncProps, so it follows whatever object setWidgetList installed.
    return syncProps.getMasterWidget();
  }

  public void setMasterWidget(String newMasterWidget)
  {
    // When syncProps already names a master, that name replaces the argument, and the event
    // reports syncProps' value.
    if(syncProps.getMasterWidget() != null)
      newMasterWidget = syncProps.getMasterWidget();

    if(newMasterWidget.equals(masterWidget))
      return;

    String oldMasterWidget = masterWidget;
    masterWidget = newMasterWidget;
    firePropertyChange("masterWidget",oldMasterWidget,newMasterWidget);
  }

  public OWSyncExplorerProperty getWidgetList()
  {
    return syncProps;
  }

  public void setWidgetList(OWSyncExplorerProperty newSyncProps)
  {
    // This is an identity check: an equal but distinct object still replaces syncProps and fires
    // an event.
    if(newSyncProps == syncProps)
      return;

    OWSyncExplorerProperty oldSyncProps = syncProps;
    syncProps = newSyncProps;
    firePropertyChange("widgetList",oldSyncProps,newSyncProps);
  }

  public int getWidgetProperty()
  {
    return widgetProperty;
  }

  public void setWidgetProperty(int newSyncType)
  {
    // newSyncType must be 0..2 or the array index throws. syncProps is written before the
    // no-change check, so it is updated even when the value is unchanged.
    syncProps.setSyncProperty(widgetPropertyValues[newSyncType]);

    if(newSyncType==getWidgetProperty())
      return;

    int oldSyncType = getWidgetProperty();
    widgetProperty = newSyncType;
    firePropertyChange("widgetProperty",oldSyncType,newSyncType);
  }

  //region getBuilderPane
  public JComponent getBuilderPane()
  {
    return getJComponent();
  }
  //endregion

  public void onDoubleClick( MouseEvent e )
  {
    //start the property editor for the widget list
    super.startPropertyEditor("widgetList");
  }

  public String getDeclarationString(int codetype)
  {
    StringBuffer codestring = new StringBuffer(100);
    codestring.append("\n  public IOWDataSource "+this.getName()+" = null;");

    return codestring.toString();
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
  {
    //set the source set
    TreeSet codeGenObjects = super.getGenericSourceSet(codegensettings,codecalls);

    //return the enhanced set
    return codeGenObjects;
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
  {
    //set the source set
    TreeSet codeGenObjects = super.getHtmlGUISourceSet(codegensettings, codecalls);

    fillSetWithDataSourceCodeGen(codeGenObjects);

        //return the enhanced set
    return codeGenObjects;
  }

  private void fillSetWithDataSourceCodeGen(TreeSet codeGenObjects)
  {
    //declaration text
    StringBuffer decstring = new StringBuffer();
    decstring.append("\n  public IOWSyncExplorer "+this.getName()+" = null;");
    codeGenObjects.add(new OWSourceObject("DECLARATION_TEXT",1, decstring.toString()));

    StringBuffer contstring = new StringBuffer();
    String classname = "OWSyncExplorer";
    contstring.append("\n    "+this.getName()+" = new "+classname+"();");
    // An empty master emits setMasterWidget(null).
    if(getMasterWidget().equals(""))
    {
      contstring.append("\n    "+this.getName()+".setMasterWidget(null);");
    }
    else
    {
      // The name is emitted unquoted as a variable reference, e.g. sync1.setMasterWidget(exp1);
      contstring.append("\n    "+this.getName()+".setMasterWidget("+getMasterWidget()+");");
    }

    String componentClassName = "OWExplorerWidget";
    Vector components = syncProps.getComponentList();

    for(int i=0; i< components.size(); i++)
    {
      String comp = (String)components.elementAt(i);
      // Each listed name must be a generated variable that can be cast to OWExplorerWidget, since
      // it is registered and then given this widget as its sync widget.
      contstring.append("\n    "+this.getName()+".addComponentToList("+comp+");");
      contstring.append("\n    (("+componentClassName+")"+comp+").setSyncWidget("+this.getName()+");");
    }

    int syncProp = getWidgetProperty();
    // A value outside 0..2 emits no setSyncProperty call.
    switch(syncProp)
    {
      case SYNC_TYPE_TEXT: { contstring.append("\n    "+this.getName()+".setSyncProperty(IOWExplorerWidget.PATH_BY_TEXT);"); break; }
      case SYNC_TYPE_VALUE: { contstring.append("\n    "+this.getName()+".setSyncProperty(IOWExplorerWidget.PATH_BY_VALUE);"); break; }
      case SYNC_TYPE_NAME: { contstring.append("\n    "+this.getName()+".setSyncProperty(IOWExplorerWidget.PATH_BY_NAME);"); break; }
    }

    // Emitted last, after the component list and the sync property are set.
    contstring.append("\n    "+this.getName()+".initializeSyncComponents();");

    codeGenObjects.add(new OWSourceObject("ON_CREATE_INIT_TEXT", 0, contstring.toString()));
  }

  public TreeSet getJavaGUISourceSet(com.obviro.core.beangeneration.OWCodeGenSettings codegensettings, com.obviro.core.beangeneration.OWFormComposerComponentInfo codecalls)
  {
    //set the source set
    TreeSet codeGenObjects = super.getJavaGUISourceSet(codegensettings,codecalls);

    fillSetWithDataSourceCodeGen(codeGenObjects);

    return codeGenObjects;
  }

  //region resolveDependentObjectChange
  /**
   *  Called by framework when name has changed for dependent object
   */
  public void resolveDependentObjectChange(String oldobjectname, String newobjectname)
  {
    OWSyncExplorerProperty props = getWidgetList();
    Vector componentlist = props.getComponentList();
    if(componentlist == null)
      return; //nothing to do

    // A null or blank new name means the referenced object was deleted.
    if((newobjectname == null) || (newobjectname.trim().length() == 0))
    {
      //delete the name from the list
      for(int j=0; j< componentlist.size(); j++)
      {
        String comp = (String)componentlist.elementAt(j);
        if(comp.equalsIgnoreCase(oldobjectname))
        {
          //found it...remove it
          if((getMasterWidget()).equalsIgnoreCase(oldobjectname))
          {
            props.setMasterWidget("");  //does this effect a property change?
          }

          componentlist.removeElementAt(j);
          // Step back so the element that shifted into slot j after removal is also checked.
          j--;
        }
      }
    }
    else
    {
      //name changed - change the references
      for(int k=0; k< componentlist.size(); k++)
      {
        String compk = (String)componentlist.elementAt(k);
        // Matching is case-insensitive, and every matching entry is renamed.
        if(compk.equalsIgnoreCase(oldobjectname))
        {
          //found it...change name
          if((getMasterWidget()).equalsIgnoreCase(oldobjectname))
          {
            props.setMasterWidget(newobjectname);  //does this effect a property change?
          }

          componentlist.setElementAt(newobjectname, k);
        }
      }
    }

  }
  //endregion

  //region getInputDependentComponents()
  /**
   * Returns the set of dependencies (as string names of objects) where this object
   * must be produced (generated or named if hand coded.) Override this method in widgets
   * which have "input" dependencies.
   *
   * For example, set will contain a string list of data_source components that this
   * explorer displays data from.
   */
  public TreeSet getInputDependentComponents()
  {
    // A fresh set, so callers cannot change the component list through it; duplicate names
    // collapse.
    TreeSet returnset = new TreeSet();
    OWSyncExplorerProperty props = getWidgetList();
    Vector componentlist = props.getComponentList();
    if(componentlist == null)
      return returnset; //nothing to do

    for(int j=0; j< componentlist.size(); j++)
    {
      String comp = (String)componentlist.elementAt(j);
      returnset.add(comp);
    }

    return returnset;
  }
  //endregion

  //region getOutputDependentComponents()
  /**
   * Returns the set of dependencies (as string names of objects) where objects
   * that depend on this component must be produced (generated or named if hand coded.) Override this method for composers and displays.
   *
   * For example, set will contain a string list of data_source components that call methods on this object
   * (such as calling insertData, or executeCommand from the selected event of a composer).
   */
  public TreeSet getOutputDependentComponents()
  {
    TreeSet returnset = new TreeSet();
    return returnset;
  }
  //endregion

  //region getDependentComponents()
  /**
   * Returns the set of dependencies (as string names of objects) for this component.
   * Note: this method simply does a union of getInputDependentComponents and getOutputDependentComponents.
   */
  public TreeSet getDependentComponents()
  {
    TreeSet returnset = new TreeSet();

    returnset.addAll(getInputDependentComponents());
    returnset.addAll(getOutputDependentComponents());
    return returnset;
  }
  //endregion

  //region getDependentEvbelixObjects
  /**
   * Returns a set of data source objects dependent upon by this component.
   * (e.g., for window assemblies, OW 4GL code, query tables etc.)
   */
  public TreeSet getDependentEvbelixObjects()
  {
    // This widget depends on no data source objects.
    return new TreeSet();
  }
  //endregion

  public boolean isHTMLCapable()
  {
    return true;
  }

}
