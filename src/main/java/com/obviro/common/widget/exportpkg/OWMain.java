/*
 * Command-line launcher that exports a package. The constructor first runs handleArgs to fill the
 * option fields. It then checks the credentials with validateSecurity and checks that the export
 * directory exists, exiting the process on any failure. Finally it hands the options to an
 * ExportPkg and starts it. The fields are the state shared between parsing and configuration, and
 * their initial values are the defaults used when an option is absent. With -c or -n the process
 * waits for the export and then exits; otherwise the constructor returns right after start().
 */
package com.obviro.common.widget.exportpkg;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtilMain;

import java.io.File;

public class OWMain extends OWUtilMain {
	private String packageName = null;
    private String directoryName = "";
    private String pkgFileName = null;
    private String userID = null;
    private String passWord = "";
    /**
     * Default extensions, the same ones printed by usage; each is replaced only by its matching
     * -...ext option.
     */
    private String classExt = "cef";
    private String eventExt = "eef";
    private String formExt = "fef";
    private String graphExt = "grf";
    private String ruleExt = "ref";
    private String seqExt = "sef";
    private String pkgExt = "pef";
    /**
     * Flags set by handleArgs. The just* flags are forwarded only when at least one of them is
     * true.
     */
    private boolean verbose = false;
    private boolean console = false;
    private boolean noCancel = false;
    private boolean entirePkg = false;
    private boolean justClasses = false;
    private boolean justEvents = false;
    private boolean justForms = false;
    private boolean justGraphs = false;
    private boolean justRules = false;
    private boolean justSeqs = false;


    /**
     * All the work happens inside the constructor, including the System.exit calls on bad
     * arguments or failed checks.
     */
    public static void main(String[] args) {
        new OWMain(args);
    }


    /**
     * Printed for -h, -? and any unrecognized option.
     */
    private void usage() {
        System.out.println("usage: OWLaunch OWMain [-chn*?] [-d exportdirectory] [-p packagename (optional)filename] [-u userID (optional)password]");
		System.out.println("                       [-pkg (Export as one file)] [-ind (Export as individual files)] [-pkgext fileextension]"); 
		System.out.println("                       [-classext fileextension] [-eventext fileextension] [-formext fileextension]"); 
		System.out.println("                       [-graphext fileextension] [-ruleext fileextension]"); 
		System.out.println("                       [-seqext fileextension] [-classes (just class entities)]"); 
		System.out.println("                       [-classes (just class entities)] [-events (just event entities)] [-forms (just form entities)]");
		System.out.println("                       [-graphs (just graphic entities)] [-rules (just rule entities)]");
		System.out.println("                       [-seqs (just sequence entities)]");
			System.out.println(" -c ......... Output to console, exit when done.");
			System.out.println(" -d ......... Directory to export package to.");
			System.out.println(" -h ......... Usage on this utility.");
			System.out.println(" -p ......... Package to export.");
			System.out.println(" -n ......... No cancel option.");
			System.out.println(" -u ......... UserID and (if needed) Password to use.");
			System.out.println(" -pkg ....... Export entire package as one file. (Overrides any 'entity' only arguments");
			System.out.println(" -ind ....... Export package as individual files. (Default)");
			System.out.println(" -classes ... Export class entities only");
			System.out.println(" -events .... Export event entities only");
			System.out.println(" -forms ..... Export form entities only");
			System.out.println(" -graphs .... Export graphic entities only");
			System.out.println(" -rules ..... Export rule entities only");
			System.out.println(" -seqs ...... Export sequence entities only");
			System.out.println(" -classext .. File extension to use for class entities. (cef)");
			System.out.println(" -eventext .. File extension to use for event entities. (eef)");
			System.out.println(" -formext ... File extension to use for form entities. (fef)");
			System.out.println(" -graphext .. File extension to use for graphic entities. (grf)");
			System.out.println(" -ruleext ... File extension to use for rule entities. (ref)");
			System.out.println(" -seqext .... File extension to use for sequence entities. (sef)");
			System.out.println(" -pkgext .... File extension to use for pkg entities. (pef)");
			System.out.println(" -* ......... Verbose mode");
			System.out.println(" -? ......... Usage on this utility.");
       	System.out.println(" If -u option is not specified, the current user's OS login\n"
       						+ " with no password will be assumed.");
    }


