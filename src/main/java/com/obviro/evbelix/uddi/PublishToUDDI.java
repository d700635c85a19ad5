package com.obviro.evbelix.uddi;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;
import org.uddi4j.UDDIElement;
import org.uddi4j.client.UDDIProxy;
import org.uddi4j.datatype.Name;
import org.uddi4j.datatype.OverviewDoc;
import org.uddi4j.datatype.OverviewURL;
import org.uddi4j.datatype.binding.AccessPoint;
import org.uddi4j.datatype.binding.BindingTemplate;
import org.uddi4j.datatype.binding.BindingTemplates;
import org.uddi4j.datatype.binding.InstanceDetails;
import org.uddi4j.datatype.binding.TModelInstanceDetails;
import org.uddi4j.datatype.binding.TModelInstanceInfo;
import org.uddi4j.datatype.business.Address;
import org.uddi4j.datatype.business.BusinessEntity;
import org.uddi4j.datatype.business.Contact;
import org.uddi4j.datatype.business.Contacts;
import org.uddi4j.datatype.business.Email;
import org.uddi4j.datatype.business.Phone;
import org.uddi4j.datatype.service.BusinessService;
import org.uddi4j.datatype.tmodel.TModel;
import org.uddi4j.response.AuthToken;
import org.uddi4j.response.BusinessDetail;
import org.uddi4j.response.BusinessInfo;
import org.uddi4j.response.BusinessInfos;
import org.uddi4j.response.RegisteredInfo;
import org.uddi4j.response.ServiceDetail;
import org.uddi4j.response.TModelDetail;
import org.uddi4j.response.TModelInfo;
import org.uddi4j.response.TModelInfos;
import org.uddi4j.util.CategoryBag;
import org.uddi4j.util.DiscoveryURL;
import org.uddi4j.util.IdentifierBag;
import org.uddi4j.util.KeyedReference;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 * The engine calls run with a PublishToUDDIEvent subclass. The event object is both input and
 * output: its vectors are filled or replaced, and its status is set to report the outcome.
 */
public class PublishToUDDI extends OWRule implements Serializable,IOWRule
{
    /**
     * Instance state read by every helper; runRule overwrites it from the event before doing any
     * work. When true, progress lines go to System.out and swallowed exceptions print their stack
     * traces; when false, those failures vanish without a trace.
     */
    boolean debugOn = true;

    static org.apache.log4j.Logger log4j;

   static {
        // Obtained once per class in the static initializer; no method in this class writes to it,
        // since all diagnostics go to System.out.
        log4j =
            OWLog4JUtil.getLogger(com.obviro.evbelix.uddi.PublishToUDDI.class);
    }

 
    /**
     * Authenticates, then asks the registry for everything owned by that auth string and appends
     * the results to the event's registered-business and registered-tModel vectors. Status 1 is
     * set as soon as get_registeredInfo returns. An exception from mapBusinessDetails afterwards
     * still reaches runRule, which turns the status into -1.
     */
    void getRegisteredInfo(GetRegisteredInfoEvent pParamSet) throws Exception
    {
        UDDIProxy proxy = new UDDIProxy();
        String authString = getAuthToken(proxy,pParamSet);
        // kept on the event: the publisher's later calls send it instead of the user and password
        pParamSet.setAuthString(authString);

        // Any exception from this call propagates to runRule before status 1 is ever set, so a
        // failed login or registry error ends as status -1.
        RegisteredInfo registeredInfo = proxy.get_registeredInfo(authString);

        pParamSet.setStatus(1);

        // The summary BusinessInfo carries only a key and name, so each key is fetched again with
        // get_businessDetail to get the full BusinessEntity with contacts, bags and services.
        BusinessInfos businessInfos = registeredInfo.getBusinessInfos();
        if (businessInfos != null)
        {
            Vector businessInfoVector = businessInfos.getBusinessInfoVector();

            Vector businessEntities = new Vector();
            for (int i=0;i<businessInfoVector.size() ;i++ )
            {
                // A failed lookup for one business is ignored, so that business is simply absent
                // from the result while the loop continues with the next key.
                try
                {
                BusinessInfo businessInfo = (BusinessInfo)businessInfoVector.elementAt(i);
                BusinessDetail businessDetail = proxy.get_businessDetail(businessInfo.getBusinessKey());

                // Only the first entity of each reply is kept; a null or empty entity vector adds
                // nothing for that key.
                if (businessDetail.getBusinessEntityVector() != null && businessDetail.getBusinessEntityVector().size() >0)
                businessEntities.add(businessDetail.getBusinessEntityVector().elementAt(0));
              }
              catch (Exception ex){}
            }

            // Appends to the event's existing vector rather than replacing it, so entries already
            // present stay in front of the new ones.
            mapBusinessDetails(pParamSet.getRegisteredBusinesses(),businessEntities,proxy);
            }

            // The tModel part has its own catch-all, so a failure here neither changes the status
            // already set nor removes the business entries added above.
            try
            {
            TModelInfos tModelInfos = registeredInfo.getTModelInfos();
            if (tModelInfos != null)
            {
                Vector tModelInfoVector = tModelInfos.getTModelInfoVector();

                mapTModels(tModelInfoVector,pParamSet.getRegisteredTModels(),proxy);
            }
            }catch (Exception ex){}
    }

