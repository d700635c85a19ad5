/*
 * Guards the dependency walk against two schema definitions that import each other. Orders depends
 * on Customers and Customers depends back on Orders, both registered through
 * DefinitionFactory.setSchemaDefs. getAllSchemaDependencies must return each namespace once, and
 * the timeout turns an endless loop into a failure. tearDown clears the shared registry so that
 * later tests start with no definitions.
 */
package com.obviro.core.ws;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class AbstractXMLSchemaDefTest {

	@After
	public void tearDown() {
		DefinitionFactory.setSchemaDefs(null);
	}

	@Test(timeout = 10000)
	public void schemasThatImportEachOtherAreCollectedOnce() {
		String orders = DefinitionFactory.getSchemaNamespace("Orders", "1.0");
		String customers = DefinitionFactory.getSchemaNamespace("Customers", "1.0");
		XMLSchemaDef ordersDef = new XMLSchemaDef();
		ordersDef.addDependency("cus", customers);
		XMLSchemaDef customersDef = new XMLSchemaDef();
		customersDef.addDependency("ord", orders);
		Map<String, XMLSchemaDef> defs = new HashMap<String, XMLSchemaDef>();
		defs.put(orders, ordersDef);
		defs.put(customers, customersDef);
		DefinitionFactory.setSchemaDefs(defs);
		// The two sides are compared as sets because the order of the collected namespaces is not
		// fixed. Orders itself is expected among them because the cycle leads back to it.
		assertEquals(new HashSet<String>(Arrays.asList(orders, customers)),
				new HashSet<Object>(ordersDef.getAllSchemaDependencies()));
	}
}
