/*
 * Instantiates a class named by the "class" attribute, passing constructor arguments taken from
 * numbered attributes. The action is marked deprecated and logs a warning each time it runs. After
 * the execution and install checks, it rejects a blank class name. It then gathers param1..paramN
 * with their paramNtype class names until the first missing number, and calls the matching
 * constructor, or the no-argument one when there are no parameters. Any failure ends the action
 * with exit(false).
 */
package com.obviro.core.installer.actions;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;
import java.util.Vector;

public class RunAction extends AActionDef
{
    private static final String ACTION_NAME = "run";

    public RunAction()
    {
        super(ACTION_NAME, null, null, false);
    }
    public RunAction(IInstaller inst)
    {
        super(ACTION_NAME, null, inst, false);
    }
    public RunAction(IActionDef inst, IInstaller inst2)
    {
        super(ACTION_NAME, inst, inst2, false);
    }
    public RunAction(IActionDef inst, IInstaller inst2, boolean force)
    {
        super(ACTION_NAME, inst, inst2, force);
    }
    @Override
    public boolean performAction(AbstractAction root)
    {
        // fullclassname
        String P = "class";
        String clazz = InstallerUtils.replaceProperties(root.getAttributeValue(P));
        String install_type = InstallerUtils.replaceProperties(root.getAttributeValue("installtype"));

        if (!InstallerUtils.validateActionExecution(root))
        {
            return true;
        }
        else if (!InstallerUtils.isInstallAllowed(root))
        {
            return true;
        }
        //
        start();
        traceLog("************* WARNING ***********");
        traceLog("** This action is Deprecated   **");
        traceLog("** Please use a custom action  **");
        traceLog("** to perform your operations. **");
        traceLog("*********************************");
        traceLog("class: " + clazz);
        traceLog("installtype: "
                + InstallerUtils.enumerateInstallType(install_type));

        // reject a missing or blank class name
        if ((clazz == null) || (clazz.trim().equals("")))
        {
        	traceLog("ERROR: Class is not valid: '" + clazz + "'.");
        	return exit(false);
        }

        // collect constructor parameters param1..paramN and their types
        boolean ready = false;
        Vector params = new Vector();
        Vector types = new Vector();
        // Numbering starts at 1 and stops at the first gap: with param1, param2 and param4, param4
        // is never read.
        int paramno = 1;
        while (!ready)
        {
            // paramno is post-incremented here, so (paramno - 1) below is the number of the
            // parameter just read.
            String pval = InstallerUtils.replaceProperties(root.getAttributeValue("param" + paramno++));
            if (pval == null)
                ready = true;
            else
            {
                String param_type = InstallerUtils.replaceProperties(root.getAttributeValue(
                        ("param" + (paramno - 1)) + "type"));
                Class pt = null;
                try
                {
                    // A type that cannot be resolved goes to the catch below and ends the action.
                    pt = OWUtility.getClass(param_type);
                    types.add(pt);
                    //
                    if (pval.startsWith("file://"))
                    {
                        pval = OWStringUtility.replaceStringWithString("/", File.separator,
                                InstallerUtils.expandPath(pval.substring(7)));
                    }
                    // Every value is passed as a String. The constructor found for the declared
                    // types can be invoked only if each type accepts a String; otherwise
                    // newInstance throws and the action fails.
                    params.add(pval);
                    traceLog("param" + (paramno - 1) + ": " + pval + " ** Type: "
                            + pt.getName());
                }
                catch (Exception e1)
                {
                    traceLog("ERROR: Could not create parameter class type for parameter: " + pval);
                    e1.printStackTrace();
                    return exit(false);
                }
            }
        }
        //
        try
        {
            Class run_class = OWUtility.getClass(clazz);
            // getConstructor needs the declared types to match the constructor's parameter list
            // exactly, in order.
            if (params.size() > 0)
            {
                run_class.getConstructor((Class[]) types.toArray(new Class[types.size()]))
                        .newInstance(params.toArray());
            }
            else
                run_class.newInstance();
        }
        catch (Exception e)
        {
            traceLog("ERROR: Could not create Class instance: '" + clazz + "'.");
            e.printStackTrace();
            return exit(false);
        }
        return exit(true);
    }
}
