/*
 * Lays out a form with two stacked children in a two-row grid: a drop-in panel on top and a button
 * form below it, which starts hidden. Each constructor calls onCreate, which clears the form,
 * builds the grid, creates both children and then applies their visual defaults through
 * setGUIDefaults. Every lifecycle hook wraps its work between matching pre_ and post_ hooks and
 * calls checkComponentInstancesForReferencePanel with the hook's name. Listener start and stop are
 * passed on to child runtime forms, each of which first receives this form's controller. Children
 * can also be reached by name through reflection helpers.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

public class OWBeanDisplayFormJAVAGUI extends OWBeanDisplayFormGENERIC
{
MouseEvent mouseEvent = null;
/**
 * Flag set by setReference and returned by getReference; nothing else in this class reads it.
 */
boolean isReference = false;
//-----------------------------------------------------------------------------
// Constructors
//-----------------------------------------------------------------------------
	public OWBeanDisplayFormJAVAGUI()
		{
		// onCreate runs right after the superclass constructor, so the layout and both children
		// exist once construction returns. Any exception is printed and replaced by a
		// RuntimeException naming the class, without the original exception attached as its cause.
		super();
		try {onCreate();}
		catch(Exception exc) {exc.printStackTrace(); throw new RuntimeException("Error during construction of form : " + this.getClass().getName());};			
		}

	public OWBeanDisplayFormJAVAGUI(String pId)
		{
		super(pId);
		try {onCreate();}
		catch(Exception exc) {exc.printStackTrace(); throw new RuntimeException("Error during construction of form : " + this.getClass().getName());};			
		}

	public OWBeanDisplayFormJAVAGUI(Hashtable pFormProps)
		{
		super(pFormProps);
		try {onCreate();}		
		catch(Exception exc) {exc.printStackTrace(); throw new RuntimeException("Error during construction of form : " + this.getClass().getName());};			
		}

//-----------------------------------------------------------------------------
    public IOWFormThread getFormThread(IOWFormThreadWork pWork)
        {
        // Each call wraps the given work in a new OWFormThread.
        return new OWFormThread(pWork);        
        }
//-----------------------------------------------------------------------------
    public int getFormType()
        {
        return 1;        
        }
//-----------------------------------------------------------------------------
	public void onShow()
		{
		// The reference-panel check runs after pre_onShow and before the title is set.
		pre_onShow();
	checkComponentInstancesForReferencePanel(this, "onShow");
	
		// onCreate sets Form1_title to an empty string, so the title stays blank unless that field
		// is changed elsewhere.
		this.setTitle(Form1_title);
		post_onShow();
		}
//-----------------------------------------------------------------------------
    public void onClose()
        {
		pre_onClose();

		// The superclass close runs before the reference check and the listener shutdown.
		super.onClose();
	checkComponentInstancesForReferencePanel(this, "onClose");
	
	// A failure while stopping listeners is only printed, so post_onClose still runs.
	try {stopListeners();} catch(Exception exc2) {exc2.printStackTrace();};
	
		post_onClose();
		}	
//-----------------------------------------------------------------------------
    public void onVisible()
        {
		pre_onVisible();
		
	checkComponentInstancesForReferencePanel(this, "onVisible");
	
		post_onVisible();
		
        }	
//-----------------------------------------------------------------------------
//-----------------------------------------------------------------------------
    public void onActivate()
        {
		pre_onActivate();		
	checkComponentInstancesForReferencePanel(this, "onActivate");
	
	if (getFormController() != null)
		getFormController().setBusy(true);
	if (getFormController() != null)
		getFormController().setBusy(false);
		post_onActivate();		
        }	
//-----------------------------------------------------------------------------
    public void onDeactivate()
        {
		pre_onDeactivate();		
	checkComponentInstancesForReferencePanel(this, "onDeactivate");
	
		post_onDeactivate();		
        }	
