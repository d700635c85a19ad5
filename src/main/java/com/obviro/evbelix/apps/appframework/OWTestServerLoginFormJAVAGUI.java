/*
 * Builds a fixed Swing panel of three bold, centred labels stacked on a four-column grid, and fits
 * it into the form lifecycle that the runtime drives. Each constructor runs onCreate. onCreate
 * clears the panel, lays out the grid and creates Label1 to Label3, then calls setGUIDefaults to
 * apply text, bounds, colours and fonts. getScreenData and setScreenData copy label text to and
 * from the inherited LabelN_text variables, so both need onCreate to have run first. Lifecycle
 * handlers wrap their work in pre_ and post_ hooks, and listener setup and shutdown hand the form
 * controller down to nested runtime forms.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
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

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing variant of the test server login form: three labels on a grid layout.
 */
public class OWTestServerLoginFormJAVAGUI extends OWTestServerLoginFormGENERIC
{

    /*
    //-----------------------------------------------------------------------------
	// Instance members
    //-----------------------------------------------------------------------------
    */
	MouseEvent mouseEvent = null;
	/**
	 * Only read and written by getReference and setReference, so the form reports false until
	 * setReference is called.
	 */
	boolean isReference = false;

	/**.
	* This label displays text only, no editing.
	*/
	public OWFCLabel Label3 = null;

	/**.
	* This label displays text only, no editing.
	*/
	public OWFCLabel Label2 = null;

	/**.
	* This label displays text only, no editing.
	*/
	public OWFCLabel Label1 = null;

    /*
    //-----------------------------------------------------------------------------
	// Constructor(s)
    //-----------------------------------------------------------------------------
    */
	/*
	 * Standard constructor
	 * Calls onCreate event method
	 */
	public OWTestServerLoginFormJAVAGUI
    ()
	{
		// The implicit super() has already run onGenericCreate. The try turns any failure in
		// building the components into an unchecked exception, so the constructor returns no
		// half-built form.
		try
		{
	    		onCreate ( );
		}
		catch (Exception _e)
		{
			_e.printStackTrace ();
			// Only the class name goes into the new exception; the cause itself survives only in
			// the stack trace printed above.
			throw new RuntimeException ("Error during construction of form : " + this.getClass ( ).getName ( ));
		}
	}

	/*
	 * Creates the form with the given id.
	 * Calls onCreate event method
	 */
	public OWTestServerLoginFormJAVAGUI
    (
		String pId
	)
	{
		// The parent stores pId before onCreate builds the components, so the id is already set
		// while the form is being built.
		super (pId);
		try
		{
	    	onCreate ( );
		}
		catch (Exception _e)
		{
			_e.printStackTrace ();
			throw new RuntimeException ("Error during construction of form : " + this.getClass ( ).getName ( ));
		}
	}

	public OWTestServerLoginFormJAVAGUI
    (
		Hashtable pFormProps
	)
	{
		// The parent receives the property table, then the same onCreate call and error handling
		// follow as in the other constructors.
		super( pFormProps );
		try
		{
	    	onCreate ( );
		}
		catch (Exception _e)
		{
			_e.printStackTrace ();
			throw new RuntimeException ("Error during construction of form : " + this.getClass ( ).getName ( ));
		}
	}


	/**
   * getFormThread
   */
	public IOWFormThread getFormThread
  (
      IOWFormThreadWork pWork
  )
	{
	  	// A new thread wrapper is made on each call; nothing is kept on the form.
	  	return new OWFormThread (pWork);
	}


  /**
    * Returns the type code of this form.
    */
	@Override
	public int getFormType
  (
  )
	{
		return 1;
	}

	/**
    * Invoked when the form is shown
    */
  @Override
  public void onShow
  (
    )
	{
	    pre_onShow ();

	    checkComponentInstancesForReferencePanel (this, "onShow");

	    // Pushes the stored title to the parent each time the form shows, so a value put straight
	    // into Form1_title takes effect here; the overridden setTitle then stores the same value
	    // back.
	    setTitle (Form1_title);

	    post_onShow ();
	}