    /**
     * Resolves each summary tModel key with its own get_tModelDetail call and appends one
     * NPTModelDetails per tModel found. A reply with no tModels adds nothing. An exception for one
     * key is caught inside the loop, so the remaining keys are still processed.
     */
    void mapTModels(Vector tModelInfoVector,OWBaseVector tModels,UDDIProxy proxy)
                     throws Exception
    {
        for (int f=0;f<tModelInfoVector.size() ;f++ )
        {
            TModelInfo tModelInfo = (TModelInfo)tModelInfoVector.get(f);
            try
            {   TModelDetail tModelDetail = proxy.get_tModelDetail(tModelInfo.getTModelKey());
                Vector tModelVector = tModelDetail.getTModelVector();

                if (tModelVector.size()>0)
                {
                    NPTModelDetails npTModel = new NPTModelDetails();
                    TModel tModel = (TModel) tModelVector.get(0);
                    npTModel.setDescription(tModel.getDefaultDescriptionString());

                    // A NullPointerException while reading the overview document is swallowed.
                    // That leaves the overview URL and overview description unset, while the name
                    // and key below are still recorded.
                    try
                    {
                    String wsdlURL = tModel.getOverviewDoc().getOverviewURLString();

                    if (debugOn)
                            System.out.println("_wsdlURL::"+wsdlURL);

                    npTModel.setOverviewURL(wsdlURL);
                    npTModel.setOverviewDescription(tModel.getOverviewDoc().getDefaultDescriptionString());
                    }
                    catch (NullPointerException npe){}

                    npTModel.setName(tModel.getNameString());
                    npTModel.setKey(tModel.getTModelKey());
                    tModels.add(npTModel);
                }
        }
        catch(Exception ex)
        {
                if (debugOn)
                    ex.printStackTrace();
        }
        }

    }

