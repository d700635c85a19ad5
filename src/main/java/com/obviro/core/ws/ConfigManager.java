/*
 * Logs each deployment-registry operation of Apache SOAP's XMLConfigManager to standard output and
 * delegates it unchanged to the superclass, with query also printing the descriptor it found.
 */
package com.obviro.core.ws;

import org.apache.soap.SOAPException;
import org.apache.soap.server.DeploymentDescriptor;
import org.apache.soap.server.XMLConfigManager;

public class ConfigManager extends XMLConfigManager 
{
	public void init() throws SOAPException
	{
		System.out.println("***** Init");
		super.init();
	}
	
	public String [] list() throws SOAPException 
	{
		System.out.println("***** List");
		return super.list();
	}
	
	public DeploymentDescriptor query(String SOAP_service_name) throws SOAPException 
	{
		System.out.println("***** Query: " + SOAP_service_name);
		DeploymentDescriptor ret = super.query(SOAP_service_name);
		// String.valueOf prints null when no descriptor is registered instead of throwing.
		System.out.println(String.valueOf(ret));
		return ret;
	}
	
	public void deploy(DeploymentDescriptor soapDepDesc) throws SOAPException 
	{
		System.out.println("***** Deploy");
		super.deploy(soapDepDesc);
	}
	
	public DeploymentDescriptor undeploy(String SOAP_service_name) throws SOAPException 
	{
		System.out.println("***** Undeploy");
		return super.undeploy(SOAP_service_name);
	}
}
