/*
 * Installs a device driver package either from the command line or through a modal Swing dialog.
 * main sends all output through an InstallerPrintStream log and parses -i, -u, -log and
 * -verblevel. It then calls install, which checks credentials with InstallerSecurityFactory and
 * hands the package path, credentials, option list and target name to a DDPAction. User, password,
 * options, target name and parent window live in static fields, so each constructor call or setter
 * replaces them for every instance. Constructing an instance first copies installer.properties
 * into the system properties, expanding override names read from Evbelix.properties.
 */
package com.obviro.core.installer.core;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.installer.OWComponentPackageInfo;
import com.obviro.core.installer.actions.DDPAction;
import com.obviro.core.installer.exceptions.InstallerSecurityException;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.security.InstallerSecurityFactory;
import com.obviro.core.installer.util.InstallerPrintStream;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

public class DDPInstaller {
    private static final String BUILD_VER = "@@@@BUILD_VER@@@@";
    private static final String BUILD_DATE = "@@@@BUILD_DATE@@@@";
    /**
     * Status codes returned by install and the dialog, and passed to System.exit by main: 0 means
     * success, while cancel and error share the value 1.
     */
    private static final int OK_OPTION = 0;
    private static final int CANCEL_OPTION = 1;
    private static final int ERROR_OPTION = 1;
    /**
     * Path of the last file picked in the chooser; being static, it carries over to later dialogs
     * in the same JVM.
     */
    private static String lastSelectedFile = "";
    private static boolean standAlone = false; // true when running outside the host application
    /**
     * Credentials for the security check and the action; every constructor call overwrites them
     * for all instances.
     */
    private static String username = "";
    private static String password = "";
    /**
     * Filled once by getEvbelixOverrides. It stays null while loading fails, so each later call
     * tries again.
     */
    private static String[] overrides = null;
    /**
     * Option list built from the -i modifier letters, holding Integer 0 for s and 1 for x; it is
     * passed to the action as given.
     */
    private static ArrayList options = null;
    /**
     * Set while the install button is working, so a second click in that time is ignored.
     */
    private boolean isBusy = false;

    private JDialog dialog = null;
    private JList list = null;
    /**
     * Its keys become the entries of the list built by createDriverPanel.
     */
    private Hashtable beans = new Hashtable();

    private JButton addRemoveButton = null;
    private JButton installButton = null;
    private JFileChooser chooser = null;
    private static Window parent = null;
    /**
     * Result handed back by showInstallDialog; it starts at 1 and is rewritten by the Install and
     * Remove buttons.
     */
    private int exit = CANCEL_OPTION;

    private static String targetName = "";

    private static OWComponentPackageInfo componentInfo = null;

    /**
     * Uses the operating system login from user.name with a blank password.
     */
    public DDPInstaller() {
        this(System.getProperty("user.name"),"");
    }

    public DDPInstaller(String name, String pass) {
        username = name;
        password = pass;

        // Runs on every construction and overwrites system properties each time; on failure the
        // JVM exits with status 1.
        loadResources();


    }

    public static void setStandAlone(boolean aSA) {
        standAlone = aSA;
    }

    public static void setOptions(ArrayList aOptions){
        options = aOptions;
    }

    public static void setTargetName(String aTargetName){
        targetName = aTargetName;
    }

    public static void setComponentPackageInfo(OWComponentPackageInfo aComponentInfo){
        componentInfo = aComponentInfo;
    }
    public static OWComponentPackageInfo getComponentPackageInfo(){
        return componentInfo;
    }

    public static void setParent(Window aParent) {
        parent = aParent;
    }