    /**
     * Converts each registry BusinessEntity into an NPBusinessDetail appended to npVect. It copies
     * key, name, description, contacts, discovery URLs, identifier and category references, and
     * then the services via findServiceDetails. Each detail is added before it is filled, so an
     * exception partway through leaves a partly filled entry in the vector. Both getRegisteredInfo
     * and publishBusiness feed registry replies through here.
     */
    void mapBusinessDetails(OWBaseVector npVect,Vector busEntityVector,UDDIProxy proxy) throws Exception
    {
         for (int c=0;c<busEntityVector.size() ;c++ )
        {
            NPBusinessDetail detail = new NPBusinessDetail();
            npVect.add(detail);
            OWBaseVector npContacts = detail.getContacts();
            BusinessEntity businessInfo = (BusinessEntity)busEntityVector.get(c);
            detail.setKey(businessInfo.getBusinessKey());
            detail.setName(businessInfo.getNameString());
            detail.setDescription(businessInfo.getDefaultDescriptionString());

            Contacts contacts = businessInfo.getContacts();
            if (contacts != null)
            {
                Vector contactVector = contacts.getContactVector();
                // Each UDDI contact becomes one NPContact; only the text of each email and phone
                // number is copied into the contact's sets.
                for (int b=0;b<contactVector.size() ;b++ )
                {
                    Contact contactInfo = (Contact) contactVector.get(b);
                    NPContact _contact = new NPContact();
                    npContacts.add(_contact);
                    _contact.setName(contactInfo.getPersonNameString());
                    _contact.setDescription(contactInfo.getDefaultDescriptionString());

                    Vector emailVector = contactInfo.getEmailVector();
                    Email email;
                    OWSet emails = _contact.getEmail();
                    for (int u=0;u<emailVector.size() ;u++ )
                    {
                        email = (Email)emailVector.get(u);
                        emails.add(email.getText());
                    }

                    Vector phoneVector = contactInfo.getPhoneVector();
                    OWSet phones = _contact.getTelephoneNumbers();

                    Phone phone;
                    for (int u=0;u<phoneVector.size() ;u++ )
                    {
                        phone = (Phone)phoneVector.get(u);
                        phones.add(phone.getText());
                    }

                    Vector addressVector = contactInfo.getAddressVector();
                    StringBuffer buffer;
                    OWSet addresses = _contact.getAddresses();
                    // Each UDDI address is flattened into one string, with a newline after every
                    // line. Lines "A" and "B" become "A\nB\n", trailing newline included;
                    // publishing it back through getContacts sends that whole string as a single
                    // address line.
                    for (int u=0;u<addressVector.size() ;u++ )
                    {

                        Address address = (Address)addressVector.get(u);

                        Vector addressLines  = address.getAddressLineStrings();
                        buffer = new StringBuffer();

                        for (int v=0;v<addressLines.size();v++ )  {
                            buffer.append(addressLines.get(v)+"\n");
                        }
                        addresses.add(buffer.toString());
                    }
                    if (debugOn) System.out.println("Contact #"+b+" "+contactInfo.getPersonNameString());

                }
            }

            OWSet discoveryURLs = detail.getDiscoveryURLs();
            // A business without discovery URLs gets an empty vector instead of null, so the loop
            // below simply runs zero times.
            Vector discoveryURLVector = businessInfo.getDiscoveryURLs() != null ? businessInfo.getDiscoveryURLs().getDiscoveryURLVector() : new Vector();
            for (int b=0;b<discoveryURLVector.size() ;b++ )
            {
                DiscoveryURL discoveryURL = (DiscoveryURL) discoveryURLVector.get(b);
                discoveryURLs.add(discoveryURL.getText());
                if (debugOn) System.out.println("Discovery URL #"+b+" "+discoveryURL.getText()+":"+discoveryURL.getUseType());
            }


             // Identifier and category bags are both lists of keyed references; only the key name
             // and key value are copied into the NP objects, nothing else on the reference.
             IdentifierBag identifierBag = businessInfo.getIdentifierBag();
            if (identifierBag != null)
            {
                Vector keyedReferences = identifierBag.getKeyedReferenceVector();
                OWBaseVector identifiers = detail.getIdentifiers();
                for (int h = 0; h < keyedReferences.size();h++)    {
                    KeyedReference keyedReference = (KeyedReference)keyedReferences.get(h);
                    NPIdentifier identifier = new NPIdentifier();
                    identifiers.add(identifier);
                    identifier.setName(keyedReference.getKeyName());
                    identifier.setValue(keyedReference.getKeyValue());
                }
            }

            CategoryBag categoryBag = businessInfo.getCategoryBag();
            if (categoryBag != null)
            {
                Vector keyedReferences = categoryBag.getKeyedReferenceVector();
                OWBaseVector classifications = detail.getClassifications();
                for (int h = 0; h < keyedReferences.size();h++)    {
                    KeyedReference keyedReference = (KeyedReference)keyedReferences.get(h);
                    NPClassification classification = new NPClassification();
                    classifications.add(classification);
                    classification.setName(keyedReference.getKeyName());
                    classification.setValue(keyedReference.getKeyValue());
                }
            }

            // Services are mapped inside their own catch. A missing BusinessServices element or a
            // failure in findServiceDetails keeps the business entry, with whatever services were
            // added before the failure.
            try
            {
            Vector services = businessInfo.getBusinessServices().getBusinessServiceVector();
            OWBaseVector serviceDetails = detail.getServiceDetails();
            findServiceDetails(services,serviceDetails,proxy);
            }
            catch (Exception ex)
            {
                if (debugOn)
                    ex.printStackTrace();
            }

        }
    }

    /**
     * Builds one BusinessEntity per NPBusinessDetail on the event and saves them all in a single
     * save_business call. It then replaces the event's business details with the registry's reply,
     * so the caller gets back the keys the registry assigned.
     */
    void publishBusiness(PublishBusinessEvent pParamSet) throws Exception
    {
        UDDIProxy proxy = new UDDIProxy();

        String authString = getAuthToken(proxy,pParamSet);
        Vector entities = new Vector();

        OWBaseVector busDetails = pParamSet.getBusinessDetails();

        for (int q=0;q<busDetails.size();q++)
        {
            NPBusinessDetail busDet = (NPBusinessDetail)busDetails.get(q);
            // Starts with an empty business key; only a non-null key from the detail replaces it,
            // so a detail without a key is sent with the empty one.
            BusinessEntity busEntity = new BusinessEntity("",busDet.getName());
            entities.add(busEntity);

            busEntity.setDefaultDescriptionString(busDet.getDescription());

            String key=busDet.getKey();
            if (key!=null)
                busEntity.setBusinessKey(key);


            OWBaseVector categories = busDet.getClassifications();
            // getCategoryBag, getIdentifierBag and getContacts return null for empty input, and
            // the entity field is then left unset instead of receiving an empty element.
            CategoryBag categoryBag = getCategoryBag(categories);

            if (categoryBag != null)
              busEntity.setCategoryBag(categoryBag);


            OWBaseVector identifiers = busDet.getIdentifiers();
            IdentifierBag identifierBag = getIdentifierBag(identifiers);

            if (identifierBag !=null)
                busEntity.setIdentifierBag(identifierBag);

            // Services listed on the detail are not sent by this method; only name, description,
            // key, bags and contacts go into the entity.
            OWBaseVector npContacts =  busDet.getContacts();

            Contacts contacts = getContacts(npContacts);
            if (contacts != null)
                busEntity.setContacts(contacts);

        }

        // save_business will create the businessinfo keys
        BusinessDetail bd = proxy.save_business(authString,entities);

        // Status is set only after save_business returns; an exception from it skips the remap
        // below, and runRule sets -1.
        if (debugOn) System.out.println("successfully saved business");

        pParamSet.setStatus(1);

             // redoing the Details as the keys are assigned
        busDetails.clear();
        // The event's list was cleared first, so its entries are now exactly the returned entities
        // in reply order. Mapping them uses the same proxy, so every tModel reference in the
        // returned services costs one more inquiry call.
        Vector busentVe = bd.getBusinessEntityVector();

        mapBusinessDetails(busDetails,busentVe,proxy);

    }

