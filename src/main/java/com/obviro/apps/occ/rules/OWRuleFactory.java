package com.obviro.apps.occ.rules;

import com.obviro.apps.occ.entitymgr.OWEntityBuildException;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNodeIcon;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWEntityTreeCellRenderer;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.OWWorkInProgressTask;
import com.obviro.common.widget.texteditor.OWNBJavaEditor;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWRule;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * Factory for rules. On construction it creates a Java editor on a daemon thread. Calls that copy
 * or edit a rule wait for that thread to finish.
 */
public class OWRuleFactory extends OWEntityFactory implements Runnable
{
    //~ Static fields/initializers
    // -------------------------------------------------------------

    public static final String FACTORY_NAME = "Rule";
    public static final String PLURAL_NAME = "Rules";
    /**
     * Created by the first getFactory call and reused after that.
     */
    private static OWRuleFactory singleton;
    private Thread setupThread;
    public static final String MIME_TYPE = "application/x-evbelix-rule";
    public static final String DF_NAME = "Evbelix Rule";
    public static final OWEntityDataFlavor RULE_FLAVOR = new OWEntityDataFlavor(MIME_TYPE, DF_NAME, null);
    /**
     * Panel lock values. The editor stores 768 for PESIMISTIC_LOCK and 8 otherwise.
     */
    public static final int OPTIMISTIC_LOCK = 0;
    public static final int PESIMISTIC_LOCK = 1;

    // longest allowed full class name of a rule
    public static final int MAX_RULE_FULLCLASSNAME = 255;