    /**
     * Walks args once and returns false after printing usage for help or an unknown option, true
     * otherwise. Only tokens that start with '-' and are longer than one character are read as
     * options; any other token is skipped, which is how option values that are not explicitly
     * consumed get passed over. Option names are lowercased, so -PKG matches -pkg.
     */
    private boolean handleArgs(String[] args) {
	    String	argValue;

		System.out.println("args.length: " + args.length);
        for (int i = 0; i < args.length; i++) {
			if ( (args[i].charAt(0) == '-') && (args[i].length() > 1)) {
				String argument = args[i].substring(1).toLowerCase();
                
                if (argument.equals("?") || argument.equals("h")) {
                    usage();
                    return false;
                } else if (argument.equals("*")) {
                   	// -*, -c and -n toggle, so giving one of them twice turns it back off.
                   	verbose = !verbose;
                } else if (argument.equals("c")) {
                   	console = !console;
			    }
                else if (argument.equals("d")) {
                  	// -d and -p consume the next token unconditionally, whatever it looks like, so
                  	// they need a following argument.
                  	directoryName = args[++i];
                } else if (argument.equals("n")) {
                   	noCancel = !noCancel;
                } else if (argument.equals("p")) {
                  	packageName = args[++i];
                } else if (argument.equals("u")) {
			       	// Only the first -u counts; a later one leaves userID as is, and its token is
			       	// skipped as a non-option. The password is the token after the user ID, but
			       	// only when it is nonempty after removing quotes and trimming and does not
			       	// start with '-'. i is not advanced in that case, so the loop passes the token
			       	// over on the next round; a token that is empty after stripping is consumed
			       	// explicitly. Example: -u user1 secret sets passWord to "secret", while -u
			       	// user1 -c leaves it empty and -c is still processed.
			       	if (userID == null) {
       			    	userID = args[++i];
						if (i + 1 < args.length) {
							argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
							argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
							if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
	        			     	passWord = argValue;
							}
							if (argValue.length() == 0) {
								i++;
							}
					    }
					}
                } else if (argument.equals("pkg")) {
                   	// -pkg reads an optional file name with the same rules as the -u password.
                   	// Whichever of -pkg, -ind or an entity option comes last decides entirePkg:
                   	// -classes -pkg gives one file, and -pkg -classes gives individual files. The
                   	// just* flags stay set either way.
                   	entirePkg = true;
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	pkgFileName = argValue;
						}
						if (argValue.length() == 0) {
							i++;
						}
				    }
                } else if (argument.equals("ind")) {
                   	entirePkg = false;
                } else if (argument.equals("classes")) {
                   	justClasses = true;
                    entirePkg = false;
                } else if (argument.equals("events")) {
                   	justEvents = true;
                    entirePkg = false;
                } else if (argument.equals("forms")) {
                   	justForms = true;
                    entirePkg = false;
                } else if (argument.equals("graphs")) {
                   	justGraphs = true;
                    entirePkg = false;
                } else if (argument.equals("rules")) {
                   	justRules = true;
                    entirePkg = false;
                } else if (argument.equals("seqs")) {
                   	justSeqs = true;
                    entirePkg = false;
             	} else if (argument.equals("classext")) {
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	classExt = argValue;
							i++;
						}
				    }
             	} else if (argument.equals("eventext")) {
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	eventExt = argValue;
							i++;
						}
				    }
             	} else if (argument.equals("formext")) {
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	formExt = argValue;
							i++;
						}
				    }
             	} else if (argument.equals("graphext")) {
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	graphExt = argValue;
							i++;
						}
				    }
             	} else if (argument.equals("ruleext")) {
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	ruleExt = argValue;
							i++;
						}
				    }
             	} else if (argument.equals("seqext")) {
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	seqExt = argValue;
							i++;
						}
				    }
             	} else if (argument.equals("pkgext")) {
					if (i + 1 < args.length) {
						argValue = OWStringUtility.stripCharFromString(args[i+1], ' ').trim();
						argValue = OWStringUtility.stripCharFromString(args[i+1], '"').trim();
						if ( (argValue.length() > 0) && (argValue.charAt(0) != '-')) {
        			     	pkgExt = argValue;
							i++;
						}
				    }
				} else {
                    usage();
                    return false;
                }
			}
        } // end of for loop
        
        // Parsing does not require -p; without it the line reports NONE.
        System.out.println("Processing package: "+ (packageName == null ? "NONE" : packageName) +" ...");
       	if (verbose) {
       		System.out.println("\n\nVERBOSE MODE\n\n");
       	}
        return true;	
    } // end of handleArgs method()


    public OWMain(String[] args) {
	    System.out.println("handling args");
        // A false result from handleArgs (help or an unknown option) ends the process with status
        // 0 before any check runs.
        if ( !handleArgs(args)) System.exit(0);

       
        // Without -u, the OS login name from the user.name system property is used; a null
        // password falls back to an empty string.
        if ( !validateSecurity( userID == null ? 
             		(String)System.getProperties().get("user.name") : userID,
             					passWord == null ? "" : passWord)) {

           	System.out.println("Invalid userid or password.");
            System.out.flush();
            System.exit(1);
       	}

		// The -d path must exist; otherwise the process exits with status 1.
		if (!(new File(directoryName).exists())) {
           	System.out.println("Invalid directory name.");
            System.out.flush();
            System.exit(1);
		}

		System.out.println("Calling Export package............");
		ExportPkg pkg = new ExportPkg(directoryName, packageName, verbose);
       	pkg.setConsole(console);
       	pkg.setNoCancel(noCancel);
       	pkg.setDoEntirePkg(entirePkg);
		// A blank or absent file name means setPkgFileName is never called.
		if ( (pkgFileName != null) && ( !pkgFileName.trim().equals(""))) {
			pkg.setPkgFileName(pkgFileName);
		}
		// With no entity option given, setEntitiesToDo is not called at all.
		if ( justClasses || justEvents || justForms || justGraphs || justRules || justSeqs) {
        	pkg.setEntitiesToDo(justClasses, justEvents, justForms, justGraphs, justRules, justSeqs);
		}
       	// The extensions are always passed, so the defaults reach ExportPkg even when no -...ext
       	// option was given.
       	pkg.setClassExt(classExt);
       	pkg.setEventExt(eventExt);
       	pkg.setFormExt(formExt);
       	pkg.setGraphExt(graphExt);
       	pkg.setRuleExt(ruleExt);
       	pkg.setSeqExt(seqExt);
       	pkg.setPkgExt(pkgExt);
        pkg.start();
       		// In console or no-cancel mode the launcher blocks on join() until the export
       		// finishes, ignores any exception there, and exits with status 0.
       		if (console || noCancel) {
       			try {
       				pkg.join();
       			} catch (Exception ex) {}
                System.exit(0);
       		}
    } // end of Main constructor


}		/** end of OWMain class */
