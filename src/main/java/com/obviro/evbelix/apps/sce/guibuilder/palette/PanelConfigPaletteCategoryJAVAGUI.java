/*
 * Builds the Swing layout of the palette category form. onCreate places a list panel with up,
 * down, top, bottom, delete, modify and add buttons inside a bordered panel, above a narrow Set
 * Default button; setGUIDefaults then applies names, bounds, colours, fonts and drag flags. Most
 * lifecycle callbacks run between pre_ and post_ hooks and pass their name to
 * checkComponentInstancesForReferencePanel. Screen data moves between the button label and
 * SetDefault_text. Listeners are started recursively through nested containers and stopped on
 * close. Named components can be read, written or invoked through reflection.
 */
package com.obviro.evbelix.apps.sce.guibuilder.palette;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWUpDownListPanel;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class PanelConfigPaletteCategoryJAVAGUI extends PanelConfigPaletteCategoryGENERIC
{
  // GUIBldr-start ClassDataVariables
  //Form Level Variables
  MouseEvent mouseEvent = null;
  /**
   * Backs setReference and getReference; nothing else here reads it.
   */
  boolean isReference = false;
  /**
   * The component fields stay null until onCreate creates them. setGUIDefaults, getScreenData and
   * setScreenData use them directly.
   */
  public OWFCButton2 SetDefault = null;
  public OWPanel StandardBuilderPanel1 = null;
  public OWUpDownListPanel UpDownAddDelListPanel1 = null;

  // GUIBldr-end ClassDataVariables

  public PanelConfigPaletteCategoryJAVAGUI()
  {
    // The GENERIC constructor has already set the framework name and run onGenericCreate before
    // onCreate builds the components. Any failure is printed and rethrown as an unchecked
    // exception naming the runtime class, without the original exception attached as its cause.
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException(
              "Error during construction of form : " + this.getClass().getName());
    }
  }


  public PanelConfigPaletteCategoryJAVAGUI(String pId)
  {
    // The id is stored by the superclass; the build and its failure handling match the no-argument
    // constructor.
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException(
              "Error during construction of form : " + this.getClass().getName());
    }
  }



  public PanelConfigPaletteCategoryJAVAGUI(Hashtable pFormProps)
  {
    // The properties go to OWFCParentPanel before the same build runs.
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException(
              "Error during construction of form : " + this.getClass().getName());
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    // Returns a new OWFormThread on every call; none is cached.
    return new OWFormThread(pWork);
  }

  public int getFormType()
  {
    return 1;
  }

  //================EVENT LISTENER STUFF
  // ================================//

  // GUIBldr-start OWRuntimeCalls
  public void onShow()
  {
    pre_onShow();
    // This does not call super.onShow, so the GENERIC onShow forwarding is skipped. Reapplying
    // Form1_title sends the stored title through setTitle, which also updates the parent's title.
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(Form1_title);
    post_onShow();
  }

  public void onClose()
  {
    pre_onClose();
    // The parent close runs before listeners stop. A failure from stopListeners is only printed,
    // so post_onClose still runs.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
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
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // The busy flag is set and then cleared with no work in between, so the controller ends up not
    // busy. Each step checks separately for a missing controller.
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }
    if (getFormController() != null)
    {
      getFormController().setBusy(false);
    }
    post_onActivate();
  }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    // All three component fields are used here, so this must run after onCreate has created them,
    // as happens at the end of onCreate.
    SetDefault.setName("SetDefault");
    // The width of 398 spans the first grid column, and the height of 9 matches the second grid
    // row.
    SetDefault.setBounds(new Rectangle(0, 243, 398, 9));
    SetDefault.setToolTipText("Set Default");
    SetDefault.setTabIndex(0);
    OWThemeUtility.setForeground(SetDefault, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(SetDefault, new javax.swing.plaf.ColorUIResource(-3355444));
    SetDefault.setEnabled(true);
    SetDefault.setAllowDrop(false);
    SetDefault.setAllowDrag(false);
    SetDefault.setVisible(true);
    SetDefault.setOpaque(true);
    OWThemeUtility.setFont(SetDefault, new Font("Dialog.bold", Font.BOLD, 12));
    StandardBuilderPanel1.setBorderTitle("");
    StandardBuilderPanel1.setBorderVisible(false);
    StandardBuilderPanel1.setPreferredSize(new Dimension(393, 238));
    StandardBuilderPanel1.setName("StandardBuilderPanel1");
    // These bounds match the panel's grid cell minus its insets: the 398-wide column minus 3 left
    // and 2 right gives 393, and the origin 3,3 equals the top and left insets.
    StandardBuilderPanel1.setBounds(new Rectangle(3, 3, 393, 238));
    StandardBuilderPanel1.setTabIndex(-1);
    OWThemeUtility.setForeground(StandardBuilderPanel1, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility
            .setBackground(StandardBuilderPanel1, new javax.swing.plaf.ColorUIResource(-3355444));
    StandardBuilderPanel1.setEnabled(true);
    StandardBuilderPanel1.setAllowDrop(false);
    StandardBuilderPanel1.setAllowDrag(false);
    StandardBuilderPanel1.setVisible(true);
    StandardBuilderPanel1.setOpaque(false);
    OWThemeUtility.setFont(StandardBuilderPanel1, new Font("Dialog.plain", Font.PLAIN, 12));
    StandardBuilderPanel1.setBorder(new TitledBorder(null, "",
            TitledBorder.LEFT, TitledBorder.TOP,
            new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));
    UpDownAddDelListPanel1.setName("UpDownAddDelListPanel1");
    // The list sits 5,5 inside StandardBuilderPanel1 at 383 by 228, the same size as that panel's
    // single grid cell.
    UpDownAddDelListPanel1.setBounds(new Rectangle(5, 5, 383, 228));
    UpDownAddDelListPanel1.setTabIndex(1);
    OWThemeUtility.setForeground(UpDownAddDelListPanel1, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility.setBackground(UpDownAddDelListPanel1, new javax.swing.plaf.ColorUIResource(
            -3355444));
    UpDownAddDelListPanel1.setEnabled(true);
    UpDownAddDelListPanel1.setAllowDrop(false);
    UpDownAddDelListPanel1.setAllowDrag(false);
    UpDownAddDelListPanel1.setVisible(true);
    UpDownAddDelListPanel1.setOpaque(false);
    OWThemeUtility.setFont(UpDownAddDelListPanel1, new Font("Dialog.plain", Font.PLAIN, 12));
    post_setGUIDefaults();
  }

  public void onCreate()
  {
    super.onCreate();
    // removeAll runs after super.onCreate, so anything already in this container, including
    // components added by that call, is dropped before the grid is built.
    removeAll();
    // Uses the GENERIC sizes, so the form is sized 400 by 252.
    setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    // Rows of 242 and 9 and columns of 398 and 2 add up to 251 high by 400 wide. The panel takes
    // row 1 and the button row 2, both in column 1.
    _layout.addRow(new Double("242"), true);
    _layout.addRow(new Double("9"), true);
    _layout.addColumn(new Double("398"), true);
    _layout.addColumn(new Double("2"), false);
    setLayout(_layout);

    setAllowDrag(false);
    setAllowDrop(false);

    try
    {
      // A theme failure is only printed, and construction goes on to name the form and build its
      // components.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-3355444));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }

    setName("Form1");
    Form1_title = "";
    // GUIBldr-start GUIComponents
    SetDefault = new OWFCButton2();
    SetDefault.setName("SetDefault");
    // setScreenData later replaces this label with SetDefault_text.
    SetDefault.setText("Set Default");

    SetDefault.setMnemonic(KeyEvent.VK_UNDEFINED);
    SetDefault.setActionCommand("Button1");
    SetDefault.setRolloverEnabled(false);
    SetDefault.setHorizontalAlignment(SwingConstants.CENTER);
    SetDefault.setHorizontalTextPosition(SwingConstants.TRAILING);
    SetDefault.setVerticalAlignment(SwingConstants.CENTER);
    SetDefault.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _SetDefaultConstraints = new OWGridConstraints();
    // Row 2 places the button in the 9-high second grid row, below StandardBuilderPanel1 in row 1.
    _SetDefaultConstraints.row = 2;
    _SetDefaultConstraints.column = 1;
    _SetDefaultConstraints.rowspan = 1;
    _SetDefaultConstraints.colspan = 1;
    _SetDefaultConstraints.fill = 4;
    _SetDefaultConstraints.anchor = 108;
    _SetDefaultConstraints.insets.top = 0;
    _SetDefaultConstraints.insets.left = 0;
    _SetDefaultConstraints.insets.bottom = 0;
    _SetDefaultConstraints.insets.right = 0;
    _SetDefaultConstraints.preferredHeight = 27;
    _SetDefaultConstraints.preferredWidth = 79;
    add(SetDefault, _SetDefaultConstraints);
    StandardBuilderPanel1 = new OWPanel();
    StandardBuilderPanel1.setName("StandardBuilderPanel1");
    OWGridConstraints _StandardBuilderPanel1Constraints = new OWGridConstraints();
    _StandardBuilderPanel1Constraints.row = 1;
    _StandardBuilderPanel1Constraints.column = 1;
    _StandardBuilderPanel1Constraints.rowspan = 1;
    _StandardBuilderPanel1Constraints.colspan = 1;
    _StandardBuilderPanel1Constraints.fill = 4;
    _StandardBuilderPanel1Constraints.anchor = 108;
    _StandardBuilderPanel1Constraints.insets.top = 3;
    _StandardBuilderPanel1Constraints.insets.left = 3;
    _StandardBuilderPanel1Constraints.insets.bottom = 2;
    _StandardBuilderPanel1Constraints.insets.right = 2;
    _StandardBuilderPanel1Constraints.preferredHeight = 250;
    _StandardBuilderPanel1Constraints.preferredWidth = 400;
    //Panel Layout StandardBuilderPanel1
    OWGridLayout StandardBuilderPanel1_layout = new OWGridLayout();
    // The inner panel has a single cell of 383 by 228, which holds the list.
    StandardBuilderPanel1_layout.addRow(new Double("228"), true);
    StandardBuilderPanel1_layout.addColumn(new Double("383"), true);

    StandardBuilderPanel1.setLayout(StandardBuilderPanel1_layout);
    add(StandardBuilderPanel1, _StandardBuilderPanel1Constraints);
    //UpDownList UpDownAddDelListPanel1
    UpDownAddDelListPanel1 = new OWUpDownListPanel();
    UpDownAddDelListPanel1.setName("UpDownAddDelListPanel1");
    // The list starts with an empty Vector.
    Vector _tmpUpDownAddDelListPanel1_ListData = new Vector();
    UpDownAddDelListPanel1.setListData(_tmpUpDownAddDelListPanel1_ListData);
    UpDownAddDelListPanel1.setUseUpButton(true);
    UpDownAddDelListPanel1.setUpText("");
    UpDownAddDelListPanel1.setUpToolTipText("Move up");
    UpDownAddDelListPanel1.setUseDownButton(true);
    UpDownAddDelListPanel1.setDownText("");
    UpDownAddDelListPanel1.setDownToolTipText("Move down");
    UpDownAddDelListPanel1.setUseTopButton(true);
    UpDownAddDelListPanel1.setTopText("");
    UpDownAddDelListPanel1.setTopToolTipText("Move to the top of the list");
    UpDownAddDelListPanel1.setUseBottomButton(true);
    UpDownAddDelListPanel1.setBottomText("");
    UpDownAddDelListPanel1.setBottomToolTipText("Move to the bottom of the list");
    UpDownAddDelListPanel1.setUseDeleteButton(true);
    UpDownAddDelListPanel1.setDeleteText("");
    UpDownAddDelListPanel1.setDeleteToolTipText("Delete the selected item(s)");
    UpDownAddDelListPanel1.setUseModifyButton(true);
    UpDownAddDelListPanel1.setModifyText("");
    UpDownAddDelListPanel1.setModifyToolTipText("Modify the selected item");
    UpDownAddDelListPanel1.setUseAddButton(true);
    UpDownAddDelListPanel1.setAddText("");
    UpDownAddDelListPanel1.setAddToolTipText("Add a new item");
    OWGridConstraints _UpDownAddDelListPanel1Constraints = new OWGridConstraints();
    _UpDownAddDelListPanel1Constraints.row = 1;
    _UpDownAddDelListPanel1Constraints.column = 1;
    _UpDownAddDelListPanel1Constraints.rowspan = 1;
    _UpDownAddDelListPanel1Constraints.colspan = 1;
    _UpDownAddDelListPanel1Constraints.fill = 4;
    _UpDownAddDelListPanel1Constraints.anchor = 108;
    _UpDownAddDelListPanel1Constraints.insets.top = 0;
    _UpDownAddDelListPanel1Constraints.insets.left = 0;
    _UpDownAddDelListPanel1Constraints.insets.bottom = 0;
    _UpDownAddDelListPanel1Constraints.insets.right = 0;
    _UpDownAddDelListPanel1Constraints.preferredHeight = 173;
    _UpDownAddDelListPanel1Constraints.preferredWidth = 263;
    // The list is added to StandardBuilderPanel1, not to the form itself.
    StandardBuilderPanel1.add(UpDownAddDelListPanel1, _UpDownAddDelListPanel1Constraints);
    // GUIBldr-end GUIComponents

    setGUIDefaults();
    post_onCreate();
  }

  // GUIBldr-end OWRuntimeCalls

  // ////////////////////////////////////////////////////////////////////////////////////
  // TRANSFER DATA BETWEEN GUI & LOGIC METHODS //
  // ////////////////////////////////////////////////////////////////////////////////////
  public void getScreenData()
  {
    // Copies the button's current label into SetDefault_text, the value that setScreenData writes
    // back.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    SetDefault_text = SetDefault.getText();
  }

  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    SetDefault.setText(SetDefault_text);
  }

  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    // A child that is an IOWRuntimeForm gets this form's controller and starts its own listeners,
    // and it is not searched further. Any other Container is searched recursively, so forms inside
    // plain panels are found at any depth. Form children must also be OWFCParentPanel, or the cast
    // throws ClassCastException.
    for (int i = 0; i < pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container)
      {
        initAllCompsListeners(((Container) pComps[i]).getComponents());
      }

    }
  }

  public void initListeners() throws Exception
  {
    // The GENERIC initListeners has an empty body, so the recursive walk does all the work.
    super.initListeners();
    Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }

  public void setReference(boolean pIsReference)
  {
    this.isReference = pIsReference;
  }

  public boolean getReference()
  {
    return isReference;
  }

  public void stopListeners() throws Exception
  {
    // The superclass runs this same loop over the direct children, so each child form gets
    // setFormController and stopListeners twice per call. Unlike initListeners, nested containers
    // are not searched.
    super.stopListeners();
    Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  public Dimension getPreferredSize()
  {
    // Fixed at 400 by 252, the same as getFormWidth and getFormHeight, whatever the layout holds.
    return new Dimension(400, 252);
  }

  ////////////////////// GUI Property Methods //////////////////

  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    // The name is looked up from this form, for example "SetDefault" or "UpDownAddDelListPanel1"
    // as set in onCreate. An unknown name throws a checked Exception, so null never reaches the
    // reflection call.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  ////////////////////// GUI Property Methods //////////////////

  public void setGUIPropertyValue(String pComponentName, String pPropertyName,
          Object pPropertyValue) throws Exception
  {
    // Same lookup and error as getGUIPropertyValue, before the property is written.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  ////////////////////// GUI Method Call Methods ////////////////

  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
          throws Exception
  {
    // Same lookup and error as the property methods, before the named method is invoked on the
    // component.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  //===========================================================================
  // Interface Implementation - Model Access
  //===========================================================================

  public Vector readModel(String pName)
  {
    // Returns a new empty Vector on every call, whatever pName is.
    Vector _retVec = new Vector();

    return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {

    //list-start DefineModelObjects
    Object _obj = null;
    //list-end DefineModelObjects

  }

}