    //~ Constructors
    // -----------------------------------------------------------
    public OWRuleFactory()
    {
        super();
        super.setEntityClass(OWRule.class);
        super.setEditorClass(OWRuleEditor.class);
        cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(this.getClass().getResource("images/rulenode.gif")));
        smallIcon = new ImageIcon(OWRuleFactory.class.getResource("images/rule.gif"));
        largeIcon = new ImageIcon(OWRuleFactory.class.getResource("images/rule32.gif"));
        init();
    }

    //~ Methods
    // ----------------------------------------------------------------

    public static OWRuleFactory getFactory()
    {
        if(singleton == null)
        {
            singleton = new OWRuleFactory();
        }

        return singleton;
    }

    /**
     * Initializes the RuleFactory by starting a daemon thread that creates a Java editor in the
     * background.
     */
    private void init()
    {
        try
        {
            setupThread = new Thread(this);
            // Daemon, so this thread never keeps the JVM running.
            setupThread.setDaemon(true);
            setupThread.start();
        }
        catch(Exception e)
        {
            System.err.println("Error Initializing RuleFactory");
            e.printStackTrace();
        }
    }

    public void run()
    {
        // The editor is built and dropped. Only the side effects of constructing it matter here.
        new OWNBJavaEditor();
    }

    /**
     * Waits for the setup thread started by init() to finish.
     */
    private synchronized void waitForInit()
    {
        if(setupThread.isAlive())
        {
            // Begin to wait if the setup thread is still running
            try
            {
                setupThread.join();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public Object copyEntity(Object entity, String pFullClassName, String pFullNewClassName, boolean newEntity) throws OWEntityBuildException, OWEntitySaveException
    {
        if(setupThread.isAlive())
        {
            waitForInit();
        }

        return super.copyEntity(entity, pFullClassName, pFullNewClassName, newEntity);
    }

    /**
     * edit a class by class node
     *
     * @param node  the class node to edit.
     */
    public void editEntity(OWPrimDesc node)
    {
        // Checks if we have finished initializing yet
        // If we have not done so begin to wait
        if(setupThread.isAlive())
        {
            waitForInit();
        }

        super.editEntity(node);
    }

    /**
     * edit a class by class name
     *
     * @param pClassName  full name of the class to edit
     */
    public void editEntity(String pClassName)
    {
        // Checks if we have finished initializing yet
        // If we have not done so begin to wait
        if(setupThread.isAlive())
        {
            waitForInit();
        }

        super.editEntity(pClassName);
    }

    public Object saveEntity(Object entity, boolean newEntity) throws OWEntitySaveException
    {
        // The superclass save runs first. A blank event name then throws before SaveTask commits
        // anything.
        OWRule rule = (OWRule) super.saveEntity(entity, newEntity);

        if((rule.getExternalEventName() == null) || (rule.getExternalEventName().trim().length() == 0))
        {
            throw new OWEntitySaveException("Event Name not Specified");
        }

        SaveTask saveTask = new SaveTask(rule, newEntity);

        // trigger the action
        saveTask.show();

        // The task's result is read as soon as show() returns.
        if(saveTask.getException() != null)
        {
            String msg = saveTask.getException().getMessage() + "\n\n";
            output.append(msg);
            statusBar.setStatusText(new OWStatusBarMessage(msg, 3));
            // SaveTask only ever stores OWEntitySaveException, so this cast holds.
            throw (OWEntitySaveException) saveTask.getException();
        }

        return saveTask.getRule();
    }

    /**
     * override superclass version since rulefactory has lengthened rules to make rules itself a maxlength of 255 bytes
     *
     * @param pRV  the entity to validate
     *
     * @throws OWEntitySaveException  if a name is not valid
     */
    protected void validateEntityNames(Object pRV) throws OWEntitySaveException
    {
        // The length exception thrown here is caught just below, printed, and rethrown with the
        // same message. A null full class name skips this check. The superclass check always runs
        // afterwards.
        try
        {
            // validate the full class name
            if(pRV instanceof OWRule)
            {
                String fullClassName = ((OWRule) pRV).getFullClassName();

                if((fullClassName != null) && (fullClassName.length() > MAX_RULE_FULLCLASSNAME))
                {
                    throw new OWEntitySaveException("Total name length of a rule must be less than : " + MAX_RULE_FULLCLASSNAME);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new OWEntitySaveException(e.getMessage());
        }

        // call super call to also check the simple/package name
        super.validateEntityNames(pRV);
    }

    /**
     * generate source etc
     *
     * @param pEntity  the edited entity
     * @param isnew    true if the entity is new
     *
     * @return the built rule
     *
     * @throws OWEntityBuildException  if the rule could not be built
     */
    public Object buildEntity(Object pEntity, boolean isnew) throws OWEntityBuildException
    {
        // Compile errors do not throw here. BuildTask marks the rule unrendered and writes the
        // errors, so callers must check isRendered(). Only an exception inside the task is thrown.
        OWRule rule = (OWRule) super.buildEntity(pEntity, isnew);

        if((rule.getExternalEventName() == null) || (rule.getExternalEventName().trim().length() == 0))
        {
            throw new OWEntityBuildException("Event Name not Specified");
        }

        rule.setRendered(true);

        BuildTask buildTask = new BuildTask(rule, isnew);

        // trigger the action
        buildTask.show();

        if(buildTask.getException() != null)
        {
            String msg = buildTask.getException().getMessage() + "\n\n";
            output.append(msg);
            statusBar.setStatusText(new OWStatusBarMessage(msg, 3));
            // BuildTask only ever stores OWEntityBuildException, so this cast holds.
            throw (OWEntityBuildException) buildTask.getException();
        }

        // The same rule instance that was passed to the task, now with its rendered flag set.
        return buildTask.getRule();
    }

    public OWEntityNode createEntityNode(Object pEntity)
    {
        if(!(pEntity instanceof OWRule))
        {
            throw new IllegalArgumentException("pEntity must be an OWRule Object");
        }

        return new OWRuleTreeNode(null, this, (OWRule) pEntity);
    }

    public OWPrimDesc getEntity(String name) throws OWEntityNotFoundException
    {
        return getRule(name);
    }

    /**
     * A rule that is not found throws OWEntityNotFoundException. Any other failure returns null.
     */
    public OWRule getRule(String name) throws OWEntityNotFoundException
    {
        OWRule rule = null;

        try
        {
            rule = (OWRule) getClassesDBQueryClient().getObject(name);
        }
        catch(OWMANotFoundException e)
        {
            e.printStackTrace();
            throw new OWEntityNotFoundException(name);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }

        return rule;
    }

    public String getName()
    {
        return FACTORY_NAME;
    }

    public String getPluralName()
    {
        return PLURAL_NAME;
    }

    /**
     * Rule exported to a file ending with the extension "ref".
     *
     * @return the export file extension
     */
    public String getExportFileExtension()
    {
        return "ref";
    }

    /**
     * Returns null, not an empty list, for a null mask, when nothing is found, or on any error.
     */
    public List getEntities(String pNameMask)
    {
        if(pNameMask == null)
        {
            return null;
        }

        try
        {
            return getClassesDBQueryClient().getObjects(pNameMask, "com.obviro.core.metamodel.base.OWRule");
        }
        catch(OWMANotFoundException ae)
        {
            return null;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for anything other than an OWRule, whereas createEntityNode throws.
     */
    public OWEntityNode getEntityNode(TreeNode pParent, Object pEntity)
    {
        if(pEntity instanceof OWRule)
        {
            OWRule rule = (OWRule) pEntity;
            return new OWRuleTreeNode(pParent, this, rule);
        }
        else
            return null;
    }

    //~ Inner Classes
    // --------------------------------------------------------

    /**
     * This class is invoked when the rule is saved. It pops up a WIP window and tells the user that
     * the Rule is being saved.
     */
    protected class SaveTask extends OWWorkInProgressTask
    {
        boolean isNew_flag;
        OWRule rule = null;

        /**
         * Creates a new SaveTask object.
         *
         * @param pRule   the rule to save
         * @param pIsNew  true if the rule is new
         */
        public SaveTask(OWRule pRule, boolean pIsNew)
        {
            super("Saving Rule", "Saving: " + pRule.getFullClassName(), false);
            rule = pRule;
            isNew_flag = pIsNew;
        }

        public OWRule getRule()
        {
            return rule;
        }

        /**
         * Commits the rule, then fires a created or updated message according to the flag. Any
         * failure is stored as OWEntitySaveException for saveEntity to rethrow.
         */
        public void run()
        {
            try
            {
                getMetaAPIClient().commitObject(rule);

                if(isNew_flag)
                {
                    fireEntityCreatedMessage(rule.getFullClassName(), rule);
                }
                else
                {
                    fireEntityUpdatedMessage(rule.getFullClassName(), rule);
                }

                String msgString = null;
                String fullClassName = rule.getFullClassName();

                if(rule.isRendered())
                {
                    msgString = fullClassName + " Saved Successfully!\n";
                }
                else
                {
                    msgString = fullClassName + " Saved Non-Rendered Successfully!!\n";
                }

                output.append(msgString);
                statusBar.setStatusText(new OWStatusBarMessage(msgString, 4));
            }
            catch(OWMetaAPIException e)
            {
                e.printStackTrace();
                setException(new OWEntitySaveException(e));
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setException(new OWEntitySaveException(e));
            }
        }
    }

    /**
     * This class is invoked when the rule is built. It pops up a WIP window and tells the user that
     * the Rule is being built.
     */
    protected class BuildTask extends OWWorkInProgressTask
    {
        OWRule rule = null;

        /**
         * Creates a new BuildTask object.
         *
         * @param pRule       the rule to build
         * @param pNewEntity  true if the rule is new
         */
        public BuildTask(OWRule pRule, boolean pNewEntity)
        {
            super("Building Rule", "Building: " + pRule.getFullClassName(), false);

            rule = pRule;
        }

        public OWRule getRule()
        {
            return rule;
        }

        public void run()
        {
            Object returnObj = null;

            try
            {
                rule.setRendered(true);
                rule.generateAllSource(getMetaAPIClient());

                List erList = rule.compile();

                // A null or empty error list means the compile succeeded.
                if((erList != null) && (erList.size() != 0))
                {
                    rule.setRendered(false);
                    writeErrors(rule.getFullClassName(), erList);
                }
                else
                {
                    rule.setRendered(true);

                    String msgString = rule.getFullClassName() + " Built Successfully!\n";
                    output.append(msgString);
                    statusBar.setStatusText(new OWStatusBarMessage(msgString, 4));
                }
            }
            catch(Exception e)
            {
                // Any exception leaves the rule unrendered and stores OWEntityBuildException for
                // buildEntity.
                output.append("Could not get get errors for " + rule.getFullClassName() + " compile\n");
                output.append("See shell output\n");
                rule.setRendered(false);
                setException(new OWEntityBuildException(e));
            }
        }
    }
}