  /**
    * Invoked when the form closes
    */
	@Override
	public void onClose
	(
	 )
	{
	  	pre_onClose ();

		// The parent's close runs before the listeners are stopped.
		super.onClose ()					;

	    checkComponentInstancesForReferencePanel (this, "onClose");

		// A failure in stopListeners is printed and swallowed, so post_onClose still runs and the
		// close completes.
		try
		{
	    		stopListeners ();
    	}
    	catch (Exception _e)
		{
			_e.printStackTrace ();
		}
	  	post_onClose ();
	}


  /**
    * onVisible event handler
    */
	public void onVisible
    ()
	{
	    pre_onVisible ();

	    checkComponentInstancesForReferencePanel (this, "onVisible");

		// The icon is only set when a form controller is attached; without one the next block
		// reports it instead of failing.
		if (getFormController () != null)
			getFormController ().setIcon (new OWImageInfo ("com.obviro.evbelix.apps.appframework.evbelixFrameIcon", "", 0));

	    if (getFormController () == null)
       	{
     		System.out.println ("Cant set icon, form controller null!");
     		// Thread.dumpStack writes the current call stack to standard error, which shows the
     		// path that made the form visible without a controller.
     		Thread.dumpStack ();
       	}

	    post_onVisible ();
	}

	/**
   * onActivate
   */
  public void onActivate
  (
  )
  {
      pre_onActivate ();

      checkComponentInstancesForReferencePanel (this, "onActivate");

      // Both busy calls run back to back with no work between them, and each only when a
      // controller exists.
      if (getFormController () != null)
         getFormController ().setBusy (true);

    if (getFormController () != null)
     getFormController ().setBusy (false);

      post_onActivate ();
  }


  /**
   * onDeactivate
   */
  public void onDeactivate
  (
  )
  {
      pre_onDeactivate ();

      checkComponentInstancesForReferencePanel (this, "onDeactivate");
      
      post_onDeactivate ();
  }

  /**
    * onInit event handler.  Initial data, if any, is set here
    */
	@Override
	public void onInit()
	{
	  	pre_onInit ();

	    super.onInit ();

	    checkComponentInstancesForReferencePanel (this, "onInit");

	  	post_onInit ();
	}

