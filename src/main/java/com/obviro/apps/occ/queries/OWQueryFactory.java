/*
 * Supplies what the entity manager needs to handle domain queries. It ties the query entity class
 * to its editor, tree renderer and icons, checks queries before saving, reads them back by full
 * name through the inherited classes query client, and wraps them in tree nodes. One shared
 * instance is kept in a static field: the first constructor call to run sets it, or getFactory
 * creates it when none exists yet. This means code that calls getFactory and code that builds a
 * factory directly can end up with the same object. The static names, MIME type and data flavor
 * identify queries to the entity manager and to drag-and-drop targets.
 */
package com.obviro.apps.occ.queries;

import com.obviro.apps.occ.classes.OWAbstractClassFactory;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNodeIcon;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWEntityTreeCellRenderer;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metamodel.base.OWDomainQuery;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class OWQueryFactory extends OWAbstractClassFactory {
    public static final String FACTORY_NAME = "Query";

    public static final String PLURAL_NAME = "Queries";

    public static final String MIME_TYPE = "application/x-evbelix-query";

    /**
     * This flavor carries no entity. Drop targets test against it, while tree nodes build their
     * own flavor with the same MIME type and the dragged query attached.
     */
    public static final OWEntityDataFlavor QUERY_FLAVOR = new OWEntityDataFlavor(MIME_TYPE, "Evbelix Query", null);

    private static OWQueryFactory singleton = null;

    /**
     * Default Constructor
     * Sets up all the Data for the Query Manager
     */
    public OWQueryFactory() {
        super();

        super.setEntityClass(OWDomainQuery.class);
        super.setEditorClass(OWQueryEditor.class);
        cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(
                OWQueryFactory.class.getResource("images/querynode.png")));

        smallIcon = new ImageIcon(OWQueryFactory.class.getResource("images/query.png"));
        largeIcon = new ImageIcon(OWQueryFactory.class.getResource("images/query32.png"));

        // Only the first instance becomes the shared one, so a factory built later, such as the
        // one the query service creates, is returned by getFactory only if no factory existed
        // before it.
        if (singleton == null) {
            singleton = this;
        }
    }

    public static OWQueryFactory getFactory() {

        // Lazy creation covers the case where getFactory is called before any factory has been
        // constructed; after that, the same object is always returned.
        if (singleton == null) {
            singleton = new OWQueryFactory();
        }
        return singleton;
    }

    public Object saveEntity(Object pEntity, boolean pIsNew) throws OWEntitySaveException {
        // An entity of the wrong type raises an unchecked exception. A missing domain class raises
        // the checked save exception instead, which the editor's save catches, reports, and
        // answers by staying dirty.
        if (!(pEntity instanceof OWDomainQuery)) {
            throw new RuntimeException("pEntity should be instance of OWDomainQuery");
        }

        if (((OWDomainQuery) pEntity).getDomainParentClass() == null) {
            throw new OWEntitySaveException("Domain Class Not Specifed");
        }
        return super.saveEntity(pEntity, pIsNew);
    }

    /**
     * Takes a Query object and creates a new Query Node.
     * 
     * @param pQuery
     * @see OWQueryTreeNode
     */
    public OWEntityNode createEntityNode(Object pQuery) {
        if (!(pQuery instanceof OWDomainQuery)) {
            throw new IllegalArgumentException("pEntity must be an OWDomainQuery Object");
        }

        return new OWQueryTreeNode(null, this, (OWDomainQuery) pQuery);
    }

    /**
     * Gets a query by fullName <BR>
     * Throws OWEntityNotFoundException if Query not found.
     * 
     * @return the query, or null if it could not be read
     * @throws OWEntityNotFoundException
     */
    public OWDomainQuery getQuery(String fullName)
            throws OWEntityNotFoundException {
        try {
            return (OWDomainQuery) getClassesDBQueryClient().getObject(fullName);
        } catch (OWMANotFoundException e) {
            e.printStackTrace();
            throw new OWEntityNotFoundException(fullName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getName() {
        return FACTORY_NAME;
    }

    public String getPluralName() {
        return PLURAL_NAME;
    }

    public String getExportFileExtension() {
        return "qef";
    }

    /**
     * Returns the list of query with the given name
     */
    public List getEntities(String aName) {
        // A null name, a name with no match and a lookup failure all return null, so the result
        // alone cannot tell them apart; only the lookup failure prints a trace.
        if (aName == null) {
            return null;
        }
        List queryList = null;
        try {
            queryList = getClassesDBQueryClient().getObjects(aName,
                    "com.obviro.core.metamodel.base.OWDomainQuery");
        } catch (OWMANotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return queryList;

    }

    public OWEntityNode getEntityNode(TreeNode pParent, Object pEntityObj) {
        // Unlike createEntityNode, another entity type gives null here rather than an exception,
        // and the new node is attached to the given parent instead of having none.
        if (pEntityObj instanceof OWDomainQuery) {
            OWDomainQuery owq = (OWDomainQuery) pEntityObj;
            return new OWQueryTreeNode(pParent, this, owq);
        }

        return null;
    }
}
