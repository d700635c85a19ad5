/*
 * Calls the PublishToUDDI, UDDISearch and DeleteUDDI rules by class name through the in-process
 * rule engine, against one local registry. The registry is created with a publisher account in
 * startRegistry and stopped together with the engine after all tests. The publishing and deleting
 * helpers fill an event's URLs and credentials from that registry. publishBusiness and
 * publishService each publish one entry, assert status 1 and return the detail carrying the key
 * the registry gave it. Every test names its entries with nanoTime, so entries left by other tests
 * in the same registry never match its prefix searches. Deletes and failed publishes are checked
 * by searching again.
 */
package com.obviro.evbelix.uddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;

import host.UDDIRegistryStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The UDDI publish, search and delete rules called by name through the rule engine, against the registry stand-in. */
public class UDDIRulesTest
{
    /**
     * Shared by all tests and holding every entry they publish, which is why entry names are made
     * unique.
     */
    private static UDDIRegistryStandIn registry;

    @BeforeClass
    public static void startRegistry() throws Exception
    {
        // The user ID and password given here are the credentials the helpers send later; any
        // other password makes publishing fail.
        registry = new UDDIRegistryStandIn("publisher", "secret");
    }

    /**
     * Generic over the event type, so the caller gets back its own event subclass without a cast;
     * the password is a parameter so that a test can send a wrong one.
     */
    private static <E extends PublishToUDDIEvent> E publishing(E pEvent, String pPassword)
    {
        pEvent.setInquiryURL(registry.getURL());
        pEvent.setPublishURL(registry.getURL());
        pEvent.setUserID("publisher");
        pEvent.setPassword(pPassword);
        return pEvent;
    }

    /**
     * The delete counterpart of publishing, always sending the correct password.
     */
    private static <E extends DeleteUDDIEvent> E deleting(E pEvent)
    {
        pEvent.setInquiryURL(registry.getURL());
        pEvent.setPublishURL(registry.getURL());
        pEvent.setUserID("publisher");
        pEvent.setPassword("secret");
        return pEvent;
    }

    private static NPBusinessDetail publishBusiness(String pName) throws Exception
    {
        PublishBusinessEvent _evt = publishing(new PublishBusinessEvent(), "secret");
        NPBusinessDetail _det = new NPBusinessDetail();
        _det.setName(pName);
        _det.setDescription("made by a test");
        _evt.getBusinessDetails().add(_det);
        // The returned event carries the business detail with the key the registry assigned to it.
        _evt = (PublishBusinessEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(), _evt);
        assertEquals(1, _evt.getStatus());
        return _evt.getBusinessDetails(0);
    }

    private static NPServiceDetail publishService(String pBusinessKey, String pName) throws Exception
    {
        PublishServiceEvent _evt = publishing(new PublishServiceEvent(), "secret");
        // The service goes under the given business key, which has to come from an earlier
        // publishBusiness.
        _evt.setBusinessKey(pBusinessKey);
        NPServiceDetail _ser = new NPServiceDetail();
        _ser.setName(pName);
        _ser.setDescription("a service");
        NPBindingDetail _bind = new NPBindingDetail();
        // One binding per service, with an access point built from the service name so that a
        // search can check it.
        _bind.setAccessPoint("http://127.0.0.1/" + pName);
        _bind.setURLType("http");
        _ser.getBindingDetails().add(_bind);
        _evt.getServiceDetails().add(_ser);
        _evt = (PublishServiceEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(), _evt);
        assertEquals(1, _evt.getStatus());
        return _evt.getServiceDetails(0);
    }

    private static FindBusinessEvent findBusiness(String pStartsWith) throws Exception
    {
        FindBusinessEvent _evt = new FindBusinessEvent();
        _evt.setEnquiryURL(registry.getURL());
        _evt.setStartsWith(pStartsWith);
        // The same rule serves both kinds of search, with only the event class differing; no
        // credentials are sent, just the enquiry URL and the prefix.
        return (FindBusinessEvent)InProcessRuleEngine.callRule(UDDISearch.class.getName(), _evt);
    }

    private static FindServiceEvent findService(String pStartsWith) throws Exception
    {
        FindServiceEvent _evt = new FindServiceEvent();
        _evt.setEnquiryURL(registry.getURL());
        _evt.setStartsWith(pStartsWith);
        return (FindServiceEvent)InProcessRuleEngine.callRule(UDDISearch.class.getName(), _evt);
    }

