/*
 * Abstract base for a panel that shows an IOWBaseBean through a drop-in panel DIP and a button
 * form. setData stores the bean and builds a new OWBeanDisplayFormController from DIP and
 * ButtonForm to display a form for it. setGUIData passes on to the form currently active in DIP.
 * Incoming runtime events go to storeModel and then to setScreenData, both left to subclasses
 * together with readModel and the reference flag. Trigger names without a dot are dropped.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.common.client.beandisplay.OWBeanDisplayFormController;
import com.obviro.common.interfaces.client.IOWBeanDisplayClassForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayFormController;
import com.obviro.common.interfaces.client.IOWBeanDisplayListener;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

public abstract class OWBeanDisplayFormGENERIC extends OWFCParentPanel implements IOWEventListener,
    IOWFormUserMethods, IOWRuntimeForm, IOWBeanDisplayClassForm {
    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;
    protected String Form1_title = "";
    /**
     * ButtonForm and DIP are handed to a new controller each time setData runs, so they must be
     * assigned before it is called.
     */
    public OWBeanDisplayButtonFormGENERIC ButtonForm = null;
    public IOWGDropInPanel DIP = null;
    public IOWBeanDisplayFormController beanDisplayFormController;
    public IOWBaseBean bean;
    private Object currentForm;

    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pIsReference);

    public abstract boolean getReference();

    public OWBeanDisplayFormGENERIC() {
        super();
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * No explicit super call here: the superclass no-arg constructor runs, then the id is stored
     * through setId.
     */
    public OWBeanDisplayFormGENERIC(String pId) {
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    public OWBeanDisplayFormGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
    }

    public void onCreate() {
        super.onCreate();
    }

    public void onClose() {
        super.onClose();
    }

    /**
     * Called at the end of every constructor here, and does nothing by default.
     */
    public void onGenericCreate() {}

    public void initListeners() throws Exception {

    }

    public abstract Vector readModel(String pName);

    /**
     * Stores with a null object name through the two-argument overload.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null,pRuntimeObject);
    }


    public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

    public int getFormWidth() {
        return 174;
    }

    public int getFormHeight() {
        return 65;
    }


    /**
     * Names without a dot return at once without error. For example, "trgOK" gives index -1 and is
     * ignored, while "x.trgOK" gives 1 and reaches the superclass. Any exception is rethrown
     * unchanged.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            int iPos = pTriggerName.indexOf(".");
            if (iPos <= -1) {
                return;
            }
            super.handleTrigger(pTriggerName);
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    
    /**
     * Checks direct children only. Each runtime form child is given this panel's controller before
     * its listeners stop. The cast assumes such children are OWFCParentPanel.
     */
    public void stopListeners() throws Exception {

        Component[] comps = this.getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    /**
     * Builds a new info object on each call and sets its name, full class name, an empty tooltip
     * and its title.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();
        OWImageInfo imgInfo = new OWImageInfo();
        OWFormAssociationSet faSet = new OWFormAssociationSet();
        Vector fieldList = new Vector();
        info.setFormName("OWBeanDisplayForm");
        info.setFullFormName("com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayForm");
        info.setToolTipText("");
        info.setTitle("OWBeanDisplayForm");
        return info;
    }


    public String getTitle() {
        return Form1_title;
    }

    /**
     * Keeps Form1_title in step with the superclass title, so getTitle returns the value last set
     * here.
     */
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        Form1_title = pValue;
    }

    public void addBeanDisplayListener(IOWBeanDisplayListener pListener) {}

    public IOWBaseBean getData() {
        return bean;
    }

    public void refresh() {
    }

    public void removeBeanDisplayListener(IOWBeanDisplayListener pListener) {
    }

    public void setBeanDisplayFormController(IOWBeanDisplayFormController pBeanDisplayFormController) {
    }

    /**
     * Each call replaces the bean and builds a new controller. A display failure is printed, not
     * thrown, so getData still returns the new bean.
     */
    public void setData(IOWBaseBean pBaseBean, int pDisplayType) {
        currentForm = null;
        bean = pBaseBean;
        beanDisplayFormController = new OWBeanDisplayFormController(DIP, ButtonForm);
        try {
            beanDisplayFormController.displayFormForBean(bean);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public boolean setGUIData() throws Exception {
        // DIP must be set, and its active form must implement IOWBeanDisplayClassForm. The result
        // and any exception come straight from that form.
        IOWBeanDisplayClassForm form = (IOWBeanDisplayClassForm)DIP.getActiveFormInstance();
        return form.setGUIData();
    }

    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

    public void action(OWEvent pEvent) {
        // storeModel runs before setScreenData, so the screen is filled from the model as the
        // event left it.
        storeModel(pEvent);
        setScreenData();
    }
}
