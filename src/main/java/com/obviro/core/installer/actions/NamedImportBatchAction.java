/*
 * Runs a batch of data imports, each named by an "import" attribute of the form importer:file.
 * performAction first checks the target name, whether the action may execute, and whether a server
 * install is allowed. For each task it resolves the importer class through the installer's
 * data-importer mapping, or uses the raw importer text when there is no mapping. It then calls
 * doImport between start() and exit(). doImport copies the file out of the installer's jar
 * resource to a temp file, loads the class reflectively and constructs it with a BOM client. The
 * instance is discarded, so any import work happens in its constructor.
 */
package com.obviro.core.installer.actions;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.installer.core.AInstallVersion;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.exceptions.ActionProcessNotFoundException;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;

public class NamedImportBatchAction extends AActionDef
{
    private static final String ACTION_NAME = "namedimportbatch";

    public NamedImportBatchAction()
    {
        super(ACTION_NAME, null, null, false);
    }
    public NamedImportBatchAction(IInstaller inst)
    {
        super(ACTION_NAME, null, inst, false);
    }
    public NamedImportBatchAction(IActionDef inst, IInstaller inst2)
    {
        super(ACTION_NAME, inst, inst2, false);
    }
    public NamedImportBatchAction(IActionDef inst, IInstaller inst2, boolean force)
    {
        super(ACTION_NAME, inst, inst2, force);
    }
    @Override
    public boolean performAction(AbstractAction root)
    {
        InstallerUtils.replaceProperties(root.getAttributeValue("installtype"));
        String verboseS = InstallerUtils.replaceProperties(root.getAttributeValue("verbose"));
        Boolean verbose = ((verboseS == null) || verboseS.equals("false")) ? new Boolean(true) : new Boolean(false);
        // Each element is an OWAttributeValuePair, one per "import" attribute, as the cast in the
        // loop requires.
        Object[] tasks = root.getAttributeValues("import");
        //
        if (!validateTargetName(root))
        {
            // A skipped action returns true so that the installer does not treat it as a failure.
            return true;
        }
        if (!InstallerUtils.validateActionExecution(root))
        {
            return true;
        }
        else if (!InstallerUtils.isInstallAllowed(root, "server"))
        {
            return true;
        }
        // add any tasks
        if ((tasks == null) || (tasks.length < 1))
        {
            return true;
        }

        for (int i = 0; i < tasks.length; i++)
        {
            String val = (String) ((OWAttributeValuePair) tasks[i]).getValue();
            // The split is at the first colon only, so the file part may hold more colons:
            // "csv:data/a:b.txt" gives importer "csv" and file "data/a:b.txt". Properties are
            // expanded after the split, so colons produced by expansion do not move it.
            int ic = val.indexOf(":");
            if (ic < 0)
            {
            	traceLog("WARNING: malformed import task will be ignored: " + val);
                continue;
            }
            String importer = InstallerUtils.replaceProperties(val.substring(0, ic));
            // The installer must be an AInstallVersion here, or the cast throws.
            String classname = ((AInstallVersion) installer).getDataImporter(importer);
            if ((classname == null) || classname.trim().equals(""))
                classname = importer;
            String file = InstallerUtils.replaceProperties(val.substring(ic + 1));
            //
            start();
            traceLog("file: " + file);
            traceLog("importer: " + classname);
            traceLog("verbose: " + verbose.toString());
            traceLog("installtype: Server");
            if (!((doImport(classname, file, verbose))))
            {
                // The first failing task ends the whole batch with exit(false). Tasks imported
                // before it are not undone.
                return exit(false);
            }
            // Each task gets its own start()/exit() pair, so each is logged as a separate run.
            exit(true);
        }
        return true;
    }

    /**
     * Returns true when targetname is absent or empty. Otherwise the property-expanded name must
     * equal targetname ignoring case, so targetname "Prod" matches name "prod". A missing or blank
     * name fails. Only name is expanded, not targetname.
     */
    protected boolean validateTargetName(AbstractAction action)
    {
        OWAttributeValuePair avp = action.getAttribute("targetname");
        if (avp == null)
        {
            return true;
        }
        String targetname = (String) avp.getValue();
        if ((targetname == null) || (targetname.length() <= 0))
        {
            return true;
        }
        //
        // get name attribute and compare them
        //
        String name = InstallerUtils.replaceProperties(action.getAttributeValue("name"));
        if ((name == null) || (name.trim().length() <= 0))
        {
            return false;
        }
        else
        {
            if (targetname.equalsIgnoreCase(name))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    protected boolean doImport(String classname, String file, Boolean verbose)
    {
        File tfile = null;
        try
        {
            // Every task is written to the same temp name, ddp_imp.txt, in the default temp path.
            tfile = installer.getJarResource().saveToFile(file, InstallerUtils.getDefaultTempPath(),
                    "ddp_imp.txt");
        }
        catch (IOException e2)
        {
        	traceLog("ERROR: Could not write file '" + file + "' for import.");
        	return false;
        }
        // A null or missing result is handled like the IOException above: an error is logged and
        // false returned.
        if ((tfile == null) || (!tfile.exists()))
        {
        	traceLog("ERROR: Could not write file '" + file + "' for import.");
            return false;
        }
        try
        {
            Class c = null;
            try
            {
                c = OWUtility.getClass(classname);
            }
            catch (Exception e1)
            {
            	traceLog("ERROR: Could not create importer '" + classname + "' for '" + file + "' import.");
                // The outer catch below catches this exception as well. It logs a second error and
                // returns false.
                throw new ActionProcessNotFoundException(ACTION_NAME, classname);
            }
            //
            try
            {
                // First tries the constructor (client, path, verbose, version).
                Constructor ctor = c.getConstructor(new Class[] { IOWBOMClient.class,
                        String.class, boolean.class, String.class });
                //
                IOWBOMClient client = null;
                // If no BOM client is available, nothing is constructed, yet doImport still
                // returns true.
                if ((client = getBOMFatClient()) != null)
                {
                    String version = null;
                    String v = ((AInstallVersion) installer).getContentVersion();
                    // The version is the text before the first dot: "5.2.1" gives "5". A value
                    // with no dot or a leading dot, such as ".5", leaves version null.
                    if ((v != null) && (v.indexOf(".") > 0))
                    {
                        version = v.substring(0, v.indexOf("."));
                    }
                    ctor.newInstance(new Object[] { client, tfile.getAbsolutePath(),
                            verbose, version });
                }
            }
            catch (Exception e)
            {
                // fall back to the older importer constructor signature
                Constructor ctor = c.getConstructor(new Class[] { IOWBOMClient.class, String.class,
                        boolean.class, int.class, boolean.class });
                //
                IOWBOMClient client = null;
                // Any exception from the first attempt, including one thrown inside that
                // constructor, leads here. The call is then retried with 0 and true as the extra
                // int and boolean arguments.
                if ((client = getBOMFatClient()) != null)
                {
                    ctor.newInstance(new Object[] { client, tfile.getAbsolutePath(),
                            verbose, new Integer(0), new Boolean(true) });
                }
            }
        }
        catch (Exception e)
        {
        	traceLog("ERROR: Could not create class '" + classname + "' for import file '" + file
            		+ "' in: '" + installer.getJarResource().getJarPath() + "'.");
            return false;
        }
        //
        // clean up
        if ((tfile != null) && (tfile.exists()))
        {
            // Reached only when construction did not throw. The error returns above leave the temp
            // file in place.
            tfile.delete();
        }
        return true;
    }


}
