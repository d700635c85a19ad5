package com.obviro.common.client.shell;

import com.obviro.common.client.ext.OWExtAppClassLoader;
import com.obviro.common.client.ext.OWExtAppDescObject;
import com.obviro.common.client.ext.OWExtDescObject;
import com.obviro.common.client.ext.OWExtObject;
import com.obviro.common.client.ext.OWInvalidJNLPXMLException;

import java.net.URL;

import org.apache.log4j.Logger;

/** this class reads a jnlp description and starts its main class in an extclassloader
*/

public class OWServiceStarter{
    
  /** logger for this class
    */
  private static Logger log = Logger.getLogger(OWServiceStarter.class);
    
  /** boolean variable to notify if the logger is disabled or enabled
    */  
  private boolean debug = log.isDebugEnabled();

    static{
        // This runs at class load, before any description is parsed or any main class is started.
        System.setProperty("evbelix.server.ping.rate", ""+(Integer.MAX_VALUE));
    }    


  /** OWExtObject holds the ext directives parsed from the URL
    */

  private OWExtObject jnlp;

  /** OWExtAppDescObject contains the manifest information of a app desc desc xml tag
    */

  private OWExtAppDescObject appDesc;

  /** boolean that flags whether the service is running
    */

  private boolean run_flag = false;

   
  public OWServiceStarter(URL str) throws OWInvalidJNLPXMLException{
    // jnlp and appDesc belong to this starter, so start() uses this starter's own description.
    jnlp = new OWExtObject(str);
    OWExtDescObject desc = jnlp.getDescObject();
    // type 1 is an application desc
    if (desc.getType() != 1){
      throw new OWInvalidJNLPXMLException("Not an application desc: No services to start");
    }
    appDesc = (OWExtAppDescObject)desc;
  }
  
  /** starts the service if it isn't already running
    */

  public void start(){
    if (run_flag){
        return;
    }
    OWExtAppClassLoader classLoader = new OWExtAppClassLoader(jnlp.getInformation().getTitle(), jnlp.getResources(),
                                                              this.getClass().getClassLoader());
    // The calling thread keeps this loader as its context loader after start returns.
    Thread.currentThread().setContextClassLoader(classLoader);
    try{
      classLoader.startMainClass(appDesc.getMainClassName(), appDesc.getArgs());
    }
    catch(Throwable exp)
    {
        // Failures are recorded on the shell rather than thrown. bootSession ends the session when
        // one was recorded.
        OWShell.getShell().startServiceException(exp);
    }
    // This is set even after a failure, so a second start() does nothing.
    run_flag = true;
  }
  
  /** start each of the named services
    */

 public static void main(String[] args) {
    for (int i = 0; i < args.length; i++) {
        String serviceName = args[i];
        try {
            if (serviceName != null) {
                OWShell.getShell().getService(args[i]);
            }
        }
        catch (ClassNotFoundException exp) {
            // An unknown service name only logs a warning. Other failures are recorded on the
            // shell, and the loop goes on with the next name.
            log.warn("could not start service '" + serviceName + "'");
        }
        catch (Throwable exp) {
            log.error("Error Starting Service: " + serviceName, exp);
            OWShell.getShell().startServiceException(exp);
        }
    }

 
 }/*main*/
}/*class*/
