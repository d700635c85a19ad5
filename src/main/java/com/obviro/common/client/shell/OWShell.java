package com.obviro.common.client.shell;

import com.obviro.common.client.log.IOWLogListener;
import com.obviro.common.client.log.OWLogDebugMsg;
import com.obviro.common.client.log.OWLogMsg;
import com.obviro.common.client.log.OWStatusLog;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.utility.OWUtility;
import com.obviro.extensions.OWProperties;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/** main application entry point,
 *  session begins here
 * 
 *
 */
public final class OWShell{

    private static Logger log = Logger.getLogger(OWShell.class);    

    private boolean debug = log.isDebugEnabled();
    public static final String SHELL_LOG = "shell";
    
    
    
    /**
     * Every command-line pair is also stored as a shell property under this prefix, e.g. -envdir d
     * becomes occ.envdir=d.
     */
    public static final String ARGS_PROPERTY_PREFIX = "occ.";
    
    //arguments that come in via the environement
    
    /** contains the environment directory
      */
    
    public static final String ENV_DIR_ARG 
    = ARGS_PROPERTY_PREFIX+"envdir";         
       
    //startup data structures
                 
    /** this is the shell instance of the session that holds all
      * of the config and application classes for the application
      */
  
     private static OWShell shell_singleton;
     
    /** this hashmap caches services that are started by name
      * the shell will spawn the service if it is not already cached
      */
      
    private HashMap services = new HashMap();    
    
    
    /** args for the startup scripts
      */          
    
    private Properties startupArgs = new Properties();
    
    /** these are properties used by the shell only
      */          
    
    private Properties shellProperties;
    
    /** map that aliases a service name to a service class name
      */          
    
    private Properties serviceAliases;
    
    
    //sessions objects        
   
    /** set of all of the session listeners currently in effect
      */ 
    
    private HashSet listeners;
    
    /** session splash window
      */ 
    
    private JWindow splashWindow;
    
    /** keeps track of whether a service has found an error
      */ 
    
    private Throwable startupExp = null;
   
    /** boolean variable that keeps track of whether the session is booted
      */ 
    
    private boolean sessionBooted_flag = false;
    
    /** boolean variable that keeps track of whether the session is started
      */ 
    
    private boolean sessionStarted_flag = false;     
    
    /** boolean variable that keeps track of whether the app 
      * should use frass to display
      */ 
    
    private boolean useFrass = Boolean.getBoolean("occ.use_frass");
    
    /** the environment directory used for startup
      */ 
    
    private File envDir;

   
    /** default constructor
      * @param String[] args command line arguments
      * @return none
      */   
    
    private OWShell(String[] args){     
        processArgs(args);
    }
    
    
    /** process the command line args
      * @param String[] args command line arguments
      * @return none
      */    
    private void processArgs(String[] args){
        String key = null;
        String val = null;
        
        // Example: "-boot b.jnlp -quiet -x" gives boot=b.jnlp and x=true. quiet has no value and
        // is not last, so it is dropped.
        for(int i = 0; i < args.length; i++){
          //if doesn't start with "-", value for previous key
          //if starts with "-", new key
          //need to save previous key if no value
          if(args[i].startsWith("-")){
             if(key != null){
                 //no value for key, leave it unset
                 startupArgs.remove(key);
             }
             key = args[i].substring(1);
             // A key that is the final argument gets "true", since no value can follow it.
             if(i == (args.length-1)){
                 //last arg, note no value
                 val = "true";
             }
          }else{
	      if(key != null){
		  val = args[i];
	      }else{
		  //arg with no key
		  val = "true";
	      }
          }
	  
          if(key != null && val != null){
            startupArgs.put(key, val);               
            setProperty(ARGS_PROPERTY_PREFIX+key, val);  
            key = null;
            val = null;
          }
        }
    }
    
    /** creates the shell from the command line args, then boots and starts the session
      * @param String[] args command line arguments
      */    
    
    public static void main(String[] args){
        // The shell is assigned before booting so services started during boot can reach it
        // through getShell().
        shell_singleton = new OWShell(args);
        OWStatusLog.setEnabled(true);
        OWStatusLog.setLogStatus(1);
        //we have a very basic userID
        OWProperties.putProperty("EVBELIX_USER_ID", System.getProperties().getProperty("user.name"));
        shell_singleton.bootSession();
	shell_singleton.startSession();
    }
    
