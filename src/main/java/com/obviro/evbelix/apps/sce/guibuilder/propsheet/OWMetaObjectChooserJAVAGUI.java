/*
 * Builds a small form with two data widgets labelled "Package:" and "Object:", placed on a fixed
 * five-by-five grid. Every constructor runs onCreate. onCreate creates the widgets, adds them to
 * the grid and then calls setGUIDefaults to set bounds, colors, fonts and the package widget's
 * click handler name. The lifecycle methods (onShow, onClose, onActivate and the others) each run
 * a reference-panel check between their pre_ and post_ hooks. Starting and stopping listeners
 * walks the child components, and get/set/call by component name goes through reflection on the
 * names given with setName.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

public class OWMetaObjectChooserJAVAGUI
extends OWMetaObjectChooserGENERIC
{

	MouseEvent mouseEvent = null;
	/**
	 * Starts false and is touched only through setReference and getReference.
	 */
	boolean isReference = false;
	public OWGDataWidget comboPackage = null;										//combobox of packages
	public OWFCLabel Label1 = null;					 								//label for package
	public OWGDataWidget comboObject = null;										//combobox of objects
	public OWFCLabel lblObject = null;												//label for object
	
	
	/**
	 * The three constructors differ only in which superclass constructor they call. Each then runs
	 * onCreate; if that throws, the trace is printed and rethrown as an unchecked RuntimeException
	 * naming the concrete class, so no half-built form is returned.
	 */
	public OWMetaObjectChooserJAVAGUI()
	{
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}				
	}
	
	
	public OWMetaObjectChooserJAVAGUI(String pId)
	{
		super(pId);
		
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}				
	}
	
	public OWMetaObjectChooserJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}				
	}

	
	/**
	 * Wraps the given work in a new OWFormThread on every call; nothing is cached or reused.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}
	
	
	
	public int getFormType()
	{
		return 1;
	}
	
	/**
	 * The title comes from OWFormClassVariablePanel_title, which onCreate sets to "Add Class Form
	 * Variable". It is applied after the check and before the post hook.
	 */
	public void onShow() 
	{
		pre_onShow();
		
		checkComponentInstancesForReferencePanel(this,"onShow");
		setTitle(this.OWFormClassVariablePanel_title);
								
		post_onShow();
	}
	
	/**
	 * The superclass close runs before the check and before stopListeners. A failure in
	 * stopListeners is only printed, so post_onClose still runs.
	 */
	public void onClose() 
	{
        pre_onClose();
		
		super.onClose();
		
		checkComponentInstancesForReferencePanel(this,"onClose");
		
		try
		{
			stopListeners();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();		
		}
			
		post_onClose();
	}       
	
	public void onVisible() 
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this,"onVisible");
				
		
		post_onVisible();
	} 
	
	public void onActivate() 
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this,"onActivate");
		
												
		//Show the custom refresh icon
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);

		//Hide the custom refresh icon
		if (this.getFormController() != null)
			this.getFormController().setBusy(false);
			
		post_onActivate();
	}
	
	public void onDeactivate() 
	{		
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		
				
		post_onDeactivate();
	}
	
	
	/**
	 * Unlike the other hooks, this one calls the superclass method between the pre hook and the
	 * check.
	 */
	public void onInit()
    {
    	pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this,"onInit");

        
        post_onInit();
    }
    
    




	/**
	 * Dereferences all four widget fields without null checks, so it may run only after onCreate
	 * has created them; onCreate calls it as its last build step. The bounds repeat the grid
	 * geometry, for example x 81 = 12 + 60 + 9 for both widgets.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		//Apply global GUI related defaults for present form
		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");	

      // Clicking the package widget names the handler trgPackageChanged, while the object widget
      // below gets only empty handler names.
      comboPackage.setOnMouseClick("trgPackageChanged");
      comboPackage.setOnMouseDoubleClick("");
      comboPackage.setOnMousePopup("");
      comboPackage.setOnMouseClick("trgPackageChanged");
      comboPackage.setOnMouseDoubleClick("");
      comboPackage.setOnMousePopup("");
      comboPackage.setName("comboPackage");
      comboPackage.setBounds(new Rectangle(81, 12, 237, 24));
      comboPackage.setTabIndex(0);
      OWThemeUtility.setForeground(comboPackage,new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(comboPackage,new ColorUIResource(-3355444));
      comboPackage.setEnabled(true);
      comboPackage.setAllowDrop(false);
      comboPackage.setAllowDrag(false);
      comboPackage.setVisible(true);
      comboPackage.setOpaque(true);
      OWThemeUtility.setFont(comboPackage,new Font("Elephant",Font.BOLD,12));
      comboPackage.setViewType(7);
      // This puts the text on the label itself; onCreate already stored the same string in
      // Label1_text, so a later setScreenData leaves it unchanged.
      Label1.setText("Package:");
      Label1.setHorizontalAlignment(4);
      Label1.setVerticalAlignment(0);
      Label1.setDisplayedMnemonic(0);
      Label1.setHorizontalTextPosition(11);
      Label1.setVerticalTextPosition(0);
      Label1.setName("Label1");
      Label1.setBounds(new Rectangle(12, 12, 60, 24));
      // Both labels get tab index -1 while both widgets get 0.
      Label1.setTabIndex(-1);
      OWThemeUtility.setForeground(Label1,new ColorUIResource(-10066279));
      OWThemeUtility.setBackground(Label1,new ColorUIResource(-3355444));
      Label1.setEnabled(true);
      Label1.setAllowDrop(false);
      Label1.setAllowDrag(false);
      Label1.setVisible(true);
      Label1.setOpaque(false);
      OWThemeUtility.setFont(Label1,new Font("Dialog.bold",Font.BOLD,12));
      comboObject.setOnMouseClick("");
      comboObject.setOnMouseDoubleClick("");
      comboObject.setOnMousePopup("");
      comboObject.setOnMouseClick("");
      comboObject.setOnMouseDoubleClick("");
      comboObject.setOnMousePopup("");
      comboObject.setName("comboObject");
      // Same x and width as the package widget, one widget row lower: y 42 = 12 + 24 + 6, the
      // heights of the grid's first three rows.
      comboObject.setBounds(new Rectangle(81, 42, 237, 24));
      comboObject.setTabIndex(0);
      OWThemeUtility.setForeground(comboObject,new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(comboObject,new ColorUIResource(-3355444));
      comboObject.setEnabled(true);
      comboObject.setAllowDrop(false);
      comboObject.setAllowDrag(false);
      comboObject.setVisible(true);
      comboObject.setOpaque(true);
      OWThemeUtility.setFont(comboObject,new Font("Elephant",Font.BOLD,12));
      comboObject.setViewType(7);
      lblObject.setText("Object:");
      lblObject.setHorizontalAlignment(4);
      lblObject.setVerticalAlignment(0);
      lblObject.setDisplayedMnemonic(0);
      lblObject.setHorizontalTextPosition(11);
      lblObject.setVerticalTextPosition(0);
      lblObject.setName("lblObject");
      lblObject.setBounds(new Rectangle(12, 42, 60, 24));
      lblObject.setTabIndex(-1);
      OWThemeUtility.setForeground(lblObject,new ColorUIResource(-10066279));
      OWThemeUtility.setBackground(lblObject,new ColorUIResource(-3355444));
      lblObject.setEnabled(true);
      lblObject.setAllowDrop(false);
      lblObject.setAllowDrag(false);
      lblObject.setVisible(true);
      lblObject.setOpaque(false);
      OWThemeUtility.setFont(lblObject,new Font("Dialog.bold",Font.BOLD,12));
	
		post_setGUIDefaults();

						
	}
		

	
	
	//Called from constructor
	public void onCreate() 
	{
		//Create all runtime defined components here.

		super.onCreate();
		// Builds the form from scratch: grid, background, name and title, the two widget and label
		// pairs, then the GUI defaults and the post hook.
		OWGridLayout _layout = null;
		
		// Clears existing children first, so running onCreate again does not add a second copy of
		// each widget.
		this.removeAll();	
  
      setSize(super.getFormWidth(), super.getFormHeight());
        
      // Rows are 12, 24, 6, 24, 12 and columns 12, 60, 9, 237, 12. That makes the grid 330 wide,
      // the same width getPreferredSize reports, and 78 high. The two 24-high rows hold the
      // widgets and the 6 row is the gap between them.
      _layout = new OWGridLayout();
      _layout.addRow(new Double("12"),false);
      _layout.addRow(new Double("24"),false);
      _layout.addRow(new Double("6"),false);
      _layout.addRow(new Double("24"),false);
      _layout.addRow(new Double("12"),false);
      _layout.addColumn(new Double("12"),false);
      _layout.addColumn(new Double("60"),false);
      _layout.addColumn(new Double("9"),false);
      // Only the 237-wide widget column is added with true; every other row and column uses false.
      _layout.addColumn(new Double("237"),true);
      _layout.addColumn(new Double("12"),false);
      setLayout(_layout);
      this.setAllowDrag(false);
      this.setAllowDrop(false);
      // A failure while getting the theme or setting the background is printed and swallowed, so
      // the form still builds with its default background.
      try
      {
        OWThemeUtility.getInstance();
        OWThemeUtility.setBackground(this,new Color(-3223858));
      }
      catch (Exception _e1)
      {
       _e1.printStackTrace();
      }
      this.setName("OWFormClassVariablePanel");
      // Stored here and applied as the title in onShow.
      OWFormClassVariablePanel_title = "Add Class Form Variable";
      // Both data widgets get the same configuration; only the name and the three models they are
      // bound to differ.
      comboPackage = new OWGDataWidget();
      comboPackage.setName("comboPackage");
      comboPackage.setFloatable(true);
      comboPackage.setSort(0);
      comboPackage.setClip(0);
      comboPackage.setLines(0);
      comboPackage.setAutoResizeMode(0);
      comboPackage.setSelectionMode(0);
      comboPackage.setCellHeightSpacing(6);
      comboPackage.setCellWidthSpacing(1);
      comboPackage.setRowSelectionAllowed(true);
      comboPackage.setColSelectionAllowed(false);
      comboPackage.setViewCount(6);
      comboPackage.setOrientation(0);
      comboPackage.setStretch(0);
      comboPackage.setAutoToolTipPolicy(0);
      comboPackage.setVerticalAlignment(1);
      comboPackage.setHorizontalAlignment(2);
      comboPackage.setScrollToRow(-1);
      comboPackage.setSelectionBackground(new Color(-3355393));
      comboPackage.setSelectionForeground(new Color(-16777216));
      comboPackage.setLinesColor(new Color(-6710887));
      comboPackage.setModel(comboPackageStyleModel);
      comboPackage.setColumnHeaderModel(comboPackageColHeaderStyleModel);
      comboPackage.setRowHeaderModel(comboPackageRowHeaderStyleModel);
      comboPackage.setAutoRefresh(true);
      comboPackage.setViewType(7);
      // Counting from 1, row 2 and column 4 are the first 24-high row and the 237-wide column.
      // That is the cell at x 81, y 12 which setGUIDefaults also passes to setBounds.
      OWGridConstraints _comboPackageConstraints = new OWGridConstraints();
      _comboPackageConstraints.row = 2;
      _comboPackageConstraints.column = 4;
      _comboPackageConstraints.rowspan = 1;
      _comboPackageConstraints.colspan = 1;
      _comboPackageConstraints.fill = 4;
      _comboPackageConstraints.anchor = 108;
      _comboPackageConstraints.insets.top = 0;
      _comboPackageConstraints.insets.left = 0;
      _comboPackageConstraints.insets.bottom = 0;
      _comboPackageConstraints.insets.right = 0;
      _comboPackageConstraints.preferredHeight = 109;
      _comboPackageConstraints.preferredWidth = 75;
      this.add(comboPackage, _comboPackageConstraints);
      Label1 = new OWFCLabel();
      Label1.setName("Label1");
      // Only the text field is set here; setGUIDefaults later writes the same string onto the
      // label.
      Label1_text = "Package:";
      OWGridConstraints _Label1Constraints = new OWGridConstraints();
      _Label1Constraints.row = 2;
      // Column 2 is the 60-wide column starting at x 12, matching the label's bounds of 12, 12,
      // 60, 24.
      _Label1Constraints.column = 2;
      _Label1Constraints.rowspan = 1;
      _Label1Constraints.colspan = 1;
      _Label1Constraints.fill = 4;
      _Label1Constraints.anchor = 108;
      _Label1Constraints.insets.top = 0;
      _Label1Constraints.insets.left = 0;
      _Label1Constraints.insets.bottom = 0;
      _Label1Constraints.insets.right = 0;
      _Label1Constraints.preferredHeight = 17;
      _Label1Constraints.preferredWidth = 30;
      this.add(Label1, _Label1Constraints);
      comboObject = new OWGDataWidget();
      comboObject.setName("comboObject");
      comboObject.setFloatable(true);
      comboObject.setSort(0);
      comboObject.setClip(0);
      comboObject.setLines(0);
      comboObject.setAutoResizeMode(0);
      comboObject.setSelectionMode(0);
      comboObject.setCellHeightSpacing(6);
      comboObject.setCellWidthSpacing(1);
      comboObject.setRowSelectionAllowed(true);
      comboObject.setColSelectionAllowed(false);
      comboObject.setViewCount(6);
      comboObject.setOrientation(0);
      comboObject.setStretch(0);
      comboObject.setAutoToolTipPolicy(0);
      comboObject.setVerticalAlignment(1);
      comboObject.setHorizontalAlignment(2);
      comboObject.setScrollToRow(-1);
      comboObject.setSelectionBackground(new Color(-3355393));
      comboObject.setSelectionForeground(new Color(-16777216));
      comboObject.setLinesColor(new Color(-6710887));
      comboObject.setModel(comboObjectStyleModel);
      comboObject.setColumnHeaderModel(comboObjectColHeaderStyleModel);
      comboObject.setRowHeaderModel(comboObjectRowHeaderStyleModel);
      comboObject.setAutoRefresh(true);
      comboObject.setViewType(7);
      OWGridConstraints _comboObjectConstraints = new OWGridConstraints();
      // Row 4 is the second 24-high row, starting at y 42.
      _comboObjectConstraints.row = 4;
      _comboObjectConstraints.column = 4;
      _comboObjectConstraints.rowspan = 1;
      _comboObjectConstraints.colspan = 1;
      _comboObjectConstraints.fill = 4;
      _comboObjectConstraints.anchor = 108;
      _comboObjectConstraints.insets.top = 0;
      _comboObjectConstraints.insets.left = 0;
      _comboObjectConstraints.insets.bottom = 0;
      _comboObjectConstraints.insets.right = 0;
      _comboObjectConstraints.preferredHeight = 109;
      _comboObjectConstraints.preferredWidth = 75;
      this.add(comboObject, _comboObjectConstraints);
      lblObject = new OWFCLabel();
      lblObject.setName("lblObject");
      lblObject_text = "Object:";
      OWGridConstraints _lblObjectConstraints = new OWGridConstraints();
      _lblObjectConstraints.row = 4;
      _lblObjectConstraints.column = 2;
      _lblObjectConstraints.rowspan = 1;
      _lblObjectConstraints.colspan = 1;
      _lblObjectConstraints.fill = 4;
      _lblObjectConstraints.anchor = 108;
      _lblObjectConstraints.insets.top = 0;
      _lblObjectConstraints.insets.left = 0;
      _lblObjectConstraints.insets.bottom = 0;
      _lblObjectConstraints.insets.right = 0;
      _lblObjectConstraints.preferredHeight = 17;
      _lblObjectConstraints.preferredWidth = 30;
      this.add(lblObject, _lblObjectConstraints);
      // setGUIDefaults has to come after the widgets are created, because it dereferences them.
      // post_onCreate runs last, so that hook sees the finished form.
      setGUIDefaults();
      post_onCreate();
	}
	




	
	//Retrieve screen data from container to internal variables
	public void getScreenData() 
	{
		// Only the two label texts are copied into their fields; nothing is read from the two data
		// widgets here.
		checkComponentInstancesForReferencePanel(this,"getScreenData");
		
		Label1_text = Label1.getText();
		lblObject_text = lblObject.getText();
	}

	
	

	
	



	/**
	 * Depth-first walk over the given components. A runtime form gets this form's controller and
	 * starts its own listeners, and the walk does not descend into it. Any other Container is
	 * searched recursively, and plain components are skipped. An empty array simply ends that
	 * branch.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		for (int _i = 0; _i < pComps.length; _i++)
		{
			if (pComps[_i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[_i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel)pComps[_i]).initListeners();
			}
			else if (pComps[_i] instanceof Container)
			{
				initAllCompsListeners(((Container)pComps[_i]).getComponents());			
			}
		}
		
	}

	//Set the internal variables on screen
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"setScreenData");
		
		Label1.setText(Label1_text);
		lblObject.setText(lblObject_text);
	}

	public void initListeners() throws Exception
	{
		// The superclass listeners start before those of any nested forms.
		super.initListeners();
				
		/* 
		* Set form controller for the contained panels recursively
		* and initialize their listeners
		*/
		Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);		
	}
	
	
	
	
	/**
	 * Only stores the flag; nothing else in this class reads it apart from getReference.
	 */
	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;		
	}
	
	
	
	
	public boolean getReference()
	{
		return isReference;
	}

	
	/**
	* Stops the listeners of this form and of its directly
	* contained runtime forms.
	*/
	public void stopListeners() throws Exception
	{
		// The superclass listeners stop first. After that, each direct runtime-form child is given
		// this form's controller before it is stopped.
		super.stopListeners();
				
		Component[] _comps = this.getComponents();
		for (int _i = 0; _i < _comps.length; _i++)
		{
			if (_comps[_i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[_i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm)_comps[_i]).stopListeners();
			}
		}
	}	

	
	public Dimension getPreferredSize()
	{
		// Fixed at 330 by 81 whatever size onCreate set. 330 is the sum of the grid's column
		// widths.
		return new Dimension(330, 81);
	}

	
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		// The lookup uses the names given with setName, such as "comboPackage" or "lblObject". An
		// unknown name throws a checked Exception rather than returning null.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}
	
	/**
	 * Same lookup and error as getGUIPropertyValue; the named property is then written on the
	 * found component through reflection.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}
	
	/**
	 * Same lookup and error as getGUIPropertyValue; the named method is then invoked on the found
	 * component with the single argument, and its result is returned.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}



	/**
	 * Returns a new empty Vector on every call; pName is not read.
	 */
	public Vector readModel(String pName)
	{
		Vector _retVec = new Vector();
		return _retVec;
	}
	
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
		
	}	


	
	
}
