package com.obviro.core.ws;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.evbelix.core.ws.ClassServiceMapping;
import com.obviro.evbelix.core.ws.ClassServiceMappingNP;
import com.obviro.evbelix.core.ws.CreateClassServiceParams;
import com.obviro.evbelix.core.ws.CreateRuleServiceParams;
import com.obviro.evbelix.core.ws.CreateSchemaParams;
import com.obviro.evbelix.core.ws.DeleteClassServiceParams;
import com.obviro.evbelix.core.ws.DeleteRuleServiceParams;
import com.obviro.evbelix.core.ws.DeleteSchemaParams;
import com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams;
import com.obviro.evbelix.core.ws.GetAllClassServicesParams;
import com.obviro.evbelix.core.ws.GetAllRuleServiceNamesParams;
import com.obviro.evbelix.core.ws.GetAllRuleServicesParams;
import com.obviro.evbelix.core.ws.GetAllSchemaNamesParams;
import com.obviro.evbelix.core.ws.GetAllSchemasParams;
import com.obviro.evbelix.core.ws.GetAllStaticClassServiceNamesParams;
import com.obviro.evbelix.core.ws.GetAllStaticClassServicesParams;
import com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams;
import com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams;
import com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams;
import com.obviro.evbelix.core.ws.GetAllStaticSchemasParams;
import com.obviro.evbelix.core.ws.GetClassServiceParams;
import com.obviro.evbelix.core.ws.GetRuleServiceParams;
import com.obviro.evbelix.core.ws.GetSchemaParams;
import com.obviro.evbelix.core.ws.GetWSDLParams;
import com.obviro.evbelix.core.ws.GetXSDParams;
import com.obviro.evbelix.core.ws.RuleServiceMapping;
import com.obviro.evbelix.core.ws.RuleServiceMappingNP;
import com.obviro.evbelix.core.ws.SchemaMapping;
import com.obviro.evbelix.core.ws.SchemaMappingNP;
import com.obviro.evbelix.core.ws.UpdateClassServiceParams;
import com.obviro.evbelix.core.ws.UpdateRuleServiceParams;
import com.obviro.evbelix.core.ws.UpdateSchemaParams;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import evbelix.common.event;

/**
 * DeploymentMgr WS interface implementation.
 * 
 */
public class DeploymentMgrImpl {

    /**
     * The BOM client carries every persistent read and write in this class. The constructor sets
     * it once and does not check it.
     */
    private IOWBOMClient BOM = null;

    /**
     * These strings are passed to the BOM as class names in every query, so they must equal the
     * fully qualified names of the mapping classes this class commits.
     */
    private String SCHEMA_CLASS_NAME = "com.obviro.evbelix.core.ws.SchemaMapping";
    private String RULE_SERVICE_CLASS_NAME = "com.obviro.evbelix.core.ws.RuleServiceMapping";
    private String CLASS_SERVICE_CLASS_NAME = "com.obviro.evbelix.core.ws.ClassServiceMapping";

    /**
     * Every delete path uses this as the exception message when the target is absent or static, so
     * callers can compare against it.
     */
    public static final String NO_RECORD_IN_DB = "NO_RECORD_IN_DB";

    // Log
    private static Logger log = OWLog4JUtil.getLogger (DeploymentMgrImpl.class);

    public DeploymentMgrImpl(IOWBOMClient bom) {
        BOM = bom;
    }

    // Schemas
    
