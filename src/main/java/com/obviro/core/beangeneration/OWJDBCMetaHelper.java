/*
 * Builds an in-memory set of package and class nodes from persistent class metadata, so that
 * schema generation code can ask about attributes, keys, parents, serializability and missing
 * table names. Callers construct the helper with a metadata client and an optional map of
 * preloaded OWClass objects, then call initialize, which fills the package and class maps that the
 * node query methods read. Class metadata is looked up first in the preloaded map, then through
 * the build helper, then through the client, and each class node that gets built pulls in nodes
 * for its ancestors. Common attributes and the numeric column defaults are static and shared by
 * every instance; the defaults are read once from system properties when the class loads.
 */
package com.obviro.core.beangeneration;

import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMAInvalidClassNameException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWJDBCMetaHelper
    implements Serializable
{
    /**
     * Trace output is guarded by isTraceEnabled in most places, so the string building is skipped
     * unless tracing is on.
     */
    private static final Logger log = Logger.getLogger(OWJDBCMetaHelper.class);
    /**
     * Package name to OWJDBCPackageNode, sorted by name; filled by initialize in package mode.
     */
    private TreeMap packageNodes;
    /**
     * Class name to OWJDBCClassNode, holding every requested class plus all of its ancestors that
     * resolved; also the guard that stops a class from being built twice.
     */
    private TreeMap classNodes;
    private static OWJDBCCommonAttributes commonAttributes;
    /**
     * Optional preloaded class name to OWClass map; getAllParentClasses adds parent metadata found
     * through the build helper to it.
     */
    private Map metaSet;
    private OWClassesDBQueryClient metaClient;
    private ArrayList packagesInDB;
    /**
     * Remembers which exclusion mode built packagesInDB, so a call with the other mode reloads the
     * list. It starts as true, but packagesInDB starts null, so the first call always loads.
     */
    private boolean packageExclusionFlag;
    /**
     * Class name to a Boolean that is true when the custom table name is null and false when it is
     * an empty string.
     */
    private TreeMap nullTableNameClasses;
    /**
     * Names of classes left without a node because an ancestor could not be found while
     * skipDependencyFailures was set.
     */
    private HashSet skippedClasses;
    private boolean skipDependencyFailures;
    /**
     * These four column defaults are package-visible and are set only by the static block at the
     * end of this class.
     */
    static int FLOAT_NUMBER_LEN;
    static int FLOAT_NUMBER_PRECISION;
    static int LONG_NUMBER_LEN;
    static int DEFAULT_STRING_LEN;

    public OWJDBCMetaHelper()
    throws Exception
    {
      // Default wiring: a client chosen by the build type and no preloaded metadata, so every
      // class is fetched through the build helper or the client.
      this(new OWClassesDBQueryClient(BuildFactory.isMavenBuild()), null);
    }

    public OWJDBCMetaHelper(OWClassesDBQueryClient client, Map batchSet)
    throws Exception
    {
        packageNodes = null;
        classNodes = null;
        metaSet = null;
        metaClient = null;
        packagesInDB = null;
        packageExclusionFlag = true;
        nullTableNameClasses = null;
        skippedClasses = null;
        skipDependencyFailures = false;
        setMetaClient(client);
        metaSet = batchSet;
	    // buildHelper can be null, in which case lookups fall straight through from metaSet to
	    // metaClient.
	    buildHelper = BuildFactory.get(MetaBuildHelper.class);
    }

    private MetaBuildHelper buildHelper;
    /**
     * The maps are replaced on each call, so nodes from an earlier initialize are dropped, but the
     * packagesInDB cache is kept. In class mode srcObj is an OWClass, a class name or a Vector of
     * class names; in package mode it is null for every package, a package name or a Vector of
     * package names. Any other type builds no nodes and does not fail.
     */
    public void initialize(Object srcObj, boolean classMode)
    throws Exception
    {
        packageNodes = new TreeMap();
        classNodes = new TreeMap();
        nullTableNameClasses = new TreeMap();
        skippedClasses = new HashSet();
        if(classMode) {
            if(srcObj instanceof OWClass)
            {
                createClassNode(((OWClass)srcObj).getFullClassName());
            }
            else
            if(srcObj instanceof String)
            {
                createClassNode((String)srcObj);
            }
            else
            if(srcObj instanceof Vector)
                createClassNodes((Vector)srcObj);
        } else {
            if(srcObj == null)
                createNodesForAllPackages();
            else
            if(srcObj instanceof String)
                createNode((String)srcObj);
            else
            if(srcObj instanceof Vector)
                createNodes((Vector)srcObj);
        }
        // Makes sure the shared common attribute instance exists before any caller asks for
        // attributes with includeCommon set.
        getCommonAttributes();
    }

    public static ArrayList getCommonAttributes()
    {
        return getCommonAttributes(false);
    }

    /**
     * The instance is static and shared by all helpers, and cleanUp resets it for every one of
     * them. forceReload makes a fresh instance (the full list, new nodes).
     */
    public static ArrayList getCommonAttributes(boolean forceReload)
    {
        if(commonAttributes == null || forceReload)
            commonAttributes = new OWJDBCCommonAttributes();
        return commonAttributes.getValues();
    }

    /**
     * A null client is replaced by one built with the no-argument constructor, so metaClient is
     * never null after construction.
     */
    private void setMetaClient(OWClassesDBQueryClient client)
        throws Exception
    {
        if(client != null)
            metaClient = client;
        else
            metaClient = new OWClassesDBQueryClient();
    }

    /**
     * Returns the cached list when the mode matches. Otherwise it reloads: the always-exclude list
     * is applied in both modes, and the import exclude list only when exclude is true. A prefix
     * matches itself and its subpackages: with the prefix a.b, the packages a.b and a.b.c are
     * dropped but a.bc is kept.
     */
    public ArrayList getAllPackages(boolean exclude)
        throws Exception
    {
        if(packagesInDB == null || packageExclusionFlag != exclude)
        {
            Vector packagesVec = metaClient.getPackageNamesAsVector(true);
            Vector excludePackages = getPackageExcludes(false);
            Vector alwaysExcludePackages = getPackageExcludes(true);
            for(Iterator it = packagesVec.iterator(); it.hasNext();)
            {
                String jpackage = (String)it.next();
                if(log.isTraceEnabled())
                    log.trace("OWJDBCMetaHelper : Package = " + jpackage);
                // Removing through the iterator is what allows packages to be dropped from
                // packagesVec while it is being walked.
                if(isInAlwaysExcludedList(jpackage, alwaysExcludePackages))
                    it.remove();
                else
                if(exclude)
                {
                    String str;
                    for(Iterator it1 = excludePackages.iterator(); it1.hasNext();)
                    {
                        str = (String)it1.next();
                        if(jpackage.startsWith((new StringBuilder()).append(str).append(".").toString()) || jpackage.equals(str))
                        {
                            it.remove();
                            break;
                        }
                    }

                }
            }

            // A copy is cached, so the list returned here is not packagesVec itself.
            packagesInDB = new ArrayList(packagesVec);
            packageExclusionFlag = exclude;
        }
        return packagesInDB;
    }

    /**
     * Uses the same prefix rule as the import exclusions: an exact name or the name followed by a
     * dot.
     */
    private boolean isInAlwaysExcludedList(String jpackage, Vector alwaysExcludePackages)
    {
        String str;
        for(Iterator alwaysExcludeNamesItr = alwaysExcludePackages.iterator(); alwaysExcludeNamesItr.hasNext();)
        {
            str = (String)alwaysExcludeNamesItr.next();
            if(jpackage.startsWith((new StringBuilder()).append(str).append(".").toString()) || jpackage.equals(str))
                return true;
        }

        return false;
    }

    /**
     * Reads numbered system properties prefix.1, prefix.2 and so on, stopping at the first missing
     * number. A value that is blank after trimming is skipped but does not stop the scan. For
     * example, exclude.1 = a.b, exclude.2 = blank and exclude.3 = c give [a.b, c], but if
     * exclude.2 is absent the result is only [a.b].
     */
    private Vector getPackageExcludes(boolean always_exclude)
        throws Exception
    {
        Vector excRes = new Vector(2);
        String excludeStrings_pfx = "evbelix.import.exclude.";
        int exc_item = 1;
        Properties props = null;
        try {
            props = System.getProperties();
        } catch(Throwable e2) {
            throw new OWMetaAPIException(e2, 11, 1);
        }
        if(always_exclude){
            excludeStrings_pfx = "evbelix.schema.alwaysexclude.";
            exc_item = 1;
        }
        for(String tmpVal = props.getProperty((new StringBuilder()).append(excludeStrings_pfx).append(exc_item).toString()); tmpVal != null;)
        {
            tmpVal = tmpVal.trim();
            if(new String(tmpVal).length() > 0)
                excRes.add(tmpVal);
            tmpVal = props.getProperty((new StringBuilder()).append(excludeStrings_pfx).append(++exc_item).toString());
        }

        return excRes;
    }

    /**
     * Counts only the packages built by initialize, not the packages in the database.
     */
    public int getPackageCount(boolean forceReload)
    {
        if(packageNodes != null)
            return packageNodes.size();
        else
        return 0;
    }

    /**
     * Returns null both before initialize has run and for a package that was not loaded;
     * getClassCount turns that null into 0.
     */
    public ArrayList getAllClasses(String jpackage)
    {
        if(packageNodes != null && packageNodes.size() != 0)
        {
            if(packageNodes.containsKey(jpackage))
                return ((OWJDBCPackageNode)packageNodes.get(jpackage)).getClassNames();
            
        }
        return null;
    }

    /**
     * True if the class or any of its ancestors reports Serializable. Every name checked must have
     * a node, otherwise containsSerializable throws, so initialize must have covered this class.
     */
    public boolean hasSerializable(String jclass)
        throws Exception
    {
        if(containsSerializable(jclass))
            return true;
        ArrayList parentClasses = ((OWJDBCClassNode)classNodes.get(jclass)).getParentClasses();
        if(parentClasses == null || parentClasses.size() == 0)
            return false;
        Iterator i = parentClasses.iterator();
        do
        {
            if(!i.hasNext())
                break;
            String parent = (String)i.next();
            if(containsSerializable(parent))
                return true;
        } while(true);
        return false;
    }

    private boolean containsSerializable(String jclass)
        throws Exception
    {
        if(classNodes.containsKey(jclass))
            return ((OWJDBCClassNode)classNodes.get(jclass)).hasSerializable();
        else
            throw new OWMAInvalidClassNameException(this, (new StringBuilder()).append("MetaHelper not Initialized for the class : ").append(jclass).toString());
    }

    public int getClassCount(String packageName)
    {
        ArrayList classes = getAllClasses(packageName);
        if(classes == null)
            return 0;
        else
            return classes.size();
    }

    public Collection getSkippedClasses()
    {
        return skippedClasses;
    }

    public void setSkipDependencyFailures(boolean skipDependencyFailures)
    {
        this.skipDependencyFailures = skipDependencyFailures;
    }

    public OWJDBCClassNode getClassNode(String className)
    {
        if(classNodes.containsKey(className))
            return (OWJDBCClassNode)classNodes.get(className);
        else
            return null;
    }

    public OWJDBCPackageNode getPackageNode(String packageName)
    {
        if(packageNodes.containsKey(packageName))
            return (OWJDBCPackageNode)packageNodes.get(packageName);
        else
            return null;
    }

    /**
     * Throws, rather than returning false, when the class has no node. Otherwise it is true when
     * the class is keyed itself, or when it uses its parent's key and the walk up the ancestors,
     * nearest first, reaches a keyed class before any class that does not use its parent's key.
     */
    public boolean isTheClassKeyed(String className)
        throws OWJDBCGeneratorException
    {
        if(classNodes == null || classNodes.size() == 0 || !classNodes.containsKey(className))
            throw new OWJDBCGeneratorException(null, 40001, 3, new String[] {
                "Generating Oracle schema", (new StringBuilder()).append("Failed to check the class key for class ").append(className).append(" since classnodes is null or empty").toString()
            });
        OWJDBCClassNode node = (OWJDBCClassNode)classNodes.get(className);
        if(node.isKeyed())
            return true;
        if(!node.isUsingParentKey())
            return false;
        ArrayList parents = node.getParentClasses();
        if(parents == null)
            return false;
        boolean key = false;
        // Example with class C and ancestors [B, A], where C and B use the parent key and A is
        // keyed: the loop passes B and finds A, giving true. If B did not use the parent key, the
        // loop would stop at B and give false even though A is keyed.
        for(Iterator i = parents.iterator(); i.hasNext();)
        {
            String parentClass = (String)i.next();
            if(!classNodes.containsKey(parentClass))
                throw new OWJDBCGeneratorException(null, 40001, 3, new String[] {
                    "Generating Oracle schema", (new StringBuilder()).append("Failed to check the class key for class ").append(className).append(" since cannot find its parent class ").append(parentClass).toString()
                });
            OWJDBCClassNode parentNode = (OWJDBCClassNode)classNodes.get(parentClass);
            if(parentNode.isKeyed())
            {
                key = true;
                break;
            }
            if(!parentNode.isUsingParentKey())
                break;
        }

        return key;
    }

    /**
     * Returns null for an unknown class. The list holds the class's own attributes first, then
     * each ancestor's attributes nearest first, then the common attributes if requested. No
     * duplicates are removed.
     */
    public ArrayList getAllAttributes(String jclass, boolean includeCommon)
    {
        if(classNodes == null || classNodes.size() == 0 || !classNodes.containsKey(jclass))
            return null;
        ArrayList fullList = new ArrayList(1);
        OWJDBCClassNode node = (OWJDBCClassNode)classNodes.get(jclass);
        ArrayList attribs = node.getAttributes();
        if(attribs != null)
            fullList.addAll(attribs);
        ArrayList parents = node.getParentClasses();
        if(parents != null)
        {
            for(Iterator i = parents.iterator(); i.hasNext();)
            {
                String parent = (String)i.next();
                if(classNodes.containsKey(parent))
                {
                    attribs = ((OWJDBCClassNode)classNodes.get(parent)).getAttributes();
                    if(attribs != null)
                        fullList.addAll(attribs);
                } else
                {
                    // A missing parent node is reported on standard output and skipped, so the
                    // returned list is simply missing that parent's attributes.
                    System.out.print("\nOWJDBCMetaHelper -- Error. There is no node for Parent Class");
                    System.out.print((new StringBuilder()).append("\n Parent class : ").append(parent).append("  Child Class : ").append(jclass).toString());
                }
            }
        }

        if(includeCommon)
            fullList.addAll(getCommonAttributes());
        return fullList;
    }

    private void createNodesForAllPackages()
        throws Exception
    {
        // Uses the unfiltered package list from the client, so exclusions from getAllPackages are
        // not applied here.
        createNodes(metaClient.getPackageNamesAsVector(true));
    }

    private void createNode(String jpackage)
        throws Exception
    {
        Vector pklist = new Vector(1);
        pklist.add(jpackage);
        createNodes(pklist);
    }

    /**
     * A package already in packageNodes is skipped along with its classes, which makes repeated
     * names in packageList harmless.
     */
    private void createNodes(Vector packageList)
        throws Exception
    {
        if(packageList == null || packageList.size() == 0)
            return;
        for(Iterator it = packageList.iterator(); it.hasNext();)
        {
            Vector classList = new Vector(0);
            String jpackage = (String)it.next();
            if(!packageNodes.containsKey(jpackage))
            {
                if(log.isTraceEnabled())
                    log.trace((new StringBuilder()).append("OWJDBCMetaHelper::Creating Nodes for package : ").append(jpackage).toString());
                try
                {
                    // If fetching the class list fails, the exception is only traced and the
                    // package still gets a node, with an empty class list.
                    classList = metaClient.getAllPersistentBeanNamesAsVector(jpackage, true);
                } catch(Exception e)
                {
                    if(log.isTraceEnabled())
                        log.trace((new StringBuilder()).append("\nOWJDBCMetaHelper::Exception caught : ").append(jpackage).toString());
                }
                OWJDBCPackageNode node = new OWJDBCPackageNode(jpackage, classList);
                packageNodes.put(jpackage, node);
                if(log.isTraceEnabled())
                    log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createNodes : Package = ").append(jpackage).toString());
                createClassNodes(classList);
            }
        }

    }

    private void createClassNode(String jclass)
        throws Exception
    {
        Vector classes = new Vector(1);
        classes.add(jclass);
        createClassNodes(classes);
    }

    /**
     * Each class is resolved from metaSet, then the build helper, then the client. Its ancestors
     * are collected, its node is built and stored, and then createClassNode is called for each
     * ancestor, so the whole chain ends up in classNodes.
     */
    private void createClassNodes(Vector classList)
        throws Exception
    {
        String parent = null;
        String jclass;
        for(Iterator it = classList.iterator(); it.hasNext();)
        {
            jclass = (String)it.next();
            // This check also ends the recursion through ancestors: a parent that is shared with a
            // class built earlier is resolved only once.
            if(classNodes.containsKey(jclass))
            {
                if(log.isTraceEnabled())
                    log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : Already processed. Class = ").append(jclass).toString());
            } else
            {
                OWClass jclassMeta = null;
                if(metaSet != null)
                {
                    jclassMeta = (OWClass)metaSet.get(jclass);
                    if(log.isTraceEnabled())
                        log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : Got OWClass from metaSet, Class = ").append(jclass).toString());
                }
                if(jclassMeta == null)
                    try {
                        if(buildHelper != null) {
                            jclassMeta = (OWClass) buildHelper.resolve(jclass);
                        }

                        if(jclassMeta == null) {
                            jclassMeta = (OWClass) metaClient.getObject(jclass);
                        }

                        if(log.isTraceEnabled()) {
                            log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : Got OWClass from metaClient, Class = ").append(jclass).toString());
                        }
                    }
                catch(OWMANotFoundException e)
                {
                    // The exception is tagged with the current value of parent, which stays null
                    // until this loop has walked the ancestors of an earlier class in the same
                    // list.
                    e.setReferencedEntityName(parent);
                    throw e;
                }
                ArrayList parents;
                try
                {
                    parents = getAllParentClasses(jclassMeta);
                    if(log.isTraceEnabled())
                        log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : ParentClasses = ").append(parents.toString()).toString());
                }
                catch(OWMANotFoundException e)
                {
                    // With skipDependencyFailures set, a class whose ancestor cannot be found gets
                    // no node and is recorded in skippedClasses; otherwise the whole initialize
                    // call fails.
                    if(skipDependencyFailures)
                    {
                        if(log.isTraceEnabled())
                            log.trace("OWJDBCMetaHelper.createClassNodes : Parent class missing; skipping class node creation");
                        log.trace(e, ((Throwable) (e)));
                        skippedClasses.add(jclass);
                        continue;
                    }
                    throw e;
                }
                if(log.isTraceEnabled())
                    log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : Creating node for Class = ").append(jclass).toString());
                OWJDBCClassNode node = new OWJDBCClassNode(jclass);
                // Both a null and an empty custom table name are recorded, and the Boolean value
                // tells the two apart.
                if(jclassMeta.getCustomTableName() == null || jclassMeta.getCustomTableName().length() == 0)
                    nullTableNameClasses.put(jclass, jclassMeta.getCustomTableName() == null ? ((Object) (new Boolean(true))) : ((Object) (new Boolean(false))));
                if(log.isTraceEnabled())
                    log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : Class = ").append(jclass).append(", TableName = ").append(jclassMeta.getCustomTableName()).toString());
                node.setParentClasses(parents);
                node.setClassProperties(jclassMeta);
                node.buildAttribNodes(jclassMeta);
                // The node is stored before its parents are built, so a parent walk that comes
                // back to this class finds it already present.
                classNodes.put(jclass, node);
                if(log.isTraceEnabled())
                    log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : Dump node for Class = ").append(jclass).append("\n").append(node.toString()).toString());
                for(Iterator itr = parents.iterator(); itr.hasNext();)
                {
                    parent = (String)itr.next();
                    if(log.isTraceEnabled())
                        log.trace((new StringBuilder()).append("OWJDBCMetaHelper.createClassNodes : Create class node for ParentClass = ").append(parent).toString());
                    createClassNode(parent);
                }

            }
        }

    }

    // Walks the superclass chain up to (but excluding) OWBean.
    private ArrayList getAllParentClasses(OWClass jclass)
        throws Exception
    {
        // Ancestors are returned nearest first; for C extending B extending A extending
        // com.obviro.runtime.OWBean, the result is [B, A]. The base class name is compared without
        // regard to case, and a null or empty superclass name also ends the walk.
        String parent = null;
        ArrayList parentClasses = new ArrayList(1);
        OWClass parentClassMeta = null;
        parent = jclass.getSuperFullClassName();
        if(log.isTraceEnabled() && parent != null)
            log.trace("JDBCMetaHelper: " + jclass.getFullClassName() + " has parent of " + parent);
        do
        {
            if(parent == null || parent.length() <= 0 || 
               parent.equalsIgnoreCase("com.obviro.runtime.OWBean"))
                break;
            parentClasses.add(parent);
            if(metaSet != null)
                parentClassMeta = (OWClass)metaSet.get(parent);
            // Metadata that the build helper resolves is stored in metaSet, so later lookups for
            // the same parent are served from the map. Metadata from the client is not stored.
            if(parentClassMeta == null)
                if(buildHelper != null) {
                    parentClassMeta = (OWClass) buildHelper.resolve(parent);
                    if(parentClassMeta != null) {
                        if(metaSet != null) {
                            metaSet.put(parent, parentClassMeta);
                        }
                    } else {
                        parentClassMeta = (OWClass) metaClient.getObject(parent);
                    }
                } else {
                    parentClassMeta = (OWClass) metaClient.getObject(parent);
                }

            if((log.isTraceEnabled()) && ((parentClassMeta.getSuperFullClassName()) != null))
            	log.trace("JDBCMetaHelper: " + parentClassMeta.getFullClassName() + " has parent of " + parentClassMeta.getSuperFullClassName());
            parent = parentClassMeta.getSuperFullClassName();
            // Resetting to null forces the next ancestor to be looked up again, instead of reusing
            // this one's metadata when it is missing from metaSet.
            parentClassMeta = null;
        } while(true);
        return parentClasses;
    }

    /**
     * Clears the package and class maps and drops the shared common attributes, so the next
     * getCommonAttributes call in any helper builds a new instance. The package cache, the null
     * table name map and the skipped set are left as they are.
     */
    public void cleanUp()
    {
        if(packageNodes != null)
            packageNodes.clear();
        if(classNodes != null)
            classNodes.clear();
        commonAttributes = null;
    }

    public Map getOWMetaBatchSet()
    {
        return metaSet;
    }

    public OWClassesDBQueryClient getOWMetaClient()
    {
        return metaClient;
    }

    public boolean hasNullTableNameClasses()
    {
        if(nullTableNameClasses == null)
            return false;
        else
            return nullTableNameClasses.size() > 0;
    }

    public Map getNullTableNameClasses()
    {
        return nullTableNameClasses;
    }

    /**
     * Runs once when the class loads. A missing or non-numeric property makes the Integer
     * constructor throw NumberFormatException, which ends the JVM with status 1.
     */
    static 
    {
        commonAttributes = null;
        try
        {
            FLOAT_NUMBER_LEN = (new Integer(System.getProperty("com.obviro.bom_dbms.oracle.default_float_number_len"))).intValue();
            FLOAT_NUMBER_PRECISION = (new Integer(System.getProperty("com.obviro.bom_dbms.oracle.default_float_number_precision"))).intValue();
            LONG_NUMBER_LEN = (new Integer(System.getProperty("com.obviro.bom_dbms.oracle.default_long_number_len"))).intValue();
            DEFAULT_STRING_LEN = (new Integer(System.getProperty("com.obviro.bom_dbms.oracle.string_default_length"))).intValue();
        }
        catch(NumberFormatException e)
        {
            System.out.print("\nError Reading values for required properties from the DB properties File!\n");
            System.exit(1);
        }
    }
}
