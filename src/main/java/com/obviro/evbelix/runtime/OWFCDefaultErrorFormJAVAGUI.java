/*
 * Builds a Swing error dialog and runs its lifecycle: an HTML viewer in a scroll pane sits above a
 * centred OK button, on a grid of four rows and three columns. Each constructor runs onCreate,
 * which clears the container, builds the layout and the components, then calls setGUIDefaults.
 * Each lifecycle callback runs its work between pre_ and post_ hooks and calls
 * checkComponentInstancesForReferencePanel. Pressing OK fires the "trgOK" trigger through the form
 * controller, or through handleTrigger when there is no controller. getScreenData and
 * setScreenData copy the viewer and button text to and from inherited fields.
 */
package com.obviro.evbelix.runtime;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCHTMLViewer;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class OWFCDefaultErrorFormJAVAGUI extends OWFCDefaultErrorFormGENERIC {


  MouseEvent mouseEvent = null;
  /**
   * Written by setReference and returned by getReference; no other code in this class reads it.
   */
  boolean isReference = false;

  /**
   * Each constructor calls the matching superclass constructor and then onCreate. Any exception is
   * printed and replaced by a RuntimeException naming the concrete class, so the constructor never
   * returns a half-built form.
   */
  public OWFCDefaultErrorFormJAVAGUI() {

    super();
    try {

      onCreate();

    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }

  }

  public OWFCDefaultErrorFormJAVAGUI(String pId) {
    super(pId);

    try {

      onCreate();

    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }

  }

  public OWFCDefaultErrorFormJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);

    try {

      onCreate();

    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }

  }

  /**
   * Every call wraps the given work in a new OWFormThread; no thread is cached.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }

  public int getFormType() {
    return 1;
  }

  public void onShow() {

    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");

    // Form1_title is set to "Unhandled Error Caught" in onCreate.
    this.setTitle(Form1_title);
    post_onShow();
  }

  public void onClose() {

    pre_onClose();
    // The superclass close runs before this form stops its listeners. A failure in stopListeners
    // is only printed, so post_onClose still runs.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");

    try {

      this.stopListeners();

    } catch (Exception _e) {
      _e.printStackTrace();
    }

    post_onClose();
  }

  public void onVisible() {

    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  public void onActivate() {

    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");

    // The busy flag is raised and then lowered with nothing in between, so after activation the
    // controller is left not busy.
    if (this.getFormController() != null) {
      this.getFormController().setBusy(true);
    }
		if (this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}

    post_onActivate();
  }

  public void onDeactivate() {

    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }
  

  public void onInit() {
    pre_onInit();
    super.onInit();

    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();

  }

  public void setGUIDefaults() {

    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    // These calls repeat the text and flags that onCreate already set on the viewer, and add the
    // tab index, colours, font and fixed bounds.
    tfHTML.setAsynchronous(true);
    tfHTML.setShowBorder(true);
    tfHTML.setText(
      "<html>\n  <head>\n    \n  </head>\n  <body>\n  </body>\n</html>\n");
    tfHTML.setEditable(true);
    ((OWFCHTMLViewer)tfHTML).setName("tfHTML");
    // 402 by 408 is the sum of the three columns (151+100+151) by the two flexible rows (204+204).
    tfHTMLSCROLLPANE.setBounds(new java.awt.Rectangle(0, 0, 402, 408));

    tfHTML.setTabIndex(0);
    OWThemeUtility.setForeground(tfHTML, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(tfHTML, new ColorUIResource(0xffffff));
    tfHTML.setEnabled(true);
    tfHTML.setAllowDrop(false);
    tfHTML.setAllowDrag(false);
    tfHTML.setVisible(true);
    tfHTML.setOpaque(true);
    OWThemeUtility.setFont(tfHTML, new java.awt.Font("Dialog.plain", 0, 12));

    ((OWFCButton2)btnOK).setName("btnOK");
    ((OWFCButton2) btnOK).setBounds(new java.awt.Rectangle(151, 420, 100, 24));

    // The button bounds set above match its grid cell: x 151 is the first column, y 420 is
    // 204+204+12, and the size 100 by 24 is the middle column by the last row.
    btnOK.setTabIndex(0);
    OWThemeUtility.setForeground(btnOK, new ColorUIResource(0x000000));
    OWThemeUtility.setBackground(btnOK, new ColorUIResource(0xcccccc));
    btnOK.setEnabled(true);
    btnOK.setAllowDrop(false);
    btnOK.setAllowDrag(false);
    btnOK.setVisible(true);
    btnOK.setOpaque(true);
    OWThemeUtility.setFont(btnOK, new java.awt.Font("Dialog.bold", 1, 12));

    post_setGUIDefaults();
  }

  public void onCreate() {

    super.onCreate();

    // Clearing the container first means a repeated onCreate does not add a second viewer or
    // button.
    this.removeAll();

    this.setSize(super.getFormWidth(), super.getFormHeight());
    // Rows add up to 204+204+12+24 = 444 and columns to 402, which is the size getPreferredSize
    // reports.
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("204"), true);
    _layout.addRow(new Double("204"), true);
    _layout.addRow(new Double("12"), false);
    _layout.addRow(new Double("24"), false);
    _layout.addColumn(new Double("151"), true);
    _layout.addColumn(new Double("100"), false);
    _layout.addColumn(new Double("151"), true);
    this.setLayout(_layout);


    this.setAllowDrag(false);
    this.setAllowDrop(false);
    try {
      // A theme failure is printed and creation goes on with the default background.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new java.awt.Color(0xcecece));
    } catch (Exception _e) {
      _e.printStackTrace();
    }

    this.setName("Form1");
    Form1_title = "Unhandled Error Caught";
    tfHTML = new OWFCHTMLViewer();
        ((OWFCHTMLViewer)tfHTML).setName("tfHTML");

    tfHTML.setAsynchronous(true);
    tfHTML.setShowBorder(true);
    tfHTML.setText(
      "<html>\n  <head>\n    \n  </head>\n  <body>\n  </body>\n</html>\n");
    tfHTML.setEditable(true);
    // Seeding the cached text with the same markup means a setScreenData before any getScreenData
    // shows the empty document and not null.
    tfHTML_text =
        "<html>\n  <head>\n    \n  </head>\n  <body>\n  </body>\n</html>\n";
    OWGridConstraints _tfHTMLConstraints = new OWGridConstraints();
    // Rows and columns are counted from 1: the viewer spans rows 1 to 2 and all three columns, and
    // the button sits in row 4, column 2. Row 3 stays empty as a 12-pixel gap.
    _tfHTMLConstraints.row = 1;
    _tfHTMLConstraints.column = 1;
    _tfHTMLConstraints.rowspan = 2;
    _tfHTMLConstraints.colspan = 3;
    _tfHTMLConstraints.fill = 4;
    _tfHTMLConstraints.anchor = 108;
    _tfHTMLConstraints.insets.top = 0;
    _tfHTMLConstraints.insets.left = 0;
    _tfHTMLConstraints.insets.bottom = 0;
    _tfHTMLConstraints.insets.right = 0;
    _tfHTMLConstraints.preferredHeight = 28;
    _tfHTMLConstraints.preferredWidth = 9;
    // The scroll pane, not the viewer, is added to the grid, so the constraints apply to the pane.
    tfHTMLSCROLLPANE = new JScrollPane((OWFCHTMLViewer)tfHTML);
        this.add(tfHTMLSCROLLPANE, _tfHTMLConstraints);

    btnOK = new OWFCButton2();
    ((OWFCButton2)btnOK).setName("btnOK");
    btnOK.setText("OK");
    // K is a letter of the "OK" label, so it serves as the keyboard mnemonic.
    btnOK.setMnemonic(KeyEvent.VK_K);
    // The action command is "Button1", while the listener added next routes the button's actions
    // to btnOK_onAction.
    btnOK.setActionCommand("Button1");
    ((OWFCButton2)btnOK).addActionListener(new OWMethodActionAdapter(this,"btnOK_onAction"));
    btnOK.setRolloverEnabled(false);

    btnOK.setHorizontalAlignment(SwingConstants.CENTER);
    btnOK.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnOK.setVerticalAlignment(SwingConstants.CENTER);
    btnOK.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnOKConstraints = new OWGridConstraints();
    _btnOKConstraints.row = 4;
    _btnOKConstraints.column = 2;
    _btnOKConstraints.rowspan = 1;
    _btnOKConstraints.colspan = 1;
    _btnOKConstraints.fill = 4;
    _btnOKConstraints.anchor = 108;
    _btnOKConstraints.insets.top = 0;
    _btnOKConstraints.insets.left = 0;
    _btnOKConstraints.insets.bottom = 0;
    _btnOKConstraints.insets.right = 0;
    _btnOKConstraints.preferredHeight = 26;
    _btnOKConstraints.preferredWidth = 78;
    this.add((OWFCButton2)btnOK, _btnOKConstraints);


    // setGUIDefaults runs only after both components exist, because it dereferences tfHTML,
    // tfHTMLSCROLLPANE and btnOK.
    this.setGUIDefaults();

    post_onCreate();
  }

  public void getScreenData() {
	    checkComponentInstancesForReferencePanel(this, "getScreenData");

	    // This reads the live widget text into the cached fields that setScreenData writes back.
	    tfHTML_text = tfHTML.getText();

	    btnOK_text = btnOK.getText();

  }

  public void setScreenData() {
	    checkComponentInstancesForReferencePanel(this, "setScreenData");

	    tfHTML.setText(tfHTML_text);

	    btnOK.setText(btnOK_text);

  }

  /**
   * Walks the component tree depth first. Each embedded IOWRuntimeForm gets this form's controller
   * and starts its own listeners, and the walk does not go into its children. The cast requires
   * every such form to be an OWFCParentPanel.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) pComps[i]).setFormController(this.
            getFormController(), true);
        ( (OWFCParentPanel) pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container){
        initAllCompsListeners( ( (Container) pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception {
    super.initListeners();

    //initting all embedded rf's as reference too.
    Component[] _comps = this.getComponents();
    // This runs after the superclass listeners start, so embedded forms are wired last.
    initAllCompsListeners(_comps);


  }

  public void setReference(boolean pIsReference) {
    isReference = pIsReference;

  }

  public boolean getReference() {
    return isReference;
  }

  public void stopListeners() throws Exception {
    super.stopListeners();

    Component[] _comps = this.getComponents();
    // Only direct children are checked here, unlike initListeners, which searches nested
    // containers too.
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) _comps[i]).setFormController(this.
            getFormController(), true);
        ( (IOWRuntimeForm) _comps[i]).stopListeners();
      }

    }

  }

  public Dimension getPreferredSize() {
    // This is the grid's total width and height, 402 by 444.
    return new Dimension(402, 444);
  }


  public void btnOK_onAction(ActionEvent pActionEvent) {
	// The button is passed to processTrigger as the source of the trigger.
	Component _parentObj = (Component)pActionEvent.getSource();
    // Busy is set before the trigger and cleared in the finally block. Because of that, the flag
    // is reset even if processTrigger throws, and that exception still reaches the caller.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController() == null) {
        try {
          // With no controller, the trigger runs locally, and any failure is only printed.
          handleTrigger("trgOK");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "trgOK");
          _e.printStackTrace();
        }

      } else {
        getFormController().processTrigger("trgOK", _parentObj);
      }
    } finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }

  }

  public Object getGUIPropertyValue(String pComponentName,
                                    String pPropertyName) throws Exception {

    // Components are found by name, so "tfHTML" and "btnOK", set in onCreate, are the names that
    // work here. An unknown name throws an Exception.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
        pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);

  }

  public void setGUIPropertyValue(String pComponentName, String pPropertyName,
                                  Object pPropertyValue) throws Exception {

    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
        pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
                                            pPropertyValue);

  }

  public Object callGUIMethod(String pComponentName, String pMethodName,
                              Object pParam) throws Exception {

    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
        pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);

  }

	public java.util.Vector readModel(String pName) {
		// Every call returns a new empty vector.
		java.util.Vector _retVec = new java.util.Vector();
		return _retVec;
	}
	
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object _obj = null;
	}


}
