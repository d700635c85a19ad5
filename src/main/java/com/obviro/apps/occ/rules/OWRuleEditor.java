/*
 * Edits one rule as Java source in a Swing panel that has a properties bar, a "Save as Unrendered"
 * checkbox and a source editor. The editor text is rebuilt from the rule's generated source, and
 * every part outside the three user-code blocks is guarded. Properties-bar changes are copied into
 * the rule and then the source is regenerated. Compile and save copy the editor text back into the
 * rule and pass it to the factory to compile, build and save. Each path that succeeds clears the
 * dirty flag, and each failure sets it again.
 */
package com.obviro.apps.occ.rules;

import com.obviro.apps.occ.classes.OWCommonSavePanel;
import com.obviro.apps.occ.entitymgr.OWAbstractEntityEditor;
import com.obviro.apps.occ.entitymgr.OWEntityBuildException;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWPropertiesBar;
import com.obviro.common.client.actions.OWDefaultAction;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.widget.texteditor.OWNBEditorBean;
import com.obviro.common.widget.texteditor.OWNBEditorDocument;
import com.obviro.common.widget.texteditor.OWNBJavaDocument;
import com.obviro.core.metamodel.base.OWRule;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * The same instance listens to property changes from its own properties panel, so propertyChange
 * ignores events from any other source.
 */
public class OWRuleEditor extends OWAbstractEntityEditor implements PropertyChangeListener
{
    //~ Static fields/initializers
    // -------------------------------------------------------------

    private static final Logger log = Logger.getLogger(OWRuleEditor.class);
    /**
     * This is read once when the class loads, so a later change to the logger level does not
     * affect the debug checks.
     */
    private static final boolean debug = log.isDebugEnabled();

    //~ Instance fields
    // -------------------------------------------------------------
    protected OWRule rule;
    /**
     * This is read by save(): when it is checked, a rule whose build left it unrendered is still
     * saved.
     */
    protected JCheckBox saveUnrenderCB;
    protected OWNBEditorBean ruleJavaEditor;

    /**
     * This is built as package plus "." plus entity name for new rules and copied into the
     * superclass's fullName.
     */
    protected String fullName;
    protected String packageName;
    protected OWPropertiesBar propBar;
    protected OWRulePropertiesPanel propsPanel;
    /**
     * New rules that are not copies get this event name, so they pass the non-empty event-name
     * checks in isEntitySaveable and in the factory's build and save.
     */
    public static final String DEFAULT_NEW_EVENT_NAME = "evbelix.common.event";

    //~ Constructors
    // -----------------------------------------------------------

    /**
     * Creates a new OWRuleEditor object.
     */
    public OWRuleEditor()
    {
        super();
        init();
    }

    /**
     * Creates a new OWRuleEditor object.
     *
     * @param pName          full name of the rule to edit
     * @param pEntMgrClient  the rule factory
     */
    public OWRuleEditor(String pName, OWRuleFactory pEntMgrClient)
    {
        super();
        init();

        // The last argument false opens the named rule as an existing entity, using the factory's
        // entity class as the type.
        setEntityNameToEdit(pName, pEntMgrClient, pEntMgrClient.getEntityClass(), false);
    }

    //~ Methods
    // ----------------------------------------------------------------