    @Test
    public void publishedBusinessIsFoundWithItsServices() throws Exception
    {
        String _name = "Acme" + System.nanoTime();
        NPBusinessDetail _pub = publishBusiness(_name);
        // A non-empty key shows that the registry assigned one.
        assertTrue(_pub.getKey().length() > 0);
        publishService(_pub.getKey(), _name + "-quotes");

        // The lower-cased name must still find the business, so the prefix search is expected to
        // ignore case; the nanoTime digits are unaffected by lower-casing.
        FindBusinessEvent _found = findBusiness(_name.toLowerCase());
        assertEquals(1, _found.getBusinessList().size());
        NPBusinessDetail _det = _found.getBusinessList(0);
        assertEquals(_pub.getKey(), _det.getKey());
        assertEquals(_name, _det.getName());
        assertEquals("made by a test", _det.getDescription());
        // The found business carries the single service published under it.
        assertEquals(1, _det.getServiceDetails().size());
        assertEquals(_name + "-quotes", _det.getServiceDetails(0).getName());
    }

    @Test
    public void publishedServiceIsFoundWithItsBindingAndBusiness() throws Exception
    {
        String _name = "Svc" + System.nanoTime();
        NPBusinessDetail _pub = publishBusiness(_name + "-owner");
        NPServiceDetail _ser = publishService(_pub.getKey(), _name);
        assertTrue(_ser.getKey().length() > 0);

        // A search by the service's own name returns its binding and its owning business along
        // with it.
        FindServiceEvent _found = findService(_name);
        assertEquals(1, _found.getServiceList().size());
        NPServiceQueryDetail _det = _found.getServiceList(0);
        assertEquals(_ser.getKey(), _det.getKey());
        assertEquals("a service", _det.getDescription());
        assertEquals("http://127.0.0.1/" + _name, _det.getBindingDetails(0).getAccessPoint());
        // The owner's description is the one set in publishBusiness, which shows the business
        // detail is filled in.
        assertEquals("made by a test", _det.getBusinessDetail().getDescription());
    }

    @Test
    public void servicesPublishedTogetherEachGetTheirOwnKey() throws Exception
    {
        String _name = "Pair" + System.nanoTime();
        // Two services in one event under the same business, neither with a binding.
        PublishServiceEvent _evt = publishing(new PublishServiceEvent(), "secret");
        _evt.setBusinessKey(publishBusiness(_name + "-owner").getKey());
        for (String _suffix : new String[] {"-first", "-second"})
        {
            NPServiceDetail _ser = new NPServiceDetail();
            _ser.setName(_name + _suffix);
            _evt.getServiceDetails().add(_ser);
        }
        _evt = (PublishServiceEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(), _evt);
        assertEquals(1, _evt.getStatus());
        // Index 0 must carry the key the registry holds for -first and index 1 the key for
        // -second, so the keys are neither shared nor swapped.
        assertEquals(findService(_name + "-first").getServiceList(0).getKey(), _evt.getServiceDetails(0).getKey());
        assertEquals(findService(_name + "-second").getServiceList(0).getKey(), _evt.getServiceDetails(1).getKey());
    }

    @Test
    public void deletedBusinessIsNotFound() throws Exception
    {
        String _name = "Gone" + System.nanoTime();
        NPBusinessDetail _pub = publishBusiness(_name);
        DeleteBusinessEvent _del = deleting(new DeleteBusinessEvent());
        _del.setBusinessKey(_pub.getKey());
        _del = (DeleteBusinessEvent)InProcessRuleEngine.callRule(DeleteUDDI.class.getName(), _del);
        assertEquals(1, _del.getStatus());
        // Both the status and the success flag are checked.
        assertTrue(_del.getSuccess());
        // A search by the full name now finds nothing.
        assertEquals(0, findBusiness(_name).getBusinessList().size());
    }

    @Test
    public void deletedServiceIsNotFound() throws Exception
    {
        String _name = "GoneSvc" + System.nanoTime();
        NPServiceDetail _ser = publishService(publishBusiness(_name + "-owner").getKey(), _name);
        DeleteServiceEvent _del = deleting(new DeleteServiceEvent());
        _del.setServiceKey(_ser.getKey());
        _del = (DeleteServiceEvent)InProcessRuleEngine.callRule(DeleteUDDI.class.getName(), _del);
        assertEquals(1, _del.getStatus());
        assertTrue(_del.getSuccess());
        // The service search finds nothing once the service is deleted.
        assertEquals(0, findService(_name).getServiceList().size());
    }

    @Test
    public void publishingWithAWrongPasswordFails() throws Exception
    {
        // Sends a password other than the one the registry was created with.
        PublishBusinessEvent _evt = publishing(new PublishBusinessEvent(), "wrong");
        NPBusinessDetail _det = new NPBusinessDetail();
        _det.setName("Nobody" + System.nanoTime());
        _evt.getBusinessDetails().add(_det);
        _evt = (PublishBusinessEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(), _evt);
        // The failure comes back as status -1 in the event; callRule itself does not throw.
        assertEquals(-1, _evt.getStatus());
        // Nothing was stored under the name.
        assertEquals(0, findBusiness(_det.getName()).getBusinessList().size());
    }