    /** limits boot to only being called once
      */    

    public synchronized void bootSession(){
        // The flag is set before any work, so a repeated or nested call on the same thread returns
        // at once.
        if (sessionBooted_flag){
            return;
        }
        
        sessionBooted_flag = true;        
        
        // Search order is -envdir, then evbelix.home, then the working directory. getProperty
        // consults System properties only once some shell property exists, e.g. after any stored
        // command-line pair.
        if(getProperty(OWShell.ENV_DIR_ARG) != null){
          envDir = new File(getProperty(OWShell.ENV_DIR_ARG));
        }else if (getProperty("evbelix.home") != null){
          envDir = new File(getProperty("evbelix.home"));
        }else{
          envDir = new File(System.getProperty("user.dir"));
        }
	
        // If the alias file cannot be read, serviceAliases stays null and every service name is
        // used as its class name.
        try{            
           FileInputStream in_stream = new FileInputStream(new File(envDir, "/lib/services.properties"));
           serviceAliases = new Properties();
           serviceAliases.load(in_stream);    
        }catch(IOException exp){
            log.error("Could not load Service Alias Names!");
        }
        //show the splash window       
        Window splashWindow = getSplashWindow();
        if (splashWindow != null){            
             splashWindow.setVisible(true);
             // The window is brought to the front later, on the event thread, after it has been
             // shown.
             SwingUtilities.invokeLater(new OWMethodRunner(splashWindow, "toFront"));
        }
        try{
           // -boot names the boot description file. Without it, lib/boot.jnlp under envDir is
           // used.
           String nameOfBoot = (String)startupArgs.get("boot");
	   URL file = null;
	   if (nameOfBoot == null){
	       file = new File(envDir, "/lib/boot.jnlp").toURL();
	   }else{
	       file = new File(nameOfBoot).toURL();
	   }
           OWServiceStarter test = new OWServiceStarter(file);
           test.start();
        }catch(Exception exp){
            log.error("Error getting Boot Services", exp);
            // endSession calls System.exit, so a failed boot never reaches the listeners below.
            endSession();
        }
        // startupExp is set through startServiceException when a service starter fails.
        if (startupExp != null){
            log.error("Errors during Boot. Ending Session!");
            endSession();
        }
        if(listeners != null){
            for (Iterator i = listeners.iterator(); i.hasNext(); ){
                ((IOWShellListener)i.next()).shellBooted();
            }
        }
    }

    
    /** start the session
     */    

    public synchronized void startSession(){        
        if (sessionStarted_flag){
            return;
        }

        sessionStarted_flag = true;   
        // load the startup jnlp file        
        try{            
           // Unlike boot, a failing startup description is only printed, and the session
           // continues.
           String nameOfStartup = (String)startupArgs.get("startup");
	   URL file = null;
	   if (nameOfStartup == null){
	       file = new File(envDir, "/lib/startup.jnlp").toURL();
	   }else{
	       file = new File(nameOfStartup).toURL();
	   }
           OWServiceStarter test = new OWServiceStarter(file);
           test.start();
        }catch(Exception exp){
            exp.printStackTrace();
        }        
       
        
        //we don't need the splash screen any more
        Window splashWindow = getSplashWindow();
        if (splashWindow != null){
            splashWindow.dispose();
        }
        // Cleared so a later getSplashWindow builds a new window instead of returning the disposed
        // one.
        this.splashWindow = null;
        if(listeners != null){
            for (Iterator i = listeners.iterator(); i.hasNext(); ){
                ((IOWShellListener)i.next()).shellStarted();
            }
        }
    }    
    
    /** end the session
     */    

    public void endSession(){
     
        // Listeners hear of shutdown before any service is stopped.
        if(listeners != null){
            for(Iterator i = listeners.iterator(); i.hasNext(); ){
                ((IOWShellListener)i.next()).shellShuttingDown();
            }        
        }
    
                        
        // Services stop in HashMap iteration order, not in the order they started.
        for(Iterator i = services.values().iterator(); i.hasNext(); ){
            IOWService service = (IOWService)i.next();
            if (debug){
            log.debug("Stopping Service:"+service.getName());
            }
            service.stopService();
        }
        if (debug){
            log.debug("Ending Session!");
        }
    	// Exits with status 0 on every path, including boot failure. This method never returns
    	// normally.
    	System.exit(0);
    }



