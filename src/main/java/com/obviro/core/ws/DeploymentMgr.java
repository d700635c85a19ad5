/*
 * Exposes create, update, delete and lookup operations for schema, rule-service and class-service
 * mappings, plus XSD and WSDL retrieval, by forwarding each request to the rule engine. Every
 * operation takes the same path. It checks the name and version with validNameAndVersion where
 * they are given, fills a dedicated params object with the inputs and one rule-name constant, and
 * passes it to a fresh OWRuleEngineClient. Lookups then read the answer back from that same params
 * object. Engine exceptions are rethrown as OWRemoteException, except that single-item deletes
 * turn a NO_RECORD_IN_DB message into a false return.
 */
package com.obviro.core.ws;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.evbelix.core.ws.ClassServiceMappingNP;
import com.obviro.evbelix.core.ws.CreateClassServiceParams;
import com.obviro.evbelix.core.ws.CreateRuleServiceParams;
import com.obviro.evbelix.core.ws.CreateSchemaParams;
import com.obviro.evbelix.core.ws.DeleteClassServiceParams;
import com.obviro.evbelix.core.ws.DeleteRuleServiceParams;
import com.obviro.evbelix.core.ws.DeleteSchemaParams;
import com.obviro.evbelix.core.ws.GetAllClassServicesParams;
import com.obviro.evbelix.core.ws.GetAllRuleServicesParams;
import com.obviro.evbelix.core.ws.GetAllSchemasParams;
import com.obviro.evbelix.core.ws.GetAllStaticClassServicesParams;
import com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams;
import com.obviro.evbelix.core.ws.GetAllStaticSchemasParams;
import com.obviro.evbelix.core.ws.GetClassServiceParams;
import com.obviro.evbelix.core.ws.GetRuleServiceParams;
import com.obviro.evbelix.core.ws.GetSchemaParams;
import com.obviro.evbelix.core.ws.GetWSDLParams;
import com.obviro.evbelix.core.ws.GetXSDParams;
import com.obviro.evbelix.core.ws.RuleServiceMappingNP;
import com.obviro.evbelix.core.ws.SchemaMappingNP;
import com.obviro.evbelix.core.ws.UpdateClassServiceParams;
import com.obviro.evbelix.core.ws.UpdateRuleServiceParams;
import com.obviro.evbelix.core.ws.UpdateSchemaParams;

import java.util.Collection;

import org.apache.log4j.Logger;

import evbelix.common.event;

public class DeploymentMgr implements IDeploymentMgr
{
	/**
	 * Rule names handed to the engine through set_OW_RuleName; each public operation uses exactly
	 * one of these constants, so editing a value changes which engine rule that operation
	 * triggers.
	 */
	private static final String CREATE_SCHEMA_RULE               = "com.obviro.evbelix.core.ws.CreateSchema";
	private static final String UPDATE_SCHEMA_RULE               = "com.obviro.evbelix.core.ws.UpdateSchema";
	private static final String DELETE_SCHEMA_RULE               = "com.obviro.evbelix.core.ws.DeleteSchema";
	private static final String DELETE_ALL_SCHEMAS_RULE          = "com.obviro.evbelix.core.ws.DeleteAllSchemas";
	private static final String GET_SCHEMA_RULE                  = "com.obviro.evbelix.core.ws.GetSchema";
	private static final String GET_ALL_SCHEMAS_RULE             = "com.obviro.evbelix.core.ws.GetAllSchemas";
	private static final String GET_ALL_STATIC_SCHEMAS_RULE      = "com.obviro.evbelix.core.ws.GetAllStaticSchemas";
	
	
	/**
	 * Rule-service names, one per operation, following the same scheme as the schema names.
	 */
	private static final String CREATE_RULE_SERVICE_RULE             = "com.obviro.evbelix.core.ws.CreateRuleService";
	private static final String UPDATE_RULE_SERVICE_RULE             = "com.obviro.evbelix.core.ws.UpdateRuleService";
	private static final String DELETE_RULE_SERVICE_RULE             = "com.obviro.evbelix.core.ws.DeleteRuleService";
	private static final String DELETE_ALL_RULE_SERVICES_RULE        = "com.obviro.evbelix.core.ws.DeleteAllRuleServices";
	private static final String GET_RULE_SERVICE_RULE                = "com.obviro.evbelix.core.ws.GetRuleService";
	private static final String GET_ALL_RULE_SERVICES_RULE           = "com.obviro.evbelix.core.ws.GetAllRuleServices";
	private static final String GET_ALL_STATIC_RULE_SERVICES_RULE    = "com.obviro.evbelix.core.ws.GetAllStaticRuleServices";	

