/*
 * Pins the namespace formats that DefinitionFactory builds. A schema namespace carries the version
 * and the lower-cased name, and a service namespace comes out the same whether the version is
 * empty or null.
 */
package com.obviro.core.ws;

import static org.junit.Assert.*;

import org.junit.Test;

public class DefinitionFactoryTest {

	@Test
	public void namespacesFollowVersionAndLowerCaseName() {
		assertEquals("urn:doradosoftware/xsd/1.0/order", DefinitionFactory.getSchemaNamespace("Order", "1.0"));
		assertEquals("urn:doradosoftware/ws/orders", DefinitionFactory.getServiceNamespace("Orders", ""));
		assertEquals("urn:doradosoftware/ws/orders", DefinitionFactory.getServiceNamespace("Orders", null));
	}
}
