/*
 * Wraps an explorer data widget as a GUI-builder component. It keeps item trees and style sets for
 * the data body and for the column and row headers, and rebuilds the widget's models whenever one
 * of them is replaced. Display settings pass straight through to the wrapped widget. Changing the
 * view type or theme detaches the widget, switches its view and re-attaches it. For code
 * generation, the current settings and item trees are turned into Java source snippets, each
 * tagged with a section name and a number. The generic source set also emits the declarations and
 * an init method that builds the models.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.explorer.IOWExplorerModel;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.explorer.OWToolbarExplorer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.core.metamodel.base.OWFormDataItemObject;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

public class OWExplorer extends OWSwingComponent {
	
	/**
	 * Item tree for the data body; together with styles it is turned into the widget's main model
	 * by setDataItems and setStyles.
	 */
	private OWFormDataItemsProperty dataItems = null; 	

	private OWFormDataStylesProperty styles = null; 
	
	private OWFormDataItemsProperty rowHeaderDataItems = null;
	
	private OWFormDataItemsProperty colHeaderDataItems = null;

	/**
	 * One style set shared by both header models: setHeaderStyles rebuilds the column and the row
	 * header model from it.
	 */
	private OWFormDataStylesProperty headerStyles = null; 
	
	/**
	 * Starts at 0; the constructor's setViewType(3) relies on differing from this default to
	 * trigger the first widget rebuild.
	 */
	private  int viewType;
	
	/**
	 * Counter shared by every instance, reset to 0 before each tree is generated; generation for
	 * one tree has to finish before another tree starts, or the names and root skipping go wrong.
	 */
	private static int nodeIndex;
	
	transient boolean initFlag = false;
	
	/**
	 * The wrapped component, cast once in the constructor; the pass-through getters and setters
	 * and the main model setters all act on this reference.
	 */
	IOWGDataWidget explorerWidget; 
	
  boolean floatable=true;
	
	/**
	 * The value is always stored, but it only reaches the component at once when the current
	 * component is a toolbar explorer; otherwise resetExplorerWidget passes it on during the next
	 * rebuild.
	 */
	public void setFloatable(boolean floatable)
	{
		this.floatable = floatable;
	  IOWExplorerWidget toolbarExplorer =  ((IOWExplorerWidget)jComponent);
	  if(toolbarExplorer!= null && toolbarExplorer instanceof OWToolbarExplorer)
   		((OWToolbarExplorer)toolbarExplorer).setFloatable(floatable);
	}
	
	public boolean isFloatable()
	{
		return floatable;
	}
	
	/**
	 * Field initializers run after super returns, so floatable is already true when setViewType(3)
	 * rebuilds the widget below.
	 */
	public OWExplorer() {
		super(new OWGDataWidget(true));
		explorerWidget = (IOWGDataWidget)this.getWrappedComponent();
		// A failure while registering properties is printed and swallowed, so construction goes on
		// with whatever properties were added before the failure.
		try {
			
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("styles" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("headerStyles" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("dataItems" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("colHeaderDataItems" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rowHeaderDataItems" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("sort" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("clip" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("lines" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("linesColor" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("autoResizeMode" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectionMode" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectionForeground" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectionBackground" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("cellWidthSpacing" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("cellHeightSpacing" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rowSelectionAllowed" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("colSelectionAllowed" ,  OWExplorer.class)); 
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("autoRefresh" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("viewCount" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("orientation" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("floatable" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("viewType" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectedItem" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectedText" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectedValue" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("verticalAlignment" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("horizontalAlignment" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("stretch" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("autoToolTipPolicy" ,  OWExplorer.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("scrollToRow" ,  OWExplorer.class));
    }
    catch (Exception e) {
			e.printStackTrace();
		}	
		// Runs before the property objects below exist; the rebuild uses only viewType and
		// floatable, so the null item and style fields do not matter here.
		setViewType(3);
  	// Fresh, empty properties are assigned to the fields directly, without the setters, so no
  	// model is pushed to the widget at this point.
  	dataItems = new OWFormDataItemsProperty();
  	styles = new OWFormDataStylesProperty();
  	headerStyles = new OWFormDataStylesProperty();
  	colHeaderDataItems = new OWFormDataItemsProperty();
  	rowHeaderDataItems = new OWFormDataItemsProperty();
  	explorerWidget.setClip(1);
	} 
	
	public OWFormDataItemsProperty getDataItems() {
		return dataItems;
	}

	/**
	 * The field is replaced before the model is built, so if building fails, the component holds
	 * the new items while the widget keeps showing its previous model.
	 */
	public void setDataItems(OWFormDataItemsProperty dataItems) {
		this.dataItems = dataItems;
		IOWExplorerModel explorerModel;
		try {
			// The model combines items and styles, so the style set currently held is reused;
			// replacing either one alone rebuilds the whole model.
			explorerModel = OWExplorerUtil.getExplorerModelForMetadata(this.dataItems, styles);
			explorerWidget.setModel(explorerModel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public OWFormDataStylesProperty getStyles() {
		return styles;
	}
	
	public void setStyles(OWFormDataStylesProperty styles) {
		this.styles = styles;
		try {
			// Mirrors setDataItems: the current item tree is paired with the new styles, and
			// failures are printed, not thrown.
			IOWExplorerModel explorerModel = OWExplorerUtil.getExplorerModelForMetadata(dataItems,this.styles);
			explorerWidget.setModel(explorerModel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getViewType() {
		return viewType;
	}
	
	/**
	 * Setting the same value returns without a rebuild, which avoids detaching and re-attaching
	 * the component for no change.
	 */
	public void setViewType(int viewType) {
		if (viewType == this.viewType)
			return;
		this.viewType = viewType;
		resetExplorerWidget();
	}
	
  /**
   * Applying a theme is handled as a full rebuild for the current view type and floatable flag.
   */
  public void applyTheme() {
    resetExplorerWidget();
  }
	
  public void setupComponent(Container panel) {
		super.setupComponent(panel);
	}
  
  /**
   * From here to getViewCount, each property is held only by the wrapped widget; these accessors
   * read and write it directly, and code generation reads back the same getters.
   */
  public int getSort() {
  	return explorerWidget.getSort();
  }
  
  public void setSort(int sort)
	{
  	explorerWidget.getSort();
  	explorerWidget.setSort(sort);
	}
  
  public int getClip() {
  	return explorerWidget.getClip();
  }

  public void setClip(int clip)
	{
  	explorerWidget.getClip();
  	explorerWidget.setClip(clip);
	}

  public boolean isAutoRefresh() {
  	return explorerWidget.isAutoRefresh();
  }

  public void setAutoRefresh(boolean autoRefresh)
	{
  	explorerWidget.setAutoRefresh(autoRefresh);
	}

  public boolean getRowSelectionAllowed() {
  	return explorerWidget.getRowSelectionAllowed();
  }
  
  public void setRowSelectionAllowed(boolean rowSelectionAllowed)
	{
  	explorerWidget.setRowSelectionAllowed(rowSelectionAllowed);
	}

  public boolean getColSelectionAllowed() {
  	return explorerWidget.getColSelectionAllowed();
  }

  public void setColSelectionAllowed(boolean colSelectionAllowed)
	{
  	explorerWidget.setColSelectionAllowed(colSelectionAllowed);
	}

  public int getSelectionMode() {
  	return explorerWidget.getSelectionMode();
  }

  public void setSelectionMode(int selectionMode)
	{
  	explorerWidget.setSelectionMode(selectionMode);
	}
  
  public Color getSelectionForeground() {
  	return explorerWidget.getSelectionForeground();
  }
  
  public void setSelectionForeground(Color selectionForeground) {
  	explorerWidget.setSelectionForeground(selectionForeground);
  }

  public Color getSelectionBackground() {
  	return explorerWidget.getSelectionBackground();
  }

  public void setSelectionBackground(Color col)
	{
  	explorerWidget.setSelectionBackground(col);
	}

  public int getCellWidthSpacing() {
  	return explorerWidget.getCellWidthSpacing();
  }

  public void setCellWidthSpacing(int cellWidthSpacing)
	{
  	explorerWidget.setCellWidthSpacing(cellWidthSpacing);
	}

  public int getCellHeightSpacing() {
  	return explorerWidget.getCellHeightSpacing();
  }

  public void setCellHeightSpacing(int cellHeightSpacing)
	{
  	explorerWidget.setCellHeightSpacing(cellHeightSpacing);
	}
  
  public int getLines() {
  	return explorerWidget.getLines();
  }

  public void setLines(int lines)
	{
  	explorerWidget.getLines();
  	explorerWidget.setLines(lines);
	}

  public Color getLinesColor() {
  	return explorerWidget.getLinesColor();
  }

  public void setLinesColor(Color linesColor)
	{
  	explorerWidget.getLinesColor();
  	explorerWidget.setLinesColor(linesColor);
	}  
  
  public int getAutoResizeMode() {
  	return explorerWidget.getAutoResizeMode();
  }
  
  public void setAutoResizeMode(int autoResizeMode) {
  	explorerWidget.setAutoResizeMode(autoResizeMode);
  }  
  
  public int getOrientation() {
  	return explorerWidget.getOrientation();
  }
  
  public void setOrientation(int orientation)
	{
  	explorerWidget.getOrientation();
  	explorerWidget.setOrientation(orientation);
	}
  
  public int getVerticalAlignment() {
  	return explorerWidget.getVerticalAlignment();
  }  

  public void setVerticalAlignment(int verticalAlignment)
	{
  	explorerWidget.getVerticalAlignment();
  	explorerWidget.setVerticalAlignment(verticalAlignment);
	}  
  
  public int getHorizontalAlignment() {
  	return explorerWidget.getHorizontalAlignment();
  }  
  
  public void setHorizontalAlignment(int horizontalAlignment)
	{
  	explorerWidget.getHorizontalAlignment();
  	explorerWidget.setHorizontalAlignment(horizontalAlignment);
	}  

  public int getStretch() {
  	return explorerWidget.getStretch();
  }
  
  public void setStretch(int stretch)
	{
  	explorerWidget.getStretch();
  	explorerWidget.setStretch(stretch);
	}  
  
  public int getAutoToolTipPolicy() {
  	return explorerWidget.getAutoToolTipPolicy ();
  }
  
  public void setAutoToolTipPolicy(int autoToolTipPolicy)
	{
  	explorerWidget.getAutoToolTipPolicy ();
  	explorerWidget.setAutoToolTipPolicy (autoToolTipPolicy);
	}  
  
  public int getScrollToRow() {
  	return explorerWidget.getScrollToRow ();
  }
  
  public void setScrollToRow(int scrollToRow)
	{
  	explorerWidget.setScrollToRow (scrollToRow);
	}  
  
  public int getViewCount() {
  	return explorerWidget.getViewCount();
  }
  
  public void setViewCount(int viewCount)
	{
  	explorerWidget.getViewCount();
  	explorerWidget.setViewCount(viewCount);
	}  
  
  /**
   * Designer-side rebuild: passes false as the generation flag to the widget's view type switch.
   */
  private void resetExplorerWidget() {
  	resetExplorerWidget(false);
  }
  
  // Rebuilds the widget for the current view type, restoring parent, bounds and selection.
  private void resetExplorerWidget(boolean forJavaGen) {
  boolean selected=false;
  Container parent = null;
  Rectangle rec = null; 
  // Selection is captured before deselect runs below, since deselect would otherwise clear it.
  if(isCompSelected())
  	selected=true;
  if (this.jComponent!=null) {
  	parent = jComponent.getParent();
  	rec = jComponent.getBounds();
  	deselect();
  	removeMouseMotionListener(this);
  	removeComponent();
  }

  	explorerWidget.setViewType(viewType, forJavaGen);
  	
  	explorerWidget.setFloatable(floatable);
  	
  	
  	// The bounds are only restored when a component existed before the switch; a first build keeps
  	// the widget's own bounds.
  	if (rec!=null)
  		jComponent.setBounds(rec);
  	
  	// Re-adding and reselecting only happen when the old component had a parent, so a component
  	// not yet placed in a container stays unplaced and unselected.
  	if (parent!=null) {
  		setupComponent(parent);
  		if (selected)
  		select(false);
  	}
  }
	
	/**
	 * A double click in the designer opens the property editor for the data item tree.
	 */
	public void onDoubleClick(MouseEvent mouseEvent) {
		super.startPropertyEditor("dataItems");
	}
	
	/**
	 * The three selection properties are registered for the designer, but at design time they read
	 * as empty strings and their setters discard input; getGenericSourceSet still declares generic
	 * model variables under these names.
	 */
	public String getSelectedItem() {
		return "";
	}

	public void setSelectedItem(String selectedItem) {
	}
	
	public String getSelectedText() {
		return "";
		}

	public void setSelectedText(String selectedText) {
	}
	
	public String getSelectedValue() {
		return "";
		}
	public void setSelectedValue(String selectedValue) {
	}

	/**
	 * Style event handlers refer to other objects by name; when such an object is renamed, each of
	 * the four handler properties that equals oldName is rewritten to newName by removing and
	 * re-adding it. oldName.equals returns false on a missing property, so styles without that
	 * handler are left alone. Example: onAction "saveBtn" with oldName "saveBtn" and newName
	 * "storeBtn" becomes "storeBtn".
	 */
	private void resolveStyleDependencies(String oldName, String newName, OWFormDataStylesProperty styles) {
		if (styles!=null) {
			Enumeration en = styles.getStyles().elements();
			OWFormComponent styleComp;
			while (en.hasMoreElements()) { 
				styleComp = (OWFormComponent)en.nextElement();
				
				if (oldName.equals((String)styleComp.getProperty("onMouseClick"))){
					styleComp.removeProperty("onMouseClick");
					styleComp.addProperty("onMouseClick", newName);
				}
				if (oldName.equals((String)styleComp.getProperty("onMouseDoubleClick"))){
					styleComp.removeProperty("onMouseDoubleClick");
					styleComp.addProperty("onMouseDoubleClick", newName);
				}
				if (oldName.equals((String)styleComp.getProperty("onAction"))){
					styleComp.removeProperty("onAction");
					styleComp.addProperty("onAction", newName);
				}
				if (oldName.equals((String)styleComp.getProperty("onMousePopup"))){
					styleComp.removeProperty("onMousePopup");
					styleComp.addProperty("onMousePopup", newName);
				}	
			}
		}
	}

	/**
	 * A null oldName returns before the superclass is told, so nothing is renamed at all. Body and
	 * header styles share one try, so an exception in the first call skips the header styles and
	 * is only printed.
	 */
	public void resolveDependentObjectChange(String oldName, String newName) {
		if (oldName==null) return;
		super.resolveDependentObjectChange(oldName, newName);
		try {
			resolveStyleDependencies(oldName, newName, styles);
			resolveStyleDependencies(oldName, newName, headerStyles);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	/**
	 * Maps 1 and 2 to type names; any other value prints a message and returns the text "Error"
	 * instead of throwing.
	 */
	public String getComponentTypeString(int type) {
  	if (type == 1)
  		return "OWGDataWidget";
  	else if (type == 2) 
  		return "OWWebExplorer";
  	else {
  		System.out.println("internal error on getting ComponentTypeString");
  		return "Error";
  	}
	}
	
	public String getComponentTypeString() {
		return "IOWGDataWidget";
	}
	
	/**
	 * The rebuild comes first so the refresh below acts on the component that results from it; the
	 * parent is then validated and repainted so the new layout shows.
	 */
	public void refresh(){
		resetExplorerWidget();
		((IOWExplorerWidget)jComponent).refresh();
		Container contain = jComponent.getParent();
		if (contain!=null){	 
			contain.validate();
			contain.repaint();
		}
	}
	
	/**
	 * Emits the widget setup for generated code as ON_CREATE_TEXT number 7: one setter call per
	 * display setting with the widget's current value, then the three model assignments,
	 * autoRefresh and the view type.
	 */
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo compInfoObject) {
        TreeSet set = super.getJavaGUISourceSet(codeGenSettings, compInfoObject);
        
        // Variable names are derived from the component name, for example explorer1 gives
        // explorer1StyleModel; _onDeclareAndCreateString declares and fills variables with these
        // same names.
        String styleModelName = getName() + "StyleModel";
		String colHeaderStyleModelName = getName() + "ColHeaderStyleModel";
		String rowHeaderStyleModelName = getName() + "RowHeaderStyleModel";
		
		String styleRootName = getName() + "StyleRoot";
		String colHeaderStyleRootName = getName() + "ColHeaderStyleRoot";
		String rowHeaderStyleRootName = getName() + "RowHeaderStyleRoot";
		
		String itemContainerName = getName() + "ItemContainer";
		String itemName = getName() + "Item";

		StringBuffer declHeaderStringBuf = new StringBuffer(512);
		StringBuffer createStringBuf = new StringBuffer(512);
		
        createStringBuf.append("\n");
        createStringBuf.append("    " + getName() + ".setFloatable(" + isFloatable() + ");\n");
        createStringBuf.append("    " + getName() + ".setSort(" + getSort() + ");\n");
        createStringBuf.append("    " + getName() + ".setClip(" + getClip() + ");\n");
        createStringBuf.append("    " + getName() + ".setLines(" + getLines() + ");\n");
        createStringBuf.append("    " + getName() + ".setAutoResizeMode(" + getAutoResizeMode() + ");\n");
        createStringBuf.append("    " + getName() + ".setSelectionMode(" + getSelectionMode() + ");\n");
        createStringBuf.append("    " + getName() + ".setCellHeightSpacing(" + getCellHeightSpacing() + ");\n");
        createStringBuf.append("    " + getName() + ".setCellWidthSpacing(" + getCellWidthSpacing() + ");\n");
        createStringBuf.append("    " + getName() + ".setRowSelectionAllowed(" + getRowSelectionAllowed() + ");\n");
        createStringBuf.append("    " + getName() + ".setColSelectionAllowed(" + getColSelectionAllowed() + ");\n");
        createStringBuf.append("    " + getName() + ".setViewCount(" + getViewCount() + ");\n");
        createStringBuf.append("    " + getName() + ".setOrientation(" + getOrientation() + ");\n");
        createStringBuf.append("    " + getName() + ".setStretch(" + getStretch() + ");\n");
        createStringBuf.append("    " + getName() + ".setAutoToolTipPolicy(" + getAutoToolTipPolicy() + ");\n");
        createStringBuf.append("    " + getName() + ".setVerticalAlignment(" + getVerticalAlignment() + ");\n");
        createStringBuf.append("    " + getName() + ".setHorizontalAlignment(" + getHorizontalAlignment() + ");\n");
        createStringBuf.append("    " + getName() + ".setScrollToRow(" + getScrollToRow() + ");\n");
    	
		String newAction = "";
        Color selectionBackground = getSelectionBackground();
        // getRGB packs alpha, red, green and blue into one int, so an opaque white writes new
        // Color(-1). The color getters must return non-null values here, since getRGB is called on
        // them directly.
        String temp = "new Color(" + selectionBackground.getRGB() + ")";
        createStringBuf.append("    " + getName() + ".setSelectionBackground(" + temp + ");\n");
    	
		newAction = "";
        Color selectionForeground = getSelectionForeground();
        temp = "new Color(" + selectionForeground.getRGB() + ")";
        createStringBuf.append("    " + getName() + ".setSelectionForeground(" + temp + ");\n");
    	
		newAction = "";
        Color linesColor = getLinesColor();
        temp = "new Color(" + linesColor.getRGB() + ")";
        createStringBuf.append("    " + getName() + ".setLinesColor(" + temp + ");\n");			    	
		
		createStringBuf.append("    " + getName() + ".setModel(" + styleModelName + ");\n");
		createStringBuf.append("    " + getName() + ".setColumnHeaderModel(" + colHeaderStyleModelName + ");\n");
		createStringBuf.append("    " + getName() + ".setRowHeaderModel(" + rowHeaderStyleModelName + ");\n");
		createStringBuf.append("    " + getName() + ".setAutoRefresh(" + isAutoRefresh() + ");\n");
		createStringBuf.append("    " + getName() + ".setViewType(" + viewType + ");" + "\r\n");
		
		

		set.add(new OWSourceObject("ON_CREATE_TEXT", 7, createStringBuf.toString()));
		set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 1, getInitialSettingsString(false).toString()));
		set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 1, getInitialSettingsString(false).toString()));
		// A second setViewType call is placed in the SET_GUI_DEFAULT_TEXT section with number 99,
		// in addition to the one at the end of the create text.
		String setViewTypeStringFinal = "    \n" + getName() + ".setViewType(" + getViewType() + ");\n";
		set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 99, setViewTypeStringFinal));
		// getModelVariableInitializationString, getJavaGetterString and getJavaSetterString all
		// return empty strings, so these three entries carry no text.
		set.add(new OWSourceObject("ON_CREATE_TEXT", 6, getModelVariableInitializationString()));
		set.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
		set.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));
		return set;
	}
	
	
	/**
	 * Each header style is created once, under the name <component>_Header_<style name>, and that
	 * one instance is added to both the column and the row header model. Example: explorer1 with a
	 * style named bold gives explorer1_Header_bold.
	 */
	private String getJavaAddHeaderStylesString(OWFormDataStylesProperty styles, String styleColHeaderModelName, String styleRowHeaderModelName) {
		StringBuffer buf = new StringBuffer(300);
	
		Enumeration styleComps = styles.getStyles().elements();
		while (styleComps.hasMoreElements()) {
			OWFormComponent styleComp = (OWFormComponent)styleComps.nextElement();
			String styleExpName = getName() + "_" + "Header_" + styleComp.getProperty("name");
			buf.append(getCreateStringForStyle(styleComp, styleExpName));
			buf.append("    " + styleColHeaderModelName + ".addStyle(" + styleExpName + ");\r\n");
			buf.append("    " + styleRowHeaderModelName + ".addStyle(" + styleExpName + ");\r\n");
		}
		return buf.toString();
	}

	/**
	 * Body styles are named <component>_<style name>, for example explorer1_bold, which keeps them
	 * apart from header styles with the same style name.
	 */
	private String getJavaAddStylesString(OWFormDataStylesProperty styles, String styleModelName) {
		StringBuffer buf = new StringBuffer(300);
	
		Enumeration styleComps = styles.getStyles().elements();
		while (styleComps.hasMoreElements()) {
			OWFormComponent styleComp = (OWFormComponent)styleComps.nextElement();
			String styleExpName = getName() + "_" + styleComp.getProperty("name");
			buf.append(getCreateStringForStyle(styleComp, styleExpName));
			buf.append("    " + styleModelName + ".addStyle(" + styleExpName + ");\r\n");
		}
		return buf.toString();
	}

	/**
	 * Adds the model and root field declarations as DECLARATION_TEXT. It then builds a private
	 * method __<name>Init that creates the three models, fetches their roots, adds the styles and
	 * adds the three item trees. Only a call to that method goes into ON_GENERIC_CREATE; the
	 * method body itself is added as OTHER.
	 */
	private TreeSet _onDeclareAndCreateString(TreeSet set) {
    	
		String styleModelName = getName() + "StyleModel";
		String colHeaderStyleModelName = getName() + "ColHeaderStyleModel";
		String rowHeaderStyleModelName = getName() + "RowHeaderStyleModel";
		
		String styleRootName = getName() + "StyleRoot";
		String colHeaderStyleRootName = getName() + "ColHeaderStyleRoot";
		String rowHeaderStyleRootName = getName() + "RowHeaderStyleRoot";
		
		String itemContainerName = getName() + "ItemContainer";
		String itemName = getName() + "Item";

		StringBuffer declHeaderStringBuf = new StringBuffer(512);
		declHeaderStringBuf.append("    \n");
		declHeaderStringBuf.append(
				"  protected OWExplorerModel " + styleModelName + " = null;" + "\r\n"
			);
		declHeaderStringBuf.append(
				"  protected OWExplorerTableModel " + colHeaderStyleModelName + " = null;" + "\r\n"
			);
		declHeaderStringBuf.append(
				"  protected OWExplorerTableModel " + rowHeaderStyleModelName + " = null;" + "\r\n"
			);
		declHeaderStringBuf.append("  protected IOWExplorerNodeContainer " + styleRootName + " = null;\n");
		declHeaderStringBuf.append("  protected IOWExplorerNodeContainer " + colHeaderStyleRootName + " = null;\n");
		declHeaderStringBuf.append("  protected IOWExplorerNodeContainer " + rowHeaderStyleRootName + " = null;\n");
		set.add(new OWSourceObject("DECLARATION_TEXT", 1, declHeaderStringBuf.toString()));
		
		StringBuffer createStyleString = new StringBuffer(512);
		StringBuffer completeMethodBodyString = new StringBuffer(512);
		StringBuffer callMethodString = new StringBuffer(512);

		createStyleString.append("\n    " + styleModelName + " = new OWExplorerModel();\n");
		createStyleString.append("    " + colHeaderStyleModelName + " = new OWExplorerTableModel(OWExplorerTableModel.HEADER_TYPE_COL);\n");
		createStyleString.append("    " + rowHeaderStyleModelName + " = new OWExplorerTableModel(OWExplorerTableModel.HEADER_TYPE_ROW);\n");
		
    	
		// The roots are fetched right after the models are created, because every generated tree
		// node below is added under one of these root variables.
		createStyleString.append("\n    " + styleRootName + " = " + styleModelName + ".getRoot();\n");
		createStyleString.append("    " + colHeaderStyleRootName + " = " + colHeaderStyleModelName + ".getRoot();\n");
		createStyleString.append("    " + rowHeaderStyleRootName + " = " + rowHeaderStyleModelName + ".getRoot();\n");
		
		createStyleString.append("    //adding styles for data \n");
		createStyleString.append(getJavaAddStylesString(styles, styleModelName));
		createStyleString.append("    //adding styles for columns \n");
		createStyleString.append(getJavaAddHeaderStylesString(headerStyles, colHeaderStyleModelName, rowHeaderStyleModelName));
		
		// The counter is reset before each tree so the first item visited is treated as the tree's
		// root and skipped; the numbering for unnamed items also starts again for each tree.
		nodeIndex = 0;
		createStyleString.append("    //adding data\n");
		createStyleString.append(getCreateStringForDataItems(styleRootName, dataItems.getRootItem()));
		
		nodeIndex = 0;
		createStyleString.append("    //adding column data\n");
		createStyleString.append(getCreateStringForDataItems(colHeaderStyleRootName, colHeaderDataItems.getRootItem()));

		nodeIndex = 0;
		createStyleString.append("    //adding row data\n");
		createStyleString.append(getCreateStringForDataItems(rowHeaderStyleRootName, rowHeaderDataItems.getRootItem()));
		
		completeMethodBodyString.append("\n  private void  __" + getName() +  "Init" + "() \n");
		completeMethodBodyString.append("   {\n");
		completeMethodBodyString.append(createStyleString.toString());
		completeMethodBodyString.append("   }\n");
		callMethodString.append("\n   __" + this.getName() +  "Init" + "();\n");
		set.add(new OWSourceObject("ON_GENERIC_CREATE", 7, callMethodString.toString()));
		set.add(new OWSourceObject("OTHER", 7, completeMethodBodyString.toString()));
		return set;
	}
	
	/**
	 * Same setup text as the Java variant, except that floatable is not written, no final view
	 * type entry is added, and the initial settings are requested with true.
	 */
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo compInfoObject) {
        String guiName = getName();
        TreeSet set = super.getHtmlGUISourceSet(codeGenSettings, compInfoObject);
        
        String styleModelName = getName() + "StyleModel";
		String colHeaderStyleModelName = getName() + "ColHeaderStyleModel";
		String rowHeaderStyleModelName = getName() + "RowHeaderStyleModel";
		
		String styleRootName = getName() + "StyleRoot";
		String colHeaderStyleRootName = getName() + "ColHeaderStyleRoot";
		String rowHeaderStyleRootName = getName() + "RowHeaderStyleRoot";
		
		String itemContainerName = getName() + "ItemContainer";
		String itemName = getName() + "Item";
		
		
		StringBuffer declHeaderStringBuf = new StringBuffer(512);
		StringBuffer createStringBuf = new StringBuffer(512);
		
        createStringBuf.append("\n");
        createStringBuf.append("    " + getName() + ".setSort(" + getSort() + ");\n");
        createStringBuf.append("    " + getName() + ".setClip(" + getClip() + ");\n");
        createStringBuf.append("    " + getName() + ".setLines(" + getLines() + ");\n");
        createStringBuf.append("    " + getName() + ".setAutoResizeMode(" + getAutoResizeMode() + ");\n");
        createStringBuf.append("    " + getName() + ".setSelectionMode(" + getSelectionMode() + ");\n");
        createStringBuf.append("    " + getName() + ".setCellHeightSpacing(" + getCellHeightSpacing() + ");\n");
        createStringBuf.append("    " + getName() + ".setCellWidthSpacing(" + getCellWidthSpacing() + ");\n");
        createStringBuf.append("    " + getName() + ".setRowSelectionAllowed(" + getRowSelectionAllowed() + ");\n");
        createStringBuf.append("    " + getName() + ".setColSelectionAllowed(" + getColSelectionAllowed() + ");\n");
        createStringBuf.append("    " + getName() + ".setViewCount(" + getViewCount() + ");\n");
        createStringBuf.append("    " + getName() + ".setOrientation(" + getOrientation() + ");\n");
        createStringBuf.append("    " + getName() + ".setStretch(" + getStretch() + ");\n");
        createStringBuf.append("    " + getName() + ".setAutoToolTipPolicy(" + getAutoToolTipPolicy() + ");\n");
        createStringBuf.append("    " + getName() + ".setVerticalAlignment(" + getVerticalAlignment() + ");\n");
        createStringBuf.append("    " + getName() + ".setHorizontalAlignment(" + getHorizontalAlignment() + ");\n");
        createStringBuf.append("    " + getName() + ".setScrollToRow(" + getScrollToRow() + ");\n");
    	
		String newAction = "";
        Color selectionBackground = getSelectionBackground();
        String temp = "new Color(" + selectionBackground.getRGB() + ")";
        createStringBuf.append("    " + getName() + ".setSelectionBackground(" + temp + ");\n");
    	
		newAction = "";
        Color selectionForeground = getSelectionForeground();
        temp = "new Color(" + selectionForeground.getRGB() + ")";
        createStringBuf.append("    " + getName() + ".setSelectionForeground(" + temp + ");\n");
    	
		newAction = "";
        Color linesColor = getLinesColor();
        temp = "new Color(" + linesColor.getRGB() + ")";
        createStringBuf.append("    " + getName() + ".setLinesColor(" + temp + ");\n");			    	
		
		createStringBuf.append("    " + getName() + ".setModel(" + styleModelName + ");\n");
		createStringBuf.append("    " + getName() + ".setColumnHeaderModel(" + colHeaderStyleModelName + ");\n");
		createStringBuf.append("    " + getName() + ".setRowHeaderModel(" + rowHeaderStyleModelName + ");\n");
		createStringBuf.append("    " + getName() + ".setAutoRefresh(" + isAutoRefresh() + ");\n");
		createStringBuf.append("    " + getName() + ".setViewType(" + viewType + ");" + "\r\n");
		
		

		set.add(new OWSourceObject("ON_CREATE_TEXT", 7, createStringBuf.toString()));
		set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 1, getInitialSettingsString(true).toString()));
		set.add(new OWSourceObject("ON_CREATE_TEXT", 6, getModelVariableInitializationString()));
		set.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
		set.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));
		return set;
	}
	
	/**
	 * Returns the superclass list unchanged for every category.
	 */
	public List<String> getPropertiesList(String category) {
		List<String> properties = super.getPropertiesList(category);
		String name = getName();
		return properties;
	}
	
	/**
	 * Adds generic String model variables for the three selection properties, then hands the same
	 * set to _onDeclareAndCreateString, which adds the model declarations and the init method to
	 * it.
	 */
	public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo compInfo) {
		TreeSet treeSet = super.getGenericSourceSet(codeGenSettings, compInfo);
		StringBuffer sb = new StringBuffer(512);
        sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "selectedItem", String.class));
		sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "selectedText", String.class));
		sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "selectedValue", String.class));
		treeSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE", 1, sb.toString()));
		return _onDeclareAndCreateString(treeSet);
	}

	/**
	 * Builds nothing, so the result is the empty string.
	 */
	private String getModelVariableInitializationString() {
		StringBuffer sb = new StringBuffer(512);
		return sb.toString();
	}

	/**
	 * If the reflection call throws, the exception is printed and an empty buffer is returned, so
	 * that style is simply missing from the generated code.
	 */
	private StringBuffer getCreateStringForStyle(OWFormComponent propObj, String instanceName){
		StringBuffer createTextBuf = new StringBuffer(512);
		try {
		  createTextBuf.append(OWReflectionUtil.getCreationString(propObj, OWExplorerStyleInfo.class, instanceName, null , null, "    "));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return createTextBuf;
	}
	
	// The first item visited after a nodeIndex reset is the root; its children are added directly to rootName.
	private StringBuffer getCreateStringForDataItems(String rootName, OWFormDataItemObject dataItemObj)  {
    	StringBuffer newString = new StringBuffer(512);

    	String itemName = dataItemObj.getName();
    	String containerName = rootName;
		// nodeIndex is only 0 for the root of the current tree, since the else branch raises it to
		// 1 before any child is visited.
		if (nodeIndex>0) {
			// An unnamed item takes the component name plus the counter, and only unnamed items
			// advance it; for example, the first unnamed item after the root becomes explorer11,
			// and the counter moves to 2.
			if (itemName.length()==0) {
				itemName = getName() + nodeIndex;
				nodeIndex++;
			}
			else
				itemName = getName() + "_" + itemName; 
			
			containerName = itemName + rootName + "ItemContainer";
			itemName = itemName + rootName + "Item";
			
			newString.append("    IOWExplorerNodeContainer " + containerName + ";" + "\r\n");
			newString.append("    IOWExplorerNode " + itemName + ";" + "\r\n");
			newString.append("    " + itemName + " = new OWExplorerNode();" + "\r\n");
			// Text, name, style id and value go through escapeJavaString, so quotes or backslashes
			// in item data do not break the generated string literals.
			newString.append("    " + itemName + ".setText(\"" + OWGBCodeGenUtil.escapeJavaString(dataItemObj.getText()) + "\");" + "\r\n");
			newString.append("    " + itemName + ".setName(\"" + OWGBCodeGenUtil.escapeJavaString(dataItemObj.getName()) + "\");" + "\r\n");
			newString.append("    " + itemName + ".setStyleID(\"" + OWGBCodeGenUtil.escapeJavaString(dataItemObj.getStyleid()) + "\");" + "\r\n");
			newString.append("    " + itemName + ".setValue(\"" + OWGBCodeGenUtil.escapeJavaString(dataItemObj.getValue()) + "\");" + "\r\n");
			// Each node is wrapped in a container so it can be added to its parent and can itself
			// take children through the recursive call below.
			newString.append("    " + containerName + " = new OWExplorerNodeContainer(" + itemName + ");" + "\r\n");
			newString.append("    " + rootName + ".add(" + containerName + ");" + "\r\n" + "\r\n");
			
		} else {
			nodeIndex++;
		}

		// Children are visited depth-first in the order their enumeration returns them, so the
		// generated add calls keep the designer's order under each parent.
		Enumeration children = dataItemObj.getChildren().elements();
		while (children.hasMoreElements()) {
			OWFormDataItemObject childItem = (OWFormDataItemObject)children.nextElement();
			newString.append(getCreateStringForDataItems(containerName, childItem));
		}
		return newString;
	}

	private String getJavaGetterString() {
			  StringBuffer buf = new StringBuffer("");
			  return buf.toString();
		  }
		  
	private String getJavaSetterString() {
			  StringBuffer buf = new StringBuffer("");
			  return buf.toString();
	}

	/**
	 * Writes the three mouse handler names as quoted string literals; a getter returning null
	 * would be written by string concatenation as the text null inside the quotes.
	 */
	private String getInitialSettingsString(boolean isHtmlCapable) {
			  StringBuffer sbuf = new StringBuffer(512);
			  sbuf.append("\n    " + getName() + ".setOnMouseClick(" + "\"" + getOnMouseClick() + "\"" + ");");
			  sbuf.append("\n    " + getName() + ".setOnMouseDoubleClick(" + "\"" + getOnMouseDoubleClick() + "\"" + ");");
			  sbuf.append("\n    " + getName() + ".setOnMousePopup(" + "\"" + getOnMousePopup() + "\"" + ");");
			  return sbuf.toString();
		}
	
	/**
	 * Constructs one instance and exits with status 0 whether or not construction threw;
	 * System.exit also ends any AWT threads the construction started.
	 */
	public static void main(String[] args) {
		try{
			new OWExplorer();
		}catch (Exception exp){
			exp.printStackTrace();
		}
		System.exit(0);
	}

	public boolean isHTMLCapable() {
		return false;
	}
	
	public OWFormDataItemsProperty getColHeaderDataItems() {
		return colHeaderDataItems;
	}

	/**
	 * The local variable shadows the field and is the current component cast to the explorer
	 * interface. Type code 1 builds the column header model, the same code setHeaderStyles uses
	 * for columns.
	 */
	public void setColHeaderDataItems(OWFormDataItemsProperty colHeaderDataItems) {
		IOWExplorerWidget explorerWidget = ((IOWExplorerWidget)jComponent);
		this.colHeaderDataItems = colHeaderDataItems;
		try {
			explorerWidget.setColumnHeaderModel(OWExplorerUtil.getExplorerTableModelForMetadata(1, this.colHeaderDataItems, headerStyles));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public OWFormDataStylesProperty getHeaderStyles() {
		return headerStyles;
	}
	
	/**
	 * Rebuilds both header models from the new shared style set: column with code 1, row with code
	 * 2. If building the column model throws, the row model is not updated.
	 */
	public void setHeaderStyles(OWFormDataStylesProperty headerStyles) {
		IOWExplorerWidget explorerWidget = ((IOWExplorerWidget)jComponent);
		this.headerStyles = headerStyles;
		try {			
			explorerWidget.setColumnHeaderModel(OWExplorerUtil.getExplorerTableModelForMetadata(1, colHeaderDataItems, this.headerStyles));
			explorerWidget.setRowHeaderModel(OWExplorerUtil.getExplorerTableModelForMetadata(2, rowHeaderDataItems, this.headerStyles));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public OWFormDataItemsProperty getRowHeaderDataItems() {
		return rowHeaderDataItems;
	}

	/**
	 * Type code 2 builds the row header model, combining the new row items with the current shared
	 * header styles.
	 */
	public void setRowHeaderDataItems(OWFormDataItemsProperty rowHeaderDataItems) {
		IOWExplorerWidget explorerWidget = ((IOWExplorerWidget)jComponent);
		this.rowHeaderDataItems = rowHeaderDataItems;
		try {
			explorerWidget.setRowHeaderModel(OWExplorerUtil.getExplorerTableModelForMetadata(2, this.rowHeaderDataItems, headerStyles));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