	/**
	 * Class-service names, used only by the createClassService through getAllStaticClassServices
	 * methods.
	 */
	private static final String CREATE_CLASS_SERVICE_RULE             = "com.obviro.evbelix.core.ws.CreateClassService";
	private static final String UPDATE_CLASS_SERVICE_RULE             = "com.obviro.evbelix.core.ws.UpdateClassService";
	private static final String DELETE_CLASS_SERVICE_RULE             = "com.obviro.evbelix.core.ws.DeleteClassService";
	private static final String DELETE_ALL_CLASS_SERVICES_RULE        = "com.obviro.evbelix.core.ws.DeleteAllClassServices";
	private static final String GET_CLASS_SERVICE_RULE                = "com.obviro.evbelix.core.ws.GetClassService";
	private static final String GET_ALL_CLASS_SERVICES_RULE           = "com.obviro.evbelix.core.ws.GetAllClassServices";
	private static final String GET_ALL_STATIC_CLASS_SERVICES_RULE    = "com.obviro.evbelix.core.ws.GetAllStaticClassServices";	

	
	/**
	 * Used only by getXSD and getWSDL, which look up by name and version rather than by a mapping
	 * object.
	 */
	private static final String GET_XSD_RULE                     = "com.obviro.evbelix.core.ws.GetXSD";
	private static final String GET_WSDL_RULE                    = "com.obviro.evbelix.core.ws.GetWSDL";

	
	private static Logger log = OWLog4JUtil.getLogger( DeploymentMgrImpl.class );
	
	
	
	/**
	 * Private, so instances come only from getInstance.
	 */
	private DeploymentMgr()
	{
		
	}
	