    /**
     * Loads installer.properties into the system properties, expanding
     * Evbelix override tokens in each value.
     */
    private void loadResources() {
        try {
            Properties props = new Properties();
            // getResourceAsStream looks for installer.properties next to this class in its
            // package; a missing file gives a null stream, which load rejects, sending control to
            // the exit path.
            InputStream is = OWUtility.getClass("com.obviro.core.installer.core.DDPInstaller").getResourceAsStream("installer.properties");
            props.load(is);
            is.close();

            Iterator itr = props.keySet().iterator();

            while (itr.hasNext()) {
                String key = (String)itr.next();
                // Each value passes through override expansion before it becomes a system
                // property, so later System.getProperty calls see the expanded text.
                System.setProperty(key, replaceEvbelixOverrideProperties((String)props.get(key)));
                itr.remove();
            }
        }
        catch(Exception ex) {
            ex.printStackTrace();
            System.out.println("Error loading installer properties. Unable to continue!");
            System.exit(1);
        }
    }

    /**
     * StringTokenizer treats each character of aRegex as a separate delimiter and drops empty
     * tokens, so "a,,b" split on "," gives two entries, a and b. countTokens is read before the
     * loop so the array is sized exactly.
     */
    private static String[] splitString(String aString, String aRegex) {
        StringTokenizer st = new StringTokenizer(aString, aRegex);
        String[] retVal = new String[st.countTokens()];
        int indx = 0;

        while (st.hasMoreTokens()) {
            retVal[indx++] = st.nextToken();
        }

        return retVal;
    }

    /**
     * Replaces every override property name found in the value with that
     * property's system value, using forward slashes.
     */
    private static String replaceEvbelixOverrideProperties(String aProp) {
        // Null and blank values come back as given, without loading the override list.
        if ((aProp == null) || aProp.trim().equals("")) {
            return aProp;
        }

        String temp = aProp;
        // If the list cannot be loaded this is null, reading its length in the loop throws, and
        // the catch prints the error and returns the value unchanged.
        String[] listOverrides = getEvbelixOverrides();

        try {
            // Replacements run in list order on the growing result. For example, with override
            // "evbelix.home" set to C:\ow, the value "evbelix.home/lib" becomes "C:/ow/lib". Names
            // whose system value is unset or blank stay literal.
            for (int i = 0; i < listOverrides.length; i++) {
                String ownerProp = System.getProperty(listOverrides[i]);

                if ((ownerProp != null) && (!ownerProp.trim().equals(""))) {
                    // Backslashes become forward slashes so Windows paths join the slash-separated
                    // values consistently.
                    ownerProp = ownerProp.replace('\\', '/');

                    String begin = listOverrides[i];
                    // This String.replace swaps every literal occurrence, so override names need
                    // no pattern escaping.
                    temp = (begin != null)
                        ? temp.replace(begin, ownerProp) : temp;
                }
            }
        }
        catch (Exception ex) {
            System.out.println("ERROR: Could not load resources for DDPInstaller!");
            ex.printStackTrace();
        }

        return temp;
    }

    /**
     * Reads the comma-separated evbelix.overrides list from <evbelix.home>/lib/Evbelix.properties and
     * returns null on any failure.
     */
    private static String[] getEvbelixOverrides() {
        if (overrides != null) {
            return overrides;
        }

        try {
            Properties aProps = new Properties();
            String ow = System.getProperty("evbelix.home");
            aProps.load(new FileInputStream(ow + "/lib/Evbelix.properties"));
            // A missing evbelix.overrides key passes null to splitString, whose tokenizer throws,
            // so the cache stays null.
            overrides = splitString(aProps.getProperty("evbelix.overrides"), ",");
        }
        catch (Exception ex) {
            System.out.println("ERROR: Could not get Evbelix overrides!");
            ex.printStackTrace();
        }

        return overrides;
    }

