/*
 * Runs the registry profile rules against a dynamic proxy of IOWBOMClient backed by an in-memory
 * map; each rule is subclassed anonymously so that getBOM returns the proxy. Add, delete and the
 * default profile step are then also called by name through the in-process rule engine, storing
 * real rows. The proxy answers only the five BOM calls these rules make; any other call throws
 * UnsupportedOperationException, which fails the test. deleteObject only marks a bean, and the
 * next commitObject of that same bean drops it from the map instead of storing it.
 */
package com.obviro.evbelix.uddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.runtime.IOWBean;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Test;

public class RegistryProfileRulesTest
{
    /** Stored profiles by key; a committed bean replaces the entry it was stored under (renames). */
    private final Map<String, IOWBean> store = new LinkedHashMap<String, IOWBean>();
    /**
     * Beans passed to deleteObject, matched by identity rather than by equals; commitObject
     * consumes the mark.
     */
    private final Map<IOWBean, Boolean> deleted = new IdentityHashMap<IOWBean, Boolean>();

    private final IOWBOMClient bom = (IOWBOMClient)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{IOWBOMClient.class}, (p, m, a) -> {
            switch (m.getName())
            {
                case "getObject":
                case "getObjectForUpdate":
                    // Looks the bean up by the query's key value; a missing key throws
                    // OWBOMNotFoundException, which is the case deletingAnUnknownProfileFails runs
                    // into.
                    IOWBean _found = store.get(((OWBOMQueryByKey)a[0]).getKeyValue());
                    if (_found == null)
                        throw new OWBOMNotFoundException(null, "not found");
                    ((OWBOMRequest)a[0]).setRtnObject(_found);
                    // The request itself is returned, with the found bean set as its return
                    // object.
                    return a[0];
                case "getObjects":
                    ((OWBOMRequest)a[0]).setRtnObject(new ArrayList<IOWBean>(store.values()));
                    return a[0];
                case "deleteObject":
                    deleted.put((IOWBean)a[0], true);
                    return null;
                case "commitObject":
                    IOWBean _bean = (IOWBean)a[0];
                    // Takes the bean out of whatever key it was stored under, so a renamed bean
                    // leaves nothing under its old key. A bean stored under b and renamed to c is
                    // removed from b here and put under c below.
                    store.values().remove(_bean);
                    // A bean marked deleted has its mark cleared and is not stored again; any
                    // other bean goes in under its current key.
                    if (deleted.remove(_bean) == null)
                        store.put(_bean.getKEY(), _bean);
                    return null;
                default:
                    throw new UnsupportedOperationException(m.getName());
            }
        });

    /**
     * One profile per name, each with an inquiry URL built from that name and included in search;
     * event(null) gives an event with no profiles.
     */
    private RegistryProfileEvent event(String pUpdateKey, String... pNames) throws Exception
    {
        RegistryProfileEvent _evt = new RegistryProfileEvent();
        _evt.setUpdateKey(pUpdateKey);
        for (String _name : pNames)
        {
            NPRegistryProfile _np = new NPRegistryProfile();
            _np.setName(_name);
            _np.setInquiryURL("http://" + _name + "/inquiry");
            _np.setIncludeInSearch(true);
            _evt.getRegistryProfiles().add(_np);
        }
        return _evt;
    }

    private RegistryProfileEvent list() throws Exception
    {
        RegistryProfileEvent _evt = event(null);
        // The rule fills the event it is given, so that same event is returned.
        new getRegistryProfiles() { public IOWBOMClient getBOM() { return bom; } }.run(_evt);
        return _evt;
    }

    @Test
    public void addUpdateDeleteAndList() throws Exception
    {
        addRegistryProfile _add = new addRegistryProfile() { public IOWBOMClient getBOM() { return bom; } };
        // Adds a and b in a single event.
        _add.run(event(null, "a", "b"));
        // a profile already stored is not added twice (default profiles are seeded at every start)
        _add.run(event(null, "a"));
        RegistryProfileEvent _listed = list();
        // Two profiles, not three, with a listed first because it was stored first.
        assertEquals(2, _listed.getRegistryProfiles().size());
        assertEquals("http://a/inquiry", _listed.getRegistryProfiles(0).getInquiryURL());

        // update under the old name, renaming b to c
        new updateRegistryProfile() { public IOWBOMClient getBOM() { return bom; } }.run(event("b", "c"));
        // Nothing is left under the old key b, and the profile now sits under c with the inquiry
        // URL built from c.
        assertNull(store.get("b"));
        assertEquals("http://c/inquiry", ((OWRegistryProfile)store.get("c")).getInquiryURL());

        RegistryProfileEvent _del = event("a");
        // Status 1 is what the delete reports, and afterwards only c is listed.
        new deleteRegistryProfile() { public IOWBOMClient getBOM() { return bom; } }.run(_del);
        assertEquals(1, _del.getStatus());
        _listed = list();
        assertEquals(1, _listed.getRegistryProfiles().size());
        assertEquals("c", _listed.getRegistryProfiles(0).getName());
    }

    @Test(expected = com.obviro.common.exception.OWUserException.class)
    public void deletingAnUnknownProfileFails() throws Exception
    {
        // Nothing is stored under none, so the lookup throws; the test passes only if an
        // OWUserException comes out of run.
        new deleteRegistryProfile() { public IOWBOMClient getBOM() { return bom; } }.run(event("none"));
    }

    /** The same rules called by name through the rule engine, the profiles stored in MariaDB through the BOM. */
    @Test
    public void addAndDeleteThroughTheRuleEngineStoreRows() throws Exception
    {
        // A nanoTime-based name keeps this row apart from rows left in the shared database by
        // other runs.
        String _name = "rp" + System.nanoTime();
        InProcessRuleEngine.callRule(addRegistryProfile.class.getName(), event(null, _name));
        RegistryProfileEvent _listed = (RegistryProfileEvent)InProcessRuleEngine.callRule(getRegistryProfiles.class.getName(), event(null));
        NPRegistryProfile _found = null;
        for (int i = 0; i < _listed.getRegistryProfiles().size(); i++)
            if (_name.equals(_listed.getRegistryProfiles(i).getName()))
                _found = _listed.getRegistryProfiles(i);
        assertEquals("http://" + _name + "/inquiry", _found.getInquiryURL());

        RegistryProfileEvent _del = (RegistryProfileEvent)InProcessRuleEngine.callRule(deleteRegistryProfile.class.getName(), event(_name));
        // Status 1 confirms the delete, which also removes the row this test added.
        assertEquals(1, _del.getStatus());
    }

    /** The startup step after the licence step adds the shipped default profile: the UDDI registry of this machine. */
    @Test
    public void theStartupStepAddsTheDefaultProfile() throws Exception
    {
        // Runs the default profile step by name with an empty BaseEvent.
        InProcessRuleEngine.callRule(AddDefaultRegistryProfiles.class.getName(), new com.obviro.evbelix.webservices.BaseEvent());
        RegistryProfileEvent _listed = (RegistryProfileEvent)InProcessRuleEngine.callRule(getRegistryProfiles.class.getName(), event(null));
        String _found = null;
        for (int i = 0; i < _listed.getRegistryProfiles().size(); i++)
            if ("Local UDDI Registry".equals(_listed.getRegistryProfiles(i).getName()))
                _found = _listed.getRegistryProfiles(i).getPublishURL();
        // _found stays null if no profile named Local UDDI Registry is listed.
        assertEquals("http://localhost:8090/uddi", _found);
    }

    @AfterClass
    public static void stopEngine()
    {
        // Stops the rule engine used by the tests that call rules by name.
        InProcessRuleEngine.stop();
    }
}