	/**
	 * Returns a new object on every call rather than a shared one; this is harmless because the
	 * class holds no per-instance data and each method builds its own engine client.
	 */
	static public DeploymentMgr getInstance()
	{
		return new DeploymentMgr();
	}
	
	
	public void createSchema( SchemaMappingNP mapping ) throws OWRemoteException, IllegalArgumentException
	{
		
    	// Validation runs before anything is sent, so a bad name or version causes no remote call.
    	// A null mapping or null name fails here with NullPointerException, not
    	// IllegalArgumentException. A null version is accepted because validNameAndVersion skips
    	// the version check for null.
    	if( ! validNameAndVersion( mapping.getName(), mapping.getVersion() ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	CreateSchemaParams params = new CreateSchemaParams();
    	params.setSchemaMappingNP( mapping );
    	// The same mapping type is sent for update, only with UpdateSchemaParams and the update
    	// rule name, so the rule name is what separates the two requests.
    	params.set_OW_RuleName( CREATE_SCHEMA_RULE );
		try
		{
			// A client is built per call and dropped afterwards; none is cached on the class.
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			// Only the message is carried over, so the caller loses the original exception type
			// and stack trace; the listing methods use a constructor that takes the exception
			// itself.
			throw new OWRemoteException( e.getMessage() );
		}
    	
	}
	
	public void updateSchema( SchemaMappingNP mapping ) throws OWRemoteException, IllegalArgumentException
	{
		
    	if( ! validNameAndVersion( mapping.getName(), mapping.getVersion() ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	UpdateSchemaParams params = new UpdateSchemaParams();
    	params.setSchemaMappingNP( mapping );
    	params.set_OW_RuleName( UPDATE_SCHEMA_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}    	
	}
	
	public boolean deleteSchema( String name, String version ) throws OWRemoteException, IllegalArgumentException
	{
		// Null becomes an empty string before validation and before it is sent, so the engine
		// never receives a null version here; an empty version passes validation because the check
		// loop runs zero times.
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	DeleteSchemaParams params = new DeleteSchemaParams();
    	params.setName(name);
    	params.setVersion(version);
    	params.set_OW_RuleName(DELETE_SCHEMA_RULE);
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			// A failure whose message is exactly NO_RECORD_IN_DB is reported as false instead of
			// an exception; any other message is wrapped and rethrown. Calling equals on the
			// literal keeps a null message from throwing here. Example: deleteSchema("orders",
			// null) for a missing schema returns false.
			if( "NO_RECORD_IN_DB".equals( e.getMessage() ) )
			{
				return false;
			}
			throw new OWRemoteException( e.getMessage() );
		}    	
		
		// Reached only when callRule returned normally.
		return true;
	}
	
	public void deleteAllSchemas() throws OWRemoteException
	{
		// Delete-all has no inputs, so a plain event carrying only the rule name is sent instead
		// of a dedicated params class.
		event event = new event();
		event.set_OW_RuleName( DELETE_ALL_SCHEMAS_RULE );
		
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( event );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
	}
	

    public SchemaMappingNP getSchema( String name, String version ) throws OWRemoteException, IllegalArgumentException
    {
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	GetSchemaParams params = new GetSchemaParams();
    	params.setName( name );
    	params.setVersion( version );
		params.set_OW_RuleName( GET_SCHEMA_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
		
		// The result is read from the same params object passed to callRule, so that call is what
		// fills it in; no not-found check is made here and the value is returned as is.
		return params.getSchemaMappingNP();
    }
    

    /**
     * Declares IllegalArgumentException, but nothing in this method throws it, since there are no
     * inputs to check.
     */
    public java.util.Collection<SchemaMappingNP> getAllSchemas() throws OWRemoteException, IllegalArgumentException
    {
    	GetAllSchemasParams params = new GetAllSchemasParams();
		params.set_OW_RuleName( GET_ALL_SCHEMAS_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			// Unlike the single-item methods, hands the caught exception itself plus a fixed
			// message to OWRemoteException.
			throw new OWRemoteException( e, "Get all schemas rule call failed." );
		}
		// The collection is taken from the params object after the rule runs; this method neither
		// copies nor filters it.
		return params.getSchemaMappingsNP();
    }
    
    public java.util.Collection<SchemaMappingNP> getAllStaticSchemas() throws OWRemoteException, IllegalArgumentException
    {
    	GetAllStaticSchemasParams params = new GetAllStaticSchemasParams();
		params.set_OW_RuleName( GET_ALL_STATIC_SCHEMAS_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e, "Get all static schemas rule call failed." );
		}
		// Static schemas have their own params class and are read through getSchemas, not
		// getSchemaMappingsNP as in getAllSchemas.
		return params.getSchemas();
    }
	

	/**
	 * Same validation, request building and error wrapping as createSchema, applied to a
	 * RuleServiceMappingNP.
	 */
	public void createRuleService( RuleServiceMappingNP mapping ) throws OWRemoteException, IllegalArgumentException
	{
		
    	if( ! validNameAndVersion( mapping.getName(), mapping.getVersion() ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	CreateRuleServiceParams params = new CreateRuleServiceParams();
    	params.setRuleServiceMappingNP( mapping );
    	params.set_OW_RuleName( CREATE_RULE_SERVICE_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
    	
	}
	
	public void updateRuleService( RuleServiceMappingNP mapping ) throws OWRemoteException, IllegalArgumentException
	{
		
    	if( ! validNameAndVersion( mapping.getName(), mapping.getVersion() ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	UpdateRuleServiceParams params = new UpdateRuleServiceParams();
    	params.setRuleServiceMappingNP( mapping );
    	params.set_OW_RuleName( UPDATE_RULE_SERVICE_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}    	
	}
	
	/**
	 * Same not-found rule as deleteSchema: NO_RECORD_IN_DB gives false, a normal return gives
	 * true.
	 */
	public boolean deleteRuleService( String name, String version ) throws OWRemoteException, IllegalArgumentException
	{
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	DeleteRuleServiceParams params = new DeleteRuleServiceParams();
    	params.setName(name);
    	params.setVersion(version);
    	params.set_OW_RuleName(DELETE_RULE_SERVICE_RULE);
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			if( "NO_RECORD_IN_DB".equals( e.getMessage() ) )
			{
				return false;
			}
			throw new OWRemoteException( e.getMessage() );
		}    	
		
		return true;
	}
	
	public void deleteAllRuleServices() throws OWRemoteException
	{
		event event = new event();
		event.set_OW_RuleName( DELETE_ALL_RULE_SERVICES_RULE );
		
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( event );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
	}
	

    public RuleServiceMappingNP getRuleService( String name, String version ) throws OWRemoteException, IllegalArgumentException
    {
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	GetRuleServiceParams params = new GetRuleServiceParams();
    	params.setName( name );
    	params.setVersion( version );
		params.set_OW_RuleName( GET_RULE_SERVICE_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
		
		return params.getRuleServiceMappingNP();
    }
    

    public java.util.Collection<RuleServiceMappingNP> getAllRuleServices() throws OWRemoteException, IllegalArgumentException
    {
    	GetAllRuleServicesParams params = new GetAllRuleServicesParams();
		params.set_OW_RuleName( GET_ALL_RULE_SERVICES_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e, "Get all rule services rule call failed." );
		}
		// For the list params, getRuleServiceMappingNP returns the whole collection, despite
		// sharing its name with the single-item getter used by getRuleService.
		return params.getRuleServiceMappingNP();
    }
    
    public java.util.Collection<RuleServiceMappingNP> getAllStaticRuleServices() throws OWRemoteException, IllegalArgumentException
    {
    	GetAllStaticRuleServicesParams params = new GetAllStaticRuleServicesParams();
		params.set_OW_RuleName( GET_ALL_STATIC_RULE_SERVICES_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e, "Get all static rule services rule call failed." );
		}
		// The static variant reads getRuleServices rather than getRuleServiceMappingNP.
		return params.getRuleServices();
    }
	

	public void createClassService( ClassServiceMappingNP mapping ) throws OWRemoteException, IllegalArgumentException
	{
		
    	if( ! validNameAndVersion( mapping.getName(), mapping.getVersion() ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	CreateClassServiceParams params = new CreateClassServiceParams();
    	params.setClassServiceMappingNP( mapping );
    	params.set_OW_RuleName( CREATE_CLASS_SERVICE_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
    	
	}
	
	public void updateClassService( ClassServiceMappingNP mapping ) throws OWRemoteException, IllegalArgumentException
	{
		
    	if( ! validNameAndVersion( mapping.getName(), mapping.getVersion() ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	UpdateClassServiceParams params = new UpdateClassServiceParams();
    	params.setClassServiceMappingNP( mapping );
    	params.set_OW_RuleName( UPDATE_CLASS_SERVICE_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}    	
	}
	
	/**
	 * Follows the deleteSchema pattern exactly, including the null-to-empty version step and the
	 * false return on NO_RECORD_IN_DB.
	 */
	public boolean deleteClassService( String name, String version ) throws OWRemoteException, IllegalArgumentException
	{
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	DeleteClassServiceParams params = new DeleteClassServiceParams();
    	params.setName(name);
    	params.setVersion(version);
    	params.set_OW_RuleName(DELETE_CLASS_SERVICE_RULE);
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			if( "NO_RECORD_IN_DB".equals( e.getMessage() ) )
			{
				return false;
			}
			throw new OWRemoteException( e.getMessage() );
		}    	
		
		return true;
	}
	
	public void deleteAllClassServices() throws OWRemoteException
	{
		event event = new event();
		event.set_OW_RuleName( DELETE_ALL_CLASS_SERVICES_RULE );
		
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( event );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
	}
	

    public ClassServiceMappingNP getClassService( String name, String version ) throws OWRemoteException, IllegalArgumentException
    {
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	GetClassServiceParams params = new GetClassServiceParams();
    	params.setName( name );
    	params.setVersion( version );
		params.set_OW_RuleName( GET_CLASS_SERVICE_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e.getMessage() );
		}
		
		return params.getClassServiceMappingNP();
    }
    

    public java.util.Collection<ClassServiceMappingNP> getAllClassServices() throws OWRemoteException, IllegalArgumentException
    {
    	GetAllClassServicesParams params = new GetAllClassServicesParams();
		params.set_OW_RuleName( GET_ALL_CLASS_SERVICES_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e, "Get all class services rule call failed." );
		}
		// As with rule services, the list getter shares the single-item name
		// getClassServiceMappingNP but yields a collection.
		return params.getClassServiceMappingNP();
    }
    
    public java.util.Collection<ClassServiceMappingNP> getAllStaticClassServices() throws OWRemoteException, IllegalArgumentException
    {
    	GetAllStaticClassServicesParams params = new GetAllStaticClassServicesParams();
		params.set_OW_RuleName( GET_ALL_STATIC_CLASS_SERVICES_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			throw new OWRemoteException( e, "Get all static class services rule call failed." );
		}
		// The static variant reads getClassServices instead.
		return params.getClassServices();
    }

    
    /**
     * Validates and sends name and version as getSchema does, but returns the schema document as a
     * String taken from the params object.
     */
    public String getXSD( String name, String version ) throws OWRemoteException, IllegalArgumentException
    {
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	GetXSDParams params = new GetXSDParams();
    	params.setName( name );
    	params.setVersion( version );
		params.set_OW_RuleName( GET_XSD_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			// The failure message includes the schema namespace that DefinitionFactory builds from
			// name and version; a null version was already replaced by an empty string, so that
			// call never receives null.
			throw new OWRemoteException( e, "Get XSD rule call failed: " + DefinitionFactory.getSchemaNamespace( name, version ) );
		}
		
		return params.getXSD();
    }

    public String getWSDL( String name, String version ) throws OWRemoteException, IllegalArgumentException
    {
		if( version == null )
			version = "";
		
    	if( ! validNameAndVersion( name, version ) )
    		throw new IllegalArgumentException( "Invalid name or version." );
    	
    	GetWSDLParams params = new GetWSDLParams();
    	params.setName( name );
    	params.setVersion( version );
		params.set_OW_RuleName( GET_WSDL_RULE );
		try
		{
			OWRuleEngineClient owClient = new OWRuleEngineClient();
			owClient.callRule( params );
		}
		catch( Exception e )
		{
			// Same as getXSD, except that the message carries the service namespace rather than
			// the schema namespace.
			throw new OWRemoteException( e, "Get WSDL rule call failed: " + DefinitionFactory.getServiceNamespace( name, version ) );
		}
		
		return params.getWSDL();
    }


    /**
     * Allows only letters, digits, plus, dot and dash in the name, and only digits, dot and dash
     * in the version, returning false at the first other character. Example: name "Order-Svc.v2+x"
     * with version "1.0-3" passes; version "1.0b" fails at 'b', and name "a b" fails at the space.
     * An empty name passes.
     */
    private boolean validNameAndVersion( String name, String version )
    {
    	Character plus = new Character( '+' );
    	Character dot  = new Character( '.' );
    	Character dash  = new Character( '-' );
    	
    	// A null name throws NullPointerException here; no caller replaces a null name first.
    	char[] arrName = name.toCharArray();
    	Character ch;
    	
    	for( int i = 0; i < arrName.length; i++ )
    	{
    		ch = arrName[i];
    		// isLetterOrDigit follows Unicode, so non-ASCII letters such as é are accepted. ch is
    		// unboxed for that call and compared as a Character object against the three symbols.
    		if( ! Character.isLetterOrDigit( ch ) && ! ch.equals( plus ) && ! ch.equals( dot ) && ! ch.equals( dash ) )
    			return false;
    	}
    	
    	// The null skip matters only for create and update, because every method taking a name and
    	// version turns a null version into an empty string first.
    	if( version != null )
    	{
    		char[] arrVersion = version.toCharArray();
    	
    		for( int i = 0; i < arrVersion.length; i++ )
    		{
    			ch = arrVersion[i];
    			// Plus is rejected in versions although names allow it, so "1.0+build" is an
    			// invalid version.
    			if( ! Character.isDigit( ch ) && ! ch.equals( dot ) && ! ch.equals( dash ) )
    				return false;
    		}
    	}
    	
    	return true;
    }
}
