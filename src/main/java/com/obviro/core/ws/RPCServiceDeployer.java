/*
 * Publishes the SOAP services: it builds router and document URLs from the configured web-services
 * protocol and port and the local host IP, then writes one Apache SOAP deployment descriptor per
 * service definition into WEB-INF/DeployedServices.xml under the web application. Method names
 * come from reflecting on the provider class for rule-type services and from the class mappings
 * otherwise. A service whose provider class cannot be loaded or inspected is skipped and gets no
 * descriptor. Schemas and WSDLs are deployed only after the descriptor file is written and closed.
 */
package com.obviro.core.ws;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.IOWEvent;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.soap.server.DeploymentDescriptor;
import org.apache.soap.server.TypeMapping;

public class RPCServiceDeployer
{
  private static Logger log4j = OWLog4JUtil.getLogger(RPCServiceDeployer.class);
  
  /**
   * Get URL for SOAP router.
   * 
   * @return URL of SOAP router
   * @throws MalformedURLException
   */
  public static URL getRouterURL() throws MalformedURLException
  {
    return new URL(OWAppServerUtility.getWebServicesProtocol(), 
        OWIPUtility.getLocalHostIP(), 
        OWAppServerUtility.getWebServicesPort(), 
        "/ws/rpcrouter");
  }
  
  /**
   * Get URL for XML document location. This is the location where
   * schemas and WSDL files will be deployed.
   * 
   * @return URL prefix for document location
   * @throws MalformedURLException
   */
  public static URL getDocumentLocationURL() throws MalformedURLException
  {
    // Shares protocol, host and port with the router URL and differs only in the /ws path, so
    // documents and router stay on the same server.
    return new URL(OWAppServerUtility.getWebServicesProtocol(), 
        OWIPUtility.getLocalHostIP(), 
        OWAppServerUtility.getWebServicesPort(), 
        "/ws");
  }
    
  /**
   * Deploy service descriptor to SOAP routers.
   *
   */
  public static void deployServices() throws Exception
  {
    // If jboss.server.home.dir is unset, the null parent makes the path resolve relative to the
    // working directory.
    File flowEARRootDir = new File(
        System.getProperty("jboss.server.home.dir"), "deploy/evbelix.ear/ws.war");
  
    // FileWriter truncates any existing file, so each run rewrites the whole service list.
    PrintWriter out = new PrintWriter (new FileWriter (new File(flowEARRootDir, 
        "WEB-INF/DeployedServices.xml")));
    out.println ("<deployedServices>");
    
    // Boolean.getBoolean is true only when the system property equals "true", ignoring case;
    // otherwise no fault listener is set.
    boolean includeFaultDetail = 
      Boolean.getBoolean("com.obviro.core.ws.fault.detail"); 

    // get services to deploy   
    Iterator iter = 
      com.obviro.core.ws.DefinitionFactory.getServiceDefIterator();
    while (iter.hasNext())
    {
      IOWRPCServiceDef serviceDef = 
        (IOWRPCServiceDef)iter.next();
      
      ArrayList methods = new ArrayList();
      
      String serviceID = serviceDef.getNamespace();
      String providerClass = serviceDef.getProviderClass();
      boolean isStatic = serviceDef.isStatic();
      
      log4j.info("deploying service: " + serviceID);
      log4j.debug("         provider: " + providerClass);
      
      if (serviceDef.isRuleType())
      {
        try
        {
          // list the methods for this service
          Class providerClazz = Class.forName (providerClass);
          // getDeclaredMethods returns every method the provider class itself declares, including
          // non-public ones but not inherited ones, and overloads add the same name more than
          // once.
          Method providerMethods[] = providerClazz.getDeclaredMethods();
          
          for (int i = 0; i < providerMethods.length; i++)
          {
            Method m = providerMethods[i];
            String name = m.getName();
            methods.add(name);
            
            Class returnValue = m.getReturnType();
            
            // The return type only changes the debug output, never which methods are deployed.
            if (IOWEvent.class.isAssignableFrom(returnValue))
            {
              String returnClassName = returnValue.getName();
              log4j.debug("          " + ( i == 0?"methods: ":"         ") + name +
                "(" + returnClassName + ")");
            }
            else
            {
              log4j.debug("          " + ( i == 0?"methods: ":"         ") + name +
                "(...)");
            }
          }
        }
        catch (ClassNotFoundException cnfe)
        {
          // continue skips this service, so it gets no descriptor in the file.
          log4j.error("provider class not found: " + providerClass);
          continue;
        }
        catch (Throwable x)
        {
          // Any other failure is logged only at debug level before the service is skipped.
          log4j.debug(x.getMessage(), x);
          continue;
        }
      }
      else
      {
        Collection mappings = serviceDef.getClassMappings();
        for (Iterator iter2 = mappings.iterator(); iter2.hasNext();)
        {
          IOWRPCMapping mapping = (IOWRPCMapping)iter2.next();
          System.out.println("Adding method name : "  + mapping.getMethodName());
          methods.add(mapping.getMethodName());
        }
      } 
      
      // create runtime config (deployment descriptor) for this service
      DeploymentDescriptor dd = new DeploymentDescriptor();
      dd.setID(serviceID);
      dd.setIsStatic(isStatic);
      dd.setServiceType(0);
      dd.setProviderClass(providerClass);
      dd.setProviderType((byte) 0); // java provider
      dd.setDefaultSMRClass("com.obviro.core.ws.XMLSchemaMappingRegistry");
      // No explicit type mappings are given, so serialization relies on the default mapping
      // registry class set above.
      dd.setMappings(new TypeMapping[0]);
      
      if (includeFaultDetail)
        dd.setFaultListener(new String[]{"org.apache.soap.server.DOMFaultListener"});
      
      dd.setMethods((String[])methods.toArray(new String[0]));
      
      dd.toXML(out);
    }

    out.println ("</deployedServices>");
    // Closing flushes the file before deployDocuments runs.
    out.close();

    // deploy schemas and wsdls
    DefinitionFactory.deployDocuments(flowEARRootDir, 
        RPCServiceDeployer.getDocumentLocationURL().toString());
  }

}
