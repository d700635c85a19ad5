/*
 * Imports a scheduler definition file through OWScheduleClient.importSchedule. The location
 * attribute chooses the source. When it is blank or "ddp", the file is copied out of the
 * installer's jar to a temp file named sch_imp.txt. Any other value makes the file attribute a
 * plain filesystem path. After the execution and server-install checks, the file must exist before
 * the import runs. Only the temp copy is deleted afterwards.
 */
package com.obviro.core.installer.actions;

import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;
import com.obviro.core.scheduler.OWScheduleClient;

import java.io.File;
import java.io.IOException;

/**
 * This object is a representation of a scheduleimport task and when executed, will run it.
 */
public class ScheduleImportAction extends AActionDef
{
    private static final String ACTION_NAME = "scheduleimport";

    public ScheduleImportAction()
    {
        super(ACTION_NAME, null, null, false);
    }
    
    /**
     * Constructs a scheduleimport action.
     * 
     * @param inst
     *            this should be the installer instance.
     */
    public ScheduleImportAction(IInstaller inst)
    {
        super(ACTION_NAME, null, inst, false);
    }

    public ScheduleImportAction(IActionDef inst, IInstaller inst2)
    {
        super(ACTION_NAME, inst, inst2, false);
    }

    public ScheduleImportAction(IActionDef inst, IInstaller inst2, boolean force)
    {
        super(ACTION_NAME, inst, inst2, force);
    }

    @Override
    public boolean performAction(AbstractAction root)
    {
        // scheduleimport attributes
        String P_FILE = "file";

        String fileattr = InstallerUtils.replaceProperties(root.getAttributeValue(P_FILE));
        // installtype
        InstallerUtils.replaceProperties(root.getAttributeValue("installtype"));
        String locS = InstallerUtils.replaceProperties(root.getAttributeValue("location"));
        // An absent or blank location becomes "ddp". A non-blank value is kept untrimmed, so " ddp
        // " does not equal "ddp" and is treated as a filesystem source.
        String location = ((locS == null) || locS.trim().equals(""))
                ? "ddp"
                : locS;

        if (!InstallerUtils.validateActionExecution(root))
        {
            return true;
        }
        else if (!InstallerUtils.isInstallAllowed(root, "server"))
        {
            return true;
        }
     
        //
        start();
        traceLog("file: " + fileattr);
        traceLog("location: " + location);
        traceLog("installtype: Server");
        File f = null;
        if (location.equals("ddp"))
        {
            try
            {
                f = installer.getJarResource().saveToFile(fileattr, InstallerUtils.getDefaultTempPath(),
                        "sch_imp.txt");
            }
            catch (IOException e2)
            {
            	traceLog("ERROR: Could not write file '" + fileattr + "' for import.");
            	return exit(false);
            }
        }
        else
        {
            // The location's value matters only in being different from "ddp". fileattr is then
            // used as given, relative to the working directory if not absolute.
            f = new File(fileattr);
        }
        //
        if ((f == null) || !f.exists())
        {
        	// Covers both a failed jar copy and a missing filesystem path.
        	traceLog("ERROR: Could locate file '" + fileattr + "' for import.");
            return exit(false);
        }
        //
        try
        {
            OWScheduleClient res = new OWScheduleClient();
            res.importSchedule( f.getAbsolutePath() );
        }
        catch (Exception e3)
        {
            traceLog("ERROR: Could not import schedule: '" + fileattr + "'.");
            e3.printStackTrace();
            return exit(false);
        }
        //
        // clean up
        //
        if ((f != null) && (f.exists()) && location.equals("ddp"))
        {
            // Only the extracted temp copy is removed. A file read from the filesystem is left in
            // place.
            f.delete();
        }
        return exit(true);
    }
}