    /**
     * Builds a modal dialog owned by aParent, blocks until it is closed, then returns exit: 0
     * after a successful install, 1 otherwise. Only Frame and JDialog owners are accepted; any
     * other parent, including null, prints an error and returns 1 without showing anything.
     */
    public int showInstallDialog(Window aParent) {
        if(aParent instanceof Frame) {
            dialog = new JDialog((Frame)aParent, "Add/Remove Device Drivers", true);
        }
        else if(aParent instanceof JDialog) {
            dialog = new JDialog((Dialog)aParent, "Add/Remove Device Drivers", true);
        }
        else {
            System.out.println("DDPInstaller ERROR - Parent Container is not a Dialog or Frame instance! - type ["+(aParent == null ? "null" : aParent.getClass().getName())+"]");
            return ERROR_OPTION;
        }

        // getMainPanel creates the buttons and attaches their listeners, so it must run before the
        // dialog is shown.
        dialog.getContentPane().add(getMainPanel(), BorderLayout.CENTER);

        if(standAlone) {
            OWWindowUtils.hardCenter(dialog);
        }
        else {
            dialog.setLocationRelativeTo(aParent);
        }

        dialog.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    // Closing from the window control keeps a successful install result and
                    // otherwise leaves exit at 1, because CANCEL_OPTION equals ERROR_OPTION.
                    if (exit != OK_OPTION) {
                        exit = CANCEL_OPTION;
                    }

                    dialog.dispose();
                }
            });

        dialog.setSize(new Dimension(500, 300));
        // setVisible on a modal dialog does not return until the dialog is disposed, so the next
        // line reads exit after the user has finished.
        dialog.setVisible(true);

        return exit;
    }

    /**
     * Uses the window stored by setParent; with none set, the call prints the parent error and
     * returns 1.
     */
    public int showInstallDialog() {
        return showInstallDialog(parent);
    }

    /**
     * Creates new buttons and a new list on each call, replacing the fields that the listeners and
     * createDriverPanel use.
     */
    public JPanel getMainPanel() {
        JPanel aMainPanel = new JPanel(new BorderLayout());

        JPanel topPanel = new JPanel(new BorderLayout());
        topPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        installButton = new JButton("Install");
        p.add(installButton);
        topPanel.add(p, BorderLayout.CENTER);
        topPanel.add(new JSeparator(), BorderLayout.SOUTH);

        JPanel centerPanel = new JPanel(new BorderLayout());
        centerPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JPanel tempPanel = new JPanel();
        JPanel p2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        addRemoveButton = new JButton("Remove");
        p2.add(addRemoveButton);

        tempPanel.add(createDriverPanel());
        p2.add(addRemoveButton);
        centerPanel.add(tempPanel, BorderLayout.NORTH);
        centerPanel.add(p2, BorderLayout.CENTER);

        // Must follow the creation of both buttons, because it adds listeners directly to those
        // fields.
        addPanelListeners();

        aMainPanel.add(topPanel, BorderLayout.NORTH);
        aMainPanel.add(centerPanel, BorderLayout.CENTER);

        return aMainPanel;
    }

    private void addPanelListeners() {
        installButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    if (isBusy) {
                        return;
                    }

                    // Created once per instance and then reused, so the chooser keeps its state
                    // between clicks.
                    if (chooser == null) {
                        chooser = new JFileChooser();
                    }

                    // On the first click lastSelectedFile is empty; after that it holds the
                    // previously chosen file's path.
                    chooser.setCurrentDirectory(new File(lastSelectedFile));

                    int val = chooser.showOpenDialog(null);
                    File file = chooser.getSelectedFile();

                    // Cancelling or closing the chooser leaves exit and the busy flag untouched.
                    if ((file != null) && (val == JFileChooser.APPROVE_OPTION)) {
                        lastSelectedFile = file.getAbsolutePath();
                        isBusy = true;
                        // Runs on the Swing event thread, so the dialog does not respond until
                        // install returns.
                        exit = install(lastSelectedFile);

                        if (exit == OK_OPTION) {
                            JOptionPane.showMessageDialog(dialog,
                                "Device Driver Installation complete.", "Installation Complete",
                                JOptionPane.INFORMATION_MESSAGE);
                        }
                        else {
                            JOptionPane.showMessageDialog(dialog,
                                "Device Driver Installation failed. Please contact your\n" +
                                "System Administator or Example Vendor.\n\n" +
                                "www.vendor.example", "Installation Error",
                                JOptionPane.ERROR_MESSAGE);
                        }

                        isBusy = false;
                    }
                }
            });

        addRemoveButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // Records 1 in exit without closing the dialog or removing anything.
                    exit = 1;
                }
            });
    }

    /**
     * Wraps the path as a file URL and returns 0 or 1; any exception, including a failed security
     * check, is printed and yields 1.
     */
    public int install(String filePath) {
        try {
            // For example, "/opt/ddps/a.ddp" becomes file:/opt/ddps/a.ddp, and getFile in the
            // overload gives the same path back.
            return install(new URL("file", "", filePath));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return ERROR_OPTION;
    }

    /**
     * Credentials are checked first; a rejected check throws before exit changes or the action
     * runs.
     */
    private int install(URL URL) throws InstallerSecurityException{
        File jarFile = new File(URL.getFile());
        try {
            InstallerSecurityFactory.validateSecurity(username, password);
        }
        catch (InstallerSecurityException ex) {
            throw ex;
        }

        // Set before the action runs; the dialog listener then overwrites exit with the value
        // returned here.
        exit = OK_OPTION;

        // Everything the action needs travels in the attribute list below: the absolute package
        // path, install type both, the two credential entries, the option list and the target
        // name.
        DDPAction ddpAction = new DDPAction(null,null);
        OWAVPVector avpVector = new OWAVPVector();
        avpVector.add(new OWAttributeValuePair("ddpfile", jarFile.getAbsolutePath()));
        avpVector.add(new OWAttributeValuePair("installtype", "both"));
        avpVector.add(new OWAttributeValuePair("resu", username));
        avpVector.add(new OWAttributeValuePair("drowssap", password));
        avpVector.add(new OWAttributeValuePair("options", options));
        avpVector.add(new OWAttributeValuePair("targetname", targetName));
        // A true result from performAction maps to 0, and false maps to 1.
        return (ddpAction.performAction(new AbstractAction("ddp", avpVector)) ? OK_OPTION : ERROR_OPTION);
    }

    /**
     * Not yet implemented; always reports success.
     */
    private int uninstall(String jarFile) throws InstallerSecurityException {
        exit = 0;

        return exit;
    }

    /**
     * Hashtable key order is unspecified, so the list order need not match the order in which
     * entries were added.
     */
    private JScrollPane createDriverPanel() {
        DefaultListModel lmodel = new DefaultListModel();

        Enumeration names = beans.keys();

        while (names.hasMoreElements()) {
            lmodel.addElement(names.nextElement());
        }

        list = new JList(lmodel);

        return new JScrollPane(list);
    }

    /**
     * Returns the raw build token; unlike main, it does not substitute Development when the token
     * was never replaced.
     */
    public static String getBuildVersion(){
        return BUILD_VER;
    }

    public static void usage() {
        System.out.println();
        System.out.println("Usage: ddpinstall [OPTIONS] [-[sx] < file>]");
        System.out.println();
        System.out.println("\tOperations:");
        System.out.println("\t   -[sx] < file>: Install Device Driver Package - ddp file");
        System.out.println("\t   Modifiers:");
        System.out.println("\t      s - Perform seeding operations only.");
        System.out.println("\t      x - Perform file extractions only. (No seeding)");
        System.out.println();
        System.out.println("\tExamples:");
        System.out.println("\t Install:");
        System.out.println("\t   ddpinstall -s c:\\vendor\\owareapps\\redcell\\ext\\SeedOnly.ddp");
        System.out.println("\t   ddpinstall -x /opt/vendor/ddps/XtractOnly.ddp");
        System.out.println();
    }

    // 0 = none, 1 = default, 2 = medium, 3 = high
    private static int getVerboseLevel(String[] args){
        // Defaults to 1. Each -verblevel occurrence is checked in turn, so the last recognised
        // value wins, and an unrecognised value such as low keeps the level already set.
        // "-verblevel med" gives 2, and a -verblevel in last position returns the level found so
        // far.
        int lvl = 1;
        for(int i=0;i<args.length;i++){
            if(args[i].equals("-verblevel")){
                if(i+1 >= args.length)
                    return lvl;
                if(args[i+1].equalsIgnoreCase("none"))
                    lvl = 0;
                else if(args[i+1].equalsIgnoreCase("med") || (args[i+1].equalsIgnoreCase("medium")))
                    lvl = 2;
                if(args[i+1].equalsIgnoreCase("high"))
                    lvl = 3;
            }
        }
        return lvl;
    }
    /**
     * Scans in order and returns on the first usable -log or -i. "-log run.log" gives run.log,
     * while "-i drivers/x.ddp" cuts at the last dot and appends the OWDate timestamp and .log,
     * giving drivers/x plus timestamp plus .log. Only the exact -i flag counts, so -is or -ix
     * yield no name, and null is returned when nothing matches.
     */
    private static String getLogFileName(String[] args){
        OWDate date = new OWDate();
        for(int i=0;i<args.length;i++){
            if(args[i].equals("-log") && ((i+1) < args.length) && (!args[i+1].startsWith("-"))){
                return args[i+1];
            }
            if(args[i].equals("-i") && ((i+1) < args.length) && (!args[i+1].startsWith("-"))){
                int dot = args[i+1].lastIndexOf(".");
                return (dot >= 0 ? args[i+1].substring(0,dot) : args[i+1]) + date.getDate("ddMMyyyyhhmmss") + ".log";
            }
        }
        return null;
    }
    /**
     * True only when some -log has a file argument and the verbosity is none, as in "-log out.log
     * -verblevel none".
     */
    private static boolean getIsLogOnly(String[] args){
        boolean isLogOnly = false;
        for(int i=0;i<args.length;i++){
            if(args[i].equals("-log")){
                if(	(((i+1) < args.length) && (!args[i+1].startsWith("-"))) &&
                    (getVerboseLevel(args) == 0))
                    isLogOnly = true;
            }
        }
        return isLogOnly;
    }
    // Parses the modifier letters after "-i": 's' (seed only, 0) and 'x' (extract only, 1) are mutually exclusive.
    private static ArrayList getInstallOptions(String args){
        boolean extractSet = false;
        boolean seedSet = false;
        ArrayList options = new ArrayList();
        char option;
        // Drops the first two characters, which main guarantees begin with -i. "-isx" fails, "-is"
        // gives [0], and plain "-i" gives an empty list rather than null. Repeats such as "-iss"
        // add the same value twice, and any other letter returns null.
        args = args.substring(2,args.length());
        while(args.length() > 0){
            option = args.charAt(0);
            args = args.substring(1,args.length());
            switch(option){
                case 's':
                    if(extractSet)
                        return null;
                    seedSet = true;
                    options.add(new Integer(0));
                break;
                case 'x':
                    if(seedSet)
                        return null;
                    extractSet = true;
                    options.add(new Integer(1));
                break;
                default:
                    return null;
            }
        }
        return options;
    }

    public static void main(String[] args) throws Exception {
        String logFileName = getLogFileName(args);
        // Set up before anything prints, so the banner, usage text and stack traces all go through
        // the log stream; stderr is then pointed at the same stream.
        System.setOut(new InstallerPrintStream(logFileName, getVerboseLevel(args), getIsLogOnly(args)));
        System.setErr(System.out);
        // Unreplaced build tokens mean this is a development build
        String buildVer = BUILD_VER;
        if(BUILD_VER.indexOf("_VER@@@@")>0)
            buildVer = "Development";
        String buildDate = BUILD_DATE;
        if(BUILD_DATE.indexOf("_DATE@@@@")>0)
            buildDate = (new OWDate()).getDate("MM.dd.yy - hh:mm:ss");
        System.out.println("Installer Build:["+buildVer+"] Date:["+buildDate+"]"+"\n");
        if (args.length <= 0) {
            usage();
            System.exit(1);
        }
        // Help flags anywhere in the arguments take precedence and exit with 0 before any other
        // option is checked.
        for(int i=0; i<args.length;i++){
            if(args[i].equals("-h") || args[i].equals("-help") || args[i].equals("-?")){
                usage();
                System.exit(0);
            }
        }
        ArrayList options = null;
        boolean uninstall = false;
        boolean install = false;
        boolean gui = false;
        String user = System.getProperty("user.name");
        String passwd = "";
        String ddp = "";
        // One pass validates and reads every flag; an invalid flag prints usage and exits with 1.
        for (int i = 0; i < args.length; i++) {
            if(args[i].equals("-log")){
                if( (i+1 >= args.length) || args[i+1].startsWith("-")) {
                    System.out.println("ERROR: Invalid -log option");
                    usage();
                    System.exit(1);
                }
            }
            if(args[i].equals("-verblevel")){
                if(	(i+1 >= args.length) || args[i+1].startsWith("-")) {
                    System.out.println("ERROR: Invalid -verblevel option");
                    usage();
                    System.exit(1);
                }
            }
            // Matches any argument starting with -i, so modifier letters ride on the flag, as in
            // "-is pkg.ddp"; the next argument is the package path, and a later -i replaces it.
            if (args[i].startsWith("-i")) {
                install = true;
                options = getInstallOptions(args[i]);
                if ((i + 1 >= args.length) || (args[i + 1].startsWith("-")) || (options == null)) {
                    System.out.println("ERROR: Invalid -i option");
                    usage();
                    System.exit(1);
                }
                ddp = args[i + 1];
            }

            if (args[i].startsWith("-r")) {
                uninstall = false;
                System.out.println("Remove mode is not currently supported!");
                System.exit(1);
            }

            if (args[i].equals("-u")) {
                if ((i + 1 >= args.length) || (args[i + 1].startsWith("-"))) {
                    System.out.println("ERROR: Invalid -u option");
                    usage();
                    System.exit(1);
                }

                user = args[i + 1];

                // The password is optional and is taken only when the argument after the user name
                // is not another flag.
                if ((i + 2 < args.length) && (!args[i + 2].startsWith("-"))) {
                    passwd = args[i + 2];
                }
            }

            if (args[i].equals("-gui")) {
                gui = false;
                System.out.println("GUI mode is not currently supported!");
                System.exit(1);
            }
        }

        JFrame frame = null;

        if (gui) {
            frame = new JFrame();

            DDPInstaller ddpInstaller = new DDPInstaller(username, passwd);
            setParent(frame);

            setOptions(options);

            System.exit(ddpInstaller.showInstallDialog());
        }
        else {
            // Every path that reaches here has uninstall false, so this stops the run when no -i
            // was given.
            if (uninstall == install) {
                System.out.println("ERROR: Cannot do -i and -r in combination.");
                usage();
                System.exit(1);
            }

            // Construction loads installer.properties and may exit before install is attempted.
            DDPInstaller ddpInstaller = new DDPInstaller(user, passwd);
            setOptions(options);

            int status = OK_OPTION;

            if (uninstall) {
                try {
                    status = ddpInstaller.uninstall(ddp);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    status = ERROR_OPTION;
                }

                System.exit(status);
            }
            else {
                try {
                    status = ddpInstaller.install(ddp);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    status = ERROR_OPTION;
                }

                // The process exit status is 0 on success and 1 on any failure.
                System.exit(status);
            }
        }
    }
}
