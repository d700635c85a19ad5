/*
 * Declares the deployment operations that DeploymentMgr implements and DeploymentMgrFactory
 * returns: create, update, delete and lookup for schema, rule-service and class-service mappings,
 * plus XSD and WSDL retrieval. Single items are addressed by name and version, and the list
 * methods take no arguments. In DeploymentMgr, a false return from a delete means the engine
 * reported no matching record.
 */
package com.obviro.core.ws;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.evbelix.core.ws.ClassServiceMappingNP;
import com.obviro.evbelix.core.ws.RuleServiceMappingNP;
import com.obviro.evbelix.core.ws.SchemaMappingNP;

import java.util.Collection;

public interface IDeploymentMgr {

	public abstract void createSchema(SchemaMappingNP mapping)
			throws OWRemoteException, IllegalArgumentException;

	public abstract void updateSchema(SchemaMappingNP mapping)
			throws OWRemoteException, IllegalArgumentException;

	/**
	 * IllegalArgumentException is unchecked, so DeploymentMgr still throws it for a bad name or
	 * version even though this declaration omits it.
	 */
	public abstract boolean deleteSchema(String name, String version)
			throws OWRemoteException;

	public abstract SchemaMappingNP getSchema(String name, String version)
			throws OWRemoteException;

	public abstract java.util.Collection<SchemaMappingNP> getAllSchemas()
			throws OWRemoteException;

	public abstract java.util.Collection<SchemaMappingNP> getAllStaticSchemas()
			throws OWRemoteException;

	public abstract void createRuleService(RuleServiceMappingNP mapping)
			throws OWRemoteException, IllegalArgumentException;

	public abstract void updateRuleService(RuleServiceMappingNP mapping)
			throws OWRemoteException, IllegalArgumentException;

	public abstract boolean deleteRuleService(String name, String version)
			throws OWRemoteException;

	public abstract RuleServiceMappingNP getRuleService(String name,
			String version) throws OWRemoteException;

	public abstract Collection<RuleServiceMappingNP> getAllRuleServices()
			throws OWRemoteException;

	public abstract java.util.Collection<RuleServiceMappingNP> getAllStaticRuleServices()
			throws OWRemoteException;

	public abstract void createClassService(ClassServiceMappingNP mapping)
			throws OWRemoteException, IllegalArgumentException;

	public abstract void updateClassService(ClassServiceMappingNP mapping)
			throws OWRemoteException, IllegalArgumentException;

	public abstract boolean deleteClassService(String name, String version)
			throws OWRemoteException;

	public abstract ClassServiceMappingNP getClassService(String name,
			String version) throws OWRemoteException;

	public abstract Collection<ClassServiceMappingNP> getAllClassServices()
			throws OWRemoteException;

	public abstract java.util.Collection<ClassServiceMappingNP> getAllStaticClassServices()
			throws OWRemoteException;

	/**
	 * Returns schema and service description documents as plain strings rather than mapping
	 * objects.
	 */
	public abstract String getXSD(String name, String version)
			throws OWRemoteException;

	public abstract String getWSDL(String name, String version)
			throws OWRemoteException;

}