//-----------------------------------------------------------------------------
	public void onInit()
		{
		pre_onInit();		
		// The superclass init runs after pre_onInit but before the reference check.
		super.onInit();
	checkComponentInstancesForReferencePanel(this, "onInit");
	
		post_onInit();		
		}
//-----------------------------------------------------------------------------
//-----------------------------------------------------------------------------
	public void setGUIDefaults()
		{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		
    ((OWBeanDisplayButtonFormJAVAGUI) ButtonForm).setPreferredSize(new java.awt.Dimension(174, 36));
    ((OWBeanDisplayButtonFormJAVAGUI) ButtonForm).setName("ButtonForm");
    ((OWBeanDisplayButtonFormJAVAGUI) ButtonForm).setBounds(new java.awt.Rectangle(0, 29, 174, 36));
    ButtonForm.setTabIndex(-1);
    // The bounds stack the two panels: DIP at y 0 with height 29 and ButtonForm at y 29 with
    // height 36, both 174 wide. These heights match the 29 and 36 row heights set in onCreate.
    OWThemeUtility.setForeground(ButtonForm, new javax.swing.plaf.ColorUIResource(0));
    OWThemeUtility.setBackground(ButtonForm, new javax.swing.plaf.ColorUIResource(-3223858));
    ButtonForm.setEnabled(true);
    ButtonForm.setAllowDrop(false);
    ButtonForm.setAllowDrag(false);
    // After the defaults are applied, only the drop-in panel is visible.
    ButtonForm.setVisible(false);
    ButtonForm.setOpaque(true);
	OWThemeUtility.setFont(ButtonForm, new java.awt.Font("Dialog.plain", 0, 12));
    ((OWDropInPanel) DIP).setPreferredSize(new java.awt.Dimension(174, 29));
    ((OWDropInPanel) DIP).setName("DIP");
    ((OWDropInPanel) DIP).setBounds(new java.awt.Rectangle(0, 0, 174, 29));
    DIP.setTabIndex(-1);
    OWThemeUtility.setForeground(DIP, new javax.swing.plaf.ColorUIResource(0));
    OWThemeUtility.setBackground(DIP, new javax.swing.plaf.ColorUIResource(-3289651));
    DIP.setEnabled(true);
    DIP.setAllowDrop(false);
    DIP.setAllowDrag(false);
    DIP.setVisible(true);
    DIP.setOpaque(true);
	OWThemeUtility.setFont(DIP, new java.awt.Font("Dialog.plain", 0, 12));
		post_setGUIDefaults();				    
		}
//-----------------------------------------------------------------------------
    public void onCreate()
        {				
        super.onCreate();
        // create layout for form
        this.removeAll(); // remove all components from the container;
    		// removeAll runs first so that calling onCreate again does not add a second set of
    		// children.
    		setSize(super.getFormWidth(), super.getFormHeight());		
                // The grid has rows of 29 and 36 and columns of 89 and 84. The constraints below
                // count from 1, so row 1 holds DIP and row 2 holds the button form, and each spans
                // both columns.
                OWGridLayout layout = new OWGridLayout();
			layout.addRow(new Double("29"), true);
			layout.addRow(new Double("36"), false);
			layout.addColumn(new Double("89"), true);
			layout.addColumn(new Double("84"), true);        
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
    		// The theme call is wrapped so that a failure to colour the background is printed and
    		// does not abort construction.
    		try{OWThemeUtility.getInstance();
    		OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));}
    		catch(Exception exc) {exc.printStackTrace();}						
		setName("Form1");
		Form1_title = "";
    ButtonForm = new com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayButtonFormJAVAGUI();
OWGridConstraints constraints = null;
    ((OWBeanDisplayButtonFormJAVAGUI) ButtonForm).setName("ButtonForm");