    /**
     * Builds a BindingTemplate from one NPBindingDetail: access point text and URL type,
     * description, and tModel instances. When getTModelInstanceDetails returns null because the
     * list is empty, an empty TModelInstanceDetails is set instead, so the template always carries
     * that element and this method never returns null. The binding key on the detail is not
     * copied.
     */
    BindingTemplate mapBindingDetails(NPBindingDetail pBindingDetail)          {
       BindingTemplate pTemplate = new BindingTemplate();

       pTemplate.setAccessPoint(new AccessPoint(pBindingDetail.getAccessPoint(),pBindingDetail.getURLType()));

       pTemplate.setDefaultDescriptionString(pBindingDetail.getDescription());

       OWBaseVector tModels = pBindingDetail.getTModelInstanceDetails();
       TModelInstanceDetails tModelInstanceDetails = getTModelInstanceDetails(tModels);
       if (tModelInstanceDetails != null)  {
         pTemplate.setTModelInstanceDetails(tModelInstanceDetails);
       }
       else  {
           pTemplate.setTModelInstanceDetails(new TModelInstanceDetails());
       }

      return pTemplate;
    }

    /**
     * Turns each NPTModelInstDetails into a TModelInstanceInfo keyed by its tModel key, with
     * instance details taken from the referenced NPTModelDetails. A null or empty key on any entry
     * returns an empty TModelInstanceDetails immediately and discards the entries already built.
     * For example, keys "k1", "", "k3" produce an empty element, not one holding k1. An empty
     * input list returns null.
     */
    TModelInstanceDetails getTModelInstanceDetails(OWBaseVector pTModels)      {
        TModelInstanceDetails tModelInstanceDetails = new TModelInstanceDetails();
        Vector instanceInfos = new Vector();

        for (int i = 0; i < pTModels.size();i++)  {
            NPTModelInstDetails tModelInst = (NPTModelInstDetails)pTModels.get(i);
            NPTModelDetails tModelDetails = tModelInst.getTModeldetails();
            String key = tModelDetails.getKey();

            if (key==null||key.length()==0)
                return new TModelInstanceDetails();

            TModelInstanceInfo instanceInfo = new TModelInstanceInfo();
            InstanceDetails instanceDetails = new InstanceDetails();

            instanceInfo.setTModelKey(key);
            instanceInfo.setInstanceDetails(instanceDetails);

            // The overview document uses the tModel's overview URL and overview description, while
            // the instance's own description is taken from the tModel's description.
            OverviewDoc overviewDoc = new OverviewDoc();
            overviewDoc.setOverviewURL(tModelDetails.getOverviewURL());
            overviewDoc.setDefaultDescriptionString(tModelDetails.getOverviewDescription());

            instanceDetails.setDefaultDescriptionString(tModelDetails.getDescription());
            instanceDetails.setOverviewDoc(overviewDoc);
            instanceInfos.add(instanceInfo);

        }
        if (instanceInfos.size()>0)   {
            tModelInstanceDetails.setTModelInstanceInfoVector(instanceInfos);
            return tModelInstanceDetails;
        }
        else
            return null;
    }


    /**
     * Converts NPTModelDetails into new TModel objects for save_tModel, copying name, key,
     * description and overview document. It returns null rather than an empty vector when the
     * input is empty, which publishTModel checks before saving.
     */
    Vector getTModels(OWBaseVector pTModels)
    {
        Vector tModels = new Vector();

        for (int i=0;i<pTModels.size();i++ )
        {
            NPTModelDetails tModelDetails = (NPTModelDetails)pTModels.get(i);
            TModel tModel = new TModel();
            tModel.setName(tModelDetails.getName());
            tModel.setName(new Name(tModelDetails.getName()));

            tModel.setTModelKey(tModelDetails.getKey());

            OverviewDoc overviewDoc = new OverviewDoc();
            overviewDoc.setOverviewURL(new OverviewURL(tModelDetails.getOverviewURL()));
            overviewDoc.setOverviewURL(tModelDetails.getOverviewURL());
            overviewDoc.setDefaultDescriptionString(tModelDetails.getOverviewDescription());

            tModel.setDefaultDescriptionString(tModelDetails.getDescription());
            tModel.setOverviewDoc(overviewDoc);

            tModels.add(tModel);

        }
        if (tModels.size()>0)
            return tModels;
        else
            return null;
    }

