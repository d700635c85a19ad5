/*
 * Builds the shared, non-layout half of a two-pane chooser form in which one explorer lists
 * package names and a second lists the objects of the selected package. Every constructor calls
 * onGenericCreate, which creates the style models for both explorers and gives the object explorer
 * five named node styles. refresh fills the package explorer through metaAPIClient, and the
 * trigger trgPackageChanged runs packageComboClick, which fills the object explorer with the
 * package's classes, npclass entries, events, forms and rules. metaAPIClient must be set through
 * setMetaAPIClient before refresh or any loader runs. Subclasses supply readModel, storeModel and
 * the screen-data methods.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This file contains the generic code
 * used to implement the selected features for the
 * OWMetaObjectChooser form.
 * <p>
 */

public abstract class OWMetaObjectChooserGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,IOWRuntimeForm
{
private String id=null;
private int editMode = 1;
private IOWRuleEngineClient ruleEngineClient=null;
/**
 * Backing value for getTitle and setTitle. Its default matches the title that getRuntimeFormInfo
 * reports, so the two agree until setTitle is called.
 */
protected String OWFormClassVariablePanel_title = "Add Class Form Variable";

//package directory viewer model information
protected OWExplorerModel comboPackageStyleModel = null;
/**
 * Column- and row-header table models for the package explorer. The constructor arguments 1 and 2
 * are passed through to OWExplorerTableModel as they stand.
 */
protected OWExplorerTableModel comboPackageColHeaderStyleModel = null;
protected OWExplorerTableModel comboPackageRowHeaderStyleModel = null;
/**
 * These three roots are taken from the models at creation and are kept for subclasses. The loaders
 * below work on whatever root the live explorer returns through callMethod instead.
 */
protected IOWExplorerNodeContainer comboPackageStyleRoot = null;
protected IOWExplorerNodeContainer comboPackageColHeaderStyleRoot = null;
protected IOWExplorerNodeContainer comboPackageRowHeaderStyleRoot = null;
/**
 * The selection strings start as empty strings rather than null, so subclasses can compare or
 * concatenate them before anything has been selected.
 */
protected String comboPackage_selectedItem = new String();
protected String comboPackage_selectedText = new String();
protected String comboPackage_selectedValue = new String();

/**
 * Empty text holder for the label field of the same name, available to subclasses.
 */
protected String Label1_text = new String();

//Base Class directory viewer model information
protected OWExplorerModel comboObjectStyleModel = null;
/**
 * Header models for the object explorer, built the same way as the package explorer's.
 */
protected OWExplorerTableModel comboObjectColHeaderStyleModel = null;
protected OWExplorerTableModel comboObjectRowHeaderStyleModel = null;
/**
 * Roots captured from the object explorer's models when they are created in __comboObjectInit.
 */
protected IOWExplorerNodeContainer comboObjectStyleRoot = null;
protected IOWExplorerNodeContainer comboObjectColHeaderStyleRoot = null;
protected IOWExplorerNodeContainer comboObjectRowHeaderStyleRoot = null;
/**
 * Empty-string selection holders for the object explorer, mirroring the comboPackage fields.
 */
protected String comboObject_selectedItem = new String();
protected String comboObject_selectedText = new String();
protected String comboObject_selectedValue = new String();

/**
 * Empty text holder for the object label.
 */
protected String lblObject_text = new String();

//Metaapi client used to look up packages and objects
public OWMetaAPIClient metaAPIClient;

/**
 * Subclasses supply the transfer between widgets and data. action calls setScreenData after each
 * store, so an implementation must cope with being called once per event.
 */
public  abstract void getScreenData();

public  abstract void setScreenData();

/**
 * Abstract accessor pair for a reference flag. Its storage and meaning are left to subclasses.
 */
public  abstract void setReference(boolean pReference);

public  abstract boolean getReference();

/**
 * OWMetaObjectChooserGENERIC Constructor
 */
public OWMetaObjectChooserGENERIC(){
	// The framework name is cleared before the style models are built. The same two steps follow
	// in every constructor, so the explorers' models exist before any loader or trigger can run.
	this.setFrameworkName("");
	onGenericCreate();
}

/**
 * OWMetaObjectChooserGENERIC Constructor
 */
public OWMetaObjectChooserGENERIC(String pId)
{
	// The id is set first, then the same initialisation as the no-argument constructor runs.
	this.setId(pId);
	this.setFrameworkName("");
	onGenericCreate();
}

/**
 * OWMetaObjectChooserGENERIC Constructor
 */
public OWMetaObjectChooserGENERIC(Hashtable pFormProps)
{
	// The property table goes to the OWFCParentPanel constructor, and then the shared
	// initialisation runs.
	super(pFormProps);
	this.setFrameworkName("");
	onGenericCreate();
}

/**
 * Delegates to the super class.
 */
public void onCreate()
{
	super.onCreate();
}

	@Override
	public void onShow() {
		super.onShow();
	}