constraints = new OWGridConstraints();
constraints.row = 2;
constraints.column = 1;
constraints.rowspan = 1;
constraints.colspan = 2;
constraints.fill = 4;
constraints.anchor = 108;
constraints.insets.top = 0;
constraints.insets.left = 0;
constraints.insets.bottom = 0;
constraints.insets.right = 0;
constraints.preferredHeight = 150;
constraints.preferredWidth = 409;add((OWBeanDisplayButtonFormJAVAGUI) ButtonForm, constraints);
    DIP = new OWDropInPanel();
    ((OWDropInPanel) DIP).setName("DIP");
    ((OWDropInPanel) DIP).setMultiDisplayType(0);
    ((OWDropInPanel) DIP).setXOffset(0);
    ((OWDropInPanel) DIP).setYOffset(0);
    ((OWDropInPanel) DIP).setStretch(true);
    ((OWDropInPanel) DIP).setAlign(1);
constraints = new OWGridConstraints();
constraints.row = 1;
constraints.column = 1;
constraints.rowspan = 1;
constraints.colspan = 2;
constraints.fill = 4;
constraints.anchor = 108;
constraints.insets.top = 0;
constraints.insets.left = 0;
constraints.insets.bottom = 0;
constraints.insets.right = 0;
constraints.preferredHeight = 250;
constraints.preferredWidth = 400;add((OWDropInPanel) DIP, constraints);
			// This call must come after both children are created, because setGUIDefaults
			// dereferences ButtonForm and DIP.
			setGUIDefaults();
        post_onCreate();
        }
//-----------------------------------------------------------------------------
	public void getScreenData()
		{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		}
//-----------------------------------------------------------------------------
	public void setScreenData()
		{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		}
//-----------------------------------------------------------------------------
  private void initAllCompsListeners(Component[] pComps) throws Exception {
  	// Walks the component tree depth first. A runtime-form child gets this form's controller and
  	// then its own initListeners call, and the walk does not go inside it; any other container is
  	// searched recursively. Every IOWRuntimeForm found must also be an OWFCParentPanel, or the
  	// cast throws ClassCastException.
  	for(int i = 0; i < pComps.length; i ++)
  	{
  		if(pComps[i] instanceof IOWRuntimeForm){
  			((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
        	((OWFCParentPanel)pComps[i]).initListeners();
  		}
  		else if(pComps[i] instanceof Container){ 
  			initAllCompsListeners(((Container)pComps[i]).getComponents());
  		}
  	}  	
  } 
  
	public void initListeners() throws Exception
	{
	// This form's own listeners start first, followed by those of every runtime form found beneath
	// it.
	super.initListeners();
	Component[] comps = this.getComponents();
	initAllCompsListeners(comps);

	}
	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}
	public boolean getReference()
	{
		return isReference;
	}
	public void stopListeners() throws Exception
	{
  	// Only direct children are checked here, so runtime forms inside plain containers are not
  	// reached. Each child is given this form's controller again before its listeners are stopped.
  	super.stopListeners();
    Component[] comps = this.getComponents();
  	for(int i = 0; i < comps.length; i ++)
  	{
  		if(comps[i] instanceof IOWRuntimeForm){
	  		((OWFCParentPanel)comps[i]).setFormController(this.getFormController(), true);
	  		((IOWRuntimeForm)comps[i]).stopListeners();
  		}
  	}
	}	
	
	public Dimension getPreferredSize()
	{
		// The fixed 400 by 250 size equals the preferred size given in DIP's constraints.
		return new Dimension(400, 250);
	}
	
	//reads a property of the named child component
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception 
	{
		// The lookup is by the names set in onCreate, such as "ButtonForm" or "DIP". An unknown
		// name raises a checked Exception rather than returning null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		
		return(OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName));
	}
	
	//sets a property of the named child component
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception 
	{
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
				
		// The value is written onto the named child by reflection on the property name.
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}
	
	//invokes a method on the named child component
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception 
	{
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		
		// pParam is passed as the single argument of the named method.
		return(OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam));
	}
	public Vector readModel(String pName) 
	{
		Vector retVec = new Vector();
		return retVec; 
	}
public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) 
	{				
		Object obj = null;

}

}
