package com.obviro.core.installer.actions;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.installer.OWSoapImporter;
import com.obviro.core.installer.core.AInstallVersion;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * Imports a data file from the install archive using an importer class.
 * The file is first saved to a temp file, which is deleted after the import.
 *
 * <pre>
 * Structure:
 * <import
 * 	file="name and path of file to import"
 * 	importer="importer alias or class of object to use to import file"
 * 	/>
 * </pre>
 * <p>
 * @see com.obviro.core.installer.core.IInstaller
 */
public class ImportAction extends AActionDef {

	private static final String ACTION_NAME = "import";
    /**
     * These two names are handled directly by OWSoapImporter; any other importer is loaded by
     * reflection.
     */
    private static final String SOAP_IMPORTER_CLASSNAME = "com.obviro.core.installer.OWSoapImporter";
    private static final String SOAP_IMPORTER_REPLACE_DUPS_CLASSNAME = "com.obviro.core.installer.OWSoapImporterReplaceDups";

	public ImportAction() {
		super(ACTION_NAME, null, null, false);
	}

	public ImportAction(IInstaller installerInstance) {
		super(ACTION_NAME, null, installerInstance, false);
	}

	public ImportAction(IActionDef parentActionDef, IInstaller installerInstance) {
		super(ACTION_NAME, parentActionDef, installerInstance, false);
	}
	
	public ImportAction(IActionDef parentActionDef, IInstaller installerInstance, boolean embedded) {
		super(ACTION_NAME, parentActionDef, installerInstance, embedded);
	}
	