    /**
     * Reverse of getTModels: appends one NPTModelDetails per TModel in a save reply, reading the
     * name and overview URL through their text values.
     */
    void getNPTModels(Vector pTModels,OWBaseVector tModels) throws Exception
    {
        for(int i=0;i<pTModels.size();i++)
        {
            TModel tModel = (TModel)pTModels.get(i);
            NPTModelDetails tModelDetails = new  NPTModelDetails();

            tModelDetails.setKey(tModel.getTModelKey());
            tModelDetails.setDescription(tModel.getDefaultDescriptionString());
            tModelDetails.setName(tModel.getName().getText());

            OverviewDoc overviewDoc = tModel.getOverviewDoc();

            tModelDetails.setOverviewURL(overviewDoc.getOverviewURL().getText());
            tModelDetails.setOverviewDescription(overviewDoc.getDefaultDescriptionString());

            tModels.add(tModelDetails);
        }
    }

    /**
     * Fills an existing BusinessService from one NPServiceDetail. The category bag and service key
     * are set only when present, so an empty classification list or empty key leaves those fields
     * unset. Every binding detail becomes a template. BindingTemplates is attached only when at
     * least one exists, so a service without bindings is sent without that element.
     */
    void mapServiceDetails(NPServiceDetail pServiceDetail,BusinessService pService)
    {
        OWBaseVector categories = pServiceDetail.getClassifications();
        CategoryBag categoryBag = getCategoryBag(categories);

        if (categoryBag != null)
            pService.setCategoryBag(categoryBag);

        String key = pServiceDetail.getKey();
        if (key!=null && key.length()>0)
            pService.setServiceKey(key);

        pService.setDefaultDescriptionString(pServiceDetail.getDescription());

        pService.setName(pServiceDetail.getName());

        OWBaseVector bindings = pServiceDetail.getBindingDetails();

        Vector bindingsV = new Vector();
        BindingTemplate template;
        for (int i=0;i<bindings.size(); i++) {
            NPBindingDetail bindingDetail = (NPBindingDetail) bindings.get(i);
            template = mapBindingDetails(bindingDetail);
            if (template != null) bindingsV.add(template);

        }
        if (bindingsV.size()>0)
        {
            BindingTemplates templates = new BindingTemplates();
            templates.setBindingTemplateVector(bindingsV);
            pService.setBindingTemplates(templates);

        }
    }

    /**
     * Builds one BusinessService per NPServiceDetail, all under the event's single business key,
     * and saves them together in one save_service call. Afterwards, reply services are matched to
     * the event's details by position to write back the assigned service and binding keys. The
     * services are converted before authentication, so a conversion exception fails the event
     * before any network call.
     */
    void publishService(PublishServiceEvent pParamSet) throws Exception
    {
     OWBaseVector serDets = pParamSet.getServiceDetails();
     BusinessService busSer;

     Vector busSers = new Vector();

     NPServiceDetail setDet = null;

     for (int i=0;i<serDets.size();i++ )
     {
         setDet = (NPServiceDetail)serDets.get(i);
         busSer = new BusinessService();
         busSer.setBusinessKey(pParamSet.getBusinessKey());
         busSers.add(busSer);

         mapServiceDetails(setDet,busSer);
     }

     // The proxy is set up and authenticated even for an empty list; with no services nothing is
     // saved and the status is left as it was.
     UDDIProxy proxy = new UDDIProxy();
     String authString = getAuthToken(proxy,pParamSet);

     if(busSers.size()>0)
     {
        ServiceDetail serDe = proxy.save_service(authString, busSers);

        pParamSet.setStatus(1);
        if (debugOn) System.out.println("Service Saved successfully");

        if(serDe.getBusinessServiceVector()!=null && serDe.getBusinessServiceVector().size()>0)
        {
            // Matching is by index and stops at the shorter list, so it relies on the reply
            // keeping request order. With 3 details and 2 returned services, the third detail
            // keeps its old key.
            for (int i=0;i<serDe.getBusinessServiceVector().size() && i<serDets.size();i++)
            {
            BusinessService busService = (BusinessService)serDe.getBusinessServiceVector().elementAt(i);
            setDet = (NPServiceDetail)serDets.get(i);

            setDet.setKey(busService.getServiceKey()); // updating the service key

            BindingTemplates bindingTemplates = busService.getBindingTemplates();

            // Only the first returned binding template's key is written back, and only onto the
            // detail's first NPBindingDetail; any further bindings keep their previous keys.
            if (bindingTemplates !=null && bindingTemplates.getBindingTemplateVector()!=null && bindingTemplates.getBindingTemplateVector().size()>0)
            {
                BindingTemplate tmpl = (BindingTemplate)bindingTemplates.getBindingTemplateVector().elementAt(0);
                ((NPBindingDetail)setDet.getBindingDetails().elementAt(0)).setKey(tmpl.getBindingKey());
            }
            }
        }

     }
    }
    void publishBinding(PublishBindingEvent pParamSet){}