  /**
    * Sets component defaults for the gui
    */
	public void setGUIDefaults ()
	{
	    pre_setGUIDefaults ();

	    // Must run after onCreate has created Label1 to Label3, since each label is used directly
	    // and a null label throws NullPointerException.
	    checkComponentInstancesForReferencePanel (this, "setGUIDefaults");

	    //Label3
		Label3.setText ("SECURITY CHECK!");
		Label3.setHorizontalAlignment (SwingConstants.CENTER);
		Label3.setVerticalAlignment (SwingConstants.CENTER);
		Label3.setDisplayedMnemonic (0);
		Label3.setHorizontalTextPosition (SwingConstants.TRAILING);
		Label3.setVerticalTextPosition (SwingConstants.CENTER);
		Label3.setName ("Label3");
		// Absolute bounds span the full form width of 250 with a height of 40, at y = 121 for
		// Label3, 66 for Label2 and 11 for Label1, so Label1 sits at the top and the labels are 55
		// pixels apart.
		Label3.setBounds (new Rectangle (0,121,250,40));
		Label3.setTabIndex (-1);
		// Colours are packed RGB ints wrapped in ColorUIResource and applied through the theme
		// utility rather than set on the label itself.
		OWThemeUtility.setForeground (Label3, new ColorUIResource (-1));
		OWThemeUtility.setBackground (Label3, new ColorUIResource (-3355444));
		Label3.setEnabled (true);
		Label3.setAllowDrop (false);
		Label3.setAllowDrag (false);

		Label3.setVisible (true);
		// With opaque off the label does not fill its own background, so the background colour set
		// above is not painted and the panel colour shows through.
		Label3.setOpaque (false);

		// Every label gets a bold 34-point font, centred horizontally and vertically inside its
		// 40-high bounds.
		OWThemeUtility.setFont (Label3, new Font ("Dialog.bold",Font.BOLD,34));

	    //Label2
		Label2.setText ("THEN YOU PASSED");
		// Same settings as Label3 except for the text, the name and the y position.
		Label2.setHorizontalAlignment (SwingConstants.CENTER);
		Label2.setVerticalAlignment (SwingConstants.CENTER);
		Label2.setDisplayedMnemonic (0);
		Label2.setHorizontalTextPosition (SwingConstants.TRAILING);
		Label2.setVerticalTextPosition (SwingConstants.CENTER);
		Label2.setName ("Label2");
		Label2.setBounds (new Rectangle (0,66,250,40));
		Label2.setTabIndex (-1);
		OWThemeUtility.setForeground (Label2, new ColorUIResource (-1));
		OWThemeUtility.setBackground (Label2, new ColorUIResource (-3355444));
		Label2.setEnabled (true);
		Label2.setAllowDrop (false);
		Label2.setAllowDrag (false);

		Label2.setVisible (true);
		Label2.setOpaque (false);

		OWThemeUtility.setFont (Label2, new Font ("Dialog.bold",Font.BOLD,34));

	    //Label1
		Label1.setText ("IF YOU CAN SEE ME");
		// Same settings again, for the top label.
		Label1.setHorizontalAlignment (SwingConstants.CENTER);
		Label1.setVerticalAlignment (SwingConstants.CENTER);
		Label1.setDisplayedMnemonic (0);
		Label1.setHorizontalTextPosition (SwingConstants.TRAILING);
		Label1.setVerticalTextPosition (SwingConstants.CENTER);
		Label1.setName ("Label1");
		Label1.setBounds (new Rectangle (0,11,250,40));
		Label1.setTabIndex (-1);
		OWThemeUtility.setForeground (Label1, new ColorUIResource (-1));
		OWThemeUtility.setBackground (Label1, new ColorUIResource (-3355444));
		Label1.setEnabled (true);
		Label1.setAllowDrop (false);
		Label1.setAllowDrag (false);

		Label1.setVisible (true);
		Label1.setOpaque (false);

		OWThemeUtility.setFont (Label1, new Font ("Dialog.bold",Font.BOLD,34));

	  post_setGUIDefaults ();
	}