	/**
 * Delegates to the super class.
 */
public void onClose()
{
	super.onClose();
}

/**
 * Initializes the style models of the package and object explorers.
 */
public void onGenericCreate()
{
	// Package models come first and then object models. The two are independent, but both must
	// exist before refresh or packageComboClick fill the explorers.
	__comboPackageInit();
	__comboObjectInit();
}

/**
 * This method is for creating listeners to components.
 * @exception Exception
 */
public void initListeners() throws Exception
{
}

/**
 * This method will read directly from the users metaapi.
 * @return Vector instance.
 * @param pClassName Class name.
 */
public abstract Vector readModel(String pClassName);

/**
 * This method stores data to the users metaapi.
 * @return void.
 * @param pRuntimeObject External form that occured the request.
 */
public void storeModel(IOWRuntime pRuntimeObject){
	// Convenience overload that passes a null class name, so the two-argument implementation must
	// accept null for pClassName.
	storeModel(null, pRuntimeObject);
}

/**
 * This method stores data to the users metaapi.
 * @return void.
 * @param pClassName Class name.
 * @param pRuntimeObject The runtime object.
 */
public abstract void storeModel(String pClassName, IOWRuntime pRuntimeObject);

/**
 * @return integer representing the preferred width.
 */
public int getFormWidth()
{
	// Fixed preferred size of 330 by 81, returned no matter what the form contains.
	return 330;
}

/**
 * @return integer representing the preferred height.
 */
public int getFormHeight()
{
	return 81;
}

/**
 * This method handles the triggers (user defined callbacks).
 * @return void.
 * @param pTriggerName The name of the trigger.
 * @exception Exception
 */
public void handleTrigger(String pTriggerName) throws Exception
{
	// Trigger names containing a dot go to the superclass. Among the rest, only trgPackageChanged
	// is acted on, and any other name returns without doing anything.
	try
	{
		//If the trigger contains "." behind it then it is delegated
		// to the super class which will interpret for form data sharing
		int index = pTriggerName.indexOf(".");
		// indexOf returns -1 when there is no dot, so any name with a dot anywhere, even at
		// position 0, takes the superclass path.
		if(index > -1)
		{
			super.handleTrigger(pTriggerName);
			return;
		}

		// A package change reloads the object explorer from the newly selected package.
		if (pTriggerName.equals("trgPackageChanged"))
		{
			packageComboClick();
			// The controller is optional. When one is present it is told not to use getScreenData
			// after this trigger, which keeps it from reading back over the just-reloaded
			// explorer. When getFormController returns null, the reload still happens.
			if (getFormController()!=null)
			{
				getFormController().setUseGetScreenData(false);
			}
		}
	}
	catch(Exception e)
	{
		// The exception is rethrown as is. The catch only marks that failures from the superclass
		// or the loaders reach the caller unchanged.
		throw e;
	}
}

/**
 * Stops the listeners of all child runtime forms.
 */
public void stopListeners() throws Exception
{
	// Only direct children are checked. Forms nested deeper are reached only if a child's own
	// stopListeners passes the call on.
	Component []comps = getComponents();
	for(int i=0;i<comps.length;i++)
	{
		// Each runtime-form child is given this form's controller before its listeners are
		// stopped. Such a child must also be an OWFCParentPanel, or the cast throws
		// ClassCastException and the loop stops.
		if(comps[i] instanceof IOWRuntimeForm)
		{
			((OWFCParentPanel)(comps[i])).setFormController(getFormController(),true);
			((IOWRuntimeForm)(comps[i])).stopListeners();
		}
	}
}

/**
 * Returns the runtime description of this form.
 */
public static OWRuntimeFormInfo getRuntimeFormInfo()
{
	// A static description that needs no instance. Only the name, full name, tooltip and title are
	// set on the returned info.
	OWRuntimeFormInfo		returnInfo = new OWRuntimeFormInfo();
	OWImageInfo				imageInfo = new OWImageInfo();
	OWFormAssociationSet 	formAssociations = new OWFormAssociationSet();
	Vector 					storageRegistry = new Vector();
	
	// The names given here are those of the concrete OWMetaObjectChooser form, not of this
	// abstract base.
	returnInfo.setFormName("OWMetaObjectChooser");
	returnInfo.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWMetaObjectChooser");
	returnInfo.setToolTipText("");
	// Matches the default of OWFormClassVariablePanel_title.
	returnInfo.setTitle("Add Class Form Variable");
	return returnInfo;
	
}

/**
 * Returns the title property of this IOWFormUserMethods instance
 * @return java.lang.String
 */
public String getTitle()
{
	// Returns the locally kept copy, which setTitle keeps in step with the superclass title.
	return OWFormClassVariablePanel_title;

}

/**
 * Sets the title property of this IOWFormUserMethods instance
 *
 * @param pValue The new title value
 */
public void setTitle(String pValue)
{
	// The superclass title is updated first and the local copy second, so getTitle returns pValue
	// afterwards.
	super.setTitle(pValue);
	OWFormClassVariablePanel_title = pValue;

}

/**
 * Creates the style models of the package explorer.
 */
private void __comboPackageInit()
{
	// The package explorer gets models only. No node styles are added to it here, unlike the
	// object explorer.
	comboPackageStyleModel = new OWExplorerModel();
	// Same 1 and 2 arguments as the object explorer uses for its column and row header models.
	comboPackageColHeaderStyleModel = new OWExplorerTableModel(1);
	comboPackageRowHeaderStyleModel = new OWExplorerTableModel(2);
	comboPackageStyleRoot = 		comboPackageStyleModel.getRoot();
	comboPackageColHeaderStyleRoot = 		comboPackageColHeaderStyleModel.getRoot();
	comboPackageRowHeaderStyleRoot = 		comboPackageRowHeaderStyleModel.getRoot();
}/**
 * Creates the style models of the object explorer and adds its node styles.
 */
private void __comboObjectInit()
{
	OWExplorerStyleInfo	comboObject_formstyle;
	OWConstraintsInfo	comboObject_formstyleconstraints;
	OWImageInfo	comboObject_formstyleicon;
	OWExplorerStyleInfo	comboObject_npclassstyle;
	OWConstraintsInfo	comboObject_npclassstyleconstraints;
	OWImageInfo	comboObject_npclassstyleicon;
	OWExplorerStyleInfo	comboObject_classstyle;
	OWConstraintsInfo	comboObject_classstyleconstraints;
	OWImageInfo	comboObject_classstyleicon;
	OWExplorerStyleInfo	comboObject_eventstyle;
	OWConstraintsInfo	comboObject_eventstyleconstraints;
	OWImageInfo	comboObject_eventstyleicon;
	OWExplorerStyleInfo	comboObject_rulestyle;
	OWConstraintsInfo	comboObject_rulestyleconstraints;
	OWImageInfo	comboObject_rulestyleicon;

	// Five styles are built below and added to this model. Their names, formstyle, npclassstyle,
	// classstyle, eventstyle and rulestyle, are the strings the loaders pass as pStyle, which is
	// how each node gets its icon.
	comboObjectStyleModel = new OWExplorerModel();
	comboObjectColHeaderStyleModel = new OWExplorerTableModel(1);
	comboObjectRowHeaderStyleModel = new OWExplorerTableModel(2);
	comboObjectStyleRoot = 		comboObjectStyleModel.getRoot();
	comboObjectColHeaderStyleRoot = 		comboObjectColHeaderStyleModel.getRoot();
	comboObjectRowHeaderStyleRoot = 		comboObjectRowHeaderStyleModel.getRoot();

	// Every style below sets the same properties to the same values. Only the name and the icon
	// path differ, so a change to the look of one node type has to be repeated in the other four.
	comboObject_formstyle = new OWExplorerStyleInfo();
	comboObject_formstyle.setDNDData(null);
	comboObject_formstyle.setOWBorder(null);
	comboObject_formstyle.setAccelerator(null);
	comboObject_formstyle.setActionCommand("");
	// White background with black foreground, set on each style.
	comboObject_formstyle.setBackground(new Color(255,255,255));
	comboObject_formstyle.setComponentAttribState(null);
	comboObject_formstyleconstraints = new OWConstraintsInfo();
	comboObject_formstyle.setConstraints(comboObject_formstyleconstraints);
	comboObject_formstyle.setDisabledIcon(null);
	comboObject_formstyle.setDisabledSelectedIcon(null);
	comboObject_formstyle.setEditable(false);
	comboObject_formstyle.setEnabled(true);
	comboObject_formstyle.setFont(new Font("Dialog.plain",0,12));
	comboObject_formstyle.setForeground(new Color(0,0,0));
	comboObject_formstyle.setGroupId(0);
	comboObject_formstyle.setHeight(0);
	comboObject_formstyle.setHelpID("");
	comboObject_formstyle.setHorizontalAlignment(2);
	comboObject_formstyle.setHorizontalTextPosition(4);
	comboObject_formstyleicon = new OWImageInfo();
	comboObject_formstyleicon.setEmpty(false);
	comboObject_formstyleicon.setImageType("");
	// The icon path is given as a resource-style name with path type 0 and is read by OWImageInfo.
	comboObject_formstyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
	comboObject_formstyleicon.setPathType(0);
	comboObject_formstyle.setIcon(comboObject_formstyleicon);
	comboObject_formstyle.setMenuWidget(0);
	comboObject_formstyle.setMessageID("");
	comboObject_formstyle.setMnemonic(0);
	// This name must match the pStyle string passed by loadFormNames ("formstyle"), or the nodes
	// will not pick up this style.
	comboObject_formstyle.setName("formstyle");
	comboObject_formstyle.setOnAction("");
	comboObject_formstyle.setOnDragOff(null);
	comboObject_formstyle.setOnDropOn(null);
	comboObject_formstyle.setOnMouseClick("");
	comboObject_formstyle.setOnMouseDoubleClick("");
	comboObject_formstyle.setOnMousePopup("");
	comboObject_formstyle.setOnNodeCollapsed("");
	comboObject_formstyle.setOnNodeExpanded("");
	comboObject_formstyle.setOnNodeWillCollapse("");
	comboObject_formstyle.setOnNodeWillExpand("");
	comboObject_formstyle.setOpaque(true);
	comboObject_formstyle.setPressedIcon(null);
	comboObject_formstyle.setReserved1Tag("");
	comboObject_formstyle.setReserved2Tag("");
	comboObject_formstyle.setRolloverEnabled(false);
	comboObject_formstyle.setRolloverIcon(null);
	comboObject_formstyle.setRolloverSelectedIcon(null);
	comboObject_formstyle.setSelected(false);
	comboObject_formstyle.setSelectedIcon(null);
	comboObject_formstyle.setSort(0);
	comboObject_formstyle.setSourceKey(null);
	comboObject_formstyle.setSubThemeID("");
	comboObject_formstyle.setTableWidget(0);
	comboObject_formstyle.setTag("");
	comboObject_formstyle.setTargetKeys(null);
	comboObject_formstyle.setText("");
	comboObject_formstyle.setThemeCompID("");
	comboObject_formstyle.setThemeID("");
	comboObject_formstyle.setToolTipText("");
	comboObject_formstyle.setToolbarWidget(1);
	comboObject_formstyle.setVerticalAlignment(0);
	comboObject_formstyle.setVerticalTextPosition(0);
	comboObject_formstyle.setVisible(true);
	comboObject_formstyle.setWidth(0);
	comboObject_formstyle.setX(0);
	comboObject_formstyle.setY(0);

	// add an application defined style with setIcon called to set the image
	comboObjectStyleModel.addStyle(comboObject_formstyle);

	// Style for the entries from loadNPClasses. It uses the same class icon as classstyle and
	// differs from it only in its name.
	comboObject_npclassstyle = new OWExplorerStyleInfo();
	comboObject_npclassstyle.setDNDData(null);
	comboObject_npclassstyle.setOWBorder(null);
	comboObject_npclassstyle.setAccelerator(null);
	comboObject_npclassstyle.setActionCommand("");
	comboObject_npclassstyle.setBackground(new Color(255,255,255));
	comboObject_npclassstyle.setComponentAttribState(null);
	comboObject_npclassstyleconstraints = new OWConstraintsInfo();
	comboObject_npclassstyle.setConstraints(comboObject_npclassstyleconstraints);
	comboObject_npclassstyle.setDisabledIcon(null);
	comboObject_npclassstyle.setDisabledSelectedIcon(null);
	comboObject_npclassstyle.setEditable(false);
	comboObject_npclassstyle.setEnabled(true);
	comboObject_npclassstyle.setFont(new Font("Dialog.plain",0,12));
	comboObject_npclassstyle.setForeground(new Color(0,0,0));
	comboObject_npclassstyle.setGroupId(0);
	comboObject_npclassstyle.setHeight(0);
	comboObject_npclassstyle.setHelpID("");
	comboObject_npclassstyle.setHorizontalAlignment(2);
	comboObject_npclassstyle.setHorizontalTextPosition(4);
	comboObject_npclassstyleicon = new OWImageInfo();
	comboObject_npclassstyleicon.setEmpty(false);
	comboObject_npclassstyleicon.setImageType("");
	// Shared with classstyle, so npclass entries and class entries look alike in the explorer.
	comboObject_npclassstyleicon.setPath("com.obviro.common.images.ow_class_icon_16x16");
	comboObject_npclassstyleicon.setPathType(0);
	comboObject_npclassstyle.setIcon(comboObject_npclassstyleicon);
	comboObject_npclassstyle.setMenuWidget(0);
	comboObject_npclassstyle.setMessageID("");
	comboObject_npclassstyle.setMnemonic(0);
	comboObject_npclassstyle.setName("npclassstyle");
	comboObject_npclassstyle.setOnAction("");
	comboObject_npclassstyle.setOnDragOff(null);
	comboObject_npclassstyle.setOnDropOn(null);
	comboObject_npclassstyle.setOnMouseClick("");
	comboObject_npclassstyle.setOnMouseDoubleClick("");
	comboObject_npclassstyle.setOnMousePopup("");
	comboObject_npclassstyle.setOnNodeCollapsed("");
	comboObject_npclassstyle.setOnNodeExpanded("");
	comboObject_npclassstyle.setOnNodeWillCollapse("");
	comboObject_npclassstyle.setOnNodeWillExpand("");
	comboObject_npclassstyle.setOpaque(true);
	comboObject_npclassstyle.setPressedIcon(null);
	comboObject_npclassstyle.setReserved1Tag("");
	comboObject_npclassstyle.setReserved2Tag("");
	comboObject_npclassstyle.setRolloverEnabled(false);
	comboObject_npclassstyle.setRolloverIcon(null);
	comboObject_npclassstyle.setRolloverSelectedIcon(null);
	comboObject_npclassstyle.setSelected(false);
	comboObject_npclassstyle.setSelectedIcon(null);
	comboObject_npclassstyle.setSort(0);
	comboObject_npclassstyle.setSourceKey(null);
	comboObject_npclassstyle.setSubThemeID("");
	comboObject_npclassstyle.setTableWidget(0);
	comboObject_npclassstyle.setTag("");
	comboObject_npclassstyle.setTargetKeys(null);
	comboObject_npclassstyle.setText("");
	comboObject_npclassstyle.setThemeCompID("");
	comboObject_npclassstyle.setThemeID("");
	comboObject_npclassstyle.setToolTipText("");
	comboObject_npclassstyle.setToolbarWidget(1);
	comboObject_npclassstyle.setVerticalAlignment(0);
	comboObject_npclassstyle.setVerticalTextPosition(0);
	comboObject_npclassstyle.setVisible(true);
	comboObject_npclassstyle.setWidth(0);
	comboObject_npclassstyle.setX(0);
	comboObject_npclassstyle.setY(0);

	// add an application defined style with setIcon called to set the image
	comboObjectStyleModel.addStyle(comboObject_npclassstyle);

	// Style used for the nodes added by loadClasses.
	comboObject_classstyle = new OWExplorerStyleInfo();
	comboObject_classstyle.setDNDData(null);
	comboObject_classstyle.setOWBorder(null);
	comboObject_classstyle.setAccelerator(null);
	comboObject_classstyle.setActionCommand("");
	comboObject_classstyle.setBackground(new Color(255,255,255));
	comboObject_classstyle.setComponentAttribState(null);
	comboObject_classstyleconstraints = new OWConstraintsInfo();
	comboObject_classstyle.setConstraints(comboObject_classstyleconstraints);
	comboObject_classstyle.setDisabledIcon(null);
	comboObject_classstyle.setDisabledSelectedIcon(null);
	comboObject_classstyle.setEditable(false);
	comboObject_classstyle.setEnabled(true);
	comboObject_classstyle.setFont(new Font("Dialog.plain",0,12));
	comboObject_classstyle.setForeground(new Color(0,0,0));
	comboObject_classstyle.setGroupId(0);
	comboObject_classstyle.setHeight(0);
	comboObject_classstyle.setHelpID("");
	comboObject_classstyle.setHorizontalAlignment(2);
	comboObject_classstyle.setHorizontalTextPosition(4);
	comboObject_classstyleicon = new OWImageInfo();
	comboObject_classstyleicon.setEmpty(false);
	comboObject_classstyleicon.setImageType("");
	// Same image path as npclassstyle.
	comboObject_classstyleicon.setPath("com.obviro.common.images.ow_class_icon_16x16");
	comboObject_classstyleicon.setPathType(0);
	comboObject_classstyle.setIcon(comboObject_classstyleicon);
	comboObject_classstyle.setMenuWidget(0);
	comboObject_classstyle.setMessageID("");
	comboObject_classstyle.setMnemonic(0);
	comboObject_classstyle.setName("classstyle");
	comboObject_classstyle.setOnAction("");
	comboObject_classstyle.setOnDragOff(null);
	comboObject_classstyle.setOnDropOn(null);
	comboObject_classstyle.setOnMouseClick("");
	comboObject_classstyle.setOnMouseDoubleClick("");
	comboObject_classstyle.setOnMousePopup("");
	comboObject_classstyle.setOnNodeCollapsed("");
	comboObject_classstyle.setOnNodeExpanded("");
	comboObject_classstyle.setOnNodeWillCollapse("");
	comboObject_classstyle.setOnNodeWillExpand("");
	comboObject_classstyle.setOpaque(true);
	comboObject_classstyle.setPressedIcon(null);
	comboObject_classstyle.setReserved1Tag("");
	comboObject_classstyle.setReserved2Tag("");
	comboObject_classstyle.setRolloverEnabled(false);
	comboObject_classstyle.setRolloverIcon(null);
	comboObject_classstyle.setRolloverSelectedIcon(null);
	comboObject_classstyle.setSelected(false);
	comboObject_classstyle.setSelectedIcon(null);
	comboObject_classstyle.setSort(0);
	comboObject_classstyle.setSourceKey(null);
	comboObject_classstyle.setSubThemeID("");
	comboObject_classstyle.setTableWidget(0);
	comboObject_classstyle.setTag("");
	comboObject_classstyle.setTargetKeys(null);
	comboObject_classstyle.setText("");
	comboObject_classstyle.setThemeCompID("");
	comboObject_classstyle.setThemeID("");
	comboObject_classstyle.setToolTipText("");
	comboObject_classstyle.setToolbarWidget(1);
	comboObject_classstyle.setVerticalAlignment(0);
	comboObject_classstyle.setVerticalTextPosition(0);
	comboObject_classstyle.setVisible(true);
	comboObject_classstyle.setWidth(0);
	comboObject_classstyle.setX(0);
	comboObject_classstyle.setY(0);

	// add an application defined style with setIcon called to set the image
	comboObjectStyleModel.addStyle(comboObject_classstyle);

	comboObject_eventstyle = new OWExplorerStyleInfo();
	comboObject_eventstyle.setDNDData(null);
	comboObject_eventstyle.setOWBorder(null);
	comboObject_eventstyle.setAccelerator(null);
	comboObject_eventstyle.setActionCommand("");
	comboObject_eventstyle.setBackground(new Color(255,255,255));
	comboObject_eventstyle.setComponentAttribState(null);
	comboObject_eventstyleconstraints = new OWConstraintsInfo();
	comboObject_eventstyle.setConstraints(comboObject_eventstyleconstraints);
	comboObject_eventstyle.setDisabledIcon(null);
	comboObject_eventstyle.setDisabledSelectedIcon(null);
	comboObject_eventstyle.setEditable(false);
	comboObject_eventstyle.setEnabled(true);
	comboObject_eventstyle.setFont(new Font("Dialog.plain",0,12));
	comboObject_eventstyle.setForeground(new Color(0,0,0));
	comboObject_eventstyle.setGroupId(0);
	comboObject_eventstyle.setHeight(0);
	comboObject_eventstyle.setHelpID("");
	comboObject_eventstyle.setHorizontalAlignment(2);
	comboObject_eventstyle.setHorizontalTextPosition(4);
	comboObject_eventstyleicon = new OWImageInfo();
	comboObject_eventstyleicon.setEmpty(false);
	comboObject_eventstyleicon.setImageType("");
	// Event nodes get their own icon, under the name "eventstyle" used by loadEvents.
	comboObject_eventstyleicon.setPath("com.obviro.common.images.ow_event_icon_16x16");
	comboObject_eventstyleicon.setPathType(0);
	comboObject_eventstyle.setIcon(comboObject_eventstyleicon);
	comboObject_eventstyle.setMenuWidget(0);
	comboObject_eventstyle.setMessageID("");
	comboObject_eventstyle.setMnemonic(0);
	comboObject_eventstyle.setName("eventstyle");
	comboObject_eventstyle.setOnAction("");
	comboObject_eventstyle.setOnDragOff(null);
	comboObject_eventstyle.setOnDropOn(null);
	comboObject_eventstyle.setOnMouseClick("");
	comboObject_eventstyle.setOnMouseDoubleClick("");
	comboObject_eventstyle.setOnMousePopup("");
	comboObject_eventstyle.setOnNodeCollapsed("");
	comboObject_eventstyle.setOnNodeExpanded("");
	comboObject_eventstyle.setOnNodeWillCollapse("");
	comboObject_eventstyle.setOnNodeWillExpand("");
	comboObject_eventstyle.setOpaque(true);
	comboObject_eventstyle.setPressedIcon(null);
	comboObject_eventstyle.setReserved1Tag("");
	comboObject_eventstyle.setReserved2Tag("");
	comboObject_eventstyle.setRolloverEnabled(false);
	comboObject_eventstyle.setRolloverIcon(null);
	comboObject_eventstyle.setRolloverSelectedIcon(null);
	comboObject_eventstyle.setSelected(false);
	comboObject_eventstyle.setSelectedIcon(null);
	comboObject_eventstyle.setSort(0);
	comboObject_eventstyle.setSourceKey(null);
	comboObject_eventstyle.setSubThemeID("");
	comboObject_eventstyle.setTableWidget(0);
	comboObject_eventstyle.setTag("");
	comboObject_eventstyle.setTargetKeys(null);
	comboObject_eventstyle.setText("");
	comboObject_eventstyle.setThemeCompID("");
	comboObject_eventstyle.setThemeID("");
	comboObject_eventstyle.setToolTipText("");
	comboObject_eventstyle.setToolbarWidget(1);
	comboObject_eventstyle.setVerticalAlignment(0);
	comboObject_eventstyle.setVerticalTextPosition(0);
	comboObject_eventstyle.setVisible(true);
	comboObject_eventstyle.setWidth(0);
	comboObject_eventstyle.setX(0);
	comboObject_eventstyle.setY(0);

	// add an application defined style with setIcon called to set the image
	comboObjectStyleModel.addStyle(comboObject_eventstyle);

	comboObject_rulestyle = new OWExplorerStyleInfo();
	comboObject_rulestyle.setDNDData(null);
	comboObject_rulestyle.setOWBorder(null);
	comboObject_rulestyle.setAccelerator(null);
	comboObject_rulestyle.setActionCommand("");
	comboObject_rulestyle.setBackground(new Color(255,255,255));
	comboObject_rulestyle.setComponentAttribState(null);
	comboObject_rulestyleconstraints = new OWConstraintsInfo();
	comboObject_rulestyle.setConstraints(comboObject_rulestyleconstraints);
	comboObject_rulestyle.setDisabledIcon(null);
	comboObject_rulestyle.setDisabledSelectedIcon(null);
	comboObject_rulestyle.setEditable(false);
	comboObject_rulestyle.setEnabled(true);
	comboObject_rulestyle.setFont(new Font("Dialog.plain",0,12));
	comboObject_rulestyle.setForeground(new Color(0,0,0));
	comboObject_rulestyle.setGroupId(0);
	comboObject_rulestyle.setHeight(0);
	comboObject_rulestyle.setHelpID("");
	comboObject_rulestyle.setHorizontalAlignment(2);
	comboObject_rulestyle.setHorizontalTextPosition(4);
	comboObject_rulestyleicon = new OWImageInfo();
	comboObject_rulestyleicon.setEmpty(false);
	comboObject_rulestyleicon.setImageType("");
	// Rule nodes get their own icon, under the name "rulestyle" used by loadRules.
	comboObject_rulestyleicon.setPath("com.obviro.common.images.ow_rule_icon_16x16");
	comboObject_rulestyleicon.setPathType(0);
	comboObject_rulestyle.setIcon(comboObject_rulestyleicon);
	comboObject_rulestyle.setMenuWidget(0);
	comboObject_rulestyle.setMessageID("");
	comboObject_rulestyle.setMnemonic(0);
	comboObject_rulestyle.setName("rulestyle");
	comboObject_rulestyle.setOnAction("");
	comboObject_rulestyle.setOnDragOff(null);
	comboObject_rulestyle.setOnDropOn(null);
	comboObject_rulestyle.setOnMouseClick("");
	comboObject_rulestyle.setOnMouseDoubleClick("");
	comboObject_rulestyle.setOnMousePopup("");
	comboObject_rulestyle.setOnNodeCollapsed("");
	comboObject_rulestyle.setOnNodeExpanded("");
	comboObject_rulestyle.setOnNodeWillCollapse("");
	comboObject_rulestyle.setOnNodeWillExpand("");
	comboObject_rulestyle.setOpaque(true);
	comboObject_rulestyle.setPressedIcon(null);
	comboObject_rulestyle.setReserved1Tag("");
	comboObject_rulestyle.setReserved2Tag("");
	comboObject_rulestyle.setRolloverEnabled(false);
	comboObject_rulestyle.setRolloverIcon(null);
	comboObject_rulestyle.setRolloverSelectedIcon(null);
	comboObject_rulestyle.setSelected(false);
	comboObject_rulestyle.setSelectedIcon(null);
	comboObject_rulestyle.setSort(0);
	comboObject_rulestyle.setSourceKey(null);
	comboObject_rulestyle.setSubThemeID("");
	comboObject_rulestyle.setTableWidget(0);
	comboObject_rulestyle.setTag("");
	comboObject_rulestyle.setTargetKeys(null);
	comboObject_rulestyle.setText("");
	comboObject_rulestyle.setThemeCompID("");
	comboObject_rulestyle.setThemeID("");
	comboObject_rulestyle.setToolTipText("");
	comboObject_rulestyle.setToolbarWidget(1);
	comboObject_rulestyle.setVerticalAlignment(0);
	comboObject_rulestyle.setVerticalTextPosition(0);
	comboObject_rulestyle.setVisible(true);
	comboObject_rulestyle.setWidth(0);
	comboObject_rulestyle.setX(0);
	comboObject_rulestyle.setY(0);

	// add an application defined style with setIcon called to set the image
	comboObjectStyleModel.addStyle(comboObject_rulestyle);

}/**
 * Adds a node for each name in the enumeration to the named explorer.
 * 
 * @param pEnum
 * @param pExplorerName
 * @param pStyle
 */
public void fillExplorerWithEnumeration(Enumeration pEnum, String pExplorerName, String pStyle)
{
	 // Nodes are added to the explorer's current root, so anything already there is kept. Only
	 // loadClasses and loadPackages clear their explorer first.
	 IOWExplorerNodeContainer _rootNode = null;
	 IOWExplorerNodeContainer _newNode = null;

	 // Every failure in here, including a null pEnum, non-String elements or a callMethod failure,
	 // is printed and swallowed. Nodes added before the failure stay attached to the root.
	 try {
		  // The root is fetched from the live component by name, so pExplorerName must name a
		  // component that callMethod can reach.
		  _rootNode =  (IOWExplorerNodeContainer)callMethod(pExplorerName,"getRoot",null);
		  while(pEnum.hasMoreElements())
		  {
			   String _currObj = (String)pEnum.nextElement();
			   String _currObjText ;

			   // Package names and null entries are shown exactly as they are. Every other style
			   // shows the package-stripped name. A null entry with packagestyle is never
			   // dereferenced, but pStyle itself must not be null.
			   if (_currObj == null || pStyle.equals("packagestyle"))
			   {
				   _currObjText = _currObj;
			   }
			   else
			   {
				   // For a qualified name, the text is whatever stripPkgNameFromClassName returns,
				   // while _currObj keeps the full name for the node's key and value.
				   _currObjText = OWUtility.stripPkgNameFromClassName(_currObj);

				   // Form entries get "GENERIC" appended to both the full name and the text. For
				   // example, com.a.Chooser becomes com.a.ChooserGENERIC, shown as the stripped
				   // name plus GENERIC. getFullClassName then returns the suffixed name for a
				   // selected form.
				   if (pStyle.equals("formstyle"))
				   {
					   _currObj  = _currObj + "GENERIC";
					   _currObjText  = _currObjText + "GENERIC";
				   }
			   }

			   // The full name is passed as both the first and the third argument, with pStyle
			   // linking the node to the matching style in the explorer's model.
			   _newNode = new OWExplorerNodeContainer(_currObj,_currObjText,_currObj,pStyle);
			   _rootNode.add(_newNode);
		  }

		  // The root is set back and the explorer refreshed only after all elements are added, so
		  // the display updates once per call.
		  callMethod(pExplorerName,"setRoot",_rootNode);
		  callMethod(pExplorerName,"refresh",null );

	 }
	 catch (Exception _e) {   _e.printStackTrace();}
}/**
 * This method returns the fully qualified class name from selected class
 * in comboObject explorer.
 * 
 * @return java.lang.String
 */
public String getFullClassName()
{
	// The selected value of the object explorer is returned as is, which can be null when nothing
	// is selected. Any exception from callMethod gives "" instead.
	try{
	return (String)callMethod("comboObject", "getSelectedValue",null);
	}
	catch(Exception _e)
	{ return ""; 	}
}/**
 * This method loads the class names from based on package selected in the Explorer 
 * The method first get the classes(Vector) based on the package selected and then
 * populates the explorer (comboObject)  using Enumeration and the helper method 
 * fillExplorerWithEnumeration method.
 * 
 */
public void loadClasses()
{
    // First of the five loaders run by packageComboClick. It is the only one of them that clears
    // comboObject, so the others append to its result.
    Enumeration _enum = null;

    try
    {
     	 // Clearing happens before the package lookup, so the explorer is empty even if the lookup
     	 // then fails.
     	 callMethod("comboObject", "clearNodes",null );

     	 // The package is read from the explorer's current selection and not from
     	 // comboPackage_selectedValue.
     	 String _currPackage = (String)callMethod("comboPackage", "getSelectedValue",null);
 		 // On OWMANotFoundException, _enum stays null and control falls through to the fill call.
 		 // That call's own catch then handles the resulting exception, so nothing is added. Every
 		 // other caught exception prints and returns before filling.
 		 _enum =  metaAPIClient.getOWClassObjectsNamesAsVector(_currPackage).elements();
	}
    catch(OWMAPkgInvalidException _e)
    { _e.printStackTrace();  return;}
    catch(OWMetaAPIException _e)
    {_e.printStackTrace(); return; }
    catch(OWMANotFoundException _nfe)
    { }
	catch (Exception _e)
	{_e.printStackTrace();  return;}

	// Class entries use classstyle, so their text is the stripped name.
	fillExplorerWithEnumeration(_enum,"comboObject","classstyle");
    }/**
 * This method loads the events in to the comboObject explorer.
 * 
 */
private void loadEvents()
{
    Enumeration 	_enum = null;

    try {
    	// Not cleared first, so events are appended after whatever the earlier loaders added.
    	String _currPackage = (String)callMethod("comboPackage", "getSelectedValue",null);
    	_enum =  metaAPIClient.getOWEventObjectsNamesAsVector(_currPackage).elements();
    }
    catch(OWMAPkgInvalidException _e)
    { _e.printStackTrace();  return;}
    catch(OWMetaAPIException _e)
    {_e.printStackTrace(); return; }
    catch(OWMANotFoundException _nfe)
    { }
	catch (Exception _e)
	{_e.printStackTrace();  return;}

	// Event names are shown stripped of their package, with the event icon.
	fillExplorerWithEnumeration(_enum,"comboObject","eventstyle");
    }/**
 * This method loads the form names into the comboObject Explorer.
 * 
 */
private void loadFormNames()
{
    Enumeration 	_enum = null;

    try {
		String _currPackage = (String)callMethod("comboPackage", "getSelectedValue",null);
		_enum =  metaAPIClient.getOWFormObjectsNamesAsVector(_currPackage).elements();
    }
    catch(OWMAPkgInvalidException _e)
    { _e.printStackTrace();  return;}
    catch(OWMetaAPIException _e)
    {_e.printStackTrace(); return; }
    catch(OWMANotFoundException _nfe)
    { }
	catch (Exception _e)
	{_e.printStackTrace();  return;}


	// formstyle adds the GENERIC suffix to each form name in fillExplorerWithEnumeration.
	fillExplorerWithEnumeration(_enum,"comboObject","formstyle");
    }/**
 * This method loads the Nonrunable Classes into the comboObject Explorer. 
 * 
 */
private void loadNPClasses()
{
    Enumeration 	_enum = null;

    try {
		String _currPackage = (String)callMethod("comboPackage", "getSelectedValue",null);
    	_enum =  metaAPIClient.getOWNPClassObjectsNamesAsVector(_currPackage).elements();
    }
    catch(OWMAPkgInvalidException _e)
    { _e.printStackTrace();  return;}
    catch(OWMetaAPIException _e)
    {_e.printStackTrace(); return; }
    catch(OWMANotFoundException _nfe)
    { }
	catch (Exception _e)
	{_e.printStackTrace(); return;}

	// Runs second in packageComboClick, right after the clear in loadClasses.
	fillExplorerWithEnumeration(_enum,"comboObject","npclassstyle");
    }/**
 * This method loads the available packages in to the comboPackages Explorer
 * The method gets the packages from the metaapi and creates an enumeration which it
 * then populates the ComboPackage using the helper method fillExplorerWithEnumeration().
 * 
 */
private void loadPackages()
{
    Enumeration 	_enum = null;

	try {
         		// The package explorer is cleared before the lookup, so a failed lookup leaves it
         		// empty or holding only the placeholder node.
         		callMethod("comboPackage", "clearNodes",null );
        		_enum =  metaAPIClient.getPackageNamesAsVector().elements();
         }
    catch(OWMetaAPIException _e)
    {_e.printStackTrace(); return; }
    catch(OWMANotFoundException _nfe)
    {
    	IOWExplorerNodeContainer _rootNode = null;
    	IOWExplorerNodeContainer _newNode = null;
    	// When no package is found, a single placeholder node keyed "dummy" with empty value and
    	// style is added instead of a list.
    	_newNode = new OWExplorerNodeContainer("dummy", "No packages in blade", "", "");
    	try
    	{
    		_rootNode = (IOWExplorerNodeContainer)callMethod("comboPackage","getRoot",null);
    		_rootNode.add(_newNode);
    		callMethod("comboPackage","setRoot",_rootNode);
    	}catch(Exception _e){_e.printStackTrace();}
    	// Returns here, so the fill below, which would refresh the explorer, is skipped for the
    	// placeholder.
    	return;
    }
	catch (Exception _e)
	{ _e.printStackTrace();  return;}

	// packagestyle keeps each package name whole, as both the node text and the node value.
	fillExplorerWithEnumeration(_enum,"comboPackage","packagestyle");
    }/**
 * This method loads all the rules into the comboObject Explorer
 * 
 */
public void loadRules()
{
    Enumeration 	_enum = null;

    try
    {
		String _currPackage = (String)callMethod("comboPackage", "getSelectedValue",null);
		_enum =  metaAPIClient.getOWRuleObjectsNamesAsVector(_currPackage).elements();
    }
    catch(OWMAPkgInvalidException _e)
    { _e.printStackTrace();  return;}
    catch(OWMetaAPIException _e)
    {_e.printStackTrace(); return; }
    catch(OWMANotFoundException _nfe)
    { }
	catch (Exception _e)
	{_e.printStackTrace();  return;}

	fillExplorerWithEnumeration(_enum,"comboObject","rulestyle");
    }/**
 * This is the helper method that is called upon selection in the comboPackage Explorer
 * it reloads the comboObject based on the selection in the comboPackage.
 * 
 */
public void packageComboClick()
{
     // Order matters: loadClasses clears comboObject and the other four append. The result is one
     // mixed list, in the order classes, npclass entries, events, forms, rules. A failure in one
     // loader does not stop the ones after it.
     loadClasses();
     loadNPClasses();
     loadEvents();
     loadFormNames();
     loadRules();
}/**
 * This  method loads the available packages in to the comboPackages Explorer 
 * 
 */
public void refresh()
    {
          // Reloads only the package list. The object explorer keeps its entries until the next
          // package change.
          loadPackages();
    }/**
 * This  method sets the metaapiclient instance to this form 
 * 
 */
public void setMetaAPIClient(OWMetaAPIClient pClient)
{
	// Must be called before refresh or any loader. Until then the field is null, and the loaders'
	// general catch prints and returns.
	metaAPIClient = pClient;
}/**
 * IOWEventListener method; prints the exception.
 *  
 */
public void exceptionOccurred(Exception pException)
{
	// Failures reported through IOWEventListener are only printed, and no form state changes.
	pException.printStackTrace();
}/**
 * This an IOWEventListener method that will get called if a disconnect 
 * from the metaapi occurs. It only logs the reason.
 *  
 */
public void disconnectOccurred(String pFailureDescription)
{
	// The reason is written to standard error. The form keeps its current client and explorer
	// contents.
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}
public void action(OWEvent pEvent) {
	// OWEvent is passed to the one-argument storeModel, so it is used as an IOWRuntime here. The
	// class name reaches the subclass as null.
	this.storeModel(pEvent);
	// Screen data is set from the model only after storing, so widgets show the values the store
	// has just written.
	this.setScreenData();
}
}
