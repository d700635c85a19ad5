package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/**
 * Swing-side form that keeps one public reference per widget and moves text between those widgets
 * and the *_text fields this class inherits. Every widget reference starts null, so all of them
 * must be assigned before getScreenData or setScreenData is called.
 */
public class OWRegistryPublisherJAVAGUI extends OWRegistryPublisherGENERIC {
    /**
     * Only stored by setReference and returned by getReference. Nothing in this class reads it to
     * change behaviour, and it starts false.
     */
    boolean isReference = false;
    public  OWFCButton2   deleteButton                        = null;
    public  OWFCButton2   cancelButton                        = null;
    public  OWFCButton2   continueButton                      = null;
    public  OWFCButton2   publishButton                       = null;
    public  OWFCButton2   getInfoButton                       = null;
    public  OWFCButton2   refreshProfilesButton               = null;
    public  OWFCLabel     profileLabel                        = null;
    public  OWFCLabel     displayMessageLabel                 = null;
    public  OWFCLabel     publishInRegValue                   = null;
    public  OWFCLabel     publishInRegLabel                   = null;
    public  OWFCButton2   deleteServClassButton               = null;
    public  OWFCButton2   editServClassButton                 = null;
    public  OWFCButton2   addServClassButton                  = null;
    public  OWFCLabel     servClassLabel                      = null;
    public  OWFCTextArea  bindDescValue                       = null;
    public  OWFCLabel     selectBindTMLabel                   = null;
    public  OWFCTextField bindAccessPtValue                   = null;
    public  OWFCLabel     bindURLTypeLabel                    = null;
    public  OWFCLabel     bindDescLabel                       = null;
    public  OWFCLabel     bindAccessPtLabel                   = null;
    public  OWFCButton2   addEvbelixServButton                  = null;
    public  OWFCLabel     serviceForBusValue                  = null;
    public  OWFCLabel     serviceForBusLabel                  = null;
    public  OWFCButton2   deleteServButton                    = null;
    public  OWFCButton2   editServButton                      = null;
    public  OWFCButton2   addServButton                       = null;
    public  OWFCTextArea  servDescValue                       = null;
    public  OWFCTextField servKeyValue                        = null;
    public  OWFCLabel     servKeyLabel                        = null;
    public  OWFCTextField servNameValue                       = null;
    public  OWFCLabel     servDescLabel                       = null;
    public  OWFCLabel     servNameLabel                       = null;
    public  OWFCTextField busContDescValue                    = null;
    public  OWFCTextField busContEmailValue                   = null;
    public  OWFCTextField busContTelValue                     = null;
    public  OWFCTextField busContAddrValue                    = null;
    public  OWFCLabel     busContDescLabel                    = null;
    public  OWFCLabel     busContEmailLabel                   = null;
    public  OWFCTextField busContNameValue                    = null;
    public  OWFCLabel     busContTelLabel                     = null;
    public  OWFCLabel     busContAddrLabel                    = null;
    public  OWFCLabel     busContNameLabel                    = null;
    public  OWFCButton2   delBusIdentButton                   = null;
    public  OWFCButton2   editBusIdentButton                  = null;
    public  OWFCButton2   addBusIdentButton                   = null;
    public  OWFCLabel     busIdentLabel                       = null;
    public  OWFCButton2   delBusClassButton                   = null;
    public  OWFCButton2   editBusClassButton                  = null;
    public  OWFCButton2   addBusClassButton                   = null;
    public  OWFCLabel     busClassLabel                       = null;
    public  OWFCLabel     busURLLabel                         = null;
    public  OWFCButton2   deleteBusContButton                 = null;
    public  OWFCButton2   editBusContButton                   = null;
    public  OWFCButton2   addBusContButton                    = null;
    public  OWFCLabel     busContactLabel                     = null;
    public  OWFCTextField busKeyValue                         = null;
    public  OWFCTextArea  busDescValue                        = null;
    public  OWFCLabel     busKeyLabel                         = null;
    public  OWFCTextField busNameValue                        = null;
    public  OWFCLabel     busDescLabel                        = null;
    public  OWFCLabel     busNameLabel                        = null;
    public  OWFCButton2   busServiceButton                    = null;
    public  OWFCButton2   viewBusButton                       = null;
    public  OWFCButton2   deleteBusButton                     = null;
    public  OWFCButton2   editBusButton                       = null;
    public  OWFCButton2   addBusButton                        = null;
    public  OWFCTextArea  tMDescValue                         = null;
    public  OWFCTextArea  tMOverviewDescValue                 = null;
    public  OWFCLabel     tMDescLabel                         = null;
    public  OWFCTextField tMKeyValue                          = null;
    public  OWFCLabel     tMKeyLabel                          = null;
    public  OWFCTextField tMNameValue                         = null;
    public  OWFCTextField tMOverviewURLValue                  = null;
    public  OWFCLabel     tMOverviewURLLabel                  = null;
    public  OWFCLabel     tMOverviewDescLabel                 = null;
    public  OWFCLabel     tMNameLabel                         = null;
    public  OWFCButton2   viewTMButton                        = null;
    public  OWFCButton2   deleteTMButton                      = null;
    public  OWFCButton2   editTMButton                        = null;
    public  OWFCButton2   addTMButton                         = null;