	/**
	 * @see com.obviro.core.installer.core.IActionDef#performAction(AbstractAction)
	 */
	public boolean performAction(AbstractAction action) {

		//
		// get the args
		//
		String sFile = InstallerUtils.replaceProperties(action.getAttributeValue("file"));
		
		//
		// get importer alias from descriptor file
		//
		String sImporterName = InstallerUtils.replaceProperties(action.getAttributeValue("importer"));
		
		//
		// Check verbose or overwrite flag
		//
		String sVerbose = InstallerUtils.replaceProperties(action.getAttributeValue("verbose"));
		// Overwrite follows "verbose": a missing value or "false" gives overwrite true, and any
		// other value gives false. Example: verbose="true" turns overwrite off.
		Boolean overwrite = (sVerbose != null && !sVerbose.equals("false"))
				? new Boolean(false) : new Boolean(true);

		//
		// resolve importer name alias if declared
		//
		String sClassNameImporter = ((AInstallVersion)installer).getDataImporter(sImporterName);
		
		//
		// if no alias was found, just use raw name
		//
		String sImporter = (sClassNameImporter == null || sClassNameImporter.trim().equals("") ?
				InstallerUtils.replaceProperties(action.getAttributeValue("importer")) : 
				sClassNameImporter);

		//
		// validate that this action should be executed (version control)
		//
		if (InstallerUtils.validateActionExecution(action) == false) {
			return true;
		}
		
		//
		// check if this action should be performed based on the install type indicated in 
		// the action args and the install type the installer is executing
		// defaults to only allowing running on server installs
		// 
		if (InstallerUtils.isInstallAllowed(action, "server") == false) {
			return true;
		}

		start();

		traceLog("file: " + sFile);
		traceLog("importer: " + sImporter);
		
		File temp = null;
		try {
			
			// Every import uses the same temp file name, and the file is deleted after each
			// import.
			temp = installer.getJarResource().saveToFile(sFile, 
					InstallerUtils.getDefaultTempPath(), "ocp_imp_temp.txt");
			
		} catch (IOException e) {
			
			traceLog("ERROR: Could not write temp file '" + sFile + "' for import.");
			traceLog("IOException: " + e.getMessage());
			
			return exit(false);
			
		}
		
		boolean success = false;
		
		// A null result and a file that does not exist both fail the action.
		if (temp != null && temp.exists()) {
			
			//
			// import the file
			//
			try {
				doImport(sImporter, sFile, temp, overwrite);
				// Success is set only when doImport returns. After an exception the temp file is
				// still removed below.
				success = true;
			} catch (OWBOMAPIException e) {
		    	traceLog("ERROR: " + e.getMessage());
			} catch (Exception e) {
		    	traceLog("ERROR: " + e.getMessage());
				e.printStackTrace();
			}

			//
			// remember to delete the temp file
			//
			if (temp != null && temp.exists()) {
				temp.delete();
			}
			
			return exit(success);
			
		} else {
			
			traceLog("ERROR: Could not write file '" + sFile + "' for import.");
			if (temp != null) {
                traceLog("ERROR: Could not write temp file '" + temp + "' for import. File does not exist");
            }else{
                traceLog("ERROR: Could not write temp file for'" + sFile + "' for import. File does not exist");
            }
			
			return exit(false);
			
		}
				
	}

	
	/**
	 * Imports one file. Casting the installer requires it to be an AInstallVersion. Returning
	 * normally counts as success, even when the import is skipped.
	 */
	public void doImport(String importerString, String path, File file, Boolean overwrite) throws Exception {
		
        String sContentVersion = ((AInstallVersion)installer).getContentVersion();
        String contentVersion = null;
        // Keeps the part before the first dot: "5.2.1" gives "5". With no dot, or a dot at index
        // 0, contentVersion stays null.
        if (sContentVersion != null && sContentVersion.indexOf(".") > 0) {
        	contentVersion = sContentVersion.substring(0, sContentVersion.indexOf("."));
        }

        if (SOAP_IMPORTER_CLASSNAME.equals(importerString)) {
            OWSoapImporter importer = new OWSoapImporter();
            // The last argument is false here and true for the replace-duplicates importer;
            // nothing else differs.
            importer.importBeans(getBOMFatClient(), file.getAbsolutePath(), overwrite, contentVersion, false);
            return;
        }

        if (SOAP_IMPORTER_REPLACE_DUPS_CLASSNAME.equals(importerString)) {
                OWSoapImporter importer = new OWSoapImporter();
                importer.importBeans(getBOMFatClient(), file.getAbsolutePath(), overwrite, contentVersion, true);
                return;
        }
        
           
        Class importerClass = null;
        
        try {

            // A class that cannot be found skips the import without an error.
            importerClass = OWUtility.getClass(importerString);

        } catch (ClassNotFoundException ex) {
            
        	//
            // the importer class is optional, so skip this import
            //
        	System.out.println("=============================");
        	System.out.println("Skipping import for this file");
        	System.out.println("=============================");
        	System.out.println("Optional seeding based on existence of another component");
            System.out.println("Requires class: " + ex.getMessage());
            return;
        }

        Constructor constructor = null;
        
        try {
            
        	//
        	// try new importers with contentversion signature
        	//
            Class[] paramTypes = new Class[]{IOWBOMClient.class, String.class, boolean.class, String.class};
            // Reflection unboxes the Boolean for the boolean parameter. The new instance is
            // discarded, so the importer has to do its work in its constructor.
            constructor = importerClass.getConstructor(paramTypes);
            
            IOWBOMClient client = getBOMFatClient();
            // A null client silently skips the import and still counts as success.
            if (client != null) {
                constructor.newInstance(new Object[]{client, file.getAbsolutePath(), overwrite, contentVersion});
            }
            return;

        } catch (NoSuchMethodException ex) {
            
        	//
            // support for old importer's that have an extra parameter
            //
        	Class[] paramTypes = new Class[]{IOWBOMClient.class, String.class, boolean.class, int.class, boolean.class};
            // Falls back to the five-argument constructor and passes 0 and true. If that is
            // missing as well, NoSuchMethodException reaches performAction and fails the action.
            constructor = importerClass.getConstructor(paramTypes);
           
            IOWBOMClient client = getBOMFatClient();
            if (client != null) {
                constructor.newInstance(new Object[]{client, file.getAbsolutePath(), overwrite, new Integer(0), new Boolean(true)});
            }
            
        }
            
        		
    }
		
}
