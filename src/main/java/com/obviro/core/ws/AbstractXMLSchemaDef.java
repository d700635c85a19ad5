/*
 * Holds one schema definition's name, version, prefix-to-schema dependencies and type definitions,
 * and derives its document file name and namespace from them. Subclasses register types through
 * addTypeDef, which splits a prefixed parent type against the dependency map and marks the schema
 * unresolved. The type getters then resolve lazily: each type gains an element for every
 * data-object property it does not already map, does not inherit from its parent, and passes its
 * include and exclude lists. Parents are found in this schema's own type map or, for a prefixed
 * parent, in another schema taken from supplied maps or DefinitionFactory. A dependency must be
 * added before any type whose parent uses its prefix.
 */
package com.obviro.core.ws;

import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataObjectUtility;
import com.obviro.common.data.OWDataSchemaFactory;
import com.obviro.common.utility.OWAppServerUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractXMLSchemaDef
 implements IOWXMLSchemaDef
{

    protected String name;
    protected String version;
    protected String namespace;
    protected Collection docs;
    /**
     * Keyed by prefix with the schema name as value; being a TreeMap, getXMLTypeForBean visits
     * prefixes in ascending order.
     */
    protected Map<String, String> dependencies;
    /**
     * Keyed by XML type name, while schemaTypeMap is keyed by schema ID; addTypeDef puts the same
     * XMLTypeDef object into both.
     */
    protected Map xmlTypeMap;
    protected Map schemaTypeMap;
    /**
     * Cleared by every addTypeDef and set only at the end of a resolveTypeDefs pass that throws
     * nothing.
     */
    protected boolean resolved;

    protected AbstractXMLSchemaDef()
    {
        name = null;
        version = null;
        namespace = null;
        docs = new ArrayList();
        dependencies = new TreeMap();
        xmlTypeMap = new TreeMap();
        schemaTypeMap = new TreeMap();
        resolved = false;
    }

    public String getName()
    {
        return name;
    }

    public String getVersion()
    {
        return version;
    }

    /**
     * With version "2", name "Order" and extension "xsd" the result is "2/Order.xsd"; with a null
     * or empty version it is "Order.xsd".
     */
    public String buildDocumentFileName()
    {
        StringBuffer buffer = new StringBuffer();
        if(version != null && version.length() > 0)
            buffer.append(version).append("/");
        buffer.append(name).append('.').append(getFileNameExtension());
        return buffer.toString();
    }

    protected abstract String getBaseURN();

    protected abstract String getFileNameExtension();

    /**
     * Computed on first call and cached, so later setName or setVersion calls do not change it.
     * The base URN is used as is, with no separator added; base "urn:x:", version "1" and name
     * "Order" give "urn:x:1/order".
     */
    public String getNamespace()
    {
        if(namespace == null)
        {
            StringBuffer buffer = new StringBuffer(getBaseURN());
            if(version != null && version.length() > 0)
                buffer.append(version).append("/");
            buffer.append(name.toLowerCase());
            namespace = buffer.toString();
        }
        return namespace;
    }

    public Collection getSchemaDependencies()
    {
        // Returns schema names only; the prefixes used as keys are dropped.
        return dependencies.values();
    }

    // Walks the dependency graph level by level and collects every schema reached.
    public Collection getAllSchemaDependencies()
    {
        Collection result = new HashSet();
        Collection nextLevel = new HashSet();
        Collection currentLevel = getSchemaDependencies();
        // The fresh set is made only after currentLevel has taken the old one, so the set being
        // iterated is never the one being filled. Schemas already collected are not expanded
        // again, so the walk stops once a level reaches no new schema.
        for(; currentLevel.size() > 0; nextLevel = new HashSet())
        {
            for(Iterator iterator = currentLevel.iterator(); iterator.hasNext();)
            {
                String schemaName = (String)iterator.next();
                if(!result.add(schemaName))
                    continue;
                // A schema that DefinitionFactory cannot create still stays in the result but adds
                // nothing to the next level.
                IOWXMLSchemaDef schemaDef = DefinitionFactory.createSchemaDef(schemaName);
                if(schemaDef != null)
                    nextLevel.addAll(schemaDef.getSchemaDependencies());
            }

            currentLevel = nextLevel;
        }

        return result;
    }

    /**
     * Resolution here uses the no-argument variant, so prefixed parents are found through
     * DefinitionFactory.
     */
    public Collection getTypeDefs()
     throws Exception
    {
        if(!resolved)
            resolveTypeDefs();
        return xmlTypeMap.values();
    }

    public IOWXMLTypeDef getTypeDef(String xmlType)
     throws Exception
    {
        if(!resolved)
            resolveTypeDefs();
        return (IOWXMLTypeDef)xmlTypeMap.get(xmlType);
    }

    public IOWXMLTypeDef getBeanTypeDef(String schemaID)
     throws Exception
    {
        if(!resolved)
            resolveTypeDefs();
        return (IOWXMLTypeDef)schemaTypeMap.get(schemaID);
    }

    public Collection getDocs()
    {
        return docs;
    }

    protected void setName(String name)
    {
        this.name = name;
    }

    protected void setVersion(String version)
    {
        this.version = version;
    }

    protected void addDependency(String prefix, String schemaName)
    {
        dependencies.put(prefix, schemaName);
    }

    /**
     * Candidate names are all property names of the type's data object; for a derived type the
     * parent's names are removed, so inherited properties are not declared again. A missing parent
     * is fatal only when the process runs on the server; otherwise the type keeps its full name
     * list.
     */
    protected void resolveTypeDefs()
     throws Exception
    {
        if(resolved)
            return;
        for(Iterator iterator = xmlTypeMap.values().iterator(); iterator.hasNext();)
        {
            XMLTypeDef typeDef = (XMLTypeDef)iterator.next();
            Collection propertyNames = getAllPropertyNames(typeDef);
            if(typeDef.isDerived())
            {
                Collection parentPropertyNames = getAllParentPropertyNames(typeDef, null, null);
                if(parentPropertyNames != null)
                    propertyNames.removeAll(parentPropertyNames);
                else
                if(OWAppServerUtility.currentProcessOnServer())
                    throw new Exception("Parent type missing: " + typeDef.xmlParentType);
            }
            for(Iterator iterator1 = propertyNames.iterator(); iterator1.hasNext();)
            {
                String propertyName = (String)iterator1.next();
                // A property is added only if no explicit element already maps it by property
                // name, the include list is null or contains it, and the exclude list is null or
                // lacks it. Example: properties id, name, total; parent has id; name mapped
                // explicitly; excludes {total}: nothing is added. Without the exclude list, total
                // is added.
                if(!typeDef.propertyMap.containsKey(propertyName) && (typeDef.includes == null || typeDef.includes.contains(propertyName)) && (typeDef.excludes == null || !typeDef.excludes.contains(propertyName)))
                {
                    // The element and property names are the same, and the element takes the
                    // defaults of nillable and not internal.
                    XMLElementDef elementDef = new XMLElementDef(propertyName, propertyName);
                    typeDef.elementMap.put(propertyName, elementDef);
                    typeDef.propertyMap.put(propertyName, elementDef);
                }
            }

        }

        // If an exception is thrown first, the flag stays false and the next getter runs the pass
        // again; elements already added are then skipped by the containsKey check.
        resolved = true;
    }

    /**
     * Parent schemas come from the given maps, with DefinitionFactory used only when schemaDefs is
     * null. Unlike the no-argument variant, a missing parent throws in every process.
     */
    protected void resolveTypeDefs(HashMap<String, XMLSchemaDef> schemaDefs, HashMap<String, RPCServiceDef> serviceDefs)
     throws Exception
    {
        if(resolved)
            return;
        for(Iterator iterator = xmlTypeMap.values().iterator(); iterator.hasNext();)
        {
            XMLTypeDef typeDef = (XMLTypeDef)iterator.next();
            Collection propertyNames = getAllPropertyNames(typeDef);
            if(typeDef.isDerived())
            {
                Collection parentPropertyNames = getAllParentPropertyNames(typeDef, schemaDefs, serviceDefs);
                if(parentPropertyNames == null)
                    throw new Exception("Parent type missing: " + typeDef.xmlParentType);
                propertyNames.removeAll(parentPropertyNames);
            }
            for(Iterator iterator1 = propertyNames.iterator(); iterator1.hasNext();)
            {
                String propertyName = (String)iterator1.next();
                if(!typeDef.propertyMap.containsKey(propertyName) && (typeDef.includes == null || typeDef.includes.contains(propertyName)) && (typeDef.excludes == null || !typeDef.excludes.contains(propertyName)))
                {
                    XMLElementDef elementDef = new XMLElementDef(propertyName, propertyName);
                    typeDef.elementMap.put(propertyName, elementDef);
                    typeDef.propertyMap.put(propertyName, elementDef);
                }
            }

        }

        resolved = true;
    }

    /**
     * Explicit element definitions fill both maps, one keyed by element name and one by property
     * name. A type whose XML type or schema ID is already registered replaces the earlier entry in
     * that map.
     */
    protected IOWXMLTypeDef addTypeDef(String xmlType, String xmlParentType, String schemaID, Collection elementDefs, Collection includes, Collection excludes, Collection typeDocs)
     throws Exception
    {
        XMLTypeDef typeDef = new XMLTypeDef(xmlType, schemaID, typeDocs);
        typeDef.elementMap = new Hashtable();
        typeDef.propertyMap = new Hashtable();
        typeDef.includes = includes;
        typeDef.excludes = excludes;
        if(elementDefs != null)
        {
            for(Iterator iterator = elementDefs.iterator(); iterator.hasNext();)
            {
                IOWXMLElementDef elementDef = (IOWXMLElementDef)iterator.next();
                typeDef.elementMap.put(elementDef.getElementName(), elementDef);
                typeDef.propertyMap.put(elementDef.getPropertyName(), elementDef);
            }

        }
        // Parent forms: "Base" and "tns:Base" both resolve in this schema; "com:Base" sets the
        // parent schema to the dependency registered under "com" and throws if none is. Only the
        // first colon splits, and an empty string leaves the type not derived.
        if(xmlParentType != null && xmlParentType.length() > 0)
        {
            int separatorIndex = xmlParentType.indexOf(":");
            if(separatorIndex < 0)
            {
                typeDef.xmlParentType = xmlParentType;
            } else
            {
                String prefix = xmlParentType.substring(0, separatorIndex);
                typeDef.xmlParentType = xmlParentType.substring(separatorIndex + 1);
                if(!prefix.equals("tns"))
                {
                    typeDef.xmlParentSchema = dependencies.get(prefix);
                    typeDef.xmlParentPrefix = prefix;
                    if(typeDef.xmlParentSchema == null)
                        throw new Exception("no <depends> element found for parentType '" + xmlParentType + "'");
                }
            }
        }
        xmlTypeMap.put(typeDef.getXMLType(), typeDef);
        schemaTypeMap.put(typeDef.getSchemaID(), typeDef);
        // Resetting makes the next getter resolve every type again, not only the new one.
        resolved = false;
        return typeDef;
    }

    protected Collection getAllParentPropertyNames(IOWXMLTypeDef typeDef, HashMap<String, XMLSchemaDef> schemaDefs, HashMap<String, RPCServiceDef> serviceDefs)
     throws Exception
    {
        IOWXMLTypeDef parentDef = typeDef.getParent(schemaDefs, serviceDefs);
        // Null means the parent could not be found, while a found parent with no data info gives
        // an empty list; resolveTypeDefs treats only the null case as a missing parent.
        return parentDef == null ? null : getAllPropertyNames(parentDef);
    }

    protected Collection<String> getAllPropertyNames(IOWXMLTypeDef typeDef)
     throws Exception
    {
        // Names come from the data-object info for the type's schema ID; with no info the type
        // gets no automatic elements.
        IOWDataObjectInfo dataInfo = OWDataSchemaFactory.createDataInfo(typeDef.getSchemaID());
        if(dataInfo != null)
            return OWDataObjectUtility.getPropertyNames(dataInfo);
        else
            return new ArrayList(0);
    }

    // Looks the bean up in this schema first, then in each dependent schema.
    protected String getXMLTypeForBean(String schemaID)
     throws Exception
    {
        IOWXMLTypeDef typeDef = getBeanTypeDef(schemaID);
        // A local match is qualified with "tns:".
        if(typeDef != null)
            return "tns:" + typeDef.getXMLType();
        IOWXMLTypeDef foundTypeDef = null;
        IOWXMLSchemaDef schemaDef = null;
        String prefix = null;
        // The first dependency, by ascending prefix, whose schema knows the bean wins; prefix
        // "com" and type "Address" give "xsd-com:Address". Each getBeanTypeDef call may trigger
        // that schema's resolution. Null is returned when no schema matches.
        for(Iterator iterator = dependencies.entrySet().iterator(); iterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            schemaDef = DefinitionFactory.createSchemaDef((String)entry.getValue());
            if(schemaDef == null)
                continue;
            foundTypeDef = schemaDef.getBeanTypeDef(schemaID);
            if(foundTypeDef == null)
                continue;
            prefix = (String)entry.getKey();
            break;
        }

        if(foundTypeDef == null)
            return null;
        else
            return (new StringBuilder()).append("xsd-").append(prefix).append(":").append(foundTypeDef.getXMLType()).toString();
    }

    /**
     * Maps one bean property to one XML element. Its fields are protected, so subclasses can set
     * nillable, default, internal and docs after construction.
     */
    protected class XMLElementDef
     implements IOWXMLElementDef
    {

        protected String propertyName;
        protected String elementName;
        protected boolean nillable;
        protected String defaultValue;
        protected boolean internal;
        protected Collection docs;

        public String getPropertyName()
        {
            return propertyName;
        }

        public String getElementName()
        {
            return elementName;
        }

        public boolean isNillable()
        {
            return nillable;
        }

        public String getDefault()
        {
            return defaultValue;
        }

        public boolean isInternal()
        {
            return internal;
        }

        public Collection getDocs()
        {
            return docs;
        }

        public XMLElementDef()
        {
            super();
            propertyName = null;
            elementName = null;
            nillable = true;
            defaultValue = null;
            internal = false;
            docs = null;
        }

        /**
         * Resets every field to the no-argument defaults, then applies the two names.
         */
        public XMLElementDef(String propertyName, String elementName)
        {
            super();
            this.propertyName = null;
            this.elementName = null;
            nillable = true;
            defaultValue = null;
            internal = false;
            docs = null;
            this.propertyName = propertyName;
            this.elementName = elementName;
        }
    }


    /**
     * Being an inner class, it can read the enclosing schema's xmlTypeMap in getParent. Its
     * element and property maps stay null until addTypeDef assigns them.
     */
    protected class XMLTypeDef
     implements IOWXMLTypeDef
    {

        protected String xmlType;
        protected String schemaID;
        protected String xmlParentSchema;
        protected String xmlParentPrefix;
        protected String xmlParentType;
        protected Map elementMap;
        protected Map propertyMap;
        protected Collection docs;
        protected Collection includes;
        protected Collection excludes;

        public String getSchemaID()
        {
            return schemaID;
        }

        public String getXMLType()
        {
            return xmlType;
        }

        public String getXMLParentType()
        {
            return xmlParentType;
        }

        public String getXMLParentSchema()
        {
            return xmlParentSchema;
        }

        public String getXMLParentPrefix()
        {
            return xmlParentPrefix;
        }

        public boolean isDerived()
        {
            // An empty parent type counts as not derived, matching how addTypeDef skips empty
            // parents.
            return xmlParentType != null && xmlParentType.length() > 0;
        }

        /**
         * Without a parent schema, which includes "tns:" parents, the parent is looked up in this
         * schema's own type map. Otherwise the parent schema comes from DefinitionFactory when
         * schemaDefs is null, or from schemaDefs and then serviceDefs, which is consulted only
         * when schemaDefs is given. Its getTypeDef call may resolve that schema first. The result
         * is null for a type that is not derived or a parent that is not found.
         */
        public IOWXMLTypeDef getParent(HashMap<String, XMLSchemaDef> schemaDefs, HashMap<String, RPCServiceDef> serviceDefs)
         throws Exception
        {
            IOWXMLTypeDef parentDef = null;
            if(isDerived())
                if(getXMLParentSchema() == null)
                    parentDef = (IOWXMLTypeDef)xmlTypeMap.get(getXMLParentType());
                else
                {
                    IOWXMLSchemaDef schemaDef = null;
                    if(schemaDefs == null)
                        schemaDef = DefinitionFactory.createSchemaDef(getXMLParentSchema());
                    else
                    {
                        schemaDef = schemaDefs.get(getXMLParentSchema());
                        if(schemaDef == null && serviceDefs != null)
                            schemaDef = serviceDefs.get(getXMLParentSchema());
                    }
                    if(schemaDef != null)
                        parentDef = schemaDef.getTypeDef(getXMLParentType());
                }
            return parentDef;
        }

        public Collection getDocs()
        {
            return docs;
        }

        public Map getElementDefs()
        {
            return elementMap;
        }

        public Map getPropertyDefs()
        {
            return propertyMap;
        }

        public XMLTypeDef()
        {
            super();
            xmlType = null;
            schemaID = null;
            xmlParentSchema = null;
            xmlParentPrefix = null;
            xmlParentType = null;
            elementMap = null;
            propertyMap = null;
            docs = null;
            includes = null;
            excludes = null;
        }

        /**
         * All fields are reset to null before the three arguments are applied, so parent, maps and
         * include and exclude lists must be set afterwards, as addTypeDef does.
         */
        public XMLTypeDef(String xmlType, String schemaID, Collection docs)
        {
            super();
            this.xmlType = null;
            this.schemaID = null;
            xmlParentSchema = null;
            xmlParentPrefix = null;
            xmlParentType = null;
            elementMap = null;
            propertyMap = null;
            this.docs = null;
            includes = null;
            excludes = null;
            this.xmlType = xmlType;
            this.schemaID = schemaID;
            this.docs = docs;
        }
    }

}
