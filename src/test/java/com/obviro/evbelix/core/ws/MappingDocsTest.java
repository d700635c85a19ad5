package com.obviro.evbelix.core.ws;

import static org.junit.Assert.assertTrue;

import com.obviro.runtime.OWSet;

import org.junit.Test;

/** A Docs entry edited through the indexed setter stays marked changed for the save when Docs is read again. */
public class MappingDocsTest
{
    @Test
    public void elementMappingKeepsAnEditedDocsEntryChanged() throws Exception
    {
        ElementMapping mapping = new ElementMapping();
        OWSet docs = mapping.getDocs();
        docs.add("Order number");
        mapping.setDocs(0, "Order number, 10 digits");
        mapping.getDocs();
        assertTrue(docs.hasChanged());
    }

    @Test
    public void ruleServiceMappingKeepsAnEditedDocsEntryChanged() throws Exception
    {
        RuleServiceMapping mapping = new RuleServiceMapping();
        OWSet docs = mapping.getDocs();
        docs.add("Order service");
        mapping.setDocs(0, "Order service, version 2");
        mapping.getDocs();
        assertTrue(docs.hasChanged());
    }

    @Test
    public void otherServiceMappingsKeepAnEditedDocsEntryChanged() throws Exception
    {
        ClassServiceMapping classService = new ClassServiceMapping();
        classService.getDocs().add("Orders");
        classService.setDocs(0, "Orders, version 2");
        SchemaMapping schema = new SchemaMapping();
        schema.getDocs().add("Orders");
        schema.setDocs(0, "Orders, version 2");
        MethodMapping method = new MethodMapping();
        method.getDocs().add("Places an order");
        method.setDocs(0, "Places one order");
        TypeMapping type = new TypeMapping();
        type.getIncludes().add("Number");
        type.setIncludes(0, "OrderNumber");
        assertTrue(classService.getDocs().hasChanged());
        assertTrue(schema.getDocs().hasChanged());
        assertTrue(method.getDocs().hasChanged());
        assertTrue(type.getIncludes().hasChanged());
    }
}
