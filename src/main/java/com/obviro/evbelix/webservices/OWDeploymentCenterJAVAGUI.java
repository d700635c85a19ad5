package com.obviro.evbelix.webservices;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;

public class OWDeploymentCenterJAVAGUI extends OWDeploymentCenterGENERIC {

    MouseEvent mouseEvent = null;
    boolean isReference = false;

    public OWDeploymentCenterJAVAGUI() {
        super();
        try {
            // Any exception from onCreate fails construction with a RuntimeException naming the
            // class, so no partly built form is returned.
            onCreate();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public OWDeploymentCenterJAVAGUI(String asFormId) {
        super(asFormId);
        try {
            onCreate();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public OWDeploymentCenterJAVAGUI(java.util.Hashtable iahFormDefinitionDspProps) {
        super(iahFormDefinitionDspProps);
        try {
            onCreate();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public com.obviro.runtime.IOWFormThread getFormThread(final com.obviro.runtime.IOWFormThreadWork iWork) {
        return new OWFormThread(iWork);
    }

    public int getFormType() {
        return 1;
    }

    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        {
            this.setTitle(WSDeploymentCenterForm_title);
        }
        post_onShow();
    }

    public void onClose() {
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        {
            // A failure in stopListeners is only printed, so post_onClose still runs; listeners
            // are stopped after super.onClose().
            try {
                stopListeners();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        post_onClose();
    }

    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        {
            if (this.getFormController() != null) {
                this.getFormController().setIcon(new OWImageInfo("com.obviro.common.images.sce_main_frame_icon", "", 0));
            }
            // A missing controller only dumps the current stack and skips the icon; no exception
            // stops post_onVisible.
            if (this.getFormController() == null) {
                System.out.println("Cant set icon, form controller null!");
                Thread.dumpStack();
            }
        }
        post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        {
            if (this.getFormController() != null) {
                this.getFormController().setBusy(true);
            }
        }
        {
            // Busy is set and then cleared in the same call, so activation always ends not busy;
            // swapping these two blocks would leave the form busy.
            if (this.getFormController() != null) {
                this.getFormController().setBusy(false);
            }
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
        // super.onInit() runs before the trigger, so its setup is in place when WSInitTrigger
        // fires.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        // Without a form controller the trigger is handled locally
        if (this.getFormController() == null) {
            {
                // Errors from local trigger handling are printed, not rethrown, so post_onInit
                // still runs.
                try {
                    handleTrigger("WSInitTrigger");
                }
                catch (java.lang.Exception t) {
                    System.out.println("Exception in handle trigger : WSInitTrigger");
                    t.printStackTrace();
                }
            }
        }
    	else
    		this.getFormController().processTrigger("WSInitTrigger", this);
        post_onInit();
    }

}
