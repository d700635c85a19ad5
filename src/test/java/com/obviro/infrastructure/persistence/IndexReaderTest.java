/*
 * Writes index text to a temporary file and parses it through IndexReader.read by URL. It checks
 * how sections and keys are read, what missing keys default to, and that misplaced or unknown keys
 * throw IOException. Also checks that product indexes are found on the class path.
 */
package com.obviro.infrastructure.persistence;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class IndexReaderTest {

	private static List<IndexReader.EntityIndex> read(String text) throws IOException {
		File f = File.createTempFile("entity", ".index");
		f.deleteOnExit();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return IndexReader.read(f.toURI().toURL());
	}

	@Test
	public void readsOneSectionPerProduct() throws Exception {
		// Each [product] header starts a section and # lines are skipped. Comma lists are split
		// with spaces trimmed, so a.crm gets two entities. Without the keys, noschema is false,
		// excludes is null and dependencies is an empty list.
		List<IndexReader.EntityIndex> indexes = read("# comment\n[a.crm]\nprefix=crm\nentities=a.X, a.Y\n"
				+ "[a.job]\nnoschema=true\nentities=a.J\nexcludes=a.J\ndependencies=a.crm\n");
		assertEquals(2, indexes.size());
		IndexReader.EntityIndex crm = indexes.get(0);
		assertEquals("a.crm", crm.product);
		assertEquals("crm", crm.prefix);
		assertFalse(crm.noschema);
		assertEquals(2, crm.entities.size());
		assertNull(crm.excludes);
		assertTrue(crm.dependencies.isEmpty());
		IndexReader.EntityIndex job = indexes.get(1);
		assertTrue(job.noschema);
		assertEquals("[a.J]", job.excludes.toString());
		assertEquals("[a.crm]", job.dependencies.toString());
	}

	@Test(expected = IOException.class)
	public void rejectsKeyOutsideSection() throws Exception {
		// A key before any section header has no product to belong to.
		read("prefix=x\n");
	}

	@Test(expected = IOException.class)
	public void rejectsUnknownKey() throws Exception {
		// A misspelt key fails the read instead of being ignored.
		read("[a]\nentitys=a.X\n");
	}

	@Test
	public void findsProductsOnClassPath() {
		// Passes only when an index for com.obviro.core.rest is on the test class path.
		assertTrue(IndexReader.findAllProducts().contains("com.obviro.core.rest"));
	}
}
