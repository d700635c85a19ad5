package com.obviro.core.metaimpexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWCategory;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Export of a meta object record as XML and its import back into the same record. */
public class OWXMLRecordRoundTripTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static class Capture implements IOWXMLBridgeInterface {
        NDictionary restored;

        public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutput) {
        }

        public void vSetObjectToConvert(Object oToConvert) {
        }

        public NDictionary dictCreateFileRecord() {
            return null;
        }

        public void vRestoreFromFileRecord(NDictionary dict) {
            restored = dict;
        }
    }

    private static NDictionary converters() {
        NDictionary conv = new NDictionary();
        conv.put(OWXMLStringConverter.CONVERTER_FOR, new OWXMLStringConverter());
        conv.put(OWXMLIntegerConverter.CONVERTER_FOR, new OWXMLIntegerConverter());
        conv.put(OWXMLBooleanConverter.CONVERTER_FOR, new OWXMLBooleanConverter());
        conv.put(OWXMLShortConverter.CONVERTER_FOR, new OWXMLShortConverter());
        return conv;
    }

    @Test
    public void recordWrittenByGeneratorIsRestoredByLoader() throws Exception {
        NDictionary conv = converters();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OWXMLGenerator gen = new OWXMLGenerator(out);
        gen.vSetConverterMap(conv);
        gen.bOpenFileForWrite();
        NDictionary rec = new NDictionary();
        rec.put("ClsName", "a < b && c > d \u00e9\u20ac");
        rec.put("Count", new Integer(42));
        rec.put("Flag", Boolean.TRUE);
        rec.put("Size", new Short((short) 7));
        Vector attribs = new Vector();
        attribs.add("first");
        attribs.add("second");
        rec.put("Attribs", attribs);
        gen.bWriteRecord("OWClass", rec);
        gen.vCloseFile();

        Capture bridge = new Capture();
        NDictionary handlers = new NDictionary();
        handlers.put("OWClass", bridge);
        OWXMLLoader loader = new OWXMLLoader(new ByteArrayInputStream(out.toByteArray()));
        loader.vSetRecHandlerMap(handlers);
        loader.vSetConverterMap(conv);
        loader.vParseAndLoad();

        assertNotNull(bridge.restored);
        assertEquals("a < b && c > d \u00e9\u20ac", bridge.restored.get("ClsName"));
        assertEquals(new Integer(42), bridge.restored.get("Count"));
        assertEquals(Boolean.TRUE, bridge.restored.get("Flag"));
        assertEquals(new Short((short) 7), bridge.restored.get("Size"));
        assertEquals(attribs, bridge.restored.get("Attribs"));
    }

    @Test(expected = OWXMLConverterNotFoundException.class)
    public void nodeOfUnregisteredTypeFailsTheImport() throws Exception {
        String xml = "<?xml version=\"1.0\"?><DOCUMENT><OWClass>"
                + "<LIST LISTTYPE='HASHTABLE' LISTNAME='OWClass' NODECOUNT='1'>"
                + "<NODE KEY='When' DATATYPE='Calendar'>x</NODE></LIST></OWClass></DOCUMENT>";
        NDictionary handlers = new NDictionary();
        handlers.put("OWClass", new Capture());
        OWXMLLoader loader = new OWXMLLoader(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        loader.vSetRecHandlerMap(handlers);
        loader.vSetConverterMap(converters());
        loader.vParseAndLoad();
    }

    @Test
    public void formWithoutTitleIsImportedAgain() throws Exception {
        String file = new File(tmp.getRoot(), "form.xml").getPath();
        OWForm form = new OWForm();
        form.setPackageName("roundtrip.forms");
        form.setType("OrderForm");
        OWXMLJunction out = new OWXMLJunction(file, OWXMLJunction.WRITE_MODE);
        out.vGo();
        assertTrue(out.bExportEvbeLixObject(form));
        out.vStop();

        final List<Object> restored = new ArrayList<Object>();
        OWXMLJunction in = new OWXMLJunction(file, OWXMLJunction.READ_MODE);
        in.bSetTargetForRestoredObjects(new IOWXMLJunctionOutput() {
            public void vOnNewRestoredObject(Object o) {
                restored.add(o);
            }
        });
        in.vGo();
        in.vStop();
        assertEquals(1, restored.size());
        assertEquals("roundtrip.forms.OrderForm", ((OWForm) restored.get(0)).getFullClassName());
    }

    @Test
    public void fileOnOneLineIsAnExportFile() throws Exception {
        File file = tmp.newFile("one-line.xml");
        Files.write(file.toPath(), "<?xml version=\"1.0\"?><DOCUMENT></DOCUMENT>".getBytes("UTF-8"));
        assertTrue(new OWXMLJunction(file.getPath(), OWXMLJunction.READ_MODE).bIsEvbelixExportFile());
    }

    @Test
    public void foreignOIDKeepsItsExternalSystemFlag() {
        OWForeignOID oid = new OWForeignOID();
        oid.setID("CUST_ID");
        oid.setExternalSystem(true);
        assertEquals(Boolean.TRUE, new OWClassXMLBridge().hashHandleExAttribs(oid).get(IOWXMLBridgeInterfaceDefs.EX_EXTERNAL_SYSTEM));
    }

    @Test
    public void categoryWithoutDescriptionIsReadBack() throws Exception {
        OWCategoryXMLBridge bridge = new OWCategoryXMLBridge();
        bridge.vSetObjectToConvert(new OWCategory("Sales", null));
        bridge.vRestoreFromFileRecord(bridge.dictCreateFileRecord());
        assertEquals("Sales", bridge.oGetRestoredObject().getCategoryName());
        assertEquals(null, bridge.oGetRestoredObject().getCategoryDesc());
    }

    @Test
    public void numbersReadTheCWay() {
        assertEquals(-12, OWPrintFString.atoi("  -12abc"));
        assertEquals(0, OWPrintFString.atoi("abc"));
        assertEquals(0, OWPrintFString.atoi(""));
        assertEquals(9000000000L, OWPrintFString.atol("9000000000"));
        assertEquals(350.0, OWPrintFString.atof(" 3.5e2xyz"), 0.0);
        assertEquals(0.0, OWPrintFString.atof("none"), 0.0);
    }
}