  /**
    * Builds the layout and the components of the form
    */
	@Override
	public void onCreate
    ()
	{
		// The parent's onCreate runs first. removeAll then drops any existing components, so a
		// second onCreate rebuilds the form instead of adding another set of labels.
		super.onCreate ();

	    removeAll          ()                       ;
	    // Uses the 250 x 181 reported by the generic base, the same size getPreferredSize returns.
	    setSize            (super.getFormWidth (), super.getFormHeight ());
	    OWGridLayout _layout = new OWGridLayout ();
	    // Seven rows summing to 179 (11+40+14+40+14+40+20) and four columns of 62 summing to 248
	    // come close to the 250 x 181 form; the 40-high rows match the label heights set in
	    // setGUIDefaults.
	    _layout.addRow (new Double ("11"), true);
	    _layout.addRow (new Double ("40"), false);
	    _layout.addRow (new Double ("14"), true);
	    _layout.addRow (new Double ("40"), false);
	    _layout.addRow (new Double ("14"), true);
	    _layout.addRow (new Double ("40"), false);
	    _layout.addRow (new Double ("20"), true);
	    _layout.addColumn (new Double ("62"), true);
	    _layout.addColumn (new Double ("62"), true);
	    _layout.addColumn (new Double ("62"), true);
	    _layout.addColumn (new Double ("62"), true);
	    setLayout          (_layout);
	    setAllowDrag       (false)   ;
	    setAllowDrop       (false)   ;

	    try
	    {
	       	// The theme calls are wrapped, so a theme failure only prints a trace and leaves the
	       	// default background, and the labels are still built.
	       	OWThemeUtility.getInstance ();
	    	OWThemeUtility.setBackground (this, new Color (-16737895));
    	}
    	catch (Exception _e)
		{
			_e.printStackTrace ();
		}

	    //start:ObservableLayoutEditor
	    setName            ("Form1"            );
	    // Reset on every build, so a title changed through setTitle before a rebuild is replaced
	    // by this default.
	    Form1_title = "Security checked OK!";

	    ////Label3
	    Label3            = new OWFCLabel            ()                      ;
	    Label3.setName       ("Label3"         );
	    // The form variable gets the same text that setGUIDefaults later puts on the label, so a
	    // setScreenData call right after creation changes nothing visible.
	    Label3_text = "SECURITY CHECK!";
	    OWGridConstraints _Label3Constraints = new OWGridConstraints ();
	    // Label3 takes constraint row 6, Label2 row 4 and Label1 row 2. Each spans four columns
	    // from column 1 with a preferred height of 45.
	    _Label3Constraints.row = 6;
		_Label3Constraints.column = 1;
		_Label3Constraints.rowspan = 1;
		_Label3Constraints.colspan = 4;
		_Label3Constraints.fill = 4;
		_Label3Constraints.anchor = 108;
		_Label3Constraints.insets.top = 0;
		_Label3Constraints.insets.left = 0;
		_Label3Constraints.insets.bottom = 0;
		_Label3Constraints.insets.right = 0;
		_Label3Constraints.preferredHeight = 45;
		_Label3Constraints.preferredWidth = 212;
	    add                (Label3, _Label3Constraints)          ;

	    ////Label2
	    Label2            = new OWFCLabel            ()                      ;
	    Label2.setName       ("Label2"         );
	    Label2_text = "THEN YOU PASSED";
	    OWGridConstraints _Label2Constraints = new OWGridConstraints ();
	    _Label2Constraints.row = 4;
		_Label2Constraints.column = 1;
		_Label2Constraints.rowspan = 1;
		_Label2Constraints.colspan = 4;
		_Label2Constraints.fill = 4;
		_Label2Constraints.anchor = 108;
		_Label2Constraints.insets.top = 0;
		_Label2Constraints.insets.left = 0;
		_Label2Constraints.insets.bottom = 0;
		_Label2Constraints.insets.right = 0;
		_Label2Constraints.preferredHeight = 45;
		_Label2Constraints.preferredWidth = 212;
	    add                (Label2, _Label2Constraints)          ;

	    ////Label1
	    Label1            = new OWFCLabel            ()                      ;
	    Label1.setName       ("Label1"         );
	    Label1_text = "IF YOU CAN SEE ME";
	    OWGridConstraints _Label1Constraints = new OWGridConstraints ();
	    _Label1Constraints.row = 2;
		_Label1Constraints.column = 1;
		_Label1Constraints.rowspan = 1;
		_Label1Constraints.colspan = 4;
		_Label1Constraints.fill = 4;
		_Label1Constraints.anchor = 108;
		_Label1Constraints.insets.top = 0;
		_Label1Constraints.insets.left = 0;
		_Label1Constraints.insets.bottom = 0;
		_Label1Constraints.insets.right = 0;
		_Label1Constraints.preferredHeight = 45;
		_Label1Constraints.preferredWidth = 334;
	    add                (Label1, _Label1Constraints)          ;

	    //end:ObservableLayoutEditor

	    setGUIDefaults ()    ;

	    // Runs only after setGUIDefaults, so the hook sees fully configured labels.
	    post_onCreate  ()    ;
	}

	/** Copies the label texts into the form variables */
	@Override
	public void getScreenData ()
	{
	    // Reads what the labels currently show, so text changed on a label at runtime ends up in
	    // the form variables.
	    checkComponentInstancesForReferencePanel (this, "getScreenData");

		Label3_text = Label3.getText ();
		Label2_text = Label2.getText ();
		Label1_text = Label1.getText ();
	}

	@Override
	public void setScreenData ()
	{
	    checkComponentInstancesForReferencePanel (this, "setScreenData");

	    // Inverse of getScreenData. action in the generic base calls this after storeModel so the
	    // labels show the form variables again.
	    Label3.setText (Label3_text);
	    Label2.setText (Label2_text);
	    Label1.setText (Label1_text);
	}

