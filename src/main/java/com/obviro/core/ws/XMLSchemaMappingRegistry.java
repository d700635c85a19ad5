/*
 * Adds one look-up to the SOAP mapping registry: the element's namespace selects a schema
 * definition from DefinitionFactory, and its local name selects a type definition within it.
 */
package com.obviro.core.ws;

import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.util.xml.QName;

/**
 * The SOAP mapping registry of the deployed Evbelix services (their DefaultSMRClass). Besides the
 * standard SOAP mappings it tells the schema ID of an element from the schema definitions known to
 * DefinitionFactory, so the data factory can build schema-based data objects.
 */
public class XMLSchemaMappingRegistry extends SOAPMappingRegistry {
    /**
     * The schema ID of the type named like the element in the schema of the element's namespace,
     * or null when no known schema defines it.
     */
    public String getSchemaID(QName elementType) {
        IOWXMLSchemaDef schemaDef = DefinitionFactory.createSchemaDef(elementType.getNamespaceURI());
        if (schemaDef == null)
            return null;
        // A failing type look-up is treated like an unknown type: it returns null instead of
        // passing the exception on.
        try {
            IOWXMLTypeDef typeDef = schemaDef.getTypeDef(elementType.getLocalPart());
            return typeDef == null ? null : typeDef.getSchemaID();
        } catch (Exception e) {
            return null;
        }
    }
}
