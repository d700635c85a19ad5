/*
 * Runs a SQL script through an external database script. performAction skips unless the action may
 * execute, the dbmstype attribute matches the system property com.obviro.bom_dbms.name, and a
 * server install is allowed. It then copies the file from the installer's jar to a temp file,
 * optionally echoes its lines, and launches the script with -q -g and the file path. Both output
 * streams are drained by OWStreamHandler threads that call processLine. processLine sets the
 * success flag, and the action's result is that flag.
 */
package com.obviro.core.installer.actions;

import com.obviro.common.utility.IOWOutputListener;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStreamHandler;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;
import com.obviro.core.jdbcbom.IOWConnectionPoolDefs;
import com.obviro.extensions.IOWLaunchDefs;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * This object is a representation of a sqlexec task and when executed, will run it.
 */
public class SQLExecAction extends AActionDef implements
        IOWOutputListener, IOWConnectionPoolDefs
{

    private static final String ACTION_NAME = "sqlexec";

    public SQLExecAction()
    {
        super(ACTION_NAME, null, null, false);
    }

    public SQLExecAction(IInstaller inst)
    {
        super(ACTION_NAME, null, inst, false);
    }

    public SQLExecAction(IActionDef inst, IInstaller inst2)
    {
        super(ACTION_NAME, inst, inst2, false);
    }

    public SQLExecAction(IActionDef inst, IInstaller inst2, boolean force)
    {
        super(ACTION_NAME, inst, inst2, force);
    }

    /**
     * Set once the database script reports normal completion.
     */
    private boolean success = false;

    @Override
    public boolean performAction(AbstractAction root)
    {
        // exec attributes
        String P_FILE = "file";
        String P_DBMSTYPE = "dbmstype";

        //
        String fileattr = InstallerUtils.replaceProperties(root.getAttributeValue(P_FILE));
        String dbmstype = InstallerUtils.replaceProperties(root.getAttributeValue(P_DBMSTYPE));
        String verboseS = InstallerUtils.replaceProperties(root.getAttributeValue("verbose"));
        // Verbose is off only when the attribute is absent or exactly "false". "FALSE" or "yes"
        // turns it on.
        Boolean verbose = ((verboseS == null) || verboseS.equals("false")) ? new Boolean(false)
                : new Boolean(true);

        //
        // check to verify if the installer can continue
        if (!InstallerUtils.validateActionExecution(root))
        {
            return true;
        }
        // When the property is unset it defaults to "mysql". Then only a dbmstype of "mysql", in
        // any case, runs, and other dbms types are skipped with true.
        if (!System.getProperty("com.obviro.bom_dbms.name", "mysql")
                .equalsIgnoreCase(dbmstype))
        {
            return true;
        }
        else if (!InstallerUtils.isInstallAllowed(root, "server"))
        {
            return true;
        }

        start();
    	
        boolean hasFile = (fileattr != null && fileattr.length() > 0);
        //
        if (hasFile)
        {
            System.out.println("exec: " + fileattr);
        }
        System.out.println("");
        //
        File f = null;
        // Without a file attribute, f stays null and the check below ends the action with
        // exit(false).
        if (hasFile)
        {
            try
            {
                f = installer.getJarResource().saveToFile(fileattr, InstallerUtils.getDefaultTempPath(),
                        "ocp_tmp_exec.sql");
            }
            catch (IOException e1)
            {
            	traceLog("ERROR: " + e1.getMessage());
                return exit(false);
            }
            //

        }
        
        if ((f == null) || (!f.exists()))
		{
            traceLog("ERROR: Could not write file '" + fileattr + "' for executing schema change.");
            return exit(false);
		}
		if (verbose.booleanValue())
		{
		    // Echoes every script line to standard output. A read failure ends the action.
		    try { for (Iterator i = OWFileUtility.readFileToStringCollection( f.getAbsolutePath()).iterator(); i.hasNext();) {
			    System.out.println((String)i.next());
			}} catch (Exception e) { e.printStackTrace();return exit(false); }
		}
		
        try 
        {
			// "mysql" in any letter case selects the MySQL script. Any other dbmstype that
			// passed the case-insensitive check above selects the Oracle script.
			String command = "mysql".equalsIgnoreCase(dbmstype)?"/evbelix/bin/createmysqldb":"/evbelix/bin/createoracledb";
			Process p;
			Runtime rt = Runtime.getRuntime();
			String[] cmd = null;
			// Windows is detected by its separator. There the script runs through cmd.exe /C and
			// evbelix.cmd, with the SQL path written using forward slashes.
			if(File.separatorChar=='\\')
			{
				cmd=new String[7];
				cmd[0] = "cmd.exe";
				cmd[1] = "/C";
				cmd[2] = IOWLaunchDefs.EVBELIX_USER_ROOT+"/evbelix.cmd";
				cmd[3] = IOWLaunchDefs.EVBELIX_USER_ROOT+command;
				cmd[4] = "-q";
				cmd[5] = "-g";
				cmd[6] = f.getAbsolutePath().replace('\\','/');			
			}
			else
			{
				cmd=new String[4];
				cmd[0] = IOWLaunchDefs.EVBELIX_USER_ROOT+command;
				cmd[1] = "-q";
				cmd[2] = "-g";
				cmd[3] = f.getAbsolutePath().replace('\\','/');			
			}		
			// The array form of exec keeps a path that contains spaces as one argument.
			p = rt.exec(cmd);
        	OWStreamHandler inStream = new OWStreamHandler(p.getInputStream(), this);
        	OWStreamHandler errStream = new OWStreamHandler(p.getErrorStream(), this);		
			inStream.start();
			errStream.start(); 
			p.waitFor();
			// Waits up to 2 seconds for the stdout handler, so that a "Normal completion" line it
			// is still handling can set success before the flag is read.
			inStream.join(2000); 
			return exit(success);
		} 
        catch (Exception e) 
        {
        	e.printStackTrace();
			return exit(false);
		}
    }

    @Override
    public void processLine(String line) 
	{
		if(line.startsWith("Log file"))
			System.out.println(line);
		else if(line.startsWith("Normal completion"))
		{
			System.out.println(line);
			success = true;
		}
	}
}