    /**
     * Copies the current text of every widget into the matching *_text field, which is not
     * declared in this class. The copies do not depend on each other, so their order does not
     * matter. A widget added to this form needs a line here and a matching line in setScreenData,
     * or its text will not survive the round trip.
     */
    @Override
    public void getScreenData() {
        // This runs before any widget is read. Each widget below is dereferenced with no null
        // check, so a widget left null throws NullPointerException partway through. Fields copied
        // before it keep their new text and the rest keep their old text.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        deleteButton_text                       = deleteButton.getText();
        cancelButton_text                       = cancelButton.getText();
        continueButton_text                     = continueButton.getText();
        publishButton_text                      = publishButton.getText();
        getInfoButton_text                      = getInfoButton.getText();
        refreshProfilesButton_text              = refreshProfilesButton.getText();
        profileLabel_text                       = profileLabel.getText();
        displayMessageLabel_text                = displayMessageLabel.getText();
        publishInRegValue_text                  = publishInRegValue.getText();
        publishInRegLabel_text                  = publishInRegLabel.getText();
        deleteServClassButton_text              = deleteServClassButton.getText();
        editServClassButton_text                = editServClassButton.getText();
        addServClassButton_text                 = addServClassButton.getText();
        servClassLabel_text                     = servClassLabel.getText();
        bindDescValue_text                      = bindDescValue.getText();
        selectBindTMLabel_text                  = selectBindTMLabel.getText();
        bindAccessPtValue_text                  = bindAccessPtValue.getText();
        bindURLTypeLabel_text                   = bindURLTypeLabel.getText();
        bindDescLabel_text                      = bindDescLabel.getText();
        bindAccessPtLabel_text                  = bindAccessPtLabel.getText();
        addEvbelixServButton_text                 = addEvbelixServButton.getText();
        serviceForBusValue_text                 = serviceForBusValue.getText();
        serviceForBusLabel_text                 = serviceForBusLabel.getText();
        deleteServButton_text                   = deleteServButton.getText();
        editServButton_text                     = editServButton.getText();
        addServButton_text                      = addServButton.getText();
        servDescValue_text                      = servDescValue.getText();
        servKeyValue_text                       = servKeyValue.getText();
        servKeyLabel_text                       = servKeyLabel.getText();
        servNameValue_text                      = servNameValue.getText();
        servDescLabel_text                      = servDescLabel.getText();
        servNameLabel_text                      = servNameLabel.getText();
        busContDescValue_text                   = busContDescValue.getText();
        busContEmailValue_text                  = busContEmailValue.getText();
        busContTelValue_text                    = busContTelValue.getText();
        busContAddrValue_text                   = busContAddrValue.getText();
        busContDescLabel_text                   = busContDescLabel.getText();
        busContEmailLabel_text                  = busContEmailLabel.getText();
        busContNameValue_text                   = busContNameValue.getText();
        busContTelLabel_text                    = busContTelLabel.getText();
        busContAddrLabel_text                   = busContAddrLabel.getText();
        busContNameLabel_text                   = busContNameLabel.getText();
        delBusIdentButton_text                  = delBusIdentButton.getText();
        editBusIdentButton_text                 = editBusIdentButton.getText();
        addBusIdentButton_text                  = addBusIdentButton.getText();
        busIdentLabel_text                      = busIdentLabel.getText();
        delBusClassButton_text                  = delBusClassButton.getText();
        editBusClassButton_text                 = editBusClassButton.getText();
        addBusClassButton_text                  = addBusClassButton.getText();
        busClassLabel_text                      = busClassLabel.getText();
        busURLLabel_text                        = busURLLabel.getText();
        deleteBusContButton_text                = deleteBusContButton.getText();
        editBusContButton_text                  = editBusContButton.getText();
        addBusContButton_text                   = addBusContButton.getText();
        busContactLabel_text                    = busContactLabel.getText();
        busKeyValue_text                        = busKeyValue.getText();
        busDescValue_text                       = busDescValue.getText();
        busKeyLabel_text                        = busKeyLabel.getText();
        busNameValue_text                       = busNameValue.getText();
        busDescLabel_text                       = busDescLabel.getText();
        busNameLabel_text                       = busNameLabel.getText();
        busServiceButton_text                   = busServiceButton.getText();
        viewBusButton_text                      = viewBusButton.getText();
        deleteBusButton_text                    = deleteBusButton.getText();
        editBusButton_text                      = editBusButton.getText();
        addBusButton_text                       = addBusButton.getText();
        tMDescValue_text                        = tMDescValue.getText();
        tMOverviewDescValue_text                = tMOverviewDescValue.getText();
        tMDescLabel_text                        = tMDescLabel.getText();
        tMKeyValue_text                         = tMKeyValue.getText();
        tMKeyLabel_text                         = tMKeyLabel.getText();
        tMNameValue_text                        = tMNameValue.getText();
        tMOverviewURLValue_text                 = tMOverviewURLValue.getText();
        tMOverviewURLLabel_text                 = tMOverviewURLLabel.getText();
        tMOverviewDescLabel_text                = tMOverviewDescLabel.getText();
        tMNameLabel_text                        = tMNameLabel.getText();
        viewTMButton_text                       = viewTMButton.getText();
        deleteTMButton_text                     = deleteTMButton.getText();
        editTMButton_text                       = editTMButton.getText();
        addTMButton_text                        = addTMButton.getText();
    }
    /**
     * The reverse of getScreenData: pushes each *_text field back into its widget. The two methods
     * must list the same widgets, or text read from one widget could be lost or left stale on the
     * way back.
     */
    @Override
    public void setScreenData() {
        // The check runs before any widget is written. As in getScreenData, a null widget throws
        // partway through, leaving some widgets updated and the rest not.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        deleteButton.setText(deleteButton_text);
        cancelButton.setText(cancelButton_text);
        continueButton.setText(continueButton_text);
        publishButton.setText(publishButton_text);
        getInfoButton.setText(getInfoButton_text);
        refreshProfilesButton.setText(refreshProfilesButton_text);
        profileLabel.setText(profileLabel_text);
        displayMessageLabel.setText(displayMessageLabel_text);
        publishInRegValue.setText(publishInRegValue_text);
        publishInRegLabel.setText(publishInRegLabel_text);
        deleteServClassButton.setText(deleteServClassButton_text);
        editServClassButton.setText(editServClassButton_text);
        addServClassButton.setText(addServClassButton_text);
        servClassLabel.setText(servClassLabel_text);
        bindDescValue.setText(bindDescValue_text);
        selectBindTMLabel.setText(selectBindTMLabel_text);
        bindAccessPtValue.setText(bindAccessPtValue_text);
        bindURLTypeLabel.setText(bindURLTypeLabel_text);
        bindDescLabel.setText(bindDescLabel_text);
        bindAccessPtLabel.setText(bindAccessPtLabel_text);
        addEvbelixServButton.setText(addEvbelixServButton_text);
        serviceForBusValue.setText(serviceForBusValue_text);
        serviceForBusLabel.setText(serviceForBusLabel_text);
        deleteServButton.setText(deleteServButton_text);
        editServButton.setText(editServButton_text);
        addServButton.setText(addServButton_text);
        servDescValue.setText(servDescValue_text);
        servKeyValue.setText(servKeyValue_text);
        servKeyLabel.setText(servKeyLabel_text);
        servNameValue.setText(servNameValue_text);
        servDescLabel.setText(servDescLabel_text);
        servNameLabel.setText(servNameLabel_text);
        busContDescValue.setText(busContDescValue_text);
        busContEmailValue.setText(busContEmailValue_text);
        busContTelValue.setText(busContTelValue_text);
        busContAddrValue.setText(busContAddrValue_text);
        busContDescLabel.setText(busContDescLabel_text);
        busContEmailLabel.setText(busContEmailLabel_text);
        busContNameValue.setText(busContNameValue_text);
        busContTelLabel.setText(busContTelLabel_text);
        busContAddrLabel.setText(busContAddrLabel_text);
        busContNameLabel.setText(busContNameLabel_text);
        delBusIdentButton.setText(delBusIdentButton_text);
        editBusIdentButton.setText(editBusIdentButton_text);
        addBusIdentButton.setText(addBusIdentButton_text);
        busIdentLabel.setText(busIdentLabel_text);
        delBusClassButton.setText(delBusClassButton_text);
        editBusClassButton.setText(editBusClassButton_text);
        addBusClassButton.setText(addBusClassButton_text);
        busClassLabel.setText(busClassLabel_text);
        busURLLabel.setText(busURLLabel_text);
        deleteBusContButton.setText(deleteBusContButton_text);
        editBusContButton.setText(editBusContButton_text);
        addBusContButton.setText(addBusContButton_text);
        busContactLabel.setText(busContactLabel_text);
        busKeyValue.setText(busKeyValue_text);
        busDescValue.setText(busDescValue_text);
        busKeyLabel.setText(busKeyLabel_text);
        busNameValue.setText(busNameValue_text);
        busDescLabel.setText(busDescLabel_text);
        busNameLabel.setText(busNameLabel_text);
        busServiceButton.setText(busServiceButton_text);
        viewBusButton.setText(viewBusButton_text);
        deleteBusButton.setText(deleteBusButton_text);
        editBusButton.setText(editBusButton_text);
        addBusButton.setText(addBusButton_text);
        tMDescValue.setText(tMDescValue_text);
        tMOverviewDescValue.setText(tMOverviewDescValue_text);
        tMDescLabel.setText(tMDescLabel_text);
        tMKeyValue.setText(tMKeyValue_text);
        tMKeyLabel.setText(tMKeyLabel_text);
        tMNameValue.setText(tMNameValue_text);
        tMOverviewURLValue.setText(tMOverviewURLValue_text);
        tMOverviewURLLabel.setText(tMOverviewURLLabel_text);
        tMOverviewDescLabel.setText(tMOverviewDescLabel_text);
        tMNameLabel.setText(tMNameLabel_text);
        viewTMButton.setText(viewTMButton_text);
        deleteTMButton.setText(deleteTMButton_text);
        editTMButton.setText(editTMButton_text);
        addTMButton.setText(addTMButton_text);
    }
    /**
     * Walks the component tree depth-first. Runtime forms end the descent at their level, and any
     * other Container is searched recursively, so the recursion goes as deep as the panel nesting.
     * An empty array returns at once. Every IOWRuntimeForm found is cast to OWFCParentPanel, so a
     * runtime form of another class would throw ClassCastException and stop the walk partway.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        for (int i=0;i<pComps.length;i++) {
            // nested runtime forms start their own listeners; other containers are searched further
            if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController( this.getFormController(), true);
                ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container) {
                // Components that are not runtime forms but hold children are searched so that
                // runtime forms nested inside ordinary panels still get their listeners started. A
                // container with no children ends the recursion.
                initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }

    // starts this form's listeners, then those of the runtime forms nested in it
    @Override
    public void initListeners() throws Exception {
        super.initListeners();
        // getComponents returns only direct children. initAllCompsListeners reaches the deeper
        // levels.
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);
    }

    @Override
    public void setReference(boolean pIsReference) {
        // Only records the flag. Listeners and screen data are unaffected here.
        isReference = pIsReference;
    }

    @Override
    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops this form's listeners, then those of runtime forms that are direct children. Unlike
     * initListeners, this loop does not recurse into plain containers, so a runtime form sitting
     * inside an intermediate panel is not reached from here.
     */
    @Override
    public void stopListeners() throws Exception {
        super.stopListeners();
        // Only direct children are returned here. Deeper components are not visited by this
        // method.
        Component[] _comps = getComponents();
        for (int i=0;i<_comps.length;i++) {
            // The form controller is handed to the nested form again before its listeners stop, so
            // it acts on the same controller as this form. The controller is set through
            // OWFCParentPanel and the stop goes through IOWRuntimeForm, so the child must be both
            // types.
            if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController( this.getFormController(), true);
                ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    @Override
    public Dimension getPreferredSize() {
        // Fixed preferred size of 701 by 888 pixels whatever the content. Layouts that honour
        // preferred size will give the form exactly this area. A new Dimension is returned on each
        // call, so callers may change it without affecting the form.
        return new java.awt.Dimension(701, 888);
    }
}