    /**
     * CreateSchema
     * 
     * @param schemaParams CreateSchemaParams
     */
    public void createSchema(CreateSchemaParams schemaParams) throws OWUserException {

        SchemaMappingNP newSchema = schemaParams.getSchemaMappingNP();

        String namespace = DefinitionFactory.getSchemaNamespace(newSchema.getName(), newSchema.getVersion());

        // Existence is checked against the DefinitionFactory, not the BOM, and duplicates are
        // refused before any cloning work is done.
        if (DefinitionFactory.schemaExists(namespace)) {
            throw new OWUserException("Schema already exists.");
        }
        
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;

        try {
            // All work is done on clones. A load or validation failure therefore leaves both the
            // BOM and the live DefinitionFactory unchanged. Any exception, including one thrown
            // while loading the request, is reduced to an OWUserException that carries only its
            // message; the cause is not kept.
            schemas = cloneSchemas();
            services = cloneServices();

            // Add proposed schema.

            XMLSchemaDef schemaDef = new XMLSchemaDef();
            schemaDef.load(newSchema);
            schemas.put(namespace, schemaDef);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
        
        // OK - persist.

        try {
            // The record is committed only after validation passes and before the factory is
            // switched over. If the commit throws, the factory still holds the previous
            // definitions.
            SchemaMapping obj = new SchemaMapping();
            MappingUtility.copySchema(newSchema, obj);
            BOM.commitObject(obj);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        // Schemas and services are replaced together from the same validated snapshot, because the
        // service defs were resolved against exactly these schema defs.
        DefinitionFactory.setServiceDefs(services);
        
        try {
            // Deployment runs after the commit and after the swap. If it fails, the new record is
            // already persisted and the new defs are installed, yet the caller still receives an
            // exception.
            DefinitionFactory.deployDocuments();

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * UpdateSchema
     *
     * @param schemaParams UpdateSchemaParams
     */
    public void updateSchema(UpdateSchemaParams schemaParams) throws OWUserException {

        SchemaMappingNP updatedSchema = schemaParams.getSchemaMappingNP();
        
        String name = updatedSchema.getName();
        String version = updatedSchema.getVersion();
        
        String namespace = DefinitionFactory.getSchemaNamespace(name, version);
        
        // Do not allow update on a static schema.

        Collection<SchemaMappingNP> statics = DefinitionFactory.getStaticSchemas();
        
        // A static schema is matched here by equal name and equal version. deleteSchema instead
        // compares computed namespaces.
        for (SchemaMappingNP staticSchema : statics) {
            String staticName = staticSchema.getName();
            String staticVersion = staticSchema.getVersion();
            
            if (staticName.equals(name) && staticVersion.equals(version)) {
                throw new OWUserException("Not allowed to update a static schema.");
            }
        }
        
        // Get the persisted record.

        SchemaMapping persistedSchema = null;

        try {
            // Update needs an existing persisted record. A namespace that is only static, or
            // unknown, is rejected just below with "Schema doesn't exist."
            persistedSchema = getPersistedSchema(namespace);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        if (persistedSchema == null) {
            throw new OWUserException("Schema doesn't exist.");
        }
        
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;

        try {
            // As in createSchema, validation runs on clones. The put replaces the current def for
            // this namespace in the clone, so the request replaces the old definition outright
            // rather than being merged with it.
            schemas = cloneSchemas();
            services = cloneServices();

            // Add proposed schema.

            XMLSchemaDef schemaDef = new XMLSchemaDef();
            schemaDef.load(updatedSchema);
            schemas.put(namespace, schemaDef);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }

        // OK - update persistent store.

        try {
            // Delete old version.

            BOM.deleteObject(persistedSchema);

            // And then add the new one.

            SchemaMapping newSchema = new SchemaMapping();
            // The replacement is a new SchemaMapping built from the request, not an edit of the
            // loaded record. The loaded record is deleted just above, so when both calls succeed
            // exactly one record exists for the namespace.
            MappingUtility.copySchema(updatedSchema, newSchema);
            try {
                BOM.commitObject(newSchema);
            } catch (OWBOMAPIException e) {
                // Put the previous record back so the store still matches the factory.
                SchemaMappingNP oldSchema = new SchemaMappingNP();
                MappingUtility.copySchema(persistedSchema, oldSchema);
                SchemaMapping restoredSchema = new SchemaMapping();
                MappingUtility.copySchema(oldSchema, restoredSchema);
                BOM.commitObject(restoredSchema);
                throw e;
            }

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);
        
        try {
            DefinitionFactory.deployDocuments();

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * DeleteSchema
     *
     * @param schemaParams DeleteSchemaParams
     */
    public void deleteSchema(DeleteSchemaParams schemaParams) throws OWUserException {
        
        String rtName = schemaParams.getName();
        String rtVersion = schemaParams.getVersion();
        
        String namespace = DefinitionFactory.getSchemaNamespace(rtName, rtVersion);

        // Schema must exist.

        if (!DefinitionFactory.schemaExists(namespace)) {
            // A missing target and a static target both produce NO_RECORD_IN_DB, so callers cannot
            // tell the two cases apart from the message.
            throw new OWUserException(NO_RECORD_IN_DB);
        }

        // Cannot delete a static schema.

        Collection<SchemaMappingNP> statics = DefinitionFactory.getStaticSchemas();
        
        for (SchemaMappingNP staticSchema : statics) {
            String staticName = staticSchema.getName();
            String staticVersion = staticSchema.getVersion();
            String staticNamespace = DefinitionFactory.getSchemaNamespace(staticName, staticVersion);
            
            // A static match here is by computed namespace, which covers statics whose name and
            // version strings differ but map to the same namespace.
            if (namespace.equals(staticNamespace)) {
                throw new OWUserException(NO_RECORD_IN_DB);
            }
        }
        
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;
        
        try {
            schemas = cloneSchemas();
            services = cloneServices();

            // Remove the schema.

            schemas.remove(namespace);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            // Removing the schema and then validating is the step that refuses the delete while
            // anything else still depends on this namespace.
            throw new OWUserException(e.getMessage());
        }

        // OK - delete from persistent store.

        try {
            // The BOM record is looked up only after validation. A namespace the factory knows but
            // the BOM does not still ends in NO_RECORD_IN_DB, and the factory is left unchanged.
            SchemaMapping persistedSchema = getPersistedSchema(namespace);
            
            if (persistedSchema == null) {
                throw new OWUserException(NO_RECORD_IN_DB);
            }

            BOM.deleteObject(persistedSchema);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);

        try {
            DefinitionFactory.deployDocuments();
            
        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * DeleteAllSchemas
     *
     * @param event event
     */
    public void deleteAllSchemas(event event) throws OWUserException {
        // All three deleteAll methods make the same wipeEverything call, whichever kind they are
        // named for. The event argument is not read.
        DefinitionFactory.wipeEverything();
    }

    /**
     * GetSchema
     *
     * @param schemaParams GetSchemaParams
     */
    public void getSchema(GetSchemaParams schemaParams) throws OWUserException {
                
        String name = schemaParams.getName();
        String version = schemaParams.getVersion();
        
        String namespace = DefinitionFactory.getSchemaNamespace(name, version);
        
        // Schemas can be either persisted or static.

        SchemaMapping persistedSchema = null;

        try {
            persistedSchema = getPersistedSchema(namespace);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        SchemaMappingNP mappingNP = null;

        // A persisted record takes precedence over a static one. The static lookup runs only when
        // the BOM has nothing for the namespace, and its result is returned as is, with no
        // existence check here.
        if (persistedSchema != null) {

            // OK - copy it to a value object.

            mappingNP = new SchemaMappingNP();
            MappingUtility.copySchema(persistedSchema, mappingNP);

        } else {

            // OK - get the static schema.

            mappingNP = DefinitionFactory.getStaticSchema(namespace);
        }

        // Return it.

        schemaParams.setSchemaMappingNP(mappingNP);
    }

    /**
     * GetAllSchemas
     *
     * @param schemaParams GetAllSchemasParams
     */
    public void getAllSchemas(GetAllSchemasParams schemaParams) throws OWUserException {
                
        // Only persisted schemas are retrieved.

        OWBaseVector<SchemaMappingNP> schemas = new OWBaseVector<SchemaMappingNP>();
        
        // Retrieve all persisted entities.

        Collection<SchemaMapping> instances = null;

        try {
            // A not-found result from the BOM counts as an empty list, so the caller gets an empty
            // vector rather than an error. Other BOM errors are passed on as OWUserException.
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(SCHEMA_CLASS_NAME, false);
            instances = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        if (instances != null) {
            for (SchemaMapping instance : instances) {
                SchemaMappingNP mappingNP = new SchemaMappingNP();
                MappingUtility.copySchema(instance, mappingNP);
                schemas.add(mappingNP);
            }
        }

        schemaParams.setSchemaMappingsNP(schemas);
    }

    /**
     * GetAllStaticSchemas
     *
     * @param schemaParams GetAllStaticSchemasParams
     */
    public void getAllStaticSchemas(GetAllStaticSchemasParams schemaParams) throws OWUserException {
        
        OWBaseVector<SchemaMappingNP> schemas = new OWBaseVector<SchemaMappingNP>();

        // Retrieve all the static definitions from the DefinitionFactory.

        Collection<SchemaMappingNP> statics = DefinitionFactory.getStaticSchemas();

        // Return them.
        
        for (SchemaMappingNP staticSchema : statics) {
            // Static value objects are added as returned by the factory, not copied, unlike the
            // persisted list, which is built from fresh SchemaMappingNP objects.
            schemas.add(staticSchema);
        }

        schemaParams.setSchemas(schemas);
    }

    /**
     * GetAllSchemaNames
     *
     * @param schemaParams GetAllSchemaNamesParams
     */
    public void getAllSchemaNames(GetAllSchemaNamesParams schemaParams) throws OWUserException {
        
        // Retrieve all persisted entities.

        Collection<SchemaMapping> instances = null;

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(SCHEMA_CLASS_NAME, false);
            instances = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        // One big string...

        StringBuffer bf = new StringBuffer();

        // Each entry is the name, plus ":" and the version when the version is non-null and
        // non-empty, always followed by a comma. Example: "orders" version "2" and "common" with
        // an empty version give "orders:2,common,". The trailing comma is kept, and no records
        // give "".
        if (instances != null) {
            for (SchemaMapping instance : instances) {
                bf.append(instance.getName());
                
                String version = instance.getVersion();                
                if (version != null && !version.isEmpty())
                    bf.append(":" + version);
                
                bf.append(",");
            }
        }
        
        schemaParams.setNames(bf.toString());
    }

    /**
     * GetAllStaticSchemaNames
     *
     * @param schemaParams GetAllStaticSchemaNamesParams
     */
    public void getAllStaticSchemaNames(GetAllStaticSchemaNamesParams schemaParams) throws OWUserException {
        
        // Retrieve all the static definitions from the DefinitionFactory.

        Collection<SchemaMappingNP> statics = DefinitionFactory.getStaticSchemas();
        
        // One big string...

        StringBuffer bf = new StringBuffer();

        // Same format as getAllSchemaNames, built from the static definitions. A null static
        // collection gives "".
        if (statics != null) {
            for (SchemaMappingNP staticSchema : statics) {
                bf.append(staticSchema.getName());

                String version = staticSchema.getVersion();                
                if (version != null && !version.isEmpty())
                    bf.append(":" + version);
                
                bf.append(",");
            }
        }
        
        schemaParams.setNames(bf.toString());
    }

    /**
     * Retrieves a persisted schema, given its namespace.
     * 
     * @param namespace Schema namespace.
     * @return Schema.
     * @throws OWBOMAPIException
     */
    private SchemaMapping getPersistedSchema(String namespace) throws OWBOMAPIException {
        SchemaMapping instance = null;

        try {
            // The match is on the BOM attribute "URL" equal to the namespace string. The persisted
            // URL must therefore equal what getSchemaNamespace builds from name and version, or
            // the record is never found. Only the first result is used.
            OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(SCHEMA_CLASS_NAME);
            OWBOMAttribValueOperator condition = new OWBOMAttribValueOperator("URL", "=", namespace);
            query.addAttribValueOperator(condition);
            Collection<SchemaMapping> results = BOM.getObjects(query).getReturnObjects();

            instance = results.iterator().next();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        }

        // A not-found result from the BOM yields null, which every caller treats as "no persisted
        // schema". Other BOM errors propagate unchanged.
        return instance;
    }

    /**
     * Retrieves all persisted schemas as value objects.
     * 
     * @return Persisted schemas.
     * @throws OWUserException
     */
    private Collection<SchemaMappingNP> getPersistedSchemas() throws OWUserException {
        Collection<SchemaMapping> persistedSchemas = null;
        Collection<SchemaMappingNP> schemas = new ArrayList<SchemaMappingNP>();

        // Retrieve all persisted entities.

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(SCHEMA_CLASS_NAME, false);
            // Not-found gives an empty list rather than null, so cloneSchemas can iterate the
            // result directly.
            persistedSchemas = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        if (persistedSchemas != null) {
            for (SchemaMapping persistedSchema : persistedSchemas) {
                SchemaMappingNP mappingNP = new SchemaMappingNP();
                // Each entity is copied into a new SchemaMappingNP, so loading defs from the
                // result works on value objects rather than on the BOM entities.
                MappingUtility.copySchema(persistedSchema, mappingNP);
                schemas.add(mappingNP);
            }
        }

        return schemas;
    }

    // RuleServices
    
    /**
     * CreateRuleService
     * 
     * @param ruleServiceParams CreateRuleServiceParams
     */
    public void createRuleService(CreateRuleServiceParams ruleServiceParams) throws OWUserException {

        RuleServiceMappingNP newRuleService = ruleServiceParams.getRuleServiceMappingNP();

        // Rule and class services share getServiceNamespace and serviceExists, so a new rule
        // service cannot take a namespace already used by a class service, and the reverse.
        String namespace = DefinitionFactory.getServiceNamespace(newRuleService.getName(), newRuleService.getVersion());
        
        if (DefinitionFactory.serviceExists(namespace)) {
            throw new OWUserException("Rule service already exists: " + namespace);
        }
        
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;

        try {
            schemas = cloneSchemas();
            services = cloneServices();

            // Add proposed rule service.

            RPCServiceDef ruleServiceDef = new RPCServiceDef();
            ruleServiceDef.load(newRuleService);
            // The put adds the proposed def to the combined service clone. Validation therefore
            // sees it next to every class service as well.
            services.put(namespace, ruleServiceDef);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
        
        // OK - persist.

        try {
            RuleServiceMapping obj = new RuleServiceMapping();
            MappingUtility.copyRuleService(newRuleService, obj);
            // Committed only after validation on the clones passes; the factory is switched over
            // after this commit.
            BOM.commitObject(obj);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);
        
        try {
            // As with schemas, a deploy failure leaves the new record committed and the new defs
            // installed.
            DefinitionFactory.deployDocuments();

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * UpdateRuleService
     *
     * @param ruleServiceParams UpdateRuleServiceParams
     */
    public void updateRuleService(UpdateRuleServiceParams ruleServiceParams) throws OWUserException {

        RuleServiceMappingNP updatedRuleService = ruleServiceParams.getRuleServiceMappingNP();
        
        String name = updatedRuleService.getName();
        String version = updatedRuleService.getVersion();
        
        String namespace = DefinitionFactory.getServiceNamespace(name, version);
        
        // Do not allow update on a static rule service.

        Collection<RuleServiceMappingNP> statics = DefinitionFactory.getStaticRuleServices();
        
        // As in updateSchema, a static rule service is matched by equal name and equal version.
        for (RuleServiceMappingNP staticRuleService : statics) {
            String staticName = staticRuleService.getName();
            String staticVersion = staticRuleService.getVersion();
            
            if (staticName.equals(name) && staticVersion.equals(version)) {
                throw new OWUserException("Not allowed to update a static service.");
            }
        }

        // Get the persisted record.

        RuleServiceMapping persistedRuleService = null;

        try {
            // Update needs an existing persisted record. A static-only or unknown namespace gets
            // "Service doesn't exist."
            persistedRuleService = getPersistedRuleService(namespace);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        if (persistedRuleService == null) {
            throw new OWUserException("Service doesn't exist.");
        }
            
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;

        try {
            schemas = cloneSchemas();
            services = cloneServices();

            // Add proposed rule service.

            RPCServiceDef ruleServiceDef = new RPCServiceDef();
            ruleServiceDef.load(updatedRuleService);
            // The put replaces the current def for this namespace in the clone, so the request
            // fully replaces the old rule service definition.
            services.put(namespace, ruleServiceDef);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
        
        // OK - update persistent store.

        try {
            // Delete old version.

            BOM.deleteObject(persistedRuleService);

            // And then add the new one.

            RuleServiceMapping newRuleService = new RuleServiceMapping();
            // The old record is deleted above and a new one is committed from the request, leaving
            // one record per namespace when both calls succeed.
            MappingUtility.copyRuleService(updatedRuleService, newRuleService);
            BOM.commitObject(newRuleService);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);

        try {
            DefinitionFactory.deployDocuments();

        } catch (Exception e) {
            // Unlike the other deploy paths, the message here is e.toString(), so it also carries
            // the exception class name.
            throw new OWUserException(e.toString());
        }
    }

    /**
     * DeleteRuleService
     *
     * @param ruleServiceParams DeleteRuleServiceParams
     */
    public void deleteRuleService(DeleteRuleServiceParams ruleServiceParams) throws OWUserException {
        String rtName = ruleServiceParams.getName();
        String rtVersion = ruleServiceParams.getVersion();

        String namespace = DefinitionFactory.getServiceNamespace(rtName, rtVersion);

        // Rule service must exist.

        if (!DefinitionFactory.serviceExists(namespace)) {
            // A missing or static rule service is reported with NO_RECORD_IN_DB, the same as for
            // schemas.
            throw new OWUserException(NO_RECORD_IN_DB);
        }

        // Cannot delete a static rule service.

        Collection<RuleServiceMappingNP> statics = DefinitionFactory.getStaticRuleServices();
        
        for (RuleServiceMappingNP staticRuleService : statics) {
            String staticName = staticRuleService.getName();
            String staticVersion = staticRuleService.getVersion();
            String staticNamespace = DefinitionFactory.getServiceNamespace(staticName, staticVersion);
            
            if (namespace.equals(staticNamespace)) {
                throw new OWUserException(NO_RECORD_IN_DB);
            }
        }
        
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;

        try {
            schemas = cloneSchemas();
            // The service is removed from the combined clone. Validation then checks that the
            // remaining definitions still resolve without it.
            services = cloneServices();

            // Remove the service.

            services.remove(namespace);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
        
        // OK - delete from persistent store.

        try {
            // Looked up in the BOM only after validation passes. Without a record the delete stops
            // with NO_RECORD_IN_DB and the factory is not changed.
            RuleServiceMapping persistedRuleService = getPersistedRuleService(namespace);
            
            if (persistedRuleService == null) {
                throw new OWUserException(NO_RECORD_IN_DB);
            }
            
            BOM.deleteObject(persistedRuleService);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);

        try {
            DefinitionFactory.deployDocuments();
            
        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * DeleteAllRuleServices
     *
     * @param event event
     */
    public void deleteAllRuleServices(event event) throws OWUserException {
        DefinitionFactory.wipeEverything();
    }

    /**
     * GetRuleService
     *
     * @param ruleServiceParams GetRuleServiceParams
     */
    public void getRuleService(GetRuleServiceParams ruleServiceParams) throws OWUserException {
                
        String name = ruleServiceParams.getName();
        String version = ruleServiceParams.getVersion();
        
        String namespace = DefinitionFactory.getServiceNamespace(name, version);
        
        // Rule services can be either persisted or static.

        RuleServiceMapping persistedRuleService = null;

        try {
            persistedRuleService = getPersistedRuleService(namespace);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        // This object is filled only on the persisted branch. On the static branch it is replaced
        // by whatever getStaticRuleService returns.
        RuleServiceMappingNP mappingNP = new RuleServiceMappingNP();

        if (persistedRuleService != null) {

            // OK - copy it to a value object.

            MappingUtility.copyRuleService(persistedRuleService, mappingNP);

        } else {

            // OK - get the static rule service.

            mappingNP = DefinitionFactory.getStaticRuleService(namespace);
        }

        // Return it.

        ruleServiceParams.setRuleServiceMappingNP(mappingNP);
    }

    /**
     * GetAllRuleServices
     *
     * @param ruleServiceParams GetAllRuleServicesParams
     */
    public void getAllRuleServices(GetAllRuleServicesParams ruleServiceParams) throws OWUserException {
        
        // Only persisted rule services are retrieved.

        OWBaseVector<RuleServiceMappingNP> ruleServices = new OWBaseVector<RuleServiceMappingNP>();
        
        // Retrieve all persisted entities.

        Collection<RuleServiceMapping> instances = null;

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(RULE_SERVICE_CLASS_NAME, false);
            // Only persisted rule services are listed. Not-found from the BOM yields an empty
            // vector.
            instances = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        if (instances != null) {
            for (RuleServiceMapping instance : instances) {
                RuleServiceMappingNP mappingNP = new RuleServiceMappingNP();
                MappingUtility.copyRuleService(instance, mappingNP);
                ruleServices.add(mappingNP);
            }
        }

        ruleServiceParams.setRuleServiceMappingNP(ruleServices);
    }

    /**
     * GetAllStaticRuleServices
     *
     * @param ruleServiceParams GetAllStaticRuleServicesParams
     */
    public void getAllStaticRuleServices(GetAllStaticRuleServicesParams ruleServiceParams) throws OWUserException {
        
        OWBaseVector<RuleServiceMappingNP> ruleServices = new OWBaseVector<RuleServiceMappingNP>();

        // Retrieve all the static definitions from the DefinitionFactory.

        Collection<RuleServiceMappingNP> statics = DefinitionFactory.getStaticRuleServices();
        
        // Return them.

        for (RuleServiceMappingNP staticRuleService : statics) {
            ruleServices.add(staticRuleService);
        }

        ruleServiceParams.setRuleServices(ruleServices);
    }

    /**
     * GetAllRuleServiceNames
     *
     * @param ruleServiceParams GetAllRuleServiceNamesParams
     */
    public void getAllRuleServiceNames(GetAllRuleServiceNamesParams ruleServiceParams) throws OWUserException {
        
        // Retrieve all persisted entities.

        Collection<RuleServiceMapping> instances = null;

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(RULE_SERVICE_CLASS_NAME, false);
            instances = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        // One big string...

        StringBuffer bf = new StringBuffer();

        // Same "name[:version]," format as the schema names, including the trailing comma. No
        // records give "".
        if (instances != null) {
            for (RuleServiceMapping instance : instances) {
                bf.append(instance.getName());
                
                String version = instance.getVersion();                
                if (version != null && !version.isEmpty())
                    bf.append(":" + version);
                
                bf.append(",");
            }
        }
        
        ruleServiceParams.setNames(bf.toString());
    }
    
    /**
     * GetAllStaticRuleServiceNames
     *
     * @param ruleServiceParams GetAllStaticRuleServiceNamesParams
     */
    public void getAllStaticRuleServiceNames(GetAllStaticRuleServiceNamesParams ruleServiceParams) throws OWUserException {
        
        // Retrieve all the static definitions from the DefinitionFactory.

        Collection<RuleServiceMappingNP> statics = DefinitionFactory.getStaticRuleServices();
        
        // One big string...

        StringBuffer bf = new StringBuffer();

        if (statics != null) {
            for (RuleServiceMappingNP staticRuleService : statics) {
                bf.append(staticRuleService.getName());

                String version = staticRuleService.getVersion();                
                if (version != null && !version.isEmpty())
                    bf.append(":" + version);
                
                bf.append(",");
            }
        }
        
        ruleServiceParams.setNames(bf.toString());
    }

    /**
     * Retrieves a persisted rule service, given its namespace.
     * 
     * @param namespace Service namespace.
     * @return Rule service.
     * @throws OWBOMAPIException
     */
    private RuleServiceMapping getPersistedRuleService(String namespace) throws OWBOMAPIException {
        RuleServiceMapping instance = null;

        try {
            OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(RULE_SERVICE_CLASS_NAME);
            // The match is on the "URL" attribute equal to the service namespace, and only the
            // first result is taken.
            OWBOMAttribValueOperator condition = new OWBOMAttribValueOperator("URL", "=", namespace);
            query.addAttribValueOperator(condition);
            Collection<RuleServiceMapping> results = BOM.getObjects(query).getReturnObjects();

            instance = results.iterator().next();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        }

        // Null means no persisted record. Callers fall back to the static definition or reject the
        // request.
        return instance;
    }

    /**
     * Retrieves all persisted rule services as value objects.
     * 
     * @return Persisted rule services.
     * @throws OWUserException
     */
    public Collection<RuleServiceMappingNP> getPersistedRuleServices() throws OWUserException {
        Collection<RuleServiceMappingNP> ruleServices = new ArrayList<RuleServiceMappingNP>();
        Collection<RuleServiceMapping> persistedRuleServices = null;

        // Retrieve all persisted entities.

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(RULE_SERVICE_CLASS_NAME, false);
            // Not-found gives an empty list, never null, so cloneRuleServices can iterate the
            // result directly.
            persistedRuleServices = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        if (persistedRuleServices != null) {
            for (RuleServiceMapping persistedRuleService : persistedRuleServices) {
                RuleServiceMappingNP mappingNP = new RuleServiceMappingNP();
                MappingUtility.copyRuleService(persistedRuleService, mappingNP);
                ruleServices.add(mappingNP);
            }
        }

        return ruleServices;
    }

    // ClassServices
    
    /**
     * CreateClassService
     * 
     * @param classServiceParams CreateClassServiceParams
     */
    public void createClassService(CreateClassServiceParams classServiceParams) throws OWUserException {

        ClassServiceMappingNP newClassService = classServiceParams.getClassServiceMappingNP();

        // Checked against the same service namespace set as rule services, and the error text is
        // the same as in createRuleService.
        String namespace = DefinitionFactory.getServiceNamespace(newClassService.getName(), newClassService.getVersion());
        
        if (DefinitionFactory.serviceExists(namespace)) {
            throw new OWUserException("Rule service already exists: " + namespace);
        }
        
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;

        try {
            schemas = cloneSchemas();
            services = cloneServices();

            // Add proposed class service.

            RPCServiceDef ruleServiceDef = new RPCServiceDef();
            ruleServiceDef.load(newClassService);
            // A class service is loaded into the same RPCServiceDef type and the same map as rule
            // services, so both are validated alike.
            services.put(namespace, ruleServiceDef);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
        
        // OK - persist.

        try {
            ClassServiceMapping obj = new ClassServiceMapping();
            MappingUtility.copyClassService(newClassService, obj);
            BOM.commitObject(obj);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);

        try {
            DefinitionFactory.deployDocuments();

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * UpdateClassService
     *
     * @param classServiceParams UpdateClassServiceParams
     */
    public void updateClassService(UpdateClassServiceParams classServiceParams) throws OWUserException {

        ClassServiceMappingNP updatedClassService = classServiceParams.getClassServiceMappingNP();
        
        String name = updatedClassService.getName();
        String version = updatedClassService.getVersion();
        
        String namespace = DefinitionFactory.getServiceNamespace(name, version);
        
        // Do not allow update on a static service.

        Collection<ClassServiceMappingNP> statics = DefinitionFactory.getStaticClassServices();
        
        // A static class service is matched by equal name and equal version, as for rule services.
        for (ClassServiceMappingNP staticClassService : statics) {
            String staticName = staticClassService.getName();
            String staticVersion = staticClassService.getVersion();
            
            if (staticName.equals(name) && staticVersion.equals(version)) {
                throw new OWUserException("Not allowed to update a static service.");
            }
        }

        // Get the persisted record.

        ClassServiceMapping persistedClassService = null;

        try {
            // A persisted record must exist. Static-only or unknown namespaces are rejected just
            // below.
            persistedClassService = getPersistedClassService(namespace);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        if (persistedClassService == null) {
            throw new OWUserException("Service doesn't exist.");
        }
            
        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;
        
        try {
            schemas = cloneSchemas();
            services = cloneServices();

            // Add proposed class service.

            RPCServiceDef classServiceDef = new RPCServiceDef();
            classServiceDef.load(updatedClassService);
            services.put(namespace, classServiceDef);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
        
        // OK - update persistent store.

        try {
            // Delete old version.

            BOM.deleteObject(persistedClassService);

            // And then add the new one.

            ClassServiceMapping newClassService = new ClassServiceMapping();
            // Delete-then-commit, as for rule services. The new record comes from the request, not
            // the loaded one.
            MappingUtility.copyClassService(updatedClassService, newClassService);
            BOM.commitObject(newClassService);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);

        try {
            DefinitionFactory.deployDocuments();

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * DeleteClassService
     *
     * @param classServiceParams DeleteClassServiceParams
     */
    public void deleteClassService(DeleteClassServiceParams classServiceParams) throws OWUserException {
        
        String cName = classServiceParams.getName();
        String cVersion = classServiceParams.getVersion();

        String namespace = DefinitionFactory.getServiceNamespace(cName, cVersion);

        // Class service must exist.

        if (!DefinitionFactory.serviceExists(namespace)) {
            // A missing or static class service is reported with NO_RECORD_IN_DB.
            throw new OWUserException(NO_RECORD_IN_DB);
        }

        // Cannot delete a static class service.

        Collection<ClassServiceMappingNP> statics = DefinitionFactory.getStaticClassServices();
        
        for (ClassServiceMappingNP staticClassService : statics) {
            String staticName = staticClassService.getName();
            String staticVersion = staticClassService.getVersion();
            String staticNamespace = DefinitionFactory.getServiceNamespace(staticName, staticVersion);
            
            if (namespace.equals(staticNamespace)) {
                throw new OWUserException(NO_RECORD_IN_DB);
            }
        }

        // Clone the existing schemas and services.

        HashMap<String, XMLSchemaDef> schemas = null;
        HashMap<String, RPCServiceDef> services = null;
        
        try {
            schemas = cloneSchemas();
            services = cloneServices();

            // Remove the service.

            services.remove(namespace);

            // Validate.

            validateClonedDefs(schemas, services);

        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
        
        // OK - delete from persistent store.

        try {
            // A BOM record is required only after validation. Without one the factory is left as
            // it was.
            ClassServiceMapping persistedClassService = getPersistedClassService(namespace);
            
            if (persistedClassService == null) {
                throw new OWUserException(NO_RECORD_IN_DB);
            }

            BOM.deleteObject(persistedClassService);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        // Now we can update the document factory and deploy the new documents.

        DefinitionFactory.setSchemaDefs(schemas);
        DefinitionFactory.setServiceDefs(services);

        try {
            DefinitionFactory.deployDocuments();
            
        } catch (Exception e) {
            throw new OWUserException(e.getMessage());
        }
    }

    /**
     * DeleteAllClassServices
     *
     * @param event event
     */
    public void deleteAllClassServices(event event) throws OWUserException {
        DefinitionFactory.wipeEverything();
    }

    /**
     * GetClassService
     *
     * @param classServiceParams GetClassServiceParams
     */
    public void getClassService(GetClassServiceParams classServiceParams) throws OWUserException {
                
        String name = classServiceParams.getName();
        String version = classServiceParams.getVersion();
        
        String namespace = DefinitionFactory.getServiceNamespace(name, version);
        
        // Class services can be either persisted or static.

        ClassServiceMapping persistedClassService = null;

        try {
            persistedClassService = getPersistedClassService(namespace);

        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        ClassServiceMappingNP mappingNP = new ClassServiceMappingNP();

        // A persisted record takes precedence. Otherwise the static lookup result is returned as
        // is.
        if (persistedClassService != null) {

            // OK - copy it to a value object.

            MappingUtility.copyClassService(persistedClassService, mappingNP);

        } else {

            // OK - get the static class service.

            mappingNP = DefinitionFactory.getStaticClassService(namespace);
        }

        // Return it.

        classServiceParams.setClassServiceMappingNP(mappingNP);
    }

    /**
     * GetAllClassServices
     *
     * @param classServiceParams GetAllClassServicesParams
     */
    public void getAllClassServices(GetAllClassServicesParams classServiceParams) throws OWUserException {
        
        // Only persisted class services are retrieved.

        OWBaseVector<ClassServiceMappingNP> classServices = new OWBaseVector<ClassServiceMappingNP>();
        
        // Retrieve all persisted entities.

        Collection<ClassServiceMapping> instances = null;

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(CLASS_SERVICE_CLASS_NAME, false);
            // Only persisted class services are listed. Not-found yields an empty vector.
            instances = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }
        
        if (instances != null) {
            for (ClassServiceMapping instance : instances) {
                ClassServiceMappingNP mappingNP = new ClassServiceMappingNP();
                MappingUtility.copyClassService(instance, mappingNP);
                classServices.add(mappingNP);
            }
        }

        classServiceParams.setClassServiceMappingNP(classServices);
    }

    /**
     * GetAllStaticClassServices
     *
     * @param classServiceParams GetAllStaticClassServicesParams
     */
    public void getAllStaticClassServices(GetAllStaticClassServicesParams classServiceParams) throws OWUserException {
        
        OWBaseVector<ClassServiceMappingNP> classServices = new OWBaseVector<ClassServiceMappingNP>();

        // Retrieve all the static definitions from the DefinitionFactory.

        Collection<ClassServiceMappingNP> statics = DefinitionFactory.getStaticClassServices();
        
        // Return them.

        for (ClassServiceMappingNP staticClassService : statics) {
            classServices.add(staticClassService);
        }

        classServiceParams.setClassServices(classServices);
    }

    /**
     * GetAllClassServiceNames
     *
     * @param classServiceParams GetAllClassServiceNamesParams
     */
    public void getAllClassServiceNames(GetAllClassServiceNamesParams classServiceParams) throws OWUserException {
        
        // Retrieve all persisted entities.

        Collection<ClassServiceMapping> instances = null;

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(CLASS_SERVICE_CLASS_NAME, false);
            instances = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        // One big string...

        StringBuffer bf = new StringBuffer();

        // Same "name[:version]," format with a trailing comma. No records give "".
        if (instances != null) {
            for (ClassServiceMapping instance : instances) {
                bf.append(instance.getName());
                
                String version = instance.getVersion();                
                if (version != null && !version.isEmpty())
                    bf.append(":" + version);
                
                bf.append(",");
            }
        }
                
        classServiceParams.setNames(bf.toString());
    }

    /**
     * GetAllStaticClassServiceNames
     *
     * @param classServiceParams GetAllStaticClassServiceNamesParams
     */
    public void getAllStaticClassServiceNames(GetAllStaticClassServiceNamesParams classServiceParams) throws OWUserException {
        
        // Retrieve all the static definitions from the DefinitionFactory.

        Collection<ClassServiceMappingNP> statics = DefinitionFactory.getStaticClassServices();
        
        // One big string...

        StringBuffer bf = new StringBuffer();

        if (statics != null) {
            for (ClassServiceMappingNP staticClassService : statics) {
                bf.append(staticClassService.getName());

                String version = staticClassService.getVersion();                
                if (version != null && !version.isEmpty())
                    bf.append(":" + version);
                
                bf.append(",");
            }
        }
        
        classServiceParams.setNames(bf.toString());
    }

    /**
     * Retrieves a persisted class service, given its namespace.
     * 
     * @param namespace Service namespace.
     * @return Class service.
     * @throws OWBOMAPIException
     */
    private ClassServiceMapping getPersistedClassService(String namespace) throws OWBOMAPIException {
        ClassServiceMapping instance = null;

        try {
            OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(CLASS_SERVICE_CLASS_NAME);
            // The match is on "URL" equal to the service namespace, and only the first result is
            // used.
            OWBOMAttribValueOperator condition = new OWBOMAttribValueOperator("URL", "=", namespace);
            query.addAttribValueOperator(condition);
            Collection<ClassServiceMapping> results = BOM.getObjects(query).getReturnObjects();

            instance = results.iterator().next();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        }

        return instance;
    }

    /**
     * Retrieves all persisted class services as value objects.
     * 
     * @return Persisted class services.
     * @throws OWUserException
     */
    public Collection<ClassServiceMappingNP> getPersistedClassServices() throws OWUserException {
        Collection<ClassServiceMappingNP> classServices = new ArrayList<ClassServiceMappingNP>();
        Collection<ClassServiceMapping> persistedClassServices = null;

        // Retrieve all persisted entities.

        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(CLASS_SERVICE_CLASS_NAME, false);
            // Not-found gives an empty list, which cloneClassServices iterates without a null
            // check.
            persistedClassServices = BOM.getObjects(query).getReturnObjects();

        } catch (OWBOMNotFoundException e) {
            // do nothing
        } catch (OWBOMAPIException e) {
            throw new OWUserException(e.getMessage());
        }

        if (persistedClassServices != null) {
            for (ClassServiceMapping instance : persistedClassServices) {
                ClassServiceMappingNP mappingNP = new ClassServiceMappingNP();
                MappingUtility.copyClassService(instance, mappingNP);
                classServices.add(mappingNP);
            }
        }

        return classServices;
    }

    /**
     * Returns a complete collection of cloned schemas.
     * 
     * Note that this creates a set of deep clones, which are distinct from those
     * provided by the DefinitionFactory.
     * 
     * @return Schema defs keyed by namespace.
     * @throws Exception
     */
    private HashMap<String, XMLSchemaDef> cloneSchemas() throws Exception {
        // Static schemas are loaded first and persisted schemas second, both keyed by the
        // namespace each def reports. A persisted schema whose namespace matches a static one
        // therefore replaces the static entry. The map is new, and changing it has no effect on
        // the DefinitionFactory until setSchemaDefs is called with it.
        HashMap<String, XMLSchemaDef> schemaDefs = new HashMap<String, XMLSchemaDef>();
        Collection<SchemaMappingNP> proto = new ArrayList<SchemaMappingNP>();

        // Clone the static schemas.

        Collection<SchemaMappingNP> staticSchemas = DefinitionFactory.getStaticSchemas();

        for (SchemaMappingNP staticSchema : staticSchemas) {
            SchemaMappingNP mappingNP = new SchemaMappingNP();
            MappingUtility.cloneSchema(staticSchema, mappingNP);
            proto.add(mappingNP);
        }

        // Load up the schemas defs.

        for (SchemaMappingNP newSchema : proto) {
            XMLSchemaDef schemaDef = new XMLSchemaDef();
            schemaDef.load(newSchema);
            schemaDefs.put(schemaDef.getNamespace(), schemaDef);
        }

        // Clone the persisted schemas.

        Collection<SchemaMappingNP> persistedSchemas = getPersistedSchemas();

        // Load up the schemas defs.

        for (SchemaMappingNP persistedSchema : persistedSchemas) {
            XMLSchemaDef schemaDef = new XMLSchemaDef();
            schemaDef.load(persistedSchema);
            schemaDefs.put(schemaDef.getNamespace(), schemaDef);
        }

        return schemaDefs;
    }

    /**
     * Returns a complete collection of cloned services.
     * 
     * @return Service defs keyed by namespace.
     * @throws Exception
     */
    private HashMap<String, RPCServiceDef> cloneServices() throws Exception {
        HashMap<String, RPCServiceDef> serviceDefs = new HashMap<String, RPCServiceDef>();

        // Clone the RuleServices.

        HashMap<String, RPCServiceDef> ruleServices = cloneRuleServices();

        // Clone the ClassService.

        HashMap<String, RPCServiceDef> classServices = cloneClassServices();

        // Add them to the overall collection of services.

        serviceDefs.putAll(ruleServices);
        // Rule and class services share one namespace key space. Class services are added second,
        // so when a namespace clashes the class service def stays and the rule service def is
        // dropped from the combined map.
        serviceDefs.putAll(classServices);

        return serviceDefs;
    }

    /**
     * Returns a complete collection of cloned RuleServices.
     * 
     * Note that this creates a set of deep clones, which are distinct from those
     * provided by the DefinitionFactory.
     * 
     * @return Rule service defs keyed by namespace.
     * @throws Exception
     */
    private HashMap<String, RPCServiceDef> cloneRuleServices() throws Exception {
        HashMap<String, RPCServiceDef> ruleServiceDefs = new HashMap<String, RPCServiceDef>();
        Collection<RuleServiceMappingNP> proto = new ArrayList<RuleServiceMappingNP>();

        // Clone the static rule services.

        Collection<RuleServiceMappingNP> staticRuleServices = DefinitionFactory.getStaticRuleServices();

        // Statics go in first and persisted rule services second, so a persisted rule service with
        // a static one's namespace replaces it in this map.
        for (RuleServiceMappingNP staticRuleService : staticRuleServices) {
            RuleServiceMappingNP mappingNP = new RuleServiceMappingNP();
            MappingUtility.cloneRuleService(staticRuleService, mappingNP);
            proto.add(mappingNP);
        }

        // Load up the rule service defs.

        for (RuleServiceMappingNP newRuleService : proto) {
            RPCServiceDef ruleServiceDef = new RPCServiceDef();
            ruleServiceDef.load(newRuleService);
            ruleServiceDefs.put(ruleServiceDef.getNamespace(), ruleServiceDef);
        }

        // Clone the persisted rule services.

        Collection<RuleServiceMappingNP> persistedRuleServices = getPersistedRuleServices();

        // Load up the rule service defs.

        for (RuleServiceMappingNP persistedRuleService : persistedRuleServices) {
            RPCServiceDef ruleServiceDef = new RPCServiceDef();
            ruleServiceDef.load(persistedRuleService);
            ruleServiceDefs.put(ruleServiceDef.getNamespace(), ruleServiceDef);
        }

        return ruleServiceDefs;
    }

    /**
     * Returns a complete collection of cloned ClassServices.
     * 
     * Note that this creates a set of deep clones, which are distinct from those
     * provided by the DefinitionFactory.
     * 
     * @return Class service defs keyed by namespace.
     * @throws Exception
     */
    private HashMap<String, RPCServiceDef> cloneClassServices() throws Exception {
        HashMap<String, RPCServiceDef> classServiceDefs = new HashMap<String, RPCServiceDef>();
        Collection<ClassServiceMappingNP> proto = new ArrayList<ClassServiceMappingNP>();

        // Clone the static class services.

        Collection<ClassServiceMappingNP> staticClassServices = DefinitionFactory.getStaticClassServices();

        // Same order as cloneRuleServices: a persisted class service overrides a static one that
        // has the same namespace.
        for (ClassServiceMappingNP staticClassService : staticClassServices) {
            ClassServiceMappingNP mappingNP = new ClassServiceMappingNP();
            MappingUtility.cloneClassService(staticClassService, mappingNP);
            proto.add(mappingNP);
        }

        // Load up the class service defs.

        for (ClassServiceMappingNP newClassService : proto) {
            RPCServiceDef classServiceDef = new RPCServiceDef();
            classServiceDef.load(newClassService);
            classServiceDefs.put(classServiceDef.getNamespace(), classServiceDef);
        }

        // Clone the persisted class services.

        Collection<ClassServiceMappingNP> persistedClassServices = getPersistedClassServices();

        // Load up the class service defs.

        for (ClassServiceMappingNP persistedClassService : persistedClassServices) {
            RPCServiceDef classServiceDef = new RPCServiceDef();
            classServiceDef.load(persistedClassService);
            classServiceDefs.put(classServiceDef.getNamespace(), classServiceDef);
        }

        return classServiceDefs;
    }

    // Referenced documents

    /**
     * GetXSD
     *
     * @param xsdParams GetXSDParams
     */
    public void getXSD(GetXSDParams xsdParams) throws OWUserException {

        // Construct the namespace.

        String namespace = DefinitionFactory.getSchemaNamespace(xsdParams.getName(), xsdParams.getVersion());

        // Get the document.

        try {
            // The namespace is built the same way as for schema create and lookup. A failure is
            // wrapped with its cause kept and the namespace in the message.
            xsdParams.setXSD(DefinitionFactory.createXSD(namespace));

        } catch (Exception e) {
            throw new OWUserException(e, "Get XSD failed: " + namespace);
        }
    }

    /**
     * GetWSDL
     *
     * @param wsdlParams GetWSDLParams
     */
    public void getWSDL(GetWSDLParams wsdlParams) throws OWUserException {

        // Construct the namespace.

        String namespace = DefinitionFactory.getServiceNamespace(wsdlParams.getName(), wsdlParams.getVersion());

        // Get the document.

        try {
            // WSDLs are addressed by service namespace, which covers both rule and class services.
            // The cause is kept on failure.
            wsdlParams.setWSDL(DefinitionFactory.createWSDL(namespace));

        } catch (Exception e) {
            throw new OWUserException(e, "Get WSDL failed: " + namespace);
        }
    }

    /**
     * Validates a cloned set of XMLSchemaDefs and RPCServiceDefs: resolves all type
     * references and checks that every dependency refers to a known schema.
     * 
     * @param schemas
     * @param services
     * @throws Exception
     */
    private void validateClonedDefs(HashMap<String, XMLSchemaDef> schemas, HashMap<String, RPCServiceDef> services) throws Exception {      
      
        // Resolve all of the XSD type references so we can validate the service defs.
        
        for (RPCServiceDef service : services.values()) {
            // Services are resolved first, then schemas. Both loops receive the full candidate
            // maps, including the proposed addition or removal, so a definition can reference
            // something introduced by the same request.
            service.resolveTypeDefs(schemas, services);
        }
        
        // Resolve the XSD type references of the schemas.
        
        for (XMLSchemaDef schema : schemas.values()) {
            // Schemas are resolved against the same candidate maps. Every definition is resolved
            // again on every call, not just the changed one, so one broken existing definition
            // blocks every later change until it is fixed.
            schema.resolveTypeDefs(schemas, services);
        }
                
        // Validate the service imports against the set of schemas.

        for (RPCServiceDef service : services.values()) {
            
        	// Check the dependencies.
        	
        	for (Map.Entry<String, String> entry : service.dependencies.entrySet()) {

        		// Is the targetNamespace from the dependency missing?

                if (schemas.get(entry.getValue()) == null) {
            		// Each dependency value is a target namespace, looked up only among the
            		// schemas. The key is what appears in the error text. The first missing target
            		// aborts validation, so only one missing dependency is reported per request.
            		throw new Exception("Missing dependency: " + entry.getKey());
                }            	
            }
        }

        // Validate the schema imports against the set of schemas.
        
        for (XMLSchemaDef schema : schemas.values()) {
            
            // Forces the document to be generated. Things like duplicate
        	// complex types should be detected here.

            schema.getDocument(null);

        	// Check the dependencies.

            for (Map.Entry<String, String> entry : schema.dependencies.entrySet()) {

        		// Is the targetNamespace from the dependency missing?

                if (schemas.get(entry.getValue()) == null) {
                    // A schema import whose target namespace is missing from the candidate map
                    // fails validation. Delete paths rely on this: once a schema is removed from
                    // the clones, any remaining schema or service that still imports its namespace
                    // makes the delete fail here, before the BOM is touched.
                    throw new Exception("Missing dependency: " + entry.getKey());
                }
            }
        }
    }
}