  /**
   * initAllCompsListeners used by initListeners
   */
  private void initAllCompsListeners (Component[] pComps) throws Exception
  {
  	// Walks the component tree depth first. A nested runtime form gets this form's controller and
  	// then sets up its own listeners, leaving its children to itself; any other container is
  	// searched further.
  	for (int i = 0; i < pComps.length; i++)
  	{
  		// Every nested IOWRuntimeForm must also be an OWFCParentPanel, or the cast below throws
  		// ClassCastException.
  		if(pComps[i] instanceof IOWRuntimeForm)
  		{
  			((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
  			
  			((OWFCParentPanel) pComps[i]).initListeners ();
  		}
  		else if (pComps[i] instanceof Container)
  		{
  			initAllCompsListeners (((Container)pComps[i]).getComponents ());
  		}
  	}
  }	

  /**
    * initListeners
    */
	@Override
	public void initListeners () throws Exception
	{
		// The generic base initListeners does nothing, so all listener setup comes from the walk
		// over the children.
		super.initListeners ();

	  	Component[] _comps = getComponents ();
	  	initAllCompsListeners (_comps);

	}


  /**
   * Stores the given reference flag.
   */
  @Override
  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }

  /**
   * Returns the stored reference flag.
   */
  @Override
  public boolean getReference()
  {
   return isReference;
  }

  @Override
  public void stopListeners () throws Exception
  {
		// Both this loop and the parent's visit only direct children, unlike initListeners, which
		// also descends into plain containers.
		super.stopListeners ();

	  	Component[] _comps = getComponents();
	  	for(int i = 0; i < _comps.length; i++)
	  		if(_comps[i] instanceof IOWRuntimeForm) 
	  		{
	  		    ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
	  			((IOWRuntimeForm)_comps[i]).stopListeners();
	  		}
  }

	/**
		returns the preferred size of this form
		@return the preferred width and height of this form/window
	*/
  @Override
  public Dimension getPreferredSize ()
  {
  	// Fixed at the same 250 x 181 that getFormWidth and getFormHeight report.
  	return new Dimension (250, 181);
  }

  // GUI related methods

  public Object getGUIPropertyValue (String pComponentName, String pPropertyName)
  	throws Exception
  {
  	// Looks the component up by the name given with setName, such as "Label1". An unknown name
  	// throws an Exception that names it, for example "Label9 is an invalid component name!".
  	Component _comp = OWReflectionUtil.getComponentByNameInContainer (this, pComponentName);

  	if (_comp == null)
  	{
  		throw new Exception (pComponentName + " is an invalid component name!");
  	}

  	return OWReflectionUtil.getObjectPropertyValue (_comp, pPropertyName);
  }

  public void setGUIPropertyValue
  (
  	String pComponentName,
  	String pPropertyName,
  	Object pPropertyValue
  )
  	throws Exception
  {
  	// Same name lookup and error as getGUIPropertyValue before the property is written.
  	Component _comp = OWReflectionUtil.getComponentByNameInContainer (this, pComponentName);

  	if (_comp == null)
  	{
  		throw new Exception (pComponentName + " is an invalid component name!");
  	}
  	OWReflectionUtil.setObjectPropertyValue (_comp, pPropertyName, pPropertyValue);
  }

  public Object callGUIMethod
  (
  	String pComponentName,
  	String pMethodName,
  	Object pParam
  )
  	throws Exception
  {
  	// Same name lookup and error again; the single parameter is passed to the named method, and
  	// its result is returned.
  	Component _comp = OWReflectionUtil.getComponentByNameInContainer (this, pComponentName);

  	if (_comp == null)
  	{
  		throw new Exception (pComponentName + " is an invalid component name!");
  	}
  	return OWReflectionUtil.invokeComponentMethod (_comp, pMethodName, pParam);
  }

    //
    // Our own model related methods
    //
  @Override
  public Vector readModel (String pName)
  {
  	// Returns a new empty Vector on each call, so callers get no entries and can change the result
  	// freely.
  	Vector _retVec = new Vector();
  	return _retVec;
  }

  /** This form keeps no model, so nothing is stored */
  @Override
  public void storeModel (String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
  }

}
