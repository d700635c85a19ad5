package com.obviro.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obviro.evbelix.core.job.Job;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Date;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What "OWMain -f in -v -s schema -o out" does: validate against owdata.xsd plus the class schema, read, write. */
public class OWMainTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writtenDataValidatesAndReadsBack() throws Exception {
		Job job = new Job();
		job.setCreated(new Date(0));
		job.setDescription("d1");
		File xml = tmp.newFile("job.xml");
		OWDataXMLUtility.writeXML(job, xml, true);

		File xsd = tmp.newFile("job.xsd");
		Files.write(xsd.toPath(), ("<schema xmlns=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:com/obviro/evbelix/core/job\">"
				+ "<complexType name=\"Job\"><sequence><any processContents=\"skip\" minOccurs=\"0\" maxOccurs=\"unbounded\"/></sequence>"
				+ "</complexType></schema>").getBytes("UTF-8"));
		assertTrue(OWMain.validate(xml, new String[] {new File("src/main/resources/lib/owdata.xsd").getAbsolutePath(), xsd.getPath()}));

		OWDataXMLReader r = new OWDataXMLReader();
		r.setInput(xml);
		OWDataListHandler read = new OWDataListHandler();
		r.readAll(read);
		r.close();
		assertEquals(1, read.size());
		assertEquals("d1", ((Job) read.get(0)).getDescription());
	}

	static boolean notDataLoaded;

	/** Not a data object; its static block tells whether the reader initialized it. */
	public static class NotData {
		static {
			notDataLoaded = true;
		}
	}

	@Test
	public void aTypeThatIsNoDataObjectIsRefusedUnmade() throws Exception {
		OWDataXMLReader r = new OWDataXMLReader();
		r.setInput(new StringReader("<ow:owdata xmlns:ow=\"urn:doradosoftware\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
				+ "<bean xmlns:t=\"urn:com/obviro/common/data\" xsi:type=\"t:OWMainTest$NotData\"/></ow:owdata>"));
		assertThrows(ClassCastException.class, r::readNext);
		assertFalse(notDataLoaded);
	}

	@Test
	public void restrictionNamingAnUndeclaredAttributeStillWrites() throws Exception {
		Job job = new Job();
		job.setDescription("d1");
		OWDataXMLWriter w = new OWDataXMLWriter(false);
		w.restrictAttributeScope(Job.class, new String[] {"Description", "NoSuchAttribute"});
		StringWriter out = new StringWriter();
		w.setOutput(out);
		w.writeData(job);
		w.close();
		assertTrue(out.toString().contains("<Description>d1</Description>"));
	}

	@Test
	public void aParseErrorWhileIteratingIsNoEndOfTheData() throws Exception {
		Job job = new Job();
		job.setDescription("d1");
		String xml = OWDataXMLUtility.toXML(job, false);
		int end = xml.lastIndexOf("</ow:owdata>");
		String bean = xml.substring(xml.indexOf("<bean"), end);
		OWDataXMLReader r = new OWDataXMLReader();
		r.setInput(new StringReader(xml.substring(0, end) + bean.substring(0, bean.lastIndexOf("</bean>"))));
		Iterator i = r.iterator();
		assertEquals("d1", ((Job) i.next()).getDescription());
		assertThrows(RuntimeException.class, i::hasNext);
	}
}
