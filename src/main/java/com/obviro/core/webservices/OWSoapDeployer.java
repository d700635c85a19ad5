/*
 * Registers rule services with the Apache SOAP router at rpcRouterURL, and only does so while
 * com.obviro.core.ws.legacy.soap.enabled is true. The static block reads the router URL and the
 * static rule list once; every instance then shares them. The constructor lists what the router
 * already holds. It then deploys whichever of DeployRuleService, UndeployRuleService, LoginService
 * and the default services are missing, and finally the third-party descriptors. deployService and
 * undeployService first run a rule through OWSoapRuleEngineClient. They then deploy or undeploy
 * the service ID that the rule wrote back into the event.
 */
package com.obviro.core.webservices;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWWSUtility;
import com.obviro.evbelix.webservices.DeployRuleAsWebService;
import com.obviro.evbelix.webservices.OWSoapDeployEvent;
import com.obviro.evbelix.webservices.OWSoapUndeployEvent;
import com.obviro.evbelix.webservices.UndeployWebService;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWXMLSchemaMap;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.soap.server.DeploymentDescriptor;
import org.apache.soap.server.ServiceManagerClient;
import org.apache.soap.server.TypeMapping;
import org.apache.soap.util.xml.QName;

/**
 * Deploys the built-in rule services, the services named in evbelix.webservices.staticrules and
 * third-party descriptors to the Apache SOAP router, but only when
 * com.obviro.core.ws.legacy.soap.enabled is true.
 */
public class OWSoapDeployer implements IOWWebServicesDefs {

	private static final Logger LOG = Logger.getLogger(OWSoapDeployer.class);		
	/**
	 * Set only in the static block and only when the flag is on; every ServiceManagerClient here,
	 * including the static deployExternalService used by main, connects to it.
	 */
	private static String rpcRouterURL = null;
	/**
	 * Class names taken in order from evbelix.webservices.staticrules, or an immutable empty list
	 * when disabled; deployDefaultServices derives each service ID from these names.
	 */
	public static List<String> defaultServices = null;
	
	 public static final boolean debugOn  = false;

	static {
		
		if(!isSoapServicesEnabled()) {
			defaultServices = Collections.emptyList();
		} else {
		
		defaultServices = new ArrayList<String>();
		
		try {
			
			// Fetched before the property is read, so the router URL is still set when the
			// tokenizer below throws on a missing property.
			rpcRouterURL = OWWSUtility.getDefaultRouter();
			// Load static rules from system properties.
			String rules = System.getProperty("evbelix.webservices.staticrules");     

			String serviceName = null; 

			// Without evbelix.webservices.staticrules the tokenizer gets null and throws; the catch
			// below lets startup go on with no static rules.
			StringTokenizer st = new StringTokenizer(rules,",");	
				
			while(st.hasMoreTokens()){
					
							
				// StringTokenizer skips empty tokens and does not trim, so "a.Foo,,b.Bar" yields
				// "a.Foo" and "b.Bar", while "a.Foo, b.Bar" keeps the leading space.
				serviceName =  st.nextToken();
								
				defaultServices.add(serviceName);						
						
			}
			
		} catch (Exception ex){

			ex.printStackTrace();
		}
		
		}
			
	}
	
	/**
	 * Boolean.getBoolean is true only when the property is present and equals "true" ignoring
	 * case; an absent property means disabled.
	 */
	public static boolean isSoapServicesEnabled() {
		
		return Boolean.getBoolean("com.obviro.core.ws.legacy.soap.enabled");
	}