    /**
     * Converts the event's tModel details, authenticates, and saves them in one save_tModel call.
     * It then replaces the event's list with the registry's reply, so keys the registry assigned
     * come back to the caller.
     */
    void publishTModel(PublishTModelEvent pParamSet) throws Exception
    {
        OWBaseVector tModels = pParamSet.getTModelDetails();
        Vector tModelVector = getTModels(tModels);

        UDDIProxy proxy = new UDDIProxy();
        String authString = getAuthToken(proxy,pParamSet);

        // getTModels returns null when there is nothing to save
        if (tModelVector != null && tModelVector.size()>0)
        {
            TModelDetail tModelDetail = proxy.save_tModel(authString, tModelVector);

            pParamSet.setStatus(1);

            if (debugOn)System.out.println("TModel Saved successfully");

            // The list is cleared before it is refilled. If getNPTModels throws partway, the event
            // keeps only the entries converted so far, and runRule then sets status -1.
            tModels.clear();
            getNPTModels(tModelDetail.getTModelVector(),tModels);
        }
    }

    /**
     * Reverse of the contact mapping in mapBusinessDetails: each NPContact becomes a UDDI Contact
     * with person name, phones, emails and addresses taken from the OWSet contents. The contact
     * description is not copied. Every address string becomes an Address with exactly one line,
     * newlines and all. Returns null when there are no contacts, so publishBusiness leaves the
     * entity's contacts unset.
     */
    Contacts getContacts(OWBaseVector pContacts)    {
            Vector contactVector = new Vector();
            Contact contact;
            Address address;
            String value;

            Vector phoneStrings,emailStrings,addressStrings;
            Vector addressLines;

            for (int wb=0;wb < pContacts.size();wb++) {
                NPContact npContact = (NPContact)pContacts.get(wb);
                contact = new Contact();
                contactVector.add(contact);
                contact.setPersonName(npContact.getName());

                phoneStrings = npContact.getTelephoneNumbers().getContents();

                Vector phoneVector = new Vector();

                for (int wc = 0; wc < phoneStrings.size(); wc++)
                {
                    phoneVector.add(new Phone((String)phoneStrings.get(wc)));
                }
                contact.setPhoneVector(phoneVector);

                emailStrings = npContact.getEmail().getContents();

                Vector emailVector = new Vector();

                for (int wd = 0; wd < emailStrings.size();wd++) {
                    emailVector.add(new Email((String)emailStrings.get(wd)));
                }
                contact.setEmailVector(emailVector);

                Vector addressVector = new Vector();

                addressStrings = npContact.getAddresses().getContents();

                for (int t=0;t<addressStrings.size();t++)
                {
                    address = new Address();
                    addressLines = new Vector();
                    value = (String)addressStrings.get(t);
                    addressLines.add(value);
                    address.setAddressLineStrings(addressLines);
                    addressVector.add(address);
                }
                contact.setAddressVector(addressVector);
            }

            if (contactVector.size() >0)
            {
                Contacts contacts = new Contacts();
                contacts.setContactVector(contactVector);
                return contacts;
            }
            else
                return null;
    }


    /**
     * Each NPClassification becomes a KeyedReference built from name and value only. An empty list
     * returns null, and both publishBusiness and mapServiceDetails attach the bag only when it is
     * non-null.
     */
    CategoryBag getCategoryBag(OWBaseVector pCategories)  {
        CategoryBag categoryBag = new CategoryBag();
        Vector keyedReferences = new Vector();

        for (int wq = 0; wq < pCategories.size();wq++)  {
        NPClassification classification = (NPClassification)pCategories.get(wq);
        keyedReferences.add(new KeyedReference(classification.getName(),classification.getValue()));
        }

        if (keyedReferences.size() > 0) {
            categoryBag.setKeyedReferenceVector(keyedReferences);
            return categoryBag;
        }
        else
          return null;
    }

    /**
     * Same pattern as getCategoryBag for NPIdentifier entries: a name/value KeyedReference each,
     * and null for an empty list.
     */
    IdentifierBag getIdentifierBag(OWBaseVector pIdentifiers)    {
        IdentifierBag identifierBag = new IdentifierBag();
        Vector keyedReferences = new Vector();

        for (int wa =0;wa< pIdentifiers.size();wa++)
        {
            NPIdentifier identifier = (NPIdentifier) pIdentifiers.get(wa);
            keyedReferences.add(new KeyedReference(identifier.getName(), identifier.getValue()));
        }

        if (keyedReferences.size() > 0) {
             identifierBag.setKeyedReferenceVector(keyedReferences);
             return identifierBag;
        }
        else
            return null;
    }