    /** add a listener to the session
     */    

    public void addShellListener(IOWShellListener listener){
      if (listeners == null){
        listeners = new HashSet();
      }
      listeners.add(listener);      
    }
    
    /** returns env directory (Environment variable used for startup)
     */    
    
    public File getEnvdir(){
        return envDir;
    }
    
    /** remove a session listener
     */    

    public void removeShellListener(IOWShellListener listener){
      if (listeners == null){
        return;
      }
      listeners.remove(listener);
    }

    /** get the shell
     */    
    
    public static OWShell getShell(){
       return shell_singleton;
    }
    
    /** get a service if it's been started otherwise start it and return it
      *    services are cached by name so the class name for the service is 
      *    not returned.  This means that you can't reflect to get a handle
      * @param String name for the service
      * @return IOWService instance of the requested service
      */    
    
    public IOWService getService(String serviceName)throws ClassNotFoundException, OWServiceStartException{
        // Services are cached by the requested name, not the class, so an alias and its class name
        // give two separate instances.
        IOWService service = (IOWService)services.get(serviceName);
        if (service != null){
            return service;
        }
        // The alias key is the name plus ".class". For example, log.class=a.b.LogService in
        // services.properties makes getService("log") create a.b.LogService.
        String className = serviceAliases != null ? serviceAliases.getProperty(serviceName+".class") : null;
        if (className == null){
            className = serviceName;
        }
        try{
            if (debug){
	        if(serviceName.equals(className)){
		    log.debug("Starting Service: "+serviceName);
		}else{
		    log.debug("Starting Service: "+serviceName+ " ("+className+")");
		} 
            }
            IOWService newService = 
                (IOWService)OWUtility.newInstance(className);
            // Cached before startService, so a nested getService for this name during start
            // returns this same instance. The instance is removed again if start throws.
            services.put(serviceName, newService);
            boolean started = false;
            try{
                newService.startService();
                started = true;
            }finally{
                if (!started){
                    services.remove(serviceName);
                }
            }
            return newService;
        }catch(ClassNotFoundException cnfe){
            // Passed through unwrapped so callers can tell an unknown service from a failed start.
            throw cnfe;
        }catch(Exception exp){
            exp.printStackTrace();
            throw new OWServiceStartException(exp);
        }
    }
    
    /** shell properties can be set by calling main or specified on the command line
     */    
    
    public boolean getBooleanProperty(String param, boolean defaultValue){
        String val = getProperty(param);
        if (val == null){
            return defaultValue;
        }
        // Only "true", in any case, counts as true. Any other value that is present is false.
        if (val.equalsIgnoreCase("true")){
            return true;
        }
        return false;
    }
    
    /** get a property from the application environment
     */    
    public String getProperty(String param, String defaultValue){
        // Unlike getProperty(String), this never falls back to System properties.
        if (shellProperties == null){
            return defaultValue;
        }
        return shellProperties.getProperty(param, defaultValue);
    }
    
    /** get a property from the application environment
     */    
    public String getProperty(String param){
        // While no shell property has been set, System properties are not consulted either.
        if (shellProperties == null){
            return null;
        }
		if (shellProperties.getProperty(param) != null){
		    return shellProperties.getProperty(param);
		}
		return System.getProperty(param);
	    }

    public void setProperty(String param, String value){
        if (shellProperties == null){
            shellProperties = new Properties();
        }
        
	    // value must not be null, since Properties rejects null.
	    shellProperties.put(param, value);
    }
    
    /** stores a boolean in the shell properties
     */    
    public void setBooleanProperty(String param, boolean value){
       if (shellProperties == null){
            shellProperties = new Properties();
        }
	    shellProperties.put(param, value+"");
    }
    
    /** exit listeners are not supported by the shell
      * @param IOWExitListener listener that would have exit called on it
      * @return boolean - always false
      */    
    public boolean setExitListener(IOWExitListener listener){
	    return false;
    }
   
    /** called if an error occur during startup
      * @param Throwable exp
      */ 
   
    protected void startServiceException(Throwable exp){
      // Only the last error is kept. bootSession checks it after boot, but startSession does not.
      this.startupExp = exp;
      exp.printStackTrace();
    }
    
