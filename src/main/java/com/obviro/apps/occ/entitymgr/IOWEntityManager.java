package com.obviro.apps.occ.entitymgr;

import com.obviro.common.client.shell.IOWService;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JMenu;

/**
 * Entity Manager Client Service Interface
 */
public interface IOWEntityManager extends IOWService {

    /**
     * Name under which this service is known to the shell.
     */
    public static final String SERVICE_NAME = "EntityManager";
    /**
     * Public message names, all prefixed "entitymgr."; code matching on them breaks if a value
     * changes, and each must stay distinct.
     */
    public static final String PACKAGE_CREATED_MSG =
				    "entitymgr.package.created";
    public static final String PACKAGE_IMPORTED_MSG =
				    "entitymgr.package.imported";
    public static final String PACKAGE_DELETED_MSG =
				    "entitymgr.package.deleted";
    public static final String ENTITY_CREATED_MSG =
				    "entitymgr.entity.created";
    public static final String ENTITY_DELETED_MSG =
				    "entitymgr.entity.deleted";
    public static final String ENTITY_IMPORTED_MSG =
				    "entitymgr.entity.imported";
    public static final String ENTITY_UPDATED_MSG =
				    "entitymgr.entity.updated";
    /**
     * These two mark the start and the end of imports.
     */
    public static final String IMPORTS_STARTED_MSG =
				    "entitymgr.imports.started";
    public static final String IMPORTS_ENDED_MSG =
				    "entitymgr.imports.ended";

    /**
     * Dotted key strings; as public constants, changing a value breaks any code that matches on
     * the old string.
     */
    public static final String TIME_STAMP                   = "timestamp.time";
    public static final String PACKAGE_NAME                 = "package.name";
    public static final String ENTITY_FULLNAME              =
							    "entity.fullname";
    public static final String ENTITY_FACTORY               =
							    "entity.factory";
    public static final String ENTITY_FACTORY_NAME          =
							    "entity.factory.name";
    public static final String ENTITY_OBJECT                =
							    "entity.object";

    /**
     * @return an Iterator of EntityFactories
     */
    public Iterator getFactories();

    /**
     * @return an Iterator of EntityFactory names
     */
    public Iterator getFactoryNames();

    /**
     * @return a JMenu of Entity menu items that will result in the creation
     * of a new Entity when selected
     */
    public JMenu createNewEntitiesMenu();

    /**
     * Returns the requested EntityFactory
     */
    public OWEntityFactory getFactory(String pEntityFactoryName);

    /**
     * Adds a new OWEntityFactory to the Tool. Together with other factories
     * already registered, the new factory will supply new OW entities
     * as requested by the operator
     */
    public void addEntityFactory(OWEntityFactory pEntityFactory);

    /**
     * Adds a wizard action to the tool.
     */
    public void addWizardAction(Action pAction);

    /**
     * Adds a template action to the tool.
     */
    public void addTemplateAction(Action pAction);

    /**
     * Sets the current package.
     */
    public void setCurrentPackage(String pPackageName);

    /**
     * Gets the current package.
     */
    public String getCurrentPackage();

    /**
     * Gets the MetaAPI Client.
     */
    public OWMetaAPIClient getMetaAPIClient();

    /**
     * Gets the Classes database classloader client.
     */
    public OWClassesDBQueryClient getClassesDBQueryClient();

    /**
     * Exports an entity
     */
    public void exportEntity(String            pClassName,
			     OWEntityNode      pEntityNode);

}