    /**
     * Sets the proxy's inquiry and publish endpoints from the event, using fixed test-registry
     * URLs when a value is null or empty. It returns the event's auth string if one is set, and
     * otherwise logs in with the event's user ID and password. Any exception is caught and null is
     * returned, so callers receive null instead of an exception and pass it on to their registry
     * call.
     */
    String getAuthToken(UDDIProxy proxy,PublishToUDDIEvent pEvent){
             String authString;

       try {

            // Endpoints are set on every call because each handler builds a fresh UDDIProxy with
            // no prior configuration.
            if (pEvent.getInquiryURL()!=null && pEvent.getInquiryURL().length()>0)
                 proxy.setInquiryURL(pEvent.getInquiryURL());
            else
                 proxy.setInquiryURL("http://www-3.ibm.com/services/uddi/testregistry/inquiryapi");

            if (pEvent.getPublishURL()!=null && pEvent.getPublishURL().length()>0)
                 proxy.setPublishURL(pEvent.getPublishURL());
            else
                 proxy.setPublishURL("https://www-3.ibm.com/services/uddi/testregistry/protect/publishapi");

            authString = pEvent.getAuthString();
            // A non-empty auth string on the event skips get_authToken entirely, and the user ID
            // and password are then never read.
            if (authString !=null && authString.length()>0)  {
               if (debugOn) System.out.println("_authStr retrieved");
            }
            else  {
                 AuthToken token =proxy.get_authToken(pEvent.getUserID(),pEvent.getPassword());
                 if (debugOn) System.out.println("_authStr retrieved");
                 authString = token.getAuthInfoString();
            }
            return authString;
       }
       catch (Exception e){
            if(debugOn){        e.printStackTrace();  }
             return null;
        }

    }


    /** Save the Element as XML
     * @param pElement
     * @param filename
     */
    void save (UDDIElement pElement,String filename)    {
       try
       {
        DocumentBuilder builder =
          DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document document = builder.newDocument();

        // Entity to document
        pElement.saveToXML(document.getDocumentElement());

        // Serialize the document to the file and to System.out
        OutputFormat format = new OutputFormat(document);
        format.setIndenting(true);

        // Both serializers share one OutputFormat, so the file and console copies are indented the
        // same way. Any exception here, including failure to open the file, is swallowed without
        // output.
        XMLSerializer serial=new XMLSerializer(new FileOutputStream(filename),format);
        XMLSerializer serial2 = new XMLSerializer(System.out,format);
        serial.asDOMSerializer();
        serial.serialize(document.getDocumentElement());

        serial2.asDOMSerializer();
        serial2.serialize(document.getDocumentElement());
      }
      catch(Exception ex){	}
    }