    /** get the image that is used in the splash screen
      * @return Image the image used for the application's splash screen
      */ 
    
  

    
    public Image getSplashImage(){
        
        if(debug){
            log.debug("Frass value : "+ System.getProperty("occ.use_frass"));
        }
        
        String imageName;
        
          // This reads the System property directly, so -use_frass on the command line (stored as
          // occ.use_frass in shell properties) has no effect here.
          if(Boolean.getBoolean("occ.use_frass")){
            imageName = "/com/obviro/apps/occ/images/frass.jpg";
        }else{
            // The resource name comes from -splashImage. Without a leading / it resolves relative
            // to this class's package.
            imageName = (String)startupArgs.get("splashImage");
        }

        Image image = null;
        try{
            image = new ImageIcon(this.getClass().getResource(imageName)).getImage();
        }catch(NullPointerException exp){  
            log.error("problem loading splash screen '"+imageName+"'", exp);
        }
        return image;
    }
    
  
     
    /** get the window that is used for displays the splash screen
      * @return JWindow the window used for the application's splash screen
      */ 
      
    
    public JWindow getSplashWindow(){
        if (splashWindow == null){
            Image image = getSplashImage();
            // A failure is not cached, so the image lookup is retried on each call.
            if(image == null){
               return null;
            }
            splashWindow = new SplashWindow(image, useFrass);
        }
        return splashWindow;
    }
    
    
    /** an inner class the define the frame that holds the splash screen
      * It draws the image and gets messages to display at startup
      */ 
    
    protected class SplashWindow extends JWindow implements IOWLogListener, FocusListener{
        
        /** image to be drawn on the splash screen
      */        
        Image splashImage;
        
        JLabel msgLabel;
        
        /** default constructor for the splash window
      * @param Image the image to be drawn on the splash screen
      * @param boolean use_frass setting for the occ.use_frass property
      */        
        protected SplashWindow(Image image, boolean use_frass){
            super(new Frame());
            
            int width = 600;
            int height = 400;
            
            addFocusListener(this);
            
            JLayeredPane content = new JLayeredPane();            
            setContentPane(content);
            
            setBackground(Color.black);
            this.splashImage = image;
            // The size is fixed at 600x400. The image is not scaled, so a larger one is clipped.
            setSize(width , height);
            
            JLabel splash = new JLabel(new ImageIcon(splashImage));
            splash.setBounds(0,0, width , height);
            content.add(splash);
            content.moveToFront(splash);
            
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centred on screen, e.g. a 1920x1080 screen places the window at (660, 340).
            setLocation(screenSize.width / 2 - width / 2,
		    screenSize.height / 2 - height / 2);
            
            // From here on, every message logged to the shell log reaches messageLogged.
            OWStatusLog.addLogListener(SHELL_LOG, this);
            
            msgLabel = new JLabel();
            // This is the top-right strip, x 300 to 600 and y 5 to 25. The layered pane has no
            // layout manager, so these bounds are absolute.
            msgLabel.setBounds(width - 300, 5, 300, 20);
            msgLabel.setForeground(Color.white);
            msgLabel.setBackground(Color.black);
            msgLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
            content.add(msgLabel);
            // Each moveToFront puts a component above the others in its layer, so the clock ends
            // on top, then the text, then the image.
            content.moveToFront(msgLabel);
            
            ImageIcon icon;
            
            if(use_frass){
               icon = new ImageIcon(OWShell.class.getResource("images/frass_clock.gif"));
            }else{
               icon = new ImageIcon(OWShell.class.getResource("images/clock_dark.gif"));
            }
            
             JLabel clock = new JLabel(icon);
             clock.setBounds(width - 100, 35, 90 , 90);
             content.add(clock);
             content.moveToFront(clock);
             
        }
        
         /**
      * called by the OWStatusLog when a string is logged in the Shell log
      * @param OWLogMsg the logged message
      */          
                
         public void messageLogged(OWLogMsg msg){
            // Only debug messages are shown. Other message types are ignored.
            if(msg instanceof OWLogDebugMsg){
                msgLabel.setText(msg.getMessage());
            }
        }
        
         /**
      * the window lost focus do nothing
      */          
        public void focusLost(FocusEvent e){
            
        }
        
       /**
      * the window gained focus send ourself a window activated event
      */          
        public void focusGained(FocusEvent e){
            dispatchEvent(
	        new WindowEvent(this, WindowEvent.WINDOW_ACTIVATED));
        }
        
    }
    
    
}
