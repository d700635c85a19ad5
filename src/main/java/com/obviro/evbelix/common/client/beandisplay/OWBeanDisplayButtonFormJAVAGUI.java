/*
 * Builds a bar with an OK and a Cancel button on a fixed grid and routes each button press to a
 * named trigger. Each constructor runs onCreate, which lays out the grid, creates and wires both
 * buttons, and ends with setGUIDefaults to apply names, bounds, colours and fonts. Every lifecycle
 * hook runs checkComponentInstancesForReferencePanel between its pre_ and post_ calls. The button
 * handlers mark the form controller busy, send the trigger through the controller when one is set
 * or to handleTrigger when not, and then clear the flag. Listener start and stop pass on to child
 * runtime forms, and named child components are reached by reflection.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class OWBeanDisplayButtonFormJAVAGUI extends OWBeanDisplayButtonFormGENERIC {

	MouseEvent mouseEvent = null;
	/**
	 * Set by setReference and returned by getReference; nothing else in this class reads it.
	 */
	boolean isReference = false;

    public OWBeanDisplayButtonFormJAVAGUI() {
        super(); // DO NOT CHANGE THE POSITION OF THIS STATEMENT
        // Any exception from onCreate is printed and rethrown as a RuntimeException naming the
        // concrete class, so construction fails instead of returning a partly built form.
        try {
            onCreate();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public OWBeanDisplayButtonFormJAVAGUI(String pId) {
        super(pId); // DO NOT CHANGE THE POSITION OF THIS STATEMENT
        try {
            onCreate();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public OWBeanDisplayButtonFormJAVAGUI(Hashtable pFormProps) {
        super(pFormProps); // DO NOT CHANGE THE POSITION OF THIS STATEMENT
        try {
            onCreate();
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Each call wraps the given work in a new OWFormThread; no thread is kept between calls.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    public int getFormType() {
        return 1;
    }

    public void onShow() {
        pre_onShow(); // PRESERVE LINE

        checkComponentInstancesForReferencePanel(this,"onShow");


        // onCreate sets Form1_title to an empty string, so the title stays empty unless something
        // assigns it before the form is shown.
        this.setTitle(Form1_title);

        post_onShow();  // PRESERVE LINE
    }

    public void onClose() {
        pre_onClose(); // PRESERVE LINE

        super.onClose();
        checkComponentInstancesForReferencePanel(this,"onClose");

        // Failures while stopping listeners are printed, not thrown, so post_onClose still runs.
        try {
            stopListeners();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        post_onClose(); // PRESERVE LINE
    }

    public void onVisible() {
        pre_onVisible(); // PRESERVE LINE

        checkComponentInstancesForReferencePanel(this,"onVisible");

        post_onVisible(); // PRESERVE LINE
    }

    public void onActivate() {
        pre_onActivate(); // PRESERVE LINE

        checkComponentInstancesForReferencePanel(this,"onActivate");
        // The busy flag is raised and then cleared in succession; each step is skipped when there
        // is no form controller.
        if(getFormController() != null)  {
            getFormController().setBusy(true);
        }
    if(getFormController() != null)  {
            getFormController().setBusy(false);
        }
        post_onActivate(); // PRESERVE LINE
    }

    public void onDeactivate() {
        pre_onDeactivate(); // PRESERVE LINE

        checkComponentInstancesForReferencePanel(this,"onDeactivate");

        post_onDeactivate(); // PRESERVE LINE
    }

    public void onInit() {
        pre_onInit(); // PRESERVE LINE

        super.onInit();
        checkComponentInstancesForReferencePanel(this,"onInit");

        post_onInit(); // PRESERVE LINE
    }

    public void setGUIDefaults() {
        pre_setGUIDefaults(); // PRESERVE LINE

        checkComponentInstancesForReferencePanel(this,"setGUIDefaults");


        ((OWButton) btnOK).setName("btnOK");
        ((OWButton) btnOK).setBounds(new Rectangle(171,6,105,24));
        // The bounds above line up with the grid from onCreate. OK starts at x 171, right after
        // the 171-wide first column, and is 105 wide. Cancel starts at 171 + 105 + 21 = 297. Both
        // sit at y 6, below the 6-high first row.
        btnOK.setTabIndex(0);
        OWThemeUtility.setForeground(btnOK, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnOK, new ColorUIResource(-3355444));
        btnOK.setEnabled(true);
        btnOK.setAllowDrop(false);
        btnOK.setAllowDrag(false);
        btnOK.setVisible(true);
        btnOK.setOpaque(true);
        OWThemeUtility.setFont(btnOK, new java.awt.Font("Dialog.bold",1,12));

        ((OWButton) btnCancel).setName("btnCancel");
        ((OWButton) btnCancel).setBounds(new Rectangle(297,6,105,24));
        btnCancel.setTabIndex(0);
        OWThemeUtility.setForeground(btnCancel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-3355444));
        btnCancel.setEnabled(true);
        btnCancel.setAllowDrop(false);
        btnCancel.setAllowDrag(false);
        btnCancel.setVisible(true);
        btnCancel.setOpaque(true);
        OWThemeUtility.setFont(btnCancel, new java.awt.Font("Dialog.bold",1,12));


        post_setGUIDefaults();  // PRESERVE LINE
    }

    public void onCreate() {
        super.onCreate();

        // Removes every child, including any added by super.onCreate, so the layout below starts
        // empty and a repeat call does not add the buttons twice.
        removeAll();
        setSize(super.getFormWidth(),super.getFormHeight());
        // Rows are 6, 24 and 24 high; columns are 171, 105, 21, 105 and 12 wide, and only the
        // first column is passed true.
        OWGridLayout layout = new OWGridLayout();
        layout.addRow(new Double("6"),false);
        layout.addRow(new Double("24"),false);
        layout.addRow(new Double("24"),false);
        layout.addColumn(new Double("171"),true);
        layout.addColumn(new Double("105"),false);
        layout.addColumn(new Double("21"),false);
        layout.addColumn(new Double("105"),false);
        layout.addColumn(new Double("12"),false);
        setLayout(layout);

        setAllowDrag(false);
        setAllowDrop(false);

        // If the theme background cannot be applied, the failure is printed and the rest of the
        // form is still built.
        try {
           // Set background to default, specify your background color if necessary
           OWThemeUtility.getInstance();
           OWThemeUtility.setBackground(this,new Color(-3223858));
        }
        catch( Exception e) {
          e.printStackTrace();
        }
        setName("Form1");
        Form1_title = "";


        // The handler is named as a string in OWMethodActionAdapter, so that string and the
        // btnOK_onAction method name must stay in step; the same holds for Cancel.
        btnOK = new OWButton();
        ((OWButton) btnOK).setName("btnOK");
        ((OWButton) btnOK).setButtonType(7);
        ((OWButton) btnOK).setShowIcon(true);
        ((OWButton) btnOK).setText("OK");
        ((OWButton) btnOK).setMnemonic(0);
        ((OWButton) btnOK).setActionCommand("OK");
        ((OWButton) btnOK).addActionListener( new OWMethodActionAdapter(this, "btnOK_onAction") );
        ((OWButton) btnOK).setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif",""));
        ((OWButton) btnOK).setRolloverEnabled(false);
        ((OWButton) btnOK).setHorizontalAlignment(SwingConstants.CENTER);
        ((OWButton) btnOK).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWButton) btnOK).setVerticalAlignment(SwingConstants.CENTER);
        ((OWButton) btnOK).setVerticalTextPosition(SwingConstants.CENTER);
        // Row 2 with column 2 here, and column 4 for Cancel, puts both buttons in one row with
        // column 3 between them.
        OWGridConstraints btnOKConstraints = new OWGridConstraints();
        btnOKConstraints.row = 2;
        btnOKConstraints.column = 2;
        btnOKConstraints.rowspan = 1;
        btnOKConstraints.colspan = 1;
        btnOKConstraints.fill = 4;
        btnOKConstraints.anchor = 108;
        btnOKConstraints.insets.top = 0;
        btnOKConstraints.insets.left = 0;
        btnOKConstraints.insets.bottom = 0;
        btnOKConstraints.insets.right = 0;
        btnOKConstraints.preferredHeight = 29;
        btnOKConstraints.preferredWidth = 71;
        this.add((OWButton) btnOK,btnOKConstraints);


        btnCancel = new OWButton();
        ((OWButton) btnCancel).setName("btnCancel");
        ((OWButton) btnCancel).setButtonType(4);
        ((OWButton) btnCancel).setShowIcon(true);
        ((OWButton) btnCancel).setText("Cancel");
        ((OWButton) btnCancel).setMnemonic(0);
        ((OWButton) btnCancel).setActionCommand("Cancel");
        ((OWButton) btnCancel).addActionListener( new OWMethodActionAdapter(this, "btnCancel_onAction") );
        ((OWButton) btnCancel).setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif",""));
        ((OWButton) btnCancel).setRolloverEnabled(false);
        ((OWButton) btnCancel).setHorizontalAlignment(SwingConstants.CENTER);
        ((OWButton) btnCancel).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWButton) btnCancel).setVerticalAlignment(SwingConstants.CENTER);
        ((OWButton) btnCancel).setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints btnCancelConstraints = new OWGridConstraints();
        btnCancelConstraints.row = 2;
        btnCancelConstraints.column = 4;
        btnCancelConstraints.rowspan = 1;
        btnCancelConstraints.colspan = 1;
        btnCancelConstraints.fill = 4;
        btnCancelConstraints.anchor = 108;
        btnCancelConstraints.insets.top = 0;
        btnCancelConstraints.insets.left = 0;
        btnCancelConstraints.insets.bottom = 0;
        btnCancelConstraints.insets.right = 0;
        btnCancelConstraints.preferredHeight = 29;
        btnCancelConstraints.preferredWidth = 71;
        this.add((OWButton) btnCancel,btnCancelConstraints);



        // setGUIDefaults uses both buttons, so it must stay after they are created.
        setGUIDefaults();
        post_onCreate(); // PRESERVE LINE
    }

    
    /**
     * Only the reference panel check runs; this form moves no field values.
     */
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this,"getScreenData");
    }



    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this,"setScreenData");
    }



    /**
     * Walks the component tree depth first. Runtime forms are handed this form's controller and
     * started. Any other container is searched further.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception  {


        for (int i = 0; i < pComps.length; i++) {
            // A runtime form is not searched further, because the else branch only descends into
            // other containers. Each IOWRuntimeForm met here is cast to OWFCParentPanel.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(),true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }

    }

    /**
     * The superclass listeners start first, then every runtime form found at any depth below this
     * panel.
     */
    public void initListeners() throws Exception  {

        super.initListeners();

        Component[] comps = this.getComponents();
        initAllCompsListeners(comps);

    }
    
  public void setReference( boolean pIsReference ) {
    isReference = pIsReference;
  }

  /**
   * @return boolean
   */
  public boolean getReference() {
    return isReference;
  }


    /**
     * This loop checks direct children only, unlike the recursive walk used by initListeners.
     */
    public void stopListeners() throws Exception {


        super.stopListeners();

        Component[] comps = this.getComponents();
        for (int i = 0; i < comps.length; i++) {
        if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) comps[i]).setFormController(getFormController(),true);
                ((IOWRuntimeForm) comps[i]).stopListeners();
            }
        }

    }



    /**
     * Fixed at 400 by 250, independent of the grid and of getFormWidth and getFormHeight.
     */
    public Dimension getPreferredSize() {
        return new Dimension(400,250);
    }


    public void btnOK_onAction(ActionEvent pActionEvent) {
        // The event source is cast to Component and passed on as the origin of the trigger.
        Component parentObj = (Component) pActionEvent.getSource();
        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            // Without a controller, trgOK is handled locally and its exceptions are printed. With
            // one, processTrigger gets the trigger name and the pressed component, and its
            // exceptions propagate once the finally block has run.
            if (getFormController() == null) {
                try {
                    handleTrigger("trgOK");
                } catch (Exception e) {
                    System.out.println("Exception in handle trigger : trgOK");
                    e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("trgOK",parentObj);
            }
        }
        finally {
                if(getFormController() != null) {
                 getFormController().setBusy(false);
                }
        }
    }

    /**
     * Same flow as btnOK_onAction, with trgCancel as the trigger.
     */
    public void btnCancel_onAction(ActionEvent pActionEvent) {
        Component parentObj = (Component) pActionEvent.getSource();
        if(getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("trgCancel");
                } catch (Exception e) {
                    System.out.println("Exception in handle trigger : trgCancel");
                    e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("trgCancel",parentObj);
            }
        }
        finally {
                if(getFormController() != null) {
                 getFormController().setBusy(false);
                }
        }
    }


    public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
    {
        // Looks up the component by name within this container. An unknown name raises an
        // Exception whose message begins with that name. The property is then read by name through
        // reflection.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);
    }



    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
    {
        // Same lookup and error as getGUIPropertyValue, then the value is written to the named
        // property by reflection.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
    {
        // Same lookup and error as getGUIPropertyValue, then the named method is invoked on the
        // component with pParam, and its result is returned.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }


        /**
         * Returns a new empty Vector for any name.
         */
        public Vector readModel( String pName )       {
           Vector retVec = new Vector();
          return retVec;
        }

        public void storeModel( String pObjectName, IOWRuntime pRuntimeObject) {
          Object obj = null;
        }

}