	public OWSoapDeployer() throws Exception {
		
	    if(!isSoapServicesEnabled()) {
	    	System.out.println("<OWSoapDeployer> OWSoapDeployer - Legacy Services : DISABLED");
	    	return;
	    }
		
		System.out.println("<OWSoapDeployer> OWSoapDeployer - Deploying legacy services .....");
		
		try {

			// The trust store is set before any router connection below is opened, so HTTPS calls
			// to the router can validate against the keystore under CONFIG_DIR.
			boolean isTLS = (Boolean.getBoolean("appserver.enable.https"));

			if (isTLS) {
				String path = getKeyStore();				
				
				System.setProperty("javax.net.ssl.trustStore", path);

				System.setProperty("java.protocol.handler.pkgs",
						"com.sun.net.ssl.internal.www.protocol");

				
				

			}
			// IDs already registered; each deploy below is skipped when its ID is present. If
			// listing fails, the catch at the end prints the error and nothing further is
			// deployed.
			Vector v = getDeployedSevicesAsVector();
		
			if (!v.contains("DeployRuleService")) {

				// Routes calls to this class's deployService method; the mapping binds
				// RuleParameter, in a namespace named after the service, to IOWEvent, with
				// OWSoapSerializer for both directions.
				DeploymentDescriptor dd = new DeploymentDescriptor();

				dd.setID("DeployRuleService");
				dd.setIsStatic(false);
				
				TypeMapping mapping = new TypeMapping(
						"http://schemas.xmlsoap.org/soap/encoding/", new QName("DeployRuleService",
								"RuleParameter"), IOWEvent.class.getName(),
						OWSoapSerializer.class.getName(), OWSoapSerializer.class
								.getName());
				
				
				dd.setMappings(new TypeMapping[] { mapping });
				
				dd.setMethods(new String[] { "deployService" });
				
				dd.setServiceType(0);
				
				dd.setProviderClass(getClass().getName());
				
				dd.setProviderType((byte) 0);
				

				ServiceManagerClient client = new ServiceManagerClient(new URL(
						rpcRouterURL));

				client.deploy(dd);
				
				
			}
			
			// Built like DeployRuleService but exposes undeployService.
			if (!v.contains("UndeployRuleService")) {
				

				DeploymentDescriptor dd = new DeploymentDescriptor();
				

				dd.setID("UndeployRuleService");
				dd.setIsStatic(false);
				

				TypeMapping mapping = new TypeMapping(
						"http://schemas.xmlsoap.org/soap/encoding/", new QName("UndeployRuleService",
								"RuleParameter"), IOWEvent.class.getName(),
						OWSoapSerializer.class.getName(), OWSoapSerializer.class
								.getName());
				

				dd.setMappings(new TypeMapping[] { mapping });
				
				 
				dd.setMethods(new String[] { "undeployService" });
				
				dd.setServiceType(0);
				
				dd.setProviderClass(getClass().getName());
				
				dd.setProviderType((byte) 0);
				

				ServiceManagerClient client = new ServiceManagerClient(new URL(
						rpcRouterURL));

				client.deploy(dd);
				
				
			}

			if (!v.contains("LoginService")) {
				
				deployLoginService();				
			}
			// Default services are checked against v, but third-party descriptors are sent to the
			// router on every start.
			deployDefaultServices(v);
			deployExternalServices();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	
	
	/**
	 * Status is preset to -1, so a rule that never sets it, or a thrown exception, yields -1. Only
	 * status 1 deploys the message service under the ID the rule put on the event.
	 */
	public int deployService(OWSoapDeployEvent deployEvent) throws Exception {
	    
		if(!isSoapServicesEnabled()) {
			LOG.error("Soap Services have been disabled.  Please enable if needed.  : " + deployEvent.getServiceDescription());
			return -1;
		}
		
		try {

			OWSoapRuleEngineClient client = new OWSoapRuleEngineClient();
			
			deployEvent.setStatus(-1);
			
			client.callrule(
					DeployRuleAsWebService.class.getName(),
					deployEvent);
			
	
			if (deployEvent.getStatus() == 1) {
				deploySOAPMessageService(deployEvent.getSoapServiceID());
			
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return deployEvent.getStatus();
	}
	
	
	/**
	 * Deployed as service type 1 with only the login method and no type mapping; a failure is
	 * printed and does not stop the constructor.
	 */
	public void deployLoginService(){

		try {

			DeploymentDescriptor dd2 = new DeploymentDescriptor();
			dd2.setID("LoginService");
			dd2.setIsStatic(false);
			dd2.setMethods(new String[] { "login" });
			dd2.setServiceType(1);
			dd2.setProviderClass(OWSoapRuleEngineClient.class.getName());
			dd2.setProviderType((byte) 0);

			ServiceManagerClient client = new ServiceManagerClient(new URL(
					rpcRouterURL));
			client.deploy(dd2);


		} catch (Exception ex) {

		    System.out.println("<OWSoapDeployer> OWSoapDeployer - Can't deploy login service");
		}


	}

	/**
	 * The String overload always deploys in message style.
	 */
	public boolean deployService(String serviceID) throws Exception {

		return deploySOAPMessageService(serviceID);
		
	}

	/**
	 * Unlike deployService, any status other than -1 counts as success; the router entry and the
	 * generated WSDL are then removed. Exceptions propagate, and the enabled flag is not checked.
	 */
	public boolean undeployService(OWSoapUndeployEvent undeployEvent) throws Exception {
	
		OWSoapRuleEngineClient client = new OWSoapRuleEngineClient();
		
		undeployEvent.setStatus(-1);
		
		client.callrule(
				UndeployWebService.class.getName(),
				undeployEvent);
		
		if(undeployEvent.getStatus() != -1) {
			
			unDeploySOAPService(undeployEvent.getSoapServiceID());	
			//remove the generated WSDL file.
			OWWSDLGenerator.removeWSDLForService(undeployEvent.getSoapServiceID());
			return true;
		}
		
		return false ;
	}
	public boolean deploySOAPMessageService(String pWebServiceID)
			throws Exception {

		// Returns true when disabled; when deployment throws, the exception is printed and false
		// is returned.
		if(!isSoapServicesEnabled()) {						
			return true;
		}								
		
		System.out.println("<OWSoapDeployer> OWSoapDeployer - Service:" +pWebServiceID);
		System.out.println("<OWSoapDeployer> OWSoapDeployer - URL:" +rpcRouterURL);

		try {
				ServiceManagerClient client = new ServiceManagerClient(new URL(
				rpcRouterURL));
				
				client.deploy(getDeploymentDescriptor(pWebServiceID, true));
			
			
		} catch (Exception ex){
			ex.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * RPC-style variant; unlike deploySOAPMessageService, router errors propagate to the caller.
	 */
	public boolean deploySOAPRPCService(String pWebServiceID)
			throws Exception {

		if(!isSoapServicesEnabled()) {			

			return true;
		}								

			new ServiceManagerClient(new URL(
			rpcRouterURL)).deploy(getDeploymentDescriptor(pWebServiceID, false));
		return true;
	}

	
	/**
	 * Every service gets the rule-engine method plus login. Type 1 is the message-style path used
	 * by deploySOAPMessageService, and 0 is the RPC-style path used by deploySOAPRPCService.
	 */
	private DeploymentDescriptor getDeploymentDescriptor(String  pWebServiceID,boolean deployAsSOAPMsgService){

		DeploymentDescriptor dd = new DeploymentDescriptor();


		dd.setID(pWebServiceID);
		dd.setIsStatic(false);

		TypeMapping mapping = new TypeMapping("http://schemas.xmlsoap.org/soap/encoding/", new QName(pWebServiceID,"RuleParameter"),
		IOWEvent.class.getName(), OWSoapSerializer.class.getName(), OWSoapSerializer.class.getName());


		dd.setMappings(new TypeMapping[]{mapping});
		dd.setMethods(new String[] {OWSoapRuleEngineClient.getMethodName(),"login"});

		//handle SoapMessage deployment of service
		if(deployAsSOAPMsgService==true){
			dd.setServiceType(1);
		} else{

			dd.setServiceType(0);
		}
		
		dd.setProviderClass(OWSoapRuleEngineClient.class.getName());
		dd.setProviderType((byte)0);
		
		return dd;
	}
	
	
	public  void unDeploySOAPService(String pWebServiceID) throws Exception{

		ServiceManagerClient client = new ServiceManagerClient(new URL(
				rpcRouterURL));

		client.undeploy(pWebServiceID);
	}
	
	
	public  String[] list() throws Exception {

		ServiceManagerClient client = new ServiceManagerClient(new URL(
				rpcRouterURL));

		return client.list();
	}
	
	/**
	 * Copies the router's list into a Vector so callers can test membership with contains.
	 */
	public Vector<String> getDeployedSevicesAsVector() throws Exception {
		
		
		String[] deployedServices = list();
		
		int size = deployedServices.length;
		
		Vector<String> v = new Vector<String>(size);
		
		for (int i = 0; i < size; i++) {
			
			v.addElement(deployedServices[i]);			
			
		}
		
		return v;
		
		
	}
	
	
	
	/**
	 * With an argument, deploys that descriptor file only; without one, constructing the deployer
	 * runs the full startup deployment before the list is printed.
	 */
	public static void main(String[] args) throws Exception {

		if(args.length>0){
			
			String deploymentDescriptorPath = args[0];
			
	
			deployExternalService(deploymentDescriptorPath);
							
		}

		else {
			
		
		String[] services = (new OWSoapDeployer()).list();
		System.out.println("<OWSoapDeployer> OWSoapDeployer - Deployed Web Services:");

		for (int i = 0; i < services.length; i++) {
			System.out.println(services[i]);
		}
		}
	
			
	}
	
	/**
	 * The WSDL and schema cache are rebuilt for each default service even when the router already
	 * has it; only the router registration is skipped.
	 */
	public void deployDefaultServices(Vector v) throws Exception {
		
		if(!isSoapServicesEnabled()) {			
			return;	
		}								
 
		for (int i = 0; i < defaultServices.size(); i++) {
			
			String serviceName = OWUtility.stripPkgNameFromClassName(defaultServices.get(i));
			
			// the schema the SOAP routers read the service's messages with, made and bound as the
			// deployment centre's DeployRuleAsWebService does, on every start (the binding is not kept)
			OWXMLSchemaMap map = new OWXMLSchemaMap();
			new OWWSDLGenerator().generateWSDL(defaultServices.get(i), map, serviceName, "");
			OWXMLSchemaCache.saveInstance(new OWXMLSchemaCache(serviceName, defaultServices.get(i), map.getEventMap(), map.getClassMap()));
						
			if(v.contains(serviceName))
				continue;
			
			// The ID compared against v and deployed is the name returned by
			// stripPkgNameFromClassName, while WSDL generation and the cache also receive the full
			// class name.
			deploySOAPRPCService(serviceName);
						
			System.out.println("<OWSoapDeployer> deployed service name : "+serviceName);	
						
		}
	}
	
	/**
	 * Runs ServiceManagerClient's command-line entry point with router URL, "deploy" and the
	 * descriptor path, as if the tool were run by hand.
	 */
	public static void deployExternalService(String descriptorPath) throws Exception {
		
		ServiceManagerClient.main(new String[]{
				rpcRouterURL,
				"deploy",
				descriptorPath
		});
		
	}

	/**
	 * Deploys comma-separated descriptor paths in order; the first one that throws stops the rest,
	 * because the exception propagates to the caller.
	 */
	public static void deployExternalServices() throws Exception{
				
	   String deploymentDescriptors = System.getProperty("3rdparty.webservices.deployment.descriptors");
	   String[] descriptors = null;
				
	   if(deploymentDescriptors != null && deploymentDescriptors.length() > 0)	{
		   						
		descriptors = OWStringUtility.splitString(deploymentDescriptors,",");
						
		if(descriptors.length > 0){
			
			for(int i=0;i<descriptors.length;i++){	
				
				deployExternalService(descriptors[i]);
							
				System.out.println("<OWSoapDeployer> - Deployed: "+descriptors[i]);
			}							
			
		}
						
		else {		
	 			System.out.println("<OWSoapDeployer> NO - Third Party WEB Services specified in 3rdparty.webservices.deployment.descriptors");			
		}				
	   }
				
	   else	{
						
		System.out.println("<OWSoapDeployer> NO - Third Party WEB Services specified in 3rdparty.webservices.deployment.descriptors");			
	   }	
									

	}
	
	/**
	 * Appends conf and .keystore to CONFIG_DIR, then turns both slash kinds into File.separator;
	 * on Windows, CONFIG_DIR "C:/app" gives "C:\app\conf\.keystore".
	 */
	private String getKeyStore(){
		
		String path = System.getProperty("CONFIG_DIR");
		path += File.separator + "conf" + File.separator + ".keystore";

		path = OWStringUtility.replaceCharWithString('\\',File.separator,path);            
		path = OWStringUtility.replaceCharWithString('/',File.separator,path);
		
		return path;
	}


}