    /**
     * Converts each BusinessService into an NPServiceDetail appended to pServiceDetails, with one
     * NPBindingDetail per binding template and one NPTModelInstDetails per tModel instance. Each
     * instance's tModel is fetched again with get_tModelDetail, one registry round trip per
     * reference. Lookup exceptions are caught per instance. Exceptions elsewhere propagate, and
     * mapBusinessDetails then skips the remaining services of that business.
     */
    void findServiceDetails(Vector pServiceInfoVector,OWBaseVector pServiceDetails,UDDIProxy proxy)
    throws Exception
    {
        for(int l=0;l<pServiceInfoVector.size();l++)
        {

            NPServiceDetail serDet = new NPServiceDetail();
            pServiceDetails.add(serDet);
            BusinessService busService= (BusinessService) pServiceInfoVector.get(l);

            serDet.setKey(busService.getServiceKey());
            serDet.setName(busService.getNameString());
            serDet.setDescription(busService.getDefaultDescriptionString());

            Vector bindingTemplateVector = busService.getBindingTemplates().getBindingTemplateVector();

            OWBaseVector bindingDets = serDet.getBindingDetails();

            for (int y=0;y<bindingTemplateVector.size();y++)
            {
                BindingTemplate bindingTemplate = (BindingTemplate)bindingTemplateVector.get(y);
                NPBindingDetail bdet = new NPBindingDetail();
                bindingDets.add(bdet);
                bdet.setKey(bindingTemplate.getBindingKey());
                bdet.setAccessPoint(bindingTemplate.getAccessPoint().getText());
                bdet.setURLType(bindingTemplate.getAccessPoint().getURLType());
                bdet.setDescription(bindingTemplate.getDefaultDescriptionString());

                if (debugOn) System.out.println("AccessPoint :"+bindingTemplate.getAccessPoint().getText()+"  URLTYPE "+bindingTemplate.getAccessPoint().getURLType());

                Vector tModelInfoVector = bindingTemplate.getTModelInstanceDetails().getTModelInstanceInfoVector();
                OWBaseVector tModels = bdet.getTModelInstanceDetails();

                for (int f=0;f<tModelInfoVector.size();f++)
                {
                    TModelInstanceInfo tModelInstInfo = (TModelInstanceInfo)tModelInfoVector.get(f);
                    NPTModelInstDetails tModelInst = new NPTModelInstDetails();
                    // The instance entry is added before its tModel is looked up, so a failed or
                    // empty lookup leaves it with a description but no NPTModelDetails attached.
                    tModels.add(tModelInst);

                    tModelInst.setDescription(tModelInstInfo.getDefaultDescriptionString());

                    try
                    {
                    TModelDetail tModelDetail = proxy.get_tModelDetail(tModelInstInfo.getTModelKey());
                    Vector tModelVector = tModelDetail.getTModelVector();

                    if (tModelVector.size()>0)
                    {
                        NPTModelDetails npTModel = new NPTModelDetails();
                        tModelInst.setTModeldetails(npTModel);
                        TModel tModel = (TModel) tModelVector.get(0);
                        npTModel.setDescription(tModel.getDefaultDescriptionString());

                        String wsdlURL = tModel.getOverviewDoc().getOverviewURLString();

                        npTModel.setOverviewURL(tModel.getOverviewDoc().getOverviewURLString());
                        npTModel.setOverviewDescription(tModel.getOverviewDoc().getDefaultDescriptionString());
                        npTModel.setName(tModel.getNameString());
                        npTModel.setKey(tModel.getTModelKey());

                        if (debugOn)
                            System.out.println("_wsdlURL::"+wsdlURL);
                    }
                    }
                    catch (Exception ex)
                    {
                        if (debugOn)
                            ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Picks a handler by the concrete event subclass, testing in the order shown; an event
     * matching none of them passes through unchanged. Every Exception from the handlers is caught
     * here, setting status -1 and printing the trace only in debug mode. So the checked exceptions
     * declared on this method are not raised by the handler work.
     */
    public void runRule(PublishToUDDIEvent pParamSet) throws OWUserException,
       OWRuleException,
       OWRuleEngineException,
       OWMutatorException
    {
        try
        {
            // Read first, so the event's flag governs all output for this run; being instance
            // state, it stays at this value after the run ends.
            debugOn = pParamSet.getDebugOn();
            if (pParamSet instanceof PublishBusinessEvent)
            {
                publishBusiness((PublishBusinessEvent) pParamSet);
            }
            else if (pParamSet instanceof PublishServiceEvent)
            {
                publishService((PublishServiceEvent) pParamSet);
            }
            else if (pParamSet instanceof PublishBindingEvent)
            {
                publishBinding((PublishBindingEvent) pParamSet);
            }
            else if (pParamSet instanceof PublishTModelEvent)
            {
                publishTModel((PublishTModelEvent) pParamSet);
            }
            else if (pParamSet instanceof GetRegisteredInfoEvent)
            {
                getRegisteredInfo((GetRegisteredInfoEvent) pParamSet);
            }

        }
        catch(Exception ex)
        {
         pParamSet.setStatus(-1);
         if (debugOn){
         ex.printStackTrace();
        }
        }

    }

    /**
     * Entry point for the rule engine. It casts to PublishToUDDIEvent and returns the same event
     * object, whose status and vectors carry the results. Any Throwable, including a
     * ClassCastException from the cast, is unwrapped with OWExceptionUtil.getEmbeddedException. It
     * is rethrown when it is one of the four declared types; anything else is wrapped in a new
     * OWRuleEngineException naming this class.
     */
    public IOWEvent run(IOWEvent pParamSet) throws OWUserException,
                                                 OWRuleException,
                                                 OWRuleEngineException,
                                                 OWMutatorException
    {
        try { runRule((PublishToUDDIEvent)pParamSet); return pParamSet;

        } catch (Throwable t) {
          Object x = OWExceptionUtil.getEmbeddedException(t);
          if (x instanceof OWRuleEngineException) throw (OWRuleEngineException)x;
          else if (x instanceof OWRuleException) throw (OWRuleException)x;
          else if (x instanceof OWMutatorException) throw (OWMutatorException)x;
          else if (x instanceof OWUserException) throw (OWUserException)x;
          else throw new OWRuleEngineException((Throwable)x, null, 15, 3, new String[]{getClass().getName()});
        }
    }

    /**
     * Returns the same fully qualified event class name as getParamSetName, available without an
     * instance.
     */
    public static String getParamSetNameStatic()
    {
        return "com.obviro.evbelix.uddi.PublishToUDDIEvent";
    }

     /**
      * Instance flags delegate to static twins so the same answer is available with or without an
      * instance.
      */
     public boolean isWebServiceDeployable() {
        return isWebServiceDeployableStatic();
      }

    public static boolean isWebServiceDeployableStatic() {
      return true;
    }

    public String getParamSetName()
    {
        return "com.obviro.evbelix.uddi.PublishToUDDIEvent";
    }

    public boolean isRendered()
    {
      return isRenderedStatic();
    }

    public static boolean isRenderedStatic()
    {
      return true;
    }

    public boolean isSecure() {
      return false;
    }


    /**
     * Both static line-number accessors always throw a RuntimeException, so a caller gets an
     * exception instead of a number.
     */
    public static int getOtherStartLineNumberStatic() {
        throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }
    public static int getRuleStartLineNumberStatic() {
        throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    /**
     * Overrides the inherited lockingType field right after super(); no method in this class reads
     * it.
     */
    public PublishToUDDI()
    {

        super();
        lockingType =  768;

    }             

    }
