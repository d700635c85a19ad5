/*
 * Tracks the open forms of a web session and which one is current, so the form controller always
 * shows the form the user has navigated to. Forms are looked up in the inherited formMap by a key
 * built from form name and id. The shownForms list holds the display order, and the inherited
 * currentFormIndex is a position in that list. showPanel finds or creates a form, places it in
 * shownForms, registers it with the controller and notifies list listeners. The navigation methods
 * move currentFormIndex and make the form at it current. removePanel reverses showPanel once the
 * form's onClosing allows it.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWNativeUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherFormInfo;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormController;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWWebFormLauncher extends OWAWebFormLauncher {
    OWNativeUtils _utils = new OWNativeUtils();

    /**
     * Display-ordered list that all navigation indexes into. showPanel checks contains before
     * inserting, so a form appears in it at most once.
     */
    private Vector shownForms;

    private static final Logger log = Logger.getLogger(OWWebFormLauncher.class);

    public OWWebFormLauncher() {
        super();
        shownForms = new Vector();
    }

    public void processWebDataForXSL(OWServletWebData wd, PrintWriter out) throws Exception {
        OWWebAppUtils.processWebDataForXSL(this, wd, out);
    }

    /**
     * Builds the form through createPanel and records its info under the name and the table's "id"
     * entry, or "" when the table is null or has no id. It makes this launcher the controller's
     * current one before adding the form. It leaves shownForms unchanged, because showPanel does
     * the positioning.
     */
    public IOWRuntimeForm addPanel(String strFormName, Hashtable ha) throws Exception {
        IOWRuntimeForm f = null;
        String id = "";

        f = createPanel(strFormName, ha);
        addFormLauncherProp(f);
        if (ha != null && ha.get("id") != null) {
            id = (String) (ha.get("id"));

        }
        putFormInfo(f, strFormName, id, ha);
        getFormController().setCurrentFormLauncher(this);

        getFormController().addForm(f);
        return f;

    }

    /**
     * A null id becomes "" and is wrapped in a one-entry table, so both overloads take the same
     * path; addPanel("Orders", null) passes {"id": ""}.
     */
    public IOWRuntimeForm addPanel(String strFormName, String id) throws Exception {
        if (id == null)
            id = "";

        Hashtable ha = new Hashtable();
        ha.put("id", id);

        return addPanel(strFormName, ha);
    }

    /**
     * params[0] is the form name, params[1] is either a String id or a Hashtable whose "id" entry
     * is used, and params[2] is an optional Boolean modality. The panel argument becomes the
     * form's dialog flag.
     */
    public void showPanel(Object[] params, boolean panel) throws Exception {

        if (log.isDebugEnabled())
            log.debug("SHOWPANEL :  START -> Current form index: " + currentFormIndex);
        IOWRuntimeForm f = null;
        String id = "";
        Hashtable h = null;
        Object info = null;

        getFormController().setCurrentFormLauncher(this);
        setFormLauncherOnMainFormController(this);

        String formName = getFormName(params[0].toString());

        boolean modal = false;
        // With a single parameter the id stays "" and modal stays false.
        if (params.length > 1) {

            if (params[1] != null) {
                if (params[1] instanceof String)
                    id = (String) params[1];
                else {
                    h = (Hashtable) params[1];
                    if (h != null)
                        id = (String) (h.get("id"));
                }

            }

            // A third parameter that is not a Boolean leaves modal false; the else branch only
            // runs when exactly two parameters are given.
            if (params.length > 2) {
                if (params[2] instanceof Boolean) {

                    if (log.isDebugEnabled())
                        log
                                .debug("\n\n\nOWWebFormLauncher: ShowPanel adding 1 ...  form name : " + formName
                                        + " isModel " + ((Boolean) params[2]).booleanValue() + "\n\n\n");

                    modal = ((Boolean) params[2]).booleanValue();

                }
            } else {
                if (log.isDebugEnabled())
                    log.debug("\n\n\nOWWebFormLauncher: ShowPanel adding 2 ...  form name : " + formName
                            + " is NOT MODEL " + "\n\n\n");

                modal = false;
            }
        }

        boolean isNew = true;
        // The key combines the resolved name with the id, so one form name opened with two
        // different ids gives two separate instances.
        f = (IOWRuntimeForm) formMap.get(getFormKey(formName, id));
        if (f != null)
            isNew = false;
        else {
            // A String second parameter goes through the id overload. Otherwise the Hashtable,
            // possibly null, is passed on so its other entries reach createPanel; a null table
            // yields id "".
            if (params[1] instanceof String) {
                f = addPanel(formName, id);
            } else {
                f = addPanel(formName, h);
            }
        }

        ((IOWFormWEBGUI) f).getWebForm().setModality(modal);
        ((IOWFormWEBGUI) f).getWebForm().setDialog(panel);

        // Reshowing an already listed form only moves the cursor to it. A new form is inserted
        // just after the cursor and is also added to the controller.
        if (shownForms.contains(f)) {
            if (log.isDebugEnabled())
                log.debug("form already shown");
            currentFormIndex = shownForms.indexOf(f);
        } else {
            if (log.isDebugEnabled())
                log.debug("form not already shown");
            currentFormIndex = insertFormInShownForms(f);
            if (log.isDebugEnabled())
                log.debug("Adding " + f.getTitle() + " view LoadFOrms333");

            ((OWFormController) getFormController()).addForm(f);
        }

        ((OWFormController) getFormController()).addFormAt(f, currentFormIndex);

        // Stored non-null title, tooltip and icon are first copied onto the form, then the form's
        // values are read back into the info. After both steps the two agree, and the stored
        // values win wherever they were set.
        updateUserProps(f);
        updateFormProps(f);
        if (log.isDebugEnabled()) {
            log.debug("About to inform list change listener that " + f.getTitle() + " was added");
        }
        informListChangeListener("", "Add_PANEL");

        checkForDialogForms();
        if (log.isDebugEnabled()) {
            printShownForms();
        }
        if (log.isDebugEnabled())
            log.debug("SHOWPANEL :  END ->Current form index: " + currentFormIndex);

    }

    /**
     * Returns the index where the form landed, which showPanel then uses as the new cursor.
     * Example: with 3 shown forms and cursor 1, the form goes to index 2 and the old index-2 form
     * shifts to 3. With cursor 2 it goes to index 3, the same as appending.
     */
    private int insertFormInShownForms(IOWRuntimeForm f) {
        // This figures out where to put the form in the
        // array list of shown forms.
        // Special Case: If this is the first form then put it
        // there.
        if (shownForms.size() == 0) {
            shownForms.addElement(f);
            return 0;
        }

        // Appends only when the size is exactly one less than the cursor; for example, size 2 with
        // cursor 3 appends at index 2.
        if (shownForms.size() == (currentFormIndex - 1)) {
            shownForms.addElement(f);
            return (shownForms.size() - 1);
        } else {
            // Regular case. Just insert at currentIndex + 1 and
            // return that as the newIndex.
            shownForms.insertElementAt(f, currentFormIndex + 1);
            return (currentFormIndex + 1);
        }
    }

    int getCurrentFormIndex() {
        return currentFormIndex;
    }

    /**
     * Closes the form at the cursor. The cursor must be within shownForms, or elementAt throws.
     * The key is rebuilt from the form's runtime class name and its id, so it matches the one
     * showPanel used.
     */
    public void removePanel() {
        int index = currentFormIndex;
        IOWRuntimeForm f = (IOWRuntimeForm) (shownForms.elementAt(index));

        if (!f.onClosing()) // if false, cancels close action
            return;

        String c = f.getClass().getName();
        c = getFormName(c);
        String id = f.getId();

        if (log.isDebugEnabled())
            log.debug("calling removePanel " + c + " : " + id);
        removePanel(c, id);

    }

    public void removePanel(IOWLaunchableFrame panelContainer) {
        removePanelOnCloseCheck(panelContainer);
    }

    /**
     * Removal from the controller and formMap happens only when the key is found and onClosing
     * agrees. Then the form leaves shownForms and the cursor moves back one whichever position was
     * removed, clamped at 0. Example: [A,B,C] with cursor 2, removing A gives [B,C] with cursor 1,
     * which is C.
     */
    public void removePanel(String formName, String id) {

        if (log.isDebugEnabled())
            log.debug("removePanel classname = " + formName + " id = " + id);

        if (log.isDebugEnabled())
            log.debug("currentFormIndex = " + (currentFormIndex));

        String c = getFormName(formName);
        IOWRuntimeForm f = null;
        if (formMap.get(getFormKey(c, id)) != null) {
            f = (IOWRuntimeForm) (formMap.get(getFormKey(c, id)));

            // A veto returns before any change, so formMap, the controller, shownForms and
            // listeners are all left untouched.
            if (!f.onClosing()) // if false, cancels close action
                return;

            ((OWFormController) getFormController()).removeForm(f);
            formMap.remove(getFormKey(c, id));
        }
        // If the key was not found, f is still null, contains is false, and only the debug message
        // follows.
        if (shownForms.contains(f)) {
            int i = shownForms.indexOf(f);
            shownForms.remove(f);
            currentFormIndex--;
            if (currentFormIndex <= 0) {
                if (log.isDebugEnabled())
                    log.debug("setting currentFormIndex to 0");
                currentFormIndex = 0;
            }
        } else if (log.isDebugEnabled())
            log.debug("Didn't have : " + f);

        if (log.isDebugEnabled())
            log.debug("calling checkForDialogForms currentFormIndex = " + (currentFormIndex));
        checkForDialogForms();
        if (log.isDebugEnabled())
            log.debug("after checkForDialogForms currentFormIndex = " + (currentFormIndex));

        // Listeners are notified even when nothing was removed.
        informListChangeListener("", "CLOSE_SELECTED_PANEL");

        if (log.isDebugEnabled())
            log.debug("REMOVEPANEL after:  shownForms.size() " + shownForms.size() + " currentindex: " + currentFormIndex);

        if (log.isDebugEnabled())
            printShownForms();

        if (log.isDebugEnabled())
            log.debug("Leaving removePanel currentFormIndex = " + (currentFormIndex));

    }

    public void removeSelectedPanel() {
        removePanel();
    }

    /**
     * Steps the cursor back one, staying at 0, and makes that form current without notifying
     * listeners. It needs at least one shown form, or elementAt throws.
     */
    public void minimizeWindow() {
        int formName = currentFormIndex;
        if (formName != 0)
            formName--;
        currentFormIndex = formName;
        IOWRuntimeForm currentDataForm = (IOWRuntimeForm) shownForms.elementAt(formName);
        if (log.isDebugEnabled())
            log.debug("minimizeWindow setting current form: " + currentDataForm.getTitle());

        ((OWFormController) getFormController()).setCurrentForm(currentDataForm);
    }

    /**
     * If any shown form is a dialog, navigation stops there and the dialog check is called.
     * Otherwise the cursor advances and stays on the last form rather than wrapping; with 3 forms
     * and cursor 2 it stays 2.
     */
    public void showNextPanelContainer() {
        if (log.isDebugEnabled()) {
            log.debug("Entering showNextPanelContainer");
        }

        // Check to see if there are any dialog forms.
        // If yes then show the latest dialog form.
        IOWFormWEBGUI currForm = getNextDialogFormInStack();
        if (currForm != null) {
            checkForDialogForms(currForm);
            return;
        }

        if (shownForms.size() == 0)
            return;

        int index = currentFormIndex;
        if (shownForms.size() - 1 != index)
            index++;

        currentFormIndex = index;
        IOWRuntimeForm currentDataForm = (IOWRuntimeForm) shownForms.elementAt(index);
        if (log.isDebugEnabled()) {
            log.debug("showNextPanelContainer setting current form: "
                    + currentDataForm.getTitle());
        }
        ((OWFormController) getFormController()).setCurrentForm(currentDataForm);
        informListChangeListener("", "FormListChange");
    }

    /**
     * Same dialog check as the other moves, then jumps to index 0; an empty list changes nothing.
     */
    public void showFirstPanelContainer() {

        // Check to see if there are any dialog forms.
        // If yes then show the latest dialog form.
        IOWFormWEBGUI currForm = getNextDialogFormInStack();
        if (currForm != null) {
            checkForDialogForms(currForm);
            return;
        }

        int index = 0;
        if (shownForms.size() == 0)
            return;

        currentFormIndex = index;
        IOWRuntimeForm currentDataForm = (IOWRuntimeForm) shownForms.elementAt(index);
        if (log.isDebugEnabled()) {
            log.debug("showFirstPanelContainer setting current form: "
                    + currentDataForm.getTitle());
        }
        ((OWFormController) getFormController()).setCurrentForm(currentDataForm);
        informListChangeListener("", "FormListChange");
    }

    /**
     * Same dialog check, then jumps to the last index; the size check must come before elementAt
     * because the index is -1 when the list is empty.
     */
    public void showLastPanelContainer() {
        if (log.isDebugEnabled()) {
            log.debug("Entering showLastPanelContainer");
        }

        // Check to see if there are any dialog forms.
        // If yes then show the latest dialog form.
        IOWFormWEBGUI currForm = getNextDialogFormInStack();
        if (currForm != null) {
            checkForDialogForms(currForm);
            return;
        }

        int index = shownForms.size() - 1;
        if (shownForms.size() == 0)
            return;

        currentFormIndex = index;
        IOWRuntimeForm currentDataForm = (IOWRuntimeForm) shownForms.elementAt(index);
        if (log.isDebugEnabled()) {
            log
                    .debug("showLastPanelContainer setting current form: "
                            + currentDataForm.getTitle());
        }
        ((OWFormController) getFormController()).setCurrentForm(currentDataForm);
        informListChangeListener("", "FormListChange");
    }

    /**
     * Unlike the other moves it does no dialog check, and it wraps: cursor 0 goes to the last
     * index, so with 4 forms it becomes 3.
     */
    public void showPreviousPanelContainer() {
        if (log.isDebugEnabled()) {
            log.debug("Entering showPreviousPanelContainer");
        }

        if (log.isDebugEnabled())
            log.debug("\n\n\nOWWebFormLauncher.showPreviousPanelContainer:  START "
                    + "\n\n\n");

        if (shownForms.size() == 0) {
            if (log.isDebugEnabled())
                log
                        .debug("\n\n\nOWWebFormLauncher.showPreviousPanelContainer:  ShownForms == 0 "
                                + "\n\n\n");

            return;
        }

        int index = currentFormIndex;
        if (index != 0)
            index--;
        else
            index = shownForms.size() - 1;

        if (log.isDebugEnabled())
            log.debug("\n\n\nOWWebFormLauncher.showPreviousPanelContainer:  Setting index to " + index
                    + "\n\n\n");

        currentFormIndex = index;
        IOWRuntimeForm currentDataForm = (IOWRuntimeForm) shownForms.elementAt(index);
        if (log.isDebugEnabled()) {
            log
                    .debug("showPreviousPanelContainer setting current form: "
                            + currentDataForm.getTitle());
        }
        ((OWFormController) getFormController()).setCurrentForm(currentDataForm);
        informListChangeListener("", "FormListChange");

    }

    // Currently does nothing.
    private void checkForDialogForms() {
    }

    // Currently does nothing.
    private void checkForDialogForms(IOWFormWEBGUI currForm) {
    }

    /**
     * Moves the form at the cursor, not the form argument, to toIndex. toIndex counts positions
     * after the removal, and the cursor field is not updated. Example: [A,B,C] with cursor 0 and
     * toIndex 2 gives [B,C,A].
     */
    private void moveForm(IOWFormWEBGUI form, int toIndex) {

        if (log.isDebugEnabled())
            log.debug("OWWebFormLauncher.moveForm: ToIndex " + toIndex);

        if (log.isDebugEnabled())
            log.debug("OWWebFormLauncher.moveForm: shownForms.size() " + shownForms.size());
        if (log.isDebugEnabled())
            log.debug("OWWebFormLauncher.moveForm: forms.size() " + formMap.size());

        int currentFormIndex = this.currentFormIndex;
        if (log.isDebugEnabled()) {
            log.debug("moveForm moving from index " + currentFormIndex + " to index " + toIndex);
        }
        Object o = null;
        o = shownForms.elementAt(currentFormIndex);
        shownForms.remove(currentFormIndex);
        shownForms.insertElementAt(o, toIndex);
    }

    /**
     * Scans from the end, so it returns the highest-index form whose web form is flagged as a
     * dialog, or null. Every element must be an IOWFormWEBGUI, or the cast throws.
     */
    private IOWFormWEBGUI getNextDialogFormInStack() {
        Vector shownForms = this.shownForms;

        if (shownForms.size() != 0) {
            for (int i = shownForms.size() - 1; i >= 0; i--) {
                if (log.isDebugEnabled()) {
                    log.debug("Size is : " + shownForms.size() + " i is " + i);
                }
                IOWFormWEBGUI currForm = (IOWFormWEBGUI) shownForms.elementAt(i);
                if (log.isDebugEnabled()) {
                    log.debug("currform check is : " + currForm.getClass().getName());
                }
                if (log.isDebugEnabled()) {
                    log.debug("getNextDialogFormInStack currform check is : "
                            + currForm.getTitle());
                }
                if (currForm.getWebForm().isDialog()) {
                    if (log.isDebugEnabled()) {
                        log.debug("getNextDialogFormInStack returning last one");
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("  returning last one");
                    }
                    return currForm;
                }
            }
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Forms in stack was empty");
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("getNextDialogFormInStack returning null");
        }

        return null;

    }

    /**
     * Writes one debug line of titles separated by " ; ", and only when debug logging is on.
     */
    private void printShownForms() {
        if (!log.isDebugEnabled())
            return;
        Vector shownForms = this.shownForms;
        if (shownForms.size() != 0) {
            IOWFormWEBGUI currForm;
            StringBuffer b = new StringBuffer("shownForms: ");
            for (int i = 0; i < shownForms.size(); i++) {
                currForm = (IOWFormWEBGUI) shownForms.elementAt(i);
                if (i > 0) {
                    b.append(" ; ");
                }
                b.append(currForm.getTitle());
            }
            log.debug(b);
        } else {
            log.debug("shownForms is empty");
        }
    }

    /**
     * Opens the form through showPanel with modality and dialog both true; params needs at least
     * two entries. The elapsed time is logged in seconds, so 1500 ms logs 1.5. It always returns
     * "".
     */
    public String showDialog(Object[] params) throws Exception {
        double t1 = _utils.startTiming();
        if (log.isInfoEnabled())
            log.info("...showDialog start");

        Object[] p = new Object[3];
        p[0] = params[0]; // form name
        p[1] = params[1]; // info object
        p[2] = new Boolean(true); // is dialog
        showPanel(p, true);

        long nMillis = (long) _utils.endTiming(t1);
        float f = nMillis;
        f = f / 1000;
        if (log.isInfoEnabled())
            log.info("...showDialog end: " + f + " seconds");

        return "";
    }

    /**
     * Returns false only when this first onClosing call vetoes. removePanel(name, id) then calls
     * onClosing again before it removes anything.
     */
    public boolean removePanelOnCloseCheck(IOWLaunchableFrame panelContainer) {

        // The frame must also be an IOWRuntimeForm, or the cast throws.
        IOWRuntimeForm f = (IOWRuntimeForm) panelContainer;
        if (!(f.onClosing()))
            return false;

        String c = f.getClass().getName();
        c = getFormName(c);
        removePanel(c, f.getId());

        return true;
    }

    public void closeSelectedPanelContainer() {
        removePanel();
    }

    /**
     * Returns null when the cursor is outside shownForms, for example when no form is shown.
     */
    public IOWLaunchableFrame getSelectedPanelContainer() {
        int index = currentFormIndex;
        if ((index < 0) || (index >= shownForms.size())) {
            if (log.isDebugEnabled())
                log.debug("OWWebFormLauncher.getSelectedPanelContainer() : CurrIndex: " + index
                        + " form size: " + formMap.size());
            return null;
        }
        IOWLaunchableFrame frame = (IOWLaunchableFrame) (IOWRuntimeForm) shownForms.elementAt(index);
        return frame;

    }

    /**
     * Collects info for every entry in formMap, in the map's iteration order rather than the
     * display order of shownForms.
     */
    public Vector getAllFormInfo() {
        if (log.isDebugEnabled())
            log.debug("TZ - In getAllFormInfo  there are : " + formMap.size() + " panels ");
        Vector v = new Vector();
        Collection allForms = formMap.values();
        IOWLaunchableFrame f;
        int i = 0;
        for (Iterator iter = allForms.iterator(); iter.hasNext();) {
            f = (IOWLaunchableFrame) iter.next();

            if (log.isDebugEnabled())
                log.debug("TZ - panel key : " + (i++) + ") " + f.getTitle());
            v.add(getFormInfo(f));
        }

        return v;
    }

    /**
     * Returns false for an empty list; with one form both isLast and isFirst return true.
     */
    public boolean isLast() {
        int c = shownForms.size();
        if (c == 0)
            return false;

        int index = currentFormIndex;
        if (index == (c - 1))
            return true;
        else
            return false;
    }

    public boolean isFirst() {
        int c = shownForms.size();
        if (c == 0)
            return false;

        int index = currentFormIndex;
        if (index == 0)
            return true;
        else
            return false;
    }

    /**
     * The type argument is ignored, and every form in formMap is returned.
     */
    public Vector getForms(int type) {
        return getForms();
    }

    /**
     * Returns a new Vector built from the map values, so changes to the list do not alter formMap.
     */
    public Vector getForms() {
        return new Vector(formMap.values());
    }

    /**
     * The filter is ignored, and every form in formMap is returned.
     */
    public Vector getForms(Object[] filter) {
        return getForms();
    }

    /**
     * Scans every form linearly and compares keys built from the raw class name and id, with no
     * getFormName step on either side. The name c must therefore be given the same way as the
     * form's class name.
     */
    public IOWLaunchableFrame getPanelContainer(String c, String id) {
        String key = getFormKey(c, id);
        String key2;
        IOWLaunchableFrame iformface;
        for (Iterator iter = formMap.values().iterator(); iter.hasNext();) {
            iformface = (IOWLaunchableFrame) iter.next();
            IOWRuntimeForm wf = iformface.getPanel();

            key2 = getFormKey(wf.getClass().getName(), wf.getId());
            if (key.equals(key2))
                return iformface;
        }
        return null;
    }

    /**
     * Copies the form's user properties into its stored info; a null property overwrites the
     * stored value. It does nothing if no info is stored for the form.
     */
    protected void updateFormProps(IOWRuntimeForm webForm) {
        OWFormLauncherFormInfo info = getFormInfo(webForm.getClass().getName(), webForm.getId());
        if (info == null) {
            return;
        }
        info.setTitle((String) webForm.getUserProperty("_title"));
        info.setToolTipText((String) webForm
                .getUserProperty("_toolTipText"));
        info
                .setIconInfo((OWImageInfo) webForm
                        .getUserProperty("_iconInfo"));
    }

    /**
     * Copies the stored info onto the form's user properties, writing only the values that are
     * non-null.
     */
    protected void updateUserProps(IOWRuntimeForm webForm) {
        OWFormLauncherFormInfo info = getFormInfo(webForm.getClass().getName(), webForm.getId());
        if (webForm == null || info == null) {
            return;
        }
        if (info.getTitle() != null)
            webForm.putUserProperty("_title", info.getTitle());
        if (info.getToolTipText() != null)
            webForm.putUserProperty("_toolTipText", info.getToolTipText());
        if (info.getIconInfo() != null)
            webForm.putUserProperty("_iconInfo", info.getIconInfo());
    }

    /**
     * Titles the form at the cursor. An out-of-range cursor only prints a message, and only when
     * debug logging is on.
     */
    public void setFormTitle(String strTitle) {
        if (log.isDebugEnabled())
            log.debug("setFormTitle: " + strTitle);

        if (shownForms.size() > currentFormIndex && currentFormIndex >= 0) {
            ((IOWFormWEBGUI) shownForms.get(currentFormIndex)).getWebForm().setTitle(strTitle);

        } else {
            if (log.isDebugEnabled())
                System.out.println("OWWebFormLauncher.setFormTitle not ready for title setting");
        }
    }

    /**
     * Package access for the servlet application framework.
     * 
     * @return the forms currently shown
     */
    Vector getShownForms() {
        // Returns the field itself rather than a copy, so changes made by the caller alter
        // navigation.
        return shownForms;
    }
}