    private void setEditorText(OWRule pRule)
    {
        // This reads the rule field, not the parameter, and reloads the whole editor from
        // rule.getJavaSource().
        OWNBJavaDocument doc = (OWNBJavaDocument) ruleJavaEditor.getDocument();

        // Typing is allowed only while the text and guards are rewritten, and the finally block
        // turns it off again on every exit, including the error return.
        doc.setAllowTyping(true);
        // Old guards are removed first so the previous text can be replaced.
        OWNBEditorDocument.unmarkGuardedAll(doc);
        rule.setRendered(true);

        String source = rule.getJavaSource();
        ruleJavaEditor.setText("\b");

        try
        {
            ruleJavaEditor.setText(source);

            String entireText = doc.getText(0, doc.getLength());
            // Guards are cleared once more after loading, so that only the four regions marked
            // below are guarded.
            OWNBEditorDocument.unmarkGuardedAll(doc);

            if (log.isTraceEnabled())
            {
                // for debugging dump out the text
                try
                {
                    OWFileUtility.writeFileFromString(entireText, "c:\\x.x");
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            // user imports section: everything before it is read-only
            int userImportStartMarker = "//USERCODE-BEGIN: START User Imports".length();
            // Each marker search starts after the previous one, so the markers must appear in this
            // order. For example, if the imports marker (36 characters) starts at index 120,
            // editing starts at 157 and the range 0 to 156 is guarded.
            int userImportStart = entireText.indexOf("//USERCODE-BEGIN: START User Imports") + userImportStartMarker + 1;
            OWNBEditorDocument.markGuarded(doc, 0, userImportStart);

            // The import block stays editable from userImportStart up to the start of its END
            // marker line.
            int userImportEnd = entireText.indexOf("//USERCODE-END: END User Imports", userImportStart);

            //Additional rule text
            int additionalStartMarker = "//USERCODE-BEGIN: START Additional Rule Text".length();
            int additionalStartIdx = entireText.indexOf("//USERCODE-BEGIN: START Additional Rule Text", userImportEnd) + additionalStartMarker + 1;
            // This guards from the imports END marker through one character past the Additional
            // Rule Text BEGIN marker, the same way as for the imports block.
            OWNBEditorDocument.markGuarded(doc, userImportEnd, (additionalStartIdx - userImportEnd));

            int additionalEndIdx = entireText.indexOf("//USERCODE-END: END Additional Rule Text", additionalStartIdx);

            //Run method text
            int runStartMarker = "//USERCODE-BEGIN: START Run Rule Method Text".length();
            int runStartIdx = entireText.indexOf("//USERCODE-BEGIN: START Run Rule Method Text", additionalEndIdx) + runStartMarker + 1;
            // This guards the text between the additional-text END marker and the run-method
            // block, leaving the run method body editable.
            OWNBEditorDocument.markGuarded(doc, additionalEndIdx, (runStartIdx - additionalEndIdx));

            int runEndIdx = entireText.indexOf("//USERCODE-END: END Run Rule Method Text", runStartIdx);
            // Everything from the run-method END marker to the end of the document is guarded.
            OWNBEditorDocument.markGuarded(doc, runEndIdx, (entireText.length() - runEndIdx));
        }
        catch(Exception e)
        {
            // When a search or guard call fails, the error is logged and the editor keeps whatever
            // text and guards were already applied.
            log.error(e);
            return;
        }
        finally
        {
            doc.setAllowTyping(false);
        }
    }

    public void setEntityToEdit(Object pEntity, OWEntityFactory pEntMgrClient, Class pEntityType, boolean pIsNew)
    {
        super.setEntityToEdit(pEntity, pEntMgrClient, pEntityType, pIsNew);
        // The superclass keeps the entity; this field holds the cast copy that the rest of the
        // editor uses.
        rule = (OWRule) getEntity();
        // defaults for newly created rules
        if(pIsNew && !rule.getType().startsWith("CopyOf"))
        {
            rule.setLockingType(8);
            rule.setExternalEventName(DEFAULT_NEW_EVENT_NAME);
        }

        setEditorText(rule);

        propsPanel.setEntityName(rule.getType());
        // A new non-copy rule takes the package chosen in the superclass, while existing rules and
        // copies show their own package.
        propsPanel.setPackageName(pIsNew && !rule.getType().startsWith("CopyOf") ? super.packageName : rule.getPackageName());
        propsPanel.setEventName(rule.getExternalEventName());
        propsPanel.setParentName(rule.getSuperFullClassName());
        // After this, the lock type is mapped into the panel: 768 is shown as 1 and every other
        // value as 0. propertyChange reverses this, writing 768 for 1 and 8 for anything else.
        propsPanel.setAbstract(rule.getAbstract());
        propsPanel.setWebService(rule.isWebServiceDeployable());
        // show the rule's lock type in the editor
        if(rule.getLockingType() == 768)
            propsPanel.setLockType(1);
        else
            propsPanel.setLockType(0);

        // For copies the properties bar opens at once, so the "CopyOf" name can be changed.
        if(rule.getType().startsWith("CopyOf"))
            showProperties();

        // set cursor at top of document
        ruleJavaEditor.setCaretPosition(0,0);
        ruleJavaEditor.scrollToTop();

        // A new rule starts dirty, so it counts as unsaved until the first successful save.
        super.setDirty(pIsNew);
    }

    /**
     * Create all sub components. Subclasses should override this method to create their components
     * and overwrite this one.
     */
    public void init()
    {
        // Both constructors call this before any entity is set, so the properties panel is built
        // with the isNew() value at that time.
        super.init();

        this.setLayout(new BorderLayout());

        // The two flags passed here are fixed at construction, and setNew later updates the
        // panel's new state.
        propsPanel = new OWRulePropertiesPanel(isNew(),false);
        propBar = new OWPropertiesBar(propsPanel);
        this.add(propBar, BorderLayout.NORTH);

        saveUnrenderCB = new JCheckBox("Save as Unrendered");
        saveUnrenderCB.setToolTipText("If checked, rule will be save in unrendered state...");

        JPanel box = new JPanel(new FlowLayout(FlowLayout.LEFT));
        box.add(new OWCommonSavePanel(1, "Rule"));
        box.add(saveUnrenderCB);
        propBar.add(box, BorderLayout.WEST);

        ruleJavaEditor = new OWNBEditorBean();
        this.add(ruleJavaEditor);

        // any key press marks the editor dirty
        ruleJavaEditor.getEditorPane().addKeyListener(new KeyAdapter()
            {
                public void keyPressed(KeyEvent e)
                {
                    // Any key press marks the editor dirty, even one that does not change the
                    // text.
                    setDirty(true);
                }
            });
        // All nine property names go to propertyChange, and each one ends by regenerating the
        // editor text.
        propsPanel.addPropertyChangeListener("EntityName", this);
        propsPanel.addPropertyChangeListener("PackageName", this);
        propsPanel.addPropertyChangeListener("CategoryName", this);
        propsPanel.addPropertyChangeListener("EventName", this);
        propsPanel.addPropertyChangeListener("ParentName", this);
        propsPanel.addPropertyChangeListener("LockType", this);
        propsPanel.addPropertyChangeListener("Abstract", this);
        propsPanel.addPropertyChangeListener("WebService", this);
        propsPanel.addPropertyChangeListener("ImportsChanged", this);

        ruleJavaEditor.requestFocus();
    }

    public OWMsgBusMessage messagePosted(String pTopic, OWMsgBusMessage pMessage)
    {
        // A compile message runs compile() first, and the message is always passed on to the
        // superclass afterwards.
        if(pTopic.equals(OWDefaultAction.getMessageBusTopic("compile")))
        {
            compile();
        }

        return super.messagePosted(pTopic, pMessage);
    }

    /**
     * show the properties panel; used to show when editor opens.
     */
    public void showProperties()
    {
        // The bar is opened only when the frame is already visible. Otherwise the call does
        // nothing.
        if(getFrame().isVisible())
        {
            propBar.setPropertiesVisible(true);
        }
    }

    /**
     * indicates whether this editor is editing a new entity; call this method before calling
     * setEntityToEdit(...)
     *
     * @param isnew  true if the entity is new
     */
    public void setNew(boolean isnew)
    {
        super.setNew(isnew);

        // propsPanel is null until init() has run, so this guard allows the call before that.
        if(propsPanel != null)
        {
            propsPanel.setNew(isnew);
        }
    }

    /**
     * Because both compile and save are synchronized on this editor, a compile and a save cannot
     * run at the same time.
     */
    public synchronized boolean compile()
    {
        if(debug)
            log.debug("compile");

        try
        {
            Thread.yield();

            log.trace("OWRuleEditor QR TODO:  need to fix this code duplication");
            // The edited text is parsed back into the rule before compiling, so unsaved edits are
            // included.
            rule.setUserDataFromSource(ruleJavaEditor.getText());
            Thread.yield();
            System.out.println("Calling compileEntity");
            // Both factory calls may return a new rule object, so the field is replaced with each
            // result.
            rule = (OWRule) factory.compileEntity(rule, isNew());
            System.out.println("out of compileEntity");
            this.wsFrame.setTitle(rule.getPackageName() + "." + rule.getType());
            Thread.yield();
            System.out.println("Calling buildEntity");
            // In the factory, a compile with errors marks the rule unrendered instead of throwing.
            // So a true result here means no exception was thrown, not that the build had no
            // errors.
            rule = (OWRule) factory.buildEntity(rule, isNew());
            System.out.println("Out of buildEntity rendered = "+ rule.isRendered());

            super.setDirty(false);
            return true;
        }
        catch(OWEntityBuildException e)
        {
            // A failure keeps the editor dirty, so the user's text is still counted as unsaved.
            String msg = "An Error Occured while Compiling the Rule. " + e.getMessage();
            OWAlertManager.getCurrentAlertManager().showError(null, "Error Compiling Rule", msg, e);

            super.setDirty(true);
            return false;
        }
    }

    /**
     * This builds the rule and then saves it. It returns true only when the rule is committed, or
     * when the rule is rendered but not saved.
     */
    public synchronized boolean save()
    {
        if(debug)
            log.debug("save");

        // The factory output is cleared first, so only messages from this save are shown.
        factory.getOutputManager().clear();

        try
        {
            Thread.yield();

            rule.setUserDataFromSource(ruleJavaEditor.getText());

            if(debug)
            {
                String imports = rule.getImportsAsString();

                log.debug("save: Setting imports to : " + imports);
                log.debug("save: Setting OtherMethodText to : " + rule.getOtherMethodText());
                log.debug("save: Setting RunMethodText to : " + rule.getRunMethodText());
            }

            Thread.yield();
            // The factory build fails with an exception if the event name is empty, and marks the
            // rule unrendered if there are compile errors.
            rule = (OWRule) factory.buildEntity(rule, isNew());

            // A rule with compile errors is saved only when the user has opted in with the
            // checkbox.
            if(rule.isRendered() || saveUnrenderCB.isSelected())
            {
                rule = (OWRule) factory.saveEntity(rule, isNew());

                wsFrame.setTitle(rule.getPackageName() + "." + rule.getType());

                // Once the rule is stored, it is no longer new, so later saves and builds treat it
                // as an existing entity.
                setNew(false);
                super.setDirty(false);

                return true;
            }
            else
            {
                if(rule.isRendered())
                {
                    return true;
                }

                // The rule is not saved here. The editor stays dirty until the errors are fixed or
                // the checkbox is checked.
                OWAlertManager.getCurrentAlertManager().showError(null, "Error Saving Rule",
                    "Compile errors detected. Please correct errors or check the \"Save as Unrendered\" checkbox before saving rule.", null);
                super.setDirty(true);

                return false;
            }
        }
        catch(OWEntitySaveException e)
        {
            String msg = "An Error Occured while Saving the Rule. " + e.getMessage();
            OWAlertManager.getCurrentAlertManager().showError(null, "Error Saving Rule", msg, e);
            super.setDirty(true);
            return false;
        }
        catch(OWEntityBuildException e)
        {
            String msg = "An Error Occured while Building the Rule. " + e.getMessage();
            OWAlertManager.getCurrentAlertManager().showError(null, "Error Building Rule", msg, e);
            super.setDirty(true);
            return false;
        }
    }

    public void propertyChange(PropertyChangeEvent pEvent)
    {
        if(pEvent.getSource() == propsPanel)
        {
            // Unsaved editor text is copied into the rule first, because setEditorText at the end
            // reloads the editor from the rule and would otherwise throw those edits away.
            if(isDirty())
            {
                rule.setUserDataFromSource(ruleJavaEditor.getText());
            }

            if(pEvent.getPropertyName().equals("CategoryName"))
            {
                rule.setCategoryName(propsPanel.getCategoryName());
            }

            // The abstract flag and the name and package are taken only for new rules. For
            // existing rules these events change only the title and the editor text.
            if(pEvent.getPropertyName().equals("Abstract") && isNew())
            {
                rule.setAbstract(((Boolean) pEvent.getNewValue()).booleanValue());
            }

            if(pEvent.getPropertyName().equals("WebService"))
            {
                rule.setWebServiceDeployable(((Boolean) pEvent.getNewValue()).booleanValue());
            }

            if(pEvent.getPropertyName().equals("LockType"))
            {
                // The panel's value 1 becomes lock type 768, and any other value becomes 8.
                if(((Integer) pEvent.getNewValue()).intValue() == 1)
                    rule.setLockingType(768);
                else
                    rule.setLockingType(8);
            }

            if(pEvent.getPropertyName().equals("EventName"))
            {
                rule.setExternalEventName(propsPanel.getEventName());
            }

            if(pEvent.getPropertyName().equals("ParentName"))
            {
                rule.setSuperClass(propsPanel.getParentName());
            }

            if(pEvent.getPropertyName().equals("EntityName") && isNew())
            {
                packageName = propsPanel.getPackageName();

                String entName = propsPanel.getEntityName();

                // The full name is built only when both parts are present, for example "pkg" and
                // "MyRule" giving "pkg.MyRule". The rule's type or package is still set even when
                // one of them is null.
                if((packageName != null) && (entName != null))
                {
                    fullName = packageName + "." + entName;
                    super.fullName = fullName;
                }

                rule.setType(entName);
            }

            if(pEvent.getPropertyName().equals("PackageName") && isNew())
            {
                packageName = propsPanel.getPackageName();

                String entName = propsPanel.getEntityName();

                if((packageName != null) && (entName != null))
                {
                    fullName = packageName + "." + entName;
                    super.fullName = fullName;
                }

                rule.setPackageName(packageName);
            }

            // The title is refreshed for name and package events on both new and existing rules.
            if(pEvent.getPropertyName().equals("PackageName") || pEvent.getPropertyName().equals("EntityName"))
            {
                updateTitle();
            }

            // The source is regenerated after every panel change, so the guarded text shows the
            // new properties.
            setEditorText(this.rule);

            // Any panel change, even one this method does not copy into the rule, marks the editor
            // dirty.
            setDirty(true);
        }
    }

    /**
     * Check to see if a eventname has been entered before we can save the class file.  This
     * will prevent failure of building.  If there is a class listening to multiple events,
     * then additional events can be added within the java file.
     */
    public boolean isEntitySaveable()
    {
        boolean retval = false;

        // With no rule loaded, or an event name that is null or only whitespace such as "  ", the
        // rule cannot be saved.
        if(rule == null)
        {
            return false;
        }
        else if((rule.getExternalEventName() == null) || (rule.getExternalEventName().trim().length() == 0))
        {
            return false;
        }
        else
        {
            retval = true;
        }

        return retval;
    }
}
