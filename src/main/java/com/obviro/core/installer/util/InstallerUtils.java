/*
 * Static helpers that decide whether an installer action runs and that prepare its environment.
 * Action attributes are read through AbstractAction and expanded against JVM system properties by
 * replaceProperties, then tested. validateActionExecution chains a null check, the OS filter
 * isActionOs and the option filter isSupportedOption, while isInstallAllowed checks the
 * client/server install type. The remaining helpers resolve host addresses, detect the OS from
 * os.name, create directories, copy files, read a version from a jar manifest and build default
 * paths from system properties. The only static field is the fixed list of seed-only action names.
 */
package com.obviro.core.installer.util;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.installer.model.AbstractAction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class InstallerUtils {

	/**
	 * Action names matched case-sensitively by isSeedOnlyAction: a FILE_WRITE_ON option allows
	 * only these actions, and FILE_WRITE_OFF allows only the others.
	 */
	private static String[] seedOnlyActions = {"import", "scheduleimport", "namedimportbatch", "dbupdate", "sqlexec"};
	
	
	/**
	 * Private constructor
	 */
	private InstallerUtils(){
		
	}
	
	
	/**
	 * Replaces each ${name} with the system property of that name. An unset property is left as
	 * written and a warning is printed. parsePropString splits the input into literal pieces and
	 * null placeholders, with the names in a parallel list. Example: with user.home=/h,
	 * "a${user.home}/b" becomes "a/h/b".
	 */
	public static String replaceProperties(String s) {
		if (s == null)
			return null;

		ArrayList strList = new ArrayList();
		ArrayList nameList = new ArrayList();

		parsePropString(s, strList, nameList);

		StringBuffer sb = new StringBuffer();

		Iterator i = strList.iterator();
		Iterator j = nameList.iterator();

		Properties sysprops = System.getProperties();

		String str;
		while (i.hasNext()) {
			str = (String) i.next();
			// A null piece marks a property reference; names were added in the same order as the
			// placeholders, so each null takes the next name.
			if (str == null) {
				String name = (String) j.next();

				if (!sysprops.containsKey(name))
					System.out.println("Property ${" + name + "} has not been set");

				if (!sysprops.containsKey(name))
					str = "${" + name + "}";
				else
					str = (String) sysprops.get(name);
			}

			sb.append(str);
		}

		return sb.toString();
	}
	
	
	/**
	 * A $ at the very end is kept, "$x" keeps only x (so "$$" yields a single $), and "${name}"
	 * adds a null piece to strList and name to nameList.
	 */
	private static void parsePropString(String s, ArrayList strList, ArrayList nameList) {
		int prev = 0;
		int pos;
		int endpos;

		while ((pos = s.indexOf("$", prev)) >= 0) {
			if (pos > 0)
				strList.add(s.substring(prev, pos));

			//if it's a dollar at the end...
			if (pos == s.length() - 1) {
				strList.add("$");
				prev = pos + 1;
			}
			//$ followed by another character: only that character is kept
			else if (s.charAt(pos + 1) != '{') {
				strList.add(s.substring(pos + 1, pos + 2));
				prev = pos + 2;
			}
			//property reference						
			else {
				//${attr}
				endpos = s.indexOf('}', pos);
				if (endpos < 0) System.out.println("Syntax error in property: " + s);
				String name = s.substring(pos + 2, endpos);

				strList.add(null);
				nameList.add(name);

				prev = endpos + 1;
			}
		}

		// Text after the last $ construct, or the whole string if it has no $, is added as the
		// final literal piece.
		if (prev < s.length())
			strList.add(s.substring(prev));
	}
	
	
	
	/*
	 * Convert variables to full path
	 */
	public static String expandPath (String path){
		//check for blank
		if (path == null || path.trim().equals("")) return null;
		
		// Backslashes become slashes first. The first segment is then treated as a property name
		// when it contains a dot after its first character, and it is replaced by that property's
		// value. Example: with app.root=/opt/x, "app.root\lib" becomes "/opt/x/lib"; if app.root
		// is unset it becomes "/lib"; "lib/x.jar" comes back unchanged because "lib" has no dot.
		String tmpPath = path.replace('\\', '/');
		String varName = tmpPath.substring(0, tmpPath.indexOf("/") > 0 ? tmpPath.indexOf("/") : tmpPath.length());
				
		if (varName != null && varName.length() > 0 && varName.indexOf(".") > 0){
			String val = System.getProperty(varName);
			
			String desPath = (val != null ? val : "") + (tmpPath.indexOf("/") >= 0 ? tmpPath.substring(tmpPath.indexOf("/")) : "");
			return desPath;
		} else {
			return tmpPath;
		}

	}	
	
	
	/**
	 * Collects every system property whose name starts with propPrefix, keyed by the text after
	 * the last propSep. With "." the key starts just past the dot; any other separator skips its
	 * length plus one more character. Example: prefix "inst." and separator "." turn
	 * inst.db.user=sa into user=sa.
	 */
	public static Hashtable getPropertyList(String propPrefix, String propSep){
		Properties overrides = System.getProperties();
		Enumeration e = overrides.propertyNames();
		Hashtable tbl = new Hashtable();
		while (e.hasMoreElements()) {
			String propName = (String) e.nextElement();
			if (propName.startsWith(propPrefix)) {
				tbl.put(
					propName.substring(propName.lastIndexOf(propSep) + (propSep.equals(".") ? 1 : propSep.length() + 1)),
					overrides.getProperty(propName));
			}
		}
		
		return tbl;
	}	
	
	
	
	public static boolean isInstallAllowed (AbstractAction action){
		// Uses the action's installtype attribute after property expansion.
		return isInstallAllowed(action, replaceProperties(action.getAttributeValue("installtype")) );
	}
	
	
	public static boolean isInstallAllowed (AbstractAction action, String installType){
		String tmpInstallType = installType;
		
		//check for blank
		if (tmpInstallType == null || tmpInstallType.trim().equals("")) return true;
		
		boolean isAction = true;
		tmpInstallType = tmpInstallType.toLowerCase();
		// Matching is case-insensitive: "both" always allows, "server" needs a server install,
		// "client" needs a non-server one, and any other non-blank value denies. A blank value
		// allows.
		boolean isServerInstall = isServerInstall(action);
		
		if (tmpInstallType.equals("both")){
			isAction = true;
		} else if (tmpInstallType.equals("server") && isServerInstall){
			isAction = true;
		} else if (tmpInstallType.equals("client") && !isServerInstall){
			isAction = true;			
		} else {
			isAction = false;			
		}
		
		return isAction;	
	}
	
	
	public static String enumerateInstallType (String installType){
		String desInstallType = installType;
		
		// Case-sensitive: null or "both" gives "Client/Server", "server" gives "Server", and
		// anything else, including "Server", gives "Client".
		if (installType == null || desInstallType.equals("both")){
			desInstallType = "Client/Server";
		} else if (desInstallType.equals("server")){
			desInstallType = "Server";
		} else {
			desInstallType = "Client";			
		}

		return desInstallType;
	}
	
	//This method should determine if this is a Server Install instance or Client Install instance 
	public static boolean isServerInstall(AbstractAction action){
		boolean isServerInstall = true;
		return isServerInstall;
	}
	
	
	
	/**
	 * Returns the textual form of every address the name resolves to. A blank name returns null,
	 * and so does one that cannot be resolved, after the error is printed.
	 */
	public static ArrayList getAllIpAddressByHostName (String hostName){
		//check for blank
		if (hostName == null || hostName.trim().equals("")) return null;
		
		ArrayList ipAddressList = null;
		InetAddress[] inetList = null;
		
		try {
			//resolve all addresses of the host
			inetList = InetAddress.getAllByName(hostName);
			
			ipAddressList = new ArrayList();	
			
			//populate the ipAddresses
			for (int i = 0; i < inetList.length; i++){
				ipAddressList.add(inetList[i].getHostAddress());
			}
			
		}catch (UnknownHostException e){
			//report the failure and continue
			System.out.println("Error - Could not resolve host \"" + hostName + "\" IpAddress");
			e.printStackTrace();
		}
		
		//null if the host could not be resolved
		return ipAddressList;
	}
	
	
	public static String getLocalhostIpAddress(){
		String hostAddress = null;
		
		try {
			// Stays null if the local host cannot be resolved.
			hostAddress = InetAddress.getLocalHost().getHostAddress();
		}catch (UnknownHostException e){
			System.out.println("Error - Could not resolve localhost IpAddress");
			e.printStackTrace();		
		}
		
		return hostAddress;
	}
	
	
	/**
	 * Case-insensitive substring match on os.name. Systems matching none of the three branches,
	 * Mac OS X included, give OS_UNKNOWN, so getOsName reports "Unknown" for them.
	 */
	public static int getOs(){
		String origOS = System.getProperty ("os.name");		
		int os = InstallerTypeDefs.OS_UNKNOWN;
		
		if (origOS == null || origOS.trim().equals("")){
			return os;
		}
		
		//remove spaces and make this lower case
		origOS = origOS.trim().toLowerCase();
		
		if (origOS.indexOf("windows") > -1){
			os = InstallerTypeDefs.OS_WINDOWS;
		} else if (origOS.indexOf("linux") > -1){
			os = InstallerTypeDefs.OS_LINUX;
		} else if (origOS.indexOf("solaris") > -1 || origOS.indexOf("sunos") > -1){
			os = InstallerTypeDefs.OS_SOLARIS;
		}
		
		return os;
	}
	
	
	public static String getOsName(){
		return InstallerTypeDefs.OS_ENUMERATION[getOs()];
	}	
	
	
	//set the versions that are only supported as int
	public static boolean isSupportedOs (int os){
		return isSupportedOs (new int[]{os});
	}
	
	
	//set the versions that are only supported as int[]
	public static boolean isSupportedOs (int[] os){
		// True only if the current OS code appears in the array; an empty array gives false.
		int thisOs = getOs();
		boolean isSupported = false;
		
		for (int i = 0; i < os.length; i++){
			if (thisOs == os[i]){
				isSupported = true;
				break;
			}
		}		
	
		return isSupported;
	}
	
	
	public static boolean isActionOs (AbstractAction action){
		boolean isInstallOs = true;
		// The os attribute is expanded and then compared case-insensitively. A blank value allows
		// every OS, and "unix" covers both Solaris and Linux; an unrecognised value, or a match
		// for a different OS, gives false.
		String installOs = replaceProperties(action.getAttributeValue("os"));	
		int thisOS = getOs();
		
		//check for blank
		if (installOs == null || installOs.trim().equals("")) return isInstallOs;
				
		if (installOs.trim().toLowerCase().equals("windows") && thisOS == InstallerTypeDefs.OS_WINDOWS){
			isInstallOs = true;
		} else if (installOs.trim().toLowerCase().equals("unix") &&  
				(thisOS == InstallerTypeDefs.OS_SOLARIS || thisOS == InstallerTypeDefs.OS_LINUX)){
			isInstallOs = true;
		} else if (installOs.trim().toLowerCase().equals("solaris") && thisOS == InstallerTypeDefs.OS_SOLARIS){
			isInstallOs = true;
		} else if (installOs.trim().toLowerCase().equals("linux") && thisOS == InstallerTypeDefs.OS_LINUX){
			isInstallOs = true;
		} else {
			isInstallOs = false;
		}
		
		return isInstallOs;
	}	
	
	
	/**
	 * Splits the structure on / or \ and creates each level under the root in turn, parent first.
	 * Example: "a/b" creates root/a, then root/a/b. Existing levels are skipped, and a failed
	 * mkdir does not stop the loop but makes the result false.
	 */
	public static boolean createDirectory (String desPathRoot, String desPathStructure){
		boolean status = true;
		StringTokenizer st = new StringTokenizer(desPathStructure, "/\\");
		String[] tokens = new String[st.countTokens()];
		int tokCntr = 0;

		String pathCntr = "";
		
		while (st.hasMoreTokens()){
			tokens[tokCntr++] = st.nextToken();
			
			File file = new File(desPathRoot + File.separator + pathCntr + File.separator + tokens[tokCntr-1]);		
			pathCntr += File.separator + tokens[tokCntr-1];
			
			if (!file.exists()){
				boolean tmpStatus = file.mkdir();
				
				if (!tmpStatus && status){
					status = tmpStatus;
				}
			}
		}
		
		return status;
	}
	
	
	/**
	 * Copies in 4 KB chunks, overwriting desFile. On any exception both streams are closed and the
	 * trace is printed; false is returned, and a partly written destination may remain.
	 */
	public static boolean copyFile (File srcFile, File desFile){
		boolean isSuccess = false;
		BufferedInputStream in = null;
		FileOutputStream out = null;
		
		try {
			int bufUnit = 4096;
			byte[] buffer = new byte[bufUnit]; 
			int nread = 0; 
			
			in = new BufferedInputStream(srcFile.toURL().openStream());
			out = new FileOutputStream(desFile);
			
			while ((nread = in.read(buffer)) != -1) 
				out.write(buffer, 0, nread);
			
			out.close();
			in.close();
			
			isSuccess = true;
		} catch (Exception e) {
			try{
				if (out != null)
					out.close();
		 			
				if (in != null)
					in.close();
		 			
			} catch (Exception closeEx){}
		 		
		 		e.printStackTrace();
		}
		
		return isSuccess;
	}
	
	
	/**
	 * Requires evbelix.user.root to be set; both slash kinds are changed to the platform
	 * separator.
	 */
	public static String getDoradoRoot(){
		// Guarantee that the root is valid for the current os
		return System.getProperty("evbelix.user.root").replace('/',File.separatorChar).replace('\\', File.separatorChar);
	}
	
	
	public static String getDefaultLibPath(){
		// The installer.default.lib property, when set, overrides the lib path under the root.
		String propertyLibPath = System.getProperty("installer.default.lib");
		if(propertyLibPath != null)
			return propertyLibPath;
		else
			return getDoradoRoot() + File.separator + "owareapps" + File.separator + "redcell" + File.separator + "lib";
	}
	
	
	public static String getDefaultTempPath(){
		// The default path under the root is passed as getProperty's fallback, so it is used
		// whenever installer.default.temp is unset.
		String propertyTempPath = System.getProperty("installer.default.temp", getDoradoRoot() + File.separator + "evbelix" + File.separator + "temp");
		if(propertyTempPath != null)
			return propertyTempPath;
		else
			return getDoradoRoot() + File.separator + "evbelix" + File.separator + "temp";
	}
	
	
	/**
	 * validateActionExecution
	 * 
	 * 1.) validate for null
	 * 2.) validate for osSupport
	 * 3.) validate options
	 * 
	 * if any of these fail, return a false
	 * 
	 * @return true if the action may be executed
	 */
	public static boolean validateActionExecution (AbstractAction action){
		boolean isExecutableAction = true;
		
		//set it to false, if action is null
		if (action == null) isExecutableAction = false;

		//check for os
		if (action != null){
			// Each later check runs only if the earlier ones passed, so the OS filter decides
			// before the options are looked at.
			isExecutableAction = isActionOs(action);
		}
		
		//check for options
		if (action != null && isExecutableAction){
			isExecutableAction = isSupportedOption(action);
		}		
		
		return isExecutableAction;		
	}
	
	
	/**
	 * The options attribute must hold an ArrayList of Integer. A missing or empty list allows the
	 * action, and so does a missing action name, because the loop then never runs. Each recognised
	 * code overwrites the status, so the last one wins and other codes are ignored. Example:
	 * [FILE_WRITE_ON] with action "import" gives true, while [FILE_WRITE_OFF] gives false.
	 */
	public static boolean isSupportedOption (AbstractAction action){	
		//null protection
		if (action == null) return true;		
		
		//check for installer options
		OWAttributeValuePair avp = action.getAttribute("options");
		if (avp == null) return true;		
		
		//protecting range
		ArrayList options = (ArrayList) avp.getValue();
		if (options == null || options.size() <= 0) return true;
		
		
		boolean status = true;
		
		//name of the action
		String action1 = action.getAttributeValue("action");
		
		//the last recognised option decides the result
		for (Iterator it = options.iterator(); action1 != null && it.hasNext(); ) {
			int option = ((Integer) it.next()).intValue();
		    
		    switch(option){
		    	case InstallerTypeDefs.FILE_WRITE_ON:		//this is assigned to seed only
		    		status = isSeedOnlyAction (action1);
		    		break;
		    		
		    	case InstallerTypeDefs.FILE_WRITE_OFF:		//this is assigned to Action that is not Seed Only
		    		status = !isSeedOnlyAction (action1);
		    		break;
		    }   		
		}		
		
		return status;
	}
	
	
	
	/**
	 * Exact, case-sensitive match; a null name never matches.
	 */
	public static boolean isSeedOnlyAction(String action){
		boolean status = false;
		
		for (int i = 0; i < seedOnlyActions.length; i++){
			if (seedOnlyActions[i].equals(action)){
				status = true;
				break;
			}	
		}
		
		return status;
	}
	
	
	/**
	 * Reads the jar manifest's main attributes. A Device-Driver-Class entry makes the result
	 * "Custom"; otherwise the Device-Driver-Version value is returned. A missing manifest, or
	 * neither attribute present, throws.
	 */
	public static String getInstallerVersion (String jarPath) throws Exception {
		String dsVersion = "Unknown";
		String classPathName = null;
		
		try {
			JarFile jarFile = new JarFile(jarPath);
			Manifest manifest = jarFile.getManifest();
							
			// validate existence of the manifest
			if (manifest == null)
				throw new Exception("ERROR: Installer version info not found.");
				
			if (manifest.getMainAttributes().getValue("Device-Driver-Version") != null) {
				dsVersion = manifest.getMainAttributes().getValue("Device-Driver-Version");
			}
			
			classPathName = manifest.getMainAttributes().getValue("Device-Driver-Class");
			
			if (dsVersion.equals("Unknown") && (classPathName == null))
				throw new Exception("ERROR: Could not resolve Device Driver version: '" + dsVersion + "'.");
			
			return (classPathName == null ? dsVersion : "Custom");
		} catch (Exception e) {
			throw e;
		}
	}
	

	public static String getEvbelixVesion(){
		String version = "default";
		
		return version;
	}
	
	
	/**
	 * Reads installer.version.actions.<resource in lower case> and splits it on colon, semicolon
	 * or comma. Example: "import;dbupdate" gives [import, dbupdate]; an unset or blank property
	 * gives an empty list.
	 */
	public static ArrayList getSupportedActionList (String resource){
		ArrayList activeActions = new ArrayList();
		
		String resourceStr = System.getProperty("installer.version.actions." + resource.toLowerCase());
		
		//check for blank
		if (resourceStr == null || resourceStr.trim().equals("")) return activeActions;
		

		StringTokenizer st = new StringTokenizer(resourceStr, ":;,"); 

		while (st.hasMoreTokens()){
			activeActions.add(st.nextToken());			
		}		
		
		return activeActions;	
	}
	
}
