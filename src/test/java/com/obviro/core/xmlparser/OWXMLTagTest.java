/*
 * Parses small XML snippets with OWXMLTagExtractor and checks that a tag's id attribute and its
 * xsi:type end up in separate fields.
 */
package com.obviro.core.xmlparser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWXMLTagTest {

	private static OWXMLTag first(String xml) throws Exception {
		return new OWXMLTagExtractor(xml).parse().getChild(0);
	}

	@Test
	public void idAndCustomTypeAreKeptApart() throws Exception {
		OWXMLTag tag = first("<item id='id1' xsi:type='Order'/>");
		assertEquals("id1", tag.getId());
		assertEquals("Order", tag.getType());
		// A tag with no id and a two-letter type must still report that type.
		tag = first("<item xsi:type='Ab'/>");
		assertEquals("Ab", tag.getType());
	}
}
