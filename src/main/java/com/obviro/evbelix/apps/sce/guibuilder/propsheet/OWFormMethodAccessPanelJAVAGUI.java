/*
 * Builds and drives a small property-sheet form: one data widget and two check boxes labelled
 * final and static, placed in a single row of a grid layout. Each constructor runs onCreate, which
 * rebuilds the children and lays them out, then calls setGUIDefaults to apply bounds, colours and
 * fonts. The lifecycle hooks wrap their own work in pre_ and post_ calls. getScreenData and
 * setScreenData copy check box state to and from fields. Callers can reach the named child
 * components through reflection.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCCheckBox;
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

public class OWFormMethodAccessPanelJAVAGUI extends OWFormMethodAccessPanelGENERIC {
    MouseEvent mouseEvent = null;
    /**
     * Set through setReference and returned by getReference; no other shown method reads it.
     */
    boolean isReference = false;

    public OWFormMethodAccessPanelJAVAGUI() {
        // Any exception from onCreate is printed and replaced by a RuntimeException naming the
        // concrete class, so the constructor never returns a half-built form.
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public OWFormMethodAccessPanelJAVAGUI(String pId) {
        // The id goes to the superclass before onCreate builds the children; the other
        // constructors follow the same order.
        super(pId);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public OWFormMethodAccessPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call wraps the given work in a new thread object; none is cached.
        return new OWFormThread(pWork);
    }

    public int getFormType() {
        return 1;
    }

    public void onShow() {
        // Each hook has the same shape: the pre_ hook, the reference-panel check with the hook's
        // name, the hook's own work, then the post_ hook.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        setTitle(OWFormMethodAccessPanel_title);
        post_onShow();
    }

    public void onClose() {
        pre_onClose();
        // super.onClose runs before the reference check and before the listeners stop.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners is only printed, so post_onClose still runs.
        try {
            stopListeners();
        } catch (Exception e) {
            e.printStackTrace();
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
        // The busy flag is raised and then lowered straight away; each step is guarded because the
        // form may have no controller.
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        if (getFormController() != null) {
            getFormController().setBusy(false);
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
        // super.onInit runs between the pre_ hook and the reference check.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    public void setGUIDefaults() {
        pre_setGUIDefaults();
        // This runs at the end of onCreate, after the three components exist.
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        // Empty strings clear the click, double-click and popup handler names on the data widget.
        comboAccess.setOnMouseClick("");
         comboAccess.setOnMouseDoubleClick("");
         comboAccess.setOnMousePopup("");
         comboAccess.setOnMouseClick("");
         comboAccess.setOnMouseDoubleClick("");
         comboAccess.setOnMousePopup("");
         ((OWGDataWidget) comboAccess).setName("comboAccess");
         ((OWGDataWidget) comboAccess).setBounds(new Rectangle(6, 6, 78, 24));
         // These bounds match the grid: x 6 is the width of the first column and y 6 the height of
         // the first row.
         comboAccess.setTabIndex(0);
         OWThemeUtility.setForeground(comboAccess, new ColorUIResource(-13434829));
         OWThemeUtility.setBackground(comboAccess, new ColorUIResource(-3355444));
         comboAccess.setEnabled(true);
         comboAccess.setAllowDrop(false);
         comboAccess.setAllowDrag(false);
         comboAccess.setVisible(true);
         comboAccess.setOpaque(true);
         OWThemeUtility.setFont(comboAccess, new Font("Elephant", 1, 12));
         comboAccess.setViewType(7);
         ((OWFCCheckBox) cbFinal).setName("cbFinal");
         ((OWFCCheckBox) cbFinal).setBounds(new Rectangle(98, 6, 50, 24));
         // cbFinal's x of 98 is 6 + 78 + 14, the widths of the first three columns; cbStatic's x
         // of 148 below adds the 50 of the fourth column.
         cbFinal.setTabIndex(0);
         OWThemeUtility.setForeground(cbFinal, new ColorUIResource(-16777216));
         OWThemeUtility.setBackground(cbFinal, new ColorUIResource(-3355444));
         cbFinal.setEnabled(true);
         cbFinal.setAllowDrop(false);
         cbFinal.setAllowDrag(false);
         cbFinal.setVisible(true);
         // The check boxes are non-opaque, so the panel background shows through them, while the
         // data widget is opaque.
         cbFinal.setOpaque(false);
         OWThemeUtility.setFont(cbFinal, new Font("Dialog.bold", 1, 12));
         cbFinal.setSelected(false);
         ((OWFCCheckBox) cbStatic).setName("cbStatic");
         ((OWFCCheckBox) cbStatic).setBounds(new Rectangle(148, 6, 80, 24));
         cbStatic.setTabIndex(0);
         OWThemeUtility.setForeground(cbStatic, new ColorUIResource(-16777216));
         OWThemeUtility.setBackground(cbStatic, new ColorUIResource(-3355444));
         cbStatic.setEnabled(true);
         cbStatic.setAllowDrop(false);
         cbStatic.setAllowDrag(false);
         cbStatic.setVisible(true);
         cbStatic.setOpaque(false);
         OWThemeUtility.setFont(cbStatic, new Font("Dialog.bold", 1, 12));
         cbStatic.setSelected(false);
        post_setGUIDefaults();
    }

    
    public void onCreate() {
        // super.onCreate runs first. removeAll then drops any existing children, so a repeated
        // call doesn't add the widgets twice.
        super.onCreate();

        removeAll();

        // The form's size comes from the superclass's form width and height.
        setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout layout= new OWGridLayout();
        // Rows are 6 and 24 pixels high; columns are 6, 78, 14, 50 and 80 wide. The widths sum to
        // 228, the width getPreferredSize returns. Only the 78-pixel column is added with true.
        layout.addRow(new Double("6"), false);
        layout.addRow(new Double("24"), false);
        layout.addColumn(new Double("6"), false);
        layout.addColumn(new Double("78"), true);
        layout.addColumn(new Double("14"), false);
        layout.addColumn(new Double("50"), false);
        layout.addColumn(new Double("80"), false);
        setLayout(layout);
        setAllowDrag(false);
        setAllowDrop(false);
        // A theme error is printed, and construction goes on without the background colour.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this,(new Color(-3223858)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setName("OWFormMethodAccessPanel");
         // The title starts empty; onShow later passes this field to setTitle.
         OWFormMethodAccessPanel_title = "";
         comboAccess = new OWGDataWidget();
         ((OWGDataWidget) comboAccess).setName("comboAccess");
         comboAccess.setFloatable(true);
         comboAccess.setSort(0);
         comboAccess.setClip(0);
         comboAccess.setLines(0);
         comboAccess.setAutoResizeMode(0);
         comboAccess.setSelectionMode(0);
         comboAccess.setCellHeightSpacing(6);
         comboAccess.setCellWidthSpacing(1);
         comboAccess.setRowSelectionAllowed(true);
         comboAccess.setColSelectionAllowed(false);
         comboAccess.setViewCount(6);
         comboAccess.setOrientation(0);
         comboAccess.setStretch(0);
         comboAccess.setAutoToolTipPolicy(0);
         comboAccess.setVerticalAlignment(1);
         comboAccess.setHorizontalAlignment(2);
         comboAccess.setScrollToRow(-1);
         comboAccess.setSelectionBackground(new Color(-3355393));
         comboAccess.setSelectionForeground(new Color(-16777216));
         comboAccess.setLinesColor(new Color(-6710887));
         // The three style model fields are read as they stand when onCreate runs, so they must
         // already be set by then.
         comboAccess.setModel(comboAccessStyleModel);
         comboAccess.setColumnHeaderModel(comboAccessColHeaderStyleModel);
         comboAccess.setRowHeaderModel(comboAccessRowHeaderStyleModel);
         comboAccess.setAutoRefresh(true);
         comboAccess.setViewType(7);
         OWGridConstraints comboAccessConstraints = new OWGridConstraints();
         // Row 2 and column 2 match the later bounds (x 6, y 6), so positions count from 1.
         // Columns 2, 4 and 5 hold the widgets, which leaves column 3 as the 14-pixel gap.
         comboAccessConstraints.row = 2;
         comboAccessConstraints.column = 2;
         comboAccessConstraints.rowspan = 1;
         comboAccessConstraints.colspan = 1;
         comboAccessConstraints.fill = 4;
         comboAccessConstraints.anchor = 108;
         comboAccessConstraints.insets.top = 0;
         comboAccessConstraints.insets.left = 0;
         comboAccessConstraints.insets.bottom = 0;
         comboAccessConstraints.insets.right = 0;
         comboAccessConstraints.preferredHeight = 75;
         comboAccessConstraints.preferredWidth = 81;
         add((OWGDataWidget)comboAccess, comboAccessConstraints);
         cbFinal = new OWFCCheckBox();
         ((OWFCCheckBox) cbFinal).setName("cbFinal");
         cbFinal.setSelected(false);
         // This text is what getScreenData copies into cbFinal_text.
         cbFinal.setText("final");
         cbFinal.setMnemonic(0);
         cbFinal.setActionCommand("CheckBox");
         cbFinal.setRolloverEnabled(false);
         cbFinal.setHorizontalAlignment(2);
         cbFinal.setHorizontalTextPosition(11);
         cbFinal.setVerticalAlignment(0);
         cbFinal.setVerticalTextPosition(0);
         OWGridConstraints cbFinalConstraints = new OWGridConstraints();
         cbFinalConstraints.row = 2;
         cbFinalConstraints.column = 4;
         cbFinalConstraints.rowspan = 1;
         cbFinalConstraints.colspan = 1;
         cbFinalConstraints.fill = 4;
         cbFinalConstraints.anchor = 108;
         cbFinalConstraints.insets.top = 0;
         cbFinalConstraints.insets.left = 0;
         cbFinalConstraints.insets.bottom = 0;
         cbFinalConstraints.insets.right = 0;
         cbFinalConstraints.preferredHeight = 25;
         cbFinalConstraints.preferredWidth = 49;
         add((OWFCCheckBox)cbFinal, cbFinalConstraints);
         cbStatic = new OWFCCheckBox();
         ((OWFCCheckBox) cbStatic).setName("cbStatic");
         cbStatic.setSelected(false);
         cbStatic.setText("static");
         cbStatic.setMnemonic(0);
         cbStatic.setActionCommand("CheckBox");
         cbStatic.setRolloverEnabled(false);
         cbStatic.setHorizontalAlignment(2);
         cbStatic.setHorizontalTextPosition(11);
         cbStatic.setVerticalAlignment(0);
         cbStatic.setVerticalTextPosition(0);
         OWGridConstraints cbStaticConstraints = new OWGridConstraints();
         cbStaticConstraints.row = 2;
         cbStaticConstraints.column = 5;
         cbStaticConstraints.rowspan = 1;
         cbStaticConstraints.colspan = 1;
         cbStaticConstraints.fill = 4;
         cbStaticConstraints.anchor = 108;
         cbStaticConstraints.insets.top = 0;
         cbStaticConstraints.insets.left = 0;
         cbStaticConstraints.insets.bottom = 0;
         cbStaticConstraints.insets.right = 0;
         cbStaticConstraints.preferredHeight = 25;
         cbStaticConstraints.preferredWidth = 57;
         add((OWFCCheckBox)cbStatic, cbStaticConstraints);
        // setGUIDefaults has to come after the three components exist, since it sets their bounds,
        // colours and fonts.
        setGUIDefaults();
        post_onCreate();
    }


    public void getScreenData() {
        // Only the two check boxes are copied; the data widget's state is not.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        cbFinal_selected =  cbFinal.isSelected();
        cbFinal_text =  cbFinal.getText();
        cbStatic_selected =  cbStatic.isSelected();
        cbStatic_text =  cbStatic.getText();
    }

    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
         // This is the reverse of getScreenData: the stored selection and text are pushed back
         // into the check boxes.
         cbFinal.setSelected( cbFinal_selected);
         cbFinal.setText( cbFinal_text);
         cbStatic.setSelected( cbStatic_selected);
         cbStatic.setText( cbStatic_text);
    }
    
    private void initAllCompsListeners(Component[] pComps) throws Exception{
        // Walks the component tree depth-first to find nested runtime forms.
        for (int i= 0; i< pComps.length; i++){
            // A nested runtime form gets this form's controller and starts its own listeners. The
            // cast to OWFCParentPanel means any such child must be of that type. The walk doesn't
            // descend into the nested form.
            if (pComps[i] instanceof IOWRuntimeForm ){
                ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel)pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container){
                // Plain containers are searched so that nested forms are found at any depth.
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    public void initListeners() throws Exception{
        // The superclass's listeners start before those of the nested forms.
        super.initListeners();
        Component[] comps= getComponents();
        initAllCompsListeners(comps);
    }


    public void setReference(boolean pIsReference){
        isReference= pIsReference;
    }


    public boolean getReference(){
        return isReference;
    }


    public void stopListeners() throws Exception{
        // Unlike initListeners, this checks only direct children; each nested form is handed the
        // controller again before its listeners stop.
        super.stopListeners();
        Component[] comps= getComponents();
        for (int i= 0; i< comps.length; i++){
            if (comps[i] instanceof IOWRuntimeForm ){
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    public Dimension getPreferredSize() {
        // The size is fixed; the width of 228 equals the sum of the grid's column widths.
        return new Dimension(228, 43);
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception{
        // Lookup uses the name given with setName, such as "cbFinal"; an unknown name throws with
        // that name in the message.
        Component comp= OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp== null) throw new Exception(pComponentName+ " is an invalid component name!");
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }


    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception{
        // Same lookup and error as getGUIPropertyValue; the value is written by reflection.
        Component comp= OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp== null) throw new Exception(pComponentName+ " is an invalid component name!");
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }


    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception{
        // pParam is passed on with the method name, and the method's result is returned as is.
        Component comp= OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp== null) throw new Exception(pComponentName+ " is an invalid component name!");
        return  OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }


    public Vector readModel(String pName){
        // Every call returns a new empty Vector, whatever the name.
        Vector retVec= new Vector();
        return retVec;
    }


    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject){
        Object obj= null;
    }

}
