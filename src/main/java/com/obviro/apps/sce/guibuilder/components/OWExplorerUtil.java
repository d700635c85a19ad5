package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.explorer.IOWExplorerModel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.core.metamodel.base.OWFormDataItemObject;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;

import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Util methods for Explorer which can be used when creating Composers
 * which inherit methods from OWExplorerWidget.
 */
public class OWExplorerUtil
{
  private static final Logger log = Logger.getLogger(OWExplorerUtil.class);

  private static Hashtable styleProps = null;
  
  //region addChildToContainer
  /**
   * Adds the current formcomponent as an OWExplorerNode to the parent container, and
   * performs a recursive construction of child nodes
   */
  private static void addChildToContainer(IOWExplorerNodeContainer parent, OWFormDataItemObject formcomp) throws Exception
  {
    //take the children before the properties of formcomp are copied
    Enumeration nodeEnumeration = formcomp.getChildren().elements();

    //create the explorer node and add it to the current container
    OWExplorerNodeContainer cont = new OWExplorerNodeContainer((OWExplorerNode)OWReflectionUtil.copyPropsToNewObject(formcomp, OWExplorerNode.class, new String[] {"children"}));
    // The copied node leaves out the "children" property. Child nodes are instead rebuilt below as
    // containers from the enumeration taken earlier.
    parent.add(cont);

    //now add children for any children in formcomp
    while(nodeEnumeration.hasMoreElements())
    {
      // One recursive call per level, so recursion depth equals the depth of the data item tree.
      addChildToContainer(cont, (OWFormDataItemObject)nodeEnumeration.nextElement());
    }
  }
  //endregion

  //region getExTableModelForMetadata
  /**
   * Fills the given model with the data items and styles and returns it
   */
  private static IOWExplorerModel getExTableModelForMetadata(IOWExplorerModel model, OWFormDataItemsProperty formdataitemsr, OWFormDataStylesProperty formstylesr) throws Exception
  {
    IOWExplorerNodeContainer root = model.getRoot();

    // With no data items the model receives only styles. The root item itself is never added, only
    // its children.
    if(formdataitemsr != null)
    {
      //add the formdataitemobjects and the container nodes
      Enumeration nodeEnumeration = formdataitemsr.getRootItem().getChildren().elements();
      while(nodeEnumeration.hasMoreElements())
      {
        addChildToContainer(root, (OWFormDataItemObject)nodeEnumeration.nextElement());
      }
    }

    log.trace("OWExplorerUtil:getExplorerModelForMetadata()- Test 1");
    //copy the styles into the model
    Enumeration styleEnumeration = formstylesr.getStyles().elements();
    // formstylesr must be non-null because its styles are read unconditionally. Each style is
    // copied into a new OWExplorerStyleInfo.
    while(styleEnumeration.hasMoreElements())
    {
      model.addStyle((OWExplorerStyleInfo)OWReflectionUtil.copyPropsToNewObject((OWFormComponent)styleEnumeration.nextElement(),OWExplorerStyleInfo.class));
    }

    //return the model
    return model;
  }
  //endregion

  //region getExplorerTableModelForMetadata
  /**
   * Returns a populated OWExplorerTableModel for the information found in the FormDataItemsProperty and FormDataStylesProperty objects.
   * NOTE: OWFormDataStylesProperty *MUST* be non-null, OWFormDataItemsProperty may be null.
   */
  public static OWExplorerTableModel getExplorerTableModelForMetadata(int numcols, OWFormDataItemsProperty formdataitemsr, OWFormDataStylesProperty formstylesr) throws Exception
  {
    // The cast holds because the helper returns the same model instance it was given.
    return (OWExplorerTableModel)getExTableModelForMetadata(new OWExplorerTableModel(numcols), formdataitemsr, formstylesr);
  }
  //endregion

  //region getExplorerModelForMetadata
  /**
   * Returns a populated OWExplorerModel for the information found in the FormDataItemsProperty and FormDataStylesProperty objects.
   * NOTE: OWFormDataStylesProperty *MUST* be non-null, OWFormDataItemsProperty may be null.
   */
  public static IOWExplorerModel getExplorerModelForMetadata(OWFormDataItemsProperty formdataitemsr, OWFormDataStylesProperty formstylesr) throws Exception
  {
    return getExTableModelForMetadata(new OWExplorerModel(), formdataitemsr, formstylesr);
  }
  //endregion

}