    /** The publisher's Get info: the caller's businesses with their services, and the token its Publish then sends. */
    @Test
    public void registeredInfoListsTheCallersBusinessesAndItsTokenPublishes() throws Exception
    {
        String _name = "Info" + System.nanoTime();
        publishService(publishBusiness(_name).getKey(), _name + "-quotes");
        // Get info goes through PublishToUDDI with the publisher's credentials.
        GetRegisteredInfoEvent _info = (GetRegisteredInfoEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(),
            publishing(new GetRegisteredInfoEvent(), "secret"));
        assertEquals(1, _info.getStatus());
        NPBusinessDetail _det = null;
        // Businesses from other tests may be listed too, so the one with this test's name is
        // picked out.
        for (int i = 0; i < _info.getRegisteredBusinesses().size(); i++)
            if (_name.equals(_info.getRegisteredBusinesses(i).getName()))
                _det = _info.getRegisteredBusinesses(i);
        assertEquals(_name + "-quotes", _det.getServiceDetails(0).getName());

        // Sends no user ID or password, only the publish URL and the token from Get info, so the
        // publish succeeds only if that token is accepted.
        PublishBusinessEvent _evt = new PublishBusinessEvent();
        _evt.setPublishURL(registry.getURL());
        _evt.setAuthString(_info.getAuthString());
        NPBusinessDetail _new = new NPBusinessDetail();
        _new.setName(_name + "-next");
        _evt.getBusinessDetails().add(_new);
        assertEquals(1, ((PublishBusinessEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(), _evt)).getStatus());
        // The business published with the token can be found.
        assertEquals(1, findBusiness(_name + "-next").getBusinessList().size());
    }

    /** The publisher's tModel, then a service bound to it: Get info lists the tModel, a search finds the service with it. */
    @Test
    public void publishedTModelIsListedAndFoundWithTheServiceBoundToIt() throws Exception
    {
        String _name = "TM" + System.nanoTime();
        // Publishes a tModel that has an overview URL, and keeps the key the registry returns for
        // it.
        PublishTModelEvent _tm = publishing(new PublishTModelEvent(), "secret");
        NPTModelDetails _tmDet = new NPTModelDetails();
        _tmDet.setName(_name);
        _tmDet.setOverviewURL("http://127.0.0.1/" + _name + ".wsdl");
        _tm.getTModelDetails().add(_tmDet);
        _tm = (PublishTModelEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(), _tm);
        assertEquals(1, _tm.getStatus());
        String _key = _tm.getTModelDetails(0).getKey();

        GetRegisteredInfoEvent _info = (GetRegisteredInfoEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(),
            publishing(new GetRegisteredInfoEvent(), "secret"));
        boolean _listed = false;
        for (int i = 0; i < _info.getRegisteredTModels().size(); i++)
            _listed |= _key.equals(_info.getRegisteredTModels(i).getKey()) && _name.equals(_info.getRegisteredTModels(i).getName());
        assertTrue(_listed);

        PublishServiceEvent _evt = publishing(new PublishServiceEvent(), "secret");
        _evt.setBusinessKey(publishBusiness(_name + "-owner").getKey());
        NPServiceDetail _ser = new NPServiceDetail();
        _ser.setName(_name + "-service");
        NPBindingDetail _bind = new NPBindingDetail();
        _bind.setAccessPoint("http://127.0.0.1/" + _name);
        _bind.setURLType("http");
        NPTModelInstDetails _inst = new NPTModelInstDetails();
        // The binding refers to the tModel through the detail returned by the earlier publish,
        // which carries its key.
        _inst.setTModeldetails(_tm.getTModelDetails(0));
        _bind.getTModelInstanceDetails().add(_inst);
        _ser.getBindingDetails().add(_bind);
        _evt.getServiceDetails().add(_ser);
        assertEquals(1, ((PublishServiceEvent)InProcessRuleEngine.callRule(PublishToUDDI.class.getName(), _evt)).getStatus());
        // Goes from the service to its first binding and first tModel instance, down to the tModel
        // details the search returns.
        NPTModelDetails _found = findService(_name + "-service").getServiceList(0).getBindingDetails(0).getTModelInstanceDetails(0).getTModeldetails();
        assertEquals(_key, _found.getKey());
        // The overview URL given at publish time comes back through the service search.
        assertEquals("http://127.0.0.1/" + _name + ".wsdl", _found.getOverviewURL());
    }

    @AfterClass
    public static void stop()
    {
        // Both the registry and the engine live for the whole class and are stopped once here.
        registry.stop();
        InProcessRuleEngine.stop();
    }
}
