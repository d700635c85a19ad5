package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.helpers.DefaultHandler;

public class OWXMLImporterTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static String parsed;

	/** The handler named in the file's XMLConfig. */
	public static class Handler extends DefaultHandler implements IOWSAXHandler {
		public void parseXML(String sourceFile, String instanceClass) {
			parsed = sourceFile + "|" + instanceClass;
		}
	}

	@Test
	public void theFilesXMLConfigNamesTheHandlerThatParsesIt() throws Exception {
		File f = tmp.newFile("policy.xml");
		Files.write(f.toPath(), ("<?xml version=\"1.0\"?><Policies><XMLConfig instanceClass=\"a.B\" handlerClassName=\""
				+ Handler.class.getName() + "\"/></Policies>").getBytes("UTF-8"));
		OWXMLImporter.main(new String[] {f.getPath()});
		assertEquals(f.getPath() + "|a.B", parsed);
	}

	@Test
	public void aFileThatDoesNotParseReachesNoHandler() throws Exception {
		File f = tmp.newFile("broken.xml");
		Files.write(f.toPath(), ("<?xml version=\"1.0\"?><Policies><XMLConfig instanceClass=\"a.B\" handlerClassName=\""
				+ Handler.class.getName() + "\"/><Policy>").getBytes("UTF-8"));
		parsed = null;
		assertThrows(RuntimeException.class, () -> OWXMLImporter.main(new String[] {f.getPath()}));
		assertNull(parsed);
	}
}
