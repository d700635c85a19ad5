/*
 * Adds what an RPC web service needs to the XML schema definition: an Apache SOAP
 * DeploymentDescriptor, a provider class, static and rule-type flags, and separate rule and class
 * method mappings.
 */
package com.obviro.core.ws;

import java.util.Collection;

import org.apache.soap.server.DeploymentDescriptor;

public interface IOWRPCServiceDef extends IOWXMLSchemaDef {
	public static final String BASE_WSDL_NAMESPACE_URN = "urn:doradosoftware/ws/";
	public static final String RPCROUTER_SERVLET_PATH  = "/ws/rpcrouter";
	public static final String OUT_PARAMS_SUFFIX       = "OutParams";
	public static final String IN_PARAMS_SUFFIX        = "InParams";

	DeploymentDescriptor getDeploymentDescriptor();

	String getProviderClass();

	boolean isStatic();

	boolean isRuleType();

	Collection<IOWRPCMapping> getRuleMappings();

	Collection<IOWRPCMapping> getClassMappings();
}
